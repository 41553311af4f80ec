package com.seldelor.platform.util;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.DuplicatedAttributesUtil;
import com.seldelor.platform.util.extension.iterable.ArrayX;
import com.seldelor.platform.util.extension.iterable.ConcurrentReadMap;
import com.seldelor.platform.util.extension.iterable.EntryMap;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A proxy base class that tracks property changes.
 */
public abstract class Changes implements Serializable, InvocationHandler
{
/**
 * Each key is a <tt>Changes</tt> owning attributes whose values refer to this object;
 * each value lists those attributes.
 */
    private EntryMap<Changes, Collection<AttributeValue>> references;

/**
 * Values that receive the changes argument passed on from their owner.
 */
    public interface Summary
    {void changes(final Object only);}

/**
 * The value of one attribute together with its change state.
 */
    public static class AttributeValue implements Serializable
    {
        private static final long serialVersionUID = 94302L;
/**
 * The latest value specified for the attribute.
 */
        private Object value;
/**
 * A copy of an array value taken when it was last known to be unchanged,
 * or <tt>ALL</tt> once the value has been marked as changed.
 */
      private Object array;
/**
 * The change state: ARRAY, UNCHANGEdARRAY, UNCHANGEDnonARRAY or CHANGEd.
 */
        private byte changed;

      private static final byte ARRAY   = 0;
      private static final byte UNCHANGEdARRAY = 1;
      private static final byte UNCHANGEDnonARRAY = 2;
      private static final byte CHANGEd = 3;

      public final Object getValue() {return value;}

@Override public String toString()
{return null != value && value != UNSET ? value.toString() : value == UNSET ? "" : null;}

/**
 * Answer the <tt>Changes</tt> handling a proxy value, or <tt>null</tt>.
 */
        private static Changes changes(Object value)
        {return value instanceof Proxy && (value = Proxy.getInvocationHandler(value)) instanceof Changes ? (Changes) value : null;}

        /**
         * Walks arrays one element at a time, so every proxy inside an Object[] value loses this
         * attribute from its references under owner.
         */
        private void dereference(final Object value, final Changes owner)
        {
        	if (value instanceof Object[])
            for (int i = ((Object[])value).length; 0 != i; ) dereference(((Object[])value)[--i], owner);
            else {final Changes v = changes(value); if (null != v) v.references.get(owner).remove(this);}}

        private void reference(final Object value, final Changes owner)
        {
        if (value instanceof Object[])
            for (int i = ((Object[])value).length; 0 != i; ) reference(((Object[])value)[--i], owner);
         else {Changes v = changes(value); if (null == v) return;
         // The reference lists are ArrayLists, so an attribute can be listed once for each time it
         // is referenced.
         if (null == v.references) v.references = new ConcurrentReadMap();
         // The containsKey check avoids building a new list on each call; putIfAbsent keeps an
         // existing list if another thread has added one in between.
         if (!v.references.containsKey(owner)) v.references.putIfAbsent(owner, new ArrayList());
         v.references.get(owner).add(this);}}

        private Object reference
        (final Object value, final Object array, final Changes owner)
        {reference(this.value = value, owner); return this.array = array;}

    /**
     * Stores a copy of the value so that changes made inside an array later can be detected by
     * comparing against it.
     */
    private Object referenceA(final Object value, final Changes owner)
{return reference(value, ArrayX.copy(value), owner);}

        public final void setValue(final Object value, final Changes owner)
        {
        	// The same object is neither dereferenced nor referenced again, so an array changed in
        	// place keeps its old copy here.
        	if (value == this.value) return;
        dereference(this.value, owner); referenceA(value, owner);
        }

        /**
         * The state is UNCHANGEDnonARRAY only when the copy is the same object as the value, or
         * the value is null. Otherwise it keeps the default 0, which is ARRAY, and stays open to
         * an element comparison.
         */
        public AttributeValue(final Object value, final Changes owner)
        {if (null == value || value == referenceA(value, owner)) changed = UNCHANGEDnonARRAY;}

    private void change() {this.changed = CHANGEd;}

    /**
     * A newly set attribute counts as changed from the start. ALL as the array means that no copy
     * is held.
     */
    private AttributeValue(final Changes owner, final Object value)
        {change(); if (null != value) reference(value, ALL, owner);}

    private void change(final Object value, final Changes owner)
    {
    	// The attribute is marked changed even when it is set to the same value, though the
    	// references are then left alone.
    	change(); if (value == this.value) return;

    	dereference(this.value, owner); reference(value, ALL, owner);
    }

    /**
     * For ARRAY, ArrayX.copy(value, array) decides whether the elements are unchanged; if not, the
     * attribute becomes CHANGEd for good and its copy is dropped.
     */
    private boolean changed()
        {
    		switch (this.changed)
    		{
    		case ARRAY:
                    if (ArrayX.copy(value, array)) {changed = UNCHANGEdARRAY; return false;}
                     else {change(); array = ALL; return true;}
            case CHANGEd: return true;
            default: return false;
    		}
        }

