package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * JdoAttributeUpdate - base class of the updates of one named attribute.
 * An update map keeps at most one such update per attribute name and object.
 */
public abstract class JdoAttributeUpdate extends JdoUpdate {
    /**
     * Name of the attribute to be updated.
     */
    String name_;

    /**
     * Value to use for the update; may be null.
     */
    Object value_;

    /**
     * Constructor
     * @param jdo object to be updated. Must not be null.
     * @param name name of the attribute to be updated.
     * @param value value to use for the update. Can be null.
     */
    public JdoAttributeUpdate(BaseJdo jdo, String name, Object value)
    {
        super(jdo);
        name_ = name;
        value_ = value;
    }

    /**
     * Name of the attribute to be updated.
     */
    public final String getName()
    {
        return name_;
    }

    /**
     * Value to use for the update.
     */
    public final Object getValue()
    {
        return value_;
    }

    /**
     * Replaces the value to use for the update.
     */
    public final void setValue(Object value)
    {
        value_ = value;
    }

    /**
     * Replaces an array value by the given elements, taken in reverse order (the order in which
     * the array updates collect them while walking the array from its end). The new array has the
     * component type of the old one.
     *
     * @param elements the elements left, or null when nothing was removed (the value then stays)
     * @return true if no element is left, so that the update no longer carries anything
     */
    final boolean setValue(Collection elements)
    {
        if (null == elements)
            return false;
        Object[] array = (Object[]) Array.newInstance(value_.getClass().getComponentType(), elements.size());
        int index = array.length;
        for (Object element : elements)
            array[--index] = element;
        value_ = array;
        return 0 == array.length;
    }

    /**
     * Records that existingJdo was replaced by jdo in the value of this update.
     *
     * @param list the replacements recorded so far, or null for none
     * @return the list with this replacement added; Collections.EMPTY_LIST when this update
     *         belongs to the replaced object itself, which stops the caller, because the update
     *         follows the object through JdoUpdateMap.replace
     */
    protected List revalue(List list, Object jdo, Object existingJdo)
    {
        if (jdo_ == existingJdo)
            return Collections.EMPTY_LIST;
        if (null == list)
            list = new ArrayList();
        list.add(jdo);
        return list;
    }
}
