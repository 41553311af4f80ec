package com.seldelor.platform.configuration;

import com.seldelor.discover.agent.AgentFactory;
import com.seldelor.discover.agent.app.CustomAppServerAgent;
import com.seldelor.discover.result.app.CustomAppServerResult;
import com.seldelor.platform.configuration.messages.PlatformConfigurationLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.agent.SensorConfiguration;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.discover.plugin.Sensor;
import com.ibm.cdb.discover.result.net.CustomMib2ComputerSystemResult;
import com.ibm.cdb.discover.seed.app.internal.InternalCustomAppServerSeed;
import com.ibm.cdb.discover.seed.net.internal.InternalCustomMib2ComputerSystemSeed;
import com.ibm.cdb.discover.sensor.net.CustomMib2ComputerSystemAgent;
import com.ibm.cdb.osgi.platform.Bundle;
import com.ibm.cdb.osgi.platform.bundle.TaddmBundle;
import com.ibm.cdb.osgi.platform.sensor.SensorPlugin;
import com.ibm.cdb.osgi.platform.sensor.SensorPluginBase;
import com.ibm.cdb.osgi.platform.sensor.SensorPluginException;
import com.ibm.cdb.osgi.platform.sensor.SensorPluginPlatform;
import com.ibm.cdb.osgi.platform.sensor.SensorPluginPlatformException;
import com.ibm.cdb.osgi.platform.sensor.plugins.SensorPluginFactory;
import com.ibm.cdb.osgi.platform.sensor.plugins.SensorPluginImpl;
import com.ibm.cdb.osgi.platform.sensor.plugins.SensorPluginMeta;

import java.io.File;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class for managing installed sensors.
 * Will read all the default configurations contained in the sensors and store them.
 * Will also extract, from all the sensors, the templates and the Failed plugins.
 */
public class SensorConfigurationDefaultsManager {
    private static final Logger LOG = LogFactory.getLogger(SensorConfigurationDefaultsManager.class);

    private SensorConfiguration[] defaultSensorConfigurations = null;
    private DiscoveryProfile[] defaultProfiles = null;
    private SensorConfiguration[] sensorConfigurationsForFailed = null;
    private Template[] sensorTemplates = null;
    private final DiscoveryProfilePropertiesProvider propertiesProvider = new DiscoveryProfilePropertiesProvider();

    private static SensorConfigurationDefaultsManager self = null;

    /**
     * Get the sensor configuration defaults object instance.
     *
     * @return SensorConfigurationDefaultsManager - the single instance
     */
    public static SensorConfigurationDefaultsManager getInstance() {
        // Lazy creation without synchronization: concurrent first calls may each build an instance
        // and run the whole sensor scan more than once.
        if (self == null) {
            self = new SensorConfigurationDefaultsManager();
        }

        return self;
    }

