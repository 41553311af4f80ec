package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * JdoMorphUpdate - the stored object (the base) is replaced by an object of another class that
 * keeps its identity. The update's jdo is the new object.
 */
public class JdoMorphUpdate extends JdoUpdate {
    /**
     * The object being morphed.
     */
    private final BaseJdo baseJdo_;

    /**
     * Constructor
     * @param jdo the object that takes the place of base
     * @param base the object being morphed
     */
    public JdoMorphUpdate(BaseJdo jdo, BaseJdo base)
    {
        super(jdo);
        baseJdo_ = base;
    }

    /**
     * The object being morphed.
     */
    public final BaseJdo getBaseJdo()
    {
        return baseJdo_;
    }

    /**
     * dump
     */
    public void dump()
    {
        System.out.println("JdoMorphUpdate - " + getBaseJdo() + " -> " + getJdo());
    }
}
