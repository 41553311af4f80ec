/*
 * Discovers sensor plugins and fixed sensors, merges them into one sensor list, and answers
 * plugin-based lookups such as template lists, per-plugin files, report classes and topology graph
 * classes. One eagerly created instance holds all the caches. The static methods check the
 * plugin-sensors property and then delegate to that instance. Most instance getters rebuild the
 * sensor arrays through setupSensors when those arrays are still null or the inherited refresh
 * flag is set. setupSensors runs setupSensorPlugins before setupFixedSensors, so a plugin with the
 * same name displaces the fixed sensor. Report and topology class maps are parsed from XML
 * resources on first use; the report map is dropped again once the refresh interval has passed.
 */
package com.ibm.cdb.discover.plugin;

import com.seldelor.discover.template.TemplateEngine;
import com.seldelor.discover.template.supported.SupportedTemplates;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.util.ClassPathHacker;
import com.seldelor.platform.util.DirFileScanner;
import com.seldelor.platform.util.LocaleUtils;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.platform.plugin.AbstractPluginPlatform;
import com.ibm.cdb.platform.plugin.Plugin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Uses the plugin array, plugin home, directory pattern and refresh flag of the base platform,
 * none of which are declared here.
 */
public class SensorPluginPlatform extends AbstractPluginPlatform {

    private static final Logger LOG = LogFactory.getLogger(SensorPluginPlatform.class);
    
    /**
     * Matches a whole line holding one name element, with optional whitespace around it. Group 1
     * is the text between the tags and is trimmed later, so '  <name>Web Sensor </name>' yields
     * 'Web Sensor'.
     */
    private static final Pattern NAME_PATTERN = 
        Pattern.compile("\\s*<name>(.*)</name>\\s*");
    /**
     * Unlike NAME_PATTERN, any text may follow the closing tag on the same line. The element must
     * still open the line after optional whitespace.
     */
    private static final Pattern SCN_PATTERN = 
        Pattern.compile("\\s*<sensorClassName>(.*)</sensorClassName>.*");
    
    /**
     * Eager singleton that every static method delegates to. The constructor is private, so
     * getInstance is the only way to reach it.
     */
    private static SensorPluginPlatform platform = new SensorPluginPlatform();
    /**
     * Subdirectory inside each plugin directory where getAllDetailFilesByName looks for the
     * requested file.
     */
    private static String detailDir = "gui/detail/";
	
	/**
	 * Outer keys of pluginReportClassMap. setupReportClassMap files query, result and table-model
	 * class names under these.
	 */
	public static final String REPORT_QUERY = "QUERY";
	public static final String REPORT_RESULT = "RESULT";
	public static final String REPORT_TABLE_MODEL = "TABLE_MODEL";
	
    public static final String PLUGINS_META = "plugins-meta";
    /**
     * Classpath resource read by getGuiPluginsFiles, holding one resource path per line.
     */
    public static final String PLUGINS_FILES_LIST = "plugins-files-list";
	
	/**
	 * Suffix used to pick report descriptors out of the GUI plugin file list.
	 */
	public static final String REPORT_XML = "report.xml";
	
    /**
     * Element and attribute names that setupReportClassMap reads from each report descriptor.
     */
    public static final String TAG_REPORT_CLASS = "reportClass";
    public static final String TAG_MODEL_OBJECT_CLASS_NAME = "modelObjectClassName";
    public static final String TAG_FILTER_NAME = "filterName";
    public static final String TAG_QUERY_CLASS_NAME = "queryClassName";
    public static final String TAG_DATA_CLASS_NAME = "dataClassName";
    public static final String TAG_RESULT_CLASS_NAME = "resultClassName";
    public static final String TAG_TABLE_MODEL_CLASS_NAME = "tableModelClassName";
	
    /**
     * Paths relative to a plugin's directory, passed to getAllFilesByName by the getAllCdm*
     * methods below.
     */
    public static final String DOMAIN_XML = "gui/domain.xml";
    public static final String COMPONENTS_XML = "gui/components.xml";
    public static final String ITM_QUERY_COMPONENTS_XML = "gui/itm_query_components.xml";
    public static final String APPLICATION_INVENTORY_XML = "gui/business_application_inventory.xml";
    public static final String SERVICE_INVENTORY_XML = "gui/service_application_inventory.xml";
    public static final String INTERACTIVE_REPORT_XML = "gui/interactive_report.xml";
    
    /**
     * Topology descriptor suffix, element name, attribute name, and the only key under which graph
     * class names are collected.
     */
    public static final String TOPOLOGY_XML = "topology.xml";
    public static final String TAG_TOPOLOGY_CLASS = "topologyClass";
    public static final String TAG_TOPOLOGY_GRAPH_CLASS_NAME = "topologyGraphClassName";
    public static final String TOPOLOGY_GRAPH = "GRAPH";
    
    public static final String PROFILES = "profiles";
    
    /**
     * Time of the last refreshSensors check in milliseconds. Zero means no check has run yet, so
     * the first check can never report a refresh.
     */
    private static long lastAccessMs = 0;
    /**
     * Both values are read once when the class loads. An interval of zero or less turns off the
     * timed refresh of the report map.
     */
    private static long intervalSeconds = Props.getPluginsRefreshIntervalSeconds();
    private static String fixedHome = Props.getHome();
    
