/*
 * Wraps a single native address as a long. getCPtr gives 0 when handed null.
 */
package com.ti.debug.engine.scripting;

public class SWIGTYPE_p_unsigned_long {
  private long swigCPtr;

  protected SWIGTYPE_p_unsigned_long(long cPtr, boolean bFutureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_unsigned_long() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_unsigned_long obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
