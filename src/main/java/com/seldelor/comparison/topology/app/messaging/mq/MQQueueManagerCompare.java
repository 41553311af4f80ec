package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.comparison.topology.sys.OperatingSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares MQ queue manager objects.
 */
public class MQQueueManagerCompare extends AppServerCompare {
	//This is the logger for this class.
	private static Logger logger = LogFactory.getLogger(MQQueueManagerCompare.class);
	//Use this attribute to hold the original object to be compared.
	private MQQueueManager originalObject = null;
	
	/**
	 * Constructor
	 * <BR><BR>Creates an instance of the MQQueueManagerCompare class
	 * @param originalObject This is the MQQueueManager previously collected
	 */
	public MQQueueManagerCompare(MQQueueManager originalObject) {
		super();
		// The object may be null here. equals then returns false, and similarObject logs a failure
		// for each attribute.
		this.originalObject = originalObject;
	}

	/**
	 * Constructor
	 * <BR><BR>Creates an instance of the MQQueueManagerCompare class
	 */
	public MQQueueManagerCompare() {
		// The original object stays null until setOriginalObject is called.
		super();
	}

	/**
	 * The cast throws ClassCastException for a ModelObject that is not an MQQueueManager.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (MQQueueManager)mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * This is the equals method of the MQQueueManager. Two MQQueueManager objects
	 * are considered equal if and only if their guids are equal
	 *
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// Identity depends only on the guid. Two wrappers of different model objects with the
			// same guid are equal.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch(Exception e) {
			return false;
		}
	}

	/**
	 * This is the hash code method of the MQQueueManager. The hashCode of
	 * an object will be the hashCode of the guid of that object
	 *
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch(Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * This is the toString method of the MQQueueManager. The toString of
	 * an object will be the class name and the guid of that object
	 *
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch(Exception e) {
			return super.toString();
		}
	}

	/**
	 * Similarity check.
	 * <BR>
	 * <BR>The attributes are checked in groups; the objects are similar as soon as
	 * <BR>all attributes of one group match on both sides.
	 *
	 */
	public boolean similarObject(ICompare obj) {
		// Returns false for a null argument. Any other argument is cast to MQQueueManager below,
		// and a cast failure is logged per attribute instead of being thrown.
		if(obj == null)
			return false;

		// The guids are read only for logging. A failure here is logged and the comparison
		// continues.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch(Exception e) {
			logger.error(e.toString(),e);
		}

		// Each group below starts by resetting this flag; a group matches only if every attribute
		// in it is present on both sides and agrees, and the first matching group returns true.
		boolean notSimilar = false;