    /**
     * Created on the first call to their getters and reused afterwards.
     */
    private static PluginsResources bundleResources = null;
    private static PluginsGuiResources bundleGuiResources = null;
    /**
     * Returned by getSensorPlugins in place of null.
     */
    private static final SensorPlugin[] EMPTY_SENSOR_PLUGIN_ARRAY = new SensorPlugin[0];
    
    /**
     * Merged sensor array built by setupSensors, with plugin sensors first, plus a name index into
     * it. Each rebuild adds entries to the index, overwriting any entry with the same name.
     */
    private Sensor[] sensors;
    private Map<String, Sensor> sensorsByName = new HashMap<String, Sensor>();
    
    /**
     * The index key is the XML file name without its .xml suffix, not a name read from the file.
     */
    private FixedSensor[] fixedSensors;
    private Map<String, FixedSensor> fixedSensorsByName = new HashMap<String, FixedSensor>();
    
    /**
     * The plugins from the base platform that are SensorPlugin instances and pass the include
     * filter.
     */
    private SensorPlugin[] sensorPlugins;
    private Map<String, Plugin> sensorPluginsByName = new HashMap<String, Plugin>();
    
    /**
     * Optional name filter; null admits every plugin. After setupSensors, names in it that matched
     * no sensor are logged.
     */
    private String[] includes;
    /**
     * Outer key is a function constant such as REPORT_QUERY. Inner key is a model object class,
     * filter name or data class, and the value is the class name to use.
     */
    private Map<String, Map<String, String>> pluginReportClassMap;
    /**
     * Topology function key mapped to every graph class name found, in file-list order.
     */
    private Map<String, List<String>> pluginTopologyClassMap;
    
    private SensorPluginPlatform() {
        super();
    }
        
    public static SensorPluginPlatform getInstance() {
        return platform;
    }
    
    public static String getPluginHome() {
        return AbstractPluginPlatform.getPluginHome();
    }
    
    /**
     * Each static lookup first checks the plugin-sensors property. It returns null, false or
     * nothing when plugins are off, so the instance caches are not touched in that case.
     */
    public static Plugin getPlugin(String name) {
        
        if(!Props.getPluginSensorsEnabled()) {
            return null;
        }
        
        return platform.getPluginByName(name);
    }
    
    public static boolean isPlugin(String name) {
        
        if(!Props.getPluginSensorsEnabled()) {
            return false;
        }
        
        return platform.isPluginByName(name);
    }
    
    public static String getPluginTopDir(String name) {
        
        if(!Props.getPluginSensorsEnabled()) {
            return null;
        }
        
        return platform.getPluginTopDirByName(name);    
    }

    /**
     * Answers from the report descriptors of the live sensor plugins. getGuiReportInfo instead
     * reads the descriptors named in the packaged file list.
     */
    public static String getReportInfo(String functionType, String keyName) {
        
        if(!Props.getPluginSensorsEnabled()) {
            return null;
        }

        return platform.getReportInfoByName(functionType, keyName);    
    }

    public static String getGuiReportInfo(String functionType, String keyName) {
        
        if(!Props.getPluginSensorsEnabled()) {
            return null;
        }

        return platform.getGuiReportInfoByName(functionType, keyName);    
    }

    /**
     * Returns null when plugins are off or no graph classes are known for the function.
     */
    public static String[] getGuiTopologyInfo(String functionType) {
        
        if(!Props.getPluginSensorsEnabled()) {
            return null;
        }

        return platform.getGuiTopologyInfoByName(functionType);    
    }

    public static PluginsResources getPluginsResources() {
        
        if (bundleResources == null) {
            bundleResources = PluginsResources.getInstance();
        }
        return bundleResources;
    }
    
    public static PluginsGuiResources getPluginsGuiResources() {
        
        if (bundleGuiResources == null) {
            bundleGuiResources = PluginsGuiResources.getInstance();
        }
        return bundleGuiResources;
    }
    
    /**
     * With plugin sensors off, only fixed templates are returned. They come from the database in
     * stored order when readFromDb is set, otherwise from SupportedTemplates; a RemoteException
     * gives null. With plugins on, the classpath is extended first so plugin template classes can
     * be loaded. Each merged TemplateConfig is then unwrapped to its Template, keeping the merge
     * order.
     */
    public static List<Template> getSupportedTemplates(boolean readFromDb) {
        
        if(!Props.getPluginSensorsEnabled()) {
            
            if(readFromDb) {
                try {
                    return TemplateEngine.getFixedInternalTemplatesOrdered(null);
                } catch (RemoteException re) {
                    LOG.error("Unable to obtain fixed sensors from DB");
                    return null;
                }
            }
            
            return SupportedTemplates.getTemplates();
        }
        
        platform.fixClasspathForAll();
        List<TemplateConfig> tcs = 
            platform.getTemplateConfigs(readFromDb);
        if(tcs == null) {
            return null;
        }
        
        List<Template> templates = new ArrayList<Template>();
        for(TemplateConfig tc: tcs) {
            templates.add(tc.getTemplate());
        }
        
        return templates;
    }
    
    /**
     * Unlike getSupportedTemplates, this ignores the plugin-sensors property and always takes the
     * fixed templates from SupportedTemplates rather than the database.
     */
    public static List<TemplateConfig> getSupportedTemplateConfigs() {
        
        platform.fixClasspathForAll();
        return platform.getTemplateConfigs(false);
    }
    
    /**
     * Does nothing when plugin sensors are disabled; otherwise the named script is copied out of
     * the plugin's directory.
     */
    public static void prepareScript(Plugin plugin, String script) {
        
        if(!Props.getPluginSensorsEnabled()) {
            return;
        }
        
        platform.prepScript(plugin, script);
    }
    
