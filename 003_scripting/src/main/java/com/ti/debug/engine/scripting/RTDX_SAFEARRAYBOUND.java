package com.ti.debug.engine.scripting;

/**
 * <p>
 * Container class for a sub-object of the RTDX_SAFEARRAY container. 
 * </p>
 * <p>
 * <b>cElements</b><br>
 * Count of elements in the Dimension Array <br>
 * UNSIGNED long
 * </p>
 * <p>
 * <b>lLbound</b><br>
 * Lower BOUND<br> with sign
 * </p>
 * 
 */   
public class RTDX_SAFEARRAYBOUND {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RTDX_SAFEARRAYBOUND(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only when owned. Bounds obtained from RTDX_SAFEARRAY.getRgsabound are not owned.
   */
  public void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      rtdxlibcJNI.delete_RTDX_SAFEARRAYBOUND(swigCPtr);
    }
    swigCPtr = 0;
  }

  protected static long getCPtr(RTDX_SAFEARRAYBOUND obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The count is unsigned, held in a long so it is not read back negative.
   */
  public void setCElements(long cElements) {
    rtdxlibcJNI.set_RTDX_SAFEARRAYBOUND_cElements(swigCPtr, cElements);
  }

  public long getCElements() {
    return rtdxlibcJNI.get_RTDX_SAFEARRAYBOUND_cElements(swigCPtr);
  }

  /**
   * The lower bound is signed and fits an int.
   */
  public void setLLbound(int lLbound) {
    rtdxlibcJNI.set_RTDX_SAFEARRAYBOUND_lLbound(swigCPtr, lLbound);
  }

  public int getLLbound() {
    return rtdxlibcJNI.get_RTDX_SAFEARRAYBOUND_lLbound(swigCPtr);
  }

  /**
   * Allocates a native struct owned by this wrapper.
   */
  public RTDX_SAFEARRAYBOUND() {
    this(rtdxlibcJNI.new_RTDX_SAFEARRAYBOUND(), true);
  }

}
