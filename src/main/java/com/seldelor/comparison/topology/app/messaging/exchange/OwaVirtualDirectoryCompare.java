package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.OwaVirtualDirectory;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparator for OwaVirtualDirectory model objects. It adds the OWA-specific attributes on top of
 * the results built by ExchangeVirtualDirectoryCompare, and it decides identity by guid.
 */
public class OwaVirtualDirectoryCompare extends ExchangeVirtualDirectoryCompare {

	private static Logger logger = LogFactory.getLogger(OwaVirtualDirectoryCompare.class);

	/**
	 * Holds the object being compared. Every method casts it back to OwaVirtualDirectory, so it
	 * must be that type.
	 */
	private OwaVirtualDirectory originalObject = null;

	public OwaVirtualDirectoryCompare(OwaVirtualDirectory originalObject) {
		this.originalObject = originalObject;
	}

	public OwaVirtualDirectoryCompare() {
	}

	@Override
	public void setOriginalObject(ModelObject mo) {
		originalObject = (OwaVirtualDirectory) mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	@Override
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	@Override
	public String toString() {
		// If the guid cannot be read, the default Object form is used so that logging never
		// throws.
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().
					getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	@Override
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}

		// This only logs. A failure to read either guid is logged and does not change the outcome.
		try {
			logger.debug("similarObject called for : "
					+ getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
		logger.error(e.toString(), e);

		}

		boolean notSimilar = false;

		// test if they have similar attribute  and attribute values

		//check clientAccessServer
		notSimilar = false;
		logger.debug("attribute name: clientAccessServer");


	
		// Each check runs only while the key still holds, so the first failing attribute skips the
		// rest of that key. An exception inside a check is logged and sets notSimilar.
		if (!notSimilar) { try {
Object left = null, right = null;
if(((OwaVirtualDirectory)getOriginalObject()).hasClientAccessServer()){
left = ((OwaVirtualDirectory)getOriginalObject()).getClientAccessServer();
logger.debug("left=" + left);
}
if(((OwaVirtualDirectory)obj.getOriginalObject()).hasClientAccessServer()){
right = ((OwaVirtualDirectory)obj.getOriginalObject()).getClientAccessServer();
logger.debug("right=" +right);
}


// Servers are matched with ClientAccessCompare.similarObject, not with equals, so the looser
// server-level similarity rules apply here.
if(left != null && right != null){
if ( ! new ClientAccessCompare( ((OwaVirtualDirectory)getOriginalObject()).
					getClientAccessServer()).similarObject(
			new ClientAccessCompare( ((OwaVirtualDirectory) obj
					.getOriginalObject()).getClientAccessServer()))
			) {
	notSimilar = true;
 
}

} else {
	// Reached when at least one side lacks the server. Absence on one or both sides counts as a
	// mismatch.
	notSimilar = true;
}

		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
    logger.debug("notSimilar=" + notSimilar);
		}


		//check virtualDirectoryName
		logger.debug("attribute name: virtualDirectoryName");


	// virtualDirectoryName is compared with equals, so the match is exact and case-sensitive for
	// strings.
	if (!notSimilar) { try {
Object left = null, right = null;
if(((OwaVirtualDirectory)getOriginalObject()).hasVirtualDirectoryName()){
left = ((OwaVirtualDirectory)getOriginalObject()).getVirtualDirectoryName();
logger.debug("left=" + left);
}
if(((OwaVirtualDirectory)obj.getOriginalObject()).hasVirtualDirectoryName()){
right = ((OwaVirtualDirectory)obj.getOriginalObject()).getVirtualDirectoryName();
logger.debug("right=" +right);
}


if(left != null && right != null){
 if ( ! left.equals(right)
			) {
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


		// Key one held, so key two is not consulted.
		if (!notSimilar) {
			return true;
		}

		// second key: mailboxServer and virtualDirectoryName
		notSimilar = false;
		logger.debug("attribute name: mailboxServer");


	
		if (!notSimilar) { try {
Object left = null, right = null;
if(((OwaVirtualDirectory)getOriginalObject()).hasMailboxServer()){
left = ((OwaVirtualDirectory)getOriginalObject()).getMailboxServer();
logger.debug("left=" + left);
}
if(((OwaVirtualDirectory)obj.getOriginalObject()).hasMailboxServer()){
right = ((OwaVirtualDirectory)obj.getOriginalObject()).getMailboxServer();
logger.debug("right=" +right);
}


if(left != null && right != null){
// Same rule as for clientAccessServer, using MailboxServerCompare for the server-level similarity.
if ( ! new MailboxServerCompare( ((OwaVirtualDirectory)getOriginalObject()).
					getMailboxServer()).similarObject(
			new MailboxServerCompare( ((OwaVirtualDirectory) obj
					.getOriginalObject()).getMailboxServer()))
			) {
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


		//check virtualDirectoryName
		logger.debug("attribute name: virtualDirectoryName");


	// This repeats the virtualDirectoryName check, because each key must hold on its own.
	if (!notSimilar) { try {
Object left = null, right = null;
if(((OwaVirtualDirectory)getOriginalObject()).hasVirtualDirectoryName()){
left = ((OwaVirtualDirectory)getOriginalObject()).getVirtualDirectoryName();
logger.debug("left=" + left);
}
if(((OwaVirtualDirectory)obj.getOriginalObject()).hasVirtualDirectoryName()){
right = ((OwaVirtualDirectory)obj.getOriginalObject()).getVirtualDirectoryName();
logger.debug("right=" +right);
}


if(left != null && right != null){
 if ( ! left.equals(right)
			) {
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


		if (!notSimilar) {
			return true;
		}

		// Neither key held.
		return false;
	}

/**
 * The flag comparisons below share one rule. If neither side is set, nothing is recorded. If only
 * one side is set, a result is recorded with null for the missing side. If both sides are set and
 * the values differ, a result is recorded with both values. Any exception is logged and swallowed,
 * so the remaining attributes are still compared.
 */
void compareAttribute_SMimeEnabled(OwaVirtualDirectoryCompare obj,
		ObjectCompareResults result, boolean compareDynamicAttrs,
		boolean deepCompare, TwoDimensionalMap twoDimMap) {
try {

		boolean hasLeftAttr = ((OwaVirtualDirectory) getOriginalObject()).hasSMimeEnabled();
		boolean hasRightAttr = ((OwaVirtualDirectory) obj.getOriginalObject()).hasSMimeEnabled();

	// Both sides unset is treated as agreement and adds no nested result.
	if( ! (hasLeftAttr || hasRightAttr)) {
		// neither object has the SMimeEnabled attribute set
		// just return
		return;
	} else {
		//either left or right have the SMimeEnabled attribute set

		if(!hasLeftAttr && hasRightAttr){
			// left does not have the SMimeEnabled attribute set and right does
			// mark a diff
		        result.addNestedResults("SMimeEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( null, ((OwaVirtualDirectory) obj
					.getOriginalObject()).getSMimeEnabled()));
		} else if(hasLeftAttr && !hasRightAttr){
			// left has the SMimeEnabled attribute set and right does not
			// mark a diff
		       result.addNestedResults("SMimeEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( ((OwaVirtualDirectory)getOriginalObject())
					.getSMimeEnabled(), null));
		} else  if (((OwaVirtualDirectory) getOriginalObject()).getSMimeEnabled() !=
				((OwaVirtualDirectory) obj.getOriginalObject()).getSMimeEnabled()) {
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.OwaVirtualDirectoryCompare" + " - Diff = " +
				"SMimeEnabled");
			// mark a diff

		       result.addNestedResults("SMimeEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults(((OwaVirtualDirectory)getOriginalObject())
					.getSMimeEnabled(),((OwaVirtualDirectory) obj.getOriginalObject())
					.getSMimeEnabled()));
		}
	}

} catch(Exception e){
logger.error(e.toString(), e);
}
    
}

/**
 * Same rule as compareAttribute_SMimeEnabled, applied to UMIntegrationEnabled.
 */
void compareAttribute_UMIntegrationEnabled(OwaVirtualDirectoryCompare obj,
		ObjectCompareResults result, boolean compareDynamicAttrs,
		boolean deepCompare, TwoDimensionalMap twoDimMap) {
try {

		boolean hasLeftAttr = ((OwaVirtualDirectory) getOriginalObject()).hasUMIntegrationEnabled();
		boolean hasRightAttr = ((OwaVirtualDirectory) obj.getOriginalObject()).hasUMIntegrationEnabled();

	if( ! (hasLeftAttr || hasRightAttr)) {
		// neither object has the UMIntegrationEnabled attribute set
		// just return
		return;
	} else {
		//either left or right have the UMIntegrationEnabled attribute set

		if(!hasLeftAttr && hasRightAttr){
			// left does not have the UMIntegrationEnabled attribute set and right does
			// mark a diff
		        result.addNestedResults("UMIntegrationEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( null, ((OwaVirtualDirectory) obj
					.getOriginalObject()).getUMIntegrationEnabled()));
		} else if(hasLeftAttr && !hasRightAttr){
			// left has the UMIntegrationEnabled attribute set and right does not
			// mark a diff
		       result.addNestedResults("UMIntegrationEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( ((OwaVirtualDirectory)getOriginalObject())
					.getUMIntegrationEnabled(), null));
		} else  if (((OwaVirtualDirectory) getOriginalObject()).getUMIntegrationEnabled() !=
				((OwaVirtualDirectory) obj.getOriginalObject()).getUMIntegrationEnabled()) {
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.OwaVirtualDirectoryCompare" + " - Diff = " +
				"UMIntegrationEnabled");
			// mark a diff

		       result.addNestedResults("UMIntegrationEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults(((OwaVirtualDirectory)getOriginalObject())
					.getUMIntegrationEnabled(),((OwaVirtualDirectory) obj.getOriginalObject())
					.getUMIntegrationEnabled()));
		}
	}

} catch(Exception e){
logger.error(e.toString(), e);
}
    
}

/**
 * Same rule as compareAttribute_SMimeEnabled, applied to activeSyncIntegrationEnabled.
 */
void compareAttribute_activeSyncIntegrationEnabled(OwaVirtualDirectoryCompare obj,
		ObjectCompareResults result, boolean compareDynamicAttrs,
		boolean deepCompare, TwoDimensionalMap twoDimMap) {
try {

		boolean hasLeftAttr = ((OwaVirtualDirectory) getOriginalObject()).hasActiveSyncIntegrationEnabled();
		boolean hasRightAttr = ((OwaVirtualDirectory) obj.getOriginalObject()).hasActiveSyncIntegrationEnabled();

	if( ! (hasLeftAttr || hasRightAttr)) {
		// neither object has the activeSyncIntegrationEnabled attribute set
		// just return
		return;
	} else {
		//either left or right have the activeSyncIntegrationEnabled attribute set

		if(!hasLeftAttr && hasRightAttr){
			// left does not have the activeSyncIntegrationEnabled attribute set and right does
			// mark a diff
		        result.addNestedResults("activeSyncIntegrationEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( null, ((OwaVirtualDirectory) obj
					.getOriginalObject()).getActiveSyncIntegrationEnabled()));
		} else if(hasLeftAttr && !hasRightAttr){
			// left has the activeSyncIntegrationEnabled attribute set and right does not
			// mark a diff
		       result.addNestedResults("activeSyncIntegrationEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( ((OwaVirtualDirectory)getOriginalObject())
					.getActiveSyncIntegrationEnabled(), null));
		} else  if (((OwaVirtualDirectory) getOriginalObject()).getActiveSyncIntegrationEnabled() !=
				((OwaVirtualDirectory) obj.getOriginalObject()).getActiveSyncIntegrationEnabled()) {
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.OwaVirtualDirectoryCompare" + " - Diff = " +
				"activeSyncIntegrationEnabled");
			// mark a diff

		       result.addNestedResults("activeSyncIntegrationEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults(((OwaVirtualDirectory)getOriginalObject())
					.getActiveSyncIntegrationEnabled(),((OwaVirtualDirectory) obj.getOriginalObject())
					.getActiveSyncIntegrationEnabled()));
		}
	}

} catch(Exception e){
logger.error(e.toString(), e);
}
    
}

