package com.ti.debug.engine.scripting;

import com.ti.ccstudio.scripting.environment.ScriptingException;

import java.io.IOException;
import java.io.OutputStream;

/**
 *  <P>  The RTDXOutputStream extends OutputStream and provides methods for writing to a RTDX host-to-target stream.
 *
 *  <P>  The RTDXOutputStream throws <b>com.ti.ccstudio.scripting.environment.ScriptingException</b>
 *
 * @see OutputStream
*/

public class RTDXOutputStream extends OutputStream {

    private RTDXChannel oChan;
    private String channelName;
    private int channelID;
    private RTDXSession rtdxSession;

    /** Constructor given the session and the string identifier.
     * @param session The Debug Server scripting session.
     * @param outputChanName The name of the channel.
     * @throws ScriptingException/Open failed
     */
    public RTDXOutputStream(RTDXSession session, String outputChanName) throws ScriptingException {
        oChan = session.createChannel();
        // Opened for writing, then enabled. A failed open throws from the constructor.
        oChan.open(outputChanName, "w");
        channelName = outputChanName;
        // -1 marks a channel opened by name. enable and disable choose by channelName != null.
        channelID = -1;
        rtdxSession = session;
        rtdxSession.enableChannel(outputChanName);
    } /** RTDXOutputStream */

    /** Constructor given the ID of the channel.
     * @param session
     * @param outputChanID
     * @throws ScriptingException
     */
    public RTDXOutputStream(RTDXSession session, int outputChanID) throws ScriptingException {
        oChan = session.createChannel();
        // channelName stays null, so enable and disable use the ID path.
        oChan.open(outputChanID, "w");
        channelID = outputChanID;
        channelName = null;
        rtdxSession = session;
        rtdxSession.enableOutputChannel(outputChanID);
    } /** RTDXOutputStream */

    /** write.
     * @throws IOException
     */
    @Override
    public void write(int b) throws IOException {
        try {
            byte[] data = new byte[1];
            data[0] = (byte)b;
            oChan.write(data);
        } catch (ScriptingException e) {
            throw new IOException("RTDXOutputStream write error: " + e.getMessage());
        } /** catch */
    } /** write */

    /** write to output stream.
     * @param b
     * @param off
     * @param len
     * @throws IOException
     */
    @Override
    public void write(byte b[], int off, int len) throws IOException {
        try {
            oChan.write(b, off, len);
        } catch (ScriptingException ee) {
            throw new IOException("RTDXOutputStream write error: " + ee.getMessage());
        } /** catch */
    } /** write */

    /** write to stream.
     * @param buffer
     * @param offset
     * @param count
     * @throws IOException
     */
    public void write(short buffer[], int offset, int count)
                     throws IOException {
        try {
            oChan.write(buffer, offset, count);
        } catch (ScriptingException ee) {
            throw new IOException("RTDXOutputStream write error: " + ee.getMessage());
        } /** catch */
    } /** write */

    /** write to stream.
     * @param buffer
     * @param offset
     * @param count
     * @throws IOException
     */
    public void write(int buffer[], int offset, int count)
                     throws IOException {
        try {
            oChan.write(buffer, offset, count);
        } catch (ScriptingException ee) {
            throw new IOException("RTDXOutputStream write error: " + ee.getMessage());
        } /** catch */
    } /** write */

    /** write to stream.
     * @param buffer
     * @param offset
     * @param count
     * @throws IOException
     */
    public void write(long buffer[], int offset, int count)
                     throws IOException {
        try {
            oChan.write(buffer, offset, count);
        } catch (ScriptingException ee) {
            throw new IOException("RTDXOutputStream write error: " + ee.getMessage());
        } /** catch */
    } /** write */

    /** write to stream.
     * @param buffer
     * @param offset
     * @param count
     * @throws IOException
     */
    public void write(float buffer[], int offset, int count)
                     throws IOException {
        try {
            oChan.write(buffer, offset, count);
        } catch (ScriptingException ee) {
            throw new IOException("RTDXOutputStream write error: " + ee.getMessage());
        } /** catch */
    } /** write */

    /** write to stream.
     * @param buffer
     * @param offset
     * @param count
     * @throws IOException
     */
    public void write(double buffer[], int offset, int count)
                     throws IOException {
        try {
            oChan.write(buffer, offset, count);
        } catch (ScriptingException ee) {
            throw new IOException("RTDXOutputStream write error: " + ee.getMessage());
        } /** catch */
    } /** write */

    /**
     * @param int numBytes - The number of datapoints of writetype that need to be copied into the RTDX buffer.
     * @param int wait_ms - The amount of time to wait in milliseconds for the write buffer to be ready.
     * @return   The number of bytes currently in the target write buffer
     * @throws IOException
     *
     */
    public long buffered(int numBytes, int wait_ms)
                      throws IOException {
        try {
            // Both arguments go to writeState unchanged. RTAServer passes a negative wait, so the
            // pending count is read once without waiting.
            return oChan.writeState(numBytes, wait_ms);
        } catch (ScriptingException ee) {
            throw new IOException("RTDXOutputStream buffered error: " + ee.getMessage());
        } /** catch */
    } /** buffered */

    /** Enable RTDXOutputStream.
     * @throws IOException
     */
    public void enable() throws IOException {
        try {
            // The path is chosen by how the stream was constructed: by name or by ID.
            if (channelName != null)
                rtdxSession.enableChannel(channelName);
            else
                rtdxSession.enableOutputChannel(channelID);
        } catch (ScriptingException ee) {
            throw new IOException("RTDXOutputStream enable error: " + ee.getMessage());
        } /** catch */
    } /** enable */

    /** disable RTDXOutputStream.
     * @throws IOException
     */
    public void disable() throws IOException {
        try {
            if (channelName != null)
                rtdxSession.disableChannel(channelName);
            else
                rtdxSession.disableOutputChannel(channelID);
        } catch (ScriptingException ee) {
            throw new IOException("RTDXOutputStream disable error: " + ee.getMessage());
        } /** catch */
    } /** disable */


    /** flush.
     * @throws IOException
     */
    @Override
    public void flush() throws IOException {
        try {
            oChan.flush();
        } catch (ScriptingException ee) {
            throw new IOException("RTDXOutputStream flush error: " + ee.getMessage());
        } /** catch */
    } /** flush */

    /** close.
     * @throws IOException
     */
    @Override
    public void close() throws IOException {
        try {
            oChan.close();
        } catch (ScriptingException ee) {
            throw new IOException("RTDXOutputStream close error: " + ee.getMessage());
        } /** catch */
    } /** close */


    /** finalize the stream.
     * @throws IOException
     */
    @Override
    protected void finalize() throws IOException {
        // This also runs after close(), so oChan.close may be called twice. The JVM ignores an
        // exception thrown from finalize.
        try {
            oChan.close();
        } catch (ScriptingException ee) {
            throw new IOException("RTDXOutputStream close error: " + ee.getMessage());
        } /** catch */
    } /** finalize */
    
} /** RTDXOutputStream */
