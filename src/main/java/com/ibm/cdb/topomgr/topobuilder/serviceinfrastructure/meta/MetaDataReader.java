package com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.meta;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.migration.generator.LoadModelHelper;
import com.ibm.cdb.topomgr.migration.model.RelationshipMappingDetails;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.data.Direction;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads the model meta data (classes, their tables and their relationship attributes) from the
 * meta.ser file the Model class reads, and writes the SQL that SqlBasedDataFetchStrategy runs to
 * load objects and their relationships.
 * <p>
 * Every query takes the keys it is given through one "in (?)" list: with one key the statement
 * binds it, with more the strategy puts the quoted keys in place of the "?". Object queries
 * return pk_x, jdoclassx, displayname_x, hierarchydomain_x and hierarchytype_x, and for each
 * relationship mapped by the class table its column under the relationship's source column
 * alias; queries by target attribute also return the key they matched as pk_x_param.
 * <p>
 * A class is read through its table and the tables of its ancestors, joined on pk_x; the
 * topmost of them holds guid_x. Relationships declared by an ancestor apply to its subclasses.
 * <p>
 * This reader holds no traversal configuration, so every relationship is traversable.
 */
public class MetaDataReader implements SqlMetaRelationReader {

  private static final Logger LOGGER = LogFactory.getLogger(MetaDataReader.class);

  /** The meta data file, as the Model class reads it. */
  private static final String METADATA_FILE = Props.getHome()
      + File.separator + "etc" + File.separator + "schema_upgrade"
      + File.separator + "meta.ser";

  /** Key column of the owner in a join (intersection) table. */
  private static final String JOIN_KEY_COLUMN = "pk__jdoidx";

  private final Map<String, ObjectClass> classes = new HashMap<String, ObjectClass>();
  private final Map<String, String> parents = new HashMap<String, String>();
  private final Map<String, String> tables = new HashMap<String, String>();
  private final Map<String, Set<RelationshipMappingDetails>> relationshipsMappedByClassTable =
      new HashMap<String, Set<RelationshipMappingDetails>>();
  private final Map<String, Set<RelationshipMappingDetails>> relationshipsMappedByOtherTables =
      new HashMap<String, Set<RelationshipMappingDetails>>();

  public MetaDataReader() {
  }

  /**
   * Reads the meta data. Must be called before any query is asked for; a second call reads it
   * again.
   */
  public void build() {
    build(LoadModelHelper.loadMetaData(METADATA_FILE));
  }

  private synchronized void build(List<ObjectClass> objectClasses) {
    classes.clear();
    parents.clear();
    tables.clear();
    relationshipsMappedByClassTable.clear();
    relationshipsMappedByOtherTables.clear();
    for (ObjectClass objectClass : objectClasses) {
      try {
        String className = objectClass.getName();
        classes.put(className, objectClass);
        if (objectClass.hasBaseClass())
          parents.put(className, objectClass.getBaseClass());
        if (objectClass.hasTable())
          tables.put(className, objectClass.getTable());
      } catch (AttributeNotSetException e) {
        // a class without a name is skipped
      }
    }
    for (ObjectClass objectClass : objectClasses) {
      if (!objectClass.hasObjectAttributes())
        continue;
      try {
        for (ObjectAttribute attribute : objectClass.getObjectAttributes()) {
          if (attribute.hasRelationshipType())
            addRelationship(objectClass.getName(), attribute);
        }
      } catch (AttributeNotSetException e) {
        LOGGER.debug(e);
      }
    }
    LOGGER.debug("meta data read for " + classes.size() + " classes");
  }

