/*
 * Runs a script through BSF with classes taken from an OSGi bundle's class loader. A runner is
 * first set up by one of the initialize methods, either from a SCRIPT directive line naming the
 * script and optionally a bundle, or from a bundle id, path and code given directly.
 * runWithProperLibs then reads the code if it is still missing and calls execWithBSF. execWithBSF
 * creates a BSFManager through newInstance, loadClass and getClassLoader, and drives it by
 * reflection. The fields set by initialize belong to one instance, while the synch lock and the
 * python.home and jython.home system properties are shared by every runner in the JVM.
 */
package com.seldelor.discover.common;

import com.seldelor.platform.util.Props;
import com.ibm.cdb.osgi.platform.Bundle;
import com.ibm.cdb.osgi.platform.BundlePlatform;
import com.ibm.cdb.osgi.platform.BundleType;
import com.ibm.cdb.osgi.platform.MissingOSGiBundleException;
import com.ibm.cdb.osgi.platform.OSGiException;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>Class responsible for allowing bundle to load a language script passing objects to it.</p>
 */
public class MultiVersionLibRunner {

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Works\n5724-N55\n(C)Copyright Sample Works 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Sample Works.\n\n";

	private static Object synch = new Object();

	private static Log LOG = LogFactory.getLog(MultiVersionLibRunner.class);
	
	/**
	 * Fetches bundle to run the script
	 */
	public Bundle getClassLoader(String bndlId) throws OSGiException {
		// Explore class loader, loading and dumping all bundles if it is missing
		LOG.debug("Try cached class loader for " + bndlId);
		Bundle bundle = null;

		try {
			bundle = BundlePlatform.getBundleById(bndlId);
			return bundle;
		} catch (final MissingOSGiBundleException e) {
			// On a miss, the GENERAL bundles are listed and logged, and the lookup is then tried
			// once more.
			LOG.debug("Assume that bundles platform is not initialized yet, initializing.");
			final Bundle[] bndls = BundlePlatform.getBundles(BundleType.GENERAL);
			LOG.debug("Read " + bndls.length + " bundles");
			for (final Bundle bndl : bndls) {
				LOG.debug("Read bundle " + bndl);
			}
			try {
				bundle = BundlePlatform.getBundleById(bndlId);
				LOG.debug("Bundle description : " + bundle.getDescription());
				LOG.debug("Script runner to use lib from bundle " + bundle.getId() + " " + bundle.getBundleHomeDir());
				return bundle;
			} catch (final MissingOSGiBundleException e1) {
				LOG.debug("Failed go get bundle " + bndlId + " , failed bundles are : "
						+ Arrays.toString(BundlePlatform.getFailedBundles(BundleType.GENERAL)));
				// bundle is still null here, so a second miss returns null instead of throwing.
				return bundle;
			}
		}
	}
	public Object newInstance(String className) {
		LOG.debug("Looking for class loader for bundle " + bundleId);
		try {
			// bundleId comes from the field, so an initialize method must have run; the assert
			// only fires when assertions are enabled.
			assert bundleId != null;
			final Class<?> cl = loadClass(bundleId, className);

			return cl.newInstance();
		} catch (final IllegalAccessException e) {
			LOG.error(e.getMessage());
			LOG.debug(e);
		} catch (final InstantiationException e) {
			LOG.error(e.getMessage());
			LOG.debug(e);
		}
		// Reached only when instantiation fails with one of the two caught exceptions, which are
		// logged, not rethrown.
		return null;
	}

	public Class<?> loadClass(String bndlId, String className) {
		try {
			final Bundle bndl = getClassLoader(bndlId);
			LOG.debug("Loading " + className + " with bundle " + bndl);
			return bndl.loadClass(className);
		} catch (final OSGiException e) {
			LOG.error(e.getMessage());
			LOG.debug(e);
		} catch (final ClassNotFoundException e) {
			LOG.error(e.getMessage());
			LOG.debug(e);
		}
		return null;
	}

