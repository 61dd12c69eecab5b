/*
 * Wraps a native object, identified by the long address in swigCPtr, so Java code can call its
 * operations. Each operation method, OpenChannel through IsRTDXConfigurable, passes that address
 * and the raw addresses unwrapped from its arguments to a matching static method of rtdxlibcJNI.
 * It returns the int or String it gets back unchanged. The address comes either from the public
 * String constructor, which asks rtdxlibcJNI.new_Rtdx for it and takes ownership, or from the
 * protected constructor with an explicit ownership flag. delete, also reached from finalize, hands
 * an owned address to rtdxlibcJNI.delete_Rtdx and then zeroes it. The setFunc/getFunc pairs write
 * and read function-pointer values through rtdxlibcJNI, wrapping each non-zero result in a typed
 * pointer class.
 */
package com.ti.debug.engine.scripting;

public class Rtdx {
  /**
   * Native address of the wrapped object, where 0 means no object: the state after delete or after
   * the no-argument constructor. Every operation passes this value as its first argument, so a
   * call made after delete forwards 0 to rtdxlibcJNI.
   */
  private long swigCPtr;
  /**
   * True only while this wrapper is responsible for handing the address to
   * rtdxlibcJNI.delete_Rtdx. delete clears it before that call, so a later delete or finalize
   * never makes the call a second time. It is protected so subclasses in or outside the package
   * can read or change ownership.
   */
  protected boolean swigCMemOwn;