    /**
     * Returns null when plugin.xml is missing or lacks either value, or when constructing the
     * SensorPlugin throws. values[0] is the plugin name, and values[1], the sensor class name,
     * becomes the agent class name.
     */
    protected Plugin initializePlugin(String dirName) {
        
        String[] values = getValuesFromPluginXml(dirName);
        if(values == null) {
            return null;
        }
        
        LOG.debug("Loading plugin sensor: " + values[0]);
        
        SensorPlugin newPlugin = null;
        try {
            // Catching Throwable also turns linkage errors from a plugin into a debug message and
            // a null result.
            newPlugin = new SensorPlugin(dirName);
        }catch (Throwable e) {
            LOG.debug(e.getMessage());
            return null;
        }

        LOG.trace("get config file name for : " + dirName);
        
        newPlugin.setName(values[0]);
        newPlugin.setAgentClassName(values[1]);
        
        return newPlugin;
    }
    
    public String getFixedHome() {
        return fixedHome;
    }

    /**
     * Rebuilds lazily. A null array means first use, and the inherited refresh flag forces a
     * rebuild on every call while it stays set.
     */
    public synchronized Sensor[] getSensors() {
        if(sensors == null || refresh) {
            setupSensors();
        }
        
        return sensors;
    }
    
    /**
     * Can return null when fixed sensors are disabled or their directory cannot be listed and
     * nothing was built before.
     */
    public FixedSensor[] getFixedSensors() {
        
        if(fixedSensors == null || refresh) {
            setupFixedSensors();
        }
        
        return fixedSensors;
    }
    
    /**
     * Never returns null: the shared empty array is returned when no plugin list exists.
     */
    public SensorPlugin[] getSensorPlugins() {
        
        if(sensorPlugins == null || refresh) {
            setupSensorPlugins();
        }
        
        return (sensorPlugins == null)? EMPTY_SENSOR_PLUGIN_ARRAY: sensorPlugins;
    }

    /**
     * Looks up the merged index, so when a plugin and a fixed sensor share a name, the plugin is
     * returned. Unknown names give null.
     */
    public synchronized Sensor getSensorByName(String name) {
        
        if(sensors == null || refresh) {
            setupSensors();
        }
        
        return sensorsByName.get(name);
    }
    
    /**
     * Inside Tomcat nothing is changed. Otherwise extension jars are added first. Sensors are then
     * set up so sensorPlugins is current, and each plugin extends the classpath itself; fixed
     * sensors are left out.
     */
    public void fixClasspathForAll() {
        
        if(isTomcatJvm()) {
            return;
        }
        
        fixClasspathForModelObjExts();
        
        synchronized(this) {
            if(sensors == null || refresh) {
                setupSensors();
            }

            //Don't try to fix external class path for fixed sensors !
            if(sensorPlugins != null) {
                for(int i = 0; i < sensorPlugins.length; i++) {
                    sensorPlugins[i].fixClassPath();
                }
            }
        }
        
        return;
    }
    
    public void setIncludes(String[] includes) {
        this.includes = includes;
    }
    
    /**
     * Returns the sensor only when it is a SensorPlugin, so a fixed sensor of that name gives
     * null. The call to the synchronized getSensorByName re-enters the lock this method already
     * holds.
     */
    public synchronized Plugin getPluginByName(String name) {
        
        if(sensors == null || refresh) {
            setupSensors();
        }
        
        Sensor sensor = getSensorByName(name);
        if(sensor instanceof SensorPlugin) {
            return (Plugin) sensor;
        }
        
        return null;
    }
    
    public boolean isPluginByName(String name) {
        
        Plugin p = getPluginByName(name);
        if(p != null) {
            return true;
        }
        
        return false;
    }
    
    /**
     * Joins the plugin home and the plugin's directory name with a slash. Returns null when the
     * name belongs to no plugin.
     */
    public String getPluginTopDirByName(String name) {
        
        Plugin p = getPluginByName(name);
        if(p != null) {
            return getPluginHome() + "/" + p.getDirName();
        }
        
        return null;
    }
    
    /**
     * The rebuild check runs under the instance lock before merging, so getAllTemplateConfigs sees
     * a built sensors array.
     */
    public synchronized List<TemplateConfig> getTemplateConfigs(boolean readFromDb) {
        if(sensors == null || refresh) {
            setupSensors();
        }
        
        return getAllTemplateConfigs(readFromDb);
    }
    
    /**
     * Copies the file from the plugin's directory to the product home under the same relative
     * name. The copy runs in 1 KB chunks until read returns -1. Any failure is logged rather than
     * thrown, including an unknown plugin name, where p is null and the dereference throws.
     */
    public void prepScript(Plugin plugin, String script) {
        
        try {
            Plugin p = getPluginByName(plugin.getName());
            
            LOG.debug("script = " + script);
            String srcName = getPluginHome() + "/" + p.getDirName() + "/" + script;
            LOG.debug("srcName = " + srcName);
            File src = new File(srcName);
            InputStream in = new FileInputStream(src);
            
            String destName = Props.getHome() + "/"+ script;
            LOG.debug("destName = " + destName);
            File dest = new File(destName);
            OutputStream out = new FileOutputStream(dest);
            
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            in.close();
            out.close();
            
        }catch (Exception e) {
            LOG.error("failed to prepare script " + script, e);
        }
    }
    
