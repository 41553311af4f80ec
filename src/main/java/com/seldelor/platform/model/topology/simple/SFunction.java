/*
 * Declares a function element built on ManagedElement rather than ManagedSystemElement, with a
 * name, a scoped id, a context object, business application descriptors and a provider.
 */
package com.seldelor.platform.model.topology.simple;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.ManagedElement;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;

public interface SFunction extends ManagedElement {

  BizAppDescriptor[] getBizAppDescriptors() throws AttributeNotSetException;
  void setBizAppDescriptors(BizAppDescriptor[] bizAppDescriptors);
  boolean hasBizAppDescriptors();

  ModelObject getContextObject() throws AttributeNotSetException;
  void setContextObject(ModelObject contextObject);
  boolean hasContextObject();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  /**
   * The provider is typed as the ModelObject base, so any model type may provide the function, and
   * callers check the runtime type before casting.
   */
  ModelObject getProvider() throws AttributeNotSetException;
  void setProvider(ModelObject provider);
  boolean hasProvider();

  String getScopedId() throws AttributeNotSetException;
  void setScopedId(String scopedId);
  boolean hasScopedId();
}
