/*
 * Opaque wrapper for a native address stored in a long.
 */
package com.ti.debug.engine.scripting;

public class SWIGTYPE_p_f_p_void_p_p_char_p_unsigned_long__int {
  private long swigCPtr;

  protected SWIGTYPE_p_f_p_void_p_p_char_p_unsigned_long__int(long cPtr, boolean bFutureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_void_p_p_char_p_unsigned_long__int() {
    swigCPtr = 0;
  }

  /**
   * Returns 0 for null, matching what the no-argument constructor stores.
   */
  protected static long getCPtr(SWIGTYPE_p_f_p_void_p_p_char_p_unsigned_long__int obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
