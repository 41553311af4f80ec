package com.ibm.cdb.topomgr.util;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Marks, in an attribute map, an attribute that was read and found to hold no value, as opposed
 * to one that was not read at all. The one instance keeps its identity when it is serialized.
 */
public final class NullValue implements Serializable
{
    private static final long serialVersionUID = 6612981004733921347L;

    public static final NullValue NULLVALUE = new NullValue();

    private NullValue()
    {
    }

    private Object readResolve() throws ObjectStreamException
    {
        return NULLVALUE;
    }

    public String toString()
    {
        return "null";
    }
}
