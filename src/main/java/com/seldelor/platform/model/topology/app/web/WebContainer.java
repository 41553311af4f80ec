/*
 * Describes a web container as four optional attributes: its server-wide config directives, a
 * server root path string, a user name string and the virtual hosts it holds. Each attribute has a
 * getter declared to throw AttributeNotSetException, a setter and a has-check, so call the has
 * method before the getter.
 */
package com.seldelor.platform.model.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareContainer;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.SoftwareContainer
 */
public interface WebContainer extends SoftwareContainer {

  WebServerConfigDirective[] getDirectives() throws AttributeNotSetException;
  void setDirectives(WebServerConfigDirective[] directives);
  boolean hasDirectives();

  String getServerRoot() throws AttributeNotSetException;
  void setServerRoot(String serverRoot);
  boolean hasServerRoot();

  String getUser() throws AttributeNotSetException;
  void setUser(String user);
  boolean hasUser();

  WebVirtualHost[] getVirtualHosts() throws AttributeNotSetException;
  void setVirtualHosts(WebVirtualHost[] virtualHosts);
  boolean hasVirtualHosts();
}
