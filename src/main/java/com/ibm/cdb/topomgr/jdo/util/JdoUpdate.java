package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

/**
 * JdoUpdate - Base class for tracking changes
 */
public abstract class JdoUpdate implements Serializable {
    /**
     * Object to be updated.
     * <p>
     * <b>post condition:</b> must not be null.
     * </p>
     */
    BaseJdo jdo_;

    /**
     * Constructor
     * 
     * @param jdo
     *            Object to be updated.
     */
    public JdoUpdate(BaseJdo jdo) {
        jdo_ = jdo;
    }

    /**
     * Object to be updated.
     * <p>
     * <b>post condition:</b> must not be null.
     * </p>
     * 
     * @return BaseJdo Object to be updated.
     */
    public final BaseJdo getJdo() {
        return jdo_;
    }

    /**
     * Object to be updated.
     * 
     * @param jdo
     *            Object to be updated.
     */
    public final void setJdo(BaseJdo jdo) {
        jdo_ = jdo;
    }

    /**
     * dump
     */
    public abstract void dump();

    /**
     * Used to replace instances of JDO objects
     * by other JDO objects.
     * <p>
     * This function is used to update any BaseJdo reference. the
     * default implementation does nothing, but a subclass need to
     * replace this function if it can be used with BaseJdo references.
     * </p>
     * 
     * @param existingJdo
     *            Old value
     * @param jdo
     *            New value (null to remove).
     */
    protected boolean updateBaseJdoRefs(Object existingJdo, Object jdo) {
        // Default: holds no BaseJdo references, so there is nothing to replace.
        return false;
    }

    /**
     * Used to replace instances of JDO objects by new JDO objects of the same
     * class.
     * <p>
     * Sets the replacement BaseJdo on this update and replaces references to
     * the old one.
     * </p>
     * 
     * @param key
     *            New BaseJdo object
     * @param old
     *            Old BaseJdo object
     */
    void replace(BaseJdo key, Object old) {
        setJdo(key);
        // The target is set before the references are updated, so any subclass override sees the
        // new jdo.
        updateBaseJdoRefs(old, key);
    }

    /**
     * Used to replace instances of JDO objects
     * by new JDO objects of the same class.
     * 
     * @param existingJdo Old value
     * @param jdo New value (null to remove).
     */
    protected Object revalue(Object existingJdo, Object jdo, TopologyActionContext ctx) {
        // Default: FALSE means this update holds nothing to revalue.
        return Boolean.FALSE;
    }

    /**
     * apply - apply changes
     * 
     * @param JDO 
     * @param old 
     * @return Collection<JdoArrayAddUpdate>
     * @throws Exception 
     */
    public Collection<JdoArrayAddUpdate> apply(BaseJdo JDO, Object old, TopologyActionContext ctx,
                                               Collection<JdoArrayAddUpdate> adds, JdoUpdateMap updateMap, int index,
                                               int update, Map<String, Object> stknGuidMap, Map<BaseJdo, Object> newJdos,
                                               Map<Object, Map<BaseJdo.PersObj, Object>> updatePersObj, boolean log)
        throws Exception {
        return adds;
    }
    
    Collection<JdoArrayAddUpdate> reapply(BaseJdo JDO, Object old, TopologyActionContext ctx,
                                          Collection<JdoArrayAddUpdate> adds) throws Exception {
        // Replays apply with no update map, maps or logging, and with index and update set to 0.
        return apply(JDO, old, ctx, adds, null, 0, 0, null, null, null, false);
    }
}