/**
 * Same rule as compareAttribute_SMimeEnabled, applied to allAddressListsEnabled.
 */
void compareAttribute_allAddressListsEnabled(OwaVirtualDirectoryCompare obj,
		ObjectCompareResults result, boolean compareDynamicAttrs,
		boolean deepCompare, TwoDimensionalMap twoDimMap) {
try {

		boolean hasLeftAttr = ((OwaVirtualDirectory) getOriginalObject()).hasAllAddressListsEnabled();
		boolean hasRightAttr = ((OwaVirtualDirectory) obj.getOriginalObject()).hasAllAddressListsEnabled();

	if( ! (hasLeftAttr || hasRightAttr)) {
		// neither object has the allAddressListsEnabled attribute set
		// just return
		return;
	} else {
		//either left or right have the allAddressListsEnabled attribute set

		if(!hasLeftAttr && hasRightAttr){
			// left does not have the allAddressListsEnabled attribute set and right does
			// mark a diff
		        result.addNestedResults("allAddressListsEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( null, ((OwaVirtualDirectory) obj
					.getOriginalObject()).getAllAddressListsEnabled()));
		} else if(hasLeftAttr && !hasRightAttr){
			// left has the allAddressListsEnabled attribute set and right does not
			// mark a diff
		       result.addNestedResults("allAddressListsEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( ((OwaVirtualDirectory)getOriginalObject())
					.getAllAddressListsEnabled(), null));
		} else  if (((OwaVirtualDirectory) getOriginalObject()).getAllAddressListsEnabled() !=
				((OwaVirtualDirectory) obj.getOriginalObject()).getAllAddressListsEnabled()) {
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.OwaVirtualDirectoryCompare" + " - Diff = " +
				"allAddressListsEnabled");
			// mark a diff

		       result.addNestedResults("allAddressListsEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults(((OwaVirtualDirectory)getOriginalObject())
					.getAllAddressListsEnabled(),((OwaVirtualDirectory) obj.getOriginalObject())
					.getAllAddressListsEnabled()));
		}
	}

} catch(Exception e){
logger.error(e.toString(), e);
}
    
}

/**
 * Same rule as compareAttribute_SMimeEnabled, applied to basicAuthentication.
 */
void compareAttribute_basicAuthentication(OwaVirtualDirectoryCompare obj,
		ObjectCompareResults result, boolean compareDynamicAttrs,
		boolean deepCompare, TwoDimensionalMap twoDimMap) {
try {

		boolean hasLeftAttr = ((OwaVirtualDirectory) getOriginalObject()).hasBasicAuthentication();
		boolean hasRightAttr = ((OwaVirtualDirectory) obj.getOriginalObject()).hasBasicAuthentication();

	if( ! (hasLeftAttr || hasRightAttr)) {
		// neither object has the basicAuthentication attribute set
		// just return
		return;
	} else {
		//either left or right have the basicAuthentication attribute set

		if(!hasLeftAttr && hasRightAttr){
			// left does not have the basicAuthentication attribute set and right does
			// mark a diff
		        result.addNestedResults("basicAuthentication",
				new com.seldelor.comparison.PrimitiveCompareResults( null, ((OwaVirtualDirectory) obj
					.getOriginalObject()).getBasicAuthentication()));
		} else if(hasLeftAttr && !hasRightAttr){
			// left has the basicAuthentication attribute set and right does not
			// mark a diff
		       result.addNestedResults("basicAuthentication",
				new com.seldelor.comparison.PrimitiveCompareResults( ((OwaVirtualDirectory)getOriginalObject())
					.getBasicAuthentication(), null));
		} else  if (((OwaVirtualDirectory) getOriginalObject()).getBasicAuthentication() !=
				((OwaVirtualDirectory) obj.getOriginalObject()).getBasicAuthentication()) {
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.OwaVirtualDirectoryCompare" + " - Diff = " +
				"basicAuthentication");
			// mark a diff

		       result.addNestedResults("basicAuthentication",
				new com.seldelor.comparison.PrimitiveCompareResults(((OwaVirtualDirectory)getOriginalObject())
					.getBasicAuthentication(),((OwaVirtualDirectory) obj.getOriginalObject())
					.getBasicAuthentication()));
		}
	}

} catch(Exception e){
logger.error(e.toString(), e);
}
    
}

/**
 * Same rule as compareAttribute_SMimeEnabled, applied to calendarEnabled.
 */
void compareAttribute_calendarEnabled(OwaVirtualDirectoryCompare obj,
		ObjectCompareResults result, boolean compareDynamicAttrs,
		boolean deepCompare, TwoDimensionalMap twoDimMap) {
try {

		boolean hasLeftAttr = ((OwaVirtualDirectory) getOriginalObject()).hasCalendarEnabled();
		boolean hasRightAttr = ((OwaVirtualDirectory) obj.getOriginalObject()).hasCalendarEnabled();

	if( ! (hasLeftAttr || hasRightAttr)) {
		// neither object has the calendarEnabled attribute set
		// just return
		return;
	} else {
		//either left or right have the calendarEnabled attribute set

		if(!hasLeftAttr && hasRightAttr){
			// left does not have the calendarEnabled attribute set and right does
			// mark a diff
		        result.addNestedResults("calendarEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( null, ((OwaVirtualDirectory) obj
					.getOriginalObject()).getCalendarEnabled()));
		} else if(hasLeftAttr && !hasRightAttr){
			// left has the calendarEnabled attribute set and right does not
			// mark a diff
		       result.addNestedResults("calendarEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( ((OwaVirtualDirectory)getOriginalObject())
					.getCalendarEnabled(), null));
		} else  if (((OwaVirtualDirectory) getOriginalObject()).getCalendarEnabled() !=
				((OwaVirtualDirectory) obj.getOriginalObject()).getCalendarEnabled()) {
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.OwaVirtualDirectoryCompare" + " - Diff = " +
				"calendarEnabled");
			// mark a diff

		       result.addNestedResults("calendarEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults(((OwaVirtualDirectory)getOriginalObject())
					.getCalendarEnabled(),((OwaVirtualDirectory) obj.getOriginalObject())
					.getCalendarEnabled()));
		}
	}

} catch(Exception e){
logger.error(e.toString(), e);
}
    
}

/**
 * Same rule as compareAttribute_SMimeEnabled, applied to changePasswordEnabled.
 */
