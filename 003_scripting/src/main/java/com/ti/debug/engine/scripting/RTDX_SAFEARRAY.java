package com.ti.debug.engine.scripting;

/**
 * <p>
 * Container class for a Microsoft SafeArray structure.
 * </p>
 * <p>
 * <b>cDims</b><br>
 * Count of Dimensions
 * </p>
 * <p>
 * <b>fFeatures</b><br>
 * feature flags
 * </p>
 * <p>
 * <b>cbElements</b><br>
 * count of bytes per element
 * </p>
 * <p>
 * <b>cLocks</b><br>
 * count of locks
 * </p>
 * <p>
 * <b>pvData</b><br>
 * data pointer
 * </p>
 * <p>
 * <b>rgsabound</b><br>
 * the dimension descriptors of the array
 * </p>
 * 
 */   
public class RTDX_SAFEARRAY {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RTDX_SAFEARRAY(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only when owned. Wrappers returned by RTDX_Variant.getParray are not owned, so deleting
   * them leaves the variant's array in place.
   */
  public void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      rtdxlibcJNI.delete_RTDX_SAFEARRAY(swigCPtr);
    }
    swigCPtr = 0;
  }

  protected static long getCPtr(RTDX_SAFEARRAY obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void setCDims(int cDims) {
    rtdxlibcJNI.set_RTDX_SAFEARRAY_cDims(swigCPtr, cDims);
  }

  public int getCDims() {
    return rtdxlibcJNI.get_RTDX_SAFEARRAY_cDims(swigCPtr);
  }

  public void setFFeatures(int fFeatures) {
    rtdxlibcJNI.set_RTDX_SAFEARRAY_fFeatures(swigCPtr, fFeatures);
  }

  public int getFFeatures() {
    return rtdxlibcJNI.get_RTDX_SAFEARRAY_fFeatures(swigCPtr);
  }

  /**
   * cbElements and cLocks are carried in longs rather than ints.
   */
  public void setCbElements(long cbElements) {
    rtdxlibcJNI.set_RTDX_SAFEARRAY_cbElements(swigCPtr, cbElements);
  }

  public long getCbElements() {
    return rtdxlibcJNI.get_RTDX_SAFEARRAY_cbElements(swigCPtr);
  }

  public void setCLocks(long cLocks) {
    rtdxlibcJNI.set_RTDX_SAFEARRAY_cLocks(swigCPtr, cLocks);
  }

  public long getCLocks() {
    return rtdxlibcJNI.get_RTDX_SAFEARRAY_cLocks(swigCPtr);
  }

  /**
   * Passes the native address held by pvData; a null argument passes 0.
   */
  public void setPvData(SWIGTYPE_p_long pvData) {
    rtdxlibcJNI.set_RTDX_SAFEARRAY_pvData(swigCPtr, SWIGTYPE_p_long.getCPtr(pvData));
  }

  /**
   * Returns a non-owning wrapper, so its data is never freed through it. A zero pointer comes back
   * as null.
   */
  public SWIGTYPE_p_long getPvData() {
    long cPtr = rtdxlibcJNI.get_RTDX_SAFEARRAY_pvData(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_long(cPtr, false);
  }

  /**
   * Passes the bound's native pointer; null passes 0.
   */
  public void setRgsabound(RTDX_SAFEARRAYBOUND rgsabound) {
    rtdxlibcJNI.set_RTDX_SAFEARRAY_rgsabound(swigCPtr, RTDX_SAFEARRAYBOUND.getCPtr(rgsabound));
  }

  /**
   * Non-owning wrapper: deleting it does not free the bound. Null when the pointer is 0.
   */
  public RTDX_SAFEARRAYBOUND getRgsabound() {
    long cPtr = rtdxlibcJNI.get_RTDX_SAFEARRAY_rgsabound(swigCPtr);
    return (cPtr == 0) ? null : new RTDX_SAFEARRAYBOUND(cPtr, false);
  }

  /**
   * Allocates a native struct owned by this wrapper.
   */
  public RTDX_SAFEARRAY() {
    this(rtdxlibcJNI.new_RTDX_SAFEARRAY(), true);
  }

}
