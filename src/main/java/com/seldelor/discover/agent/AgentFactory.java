package com.seldelor.discover.agent;

import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.engine.RunMap;
import com.seldelor.discover.result.app.CustomAppServerResult;
import com.seldelor.discover.seed.app.SoftwareSeedWrapper;
import com.seldelor.discover.seed.sys.InternalSessionSeed;
import com.seldelor.platform.configuration.SensorConfigurationDefaultsManager;
import com.seldelor.platform.ip.IpCompositeSet;
import com.seldelor.platform.ip.ScopeException;
import com.seldelor.platform.ip.ScopeFactory;
import com.seldelor.platform.ip.ScopeToIpSet;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.agent.SensorConfiguration;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.discovery.profile.ScopeRestriction;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.os.OsCachedAttributes;
import com.seldelor.platform.util.ClassPathHacker;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.discover.seed.AbstractSeed;
import com.ibm.cdb.discover.seed.Injector;
import com.ibm.cdb.discover.seed.Seed;
import com.ibm.cdb.discover.seed.app.CustomAppServerSeed;
import com.ibm.cdb.discover.seed.app.internal.InternalCustomAppServerSeed;
import com.ibm.cdb.discover.seed.net.IpAddressSetSeed;
import com.ibm.cdb.discover.seed.net.internal.InternalCustomMib2ComputerSystemSeed;
import com.ibm.cdb.discover.sensor.CustomAppServerScriptSensor;
import com.ibm.cdb.discover.sensor.configuration.ClassPathEntry;
import com.ibm.cdb.discover.sensor.configuration.EnhanceClassPathConfiguration;
import com.ibm.cdb.osgi.platform.bundle.TaddmBundle;
import com.ibm.cdb.osgi.platform.sensor.SensorPlugin;
import com.ibm.cdb.osgi.platform.sensor.SensorPluginException;
import com.ibm.cdb.osgi.platform.sensor.SensorPluginPlatform;
import com.ibm.cdb.osgi.platform.sensor.SensorPluginPlatformException;
import com.ibm.cdb.osgi.platform.sensor.plugins.ScriptBean;
import com.ibm.cdb.osgi.platform.sensor.plugins.ScriptSetBean;
import com.ibm.cdb.osgi.platform.sensor.plugins.SensorPluginImpl;
import com.ibm.cdb.osgi.platform.sensor.plugins.SensorPluginMeta;
import com.ibm.cdb.osgi.sensor.configuration.ConfigurationFactory;
import com.ibm.cdb.platform.scripts.OsType;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Factory class for agent construction.
 */

public class AgentFactory    {

	public static final String ETC_TEMPLATES_COMMANDS_DIRECTORY = "/etc/templates/commands/";

	private static final String ASDSCRIPT = "ASDSCRIPT:";

	private static final String ASDMAINSCRIPT = "ASDMAINSCRIPT:";

	private static final String SCRIPT = "SCRIPT:";

	private static final Logger LOG = LogFactory.getLogger(AgentFactory.class);
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n(C)Copyright Example Corporation 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";



	//Anchor Discovery Sensor name
	public static final String ANCHOR_OSGI_ID = "com.ibm.cdb.discover.sensor.net.anchor_7.1.0";
	public static final String ITMSCOPE_OSGI_ID = "com.ibm.cdb.discover.sensor.net.itmscope_";
	public static final String CUSTOM_SERVER_OSGI_ID = "com.ibm.cdb.discover.sensor.app.customappserver_7.1.0";
	public static final String GENERIC_COMPUTERSYSTEM_OSGI_ID = "com.ibm.cdb.discover.sensor.sys.genericcomputersystem_7.3.1";
	public static final String GENERIC_SERVER_OSGI_ID = "com.ibm.cdb.discover.sensor.app.genericserver_7.6.3";
	public static final String CUSTOM_TEMPLATE_SENSOR_OSGI_ID = "com.ibm.cdb.discover.sensor.generic.customtemplatesensor_7.2.3";
	private static final String STORAGE_SERVER_OSGI_ID = "com.ibm.cdb.discover.sensor.dev.storage_7.6.2";
	private static final String SNMPMIB_OSGI_ID = "com.ibm.cdb.discover.sensor.net.snmpmib2_7.5.3";
	public static final String PING_OSGI_ID = "com.ibm.cdb.discover.sensor.net.ping_7.6.2";
	private static final String[] COMP_SYS_OSGI_IDS = {
	  "com.ibm.cdb.discover.sensor.sys.aixcomputersystem_7.3.2",
	  "com.ibm.cdb.discover.sensor.sys.hpuxcomputersystem_7.3.2",
	  "com.ibm.cdb.discover.sensor.sys.ipsocomputersystem_7.5.2",
	  "com.ibm.cdb.discover.sensor.sys.linuxcomputersystem_7.3.3",
	  "com.ibm.cdb.discover.sensor.sys.openvmscomputersystem_7.3.0",
	  "com.ibm.cdb.discover.sensor.sys.sunsparccomputersystem_7.3.2",
	  "com.ibm.cdb.discover.sensor.sys.vmwarecomputersystem_7.6.1",
	  "com.ibm.cdb.discover.sensor.sys.windowscomputersystem_7.3.3",
	  "com.ibm.cdb.discover.sensor.sys.genericcomputersystem_7.3.1",
	  "com.ibm.cdb.discover.sensor.sys.tru64computersystem_7.1.0",
	  "com.ibm.cdb.discover.sensor.sys.freebsdcomputersystem_7.3.1"
	};

