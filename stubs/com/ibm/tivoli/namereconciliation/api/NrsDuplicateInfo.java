// Stand-in for the name reconciliation service, the maker's own code (not fetched): only the
// members this project calls.
package com.ibm.tivoli.namereconciliation.api;

import com.ibm.tivoli.namereconciliation.guid.Guid;

/**
 * One master that was merged into another: the old master and the master that replaced it.
 */
public class NrsDuplicateInfo
{
  private Guid oldMasterGUID;
  private Guid newMasterGUID;

  public Guid getOldMasterGUID()
  {
    return oldMasterGUID;
  }

  public void setOldMasterGUID(Guid guid)
  {
    oldMasterGUID = guid;
  }

  public Guid getNewMasterGUID()
  {
    return newMasterGUID;
  }

  public void setNewMasterGUID(Guid guid)
  {
    newMasterGUID = guid;
  }
}
