package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface StaticContentModule extends SoftwareModule {

  ModelObject getContent() throws AttributeNotSetException;
  void setContent(ModelObject content);
  boolean hasContent();
}
