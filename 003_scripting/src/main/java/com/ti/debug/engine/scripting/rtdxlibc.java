/*
 * Exposes the native RTDX library to Java as static methods that each forward to one native call
 * in rtdxlibcJNI and wrap the address it returns. Native memory is shared through raw addresses: a
 * wrapper's getCPtr gives the address sent down, and a returned address is turned into a wrapper.
 * Single-value cells follow a lifecycle of new or copy to allocate, assign to write, value to
 * read, and delete to free. Arrays are allocated with a count, indexed with getitem and setitem,
 * and freed with delete. CreateRtdx and DestroyRtdx bracket the life of the Rtdx object itself.
 */
package com.ti.debug.engine.scripting;

/**
 * Implementing rtdxlibcConstants lets callers reach the library's constants through this class
 * without qualifying them. Every member is static, so the class holds no state of its own; all
 * state lives in the native memory that its methods allocate and free.
 */
public class rtdxlibc implements rtdxlibcConstants {
  /**
   * Allocates one native RTDX_Variant cell and returns it uninitialised; write it with
   * pRTDX_Variant_assign before reading it.
   */
  public static RTDX_Variant new_pRTDX_Variant() {
    // The native side returns the new cell's address as a long, and zero means the allocation
    // produced nothing.
    long cPtr = rtdxlibcJNI.new_pRTDX_Variant();
    // A zero address becomes null rather than a wrapper around address zero. Under the SWIG
    // wrapper convention, the false second argument means the Java object does not own the memory,
    // so the caller must free it with delete_pRTDX_Variant.
    return (cPtr == 0) ? null : new RTDX_Variant(cPtr, false);
  }

  /**
   * Allocates a new native cell initialised from value, which is read through its address; the
   * result is a separate cell that must be freed on its own.
   */
  public static RTDX_Variant copy_pRTDX_Variant(RTDX_Variant value) {
    // getCPtr turns the Java wrapper into the native address that the copy reads from.
    long cPtr = rtdxlibcJNI.copy_pRTDX_Variant(RTDX_Variant.getCPtr(value));
    return (cPtr == 0) ? null : new RTDX_Variant(cPtr, false);
  }

  /**
   * Frees a cell made by new_pRTDX_Variant or copy_pRTDX_Variant. Call it once per cell, and stop
   * using the wrapper afterwards, because its address then points at released memory.
   */
  public static void delete_pRTDX_Variant(RTDX_Variant self) {
    rtdxlibcJNI.delete_pRTDX_Variant(RTDX_Variant.getCPtr(self));
  }

  /**
   * Overwrites the contents of the self cell with the contents of value; both must be live native
   * cells.
   */
  public static void pRTDX_Variant_assign(RTDX_Variant self, RTDX_Variant value) {
    rtdxlibcJNI.pRTDX_Variant_assign(RTDX_Variant.getCPtr(self), RTDX_Variant.getCPtr(value));
  }

  /**
   * Reads the cell's contents by value. The true flag marks the returned wrapper as owning the
   * native copy it wraps, so it needs no delete call. The result is wrapped without a zero check,
   * unlike the allocating methods.
   */
  public static RTDX_Variant pRTDX_Variant_value(RTDX_Variant self) {
    return new RTDX_Variant(rtdxlibcJNI.pRTDX_Variant_value(RTDX_Variant.getCPtr(self)), true);
  }

  /**
   * Same allocate, copy, delete, assign, value set as the RTDX_Variant methods above, applied to
   * one RTDX_SAFEARRAY cell.
   */
  public static RTDX_SAFEARRAY new_pRTDX_SAFEARRAY() {
    long cPtr = rtdxlibcJNI.new_pRTDX_SAFEARRAY();
    // Returns null when the native allocation yields address zero; otherwise the caller owns the
    // cell and must pass it to delete_pRTDX_SAFEARRAY.
    return (cPtr == 0) ? null : new RTDX_SAFEARRAY(cPtr, false);
  }

  public static RTDX_SAFEARRAY copy_pRTDX_SAFEARRAY(RTDX_SAFEARRAY value) {
    long cPtr = rtdxlibcJNI.copy_pRTDX_SAFEARRAY(RTDX_SAFEARRAY.getCPtr(value));
    return (cPtr == 0) ? null : new RTDX_SAFEARRAY(cPtr, false);
  }

  public static void delete_pRTDX_SAFEARRAY(RTDX_SAFEARRAY self) {
    rtdxlibcJNI.delete_pRTDX_SAFEARRAY(RTDX_SAFEARRAY.getCPtr(self));
  }

  /**
   * Copies the structure held at value into the cell at self, so later changes to value do not
   * show through self.
   */
  public static void pRTDX_SAFEARRAY_assign(RTDX_SAFEARRAY self, RTDX_SAFEARRAY value) {
    rtdxlibcJNI.pRTDX_SAFEARRAY_assign(RTDX_SAFEARRAY.getCPtr(self), RTDX_SAFEARRAY.getCPtr(value));
  }

  /**
   * Returns an owning wrapper (true flag) around the copy the native side makes, independent of
   * the cell passed in.
   */
  public static RTDX_SAFEARRAY pRTDX_SAFEARRAY_value(RTDX_SAFEARRAY self) {
    return new RTDX_SAFEARRAY(rtdxlibcJNI.pRTDX_SAFEARRAY_value(RTDX_SAFEARRAY.getCPtr(self)), true);
  }

