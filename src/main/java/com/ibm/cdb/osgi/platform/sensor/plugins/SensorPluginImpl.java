package com.ibm.cdb.osgi.platform.sensor.plugins;

import com.seldelor.discover.agent.Agent;
import com.seldelor.discover.agent.AgentFactory;
import com.seldelor.discover.engine.seedfactory.Convertor;
import com.seldelor.discover.result.Result;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.agent.SensorConfiguration;
import com.seldelor.platform.model.discovery.template.AppServerTemplate;
import com.seldelor.platform.model.discovery.template.Filter;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.discover.seed.Injector;
import com.ibm.cdb.discover.seed.ScriptSeed;
import com.ibm.cdb.discover.seed.Seed;
import com.ibm.cdb.discover.sensor.CustomAppServerScriptSensor;
import com.ibm.cdb.discover.sensor.DeltaSensor;
import com.ibm.cdb.discover.sensor.ScriptSensor;
import com.ibm.cdb.discover.sensor.configuration.EnhanceClassPathConfiguration;
import com.ibm.cdb.osgi.platform.Bundle;
import com.ibm.cdb.osgi.platform.BundlePlatform;
import com.ibm.cdb.osgi.platform.OSGiException;
import com.ibm.cdb.osgi.platform.bundle.UnknownHomeDirectoryException;
import com.ibm.cdb.osgi.platform.sensor.SensorPlugin;
import com.ibm.cdb.osgi.platform.sensor.SensorPluginBase;
import com.ibm.cdb.osgi.platform.sensor.SensorPluginException;
import com.ibm.cdb.osgi.platform.sensor.messages.SensorPluginPlatformLocalizedMessages;
import com.ibm.cdb.osgi.platform.version.Version;
import com.ibm.cdb.osgi.sensor.configuration.Bean;
import com.ibm.cdb.osgi.sensor.configuration.ConfigurationFactory;
import com.ibm.cdb.platform.scripts.OsType;
import com.ibm.cdb.platform.scripts.ScriptsException;
import com.ibm.cdb.platform.scripts.ScriptsSet;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Sensor plug-in backed by an OSGi bundle.
 * 
 * Loads the sensor, seed, result, convertor, injector, script sensor and delta sensor
 * classes named in the plug-in metadata and builds the plug-in's templates and scripts.
 */
public class SensorPluginImpl implements SensorPlugin, Serializable {


	/**
	 * 
	 */
	private static final long serialVersionUID = -3801020200215540926L;
	
	/**
	 * Shared by every instance; static, so it is not part of the serialized state.
	 */
	private static final Logger LOG = LogFactory.getLogger(SensorPluginImpl.class);
	
	private static final String SCRIPTS_DIR = "scripts";

	
	/**
	 * Set by both constructors; every identity getter, toString and the script path depend on it,
	 * so a plug-in built without a bundle fails on first use.
	 */
	private Bundle mineBundle = null;
	
	private Class<Agent> sensorClass = null;
	
	@SuppressWarnings("unchecked")
	private Class<Seed> seedClass = null; 	
	
	@SuppressWarnings("unchecked")
	private Class<Result> resultClass = null;	

	@SuppressWarnings("unchecked")
	private Class<Convertor> convertorClass = null;

	@SuppressWarnings("unchecked")
	private Class<Injector> injectorClass = null;
	
	@SuppressWarnings("unchecked")
	private Class<ScriptSensor> scriptSensorClass = null;
	
	@SuppressWarnings("unchecked")
	private Class<DeltaSensor> deltaSensorClass = null;
	
	/**
	 * Keyed by OS type; getScriptsSetFromMap also adds entries here as a lookup cache, so the map
	 * grows after construction.
	 */
	private Map<OsType, ScriptsSet> scripts = new HashMap<OsType, ScriptsSet>();
	
	/**
	 * Transient: after deserialization this is null and getConvertor returns null, because nothing
	 * here recreates it from convertorClass.
	 */
	private transient Convertor convertor = null;
	
	/**
	 * Transient like the convertor: null after deserialization, and also null whenever
	 * instantiation failed in the constructor.
	 */
	private transient Injector injector = null;
	
	private List<Template> templates = null;
	
	private String[] defaultProfileNames = new String[0];	
	
	/**
	 * Built only by the full constructor; plug-ins made by the bundle-only constructor return null
	 * here.
	 */
	private SensorConfiguration defaultConfiguration = null;
	
