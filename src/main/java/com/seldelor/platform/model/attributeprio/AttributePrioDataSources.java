/*
 * Persisted model type that describes a data source by host, product, manufacturer and
 * sub-component strings, plus an int id and several id strings. Every attribute has a getter, a
 * setter and a has-check, and each getter declares AttributeNotSetException for the unset case.
 * The tags above name two keys.
 */
package com.seldelor.platform.model.attributeprio;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * @collation.persist true
 * @collation.table ATTRSRC
 * @collation.key 0="hostName,productName" 1="mssSubComponentInstance,productName,mssSubComponent,-hostName"
 */
public interface AttributePrioDataSources extends ModelObject {

  /**
   * hostName and productName together form key 0, and both appear again in key 1.
   */
  String getHostName() throws AttributeNotSetException;
  void setHostName(String hostName);
  boolean hasHostName();

  int getId() throws AttributeNotSetException;
  void setId(int id);
  boolean hasId();

  String getInternalId() throws AttributeNotSetException;
  void setInternalId(String internalId);
  boolean hasInternalId();

  String getManufacturerName() throws AttributeNotSetException;
  void setManufacturerName(String manufacturerName);
  boolean hasManufacturerName();

  String getMssGuidString() throws AttributeNotSetException;
  void setMssGuidString(String mssGuidString);
  boolean hasMssGuidString();

  /**
   * mssSubComponent and mssSubComponentInstance appear only in key 1, alongside productName and
   * hostName.
   */
  String getMssSubComponent() throws AttributeNotSetException;
  void setMssSubComponent(String mssSubComponent);
  boolean hasMssSubComponent();

  String getMssSubComponentInstance() throws AttributeNotSetException;
  void setMssSubComponentInstance(String mssSubComponentInstance);
  boolean hasMssSubComponentInstance();

  String getOwnGuid() throws AttributeNotSetException;
  void setOwnGuid(String ownGuid);
  boolean hasOwnGuid();

  String getProductName() throws AttributeNotSetException;
  void setProductName(String productName);
  boolean hasProductName();
}