    /**
     * Constructor - will extract from the sensors contained in the system all the relevant data.
     * Will extract new and old sensors.
     */
    private SensorConfigurationDefaultsManager() {
        // If the OSGi platform throws, every getter keeps returning null rather than an empty
        // array.
        try {
            // Will extract from the new OSGi sensors the list of all default configurations and default profiles
            SensorPlugin[] allSensors = SensorPluginPlatform.getSensorPlugins();
            LOG.debug("Number of all OSGi sensors found: " + allSensors.length);
            List<SensorConfiguration> configs = new ArrayList<>();
            Map<String, DiscoveryProfile> nameToProfile = new HashMap<>();

            for (SensorPlugin sensor : allSensors) {
                SensorConfiguration defCon = sensor.getDefaultConfiguration();
                // Every OSGi sensor contributes its default configuration, whether or not it names
                // default profiles.
                configs.add(defCon);
                String[] profileNames = sensor.getDefaultProfilesNames();

                if (profileNames.length != 0) {
                    addSensorConfigurationToProfile(defCon, profileNames, nameToProfile);
                }
            }

            // Will extract from the old sensors, the list of all default configurations and the default profiles
            // Will extract all templates also
            Sensor[] oldSensors = com.ibm.cdb.discover.plugin.SensorPluginPlatform.getInstance().getSensors();
            List<Template> allTemplates = new ArrayList<>();

            for (Sensor oldSensor : oldSensors) {
                LOG.debug("Adding: " + oldSensor.getName());
                // check if there are invalid sensors
                File configFile = oldSensor.getConfigFile();

                // Old sensors without a config file are skipped entirely: no templates,
                // configuration or profiles are taken from them.
                if (!configFile.exists()) {
                    LOG.debug("Missing configuration file: " + configFile.getAbsolutePath());
                } else {
                    try {
                        // Stays null for old sensors that are not the plugin subtype, so the
                        // bundle is built without a home directory.
                        String homeDir = null;

                        if (oldSensor instanceof com.ibm.cdb.discover.plugin.SensorPlugin) {
                            homeDir = ((com.ibm.cdb.discover.plugin.SensorPlugin) oldSensor).getDirName();
                        }

                        Bundle bundle = new TaddmBundle(homeDir);
                        SensorPluginMeta meta = SensorPluginFactory.parseXml(bundle, configFile.toURL());
                        SensorPlugin plugin = SensorPluginImpl.newSensorPlugin(meta, bundle);
                        // The old sensor is wrapped as an OSGi plugin and registered before its
                        // templates and defaults are read.
                        AgentFactory.registerFixedPlugin(plugin);
                        List<Template> templates = plugin.getTemplates();

                        if (templates != null) {
                            allTemplates.addAll(templates);
                        }

                        SensorConfiguration defCon = plugin.getDefaultConfiguration();
                        configs.add(defCon);
                        String[] profileNames = plugin.getDefaultProfilesNames();
                        LOG.debug("Number of default discovery profiles: " + profileNames.length);

                        if (profileNames.length != 0) {
                            addSensorConfigurationToProfile(defCon, profileNames, nameToProfile);
                        }
                    } catch (SensorPluginException e) {
                        LOG.error(PlatformConfigurationLocalizedMessages.getString("PLATFORM.CONFIGURATION.E.17"));
                        LOG.debug(e);
                    } catch (MalformedURLException e) {
                        LOG.error(e.getMessage());
                        LOG.debug(e);
                    }
                }
            }

            // Snapshots are taken here, so the internal sensors registered below add no templates,
            // configurations or profiles.
            sensorTemplates = allTemplates.toArray(new Template[0]);
            defaultSensorConfigurations = configs.toArray(new SensorConfiguration[0]);
            defaultProfiles = nameToProfile.values().toArray(new DiscoveryProfile[0]);

            try {
                // If the first internal sensor fails, the second one is not registered.
                AgentFactory.registerFixedPlugin(createInternalAppCsxSensor());
                AgentFactory.registerFixedPlugin(createInternalSnmpCsxSensor());
            } catch (SensorPluginException e) {
                LOG.error(e.getMessage());
                LOG.debug(e);
            }

            // Will get all the OSGi sensors that have a problem.
            SensorPluginBase[] failedSensors = SensorPluginPlatform.getFailedSensorPlugins();
            LOG.debug("Number of failed OSGi sensors: " + failedSensors.length);
            // The list is reused for failed sensors; the defaults array was already copied out
            // above.
            configs = new ArrayList<>();

            for (SensorPluginBase sensor : failedSensors) {
                // Each failed sensor yields an otherwise empty configuration carrying only its
                // plugin id.
                SensorConfiguration config = ModelFactory.newInstance(SensorConfiguration.class);
                config.setOSGiPluginId(sensor.getId());
                configs.add(config);
            }

            sensorConfigurationsForFailed = configs.toArray(new SensorConfiguration[0]);
            // Must run after defaultProfiles is set, since the properties are added to that array.
            setPropertiesToDefaultProfiles();
        } catch (SensorPluginPlatformException e) {
            LOG.error(e);
        }
    }

    private void setPropertiesToDefaultProfiles() {
        propertiesProvider.supplyProperties(Arrays.asList(getDefaultDiscoveryProfiles()));
    }

    /**
     * Two configurations match only when both plugin id and name are set and equal; any missing
     * value gives false.
     */
    public static boolean isConfigurationInProfile(DiscoveryProfile profile, SensorConfiguration configuration) {
        if (profile == null || configuration == null) {
            return false;
        }
        if (!profile.hasSensorConfigurations()) {
            return false;
        }
        if (!configuration.hasName() || !configuration.hasOSGiPluginId()) {
            return false;
        }
        try {
            SensorConfiguration[] configs = profile.getSensorConfigurations();
            for (SensorConfiguration config : configs) {
                if (config.hasOSGiPluginId() && config.hasName() && config.getOSGiPluginId().equals(configuration.getOSGiPluginId())
                        && config.getName().equals(configuration.getName())) {
                    return true;
                }
            }
            return false;
        } catch (AttributeNotSetException e) {
            return false;
        }
    }

