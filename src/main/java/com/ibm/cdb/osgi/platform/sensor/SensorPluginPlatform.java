/*
 * Keeps a process-wide registry of sensor plugins built from the platform's sensor bundles. The
 * first call to either list getter runs initialize. It builds base plugins for the failed bundles,
 * builds full plugins for latest-version bundles, and demotes any bundle whose plugin creation
 * throws SensorPluginException to the failed list. addSensorPlugin rewires an existing plugin's
 * bundle and stores the rebuilt plugin under the same id in the id map. Every public method
 * synchronizes on the class, so initialization and registration never interleave.
 */
package com.ibm.cdb.osgi.platform.sensor;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.LogGroup;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.osgi.platform.Bundle;
import com.ibm.cdb.osgi.platform.BundlePlatform;
import com.ibm.cdb.osgi.platform.BundleType;
import com.ibm.cdb.osgi.platform.OSGiException;
import com.ibm.cdb.osgi.platform.sensor.messages.SensorPluginPlatformLocalizedMessages;
import com.ibm.cdb.osgi.platform.sensor.plugins.SensorPluginFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sensor Plugin Platform root. Use this class as the root of the Sensor Plugins.
 */
public class SensorPluginPlatform {
	
	private static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of Example Vendor\n" +
			"5724-N55\n" +
			"(C)Copyright Example Vendor 2006, 2007, 2012, 2013.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication \n" +
			"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
	
	/**
	 * Null means not yet initialized; it is assigned together with failedPlugins only at the end
	 * of a successful scan.
	 */
	private static List<SensorPlugin> plugins = null;
	private static SensorPluginBase[] failedPlugins = null;
	/**
	 * Filled during initialize and by addSensorPlugin; a later put with the same id replaces the
	 * earlier plugin.
	 */
	private static Map<String, SensorPlugin> pluginIdToPlugin = new HashMap<String, SensorPlugin>();
	
	private static final String LOG_FILE = "plugins-sensors";
	private static final Logger LOG = LogFactory.getLogger(SensorPluginPlatform.class);
	
	/**
	 * 
	 * @return an array of sensor plugins. These are all the plugins that have been registered.
	 * @throws SensorPluginPlatformException
	 */
	public static synchronized SensorPlugin[] getSensorPlugins() throws SensorPluginPlatformException {
		if (plugins == null)
			initialize();
		// Returns a new array, so changing it does not change the registered list.
		return plugins.toArray(new SensorPlugin[plugins.size()]);
	}
	
	/**
	 * Shares the lazy initialization with getSensorPlugins, because a single initialize call sets
	 * both fields.
	 */
	public static synchronized SensorPluginBase[] getFailedSensorPlugins() throws SensorPluginPlatformException {
		if (failedPlugins == null)
			initialize();
		return failedPlugins;
	}
	
	/**
	 * Does not trigger initialize, so it returns null for every id until a list getter or
	 * addSensorPlugin has filled the map.
	 */
	public static synchronized SensorPlugin getPluginForPluginId(String pluginId) {
		return pluginIdToPlugin.get(pluginId);
	}
	
	/**
     * Add a Sensor Plugin object to the plugins map in the SensorPluginPlatform.
     * 
     * @param plugin
     * @throws SensorPluginException
     */
	public static synchronized void addSensorPlugin(SensorPlugin plugin)
	throws SensorPluginException {
        
	    try {
            LOG.debug("Adding Sensor Plugin: " + plugin);
    
            // recreate the wiring for the plugin and bundle
            com.ibm.cdb.osgi.platform.Bundle bundle = SensorPluginFactory.getUnderlyngBundle(plugin);
            // The rebuilt plugin stored below comes from this rewired bundle, not from the bundle
            // of the plugin passed in.
            com.ibm.cdb.osgi.platform.Bundle fullBundle = BundlePlatform.recreateWiringForBundle(bundle);
            SensorPlugin fullPlugin = SensorPluginFactory.createSensorPlugin(fullBundle);
            
            // register the fully wired plugin under its id
            pluginIdToPlugin.put(plugin.getId(), fullPlugin);
    
        } catch (Throwable t) {
	        // Any Throwable is logged with the plugin's description and reported as a
	        // SensorPluginException; the original cause goes only to the debug log.
	        LOG.error(SensorPluginPlatformLocalizedMessages.getFormattedString("SensorPluginPlatform.E.1", new Object[] { plugin.toString() }));
	        LOG.debug(t);
	        throw new SensorPluginException();
	    }
	}
	
