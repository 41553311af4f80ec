package com.seldelor.platform.model.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.DatabaseModule;

/**
 * Declares a read-only view of a database module tied to an OracleSchema, with only a getter and a
 * has check and no setter.
 */
public interface OracleModule extends DatabaseModule {

  OracleSchema getSchema() throws AttributeNotSetException;
  boolean hasSchema();
}
