package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * JdoArrayUpdate - update replacing the content of an array attribute.
 */
public class JdoArrayUpdate extends JdoAttributeUpdate {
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
     * <code>true</code> if this <code>JdoArrayUpdate</code>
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
     * @param reverseRelationship <code>true</code> if this <code>JdoArrayUpdate</code>
     * represents one end of a two way relationship.
     */
    public JdoArrayUpdate(BaseJdo jdo, String name, Object value, boolean contained, Class relationshipType,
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
        System.out.println("JdoArrayUpdate - " + getJdo() + " : " + getName() + " = []");
    }

    /** 
     * add used because an element is removed, but is or may
     * be present in another location in the array.
     * 
     * @param index Position in values.
     * @param length Logical size of the array so far generated.
     * @param values Elements.
     */
    private static Collection add(int index, int length, Object[] values)
    {
        // Pre-decrementing turns length into the last index. When index is already the last slot,
        // nothing follows it, and the shared EMPTY_LIST marker is returned. Example: index 4,
        // length 5 gives the empty list; index 2, length 5 gives the elements at 4 and 3.
        if (index == --length)
            return Collections.EMPTY_LIST;
        Collection array = new java.util.ArrayList();
        do {
            // Elements after index are copied in reverse order, matching the backwards scan of the
            // callers.
            array.add(values[length]);
        } while (index != --length);
        return array;
    }

    protected Object revalue(Object existingJdo, Object jdo, TopologyActionContext ctx)
    {
        List list = null;
        Object[] values = (Object[]) getValue();
        int index = values.length;

        // Removal: array stays null until the first match, then gathers the remaining elements,
        // still in reverse, and the matches are skipped.
        if (null == jdo) {
            Collection array = null;
            int length = index;
            while (0 != index) {
                Object value;
                if ((value = values[--index]) == existingJdo) {
                    if (null == array)
                        array = add(index, length, values);

                    // EMPTY_LIST from the list revalue acts as a stop marker, and once it is set
                    // the call is not repeated.
                    if (Collections.EMPTY_LIST != list)
                        list = revalue(list, jdo, existingJdo);
                } else {
                    // An EMPTY_LIST marker is swapped for a fresh list before adding, so the
                    // shared immutable list is never changed.
                    if (Collections.EMPTY_LIST == array) {
                        array = new java.util.ArrayList();
                        array.add(value);
                    } else if (null != array)
                        array.add(value);
                }
            }

            // When setValue reports true the result is null; otherwise TRUE only if a non-marker
            // list was built.
            return setValue(array) ? null : (null != list && Collections.EMPTY_LIST != list) ? Boolean.TRUE
                                                                                             : Boolean.FALSE;
        }

        while (0 != index) {
            if (values[--index] == existingJdo) {
                // Replacement is done in place in the existing array, by identity.
                values[index] = jdo;

                // An EMPTY_LIST from the list revalue stops the scan and gives FALSE.
                if (Collections.EMPTY_LIST == (list = revalue(list, jdo, existingJdo)))
                    return Boolean.FALSE;
            }
        }

        return null != list;
    }

    /**
     * Used to replace instances of JDO objects
     * by new JDO objects of the same class.
     * 
     * @param existingJdo Old value
     * @param jdo New value (null to remove).
     */
    protected boolean updateBaseJdoRefs(Object existingJdo, Object jdo)
    {
        Object[] array = (Object[]) getValue();
        int index = array.length;

        // Same removal scheme as revalue: no matches leaves elements null when it is passed to
        // setValue.
        if (null == jdo) {
            Collection elements = null;
            int length = index;
            while (0 != index) {
                Object object;
                if ((object = array[--index]) == existingJdo) {
                    if (null == elements)
                        elements = add(index, length, array);
                } else {
                    if (Collections.EMPTY_LIST == elements) {
                        elements = new java.util.ArrayList();
                        elements.add(object);
                    } else if (null != elements)
                        elements.add(object);
                }
            }
            return setValue(elements);
        }

        // Replacement changes the array in place and always reports false.
        while (0 != index)
            if (array[--index] == existingJdo)
                array[index] = jdo;

        return false;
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
    		Map<Object, Map<BaseJdo.PersObj, Object>> updatePersObj, boolean log) throws Exception {
    	Object[] values = (Object[]) getValue();

    	// Elements identical to old are turned into JDO before the attribute update, and this
    	// changes the array held by this update.
    	if (null != old) {
    		int i = values.length;
    		while (0 != i) {
    			if (values[--i] == old) {
    				values[i] = JDO;
    			}
    		}
    	}

    	JDO.updateArrayAttribute(this, values, ctx, log, stknGuidMap, updateMap, newJdos, updatePersObj, index, update);
    	return adds;
    }

}
