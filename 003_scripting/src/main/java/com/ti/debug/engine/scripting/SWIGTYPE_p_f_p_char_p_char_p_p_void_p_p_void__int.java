/*
 * Keeps one native address for rtdxlibcJNI calls and never frees it; getCPtr gives 0 for null.
 */
package com.ti.debug.engine.scripting;

public class SWIGTYPE_p_f_p_char_p_char_p_p_void_p_p_void__int {
  private long swigCPtr;

  /**
   * The boolean argument is ignored; only the address is stored.
   */
  protected SWIGTYPE_p_f_p_char_p_char_p_p_void_p_p_void__int(long cPtr, boolean bFutureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_char_p_char_p_p_void_p_p_void__int() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_f_p_char_p_char_p_p_void_p_p_void__int obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