    /**
     * Each getAllCdm* method resolves one fixed relative path against every plugin directory.
     */
    public File[] getAllCdmComponentFiles() {
        
        return getAllFilesByName(SensorPluginPlatform.COMPONENTS_XML);
    }

    public File[] getAllCdmITMQueryComponentFiles() {
        
        return getAllFilesByName(SensorPluginPlatform.ITM_QUERY_COMPONENTS_XML);
    }
    
    public File[] getAllCdmApplicationInventoryFiles() {
        
    	return getAllFilesByName(SensorPluginPlatform.APPLICATION_INVENTORY_XML);
    }
    
    public File[] getAllCdmServiceInventoryFiles() {
        
    	return getAllFilesByName(SensorPluginPlatform.SERVICE_INVENTORY_XML);
    }
    
    public File[] getAllCdmInteractiveReportFiles() {
        
    	return getAllFilesByName(SensorPluginPlatform.INTERACTIVE_REPORT_XML);
    }
    
    /**
     * For example, name x.xml is looked up as gui/detail/x.xml inside every plugin directory.
     */
    public File[] getAllDetailFilesByName(String name) {
        
    	return getAllFilesByName(detailDir + name);
    }

    /**
     * Returns an empty array when no plugin has the file, and null only if the scan throws. Fixed
     * sensors are skipped because only Plugin instances have a directory. For name
     * gui/components.xml and plugin directory d, the path checked is
     * pluginHome/d/gui/components.xml.
     */
    public synchronized File[] getAllFilesByName(String name) {
        
        File[] allFiles = null;
        
        try {
            if(sensors == null || refresh) {
                setupSensors();
            }
            
            List<File> files = new ArrayList<File>();
            for(int i = 0; i < sensors.length; i++) {
                
                Sensor sensor = sensors[i];
                
                if(sensor instanceof Plugin) {
                    Plugin p = (Plugin) sensor;
                    
                    String fileName = 
                        getPluginHome() + "/" + p.getDirName() + "/" + name;
                    File file = new File(fileName);
                    
                    if(file.exists()) {
                        files.add(file);
                    }
                }
            }
            
            allFiles = files.toArray(new File[0]);
        }catch(Exception e) {
            LOG.error("failed to get all files by name " + name, e);
        }
        
        return allFiles;
    }
    
    /**
     * Exposes the inherited pattern that setupPlugins uses to accept plugin directories.
     */
    public Pattern getPattern() {
        return dirPattern;
    }

    @Override
    public void setRefresh(boolean refresh) {
        super.setRefresh(refresh);
    }
    
    /**
     * Builds the report map once from each sensor plugin's report resource and answers later calls
     * from it. When refreshSensors reports that the interval has passed, the map is dropped and
     * rebuilt on this call. Returns null if either the function or the key is unknown.
     */
    public synchronized String getReportInfoByName(String functionType, String keyName) {
        
        if(refreshSensors()) {
            LOG.debug("Refreshing report info");
            pluginReportClassMap = null;
        }
        
        if(sensors == null || refresh) {
            setupSensors();
        }
        
        if(pluginReportClassMap == null) {
            
            pluginReportClassMap = new HashMap<String, Map<String, String>>();
            
           for(int i = 0; i < sensorPlugins.length; i++) {
               
               String xmlRes = sensorPlugins[i].getReportXml();
               setupReportClassMap(pluginReportClassMap, xmlRes);
           }
        }
        
        // An unknown function and a known function without the key both end as null.
        String className = null;
        Map<String, String> innerMap = pluginReportClassMap.get(functionType);
        if(innerMap != null) {
            className = innerMap.get(keyName);
        }
        
        return className;
    }
    
    /**
     * Reads the report descriptors listed in the plugins-files-list resource instead of asking the
     * sensors, so no sensor setup is needed. It shares pluginReportClassMap with
     * getReportInfoByName: whichever method builds the map first fills it, and the other reuses
     * it. If the list resource is missing, the map stays empty but non-null, so later calls return
     * null without retrying.
     */
    public String getGuiReportInfoByName(String functionType, String keyName) {
        
        if(pluginReportClassMap == null) {
            
            pluginReportClassMap = new HashMap<String, Map<String, String>>();
            
            List<String> fileNames = getGuiPluginsFiles();
            if(fileNames == null) {
                return null;
            }
            
            for(int i = 0; i < fileNames.size(); i++) {
                
                String fileName = fileNames.get(i);
                if(fileName.endsWith("/" + REPORT_XML)) {
                    setupReportClassMap(pluginReportClassMap, fileName);
                }
            }
            
        }
        
        String className = null;
        Map<String, String> innerMap = pluginReportClassMap.get(functionType);
        if(innerMap != null) {
            className = innerMap.get(keyName);
        }
        
        return className;
    }
    
    /**
     * Returns null only when the list resource cannot be found. Each line is trimmed and kept,
     * with blank lines kept as empty strings. A read error is logged and the lines read so far are
     * returned.
     */
    public List<String> getGuiPluginsFiles() {
        
        List<String> files = new ArrayList<String>();
        
        try {
            String pluginsFileList = SensorPluginPlatform.PLUGINS_FILES_LIST;
            URL url = 
                LocaleUtils.getResource(pluginsFileList, SensorPluginPlatform.class);
            if(url == null) {
                LOG.debug("url not found : " + pluginsFileList);
                return null; 
            } 
            
            InputStream is = null;
            BufferedReader in = null;
            try {
                is = url.openStream();
                in = new BufferedReader(new InputStreamReader(is));
                
                String line = "";
                while ((line = in.readLine()) != null) {
                    files.add(line.trim());
                }
            }finally {
                if (is != null) {
                    is.close();
                }
                if (in != null) {
                    in.close();
                }
            }
        }catch (Exception e) {
            LOG.error("Failed to get plugins files for gui", e);
        }
        
        return files;
    }
    
