/*
 * Typed wrapper around one raw native address held as a long, with 0 as the empty value.
 */
package com.ti.debug.engine.scripting;

public class SWIGTYPE_p_f_p_void_p_char_long_long_enum__unnamed2___int {
  private long swigCPtr;

  protected SWIGTYPE_p_f_p_void_p_char_long_long_enum__unnamed2___int(long cPtr, boolean bFutureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_void_p_char_long_long_enum__unnamed2___int() {
    swigCPtr = 0;
  }

  /**
   * Returns 0 for null instead of throwing, so callers need no null check of their own.
   */
  protected static long getCPtr(SWIGTYPE_p_f_p_void_p_char_long_long_enum__unnamed2___int obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
