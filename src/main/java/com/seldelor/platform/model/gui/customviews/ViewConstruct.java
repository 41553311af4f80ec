/*
 * Base of the view constructs, with a settable int level and a name that has no setter here.
 */
package com.seldelor.platform.model.gui.customviews;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface ViewConstruct extends ModelObject {

  int getLevel() throws AttributeNotSetException;
  void setLevel(int level);
  boolean hasLevel();

  String getName() throws AttributeNotSetException;
  boolean hasName();
}
