/*
 * ScopeElement for an address range given by start and end strings; nothing here declares that
 * start must not exceed end or that both must be set together.
 */
package com.seldelor.platform.model.discovery.scope;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.discovery.scope.ScopeElement
 * @collation.key 0="start,end,keyGuid"
 */
public interface IpRangeScope extends ScopeElement {

  String getEnd() throws AttributeNotSetException;
  void setEnd(String end);
  boolean hasEnd();

  String getStart() throws AttributeNotSetException;
  void setStart(String start);
  boolean hasStart();
}
