package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;

public interface Operation extends Activity {

  Document[] getDefiningDocs() throws AttributeNotSetException;
  void setDefiningDocs(Document[] definingDocs);
  boolean hasDefiningDocs();

  ServiceAccessPoint[] getSAPs() throws AttributeNotSetException;
  void setSAPs(ServiceAccessPoint[] saPs);
  boolean hasSAPs();
}
