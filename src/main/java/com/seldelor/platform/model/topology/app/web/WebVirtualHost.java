/*
 * A virtual host inside a WebContainer, holding its bind addresses and primary SAP, server name
 * and aliases, document root, its own config directives and an optional proxy server. Every
 * attribute is a get, set and has triple whose getter is declared to throw
 * AttributeNotSetException, so callers test the has method first.
 */
package com.seldelor.platform.model.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SDeployableComponent
 * @collation.key 0="primarySAP,serverName" 1="managedSystemName"
 */
public interface WebVirtualHost extends SDeployableComponent {

  BindAddress[] getBindAddresses() throws AttributeNotSetException;
  void setBindAddresses(BindAddress[] bindAddresses);
  boolean hasBindAddresses();

  /**
   * The getter returns a primitive boolean, so hasDefaultWebServer is the only way to tell false
   * from never set.
   */
  boolean getDefaultWebServer() throws AttributeNotSetException;
  void setDefaultWebServer(boolean defaultWebServer);
  boolean hasDefaultWebServer();

  WebVirtualHostConfigDirective[] getDirectives() throws AttributeNotSetException;
  void setDirectives(WebVirtualHostConfigDirective[] directives);
  boolean hasDirectives();

  String getDocumentRoot() throws AttributeNotSetException;
  void setDocumentRoot(String documentRoot);
  boolean hasDocumentRoot();

  WebContainer getParent() throws AttributeNotSetException;
  void setParent(WebContainer parent);
  boolean hasParent();

  /**
   * A single BindAddress held apart from the getBindAddresses array; nothing here requires it to
   * be one of that array's entries.
   */
  BindAddress getPrimarySAP() throws AttributeNotSetException;
  void setPrimarySAP(BindAddress primarySAP);
  boolean hasPrimarySAP();

  WebProxyServer getProxyServer() throws AttributeNotSetException;
  void setProxyServer(WebProxyServer proxyServer);
  boolean hasProxyServer();

  ServerAlias[] getServerAliases() throws AttributeNotSetException;
  void setServerAliases(ServerAlias[] serverAliases);
  boolean hasServerAliases();

  String getServerName() throws AttributeNotSetException;
  void setServerName(String serverName);
  boolean hasServerName();
}
