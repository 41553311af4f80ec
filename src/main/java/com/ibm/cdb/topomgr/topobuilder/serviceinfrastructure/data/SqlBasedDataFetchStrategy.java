package com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.data;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.customCollection.CustomCollection;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.StringUtils;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.migration.model.RelationshipMappingDetails;
import com.ibm.cdb.topomgr.migration.operation.SqlExecutor;
import com.ibm.cdb.topomgr.topobuilder.agents.AgentRuntimeException;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.meta.Model;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.meta.SqlMetaRelationReader;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.processing.GraphNode;
import com.ibm.cdb.topomgr.util.JdbcConnectionFactory;
import com.ibm.cdb.topomgr.util.ModelObjectUtil;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.logging.Level;

public class SqlBasedDataFetchStrategy implements DataFetchStrategy {

  private static final String COPYRIGHT = "\n" + "\n"
		+ "Licensed Materials - Property of Examplesoft" + "\n" + "5724-N55" + "\n"
		+ "(C)Copyright Examplesoft 2006, 2007, 2012." + "\n"
		+ "All Rights Reserved." + "\n"
		+ "US Government Users Restricted Rights - Use, duplication " + "\n"
		+ "or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."
		+ "\n" + "\n";

  private static final Logger LOGGER = LogFactory.getLogger(SqlBasedDataFetchStrategy.class);

  private static final String FIRST_ROW_CLAUSE;

  static {
    String dbSubType = Props.getDbSubType();
    // Oracle limits a subquery to one row with rownum; other databases use the standard
    // fetch-first clause.
    FIRST_ROW_CLAUSE = "oracle".equals(dbSubType) ? "and rownum = 1" : "fetch first row only";
  }

  // maximum number of GUIDs put into a single IN list
  private static final int MAX_IN_SIZE = 900;

  private Connection connection = null;
  private SqlMetaRelationReader metaDataReader;

  public SqlBasedDataFetchStrategy(SqlMetaRelationReader metaDataReader) throws Exception {
    super();

    connection = JdbcConnectionFactory.getConnection();
    if (connection == null) {
      String message = "Unable to create JDBC connection";
      throw new Exception(message);
    }
    LOGGER.debug("JDBC connection created");

    this.metaDataReader = metaDataReader; 
  }

  /**
   * Return the DB connection to the pool
   */
  public void returnConnection() {
	returnConnection(false);
  }
  
  public void returnConnection(boolean fail) {
    // Returning is idempotent: the connection is cleared so a second call does nothing, and the
    // strategy cannot query afterwards.
    if (connection != null) {
      JdbcConnectionFactory.returnConnection(connection, fail);
      connection = null;
    }
  }


  /**
   * Fetches model objects based on value of one of their attributes.
   * 
   * @param modelObjectClass
   *          model object class to be fetched
   * @param attibuteClass
   *          class of attribute in model object class specified by parameter <code>attribute</code>
   * @param attribute
   *          attribute name
   * @param guids
   *          fetch model objects where value of attribute <code>attibute</code> points to one of the GUIDs specified by this parameter
   * @param <T>
   *          template on basic model object class 
   *          
   * @return list of fetched model objects
   */
  public <T extends ModelObject> List<? extends T> fetchByAttributePointingToGuids(Class<T> modelObjectClass, Class<?extends ModelObject> attibuteClass,
		String attribute, List<Guid> guids, Direction direction) {
	List<T> result = new ArrayList<T>();
	Set<Guid> fetchedGuids = new HashSet<Guid>();
	String className = modelObjectClass.getCanonicalName();
	String sql = null;
	
	Set<RelationshipMappingDetails> relationshipsMappedByClassTable = metaDataReader.getRelationshipsMappedByClassTable(className);
	Set<RelationshipMappingDetails> relationshipsMappedByOtherTables = metaDataReader.getRelationshipsMappedByOtherTables(className);

	sql = metaDataReader.getSqlQueryByAttribute(className, getRelationshipAttribute(className, attribute), relationshipsMappedByClassTable);
	if (LOGGER.isLoggable(Level.FINER)) {
	  LOGGER.trace("fetchByAttributePointingToGuids: Fetching model objects for class " + className + " using attribute " + attribute + " and GUIDs "
			+ guids.toString());
	  LOGGER.trace(sql);
	} else if (LOGGER.isLoggable(Level.FINE)) {
	  LOGGER.debug("fetchByAttributePointingToGuids: Fetching model objects for class " + className + " using attribute " + attribute + " and " + guids.size()
			+ " GUIDs.");
	}
	// Each chunk is queried separately; fetchedGuids is shared across chunks so an object returned
	// by more than one chunk is kept once.
	List<List<Guid>> splittedGuids = splitList(guids, MAX_IN_SIZE);
	for (List<Guid> subList : splittedGuids) {
	  List<? extends T> moList = fetchBySql(modelObjectClass, attibuteClass, sql, subList, relationshipsMappedByClassTable, relationshipsMappedByOtherTables, true, fetchedGuids, direction);
	  
	  for (T mo : moList) {
		// Only objects of the requested class are kept.
		if(modelObjectClass.isInstance(mo))
		  result.add(mo);
	  }
	  
	}
  
	return result;
  }


  /**
   * Fetches model objects based on their GUID.
   * 
   * @param modelObjectClass
   *          model object class to be fetched
   * @param guids
   *          GUIDs of model objects to be fetched
   * @param <T>
   *          template on basic model object class 
   * @return list with fetched model objects 
   */
  public <T extends ModelObject> List<? extends T> fetchByGuids(Class<T> modelObjectClass, List<Guid> guids, Direction direction) {
	List<T> result = new ArrayList<T>();
	String className = modelObjectClass.getCanonicalName();
	String sql = null;

	Set<RelationshipMappingDetails> relationshipsMappedByClassTable = metaDataReader.getRelationshipsMappedByClassTable(className);
	Set<RelationshipMappingDetails> relationshipsMappedByOtherTables = metaDataReader.getRelationshipsMappedByOtherTables(className);

	sql = metaDataReader.getSqlQueryByGuid(className, null, relationshipsMappedByClassTable);	
	if (LOGGER.isLoggable(Level.FINER)) {
	  LOGGER.trace("fetchByGuids: Fetching model objects for class " + className + " using GUIDs " + guids.toString());
	  LOGGER.trace(sql);
	} else if (LOGGER.isLoggable(Level.FINE)) {
	  LOGGER.debug("fetchByGuids: Fetching model objects for class " + className + " using " + guids.size() + " GUIDs.");
	}
	List<List<Guid>> splittedGuids = splitList(guids, MAX_IN_SIZE);
	for (List<Guid> subList : splittedGuids)
	  result.addAll(fetchBySql(modelObjectClass, null, sql, subList, relationshipsMappedByClassTable, relationshipsMappedByOtherTables, true, direction));
	
	return result;
  }


