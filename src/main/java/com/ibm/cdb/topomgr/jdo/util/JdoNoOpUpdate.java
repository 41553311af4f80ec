package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * JdoNoOpUpdate - registers an object with the update map without changing it, so that the
 * object takes part in the batch (for example an object stored again unchanged).
 */
public class JdoNoOpUpdate extends JdoUpdate {

    public JdoNoOpUpdate(BaseJdo jdo)
    {
        super(jdo);
    }

    /**
     * dump
     */
    public void dump()
    {
        System.out.println("JdoNoOpUpdate - " + getJdo());
    }
}
