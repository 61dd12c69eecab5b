/*
 * Carries one native address in a long field set at construction. Protected members limit creation
 * and access to this package and subclasses.
 */
package com.ti.debug.engine.scripting;

public class SWIGTYPE_p_f_p_void_long_p_unsigned_char_p_long__int {
  private long swigCPtr;

  protected SWIGTYPE_p_f_p_void_long_p_unsigned_char_p_long__int(long cPtr, boolean bFutureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_void_long_p_unsigned_char_p_long__int() {
    swigCPtr = 0;
  }

  /**
   * Null maps to 0, the same value the no-argument constructor stores.
   */
  protected static long getCPtr(SWIGTYPE_p_f_p_void_long_p_unsigned_char_p_long__int obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
