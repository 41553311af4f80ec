/*
 * Pair of a symbolic name and a value that carries separate links to a cell, a node and a server.
 * WebSphereNode and WebSphereServer each list these in a variables array. The collation.key tag
 * lists symbolicName alone as key 0.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="symbolicName"
 */
public interface WebSphereVariable extends ManagedSystemElement {

  WebSphereCell getCell() throws AttributeNotSetException;
  void setCell(WebSphereCell cell);
  boolean hasCell();

  WebSphereNode getNode() throws AttributeNotSetException;
  void setNode(WebSphereNode node);
  boolean hasNode();

  WebSphereServer getServer() throws AttributeNotSetException;
  void setServer(WebSphereServer server);
  boolean hasServer();

  String getSymbolicName() throws AttributeNotSetException;
  void setSymbolicName(String symbolicName);
  boolean hasSymbolicName();

  String getValue() throws AttributeNotSetException;
  void setValue(String value);
  boolean hasValue();
}