	private static Map<String, SensorPlugin> fixedPlugins = new HashMap<String, SensorPlugin>();
	private static Set<String> classPathEnhancements = new HashSet<String>();

	/*
	 * Map<ProfileDependentSensorOsgiId, ProfileAnchorSensorOsgiId> it was always
	 * be 1:1 relationship till now. Also, if we want to support hierarchical
	 * dependencies, this is the way it should be.
	 */
	private static Map<String, String> sensorProfileDependenciesMap = new HashMap<String, String>();

	private static Map<Long, AgentFactory> instancesMap;
	private final Map<String, SensorConfiguration> osgiIdToSensorConfiguration;
	private final List<SensorConfiguration> internalAppCsxSensorConfigurations;
	private final List<SensorConfiguration> internalMibCsxSensorConfigurations;
	// this map contains osgiId to configuration instances, as created from sensor configuration by a configuration factory in osgi (ConfigurationFactory)
	private final Map<String, Object> osgiIdToConfiguration = new HashMap<String, Object>();
	// this map is key by seed class name and contains all the osgi ids which support this seed class
	private final Map<String, Set<String>> seedClassNameToOsgiIdsSet;

	private final Map<String, Injector> injectors;
	static{
		sensorProfileDependenciesMap.put("com.ibm.cdb.discover.sensor.net.custom.internal_1.0.0", SNMPMIB_OSGI_ID);

		sensorProfileDependenciesMap.put("com.ibm.cdb.discover.sensor.app.custom.internal_1.0.0", GENERIC_SERVER_OSGI_ID);

		instancesMap = new HashMap<Long, AgentFactory>();
	}

	private AgentFactory(Map<String, SensorConfiguration> osgiIdToSensorConfiguration,
			List<SensorConfiguration> internalAppCsxSensorConfigurations,
			List<SensorConfiguration> internalMibCsxSensorConfigurations,
			Map<String, Set<String>> seedClassNameToOsgiIdsSet,
			Map<String, Injector> injectors,
			Long runId){
		this.osgiIdToSensorConfiguration = osgiIdToSensorConfiguration;
		this.internalAppCsxSensorConfigurations = internalAppCsxSensorConfigurations;
		this.internalMibCsxSensorConfigurations = internalMibCsxSensorConfigurations;
		this.seedClassNameToOsgiIdsSet = seedClassNameToOsgiIdsSet;
		this.injectors = injectors;
		this.runId = runId;
	}

	public static AgentFactory getInstance(Long runId) throws AgentException{
		AgentFactory instance;
		// Fails with an AgentException when setupConfigsForRun has not been called for this run.
		synchronized (instancesMap) {
			instance = instancesMap.get(runId);
			if (instance == null)
				throw new AgentException(DiscoverAgentLocalizedMessages.getFormattedString("AgentFactory.E.13", new Object[]{runId.toString()}));
		}
		return instance;
	}

	private final Long runId;

