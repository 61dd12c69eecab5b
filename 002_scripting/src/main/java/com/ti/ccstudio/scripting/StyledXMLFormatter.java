package com.ti.ccstudio.scripting;

import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.XMLFormatter;

/**
 * XML style formatter for logging
 * 
 * This class is extended from the java.util.logging XMLFormatter class and replaces
 * the logger.dtd DOCTYPE in the log header with an XML style sheet reference.
 */
public class StyledXMLFormatter extends XMLFormatter {

	private String styleSheet;

	public StyledXMLFormatter(String sStyleSheet) {
		styleSheet = sStyleSheet;
	}


    /**
     * This mutates the LogRecord itself. Any other handler formatting the same record afterwards
     * sees the trimmed parameters and message.
     */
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
        	// For parameters {session, a, b}, strLength is "2" and the parameters become {a, b}.
        	strLength = Integer.toString(objs.length-1);
                     	
        	Object[] newObjs;
        	// A record whose only parameter is the session is left with null parameters.
        	if (objs.length == 1)
        		newObjs = null;
        	else {
        		newObjs = new Object[objs.length-1];
        		for (int i=1; i<objs.length; i++)
        			newObjs[i-1] = objs[i];
        	}
        	record.setParameters(newObjs);

        	String newMsg = record.getMessage();
        	// Four characters are cut. For "value {2}" that leaves "value", so the space before
        	// the placeholder also goes.
        	if (newMsg.endsWith("{"+strLength+"}"))
        		newMsg = newMsg.substring(0,newMsg.length()-4);
        	
       		record.setMessage(newMsg);
        }

        // CIO listener records are matched by exact class name. All other records go to
        // XMLFormatter unchanged.
        if ((record.getSourceClassName().equals("com.ti.debug.engine.scripting.DebugSession$CIOStdOutListener"))
         ||(record.getSourceClassName().equals("com.ti.debug.engine.scripting.DebugSession$CIOStdErrListener")))
        {
        	String result = super.format(record);
        	if (result.indexOf("<message><![CDATA[")!=-1) {
        		result = result.replace("<message>","<message><![CDATA[");
        		result = result.replace("</message>","]]></message>");
        	} 
        	return result;
        }
        else return super.format(record);
    }

    
	/**
	 * The getHead method is called at the beginning of the Log file.  This override
	 * uses the java.util.logging.XMLFormatter.getHead provided functionality to 
	 * append a style sheet reference to the XML header.
	 * 
	 * Look at the StyledXMLFormatter constructor for style sheet setup.
	 */
    public String getHead(Handler h) { 
    	String head = super.getHead(h);
    	String parameter = "";
    	// With no style sheet, the DOCTYPE line is simply removed.
    	if (styleSheet!=null)
    		parameter = "<?xml-stylesheet type=\"text/xsl\" href=\""+styleSheet+"\"?>\n";
    	head = head.replace("<!DOCTYPE log SYSTEM \"logger.dtd\">\n", parameter);
    	return head;
    	}


}
