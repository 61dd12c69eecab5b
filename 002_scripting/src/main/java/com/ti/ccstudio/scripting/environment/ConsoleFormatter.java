/*
 * Turns each log record into plain console text. A leading IScriptSession parameter is removed
 * from the record first. The text then gets a level prefix at WARNING or above, the source method
 * name at FINE or below, and a trailing newline. Records from the two listener classes picked out
 * by isCIO get neither the level prefix nor the newline, so their output passes through as
 * written.
 */
package com.ti.ccstudio.scripting.environment;

import com.ti.ccstudio.scripting.IScriptSession;

import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public class  ConsoleFormatter extends Formatter{
	
	public String format(LogRecord record) {
        Object objs[] = record.getParameters();
        Object obj = null;
        String strLength;

        if ((objs!=null)&&(objs.length>0))
        {
        	obj = objs[0];
        }
        
        // a leading session parameter is dropped, along with the trailing
        // placeholder for the last parameter in the message
        if ((obj!=null)&&(obj instanceof IScriptSession))
        {
        	// For parameters [session, a, b] this is "2", and a message ending in "{2}" then loses
        	// its last four characters.
        	strLength = Integer.toString(objs.length-1);
                     	
        	Object[] newObjs;
        	if (objs.length == 1)
        		newObjs = null;
        	else {
        		newObjs = new Object[objs.length-1];
        		for (int i=1; i<objs.length; i++)
        			newObjs[i-1] = objs[i];
        	}
        	record.setParameters(newObjs);

        	String newMsg = record.getMessage();
        	if (newMsg.endsWith("{"+strLength+"}"))
        		newMsg = newMsg.substring(0,newMsg.length()-4);
        	
       		record.setMessage(newMsg);
        }

        StringBuffer sb = new StringBuffer();
        
        // Levels are compared by intValue, so any level ranked at WARNING or higher gets the
        // prefix.
        if ((record.getLevel().intValue() >= Level.WARNING.intValue()) && !isCIO(record))
        {
        	sb.append(record.getLevel().getName());
        	sb.append(": ");
        }

        if (record.getLevel().intValue() <= Level.FINE.intValue())
        {
        	sb.append(record.getSourceMethodName());
        	sb.append(": ");
        }

        sb.append(formatMessage(record));
        // CIO text supplies its own line breaks, so no newline is appended here.
        if (!isCIO(record)) 
        	sb.append("\n");
        return sb.toString();
    }


	public static boolean isCIO(LogRecord r) {
		if ((r.getSourceClassName().equals("com.ti.debug.engine.scripting.DebugSession$CIOStdOutListener"))
				||(r.getSourceClassName().equals("com.ti.debug.engine.scripting.DebugSession$CIOStdErrListener")))
			return true;
		else return false;
	}
	
}