void compareAttribute_changePasswordEnabled(OwaVirtualDirectoryCompare obj,
		ObjectCompareResults result, boolean compareDynamicAttrs,
		boolean deepCompare, TwoDimensionalMap twoDimMap) {
try {

		boolean hasLeftAttr = ((OwaVirtualDirectory) getOriginalObject()).hasChangePasswordEnabled();
		boolean hasRightAttr = ((OwaVirtualDirectory) obj.getOriginalObject()).hasChangePasswordEnabled();

	if( ! (hasLeftAttr || hasRightAttr)) {
		// neither object has the changePasswordEnabled attribute set
		// just return
		return;
	} else {
		//either left or right have the changePasswordEnabled attribute set

		if(!hasLeftAttr && hasRightAttr){
			// left does not have the changePasswordEnabled attribute set and right does
			// mark a diff
		        result.addNestedResults("changePasswordEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( null, ((OwaVirtualDirectory) obj
					.getOriginalObject()).getChangePasswordEnabled()));
		} else if(hasLeftAttr && !hasRightAttr){
			// left has the changePasswordEnabled attribute set and right does not
			// mark a diff
		       result.addNestedResults("changePasswordEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( ((OwaVirtualDirectory)getOriginalObject())
					.getChangePasswordEnabled(), null));
		} else  if (((OwaVirtualDirectory) getOriginalObject()).getChangePasswordEnabled() !=
				((OwaVirtualDirectory) obj.getOriginalObject()).getChangePasswordEnabled()) {
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.OwaVirtualDirectoryCompare" + " - Diff = " +
				"changePasswordEnabled");
			// mark a diff

		       result.addNestedResults("changePasswordEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults(((OwaVirtualDirectory)getOriginalObject())
					.getChangePasswordEnabled(),((OwaVirtualDirectory) obj.getOriginalObject())
					.getChangePasswordEnabled()));
		}
	}

} catch(Exception e){
logger.error(e.toString(), e);
}
    
}

/**
 * Same rule as compareAttribute_SMimeEnabled, applied to contactsEnabled.
 */
void compareAttribute_contactsEnabled(OwaVirtualDirectoryCompare obj,
		ObjectCompareResults result, boolean compareDynamicAttrs,
		boolean deepCompare, TwoDimensionalMap twoDimMap) {
try {

		boolean hasLeftAttr = ((OwaVirtualDirectory) getOriginalObject()).hasContactsEnabled();
		boolean hasRightAttr = ((OwaVirtualDirectory) obj.getOriginalObject()).hasContactsEnabled();

	if( ! (hasLeftAttr || hasRightAttr)) {
		// neither object has the contactsEnabled attribute set
		// just return
		return;
	} else {
		//either left or right have the contactsEnabled attribute set

		if(!hasLeftAttr && hasRightAttr){
			// left does not have the contactsEnabled attribute set and right does
			// mark a diff
		        result.addNestedResults("contactsEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( null, ((OwaVirtualDirectory) obj
					.getOriginalObject()).getContactsEnabled()));
		} else if(hasLeftAttr && !hasRightAttr){
			// left has the contactsEnabled attribute set and right does not
			// mark a diff
		       result.addNestedResults("contactsEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( ((OwaVirtualDirectory)getOriginalObject())
					.getContactsEnabled(), null));
		} else  if (((OwaVirtualDirectory) getOriginalObject()).getContactsEnabled() !=
				((OwaVirtualDirectory) obj.getOriginalObject()).getContactsEnabled()) {
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.OwaVirtualDirectoryCompare" + " - Diff = " +
				"contactsEnabled");
			// mark a diff

		       result.addNestedResults("contactsEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults(((OwaVirtualDirectory)getOriginalObject())
					.getContactsEnabled(),((OwaVirtualDirectory) obj.getOriginalObject())
					.getContactsEnabled()));
		}
	}

} catch(Exception e){
logger.error(e.toString(), e);
}
    
}

/**
 * Object-valued attribute. A side that is set but holds null is treated the same as an unset side,
 * so set-to-null on both sides records nothing.
 */
void compareAttribute_defaultDomain(OwaVirtualDirectoryCompare obj,
		ObjectCompareResults result, boolean compareDynamicAttrs,
		boolean deepCompare, TwoDimensionalMap twoDimMap) {
try {
    
 Object left = null, right = null;
 if (((OwaVirtualDirectory)getOriginalObject()).hasDefaultDomain()) {
     left = ((OwaVirtualDirectory)getOriginalObject()).getDefaultDomain();
     logger.debug("left="+left);
 }
 if (((OwaVirtualDirectory)obj.getOriginalObject()).hasDefaultDomain()) {
     right = ((OwaVirtualDirectory)obj.getOriginalObject()).getDefaultDomain();
     logger.debug("right="+right);
 }
	

   // Example: left "a" and right unset gives the pair (a, null). Left "a" and right "b" gives (a,
   // b). Left "a" and right "a" records nothing.
   if (! (left==null && right==null)) {
       if (left==null) {
          result.addNestedResults("defaultDomain", new com.seldelor.comparison.PrimitiveCompareResults( null, right));
       }
       else if (right==null) {
          result.addNestedResults("defaultDomain", new com.seldelor.comparison.PrimitiveCompareResults( left, null));
       }
       else if ( ! left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.OwaVirtualDirectoryCompare" + " - Diff = " +
				"defaultDomain");
       
	           result.addNestedResults("defaultDomain",
							new com.seldelor.comparison.PrimitiveCompareResults(left,right));
       }
       
   }
} catch(Exception e){
logger.error(e.toString(), e);
}
    
}

/**
 * Same rule as compareAttribute_SMimeEnabled, applied to digestAuthentication.
 */
void compareAttribute_digestAuthentication(OwaVirtualDirectoryCompare obj,
		ObjectCompareResults result, boolean compareDynamicAttrs,
		boolean deepCompare, TwoDimensionalMap twoDimMap) {
try {

		boolean hasLeftAttr = ((OwaVirtualDirectory) getOriginalObject()).hasDigestAuthentication();
		boolean hasRightAttr = ((OwaVirtualDirectory) obj.getOriginalObject()).hasDigestAuthentication();

	if( ! (hasLeftAttr || hasRightAttr)) {
		// neither object has the digestAuthentication attribute set
		// just return
		return;
	} else {
		//either left or right have the digestAuthentication attribute set

		if(!hasLeftAttr && hasRightAttr){
			// left does not have the digestAuthentication attribute set and right does
			// mark a diff
		        result.addNestedResults("digestAuthentication",
				new com.seldelor.comparison.PrimitiveCompareResults( null, ((OwaVirtualDirectory) obj
					.getOriginalObject()).getDigestAuthentication()));
		} else if(hasLeftAttr && !hasRightAttr){
			// left has the digestAuthentication attribute set and right does not
			// mark a diff
		       result.addNestedResults("digestAuthentication",
				new com.seldelor.comparison.PrimitiveCompareResults( ((OwaVirtualDirectory)getOriginalObject())
					.getDigestAuthentication(), null));
		} else  if (((OwaVirtualDirectory) getOriginalObject()).getDigestAuthentication() !=
				((OwaVirtualDirectory) obj.getOriginalObject()).getDigestAuthentication()) {
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.OwaVirtualDirectoryCompare" + " - Diff = " +
				"digestAuthentication");
			// mark a diff

		       result.addNestedResults("digestAuthentication",
				new com.seldelor.comparison.PrimitiveCompareResults(((OwaVirtualDirectory)getOriginalObject())
					.getDigestAuthentication(),((OwaVirtualDirectory) obj.getOriginalObject())
					.getDigestAuthentication()));
		}
	}

} catch(Exception e){
logger.error(e.toString(), e);
}
    
}

/**
 * Same rule as compareAttribute_SMimeEnabled, applied to formsAuthentication.
 */
void compareAttribute_formsAuthentication(OwaVirtualDirectoryCompare obj,
		ObjectCompareResults result, boolean compareDynamicAttrs,
		boolean deepCompare, TwoDimensionalMap twoDimMap) {
try {

		boolean hasLeftAttr = ((OwaVirtualDirectory) getOriginalObject()).hasFormsAuthentication();
		boolean hasRightAttr = ((OwaVirtualDirectory) obj.getOriginalObject()).hasFormsAuthentication();

	if( ! (hasLeftAttr || hasRightAttr)) {
		// neither object has the formsAuthentication attribute set
		// just return
		return;
	} else {
		//either left or right have the formsAuthentication attribute set

		if(!hasLeftAttr && hasRightAttr){
			// left does not have the formsAuthentication attribute set and right does
			// mark a diff
		        result.addNestedResults("formsAuthentication",
				new com.seldelor.comparison.PrimitiveCompareResults( null, ((OwaVirtualDirectory) obj
					.getOriginalObject()).getFormsAuthentication()));
		} else if(hasLeftAttr && !hasRightAttr){
			// left has the formsAuthentication attribute set and right does not
			// mark a diff
		       result.addNestedResults("formsAuthentication",
				new com.seldelor.comparison.PrimitiveCompareResults( ((OwaVirtualDirectory)getOriginalObject())
					.getFormsAuthentication(), null));
		} else  if (((OwaVirtualDirectory) getOriginalObject()).getFormsAuthentication() !=
				((OwaVirtualDirectory) obj.getOriginalObject()).getFormsAuthentication()) {
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.OwaVirtualDirectoryCompare" + " - Diff = " +
				"formsAuthentication");
			// mark a diff

		       result.addNestedResults("formsAuthentication",
				new com.seldelor.comparison.PrimitiveCompareResults(((OwaVirtualDirectory)getOriginalObject())
					.getFormsAuthentication(),((OwaVirtualDirectory) obj.getOriginalObject())
					.getFormsAuthentication()));
		}
	}

} catch(Exception e){
logger.error(e.toString(), e);
}
    
}

/**
 * Same rule as compareAttribute_SMimeEnabled, applied to journalEnabled.
 */
