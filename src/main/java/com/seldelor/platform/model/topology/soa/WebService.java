/*
 * Read-only web service view over Service with defining documents, a namespace and an array of
 * WSPort; WSPort declares no reference back to its service.
 */
package com.seldelor.platform.model.topology.soa;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.topology.sys.Service;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.Service
 * @collation.key 0="namespace,name"
 */
public interface WebService extends Service {

  Document[] getDefiningDocs() throws AttributeNotSetException;
  boolean hasDefiningDocs();

  String getNamespace() throws AttributeNotSetException;
  boolean hasNamespace();

  WSPort[] getPorts() throws AttributeNotSetException;
  boolean hasPorts();
}
