package com.seldelor.proxy.clientproxy.server.action;

import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.seldelor.platform.configuration.SensorConfigurationDefaultsManager;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.ProfileRequest;
import com.seldelor.proxy.common.exception.UserException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Server-side handlers for the discovery profile requests of the console, over the default
 * profiles the sensor configuration defaults manager builds from the sensor plug-ins (the
 * profiles a run can be started with) and the profiles the storage keeps under other names.
 */
public class ProfileProxyCommand extends ProxyCommand {

    private static final Logger logger = LogFactory.getLogger("ProfileModule");

    private static List<DiscoveryProfile> getProfiles() {
        List<DiscoveryProfile> profiles = new ArrayList<DiscoveryProfile>();
        DiscoveryProfile[] defaults = SensorConfigurationDefaultsManager.getInstance()
                .getDefaultDiscoveryProfiles();
        if (defaults != null) {
            for (int i = 0; i < defaults.length; i++) {
                if (defaults[i] != null) {
                    profiles.add(defaults[i]);
                }
            }
        }
        List<String> names = new ArrayList<String>();
        try {
            for (DiscoveryProfile profile : profiles) {
                names.add(profile.getName());
            }
            Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> fetchGroups = null;
            for (DiscoveryProfile stored : TopologyManagerFactory.getDefaultFactory().getTopologyManager()
                    .getAllObjects(DiscoveryProfile.class, false, fetchGroups)) {
                if (stored.hasName() && !names.contains(stored.getName())) {
                    names.add(stored.getName());
                    profiles.add(stored);
                }
            }
        } catch (Exception e) {
            logger.error("Could not read the stored discovery profiles: " + e, e);
        }
        return profiles;
    }

    public Object getAllProfiles(Request request) throws UserException, RemoteException {
        return getProfiles();
    }

    /**
     * @return the names of the profiles, as a list (the console sorts it)
     */
    public Object getAllProfileNames(Request request) throws UserException, RemoteException {
        List<String> names = new ArrayList<String>();
        for (DiscoveryProfile profile : getProfiles()) {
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
        for (DiscoveryProfile profile : getProfiles()) {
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
}