	private String profileDependency = null;
	
	
	/*
	 * Class names as declared in the plug-in metadata
	 */
	private String sensorClassName = null;
	private String scriptSensorClassName = null;
	private String deltaSensorClassName = null;
	private String seedClassName = null;
	private String resultClassName = null;
	private String convertorClassName = null;
	private String injectorClassName = null;
	
	/**
	 * Gets the complete name of this plug-in. Every plug-in must have a name.
	 * 
	 * @return the complete name (identifier) of the plug-in
	 */
	public String getSensorName(){
		return mineBundle.getName();
	}
	
	/**
	 * Returns a new instance of the sensor of this plug-in.
	 *  
	 * @return a new sensor instance for this plug-in
	 * @throws SensorPluginException if the plug-in has no regular sensor or ANY error occurred
	 */
	public Agent getSensor() throws SensorPluginException{
		// The bundle-only constructor leaves all class names null, so light plug-ins always end up
		// here and throw.
		if (!hasRegularSensor()) {
			LOG.error(SensorPluginPlatformLocalizedMessages.getString("SensorPluginImpl.E.9"));
			throw new SensorPluginException();			
		}
		try{
			// Lazy load covers instances whose constructor logged a load failure but did not
			// throw, leaving sensorClass null.
			if(sensorClass==null)
				sensorClass=mineBundle.loadClass(sensorClassName);
			// A new instance on every call; callers must not expect a shared sensor.
			return sensorClass.newInstance();
		}catch (Throwable th){
			LOG.error(SensorPluginPlatformLocalizedMessages.getString("SensorPluginImpl.E.4"));
			LOG.debug(th);
			throw new SensorPluginException();
		}
		
	}
	
	/**
	 * Returns result class of this plug-in 
	 * 
	 * @return The result class if defined, otherwise <code>null</code>
	 */
	public Class<Result> getResultClass(){
		return resultClass;
	}
	
	/**
	 * Returns seed class of this plug-in 
	 * 
	 * @return the seed class if define, otherwise <code>null</code>
	 */
	public Class<Seed> getSeedClass(){
		return seedClass;
	}
	
	/**
	 * Gets the symbolic name of this plug-in. Every plug-in must have a symbolic name.
	 * 
	 * @return The symbolic name of the plug-in.
	 */
	public String getSymbolicName(){
		return mineBundle.getSymbolicName();
	}
	
	/**
	 * Return the underlying version of this plug-in.
	 * 
	 * @return The version associated with this plug-in
	 */
	public Version getVersion(){
		return mineBundle.getVersion();
	}
	
	/**
	 * Returned the platform specific unique id of this plug-in.
	 * 
	 * @return The string representation of the unique id
	 */
	public String getId(){
		return mineBundle.getId();
	}
	
	/**
	 * @see com.ibm.cdb.osgi.platform.Bundle#bytesToObject(byte[])
	 * @param bytes byte representation of the object
	 * @return instance of the deserialized object, or <code>null</code> if bytes is <code>null</code>
	 * @throws java.io.IOException if an I/O error occurs in deserializing the object
	 * @throws ClassNotFoundException if the class cannot be found to deserialize the object
	 */
	public Object deserialize(byte[] bytes) throws IOException, ClassNotFoundException{
		// Guarded here so a null input gives null without reaching the bundle.
		if (bytes == null) {
			LOG.debug("Can not deserialize null, returning null");
			return null;
		}
		return mineBundle.bytesToObject(bytes);
	}
	
