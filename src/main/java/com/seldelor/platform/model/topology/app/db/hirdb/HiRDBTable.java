/*
 * A table held in a HiRDB RD area, known only by a read-only resource name.
 */
package com.seldelor.platform.model.topology.app.db.hirdb;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface HiRDBTable extends ManagedElement {

  String getResourceName() throws AttributeNotSetException;
  boolean hasResourceName();
}
