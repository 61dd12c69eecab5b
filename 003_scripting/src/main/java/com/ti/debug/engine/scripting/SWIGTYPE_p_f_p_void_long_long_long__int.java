/*
 * Keeps a single native address in a private long that only the constructors set, and exposes it
 * only through getCPtr.
 */
package com.ti.debug.engine.scripting;

public class SWIGTYPE_p_f_p_void_long_long_long__int {
  private long swigCPtr;

  protected SWIGTYPE_p_f_p_void_long_long_long__int(long cPtr, boolean bFutureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_void_long_long_long__int() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_f_p_void_long_long_long__int obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
