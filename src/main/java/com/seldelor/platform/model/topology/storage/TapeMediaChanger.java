/*
 * Read-only ComputerSystem subtype with a caption and a world wide name, and its collation.key tag
 * names worldWideName. TapeLibrary holds arrays of this type.
 */
package com.seldelor.platform.model.topology.storage;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.ComputerSystem
 * @collation.key 0="worldWideName"
 */
public interface TapeMediaChanger extends ComputerSystem {

  String getCaption() throws AttributeNotSetException;
  boolean hasCaption();

  String getWorldWideName() throws AttributeNotSetException;
  boolean hasWorldWideName();
}
