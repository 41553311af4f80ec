/*
 * A persisted rule held under a base collection that starts from a context object and carries a
 * query string. It has four traversal flags, one for each pairing of higher or lower with up or
 * down. It also holds a grouping name expression, a tier name, type and status codes, a disabled
 * flag, a traversal-template switch and a scoped id, and it is keyed by internalId alone. Every
 * attribute here has a getter declaring AttributeNotSetException, a setter and a has method.
 */
package com.seldelor.platform.model.topology.customCollection;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.simple.SBaseCollection;

/**
 * @collation.persist true
 * @collation.key 0="internalId"
 */
public interface Selector extends ManagedSystemElement {

  ModelObject getContextObject() throws AttributeNotSetException;
  void setContextObject(ModelObject contextObject);
  boolean hasContextObject();

  /**
   * The four go flags are independent booleans, so 2 to the power 4, or 16, combinations can be
   * stored, including all off and all on.
   */
  boolean getGoHigherDown() throws AttributeNotSetException;
  void setGoHigherDown(boolean goHigherDown);
  boolean hasGoHigherDown();

  boolean getGoHigherUp() throws AttributeNotSetException;
  void setGoHigherUp(boolean goHigherUp);
  boolean hasGoHigherUp();

  boolean getGoLowerDown() throws AttributeNotSetException;
  void setGoLowerDown(boolean goLowerDown);
  boolean hasGoLowerDown();

  boolean getGoLowerUp() throws AttributeNotSetException;
  void setGoLowerUp(boolean goLowerUp);
  boolean hasGoLowerUp();

  String getGroupingNameExpression() throws AttributeNotSetException;
  void setGroupingNameExpression(String groupingNameExpression);
  boolean hasGroupingNameExpression();

  /**
   * The only attribute in key 0, so setting a new internalId changes the selector's key.
   */
  String getInternalId() throws AttributeNotSetException;
  void setInternalId(String internalId);
  boolean hasInternalId();

  boolean getIsDisabled() throws AttributeNotSetException;
  void setIsDisabled(boolean isDisabled);
  boolean hasIsDisabled();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  SBaseCollection getParent() throws AttributeNotSetException;
  void setParent(SBaseCollection parent);
  boolean hasParent();

  String getQuery() throws AttributeNotSetException;
  void setQuery(String query);
  boolean hasQuery();

  String getScopedId() throws AttributeNotSetException;
  void setScopedId(String scopedId);
  boolean hasScopedId();

  int getStatus() throws AttributeNotSetException;
  void setStatus(int status);
  boolean hasStatus();

  String getTierName() throws AttributeNotSetException;
  void setTierName(String tierName);
  boolean hasTierName();

  /**
   * Type and status are raw ints, so hasType and hasStatus are needed to tell unset from zero.
   */
  int getType() throws AttributeNotSetException;
  void setType(int type);
  boolean hasType();

  boolean getUseTraversalTemplate() throws AttributeNotSetException;
  void setUseTraversalTemplate(boolean useTraversalTemplate);
  boolean hasUseTraversalTemplate();
}
