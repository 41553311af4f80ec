/*
 * Models a persisted logical group at the top of a set of SMS objects: it holds arrays of
 * advertisements, collections, packages, queries, reports and site servers, each as a get/set/has
 * triple. Package, query, report and site-server types declare their own getSMSHierarchy attribute
 * that points back here, separate from these arrays.
 */
package com.seldelor.platform.model.topology.app.sms;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SLogicalGroup
 * @collation.key 0="name"
 */
public interface SMSHierarchy extends SLogicalGroup {

  /**
   * A plain int count declared apart from the getSMSSities array; nothing here derives it from
   * that array's length, so the two can differ unless a caller sets both.
   */
  int getNumSities() throws AttributeNotSetException;
  void setNumSities(int numSities);
  boolean hasNumSities();

  SMSAdvertizements[] getSMSAdvertisements() throws AttributeNotSetException;
  void setSMSAdvertisements(SMSAdvertizements[] smsAdvertisements);
  boolean hasSMSAdvertisements();

  SMSCollections[] getSMSCollections() throws AttributeNotSetException;
  void setSMSCollections(SMSCollections[] smsCollections);
  boolean hasSMSCollections();

  SMSPackage[] getSMSPackages() throws AttributeNotSetException;
  void setSMSPackages(SMSPackage[] smsPackages);
  boolean hasSMSPackages();

  SMSQuery[] getSMSQueries() throws AttributeNotSetException;
  void setSMSQueries(SMSQuery[] smsQueries);
  boolean hasSMSQueries();

  SMSReports[] getSMSReports() throws AttributeNotSetException;
  void setSMSReports(SMSReports[] smsReports);
  boolean hasSMSReports();

  SMSSiteServer[] getSMSSities() throws AttributeNotSetException;
  void setSMSSities(SMSSiteServer[] smsSities);
  boolean hasSMSSities();
}
