/*
 * Turns topology objects fetched by GUID into ModelObjectLite views for callers of the proxy.
 * getModelObjectsFromCacheWithFetchPlan passes the requested ids to getModelObjects. That method
 * removes duplicates, obtains a TopologyManager for the given version and session, and calls
 * getObjectsByGuids. Each returned object then goes through createUiModelObject, which combines an
 * attribute map with a display name, class name, type, collation type, subtype and last-modified
 * time. Most of the private readers log a failure and fall back to a default value rather than
 * throwing, so a single damaged object still produces a view. All members are static and the class
 * keeps no state apart from its logger.
 */
package com.seldelor.proxy.common.cache;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.ModelObjectUtils;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.proxy.common.messages.ProxyCommonLocalizedMessages;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.util.extension.StringX;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

/**
 * CacheWrapper - class for working with Topology Manager
 */
public class CacheWrapper {

    private static final Logger logger = LogFactory.getLogger(CacheWrapper.class);
    
    /**
     * Display name reported when the object's display name is not set.
     */
    private static final String UNKNOWN_STRING = "unknown";
    
    public static Map getModelObjectsFromCache(long version, SessionContext session, List ids, boolean getAttributes) throws RemoteException, UserException {
        return getModelObjectsFromCacheWithFetchPlan(version, session, ids, getAttributes, null);
    }

