/*
 * Wraps one raw native address as a long, set only by the constructors.
 */
package com.ti.debug.engine.scripting;

public class SWIGTYPE_p_long {
  private long swigCPtr;

  protected SWIGTYPE_p_long(long cPtr, boolean bFutureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_long() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_long obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
