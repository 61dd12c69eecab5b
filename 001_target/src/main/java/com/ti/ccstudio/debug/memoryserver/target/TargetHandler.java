package com.ti.ccstudio.debug.memoryserver.target;

import com.ti.ccstudio.debug.memoryserver.MemoryServerTrace;
import com.ti.ccstudio.debug.memoryserver.enums.EnumTargetRunningStatus;
import com.ti.ccstudio.debug.memoryserver.enums.EnumTraceLevel;
import com.ti.ccstudio.debug.memoryserver.interfaces.IDisposable;
import com.ti.ccstudio.debug.memoryserver.interfaces.ITargetDeviceInfo;
import com.ti.ccstudio.debug.memoryserver.interfaces.ITargetEventHandler;
import com.ti.ccstudio.debug.memoryserver.interfaces.ITargetHandler;
import com.ti.ccstudio.debug.memoryserver.memoryhierarchy.MemLevelInfoHdlr;
import com.ti.debug.engine.IDspTask;
import com.ti.debug.engine.IDspUser;

/**
 * Wraps one debugger task and the user object created from it, and answers whether memory,
 * register and expression access is allowed. Construction is in two steps: the constructor, then
 * init(); info, eventHandler and memLevelInfoHdlr stay null until init() runs.
 */
public class TargetHandler implements ITargetHandler, IDisposable{

	/**
	 * Constructor - MUST call init() to finish initialization
	 * @param boardName name of the board
	 * @param refDspTask IDspTask to go with
	 * @param memoryServerXmlPath xml file information
	 */
	public TargetHandler(String boardName, IDspTask refDspTask, String memoryServerXmlPath)
	{
		//dspTask will be null if target not installed.
		    
		this.boardName = boardName;
		this.memoryServerXmlPath = memoryServerXmlPath;
		
		// Keep the task reference private; getDspUser() recreates the user from it when needed.
		dspTask = refDspTask;
		
		// With no task there is no user, and the name becomes "TEST_" plus the board name.
		// disconnected is set to false here, but init() calls refreshDisconnectedState(), which
		// sets it back to true because getDspUser() returns null.
		if (dspTask != null)
		{
			/*Call createDspUser method of dspTask class to create the target user object,
			 * IDspUser associated with the task
			 * */
			dspUser = dspTask.createDspUser();

			/*
			 * Get the full name of task
			 */
			taskName = dspTask.getFullPathName();

			if (MemoryServerTrace.IsTraceOptionEnabled(EnumTraceLevel.INFO))
			{
				MemoryServerTrace.logInfo("TargetHandler created for " + taskName, "TargetHandler constructor", null);
			}
		}
		else
		{
			dspUser = null;
			taskName = "TEST_" + boardName;
			disconnected = false;

			if (MemoryServerTrace.IsTraceOptionEnabled(EnumTraceLevel.INFO))
			{
				MemoryServerTrace.logInfo("TargetHandler created for null dspTask.", "TargetHandler constructor", null);
			}
		}
	}

	/**
	 * MUST call this to finish initialization
	 * This method is necessary as many of the methods being called by the constructor
	 * rely on a initialized TargetHandler (but we don't have one yet)
	 */
	
	public void init()
	{
		// Dispose of the old target event handler 
		if ((eventHandler != null) && (!eventHandler.isDisposed()))
		{
			eventHandler.dispose();
			eventHandler = null;
		}

		// init() runs again from setDspTask(), so the objects from the previous run are disposed
		// before they are replaced.
		if ((memLevelInfoHdlr != null) && (!memLevelInfoHdlr.isDisposed()))
		{
			memLevelInfoHdlr.dispose();
			memLevelInfoHdlr = null;
		}

		// Get rid of any old object
		if ((info != null) && (!info.isDisposed()))
		{
			info.dispose();
			info = null;
		}
		// getDspUser() may create a new user here if the stored one was disposed.
		info = new TargetDeviceInfo(this, dspTask, this.getDspUser(), this.memoryServerXmlPath);
		info.init();
	    if (dspTask != null)
	    {
			// A target type starting with "ICEPick" marks the device as having no memory, which
			// makes the memory read and write checks return false. With no task, the flag is left
			// as TargetDeviceInfo sets it.
			if (!dspTask.getTargetType().startsWith("ICEPick"))
			{
				info.setIsNoMemoryDevice(false);
			}
			else
			{
				info.setIsNoMemoryDevice(true);
			}
		}

		this.eventHandler = new TargetEventManager(this);
		this.memLevelInfoHdlr = new MemLevelInfoHdlr(this, this.getDspUser());

		// Check the connection status of target. 
		this.refreshDisconnectedState();
		this.memLevelInfoHdlr.init();
	}

	

