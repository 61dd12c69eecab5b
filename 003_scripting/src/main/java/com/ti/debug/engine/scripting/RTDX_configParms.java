package com.ti.debug.engine.scripting;

/**
 * <p>
 * Container class for the series of parameters of an RTDX config call.
 * </p>
 * <p>
 * <b>op</b><br>
 * an int defining the requested action
 * </p>
 * <p>
 * <b>inargs</b><br>
 * pointer to the input arguments<br>
 * the actual stored size will depend on the operator
 * </p>
 * <p>
 * <b>insize</b><br>
 * the size of the input arguments
 * </p>
 * <p>
 * <b>outargs</b><br>
 * pointer to the arguments returned by the called op<br>
 * the actual stored size will depend on the called op
 * </p>
 * <p>
 * <b>outsize</b><br>
 * the size of the output arguments
 * </p>
 * 
 */  
public class RTDX_configParms {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RTDX_configParms(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only when owned; afterwards every accessor passes a zero pointer.
   */
  public void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      rtdxlibcJNI.delete_RTDX_configParms(swigCPtr);
    }
    swigCPtr = 0;
  }

  protected static long getCPtr(RTDX_configParms obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void setOp(int op) {
    rtdxlibcJNI.set_RTDX_configParms_op(swigCPtr, op);
  }

  public int getOp() {
    return rtdxlibcJNI.get_RTDX_configParms_op(swigCPtr);
  }

  /**
   * insize should describe the buffer given here, whose layout depends on op. A null argument
   * passes 0.
   */
  public void setInargs(SWIGTYPE_p_void inargs) {
    rtdxlibcJNI.set_RTDX_configParms_inargs(swigCPtr, SWIGTYPE_p_void.getCPtr(inargs));
  }

  /**
   * Non-owning wrapper around the buffer address. Null when the pointer is 0.
   */
  public SWIGTYPE_p_void getInargs() {
    long cPtr = rtdxlibcJNI.get_RTDX_configParms_inargs(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setInsize(long insize) {
    rtdxlibcJNI.set_RTDX_configParms_insize(swigCPtr, insize);
  }

  public long getInsize() {
    return rtdxlibcJNI.get_RTDX_configParms_insize(swigCPtr);
  }

  /**
   * outsize should describe this buffer, whose layout depends on op. A null argument passes 0.
   */
  public void setOutargs(SWIGTYPE_p_void outargs) {
    rtdxlibcJNI.set_RTDX_configParms_outargs(swigCPtr, SWIGTYPE_p_void.getCPtr(outargs));
  }

  /**
   * Non-owning wrapper; null when the pointer is 0.
   */
  public SWIGTYPE_p_void getOutargs() {
    long cPtr = rtdxlibcJNI.get_RTDX_configParms_outargs(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setOutsize(long outsize) {
    rtdxlibcJNI.set_RTDX_configParms_outsize(swigCPtr, outsize);
  }

  public long getOutsize() {
    return rtdxlibcJNI.get_RTDX_configParms_outsize(swigCPtr);
  }

  /**
   * Allocates a native struct owned by this wrapper.
   */
  public RTDX_configParms() {
    this(rtdxlibcJNI.new_RTDX_configParms(), true);
  }

}
