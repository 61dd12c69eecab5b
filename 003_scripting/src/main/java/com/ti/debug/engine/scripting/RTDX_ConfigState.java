/*
 * Wraps a native RTDX configuration state reached through rtdxlibcJNI, keeping its pointer and
 * whether this object must free it.
 */
package com.ti.debug.engine.scripting;

public class RTDX_ConfigState {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RTDX_ConfigState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public void delete() {
    // Ownership is cleared before freeing, so a later delete or finalize never frees the same
    // pointer twice.
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      rtdxlibcJNI.delete_RTDX_ConfigState(swigCPtr);
    }
    swigCPtr = 0;
  }

  protected static long getCPtr(RTDX_ConfigState obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void setMode(RTDX_HWmode Mode) {
    rtdxlibcJNI.set_RTDX_ConfigState_Mode(swigCPtr,RTDX_HWmode.getCPtr(Mode));
  }

  public RTDX_HWmode getMode() {
    long cPtr = rtdxlibcJNI.get_RTDX_ConfigState_Mode(swigCPtr);
    // The returned mode wrapper does not own its pointer.
    return (cPtr == 0) ? null : new RTDX_HWmode(cPtr, false);
  }

  public RTDX_ConfigState() {
    this(rtdxlibcJNI.new_RTDX_ConfigState(), true);
  }

}
