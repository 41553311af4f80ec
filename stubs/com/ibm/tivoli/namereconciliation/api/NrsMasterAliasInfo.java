// Stand-in for the name reconciliation service, the maker's own code (not fetched): only the
// members this project calls.
package com.ibm.tivoli.namereconciliation.api;

import com.ibm.tivoli.namereconciliation.guid.Guid;

/**
 * An alias GUID with the name it was registered under (null when it has none).
 */
public class NrsMasterAliasInfo
{
  private final Guid aliasGUID;
  private final String aliasName;

  NrsMasterAliasInfo(Guid aliasGUID, String aliasName)
  {
    this.aliasGUID = aliasGUID;
    this.aliasName = aliasName;
  }

  public Guid getAliasGUID()
  {
    return aliasGUID;
  }

  public String getAliasName()
  {
    return aliasName;
  }
}
