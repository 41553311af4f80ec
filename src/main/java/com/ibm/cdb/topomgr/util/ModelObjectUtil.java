package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.StringUtils;
import com.ibm.cdb.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.util.Validation;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

/**
 * This static (calls are done on the class level) class contains utility methods for model objects.
 */
public final class ModelObjectUtil {

    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n(C)Copyright Example Corp.\nAll Rights Reserved.\n\n";

    private static final Logger LOGGER = LogFactory.getLogger(ModelObjectUtil.class);

    private ModelObjectUtil() {}

    /**
     * Returns the model object's GUID.
     * 
     * @param modelObject
     *            the model object by which to get GUID from
     * @throws IllegalArgumentException
     *             if there is no existing GUID for the model object
     */
    public static Guid getGuid(ModelObject modelObject) {
        // A null argument is rejected before the GUID is read; a missing GUID becomes
        // IllegalArgumentException rather than a checked exception.
        Validation.checkArgumentNotNull(modelObject, "The modelObject can't be null!");

        try {
            return modelObject.getGuid();
        } catch (AttributeNotSetException e) {
            throw new IllegalArgumentException("The modelObject does not have GUID!");
        }
    }

    /**
     * Returns the GUID String and the short name of the model object class.
     * 
     * @param modelObject
     *            the model object by which to get information from
     */
    public static String getShortInfo(ModelObject modelObject) {
        // Null or a missing GUID returns null instead of throwing, so it can be used directly in
        // log messages.
        if (modelObject == null) {
            return null;
        }
        try {
            String guid = modelObject.getGuid().toString();
            String className = getInterface(modelObject).getSimpleName();
            // Uses the ModelObject interface name, not the implementation class, e.g.
            // "ComputerSystem [guid]".
            return className + " [" + guid + "]";
        } catch (AttributeNotSetException e) {
            return null;
        }
    }

    /**
     * Returns the interface of the model object.
     * 
     * @param modelObject
     *            the model object
     * @return the interface of the model object
     */
    public static Class<? extends ModelObject> getInterface(ModelObject modelObject) {
        Validation.checkArgumentNotNull(modelObject, "The modelObject can't be null!");

        return InterfaceIntrospector.getModelObjectInterface(modelObject);
    }

    /**
     * <p> Returns the model object's attribute value or null.
     * <p> If the attribute value is not set, log FINE, return null;
     * If the attribute value could not be retrieved dues to an error, log ERROR, return null.
     *  
     * @param modelObject the model object
     * @param attribute the attribute to return a value for
     * @return the model object's specified attribute value who's name is specified by the attribute parameter, null if the requested attribute value is not set.
     */
    public static Object getAttributeValue(ModelObject modelObject, String attribute) {
        Validation.checkArgumentNotNull(modelObject, "The modelObject can't be null!");
        Validation.checkArgumentNotNull(attribute, "The attribute can't be null!");

        // Retrieve the appropriate get method
        String accessorMethodName = "get" + StringUtils.capitalize(attribute);

        Method accessorMethod;
        try {
            accessorMethod = modelObject.getClass().getMethod(accessorMethodName);
        } catch (NoSuchMethodException e) {
            LOGGER.error(String.format("The accessor method \"%s\" not found in \"%s\".", accessorMethodName,
                    modelObject), e);
            return null;
        }

        try {
            return accessorMethod.invoke(modelObject);
        } catch (InvocationTargetException e) {
            // An unset attribute is expected and logged only at FINE; other getter failures are
            // logged as errors. Both cases return null.
            if (e.getTargetException() instanceof AttributeNotSetException) {
                if (LOGGER.isLoggable(Level.FINE))
                    LOGGER.debug("The attribute \"" + attribute + "\" is not set.");
            } else {
                LOGGER.error(TopomgrTopobuilderLocalizedMessages.getString("ModelObjectUtil.E.1"),
                        e.getTargetException());
            }
        } catch (Exception e) {
            String message = TopomgrTopobuilderLocalizedMessages.getString("ModelObjectUtil.E.1");
            LOGGER.error(message, e);
        }
        return null;
    }

    /**
     * Returns a HashSet of Guids of modelObjects stored in an array.
     * 
     * @param mos
     *            the model objects
     */
    public static <T extends ModelObject> Set<Guid> mkGuidSet(T[] mos) throws AttributeNotSetException {
        // Load factor 1 with capacity equal to the array length means no resize for distinct
        // GUIDs. A null array or element throws NullPointerException.
        Set<Guid> guids = new HashSet<Guid>(mos.length, 1);

        for (T mo : mos) {
            guids.add(mo.getGuid());
        }
        return guids;
    }

    /**
     * Returns a Map of Guids-modelObjects.
     * 
     * @param mos
     *            the model objects
     */
    public static <T extends ModelObject> Map<Guid, T> mkGuidMap(T[] mos) throws AttributeNotSetException {
        // Objects sharing a GUID keep only the last one in the array.
        Map<Guid, T> guids = new HashMap<Guid, T>(mos.length, 1);

        for (T mo : mos) {
            guids.put(mo.getGuid(), mo);
        }
        return guids;
    }

}