	/**
	 * @see com.ibm.cdb.osgi.platform.Bundle#objectToBytes(Object)
	 * @param obj object to serialize
	 * @return return byte[] format of the object
	 * @throws java.io.IOException if an I/O error occurs in serializing the object
	 * @throws ClassNotFoundException if the class cannot be found to serialize the object
	 */
	public byte[] serialize(Object obj) throws IOException, ClassNotFoundException{
		return mineBundle.objectToBytes(obj);
	}	
	
	
	/**
	 * Order matters: class names first, because the has* and isScriptBased checks read them;
	 * mineBundle before createTemplates and createScripts, which call getId and getBundleHomeDir
	 * through it.
	 */
	private SensorPluginImpl(SensorPluginMeta meta,Bundle bundle) throws SensorPluginException{
		LOG.debug("Creating SensorPlugin for: " + bundle.toString());
		this.sensorClassName = meta.getSensorClassName();
		this.seedClassName = meta.getSeedClassName();
		this.resultClassName = meta.getResultClassName();
		this.convertorClassName = meta.getConvertorClassName();
		this.injectorClassName = meta.getInjectorClassName();
		this.scriptSensorClassName = meta.getScriptSensorClassName();
		this.deltaSensorClassName = meta.getDeltaSensorClassName();
		
		 Bean sensorConfigurationBean = null;
		 // seedClass is still null here, so isScriptBased only checks for a script or delta sensor
		 // name; the ScriptSeed check does not apply yet.
		 if (!hasRegularSensor() && !isScriptBased()) {
			 	LOG.error(SensorPluginPlatformLocalizedMessages.getString("SensorPluginImpl.E.4"));
				throw new SensorPluginException();
		 } else {
			//Seedclass name & result class name are mandatory
			if (seedClassName == null || seedClassName.length() < 1) {
				LOG.error(SensorPluginPlatformLocalizedMessages.getFormattedString("SensorPluginImpl.E.0", new Object[]{Seed.class.getSimpleName()}));
				throw new SensorPluginException();
			}
			if (resultClassName == null || resultClassName.length() < 1) {
				LOG.error(SensorPluginPlatformLocalizedMessages.getFormattedString("SensorPluginImpl.E.0", new Object[]{Result.class.getSimpleName()}));
				throw new SensorPluginException();
			}
			
			sensorConfigurationBean = meta.getSensorConfigurationBean();
			defaultConfiguration = ModelFactory.newInstance(SensorConfiguration.class);
			defaultConfiguration.setName(bundle.getName());
			defaultConfiguration.setOriginalName(bundle.getName());
			defaultConfiguration.setOSGiPluginId(bundle.getId());
			defaultConfiguration.setDescription(bundle.getDescription());
			defaultConfiguration.setIsDefault(true);
			
			// Same seedClass-null state as above: a plug-in with only a script or delta sensor is
			// marked script based whatever its seed class is.
			if (!hasRegularSensor() && isScriptBased()) {
				defaultConfiguration.setIsScriptBasedDiscovery(true); //mark as such
			}
			
			if (sensorConfigurationBean != null) {
				//the default configuration keeps the serialized form of the configuration bean
				try {					
					// An IOException here aborts the plug-in; the failure in the next block is
					// only logged.
					defaultConfiguration.setConfiguration(ConfigurationFactory.serialize(sensorConfigurationBean));
				} catch (IOException e) {
					LOG.error(SensorPluginPlatformLocalizedMessages.getFormattedString("SensorPluginImpl.E.0", new Object[]{Agent.class.getSimpleName()}));
					LOG.debug(e);
					throw new SensorPluginException();
				}
				
				//if configuration implements the EnhanceClassPath interface, let's add this class path to the agent factory
				try {
					// Any Throwable, including a bean that cannot be built, is logged at debug and
					// ignored; the class path is then not extended.
					Object configuration = ConfigurationFactory.createFromBean(sensorConfigurationBean, bundle);
					if (configuration instanceof EnhanceClassPathConfiguration) {
						AgentFactory.enhanceClassPath((EnhanceClassPathConfiguration)configuration);
					}					
				} catch (Throwable t) {
					//configuration may not implement that... no big deal...
					LOG.debug(t);
				}			
			}
			
			this.defaultProfileNames = meta.getDefaultProfilesNames();
			this.profileDependency = meta.getProfileDependency();
			// Must stay before createTemplates and createScripts, which dereference mineBundle.
			this.mineBundle=bundle;
			
			Class<?> seedClassObj = null;
			//Load the seed class - this is mandatory
			try {
				// Despite being mandatory, a missing or wrong-type seed class only logs a warning;
				// seedClass stays null and isScriptBased then skips its ScriptSeed check.
				seedClassObj = bundle.loadClass(this.seedClassName);
				if(Seed.class.isAssignableFrom(seedClassObj)) {
					this.seedClass = (Class<Seed>)seedClassObj;
				} else {
					LOG.warning(SensorPluginPlatformLocalizedMessages.getFormattedString("SensorPluginImpl.E.1", new Object[]{Seed.class.getSimpleName()}));
				}
			} catch (ClassNotFoundException cnfe) {
				LOG.warning(SensorPluginPlatformLocalizedMessages.getFormattedString("SensorPluginImpl.E.2", new Object[]{cnfe.getMessage()}));
			}
			
			Class<?> resultClassObj = null;
			//Load the result class - this is mandatory
			try {
				// As with the seed class, failure leaves resultClass null and getResultClass
				// returns null.
				resultClassObj = bundle.loadClass(this.resultClassName);
				if(Result.class.isAssignableFrom(resultClassObj)) {
					this.resultClass = (Class<Result>)resultClassObj;
				} else {
					LOG.warning(SensorPluginPlatformLocalizedMessages.getFormattedString("SensorPluginImpl.E.1", new Object[]{Result.class.getSimpleName()}));
				}
			} catch (ClassNotFoundException cnfe) {
				LOG.warning(SensorPluginPlatformLocalizedMessages.getFormattedString("SensorPluginImpl.E.2", new Object[]{cnfe.getMessage()}));
			}
			
			Class<?> sensorClassObj = null;
			//Skip regular sensor if not specified
			if (hasRegularSensor()) {
				//ok, we do have a sensor we should instantiate...
				try {
					sensorClassObj = bundle.loadClass(this.sensorClassName);
					if (sensorClassObj != null) {
						if(Agent.class.isAssignableFrom(sensorClassObj)) {
							this.sensorClass = (Class<Agent>)sensorClassObj;	
							try {
								// Probe instance only, discarded: it shows early whether the class
								// can be instantiated, and failure is only a warning. A wrong
								// type, by contrast, throws.
								this.sensorClass.newInstance();
							} catch (Throwable th) {
								LOG.warning(SensorPluginPlatformLocalizedMessages.getString("SensorPluginImpl.E.4"));
								LOG.debug(th);	
							}
						} else {
							LOG.error(SensorPluginPlatformLocalizedMessages.getFormattedString("SensorPluginImpl.E.1", new Object[]{Agent.class.getSimpleName()}));
							throw new SensorPluginException();
						}
					}
				} catch (ClassNotFoundException cnfe) {
					//this should almost never occur - as the bundle got found to deploy...
					LOG.warning(SensorPluginPlatformLocalizedMessages.getFormattedString("SensorPluginImpl.E.2", new Object[]{cnfe.getMessage()}));
				}
			}
			
			Class<?> convertorClassObj = null;
			/*
			 * There is some "convertor" somewhere? Let's load it - optional
			 */
			if (this.convertorClassName != null) {
				try{
					convertorClassObj = bundle.loadClass(this.convertorClassName);
					if(Convertor.class.isAssignableFrom(convertorClassObj)){
						this.convertorClass = (Class<Convertor>)convertorClassObj;
						try{
							// Unlike the sensors, the convertor instance is kept and shared by all
							// getConvertor callers.
							this.convertor = convertorClass.newInstance();
						}catch (Throwable th){
							//in case exception is thrown, we log it and
							//continue without a convertor
							LOG.warning(SensorPluginPlatformLocalizedMessages.getString("SensorPluginImpl.E.5"));
							LOG.debug(th);	
						}
					}else{
						LOG.warning(SensorPluginPlatformLocalizedMessages.getFormattedString("SensorPluginImpl.E.0", new Object[]{Convertor.class.getSimpleName()}));
					}
				} catch (ClassNotFoundException cnfe) {
					//In case the Convertor class is not found
					LOG.warning(SensorPluginPlatformLocalizedMessages.getFormattedString("SensorPluginImpl.E.2", new Object[]{cnfe.getMessage()}));
				}
			}
			
			Class<?> injectorClassObj = null;
			if (this.injectorClassName != null) {
				try {
					injectorClassObj = bundle.loadClass(this.injectorClassName);
					if(Injector.class.isAssignableFrom(injectorClassObj)){
						this.injectorClass = (Class<Injector>)injectorClassObj;
						try{
							// Kept and shared, like the convertor; on failure the plug-in
							// continues with a null injector.
							this.injector = injectorClass.newInstance();							
						}catch (Throwable th){
							//in case exception is thrown, we log it and
							//continue without an injector
							LOG.warning(SensorPluginPlatformLocalizedMessages.getString("SensorPluginImpl.E.14"));
							LOG.debug(th);	
						}
					}else{
						LOG.warning(SensorPluginPlatformLocalizedMessages.getFormattedString("SensorPluginImpl.E.0", new Object[]{Injector.class.getSimpleName()}));
					}
				} catch (ClassNotFoundException cnfe) {
					//In case the Injector class is not found
					LOG.warning(SensorPluginPlatformLocalizedMessages.getFormattedString("SensorPluginImpl.E.2", new Object[]{cnfe.getMessage()}));
				}
				
			}
			
			Class<?> scriptSensorClassObj = null;
			LOG.debug("Looking for templates");
			List<TemplateBean> t = meta.getTemplates();
			if (t != null) {
				LOG.debug("Creating templates");
				/*
				 * Time to create templates - if found
				 */
				this.templates = createTemplates(t, getId());
				LOG.debug("Created templates: " + this.templates);
			} else {
				LOG.debug("Templates not found");
			}
			
			//Skip script sensor if not specified 
			if (hasScriptSensor()) {
				//ok, we do have a sensor we should instantiate...
				try {
					scriptSensorClassObj = bundle.loadClass(this.scriptSensorClassName);
					if (!ScriptSensor.class.isAssignableFrom(scriptSensorClassObj)) {
						LOG.error(SensorPluginPlatformLocalizedMessages.getFormattedString("SensorPluginImpl.E.1",new Object[]{ScriptSensor.class.getSimpleName()}));
						throw new SensorPluginException();
					}
					this.scriptSensorClass = (Class<ScriptSensor>)scriptSensorClassObj;		
					try {
						// Probe only; a ScriptSensor that cannot be instantiated is logged, while
						// one of the wrong type throws.
						this.scriptSensorClass.newInstance();
					} catch (Throwable th) {
						LOG.warning(SensorPluginPlatformLocalizedMessages.getString("SensorPluginImpl.E.4"));
						LOG.debug(th);	
					}
				} catch (ClassNotFoundException cnfe) {
					//this should almost never occur - as the bundle got found to deploy...
					LOG.warning(SensorPluginPlatformLocalizedMessages.getFormattedString("SensorPluginImpl.E.2", new Object[]{cnfe.getMessage()}));
				}
			}
			
			Class<?> deltaSensorClassObj = null;
			//Skip delta sensor if not specified 
			if (hasDeltaSensor()) {
				//ok, we do have a sensor we should instantiate...
				try {
					deltaSensorClassObj = bundle.loadClass(this.deltaSensorClassName);
					if (!DeltaSensor.class.isAssignableFrom(deltaSensorClassObj)) {
						LOG.error(SensorPluginPlatformLocalizedMessages.getFormattedString("SensorPluginImpl.E.1",new Object[]{DeltaSensor.class.getSimpleName()}));
						throw new SensorPluginException();	
					}
					this.deltaSensorClass = (Class<DeltaSensor>)deltaSensorClassObj;	
					try {
						// Probe only, with the same rule as the script sensor: wrong type throws,
						// failed instantiation only warns.
						this.deltaSensorClass.newInstance();
					} catch (Throwable th) {
						LOG.warning(SensorPluginPlatformLocalizedMessages.getString("SensorPluginImpl.E.4"));
						LOG.debug(th);	
					}
				} catch (ClassNotFoundException cnfe) {
					//this should almost never occur - as the bundle got found to deploy...
					LOG.warning(SensorPluginPlatformLocalizedMessages.getFormattedString("SensorPluginImpl.E.2", new Object[]{cnfe.getMessage()}));
				}
			}
			List<ScriptSetBean> beans = meta.getScripts();
			if(beans != null){
				// Scripts without a script sensor are still registered, with a warning; a script
				// sensor without scripts is fatal below.
				if (!hasScriptSensor()) {
					LOG.warning(SensorPluginPlatformLocalizedMessages.getString("SensorPluginImpl.W.13"));
				}
				createScripts(beans);
			} else {
				if (hasScriptSensor()) {
					LOG.error(SensorPluginPlatformLocalizedMessages.getString("SensorPluginImpl.E.12"));
					throw new SensorPluginException();
				}
			}
			LOG.debug("Created full SensorPlugin");
		}
	}
	
