/*
 * Compares two IPlanetServer model objects in two ways: similarObject decides whether they stand
 * for the same server, and compareObject lists how their attributes differ. Both read attributes
 * from the wrapped originalObject of each side. compareObject lets the WebServerCompare superclass
 * compare the inherited attributes first, then adds one nested entry for each of four
 * IPlanetServer attributes that differ. equals, hashCode and toString all rest on the guid of the
 * wrapped object. compareObject checks a TwoDimensionalMap of pairs before comparing, and
 * hasNotNullAttr reports whether any of the four type-specific attributes holds a value.
 */
package com.seldelor.comparison.topology.app.web.iplanet;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.web.WebServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer;
import com.seldelor.platform.util.TwoDimensionalMap;

public class IPlanetServerCompare extends WebServerCompare {
	private static Logger logger = LogFactory.getLogger(IPlanetServerCompare.class);
	
	/**
	 * Model object that every comparison reads from; it stays null after the no-argument
	 * constructor until setOriginalObject is called.
	 */
	private IPlanetServer originalObject = null;
	
	public IPlanetServerCompare (IPlanetServer originalObject) {
		super();
		this.originalObject = originalObject;
	}
	
	public IPlanetServerCompare () {
		super();
	}



	/**
	 * The cast here means a ModelObject that is not an IPlanetServer fails with ClassCastException
	 * when it is stored, not later during a comparison.
	 */
	public void setOriginalObject(ModelObject o) {
		this.originalObject = (IPlanetServer)o;
	}
	
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/**
	 * Two compare wrappers are equal when their wrapped objects have equal guids, whatever the
	 * concrete compare class is. Any exception is swallowed and gives false, for example when o is
	 * not an ICompare or either side has no original object.
	 */
	public boolean equals(Object o) {
		try {
			ICompare  thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return ( thisOrig.getGuid().equals(thatOrig.getGuid()) ); 
		} catch (Exception e) {}
		return false;
	}
	/**
	 * Hashes the same guid that equals compares, so wrappers of the same model object land in the
	 * same bucket; if the guid cannot be read it falls back to the superclass hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {}
		return super.hashCode();
	}
	
	/**
	 * Names the concrete class and the guid, for example "…IPlanetServerCompare of guid:42"; if
	 * the guid cannot be read it uses the superclass text.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {}
		return super.toString();
	}
	
	
	/**
	 * Tries attribute groups in a fixed order and returns true for the first group whose
	 * attributes all match. The groups are keyName+primarySAP, managedSystemName, openId,
	 * portNumber+ipAddress, and ipAddress+connectsTo+no port on either side. Inside a group, a
	 * value missing on either side or any exception counts as a mismatch. Example: equal keyNames
	 * with differing primarySAPs fail group one, so managedSystemName is tried next.
	 */
	public boolean similarObject (ICompare obj) {
		if ( obj == null )
			return false;
		try {
			// This logging sits in its own try, so a missing original object or guid is only
			// logged; the attribute checks below still run and then fail on their own.
			logger.debug ("similarObject called for : " + (this.getOriginalObject()).getGuid() + " and " + (obj.getOriginalObject()).getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// While this flag is false the next attribute of the current group is checked; once it is
		// true the rest of that group is skipped.
		boolean notSimilar = false;
		
		// attribute name: 'keyName'
		logger.debug("attribute name: keyName");
		if (notSimilar == false) {
			try {
				java.lang.String left = null;
				java.lang.String right = null;
				if ( ((IPlanetServer)this.getOriginalObject()).hasKeyName() ) {
					left = (java.lang.String)((IPlanetServer)this.getOriginalObject()).getKeyName();
					logger.debug("left=" + left);
				}
				if ( ((IPlanetServer)obj.getOriginalObject()).hasKeyName() ) {
					right = (java.lang.String)((IPlanetServer)obj.getOriginalObject()).getKeyName();
					logger.debug("right=" + right);
				}
				// A value missing on either side is a mismatch, so two servers that both lack
				// keyName cannot match through this group.
				if ( left==null || right==null ) {
					notSimilar = true;
				}
				else {
					if ( !left.equals(right) )
						notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// attribute name: 'primarySAP'
		logger.debug("attribute name: primarySAP");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if ( ((IPlanetServer)this.getOriginalObject()).hasPrimarySAP() ) {
					left = ((IPlanetServer)this.getOriginalObject()).getPrimarySAP();
					logger.debug("left=" + left);
				}
				if ( ((IPlanetServer)obj.getOriginalObject()).hasPrimarySAP() ) {
					right = ((IPlanetServer)obj.getOriginalObject()).getPrimarySAP();
					logger.debug("right=" + right);
				}
				if ( left==null || right==null ) {
					notSimilar = true;
				}
				else {
					// primarySAP is compared with BindAddressCompare.similarObject instead of
					// equals, so the matching rules for bind addresses apply here. The getters are
					// called again rather than reusing left and right.
					if ( !(new BindAddressCompare(((IPlanetServer)this.getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((IPlanetServer)obj.getOriginalObject()).getPrimarySAP()))) )
						notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
				
		// Both attributes of the first group matched, so the later groups are never evaluated.
		if (notSimilar == false)
			return true;

		
		
		// try second set of attributes


		// attribute name: 'managedSystemName'
		notSimilar = false;
		// The flag was reset just above, so this group is judged on its own and not on the first
		// group's outcome.
		logger.debug("attribute name: managedSystemName");
		if (notSimilar == false) {
			try {
				java.lang.String left = null;
				java.lang.String right = null;
				if ( ((IPlanetServer)this.getOriginalObject()).hasManagedSystemName() ) {
					left = (java.lang.String)((IPlanetServer)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if ( ((IPlanetServer)obj.getOriginalObject()).hasManagedSystemName() ) {
					right = (java.lang.String)((IPlanetServer)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if ( left==null || right==null ) {
					notSimilar = true;
				}
				else {
					if ( !left.equals(right) )
						notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
				
		if (notSimilar == false)
			return true;

		
		
		// try next set of attributes


		// attribute name: 'openId'
		notSimilar = false;
		logger.debug("attribute name: openId");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if ( ((IPlanetServer)this.getOriginalObject()).hasOpenId() ) {
					left = ((IPlanetServer)this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if ( ((IPlanetServer)obj.getOriginalObject()).hasOpenId() ) {
					right = ((IPlanetServer)obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if ( left==null || right==null ) {
					notSimilar = true;
				}
				else {
					// openId uses the equals method of whatever type getOpenId returns, not a
					// compare helper.
					if ( !left.equals(right) )
						notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
				
		if (notSimilar == false)
			return true;

		
		
		// try next set of attributes


		// attribute name: 'portNumber'
		notSimilar = false;
		logger.debug("attribute name: portNumber");
		if (notSimilar == false) {
			try {
				boolean hasLeftPortNumber = false;
				boolean hasRightPortNumber = false;
				int left = 0;
				int right = 0;
				hasLeftPortNumber = ( ((IPlanetServer)this.getOriginalObject()).hasPortNumber() );
				hasRightPortNumber = ( ((IPlanetServer)obj.getOriginalObject()).hasPortNumber() );
				// In this group both sides must have a port number, and the two int values must be
				// identical.
				if ( !hasLeftPortNumber || !hasRightPortNumber ) {
					notSimilar = true;
				}
				else {
					left=((IPlanetServer)this.getOriginalObject()).getPortNumber();
					right=((IPlanetServer)obj.getOriginalObject()).getPortNumber();
					if ( left!=right )
						notSimilar = true;
					else
						logger.debug("left=" + ((IPlanetServer)this.getOriginalObject()).getPortNumber() + "; right=" + ((IPlanetServer)obj.getOriginalObject()).getPortNumber());
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		
		// attribute name: 'ipAddress'
		logger.debug("attribute name: ipAddress");
		// ipAddress is only examined when the ports matched, so this group means the same port and
		// a similar IP address.
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if ( ((IPlanetServer)this.getOriginalObject()).hasIpAddress() ) {
					left = ((IPlanetServer)this.getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if ( ((IPlanetServer)obj.getOriginalObject()).hasIpAddress() ) {
					right = ((IPlanetServer)obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if ( left==null || right==null ) {
					notSimilar = true;
				}
				else {
					if ( !(new IpAddressCompare(((IPlanetServer)this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((IPlanetServer)obj.getOriginalObject()).getIpAddress()))) )
						notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
				
		// Reaching the return here needs both the port check and the ipAddress check of this group
		// to pass.
		if (notSimilar == false)
			return true;

		
		
		// try next set of attributes


		// attribute name: 'ipAddress'
		notSimilar = false;
		// The last group checks ipAddress again, then connectsTo, then the opposite port rule from
		// the group above.
		logger.debug("attribute name: ipAddress");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if ( ((IPlanetServer)this.getOriginalObject()).hasIpAddress() ) {
					left = ((IPlanetServer)this.getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if ( ((IPlanetServer)obj.getOriginalObject()).hasIpAddress() ) {
					right = ((IPlanetServer)obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if ( left==null || right==null ) {
					notSimilar = true;
				}
				else {
					if ( !(new IpAddressCompare(((IPlanetServer)this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((IPlanetServer)obj.getOriginalObject()).getIpAddress()))) )
						notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}


		// attribute name: 'connectsTo'
		logger.debug("attribute name: connectsTo");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if ( ((IPlanetServer)this.getOriginalObject()).hasConnectsTo() ) {
					left = ((IPlanetServer)this.getOriginalObject()).getConnectsTo();
					logger.debug("left=" + left);
				}
				if ( ((IPlanetServer)obj.getOriginalObject()).hasConnectsTo() ) {
					right = ((IPlanetServer)obj.getOriginalObject()).getConnectsTo();
					logger.debug("right=" + right);
				}
				if ( left==null || right==null ) {
					notSimilar = true;
				}
				else {
					// connectsTo is compared with SSoftwareServerCompare.similarObject, so the
					// matching rules for the connected server apply here.
					if ( !(new SSoftwareServerCompare(((IPlanetServer)this.getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((IPlanetServer)obj.getOriginalObject()).getConnectsTo()))) )
						notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}


		// attribute name: 'portNumber'
		logger.debug("attribute name: portNumber");
		if (notSimilar == false) {
			try {
				boolean hasLeftPortNumber = false;
				boolean hasRightPortNumber = false;
				int left = 0;
				int right = 0;
				hasLeftPortNumber = ( ((IPlanetServer)this.getOriginalObject()).hasPortNumber() );
				hasRightPortNumber = ( ((IPlanetServer)obj.getOriginalObject()).hasPortNumber() );
				// This check passes only when neither side has a port number; it still reads
				// getPortNumber on both sides and requires equal values. If either side has a
				// port, the group fails, because the group above already handles servers that have
				// ports.
				if ( hasLeftPortNumber==false && hasRightPortNumber==false ) {
					left=((IPlanetServer)this.getOriginalObject()).getPortNumber();
					right=((IPlanetServer)obj.getOriginalObject()).getPortNumber();
					if ( left!=right )
						notSimilar = true;
					else
						logger.debug("left=" + ((IPlanetServer)this.getOriginalObject()).getPortNumber() + "; right=" + ((IPlanetServer)obj.getOriginalObject()).getPortNumber());
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}


		// False here means every group failed.
		if (notSimilar == false)
			return true;
		else
			return false;
}

		
		/**
		 * Adds an "errorLog" entry when only one side has a value (the other recorded as null) or
		 * when both values differ by equals. It adds nothing when both are missing or equal. An
		 * exception is logged and leaves results unchanged.
		 */
		void compareAttribute_errorLog(IPlanetServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				java.lang.String left = null;
				java.lang.String right = null;
				if ( ((IPlanetServer)this.getOriginalObject()).hasErrorLog() ) {
					left = (java.lang.String)((IPlanetServer)this.getOriginalObject()).getErrorLog();
					logger.debug("left=" + left);
				}
				if ( ((IPlanetServer)obj.getOriginalObject()).hasErrorLog() ) {
					right = (java.lang.String)((IPlanetServer)obj.getOriginalObject()).getErrorLog();
					logger.debug("right=" + right);
				}
				// Both sides missing counts as no difference, so no entry is added.
				if ( left != null || right != null ) {
					if ( left == null ) {
						results.addNestedResults("errorLog", new PrimitiveCompareResults(null, right));
					}
					else if ( right == null ) {
						results.addNestedResults("errorLog", new PrimitiveCompareResults(left, null));
					}
					else if ( !left.equals(right) ) {
						logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetServerCompare - Diff = errorLog");
						results.addNestedResults("errorLog", new PrimitiveCompareResults(left, right));
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
		
				/**
				 * maxKeepAliveConnections is an int, so presence comes from the has flags rather
				 * than a null check. Example: left has 10 and right lacks it, which adds an entry
				 * of (10, null).
				 */
				void compareAttribute_maxKeepAliveConnections(IPlanetServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				boolean hasLeftMaxKeepAliveConnections = false;
				boolean hasRightMaxKeepAliveConnections = false;
				int left = 0;
				int right = 0;
				hasLeftMaxKeepAliveConnections = ( ((IPlanetServer)this.getOriginalObject()).hasMaxKeepAliveConnections() );
				hasRightMaxKeepAliveConnections = ( ((IPlanetServer)obj.getOriginalObject()).hasMaxKeepAliveConnections() );
				// Neither side has the attribute, so there is nothing to record.
				if ( hasLeftMaxKeepAliveConnections==false && hasRightMaxKeepAliveConnections==false
				) {
					// both attributes do not exist - no difference
				}
				else {
					if ( hasLeftMaxKeepAliveConnections==false && hasRightMaxKeepAliveConnections==true ) {
						results.addNestedResults("maxKeepAliveConnections", new PrimitiveCompareResults(null, ((IPlanetServer)obj.getOriginalObject()).getMaxKeepAliveConnections()));
					}
					else if ( hasLeftMaxKeepAliveConnections==true && hasRightMaxKeepAliveConnections==false ) {
						results.addNestedResults("maxKeepAliveConnections", new PrimitiveCompareResults(((IPlanetServer)this.getOriginalObject()).getMaxKeepAliveConnections(), null));
					}
					else {
						left=((IPlanetServer)this.getOriginalObject()).getMaxKeepAliveConnections();
						right=((IPlanetServer)obj.getOriginalObject()).getMaxKeepAliveConnections();
						// Example: 100 against 250 adds an entry with both values; equal values
						// add nothing.
						if ( left!=right ) {
							logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetServerCompare - Diff = maxKeepAliveConnections");
							results.addNestedResults("maxKeepAliveConnections", new PrimitiveCompareResults(((IPlanetServer)this.getOriginalObject()).getMaxKeepAliveConnections(), ((IPlanetServer)obj.getOriginalObject()).getMaxKeepAliveConnections()));
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
				/**
				 * mtaHost follows the same rules as errorLog: one side missing or unequal strings
				 * add an "mtaHost" entry, and exceptions are only logged.
				 */
				void compareAttribute_mtaHost(IPlanetServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				java.lang.String left = null;
				java.lang.String right = null;
				if ( ((IPlanetServer)this.getOriginalObject()).hasMtaHost() ) {
					left = (java.lang.String)((IPlanetServer)this.getOriginalObject()).getMtaHost();
					logger.debug("left=" + left);
				}
				if ( ((IPlanetServer)obj.getOriginalObject()).hasMtaHost() ) {
					right = (java.lang.String)((IPlanetServer)obj.getOriginalObject()).getMtaHost();
					logger.debug("right=" + right);
				}
				if ( left != null || right != null ) {
					if ( left == null ) {
						results.addNestedResults("mtaHost", new PrimitiveCompareResults(null, right));
					}
					else if ( right == null ) {
						results.addNestedResults("mtaHost", new PrimitiveCompareResults(left, null));
					}
					else if ( !left.equals(right) ) {
						logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetServerCompare - Diff = mtaHost");
						results.addNestedResults("mtaHost", new PrimitiveCompareResults(left, right));
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
				/**
				 * serverId follows the same rules as errorLog, recorded under "serverId".
				 */
				void compareAttribute_serverId(IPlanetServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				java.lang.String left = null;
				java.lang.String right = null;
				if ( ((IPlanetServer)this.getOriginalObject()).hasServerId() ) {
					left = (java.lang.String)((IPlanetServer)this.getOriginalObject()).getServerId();
					logger.debug("left=" + left);
				}
				if ( ((IPlanetServer)obj.getOriginalObject()).hasServerId() ) {
					right = (java.lang.String)((IPlanetServer)obj.getOriginalObject()).getServerId();
					logger.debug("right=" + right);
				}
				if ( left != null || right != null ) {
					if ( left == null ) {
						results.addNestedResults("serverId", new PrimitiveCompareResults(null, right));
					}
					else if ( right == null ) {
						results.addNestedResults("serverId", new PrimitiveCompareResults(left, null));
					}
					else if ( !left.equals(right) ) {
						logger.debug("com.seldelor.comparison.topology.app.web.iplanet.IPlanetServerCompare - Diff = serverId");
						results.addNestedResults("serverId", new PrimitiveCompareResults(left, right));
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
		
		/**
		 * Starts each top-level comparison with a new, empty TwoDimensionalMap, so its record of
		 * compared pairs is not shared with other calls.
		 */
		public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep) {
			return compareObject(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
		}
	
	/**
	 * Flow: skip pairs already found in refMap, load all attributes on both sides, let the
	 * superclass compare the inherited attributes, then add the four IPlanetServer attributes.
	 * refMap is passed to the superclass and the helpers, so nested comparisons see the same
	 * record of pairs.
	 */
	public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		final ModelObject thisOriginalObject 	= this.getOriginalObject();
		final ModelObject thatOriginalObject	= obj.getOriginalObject();
		
		// These interface names are computed outside any try, so an exception from the
		// introspector reaches the caller; here they only feed the debug message below.
		final String leftActualClassName 	= InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		final String rightActualClassName 	= InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
			
		try {
			logger.debug ("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		
		
		// A pair already in refMap gets an empty result instead of being compared again, which
		// stops endless recursion through objects that point at each other. This path does not cast
		// obj, so other compare types get the same empty result.
		if ( refMap.get(this, obj) != null ) {
			logger.debug("this " + this + " and o " +obj  + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), obj.getOriginalObject() );
		}
		
		
		// make sure that all attributes are initialized before the comparison
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		
		
		// The superclass builds the results object and fills in the inherited web server
		// differences first; the helpers below add their entries to that same object.
		ObjectCompareResults results = super.compareObject(obj, includeDynamic, includeDeep, refMap);
		IPlanetServerCompare castObject;
		// If obj is not an IPlanetServerCompare, the cast fails and the caller gets only the
		// superclass results, with no IPlanetServer attributes compared.
		try {
			castObject = (IPlanetServerCompare)obj;
		} catch (Exception e) {
			return results;
		}
		// Each helper catches its own exceptions, so a failure on one attribute does not stop the
		// later ones from being compared.
		compareAttribute_errorLog(castObject, results, includeDynamic, includeDeep, refMap);
		compareAttribute_maxKeepAliveConnections(castObject, results, includeDynamic, includeDeep, refMap);
		compareAttribute_mtaHost(castObject, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serverId(castObject, results, includeDynamic, includeDeep, refMap);
		return results;
		
	}
	
	/**
	 * Returns true as soon as one of errorLog, maxKeepAliveConnections, mtaHost or serverId is
	 * present and not null, checked in that order. Only these four attributes of this type are
	 * looked at here.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean atLevelZero) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace ("hasNotNullAttr() - this original object: " + (IPlanetServer)this.getOriginalObject());
		try {
		
			if ( ((IPlanetServer)this.getOriginalObject()).hasErrorLog() ) {
			logger.trace("errorLog=" + ((IPlanetServer)this.getOriginalObject()).getErrorLog());
			if (((IPlanetServer)this.getOriginalObject()).getErrorLog() != null) {
				foundNotNullAttr = true;
				logger.trace("errorLog is not null");
				return foundNotNullAttr;
			}
		}
		// Because maxKeepAliveConnections is an int, having it set is enough; there is no null
		// check to make.
		if ( ((IPlanetServer)this.getOriginalObject()).hasMaxKeepAliveConnections() ) {
			logger.trace("maxKeepAliveConnections=" + ((IPlanetServer)this.getOriginalObject()).getMaxKeepAliveConnections());
			foundNotNullAttr = true;
				logger.trace("maxKeepAliveConnections is not null");
				return foundNotNullAttr;
			}
		if ( ((IPlanetServer)this.getOriginalObject()).hasMtaHost() ) {
			logger.trace("mtaHost=" + ((IPlanetServer)this.getOriginalObject()).getMtaHost());
			if (((IPlanetServer)this.getOriginalObject()).getMtaHost() != null) {
				foundNotNullAttr = true;
				logger.trace("mtaHost is not null");
				return foundNotNullAttr;
			}
		}
		if ( ((IPlanetServer)this.getOriginalObject()).hasServerId() ) {
			logger.trace("serverId=" + ((IPlanetServer)this.getOriginalObject()).getServerId());
			if (((IPlanetServer)this.getOriginalObject()).getServerId() != null) {
				foundNotNullAttr = true;
				logger.trace("serverId is not null");
				return foundNotNullAttr;
			}
		}
		} catch (Exception e) {
			// Every true result returns right away, so an exception that lands here always leads
			// to false.
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}
	}
