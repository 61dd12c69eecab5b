/*
 * Translates the status codes returned by the RTDX library into the scripting layer's error IDs
 * and into short text. The long constants are the status codes, and the int constants from 5001
 * are the IDs returned to callers. Every lookup casts the status to int first, so only its low 32
 * bits decide the match.
 */
package com.ti.debug.engine.scripting;

/**
 *  <P>  A RTDXError represents error information thrown by RTDXLibrary methods.
 */
public class RTDXError extends com.ti.ccstudio.scripting.environment.Error {

    public static final long SUCCESS = 0;
    /**
     * These are int hex literals with the top bit set, so they become negative when widened to
     * long; the int cast in the switches lets a positive long form such as 0x80004005L match as
     * well.
     */
    public static final long Failure = 0x80004005;
    public static final long Warning = 0x80004004;
    public static final long ENoDataAvailable = 0x9765001E;
    public static final long EEndOfLogFile = 0x97650002;

    public static final int INIT = 5001;
    public static final int SHUTDOWN = 5002;
    public static final int CHANNEL = 5003;
    public static final int TIMEOUT = 5004;
    public static final int FAILURE = 5005;
    public static final int EOF = 5006;
    public static final int NODATA = 5007;
    public static final int WARNING = 5008;
    public static final int UNKNOWN = 5009;
    public static final int INVALID = 5010;
    public static final int NullPointer = 5011;
    public static final int IndexOutOfBounds = 5012;

    public static int getID(long nRtdxError)
    {
        switch ((int)nRtdxError)
        {
            case (int)RTDXError.Failure:          return FAILURE;
            case (int)RTDXError.Warning:          return WARNING;
            case (int)RTDXError.EEndOfLogFile:    return EOF;
            case (int)RTDXError.ENoDataAvailable: return NODATA;
            default:                              return UNKNOWN;
         }
    } // getID

    public static String getStr(long nRtdxError)
    {
        switch ((int)nRtdxError)
        {
            case (int)RTDXError.SUCCESS:           return "Success";
            case (int)RTDXError.Failure:           return "Failure";
            case (int)RTDXError.Warning:           return "Warning";
            case (int)RTDXError.EEndOfLogFile:     return "EEndOfLogFile";
            case (int)RTDXError.ENoDataAvailable:  return "ENoDataAvailable";
            // Unknown codes come back as the hex digits of their low 32 bits, with no 0x prefix,
            // so -1 gives ffffffff.
            default:                               return Integer.toHexString((int)nRtdxError);
         }
    } // getStr

    public static String getStr(long nStatus, long nResult)
    {
        return getStr( nStatus, nResult, 10 /*DECIMAL*/ );
    } // getStr

    public static String getStr(long nStatus, long nResult, int nRadix)
    {
        // Only a zero status shows the result value; for example, result 255 with radix 16 gives
        // ff. Any other status gives its name from getStr.
        if (nStatus == RTDXError.SUCCESS) return Integer.toString((int)nResult, nRadix);
        return getStr( nStatus );
    } // getStr

} // RTDXError