    /**
     * Created the internal app custom sensor that will use old sensor
     *
     * @return the sensor
     * @throws SensorPluginException - if the sensor plugin cannot be created
     */
    private SensorPlugin createInternalAppCsxSensor() throws SensorPluginException {
        // creating a SensorPluginMeta object which contains all configuration provider info
        SensorPluginMeta meta = new SensorPluginMeta();

        // creating a new OSGi bundle for this plugin
        TaddmBundle bundle = new TaddmBundle(null);

        // setting bundle attributes
        bundle.setName("Internal Application Sensor");
        // This fixed id names the internal application plugin when it is registered.
        bundle.setId("com.ibm.cdb.discover.sensor.app.custom.internal_1.0.0");

        // setting SensorPluginMeta attributes
        meta.setSensorClassName(CustomAppServerAgent.class.getName());
        meta.setResultClassName(CustomAppServerResult.class.getName());
        meta.setSeedClassName(InternalCustomAppServerSeed.class.getName());

        // creating a sensor plugin object
        return SensorPluginImpl.newSensorPlugin(meta, bundle);
    }

    private SensorPlugin createInternalSnmpCsxSensor() throws SensorPluginException {
        // creating a SensorPluginMeta object which contains all configuration provider info
        SensorPluginMeta meta = new SensorPluginMeta();

        // creating a new OSGi bundle for this plugin
        TaddmBundle bundle = new TaddmBundle(null);

        // setting bundle attributes
        bundle.setName("Internal MIB Computer System Sensor");
        // This fixed id names the internal SNMP plugin when it is registered.
        bundle.setId("com.ibm.cdb.discover.sensor.net.custom.internal_1.0.0");

        // setting SensorPluginMeta attributes
        meta.setSensorClassName(CustomMib2ComputerSystemAgent.class.getName());
        meta.setResultClassName(CustomMib2ComputerSystemResult.class.getName());
        meta.setSeedClassName(InternalCustomMib2ComputerSystemSeed.class.getName());

        // creating a sensor plugin object
        return SensorPluginImpl.newSensorPlugin(meta, bundle);
    }

    /**
     * Given the default configuration and the list of profile names, will add the sensor configuration to the map in which are
     * stored all the default profiles.
     *
     * @param defCon        - the sensor configuration to add to the profiles
     * @param profileNames  - the names of the profiles where to add the sensor configuration to
     * @param nameToProfile - the map that has all the default profiles
     */
    private void addSensorConfigurationToProfile(SensorConfiguration defCon, String[] profileNames, Map<String, DiscoveryProfile> nameToProfile) {
        // Profiles are created on first mention and shared, so every sensor naming the same
        // profile adds to one instance.
        for (String profileName : profileNames) {
            DiscoveryProfile profile = nameToProfile.get(profileName);

            // Check if the default profile has been created
            if (profile == null) {
                profile = ModelFactory.newInstance(DiscoveryProfile.class);
                profile.setName(profileName);
                profile.setIsDefault(true);
                nameToProfile.put(profileName, profile);
            }

            // Get all the sensor configurations that are in the profile
            SensorConfiguration[] configsInProfile = null;

            // The existing array is copied into one a slot longer and defCon is appended last,
            // keeping sensor order.
            if (profile.hasSensorConfigurations()) {
                try {
                    configsInProfile = profile.getSensorConfigurations();

                    // Add the new sensor configuration to the existing ones in the profile
                    SensorConfiguration[] newConfigsArray = new SensorConfiguration[configsInProfile.length + 1];
                    System.arraycopy(configsInProfile, 0, newConfigsArray, 0, configsInProfile.length);
                    System.arraycopy(new SensorConfiguration[]{defCon}, 0, newConfigsArray, configsInProfile.length, 1);
                    configsInProfile = newConfigsArray;
                } catch (AttributeNotSetException e) {
                    LOG.debug(e);
                }
            }

            if (configsInProfile == null) {
                configsInProfile = new SensorConfiguration[]{defCon};
            }

            profile.setSensorConfigurations(configsInProfile);
        }
    }

    /**
     * @return an array with all the default sensor configurations
     */
    public SensorConfiguration[] getDefaultSensorConfigurations() {
        // Returns the internal array itself, so callers share it with this singleton.
        return defaultSensorConfigurations;
    }

    /**
     * @return an array with all the default discovery profiles
     */
    public DiscoveryProfile[] getDefaultDiscoveryProfiles() {
        return defaultProfiles;
    }

    /**
     * @return an array with all the failed sensor configurations
     */
    public SensorConfiguration[] getSensorConfigurationsForFailedSensors() {
        return sensorConfigurationsForFailed;
    }

    /**
     * @return an array with all the templates supported by the system
     */
    public Template[] getSensorTemplates() {
        return sensorTemplates;
    }
}