  /**
   * Adopts an existing native address as is. cMemoryOwn alone decides whether delete will later
   * pass it to rtdxlibcJNI.delete_Rtdx, so pass false for an address this wrapper must only
   * borrow.
   */
  protected Rtdx(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Builds an empty, non-owning wrapper whose address is 0. Its operations forward 0 as the object
   * address, and delete on it only keeps the address at 0.
   */
  protected Rtdx() {
    this(0, false);
  }

	/**
	 * Runs delete when the wrapper is collected, so an owned native object that was never deleted
	 * explicitly is still handed to delete_Rtdx. After an explicit delete the address is 0 and
	 * ownership is false, so this call then does nothing further.
	 */
	protected void finalize() {
		delete();
	}

  /**
   * Calls delete_Rtdx only when both conditions hold: the address is non-zero and this wrapper
   * owns it. The address is zeroed in every case. Example: a wrapper built as (a, true) calls
   * delete_Rtdx(a) once and ends with address 0 and owner false. A wrapper built as (a, false)
   * makes no native call and just ends with address 0.
   */
  public void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      // Ownership is dropped before the native call, so a repeated delete, including the one from
      // finalize, skips the release even if the address were still set.
      swigCMemOwn = false;
      rtdxlibcJNI.delete_Rtdx(swigCPtr);
    }
    swigCPtr = 0;
  }

  /**
   * Unwraps the native address for code in this package or in subclasses. A null wrapper yields 0
   * instead of throwing, so a null argument reaches the native call as address 0.
   */
  protected static long getCPtr(Rtdx obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Obtains a new native object from rtdxlibcJNI.new_Rtdx, built from dvrPath, and takes ownership
   * of it. That ownership means delete or finalize will later pass it to delete_Rtdx.
   */
  public Rtdx(String dvrPath) {
    this(rtdxlibcJNI.new_Rtdx(dvrPath), true);
  }

  /**
   * After this object's address come the raw address of hpid, then type, channel_name and
   * channel_address as given. Next is the raw address held by channel_id, and big_endian goes
   * through as a plain int. The native int result is returned unchanged, and nothing here turns a
   * result value into an exception.
   */
  public int OpenChannel(SWIGTYPE_p_void hpid, int type, String channel_name, long channel_address, SWIGTYPE_p_p_void channel_id, int big_endian) {
    return rtdxlibcJNI.Rtdx_OpenChannel(swigCPtr, SWIGTYPE_p_void.getCPtr(hpid), type, channel_name, channel_address, SWIGTYPE_p_p_void.getCPtr(channel_id), big_endian);
  }

  /**
   * id is unwrapped through SWIGTYPE_p_void.getCPtr. The same kind of id argument is what the
   * read, write, seek, message and channel-buffer methods below take, in contrast to the
   * hpid-based methods.
   */
  public int CloseChannel(SWIGTYPE_p_void id) {
    return rtdxlibcJNI.Rtdx_CloseChannel(swigCPtr, SWIGTYPE_p_void.getCPtr(id));
  }

  /**
   * Only addresses and counts cross into native code here: buffer and BytesRead are unwrapped to
   * raw addresses, and NumBytes is passed as an int. No Java array is involved, so the caller
   * works with the native memory those wrappers point at rather than a Java copy.
   */
  public int Read(SWIGTYPE_p_void id, int NumBytes, SWIGTYPE_p_unsigned_char buffer, SWIGTYPE_p_long BytesRead) {
    return rtdxlibcJNI.Rtdx_Read(swigCPtr, SWIGTYPE_p_void.getCPtr(id), NumBytes, SWIGTYPE_p_unsigned_char.getCPtr(buffer), SWIGTYPE_p_long.getCPtr(BytesRead));
  }

  /**
   * Takes the same id, NumBytes and buffer arguments as Read, with BytesLeft in place of
   * BytesRead; all reach rtdxlibcJNI.Rtdx_Write as raw addresses or ints.
   */
  public int Write(SWIGTYPE_p_void id, int NumBytes, SWIGTYPE_p_unsigned_char buffer, SWIGTYPE_p_long BytesLeft) {
    return rtdxlibcJNI.Rtdx_Write(swigCPtr, SWIGTYPE_p_void.getCPtr(id), NumBytes, SWIGTYPE_p_unsigned_char.getCPtr(buffer), SWIGTYPE_p_long.getCPtr(BytesLeft));
  }

  /**
   * Takes only the channel id and the BytesLeft pointer wrapper, without the count and buffer that
   * Write takes.
   */
  public int Write_Status(SWIGTYPE_p_void id, SWIGTYPE_p_long BytesLeft) {
    return rtdxlibcJNI.Rtdx_Write_Status(swigCPtr, SWIGTYPE_p_void.getCPtr(id), SWIGTYPE_p_long.getCPtr(BytesLeft));
  }

  public int Flush(SWIGTYPE_p_void id) {
    return rtdxlibcJNI.Rtdx_Flush(swigCPtr, SWIGTYPE_p_void.getCPtr(id));
  }

  public int ResetChannel(SWIGTYPE_p_void id) {
    return rtdxlibcJNI.Rtdx_ResetChannel(swigCPtr, SWIGTYPE_p_void.getCPtr(id));
  }

  /**
   * n is passed as an int without any check in Java, just as bytes is in SeekData below.
   */
  public int SeekMessage(SWIGTYPE_p_void id, int n) {
    return rtdxlibcJNI.Rtdx_SeekMessage(swigCPtr, SWIGTYPE_p_void.getCPtr(id), n);
  }

  /**
   * Differs from SeekMessage only in the native method it reaches and the meaning of its int
   * argument.
   */
  public int SeekData(SWIGTYPE_p_void id, int bytes) {
    return rtdxlibcJNI.Rtdx_SeekData(swigCPtr, SWIGTYPE_p_void.getCPtr(id), bytes);
  }

  /**
   * Like GetMsgLength and GetMsgNumber below, returns only the native int. The long pointer
   * wrapper is unwrapped to a raw address for rtdxlibcJNI to use.
   */
  public int GetNumMsgs(SWIGTYPE_p_void id, SWIGTYPE_p_long NumMsgs) {
    return rtdxlibcJNI.Rtdx_GetNumMsgs(swigCPtr, SWIGTYPE_p_void.getCPtr(id), SWIGTYPE_p_long.getCPtr(NumMsgs));
  }

  public int Rewind(SWIGTYPE_p_void id) {
    return rtdxlibcJNI.Rtdx_Rewind(swigCPtr, SWIGTYPE_p_void.getCPtr(id));
  }

  public int GotoNextMsg(SWIGTYPE_p_void id) {
    return rtdxlibcJNI.Rtdx_GotoNextMsg(swigCPtr, SWIGTYPE_p_void.getCPtr(id));
  }

  public int GetMsgLength(SWIGTYPE_p_void id, SWIGTYPE_p_long NumBytes) {
    return rtdxlibcJNI.Rtdx_GetMsgLength(swigCPtr, SWIGTYPE_p_void.getCPtr(id), SWIGTYPE_p_long.getCPtr(NumBytes));
  }

  public int GetMsgNumber(SWIGTYPE_p_void id, SWIGTYPE_p_long MsgNumber) {
    return rtdxlibcJNI.Rtdx_GetMsgNumber(swigCPtr, SWIGTYPE_p_void.getCPtr(id), SWIGTYPE_p_long.getCPtr(MsgNumber));
  }

  /**
   * channel_name here is a pointer-to-pointer wrapper and channel_address an unsigned long pointer
   * wrapper. EnableChannel and DisableChannel take them instead as a plain String and long.
   */
  public int GetMsgChannel(SWIGTYPE_p_void id, SWIGTYPE_p_p_char channel_name, SWIGTYPE_p_unsigned_long channel_address) {
    return rtdxlibcJNI.Rtdx_GetMsgChannel(swigCPtr, SWIGTYPE_p_void.getCPtr(id), SWIGTYPE_p_p_char.getCPtr(channel_name), SWIGTYPE_p_unsigned_long.getCPtr(channel_address));
  }

  /**
   * Unlike the id-based methods, this method, DisableChannel and ChannelStatus name a channel by
   * hpid plus name and numeric address. The String is handed straight to rtdxlibcJNI.
   */
  public int EnableChannel(SWIGTYPE_p_void hpid, String channel_name, long channel_address) {
    return rtdxlibcJNI.Rtdx_EnableChannel(swigCPtr, SWIGTYPE_p_void.getCPtr(hpid), channel_name, channel_address);
  }

  public int DisableChannel(SWIGTYPE_p_void hpid, String channel_name, long channel_address) {
    return rtdxlibcJNI.Rtdx_DisableChannel(swigCPtr, SWIGTYPE_p_void.getCPtr(hpid), channel_name, channel_address);
  }

  /**
   * Takes the same hpid, name and address as EnableChannel, plus pChanStatus, an int pointer
   * wrapper passed as a raw address.
   */
  public int ChannelStatus(SWIGTYPE_p_void hpid, String channel_name, long channel_address, SWIGTYPE_p_int pChanStatus) {
    return rtdxlibcJNI.Rtdx_ChannelStatus(swigCPtr, SWIGTYPE_p_void.getCPtr(hpid), channel_name, channel_address, SWIGTYPE_p_int.getCPtr(pChanStatus));
  }

  /**
   * Enable, Disable and IsEnabled each pass only this object's address and the raw hpid address.
   */
  public int Enable(SWIGTYPE_p_void hpid) {
    return rtdxlibcJNI.Rtdx_Enable(swigCPtr, SWIGTYPE_p_void.getCPtr(hpid));
  }

  public int Disable(SWIGTYPE_p_void hpid) {
    return rtdxlibcJNI.Rtdx_Disable(swigCPtr, SWIGTYPE_p_void.getCPtr(hpid));
  }

  public int IsEnabled(SWIGTYPE_p_void hpid) {
    return rtdxlibcJNI.Rtdx_IsEnabled(swigCPtr, SWIGTYPE_p_void.getCPtr(hpid));
  }

  /**
   * event is forwarded as a plain int with no check in Java.
   */
  public int OnEvent(SWIGTYPE_p_void hpid, int event) {
    return rtdxlibcJNI.Rtdx_OnEvent(swigCPtr, SWIGTYPE_p_void.getCPtr(hpid), event);
  }

  /**
   * logfile goes through as a String, and size, fileFullMode and fileOpenMode as plain ints,
   * without range checks in Java.
   */
  public int SetLogFileConfig(SWIGTYPE_p_void hpid, String logfile, int size, int fileFullMode, int fileOpenMode) {
    return rtdxlibcJNI.Rtdx_SetLogFileConfig(swigCPtr, SWIGTYPE_p_void.getCPtr(hpid), logfile, size, fileFullMode, fileOpenMode);
  }

  /**
   * Mirrors SetLogFileConfig with pointer wrappers instead of values. Note that pfileFullMode is a
   * long pointer while pfileOpenMode is an int pointer, so each wrapper type must match its slot.
   */
  public int GetLogFileConfig(SWIGTYPE_p_void hpid, SWIGTYPE_p_p_char plogfile, SWIGTYPE_p_long psize, SWIGTYPE_p_long pfileFullMode, SWIGTYPE_p_int pfileOpenMode) {
    return rtdxlibcJNI.Rtdx_GetLogFileConfig(swigCPtr, SWIGTYPE_p_void.getCPtr(hpid), SWIGTYPE_p_p_char.getCPtr(plogfile), SWIGTYPE_p_long.getCPtr(psize), SWIGTYPE_p_long.getCPtr(pfileFullMode), SWIGTYPE_p_int.getCPtr(pfileOpenMode));
  }

  /**
   * Addressed by hpid. SetChannelBufferConfig below takes a channel id instead; both forward size,
   * buffers and mode as unchecked ints.
   */
  public int SetMainBufferConfig(SWIGTYPE_p_void hpid, int size, int buffers, int mode) {
    return rtdxlibcJNI.Rtdx_SetMainBufferConfig(swigCPtr, SWIGTYPE_p_void.getCPtr(hpid), size, buffers, mode);
  }

  /**
   * pmode is an int pointer wrapper here, but a long pointer wrapper in GetChannelBufferConfig.
   */
  public int GetMainBufferConfig(SWIGTYPE_p_void hpid, SWIGTYPE_p_long psize, SWIGTYPE_p_long pbuffers, SWIGTYPE_p_int pmode) {
    return rtdxlibcJNI.Rtdx_GetMainBufferConfig(swigCPtr, SWIGTYPE_p_void.getCPtr(hpid), SWIGTYPE_p_long.getCPtr(psize), SWIGTYPE_p_long.getCPtr(pbuffers), SWIGTYPE_p_int.getCPtr(pmode));
  }

  public int SetChannelBufferConfig(SWIGTYPE_p_void id, int size, int buffers, int mode) {
    return rtdxlibcJNI.Rtdx_SetChannelBufferConfig(swigCPtr, SWIGTYPE_p_void.getCPtr(id), size, buffers, mode);
  }

  /**
   * All three outputs use SWIGTYPE_p_long, including pmode, unlike GetMainBufferConfig.
   */
  public int GetChannelBufferConfig(SWIGTYPE_p_void id, SWIGTYPE_p_long psize, SWIGTYPE_p_long pbuffers, SWIGTYPE_p_long pmode) {
    return rtdxlibcJNI.Rtdx_GetChannelBufferConfig(swigCPtr, SWIGTYPE_p_void.getCPtr(id), SWIGTYPE_p_long.getCPtr(psize), SWIGTYPE_p_long.getCPtr(pbuffers), SWIGTYPE_p_long.getCPtr(pmode));
  }

  /**
   * Needs no hpid: only this object's address and the raw capabilities address are passed.
   */
  public int GetCapabilities(SWIGTYPE_p_long capabilities) {
    return rtdxlibcJNI.Rtdx_GetCapabilities(swigCPtr, SWIGTYPE_p_long.getCPtr(capabilities));
  }

  /**
   * The only operation that passes nothing but this object's own address to rtdxlibcJNI.
   */
  public int IsFlowHalted() {
    return rtdxlibcJNI.Rtdx_IsFlowHalted(swigCPtr);
  }

  public int EmulatorCapabilities(SWIGTYPE_p_void hpid) {
    return rtdxlibcJNI.Rtdx_EmulatorCapabilities(swigCPtr, SWIGTYPE_p_void.getCPtr(hpid));
  }

  public int InternalTest(SWIGTYPE_p_void hpid) {
    return rtdxlibcJNI.Rtdx_InternalTest(swigCPtr, SWIGTYPE_p_void.getCPtr(hpid));
  }

  /**
   * on is a plain int here, while Host2TargetTest takes an RTDX_Variant wrapper instead.
   */
  public int Target2HostTest(SWIGTYPE_p_void hpid, int on) {
    return rtdxlibcJNI.Rtdx_Target2HostTest(swigCPtr, SWIGTYPE_p_void.getCPtr(hpid), on);
  }

  /**
   * on is unwrapped through RTDX_Variant.getCPtr, so a null RTDX_Variant reaches the native call
   * as address 0.
   */
  public int Host2TargetTest(SWIGTYPE_p_void hpid, RTDX_Variant on) {
    return rtdxlibcJNI.Rtdx_Host2TargetTest(swigCPtr, SWIGTYPE_p_void.getCPtr(hpid), RTDX_Variant.getCPtr(on));
  }

  public int GetTestResult(SWIGTYPE_p_void hpid) {
    return rtdxlibcJNI.Rtdx_GetTestResult(swigCPtr, SWIGTYPE_p_void.getCPtr(hpid));
  }

  /**
   * Takes no hpid or channel id. boardName and cpuName go through as Strings, and rtdx_inst and
   * infoForTrg as the raw addresses of pointer-to-pointer wrappers.
   */
  public int Init(String boardName, String cpuName, SWIGTYPE_p_p_void rtdx_inst, SWIGTYPE_p_p_void infoForTrg) {
    return rtdxlibcJNI.Rtdx_Init(swigCPtr, boardName, cpuName, SWIGTYPE_p_p_void.getCPtr(rtdx_inst), SWIGTYPE_p_p_void.getCPtr(infoForTrg));
  }

  public int Quit(SWIGTYPE_p_void hpid) {
    return rtdxlibcJNI.Rtdx_Quit(swigCPtr, SWIGTYPE_p_void.getCPtr(hpid));
  }

  public int TestErr(SWIGTYPE_p_void hpid) {
    return rtdxlibcJNI.Rtdx_TestErr(swigCPtr, SWIGTYPE_p_void.getCPtr(hpid));
  }

  /**
   * The only operation returning a String, which rtdxlibcJNI supplies directly with no pointer
   * wrapper in between.
   */
  public String GetErrStr(SWIGTYPE_p_void hpid) {
    return rtdxlibcJNI.Rtdx_GetErrStr(swigCPtr, SWIGTYPE_p_void.getCPtr(hpid));
  }

  public int Erase(SWIGTYPE_p_void hpid) {
    return rtdxlibcJNI.Rtdx_Erase(swigCPtr, SWIGTYPE_p_void.getCPtr(hpid));
  }

  public int GetRev(SWIGTYPE_p_void hpid) {
    return rtdxlibcJNI.Rtdx_GetRev(swigCPtr, SWIGTYPE_p_void.getCPtr(hpid));
  }

  /**
   * bEnableMessageLog is forwarded as a plain int.
   */
  public int Record(SWIGTYPE_p_void hpid, int bEnableMessageLog) {
    return rtdxlibcJNI.Rtdx_Record(swigCPtr, SWIGTYPE_p_void.getCPtr(hpid), bEnableMessageLog);
  }

  public int EraseLogFile(SWIGTYPE_p_void hpid) {
    return rtdxlibcJNI.Rtdx_EraseLogFile(swigCPtr, SWIGTYPE_p_void.getCPtr(hpid));
  }

  /**
   * pInBuf, pOutBuf and sizeOutBuf are long pointer wrappers passed as raw addresses, while
   * command and sizeInBuf are plain ints.
   */
  public int Command(SWIGTYPE_p_void hpid, int command, SWIGTYPE_p_long pInBuf, int sizeInBuf, SWIGTYPE_p_long pOutBuf, SWIGTYPE_p_long sizeOutBuf) {
    return rtdxlibcJNI.Rtdx_Command(swigCPtr, SWIGTYPE_p_void.getCPtr(hpid), command, SWIGTYPE_p_long.getCPtr(pInBuf), sizeInBuf, SWIGTYPE_p_long.getCPtr(pOutBuf), SWIGTYPE_p_long.getCPtr(sizeOutBuf));
  }

  public int IsRTDXConfigurable(SWIGTYPE_p_void hpid) {
    return rtdxlibcJNI.Rtdx_IsRTDXConfigurable(swigCPtr, SWIGTYPE_p_void.getCPtr(hpid));
  }

  /**
   * Forwards the raw address held by the function-pointer wrapper to
   * rtdxlibcJNI.set_Rtdx_funcRTDX_OpenChannel. The wrapper's type name spells out the argument
   * list, so only a wrapper of exactly this type compiles here.
   */
  public void setFuncRTDX_OpenChannel(SWIGTYPE_p_f_p_void_enum__unnamed1__p_char_unsigned_long_p_p_void_enum__unnamed5___int funcRTDX_OpenChannel) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_OpenChannel(swigCPtr, SWIGTYPE_p_f_p_void_enum__unnamed1__p_char_unsigned_long_p_p_void_enum__unnamed5___int.getCPtr(funcRTDX_OpenChannel));
  }

  /**
   * Every getFunc method follows this pattern: a returned address of 0 becomes null. Any other
   * address is wrapped in a new object, so two calls give two distinct wrappers over the same
   * address.
   */
  public SWIGTYPE_p_f_p_void_enum__unnamed1__p_char_unsigned_long_p_p_void_enum__unnamed5___int getFuncRTDX_OpenChannel() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_OpenChannel(swigCPtr);
    // Passes false as the second constructor argument, the same convention as cMemoryOwn in this
    // class's own constructor.
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_enum__unnamed1__p_char_unsigned_long_p_p_void_enum__unnamed5___int(cPtr, false);
  }

  /**
   * Many pairs share SWIGTYPE_p_f_p_void__int, among them CloseChannel, Flush, ResetChannel,
   * Rewind, GotoNextMsg, Enable, Disable, Quit and Erase. The compiler therefore cannot tell a
   * wrapper meant for one of these from another of the same type.
   */
  public void setFuncRTDX_CloseChannel(SWIGTYPE_p_f_p_void__int funcRTDX_CloseChannel) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_CloseChannel(swigCPtr, SWIGTYPE_p_f_p_void__int.getCPtr(funcRTDX_CloseChannel));
  }

  public SWIGTYPE_p_f_p_void__int getFuncRTDX_CloseChannel() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_CloseChannel(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__int(cPtr, false);
  }

  /**
   * The Read and Write pairs share one wrapper type, so either value can be passed to either
   * setter.
   */
  public void setFuncRTDX_Read(SWIGTYPE_p_f_p_void_long_p_unsigned_char_p_long__int funcRTDX_Read) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_Read(swigCPtr, SWIGTYPE_p_f_p_void_long_p_unsigned_char_p_long__int.getCPtr(funcRTDX_Read));
  }

  public SWIGTYPE_p_f_p_void_long_p_unsigned_char_p_long__int getFuncRTDX_Read() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_Read(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_long_p_unsigned_char_p_long__int(cPtr, false);
  }

  public void setFuncRTDX_Write(SWIGTYPE_p_f_p_void_long_p_unsigned_char_p_long__int funcRTDX_Write) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_Write(swigCPtr, SWIGTYPE_p_f_p_void_long_p_unsigned_char_p_long__int.getCPtr(funcRTDX_Write));
  }

  public SWIGTYPE_p_f_p_void_long_p_unsigned_char_p_long__int getFuncRTDX_Write() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_Write(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_long_p_unsigned_char_p_long__int(cPtr, false);
  }

  /**
   * Write_Status, GetNumMsgs, GetMsgLength and GetMsgNumber all use
   * SWIGTYPE_p_f_p_void_p_long__int.
   */
  public void setFuncRTDX_Write_Status(SWIGTYPE_p_f_p_void_p_long__int funcRTDX_Write_Status) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_Write_Status(swigCPtr, SWIGTYPE_p_f_p_void_p_long__int.getCPtr(funcRTDX_Write_Status));
  }

  public SWIGTYPE_p_f_p_void_p_long__int getFuncRTDX_Write_Status() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_Write_Status(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_long__int(cPtr, false);
  }

  public void setFuncRTDX_Flush(SWIGTYPE_p_f_p_void__int funcRTDX_Flush) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_Flush(swigCPtr, SWIGTYPE_p_f_p_void__int.getCPtr(funcRTDX_Flush));
  }

  public SWIGTYPE_p_f_p_void__int getFuncRTDX_Flush() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_Flush(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__int(cPtr, false);
  }

  public void setFuncRTDX_ResetChannel(SWIGTYPE_p_f_p_void__int funcRTDX_ResetChannel) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_ResetChannel(swigCPtr, SWIGTYPE_p_f_p_void__int.getCPtr(funcRTDX_ResetChannel));
  }

  public SWIGTYPE_p_f_p_void__int getFuncRTDX_ResetChannel() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_ResetChannel(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__int(cPtr, false);
  }

  /**
   * SeekMessage and SeekData share SWIGTYPE_p_f_p_void_long__int.
   */
  public void setFuncRTDX_SeekMessage(SWIGTYPE_p_f_p_void_long__int funcRTDX_SeekMessage) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_SeekMessage(swigCPtr, SWIGTYPE_p_f_p_void_long__int.getCPtr(funcRTDX_SeekMessage));
  }

  public SWIGTYPE_p_f_p_void_long__int getFuncRTDX_SeekMessage() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_SeekMessage(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_long__int(cPtr, false);
  }

  public void setFuncRTDX_SeekData(SWIGTYPE_p_f_p_void_long__int funcRTDX_SeekData) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_SeekData(swigCPtr, SWIGTYPE_p_f_p_void_long__int.getCPtr(funcRTDX_SeekData));
  }

  public SWIGTYPE_p_f_p_void_long__int getFuncRTDX_SeekData() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_SeekData(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_long__int(cPtr, false);
  }

  public void setFuncRTDX_GetNumMsgs(SWIGTYPE_p_f_p_void_p_long__int funcRTDX_GetNumMsgs) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_GetNumMsgs(swigCPtr, SWIGTYPE_p_f_p_void_p_long__int.getCPtr(funcRTDX_GetNumMsgs));
  }

  public SWIGTYPE_p_f_p_void_p_long__int getFuncRTDX_GetNumMsgs() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_GetNumMsgs(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_long__int(cPtr, false);
  }

  public void setFuncRTDX_Rewind(SWIGTYPE_p_f_p_void__int funcRTDX_Rewind) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_Rewind(swigCPtr, SWIGTYPE_p_f_p_void__int.getCPtr(funcRTDX_Rewind));
  }

  public SWIGTYPE_p_f_p_void__int getFuncRTDX_Rewind() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_Rewind(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__int(cPtr, false);
  }

  public void setFuncRTDX_GotoNextMsg(SWIGTYPE_p_f_p_void__int funcRTDX_GotoNextMsg) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_GotoNextMsg(swigCPtr, SWIGTYPE_p_f_p_void__int.getCPtr(funcRTDX_GotoNextMsg));
  }

  public SWIGTYPE_p_f_p_void__int getFuncRTDX_GotoNextMsg() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_GotoNextMsg(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__int(cPtr, false);
  }

  public void setFuncRTDX_GetMsgLength(SWIGTYPE_p_f_p_void_p_long__int funcRTDX_GetMsgLength) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_GetMsgLength(swigCPtr, SWIGTYPE_p_f_p_void_p_long__int.getCPtr(funcRTDX_GetMsgLength));
  }

  public SWIGTYPE_p_f_p_void_p_long__int getFuncRTDX_GetMsgLength() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_GetMsgLength(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_long__int(cPtr, false);
  }

  public void setFuncRTDX_GetMsgNumber(SWIGTYPE_p_f_p_void_p_long__int funcRTDX_GetMsgNumber) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_GetMsgNumber(swigCPtr, SWIGTYPE_p_f_p_void_p_long__int.getCPtr(funcRTDX_GetMsgNumber));
  }

  public SWIGTYPE_p_f_p_void_p_long__int getFuncRTDX_GetMsgNumber() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_GetMsgNumber(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_long__int(cPtr, false);
  }

  /**
   * The only pair using the p_p_char and p_unsigned_long wrapper type, matching the GetMsgChannel
   * operation's pointer arguments.
   */
  public void setFuncRTDX_GetMsgChannel(SWIGTYPE_p_f_p_void_p_p_char_p_unsigned_long__int funcRTDX_GetMsgChannel) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_GetMsgChannel(swigCPtr, SWIGTYPE_p_f_p_void_p_p_char_p_unsigned_long__int.getCPtr(funcRTDX_GetMsgChannel));
  }

  public SWIGTYPE_p_f_p_void_p_p_char_p_unsigned_long__int getFuncRTDX_GetMsgChannel() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_GetMsgChannel(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_p_char_p_unsigned_long__int(cPtr, false);
  }

  /**
   * EnableChannel and DisableChannel share SWIGTYPE_p_f_p_void_p_char_unsigned_long__int.
   */
  public void setFuncRTDX_EnableChannel(SWIGTYPE_p_f_p_void_p_char_unsigned_long__int funcRTDX_EnableChannel) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_EnableChannel(swigCPtr, SWIGTYPE_p_f_p_void_p_char_unsigned_long__int.getCPtr(funcRTDX_EnableChannel));
  }

  public SWIGTYPE_p_f_p_void_p_char_unsigned_long__int getFuncRTDX_EnableChannel() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_EnableChannel(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_char_unsigned_long__int(cPtr, false);
  }

  public void setFuncRTDX_DisableChannel(SWIGTYPE_p_f_p_void_p_char_unsigned_long__int funcRTDX_DisableChannel) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_DisableChannel(swigCPtr, SWIGTYPE_p_f_p_void_p_char_unsigned_long__int.getCPtr(funcRTDX_DisableChannel));
  }

  public SWIGTYPE_p_f_p_void_p_char_unsigned_long__int getFuncRTDX_DisableChannel() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_DisableChannel(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_char_unsigned_long__int(cPtr, false);
  }

  /**
   * The wrapper type differs from the EnableChannel one only by its trailing enum pointer.
   */
  public void setFuncRTDX_ChannelStatus(SWIGTYPE_p_f_p_void_p_char_unsigned_long_p_enum__unnamed3___int funcRTDX_ChannelStatus) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_ChannelStatus(swigCPtr, SWIGTYPE_p_f_p_void_p_char_unsigned_long_p_enum__unnamed3___int.getCPtr(funcRTDX_ChannelStatus));
  }

  public SWIGTYPE_p_f_p_void_p_char_unsigned_long_p_enum__unnamed3___int getFuncRTDX_ChannelStatus() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_ChannelStatus(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_char_unsigned_long_p_enum__unnamed3___int(cPtr, false);
  }

  public void setFuncRTDX_Enable(SWIGTYPE_p_f_p_void__int funcRTDX_Enable) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_Enable(swigCPtr, SWIGTYPE_p_f_p_void__int.getCPtr(funcRTDX_Enable));
  }

  public SWIGTYPE_p_f_p_void__int getFuncRTDX_Enable() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_Enable(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__int(cPtr, false);
  }

  public void setFuncRTDX_Disable(SWIGTYPE_p_f_p_void__int funcRTDX_Disable) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_Disable(swigCPtr, SWIGTYPE_p_f_p_void__int.getCPtr(funcRTDX_Disable));
  }

  public SWIGTYPE_p_f_p_void__int getFuncRTDX_Disable() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_Disable(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__int(cPtr, false);
  }

  public void setFuncRTDX_IsEnabled(SWIGTYPE_p_f_p_void__int funcRTDX_IsEnabled) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_IsEnabled(swigCPtr, SWIGTYPE_p_f_p_void__int.getCPtr(funcRTDX_IsEnabled));
  }

  public SWIGTYPE_p_f_p_void__int getFuncRTDX_IsEnabled() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_IsEnabled(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__int(cPtr, false);
  }

  /**
   * Uses its own wrapper type, which is not shared with any other slot here.
   */
  public void setFuncRTDX_OnEvent(SWIGTYPE_p_f_p_void_enum__unnamed7___int funcRTDX_OnEvent) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_OnEvent(swigCPtr, SWIGTYPE_p_f_p_void_enum__unnamed7___int.getCPtr(funcRTDX_OnEvent));
  }

  public SWIGTYPE_p_f_p_void_enum__unnamed7___int getFuncRTDX_OnEvent() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_OnEvent(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_enum__unnamed7___int(cPtr, false);
  }

  /**
   * Set and get log-file slots use different wrapper types, so one cannot be stored where the
   * other is expected.
   */
  public void setFuncRTDX_SetLogFileConfig(SWIGTYPE_p_f_p_void_p_char_long_long_enum__unnamed2___int funcRTDX_SetLogFileConfig) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_SetLogFileConfig(swigCPtr, SWIGTYPE_p_f_p_void_p_char_long_long_enum__unnamed2___int.getCPtr(funcRTDX_SetLogFileConfig));
  }

  public SWIGTYPE_p_f_p_void_p_char_long_long_enum__unnamed2___int getFuncRTDX_SetLogFileConfig() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_SetLogFileConfig(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_char_long_long_enum__unnamed2___int(cPtr, false);
  }

  public void setFuncRTDX_GetLogFileConfig(SWIGTYPE_p_f_p_void_p_p_char_p_long_p_long_p_enum__unnamed2___int funcRTDX_GetLogFileConfig) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_GetLogFileConfig(swigCPtr, SWIGTYPE_p_f_p_void_p_p_char_p_long_p_long_p_enum__unnamed2___int.getCPtr(funcRTDX_GetLogFileConfig));
  }

  public SWIGTYPE_p_f_p_void_p_p_char_p_long_p_long_p_enum__unnamed2___int getFuncRTDX_GetLogFileConfig() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_GetLogFileConfig(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_p_char_p_long_p_long_p_enum__unnamed2___int(cPtr, false);
  }

  /**
   * The main-buffer slots have distinct wrapper types, just as the channel-buffer slots below do.
   */
  public void setFuncRTDX_SetMainBufferConfig(SWIGTYPE_p_f_p_void_long_long_enum__unnamed4___int funcRTDX_SetMainBufferConfig) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_SetMainBufferConfig(swigCPtr, SWIGTYPE_p_f_p_void_long_long_enum__unnamed4___int.getCPtr(funcRTDX_SetMainBufferConfig));
  }

  public SWIGTYPE_p_f_p_void_long_long_enum__unnamed4___int getFuncRTDX_SetMainBufferConfig() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_SetMainBufferConfig(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_long_long_enum__unnamed4___int(cPtr, false);
  }

  public void setFuncRTDX_GetMainBufferConfig(SWIGTYPE_p_f_p_void_p_long_p_long_p_enum__unnamed4___int funcRTDX_GetMainBufferConfig) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_GetMainBufferConfig(swigCPtr, SWIGTYPE_p_f_p_void_p_long_p_long_p_enum__unnamed4___int.getCPtr(funcRTDX_GetMainBufferConfig));
  }

  public SWIGTYPE_p_f_p_void_p_long_p_long_p_enum__unnamed4___int getFuncRTDX_GetMainBufferConfig() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_GetMainBufferConfig(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_long_p_long_p_enum__unnamed4___int(cPtr, false);
  }

  /**
   * SetChannelBufferConfig and GetChannelBufferConfig use distinct wrapper types, one with long
   * values and one with long pointers.
   */
  public void setFuncRTDX_SetChannelBufferConfig(SWIGTYPE_p_f_p_void_long_long_long__int funcRTDX_SetChannelBufferConfig) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_SetChannelBufferConfig(swigCPtr, SWIGTYPE_p_f_p_void_long_long_long__int.getCPtr(funcRTDX_SetChannelBufferConfig));
  }

  public SWIGTYPE_p_f_p_void_long_long_long__int getFuncRTDX_SetChannelBufferConfig() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_SetChannelBufferConfig(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_long_long_long__int(cPtr, false);
  }

  public void setFuncRTDX_GetChannelBufferConfig(SWIGTYPE_p_f_p_void_p_long_p_long_p_long__int funcRTDX_GetChannelBufferConfig) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_GetChannelBufferConfig(swigCPtr, SWIGTYPE_p_f_p_void_p_long_p_long_p_long__int.getCPtr(funcRTDX_GetChannelBufferConfig));
  }

  public SWIGTYPE_p_f_p_void_p_long_p_long_p_long__int getFuncRTDX_GetChannelBufferConfig() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_GetChannelBufferConfig(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_long_p_long_p_long__int(cPtr, false);
  }

  /**
   * A single-pointer signature with no leading void pointer, unlike most slots.
   */
  public void setFuncRTDX_GetCapabilities(SWIGTYPE_p_f_p_long__int funcRTDX_GetCapabilities) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_GetCapabilities(swigCPtr, SWIGTYPE_p_f_p_long__int.getCPtr(funcRTDX_GetCapabilities));
  }

  public SWIGTYPE_p_f_p_long__int getFuncRTDX_GetCapabilities() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_GetCapabilities(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_long__int(cPtr, false);
  }

  /**
   * The only slot type with no arguments, matching IsFlowHalted, which passes just this object's
   * address.
   */
  public void setFuncRTDX_IsFlowHalted(SWIGTYPE_p_f_void__int funcRTDX_IsFlowHalted) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_IsFlowHalted(swigCPtr, SWIGTYPE_p_f_void__int.getCPtr(funcRTDX_IsFlowHalted));
  }

  public SWIGTYPE_p_f_void__int getFuncRTDX_IsFlowHalted() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_IsFlowHalted(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_void__int(cPtr, false);
  }

  /**
   * EmulatorCapabilities and GetRev share SWIGTYPE_p_f_p_void__long, whose name ends in long
   * instead of int.
   */
  public void setFuncRTDX_EmulatorCapabilities(SWIGTYPE_p_f_p_void__long funcRTDX_EmulatorCapabilities) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_EmulatorCapabilities(swigCPtr, SWIGTYPE_p_f_p_void__long.getCPtr(funcRTDX_EmulatorCapabilities));
  }

  public SWIGTYPE_p_f_p_void__long getFuncRTDX_EmulatorCapabilities() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_EmulatorCapabilities(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__long(cPtr, false);
  }

  public void setFuncRTDX_InternalTest(SWIGTYPE_p_f_p_void__int funcRTDX_InternalTest) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_InternalTest(swigCPtr, SWIGTYPE_p_f_p_void__int.getCPtr(funcRTDX_InternalTest));
  }

  public SWIGTYPE_p_f_p_void__int getFuncRTDX_InternalTest() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_InternalTest(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__int(cPtr, false);
  }

  /**
   * Target2HostTest and Record share one wrapper type.
   */
  public void setFuncRTDX_Target2HostTest(SWIGTYPE_p_f_p_void_enum__unnamed5___int funcRTDX_Target2HostTest) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_Target2HostTest(swigCPtr, SWIGTYPE_p_f_p_void_enum__unnamed5___int.getCPtr(funcRTDX_Target2HostTest));
  }

  public SWIGTYPE_p_f_p_void_enum__unnamed5___int getFuncRTDX_Target2HostTest() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_Target2HostTest(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_enum__unnamed5___int(cPtr, false);
  }

  /**
   * The only slot type naming RTDX_VARIANT_STRUCT.
   */
  public void setFuncRTDX_Host2TargetTest(SWIGTYPE_p_f_p_void_RTDX_VARIANT_STRUCT__int funcRTDX_Host2TargetTest) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_Host2TargetTest(swigCPtr, SWIGTYPE_p_f_p_void_RTDX_VARIANT_STRUCT__int.getCPtr(funcRTDX_Host2TargetTest));
  }

  public SWIGTYPE_p_f_p_void_RTDX_VARIANT_STRUCT__int getFuncRTDX_Host2TargetTest() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_Host2TargetTest(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_RTDX_VARIANT_STRUCT__int(cPtr, false);
  }

  public void setFuncRTDX_GetTestResult(SWIGTYPE_p_f_p_void__int funcRTDX_GetTestResult) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_GetTestResult(swigCPtr, SWIGTYPE_p_f_p_void__int.getCPtr(funcRTDX_GetTestResult));
  }

  public SWIGTYPE_p_f_p_void__int getFuncRTDX_GetTestResult() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_GetTestResult(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__int(cPtr, false);
  }

  /**
   * The only slot type that starts with two char pointers, matching Init's two String arguments.
   */
  public void setFuncRTDX_Init(SWIGTYPE_p_f_p_char_p_char_p_p_void_p_p_void__int funcRTDX_Init) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_Init(swigCPtr, SWIGTYPE_p_f_p_char_p_char_p_p_void_p_p_void__int.getCPtr(funcRTDX_Init));
  }

  public SWIGTYPE_p_f_p_char_p_char_p_p_void_p_p_void__int getFuncRTDX_Init() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_Init(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_char_p_char_p_p_void_p_p_void__int(cPtr, false);
  }

  public void setFuncRTDX_Quit(SWIGTYPE_p_f_p_void__int funcRTDX_Quit) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_Quit(swigCPtr, SWIGTYPE_p_f_p_void__int.getCPtr(funcRTDX_Quit));
  }

  public SWIGTYPE_p_f_p_void__int getFuncRTDX_Quit() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_Quit(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__int(cPtr, false);
  }

  public void setFuncRTDX_TestErr(SWIGTYPE_p_f_p_void__int funcRTDX_TestErr) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_TestErr(swigCPtr, SWIGTYPE_p_f_p_void__int.getCPtr(funcRTDX_TestErr));
  }

  public SWIGTYPE_p_f_p_void__int getFuncRTDX_TestErr() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_TestErr(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__int(cPtr, false);
  }

  /**
   * The only slot type whose name ends in p_char, matching GetErrStr as the only String-returning
   * operation.
   */
  public void setFuncRTDX_GetErrStr(SWIGTYPE_p_f_p_void__p_char funcRTDX_GetErrStr) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_GetErrStr(swigCPtr, SWIGTYPE_p_f_p_void__p_char.getCPtr(funcRTDX_GetErrStr));
  }

  public SWIGTYPE_p_f_p_void__p_char getFuncRTDX_GetErrStr() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_GetErrStr(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__p_char(cPtr, false);
  }

  public void setFuncRTDX_Erase(SWIGTYPE_p_f_p_void__int funcRTDX_Erase) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_Erase(swigCPtr, SWIGTYPE_p_f_p_void__int.getCPtr(funcRTDX_Erase));
  }

  public SWIGTYPE_p_f_p_void__int getFuncRTDX_Erase() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_Erase(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__int(cPtr, false);
  }

  public void setFuncRTDX_GetRev(SWIGTYPE_p_f_p_void__long funcRTDX_GetRev) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_GetRev(swigCPtr, SWIGTYPE_p_f_p_void__long.getCPtr(funcRTDX_GetRev));
  }

  public SWIGTYPE_p_f_p_void__long getFuncRTDX_GetRev() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_GetRev(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__long(cPtr, false);
  }

  public void setFuncRTDX_Record(SWIGTYPE_p_f_p_void_enum__unnamed5___int funcRTDX_Record) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_Record(swigCPtr, SWIGTYPE_p_f_p_void_enum__unnamed5___int.getCPtr(funcRTDX_Record));
  }

  public SWIGTYPE_p_f_p_void_enum__unnamed5___int getFuncRTDX_Record() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_Record(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_enum__unnamed5___int(cPtr, false);
  }

  public void setFuncRTDX_EraseLogFile(SWIGTYPE_p_f_p_void__int funcRTDX_EraseLogFile) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_EraseLogFile(swigCPtr, SWIGTYPE_p_f_p_void__int.getCPtr(funcRTDX_EraseLogFile));
  }

  public SWIGTYPE_p_f_p_void__int getFuncRTDX_EraseLogFile() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_EraseLogFile(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__int(cPtr, false);
  }

  /**
   * The only slot type naming this long argument list, matching Command's mix of ints and long
   * pointers.
   */
  public void setFuncRTDX_Command(SWIGTYPE_p_f_p_void_long_p_long_long_p_long_p_long__int funcRTDX_Command) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_Command(swigCPtr, SWIGTYPE_p_f_p_void_long_p_long_long_p_long_p_long__int.getCPtr(funcRTDX_Command));
  }

  public SWIGTYPE_p_f_p_void_long_p_long_long_p_long_p_long__int getFuncRTDX_Command() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_Command(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_long_p_long_long_p_long_p_long__int(cPtr, false);
  }

  public void setFuncRTDX_IsRTDXConfigurable(SWIGTYPE_p_f_p_void__int funcRTDX_IsRTDXConfigurable) {
    rtdxlibcJNI.set_Rtdx_funcRTDX_IsRTDXConfigurable(swigCPtr, SWIGTYPE_p_f_p_void__int.getCPtr(funcRTDX_IsRTDXConfigurable));
  }

  /**
   * The last getter: a 0 address gives null here too, and any other address gets a fresh wrapper
   * built with false.
   */
  public SWIGTYPE_p_f_p_void__int getFuncRTDX_IsRTDXConfigurable() {
    long cPtr = rtdxlibcJNI.get_Rtdx_funcRTDX_IsRTDXConfigurable(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__int(cPtr, false);
  }

}