	private void createScripts(List<ScriptSetBean> beans) throws SensorPluginException{
		
		try{
			// getFile is the URL path of the home directory, with no trailing separator added,
			// hence the explicit separators below.
			String scriptPath = mineBundle.getBundleHomeDir().getFile();
			//check first to see if this sensor plugin is a Custom app server script sensor
			if (hasScriptSensor() && scriptSensorClassName.equals(CustomAppServerScriptSensor.class.getCanonicalName()))
			{
				// Don't add the scripts directory to the script path
				scriptPath = scriptPath + File.separator;
			}
			else 
			{
				//add the scripts directory to the script path
				scriptPath = scriptPath + File.separator + SCRIPTS_DIR + File.separator;
			}
			
			// Any failure, including an unknown OS type name, becomes SensorPluginException and
			// aborts the plug-in.
			this.scripts = createOsTypeToScriptsSetMap(this.getId(), beans, scriptPath);
		} catch (Exception e){
			LOG.error(SensorPluginPlatformLocalizedMessages.getString("SensorPluginImpl.E.11"));
			LOG.debug(e);
			throw new SensorPluginException();
		}

	}
	
	/**
	 * Static so it can build a map without a plug-in. If two beans name the same OS type, the
	 * later one replaces the earlier one.
	 */
	public static Map<OsType,ScriptsSet> createOsTypeToScriptsSetMap(String osgiPluginId, List<ScriptSetBean> beans,String scriptPath)  throws ScriptsException {

		Map<OsType,ScriptsSet> localScripts = new HashMap<OsType, ScriptsSet>();

		for(ScriptSetBean bean:beans){
			String osTypeStr = bean.getOsType();
			// valueOf throws IllegalArgumentException for a name that is not an OsType constant,
			// and NullPointerException for a missing one.
			OsType osType = OsType.valueOf(osTypeStr);

			ScriptsSet set = new ScriptsSet(scriptPath, osgiPluginId);
			ScriptBean mainScript = bean.getMainScript();
			// The main script is required: a bean without one fails here with a
			// NullPointerException.
			set.addMainScript(mainScript.getName(), mainScript.getAuthClassName(),mainScript.getAuthMode(),mainScript.getHostAuthFallback());

			List<ScriptBean> scriptsBeans=bean.getScripts();
			for(ScriptBean scriptsBean : scriptsBeans){
				set.addScript(scriptsBean.getName(), scriptsBean.getAuthClassName(),scriptsBean.getAuthMode(),scriptsBean.getHostAuthFallback());
			}
			// The map is a new HashMap, so this put always succeeds here.
			tryCacheFoundMatch(localScripts, osType, set);
		}

		return localScripts;
	}

