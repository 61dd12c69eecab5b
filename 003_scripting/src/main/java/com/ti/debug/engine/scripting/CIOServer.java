/*
 * Serves console and file I/O requests arriving as little-endian packets on an input stream and
 * writes a reply for each one to an output stream. A background thread started by the constructor
 * runs a loop: it reads a 4-byte header (24-bit data length plus command byte), reads 8 parameter
 * bytes, and dispatches to one handler per command. Handlers share the 12-byte param array as the
 * reply frame and byteBuf as scratch space for decoding and encoding. Open files live in two maps
 * keyed by the target's descriptor number, filled by doOpen and emptied by doClose or stop.
 */
package com.ti.debug.engine.scripting;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.logging.Logger;

public class CIOServer implements Runnable
{
	private InputStream in;
	private OutputStream out;
	/**
	 * Millisecond remainder saved by the last doTime and returned by doClock; until doTime runs,
	 * doClock returns this initial value.
	 */
	private short msTime = 1000;
	private Thread cioThread;
	private Logger traceLog;
	private String defaultFilePath;
	/**
	 * Reply frame: bytes 0..3 are reply header fields and bytes 4..11 start as the request
	 * parameters. Handlers overwrite bytes 4..7 with a 32-bit little-endian result, where all 0xFF
	 * means -1 and reports failure.
	 */
	private byte[] param = new byte[12]; //for cio

	/**
	 * Eight-byte scratch buffer sized to one parameter block; its byte order is set in the
	 * constructor, and every handler assumes it has been set.
	 */
	private ByteBuffer byteBuf = ByteBuffer.allocateDirect(8);
	/**
	 * Maps a descriptor to its open flags as sent, including O_BINARY, or to -1 and -2 for
	 * descriptors opened under the names "stdout" and "stderr".
	 */
	private HashMap<Integer, Integer> fileOpenMode;
	/**
	 * Only descriptors above STDERR opened as real files have an entry here; console aliases
	 * appear only in fileOpenMode.
	 */
	private HashMap<Integer, RandomAccessFile> file;

	private static final int STDIN = 0;
	private static final int STDOUT = 1;	
	private static final int STDERR = 2;	

	//cio command
    private static final int DTOPEN      = 0xF0;
    private static final int DTCLOSE     = 0xF1;
    private static final int DTREAD      = 0xF2;
    private static final int DTWRITE     = 0xF3;
    private static final int DTLSEEK     = 0xF4;
    private static final int DTUNLINK    = 0xF5;
    private static final int DTGETENV    = 0xF6;
    private static final int DTRENAME    = 0xF7;
    private static final int DTGETTIME   = 0xF8;
    private static final int DTGETCLK    = 0xF9;

    //open flags
    private static final int O_RDONLY  =  0;         /* open for reading */
    private static final int O_WRONLY  =  1<<0;      /* open for writing */
    private static final int O_RDWR    =  1<<1;      /* open for reading and writing */
    private static final int O_APPEND  =  1<<3;      /* open for append */
    private static final int O_CREAT   =  1<<9;      /* open with file create */
    private static final int O_TRUNC   =  1<<10;     /* open with truncation */
    private static final int O_BINARY  =  1<<15;

    private static final int SEEK_SET = 0;		/* Seek from beginning of file.  */
    private static final int SEEK_CUR = 1;		/* Seek from current position.  */
    private static final int SEEK_END = 2;		/* Seek from end of file.  */
    /**
     * Added to the Unix-epoch seconds in doTime before they are sent.
     */
    private static final long TIME_DIFF = 0x83AA7E80L;

	/**
	 * Starts the service thread at once, so requests are read as soon as construction returns;
	 * relative file names are resolved against symbolFilePath.
	 */
	public CIOServer (InputStream iStrm, OutputStream oStrm, String symbolFilePath) {
		in  = iStrm;
		out = oStrm;
		defaultFilePath = symbolFilePath;
		file = new HashMap<Integer, RandomAccessFile>();
		fileOpenMode = new HashMap<Integer, Integer>();
		traceLog = Logger.getLogger (this.getClass().getName());

		// Every multi-byte field in the protocol is little-endian.
		byteBuf.order(ByteOrder.LITTLE_ENDIAN);

		cioThread = new Thread(this,getThreadName());
		cioThread.start();
	}

	private static int count = 0;
	private static String getThreadName() {
		return "cio server thread - " + count;
	}

