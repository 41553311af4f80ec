/*
 * Extends a data file with two read-only values, a datasets string and a DD name, each with a
 * getter and a has check.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.DataFile;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.DataFile
 */
public interface CICSFile extends DataFile {

  String getDatasets() throws AttributeNotSetException;
  boolean hasDatasets();

  String getDDName() throws AttributeNotSetException;
  boolean hasDDName();
}