  /**
   * Fetches dependencies based on their source.
   * 
   * @param sourceGuids
   *          GUIDs of sources of dependencies to be fetched
   * @return list with fetched dependencies 
   */
  public List<? extends Dependency> fetchDependenciesBySource(List<Guid> sourceGuids, Direction direction) {
	List<Dependency> result = new ArrayList<Dependency>();
	String sql = metaDataReader.getSqlQueryDependenciesBySource();

	if (LOGGER.isLoggable(Level.FINER)) {
	  LOGGER.trace("fetchDependenciesBySource: Fetching dependencies for source GUIDs " + sourceGuids.toString());
	  LOGGER.trace(sql);
	} else if (LOGGER.isLoggable(Level.FINE)) {
	  LOGGER.debug("fetchDependenciesBySource: Fetching dependencies for source " + sourceGuids.size() + " GUIDs.");
	}

	List<List<Guid>> splittedSourceGuids = splitList(sourceGuids, MAX_IN_SIZE);
	for (List<Guid> guids : splittedSourceGuids)
	  result.addAll(fetchDependenciesBySql(sql, guids, direction));

	return result;
  }


  /**
   * Fetches dependencies based on their target.
   * 
   * @param targetGuids
   *          GUIDs of targets of dependencies to be fetched
   * @return list with fetched dependencies 
   */
  public List<? extends Dependency> fetchDependenciesByTarget(List<Guid> targetGuids, Direction direction) {
	List<Dependency> result = new ArrayList<Dependency>();
	String sql = metaDataReader.getSqlQueryDependenciesByTarget();

	if (LOGGER.isLoggable(Level.FINER)) {
	  LOGGER.trace("fetchDependenciesByTarget: Fetching dependencies for target GUIDs " + targetGuids.toString());
	  LOGGER.trace(sql);
	} else if (LOGGER.isLoggable(Level.FINE)) {
	  LOGGER.debug("fetchDependenciesByTarget: Fetching dependencies for target " + targetGuids.size() + " GUIDs.");
	}

	List<List<Guid>> splittedTargetGuids = splitList(targetGuids, MAX_IN_SIZE);
	for (List<Guid> guids : splittedTargetGuids)
	  result.addAll(fetchDependenciesBySql(sql, guids, direction));

	return result;
  }


  /**
   * Sets display name of a model object directly through its fields and marks it as defined
   * 
   * @param mo
   *          model object for which display name to be set
   * @param displayName
   *          display name to be set
   */
  private void setDisplayName(ModelObject mo, String displayName) {
	try {
	  Field[] fields = mo.getClass().getDeclaredFields();
	  for (Field field : fields) {
		// The display name is written straight into the fields and marked defined; failures are
		// only logged and the object keeps its previous name.
		if ("displayName_".equals(field.getName())) {
		  field.setAccessible(true);
		  field.set(mo, displayName);
		}
		if ("displayNameDefined_".equals(field.getName())) {
		  field.setAccessible(true);
		  field.setBoolean(mo, true);
		}
	  }
	}
	catch (Exception e) {
	  LOGGER.warning(TopomgrLocalizedMessages.getString("SqlBasedDataFetchStrategy.DISPLAY_NAME_ERROR"));
	  LOGGER.debug(e);
	}
  }


  /**
   * Fetches model objects based on passed SQL query.
   * 
   * @param modelObjectClass
   *          model object class to be fetched
   * @param attributeClass 
   *          in case model objects should be fetched by an attribute (attribute name is specified by further parameter), this parameter specifies 
   *          class of the attribute
   * @param rawSQL
   *          the SQL query that should be executed in order to fetch the model objects
   * @param guids
   *          GUIDs internally used in the SQL query
   * @param relationshipsMappedByClassTable 
   *          relationships to other model objects mapped by the table representing the model object class specified by <code>modelObjectClass</code>
   * @param relationshipsMappedByOtherTables 
   *          relationships to other model objects mapped by tables other than table representing the model object class specified by 
   *          <code>modelObjectClass</code>
   * @param processRelationshipsMappedByOtherTables 
   *          if set to false, relationships specified by <code>relationshipsMappedByOtherTables</code> will not be processed
   * @param direction
   *          traversal direction for this relationship during hierarchy discovery 
   * @param <T>
   *          template on basic model object class     
   *          
   * @return list with fetched model objects 
   */
  private <T extends ModelObject> List<? extends T> fetchBySql(Class<T> modelObjectClass, Class<?extends ModelObject> attributeClass,
		String rawSQL, List<Guid> guids, Set<RelationshipMappingDetails> relationshipsMappedByClassTable,
		Set<RelationshipMappingDetails> relationshipsMappedByOtherTables, boolean processRelationshipsMappedByOtherTables, Direction direction) {
	return fetchBySql(modelObjectClass, attributeClass, rawSQL, guids, relationshipsMappedByClassTable, relationshipsMappedByOtherTables,
		  processRelationshipsMappedByOtherTables, null, direction);
	  
  }
  
  /**
   * Fetches model objects based on passed SQL query.
   * 
   * @param modelObjectClass
   *          model object class to be fetched
   * @param attributeClass 
   *          in case model objects should be fetched by an attribute (attribute name is specified by further parameter), this parameter specifies 
   *          class of the attribute
   * @param rawSQL
   *          the SQL query that should be executed in order to fetch the model objects
   * @param guids
   *          GUIDs internally used in the SQL query
   * @param relationshipsMappedByClassTable 
   *          relationships to other model objects mapped by the table representing the model object class specified by <code>modelObjectClass</code>
   * @param relationshipsMappedByOtherTables 
   *          relationships to other model objects mapped by tables other than table representing the model object class specified by 
   *          <code>modelObjectClass</code>
   * @param processRelationshipsMappedByOtherTables 
   *          if set to false, relationships specified by <code>relationshipsMappedByOtherTables</code> will not be processed
   * @param fetchedGuids 
   *          set of GUIDs of model objects which were already fetched via other SQL queries
   * @param direction
   *          traversal direction for this relationship during hierarchy discovery 
   * @param <T>
   *          template on basic model object class
   *          
   * @return list with fetched model objects 
   */
  private <T extends ModelObject> List<? extends T> fetchBySql(Class<T> modelObjectClass, Class<?extends ModelObject> attributeClass,
		String rawSQL, List<Guid> guids, Set<RelationshipMappingDetails> relationshipsMappedByClassTable,
		Set<RelationshipMappingDetails> relationshipsMappedByOtherTables, boolean processRelationshipsMappedByOtherTables, Set<Guid> fetchedGuids, Direction direction) {
  	return fetchBySql(modelObjectClass, attributeClass, rawSQL, guids, relationshipsMappedByClassTable, relationshipsMappedByOtherTables, processRelationshipsMappedByOtherTables, fetchedGuids, null, direction);
		
  }

