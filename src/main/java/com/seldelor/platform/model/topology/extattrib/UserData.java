/*
 * A ModelObject whose added attribute is an object Guid, readable through a getter and a
 * has-method.
 */
package com.seldelor.platform.model.topology.extattrib;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

public interface UserData extends ModelObject {

  Guid getObjGuid() throws AttributeNotSetException;
  boolean hasObjGuid();
}
