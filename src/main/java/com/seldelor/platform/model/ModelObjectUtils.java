package com.seldelor.platform.model;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflective helpers for reading attributes of model objects by the names of their methods.
 */
public class ModelObjectUtils
{
    private static final String COMPUTER_SYSTEM = "com.seldelor.platform.model.topology.sys.ComputerSystem";

    private ModelObjectUtils()
    {
    }

    /**
     * Reads an attribute through its getter when the has-method reports it set.
     *
     * @return the value, or null when the attribute is not set or the object lacks the methods
     * @throws Exception if calling a method fails
     */
    public static Object getModelObjectAttribute(ModelObject modelObject, String getterMethod,
        String attrExistenceCheckMethod) throws Exception
    {
        return getModelObjectAttribute(modelObject, getterMethod, attrExistenceCheckMethod, null);
    }

    /**
     * As above, answering nullValue when no value can be read.
     */
    public static Object getModelObjectAttribute(ModelObject modelObject, String getterMethod,
        String attrExistenceCheckMethod, Object nullValue) throws Exception
    {
        if (modelObject == null || getterMethod == null)
        {
            return nullValue;
        }
        try
        {
            if (attrExistenceCheckMethod != null)
            {
                Method has = modelObject.getClass().getMethod(attrExistenceCheckMethod);
                if (!Boolean.TRUE.equals(has.invoke(modelObject)))
                {
                    return nullValue;
                }
            }
            Object value = modelObject.getClass().getMethod(getterMethod).invoke(modelObject);
            return value == null ? nullValue : value;
        }
        catch (NoSuchMethodException e)
        {
            return nullValue;
        }
        catch (InvocationTargetException e)
        {
            if (e.getCause() instanceof AttributeNotSetException)
            {
                return nullValue;
            }
            throw e;
        }
    }

    /**
     * The sub type of a model object: the operating system found by
     * {@link #getSubTypeFromOs(ModelObject)}, else the type of a computer system, else its
     * collation sub type; an empty string for null.
     */
    public static String getSubType(ModelObject modelObject) throws Exception
    {
        if (modelObject == null)
        {
            return "";
        }
        String subType = getSubTypeFromOs(modelObject);
        if (subType != null)
        {
            return subType;
        }
        Class modelInterface = InterfaceIntrospector.getModelObjectInterface(modelObject);
        if (modelInterface != null && COMPUTER_SYSTEM.equals(modelInterface.getName()))
        {
            return (String) getModelObjectAttribute(modelObject, "getType", "hasType");
        }
        return InterfaceIntrospector.getCollationSubtype(modelObject);
    }

    /**
     * For a computer system (but not an LPAR or a z/VM guest), the model interface name of the
     * operating system it runs; without one, "BladeCenter" for BladeCenter and PureFlex systems.
     * Null otherwise.
     */
    public static String getSubTypeFromOs(ModelObject modelObject)
    {
        Class modelInterface = InterfaceIntrospector.getModelObjectInterface(modelObject);
        if (modelInterface == null || !isComputerSystem(modelInterface)
            || "LPAR".equals(modelInterface.getSimpleName())
            || "ZVMGuest".equals(modelInterface.getSimpleName()))
        {
            return null;
        }
        try
        {
            Object os = getModelObjectAttribute(modelObject, "getOSRunning", "hasOSRunning");
            if (os != null)
            {
                Class osInterface = InterfaceIntrospector.getModelObjectInterface(os);
                if (osInterface != null)
                {
                    return osInterface.getName();
                }
            }
            Object type = getModelObjectAttribute(modelObject, "getType", "hasType");
            if ("BladeCenter".equals(type) || "PureFlex".equals(type))
            {
                return "BladeCenter";
            }
        }
        catch (Exception e)
        {
            // no sub type
        }
        return null;
    }

    private static boolean isComputerSystem(Class modelInterface)
    {
        try
        {
            return Class.forName(COMPUTER_SYSTEM, false, modelInterface.getClassLoader())
                .isAssignableFrom(modelInterface);
        }
        catch (ClassNotFoundException e)
        {
            return false;
        }
    }
}
