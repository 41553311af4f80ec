/*
 * Extends a unitary computer system with links to two SMS objects, a client collection and a
 * package, plus an integer of server flags. Each attribute is read, written and tested through its
 * get, set and has methods, and the getters declare AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.sys.windows;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.sms.SMSCollectionClients;
import com.seldelor.platform.model.topology.app.sms.SMSPackage;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.UnitaryComputerSystem
 */
public interface WindowsComputerSystem extends UnitaryComputerSystem {

  SMSCollectionClients getClients() throws AttributeNotSetException;
  void setClients(SMSCollectionClients clients);
  boolean hasClients();

  SMSPackage getPackage() throws AttributeNotSetException;
  void setPackage(SMSPackage packageValue);
  boolean hasPackage();

  /**
   * Server flags are a plain int, and this interface defines none of its values.
   */
  int getServerFlags() throws AttributeNotSetException;
  void setServerFlags(int serverFlags);
  boolean hasServerFlags();
}
