package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.NFSService;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * The comparison helper class for NFS Service
 */
public class NFSServiceCompare extends FileSystemServiceCompare {
/**
 * Shared by all instances; every message from this class goes to the one logger.
 */
private static Logger logger = LogFactory.getLogger(NFSServiceCompare.class);
	/**
	 * Stays null when the no-argument constructor is used, until setOriginalObject is called.
	 */
	private NFSService originalObject = null;
	/**
	 * Simple construtor
	 * @param original
	 */
	public NFSServiceCompare(NFSService original) {
		originalObject = (NFSService) original;
	}

	public NFSServiceCompare() {
		super();
	}
	/**
	 * @see com.seldelor.comparison.ICompare#setOriginalObject(ModelObject)
	 */
	public void setOriginalObject(ModelObject mo) {
		// Any ModelObject that is not an NFSService throws ClassCastException here.
		originalObject = (NFSService) mo;
	}
	/**
	 * @see com.seldelor.comparison.ICompare#getOriginalObject()
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * @see java.lang.Object#equals(Object)
	 */

	public boolean equals(Object o) {
		// Two wrappers are equal when their original objects carry the same GUID; the wrapper
		// class itself is not compared.
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid()) ;
		} catch (Exception e) {
			// A non-ICompare argument, a null original object or a null GUID all end up here and
			// count as not equal.
			return false;
		}
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// The hash comes from the GUID so that it agrees with equals, and such wrappers can be
		// used as map keys.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			// Without a readable GUID the identity hash is used instead.
			return super.hashCode();
		}
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			// Falls back to the default form when there is no original object or GUID.
			return super.toString();
		}
	}

		/**
		 * Compares two objects based on attributes. If object was compared using GUID as a basis, this method
		 * should still be called to make sure that the objects are equal.
		 * @param obj <code>ICompare</code> to compare to
	  * @return boolean if two identify same object
	 */

	public boolean similarObject(ICompare obj) {
		// A null argument is never similar.
		if (obj == null) {
			return false;
		}
		// Logging is kept in its own try so that a missing GUID only logs an error and the
		// comparison still runs.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// attributes are checked in groups; the objects are similar as soon as one whole group matches
		boolean notSimilar = false;
		
		logger.debug("attribute name: primarySAP");
		// First group: primarySAP on its own. Both sides must have one, and the two are compared
		// through ServiceAccessPointCompare.
		if (notSimilar == false ) {
		try {
				Object left = null;
				Object right = null;
			if (((NFSService)getOriginalObject()).hasPrimarySAP() ) {
				left = ((NFSService)getOriginalObject()).getPrimarySAP();
				logger.debug("left="+left);
			}
			if (((NFSService)obj.getOriginalObject()).hasPrimarySAP() ) {
				right = ((NFSService)obj.getOriginalObject()).getPrimarySAP();
				logger.debug("right="+right);
			}
			if (left != null && right != null) {
				if(!(new ServiceAccessPointCompare(((NFSService)getOriginalObject()).getPrimarySAP()).similarObject(new ServiceAccessPointCompare(((NFSService)obj.getOriginalObject()).getPrimarySAP()))))
					notSimilar = true;
			} else 
				notSimilar = true;
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}
		// One matching group is enough. Otherwise the flag is reset so that the next group starts
		// clean.
		if ( notSimilar == false ) 
			return true;
			 else notSimilar = false;
		// Second group: name and host must both match. A name mismatch skips the host check,
		// because host runs only while notSimilar is false.
		logger.debug("attribute name: name");
		if (notSimilar == false ) {
		try {
				Object left = null;
				Object right = null;
			if (((NFSService)getOriginalObject()).hasName() ) {
				left = ((NFSService)getOriginalObject()).getName();
				logger.debug("left="+left);
			}
			if (((NFSService)obj.getOriginalObject()).hasName() ) {
				right = ((NFSService)obj.getOriginalObject()).getName();
				logger.debug("right="+right);
			}
			// An attribute missing on either side counts as a mismatch, so two objects that both
			// lack it are not similar through this group.
			if (left != null && right != null) {
				if(!left.equals(right))
					notSimilar = true;
			} else 
				notSimilar = true;
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}
		logger.debug("attribute name: host");
		if (notSimilar == false ) {
		try {
				Object left = null;
				Object right = null;
			if (((NFSService)getOriginalObject()).hasHost() ) {
				left = ((NFSService)getOriginalObject()).getHost();
				logger.debug("left="+left);
			}
			if (((NFSService)obj.getOriginalObject()).hasHost() ) {
				right = ((NFSService)obj.getOriginalObject()).getHost();
				logger.debug("right="+right);
			}
			if (left != null && right != null) {
				// Hosts are matched by ComputerSystemCompare's own similarity rule, not by equals.
				if(!(new ComputerSystemCompare(((NFSService)getOriginalObject()).getHost()).similarObject(new ComputerSystemCompare(((NFSService)obj.getOriginalObject()).getHost()))))
					notSimilar = true;
			} else 
				notSimilar = true;
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}
		if ( notSimilar == false ) 
			return true;
			 else notSimilar = false;
		// Third group: managedSystemName on its own, compared with equals.
		logger.debug("attribute name: managedSystemName");
		if (notSimilar == false ) {
		try {
				Object left = null;
				Object right = null;
			if (((NFSService)getOriginalObject()).hasManagedSystemName() ) {
				left = ((NFSService)getOriginalObject()).getManagedSystemName();
				logger.debug("left="+left);
			}
			if (((NFSService)obj.getOriginalObject()).hasManagedSystemName() ) {
				right = ((NFSService)obj.getOriginalObject()).getManagedSystemName();
				logger.debug("right="+right);
			}
			if (left != null && right != null) {
				if(!left.equals(right))
					notSimilar = true;
			} else 
				notSimilar = true;
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}
		if ( notSimilar == false ) 
			return true;
			 else notSimilar = false;
		// Fourth group: openId on its own, compared with equals.
		logger.debug("attribute name: openId");
		if (notSimilar == false ) {
		try {
				Object left = null;
				Object right = null;
			if (((NFSService)getOriginalObject()).hasOpenId() ) {
				left = ((NFSService)getOriginalObject()).getOpenId();
				logger.debug("left="+left);
			}
			if (((NFSService)obj.getOriginalObject()).hasOpenId() ) {
				right = ((NFSService)obj.getOriginalObject()).getOpenId();
				logger.debug("right="+right);
			}
			if (left != null && right != null) {
				if(!left.equals(right))
					notSimilar = true;
			} else 
				notSimilar = true;
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}
		if ( notSimilar == false ) 
			return true;
			 else notSimilar = false;
		// Fifth group: portNumber and ipAddress. The port is a primitive compared with !=, so it
		// is only compared when both sides report having one.
		logger.debug("attribute name: portNumber");
		if (notSimilar == false ) {
		try {
			boolean left = ((NFSService)getOriginalObject()).hasPortNumber();
			boolean right = ((NFSService)obj.getOriginalObject()).hasPortNumber();
			if (left && right) {
				if(((NFSService)getOriginalObject()).getPortNumber() != ((NFSService)obj.getOriginalObject()).getPortNumber())
					notSimilar = true;
				else
					logger.debug("left="+((NFSService)getOriginalObject()).getPortNumber()+"; right="+((NFSService)obj.getOriginalObject()).getPortNumber());
			} else 
				notSimilar = true;
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}
		logger.debug("attribute name: ipAddress");
		if (notSimilar == false ) {
		try {
				Object left = null;
				Object right = null;
			if (((NFSService)getOriginalObject()).hasIpAddress() ) {
				left = ((NFSService)getOriginalObject()).getIpAddress();
				logger.debug("left="+left);
			}
			if (((NFSService)obj.getOriginalObject()).hasIpAddress() ) {
				right = ((NFSService)obj.getOriginalObject()).getIpAddress();
				logger.debug("right="+right);
			}
			if (left != null && right != null) {
				// Addresses are matched by IpAddressCompare's similarity rule.
				if(!(new IpAddressCompare(((NFSService)getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((NFSService)obj.getOriginalObject()).getIpAddress()))))
					notSimilar = true;
			} else 
				notSimilar = true;
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}
		if ( notSimilar == false ) 
			return true;
			 else notSimilar = false;
		// Sixth group: ipAddress, connectsTo and portNumber must all hold. The address check is
		// repeated because the flag was reset after the fifth group.
		logger.debug("attribute name: ipAddress");
		if (notSimilar == false ) {
		try {
				Object left = null;
				Object right = null;
			if (((NFSService)getOriginalObject()).hasIpAddress() ) {
				left = ((NFSService)getOriginalObject()).getIpAddress();
				logger.debug("left="+left);
			}
			if (((NFSService)obj.getOriginalObject()).hasIpAddress() ) {
				right = ((NFSService)obj.getOriginalObject()).getIpAddress();
				logger.debug("right="+right);
			}
			if (left != null && right != null) {
				if(!(new IpAddressCompare(((NFSService)getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((NFSService)obj.getOriginalObject()).getIpAddress()))))
					notSimilar = true;
			} else 
				notSimilar = true;
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}
		logger.debug("attribute name: connectsTo");
		if (notSimilar == false ) {
		try {
				Object left = null;
				Object right = null;
			if (((NFSService)getOriginalObject()).hasConnectsTo() ) {
				left = ((NFSService)getOriginalObject()).getConnectsTo();
				logger.debug("left="+left);
			}
			if (((NFSService)obj.getOriginalObject()).hasConnectsTo() ) {
				right = ((NFSService)obj.getOriginalObject()).getConnectsTo();
				logger.debug("right="+right);
			}
			if (left != null && right != null) {
				// connectsTo is matched by SSoftwareServerCompare's similarity rule.
				if(!(new SSoftwareServerCompare(((NFSService)getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((NFSService)obj.getOriginalObject()).getConnectsTo()))))
					notSimilar = true;
			} else 
				notSimilar = true;
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}
		logger.debug("attribute name: portNumber");
		if (notSimilar == false ) {
		try {
			boolean left = ((NFSService)getOriginalObject()).hasPortNumber();
			boolean right = ((NFSService)obj.getOriginalObject()).hasPortNumber();
			// In this group the port condition holds only when both sides have a port and the two
			// getPortNumber values are equal. If either side lacks a port, the group fails.
			if (left && right) {
				if(((NFSService)getOriginalObject()).getPortNumber() != ((NFSService)obj.getOriginalObject()).getPortNumber())
					notSimilar = true;
				else
					logger.debug("left="+((NFSService)getOriginalObject()).getPortNumber()+"; right="+((NFSService)obj.getOriginalObject()).getPortNumber());
			} else 
				notSimilar = true;
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}
		// The last group's outcome is the result. Reaching here means every earlier group failed.
		if (!notSimilar ) 
			return true;
			else 
				return false;
	}//similarObject 


	/**
	 * Compares objects and returns results
	 * @param o Collation object to compare to
	 * @param includeDynamic <code>boolean</code> parameter to indicate if dynamic attributes are included
	* @param includeDeep <code>boolean</code> parameter to indicate if attributes of next gen objects are included
	 * @return ObjectCompareResults comparison result
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a fresh map of already compared pairs, so a top-level call never short-circuits.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	/**
	 * Compares objects and returns results
	 * @param o Collation object to compare to
	 * @param includeDynamic <code>boolean</code> parameter to indicate if dynamic attributes are included
	 * @param includeDeep <code>boolean</code> parameter to indicate if attributes of next gen objects are included
 * @param refMap TwoDimensionalMap object  map of collations that were compared already*
	 * @return ObjectCompareResults comparison result
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object "
				+leftActualClassName+" of guid "+thisOriginalObject.getGuid()
				+ "  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// A pair already in refMap gets an empty result, which stops endless recursion through
		// objects that refer to each other.
		if (refMap.get(this,o) != null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			// The shortcut path does not cast o either, so like the normal path it accepts any
			// ICompare.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		NFSServiceCompare obj;
		// Both objects load all their attributes before the superclass compares them.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// All attribute comparison is left to FileSystemServiceCompare; this class adds no
		// NFS-specific attributes to the result.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		try {
			obj = (NFSServiceCompare) o;
		} catch (Exception e) {
			return results;
		} 
		return results;
	}

	/**
	 * Reports if some of the non dynamic attributes are populated; no attributes are checked here
	 * @param includeDynamic <code>boolean</code> parameter to indicate if generated attributes are included 
	 * @param includeDeep <code>boolean</code> parameter to indicate if associated can be followed
	* @return always false
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// No attribute is examined, so this always returns false, whatever the flags say.
		boolean foundNotNullAttr = false;

		NFSService thisOriginalObject = (NFSService) getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (NFSService) getOriginalObject());

		return foundNotNullAttr;
	}
}
