/*
 * Models a WebLogic servlet as a Servlet with a JSP file, a load-on-startup int, a run-as string,
 * a class and a name. The int getter has no null state, so hasLoadOnStartup is what tells unset
 * apart from any value.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.Servlet;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.J2EEComponent
 */
public interface WebLogicServlet extends Servlet {

  String getJSPFile() throws AttributeNotSetException;
  void setJSPFile(String jspFile);
  boolean hasJSPFile();

  int getLoadOnStartup() throws AttributeNotSetException;
  void setLoadOnStartup(int loadOnStartup);
  boolean hasLoadOnStartup();

  String getRunAs() throws AttributeNotSetException;
  void setRunAs(String runAs);
  boolean hasRunAs();

  String getServletClass() throws AttributeNotSetException;
  void setServletClass(String servletClass);
  boolean hasServletClass();

  String getServletName() throws AttributeNotSetException;
  void setServletName(String servletName);
  boolean hasServletName();
}
