/*
 * Opaque holder of a native address with no cleanup; getCPtr maps null to address 0.
 */
package com.ti.debug.engine.scripting;

public class SWIGTYPE_p_f_p_void__p_char {
  private long swigCPtr;

  protected SWIGTYPE_p_f_p_void__p_char(long cPtr, boolean bFutureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_void__p_char() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_f_p_void__p_char obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
