/*
 * Pairs an object with an integer depth and an attribute collection, set once at construction and
 * read back through getters.
 */
package com.seldelor.platform.util;

import java.util.Collection;

// holds an object together with its depth and attributes
public class GuidMapEntry
{
    Object obj;
    Integer depth;
    Collection attribs;

    public GuidMapEntry(Object o, int d, Collection a)
    {
        obj = o;
        depth = new Integer(d);
        attribs = a;
    }

    public int getDepth()
    {
        // Unboxing cannot fail, since the constructor always sets depth.
        return depth;
    }

    public Object getObject()
    {
        return obj;
    }

    public Collection getAttribs()
    {
        return attribs;
    }
}
