package com.seldelor.platform.model.discovery.template;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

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
