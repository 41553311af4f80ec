/*
 * The front-end form of HiRDBProcessingServer; like its sibling server types, it adds only a
 * read-only name.
 */
package com.seldelor.platform.model.topology.app.db.hirdb;

import com.seldelor.platform.model.AttributeNotSetException;

public interface HiRDBFrontEndServer extends HiRDBProcessingServer {

  String getName() throws AttributeNotSetException;
  boolean hasName();
}
