// Stand-in for the name reconciliation service, the maker's own code (not fetched): only the
// members this project calls.
package com.ibm.tivoli.namereconciliation.api;

import com.ibm.tivoli.namereconciliation.common.NrsDatabaseException;
import com.ibm.tivoli.namereconciliation.common.NrsNameException;
import com.ibm.tivoli.namereconciliation.common.NrsUrlEncoder;
import com.ibm.tivoli.namereconciliation.common.NrsUtilities;
import com.ibm.tivoli.namereconciliation.guid.Guid;
import com.ibm.tivoli.namereconciliation.guid.GuidFormatException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The service kept plainly in the project's aliases table (AL_MASTER_GUID, AL_GUID, AL_CREATE_TS,
 * AL_ALIAS_NM, AL_CLS_TYPE), on the connection given to init. An archived version N uses the
 * table aliases_N, N written in base 25. Nothing is committed here: the caller commits.
 */
class AliasTableNrsApi implements INrsApi
{
  private static final String MODEL_PREFIX = "com.seldelor.platform.model.topology.";
  private static final String NAMING_PREFIX = "ibm-cdm:///";
  private static final String CLASS_TYPE_KEY = "ClassType";

  private Connection conn;
  private String table = "aliases";

  public void init(Connection conn, Object a, Object b, Object c, Object d, String namingDir)
      throws NrsDatabaseException
  {
    init(conn, a, b, c, d, namingDir, 0L, false);
  }

  public void init(Connection conn, Object a, Object b, Object c, Object d, String namingDir, long version,
      boolean flag) throws NrsDatabaseException
  {
    if (conn == null) {
      throw new NrsDatabaseException("No database connection");
    }
    this.conn = conn;
    table = version == 0 ? "aliases" : "aliases_" + Long.toString(version, 25);
  }

  public Guid getMaster(Guid guid) throws NrsDatabaseException
  {
    List<Guid> found = queryGuids("SELECT AL_MASTER_GUID FROM " + table + " WHERE AL_GUID = ?", guid);
    return found.isEmpty() ? null : found.get(0);
  }

  /**
   * Every alias bound to the master of guid (guid itself when it is a master).
   */
  public Guid[] getAliases(Guid guid) throws NrsDatabaseException
  {
    List<Guid> found = queryGuids("SELECT AL_GUID FROM " + table + " WHERE AL_MASTER_GUID = ?", masterOf(guid));
    return found.toArray(new Guid[found.size()]);
  }

  public Map<Guid, Set<Guid>> getAllGuids(Guid[] guids) throws NrsDatabaseException
  {
    Map<Guid, Set<Guid>> result = new LinkedHashMap<Guid, Set<Guid>>();
    for (Guid guid : guids) {
      result.put(guid, new LinkedHashSet<Guid>(getAllNames(guid).keySet()));
    }
    return result;
  }

  public Map<Guid, Map<Guid, String>> getAllNames(Guid[] guids) throws NrsDatabaseException
  {
    Map<Guid, Map<Guid, String>> result = new LinkedHashMap<Guid, Map<Guid, String>>();
    for (Guid guid : guids) {
      result.put(guid, getAllNames(guid));
    }
    return result;
  }

  /**
   * The master of guid and all its aliases, each with its alias name.
   */
  private Map<Guid, String> getAllNames(Guid guid) throws NrsDatabaseException
  {
    Guid master = masterOf(guid);
    Map<Guid, String> names = new LinkedHashMap<Guid, String>();
    names.put(master, null);
    PreparedStatement stmt = null;
    try {
      stmt = conn.prepareStatement("SELECT AL_GUID, AL_ALIAS_NM FROM " + table + " WHERE AL_MASTER_GUID = ?");
      stmt.setBytes(1, master.getBytes());
      ResultSet rs = stmt.executeQuery();
      while (rs.next()) {
        names.put(toGuid(rs.getBytes(1)), rs.getString(2));
      }
      rs.close();
    } catch (SQLException e) {
      throw new NrsDatabaseException(e.getMessage(), e);
    } finally {
      close(stmt);
    }
    return names;
  }

  public NrsMasterAliasInfo[] getNames(Guid[] guids) throws NrsDatabaseException
  {
    List<NrsMasterAliasInfo> result = new ArrayList<NrsMasterAliasInfo>();
    PreparedStatement stmt = null;
    try {
      stmt = conn.prepareStatement("SELECT AL_ALIAS_NM FROM " + table + " WHERE AL_GUID = ?");
      for (Guid guid : guids) {
        stmt.setBytes(1, guid.getBytes());
        ResultSet rs = stmt.executeQuery();
        if (rs.next()) {
          result.add(new NrsMasterAliasInfo(guid, rs.getString(1)));
        }
        rs.close();
      }
    } catch (SQLException e) {
      throw new NrsDatabaseException(e.getMessage(), e);
    } finally {
      close(stmt);
    }
    return result.toArray(new NrsMasterAliasInfo[result.size()]);
  }