  /**
   * Allocates one native int cell for a channel-type value. The Java type is the shared
   * SWIGTYPE_p_int, so nothing here stops it being passed to the methods of another int-backed
   * group.
   */
  public static SWIGTYPE_p_int new_pRTDX_CHAN_TYPE() {
    long cPtr = rtdxlibcJNI.new_pRTDX_CHAN_TYPE();
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  /**
   * Unlike the struct groups, copy takes the plain Java int value rather than a wrapper, because
   * the cell's element is a primitive.
   */
  public static SWIGTYPE_p_int copy_pRTDX_CHAN_TYPE(int value) {
    long cPtr = rtdxlibcJNI.copy_pRTDX_CHAN_TYPE(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  /**
   * Frees the int cell; each cell from new_pRTDX_CHAN_TYPE or copy_pRTDX_CHAN_TYPE should reach
   * this exactly once.
   */
  public static void delete_pRTDX_CHAN_TYPE(SWIGTYPE_p_int self) {
    rtdxlibcJNI.delete_pRTDX_CHAN_TYPE(SWIGTYPE_p_int.getCPtr(self));
  }

  /**
   * Stores value into the cell at self.
   */
  public static void pRTDX_CHAN_TYPE_assign(SWIGTYPE_p_int self, int value) {
    rtdxlibcJNI.pRTDX_CHAN_TYPE_assign(SWIGTYPE_p_int.getCPtr(self), value);
  }

  /**
   * Reads the int currently stored in the cell; no wrapper is created, so there is nothing to free
   * for the result.
   */
  public static int pRTDX_CHAN_TYPE_value(SWIGTYPE_p_int self) {
    return rtdxlibcJNI.pRTDX_CHAN_TYPE_value(SWIGTYPE_p_int.getCPtr(self));
  }

  /**
   * Int cell for a file open mode, with the same five-step lifecycle and the same SWIGTYPE_p_int
   * type as the channel-type cell.
   */
  public static SWIGTYPE_p_int new_pRTDX_FILE_OPEN_MODE() {
    long cPtr = rtdxlibcJNI.new_pRTDX_FILE_OPEN_MODE();
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  /**
   * Allocates the cell and writes value in one native call, saving a separate assign.
   */
  public static SWIGTYPE_p_int copy_pRTDX_FILE_OPEN_MODE(int value) {
    long cPtr = rtdxlibcJNI.copy_pRTDX_FILE_OPEN_MODE(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  public static void delete_pRTDX_FILE_OPEN_MODE(SWIGTYPE_p_int self) {
    rtdxlibcJNI.delete_pRTDX_FILE_OPEN_MODE(SWIGTYPE_p_int.getCPtr(self));
  }

  public static void pRTDX_FILE_OPEN_MODE_assign(SWIGTYPE_p_int self, int value) {
    rtdxlibcJNI.pRTDX_FILE_OPEN_MODE_assign(SWIGTYPE_p_int.getCPtr(self), value);
  }

  public static int pRTDX_FILE_OPEN_MODE_value(SWIGTYPE_p_int self) {
    return rtdxlibcJNI.pRTDX_FILE_OPEN_MODE_value(SWIGTYPE_p_int.getCPtr(self));
  }

  /**
   * Int cell for a channel status, typically allocated so native code can write a status into it;
   * read it back with pRTDX_CHAN_STATUS_value.
   */
  public static SWIGTYPE_p_int new_pRTDX_CHAN_STATUS() {
    long cPtr = rtdxlibcJNI.new_pRTDX_CHAN_STATUS();
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  public static SWIGTYPE_p_int copy_pRTDX_CHAN_STATUS(int value) {
    long cPtr = rtdxlibcJNI.copy_pRTDX_CHAN_STATUS(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  public static void delete_pRTDX_CHAN_STATUS(SWIGTYPE_p_int self) {
    rtdxlibcJNI.delete_pRTDX_CHAN_STATUS(SWIGTYPE_p_int.getCPtr(self));
  }

  public static void pRTDX_CHAN_STATUS_assign(SWIGTYPE_p_int self, int value) {
    rtdxlibcJNI.pRTDX_CHAN_STATUS_assign(SWIGTYPE_p_int.getCPtr(self), value);
  }

  /**
   * Returns whatever int the cell holds at the moment of the call, including a value written by
   * native code after the cell was allocated.
   */
  public static int pRTDX_CHAN_STATUS_value(SWIGTYPE_p_int self) {
    return rtdxlibcJNI.pRTDX_CHAN_STATUS_value(SWIGTYPE_p_int.getCPtr(self));
  }

  /**
   * Int cell for a log mode, again sharing SWIGTYPE_p_int with the other enumeration-like groups.
   */
  public static SWIGTYPE_p_int new_pRTDX_LOG_MODE() {
    long cPtr = rtdxlibcJNI.new_pRTDX_LOG_MODE();
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  public static SWIGTYPE_p_int copy_pRTDX_LOG_MODE(int value) {
    long cPtr = rtdxlibcJNI.copy_pRTDX_LOG_MODE(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  public static void delete_pRTDX_LOG_MODE(SWIGTYPE_p_int self) {
    rtdxlibcJNI.delete_pRTDX_LOG_MODE(SWIGTYPE_p_int.getCPtr(self));
  }

  /**
   * Writes the given mode value into the cell.
   */
  public static void pRTDX_LOG_MODE_assign(SWIGTYPE_p_int self, int value) {
    rtdxlibcJNI.pRTDX_LOG_MODE_assign(SWIGTYPE_p_int.getCPtr(self), value);
  }

  public static int pRTDX_LOG_MODE_value(SWIGTYPE_p_int self) {
    return rtdxlibcJNI.pRTDX_LOG_MODE_value(SWIGTYPE_p_int.getCPtr(self));
  }

  /**
   * Cell for an address value. A native unsigned long is carried as a Java long, so an address
   * such as 3000000000, which exceeds Integer.MAX_VALUE, still passes through without turning
   * negative.
   */
  public static SWIGTYPE_p_unsigned_long new_pRTDX_ADDR_TYPE() {
    long cPtr = rtdxlibcJNI.new_pRTDX_ADDR_TYPE();
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_long(cPtr, false);
  }

  /**
   * Allocates the address cell and initialises it with value in a single call.
   */
  public static SWIGTYPE_p_unsigned_long copy_pRTDX_ADDR_TYPE(long value) {
    long cPtr = rtdxlibcJNI.copy_pRTDX_ADDR_TYPE(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_long(cPtr, false);
  }

  public static void delete_pRTDX_ADDR_TYPE(SWIGTYPE_p_unsigned_long self) {
    rtdxlibcJNI.delete_pRTDX_ADDR_TYPE(SWIGTYPE_p_unsigned_long.getCPtr(self));
  }

  public static void pRTDX_ADDR_TYPE_assign(SWIGTYPE_p_unsigned_long self, long value) {
    rtdxlibcJNI.pRTDX_ADDR_TYPE_assign(SWIGTYPE_p_unsigned_long.getCPtr(self), value);
  }

  /**
   * Returns the stored address as a Java long.
   */
  public static long pRTDX_ADDR_TYPE_value(SWIGTYPE_p_unsigned_long self) {
    return rtdxlibcJNI.pRTDX_ADDR_TYPE_value(SWIGTYPE_p_unsigned_long.getCPtr(self));
  }

  /**
   * Cell for a byte value. The native unsigned char travels as a Java short so its whole range 0
   * to 255 fits: 200 stays 200, whereas a Java byte would read it as -56.
   */
  public static SWIGTYPE_p_unsigned_char new_pRTDX_BYTE_TYPE() {
    long cPtr = rtdxlibcJNI.new_pRTDX_BYTE_TYPE();
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  /**
   * value should lie in 0 to 255 to fit the unsigned char cell.
   */
  public static SWIGTYPE_p_unsigned_char copy_pRTDX_BYTE_TYPE(short value) {
    long cPtr = rtdxlibcJNI.copy_pRTDX_BYTE_TYPE(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public static void delete_pRTDX_BYTE_TYPE(SWIGTYPE_p_unsigned_char self) {
    rtdxlibcJNI.delete_pRTDX_BYTE_TYPE(SWIGTYPE_p_unsigned_char.getCPtr(self));
  }

  /**
   * Writes a byte value, carried as a short, into the cell.
   */
  public static void pRTDX_BYTE_TYPE_assign(SWIGTYPE_p_unsigned_char self, short value) {
    rtdxlibcJNI.pRTDX_BYTE_TYPE_assign(SWIGTYPE_p_unsigned_char.getCPtr(self), value);
  }

  /**
   * Returns the stored byte widened to short, so the result is never negative for data written as
   * an unsigned char.
   */
  public static short pRTDX_BYTE_TYPE_value(SWIGTYPE_p_unsigned_char self) {
    return rtdxlibcJNI.pRTDX_BYTE_TYPE_value(SWIGTYPE_p_unsigned_char.getCPtr(self));
  }

  /**
   * Single float cell; the value crosses JNI as a Java float with no conversion.
   */
  public static SWIGTYPE_p_float new_pRTDX_FLOAT_TYPE() {
    long cPtr = rtdxlibcJNI.new_pRTDX_FLOAT_TYPE();
    return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
  }

  public static SWIGTYPE_p_float copy_pRTDX_FLOAT_TYPE(float value) {
    long cPtr = rtdxlibcJNI.copy_pRTDX_FLOAT_TYPE(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
  }

  public static void delete_pRTDX_FLOAT_TYPE(SWIGTYPE_p_float self) {
    rtdxlibcJNI.delete_pRTDX_FLOAT_TYPE(SWIGTYPE_p_float.getCPtr(self));
  }

  /**
   * Writes the float into the cell.
   */
  public static void pRTDX_FLOAT_TYPE_assign(SWIGTYPE_p_float self, float value) {
    rtdxlibcJNI.pRTDX_FLOAT_TYPE_assign(SWIGTYPE_p_float.getCPtr(self), value);
  }

  public static float pRTDX_FLOAT_TYPE_value(SWIGTYPE_p_float self) {
    return rtdxlibcJNI.pRTDX_FLOAT_TYPE_value(SWIGTYPE_p_float.getCPtr(self));
  }

  /**
   * Single double cell, following the same lifecycle as the float cell.
   */
  public static SWIGTYPE_p_double new_pRTDX_DOUBLE_TYPE() {
    long cPtr = rtdxlibcJNI.new_pRTDX_DOUBLE_TYPE();
    return (cPtr == 0) ? null : new SWIGTYPE_p_double(cPtr, false);
  }

  public static SWIGTYPE_p_double copy_pRTDX_DOUBLE_TYPE(double value) {
    long cPtr = rtdxlibcJNI.copy_pRTDX_DOUBLE_TYPE(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_double(cPtr, false);
  }

  public static void delete_pRTDX_DOUBLE_TYPE(SWIGTYPE_p_double self) {
    rtdxlibcJNI.delete_pRTDX_DOUBLE_TYPE(SWIGTYPE_p_double.getCPtr(self));
  }

  /**
   * Writes the double into the cell.
   */
  public static void pRTDX_DOUBLE_TYPE_assign(SWIGTYPE_p_double self, double value) {
    rtdxlibcJNI.pRTDX_DOUBLE_TYPE_assign(SWIGTYPE_p_double.getCPtr(self), value);
  }

  public static double pRTDX_DOUBLE_TYPE_value(SWIGTYPE_p_double self) {
    return rtdxlibcJNI.pRTDX_DOUBLE_TYPE_value(SWIGTYPE_p_double.getCPtr(self));
  }

  /**
   * Cell for a 16-bit integer, carried as a Java short.
   */
  public static SWIGTYPE_p_short new_pRTDX_INT16_TYPE() {
    long cPtr = rtdxlibcJNI.new_pRTDX_INT16_TYPE();
    return (cPtr == 0) ? null : new SWIGTYPE_p_short(cPtr, false);
  }

  public static SWIGTYPE_p_short copy_pRTDX_INT16_TYPE(short value) {
    long cPtr = rtdxlibcJNI.copy_pRTDX_INT16_TYPE(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_short(cPtr, false);
  }

  public static void delete_pRTDX_INT16_TYPE(SWIGTYPE_p_short self) {
    rtdxlibcJNI.delete_pRTDX_INT16_TYPE(SWIGTYPE_p_short.getCPtr(self));
  }

  /**
   * Writes the 16-bit value into the cell.
   */
  public static void pRTDX_INT16_TYPE_assign(SWIGTYPE_p_short self, short value) {
    rtdxlibcJNI.pRTDX_INT16_TYPE_assign(SWIGTYPE_p_short.getCPtr(self), value);
  }

  public static short pRTDX_INT16_TYPE_value(SWIGTYPE_p_short self) {
    return rtdxlibcJNI.pRTDX_INT16_TYPE_value(SWIGTYPE_p_short.getCPtr(self));
  }

  /**
   * Cell for a 32-bit integer. The pointer type is SWIGTYPE_p_long, while values cross as a Java
   * int in copy, assign and value.
   */
  public static SWIGTYPE_p_long new_pRTDX_INT32_TYPE() {
    long cPtr = rtdxlibcJNI.new_pRTDX_INT32_TYPE();
    return (cPtr == 0) ? null : new SWIGTYPE_p_long(cPtr, false);
  }

  /**
   * Allocates the cell and stores the Java int in it.
   */
  public static SWIGTYPE_p_long copy_pRTDX_INT32_TYPE(int value) {
    long cPtr = rtdxlibcJNI.copy_pRTDX_INT32_TYPE(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_long(cPtr, false);
  }

  public static void delete_pRTDX_INT32_TYPE(SWIGTYPE_p_long self) {
    rtdxlibcJNI.delete_pRTDX_INT32_TYPE(SWIGTYPE_p_long.getCPtr(self));
  }

  public static void pRTDX_INT32_TYPE_assign(SWIGTYPE_p_long self, int value) {
    rtdxlibcJNI.pRTDX_INT32_TYPE_assign(SWIGTYPE_p_long.getCPtr(self), value);
  }

  /**
   * Returns the stored 32-bit value as a Java int.
   */
  public static int pRTDX_INT32_TYPE_value(SWIGTYPE_p_long self) {
    return rtdxlibcJNI.pRTDX_INT32_TYPE_value(SWIGTYPE_p_long.getCPtr(self));
  }

  /**
   * Allocates a native cell that holds one char pointer, so its wrapper is SWIGTYPE_p_p_char.
   */
  public static SWIGTYPE_p_p_char new_pRTDX_STRING_TYPE() {
    long cPtr = rtdxlibcJNI.new_pRTDX_STRING_TYPE();
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_char(cPtr, false);
  }

  /**
   * The Java String is handed to the native side, which stores a character pointer for it in the
   * new cell.
   */
  public static SWIGTYPE_p_p_char copy_pRTDX_STRING_TYPE(String value) {
    long cPtr = rtdxlibcJNI.copy_pRTDX_STRING_TYPE(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_char(cPtr, false);
  }

  public static void delete_pRTDX_STRING_TYPE(SWIGTYPE_p_p_char self) {
    rtdxlibcJNI.delete_pRTDX_STRING_TYPE(SWIGTYPE_p_p_char.getCPtr(self));
  }

  /**
   * Replaces the string pointer held in the cell with one for value.
   */
  public static void pRTDX_STRING_TYPE_assign(SWIGTYPE_p_p_char self, String value) {
    rtdxlibcJNI.pRTDX_STRING_TYPE_assign(SWIGTYPE_p_p_char.getCPtr(self), value);
  }

  /**
   * Reads the cell's character pointer back as a Java String.
   */
  public static String pRTDX_STRING_TYPE_value(SWIGTYPE_p_p_char self) {
    return rtdxlibcJNI.pRTDX_STRING_TYPE_value(SWIGTYPE_p_p_char.getCPtr(self));
  }

  /**
   * Cell for a boolean, held as an int and using the shared SWIGTYPE_p_int type.
   */
  public static SWIGTYPE_p_int new_pRTDX_BOOL_TYPE() {
    long cPtr = rtdxlibcJNI.new_pRTDX_BOOL_TYPE();
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  public static SWIGTYPE_p_int copy_pRTDX_BOOL_TYPE(int value) {
    long cPtr = rtdxlibcJNI.copy_pRTDX_BOOL_TYPE(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  public static void delete_pRTDX_BOOL_TYPE(SWIGTYPE_p_int self) {
    rtdxlibcJNI.delete_pRTDX_BOOL_TYPE(SWIGTYPE_p_int.getCPtr(self));
  }

  /**
   * Writes the int form of the boolean into the cell.
   */
  public static void pRTDX_BOOL_TYPE_assign(SWIGTYPE_p_int self, int value) {
    rtdxlibcJNI.pRTDX_BOOL_TYPE_assign(SWIGTYPE_p_int.getCPtr(self), value);
  }

  public static int pRTDX_BOOL_TYPE_value(SWIGTYPE_p_int self) {
    return rtdxlibcJNI.pRTDX_BOOL_TYPE_value(SWIGTYPE_p_int.getCPtr(self));
  }

  /**
   * Allocates a cell that holds one native handle (a void pointer), so the wrapper type is a
   * pointer to a pointer.
   */
  public static SWIGTYPE_p_p_void new_pRTDX_HANDLE_TYPE() {
    long cPtr = rtdxlibcJNI.new_pRTDX_HANDLE_TYPE();
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_void(cPtr, false);
  }

  /**
   * Allocates the cell and stores in it the address carried by the value wrapper.
   */
  public static SWIGTYPE_p_p_void copy_pRTDX_HANDLE_TYPE(SWIGTYPE_p_void value) {
    long cPtr = rtdxlibcJNI.copy_pRTDX_HANDLE_TYPE(SWIGTYPE_p_void.getCPtr(value));
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_void(cPtr, false);
  }

  public static void delete_pRTDX_HANDLE_TYPE(SWIGTYPE_p_p_void self) {
    rtdxlibcJNI.delete_pRTDX_HANDLE_TYPE(SWIGTYPE_p_p_void.getCPtr(self));
  }

  /**
   * Replaces the handle stored in the cell with the address of value.
   */
  public static void pRTDX_HANDLE_TYPE_assign(SWIGTYPE_p_p_void self, SWIGTYPE_p_void value) {
    rtdxlibcJNI.pRTDX_HANDLE_TYPE_assign(SWIGTYPE_p_p_void.getCPtr(self), SWIGTYPE_p_void.getCPtr(value));
  }

  /**
   * Reads the handle out of the cell. Zero becomes null, and a non-zero handle is wrapped without
   * ownership (false), so dropping the wrapper does not release the handle.
   */
  public static SWIGTYPE_p_void pRTDX_HANDLE_TYPE_value(SWIGTYPE_p_p_void self) {
    long cPtr = rtdxlibcJNI.pRTDX_HANDLE_TYPE_value(SWIGTYPE_p_p_void.getCPtr(self));
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  /**
   * Int cell for a return code, for example to hold a status written by a native call.
   */
  public static SWIGTYPE_p_int new_pRTDX_RETURN_TYPE() {
    long cPtr = rtdxlibcJNI.new_pRTDX_RETURN_TYPE();
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  public static SWIGTYPE_p_int copy_pRTDX_RETURN_TYPE(int value) {
    long cPtr = rtdxlibcJNI.copy_pRTDX_RETURN_TYPE(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  public static void delete_pRTDX_RETURN_TYPE(SWIGTYPE_p_int self) {
    rtdxlibcJNI.delete_pRTDX_RETURN_TYPE(SWIGTYPE_p_int.getCPtr(self));
  }

  public static void pRTDX_RETURN_TYPE_assign(SWIGTYPE_p_int self, int value) {
    rtdxlibcJNI.pRTDX_RETURN_TYPE_assign(SWIGTYPE_p_int.getCPtr(self), value);
  }

  /**
   * Returns the stored return code as an int.
   */
  public static int pRTDX_RETURN_TYPE_value(SWIGTYPE_p_int self) {
    return rtdxlibcJNI.pRTDX_RETURN_TYPE_value(SWIGTYPE_p_int.getCPtr(self));
  }

  /**
   * Cell for a channel identifier, laid out like the handle cell: a slot holding one void pointer.
   */
  public static SWIGTYPE_p_p_void new_pRTDX_CHAN_ID() {
    long cPtr = rtdxlibcJNI.new_pRTDX_CHAN_ID();
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_void(cPtr, false);
  }

  /**
   * Allocates a channel-id cell preset to the address wrapped by value.
   */
  public static SWIGTYPE_p_p_void copy_pRTDX_CHAN_ID(SWIGTYPE_p_void value) {
    long cPtr = rtdxlibcJNI.copy_pRTDX_CHAN_ID(SWIGTYPE_p_void.getCPtr(value));
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_void(cPtr, false);
  }

  public static void delete_pRTDX_CHAN_ID(SWIGTYPE_p_p_void self) {
    rtdxlibcJNI.delete_pRTDX_CHAN_ID(SWIGTYPE_p_p_void.getCPtr(self));
  }

  public static void pRTDX_CHAN_ID_assign(SWIGTYPE_p_p_void self, SWIGTYPE_p_void value) {
    rtdxlibcJNI.pRTDX_CHAN_ID_assign(SWIGTYPE_p_p_void.getCPtr(self), SWIGTYPE_p_void.getCPtr(value));
  }

  /**
   * Returns the stored channel id, or null when the stored pointer is zero; the wrapper does not
   * own what it points to.
   */
  public static SWIGTYPE_p_void pRTDX_CHAN_ID_value(SWIGTYPE_p_p_void self) {
    long cPtr = rtdxlibcJNI.pRTDX_CHAN_ID_value(SWIGTYPE_p_p_void.getCPtr(self));
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  /**
   * Allocates one RTDX_modequery structure cell, following the same lifecycle as the other
   * structure groups.
   */
  public static RTDX_modequery new_pRTDX_modequery() {
    long cPtr = rtdxlibcJNI.new_pRTDX_modequery();
    return (cPtr == 0) ? null : new RTDX_modequery(cPtr, false);
  }

  public static RTDX_modequery copy_pRTDX_modequery(RTDX_modequery value) {
    long cPtr = rtdxlibcJNI.copy_pRTDX_modequery(RTDX_modequery.getCPtr(value));
    return (cPtr == 0) ? null : new RTDX_modequery(cPtr, false);
  }

  public static void delete_pRTDX_modequery(RTDX_modequery self) {
    rtdxlibcJNI.delete_pRTDX_modequery(RTDX_modequery.getCPtr(self));
  }

  /**
   * Copies the structure at value into the cell at self.
   */
  public static void pRTDX_modequery_assign(RTDX_modequery self, RTDX_modequery value) {
    rtdxlibcJNI.pRTDX_modequery_assign(RTDX_modequery.getCPtr(self), RTDX_modequery.getCPtr(value));
  }

  /**
   * Returns an owning wrapper (true) around a native copy of the structure, with no zero check.
   */
  public static RTDX_modequery pRTDX_modequery_value(RTDX_modequery self) {
    return new RTDX_modequery(rtdxlibcJNI.pRTDX_modequery_value(RTDX_modequery.getCPtr(self)), true);
  }

  /**
   * Int cell for link mode values.
   */
  public static SWIGTYPE_p_int new_pRTDX_linkmodes() {
    long cPtr = rtdxlibcJNI.new_pRTDX_linkmodes();
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  public static SWIGTYPE_p_int copy_pRTDX_linkmodes(int value) {
    long cPtr = rtdxlibcJNI.copy_pRTDX_linkmodes(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  public static void delete_pRTDX_linkmodes(SWIGTYPE_p_int self) {
    rtdxlibcJNI.delete_pRTDX_linkmodes(SWIGTYPE_p_int.getCPtr(self));
  }

  /**
   * Writes the link mode into the cell.
   */
  public static void pRTDX_linkmodes_assign(SWIGTYPE_p_int self, int value) {
    rtdxlibcJNI.pRTDX_linkmodes_assign(SWIGTYPE_p_int.getCPtr(self), value);
  }

  public static int pRTDX_linkmodes_value(SWIGTYPE_p_int self) {
    return rtdxlibcJNI.pRTDX_linkmodes_value(SWIGTYPE_p_int.getCPtr(self));
  }

  /**
   * Allocates one RTDX_HWmode structure cell; free it with delete_pRTDX_HWmode.
   */
  public static RTDX_HWmode new_pRTDX_HWmode() {
    long cPtr = rtdxlibcJNI.new_pRTDX_HWmode();
    return (cPtr == 0) ? null : new RTDX_HWmode(cPtr, false);
  }

  public static RTDX_HWmode copy_pRTDX_HWmode(RTDX_HWmode value) {
    long cPtr = rtdxlibcJNI.copy_pRTDX_HWmode(RTDX_HWmode.getCPtr(value));
    return (cPtr == 0) ? null : new RTDX_HWmode(cPtr, false);
  }

  public static void delete_pRTDX_HWmode(RTDX_HWmode self) {
    rtdxlibcJNI.delete_pRTDX_HWmode(RTDX_HWmode.getCPtr(self));
  }

  public static void pRTDX_HWmode_assign(RTDX_HWmode self, RTDX_HWmode value) {
    rtdxlibcJNI.pRTDX_HWmode_assign(RTDX_HWmode.getCPtr(self), RTDX_HWmode.getCPtr(value));
  }

  /**
   * Returns an owning copy of the stored hardware-mode structure.
   */
  public static RTDX_HWmode pRTDX_HWmode_value(RTDX_HWmode self) {
    return new RTDX_HWmode(rtdxlibcJNI.pRTDX_HWmode_value(RTDX_HWmode.getCPtr(self)), true);
  }

  /**
   * Allocates one RTDX_EMUinfo structure cell; free it with delete_pRTDX_EMUinfo.
   */
  public static RTDX_EMUinfo new_pRTDX_EMUinfo() {
    long cPtr = rtdxlibcJNI.new_pRTDX_EMUinfo();
    return (cPtr == 0) ? null : new RTDX_EMUinfo(cPtr, false);
  }

  public static RTDX_EMUinfo copy_pRTDX_EMUinfo(RTDX_EMUinfo value) {
    long cPtr = rtdxlibcJNI.copy_pRTDX_EMUinfo(RTDX_EMUinfo.getCPtr(value));
    return (cPtr == 0) ? null : new RTDX_EMUinfo(cPtr, false);
  }

  public static void delete_pRTDX_EMUinfo(RTDX_EMUinfo self) {
    rtdxlibcJNI.delete_pRTDX_EMUinfo(RTDX_EMUinfo.getCPtr(self));
  }

  public static void pRTDX_EMUinfo_assign(RTDX_EMUinfo self, RTDX_EMUinfo value) {
    rtdxlibcJNI.pRTDX_EMUinfo_assign(RTDX_EMUinfo.getCPtr(self), RTDX_EMUinfo.getCPtr(value));
  }

  /**
   * Returns an owning copy of the stored emulator-info structure.
   */
  public static RTDX_EMUinfo pRTDX_EMUinfo_value(RTDX_EMUinfo self) {
    return new RTDX_EMUinfo(rtdxlibcJNI.pRTDX_EMUinfo_value(RTDX_EMUinfo.getCPtr(self)), true);
  }

  /**
   * Allocates a native array of nelements channel-type ints. The wrapper carries only the start
   * address, not the length, so the caller must remember nelements.
   */
  public static SWIGTYPE_p_int new_aRTDX_CHAN_TYPE(int nelements) {
    long cPtr = rtdxlibcJNI.new_aRTDX_CHAN_TYPE(nelements);
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  /**
   * Frees the whole array that new_aRTDX_CHAN_TYPE allocated; pass the wrapper that allocation
   * returned.
   */
  public static void delete_aRTDX_CHAN_TYPE(SWIGTYPE_p_int ary) {
    rtdxlibcJNI.delete_aRTDX_CHAN_TYPE(SWIGTYPE_p_int.getCPtr(ary));
  }

  /**
   * index is passed through with no Java-side range check, so it must lie in 0 to nelements-1 of
   * the allocation; for a 4-element array, 0 to 3.
   */
  public static int aRTDX_CHAN_TYPE_getitem(SWIGTYPE_p_int ary, int index) {
    return rtdxlibcJNI.aRTDX_CHAN_TYPE_getitem(SWIGTYPE_p_int.getCPtr(ary), index);
  }

  /**
   * Stores value at position index, under the same 0 to nelements-1 precondition as getitem.
   */
  public static void aRTDX_CHAN_TYPE_setitem(SWIGTYPE_p_int ary, int index, int value) {
    rtdxlibcJNI.aRTDX_CHAN_TYPE_setitem(SWIGTYPE_p_int.getCPtr(ary), index, value);
  }

  /**
   * Array of file open mode ints, with the same count-based allocation and unchecked indexing.
   */
  public static SWIGTYPE_p_int new_aRTDX_FILE_OPEN_MODE(int nelements) {
    long cPtr = rtdxlibcJNI.new_aRTDX_FILE_OPEN_MODE(nelements);
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  public static void delete_aRTDX_FILE_OPEN_MODE(SWIGTYPE_p_int ary) {
    rtdxlibcJNI.delete_aRTDX_FILE_OPEN_MODE(SWIGTYPE_p_int.getCPtr(ary));
  }

  public static int aRTDX_FILE_OPEN_MODE_getitem(SWIGTYPE_p_int ary, int index) {
    return rtdxlibcJNI.aRTDX_FILE_OPEN_MODE_getitem(SWIGTYPE_p_int.getCPtr(ary), index);
  }

  public static void aRTDX_FILE_OPEN_MODE_setitem(SWIGTYPE_p_int ary, int index, int value) {
    rtdxlibcJNI.aRTDX_FILE_OPEN_MODE_setitem(SWIGTYPE_p_int.getCPtr(ary), index, value);
  }

  /**
   * Array of channel status ints.
   */
  public static SWIGTYPE_p_int new_aRTDX_CHAN_STATUS(int nelements) {
    long cPtr = rtdxlibcJNI.new_aRTDX_CHAN_STATUS(nelements);
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  public static void delete_aRTDX_CHAN_STATUS(SWIGTYPE_p_int ary) {
    rtdxlibcJNI.delete_aRTDX_CHAN_STATUS(SWIGTYPE_p_int.getCPtr(ary));
  }

  public static int aRTDX_CHAN_STATUS_getitem(SWIGTYPE_p_int ary, int index) {
    return rtdxlibcJNI.aRTDX_CHAN_STATUS_getitem(SWIGTYPE_p_int.getCPtr(ary), index);
  }

  public static void aRTDX_CHAN_STATUS_setitem(SWIGTYPE_p_int ary, int index, int value) {
    rtdxlibcJNI.aRTDX_CHAN_STATUS_setitem(SWIGTYPE_p_int.getCPtr(ary), index, value);
  }

  /**
   * Array of log mode ints.
   */
  public static SWIGTYPE_p_int new_aRTDX_LOG_MODE(int nelements) {
    long cPtr = rtdxlibcJNI.new_aRTDX_LOG_MODE(nelements);
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  public static void delete_aRTDX_LOG_MODE(SWIGTYPE_p_int ary) {
    rtdxlibcJNI.delete_aRTDX_LOG_MODE(SWIGTYPE_p_int.getCPtr(ary));
  }

  public static int aRTDX_LOG_MODE_getitem(SWIGTYPE_p_int ary, int index) {
    return rtdxlibcJNI.aRTDX_LOG_MODE_getitem(SWIGTYPE_p_int.getCPtr(ary), index);
  }

  public static void aRTDX_LOG_MODE_setitem(SWIGTYPE_p_int ary, int index, int value) {
    rtdxlibcJNI.aRTDX_LOG_MODE_setitem(SWIGTYPE_p_int.getCPtr(ary), index, value);
  }

  /**
   * Array of addresses whose elements cross as Java longs, for the same unsigned range reason as
   * the single address cell.
   */
  public static SWIGTYPE_p_unsigned_long new_aRTDX_ADDR_TYPE(int nelements) {
    long cPtr = rtdxlibcJNI.new_aRTDX_ADDR_TYPE(nelements);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_long(cPtr, false);
  }

  public static void delete_aRTDX_ADDR_TYPE(SWIGTYPE_p_unsigned_long ary) {
    rtdxlibcJNI.delete_aRTDX_ADDR_TYPE(SWIGTYPE_p_unsigned_long.getCPtr(ary));
  }

  public static long aRTDX_ADDR_TYPE_getitem(SWIGTYPE_p_unsigned_long ary, int index) {
    return rtdxlibcJNI.aRTDX_ADDR_TYPE_getitem(SWIGTYPE_p_unsigned_long.getCPtr(ary), index);
  }

  public static void aRTDX_ADDR_TYPE_setitem(SWIGTYPE_p_unsigned_long ary, int index, long value) {
    rtdxlibcJNI.aRTDX_ADDR_TYPE_setitem(SWIGTYPE_p_unsigned_long.getCPtr(ary), index, value);
  }

  /**
   * Array of unsigned bytes whose elements cross as Java shorts, so each element reads back as 0
   * to 255.
   */
  public static SWIGTYPE_p_unsigned_char new_aRTDX_BYTE_TYPE(int nelements) {
    long cPtr = rtdxlibcJNI.new_aRTDX_BYTE_TYPE(nelements);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public static void delete_aRTDX_BYTE_TYPE(SWIGTYPE_p_unsigned_char ary) {
    rtdxlibcJNI.delete_aRTDX_BYTE_TYPE(SWIGTYPE_p_unsigned_char.getCPtr(ary));
  }

  public static short aRTDX_BYTE_TYPE_getitem(SWIGTYPE_p_unsigned_char ary, int index) {
    return rtdxlibcJNI.aRTDX_BYTE_TYPE_getitem(SWIGTYPE_p_unsigned_char.getCPtr(ary), index);
  }

  public static void aRTDX_BYTE_TYPE_setitem(SWIGTYPE_p_unsigned_char ary, int index, short value) {
    rtdxlibcJNI.aRTDX_BYTE_TYPE_setitem(SWIGTYPE_p_unsigned_char.getCPtr(ary), index, value);
  }

  /**
   * Array of floats.
   */
  public static SWIGTYPE_p_float new_aRTDX_FLOAT_TYPE(int nelements) {
    long cPtr = rtdxlibcJNI.new_aRTDX_FLOAT_TYPE(nelements);
    return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
  }

  public static void delete_aRTDX_FLOAT_TYPE(SWIGTYPE_p_float ary) {
    rtdxlibcJNI.delete_aRTDX_FLOAT_TYPE(SWIGTYPE_p_float.getCPtr(ary));
  }

  public static float aRTDX_FLOAT_TYPE_getitem(SWIGTYPE_p_float ary, int index) {
    return rtdxlibcJNI.aRTDX_FLOAT_TYPE_getitem(SWIGTYPE_p_float.getCPtr(ary), index);
  }

  public static void aRTDX_FLOAT_TYPE_setitem(SWIGTYPE_p_float ary, int index, float value) {
    rtdxlibcJNI.aRTDX_FLOAT_TYPE_setitem(SWIGTYPE_p_float.getCPtr(ary), index, value);
  }

  /**
   * Array of doubles.
   */
  public static SWIGTYPE_p_double new_aRTDX_DOUBLE_TYPE(int nelements) {
    long cPtr = rtdxlibcJNI.new_aRTDX_DOUBLE_TYPE(nelements);
    return (cPtr == 0) ? null : new SWIGTYPE_p_double(cPtr, false);
  }

  public static void delete_aRTDX_DOUBLE_TYPE(SWIGTYPE_p_double ary) {
    rtdxlibcJNI.delete_aRTDX_DOUBLE_TYPE(SWIGTYPE_p_double.getCPtr(ary));
  }

  public static double aRTDX_DOUBLE_TYPE_getitem(SWIGTYPE_p_double ary, int index) {
    return rtdxlibcJNI.aRTDX_DOUBLE_TYPE_getitem(SWIGTYPE_p_double.getCPtr(ary), index);
  }

  public static void aRTDX_DOUBLE_TYPE_setitem(SWIGTYPE_p_double ary, int index, double value) {
    rtdxlibcJNI.aRTDX_DOUBLE_TYPE_setitem(SWIGTYPE_p_double.getCPtr(ary), index, value);
  }

  /**
   * Array of 16-bit integers carried as shorts.
   */
  public static SWIGTYPE_p_short new_aRTDX_INT16_TYPE(int nelements) {
    long cPtr = rtdxlibcJNI.new_aRTDX_INT16_TYPE(nelements);
    return (cPtr == 0) ? null : new SWIGTYPE_p_short(cPtr, false);
  }

  public static void delete_aRTDX_INT16_TYPE(SWIGTYPE_p_short ary) {
    rtdxlibcJNI.delete_aRTDX_INT16_TYPE(SWIGTYPE_p_short.getCPtr(ary));
  }

  public static short aRTDX_INT16_TYPE_getitem(SWIGTYPE_p_short ary, int index) {
    return rtdxlibcJNI.aRTDX_INT16_TYPE_getitem(SWIGTYPE_p_short.getCPtr(ary), index);
  }

  public static void aRTDX_INT16_TYPE_setitem(SWIGTYPE_p_short ary, int index, short value) {
    rtdxlibcJNI.aRTDX_INT16_TYPE_setitem(SWIGTYPE_p_short.getCPtr(ary), index, value);
  }

  /**
   * Array of 32-bit integers typed SWIGTYPE_p_long, whose elements cross as Java ints.
   */
  public static SWIGTYPE_p_long new_aRTDX_INT32_TYPE(int nelements) {
    long cPtr = rtdxlibcJNI.new_aRTDX_INT32_TYPE(nelements);
    return (cPtr == 0) ? null : new SWIGTYPE_p_long(cPtr, false);
  }

  public static void delete_aRTDX_INT32_TYPE(SWIGTYPE_p_long ary) {
    rtdxlibcJNI.delete_aRTDX_INT32_TYPE(SWIGTYPE_p_long.getCPtr(ary));
  }

  public static int aRTDX_INT32_TYPE_getitem(SWIGTYPE_p_long ary, int index) {
    return rtdxlibcJNI.aRTDX_INT32_TYPE_getitem(SWIGTYPE_p_long.getCPtr(ary), index);
  }

  public static void aRTDX_INT32_TYPE_setitem(SWIGTYPE_p_long ary, int index, int value) {
    rtdxlibcJNI.aRTDX_INT32_TYPE_setitem(SWIGTYPE_p_long.getCPtr(ary), index, value);
  }

  /**
   * Array of 64-bit integers. Unlike the other arrays, elements are handled through
   * SWIGTYPE_p___int64 wrappers rather than a Java primitive.
   */
  public static SWIGTYPE_p___int64 new_aRTDX_INT64_TYPE(int nelements) {
    long cPtr = rtdxlibcJNI.new_aRTDX_INT64_TYPE(nelements);
    return (cPtr == 0) ? null : new SWIGTYPE_p___int64(cPtr, false);
  }

  public static void delete_aRTDX_INT64_TYPE(SWIGTYPE_p___int64 ary) {
    rtdxlibcJNI.delete_aRTDX_INT64_TYPE(SWIGTYPE_p___int64.getCPtr(ary));
  }

  /**
   * Each call wraps a native copy of the element with the owning flag (true), so every call
   * returns a new, independent object rather than a view into the array.
   */
  public static SWIGTYPE_p___int64 aRTDX_INT64_TYPE_getitem(SWIGTYPE_p___int64 ary, int index) {
    return new SWIGTYPE_p___int64(rtdxlibcJNI.aRTDX_INT64_TYPE_getitem(SWIGTYPE_p___int64.getCPtr(ary), index), true);
  }

  /**
   * Copies the element pointed to by the value wrapper into position index.
   */
  public static void aRTDX_INT64_TYPE_setitem(SWIGTYPE_p___int64 ary, int index, SWIGTYPE_p___int64 value) {
    rtdxlibcJNI.aRTDX_INT64_TYPE_setitem(SWIGTYPE_p___int64.getCPtr(ary), index, SWIGTYPE_p___int64.getCPtr(value));
  }

  /**
   * Array of nelements string pointers; getitem and setitem convert between element pointers and
   * Java Strings.
   */
  public static SWIGTYPE_p_p_char new_aRTDX_STRING_TYPE(int nelements) {
    long cPtr = rtdxlibcJNI.new_aRTDX_STRING_TYPE(nelements);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_char(cPtr, false);
  }

  public static void delete_aRTDX_STRING_TYPE(SWIGTYPE_p_p_char ary) {
    rtdxlibcJNI.delete_aRTDX_STRING_TYPE(SWIGTYPE_p_p_char.getCPtr(ary));
  }

  public static String aRTDX_STRING_TYPE_getitem(SWIGTYPE_p_p_char ary, int index) {
    return rtdxlibcJNI.aRTDX_STRING_TYPE_getitem(SWIGTYPE_p_p_char.getCPtr(ary), index);
  }

  /**
   * Stores a pointer for the given String at position index.
   */
  public static void aRTDX_STRING_TYPE_setitem(SWIGTYPE_p_p_char ary, int index, String value) {
    rtdxlibcJNI.aRTDX_STRING_TYPE_setitem(SWIGTYPE_p_p_char.getCPtr(ary), index, value);
  }

  /**
   * Array of booleans held as ints.
   */
  public static SWIGTYPE_p_int new_aRTDX_BOOL_TYPE(int nelements) {
    long cPtr = rtdxlibcJNI.new_aRTDX_BOOL_TYPE(nelements);
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  public static void delete_aRTDX_BOOL_TYPE(SWIGTYPE_p_int ary) {
    rtdxlibcJNI.delete_aRTDX_BOOL_TYPE(SWIGTYPE_p_int.getCPtr(ary));
  }

  public static int aRTDX_BOOL_TYPE_getitem(SWIGTYPE_p_int ary, int index) {
    return rtdxlibcJNI.aRTDX_BOOL_TYPE_getitem(SWIGTYPE_p_int.getCPtr(ary), index);
  }

  public static void aRTDX_BOOL_TYPE_setitem(SWIGTYPE_p_int ary, int index, int value) {
    rtdxlibcJNI.aRTDX_BOOL_TYPE_setitem(SWIGTYPE_p_int.getCPtr(ary), index, value);
  }

  /**
   * Array of native handles (void pointers).
   */
  public static SWIGTYPE_p_p_void new_aRTDX_HANDLE_TYPE(int nelements) {
    long cPtr = rtdxlibcJNI.new_aRTDX_HANDLE_TYPE(nelements);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_void(cPtr, false);
  }

  public static void delete_aRTDX_HANDLE_TYPE(SWIGTYPE_p_p_void ary) {
    rtdxlibcJNI.delete_aRTDX_HANDLE_TYPE(SWIGTYPE_p_p_void.getCPtr(ary));
  }

  /**
   * A zero handle at index returns as null; a non-zero one is wrapped without ownership.
   */
  public static SWIGTYPE_p_void aRTDX_HANDLE_TYPE_getitem(SWIGTYPE_p_p_void ary, int index) {
    long cPtr = rtdxlibcJNI.aRTDX_HANDLE_TYPE_getitem(SWIGTYPE_p_p_void.getCPtr(ary), index);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public static void aRTDX_HANDLE_TYPE_setitem(SWIGTYPE_p_p_void ary, int index, SWIGTYPE_p_void value) {
    rtdxlibcJNI.aRTDX_HANDLE_TYPE_setitem(SWIGTYPE_p_p_void.getCPtr(ary), index, SWIGTYPE_p_void.getCPtr(value));
  }

  /**
   * Array of return codes held as ints.
   */
  public static SWIGTYPE_p_int new_aRTDX_RETURN_TYPE(int nelements) {
    long cPtr = rtdxlibcJNI.new_aRTDX_RETURN_TYPE(nelements);
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  public static void delete_aRTDX_RETURN_TYPE(SWIGTYPE_p_int ary) {
    rtdxlibcJNI.delete_aRTDX_RETURN_TYPE(SWIGTYPE_p_int.getCPtr(ary));
  }

  public static int aRTDX_RETURN_TYPE_getitem(SWIGTYPE_p_int ary, int index) {
    return rtdxlibcJNI.aRTDX_RETURN_TYPE_getitem(SWIGTYPE_p_int.getCPtr(ary), index);
  }

  public static void aRTDX_RETURN_TYPE_setitem(SWIGTYPE_p_int ary, int index, int value) {
    rtdxlibcJNI.aRTDX_RETURN_TYPE_setitem(SWIGTYPE_p_int.getCPtr(ary), index, value);
  }

  /**
   * Passes the int x to the native side and wraps the resulting address as an RTDX_modequery; zero
   * gives null, and the wrapper does not own the memory.
   */
  public static RTDX_modequery int32_to_modequery(int x) {
    long cPtr = rtdxlibcJNI.int32_to_modequery(x);
    return (cPtr == 0) ? null : new RTDX_modequery(cPtr, false);
  }

  /**
   * Like int32_to_modequery, but the returned address is wrapped as an RTDX_EMUinfo.
   */
  public static RTDX_EMUinfo int32_to_emuinfo(int x) {
    long cPtr = rtdxlibcJNI.int32_to_emuinfo(x);
    return (cPtr == 0) ? null : new RTDX_EMUinfo(cPtr, false);
  }

  /**
   * Gets a native address from the int x and wraps it as SWIGTYPE_p_long, or returns null when the
   * address is zero.
   */
  public static SWIGTYPE_p_long int32_to_pint32(int x) {
    long cPtr = rtdxlibcJNI.int32_to_pint32(x);
    return (cPtr == 0) ? null : new SWIGTYPE_p_long(cPtr, false);
  }

  /**
   * Takes the address of a mode-query structure and returns the address the native side produces,
   * typed as a pointer to a 32-bit value.
   */
  public static SWIGTYPE_p_long modequery_to_int32(RTDX_modequery x) {
    long cPtr = rtdxlibcJNI.modequery_to_int32(RTDX_modequery.getCPtr(x));
    return (cPtr == 0) ? null : new SWIGTYPE_p_long(cPtr, false);
  }

  /**
   * Same address-in, address-out shape, starting from a link-mode int cell.
   */
  public static SWIGTYPE_p_long linkmodes_to_int32(SWIGTYPE_p_int x) {
    long cPtr = rtdxlibcJNI.linkmodes_to_int32(SWIGTYPE_p_int.getCPtr(x));
    return (cPtr == 0) ? null : new SWIGTYPE_p_long(cPtr, false);
  }

  public static SWIGTYPE_p_long hwmode_to_int32(RTDX_HWmode x) {
    long cPtr = rtdxlibcJNI.hwmode_to_int32(RTDX_HWmode.getCPtr(x));
    return (cPtr == 0) ? null : new SWIGTYPE_p_long(cPtr, false);
  }

  public static SWIGTYPE_p_long emuinfo_to_int32(RTDX_EMUinfo x) {
    long cPtr = rtdxlibcJNI.emuinfo_to_int32(RTDX_EMUinfo.getCPtr(x));
    return (cPtr == 0) ? null : new SWIGTYPE_p_long(cPtr, false);
  }

  /**
   * Passes the address behind a 16-bit wrapper and returns the native result typed as an unsigned
   * char pointer, or null for zero. The 32-bit, 64-bit, float and double variants below follow the
   * same pattern.
   */
  public static SWIGTYPE_p_unsigned_char int16_to_byte(SWIGTYPE_p_short x) {
    long cPtr = rtdxlibcJNI.int16_to_byte(SWIGTYPE_p_short.getCPtr(x));
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public static SWIGTYPE_p_unsigned_char int32_to_byte(SWIGTYPE_p_long x) {
    long cPtr = rtdxlibcJNI.int32_to_byte(SWIGTYPE_p_long.getCPtr(x));
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public static SWIGTYPE_p_unsigned_char int64_to_byte(SWIGTYPE_p___int64 x) {
    long cPtr = rtdxlibcJNI.int64_to_byte(SWIGTYPE_p___int64.getCPtr(x));
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public static SWIGTYPE_p_unsigned_char float_to_byte(SWIGTYPE_p_float x) {
    long cPtr = rtdxlibcJNI.float_to_byte(SWIGTYPE_p_float.getCPtr(x));
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public static SWIGTYPE_p_unsigned_char double_to_byte(SWIGTYPE_p_double x) {
    long cPtr = rtdxlibcJNI.double_to_byte(SWIGTYPE_p_double.getCPtr(x));
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  /**
   * Sends a Java char to the native side and returns the int it yields.
   */
  public static int char_to_int(char x) {
    return rtdxlibcJNI.char_to_int(x);
  }

  /**
   * progID is handed to the native side to create the library object. Zero becomes null, so check
   * the result before use; a non-null Rtdx is not owned by its wrapper and must be released with
   * DestroyRtdx.
   */
  public static Rtdx CreateRtdx(String progID) {
    long cPtr = rtdxlibcJNI.CreateRtdx(progID);
    return (cPtr == 0) ? null : new Rtdx(cPtr, false);
  }

  /**
   * Releases the object behind rtdxLib; call it once per successful CreateRtdx, and do not use the
   * wrapper afterwards.
   */
  public static void DestroyRtdx(Rtdx rtdxLib) {
    rtdxlibcJNI.DestroyRtdx(Rtdx.getCPtr(rtdxLib));
  }

}
