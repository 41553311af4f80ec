/*
 * Describes a persisted connection from a WebModule, identified by its path, to an array of bind
 * addresses it targets. It is stored under table WEBCONN and keyed by path alone, without the
 * parent module.
 */
package com.seldelor.platform.model.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.net.BindAddress;

/**
 * @collation.persist true
 * @collation.table WEBCONN
 * @collation.key 0="path"
 */
public interface WebConnection extends ManagedSystemElement {

  WebModule getParent() throws AttributeNotSetException;
  void setParent(WebModule parent);
  boolean hasParent();

  String getPath() throws AttributeNotSetException;
  void setPath(String path);
  boolean hasPath();

  BindAddress[] getTargets() throws AttributeNotSetException;
  void setTargets(BindAddress[] targets);
  boolean hasTargets();
}
