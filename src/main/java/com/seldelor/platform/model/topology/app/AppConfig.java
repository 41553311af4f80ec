/*
 * Persisted application configuration file, built on SPhysicalFile, that links logical content to
 * the AppServer it belongs to. content alone forms key 0 in the class comment.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.simple.SPhysicalFile;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SPhysicalFile
 * @collation.key 0="content"
 */
public interface AppConfig extends SPhysicalFile {

  LogicalContent getContent() throws AttributeNotSetException;
  void setContent(LogicalContent content);
  boolean hasContent();

  /**
   * AppServer.getConfigContents lists AppConfig objects, so this parent link runs in the opposite
   * direction to that array.
   */
  AppServer getParent() throws AttributeNotSetException;
  void setParent(AppServer parent);
  boolean hasParent();
}
