/*
 * A tree node for migration by GUID that holds one class's GUIDs, its dependents keyed by class
 * name, and its parent, sub-class set, select SQL and processed flag. The dependency map and GUID
 * set are created lazily on first add, so getGuidSet can return null until a GUID is added or a
 * set is assigned.
 */
package com.ibm.cdb.topomgr.migration.operation;

import com.seldelor.platform.model.topology.meta.ObjectClass;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

// Node of a class tree used in migration by GUID mode: holds a class name, its GUIDs,
// its dependent nodes, its parent and the select SQL built for it
class GuidNode {
    private String className;
    private Set<String> guidSet;
    /**
     * Keyed by class name, so each dependent class appears at most once.
     */
    private Map<String, GuidNode> depMap;
    private String selectSql;
    private GuidNode parent;
    private Set<ObjectClass> subSet;
    private boolean processed = false;

    public GuidNode(String classType) {
        className = classType;
    }

    /**
     * If a node with the same class name is already present, the first one is kept and the new
     * node is ignored.
     */
    public void addDep(GuidNode subNode) {
        if (depMap == null) {
            depMap = new HashMap<String, GuidNode>();
        }
        if (!depMap.containsKey(subNode.getClassName())) {
            depMap.put(subNode.getClassName(), subNode);
        }
    }

    /**
     * Adding the same GUID twice leaves the set unchanged.
     */
    public void addGuidString(String guidString) {
        if (guidSet == null) {
            guidSet = new HashSet<String>();
        }
        if (!guidSet.contains(guidString)) {
            guidSet.add(guidString);
        }

    }

    public GuidNode getParent() {
        return parent;
    }

    public void setParent(GuidNode parent) {
        this.parent = parent;
    }

    public boolean hasParent() {
        if (parent == null) {
            return false;
        }
        return true;
    }

    public boolean isProcessed() {
        return processed;
    }

    public void setProcessed(boolean processed) {
        this.processed = processed;
    }

    public String getSelectSql() {
        return selectSql;
    }

    public void setSelectSql(String selectSql) {
        this.selectSql = selectSql;
    }

    public String getClassName() {
        return className;
    }

    public Set<ObjectClass> getSubSet() {
        return subSet;
    }

    public void setSubSet(Set<ObjectClass> subSet) {
        this.subSet = subSet;
    }

    /**
     * Treats a null sub-class set and an empty one the same, returning false for both.
     */
    public boolean hasSubClasses() {
        if (subSet == null || subSet.isEmpty()) {
            return false;
        }
        return true;
    }

    public Set<String> getGuidSet() {
        return guidSet;
    }

    /**
     * Replaces the whole set, including any GUIDs added earlier; passing null makes hasGuidSet
     * return false.
     */
    public void setGuidSet(Set<String> guidSet) {
        this.guidSet = guidSet;
    }

    /**
     * Returns false for both a null set and an empty one.
     */
    public boolean hasGuidSet() {
        if (guidSet == null || guidSet.isEmpty()) {
            return false;
        }
        return true;
    }
}
