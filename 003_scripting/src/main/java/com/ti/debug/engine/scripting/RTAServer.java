package com.ti.debug.engine.scripting;

import com.ti.ccstudio.scripting.environment.ScriptingException;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Comparator;
import java.util.logging.Logger;

/**
 *  <P>  The RTAServer provides RTA stream output capability . 
 *  <P>  It starts a thread used to poll the target using RTDX.
 *
 *  <P>
 *  The RTAServer receives records sent from the target via the RTDX "toHost"
 *  channel.  It uses the target symbol table to parse the record into 
 *  time, format, and argument lists. 
 */
public class RTAServer implements Runnable {

    private RTDXInputStream in;
    private RTDXOutputStream out;
    private Thread rtaThread;
    private RTDXSession rtdxSession = null;
    private Logger traceLog;	    
    protected static final String rtaOutputChannelName = "RTA_fromHost$rtdx";
    protected static final String rtaInputChannelName = "RTA_toHost$rtdx";
    private static final int MAXFILES = 20;
    private RandomAccessFile[] file;
    private int[] fileOpenMode;
    
    /** Constructor.
     *  The streams are RTDX streams; the session is the input stream's.
     */
    public RTAServer(InputStream iStrm, OutputStream oStrm) {
        in = (RTDXInputStream)iStrm;
        out = (RTDXOutputStream)oStrm;
        rtdxSession = in.rtdxSession;
        // Slots 0 to 2 stay unused: stop and flush only touch slots 3 and up.
        this.file = new RandomAccessFile[MAXFILES];
        this.fileOpenMode = new int[MAXFILES];
         // create RTA log polling thread
	rtaThread = new Thread(this, getThreadName());
	rtaThread.start();
    }
    /** Constructor.
     * @param session the current RTDX session.
     * @throws ScriptingException
     */
     public RTAServer(RTDXSession session) throws ScriptingException {
        in = new RTDXInputStream(session, rtaInputChannelName);	
	// Streams and session are assigned before the thread starts, because run reads them at once.
	rtdxSession = session;
	out = new RTDXOutputStream(session, rtaOutputChannelName);
        traceLog = Logger.getLogger(this.getClass().getName());	    
        this.file = new RandomAccessFile[MAXFILES];
        this.fileOpenMode = new int[MAXFILES];
         // create RTA log polling thread
	 System.out.format("RTAServer starting thread(%d)\n", 0x237);
	// The thread starts last, after every field it uses is set.
	rtaThread = new Thread(this, getThreadName());
	rtaThread.start();
    } /** RTAServer. */

    /**
     * count is never changed here, so every server thread gets the name "rta server thread - 0".
     */
    private static int count=0;
    private static String getThreadName()    
    {
       return("rta server thread" + " - " + count);
    }
     /** start.
     */
    protected void start() {
	// Does nothing without a session. Errors are printed, not thrown. run calls this on every
	// poll, so both channels are enabled again each cycle.
	try {
	    if(rtdxSession != null) {
		rtdxSession.enableChannel(rtaOutputChannelName);
		rtdxSession.enableChannel(rtaInputChannelName);
	    }

        } catch (Exception e) {
            System.out.println("RTAServer::start error: " + e);
        } /** catch */

    } /** start */
    /** stop.
     */
    protected void stop() {
        // The interrupt wakes run from Thread.sleep. The resulting InterruptedException reaches
        // run's outer catch and ends the thread. If one close throws, the remaining slots are
        // skipped.
        try {
            if (rtaThread != null){
                rtaThread.interrupt();
                rtaThread = null;
		}
	    for (int i = 3; i < MAXFILES; i++){
                if (this.file[i] != null) {
                    this.file[i].close();
                    this.file[i] = null;
		}
	    }
	} catch (Exception e) {
            System.out.println("RTAServer::stop interrupt: " + e);
	} /** catch */
    } /** stop */
    /** flush.
     */
    public void flush() {
	try {
	    for (int i = 3; i < MAXFILES; i++) {
		if (this.file[i] != null) {
		    // Forces written data to the device, not just out of Java buffers.
		    this.file[i].getFD().sync();
		} /** if file */
	    } /** for */
	} catch (Exception e) {
	    System.out.println("RTAServer flush failed: " + e);
	} /** catch */

    } /** flush */
    /** getCoffString.
     *  Reads a zero-terminated string of at most 100 characters from target memory.
     */
    private String getCoffString(int addr) {
	try {
	    // One value is read per character. The loop below stops at the first zero or after 100
	    // values.
	    long[] tmpBuf = rtdxSession.debugSession.memory.readData(0, addr, 8, 100, false);
	    // 101 bytes leave room for the terminator when len reaches 100.
	    byte[] str = new byte[101];
	    int len;
	    for (len=0; (len<100) && (tmpBuf[len] != 0); len++) {
		str[len] = (byte)tmpBuf[len];
	    } /** for */
	    str[len] = 0; /* NULL terminate */
	    return new String(str, 0, len);
	} catch (Exception e) {
	    System.out.println("RTAServer getCoffString failed: " + e);
	    // Returns text so the caller's format still gets a string argument.
	    return "ERROR";
	} /** catch */
    } /** getCoffString */

