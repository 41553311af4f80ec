/*
 * Read-only configuration view of a JSP container, built on SoftwareContainer rather than
 * J2EEResource. It holds compile and debug flags plus string and int settings. Every attribute
 * pairs a getter declaring AttributeNotSetException with a boolean has method, and no setters are
 * declared.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareContainer;

public interface OracleAppJSPContainer extends SoftwareContainer {

  /**
   * Returned as text, unlike the boolean flags around it, so any check on it is a string
   * comparison.
   */
  String getCacheTlds() throws AttributeNotSetException;
  boolean hasCacheTlds();

  boolean getCheckPrecompile() throws AttributeNotSetException;
  boolean hasCheckPrecompile();

  boolean getDebug() throws AttributeNotSetException;
  boolean hasDebug();

  boolean getEmitDebugInfo() throws AttributeNotSetException;
  boolean hasEmitDebugInfo();

  boolean getExternalResource() throws AttributeNotSetException;
  boolean hasExternalResource();

  String getExtraImportList() throws AttributeNotSetException;
  boolean hasExtraImportList();

  boolean getForgiveDupDirAttr() throws AttributeNotSetException;
  boolean hasForgiveDupDirAttr();

  boolean getReduceTagCode() throws AttributeNotSetException;
  boolean hasReduceTagCode();

  /**
   * The run mode and the tag reuse default are Strings as well, so any value a caller tests for
   * must match the stored text exactly.
   */
  String getRunMode() throws AttributeNotSetException;
  boolean hasRunMode();

  boolean getStaticTextInChars() throws AttributeNotSetException;
  boolean hasStaticTextInChars();

  String getTaglibLocation() throws AttributeNotSetException;
  boolean hasTaglibLocation();

  String getTagReuseDefault() throws AttributeNotSetException;
  boolean hasTagReuseDefault();

  int getTimeout() throws AttributeNotSetException;
  boolean hasTimeout();

  boolean getXmlValidate() throws AttributeNotSetException;
  boolean hasXmlValidate();
}
