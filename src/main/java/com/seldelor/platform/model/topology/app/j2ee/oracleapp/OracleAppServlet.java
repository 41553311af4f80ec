/*
 * Read-only servlet attributes layered on Servlet: a JSP file, a class name, a display name and an
 * int load-on-startup value, each a getter declaring AttributeNotSetException beside a has method.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.Servlet;

public interface OracleAppServlet extends Servlet {

  String getJspFile() throws AttributeNotSetException;
  boolean hasJspFile();

  int getLoadOnStartup() throws AttributeNotSetException;
  boolean hasLoadOnStartup();

  String getServletClass() throws AttributeNotSetException;
  boolean hasServletClass();

  String getServletDisplayName() throws AttributeNotSetException;
  boolean hasServletDisplayName();
}
