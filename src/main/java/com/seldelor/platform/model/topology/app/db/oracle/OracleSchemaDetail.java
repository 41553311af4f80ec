/*
 * Declares a persisted logical content entry carrying a metaData String for an OracleDatabase,
 * which holds one such entry through getSchemaContent. No collation key is declared here.
 */
package com.seldelor.platform.model.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.LogicalContent;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.core.LogicalContent
 */
public interface OracleSchemaDetail extends LogicalContent {

  String getMetaData() throws AttributeNotSetException;
  void setMetaData(String metaData);
  boolean hasMetaData();

  OracleDatabase getParent() throws AttributeNotSetException;
  void setParent(OracleDatabase parent);
  boolean hasParent();
}
