/*
 * Recomputes model object guids from naming rules and rewrites stored references from an old
 * master guid to the new one. init loads class metadata into maps of subclasses, naming dependents
 * and tables. run expands a file of class names through those maps and recomputes the objects of
 * the resulting classes, while runByGuid drains guids_to_update in chunks and finds dependents by
 * SQL. Both then pick new masters with checkIfNewMaster and rewrite object tables, persobj, change
 * history and implicit pointers. Failures are logged and set the static exitCode to 1. Other
 * helpers read, persist and remove discovery configuration objects through the topology manager.
 */
package com.ibm.cdb.topomgr.migration.operation;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.attributeprio.AttributePrioDataSources;
import com.seldelor.platform.model.discovery.agent.SensorConfiguration;
import com.seldelor.platform.model.discovery.auth.DefaultAccessEntry;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.discovery.profile.ScopeRestriction;
import com.seldelor.platform.model.topology.meta.NamingRule;
import com.seldelor.platform.model.topology.meta.NamingRuleAttribute;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.migration.guid.FCPortGuidMigration;
import com.ibm.cdb.topomgr.migration.guid.HMCSystemsVMIDMigration;
import com.ibm.cdb.topomgr.migration.guid.JBossModuleGuidMigration;
import com.ibm.cdb.topomgr.migration.guid.NodeTierNamesMigration;
import com.ibm.cdb.topomgr.migration.guid.WebLogicDomainGuidMigration;
import com.ibm.cdb.topomgr.util.ImplicitPointerHelper;
import com.ibm.cdb.topomgr.util.JdbcConnectionFactory;
import com.ibm.cdb.topomgr.util.MetaDataHelper;
import com.ibm.cdb.topomgr.util.ModelMetaInfo;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MigrationUtil {

    private static final Logger log = LogFactory.getLogger(MigrationUtil.class);
    /**
     * Upper bound on rows read from guids_to_update per pass of runByGuid; with 120 queued guids
     * and successful deletes, the passes normally take 50, 50 and then 20.
     */
    private static final int chunkSize = 50;

    /**
     * Static, so it is shared by every instance in the class loader; most failure paths set it to
     * 1, the duplicate-key path in updateObjectGuid puts back its earlier value, and execute
     * returns it after run.
     */
    protected static int exitCode = 0;

    /**
     * Fetch group naming only mssGuidString, used when storeApdsForMss loads an existing
     * AttributePrioDataSources.
     */
    private static final Set FETCH_GROUP_APDS = FetchGroups.create("mssGuidString");
    /**
     * These three constants fill the product, manufacturer and subcomponent of a
     * ManagementSoftwareSystem created in getMssForSensorConfiguration.
     */
    private static final String PRODUCT_NAME = "TADDM";
    private static final String MANUFACTURER = "IBM";
    private static final String MSS_SUBCOMPONENT = "Discovery";

    /**
     * Class name to metadata; init fills it first because every other map is keyed or resolved
     * through it.
     */
    private Map<String,ObjectClass> objectClassMap;
    /**
     * Base class to its subclasses; init stores direct subclasses only, and getAllSubclasses
     * widens a stored set in place to all descendants when it walks it.
     */
    private Map<ObjectClass,Set<ObjectClass>> subclassMap;
    /**
     * Class referenced by an enabled naming rule attribute to the classes that name themselves by
     * it; getNameDependentClasses adds transitive dependents into these sets in place.
     */
    private Map<ObjectClass,Set<ObjectClass>> nameMap;
    /**
     * Built with the same direct entries as nameMap; buildDependencyTree reads it through
     * getNameDependentClassesShallow to get one level of naming dependents at a time.
     */
    private Map<ObjectClass,Set<ObjectClass>> shallowNameMap;
    /**
     * Class name to its own table, holding only names that are also in objectClassMap.
     */
    private Map<String,String> tableMap;
    /**
     * Class name to the tables of its inheritance chain with the root base table first, as built
     * by getAllTables.
     */
    private Map<String,List<String>> baseTablesMap;
    /**
     * Guids gathered in one runByGuid pass: the input chunk plus the dependents found by
     * buildDependencyTree; init replaces it with a new empty set.
     */
    private Set<String> globalGuidSet;

    private NamingUtility namingUtil;
    private TopologyManager tm;
    /**
     * JDBC connection for the SQL issued here, in autocommit mode; each init call fetches one from
     * the factory and closes the previous one if it differs.
     */
    private Connection conn;
    /**
     * Set by initGuidLog and written by logGuidMigrationInDB, so the log file name and the
     * database record carry the same moment.
     */
    private Timestamp guidMigrationTimestamp;
    /**
     * Open between initGuidLog and closeGuidLog; the file name and directory below belong to the
     * same log.
     */
    private BufferedWriter guidsWriter;
    private String guidFileName;
    private String guidPath;

    /**
     * Returns the default Topology Manager instance.
     * @throws Exception If the TopologyManager cannot be obtained.
     */
    protected TopologyManager getTopologyManager() throws Exception {
        return TopologyManagerFactory.getDefaultFactory().getTopologyManager();
    }

    /**
     * Obtains the naming utility, topology manager and a connection, then rebuilds all lookup maps
     * from the class metadata. run, runByGuid, reCalculateGuids and reCalculateGuidsBis each call
     * it again, so every call discards earlier map contents, globalGuidSet included. If obtaining
     * the manager or connection throws, exitCode becomes 1 and the maps keep whatever they held
     * before, which is null on the first call.
     */
    public void init() {

        try {
            this.namingUtil = NamingUtilityHelper.getMigrationNamingUtility();
            this.tm = getTopologyManager();
            // Holding the old reference lets the previous connection be closed once the factory
            // returns a different object; if the factory returns the same object it stays open.
            Connection oldConn = this.conn;
            this.conn = JdbcConnectionFactory.getConnection();
            if (oldConn != null && oldConn != this.conn) {
                try {
                    oldConn.close();
                }
                catch (SQLException se) {
                    log.error("Unexpected error", se);
                }
            }
            // With autocommit on, each statement on this connection commits by itself;
            // logGuidMigrationInDB commits the connection the caller passed, not this one.
            this.conn.setAutoCommit(true);
        }
        catch (Exception ex) {
            log.error("Unexpected error", ex);
            exitCode = 1;
            return;
        }

        // The maps are replaced rather than cleared, so a set obtained from an earlier init keeps
        // its old contents.
        this.objectClassMap = new HashMap<String,ObjectClass>(13);
        this.subclassMap = new HashMap<ObjectClass,Set<ObjectClass>>(13);
        this.nameMap = new HashMap<ObjectClass,Set<ObjectClass>>(13);
        this.shallowNameMap = new HashMap<ObjectClass,Set<ObjectClass>>(13);
        this.tableMap = new HashMap<String,String>(13);
        this.baseTablesMap = new HashMap<String,List<String>>(13);
        this.globalGuidSet = new HashSet<String>();

        List<ObjectClass> classes = MetaDataHelper.getMetaData();

        // POPULATE LOOKUP TABLE

        Iterator<ObjectClass> iter = classes.iterator();
        while (iter.hasNext()) {
            try {
                ObjectClass objCls = iter.next();
                // Class names are the keys; if two classes share a name, the one read last is
                // kept.
                objectClassMap.put(objCls.getName(),objCls);
            }
            catch (AttributeNotSetException ex) {
                exitCode = 1;
                log.error("Unexpected error", ex);
            }
        }

        // POPULATE SUBCLASS MAP

        iter = classes.iterator();
        while (iter.hasNext()) {
            ObjectClass objCls = iter.next();
            try {
                // A class whose base name is not in objectClassMap is logged and left out of
                // subclassMap, so no base class reaches it.
                if (objCls.hasBaseClass()) {
                    ObjectClass baseCls = objectClassMap.get(objCls.getBaseClass());
                    if (baseCls == null) {
                        log.error("Missing base class " + objCls.getBaseClass());
                        continue;
                    }
                    Set<ObjectClass> sc = subclassMap.get(baseCls);
                    if (sc == null) {
                        sc = new HashSet<ObjectClass>();
                        subclassMap.put(baseCls,sc);
                    }
                    sc.add(objCls);
                }
            }
            catch (AttributeNotSetException ex) {
                exitCode = 1;
                log.error("Unexpected error", ex);
            }

        }

        // POPULATE NAMING MAP

        iter = classes.iterator();
        while (iter.hasNext()) {
            ObjectClass objCls = iter.next();
            try {
                if (objCls.hasNamingRules()) {
                    NamingRule[] rules = objCls.getNamingRules();
                    for (int i=0; i<rules.length; i++) {
                        NamingRuleAttribute[] rattrs = rules[i].getNamingRuleAttributes();
                        for (int j=0; j<rattrs.length; j++) {
                            // Only enabled attributes whose type is itself a known class create a
                            // dependency. For example, if class D names itself by an enabled
                            // attribute of type H, D is added under H in both naming maps.
                            if (rattrs[j].getEnabled()) {
                                ObjectAttribute objAttr = rattrs[j].getAttributeMeta();
                                ObjectClass dependsOn = objectClassMap.get(objAttr.getType());
                                if (dependsOn != null) {
                                    Set<ObjectClass> sc = nameMap.get(dependsOn);
                                    if (sc == null) {
                                        sc = new HashSet<ObjectClass>();
                                        nameMap.put(dependsOn,sc);
                                    }
                                    sc.add(objCls);

                                    // SHALLOW MAP
                                    Set<ObjectClass> ss = shallowNameMap.get(dependsOn);
                                    if (ss == null) {
                                        ss = new HashSet<ObjectClass>();
                                        shallowNameMap.put(dependsOn,ss);
                                    }
                                    ss.add(objCls);

                                } // if
                            } // if
                        } // for
                    } // for
                } // if
            }
            catch (AttributeNotSetException ex) {
                log.error("Unexpected error", ex);
            }
        } // while

        // POPULATE TABLE MAP

        Set<String> classNames = ModelMetaInfo.getTableInfo().keySet();

        // Only table entries whose class name appears in the metadata are copied; the others are
        // logged and skipped.
        for (String clsName : classNames) {
            ObjectClass objCls = objectClassMap.get(clsName);
            if (objCls == null) {
                log.error("Missing object class " + clsName);
                continue;
            }
            tableMap.put(clsName,ModelMetaInfo.getTableInfo().get(clsName));
        } // for

        iter = classes.iterator();
        while (iter.hasNext()) {
            try {
                ObjectClass objCls = iter.next();
                // A chain is computed for every class, including classes that have no entry in
                // tableMap.
                baseTablesMap.put(objCls.getName(),getAllTables(objCls));
            }
            catch (AttributeNotSetException ex) {
                exitCode = 1;
                log.error("Unexpected error", ex);
            }
        } // while

    } // init

    /**
     * Returns the tables of objCls and its ancestors with the root base table first: for C
     * extending B extending A, with tables tA, tB and tC, the result is [tA, tB, tC]. A class
     * without its own table adds nothing to the chain, and a metadata error gives an empty list.
     */
    private List<String> getAllTables(ObjectClass objCls) {
        List<String> tables = new ArrayList<String>();

        try {
            if (objCls.hasTable()) {
                tables.add(objCls.getTable());
            }
            
            if ( ! objCls.hasBaseClass() )
                return tables;

            ObjectClass baseCls = objectClassMap.get(objCls.getBaseClass());
            List<String> baseTables = getAllTables(baseCls);

            // Inserting the ancestors at index 0 keeps the root table first; updateObjectGuid and
            // buildDependencySQL both treat index 0 as the root table.
            tables.addAll(0,baseTables);
            return tables;
        }
        catch (AttributeNotSetException ex) {
            exitCode = 1;
            log.error("Unexpected error", ex);
            return new ArrayList<String>();
        } 
    }

    /**
     * Returns null when objCls has no direct subclasses; otherwise returns the set stored in
     * subclassMap after adding all descendants to it. Example: with C extending B extending A, the
     * stored set for A grows from {B} to {B, C}. Callers receive the map's own set, so changing
     * the result changes the map.
     */
    private Set<ObjectClass> getAllSubclasses(ObjectClass objCls) {
        Set<ObjectClass> subclasses = subclassMap.get(objCls);
        Set<ObjectClass> recursiveSet = new HashSet<ObjectClass>();

        if (subclasses == null) return null;

        Iterator<ObjectClass> iter = subclasses.iterator();
        while (iter.hasNext()) {
            Set<ObjectClass> s = getAllSubclasses(iter.next());

            if (s != null) 
                recursiveSet.addAll(s);
        }

        subclasses.addAll(recursiveSet);
        return subclasses;
    } // getAllSubclasses

    /**
     * Returns null for a class that has no entry in tableMap.
     */
    public String getTable(String classname) {
        return tableMap.get(classname);
    }

    /**
     * Collects each class's own table; a class without an entry adds null to the set. Returns null
     * and sets exitCode if a class name cannot be read.
     */
    public Set<String> getTables(Set<ObjectClass> classes) {
        Set<String> tables = new HashSet<String>();

        try {
            for (ObjectClass objectClass : classes) {
                tables.add(tableMap.get(objectClass.getName()));
            }
            return tables;
        }
        catch (AttributeNotSetException ex) {
            log.error("Unexpected error", ex);
            exitCode = 1;
            return null;
        }
        
    }

    public List<String> getBaseTables(String classname) {
        return baseTablesMap.get(classname);
    }

    /**
     * Concatenates the root-first chains of all the given classes into one list, so an ancestor
     * table shared by several classes appears once per class.
     */
    public List<String> getBaseTables(Set<ObjectClass> classes) {
        List<String> tables = new ArrayList<String>();

        try {
            for (ObjectClass objectClass : classes) {
                tables.addAll(baseTablesMap.get(objectClass.getName()));
            }
            return tables;
        }
        catch (AttributeNotSetException ex) {
            log.error("Unexpected error", ex);
            exitCode = 1;
            return null;
        }
        
    }

    /**
     * Returns the named class together with the classes that depend on it for naming, directly or
     * transitively; null only for an unknown name. Example: if D is named by an attribute of type
     * H and E by one of type D, asking for H gives {H, D, E}.
     */
    public Set<ObjectClass> getNameDependentClasses(String classname) {
        ObjectClass oc = objectClassMap.get(classname);

        if (oc == null) {
            log.error("Unknown class " + classname);
            return null;
        }

        Set<ObjectClass> s = new HashSet<ObjectClass>();
        Set<ObjectClass> results = getNameDependentClasses(oc,s);
        if (results == null)
            results = new HashSet<ObjectClass>();
        results.add(oc);
        return results;
    }

    /**
     * The processed set stops cycles: a class already visited returns an empty set, and a class
     * without dependents returns null, which callers treat as nothing to add. The returned set is
     * the nameMap entry itself, widened in place with the recursive results.
     */
    public Set<ObjectClass> getNameDependentClasses(ObjectClass oc, Set<ObjectClass> processed) {

        if (processed.contains(oc)) {
            return new HashSet<ObjectClass>();
        }
        processed.add(oc);

        Set<ObjectClass> dependents = getNameDependentClassesNonRecursive(oc);

        if (dependents == null)
            return null;

        Set<ObjectClass> recursiveSet = new HashSet<ObjectClass>();
        Iterator<ObjectClass> iter = dependents.iterator();

        while (iter.hasNext()) {
            ObjectClass dependent = iter.next();
            Set<ObjectClass> s = getNameDependentClasses(dependent,processed);
            if (s != null) 
                recursiveSet.addAll(s);
        } // while

        dependents.addAll(recursiveSet);
        return dependents;
    } // getNameDependentClasses

    /**
     * Direct dependents as stored in nameMap, which getNameDependentClasses may already have
     * widened; may be null.
     */
    private Set<ObjectClass> getNameDependentClassesNonRecursive(ObjectClass oc) {
        return nameMap.get(oc);
    }

    /**
     * Direct dependents from shallowNameMap; may be null.
     */
    private Set<ObjectClass> getNameDependentClassesShallow(ObjectClass oc) {
        return shallowNameMap.get(oc);
    }
    
    /**
     * Creates shallow clone of ModelObject instances contained in GuidResult list
     * to be GC-friendly after they were used in guid recalculation.
     * @param guidresultList List of GuidResult instances containing ModelObject
     *        to be cloned.
     * @return Migration-specific guid result with cloned model object.
     */
    private List<GuidResult> makeGCFriendly(List<GuidResult> guidresultList) {
        // Later steps read only the guid and the model interface of each result object, in
        // checkIfNewMaster and in the replacement loops, so a bare instance carrying the guid is
        // enough.
        for(GuidResult gr : guidresultList) {
            gr.setObject(cloneModelObjectShell(gr.getObject()));
        }
        return guidresultList;
    }

    
    /**
     * Creates shallow clone of the given model object.
     * @param mo Model object to be replicated.
     * @return Clonned ModelObject.
     */
    private ModelObject cloneModelObjectShell(ModelObject mo) {
        try {
            // Builds a new empty instance of the object's model interface and copies only the
            // guid; if that fails, the original object stays in the result.
            ModelObject clone = (ModelObject)ModelFactory
                .newInstance(InterfaceIntrospector.getModelObjectInterface(mo));
            clone.setGuid(mo.getGuid());
            return clone;
        } catch(Exception ex) {
            log.error("Failed to clone MO", ex);
            return mo;
        }
    }
    
    /**
     * Loads the objects of each class with the guid fetch group and collects the naming utility's
     * guid results for each object. A failure on one class sets exitCode and moves on to the next
     * class, so the list may cover only part of the input.
     */
    public List<GuidResult> reCalculateGuids(Set<ObjectClass> classes) {

        // init runs again here, replacing the connection and rebuilding the maps before any object
        // is read.
        init();

        ArrayList<GuidResult> returnList = new ArrayList<GuidResult>();

        Iterator<ObjectClass> iter = classes.iterator();

        while (iter.hasNext()) {
            ObjectClass objCls = iter.next();
            try {
                log.debug("Computing for " + objCls.getName());

                HashMap<Guid, ArrayList<ModelObject>> tempMap = new HashMap<Guid, ArrayList<ModelObject>>(13);

                // Class.forName turns the metadata class name into the model interface; a name
                // that cannot be loaded throws and skips the whole class.
                Iterator moIter = tm.getAllObjects(Class.forName(objCls.getName()),true,FetchGroups.GUID).iterator();

                while (moIter.hasNext()) {
                    List<GuidResult> guidresultList = namingUtil.computeGuidResults((ModelObject)moIter.next(), tempMap);
                    returnList.addAll(makeGCFriendly(guidresultList));
                    // tempMap is cleared after each object so nothing computed for one object
                    // carries into the next.
                    tempMap.clear();
                    guidresultList.clear();
                } // while

            }
            catch (Exception ex) {
                exitCode = 1;
                ex.printStackTrace();
            }
        } // while
        
        return returnList;
    } // recalculateGuids

    /**
     * Maps each object's current guid to the first computed guid when the current guid is absent
     * from the computed list. Example: current G1 with computed [G2, G3] gives G1 -> G2, while
     * computed [G3, G1] gives no entry because G1 is still among them. A null or empty list is
     * logged and skipped.
     */
    public Map<Guid, Guid> checkIfNewMaster(List<GuidResult> guidresultList) {
        HashMap<Guid, Guid> returnMap = new HashMap<Guid, Guid>();
        Iterator<GuidResult> iterator = guidresultList.iterator();
        while (iterator.hasNext()) {
            GuidResult gr = iterator.next();
            try {
                Guid master = gr.getObject().getGuid();
                List<Guid> guidList = gr.getGuidList();
                if (guidList == null || guidList.isEmpty()) {
                    log.error("Object " + gr.getObject() + " - no guids found - old master = " + master);
                    continue;
                }

                if ( ! guidList.contains(master)) {
                    returnMap.put(master, guidList.get(0));
                }

            }
            catch (AttributeNotSetException ex) {
                exitCode = 1;
                ex.printStackTrace();
            }
        } // while

        return returnMap;
    } // checkIfNewMaster

    /**
     * Passes through to ImplicitPointerHelper, with the class name that the replacement loops take
     * from the object's model interface.
     */
    public void updateImplicitPointer(Guid oldGuid, Guid newGuid, String classname) throws Exception {
        ImplicitPointerHelper.updateImplicitPointer(oldGuid, newGuid, classname);
    }

    /**
     * Opens the changed-guids log under the home directory's log/mighist folder and writes the XML
     * declaration and opening root element; closeGuidLog writes the closing element.
     */
    private void initGuidLog(TopomgrProps props) {
        this.guidMigrationTimestamp = new Timestamp(System.currentTimeMillis());

        String format = "yyyyMMddHHmm";
        SimpleDateFormat df = new SimpleDateFormat(format);
        
        // The name is changedGuids, then the timestamp formatted down to the minute as twelve
        // digits, then .xml, so two runs in the same minute produce the same name.
        guidFileName = "changedGuids" + df.format(this.guidMigrationTimestamp) + ".xml";
         
        guidPath = props.getHome() + File.separator + "log" + File.separator + "mighist" + File.separator;
        File directory = new File(guidPath);
        boolean exists = directory.exists();

        // mkdir creates only the last folder of the path; if it fails, the error is logged and
        // opening the writer is still attempted.
        if(!exists && !directory.mkdir()){
            exitCode = 1;
            log.error("Unable to create directory " + guidPath);
        }

        try {
            // FileWriter opened this way replaces any existing file of the same name.
            this.guidsWriter = new BufferedWriter(new FileWriter(guidPath + guidFileName));
            this.guidsWriter.write("<?xml version=\"1.0\"?>\n");
            this.guidsWriter.write("<changed_guids>\n");

        } catch (IOException e) {
            exitCode = 1;
            log.error("Unexpected error", e);
        }
    }
    
    private void closeGuidLog() {

        try {
            // Depends on initGuidLog having opened the writer.
            this.guidsWriter.write("</changed_guids>\n");

            this.guidsWriter.close();

        } catch (IOException e) {
            exitCode = 1;
            log.error("Unexpected error", e);
        }

    }

    /**
     * Inserts one row holding the version and the timestamp set by initGuidLog, so initGuidLog has
     * to run first; the row goes through the caller's connection, which is committed explicitly.
     */
    private void logGuidMigrationInDB(String version, Connection connection) {
        
        log.debug("logGuidMigrationInDB version " + version);
        
        final String insertSQL = "insert into mig_guid_migrations (version, " +
                                      "migration_date) values(?, ?)";
        
        PreparedStatement stmt = null;
        
        try {
            stmt = connection.prepareStatement(insertSQL);
            stmt.clearParameters();
            stmt.setString(1, version);
            stmt.setTimestamp(2, this.guidMigrationTimestamp);
            stmt.executeUpdate();
            connection.commit();
                     
        } catch (SQLException ex) {
            exitCode = 1;
            log.error("Unexpected error", ex);
        }
        finally {
            try {
                if(stmt != null) {
                    stmt.close();
                }
            } catch (SQLException ex) {
                exitCode = 1;
                log.error("Unexpected error", ex);
            }
        }
    }
    
    /** 
    * Returns migration exit code recording migration problems that impact the
    * DB consistency, 0 otherwise.
    */
    public static int execute(String fileName, TopomgrProps props, String version, Connection connection) {
        MigrationUtil mu = new MigrationUtil();
        mu.run(fileName, props, version, connection);
        // Each call creates a fresh instance, but exitCode is static, so the value returned also
        // reflects anything that set it earlier in the same class loader.
        return exitCode;
    }

    /**
     * Reads class names one per line, expands each name to itself plus its naming dependents, adds
     * the subclasses of those classes, recomputes guids for their objects and replaces each
     * changed master. Unknown names are logged and skipped; with a null fileName the class set
     * stays empty and nothing is recomputed.
     */
    protected void run(String fileName, TopomgrProps props, String version, Connection connection) {
        
        init();
        
        // initGuidLog must come before logGuidMigrationInDB because the database row uses the
        // timestamp it sets.
        initGuidLog(props);
        logGuidMigrationInDB(version, connection);

        Set<ObjectClass> fullset = new HashSet<ObjectClass>();

        try {
            if (fileName != null) {
                BufferedReader in = new BufferedReader(new FileReader(fileName));
                String str;
                while ((str = in.readLine()) != null) {
                    // A line that is not a known class name gives null and is skipped.
                    Set<ObjectClass> s = getNameDependentClasses(str);
                    if (s == null)
                        continue;
                    fullset.addAll(s);
                }
                in.close();
            } // filename
        }
        catch (IOException e) {
            log.error("Unable to read input file containing list of classes ", e);
            exitCode = 1;
            return;
        }

        Set<ObjectClass> allClasses = new HashSet<ObjectClass>();
        allClasses.addAll(fullset); // add initially found classes to the final list to process

        // Using this for each class that was found, find its subclasses
        // So that if A class is found, then its subclass B will also be processed for possible GUID 
        // modification.
        Iterator<ObjectClass> iter = fullset.iterator();
        while (iter.hasNext()) {
            try {
                ObjectClass objCls = iter.next();
                log.debug("Name Dependent Class = " + objCls.getName()); 
                // getAllSubclasses returns all descendants, not only direct subclasses, so
                // subclasses of subclasses are included too.
                Set<ObjectClass> s = getAllSubclasses(objCls);
                
                if (s != null)
                    allClasses.addAll(s);

            }
            catch (Exception ex) {
                exitCode = 1;
                log.error("Unexpected error", ex);
            }
        }

        // reCalculateGuids calls init again, which replaces the connection before the updates
        // below run.
        List<GuidResult> guidresultList = reCalculateGuids(allClasses);
        Map<Guid, Guid> guidReplacements = checkIfNewMaster(guidresultList);

        // Several results can carry the same current guid; this set makes each master be replaced
        // only once.
        Set<Guid> processedGuids = new HashSet<Guid>();

        Iterator<GuidResult> iterator = guidresultList.iterator();
        while (iterator.hasNext()) {
            GuidResult gr = iterator.next();
            try {
                Guid master = gr.getObject().getGuid();

                if (processedGuids.contains(master))
                    continue;

                processedGuids.add(master);

                Guid newMaster = guidReplacements.get(master);

                if (newMaster == null) {
                    continue;
                }

                // The model interface names the class whose table chain and implicit pointers are
                // updated.
                Class<?> cls = InterfaceIntrospector.getModelObjectInterface(gr.getObject());
                log.debug("Replacing " + cls.getName() + " : " + master + " -> " + newMaster);

                // Tables, persobj and change history are rewritten first, then implicit pointers,
                // each matched on the old guid.
                updateObjectGuid(cls.getName(),master,newMaster,props);
                updateImplicitPointer(master, newMaster, cls.getName());
                master = newMaster;
            }
            catch (Exception ex) {
                exitCode = 1;
                log.error("exception", ex);
            }
        } // while

        closeGuidLog();

    } // run

    /**
     * Walks the class's root-first table chain: the first table is updated by guid_x and gets new
     * guid_x and pk_x, while each later table is matched and updated by pk_x alone. Example: for
     * [tA, tB, tC], tA is updated by guid and tB and tC by key. Change history is rewritten after
     * all tables.
     */
    private void updateObjectGuid(String classname, Guid oldGuid, Guid newGuid, TopomgrProps props) {
        List<String> tables = getBaseTables(classname);
        Iterator<String> iter = tables.iterator();
        int i=0;
        while (iter.hasNext()) {
            String t = (String)iter.next();
            if (i==0) updateObjectGuid(oldGuid,newGuid,t);
            else updateBaseGuid(oldGuid,newGuid,t);
            i++;
        }
        updateChangeHistory(newGuid, oldGuid, props);

    }

    private void updateObjectGuid(Guid oldGuid, Guid newGuid, String table) {
        PreparedStatement ps = null;

        try {
            // pk_x is the guid followed by -0, so guid G2 gets key G2-0; the persobj row with the
            // old guid is then changed to match.
            String sql = "update " + table + " set guid_x = ?, pk_x = ? where guid_x = ?";
            System.out.println("SQL = " + sql + ", " + oldGuid + ", " + newGuid);
            ps = conn.prepareStatement(sql);
            ps.setString(1, newGuid.toString());
            ps.setString(2, newGuid.toString() + "-0");
            ps.setString(3, oldGuid.toString());
            ps.execute();
            
            // The first statement is closed here because ps is reused for the persobj update; the
            // finally block closes the second one.
            try {
                if (ps != null)
                    ps.close();
            } catch (Exception se) {
                exitCode = 1;
                log.error("exception", se);
            }

            // persobj is updated only if the table update succeeded, since an SQLException there
            // jumps straight to the catch.
            sql = "update persobj set guid_x = ? where guid_x = ?";
            System.out.println("SQL = " + sql + ", " + oldGuid + ", " + newGuid);
            ps = conn.prepareStatement(sql);
            ps.setString(1, newGuid.toString());
            ps.setString(2, oldGuid.toString());
            ps.execute();
        }
        catch (SQLException t) {
            int prevExitCode = exitCode;
            exitCode = 1;
            log.error("exception", t);
            int iSQLErr = t.getErrorCode();
            // -803 and 1 are duplicate key codes, so this path restores exitCode to the value it
            // had before this failure.
            if ( (iSQLErr == -803) | (iSQLErr == 1)) { 
                /*
                 * These error codes indicate a duplicate key violation, i.e. the
                 * Guid value already exists in the target table, so the update
                 * is not treated as a failure.
                 */
                exitCode = prevExitCode;
            } 

        }
        finally {


            try {
                if (ps != null)
                    ps.close();
            } catch (SQLException se2) {
                exitCode = 1;
                log.error("exception", se2);
            }
        } 

    } // updateObjectGuid 

    /**
     * Updates one row of a later table in the chain, matched by the old key built as the old guid
     * plus -0, and changes only pk_x.
     */
    private void updateBaseGuid(Guid oldGuid, Guid newGuid, String table) {
        PreparedStatement ps = null;

        try {
            String sql = "update " + table + " set pk_x = ? where pk_x = ?";
            System.out.println("SQL = " + sql + ", " + oldGuid + ", " + newGuid);
            ps = conn.prepareStatement(sql);
            ps.setString(1, newGuid.toString() + "-0");
            ps.setString(2, oldGuid.toString() + "-0");
            ps.execute();
        }
        catch (SQLException t) {
            exitCode = 1;
            log.error("exception", t);
        }
        finally {
            try {
                if (ps != null)
                    ps.close();
            } catch (SQLException se2) {
                exitCode = 1;
                log.error("exception", se2);
            }
        } 

    } // updateBaseGuid

    /**
     * Rewrites change history entries that mention the old guid: object_id directly, new_value and
     * old_value for ids matched in change_history_table_b, and any occurrence inside parent_ids.
     * Each statement runs separately, so one failure sets exitCode and the others still run.
     */
    private void updateChangeHistory(Guid newGuid, Guid oldGuid, TopomgrProps props) {

        log.info("updateChangeHistory oldGuid=" + oldGuid + " newGuid=" + newGuid);

        String[] sqls = new String[4];

            // The branches differ only in the substring test of the fourth statement: posstr for
            // db2, instr for any other database name.
            if (props.getDbName().equalsIgnoreCase("db2")) {
                sqls[0] = "update change_history_table set object_id = ?  where object_id = ?";
                sqls[1] = "update change_history_table set new_value = ? where id in (select id from change_history_table_b where new_value = ?)";
                sqls[2] = "update change_history_table set old_value = ? where id in (select id from change_history_table_b where old_value = ?)";
                // Both guids are concatenated into this statement rather than bound, so it takes
                // no parameters.
                sqls[3] = "update change_history_table set  parent_ids = replace(parent_ids, '" + oldGuid +
                          "', '" + newGuid + "')  where posstr(parent_ids, '" + oldGuid + "') != 0";
            }
            else {
                sqls[0] = "update change_history_table set object_id = ?  where object_id = ?";
                sqls[1] = "update change_history_table set new_value = ? where id in (select id from change_history_table_b where new_value = ?)";
                sqls[2] = "update change_history_table set old_value = ? where id in (select id from change_history_table_b where old_value = ?)";
                sqls[3] = "update change_history_table set  parent_ids = replace(parent_ids, '" + oldGuid +
                          "', '" + newGuid + "')  where instr(parent_ids, '" + oldGuid + "') != 0";
            }

        PreparedStatement stmt = null;        

        for (int i = 0; i < sqls.length; i++ ) {
            try {
                log.debug("updateChangeHistory: " + sqls[i]);
                stmt = conn.prepareStatement(sqls[i]);
                stmt.clearParameters();

                // The first three statements bind the new guid and then the old one; the fourth,
                // the parent_ids replace, binds nothing.
                if (i < (sqls.length - 1)) {

                    stmt.setString(1, newGuid.toString());
                    stmt.setString(2, oldGuid.toString());
                }
                stmt.executeUpdate();
            }
            catch (Exception ex) {
                exitCode = 1;
                log.error("updateChangeHistory exception: ", ex);
            }
            finally {
                try {
                    if (stmt != null)
                        stmt.close();
                } catch (SQLException se) {
                    exitCode = 1;
                    log.error("updateChangeHistory exception: ", se);
                }
            }
        } 

    }

    /**
     * Prints each base class followed by its stored subclasses to standard output.
     */
    private void dumpSubclassMap() {
        Iterator<ObjectClass> iter = subclassMap.keySet().iterator();

        try {
            while (iter.hasNext()) {
                ObjectClass oc = (ObjectClass)iter.next();
                System.out.println(oc.getName() + " <-");
                Set<ObjectClass> sc = (Set<ObjectClass>)subclassMap.get(oc);
                Iterator<ObjectClass> iter2 = sc.iterator();
                while (iter2.hasNext()) {
                    ObjectClass objCls = iter2.next();
                    System.out.println("    " + objCls.getName());
                }
            } // while
        }
        catch (AttributeNotSetException ex) {
            exitCode = 1;
            log.error("Unexpected error", ex);
        }

    }

    /**
     * Prints each referenced class followed by the classes whose naming depends on it.
     */
    private void dumpNameMap() {
        Iterator<ObjectClass> iter = nameMap.keySet().iterator();

        try {
            while (iter.hasNext()) {
                ObjectClass oc = (ObjectClass)iter.next();
                System.out.println(oc.getName() + " AFFECTS");
                Set<ObjectClass> sc = (Set<ObjectClass>)nameMap.get(oc);
                Iterator<ObjectClass> iter2 = sc.iterator();
                while (iter2.hasNext()) {
                    ObjectClass objCls = iter2.next();
                    System.out.println("    " + objCls.getName());
                }
            } // while
        }
        catch (AttributeNotSetException ex) {
            exitCode = 1;
            log.error("Unexpected error", ex);
        }

    }

    /**
     * Prints each class's own table and root-first chain, then logs the table of every class in
     * the flat metadata, falling back to a message when the table attribute is not set.
     */
    private void dumpTableMap() {

        Iterator<String> iter = baseTablesMap.keySet().iterator();
        while (iter.hasNext()) {
            String cls = iter.next();
            System.out.println(cls + " MAPS TO ");
            System.out.println("    ---> " + tableMap.get(cls));
            Iterator<String> iter2 = baseTablesMap.get(cls).iterator();
            while (iter2.hasNext()) {
                System.out.println("    " + iter2.next());
            }
        }
        
        List<ObjectClass> cs = MetaDataHelper.getFlatMetaData();

        for (ObjectClass objCls : cs) {
            try {
                log.debug("WHHHHHHHAT " + objCls.getName() + " -> " + objCls.getTable());
            }
            catch(AttributeNotSetException ex) {
                try {
                    log.debug("Class missing table - " + objCls.getName());
                }
                catch (AttributeNotSetException ex2) {
                    log.error("Unexpected exception", ex2);
                }
            }
        }
    }

    /**
     * Prints the naming-dependent closure of a class, then the tables of those classes.
     */
    private void test(String classname) {
        System.out.println(classname + " ======>");

        Set<ObjectClass> s = getNameDependentClasses(classname);

        if (s == null) {
            return;
        }

        try {
            for (ObjectClass objectClass : s) {
                System.out.println("    " + objectClass.getName());
            }
        }
        catch (AttributeNotSetException ex) {
            exitCode = 1;
            log.error("Unexpected error", ex);
        }

        Set<String> t = getTables(s);

        if (t == null) {
            return;
        }

        for (String table : t) {
            System.out.println("    " + table);
        }

    }

    /**
     * Adds one guid row to guids_to_update; with autocommit on, each row is committed as it is
     * inserted.
     */
    private void insertGuid2Table(String guid) {

        log.debug("insertGuid into GUIDS_TO_UPDATE " + guid);

        final String insertSQL = "insert into guids_to_update (guid_x) values(?)";

        PreparedStatement stmt = null;

        try {
            stmt = conn.prepareStatement(insertSQL);
            stmt.clearParameters();
            stmt.setString(1, guid);
            stmt.executeUpdate();
        } catch (SQLException ex) {
                exitCode = 1;
                log.error("Cannot insert GUID from a file to GUIDS_TO_UPDATE", ex);
        }
        finally {
            try {
                if(stmt != null) {
                    stmt.close();
                }
            } catch (SQLException ex) {
                log.error("Unexpected error", ex);
            }
        }
    } 
 
    /**
     * Deletes the given guids from guids_to_update with one reused statement; the first SQL error
     * ends the loop and leaves the remaining guids in the table.
     */
    private void deleteGuidsFromTable(Set<String> guids) {

        log.debug("delete Guids from GUIDS_TO_UPDATE table");

        final String deleteSQL = "delete from guids_to_update where guid_x = ?";

        PreparedStatement stmt = null;

        try {
            stmt = conn.prepareStatement(deleteSQL);
            Iterator<String> iter = guids.iterator();
            while (iter.hasNext()) {
                String guid = iter.next();

                log.debug("deleteGuidsFromTable::deleting guid=" + guid);

                stmt.clearParameters();
                stmt.setString(1, guid);
                stmt.executeUpdate();
            }
        } catch (SQLException ex) {
                exitCode = 1;
                log.error("Cannot delete GUID in GUIDS_TO_UPDATE", ex);
        }
        finally {
            try {
                if(stmt != null) {
                    stmt.close();
                }
            } catch (SQLException ex) {
                log.error("Unexpected error", ex);
            }
        }
    }
    
    /**
     * Indexes guids_to_update.guid_x before the chunk loop starts reading and deleting by that
     * column.
     */
    private void createIndexForGuids2Update() {

        log.debug("createIndexForGuids2Update:: Create index on GUIDS_TO_UPDATE");

        String sql = "create index gtu_inx on guids_to_update (guid_x)";

        PreparedStatement stmt = null;


        try {
            stmt = conn.prepareStatement(sql);
            stmt.executeUpdate();
            log.debug("createIndexForGuids2Update:: Index has been created");

        } catch (SQLException ex) {
            int ec = ex.getErrorCode();

            /*
            * Error code 955 means that such index already exists.
            * -803 means that this index is a duplicate 
            */
            if (ec != 955 &&  ec != -803) {
                /*
                 * Only a warning, processing continues without the index.
                 */
                log.warning("createIndexForGuids2Update:: Index cannot be created", ex);
            }

        }
        finally {
            try {
                if(stmt != null) {
                    stmt.close();
                }
            } catch (SQLException ex) {
                log.error("Unexpected error", ex);
            }
        }

        log.debug("createIndexForGuids2Update:: end of procedure");


    }
    
    /**
     * Recalculates guids of the objects listed in the guids_to_update table
     * and of their name dependent objects.
     * 
     * @param fileName File with guids to add to the guids_to_update table, may be null
     * @param props Outer cdb properties
     * @param version Migration version name
     * @param connection DB connection used to log the migration
     */
    protected void runByGuid(String fileName, TopomgrProps props, String version, Connection connection) {

        // init runs first because the specific guid migrations below use the topology manager it
        // obtains.
        init();

        /*
        * Run the specific guid migrations before the update logic
        * triggered by guid update
        */
        try {
            // The specific migrations run in order, and the first one that throws ends runByGuid
            // with exitCode 1 before any log file or table work.
            new JBossModuleGuidMigration().run(tm);
        } catch (Exception e) {
            log.error(e);
            exitCode = 1;
            return;
        }
        
        try {
            HMCSystemsVMIDMigration migr = new HMCSystemsVMIDMigration(); 
            migr.run(tm);        
        } catch (Exception e) {

            log.error(e);
            exitCode = 1;
            return;
        }
        
        try {
            WebLogicDomainGuidMigration migr = new WebLogicDomainGuidMigration(); 
            migr.run(tm);        
        } catch (Exception e) {

            log.error(e);
            exitCode = 1;
            return;
        }

        try {
            NodeTierNamesMigration migr = new NodeTierNamesMigration();
            migr.run(tm);
        } catch (Exception e) {

            log.error(e);
            exitCode = 1;
            return;
        }
        
        try {
            FCPortGuidMigration migr = new FCPortGuidMigration();
            migr.run(tm);
        } catch (Exception e) {

            log.error(e);
            exitCode = 1;
            return;
        }
        
        // The guid log and database record are created only after all specific migrations have
        // succeeded.
        initGuidLog(props);
        logGuidMigrationInDB(version, connection);

        // guidTree holds one node per class name for the current chunk, allGuids the guids to
        // recompute, and inputGuids the chunk read from guids_to_update.
        Map<String,GuidNode> guidTree = new HashMap<String,GuidNode>();
        Set<String> allGuids = new HashSet<String>();
        Set<String> inputGuids = new HashSet<String>();

        if (fileName != null) {
            try {
                BufferedReader in = new BufferedReader(new FileReader(fileName));
                String str;
                while ((str = in.readLine()) != null) {

                    // Each line is trimmed before insertion, so surrounding spaces do not become
                    // part of the stored guid.
                    insertGuid2Table(str.trim());
                }
                in.close();
            }
            catch (IOException e) {
                log.error("Unable to read input file containing list of guids ", e);
                exitCode = 1;
                return;
            }
        }

        createIndexForGuids2Update();

        inputGuids.addAll(getGuidsToUpdate());

        // Each pass takes up to chunkSize guids, recomputes them and their dependents, then
        // deletes that chunk from the table; the loop ends when getGuidsToUpdate returns an empty
        // set.
        while (inputGuids.size() > 0) {
        
            // Building guid list structure
            
            globalGuidSet.addAll(inputGuids);
            
            Iterator<String> iter = inputGuids.iterator();

            while (iter.hasNext()) {
                String guidString = iter.next();

                // The class comes from persobj; a guid without a row there is skipped in this pass
                // but still deleted with the chunk at its end.
                String classType = findObjectTypeByGuid(guidString);

                if (classType == null) {
                    continue;
                }

                boolean hasBaseClass = true;

                // The guid is recorded on the node for its class and on the node of each ancestor,
                // so dependents that name themselves by a base class are found too. Example: a
                // guid of C, where C extends B and B extends A, lands in the nodes for C, B and A.
                while (hasBaseClass) {
                
                    GuidNode gn = guidTree.get(classType);

                    if (gn == null) {
                        gn = new GuidNode(classType);
                        guidTree.put(classType, gn);
                    }

                    gn.addGuidString(guidString);

                    try {
                        // Check if current object class is a subclass
                        // if so, record the guid for the base class too
                        // so that if the base class is searched, the subclass 
                        // objects will be searched too.
                        ObjectClass oc = objectClassMap.get(classType);
                        if (oc.hasBaseClass()) {
                            log.debug("runByGuid::finding base class for " + oc.getName() + " found " + oc.getBaseClass());
                            classType = oc.getBaseClass();
                            hasBaseClass = true;
                        }
                        else {
                            hasBaseClass = false;
                        }
                    }
                    catch (AttributeNotSetException e) {
                        log.error("Unexpected error", e);
                    }

                }
            }

            // Now have guid tree - so get all dependant objects for each node (table/class)
        
            for (Map.Entry<String, GuidNode> entry : guidTree.entrySet()) {
                // Nodes created above have no parent, so buildDependencyTree only fans out from
                // them; the queries run for their child nodes, using the guids collected here.
                buildDependencyTree(entry.getValue());
            }

            if (globalGuidSet.isEmpty()) {
                log.debug("No guid entries to process.");
                exitCode = 0;
                return;
            }

            // The set is copied first because reCalculateGuidsBis calls init, which replaces
            // globalGuidSet.
            allGuids.addAll(globalGuidSet);
            log.debug("Guid entries to process: " + allGuids.size());

            // Recomputation here works guid by guid, covering both the input chunk and the
            // dependents found by SQL.
            List<GuidResult> guidresultList = reCalculateGuidsBis(allGuids);
            Map<Guid, Guid> guidReplacements = checkIfNewMaster(guidresultList);
    
            Set<Guid> processedGuids = new HashSet<Guid>();

            Iterator<GuidResult> iterator = guidresultList.iterator();
            while (iterator.hasNext()) {
                GuidResult gr = iterator.next();
                try {
                    Guid master = gr.getObject().getGuid();

                    if (processedGuids.contains(master))
                        continue;

                    processedGuids.add(master);

                    Guid newMaster = guidReplacements.get(master);

                    if (newMaster == null) {
                        continue;
                    }

                    Class<?> cls = InterfaceIntrospector.getModelObjectInterface(gr.getObject());
                    log.debug("Replacing " + cls.getName() + " : " + master + " -> " + newMaster);

                    updateObjectGuid(cls.getName(),master,newMaster,props);
                    updateImplicitPointer(master, newMaster, cls.getName());
                    master = newMaster;
                }
                catch (Exception ex) {
                    exitCode = 1;
                    log.error("exception", ex);
                }
            } // while

            // Only the input chunk is removed from the table; dependents found by SQL were handled
            // in this pass without being queued.
            deleteGuidsFromTable(inputGuids);

            // Per-pass state is cleared so the next chunk starts with an empty tree.
            guidTree.clear();
            allGuids.clear();
            inputGuids.clear();
            globalGuidSet.clear();

            inputGuids.addAll(getGuidsToUpdate());

        } // while guidsets
        closeGuidLog();

    } // runByGuid

    /**
     * Fills a node's guids and child nodes, then recurses into each child. A root node skips the
     * query and keeps the guids that runByGuid added. A child builds SQL linking its class to the
     * parent's, runs it for every parent guid, and stops when no SQL or no rows result. Found
     * guids join globalGuidSet so they are recomputed. Children come from the shallow naming
     * dependents of the node's class and of each of its subclasses.
     */
    private void buildDependencyTree(GuidNode node) {

        try {
            // A node is marked processed only after its children are built; the early returns
            // leave it unmarked.
            if (node.isProcessed())
                return;

            if (node.hasParent()) {

                buildDependencySQL(node);

                // A null statement means the dependent class names itself by no attribute typed as
                // the parent class or one of its subclasses.
                if ((node.getSelectSql() == null) || ! node.getParent().hasGuidSet()) {
                    log.debug("No dependant objects found for class: " + node.getClassName());
                    return;
                }

                Set<String> result = findDependantsByGuid(node.getSelectSql(), node.getParent().getGuidSet());
            
                if (result == null || result.isEmpty()) {
                    log.debug("No dependant objects found for class: " + node.getClassName());
                    return;
                }

                node.setGuidSet(result);
                globalGuidSet.addAll(result);

                log.debug(result.size() + " dependant objects found for class: " + node.getClassName());
            }

            // Subclasses are stored on the node so that buildDependencySQL for its children can
            // match attributes typed by a subclass of this class.
            ObjectClass oc = objectClassMap.get(node.getClassName());
            Set<ObjectClass> subClasses = getAllSubclasses(oc);

            if (subClasses != null && !subClasses.isEmpty())
                node.setSubSet(subClasses);

            Set<ObjectClass> dep = getNameDependentClassesShallow(oc);

            if (node.hasSubClasses()) {
                Iterator<ObjectClass> subIter = node.getSubSet().iterator();
                // Every subclass in the set adds its shallow dependents.
                while (subIter.hasNext()) {
                Set<ObjectClass> subDep = getNameDependentClassesShallow(subIter.next());

                if (subDep != null && !subDep.isEmpty()) {

                    // When dep is the set held in shallowNameMap, subclass dependents are added
                    // into that stored set.
                    if (dep != null)
                        dep.addAll(subDep);
                    else
                        dep = new HashSet<ObjectClass>(subDep);
                    
                }
                }
            
            } 

            if (dep != null && !dep.isEmpty()) {

                Iterator<ObjectClass> iter = dep.iterator();

                while (iter.hasNext()) {
                    ObjectClass depoc = (ObjectClass)iter.next();
                    // Each dependent gets a new node, so one class can appear under several
                    // parents; a branch ends where a class has no dependents or a query finds no
                    // rows.
                    GuidNode subNode = new GuidNode(depoc.getName());
                    subNode.setParent(node);
                    buildDependencyTree(subNode);
                    node.addDep(subNode);
                }
            }

            node.setProcessed(true);
        }
        catch (AttributeNotSetException e) {
            log.error("Unexpected error", e);
        }

    }
    
    /**
     * Builds a query returning guid_x of dependent rows whose naming attribute points at one
     * master row, with a single parameter for the master guid. Shape: select guid_x from depRoot
     * [inner join depTable on pk_x] where exists (select 1 from masterRoot where depTable.col =
     * masterRoot.pk_x and masterRoot.pk_x = concat(?,'-0')) and jdoclassx IN (...). Leaves
     * selectSql unset when no attribute matches.
     */
    private void buildDependencySQL(GuidNode node) throws AttributeNotSetException {
        String masterClsName = node.getParent().getClassName();
        String depClsName = node.getClassName();

        List<String> tabList = getBaseTables(depClsName);
        int tabCnt = tabList.size();
        String baseTable = tabList.get(0);
        String currentTable = null;
        // Both sides use the root base table, index 0 of each chain, and the attribute columns are
        // compared with the master root's pk_x.
        String masterTable = getBaseTables(masterClsName).get(0);

        StringBuilder stm = new StringBuilder("select guid_x from ");

        stm.append(baseTable);

        Set<String> columns = new HashSet<String>();

        Set<ObjectClass> subClasses = node.getParent().getSubSet();

        ObjectClass oc = objectClassMap.get(depClsName);

        // Naming columns are taken from the class's own table or, when it has none, from the
        // nearest ancestor table, which is last in the chain.
        if (oc.hasTable()) {
            currentTable = oc.getTable();
        } // if
        else {
            currentTable = tabList.get(tabCnt-1);
        }

        // A join is added only when that table is not the root table itself.
        if ( ! currentTable.equals(baseTable)) {
            stm.append(" inner join " + currentTable + " on " +
                       currentTable + ".pk_x=" + baseTable + ".pk_x");
        }

        if (oc.hasNamingRules()) {
            NamingRule[] rules = oc.getNamingRules();
            for (int i=0; i<rules.length; i++) {
                NamingRuleAttribute[] rattrs = rules[i].getNamingRuleAttributes();
                for (int j=0; j<rattrs.length; j++) {
                    if (rattrs[j].getEnabled()) {
                        ObjectAttribute objAttr = rattrs[j].getAttributeMeta();
                        // An attribute matches when its type is the master class or one of the
                        // master's subclasses stored on the parent node.
                        if (masterClsName.equals(objAttr.getType()) || 
                            (subClasses != null && subClasses.contains(objectClassMap.get(objAttr.getType())))) {
                            columns.add(objAttr.getColumn());
                        }
                    } // if
                } // for
            } // for
        } // if

        int csum = columns.size();

        if (csum == 0) {
            log.debug("No dependency found between " + masterClsName + " and " + depClsName);
            return;
        }
        else {
            Iterator<String> iter = columns.iterator();
            int counter = 1;
            StringBuilder joinString = new StringBuilder();
            while (iter.hasNext()) {
                joinString.append(currentTable).append('.').append(iter.next()).append(" = ").append(masterTable);
                if (counter < csum) {
                    joinString.append(".pk_x and ");
                } else {
                    joinString.append(".pk_x");
                }
                counter++;
            }

            // Two or more columns are joined with and and wrapped in parentheses; for columns c1
            // and c2 on table T and master root M this gives (T.c1 = M.pk_x and T.c2 = M.pk_x).
            if (csum > 1) {
                joinString.insert(0, '(').append(')');
            }

            stm.append(" where ");
            stm.append("exists (select 1 from " + masterTable + " where ");
            stm.append(joinString);
            // The bound guid gets -0 appended in SQL, matching the pk_x format written by
            // updateObjectGuid.
            stm.append(" and " + masterTable + ".pk_x = concat(?,'-0'))");

            // Rows are limited to the dependent class and all its subclasses through their
            // persistence class names.
            String jdoClasses = '\'' + getJdoClass(depClsName) + '\'';

            Set<ObjectClass> childClasses = getAllSubclasses(oc);

            if (childClasses != null && !childClasses.isEmpty()) {
                Iterator<ObjectClass> jdoIter = childClasses.iterator();
                while (jdoIter.hasNext()) {
                    ObjectClass ss = jdoIter.next();
                    jdoClasses += ", '" + getJdoClass(ss.getName()) + '\'';
                }
            }
            
            stm.append(" and jdoclassx IN (" + jdoClasses + ')');

            log.debug("SQL statement created: " + stm);
            node.setSelectSql(stm.toString());
            return;
        } // else
    }

    /**
     * Maps a model class name to its persistence class name: each platform.model in the name
     * becomes topomgr.jdo and Jdo is appended, so x.platform.model.Foo becomes
     * x.topomgr.jdo.FooJdo.
     */
    private String getJdoClass(String name) {
        return name.replaceAll("platform.model","topomgr.jdo") + "Jdo";
    }
 
    /**
     * Returns the class name stored with the guid in persobj, or null when there is no row or the
     * query fails.
     */
    private String findObjectTypeByGuid(String guid) {
        PreparedStatement ps = null;
        ResultSet rs = null;
        String name = null; 

        try {

            String sql = "select classname_x from persobj where guid_x = ?";

            ps = conn.prepareStatement(sql);

            ps.setString(1, guid);

            rs = ps.executeQuery();
            if (rs.next()) {
                name = rs.getString(1);
            } // if
            else {
                log.error("Unable to find model object with GUID = " + guid);
            }

        }
        catch (SQLException t) {
            exitCode = 1;
            log.error("exception", t);
        }
        finally {
            try {
                if (ps != null)
                    ps.close();
            } catch (SQLException se2) {
                exitCode = 1;
                log.error("exception", se2);
            }
        } 

        return name;
    }

    /**
     * Reads at most chunkSize guids from guids_to_update; an empty result means either the table
     * is empty or the query failed.
     */
    private Set<String> getGuidsToUpdate() {
        log.debug("getGuidsToUpdate::getting chunk");
        PreparedStatement ps = null;
        ResultSet rs = null; 

        Set<String> dbGuids = new HashSet<String>();

        try {

            String sql = "select guid_x from guids_to_update";

            ps = conn.prepareStatement(sql);

            rs = ps.executeQuery();

            // getRow is checked after next, so the loop stops when the cursor reaches row 51,
            // without adding that row.
            while(rs.next() && rs.getRow() <= MigrationUtil.chunkSize) {

                dbGuids.add(rs.getString(1));
            }
            log.debug("getGuidsToUpdate::chunk completed");

        }
        catch (SQLException t) {
            exitCode = 1;
            log.error("exception", t);
        }
        finally {
            try {
                if (ps != null)
                    ps.close();
            } catch (SQLException se2) {
                exitCode = 1;
                log.error("exception", se2);
            }
        } 

        if (dbGuids.isEmpty()) {
            log.debug("No more guids found in table guids_to_update.");
        }

        return dbGuids;

    }
 
    /**
     * Runs the dependency query once per parent guid and unions the guid_x values; returns null
     * rather than an empty set when no query yields a row.
     */
    private Set<String> findDependantsByGuid(String sql, Set<String> guidSet) {
        PreparedStatement ps = null;
        ResultSet rs = null; 
        Set<String> returnSet = null;

        try {

            log.debug("SQL = " + sql);

            ps = conn.prepareStatement(sql);

            Iterator<String> gIt = guidSet.iterator();

            while (gIt.hasNext()) {
                String guid = gIt.next();
                ps.setString(1, guid);

                rs = ps.executeQuery();

                while (rs.next()) {
                    String guid_string = rs.getString(1);

                    if (returnSet == null)
                        returnSet = new HashSet<String>();

                    returnSet.add(guid_string); 
                }

            }

        }
        catch (SQLException t) {
            exitCode = 1;
            log.error("exception", t);
        }
        finally {
            try {
                if (ps != null)
                    ps.close();
            } catch (SQLException se2) {
                exitCode = 1;
                log.error("exception", se2);
            }
        } 

        return returnSet;
    }

    /**
     * Loads each guid's object with the guid fetch group and collects its guid results; a guid
     * with no object is logged and skipped without touching exitCode, while other failures set it
     * to 1.
     */
    public List<GuidResult> reCalculateGuidsBis(Set<String> guids) {

        // init here replaces globalGuidSet and the maps, which is why runByGuid copies its guids
        // before the call.
        this.init();

        ArrayList<GuidResult> returnList = new ArrayList<GuidResult>();

        Iterator<String> iter = guids.iterator();

        while (iter.hasNext()) {
            String guid_val = iter.next();
            try {
                log.debug("Computing for " + guid_val);

                Guid guid = new Guid(guid_val);
                HashMap<Guid, ArrayList<ModelObject>> tempMap = new HashMap<Guid, ArrayList<ModelObject>>(13);

                ModelObject mo = tm.getObjectByGuid(guid,false,FetchGroups.GUID);

                List<GuidResult> guidresultList = namingUtil.computeGuidResults(mo, tempMap);
                returnList.addAll(makeGCFriendly(guidresultList));
                tempMap.clear();
                guidresultList.clear();


            }
            catch (ObjectNotExistsException ex) {
                log.error("Unable to find object with GUID = " + guid_val);
            }
            catch (Exception ex) {
                exitCode = 1;
                ex.printStackTrace();
            }
        } // while

        return returnList;
    }

    /**
     * Get list of ScopeRestriction objects
     * 
     * @return
     */
    public List<ScopeRestriction> getAllScopeRestrictions() {
        // Returns null when init has not set the topology manager or when the fetch fails.
        List<ScopeRestriction> list = null;
        if (tm != null) {
            try {
                // Get all the ScopeRestritions to process    
                list = tm.getAllObjects(ScopeRestriction.class, false, true, true, null);
            }
            catch (Exception e) {
                log.error("Cannot get ScopeRestriction objects.", e);
            }
        }
        return list;
    }
    
    /**
     * Get list of default SensorConfiguration objects
     * 
     * @return
     */
    public List<SensorConfiguration> getDefaultSensorConfigurations() {
        // The filter string is a query on the isDefault_ field; null is returned on failure or
        // when there is no topology manager.
        List<SensorConfiguration> defSensorConfigs = null;
        if (tm != null) {
            try {
                // Get all default SensorConfigurations to process    
                defSensorConfigs = tm.find(SensorConfiguration.class,
                                           null,
                                           null,
                                           null,
                                           null,
                                           true,
                                           false,
                                           false,
                                           null,
                                           new Object[] {"isDefault_ == true"});
            }
            catch (Exception e) {
                log.error("Cannot get SensorConfiguration objects.", e);
            }
        }
        return defSensorConfigs;
    }
    
    /**
     * Get list of default or customized SensorConfiguration objects
     * 
     * @param isDefault - default=true or customized=false
     * @param osgiPluginId - OSGi plug-in ID
     * @return List<SensorConfiguration>
     */
    public List<SensorConfiguration> getSensorConfigurations(boolean isDefault, 
                                                             String osgiPluginId) {
        List<SensorConfiguration> sensorConfigs = null;
        if (tm != null) {
            try {
                // Customized means isDefault_ is false or unset. The plugin id is placed inside
                // double quotes as given, so isDefault true with id p1 gives isDefault_ == true &&
                // OSGiPluginId_ == "p1".
                sensorConfigs = tm.find(SensorConfiguration.class,
                                        null,
                                        null,
                                        null,
                                        null,
                                        true,
                                        false,
                                        false,
                                        null,
                                        new Object[] {(isDefault ? "isDefault_ == true" : "isDefault_ == false || isDefault_ == null") +
                                                      " && OSGiPluginId_ == \"" + osgiPluginId + "\""});
            }
            catch (Exception e) {
                log.error("Cannot get SensorConfiguration objects.", e);
            }
        }
        return sensorConfigs;
    }
    
    /**
     * Get list of not default SensorConfiguration objects
     * 
     * @return
     */
    public List<SensorConfiguration> getNonDefaultSensorConfigurations() {
        // Same filter as the customized branch of getSensorConfigurations, without a plugin
        // restriction.
        List<SensorConfiguration> defSensorConfigs = null;
        if (tm != null) {
            try {
                // Get all not default SensorConfigurations to process    
                defSensorConfigs = tm.find(SensorConfiguration.class,
                                           null,
                                           null,
                                           null,
                                           null,
                                           true,
                                           false,
                                           false,
                                           null,
                                           new Object[] { "isDefault_ == false || isDefault_ == null"});
            }
            catch (Exception e) {
                log.error("Cannot get SensorConfiguration objects.", e);
            }
        }
        return defSensorConfigs;
    }
    
    /**
     * Get list of non default Discovery Profile objects
     * 
     * @return
     */
    public List<DiscoveryProfile> getNotDefaultDiscoveryProfiles() {
        // The only argument that differs from the sensor configuration queries is the seventh,
        // which is true here.
        List<DiscoveryProfile> discoveryProfiles = null;
        if (tm != null) {
            try {
                // Get all not default DiscoveryProfiles to process    
                discoveryProfiles = tm.find(DiscoveryProfile.class,
                                            null,
                                            null,
                                            null,
                                            null,
                                            true,
                                            true,
                                            false,
                                            null,
                                            new Object[] { "isDefault_ == false || isDefault_ == null"});
            }
            catch (Exception e) {
                log.error("Cannot get DiscoveryProfile objects.", e);
            }
        }
        return discoveryProfiles;
    }
    
    /**
     * Get list of DefaultAccessEntry objects
     * 
     * @return
     */
    public List<DefaultAccessEntry> getDefaultAccessEntryObjects() {
        List<DefaultAccessEntry> defaultAccessEntryList = null;
        
        if (tm != null) {
            try {
                // Get all DefaultAccessEntry objects to process
                defaultAccessEntryList = tm.getAllObjects(DefaultAccessEntry.class,
                                                          false, 
                                                          true, 
                                                          true,                                                  
                                                          null);
            }
            catch (Exception e) {
                log.error("Cannot get DefaultAccessEntry objects.", e);
            }
        }
        return defaultAccessEntryList;
    }
    
    /**
     * Persist SensorConfiguration instance
     * 
     * @param config
     */
    public Guid persistSensorConfiguration(SensorConfiguration config) {
        Guid guid = null;
        if (tm != null) {
            try {
                // A configuration that is not flagged default, or that has no MSS guid, gets its
                // MSS guid cleared; an MSS is then found or created and any matching APDS updated
                // before the configuration is persisted.
                if (!config.hasIsDefault() || 
                    !config.getIsDefault() || 
                    !config.hasMssGuid()) {

                    // remove mssGuid and store a new one
                    config.setMssGuid(null);
                    storeMssAndApdsForSensorConfiguration(config);
                }
                guid = tm.persistObject(config);
            }
            catch (Exception e) {
                log.error("Cannot persist SensorConfiguration object.", e);
            }
        }
        return guid;
    }
    
    /**
     * Deletes depth first so each directory is already empty when it is deleted; the result of
     * each delete is only logged, so a failure does not stop the walk.
     */
    public void removeDirectory(String url){
        File file = new File(url);       
        if(file.isDirectory()){
            String [] fileLists=file.list();
            for(String fileDir:fileLists){
                removeDirectory(url+File.separator+fileDir);
            }
        }       
        if(file.exists()){
            boolean del= file.delete();
            log.debug("Deleting: "+del+" "+url);
        }
    }    
    
    /**
     * Stores MSS and updates APDS for SensorConfigurations updated by migration.  
     * 
     * @param config - SensorConfiguration
     */
    private void storeMssAndApdsForSensorConfiguration(SensorConfiguration config) {
        // Nothing is set when no MSS is obtained, so the configuration is persisted with its MSS
        // guid cleared.
        ManagementSoftwareSystem mss = getMssForSensorConfiguration(config);
        log.debug("Got MSS=" + mss);

        // check if null
        if (mss == null) {
            return;
        }
        
        try {
            config.setMssGuid(mss.getGuid().toString());
        } catch (AttributeNotSetException e) {
            log.debug(e);
        }
        
        try {
            storeApdsForMss(mss);
        } catch (AttributeNotSetException e) {
            log.debug(e);
        }
    }
    
    /**     
     * Updates existing AttributePrioDataSources object for given MSS     
     * 
     * @param mss
     * @throws AttributeNotSetException
     */
    private void storeApdsForMss(ManagementSoftwareSystem mss) throws AttributeNotSetException {
        log.debug("Storing AttributePrioDataSources");
        AttributePrioDataSources apds = ModelFactory.newInstance(AttributePrioDataSources.class);
        // The lookup key joins the MSS product name, subcomponent and instance name into one
        // product name; product P, subcomponent S and instance cfg1 give PScfg1.
        String dsProdName = mss.getProductName() + mss.getSubcomponent() + mss.getSubcomponentInstanceName();
        apds.setProductName(dsProdName);
        apds.setHostName(mss.getHostname());
        apds.setManufacturerName(mss.getManufacturerName());
        //check before overwriting existing data in DB
        AttributePrioDataSources apdsDB;        
        
        try {            
            // Only an existing APDS is updated; when none is found, nothing is created.
            apdsDB = (AttributePrioDataSources)tm.getObject4(apds, FETCH_GROUP_APDS);
            
            if (apdsDB == null) {
                log.debug("APDS does not exist - skipping update.");
                return;                
            }            
        } catch (ObjectNotExistsException onee) {
            log.debug("APDS does not exist - skipping update.");
            return;            
        } catch (Exception e) {
            log.error("Cannot get AttributePrioDataSources.", e);
            return;             
        }  
        //update existing apdsDB
        apds = apdsDB;
        // The stored APDS, not the probe, is changed and persisted, so its other fields keep their
        // stored values.
        apds.setMssGuidString(mss.getGuid().toString());            
        log.debug("Updating APDS: " + apds);

        try {
            tm.persistObject(apds);
        } catch (Exception e) {
            log.error("Cannot persist AttributePrioDataSources.", e);
        }
    }
    
    /**
     * Creates new or gets existing MSS. 
     * 
     * 
     * @param config - SensorConfiguration
     * @return MSS
     */
    private ManagementSoftwareSystem getMssForSensorConfiguration(SensorConfiguration config) {
        ManagementSoftwareSystem mss = null;
        // if MSSGuid exists - try to get it first
        if (config.hasMssGuid()) {
            log.debug("Trying to use existing MSS for SensorConfiguration");
            try {
                // A non-null stored MSS guid is looked up first; if that object does not exist a
                // new MSS is made below, but any other lookup error returns null.
                if (config.getMssGuid()!=null){
                    Guid guid = new Guid(config.getMssGuid());
                    mss = (ManagementSoftwareSystem)tm.getObjectByGuid(guid, null);
                }
            } catch (ObjectNotExistsException onee){
                log.debug("MSS does not exist - creating new one");
            } catch (Exception e) {
                log.error(e);
                return null;
            }
        }
        
        // new mss or existing mss not found
        if (mss == null) {
            log.debug("Creating new MSS");
            // A new MSS takes the class constants for product, manufacturer and subcomponent and
            // the configuration name as instance name, which stays null if the name is unset.
            mss = ModelFactory.newInstance(ManagementSoftwareSystem.class);
            mss.setSubcomponent(MSS_SUBCOMPONENT);
            
            String subCompInstance = null;
            
            try {
                subCompInstance = config.getName();
            } catch (AttributeNotSetException e) {
                log.debug(e);
            }
            
            mss.setSubcomponentInstanceName(subCompInstance);            
            mss.setProductName(PRODUCT_NAME);
            mss.setManufacturerName(MANUFACTURER);            
            String localhost = null;
            
            try {
                // Host name of the local machine; if it cannot be resolved, the literal error is
                // stored instead.
                localhost = InetAddress.getLocalHost().getHostName();
            } catch (UnknownHostException e) {
                log.debug(e);
                localhost = "error";
            } 
                        
            mss.setHostname(localhost);

            try {
                // The guid returned by the store is set on the object so callers can link to it; a
                // failed store returns null.
                Guid guid = tm.persistObject(mss);
                mss.setGuid(guid);
            } catch (Exception e) {
                log.error("Cannot persist ManagementSoftwareSystem.", e);
                return null;
            }
        }        
        
        return mss;
    }
    
    /**
     * Get list of ManagementSoftwareSystem objects with given manufacturer
     * and product name
     * 
     * @return List<ManagementSoftwareSystem>
     */
    public List<ManagementSoftwareSystem> getManagementSoftwareSystems(String manufacturerName, String productName) {
        List<ManagementSoftwareSystem> managementSoftwareSystems = null;
        
        if (tm != null) {
            try {
                // Both values are placed inside single quotes in the filter as given.
                managementSoftwareSystems = 
                    tm.find(ManagementSoftwareSystem.class,
                            null,
                            null,
                            null,
                            null,
                            true,
                            false,
                            false,
                            null,
                            new Object[] {"manufacturerName_ == '" + manufacturerName + "' && productName_ == '" + productName + '\''});
            }
            catch (Exception e) {
                log.error("Cannot get ManagementSoftwareSystem objects.", e);
            }
        }
        return managementSoftwareSystems;
    }
    
    /**
     * Get list of ModelObject objects of the given type
     * 
     * @param clazz
     * @return
     */
    public List<? extends ModelObject> getAllObjects(Class<? extends ModelObject> clazz) {
        // Returns null when no topology manager is set or when the fetch fails.
        List<? extends ModelObject> list = null;
        if (tm != null) {
            try {
                // Get all the objects of typeof clazz for processing    
                list = tm.getAllObjects(clazz, false, true, true, null);
            }
            catch (Exception e) {
                log.error("Cannot get all objects typeof:"+clazz, e);
            }
        }
        return list;
    }
    
    /**
     * Persist ModelObject instance
     * 
     * @param obj
     * @return
     * @throws Exception
     */
    public Guid persist(ModelObject obj) throws Exception {
        // Without a topology manager this returns null and stores nothing; a store failure is
        // logged and rethrown wrapped in a new Exception.
        Guid guid = null;
        if (tm != null) {
            try {
                guid = tm.persistObject(obj);
            }
            catch (Exception e) {
                String msg = "Cannot persist object:"+obj;
                log.error(msg, e);
                throw new Exception(msg, e);
            }
        }
        return guid;
    }

    /**
     * Remove ModelObject instance
     * 
     * @param obj
     * @throws Exception
     */
    public void remove(ModelObject obj) throws Exception {
        // Does nothing when no topology manager is set; a failure is logged and rethrown wrapped.
        if (tm != null) {
            try {
                tm.removeObject(obj);
            }
            catch (Exception e) {
                String msg = "Cannot remove object:"+obj;
                log.error(msg, e);
                throw new Exception(msg, e);
            }
        }
    }
    
    /**
     * Remove ModelObject  by instance guid
     * 
     * @param guid
     * @throws Exception
     */
    public void removeByGuid(Guid guid) throws Exception {
        // Does nothing when no topology manager is set; a failure is logged and rethrown wrapped.
        if (tm != null) {
            try {
                tm.removeObjectByGuid(guid);
            }
            catch (Exception e) {
                String msg = "Cannot remove Guid:"+guid;
                log.error(msg, e);
                throw new Exception(msg, e);
            }
        }
    }
    
    /**
     * Get filename of file with migration status
     * 
     * @return File name
     */
    public static String getMigrationStatusFileName() {
        // Marker file path: the home directory, then var, then migration-in-progress;
        // isMigrationInProgress reports true whenever this file exists.
        return Props.getHome() + File.separator + "var" + File.separator +
                          "migration-in-progress";
    }
    
    /**
     * Check if migration is in progress
     * 
     * @return boolean
     */
    public static boolean isMigrationInProgress() {
        String fileName = getMigrationStatusFileName();
        File file = new File(fileName);
        
        if (file.exists()) {
            //migration lock file exists
            return true;
        } 
        
        //no lock file - there is no running migration
        return false;
    }
    
    /**
     * Moves MSSOBJLINK_REL rows from each old MSS guid to its new one with one reused statement
     * and returns the total number of rows changed. A failure is logged and rethrown; under the
     * autocommit mode set by init, entries already updated stay updated.
     */
    public int updateMSSObjectLink(Map<Guid, Guid> oldToNewMSSmapping)
            throws SQLException {
        String updateMSSObjectLinkRel = "UPDATE MSSOBJLINK_REL SET MSS_X=? WHERE MSS_X=?";
        PreparedStatement updateStmt = null;
        int rowNumber = 0;

        try {
            updateStmt = conn.prepareStatement(updateMSSObjectLinkRel);

            for (Map.Entry<Guid, Guid> entry : oldToNewMSSmapping.entrySet()) {
                Guid oldMSSGuid = entry.getKey();
                Guid newMSSGuid = entry.getValue();

                log.debug("Updating MSSObjectLink from: " + oldMSSGuid + " to: "
                        + newMSSGuid);

                updateStmt.clearParameters();
                updateStmt.setObject(1, newMSSGuid.toString());
                updateStmt.setObject(2, oldMSSGuid.toString());

                rowNumber += updateStmt.executeUpdate();
            }
        } catch (SQLException e) {
            log.error(e);

            throw e;
        } finally {
            if (updateStmt != null) {
                try {
                    updateStmt.close();
                } catch (SQLException ex) {
                    log.error(ex);
                }
            }
        }
        
        return rowNumber;
    }


}
