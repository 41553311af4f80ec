/*
 * Base of the object change events. It holds the object's GUID, name, class name, author, optional
 * parent chain, run ID and object type, and stamps each instance with an update ID from a counter
 * shared by the whole class. Both constructors assign the fields, draw the ID, and then at FINE
 * level log printCompactEvent, which reads subclass fields before the subclass constructors have
 * set them. printCompactEvent picks a type tag by testing the concrete class with instanceof, and
 * getClassName strips the package from the class name for that output.
 */
package com.ibm.cdb.topomgr.events;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;

import java.util.List;
import java.util.logging.Level;

public class ObjectUpdateEvent extends TopologyEvent {
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme.\n\n";
    private static final Logger LOG = LogFactory.getLogger(ObjectUpdateEvent.class);
    /**
     * Starts at 0, so the first event in the JVM gets update ID 1, and IDs rise in construction
     * order.
     */
    private static long seqNum = 0;


    Guid objGuid_;
    String objName_, clsName_, updatedBy_;
    /**
     * Null when the constructor without a parent chain is used, until setParentChain is called.
     */
    List<Guid> parentChain_;
    long runId_ = 0;
    String objectType_;
    long updateId_;	// the sequence counter value assigned at construction
    /**
     * Zero means not set; printCompactEvent leaves out either time while it is 0.
     */
    long oslcRegistrationTime = 0;
    long oslcChangeRegistrationTime = 0;

    public ObjectUpdateEvent(Guid oId, String objName, String clsName, String updatedBy, long runId, String objectType) {
        objGuid_ = oId;
        objName_ = objName;
        clsName_ = clsName;
        updatedBy_ = updatedBy;
        runId_ = runId;
        objectType_ = objectType;
        setUpdateId();
        if (LOG.isLoggable(Level.FINE)) {
            LOG.debug("CreatedObjectUpdateEventA : " + printCompactEvent());
        }
    }


    public ObjectUpdateEvent(Guid oId, String objName, String clsName, String updatedBy, List<Guid> parentChain, long runId,
            String objectType) {
        objGuid_ = oId;
        objName_ = objName;
        clsName_ = clsName;
        updatedBy_ = updatedBy;
        parentChain_ = parentChain;
        runId_ = runId;
        objectType_ = objectType;
        setUpdateId();
        if (LOG.isLoggable(Level.FINE)) {
            LOG.debug("CreatedObjectUpdateEventB : " + printCompactEvent());
        }
    }


    public Guid getObjectGuid() {
        return objGuid_;
    }


    public String getObjectName() {
        return objName_;
    }


    public String getClassName() {
        return clsName_;
    }


    public String getUpdatedBy() {
        return updatedBy_;
    }


    public List<Guid> getParentChain() {
        return parentChain_;
    }


    public void setParentChain(List<Guid> parentChain) {
        parentChain_ = parentChain;
    }

    public long getRunId() {
        return this.runId_;
    }

    public void setRunId(long newRunId) {
        this.runId_ = newRunId;
    }

    public String getObjectType() {
        return this.objectType_;
    }

    public void setObjectType(String newObjectType) {
        this.objectType_ = newObjectType;
    }

    public long getUpdateId() {
        return updateId_;
    }

    /**
     * The increment and the read happen under the same class lock, so two events built at once
     * cannot receive the same ID.
     */
    private synchronized void setUpdateId() {
        // seqNum is shared by all instances, so guard it with the class lock
        synchronized (ObjectUpdateEvent.class) {
            seqNum++;
            this.updateId_ = seqNum;
        }
    }
    
    public long getOslcRegistrationTime() {
        return oslcRegistrationTime;
    }


    public void setOslcRegistrationTime(long oslcRegistrationTime) {
        this.oslcRegistrationTime = oslcRegistrationTime;
    }


    public long getOslcChangeRegistrationTime() {
        return oslcChangeRegistrationTime;
    }


    public void setOslcChangeRegistrationTime(long oslcChangeRegistrationTime) {
        this.oslcChangeRegistrationTime = oslcChangeRegistrationTime;
    }


    /**
     * For example, a created event with update ID 7, class com.a.Host and run 3 yields
     * "updateId=7;guid=<guid>;cls=Host;run=3;type=Created;". Modification events insert attr= and
     * old->new before their tag. The inner checks test the three named subclasses first, and any
     * other ObjectModifiedEvent, including the class itself, falls through to PrimMod.
     */
    public String printCompactEvent() {
        StringBuilder b = new StringBuilder("");
        b.append("updateId=" + getUpdateId() + ";");
        b.append("guid=" + getObjectGuid() + ";");
        b.append("cls=" + getClassName(getClassName()) + ";");
        b.append("run=" + getRunId() + ";");
        if (this instanceof ObjectCreatedEvent) {
            b.append("type=Created;");
        }
        else if (this instanceof ObjectModifiedEvent) {
            ObjectModifiedEvent ome = (ObjectModifiedEvent) this;
            b.append("attr=" + ome.getAttrName() + ";");
            b.append(ome.getOldVal() + "->" + ome.getNewVal() + ";");
            if (this instanceof ObjectArrayModifiedEvent) {
                b.append("type=ObjArrayMod;");
            }
            else if (this instanceof ObjectObjectModifiedEvent) {
                b.append("type=ObjMod;");
            }
            else if (this instanceof PrimitiveArrayModifiedEvent) {
                b.append("type=PrimArrMod;");
            }
            else {
                b.append("type=PrimMod;");
            }
        }
        else if (this instanceof ObjectRemovedEvent) {
            b.append("type=Removed;");
            // Each OSLC time is appended only when it has been set to a nonzero value.
            if (oslcRegistrationTime != 0) {
                b.append("oslcRegistrationTime=");
                b.append(oslcRegistrationTime);
                b.append(";");
            }
            if (oslcChangeRegistrationTime != 0) {
                b.append("oslcChangeRegistrationTime=");
                b.append(oslcChangeRegistrationTime);
                b.append(";");
            }
        }
        return b.toString();
    }


    /**
     * Returns the text after the last dot, so "com.a.Host" gives "Host". A name with no dot, or
     * whose only dot is at index 0, comes back unchanged.
     */
    static String getClassName(String name) {
        String localName = name;
        int pos1 = localName.lastIndexOf(".");
        if (pos1 > 0) {
            localName = localName.substring(pos1 + 1);
        }
        return localName;
    }
}
