package com.ibm.cdb.topomgr.meta;

/**
 * Mutable holder of what the model metadata says about one attribute of a class, filled by
 * ModelObjectMeta. The enum array stays null for an attribute without allowed values.
 */
public class ObjectAttributeMeta {
    private String name_;
    private ObjectClassMeta classMeta_;
    private boolean contained_;
    private boolean strictEnum_;
    private boolean hasEnums_;
    private ObjectEnumMeta[] enums_;

    public ObjectAttributeMeta(String name) {
        name_ = name;
    }

    public String getName() {
        return name_;
    }

    /**
     * The class the attribute was read for (for an inherited attribute, the subclass).
     */
    public ObjectClassMeta getClassMeta() {
        return classMeta_;
    }

    public void setClassMeta(ObjectClassMeta classMeta) {
        classMeta_ = classMeta;
    }

    public boolean isContained() {
        return contained_;
    }

    public void setContained(boolean contained) {
        contained_ = contained;
    }

    public boolean isStrictEnum() {
        return strictEnum_;
    }

    public void setStrictEnum(boolean strictEnum) {
        strictEnum_ = strictEnum;
    }

    public boolean hasEnums() {
        return hasEnums_;
    }

    public void setHasEnums(boolean hasEnums) {
        hasEnums_ = hasEnums;
    }

    public ObjectEnumMeta[] getEnums() {
        return enums_;
    }

    public void setEnums(ObjectEnumMeta[] enums) {
        enums_ = enums;
    }
}
