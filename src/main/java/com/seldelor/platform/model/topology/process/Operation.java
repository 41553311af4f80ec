/*
 * Activity subtype that ties an operation to its defining documents and its service access points,
 * each kept as an array with its own getter, setter and has method.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.process.Activity
 */
public interface Operation extends Activity {

  Document[] getDefiningDocs() throws AttributeNotSetException;
  void setDefiningDocs(Document[] definingDocs);
  boolean hasDefiningDocs();

  ServiceAccessPoint[] getSAPs() throws AttributeNotSetException;
  void setSAPs(ServiceAccessPoint[] saPs);
  boolean hasSAPs();
}