	/**
	 * Sets up the sensor configurations for a new discovery run, based on the
	 * discovery profile of the run.
	 * @param runId discovery run id
	 * @param scope discovery scope
	 * 
	 * @throws AgentException if the discovery scope is outside the profile's scope restrictions.
	 */
	public static void setupConfigsForRun(long runId, Scope scope) throws AgentException {
		LOG.debug("Preparing for new discovery.");
		Map<String, SensorConfiguration> osgiIdToSensorConfiguration = new HashMap<String, SensorConfiguration>();
		List<SensorConfiguration> internalAppCsxSensorConfigurations = new ArrayList<SensorConfiguration>(0);
		List<SensorConfiguration> internalMibCsxSensorConfigurations = new ArrayList<SensorConfiguration>(0);
		Map<String, Set<String>> seedClassNameToOsgiIdsSet = new HashMap<String, Set<String>>();
		Map<String, Injector> injectors = new HashMap<String, Injector>(0);

		DiscoveryProfile profile = RunMap.getProfile(runId);
		try {
			if (profile.hasScopeRestrictions()) {
				LOG.debug("Verifing scope restrictions. Discovery scope: " + scope.getName());
				ScopeRestriction[] restrictions = profile.getScopeRestrictions();
				// An empty restriction array counts as no restriction, while a non-empty array
				// requires at least one overlapping scope or the run is refused.
				if (restrictions != null && restrictions.length != 0) {
					boolean inScope = false;
					for (ScopeRestriction restriction : restrictions) {
						LOG.debug("Scope restriction: " + restriction);
						// Restrictions without a scope can never admit the discovery scope.
						if (restriction.hasScope() && ScopeFactory.checkScopeOverlap(scope, restriction.getScope())) {
							inScope = true;
							break;
						}
					}
					if (!inScope)
						throw new AgentException(DiscoverAgentLocalizedMessages.getString("AgentFactory.E.8"));
				}
			}

			if (profile.hasSensorConfigurations()) {

				Scope confScope;
				SensorConfiguration[] configs = profile.getSensorConfigurations();
				for (SensorConfiguration config : configs) {
					String osgiId = config.getOSGiPluginId();
					if (config.hasScopeName()) {
						confScope = ScopeFactory.lookupFromName(config.getScopeName());
						// Configurations tied to a scope that does not overlap the discovery scope
						// are left out of the run entirely.
						if (!ScopeFactory.checkScopeOverlap(confScope, scope)) {
							LOG.debug("SensorConfiguration: " + config.getName() + " outside discovery scope");
							continue;
						}
					}

					SensorPlugin plugin = getSensorPluginForOSGiId(osgiId);

					if (plugin == null) {
						LOG.error(DiscoverAgentLocalizedMessages.getFormattedString("AgentFactory.E.9", new Object[]{osgiId}));
						continue;
					}

					LOG.debug("Adding SensorConfiguration" + config.getName() + " for:" + osgiId);

					// A failed class path enhancement is logged, and the configuration is still
					// registered for the run.
					try {
						prepareDiscoveryServiceForSensor(config);
					} catch (AgentException e) {
						LOG.error(DiscoverAgentLocalizedMessages.getFormattedString("AgentFactory.E.10", new Object[]{osgiId}));
						LOG.debug(e);
					}
					Injector injector = plugin.getInjector();
					if (injector != null){
						injectors.put(osgiId, injector);
					}
					// create a local copy of the configuration
					config = ModelFactory.newInstance(config);

					// The two internal custom sensors can have several configurations each, one
					// per template, so they are kept in lists; every other id keeps only its last
					// configuration in the map.
					if ("com.ibm.cdb.discover.sensor.app.custom.internal_1.0.0".equals(osgiId))
						internalAppCsxSensorConfigurations.add(config);
					else if ("com.ibm.cdb.discover.sensor.net.custom.internal_1.0.0".equals(osgiId))
						internalMibCsxSensorConfigurations.add(config);
					else
						osgiIdToSensorConfiguration.put(osgiId, config);

					Class<Seed> seedClass = plugin.getSeedClass();
					String seedClassName;
					// Without a seed class the id is still configured but never reachable through
					// getSensors, because it is not indexed by any seed class name.
					if (seedClass == null) {
						if (!(plugin instanceof SensorPluginImpl)) {
							LOG.debug("Unable to determine seed class name for OSGi id: " + osgiId);
							continue;
						} else {
							seedClassName = ((SensorPluginImpl)plugin).getSeedClassName();
						}
					} else {
						seedClassName = seedClass.getName();
					}
					Set<String> osgiIdsSet = seedClassNameToOsgiIdsSet.get(seedClassName);
					if (osgiIdsSet == null) {
						osgiIdsSet = new HashSet<String>();
						seedClassNameToOsgiIdsSet.put(seedClassName, osgiIdsSet);
					}
					osgiIdsSet.add(osgiId);
				}
			}
		} catch (AttributeNotSetException e) {
			LOG.error(e.getMessage());
			LOG.debug(e);
		}

		// The map is keyed by run id, so a second setup for the same run replaces the earlier
		// instance and its configurations for all later getInstance calls.
		synchronized (instancesMap) {
			// in this update, previous AgentFactory instance is overriden as
			// it should not be relevant once a new AgentFactory instance is creted
			instancesMap.put(runId, new AgentFactory(osgiIdToSensorConfiguration,
					internalAppCsxSensorConfigurations, internalMibCsxSensorConfigurations,
					seedClassNameToOsgiIdsSet, injectors, runId));
		}
	}

	/**
	 * Returns the anchor sensor configuration from the default sensor
	 * configurations.
	 * @return anchor sensor configuration, or null if none is found
	 */
	public static SensorConfiguration getAnchorSensorConfiguration() {
		SensorConfiguration[] sensorsConfigurations = SensorConfigurationDefaultsManager.getInstance().getDefaultSensorConfigurations();
		for (SensorConfiguration config : sensorsConfigurations) {
			try {
				// A configuration without a plugin id is skipped rather than failing the search.
				if (!AgentFactory.ANCHOR_OSGI_ID.equals(config.getOSGiPluginId())) 
					continue;
			} catch (AttributeNotSetException e) {
				continue;
			}
			return config;
		}
		return null;
	}

	public SensorConfiguration getSensorConfigurationForOSGIId(String osgiId) {
		return osgiIdToSensorConfiguration.get(osgiId);
	}