void compareAttribute_journalEnabled(OwaVirtualDirectoryCompare obj,
		ObjectCompareResults result, boolean compareDynamicAttrs,
		boolean deepCompare, TwoDimensionalMap twoDimMap) {
try {

		boolean hasLeftAttr = ((OwaVirtualDirectory) getOriginalObject()).hasJournalEnabled();
		boolean hasRightAttr = ((OwaVirtualDirectory) obj.getOriginalObject()).hasJournalEnabled();

	if( ! (hasLeftAttr || hasRightAttr)) {
		// neither object has the journalEnabled attribute set
		// just return
		return;
	} else {
		//either left or right have the journalEnabled attribute set

		if(!hasLeftAttr && hasRightAttr){
			// left does not have the journalEnabled attribute set and right does
			// mark a diff
		        result.addNestedResults("journalEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( null, ((OwaVirtualDirectory) obj
					.getOriginalObject()).getJournalEnabled()));
		} else if(hasLeftAttr && !hasRightAttr){
			// left has the journalEnabled attribute set and right does not
			// mark a diff
		       result.addNestedResults("journalEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( ((OwaVirtualDirectory)getOriginalObject())
					.getJournalEnabled(), null));
		} else  if (((OwaVirtualDirectory) getOriginalObject()).getJournalEnabled() !=
				((OwaVirtualDirectory) obj.getOriginalObject()).getJournalEnabled()) {
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.OwaVirtualDirectoryCompare" + " - Diff = " +
				"journalEnabled");
			// mark a diff

		       result.addNestedResults("journalEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults(((OwaVirtualDirectory)getOriginalObject())
					.getJournalEnabled(),((OwaVirtualDirectory) obj.getOriginalObject())
					.getJournalEnabled()));
		}
	}

} catch(Exception e){
logger.error(e.toString(), e);
}
    
}

/**
 * Same rule as compareAttribute_SMimeEnabled, applied to junkEmailEnabled.
 */
void compareAttribute_junkEmailEnabled(OwaVirtualDirectoryCompare obj,
		ObjectCompareResults result, boolean compareDynamicAttrs,
		boolean deepCompare, TwoDimensionalMap twoDimMap) {
try {

		boolean hasLeftAttr = ((OwaVirtualDirectory) getOriginalObject()).hasJunkEmailEnabled();
		boolean hasRightAttr = ((OwaVirtualDirectory) obj.getOriginalObject()).hasJunkEmailEnabled();

	if( ! (hasLeftAttr || hasRightAttr)) {
		// neither object has the junkEmailEnabled attribute set
		// just return
		return;
	} else {
		//either left or right have the junkEmailEnabled attribute set

		if(!hasLeftAttr && hasRightAttr){
			// left does not have the junkEmailEnabled attribute set and right does
			// mark a diff
		        result.addNestedResults("junkEmailEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( null, ((OwaVirtualDirectory) obj
					.getOriginalObject()).getJunkEmailEnabled()));
		} else if(hasLeftAttr && !hasRightAttr){
			// left has the junkEmailEnabled attribute set and right does not
			// mark a diff
		       result.addNestedResults("junkEmailEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( ((OwaVirtualDirectory)getOriginalObject())
					.getJunkEmailEnabled(), null));
		} else  if (((OwaVirtualDirectory) getOriginalObject()).getJunkEmailEnabled() !=
				((OwaVirtualDirectory) obj.getOriginalObject()).getJunkEmailEnabled()) {
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.OwaVirtualDirectoryCompare" + " - Diff = " +
				"junkEmailEnabled");
			// mark a diff

		       result.addNestedResults("junkEmailEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults(((OwaVirtualDirectory)getOriginalObject())
					.getJunkEmailEnabled(),((OwaVirtualDirectory) obj.getOriginalObject())
					.getJunkEmailEnabled()));
		}
	}

} catch(Exception e){
logger.error(e.toString(), e);
}
    
}

/**
 * Same rule as compareAttribute_SMimeEnabled, applied to logonFormat.
 */
void compareAttribute_logonFormat(OwaVirtualDirectoryCompare obj,
		ObjectCompareResults result, boolean compareDynamicAttrs,
		boolean deepCompare, TwoDimensionalMap twoDimMap) {
try {

		boolean hasLeftAttr = ((OwaVirtualDirectory) getOriginalObject()).hasLogonFormat();
		boolean hasRightAttr = ((OwaVirtualDirectory) obj.getOriginalObject()).hasLogonFormat();

	if( ! (hasLeftAttr || hasRightAttr)) {
		// neither object has the logonFormat attribute set
		// just return
		return;
	} else {
		//either left or right have the logonFormat attribute set

		if(!hasLeftAttr && hasRightAttr){
			// left does not have the logonFormat attribute set and right does
			// mark a diff
		        result.addNestedResults("logonFormat",
				new com.seldelor.comparison.PrimitiveCompareResults( null, ((OwaVirtualDirectory) obj
					.getOriginalObject()).getLogonFormat()));
		} else if(hasLeftAttr && !hasRightAttr){
			// left has the logonFormat attribute set and right does not
			// mark a diff
		       result.addNestedResults("logonFormat",
				new com.seldelor.comparison.PrimitiveCompareResults( ((OwaVirtualDirectory)getOriginalObject())
					.getLogonFormat(), null));
		} else  if (((OwaVirtualDirectory) getOriginalObject()).getLogonFormat() !=
				((OwaVirtualDirectory) obj.getOriginalObject()).getLogonFormat()) {
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.OwaVirtualDirectoryCompare" + " - Diff = " +
				"logonFormat");
			// mark a diff

		       result.addNestedResults("logonFormat",
				new com.seldelor.comparison.PrimitiveCompareResults(((OwaVirtualDirectory)getOriginalObject())
					.getLogonFormat(),((OwaVirtualDirectory) obj.getOriginalObject())
					.getLogonFormat()));
		}
	}

} catch(Exception e){
logger.error(e.toString(), e);
}
    
}

/**
 * Same rule as compareAttribute_SMimeEnabled, applied to notesEnabled.
 */
void compareAttribute_notesEnabled(OwaVirtualDirectoryCompare obj,
		ObjectCompareResults result, boolean compareDynamicAttrs,
		boolean deepCompare, TwoDimensionalMap twoDimMap) {
try {

		boolean hasLeftAttr = ((OwaVirtualDirectory) getOriginalObject()).hasNotesEnabled();
		boolean hasRightAttr = ((OwaVirtualDirectory) obj.getOriginalObject()).hasNotesEnabled();

	if( ! (hasLeftAttr || hasRightAttr)) {
		// neither object has the notesEnabled attribute set
		// just return
		return;
	} else {
		//either left or right have the notesEnabled attribute set

		if(!hasLeftAttr && hasRightAttr){
			// left does not have the notesEnabled attribute set and right does
			// mark a diff
		        result.addNestedResults("notesEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( null, ((OwaVirtualDirectory) obj
					.getOriginalObject()).getNotesEnabled()));
		} else if(hasLeftAttr && !hasRightAttr){
			// left has the notesEnabled attribute set and right does not
			// mark a diff
		       result.addNestedResults("notesEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( ((OwaVirtualDirectory)getOriginalObject())
					.getNotesEnabled(), null));
		} else  if (((OwaVirtualDirectory) getOriginalObject()).getNotesEnabled() !=
				((OwaVirtualDirectory) obj.getOriginalObject()).getNotesEnabled()) {
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.OwaVirtualDirectoryCompare" + " - Diff = " +
				"notesEnabled");
			// mark a diff

		       result.addNestedResults("notesEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults(((OwaVirtualDirectory)getOriginalObject())
					.getNotesEnabled(),((OwaVirtualDirectory) obj.getOriginalObject())
					.getNotesEnabled()));
		}
	}

} catch(Exception e){
logger.error(e.toString(), e);
}
    
}

/**
 * Same null-as-unset rule as compareAttribute_defaultDomain, applied to owaVersion.
 */
void compareAttribute_owaVersion(OwaVirtualDirectoryCompare obj,
		ObjectCompareResults result, boolean compareDynamicAttrs,
		boolean deepCompare, TwoDimensionalMap twoDimMap) {
try {
    
 Object left = null, right = null;
 if (((OwaVirtualDirectory)getOriginalObject()).hasOwaVersion()) {
     left = ((OwaVirtualDirectory)getOriginalObject()).getOwaVersion();
     logger.debug("left="+left);
 }
 if (((OwaVirtualDirectory)obj.getOriginalObject()).hasOwaVersion()) {
     right = ((OwaVirtualDirectory)obj.getOriginalObject()).getOwaVersion();
     logger.debug("right="+right);
 }
	

   if (! (left==null && right==null)) {
       if (left==null) {
          result.addNestedResults("owaVersion", new com.seldelor.comparison.PrimitiveCompareResults( null, right));
       }
       else if (right==null) {
          result.addNestedResults("owaVersion", new com.seldelor.comparison.PrimitiveCompareResults( left, null));
       }
       else if ( ! left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.OwaVirtualDirectoryCompare" + " - Diff = " +
				"owaVersion");
       
	           result.addNestedResults("owaVersion",
							new com.seldelor.comparison.PrimitiveCompareResults(left,right));
       }
       
   }
} catch(Exception e){
logger.error(e.toString(), e);
}
    
}

/**
 * Same rule as compareAttribute_SMimeEnabled, applied to premiumClientEnabled.
 */
