/*
 * Describes a persisted query under an SMS hierarchy: its expression, target class name, comment
 * and collection limit, each a get/set/has triple. The collation key combines queryID with the
 * SMSHierarchy reference, and name is not part of it.
 */
package com.seldelor.platform.model.topology.app.sms;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="queryID,SMSHierarchy"
 */
public interface SMSQuery extends ManagedSystemElement {

  String getComment() throws AttributeNotSetException;
  void setComment(String comment);
  boolean hasComment();

  String getExpression() throws AttributeNotSetException;
  void setExpression(String expression);
  boolean hasExpression();

  /**
   * The collection limit is kept as an id string, not as a reference to an SMSCollections object.
   */
  String getLimitToCollectionID() throws AttributeNotSetException;
  void setLimitToCollectionID(String limitToCollectionID);
  boolean hasLimitToCollectionID();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  String getQueryID() throws AttributeNotSetException;
  void setQueryID(String queryID);
  boolean hasQueryID();

  SMSHierarchy getSMSHierarchy() throws AttributeNotSetException;
  void setSMSHierarchy(SMSHierarchy smsHierarchy);
  boolean hasSMSHierarchy();

  String getTargetClassName() throws AttributeNotSetException;
  void setTargetClassName(String targetClassName);
  boolean hasTargetClassName();
}
