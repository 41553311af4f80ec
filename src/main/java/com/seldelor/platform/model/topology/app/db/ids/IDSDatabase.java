/*
 * An IDS database that adds a locale string and an int logging type to Database, with no setters
 * declared here.
 */
package com.seldelor.platform.model.topology.app.db.ids;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.Database;

public interface IDSDatabase extends Database {

  String getDatabaseLocale() throws AttributeNotSetException;
  boolean hasDatabaseLocale();

  int getLoggingType() throws AttributeNotSetException;
  boolean hasLoggingType();
}
