package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.util.Collection;
import java.util.Map;

/**
 * JdoPrimitiveUpdate - update of a single attribute of a primitive (non reference) type.
 */
public class JdoPrimitiveUpdate extends JdoAttributeUpdate {

    /**
     * Constructor
     * @param jdo object to be updated. Must not be null.
     * @param name name of the attribute to be updated.
     * @param value value to use for the update. Can be null.
     */
    public JdoPrimitiveUpdate(BaseJdo jdo, String name, Object value)
    {
        super(jdo, name, value);
    }

    /**
     * dump
     */
    public void dump()
    {
        System.out.println("JdoPrimitiveUpdate - " + getJdo() + " : " + getName() + " = " + getValue());
    }

    /**
     * apply - apply changes
     */
    public Collection<JdoArrayAddUpdate> apply(BaseJdo JDO, Object old, TopologyActionContext ctx,
                                               Collection<JdoArrayAddUpdate> adds, JdoUpdateMap updateMap, int index,
                                               int update, Map<String, Object> stknGuidMap, Map<BaseJdo, Object> newJdos,
                                               Map<Object, Map<BaseJdo.PersObj, Object>> updatePersObj, boolean log)
    {
        BaseJdo.updatePrimitiveAttribute(JDO, name_, value_, ctx, log, updatePersObj, updateMap, newJdos, index, update);
        return adds;
    }
}