	/**
	 * Built lazily once per OSGi id and cached for the lifetime of this run instance; a null
	 * result is not cached, so it is recreated on every call.
	 */
	public Object getConfigurationForOsgiId(String osgiId) {
		Object config;

		synchronized (osgiIdToConfiguration) {
			config = osgiIdToConfiguration.get(osgiId);
			if (config == null) {
				config = ConfigurationFactory.createConfiguration(osgiIdToSensorConfiguration.get(osgiId));
				osgiIdToConfiguration.put(osgiId, config);
			}
		}

		return config;
	}

	private static void prepareDiscoveryServiceForSensor(SensorConfiguration config) throws AgentException, AttributeNotSetException {
		LOG.debug("Preparing Discovery Service for handling: " + config.getName());
		Object configuration = ConfigurationFactory.createConfiguration(config);
		if (configuration == null) {
			LOG.debug("No preparations necessary.");
			return;
		}
		if (configuration instanceof EnhanceClassPathConfiguration)
			enhanceClassPath((EnhanceClassPathConfiguration) configuration);
	}

	/**
	 * Enhances JVMs class path as described in the given configuration. Path
	 * names are resolved to the installation directory if not absolute. An
	 * entry is only added if it is not already contained in
	 * classPathEnhancements. Successfully added entries are logged.
	 * 
	 * @param enhancer enhancement config
	 * @throws AgentException if an entry cannot be added to the class path
	 */
	public static void enhanceClassPath(EnhanceClassPathConfiguration enhancer) throws AgentException {
		// The lock on the set serialises all enhancements so two sensors cannot add the same entry
		// at the same time.
		synchronized (classPathEnhancements) {
			LOG.debug("Enhancing JVMs class path.");

			ClassPathEntry[] entries = enhancer.getClassPath();

			if (entries == null)
				return;

			for (ClassPathEntry entry : entries) {

				String filePath = entry.getEntry();

				// Relative entries are resolved against the installation home, so "lib/x.jar"
				// becomes home plus separator plus "lib/x.jar".
				if (!new File(filePath).isAbsolute()) {
					filePath = Props.getHome() + File.separator + filePath;
				}

				// The set holds resolved paths, so the same jar named once relatively and once
				// absolutely is added only once.
				if (!classPathEnhancements.contains(filePath)) {
					// A missing file only logs a warning; adding it is still attempted.
					if (!new File(filePath).exists()) {
						LOG.warning (DiscoverAgentLocalizedMessages.getFormattedString("AgentFactory.E.12", new Object[]{filePath}));
					}
					try {
						ClassPathHacker.addFile(filePath);
						// The path is recorded only after it was added, so a failed entry may be
						// retried by a later call.
						classPathEnhancements.add(filePath);
					} catch (IOException e) {
						String msg = DiscoverAgentLocalizedMessages.getString("AgentFactory.E.11");
						LOG.error(msg);
						throw new AgentException(msg);
					}
					LOG.debug("Successfully accedd entry to class path: " + filePath);
				} else {
					LOG.debug("Already enhanced with: " + filePath);
				}
			}
		}
	}

	/**
	 * Platform plugins take precedence; fixed plugins are used only when the platform has none for
	 * the id.
	 */
	public static SensorPlugin getSensorPluginForOSGiId(String osgiId) {
		SensorPlugin plugin = SensorPluginPlatform.getPluginForPluginId(osgiId);
		if (plugin == null)
			plugin = getFixedPluginForOSGiId(osgiId);
		return plugin;
	}

	public static SensorPlugin getFixedPluginForOSGiId(String osgiId) {
		LOG.trace("fixedPlugins size: " + fixedPlugins.size());
		SensorPlugin plugin;
		synchronized (fixedPlugins) {
			LOG.trace("return sensor plugin..");
			plugin = fixedPlugins.get(osgiId);
		}

		return plugin;
	}

	public static void registerFixedPlugin(SensorPlugin plugin) {
		LOG.debug("Registering fixed Sensor: " + plugin.getId());
		synchronized (fixedPlugins) {
			fixedPlugins.put(plugin.getId(), plugin);
		}
	}

	public static Set<String> getDependencies(String osgiId) {
		Set<String> deps = new HashSet<String>();
		visitDependencies(osgiId, deps);
		// The starting id is removed in case a cycle led back to it, so the result holds only the
		// sensors it depends on.
		deps.remove(osgiId);
		return deps;
	}

	/**
	 * Follows the single parent link of each sensor recursively, collecting every ancestor into
	 * visited.
	 */
	private static void visitDependencies(String osgiId, Set<String> visited) {
		String nextOsgiId = sensorProfileDependenciesMap.get(osgiId);
		if (nextOsgiId != null) {
			// A self reference or an id already visited ends the walk, which keeps a cyclic
			// dependency map from recursing forever.
			if (nextOsgiId.equals(osgiId))
				return;
			if (visited.contains(nextOsgiId))
				return;
			// Depending on the generic server sensor also pulls in every computer system sensor,
			// so those are added to the result even though they are not in the dependency map.
			if (AgentFactory.GENERIC_SERVER_OSGI_ID.equals(nextOsgiId)) {
				for (String csId : COMP_SYS_OSGI_IDS) {
					visited.add(csId);
				}
			}
			visited.add(nextOsgiId);
			visitDependencies(nextOsgiId, visited);
		}
	}

