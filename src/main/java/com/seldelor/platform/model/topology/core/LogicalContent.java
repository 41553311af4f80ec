/*
 * A file-like model type that carries inline content with its content type, an optional link to a
 * config file, and two identifying strings. It is marked persisted with SPhysicalFile, the type it
 * extends, as its collation base.
 */
package com.seldelor.platform.model.topology.core;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.simple.SPhysicalFile;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SPhysicalFile
 * @collation.key 0="fixedPath" 1="URI"
 */
public interface LogicalContent extends SPhysicalFile {

  ConfigFile getConfigFile() throws AttributeNotSetException;
  void setConfigFile(ConfigFile configFile);
  boolean hasConfigFile();

  String getContent() throws AttributeNotSetException;
  void setContent(String content);
  boolean hasContent();

  String getContentType() throws AttributeNotSetException;
  void setContentType(String contentType);
  boolean hasContentType();

  /**
   * The only attribute in key 0.
   */
  String getFixedPath() throws AttributeNotSetException;
  void setFixedPath(String fixedPath);
  boolean hasFixedPath();

  /**
   * The only attribute in key 1.
   */
  String getURI() throws AttributeNotSetException;
  void setURI(String uri);
  boolean hasURI();
}
