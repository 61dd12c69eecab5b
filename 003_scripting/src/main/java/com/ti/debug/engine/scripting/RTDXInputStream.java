package com.ti.debug.engine.scripting;

import com.ti.ccstudio.scripting.environment.ScriptingException;

import java.io.IOException;
import java.io.InputStream;

/**
 *  <P>  The RTDXInputStream extends InputStream by providing access to a RTDX target-to-host data channel.
 *
 *  <P>  The RTDXInputStream throws the <b>com.ti.ccstudio.scripting.environment.ScriptingException</b> exception.
 *
 * @see InputStream
 */
    
public class RTDXInputStream extends InputStream {

    private RTDXChannel iChan;
    private String channelName;
    private int channelID;

    RTDXSession rtdxSession;

    /** Constructor passing the session and the channel name.
     * @param session   the current session
     * @param inputChanName  the target channel name
     * @throws ScriptingException
     */
    public RTDXInputStream(RTDXSession session, String inputChanName) throws ScriptingException {
        iChan = session.createChannel();
        // The channel must open before it is enabled. A failed open throws out of the constructor.
        iChan.open(inputChanName, "r");
        channelName = inputChanName;
        // -1 marks a channel opened by name. enable and disable choose by channelName != null.
        channelID = -1;
        rtdxSession = session;
        rtdxSession.enableChannel(channelName);
    } // RTDXInputStream

    /** Constructor passing the session and the channel id.
     * @param session   The current session.
     * @param inputChanID The target channel id.
     * @throws ScriptingException
     */
    public RTDXInputStream(RTDXSession session, int inputChanID) throws ScriptingException {
        iChan = session.createChannel();
        // channelName stays null, so enable and disable use the ID path.
        iChan.open(inputChanID, "r");
        channelID = inputChanID;
        channelName = null;
        rtdxSession = session;
        rtdxSession.enableInputChannel(channelID);
    } // RTDXInputStream

    /** read.
     * @throws IOException
     */
    @Override
    public int read() throws IOException {
        try 
	{
            byte[] data = new byte[1];
	    // A timeout of 0 is passed for this single byte. A failed channel read gives a count of -1.
	    if (iChan.read(data, 0, 1, 0) < 1)
		return -1;
            return data[0] & 0xFF;
        } 
	catch (ScriptingException e) 
        {
            return -1;
        } /** catch */
    } /** read */

    /** Read class given a byte array, offset, and length parameter.
     * @param b[]  Byte array.
     * @param off  Offset within the array.
     * @param len  Number of bytes to read.
     * @throws IOException
     */
    @Override
    public int read (byte b[], int off, int len) throws IOException {
        try {
            return iChan.read(b, off, len, 0);
        } catch (ScriptingException ee) {
            return -1;
        } /** catch */
    } /** read */

    /** Read specified number of bytes.
     * @param buffer    byte array
     * @param offset    offset within the array.
     * @param count     number of bytes to read.
     * @param timeout   milliseconds.
     * @return          bytes read.
     * @throws IOException
     */
    public int read(byte buffer[], int offset, int count, int timeout)
                       throws IOException {
        try {
            return iChan.read(buffer, offset, count, timeout);
        } catch (ScriptingException ee) {
            throw new IOException("RTDXInputStream read error: " + ee.getMessage());
        } /** catch */
    } /** read */

    /** Read specified number of shorts.
     * @param buffer    short array
     * @param offset    offset within the array.
     * @param count     number of shorts to read.
     * @param timeout   milliseconds.
     * @return          shorts read.
     * @throws IOException
     */
    public int read(short buffer[], int offset, int count, int timeout)
                       throws IOException {
        try {
            return iChan.read(buffer, offset, count, timeout);
        } catch (ScriptingException ee) {
            throw new IOException("RTDXInputStream read error: " + ee.getMessage());
        } /** catch */
    } /** read */

