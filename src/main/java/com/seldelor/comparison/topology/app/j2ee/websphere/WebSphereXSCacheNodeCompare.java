/*
 * Compares WebSphereXSCacheNode model objects by wrapping one node and testing it against another
 * ICompare whose original object is also such a node. Identity (equals, hashCode and toString)
 * rests on the wrapped node's guid alone. similarObject runs nine tiers of attribute checks in a
 * fixed order and returns true as soon as any tier matches in full; reference attributes are
 * judged by the compare classes of their own types. compareObject consults a shared
 * TwoDimensionalMap of already compared pairs before handing the full comparison to
 * WebSphereServerCompare. The wrapped node must be set, by constructor or setOriginalObject,
 * before any comparison gives a useful answer.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereXSCacheNode;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebSphereXSCacheNodeCompare extends WebSphereServerCompare {
	
	/**
	 * Shared by all instances; similarObject logs each attribute name, both values and the running
	 * verdict at debug level, so a mismatch can be traced tier by tier.
	 */
	private static Logger logger = LogFactory.getLogger(WebSphereXSCacheNodeCompare.class);

	/**
	 * Node under comparison; it stays null after the no-argument constructor until
	 * setOriginalObject is called, and the methods below read it through getOriginalObject rather
	 * than directly.
	 */
	private WebSphereXSCacheNode originalObject = null;

	/** Full constructor */
	public WebSphereXSCacheNodeCompare(WebSphereXSCacheNode originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves the node null, so equals returns false and hashCode and toString fall back to the
	 * superclass, because the guid lookup on a null node throws and is caught.
	 */
	public WebSphereXSCacheNodeCompare() {
	}

	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException, not caught here, if mo is not a
		// WebSphereXSCacheNode; a null mo passes and clears the node.
		this.originalObject = (WebSphereXSCacheNode) mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	@Override
	public boolean equals(Object o) {
		// Two compare objects are equal when their nodes share a guid, whatever the concrete
		// ICompare class of o; an o that is null, is not an ICompare, or wraps no node throws
		// inside the try and yields false.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Hashes the same guid that equals compares, so equal wrappers hash alike; without a node
		// or guid the exception sends it to the superclass hash instead.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	@Override
	public String toString() {
		try {
			// Only a missing node throws here; a null guid is concatenated as the text null,
			// giving the class name followed by " of guid:null".
			return getClass().getName() + " of guid:"
					+ getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	@Override
	public boolean similarObject(ICompare obj) {
		// A null partner is never similar; a partner whose node is not a WebSphereXSCacheNode
		// makes every tier's cast throw, so the method ends with false.
		if (obj == null)
			return false;  // not similar
		
		try {
			// Logging only: a failure here, such as a missing node, is logged and the tiers still
			// run.
			logger.debug("similarObject called for : "
					+ getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// First do hard attributes
		boolean notSimilar = false;  // similar till proven otherwise 

		// Do Reference attributes next
		// check for attribute: host
		logger.debug("attribute name: host");
		// Tier one: host, cluster and name must all match. Each check runs only while notSimilar
		// is still false, so the first failing attribute skips the rest of the tier. An attribute
		// matches only when both nodes report having it, both values are non-null and the values
		// agree.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// The getter is called only when the matching has-method is true; otherwise that
				// side stays null and fails the null test below.
				if(((WebSphereXSCacheNode) this.getOriginalObject()).hasHost()) {
					left = ((WebSphereXSCacheNode) this
							.getOriginalObject()).getHost();
					logger.debug("left=" + left);
				}
				if(((WebSphereXSCacheNode) obj.getOriginalObject()).hasHost()) {
					right = ((WebSphereXSCacheNode) obj
							.getOriginalObject()).getHost();
					logger.debug("right=" + right);
				}
				if(left != null && right != null) {
					// Reference attributes are judged by wrapping each side in the compare class
					// for its type and asking its similarObject, not by equals, so two hosts match
					// when ComputerSystemCompare finds them similar.
					if (!(new ComputerSystemCompare(((WebSphereXSCacheNode) this
							.getOriginalObject()).getHost())).similarObject(new ComputerSystemCompare(
							((WebSphereXSCacheNode) obj
									.getOriginalObject()).getHost()))) {
						notSimilar = true;
					}
				} else {
					// Also reached when only one side, or neither, has the attribute: two nodes
					// that both lack a host do not match under this tier.
					notSimilar = true;
				}
			} catch (Exception e) {
				// Any exception, including a ClassCastException from a partner of another type,
				// counts as a mismatch for this tier only; later tiers still run.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// check for attribute: cluster
		logger.debug("attribute name: cluster");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((WebSphereXSCacheNode) this.getOriginalObject()).hasCluster()) {
					left = ((WebSphereXSCacheNode) this
							.getOriginalObject()).getCluster();
					logger.debug("left=" + left);
				}
				if(((WebSphereXSCacheNode) obj.getOriginalObject()).hasCluster()) {
					right = ((WebSphereXSCacheNode) obj
							.getOriginalObject()).getCluster();
					logger.debug("right=" + right);
				}
				if(left != null && right != null) {
					if (!(new WebSphereClusterCompare(((WebSphereXSCacheNode) this
							.getOriginalObject()).getCluster())).similarObject(new WebSphereClusterCompare(
							((WebSphereXSCacheNode) obj
									.getOriginalObject()).getCluster()))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// check for attribute: name
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((WebSphereXSCacheNode) this.getOriginalObject()).hasName()) {
					left = ((WebSphereXSCacheNode) this
							.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if(((WebSphereXSCacheNode) obj.getOriginalObject()).hasName()) {
					right = ((WebSphereXSCacheNode) obj
							.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if(left != null && right != null) {
					// Plain attributes are compared with the left value's equals, so two equal
					// names match and the value type's own equality rules decide the rest.
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		// A fully matched tier ends the search with true; otherwise the flag is reset so the next
		// tier starts again from similar. Earlier tiers therefore take precedence, and a partner
		// is rejected only when every one of the nine tiers fails.
		if (!notSimilar)
			return true;  // proven similar based on hard attributes
		else
			notSimilar = false;
		// Second do hard attributes
		

		// Do Reference attributes next
		// check for attribute: node
		logger.debug("attribute name: node");
		// Tier two: node, judged by WebSphereNodeCompare, and name.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((WebSphereXSCacheNode) this.getOriginalObject()).hasNode()) {
					left = ((WebSphereXSCacheNode) this
							.getOriginalObject()).getNode();
					logger.debug("left=" + left);
				}
				if(((WebSphereXSCacheNode) obj.getOriginalObject()).hasNode()) {
					right = ((WebSphereXSCacheNode) obj
							.getOriginalObject()).getNode();
					logger.debug("right=" + right);
				}
				if(left != null && right != null) {
					if (!(new WebSphereNodeCompare(((WebSphereXSCacheNode) this
							.getOriginalObject()).getNode())).similarObject(new WebSphereNodeCompare(
							((WebSphereXSCacheNode) obj
									.getOriginalObject()).getNode()))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// check for attribute: name
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((WebSphereXSCacheNode) this.getOriginalObject()).hasName()) {
					left = ((WebSphereXSCacheNode) this
							.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if(((WebSphereXSCacheNode) obj.getOriginalObject()).hasName()) {
					right = ((WebSphereXSCacheNode) obj
							.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if(left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if (!notSimilar)
			return true;  // proven similar based on hard attributes
		else
			notSimilar = false;
		// Third do hard attributes
		
		// check for attribute: addressSpace
		logger.debug("attribute name: addressSpace");
		// Tier three: addressSpace alone, compared with equals.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((WebSphereXSCacheNode) this.getOriginalObject()).hasAddressSpace()) {
					left = ((WebSphereXSCacheNode) this
							.getOriginalObject()).getAddressSpace();
					logger.debug("left=" + left);
				}
				if(((WebSphereXSCacheNode) obj.getOriginalObject()).hasAddressSpace()) {
					right = ((WebSphereXSCacheNode) obj
							.getOriginalObject()).getAddressSpace();
					logger.debug("right=" + right);
				}
				if(left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if (!notSimilar)
			return true;  // proven similar based on hard attributes
		else
			notSimilar = false;
		// Fourth do hard attributes
		
		// check for attribute: name
		logger.debug("attribute name: name");
		// Tier four: name alone.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((WebSphereXSCacheNode) this.getOriginalObject()).hasName()) {
					left = ((WebSphereXSCacheNode) this
							.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if(((WebSphereXSCacheNode) obj.getOriginalObject()).hasName()) {
					right = ((WebSphereXSCacheNode) obj
							.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if(left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if (!notSimilar)
			return true;  // proven similar based on hard attributes
		else
			notSimilar = false;
		// Fifth do hard attributes
		
		// Do Reference attributes next
		// check for attribute: primarySAP
		logger.debug("attribute name: primarySAP");
		// Tier five: primarySAP, judged by BindAddressCompare, then keyName compared with equals.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((WebSphereXSCacheNode) this.getOriginalObject()).hasPrimarySAP()) {
					left = ((WebSphereXSCacheNode) this
							.getOriginalObject()).getPrimarySAP();
					logger.debug("left=" + left);
				}
				if(((WebSphereXSCacheNode) obj.getOriginalObject()).hasPrimarySAP()) {
					right = ((WebSphereXSCacheNode) obj
							.getOriginalObject()).getPrimarySAP();
					logger.debug("right=" + right);
				}
				if(left != null && right != null) {
					if (!(new BindAddressCompare(((WebSphereXSCacheNode) this
							.getOriginalObject()).getPrimarySAP())).similarObject(new BindAddressCompare(
							((WebSphereXSCacheNode) obj
									.getOriginalObject()).getPrimarySAP()))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// check for attribute: keyName
		logger.debug("attribute name: keyName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((WebSphereXSCacheNode) this.getOriginalObject()).hasKeyName()) {
					left = ((WebSphereXSCacheNode) this
							.getOriginalObject()).getKeyName();
					logger.debug("left=" + left);
				}
				if(((WebSphereXSCacheNode) obj.getOriginalObject()).hasKeyName()) {
					right = ((WebSphereXSCacheNode) obj
							.getOriginalObject()).getKeyName();
					logger.debug("right=" + right);
				}
				if(left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if (!notSimilar)
			return true;  // proven similar based on hard attributes
		else
			notSimilar = false;
		// Sixth do hard attributes
		
		// check for attribute: managedSystemName
		logger.debug("attribute name: managedSystemName");
		// Tier six: managedSystemName alone.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((WebSphereXSCacheNode) this.getOriginalObject()).hasManagedSystemName()) {
					left = ((WebSphereXSCacheNode) this
							.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if(((WebSphereXSCacheNode) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((WebSphereXSCacheNode) obj
							.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if(left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if (!notSimilar)
			return true;  // proven similar based on hard attributes
		else
			notSimilar = false;
		// Seventh do hard attributes
		
		// check for attribute: openId
		logger.debug("attribute name: openId");
		// Tier seven: openId alone.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((WebSphereXSCacheNode) this.getOriginalObject()).hasOpenId()) {
					left = ((WebSphereXSCacheNode) this
							.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if(((WebSphereXSCacheNode) obj.getOriginalObject()).hasOpenId()) {
					right = ((WebSphereXSCacheNode) obj
							.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if(left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if (!notSimilar)
			return true;  // proven similar based on hard attributes
		else
			notSimilar = false;
		// Eighth do hard attributes
		
		// check for attribute: portNumber
		logger.debug("attribute name: portNumber");
		// Tier eight: portNumber, then ipAddress. The port is gated by the two hasPortNumber flags
		// rather than by null checks, and both flags must be true before the values are compared.
		if (!notSimilar) {
			try {
				boolean leftHasIt, rightHasIt;
				leftHasIt = ((WebSphereXSCacheNode) this
						.getOriginalObject()).hasPortNumber();
				rightHasIt = ((WebSphereXSCacheNode) obj
						.getOriginalObject()).hasPortNumber();
				if(leftHasIt && rightHasIt) {
					// Ports are compared with !=, so for example 9080 against 9080 passes on to
					// the ipAddress check while 9080 against 9081 fails the tier; the values are
					// logged only on a match.
					if (((WebSphereXSCacheNode) this
							.getOriginalObject()).getPortNumber() != ((WebSphereXSCacheNode) obj
							.getOriginalObject()).getPortNumber()) {
						notSimilar = true;
					} else {
						logger.debug("left=" + (((WebSphereXSCacheNode) this
								.getOriginalObject()).getPortNumber()) + "; right=" + (((WebSphereXSCacheNode) obj
							.getOriginalObject()).getPortNumber()));							
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// check for attribute: ipAddress
		logger.debug("attribute name: ipAddress");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((WebSphereXSCacheNode) this.getOriginalObject()).hasIpAddress()) {
					left = ((WebSphereXSCacheNode) this
							.getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if(((WebSphereXSCacheNode) obj.getOriginalObject()).hasIpAddress()) {
					right = ((WebSphereXSCacheNode) obj
							.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if(left != null && right != null) {
					// IpAddressCompare's similarObject decides whether the two addresses match, so
					// its rules rather than equals apply.
					if (!(new IpAddressCompare(((WebSphereXSCacheNode) this
							.getOriginalObject()).getIpAddress())).similarObject(new IpAddressCompare(
							((WebSphereXSCacheNode) obj
									.getOriginalObject()).getIpAddress()))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if (!notSimilar)
			return true;  // proven similar based on hard attributes
		else
			notSimilar = false;
		// Ninth do hard attributes
		
		// Do Reference attributes next
		// check for attribute: connectsTo
		logger.debug("attribute name: connectsTo");
		// Tier nine: connectsTo, judged by SSoftwareServerCompare, then portNumber, then
		// ipAddress.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((WebSphereXSCacheNode) this.getOriginalObject()).hasConnectsTo()) {
					left = ((WebSphereXSCacheNode) this
							.getOriginalObject()).getConnectsTo();
					logger.debug("left=" + left);
				}
				if(((WebSphereXSCacheNode) obj.getOriginalObject()).hasConnectsTo()) {
					right = ((WebSphereXSCacheNode) obj
							.getOriginalObject()).getConnectsTo();
					logger.debug("right=" + right);
				}
				if(left != null && right != null) {
					if (!(new SSoftwareServerCompare(((WebSphereXSCacheNode) this
							.getOriginalObject()).getConnectsTo())).similarObject(new SSoftwareServerCompare(
							((WebSphereXSCacheNode) obj
									.getOriginalObject()).getConnectsTo()))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// check for attribute: portNumber
		logger.debug("attribute name: portNumber");
		if (!notSimilar) {
			try {
				boolean leftHasIt, rightHasIt;
				leftHasIt = ((WebSphereXSCacheNode) this
						.getOriginalObject()).hasPortNumber();
				rightHasIt = ((WebSphereXSCacheNode) obj
						.getOriginalObject()).hasPortNumber();
				if(!leftHasIt && !rightHasIt) {
					if (((WebSphereXSCacheNode) this
							.getOriginalObject()).getPortNumber() != ((WebSphereXSCacheNode) obj
							.getOriginalObject()).getPortNumber()) {
						notSimilar = true;
					} else {
						logger.debug("left=" + (((WebSphereXSCacheNode) this
								.getOriginalObject()).getPortNumber()) + "; right=" + (((WebSphereXSCacheNode) obj
							.getOriginalObject()).getPortNumber()));							
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// check for attribute: ipAddress
		logger.debug("attribute name: ipAddress");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((WebSphereXSCacheNode) this.getOriginalObject()).hasIpAddress()) {
					left = ((WebSphereXSCacheNode) this
							.getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if(((WebSphereXSCacheNode) obj.getOriginalObject()).hasIpAddress()) {
					right = ((WebSphereXSCacheNode) obj
							.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if(left != null && right != null) {
					if (!(new IpAddressCompare(((WebSphereXSCacheNode) this
							.getOriginalObject()).getIpAddress())).similarObject(new IpAddressCompare(
							((WebSphereXSCacheNode) obj
									.getOriginalObject()).getIpAddress()))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if (!notSimilar)
			return true;  // proven similar based on hard attributes
		
		// Reached only when the ninth tier has also failed.
		return false;
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a fresh map of compared pairs, so this entry point begins with no pair recorded
		// as compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refmap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// These interface names, resolved from the model objects through InterfaceIntrospector,
		// feed only the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(
				(com.seldelor.platform.model.ModelObject) thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(
				(com.seldelor.platform.model.ModelObject) thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid()
					+ "  and that object " + rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// This check has to stay before the call to super.compareObject, which recurses. o is not
		// cast in this branch, so any compare type gets the empty result.
		if(refmap.get(this, o) != null){
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		// Called on both nodes for their effect only, after the already-compared check and before
		// the superclass comparison; the returned values are not kept here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// WebSphereServerCompare performs the attribute comparison and receives the same refmap,
		// so nested comparisons share one record of compared pairs.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refmap);

		try {
			WebSphereXSCacheNodeCompare obj = (WebSphereXSCacheNodeCompare) o;
			return results;
		} catch (Exception ex) {
			return results;
		}
	}

	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// Returns false whatever the flags are; the node is fetched and traced, but none of its
		// attributes are inspected.
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (WebSphereXSCacheNode) getOriginalObject());
		
		return foundNotNullAttr;
	}
}
