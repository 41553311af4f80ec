package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * JdoReferenceUpdate - update whose value is a single reference to another object.
 */
public abstract class JdoReferenceUpdate extends JdoAttributeUpdate {

    public JdoReferenceUpdate(BaseJdo jdo, String name, Object value)
    {
        super(jdo, name, value);
    }

    /**
     * Points the value at the replacement when it is the replaced instance (identity).
     *
     * @return true when the referenced object is removed (jdo is null): the update is then
     *         pointless and may be dropped
     */
    protected boolean updateBaseJdoRefs(Object existingJdo, Object jdo)
    {
        if (value_ != existingJdo)
            return false;
        if (null == jdo)
            return true;
        value_ = jdo;
        return false;
    }
}
