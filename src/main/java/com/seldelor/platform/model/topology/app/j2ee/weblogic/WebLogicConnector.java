/*
 * Mutable description of a WebLogic connector as a J2EE component. It holds implementation and
 * interface class names for connections and connection factories, display and license text, icons,
 * version strings, transaction support and vendor. Every attribute has a getter declaring
 * AttributeNotSetException, a setter and a boolean has method. The class tags mark it persisted,
 * with J2EEComponent as base.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.J2EEComponent
 */
public interface WebLogicConnector extends J2EEComponent {

  /**
   * Class and interface attributes are stored as names in Strings; nothing in this interface loads
   * or checks the classes they name.
   */
  String getConnectionFactoryImplClass() throws AttributeNotSetException;
  void setConnectionFactoryImplClass(String connectionFactoryImplClass);
  boolean hasConnectionFactoryImplClass();

  String getConnectionFactoryInterface() throws AttributeNotSetException;
  void setConnectionFactoryInterface(String connectionFactoryInterface);
  boolean hasConnectionFactoryInterface();

  String getConnectionImplClass() throws AttributeNotSetException;
  void setConnectionImplClass(String connectionImplClass);
  boolean hasConnectionImplClass();

  String getConnectionInterface() throws AttributeNotSetException;
  void setConnectionInterface(String connectionInterface);
  boolean hasConnectionInterface();

  String getConnectorDisplayName() throws AttributeNotSetException;
  void setConnectorDisplayName(String connectorDisplayName);
  boolean hasConnectorDisplayName();

  /**
   * The connector version and the spec version are separate String attributes with separate has
   * methods, so either may be set without the other.
   */
  String getConnectorVersion() throws AttributeNotSetException;
  void setConnectorVersion(String connectorVersion);
  boolean hasConnectorVersion();

  String getEisType() throws AttributeNotSetException;
  void setEisType(String eisType);
  boolean hasEisType();

  String getLargeIcon() throws AttributeNotSetException;
  void setLargeIcon(String largeIcon);
  boolean hasLargeIcon();

  String getLicenseDescription() throws AttributeNotSetException;
  void setLicenseDescription(String licenseDescription);
  boolean hasLicenseDescription();

  /**
   * This flag and the reauthentication flag have primitive boolean setters, so neither can be
   * cleared to null through its setter.
   */
  boolean getLicenseRequired() throws AttributeNotSetException;
  void setLicenseRequired(boolean licenseRequired);
  boolean hasLicenseRequired();

  String getManagerConnectionFactoryClass() throws AttributeNotSetException;
  void setManagerConnectionFactoryClass(String managerConnectionFactoryClass);
  boolean hasManagerConnectionFactoryClass();

  boolean getReauthenticationSupport() throws AttributeNotSetException;
  void setReauthenticationSupport(boolean reauthenticationSupport);
  boolean hasReauthenticationSupport();

  String getSmallIcon() throws AttributeNotSetException;
  void setSmallIcon(String smallIcon);
  boolean hasSmallIcon();

  String getSpecVersion() throws AttributeNotSetException;
  void setSpecVersion(String specVersion);
  boolean hasSpecVersion();

  /**
   * Held as a String rather than an enum, so the setter's parameter type accepts any text.
   */
  String getTransactionSupport() throws AttributeNotSetException;
  void setTransactionSupport(String transactionSupport);
  boolean hasTransactionSupport();

  String getVendorName() throws AttributeNotSetException;
  void setVendorName(String vendorName);
  boolean hasVendorName();
}
