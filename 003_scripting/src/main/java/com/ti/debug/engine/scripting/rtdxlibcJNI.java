/*
 * Declares the Java entry points of a native library named rtdxlibc.dll and loads that library
 * once, from the directory that DirectoryService reports as the Java directory, before any entry
 * can run. Every member is a static native method, so all work happens in the library and Java
 * only passes ints, shorts, floats, doubles, chars, Strings and longs across. Native structures,
 * single-value cells, arrays and the Rtdx object live in native memory and appear here only as
 * long values. A new_ or Create entry hands one out, set_/get_, _assign/_value or getitem/setitem
 * entries read and write through it, and a delete_ or Destroy entry releases it. Calls therefore
 * follow create, use, release order.
 */
package com.ti.debug.engine.scripting;

/**
 * The class has no access modifier, so only classes in the same package can call these entries. It
 * declares no fields and no constructor of its own, and it keeps no Java-side state apart from the
 * library binding made by the static block below.
 */
class rtdxlibcJNI {
/**
 * Load Native Code
 */
	static
	{
        // The block runs once, when the class is initialized, and that happens on the first call
        // to any entry below. The library has to be bound before that call reaches native code, or
        // the JVM would throw UnsatisfiedLinkError at the call site instead.
        try
        {
        	// The file name is fixed as rtdxlibc.dll whatever the platform, while the separator
        	// follows the running JVM. For example, a Java directory of /opt/tool/java gives
        	// /opt/tool/java/rtdxlibc.dll. System.load accepts only absolute paths, so a relative
        	// directory here ends in UnsatisfiedLinkError.
        	String nativeCodeLibraryPathName = com.ti.utility.filesystem.DirectoryService.instance().getJavaDir()+ java.io.File.separator + "rtdxlibc.dll";
        	// Loading by full path means java.library.path is not searched. If the same library is
        	// loaded again by the same class loader, the JVM ignores the second call.
        	System.load(nativeCodeLibraryPathName);
        }
        catch(UnsatisfiedLinkError e)
        {
        	// Only UnsatisfiedLinkError is caught. Any other exception raised while building the
        	// path or loading leaves the initializer and reaches the first caller as
        	// ExceptionInInitializerError, and later uses of the class then fail with
        	// NoClassDefFoundError.
        	System.err.println("Native code library failed to load. \n" + e);
        	// Exiting with status 1 stops the whole JVM, so no caller ever sees the failure as an
        	// exception and no further code in the process runs. The message printed to standard
        	// error is the only trace left.
        	java.lang.System.exit(1);
        }

	}

