/*
 * Read-only link from a referencing element to a WebSphereSharedLibrary, plus an int shared class
 * loader attribute, with no setter for either.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface WebSphereLibraryRef extends ManagedElement {

  int getSharedClassLoader() throws AttributeNotSetException;
  boolean hasSharedClassLoader();

  WebSphereSharedLibrary getSharedLibrary() throws AttributeNotSetException;
  boolean hasSharedLibrary();
}