  /**
   * A relationship stored in a column of the class table goes to the class table relationships;
   * one stored in a join table or in a column of the target's table goes to the other tables
   * relationships.
   */
  private void addRelationship(String className, ObjectAttribute attribute) throws AttributeNotSetException {
    RelationshipMappingDetails details = new RelationshipMappingDetails();
    details.setAttributeName(attribute.getName());
    details.setRelationshipType(attribute.getRelationshipType());
    boolean reverse = attribute.hasReverseRelationship() && attribute.getReverseRelationship();
    details.setReverseRelationship(reverse);
    details.setArrayType(attribute.hasArrayType() && attribute.getArrayType());
    details.setSourceClass(className);
    details.setSourceTable(findTable(className));
    if (attribute.hasTable()) {
      details.setIntersectionTable(attribute.getTable());
      details.setIntersectionColumn(attribute.getColumn());
    } else if (attribute.hasColumn()) {
      details.setSourceColumn(attribute.getColumn());
    }
    if (attribute.hasType()) {
      String targetClassName = attribute.getType();
      details.setTargetClass(targetClassName);
      details.setTargetTable(findTable(targetClassName));
      ObjectAttribute targetAttribute = findOtherEnd(className, details.getRelationshipType(), targetClassName, reverse);
      if (targetAttribute != null) {
        details.setTargetAttributeName(targetAttribute.getName());
        details.setTargetAttributeArrayType(targetAttribute.hasArrayType() && targetAttribute.getArrayType());
        if (targetAttribute.hasColumn() && !targetAttribute.hasTable()) {
          details.setTargetColumn(targetAttribute.getColumn());
          details.setTargetTable(declaringTable(targetClassName, targetAttribute));
        }
      }
    }
    if (details.getSourceColumn() != null && !details.isArrayType())
      add(className, details, relationshipsMappedByClassTable);
    else if (details.getSourceColumn() == null)
      add(className, details, relationshipsMappedByOtherTables);
  }

  private static void add(String className, RelationshipMappingDetails details,
      Map<String, Set<RelationshipMappingDetails>> relationships) {
    Set<RelationshipMappingDetails> set = relationships.get(className);
    if (set == null)
      relationships.put(className, set = new LinkedHashSet<RelationshipMappingDetails>());
    set.add(details);
  }

  /**
   * The attribute of the target class (or one of its ancestors) that is the other end of the
   * relationship: it points back at the source class with the same relationship type and the
   * opposite direction.
   */
  private ObjectAttribute findOtherEnd(String className, String relationshipType, String targetClassName,
      boolean reverse) throws AttributeNotSetException {
    for (String cls = targetClassName; cls != null; cls = parents.get(cls)) {
      ObjectClass target = classes.get(cls);
      if (target == null || !target.hasObjectAttributes())
        continue;
      for (ObjectAttribute attribute : target.getObjectAttributes()) {
        if (attribute.hasType() && attribute.getType().equalsIgnoreCase(className)
            && attribute.hasRelationshipType()
            && attribute.getRelationshipType().equalsIgnoreCase(relationshipType)
            && (attribute.hasReverseRelationship() && attribute.getReverseRelationship()) != reverse)
          return attribute;
      }
    }
    return null;
  }

  /** The table of the class (or ancestor) that declares the attribute. */
  private String declaringTable(String className, ObjectAttribute attribute) throws AttributeNotSetException {
    for (String cls = className; cls != null; cls = parents.get(cls)) {
      ObjectClass objectClass = classes.get(cls);
      if (objectClass == null || !objectClass.hasObjectAttributes())
        continue;
      for (ObjectAttribute candidate : objectClass.getObjectAttributes()) {
        if (candidate == attribute)
          return findTable(cls);
      }
    }
    return findTable(className);
  }

  /** The table of the class, or of its nearest ancestor with one. */
  private String findTable(String className) {
    for (String cls = className; cls != null; cls = parents.get(cls)) {
      String table = tables.get(cls);
      if (table != null)
        return table;
    }
    return null;
  }

  /** The distinct tables of the class and its ancestors, nearest first. */
  private List<String> tableChain(String className) {
    List<String> chain = new ArrayList<String>();
    for (String cls = className; cls != null; cls = parents.get(cls)) {
      String table = tables.get(cls);
      if (table != null && !chain.contains(table))
        chain.add(table);
    }
    if (chain.isEmpty())
      throw new IllegalArgumentException("No table for class " + className);
    return chain;
  }

