package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.util.Collection;
import java.util.Map;

/**
 * JdoObjectUpdate - update of a single object reference attribute.
 */
public class JdoObjectUpdate extends JdoReferenceUpdate {
    /**
     * <code>true</code> if these instances are to be contained.
     */
    boolean contained_;

    /**
     * Type of instances present in the addressed property.
     *
     * <p><b>pre condition:</b> must not be null.</p>
     */
    Class relationshipType_;

    /**
     * <code>true</code> if this <code>JdoObjectUpdate</code>
     * represents one end of a two way relationship.
     */
    boolean reverseRelationship_;

    /**
     * Constructor
     * @param jdo object to be updated. Must not be null.
     * @param name name of the attribute to be updated. 
     * Must not start with a lowercase letter).
     * @param value value to use for the update.The attribute can be null.
     * @param contained true if these instances are to be contained.
     * @param relationshipType Type of instances present in the addressed 
     * array or collection. Must not be null.
     * @param reverseRelationship <code>true</code> if this <code>JdoObjectUpdate</code>
     * represents one end of a two way relationship.
     */
    public JdoObjectUpdate(BaseJdo jdo, String name, BaseJdo value, boolean contained, Class relationshipType,
                           boolean reverseRelationship)
    {
        super(jdo, name, value);
        contained_ = contained;
        relationshipType_ = relationshipType;
        reverseRelationship_ = reverseRelationship;
    }

    /**
     * Accessor for {@link #contained_}.
     */
    public final boolean getContained()
    {
        return contained_;
    }

    /**
     * Accessor for the type of instances present in the addressed property.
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
        if (getValue() != null)
            System.out.println("JdoObjectUpdate - " + getJdo() + " : " + getName() + " = "
                               + getValue().getClass().getName() + '(' + getContained() + ',' + getRelationshipType()
                               + ')');
        else
            System.out.println("JdoObjectUpdate - " + getJdo() + " : " + getName() + " = null(" + getContained() + ','
                               + getRelationshipType() + ')');
    }

    protected Object revalue(Object existingJdo, Object jdo, TopologyActionContext ctx)
    {
        // Identity check: only an update whose value is the replaced instance is changed.
        if (getValue() != existingJdo)
            return Boolean.FALSE;

        // Applied with log off and no maps, with index and update set to 0.
        BaseJdo.updateObjectAttribute(getJdo(), this, jdo, ctx, false, null, null, null, 0, 0);
        // A null jdo means removal, and null is returned with the value left unchanged.
        if (null == jdo)
            return null;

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
        // When old is this update's value, the reference is pointed at JDO itself instead of the
        // old value.
        BaseJdo.updateObjectAttribute(JDO, this, (null == old || old != value_) ? value_ : JDO, ctx, log, updateMap,
                                      newJdos, updatePersObj, index, update);
        return adds;
    }
}
