package com.seldelor.platform.model.util.ea;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.topology.meta.UserDataMeta;
import com.ibm.cdb.topomgr.util.MetaDataHelper;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The extended attribute categories defined for each model class, as stored by UserDataMeta
 * objects: a definition names a class and a category, or, with no class, a global category that
 * every class takes. The definitions are read from the database once and again after
 * invalidateCache.
 */
public class ExtendedAttributesUtils {

  /** Categories by class name; the key null holds the global categories. */
  private static final Map<String, Set<String>> categories_ = new HashMap<String, Set<String>>();
  private static volatile boolean reinitialize_ = true;

  private ExtendedAttributesUtils() {
  }

  /**
   * Marks the definitions as stale, so that they are read again before they are used.
   */
  public static void invalidateCache() {
    reinitialize_ = true;
  }

  public static boolean isReinitializationRequired() {
    return reinitialize_;
  }

  /**
   * Reads every definition, from the table and columns the model metadata gives UserDataMeta.
   */
  public static void getAllExtendedAttributesMeta(Connection conn) throws SQLException {
    ObjectClass oc = MetaDataHelper.getFlatMetaMap().get(UserDataMeta.class.getName());
    if (oc == null) {
      return;
    }
    String table;
    String nameColumn = null;
    String categoryColumn = null;
    try {
      table = oc.getTable();
      for (ObjectAttribute oa : oc.getObjectAttributes()) {
        if ("name".equals(oa.getName())) {
          nameColumn = oa.getColumn();
        } else if ("category".equals(oa.getName())) {
          categoryColumn = oa.getColumn();
        }
      }
    } catch (AttributeNotSetException e) {
      return;
    }
    if (table == null || nameColumn == null || categoryColumn == null) {
      return;
    }
    Map<String, Set<String>> read = new HashMap<String, Set<String>>();
    // The table and column names come from the model metadata, not from input.
    Statement statement = conn.createStatement();
    try {
      ResultSet rs = statement.executeQuery(
          "SELECT " + nameColumn + ", " + categoryColumn + " FROM " + table);
      try {
        while (rs.next()) {
          String className = rs.getString(1);
          Set<String> categories = read.get(className);
          if (categories == null) {
            categories = new HashSet<String>();
            read.put(className, categories);
          }
          categories.add(rs.getString(2));
        }
      } finally {
        rs.close();
      }
    } finally {
      statement.close();
    }
    synchronized (categories_) {
      categories_.clear();
      categories_.putAll(read);
      reinitialize_ = false;
    }
  }

  /**
   * The categories the class may hold, with their own and its base classes' and the global
   * ones, each taking any attribute; null while no definitions have been read.
   */
  public static Map<String, Set<String>> prepareCategoryAttrMapForClass(String className) {
    synchronized (categories_) {
      if (reinitialize_ && categories_.isEmpty()) {
        return null;
      }
      Map<String, Set<String>> result = new LinkedHashMap<String, Set<String>>();
      addCategories(result, categories_.get(null));
      for (String name = className; name != null; name = MetaDataHelper.getBaseClass(name)) {
        addCategories(result, categories_.get(name));
      }
      return result;
    }
  }

  private static void addCategories(Map<String, Set<String>> result, Set<String> categories) {
    if (categories != null) {
      for (String category : categories) {
        result.put(category, null);
      }
    }
  }
}
