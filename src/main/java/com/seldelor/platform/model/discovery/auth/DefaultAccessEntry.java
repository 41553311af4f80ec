package com.seldelor.platform.model.discovery.auth;

import com.seldelor.platform.model.AttributeNotSetException;

public interface DefaultAccessEntry extends AccessEntry {

  int getOrder() throws AttributeNotSetException;
  void setOrder(int order);
  boolean hasOrder();
}
