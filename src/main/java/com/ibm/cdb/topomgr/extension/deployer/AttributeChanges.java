package com.ibm.cdb.topomgr.extension.deployer;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;

/**
 * The old and the new version of an attribute that changed between two versions of a model.
 */
public class AttributeChanges {

    ObjectAttribute oldAttr;

    ObjectAttribute newAttr;

    public AttributeChanges(ObjectAttribute oldAttr, ObjectAttribute newAttr) {
        this.oldAttr = oldAttr;
        this.newAttr = newAttr;
    }

    public ObjectAttribute getOldAttr() {
        return oldAttr;
    }

    public ObjectAttribute getNewAttr() {
        return newAttr;
    }

    /**
     * @return true when the new version of the attribute is an array
     */
    public boolean getNewArrayType() {
        return isArray(newAttr);
    }

    /**
     * @return true when the attribute changed from a single value to an array or back
     */
    public boolean isCardinalityChange() {
        return isArray(oldAttr) != isArray(newAttr);
    }

    static boolean isArray(ObjectAttribute attr) {
        try {
            return attr.hasArrayType() && attr.getArrayType();
        } catch (AttributeNotSetException e) {
            return false;
        }
    }
}
