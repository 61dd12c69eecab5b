/*
 * Opaque holder for one native address kept as a long. The no-argument constructor leaves that
 * address at 0.
 */
package com.ti.debug.engine.scripting;

public class SWIGTYPE_p_f_p_void_long_long_enum__unnamed4___int {
  private long swigCPtr;

  protected SWIGTYPE_p_f_p_void_long_long_enum__unnamed4___int(long cPtr, boolean bFutureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_void_long_long_enum__unnamed4___int() {
    swigCPtr = 0;
  }

  /**
   * Returns 0 when given null, so a missing wrapper yields address 0.
   */
  protected static long getCPtr(SWIGTYPE_p_f_p_void_long_long_enum__unnamed4___int obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
