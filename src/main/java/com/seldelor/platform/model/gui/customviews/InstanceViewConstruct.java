/*
 * ViewConstruct that names one instance by Guid, which can be set as well as read.
 */
package com.seldelor.platform.model.gui.customviews;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;

public interface InstanceViewConstruct extends ViewConstruct {

  Guid getInstanceId() throws AttributeNotSetException;
  void setInstanceId(Guid instanceId);
  boolean hasInstanceId();
}