    /**
     * Builds the topology map once from the /topology.xml entries in the file list, then returns
     * the graph class names for the function in file order. An unknown function gives null; only
     * TOPOLOGY_GRAPH is ever filled. A missing list resource leaves an empty map, so later calls
     * return null without retrying.
     */
    public String[] getGuiTopologyInfoByName(String functionType) {
        
        if(pluginTopologyClassMap == null) {
            
            pluginTopologyClassMap = new HashMap<String, List<String>>();
            
            List<String> fileNames = getGuiPluginsFiles();
            if(fileNames == null) {
                return null;
            }
            
            for(int i = 0; i < fileNames.size(); i++) {
                
                String fileName = fileNames.get(i);
                if(fileName.endsWith("/" + TOPOLOGY_XML)) {
                    setupTopologyClassMap(fileName);
                }
            }
            
        }
        
        String[] ret = null;
        List<String> list = pluginTopologyClassMap.get(functionType);
        if(list != null) {
            ret = list.toArray(new String[0]);
        }
        
        return ret;
    }
    
    /**
     * Reports whether more than the interval has passed since the stored access time. With a 60 s
     * interval: a first call at time t stores t and returns false, and a call at t+30 s returns
     * false and stores t+30 s. A call at t+100 s is 70 s later, so it returns true. A true result
     * leaves the stored time unchanged.
     */
    private boolean refreshSensors() {
        
        if(intervalSeconds > 0) {
            long nowAccessMs = System.currentTimeMillis();
            long intervalMs = intervalSeconds * 1000;
            long diffMs = nowAccessMs - lastAccessMs;
            
            if(lastAccessMs != 0 && diffMs > intervalMs) {
                return true;
            }
            
            lastAccessMs = System.currentTimeMillis();
        }
        
        return false;
    }
    
    /**
     * Scans plugin.xml line by line instead of parsing it as XML, so each element must sit on a
     * single line. The first match of each pattern wins, and the scan stops once both are found,
     * returning {name, sensorClassName}. Returns null if the file is absent, a value is missing or
     * reading fails; the reader is closed in every case.
     */
    private String[] getValuesFromPluginXml(String dirName) {
        
        BufferedReader buffer = null;
        String name = null;
        String sensorClassName = null;
        
        try {
            String xmlFile = 
                getPluginHome() + "/" + dirName + "/plugin.xml";
            
            File file = new File(xmlFile);
            if(!file.exists()) {
                LOG.debug("FileNotFound: " + xmlFile);
                return null;
            }
            String line = null;

            buffer = new BufferedReader(new FileReader(file));
            while((line = buffer.readLine()) != null) {
                Matcher nameMatcher = NAME_PATTERN.matcher(line);
                if(name == null && nameMatcher.matches()) {
                    name = nameMatcher.group(1).trim();
                }
                
                Matcher scnMatcher = SCN_PATTERN.matcher(line);
                if(sensorClassName == null && scnMatcher.matches()) {
                    sensorClassName = scnMatcher.group(1).trim();
                }
                
                if(name != null && sensorClassName != null) {
                    String[] pluginValues = { name, sensorClassName };
                    return pluginValues;
                }
            }

            return null;
            
        }catch(Exception e) {
            LOG.error("Failed to get values from plugin.xml.");
            LOG.debug(e);
            return null;
        }finally {
            if(buffer != null) {
                try {
                    buffer.close();
                } catch (IOException e) {
                    LOG.debug(e);
                }
            }
        }
    }
    
    /**
     * Plugins go first and are always added. A fixed sensor is added only when no plugin has its
     * name, so a plugin overrides the built-in sensor: plugins [a] with fixed sensors [a, b] give
     * sensors [a plugin, b fixed]. Every sensor placed in the array is marked active. A failure
     * before the array is assigned is logged and leaves the previous sensors array in place.
     */
    private void setupSensors() {
        
        try {
            setupSensorPlugins();
            setupFixedSensors();
            
            List<Sensor> finalSensors = new ArrayList<Sensor>();
            
            if(sensorPlugins != null) {
                for(int i = 0; i < sensorPlugins.length; i++) {
                    sensorPlugins[i].setActive(true);
                    finalSensors.add(sensorPlugins[i]);
                    sensorsByName.put(sensorPlugins[i].getName(), sensorPlugins[i]);
                }
            }
            
            if(fixedSensors != null) {
                for(int i = 0; i < fixedSensors.length; i++) {
                    String fixedName = fixedSensors[i].getName();
                    // Matches a fixed sensor against plugins by getName, while fixedSensorsByName
                    // is keyed by file name.
                    SensorPlugin sensorPlugin = (SensorPlugin) sensorPluginsByName.get(fixedName);
                    
                    if(sensorPlugin == null) {
                        fixedSensors[i].setActive(true);
                        finalSensors.add(fixedSensors[i]);
                        sensorsByName.put(fixedSensors[i].getName(), fixedSensors[i]);
                    }
                }
            }
            
            sensors = finalSensors.toArray(new Sensor[0]);
            if(includes != null) {
                for(int i = 0; i < includes.length; i++) {
                    String name = includes[i];
                    Sensor sensor = getSensorByName(name);
                    if(sensor == null) {
                        LOG.error("Sensor not found : " + name);
                    }
                }
            }
        }catch(Exception e) {
            LOG.error("Failed to get sensors", e);
        }
    }
    
