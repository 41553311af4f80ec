/*
 * Read-only managed element whose only declared attribute is a supplier name.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface Supplier extends ManagedElement {

  String getSupplierName() throws AttributeNotSetException;
  boolean hasSupplierName();
}
