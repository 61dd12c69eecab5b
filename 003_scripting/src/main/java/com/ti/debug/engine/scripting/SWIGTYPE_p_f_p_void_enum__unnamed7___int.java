/*
 * Keeps one native address without owning it; a null wrapper passes as 0.
 */
package com.ti.debug.engine.scripting;

public class SWIGTYPE_p_f_p_void_enum__unnamed7___int {
  private long swigCPtr;

  /**
   * The boolean argument has no effect; just the address is kept.
   */
  protected SWIGTYPE_p_f_p_void_enum__unnamed7___int(long cPtr, boolean bFutureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_void_enum__unnamed7___int() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_f_p_void_enum__unnamed7___int obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
