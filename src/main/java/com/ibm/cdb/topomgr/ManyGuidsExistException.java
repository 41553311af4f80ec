/*
 * Unchecked exception that carries a set of guids, empty by default and grown by addGuid;
 * duplicate guids collapse under HashSet semantics.
 */
package com.ibm.cdb.topomgr;

import com.seldelor.platform.model.Guid;

import java.util.HashSet;
import java.util.Set;

public class ManyGuidsExistException extends RuntimeException {

  Set<Guid> guids = new HashSet<Guid>();
  
  public ManyGuidsExistException() {
    super();
  }

  public ManyGuidsExistException(Set<Guid> guids) {
    super();
    // Keeps the caller's set itself, so addGuid also changes it, and a null set makes addGuid
    // fail.
    this.guids = guids;
  }

  public Set<Guid> getGuids() {
    return guids;
  }

  public void addGuid(Guid guid) {
    guids.add(guid);
  }
  
  private static final long serialVersionUID = -2012417385498743301L;
}
