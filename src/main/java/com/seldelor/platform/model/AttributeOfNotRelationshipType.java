package com.seldelor.platform.model;

/**
 * Tells the attribute types of the model package that are values rather than references to
 * other model objects (such as {@link Guid}, extended data or open ids), so that they are not
 * stored as relationships.
 */
public class AttributeOfNotRelationshipType
{
    private static final String MODEL_PACKAGE = "com.seldelor.platform.model.";

    private AttributeOfNotRelationshipType()
    {
    }

    /**
     * True for a type of the model package (or an array of one) that is not a model object.
     */
    public static boolean isInstanceOf(Class<?> type)
    {
        while (type != null && type.isArray())
        {
            type = type.getComponentType();
        }
        return type != null && type.getName().startsWith(MODEL_PACKAGE)
            && !ModelObject.class.isAssignableFrom(type);
    }

    /**
     * The same test by type name; "class " or "interface " in front of the name (as
     * Class.toString() gives it) and trailing "[]" are ignored. A name that cannot be loaded
     * is not such a type.
     */
    public static boolean isInstanceOf(String typeName)
    {
        return isInstanceOf(load(AttributeOfNotRelationshipType.class.getClassLoader(), typeName, true));
    }

    /**
     * True when the type is the base type or a sub type of it.
     */
    public static boolean isInstanceOf(Class<?> base, Class<?> type)
    {
        return base != null && type != null && base.isAssignableFrom(type);
    }

    public static boolean isInstanceOf(Class<?> base, String typeName)
    {
        return isInstanceOf(AttributeOfNotRelationshipType.class.getClassLoader(), base, typeName);
    }

    /**
     * As {@link #isInstanceOf(Class, String)}, loading the named type through a class loader.
     */
    public static boolean isInstanceOf(ClassLoader loader, Class<?> base, String typeName)
    {
        return isInstanceOf(base, load(loader, typeName, false));
    }

    private static Class<?> load(ClassLoader loader, String typeName, boolean component)
    {
        if (typeName == null)
        {
            return null;
        }
        String name = typeName.trim();
        if (name.startsWith("class "))
        {
            name = name.substring("class ".length());
        }
        else if (name.startsWith("interface "))
        {
            name = name.substring("interface ".length());
        }
        if (name.endsWith("[]"))
        {
            if (!component)
            {
                return null;
            }
            while (name.endsWith("[]"))
            {
                name = name.substring(0, name.length() - 2);
            }
        }
        try
        {
            return Class.forName(name, false,
                loader != null ? loader : AttributeOfNotRelationshipType.class.getClassLoader());
        }
        catch (ClassNotFoundException e)
        {
            return null;
        }
        catch (LinkageError e)
        {
            return null;
        }
    }
}
