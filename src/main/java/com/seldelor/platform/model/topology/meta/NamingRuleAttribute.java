/*
 * Ties one ObjectAttribute to a parent NamingRule and carries an enabled flag;
 * NamingRule.getNamingRuleAttributes lists these entries. Each attribute has a getter, a setter
 * and a has-method.
 */
package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface NamingRuleAttribute extends ModelObject {

  ObjectAttribute getAttributeMeta() throws AttributeNotSetException;
  void setAttributeMeta(ObjectAttribute attributeMeta);
  boolean hasAttributeMeta();

  boolean getEnabled() throws AttributeNotSetException;
  void setEnabled(boolean enabled);
  boolean hasEnabled();

  NamingRule getParent() throws AttributeNotSetException;
  void setParent(NamingRule parent);
  boolean hasParent();
}
