/*
 * Typed wrapper for one native address in a long, with 0 as the default value.
 */
package com.ti.debug.engine.scripting;

public class SWIGTYPE_p_short {
  private long swigCPtr;

  protected SWIGTYPE_p_short(long cPtr, boolean bFutureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_short() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_short obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