	public PluggableAgentDefinition[] getSensors(Seed seed) {
		String seedClassName = seed.getClass().getName();
		Set<String> ids = seedClassNameToOsgiIdsSet.get(seedClassName);

		if (ids == null) {
			LOG.debug("No sensors matching seed class name:" + seedClassName);
			return new PluggableAgentDefinition[0];
		}

		List<PluggableAgentDefinition> definitions = new ArrayList<PluggableAgentDefinition>();

		for (String id : ids) {
			LOG.debug("Checking sensor: " + id);
			SensorConfiguration config = matchSensorConfiguration(id, seed);
			if (config == null) {
				LOG.debug("Didn't match any config for: " + id);
				// A single sensor id without a matching configuration makes the whole call return
				// an empty array, so sensors already collected for this seed are dropped as well.
				return new PluggableAgentDefinition[0];
			}

			// we check for non seedability of GenericServerSensor for ESX machines
			if ((AgentFactory.GENERIC_SERVER_OSGI_ID.equals(id)) && (seed instanceof InternalSessionSeed)) {
				InternalSessionSeed intSessionSeed = (InternalSessionSeed)seed;
				OsCachedAttributes cachedAttribs = intSessionSeed.getOsCachedAttributes();
				String uname = cachedAttribs == null ? null : cachedAttribs.getUname();
				// ESX hosts report the uname "Vmnix"; for them the generic server sensor is
				// skipped while the other sensors for the seed are still checked.
				if (uname != null && uname.equals("Vmnix")) {
					LOG.debug("This is an ESX server. Will not seed the GenericServerSensor...");
					continue;
				}
			}
			
			// we do not seed 'com.ibm.cdb.discover.sensor.dev.storage' sensor for OS that do not support storage sensor
			if (STORAGE_SERVER_OSGI_ID.equals(id)) {
				try
				{
					// The seed type is looked up by name and the method is invoked reflectively;
					// any failure, including a seed of another type, is logged and the storage
					// sensor is then still started.
					Class<?> storage = Class.forName("com.ibm.cdb.discover.seed.sys.session.SessionSeed");
					Method osAttr = storage.getMethod("getOsCachedAttributes");
					OsCachedAttributes cachedAttrib = (OsCachedAttributes)osAttr.invoke(seed);
					boolean isOsWithStorage = cachedAttrib.isOsWithStorage();
					// Only an OS that reports no storage support skips the storage sensor.
					if (!isOsWithStorage) 
						continue;
				}
				catch (Exception e)
				{
					LOG.debug("Can not get method getOsCachedAttributes for com.ibm.cdb.discover.seed.sys.session.SessionSeed class", e);
				}
			}

			// script based custom app server templates get their own script sensor plugin,
			// built from the scripts listed in the command specification file
			else if (AgentFactory.CUSTOM_SERVER_OSGI_ID.equals(id))
			{
				LOG.debug("Got CUSTOM_SERVER_OSGI_ID:"+id);
				if (seed instanceof CustomAppServerSeed)
				{
					if(isScriptBasedCST(((CustomAppServerSeed)seed).getTemplateName())) {
						CustomAppServerSeed cstSeed =  (CustomAppServerSeed)seed;
						SensorConfiguration oldConfig = config;
						String cstTemplateName = cstSeed.getTemplateName();
						/*
						 * Create the script-based sensor plugin id for the template
						 */
						id = getPluginIdForTemplate(cstTemplateName);
						/*
						 * Set the new OSGi ID in a NEW instance of the Configuration
						 */
						config = ModelFactory.newInstance(oldConfig);
						config.setIsScriptBasedDiscovery(true);
						config.setIsExtendedDiscovery(false);
						config.setOSGiPluginId(id);

						TaddmBundle bundle = new TaddmBundle(null);

						LOG.debug("Creating script-based CustomAppServerSensor with ID: " + id);

						bundle.setName(id);
						bundle.setId(id);
						try{
							bundle.setBundleHomeDir(Props.getHome());
						}
						catch(MalformedURLException murle){
							LOG.debug("Unexpected error ",murle);
						}
						SensorPluginMeta meta = new SensorPluginMeta();
						meta.setName(cstTemplateName);
						meta.setOSGiId(id);
						meta.setScriptSensorClassName(CustomAppServerScriptSensor.class.getCanonicalName());
						meta.setSeedClassName(CustomAppServerSeed.class.getCanonicalName());
						meta.setResultClassName(CustomAppServerResult.class.getName());
						addScriptBasedScripts(meta, cstTemplateName);

						try
						{
							SensorPlugin sensorPlugin = 
									SensorPluginImpl.newSensorPlugin(meta,bundle);
							// Registration replaces any earlier plugin with the same template id,
							// so each call rebuilds the plugin from the current command file.
							registerFixedPlugin(sensorPlugin); 
						}
						catch(SensorPluginException se)
						{
							LOG.error(se.getMessage());
							LOG.debug(se);
						}
					}
				}
			}

			/* If we have a scope name for the config we have to check whether the
			 * given seed is part of that scope.
			 */
			try {
				if (config.hasScopeName()) {
					if (seed instanceof IpAddressSetSeed) {
						IpAddressSetSeed seedAddressSet = (IpAddressSetSeed)seed;
						Scope confScope = ScopeFactory.lookupFromName(config.getScopeName());
						IpCompositeSet scopeAddressSet = ScopeToIpSet.convert(confScope);
						List<IpAddress> seedIpAddressList = seedAddressSet.getIpAddressSet();
						List<IpAddress> inScopeRestricionIps = new LinkedList<IpAddress>();
						for(IpAddress ipAddress : seedIpAddressList){
							if(scopeAddressSet.contains(ipAddress)){
								inScopeRestricionIps.add(ipAddress);
							}   
						}						
						if (inScopeRestricionIps.isEmpty()) {
							LOG.debug("Seed outside SensorConfiguration scope restrictions.");
							continue;
						} else {
							// The seed is narrowed in place only when some addresses fall outside
							// the scope; when all of them are inside, the original list is kept.
							// With three seed addresses and two in scope, the seed is left holding
							// those two.
							if(inScopeRestricionIps.size()!=seedIpAddressList.size()) {
								// adjust the ip list in the seed to be only restricted to the inscope ip list defined in the sensor configuration
								seedAddressSet.setIpAddressSet(inScopeRestricionIps);
							}
						}
					} else if (seed instanceof AbstractSeed) {
						Scope confScope = ScopeFactory.lookupFromName(config.getScopeName());
						boolean inScope = ScopeToIpSet.convert(confScope).contains(((AbstractSeed)seed).getIpAddress());
						if (!inScope) {
							LOG.debug("Seed outside SensorConfiguration scope restrictions.");
							continue;
						}
					}
				}
			} catch (AttributeNotSetException e) {
				LOG.debug(e);
			} catch (ScopeException e) {
				LOG.debug(e);
			}
			LOG.debug("Sensor in discovery scope.");
			try {
				// The id and config here may be the per-template values set in the script-based
				// branch above, so the definition points at the fixed plugin registered for that
				// template rather than at the generic custom server sensor.
				PluggableAgentDefinition def = new PluggableAgentDefinition(id, config, runId);
				definitions.add(def);
			} catch (SensorPluginException e) {
				LOG.debug("Not starting the sensor for id"+id);
			} catch (IllegalArgumentException iae) {
				LOG.debug("Not starting the sensor");
			}
		}
		return definitions.toArray(new PluggableAgentDefinition[definitions.size()]);
	}

