package com.ibm.cdb.topomgr.extension.deployer;

import java.util.HashMap;

/**
 * The changes of a class between two versions of a model: its base class, its table, its naming
 * rules and its attributes.
 */
public class ObjectChanges {

    private final HashMap<String, AttributeChanges> modAttr_ = new HashMap<String, AttributeChanges>();

    boolean inheritanceChange_;

    boolean tableChange_;

    String newTableName_;

    boolean droppedNamingRule_;

    /**
     * @return true when any attribute of both versions changed
     */
    public boolean isModAttr() {
        return !modAttr_.isEmpty();
    }

    /**
     * @return attribute name to its changes
     */
    public HashMap<String, AttributeChanges> getModAttr() {
        return modAttr_;
    }

    /**
     * @return true when the class has another base class
     */
    public boolean isInheritanceChange() {
        return inheritanceChange_;
    }

    /**
     * @return true when the class is stored in another table, or no longer in a table of its own
     */
    public boolean isTableChange() {
        return tableChange_;
    }

    /**
     * @return true when the table change gave the class a table of its own
     */
    public boolean isNewTableName() {
        return newTableName_ != null;
    }

    public String getNewTableName() {
        return newTableName_;
    }

    /**
     * @return true when a naming rule of the old version is not in the new one, so the GUIDs of the
     *         objects of the class must be recalculated
     */
    public boolean isDroppedNamingRule() {
        return droppedNamingRule_;
    }

    boolean hasChanges() {
        return inheritanceChange_ || tableChange_ || droppedNamingRule_ || isModAttr();
    }
}
