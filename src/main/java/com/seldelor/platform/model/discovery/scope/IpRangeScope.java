package com.seldelor.platform.model.discovery.scope;

import com.seldelor.platform.model.AttributeNotSetException;

public interface IpRangeScope extends ScopeElement {

  String getEnd() throws AttributeNotSetException;
  void setEnd(String end);
  boolean hasEnd();

  String getStart() throws AttributeNotSetException;
  void setStart(String start);
  boolean hasStart();
}