  /**
   * Fetches model objects based on passed SQL query.
   * 
   * @param modelObjectClass
   *          model object class to be fetched
   * @param attributeClass 
   *          in case model objects should be fetched by an attribute (attribute name is specified by further parameter), this parameter specifies 
   *          class of the attribute
   * @param rawSQL
   *          the SQL query that should be executed in order to fetch the model objects
   * @param guids
   *          GUIDs internally used in the SQL query
   * @param relationshipsMappedByClassTable 
   *          relationships to other model objects mapped by the table representing the model object class specified by <code>modelObjectClass</code>
   * @param relationshipsMappedByOtherTables 
   *          relationships to other model objects mapped by tables other than table representing the model object class specified by 
   *          <code>modelObjectClass</code>
   * @param processRelationshipsMappedByOtherTables 
   *          if set to false, relationships specified by <code>relationshipsMappedByOtherTables</code> will not be processed
   * @param fetchedGuids 
   *          set of GUIDs of model objects which were already fetched via other SQL queries
   * @param resultAsMap
   *          when not null, fetched model objects are put into this map {@code GUID -> fetched model objects} instead of the returned list;
   *          the query must then return a column "pk_x_param" whose GUID serves as key in this map
   * @param direction
   *          traversal direction for this relationship during hierarchy discovery 
   * @param <T>
   *          template on basic model object class                 
   * 
   * @return list of fetched model objects 
   */
  private <T extends ModelObject> List<? extends T> fetchBySql(Class<T> modelObjectClass, Class<?extends ModelObject> attributeClass,
		String rawSQL, Collection<Guid> guids, Set<RelationshipMappingDetails> relationshipsMappedByClassTable,
		Set<RelationshipMappingDetails> relationshipsMappedByOtherTables, boolean processRelationshipsMappedByOtherTables,
		Set<Guid> fetchedGuids, Map<Guid, List<T>> resultAsMap, Direction direction) {
	
	String modelObjectClassName = modelObjectClass.getCanonicalName();
	LOGGER.trace("fetchBySql: Fetching model objects for class " + modelObjectClassName + " using GUID " + guids);
	List<T> result = new ArrayList<T>();
	PreparedStatement stmt = null;
	ResultSet rs = null;
	String sql = rawSQL;
	
	if(guids.size() == 0)
	  return result;
	
	try {
	  Map<RelationshipMappingDetails, Map<Class<T>, List<T>>> relationshipMap = new HashMap<RelationshipMappingDetails, Map<Class<T>, List<T>>>();
	  Map<String, List<Guid>> requeryMap = new HashMap<String, List<Guid>>();
	  Map<Guid, List<Guid>> requeryGuidMap = new HashMap<Guid, List<Guid>>();

	  // GUIDs get the "-0" suffix unless the attribute class is ModelObject itself
	  String suffix = "-0";
	  if (attributeClass != null && attributeClass.getCanonicalName().equals("com.seldelor.platform.model.ModelObject"))
		suffix = "";
	  
	  // TODO get rid of IN
	  if(guids.size() > 1) {
		// With more than one GUID the "?" placeholder is replaced textually by a quoted IN list,
		// so the query must contain exactly one "?"; every occurrence would be replaced. Chunks of
		// at most MAX_IN_SIZE keep the list bounded.
		sql = rawSQL.replace("?", toInSQLString(guids, suffix));
		stmt = connection.prepareStatement(sql);
	  }
	  else 
	  {
		// With exactly one GUID the statement is bound as a parameter instead; the loop runs once
		// and sets parameter 1.
		stmt = connection.prepareStatement(sql);
		for (Iterator<Guid> iter = guids.iterator(); iter.hasNext();) {
		  Guid guid = iter.next();
		  stmt.setString(1, guid.toString() + suffix);
		}
	  }
	  
	  rs = stmt.executeQuery();
	  while (rs.next()) {
		// Stored keys carry a "-0" suffix; stripping it gives the plain GUID used for duplicate
		// checks and model objects. Every "-0" in the value is removed, not only a trailing one.
		Guid moGuid = new Guid(rs.getString("pk_x").replace("-0", ""));
		// When a shared set is passed, a GUID already fetched by an earlier chunk or query is
		// skipped, so each object appears once across all chunks of one call.
		if (fetchedGuids != null) {
		  if (fetchedGuids.contains(moGuid)) {
			continue;
		  }
	      fetchedGuids.add(moGuid);
		}
		
		String moClassName = convertClassName(rs.getString("jdoclassx"));
		// The row's stored class is a subclass of the requested one; it is collected for a second
		// query with that subclass's table mapping and not built from this row.
		if(!moClassName.equals( modelObjectClass.getCanonicalName() ))
		{
		  // this model object class differs from actual model object
		  // object in data base, fetched model object is added to re-query map 
		  if (resultAsMap != null) {
		    // In map mode the parameter GUID of the row is remembered so re-fetched subclass
		    // objects can later be filed under the same key.
		    Guid paramGuid = new Guid(rs.getString("pk_x_param").replace("-0", ""));
		    addToMap(moGuid, paramGuid, requeryGuidMap);
		  }
		  addToMap(moClassName, moGuid, requeryMap);
		  continue;
		}
		@SuppressWarnings("unchecked")
		Class<T> moClass = (Class<T>) getModelObjectClass(moClassName);
		
		T mo = ModelFactory.newInstance(moClass);

		mo.setGuid(moGuid);
		setDisplayName(mo, rs.getString("displayname_x"));
		mo.setHierarchyDomain(rs.getString("hierarchydomain_x"));
		mo.setHierarchyType(rs.getString("hierarchytype_x"));
		LOGGER.trace("Created model object " + moClass + " with GUID " + moGuid);
	
		// fill in attributes that are mapped by the table representing this model object class
		for (RelationshipMappingDetails attribute : relationshipsMappedByClassTable) {
	  
		  String columnAlias = attribute.getSourceColumnAlias();
		  String primaryKey = rs.getString(columnAlias);
		  if (primaryKey != null) {
			String relMoGuid = primaryKey.replace("-0", "");
	
			String attributeName = attribute.getAttributeName();
			String methodName = "set" + StringUtils.capitalize(attributeName);
		
			LOGGER.trace("Creating model object for attribute " + attributeName + " using GUID " + relMoGuid);
		// The declared target class selects the setter signature, while the class actually stored
		// for the GUID decides the instance created and whether traversal is allowed.
		Class<? extends ModelObject> targetClass = getModelObjectClass(attribute.getTargetClass());
		String className = findClassNameForGuid(relMoGuid);
		// A referenced GUID with no persobj row leaves the attribute unset.
		if (className != null) {
		  Class <? extends ModelObject> targetMoClass = getModelObjectClass(className);
		  if (isRelationTraversable(attribute, moClass, targetMoClass, direction)) {
			// The setter is looked up on the requested class, not on moClass, so it must be
			// declared there with the declared target class as parameter type.
			Method method = modelObjectClass.getMethod(methodName, targetClass);
			ModelObject relMo = createByGuid(targetMoClass, relMoGuid);
			method.invoke(mo, relMo);
		  }
		}
		}
	  }
	
	  // check mapping, in case this model object must be added to some of the collections mapped by other table
	  if(processRelationshipsMappedByOtherTables) {
		Iterator<RelationshipMappingDetails> iterator = relationshipsMappedByOtherTables.iterator();
		while (iterator.hasNext()) {
		  RelationshipMappingDetails attribute = (RelationshipMappingDetails) iterator.next();
		  Map<Class<T>, List<T>> innerMap = relationshipMap.get(attribute);
		  if(innerMap == null) {
			innerMap = new HashMap<Class<T>, List<T>>();
			relationshipMap.put(attribute, innerMap);
		  }
		  // Objects are grouped per relationship and per class, so relationships mapped by other
		  // tables are fetched in bulk after all rows are read rather than one query per object.
		  addToMap(moClass, mo, innerMap); 
		}
	  }
	
	  if (resultAsMap != null) {
		Guid paramGuid = new Guid(rs.getString("pk_x_param").replace("-0", ""));
		addToMap(paramGuid, mo, resultAsMap);
	  } else {
		result.add(mo);
	  }
	}
	// Subclass re-queries fill their own map keyed by the re-fetched object's GUID; it is then
	// re-keyed below to the original parameter GUIDs through requeryGuidMap.
	Map<Guid, List<T>> subresultAsMap = (resultAsMap != null) ? new HashMap<Guid, List<T>>() : null;
	process4RequeryGuids(requeryMap, result, processRelationshipsMappedByOtherTables, subresultAsMap, direction);
	if (subresultAsMap != null) {
	  for (Entry<Guid, List<T>> entry : subresultAsMap.entrySet()) {
		// Each re-fetched GUID is looked up in requeryGuidMap, which holds an entry for every GUID
		// added to requeryMap in map mode, so the lookup finds a list.
		for (Guid subGuid : requeryGuidMap.get(entry.getKey()))
		  addToMap(subGuid, entry.getValue(), resultAsMap);
	  }
	}
	
	// process relationships mapped by other tables
	processOtherRelationships(modelObjectClass, relationshipMap, direction);
	
	// Committing ends the read transaction on the pooled connection; on any failure the connection
	// is rolled back and the error rethrown as AgentRuntimeException.
	connection.commit();
	
	
  } catch(Exception e) {
	LOGGER.debug("An error occurred while executing SQL query on model object " + modelObjectClassName + " [" + sql + "]", e);
	    SqlExecutor.rollback(connection);
		throw new AgentRuntimeException("An error occurred while executing SQL query on model object " + modelObjectClassName, e);
  } finally {
	  SqlExecutor.close(rs, null);
	  SqlExecutor.close(stmt, null);
  }

	return result;
  }
  
  

