// Stand-in for the name reconciliation service, the maker's own code (not fetched): only the
// members this project calls.
package com.ibm.tivoli.namereconciliation.api;

import com.ibm.tivoli.namereconciliation.common.NrsDatabaseException;
import com.ibm.tivoli.namereconciliation.common.NrsNameException;
import com.ibm.tivoli.namereconciliation.guid.Guid;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The name reconciliation service: it binds alias GUIDs, each computed from a naming string, to
 * the master GUID of the object they name.
 */
public interface INrsApi
{
  /**
   * Binds the service to a database connection, which the caller owns. The four objects in the
   * middle are not used; namingDir is where the naming rules lie.
   */
  void init(Connection conn, Object a, Object b, Object c, Object d, String namingDir)
      throws NrsDatabaseException;

  /**
   * As above, for a version of the data: version 0 is the live data, any other an archived one.
   * The last flag is not used.
   */
  void init(Connection conn, Object a, Object b, Object c, Object d, String namingDir, long version,
      boolean flag) throws NrsDatabaseException;

  Guid getMaster(Guid guid) throws NrsDatabaseException;

  Guid[] getAliases(Guid guid) throws NrsDatabaseException;

  Map<Guid, Set<Guid>> getAllGuids(Guid[] guids) throws NrsDatabaseException;

  Map<Guid, Map<Guid, String>> getAllNames(Guid[] guids) throws NrsDatabaseException;

  NrsMasterAliasInfo[] getNames(Guid[] guids) throws NrsDatabaseException;

  Guid[] register(HashMap[] namings) throws NrsNameException, NrsDatabaseException;

  void convergeMasters(Guid master, Guid alias) throws NrsNameException, NrsDatabaseException;

  void delete(Guid guid) throws NrsDatabaseException;

  boolean isParent(String parentType, String childType);
}
