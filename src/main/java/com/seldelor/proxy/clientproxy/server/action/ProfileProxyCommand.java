package com.seldelor.proxy.clientproxy.server.action;

import com.ibm.cdb.osgi.platform.sensor.SensorPlugin;
import com.ibm.cdb.topomgr.TopologyManager;
import com.seldelor.discover.agent.AgentFactory;
import com.seldelor.discover.profile.ProfileWrapper;
import com.seldelor.discover.profile.SensorConfigurationWrapper;
import com.seldelor.platform.configuration.SensorConfigurationDefaultsManager;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.SensorConfiguration;
import com.seldelor.platform.model.discovery.auth.ProfileAccessEntry;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.discovery.profile.Property;
import com.seldelor.platform.security.auth.GenericAuth;
import com.seldelor.platform.security.auth.MappingProvider;
import com.seldelor.platform.security.auth.ServerAuthContainer;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.ProfileRequest;
import com.seldelor.proxy.common.exception.UserException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

/**
 * Server-side handlers for the discovery profile requests of the console, over the default
 * profiles the sensor configuration defaults manager builds from the sensor plug-ins (the
 * profiles a run can be started with) and the profiles the storage keeps under other names; the
 * same for the sensor configurations. Edits and deletions reach the stored profiles and sensor
 * configurations (the storage finds them by their keys); a profile's access list is kept as the
 * access list keeps its entries (encrypted).
 */
public class ProfileProxyCommand extends ProxyCommand {

    private static final Logger logger = LogFactory.getLogger("ProfileModule");

    private static TopologyManager getTopologyManager(Request request) {
        return request.getServerMediator().getTopologyManager(request.getVersion());
    }

    private static List<DiscoveryProfile> getProfiles(Request request) {
        List<DiscoveryProfile> stored = Collections.emptyList();
        try {
            Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> fetchGroups = null;
            stored = getTopologyManager(request).getAllObjects(DiscoveryProfile.class, false, fetchGroups);
        } catch (Exception e) {
            logger.error("Could not read the stored discovery profiles: " + e, e);
        }
        return oneByName(SensorConfigurationDefaultsManager.getInstance().getDefaultDiscoveryProfiles(), stored);
    }

    /**
     * @return the defaults, then the stored objects under other names: one per name, none without
     *         a name
     */
    private static <T extends ModelObject> List<T> oneByName(T[] defaults, List<T> stored) {
        List<T> objects = new ArrayList<T>();
        if (defaults != null) {
            objects.addAll(Arrays.asList(defaults));
        }
        objects.addAll(stored);
        List<T> byName = new ArrayList<T>();
        Set<String> names = new HashSet<String>();
        for (T object : objects) {
            try {
                String name = object instanceof DiscoveryProfile && ((DiscoveryProfile) object).hasName()
                        ? ((DiscoveryProfile) object).getName()
                        : object instanceof SensorConfiguration && ((SensorConfiguration) object).hasName()
                                ? ((SensorConfiguration) object).getName() : null;
                if (name != null && names.add(name)) {
                    byName.add(object);
                }
            } catch (AttributeNotSetException e) {
                logger.error(e.toString(), e);
            }
        }
        return byName;
    }

    public Object getAllProfiles(Request request) throws UserException, RemoteException {
        return getProfiles(request);
    }