	/**
	 * Returns the OSGi id for the CST defined by the given Name.
	 * @param cstTemplateName the name of the custom sensor template to get the
	 *  OSGi ID for.
	 * @return the OSGi ID constructed by appending the given template name to
	 *  the custom application server sensor's OSGi Id.
	 */
	public static String getPluginIdForTemplate(String cstTemplateName) {
		return CUSTOM_SERVER_OSGI_ID+"."+cstTemplateName;
	}

	/**
	 * Read the command specification file and look for the ASDMAINSCRIPT
	 * directive to determine if the given CST template is script-based. If
	 * any error occurs while reading the file, the method will return
	 * false.
	 * @param cstTemplateName - the name of the custom server template to check 
	 * @return true if the template is script-based; false otherwise.
	 */
	public static boolean isScriptBasedCST(String cstTemplateName){

		String cmdFile = Props.getHome() + ETC_TEMPLATES_COMMANDS_DIRECTORY+cstTemplateName;

		BufferedReader br;

		try {
			br = new BufferedReader(new FileReader(cmdFile));
		} catch (FileNotFoundException e) {
			LOG.debug("No cmdfile found for : "+ cmdFile);
			return false;
		}

		try{
			String inline;
			while ((inline = br.readLine()) != null)
			{
				// Unlike getScriptBasedScripts, comment lines are not skipped here, but a line
				// starting with "#" cannot start with the directive anyway.
				if( inline.startsWith(ASDMAINSCRIPT) )
				{
					LOG.debug("Found ACD Script Directive");
					return true;
				}
			}
		} catch (IOException e) {
			LOG.debug("Unable to read command template file : "+ cmdFile,e);
			return false;
		} finally { 
			try  { br.close();}
			catch (IOException e) {}
		} 

		return false;
	}

	/**
	 * Read the command specification file and look for the SCRIPT
	 * directive to determine if the given CST template uses a jython extension. If
	 * any error occurs while reading the file, the method will return
	 * false.
	 * @param cstTemplateName - the name of the custom server template to check 
	 * @return true if the template has a jython extension
	 */
	public static boolean isJythonExtensionDefined(String cstTemplateName){

		String cmdFile = Props.getHome() + ETC_TEMPLATES_COMMANDS_DIRECTORY+cstTemplateName;

		BufferedReader br;

		try {
			br = new BufferedReader(new FileReader(cmdFile));
		} catch (FileNotFoundException e) {
			LOG.debug("No cmdfile found for : "+ cmdFile);
			return false;
		}

		try{
			String inline;
			while ((inline = br.readLine()) != null)
			{
				// "ASDSCRIPT:" and "ASDMAINSCRIPT:" lines do not start with "SCRIPT:", so only the
				// jython directive matches.
				if( inline.startsWith(SCRIPT) )
				{
					LOG.debug("Found Jython extension");
					return true;
				}
			}
		} catch (IOException e) {
			LOG.debug("Unable to read command template file : "+ cmdFile,e);
			return false;
		} finally { 
			try  { br.close();}
			catch (IOException e) {}
		} 

		return false;
	}

