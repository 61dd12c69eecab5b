/*
 * Java handle to a native variant struct, with each accessor forwarding the stored native address
 * to a matching rtdxlibcJNI call, so no field values are kept on the Java side. The public
 * constructor allocates and owns a new struct, while the protected one wraps an existing address
 * with or without ownership. Nested values come back as further handles around native addresses.
 */
package com.ti.debug.engine.scripting;

/**
 * <p>
 * Container class for a Microsoft Variant type, re-represented in
 * Java idiom.
 * </p>
 * <p>
 * <b>vt</b><br>
 * 16 bit WORD enum for the type
 * </p>
 * <p>
 * <b>WORDs</b><br>
 * reserved 16 bit WORDs
 * </p>
 * <p>
 * <b>parray</b><br>
 * SAFEARRAY - the contents managed as the
 * RTDX_SAFEARRAY object
 * </p>
 * 
 */   
public class RTDX_Variant {
  private long swigCPtr;
  /**
   * True only when delete must free the native struct; wrappers built with false just drop their
   * address.
   */
  protected boolean swigCMemOwn;

  protected RTDX_Variant(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing the flag before the native free means a later delete or finalize cannot free the
   * struct twice; the address is zeroed even for non-owning wrappers.
   */
  public void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      rtdxlibcJNI.delete_RTDX_Variant(swigCPtr);
    }
    swigCPtr = 0;
  }

  protected static long getCPtr(RTDX_Variant obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void setVt(short vt) {
    rtdxlibcJNI.set_RTDX_Variant_vt(swigCPtr, vt);
  }

  public short getVt() {
    return rtdxlibcJNI.get_RTDX_Variant_vt(swigCPtr);
  }

  public void setWReserved1(SWIGTYPE_p_WORD wReserved1) {
    rtdxlibcJNI.set_RTDX_Variant_wReserved1(swigCPtr, SWIGTYPE_p_WORD.getCPtr(wReserved1));
  }

  public SWIGTYPE_p_WORD getWReserved1() {
    // The true argument is ignored by SWIGTYPE_p_WORD, which keeps only the address.
    return new SWIGTYPE_p_WORD(rtdxlibcJNI.get_RTDX_Variant_wReserved1(swigCPtr), true);
  }

  public void setWReserved2(SWIGTYPE_p_WORD wReserved2) {
    rtdxlibcJNI.set_RTDX_Variant_wReserved2(swigCPtr, SWIGTYPE_p_WORD.getCPtr(wReserved2));
  }

  public SWIGTYPE_p_WORD getWReserved2() {
    return new SWIGTYPE_p_WORD(rtdxlibcJNI.get_RTDX_Variant_wReserved2(swigCPtr), true);
  }

  public void setWReserved3(SWIGTYPE_p_WORD wReserved3) {
    rtdxlibcJNI.set_RTDX_Variant_wReserved3(swigCPtr, SWIGTYPE_p_WORD.getCPtr(wReserved3));
  }

  public SWIGTYPE_p_WORD getWReserved3() {
    return new SWIGTYPE_p_WORD(rtdxlibcJNI.get_RTDX_Variant_wReserved3(swigCPtr), true);
  }

  public void setParray(RTDX_SAFEARRAY parray) {
    rtdxlibcJNI.set_RTDX_Variant_parray(swigCPtr, RTDX_SAFEARRAY.getCPtr(parray));
  }

  public RTDX_SAFEARRAY getParray() {
    long cPtr = rtdxlibcJNI.get_RTDX_Variant_parray(swigCPtr);
    // A zero native address gives null; otherwise the returned wrapper does not own the array, so
    // its delete frees nothing.
    return (cPtr == 0) ? null : new RTDX_SAFEARRAY(cPtr, false);
  }

  public RTDX_Variant() {
    this(rtdxlibcJNI.new_RTDX_Variant(), true);
  }

}
