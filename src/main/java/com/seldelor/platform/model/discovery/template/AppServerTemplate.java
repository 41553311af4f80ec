/*
 * Template that adds a settable application name string; its tag stores it under the Template
 * base.
 */
package com.seldelor.platform.model.discovery.template;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.discovery.template.Template
 */
public interface AppServerTemplate extends Template {

  String getApplicationName() throws AttributeNotSetException;
  void setApplicationName(String applicationName);
  boolean hasApplicationName();
}