    /**
     * A failed lookup is thrown as the RemoteException or UserException of getModelObjects; an
     * object that fails to convert is logged and left out of the map.
     */
    public static Map getModelObjectsFromCacheWithFetchPlan(
        long version, SessionContext session, List ids, boolean getAttributes, 
        Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
        throws RemoteException, UserException
    {
        // Keyed by the Guid read back from each returned object, so only ids the topology manager
        // actually returned appear as keys.
        Map objects = new HashMap();  //we want an ID, UIModelObject map
        try {
            Iterator it = ids.iterator();
            List objectsToGet = new ArrayList(ids);

            // An empty id list returns an empty map without contacting the topology manager.
            if (!objectsToGet.isEmpty()) {
                // Get the objects.
                ModelObject[] mos = getModelObjects(version, session, objectsToGet, fetch);
                if(mos!=null) //sometimes it's null - just skip it
                {
                    Profiler profiler = new Profiler(1);
                    for (ModelObject mo : mos) {
                        // A failure is caught per object, so one object that cannot be converted
                        // does not discard the others.
                        try
                        {
                          final Guid idGot = mo.getGuid();
                          ModelObjectLite uim = createUiModelObject(idGot, mo, version, getAttributes);
                          objects.put(idGot, uim);
                        } catch(Exception e)
            {
                            logger.error(e);
            }
                    }
                    if (logger.isLoggable(Level.FINE)) {
                        logger.debug(profiler.collectStats("Module:getAllAttributes for " + mos.length));
                    }
                }
            }
        } catch (RuntimeException e) {
            logger.error(e);
        }
        return objects;
    }

    public static ModelObject[] getModelObjects(long version, SessionContext session, List objectsToGet,
        Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
        throws RemoteException, UserException
    {
         // Get the ModelObjects.
        try
        {
            // Get the Guids to retrieve.
            Set set = removeDuplicates(objectsToGet);
            Iterator it = set.iterator();
            Guid[] ids = new Guid[set.size()];
            int i=0;
            while (it.hasNext()) {
                // An id that is not a Guid throws ClassCastException here, which the generic catch
                // below reports as a RemoteException.
                final Guid id = (Guid)it.next();
                ids[i++] = id;
            }

            // Retrieve the ModelObjects.
            TopologyManager topologyManagerServiceInterface = getTopologyManager(version, session);

            Profiler profiler = new Profiler(1);
            ModelObject[] mos = topologyManagerServiceInterface.getObjectsByGuids(ids, true, fetch);
            profiler.collectStats("CacheWrapper:getObjectsByGuids");
            return mos;

        }catch (AuthorizationException e) {
            throw new UserException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        }catch (InvalidParameterException e) {
            throw new UserException(e.getMessage( LocaleCoordinator.getCurrentLocale()));
        } catch (Exception e) {
            logger.error(e);
            throw new RemoteException(e.getMessage());
        }

    }
    
    /**
     * Uses version 0 and the full attribute map, and returns null when the object has no Guid.
     */
    public static ModelObjectLite createLiteObject(final ModelObject mo)
    {
        try {
            final ModelObjectLite uim = createUiModelObject(mo.getGuid(), mo, 0, true);
            return uim;
        } catch (AttributeNotSetException e) {
            logger.error(e);
        }
        return null;
    }
    
    public static ModelObjectLite createUiModelObject(final Guid id, final ModelObject object, final long version, final boolean getAttributes)
    {
        // Passes null when getAttributes is true and a new empty map otherwise; the map overload
        // handles both values in the same way.
        return createUiModelObject(id, object, version, (getAttributes) ? null : new HashMap());
    }
    
    public static void fillAttrs(final Map attributes, final Set<String> attributeNames, final ModelObject object)
    {
        // A null name set copies every attribute. Otherwise only the listed names are read, and
        // names already present in the map are left with the caller's values.
        if(attributeNames == null)
        {
            attributes.putAll(object.getAllAttributes(null));
        }
        else
        {
            for(final String attributeName : attributeNames)
            {
                if(!attributes.containsKey(attributeName))
                {
                    Method m = null;
                    try
                    {
                        // Builds the accessor name by capitalising the first letter, so
                        // "ipAddress" becomes "hasIpAddress". A missing method, or an empty name
                        // that makes charAt throw, leaves m null.
                        m = InterfaceIntrospector.getModelObjectInterface(object).getMethod("has" + Character.toUpperCase(attributeName.charAt(0)) + attributeName.substring(1));
                    }
                    catch(Exception e)
                    {
                    }
                    try
                    {
                        // The getter is only called when the has-method reports the value is set,
                        // so unset attributes never appear in the map rather than appearing as
                        // null. An attribute without a has-method (lastModifiedTime) is read
                        // through its getter, which throws when it is not set.
                        if(m == null || (Boolean)m.invoke(object, new Object[0]))
                        {
                            m = InterfaceIntrospector.getModelObjectInterface(object).getMethod("get" + Character.toUpperCase(attributeName.charAt(0)) + attributeName.substring(1));
                            attributes.put(attributeName, m.invoke(object, new Object[0]));
                        }
                    }
                    catch(Exception e)
                    {
                        // Any reflection or getter failure skips only this attribute, so the map
                        // can end up holding fewer entries than were requested.
                        logger.debug("Exception when accessing property: " + attributeName, e);
                    }
                }
            }
        }
    }
    
    public static ModelObjectLite createUiModelObject(final Guid id, final ModelObject object, final long version, final Map<String, ? extends Object> attributes)
    {
        Map<String, ? extends Object> effectiveAttributes = attributes;
        // A null or empty map is replaced by every attribute of the object, so a caller cannot
        // request an empty attribute set.
        if(attributes == null || attributes.isEmpty())
        {
            effectiveAttributes = object.getAllAttributes(null);
        }
        final String className = getClassName(object);
        final String displayName = getDisplayName(object);
        final String type = getType(object);
        final String collationType = getCollationType(object);
        final String subType = getSubType(object);
        final long lastModified = getLastModified(object);
        final ModelObjectLite objectLite = new ModelObjectLite(displayName, className, effectiveAttributes, id, type, collationType, subType, lastModified);
        return objectLite;
    }
    
    private static long getLastModified(final ModelObject object)
    {
        // Zero is the value reported when the time is unset or cannot be read.
        long lastModified = 0;
        try
        {
            lastModified = object.getLastModifiedTime();
        }
        catch(final Exception exception)
        {
            logger.debug("Problem occurred while loading the last modified time of model object; the last modified time has been set to 0", exception);
        }
        return lastModified;
    }
    
    private static String getSubType(final ModelObject object)
    {
        try
        {
            // Any failure becomes a null subtype, so building the view never fails at this step.
            return ModelObjectUtils.getSubType(object);
        }
        catch(final Exception exception)
        {
            logger.debug("Problem occurred while loading the subtype of model object; the subtype has been set to null and wrong icons may appear", exception);
            return null;
        }
    }
    
    private static String getCollationType(ModelObject mo)
    {
        String collationType = null;
        collationType = InterfaceIntrospector.getCollationType(mo);
        return collationType;
    }

    private static String getClassName(ModelObject mo)
    {
        // The model interface name, not the implementation class name, so objects of the same
        // interface report the same class name.
        String name = InterfaceIntrospector.getModelObjectInterface(mo).getName();

        return name;
    }
    
    
    private static String getDisplayName(ModelObject mo)
    {
        String displayName = UNKNOWN_STRING;
        try {
            displayName = mo.getDisplayName();
        } catch (AttributeNotSetException e) {
            // Both warnings are logged only when SEVERE logging is enabled. The object's Guid is
            // included so the object can be identified without a display name.
            if (logger.isLoggable(Level.SEVERE)) {
                logger.warning(e);
                logger.warning(ProxyCommonLocalizedMessages.getFormattedString("CacheWrapper.E.0",
                        new Object[] {getId(mo), InterfaceIntrospector.getModelObjectInterface(mo).getName()}));
            }
        }
        return displayName;
    }
    
    private static String getType(ModelObject mo)
    {
        // Default type, kept when a ComputerSystem's type is empty or its getter throws.
        String type = "IpDevice";

        Class clz = InterfaceIntrospector.getModelObjectInterface(mo);

        // Only computer systems carry their own type. For example, a ComputerSystem whose getType
        // returns "" is reported as "IpDevice".
        if (ComputerSystem.class.isAssignableFrom(clz)) {
            ComputerSystem cs = (ComputerSystem) mo;
            try {
                type = cs.getType();
                if (StringX.empty(type)) {
                    type = "IpDevice";
                }
            } catch (Exception e) {
                logger.info(e);
            }
        } else {
            // other objects use their full model interface name as type
            type = clz.getName();
        }
        return type;
    }

    /**
     * returns the set without duplicates 
     */
    protected static Set removeDuplicates(List objects)
    {
        // Starts with capacity 10 and grows as needed, so larger lists are still handled.
        HashSet set = new HashSet(10);

        Iterator it = objects.iterator();
        while (it.hasNext()) {
            // Each element must be a Guid; any other element throws ClassCastException to the
            // caller.
            final Guid l = (Guid)it.next();
            set.add(l);
        }
        return set;
    }


    /**
     * get correct instance of TopologyManager implementation for version
     */
    protected static TopologyManager getTopologyManager(long version,SessionContext session)
    {
        try
        {
            if (logger.isLoggable(Level.FINE))
            {
                logger.debug("Getting topomgr for version " + version);
            }
            // The returned manager is bound to both the version and the session, so a different
            // session needs a new call.
            final TopologyManager topologyManager = TopologyManagerFactory.getDefaultFactory().getTopologyManager(version,session);
            return topologyManager;
        }
        catch(Exception e)
        {
            logger.error(e);
        }

        // Returns null on any factory failure; callers must handle a null manager.
        return null;
    }


    protected static Guid getId(ModelObject mo)
    {
        final Profiler profiler = new Profiler(1);

        try
        {
            final Guid id = mo.getGuid();

            // Only successful lookups record timing stats; a missing Guid is logged and null is
            // returned.
            profiler.collectStats("getId for " + id);
            return id;
        }
        catch (AttributeNotSetException e)
        {
            logger.error(e);
        }

        return null;
    }
}
