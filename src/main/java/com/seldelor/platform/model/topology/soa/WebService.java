package com.seldelor.platform.model.topology.soa;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.topology.sys.Service;

public interface WebService extends Service {

  Document[] getDefiningDocs() throws AttributeNotSetException;
  boolean hasDefiningDocs();

  String getNamespace() throws AttributeNotSetException;
  boolean hasNamespace();

  WSPort[] getPorts() throws AttributeNotSetException;
  boolean hasPorts();
}