  /**
   * Fetches model objects of correct subclass for wrongly fetched model objects
   * 
   * @param <T>
   *          template on basic model object class   
   *          
   * @param requeryMap
   *          map {actual model object class name -> GUIDs of model objects to be fetched again}
   * @param result
   *          list the re-fetched model objects are added to
   * @param processRelationshipsMappedByOtherTables
   *          if set to false, relationships mapped by other tables will not be processed
   * @param resultAsMap
   *          when not null, re-fetched model objects are put into this map instead of the result list
   * @param direction
   *          traversal direction for this relationship during hierarchy discovery           
   */
  private <T extends ModelObject> void process4RequeryGuids(Map<String, List<Guid>> requeryMap, List<T> result, boolean processRelationshipsMappedByOtherTables, Map<Guid, List<T>> resultAsMap, Direction direction) {
	for (Entry<String, List<Guid>> entry : requeryMap.entrySet()) {
	  String moClassName = entry.getKey();
	  @SuppressWarnings("unchecked")
	  Class<T> moClass = (Class<T>) getModelObjectClass(moClassName);
	  List<Guid> allGuids = entry.getValue();
	            
	  LOGGER.trace("Fetched model objects are instance of " + moClassName + " - requering objects using subclass");
	
	  // re-fetch model object as it instance of correct subclass of passed modelObjectClass
	  Set<RelationshipMappingDetails> relationships = metaDataReader.getRelationshipsMappedByClassTable(moClassName);
	  // When relationships from other tables are not wanted, an empty set is passed so the
	  // recursive fetch collects nothing for them.
	  Set<RelationshipMappingDetails> otherRelationships = processRelationshipsMappedByOtherTables ? metaDataReader.getRelationshipsMappedByOtherTables(moClassName) : Collections.EMPTY_SET;

	  String subclassSql = metaDataReader.getSqlQueryByGuid(moClassName, null, relationships);
	  for (List<Guid> guids : splitList(allGuids, MAX_IN_SIZE))
		result.addAll(fetchBySql(moClass, null, subclassSql, guids, relationships, otherRelationships, processRelationshipsMappedByOtherTables, null, resultAsMap, direction));
	}

  }