void compareAttribute_premiumClientEnabled(OwaVirtualDirectoryCompare obj,
		ObjectCompareResults result, boolean compareDynamicAttrs,
		boolean deepCompare, TwoDimensionalMap twoDimMap) {
try {

		boolean hasLeftAttr = ((OwaVirtualDirectory) getOriginalObject()).hasPremiumClientEnabled();
		boolean hasRightAttr = ((OwaVirtualDirectory) obj.getOriginalObject()).hasPremiumClientEnabled();

	if( ! (hasLeftAttr || hasRightAttr)) {
		// neither object has the premiumClientEnabled attribute set
		// just return
		return;
	} else {
		//either left or right have the premiumClientEnabled attribute set

		if(!hasLeftAttr && hasRightAttr){
			// left does not have the premiumClientEnabled attribute set and right does
			// mark a diff
		        result.addNestedResults("premiumClientEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( null, ((OwaVirtualDirectory) obj
					.getOriginalObject()).getPremiumClientEnabled()));
		} else if(hasLeftAttr && !hasRightAttr){
			// left has the premiumClientEnabled attribute set and right does not
			// mark a diff
		       result.addNestedResults("premiumClientEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( ((OwaVirtualDirectory)getOriginalObject())
					.getPremiumClientEnabled(), null));
		} else  if (((OwaVirtualDirectory) getOriginalObject()).getPremiumClientEnabled() !=
				((OwaVirtualDirectory) obj.getOriginalObject()).getPremiumClientEnabled()) {
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.OwaVirtualDirectoryCompare" + " - Diff = " +
				"premiumClientEnabled");
			// mark a diff

		       result.addNestedResults("premiumClientEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults(((OwaVirtualDirectory)getOriginalObject())
					.getPremiumClientEnabled(),((OwaVirtualDirectory) obj.getOriginalObject())
					.getPremiumClientEnabled()));
		}
	}

} catch(Exception e){
logger.error(e.toString(), e);
}
    
}

/**
 * Same rule as compareAttribute_SMimeEnabled, applied to publicFoldersEnabled.
 */
void compareAttribute_publicFoldersEnabled(OwaVirtualDirectoryCompare obj,
		ObjectCompareResults result, boolean compareDynamicAttrs,
		boolean deepCompare, TwoDimensionalMap twoDimMap) {
try {

		boolean hasLeftAttr = ((OwaVirtualDirectory) getOriginalObject()).hasPublicFoldersEnabled();
		boolean hasRightAttr = ((OwaVirtualDirectory) obj.getOriginalObject()).hasPublicFoldersEnabled();

	if( ! (hasLeftAttr || hasRightAttr)) {
		// neither object has the publicFoldersEnabled attribute set
		// just return
		return;
	} else {
		//either left or right have the publicFoldersEnabled attribute set

		if(!hasLeftAttr && hasRightAttr){
			// left does not have the publicFoldersEnabled attribute set and right does
			// mark a diff
		        result.addNestedResults("publicFoldersEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( null, ((OwaVirtualDirectory) obj
					.getOriginalObject()).getPublicFoldersEnabled()));
		} else if(hasLeftAttr && !hasRightAttr){
			// left has the publicFoldersEnabled attribute set and right does not
			// mark a diff
		       result.addNestedResults("publicFoldersEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( ((OwaVirtualDirectory)getOriginalObject())
					.getPublicFoldersEnabled(), null));
		} else  if (((OwaVirtualDirectory) getOriginalObject()).getPublicFoldersEnabled() !=
				((OwaVirtualDirectory) obj.getOriginalObject()).getPublicFoldersEnabled()) {
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.OwaVirtualDirectoryCompare" + " - Diff = " +
				"publicFoldersEnabled");
			// mark a diff

		       result.addNestedResults("publicFoldersEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults(((OwaVirtualDirectory)getOriginalObject())
					.getPublicFoldersEnabled(),((OwaVirtualDirectory) obj.getOriginalObject())
					.getPublicFoldersEnabled()));
		}
	}

} catch(Exception e){
logger.error(e.toString(), e);
}
    
}

/**
 * Same rule as compareAttribute_SMimeEnabled, applied to recoverDeletedItemsEnabled.
 */
void compareAttribute_recoverDeletedItemsEnabled(OwaVirtualDirectoryCompare obj,
		ObjectCompareResults result, boolean compareDynamicAttrs,
		boolean deepCompare, TwoDimensionalMap twoDimMap) {
try {

		boolean hasLeftAttr = ((OwaVirtualDirectory) getOriginalObject()).hasRecoverDeletedItemsEnabled();
		boolean hasRightAttr = ((OwaVirtualDirectory) obj.getOriginalObject()).hasRecoverDeletedItemsEnabled();

	if( ! (hasLeftAttr || hasRightAttr)) {
		// neither object has the recoverDeletedItemsEnabled attribute set
		// just return
		return;
	} else {
		//either left or right have the recoverDeletedItemsEnabled attribute set

		if(!hasLeftAttr && hasRightAttr){
			// left does not have the recoverDeletedItemsEnabled attribute set and right does
			// mark a diff
		        result.addNestedResults("recoverDeletedItemsEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( null, ((OwaVirtualDirectory) obj
					.getOriginalObject()).getRecoverDeletedItemsEnabled()));
		} else if(hasLeftAttr && !hasRightAttr){
			// left has the recoverDeletedItemsEnabled attribute set and right does not
			// mark a diff
		       result.addNestedResults("recoverDeletedItemsEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( ((OwaVirtualDirectory)getOriginalObject())
					.getRecoverDeletedItemsEnabled(), null));
		} else  if (((OwaVirtualDirectory) getOriginalObject()).getRecoverDeletedItemsEnabled() !=
				((OwaVirtualDirectory) obj.getOriginalObject()).getRecoverDeletedItemsEnabled()) {
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.OwaVirtualDirectoryCompare" + " - Diff = " +
				"recoverDeletedItemsEnabled");
			// mark a diff

		       result.addNestedResults("recoverDeletedItemsEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults(((OwaVirtualDirectory)getOriginalObject())
					.getRecoverDeletedItemsEnabled(),((OwaVirtualDirectory) obj.getOriginalObject())
					.getRecoverDeletedItemsEnabled()));
		}
	}

} catch(Exception e){
logger.error(e.toString(), e);
}
    
}

/**
 * Same rule as compareAttribute_SMimeEnabled, applied to remindersAndNotificationsEnabled.
 */
void compareAttribute_remindersAndNotificationsEnabled(OwaVirtualDirectoryCompare obj,
		ObjectCompareResults result, boolean compareDynamicAttrs,
		boolean deepCompare, TwoDimensionalMap twoDimMap) {
try {

		boolean hasLeftAttr = ((OwaVirtualDirectory) getOriginalObject()).hasRemindersAndNotificationsEnabled();
		boolean hasRightAttr = ((OwaVirtualDirectory) obj.getOriginalObject()).hasRemindersAndNotificationsEnabled();

	if( ! (hasLeftAttr || hasRightAttr)) {
		// neither object has the remindersAndNotificationsEnabled attribute set
		// just return
		return;
	} else {
		//either left or right have the remindersAndNotificationsEnabled attribute set

		if(!hasLeftAttr && hasRightAttr){
			// left does not have the remindersAndNotificationsEnabled attribute set and right does
			// mark a diff
		        result.addNestedResults("remindersAndNotificationsEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( null, ((OwaVirtualDirectory) obj
					.getOriginalObject()).getRemindersAndNotificationsEnabled()));
		} else if(hasLeftAttr && !hasRightAttr){
			// left has the remindersAndNotificationsEnabled attribute set and right does not
			// mark a diff
		       result.addNestedResults("remindersAndNotificationsEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( ((OwaVirtualDirectory)getOriginalObject())
					.getRemindersAndNotificationsEnabled(), null));
		} else  if (((OwaVirtualDirectory) getOriginalObject()).getRemindersAndNotificationsEnabled() !=
				((OwaVirtualDirectory) obj.getOriginalObject()).getRemindersAndNotificationsEnabled()) {
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.OwaVirtualDirectoryCompare" + " - Diff = " +
				"remindersAndNotificationsEnabled");
			// mark a diff

		       result.addNestedResults("remindersAndNotificationsEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults(((OwaVirtualDirectory)getOriginalObject())
					.getRemindersAndNotificationsEnabled(),((OwaVirtualDirectory) obj.getOriginalObject())
					.getRemindersAndNotificationsEnabled()));
		}
	}

} catch(Exception e){
logger.error(e.toString(), e);
}
    
}

/**
 * Same rule as compareAttribute_SMimeEnabled, applied to rulesEnabled.
 */
void compareAttribute_rulesEnabled(OwaVirtualDirectoryCompare obj,
		ObjectCompareResults result, boolean compareDynamicAttrs,
		boolean deepCompare, TwoDimensionalMap twoDimMap) {
try {

		boolean hasLeftAttr = ((OwaVirtualDirectory) getOriginalObject()).hasRulesEnabled();
		boolean hasRightAttr = ((OwaVirtualDirectory) obj.getOriginalObject()).hasRulesEnabled();

	if( ! (hasLeftAttr || hasRightAttr)) {
		// neither object has the rulesEnabled attribute set
		// just return
		return;
	} else {
		//either left or right have the rulesEnabled attribute set

		if(!hasLeftAttr && hasRightAttr){
			// left does not have the rulesEnabled attribute set and right does
			// mark a diff
		        result.addNestedResults("rulesEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( null, ((OwaVirtualDirectory) obj
					.getOriginalObject()).getRulesEnabled()));
		} else if(hasLeftAttr && !hasRightAttr){
			// left has the rulesEnabled attribute set and right does not
			// mark a diff
		       result.addNestedResults("rulesEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( ((OwaVirtualDirectory)getOriginalObject())
					.getRulesEnabled(), null));
		} else  if (((OwaVirtualDirectory) getOriginalObject()).getRulesEnabled() !=
				((OwaVirtualDirectory) obj.getOriginalObject()).getRulesEnabled()) {
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.OwaVirtualDirectoryCompare" + " - Diff = " +
				"rulesEnabled");
			// mark a diff

		       result.addNestedResults("rulesEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults(((OwaVirtualDirectory)getOriginalObject())
					.getRulesEnabled(),((OwaVirtualDirectory) obj.getOriginalObject())
					.getRulesEnabled()));
		}
	}

} catch(Exception e){
logger.error(e.toString(), e);
}
    
}