	// The DspTask interface to find out if the target is halted or running.
	public IDspTask getDspTask()
	{
		return dspTask;
	}
	/**
	 * Requires init() to have run, because info is used, and a non-null value, because
	 * createDspUser() is called on it. The old user and task are disposed here, so this handler
	 * owns the task it holds.
	 */
	public void setDspTask(IDspTask value)
	{
		if (dspUser != null)
		{
		   	if (!dspUser.isDisposed())
		   	{
		   		dspUser.dispose();		   		
		   		dspUser = null;
		   	}
		}
		
		if(dspTask != null)
		{
			if (!dspTask.isDisposed())
			{
				dspTask.dispose();
				dspTask = null;
			}
		}

		dspTask = value;
		
		dspUser =  dspTask.createDspUser();
		
		// init() below then disposes this info and builds a new one from the new task.
		info.config(dspTask, dspUser);
		
		this.init();		
	}
	
	
	
	
	public ITargetDeviceInfo getInfo()
	{
		// Returns null before init() or after dispose(); the error is logged only when ERRORS
		// tracing is on.
		if ((info == null) && (MemoryServerTrace.IsTraceOptionEnabled(EnumTraceLevel.ERRORS)))
		{
			MemoryServerTrace.logError("TargetHandler.getInfo() called before TargetHandler.init(). MUST call init() to complete construction!!", "TargetHandler.getInfo()", null);
		}
		return info;
	}
	
	public TargetDeviceInfo info = null;

	private IDspTask dspTask;
	
	/*
	 * Target user object of type IDspUser, private attribute 
	 * */
	private IDspUser dspUser;
	
	/*
	 * getter for attribute dspUser - returns the system object of type IDspUser
	 */
	public IDspUser getDspUser()
	{
		// Returns null once disposed. Otherwise, a missing or disposed user is recreated from the
		// task if the task is still live, so callers may get a different object than before.
		IDspUser result = null;
		
		if (!isDisposed)
		{
			if (((dspUser == null) || dspUser.isDisposed()) && (dspTask != null) && !dspTask.isDisposed())
			{
				dspUser = dspTask.createDspUser();
			}
		
			result = dspUser;
		}
		
		return result;
	}


	public MemLevelInfoHdlr getMemLevelInfoHdlr() {
		return memLevelInfoHdlr;
	}
	private MemLevelInfoHdlr memLevelInfoHdlr = null;

	/**
	 * Returns the fully qualified path of this target.
	 */
	public String getTaskName() {
		return taskName;
	}
	public void setTaskName(String value) {		
		taskName = value;
	}
	private String taskName = "";

	
	private String boardName;
	/**
	 * Returns the name of the board contributing this target.
	 */
	public String getBoardName() {
		return boardName;
	}
	
	
	/**
	 * Returns if the target is disconnected
	 * @return true if target is disconnected, false otherwise
	 */
	public boolean isDisconnected()
	{
		return disconnected;
	}
	
	/**
	 * Set target connect status.
	 * @param value indicates if target is disconnected
	 */
	public void setIsDisconnected(boolean value)
	{
		disconnected = value;
	}
	/**
	 * Starts as true, so the target counts as disconnected until refreshDisconnectedState() or
	 * setIsDisconnected() changes it.
	 */
	private boolean disconnected = true;
	
	protected String memoryServerXmlPath;
	
	/**
	 * Returns whether or not memory read is allowed. Returns false when device is "No Memory Type" or target is disconnected.
	 * @return boolean
	 */
	public boolean isMemoryReadAllowed()
	{
		// False once disposed. The connection is checked before info, but info must be set, so
		// this needs init() to have run.
		boolean result = !isDisposed;

		if (!isDisposed)
		{
			if(isDisconnected())
			{
				result = false;
			}
			else if(info.isNoMemoryDevice())
			{
				result = false;
			}
			else
			{
				result = true;
			}
		}
		
		return result;
	}

	/**
	 * Returns whether or not memory writing is allowed. Returns false when device is "No Memory Type" or target is disconnected.
	 * @return boolean
	 */
	public boolean isMemoryWriteAllowed()
	{
		boolean result = !isDisposed;

		if (!isDisposed)
		{
			if(isDisconnected())
			{
				result = false;
			}
			else if(info.isNoMemoryDevice())
			{
				result = false;
			}
			else
			{
				result = true;
			}
		}
		
		return result;
	}

	
	/**
	 * Returns true expression evaluations (which are asynchronous in CCS) can be performed safely.
	 * @return boolean
	 */
	public boolean isCExprEvalAllowed()
	{
		// Unlike the memory checks, the expression and register checks look only at the
		// connection, not the no-memory flag.
		boolean result = !isDisposed;

		if (!isDisposed)
		{
			if (isDisconnected())
			{
				result = false;
			}
			else 
			{
				result = true;
			}
		}
		return result;
	}

	/**
	 * Returns whether register reading is allowed.
	 * @return
	 */
	public boolean isRegisterReadAllowed()
	{
		boolean result = !isDisposed;

		if (!isDisposed)
		{
			if (isDisconnected())
			{
				result = false;
			}
			else 
			{
				result = true;
			}
		}

		return result;
	}

