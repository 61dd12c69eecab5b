package com.ti.debug.engine.scripting;

/**
 * <p>
 * Container class for an RTDX HW mode.
 * </p>
 * <p>
 * <b>hwunit</b><br>
 * the unit that defines this Mode
 * </p>
 * <p>
 * <b>modeID</b><br>
 * the ID that declares a particular HW Mode <br>
 * UNSIGNED
 * </p>
 * <p>
 * <b>port_config</b><br>
 * the config needed to properly set up this mode <br>
 * UNSIGNED
 * </p>
 * <p>
 * <b>pins_used</b><br>
 * bitfield of pins of the connector that matter to this mode <br>
 * UNSIGNED
 * </p>
 * <p>
 * <b>port_options</b><br>
 * supported port options, a bit set <br>
 * UNSIGNED
 * </p>
 * 
 */
public class RTDX_HWmode {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * cMemoryOwn decides whether delete() frees the native struct. RTDX_modequery.getMode passes
   * false because the mode lives inside the query.
   */
  protected RTDX_HWmode(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Same release rule as the other containers: it frees only when owned, and the pointer is zeroed
   * either way, so repeated calls are harmless.
   */
  public void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      rtdxlibcJNI.delete_RTDX_HWmode(swigCPtr);
    }
    swigCPtr = 0;
  }

  protected static long getCPtr(RTDX_HWmode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void setHwunit(int hwunit) {
    rtdxlibcJNI.set_RTDX_HWmode_hwunit(swigCPtr, hwunit);
  }

  public int getHwunit() {
    return rtdxlibcJNI.get_RTDX_HWmode_hwunit(swigCPtr);
  }

  /**
   * The field is unsigned, so it is carried in a long rather than an int.
   */
  public void setModeID(long modeID) {
    rtdxlibcJNI.set_RTDX_HWmode_modeID(swigCPtr, modeID);
  }

  public long getModeID() {
    return rtdxlibcJNI.get_RTDX_HWmode_modeID(swigCPtr);
  }

  public void setPort_config(long port_config) {
    rtdxlibcJNI.set_RTDX_HWmode_port_config(swigCPtr, port_config);
  }

  public long getPort_config() {
    return rtdxlibcJNI.get_RTDX_HWmode_port_config(swigCPtr);
  }

  public void setPins_used(long pins_used) {
    rtdxlibcJNI.set_RTDX_HWmode_pins_used(swigCPtr, pins_used);
  }

  public long getPins_used() {
    return rtdxlibcJNI.get_RTDX_HWmode_pins_used(swigCPtr);
  }

  public void setPort_options(long port_options) {
    rtdxlibcJNI.set_RTDX_HWmode_port_options(swigCPtr, port_options);
  }

  public long getPort_options() {
    return rtdxlibcJNI.get_RTDX_HWmode_port_options(swigCPtr);
  }

  /**
   * Allocates a native struct that this wrapper owns.
   */
  public RTDX_HWmode() {
    this(rtdxlibcJNI.new_RTDX_HWmode(), true);
  }

}
