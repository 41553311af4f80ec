/*
 * Gives where a package's file lives: a host, a path and a checksum string, each read through a
 * getter and has-method pair.
 */
package com.seldelor.platform.model.provision.definition;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface FileLocation extends ModelObject {

  String getChecksum() throws AttributeNotSetException;
  boolean hasChecksum();

  String getHost() throws AttributeNotSetException;
  boolean hasHost();

  String getPath() throws AttributeNotSetException;
  boolean hasPath();
}
