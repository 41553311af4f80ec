/*
 * A read-only DB2 form of DatabaseModule that adds a link to a Db2Schema, with no setter declared
 * here.
 */
package com.seldelor.platform.model.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.DatabaseModule;

public interface Db2Module extends DatabaseModule {

  Db2Schema getSchema() throws AttributeNotSetException;
  boolean hasSchema();
}
