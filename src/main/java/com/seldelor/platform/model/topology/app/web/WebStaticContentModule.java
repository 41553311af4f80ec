/*
 * A SoftwareModule with one read-only LogicalContent attribute; no setter is declared, and
 * getContent may throw AttributeNotSetException, so test hasContent first.
 */
package com.seldelor.platform.model.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.core.LogicalContent;

public interface WebStaticContentModule extends SoftwareModule {

  LogicalContent getContent() throws AttributeNotSetException;
  boolean hasContent();
}
