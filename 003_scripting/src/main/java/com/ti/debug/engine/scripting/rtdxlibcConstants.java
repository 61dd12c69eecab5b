/*
 * Gives Java names to integer codes for the RTDX library, each read once from rtdxlibcJNI when the
 * interface is first initialized. Every initializer is a method call, so none is a compile-time
 * constant: they cannot be switch case labels and are read at run time, not copied into classes
 * that use them. If any getter throws, initialization of the whole interface fails, and every
 * later use of any field fails as well.
 */
package com.ti.debug.engine.scripting;

/**
 * Holds fields only, no methods, so a class can implement it to use the names unqualified.
 */
public interface rtdxlibcConstants {
  /**
   * Values are whatever rtdxlibcJNI reports. Nothing here checks that they are distinct or
   * ordered, so compare against these fields, never against literal numbers.
   */
  public final static int RTDX_READ = rtdxlibcJNI.get_RTDX_READ();
  public final static int RTDX_WRITE = rtdxlibcJNI.get_RTDX_WRITE();
  public final static int RTDX_UNKNOWN = rtdxlibcJNI.get_RTDX_UNKNOWN();
  public final static int RTDX_READ_ONLY = rtdxlibcJNI.get_RTDX_READ_ONLY();
  public final static int RTDX_APPEND = rtdxlibcJNI.get_RTDX_APPEND();
  public final static int RTDX_OVER_WRITE = rtdxlibcJNI.get_RTDX_OVER_WRITE();
  public final static int RTDX_CHANNEL_ENABLED = rtdxlibcJNI.get_RTDX_CHANNEL_ENABLED();
  public final static int RTDX_CHANNEL_DISABLED = rtdxlibcJNI.get_RTDX_CHANNEL_DISABLED();
  public final static int RTDX_LINEAR = rtdxlibcJNI.get_RTDX_LINEAR();
  public final static int RTDX_CIRCULAR = rtdxlibcJNI.get_RTDX_CIRCULAR();
  /**
   * The boolean pair is int-valued, so test results against these two fields rather than treating
   * any nonzero value as true.
   */
  public final static int RTDX_BOOL_FALSE = rtdxlibcJNI.get_RTDX_BOOL_FALSE();
  public final static int RTDX_BOOL_TRUE = rtdxlibcJNI.get_RTDX_BOOL_TRUE();
  /**
   * Status codes run from here to RTDX_NOT_COMPLETE. Their numbers never appear in Java source, so
   * test a result by equality with a named field, not by sign or range.
   */
  public final static int RTDX_SUCCESS = rtdxlibcJNI.get_RTDX_SUCCESS();
  public final static int RTDX_FAILURE = rtdxlibcJNI.get_RTDX_FAILURE();
  public final static int RTDX_ERR_ON_CREATE = rtdxlibcJNI.get_RTDX_ERR_ON_CREATE();
  public final static int RTDX_ERR_BAD_CHANNEL = rtdxlibcJNI.get_RTDX_ERR_BAD_CHANNEL();
  public final static int RTDX_ERR_BAD_TYPE = rtdxlibcJNI.get_RTDX_ERR_BAD_TYPE();
  public final static int RTDX_END_OF_FILE = rtdxlibcJNI.get_RTDX_END_OF_FILE();
  public final static int RTDX_NO_DATA_AVAILABLE = rtdxlibcJNI.get_RTDX_NO_DATA_AVAILABLE();
  public final static int RTDX_ERR_WRITE_FAILED = rtdxlibcJNI.get_RTDX_ERR_WRITE_FAILED();
  public final static int RTDX_ERR_BAD_VERSION = rtdxlibcJNI.get_RTDX_ERR_BAD_VERSION();
  public final static int RTDX_ERR_NOT_OPEN = rtdxlibcJNI.get_RTDX_ERR_NOT_OPEN();
  public final static int RTDX_NOT_IMPLEMENTED = rtdxlibcJNI.get_RTDX_NOT_IMPLEMENTED();
  public final static int RTDX_NO_LOG_FILE = rtdxlibcJNI.get_RTDX_NO_LOG_FILE();
  public final static int RTDX_ERR_BAD_MESSAGE = rtdxlibcJNI.get_RTDX_ERR_BAD_MESSAGE();
  public final static int RTDX_FILE_NOT_FOUND = rtdxlibcJNI.get_RTDX_FILE_NOT_FOUND();
  public final static int RTDX_NOT_COMPLETE = rtdxlibcJNI.get_RTDX_NOT_COMPLETE();
  /**
   * The RTDX_ON_ names form a group of their own, and nothing here stops their values from
   * overlapping the status codes above.
   */
  public final static int RTDX_ON_RUNNING = rtdxlibcJNI.get_RTDX_ON_RUNNING();
  public final static int RTDX_ON_COMPLETED = rtdxlibcJNI.get_RTDX_ON_COMPLETED();
  public final static int RTDX_ON_LOADED = rtdxlibcJNI.get_RTDX_ON_LOADED();
  public final static int RTDX_ON_RESTARTED = rtdxlibcJNI.get_RTDX_ON_RESTARTED();
  public final static int RTDX_ON_RESET = rtdxlibcJNI.get_RTDX_ON_RESET();
  public final static int RTDX_ON_HALTED = rtdxlibcJNI.get_RTDX_ON_HALTED();
  /**
   * Config_END closes the group that starts at Get_Config, as HW_END and Mode_END close the HW_
   * and Mode_ groups. Whether an _END value can serve as a count depends on the numbers
   * rtdxlibcJNI returns.
   */
  public final static int Get_Config = rtdxlibcJNI.get_Get_Config();
  public final static int Set_Config = rtdxlibcJNI.get_Set_Config();
  public final static int Default_Config = rtdxlibcJNI.get_Default_Config();
  public final static int Query_Modes = rtdxlibcJNI.get_Query_Modes();
  public final static int Query_EMUinfo = rtdxlibcJNI.get_Query_EMUinfo();
  public final static int Sim_Rtdx_Symbols = rtdxlibcJNI.get_Sim_Rtdx_Symbols();
  public final static int Config_END = rtdxlibcJNI.get_Config_END();
  public final static int HW_NONE = rtdxlibcJNI.get_HW_NONE();
  public final static int HW_JTAG = rtdxlibcJNI.get_HW_JTAG();
  public final static int HW_IceRTDX = rtdxlibcJNI.get_HW_IceRTDX();
  public final static int HW_HPRTDX0 = rtdxlibcJNI.get_HW_HPRTDX0();
  public final static int HW_Simulator = rtdxlibcJNI.get_HW_Simulator();
  public final static int HW_END = rtdxlibcJNI.get_HW_END();
  public final static int EMU0_PIN = rtdxlibcJNI.get_EMU0_PIN();
  public final static int EMU1_PIN = rtdxlibcJNI.get_EMU1_PIN();
  public final static int NO_PORT_OPTIONS = rtdxlibcJNI.get_NO_PORT_OPTIONS();
  public final static int Mode_NONE = rtdxlibcJNI.get_Mode_NONE();
  public final static int Mode_JTAG = rtdxlibcJNI.get_Mode_JTAG();
  public final static int Mode_simulator = rtdxlibcJNI.get_Mode_simulator();
  public final static int Mode_IceRTDX = rtdxlibcJNI.get_Mode_IceRTDX();
  public final static int Mode_HPRTDX0 = rtdxlibcJNI.get_Mode_HPRTDX0();
  public final static int Mode_END = rtdxlibcJNI.get_Mode_END();
  /**
   * The sizeof_ group is read like the rest, so any buffer laid out from these follows what
   * rtdxlibcJNI reports at run time, not a number fixed in Java.
   */
  public final static int sizeof_RTDX_modequery = rtdxlibcJNI.get_sizeof_RTDX_modequery();
  public final static int sizeof_RTDX_linkmodes = rtdxlibcJNI.get_sizeof_RTDX_linkmodes();
  public final static int sizeof_RTDX_HWmode = rtdxlibcJNI.get_sizeof_RTDX_HWmode();
  public final static int sizeof_RTDX_EMUinfo = rtdxlibcJNI.get_sizeof_RTDX_EMUinfo();
  public final static int sizeof_RTDX_INT32_TYPE = rtdxlibcJNI.get_sizeof_RTDX_INT32_TYPE();
  public final static int sizeof_RTDX_Variant = rtdxlibcJNI.get_sizeof_RTDX_Variant();
  public final static int sizeof___int64 = rtdxlibcJNI.get_sizeof___int64();
}