    /**
     * Lists the fixed sensor directory under the fixed home and makes one FixedSensor per .xml
     * entry, skipping all other names. For example, host.xml becomes a sensor indexed as host.
     * When fixed sensors are disabled or the directory cannot be listed, the method returns
     * without touching the existing array.
     */
    private void setupFixedSensors() {
        
        if(!Props.getFixedSensorsEnabled()) {
            return;
        }
        
        try {
            List<FixedSensor> fixed = new ArrayList<FixedSensor>();
        
            String dirPath = 
                fixedHome + "/etc/discover-sensors";
            File dir = new File(dirPath);
           
            String[] files = dir.list();
            if(files == null) {
                return;
            }
            
            for(int i = 0; i < files.length; i++) {
                String fileName = files[i].toString();
                
                if(!fileName.endsWith(".xml")) {
                    continue;
                }
                
                FixedSensor fixedSensor = new FixedSensor();
                fixedSensor.setXmlName(fileName);
                
                fixed.add(fixedSensor);
                
                // Strips the four-character .xml suffix to form the index key.
                fixedSensorsByName.put(
                    fileName.substring(0, fileName.length() - ".xml".length()), fixedSensor);
            }
            
            fixedSensors = fixed.toArray(new FixedSensor[0]);
        }catch(Exception e) {
            LOG.error("Failed to get fixed sensors", e);
        }
    }
    
    /**
     * Keeps the SensorPlugin instances from the base platform's plugins whose names pass the
     * include filter. When that plugin array is null, the method returns before assigning, so
     * sensorPlugins keeps its old value. Otherwise sensorPlugins is reassigned even after an
     * error, possibly to a partial list.
     */
    private void setupSensorPlugins() {
        
        if(!Props.getPluginSensorsEnabled()) {
            return;
        }
        
        List<SensorPlugin> sensorPluginList = new ArrayList<SensorPlugin>();
        try {
            Plugin[] allPlugins = getPlugins();
            if(allPlugins == null) {
                return;
            }
            
            for(int i = 0; i < allPlugins.length; i++) {
                
                if( !( allPlugins[i] instanceof SensorPlugin) ) {
                    continue;
                }
                
                //Apply include filter to plugins
                String name = allPlugins[i].getName();
                if(isIncluded(includes, name)) {
                    sensorPluginList.add((SensorPlugin) allPlugins[i]);
                    sensorPluginsByName.put(allPlugins[i].getName(), allPlugins[i]);
                }
            }
           
        }catch(Exception e) {
            LOG.error("Failed to get sensor plugins", e);
        }
        
        sensorPlugins = sensorPluginList.toArray(new SensorPlugin[0]);
    }
        
