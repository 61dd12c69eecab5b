package com.ti.debug.engine.scripting;

/**
 * <p>
 * Container class for Emulator details.
 * </p>
 * <p>
 * <b>clockfreq</b><br>
 * the emulator clock value
 * </p>
 * <p>
 * <b>avail_pins</b><br>
 * a bit field of available pins on the emulator <br>
 * Significant if doing fixed pin scan 
 * </p>
 * <p>
 * <b>avail_ports</b><br>
 * a bit field of the ports available on the emulator <br>
 * Significant if doing fixed pin scan 
 * </p>
 * 
 */   
public class RTDX_EMUinfo {
  /**
   * Zero once delete() has run; the accessors then pass 0 to the native calls.
   */
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RTDX_EMUinfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native struct only when this wrapper owns it. The flag is cleared before the native
   * call and the pointer is zeroed after, so a second call, or the finalizer after an explicit
   * call, does nothing.
   */
  public void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      rtdxlibcJNI.delete_RTDX_EMUinfo(swigCPtr);
    }
    swigCPtr = 0;
  }

  /**
   * A null wrapper yields 0.
   */
  protected static long getCPtr(RTDX_EMUinfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void setClockfreq(long clockfreq) {
    rtdxlibcJNI.set_RTDX_EMUinfo_clockfreq(swigCPtr, clockfreq);
  }

  public long getClockfreq() {
    return rtdxlibcJNI.get_RTDX_EMUinfo_clockfreq(swigCPtr);
  }

  public void setAvail_pins(long avail_pins) {
    rtdxlibcJNI.set_RTDX_EMUinfo_avail_pins(swigCPtr, avail_pins);
  }

  public long getAvail_pins() {
    return rtdxlibcJNI.get_RTDX_EMUinfo_avail_pins(swigCPtr);
  }

  public void setAvail_ports(long avail_ports) {
    rtdxlibcJNI.set_RTDX_EMUinfo_avail_ports(swigCPtr, avail_ports);
  }

  public long getAvail_ports() {
    return rtdxlibcJNI.get_RTDX_EMUinfo_avail_ports(swigCPtr);
  }

  /**
   * Allocates a native struct that this wrapper owns and frees in delete().
   */
  public RTDX_EMUinfo() {
    this(rtdxlibcJNI.new_RTDX_EMUinfo(), true);
  }

}