	private List<Template> createTemplates(List<TemplateBean> templateBeans, String osgiPluginId) throws SensorPluginException {
		List<Template> createdTemplates = new ArrayList<Template>();
		try {
			for (TemplateBean templateBean : templateBeans) {
				// Every plug-in template is an AppServerTemplate, whatever type the bean declares.
				Template template = ModelFactory.newInstance(AppServerTemplate.class);
				template.setName(templateBean.getName());
				template.setOSGiPluginId(osgiPluginId);
				template.setType(templateBean.getType());
				template.setAction(templateBean.getAction());
				/*
				 * Our code will mark all templates pushed via plug-in as internal=true (i.e. cannot be edited after)
				 */
				template.setInternal(true); 
				/*
				 * Our code will mark all templates pushed via plug-in as enabled by default
				 */
				template.setEnabled(true); 
				/*
				 * AppServerTemplate should always have order=0 
				 */
				template.setOrder(0);
				/*
				 * This AppServerTemplate can react only to a generic subtree of type seedClassName
				 */
				template.setSeedClass(this.seedClassName);
				
				FilterSet filterSet = ModelFactory.newInstance(FilterSet.class);
				FilterSetBean filterSetBean = templateBean.getFilterSetBean();
				// Zero or one filter needs no boolExp; two or more without one reject the whole
				// plug-in through the catch below.
				if (filterSetBean.getBoolExp() == null && filterSetBean.getFilters().size() > 1) {
					throw new IllegalArgumentException("The <boolExp> argument is required for two or more filters");
				}
				if (filterSetBean.getBoolExp() != null) {
					filterSet.setBoolExp(filterSetBean.getBoolExp());	
				}				
				filterSet.setParent(template);
				template.setFilterSet(filterSet);
				List<FilterBean> filterBeanList = filterSetBean.getFilters();
				List<Filter> filterList = new ArrayList<Filter>();
				for (FilterBean filterBean : filterBeanList) {
					Filter filter = ModelFactory.newInstance(Filter.class);
					filter.setPart(filterBean.getPart());					
					// operand2 is optional and left unset when absent, while operand1 is always
					// copied, even when null.
					if (filterBean.getOperand2() != null) {
						filter.setOperand2(filterBean.getOperand2());
					}
					filter.setOperator(filterBean.getOperator());
					filter.setOperand1(filterBean.getOperand1());
					// Parent links run both ways, template to filter set to filter, and are set
					// before the array is attached.
					filter.setParent(filterSet);
					filterList.add(filter);					
				}
				Filter[] filters = filterList.toArray(new Filter[filterList.size()]);
				filterSet.setFilterList(filters);
				createdTemplates.add(template);				
			}		
			return createdTemplates;
		} catch (Exception e) {
			LOG.error(SensorPluginPlatformLocalizedMessages.getString("SensorPluginImpl.E.8"));
			LOG.debug(e);
			throw new SensorPluginException();			
		}
	}
	
