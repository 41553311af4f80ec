package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * JdoNewUpdate - marks an object that has to be inserted (made persistent) by the batch.
 */
public class JdoNewUpdate extends JdoUpdate {

    public JdoNewUpdate(BaseJdo jdo)
    {
        super(jdo);
    }

    /**
     * dump
     */
    public void dump()
    {
        System.out.println("JdoNewUpdate - " + getJdo());
    }
}