	/**
	 * Obtain the list of scripts referenced by the ASDMAINSCRIPT and
	 * ASDSCRIPT directives in the command specification file. If any error
	 * occurs while reading the file, no scripts are returned.
	 * @param cstTemplateName - the name of the custom server template to check 
	 * @return list of scripts. Note: the list may be empty if the file has
	 * not script directives.
	 */
	public static List<ScriptSetBean> getScriptBasedScripts(String cstTemplateName){

		List<ScriptSetBean> scriptSetBeanList = new ArrayList<ScriptSetBean>();

		String cmdFile = Props.getHome() + ETC_TEMPLATES_COMMANDS_DIRECTORY + cstTemplateName;

		BufferedReader br;

		try {
			br = new BufferedReader(new FileReader(cmdFile));
		} catch (FileNotFoundException e) {
			LOG.debug("No cmdfile found for : "+ cmdFile);
			return scriptSetBeanList;
		}

		Map<String,ScriptSetBean> osTypeToScriptSetBeanMap = new HashMap<String,ScriptSetBean>();

		try{
			String inline;
			while ((inline = br.readLine()) != null) {
				if ( inline.startsWith("#") )
					continue;
				if ( inline.startsWith(ASDMAINSCRIPT) ) {
					LOG.debug("Script Directive : "+inline);
					String filename = inline.substring(ASDMAINSCRIPT.length()).trim();
					String osType = OsType.ALL.name();
					int sepIndex = filename.indexOf(":");
					// A prefix is split off only when the colon is neither first nor last;
					// "LINUX:run.sh" gives os type "LINUX" and file "run.sh", while ":run.sh"
					// keeps os type ALL and the whole text as file name.
					if ((sepIndex > 0)&&(sepIndex<(filename.length()-1))) {
						osType = filename.substring(0,sepIndex);
						filename = filename.substring(sepIndex+1);
					}
					LOG.debug("Script Path : "+ filename+" os type : " + osType);
					ScriptBean scriptBean = new ScriptBean(filename,null,null,null);
					if (!osTypeToScriptSetBeanMap.containsKey(osType)) {
						osTypeToScriptSetBeanMap.put(osType,new ScriptSetBean(osType));
					}
					// A later main script for the same os type replaces an earlier one.
					osTypeToScriptSetBeanMap.get(osType).setMainScript(scriptBean);
				} else if (inline.startsWith(ASDSCRIPT)) {
					LOG.debug("Script Directive : "+inline);
					String filename = inline.substring(ASDSCRIPT.length()).trim();
					String osType = OsType.ALL.name();
					int sepIndex = filename.indexOf(":");
					if ((sepIndex > 0)&&(sepIndex<(filename.length()-1))) {
						osType = filename.substring(0,sepIndex);
						filename = filename.substring(sepIndex+1);
					}
					LOG.debug("Script Path : "+ filename+" os type : " + osType);
					ScriptBean scriptBean = new ScriptBean(filename,null,null,null);
					if (!osTypeToScriptSetBeanMap.containsKey(osType)) {
						osTypeToScriptSetBeanMap.put(osType,new ScriptSetBean(osType));
					}
					osTypeToScriptSetBeanMap.get(osType).addScript(scriptBean);
				}
			}
		} catch (IOException e) {
			LOG.debug("Unable to read command template file : "+ cmdFile,e);
			return scriptSetBeanList;
		} finally { 
			try  { br.close();}
			catch (IOException e) {}
		} 

		// Scripts are grouped one set per os type; the order of the returned sets is not defined.
		scriptSetBeanList.addAll(osTypeToScriptSetBeanMap.values());

		return scriptSetBeanList;
	}

	/**
	 * Add the scripts referenced by the ASDMAINSCRIPT and ASDSCRIPT
	 * directives in the command specification file into the given
	 * <code>SensorPluginMeta</code> instance.
	 * @param meta - the <code>SensorPluginMeta</code> instance to add
	 * the scripts into.
	 * @param cstTemplateName - the name of the custom server template to get
	 * the script directives from.
	 */
	private static void addScriptBasedScripts(SensorPluginMeta meta,
			String cstTemplateName) {

		List<ScriptSetBean> scriptSetBeanList = getScriptBasedScripts(cstTemplateName);

		for (ScriptSetBean scriptSetBean: scriptSetBeanList) {
			// An os type with helper scripts but no main script is dropped and reported as an
			// error.
			if (scriptSetBean.getMainScript()!= null) {
				meta.addScript(scriptSetBean);
			} else {
				LOG.error (DiscoverAgentLocalizedMessages.getFormattedString("AgentFactory.E.14", new Object[]{scriptSetBean.getOsType()}));
			}
		}

	}

