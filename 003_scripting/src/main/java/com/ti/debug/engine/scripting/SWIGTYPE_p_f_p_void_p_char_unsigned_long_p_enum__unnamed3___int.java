/*
 * Opaque token for one native address. Both constructors only set the long field, the default one
 * to 0.
 */
package com.ti.debug.engine.scripting;

public class SWIGTYPE_p_f_p_void_p_char_unsigned_long_p_enum__unnamed3___int {
  private long swigCPtr;

  protected SWIGTYPE_p_f_p_void_p_char_unsigned_long_p_enum__unnamed3___int(long cPtr, boolean bFutureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_void_p_char_unsigned_long_p_enum__unnamed3___int() {
    swigCPtr = 0;
  }

  /**
   * Null yields 0, so an absent wrapper and one built with the default constructor give the same
   * address.
   */
  protected static long getCPtr(SWIGTYPE_p_f_p_void_p_char_unsigned_long_p_enum__unnamed3___int obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
