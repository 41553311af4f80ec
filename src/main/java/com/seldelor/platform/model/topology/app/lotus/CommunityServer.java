/*
 * Holds the paths, launcher and product version of a managed element, all as strings, and each
 * getter declares AttributeNotSetException and pairs with a has-method that callers can check
 * before reading.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface CommunityServer extends ManagedElement {

  String getCGIPath() throws AttributeNotSetException;
  boolean hasCGIPath();

  String getHTTPPath() throws AttributeNotSetException;
  boolean hasHTTPPath();

  String getLauncher() throws AttributeNotSetException;
  boolean hasLauncher();

  String getPath() throws AttributeNotSetException;
  boolean hasPath();

  String getProductVersion() throws AttributeNotSetException;
  boolean hasProductVersion();
}
