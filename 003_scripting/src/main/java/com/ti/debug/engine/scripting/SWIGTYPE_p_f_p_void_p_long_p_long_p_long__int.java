/*
 * Typed holder for one native address as a long. Nothing here dereferences or frees it.
 */
package com.ti.debug.engine.scripting;

public class SWIGTYPE_p_f_p_void_p_long_p_long_p_long__int {
  private long swigCPtr;

  protected SWIGTYPE_p_f_p_void_p_long_p_long_p_long__int(long cPtr, boolean bFutureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_void_p_long_p_long_p_long__int() {
    swigCPtr = 0;
  }

  /**
   * Null input gives 0 rather than an exception.
   */
  protected static long getCPtr(SWIGTYPE_p_f_p_void_p_long_p_long_p_long__int obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