	/**
	 * Returns whether or not target register write is allowed.
	 * @return
	 */
	public boolean isRegisterWriteAllowed()
	{
		boolean result = !isDisposed;

		if (!isDisposed)
		{
			if (isDisconnected())
			{
				result = false;
			}
			else 
			{
				result = true;
			}
		}

		return result;
	}

	/**
	 * Real-time update mode is not supported; always returns false.
	 * @return boolean
	 */
	public boolean isRealTimeModeEnabled()
	{
		return false;
	}
	/*
	 * -----------------------------
	 * ITargetHandler Members
	 * -----------------------------
	 */

	/// <summary>
	/// Gets the memory server xml path.
	/// </summary>
	/// <value>The memory server XML path.</value>
	public String getMemoryServerXmlPath() {
		return memoryServerXmlPath;
	}


	/**
	 * Update disconnected state of the target.
	 */
	public void refreshDisconnectedState()
	{
		if (getDspUser() != null)
		{
			// A connection status of 0 means connected; any other value counts as disconnected.
			disconnected = (getDspUser().connectionStatus() != 0);
		}
		else
		{
			disconnected = true;
		}
	}

	/**
	 * Returns true if the target is running.
	 * @return
	 */
	public boolean isRunning()
	{
		// Without a user the status stays TASK_HALTED, so the result is false.
		boolean result = false;
		EnumTargetRunningStatus status = EnumTargetRunningStatus.TASK_HALTED;
		// Single-element arrays act as output parameters; the powered-on and secured values are
		// not read afterwards.
		boolean bPoweredOn[] = new boolean[] { true };
		boolean bSecured[] = new boolean[] { true };

		if (getDspUser() != null)
		{
			int retval = getDspUser().getTaskRunningState3(bPoweredOn, bSecured);
			status = EnumTargetRunningStatus.fromInt(retval);
		}

		switch (status)
		{
			case TASK_RUNNING:
				result = true;
				break;
			case TASK_LOW_POWER_RUNNING:
				result = true;
				break;
			case TASK_FREE_RUNNING:
				result = true;
				break;
			default:
				result = false;
				break;
		}

		return result;
	}
	
	/*
	 * -----------------------------
	 * ITarget implementation
	 * -----------------------------
	 */
	/// <summary>
	/// Gets the ITargetEventHandler that lets the caller respond to debugger events.
	/// </summary>
	/// <value>The event handler.</value>
	public ITargetEventHandler getEventHandler()
	{
		return eventHandler;
	}
	/**
	 * volatile because dispose() clears this field under the lock while getEventHandler() reads it
	 * without one.
	 */
	volatile protected ITargetEventHandler eventHandler = null;


	
	/*
	 * -----------------------------
	 * Methods
	 * -----------------------------
	 */

	/// <summary>
	/// Returns a <see cref="System.String"/> that represents the current <see cref="TargetHandler"/>.
	/// </summary>
	/// <returns>
	/// A <see cref="System.String"/> that represents the current <see cref="TargetHandler"/>.
	/// </returns>
	public String toString()
	{
		return "Target[" + this.getTaskName() + "]";
	}
    
	
	/*
	 * -----------------------------
	 * IDisposable implementation
	 * -----------------------------
	 */
	/// <summary>
	/// Disposes this instance.
	/// </summary>
	public void dispose()
	{
		dispose(true);
	}

	/// <summary>
	/// True if this class is disposed,false otherwise.
	/// </summary>
	public boolean isDisposed()
	{
		return isDisposed;
	}
	volatile private boolean isDisposed = false;

	/// <summary>
	/// Releases all internal resources. disposing is usually always true.
	/// </summary>
	/// <param name="disposing">True to release all resources, false otherwise.</param>
	public synchronized void dispose(boolean disposing)
	{
		// Check disposing flag
		// Check to see it we're already disposed
		if (!isDisposed && disposing)
		{
			// A RuntimeException is printed and swallowed; the steps after the failing one are
			// skipped, but isDisposed is still set.
			try
			{
				// Get rid of the target event handler and set it to null.
				if ((eventHandler != null) && (!eventHandler.isDisposed()))
				{
					eventHandler.dispose();
					eventHandler = null;
				}

				if ((memLevelInfoHdlr != null) && (!memLevelInfoHdlr.isDisposed()))
				{
					memLevelInfoHdlr.dispose();
					memLevelInfoHdlr = null;
				}

				// Get rid of any old object
				if ((info != null) && (!info.isDisposed()))
				{
					info.dispose();
					info = null;
				}


				if((dspUser != null) && !dspUser.isDisposed())
				{
					dspUser.dispose();					
				}
				
				// Cleared even when the user was already disposed, so getDspUser() cannot hand it
				// out again.
				dspUser = null;

				// The handler owns its task, as setDspTask() treats it.
				if ((dspTask != null) && !dspTask.isDisposed())
				{
					dspTask.dispose();
				}
				dspTask = null;
			}
			catch (RuntimeException e)
			{
				e.printStackTrace();
			}
		}
		isDisposed = true;
	}
	

}