	/*
	 * Run BSF through reflection, with the BSFManager loaded from the bundle's
	 * class loader.
	 */
	public void execWithBSF(String beanName, Map<String, Object> map) throws MultiVersionLibRunnerException {
		try {
			final Object bsfManager = newInstance("org.apache.bsf.BSFManager");

			final ClassLoader cld = bsfManager.getClass().getClassLoader();
			LOG.debug("BSFManager loaded with : " + cld);

			final Class<?> cl = bsfManager.getClass();
			Method m = cl.getMethod("getLangFromFilename", String.class);

			// Invoked with a null target because getLangFromFilename is static; BSF picks the
			// language from the extension of scriptPath.
			final String scriptLanguage = (String) m.invoke(null, scriptPath);

			LOG.debug("Script system home : " + System.getProperty("com.seldelor.home"));
			LOG.debug("Bundle used        : " + bundleId);

			final Bundle bndl = getClassLoader(bundleId);
			final String home = bndl.getBundleHomeDir().getFile() + File.separator + "lib";
			// These properties are JVM-wide, so each run overwrites the values any other runner
			// set; a bundle home of /b gives /b/lib.
			System.setProperty("python.home", home);
			System.setProperty("jython.home", home);

			LOG.debug("Python home        : " + System.getProperty("python.home"));
			LOG.debug("Jython home        : " + System.getProperty("jython.home"));

			LOG.debug("Script Language : " + scriptLanguage);
			LOG.trace("---- Script Code ----\n" + scriptCode + "\n---------------------");

			m = cl.getMethod("isLanguageRegistered", String.class);
			final Boolean isRegistered = (Boolean) m.invoke(null, scriptLanguage);

			// An unregistered language is only logged: the method returns normally and no script
			// runs.
			if (isRegistered) {

				LOG.debug("Loading engine with my loader language " + scriptLanguage);
				m = cl.getMethod("setClassLoader", ClassLoader.class);
				// Passes the manager's own loader, which is the bundle's, so the engines it
				// creates resolve classes from the bundle.
				m.invoke(bsfManager, cld);

				if (beanName != null) {
					LOG.debug("Declaring bean");
					m = cl.getMethod("declareBean", String.class, Object.class, Class.class);
					// The map becomes visible to the script under beanName, declared with type
					// HashMap.
					m.invoke(bsfManager, beanName, map, HashMap.class);
				}

				LOG.debug("...--- Running script");
				m = cl.getMethod("exec", String.class, String.class, int.class, int.class, Object.class);
				m.invoke(bsfManager, scriptLanguage, scriptPath, 0, 0, scriptCode);

			} else {
				LOG.debug("Engine for file " + scriptPath + " is not registered");
			}

		} catch (final Exception e) {
			LOG.error(e.getMessage());
			LOG.debug(e);
			throw new MultiVersionLibRunnerException("Execution of script " + scriptPath
					+ " failed due to internal exception " + e.getCause());
		} finally {
			LOG.debug("...--- Running script DONE");
		}
	}

	/**
	 * For SCRIPT[x.y]:lib/run.py, group 2 is x.y and group 3 is lib/run.py; for SCRIPT:run.py,
	 * group 2 is null. matches() requires the whole line to fit.
	 */
	private static Pattern SCRIPT_LINE_PATTERN = Pattern.compile("SCRIPT(\\[(.+)\\])?:(.+)");

	private void setupFileNameAndBundle() throws MultiVersionLibRunnerException {
		// Cleared first, so any failure below leaves the runner inactive.
		active = false;

		final Matcher matcher = SCRIPT_LINE_PATTERN.matcher(triggerLine);

		if (matcher.matches()) {
			final String bundleIdMatch = matcher.group(2);
			if (bundleIdMatch != null) {
				// Without a bracketed id, the earlier bundleId, at first the field's default,
				// stays in use.
				bundleId = bundleIdMatch;
				LOG.debug("Bundle ID : " + bundleId);
			}
			scriptPath = matcher.group(3);
			LOG.debug("Script path : " + scriptPath);

			File f = new File(scriptPath);
			if (!f.isAbsolute()) {
				// A relative path such as lib/run.py becomes the home directory, a separator, then
				// lib/run.py.
				scriptPath = Props.getHome() + File.separator + scriptPath;
				LOG.debug("Home is                  : " + Props.getHome());
				LOG.debug("Non relative script path : " + scriptPath);
				f = new File(scriptPath);
			}
			if (!f.exists()) {
				LOG.debug("Does not exist : " + f.getAbsolutePath());
				throw new MultiVersionLibRunnerException("Script path " + f.getAbsolutePath()
						+ " is invalid, script does not exist");
			}

			active = true;
		} else {
			throw new MultiVersionLibRunnerException(
					"SCRIPT clause does not provide a proper script file path or syntax! : " + triggerLine);
		}
	}

