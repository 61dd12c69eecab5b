/*
 * Wraps a single native address in a long that only the constructors assign.
 */
package com.ti.debug.engine.scripting;

public class SWIGTYPE_p_f_p_void_p_long_p_long_p_enum__unnamed4___int {
  private long swigCPtr;

  protected SWIGTYPE_p_f_p_void_p_long_p_long_p_enum__unnamed4___int(long cPtr, boolean bFutureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_void_p_long_p_long_p_enum__unnamed4___int() {
    swigCPtr = 0;
  }

  /**
   * Given null, returns 0; otherwise returns the address passed in at construction.
   */
  protected static long getCPtr(SWIGTYPE_p_f_p_void_p_long_p_long_p_enum__unnamed4___int obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
