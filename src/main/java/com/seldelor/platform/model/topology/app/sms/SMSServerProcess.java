/*
 * Describes a persisted runtime process of an SMS site server, adding a name and a reference to
 * its SMSSiteServer; the site server lists these processes from its side through
 * getSMSServerProcess.
 */
package com.seldelor.platform.model.topology.app.sms;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.RuntimeProcess
 */
public interface SMSServerProcess extends RuntimeProcess {

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  SMSSiteServer getSMSServer() throws AttributeNotSetException;
  void setSMSServer(SMSSiteServer smsServer);
  boolean hasSMSServer();
}
