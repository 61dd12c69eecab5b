/*
 * Keeps one native address as a long. getCPtr maps a null wrapper to 0.
 */
package com.ti.debug.engine.scripting;

public class SWIGTYPE_p_f_void__int {
  private long swigCPtr;

  protected SWIGTYPE_p_f_void__int(long cPtr, boolean bFutureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_void__int() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_f_void__int obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
