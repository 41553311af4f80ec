/*
 * Persisted description of a management software system, stored in table MSS. It holds product and
 * host identity, contact details, a UI endpoint, and links to access entries, agents,
 * capabilities, roles and nested subsystems. Every attribute has a getter declaring
 * AttributeNotSetException, a setter and a has-test. The Javadoc lists three keys: MSS name alone,
 * or two orderings built from subcomponent, manufacturer, host, product and subcomponent instance
 * name.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

/**
 * @collation.persist true
 * @collation.table MSS
 * @collation.key 0="MSSName" 1="-subcomponent,manufacturerName,hostname,productName,-subcomponentInstanceName" 2="subcomponentInstanceName,hostname,subcomponent,manufacturerName,productName"
 */
public interface ManagementSoftwareSystem extends ManagedElement {

  /**
   * Access entries whose own parent attribute points back here; the two sides are separate
   * attributes.
   */
  MSSAccessInfo[] getAccessInfos() throws AttributeNotSetException;
  void setAccessInfos(MSSAccessInfo[] accessInfos);
  boolean hasAccessInfos();

  /**
   * agents, agentsInUse and masterAgent are three separate Agent attributes; none is declared a
   * subset of another, so each is read and set on its own.
   */
  Agent[] getAgents() throws AttributeNotSetException;
  void setAgents(Agent[] agents);
  boolean hasAgents();

  Agent[] getAgentsInUse() throws AttributeNotSetException;
  void setAgentsInUse(Agent[] agentsInUse);
  boolean hasAgentsInUse();

  Capability[] getCapabilities() throws AttributeNotSetException;
  void setCapabilities(Capability[] capabilities);
  boolean hasCapabilities();

  String getEmail() throws AttributeNotSetException;
  void setEmail(String email);
  boolean hasEmail();

  String getFax() throws AttributeNotSetException;
  void setFax(String fax);
  boolean hasFax();

  String getHostname() throws AttributeNotSetException;
  void setHostname(String hostname);
  boolean hasHostname();

  String getManufacturerName() throws AttributeNotSetException;
  void setManufacturerName(String manufacturerName);
  boolean hasManufacturerName();

  Agent getMasterAgent() throws AttributeNotSetException;
  void setMasterAgent(Agent masterAgent);
  boolean hasMasterAgent();

  String getMobilePhone() throws AttributeNotSetException;
  void setMobilePhone(String mobilePhone);
  boolean hasMobilePhone();

  String getMSSName() throws AttributeNotSetException;
  void setMSSName(String mssName);
  boolean hasMSSName();

  /**
   * The UI hostname and port are separate attributes; the port is a primitive int, so
   * hasMSSUIPortNumber must be true before the pair forms an endpoint.
   */
  String getMSSUIHostname() throws AttributeNotSetException;
  void setMSSUIHostname(String mssuiHostname);
  boolean hasMSSUIHostname();

  int getMSSUIPortNumber() throws AttributeNotSetException;
  void setMSSUIPortNumber(int mssuiPortNumber);
  boolean hasMSSUIPortNumber();

  /**
   * name and MSSName are distinct String attributes, and key 0 uses MSSName.
   */
  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  String getNote() throws AttributeNotSetException;
  void setNote(String note);
  boolean hasNote();

  String getPager() throws AttributeNotSetException;
  void setPager(String pager);
  boolean hasPager();

  String getProductName() throws AttributeNotSetException;
  void setProductName(String productName);
  boolean hasProductName();

  String getProductVersion() throws AttributeNotSetException;
  void setProductVersion(String productVersion);
  boolean hasProductVersion();

  String getProfile() throws AttributeNotSetException;
  void setProfile(String profile);
  boolean hasProfile();

  Role[] getRoles() throws AttributeNotSetException;
  void setRoles(Role[] roles);
  boolean hasRoles();

  String getSubcomponent() throws AttributeNotSetException;
  void setSubcomponent(String subcomponent);
  boolean hasSubcomponent();

  String getSubcomponentInstanceName() throws AttributeNotSetException;
  void setSubcomponentInstanceName(String subcomponentInstanceName);
  boolean hasSubcomponentInstanceName();

  /**
   * Subsystems are further ManagementSoftwareSystem objects, allowing a tree; nothing here
   * prevents a system from listing itself.
   */
  ManagementSoftwareSystem[] getSubsystems() throws AttributeNotSetException;
  void setSubsystems(ManagementSoftwareSystem[] subsystems);
  boolean hasSubsystems();

  String getTitle() throws AttributeNotSetException;
  void setTitle(String title);
  boolean hasTitle();

  /**
   * type is a primitive int, so an unset type shows only through hasType.
   */
  int getType() throws AttributeNotSetException;
  void setType(int type);
  boolean hasType();

  String getURL() throws AttributeNotSetException;
  void setURL(String url);
  boolean hasURL();

  String getWorkPhone() throws AttributeNotSetException;
  void setWorkPhone(String workPhone);
  boolean hasWorkPhone();
}
