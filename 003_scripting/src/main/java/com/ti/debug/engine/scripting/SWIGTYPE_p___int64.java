/*
 * Holds a native address as a long without owning it; getCPtr turns null into 0.
 */
package com.ti.debug.engine.scripting;

public class SWIGTYPE_p___int64 {
  private long swigCPtr;

  protected SWIGTYPE_p___int64(long cPtr, boolean bFutureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p___int64() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p___int64 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
