/*
 * Holds the Filter list of one Template, keyed by that parent, with an int boolExp whose codes
 * this interface does not define; Filter.getParent points back to it.
 */
package com.seldelor.platform.model.discovery.template;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * @collation.persist true
 * @collation.key 0="parent"
 */
public interface FilterSet extends ModelObject {

  int getBoolExp() throws AttributeNotSetException;
  void setBoolExp(int boolExp);
  boolean hasBoolExp();

  Filter[] getFilterList() throws AttributeNotSetException;
  void setFilterList(Filter[] filterList);
  boolean hasFilterList();

  Template getParent() throws AttributeNotSetException;
  void setParent(Template parent);
  boolean hasParent();
}
