package com.ti.debug.engine.scripting;

/** 
 * <p>
 * Container class for a query of an RTDX HW mode. Holds a mode
 * and its clock scaler.
 * </p>
 * <p>
 * <b>mode</b><br>
 * the configuration to report
 * </p>
 * <p>
 * <b>clockscale</b><br>
 * the emulator clock scaling factor
 * </p>
 * 
 */    
public class RTDX_modequery {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RTDX_modequery(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected void finalize() {
    delete();
  }

  public void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      rtdxlibcJNI.delete_RTDX_modequery(swigCPtr);
    }
    swigCPtr = 0;
  }

  protected static long getCPtr(RTDX_modequery obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Passes the mode's native pointer; a null mode passes 0.
   */
  public void setMode(RTDX_HWmode mode) {
    rtdxlibcJNI.set_RTDX_modequery_mode(swigCPtr, RTDX_HWmode.getCPtr(mode));
  }

  /**
   * Ownership false, so deleting the returned mode leaves the query's mode intact. Null when the
   * pointer is 0.
   */
  public RTDX_HWmode getMode() {
    long cPtr = rtdxlibcJNI.get_RTDX_modequery_mode(swigCPtr);
    return (cPtr == 0) ? null : new RTDX_HWmode(cPtr, false);
  }

  public void setClockscale(float clockscale) {
    rtdxlibcJNI.set_RTDX_modequery_clockscale(swigCPtr, clockscale);
  }

  public float getClockscale() {
    return rtdxlibcJNI.get_RTDX_modequery_clockscale(swigCPtr);
  }

  /**
   * Allocates a native struct owned by this wrapper.
   */
  public RTDX_modequery() {
    this(rtdxlibcJNI.new_RTDX_modequery(), true);
  }

}