    /**
     * Returns true when the attribute was not CHANGEd, and false when it has just been reset. A
     * reset array value is copied again so that it can be compared later.
     */
    private boolean unchange()
        {
                if (CHANGEd != changed) return true;
            changed = value != array && (ALL != array || value != (array = ArrayX.copy(value))) ? ARRAY : UNCHANGEDnonARRAY; return false;}
    }

    protected final EntryMap<Object, AttributeValue>
    properties_ = new ConcurrentReadMap();

    /**
     * Puts the changed attributes into a new HashMap; changed() may switch an ARRAY entry to
     * CHANGEd along the way.
     */
    protected final Object getChangedAttributes()
{
final Map newMap = new HashMap();

    EntryMap.Entry<?, AttributeValue> entry; AttributeValue v;

        for (final Iterator<? extends EntryMap.Entry<?, AttributeValue>>
        i = properties_.entrySet().iterator(); i.hasNext(); )

        if (null != (v = (entry = i.next()).getValue()) && v.changed()) // changed.
        newMap.put(entry.getKey(), v.getValue());

return newMap;
}
/**
 * Serializable marker for an attribute without a value;
 * its readResolve() method keeps the instance unique per JVM.
 * It is left out when the properties are enumerated.
 */
    protected static final Object UNSET = new Serializable()
{
	private static final long serialVersionUID = 943022L;
    private Object readResolve() {return UNSET;}
};

/**
 * Serializable marker for a value standing for all attributes.
 */
    protected static final Object ALL = new Serializable()
{
	private static final long serialVersionUID = 943022L;
    private Object readResolve() {return ALL;}
};
/**
 * When set, the getters and has-methods answer only changed attributes.
 */
    protected transient boolean changes;
/**
 * Property left alone when the changes are reset.
 */
    protected static final Object GUID = "guid";

/**
 * Put every property with a real value into <tt>newMap</tt>,
 * creating the map when needed.
 */
protected final Object removeUNSETs(Map newMap)
{
		EntryMap.Entry<?, AttributeValue> entry;
		Object value;
		AttributeValue v;

		for (final Iterator<? extends EntryMap.Entry<?, AttributeValue>>
		i = properties_.entrySet().iterator(); i.hasNext(); )

		if (null != (v = (entry = i.next()).getValue()) && UNSET != (value = v.getValue()) &&
		    ALL != value) // The value is neither ALL nor UNSET.
		{
                    if (null == newMap) newMap = new HashMap();

		newMap.put(entry.getKey(), value);
		}

		return newMap;
	}

/**
 * Traverse the properties
 * and add those that have a value other than <em>ALL</em> or <code>UNSET</code>.
 */
protected final Object getAllAttributesInCache() {return removeUNSETs(null);}


/**
 * Adds an entry with a null value for a name that has none yet, so that attribute(name, entry) can
 * fill it in.
 */
protected final EntryMap.Entry<?, AttributeValue>
getAttributeInCacheRaw(final Object propertyName)
{return properties_.add(propertyName, null);}

protected final AttributeValue
set(final EntryMap.Entry<?, AttributeValue> entry, final Object value)
        {final AttributeValue attribute = new AttributeValue(value, this); entry.setValue(attribute); return attribute;}
/**
 * Answer the attribute for a property that is not yet cached;
 * by default it is stored as unset.
 */
protected AttributeValue
attribute(final String name, final EntryMap.Entry<?, AttributeValue> entry)
    {return set(entry, UNSET);}

    protected AttributeValue attribute(final Object propertyName)
    {return properties_.get(propertyName);}

    private boolean hasAttribute(final String methodName)
        {
        final String propertyName = getNameFromMethod(methodName);
        Object attribute;

        // While changes are tracked, only attributes already in the cache are looked at; nothing
        // is loaded.
        if (changes)
        {
        final AttributeValue attribute_ = attribute(propertyName);
        return null != attribute_ && attribute_.changed();
        }

        final EntryMap.Entry<?, AttributeValue>
        entry = getAttributeInCacheRaw(propertyName);

        if (null == (attribute = entry.getValue()) && null == (attribute = attribute(propertyName, entry))) return false;

        return UNSET != ((AttributeValue)attribute).getValue();
        }

/**
 * Answer the value of the property named by a getter.
 * The <tt>ALL</tt> marker answers all cached attributes,
 * or only the changed ones while changes are tracked.
 * Throw when the property has no value.
 */
    Object getAttribute(final String methodName)
    throws AttributeNotSetException
{
    final String propertyName = getNameFromMethod(methodName);
    Object attribute;

    if (changes)
{
        final AttributeValue attribute_ = attribute(propertyName);
        // A property holding ALL answers a map of the changed attributes rather than a single
        // value.
        if (null != attribute_) {attribute = attribute_.getValue(); if (ALL == attribute) return getChangedAttributes();
        else if (attribute_.changed()) return attribute;}
}else
{
EntryMap.Entry<?, AttributeValue>
entry = getAttributeInCacheRaw(propertyName);

AttributeValue attribute_ = entry.getValue(); if (null == attribute_) attribute_ = attribute(propertyName, entry);

        if (null != attribute_)
            {
            attribute = attribute_.getValue();

            if (ALL == attribute) return getAllAttributesInCache();

            else if (UNSET != attribute) return attribute;}
}

throw new AttributeNotSetException(propertyName);
    }

/**
 * Mark the attributes referring to a changed object as changed
 * and pass the change on to their owners.
 */
private static void changed(final Map<Changes, ? extends Iterable<AttributeValue>> references)
{
	if (null != references)
	for (final Map.Entry<Changes, ? extends Iterable<AttributeValue>> entry :
	references.entrySet())
	for (final Iterator<AttributeValue> attributes = entry.getValue().iterator();
	attributes.hasNext();)
	{AttributeValue attribute = attributes.next();
	if (AttributeValue.CHANGEd != attribute.changed)
	{while (true) {attribute.change(); if (!attributes.hasNext()) break; attribute = attributes.next();}
	changed(entry.getKey().references); break;}}
}
/**
 * Set a property and mark the objects referring to this one as changed.
 */
        protected void setAttribute(final String propertyName, final Object value)
        {
        final EntryMap.Entry<?, AttributeValue> entry =
        getAttributeInCacheRaw(propertyName);

        final AttributeValue object = entry.getValue();

        if (null == object) entry.setValue(new AttributeValue(this, value));

        else object.change(value, this);

        // Passes the change on to everything that refers to this object, however deep the chain of
        // owners goes.
        changed(references);}

/**
 * Replaces the entry outright; unlike setAttribute, this does not dereference the old value or
 * pass the change on.
 */
protected final void change(final Object attribute, final Object value)
{properties_.put(attribute, new AttributeValue(this, value));}

private static char toLowerCase3(final String method) {return Character.toLowerCase(method.charAt(3));}



