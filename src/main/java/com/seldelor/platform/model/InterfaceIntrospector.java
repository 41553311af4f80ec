package com.seldelor.platform.model;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Finds the model interface behind a model object (a proxy, an implementation or a
 * persistence class) and the bean properties of model interfaces.
 */
public class InterfaceIntrospector
{
    /** Marks a class that implements no model interface, since the cache cannot hold null. */
    private static final Class NONE = Void.class;

    private static final Map<Class, Class> interfaces_ =
        Collections.synchronizedMap(new WeakHashMap<Class, Class>());

    private static final Map<Class, PropertyDescriptor[]> descriptors_ =
        Collections.synchronizedMap(new WeakHashMap<Class, PropertyDescriptor[]>());

    private InterfaceIntrospector()
    {
    }

    /**
     * @return the model interface of an object, or null when it is not a model object; the
     *         caller chooses the type of the result
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> getModelObjectInterface(Object object)
    {
        if (object == null)
        {
            return null;
        }
        return getModelObjectInterface(object.getClass());
    }

    /**
     * Returns the model interface of a class: the class itself when it is a model interface,
     * otherwise the most specific model interface that the class or its nearest superclass
     * implements. Returns null when the class implements none.
     */
    public static Class getModelObjectInterface(Class clazz)
    {
        if (clazz == null)
        {
            return null;
        }
        Class found = interfaces_.get(clazz);
        if (found == null)
        {
            found = findModelObjectInterface(clazz);
            interfaces_.put(clazz, found == null ? NONE : found);
        }
        return found == NONE ? null : found;
    }

    private static Class findModelObjectInterface(Class clazz)
    {
        if (clazz.isInterface())
        {
            return ModelObject.class.isAssignableFrom(clazz) ? clazz : null;
        }
        for (Class c = clazz; c != null && c != Object.class; c = c.getSuperclass())
        {
            Class best = null;
            for (Class i : c.getInterfaces())
            {
                if (ModelObject.class.isAssignableFrom(i)
                    && (best == null || best.isAssignableFrom(i)))
                {
                    best = i;
                }
            }
            if (best != null)
            {
                return best;
            }
        }
        return null;
    }

    /**
     * @return the model interface name of a model object, which is its collation type
     */
    public static String getCollationType(ModelObject modelObject)
    {
        Class modelInterface = getModelObjectInterface(modelObject);
        return modelInterface == null ? null : modelInterface.getName();
    }

    /**
     * @return the object type of a model object, which is its collation sub type, or null when
     *         it is not set
     */
    public static String getCollationSubtype(ModelObject modelObject)
    {
        try
        {
            if (modelObject != null && modelObject.hasObjectType())
            {
                return modelObject.getObjectType();
            }
        }
        catch (AttributeNotSetException e)
        {
            // not set
        }
        return null;
    }

    /**
     * Returns the bean properties of a class. For an interface the properties of all its
     * super interfaces are included; a property declared in several places appears once, as
     * the most specific interface declares it.
     */
    public static PropertyDescriptor[] getPropertyDescriptors(Class clazz)
        throws IntrospectionException
    {
        PropertyDescriptor[] descriptors = descriptors_.get(clazz);
        if (descriptors == null)
        {
            Map<String, PropertyDescriptor> all = new LinkedHashMap<String, PropertyDescriptor>();
            collect(clazz, all);
            descriptors = all.values().toArray(new PropertyDescriptor[all.size()]);
            descriptors_.put(clazz, descriptors);
        }
        return descriptors.clone();
    }

    /**
     * Returns the bean properties of a class that the stop class does not have.
     */
    public static PropertyDescriptor[] getPropertyDescriptors(Class clazz, Class stopClass)
        throws IntrospectionException
    {
        if (stopClass == null)
        {
            return getPropertyDescriptors(clazz);
        }
        List<String> stop = new ArrayList<String>();
        for (PropertyDescriptor descriptor : getPropertyDescriptors(stopClass))
        {
            stop.add(descriptor.getName());
        }
        List<PropertyDescriptor> list = new ArrayList<PropertyDescriptor>();
        for (PropertyDescriptor descriptor : getPropertyDescriptors(clazz))
        {
            if (!stop.contains(descriptor.getName()))
            {
                list.add(descriptor);
            }
        }
        return list.toArray(new PropertyDescriptor[list.size()]);
    }

    /**
     * Returns the bean properties that a class or interface declares itself, without those it
     * inherits.
     */
    public static List<PropertyDescriptor> getClassPropertyDescriptorList(Class clazz)
        throws IntrospectionException
    {
        BeanInfo info = clazz.isInterface() || clazz.getSuperclass() == null
            ? Introspector.getBeanInfo(clazz)
            : Introspector.getBeanInfo(clazz, clazz.getSuperclass());
        List<PropertyDescriptor> list = new ArrayList<PropertyDescriptor>();
        for (PropertyDescriptor descriptor : info.getPropertyDescriptors())
        {
            if (!"class".equals(descriptor.getName()))
            {
                list.add(descriptor);
            }
        }
        return list;
    }

    private static void collect(Class clazz, Map<String, PropertyDescriptor> all)
        throws IntrospectionException
    {
        for (PropertyDescriptor descriptor : Introspector.getBeanInfo(clazz).getPropertyDescriptors())
        {
            if (!"class".equals(descriptor.getName()) && !all.containsKey(descriptor.getName()))
            {
                all.put(descriptor.getName(), descriptor);
            }
        }
        if (clazz.isInterface())
        {
            for (Class parent : Arrays.asList(clazz.getInterfaces()))
            {
                collect(parent, all);
            }
        }
    }
}
