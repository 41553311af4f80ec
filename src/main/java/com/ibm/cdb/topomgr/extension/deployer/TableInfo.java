package com.ibm.cdb.topomgr.extension.deployer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A table read from the schema scripts: its columns with their types (in the order they are
 * declared), null and check constraints, primary key, indexes and the statements that create them.
 */
public class TableInfo {

    String name_;

    /**
     * Column name to column type including its length, e.g. "VARCHAR(192)".
     */
    LinkedHashMap<String, String> cols_ = new LinkedHashMap<String, String>();

    /**
     * Column name to "NOT NULL", or to "" for a nullable column.
     */
    LinkedHashMap<String, String> nullConstraints_ = new LinkedHashMap<String, String>();

    /**
     * Column name to its CHECK clause, for the columns that have one.
     */
    LinkedHashMap<String, String> checkConstraints_ = new LinkedHashMap<String, String>();

    LinkedHashMap<String, IndexInfo> indexes_ = new LinkedHashMap<String, IndexInfo>();

    /**
     * The primary key clause, e.g. "PRIMARY KEY (PK_X)", or null.
     */
    String pk_;

    String createStm_;

    String createPrimaryKeyStm_;

    public TableInfo(String name) {
        name_ = name;
    }

    public String getName() {
        return name_;
    }

    public Map<String, String> getCols() {
        return cols_;
    }

    public Map<String, String> getNullConstraints() {
        return nullConstraints_;
    }

    public Map<String, String> getCheckConstraints() {
        return checkConstraints_;
    }

    public Map<String, IndexInfo> getIndexes() {
        return indexes_;
    }

    public String getPk() {
        return pk_;
    }

    public void setPk(String pk) {
        pk_ = pk;
    }

    public String getCreateStm() {
        return createStm_;
    }

    public void setCreateStm(String createStm) {
        createStm_ = createStm;
    }

    /**
     * @return the ALTER TABLE statement that adds the primary key, or null when the key is part of
     *         the CREATE TABLE statement or missing
     */
    public String getCreatePrimaryKeyStm() {
        return createPrimaryKeyStm_;
    }

    public void setCreatePrimaryKeyStm(String createPrimaryKeyStm) {
        createPrimaryKeyStm_ = createPrimaryKeyStm;
    }
}