		logger.debug("attribute name: name");
		if(notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if(((MQQueueManager)this.getOriginalObject()).hasName()) {
					left = ((MQQueueManager)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if(((MQQueueManager)obj.getOriginalObject()).hasName()) {
					right = ((MQQueueManager)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// A value that is absent on either side makes the attribute dissimilar, even if it
				// is absent on both.
				if(left != null && right != null) {
					if(left.equals(right) == false) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

			}
			catch(Exception e) {
				// An exception while checking an attribute is logged but leaves the flag
				// unchanged, so a failed check counts as a match for that attribute.
				logger.error(e.toString(),e);
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: installation");
		if(notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if(((MQQueueManager)this.getOriginalObject()).hasInstallation()) {
					left = ((MQQueueManager)this.getOriginalObject()).getInstallation();
					logger.debug("left=" + left);
				}
				if(((MQQueueManager)obj.getOriginalObject()).hasInstallation()) {
					right = ((MQQueueManager)obj.getOriginalObject()).getInstallation();
					logger.debug("right=" + right);
				}
				if(left != null && right != null) {
					// Installations are compared with their own similarity rules, not with equals.
					if(new MQInstallationCompare(((MQQueueManager)this.getOriginalObject()).getInstallation()).similarObject(new MQInstallationCompare(((MQQueueManager)obj.getOriginalObject()).getInstallation())) == false) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

			}
			catch(Exception e) {
				logger.error(e.toString(),e);
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Group 1 is name plus installation. If it matches, the later groups are never evaluated.
		if(notSimilar == false)
			return true;

		// Group 2 is runsOnIPAddress plus name, reached only when group 1 did not match.
		notSimilar = false;
		logger.debug("attribute name: runsOnIPAddress");
		if(notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if(((MQQueueManager)this.getOriginalObject()).hasRunsOnIPAddress()) {
					left = ((MQQueueManager)this.getOriginalObject()).getRunsOnIPAddress();
					logger.debug("left=" + left);
				}
				if(((MQQueueManager)obj.getOriginalObject()).hasRunsOnIPAddress()) {
					right = ((MQQueueManager)obj.getOriginalObject()).getRunsOnIPAddress();
					logger.debug("right=" + right);
				}
				if(left != null && right != null) {
					// IP addresses are matched through IpAddressCompare similarity, not object
					// identity.
					if(new IpAddressCompare(((MQQueueManager)this.getOriginalObject()).getRunsOnIPAddress()).similarObject(new IpAddressCompare(((MQQueueManager)obj.getOriginalObject()).getRunsOnIPAddress())) == false) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

			}
			catch(Exception e) {
				logger.error(e.toString(),e);
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: name");
		if(notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if(((MQQueueManager)this.getOriginalObject()).hasName()) {
					left = ((MQQueueManager)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if(((MQQueueManager)obj.getOriginalObject()).hasName()) {
					right = ((MQQueueManager)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if(left != null && right != null) {
					if(left.equals(right) == false) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

			}
			catch(Exception e) {
				logger.error(e.toString(),e);
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if(notSimilar == false)
			return true;

		// Group 3 is name plus operatingSystem.
		notSimilar = false;
		logger.debug("attribute name: name");
		if(notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if(((MQQueueManager)this.getOriginalObject()).hasName()) {
					left = ((MQQueueManager)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if(((MQQueueManager)obj.getOriginalObject()).hasName()) {
					right = ((MQQueueManager)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if(left != null && right != null) {
					if(left.equals(right) == false) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

			}
			catch(Exception e) {
				logger.error(e.toString(),e);
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: operatingSystem");
		if(notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if(((MQQueueManager)this.getOriginalObject()).hasOperatingSystem()) {
					left = ((MQQueueManager)this.getOriginalObject()).getOperatingSystem();
					logger.debug("left=" + left);
				}
				if(((MQQueueManager)obj.getOriginalObject()).hasOperatingSystem()) {
					right = ((MQQueueManager)obj.getOriginalObject()).getOperatingSystem();
					logger.debug("right=" + right);
				}
				if(left != null && right != null) {
					if(new OperatingSystemCompare(((MQQueueManager)this.getOriginalObject()).getOperatingSystem()).similarObject(new OperatingSystemCompare(((MQQueueManager)obj.getOriginalObject()).getOperatingSystem())) == false) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

			}
			catch(Exception e) {
				logger.error(e.toString(),e);
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if(notSimilar == false)
			return true;

		// Group 4 is keyName plus primarySAP.
		notSimilar = false;
		logger.debug("attribute name: keyName");
		if(notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if(((MQQueueManager)this.getOriginalObject()).hasKeyName()) {
					left = ((MQQueueManager)this.getOriginalObject()).getKeyName();
					logger.debug("left=" + left);
				}
				if(((MQQueueManager)obj.getOriginalObject()).hasKeyName()) {
					right = ((MQQueueManager)obj.getOriginalObject()).getKeyName();
					logger.debug("right=" + right);
				}
				if(left != null && right != null) {
					if(left.equals(right) == false) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

			}
			catch(Exception e) {
				logger.error(e.toString(),e);
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: primarySAP");
		if(notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if(((MQQueueManager)this.getOriginalObject()).hasPrimarySAP()) {
					left = ((MQQueueManager)this.getOriginalObject()).getPrimarySAP();
					logger.debug("left=" + left);
				}
				if(((MQQueueManager)obj.getOriginalObject()).hasPrimarySAP()) {
					right = ((MQQueueManager)obj.getOriginalObject()).getPrimarySAP();
					logger.debug("right=" + right);
				}
				if(left != null && right != null) {
					if(new BindAddressCompare(((MQQueueManager)this.getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((MQQueueManager)obj.getOriginalObject()).getPrimarySAP())) == false) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

			}
			catch(Exception e) {
				logger.error(e.toString(),e);
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if(notSimilar == false)
			return true;

		// Group 5 matches on managedSystemName alone.
		notSimilar = false;
		logger.debug("attribute name: managedSystemName");
		if(notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if(((MQQueueManager)this.getOriginalObject()).hasManagedSystemName()) {
					left = ((MQQueueManager)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if(((MQQueueManager)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((MQQueueManager)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if(left != null && right != null) {
					if(left.equals(right) == false) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

			}
			catch(Exception e) {
				logger.error(e.toString(),e);
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if(notSimilar == false)
			return true;

		// Group 6 matches on openId alone.
		notSimilar = false;
		logger.debug("attribute name: openId");
		if(notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if(((MQQueueManager)this.getOriginalObject()).hasOpenId()) {
					left = ((MQQueueManager)this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if(((MQQueueManager)obj.getOriginalObject()).hasOpenId()) {
					right = ((MQQueueManager)obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if(left != null && right != null) {
					if(left.equals(right) == false) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

			}
			catch(Exception e) {
				logger.error(e.toString(),e);
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if(notSimilar == false)
			return true;

		// Group 7 is ipAddress plus portNumber. Both sides must have a port number set, and the
		// values must be equal.
		notSimilar = false;
		logger.debug("attribute name: ipAddress");
		if(notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if(((MQQueueManager)this.getOriginalObject()).hasIpAddress()) {
					left = ((MQQueueManager)this.getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if(((MQQueueManager)obj.getOriginalObject()).hasIpAddress()) {
					right = ((MQQueueManager)obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if(left != null && right != null) {
					if(new IpAddressCompare(((MQQueueManager)this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((MQQueueManager)obj.getOriginalObject()).getIpAddress())) == false) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

			}
			catch(Exception e) {
				logger.error(e.toString(),e);
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: portNumber");
		if(notSimilar == false) {
			try {
				boolean left = ((MQQueueManager)this.getOriginalObject()).hasPortNumber();
				boolean right = ((MQQueueManager)obj.getOriginalObject()).hasPortNumber();
				if(left && right) {
					// A primitive port number is compared with !=, so 1414 and 1414 match, and a
					// missing value is handled only through the hasPortNumber flags.
					if(((MQQueueManager)this.getOriginalObject()).getPortNumber() != ((MQQueueManager)obj.getOriginalObject()).getPortNumber()) {
						notSimilar = true;
					}
					else {
						logger.debug("left=" + ((MQQueueManager)this.getOriginalObject()).getPortNumber() + "; right=" + ((MQQueueManager)obj.getOriginalObject()).getPortNumber());
					}
				}
				else {
					notSimilar = true;
				}

			}
			catch(Exception e) {
				logger.error(e.toString(),e);
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if(notSimilar == false)
			return true;

		// Group 8 is the final group and returns false if it does not match. It requires that
		// neither side has a port number set, so the unset values returned by getPortNumber are
		// compared. It also requires that connectsTo and ipAddress match.
		notSimilar = false;
		logger.debug("attribute name: portNumber");
		if(notSimilar == false) {
			try {
				boolean left = ((MQQueueManager)this.getOriginalObject()).hasPortNumber();
				boolean right = ((MQQueueManager)obj.getOriginalObject()).hasPortNumber();
				// This is the reverse of group 7. If either side has a port number, this group is
				// not similar.
				if(left == false && right == false) {
					if(((MQQueueManager)this.getOriginalObject()).getPortNumber() != ((MQQueueManager)obj.getOriginalObject()).getPortNumber()) {
						notSimilar = true;
					}
					else {
						logger.debug("left=" + ((MQQueueManager)this.getOriginalObject()).getPortNumber() + "; right=" + ((MQQueueManager)obj.getOriginalObject()).getPortNumber());
					}
				}
				else {
					notSimilar = true;
				}

			}
			catch(Exception e) {
				logger.error(e.toString(),e);
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: connectsTo");
		if(notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if(((MQQueueManager)this.getOriginalObject()).hasConnectsTo()) {
					left = ((MQQueueManager)this.getOriginalObject()).getConnectsTo();
					logger.debug("left=" + left);
				}
				if(((MQQueueManager)obj.getOriginalObject()).hasConnectsTo()) {
					right = ((MQQueueManager)obj.getOriginalObject()).getConnectsTo();
					logger.debug("right=" + right);
				}
				if(left != null && right != null) {
					if(new SSoftwareServerCompare(((MQQueueManager)this.getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((MQQueueManager)obj.getOriginalObject()).getConnectsTo())) == false) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

			}
			catch(Exception e) {
				logger.error(e.toString(),e);
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: ipAddress");
		if(notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if(((MQQueueManager)this.getOriginalObject()).hasIpAddress()) {
					left = ((MQQueueManager)this.getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if(((MQQueueManager)obj.getOriginalObject()).hasIpAddress()) {
					right = ((MQQueueManager)obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if(left != null && right != null) {
					if(new IpAddressCompare(((MQQueueManager)this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((MQQueueManager)obj.getOriginalObject()).getIpAddress())) == false) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}

			}
			catch(Exception e) {
				logger.error(e.toString(),e);
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if(notSimilar == false)
			return true;

		return false;
	}

	/**
	 * Adds a nested result under "SSLKeyRepository" to the results when the repositories differ.
	 * The other parameters are not read here.
	 */
	void compareAttribute_SSLKeyRepository(MQQueueManagerCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if(((MQQueueManager)this.getOriginalObject()).hasSSLKeyRepository()) {
				left = ((MQQueueManager)this.getOriginalObject()).getSSLKeyRepository();
				logger.debug("left=" + left);
			}
			if(((MQQueueManager)obj.getOriginalObject()).hasSSLKeyRepository()) {
				right = ((MQQueueManager)obj.getOriginalObject()).getSSLKeyRepository();
				logger.debug("right=" + right);
			}
			// Nothing is recorded when both sides lack the attribute. A one-sided value is
			// recorded with null for the missing side.
			if(left != null || right != null) {
				if(left == null) {
					results.addNestedResults("SSLKeyRepository",new PrimitiveCompareResults(null,right));
				}
				else if(right == null) {
					results.addNestedResults("SSLKeyRepository",new PrimitiveCompareResults(left,null));
				}
				else if(left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = SSLKeyRepository");
					results.addNestedResults("SSLKeyRepository",new PrimitiveCompareResults(left,right));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}
}
