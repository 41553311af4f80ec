package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.ServerProcess;
import com.seldelor.platform.util.TwoDimensionalMap;

//---- DO NOT REMOVE THIS LINE - END OF IMPORTS -----
public class ServerProcessCompare extends AppServerCompare {
	private static Logger logger = LogFactory
			.getLogger(ServerProcessCompare.class);

	private ServerProcess originalObject = null;

	// Constructor
	public ServerProcessCompare(ServerProcess originalObject) {
		this.originalObject = originalObject;
	}

	// Default Constructor
	public ServerProcessCompare() {
	}

	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (ServerProcess) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Equality and hashing go by guid, matching the contract used in ProcessContainerCompare; an
	 * exception gives false or the identity hash.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	public String toString() {
		try {
			return getClass().getName()
					+ (" of guid:" + getOriginalObject().getGuid());
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * keyName and primarySAP form the first group, and both must match: the primarySAP check runs
	 * only while keyName has not failed. If that group fails, managedSystemName and openId are
	 * each tried alone. After those, a chain runs ipAddress, portNumber, connectsTo, a second
	 * portNumber check and ipAddress again, where each step runs only while no earlier step in the
	 * chain has failed. A missing value on either side, or an exception, counts as a failure of
	 * that step.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}

		try {
			logger.debug("similarObject called for : "
					+ getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// This object will be marked as not similar if any attribute from its
		// list is not
		// similar.
		boolean notSimilar = false;
		// Attribute name
		logger.debug("attribute name: " + "keyName");
		if (!notSimilar) {
			// if notSimilar is not true
			try {
				Object left = null;
				Object right = null;

				// get left side value
				if (((ServerProcess) getOriginalObject()).hasKeyName()) {
					left = ((ServerProcess) getOriginalObject()).getKeyName();
					logger.debug("left=" + left);
				}
				// get right side value
				if (((ServerProcess) obj.getOriginalObject()).hasKeyName()) {
					right = ((ServerProcess) obj.getOriginalObject())
							.getKeyName();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {

					if (!(left.equals((Object) right)))
						notSimilar = true;
				}

				// If either left or right is null, we treat it as not similar.
				else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Attribute name
		logger.debug("attribute name: " + "primarySAP");
		if (!notSimilar) {
			// if notSimilar is not true
			try {
				Object left = null;
				Object right = null;

				// get left side value
				if (((ServerProcess) getOriginalObject()).hasPrimarySAP()) {
					left = ((ServerProcess) getOriginalObject()).getPrimarySAP();
					logger.debug("left=" + left);
				}
				// get right side value
				if (((ServerProcess) obj.getOriginalObject()).hasPrimarySAP()) {
					right = ((ServerProcess) obj.getOriginalObject())
							.getPrimarySAP();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {

					// The primarySAP values are compared through the BindAddressCompare similarity
					// rules, not with equals.
					BindAddressCompare lObj = new BindAddressCompare(
							((ServerProcess) getOriginalObject())
									.getPrimarySAP());
					BindAddressCompare rObj = new BindAddressCompare(
							((ServerProcess) obj.getOriginalObject())
									.getPrimarySAP());
					if (!lObj.similarObject(rObj))
						notSimilar = true;
				}

				// If either left or right is null, we treat it as not similar.
				else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}

		// Attribute name
		notSimilar = false;
		logger.debug("attribute name: " + "managedSystemName");
		if (!notSimilar) {
			// if notSimilar is not true
			try {
				Object left = null;
				Object right = null;

				// get left side value
				if (((ServerProcess) getOriginalObject())
						.hasManagedSystemName()) {
					left = ((ServerProcess) getOriginalObject())
							.getManagedSystemName();
					logger.debug("left=" + left);
				}
				// get right side value
				if (((ServerProcess) obj.getOriginalObject())
						.hasManagedSystemName()) {
					right = ((ServerProcess) obj.getOriginalObject())
							.getManagedSystemName();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {

					if (!(left.equals((Object) right)))
						notSimilar = true;
				}

				// If either left or right is null, we treat it as not similar.
				else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}

		// Attribute name
		notSimilar = false;
		logger.debug("attribute name: " + "openId");
		if (!notSimilar) {
			// if notSimilar is not true
			try {
				Object left = null;
				Object right = null;

				// get left side value
				if (((ServerProcess) getOriginalObject()).hasOpenId()) {
					left = ((ServerProcess) getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				// get right side value
				if (((ServerProcess) obj.getOriginalObject()).hasOpenId()) {
					right = ((ServerProcess) obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {

					if (!(left.equals((Object) right)))
						notSimilar = true;
				}

				// If either left or right is null, we treat it as not similar.
				else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}

		// Attribute name
		notSimilar = false;
		logger.debug("attribute name: " + "ipAddress");
		if (!notSimilar) {
			// if notSimilar is not true
			try {
				Object left = null;
				Object right = null;

				// get left side value
				if (((ServerProcess) getOriginalObject()).hasIpAddress()) {
					left = ((ServerProcess) getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				// get right side value
				if (((ServerProcess) obj.getOriginalObject()).hasIpAddress()) {
					right = ((ServerProcess) obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {

					// IP addresses are compared through the IpAddressCompare similarity rules.
					IpAddressCompare lObj = new IpAddressCompare(
							((ServerProcess) getOriginalObject())
									.getIpAddress());
					IpAddressCompare rObj = new IpAddressCompare(
							((ServerProcess) obj.getOriginalObject())
									.getIpAddress());
					if (!lObj.similarObject(rObj))
						notSimilar = true;
				}

				// If either left or right is null, we treat it as not similar.
				else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Attribute Name : portNumber-----Type: int
		logger.debug("attribute name: " + "portNumber");
		// Both sides must carry a port number and the two numbers must be equal; a port present on
		// only one side fails this step.
		if (!notSimilar) {
			try {
				boolean left = ((ServerProcess) getOriginalObject())
						.hasPortNumber();
				boolean right = ((ServerProcess) obj.getOriginalObject())
						.hasPortNumber();

				if (left && right) {
					if (((ServerProcess) getOriginalObject()).getPortNumber() != ((ServerProcess) obj
							.getOriginalObject()).getPortNumber()) {
						notSimilar = true;
					}
					else {
						logger.debug("left="
								+ ((ServerProcess) getOriginalObject())
										.getPortNumber()
								+ "; right="
								+ ((ServerProcess) obj.getOriginalObject())
										.getPortNumber());
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} // if
		if (!notSimilar) {
			return true;
		}

		// Attribute name
		notSimilar = false;
		logger.debug("attribute name: " + "connectsTo");
		if (!notSimilar) {
			// if notSimilar is not true
			try {
				Object left = null;
				Object right = null;

				// get left side value
				if (((ServerProcess) getOriginalObject()).hasConnectsTo()) {
					left = ((ServerProcess) getOriginalObject()).getConnectsTo();
					logger.debug("left=" + left);
				}
				// get right side value
				if (((ServerProcess) obj.getOriginalObject()).hasConnectsTo()) {
					right = ((ServerProcess) obj.getOriginalObject()).getConnectsTo();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {

					// connectsTo is compared through the SSoftwareServerCompare similarity rules.
					SSoftwareServerCompare lObj = new SSoftwareServerCompare(
							((ServerProcess) getOriginalObject())
									.getConnectsTo());
					SSoftwareServerCompare rObj = new SSoftwareServerCompare(
							((ServerProcess) obj.getOriginalObject())
									.getConnectsTo());
					if (!lObj.similarObject(rObj))
						notSimilar = true;
				}

				// If either left or right is null, we treat it as not similar.
				else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Attribute Name : portNumber-----Type: int
		logger.debug("attribute name: " + "portNumber");
		if (!notSimilar) {
			try {
				boolean left = ((ServerProcess) getOriginalObject())
						.hasPortNumber();
				boolean right = ((ServerProcess) obj.getOriginalObject())
						.hasPortNumber();

				// This block keeps the chain going only when neither side has a port number. Once
				// the earlier port check has passed, both sides have one, so this block sets
				// notSimilar to true.
				if (!left && !right)
				{
					if (((ServerProcess) getOriginalObject()).getPortNumber() != ((ServerProcess) obj
							.getOriginalObject()).getPortNumber()) {
						notSimilar = true;
					}
					else {
						logger.debug("left="
								+ ((ServerProcess) getOriginalObject())
										.getPortNumber()
								+ "; right="
								+ ((ServerProcess) obj.getOriginalObject())
										.getPortNumber());
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} // if

		// Attribute name
		logger.debug("attribute name: " + "ipAddress");
		if (!notSimilar) {
			// if notSimilar is not true
			try {
				Object left = null;
				Object right = null;

				// get left side value
				if (((ServerProcess) getOriginalObject()).hasIpAddress()) {
					left = ((ServerProcess) getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				// get right side value
				if (((ServerProcess) obj.getOriginalObject()).hasIpAddress()) {
					right = ((ServerProcess) obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {

					IpAddressCompare lObj = new IpAddressCompare(
							((ServerProcess) getOriginalObject())
									.getIpAddress());
					IpAddressCompare rObj = new IpAddressCompare(
							((ServerProcess) obj.getOriginalObject())
									.getIpAddress());
					if (!lObj.similarObject(rObj))
						notSimilar = true;
				}

				// If either left or right is null, we treat it as not similar.
				else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar) {
			return true;
		}

		return false;
	}

	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair that is already recorded returns empty results, which stops recursion through
		// cyclic references.
		if ((refMap.get(this, o)) != null) {
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			// o is not cast, so a pair recorded in refMap gets this result whatever the class
			// of o.
			return (new ObjectCompareResults(getOriginalObject(),
					o.getOriginalObject()));
		}

		// compares attributes inherited from parent class
		ServerProcessCompare obj;
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// Only the inherited attributes are compared; this class adds no attribute of its own to
		// the results.
		ObjectCompareResults results = super.compareObject(o, includeDynamic,
				includeDeep, refMap);

		try {
			obj = (ServerProcessCompare) o;
		} catch (Exception e) {
			return results;
		}

		return results;
	}

	/**
	 * This methods returns true if at least one of the attribute is not null.
	 * This is mainly used by pair so that the user does not get any row that
	 * does not have atleast attribute set
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		ModelObject thisOriginalObject = this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "
				+ (ServerProcess) getOriginalObject());

		return foundNotNullAttr;

	}

}
