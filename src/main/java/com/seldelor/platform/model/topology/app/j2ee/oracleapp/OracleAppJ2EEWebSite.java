/*
 * A J2EEResource for a web site: a descriptor as LogicalContent, a primary BindAddress, a protocol
 * code, a request size limit, a display name and three boolean switches.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.BindAddress;

public interface OracleAppJ2EEWebSite extends J2EEResource {

  LogicalContent getDescriptor() throws AttributeNotSetException;
  boolean hasDescriptor();

  int getMaxRequestSize() throws AttributeNotSetException;
  boolean hasMaxRequestSize();

  /**
   * This has the same attribute name as OracleAppJ2EEApplication.getOhsRouting, but each object
   * keeps its own value.
   */
  boolean getOhsRouting() throws AttributeNotSetException;
  boolean hasOhsRouting();

  BindAddress getPrimarySAP() throws AttributeNotSetException;
  boolean hasPrimarySAP();

  /**
   * Declared as a boxed Integer whose codes this interface does not list; the type admits null.
   */
  Integer getProtocol() throws AttributeNotSetException;
  boolean hasProtocol();

  boolean getSecure() throws AttributeNotSetException;
  boolean hasSecure();

  boolean getUseKeepAlives() throws AttributeNotSetException;
  boolean hasUseKeepAlives();

  String getWebSiteDisplayName() throws AttributeNotSetException;
  boolean hasWebSiteDisplayName();
}
