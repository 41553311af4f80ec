package com.seldelor.platform.model.gui.customviews;

import com.seldelor.platform.model.AttributeNotSetException;

public interface InstanceViewConstruct extends ViewConstruct {

  String getInstanceId() throws AttributeNotSetException;
  void setInstanceId(String instanceId);
  boolean hasInstanceId();
}
