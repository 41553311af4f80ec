/*
 * Extends SoftwareModule with one LogicalContent link, read, written and tested through the usual
 * get, set and has triple.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.LogicalContent;

public interface StaticContentModule extends SoftwareModule {

  LogicalContent getContent() throws AttributeNotSetException;
  void setContent(LogicalContent content);
  boolean hasContent();
}
