/*
 * Wraps a Db2AdminServer model object so it can be compared with another one, by GUID identity, by
 * attribute-group similarity, and by a full attribute comparison. equals and hashCode both derive
 * from the wrapped object's GUID, so wrappers can serve as keys in the map of pairs that
 * compareObject uses to skip pairs it has already seen. similarObject tests several groups of
 * attributes in turn and reports similar as soon as any one group matches on both sides.
 * compareObject hands the detailed comparison to the Db2ServerCompare superclass.
 */
package com.seldelor.comparison.topology.app.db.db2;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer;
import com.seldelor.platform.util.TwoDimensionalMap;

public class Db2AdminServerCompare extends Db2ServerCompare{	
	/**
	 * Shared by all instances; used for the debug trace of each attribute check and for the errors
	 * that similarObject catches.
	 */
	private static Logger logger = LogFactory.getLogger(Db2AdminServerCompare.class);
	/**
	 * The wrapped server; getOriginalObject returns this field, so every comparison in this class
	 * reads the server through it.
	 */
	private Db2AdminServer originalObject = null;
	/**
	 * Binds the wrapper to one server at construction.
	 */
	public Db2AdminServerCompare(Db2AdminServer originalObject) {
		this.originalObject = originalObject;
	}
	/**
	 * Leaves originalObject null until setOriginalObject is called, so the comparison methods need
	 * that call first.
	 */
	public Db2AdminServerCompare() {
		super();
	}
	@Override
	public void setOriginalObject(ModelObject mo) {
		// Casts to Db2AdminServer, so passing any other ModelObject throws ClassCastException here
		// rather than later.
		this.originalObject = (Db2AdminServer)mo;
	}
	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	@Override
	public boolean equals(Object o) {
		try
		{
			// Any failure, whether o is not an ICompare, o is null, or a GUID is null, falls
			// through to the catch and yields false.
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (( thisOrig.getGuid().equals ( thatOrig.getGuid() ) ? true : false ) );
		}
		catch( Exception e )
		{
			return false;
		}
	}
	@Override
	public int hashCode() {
		try
		{
			ModelObject thisOrig = this.getOriginalObject();
			// Uses the same GUID as equals, so two wrappers that are equal hash alike; without a
			// readable GUID it falls back to the identity hash.
			return ( thisOrig.getGuid().hashCode());
		}
		catch ( Exception e )
		{
			return super.hashCode();
		}
	}
	@Override
	public String toString() {
		try
		{
			// Shows the GUID so log lines about compared pairs can be traced to a model object.
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch ( Exception e )
		{
			return super.toString();
		}
	}
	@Override
	public boolean similarObject( ICompare obj ) {
// A null partner is never similar; no attribute is read.
if ( obj == null )
{
	return false;
}

try
{
	// Only for tracing; if a GUID cannot be read, the error is logged and the comparison still
	// goes on.
	logger.debug( "similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid() );
}
catch ( Exception e )
{
	logger.error(e.toString(), e);
}

// Within a group each check runs only while notSimilar is false, so a group counts as matched only
// if every attribute in it is present on both sides and matches.
boolean notSimilar = false;
logger.debug( "attribute name: primarySAP" );
if ( !(notSimilar) )
{
	try	{

		Object left = null;
		Object right = null;
		if ( ( ( Db2AdminServer ) getOriginalObject() ).hasPrimarySAP() )
		{
			left =(Object) ( ( Db2AdminServer ) getOriginalObject() ).getPrimarySAP();
			logger.debug( "left=" + left );

		}
		if ( ( ( Db2AdminServer ) obj.getOriginalObject() ).hasPrimarySAP() )
		{
			right = ( Object )( ( Db2AdminServer ) obj.getOriginalObject() ).getPrimarySAP();
			logger.debug( "right=" + right );
			
		}

		if ( left == null  || right == null ) 
		{
			notSimilar = true;
		}
		else
		{
			// Both sides hold a primarySAP, so the bind addresses are compared with
			// BindAddressCompare's similarity test rather than equals.
			if ( !( new BindAddressCompare( ( ( Db2AdminServer ) getOriginalObject() ).getPrimarySAP() ).similarObject( new BindAddressCompare( ( ( Db2AdminServer ) obj.getOriginalObject() ).getPrimarySAP() ) ) ) )
			{
				notSimilar = true;
			}
		}

	}
	catch ( Exception e )
	{
		logger.error(e.toString(), e);
		// An exception while reading or comparing counts as a mismatch, not as a failure of the
		// whole method.
		notSimilar = true;
	}
	logger.debug( "notSimilar=" + notSimilar );
}

logger.debug( "attribute name: keyName" );
if ( !(notSimilar) )
{
	try	{

		Object left = null;
		Object right = null;
		if ( ( ( Db2AdminServer ) getOriginalObject() ).hasKeyName() )
		{
			left =(Object) ( ( Db2AdminServer ) getOriginalObject() ).getKeyName();
			logger.debug( "left=" + left );

		}
		if ( ( ( Db2AdminServer ) obj.getOriginalObject() ).hasKeyName() )
		{
			right = ( Object )( ( Db2AdminServer ) obj.getOriginalObject() ).getKeyName();
			logger.debug( "right=" + right );
			
		}

		if ( left == null  || right == null ) 
		{
			// An attribute present on just one side, or on neither, is a mismatch, so two servers
			// that both lack keyName do not match on it.
			notSimilar = true;
		}
		else
		{
			if ( !( left.equals(right) ) )
			{
				notSimilar = true;
			}
		}

	}
	catch ( Exception e )
	{
		logger.error(e.toString(), e);
		notSimilar = true;
	}
	logger.debug( "notSimilar=" + notSimilar );
}

// First group: primarySAP plus keyName. If both matched, the servers are similar and no other
// group is checked.
if ( !(notSimilar) )
{
	return true;
}

// Resets the flag so the next group is judged on its own; for example, servers whose keyName
// differs but whose managedSystemName is equal still return true at the next check.
notSimilar = false;

logger.debug( "attribute name: managedSystemName" );
if ( !(notSimilar) )
{
	try	{

		Object left = null;
		Object right = null;
		if ( ( ( Db2AdminServer ) getOriginalObject() ).hasManagedSystemName() )
		{
			left =(Object) ( ( Db2AdminServer ) getOriginalObject() ).getManagedSystemName();
			logger.debug( "left=" + left );

		}
		if ( ( ( Db2AdminServer ) obj.getOriginalObject() ).hasManagedSystemName() )
		{
			right = ( Object )( ( Db2AdminServer ) obj.getOriginalObject() ).getManagedSystemName();
			logger.debug( "right=" + right );
			
		}

		if ( left == null  || right == null ) 
		{
			notSimilar = true;
		}
		else
		{
			if ( !( left.equals(right) ) )
			{
				notSimilar = true;
			}
		}

	}
	catch ( Exception e )
	{
		logger.error(e.toString(), e);
		notSimilar = true;
	}
	logger.debug( "notSimilar=" + notSimilar );
}

// Second group: managedSystemName alone.
if ( !(notSimilar) )
{
	return true;
}

notSimilar = false;

logger.debug( "attribute name: openId" );
if ( !(notSimilar) )
{
	try	{

		Object left = null;
		Object right = null;
		if ( ( ( Db2AdminServer ) getOriginalObject() ).hasOpenId() )
		{
			left =(Object) ( ( Db2AdminServer ) getOriginalObject() ).getOpenId();
			logger.debug( "left=" + left );

		}
		if ( ( ( Db2AdminServer ) obj.getOriginalObject() ).hasOpenId() )
		{
			right = ( Object )( ( Db2AdminServer ) obj.getOriginalObject() ).getOpenId();
			logger.debug( "right=" + right );
			
		}

		if ( left == null  || right == null ) 
		{
			notSimilar = true;
		}
		else
		{
			if ( !( left.equals(right) ) )
			{
				notSimilar = true;
			}
		}

	}
	catch ( Exception e )
	{
		logger.error(e.toString(), e);
		notSimilar = true;
	}
	logger.debug( "notSimilar=" + notSimilar );
}

// Third group: openId alone.
if ( !(notSimilar) )
{
	return true;
}

notSimilar = false;

logger.debug( "attribute name: portNumber" );
if ( !(notSimilar) )
{
	try {

		// Presence is checked through the has-flags first, and the values are compared only when
		// both sides report a port.
		boolean left = ( ( Db2AdminServer ) getOriginalObject() ).hasPortNumber();
		boolean right =  ( ( Db2AdminServer ) obj.getOriginalObject() ).hasPortNumber();

		if ( left && right ) {
			// The two port values are compared with != and are not passed through a compare
			// helper.
			if ( ( ( Db2AdminServer ) getOriginalObject() ).getPortNumber() != ( ( Db2AdminServer ) obj.getOriginalObject() ).getPortNumber() ){
				notSimilar = true;
			} else {
				logger.debug( "left=" + ( ( Db2AdminServer ) getOriginalObject() ).getPortNumber() + "; right=" +  ( ( Db2AdminServer ) obj.getOriginalObject() ).getPortNumber()  );
			}
		} else {
			notSimilar = true;
		}
	} catch ( Exception e ) {
		logger.error(e.toString(), e);
		notSimilar = true;
	}
	logger.debug( "notSimilar=" + notSimilar );
}


// The flag is not reset after the port check, so this address test runs only if the ports matched;
// port and address form one group.
logger.debug( "attribute name: ipAddress" );
if ( !(notSimilar) )
{
	try	{

		Object left = null;
		Object right = null;
		if ( ( ( Db2AdminServer ) getOriginalObject() ).hasIpAddress() )
		{
			left =(Object) ( ( Db2AdminServer ) getOriginalObject() ).getIpAddress();
			logger.debug( "left=" + left );

		}
		if ( ( ( Db2AdminServer ) obj.getOriginalObject() ).hasIpAddress() )
		{
			right = ( Object )( ( Db2AdminServer ) obj.getOriginalObject() ).getIpAddress();
			logger.debug( "right=" + right );
			
		}

		if ( left == null  || right == null ) 
		{
			notSimilar = true;
		}
		else
		{
			// Addresses are compared with IpAddressCompare's similarity test.
			if ( !( new IpAddressCompare( ( ( Db2AdminServer ) getOriginalObject() ).getIpAddress() ).similarObject( new IpAddressCompare( ( ( Db2AdminServer ) obj.getOriginalObject() ).getIpAddress() ) ) ) )
			{
				notSimilar = true;
			}
		}

	}
	catch ( Exception e )
	{
		logger.error(e.toString(), e);
		notSimilar = true;
	}
	logger.debug( "notSimilar=" + notSimilar );
}

// Fourth group: portNumber plus ipAddress.
if ( !(notSimilar) )
{
	return true;
}

// Starts the fifth group, which is connectsTo followed again by portNumber and ipAddress.
notSimilar = false;

logger.debug( "attribute name: connectsTo" );
if ( !(notSimilar) )
{
	try	{

		Object left = null;
		Object right = null;
		if ( ( ( Db2AdminServer ) getOriginalObject() ).hasConnectsTo() )
		{
			left =(Object) ( ( Db2AdminServer ) getOriginalObject() ).getConnectsTo();
			logger.debug( "left=" + left );

		}
		if ( ( ( Db2AdminServer ) obj.getOriginalObject() ).hasConnectsTo() )
		{
			right = ( Object )( ( Db2AdminServer ) obj.getOriginalObject() ).getConnectsTo();
			logger.debug( "right=" + right );
			
		}

		if ( left == null  || right == null ) 
		{
			notSimilar = true;
		}
		else
		{
			// The connected servers are compared with SSoftwareServerCompare's similarity test.
			if ( !( new SSoftwareServerCompare( ( ( Db2AdminServer ) getOriginalObject() ).getConnectsTo() ).similarObject( new SSoftwareServerCompare( ( ( Db2AdminServer ) obj.getOriginalObject() ).getConnectsTo() ) ) ) )
			{
				notSimilar = true;
			}
		}

	}
	catch ( Exception e )
	{
		logger.error(e.toString(), e);
		notSimilar = true;
	}
	logger.debug( "notSimilar=" + notSimilar );
}


// This port check runs only when connectsTo matched, so it belongs to the fifth group.
logger.debug( "attribute name: portNumber" );
if ( !(notSimilar) )
{
	try {

		boolean left = ( ( Db2AdminServer ) getOriginalObject() ).hasPortNumber();
		boolean right =  ( ( Db2AdminServer ) obj.getOriginalObject() ).hasPortNumber();

		if ( left && right ) {
			if ( ( ( Db2AdminServer ) getOriginalObject() ).getPortNumber() != ( ( Db2AdminServer ) obj.getOriginalObject() ).getPortNumber() ){
				notSimilar = true;
			} else {
				logger.debug( "left=" + ( ( Db2AdminServer ) getOriginalObject() ).getPortNumber() + "; right=" +  ( ( Db2AdminServer ) obj.getOriginalObject() ).getPortNumber()  );
			}
		} else {
			notSimilar = true;
		}
	} catch ( Exception e ) {
		logger.error(e.toString(), e);
		notSimilar = true;
	}
	logger.debug( "notSimilar=" + notSimilar );
}


logger.debug( "attribute name: ipAddress" );
if ( !(notSimilar) )
{
	try	{

		Object left = null;
		Object right = null;
		if ( ( ( Db2AdminServer ) getOriginalObject() ).hasIpAddress() )
		{
			left =(Object) ( ( Db2AdminServer ) getOriginalObject() ).getIpAddress();
			logger.debug( "left=" + left );

		}
		if ( ( ( Db2AdminServer ) obj.getOriginalObject() ).hasIpAddress() )
		{
			right = ( Object )( ( Db2AdminServer ) obj.getOriginalObject() ).getIpAddress();
			logger.debug( "right=" + right );
			
		}

		if ( left == null  || right == null ) 
		{
			notSimilar = true;
		}
		else
		{
			if ( !( new IpAddressCompare( ( ( Db2AdminServer ) getOriginalObject() ).getIpAddress() ).similarObject( new IpAddressCompare( ( ( Db2AdminServer ) obj.getOriginalObject() ).getIpAddress() ) ) ) )
			{
				notSimilar = true;
			}
		}

	}
	catch ( Exception e )
	{
		logger.error(e.toString(), e);
		notSimilar = true;
	}
	logger.debug( "notSimilar=" + notSimilar );
}

// Fifth group: connectsTo, portNumber and ipAddress all matched.
if ( !(notSimilar) )
{
	return true;
}

// None of the five groups fully matched.
return false;

	}
/**
 * compareObject returns an ObjectCompareResults object
 */
	
	
@Override
public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep) {

   // A new, empty map of visited pairs for each top-level call; the four-argument overload passes
   // the same map down through nested comparisons.
   TwoDimensionalMap refMap = new TwoDimensionalMap();
   return compareObject(o, includeDynamic, includeDeep, refMap);
  
}
	
	@Override
	public ObjectCompareResults compareObject ( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = ((ICompare) o).getOriginalObject();

		
		
		// The model interface name is logged instead of the runtime class name.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try
		{
			logger.debug( "****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid() );
		}
		catch ( Exception e )
		{
			logger.error(e.toString(), e);
		}

		// For a pair that was seen before, an empty result is returned rather than comparing
		// again. o is not cast, so this holds for any compare type.
		if ( refMap.get( this, o ) != null) {
			logger.debug( "this " + this + " and o " + o + " have been compared already" );
			// Returning an empty result for a repeated pair ends the recursion when model objects
			// refer back to each other.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		// Both objects are asked for all their attributes before the superclass compares them; the
		// returned values are not kept here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass produces the attribute differences; this class adds nothing to the
		// result.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		try
		{
			// Whether or not o is a Db2AdminServerCompare, the same results object is returned.
			Db2AdminServerCompare obj = (Db2AdminServerCompare) o;

		}
		catch(Exception ex)
		{
			return results;
		}
		return results;
	}
	
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Never set to true, so the method returns false after reading the original object for the
		// trace message.
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace( "hasNotNullAttr() - this original object: " + ( Db2AdminServer ) getOriginalObject() );
		
		return foundNotNullAttr;
	}

}
