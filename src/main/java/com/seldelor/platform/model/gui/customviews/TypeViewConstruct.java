/*
 * ViewConstruct selecting by a type name string that can be set as well as read.
 */
package com.seldelor.platform.model.gui.customviews;

import com.seldelor.platform.model.AttributeNotSetException;

public interface TypeViewConstruct extends ViewConstruct {

  String getTypeName() throws AttributeNotSetException;
  void setTypeName(String typeName);
  boolean hasTypeName();
}