/**
 * Same rule as compareAttribute_SMimeEnabled, applied to searchFolderEnabled.
 */
void compareAttribute_searchFolderEnabled(OwaVirtualDirectoryCompare obj,
		ObjectCompareResults result, boolean compareDynamicAttrs,
		boolean deepCompare, TwoDimensionalMap twoDimMap) {
try {

		boolean hasLeftAttr = ((OwaVirtualDirectory) getOriginalObject()).hasSearchFolderEnabled();
		boolean hasRightAttr = ((OwaVirtualDirectory) obj.getOriginalObject()).hasSearchFolderEnabled();

	if( ! (hasLeftAttr || hasRightAttr)) {
		// neither object has the searchFolderEnabled attribute set
		// just return
		return;
	} else {
		//either left or right have the searchFolderEnabled attribute set

		if(!hasLeftAttr && hasRightAttr){
			// left does not have the searchFolderEnabled attribute set and right does
			// mark a diff
		        result.addNestedResults("searchFolderEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( null, ((OwaVirtualDirectory) obj
					.getOriginalObject()).getSearchFolderEnabled()));
		} else if(hasLeftAttr && !hasRightAttr){
			// left has the searchFolderEnabled attribute set and right does not
			// mark a diff
		       result.addNestedResults("searchFolderEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( ((OwaVirtualDirectory)getOriginalObject())
					.getSearchFolderEnabled(), null));
		} else  if (((OwaVirtualDirectory) getOriginalObject()).getSearchFolderEnabled() !=
				((OwaVirtualDirectory) obj.getOriginalObject()).getSearchFolderEnabled()) {
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.OwaVirtualDirectoryCompare" + " - Diff = " +
				"searchFolderEnabled");
			// mark a diff

		       result.addNestedResults("searchFolderEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults(((OwaVirtualDirectory)getOriginalObject())
					.getSearchFolderEnabled(),((OwaVirtualDirectory) obj.getOriginalObject())
					.getSearchFolderEnabled()));
		}
	}

} catch(Exception e){
logger.error(e.toString(), e);
}
    
}

/**
 * Same rule as compareAttribute_SMimeEnabled, applied to signatureEnabled.
 */
void compareAttribute_signatureEnabled(OwaVirtualDirectoryCompare obj,
		ObjectCompareResults result, boolean compareDynamicAttrs,
		boolean deepCompare, TwoDimensionalMap twoDimMap) {
try {

		boolean hasLeftAttr = ((OwaVirtualDirectory) getOriginalObject()).hasSignatureEnabled();
		boolean hasRightAttr = ((OwaVirtualDirectory) obj.getOriginalObject()).hasSignatureEnabled();

	if( ! (hasLeftAttr || hasRightAttr)) {
		// neither object has the signatureEnabled attribute set
		// just return
		return;
	} else {
		//either left or right have the signatureEnabled attribute set

		if(!hasLeftAttr && hasRightAttr){
			// left does not have the signatureEnabled attribute set and right does
			// mark a diff
		        result.addNestedResults("signatureEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( null, ((OwaVirtualDirectory) obj
					.getOriginalObject()).getSignatureEnabled()));
		} else if(hasLeftAttr && !hasRightAttr){
			// left has the signatureEnabled attribute set and right does not
			// mark a diff
		       result.addNestedResults("signatureEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( ((OwaVirtualDirectory)getOriginalObject())
					.getSignatureEnabled(), null));
		} else  if (((OwaVirtualDirectory) getOriginalObject()).getSignatureEnabled() !=
				((OwaVirtualDirectory) obj.getOriginalObject()).getSignatureEnabled()) {
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.OwaVirtualDirectoryCompare" + " - Diff = " +
				"signatureEnabled");
			// mark a diff

		       result.addNestedResults("signatureEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults(((OwaVirtualDirectory)getOriginalObject())
					.getSignatureEnabled(),((OwaVirtualDirectory) obj.getOriginalObject())
					.getSignatureEnabled()));
		}
	}

} catch(Exception e){
logger.error(e.toString(), e);
}
    
}

/**
 * Same rule as compareAttribute_SMimeEnabled, applied to spellCheckerEnabled.
 */
void compareAttribute_spellCheckerEnabled(OwaVirtualDirectoryCompare obj,
		ObjectCompareResults result, boolean compareDynamicAttrs,
		boolean deepCompare, TwoDimensionalMap twoDimMap) {
try {

		boolean hasLeftAttr = ((OwaVirtualDirectory) getOriginalObject()).hasSpellCheckerEnabled();
		boolean hasRightAttr = ((OwaVirtualDirectory) obj.getOriginalObject()).hasSpellCheckerEnabled();

	if( ! (hasLeftAttr || hasRightAttr)) {
		// neither object has the spellCheckerEnabled attribute set
		// just return
		return;
	} else {
		//either left or right have the spellCheckerEnabled attribute set

		if(!hasLeftAttr && hasRightAttr){
			// left does not have the spellCheckerEnabled attribute set and right does
			// mark a diff
		        result.addNestedResults("spellCheckerEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( null, ((OwaVirtualDirectory) obj
					.getOriginalObject()).getSpellCheckerEnabled()));
		} else if(hasLeftAttr && !hasRightAttr){
			// left has the spellCheckerEnabled attribute set and right does not
			// mark a diff
		       result.addNestedResults("spellCheckerEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( ((OwaVirtualDirectory)getOriginalObject())
					.getSpellCheckerEnabled(), null));
		} else  if (((OwaVirtualDirectory) getOriginalObject()).getSpellCheckerEnabled() !=
				((OwaVirtualDirectory) obj.getOriginalObject()).getSpellCheckerEnabled()) {
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.OwaVirtualDirectoryCompare" + " - Diff = " +
				"spellCheckerEnabled");
			// mark a diff

		       result.addNestedResults("spellCheckerEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults(((OwaVirtualDirectory)getOriginalObject())
					.getSpellCheckerEnabled(),((OwaVirtualDirectory) obj.getOriginalObject())
					.getSpellCheckerEnabled()));
		}
	}

} catch(Exception e){
logger.error(e.toString(), e);
}
    
}

/**
 * Same rule as compareAttribute_SMimeEnabled, applied to tasksEnabled.
 */
void compareAttribute_tasksEnabled(OwaVirtualDirectoryCompare obj,
		ObjectCompareResults result, boolean compareDynamicAttrs,
		boolean deepCompare, TwoDimensionalMap twoDimMap) {
try {

		boolean hasLeftAttr = ((OwaVirtualDirectory) getOriginalObject()).hasTasksEnabled();
		boolean hasRightAttr = ((OwaVirtualDirectory) obj.getOriginalObject()).hasTasksEnabled();

	if( ! (hasLeftAttr || hasRightAttr)) {
		// neither object has the tasksEnabled attribute set
		// just return
		return;
	} else {
		//either left or right have the tasksEnabled attribute set

		if(!hasLeftAttr && hasRightAttr){
			// left does not have the tasksEnabled attribute set and right does
			// mark a diff
		        result.addNestedResults("tasksEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( null, ((OwaVirtualDirectory) obj
					.getOriginalObject()).getTasksEnabled()));
		} else if(hasLeftAttr && !hasRightAttr){
			// left has the tasksEnabled attribute set and right does not
			// mark a diff
		       result.addNestedResults("tasksEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( ((OwaVirtualDirectory)getOriginalObject())
					.getTasksEnabled(), null));
		} else  if (((OwaVirtualDirectory) getOriginalObject()).getTasksEnabled() !=
				((OwaVirtualDirectory) obj.getOriginalObject()).getTasksEnabled()) {
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.OwaVirtualDirectoryCompare" + " - Diff = " +
				"tasksEnabled");
			// mark a diff

		       result.addNestedResults("tasksEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults(((OwaVirtualDirectory)getOriginalObject())
					.getTasksEnabled(),((OwaVirtualDirectory) obj.getOriginalObject())
					.getTasksEnabled()));
		}
	}

} catch(Exception e){
logger.error(e.toString(), e);
}
    
}

/**
 * Same rule as compareAttribute_SMimeEnabled, applied to themeSelectionEnabled.
 */
void compareAttribute_themeSelectionEnabled(OwaVirtualDirectoryCompare obj,
		ObjectCompareResults result, boolean compareDynamicAttrs,
		boolean deepCompare, TwoDimensionalMap twoDimMap) {
try {

		boolean hasLeftAttr = ((OwaVirtualDirectory) getOriginalObject()).hasThemeSelectionEnabled();
		boolean hasRightAttr = ((OwaVirtualDirectory) obj.getOriginalObject()).hasThemeSelectionEnabled();

	if( ! (hasLeftAttr || hasRightAttr)) {
		// neither object has the themeSelectionEnabled attribute set
		// just return
		return;
	} else {
		//either left or right have the themeSelectionEnabled attribute set

		if(!hasLeftAttr && hasRightAttr){
			// left does not have the themeSelectionEnabled attribute set and right does
			// mark a diff
		        result.addNestedResults("themeSelectionEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( null, ((OwaVirtualDirectory) obj
					.getOriginalObject()).getThemeSelectionEnabled()));
		} else if(hasLeftAttr && !hasRightAttr){
			// left has the themeSelectionEnabled attribute set and right does not
			// mark a diff
		       result.addNestedResults("themeSelectionEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults( ((OwaVirtualDirectory)getOriginalObject())
					.getThemeSelectionEnabled(), null));
		} else  if (((OwaVirtualDirectory) getOriginalObject()).getThemeSelectionEnabled() !=
				((OwaVirtualDirectory) obj.getOriginalObject()).getThemeSelectionEnabled()) {
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.OwaVirtualDirectoryCompare" + " - Diff = " +
				"themeSelectionEnabled");
			// mark a diff

		       result.addNestedResults("themeSelectionEnabled",
				new com.seldelor.comparison.PrimitiveCompareResults(((OwaVirtualDirectory)getOriginalObject())
					.getThemeSelectionEnabled(),((OwaVirtualDirectory) obj.getOriginalObject())
					.getThemeSelectionEnabled()));
		}
	}

} catch(Exception e){
logger.error(e.toString(), e);
}
    
}

