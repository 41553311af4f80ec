package com.ibm.cdb.osgi.platform.sensor;

import com.seldelor.discover.agent.Agent;
import com.seldelor.discover.engine.seedfactory.Convertor;
import com.seldelor.discover.result.Result;
import com.seldelor.platform.model.discovery.agent.SensorConfiguration;
import com.seldelor.platform.model.discovery.template.Template;
import com.ibm.cdb.discover.seed.Injector;
import com.ibm.cdb.discover.seed.Seed;
import com.ibm.cdb.discover.sensor.DeltaSensor;
import com.ibm.cdb.discover.sensor.ScriptSensor;
import com.ibm.cdb.platform.scripts.OsType;
import com.ibm.cdb.platform.scripts.ScriptsSet;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Sensor plugin API and interface.
 */
public interface SensorPlugin extends SensorPluginBase {
    
    /**
     * Contract every sensor plugin implements: sensor, seed and result types, conversion, scripts
     * and templates.
     */
    public static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Example Vendor\n" +
            "5724-N55\n" +
            "(C)Copyright Example Vendor 2006, 2007, 2012, 2013.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication \n" +
            "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
    
    /**
     * Constant for the configuration family of the configuration for the 
     * template model.
     * 
     * @deprecated use {@link #getTemplates()} and {@link #getDefaultConfiguration()} instead
     */
    @Deprecated
    public static final String CONFIG_FAMILY_NAME = "SensorPlugin";
    
    /**
     * @return The Sensor name
     */
    public abstract String getSensorName();
    
    /**
     * Return a Sensor object which will discover a resource domain. 
     * 
     * @return a Sensor object
     * @throws SensorPluginException
     */
    public abstract Agent getSensor() throws SensorPluginException;
    
    /**
     * @return The Seed class for this plugin.
     */
    public abstract Class<Seed> getSeedClass();
    
    /**
     * @return The result class for this plugin
     */
    public abstract Class<Result> getResultClass();
    
    /**
     * @return The seed to result convertor for this plugin. 
     */
    public abstract Convertor getConvertor();
    
    /**
     * @return The injector for this plugin. 
     */
    public abstract Injector getInjector();
    
    /**
     * This method returns the plugin installation directory. 
     * 
     * @return The home of the sensor plugin.
     * @throws SensorPluginException
     */
    public abstract URL getHomeDir() throws SensorPluginException;
    
    /**
     * @return Set of the names of the sensor plugins this sensor depends on.
     */
    public abstract Set<String> getDependencies();
    
    /**
     * @return the profile that was used to load the templates of this sensor
     * or null if there is not profile dependency
     */
    public abstract String getProfileDependency();
    
    /**
     * Returns a light copy(copy without dependencies) version of the installed plugin.
     * 
     * @return a light copy version.
     * @throws SensorPluginException
     */
    public SensorPlugin getLightCopy() throws SensorPluginException;
    
    /**
     * Convert an object to a byte array.
     * 
     * @param object
     *            Object
     * @return Byte array
     * @throws IOException
     * @throws ClassNotFoundException
     */
    public byte[] serialize(Object object) throws IOException, ClassNotFoundException;
    
    /**
     * Convert a byte array to an object.
     * 
     * @param data
     *            Byte array
     * @return Object
     * @throws IOException
     * @throws ClassNotFoundException
     */
    public Object deserialize(byte[] data) throws IOException, ClassNotFoundException;
    
    /**
     * @return a list of templates 
     */
    public List<Template> getTemplates();
    
    /**
     * @return the default configuration (referenced by this plugin) contained in 
     * any of the configurations in {@link #getTemplates()}.
     */
    public SensorConfiguration getDefaultConfiguration();
    
    /**
     * @return the default profile names for this sensor plugin.
     */
    public String[] getDefaultProfilesNames();
    
    /**
     * @return the scripts sensor for this plugin 
     * or null if no script sensor is defined in this plugin
     * @throws SensorPluginException 
     */
    public abstract ScriptSensor getScriptSensor() throws SensorPluginException;
    
    /**
     * @return the delta sensor for this plugin
     * or null if no delta sensor is defined in this plugin
     * @throws SensorPluginException 
     */
    public abstract DeltaSensor getDeltaSensor() throws SensorPluginException;
    
    /**
     * @param osType 
     * @return the script set for this plugin for a given OS Type
     * or null if no set is available
     */
    public ScriptsSet getScriptsSet(OsType osType);
    
    /**
     * @return if this plugin is script based
     */
    public boolean isScriptBased();
    
    /**
     * @return true if this plugin has a regular (non script or delta based) sensor
     */
    public boolean hasRegularSensor();
    
    /**
     * @return true if this plugin has a script sensor
     */
    public boolean hasScriptSensor();
    
    /**
     * @return true if this plugin has a delta sensor
     */
    public boolean hasDeltaSensor();

    /**
     * @return the map of scripts for this plugin
     */
    public Map<OsType,ScriptsSet> getScripts();
}
