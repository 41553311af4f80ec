/*
 * Read-only rule record holding a query string, a rule name and a functional group name, each read
 * through its has-check and then its getter.
 */
package com.seldelor.platform.model.apptemplate;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface MQLRule extends ModelObject {

  String getFunctionalGroupName() throws AttributeNotSetException;
  boolean hasFunctionalGroupName();

  String getMQLQuery() throws AttributeNotSetException;
  boolean hasMQLQuery();

  String getMQLRuleName() throws AttributeNotSetException;
  boolean hasMQLRuleName();
}