	public List<Template> getTemplates() {
		return this.templates;
	}
	
	/*
	 * Creates a plug-in that only wraps the bundle, without loading any class
	 */
	private SensorPluginImpl(Bundle bundle){
		this.mineBundle = bundle;
	}

	/**
	 * Creates a plug-in that only wraps the given bundle.
	 * 
	 * @param bundle the osgi bundle providing the implementation
	 * 
	 * @return new instance of Sensor Plugin
	 */
	static SensorPluginBase newSensorPluginBase(Bundle bundle){
		return new SensorPluginImpl(bundle);
	}
	
	/**
	 * Create a new instance of the Sensor Plugin 
	 * @param meta the plug-in metadata
	 * @param bundle the osgi bundle providing the implementation
	 * @return new instance of Sensor Plugin
	 * @throws SensorPluginException if ANY error occurred
	 */
	public static SensorPlugin newSensorPlugin(SensorPluginMeta meta,Bundle bundle) throws SensorPluginException{
		try{
			// Any Throwable, including runtime errors from metadata or bundle calls, becomes
			// SensorPluginException.
			SensorPlugin sp = new SensorPluginImpl(meta,bundle);
			return sp;
		}catch(Throwable t){
			LOG.error("Could not create Sensor plugin.", t);
			throw new SensorPluginException();
		}
	}
	
