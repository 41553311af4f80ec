/*
 * Read-only application template, extending ManagedElement, with getter and has-check pairs and no
 * setters.
 */
package com.seldelor.platform.model.apptemplate;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface AppTemplate extends ManagedElement {

  String getAppTemplateName() throws AttributeNotSetException;
  boolean hasAppTemplateName();

  int getAppTemplateType() throws AttributeNotSetException;
  boolean hasAppTemplateType();

  /**
   * Returns the rules as an array of MQLRule; the getter declares AttributeNotSetException, so
   * check hasMQLRules first.
   */
  MQLRule[] getMQLRules() throws AttributeNotSetException;
  boolean hasMQLRules();

  int getRemoveNonMembers() throws AttributeNotSetException;
  boolean hasRemoveNonMembers();
}