  /**
   * Fetches model objects for elements of relationship map and adds result objects to corresponding children collections of fetched parent objects
   * 
   * @param <T>
   *          template on basic model object class   
   *          
   * @param modelObjectClass
   *          class of model object fetched using the modelObjectClass parameter in fetchBySql()
   * @param relationshipMap
   *          relationships mapped by other tables - map {relationship -> {model object class -> fetched model objects of that class}}
   * @param direction
   *          traversal direction for this relationship during hierarchy discovery           
   * @throws Exception
   */
  private <T extends ModelObject> void processOtherRelationships(Class<T> modelObjectClass, Map<RelationshipMappingDetails,
		Map<Class<T>, List<T>>> relationshipMap, Direction direction) throws Exception {
	
	for (Entry<RelationshipMappingDetails, Map<Class<T>, List<T>>> entry : relationshipMap.entrySet()) {
	  RelationshipMappingDetails attribute = entry.getKey();
	  
	  for (Entry<Class<T>, List<T>> subEntry : entry.getValue().entrySet()) {
		Class<T> moClass = subEntry.getKey();
		List<T> mos = subEntry.getValue();
		processOtherRelationships(modelObjectClass, attribute, mos, moClass, direction);
	  }
	}
	
  }

  private <T extends ModelObject> void processOtherRelationships(Class<T> modelObjectClass, RelationshipMappingDetails attribute,
		List<T> mos, Class<T> moClass, Direction direction) throws Exception {
	Map<Guid, T> guid2Mo = new HashMap<Guid, T>();
	for (T  mo : mos)
	  guid2Mo.put(mo.getGuid(), mo);

	@SuppressWarnings("unchecked")
	Class<T> targetClass = (Class<T>) getModelObjectClass(attribute.getTargetClass());
	@SuppressWarnings("unchecked")
	Class<T> sourceClass = (Class<T>) getModelObjectClass(attribute.getSourceClass());

	String attributeName = attribute.getAttributeName();            
	// GUIDs are deduplicated through the map, so each source object is queried once even if listed
	// more than once.
	List<Guid> allGuids = new ArrayList<Guid>(guid2Mo.keySet());

	LOGGER.trace("Fetching model objects for attribute " + attributeName + " (mapped by other table) using GUIDs " + allGuids.toString());
	for (List<Guid> guids : splitList(allGuids, MAX_IN_SIZE)) {
	  // returned map is keyed by GUIDs of the source model objects
	  Map<Guid, List<T>> fetchedMap = fetchRelationshipMappedByOtherTables(targetClass, sourceClass, attribute, guids, direction);

	  // fill lists of fetched model objects in source model objects
	  for (Entry<Guid, List<T>> entry : fetchedMap.entrySet()) {
		List<? extends ModelObject> targetModelObjects = entry.getValue();
		// The fetched map is keyed by source GUIDs from this chunk, so the lookup finds the source
		// object that was grouped earlier.
		T mo = guid2Mo.get(entry.getKey());
		processOtherRelationships(modelObjectClass, attribute, mo, moClass, targetModelObjects, targetClass, attributeName, direction);
	  }
	}
  }


private <T extends ModelObject> void processOtherRelationships(Class<T> modelObjectClass, RelationshipMappingDetails attribute, T mo,
		Class<T> moClass, List<? extends ModelObject> targetModelObjects, Class<T> targetClass, String attributeName, Direction direction) throws Exception {
	        
	List<T> filteredTargetModelObjects = new ArrayList<T>();
	Class<?> arrayTargetClass = null;
	String methodName = "set" + StringUtils.capitalize(attributeName);
	        
	// filter out non-traversable relationships
	for(ModelObject targetMO:targetModelObjects)
	  if(isRelationTraversable(attribute, moClass, ModelObjectUtil.getInterface(targetMO), direction))
	    filteredTargetModelObjects.add((T) targetMO);
	  
	if(filteredTargetModelObjects.size() > 0) 
	{
	  Method method = null;
	      
	  if(attribute.isArrayType()) 
	  {
	    // Array attributes need the setter taking an array of the target class, obtained by its
	    // JVM array class name.
	    arrayTargetClass = Class.forName("[L" + attribute.getTargetClass() + ";");
	    method = modelObjectClass.getMethod(methodName, arrayTargetClass);
	  }
	  else
	  {
	    method = modelObjectClass.getMethod(methodName, targetClass);
	  }
	  
	  if(attribute.isArrayType())
	  {
	    Object moArray = Array.newInstance(targetClass, filteredTargetModelObjects.size());
	    for(int i = 0; i < filteredTargetModelObjects.size(); i++)
	      Array.set(moArray, i, filteredTargetModelObjects.get(i));
	        
	    method.invoke(mo, moArray);
	  }
	  else
	  {
	    // For a single-valued attribute only the first remaining target is set; any others are
	    // ignored.
	    method.invoke(mo, filteredTargetModelObjects.get(0));
	  }
	}
  }


  /**
   * Fetches dependencies based on their source or target objects.
   * 
   * @param rawSQL
   *          the SQL query that should be executed in order to fetch the dependencies
   * @param guids
   *          GUIDs internally used in the SQL query
   * @return List<Dependency> 
   * @param direction
   *          traversal direction for this relationship during hierarchy discovery           
   */
  private List<Dependency> fetchDependenciesBySql(String rawSQL, List<Guid> guids, Direction direction) {
	List<Dependency> result = new ArrayList<Dependency>();
	PreparedStatement stmt = null;
	ResultSet rs = null;
	String sql = rawSQL;
	
	if(guids.size() == 0)
	  return result;

	try {

	  if(guids.size() > 1) {
		sql = rawSQL.replace("?", toInSQLString(guids,""));
		stmt = connection.prepareStatement(sql);
	  }
	  else
	  {
		stmt = connection.prepareStatement(sql);
		// The single-GUID query binds the same GUID to two parameters, so the dependency SQL is
		// expected to use exactly two placeholders in this case.
		stmt.setString(1, guids.get(0).toString());
		stmt.setString(2, guids.get(0).toString());
	  }
	  
	  rs = stmt.executeQuery();
	  while (rs.next()) {
		String relClassName = convertClassName(rs.getString("dep_jdoclass"));
		Class<? extends Relationship> relationshipClass = (Class<? extends Relationship>) getModelObjectClass(relClassName);
		Class<? extends ModelObject> sourceClass = getModelObjectClass(rs.getString("source_classname"));
		Class<? extends ModelObject> targetClass = getModelObjectClass(rs.getString("target_classname"));
		// Dependencies are only built when the relationship type may be traversed between its
		// stored source and target classes in the given direction.
		if (metaDataReader.isRelationTraversable(relationshipClass, sourceClass, targetClass, direction)) {
		Dependency mo = ModelFactory.newInstance(Dependency.class);

		mo.setType(relClassName);
		Guid moGuid = new Guid(rs.getString("dep_guid"));
		mo.setGuid(moGuid);
		setDisplayName(mo, rs.getString("displayname_x"));
		mo.setHierarchyDomain(rs.getString("hierarchydomain_x"));
		mo.setHierarchyType(rs.getString("hierarchytype_x"));
		
		LOGGER.trace("Created dependency with GUID " + moGuid);
		
		// set source and target model objects
		// source and target model objects are recreated based solely on given GUIDs
		ModelObject sourceMo = createByGuid(sourceClass, rs.getString("source"));
		mo.setSource(sourceMo);
		ModelObject targetMo = createByGuid(targetClass, rs.getString("target"));
		mo.setTarget(targetMo);
		result.add(mo);
	  }
		}
	  connection.commit();
	}
	catch (Exception e) {
	  LOGGER.debug("An error occurred while executing SQL query on dependencies " + " [" + sql + "]", e);
	  SqlExecutor.rollback(connection);
	  throw new AgentRuntimeException("An error occurred while executing SQL query on dependencies ", e);
	}
    finally {
	  SqlExecutor.close(rs, null);
	   SqlExecutor.close(stmt, null);
	}
	return result;
  }