	/**
	 * Interrupts and waits for the service thread, then closes every open file and clears the file
	 * map.
	 */
	protected void stop() {
		try {
			if( cioThread != null ){
				cioThread.interrupt();
				cioThread.join();
				cioThread = null;
			}
			Iterator<RandomAccessFile> i = file.values().iterator();
			while (i.hasNext()) {
				i.next().close();
			}
			file.clear();
		}
		catch(Exception e) {
			System.out.println("CIOServer::stop interrupt: " + e);
		}
	}
	
	/**
	 * Forces the contents of each open file to storage through its file descriptor's sync.
	 */
	public void flush() {
		try {
			Iterator<RandomAccessFile> i = file.values().iterator();
			while (i.hasNext()) {
				i.next().getFD().sync();
			}
		}
		catch(Exception e) {
			System.out.println("CIOServer flush failed: " + e);
		}
	}

	/**
	 * Loops while full headers arrive; it ends on a short header, a short parameter read, an
	 * unknown command, or any exception.
	 */
	public void run()
	{
		int command=0;
		int length = 0;
		int paramsRead = 0;
		byte[] buffer = new byte[4];
		int bytesRead = buffer.length;

		try {
			while( bytesRead == buffer.length) {
				bytesRead = in.readNBytes(buffer, 0, buffer.length);
				if( bytesRead != buffer.length )
					break;
				// A fifth zero byte is appended so the 2-byte read at index 3 gives just the
				// command byte, e.g. header 05 00 00 F3 gives command 0xF3 (DTWRITE).
				byteBuf.position(0);
				byteBuf.put(buffer,0,4);
				byteBuf.put((byte)0);
				byteBuf.position(0);
				command = byteBuf.getChar(3);
				// Clearing the command byte leaves bytes 0..2 as the length, so the example above
				// reads as length 5.
				byteBuf.put(3,(byte)0);
				length = byteBuf.getInt();

				// Zeroes the reply header bytes 0..3 left over from the previous command.
				Arrays.fill(param, (byte) 0);
				paramsRead = in.readNBytes(param, 4, 8); //read params
				if(paramsRead!=8)
				{
					System.out.println("CIOServer read param failed, count = "+paramsRead);
					break;
				}
				byteBuf.position(0);
				// Handlers then read their parameters from byteBuf, starting at position 0.
				byteBuf.put(param,4,8); //put params
				byteBuf.position(0);

				switch(command)
				{
				case DTOPEN:
					doOpen(length);
					break;
				case DTCLOSE:
					doClose(length);
					break;
				case DTREAD:
					doRead(length);
					break;
				case DTWRITE:
					doWrite(length);
					break;
				case DTLSEEK:
					doSeek(length);
					break;
				case DTUNLINK:
					doUnlink(length);
					break;
				case DTGETENV:
					doEnv(length);
					break;
				case DTRENAME:
					doRename(length);
					break;
				case DTGETTIME:
					doTime();
					break;
				case DTGETCLK:
					doClock();
					break;
				default:
					// Setting bytesRead to 0 makes the loop stop after an unknown command.
					bytesRead=0;
					System.out.println("CIOServer invalid command: "+Integer.toHexString(command));
				}
			}
		}
		catch (Exception e) {
			System.out.println("CIOServer failed: " + e);
		}
	}

