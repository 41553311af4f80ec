/*
 * Mutable holder for one model class's metadata: its name, top-level flag, group, attributes,
 * display-name attributes and alternative key groups. The metadata loader fills it through
 * setters, and lookups then read it.
 */
package com.ibm.cdb.topomgr.meta;

import java.util.List;

public class ObjectClassMeta {
    private String name_;
    private boolean topLevel_;
    private String group_;
    /**
     * Each array is one key made of one or more attributes; the list is empty when neither the
     * class nor any base declares keys.
     */
    private List<ObjectAttributeMeta[]> keyAttrs_;
    private ObjectAttributeMeta[] displayAttrs_;
    private ObjectAttributeMeta[] attrs_;

    public ObjectClassMeta(String name) {
        name_ = name;
    }

    public String getName() {
        return name_;
    }

    public void setName(String name) {
        name_ = name;
    }

    public boolean isTopLevel() {
        return topLevel_;
    }

    public void setTopLevel(boolean topLevel) {
        topLevel_ = topLevel;
    }

    public String getGroup() {
        return group_;
    }

    public void setGroup(String group) {
        group_ = group;
    }

    public List<ObjectAttributeMeta[]> getKeyAttributes() {
        return keyAttrs_;
    }

    public void setKeyAttributes(List<ObjectAttributeMeta[]> keyAttrs) {
        keyAttrs_ = keyAttrs;
    }

    public ObjectAttributeMeta[] getDisplayNameAttributes() {
        return displayAttrs_;
    }

    public void setDisplayNameAttributes(ObjectAttributeMeta[] displayAttrs) {
        displayAttrs_ = displayAttrs;
    }
    
    /**
     * Linear scan by exact name over attrs_, which setAttributes must have filled first; a name
     * that is not found raises NoSuchAttributeException rather than returning null.
     */
    public ObjectAttributeMeta getAttributeMeta(String attrName) throws NoSuchAttributeException {
        for (int i = 0; i < attrs_.length; i++) {
            if (attrs_[i].getName().equals(attrName))
                return attrs_[i];
        }
        throw new NoSuchAttributeException();
    }
    public ObjectAttributeMeta[] getAttributes() {
        return attrs_;
    }

    public void setAttributes(ObjectAttributeMeta[] attrs) {
        attrs_ = attrs;
    }
}
