package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.comparison.topology.sys.OperatingSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal;
import com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo;
import com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool;
import com.seldelor.platform.model.topology.app.messaging.mq.MQChannel;
import com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService;
import com.seldelor.platform.model.topology.app.messaging.mq.MQPageSet;
import com.seldelor.platform.model.topology.app.messaging.mq.MQProcess;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueue;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.app.messaging.mq.MQService;
import com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
				// An exception while checking an attribute is logged and sets the flag, so a
				// failed check counts as a mismatch for that attribute.
				logger.error(e.toString(),e);
				notSimilar = true;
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
				notSimilar = true;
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
				notSimilar = true;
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
				notSimilar = true;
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
				notSimilar = true;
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
				notSimilar = true;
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
				notSimilar = true;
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
				notSimilar = true;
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
				notSimilar = true;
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
				notSimilar = true;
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
				notSimilar = true;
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
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if(notSimilar == false)
			return true;

		// Group 8 is the final group and returns false if it does not match. It requires that
		// both sides have a port number set, and the values returned by getPortNumber are
		// compared. It also requires that connectsTo and ipAddress match.
		notSimilar = false;
		logger.debug("attribute name: portNumber");
		if(notSimilar == false) {
			try {
				boolean left = ((MQQueueManager)this.getOriginalObject()).hasPortNumber();
				boolean right = ((MQQueueManager)obj.getOriginalObject()).hasPortNumber();
				// As in group 7, if either side lacks a port number, this group is
				// not similar.
				if(left && right) {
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
				notSimilar = true;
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
				notSimilar = true;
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
				notSimilar = true;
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

	// Compares two MQ queue managers. compareAttribute_authInfo compares their authInfo arrays,
	// pairing matching entries and reporting the rest as left-only or right-only differences.

	void compareAttribute_authInfo(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, 
	boolean includeDeep, TwoDimensionalMap refMap)	{
		long starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

	    Object[] leftArray = null;
	    Object[] rightArray = null;
	    try
	    {
			// A failure while reading either side is logged and leaves that array null. The
			// comparison then treats that side as empty.
			if (((MQQueueManager)getOriginalObject()).hasAuthInfo())
				leftArray = ((MQQueueManager)getOriginalObject()).getAuthInfo();
			if (((MQQueueManager)obj.getOriginalObject()).hasAuthInfo())
				rightArray = ((MQQueueManager)obj.getOriginalObject()).getAuthInfo();
	    } catch (Exception e) {logger.error(e.toString(), e);}

		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
	
			// When both sides are null or empty, nothing is compared and no authInfo entry is
			// added to results.
			if ((leftArray != null && leftArray.length != 0) ||
			     (rightArray != null && rightArray.length != 0))
			{
				// Only the right side has entries, so every right entry is reported as missing on
				// the left without any pairing.
				if ((leftArray == null || leftArray.length == 0) &&
				     (rightArray != null && rightArray.length != 0))
				{
					for (int i=0; i<rightArray.length; i++)
					{
						compareRight = new MQAuthInfoCompare((MQAuthInfo)rightArray[i]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = authInfo, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if ((rightArray == null || rightArray.length == 0) &&
                     (leftArray != null && leftArray.length != 0))
				{
					for (int i=0; i<leftArray.length; i++)
					{
						compareLeft = new MQAuthInfoCompare((MQAuthInfo)leftArray[i]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = authInfo, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}				
				else
				{
					// Both arrays are non-null and non-empty here, so reading their lengths is
					// safe.
					logger.debug("authInfo(com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare)leftArray lengh="+leftArray.length+
					"; rightArray length="+rightArray.length);
					
					// The arrays are copied into lists so that matched entries can be removed
					// while searching.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					
					// Walks both lists from the end, so removing the current entry never shifts an
					// index that is still to be visited. Each left entry consumes at most one
					// right entry.
					for (int li=leftList.size()-1; li>=0; li--)
					{
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for (int ri=rightList.size()-1; ri>=0; ri--)
						{
							Object right = rightList.get(ri);

							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{
								// Identical objects are dropped from both lists with no nested
								// result, so an exact pair never shows up as a difference.
								// remove(Object) relies on equals and removes the first equal
								// element.
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							logger.trace("(authInfosame object NOT found.");
							
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
							"com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first key of the map is used. If getCompareClassInfo
							// returns an empty map, next() throws, the outer catch ends the whole
							// comparison, and the results gathered so far are still added below.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							
							// The compare class is chosen by name at runtime from the two model
							// interfaces. Both sides use the same class so that similarObject and
							// compareObject compare like with like.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							
							logger.debug("(authInfo leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

							// If the pair is not similar, the next right entry is tried. If no
							// right entry is similar, the left entry falls through to the
							// left-only report below.
							if (!compareLeft.similarObject(compareRight))
								continue; //Next right

							logger.debug("****** calling compareObject for attribute authInfo");							
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							
							// Attribute differences count as a matched pair with differences. An
							// empty result still goes through the class-type checks, because equal
							// shared attributes can hide a subtype that carries extra data.
							if (!r.isEmpty())
								arrayCmp.addNestedResultsMatch(r);
							else
							{
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								
								// These numbers are the compare cases from getCompareClassInfo, as
								// named in the debug text: 1 same type, 2 left is the supertype, 3
								// right is the supertype, 4 siblings, 5 null, 6 unsupported.
								switch (compareCase.intValue())
								{
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight= (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										
										// In case 2 the right object is the subtype. If any of its
										// own attributes are set, the class-type difference is
										// recorded next to the empty attribute result.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));										
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										else
										{
											// Walks up the right object's interfaces toward the
											// left type. At each level it tests a compare class
											// for an intermediate interface that the left type is
											// assignable from.
											Class sClass = rightActualClass;
											
											logger.trace("sClass name: "+sClass.getName());
											
											Class rootCls = Class.forName(leftActualClass.getName());
											
											boolean ctd = true;
											while (ctd)
											{
												Class[] supers = sClass.getInterfaces();
												
												for (int i=0; i<supers.length; i++)
												{
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													
													if (supers[i].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different "+
														"object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													
													// sClass moves to each interface in turn, so the
													// next while pass starts from the last interface
													// examined at this level.
													sClass = supers[i];
													
													if (!rootCls.isAssignableFrom(sClass))
													{
														// Only after the last interface at this level fails
														// the assignability test is the walk stopped with a
														// warning.
														if (i == (supers.length-1))
														{
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
															rootCls.getName());
															ctd = false;
														}
														else
															continue;
													}		
													else
													{
														rightCompareClassName = 
														CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight= (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}																							
														
													if (diff)
													{
														r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));										
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}																							
												}
											}
										}
										
										break;
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
										// In case 3 the roles are mirrored: the left object is the
										// subtype and is checked for attributes set beyond the
										// right type.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft= (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));										
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										else
										{
											Class sClass = leftActualClass;
											
											logger.trace("sClass name: "+sClass.getName());
											
											Class rootCls = Class.forName(rightActualClass.getName());
											
											boolean ctd = true;
											while (ctd)
											{
												Class[] supers = sClass.getInterfaces();
												
												for (int i=0; i<supers.length; i++)
												{
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													
													if (supers[i].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different "+
														"object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													
													sClass = supers[i];
													
													if (!rootCls.isAssignableFrom(sClass))
													{
														if (i == (supers.length-1))
														{
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
															rootCls.getName());
															ctd = false;
														}
														else
															continue;
													}		
													else
													{
														leftCompareClassName = 
														CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft= (ICompare) Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}																							
														
													if (diff)
													{
														r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));										
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}																							
												}
											}
										}
										
										break;
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										
										// Sibling types are checked from both sides. A class-type
										// difference is reported as soon as either object has
										// non-null attributes under its own compare class.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft= (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));										
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight= (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));										
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										else
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling "+
											"object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");									
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to "+
										"check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+
										"; right:"+rightActualClass.getName()+")");
										break;
									default:
										break;
								}
							}
							// Once a similar pair is found, both entries leave the lists whatever
							// the outcome of the class checks, so neither is later reported as
							// one-sided.
							logger.debug( "(authInfosimilar object found.  shrinking list.");
							logger.debug( "removing left: "+left);
							leftList.remove(left);
							logger.debug( "removing right: "+right);
							rightList.remove(right);
							
							matchFound = true;
							break;
						}
						// A left entry with no identical or similar right entry is reported as
						// present only on the left.
						if (!matchFound)
						{
							compareLeft = new MQAuthInfoCompare((MQAuthInfo)left);
							logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = authInfo, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug( "(authInfo) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					
					// Whatever remains in rightList had no partner on the left and is reported as
					// right-only.
					for (int ri=rightList.size()-1; ri>=0; ri--)
					{
						compareRight = new MQAuthInfoCompare((MQAuthInfo)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = authInfo, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		}	
		catch (Exception e) {logger.error(e.toString(), e);}
		
		// An empty result adds no authInfo key, so a caller sees the key only when at least one
		// difference was found.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("authInfo", arrayCmp);
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for authInfo(com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare) exec time: "+(endtime-starttime));
	}

	/*
	 * Compares queue managers. This class adds a per-attribute comparison for the broker list of two
	 * MQQueueManager objects.
	 */

    /**
     * Compares the broker attribute: pairs brokers from both queue managers,
     * compares matched pairs and records the unmatched ones.
     *
     * @param obj - a MQQueueManagerCompare
     * @param results - a ObjectCompareResults
     * @param refMap - a TwoDimensionalMap
     */
    void compareAttribute_broker(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // The start time is only used for the execution-time debug line at the end.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // If reading either side fails, that side stays null and is treated below as having no
        // brokers; the error is only logged.
        try
        {
            if (((MQQueueManager)getOriginalObject()).hasBroker()) leftArray = ((MQQueueManager)getOriginalObject()).getBroker();
            if(((MQQueueManager)obj.getOriginalObject()).hasBroker()) rightArray = ((MQQueueManager)obj.getOriginalObject()).getBroker();
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Nothing is recorded when both sides are null or empty, and "broker" is then never
            // added to results.
            if (leftArray != null && leftArray.length != 0 || rightArray != null && rightArray.length != 0)
            {
                // This nesting routes to three paths. Both sides non-empty goes to pairing, only
                // left non-empty goes to the left-only loop, and only right non-empty goes to the
                // right-only loop.
                if (leftArray != null && leftArray.length != 0 || rightArray == null || rightArray.length == 0)
                {
                    if (rightArray != null && rightArray.length != 0 || leftArray == null || leftArray.length == 0)
                    {
                        // Both arrays are non-null and non-empty here, because the two conditions
                        // above exclude every other combination. Reading length is therefore safe.
                        logger.debug("broker(com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                        // Pairing works on list copies so matched elements can be removed.
                        // Whatever remains afterwards is reported as one-sided.
                        List leftList = CompareUtil.array2List(leftArray);
                        List rightList = CompareUtil.array2List(rightArray);
                        // Iterating from the end lets the current element be removed without
                        // shifting the indexes still to be visited. Each left element is paired
                        // with at most one right element, and the scan stops at the first hit.
                        for (int li = leftList.size() - 1; li >= 0; li--)
                        {
                            boolean matchFound = false;
                            Object left = leftList.get(li);
                            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                            for (int ri = rightList.size() - 1; ri >= 0; ri--)
                            {
                                Object right = rightList.get(ri);
                                // Identical objects are removed silently, so no result is recorded
                                // for them.
                                boolean match = CompareUtil.isSameObject((ModelObject)left, (ModelObject)right);
                                if (match)
                                {
                                    leftList.remove(left);
                                    rightList.remove(right);
                                    matchFound = true;
                                    break;
                                }
                                else
                                {
                                    logger.trace("(brokersame object NOT found.");
                                    //00. determine model class info
                                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                    // The map's first key is taken as the compare case (1 to 6,
                                    // per the switch below), and its value is the compare class
                                    // name used for both sides. This applies even when the actual
                                    // classes differ.
                                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBBroker");
                                    Set keys = compareClassInfo.keySet();
                                    Iterator iter = keys.iterator();
                                    //01. compare case and the compare class to use for it
                                    Integer compareCase = (Integer)iter.next();
                                    String compareClassName = compareClassInfo.get(compareCase);
                                    logger.debug("compareClassName=" + compareClassName + "; case="+compareCase);
                                    // Both wrappers are created by reflection from the same class
                                    // name, so the similarity test and the comparison use the same
                                    // rules on each side.
                                    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    //02. now we have the same class objects
                                    logger.debug("(broker leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                                    // A right element that is neither the same nor similar is
                                    // skipped. Its wrappers are rebuilt on each pass of this inner
                                    // loop.
                                    boolean similar = compareLeft.similarObject(compareRight);
                                    if (similar)
                                    {
                                        logger.debug("****** calling compareObject for attribute broker");
                                        // Any non-empty result counts as a matched pair with
                                        // differences, and the class handling below is skipped.
                                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                        if (!r.isEmpty())
                                        {
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else
                                        {
                                            // 03. class handling
                                            boolean diff = false;
                                            String leftCompareClassName = null;
                                            String rightCompareClassName = null;
                                            // Only the first case that finds such attributes
                                            // records an "Object Class Type" entry (left class
                                            // name, right class name). Otherwise the pair is
                                            // dropped without a result.
                                            switch (compareCase.intValue())
                                            {
                                                case 1: //COMPARE_SAME_CLASS_TYPE:
                                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                    break;

                                                // Left is the super type. The right object is first
                                                // checked with its own compare class. If that finds
                                                // no non-null attributes, the right class's
                                                // interfaces are walked toward the left type.
                                                case 2: //COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                    //getting right compare class name for handling any potential subclass
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff)
                                                    {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    }
                                                    Class sClass = rightActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(leftActualClass.getName());
                                                    boolean ctd = true;
                                                    // The walk continues through the last interface
                                                    // visited, and it ends when a difference is recorded
                                                    // or when no interface of the current level is
                                                    // assignable to the root type.
                                                    while (ctd)
                                                    {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i = 0; i < supers.length; i++)
                                                        {
                                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                            if (supers[i].getName().equals(rootCls.getName()))
                                                            {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                ctd = false;
                                                                break;
                                                            }
                                                            sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass))
                                                            {
                                                                if (i == (supers.length - 1))
                                                                {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }
                                                            else
                                                            {
                                                                //getting right compare class name for handling any potential subclass
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                compareRight.setOriginalObject((ModelObject)right);
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            if (diff)
                                                            {
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    break;

                                                // This mirrors case 2 with the roles swapped, so it
                                                // is the left object whose extra attributes are
                                                // checked.
                                                case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                    //getting left compare class name for handling any potential subclass
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff)
                                                    {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    }
                                                    sClass = leftActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    rootCls = Class.forName(rightActualClass.getName());
                                                    ctd = true;
                                                    while (ctd)
                                                    {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i = 0; i < supers.length; i++)
                                                        {
                                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                            if (supers[i].getName().equals(rootCls.getName()))
                                                            {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                ctd = false;
                                                                break;
                                                            }
                                                            sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass))
                                                            {
                                                                if (i == (supers.length - 1))
                                                                {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }
                                                            else
                                                            {
                                                                //getting right compare class name for handling any potential subclass
                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                compareLeft.setOriginalObject((ModelObject)left);
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            if (diff)
                                                            {
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    break;

                                                // For sibling types, each side is checked with its
                                                // own compare class, left first. The first side with
                                                // non-null attributes records the class difference.
                                                case 4: //COMPARE_SIBLING_CLASS_TYPE:
                                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                    //whether leftClass has extended attr
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff == true)
                                                    {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    }
                                                    //whether rightClass has extended attr
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff)
                                                    {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    }
                                                    //something must be wrong, as the two sibling objects matched in previous parent
                                                    // comparison but now they cannot match with sibling class
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    break;

                                                case 5: //COMPARE_NULL_CLASS_TYPE:
                                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                    break;

                                                case 6: //COMPARE_NOT_SUPPORTED_CLASS_TYPE:
                                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    break;
                                            }
                                        }
                                        // A similar pair is removed from both lists whether or not
                                        // a result was recorded, so neither side appears again as
                                        // missing.
                                        logger.debug("(brokersimilar object found.  shrinking list.");
                                        logger.debug("removing left: " + left);
                                        leftList.remove(left);
                                        logger.debug("removing right: " + right);
                                        rightList.remove(right);
                                        matchFound = true;
                                        break;
                                    } // end similar
                                }  //end if() same object
                            } //end loop over right list
                            // No same or similar right element was found, so the left broker is
                            // reported as present on the left only. A cast to MBBroker is assumed
                            // here.
                            if (!matchFound)
                            {
                                // no match found in rightArray
                                compareLeft = new MBBrokerCompare((MBBroker)left);
                                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = broker, right missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                            }
                        }    //end loop over left list

                        // whatever is left in the rightList is on the right side only
                        logger.debug("(broker) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                        // Right elements that were never paired are reported as present on the
                        // right only. A ClassCastException from the cast would end this loop, and
                        // the outer catch only logs it.
                        for (int ri = rightList.size() - 1; ri >= 0; ri--)
                        {
                            compareRight = new MBBrokerCompare((MBBroker)rightList.get(ri));
                            logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = broker, left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                        }
                    }
                    else	// only the left has value
                    {
                        // Left-only path. Every broker is reported as missing on the right, with
                        // no pairing.
                        for (int li = 0; li < leftArray.length; li++)
                        {
                            compareLeft = new MBBrokerCompare((MBBroker)leftArray[li]);
                            logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = broker, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                }
                else	// only the right has value
                {
                    // Right-only path. Every broker is reported as missing on the left.
                    for (int ri = 0; ri < rightArray.length; ri++)
                    {
                        compareRight = new MBBrokerCompare((MBBroker)rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = broker, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any failure aborts the rest of the comparison. Results gathered up to that point are
            // still added below.
            logger.error(e.toString(), e);
        }
        // An empty array result is not added, so callers see "broker" only when a difference
        // exists.
        if (!arrayCmp.isEmpty()) results.addNestedResults("broker", arrayCmp);
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for broker(com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare) exec time: " + (endtime - starttime));
    }

	void compareAttribute_bufferPool(
				MQQueueManagerCompare obj, 
				ObjectCompareResults results, 
					boolean includeDynamic, 
					boolean includeDeep, 
					TwoDimensionalMap refMap)
	{
		
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		Object leftArray[] = null;
		Object rightArray[] = null;
		
		// A failure while reading either side is logged and that side stays null. It is then
		// treated as having no buffer pools instead of ending the comparison.
		try {
			if (((MQQueueManager)this.getOriginalObject()).hasBufferPool()) {
				leftArray = ((MQQueueManager)this.getOriginalObject()).getBufferPool();
			}
			if (((MQQueueManager)obj.getOriginalObject()).hasBufferPool()) {
				rightArray = ((MQQueueManager)obj.getOriginalObject()).getBufferPool();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Any failure, such as an unknown compare class name or a cast to MQBufferPool, is logged
		// and stops the comparison. Results gathered up to that point are still attached below.
		try {
			
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// Null and empty arrays are treated the same. When both sides are empty, nothing is
			// added and the bufferPool key stays out of results.
			if (	(leftArray != null && leftArray.length!=0) ||
					(rightArray != null && rightArray.length!=0) )
			{
				// Only one side has pools, so every element goes straight into the one-sided
				// results without any matching.
				if (	(leftArray == null || leftArray.length==0) && 
						(rightArray != null && rightArray.length!=0)    
					)
				{
					
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new MQBufferPoolCompare((MQBufferPool)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = bufferPool, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject() ));
					}
				}
				else if ((rightArray == null || rightArray.length==0) && 
						  (leftArray != null && leftArray.length!=0)    
						)
				{
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new MQBufferPoolCompare((MQBufferPool)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = bufferPool, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null ));
					}
				}
				else {
					
					logger.debug("bufferPool(com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);					
					
					boolean matchFound = false;
					Class leftActualClass = null;
					Class rightActualClass = null;
				
					// Both loops run from the end of the list down, so removing the matched
					// element does not shift an index still to be visited. Each left element
					// consumes at most one right element.
					for (int li = leftList.size()-1; li >= 0 ; li--) {
						matchFound = false;
						
						Object left = leftList.get(li);
						leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for (int ri = rightList.size()-1; ri >= 0 ; ri--) {
							Object right = rightList.get(ri);
							
							//search for the same matched object first
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								//remove the objects from the lists and break
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							logger.trace("(bufferPool" + "same object NOT found.");
							
							rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							//look up how the two class types relate and which compare class to use
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool");
							Set keys = compareClassInfo.keySet();
							Iterator iter=keys.iterator();
							
							// Only the first key of the returned map is read, so the map is
							// expected to hold one case-to-class entry for the pair.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							
							logger.debug("(bufferPool " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							
							// Objects that are not similar are not a mismatch yet. The inner loop
							// moves on, and a left object with no similar right object is reported
							// as right missing after the loop.
							if (!compareLeft.similarObject(compareRight)) {
								//not similar, continue for next list
								continue;
							}
							
							ObjectCompareResults r;
							
							//similar objects, compare their contents
							logger.debug("****** calling compareObject for attribute bufferPool");
							r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap );
							
							if (!r.isEmpty()) {
								//found contents
								arrayCmp.addNestedResultsMatch(r);
							}
							else {
								
								//the compared contents are equal; based on the compareCase,
								//check whether the differing class types carry further content
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								
								switch (compareCase.intValue()) {
								
								case 1: {
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								}								
								
								case 2: {
									//need to compare the nonBuiltIn (subclass) attribute on the right side for content
									//if the right has different content, add the object to results and then add "right class type" content
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										//there are content in the right side, add object and class specific contents
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										//now need to account for deeper nesting class type case
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName()); 
										
										boolean ctd = true;
										// Walks up the right object's interfaces one level per
										// pass. It stops on a found difference, on reaching the
										// left root type, or when no interface at a level is
										// assignable to the root.
										while (ctd) {
											Class supers[] = sClass.getInterfaces(); 
											for (int i=0; i<supers.length; i++) {
												//walk up the interface hierarchy towards the root class type
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													//we are at the root level, this is UNEXPECTED PROBLEM
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
													ctd=false;
													break;
												}
												else {
													
													// sClass is replaced even when this interface is not
													// assignable to the root, so the next pass climbs
													// from whichever interface was visited last.
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass)) {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}
													else {
														// A warning is logged and the walk ends only when
														// the last interface at this level is not
														// assignable. An earlier non-assignable interface
														// just moves on to the next one.
														if (i==(supers.length-1)) {
															//we have exhausted the search
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
													}
													//diff = true if they are contents
													if (diff) {
														//there are content in the right side, add object and class specific contents
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd=false;
														break;
													}
												}
											}
										}
									}
									break;
								} //end case						
								case 3: {
									//need to compare the nonBuiltIn (subclass) attribute on the left side for content
									//if the left has different content, add the object to results and then add "left class type" content
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										//there are content in the left side, add object and class specific contents
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										//now need to account for deeper nesting class type case
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName()); 
										
										boolean ctd = true;
										// Same upward walk as the right-subtype case, with the
										// roles swapped. Here the left object is the subtype and
										// the right object's type is the root.
										while (ctd) {
											Class supers[] = sClass.getInterfaces(); 
											for (int i=0; i<supers.length; i++) {
												//walk up the interface hierarchy towards the root class type
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													//we are at the root level, this is UNEXPECTED PROBLEM
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
													ctd=false;
													break;
												}
												else {
													sClass = supers[i];
													
													if (rootCls.isAssignableFrom(sClass)) {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}
													else {
														if (i==(supers.length-1)) {
															//we have exhausted the search
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
													}
													
													if (diff) {
														//there are content in the left side, add object and class specific contents
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd=false;
														break;
													}
												}
											}
										}										
										
									}
									break;
								} //end case							
								// Sibling types have no super/sub order, so each side's own
								// compare class is checked for non-null attributes, left first.
								// The class type is reported once, from whichever side has
								// content.
								case 4: {
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										//there are content in the left side, add object and class specific contents
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											//there are content in the right side, add object and class specific contents
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
										}
									}
									break;
								} //end case								
								case 5: {
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								} //end case								
								case 6: {
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
									break;
								} //end case								
								
								} //end switch
							} // end outer else
							// Reached for both identical-content and differing-content similar
							// pairs. The pair is consumed either way, so a right element is never
							// matched to two left elements.
							logger.debug("(bufferPool" + "similar object found.  shrinking list.");
							//remove the objects from the lists and break
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
							
						}
						if (!matchFound) {
							compareLeft = new MQBufferPoolCompare((MQBufferPool)left);
							logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = bufferPool, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null ));
						}
						
					}
					
					// Any right elements left here were never matched or similar to a left
					// element, so they are reported as left missing.
					logger.debug("(bufferPool" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						compareRight = new MQBufferPoolCompare((MQBufferPool)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = bufferPool, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject() ));
					}	
						
				}
				
			}
			
		}catch (Exception e) {
				logger.error(e.toString(), e);
		}
		
		// An empty ArrayCompareResults is not attached, so results gets a bufferPool entry only
		// when a difference was found.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("bufferPool", arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for bufferPool(com.seldelor.comparison.topology.app.messaging.mq.MQBufferPoolCompare) exec time: " + (endtime-starttime));
		
	}

	 void compareAttribute_channelAutoDefinition(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, 
												boolean includeDeep, TwoDimensionalMap refMap){
		try {
			
			boolean left = ((MQQueueManager)this.getOriginalObject()).hasChannelAutoDefinition();
			boolean right = ((MQQueueManager)obj.getOriginalObject()).hasChannelAutoDefinition();
			
			// The has-flags come first. A value is compared only when both sides have one, and a
			// value present on one side only is reported against null.
			if ( (left || right) ) {
				
				if ( (!left) && (right)) {
					results.addNestedResults("channelAutoDefinition", new PrimitiveCompareResults(null, Boolean.valueOf(((MQQueueManager)obj.getOriginalObject()).getChannelAutoDefinition())));
				}
				else if ((left) && (!right)) {
					results.addNestedResults("channelAutoDefinition", new PrimitiveCompareResults(Boolean.valueOf(((MQQueueManager)this.getOriginalObject()).getChannelAutoDefinition()),null));
				}
				
				else if ( ((MQQueueManager)this.getOriginalObject()).getChannelAutoDefinition() != ((MQQueueManager)obj.getOriginalObject()).getChannelAutoDefinition() 
					) 
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = channelAutoDefinition");
							
					results.addNestedResults("channelAutoDefinition", new PrimitiveCompareResults(
							Boolean.valueOf(((MQQueueManager)this.getOriginalObject()).getChannelAutoDefinition()),
							Boolean.valueOf(((MQQueueManager)obj.getOriginalObject()).getChannelAutoDefinition())
							 ));
				}
			}
			
		}catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/*
	 * Compares two MQQueueManager model objects attribute by attribute, adding one nested result per
	 * differing attribute under the attribute's name.
	 */

	/**
	 * Pairs the channels of both queue managers and records each channel as present only left,
	 * present only right, or matched with differences; nothing is added when every channel matches
	 * exactly.
	 */
	void compareAttribute_channels(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A failure while reading either side is logged and leaves that side null, so it is then
		// treated as having no channels.
		try {
			if (((MQQueueManager)this.getOriginalObject()).hasChannels())
				leftArray = ((MQQueueManager)this.getOriginalObject()).getChannels();
			if (((MQQueueManager)obj.getOriginalObject()).hasChannels())
				rightArray = ((MQQueueManager)obj.getOriginalObject()).getChannels();
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// When both sides are null or empty there is nothing to compare and no result is
			// added.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				if (leftArray == null || leftArray.length == 0) {
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new MQChannelCompare((MQChannel)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = channels, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if (rightArray == null || rightArray.length == 0) {
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new MQChannelCompare((MQChannel)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = channels, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else {
					logger.debug("channels(com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Walks both lists from the end so that removing the matched element never
					// shifts an index still to be visited; each removal is followed by a break out
					// of the inner loop.
					for (int li = (leftList.size() - 1); li >= 0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri = (rightList.size() - 1); ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// An identical pair is removed without calling compareObject, so it
							// contributes no result at all.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								// Removal is by object, which drops the first element equal to it
								// rather than the one at the current index.
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							else {
								logger.trace("(channelssame object NOT found.");
							}
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// determine the class-type relationship
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQChannel");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first key of the returned map is read, so the map is
							// expected to hold exactly one entry; an empty map throws here and the
							// outer catch ends the whole channel comparison, keeping only results
							// gathered so far.
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							// The compare class is created by name, so it needs a public
							// no-argument constructor; left and right get separate instances of
							// the same class.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);						
							logger.debug("(channels leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
							// The first similar right element is taken as the partner of this left
							// element; a dissimilar element is left in the list for later left
							// elements.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute channels");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// A non-empty result means the shared attributes differ, and the
								// pair is recorded as a match with differences.
								if (!r.isEmpty())
									arrayCmp.addNestedResultsMatch(r);
								else {
									// the shared attribute values match; check whether a subclass type carries extra non-null attributes
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										// The case number comes from getCompareClassInfo: 1 same
										// type, 2 left is the supertype, 3 right is the supertype,
										// 4 sibling types, 5 a null side, 6 an unsupported
										// relation.
										switch(compareCase.intValue()){
											case 1:
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											case 2:
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												// A non-null attribute that only the subtype's
												// compare class covers means the two instances
												// differ in type, so the type names are added as an
												// extra difference.
												diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
												if (diff){
													// if subclass of right has attr not-null value(i,e, inconsistent with super class type of left), we should consider same instance but with class type difference.
													// otherwise, same instance since subclass attr are same as superclss's
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													//break out here if already have found the 2rd type; no need to keep looking for more difference......
													break;
												}
			
												// If the subclass of right, same as superclass of left, we check all its super classes until it is assignable to root (left's subclass)
												// if any of the super class is different, we consider same instance but with class type different
												// if it can be assigned to root class and all classes in between are the same as superclass of left, we consider same object
												Class sClass = rightActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												// Climbs the interface hierarchy of the right
												// object's type, checking each interface that is
												// assignable to the left type for non-null
												// attributes, until one differs or no assignable
												// interface remains.
												while(ctd){
													Class[] supers = sClass.getInterfaces();
													for(int i=0; i < supers.length; i++){
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if ((supers[i].getName()).equals(rootCls.getName())){
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														// sClass advances to every interface in turn, so the
														// next pass of the while loop starts from the last
														// interface visited, not necessarily the assignable
														// one.
														sClass = supers[i];
														// Interfaces outside the root type's hierarchy are
														// skipped; the walk stops only when the last
														// interface at this level is also not assignable.
														if (!rootCls.isAssignableFrom(sClass)){
															if (i == supers.length -1){
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd = false;
															}// else continue with the next interface
														}
														else{
															// this interface is the root type or lies between it and the subclass type
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());															
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
														}
														// diff can still hold true from an earlier check,
														// and in that case the type difference is recorded
														// and the walk ends at once.
														if (diff){
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															// break out here if already have found the 2rd type;  no need to keep looking for more difference......
															ctd = false;
															break;
														}
													}		
												}
												// Reached with diff false, meaning no subtype
												// attribute set the pair apart, so only the empty
												// result stands and nothing is added.
												break;
											case 3:
												// Mirror of case 2 with the roles swapped, starting
												// from the left object's type.
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);											
												if (diff){											
													// if subclass of left has attr not-null value(i,e, inconsistent with super class type of right), we should consider same instance but with class type difference.												
													// otherwise, same instance since subclass attr are same as superclss's
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													//break out here if already have found the 2rd type; no need to keep looking for more difference......
													break;
												}													

												// If the subclass of left, same as superclass of right, we check all its super classes until it is assignable to root (right's subclass)
												// if any of the super class is different, we consider same instance but with class type different
												// if it can be assigned to root class and all classes in between are the same as superclass of right, we consider same object

												sClass = leftActualClass;
												logger.trace("sClass name: "+sClass.getName());
												rootCls = Class.forName(rightActualClass.getName());
												ctd = true;
												// Same interface walk as case 2, climbing from the
												// left type toward the right type as root.
												while(ctd){
													Class[] supers = sClass.getInterfaces();
													for(int i=0; i < supers.length; i++){
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if ((supers[i].getName()).equals(rootCls.getName())){
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)){
															if (i == supers.length -1){
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd = false;
															}// else continue with the next interface
														}
														else{
															// this interface is the root type or lies between it and the subclass type
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());	
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();																
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
														}
														if (diff){
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															// break out here if already have found the 2rd type;  no need to keep looking for more difference......
															ctd = false;
															break;
														}
													}		
												}
												break;
											case 4:
												// For siblings each side's own compare class is
												// checked; a non-null attribute on either side
												// records the type difference.
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();															
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
												if (diff){												
													// if any subclass of any object (i,e, inconsistent with sibling class type of the corresponding object), we can consider same instance but with different class type.
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													//break out here if already have found the 2rd type;  no need to keep looking for more difference......
													break;
												}													
												// Checked only when the left side showed nothing
												// specific to its own type.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());	
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
												if (diff){												
													// if any subclass of any object (i,e, inconsistent with sibling class type of the corresponding object), we consider same instance but with class type different.
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else{													
													// if all attrs of all revel subclass of objects are the same, sibling class type of the corresponding object is same as the instances
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												}
												break;
											case 5:
												// Null sides are handled before the pairing loop, so
												// this case leads only to a warning.
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case 6:
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												break;
										   default:
											   break;
									    }
								}						
								// Each matched pair leaves both lists so neither element is
								// reported again as missing.
								logger.debug("(channelssimilar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}
						// A left channel with no similar partner is reported as missing on the
						// right.
						if (!matchFound) {
							compareLeft = new MQChannelCompare((MQChannel)left);
							logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = channels, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
						}
					}
					logger.debug("(channels) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Whatever remains on the right after pairing had no similar left partner and
					// is reported as missing on the left.
					for (int ri = (rightList.size() - 1); ri >= 0; ri--) {
						compareRight = new MQChannelCompare((MQChannel)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = channels, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		// An empty array result adds no "channels" entry, so an absent key means the channels
		// match.
		if (!(arrayCmp.isEmpty()))
			results.addNestedResults("channels", arrayCmp);
		long endtime = System.currentTimeMillis();
		// The elapsed time covers reading, pairing and comparing; for example 1500 and 1620
		// milliseconds give 120.
		logger.debug("array comparison for channels(com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare) exec time: "+(endtime-starttime));
	}
	/**
	 * A value counts only when hasClusterWorkloadUseQueue is true, so an absent value and a null
	 * value are treated alike; a value on one side only is reported with null on the other.
	 */
	void compareAttribute_clusterWorkloadUseQueue(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQQueueManager)this.getOriginalObject()).hasClusterWorkloadUseQueue()){
				left = ((MQQueueManager)this.getOriginalObject()).getClusterWorkloadUseQueue();
				logger.debug("left="+left);
			}
			if (((MQQueueManager)obj.getOriginalObject()).hasClusterWorkloadUseQueue()){
				right = ((MQQueueManager)obj.getOriginalObject()).getClusterWorkloadUseQueue();
				logger.debug("right="+right);
			}
			// Both absent means no difference and no entry.
			if(left != null || right != null){
				if (left == null)
					results.addNestedResults("clusterWorkloadUseQueue", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("clusterWorkloadUseQueue", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = clusterWorkloadUseQueue");
					results.addNestedResults("clusterWorkloadUseQueue", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same has-guarded null and equals handling as clusterWorkloadUseQueue, reported under
	 * "dataPath".
	 */
	void compareAttribute_dataPath(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQQueueManager)this.getOriginalObject()).hasDataPath()){
				left = ((MQQueueManager)this.getOriginalObject()).getDataPath();
				logger.debug("left="+left);
			}
			if (((MQQueueManager)obj.getOriginalObject()).hasDataPath()){
				right = ((MQQueueManager)obj.getOriginalObject()).getDataPath();
				logger.debug("right="+right);
			}
			if(left != null || right != null){
				if (left == null)
					results.addNestedResults("dataPath", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("dataPath", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = dataPath");
					results.addNestedResults("dataPath", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Same has-guarded null and equals handling, reported under "deadLetterQueue".
	 */
	void compareAttribute_deadLetterQueue(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MQQueueManager)this.getOriginalObject()).hasDeadLetterQueue()){
				left = ((MQQueueManager)this.getOriginalObject()).getDeadLetterQueue();
				logger.debug("left="+left);
			}
			if (((MQQueueManager)obj.getOriginalObject()).hasDeadLetterQueue()){
				right = ((MQQueueManager)obj.getOriginalObject()).getDeadLetterQueue();
				logger.debug("right="+right);
			}
			if(left != null || right != null){
				if (left == null)
					results.addNestedResults("deadLetterQueue", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("deadLetterQueue", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = deadLetterQueue");
					results.addNestedResults("deadLetterQueue", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}
	/**
	 * The flag exists only when hasDefautlQueue is true; a flag on one side only is reported
	 * against null, and the primitive values are boxed for the result.
	 */
	void compareAttribute_defautlQueue(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left =  ((MQQueueManager)this.getOriginalObject()).hasDefautlQueue();
			boolean right =  ((MQQueueManager)obj.getOriginalObject()).hasDefautlQueue();
			if (left||right){
				if(!left && right)
					results.addNestedResults("defautlQueue", new PrimitiveCompareResults(null, Boolean.valueOf(((MQQueueManager)obj.getOriginalObject()).getDefautlQueue())));
				else if (left && !right)
					results.addNestedResults("defautlQueue", new PrimitiveCompareResults(Boolean.valueOf(((MQQueueManager)this.getOriginalObject()).getDefautlQueue()), null));
				else if (((MQQueueManager)this.getOriginalObject()).getDefautlQueue() != ((MQQueueManager)obj.getOriginalObject()).getDefautlQueue()){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = defautlQueue");
					results.addNestedResults("defautlQueue", new PrimitiveCompareResults(Boolean.valueOf(((MQQueueManager)this.getOriginalObject()).getDefautlQueue()), Boolean.valueOf(((MQQueueManager)obj.getOriginalObject()).getDefautlQueue())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/*
	 * Compares the attributes of two MQQueueManager model objects. Each compareAttribute_ method adds
	 * a nested result under the attribute name only when the two sides differ.
	 */

	/**
	 * compare exitLocal(array) attribute
	 */
	void compareAttribute_exitLocal(final MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Compares the exitLocal arrays element by element. Elements are paired up, and unpaired
		// ones are reported as present on only one side. A start time is taken here so the elapsed
		// time can be logged at the end.
		long starttime = System.currentTimeMillis();
		
		final ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			// The has-check comes before each get. If either read throws, the error is logged and
			// that side stays null, so it is treated as an empty array.
			if (((MQQueueManager)getOriginalObject()).hasExitLocal()) {
				leftArray = ((MQQueueManager)getOriginalObject()).getExitLocal();
			}
			if (((MQQueueManager)obj.getOriginalObject()).hasExitLocal()) {
				rightArray = ((MQQueueManager)obj.getOriginalObject()).getExitLocal();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// When both arrays are null or empty, nothing is recorded and no exitLocal entry is
			// added.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				// If only the right side has elements, every one of them is reported as right-only
				// with a null left.
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					for (int ri=0; ri<rightArray.length; ri++) {
						compareRight = new MQApiExitLocalCompare((MQApiExitLocal)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = exitLocal, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
					for (int li=0; li<leftArray.length; li++) {
						compareLeft = new MQApiExitLocalCompare((MQApiExitLocal)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = exitLocal, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					// Both arrays are non-empty from here on.
					logger.debug("exitLocal(" + MQQueueManagerCompare.class.getName() + ")" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					
			        // The arrays are copied into lists so that paired elements can be removed.
			        // Whatever is left over at the end is one-sided.
			        List leftList = CompareUtil.array2List(leftArray);
			        List rightList = CompareUtil.array2List(rightArray);
			        
			        //iterate thru the array for exit local until all left objects are found a match on the right side
					for(int li=leftList.size()-1; li>=0; --li) {
						// The outer loop runs from the end of the list. Removing the current left
						// element therefore never shifts an index that has not been visited yet.
						boolean matchFound=false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						//iterate thru the array for exit local until all right objects are found a match on the left side
						for(int ri=rightList.size()-1; ri>=0; --ri) {
							Object right = rightList.get(ri);
							
							//check if we could find same object, which has same properties, if so, ignore the diff and remove the object
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound=true;
								break;
							} else {
								logger.trace("(exitLocalsame object NOT found.");
							}
							
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// Only the first key of the returned map is used. It is the compare
							// case (1 to 6), and its value is the name of the comparator class to
							// use.
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal");
							Set keys = compareClassInfo.keySet();
				            Iterator iter = keys.iterator();
				            Integer compareCase = (Integer)iter.next();
				            String compareClassName = compareClassInfo.get(compareCase);
				            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// Comparators are created by class name. If the class cannot be found
							// or created, the exception is caught by the outer handler. That skips
							// all remaining elements but keeps the results added so far.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							
							//check if there is change if object identifier
							logger.debug("(exitLocal leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// A pair that is not similar is not a match. The left element is then
							// tried against the next right element.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							}
							logger.debug("****** calling compareObject for attribute exitLocal");
							// A similar pair with differing attribute values is recorded as a
							// match result holding its differences.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								//check due to subclass type relns 
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// When the values are equal but the classes differ, the class
								// relationship decides whether the subclass side carries extra
								// non-null attributes. If it does, the pair is reported with an
								// "Object Class Type" entry.
								switch (compareCase) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										 
										//
										// Do nothing for the left which is super class, since right is the subclass
										//
										
										//check subclass attr for right
										rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										// A right subclass with any non-null attribute counts as a
										// difference, even though the compared values were equal.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
										// walk up the interfaces of the right class, checking the attributes
										// of each one that is assignable to the left class
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										// This walks up the right class's interfaces one level per
										// pass. The walk stops once a difference is found, or once
										// no interface on the current level is assignable to the
										// left class.
										while(ctd) {
										  Class supers[] = sClass.getInterfaces();
										  for ( int i=0; i<supers.length; i++ ) {
										      logger.trace("supers[" + i + "] name: " + supers[i].getName());
										      if ( supers[i].getName().equals(rootCls.getName()) ) {
										    	  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										    	  ctd = false;
										    	  break;
										      }
										      sClass = supers[i];
										      if(rootCls.isAssignableFrom(sClass)) {
												rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										      } else if ( i == supers.length-1) {
										          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										    	  ctd = false;
										      }
											  if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
										    	  ctd = false;
												break;
											  }
										  }
										}
										
										break;
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
										//check subclass attr for left
										leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										// This is the mirror of case 2. The left side is the
										// subclass, so its extra attributes are checked.
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
										// walk up the interfaces of the left class, checking the attributes
										// of each one that is assignable to the right class
										sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										rootCls = Class.forName(rightActualClass.getName());
										ctd = true;
										while(ctd) {
										  Class supers[] = sClass.getInterfaces();
										  for ( int i=0; i<supers.length; i++ ) {
										      logger.trace("supers[" + i + "] name: " + supers[i].getName());
										      if ( supers[i].getName().equals(rootCls.getName()) ) {
										    	  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										    	  ctd = false;
										    	  break;
										      }
										      sClass = supers[i];
										      if(rootCls.isAssignableFrom(sClass)) {
												leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										      } else if ( i == supers.length-1) {
										          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										    	  ctd = false;
										      }
											  if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
										    	  ctd = false;
												break;
											  }
										  }
										}
										
										break;
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										//check each subclass attr
										leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										// For sibling classes, the left side's non-null attributes
										// are checked first. The right side is checked only when
										// the left side has none.
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
								}
							}
							
							logger.debug("(exitLocal" + "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// A similar pair is removed whether or not a difference was recorded.
							// This way each right element is paired with at most one left element.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound=true;
							break;
						}
						
						//could not find matching object - exist in left only
						if (!matchFound) {
							compareLeft = new MQApiExitLocalCompare((MQApiExitLocal)left);
							logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = exitLocal, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					
					logger.debug("(exitLocal) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					//the remaining right object must exists in right only
					for(int ri=rightList.size()-1; ri>=0; --ri) {
						compareRight = new MQApiExitLocalCompare((MQApiExitLocal)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = exitLocal, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// An empty array comparison adds no exitLocal entry to the results.
		if (!arrayCmp.isEmpty()) results.addNestedResults("exitLocal", arrayCmp);
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for exitLocal(" + MQApiExitLocalCompare.class.getName() + ")" + " exec time: " + (endtime-starttime)); 
	}
	
	/**
	 * Compares exitsDefaultPath. A value present on only one side is reported with null for the
	 * other side. When both are present, they are compared with equals, and nothing is recorded
	 * when they match. Exceptions are logged and leave the results unchanged.
	 */
	void compareAttribute_exitsDefaultPath(final MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((MQQueueManager)getOriginalObject()).hasExitsDefaultPath()) {
				left = ((MQQueueManager)getOriginalObject()).getExitsDefaultPath();
				logger.debug("left=" + left);
			}

			if (((MQQueueManager)obj.getOriginalObject()).hasExitsDefaultPath()) {
				right = ((MQQueueManager)obj.getOriginalObject()).getExitsDefaultPath();
				logger.debug("right=" + right);
			}
			
			if ((left != null || right != null)){
				if (left == null) {
					results.addNestedResults("exitsDefaultPath", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("exitsDefaultPath", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {					
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = exitsDefaultPath");
					results.addNestedResults("exitsDefaultPath", new PrimitiveCompareResults(left, right));
				}
				
			} 
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * This is the same rule as exitsDefaultPath, applied to exitsDefaultPath64.
	 */
	void compareAttribute_exitsDefaultPath64(final MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((MQQueueManager)getOriginalObject()).hasExitsDefaultPath64()) {
				left = ((MQQueueManager)getOriginalObject()).getExitsDefaultPath64();
				logger.debug("left=" + left);
			}

			if (((MQQueueManager)obj.getOriginalObject()).hasExitsDefaultPath64()) {
				right = ((MQQueueManager)obj.getOriginalObject()).getExitsDefaultPath64();
				logger.debug("right=" + right);
			}
			
			if ((left != null || right != null)){
				if (left == null) {
					results.addNestedResults("exitsDefaultPath64", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("exitsDefaultPath64", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {					
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = exitsDefaultPath64");
					results.addNestedResults("exitsDefaultPath64", new PrimitiveCompareResults(left, right));
				}
				
			} 
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// Compares MQ queue manager model objects.

	// Compares the installation attribute, including class-type checks when the values are otherwise the same.
	void compareAttribute_installation(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// Any exception, including a failed reflective load or a ClassCastException on the casts,
		// is logged and swallowed, so a failure leaves results without an installation entry
		// instead of aborting the wider comparison.
		try {	
			Object left = null;			
			Object right = null;
			
			if (((MQQueueManager) this.getOriginalObject()).hasInstallation() ) {
				left = ((MQQueueManager) this.getOriginalObject()).getInstallation();
				logger.debug( "left=" + left );
			}
		
			if (((MQQueueManager) obj.getOriginalObject()).hasInstallation() ) {
				right = ((MQQueueManager) obj.getOriginalObject()).getInstallation();
				logger.debug( "right=" + right );
			}
	
			// Exactly one side set records a nested result holding just the present value; both
			// null falls through every branch and adds nothing.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = installation");
				results.addNestedResults("installation", new ObjectCompareResults(null, right));
			}
			
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = installation");
				results.addNestedResults("installation", new ObjectCompareResults(left, null));			
			}
			
			else if (left != null || right != null) {
		        // Values judged the same object skip all class-type checks, so no nested result is
		        // recorded for them.
		        if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
		        	// compare class specific

		    		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface( left );
		    		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface( right );
		    		Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation");

		    		Set keys = compareClassInfo.keySet();
		    		Iterator iter = keys.iterator();
		    		// Only the first key is read, so getCompareClassInfo is expected to return a
		    		// single entry mapping the relation case (1 to 6) to the compare class name
		    		// used for both sides.
		    		Integer compareCase = (Integer) iter.next();
		    		String compareClassName = compareClassInfo.get(compareCase);
		    		logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

	           		ICompare compareLeft = (ICompare) Class.forName( compareClassName ).newInstance();
	           		compareLeft.setOriginalObject( (ModelObject) left );
	           		ICompare compareRight = (ICompare) Class.forName( compareClassName ).newInstance();
	           		compareRight.setOriginalObject( (ModelObject) right );
	              
	           		logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	           		
	           		logger.debug("****** calling compareObject for attribute installation");
	           		// A non-empty result is recorded as is; the class-type checks below run only
	           		// when both values compare equal through the shared compare class.
	           		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap); 
					if (!r.isEmpty()) {
						results.addNestedResults("installation", r); 
					}
					else {
						// need to check subclass type attribute if any		
			    		Class sClass;
			    		Class rootCls;
						boolean ctd;
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						Class[] supers;

						// Cases 1 to 6 are the keys of compareClassInfo; the log text of each case
						// names the relation it handles.
						switch(compareCase){
				        case 1:  
				        	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				            break; 
				        //
				        case 2:
				        	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    						// The right value is re-wrapped in the compare class for its own, more
    						// specific type so that hasNotNullAttr can see attributes the shared
    						// compare class ignores.
    						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	        				compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
        		        	compareRight.setOriginalObject( (ModelObject) right );
        		        	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
        		        	// A non-null attribute beyond the left type counts as a difference, so
        		        	// the empty result r gains an "Object Class Type" entry and is still
        		        	// recorded under installation.
        		        	if (diff) {
        		        		// add object class type difference to the results
        		        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName() ));		        				
	        		        	results.addNestedResults("installation", r);
	        		        	break;
	        		        }			        					
        		        	// step through the class hierarchy
        		        	// super = right class type
	        				sClass = rightActualClass;
        		        	logger.trace("sClass name: " + sClass.getName());
        		        	//root level = left class type
        		        	rootCls = Class.forName(leftActualClass.getName());
	        				ctd = true;
	        			    // Walks up from the right type's interfaces toward the left type; the
	        			    // loop stops when a direct super interface equals the root, when a
	        			    // level has a difference, or when no interface on a level is
	        			    // assignable to the root.
	        			    while (ctd) {
	        			    	// get the direct super interfaces of sClass
	        					supers = sClass.getInterfaces();
	        					for (int i = 0; i < supers.length; i++) {
	        						logger.trace("supers[" + i + "] name: " + supers[i].getName());
	        						// Reaching the root itself with no difference found means
	        						// equal values under different types, which is only logged as
	        						// a warning.
	        						if (supers[i].getName().equals(rootCls.getName())) {
		        						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +leftActualClass.getName()+ "; right:" + rightActualClass.getName() + ")");
	        							ctd = false;
	        							break;
	        						} else {     			
		        						// set class type for the next level
	        							sClass = supers[i];		        							
	        							// A non-assignable interface is skipped, and only the last
	        							// one on a level ends the walk; sClass has still been set
	        							// to it, so a later iteration would continue from that
	        							// interface.
	        							if (!rootCls.isAssignableFrom(sClass)) {
		        							if (i == (supers.length-1)) {
	        									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	        									ctd = false;	
	        								}
		        						} else {
    					    				// Each intermediate type is checked with its own
    					    				// compare class, so attributes added at any level
    					    				// between the right type and the root are considered.
    					    				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    		        				        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    		        				        compareRight.setOriginalObject((ModelObject) right);	
    		        				        // check whether contains non-null super type attribute
    		        				        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	        							}	
	        							// diff keeps its last value across iterations, and the
	        							// check sits outside the assignable branch, so a true
	        							// value set earlier on a level still ends the walk.
	        							if (diff) {
	    		        		        	// if diff, add object class type difference to the results, break and return
	        		        		        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName() ));		        				
			        		        	results.addNestedResults("installation", r);
	        								ctd = false;
	        								break;
	        							}
		        					}
	        					} // end for
	        			    }   // end while
		        		    break;
			        	//
				        case 3:
				        	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	        				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	        		        compareLeft.setOriginalObject( (ModelObject) left );
	        		        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	        		        // Unlike case 2, this branch has no break; the else below keeps the
	        		        // hierarchy walk from running after a difference is recorded.
	        		        if (diff) {
    		        	        // if diff, add object class type difference to the results
	        		        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName() ));		        				
	        		        	results.addNestedResults("installation", r);
	        		        }
	        		        else {
		        				// step through the class hierarchy
		        		    	// super = left class type
	        					sClass = leftActualClass;
		        				logger.trace("sClass name: " + sClass.getName());
		        				//root level = right class type
		        				rootCls = Class.forName(rightActualClass.getName());		        				
	        					ctd = true;
	        					// Mirrors the case 2 walk with the roles swapped: it starts from
	        					// the left type and stops at the right type.
	        					while (ctd) {
		        			   		// get the direct super interfaces of sClass
	        						supers = sClass.getInterfaces();
		        					for (int i = 0; i < supers.length; i++) {
		        						logger.trace("supers[" + i + "] name: " + supers[i].getName());
		        						if (supers[i].getName().equals(rootCls.getName())) {
			        						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +leftActualClass.getName()+ "; right:" + rightActualClass.getName() + ")");
	    		        	       			ctd = false;
	        								break;
		        						} else {
	    		        	       			// set class type for the next level
		        							sClass = supers[i];		        							
		        							if (!rootCls.isAssignableFrom(sClass)) {
			        							if (i == (supers.length-1)) {
	        										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	        										ctd = false;	
	        									}
			        						} else {
		    					        		// drill in
	        					    			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	        					    			compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	        				    				compareLeft.setOriginalObject( (ModelObject) left );
	        		        				    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		        							}	
		        							if (diff) {
		    		        		        	// if diff, add object class type difference to the results, break and return
	        		        		        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName() ));		        				
				        		        	results.addNestedResults("installation", r);
		        								ctd = false;
		        								break;
		        							}
		        						}
		        					} // end for
	        			        }   // end while
	        		        }
	        		        break;
				        //
				        case 4:
				        	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	        				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	        				compareLeft.setOriginalObject( (ModelObject) left );
	        				// check left attr
	        		        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	        		        if (diff) {
    		        	        // if diff, add object class type difference to the results, break and return
	        		        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName() ));		        				
	        		        	results.addNestedResults("installation", r);
	        		        	break;
	        		        }
	        		        else     
	        		        {
	        			        // check right attr
	        				    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	        				    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	        				    compareRight.setOriginalObject( (ModelObject) right);
	        		        	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	        		        	if (diff) {
    		        		        // if diff, add object class type difference to the results
	        		        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName() ));		        				
		        		        	results.addNestedResults("installation", r);
		        		        	break;
	        		        	}
	        		        	else {
	        		        		 // siblings class type with null attr
	        		        		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +leftActualClass.getName()+ "; right:" + rightActualClass.getName() + ")");				            		        		 				        		        		
	        		        	}
	        		        }
	        		        break;
				            
				        // Case 5 should not occur, because null values on either side were handled
				        // by the earlier branches.
				        case 5:
				            // null case
				        	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				        	break;
				        case 6:
				        	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +leftActualClass.getName()+ "; right:" + rightActualClass.getName() + ")");
				            break;
				        }	     // end compare class info		
				     }    // end no affirmative outcome 
		        }   // end not same object value on left and right 
		    }  // end installation is not null on both left and right
        } catch (Exception e) {
            logger.error( e.toString(), e );
        }
    }

    /**
     * Compares the listener arrays of this queue manager and obj, recording each pair of matched
     * listeners with differences, plus listeners found on one side only, under "listeners" in
     * results. Any exception is logged rather than thrown, and whatever was gathered before it is
     * still recorded.
     */
    void compareAttribute_listeners(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis ();

        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object [] leftArray = null, rightArray = null;
        try
        {
            // An array is read only when the has-flag is set, so an unset attribute stays null and
            // is treated like an empty array below.
            if (((MQQueueManager)getOriginalObject()).hasListeners())
                leftArray = ((MQQueueManager)getOriginalObject()).getListeners();
            if (((MQQueueManager)obj.getOriginalObject()).hasListeners())
                rightArray = ((MQQueueManager)obj.getOriginalObject()).getListeners();
        }
        catch (Exception e)
        {
            logger.error (e.toString(), e);
        }
        try
        {

            ICompare compareLeft = null;
            ICompare compareRight = null;

            // When both sides are empty or null, nothing is recorded. When only one side has
            // elements, every element on that side is reported as missing on the other, with no
            // pairing attempted.
            if ((leftArray == null || leftArray.length == 0) &&
                (rightArray == null || rightArray.length == 0)) ;
               //do nothing since both have no elements for this array
            else if (leftArray == null || leftArray.length == 0)
            {
                // check right elements
                for (int ri = 0; ri < rightArray.length; ri ++)
                {
                    compareRight = new MQListenerCompare((com.seldelor.platform.model.topology.app.messaging.mq.MQListener)rightArray[ri]);
                    logger.debug ("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = listeners, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if (rightArray == null || rightArray.length == 0)
            {
                // check left elements
                for (int li = 0; li < leftArray.length; li ++)
                {
                    compareLeft = new MQListenerCompare((com.seldelor.platform.model.topology.app.messaging.mq.MQListener)leftArray[li]);
                    logger.debug ("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = listeners, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else
            {
                logger.debug ("listeners(com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // The arrays are copied into lists so that paired elements can be removed.
                // Whatever remains afterwards is what went unmatched.
                java.util.List leftList = CompareUtil.array2List(leftArray);
                java.util.List rightList = CompareUtil.array2List(rightArray);
                // The left list is walked from the end. Removing the current element after a match
                // therefore never shifts an index that is still to be visited.
                int li = leftList.size()-1;
                int ri;
                for ( ; li >= 0; li --)
                {
                    boolean matchFound = false;
                    Object left = (Object) leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    for (ri = rightList.size()-1; ri >= 0; ri --)
                    {
                        Object right = (Object) rightList.get(ri);

                        // An identical object is paired at once and nothing is recorded for it.
                        // The class-based comparison below is only reached for pairs that are not
                        // the same object.
                        if (CompareUtil.isSameObject ((ModelObject)left, (ModelObject)right)) //found same left, remove it from the list
                        {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        else
                            logger.trace ("(listenerssame object NOT found.");

                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                        // The first key of the returned map is the compare case, which is handled
                        // in the switch below. Its value is the name of the compare class used for
                        // both sides. For example, case 1 (same class) uses one compare class for
                        // both objects.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQListener");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = (String) compareClassInfo.get(compareCase);
                        logger.debug ("compareClassName=" + compareClassName + "; case=" + compareCase);
                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);

                        logger.debug ("(listeners leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        // A right element that is not similar is skipped, and the search moves on
                        // to the next candidate. Only the first similar right element is paired
                        // with this left element.
                        if (!compareLeft.similarObject(compareRight))
                            continue;
                        else
                        {
                            logger.debug ("****** calling compareObject for attribute listeners");
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            // Differing attribute values are recorded as a matched pair. Only a
                            // pair with equal values goes on to the class-type check.
                            if (!r.isEmpty())
                                arrayCmp.addNestedResultsMatch(r);
                            else
                            {
                                boolean diff = false;
                                String leftCompareClassName = null, rightCompareClassName = null;

                                // The values are equal; where the class types differ, the subclass
                                // attributes decide whether the objects differ.
                                switch (compareCase)
                                    {
                                        case 1:
                                            //since the same class type, and same object value, there is no difference
                                            logger.debug ("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // The left side is the superclass type. If the right
                                        // object sets any attribute that only its subclass compare
                                        // class knows about, the pair is reported with an "Object
                                        // Class Type" difference.
                                        case 2:
                                            logger.debug ("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            // simple check
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                // find all super classes of right (subclass of left) and check their attributes
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                // This walks up the interfaces of the right type
                                                // toward the left type. At each level, the compare
                                                // class of an interface that the left type is
                                                // assignable from is checked for non-null
                                                // attributes. The walk stops at the first
                                                // difference, or when no interface at a level is
                                                // assignable.
                                                while (ctd)
                                                {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else
                                                            sClass = supers[i];

                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i == (supers.length-1))
                                                            {
                                                                 logger.warning ("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                 ctd = false;
                                                            }
                                                         }
                                                         else
                                                         {
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject) right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                         }

                                                        if (diff)
                                                        {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;

                                        // This mirrors case 2 with the sides swapped. The left
                                        // side is the subtype, so its extra attributes decide the
                                        // difference.
                                        case 3:
                                            logger.debug ("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            // simple check
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                // find all super classes of left (subclass of right) and check their attributes
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                // This walks up the interfaces of the left type
                                                // toward the right type, using the same stopping
                                                // rules as the case 2 walk.
                                                while (ctd)
                                                {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else
                                                            sClass = supers[i];

                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i == (supers.length-1))
                                                            {
                                                                 logger.warning ("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                 ctd = false;
                                                            }
                                                         }
                                                         else
                                                         {
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject) left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                         }

                                                        if (diff)
                                                        {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;

                                        // For siblings, the left side's compare class is tried
                                        // first, then the right side's. Either one reporting a set
                                        // attribute marks a class type difference. If neither
                                        // does, only a warning is logged.
                                        case 4:
                                            logger.debug ("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff)
                                                {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                }
                                                else
                                                    logger.warning ("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            }
                                            break;

                                        case 5:
                                            logger.warning ("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;

                                        case 6:
                                            logger.warning ("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;

                                        default:
                                        //do nothing
                                        break;
                                    }
                                }

                            // Every similar pair is removed from both lists, whatever the switch
                            // decided, so neither element can be reported again as missing.
                            logger.debug ("(listenerssimilar object found.  shrinking list.");

                            logger.debug ("removing left: " + left);
                            leftList.remove(left);
                            logger.debug ("removing right: " + right);
                            rightList.remove(right);

                            matchFound = true;
                            break;
                        }
                    }

                        // This left element had no same or similar right element, so it is
                        // reported as missing on the right.
                        if (!matchFound)
                        {
                            compareLeft = new MQListenerCompare((com.seldelor.platform.model.topology.app.messaging.mq.MQListener)left);
                            logger.debug ("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = listeners, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                    logger.debug ("(listeners) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                    //the remaining right items have no matching left item
                    for (ri = rightList.size()-1; ri >= 0; ri --)
                    {
                        compareRight = new MQListenerCompare((com.seldelor.platform.model.topology.app.messaging.mq.MQListener)rightList.get(ri));
                        logger.debug ("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = listeners, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
        }
        catch (Exception e)
        {
            logger.error (e.toString(), e);
        }

        // The "listeners" entry is added only when at least one difference was found.
        if (!arrayCmp.isEmpty())
            results.addNestedResults("listeners", arrayCmp);

        long endtime = System.currentTimeMillis ();
        logger.debug ("array comparison for listeners(com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare) exec time: " + (endtime-starttime));
    }

    /**
     * Compares logDefaultPath. A value counts as present only when its has-flag is set. An absent
     * side is recorded as null, and two present values are compared with equals.
     */
    void compareAttribute_logDefaultPath(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null, right = null;
            if (((MQQueueManager)getOriginalObject()).hasLogDefaultPath())
            {
                left = ((MQQueueManager)getOriginalObject()).getLogDefaultPath();
                logger.debug ("left=" + left);
            }
            if (((MQQueueManager)obj.getOriginalObject()).hasLogDefaultPath())
            {
                right = ((MQQueueManager)obj.getOriginalObject()).getLogDefaultPath();
                logger.debug ("right=" + right);
            }
            // Both values are absent, so no entry is made. An empty string still counts as present
            // and is compared like any other value.
            if (left == null && right == null) ;
               //do nothing since neither side has a value
            else if (left == null)
            {
                results.addNestedResults("logDefaultPath", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("logDefaultPath", new PrimitiveCompareResults(left, null));
            }
            else
            {
                if (!left.equals(right))
                {
                    logger.debug ("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = logDefaultPath");
                    results.addNestedResults("logDefaultPath", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error (e.toString(), e);
        }
    }

    /**
     * Compares logWriteIntegrity. The int is boxed as an Integer so that an unset side can be
     * shown as null in the result.
     */
    void compareAttribute_logWriteIntegrity(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((MQQueueManager)getOriginalObject()).hasLogWriteIntegrity();
            boolean right = ((MQQueueManager)obj.getOriginalObject()).hasLogWriteIntegrity();
            if(left == false && right == false) ;
               //do nothing since neither side has a value
            else if (left == false && right == true)
            {
                results.addNestedResults("logWriteIntegrity", new PrimitiveCompareResults(null, Integer.valueOf(((MQQueueManager)obj.getOriginalObject()).getLogWriteIntegrity())));
            }
            else if (left == true && right == false)
            {
                results.addNestedResults("logWriteIntegrity", new PrimitiveCompareResults(Integer.valueOf(((MQQueueManager)getOriginalObject()).getLogWriteIntegrity()), null));
            }
            else
            {
                // The raw ints are compared only when both flags are set. A getter value on an
                // unset side is never compared.
                if (((MQQueueManager)getOriginalObject()).getLogWriteIntegrity() != ((MQQueueManager)obj.getOriginalObject()).getLogWriteIntegrity())
                {
                    logger.debug ("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = logWriteIntegrity");
                    results.addNestedResults("logWriteIntegrity", new PrimitiveCompareResults(Integer.valueOf(((MQQueueManager)getOriginalObject()).getLogWriteIntegrity()), Integer.valueOf(((MQQueueManager)obj.getOriginalObject()).getLogWriteIntegrity())));
                }
            }
        }
        catch (Exception e)
        {
            logger.error (e.toString(), e);
        }
    }

    /**
     * Compares maxMessageLength in the same way as logWriteIntegrity, boxing the value as a Long
     * so that an unset side can be recorded as null.
     */
    void compareAttribute_maxMessageLength(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((MQQueueManager)getOriginalObject()).hasMaxMessageLength();
            boolean right = ((MQQueueManager)obj.getOriginalObject()).hasMaxMessageLength();
            if(left == false && right == false) ;
               //do nothing since neither side has a value
            else if (left == false && right == true)
            {
                results.addNestedResults("maxMessageLength", new PrimitiveCompareResults(null, Long.valueOf(((MQQueueManager)obj.getOriginalObject()).getMaxMessageLength())));
            }
            else if (left == true && right == false)
            {
                results.addNestedResults("maxMessageLength", new PrimitiveCompareResults(Long.valueOf(((MQQueueManager)getOriginalObject()).getMaxMessageLength()), null));
            }
            else
            {
                if (((MQQueueManager)getOriginalObject()).getMaxMessageLength() != ((MQQueueManager)obj.getOriginalObject()).getMaxMessageLength())
                {
                    logger.debug ("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = maxMessageLength");
                    results.addNestedResults("maxMessageLength", new PrimitiveCompareResults(Long.valueOf(((MQQueueManager)getOriginalObject()).getMaxMessageLength()), Long.valueOf(((MQQueueManager)obj.getOriginalObject()).getMaxMessageLength())));
                }
            }
        }
        catch (Exception e)
        {
            logger.error (e.toString(), e);
        }
    }

	/*
	 * Comparison of MQQueueManager model objects; this part compares the mqinstallableservice array of
	 * two queue managers and nests any differences under that attribute name.
	 */

	// Matches the mqinstallableservice entries of both queue managers and records the
	// entries missing on either side as well as the differences of matched entries.
	void compareAttribute_mqinstallableservice(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Timing is measured around the whole comparison and is only written to the debug log.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();;
		Object[] objsA1 = null;;
		Object[] objsA2 = null;;
		try {
			// The getter is called only when the has-check passes, so an attribute that is not set
			// leaves the array null, and null is treated the same as an empty array below.
			if (((MQQueueManager)getOriginalObject()).hasMqinstallableservice()) {
				objsA1 = ((MQQueueManager)getOriginalObject()).getMqinstallableservice();
			}
			if (((MQQueueManager)obj.getOriginalObject()).hasMqinstallableservice()) {
				objsA2 = ((MQQueueManager)obj.getOriginalObject()).getMqinstallableservice();
			}
		} catch (Exception e) {
			// If reading either side fails, that array stays null, so every entry on the other
			// side will be reported as missing.
			logger.error(e.toString(), e);
		}
		try {
			ICompare objLeft = null;
			ICompare objRight = null;
	
			// Exactly one side has entries. Every entry of that side is reported as missing on the
			// other side, and no pairing is attempted. When both sides are null or empty, nothing
			// is recorded.
			if (((objsA1 == null || (objsA1 != null && objsA1.length == 0)) && (objsA2 != null && objsA2.length != 0)) ||
				((objsA1 != null && objsA1.length != 0) && (objsA2 == null || (objsA2 != null && objsA2.length == 0)))) {
				if ((objsA1 == null || (objsA1 != null && objsA1.length == 0)) && (objsA2 != null && objsA2.length != 0)) {
					for (int i2=0; i2<objsA2.length; i2++) {
						objRight = new MQInstallableServiceCompare((MQInstallableService)objsA2[i2]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = mqinstallableservice, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, objRight.getOriginalObject()));
					}
				} else if ((objsA1 != null && objsA1.length != 0) && (objsA2 == null || (objsA2 != null && objsA2.length == 0))) {
					for (int i1=0; i1<objsA1.length; i1++) {
						objLeft = new MQInstallableServiceCompare((MQInstallableService)objsA1[i1]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = mqinstallableservice, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(objLeft.getOriginalObject(), null));
					}
				}
			} else if (objsA1 != null && objsA1.length != 0) {
				// both sides have entries
				logger.debug("mqinstallableservice(com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare)" + "leftArray lengh=" + objsA1.length + "; rightArray length=" + objsA2.length);
	
				// The arrays are copied into lists so that paired entries can be removed. Whatever
				// is left afterwards is unmatched.
				List objsA1List = CompareUtil.array2List(objsA1);
				List objsA2List = CompareUtil.array2List(objsA2);
				// Both loops run from the end, so removing the current element does not shift the
				// indexes still to be visited.
				for (int i1=objsA1List.size()-1; i1>=0; i1--) {
					boolean objVerified = false;
					Object objA1 = objsA1List.get(i1);
					Class objA1ActualClass = null;
					objA1ActualClass = InterfaceIntrospector.getModelObjectInterface(objA1);
					for (int i2=objsA2List.size()-1; i2>=0; i2--) {
						Object objA2 = objsA2List.get(i2);
						// Identical objects are consumed as a pair and produce no result.
						if (CompareUtil.isSameObject((ModelObject)objA1, (ModelObject)objA2)) {
							objsA1List.remove(objA1);
							objsA2List.remove(objA2);
							objVerified = true;
							break;
						} else {
							logger.trace("(mqinstallableservicesame object NOT found.");
							Class objA2ActualClass = null;
							objA2ActualClass = InterfaceIntrospector.getModelObjectInterface(objA2);
							Map<Integer, String> m;
							// The map is read for its first entry only. Its key is the
							// class-relation case (1 to 6) that the switch below handles, and its
							// value is the compare class to instantiate for both objects.
							m = CompareUtil.getCompareClassInfo( objA1ActualClass,  objA2ActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService");
							java.util.Set keys = m.keySet();
							java.util.Iterator iter = keys.iterator();
							Integer key = (Integer)iter.next();
							String className = m.get(key);
							logger.debug("compareClassName=" + className + "; case=" + key);
							objLeft = (ICompare)Class.forName(className).newInstance();
							objLeft.setOriginalObject((ModelObject)objA1);
	
							objRight = (ICompare)Class.forName(className).newInstance();
							objRight.setOriginalObject((ModelObject)objA2);
							logger.debug("(mqinstallableservice" + " leftGuid=" + objLeft.toString() + "; rightGuid=" + objRight.toString());
	
							// Only similar objects are paired. A right entry that is not similar
							// is skipped, and the next right entry is tried.
							if (objLeft.similarObject(objRight)) {
								logger.debug("****** calling compareObject for attribute mqinstallableservice");
								ObjectCompareResults objResults;
								objResults = objLeft.compareObject(objRight, includeDynamic, includeDeep, refMap);
								// Attribute differences are recorded directly. With no
								// differences, the class-type relation decides whether the
								// differing subtypes still count as a difference.
								if (!objResults.isEmpty()) {
									arrayCmp.addNestedResultsMatch(objResults);
								} else {
									boolean compareFlag = false;
									switch (key) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											className = CompareUtil.getCompareClassNameGivenClass(objA2ActualClass.getName());
											objRight = (ICompare)Class.forName(className).newInstance();
											objRight.setOriginalObject((ModelObject)objA2);
											// The right object is re-wrapped with the compare
											// class of its own, more specific type, so that
											// attributes the shared super type lacks are checked
											// too.
											compareFlag = objRight.hasNotNullAttr(includeDynamic, includeDeep);
											// Subclass-only attributes are set, so the differing
											// class types are recorded as the difference.
											if (compareFlag) {
												objResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(objA1ActualClass.getName(), objA2ActualClass.getName()));
												arrayCmp.addNestedResultsMatch(objResults);
												break;
											} else {
												// check the super interfaces of the subclass type
												Class sClass = objA2ActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(objA1ActualClass.getName());
												boolean ctd = true;
												// This walks up the interface hierarchy of the
												// subclass side. Each interface assignable to the
												// left type is tried until one reports non-null
												// attributes, or until no interface is assignable.
												while (ctd == true) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " + "(left: " + objA1ActualClass.getName() + "; right:" + objA2ActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass)) {
																className = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																objRight = (ICompare)Class.forName(className).newInstance();
																objRight.setOriginalObject((ModelObject)objA2);
																compareFlag = objRight.hasNotNullAttr(includeDynamic, includeDeep);
															} else if (!rootCls.isAssignableFrom(sClass)) {
																if (i == supers.length - 1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
															}
														}
														if (compareFlag) {
															objResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(objA1ActualClass.getName(), objA2ActualClass.getName()));
															arrayCmp.addNestedResultsMatch(objResults);
															ctd = false;
															break;
														}
													}
												}
											}
											break;
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											className = CompareUtil.getCompareClassNameGivenClass(objA1ActualClass.getName());
											objLeft = (ICompare)Class.forName(className).newInstance();
											objLeft.setOriginalObject((ModelObject)objA1);
											// This mirrors case 2 with the sides swapped: the left
											// object is the subclass and is checked for
											// subclass-only attributes.
											compareFlag = objLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (compareFlag) {
												objResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(objA1ActualClass.getName(), objA2ActualClass.getName()));
												arrayCmp.addNestedResultsMatch(objResults);
												break;
											} else {
												// check the super interfaces of the subclass type
												Class sClass = objA1ActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(objA2ActualClass.getName());
												boolean ctd = true;
												while (ctd == true) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " + "(left: " + objA1ActualClass.getName() + "; right:" + objA2ActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass)) {
																className = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																objLeft = (ICompare)Class.forName(className).newInstance();
																objLeft.setOriginalObject((ModelObject)objA1);
																compareFlag = objLeft.hasNotNullAttr(includeDynamic, includeDeep);
															} else if (!rootCls.isAssignableFrom(sClass)) {
																if (i == supers.length - 1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
															}
														}
														if (compareFlag) {
															objResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(objA1ActualClass.getName(), objA2ActualClass.getName()));
															arrayCmp.addNestedResultsMatch(objResults);
															ctd = false;
															break;
														}
													}
												}
											}
											break;
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// check left first
											className = CompareUtil.getCompareClassNameGivenClass(objA1ActualClass.getName());
											objLeft = (ICompare)Class.forName(className).newInstance();
											objLeft.setOriginalObject((ModelObject)objA1);
											compareFlag = objLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (compareFlag) {
												objResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(objA1ActualClass.getName(), objA2ActualClass.getName()));
												arrayCmp.addNestedResultsMatch(objResults);
												break;
											}
	
											// check right since left value is NULL
											className = CompareUtil.getCompareClassNameGivenClass(objA2ActualClass.getName());
											objRight = (ICompare)Class.forName(className).newInstance();
											objRight.setOriginalObject((ModelObject)objA2);
											compareFlag = objRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (compareFlag) {
												objResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(objA1ActualClass.getName(), objA2ActualClass.getName()));
												arrayCmp.addNestedResultsMatch(objResults);
												break;
											}
	
											// both have NULL value thus no diff.
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " + "(left: " + objA1ActualClass.getName() + "; right:" + objA2ActualClass.getName() + ")");
											break;
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " + "(left: " + objA1ActualClass.getName() + "; right:" + objA2ActualClass.getName() + ")");
											break;
										default:
											break;
									}
								}
	
								// A similar pair is consumed whatever the outcome above, so each
								// left entry is paired with at most one right entry.
								logger.debug("(mqinstallableservicesimilar object found.  shrinking list.");
								logger.debug("removing left: " + objA1);
								objsA1List.remove(objA1);
								logger.debug("removing right: " + objA2);
								objsA2List.remove(objA2);
								objVerified = true;
								break;
							}
						}	
					}
					// No identical or similar right entry was found, so the left entry is reported
					// with the right side missing.
					if (!objVerified) {
						objLeft = new MQInstallableServiceCompare((MQInstallableService)objA1);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = mqinstallableservice, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(objLeft.getOriginalObject(), null));
					}
				}
	
				logger.debug("(mqinstallableservice)" + " leftList lengh=" + objsA1List.size() + "; rightList length=" + objsA2List.size());
				// Right entries still in the list matched no left entry and are reported with the
				// left side missing.
				for (int i2=objsA2List.size()-1; i2>=0; i2--) {
					objRight = new MQInstallableServiceCompare((MQInstallableService)objsA2List.get(i2));
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = mqinstallableservice, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, objRight.getOriginalObject()));
				}
	
			}
		} catch (Exception e) {
			// An exception stops the pairing, but results already collected in arrayCmp are still
			// attached below.
			logger.error(e.toString(), e);
		}
	
		// The attribute is added to the results only when at least one difference was found, so
		// equal arrays leave no trace.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("mqinstallableservice", arrayCmp);
		}
	
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for mqinstallableservice(com.seldelor.comparison.topology.app.messaging.mq.MQInstallableServiceCompare" +
			") exec time: " + (endtime - starttime) );
	
	}

void compareAttribute_nameList(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	long starttime = System.currentTimeMillis();
	
	ArrayCompareResults arrayCmp = new ArrayCompareResults();

	Object[] leftArray = null;
	Object[] rightArray = null;

	try {
		// hasNameList guards each read. If either read throws, the error is logged and that side
		// stays null, so it is treated as empty.
		if (((MQQueueManager)getOriginalObject()).hasNameList()) leftArray = ((MQQueueManager)getOriginalObject()).getNameList();
		if (((MQQueueManager)obj.getOriginalObject()).hasNameList()) rightArray = ((MQQueueManager)obj.getOriginalObject()).getNameList();
	} catch (Exception e) {
		logger.error(e.toString(), e);
	}

	try
	{

		ICompare compareLeft = null;
		ICompare compareRight = null;
		// Entered only when at least one side has elements. When both are null or empty, nothing
		// is recorded and no "nameList" entry is added to results.
		if ( (
					(leftArray != null && leftArray.length !=0)
					||
					(rightArray != null && rightArray.length !=0)
			 ) 
				&&
				!(
					(leftArray == null || leftArray.length ==0)
					&&
					(rightArray == null || rightArray.length==0)
			)
		)
		{
			// Only the left side has elements, so each one is recorded as missing on the right
			// without any matching.
			if ((rightArray == null || rightArray.length==0))
			{
				// dump stats for left
				for (int li =0; li < leftArray.length; li++)
				{
					compareLeft = new com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare((com.seldelor.platform.model.topology.app.messaging.mq.MQNameList)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = nameList, right missing" );
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}			

			} else
			if ((leftArray == null || leftArray.length==0))
			{
				// dump stats for right
				for (int ri =0; ri < rightArray.length; ri++)
				{
					compareRight = new com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare((com.seldelor.platform.model.topology.app.messaging.mq.MQNameList)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = nameList, left missing" );
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}			
			} else
			{
				
				logger.debug("nameList" +
						"(com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare)" +
						"leftArray lengh=" +
						leftArray.length +
						"; rightArray length=" +
						rightArray.length);

				// Matched elements are removed from these lists, so the lists must support remove.
				List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
				List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);

				Class leftActualClass;
				Object left;
				Object right;
				Class rightActualClass;
				boolean matchFound;
				String compareClassName;
				Iterator iter;
				Integer compareCase;
				Map<Integer, String> compareClassInfo;

				// Walks backwards so that removing the current left element does not shift the
				// indexes still to be visited. Example: with left [A,B] and right [B,C], B pairs
				// up, A is recorded as left-only and C as right-only.
				for (int li = leftList.size()-1; li >= 0; li--)
				{     	
					matchFound = false;
					left = leftList.get(li);
					leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);

					for (int ri = rightList.size()-1; ri >= 0; ri--)
					{     	
						right = rightList.get(ri);

						// match found.  tuck away the two objs.
						// compare originalObjects.
						if (com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right))	{
								// Removes by equality rather than by index. Both pairs are
								// consumed, and the break moves on to the next left element.
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
						} else
						{
							logger.trace("(nameListsame object NOT found.");
							rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);

							compareClassInfo = 
									com.seldelor.comparison.CompareUtil.getCompareClassInfo(
											leftActualClass, 
											rightActualClass, 
											"com.seldelor.platform.model.topology.app.messaging.mq.MQNameList");

							Set keys = compareClassInfo.keySet();
							iter = keys.iterator();
							// Only the first key is used, so the map is expected to hold one
							// compare case mapped to its comparator class name.
							compareCase = (Integer)iter.next();
							compareClassName = compareClassInfo.get(compareCase);

							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// The comparator class is created reflectively and needs a public
							// no-arg constructor. Any failure here is caught by the outer catch,
							// which ends all remaining matching.
							compareLeft = (ICompare) (Class.forName(compareClassName).newInstance());
							compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
							compareRight = (ICompare) (Class.forName(compareClassName).newInstance());							
							compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);

							logger.debug("(nameList leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );
							// similar match found.  tuck away the two similar objs.
							// they will later be fully compared in compareObject method.
							if (!compareLeft.similarObject(compareRight)) continue;

							// compare originalObjects.
							logger.debug("****** calling compareObject for attribute nameList");
							// A non-empty result means the pair matched but its attributes differ.
							// An empty result falls through to the class-type checks below.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else
							{
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;

								// The cases are 1 same type, 2 left is the supertype, 3 right is
								// the supertype, 4 siblings, 5 null, and 6 unsupported relation. A
								// class-type difference is recorded only when the subtype side
								// carries non-null attributes that the shared comparator cannot
								// see.
								switch (compareCase)
								{
									case 1:
										// nothing to do.  the comparator has taken care of the compare logic.
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");		
										break;						
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");		

										rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());							
										compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);

										// Right is the subclass here, so its own comparator checks
										// for extra non-null attributes.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff)  {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else
										{
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											
											boolean ctd = true;
											// Climbs the right type's interface hierarchy,
											// checking each interface still assignable to the left
											// type, until a difference is found or no candidate
											// remains.
											while (ctd) {	
												Class[] supers = sClass.getInterfaces();
												for (int i =0; i< supers.length; i++)
												{
													logger.trace("supers[" + i +"] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName()))
													{	
														logger.warning(
																"UNEXPECTED COMPARE CASE: same object value with different object class type " +
																"(left: " + leftActualClass.getName() + 
																"; right:" + rightActualClass.getName() +
																")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass))
														{	
															rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());							
															compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);

															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														} else
														{	
															// Stops the climb once the last interface at this
															// level is not assignable.
															if (i == (supers.length-1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());		
																ctd = false;
															} 
														}
													}
													// On the first difference found, records the
													// class-type difference once and stops both loops.
													if (diff)  {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										}
										break;						
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");		
										leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());							
										compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);

										// Left is the subclass here, so its attributes are checked
										// first.
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff)  {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else
										{
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											
											boolean ctd = true;
											// Mirrors the climb in case 2, starting from the left
											// type.
											while (ctd) {	
												Class[] supers = sClass.getInterfaces();
												for (int i =0; i< supers.length; i++)
												{
													logger.trace("supers[" + i +"] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName()))
													{	
														logger.warning(
																"UNEXPECTED COMPARE CASE: same object value with different object class type " +
																"(left: " + leftActualClass.getName() + 
																"; right:" + rightActualClass.getName() +
																")");
														ctd = false;
														break;		

													} else {
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass))
														{	
															leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());							
															compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);

															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														} else
														{	
															if (i == (supers.length-1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());		
																ctd = false;
															} 
														}
													}
													if (diff)  {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										}
										break;						
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");		
										leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());							
										compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);

										// With sibling types either side may carry extra
										// attributes, so left is checked first and then right.
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff)  {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else
										{
											rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());							
											compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);

											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

											if (diff)  {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else
											{
												// same object value with sibling object types.
												logger.warning(
														"UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
														"(left: " + leftActualClass.getName() + 
														"; right:" + rightActualClass.getName() +
														")");

											}
										}

										break;						
									case 5:
										logger.warning(
												"UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");	
										break;						
									case 6:
										logger.warning(
												"UNEXPECTED COMPARE CASE: not supported class type relns " +
												"(left: " + leftActualClass.getName() + 
												"; right:" + rightActualClass.getName() +
												")");		
										break;					
								}
							}
							// A similar pair consumes both elements even when nothing was recorded
							// for it, so neither later appears as missing.
							logger.debug("(nameListsimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);	
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}

					// ok, no match.  add whole leftList obj to stat.
					if (!matchFound) {
						compareLeft = new com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare((com.seldelor.platform.model.topology.app.messaging.mq.MQNameList)left);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = nameList, right missing" );
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}		

				logger.debug("(nameList) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());			

				// ok, right leftover list are all new. add whole right obj to stat.
				for (int ri = rightList.size()-1; ri >= 0; ri--) {

					compareRight = new com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare((com.seldelor.platform.model.topology.app.messaging.mq.MQNameList)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = nameList, left missing" );
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));

				}

			}

		} 
	} catch (Exception e)
	{
		logger.error(e.toString(), e);
	}
	// An empty comparison adds no "nameList" entry, so identical lists leave results untouched.
	if (!arrayCmp.isEmpty()) results.addNestedResults("nameList", arrayCmp);

	long endtime = System.currentTimeMillis();	
	logger.debug("array comparison for nameList" +
			"(com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare)" +
		" exec time: " + (endtime-starttime));
}

	/*
	 * Compares the page set collections of two queue managers, matching entries and
	 * reporting those present on only one side.
	 */

  void compareAttribute_pageSet(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
	  
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    // A failure while reading the page sets is logged, and that side is then treated as having no
    // page sets.
    try
    {    
      if (((MQQueueManager)this.getOriginalObject()).hasPageSet())
        leftArray = ((MQQueueManager)this.getOriginalObject()).getPageSet();
      if (((MQQueueManager)obj.getOriginalObject()).hasPageSet())
        rightArray = ((MQQueueManager)obj.getOriginalObject()).getPageSet();
    }
    catch(Exception e)
    {
        logger.error(e.toString(), e);
    }
    try
    {
        ICompare compareLeft = null;
        ICompare compareRight = null;     
        // Nothing is recorded when both sides are null or empty, so "pageSet" is added to the
        // results only if at least one page set differs or is unmatched.
        if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))
        {
         // Together with the check below, this splits the work three ways. Both sides non-empty go
         // to the pairwise match. Only the left non-empty lists every left entry as "right
         // missing". Only the right non-empty lists every right entry as "left missing".
         if ((leftArray != null && leftArray.length != 0) || rightArray == null || rightArray.length == 0)
         {
          if ((rightArray != null && rightArray.length != 0) || leftArray == null || leftArray.length == 0)
          {
        // Both arrays are non-null and non-empty here, so reading their lengths in the log message
        // cannot fail.
        logger.debug("pageSet(com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
        // The arrays are copied into lists so matched entries can be removed. Whatever is left
        // over afterwards is reported as present on one side only.
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);                
        // Both loops walk backwards from the end, so removing the current element does not shift
        // the indexes still to be visited.
        for (int li = (leftList.size()-1); li >= 0; li--)
        {
          boolean matchFound = false;
          Object left = leftList.get(li);
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          for (int ri = (rightList.size()-1); ri >= 0; ri--)
          {
            Object right = rightList.get(ri);
            // An identical object is consumed from both lists without recording any difference.
            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
            {                
                // Each right entry can pair with at most one left entry. The break after removing
                // it keeps the inner loop from using a stale index.
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break;
            } else {
                logger.trace("(pageSet"+"same object NOT found.");               
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);           
                // Only the first key of the returned map is read. It is taken as the compare case
                // (1 to 6) and mapped to the compare class used for both sides.
                Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,
                  "com.seldelor.platform.model.topology.app.messaging.mq.MQPageSet");
                Set keys = compareClassInfo.keySet(); 
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = (String)compareClassInfo.get(compareCase);
                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                // Both sides get a fresh instance of the same compare class, so similarObject and
                // compareObject see one common attribute set even when the actual classes differ.
                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("(pageSet leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                String leftCompareClassName = null;
                String rightCompareClassName = null;
                // A right entry that is not similar is skipped, and the next one further down the
                // list is tried. If none is similar, the left entry stays unmatched.
                if (!compareLeft.similarObject(compareRight))
                {                                    
                  continue;
                }
                
                logger.debug("****** calling compareObject for attribute pageSet");
                // A non-empty result means the paired objects differ in attribute values. It is
                // recorded, and no class-type check is done.
                ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
                if (!(r.isEmpty()))
                {
                  arrayCmp.addNestedResultsMatch(r);
                } else
                {
                  // Equal values under the common compare class can still hide a class difference.
                  // When the more specific side has any non-null attribute of its own, "Object
                  // Class Type" is added with both class names.
                  boolean diff = false;                
                  switch (compareCase) 
                  {
                    case 1: // same class type
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                    case 2: // left is super class type
                        //
                        // we know left is a super class, no need to check
                        // class on the left.  check subclass attributes on the
                        // right.
                        //
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // The left side is the supertype, so only the right object's own compare
                        // class can have attributes the left lacks.
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                        if (diff)
                        {
                            r.addNestedResults("Object Class Type",
                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                        } else {
                            // walk up the interfaces of the right class towards the left class
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: "+sClass.getName());
                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true;
                            // This loop climbs the interface hierarchy of the right class one
                            // level per pass. It stops at the first interface that is still
                            // assignable to the left class and whose compare class finds a
                            // non-null attribute. It also stops with a warning when no interface
                            // at a level is assignable.
                            while (ctd)
                            {
                                Class[] supers = sClass.getInterfaces();
                                for (int i=0; i < supers.length; i++)
                                {                                    
                                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName()))
                                    {
                                        // should not reach this point
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
                                            leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                        ctd = false;
                                        break;
                                    }
                                    // sClass moves to each interface in turn. The next pass of the
                                    // while loop therefore starts from the last interface visited
                                    // at this level.
                                    sClass = supers[i];
                                    if ((rootCls.isAssignableFrom(sClass)) == false)
                                    {                                        
                                        // A warning is logged only when the last interface at this
                                        // level is also not assignable. Earlier misses just try
                                        // the next interface.
                                        if (i==supers.length-1)
                                        {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                            ctd = false;
                                        }
                                        continue;
                                    } else {
                                        // the class is a subclass of left
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                    }
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type",
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        ctd = false;
                                        break;
                                    }
                                }                                                      
                            }
                        }                      
                        break;
                    case 3: // right is super class type
                        //
                        // we know right is a super class, no need to check
                        // class on the right.  check subclass attributes on the
                        // left.
                        //
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // This is the mirror of case 2. The right side is the supertype, so the
                        // left object's own compare class is checked for extra non-null
                        // attributes.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                        if (diff)
                        {
                            r.addNestedResults("Object Class Type",
                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                        } else {
                            // walk up the interfaces of the left class towards the right class
                            Class sClass = leftActualClass;
                            logger.trace("sClass name: "+sClass.getName());
                            Class rootCls = Class.forName(rightActualClass.getName());
                            boolean ctd = true;
                            // This climbs the interface hierarchy of the left class towards the
                            // right class, with the same stop rules as the loop in case 2.
                            while (ctd)
                            {
                                Class[] supers = sClass.getInterfaces();
                                for (int i=0; i < supers.length; i++)
                                {                                    
                                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName()))
                                    {
                                        // should not reach this point
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
                                            leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                        ctd = false;
                                        break;
                                    }
                                    sClass = supers[i];
                                    if ((rootCls.isAssignableFrom(sClass)) == false)
                                    {                                        
                                        if (i==supers.length-1)
                                        {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                            ctd = false;
                                        }
                                        continue;
                                    } else {
                                        // the class is a subclass of right
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                    }
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type",
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        ctd = false;
                                        break;
                                    }
                                }                                                      
                            }                        
                        }                      
                        break;
                    case 4: // sibling class type
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        // Neither class is a supertype of the other. Each side's own compare class
                        // is checked in turn, and the first one that has a non-null attribute
                        // records the class difference.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                        if (diff)
                        {
                            r.addNestedResults("Object Class Type",
                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                        } else {
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                            if (diff)
                            {
                                r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                            } else {
                                // should not reach this point
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+
                                    leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                            }
                        }
                        break;
                    case 5: // null case
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                    case 6: // not supported class type
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+
                            leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                        break;
                    default:
                        break;
                  } // end-switch
                }
                // Every similar pair ends here, whether or not a difference was recorded. Both
                // entries are removed, so each is matched at most once.
                logger.debug("("+"pageSet"+"similar object found.  shrinking list.");
                logger.debug("removing left: "+left);
                leftList.remove(left);
                logger.debug("removing right: "+right);
                rightList.remove(right);
                matchFound = true;
                break;
              }
            }
            // A left entry with no identical or similar right entry is reported as present on the
            // left only.
            if (!matchFound)
            {              
              compareLeft = new MQPageSetCompare( (MQPageSet)left);              
              logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = " +
                  "pageSet" + ", " + "right missing");
              arrayCmp.addNestedResultsLeft(
                new ObjectCompareResults(compareLeft.getOriginalObject(), null));              
            }
          }
                              
          logger.debug("("+"pageSet"+") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
          // Right entries that were never matched by any left entry are reported as present on the
          // right only.
          for (int ri = (rightList.size()-1); ri >= 0; ri--)
          {
            compareRight = new MQPageSetCompare( (MQPageSet)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = " +
                "pageSet" + ", " + "left missing");
            arrayCmp.addNestedResultsRight(
              new ObjectCompareResults(null, compareRight.getOriginalObject()));            
          }                
          } else {
            // only the left side has page sets
            for (int li = 0; li < leftArray.length; li++)
            {
              compareLeft = new MQPageSetCompare( (MQPageSet)leftArray[li]);
              logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = " +
                  "pageSet" + ", " + "right missing");
              arrayCmp.addNestedResultsLeft(
                new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }
         } else {
           // only the right side has page sets
           for (int ri = 0; ri < rightArray.length; ri++)
           {
             compareRight = new MQPageSetCompare( (MQPageSet)rightArray[ri]);
             logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = " +
                 "pageSet" + ", " + "left missing");
             arrayCmp.addNestedResultsRight(
               new ObjectCompareResults(null, compareRight.getOriginalObject()));
           }
         }
        }
    }
    catch(Exception e)
    {
        logger.error(e.toString(), e);
    }
    if (!(arrayCmp.isEmpty()))
        results.addNestedResults("pageSet", arrayCmp);
    // The elapsed time in milliseconds covers both the read and the comparison, for example 15
    // when the start time is 1000 and the end time is 1015.
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for pageSet(com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare)"+" exec time: "+(endtime-starttime));

  }

	//*******************************************************************
	//
	// This is an utility class to perform the comparison operation between the
	// MQQueueManager objects.
	//

    /**
     * Diffs the process arrays of this queue manager (left) and obj (right), adding one nested
     * "process" entry to results only when at least one difference is found. Both sides missing or
     * empty counts as no difference. Any exception in a phase is logged and not rethrown, so
     * results may hold a partial array comparison.
     */
    void compareAttribute_process(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        long starttime = System.currentTimeMillis();
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
        Object[] leftArray = null;
        Object[] rightArray = null;
        
        try {
        	// The has-checks keep an unset attribute as null, so an unset array and an empty array
        	// are treated alike below.
        	if (((MQQueueManager)getOriginalObject()).hasProcess()) {
        		leftArray = ((MQQueueManager)getOriginalObject()).getProcess();
        	}
        	if (((MQQueueManager)obj.getOriginalObject()).hasProcess()) {
        		rightArray = ((MQQueueManager)obj.getOriginalObject()).getProcess();
        	}
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            
            // Four cases: both empty (no diff), only right populated (all right-only), only left
            // populated (all left-only), and both populated (pairwise matching).
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
            }
            else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
    			for (int ri = 0; ri < rightArray.length; ri++) {
                    compareRight = new com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare((MQProcess)rightArray[ri]);
    	            logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = process, left missing");
    				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));    				
    			}
            }
            else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
    			for (int li = 0; li < leftArray.length; li++) {
                    compareLeft = new com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare((MQProcess)leftArray[li]);
    	            logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = process, right missing");
    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			}
            }
            else {
                logger.debug("process(com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // The arrays are copied into lists so matched elements can be removed as they pair
                // up. Whatever is left in rightList after the loop is reported as right-only.
                List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
                List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);
    			// Both loops walk backwards, so removing the current left element, or the matched
    			// right element before breaking, does not shift an index still to be visited.
    			for (int li = leftList.size() - 1; li >= 0 ; li--) {
    	            boolean matchFound = false;
                    
    	            Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
    	            for (int ri = rightList.size() -1; ri >= 0; ri--) {
    	            	Object right = rightList.get(ri);
    	            	// An identical object on the right consumes both elements with no diff
    	            	// entry. Only the first such match is used.
    	            	if (com.seldelor.comparison.CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            
                            matchFound = true;
                            break;
    	            	}
    	                // Reached for every right element that is not the same object. It is then
    	                // tested for similarity, and a similar element also counts as the match.
    	                logger.trace("(processsame object NOT found.");
                        
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        // The map is expected to hold one entry: the compare case (1 to 6) as key
                        // and the name of the ICompare class to use as value. Only the first key
                        // from the iterator is read.
                        Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQProcess");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer)iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        // Both sides are wrapped in the same compare class, so similarObject and
                        // compareObject compare on the attributes of a shared type.
                        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
    					compareLeft.setOriginalObject((ModelObject)left);
                        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
    					compareRight.setOriginalObject((ModelObject)right);
    	                logger.debug("(process" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                        
    	                if (compareLeft.similarObject(compareRight)) {
      	                   	
      	                	logger.debug("****** calling compareObject for attribute process");
    	                    // A non-empty result means attribute differences on the shared type,
    	                    // and it is recorded as a match with nested diffs. An empty result
    	                    // still needs the class-type checks in the switch, because the
    	                    // subclass side may carry extra attributes.
    	                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
    	                    if (!r.isEmpty()) {
    	                        arrayCmp.addNestedResultsMatch(r);
    	                    }
    	                    else {
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                            
                                // Case 1 (same class) needs nothing more. Cases 2 to 4 add an
                                // "Object Class Type" entry only when the more specific side has a
                                // non-null attribute beyond the shared type.
                                switch (compareCase.intValue()) {
                                    case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // Rewraps the right object in the compare class for its
                                        // own, more derived interface, so hasNotNullAttr sees the
                                        // subclass attributes.
                                        rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else {

                                            // Walks up the interface hierarchy of the right class.
                                            // At each level it takes the interfaces still
                                            // assignable to the left (root) type and asks whether
                                            // the right object has non-null attributes at that
                                            // level.
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(leftActualClass.getName());

                                            // iterative all super class
                                            boolean ctd = true;
                                            // The loop stops on a diff, on the marker name, or
                                            // when the last interface of a level is not assignable
                                            // to the root. It continues otherwise, with sClass
                                            // holding the last interface visited.
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                    
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                    sClass = supers[i];
                                                    // sClass moves to each interface in turn, so the
                                                    // next level of the while loop starts from the last
                                                    // interface examined at this level.
                                                    if (rootCls.isAssignableFrom(sClass)) {
                                                        rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    else {
                                                        if (i == supers.length -1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    }
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    case 3:
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // Mirror of case 2 with the sides swapped. The left object
                                        // is rewrapped in the compare class for its own interface,
                                        // to look for attributes the right super type lacks.
                                        leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else {

                                            // Walks up the left class's interfaces toward the
                                            // right (root) type, checking the left object's
                                            // non-null attributes at each assignable level.
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(rightActualClass.getName());

                                            // iterative all super class
                                            boolean ctd = true;
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                    
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                    sClass = supers[i];
                                                    if (rootCls.isAssignableFrom(sClass)) {
                                                        leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                        // compareLeft is rebuilt here for this ancestor, and
                                                        // the diff test runs on it.
                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    else {
                                                        if (i == supers.length -1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    }
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    case 4:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                        // For sibling types, each side is checked against its own
                                        // compare class. A diff on either side records the
                                        // class-type difference. The left side is tried first, and
                                        // the right is checked only when the left has no extra
                                        // non-null attribute.
                                        leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else {
                                            rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else {
                                                // Both siblings share the same values and neither
                                                // has a non-null subclass attribute, so no
                                                // class-type diff is recorded. Only a warning is
                                                // logged.
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            }
                                        }
                                        break;
                                    case 5:
                                        // Case 5 adds nothing to the results; only a warning is
                                        // logged.
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case 6:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    default:
                                        break;
                                }
    	                    }
    	                    // Any similar pair, whether or not a diff was recorded, removes both
    	                    // elements so neither is later reported as missing.
    	                    logger.debug("(processsimilar object found.  shrinking list.");

                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            
                            matchFound = true;
                            break;
    	                }
    	            }
    	            // No identical or similar right element was found, so the left element is
    	            // reported as present only on the left.
    	            if (!matchFound) {
    					compareLeft = new com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare((MQProcess)left);

    	                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = process, right missing");
    	                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    	            }
    			}

                logger.debug("(process) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Right elements that were never consumed by a match are reported as right-only.
                for (int ri = rightList.size() -1; ri >= 0; ri--) {
    	            compareRight = new com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare((MQProcess)rightList.get(ri));

                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = process, left missing");
    				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        // An empty array comparison is not attached, so callers can treat a missing "process" key
        // as no difference.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("process", arrayCmp);
        }
		long endtime = System.currentTimeMillis();
        logger.debug("array comparison for process(com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare) exec time: " + (endtime - starttime));
    }

    /**
     * A value set on only one side is reported with null on the other side. When both are set, the
     * values are compared with equals, so the identifier's type decides what counts as equal.
     */
    void compareAttribute_queueManagerIdentifier(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        Object left = null;
        Object right = null;
        
        try {
        	if (((MQQueueManager)getOriginalObject()).hasQueueManagerIdentifier()) {
        		left = ((MQQueueManager)getOriginalObject()).getQueueManagerIdentifier();
              	logger.debug("left=" + left);
        	}
        	if (((MQQueueManager)obj.getOriginalObject()).hasQueueManagerIdentifier()) {
        		right = ((MQQueueManager)obj.getOriginalObject()).getQueueManagerIdentifier();
              	logger.debug("right=" + right);
        	}
           	// Both unset means no difference and nothing is recorded.
           	if (!((left == null) && (right == null))) {
                if (left == null) {
                    results.addNestedResults("queueManagerIdentifier", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("queueManagerIdentifier", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = queueManagerIdentifier");
                    results.addNestedResults("queueManagerIdentifier", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
           	}
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence is tested with hasQueueManagerStatus before the int values are read, so an unset
     * status is reported as null instead of as its int default. Both set compares by int equality,
     * and any difference is recorded boxed as Integer.
     */
    void compareAttribute_queueManagerStatus(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        try {
            boolean left = ((MQQueueManager)getOriginalObject()).hasQueueManagerStatus();
            boolean right = ((MQQueueManager)obj.getOriginalObject()).hasQueueManagerStatus();
            
           	if (!(!left && !right)) {
                if (!left && right) {
                       results.addNestedResults("queueManagerStatus", new com.seldelor.comparison.PrimitiveCompareResults(null, Integer.valueOf(((MQQueueManager)obj.getOriginalObject()).getQueueManagerStatus())));        	
    			}
    			else if (left && !right) {
       				results.addNestedResults("queueManagerStatus", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((MQQueueManager)getOriginalObject()).getQueueManagerStatus()), null));
    			}
                else if (((MQQueueManager)getOriginalObject()).getQueueManagerStatus() != ((MQQueueManager)obj.getOriginalObject()).getQueueManagerStatus()) {	
                   	logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = queueManagerStatus");
                    results.addNestedResults("queueManagerStatus", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((MQQueueManager)getOriginalObject()).getQueueManagerStatus()), Integer.valueOf(((MQQueueManager)obj.getOriginalObject()).getQueueManagerStatus())));
                }
           	}
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

	/**
	 * This compares the queue arrays of this manager (left) and obj (right). It records each queue
	 * found only on one side, plus the differences between paired queues, under "queues" in
	 * results.
	 */
	void compareAttribute_queues(MQQueueManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object [] leftArray = null;
		Object [] rightArray = null;

		try {
			// The has-check guards each getter, so a side without queues stays null and is treated
			// the same as an empty array.
			if (((MQQueueManager) getOriginalObject()).hasQueues()) {
				leftArray = ((MQQueueManager) getOriginalObject()).getQueues();
			}
			if (((MQQueueManager) obj.getOriginalObject()).hasQueues()) {
				rightArray = ((MQQueueManager) obj.getOriginalObject()).getQueues();
			}
		} catch (Exception e) {
			// A failure while reading either side is only logged. Comparison then continues with
			// whatever arrays were obtained.
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// If both sides are null or empty, there is nothing to compare and no "queues" entry
			// is added.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {

				// When only one side has queues, every element is reported as missing on the other
				// side without any matching.
				if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {

					for (int li=0; li<leftArray.length; li++) {
						compareLeft = new MQQueueCompare((MQQueue) (leftArray [li]));
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = queues, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {

					for (int ri=0; ri<rightArray.length; ri++) {
						compareRight = new MQQueueCompare((MQQueue) (rightArray [ri]));
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = queues, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else {
					logger.debug("queues(com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare)" +
							"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Walks both lists from the end, so removing the current element does not
					// shift the indices of elements not yet visited.
					for (int li=leftList.size()-1; li>=0; li--) {

						boolean matchFound = false;
						Object left = leftList.get(li);

						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);

							// An identical object on both sides is dropped from both lists and
							// records no result, so unchanged queues add nothing to arrayCmp.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject) right)) {

								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}

							else {
								logger.trace("(queues" +
										"same object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								Map<Integer, String> compareClassInfo = 
									CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
											"com.seldelor.platform.model.topology.app.messaging.mq.MQQueue");

								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								// Only the first key of the returned map is read, so the map is
								// expected to hold one case-to-class-name entry.
								Integer compareCase = (Integer) iter.next();
								String compareClassName = compareClassInfo.get(compareCase); 
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

								compareLeft = (ICompare)
								Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								compareRight = (ICompare)
								Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);

								logger.debug("(queues leftGuid=" + compareLeft.toString() + 
										"; rightGuid=" + compareRight.toString() );

								// If the two objects are not similar, the right element stays in
								// the list and the scan moves on to the next right candidate.
								if (!compareLeft.similarObject(compareRight)) {
									continue;
								}

								logger.debug("****** calling compareObject for attribute " + 
								"queues");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// Any attribute difference counts as a match with differences. An
								// empty result falls through to the class-type checks below.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}
								else {

									boolean diff = false; 
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// The attribute values compared equal, so only the model
									// interfaces can differ. Cases 2 to 4 record an "Object Class
									// Type" difference once the subclass side holds a non-null
									// attribute that the shared comparison did not cover.
									switch (compareCase.intValue()) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;

									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

										compareRight = (ICompare)
										Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										// This checks the right object through its own compare
										// class. If it has extra non-null attributes, the objects
										// differ in type even though the shared attributes match.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), 
															rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										// This climbs the right object's interface hierarchy one
										// level at a time. At each level it tests whether the
										// interface is still assignable to the left type, and at
										// that level it checks for non-null attributes.
										Class sClass = rightActualClass;  // left is super class, and get right's super-clz successively
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());

										boolean ctd = true;
										while (ctd) {
											Class [] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with " + 
															"different object class type (left: " + 
															leftActualClass.getName() + "; right:" + 
															rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												else {
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass)) {
														rightCompareClassName = 
															CompareUtil.getCompareClassNameGivenClass
															(supers[i].getName());
														compareRight = (ICompare)
														Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject) right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}
													else {
														// If no interface at this level is assignable to the
														// root type, the walk stops after the last one so
														// the while loop cannot spin forever.
														if (i == supers.length - 1) {
															logger.warning("UNEXPECTED: no super class type is assignable from " + 
																	"root leve: " + rootCls.getName());
															ctd = false;
														}
													}
												}
												// The first level that shows extra attributes
												// records the type difference and ends both loops.
												if (diff) {
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
																	rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
										break;

									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

										compareLeft = (ICompare)
										Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										// This mirrors case 2 with the sides swapped, because here
										// the left object is the subclass.
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), 
															rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										// This walks the left object's interface hierarchy toward
										// the right object's type.
										sClass = leftActualClass;  // right is super class, and get left's super-clz successively
										logger.trace("sClass name: " + sClass.getName());
										rootCls = Class.forName(rightActualClass.getName());

										ctd = true;
										while (ctd) {
											Class [] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with " + 
															"different object class type (left: " + 
															leftActualClass.getName() + "; right:" + 
															rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												else {
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass)) {
														leftCompareClassName = 
															CompareUtil.getCompareClassNameGivenClass
															(supers[i].getName());
														compareLeft = (ICompare)
														Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject) left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}
													else {
														if (i == supers.length - 1) {
															logger.warning("UNEXPECTED: no super class type is assignable from " + 
																	"root leve: " + rootCls.getName());
															ctd = false;
														}
													}
												}
												if (diff) {
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
																	rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
										break;

									case 4:
										// Neither type is a supertype of the other. Each side is
										// checked with its own compare class, and the first one
										// with non-null attributes records the type difference.
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

										compareLeft = (ICompare)
										Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), 
															rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										rightCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

										compareRight = (ICompare)
										Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), 
															rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										// Sibling types whose attributes all match and have
										// nothing extra are reported as unexpected rather than as
										// a difference.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with " + 
												"sibling object class type (left: " + 
												leftActualClass.getName() + "; right:" + 
												rightActualClass.getName() + ")");
										break;

									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have " + 
												"been handled previously.  need to check the null handling code.");
										break;	

									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
												leftActualClass.getName() + "; right:" + 
												rightActualClass.getName() + ")");
										break;

									default: 
										break;
									}

								}

								// A similar pair is consumed from both lists whether or not
								// differences were found, so a right element is matched to at most
								// one left element.
								logger.debug("(queues" +
								"similar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}

						// A left queue with no identical or similar right queue is reported as
						// present only on the left.
						if (!matchFound) {
							compareLeft = new MQQueueCompare((MQQueue) (left));
							logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = queues, " + 
							"right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}

					logger.debug("(queues" +
							") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

					// Right queues still in the list after the left scan had no partner and are
					// reported as present only on the right.
					for (int ri=rightList.size()-1; ri>=0; ri--) {

						compareRight = new MQQueueCompare((MQQueue) (rightList.get(ri)));
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = queues, " + 
						"left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) {
			// Any reflection or cast failure stops the matching but is only logged. Results
			// collected so far are still attached below.
			logger.error(e.toString(), e);
		}

		// An empty arrayCmp means the queue lists are equivalent, and then no "queues" entry is
		// added.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("queues", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for queues(com.seldelor.comparison.topology.app.messaging.mq.MQQueueCompare) " + 
				"exec time: " + (endtime - starttime));
	}
	
	/**
	 * This compares the repository attribute. A value present only on one side is recorded with
	 * null on the other. Two present values are compared with equals, and both absent records
	 * nothing.
	 */
	void compareAttribute_repository(MQQueueManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
	
			if (((MQQueueManager) getOriginalObject()).hasRepository()) {
				left = ((MQQueueManager) getOriginalObject()).getRepository();
				logger.debug("left=" + left);
			}
			if (((MQQueueManager) obj.getOriginalObject()).hasRepository()) {
				right = ((MQQueueManager) obj.getOriginalObject()).getRepository();
				logger.debug("right=" + right);
			}
	
			// Both null means the attribute is absent on both sides, and that is not a difference.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("repository", new PrimitiveCompareResults(null, right));
	
				} else if (right == null) {
	
					results.addNestedResults("repository", new PrimitiveCompareResults(left,null));
				} else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = repository");
					results.addNestedResults("repository", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * This follows the same rules as repository, applied to repositoryNameList: presence first,
	 * then equals.
	 */
	void compareAttribute_repositoryNameList(MQQueueManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
	
			if (((MQQueueManager) getOriginalObject()).hasRepositoryNameList()) {
				left = ((MQQueueManager) getOriginalObject()).getRepositoryNameList();
				logger.debug("left=" + left);
			}
			if (((MQQueueManager) obj.getOriginalObject()).hasRepositoryNameList()) {
				right = ((MQQueueManager) obj.getOriginalObject()).getRepositoryNameList();
				logger.debug("right=" + right);
			}
	
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("repositoryNameList", new PrimitiveCompareResults(null, right));
	
				} else if (right == null) {
	
					results.addNestedResults("repositoryNameList", new PrimitiveCompareResults(left,null));
				} else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = repositoryNameList");
					results.addNestedResults("repositoryNameList", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * This follows the same rules as repository, applied to repositoryType: presence first, then
	 * equals.
	 */
	void compareAttribute_repositoryType(MQQueueManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
	
			if (((MQQueueManager) getOriginalObject()).hasRepositoryType()) {
				left = ((MQQueueManager) getOriginalObject()).getRepositoryType();
				logger.debug("left=" + left);
			}
			if (((MQQueueManager) obj.getOriginalObject()).hasRepositoryType()) {
				right = ((MQQueueManager) obj.getOriginalObject()).getRepositoryType();
				logger.debug("right=" + right);
			}
	
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("repositoryType", new PrimitiveCompareResults(null, right));
	
				} else if (right == null) {
	
					results.addNestedResults("repositoryType", new PrimitiveCompareResults(left,null));
				} else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = repositoryType");
					results.addNestedResults("repositoryType", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the runsOnIPAddress attribute of this queue manager with obj's and adds a nested
	 * "runsOnIPAddress" result to results when they differ. Results are only added, never removed;
	 * any exception, including reflection failures, is logged and leaves results with whatever was
	 * added before it.
	 */
	void compareAttribute_runsOnIPAddress(MQQueueManagerCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;

			//original object
			if (((MQQueueManager) this.getOriginalObject()).hasRunsOnIPAddress()) {
				left = ((MQQueueManager) this.getOriginalObject())
					.getRunsOnIPAddress();
				logger.debug("left=" + left);				
			}

			//compare object
			if (((MQQueueManager) obj.getOriginalObject()).hasRunsOnIPAddress()) {
				right = ((MQQueueManager) obj.getOriginalObject())
					.getRunsOnIPAddress();
				logger.debug("right=" + right);
			}
			
			// To check NULL cases.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = runsOnIPAddress");
				results.addNestedResults("runsOnIPAddress", new ObjectCompareResults(null, right));
				return;
			} else if (left!=null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = runsOnIPAddress");
				results.addNestedResults("runsOnIPAddress", new ObjectCompareResults(left, null));
				return;
			} else if (left==null && right==null) {
				return; //As we have gone thtu this check before, if there was a null case, we would have captured the differences.
			} else { //both guids are not null					
				// Both values are treated as model objects from here on; matching identity ends
				// the comparison with no result.
				if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					return; //if the value of object guid is the same, assume the attribute is the same
				}
			}

			//Need to compare class type before calling its compareObject.
			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);		

			// The map is expected to hold exactly one entry, whose key is the relationship case (1
			// to 6 in the switch below) and whose value is the compare class name; an empty map
			// would make iter.next() throw, which the outer catch only logs.
			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpAddress");
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			Integer compareCase = (Integer)iter.next();
			String compareClassName = (String) compareClassInfo.get(compareCase);
			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			
			ICompare compareLeft;
			ICompare compareRight;
			String leftCompareClassName;
			String rightCompareClassName;
			
			//Turns out attribute is runsOnIPAddress is not simple.  We need to call its compareObject().
			compareLeft =
				(ICompare) Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject) left);

			compareRight =
				(ICompare) Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject) right);										
			logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
			logger.debug("****** calling compareObject for attribute runsOnIPAddress");
					
			ObjectCompareResults r =
				compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

			// A non-empty result means the address values differ, so the class relationship is not
			// examined; the class checks below only run when the values compared equal at the
			// common compare class.
			if (!r.isEmpty()) {
				results.addNestedResults("runsOnIPAddress", r);
			} else {
				//Check class type in 6 cases
				boolean diff=false;

				// Any case not listed here adds nothing, so equal values with such a case report
				// no difference.
				switch (compareCase) {
					case 1: //same class type
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						//as compareObject returns empty, we can break.						
						break;
					// The right object is checked with its own, more specific compare class: any
					// non-null attribute beyond the shared super type counts as a class type
					// difference.
					case 2: //left is super class type: check if right has subclass attr
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight =
							(ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);									
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							//set value to the failed class comparison result.
							r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("runsOnIPAddress", r);
						} else {	
							
							//walk up rightActualClass' super interfaces until the root class is found.
							Class sClass = rightActualClass;
							logger.trace("sClass name: "+sClass.getName());
							// Walking stops when a super interface named like the left class is
							// met, when a super interface assignable to it reports a non-null
							// subclass attribute, or when the last super interface of a level is
							// not assignable; otherwise sClass moves to the next super interface
							// and the while loop continues from there.
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while (ctd) {							
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;
									}

									// sClass is reassigned for every super interface examined, so
									// after the for loop the next level is taken from the last
									// interface visited, not necessarily the one that was
									// assignable to the root.
									sClass = supers[i];								
									if (rootCls.isAssignableFrom(sClass)) {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
									
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									
									} else {
										if (i==(supers.length-1))  {
											//shouldn't reach here as don't expect rightActualClass is not a subclass of leftActualClass if get here
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd = false;
											break;												
										}
									}
	
									// diff is only set inside the assignable branch, so a
									// difference is recorded here at most once and the walk ends.
									if (diff) {
										//Found a subclass of leftActualClass is assignable from rightActualClass										
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("runsOnIPAddress", r);
										ctd = false;
										break;
									}
								}
							}
						}
						break;
					// Mirror of case 2 with left and right swapped; the recorded class type result
					// still lists the left class first.
					case 3: //right is super class type: check if left has subclass attr
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft =
							(ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);									
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							//set value to the failed class comparison result.
							r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("runsOnIPAddress", r);
						} else {						
							
							//walk up leftActualClass' super interfaces until the root class is found.
							Class sClass = leftActualClass;
							logger.trace("sClass name: "+sClass.getName());
							// Same walk as in case 2, over the left object's super interfaces
							// toward the right class.
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true;
							while (ctd) {							
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;
									}

									sClass = supers[i];								
									if (rootCls.isAssignableFrom(sClass)) {
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
									
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									
									} else {
										if (i==(supers.length-1))  {
											//shouldn't reach here as don't expect leftActualClass is not a subclass of rightActualClass if get here
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd = false;
											break;												
										}
									}
	
									if (diff) {
										//Found a subclass of rightActualClass is assignable from leftActualClass										
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("runsOnIPAddress", r);
										ctd = false;
										break;
									}
								}
							}
						}
						break;
					// Siblings share values only through a common super type, so either side
					// having a non-null attribute of its own class is reported as a class type
					// difference; the left side is checked first and the right only if the left
					// shows none.
					case 4: //sibling class type: check each subclass attr
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						
						//get leftActualClass' compare class
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft =
							(ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);									
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							//set value to the failed class comparison result.
							r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("runsOnIPAddress", r);
						} else {
							//get rightActualClass' compare class
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight =
										(ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
															
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														
							if (diff) {
								//set value to the failed class comparison result.
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("runsOnIPAddress", r);
							} else {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");	
							}
						}
						break;						
					// Unreachable in practice, since both values are known non-null by this point;
					// the case is only logged.
					case 5: //null class type
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 6: //not supported class type
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						break;						
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/*
	 * Compares two MQQueueManager model objects attribute by attribute. Each compareAttribute_ method
	 * reads one attribute and adds a nested entry to the results only when the two sides differ.
	 */

    /**
     * Pairs the service entries of this queue manager with those of obj. A pair that matches
     * exactly adds nothing. A pair that is similar but differs is recorded as a match with nested
     * differences. An entry with no partner is recorded as left-only or right-only. A null array
     * and an empty array are treated the same. Any exception is logged and swallowed, so the
     * results may be partial. Whatever was collected before the exception is still added below.
     */
    void compareAttribute_service(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;
        try
        {
            // The has check keeps an unset attribute apart from one that is set; getService is
            // read only when it reports true.
            if(((MQQueueManager)getOriginalObject()).hasService())
            {
                leftArray = ((MQQueueManager)getOriginalObject()).getService();
            }
            if(((MQQueueManager)obj.getOriginalObject()).hasService())
            {
                rightArray = ((MQQueueManager)obj.getOriginalObject()).getService();
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }

        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Neither side has any services, so there is nothing to record.
            if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
            {
            }
            else if((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
            {
                for(int i = 0; i < rightArray.length; i++)
                {
                    compareRight = new MQServiceCompare((MQService)rightArray[i]);

                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = service, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
            {
                for(int i = 0; i < leftArray.length; i++)
                {
                    compareLeft = new MQServiceCompare((MQService)leftArray[i]);

                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = service, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else
            {
                logger.debug("service(com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare)" +
                    "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // Both lists are shrunk as pairs are found, so they must support remove. Whatever
                // is left over afterwards is the set of unpaired entries.
                List<?> leftList = CompareUtil.array2List(leftArray);
                List<?> rightList = CompareUtil.array2List(rightArray);

                // Both loops walk from the last index down. After the current element is removed,
                // every index still to be visited is lower and so still points at the same
                // element. For example, with 3 entries and li = 2, removing index 2 leaves indices
                // 0 and 1 unchanged.
                for(int li = leftList.size() - 1; li >= 0; li--)
                {
                    boolean matchFound = false;
                    Object left = leftList.get(li);

                    Class<?> leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    for(int ri = rightList.size() - 1; ri >= 0; ri--)
                    {
                        Object right = rightList.get(ri);

                        // An identical object is paired and dropped from both lists with no
                        // result, because there is no difference to report.
                        if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                        {
                            leftList.remove(left);
                            rightList.remove(right);

                            matchFound = true;
                            break;
                        }
                        else
                        {
                            logger.trace("(servicesame object NOT found.");
                            Class<?> rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // The map returned here is read as holding a single entry. Its key is
                            // the class-relation case (1 to 6, switched on below) and its value is
                            // the comparator class name to use.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                "com.seldelor.platform.model.topology.app.messaging.mq.MQService");

                            Set<?> keys = compareClassInfo.keySet();
                            Iterator<?> iter = keys.iterator();
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);

                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            // Instantiation by reflection needs a public no-argument constructor
                            // on the named comparator class.
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            logger.debug("(service leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // Similar objects are treated as the same logical service even when
                            // their attributes differ. Only the first similar right entry is
                            // paired with this left entry.
                            if(compareLeft.similarObject(compareRight))
                            {
                                logger.debug("****** calling compareObject for attribute service");
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                // A non-empty result already records the attribute differences, so
                                // the class-type checks below are skipped.
                                if(!r.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                {
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;

                                    switch(compareCase.intValue())
                                    {
                                    case 1: // same class type, no action/ignore
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    // The right object is the more specific type. If its own
                                    // comparator finds any non-null attribute, the objects differ
                                    // by class type.
                                    case 2: // left is super class type
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if(diff)
                                        {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        // No attribute set at the right object's own level. Walk
                                        // its interfaces toward the left type and check the
                                        // comparator of each ancestor that is still assignable to
                                        // the left type. Stop at the first ancestor with a set
                                        // attribute.
                                        Class<?> sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class<?> rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;
                                        while(ctd)
                                        {
                                            Class<?>[] supers = sClass.getInterfaces();
                                            for(int i = 0; i < supers.length; i++)
                                            {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if(supers[i].getName().equals(rootCls.getName()))
                                                {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                                    ctd = false;
                                                    break;
                                                }
                                                else
                                                {
                                                    sClass = supers[i];
                                                    if(!rootCls.isAssignableFrom(sClass))
                                                    {
                                                        // When the last interface is not assignable to the
                                                        // root type, there is nowhere left to climb, so the
                                                        // walk ends.
                                                        if(i == supers.length - 1) // reaching last one, still not able to find class type assignable from top level
                                                        {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + (rootCls).getName());
                                                            ctd = false;
                                                        }
                                                        continue;
                                                    }
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                                    if(diff)
                                                    {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);

                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    // This is the mirror of case 2, with the left object as the
                                    // more specific type.
                                    case 3: // right is super class type
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if(diff)
                                        {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        rootCls = Class.forName(rightActualClass.getName());
                                        ctd = true;
                                        while(ctd)
                                        {
                                            Class<?>[] supers = sClass.getInterfaces();
                                            for(int i = 0; i < supers.length; i++)
                                            {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if(supers[i].getName().equals(rootCls.getName()))
                                                {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                                    ctd = false;
                                                    break;
                                                }
                                                else
                                                {
                                                    sClass = supers[i];
                                                    if(!rootCls.isAssignableFrom(sClass))
                                                    {
                                                        if(i == supers.length - 1) // reaching last one, still not able to find class type assignable from top level
                                                        {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + (rootCls).getName());
                                                            ctd = false;
                                                        }
                                                        continue;
                                                    }
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                                    if(diff)
                                                    {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);

                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    // Neither type extends the other, so each side's own
                                    // comparator is checked in turn. The first side with a set
                                    // attribute records the class-type difference.
                                    case 4: // sibling class types
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if(diff)
                                        {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if(diff)
                                        {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // Neither subtype has any set attribute, yet the types
                                        // differ. This is logged only and adds no result.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    case 5: // null class type
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case 6: // unsupported class type relation
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    default:
                                        break;
                                    }
                                }

                                // The pair has been handled, whatever the class-type outcome. Both
                                // entries are removed so that neither is reported again as
                                // missing.
                                logger.debug("(servicesimilar object found.  shrinking list.");

                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    // No right entry was the same as, or similar to, this left entry, so it is
                    // reported as missing on the right.
                    if(!matchFound)
                    {
                        compareLeft = new MQServiceCompare((MQService)left);

                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = service, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }

                logger.debug("(service) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Every right entry still in the list found no left partner.
                for(int ri = rightList.size() - 1; ri >= 0; ri--)
                {
                    compareRight = new MQServiceCompare((MQService)rightList.get(ri));

                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = service, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }

        // The "service" key is added only when at least one difference was found, so equal or
        // absent services leave results untouched.
        if(!arrayCmp.isEmpty())
        {
            results.addNestedResults("service", arrayCmp);
        }

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for service(com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare) exec time: " + (endtime - starttime));
    }

    /**
     * Compares the startChannelInitiator flag. The has check tells an unset flag apart from false.
     * An unset side is recorded as null, so unset on the left against false on the right is still
     * a difference.
     */
    void compareAttribute_startChannelInitiator(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((MQQueueManager)getOriginalObject()).hasStartChannelInitiator();
            boolean right = ((MQQueueManager)obj.getOriginalObject()).hasStartChannelInitiator();

            // Unset on both sides counts as equal.
            if(!left && !right) // both missing
            {
            }
            else
            {
                if(!left && right) // left missing
                {
                    results.addNestedResults("startChannelInitiator", new PrimitiveCompareResults((Boolean)null, (Boolean)(((MQQueueManager)obj.getOriginalObject()).getStartChannelInitiator())));
                }
                else if(left && !right) // right missing
                {
                    results.addNestedResults("startChannelInitiator", new PrimitiveCompareResults((Boolean)(((MQQueueManager)getOriginalObject()).getStartChannelInitiator()), (Boolean)(null)));
                }
                else // both are present
                {
                    // Both flags are set, so they are compared by value and recorded only when
                    // they differ.
                    if(((MQQueueManager)getOriginalObject()).getStartChannelInitiator() ==
                        ((MQQueueManager)obj.getOriginalObject()).getStartChannelInitiator())
                    {
                    }
                    else
                    {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = startChannelInitiator");
                        results.addNestedResults("startChannelInitiator", new PrimitiveCompareResults((Boolean)(((MQQueueManager)getOriginalObject()).getStartChannelInitiator()), (Boolean)(((MQQueueManager)obj.getOriginalObject()).getStartChannelInitiator())));
                    }
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the startCommandServer flag by the same rules as startChannelInitiator. An unset
     * side is recorded as null, and two unset sides count as equal.
     */
    void compareAttribute_startCommandServer(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((MQQueueManager)getOriginalObject()).hasStartCommandServer();
            boolean right = ((MQQueueManager)obj.getOriginalObject()).hasStartCommandServer();

            if(!left && !right) // both missing
            {
            }
            else
            {
                if(!left && right) // left missing
                {
                    results.addNestedResults("startCommandServer", new PrimitiveCompareResults((Boolean)null, (Boolean)(((MQQueueManager)obj.getOriginalObject()).getStartCommandServer())));
                }
                else if(left && !right) // right missing
                {
                    results.addNestedResults("startCommandServer", new PrimitiveCompareResults((Boolean)(((MQQueueManager)getOriginalObject()).getStartCommandServer()), (Boolean)(null)));
                }
                else // both are present
                {
                    // Both flags are set, so a difference is recorded only when the values differ.
                    if(((MQQueueManager)getOriginalObject()).getStartCommandServer() ==
                        ((MQQueueManager)obj.getOriginalObject()).getStartCommandServer())
                    {
                    }
                    else
                    {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = startCommandServer");
                        results.addNestedResults("startCommandServer", new PrimitiveCompareResults((Boolean)(((MQQueueManager)getOriginalObject()).getStartCommandServer()), (Boolean)(((MQQueueManager)obj.getOriginalObject()).getStartCommandServer())));
                    }
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

	/*
	 * Compares two MQQueueManager model objects attribute by attribute and adds queue-manager-specific
	 * attributes to the AppServerCompare base.
	 */

	/**
	 * This compares the storage classes of this queue manager with those of obj. Each entry is
	 * paired by identity first and then by similarity, and whatever is left unpaired is reported
	 * as left-only or right-only under "storageClass".
	 */
	void compareAttribute_storageClass (MQQueueManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis() ;
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults() ;
		
		Object[] leftArray = null ;
		Object[] rightArray = null ;
		
		// A failure while reading the arrays is logged and the side is treated as having no
		// storage classes.
		try
		{
			if (((MQQueueManager) getOriginalObject()).hasStorageClass())
				leftArray = ((MQQueueManager) getOriginalObject()).getStorageClass() ;
			
			if (((MQQueueManager) obj.getOriginalObject()).hasStorageClass())
				rightArray = ((MQQueueManager) obj.getOriginalObject()).getStorageClass() ;
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e) ;
		}
		
		// Any failure during matching is logged, and whatever results were gathered up to that
		// point are still attached below.
		try
		{
			ICompare compareLeft = null ;
			ICompare compareRight = null ;
			
			// Nothing is recorded when both arrays are null or empty. A null and an empty array
			// count the same.
			if ((leftArray!=null && leftArray.length!=0) || 
					(rightArray != null && rightArray.length!=0))
			{
				// Only the right side has entries, so every right entry is reported as missing on
				// the left.
				if ((leftArray==null || leftArray.length==0) && (rightArray != null && rightArray.length!=0))
				{
					for (int ri=0; ri<rightArray.length; ri++)
					{
						compareRight = new MQStorageClassCompare ((MQStorageClass) rightArray[ri]) ;
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = storageClass, left missing") ;
						
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject())) ;
					}
				}
				else if ((leftArray!=null && leftArray.length!=0) && (rightArray==null || rightArray.length==0))
				{
					for (int li=0; li<leftArray.length; li++)
					{
						compareLeft = new MQStorageClassCompare ((MQStorageClass) leftArray[li]) ;
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = storageClass, right missing") ;
						
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null)) ;
					}
				}
				else if ((leftArray!=null && leftArray.length!=0) && (rightArray!=null && rightArray.length!=0))
				{
					logger.debug("storageClass(com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare)"+
							"leftArray lengh="+leftArray.length+
							"; rightArray length="+rightArray.length) ;
					
					// The comparison works on list copies so that matched entries can be removed.
					// What is left over afterwards is the unmatched entries.
					List leftList = CompareUtil.array2List(leftArray) ;
					List rightList = CompareUtil.array2List(rightArray) ;
					
					boolean compareMatch = true ;
					String leftCompareClassName = null ;
					String rightCompareClassName = null ;
					
					// Both lists are walked from the end because matched entries are removed while
					// looping. Removing at or after the current index never shifts an element that
					// has not been visited yet.
					for (int li=leftList.size()-1; li>=0; li--)
					{
						boolean matchFound = false ;
						Object left = leftList.get(li) ;
						
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left) ;
						
						for (int ri=rightList.size()-1; ri>=0; ri--)
						{
							Object right = rightList.get(ri) ;
							
							// The first check is identity through CompareUtil.isSameObject. A hit
							// removes both entries and records nothing, because the same object
							// counts as no difference.
							compareMatch = CompareUtil.isSameObject ((ModelObject) left, (ModelObject) right) ;
							
							if (compareMatch)
							{
								leftList.remove(left) ;
								rightList.remove(right) ;
								matchFound = true ;
								break ;
							}
							
							logger.trace("(storageClasssame object NOT found.") ;
							
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right) ;
							// The returned map is expected to hold one entry, whose key is the
							// class-relation case and whose value is the compare class that fits
							// both sides. Only the first key is read.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo (
									leftActualClass,
									rightActualClass,
									"com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass"
									) ;
							
							Set keys = compareClassInfo.keySet() ;
							Iterator iter = keys.iterator() ;
							
							Integer compareCase = (Integer) iter.next() ;
							
							String compareClassName = (String) compareClassInfo.get(compareCase) ;
							logger.debug("compareClassName="+compareClassName+
									"; case="+compareCase) ;
							
							// Both sides use the same compare class so that compareObject sees the
							// shared attribute set. Each side gets its own instance because it
							// keeps its own original object.
							compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance() ;
							compareLeft.setOriginalObject((ModelObject) left) ;
							
							compareRight = (ICompare)(Class.forName(compareClassName)).newInstance() ;
							compareRight.setOriginalObject((ModelObject) right) ;
							
							logger.debug("(storageClass"+
									" leftGuid="+compareLeft.toString()+
									"; rightGuid="+compareRight.toString()
									) ;
							
							// Pairs that are not similar are skipped so the right list can be
							// searched further. Only a similar pair is compared attribute by
							// attribute and then dropped from both lists.
							if (!compareLeft.similarObject(compareRight))
								continue ;
							else
							{
								logger.debug("****** calling compareObject for attribute storageClass") ;
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap) ;
								
								// A non-empty result is recorded at once. An empty one may still
								// hide a difference in attributes that only a subclass carries,
								// and the switch below checks for that.
								if (!r.isEmpty())
									arrayCmp.addNestedResultsMatch(r) ;
								else
								{
									boolean diff = false ;
									// The case numbers follow the debug text: 1 same type, 2 left
									// is a supertype of right, 3 right is a supertype of left, 4
									// siblings, 5 a null side, 6 an unsupported relation. Any
									// other value records nothing.
									switch (compareCase.intValue())
			                		{
			                		case 1:
			                			logger.debug("COMPARE_SAME_CLASS_TYPE. break.") ;
			                			// already done up above
			                			break ;
			                		case 2:
			                		{
			                			logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.") ;
			                			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()) ;
			                			compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance() ;
			                			compareRight.setOriginalObject((ModelObject) right) ;
			                			// Right is the more specific type, so any non-null
			                			// attribute in its own compare class means the objects
			                			// differ beyond what the shared class compared. The type
			                			// difference is then recorded on the result.
			                			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep) ;
			                			if (diff)
			                			{
			                				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())) ;
			                				arrayCmp.addNestedResultsMatch(r) ;
			                				break ;
			                			}
			                			// walk up the right type's interfaces towards the left type
			                			Class sClass = rightActualClass ;
			                			logger.trace("sClass name: "+sClass.getName()) ;
			                			Class rootCls = Class.forName(leftActualClass.getName()) ;
			                			boolean ctd = true ;
			                			while (ctd)
			                			{
			                				Class[] supers = sClass.getInterfaces() ;
			                				for (int i=0; i<supers.length; i++)
			                				{
			                					logger.trace("supers["+i+"] name: "+supers[i].getName()) ;
			                					if (supers[i].getName().equals(rootCls.getName()))
			                					{
			                						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
			                								leftActualClass.getName()+"; right:"+
			                								rightActualClass.getName()+")") ;
			                						ctd = false ;
			                						break ;
			                					}
			                					// sClass moves to each interface that is checked.
			                					// The next pass of the while loop therefore starts
			                					// from the last interface seen at this level.
			                					sClass = supers[i] ;
			                					if (!rootCls.isAssignableFrom(sClass))
			                					{
			                						if (i == supers.length-1)
			                						{
			                							logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName()) ;
			                							ctd = false ;
			                						}
			                					}
			                					else
			                					{
			                						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()) ;
			                						compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance() ;
			                						compareRight.setOriginalObject((ModelObject) right) ;
			                						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep) ;
			                					}
			                					if (diff)
			                					{
			                						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())) ;
			                						arrayCmp.addNestedResultsMatch(r) ;
			                						ctd = false ;
			                						break ;
			                					}
			                				}
			                			}
			                			break ;
			                		}
			                		case 3:
			                		{
			                			logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.") ;
			                			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()) ;
			                			compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance() ;
			                			compareLeft.setOriginalObject((ModelObject) left) ;
			                			// This mirrors case 2 with the sides swapped, because here
			                			// left is the more specific type.
			                			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep) ;
			                			if (diff)
			                			{
			                				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())) ;
			                				arrayCmp.addNestedResultsMatch(r) ;
			                				break ;
			                			}
			                			// walk up the left type's interfaces towards the right type
			                			Class sClass = leftActualClass ;
			                			logger.trace("sClass name: "+sClass.getName()) ;
			                			Class rootCls = Class.forName(rightActualClass.getName()) ;
			                			boolean ctd = true ;
			                			while (ctd)
			                			{
			                				Class[] supers = sClass.getInterfaces() ;
			                				for (int i=0; i<supers.length; i++)
			                				{
			                					logger.trace("supers["+i+"] name: "+supers[i].getName()) ;
			                					if (supers[i].getName().equals(rootCls.getName()))
			                					{
			                						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
			                								leftActualClass.getName()+"; right:"+
			                								rightActualClass.getName()+")") ;
			                						ctd = false ;
			                						break ;
			                					}
			                					sClass = supers[i] ;
			                					if (!rootCls.isAssignableFrom(sClass))
			                					{
			                						if (i == supers.length-1)
			                						{
			                							logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName()) ;
			                							ctd = false ;
			                						}
			                					}
			                					else
			                					{
			                						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()) ;
			                						compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance() ;
			                						compareLeft.setOriginalObject((ModelObject) left) ;
			                						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep) ;
			                					}
			                					if (diff)
			                					{
			                						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())) ;
			                						arrayCmp.addNestedResultsMatch(r) ;
			                						ctd = false ;
			                						break ;
			                					}
			                				}
			                			}
			                			break ;
			                		}
			                		case 4:
			                			logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.") ;
			                			// Siblings share neither type, so each side is checked on
			                			// its own. The first side with a non-null attribute of its
			                			// own records the type difference.
			                			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()) ;
			                			compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance() ;
			                			compareLeft.setOriginalObject((ModelObject) left) ;
			                			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep) ;
			                			if (diff)
			                			{
			                				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())) ;
			                				arrayCmp.addNestedResultsMatch(r) ;
			                				break ;
			                			}
			                			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()) ;
			                			compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance() ;
			                			compareRight.setOriginalObject((ModelObject) right) ;
			                			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep) ;
			                			if (diff)
			                			{
			                				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())) ;
			                				arrayCmp.addNestedResultsMatch(r) ;
			                				break ;
			                			}
			                			// This is reached only when neither sibling has any
			                			// attribute of its own, so the type difference is logged
			                			// but not recorded.
			                			logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+
			                					leftActualClass.getName()+"; right:"+
			                					rightActualClass.getName()+")") ;
			                			break ;
			                		case 5:
			                			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.") ;
			                			break ;
			                		case 6:
			                			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+
			                					leftActualClass.getName()+"; right:"+
			                					rightActualClass.getName()+")") ;
			                			break ;
			                		default:
			                			break ;
			                	} 
								}
							}
							
							// A similar pair is consumed whether or not any difference was found,
							// so neither entry is later reported as missing.
							logger.debug("(storageClasssimilar object found.  shrinking list.") ;
							logger.debug("removing left: "+left) ;
							leftList.remove(left) ;
							logger.debug("removing right: "+right) ;
							rightList.remove(right) ;
							matchFound = true ;
							break ;
						}
						
						// If no right entry is similar to this left one, it is reported as present
						// only on the left.
						if (!matchFound)
						{
							// not found in right list
							compareLeft = new MQStorageClassCompare ((MQStorageClass) left) ;
							
							logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = storageClass, right missing") ; 
							
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null)) ;
						}
					}
					
					logger.debug("(storageClass)"+
							" leftList lengh="+leftList.size()+
							"; rightList length="+rightList.size()) ;
					
					// Whatever is left in the right list matched no left entry, so each one is
					// reported as present only on the right.
					for (int ri=rightList.size()-1; ri>=0; ri--)
					{
						// not found in left list
						compareRight = new MQStorageClassCompare ((MQStorageClass) rightList.get(ri)) ;
						
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = storageClass, left missing") ; 
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject())) ;						
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e) ;
		}
		// The storageClass entry is added only when at least one difference was found, which keeps
		// equal objects free of empty nodes.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("storageClass", arrayCmp) ;
		
		long endtime = System.currentTimeMillis() ;
		logger.debug("array comparison for storageClass("+
				"com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare"+
				") exec time: "+(endtime-starttime)) ;
	}
	
	/**
	 * A value present on only one side is reported with null for the other side. When both sides
	 * have it, it is reported only if the two long values differ.
	 */
	void compareAttribute_triggerInterval (MQQueueManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = false ;
			boolean right = false ;
			
			left = ((MQQueueManager) getOriginalObject()).hasTriggerInterval() ;
			right = ((MQQueueManager) obj.getOriginalObject()).hasTriggerInterval() ;

			// The attribute is skipped entirely when neither side has it set.
			if (left || right)
			{
				if (!left && right)
					results.addNestedResults("triggerInterval",new PrimitiveCompareResults(null, Long.valueOf (((MQQueueManager) obj.getOriginalObject()).getTriggerInterval()))) ;
				else if (left && !right)
					results.addNestedResults("triggerInterval",new PrimitiveCompareResults(Long.valueOf (((MQQueueManager) getOriginalObject()).getTriggerInterval()), null)) ;
				else if (((MQQueueManager) getOriginalObject()).getTriggerInterval() != ((MQQueueManager) obj.getOriginalObject()).getTriggerInterval())
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = triggerInterval") ; 
					results.addNestedResults("triggerInterval",new PrimitiveCompareResults(Long.valueOf (((MQQueueManager) getOriginalObject()).getTriggerInterval()), Long.valueOf (((MQQueueManager) obj.getOriginalObject()).getTriggerInterval()))) ;
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e) ;
		}
	}

	/**
	 * This follows the same presence rules as triggerInterval, applied to the boolean default
	 * flag.
	 */
	void compareAttribute_default (MQQueueManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = false ;
			boolean right = false ;
			
			left = ((MQQueueManager) getOriginalObject()).hasDefault() ;
			right = ((MQQueueManager) obj.getOriginalObject()).hasDefault() ;

			if (left || right)
			{
				if (!left && right)
					results.addNestedResults("default",new PrimitiveCompareResults(null, Boolean.valueOf (((MQQueueManager) obj.getOriginalObject()).getDefault()))) ;
				else if (left && !right)
					results.addNestedResults("default",new PrimitiveCompareResults(Boolean.valueOf (((MQQueueManager) getOriginalObject()).getDefault()), null)) ;
				else if (((MQQueueManager) getOriginalObject()).getDefault() != ((MQQueueManager) obj.getOriginalObject()).getDefault())
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = default") ; 
					results.addNestedResults("default",new PrimitiveCompareResults(Boolean.valueOf (((MQQueueManager) getOriginalObject()).getDefault()), Boolean.valueOf (((MQQueueManager) obj.getOriginalObject()).getDefault()))) ;
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e) ;
		}
	}

	/**
	 * This follows the same presence rules as triggerInterval, applied to the boolean isValid
	 * flag.
	 */
	void compareAttribute_isValid (MQQueueManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = false ;
			boolean right = false ;
			
			left = ((MQQueueManager) getOriginalObject()).hasIsValid() ;
			right = ((MQQueueManager) obj.getOriginalObject()).hasIsValid() ;

			if (left || right)
			{
				if (!left && right)
					results.addNestedResults("isValid",new PrimitiveCompareResults(null, Boolean.valueOf (((MQQueueManager) obj.getOriginalObject()).getIsValid()))) ;
				else if (left && !right)
					results.addNestedResults("isValid",new PrimitiveCompareResults(Boolean.valueOf (((MQQueueManager) getOriginalObject()).getIsValid()), null)) ;
				else if (((MQQueueManager) getOriginalObject()).getIsValid() != ((MQQueueManager) obj.getOriginalObject()).getIsValid())
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = isValid") ; 
					results.addNestedResults("isValid",new PrimitiveCompareResults(Boolean.valueOf (((MQQueueManager) getOriginalObject()).getIsValid()), Boolean.valueOf (((MQQueueManager) obj.getOriginalObject()).getIsValid()))) ;
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e) ;
		}
	}

	/**
	 * This follows the same presence rules as triggerInterval, applied to the boolean system flag.
	 */
	void compareAttribute_system (MQQueueManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = false ;
			boolean right = false ;
			
			left = ((MQQueueManager) getOriginalObject()).hasSystem() ;
			right = ((MQQueueManager) obj.getOriginalObject()).hasSystem() ;

			if (left || right)
			{
				if (!left && right)
					results.addNestedResults("system",new PrimitiveCompareResults(null, Boolean.valueOf (((MQQueueManager) obj.getOriginalObject()).getSystem()))) ;
				else if (left && !right)
					results.addNestedResults("system",new PrimitiveCompareResults(Boolean.valueOf (((MQQueueManager) getOriginalObject()).getSystem()), null)) ;
				else if (((MQQueueManager) getOriginalObject()).getSystem() != ((MQQueueManager) obj.getOriginalObject()).getSystem())
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = system") ; 
					results.addNestedResults("system",new PrimitiveCompareResults(Boolean.valueOf (((MQQueueManager) getOriginalObject()).getSystem()), Boolean.valueOf (((MQQueueManager) obj.getOriginalObject()).getSystem()))) ;
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e) ;
		}
	}

	/**
	 * Each call gets a fresh TwoDimensionalMap, so reference tracking does not carry over between
	 * separate top-level comparisons.
	 */
	@Override
	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()) ;
	}

	/*
	 * Compares two MQQueueManager model objects attribute by attribute, on top of the attributes that
	 * AppServerCompare already compares.
	 */

	/**
	* Performs a comparison of the original object in this class and another object.
	*
	* @param o This is the other object to compare with
	* @param includeDynamic If true, this means we will compare the other object's dynamic attributes
	* @param includeDeep If true, this means we will compare the other object's child objects
	* @param refMap The referential map that stores which objects have been compared already
	* @return ObjectCompareResults containing the comparison differences found
	*/
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// These interface names are used only in the debug message below. Neither affects the
		// comparison.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		// debugging **************
		try {
			this.logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			this.logger.error(e.toString(), e);
		}
		// end of debugging ********

		if(refMap.get(this, o) != null) {
			logger.debug("this " + this +  " and o " + o + " have been compared already");
			// No cast of o here: whatever compare class o is, a pair found in refMap gets the same
			// empty result.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// The returned attributes are discarded. The calls are kept only for whatever effect they
		// have on the two model objects before any attribute is read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass compares the inherited attributes first. Every compareAttribute_ call
		// below then adds its differences to this same results object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		// compare all class attributes
		MQQueueManagerCompare obj;
		// If o is not an MQQueueManagerCompare, the caller still gets the inherited-attribute
		// differences. No queue manager attributes are compared in that case.
		try {
			obj = (MQQueueManagerCompare) o;
		}
		catch(Exception ex) {
			return results;
		}

		// Each call below compares one MQQueueManager attribute and records any difference in
		// results. The names, including defautlQueue and mqinstallableservice, must match the
		// model's attribute accessors as they are spelled.
		this.compareAttribute_SSLKeyRepository(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_authInfo(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_broker(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_bufferPool(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_channelAutoDefinition(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_channels(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_clusterWorkloadUseQueue(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_dataPath(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_deadLetterQueue(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_defautlQueue(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_exitLocal(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_exitsDefaultPath(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_exitsDefaultPath64(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_installation(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_listeners(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_logDefaultPath(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_logWriteIntegrity(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_maxMessageLength(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_mqinstallableservice(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_nameList(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_pageSet(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_process(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_queueManagerIdentifier(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_queueManagerStatus(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_queues(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_repository(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_repositoryNameList(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_repositoryType(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_runsOnIPAddress(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_service(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_startChannelInitiator(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_startCommandServer(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_storageClass(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_triggerInterval(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_default(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_isValid(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_system(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	/**
	* determine if this object has any attributes that are not null
	* @return TRUE if there are any non-null attributes in the original object
	*/
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		MQQueueManager thisOriginalObject = (MQQueueManager) this.getOriginalObject();

		this.logger.trace("hasNotNullAttr() - this original object: " + thisOriginalObject);

		// Two rules decide whether an attribute counts as set. An array attribute counts only when
		// its has-flag is true and the array is non-null with at least one element, so a flagged
		// empty array, for example length 0, does not count. A scalar attribute that is not an
		// object reference, such as channelAutoDefinition, maxMessageLength or triggerInterval,
		// counts as soon as its has-flag is true, with no null check. Single-object attributes
		// such as SSLKeyRepository also need a non-null value.
		try {
			if(thisOriginalObject.hasSSLKeyRepository()) {
				this.logger.trace("SSLKeyRepository=" + (thisOriginalObject.getSSLKeyRepository()));
				if(thisOriginalObject.getSSLKeyRepository() != null) {
					foundNotNullAttr = true;
					this.logger.trace("SSLKeyRepository is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasAuthInfo()) {
				this.logger.trace("authInfo=" + (thisOriginalObject.getAuthInfo()));
				this.logger.trace("authInfo array length=" + ((thisOriginalObject.getAuthInfo() == null ? null : thisOriginalObject.getAuthInfo().length)));
				if(thisOriginalObject.getAuthInfo() != null && thisOriginalObject.getAuthInfo().length != 0) {
					foundNotNullAttr = true;
					this.logger.trace("authInfo is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasBroker()) {
				this.logger.trace("broker=" + (thisOriginalObject.getBroker()));
				this.logger.trace("broker array length=" + ((thisOriginalObject.getBroker() == null ? null : thisOriginalObject.getBroker().length)));
				if(thisOriginalObject.getBroker() != null && thisOriginalObject.getBroker().length != 0) {
					foundNotNullAttr = true;
					this.logger.trace("broker is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasBufferPool()) {
				this.logger.trace("bufferPool=" + (thisOriginalObject.getBufferPool()));
				this.logger.trace("bufferPool array length=" + ((thisOriginalObject.getBufferPool() == null ? null : thisOriginalObject.getBufferPool().length)));
				if(thisOriginalObject.getBufferPool() != null && thisOriginalObject.getBufferPool().length != 0) {
					foundNotNullAttr = true;
					this.logger.trace("bufferPool is not null");
					return foundNotNullAttr;
				}
			}
			// The has-flag alone decides for this attribute, so a flagged value counts even if it
			// is empty.
			if(thisOriginalObject.hasChannelAutoDefinition()) {
				this.logger.trace("channelAutoDefinition=" + (thisOriginalObject.getChannelAutoDefinition()));
				foundNotNullAttr = true;
				this.logger.trace("channelAutoDefinition is not null");
				return foundNotNullAttr;
			}
			if(thisOriginalObject.hasChannels()) {
				this.logger.trace("channels=" + (thisOriginalObject.getChannels()));
				this.logger.trace("channels array length=" + ((thisOriginalObject.getChannels() == null ? null : thisOriginalObject.getChannels().length)));
				if(thisOriginalObject.getChannels() != null && thisOriginalObject.getChannels().length != 0) {
					foundNotNullAttr = true;
					this.logger.trace("channels is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasClusterWorkloadUseQueue()) {
				this.logger.trace("clusterWorkloadUseQueue=" + (thisOriginalObject.getClusterWorkloadUseQueue()));
				if(thisOriginalObject.getClusterWorkloadUseQueue() != null) {
					foundNotNullAttr = true;
					this.logger.trace("clusterWorkloadUseQueue is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasDataPath()) {
				this.logger.trace("dataPath=" + (thisOriginalObject.getDataPath()));
				if(thisOriginalObject.getDataPath() != null) {
					foundNotNullAttr = true;
					this.logger.trace("dataPath is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasDeadLetterQueue()) {
				this.logger.trace("deadLetterQueue=" + (thisOriginalObject.getDeadLetterQueue()));
				if(thisOriginalObject.getDeadLetterQueue() != null) {
					foundNotNullAttr = true;
					this.logger.trace("deadLetterQueue is not null");
					return foundNotNullAttr;
				}
			}
			// The has-flag alone decides for this attribute.
			if(thisOriginalObject.hasDefautlQueue()) {
				this.logger.trace("defautlQueue=" + (thisOriginalObject.getDefautlQueue()));
				foundNotNullAttr = true;
				this.logger.trace("defautlQueue is not null");
				return foundNotNullAttr;
			}
			if(thisOriginalObject.hasExitLocal()) {
				this.logger.trace("exitLocal=" + (thisOriginalObject.getExitLocal()));
				this.logger.trace("exitLocal array length=" + ((thisOriginalObject.getExitLocal() == null ? null : thisOriginalObject.getExitLocal().length)));
				if(thisOriginalObject.getExitLocal() != null && thisOriginalObject.getExitLocal().length != 0) {
					foundNotNullAttr = true;
					this.logger.trace("exitLocal is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasExitsDefaultPath()) {
				this.logger.trace("exitsDefaultPath=" + (thisOriginalObject.getExitsDefaultPath()));
				if(thisOriginalObject.getExitsDefaultPath() != null) {
					foundNotNullAttr = true;
					this.logger.trace("exitsDefaultPath is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasExitsDefaultPath64()) {
				this.logger.trace("exitsDefaultPath64=" + (thisOriginalObject.getExitsDefaultPath64()));
				if(thisOriginalObject.getExitsDefaultPath64() != null) {
					foundNotNullAttr = true;
					this.logger.trace("exitsDefaultPath64 is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasInstallation()) {
				this.logger.trace("installation=" + (thisOriginalObject.getInstallation()));
				if(thisOriginalObject.getInstallation() != null) {
					foundNotNullAttr = true;
					this.logger.trace("installation is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasListeners()) {
				this.logger.trace("listeners=" + (thisOriginalObject.getListeners()));
				this.logger.trace("listeners array length=" + ((thisOriginalObject.getListeners() == null ? null : thisOriginalObject.getListeners().length)));
				if(thisOriginalObject.getListeners() != null && thisOriginalObject.getListeners().length != 0) {
					foundNotNullAttr = true;
					this.logger.trace("listeners is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasLogDefaultPath()) {
				this.logger.trace("logDefaultPath=" + (thisOriginalObject.getLogDefaultPath()));
				if(thisOriginalObject.getLogDefaultPath() != null) {
					foundNotNullAttr = true;
					this.logger.trace("logDefaultPath is not null");
					return foundNotNullAttr;
				}
			}
			// The has-flag alone decides for this attribute.
			if(thisOriginalObject.hasLogWriteIntegrity()) {
				this.logger.trace("logWriteIntegrity=" + (thisOriginalObject.getLogWriteIntegrity()));
				foundNotNullAttr = true;
				this.logger.trace("logWriteIntegrity is not null");
				return foundNotNullAttr;
			}
			// The has-flag alone decides for this attribute, so a length of 0 still counts as set.
			if(thisOriginalObject.hasMaxMessageLength()) {
				this.logger.trace("maxMessageLength=" + (thisOriginalObject.getMaxMessageLength()));
				foundNotNullAttr = true;
				this.logger.trace("maxMessageLength is not null");
				return foundNotNullAttr;
			}
			if(thisOriginalObject.hasMqinstallableservice()) {
				this.logger.trace("mqinstallableservice=" + (thisOriginalObject.getMqinstallableservice()));
				this.logger.trace("mqinstallableservice array length=" + ((thisOriginalObject.getMqinstallableservice() == null ? null : thisOriginalObject.getMqinstallableservice().length)));
				if(thisOriginalObject.getMqinstallableservice() != null && thisOriginalObject.getMqinstallableservice().length != 0) {
					foundNotNullAttr = true;
					this.logger.trace("mqinstallableservice is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasNameList()) {
				this.logger.trace("nameList=" + (thisOriginalObject.getNameList()));
				this.logger.trace("nameList array length=" + ((thisOriginalObject.getNameList() == null ? null : thisOriginalObject.getNameList().length)));
				if(thisOriginalObject.getNameList() != null && thisOriginalObject.getNameList().length != 0) {
					foundNotNullAttr = true;
					this.logger.trace("nameList is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasPageSet()) {
				this.logger.trace("pageSet=" + (thisOriginalObject.getPageSet()));
				this.logger.trace("pageSet array length=" + ((thisOriginalObject.getPageSet() == null ? null : thisOriginalObject.getPageSet().length)));
				if(thisOriginalObject.getPageSet() != null && thisOriginalObject.getPageSet().length != 0) {
					foundNotNullAttr = true;
					this.logger.trace("pageSet is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasProcess()) {
				this.logger.trace("process=" + (thisOriginalObject.getProcess()));
				this.logger.trace("process array length=" + ((thisOriginalObject.getProcess() == null ? null : thisOriginalObject.getProcess().length)));
				if(thisOriginalObject.getProcess() != null && thisOriginalObject.getProcess().length != 0) {
					foundNotNullAttr = true;
					this.logger.trace("process is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasQueueManagerIdentifier()) {
				this.logger.trace("queueManagerIdentifier=" + (thisOriginalObject.getQueueManagerIdentifier()));
				if(thisOriginalObject.getQueueManagerIdentifier() != null) {
					foundNotNullAttr = true;
					this.logger.trace("queueManagerIdentifier is not null");
					return foundNotNullAttr;
				}
			}
			// The has-flag alone decides for this attribute.
			if(thisOriginalObject.hasQueueManagerStatus()) {
				this.logger.trace("queueManagerStatus=" + (thisOriginalObject.getQueueManagerStatus()));
				foundNotNullAttr = true;
				this.logger.trace("queueManagerStatus is not null");
				return foundNotNullAttr;
			}
			if(thisOriginalObject.hasQueues()) {
				this.logger.trace("queues=" + (thisOriginalObject.getQueues()));
				this.logger.trace("queues array length=" + ((thisOriginalObject.getQueues() == null ? null : thisOriginalObject.getQueues().length)));
				if(thisOriginalObject.getQueues() != null && thisOriginalObject.getQueues().length != 0) {
					foundNotNullAttr = true;
					this.logger.trace("queues is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasRepository()) {
				this.logger.trace("repository=" + (thisOriginalObject.getRepository()));
				if(thisOriginalObject.getRepository() != null) {
					foundNotNullAttr = true;
					this.logger.trace("repository is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasRepositoryNameList()) {
				this.logger.trace("repositoryNameList=" + (thisOriginalObject.getRepositoryNameList()));
				if(thisOriginalObject.getRepositoryNameList() != null) {
					foundNotNullAttr = true;
					this.logger.trace("repositoryNameList is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasRepositoryType()) {
				this.logger.trace("repositoryType=" + (thisOriginalObject.getRepositoryType()));
				if(thisOriginalObject.getRepositoryType() != null) {
					foundNotNullAttr = true;
					this.logger.trace("repositoryType is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasRunsOnIPAddress()) {
				this.logger.trace("runsOnIPAddress=" + (thisOriginalObject.getRunsOnIPAddress()));
				if(thisOriginalObject.getRunsOnIPAddress() != null) {
					foundNotNullAttr = true;
					this.logger.trace("runsOnIPAddress is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasService()) {
				this.logger.trace("service=" + (thisOriginalObject.getService()));
				this.logger.trace("service array length=" + ((thisOriginalObject.getService() == null ? null : thisOriginalObject.getService().length)));
				if(thisOriginalObject.getService() != null && thisOriginalObject.getService().length != 0) {
					foundNotNullAttr = true;
					this.logger.trace("service is not null");
					return foundNotNullAttr;
				}
			}
			// The has-flag alone decides for each of the remaining boolean-style and numeric
			// attributes.
			if(thisOriginalObject.hasStartChannelInitiator()) {
				this.logger.trace("startChannelInitiator=" + (thisOriginalObject.getStartChannelInitiator()));
				foundNotNullAttr = true;
				this.logger.trace("startChannelInitiator is not null");
				return foundNotNullAttr;
			}
			if(thisOriginalObject.hasStartCommandServer()) {
				this.logger.trace("startCommandServer=" + (thisOriginalObject.getStartCommandServer()));
				foundNotNullAttr = true;
				this.logger.trace("startCommandServer is not null");
				return foundNotNullAttr;
			}
			if(thisOriginalObject.hasStorageClass()) {
				this.logger.trace("storageClass=" + (thisOriginalObject.getStorageClass()));
				this.logger.trace("storageClass array length=" + ((thisOriginalObject.getStorageClass() == null ? null : thisOriginalObject.getStorageClass().length)));
				if(thisOriginalObject.getStorageClass() != null && thisOriginalObject.getStorageClass().length != 0) {
					foundNotNullAttr = true;
					this.logger.trace("storageClass is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasTriggerInterval()) {
				this.logger.trace("triggerInterval=" + (thisOriginalObject.getTriggerInterval()));
				foundNotNullAttr = true;
				this.logger.trace("triggerInterval is not null");
				return foundNotNullAttr;
			}
			if(thisOriginalObject.hasDefault()) {
				this.logger.trace("default=" + (thisOriginalObject.getDefault()));
				foundNotNullAttr = true;
				this.logger.trace("default is not null");
				return foundNotNullAttr;
			}
			if(thisOriginalObject.hasIsValid()) {
				this.logger.trace("isValid=" + (thisOriginalObject.getIsValid()));
				foundNotNullAttr = true;
				this.logger.trace("isValid is not null");
				return foundNotNullAttr;
			}
			// This is the last check, so it does not return early. The true value falls through to
			// the final return.
			if(thisOriginalObject.hasSystem()) {
				this.logger.trace("system=" + (thisOriginalObject.getSystem()));
				foundNotNullAttr = true;
				this.logger.trace("system is not null");
			}
		}
		catch(Exception e) {
			this.logger.error(e.toString(), e);
		}

		return foundNotNullAttr;
	}
}
