package com.seldelor.platform.model.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.DatabaseModule;

/**
 * Declares a read-only view of a database module tied to a SybaseDatabase, with a getter and a has
 * check but no setter.
 */
public interface SybaseModule extends DatabaseModule {

  SybaseDatabase getDatabase() throws AttributeNotSetException;
  boolean hasDatabase();
}
