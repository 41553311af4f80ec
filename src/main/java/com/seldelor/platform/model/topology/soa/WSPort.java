/*
 * Read-only port view over ServiceAccessPoint with a binding, defining documents and a namespace.
 * Only getters and has methods are declared, and namespace is the part of its key declared here.
 */
package com.seldelor.platform.model.topology.soa;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.ServiceAccessPoint
 * @collation.key 0="namespace,name"
 */
public interface WSPort extends ServiceAccessPoint {

  String getBinding() throws AttributeNotSetException;
  boolean hasBinding();

  Document[] getDefiningDocs() throws AttributeNotSetException;
  boolean hasDefiningDocs();

  String getNamespace() throws AttributeNotSetException;
  boolean hasNamespace();
}