	/**
	 * Parameters are a short descriptor and an unsigned short byte count; the reply is the 12-byte
	 * frame followed by the data, padded to an even length.
	 */
	private void doRead(int count)
	{
		try {
			int dev_fd = byteBuf.getShort();
			int length = byteBuf.getShort()&0xFFFF;
			if(0!=count)
			{
				System.out.println("CIOServer length not zero: length = "+count);
				return;
			}

			// Request bytes 6..7 hold the requested count, so by default both the data length
			// (bytes 0..1) and the result (bytes 4..5) report the full request.
			param[0] = param[6];
			param[1] = param[7];
			param[4] = param[6]; //return 2 bytes
			param[5] = param[7];
			param[6] = 0; //high 2 bytes
			param[7] = 0;

			// One spare byte leaves room for the padding byte when an odd count is written back.
			byte[] buf = new byte[length+1];
			if(dev_fd==STDIN)
			{
				// The count read goes back as both the data length and the result.
				length = Math.max(System.in.read(buf, 0, length), 0);
				// Only the low 16 bits of the count are sent back.
				param[0] = param[4] = (byte)length;
				param[1] = param[5] = (byte)(length>>8);
			}
			else if(dev_fd>STDERR && fileOpenMode.containsKey(dev_fd) && (fileOpenMode.get(dev_fd)&O_WRONLY)!=O_WRONLY)
			{
				// Reading is refused when the file's flags include O_WRONLY.
				int len = file.get(dev_fd).read(buf, 0, length);
				// At end of file, no data is sent and both the length and the result are zero.
				if(len<0)
				{
					length = 0;//no bytes read
					param[0] = 0;
					param[1] = 0;
					if(len==-1)
					{
						param[4] = 0;
						param[5] = 0; 
					}
					else
					{
						param[4] = -1;
						param[5] = -1; 
						param[6] = -1;
						param[7] = -1;
					}
				}
				else if(len<length)
				{
					// On a short read, the real count replaces the requested one in bytes 0..1 and
					// 4..5, e.g. 3 bytes read of 10 requested gives 03 00 in both.
					length = len;//less bytes read
					byteBuf.putInt(0,len);
					byteBuf.position(0);
					byteBuf.get(param,0,2);
					byteBuf.position(0);
					byteBuf.get(param,4,2);
				}
			}
			else
			{
				length = 0;//no bytes read
				param[0] = 0;
				param[1] = 0;
				param[4] = -1;
				param[5] = -1; 
				param[6] = -1;
				param[7] = -1;
			}
			out.write(param);
			out.flush();
			// Even padding: 5 data bytes are sent as 6.
			out.write(buf,0,length+length%2);
		}
		catch (Exception e) {
			System.out.println("CIOServer doRead failed: " + e);
		}
	}

	/**
	 * The data follows the parameters, padded to an even length, and its length must equal the
	 * count in the header; the result is the byte count, or -1 if the descriptor cannot be
	 * written.
	 */
	private void doWrite(int count)
	{
		try {
			int dev_fd = byteBuf.getShort();
			int length = byteBuf.getShort()&0xFFFF;
			if(length!=count)
			{
				System.out.println("CIOServer length mismatch: length = "+count+"params = "+length);
				return;
			}
			byte[] buf = new byte[length+1];
			// Odd lengths carry one padding byte, which is read so the stream stays aligned on the
			// next header.
			int bytesRead = in.readNBytes(buf, 0, length+length%2);
			if(bytesRead!=(length%2==1?length+1:length))
				return;

			// The requested count (request bytes 6..7) becomes the success result.
			param[4] = param[6]; //return 2 bytes
			param[5] = param[7];
			param[6] = 0; //high 2 bytes
			param[7] = 0;

			// Descriptors 1 and 2, and any descriptor opened as "stdout" or "stderr", go to the
			// console instead of a file.
			if( dev_fd == STDOUT || dev_fd == STDERR ||
				(fileOpenMode.containsKey(dev_fd) && fileOpenMode.get(dev_fd)==-1) ||
				(fileOpenMode.containsKey(dev_fd) && fileOpenMode.get(dev_fd)==-2))
			{
				String bufStr = new String(buf,0,length);
				// Check if string is non-zero length before printing to screen
				if( length > 0 )
				{
					if( dev_fd == STDERR ||
						(fileOpenMode.containsKey(dev_fd) && fileOpenMode.get(dev_fd)==-2))
					{
						System.out.print(bufStr);
					}
					else
					{
						System.out.print(bufStr);
					}
				}
			}
			else if(dev_fd>STDERR && fileOpenMode.containsKey(dev_fd) && (fileOpenMode.get(dev_fd) & (O_WRONLY|O_RDWR))!=0)
			{
				// With O_APPEND, every write goes to the current end of the file, whatever
				// position a seek set.
				if((fileOpenMode.get(dev_fd) & O_APPEND) == O_APPEND)
				{
					file.get(dev_fd).seek(file.get(dev_fd).length());
				}
				if((fileOpenMode.get(dev_fd) & O_BINARY)!=O_BINARY && (length>0) && (buf[length-1]==0)) //text mode: drop the trailing null
				{
					file.get(dev_fd).write(buf, 0, length-1);
				}
				else
				{
					file.get(dev_fd).write(buf, 0, length);
				}
			}
			else
			{
				// Unknown descriptors and read-only files give -1.
				param[4] = -1;
				param[5] = -1; 
				param[6] = -1;
				param[7] = -1;
			}
			out.write(param);
		}
		catch (Exception e) {
			System.out.println("CIOServer doWrite failed: " + e);
		}
	}