  /**
   * Fetches model objects of a relationship mapped by other tables for the given source MO GUIDs.
   * @param modelObjectClass class of the model objects to be fetched
   * @param attributeClass source class of relationship
   * @param attribute relationships mapping details
   * @param guids list of GUID of source MO
   * @param direction
   *          traversal direction for this relationship during hierarchy discovery
   * @return map {source MO GUID -> fetched model objects}
   */
  private <T extends ModelObject> Map<Guid, List<T>> fetchRelationshipMappedByOtherTables(Class<T> modelObjectClass, Class<T> attributeClass, RelationshipMappingDetails attribute, Collection<Guid> guids, Direction direction) {
  	Map<Guid, List<T>> result = new HashMap<Guid, List<T>>();
  	
  	String className = modelObjectClass.getCanonicalName();
  	Set<RelationshipMappingDetails> relationshipsMappedByClassTable = metaDataReader.getRelationshipsMappedByClassTable(className);
  	String sql = metaDataReader.getSqlQueryByTargetAttribute(className, attribute, relationshipsMappedByClassTable);
  	// Empty relationship sets and false stop recursion into further relationships; results arrive
  	// only through the map, keyed by "pk_x_param".
  	fetchBySql(modelObjectClass, attributeClass, sql, guids, new HashSet(), new HashSet(), false, null, result, direction);
  	
  	return result;
  }

  /**
   * Helper method which creates a new ModelObject from given class and sets its GUID
   * 
   * @param modelObjectClass
   *          model object class to be created
   * @param guid
   *          ModelObject's GUID
   * @return newly created ModelObjectImpl instance with its GUID set
   * @throws GuidFormatException
   */

  private <T extends ModelObject> T createByGuid(Class<T> modelObjectClass, String guid) throws GuidFormatException {
    T mo = ModelFactory.newInstance(modelObjectClass);

	mo.setGuid(new Guid(guid));
	return mo;
  }


  /**
   * Method finds description of relationship specified by className and attributeName parameters in SqlMetaRelationReader
   * 
   * @param className
   *          source class of relationship that we want to find
   * @param attributeName
   *          source attribute name of relationship that we want to find
   * @return instance of RelationshipMappingDetails that describes relationship
   */
  private RelationshipMappingDetails getRelationshipAttribute(String className, String attributeName) {
	for (RelationshipMappingDetails attribute : metaDataReader.getRelationshipsMappedByClassTable(className)) {
	  if(attribute.getAttributeName().equals(attributeName))
		return attribute;
	}
	for (RelationshipMappingDetails attribute : metaDataReader.getRelationshipsMappedByOtherTables(className)) {
	  if(attribute.getAttributeName().equals(attributeName))
		return attribute;
	}
	return null;

  }
  
  /**
   *  Return class name stored in DB for particular GUID
   */
  private String findClassNameForGuid(String guid) throws SQLException {
	String sql = "select classname_x from persobj where guid_x = ?";
	PreparedStatement stmt = null;
	ResultSet rs = null;
	
	try {
	  stmt = connection.prepareStatement(sql);
	  stmt.setString(1, guid);
	  rs = stmt.executeQuery();
	  
	  if(!rs.next())
		return null;
	  
	  return rs.getString("classname_x");
	  
	} 
	finally {
	    SqlExecutor.close(rs, null);
		SqlExecutor.close(stmt, null);
	}  	
  }


  /**
   * Checks whether the relationship described by the attribute can be traversed between source and target,
   * swapping them for reverse relationships.
   *
   * @param attribute relationship mapping details
   * @param source source model object class
   * @param target target model object class
   */
  private boolean isRelationTraversable(RelationshipMappingDetails attribute, Class<? extends ModelObject> source,
		Class<? extends ModelObject> target, Direction direction) {
   	Class<? extends Relationship> relation = (Class<? extends Relationship>) getModelObjectClass(attribute.getRelationshipType());
	// For reverse relationships source and target are swapped before asking the metadata reader.
	if (attribute.isReverseRelationship())
	  return metaDataReader.isRelationTraversable(relation, target, source, direction);
	else
	  return metaDataReader.isRelationTraversable(relation, source, target, direction);
  }


  /**
   * Finds and returns a model object class for a given name
   * 
   * @param name
   *          model object class name
   * @return model object class corresponding to given name
   */
  static Class<? extends ModelObject> getModelObjectClass(String name) {

	Class<? extends ModelObject> cls = null;

	try {
	  cls = (Class<? extends ModelObject>) Class.forName(name);
	} catch (ClassNotFoundException e) {
	  String message = "Cannot find class " + name;
	  LOGGER.debug(message);
	  // An unknown class name is logged and turned into an unchecked exception with no message.
	  throw new IllegalArgumentException();
	}
	return cls;
  }

  /**
   * Converts a JDO class name stored in DB to the corresponding model class name
   * 
   * @param className
   * @return model class name based on the given JDO class name
   */
  public String convertClassName(String className) {
	String result = className;
	// Only names in the JDO package are converted: the package prefix is replaced and the last
	// three characters dropped, e.g. "com.seldelor.topomgr.jdo.topology.Foo" plus three trailing
	// characters becomes "com.seldelor.platform.model.topology.Foo".
	if (result.startsWith("com.seldelor.topomgr.jdo.")) {
	  result = result.replace("com.seldelor.topomgr.jdo.", "com.seldelor.platform.model.");
	  result = result.substring(0, result.length() - 3);
	}
	return result;
  }

