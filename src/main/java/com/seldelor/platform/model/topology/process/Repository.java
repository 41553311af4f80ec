/*
 * Read-only repository element holding an array of Document references and a URI kept as a String.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface Repository extends ManagedElement {

  Document[] getDocuments() throws AttributeNotSetException;
  boolean hasDocuments();

  String getURI() throws AttributeNotSetException;
  boolean hasURI();
}