	/**
	 * Parameters are a short descriptor, a 32-bit signed offset and a short origin; the new
	 * position goes back as the result.
	 */
	private void doSeek(int count)
	{
		try {
			if(0!=count)
			{
				System.out.println("CIOServer length not zero: length = "+count);
				return;
			}
			int dev_fd = byteBuf.getShort();
			int offset = byteBuf.getInt();
			int origin = byteBuf.getShort();
			int position = -1;//doesn't support for console

			// Console descriptors, unopened descriptors and unknown origins all return -1.
			if(dev_fd>STDERR && file.get(dev_fd)!=null)
			{
				if (origin == SEEK_SET)
				{
					file.get(dev_fd).seek(offset);
					position = (int) file.get(dev_fd).getFilePointer();
				}
				else if (origin == SEEK_CUR)
				{
					file.get(dev_fd).seek(file.get(dev_fd).getFilePointer()+offset);
					position = (int) file.get(dev_fd).getFilePointer();
				}
				else if (origin == SEEK_END)
				{
					// E.g. offset -4 on a 100-byte file puts the position at 96.
					file.get(dev_fd).seek(file.get(dev_fd).length()+offset);
					position = (int) file.get(dev_fd).getFilePointer();
				}
			}
			// The position is truncated to 32 bits when sent.
			byteBuf.putInt(0,position);
			byteBuf.position(0);
			byteBuf.get(param,4,4);
			out.write(param);
		}
		catch (Exception e) {
			System.out.println("CIOServer doSeek failed: " + e);
		}
	}

	/**
	 * Parameters are a short descriptor and short flags; the data is the NUL-terminated name, so
	 * length includes the terminator and length-1 bytes form the name.
	 */
	private void doOpen(int length)
	{
		try {
			int dev_fd = byteBuf.getShort();
			int flags = byteBuf.getShort();
			byte[] buf = new byte[length+1];
			int bytesRead = in.readNBytes(buf, 0, length+length%2);
			if(bytesRead!=(length+length%2))
			{
				System.out.println("CIOServer doOpen read data failed.");
				return;
			}

			String fileNameStr = new String(buf, 0, length-1);
			traceLog.fine("CIO doOpen file: " + new String(buf, 0, length-1) + ", dev_fd = " + dev_fd);

			// Clearing the high half leaves request bytes 4..5, the descriptor, as the success
			// result.
			param[6] = 0; //high 2 bytes
			param[7] = 0;

			// The names "stdout" and "stderr" set a console alias on any descriptor without
			// opening a file.
			if(fileNameStr.compareTo("stdout")==0)
				fileOpenMode.put(dev_fd, -1);
			else if(fileNameStr.compareTo("stderr")==0)
				fileOpenMode.put(dev_fd, -2);
			else if(dev_fd<=STDERR)
			{
				param[4] = -1;
				param[5] = -1; 
				param[6] = -1;
				param[7] = -1;
			}
			else
			{
				try
				{
					File fileName = new File(defaultFilePath, new String(buf, 0, length-1));
					// Masking with 0xFFF drops O_BINARY, so text and binary opens share a branch;
					// the unmasked flags are what get stored.
					if((flags & 0xFFF) == O_RDONLY)
					{
						if(fileName.exists())
							file.put(dev_fd, new RandomAccessFile(fileName, "r"));
						else
						{
							param[4] = -1;
							param[5] = -1; 
							param[6] = -1;
							param[7] = -1;
						}
					}
					else if((flags & 0xFFF) == O_RDWR)
					{
						if(fileName.exists())
							file.put(dev_fd, new RandomAccessFile(fileName, "rw"));
						else
						{
							param[4] = -1;
							param[5] = -1; 
							param[6] = -1;
							param[7] = -1;
						}
					}
					else if((flags & 0xFFF) == (O_TRUNC | O_WRONLY | O_CREAT))
					{
						// O_TRUNC|O_WRONLY|O_CREAT is 0x601; the file is created if absent and cut
						// to zero length.
						file.put(dev_fd, new RandomAccessFile(fileName, "rw"));
						file.get(dev_fd).setLength(0);//clear content
					}
					else if((flags & 0xFFF) == (O_TRUNC | O_RDWR | O_CREAT))
					{
						file.put(dev_fd, new RandomAccessFile(fileName, "rw"));
						file.get(dev_fd).setLength(0);//clear content
					}
					else if((flags & 0xFFF)== (O_APPEND | O_WRONLY | O_CREAT))
					{
						file.put(dev_fd, new RandomAccessFile(fileName, "rw"));
						file.get(dev_fd).seek(file.get(dev_fd).length());//append
					}
					else if((flags & 0xFFF)== (O_APPEND | O_RDWR | O_CREAT))
					{
						file.put(dev_fd, new RandomAccessFile(fileName, "rw"));
						file.get(dev_fd).seek(file.get(dev_fd).length());
					}
					else
					{
						// Other flag combinations, such as O_WRONLY alone, are reported as -1
						// through the catch below.
						throw new IllegalArgumentException("unsupported open flags 0x" + Integer.toHexString(flags));
					}
					// Stored only after a branch succeeds, so a failed open leaves no mode entry.
					fileOpenMode.put(dev_fd, flags);
				}
				catch(Exception e)
				{
						System.out.println("CIOServer doOpen failed on file: " + new String(buf, 0, length-1)+ " error = "+e);
						param[4] = -1;
						param[5] = -1; 
						param[6] = -1;
						param[7] = -1;
				}
			}
			out.write(param);
		}
		catch (Exception e) {
			System.out.println("CIOServer doOpen failed: " + e);
		}
	}