  public AttributesHandlingResult handleMOAttributes(final GraphNode graphNode) {
	String sql = null;
	if (ComputerSystem.class.isAssignableFrom(graphNode.getSourceInterface())) {
	  sql = 
		"select " +
		"  coalesce (c.label_x, c.displayname_x) as display_name, " +
		"  c.hierarchydomain_x as hierarchy_domain, c.hierarchytype_x as hierarchy_type, " +
		"  c.locationtag_x as locationtag, " +
		"  c.objecttype_x as object_type, " +
		"  c.isplaceholder_x as is_placeholder, " +
		"  0 as is_backward_compatible, " +
		"  case " +
		"    when c.virtual_x = 1 then " +
		"      coalesce ( " +
		"        ( " +
		"          select " +
		"            case hcs.jdoclassx " +
		"              when 'com.seldelor.topomgr.jdo.topology.sys.vmware.VmwareUnitaryComputerSystemJdo' then 1 " +
		"              when 'com.seldelor.topomgr.jdo.topology.sys.SystemPComputerSystemJdo' then 2 " +
		"              when 'com.seldelor.topomgr.jdo.topology.sys.sun.SunFireComputerSystemJdo' then 3 " +
		"              else 1 " +
		"            end " +
		"          from compsys hcs where hcs.pk_x = c.pk__hostsystem_x " +
		"        ) " +
		"        , 0 " +
		"      ) " +
		"    else 0 " +
		"  end as virtual, " +
		"  coalesce ( " +
		"    ( " +
		"      select f.name_x " +
		"      from computersystions_6c816818x cf, function f " +
		"      where c.pk_x = cf.pk__jdoidx " +
		"      and cf.pk__functions_x = f.pk_x " +
		"      and f.name_x in ('HMC', 'VIOS', 'IVM', 'SC') " +
		"      " + FIRST_ROW_CLAUSE + " " +
		"    ), " +
		"    case " +
		"      when c.jdoclassx = 'com.seldelor.topomgr.jdo.topology.sys.SystemPComputerSystemJdo' and c.hardwareplatform_x = 2 then 'System_i' " +
		"      when c.jdoclassx = 'com.seldelor.topomgr.jdo.topology.storage.StorageSubSystemJdo' and c.type_x is not null then 'Storage Subsystem' " +
		"      when c.jdoclassx = 'com.seldelor.topomgr.jdo.topology.storage.FCSwitchJdo' and c.type_x is not null then 'Storage Switch' " +
		"      when c.jdoclassx = 'com.seldelor.topomgr.jdo.topology.storage.TapeLibraryJdo' and c.type_x is not null then 'Tape Library' " +
		"    end, " +
		"    ( " +
		"      select 'com.seldelor.platform.model.topology.' || substr(o.jdoclassx, 36, length(o.jdoclassx) - 38) " +
		"      from opsys o " +
		"      where o.pk_x = c.pk__osrunning_x " +
		"      and o.jdoclassx in ( " +
		"        'com.seldelor.topomgr.jdo.topology.sys.mac.MacOS', " +
		"        'com.seldelor.topomgr.jdo.topology.sys.tru64.Tru64', " +
		"        'com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystem', " +
		"        'com.seldelor.topomgr.jdo.topology.sys.zOS.ZOS') " +
		"        ), " +
		"    c.type_x " +
		"  ) as collation_type " +
		"from compsys c, persobj p " +
		"where c.guid_x = ? " +
		"and c.guid_x = p.guid_x";
	} else if (CustomCollection.class.isAssignableFrom(graphNode.getSourceInterface())) {
	  sql = 
		"select " +
		"coalesce (c.label_x, c.displayname_x) as display_name, " +
		"c.hierarchydomain_x as hierarchy_domain, c.hierarchytype_x as hierarchy_type, c.hierarchytype_x as " +
		" collation_type, " +
		"c.locationtag_x as locationtag, " +
		"c.objecttype_x as object_type, " +
		"c.isplaceholder_x as is_placeholder, " +
		"0 as is_backward_compatible, " +
		"0 as virtual " +
		"from collection c, persobj p " +
		"where c.guid_x = ? " +
		"and c.guid_x = p.guid_x";
	} else {
		// For other classes the query joins persobj with every table in the mapping chain, each
		// linked to the previous one by pk_x, and the last one to persobj by guid_x.
		List<String> tableNames = Model.getMappingTablesChain(graphNode.getSourceClassName());

		StringBuilder fromSb = new StringBuilder("from persobj p");
		StringBuilder whereSb = new StringBuilder(" where p.guid_x = ?");

		String previousTableName = null;
		for (String tableName: tableNames) {
		  fromSb.append(", ").append(tableName);
			
		  // The first table has no predecessor, so it is only added to the from list.
		  if (previousTableName == null) {
	  		previousTableName = tableName;
	  		continue;
		  }

		  whereSb.append(" and ");
		  whereSb.append(tableName);
		  whereSb.append(".pk_x = ");
		  whereSb.append(previousTableName);
		  whereSb.append(".pk_x ");
		  previousTableName = tableName;
		}

		whereSb.append(" and p.guid_x = ").append(previousTableName).append(".guid_x");
		boolean hasPlaceholderAttr = ManagedSystemElement.class.isAssignableFrom(graphNode.getSourceInterface());
		sql =
			"select coalesce (label_x, displayname_x) as display_name, " +
	        "hierarchydomain_x as hierarchy_domain, " +
	        "hierarchytype_x as hierarchy_type, " +
	        "locationtag_x as locationtag, " +
	        "objecttype_x as collation_type, " +
	        "objecttype_x as object_type, " +
	        (hasPlaceholderAttr ? "isplaceholder_x" : "null") + " as is_placeholder, " +
	        (SGroup.class.isAssignableFrom(graphNode.getSourceInterface()) ? "coalesce(backwardcompatible_x, 0)" : "0") + " as is_backward_compatible, " +
	        "0 as virtual " +
			fromSb.toString() +
			whereSb.toString();
	}

	PreparedStatement stmt = null;
	ResultSet rs = null;
	try { 
		stmt = connection.prepareStatement(sql);
		stmt.setString(1, graphNode.getSource().toString());
		rs = stmt.executeQuery();

		if (rs.next()) {
		  // Rows flagged backward compatible are skipped before any node attribute is set.
		  if(rs.getInt("is_backward_compatible") == 1)
			return AttributesHandlingResult.SKIP_CI;
		  
		  graphNode.setSourceDisplayName(rs.getString("display_name"));
		  graphNode.setSourceHierarchyDomain(rs.getString("hierarchy_domain"));
		  graphNode.setSourceHierarchyType(rs.getString("hierarchy_type"));
		  graphNode.setSourceLocationTag(rs.getString("locationtag"));
		  String subType = rs.getString("object_type");
		  String prefix = "com.seldelor.platform.model.";
		  // The collation type is the interface name without the model package prefix, with the
		  // object subtype appended after a dot when present.
		  String type = graphNode.getSourceInterface().getName().substring(prefix.length());
		  
		  // append the object subtype to the collation type when present
		  if(subType != null)
		    type = type + "." + subType;
		  
		  graphNode.setSourceCollationType(type);
		  graphNode.setSourceSubType(rs.getString("collation_type"));
	      graphNode.setSourcePlaceholder(rs.getBoolean("is_placeholder"));
	      graphNode.setSourceVirtualType(rs.getInt("virtual"));
		  return AttributesHandlingResult.SUCCESSFUL;
		}
		
		// A GUID with no matching row is reported the same way as an SQL failure.
		return AttributesHandlingResult.CORRUPTED_DATA_FOUND;
	} catch (SQLException e) {
		LOGGER.debug(e);
		SqlExecutor.rollback(connection);
		return AttributesHandlingResult.CORRUPTED_DATA_FOUND;
	} finally {
		try {
		  if (connection != null) {
		    // The commit runs in every case, including after a rollback or an early return.
		    connection.commit();
		  }
		} catch (SQLException e) {
		  LOGGER.warning(e);
		}
		SqlExecutor.close(rs, null);
		SqlExecutor.close(stmt, null);
	}
  }