    /** Read specified number of ints.
     * @param buffer
     * @param offset
     * @param count
     * @param timeout
     * @return
     * @throws IOException
     */
    public int read(int buffer[], int offset, int count, int timeout)
                       throws IOException {
        try {
            return iChan.read(buffer, offset, count, timeout);
        } catch (ScriptingException ee) {
            throw new IOException("RTDXInputStream read error: " + ee.getMessage());
        } /** catch */
    } /** read */

    /** Read ints from channel.
     * @param buffer integer array
     * @return	     values read
     * @throws       IOException 
     */
    public int read(int buffer[]) throws IOException {
        // Reads the whole array with timeout 0.
        return read(buffer,0,buffer.length,0);
    } /** read */

    /** Read specified number of longs.
     * @param buffer
     * @param offset
     * @param count
     * @param timeout
     * @return
     * @throws IOException
     */
    public int read(long buffer[], int offset, int count, int timeout)
                       throws IOException {
        try {
            return iChan.read(buffer, offset, count, timeout);
        } catch (ScriptingException ee) {
            throw new IOException("RTDXInputStream read error: " + ee.getMessage());
        } /** catch */
    } /** read */

    /** Read specified number of floats.
     * @param buffer
     * @param offset
     * @param count
     * @param timeout
     * @return
     * @throws IOException
     */
    public int read(float buffer[], int offset, int count, int timeout)
                       throws IOException {
        try {
            return iChan.read(buffer, offset, count, timeout);
        } catch (ScriptingException ee) {
            throw new IOException("RTDXInputStream read error: " + ee.getMessage());
        } /** catch */
    } /** read */

    /** Reads a specified number of doubles.
     * @param buffer
     * @param offset
     * @param count
     * @param timeout
     * @return
     * @throws IOException
     */
    public int read(double buffer[], int offset, int count, int timeout)
                       throws IOException {
        try {
            return iChan.read(buffer, offset, count, timeout);
        } catch (ScriptingException ee) {
            throw new IOException("RTDXInputStream read error: " + ee.getMessage());
        } /** catch */
    } /** read */

    /** Returns the number of bytes avaliable to be read in the channel.
     * @return
     * @throws IOException
     */
    @Override
    public int available() throws IOException {
        try {
            // The channel's read state is returned as the available count.
            return iChan.readState(0,-1);
        } catch (ScriptingException ee) {
            throw new IOException("RTDXInputStream available error: " + ee.getMessage());
        } /** catch */
    } /** available */

    /** enable RTDXInputStream.
     * @throws IOException
     */
    public void enable() throws IOException {
        // The path is chosen by how the stream was constructed: by name or by ID.
        try {
            if (channelName != null)
                rtdxSession.enableChannel(channelName);
            else
                rtdxSession.enableInputChannel(channelID);
        } catch (ScriptingException ee) {
            throw new IOException("RTDXInputStream enable error: " + ee.getMessage());
        } /** catch */
    } /** enable */

    /** disable RTDXInputStream. 
     * @throws IOException
     */
    public void disable() throws IOException {
        try {
            if (channelName != null)
                rtdxSession.disableChannel(channelName);
            else
                rtdxSession.disableInputChannel(channelID);
        } catch (ScriptingException ee) {
            throw new IOException("RTDXInputStream disable error: " + ee.getMessage());
        } /** catch */
    } /** disable */


    /** Closes the channel. 
     * @throws IOException
     */
    @Override
    public void close() throws IOException {
        try {
            iChan.close();
        } catch (ScriptingException ee) {
            throw new IOException("RTDXInputStream close error: " + ee.getMessage());
        } /** catch */
    } /**close */

    /**
     * Closes the channel on finalization.
     */
    @Override
    protected void finalize() throws IOException {
        // This also runs after close(), so iChan.close may be called twice. The JVM ignores an
        // exception thrown from finalize.
        try {
            iChan.close();
        } catch (ScriptingException ee) {
            throw new IOException("RTDXInputStream finalize error: " + ee.getMessage());
        } /** catch */
    } /** finalize */
    

} /** RTDXInputStream */
