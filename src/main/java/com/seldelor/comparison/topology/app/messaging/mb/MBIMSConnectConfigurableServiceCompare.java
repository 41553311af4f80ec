/*
 * Compares two MBIMSConnectConfigurableService model objects, each held by one of these wrapper
 * instances, and reports their differences attribute by attribute. equals, hashCode and toString
 * all key on the guid of the wrapped object, so wrappers around different objects that share a
 * guid act as one in hash collections. compareObject checks refMap for an already compared pair,
 * lets the superclass compare inherited attributes, then runs seven per-attribute methods that add
 * nested PrimitiveCompareResults to that same results object. similarObject decides a match from
 * broker, name and type only, and hasNotNullAttr reports whether any of the seven own attributes
 * is set.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBIMSConnectConfigurableService;
import com.seldelor.platform.util.TwoDimensionalMap;

public class MBIMSConnectConfigurableServiceCompare extends MBConfigurableServiceCompare {

	/**
	 * Shared by all instances; it carries the per-attribute debug traces and records the
	 * exceptions that every method here catches and does not rethrow.
	 */
	private static Logger logger = LogFactory.getLogger(MBIMSConnectConfigurableServiceCompare.class);
	
	/**
	 * Always null or an MBIMSConnectConfigurableService, because both setters cast or take that
	 * type; every method reads it through getOriginalObject rather than directly.
	 */
	private MBIMSConnectConfigurableService originalObject = null;
	
	/**
	 * constructor
	 * @param p_originalObject: com.seldelor.platform.model.topology.app.messaging.mb.MBIMSConnectConfigurableService
	 */
	public MBIMSConnectConfigurableServiceCompare(MBIMSConnectConfigurableService p_originalObject) {
		super();
		this.originalObject = p_originalObject;
	}
	
	/**
	 * no-arg Constructor, only in order to support simple introspection
	 */
	public MBIMSConnectConfigurableServiceCompare() {
		// Leaves originalObject null, so setOriginalObject must run before comparing; until then
		// the guid lookups below fail into their catch blocks and fall back to defaults.
		super();
	}
	
	/**
	 * @param: com.seldelor.platform.model.ModelObject mo
	 */
	public void setOriginalObject(ModelObject mo) {
		// A ModelObject of any other type throws ClassCastException here, while null is accepted
		// and stored as is.
		this.originalObject = (MBIMSConnectConfigurableService)mo;
	}
	/**
	 * @return: com.seldelor.platform.model.ModelObject
	 */
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	
	
	/**
	 * override of Object.equals to ensure that if a missing object from either collation.uploaded/actual is compared to an actual/uploaded object we can determine that the objects are really meant to be considered the same
	 * next step is to override hashcode to ensure that if a HashMap is used to hold collection of these object, then the HashCode is derived only from the Guid
	 * @param other object being passed for comparison
	 * @return true if other object is an ICompare and this object has same Guid as the other object.  Else returns false
	 */
	public boolean equals(Object o) {

		try {
			// A non-ICompare argument fails this cast, and null fails on the next dereference;
			// both land in the catch and give false.
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			// Any ICompare type counts, not only this class: a wrapper of another compare class
			// whose original has the same guid is equal to this one. A null guid on this side
			// throws and so gives false.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception e) {
			return false;
		}
	}
	
	/**
	 * only derive hashCode from Guid, to ensure that HashMap of objects being compared properly triggers equals and not classname
	 * @return HashCode of Guid only, if available.  Otherwise Java Object.hashCode
	 */
	public int hashCode() {
		// The -1 is always replaced, either by the guid's hash or, when the original object or its
		// guid is null, by the identity hash.
		int HashCode = -1;
		try {

			ModelObject thisOrig = getOriginalObject();
			HashCode = thisOrig.getGuid().hashCode();
		}
		catch(Exception e) {
			HashCode = super.hashCode();
		}
		
		return HashCode;
		
	}	

	/**
	 * return String of collation compare class plus Guid of CMN object
	 * @return String representation of object
	 */
	public String toString() {
		
		try {
			// A null guid is simply printed as "null"; only a missing original object throws and
			// falls back to Object.toString.
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();					
		}
		catch(Exception e) {
			return super.toString();
		}
	}
	