	/**
	 * Sends the value of the named environment variable: bytes 0..3 carry the value length with
	 * its NUL, and bytes 4..7 carry 1 if the variable exists and 0 if it does not.
	 */
	private void doEnv(int length)
	{
		try {
			byte[] buf = new byte[length+1];
			int bytesRead = in.readNBytes(buf, 0, length+length%2);
			if(bytesRead!=(length+length%2))
			{
				System.out.println("CIOServer doEnv read data failed.");
				return;
			}
			int envLen = 0;
			int retVal = 1;
			byte[] result = null;
			try
			{
				String env = System.getenv(new String(buf, 0, length-1));
				if(env==null)
				{
					env="";
					retVal=0;
				}
				// Two spare bytes give room for the NUL and the even padding: "abc" becomes "abc
				// ", byte 3 becomes NUL, envLen is 4 and 4 bytes are sent; an unset variable sends
				// a single NUL padded to 2 bytes.
				env += "  "; //add 2 bytes
				result=env.getBytes(); 
				result[env.length()-2]=0; //null terminator
				envLen=env.length()-1;
			}
			catch (Exception e)
			{
				System.out.println("CIOServer getenv failed: " + e);
				result="  ".getBytes(); //add 2 bytes
				result[0]=0; //null terminator
				envLen = 1;
				retVal = 0;
			}
			// Writes envLen and retVal over the whole parameter area, bytes 0..7.
			byteBuf.position(0);
			byteBuf.putInt(envLen);
			byteBuf.putInt(retVal);
			byteBuf.position(0);
			byteBuf.get(param,0,8);
			out.write(param);
			if(envLen>0)
				out.write(result,0,envLen+envLen%2);
		}
		catch (Exception e) {
			System.out.println("CIOServer doEnv failed: " + e);
		}
	}

	/**
	 * Returns 0 only when the name is an existing regular file that is writable and was deleted;
	 * any other outcome returns -1.
	 */
	private void doUnlink(int length)
	{
		try {
			byte[] buf = new byte[length+1];
			int bytesRead = in.readNBytes(buf, 0, length+length%2);
			if(bytesRead!=(length+length%2))
			{
				System.out.println("CIOServer doUnlink read data failed.");
				return;
			}
			// Starts as -1 and becomes 0 only on success.
			param[4] = -1;
			param[5] = -1; 
			param[6] = -1;
			param[7] = -1;
			try
			{
				File fileName = new File(defaultFilePath, new String(buf, 0, length-1));

				if(fileName.exists() && fileName.isFile() && fileName.canWrite() && fileName.delete())
				{
					param[4] = 0;
					param[5] = 0; 
					param[6] = 0;
					param[7] = 0;
				}
			}
			catch(Exception e)
			{
				System.out.println("CIOServer doUnlink failed: " + e);
			}
			out.write(param);
		}
		catch (Exception e) {
			System.out.println("CIOServer doEnv failed: " + e);
		}
	}