  /** The relationships of the class and its ancestors; a subclass's attribute hides its ancestor's. */
  private Set<RelationshipMappingDetails> collect(String className,
      Map<String, Set<RelationshipMappingDetails>> relationships) {
    Map<String, RelationshipMappingDetails> byName = new LinkedHashMap<String, RelationshipMappingDetails>();
    for (String cls = className; cls != null; cls = parents.get(cls)) {
      Set<RelationshipMappingDetails> set = relationships.get(cls);
      if (set == null)
        continue;
      for (RelationshipMappingDetails details : set) {
        if (!byName.containsKey(details.getAttributeName()))
          byName.put(details.getAttributeName(), details);
      }
    }
    return new LinkedHashSet<RelationshipMappingDetails>(byName.values());
  }

  public Set<RelationshipMappingDetails> getRelationshipsMappedByClassTable(String className) {
    return collect(className, relationshipsMappedByClassTable);
  }

  public Set<RelationshipMappingDetails> getRelationshipsMappedByOtherTables(String className) {
    return collect(className, relationshipsMappedByOtherTables);
  }

  /**
   * "select" with the object columns and the relationship columns, for the table chain of the
   * class.
   */
  private static StringBuilder select(List<String> chain, Set<RelationshipMappingDetails> relationsMappedByClassTable) {
    StringBuilder sql = new StringBuilder("select ").append(chain.get(0)).append(".pk_x as pk_x, ");
    sql.append("jdoclassx, displayname_x, hierarchydomain_x, hierarchytype_x");
    if (relationsMappedByClassTable != null) {
      for (RelationshipMappingDetails relation : relationsMappedByClassTable) {
        sql.append(", ").append(relation.getSourceTable()).append('.').append(relation.getSourceColumn());
        sql.append(" as ").append(relation.getSourceColumnAlias());
      }
    }
    return sql;
  }

  /** " from t1, t2, ..." with the extra tables (table and alias) after the chain. */
  private static StringBuilder from(StringBuilder sql, List<String> chain, String... extra) {
    sql.append(" from ");
    for (int i = 0; i < chain.size(); i++) {
      if (i > 0)
        sql.append(", ");
      sql.append(chain.get(i));
    }
    for (String table : extra)
      sql.append(", ").append(table);
    return sql;
  }

  /** The conditions that join the tables of the chain on pk_x. */
  private static StringBuilder join(StringBuilder sql, List<String> chain) {
    for (int i = 1; i < chain.size(); i++)
      sql.append(" and ").append(chain.get(i)).append(".pk_x = ").append(chain.get(0)).append(".pk_x");
    return sql;
  }

  /**
   * Objects of the class whose key is one of the keys given.
   *
   * @param className the class of the objects
   * @param sourceTableName not used: the class's own tables are read
   */
  public String getSqlQueryByGuid(String className, String sourceTableName,
      Set<RelationshipMappingDetails> relationsMappedByClassTable) {
    List<String> chain = tableChain(className);
    StringBuilder sql = from(select(chain, relationsMappedByClassTable), chain);
    sql.append(" where ").append(chain.get(0)).append(".pk_x in (?)");
    return join(sql, chain).toString();
  }

  /**
   * Objects of the class whose relationship attribute points at one of the keys given.
   */
  public String getSqlQueryByAttribute(String className, RelationshipMappingDetails relation,
      Set<RelationshipMappingDetails> relationsMappedByClassTable) {
    if (relation == null)
      throw new IllegalArgumentException("No relationship attribute for class " + className);
    List<String> chain = tableChain(className);
    StringBuilder sql = select(chain, relationsMappedByClassTable);
    String key = chain.get(0) + ".pk_x";
    if (relation.getSourceColumn() != null) {
      from(sql, chain).append(" where ").append(relation.getSourceTable()).append('.')
          .append(relation.getSourceColumn()).append(" in (?)");
    } else if (relation.getIntersectionTable() != null) {
      from(sql, chain, relation.getIntersectionTable() + " j").append(" where j.")
          .append(relation.getIntersectionColumn()).append(" in (?) and j.").append(JOIN_KEY_COLUMN)
          .append(" = ").append(key);
    } else if (relation.getTargetColumn() != null && relation.getTargetTable() != null) {
      from(sql, chain, relation.getTargetTable() + " rt").append(" where rt.pk_x in (?) and rt.")
          .append(relation.getTargetColumn()).append(" = ").append(key);
    } else {
      throw new IllegalArgumentException("No mapping for attribute " + relation.getAttributeName() + " of " + className);
    }
    return join(sql, chain).toString();
  }