/**
 * Same null-as-unset rule as compareAttribute_defaultDomain, applied to webSiteName.
 */
void compareAttribute_webSiteName(OwaVirtualDirectoryCompare obj,
		ObjectCompareResults result, boolean compareDynamicAttrs,
		boolean deepCompare, TwoDimensionalMap twoDimMap) {
try {
    
 Object left = null, right = null;
 if (((OwaVirtualDirectory)getOriginalObject()).hasWebSiteName()) {
     left = ((OwaVirtualDirectory)getOriginalObject()).getWebSiteName();
     logger.debug("left="+left);
 }
 if (((OwaVirtualDirectory)obj.getOriginalObject()).hasWebSiteName()) {
     right = ((OwaVirtualDirectory)obj.getOriginalObject()).getWebSiteName();
     logger.debug("right="+right);
 }
	

   if (! (left==null && right==null)) {
       if (left==null) {
          result.addNestedResults("webSiteName", new com.seldelor.comparison.PrimitiveCompareResults( null, right));
       }
       else if (right==null) {
          result.addNestedResults("webSiteName", new com.seldelor.comparison.PrimitiveCompareResults( left, null));
       }
       else if ( ! left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.OwaVirtualDirectoryCompare" + " - Diff = " +
				"webSiteName");
       
	           result.addNestedResults("webSiteName",
							new com.seldelor.comparison.PrimitiveCompareResults(left,right));
       }
       
   }
} catch(Exception e){
logger.error(e.toString(), e);
}
    
}

/**
 * Same rule as compareAttribute_SMimeEnabled, applied to windowsAuthentication.
 */
void compareAttribute_windowsAuthentication(OwaVirtualDirectoryCompare obj,
		ObjectCompareResults result, boolean compareDynamicAttrs,
		boolean deepCompare, TwoDimensionalMap twoDimMap) {
try {

		boolean hasLeftAttr = ((OwaVirtualDirectory) getOriginalObject()).hasWindowsAuthentication();
		boolean hasRightAttr = ((OwaVirtualDirectory) obj.getOriginalObject()).hasWindowsAuthentication();

	if( ! (hasLeftAttr || hasRightAttr)) {
		// neither object has the windowsAuthentication attribute set
		// just return
		return;
	} else {
		//either left or right have the windowsAuthentication attribute set

		if(!hasLeftAttr && hasRightAttr){
			// left does not have the windowsAuthentication attribute set and right does
			// mark a diff
		        result.addNestedResults("windowsAuthentication",
				new com.seldelor.comparison.PrimitiveCompareResults( null, ((OwaVirtualDirectory) obj
					.getOriginalObject()).getWindowsAuthentication()));
		} else if(hasLeftAttr && !hasRightAttr){
			// left has the windowsAuthentication attribute set and right does not
			// mark a diff
		       result.addNestedResults("windowsAuthentication",
				new com.seldelor.comparison.PrimitiveCompareResults( ((OwaVirtualDirectory)getOriginalObject())
					.getWindowsAuthentication(), null));
		} else  if (((OwaVirtualDirectory) getOriginalObject()).getWindowsAuthentication() !=
				((OwaVirtualDirectory) obj.getOriginalObject()).getWindowsAuthentication()) {
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.OwaVirtualDirectoryCompare" + " - Diff = " +
				"windowsAuthentication");
			// mark a diff

		       result.addNestedResults("windowsAuthentication",
				new com.seldelor.comparison.PrimitiveCompareResults(((OwaVirtualDirectory)getOriginalObject())
					.getWindowsAuthentication(),((OwaVirtualDirectory) obj.getOriginalObject())
					.getWindowsAuthentication()));
		}
	}

} catch(Exception e){
logger.error(e.toString(), e);
}
    
}


