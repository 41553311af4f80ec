package com.ibm.cdb.topomgr.extension.deployer;

import com.seldelor.platform.model.topology.meta.ObjectClass;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * One version of a model: its classes by name (from a meta.ser), the tables of its schema by name
 * (from create-tables.sql and the index scripts) and its stored procedures by name.
 */
public class ModelContainer {

    private final HashMap<String, ObjectClass> classMap_ = new HashMap<String, ObjectClass>();

    private final HashMap<String, TableInfo> tableMap_ = new HashMap<String, TableInfo>();

    private final Map<String, String> storedProcedureMap_ = new LinkedHashMap<String, String>();

    public HashMap<String, ObjectClass> getClassMap() {
        return classMap_;
    }

    public HashMap<String, TableInfo> getTableMap() {
        return tableMap_;
    }

    /**
     * @return procedure name to the statement that creates it
     */
    public Map<String, String> getStoredProcedureMap() {
        return storedProcedureMap_;
    }

    public Set<String> classKeySet() {
        return classMap_.keySet();
    }

    public Set<String> tableKeySet() {
        return tableMap_.keySet();
    }

    public boolean classesContainsKey(String className) {
        return classMap_.containsKey(className);
    }

    public boolean tablesContainsKey(String tableName) {
        return tableMap_.containsKey(tableName);
    }

    public ObjectClass getModelClass(String className) {
        return classMap_.get(className);
    }

    public TableInfo getTable(String tableName) {
        return tableMap_.get(tableName);
    }
}