/**
 * Returns true only when broker, name and type are all present on both sides and match. An
 * attribute missing on either side makes the objects not similar. Once one attribute differs, the
 * later attributes are skipped, because each block runs only while notSimilar is false. An
 * exception inside a block is logged and sets notSimilar, so that attribute counts against
 * similarity.
 */
public boolean similarObject(ICompare o)
{
		// Checked before any dereference of o, so a null argument never reaches the attribute
		// blocks.
		if (o == null) return false;
		
		
		

		try {
                            
                            
			// Guarded on its own so that a missing original object on either side only logs an
			// error here; the attribute blocks below then meet the same failure and record it as
			// not similar.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + o.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		boolean notSimilar = false;


logger.debug("attribute name: broker");
if (!notSimilar)
{
		try {
			
			Object left = null;
			Object right = null;
			// The cast of o's original object throws ClassCastException when o wraps another model
			// type, and the catch below turns that into not similar.
			if ( ((MBIMSConnectConfigurableService)this.getOriginalObject()).hasBroker() )
			{
				left = ((MBIMSConnectConfigurableService)this.getOriginalObject()).getBroker();
				logger.debug("left="+left);
			}
			if ( ((MBIMSConnectConfigurableService)o.getOriginalObject()).hasBroker() )
			{
				right = ((MBIMSConnectConfigurableService)o.getOriginalObject()).getBroker();
				logger.debug("right="+right);
			}
			
			if ( (left==null) || (right==null) ) 
			{
				notSimilar = true;
			}
			
			else if ( ! ( new MBBrokerCompare(((MBIMSConnectConfigurableService)this.getOriginalObject()).getBroker()) ).similarObject(new MBBrokerCompare(((MBIMSConnectConfigurableService)o.getOriginalObject()).getBroker()) ) )
			{
				// Reached when MBBrokerCompare, built around each side's broker, reports them not
				// similar, so broker similarity follows MBBrokerCompare's own rules rather than
				// equals; the brokers are read again with getBroker instead of reusing left and
				// right.
				notSimilar = true;
			}
			
			
			
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
}

		
		
logger.debug("attribute name: name");
if (!notSimilar)
{
		try {
			
			Object left = null;
			Object right = null;
			if ( ((MBIMSConnectConfigurableService)this.getOriginalObject()).hasName() )
			{
				left = ((MBIMSConnectConfigurableService)this.getOriginalObject()).getName();
				logger.debug("left="+left);
			}
			if ( ((MBIMSConnectConfigurableService)o.getOriginalObject()).hasName() )
			{
				right = ((MBIMSConnectConfigurableService)o.getOriginalObject()).getName();
				logger.debug("right="+right);
			}
			
			if ( (left==null) || (right==null) ) 
			{
				notSimilar = true;
			}
			
			else if ( !left.equals(right) )
			{
				// Plain equals on the two values, so any difference under that type's equals, for
				// example "A" against "a" for strings, makes the objects not similar.
				notSimilar = true;
			}
			
			
			
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
}

		
		
logger.debug("attribute name: type");
if (!notSimilar)
{
		try {
			
			Object left = null;
			Object right = null;
			if ( ((MBIMSConnectConfigurableService)this.getOriginalObject()).hasType() )
			{
				left = ((MBIMSConnectConfigurableService)this.getOriginalObject()).getType();
				logger.debug("left="+left);
			}
			if ( ((MBIMSConnectConfigurableService)o.getOriginalObject()).hasType() )
			{
				right = ((MBIMSConnectConfigurableService)o.getOriginalObject()).getType();
				logger.debug("right="+right);
			}
			
			if ( (left==null) || (right==null) ) 
			{
				notSimilar = true;
			}
			
			else if ( !left.equals(right) )
			{
				// Same test as for name; type is reached only when broker and name both matched.
				notSimilar = true;
			}
			
			
			
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
}

		


	
	
		
		
		// True only when all three blocks ran and none found a missing value, a difference or an
		// exception.
		if ( notSimilar == false )
		{
			return true;
		}
		return false;
	}	
	

	
	/**
	 * Presence comes from the has-flags, so nothing is recorded when neither side has the
	 * attribute. If only one side has it, the entry carries null for the other side; if both have
	 * it, an entry is added only when the values differ. Example: left 1 and right 2 adds
	 * ("SSLEncryptionType", 1, 2), while left 3 and right 3 adds nothing.
	 */
	void compareAttribute_SSLEncryptionType(MBIMSConnectConfigurableServiceCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{

		try
		{
			boolean left = ((MBIMSConnectConfigurableService)this.getOriginalObject()).hasSSLEncryptionType() ;
			boolean right = ((MBIMSConnectConfigurableService)obj.getOriginalObject()).hasSSLEncryptionType() ;

			if ((left) || (right))
			{
				if ((!left) && (right)) 
				{
							results.addNestedResults("SSLEncryptionType", new PrimitiveCompareResults (null,
								Integer.valueOf( ((MBIMSConnectConfigurableService)obj.getOriginalObject()).getSSLEncryptionType())));
				}

				else if ((left) && (!right)) 
				{
						results.addNestedResults("SSLEncryptionType", new PrimitiveCompareResults (
								Integer.valueOf( ((MBIMSConnectConfigurableService)this.getOriginalObject()).getSSLEncryptionType()), null));
				}

				else if (((MBIMSConnectConfigurableService)this.getOriginalObject()).getSSLEncryptionType() != ((MBIMSConnectConfigurableService)obj.getOriginalObject()).getSSLEncryptionType()) 
				{
					// Both sides set: the values are compared with != and boxed with
					// Integer.valueOf only for the recorded entry.
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBIMSConnectConfigurableServiceCompare - Diff = SSLEncryptionType");
					results.addNestedResults("SSLEncryptionType", new PrimitiveCompareResults (
						Integer.valueOf( ((MBIMSConnectConfigurableService)this.getOriginalObject()).getSSLEncryptionType()),
						Integer.valueOf(((MBIMSConnectConfigurableService)obj.getOriginalObject()).getSSLEncryptionType())));
				}









			}
		}
		catch(Exception e)
		{
			// A failure, such as obj wrapping a null original object, is logged and dropped, so
			// compareObject still runs the remaining attribute methods on the same results.
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Unlike the numeric attributes, a value is only read when its has-flag is set, so a flagged
	 * side whose value is null counts as absent. Example: left "A" and right not flagged adds
	 * ("dataStoreName", "A", null); both absent adds nothing.
	 */
	void compareAttribute_dataStoreName(MBIMSConnectConfigurableServiceCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{

		try
		{
			
			Object left = null;
			Object right = null;
			if ( ((MBIMSConnectConfigurableService)this.getOriginalObject()).hasDataStoreName() )
			{
				left = ((MBIMSConnectConfigurableService)this.getOriginalObject()).getDataStoreName();
				logger.debug("left="+left);
			}
			if ( ((MBIMSConnectConfigurableService)obj.getOriginalObject()).hasDataStoreName() )
			{
				right = ((MBIMSConnectConfigurableService)obj.getOriginalObject()).getDataStoreName();
				logger.debug("right="+right);
			}
			
			if ( (left!=null) || (right!=null) ) 
			{

				if ( left ==null )
				{
					results.addNestedResults("dataStoreName", new PrimitiveCompareResults (
								null,
								right));
				}

				else if ( right == null )
				{
					results.addNestedResults("dataStoreName", new PrimitiveCompareResults (
								left,
								null));
				}
				else if ( ! left.equals(right) )
				{
					// Both present: equals decides, and equal values add no entry.
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBIMSConnectConfigurableServiceCompare - Diff = dataStoreName");
					results.addNestedResults("dataStoreName", new PrimitiveCompareResults (
								left,
								right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same three cases as SSLEncryptionType; for example left 30 and right 60 records
	 * ("executionTimeoutSec", 30, 60), and left set with right unset records (30, null).
	 */
	void compareAttribute_executionTimeoutSec(MBIMSConnectConfigurableServiceCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{

		try
		{
			boolean left = ((MBIMSConnectConfigurableService)this.getOriginalObject()).hasExecutionTimeoutSec() ;
			boolean right = ((MBIMSConnectConfigurableService)obj.getOriginalObject()).hasExecutionTimeoutSec() ;

			if ((left) || (right))
			{
				if ((!left) && (right)) 
				{
							results.addNestedResults("executionTimeoutSec", new PrimitiveCompareResults (null,
								Integer.valueOf( ((MBIMSConnectConfigurableService)obj.getOriginalObject()).getExecutionTimeoutSec())));
				}

				else if ((left) && (!right)) 
				{
						results.addNestedResults("executionTimeoutSec", new PrimitiveCompareResults (
								Integer.valueOf( ((MBIMSConnectConfigurableService)this.getOriginalObject()).getExecutionTimeoutSec()), null));
				}

				else if (((MBIMSConnectConfigurableService)this.getOriginalObject()).getExecutionTimeoutSec() != ((MBIMSConnectConfigurableService)obj.getOriginalObject()).getExecutionTimeoutSec()) 
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBIMSConnectConfigurableServiceCompare - Diff = executionTimeoutSec");
					results.addNestedResults("executionTimeoutSec", new PrimitiveCompareResults (
						Integer.valueOf( ((MBIMSConnectConfigurableService)this.getOriginalObject()).getExecutionTimeoutSec()),
						Integer.valueOf(((MBIMSConnectConfigurableService)obj.getOriginalObject()).getExecutionTimeoutSec())));
				}







			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same pattern as dataStoreName: a value is read only when its flag is set, null on one side
	 * records the other side alone, and equals decides when both are present.
	 */
	void compareAttribute_hostname(MBIMSConnectConfigurableServiceCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{

		try
		{
			
			Object left = null;
			Object right = null;
			if ( ((MBIMSConnectConfigurableService)this.getOriginalObject()).hasHostname() )
			{
				left = ((MBIMSConnectConfigurableService)this.getOriginalObject()).getHostname();
				logger.debug("left="+left);
			}
			if ( ((MBIMSConnectConfigurableService)obj.getOriginalObject()).hasHostname() )
			{
				right = ((MBIMSConnectConfigurableService)obj.getOriginalObject()).getHostname();
				logger.debug("right="+right);
			}
			
			if ( (left!=null) || (right!=null) ) 
			{

				if ( left ==null )
				{
					results.addNestedResults("hostname", new PrimitiveCompareResults (
								null,
								right));
				}

				else if ( right == null )
				{
					results.addNestedResults("hostname", new PrimitiveCompareResults (
								left,
								null));
				}
				else if ( ! left.equals(right) )
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBIMSConnectConfigurableServiceCompare - Diff = hostname");
					results.addNestedResults("hostname", new PrimitiveCompareResults (
								left,
								right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Example: left flagged with 100 and right unflagged records ("portNumber", 100, null); both
	 * flagged with 100 records nothing.
	 */
	void compareAttribute_portNumber(MBIMSConnectConfigurableServiceCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{

		try
		{
			boolean left = ((MBIMSConnectConfigurableService)this.getOriginalObject()).hasPortNumber() ;
			boolean right = ((MBIMSConnectConfigurableService)obj.getOriginalObject()).hasPortNumber() ;

			if ((left) || (right))
			{
				if ((!left) && (right)) 
				{
							results.addNestedResults("portNumber", new PrimitiveCompareResults (null,
								Integer.valueOf( ((MBIMSConnectConfigurableService)obj.getOriginalObject()).getPortNumber())));
				}

				else if ((left) && (!right)) 
				{
						results.addNestedResults("portNumber", new PrimitiveCompareResults (
								Integer.valueOf( ((MBIMSConnectConfigurableService)this.getOriginalObject()).getPortNumber()), null));
				}

				else if (((MBIMSConnectConfigurableService)this.getOriginalObject()).getPortNumber() != ((MBIMSConnectConfigurableService)obj.getOriginalObject()).getPortNumber()) 
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBIMSConnectConfigurableServiceCompare - Diff = portNumber");
					results.addNestedResults("portNumber", new PrimitiveCompareResults (
						Integer.valueOf( ((MBIMSConnectConfigurableService)this.getOriginalObject()).getPortNumber()),
						Integer.valueOf(((MBIMSConnectConfigurableService)obj.getOriginalObject()).getPortNumber())));
				}







			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same has-flag pattern as the other numeric attributes; the value is boxed with
	 * Integer.valueOf only when an entry is added.
	 */
	void compareAttribute_socketTimeoutSec(MBIMSConnectConfigurableServiceCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{

		try
		{
			boolean left = ((MBIMSConnectConfigurableService)this.getOriginalObject()).hasSocketTimeoutSec() ;
			boolean right = ((MBIMSConnectConfigurableService)obj.getOriginalObject()).hasSocketTimeoutSec() ;

			if ((left) || (right))
			{
				if ((!left) && (right)) 
				{
							results.addNestedResults("socketTimeoutSec", new PrimitiveCompareResults (null,
								Integer.valueOf( ((MBIMSConnectConfigurableService)obj.getOriginalObject()).getSocketTimeoutSec())));
				}

				else if ((left) && (!right)) 
				{
						results.addNestedResults("socketTimeoutSec", new PrimitiveCompareResults (
								Integer.valueOf( ((MBIMSConnectConfigurableService)this.getOriginalObject()).getSocketTimeoutSec()), null));
				}

				else if (((MBIMSConnectConfigurableService)this.getOriginalObject()).getSocketTimeoutSec() != ((MBIMSConnectConfigurableService)obj.getOriginalObject()).getSocketTimeoutSec()) 
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBIMSConnectConfigurableServiceCompare - Diff = socketTimeoutSec");
					results.addNestedResults("socketTimeoutSec", new PrimitiveCompareResults (
						Integer.valueOf( ((MBIMSConnectConfigurableService)this.getOriginalObject()).getSocketTimeoutSec()),
						Integer.valueOf(((MBIMSConnectConfigurableService)obj.getOriginalObject()).getSocketTimeoutSec())));
				}







			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Booleans go through the same three cases and are boxed with Boolean.valueOf. A side that is
	 * flagged counts as present even when its value is false, so left flagged false against right
	 * unflagged still records (false, null).
	 */
	void compareAttribute_useSSL(MBIMSConnectConfigurableServiceCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{

		try
		{
			boolean left = ((MBIMSConnectConfigurableService)this.getOriginalObject()).hasUseSSL() ;
			boolean right = ((MBIMSConnectConfigurableService)obj.getOriginalObject()).hasUseSSL() ;

			if ((left) || (right))
			{
				if ((!left) && (right)) 
				{
							results.addNestedResults("useSSL", new PrimitiveCompareResults (null,
								Boolean.valueOf( ((MBIMSConnectConfigurableService)obj.getOriginalObject()).getUseSSL())));
				}

				else if ((left) && (!right)) 
				{
						results.addNestedResults("useSSL", new PrimitiveCompareResults (
								Boolean.valueOf( ((MBIMSConnectConfigurableService)this.getOriginalObject()).getUseSSL()), null));
				}

				else if (((MBIMSConnectConfigurableService)this.getOriginalObject()).getUseSSL() != ((MBIMSConnectConfigurableService)obj.getOriginalObject()).getUseSSL()) 
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBIMSConnectConfigurableServiceCompare - Diff = useSSL");
					results.addNestedResults("useSSL", new PrimitiveCompareResults (
						Boolean.valueOf( ((MBIMSConnectConfigurableService)this.getOriginalObject()).getUseSSL()),
						Boolean.valueOf(((MBIMSConnectConfigurableService)obj.getOriginalObject()).getUseSSL())));
				}







			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	
		/**
	 * Compares this instance of the object with the object that was passed in, and returns an instance of CompareResults indicating the differences or similarities.  
	 * If the parameter includeDynamic is set as false, then dynamic attributes excluded from the comparison.  
	 * If the parameter includeDeep is set as false, then deep comparison of operationInvocationEvent and other data collection is not compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Each top-level call gets a fresh TwoDimensionalMap, so pairs compared in earlier calls
		// are not remembered.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}	

	/**
	 * refMap is passed to the superclass and to each attribute method, so nested comparisons
	 * within one top-level call share one record of compared pairs.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// Both interface names are looked up only for the debug message below.
		String leftActualClassName = (InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)).getName();
		String rightActualClassName = (InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)).getName();
		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// When this pair is already in refMap, a new ObjectCompareResults built from just the two
		// originals is returned without running any attribute comparison, so a pair reached again
		// through nested references is not compared a second time.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// The other compare object is not cast, so a different ICompare type that is
			// already in refMap gets this result too.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();


		// Runs before the cast below, so inherited attributes are still compared and reported when
		// o is some other compare type; the superclass also creates the results object that the
		// seven methods below add to.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		MBIMSConnectConfigurableServiceCompare obj = null;
		try
		{
			// When o is another ICompare class the cast throws, and only the inherited results are
			// returned.
			obj = (MBIMSConnectConfigurableServiceCompare)o;
		}
		catch (Exception e)
		{
			return results;
		}


		// This order fixes the order in which entries are added to results; each method adds at
		// most one entry, under its own attribute name.
		compareAttribute_SSLEncryptionType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_dataStoreName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_executionTimeoutSec(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hostname(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_portNumber(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_socketTimeoutSec(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_useSSL(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}



			/**
	 * Determines whether at least one attribute of the original object of this instance is set.
	 * @param includeDynamic not used by this check
	 * @param includeDeep not used by this check
	 * 
	 * @return true if at least one attribute of the original object is set and not null
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{		
		boolean foundNotNullAttr = false;
	
		getOriginalObject();

		// This cast sits outside the try, though setOriginalObject's own cast means the wrapped
		// object can only be null or this type.
		logger.trace("hasNotNullAttr() - this original object: " + (MBIMSConnectConfigurableService)getOriginalObject());

		try 
		{			
			// Checks follow the same order as compareObject and return at the first attribute that
			// is set. Numeric and boolean attributes count as soon as their flag is set, while
			// dataStoreName and hostname also need a non-null value. Example: only useSSL flagged,
			// with value false, returns true; only hostname flagged but null falls through and
			// returns false.
			if ( ((MBIMSConnectConfigurableService)getOriginalObject()).hasSSLEncryptionType() != false )
			{
				logger.trace("SSLEncryptionType=" + ((MBIMSConnectConfigurableService)getOriginalObject()).getSSLEncryptionType());
				foundNotNullAttr = true;
				logger.trace("SSLEncryptionType is not null");
				return foundNotNullAttr;
			}


			if ( ((MBIMSConnectConfigurableService)getOriginalObject()).hasDataStoreName() != false )
			{
				logger.trace("dataStoreName=" + ((MBIMSConnectConfigurableService)getOriginalObject()).getDataStoreName());
				if (((MBIMSConnectConfigurableService)getOriginalObject()).getDataStoreName() != null )
				{
					foundNotNullAttr = true;
					logger.trace("dataStoreName is not null");
					return foundNotNullAttr;
				}
			}


			if ( ((MBIMSConnectConfigurableService)getOriginalObject()).hasExecutionTimeoutSec() != false )
			{
				logger.trace("executionTimeoutSec=" + ((MBIMSConnectConfigurableService)getOriginalObject()).getExecutionTimeoutSec());
				foundNotNullAttr = true;
				logger.trace("executionTimeoutSec is not null");
				return foundNotNullAttr;
			}
			if ( ((MBIMSConnectConfigurableService)getOriginalObject()).hasHostname() != false )
			{
				logger.trace("hostname=" + ((MBIMSConnectConfigurableService)getOriginalObject()).getHostname());
				if (((MBIMSConnectConfigurableService)getOriginalObject()).getHostname() != null )
				{
					foundNotNullAttr = true;
					logger.trace("hostname is not null");
					return foundNotNullAttr;
				}
			}


			if ( ((MBIMSConnectConfigurableService)getOriginalObject()).hasPortNumber() != false )
			{
				logger.trace("portNumber=" + ((MBIMSConnectConfigurableService)getOriginalObject()).getPortNumber());
				foundNotNullAttr = true;
				logger.trace("portNumber is not null");
				return foundNotNullAttr;
			}


			if ( ((MBIMSConnectConfigurableService)getOriginalObject()).hasSocketTimeoutSec() != false )
			{
				logger.trace("socketTimeoutSec=" + ((MBIMSConnectConfigurableService)getOriginalObject()).getSocketTimeoutSec());
				foundNotNullAttr = true;
				logger.trace("socketTimeoutSec is not null");
				return foundNotNullAttr;
			}


			if ( ((MBIMSConnectConfigurableService)getOriginalObject()).hasUseSSL() != false )
			{
				logger.trace("useSSL=" + ((MBIMSConnectConfigurableService)getOriginalObject()).getUseSSL());
				foundNotNullAttr = true;
				logger.trace("useSSL is not null");
				return foundNotNullAttr;
			}




		}
		catch(Exception e)
		{
			// foundNotNullAttr becomes true only right before a return, so after an exception, for
			// example from a null original object, the method always returns false.
			logger.error(e.toString(), e);
		}

		return foundNotNullAttr;
	}			


}