  /**
   * Objects of the class that the relationship attribute of the objects with the keys given
   * points at; pk_x_param is the key of the object pointing at each.
   *
   * @param className the class of the objects fetched (the relationship's target class)
   */
  public String getSqlQueryByTargetAttribute(String className, RelationshipMappingDetails relation,
      Set<RelationshipMappingDetails> relationsMappedByClassTable) {
    List<String> chain = tableChain(className);
    StringBuilder sql = select(chain, relationsMappedByClassTable);
    String key = chain.get(0) + ".pk_x";
    if (relation.getIntersectionTable() != null) {
      sql.append(", j.").append(JOIN_KEY_COLUMN).append(" as pk_x_param");
      from(sql, chain, relation.getIntersectionTable() + " j").append(" where j.").append(JOIN_KEY_COLUMN)
          .append(" in (?) and j.").append(relation.getIntersectionColumn()).append(" = ").append(key);
    } else if (relation.getSourceColumn() != null) {
      sql.append(", st.pk_x as pk_x_param");
      from(sql, chain, relation.getSourceTable() + " st").append(" where st.pk_x in (?) and st.")
          .append(relation.getSourceColumn()).append(" = ").append(key);
    } else if (relation.getTargetColumn() != null && relation.getTargetTable() != null) {
      String column = relation.getTargetTable() + '.' + relation.getTargetColumn();
      sql.append(", ").append(column).append(" as pk_x_param");
      from(sql, chain).append(" where ").append(column).append(" in (?)");
    } else {
      throw new IllegalArgumentException("No mapping for attribute " + relation.getAttributeName() + " of "
          + relation.getSourceClass());
    }
    return join(sql, chain).toString();
  }

  public String getSqlQueryDependenciesBySource() {
    return getSqlQueryDependencies("source");
  }

  public String getSqlQueryDependenciesByTarget() {
    return getSqlQueryDependencies("target");
  }

  /**
   * Dependencies whose source (or target) is one of the guids given; the guids are taken twice,
   * for the dependency's column and for the persobj row of that end.
   */
  private String getSqlQueryDependencies(String end) {
    String className = Dependency.class.getName();
    List<String> chain = tableChain(className);
    String source = column(className, "source");
    String target = column(className, "target");
    String root = chain.get(chain.size() - 1);
    StringBuilder sql = new StringBuilder("select ");
    sql.append(root).append(".guid_x as dep_guid, jdoclassx as dep_jdoclass, displayname_x, hierarchydomain_x, hierarchytype_x, ");
    sql.append(source).append(" as source, ").append(target).append(" as target, ");
    sql.append("ps.classname_x as source_classname, pt.classname_x as target_classname");
    from(sql, chain, "persobj ps", "persobj pt");
    String by = "source".equals(end) ? source : target;
    String byPersobj = "source".equals(end) ? "ps" : "pt";
    sql.append(" where ").append(by).append(" in (?) and ").append(byPersobj).append(".guid_x in (?)");
    sql.append(" and ps.guid_x = ").append(source).append(" and pt.guid_x = ").append(target);
    return join(sql, chain).toString();
  }

  /** table.column of the attribute, declared by the class or one of its ancestors. */
  private String column(String className, String attributeName) {
    try {
      for (String cls = className; cls != null; cls = parents.get(cls)) {
        ObjectClass objectClass = classes.get(cls);
        if (objectClass == null || !objectClass.hasObjectAttributes())
          continue;
        for (ObjectAttribute attribute : objectClass.getObjectAttributes()) {
          if (attributeName.equals(attribute.getName()) && attribute.hasColumn())
            return findTable(cls) + '.' + attribute.getColumn();
        }
      }
    } catch (AttributeNotSetException e) {
      LOGGER.debug(e);
    }
    throw new IllegalArgumentException("No column for attribute " + attributeName + " of " + className);
  }

  /**
   * Always true: this reader holds no traversal configuration.
   */
  public boolean isRelationTraversable(Class<? extends Relationship> baseRelation,
      Class<? extends ModelObject> endPointClass1, Class<? extends ModelObject> endPointClass2,
      Direction direction) {
    return true;
  }
}