	/**
	 * Initialize the list of Sensor Plugins.
	 * @throws SensorPluginPlatformException 
	 * 
	 */
	private static void initialize() throws SensorPluginPlatformException {
	    // Sends this method's log output to the plugins log group until the finally block clears
	    // the context.
	    LogFactory.addNDCLoggingContext(LogGroup.PLUGINS, "", LOG_FILE);

	    List<SensorPluginBase> failedPluginsList = new ArrayList<SensorPluginBase>();
	    List<SensorPlugin> pluginsList = new ArrayList<SensorPlugin>();
	    try {
	        // first create failed bundles
            final Bundle[] failedBundles = BundlePlatform.getFailedBundles(BundleType.SENSOR);
            // Bundles that the platform reports as failed get only a base plugin (id, symbolic
            // name, version), so they can still be listed.
            for (Bundle bundle : failedBundles) {
                LOG.debug("Loading failed bundle: " + bundle.toString());
                SensorPluginBase plugin = SensorPluginFactory.createBaseSensorPlugin(bundle);
                failedPluginsList.add(plugin);
            }
	        
	        // now load all the other plugins
			final Bundle[] bundles = BundlePlatform.getBundles(BundleType.SENSOR);
			for (Bundle bundle : bundles) {
				LOG.debug("Loading plugin from bundle: " + bundle.toString());
			    // Only the latest version of a bundle becomes a plugin; older versions are skipped
			    // and appear in neither list.
			    if (bundle.isLatestVersionBundle()) {
	                try {
	                    SensorPlugin plugin = SensorPluginFactory.createSensorPlugin(bundle);
	                    String osgiId = plugin.getId();
	                    // Map entries are written as each plugin succeeds, so an exception later
	                    // in the scan leaves them in place even though the lists are not
	                    // published.
	                    pluginIdToPlugin.put(osgiId, plugin);
	                    pluginsList.add(plugin);
	                    LOG.debug("SensorPlugin <" + bundle.toString() + "> loaded successfully");
	                    
	                } catch (SensorPluginException spe) {
	                    // A bundle whose full plugin cannot be built is logged and recorded as a
	                    // base plugin in the failed list, and the loop moves on to the next
	                    // bundle.
	                    LOG.error(SensorPluginPlatformLocalizedMessages.getFormattedString("SensorPluginPlatform.E.1", new Object[] { bundle.toString() }));
	                    LOG.debug("Adding to failed SensorPlugins.");

	                    // still create a base plugin so the failed bundle is listed
	                    SensorPluginBase plugin = SensorPluginFactory.createBaseSensorPlugin(bundle);
	                    failedPluginsList.add(plugin);
	                }
			    } 
			    else {
                    LOG.debug("Skipping bundle: " + bundle.toString() + " as not being the latest version");
                }
			}
			
			// Both fields are assigned only here, after every bundle has been handled; on any
			// exception they stay null, and the next getter call runs the scan again.
			failedPlugins = failedPluginsList.toArray(new SensorPluginBase[failedPluginsList.size()]);
            plugins = pluginsList;
                
		} catch (SensorPluginPlatformException sppe) {
	        // Rethrown unchanged so that the OSGiException handler below, which would also match
	        // it, does not wrap it again.
	        throw sppe;
		} catch (OSGiException osgie) {
			LOG.error(SensorPluginPlatformLocalizedMessages.getString("SensorPluginPlatform.E.0"));
			throw new SensorPluginPlatformException(osgie);
		} catch (Throwable t) {
			// Any other failure, including runtime errors, is logged and wrapped with its cause.
			LOG.error(SensorPluginPlatformLocalizedMessages.getString("SensorPluginPlatform.E.0"));
			LOG.debug(t);
			throw new SensorPluginPlatformException(t);
		} finally {
		    
		    // Runs on success and on failure, so the logging context pushed at the start is always
		    // cleared.
		    LogFactory.clearNDCLoggingContext(LogGroup.PLUGINS, LOG_FILE, "");
		}
	}
}