    /**
     * Strips the three-letter prefix. If the fifth character is upper case the rest is kept as it
     * is, otherwise the fourth is lower-cased. Examples: "getName" gives "name", "getIPAddress"
     * gives "IPAddress", "getX" gives "x", "get" gives null.
     */
    protected static String getNameFromMethod(final String method)
        {
       switch (method.length())
       {
       case 3: return null;
       case 4: return Character.toString(toLowerCase3(method));
       default: return Character.isUpperCase(method.charAt(4)) ? method.substring(3) :
       toLowerCase3(method) + method.substring(4);
        }
        }

/**
 * TRUE turns change tracking on here and in nested proxies. null turns it off and resets every
 * attribute except guid. Any other value also turns it off, and passes the argument on to Summary
 * values that were reset.
 */
private void changes(final Object only)
{
        if (Boolean.TRUE == only)
        {
            changes = true; Changes proxy;

        for (final AttributeValue v : properties_.values()) if (null != v)
       {
       // Puts unchanged arrays back into the ARRAY state so that they are compared again while
       // tracking.
       if (AttributeValue.UNCHANGEdARRAY == v.changed) v.changed = AttributeValue.ARRAY;

       // The !proxy.changes check stops the recursion at proxies that are already tracking, which
       // also ends cycles.
       if (null != (proxy = AttributeValue.changes(v.getValue())) &&
               !proxy.changes) proxy.changes(only);
       }
        }else
        {
        	changes = false;

            if (null == only)
            {
        	for (final Map.Entry<?, AttributeValue> entry : properties_.entrySet()) if (!GUID.equals(entry.getKey())) {final AttributeValue v =
            entry.getValue(); if (null != v) v.unchange();}

            }
            else
            for (final Map.Entry<?, AttributeValue> entry : properties_.entrySet()) if
            
            (
            		!GUID.equals(entry.getKey()) // DO NOT UPDATE THE GUID
            		
            ) 
            {
            // Summary values are only given the argument when unchange() returned false, meaning
            // the attribute had been changed.
            final AttributeValue v = entry.getValue(); Object value; if (null != v && !v.unchange() &&
                    (value = v.getValue()) instanceof Summary) ((Summary)value).changes(only);}
        }}

    protected final Object invoke
    (final Object obj,
    final String methodName, final Object[] args) throws AttributeNotSetException
    {
        // Dispatch is by name prefix only: "has", then "get", then "set". A method such as
        // "getter" is therefore handled as a get of "ter".
        if (methodName.startsWith("has")) return hasAttribute(methodName);
        
        if (methodName.startsWith("get")) return getAttribute(methodName);
        
        if (methodName.startsWith("set"))
        	         	{
        			String attributeName = getNameFromMethod(methodName);
        			// A setter must be called with at least one argument, because args[0] is read
        			// here.
        			setAttribute(attributeName, args[0]);
        			// A duplicated attribute is also set under its mapped name.
        			Class<?>[] interfaces = obj.getClass().getInterfaces();
        			for(Class<?> clazz : interfaces){
        				if(DuplicatedAttributesUtil.isDuplicatedAttribute(clazz.getName(), attributeName)){
        					setAttribute(DuplicatedAttributesUtil.mapDuplicatedAttribute(clazz.getName(), attributeName), args[0]);
        					break;
        				}
        			}
        			return null;
        }
        
        // Methods that do not match any case return UNSET and are not treated as an error.
        if (!"changes".equals(methodName)) return UNSET;
        changes(args[0]); return null;
    }
}