@Override
public ObjectCompareResults compareObject(ICompare o, boolean compareDynamicAttrs, boolean deepCompare) {
		// Starts a new top-level comparison with an empty pair map, so no earlier comparison can
		// short-circuit this one.
		return compareObject(o, compareDynamicAttrs, deepCompare, new TwoDimensionalMap());
}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean compareDynamicAttrs, 
		boolean deepCompare, TwoDimensionalMap twoDimMap) {

		ModelObject thisOriginalObject = getOriginalObject();
    		ModelObject thatOriginalObject = o.getOriginalObject();
    		// These lines run outside the try below, so a null original object on either side
    		// throws out of compareObject.
    		String leftActualClassName  = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    		String rightActualClassName  = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    
		try {
		logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
		logger.error(e.toString(), e);

		}
		// The map records pairs already compared within this run. An existing entry means the pair
		// is already being compared or has been compared, and returning early stops the comparison
		// from looping around cycles in the object graph.
		Object r1 = twoDimMap.get(this, o);
		if (r1 != null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			// break out from comparing this and o any further as they 
			// have already been compared - return an empty result
			// for this pair instead
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

    		thisOriginalObject.getAllAttributes();
    		thatOriginalObject.getAllAttributes();
	
		//create result
		ObjectCompareResults result = super.compareObject(o, compareDynamicAttrs, deepCompare, twoDimMap);
		
		//get the typed object
		OwaVirtualDirectoryCompare obj = null;
		try {
			obj = (OwaVirtualDirectoryCompare) o;
		} catch (Exception ex) {
			// not the same type: only the inherited results apply
			return result;
		}
	// Each call catches its own exceptions, so a failure in one attribute does not stop the
	// others. Nested results are added in this order.
	compareAttribute_SMimeEnabled(obj, result, compareDynamicAttrs, deepCompare, twoDimMap);
	compareAttribute_UMIntegrationEnabled(obj, result, compareDynamicAttrs, deepCompare, twoDimMap);
	compareAttribute_activeSyncIntegrationEnabled(obj, result, compareDynamicAttrs, deepCompare, twoDimMap);
	compareAttribute_allAddressListsEnabled(obj, result, compareDynamicAttrs, deepCompare, twoDimMap);
	compareAttribute_basicAuthentication(obj, result, compareDynamicAttrs, deepCompare, twoDimMap);
	compareAttribute_calendarEnabled(obj, result, compareDynamicAttrs, deepCompare, twoDimMap);
	compareAttribute_changePasswordEnabled(obj, result, compareDynamicAttrs, deepCompare, twoDimMap);
	compareAttribute_contactsEnabled(obj, result, compareDynamicAttrs, deepCompare, twoDimMap);
	compareAttribute_defaultDomain(obj, result, compareDynamicAttrs, deepCompare, twoDimMap);
	compareAttribute_digestAuthentication(obj, result, compareDynamicAttrs, deepCompare, twoDimMap);
	compareAttribute_formsAuthentication(obj, result, compareDynamicAttrs, deepCompare, twoDimMap);
	compareAttribute_journalEnabled(obj, result, compareDynamicAttrs, deepCompare, twoDimMap);
	compareAttribute_junkEmailEnabled(obj, result, compareDynamicAttrs, deepCompare, twoDimMap);
	compareAttribute_logonFormat(obj, result, compareDynamicAttrs, deepCompare, twoDimMap);
	compareAttribute_notesEnabled(obj, result, compareDynamicAttrs, deepCompare, twoDimMap);
	compareAttribute_owaVersion(obj, result, compareDynamicAttrs, deepCompare, twoDimMap);
	compareAttribute_premiumClientEnabled(obj, result, compareDynamicAttrs, deepCompare, twoDimMap);
	compareAttribute_publicFoldersEnabled(obj, result, compareDynamicAttrs, deepCompare, twoDimMap);
	compareAttribute_recoverDeletedItemsEnabled(obj, result, compareDynamicAttrs, deepCompare, twoDimMap);
	compareAttribute_remindersAndNotificationsEnabled(obj, result, compareDynamicAttrs, deepCompare, twoDimMap);
	compareAttribute_rulesEnabled(obj, result, compareDynamicAttrs, deepCompare, twoDimMap);
	compareAttribute_searchFolderEnabled(obj, result, compareDynamicAttrs, deepCompare, twoDimMap);
	compareAttribute_signatureEnabled(obj, result, compareDynamicAttrs, deepCompare, twoDimMap);
	compareAttribute_spellCheckerEnabled(obj, result, compareDynamicAttrs, deepCompare, twoDimMap);
	compareAttribute_tasksEnabled(obj, result, compareDynamicAttrs, deepCompare, twoDimMap);
	compareAttribute_themeSelectionEnabled(obj, result, compareDynamicAttrs, deepCompare, twoDimMap);
	compareAttribute_webSiteName(obj, result, compareDynamicAttrs, deepCompare, twoDimMap);
	compareAttribute_windowsAuthentication(obj, result, compareDynamicAttrs, deepCompare, twoDimMap);
    	return result;
    }
    
    /** Returns true as soon as one attribute of the original object is set
      * (for object-valued attributes, set and not null).
      *
      * @param compareDynamicAttrs
      * @param deepCompare
      * @return true if a set attribute was found
      */
    @Override
    public boolean hasNotNullAttr(boolean compareDynamicAttrs, boolean deepCompare) {
        boolean result = false;
        
        
        // The return value of this call is discarded.
        getOriginalObject();
        logger.trace ("hasNotNullAttr() - this original object: "+(OwaVirtualDirectory)getOriginalObject());
                
	
		try {


if (((OwaVirtualDirectory)getOriginalObject()).hasSMimeEnabled()){
logger.trace ("SMimeEnabled="+((OwaVirtualDirectory)getOriginalObject()).getSMimeEnabled());
result = true;
logger.trace ("SMimeEnabled is not null");
return result;
} // end of if


if (((OwaVirtualDirectory)getOriginalObject()).hasUMIntegrationEnabled()){
logger.trace ("UMIntegrationEnabled="+((OwaVirtualDirectory)getOriginalObject()).getUMIntegrationEnabled());
result = true;
logger.trace ("UMIntegrationEnabled is not null");
return result;
} // end of if


if (((OwaVirtualDirectory)getOriginalObject()).hasActiveSyncIntegrationEnabled()){
logger.trace ("activeSyncIntegrationEnabled="+((OwaVirtualDirectory)getOriginalObject()).getActiveSyncIntegrationEnabled());
result = true;
logger.trace ("activeSyncIntegrationEnabled is not null");
return result;
} // end of if


if (((OwaVirtualDirectory)getOriginalObject()).hasAllAddressListsEnabled()){
logger.trace ("allAddressListsEnabled="+((OwaVirtualDirectory)getOriginalObject()).getAllAddressListsEnabled());
result = true;
logger.trace ("allAddressListsEnabled is not null");
return result;
} // end of if


if (((OwaVirtualDirectory)getOriginalObject()).hasBasicAuthentication()){
logger.trace ("basicAuthentication="+((OwaVirtualDirectory)getOriginalObject()).getBasicAuthentication());
result = true;
logger.trace ("basicAuthentication is not null");
return result;
} // end of if


if (((OwaVirtualDirectory)getOriginalObject()).hasCalendarEnabled()){
logger.trace ("calendarEnabled="+((OwaVirtualDirectory)getOriginalObject()).getCalendarEnabled());
result = true;
logger.trace ("calendarEnabled is not null");
return result;
} // end of if


if (((OwaVirtualDirectory)getOriginalObject()).hasChangePasswordEnabled()){
logger.trace ("changePasswordEnabled="+((OwaVirtualDirectory)getOriginalObject()).getChangePasswordEnabled());
result = true;
logger.trace ("changePasswordEnabled is not null");
return result;
} // end of if


if (((OwaVirtualDirectory)getOriginalObject()).hasContactsEnabled()){
logger.trace ("contactsEnabled="+((OwaVirtualDirectory)getOriginalObject()).getContactsEnabled());
result = true;
logger.trace ("contactsEnabled is not null");
return result;
} // end of if


if (((OwaVirtualDirectory)getOriginalObject()).hasDefaultDomain()){
logger.trace ("defaultDomain="+((OwaVirtualDirectory)getOriginalObject()).getDefaultDomain());
if (((OwaVirtualDirectory)getOriginalObject()).getDefaultDomain() != null){
result = true;
logger.trace ("defaultDomain is not null");
return result;
} // end of if
} // end of if


if (((OwaVirtualDirectory)getOriginalObject()).hasDigestAuthentication()){
logger.trace ("digestAuthentication="+((OwaVirtualDirectory)getOriginalObject()).getDigestAuthentication());
result = true;
logger.trace ("digestAuthentication is not null");
return result;
} // end of if


if (((OwaVirtualDirectory)getOriginalObject()).hasFormsAuthentication()){
logger.trace ("formsAuthentication="+((OwaVirtualDirectory)getOriginalObject()).getFormsAuthentication());
result = true;
logger.trace ("formsAuthentication is not null");
return result;
} // end of if


if (((OwaVirtualDirectory)getOriginalObject()).hasJournalEnabled()){
logger.trace ("journalEnabled="+((OwaVirtualDirectory)getOriginalObject()).getJournalEnabled());
result = true;
logger.trace ("journalEnabled is not null");
return result;
} // end of if


if (((OwaVirtualDirectory)getOriginalObject()).hasJunkEmailEnabled()){
logger.trace ("junkEmailEnabled="+((OwaVirtualDirectory)getOriginalObject()).getJunkEmailEnabled());
result = true;
logger.trace ("junkEmailEnabled is not null");
return result;
} // end of if


if (((OwaVirtualDirectory)getOriginalObject()).hasLogonFormat()){
logger.trace ("logonFormat="+((OwaVirtualDirectory)getOriginalObject()).getLogonFormat());
result = true;
logger.trace ("logonFormat is not null");
return result;
} // end of if


if (((OwaVirtualDirectory)getOriginalObject()).hasNotesEnabled()){
logger.trace ("notesEnabled="+((OwaVirtualDirectory)getOriginalObject()).getNotesEnabled());
result = true;
logger.trace ("notesEnabled is not null");
return result;
} // end of if


if (((OwaVirtualDirectory)getOriginalObject()).hasOwaVersion()){
logger.trace ("owaVersion="+((OwaVirtualDirectory)getOriginalObject()).getOwaVersion());
if (((OwaVirtualDirectory)getOriginalObject()).getOwaVersion() != null){
result = true;
logger.trace ("owaVersion is not null");
return result;
} // end of if
} // end of if


if (((OwaVirtualDirectory)getOriginalObject()).hasPremiumClientEnabled()){
logger.trace ("premiumClientEnabled="+((OwaVirtualDirectory)getOriginalObject()).getPremiumClientEnabled());
result = true;
logger.trace ("premiumClientEnabled is not null");
return result;
} // end of if


if (((OwaVirtualDirectory)getOriginalObject()).hasPublicFoldersEnabled()){
logger.trace ("publicFoldersEnabled="+((OwaVirtualDirectory)getOriginalObject()).getPublicFoldersEnabled());
result = true;
logger.trace ("publicFoldersEnabled is not null");
return result;
} // end of if


if (((OwaVirtualDirectory)getOriginalObject()).hasRecoverDeletedItemsEnabled()){
logger.trace ("recoverDeletedItemsEnabled="+((OwaVirtualDirectory)getOriginalObject()).getRecoverDeletedItemsEnabled());
result = true;
logger.trace ("recoverDeletedItemsEnabled is not null");
return result;
} // end of if


if (((OwaVirtualDirectory)getOriginalObject()).hasRemindersAndNotificationsEnabled()){
logger.trace ("remindersAndNotificationsEnabled="+((OwaVirtualDirectory)getOriginalObject()).getRemindersAndNotificationsEnabled());
result = true;
logger.trace ("remindersAndNotificationsEnabled is not null");
return result;
} // end of if


if (((OwaVirtualDirectory)getOriginalObject()).hasRulesEnabled()){
logger.trace ("rulesEnabled="+((OwaVirtualDirectory)getOriginalObject()).getRulesEnabled());
result = true;
logger.trace ("rulesEnabled is not null");
return result;
} // end of if


if (((OwaVirtualDirectory)getOriginalObject()).hasSearchFolderEnabled()){
logger.trace ("searchFolderEnabled="+((OwaVirtualDirectory)getOriginalObject()).getSearchFolderEnabled());
result = true;
logger.trace ("searchFolderEnabled is not null");
return result;
} // end of if


if (((OwaVirtualDirectory)getOriginalObject()).hasSignatureEnabled()){
logger.trace ("signatureEnabled="+((OwaVirtualDirectory)getOriginalObject()).getSignatureEnabled());
result = true;
logger.trace ("signatureEnabled is not null");
return result;
} // end of if


if (((OwaVirtualDirectory)getOriginalObject()).hasSpellCheckerEnabled()){
logger.trace ("spellCheckerEnabled="+((OwaVirtualDirectory)getOriginalObject()).getSpellCheckerEnabled());
result = true;
logger.trace ("spellCheckerEnabled is not null");
return result;
} // end of if


if (((OwaVirtualDirectory)getOriginalObject()).hasTasksEnabled()){
logger.trace ("tasksEnabled="+((OwaVirtualDirectory)getOriginalObject()).getTasksEnabled());
result = true;
logger.trace ("tasksEnabled is not null");
return result;
} // end of if


if (((OwaVirtualDirectory)getOriginalObject()).hasThemeSelectionEnabled()){
logger.trace ("themeSelectionEnabled="+((OwaVirtualDirectory)getOriginalObject()).getThemeSelectionEnabled());
result = true;
logger.trace ("themeSelectionEnabled is not null");
return result;
} // end of if


if (((OwaVirtualDirectory)getOriginalObject()).hasWebSiteName()){
logger.trace ("webSiteName="+((OwaVirtualDirectory)getOriginalObject()).getWebSiteName());
if (((OwaVirtualDirectory)getOriginalObject()).getWebSiteName() != null){
result = true;
logger.trace ("webSiteName is not null");
return result;
} // end of if
} // end of if


if (((OwaVirtualDirectory)getOriginalObject()).hasWindowsAuthentication()){
logger.trace ("windowsAuthentication="+((OwaVirtualDirectory)getOriginalObject()).getWindowsAuthentication());
result = true;
logger.trace ("windowsAuthentication is not null");
return result;
} // end of if
} catch (Exception e) {
		logger.error(e.toString(), e);

		}

         return result;         
    }

}
