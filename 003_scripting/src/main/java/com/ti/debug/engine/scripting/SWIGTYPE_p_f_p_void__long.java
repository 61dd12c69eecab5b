/*
 * Stores a native address for native calls and never frees it; null converts to 0.
 */
package com.ti.debug.engine.scripting;

public class SWIGTYPE_p_f_p_void__long {
  private long swigCPtr;

  protected SWIGTYPE_p_f_p_void__long(long cPtr, boolean bFutureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_void__long() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_f_p_void__long obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