  /**
   * The argument-free get_ methods each return an int supplied by the native library, so Java
   * obtains the value of each named item instead of hard-coding it. They take no native address,
   * so they can be called before any native object exists.
   */
  public final static native int get_RTDX_READ();
  public final static native int get_RTDX_WRITE();
  public final static native int get_RTDX_UNKNOWN();
  public final static native int get_RTDX_READ_ONLY();
  public final static native int get_RTDX_APPEND();
  public final static native int get_RTDX_OVER_WRITE();
  public final static native int get_RTDX_CHANNEL_ENABLED();
  public final static native int get_RTDX_CHANNEL_DISABLED();
  public final static native int get_RTDX_LINEAR();
  public final static native int get_RTDX_CIRCULAR();
  public final static native int get_RTDX_BOOL_FALSE();
  public final static native int get_RTDX_BOOL_TRUE();
  /**
   * The Rtdx_ entries further down return int, so their results can be compared with values
   * fetched here, such as get_RTDX_SUCCESS(). Fetch the value and compare against it rather than
   * against a literal number.
   */
  public final static native int get_RTDX_SUCCESS();
  public final static native int get_RTDX_FAILURE();
  public final static native int get_RTDX_ERR_ON_CREATE();
  public final static native int get_RTDX_ERR_BAD_CHANNEL();
  public final static native int get_RTDX_ERR_BAD_TYPE();
  public final static native int get_RTDX_END_OF_FILE();
  public final static native int get_RTDX_NO_DATA_AVAILABLE();
  public final static native int get_RTDX_ERR_WRITE_FAILED();
  public final static native int get_RTDX_ERR_BAD_VERSION();
  public final static native int get_RTDX_ERR_NOT_OPEN();
  public final static native int get_RTDX_NOT_IMPLEMENTED();
  public final static native int get_RTDX_NO_LOG_FILE();
  public final static native int get_RTDX_ERR_BAD_MESSAGE();
  public final static native int get_RTDX_FILE_NOT_FOUND();
  public final static native int get_RTDX_NOT_COMPLETE();
  /**
   * The RTDX_ON_ group yields ints, the same type as the third parameter of Rtdx_OnEvent.
   */
  public final static native int get_RTDX_ON_RUNNING();
  public final static native int get_RTDX_ON_COMPLETED();
  public final static native int get_RTDX_ON_LOADED();
  public final static native int get_RTDX_ON_RESTARTED();
  public final static native int get_RTDX_ON_RESET();
  public final static native int get_RTDX_ON_HALTED();
  /**
   * Get_Config through Config_END are ints, the type taken by set_RTDX_configParms_op and by the
   * third argument of Rtdx_Command.
   */
  public final static native int get_Get_Config();
  public final static native int get_Set_Config();
  public final static native int get_Default_Config();
  public final static native int get_Query_Modes();
  public final static native int get_Query_EMUinfo();
  public final static native int get_Sim_Rtdx_Symbols();
  public final static native int get_Config_END();
  /**
   * Each set_X_field/get_X_field pair writes or reads one field of a native structure whose
   * address is jarg1. jarg1 must be a long returned by new_X for the same X and not yet passed to
   * delete_X.
   */
  public final static native void set_RTDX_configParms_op(long jarg1, int jarg2);
  public final static native int get_RTDX_configParms_op(long jarg1);
  /**
   * inargs and outargs are longs, like every other native address in this class, so a long from
   * the array or cell families can be stored in them. Nothing on the Java side ties insize or
   * outsize to the buffer, so each has to be set with its own call.
   */
  public final static native void set_RTDX_configParms_inargs(long jarg1, long jarg2);
  public final static native long get_RTDX_configParms_inargs(long jarg1);
  public final static native void set_RTDX_configParms_insize(long jarg1, long jarg2);
  public final static native long get_RTDX_configParms_insize(long jarg1);
  public final static native void set_RTDX_configParms_outargs(long jarg1, long jarg2);
  public final static native long get_RTDX_configParms_outargs(long jarg1);
  public final static native void set_RTDX_configParms_outsize(long jarg1, long jarg2);
  public final static native long get_RTDX_configParms_outsize(long jarg1);
  /**
   * Allocates one native structure and returns its address as a long. The Java garbage collector
   * does not track a plain long, so the memory stays allocated until delete_RTDX_configParms
   * receives that same value.
   */
  public final static native long new_RTDX_configParms();
  /**
   * After this call the value must not be passed to any entry again, and that includes a second
   * delete.
   */
  public final static native void delete_RTDX_configParms(long jarg1);
  /**
   * The HW_ values are ints, the type taken by set_RTDX_HWmode_hwunit.
   */
  public final static native int get_HW_NONE();
  public final static native int get_HW_JTAG();
  public final static native int get_HW_IceRTDX();
  public final static native int get_HW_HPRTDX0();
  public final static native int get_HW_Simulator();
  public final static native int get_HW_END();
  /**
   * RTDX_HWmode follows the same new_/set_/get_/delete_ pattern. Only hwunit is an int field;
   * modeID, port_config, pins_used and port_options are all longs.
   */
  public final static native void set_RTDX_HWmode_hwunit(long jarg1, int jarg2);
  public final static native int get_RTDX_HWmode_hwunit(long jarg1);
  public final static native void set_RTDX_HWmode_modeID(long jarg1, long jarg2);
  public final static native long get_RTDX_HWmode_modeID(long jarg1);
  public final static native void set_RTDX_HWmode_port_config(long jarg1, long jarg2);
  public final static native long get_RTDX_HWmode_port_config(long jarg1);
  public final static native void set_RTDX_HWmode_pins_used(long jarg1, long jarg2);
  public final static native long get_RTDX_HWmode_pins_used(long jarg1);
  public final static native void set_RTDX_HWmode_port_options(long jarg1, long jarg2);
  public final static native long get_RTDX_HWmode_port_options(long jarg1);
  public final static native long new_RTDX_HWmode();
  public final static native void delete_RTDX_HWmode(long jarg1);
  /**
   * EMU0_PIN, EMU1_PIN and NO_PORT_OPTIONS come back as ints, but pins_used and port_options are
   * stored as longs. Java widens such an int automatically when it is passed to those setters, and
   * widening keeps the sign, so -1 becomes -1L rather than 4294967295.
   */
  public final static native int get_EMU0_PIN();
  public final static native int get_EMU1_PIN();
  public final static native int get_NO_PORT_OPTIONS();
  /**
   * The Mode_ values are ints, while the mode field of RTDX_modequery and modeID of RTDX_HWmode
   * are longs. Storing a Mode_ value there widens it in the same way described above.
   */
  public final static native int get_Mode_NONE();
  public final static native int get_Mode_JTAG();
  public final static native int get_Mode_simulator();
  public final static native int get_Mode_IceRTDX();
  public final static native int get_Mode_HPRTDX0();
  public final static native int get_Mode_END();
  public final static native void set_RTDX_modequery_mode(long jarg1, long jarg2);
  public final static native long get_RTDX_modequery_mode(long jarg1);
  /**
   * clockscale is the only float field among these structures. Its value reaches native code as a
   * Java float with no conversion on this side.
   */
  public final static native void set_RTDX_modequery_clockscale(long jarg1, float jarg2);
  public final static native float get_RTDX_modequery_clockscale(long jarg1);
  public final static native long new_RTDX_modequery();
  public final static native void delete_RTDX_modequery(long jarg1);
  /**
   * RTDX_EMUinfo has three long fields, clockfreq, avail_pins and avail_ports, each read and
   * written through a pair that takes the structure address as jarg1.
   */
  public final static native void set_RTDX_EMUinfo_clockfreq(long jarg1, long jarg2);
  public final static native long get_RTDX_EMUinfo_clockfreq(long jarg1);
  public final static native void set_RTDX_EMUinfo_avail_pins(long jarg1, long jarg2);
  public final static native long get_RTDX_EMUinfo_avail_pins(long jarg1);
  public final static native void set_RTDX_EMUinfo_avail_ports(long jarg1, long jarg2);
  public final static native long get_RTDX_EMUinfo_avail_ports(long jarg1);
  public final static native long new_RTDX_EMUinfo();
  public final static native void delete_RTDX_EMUinfo(long jarg1);
  /**
   * RTDX_SAFEARRAYBOUND and RTDX_SAFEARRAY each have their own new_ and delete_ entries. The
   * rgsabound field of the array structure is a long, so it can hold a value from
   * new_RTDX_SAFEARRAYBOUND.
   */
  public final static native void set_RTDX_SAFEARRAYBOUND_cElements(long jarg1, long jarg2);
  public final static native long get_RTDX_SAFEARRAYBOUND_cElements(long jarg1);
  public final static native void set_RTDX_SAFEARRAYBOUND_lLbound(long jarg1, int jarg2);
  public final static native int get_RTDX_SAFEARRAYBOUND_lLbound(long jarg1);
  public final static native long new_RTDX_SAFEARRAYBOUND();
  public final static native void delete_RTDX_SAFEARRAYBOUND(long jarg1);
  /**
   * cDims and fFeatures are ints, whereas cbElements, cLocks, pvData and rgsabound are longs.
   * Choose the setter by field, because an int passed to a long setter widens silently and a long
   * passed to an int setter does not compile without a cast.
   */
  public final static native void set_RTDX_SAFEARRAY_cDims(long jarg1, int jarg2);
  public final static native int get_RTDX_SAFEARRAY_cDims(long jarg1);
  public final static native void set_RTDX_SAFEARRAY_fFeatures(long jarg1, int jarg2);
  public final static native int get_RTDX_SAFEARRAY_fFeatures(long jarg1);
  public final static native void set_RTDX_SAFEARRAY_cbElements(long jarg1, long jarg2);
  public final static native long get_RTDX_SAFEARRAY_cbElements(long jarg1);
  public final static native void set_RTDX_SAFEARRAY_cLocks(long jarg1, long jarg2);
  public final static native long get_RTDX_SAFEARRAY_cLocks(long jarg1);
  public final static native void set_RTDX_SAFEARRAY_pvData(long jarg1, long jarg2);
  public final static native long get_RTDX_SAFEARRAY_pvData(long jarg1);
  public final static native void set_RTDX_SAFEARRAY_rgsabound(long jarg1, long jarg2);
  public final static native long get_RTDX_SAFEARRAY_rgsabound(long jarg1);
  public final static native long new_RTDX_SAFEARRAY();
  public final static native void delete_RTDX_SAFEARRAY(long jarg1);
  /**
   * set_RTDX_Variant_vt takes a Java short, a signed 16-bit value, so an int has to be narrowed
   * with a cast before the call. Narrowing keeps only the low 16 bits: 65537 becomes 1 and 40000
   * becomes -25536.
   */
  public final static native void set_RTDX_Variant_vt(long jarg1, short jarg2);
  public final static native short get_RTDX_Variant_vt(long jarg1);
  public final static native void set_RTDX_Variant_wReserved1(long jarg1, long jarg2);
  public final static native long get_RTDX_Variant_wReserved1(long jarg1);
  public final static native void set_RTDX_Variant_wReserved2(long jarg1, long jarg2);
  public final static native long get_RTDX_Variant_wReserved2(long jarg1);
  public final static native void set_RTDX_Variant_wReserved3(long jarg1, long jarg2);
  public final static native long get_RTDX_Variant_wReserved3(long jarg1);
  /**
   * parray is a long, so a value from new_RTDX_SAFEARRAY or from pRTDX_SAFEARRAY_value fits it by
   * type.
   */
  public final static native void set_RTDX_Variant_parray(long jarg1, long jarg2);
  public final static native long get_RTDX_Variant_parray(long jarg1);
  public final static native long new_RTDX_Variant();
  public final static native void delete_RTDX_Variant(long jarg1);
  /**
   * RTDX_ConfigState has a single long field, Mode, which is read and written through this pair.
   */
  public final static native void set_RTDX_ConfigState_Mode(long jarg1, long jarg2);
  public final static native long get_RTDX_ConfigState_Mode(long jarg1);
  public final static native long new_RTDX_ConfigState();
  public final static native void delete_RTDX_ConfigState(long jarg1);
  /**
   * Each new_p/copy_p/delete_p/_assign/_value group manages one native cell holding a single
   * value. new_p allocates a cell without taking a value, copy_p allocates one and takes a
   * starting value, _assign overwrites the contents and _value reads them back. Each cell is
   * released with the delete_p of its own group.
   */
  public final static native long new_pRTDX_Variant();
  /**
   * A long returned by copy_pRTDX_Variant is released with delete_pRTDX_Variant, just like one
   * returned by new_pRTDX_Variant.
   */
  public final static native long copy_pRTDX_Variant(long jarg1);
  public final static native void delete_pRTDX_Variant(long jarg1);
  public final static native void pRTDX_Variant_assign(long jarg1, long jarg2);
  public final static native long pRTDX_Variant_value(long jarg1);
  public final static native long new_pRTDX_SAFEARRAY();
  public final static native long copy_pRTDX_SAFEARRAY(long jarg1);
  public final static native void delete_pRTDX_SAFEARRAY(long jarg1);
  public final static native void pRTDX_SAFEARRAY_assign(long jarg1, long jarg2);
  public final static native long pRTDX_SAFEARRAY_value(long jarg1);
  public final static native long new_pRTDX_CHAN_TYPE();
  /**
   * For enum-like cells such as CHAN_TYPE, the copy_ and _assign arguments are ints. For structure
   * cells such as pRTDX_modequery they are longs. The Java parameter type, not the name, shows
   * which form a cell takes.
   */
  public final static native long copy_pRTDX_CHAN_TYPE(int jarg1);
  public final static native void delete_pRTDX_CHAN_TYPE(long jarg1);
  public final static native void pRTDX_CHAN_TYPE_assign(long jarg1, int jarg2);
  public final static native int pRTDX_CHAN_TYPE_value(long jarg1);
  public final static native long new_pRTDX_FILE_OPEN_MODE();
  public final static native long copy_pRTDX_FILE_OPEN_MODE(int jarg1);
  public final static native void delete_pRTDX_FILE_OPEN_MODE(long jarg1);
  public final static native void pRTDX_FILE_OPEN_MODE_assign(long jarg1, int jarg2);
  public final static native int pRTDX_FILE_OPEN_MODE_value(long jarg1);
  public final static native long new_pRTDX_CHAN_STATUS();
  public final static native long copy_pRTDX_CHAN_STATUS(int jarg1);
  public final static native void delete_pRTDX_CHAN_STATUS(long jarg1);
  public final static native void pRTDX_CHAN_STATUS_assign(long jarg1, int jarg2);
  public final static native int pRTDX_CHAN_STATUS_value(long jarg1);
  public final static native long new_pRTDX_LOG_MODE();
  public final static native long copy_pRTDX_LOG_MODE(int jarg1);
  public final static native void delete_pRTDX_LOG_MODE(long jarg1);
  public final static native void pRTDX_LOG_MODE_assign(long jarg1, int jarg2);
  public final static native int pRTDX_LOG_MODE_value(long jarg1);
  public final static native long new_pRTDX_ADDR_TYPE();
  public final static native long copy_pRTDX_ADDR_TYPE(long jarg1);
  public final static native void delete_pRTDX_ADDR_TYPE(long jarg1);
  public final static native void pRTDX_ADDR_TYPE_assign(long jarg1, long jarg2);
  public final static native long pRTDX_ADDR_TYPE_value(long jarg1);
  /**
   * Byte values travel as a Java short. A value from 0 to 255, such as 200, can therefore be
   * passed as is, whereas a Java byte would hold 200 as -56.
   */
  public final static native long new_pRTDX_BYTE_TYPE();
  public final static native long copy_pRTDX_BYTE_TYPE(short jarg1);
  public final static native void delete_pRTDX_BYTE_TYPE(long jarg1);
  public final static native void pRTDX_BYTE_TYPE_assign(long jarg1, short jarg2);
  public final static native short pRTDX_BYTE_TYPE_value(long jarg1);
  /**
   * The float and double cells pass values with no narrowing on this side. A double stored in a
   * FLOAT cell has to be cast to float first, which can lose precision.
   */
  public final static native long new_pRTDX_FLOAT_TYPE();
  public final static native long copy_pRTDX_FLOAT_TYPE(float jarg1);
  public final static native void delete_pRTDX_FLOAT_TYPE(long jarg1);
  public final static native void pRTDX_FLOAT_TYPE_assign(long jarg1, float jarg2);
  public final static native float pRTDX_FLOAT_TYPE_value(long jarg1);
  public final static native long new_pRTDX_DOUBLE_TYPE();
  public final static native long copy_pRTDX_DOUBLE_TYPE(double jarg1);
  public final static native void delete_pRTDX_DOUBLE_TYPE(long jarg1);
  public final static native void pRTDX_DOUBLE_TYPE_assign(long jarg1, double jarg2);
  public final static native double pRTDX_DOUBLE_TYPE_value(long jarg1);
  public final static native long new_pRTDX_INT16_TYPE();
  public final static native long copy_pRTDX_INT16_TYPE(short jarg1);
  public final static native void delete_pRTDX_INT16_TYPE(long jarg1);
  public final static native void pRTDX_INT16_TYPE_assign(long jarg1, short jarg2);
  public final static native short pRTDX_INT16_TYPE_value(long jarg1);
  /**
   * For example, a caller can create a cell with copy_pRTDX_INT32_TYPE(0), pass that long where an
   * entry takes a long, read the result with pRTDX_INT32_TYPE_value, and finally free the cell
   * with delete_pRTDX_INT32_TYPE.
   */
  public final static native long new_pRTDX_INT32_TYPE();
  public final static native long copy_pRTDX_INT32_TYPE(int jarg1);
  public final static native void delete_pRTDX_INT32_TYPE(long jarg1);
  public final static native void pRTDX_INT32_TYPE_assign(long jarg1, int jarg2);
  public final static native int pRTDX_INT32_TYPE_value(long jarg1);
  /**
   * String cells take and return a Java String, and JNI converts between the Java string and
   * native characters on each call. A null String passed in arrives in native code as a null
   * reference.
   */
  public final static native long new_pRTDX_STRING_TYPE();
  public final static native long copy_pRTDX_STRING_TYPE(String jarg1);
  public final static native void delete_pRTDX_STRING_TYPE(long jarg1);
  public final static native void pRTDX_STRING_TYPE_assign(long jarg1, String jarg2);
  public final static native String pRTDX_STRING_TYPE_value(long jarg1);
  /**
   * BOOL cells carry an int rather than a Java boolean. Compare the value with
   * get_RTDX_BOOL_TRUE() and get_RTDX_BOOL_FALSE() instead of assuming 1 and 0.
   */
  public final static native long new_pRTDX_BOOL_TYPE();
  public final static native long copy_pRTDX_BOOL_TYPE(int jarg1);
  public final static native void delete_pRTDX_BOOL_TYPE(long jarg1);
  public final static native void pRTDX_BOOL_TYPE_assign(long jarg1, int jarg2);
  public final static native int pRTDX_BOOL_TYPE_value(long jarg1);
  /**
   * HANDLE and CHAN_ID cells hold longs, the same Java type as the native addresses used
   * throughout this class.
   */
  public final static native long new_pRTDX_HANDLE_TYPE();
  public final static native long copy_pRTDX_HANDLE_TYPE(long jarg1);
  public final static native void delete_pRTDX_HANDLE_TYPE(long jarg1);
  public final static native void pRTDX_HANDLE_TYPE_assign(long jarg1, long jarg2);
  public final static native long pRTDX_HANDLE_TYPE_value(long jarg1);
  public final static native long new_pRTDX_RETURN_TYPE();
  public final static native long copy_pRTDX_RETURN_TYPE(int jarg1);
  public final static native void delete_pRTDX_RETURN_TYPE(long jarg1);
  public final static native void pRTDX_RETURN_TYPE_assign(long jarg1, int jarg2);
  public final static native int pRTDX_RETURN_TYPE_value(long jarg1);
  public final static native long new_pRTDX_CHAN_ID();
  public final static native long copy_pRTDX_CHAN_ID(long jarg1);
  public final static native void delete_pRTDX_CHAN_ID(long jarg1);
  public final static native void pRTDX_CHAN_ID_assign(long jarg1, long jarg2);
  public final static native long pRTDX_CHAN_ID_value(long jarg1);
  public final static native long new_pRTDX_modequery();
  public final static native long copy_pRTDX_modequery(long jarg1);
  public final static native void delete_pRTDX_modequery(long jarg1);
  public final static native void pRTDX_modequery_assign(long jarg1, long jarg2);
  public final static native long pRTDX_modequery_value(long jarg1);
  /**
   * pRTDX_linkmodes is int-valued, unlike its neighbours modequery, HWmode and EMUinfo, which take
   * and return longs.
   */
  public final static native long new_pRTDX_linkmodes();
  public final static native long copy_pRTDX_linkmodes(int jarg1);
  public final static native void delete_pRTDX_linkmodes(long jarg1);
  public final static native void pRTDX_linkmodes_assign(long jarg1, int jarg2);
  public final static native int pRTDX_linkmodes_value(long jarg1);
  public final static native long new_pRTDX_HWmode();
  public final static native long copy_pRTDX_HWmode(long jarg1);
  public final static native void delete_pRTDX_HWmode(long jarg1);
  public final static native void pRTDX_HWmode_assign(long jarg1, long jarg2);
  public final static native long pRTDX_HWmode_value(long jarg1);
  public final static native long new_pRTDX_EMUinfo();
  public final static native long copy_pRTDX_EMUinfo(long jarg1);
  public final static native void delete_pRTDX_EMUinfo(long jarg1);
  public final static native void pRTDX_EMUinfo_assign(long jarg1, long jarg2);
  public final static native long pRTDX_EMUinfo_value(long jarg1);
  /**
   * Each new_a/delete_a/_getitem/_setitem group manages a native array. new_a takes an element
   * count as an int and returns the array address, getitem reads the element at an int index, and
   * setitem stores one there. Indexes are not checked on the Java side, so each must lie from 0 to
   * count minus 1. With new_aRTDX_CHAN_TYPE(4), the valid indexes are 0, 1, 2 and 3.
   */
  public final static native long new_aRTDX_CHAN_TYPE(int jarg1);
  public final static native void delete_aRTDX_CHAN_TYPE(long jarg1);
  public final static native int aRTDX_CHAN_TYPE_getitem(long jarg1, int jarg2);
  public final static native void aRTDX_CHAN_TYPE_setitem(long jarg1, int jarg2, int jarg3);
  public final static native long new_aRTDX_FILE_OPEN_MODE(int jarg1);
  public final static native void delete_aRTDX_FILE_OPEN_MODE(long jarg1);
  public final static native int aRTDX_FILE_OPEN_MODE_getitem(long jarg1, int jarg2);
  public final static native void aRTDX_FILE_OPEN_MODE_setitem(long jarg1, int jarg2, int jarg3);
  public final static native long new_aRTDX_CHAN_STATUS(int jarg1);
  public final static native void delete_aRTDX_CHAN_STATUS(long jarg1);
  public final static native int aRTDX_CHAN_STATUS_getitem(long jarg1, int jarg2);
  public final static native void aRTDX_CHAN_STATUS_setitem(long jarg1, int jarg2, int jarg3);
  public final static native long new_aRTDX_LOG_MODE(int jarg1);
  public final static native void delete_aRTDX_LOG_MODE(long jarg1);
  public final static native int aRTDX_LOG_MODE_getitem(long jarg1, int jarg2);
  public final static native void aRTDX_LOG_MODE_setitem(long jarg1, int jarg2, int jarg3);
  public final static native long new_aRTDX_ADDR_TYPE(int jarg1);
  public final static native void delete_aRTDX_ADDR_TYPE(long jarg1);
  public final static native long aRTDX_ADDR_TYPE_getitem(long jarg1, int jarg2);
  public final static native void aRTDX_ADDR_TYPE_setitem(long jarg1, int jarg2, long jarg3);
  public final static native long new_aRTDX_BYTE_TYPE(int jarg1);
  public final static native void delete_aRTDX_BYTE_TYPE(long jarg1);
  public final static native short aRTDX_BYTE_TYPE_getitem(long jarg1, int jarg2);
  public final static native void aRTDX_BYTE_TYPE_setitem(long jarg1, int jarg2, short jarg3);
  public final static native long new_aRTDX_FLOAT_TYPE(int jarg1);
  public final static native void delete_aRTDX_FLOAT_TYPE(long jarg1);
  public final static native float aRTDX_FLOAT_TYPE_getitem(long jarg1, int jarg2);
  public final static native void aRTDX_FLOAT_TYPE_setitem(long jarg1, int jarg2, float jarg3);
  public final static native long new_aRTDX_DOUBLE_TYPE(int jarg1);
  public final static native void delete_aRTDX_DOUBLE_TYPE(long jarg1);
  public final static native double aRTDX_DOUBLE_TYPE_getitem(long jarg1, int jarg2);
  public final static native void aRTDX_DOUBLE_TYPE_setitem(long jarg1, int jarg2, double jarg3);
  public final static native long new_aRTDX_INT16_TYPE(int jarg1);
  public final static native void delete_aRTDX_INT16_TYPE(long jarg1);
  public final static native short aRTDX_INT16_TYPE_getitem(long jarg1, int jarg2);
  public final static native void aRTDX_INT16_TYPE_setitem(long jarg1, int jarg2, short jarg3);
  public final static native long new_aRTDX_INT32_TYPE(int jarg1);
  public final static native void delete_aRTDX_INT32_TYPE(long jarg1);
  public final static native int aRTDX_INT32_TYPE_getitem(long jarg1, int jarg2);
  public final static native void aRTDX_INT32_TYPE_setitem(long jarg1, int jarg2, int jarg3);
  /**
   * INT64 has an array group but no single-value cell group. Its elements map to Java long, so the
   * full 64 bits pass without narrowing.
   */
  public final static native long new_aRTDX_INT64_TYPE(int jarg1);
  public final static native void delete_aRTDX_INT64_TYPE(long jarg1);
  public final static native long aRTDX_INT64_TYPE_getitem(long jarg1, int jarg2);
  public final static native void aRTDX_INT64_TYPE_setitem(long jarg1, int jarg2, long jarg3);
  public final static native long new_aRTDX_STRING_TYPE(int jarg1);
  public final static native void delete_aRTDX_STRING_TYPE(long jarg1);
  /**
   * getitem returns a Java String built from the native element, and setitem hands a Java String
   * to native code for conversion at that index.
   */
  public final static native String aRTDX_STRING_TYPE_getitem(long jarg1, int jarg2);
  public final static native void aRTDX_STRING_TYPE_setitem(long jarg1, int jarg2, String jarg3);
  public final static native long new_aRTDX_BOOL_TYPE(int jarg1);
  public final static native void delete_aRTDX_BOOL_TYPE(long jarg1);
  public final static native int aRTDX_BOOL_TYPE_getitem(long jarg1, int jarg2);
  public final static native void aRTDX_BOOL_TYPE_setitem(long jarg1, int jarg2, int jarg3);
  public final static native long new_aRTDX_HANDLE_TYPE(int jarg1);
  public final static native void delete_aRTDX_HANDLE_TYPE(long jarg1);
  public final static native long aRTDX_HANDLE_TYPE_getitem(long jarg1, int jarg2);
  public final static native void aRTDX_HANDLE_TYPE_setitem(long jarg1, int jarg2, long jarg3);
  public final static native long new_aRTDX_RETURN_TYPE(int jarg1);
  public final static native void delete_aRTDX_RETURN_TYPE(long jarg1);
  public final static native int aRTDX_RETURN_TYPE_getitem(long jarg1, int jarg2);
  public final static native void aRTDX_RETURN_TYPE_setitem(long jarg1, int jarg2, int jarg3);
  /**
   * int32_to_modequery, int32_to_emuinfo and int32_to_pint32 each take an int and return a long,
   * which can then be passed where a long of the named native type is expected.
   */
  public final static native long int32_to_modequery(int jarg1);
  public final static native long int32_to_emuinfo(int jarg1);
  public final static native long int32_to_pint32(int jarg1);
  /**
   * The _to_int32 and _to_byte entries each take one long and return another. A value from one
   * family can therefore be handed to a parameter of the type named after "to", for example a
   * double cell passed through double_to_byte.
   */
  public final static native long modequery_to_int32(long jarg1);
  public final static native long linkmodes_to_int32(long jarg1);
  public final static native long hwmode_to_int32(long jarg1);
  public final static native long emuinfo_to_int32(long jarg1);
  public final static native long int16_to_byte(long jarg1);
  public final static native long int32_to_byte(long jarg1);
  public final static native long int64_to_byte(long jarg1);
  public final static native long float_to_byte(long jarg1);
  public final static native long double_to_byte(long jarg1);
  /**
   * Takes a Java char, which is a 16-bit UTF-16 unit, and returns the int that the native side
   * produces for it.
   */
  public final static native int char_to_int(char jarg1);
  /**
   * The get_sizeof_ entries return ints computed by the native library. To size a buffer of N
   * elements, multiply N by the matching value: if get_sizeof_RTDX_INT32_TYPE() returns 4, then
   * ten elements span 40.
   */
  public final static native int get_sizeof_RTDX_modequery();
  public final static native int get_sizeof_RTDX_linkmodes();
  public final static native int get_sizeof_RTDX_HWmode();
  public final static native int get_sizeof_RTDX_EMUinfo();
  public final static native int get_sizeof_RTDX_INT32_TYPE();
  public final static native int get_sizeof_RTDX_Variant();
  /**
   * The name keeps its two leading underscores. In the native symbol, JNI encodes each underscore
   * of the Java name as _1, so the library must export that exact mangled name or this call fails
   * with UnsatisfiedLinkError.
   */
  public final static native int get_sizeof___int64();
  /**
   * Takes a String and returns a native Rtdx object as a long. That value is the first argument of
   * every Rtdx_ entry and of the set_/get_Rtdx_func pairs, and it is released with delete_Rtdx.
   */
  public final static native long new_Rtdx(String jarg1);
  /**
   * Parameters are named only jargN, so argument position is all that carries meaning. Swapping
   * two longs still compiles but passes the wrong native values, so keep each call's argument
   * order in step with the native declaration.
   */
  public final static native int Rtdx_OpenChannel(long jarg1, long jarg2, int jarg3, String jarg4, long jarg5, long jarg6, int jarg7);
  public final static native int Rtdx_CloseChannel(long jarg1, long jarg2);
  /**
   * Read and Write share the signature (long, long, int, long, long). A call written for one
   * compiles unchanged against the other, so the compiler cannot catch a mix-up.
   */
  public final static native int Rtdx_Read(long jarg1, long jarg2, int jarg3, long jarg4, long jarg5);
  public final static native int Rtdx_Write(long jarg1, long jarg2, int jarg3, long jarg4, long jarg5);
  /**
   * Write_Status, GetNumMsgs, GetMsgLength and GetMsgNumber take a long after the object and
   * second argument, and return only an int. Any further result would have to come back through
   * the native value passed in that long, such as a cell from new_pRTDX_INT32_TYPE.
   */
  public final static native int Rtdx_Write_Status(long jarg1, long jarg2, long jarg3);
  public final static native int Rtdx_Flush(long jarg1, long jarg2);
  public final static native int Rtdx_ResetChannel(long jarg1, long jarg2);
  public final static native int Rtdx_SeekMessage(long jarg1, long jarg2, int jarg3);
  public final static native int Rtdx_SeekData(long jarg1, long jarg2, int jarg3);
  public final static native int Rtdx_GetNumMsgs(long jarg1, long jarg2, long jarg3);
  public final static native int Rtdx_Rewind(long jarg1, long jarg2);
  public final static native int Rtdx_GotoNextMsg(long jarg1, long jarg2);
  public final static native int Rtdx_GetMsgLength(long jarg1, long jarg2, long jarg3);
  public final static native int Rtdx_GetMsgNumber(long jarg1, long jarg2, long jarg3);
  public final static native int Rtdx_GetMsgChannel(long jarg1, long jarg2, long jarg3, long jarg4);
  /**
   * EnableChannel, DisableChannel and ChannelStatus take a String in third position. JNI converts
   * it to native characters for the duration of the call.
   */
  public final static native int Rtdx_EnableChannel(long jarg1, long jarg2, String jarg3, long jarg4);
  public final static native int Rtdx_DisableChannel(long jarg1, long jarg2, String jarg3, long jarg4);
  public final static native int Rtdx_ChannelStatus(long jarg1, long jarg2, String jarg3, long jarg4, long jarg5);
  public final static native int Rtdx_Enable(long jarg1, long jarg2);
  public final static native int Rtdx_Disable(long jarg1, long jarg2);
  public final static native int Rtdx_IsEnabled(long jarg1, long jarg2);
  /**
   * The third argument is an int, the type of the RTDX_ON_ group fetched above.
   */
  public final static native int Rtdx_OnEvent(long jarg1, long jarg2, int jarg3);
  /**
   * Each Set...Config entry takes ints in the positions where its Get...Config partner takes
   * longs. The Get form returns only an int, so values can only come back through native values
   * passed in those long positions, such as int cells.
   */
  public final static native int Rtdx_SetLogFileConfig(long jarg1, long jarg2, String jarg3, int jarg4, int jarg5, int jarg6);
  public final static native int Rtdx_GetLogFileConfig(long jarg1, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native int Rtdx_SetMainBufferConfig(long jarg1, long jarg2, int jarg3, int jarg4, int jarg5);
  public final static native int Rtdx_GetMainBufferConfig(long jarg1, long jarg2, long jarg3, long jarg4, long jarg5);
  public final static native int Rtdx_SetChannelBufferConfig(long jarg1, long jarg2, int jarg3, int jarg4, int jarg5);
  public final static native int Rtdx_GetChannelBufferConfig(long jarg1, long jarg2, long jarg3, long jarg4, long jarg5);
  public final static native int Rtdx_GetCapabilities(long jarg1, long jarg2);
  /**
   * IsFlowHalted is the only Rtdx_ entry that takes nothing but the object; every other Rtdx_
   * entry takes at least one more long.
   */
  public final static native int Rtdx_IsFlowHalted(long jarg1);
  public final static native int Rtdx_EmulatorCapabilities(long jarg1, long jarg2);
  public final static native int Rtdx_InternalTest(long jarg1, long jarg2);
  public final static native int Rtdx_Target2HostTest(long jarg1, long jarg2, int jarg3);
  public final static native int Rtdx_Host2TargetTest(long jarg1, long jarg2, long jarg3);
  public final static native int Rtdx_GetTestResult(long jarg1, long jarg2);
  /**
   * Init takes two Strings, then two longs, after the object. Null Strings reach native code as
   * null references.
   */
  public final static native int Rtdx_Init(long jarg1, String jarg2, String jarg3, long jarg4, long jarg5);
  public final static native int Rtdx_Quit(long jarg1, long jarg2);
  public final static native int Rtdx_TestErr(long jarg1, long jarg2);
  /**
   * GetErrStr is the only Rtdx_ entry that returns a String rather than an int. The String is
   * built by native code on each call.
   */
  public final static native String Rtdx_GetErrStr(long jarg1, long jarg2);
  public final static native int Rtdx_Erase(long jarg1, long jarg2);
  public final static native int Rtdx_GetRev(long jarg1, long jarg2);
  public final static native int Rtdx_Record(long jarg1, long jarg2, int jarg3);
  public final static native int Rtdx_EraseLogFile(long jarg1, long jarg2);
  /**
   * Command takes seven arguments: the object, a long, an int of the type of the Get_Config group,
   * then long, int, long and long in that order.
   */
  public final static native int Rtdx_Command(long jarg1, long jarg2, int jarg3, long jarg4, int jarg5, long jarg6, long jarg7);
  public final static native int Rtdx_IsRTDXConfigurable(long jarg1, long jarg2);
  /**
   * Each set_/get_Rtdx_func pair matches an Rtdx_ entry by name and reads or replaces a long held
   * by the native Rtdx object passed as jarg1. Reading the old value with get_ before calling set_
   * makes it possible to restore it later.
   */
  public final static native void set_Rtdx_funcRTDX_OpenChannel(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_OpenChannel(long jarg1);
  public final static native void set_Rtdx_funcRTDX_CloseChannel(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_CloseChannel(long jarg1);
  public final static native void set_Rtdx_funcRTDX_Read(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_Read(long jarg1);
  public final static native void set_Rtdx_funcRTDX_Write(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_Write(long jarg1);
  public final static native void set_Rtdx_funcRTDX_Write_Status(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_Write_Status(long jarg1);
  public final static native void set_Rtdx_funcRTDX_Flush(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_Flush(long jarg1);
  public final static native void set_Rtdx_funcRTDX_ResetChannel(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_ResetChannel(long jarg1);
  public final static native void set_Rtdx_funcRTDX_SeekMessage(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_SeekMessage(long jarg1);
  public final static native void set_Rtdx_funcRTDX_SeekData(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_SeekData(long jarg1);
  public final static native void set_Rtdx_funcRTDX_GetNumMsgs(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_GetNumMsgs(long jarg1);
  public final static native void set_Rtdx_funcRTDX_Rewind(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_Rewind(long jarg1);
  public final static native void set_Rtdx_funcRTDX_GotoNextMsg(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_GotoNextMsg(long jarg1);
  public final static native void set_Rtdx_funcRTDX_GetMsgLength(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_GetMsgLength(long jarg1);
  public final static native void set_Rtdx_funcRTDX_GetMsgNumber(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_GetMsgNumber(long jarg1);
  public final static native void set_Rtdx_funcRTDX_GetMsgChannel(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_GetMsgChannel(long jarg1);
  public final static native void set_Rtdx_funcRTDX_EnableChannel(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_EnableChannel(long jarg1);
  public final static native void set_Rtdx_funcRTDX_DisableChannel(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_DisableChannel(long jarg1);
  public final static native void set_Rtdx_funcRTDX_ChannelStatus(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_ChannelStatus(long jarg1);
  public final static native void set_Rtdx_funcRTDX_Enable(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_Enable(long jarg1);
  public final static native void set_Rtdx_funcRTDX_Disable(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_Disable(long jarg1);
  public final static native void set_Rtdx_funcRTDX_IsEnabled(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_IsEnabled(long jarg1);
  public final static native void set_Rtdx_funcRTDX_OnEvent(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_OnEvent(long jarg1);
  public final static native void set_Rtdx_funcRTDX_SetLogFileConfig(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_SetLogFileConfig(long jarg1);
  public final static native void set_Rtdx_funcRTDX_GetLogFileConfig(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_GetLogFileConfig(long jarg1);
  public final static native void set_Rtdx_funcRTDX_SetMainBufferConfig(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_SetMainBufferConfig(long jarg1);
  public final static native void set_Rtdx_funcRTDX_GetMainBufferConfig(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_GetMainBufferConfig(long jarg1);
  public final static native void set_Rtdx_funcRTDX_SetChannelBufferConfig(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_SetChannelBufferConfig(long jarg1);
  public final static native void set_Rtdx_funcRTDX_GetChannelBufferConfig(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_GetChannelBufferConfig(long jarg1);
  public final static native void set_Rtdx_funcRTDX_GetCapabilities(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_GetCapabilities(long jarg1);
  public final static native void set_Rtdx_funcRTDX_IsFlowHalted(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_IsFlowHalted(long jarg1);
  public final static native void set_Rtdx_funcRTDX_EmulatorCapabilities(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_EmulatorCapabilities(long jarg1);
  public final static native void set_Rtdx_funcRTDX_InternalTest(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_InternalTest(long jarg1);
  public final static native void set_Rtdx_funcRTDX_Target2HostTest(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_Target2HostTest(long jarg1);
  public final static native void set_Rtdx_funcRTDX_Host2TargetTest(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_Host2TargetTest(long jarg1);
  public final static native void set_Rtdx_funcRTDX_GetTestResult(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_GetTestResult(long jarg1);
  public final static native void set_Rtdx_funcRTDX_Init(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_Init(long jarg1);
  public final static native void set_Rtdx_funcRTDX_Quit(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_Quit(long jarg1);
  public final static native void set_Rtdx_funcRTDX_TestErr(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_TestErr(long jarg1);
  public final static native void set_Rtdx_funcRTDX_GetErrStr(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_GetErrStr(long jarg1);
  public final static native void set_Rtdx_funcRTDX_Erase(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_Erase(long jarg1);
  public final static native void set_Rtdx_funcRTDX_GetRev(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_GetRev(long jarg1);
  public final static native void set_Rtdx_funcRTDX_Record(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_Record(long jarg1);
  public final static native void set_Rtdx_funcRTDX_EraseLogFile(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_EraseLogFile(long jarg1);
  public final static native void set_Rtdx_funcRTDX_Command(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_Command(long jarg1);
  public final static native void set_Rtdx_funcRTDX_IsRTDXConfigurable(long jarg1, long jarg2);
  public final static native long get_Rtdx_funcRTDX_IsRTDXConfigurable(long jarg1);
  /**
   * Releases the object returned by new_Rtdx. After this call the long must not be passed to any
   * Rtdx_ entry, func pair or second delete.
   */
  public final static native void delete_Rtdx(long jarg1);
  /**
   * Returns a native Rtdx object as a long from a String argument, as new_Rtdx does. It pairs by
   * name with DestroyRtdx, just as new_Rtdx pairs with delete_Rtdx. Keep each allocation with its
   * own release routine so memory is not freed by a routine that did not allocate it.
   */
  public final static native long CreateRtdx(String jarg1);
  /**
   * Releases an object from CreateRtdx. As with every release entry here, the long is dead
   * afterwards and must be discarded by the caller.
   */
  public final static native void DestroyRtdx(long jarg1);
}
