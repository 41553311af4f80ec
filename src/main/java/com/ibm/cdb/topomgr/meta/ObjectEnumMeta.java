/*
 * Immutable pair of an allowed attribute value and its display text, all three fields set once in
 * the constructor, with a back-reference to the attribute metadata so that a value can be traced
 * back to its attribute.
 */
package com.ibm.cdb.topomgr.meta;

/**
 * One allowed value of an attribute, with the text shown for it.
 */
public class ObjectEnumMeta {
    private final String value_;
    private final String displayString_;
    private final ObjectAttributeMeta attributeMeta_;

    public ObjectEnumMeta(String value, String displayString, ObjectAttributeMeta attributeMeta) {
        value_ = value;
        displayString_ = displayString;
        attributeMeta_ = attributeMeta;
    }

    public String getValue() {
        return value_;
    }

    public String getDisplayString() {
        return displayString_;
    }

    public ObjectAttributeMeta getAttributeMeta() {
        return attributeMeta_;
    }
}