	/**
	 * Internal use only
	 * @param bundle the osgi bundle to wrap
	 * @return new instance of Sensor Plugin wrapping the bundle
	 */
	static SensorPlugin newLightSensorPlugin(Bundle bundle){
		return new SensorPluginImpl(bundle);
	}
	
	/**
	 * Internal use only
	 * @return the bundle behind this plug-in
	 */
	Bundle getUnderlyingBundle(){
		// Cannot happen through either constructor, only if mineBundle is set to null elsewhere in
		// the class.
		if(this.mineBundle==null){
			throw new IllegalStateException();
		}
		return this.mineBundle;
	}

	public URL getHomeDir() throws SensorPluginException {
		try {
			return this.mineBundle.getBundleHomeDir();
		} catch (UnknownHomeDirectoryException e) {
			throw new SensorPluginException();
		}
	}
	
	@Override
	public String toString(){
		return mineBundle.toString();
	}

	public String getProfileDependency() {
		// Null, empty and whitespace-only values all come out as null; a non-blank value is
		// returned untrimmed.
		if (this.profileDependency != null) {
			if (this.profileDependency.trim().length() > 0) {
				return this.profileDependency;
			}
		}
		return null;
	}
	
	public Set<String> getDependencies() {
		Set<String> deps = mineBundle.getDependencies();
		// The set returned by the bundle is changed in place to include this plug-in's own bundle
		// string.
		deps.add(mineBundle.toString());
		return deps;
	}
	
	public SensorPlugin getLightCopy() throws SensorPluginException {
		/*
		 * You can create a light copy of the Sensor plugin
		 */
		try {
			// The copy wraps a light bundle, so it has no classes, templates or scripts; getSensor
			// on it throws.
			Bundle lightBundle = BundlePlatform.getLightCopy(this.mineBundle);
			return newLightSensorPlugin(lightBundle);
		} catch (OSGiException e) {
			throw new SensorPluginException();
		}
	}

	public Convertor getConvertor() {
		return this.convertor;
	}
	
	public Injector getInjector() {
		return this.injector;
	}
	
	public SensorConfiguration getDefaultConfiguration() {
		return this.defaultConfiguration;
	}

	public String[] getDefaultProfilesNames() {
		return this.defaultProfileNames;
	}	
	
	public String getSeedClassName() {
		return this.seedClassName;
	}

	
	public ScriptSensor getScriptSensor() throws SensorPluginException {
		// Checked before hasScriptSensor: a plug-in with only a delta sensor gets null here, not
		// an exception.
		if (!isScriptBased()) {
			LOG.error(SensorPluginPlatformLocalizedMessages.getString("SensorPluginImpl.E.10"));
			throw new SensorPluginException();	
		}
		if (!hasScriptSensor()) {
			return null;
		}
		try{
			if (scriptSensorClass == null)
				scriptSensorClass = (Class<ScriptSensor>)mineBundle.loadClass(scriptSensorClassName);
			return scriptSensorClass.newInstance();
		}catch (Throwable th){
			LOG.error(SensorPluginPlatformLocalizedMessages.getString("SensorPluginImpl.E.4"));
			LOG.debug(th);
			throw new SensorPluginException();
		}
	}
	