    /**
     * Builds the final template list in two passes. The first pass takes each fixed template in
     * order, replaced by the first plugin template with equal name and type when one exists. The
     * second pass appends the plugin templates that match no fixed template, sorted by
     * 'name,type'. Fixed [A/x, B/y] with plugin templates [C/z, B/y, A2/w] give [A/x fixed, B/y
     * plugin, A2/w, C/z]. An exception stops the build and returns what was added so far.
     */
    private List<TemplateConfig> getAllTemplateConfigs(boolean readFromDb) {
        
        List<TemplateConfig> finalTemplates = new ArrayList<TemplateConfig>();
        
        try {
            
            //Get all plugin templates
            
            List<TemplateConfig> templateConfigs = new ArrayList<TemplateConfig>();
            
            for(int i = 0; i < sensors.length; i++) {
                
                Sensor sensor = sensors[i];
                
                if(sensor instanceof Plugin) {
                    
                    SensorPlugin plugin = (SensorPlugin) sensor;
                    String templateClassName = plugin.getTemplateClassName();
                    if(templateClassName == null) {
                        continue;
                    }
                    
                    // The template class is loaded by name, and getTemplates is invoked with the
                    // Class object as receiver. That receiver is ignored only for static methods,
                    // so getTemplates must be static.
                    Class<?> cls = Class.forName(templateClassName);
                    Method m1 = cls.getMethod("getTemplates", null);
                    ArrayList<Template> plugTemplates = 
                        (ArrayList<Template>) m1.invoke(cls, null);
                    for (int j=0; j < plugTemplates.size(); j++) {
                        Template plugTemplate = plugTemplates.get(j);
                        LOG.debug("found plugin template : " + 
                            plugTemplate.getName() + "," + plugTemplate.getType());
                        
                        // Plugin templates carry true and their plugin sensor; fixed templates
                        // below carry false and a null sensor.
                        TemplateConfig tc = new TemplateConfig(plugTemplate, true, plugin);
                        templateConfigs.add(tc);
                    }
                }
            }
            
            //Get all fixed (internal) templates
            List<Template> fixedTemplates = null;
            
            if(readFromDb) {
                fixedTemplates = TemplateEngine.getFixedInternalTemplatesOrdered(null);
            }else {
                fixedTemplates = SupportedTemplates.getTemplates();
            }
            
            //Unionize templates
            
            //All fixed templates are included by default
            for(int i = 0; i < fixedTemplates.size(); i++) {
                  
                Template fixTemplate =  fixedTemplates.get(i);
                
                String name = fixTemplate.getName();
                String type = fixTemplate.getType();
                
                for(int k=0; k < templateConfigs.size(); k++) {
                    TemplateConfig tc = templateConfigs.get(k);
                    
                    String templateName = tc.getTemplateName();
                    String templateType = tc.getTemplateType();
                    if(templateName.equals(name) && templateType.equals(type)) {
                        LOG.debug("adding plugin template : " + name + 
                            "," + type + " for sensor : " + tc.getSensor().getName());
                        finalTemplates.add(tc);
                        
                        // Nulling the local records that a plugin template took this slot, so the
                        // fixed template is not added as well.
                        fixTemplate = null;
                        break;
                    }
                }
                
                if(fixTemplate != null) {
                    //No plugin template with same name or type
                    LOG.debug("adding fixed template : " + 
                        fixTemplate.getName() + "," + fixTemplate.getType());
                    TemplateConfig tc = 
                        new TemplateConfig(fixTemplate, false, null);
                    finalTemplates.add(tc);
                }
            }
            
            List<TemplateConfig> externTemplateConfigs = 
                new ArrayList<TemplateConfig>();
            //Plugin templates
            for(int i=0; i<templateConfigs.size(); i++) {
                TemplateConfig templateConfig =  templateConfigs.get(i);
                
                String templateName = templateConfig.getTemplateName();
                String templateType = templateConfig.getTemplateType();
                
                for(int j=0; j<fixedTemplates.size(); j++) {
                    Template fixTemplate = fixedTemplates.get(j);
                    
                    String name = fixTemplate.getName();
                    String type = fixTemplate.getType();
                    if(templateName.equals(name) && templateType.equals(type)) {
                        
                        // A plugin template with the same name and type as a fixed template was
                        // already placed in the first pass, so it is dropped here.
                        templateConfig = null;
                        //overlap
                        break;
                    }
                }
                
                if(templateConfig != null) {
                    externTemplateConfigs.add(templateConfig);
                    LOG.debug("found external plugin template : " + templateName + "," + templateType);
                }
            }
            
            //sort (name, type)
            Collections.sort(externTemplateConfigs,
                new Comparator<TemplateConfig>() {
                // Compares the joined 'name,type' strings, so the comma affects order. 'A,x' sorts
                // before 'AB,x' because ',' is lower than any letter.
                public int compare(TemplateConfig t1, TemplateConfig t2) {
                    
                    String s1 = t1.getTemplateName() + "," + t1.getTemplateType();
                    String s2 = t2.getTemplateName() + "," + t2.getTemplateType();
                    
                    return s1.compareTo(s2);
                  }
              }
            );
            //Add sorted external templates to final templates
            for(TemplateConfig tc: externTemplateConfigs) {
                // sorted by template name and type
                String name = tc.getTemplateName();
                String type = tc.getTemplateType();
                LOG.debug("adding plugin template : " + name + "," + type + 
                    " for sensor : " + tc.getSensor().getName());
                finalTemplates.add(tc);
            }
            
        }catch(Exception e) {
            LOG.error("Failed to get templates", e);
        }	
        
        return finalTemplates;
    }
    
