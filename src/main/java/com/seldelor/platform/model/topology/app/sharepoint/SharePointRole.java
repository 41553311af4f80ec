/*
 * Base for the role types, exposing read-only Name and RoleName strings. SharePointServer lists
 * its roles as an array of this type.
 */
package com.seldelor.platform.model.topology.app.sharepoint;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface SharePointRole extends ManagedElement {

  String getName() throws AttributeNotSetException;
  boolean hasName();

  String getRoleName() throws AttributeNotSetException;
  boolean hasRoleName();
}