  /**
   * Each element is quoted and suffixed and joined by ", ", e.g. GUIDs a and b with "-0" give
   * "'a-0', 'b-0'". An empty collection gives an empty string.
   */
  static <T> String toInSQLString(Collection<T> list,String suffix) {
	StringBuilder sb = new StringBuilder();

	for (T t : list) {
	  if(sb.length() > 0) {
		sb.append(", ");
	  }
	  sb.append("'");
	  sb.append(t.toString());
	  sb.append(suffix);
	  sb.append("'");
	}

	return sb.toString();
  }

  /**
   * A list no larger than chunkSize is returned as the only chunk itself; longer lists are split
   * into subList views. For 2000 items and 900 the chunks hold 900, 900 and 200. The views are
   * backed by the input list.
   */
  static <T> List<List<T>> splitList(List<T> list, int chunkSize) {
	// Integer division + 1 to account for last element not having chunkSize members
	List<List<T>> chunkList = new ArrayList<List<T>>((int) (list.size() / chunkSize) + 1);

	if(list.size() <= chunkSize) {
	  chunkList.add(list);
	}
	else
	{
	  for (int i = 0; i < list.size(); i += chunkSize) {
		chunkList.add(list.subList(i, i + Math.min(chunkSize, list.size() - i)));
	  }
	}

	return chunkList;
  }
  
  /**
   * Returns the list for the key, creating and storing an empty list on first use.
   */
  private static <V,T> List<T> getMapValue(V key, Map<V, List<T> >map) {
	List<T> set = map.get(key);
	if(set == null) {
	  set = new ArrayList<T>();
	  map.put(key, set);
	}
	return set;
  }
  
  private static <V,T> void addToMap(V key, T value, Map<V, List<T> >map) {
	getMapValue(key, map).add(value);
  }

  private static <V,T> void addToMap(V key, List<T> value, Map<V, List<T> >map) {
	getMapValue(key, map).addAll(value);
  }

  /**
   * For the given MOs GUIDs returns a list of maps, one per MO whose attributes could be read. Each map holds the
   * MO's interface, GUID, label, class name, collation subtype and type, virtual type and placeholder flag.
   * 
   * @param guids
   * @return list of map according to the given MOs GUIDs
   */
  public List<Map<String, Object>> createModelObjects(Guid[] guids) {
	List<Map<String, Object>> result = new LinkedList<Map<String, Object>>();
	List<GraphNode> graphNodes = new LinkedList<GraphNode>();

	if (guids == null) {
	  return result;
	}

	String sql = "select CLASSNAME_X from PERSOBJ where GUID_X = ?";

	// Each GUID is looked up on its own; GUIDs without a persobj row or whose lookup fails are
	// left out of the result.
	for (Guid guid : guids) {
	  PreparedStatement stmt = null;
	  ResultSet rs = null;

	  try {
	    stmt = connection.prepareStatement(sql);
	    stmt.setString(1, guid.toString());
	    rs = stmt.executeQuery();

	    if (rs.next()) {
	      String className = rs.getString("CLASSNAME_X");
	      GraphNode node = new GraphNode(guid, getModelObjectClass(className));
	      node.setSourceClassName(className);
	      graphNodes.add(node);
	    }
	  } catch (SQLException e) {
	    LOGGER.debug(e);
	    SqlExecutor.rollback(connection);
	  } finally {
	    try {
	      if (connection != null) {
	        connection.commit();
	      }
	    } catch (SQLException e) {
	      LOGGER.warning(e);
	    }
	    SqlExecutor.close(rs, null);
	    SqlExecutor.close(stmt, null);
	  }
	}

	for (GraphNode node : graphNodes) {
	  // Nodes whose attributes cannot be read are dropped, and so are nodes marked SKIP_CI.
	  AttributesHandlingResult handlingResult = handleMOAttributes(node);
	  if (handlingResult == AttributesHandlingResult.CORRUPTED_DATA_FOUND) {
	    LOGGER.debug("An error occurred while executing SQL query on coreCI attributes with guid " + node.getSource());
	    continue;
	  }
	  if (handlingResult == AttributesHandlingResult.SKIP_CI) {
	    continue;
	  }

	  Map<String, Object> newNodeVars = new HashMap<String, Object>();
	  newNodeVars.put("srcInterface", node.getSourceInterface());
	  newNodeVars.put("guid", node.getSource());
	  newNodeVars.put("label", node.getSourceDisplayName());
	  newNodeVars.put("className", node.getSourceClassName());
	  newNodeVars.put("collSubType", node.getSourceSubType());
	  newNodeVars.put("collType", node.getSourceCollationType());
	  newNodeVars.put("virtualType", node.getSourceVirtualType());
	  newNodeVars.put("isPlaceholder", node.isSourcePlaceholder());

	  result.add(newNodeVars);
	}

	return result;
   }
}
