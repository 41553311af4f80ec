package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;

/**
 * Compares Exchange server model objects by guid and, in similarObject,
 * attribute by attribute.
 */
public class ExchangeServerCompare extends AppServerCompare
{

	/**
	 * Shared by all instances; used only for debug and error output in similarObject.
	 */
	private static Logger logger = LogFactory.getLogger(ExchangeServerCompare.class);

	/**
	 * The object being compared. It stays null when the no-argument constructor is used until
	 * setOriginalObject is called.
	 */
	private ExchangeServer originalObject = null;
	
	public ExchangeServerCompare(ExchangeServer obj) {
		this.originalObject = obj;
	}
	
	public ExchangeServerCompare() {
		super();
	}
	
	/**
	 * Throws ClassCastException if obj is not an ExchangeServer, so only Exchange servers can be
	 * held here.
	 */
	@Override
	public void setOriginalObject(ModelObject obj) {
		this.originalObject = (ExchangeServer) obj;
	}
	
	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Two comparators are equal when their original objects have equal guids. Any exception
	 * returns false, so the result is never an exception. That covers an argument that is not an
	 * ICompare, a null argument, a missing original object and a null guid.
	 */
	@Override
	public boolean equals(Object obj) {
		try
		{
            ICompare that = (ICompare)obj;
            ModelObject thisObj = this.getOriginalObject();
            ModelObject thatObj = that.getOriginalObject();
            return thisObj.getGuid().equals(thatObj.getGuid());
		}
		catch (Exception e) {
			return false;
		}
	}
	/**
	 * Hashes by guid to agree with equals. When the guid cannot be read, it falls back to the
	 * identity hash.
	 */
	@Override
	public int hashCode() {
		try
		{
            ModelObject thisObj = this.getOriginalObject();
            return thisObj.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Any exception while reading the guid falls back to the default Object string.
	 */
	@Override
	public String toString() {
		try
		{
			return this.getClass().getName()+ " of guid:"+this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Returns true as soon as any one identifying rule matches; each rule is a group of attribute
	 * checks. The rules are tried in this order: activeDirectoryDomainName alone; keyName with
	 * primarySAP; managedSystemName alone; openId alone; portNumber with ipAddress; then
	 * connectsTo with the checks that follow it. Within a rule, an attribute that is missing on
	 * either side counts as a mismatch.
	 */
	@Override
	public boolean similarObject(ICompare obj) {

		// A null argument is never similar. A non-null argument whose original object is not an
		// ExchangeServer fails each cast inside the try blocks below.
		if (obj == null) {
			return false;
		}
    	// This is only logging, so a missing guid is logged and the comparison still goes ahead.
    	try {
    		logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+ obj.getOriginalObject().getGuid());
    	}
    	catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
		// Once set, this flag skips the remaining checks of the current rule. It is reset to false
		// before each new rule starts.
		boolean notSimilar = false;
		Object leftData = null;
		Object rightData = null;

        // Now process all the attributes
		logger.debug("attribute name: activeDirectoryDomainName");
		if (!(notSimilar)) {
			try {
				// check for null values
				leftData = null;
				rightData = null;
				if (((ExchangeServer)this.getOriginalObject()).hasActiveDirectoryDomainName())
				{
					leftData = ((ExchangeServer)this.getOriginalObject()).getActiveDirectoryDomainName();
					logger.debug("left="+leftData);
				}
				if (((ExchangeServer)obj.getOriginalObject()).hasActiveDirectoryDomainName())
				{
					rightData = ((ExchangeServer)obj.getOriginalObject()).getActiveDirectoryDomainName();
					logger.debug("right="+rightData);
				}
				if (leftData == null || rightData == null) {
					notSimilar = true;
				}
				else if (!leftData.equals(rightData)) {
					notSimilar = true;
				}
			}
			catch (Exception e) {
	    		logger.error(e.toString(), e);
			}
            logger.debug("notSimilar="+notSimilar);
		}

		// First rule: equal Active Directory domain names are enough on their own.
		if (!(notSimilar)) {
			return true;
		}

	    // Starts the second rule, in which keyName and primarySAP must both match.
	    notSimilar = false;
		logger.debug("attribute name: keyName");
		if (!(notSimilar)) {
			try {
				// check for null values
				leftData = null;
				rightData = null;
				if (((ExchangeServer)this.getOriginalObject()).hasKeyName())
				{
					leftData = ((ExchangeServer)this.getOriginalObject()).getKeyName();
					logger.debug("left="+leftData);
				}
				if (((ExchangeServer)obj.getOriginalObject()).hasKeyName())
				{
					rightData = ((ExchangeServer)obj.getOriginalObject()).getKeyName();
					logger.debug("right="+rightData);
				}
				if (leftData == null || rightData == null) {
					notSimilar = true;
				}
				else if (!leftData.equals(rightData)) {
					notSimilar = true;
				}
			}
			catch (Exception e) {
	    		logger.error(e.toString(), e);
			}
            logger.debug("notSimilar="+notSimilar);
		}

		// This check runs only if keyName matched, because the flag was not reset after keyName.
		logger.debug("attribute name: primarySAP");
		if (!(notSimilar)) {
			try {
				// check for null values
				leftData = null;
				rightData = null;
				if (((ExchangeServer)this.getOriginalObject()).hasPrimarySAP())
				{
					leftData = ((ExchangeServer)this.getOriginalObject()).getPrimarySAP();
					logger.debug("left="+leftData);
				}
				if (((ExchangeServer)obj.getOriginalObject()).hasPrimarySAP())
				{
					rightData = ((ExchangeServer)obj.getOriginalObject()).getPrimarySAP();
					logger.debug("right="+rightData);
				}
				if (leftData == null || rightData == null) {
					notSimilar = true;
				}
				else
				{
					// Bind addresses are compared with their own similarity rules rather than
					// equals.
					if (!(new BindAddressCompare(((ExchangeServer)this.getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((ExchangeServer)obj.getOriginalObject()).getPrimarySAP())))) {
						notSimilar = true;
					}
				}
			}
			catch (Exception e) {
	    		logger.error(e.toString(), e);
			}
            logger.debug("notSimilar="+notSimilar);
		}

		if (!(notSimilar)) {
			return true;
		}

	    // Starts the third rule: an equal managed system name is enough on its own.
	    notSimilar = false;
		logger.debug("attribute name: managedSystemName");
		if (!(notSimilar)) {
			try {
				// check for null values
				leftData = null;
				rightData = null;
				if (((ExchangeServer)this.getOriginalObject()).hasManagedSystemName())
				{
					leftData = ((ExchangeServer)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left="+leftData);
				}
				if (((ExchangeServer)obj.getOriginalObject()).hasManagedSystemName())
				{
					rightData = ((ExchangeServer)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+rightData);
				}
				if (leftData == null || rightData == null) {
					notSimilar = true;
				}
				else if (!leftData.equals(rightData)) {
					notSimilar = true;
				}
			}
			catch (Exception e) {
	    		logger.error(e.toString(), e);
			}
            logger.debug("notSimilar="+notSimilar);
		}

		if (!(notSimilar)) {
			return true;
		}

	    // Starts the fourth rule: an equal open id is enough on its own.
	    notSimilar = false;
		logger.debug("attribute name: openId");
		if (!(notSimilar)) {
			try {
				// check for null values
				leftData = null;
				rightData = null;
				if (((ExchangeServer)this.getOriginalObject()).hasOpenId())
				{
					leftData = ((ExchangeServer)this.getOriginalObject()).getOpenId();
					logger.debug("left="+leftData);
				}
				if (((ExchangeServer)obj.getOriginalObject()).hasOpenId())
				{
					rightData = ((ExchangeServer)obj.getOriginalObject()).getOpenId();
					logger.debug("right="+rightData);
				}
				if (leftData == null || rightData == null) {
					notSimilar = true;
				}
				else if (!leftData.equals(rightData)) {
					notSimilar = true;
				}
			}
			catch (Exception e) {
	    		logger.error(e.toString(), e);
			}
            logger.debug("notSimilar="+notSimilar);
		}

		if (!(notSimilar)) {
			return true;
		}

	    // Starts the fifth rule, in which the port and the IP address must both match.
	    notSimilar = false;
		logger.debug("attribute name: portNumber");
		if (!(notSimilar)) {
			try {
				// check for null values
				leftData = null;
				rightData = null;
				// The port is compared by value with !=. Whether each side has a port is therefore
				// tracked with flags instead of null checks on leftData and rightData.
				boolean leftDataGood = false;
				boolean rightDataGood = false;
				if (((ExchangeServer)this.getOriginalObject()).hasPortNumber())
				{
					{
						leftDataGood = true;
					}
				}
				if (((ExchangeServer)obj.getOriginalObject()).hasPortNumber())
				{
					{
						rightDataGood = true;
					}
				}
				if ((!leftDataGood) || (!rightDataGood)) {
					notSimilar = true;
				}
				else if (((ExchangeServer)this.getOriginalObject()).getPortNumber() != ((ExchangeServer)obj.getOriginalObject()).getPortNumber()) {
					notSimilar = true;
				}
				else
				{
					logger.debug("left="+((ExchangeServer)this.getOriginalObject()).getPortNumber()+"; right="+((ExchangeServer)obj.getOriginalObject()).getPortNumber());
				}
			}
			catch (Exception e) {
	    		logger.error(e.toString(), e);
			}
            logger.debug("notSimilar="+notSimilar);
		}

		// This check runs only if the ports matched, because the flag carries over from the port
		// check.
		logger.debug("attribute name: ipAddress");
		if (!(notSimilar)) {
			try {
				// check for null values
				leftData = null;
				rightData = null;
				if (((ExchangeServer)this.getOriginalObject()).hasIpAddress())
				{
					leftData = ((ExchangeServer)this.getOriginalObject()).getIpAddress();
					logger.debug("left="+leftData);
				}
				if (((ExchangeServer)obj.getOriginalObject()).hasIpAddress())
				{
					rightData = ((ExchangeServer)obj.getOriginalObject()).getIpAddress();
					logger.debug("right="+rightData);
				}
				if (leftData == null || rightData == null) {
					notSimilar = true;
				}
				else
				{
					// IP addresses are compared with their own similarity rules rather than
					// equals.
					if (!(new IpAddressCompare(((ExchangeServer)this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((ExchangeServer)obj.getOriginalObject()).getIpAddress())))) {
						notSimilar = true;
					}
				}
			}
			catch (Exception e) {
	    		logger.error(e.toString(), e);
			}
            logger.debug("notSimilar="+notSimilar);
		}

		if (!(notSimilar)) {
			return true;
		}

	    // Starts the last rule. connectsTo must match, and then the ipAddress and portNumber
	    // checks below run on the same flag.
	    notSimilar = false;
		logger.debug("attribute name: connectsTo");
		if (!(notSimilar)) {
			try {
				// check for null values
				leftData = null;
				rightData = null;
				if (((ExchangeServer)this.getOriginalObject()).hasConnectsTo())
				{
					leftData = ((ExchangeServer)this.getOriginalObject()).getConnectsTo();
					logger.debug("left="+leftData);
				}
				if (((ExchangeServer)obj.getOriginalObject()).hasConnectsTo())
				{
					rightData = ((ExchangeServer)obj.getOriginalObject()).getConnectsTo();
					logger.debug("right="+rightData);
				}
				if (leftData == null || rightData == null) {
					notSimilar = true;
				}
				else
				{
					// Connected servers are compared with their own similarity rules rather than
					// equals.
					if (!(new SSoftwareServerCompare(((ExchangeServer)this.getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((ExchangeServer)obj.getOriginalObject()).getConnectsTo())))) {
						notSimilar = true;
					}
				}
			}
			catch (Exception e) {
	    		logger.error(e.toString(), e);
			}
            logger.debug("notSimilar="+notSimilar);
		}

		// This check runs only if connectsTo matched, because the flag is not reset between them.
		logger.debug("attribute name: ipAddress");
		if (!(notSimilar)) {
			try {
				// check for null values
				leftData = null;
				rightData = null;
				if (((ExchangeServer)this.getOriginalObject()).hasIpAddress())
				{
					leftData = ((ExchangeServer)this.getOriginalObject()).getIpAddress();
					logger.debug("left="+leftData);
				}
				if (((ExchangeServer)obj.getOriginalObject()).hasIpAddress())
				{
					rightData = ((ExchangeServer)obj.getOriginalObject()).getIpAddress();
					logger.debug("right="+rightData);
				}
				if (leftData == null || rightData == null) {
					notSimilar = true;
				}
				else
				{
					if (!(new IpAddressCompare(((ExchangeServer)this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((ExchangeServer)obj.getOriginalObject()).getIpAddress())))) {
						notSimilar = true;
					}
				}
			}
			catch (Exception e) {
	    		logger.error(e.toString(), e);
			}
            logger.debug("notSimilar="+notSimilar);
		}

		logger.debug("attribute name: portNumber");
		if (!(notSimilar)) {
			try {
				// check for null values
				leftData = null;
				rightData = null;
				boolean leftDataGood = false;
				boolean rightDataGood = false;
				if (((ExchangeServer)this.getOriginalObject()).hasPortNumber())
				{
					{
						leftDataGood = true;
					}
				}
				if (((ExchangeServer)obj.getOriginalObject()).hasPortNumber())
				{
					{
						rightDataGood = true;
					}
				}
				if ((leftDataGood) || (rightDataGood)) {
					notSimilar = true;
				}
				else if (((ExchangeServer)this.getOriginalObject()).getPortNumber() != ((ExchangeServer)obj.getOriginalObject()).getPortNumber()) {
					notSimilar = true;
				}
				else
				{
					logger.debug("left="+((ExchangeServer)this.getOriginalObject()).getPortNumber()+"; right="+((ExchangeServer)obj.getOriginalObject()).getPortNumber());
				}
			}
			catch (Exception e) {
	    		logger.error(e.toString(), e);
			}
            logger.debug("notSimilar="+notSimilar);
		}

		// Reaching here means every earlier rule failed, so the result depends only on this last
		// rule.
		if (!(notSimilar)) {
			return true;
		}
		return false;
	}

}
