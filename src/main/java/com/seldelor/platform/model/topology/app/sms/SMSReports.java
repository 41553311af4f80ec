/*
 * Describes a persisted report under an SMS hierarchy, holding its SQL query, prompt count, graph
 * settings and source flags as get/set/has triples. The collation key pairs the SMSHierarchy
 * reference with reportID rather than with name.
 */
package com.seldelor.platform.model.topology.app.sms;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="SMSHierarchy,reportID"
 */
public interface SMSReports extends ManagedSystemElement {

  String getCategory() throws AttributeNotSetException;
  void setCategory(String category);
  boolean hasCategory();

  String getComment() throws AttributeNotSetException;
  void setComment(String comment);
  boolean hasComment();

  /**
   * Caption, graph type, graphXCol and graphYCol, and the X and Y labels further down, are
   * separate triples; the column attributes are ints while the labels are strings, and no
   * attribute ties a column number to the SQL query's result.
   */
  String getGraphCaption() throws AttributeNotSetException;
  void setGraphCaption(String graphCaption);
  boolean hasGraphCaption();

  int getGraphType() throws AttributeNotSetException;
  void setGraphType(int graphType);
  boolean hasGraphType();

  int getGraphXCol() throws AttributeNotSetException;
  void setGraphXCol(int graphXCol);
  boolean hasGraphXCol();

  int getGraphYCol() throws AttributeNotSetException;
  void setGraphYCol(int graphYCol);
  boolean hasGraphYCol();

  /**
   * The machine detail, machine source and status-message detail source flags each keep their own
   * has* state, so false and unset stay distinct.
   */
  boolean getMachineDetail() throws AttributeNotSetException;
  void setMachineDetail(boolean machineDetail);
  boolean hasMachineDetail();

  boolean getMachineSource() throws AttributeNotSetException;
  void setMachineSource(boolean machineSource);
  boolean hasMachineSource();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  /**
   * numPrompts is an int declared on its own, not computed from the query text.
   */
  int getNumPrompts() throws AttributeNotSetException;
  void setNumPrompts(int numPrompts);
  boolean hasNumPrompts();

  int getRefreshInternal() throws AttributeNotSetException;
  void setRefreshInternal(int refreshInternal);
  boolean hasRefreshInternal();

  String getReportID() throws AttributeNotSetException;
  void setReportID(String reportID);
  boolean hasReportID();

  String getSecurityKey() throws AttributeNotSetException;
  void setSecurityKey(String securityKey);
  boolean hasSecurityKey();

  SMSHierarchy getSMSHierarchy() throws AttributeNotSetException;
  void setSMSHierarchy(SMSHierarchy smsHierarchy);
  boolean hasSMSHierarchy();

  String getSQLQuery() throws AttributeNotSetException;
  void setSQLQuery(String sqlQuery);
  boolean hasSQLQuery();

  boolean getStatusMessageDetailSource() throws AttributeNotSetException;
  void setStatusMessageDetailSource(boolean statusMessageDetailSource);
  boolean hasStatusMessageDetailSource();

  String getXColLabel() throws AttributeNotSetException;
  void setXColLabel(String xColLabel);
  boolean hasXColLabel();

  String getYColLabel() throws AttributeNotSetException;
  void setYColLabel(String yColLabel);
  boolean hasYColLabel();
}
