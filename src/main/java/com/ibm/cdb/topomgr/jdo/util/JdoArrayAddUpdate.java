package com.ibm.cdb.topomgr.jdo.util;

import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue;
import com.seldelor.platform.model.topology.app.db.db2.Db2System;
import com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * JdoArrayAddUpdate - update adding a single element to an array
 * or collection attribute.
 */
public class JdoArrayAddUpdate extends JdoReferenceUpdate {
    /**
     * Type of instances present in the addressed array or collection.
     *
     * <p><b>pre condition:</b> must not be null.</p>
     */
    Class relationshipType_;

    /**
     * <code>true</code> if this <code>JdoArrayAddUpdate</code>
     * represents one end of a two way relationship.
     */
    boolean reverseRelationship_;

    /**
     * Constructor
     * @param jdo object to be updated. Must not be null.
     * @param name name of the attribute to be updated. 
     * Must not start with a lowercase letter).
     * @param value value to use for the update.The attribute can be null.
     * @param relationshipType Type of instances present in the addressed 
     * array or collection. Must not be null.
     * @param reverseRelationship <code>true</code> if this <code>JdoArrayAddUpdate</code>
     * represents one end of a two way relationship.
     */
    public JdoArrayAddUpdate(BaseJdo jdo, String name, Object value, Class relationshipType, boolean reverseRelationship)
    {
        super(jdo, name, value);
        relationshipType_ = relationshipType;
        reverseRelationship_ = reverseRelationship;
    }

    /**
     * Accessor for the type of instances present in the addressed property.
     *
     * <p><b>post condition:</b> must not return null.</p>
     */
    public final Class getRelationshipType()
    {
        return relationshipType_;
    }

    /**
     * Accessor for {@link #reverseRelationship_}.
     */
    public final boolean getReverseRelationship()
    {
        return reverseRelationship_;
    }

    /**
     * dump
     */
    public void dump()
    {
        System.out.println("JdoArrayAddUpdate - " + getJdo().getClass().getName() + " : " + getName() + ", value = " + getValue());
    }

    /**
     * Only acts when this update's value is the very instance being replaced; identity, not
     * equals, is compared.
     */
    protected Object revalue(Object existingJdo, Object jdo, TopologyActionContext ctx)
    {
        Object value = getValue();
        if (value != existingJdo)
            return Boolean.FALSE;

        // Delegates to the inherited list form with a null list; a null jdo means removal, so the
        // value is left unchanged and null is returned.
        revalue(null, jdo, existingJdo);
        if (null == jdo)
            return null;

        // Replacement case: the update now points at the new instance and TRUE reports the change.
        setValue(jdo);
        return Boolean.TRUE;
    }

    /**
     * apply - apply changes
     * 
     * @param JDO 
     * @param old 
     * @param ctx Context for WDO/JDO Tree
     * @param adds
     * @param updateMap
     * @param index
     * @param update
     * @param stknGuidMap
     * @param newJdos
     * @param updatePersObj 
     * @param log
     * @return Collection<JdoArrayAddUpdate>
     */
    public Collection<JdoArrayAddUpdate> apply(BaseJdo JDO, Object old, TopologyActionContext ctx,
                                               Collection<JdoArrayAddUpdate> adds, JdoUpdateMap updateMap, int index,
                                               int update, Map<String, Object> stknGuidMap, Map<BaseJdo, Object> newJdos,
                                               Map<Object, Map<BaseJdo.PersObj, Object>> updatePersObj, boolean log)
    {
        // Config values added to a Db2Instance or Db2System are dropped here, so they never join
        // the collected adds.
        if ((jdo_ instanceof Db2Instance && value_ instanceof Db2InstanceConfigValue)
            || (jdo_ instanceof Db2System && value_ instanceof Db2SystemConfigValue))
            return adds;

        // The collection is created lazily, so a null adds stays null until the first add is kept.
        if (null == adds)
            adds = new ArrayList<JdoArrayAddUpdate>();

        // Adds are only collected here and applied later by the caller.
        adds.add(this);
        return adds;
    }
}
