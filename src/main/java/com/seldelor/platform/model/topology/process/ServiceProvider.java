/*
 * Read-only managed element exposing a provider name and a business category as Strings.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface ServiceProvider extends ManagedElement {

  String getBusinessCategory() throws AttributeNotSetException;
  boolean hasBusinessCategory();

  String getProviderName() throws AttributeNotSetException;
  boolean hasProviderName();
}