  /**
   * Each map names an object by its class ("ClassType") and attribute values. Its naming string is
   * ibm-cdm:///Class/name=value+name=value, names in sorted order and values URL encoded; the alias
   * GUID is computed from that string. A new alias is bound to itself as master. The master of
   * each alias is returned.
   */
  public Guid[] register(HashMap[] namings) throws NrsNameException, NrsDatabaseException
  {
    Guid[] masters = new Guid[namings.length];
    for (int i = 0; i < namings.length; i++) {
      Object classType = namings[i].get(CLASS_TYPE_KEY);
      if (classType == null) {
        throw new NrsNameException("Naming has no " + CLASS_TYPE_KEY + ": " + namings[i]);
      }
      StringBuilder naming = new StringBuilder(NAMING_PREFIX).append(classType).append('/');
      boolean first = true;
      for (Map.Entry<?, ?> e : new TreeMap<Object, Object>(namings[i]).entrySet()) {
        if (CLASS_TYPE_KEY.equals(e.getKey()) || e.getValue() == null) {
          continue;
        }
        if (!first) {
          naming.append('+');
        }
        first = false;
        naming.append(e.getKey()).append('=').append(NrsUrlEncoder.encode(e.getValue().toString()));
      }
      if (first) {
        throw new NrsNameException("Naming has no attribute values: " + namings[i]);
      }
      Guid alias = toGuid(NrsUtilities.getGUID(naming.toString()));
      Guid master = getMaster(alias);
      if (master == null) {
        insert(alias, alias, classType.toString());
        master = alias;
      }
      masters[i] = master;
    }
    return masters;
  }

  /**
   * Moves every alias of the alias' master (or the alias itself, if unknown) to master.
   */
  public void convergeMasters(Guid master, Guid alias) throws NrsNameException, NrsDatabaseException
  {
    if (master == null || alias == null) {
      throw new NrsNameException("Both a master and an alias are needed");
    }
    Guid oldMaster = getMaster(alias);
    if (oldMaster == null) {
      insert(master, alias, null);
      return;
    }
    PreparedStatement stmt = null;
    try {
      stmt = conn.prepareStatement("UPDATE " + table + " SET AL_MASTER_GUID = ? WHERE AL_MASTER_GUID = ?");
      stmt.setBytes(1, master.getBytes());
      stmt.setBytes(2, oldMaster.getBytes());
      stmt.executeUpdate();
    } catch (SQLException e) {
      throw new NrsDatabaseException(e.getMessage(), e);
    } finally {
      close(stmt);
    }
  }

  /**
   * Removes guid as an alias and, when it is a master, all its aliases.
   */
  public void delete(Guid guid) throws NrsDatabaseException
  {
    PreparedStatement stmt = null;
    try {
      stmt = conn.prepareStatement("DELETE FROM " + table + " WHERE AL_GUID = ? OR AL_MASTER_GUID = ?");
      stmt.setBytes(1, guid.getBytes());
      stmt.setBytes(2, guid.getBytes());
      stmt.executeUpdate();
    } catch (SQLException e) {
      throw new NrsDatabaseException(e.getMessage(), e);
    } finally {
      close(stmt);
    }
  }

  /**
   * Whether parentType is childType or one of its super classes. Types are model class names, in
   * full or short (without the model package). Types whose classes can't be loaded are related
   * only when equal.
   */
  public boolean isParent(String parentType, String childType)
  {
    if (parentType.equals(childType)) {
      return true;
    }
    Class<?> parent = load(parentType);
    Class<?> child = load(childType);
    return parent != null && child != null && parent.isAssignableFrom(child);
  }

  private static Class<?> load(String type)
  {
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    for (String name : new String[] { type, MODEL_PREFIX + type }) {
      try {
        return Class.forName(name, false, loader);
      } catch (ClassNotFoundException e) {
        // try the next form of the name
      } catch (LinkageError e) {
        // try the next form of the name
      }
    }
    return null;
  }

  private Guid masterOf(Guid guid) throws NrsDatabaseException
  {
    Guid master = getMaster(guid);
    return master == null ? guid : master;
  }

  private void insert(Guid master, Guid alias, String classType) throws NrsDatabaseException
  {
    PreparedStatement stmt = null;
    try {
      stmt = conn.prepareStatement("INSERT INTO " + table
          + " (AL_MASTER_GUID, AL_GUID, AL_CREATE_TS, AL_CLS_TYPE) VALUES (?, ?, ?, ?)");
      stmt.setBytes(1, master.getBytes());
      stmt.setBytes(2, alias.getBytes());
      stmt.setTimestamp(3, new Timestamp(System.currentTimeMillis()));
      stmt.setString(4, classType);
      stmt.executeUpdate();
    } catch (SQLException e) {
      throw new NrsDatabaseException(e.getMessage(), e);
    } finally {
      close(stmt);
    }
  }

  private List<Guid> queryGuids(String sql, Guid param) throws NrsDatabaseException
  {
    List<Guid> result = new ArrayList<Guid>();
    PreparedStatement stmt = null;
    try {
      stmt = conn.prepareStatement(sql);
      stmt.setBytes(1, param.getBytes());
      ResultSet rs = stmt.executeQuery();
      while (rs.next()) {
        result.add(toGuid(rs.getBytes(1)));
      }
      rs.close();
    } catch (SQLException e) {
      throw new NrsDatabaseException(e.getMessage(), e);
    } finally {
      close(stmt);
    }
    return result;
  }

  private static Guid toGuid(byte[] bytes) throws NrsDatabaseException
  {
    try {
      return new Guid(bytes);
    } catch (GuidFormatException e) {
      throw new NrsDatabaseException(e.getMessage(), e);
    }
  }

  private static void close(PreparedStatement stmt)
  {
    if (stmt != null) {
      try {
        stmt.close();
      } catch (SQLException e) {
        // nothing more can be done
      }
    }
  }
}
