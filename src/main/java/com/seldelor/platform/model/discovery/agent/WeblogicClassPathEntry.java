/*
 * Adds two read-only string attributes to ClassPathEntry; each getter declares
 * AttributeNotSetException, so test the matching has method before reading.
 */
package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;

public interface WeblogicClassPathEntry extends ClassPathEntry {

  String getJdk() throws AttributeNotSetException;
  boolean hasJdk();

  String getWeblogicVersion() throws AttributeNotSetException;
  boolean hasWeblogicVersion();
}