	/**
	 * The data holds two NUL-terminated names back to back, and length counts both terminators.
	 */
	private void doRename(int length)
	{
		try {
			byte[] buf = new byte[length+1];
			int bytesRead = in.readNBytes(buf, 0, length+length%2);
			if(bytesRead!=(length+length%2))
			{
				System.out.println("CIOServer doRename read data failed.");
				return;
			}
			param[4] = -1;
			param[5] = -1; 
			param[6] = -1;
			param[7] = -1;
			try
			{
				String bothNames =  new String(buf, 0, length-1);
				// E.g. "a\0bc\0" with length 5: index 1, old name "a", new name starts at offset 2
				// with length 5-1-2 = 2, giving "bc".
				int index = bothNames.indexOf(0);
				String oldName = new String(buf, 0, index);
				String newName = new String(buf, index+1, length-index-2);

				File oldFileName = new File(defaultFilePath, oldName);
				File newFileName = new File(defaultFilePath, newName);

				if(oldFileName.renameTo(newFileName))
				{
					param[4] = 0;
					param[5] = 0; 
					param[6] = 0;
					param[7] = 0;
				}
			}
			catch(Exception e)
			{
				System.out.println("CIOServer doRename failed: " + e);
			}
			out.write(param);
		}
		catch (Exception e) {
			System.out.println("CIOServer doRename failed: " + e);
		}
	}

	/**
	 * The length must be zero; the result is 0 on success and -1 on failure.
	 */
	private void doClose(int length)
	{
		try {
			if(0!=length)
			{
				System.out.println("CIOServer length not zero: length = "+length);
				return;
			}
			int dev_fd = byteBuf.getShort();
			traceLog.fine("CIO doClose dev_fd = " + dev_fd);

			param[4] = 0; //0 on success, -1 (EOF) on failure
			param[5] = 0; 
			param[6] = 0;
			param[7] = 0;
			// Descriptors 0 to 2 cannot be closed.
			if(dev_fd<=STDERR)
			{
				param[4] = -1;
				param[5] = -1; 
				param[6] = -1;
				param[7] = -1;
			}
			else
			{
				try
				{
					// Console aliases (-1, -2) have no file to close and are only removed; a
					// descriptor with no mode entry throws here and reports -1.
					if(fileOpenMode.get(dev_fd)>-1)
						file.get(dev_fd).close();
					file.remove(dev_fd);
					fileOpenMode.remove(dev_fd);
				}
				catch(Exception e)
				{
					param[4] = -1;
					param[5] = -1; 
					param[6] = -1;
					param[7] = -1;
				}
			}
			out.write(param);
		}
		catch (Exception e) {
			System.out.println("CIOServer doOpen failed: " + e);
		}
	}

	/**
	 * Sends local wall-clock seconds as a 32-bit value, adding TIME_DIFF and the zone's raw offset
	 * plus DST savings when in effect.
	 */
	private void doTime()
	{
		try {
			long timeInMs = System.currentTimeMillis();
			long timeInSec = timeInMs/1000;

			// E.g. 1234 ms gives 1 second and a remainder of 234, kept for doClock.
			msTime = (short)(timeInMs-timeInSec*1000);

			long timezoneDiff = (TimeZone.getDefault().getRawOffset()/1000);
			if (TimeZone.getDefault().inDaylightTime(new Date(timeInMs)))
				timezoneDiff += TimeZone.getDefault().getDSTSavings()/1000;

			timeInSec = timeInSec + TIME_DIFF + timezoneDiff;
			byteBuf.position(0);
			byteBuf.putInt((int)timeInSec);
			byteBuf.position(0);
			byteBuf.get(param,4,4);
			out.write(param);
		}
		catch (Exception e) {
			System.out.println("CIOServer doTime failed: " + e);
		}
	}

	/**
	 * Returns the millisecond remainder saved by the latest doTime as a 16-bit result with the
	 * high half zero.
	 */
	private void doClock()
	{
		try {
			param[4] = (byte) (msTime&0xFF);
			param[5] = (byte) ((msTime>>8)&0xFF); 
			param[6] = 0;
			param[7] = 0;
			out.write(param);
		}
		catch (Exception e) {
			System.out.println("CIOServer doClock failed: " + e);
		}
	}

}