	public void runWithProperLibs(String beanName, Map<String, Object> map) throws MultiVersionLibRunnerException {
		try {
			LOG.debug("Script Directive : " + triggerLine);
			LOG.debug("Runner Active    : " + active);
			if (active) {
				LOG.debug("------------------- SCRIPT PART -------------------");
				LOG.debug("Script Path : " + scriptPath);
				{
					// The code is read from scriptPath only once, with the platform default
					// charset, and kept; later runs reuse it even if the file changes.
					if (scriptCode == null) {
						assert scriptPath != null;
						LOG.debug("runWithProperLibs read code from path " + scriptPath);
						scriptCode = new String(Files.readAllBytes(Paths.get(scriptPath)));
					}
				}
				// When the setting is on, the static lock lets only one script run at a time
				// across all runners in the JVM.
				if (Props.getBSFSynchronizationEnabled()) {
					LOG.debug("-- Waiting for synchronization lock release");
					synchronized (synch) {
						LOG.debug("-- Waiting for synchronization lock release done, executing the script");
						execWithBSF(beanName, map);
					}
				} else {
					execWithBSF(beanName, map);
				}
			} else {
				// An inactive runner returns without an error.
				LOG.debug("runWithProperLibs fails, runner was not triggered by the line " + triggerLine);
			}
		} catch (final Exception e) {
			LOG.error(e.getMessage());
			LOG.debug(e);
			// This also wraps the exception thrown by execWithBSF a second time.
			throw new MultiVersionLibRunnerException("Execution of script " + scriptPath
					+ " failed due to internal exception " + e.getCause());
		}
	}

	private String triggerLine = null;
	private boolean active = false;
	private String scriptPath = null;
	private String scriptCode = null;
	/**
	 * Used whenever the SCRIPT line has no bracketed bundle id.
	 */
	private String bundleId = "com.ibm.cdb.core.jython_1.0.0";
	
	// Methods to create a Map<String,Object> out of a lines of keys and values

	public static Map<String,Object> createTargets(String[] keys,Object[] values) {
		assert keys != null;
		assert values != null;
		assert keys.length == values.length;
		final Map<String,Object> targets = new HashMap<String,Object>();
		for (int i = 0 ; i < keys.length ; i++) {
			// Each value must be non-null because its class name is logged; a repeated key keeps
			// the later value.
			LOG.debug("createTargets for " + keys[i] + " with value " + values[i].getClass().getCanonicalName() + " " + values[i]);
			targets.put(keys[i], values[i]);
		}
		return targets;
	}
	
	// given a line like SCRIPT:<script file> or SCRIPT[<bundle id>]:<script file>
	public MultiVersionLibRunner initialize(String line) throws MultiVersionLibRunnerException {
		LOG.debug("Initialize runner from line " + line);
		triggerLine = line;
		// Throws if the line does not match or the script file does not exist, leaving active
		// false.
		setupFileNameAndBundle();
		return this;
	}
	
	// Given a code body directly, do not use the trigger script line
	public MultiVersionLibRunner initialize(String bndlId,String path,String code) {
		LOG.debug("Initialize runner from script code " + code.length());
		// code must be non-null, since its length is logged above. active is set without checking
		// that path exists, and because scriptCode is already filled in, runWithProperLibs never
		// reads the file; path then only picks the language and names the source.
		active          = true;
		bundleId        = bndlId;
		scriptCode      = code;
		scriptPath      = path;
		return this;
	}
}
