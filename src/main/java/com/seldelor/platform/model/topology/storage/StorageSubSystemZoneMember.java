/*
 * A ZoneMember that also refers to one StorageSubSystem; the link can be read and tested through
 * this type but not set.
 */
package com.seldelor.platform.model.topology.storage;

import com.seldelor.platform.model.AttributeNotSetException;

public interface StorageSubSystemZoneMember extends ZoneMember {

  StorageSubSystem getStorageSubSystem() throws AttributeNotSetException;
  boolean hasStorageSubSystem();
}