    /** Orders log records by their sequence number (first word), compared unsigned so that
     *  empty slots (-1) sort after every record.
     */
    class SeqNumComparator implements Comparator<Object> {
	@Override
	public int compare(Object o1, Object o2) {
	    int[] ry1 = (int[])o1;
	    int[] ry2 = (int[])o2;
	    return Integer.compareUnsigned(ry1[0], ry2[0]);
	}
    }

    /**
     *  Polls the target trace log via RTDX every 500 ms, sorts the records
     *  by sequence number and prints them formatted to standard out.
     */
    @Override
    public void run() { 
	try
	{
	    String logName = "prdLog0";
	    // Records are 8 ints when LOG_ts exists, otherwise 4.
	    int recordSize = rtdxSession.debugSession.symbol.exists("LOG_ts") ? 8 : 4;
	    // Only records whose size equals this carry the 64-bit value in words 6 and 7.
	    int logSize = 8;
    	    long getlogAddr = rtdxSession.debugSession.symbol.getAddress("RTA_F_getlog");

    	    long logTableAddr = rtdxSession.debugSession.symbol.getAddress("LOG_A_TABBEG");
    	    rtdxSession.debugSession.symbol.getAddress("LOG_A_TABLEN");

    	long traceLogAddr = rtdxSession.debugSession.symbol.getAddress(logName + "$buf");
    	// The size and frame-size symbols carry their value as the symbol address.
    	long traceLogSize = rtdxSession.debugSession.symbol.getAddress(logName + "$size");
    	long h2tFramesize = rtdxSession.debugSession.symbol.getAddress("RTA_fromHost$framesize");
    	long t2hFramesize = rtdxSession.debugSession.symbol.getAddress("RTA_toHost$framesize");
	    rtdxSession.debugSession.symbol.lookupSymbol(0, logTableAddr);
            	// The request frame needs at least 4 words, because indexes 0 to 3 are set below.
            	int[] val = new int[(int)h2tFramesize];
	            int max = (int)Math.max(traceLogSize, t2hFramesize);

	    int offset;
	int i;
		// One row per record. For example, a log size of 64 with record size 8 gives 8 rows.
		int[][] outBuf = new int[max/recordSize][recordSize];
	    val[0] = 1; /*"getlog" */
	    val[1] = (int)getlogAddr;
	    // val[3] is filled per chunk inside the loop.
	    val[2] = (int)t2hFramesize/4;
		
	// Leaves only by an exception, including the interrupt from stop.
	while(true)
	{
	    Thread.sleep(500);
		start();
	    for (offset=0; offset<traceLogSize; offset+=t2hFramesize)
	    {
		// The offset is scaled by 4 to form the target address of this chunk.
		val[3] = (int)traceLogAddr + offset*4;
		
		out.buffered(-16, -1);
		out.write(val, 0, val.length);
		for (i=0; i<(int)t2hFramesize; i+=recordSize)
		{
		
		// Each read fills one whole row with no timeout.
		in.read(outBuf[(offset+i)/recordSize], 0, recordSize, 0);

		}

	    }
	    Arrays.sort(outBuf, new SeqNumComparator());

	for (i=0; i<(int)traceLogSize/recordSize; i++)
	{

	    // A first word of -1 ends printing for this cycle.
	    if (outBuf[i][0] == -1)
		break;

	    // Word 3 holds the target address of the format string, read the same way as
	    // getCoffString.
	    long[] tmpBuf = rtdxSession.debugSession.memory.readData(0, outBuf[i][3], 8, 100, false);

	    byte[] format = new byte[101];
	     int len;
	    String argOneStr = null;
	    String argTwoStr = null;
		int argCnt = 0;
	    for (len=0; (len<100) && (tmpBuf[len] != 0); len++) {
			format[len] = (byte)tmpBuf[len];
		        // "%%" is not counted for its first %, but the second % is counted when a letter
		        // follows it.
		        if((format[len] == '%') && (tmpBuf[len + 1] != '%'))
				argCnt++;
		        // A %s that is the second argument takes its string from word 2. Otherwise it
		        // takes it from word 1.
		        if((format[len] == '%') && (tmpBuf[len + 1] == 's')) {
		                if(argCnt == 2)
				    argTwoStr = getCoffString(outBuf[i][2]);
			else argOneStr = getCoffString(outBuf[i][1]);
		        }
	    } /** for */
	    format[len] = 0; /* NULL terminate */

	if (recordSize == logSize)
	{
	     // Word 6 is the low half and word 7 the high half. For example, 5 and 1 give 4294967301.
	     ByteBuffer bbsize = ByteBuffer.allocateDirect(logSize);
                bbsize.order(ByteOrder.LITTLE_ENDIAN);
                bbsize.putInt(outBuf[i][6]);
                bbsize.putInt(outBuf[i][7]);
                bbsize.position(0);
                System.out.print(bbsize.getLong() + " : ");
        }
	    System.out.print(logName + " : " + outBuf[i][0]/2 + " : ");
		// Only two arguments are passed. A format needing more, or %d given a string, throws and
		// ends the thread through the outer catch.
		System.out.printf((new String(format, 0, len) + "\n"), (argOneStr == null ? outBuf[i][1]:argOneStr),
		       (argTwoStr == null ? outBuf[i][2]:argTwoStr));
	    }
	}
       } catch(Exception e) {

            // Any exception ends polling after this single message.
            System.out.println("RTAServer failed: " + e);

        }
    } /** run */
    
} /** RTAServer */
