package com.ibm.cdb.topomgr.extension.deployer;

import java.util.ArrayList;
import java.util.List;

/**
 * An index read from a CREATE INDEX statement: its name, the indexed columns in order and the
 * statement itself, used to recreate it.
 */
public class IndexInfo {

    private final String name_;

    private final List<String> cols_ = new ArrayList<String>();

    private final String createStm_;

    public IndexInfo(String name, String createStm) {
        name_ = name;
        createStm_ = createStm;
    }

    public String getName() {
        return name_;
    }

    /**
     * @return the indexed column names, upper case, in index order
     */
    public List<String> getCols() {
        return cols_;
    }

    public String getCreateStm() {
        return createStm_;
    }
}
