/*
 * Compares the table maps of two model versions by table name and sorts each table into new,
 * removed or changed. getSchemaDiff first walks the tables of the new model: a table the old model
 * lacks is new; otherwise a TableChanges is built and kept only if it reports a change. A second
 * pass puts the old tables that the new model lacks into the removed map.
 */
package com.ibm.cdb.topomgr.extension.deployer;

import java.util.HashMap;
import java.util.Map;

/**
 * The differences between the schemas of two versions of a model: new tables, removed tables and
 * the changes of the tables both versions have.
 */
public class SchemaDiff {

    private final HashMap<String, TableInfo> newTables_ = new HashMap<String, TableInfo>();

    private final HashMap<String, TableInfo> delTables_ = new HashMap<String, TableInfo>();

    private final HashMap<String, TableChanges> modTables_ = new HashMap<String, TableChanges>();

    public static SchemaDiff getSchemaDiff(ModelContainer newModel, ModelContainer oldModel) {
        SchemaDiff diff = new SchemaDiff();
        Map<String, TableInfo> newTables = newModel.getTableMap();
        Map<String, TableInfo> oldTables = oldModel.getTableMap();

        for (Map.Entry<String, TableInfo> table : newTables.entrySet()) {
            TableInfo oldTable = oldTables.get(table.getKey());
            if (oldTable == null) {
                diff.newTables_.put(table.getKey(), table.getValue());
            } else {
                TableChanges changes = new TableChanges(table.getValue(), oldTable);
                if (changes.hasChanges()) {
                    diff.modTables_.put(table.getKey(), changes);
                }
            }
        }
        // This needs its own pass over the old map, because the first loop only visits names that
        // are present in the new model.
        for (Map.Entry<String, TableInfo> table : oldTables.entrySet()) {
            if (!newTables.containsKey(table.getKey())) {
                diff.delTables_.put(table.getKey(), table.getValue());
            }
        }
        return diff;
    }

    public HashMap<String, TableInfo> getNewTables() {
        return newTables_;
    }

    public HashMap<String, TableInfo> getDelTables() {
        return delTables_;
    }

    public HashMap<String, TableChanges> getModTables() {
        return modTables_;
    }
}
