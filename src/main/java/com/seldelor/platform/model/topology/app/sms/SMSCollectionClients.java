/*
 * Records one resource in an SMSCollections and links it to an SMSResource and a
 * WindowsComputerSystem, with assigned, client and IsDirect flags. Each attribute is a getter
 * declared to throw AttributeNotSetException, a setter and a has-check. The collation.key tag
 * pairs SMSCollection with resourceID, so those strings must follow any rename of the accessors.
 */
package com.seldelor.platform.model.topology.app.sms;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem;

/**
 * @collation.persist true
 * @collation.key 0="SMSCollection,resourceID"
 */
public interface SMSCollectionClients extends ManagedSystemElement {

  String getDomain() throws AttributeNotSetException;
  void setDomain(String domain);
  boolean hasDomain();

  boolean getIsAssigned() throws AttributeNotSetException;
  void setIsAssigned(boolean isAssigned);
  boolean hasIsAssigned();

  boolean getIsClient() throws AttributeNotSetException;
  void setIsClient(boolean isClient);
  boolean hasIsClient();

  boolean getIsDirect() throws AttributeNotSetException;
  void setIsDirect(boolean isDirect);
  boolean hasIsDirect();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  /**
   * ResourceID is a String while ResourceType is an int.
   */
  String getResourceID() throws AttributeNotSetException;
  void setResourceID(String resourceID);
  boolean hasResourceID();

  int getResourceType() throws AttributeNotSetException;
  void setResourceType(int resourceType);
  boolean hasResourceType();

  String getSiteCode() throws AttributeNotSetException;
  void setSiteCode(String siteCode);
  boolean hasSiteCode();

  /**
   * SMSCollections also lists these records in its getSMSCollectionClients array, and nothing
   * declared here adds the record to that array when this link is set.
   */
  SMSCollections getSMSCollection() throws AttributeNotSetException;
  void setSMSCollection(SMSCollections smsCollection);
  boolean hasSMSCollection();

  String getSMSID() throws AttributeNotSetException;
  void setSMSID(String smsid);
  boolean hasSMSID();

  SMSResource getSMSResource() throws AttributeNotSetException;
  void setSMSResource(SMSResource smsResource);
  boolean hasSMSResource();

  WindowsComputerSystem getWindowsComputerSystem() throws AttributeNotSetException;
  void setWindowsComputerSystem(WindowsComputerSystem windowsComputerSystem);
  boolean hasWindowsComputerSystem();
}
