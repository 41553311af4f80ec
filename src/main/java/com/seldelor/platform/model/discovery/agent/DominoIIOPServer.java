package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings;

public interface DominoIIOPServer extends ModelObject {

  String getName() throws AttributeNotSetException;
  boolean hasName();

  WebLogicSSLSettings getSSL() throws AttributeNotSetException;
  boolean hasSSL();
}
