/*
 * Wraps an IBMHTTPServer model object so it can be matched against another wrapper. equals and
 * hashCode identify two wrappers by the GUID of the wrapped object. similarObject decides whether
 * two servers look like the same server by trying several attribute groups in turn. compareObject
 * skips pairs already in the reference map and hands the full comparison to the Apache server
 * comparator. The wrapped object is the only instance state; it comes from the one-argument
 * constructor or setOriginalObject, and every other method reads it through getOriginalObject.
 */
package com.seldelor.comparison.topology.app.web.ibm;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.web.apache.ApacheServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.ibm.IBMHTTPServer;
import com.seldelor.platform.util.TwoDimensionalMap;

public class IBMHTTPServerCompare extends ApacheServerCompare {
private static Logger logger = LogFactory.getLogger(IBMHTTPServerCompare.class); 
/**
 * Null until a server is supplied; while it is null, equals returns false and hashCode and
 * toString fall back to the superclass.
 */
private IBMHTTPServer originalObject = null;

public IBMHTTPServerCompare(IBMHTTPServer o) {
	originalObject = o;
}

/**
 * Leaves the wrapped server null, so setOriginalObject has to be called before this wrapper takes
 * part in any comparison.
 */
public IBMHTTPServerCompare() { 
}


/**
 * Accepts any ModelObject, but the cast throws ClassCastException at once for anything that is not
 * an IBMHTTPServer.
 */
public void setOriginalObject(ModelObject mo) {
	originalObject = ((IBMHTTPServer)mo);
}

public ModelObject getOriginalObject() {
	return originalObject;
}

/**
 * Two wrappers are equal when their wrapped objects share a GUID, whatever the wrapper class; a
 * non-ICompare argument, a null object or GUID on this side, or any other exception gives false
 * instead of throwing.
 */
public boolean equals(Object o) {
	try {
		ICompare thatObj = (ICompare)o;
		ModelObject thisOrig =  this.getOriginalObject();
		ModelObject thatOrig = thatObj.getOriginalObject();
		if (thisOrig.getGuid().equals(thatOrig.getGuid())) {
			return true;
		} else {
			return false;
		}
	} catch (Exception e) {
		return false;
	}
}

/**
 * Hashes the same GUID that equals compares, so separately built wrappers around one server get
 * the same hash; with no wrapped object or GUID it uses the superclass hash instead.
 */
public int hashCode() {
	try {
		ModelObject thisOrig =  this.getOriginalObject();
		return thisOrig.getGuid().hashCode();
	} catch (Exception e) {
		return super.hashCode();
	}
}

/**
 * A null wrapped object makes the GUID lookup throw, which is caught so the superclass text is
 * used.
 */
public String toString() {
	try {
		return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
	} catch (Exception e) {
		return super.toString();
	}
}

/**
 * Returns true as soon as every attribute in one group matches on both servers, trying in order:
 * keyName with primarySAP, managedSystemName alone, openId alone, ipAddress with portNumber, then
 * connectsTo with ipAddress and the portNumber rule of the last group. Within a group, an
 * attribute missing on either side, differing, or throwing (for example when o wraps something
 * other than an IBMHTTPServer) fails that group. For example, two servers with different key names
 * but the same managedSystemName are similar through the second group.
 */
public boolean similarObject(ICompare o) {
	boolean similar = true;
	if (o == null) {
		return false;
	}
	// Only this debug message is guarded here; a missing wrapped object shows up again inside each
	// group's own try and fails that group.
	try {
	  logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + 
	  		o.getOriginalObject().getGuid());
	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
	// the attributes are checked in groups; the objects are similar as soon as
	// every attribute of one group matches
	String PN_keyName = "keyName";
	logger.debug("attribute name: " + PN_keyName);
	if (similar) {
		try {
			Object left = null;
			Object right = null;
			if (((IBMHTTPServer)this.getOriginalObject()).hasKeyName()) {
				left = ((IBMHTTPServer)this.getOriginalObject()).getKeyName();
				logger.debug("left=" + left);
			}
			if (((IBMHTTPServer)o.getOriginalObject()).hasKeyName()) {
				right = ((IBMHTTPServer)o.getOriginalObject()).getKeyName();
				logger.debug("right=" + right);
			}
			// Both sides must hold a value; one present and one absent counts as a mismatch, the
			// same rule every object attribute below follows.
			if (left != null && right != null) {
				if (!left.equals(right)) {
					similar = false;
				}
			} else {
				similar = false;
			}
		   } catch (Exception e) { 
			logger.error(e.toString(), e);
			similar = false;
		   }
		logger.debug("notSimilar=" + !similar);
	}
	
	String PN_primarySAP = "primarySAP";
	logger.debug("attribute name: " + PN_primarySAP);
	// Runs only if keyName matched, so the two checks act as a logical AND within the first group.
	if (similar) {
		try {
			Object left = null;
			Object right = null;
			if (((IBMHTTPServer)this.getOriginalObject()).hasPrimarySAP()) {
				left = ((IBMHTTPServer)this.getOriginalObject()).getPrimarySAP();
				logger.debug("left=" + left);
			}
			if (((IBMHTTPServer)o.getOriginalObject()).hasPrimarySAP()) {
				right = ((IBMHTTPServer)o.getOriginalObject()).getPrimarySAP();
				logger.debug("right=" + right);
			}
			// Bind addresses are matched through their own comparator's similarity rules rather
			// than through equals.
			if (left != null && right != null) {
				BindAddressCompare h = new com.seldelor.comparison.topology.net.BindAddressCompare(((IBMHTTPServer)this.getOriginalObject()).getPrimarySAP());
				if (!h.similarObject(new BindAddressCompare(((IBMHTTPServer)o.getOriginalObject()).getPrimarySAP()))) {
					similar = false;
				}
			} else {
				similar = false;
			}
		   } catch (Exception e) { 
			logger.error(e.toString(), e);
			similar = false;
		   }
		logger.debug("notSimilar=" + !similar);
	}
	
	// First group decided: stop with true, otherwise reset the flag so the next group starts
	// fresh.
	if (similar) {
		return true;
	}
	similar = true;
	
	String PN_managedSystemName = "managedSystemName";
	logger.debug("attribute name: " + PN_managedSystemName);
	if (similar) {
		try {
			Object left = null;
			Object right = null;
			if (((IBMHTTPServer)this.getOriginalObject()).hasManagedSystemName()) {
				left = ((IBMHTTPServer)this.getOriginalObject()).getManagedSystemName();
				logger.debug("left=" + left);
			}
			if (((IBMHTTPServer)o.getOriginalObject()).hasManagedSystemName()) {
				right = ((IBMHTTPServer)o.getOriginalObject()).getManagedSystemName();
				logger.debug("right=" + right);
			}
			if (left != null && right != null) {
				if (!left.equals(right)) {
					similar = false;
				}
			} else {
				similar = false;
			}
		   } catch (Exception e) { 
			logger.error(e.toString(), e);
			similar = false;
		   }
		logger.debug("notSimilar=" + !similar);
	}
	
	// Same early exit and reset as after the first group; a matching managedSystemName is enough
	// on its own.
	if (similar) {
		return true;
	}
	similar = true;
	
	String PN_openId = "openId";
	logger.debug("attribute name: " + PN_openId);
	if (similar) {
		try {
			Object left = null;
			Object right = null;
			if (((IBMHTTPServer)this.getOriginalObject()).hasOpenId()) {
				left = ((IBMHTTPServer)this.getOriginalObject()).getOpenId();
				logger.debug("left=" + left);
			}
			if (((IBMHTTPServer)o.getOriginalObject()).hasOpenId()) {
				right = ((IBMHTTPServer)o.getOriginalObject()).getOpenId();
				logger.debug("right=" + right);
			}
			if (left != null && right != null) {
				if (!left.equals(right)) {
					similar = false;
				}
			} else {
				similar = false;
			}
		   } catch (Exception e) { 
			logger.error(e.toString(), e);
			similar = false;
		   }
		logger.debug("notSimilar=" + !similar);
	}
	
	if (similar) {
		return true;
	}
	similar = true;
	
	String PN_ipAddress = "ipAddress";
	logger.debug("attribute name: " + PN_ipAddress);
	// Group four has no reset between ipAddress and portNumber, so the port is only checked when
	// the IP addresses were judged similar.
	if (similar) {
		try {
			Object left = null;
			Object right = null;
			if (((IBMHTTPServer)this.getOriginalObject()).hasIpAddress()) {
				left = ((IBMHTTPServer)this.getOriginalObject()).getIpAddress();
				logger.debug("left=" + left);
			}
			if (((IBMHTTPServer)o.getOriginalObject()).hasIpAddress()) {
				right = ((IBMHTTPServer)o.getOriginalObject()).getIpAddress();
				logger.debug("right=" + right);
			}
			if (left != null && right != null) {
				IpAddressCompare h = new com.seldelor.comparison.topology.net.IpAddressCompare(((IBMHTTPServer)this.getOriginalObject()).getIpAddress());
				if (!h.similarObject(new IpAddressCompare(((IBMHTTPServer)o.getOriginalObject()).getIpAddress()))) {
					similar = false;
				}
			} else {
				similar = false;
			}
		   } catch (Exception e) { 
			logger.error(e.toString(), e);
			similar = false;
		   }
		logger.debug("notSimilar=" + !similar);
	}
	
	String PN_portNumber = "portNumber";
	logger.debug("attribute name: " + PN_portNumber);
	if (similar) {
		try {
			  // Both ports must be present and compare equal with !=; for example 80 and 80 match,
			  // while 80 and 443, or 80 and an absent port, fail the group.
			  boolean leftHas = ((IBMHTTPServer)this.getOriginalObject()).hasPortNumber();
			  boolean rightHas = ((IBMHTTPServer)o.getOriginalObject()).hasPortNumber();
			
			  if (leftHas && rightHas) {
				  if (((IBMHTTPServer)this.getOriginalObject()).getPortNumber() != ((IBMHTTPServer)o.getOriginalObject()).getPortNumber()) {
					  similar = false;
				  } else {
					  logger.debug("left=" + ((IBMHTTPServer)this.getOriginalObject()).getPortNumber() + "; right=" + ((IBMHTTPServer)o.getOriginalObject()).getPortNumber());
				  }
			  } else {
				 similar = false; //both have to be in
			  }
		   } catch (Exception e) { 
			logger.error(e.toString(), e);
			similar = false;
		   }
		logger.debug("notSimilar=" + !similar);
	}
	
	// Last reset; whatever the final group decides is returned unchanged.
	if (similar) {
		return true;
	}
	similar = true;
	
	// The final group chains connectsTo, compared through a software server comparator, then the
	// IP address again, then the port rule below; a failure at any step carries through to the
	// returned value.
	String PN_connectsTo = "connectsTo";
	logger.debug("attribute name: " + PN_connectsTo);
	if (similar) {
		try {
			Object left = null;
			Object right = null;
			if (((IBMHTTPServer)this.getOriginalObject()).hasConnectsTo()) {
				left = ((IBMHTTPServer)this.getOriginalObject()).getConnectsTo();
				logger.debug("left=" + left);
			}
			if (((IBMHTTPServer)o.getOriginalObject()).hasConnectsTo()) {
				right = ((IBMHTTPServer)o.getOriginalObject()).getConnectsTo();
				logger.debug("right=" + right);
			}
			if (left != null && right != null) {
				SSoftwareServerCompare h = new com.seldelor.comparison.topology.simple.SSoftwareServerCompare(((IBMHTTPServer)this.getOriginalObject()).getConnectsTo());
				if (!h.similarObject(new SSoftwareServerCompare(((IBMHTTPServer)o.getOriginalObject()).getConnectsTo()))) {
					similar = false;
				}
			} else {
				similar = false;
			}
		   } catch (Exception e) { 
			logger.error(e.toString(), e);
			similar = false;
		   }
		logger.debug("notSimilar=" + !similar);
	}
	
	String PN_ipAddress_2 = "ipAddress";
	logger.debug("attribute name: " + PN_ipAddress_2);
	if (similar) {
		try {
			Object left = null;
			Object right = null;
			if (((IBMHTTPServer)this.getOriginalObject()).hasIpAddress()) {
				left = ((IBMHTTPServer)this.getOriginalObject()).getIpAddress();
				logger.debug("left=" + left);
			}
			if (((IBMHTTPServer)o.getOriginalObject()).hasIpAddress()) {
				right = ((IBMHTTPServer)o.getOriginalObject()).getIpAddress();
				logger.debug("right=" + right);
			}
			if (left != null && right != null) {
				IpAddressCompare h = new com.seldelor.comparison.topology.net.IpAddressCompare(((IBMHTTPServer)this.getOriginalObject()).getIpAddress());
				if (!h.similarObject(new IpAddressCompare(((IBMHTTPServer)o.getOriginalObject()).getIpAddress()))) {
					similar = false;
				}
			} else {
				similar = false;
			}
		   } catch (Exception e) { 
			logger.error(e.toString(), e);
			similar = false;
		   }
		logger.debug("notSimilar=" + !similar);
	}
	
	String PN_portNumber_2 = "portNumber";
	logger.debug("attribute name: " + PN_portNumber_2);
	if (similar) {
		try {
			  boolean leftHas = ((IBMHTTPServer)this.getOriginalObject()).hasPortNumber();
			  boolean rightHas = ((IBMHTTPServer)o.getOriginalObject()).hasPortNumber();
			
			  // Unlike group four, this group needs both sides to lack a port number; for example
			  // one side on port 80 and the other without a port fails here.
			  if (!leftHas && !rightHas) {
				  if (((IBMHTTPServer)this.getOriginalObject()).getPortNumber() != ((IBMHTTPServer)o.getOriginalObject()).getPortNumber()) {
					  similar = false;
				  } else {
					  logger.debug("left=" + ((IBMHTTPServer)this.getOriginalObject()).getPortNumber() + "; right=" + ((IBMHTTPServer)o.getOriginalObject()).getPortNumber());
				  }
			  } else {
				 similar = false; //neither may have it in this group
			  }
		   } catch (Exception e) { 
			logger.error(e.toString(), e);
			similar = false;
		   }
		logger.debug("notSimilar=" + !similar);
	}
	
	// Reaching this line means the first four groups all failed, so the final group's outcome is
	// the answer.
	return similar;
}

/**
 * Top-level entry point: a fresh reference map means no pair counts as already compared.
 */
public ObjectCompareResults compareObject(ICompare o, 
		boolean compareDynamic, 
		boolean compareDeep) {
	return compareObject(o, compareDynamic, compareDeep, new TwoDimensionalMap()); 
}

public ObjectCompareResults compareObject(ICompare o, 
		boolean compareDynamic,
		boolean compareDeep,
		TwoDimensionalMap refMap) {
	ModelObject thisOriginalObject = null;
	ModelObject thatOriginalObject = null;
	String leftActualClassName = null;
	String rightActualClassName = null;
	
	// The getAllAttributes calls below sit outside any try, so a null wrapped object on either
	// side makes this method throw unless the pair was already in refMap.
	thisOriginalObject = this.getOriginalObject();	
	thatOriginalObject = o.getOriginalObject();
	leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	
	try {
	  logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + " "
		+ " and that object " + rightActualClassName + " of guid " 
		+  thatOriginalObject.getGuid());
	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
	
	// A pair already recorded in refMap is not compared again; the caller gets a new result built
	// only from the two wrapped objects, so a pair reached again through linked objects is not
	// walked twice.
	if (refMap.get(this, o) != null) {
		logger.debug("this " + this + " and o " + o + " have been compared already");
		return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	}

	thisOriginalObject.getAllAttributes();
	thatOriginalObject.getAllAttributes();
	
	// The field-level comparison comes entirely from the superclass with the shared refMap; this
	// class adds nothing of its own to the result.
	ObjectCompareResults results = super.compareObject(o,
			compareDynamic,
			compareDeep,
			refMap);
	try {
		IBMHTTPServerCompare obj = (IBMHTTPServerCompare)o;
	} catch (Exception ex) {}
	
	return results;
}

/**
 * Writes the wrapped server to the trace log and returns the foundNotNullAttr flag.
 */
public boolean hasNotNullAttr(boolean followStatic,
		boolean followDynamic) {
	boolean foundNotNullAttr = false;
	ModelObject ro = this.getOriginalObject();
	logger.trace("hasNotNullAttr() - this original object: " +
			((IBMHTTPServer)this.getOriginalObject()));
	
	
	return foundNotNullAttr;
}
}
