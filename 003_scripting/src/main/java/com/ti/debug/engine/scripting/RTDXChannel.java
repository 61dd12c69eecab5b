package com.ti.debug.engine.scripting;

import com.ti.ccstudio.scripting.environment.ScriptingEnvironment;
import com.ti.ccstudio.scripting.environment.ScriptingException;
import com.ti.debug.engine.IRtdxChannel;
import com.ti.debug.engine.framework.IDisposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The RTDXChannel scripting class can be used to read from and write to a
 * specified RTDX channel.
 *
 */
public class RTDXChannel implements IDisposable
{
    /** Type for an element of <code>byte[]</code>. */
    private static final int RTDX_I1_TYPE = 0;
    /** Type for an element of <code>short[]</code>. */
    private static final int RTDX_I2_TYPE = 1;
    /** Type for an element of <code>int[]</code>. */
    private static final int RTDX_I4_TYPE = 2;
    /** Type for an element of <code>float[]</code>. */
    private static final int RTDX_F4_TYPE = 3;
    /** Type for an element of <code>double[]</code>. */
    private static final int RTDX_F8_TYPE = 4;

    /** Amount of time to sleep when not immediately timing out (in ms). */
    private static final int SLEEP_TIME = 15;

    protected Logger traceLog = Logger.getLogger(this.getClass().getName());

    protected ScriptingEnvironment environment;
    protected RTDXSession session;

    private IRtdxChannel channel;
    /**
     * true until an open succeeds and again after close(); close() uses it to skip the native
     * call.
     */
    private boolean closed;

    private boolean disposed = false;

    /**
     * Objects listed here are released by dispose(). The native channel created in the constructor
     * is the entry added there.
     */
    protected ArrayList<IDisposable> childObjects = new ArrayList<IDisposable>();

    /**
     * Constructor.
     *
     * @param environment    scripting environment
     * @param session        scripting rtdx session
     * @throws ScriptingException
     */
    RTDXChannel(ScriptingEnvironment environment, RTDXSession session)
        throws ScriptingException
    {
        // Both references are required because every method dereferences session for trace output
        // and the channel comes from session.getRtdx().
        if (session == null || environment == null)
        {
                throw new ScriptingException(RTDXError.INIT,
                        "ScriptingEnvironment or RTDXSession not initialized");
        }

        this.session = session;
        this.environment = environment;

        // Create a channel
        channel = this.session.getRtdx().createRtdxChannel();
        childObjects.add(channel);
        // A new channel counts as closed, so close() before any successful open is a no-op.
        closed = true;
    }

