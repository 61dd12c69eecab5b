/*
 * Holds a single native address as a long for rtdxlibcJNI calls; it has no delete and frees
 * nothing.
 */
package com.ti.debug.engine.scripting;

public class SWIGTYPE_p_f_p_void_enum__unnamed1__p_char_unsigned_long_p_p_void_enum__unnamed5___int {
  private long swigCPtr;

  /**
   * The boolean parameter is unused; the wrapper records only the given address.
   */
  protected SWIGTYPE_p_f_p_void_enum__unnamed1__p_char_unsigned_long_p_p_void_enum__unnamed5___int(long cPtr, boolean bFutureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_void_enum__unnamed1__p_char_unsigned_long_p_p_void_enum__unnamed5___int() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_f_p_void_enum__unnamed1__p_char_unsigned_long_p_p_void_enum__unnamed5___int obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
