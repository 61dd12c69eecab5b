/*
 * Holds a native address as a long. The field can only be read back through getCPtr, which treats
 * null as 0.
 */
package com.ti.debug.engine.scripting;

public class SWIGTYPE_p_f_p_void_p_char_unsigned_long__int {
  private long swigCPtr;

  protected SWIGTYPE_p_f_p_void_p_char_unsigned_long__int(long cPtr, boolean bFutureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_void_p_char_unsigned_long__int() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_f_p_void_p_char_unsigned_long__int obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
