package com.seldelor.comparison.topology.app;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;

/**
 * Comparison wrapper for AppServer model objects: original-object accessors,
 * equality and hashing by guid, string conversion, and the attribute-based
 * similarity check for application servers.
 */
public class AppServerCompare extends com.seldelor.comparison.topology.simple.SSoftwareServerCompare {
	private static Logger logger = LogFactory.getLogger(AppServerCompare.class);
	/**
	 * This stays null when the no-argument constructor is used and setOriginalObject has not been
	 * called. The guid-based methods then use their fallbacks.
	 */
	private AppServer originalObject = null;

	/* 
	 * Constructs an AppServerCompare for comparison for the AppServer object passed in the paramter.
	 */
	public AppServerCompare(AppServer originalObject) {
		this.originalObject = originalObject;
	}

	/* 
	 * Alternate Constructor.
	 */
	public AppServerCompare() {
	}


	/* 
	 * Associates the Object passed in the parameter with the AppServerCompare.
	 */
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
		// The cast throws ClassCastException for a ModelObject that is not an AppServer, and the
		// current original object is kept in that case.
		originalObject = (AppServer) mo;
	}

	/* 
	 * Returns the ModelObject associated with the AppServerCompare.
	 */
	public com.seldelor.platform.model.ModelObject getOriginalObject() {
		return originalObject;
	}

	/* 
	 * Overrides the base equals method to return true for an object of the same guid as the 
	 * object passed in the parameter.
	 */
	public boolean equals(java.lang.Object o) {
		try {
			// Any exception counts as not equal: a non-ICompare argument, a null argument, a
			// missing original object, or a null guid on this side. This keeps equals from
			// throwing.
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// Equality depends only on the guid, so two wrappers of different types holding
			// objects with the same guid are equal.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/* 
	 * Overrides the base hashCode method to return the hash code of the guid primary key.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			// This must stay consistent with equals, which compares only guids.
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			// Without an original object or guid this falls back to the identity hash. Such an
			// instance is never equal to anything under equals, so the two methods still agree.
			return super.hashCode();
		}
	}

	/* 
	 * Overrides the base toString method to return a String representation of the class name along 
	 * with the guid primary key.
	 */
	public String toString() {
		try {
			// Without an original object this falls back to the default Object string instead of
			// throwing.
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}

	}

	/* 
	 * Returns true when every check of any one group of attribute checks matches
	 * the given comparison object.
	 * Returns false for a null parameter.
	 */
	public boolean similarObject(com.seldelor.comparison.ICompare obj) {
		// Returns false for a null parameter.
		if (obj == null) {
			return false;
		}

		try {
			// The guids are read only for logging. A failure here is logged and the comparison
			// still continues.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Checks run in groups. Inside a group every check must match, and once one fails the rest
		// of that group is skipped. Between groups notSimilar is reset, so the first group that
		// fully matches returns true. Group order only affects which checks run and get logged,
		// not the result.
		boolean notSimilar = false;
		// Attempting to get a value for this attribute name: primarySAP
		logger.debug("attribute name: primarySAP");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((AppServer)getOriginalObject()).hasPrimarySAP()) {
					left = ((AppServer)getOriginalObject()).getPrimarySAP();
					logger.debug("left=" + left);
				}
				if (((AppServer)obj.getOriginalObject()).hasPrimarySAP()) {
					right = ((AppServer)obj.getOriginalObject()).getPrimarySAP();
					logger.debug("right=" + right);
				}
				// A missing value on either side fails the check. Two servers that both lack the
				// attribute are not treated as similar.
				if (left == null || right == null) {
					// either attribute has no value, treat as not similar.
					notSimilar = true;
				} else {
					// The primary SAPs are compared through BindAddressCompare similarity, not
					// equals, so that class's rules decide this match.
					if (!(new BindAddressCompare(((AppServer)getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((AppServer)obj.getOriginalObject()).getPrimarySAP())))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}	
			logger.debug("notSimilar=" + notSimilar);
		}
		// Attempting to get a value for this attribute name: keyName
		logger.debug("attribute name: keyName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((AppServer)getOriginalObject()).hasKeyName()) {
					left = ((AppServer)getOriginalObject()).getKeyName();
					logger.debug("left=" + left);
				}
				if (((AppServer)obj.getOriginalObject()).hasKeyName()) {
					right = ((AppServer)obj.getOriginalObject()).getKeyName();
					logger.debug("right=" + right);
				}
				if (left == null || right == null) {
					// either attribute has no value, treat as not similar.
					notSimilar = true;
				} else {
					if (!(left.equals(right))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}	
			logger.debug("notSimilar=" + notSimilar);
		}
/* If every check of this group matched, the objects are similar;
* otherwise reset notSimilar and try the next group. */
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}

		// Attempting to get a value for this attribute name: managedSystemName
		logger.debug("attribute name: managedSystemName");
		// This group has a single check. Equal managedSystemName values alone are enough for
		// similarity.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((AppServer)getOriginalObject()).hasManagedSystemName()) {
					left = ((AppServer)getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((AppServer)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((AppServer)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left == null || right == null) {
					// either attribute has no value, treat as not similar.
					notSimilar = true;
				} else {
					if (!(left.equals(right))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}	
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}

		// Attempting to get a value for this attribute name: openId
		logger.debug("attribute name: openId");
		// This group has a single check. Equal openId values alone are enough for similarity.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((AppServer)getOriginalObject()).hasOpenId()) {
					left = ((AppServer)getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((AppServer)obj.getOriginalObject()).hasOpenId()) {
					right = ((AppServer)obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if (left == null || right == null) {
					// either attribute has no value, treat as not similar.
					notSimilar = true;
				} else {
					if (!(left.equals(right))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}	
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}

		// Attempting to get a value for this attribute name: portNumber
		logger.debug("attribute name: portNumber");
		// This group needs both port numbers bound and equal, plus similar ipAddresses. The result
		// is not checked between the two steps, so a port mismatch skips the ipAddress check.
		if (!notSimilar) {
			try {
				boolean bound = ((AppServer)getOriginalObject()).hasPortNumber();
				boolean otherBound = ((AppServer)obj.getOriginalObject()).hasPortNumber();  // get attribute on the other comparison object		
				if (bound && otherBound) {
					// both attributes are bound
					if (((AppServer)getOriginalObject()).getPortNumber() != ((AppServer)obj.getOriginalObject()).getPortNumber()) {
						notSimilar = true;
					} else {
						logger.debug("left=" + ((AppServer)getOriginalObject()).getPortNumber() + "; right=" + ((AppServer)obj.getOriginalObject()).getPortNumber());
					}	
				} else {
					// at least one compared attribute is unbound, treat as not similar
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			logger.debug("notSimilar=" + notSimilar);
		}


		// Attempting to get a value for this attribute name: ipAddress
		logger.debug("attribute name: ipAddress");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((AppServer)getOriginalObject()).hasIpAddress()) {
					left = ((AppServer)getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if (((AppServer)obj.getOriginalObject()).hasIpAddress()) {
					right = ((AppServer)obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if (left == null || right == null) {
					// either attribute has no value, treat as not similar.
					notSimilar = true;
				} else {
					if (!(new IpAddressCompare(((AppServer)getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((AppServer)obj.getOriginalObject()).getIpAddress())))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}	
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}

		// Attempting to get a value for this attribute name: ipAddress
		logger.debug("attribute name: ipAddress");
		// This is the last group: ipAddress similar, no port number on either side, and connectsTo
		// similar. It reuses the ipAddress check so that servers known only by address and
		// connection can still match.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((AppServer)getOriginalObject()).hasIpAddress()) {
					left = ((AppServer)getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if (((AppServer)obj.getOriginalObject()).hasIpAddress()) {
					right = ((AppServer)obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if (left == null || right == null) {
					// either attribute has no value, treat as not similar.
					notSimilar = true;
				} else {
					if (!(new IpAddressCompare(((AppServer)getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((AppServer)obj.getOriginalObject()).getIpAddress())))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}	
			logger.debug("notSimilar=" + notSimilar);
		}

		// Attempting to get a value for this attribute name: portNumber
		logger.debug("attribute name: portNumber");
		if (!notSimilar) {
			try {
				boolean bound = ((AppServer)getOriginalObject()).hasPortNumber();
				boolean otherBound = ((AppServer)obj.getOriginalObject()).hasPortNumber();  // get attribute on the other comparison object		
				// This is the reverse of the first port check. Here both sides must lack a port
				// number, and their unbound default values must then be equal. One bound and one
				// unbound port fails this group.
				if (!bound && !otherBound) {
					// both attributes are unbound, compare their default values
					if (((AppServer)getOriginalObject()).getPortNumber() != ((AppServer)obj.getOriginalObject()).getPortNumber()) {
						notSimilar = true;
					} else {
						logger.debug("left=" + ((AppServer)getOriginalObject()).getPortNumber() + "; right=" + ((AppServer)obj.getOriginalObject()).getPortNumber());
					}	
				} else {
					// at least one compared attribute is bound
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			logger.debug("notSimilar=" + notSimilar);
		}


		// Attempting to get a value for this attribute name: connectsTo
		logger.debug("attribute name: connectsTo");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((AppServer)getOriginalObject()).hasConnectsTo()) {
					left = ((AppServer)getOriginalObject()).getConnectsTo();
					logger.debug("left=" + left);
				}
				// Within this comparison an exception from a getter or a nested compare is logged
				// and leaves notSimilar unchanged, so a check that throws counts as a match rather
				// than a mismatch.
				if (((AppServer)obj.getOriginalObject()).hasConnectsTo()) {
					right = ((AppServer)obj.getOriginalObject()).getConnectsTo();
					logger.debug("right=" + right);
				}
				if (left == null || right == null) {
					// either attribute has no value, treat as not similar.
					notSimilar = true;
				} else {
					// The connected servers are compared as SSoftwareServerCompare, using the
					// parent type's similarity rules rather than this class's.
					if (!(new com.seldelor.comparison.topology.simple.SSoftwareServerCompare(((AppServer)getOriginalObject()).getConnectsTo()).similarObject(new com.seldelor.comparison.topology.simple.SSoftwareServerCompare(((AppServer)obj.getOriginalObject()).getConnectsTo())))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}	
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}

		return false;
	}

}
