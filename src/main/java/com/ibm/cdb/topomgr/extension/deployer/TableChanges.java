/*
 * Works out, once and in the constructor, how a table changed between two model versions. For
 * columns it finds those added, those dropped, and those whose type, null constraint or check
 * changed; for indexes it finds those added, dropped or given other columns; it also compares the
 * primary key. The lists and maps hold the names found, and the is-flags summarize them for
 * hasChanges. Getters without Old in their name read the new TableInfo.
 */
package com.ibm.cdb.topomgr.extension.deployer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The differences between the old and the new version of a table that both versions of a model
 * have. The table-like getters describe the new version.
 */
public class TableChanges {

    private final TableInfo newTable_;

    private final TableInfo oldTable_;

    private final List<String> addedCols_ = new ArrayList<String>();

    private final List<String> dropedCols_ = new ArrayList<String>();

    private final List<String> modCols_ = new ArrayList<String>();

    private final Map<String, String> modifiedNullConstraints_ = new LinkedHashMap<String, String>();

    private final Map<String, String> newCheckConstraints_ = new LinkedHashMap<String, String>();

    private final List<String> newIndexes_ = new ArrayList<String>();

    private final List<String> dropedIndexes_ = new ArrayList<String>();

    private final List<String> modIndexes_ = new ArrayList<String>();

    /**
     * Set when the table is recreated (renamed to B_ and built anew) instead of altered.
     */
    boolean doRename_;

    boolean isColAdded_;

    boolean isColDroped_;

    boolean isColModified_;

    boolean isIndexAdded_;

    boolean isIndexDroped_;

    boolean isIndexModified_;

    boolean isPkChanged_;

    public TableChanges(TableInfo newTable, TableInfo oldTable) {
        newTable_ = newTable;
        oldTable_ = oldTable;

        // Records a check that was changed or removed on a shared column. A removal leaves nothing
        // in newCheckConstraints_, so this flag is the only way isColModified_ can see it.
        boolean checkChanged = false;
        Map<String, String> newCols = newTable.getCols();
        Map<String, String> oldCols = oldTable.getCols();
        for (Map.Entry<String, String> col : newCols.entrySet()) {
            String name = col.getKey();
            String check = newTable.getCheckConstraints().get(name);
            // An added column takes its check along, but it is never tested for type or null
            // constraint changes.
            if (!oldCols.containsKey(name)) {
                addedCols_.add(name);
                if (check != null) {
                    newCheckConstraints_.put(name, check);
                }
                continue;
            }
            // Types compare as whole strings, so "VARCHAR(64)" becoming "VARCHAR(192)" marks the
            // column as modified.
            if (!col.getValue().equals(oldCols.get(name))) {
                modCols_.add(name);
            }
            String newNull = newTable.getNullConstraints().get(name);
            String oldNull = oldTable.getNullConstraints().get(name);
            // A change is recorded only when the new constraint is known and differs. Nullable is
            // stored as "" and written out as "NULL": "NOT NULL" becoming "" records "NULL", and
            // "" becoming "NOT NULL" records "NOT NULL".
            if (newNull != null && !newNull.equals(oldNull)) {
                modifiedNullConstraints_.put(name, "".equals(newNull) ? "NULL" : newNull);
            }
            if (check != null && !check.equals(oldTable.getCheckConstraints().get(name))) {
                newCheckConstraints_.put(name, check);
                checkChanged = true;
            } else if (check == null && oldTable.getCheckConstraints().get(name) != null) {
                checkChanged = true;
            }
        }
        // Dropped columns need a pass over the old map, because the loop above only visits the
        // names of the new version.
        for (String name : oldCols.keySet()) {
            if (!newCols.containsKey(name)) {
                dropedCols_.add(name);
            }
        }

        for (Map.Entry<String, IndexInfo> index : newTable.getIndexes().entrySet()) {
            IndexInfo oldIndex = oldTable.getIndexes().get(index.getKey());
            if (oldIndex == null) {
                newIndexes_.add(index.getKey());
            } else if (!index.getValue().getCols().equals(oldIndex.getCols())) {
                modIndexes_.add(index.getKey());
            }
        }
        for (String name : oldTable.getIndexes().keySet()) {
            if (!newTable.getIndexes().containsKey(name)) {
                dropedIndexes_.add(name);
            }
        }

        isColAdded_ = !addedCols_.isEmpty();
        isColDroped_ = !dropedCols_.isEmpty();
        // Column modification combines three kinds of change: type, null constraint and check,
        // including a removed check.
        isColModified_ = !modCols_.isEmpty() || !modifiedNullConstraints_.isEmpty() || checkChanged;
        isIndexAdded_ = !newIndexes_.isEmpty();
        isIndexDroped_ = !dropedIndexes_.isEmpty();
        isIndexModified_ = !modIndexes_.isEmpty();
        // The primary key clauses compare as strings, null-safe; when both versions have no key,
        // it is unchanged.
        isPkChanged_ = newTable.getPk() == null ? oldTable.getPk() != null
                : !newTable.getPk().equals(oldTable.getPk());
    }

    /**
     * @return true when the two versions of the table differ at all
     */
    public boolean hasChanges() {
        return isColAdded_ || isColDroped_ || isColModified_ || isIndexAdded_ || isIndexDroped_
                || isIndexModified_ || isPkChanged_;
    }

    public String getName() {
        return newTable_.getName();
    }

    public Map<String, String> getCols() {
        return newTable_.getCols();
    }

    public Map<String, String> getOldCols() {
        // This getter and getOldPk are the only ones that read the old version of the table.
        return oldTable_.getCols();
    }

    public Map<String, String> getNullConstraints() {
        return newTable_.getNullConstraints();
    }

    public Map<String, IndexInfo> getIndexes() {
        return newTable_.getIndexes();
    }

    public String getCreateStm() {
        return newTable_.getCreateStm();
    }

    public String getCreatePrimaryKeyStm() {
        return newTable_.getCreatePrimaryKeyStm();
    }

    public String getPk() {
        return newTable_.getPk();
    }

    public String getOldPk() {
        return oldTable_.getPk();
    }

    public List<String> getAddedCols() {
        return addedCols_;
    }

    public List<String> getDropedCols() {
        return dropedCols_;
    }

    /**
     * @return the columns of both versions whose type changed
     */
    public List<String> getModCols() {
        return modCols_;
    }

    /**
     * @return column name to its new constraint, "NULL" or "NOT NULL", for the columns of both
     *         versions whose null constraint changed
     */
    public Map<String, String> getModifiedNullConstraints() {
        return modifiedNullConstraints_;
    }

    /**
     * @return column name to the check clause, for added columns with a check and for columns
     *         whose check is new or changed
     */
    public Map<String, String> getNewCheckConstraints() {
        return newCheckConstraints_;
    }

    public List<String> getNewIndexes() {
        return newIndexes_;
    }

    public List<String> getDropedIndexes() {
        return dropedIndexes_;
    }

    public List<String> getModIndexes() {
        return modIndexes_;
    }
}