    /**
     * @return the names of the profiles, as a list (the console sorts it)
     */
    public Object getAllProfileNames(Request request) throws UserException, RemoteException {
        List<String> names = new ArrayList<String>();
        for (DiscoveryProfile profile : getProfiles(request)) {
            try {
                names.add(profile.getName());
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
        }
        return names;
    }

    /**
     * @return the profile of the request's name, null if there is none
     */
    public Object getProfile(Request request) throws UserException, RemoteException {
        String name = ((ProfileRequest) request).getName();
        for (DiscoveryProfile profile : getProfiles(request)) {
            try {
                if (profile.hasName() && profile.getName().equals(name)) {
                    return profile;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
        }
        return null;
    }

    /**
     * @return the profile of the request's name with its access list, null if there is none
     */
    public Object getProfileWrapper(Request request) throws UserException, RemoteException {
        DiscoveryProfile profile = (DiscoveryProfile) getProfile(request);
        if (profile == null) {
            return null;
        }
        try {
            ProfileAccessEntry[] entries = profile.hasAccessList() && profile.getAccessList() != null
                    ? profile.getAccessList() : new ProfileAccessEntry[0];
            GenericAuth[] auths = new GenericAuth[entries.length];
            for (int i = 0; i < entries.length; i++) {
                auths[i] = ServerAuthContainer.getProvider().getGenericAuth(entries[i]);
            }
            return ProfileWrapper.createWrappedProfile(profile, auths);
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    /**
     * Sets the wrapper's access list (if any) on its profile, each entry stored as the access list
     * stores its own.
     */
    private static DiscoveryProfile withAccessList(ProfileWrapper wrapper) throws Exception {
        GenericAuth[] auths = wrapper.getAccessList();
        if (auths != null) {
            ProfileAccessEntry[] entries = new ProfileAccessEntry[auths.length];
            for (int i = 0; i < auths.length; i++) {
                entries[i] = ServerAuthContainer.getProvider().newAccessEntry(ProfileAccessEntry.class,
                        MappingProvider.getSpecificAuth(auths[i]));
            }
            wrapper.getProfile().setAccessList(entries);
        }
        return wrapper.getProfile();
    }

    /**
     * @return the sensors' default configurations, then those the storage keeps under other names,
     *         each with the kinds of sensor of its plug-in (a regular one if the plug-in is unknown)
     */
    public Object readAllSensorConfigurationsWrapped(Request request) throws UserException, RemoteException {
        List<SensorConfigurationWrapper> wrappers = new ArrayList<SensorConfigurationWrapper>();
        try {
            Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> fetchGroups = null;
            for (SensorConfiguration config : oneByName(SensorConfigurationDefaultsManager.getInstance()
                    .getDefaultSensorConfigurations(), getTopologyManager(request).getAllObjects(
                    SensorConfiguration.class, false, fetchGroups))) {
                SensorPlugin plugin = config.hasOSGiPluginId()
                        ? AgentFactory.getSensorPluginForOSGiId(config.getOSGiPluginId()) : null;
                wrappers.add(plugin == null ? new SensorConfigurationWrapper(config, true, false, false)
                        : new SensorConfigurationWrapper(config, plugin.hasRegularSensor(),
                                plugin.hasScriptSensor(), plugin.hasDeltaSensor()));
            }
        } catch (Exception e) {
            logger.error("Could not read the stored sensor configurations: " + e, e);
        }
        return wrappers;
    }

    /**
     * @return the plug-in ids of the sensors the request's sensor configuration depends on
     */
    public Object getSensorDependencies(Request request) throws UserException, RemoteException {
        try {
            return AgentFactory.getDependencies(((ProfileRequest) request).getSensorConfiguration().getOSGiPluginId());
        } catch (AttributeNotSetException e) {
            return Collections.<String>emptySet();
        }
    }

    /**
     * Stores the second profile of the request (the edited one) in place of the stored profile of
     * its name. The console sends no sensor configurations or scope restrictions as null: they
     * are stored as none.
     */
    public Object editProfile(Request request) throws UserException, RemoteException {
        ProfileWrapper wrapper = ((ProfileRequest) request).getMultipleWrappedProfiles()[1];
        try {
            DiscoveryProfile profile = withAccessList(wrapper);
            getTopologyManager(request).persistObject(profile);
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
        return null;
    }

    /**
     * Stores the request's new profile. A profile made from the console's hidden template comes
     * with the template's properties and scope restrictions beside it in the request.
     */
    public Object saveProfile(Request request) throws UserException, RemoteException {
        ProfileRequest profileRequest = (ProfileRequest) request;
        try {
            DiscoveryProfile profile = withAccessList(profileRequest.getWrappedProfile());
            if (!profile.hasProperties() && profileRequest.getProperties() != null) {
                profile.setProperties(profileRequest.getProperties());
            }
            if (!profile.hasScopeRestrictions() && profileRequest.getScopeRestrictions() != null) {
                profile.setScopeRestrictions(profileRequest.getScopeRestrictions());
            }
            getTopologyManager(request).persistObject(profile);
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
        return null;
    }

    /**
     * @return the guid of the request's sensor configuration, once stored
     */
    public Object persistSensorConfiguration(Request request) throws UserException, RemoteException {
        try {
            return getTopologyManager(request).persistObject(((ProfileRequest) request).getSensorConfiguration());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    public Object deleteProfile(Request request) throws UserException, RemoteException {
        try {
            getTopologyManager(request).removeObject(((ProfileRequest) request).getWrappedProfile().getProfile());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new UserException(e.toString());
        }
        return null;
    }

    public Object deleteSensorConfiguration(Request request) throws UserException, RemoteException {
        try {
            getTopologyManager(request).removeObject(((ProfileRequest) request).getSensorConfiguration());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new UserException(e.toString());
        }
        return null;
    }

    /**
     * @return the server's settings (its home's properties file), by name, as the platform
     *         properties a profile can set
     */
    public Object loadPropertiesFromFile(Request request) throws UserException, RemoteException {
        Properties settings = new Properties();
        try (InputStream in = new FileInputStream(new File(Props.getHome(), "etc" + File.separator
                + Props.PROPERTIES_FILE))) {
            settings.load(in);
        } catch (IOException e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
        ArrayList<Property> properties = new ArrayList<Property>();
        for (String name : new TreeSet<String>(settings.stringPropertyNames())) {
            Property property = ModelFactory.newInstance(Property.class);
            property.setName(name);
            property.setValue(settings.getProperty(name).trim());
            properties.add(property);
        }
        return properties;
    }
}
