/*
 * Holds one native address as a long behind protected access, so only this package and subclasses
 * can build or unwrap it.
 */
package com.ti.debug.engine.scripting;

public class SWIGTYPE_p_f_p_void_p_p_char_p_long_p_long_p_enum__unnamed2___int {
  private long swigCPtr;

  protected SWIGTYPE_p_f_p_void_p_p_char_p_long_p_long_p_enum__unnamed2___int(long cPtr, boolean bFutureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_void_p_p_char_p_long_p_long_p_enum__unnamed2___int() {
    swigCPtr = 0;
  }

  /**
   * A null argument returns 0; otherwise the stored address is returned.
   */
  protected static long getCPtr(SWIGTYPE_p_f_p_void_p_p_char_p_long_p_long_p_enum__unnamed2___int obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