	public SensorConfiguration matchSensorConfiguration(SoftwareSeedWrapper softSeedWrapper) {
		return matchSensorConfiguration(softSeedWrapper.getOsgiId(), softSeedWrapper.getSeed());
	}

	private SensorConfiguration matchSensorConfiguration(String osgiId, Seed seed) {

		LOG.debug("Matching SensorConfiguration for osgiId: " + osgiId + " and seed: " + seed);

		// For the internal ids, a seed of another type or a template without a configuration
		// yields null.
		if ("com.ibm.cdb.discover.sensor.app.custom.internal_1.0.0".equals(osgiId)) {
			if (seed instanceof InternalCustomAppServerSeed) {
				InternalCustomAppServerSeed internalSeed = (InternalCustomAppServerSeed)seed;
				String templateName = internalSeed.getTemplateName();
				// Internal configurations are matched by their original name, which is the
				// template name followed by " Sensor".
				String configName = templateName + " Sensor";
				for (SensorConfiguration config : internalAppCsxSensorConfigurations) {
					try {
						if (configName.equals(config.getOriginalName())) {
							LOG.debug("Returning: " + configName);
							return config;
						}
					} catch (AttributeNotSetException e) {
						LOG.debug(e);
					}
				}
				LOG.debug("Unable to find configuration with name: " + configName);
			}
		} else if ("com.ibm.cdb.discover.sensor.net.custom.internal_1.0.0".equals(osgiId)) {
			if (seed instanceof InternalCustomMib2ComputerSystemSeed) {
				InternalCustomMib2ComputerSystemSeed internalSeed = (InternalCustomMib2ComputerSystemSeed)seed;
				String templateName = internalSeed.getTemplateName();
				String configName = templateName + " Sensor";
				for (SensorConfiguration config : internalMibCsxSensorConfigurations) {
					try {
						if (configName.equals(config.getOriginalName())) {
							LOG.debug("Returning: " + configName);
							return config;
						}
					} catch (AttributeNotSetException e) {
						LOG.debug(e);
					}
				}
				LOG.debug("Unable to find configuration with name: " + configName);
			}
		} else 
			return osgiIdToSensorConfiguration.get(osgiId);

		LOG.debug("No configurations matched.");
		return null;
	}

	/**
	 * retrieves all sensor plugins and for every plugin that has a profile
	 * dependency on any other plugin, adds an entry into the
	 * sensorProfileDependenciesMap.
	 */
	public static void wireProfileDependencies() {
		/* this mapping from symbolic name to sensor object is used to store all sensors
		 * and to be able to match the symbolic name values held for any sensor as it's
		 * "dependent sensor".
		 * I check this to provide a warning: if sensor A depends on sensor B and
		 * sensor B is not found, the dependency will not be wired.
		 */
		Map<String, SensorPlugin> pluginSymbolicNameToPlugin = new HashMap<String,SensorPlugin>();
		SensorPlugin[] pluginSensors;
		String symbolicName = null;
		try {
			pluginSensors = SensorPluginPlatform.getSensorPlugins();
			for (SensorPlugin plugin : pluginSensors) {
				symbolicName = plugin.getSymbolicName();
				pluginSymbolicNameToPlugin.put(symbolicName, plugin);
			}
		} catch (SensorPluginPlatformException sppe) {
			// just log it, the fixed plugins are still wired below
			LOG.debug("Unable to initialize profile sensors dependencies map due to platfrom error",sppe);
		}
		for (SensorPlugin fixed : fixedPlugins.values()) {
			symbolicName = fixed.getSymbolicName();
			pluginSymbolicNameToPlugin.put(symbolicName, fixed);
		}
		// Only the last plugin for each symbolic name is considered; fixed plugins override
		// platform plugins with the same name.
		for (SensorPlugin plugin : pluginSymbolicNameToPlugin.values()) {
			String dependency = plugin.getProfileDependency();
			/* if null, nothing to deal with */
			if (dependency == null)
				continue;
			SensorPlugin parentSensor = pluginSymbolicNameToPlugin.get(dependency);
			if (parentSensor != null) {
				LOG.debug("Adding " + parentSensor  +" as a profile dependency for sensor: " + plugin);
				// Entries added here sit beside the two internal dependencies set at class load;
				// an existing key is overwritten.
				sensorProfileDependenciesMap.put(plugin.getId(), parentSensor.getId());
				continue;
			} else {
				LOG.warning(DiscoverAgentLocalizedMessages.getFormattedString("AgentFactory.W.1", new Object[]{dependency, plugin}));
			}
		}
	}

	public static Map<String, Injector> getInjectorsForRun(Long runId) throws AgentException {
		// A copy is returned so callers cannot change the injectors stored for the run.
		return new HashMap<String, Injector>(getInstance(runId).injectors);
	}

}
