/*
 * Named view built from two ViewConstruct arrays, an included one and an exclude one; all three
 * attributes can be set.
 */
package com.seldelor.platform.model.gui.customviews;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface ViewDefinition extends ModelObject {

  ViewConstruct[] getExcludeViewConstructs() throws AttributeNotSetException;
  void setExcludeViewConstructs(ViewConstruct[] excludeViewConstructs);
  boolean hasExcludeViewConstructs();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  ViewConstruct[] getViewConstructs() throws AttributeNotSetException;
  void setViewConstructs(ViewConstruct[] viewConstructs);
  boolean hasViewConstructs();
}
