/*
 * Wraps one native address as a long that Java code keeps but cannot read through. getCPtr returns
 * 0 for a null wrapper.
 */
package com.ti.debug.engine.scripting;

public class SWIGTYPE_p_f_p_void_long__int {
  private long swigCPtr;

  protected SWIGTYPE_p_f_p_void_long__int(long cPtr, boolean bFutureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_void_long__int() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_f_p_void_long__int obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