	public DeltaSensor getDeltaSensor() throws SensorPluginException {
		if (!isScriptBased()) {
			LOG.error(SensorPluginPlatformLocalizedMessages.getString("SensorPluginImpl.E.10"));
			throw new SensorPluginException();	
		}
		// A script-based plug-in without a delta sensor yields null, which callers must allow for.
		if (!hasDeltaSensor()) {
			return null;
		}
		try{
			if (deltaSensorClass == null)
				deltaSensorClass = (Class<DeltaSensor>)mineBundle.loadClass(deltaSensorClassName);
			return deltaSensorClass.newInstance();
		}catch (Throwable th){
			LOG.error(SensorPluginPlatformLocalizedMessages.getString("SensorPluginImpl.E.4"));
			LOG.debug(th);
			throw new SensorPluginException();	
		}
	}
	
	
	public ScriptsSet getScriptsSet(OsType ostype) {
		// Passes the mutable field so found fallbacks can be cached in it.
		return getScriptsSetFromMap(this.scripts, ostype);
	}
  
	
	/**
	 * Lookup order: exact OS type, then UNIX for Unix-based types, then ALL. A fallback hit is
	 * stored under the requested type so later lookups are exact. Returns null if none match.
	 */
	public static ScriptsSet getScriptsSetFromMap(Map<OsType, ScriptsSet> scripts, OsType ostype) {
		ScriptsSet ss = null;
		// Locks on the map itself, because the lookup and the cache put must not interleave with
		// other callers using the same map.
		synchronized (scripts) {
			ss = scripts.get(ostype);
			
			if (ss == null) {
				// No match was found by identifying and exact OS type
				if (ostype.isUnixBased()) {
					// Unix-based types with no entry of their own share the UNIX scripts.
					ss = scripts.get(OsType.UNIX);    // Treated as if the host were OsType.UNIX.
				}
	            
				if (ss != null) {
					tryCacheFoundMatch(scripts, ostype, ss);
				} else {
					// Non-Unix types, and Unix-based types with no UNIX entry, fall back to ALL.
					ss = scripts.get(OsType.ALL);    // Apply the All if none is found for the specific OS type.
					if (ss != null) {
						tryCacheFoundMatch(scripts, ostype, ss);
					}
				}
			}
		}
		return ss;
	}
	/**
	 * tries placing in map, in case it fails don't park it there
	 * and silently continue and return.
	 */
	private static void tryCacheFoundMatch(Map<OsType, ScriptsSet> scripts, OsType ostype, ScriptsSet ss){
		try{
			// Maps from getScripts are unmodifiable; for them the put throws and the result is
			// returned without being cached.
			scripts.put(ostype, ss);
		}catch(UnsupportedOperationException uoe){
				// No point sticking to cache if it failed/threw	
		}
		
	}
	
	/**
	 * Helper method. Returns <code>true</code> is this SensorPlugin has
	 * associated sensor class
	 */
	public boolean hasRegularSensor() {		
		// An empty string counts as no sensor, the same as null; the next two checks follow the
		// same rule.
		return (sensorClassName != null && sensorClassName.length() > 0);
	}
	
	/**
	 * Helper method. Returns <code>true</code> is this SensorPlugin has
	 * associated delta sensor class
	 */
	public boolean hasDeltaSensor() {		
		return (deltaSensorClassName != null && deltaSensorClassName.length() > 0);
	}
	
	/**
	 * Helper method. Returns <code>true</code> is this SensorPlugin has
	 * associated script sensor class
	 */
	public boolean hasScriptSensor() {		
		return (scriptSensorClassName != null && scriptSensorClassName.length() > 0);
	}
	
	/**
	 * Helper method. Returns <code>true</code> if this SensorPlugin is meant
	 * for script based discovery
	 */
	public boolean isScriptBased() {
		boolean result = (hasScriptSensor() || hasDeltaSensor());
		// Before the seed class loads, or when it failed to load, only the sensor names decide;
		// once loaded it must be a ScriptSeed.
		if (seedClass != null) {
			result = (result && ScriptSeed.class.isAssignableFrom(seedClass));	
		}			
		return result;
	}
	
	public Map<OsType, ScriptsSet> getScripts(){
		// Read-only view over the live map: later caching by getScriptsSet shows through it, and
		// passing it to getScriptsSetFromMap cannot cache.
		return Collections.unmodifiableMap(scripts);
	}

}
