package com.ti.ccstudio.scripting.environment;

import com.ti.ccstudio.scripting.IScriptSession;

import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.LogRecord;

/**
 * A FileHandler that writes only records whose first parameter equals its session. Records with no
 * parameters, or with a non-session first parameter, are dropped.
 */
public class SessionAwareFileHandler extends FileHandler 
{
    IScriptSession mySession = null;
    
    public SessionAwareFileHandler(String pattern, IScriptSession debugSession) throws IOException, SecurityException 
    {

        super(pattern);
        mySession = debugSession;
    }

    public SessionAwareFileHandler(String pattern, IScriptSession debugSession, int byteSizeLimit) throws IOException,
            SecurityException
    {

        // Rotates over up to 100000 files of about byteSizeLimit bytes each.
        super(pattern, byteSizeLimit, 100000);
        mySession = debugSession;
    }

    @Override
    public void publish(LogRecord record)
    {

        // Level and filter are checked first, so rejected records skip the session comparison.
        if (!isLoggable(record))
            return;
        // Verify if the given record should be published based on the session id outside of the super method
        Object[] objs = record.getParameters();
        Object obj = null;
        // make sure the log record contains valid parameter list
        if (objs != null && objs.length > 0)
        {
            obj = objs[0];
        }
        if (obj != null && obj instanceof IScriptSession)
        {
            IScriptSession curSession = (IScriptSession)obj;
            // Matching uses the session's equals, the same identity the handler map keys on.
            if (mySession.equals(curSession))
            {
                // If match, allow outputting to the file handler
                super.publish(record);
            }
        }
    }
}
