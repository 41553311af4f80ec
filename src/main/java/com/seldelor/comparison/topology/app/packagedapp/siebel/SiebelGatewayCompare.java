/*
 * Compares two SiebelGateway model objects that are each wrapped in a comparer. similarObject
 * decides whether both probably describe the same gateway by trying several attribute groups in
 * turn and stopping at the first group that matches. compareObject builds a difference report: it
 * takes the superclass result and adds the gatewayStatus attribute to it, and it skips pairs
 * already recorded in a two-dimensional reference map. The wrapped object comes from a constructor
 * or setOriginalObject, and it must be set before any comparison. equals, hashCode and toString
 * are all derived from its guid.
 */
package com.seldelor.comparison.topology.app.packagedapp.siebel;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.packagedapp.siebel.SiebelGateway;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Extends AppServerCompare, so compareObject gets the superclass's report first and this class
 * only adds gatewayStatus on top of it.
 */
public class SiebelGatewayCompare 
extends AppServerCompare 
{
	/**
	 * One logger for all instances; the debug lines trace each attribute name, each left and right
	 * value and the running notSimilar flag.
	 */
	private static Logger logger = LogFactory.getLogger(SiebelGatewayCompare.class);
	
	
	/**
	 * The gateway being compared; it stays null until a constructor or setOriginalObject supplies
	 * it, and most methods cast it to SiebelGateway inside a try block.
	 */
	private SiebelGateway originalObject = null;
	
	public SiebelGatewayCompare(SiebelGateway originalObject) {
		this.originalObject = originalObject;
	}
	
	public SiebelGatewayCompare() {
	}
	
	public void setOriginalObject(ModelObject mo) {
		// The cast happens here, so passing a ModelObject that is not a SiebelGateway throws
		// ClassCastException at once rather than during a later comparison.
		this.originalObject = (SiebelGateway)mo;
	}
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	public boolean equals(Object o) {
		// Equality is by the guid of the wrapped objects, not by identity, and o only needs to be
		// an ICompare. A cast failure, a null original object or a null guid is caught and yields
		// false.
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
			return false;
		}
	}
	public int hashCode() {
		// Uses the guid's hash to stay consistent with equals; when there is no original object or
		// guid, the exception makes it fall back to the superclass hash.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}
	
	public String toString() {
		// Produces the class name, then " of guid:", then the guid; any failure falls back to the
		// superclass string.
		try {
			return this.getClass().getName() +" of guid:"+this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}
	
	
	// Compares two objects of type SiebelGateway for similiarity.
	// Two objects are similar if atleast one of the following groups matches:
	//    primarySAP (BindAddress & similar) - AND - keyName
	//    managedSystemName
	//    openId
	//    ipAddress - AND - portNumber
	//    no portNumber on either side - AND - ipAddress - AND - connectsTo (SSoftwareServer & similar)
	//
	// @param obj whom to be compared
	// @return true if similiar
	public boolean similarObject(ICompare obj) {
	
		// A null comparer is rejected before anything is dereferenced.
		if (obj == null) {
			return false;
		}
		// The debug log is wrapped in its own try so that a missing original object on either side
		// does not end the method here; each attribute block below catches the same failure again.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() +" and "+ obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		////////////////////////////////////////////////////////////
		// attribute: primarySAP
		boolean notSimilar = false;
		{
			logger.debug("attribute name: primarySAP");
			if (!notSimilar) 
			{
				
				try {
					Object left = null;
					Object right = null;
					
					// An attribute that is absent leaves its side null, and a null on either side
					// fails the group, so two gateways that both lack primarySAP do not match
					// through this group.
					if (((SiebelGateway)getOriginalObject()).hasPrimarySAP()) {
						left = ((SiebelGateway)getOriginalObject()).getPrimarySAP();
						logger.debug("left=" + left);
					}
					
					if (((SiebelGateway)obj.getOriginalObject()).hasPrimarySAP()) {
						right = ((SiebelGateway)obj.getOriginalObject()).getPrimarySAP();
						logger.debug("right=" + right);
					}
					
					if (left == null || right == null) {
						notSimilar = true;
					}
					else 
					{
						// Bind addresses count as matching by BindAddressCompare's own similarity
						// rules, not by equals.
						if (new BindAddressCompare(((SiebelGateway)getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((SiebelGateway)obj.getOriginalObject()).getPrimarySAP())) == false) {
							notSimilar = true;
						}
					}
				}
				catch (Exception e) {
					// An exception here sets notSimilar. The attribute therefore counts as a
					// mismatch for this group.
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
		}
		////////////////////////////////////////////////////////////
		// attribute: keyName
		{
			logger.debug("attribute name: keyName");
			if (!notSimilar) 
			{
				
				try {
					Object left = null;
					Object right = null;
					
					if (((SiebelGateway)getOriginalObject()).hasKeyName()) {
						left = ((SiebelGateway)getOriginalObject()).getKeyName();
						logger.debug("left=" + left);
					}
					
					if (((SiebelGateway)obj.getOriginalObject()).hasKeyName()) {
						right = ((SiebelGateway)obj.getOriginalObject()).getKeyName();
						logger.debug("right=" + right);
					}
					
					if (left == null || right == null) {
						notSimilar = true;
					}
					else 
					{
							// keyName must be present on both sides and equal by equals.
							if (!left.equals(right)) {
								notSimilar = true;
							}
					}
				}
				catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
		}
		// First group decided: primarySAP similar and keyName equal means the gateways are
		// similar.
		if (notSimilar == false) {
			return true;
		}
		notSimilar = false;
		////////////////////////////////////////////////////////////
		// attribute: managedSystemName
		if (!notSimilar) 
		{
			logger.debug("attribute name: managedSystemName");
			if (!notSimilar) 
			{
				
				try {
					Object left = null;
					Object right = null;
					
					if (((SiebelGateway)getOriginalObject()).hasManagedSystemName()) {
						left = ((SiebelGateway)getOriginalObject()).getManagedSystemName();
						logger.debug("left=" + left);
					}
					
					if (((SiebelGateway)obj.getOriginalObject()).hasManagedSystemName()) {
						right = ((SiebelGateway)obj.getOriginalObject()).getManagedSystemName();
						logger.debug("right=" + right);
					}
					
					if (left == null || right == null) {
						notSimilar = true;
					}
					else 
					{
							if (!left.equals(right)) {
								notSimilar = true;
							}
					}
				}
				catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
		}
		// managedSystemName on its own is enough: present on both sides and equal returns true.
		if (notSimilar == false) {
			return true;
		}
		notSimilar = false;
		////////////////////////////////////////////////////////////
		// attribute: openId
		if (!notSimilar) 
		{
			logger.debug("attribute name: openId");
			if (!notSimilar) 
			{
				
				try {
					Object left = null;
					Object right = null;
					
					if (((SiebelGateway)getOriginalObject()).hasOpenId()) {
						left = ((SiebelGateway)getOriginalObject()).getOpenId();
						logger.debug("left=" + left);
					}
					
					if (((SiebelGateway)obj.getOriginalObject()).hasOpenId()) {
						right = ((SiebelGateway)obj.getOriginalObject()).getOpenId();
						logger.debug("right=" + right);
					}
					
					if (left == null || right == null) {
						notSimilar = true;
					}
					else 
					{
							if (!left.equals(right)) {
								notSimilar = true;
							}
					}
				}
				catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
		}
		// openId on its own is enough as well.
		if (notSimilar == false) {
			return true;
		}
		notSimilar = false;
		////////////////////////////////////////////////////////////
		// attribute: ipAddress
		{
			logger.debug("attribute name: ipAddress");
			// notSimilar was reset just above, so ipAddress is always evaluated here; its outcome
			// carries straight into the portNumber block with no return in between, which forms
			// the ipAddress-and-port group.
			if (!notSimilar) 
			{
				
				try {
					Object left = null;
					Object right = null;
					
					if (((SiebelGateway)getOriginalObject()).hasIpAddress()) {
						left = ((SiebelGateway)getOriginalObject()).getIpAddress();
						logger.debug("left=" + left);
					}
					
					if (((SiebelGateway)obj.getOriginalObject()).hasIpAddress()) {
						right = ((SiebelGateway)obj.getOriginalObject()).getIpAddress();
						logger.debug("right=" + right);
					}
					
					if (left == null || right == null) {
						notSimilar = true;
					}
					else 
					{
						// IP addresses are matched through IpAddressCompare's similarity rules.
						if (new IpAddressCompare(((SiebelGateway)getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((SiebelGateway)obj.getOriginalObject()).getIpAddress())) == false) {
							notSimilar = true;
						}
					}
				}
				catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
		}
		////////////////////////////////////////////////////////////
		// attribute: portNumber
		{
			logger.debug("attribute name: portNumber");
			if (!notSimilar) 
			{
				
				try {
					boolean left = false;
					boolean right = false;
					
					// The port is a primitive int, so presence is read only from hasPortNumber.
					// Both sides must have a port and the values must be equal: 2320 against 2320
					// matches, 2320 against 2321 fails.
					left = ((SiebelGateway)getOriginalObject()).hasPortNumber();
					right = ((SiebelGateway)obj.getOriginalObject()).hasPortNumber();
					
					if (left == false || right == false) {
						notSimilar = true;
					}
					else 
					{
							if (((SiebelGateway)getOriginalObject()).getPortNumber() != ((SiebelGateway)obj.getOriginalObject()).getPortNumber()) {
								notSimilar = true;
							}
							else {
								logger.debug("left="+((SiebelGateway)getOriginalObject()).getPortNumber() +"; right="+((SiebelGateway)obj.getOriginalObject()).getPortNumber());
							}
					}
				}
				catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
		}
		// Fourth group decided: similar IP addresses plus the same present port number.
		if (notSimilar == false) {
			return true;
		}
		notSimilar = false;
		////////////////////////////////////////////////////////////
		// attribute: portNumber (must be absent on both sides)
		if (!notSimilar) 
		{
			logger.debug("attribute name: portNumber");
			if (!notSimilar) 
			{
				
				try {
					boolean left = false;
					boolean right = false;
					
					left = ((SiebelGateway)getOriginalObject()).hasPortNumber();
					right = ((SiebelGateway)obj.getOriginalObject()).hasPortNumber();
					
					// This test is the inverse of the one above. The group fails as soon as either
					// side has a port, so it can only succeed for two gateways without ports.
					if (left == true || right == true) {
						notSimilar = true;
					}
					else 
					{
							if (((SiebelGateway)getOriginalObject()).getPortNumber() != ((SiebelGateway)obj.getOriginalObject()).getPortNumber()) {
								notSimilar = true;
							}
							else {
								logger.debug("left="+((SiebelGateway)getOriginalObject()).getPortNumber() +"; right="+((SiebelGateway)obj.getOriginalObject()).getPortNumber());
							}
					}
				}
				catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
		}
		////////////////////////////////////////////////////////////
		// attribute: ipAddress
		{
			logger.debug("attribute name: ipAddress");
			// ipAddress is checked again because the last group also needs similar IP addresses,
			// on top of both ports being absent.
			if (!notSimilar) 
			{
				
				try {
					Object left = null;
					Object right = null;
					
					if (((SiebelGateway)getOriginalObject()).hasIpAddress()) {
						left = ((SiebelGateway)getOriginalObject()).getIpAddress();
						logger.debug("left=" + left);
					}
					
					if (((SiebelGateway)obj.getOriginalObject()).hasIpAddress()) {
						right = ((SiebelGateway)obj.getOriginalObject()).getIpAddress();
						logger.debug("right=" + right);
					}
					
					if (left == null || right == null) {
						notSimilar = true;
					}
					else 
					{
						if (new IpAddressCompare(((SiebelGateway)getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((SiebelGateway)obj.getOriginalObject()).getIpAddress())) == false) {
							notSimilar = true;
						}
					}
				}
				catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
		}
		////////////////////////////////////////////////////////////
		// attribute: connectsTo
		{
			logger.debug("attribute name: connectsTo");
			if (!notSimilar) 
			{
				
				try {
					Object left = null;
					Object right = null;
					
					if (((SiebelGateway)getOriginalObject()).hasConnectsTo()) {
						left = ((SiebelGateway)getOriginalObject()).getConnectsTo();
						logger.debug("left=" + left);
					}
					
					if (((SiebelGateway)obj.getOriginalObject()).hasConnectsTo()) {
						right = ((SiebelGateway)obj.getOriginalObject()).getConnectsTo();
						logger.debug("right=" + right);
					}
					
					if (left == null || right == null) {
						notSimilar = true;
					}
					else 
					{
						// connectsTo targets are matched through SSoftwareServerCompare's
						// similarity rules.
						if (new SSoftwareServerCompare(((SiebelGateway)getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((SiebelGateway)obj.getOriginalObject()).getConnectsTo())) == false) {
							notSimilar = true;
						}
					}
				}
				catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
		}
		if (notSimilar == false) {
			return true;
		}
		// Reached only when all five groups have failed.
		return false;
	}
	
	
	
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// attribute gatewayStatus in SiebelGateway
	//   * simple - int
	///////////////////////////////////////////////////////////////////////////////////////////////////////////// 
	void compareAttribute_gatewayStatus(SiebelGatewayCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try {
			// Presence decides what is recorded. If neither side has gatewayStatus, nothing is
			// added. If only one side has it, an entry is added with null on the missing side; for
			// example, right present with 3 gives (null, 3). If both sides have it, an entry is
			// added only when the int values differ. Any exception is logged and adds nothing.
			boolean left = ((SiebelGateway)getOriginalObject()).hasGatewayStatus();
			boolean right = ((SiebelGateway)obj.getOriginalObject()).hasGatewayStatus();
			if (left == false && right == false) {
				// No differences
			}
			else if (left == false && right == true) {
				PrimitiveCompareResults pr = new PrimitiveCompareResults(null, ((SiebelGateway)obj.getOriginalObject()).getGatewayStatus());
				results.addNestedResults("gatewayStatus", pr);
			}
			else if (left == true && right == false) {
				PrimitiveCompareResults pr = new PrimitiveCompareResults(((SiebelGateway)getOriginalObject()).getGatewayStatus(), null);
				results.addNestedResults("gatewayStatus", pr);
			}
			else if (((SiebelGateway)getOriginalObject()).getGatewayStatus() != ((SiebelGateway)obj.getOriginalObject()).getGatewayStatus()) {
logger.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelGatewayCompare - Diff = gatewayStatus");
				PrimitiveCompareResults pr = new PrimitiveCompareResults(((SiebelGateway)getOriginalObject()).getGatewayStatus(), ((SiebelGateway)obj.getOriginalObject()).getGatewayStatus());
				results.addNestedResults("gatewayStatus", pr);
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}
	
 
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// The convenience overload starts with an empty reference map, so a top-level call has no
		// pairs remembered yet.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are used only in the debug message below; they are resolved from the
		// model objects themselves, not from this comparer's class.
		String leftActualClassName = 
			InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = 
			InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
			
		try {
			logger.debug("****** compareObject called for this object " 
			+ leftActualClassName
			+ " of guid "
			+ thisOriginalObject.getGuid()
			+ "  and that object "
			+ rightActualClassName
			+ " of guid "
			+ thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Pairs already present in the reference table are not compared again,
		// which avoids infinite recursion
		if (refMap.get(this, o) != null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			// A pair that was already compared gets a result holding just the two original objects
			// and no nested differences, so it reports nothing new.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		// force population of attribute variables
				
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
	

// If 'o' is of different type, just ignore and just return parent class comparison
		
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		// The cast decides whether Siebel-specific attributes are compared. The superclass results
		// are already filled in by this point, so a ClassCastException returns them unchanged.
		SiebelGatewayCompare obj = null;
		try {
			obj = (SiebelGatewayCompare) o;
		}
		catch (Exception ex) {
			return results;
		}
		
		// compare attribute "gatewayStatus" in SiebelGateway	
			
			compareAttribute_gatewayStatus(obj, results, includeDynamic, includeDeep, refMap);
				
		// The returned report holds the superclass's nested results plus any gatewayStatus entry.
		return results;
	}
	
	// Only return 'true' if null check for not-null attribute returns 'true'
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		
	
		// Stays false unless gatewayStatus is set on the wrapped gateway; the superclass's
		// attributes are not checked here.
		boolean foundNotNullAttr = false;
		
		getOriginalObject();
	
		
		logger.trace("hasNotNullAttr() - this original object: "+(SiebelGateway)getOriginalObject());
	
	
		try {
		
			// An exception here, for example from a missing original object, is logged and leaves
			// the result false.
			if (((SiebelGateway)getOriginalObject()).hasGatewayStatus() == true) {
				logger.trace("gatewayStatus="+((SiebelGateway)getOriginalObject()).getGatewayStatus());
				foundNotNullAttr = true;
				logger.trace("gatewayStatus is not null");
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		return foundNotNullAttr;
	}	 
}
