/*
 * Named shared library with class and native paths. It carries three separate links, one each to a
 * cell, a node and a server. WebSphereNode and WebSphereServer hold arrays of these, and
 * WebSphereLibraryRef points to one. The collation.key tag lists name alone as key 0.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name"
 */
public interface WebSphereSharedLibrary extends ManagedSystemElement {

  WebSphereCell getCell() throws AttributeNotSetException;
  void setCell(WebSphereCell cell);
  boolean hasCell();

  String getClasspath() throws AttributeNotSetException;
  void setClasspath(String classpath);
  boolean hasClasspath();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  String getNativepath() throws AttributeNotSetException;
  void setNativepath(String nativepath);
  boolean hasNativepath();

  WebSphereNode getNode() throws AttributeNotSetException;
  void setNode(WebSphereNode node);
  boolean hasNode();

  WebSphereServer getServer() throws AttributeNotSetException;
  void setServer(WebSphereServer server);
  boolean hasServer();
}