    /**
     * Returns true for every name when the include filter is unset, otherwise only for an exact,
     * case-sensitive match.
     */
    private boolean isIncluded(String[] list, String s) {
        
        if(includes == null) {
            return true;
        }
        
        for(int i = 0; i < list.length; i++) {
            if(s.equals(list[i])) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Adds every .jar under home/extensions/deployed to the classpath through ClassPathHacker.
     * Errors are logged, and the remaining steps of fixClasspathForAll still run.
     */
    private void fixClasspathForModelObjExts() {
        
        try {
            String dirName = 
                Props.getHome() + "/extensions/deployed";
        List files = DirFileScanner.load(dirName, ".jar");
        if(files != null) {
            Iterator iter = files.iterator();
            while(iter.hasNext()) {
                File f = (File) iter.next();
                String name = f.getAbsolutePath();
                ClassPathHacker.addFile(name);
            }
        }
        }catch(Exception e) {
            LOG.error("Failed to fix class path for model obj exts", e);
        }
    }
    
    /**
     * Treats the presence of the catalina.home system property as running inside Tomcat.
     */
    private boolean isTomcatJvm() {
        String catalinaHome = System.getProperty("catalina.home");
        if(catalinaHome != null) {
            return true;
        }
        return false;
    }
    
    /**
     * Parses one report descriptor resource with external entities and external DTD loading turned
     * off, adding four entries per reportClass element. An element with modelObjectClassName M,
     * filterName F, queryClassName Q, dataClassName D, resultClassName R and tableModelClassName T
     * adds QUERY M->Q, QUERY F->Q, RESULT M->R and TABLE_MODEL D->T. A later element with the same
     * key overwrites the earlier class name, and an absent attribute becomes a null key or value.
     * A resource that is not found is skipped without logging.
     */
    private void setupReportClassMap(Map<String, Map<String, String>> pluginClassMap, String xmlRes) {
        
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Do not resolve external entities or DTDs
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            dbf.setExpandEntityReferences(false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            
            URL url = 
                LocaleUtils.getResource(xmlRes, SensorPluginPlatform.class);
            if(url == null) {
                return; 
            } 
            InputStream is = url.openStream();
            Document doc;
            // Closes the stream whether or not parsing succeeds.
            try {
                doc = db.parse(is);
            } finally {
                is.close();
            }
            if(doc == null) {
                LOG.error("failed to parse : " + url);
                return;
            }
                
            NodeList reportClasses =
                doc.getElementsByTagName(TAG_REPORT_CLASS);
            for (int i=0; i < reportClasses.getLength(); i++) {
                Element elem = (Element) reportClasses.item(i);
                NamedNodeMap attributes = elem.getAttributes();
                
                String moClassName = 
                    getStringValue(attributes, TAG_MODEL_OBJECT_CLASS_NAME);
                String filterName = 
                    getStringValue(attributes, TAG_FILTER_NAME);
                String queryClassName = 
                    getStringValue(attributes, TAG_QUERY_CLASS_NAME);
                String dataClassName = 
                    getStringValue(attributes, TAG_DATA_CLASS_NAME);
                String resultClassName = 
                    getStringValue(attributes, TAG_RESULT_CLASS_NAME);
                String tableModelClassName = 
                    getStringValue(attributes, TAG_TABLE_MODEL_CLASS_NAME);
                
                addToClassMap(pluginClassMap, moClassName, REPORT_QUERY, queryClassName);
                addToClassMap(pluginClassMap, filterName, REPORT_QUERY, queryClassName);
                addToClassMap(pluginClassMap, moClassName, REPORT_RESULT, resultClassName);
                addToClassMap(pluginClassMap, dataClassName, REPORT_TABLE_MODEL, tableModelClassName);
            }
          }catch(Exception e) {
              LOG.error("Failed to setup plugin report class map", e);
          }	
    }
    
    /**
     * Returns the trimmed attribute value, or null when the attribute is absent.
     */
    private String getStringValue(NamedNodeMap attributes, String name) throws Exception {
        
        String val = null;
        Node node = attributes.getNamedItem(name);
        if(node != null) {
            val = node.getNodeValue().trim();
        }
        
        return val;
    }
    
    /**
     * Creates the inner map for a function on first use, then maps key to className, replacing any
     * earlier value for that key.
     */
    private void addToClassMap(Map<String, Map<String, String>> map, String key, String func, String className) throws Exception {
        
        LOG.debug("found key : " + key);
        
        Map<String, String> innerMap = map.get(func);
        if(innerMap == null) {
            innerMap = new HashMap<String, String>();
            map.put(func, innerMap);
        }
        
        innerMap.put(key, className);
        LOG.debug("added to pluginReportClassMap : " + 
            func + "," + key + "," + className);
    }
    
    /**
     * Uses the same parser setup as setupReportClassMap. Each topologyClass element appends its
     * graph class name to the GRAPH list, so a name found in several files appears once per file.
     * pluginTopologyClassMap must already exist, as getGuiTopologyInfoByName ensures before
     * calling.
     */
    private void setupTopologyClassMap(String xmlRes) {
        
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Do not resolve external entities or DTDs
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            dbf.setExpandEntityReferences(false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            
            URL url = 
                LocaleUtils.getResource(xmlRes, SensorPluginPlatform.class);
            if(url == null) {
                return; 
            } 
            InputStream is = url.openStream();
            Document doc = db.parse(is);
            if(doc == null) {
                LOG.error("failed to parse : " + url);
                return;
            }
                
            NodeList topoClasses =
                doc.getElementsByTagName(TAG_TOPOLOGY_CLASS);
            for (int i=0; i < topoClasses.getLength(); i++) {
                Element elem = (Element) topoClasses.item(i);
                NamedNodeMap attributes = elem.getAttributes();
                
                String gcClassName = 
                    getStringValue(attributes, TAG_TOPOLOGY_GRAPH_CLASS_NAME);
                
                addToTopologyClassMap(TOPOLOGY_GRAPH, gcClassName);
            }
          }catch(Exception e) {
              LOG.error("Failed to setup plugin topology config", e);
          }	
    }
    
    /**
     * Creates the list for a function on first use and appends, keeping duplicates and their
     * order.
     */
    private void addToTopologyClassMap(
        String func, 
        String className) throws Exception {
        
        List<String> list = pluginTopologyClassMap.get(func);
        if(list == null) {
            list = new ArrayList<String>();
            pluginTopologyClassMap.put(func, list);
        }
        
        list.add(className);
        
        LOG.debug("added to pluginTopologyClassMap : " + 
            func + "," + className);
    }

    /**
     * Scans the plugin home for subdirectories whose name fully matches the inherited directory
     * pattern with at least four groups, and turns each into a plugin through initializePlugin.
     * Plain files, unmatched directories and plugins that fail to initialize are skipped. The
     * collected list goes through resolvePlugins, and its result becomes the plugins array. A
     * plugin home that cannot be listed returns without changing plugins.
     */
    protected void setupPlugins() {
        
        try {
            List<Plugin> pluginList = new ArrayList<Plugin>();
            
            File dir = new File(pluginHome);
            String[] files = dir.list();
            if(files == null) {
                return;
            }
            
            for(int i = 0; i < files.length; i++) {
                
                String dirName = files[i].toString();
                
                File subDir = new File(pluginHome + "/" + files[i]);
                
                if(subDir.isDirectory()) {
                    
                    Matcher matcher = dirPattern.matcher(dirName);
                    boolean matched = matcher.matches();
                    
                    if(matched && matcher.groupCount() >= 4 ) {
                        Plugin newPlugin = initializePlugin(dirName);
                        if(newPlugin != null) {
                        	pluginList.add(newPlugin);
                        }
                    }
                }
            }
            
            List<Plugin> finalPlugins = resolvePlugins(pluginList);
            plugins = finalPlugins.toArray(new Plugin[0]);

        }catch(Exception e) {
            LOG.error("Failed to setup plugins", e);
        }
    }
}
