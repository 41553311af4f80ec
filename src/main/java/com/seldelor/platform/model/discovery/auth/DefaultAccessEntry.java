/*
 * AccessEntry subtype that adds a settable int order and is stored under the AccessEntry base
 * named in its tag.
 */
package com.seldelor.platform.model.discovery.auth;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.discovery.auth.AccessEntry
 */
public interface DefaultAccessEntry extends AccessEntry {

  int getOrder() throws AttributeNotSetException;
  void setOrder(int order);
  boolean hasOrder();
}
