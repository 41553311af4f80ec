package com.seldelor.platform.model.topology.app.his;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;
import com.seldelor.platform.model.topology.sys.OperatingSystem;

/**
 * Base type for the LU interfaces in this package, which HISLUA, HISLUDisplay and HISLUPrint
 * extend. It is a managed element with a name, a number and a protocol code. It also has
 * compression and workstation-security flags, a related HISService and the OperatingSystem of its
 * workstation.
 */
public interface LU extends ManagedElement {

  boolean getCompression() throws AttributeNotSetException;
  boolean hasCompression();

  HISService getHISService() throws AttributeNotSetException;
  boolean hasHISService();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  int getNumber() throws AttributeNotSetException;
  boolean hasNumber();

  int getProtocol() throws AttributeNotSetException;
  boolean hasProtocol();

  boolean getUserWksSecure() throws AttributeNotSetException;
  boolean hasUserWksSecure();

  OperatingSystem getWorkstation() throws AttributeNotSetException;
  boolean hasWorkstation();
}
