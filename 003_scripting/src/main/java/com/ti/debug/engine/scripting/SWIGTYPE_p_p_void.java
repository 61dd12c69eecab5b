/*
 * Keeps a single native address as a long. getCPtr turns null into 0.
 */
package com.ti.debug.engine.scripting;

public class SWIGTYPE_p_p_void {
  private long swigCPtr;

  protected SWIGTYPE_p_p_void(long cPtr, boolean bFutureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_p_void() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_p_void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