    /**
     * Opens an RTDX channel using a channel name and a sReadWrite flag ("r" or "w")
     *
     * @param sChannelName   channel name
     * @param sReadWrite     read/write ("r"/"w")
     * @throws ScriptingException
     */
    public void open(String sChannelName, String sReadWrite)
        throws ScriptingException
    {
        final String myName = "open";
        traceLog.entering(this.getClass().getName(), myName, new Object[]{session.getDebugSession(),
            "sChannelName: " + sChannelName, "sReadWrite: " + sReadWrite});

        // The name is passed through as given. The native open decides whether the name and the
        // "r"/"w" flag are acceptable.
        long status = channel.open(sChannelName, sReadWrite);

        traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}",
            new Object[]{session.getDebugSession(), RTDXError.getStr(status)});

        if (status != 0L)
        {
            throw new ScriptingException(RTDXError.getID(status),
                "Unable to do " + myName + "(" + sChannelName + "," + sReadWrite
                    + "), error: " + RTDXError.getStr(status));
        }

        // closed is cleared only after a zero status, so a failed open leaves close() as a no-op.
        closed = false;
    }

    /**
     * Opens an RTDX channel using a channel number and a sReadWrite flag ("r" or "w")
     *
     * @param nChannelId   channel number
     * @param sReadWrite     read/write ("r"/"w")
     * @throws ScriptingException
     */
    public void open(int nChannelId, String sReadWrite)
        throws ScriptingException
    {
        final String myName = "open";
        traceLog.entering(this.getClass().getName(), myName, new Object[]{session.getDebugSession(),
            "channelId: " + nChannelId, "sReadWrite: " + sReadWrite});

        // Determine the channel name
        String sChannelName;
        // Only exactly "r" selects the target-to-host output name. Any other flag, including null,
        // selects the host-to-target input name.
        if ("r".equals(sReadWrite))
        {
            // For example, nChannelId 3 with "r" opens "ti_drivers_rtdx_t2h_output_chan_3".
            sChannelName = "ti_drivers_rtdx_t2h_output_chan_" + nChannelId;
        }
        else
        {
            // For example, nChannelId 3 with "w" opens "ti_drivers_rtdx_h2t_input_chan_3".
            sChannelName = "ti_drivers_rtdx_h2t_input_chan_" + nChannelId;
        }

        long status = channel.open(sChannelName, sReadWrite);

        traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}",
            new Object[]{session.getDebugSession(), RTDXError.getStr(status)});

        if (status != 0L)
        {
            throw new ScriptingException(RTDXError.getID(status),
                "Unable to do " + myName + "(" + nChannelId + "," + sReadWrite
                    + "), error: " + RTDXError.getStr(status));
        }

        closed = false;
    }

    /**
     * Closes an opened RTDX channel.
     *
     * @throws ScriptingException
     */
    public void close() throws ScriptingException
    {
        final String myName = "close";

        // A second close, or a close before open, returns without calling the channel.
        if (closed)
        {
            return;
        }

        // Checking the level first avoids building the entry record when FINER tracing is off.
        if (traceLog.isLoggable(Level.FINER))
        {
            traceLog.entering(this.getClass().getName(), myName, session.getDebugSession());
        }

        long status = channel.close();
        // closed is set before the status is checked, so a close that fails is not attempted again
        // by a later close().
        closed = true;

        traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}",
            new Object[]{session.getDebugSession(), RTDXError.getStr(status)});

        if (status != 0L)
        {
            throw new ScriptingException(RTDXError.getID(status),
                "Unable to do " + myName + ", error: " + RTDXError.getStr(status));
        }
    }

    /**
     * Polls the status of the RTDX connection for writing.  It will wait
     * until no more than the specified number of bytes are pending before returning.
     *
     * @param nNumBytes    Number of pending bytes to wait for
     * @param msTimeout    Timeout to stop waiting in milliseconds (0 means no timeout, <0 means do not wait)
     * @return             Number of bytes present in the ring buffer
     * @throws ScriptingException
     */
    public long writeState(int nNumBytes, int msTimeout)
        throws ScriptingException
    {
        final String myName = "writeState";

        if (traceLog.isLoggable(Level.FINER))
        {
            traceLog.entering(this.getClass().getName(), myName, session.getDebugSession());
        }

        long nResult = 0, status = 0;
        // Polls are rounded up the same way as in read: msTimeout 30 gives (30 + 14) / 15 = 2
        // polls, and msTimeout 31 gives 3.
        int loopCount = (msTimeout + SLEEP_TIME - 1) / SLEEP_TIME, i = 0;
        // With msTimeout 0 the loop has no poll limit and ends only on an error status or once the
        // pending count drops to nNumBytes or below. With a negative msTimeout it exits after the
        // first poll.
        while (msTimeout <= 0 || i < loopCount)
        {
            // Get current status
            nResult = channel.statusOfWrite();
            status = channel.getLastStatus();

            // Return if done or asking for nonblocking call
            if (status != 0L || nResult <= nNumBytes || msTimeout < 0)
            {
                break;
            }

            // Sleep for a bit and then try again
            try
            {
                // Object.wait requires the caller to hold that object's monitor, otherwise it
                // throws IllegalMonitorStateException. Holding the current thread's own monitor
                // lets wait act as a timed sleep.
                synchronized (Thread.currentThread())
                {
                    Thread.currentThread().wait(SLEEP_TIME);
                    // i counts only completed waits. After the last allowed wait, i equals
                    // loopCount, which is what the timeout check below relies on.
                    i++;
                }
            }
            catch (Exception e)
            {
                // An interrupted wait surfaces as InterruptedException and is reported to the
                // script as 5005.
                throw new ScriptingException(RTDXError.FAILURE,
                    "Thread.wait() error: " + e);
            }
        }

        // Throw an exception if there was a timeout
        if (status == rtdxlibcConstants.RTDX_SUCCESS && i == loopCount && msTimeout > 0)
        {
            // A timeout is raised only when the channel kept reporting success, every poll was
            // used, and a positive timeout was given. A non-zero channel status is reported by the
            // check that follows instead.
            throw new ScriptingException(RTDXError.TIMEOUT, "Timeout doing writeState");
        }

        traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}",
            new Object[]{session.getDebugSession(), RTDXError.getStr(status, nResult)});

        if (status != 0L)
        {
            throw new ScriptingException(RTDXError.getID(status),
                "Unable to do " + myName + ", error: " + RTDXError.getStr(status));
        }

        return nResult;
    }

    /**
     * Rewinds the message counter for an opened channel.
     *
     * @throws ScriptingException
     */
    public void rewind()
        throws ScriptingException
    {
        final String myName = "rewind";
        if (traceLog.isLoggable(Level.FINER))
        {
            traceLog.entering(this.getClass().getName(), myName, session.getDebugSession());
        }

        long status = channel.rewind();

        traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}",
            new Object[]{session.getDebugSession(), RTDXError.getStr(status)});

        if (status != 0L)
        {
            throw new ScriptingException(RTDXError.getID(status),
                "Unable to do " + myName + ", error: " + RTDXError.getStr(status));
        }
    }

    /**
     * Flushes the data and message queue on an opened RTDX channel.
     *
     * @throws ScriptingException
     */
    public void flush()
        throws ScriptingException
    {
        final String myName = "flush";
        if (traceLog.isLoggable(Level.FINER))
        {
            traceLog.entering(this.getClass().getName(), myName, session.getDebugSession());
        }

        long status = channel.flush();

        traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}",
            new Object[]{session.getDebugSession(), RTDXError.getStr(status)});

        if (status != 0L)
        {
            throw new ScriptingException(RTDXError.getID(status),
                "Unable to do " + myName + ", error: " + RTDXError.getStr(status));
        }
    }

    /**
     * Goes to the next message in the channel.  An error will be returned when
     * going past the end of the channel's messages.
     *
     * @throws ScriptingException
     */
    public void gotoNextMsg()
        throws ScriptingException
    {
        final String myName = "gotoNextMsg";
        if (traceLog.isLoggable(Level.FINER))
        {
            traceLog.entering(this.getClass().getName(), myName, session.getDebugSession());
        }

        long status = channel.gotoNextMsg();

        traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}",
            new Object[]{session.getDebugSession(), RTDXError.getStr(status)});

        if (status != 0L)
        {
            throw new ScriptingException(RTDXError.getID(status),
                "Unable to do " + myName + ", error: " + RTDXError.getStr(status));
        }
    }

    /**
     * Gets the ID of the current message (in the channel).
     *
     * @return        The current message ID
     * @throws ScriptingException
     */
    public long getMsgID()
        throws ScriptingException
    {
        final String myName = "getMsgID";
        if (traceLog.isLoggable(Level.FINER))
        {
            traceLog.entering(this.getClass().getName(), myName, session.getDebugSession());
        }

        // The value alone does not show failure; the channel's last status is read right after and
        // decides whether the value is returned.
        long nResult = channel.getMsgID();
        long status = channel.getLastStatus();

        traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}",
            new Object[]{session.getDebugSession(), RTDXError.getStr(status, nResult, 16)});

        if (status != 0L)
        {
            throw new ScriptingException(RTDXError.getID(status),
                "Unable to do " + myName + ", error: " + RTDXError.getStr(status));
        }

        return nResult;
    }

    /**
     * Gets the integer ID number of the current message (in the channel)
     *
     * @return        The current message number
     * @throws ScriptingException
     */
    public long getMsgNumber()
        throws ScriptingException
    {
        final String myName = "getMsgNumber";
        if (traceLog.isLoggable(Level.FINER))
        {
            traceLog.entering(this.getClass().getName(), myName, session.getDebugSession());
        }

        long nResult = channel.getMsgNumber();
        long status = channel.getLastStatus();

        traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}",
            new Object[]{session.getDebugSession(), RTDXError.getStr(status, nResult)});

        if (status != 0L)
        {
            throw new ScriptingException(RTDXError.getID(status),
                "Unable to do " + myName + ", error: " + RTDXError.getStr(status));
        }

        return nResult;
    }

    /**
     * Gets the number of messages in the channel.
     *
     * @return        The number of messages in the channel.
     * @throws ScriptingException
     */
    public long getNumMsgs()
        throws ScriptingException
    {
        final String myName = "getNumMsgs";
        if (traceLog.isLoggable(Level.FINER))
        {
            traceLog.entering(this.getClass().getName(), myName, session.getDebugSession());
        }

        long nResult = channel.getNumMsgs();
        long status = channel.getLastStatus();

        traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}",
            new Object[]{session.getDebugSession(), RTDXError.getStr(status, nResult)});

        if (status != 0L)
        {
            throw new ScriptingException(RTDXError.getID(status),
                "Unable to do " + myName + ", error: " + RTDXError.getStr(status));
        }

        return nResult;
    }

    /**
     * Gets the status of the RTDX connection
     *
     * @return        The current connection status (info on the last read/write operation performed)
     * @throws ScriptingException
     */
    protected long getLastStatus()
        throws ScriptingException
    {
        final String myName = "getLastStatus";
        if (traceLog.isLoggable(Level.FINER))
        {
            traceLog.entering(this.getClass().getName(), myName, session.getDebugSession());
        }

        // This returns the raw status without turning a non-zero value into an exception.
        long nResult = channel.getLastStatus();

        traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}",
            new Object[]{session.getDebugSession(), nResult});

        return nResult;
    }

    /**
     * Gets the length (in bytes) of the current message (in the channel)
     *
     * @return        The message size in bytes
     * @throws ScriptingException
     */
    public long getMsgLength()
        throws ScriptingException
    {
        final String myName = "getMsgLength";
        if (traceLog.isLoggable(Level.FINER))
        {
            traceLog.entering(this.getClass().getName(), myName, session.getDebugSession());
        }

        long nResult = channel.getMsgLength();
        long status = channel.getLastStatus();

        traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}",
            new Object[]{session.getDebugSession(), RTDXError.getStr(status, nResult)});

        if (status != 0L)
        {
            throw new ScriptingException(RTDXError.getID(status),
                "Unable to do " + myName + ", error: " + RTDXError.getStr(status));
        }

        return nResult;
    }

    /**
     * Resets the data and message queue on an opened RTDX channel.
     *
     * @throws ScriptingException
     */
    public void reset()
        throws ScriptingException
    {
        final String myName = "reset";
        if (traceLog.isLoggable(Level.FINER))
        {
            traceLog.entering(this.getClass().getName(), myName, session.getDebugSession());
        }

        long status = channel.reset();

        traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}",
            new Object[]{session.getDebugSession(), RTDXError.getStr(status)});

        if (status != 0L)
        {
            throw new ScriptingException(RTDXError.getID(status),
                "Unable to do " + myName + ", error: " + RTDXError.getStr(status));
        }
    }

    /**
     * Seeks to the specified message number in the current channel
     *
     * @param nMsgNum  Message number to seek to
     * @throws ScriptingException
     */
    public void seek(int nMsgNum)
        throws ScriptingException
    {
        final String myName = "seek";

        traceLog.entering(this.getClass().getName(), myName, new Object[]{session.getDebugSession(),
            "nMsgNum: " + nMsgNum});

        long status = channel.seek(nMsgNum);

        traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}",
            new Object[]{session.getDebugSession(), RTDXError.getStr(status)});

        if (status != 0L)
        {
            throw new ScriptingException(RTDXError.getID(status),
                "Unable to do " + myName + "(" + nMsgNum + "), error: "
                    + RTDXError.getStr(status));
        }
    }

    /**
     * Seeks to the specified data byte number of the current message (in the channel)
     *
     * @param nNumBytes  Byte number to seek to in the specified message
     * @throws ScriptingException
     */
    public void seekData(int nNumBytes)
        throws ScriptingException
    {
        final String myName = "seekData";

        traceLog.entering(this.getClass().getName(), myName, new Object[]{session.getDebugSession(),
            "nNumBytes: " + nNumBytes});

        long status = channel.seekData(nNumBytes);

        traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}",
            new Object[]{session.getDebugSession(), RTDXError.getStr(status)});

        if (status != 0L)
        {
            throw new ScriptingException(RTDXError.getID(status),
                "Unable to do " + myName + "(" + nNumBytes + "), error: "
                    + RTDXError.getStr(status));
        }
    }

    /**
     * Returns the number (ID) of the RTDX channel with the given name.
     *
     * @param sChannelName   channel name
     * @return                ID of channel
     * @throws ScriptingException
     */
    public long getChannelAddr(String sChannelName)
        throws ScriptingException
    {
        final String myName = "getChannelID";

        traceLog.entering(this.getClass().getName(), myName, new Object[]{session.getDebugSession(),
            "sChannelName: " + sChannelName});

        // The returned value is meaningful only if the last status read just after it is zero.
        long nResult = channel.getChannelID(sChannelName);
        long status = channel.getLastStatus();

        traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}",
            new Object[]{session.getDebugSession(), RTDXError.getStr(status, nResult, 16)});

        if (status != 0L)
        {
            throw new ScriptingException(RTDXError.getID(status),
                "Unable to do " + myName + "(" + sChannelName + "), error: "
                    + RTDXError.getStr(status));
        }

        return nResult;
    }

    /**
     * Reads a sequence of bytes from the ring buffer.  If not enough bytes were
     * transferred, then this method will wait until enough bytes have come in to
     * fill the number requested.
     *
     * @param  buf      Buffer to store the read data in
     * @param  offset   Where in the buffer to start storing data
     * @param  count    How many bytes to read
     * @param  msTimeout    Timeout to stop waiting in milliseconds (0 means no timeout, <0 means do not wait)
     * @return          Number of bytes read from the ring buffer
     * @throws ScriptingException
     */
    public int read(byte[] buf, int offset, int count, int msTimeout)
        throws ScriptingException
    {
        final String myName = "read(byte)";
        traceLog.entering(this.getClass().getName(), myName,
            new Object[]{session.getDebugSession(), "offset: " + offset, "count: " + count,
                "msTimeout: " + msTimeout});

        if (buf == null)
        {
            throw new NullPointerException();
        }

        // The last test catches int overflow. For example, offset 10 and count Integer.MAX_VALUE
        // wrap to a negative sum that would pass the length test.
        if (offset < 0 || offset > buf.length || count < 0 || (offset + count) > buf.length
            || (offset + count) < 0)
        {
            throw new IndexOutOfBoundsException();
        }

        // A zero count returns before any native memory is allocated or the channel is touched.
        if (count == 0)
        {
            return 0;
        }

        // count is in elements here, while nBytesRead will be in bytes. Each typed reader converts
        // between the two.
        SWIGTYPE_p_unsigned_char buffer = rtdxlibc.new_aRTDX_BYTE_TYPE(count);
        SWIGTYPE_p_long nBytesRead = rtdxlibc.copy_pRTDX_INT32_TYPE(0);

        try
        {
            // Start in the waiting-for-data state
        	long status = RTDXError.ENoDataAvailable;
            // The poll budget is msTimeout divided by SLEEP_TIME and rounded up, so msTimeout 100
            // gives (100 + 14) / 15 = 7 polls (about 105 ms of waiting) and msTimeout 1 still
            // gives one poll. When msTimeout is 0 or negative the bound is ignored and the loop
            // runs until a branch breaks or throws.
            for (int i = 0; msTimeout <= 0 || i < (msTimeout + SLEEP_TIME - 1) / SLEEP_TIME; i++)
            {
                status = channel.read(buffer.getCPtr(buffer), count, RTDX_I1_TYPE, nBytesRead.getCPtr(nBytesRead));

                // Break or continue for ASYNCH read
                if (status == RTDXError.ENoDataAvailable)
                {
                    // With msTimeout 0 or positive, a waiting status means sleep and poll again.
                    // With 0 this repeats until data arrives or another status ends the loop.
                    if (msTimeout >= 0)
                    {
                        try
                        {
                            synchronized (Thread.currentThread())
                            {
                                Thread.currentThread().wait(SLEEP_TIME);
                            }
                        }
                        catch (Exception e)
                        {
                            throw new ScriptingException(RTDXError.FAILURE,
                                "Thread.wait() error: " + e);
                        }
                    }
                    else
                    {
                        // A negative msTimeout means do not wait. If not even one byte has
                        // arrived, the call fails with 5007 instead of sleeping.
                        if (rtdxlibc.pRTDX_INT32_TYPE_value(nBytesRead) < 1)
                        {
                        	throw new ScriptingException(RTDXError.NODATA,
                                "No data available doing read(byte), error: " + status);
                        }
                        // count shrinks to the bytes already received, so the next pass of the
                        // loop asks only for that many. The caller's buffer is never filled past
                        // what actually arrived.
                        count = rtdxlibc.pRTDX_INT32_TYPE_value(nBytesRead);
                    }
                }
                else if (status == 0L)
                {
                    break;
                }
                else if (status == RTDXError.EEndOfLogFile)
                {
                    // The end-of-file status with nothing received is an error (5006). With a
                    // partial message, count shrinks to what was received and the loop tries again
                    // for that amount.
                    if (rtdxlibc.pRTDX_INT32_TYPE_value(nBytesRead) < 1)
                    {
                        throw new ScriptingException(RTDXError.EOF,
                            "End of file doing read(byte), error: " + status);
                    }
                    count = rtdxlibc.pRTDX_INT32_TYPE_value(nBytesRead);
                }
                else
                {
                    // Only the byte reader has this path. With msTimeout 0, any unrecognised
                    // status ends the read: status is forced to 0 so the timeout check passes, and
                    // count -1 makes the copy loop below do nothing, so the method returns -1.
                    if (msTimeout == 0)
                    {
                        status = 0L;
                        count = -1;
                        break;
                    }
                    else
                    {
                        throw new ScriptingException(RTDXError.FAILURE,
                            "Failure doing read(byte), error: " + status);
                    }
                }
            }


            // Throw an exception if error and/or timeout
            if (status != 0L)
            {
                // Any non-zero status that reaches this point means the poll budget ran out while
                // still waiting, so the call reports 5004 rather than the channel status.
                throw new ScriptingException(RTDXError.TIMEOUT, "Timeout doing read(byte)");
            }

            // Return the data
            for (int i = 0; i < count; i++)
            {
                // Only the first count elements are copied, starting at offset. count may be
                // smaller than requested after a partial or end-of-file read.
                buf[offset + i] = (byte) rtdxlibc.aRTDX_BYTE_TYPE_getitem(buffer, i);
            }
        }
        finally
        {
            // Delete the native array
        	rtdxlibc.delete_aRTDX_BYTE_TYPE(buffer);
        	rtdxlibc.delete_pRTDX_INT32_TYPE(nBytesRead);
        }

        traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}",
            new Object[]{session.getDebugSession(), count});
        return count;
    }

    /**
     * Reads a sequence of shorts from the ring buffer.  If not enough shorts were
     * transferred, then this method will wait until enough shorts have come in to
     * fill the number requested.
     *
     * @param  buf      Buffer to store the read data in
     * @param  offset   Where in the buffer to start storing data
     * @param  count    How many shorts to read
     * @param  msTimeout   Timeout to stop waiting in milliseconds (0 means no timeout, <0 means do not wait)
     * @return          Number of shorts read from the ring buffer
     * @throws ScriptingException
     */
    public int read(short[] buf, int offset, int count, int msTimeout)
        throws ScriptingException
    {
        final String myName = "read(short)";
        traceLog.entering(this.getClass().getName(), myName,
            new Object[]{session.getDebugSession(), "offset: " + offset, "count: " + count,
                "msTimeout: " + msTimeout});

        if (buf == null)
        {
            throw new NullPointerException();
        }

        if (offset < 0 || offset > buf.length || count < 0 || (offset + count) > buf.length
            || (offset + count) < 0)
        {
            throw new IndexOutOfBoundsException();
        }

        if (count == 0)
        {
            return 0;
        }

        SWIGTYPE_p_short buffer = rtdxlibc.new_aRTDX_INT16_TYPE(count);
        SWIGTYPE_p_long nBytesRead = rtdxlibc.copy_pRTDX_INT32_TYPE(0);

        try
        {
        	long status = RTDXError.ENoDataAvailable;
            for (int i = 0; msTimeout <= 0 || i < (msTimeout + SLEEP_TIME - 1) / SLEEP_TIME; i++)
            {
                // The channel length argument is in bytes: 2 per short, so a request for 10 shorts
                // asks for 20 bytes.
                status = channel.read(buffer.getCPtr(buffer), 2 * count, RTDX_I2_TYPE, nBytesRead.getCPtr(nBytesRead));

                if (status == RTDXError.ENoDataAvailable)
                {
                    if (msTimeout >= 0)
                    {
                        try
                        {
                            synchronized (Thread.currentThread())
                            {
                                Thread.currentThread().wait(SLEEP_TIME);
                            }
                        }
                        catch (Exception e)
                        {
                            throw new ScriptingException(RTDXError.FAILURE,
                                "Thread.wait() error: " + e);
                        }
                    }
                    else
                    {
                        // Fewer than 2 bytes means not even one whole short has arrived.
                        if (rtdxlibc.pRTDX_INT32_TYPE_value(nBytesRead) < 2)
                        {
                            throw new ScriptingException(RTDXError.NODATA,
                                "No data available doing read(short), error: " + status);
                        }
                        // Integer division drops a trailing odd byte: 7 bytes received gives 3
                        // shorts.
                        count = rtdxlibc.pRTDX_INT32_TYPE_value(nBytesRead) / 2;
                    }
                }
                else if (status == 0L)
                {
                    break;
                }
                else
                {
                    if (status == RTDXError.EEndOfLogFile)
                    {
                        if (rtdxlibc.pRTDX_INT32_TYPE_value(nBytesRead) < 2)
                        {
                            throw new ScriptingException(RTDXError.EOF,
                                "End of file doing read(short), error: " + status);
                        }
                        count = rtdxlibc.pRTDX_INT32_TYPE_value(nBytesRead) / 2;
                    }
                    else
                    {
                        // Unlike the byte reader, any other status throws 5005 here even when
                        // msTimeout is 0.
                        throw new ScriptingException(RTDXError.FAILURE,
                            "Failure doing read(short), error: " + status);
                    }
                }
            }

            // Throw an exception if error and/or timeout
            if (status != 0L)
            {
                throw new ScriptingException(
                    RTDXError.TIMEOUT,"Timeout doing read(short)");
            }

            // Return the data
            for (int i = 0; i < count; i++)
            {
                buf[offset + i] = rtdxlibc.aRTDX_INT16_TYPE_getitem(buffer, i);
            }
        }
        finally
        {
            // Delete the native array
        	rtdxlibc.delete_aRTDX_INT16_TYPE(buffer);
        	rtdxlibc.delete_pRTDX_INT32_TYPE(nBytesRead);
        }

        traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}",
            new Object[]{session.getDebugSession(), count});
        return count;
    }

    /**
     * Reads a sequence of integers from the ring buffer.  If not enough integers
     * were transferred, then this method will wait until enough integers have come
     * in to fill the number requested.
     *
     * @param  buf      Buffer to store the read data in
     * @param  offset   Where in the buffer to start storing data
     * @param  count    How many integers to read
     * @param  msTimeout   Timeout to stop waiting in milliseconds (0 means no timeout, <0 means do not wait)
     * @return          Number of integers read from the ring buffer
     * @throws ScriptingException
     */
    public int read(int[] buf, int offset, int count, int msTimeout)
        throws ScriptingException
    {
        final String myName = "read(int)";
        traceLog.entering(this.getClass().getName(), myName,
            new Object[]{session.getDebugSession(), "offset: " + offset, "count: " + count,
                "msTimeout: " + msTimeout});

        if (buf == null)
        {
            throw new NullPointerException();
        }

        if (offset < 0 || offset > buf.length || count < 0 || (offset + count) > buf.length
            || (offset + count) < 0)
        {
            throw new IndexOutOfBoundsException();
        }

        if (count == 0)
        {
            return 0;
        }

        SWIGTYPE_p_long buffer = rtdxlibc.new_aRTDX_INT32_TYPE(count);
        SWIGTYPE_p_long nBytesRead = rtdxlibc.copy_pRTDX_INT32_TYPE(0);

        try
        {
        	long status = RTDXError.ENoDataAvailable;

            for (int i = 0; msTimeout <= 0 || i < (msTimeout + SLEEP_TIME - 1) / SLEEP_TIME; i++)
            {
                // Ints travel as 4 bytes each, so count 5 requests 20 bytes.
                status = channel.read(buffer.getCPtr(buffer), 4 * count, RTDX_I4_TYPE, nBytesRead.getCPtr(nBytesRead));

                if (status == RTDXError.ENoDataAvailable)
                {
                    if (msTimeout >= 0)
                    {
                        try
                        {
                            synchronized (Thread.currentThread())
                            {
                                Thread.currentThread().wait(SLEEP_TIME);
                            }
                        }
                        catch (Exception e)
                        {
                            throw new ScriptingException(RTDXError.FAILURE,
                                "Thread.wait() error: " + e);
                        }
                    }
                    else
                    {
                        if (rtdxlibc.pRTDX_INT32_TYPE_value(nBytesRead) < 4)
                        {
                            throw new ScriptingException(RTDXError.NODATA,
                                "No data available doing read(int), error: " + status);
                        }
                        // 10 bytes received yields 2 ints; the 2 leftover bytes are not copied
                        // out.
                        count = rtdxlibc.pRTDX_INT32_TYPE_value(nBytesRead) / 4;
                    }
                }
                else if (status == 0L)
                {
                    break;
                }
                else
                {
                    if (status == RTDXError.EEndOfLogFile)
                    {
                        if (rtdxlibc.pRTDX_INT32_TYPE_value(nBytesRead) < 4)
                        {
                            throw new ScriptingException(RTDXError.EOF,
                                "End of file doing read(int), error: " + status);
                        }
                        count = rtdxlibc.pRTDX_INT32_TYPE_value(nBytesRead) / 4;
                    }
                    else
                    {
                        throw new ScriptingException(RTDXError.FAILURE,
                            "Failure doing read(int), error: " + status);
                    }
                }
            }

            // Throw an exception if error and/or timeout
            if (status != 0L)
            {
                throw new ScriptingException(RTDXError.TIMEOUT, "Timeout doing read(int)");
            }

            // Return the data
            for (int i = 0; i < count; i++)
            {
                buf[offset + i] = rtdxlibc.aRTDX_INT32_TYPE_getitem(buffer, i);
            }
        }
        finally
        {
            // Delete the native array
            rtdxlibc.delete_aRTDX_INT32_TYPE(buffer);
            rtdxlibc.delete_pRTDX_INT32_TYPE(nBytesRead);
        }

        traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}",
            new Object[]{session.getDebugSession(), count});

        return count;
    }

    /**
     * Reads a sequence of floats from the ring buffer.  If not enough floats were
     * transferred, then this method will wait until enough floats have come in to
     * fill the number requested.
     *
     * @param  buf      Buffer to store the read data in
     * @param  offset   Where in the buffer to start storing data
     * @param  count    How many floats to read
     * @param  msTimeout   Timeout to stop waiting in milliseconds (0 means no timeout, <0 means do not wait)
     * @return          Number of floats read from the ring buffer
     * @throws ScriptingException
     */
    public int read(float[] buf, int offset, int count, int msTimeout)
        throws ScriptingException
    {
        final String myName = "read(float)";

        traceLog.entering(this.getClass().getName(), myName,
            new Object[]{session.getDebugSession(), "offset: " + offset, "count: " + count,
                "msTimeout: " + msTimeout});

        if (buf == null)
        {
            throw new NullPointerException();
        }

        if (offset < 0 || offset > buf.length || count < 0 || (offset + count) > buf.length
            || (offset + count) < 0)
        {
            throw new IndexOutOfBoundsException();
        }

        if (count == 0)
        {
            return 0;
        }

        SWIGTYPE_p_float buffer = rtdxlibc.new_aRTDX_FLOAT_TYPE(count);
        SWIGTYPE_p_long nBytesRead = rtdxlibc.copy_pRTDX_INT32_TYPE(0);


        try
        {
        	long status = RTDXError.ENoDataAvailable;

            for (int i = 0; msTimeout <= 0 || i < (msTimeout + SLEEP_TIME - 1) / SLEEP_TIME; i++)
            {
                // Floats are also 4 bytes per element, sent with the F4 element type.
                status = channel.read(buffer.getCPtr(buffer), 4 * count, RTDX_F4_TYPE, nBytesRead.getCPtr(nBytesRead));
                if (status == RTDXError.ENoDataAvailable)
                {
                    if (msTimeout >= 0)
                    {
                        try
                        {
                            synchronized (Thread.currentThread())
                            {
                                Thread.currentThread().wait(SLEEP_TIME);
                            }
                        }
                        catch (Exception e)
                        {
                            throw new ScriptingException(RTDXError.FAILURE,
                                "Thread.wait() error: " + e);
                        }
                    }
                    else
                    {
                        if (rtdxlibc.pRTDX_INT32_TYPE_value(nBytesRead) < 4)
                        {
                            throw new ScriptingException(RTDXError.NODATA,
                                "No data available doing read(float), error: " + status);
                        }
                        count = rtdxlibc.pRTDX_INT32_TYPE_value(nBytesRead) / 4;
                    }
                }
                else if (status == 0L)
                {
                    break;
                }
                else
                {
                    if (status == RTDXError.EEndOfLogFile)
                    {
                        if (rtdxlibc.pRTDX_INT32_TYPE_value(nBytesRead) < 4)
                        {
                            throw new ScriptingException(RTDXError.EOF,
                                "End of file doing read(float), error: " + status);
                        }
                        count = rtdxlibc.pRTDX_INT32_TYPE_value(nBytesRead) / 4;
                    }
                    else
                    {
                        throw new ScriptingException(RTDXError.FAILURE,
                            "Failure doing read(float), error: " + status);
                    }
                }
            }

            // Throw an exception if error and/or timeout
            if (status != 0L)
            {
                throw new ScriptingException(RTDXError.TIMEOUT, "Timeout doing read(float)");
            }

            // Return the data
            for (int i = 0; i < count; i++)
            {
                buf[offset + i] = rtdxlibc.aRTDX_FLOAT_TYPE_getitem(buffer, i);
            }
        }
        finally
        {
            // Delete the native array
        	rtdxlibc.delete_aRTDX_FLOAT_TYPE(buffer);
            rtdxlibc.delete_pRTDX_INT32_TYPE(nBytesRead);
        }

        traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}",
            new Object[]{session.getDebugSession(), count});
        return count;
    }

    /**
     * Reads a sequence of doubles from the ring buffer.  If not enough doubles were
     * transferred, then this method will wait until enough doubles have come in to
     * fill the number requested.
     *
     * @param  buf      Buffer to store the read data in
     * @param  offset   Where in the buffer to start storing data
     * @param  count    How many doubles to read
     * @param  msTimeout  Timeout to stop waiting in milliseconds (0 means no timeout, <0 means do not wait)
     * @return          Number of doubles read from the ring buffer
     * @throws ScriptingException
     */
    public int read(double[] buf, int offset, int count, int msTimeout)
        throws ScriptingException
    {
        final String myName = "read(double)";

        traceLog.entering(this.getClass().getName(), myName,
            new Object[]{session.getDebugSession(), "offset: " + offset, "count: " + count,
                "msTimeout: " + msTimeout});

        if (buf == null)
        {
            throw new NullPointerException();
        }

        if (offset < 0 || offset > buf.length || count < 0 || (offset + count) > buf.length
            || (offset + count) < 0)
        {
            throw new IndexOutOfBoundsException();
        }

        if (count == 0)
        {
            return 0;
        }

        SWIGTYPE_p_double buffer = rtdxlibc.new_aRTDX_DOUBLE_TYPE(count);
        SWIGTYPE_p_long nBytesRead = rtdxlibc.copy_pRTDX_INT32_TYPE(0);


        try
        {
        	long status = RTDXError.ENoDataAvailable;

            for (int i = 0; msTimeout <= 0 || i < (msTimeout + SLEEP_TIME - 1) / SLEEP_TIME; i++)
            {
                // Doubles are 8 bytes each, so count 3 requests 24 bytes.
                status = channel.read(buffer.getCPtr(buffer), 8 * count, RTDX_F8_TYPE, nBytesRead.getCPtr(nBytesRead));

                if (status == RTDXError.ENoDataAvailable)
                {
                    if (msTimeout >= 0)
                    {
                        try
                        {
                            synchronized (Thread.currentThread())
                            {
                                Thread.currentThread().wait(SLEEP_TIME);
                            }
                        }
                        catch (Exception e)
                        {
                            throw new ScriptingException(RTDXError.FAILURE,
                                "Thread.wait() error: " + e);
                        }
                    }
                    else
                    {
                        if (rtdxlibc.pRTDX_INT32_TYPE_value(nBytesRead) < 8)
                        {
                            throw new ScriptingException(RTDXError.NODATA,
                                "No data available doing read(double), error: " + status);
                        }
                        count = rtdxlibc.pRTDX_INT32_TYPE_value(nBytesRead) / 8;
                    }
                }

                else if (status == 0L)
                {
                    break;
                }
                else
                {
                    if (status == RTDXError.EEndOfLogFile)
                    {
                        if (rtdxlibc.pRTDX_INT32_TYPE_value(nBytesRead) < 8)
                        {
                            throw new ScriptingException(RTDXError.EOF,
                                "End of file doing read(double), error: " + status);
                        }
                        count = rtdxlibc.pRTDX_INT32_TYPE_value(nBytesRead) / 8;
                    }
                    else
                    {
                        throw new ScriptingException(RTDXError.FAILURE,
                            "Failure doing read(double), error: " + status);
                    }
                }

            }

            // Throw an exception if error and/or timeout
            if (status != 0L)
            {
                throw new ScriptingException(RTDXError.TIMEOUT, "Timeout doing read(double)");
            }

            // Return the data
            for (int i = 0; i < count; i++)
            {
                buf[offset + i] = rtdxlibc.aRTDX_DOUBLE_TYPE_getitem(buffer, i);
            }
        }
        finally
        {
            // Delete the native array
        	rtdxlibc.delete_aRTDX_DOUBLE_TYPE(buffer);
        	rtdxlibc.delete_pRTDX_INT32_TYPE(nBytesRead);
        }

        traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}",
            new Object[]{session.getDebugSession(), count});
        return count;
    }

    /**
     * Reads a sequence of longs from the ring buffer.  If not enough longs were
     * transferred, then this method will wait until enough doubles have come in
     * to fill the number requested.
     *
     * @param  buf      Buffer to store the read data in
     * @param  offset   Where in the buffer to start storing data
     * @param  count    How many longs to read
     * @param  msTimeout  Timeout to stop waiting in milliseconds (0 means no timeout, <0 means do not wait)
     * @return          Number of longs read from the ring buffer
     * @throws ScriptingException
     */
    public int read(long[] buf, int offset, int count, int msTimeout)
        throws ScriptingException
    {
        final String myName = "read(long)";

        traceLog.entering(this.getClass().getName(), myName,
            new Object[]{session.getDebugSession(), "offset: " + offset, "count: " + count,
                "msTimeout: " + msTimeout});

        if (buf == null)
        {
            throw new NullPointerException();
        }

        if (offset < 0 || offset > buf.length || count < 0 || (offset + count) > buf.length
            || (offset + count) < 0)
        {
            throw new IndexOutOfBoundsException();
        }

        if (count == 0)
        {
            return 0;
        }

        // Longs share the double native array and the F8 element type. Both are 8 bytes, so byte
        // counts match one to one.
        SWIGTYPE_p_double buffer = rtdxlibc.new_aRTDX_DOUBLE_TYPE(count);
        SWIGTYPE_p_long nBytesRead = rtdxlibc.copy_pRTDX_INT32_TYPE(0);


        try
        {
        	long status = RTDXError.ENoDataAvailable;

            for (int i = 0; msTimeout <= 0 || i < (msTimeout + SLEEP_TIME - 1) / SLEEP_TIME; i++)
            {
                status = channel.read(buffer.getCPtr(buffer), 8 * count, RTDX_F8_TYPE, nBytesRead.getCPtr(nBytesRead));

                if (status == RTDXError.ENoDataAvailable)
                {
                    if (msTimeout >= 0)
                    {
                        try
                        {
                            synchronized (Thread.currentThread())
                            {
                                Thread.currentThread().wait(SLEEP_TIME);
                            }
                        }
                        catch (Exception e)
                        {
                            throw new ScriptingException(RTDXError.FAILURE,
                                "Thread.wait() error: " + e);
                        }
                    }
                    else
                    {
                        if (rtdxlibc.pRTDX_INT32_TYPE_value(nBytesRead) < 8)
                        {
                            throw new ScriptingException(RTDXError.NODATA,
                                "No data available doing read(long), error: " + status);
                        }
                        count = rtdxlibc.pRTDX_INT32_TYPE_value(nBytesRead) / 8;
                    }
                }
                else if (status == 0L)
                {
                    break;
                }
                else
                {
                    if (status == RTDXError.EEndOfLogFile)
                    {
                        if (rtdxlibc.pRTDX_INT32_TYPE_value(nBytesRead) < 8)
                        {
                            throw new ScriptingException(RTDXError.EOF,
                                "End of file doing read(long), error: " + status);
                        }
                        count = rtdxlibc.pRTDX_INT32_TYPE_value(nBytesRead) / 8;
                    }
                    else
                    {
                        throw new ScriptingException(RTDXError.FAILURE,
                            "Failure doing read(long), error: " + status);
                    }
                }

            }

            // Throw an exception if error and/or timeout
            if (status != 0L)
            {
                throw new ScriptingException(RTDXError.TIMEOUT, "Timeout doing read(long)");
            }

            // Return the data
            for (int i = 0; i < count; i++)
            {
                // doubleToRawLongBits hands the caller the 64 bits exactly as the double slot
                // holds them, without interpreting them as a number.
                buf[offset + i] = Double.doubleToRawLongBits(rtdxlibc.aRTDX_DOUBLE_TYPE_getitem(buffer, i));
            }
        }
        finally
        {
            // Delete the native array
        	rtdxlibc.delete_aRTDX_DOUBLE_TYPE(buffer);
        	rtdxlibc.delete_pRTDX_INT32_TYPE(nBytesRead);
        }

        traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}",
            new Object[]{session.getDebugSession(), count});
        return count;
    }

    /**
     * Reads the status of the ring buffer (waits if there is no data pending)
     *
     * @param nNumBytes    Number of bytes to wait for
     * @param msTimeout    Timeout to stop polling in milliseconds (0 means no timeout, <0 means do not wait)
     * @return             Number of bytes pending in the ring buffer
     * @throws ScriptingException
     */
    public int readState(int nNumBytes, int msTimeout)
        throws ScriptingException
    {
        final String myName = "readState";
        traceLog.entering(this.getClass().getName(), myName, new Object[]{session.getDebugSession(),
            "msTimeout: " + msTimeout, "nNumBytes: " + nNumBytes});

        int nResult = 0;
        SWIGTYPE_p_long nBytesRead = rtdxlibc.copy_pRTDX_INT32_TYPE(0);

        try
        {
        	// Starts in the same waiting value the read loops use, so the status has a defined
        	// value before the first poll.
        	long status = RTDXError.ENoDataAvailable;

            int i = 0;
            // The poll budget is rounded up from msTimeout the same way as in read; 0 means no
            // limit and a negative value means a single poll.
            while (msTimeout <= 0 || i < (msTimeout + SLEEP_TIME - 1) / SLEEP_TIME)
            {
                // See current status
                status = channel.read(0, Integer.MAX_VALUE, RTDX_I1_TYPE, nBytesRead.getCPtr(nBytesRead));

                // Return if done, error occurred, or asking for nonblocking call
                nResult = rtdxlibc.pRTDX_INT32_TYPE_value(nBytesRead);
                // The poll passes a zero buffer address with Integer.MAX_VALUE as the length, and
                // only the count of pending bytes is kept. The loop ends on enough bytes, end of
                // file, or a non-blocking request.
                if (nResult >= nNumBytes || status == RTDXError.EEndOfLogFile
                    || msTimeout < 0)
                {
                    break;
                }
                else if (status != RTDXError.ENoDataAvailable)
                {
                    // Any status other than waiting, once the exits above are ruled out, is a
                    // failure (5005).
                    throw new ScriptingException(RTDXError.FAILURE,
                        "Failure doing readState, error: " + status);
                }

                // Sleep for a bit
                try
                {
                    synchronized (Thread.currentThread())
                    {
                        Thread.currentThread().wait(SLEEP_TIME);
                        // i advances only after a completed wait, matching the rounded-up poll
                        // budget.
                        i++;
                    }
                }
                catch (Exception e)
                {
                    throw new ScriptingException(RTDXError.FAILURE,
                        "Thread.wait() error: " + e);
                }
            }

        }
        finally
        {
            rtdxlibc.delete_pRTDX_INT32_TYPE(nBytesRead);
        }

        traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}",
            new Object[]{session.getDebugSession(), nResult});
        // When the poll budget runs out, the last pending-byte count is returned without a timeout
        // exception, unlike read and writeState.
        return nResult;
    }

    /**
     * Writes a whole sequence of bytes to the ring buffer.
     *
     * @param nData       Sequence of bytes to write
     * @return            Number of bytes written to the ring buffer
     * @throws ScriptingException
     */
    public long write(byte[] nData)
        throws ScriptingException
    {
        // A null nData throws NullPointerException here on nData.length, before the overload's own
        // null check is reached.
        return write(nData, 0, nData.length);
    }

    /**
     * Writes a sequence of bytes to the ring buffer.  If not enough bytes were
     * transferred, then this method will wait until enough bytes have gone out
     * to fill the number requested.
     *
     * @param nData       Sequence of bytes to write
     * @param offset     Where in array to start reading data
     * @param length     How many bytes to write
     * @return            Number of bytes written to the ring buffer
     * @throws ScriptingException
     */
    public long write(byte[] nData, int offset, int length)
        throws ScriptingException
    {
        final String myName = "write(byte)";

        traceLog.entering(this.getClass().getName(), myName,
            new Object[]{session.getDebugSession(), "offset: " + offset, "length: " + length});

        if (nData == null)
        {
            throw new NullPointerException();
        }

        // The negative-sum test catches offset plus length overflowing int, as in the readers.
        if (offset < 0 || offset > nData.length || length < 0 || (offset + length) > nData.length
            || (offset + length) < 0)
        {
            throw new IndexOutOfBoundsException();
        }

        long status, nResult;

        if (length == 0)
        {
        	// An empty write sends nothing and returns a non-blocking writeState poll. The value
        	// is the pending count in the ring buffer, not a number of bytes written.
        	status = writeState(0, -1);
            return status;
        }

        SWIGTYPE_p_unsigned_char buffer = rtdxlibc.new_aRTDX_BYTE_TYPE(length);
        SWIGTYPE_p_long pNumBytes = rtdxlibc.copy_pRTDX_INT32_TYPE(0);

        for (int i = 0; i < length; i++)
        {
        	// Elements are copied from offset onward into a native array sized to length, so index
        	// i maps to nData[offset + i].
        	rtdxlibc.aRTDX_BYTE_TYPE_setitem(buffer, i, nData[i + offset]);
        }

        // writeUntilSuccess keeps retrying until the channel accepts the data. This call returns
        // only on success, on a Failure status or after an interrupted wait.
        status = this.writeUntilSuccess(buffer.getCPtr(buffer), length, RTDX_I1_TYPE, pNumBytes.getCPtr(pNumBytes));
        // nResult is read back from native memory before that memory is freed two lines below.
        nResult = rtdxlibc.pRTDX_INT32_TYPE_value(pNumBytes);

        // Native memory is freed before the status check, so the exception path below does not
        // leak it.
        rtdxlibc.delete_aRTDX_BYTE_TYPE(buffer);
        rtdxlibc.delete_pRTDX_INT32_TYPE(pNumBytes);

        traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}",
            new Object[]{session.getDebugSession(), RTDXError.getStr(status)});

        if (status != 0L)
        {
            throw new ScriptingException(RTDXError.getID(status), "Unable to do "
                + myName + "), error: " + RTDXError.getStr(status));
        }

        return nResult;
    }

    /**
     * Writes a sequence of shorts to the ring buffer.  If not enough shorts were
     * transferred, then this method will wait until enough shorts have gone out
     * to fill the number requested.
     *
     * @param nData       Sequence of shorts to write
     * @param offset     Where in array to start reading data
     * @param length     How many shorts to write
     * @return            Number of bytes written to the ring buffer
     * @throws ScriptingException
     */
    public long write(short[] nData, int offset, int length)
        throws ScriptingException
    {
        final String myName = "writeShort";

        traceLog.entering(this.getClass().getName(), myName,
            new Object[]{session.getDebugSession(), "offset: " + offset, "length: " + length});

        if (nData == null)
        {
            throw new NullPointerException();
        }

        if (offset < 0 || offset > nData.length || length < 0 || (offset + length) > nData.length
            || (offset + length) < 0)
        {
            throw new IndexOutOfBoundsException();
        }

        long status, nResult;

        if (length == 0)
        {
        	status = writeState(0, -1);
            return status;
        }

        SWIGTYPE_p_short buffer = rtdxlibc.new_aRTDX_INT16_TYPE(length);
        SWIGTYPE_p_long pNumBytes = rtdxlibc.copy_pRTDX_INT32_TYPE(0);

        for (int i = 0; i < length; i++)
        {
        	rtdxlibc.aRTDX_INT16_TYPE_setitem(buffer, i, nData[i + offset]);
        }

        // The length passed to the channel is in bytes: 2 per short, so 6 shorts are sent as 12
        // bytes. The returned nResult is also in bytes.
        status = this.writeUntilSuccess(buffer.getCPtr(buffer), 2 * length, RTDX_I2_TYPE, pNumBytes.getCPtr(pNumBytes));
        nResult = rtdxlibc.pRTDX_INT32_TYPE_value(pNumBytes);

        rtdxlibc.delete_aRTDX_INT16_TYPE(buffer);
        rtdxlibc.delete_pRTDX_INT32_TYPE(pNumBytes);

        traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}",
            new Object[]{session.getDebugSession(), RTDXError.getStr(status)});

        if (status != 0L)
        {
            throw new ScriptingException(RTDXError.getID(status), "Unable to do "
                + myName + "), error: " + RTDXError.getStr(status));
        }

        return nResult;
    }

    /**
     * Writes a sequence of integers to the ring buffer.  If not enough integers
     * were transferred, then this method will wait until enough integers have
     * gone out to fill the number requested.
     *
     * @param nData       Sequence of integers to write
     * @param offset     Where in array to start reading data
     * @param length     How many integers to write
     * @return            Number of bytes written to the ring buffer
     * @throws ScriptingException
     */
    public long write(int[] nData, int offset, int length)
        throws ScriptingException
    {
        final String myName = "writeInt";

        traceLog.entering(this.getClass().getName(), myName,
            new Object[]{session.getDebugSession(), "offset: " + offset, "length: " + length});

        if (nData == null)
        {
            throw new NullPointerException();
        }

        if (offset < 0 || offset > nData.length || length < 0 || (offset + length) > nData.length
            || (offset + length) < 0)
        {
            throw new IndexOutOfBoundsException();
        }

        long status, nResult;

        if (length == 0)
        {
        	status = writeState(0, -1);
            return status;
        }

        SWIGTYPE_p_long buffer = rtdxlibc.new_aRTDX_INT32_TYPE(length);
        SWIGTYPE_p_long pNumBytes = rtdxlibc.copy_pRTDX_INT32_TYPE(0);

        for (int i = 0; i < length; i++)
        {
            rtdxlibc.aRTDX_INT32_TYPE_setitem(buffer, i, nData[i + offset]);
        }

        // 4 bytes per int, so writing 3 ints reports 12 bytes written on success.
        status = this.writeUntilSuccess(buffer.getCPtr(buffer), 4 * length, RTDX_I4_TYPE, pNumBytes.getCPtr(pNumBytes));
        nResult = rtdxlibc.pRTDX_INT32_TYPE_value(pNumBytes);

        rtdxlibc.delete_aRTDX_INT32_TYPE(buffer);
        rtdxlibc.delete_pRTDX_INT32_TYPE(pNumBytes);

        traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}",
            new Object[]{session.getDebugSession(), RTDXError.getStr(status)});

        if (status != 0L)
        {
            throw new ScriptingException(RTDXError.getID(status),
                "Unable to do " + myName + ", error: " + RTDXError.getStr(status));
        }

        return nResult;
    }

    /**
     * Writes data to the specified RTDX channel until success, a Failure status or
     * until a wait between attempts fails.
     *
     * @param pData        Pointer to data to be written
     * @param nNumBytesToWrite    Length of data in bytes
     * @param nDataType    Form of addressable data needed by the object type passed in (byte, short, int, long, float, double)
     * @param pNumBytes    Pointer to the number of bytes actually written
     *
     * @return status of write operation
     *
     */
    private long writeUntilSuccess(long pData, int nNumBytesToWrite,
    	int nDataType, long pNumBytes) {

    	// Any non-zero starting value makes the loop run at least once. It is overwritten by the
    	// first channel.write.
    	long status = 5005L;

    	// A Failure status, as from a channel that is closed or opened for reading, ends the
    	// attempts at once. Any other status is retried, sleeping SLEEP_TIME between attempts.
    	while (status != 0L)
    	{
    		status = channel.write(pData, nNumBytesToWrite, nDataType, pNumBytes);
    		if (status == 0L || status == RTDXError.Failure)
    		{
    			break;
    		}

			// Sleep for a bit and then try again
			try
			{
				// The monitor is needed for wait, as in the read loops.
				synchronized (Thread.currentThread())
				{
					Thread.currentThread().wait(SLEEP_TIME);
				}
			}
			catch (Exception e)
			{
				// An interrupted wait stops the retries and returns the last non-zero write
				// status, which the caller turns into a ScriptingException.
				break;
			}
    	}

    	return(status);
    }

    /**
     * Writes a sequence of floats to the ring buffer.  If not enough floats were
     * transferred, then this method will wait until enough floats have gone out
     * to fill the number requested.
     *
     * @param nData        Sequence of floats to write
     * @param offset     Where in array to start reading data
     * @param length     How many floats to write
     * @return            Number of bytes written to the ring buffer
     * @throws ScriptingException
     */
    public long write(float[] nData, int offset, int length)
        throws ScriptingException
    {
        final String myName = "writeFloat";

        traceLog.entering(this.getClass().getName(), myName,
            new Object[]{session.getDebugSession(), "offset: " + offset, "length: " + length});

        if (nData == null)
        {
            throw new NullPointerException();
        }

        if (offset < 0 || offset > nData.length || length < 0 || (offset + length) > nData.length
            || (offset + length) < 0)
        {
            throw new IndexOutOfBoundsException();
        }

        long status, nResult;

        if (length == 0)
        {
        	status = writeState(0, -1);
            return status;
        }

        SWIGTYPE_p_float buffer = rtdxlibc.new_aRTDX_FLOAT_TYPE(length);
        SWIGTYPE_p_long pNumBytes = rtdxlibc.copy_pRTDX_INT32_TYPE(0);

        for (int i = 0; i < length; i++)
        {
            rtdxlibc.aRTDX_FLOAT_TYPE_setitem(buffer, i, nData[i + offset]);
        }

        // Floats are sent as 4 bytes each with the F4 element type.
        status = this.writeUntilSuccess(buffer.getCPtr(buffer), 4 * length, RTDX_F4_TYPE, pNumBytes.getCPtr(pNumBytes));
        nResult = rtdxlibc.pRTDX_INT32_TYPE_value(pNumBytes);

        rtdxlibc.delete_aRTDX_FLOAT_TYPE(buffer);
        rtdxlibc.delete_pRTDX_INT32_TYPE(pNumBytes);

        traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}",
            new Object[]{session.getDebugSession(), RTDXError.getStr(status)});

        if (status != 0L)
        {
            throw new ScriptingException(RTDXError.getID(status), "Unable to do "
                + myName + "), error: " + RTDXError.getStr(status));
        }

        return nResult;
    }

    /**
     * Writes a sequence of doubles to the ring buffer.  If not enough doubles were
     * transferred, then this method will wait until enough doubles have gone out
     * to fill the number requested.
     *
     * @param nData        Sequence of doubles to write
     * @param offset     Where in array to start reading data
     * @param length      How many doubles to write
     * @return             Number of bytes written to the ring buffer
     * @throws ScriptingException
     */
    public long write(double[] nData, int offset, int length)
        throws ScriptingException
    {
        final String myName = "writeDouble";

        traceLog.entering(this.getClass().getName(), myName,
            new Object[]{session.getDebugSession(), "offset: " + offset, "length: " + length});

        if (nData == null)
        {
            throw new NullPointerException();
        }

        if (offset < 0 || offset > nData.length || length < 0 || (offset + length) > nData.length
            || (offset + length) < 0)
        {
            throw new IndexOutOfBoundsException();
        }

        long status, nResult;

        if (length == 0)
        {
        	status = writeState(0, -1);
            return status;
        }

        SWIGTYPE_p_double buffer = rtdxlibc.new_aRTDX_DOUBLE_TYPE(length);
        SWIGTYPE_p_long pNumBytes = rtdxlibc.copy_pRTDX_INT32_TYPE(0);

        for (int i = 0; i < length; i++)
        {
            rtdxlibc.aRTDX_DOUBLE_TYPE_setitem(buffer, i, nData[i + offset]);
        }

        // Doubles are sent as 8 bytes each, so 4 doubles are 32 bytes.
        status = this.writeUntilSuccess(buffer.getCPtr(buffer), 8 * length, RTDX_F8_TYPE, pNumBytes.getCPtr(pNumBytes));
        nResult = rtdxlibc.pRTDX_INT32_TYPE_value(pNumBytes);

        rtdxlibc.delete_aRTDX_DOUBLE_TYPE(buffer);
        rtdxlibc.delete_pRTDX_INT32_TYPE(pNumBytes);

        traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}",
            new Object[]{session.getDebugSession(), RTDXError.getStr(status)});

        if (status != 0L)
        {
            throw new ScriptingException(RTDXError.getID(status),
                "Unable to do " + myName + ", error: " + RTDXError.getStr(status));
        }

        return nResult;
    }

    /**
     * Writes a sequence of longs to the ring buffer.  If not enough longs were
     * transferred, then this method will wait until enough doubles have gone out
     * to fill the number requested.
     *
     * @param nData        Sequence of longs to write
     * @param offset     Where in array to start reading data
     * @param length      How many longs to write
     * @return            Number of bytes written to the ring buffer
     * @throws ScriptingException
     */
    public long write(long[] nData, int offset, int length)
        throws ScriptingException
    {
        final String myName = "write(long)";

        traceLog.entering(this.getClass().getName(), myName,
            new Object[]{session.getDebugSession(), "offset: " + offset, "length: " + length});

        if (nData == null)
        {
            throw new NullPointerException();
        }

        if (offset < 0 || offset > nData.length || length < 0 || (offset + length) > nData.length
            || (offset + length) < 0)
        {
            throw new IndexOutOfBoundsException();
        }

        long status, nResult;

        if (length == 0)
        {
        	status = writeState(0, -1);
            return status;
        }

        SWIGTYPE_p_double buffer = rtdxlibc.new_aRTDX_DOUBLE_TYPE(length);
        SWIGTYPE_p_long pNumBytes = rtdxlibc.copy_pRTDX_INT32_TYPE(0);

        for (int i = 0; i < length; i++)
        {
            // Each long's 64 bits are placed in a double slot so it can travel with the F8 element
            // type. read(long[]) recovers them with doubleToRawLongBits.
            rtdxlibc.aRTDX_DOUBLE_TYPE_setitem(buffer, i, Double.longBitsToDouble(nData[i + offset]));
        }

        // The byte count is 8 per long, matching the double slots used to carry them.
        status = this.writeUntilSuccess(buffer.getCPtr(buffer), 8 * length, RTDX_F8_TYPE, pNumBytes.getCPtr(pNumBytes));
        nResult = rtdxlibc.pRTDX_INT32_TYPE_value(pNumBytes);

        rtdxlibc.delete_aRTDX_DOUBLE_TYPE(buffer);
        rtdxlibc.delete_pRTDX_INT32_TYPE(pNumBytes);

        traceLog.logp(Level.FINER, this.getClass().getName(), myName, "RETURN {0} {1}",
            new Object[]{session.getDebugSession(), RTDXError.getStr(status)});

        if (status != 0L)
        {
            throw new ScriptingException(RTDXError.getID(status),
                "Unable to do " + myName + "), error: " + RTDXError.getStr(status));
        }

        return nResult;
    }

    public boolean isDisposed()
    {
        return disposed;
    }

    public void acquire()
    {
    }

    @Override
    public void dispose()
    {
        // Each child is removed from the list before it is disposed, so if a dispose throws, that
        // child is already out of the list and a later dispose() will not reach it again.
        if (!childObjects.isEmpty())
        {
            Iterator<IDisposable> i = childObjects.iterator();
            while (i.hasNext())
            {
                IDisposable childObject = i.next();
                i.remove();
                childObject.dispose();
                childObject= null;
            }
        }

        // disposed becomes true only after every child was disposed without an exception.
        disposed = true;
    }
}
