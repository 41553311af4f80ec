/*
 * Records a change to one attribute of an object, as the attribute name plus the old and new
 * values, on top of the object identity kept by ObjectUpdateEvent. The array, object and
 * primitive-array subclasses reuse these fields, and an instance of this class itself prints as
 * type=PrimMod.
 */
package com.ibm.cdb.topomgr.events;

import com.seldelor.platform.model.Guid;

import java.util.List;

public class ObjectModifiedEvent extends ObjectUpdateEvent {
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme.\n\n";
    String attrName_;
    Object oldVal_, newVal_;

    public ObjectModifiedEvent(Guid oId, String objName, String clsName, String updatedBy, String attName, Object oldVal, Object newVal,
            long runId, String objectType) {
        super(oId, objName, clsName, updatedBy, runId,objectType);
        // Assigned only after the base constructor has run, so that constructor's FINE debug line
        // shows attr=null and null->null for every modification event.
        attrName_ = attName;
        oldVal_ = oldVal;
        newVal_ = newVal;
    }

    public ObjectModifiedEvent(Guid oId, String objName, String clsName, String updatedBy, String attName, Object oldVal, Object newVal,
            List<Guid> parentChain, long runId, String objectType) {
        super(oId, objName, clsName, updatedBy, parentChain,runId,objectType);
        attrName_ = attName;
        oldVal_ = oldVal;
        newVal_ = newVal;
    }


    public String getAttrName() {
        return attrName_;
    }

    public Object getOldVal() {
        return oldVal_;
    }

    public Object getNewVal() {
        return newVal_;
    }
}
