/*
 * A Function that exposes its access control lists as a read-only Acl array.
 */
package com.seldelor.platform.model.topology.net.acl;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.Function;

public interface AclFunction extends Function {

  Acl[] getAcls() throws AttributeNotSetException;
  boolean hasAcls();
}
