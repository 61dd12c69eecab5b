/*
 * Represents one target register, or a set of equally sized registers, and moves its values
 * between the debug engine and the memory server. Constructors take the definition from an XML
 * node, a parsed definition item, a symbol name or a fixed address, and then pick one of two
 * access paths: memory-mapped registers go through an IDspMemory block at an address and page, and
 * the rest go through an IDspRegister found by its symbol's register id. Writes copy dataValues
 * into the engine object and issue an asynchronous request. Reads must first be accepted by the
 * read request event, and they finish later through the completion callbacks, which refresh
 * dataValues and raise the list-complete and value-changed events.
 */
package com.ti.ccstudio.debug.memoryserver.target;

import com.ti.ccstudio.debug.memoryserver.MemoryServerTrace;
import com.ti.ccstudio.debug.memoryserver.enums.EnumDspValueType;
import com.ti.ccstudio.debug.memoryserver.enums.EnumGtiMemResult;
import com.ti.ccstudio.debug.memoryserver.enums.EnumMemoryViews;
import com.ti.ccstudio.debug.memoryserver.enums.EnumRegisterRequestType;
import com.ti.ccstudio.debug.memoryserver.enums.EnumTraceLevel;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.EventArgs;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.IMemoryServerEventHandler;
import com.ti.ccstudio.debug.memoryserver.eventhandlers.RegisterUpdateArgs;
import com.ti.ccstudio.debug.memoryserver.events.internal.RegisterActionRequestEvent;
import com.ti.ccstudio.debug.memoryserver.events.internal.RegisterListReadCompleteEvent;
import com.ti.ccstudio.debug.memoryserver.events.internal.RegisterValueChangedEvent;
import com.ti.ccstudio.debug.memoryserver.interfaces.IMemoryRequestClient;
import com.ti.ccstudio.debug.memoryserver.interfaces.IRegisterRequestClient;
import com.ti.ccstudio.debug.memoryserver.interfaces.ITargetHandler;
import com.ti.ccstudio.debug.memoryserver.requestdescriptors.CExprRequestDescriptor;
import com.ti.ccstudio.debug.memoryserver.requestdescriptors.MemoryRequestDescriptor;
import com.ti.ccstudio.debug.memoryserver.requestdescriptors.RegisterRequestDescriptor;
import com.ti.ccstudio.debug.memoryserver.xml.DeviceXMLReader;
import com.ti.ccstudio.debug.memoryserver.xml.MyXPathNavigator;
import com.ti.ccstudio.debug.memoryserver.xml.XmlElement;
import com.ti.ccstudio.debug.memoryserver.xml.XmlHelper;
import com.ti.debug.engine.IDspMemory;
import com.ti.debug.engine.IDspMemory2;
import com.ti.debug.engine.IDspRegister;
import com.ti.debug.engine.IDspTask;
import com.ti.debug.engine.IDspUser;
import com.ti.debug.engine.IDspValue;
import com.ti.debug.engine.framework.IDisposable;

import java.util.ArrayList;
import java.util.EventObject;

/**
 * Implements the request-client callbacks so that completed memory and register transactions are
 * routed back here, and IDisposable so that the engine objects and events it owns can be released.
 */
public class RegisterHandler 
implements IMemoryServerEventHandler, IRegisterRequestClient, IDisposable, IMemoryRequestClient 
{
	/**
	 * Shared setup for the two programmatic constructors. targetHdlr has to be assigned before
	 * initDspUser, because that method reads the dsp user from it. Both value collections are
	 * sized to the register count, so that count fixes how many values every read and write loop
	 * walks.
	 */
	private void createRegisterHandler(String regName, int numRegistersInSet, TargetHandler targetHdlr)
	{		
		this.name = regName;
		this.targetHdlr = targetHdlr;
		
		// Fills refDspUser, dspAdrs and dspValue when the target handler has a dsp user; otherwise
		// they stay null and no target object is built below.
		initDspUser();

		this.numRegistersInSet = numRegistersInSet;
		// dataValues holds the live values; contextSaveValues is a second copy of the same size
		// that memory-mapped reads also fill.
		this.dataValues = new DataValueCollection(this, numRegistersInSet);
		this.contextSaveValues = new DataValueCollection(this, numRegistersInSet);

		this.freeQueue_DspReg = new ArrayList<IDspRegister>();
		this.inUseQueue_DspReg = new ArrayList<IDspRegister>();
		
		// The request events carry their request type, so a listener can tell reads from writes;
		// they are raised from requestRegisterRead and requestRegisterWrite.
		this.onReadRequestEvent =  new RegisterActionRequestEvent(this, EnumRegisterRequestType.READ_REGISTER);
		this.onWriteRequestEvent = new RegisterActionRequestEvent(this, EnumRegisterRequestType.WRITE_REGISTER);
		this.onRegisterListReadCompleteEvent = new RegisterListReadCompleteEvent(this);
		this.onRegisterValueChangedEvent = new RegisterValueChangedEvent(this);		
	}

	
	
	////////////////////////////////////////////////////////////////////
	//Xml Constructor
	////////////////////////////////////////////////////////////////////
	public RegisterHandler(String strXPathQueryRoot, MyXPathNavigator xPathNav, XmlElement nodeAtReg, ArrayList<RegisterDecoder> listOfDecodersForDevice,
			TargetHandler handler)
	{
		// Set first because initDspUser and the checks below read the dsp user through it.
		this.targetHdlr = handler;
		
		initDspUser();

		this.freeQueue_DspReg = new ArrayList<IDspRegister>();
		this.inUseQueue_DspReg = new ArrayList<IDspRegister>();
		
		XmlHelper xmlHelper = new XmlHelper();
		// Each field falls back to the given default when the XML node lacks the element, for
		// example Name becomes "none" and LengthInMAUs becomes 1.
		this.name             = xmlHelper.getString(nodeAtReg, "Name", "none", 0);
		this.symbolName       = xmlHelper.getString(nodeAtReg, "SymbolName", "", 0);
		this.lengthInMAUs     = xmlHelper.getLong(nodeAtReg, "LengthInMAUs", 1, 0); 
		this.adrs             = xmlHelper.getLong(nodeAtReg, "Address", 0, 1);
		this.memoryPageNumber = (short)xmlHelper.getLong(nodeAtReg, "MemoryPageNumber", 0, 0);
		this.isMemoryMapped   = xmlHelper.getBoolean(nodeAtReg, "IsMemoryMapped", true, 0);
		this.dspMemoryObj     = null;
		this.registerId       = -1;
		
		// Without a dsp user, neither a memory object nor a register id is created, so a
		// memory-mapped register stays disabled (isTargetAccessRequestEnabled returns false) and a
		// symbol register keeps id -1.
		if ( this.targetHdlr.getDspUser() != null )
		{
			if (this.isMemoryMapped)
			{
				// The address goes into the shared pointer value, and the memory object then spans
				// the whole register set: lengthInMAUs MAUs starting at that address on
				// memoryPageNumber.
				this.dspAdrs.assignLong((int)this.adrs);
				this.dspMemoryObj = this.refDspUser.createDspMemory(this.dspAdrs, (int)this.getLengthInMAUs(), this.memoryPageNumber);
				
				if (this.dspMemory2Obj != null && !this.dspMemory2Obj.isDisposed())
					this.dspMemory2Obj.dispose();
				// The IDspMemory2 view is kept alongside the memory object because reads and
				// writes use it to set the access level before each request.
				this.dspMemory2Obj = this.dspMemoryObj.getIDspMemory2();
			}
			else if (symbolName.length() > 0)
			{
				this.initDspRegisterStuff();
			}
		}
		
		this.isRegValueReadOnHalt = xmlHelper.getBoolean(nodeAtReg, "IsRegValueReadOnHalt", false, 0);
		this.isRegValueReadOnlyIfMemAnalysisEnabled = xmlHelper.getBoolean(nodeAtReg, "IsOnlyForMemAnalysis", false, 0);
		this.setContextRestoreReqd(xmlHelper.getBoolean(nodeAtReg, "IsRegValueContextRestoreReqd", false, 0));

		// The value collections are built only after the register count is read, which is why they
		// are not created at the top of this constructor.
		this.numRegistersInSet = xmlHelper.getLong(nodeAtReg, "NumRegistersInSet", 1, 0);
		this.dataValues = new DataValueCollection(this, (int)this.numRegistersInSet);
		this.contextSaveValues = new DataValueCollection(this, (int)this.numRegistersInSet);
		
		// Splits the block evenly among the registers, so the count must be nonzero. For example,
		// LengthInMAUs 8 with NumRegistersInSet 2 gives 4 MAUs per register, and register 1 sits
		// at offset 4.
		this.numMAUSperRegister = (int)(this.lengthInMAUs / this.numRegistersInSet);
		// A register accessed by id is addressed one MAU per value, whatever its length.
		if (!isMemoryMapped)
			this.numMAUSperRegister = 1;

		if (MemoryServerTrace.IsTraceOptionEnabled(EnumTraceLevel.VERBOSE))
		{
			MemoryServerTrace.logVerbose("RegisterHandler " + this.name + " created. ", "RegisterList xml constructor", null);
		}

		this.listOfDecoders = new ArrayList<RegisterDecoder>();
		// Decoder names listed under this node are matched against the device's decoders. A
		// failure is printed and construction goes on with whatever decoders were already added.
		if (listOfDecodersForDevice != null)
		{
			try
			{
				//Add a decoder to this register located in the xml file.
				//In doing so, read all the entries in this register definition of decoder names
				//Find the actual decoder, and add to this register's list.
				xmlHelper.readListOfDecodersForThisRegister(nodeAtReg, this, listOfDecodersForDevice);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		
		// The events are created last, after all state they might expose is in place.
		this.onReadRequestEvent =  new RegisterActionRequestEvent(this, EnumRegisterRequestType.READ_REGISTER);
		this.onWriteRequestEvent = new RegisterActionRequestEvent(this, EnumRegisterRequestType.WRITE_REGISTER);
		this.onRegisterListReadCompleteEvent = new RegisterListReadCompleteEvent(this);
		this.onRegisterValueChangedEvent = new RegisterValueChangedEvent(this);
	}

	
	////////////////////////////////////////////////////////////////////
	//Constructor
	////////////////////////////////////////////////////////////////////
	public RegisterHandler(String strXPathQueryRoot, MyXPathNavigator xPathNav, DeviceXMLReader.RegisterInfoItem regDefObj, ArrayList<RegisterDecoder> listOfDecodersForDevice,
			TargetHandler handler)
	{
		// Same sequence as the XML constructor, except that the values come from an already parsed
		// definition item instead of XmlHelper lookups.
		this.targetHdlr = handler;
		
		initDspUser();

		this.freeQueue_DspReg = new ArrayList<IDspRegister>();
		this.inUseQueue_DspReg = new ArrayList<IDspRegister>();
		
		this.name             = regDefObj.name;
		this.symbolName       = regDefObj.symbolName;
		this.lengthInMAUs     = regDefObj.lengthInMAUs; 
		this.adrs             = regDefObj.adrs;
		this.memoryPageNumber = regDefObj.memoryPageNumber;
		this.isMemoryMapped   = regDefObj.isMemoryMapped;
		this.dspMemoryObj     = null;
		this.registerId       = -1;
		
		if ( this.targetHdlr.getDspUser() != null )
		{
			if (this.isMemoryMapped)
			{
				this.dspAdrs.assignLong((int)this.adrs);
				this.dspMemoryObj = this.refDspUser.createDspMemory(this.dspAdrs, (int)this.getLengthInMAUs(), this.memoryPageNumber);
				
				if (this.dspMemory2Obj != null && !this.dspMemory2Obj.isDisposed())
					this.dspMemory2Obj.dispose();
				this.dspMemory2Obj = this.dspMemoryObj.getIDspMemory2();
			}
			else if (symbolName.length() > 0)
			{
				this.initDspRegisterStuff();
			}
		}
		
		this.isRegValueReadOnHalt = regDefObj.isRegValueReadOnHalt;
		this.isRegValueReadOnlyIfMemAnalysisEnabled = regDefObj.isRegValueReadOnlyIfMemAnalysisEnabled;
		this.setContextRestoreReqd(regDefObj.isContextRestoreReqd);

		this.numRegistersInSet = regDefObj.numRegistersInSet;
		this.dataValues = new DataValueCollection(this, (int)this.numRegistersInSet);
		this.contextSaveValues = new DataValueCollection(this, (int)this.numRegistersInSet);
		
		// Same even split as the XML path, so numRegistersInSet from the item must be nonzero; for
		// example, 12 MAUs over 3 registers gives 4 MAUs each.
		this.numMAUSperRegister = (int)(this.lengthInMAUs / this.numRegistersInSet);
		if (!isMemoryMapped)
			this.numMAUSperRegister = 1;

		if (MemoryServerTrace.IsTraceOptionEnabled(EnumTraceLevel.VERBOSE))
		{
			MemoryServerTrace.logVerbose("RegisterHandler " + this.name + " created. ", "RegisterList xml constructor", null);
		}

		this.listOfDecoders = new ArrayList<RegisterDecoder>();
		if (listOfDecodersForDevice != null)
		{
			try
			{
				//Add a decoder to this register located in the xml file.
				//In doing so, read all the entries in this register definition of decoder names
				//Find the actual decoder, and add to this register's list.
				readListOfDecodersForThisRegister(regDefObj.regDecoders, listOfDecodersForDevice);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		
		this.onReadRequestEvent =  new RegisterActionRequestEvent(this, EnumRegisterRequestType.READ_REGISTER);
		this.onWriteRequestEvent = new RegisterActionRequestEvent(this, EnumRegisterRequestType.WRITE_REGISTER);
		this.onRegisterListReadCompleteEvent = new RegisterListReadCompleteEvent(this);
		this.onRegisterValueChangedEvent = new RegisterValueChangedEvent(this);
	}

	
	//Constructor for non memory mapped registers accessed by symbol name.
	public RegisterHandler(String regName, String strCSymName_ForRegisterLocation, int lengthInMAUs, long adrs, 
			ArrayList<RegisterDecoder> listOfDecodersForDevice,
			TargetHandler handler)
	{
		// A symbol-addressed register is always a single value, so the set size is fixed at 1.
		this.createRegisterHandler(regName, 1, handler);
		
		this.symbolName = strCSymName_ForRegisterLocation;
		this.lengthInMAUs = lengthInMAUs;
		// Here the MAU step is the whole length; with a single value, only offset 0 is ever used.
		this.numMAUSperRegister = (int)this.lengthInMAUs;
		this.dspMemoryObj = null;
		this.dspMemory2Obj = null;
		this.isMemoryMapped = false;
		
		// Resolves the register id only when a symbol is given and the target handler has a task;
		// otherwise the id stays -1.
		if (symbolName.length() > 0)
		{
			this.initDspRegisterStuff();
		}

		// Every device decoder is copied and bound to this register, and the list must be non-null
		// here because it is iterated without a check.
		this.listOfDecoders = new ArrayList<RegisterDecoder>();
		for (RegisterDecoder deviceDecoder : listOfDecodersForDevice)
		{
			this.listOfDecoders.add(new RegisterDecoder(this, deviceDecoder));
		}
	}
	
	
	//Constructor for memory mapped registers at a given address.
	public RegisterHandler(String regName, int lengthInMAUs, int numRegistersInSet, long adrs, short memPage,
			ArrayList<RegisterDecoder> listOfDecodersForDevice, TargetHandler targetHdlr)
	{
		// Allocates numRegistersInSet values, but numMAUSperRegister below is the full
		// lengthInMAUs, so value i is read and written at offset i times lengthInMAUs.
		this.createRegisterHandler(regName, numRegistersInSet, targetHdlr);
		
		this.lengthInMAUs = lengthInMAUs;
		this.numMAUSperRegister = (int)this.lengthInMAUs;
		this.memoryPageNumber = memPage;
		this.adrs = adrs;
		this.isMemoryMapped = true;
		
		if (this.targetHdlr != null)
		{
			// Without a dsp user yet there is no memory object, and target access stays disabled.
			if (this.isMemoryMapped && this.refDspUser != null)
			{
				this.dspAdrs.assignLong((int)this.adrs);
				this.dspMemoryObj = this.refDspUser.createDspMemory(this.dspAdrs, (int)this.getLengthInMAUs(), this.memoryPageNumber);
				
				if (this.dspMemory2Obj != null && !this.dspMemory2Obj.isDisposed())
					this.dspMemory2Obj.dispose();
				this.dspMemory2Obj = this.dspMemoryObj.getIDspMemory2();
			}
		}
		else
		{
			this.dspMemoryObj = null;
			this.dspMemory2Obj = null;
			this.numMAUSperRegister = 1;
		}
		
		// A memory-mapped register never uses an id, and -1 keeps getAdrs returning the plain
		// address.
		this.registerId = -1;

		this.listOfDecoders = new ArrayList<RegisterDecoder>();
		for (RegisterDecoder deviceDecoder : listOfDecodersForDevice)
		{
			this.listOfDecoders.add(new RegisterDecoder(this, deviceDecoder));
		}
	}

	
	public String getName()
	{
		return name;
	}
	public void setName(String value)
	{
		name = value;
	}
	private String name;

	
	public String getSymbolName()
	{
		return this.symbolName;
	}
	public void setSymbolName(String value)
	{
		this.symbolName = value;
	}
	private String symbolName = "";
	
	
	public long getLengthInMAUs()
	{
		return this.lengthInMAUs;
	}
	public void setLengthInMAUs(long value)
	{
		this.lengthInMAUs = value;
	}
	private long lengthInMAUs = 1;

	public int getNumMAUSperRegister()
	{
		return this.numMAUSperRegister;
	}
	public void setNumMAUSperRegister(int value)
	{
		this.numMAUSperRegister = value;
	}
	/**
	 * Default MAU step; every constructor overwrites it.
	 */
	private int numMAUSperRegister = 4;

	public boolean isMemoryMapped()
	{
		return this.isMemoryMapped;
	}
	/**
	 * Chooses the access path used throughout: true means IDspMemory reads and writes, false means
	 * IDspRegister requests by id.
	 */
	private boolean isMemoryMapped = true;

	/**
	 * Passed along with the write request event; both settings end in the same asynchronous engine
	 * write.
	 */
	public boolean getUseBlockingWrites()
	{
		return this.useBlockingWrites;
	}
	public void setUseBlockingWrites(boolean value)
	{
		this.useBlockingWrites = value;
	}
	private boolean useBlockingWrites = false;
	
	/**
	 * Passed along with the read request event; both settings end in the same asynchronous engine
	 * read.
	 */
	public boolean getUseBlockingReads()
	{
		return this.useBlockingReads;
	}
	public void setUseBlockingReads(boolean value)
	{
		this.useBlockingReads = value;
	}
	private boolean useBlockingReads = false;
	
	/**
	 * Returns what a request needs to identify this register. For a target-accessible register
	 * with an id of 0 or more, that is the id; otherwise it is the stored address. For example, a
	 * non-mapped register with id 5 returns 5, and a mapped one at 0x4000 returns 0x4000.
	 */
	public long getAdrs()
	{
		long result = adrs;
		
		if (this.isTargetAccessRequestEnabled())
		{
			//If register id is used, return that since
			//that is what will be needed to make a request (memory will be null)
			if (this.registerId >= 0)
				result = this.registerId;
		}
		return result;
	}
	private long adrs;
	
	public long getNumRegistersInSet()
	{
		return this.numRegistersInSet;
	}
	public void setNumRegistersInSet(long value)
	{
		this.numRegistersInSet = value;
	}
	private long numRegistersInSet = 1;
	
	public short getMemoryPageNumber()
	{
		return this.memoryPageNumber;
	}
	private short memoryPageNumber = 0;
	
	/**
	 * Exposes the handler only through its ITargetHandler interface.
	 */
	public ITargetHandler getTargetHdlr()
	{
		return this.targetHdlr;
	}
	private TargetHandler targetHdlr = null;

	/**
	 * True for any non-mapped register, even one whose id is still -1, and true for a mapped
	 * register only once its memory object exists.
	 */
	public boolean isTargetAccessRequestEnabled()
	{
		boolean result = false;
		if (this.isMemoryMapped == false ||  this.dspMemoryObj != null)
			result = true;
			
		return result;
	}
	
	public EnumGtiMemResult getMemAccessErrorCode()
	{
		return this.memAccessErrorCode;
	}
	/**
	 * Any result other than MEM_ACCESS_OK is logged with the register name and address in hex when
	 * error tracing is on; the code is stored either way.
	 */
	public void setMemAccessErrorCode(EnumGtiMemResult value)
	{
		this.memAccessErrorCode = value;
		if (this.memAccessErrorCode != EnumGtiMemResult.MEM_ACCESS_OK && MemoryServerTrace.IsTraceOptionEnabled(EnumTraceLevel.ERRORS))
		{
			MemoryServerTrace.logError("Error reading register " + this.name + " (Adrs = 0x" + Long.toHexString(this.adrs) + ")", "RegisterHandler.set_MemAccessErrorCode", null);
		}
	}
	private EnumGtiMemResult memAccessErrorCode = EnumGtiMemResult.MEM_ACCESS_OK;

	/**
	 * Set from the register definition and false by default; it is not read in this class.
	 */
	public boolean isRegValueReadOnHalt = false;
	
	public boolean isRegValueReadOnlyIfMemAnalysisEnabled = false;

	public void setContextRestoreReqd(boolean isContextRestoreReqd)
	{
		this.isContextRestoreReqd = isContextRestoreReqd;
	}

	public boolean isContextRestoreReqd()
	{
		return this.isContextRestoreReqd;
	}
	/**
	 * Set from the definition; this class only stores it for callers.
	 */
	private boolean isContextRestoreReqd = false;
	
	public void setContextValid(boolean isContextValid)
	{
		this.isContextValid = isContextValid;
	}

	public boolean isContextValid()
	{
		return this.isContextValid;
	}
	/**
	 * Set to true after each completed read, meaning the stored values reflect a target read.
	 */
	private boolean isContextValid = false;

	/**
	 * A mapped register is unsupported when getAdrs returns -1, and a non-mapped one when its id
	 * is still -1, meaning no id was resolved or set.
	 */
	public  boolean isRegisterSupported()
	{
		boolean result = true;
		if (this.isMemoryMapped)
		{
			if (getAdrs() == -1)
				result = false;
		}
		else //must be one representing registers accessed not memory mapped.
		{
			if (this.getRegisterId() == -1)
				result = false;
		}
		return result;
	}
	
	
	public ArrayList<RegisterDecoder> getListOfDecoders()
	{
		return listOfDecoders;
	}
	private ArrayList<RegisterDecoder> listOfDecoders = null;
	
	public Object getTagObject()
	{
		return this.tagObject;
	}
	public void setTagObject(Object value)
	{
		this.tagObject = value;
	}
	/**
	 * Opaque object a client can attach; this class never reads it.
	 */
	private Object tagObject = null;
	
	public int getRegisterId()
	{
		return this.registerId;
	}
	public void setRegisterId(int value)
	{
		this.registerId = value;
	}
	private int registerId = -1;
	
	public IDspMemory getDspMemoryObj()
	{
		return this.dspMemoryObj;
	}
	private IDspMemory dspMemoryObj = null;
	private IDspMemory2 dspMemory2Obj = null;


	



	/////////////////////////////////////////////////////////////////
	//Data values taken from target.
	/////////////////////////////////////////////////////////////////
	private DataValueCollection dataValues;
	public DataValueCollection getDataValues()
	{
		return this.dataValues;
	}
	
	
	/**
	 * Returns the first value of the set and assumes the collection is not empty.
	 */
	public long getDataValue()
	{
		return this.dataValues.get(0);
	}
	//only a single value will be set.
	public void setDataValue(long value)
	{
		boolean hasChanged = false;
		if (this.dataValues.size() > 0)
		{
			if (this.dataValues.get(0) != value)
				hasChanged = true;
			this.dataValues.set(0, value);
		}
		requestRegisterWrite(hasChanged);
	}
	
	
	private DataValueCollection contextSaveValues;
	public DataValueCollection getContextSaveValues()
	{
		return this.contextSaveValues;
	}
	public void setContextSaveValues(DataValueCollection value)
	{
		this.contextSaveValues = value;
	}

	
	/**
	 * First context-save value; it assumes a non-empty collection.
	 */
	public long getContextSaveValue()
	{
		return this.contextSaveValues.get(0);
	}
	
	
	/**
	 * Ignored when the collection is empty, unlike setDataValue it never touches the target.
	 */
	public void setContextSaveValue(long value)
	{
		if (this.contextSaveValues.size() > 0)
		{
			this.contextSaveValues.set(0, value);
		}
	}
	
	
	/**
	 * Pulls each value from a completed register object, starting at index times
	 * numMAUSperRegister; with a step of 1 and two values, it reads offsets 0 and 1. The shared
	 * dspValue converts each value to a long, and the value-changed event fires once if any value
	 * differs.
	 */
	public void update(IDspRegister dspReg)
	{
		boolean hasChanged = false;
		long newDataValue = 0;
		int mauIndex = 0;
		for (int index = 0; index < this.dataValues.size(); index++)
		{
			mauIndex = index * this.numMAUSperRegister;
			dspReg.getDspValue(this.dspValue, mauIndex);
			newDataValue = this.dspValue.toLongLong();
			if (this.dataValues.get(index) != newDataValue){
				this.dataValues.set(index, newDataValue);
				hasChanged = true;
			}
		}
		if (hasChanged && this.onRegisterValueChangedEvent != null)
			this.onRegisterValueChangedEvent.raise();
	}


	/**
	 * Public so that owners can subscribe. The read event's return value decides whether a read is
	 * actually issued, and dispose releases and nulls all four events.
	 */
	public RegisterActionRequestEvent onReadRequestEvent = null;
	public RegisterActionRequestEvent onWriteRequestEvent = null;
	public RegisterListReadCompleteEvent onRegisterListReadCompleteEvent = null;
	public RegisterValueChangedEvent onRegisterValueChangedEvent = null;


	
	/**
	 * Builds the engine values reused by every request. If the target reports a zero-size far
	 * pointer, it falls back to a plain pointer type. An exception is logged and leaves the fields
	 * null.
	 */
	private void initDspUser()
	{
		try
		{
			this.refDspUser = this.targetHdlr.getDspUser();
			if ( this.refDspUser != null )
			{
				//first get an obj to save an address
				this.dspAdrs = this.refDspUser.createDspValue(EnumDspValueType.DSP_FAR_POINTER.getInt(), 0);
				//If size is zero, do this instead
				if (this.dspAdrs.sizeOf() == 0)
					this.dspAdrs = this.refDspUser.createDspValue(EnumDspValueType.DSP_POINTER.getInt(), 0);
				
				
				this.dspValue = this.refDspUser.createDspValue(EnumDspValueType.DSP_INT.getInt(), 0);
			}
		}
		catch (Exception ex)
		{
			if (MemoryServerTrace.IsTraceOptionEnabled(EnumTraceLevel.ERRORS))
			{
				MemoryServerTrace.logException("Exception creating dsp Value objects", "RegisterHandler.InitDspUser", ex, targetHdlr.info);
			}
		}
	}


	/**
	 * Resolves symbolName to an engine register id, but only when the target handler has a task;
	 * on failure the id keeps its previous value (normally -1) and the exception is logged.
	 */
	private void initDspRegisterStuff()
	{
		IDspTask refDspTask = this.targetHdlr.getDspTask();
		if (refDspTask != null)
		{
			try
			{
				this.registerId = this.refDspUser.getDspRegisterID(symbolName);
			}
			catch (Exception ex)
			{
				String strSymbolName = "null";
				if (this.symbolName != null)
					strSymbolName = this.symbolName;
				if (MemoryServerTrace.IsTraceOptionEnabled(EnumTraceLevel.ERRORS))
				{
					MemoryServerTrace.logException("Failure attempting to read register with symbol name = " + strSymbolName, 
							"RegisterHandler.initDspRegisterStuff", ex, null);
				}
			}
		}
	}
	

	//one for the dsp method calls
	private IDspValue dspAdrs = null;
	//one for the dsp value requests
	private IDspValue dspValue = null;
	private IDspUser refDspUser = null;

	/**
	 * Creates a new engine register for the current id on every call and records it in the in-use
	 * list so that dispose can release it. Returns null when there is no dsp user or creation
	 * throws, and callers must handle that.
	 */
	private IDspRegister getDspRegisterObj()
	{
		IDspRegister result = null;
		if (this.refDspUser != null)
		{
			try
			{
				result = this.refDspUser.createDspRegister(this.registerId);
				this.inUseQueue_DspReg.add(result);
				if (MemoryServerTrace.IsTraceOptionEnabled(EnumTraceLevel.INFO))
					MemoryServerTrace.logInfo("Added register to queue: inUseQueue_DspReg.Count = " + 
						inUseQueue_DspReg.size() + ", freeQueue_DspReg.Count = " + freeQueue_DspReg.size(), "RegisterHandler.getDspRegisterObj", this.targetHdlr.info);
			}
			catch (Exception ex)
			{
				if (MemoryServerTrace.IsTraceOptionEnabled(EnumTraceLevel.ERRORS))
				{
					MemoryServerTrace.logException("Exception calling dspUser.createDspRegister", 
						"RegisterHazndler.getDspRegisterObj", ex, this.targetHdlr.info);
				}
			}
		}
		return result;
	}
	private ArrayList<IDspRegister> freeQueue_DspReg = null;
	private ArrayList<IDspRegister> inUseQueue_DspReg = null;

	private void releaseDspRegisterObj(IDspRegister dspRegister)
	{
		if (dspRegister != null)
		{
			inUseQueue_DspReg.remove(dspRegister);
			freeQueue_DspReg.add(dspRegister);
			if (!dspRegister.isDisposed())
				dspRegister.dispose();
		}
	}
	
	/**
	 * Returns the first decoder whose name matches exactly, case-sensitively; null when none
	 * matches.
	 */
	public RegisterDecoder getDecoder(String decoderName)
	{
		RegisterDecoder result = null;
		
		for (RegisterDecoder decoder : listOfDecoders)
		{
			if (decoder.getName().equals(decoderName))
			{ 
				result = decoder;
				break;
			}
		}
		
		return result;
	}
	

	
	/// <summary>
	/// Creates a transaction to write the register data values to the target
	/// </summary>
	/// <param name="broadcast">indicating the status of the register to the server so it can share it if it changed.</param>
	/// <returns>True if a memory mapped write request was created. </returns>
	public boolean requestRegisterWrite(boolean broadcast)
	{
		boolean result = false;
		
		try
		{
			if (!this.isMemoryMapped)
			{
				IDspRegister writeDspRegister = getDspRegisterObj();
				if (writeDspRegister != null)
				{
					for (int index = 0; index < this.dataValues.size(); index++)
					{
						// Each value is narrowed to int before storage, so only its low 32 bits
						// reach the target; for example, with a step of 1, value i lands at offset
						// i.
						writeDspRegister.setMem(index * this.numMAUSperRegister, (int)this.dataValues.get(index));
					}
					
					// Listeners see the filled register object before the engine request is made.
					if (this.onWriteRequestEvent != null)
						this.onWriteRequestEvent.raise(writeDspRegister, this.useBlockingWrites);
	
					if (this.useBlockingWrites == false)
					{
						if (MemoryServerTrace.IsTraceOptionEnabled(EnumTraceLevel.TRANSACTIONS))
						{
							MemoryServerTrace.logTransaction("About to call dspUser.RequestRegisterWrite for RegHdlr " + this.getName() + 
									"[" + this.symbolName + ", id=0x" + Long.toHexString(this.registerId) + "), write data = 0x" + Long.toHexString(this.getDataValue()), 
									"RegisterHandler.RequestRegisterWrite", this.targetHdlr.info);
						}
						this.refDspUser.requestRegisterWrite(writeDspRegister, broadcast);
					}
					else
					{
						if (MemoryServerTrace.IsTraceOptionEnabled(EnumTraceLevel.TRANSACTIONS))
						{
							MemoryServerTrace.logTransaction("BLOCKING WRITE NOT IMPLEMENTED (using async write instead)!! About to call dspUser.BlockingRegisterWrite for RegHdlr " + this.getName() + 
									"[" + this.symbolName + ", id=0x" + Long.toHexString(this.registerId) + "), write data = 0x" + Long.toHexString(this.getDataValue()), 
									"RegisterHandler.RequestRegisterWrite", this.targetHdlr.info);
						}
						// Same asynchronous call as the non-blocking branch; only the trace
						// message differs.
						this.refDspUser.requestRegisterWrite(writeDspRegister, broadcast);
					}
					// As after a read, the register object is released once the request is made.
					this.inUseQueue_DspReg.remove(writeDspRegister);
					writeDspRegister.dispose();
				}
			}
			else //then it is memory mapped.
			{
				
				if (this.dspMemoryObj != null)
				{
					for (int index = 0; index < this.dataValues.size(); index++)
					{
						// The single dspValue is reused for every value: each is assigned and then
						// copied into the memory block at its MAU offset, so the block holds the
						// whole set before one write covers it.
						this.dspValue.assignLong((int)this.dataValues.get(index));
						this.dspMemoryObj.setDspValue(this.dspValue, this.numMAUSperRegister * index);
					}
					
					if (this.onWriteRequestEvent != null)
						this.onWriteRequestEvent.raise((IDspRegister)null, this.useBlockingWrites);
	
					if (this.dspMemory2Obj != null)
					{
						//If it is an arm device, I want to do the write at the physical adrs
						if (this.targetHdlr.getMemLevelInfoHdlr().isMmuBypassSupported() == true &&
							this.targetHdlr.info.isARMdevice())
						{
							int memAllLevelsFlags = this.targetHdlr.getMemLevelInfoHdlr().getGtiMemAccessIdFlags_AllLevels();
							int flags = this.targetHdlr.getMemLevelInfoHdlr().calculateMemAccessIdFlags(EnumMemoryViews.PHYSICAL_MEMORY_VIEW, memAllLevelsFlags);
							this.dspMemory2Obj.setMemoryAccessLevel(flags);
						}
						if (MemoryServerTrace.IsTraceOptionEnabled(EnumTraceLevel.TRANSACTIONS))
						{
							MemoryServerTrace.logTransaction("About to call dspUser.RequestMemoryWrite for RegHdlr " + this.getName() + 
									"[" + this.symbolName + ", id=0x" + Long.toHexString(this.registerId) + "), write data = 0x" + Long.toHexString(this.getDataValue()), 
									"RegisterHandler.RequestRegisterWrite", this.targetHdlr.info);
						}
						this.refDspUser.requestMemoryWrite(this.dspMemoryObj, broadcast);
						result = true;
					}
				}
			}
			
			if (broadcast && this.onRegisterValueChangedEvent != null)
				this.onRegisterValueChangedEvent.raise();
		}
		catch (Exception ex)
		{
			if (MemoryServerTrace.IsTraceOptionEnabled(EnumTraceLevel.ERRORS))
			{
				MemoryServerTrace.logException("Exception writing to RegHdlr " + this.getName() + 
						"[" + this.symbolName + ", id=0x" + Long.toHexString(this.registerId) + "), write data = 0x" + Long.toHexString(this.getDataValue()), 
						"RegisterHandler.RequestRegisterWrite", ex, this.targetHdlr.info);
			}
		}
		
		return result;
	}
	
	
    /**
     * Issues an asynchronous read only when the read request event returns true; with no event
     * set, nothing is requested. The caller gets true when a read was issued, or on the mapped
     * path whenever the event accepted it. The values arrive later through
     * onRegisterRequestCompleteHandler or onMemoryRequestCompleteHandler.
     */
    public boolean requestRegisterRead()
    {
        boolean result = false;
        boolean requestMadeByOwner = false;

        if (!this.isMemoryMapped)
        {
            if (this.refDspUser != null)
            {
            	// May be null if creation failed; it is still passed to the event, which decides
            	// whether to proceed.
            	IDspRegister dspReg = getDspRegisterObj();
                
            	if (this.onReadRequestEvent != null)
            		requestMadeByOwner = this.onReadRequestEvent.raise(dspReg, useBlockingReads);

            	if (requestMadeByOwner)
                {
            		if (MemoryServerTrace.IsTraceOptionEnabled(EnumTraceLevel.TRANSACTIONS))
                    {
            			MemoryServerTrace.logTransaction("About to call dspUser.requestRegisterRead for RegHdlr " + this.getName() + 
                                "[" + this.symbolName + ", id=0x" + Integer.toHexString(this.registerId) + ")", "RegisterHandler.requestRegisterRead", this.targetHdlr.info);
                    }
            		
                    // Both branches call the same asynchronous engine read; the blocking flag only
                    // changes what is logged.
                    if (useBlockingReads == false)
                    {
                        refDspUser.requestRegisterRead(dspReg, false);
                        result = true;
                    }
                    else
                    {
                    	if (MemoryServerTrace.IsTraceOptionEnabled(EnumTraceLevel.ERRORS))
                    	{
                    		MemoryServerTrace.logError("BLOCKING READ NOT IMPLEMENTED (using async read instead)!! " +
                        			"About to call dspUser.requestRegisterRead for RegHdlr " + this.getName() + 
                                    "[" + this.symbolName + ", id=0x" + Integer.toHexString(this.registerId) + ")", "RegisterHandler.requestRegisterRead", this.targetHdlr.info);
                        }

                        refDspUser.requestRegisterRead(dspReg, false);
                        result = true;
                    }
                }
                else
                {
                	if (MemoryServerTrace.IsTraceOptionEnabled(EnumTraceLevel.ERRORS))
                	{
                		MemoryServerTrace.logTransaction("Attempt to read register without having RegisterList create transaction request first. " + this.getName() + 
                                "[" + this.symbolName + ", id=0x" + Integer.toHexString(this.registerId) + ")", "RegisterHandler.requestRegisterRead", this.targetHdlr.info);
                    }
                	result = false;
                }
                // The register object is released here whether or not the read was issued.
                this.inUseQueue_DspReg.remove(dspReg);
                if (dspReg != null && !dspReg.isDisposed())
                	dspReg.dispose();
            }
        }
        else //then it is memory mapped
        {
            if (this.dspMemoryObj != null)
            {
            	if (this.onReadRequestEvent != null)
            		requestMadeByOwner = this.onReadRequestEvent.raise(dspMemoryObj, useBlockingReads);

                if (requestMadeByOwner)
                {
                    if (dspMemory2Obj != null)
                    {
                        //If it is an arm device, I want to do the read at the physical adrs
                        if (this.targetHdlr.getMemLevelInfoHdlr().isMmuBypassSupported() == true &&
                            this.targetHdlr.info.isARMdevice())
                        {
                        	int memAllLevelsFlags = this.targetHdlr.getMemLevelInfoHdlr().getGtiMemAccessIdFlags_AllLevels();
                        	int flags = this.targetHdlr.getMemLevelInfoHdlr().calculateMemAccessIdFlags(EnumMemoryViews.PHYSICAL_MEMORY_VIEW, memAllLevelsFlags);
                            dspMemory2Obj.setMemoryAccessLevel(flags);
                        }
                        if (MemoryServerTrace.IsTraceOptionEnabled(EnumTraceLevel.TRANSACTIONS))
                        {
                            MemoryServerTrace.logTransaction("About to call dspUser.requestMemoryRead for RegHdlr " + this.getName() + 
                                "[" + this.symbolName + ", id=0x" + Integer.toHexString(this.registerId) + ")", "RegisterHandler.requestRegisterRead", this.targetHdlr.info);
                        }
                        refDspUser.requestMemoryRead(dspMemoryObj, false);
                        result = true;
                    }
                    else
                    {
                    	if (MemoryServerTrace.IsTraceOptionEnabled(EnumTraceLevel.ERRORS))
                    	{
                    		MemoryServerTrace.logError("dspMemory2Obj == null", "RegisterHandler.requestRegisterRead", this.targetHdlr.info);
                        }
                    }
                    
                    // Set for any accepted request, including the case where no IDspMemory2 view
                    // exists and no read was sent.
                    result = true;
                }
                else
                {
                	if (MemoryServerTrace.IsTraceOptionEnabled(EnumTraceLevel.ERRORS))
                	{
                		MemoryServerTrace.logTransaction("Attempt to read memory without having RegisterList create transaction request first. " + this.getName() + 
                                "[" + this.symbolName + ", id=0x" + Integer.toHexString(this.registerId) + ")", "RegisterHandler.requestRegisterRead", this.targetHdlr.info);
                    }
                	result = false;
                }
            }
        }

        return result;
    }
    
    
	/**
	 * Completion for memory-mapped reads. Each value is taken from the block at index times
	 * numMAUSperRegister and copied into both dataValues and contextSaveValues; with no memory
	 * object, each value reads as 0. The context is then marked valid, list-complete is raised,
	 * and value-changed follows only if some value differed.
	 */
	private void onMemoryReadComplete(Object dspObject)
	{
		boolean hasChanged = false;
		long newDataValue = 0;
		int mauIndex = 0;
		
	    if (this.isMemoryMapped)
	    {
			for (int index = 0; index < this.dataValues.size(); index++)
			{
	        	mauIndex = index * this.numMAUSperRegister;
				if (this.dspMemoryObj != null)
				{
					this.dspMemoryObj.getDspValue(this.dspValue, mauIndex);
					newDataValue = this.dspValue.toLongLong();
				}
				
				if (this.dataValues.get(index) != newDataValue)
					hasChanged = true;
				
				this.dataValues.set(index, newDataValue);
				this.contextSaveValues.set(index, newDataValue);
			}
			this.setContextValid(true);
			
			if (this.onRegisterListReadCompleteEvent != null)
				this.onRegisterListReadCompleteEvent.raise();
	
			if (hasChanged && this.onRegisterValueChangedEvent != null)
				this.onRegisterValueChangedEvent.raise();
	    }
	}
	
	
	/**
	 * Completion for register reads: refreshes the values from the returned register object when a
	 * dsp user exists. List-complete is raised even without a dsp user, so listeners waiting for
	 * the list are still released.
	 */
	private void onRegisterReadComplete(RegisterUpdateArgs args)
	{
		if (this.refDspUser != null)
		{
			IDspRegister dspReg = args.getDspRegisterObj();
			
			update(dspReg);
			this.setContextValid(true);
		}
				
		if (this.onRegisterListReadCompleteEvent != null)
			this.onRegisterListReadCompleteEvent.raise();
	}

	
	/**
	 * Only non-mapped writes get cleanup here. A RegisterUpdateArgs is disposed, any other object
	 * is logged as a warning, and a completed memory-mapped write needs no action.
	 */
	private void onWriteRequestCompleteHandler(Object regUpdateArgs)
	{
		//For non memory mapped registers, dispose the update args of a completed write.
		if (!this.isMemoryMapped)
		{
			if (regUpdateArgs instanceof RegisterUpdateArgs)
			{
				RegisterUpdateArgs args = (RegisterUpdateArgs)regUpdateArgs;
				if (args != null && !args.isDisposed())
					args.dispose();
			}
			else if (MemoryServerTrace.IsTraceOptionEnabled(EnumTraceLevel.WARNINGS))
			{
				MemoryServerTrace.logWarning("Unknown type of dspObject: " + regUpdateArgs.toString(), 
					"RegisterHandler.onWriteRequestCompleteHandler", this.targetHdlr.info);
			}
		}
	}
	
    @Override
    public void onCExpressionEvaluationCompleteHandler(CExprRequestDescriptor cExprEvalRequestDescriptor) {
    }

    @Override
    public void onMemoryRequestCompleteHandler(MemoryRequestDescriptor memoryRequestDescriptor, long requestStartAdrs,
            long requestLengthInMAUs) {
        // Routes by request type, passing the client tag from the descriptor; other request types
        // are ignored.
        switch (memoryRequestDescriptor.getRequestType()) 
        { 
        case READ:
            this.onMemoryReadComplete(memoryRequestDescriptor.getClientTagObject());
            break;
        case WRITE:
            this.onWriteRequestCompleteHandler(memoryRequestDescriptor.getClientTagObject());
            break;
        default:
            break;
        }
    }

    @Override
    public void onRegisterRequestCompleteHandler(RegisterRequestDescriptor req)
    {
        // Register transactions carry their update info, which holds the register object a read
        // completion copies values from.
        switch (req.getRegisterRequestType()) 
        {
        case READ_REGISTER:
            this.onRegisterReadComplete(req.getRegisterUpdateInfo());
            break;
        case WRITE_REGISTER:
            this.onWriteRequestCompleteHandler(req.getRegisterUpdateInfo());
            break;
        default:
            break;
        }
    }

	@Override
	public void handleEvent(EventObject e, EventArgs args) {
	}
	
	
	@Override
	public void dispose()
	{
		dispose(true);
	}
	
	private boolean disposed = false;
	/**
	 * Runs its cleanup once, guarded by the disposed flag and synchronized against concurrent
	 * calls. Each engine object is disposed only if it has not been disposed already. A
	 * RuntimeException part-way through is printed, and the handler is still marked disposed.
	 */
	protected synchronized void dispose(boolean disposing)
	{
		if (!this.disposed)
		{
	        if (disposing)
	        {
				try {
					if (this.dspMemoryObj != null && !this.dspMemoryObj.isDisposed())
						this.dspMemoryObj.dispose();
					this.dspMemoryObj = null;
					
					if (this.dspMemory2Obj != null && !this.dspMemory2Obj.isDisposed())
						this.dspMemory2Obj.dispose();
					this.dspMemory2Obj = null;
					
					if (this.dspAdrs != null && !this.dspAdrs.isDisposed())
						this.dspAdrs.dispose();
					this.dspAdrs = null;
					if (this.dspValue != null && !this.dspValue.isDisposed())
						this.dspValue.dispose();

					// Empties the in-use list from the front, disposing any register objects a
					// request left behind.
					IDspRegister dspReg = null;
					while (this.inUseQueue_DspReg.size() > 0){
						dspReg = this.inUseQueue_DspReg.get(0);
						this.inUseQueue_DspReg.remove(0);
						
						if (dspReg != null && !dspReg.isDisposed())
							dspReg.dispose();
					}
					
					while (this.freeQueue_DspReg.size() > 0){
						dspReg = this.inUseQueue_DspReg.get(0);
						this.freeQueue_DspReg.remove(0);
						
						if (dspReg != null && !dspReg.isDisposed())
							dspReg.dispose();
					}
					
					//onReadRequestEvent
					if (this.onReadRequestEvent != null && !this.onReadRequestEvent.isDisposed())
						this.onReadRequestEvent.dispose();
					this.onReadRequestEvent = null;
					
					//onWriteRequestEvent
					if (this.onWriteRequestEvent != null && !this.onWriteRequestEvent.isDisposed())
						this.onWriteRequestEvent.dispose();
					this.onWriteRequestEvent = null;
					
					//onRegisterListReadCompleteEvent
					if (this.onRegisterListReadCompleteEvent != null && !this.onRegisterListReadCompleteEvent.isDisposed())
						this.onRegisterListReadCompleteEvent.dispose();
					this.onRegisterListReadCompleteEvent = null;
					
					//onRegisterValueChangedEvent
					if (this.onRegisterValueChangedEvent != null && !this.onRegisterValueChangedEvent.isDisposed())
						this.onRegisterValueChangedEvent.dispose();
					this.onRegisterValueChangedEvent = null;
					
				} 
				catch (RuntimeException e) {
					e.printStackTrace();
				}
				
	        }
        }
        disposed = true;
    }

	@Override
	public boolean isDisposed() {

		return disposed;
	}


	public void acquire() {
		
	}
	
	

	/**
	 * Matches each listed name, trimmed and lowercased, against the device decoders and adds a
	 * copy of the first match bound to this register; unmatched names are logged. The result
	 * reflects only the last name: for ["A","B"] with B missing, A is added and false is returned.
	 * A null or empty list also returns false.
	 */
	private boolean readListOfDecodersForThisRegister(ArrayList<String> regDecoders, ArrayList<RegisterDecoder> listOfDecodersForDevice)
	{
		boolean decoderFound = false;
		String decoderName = "";
		String xmlDecoderName = "";
		int numDecodersListedForRegHdlr = 0;

		if (regDecoders == null)
			return false;

		for (int i = 0; i < regDecoders.size(); i++)
		{
			// Counts every listed name, found or not, for the summary line logged at the end.
			numDecodersListedForRegHdlr++;
			xmlDecoderName = regDecoders.get(i);
			decoderName = xmlDecoderName.trim().toLowerCase();
			decoderFound = false;
			
			for (RegisterDecoder deviceDecoder : listOfDecodersForDevice)
			{
				if (deviceDecoder.getName().trim().toLowerCase().equals(decoderName))
				{
					decoderFound = true;
					this.getListOfDecoders().add(new RegisterDecoder(this, deviceDecoder));
					if (MemoryServerTrace.IsTraceOptionEnabled(EnumTraceLevel.VERBOSE))
					{
						MemoryServerTrace.logVerbose("RegisterDecoder " + xmlDecoderName + " added to register " + this.getName(), 
							"RegisterHandler.readListOfDecodersForThisRegister", null);
					}
					break;
				}
			}
			
			if (decoderFound == false && MemoryServerTrace.IsTraceOptionEnabled(EnumTraceLevel.ERRORS))
			{
				MemoryServerTrace.logError("Error reading xml file for register " + this.getName() + ": could not find decoder " + xmlDecoderName,
					"RegisterHandler.readListOfDecodersForThisRegister", null);
			}
		}

		if (MemoryServerTrace.IsTraceOptionEnabled(EnumTraceLevel.INFO))
		{
			MemoryServerTrace.logInfo(Integer.toString(numDecodersListedForRegHdlr) + " " + "found in xml file for register " + this.getName(), 
				"RegisterHandler.readListOfDecodersForThisRegister", null);
		}

		return decoderFound;
	}
	
}
