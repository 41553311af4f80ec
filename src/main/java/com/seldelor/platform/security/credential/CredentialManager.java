package com.seldelor.platform.security.credential;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;

import java.util.HashMap;
import java.util.Map;

/**
 * Static registry of credential providers keyed by instance name. Providers are created once, on
 * the first call to init() or lookup(); the registry is never cleared or reloaded.
 */
public class CredentialManager {
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-N55\n"
			+ "(C)Copyright Example Vendor 2006, 2007, 2012, 2013.\n"
			+ "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication \n"
			+ "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

	private static final Logger log_ = LogFactory
			.getLogger(CredentialManager.class);

	/* maps provider instance names to providers */
	private static final Map<String,CredentialProvider> providers = new HashMap<String,CredentialProvider>();

	/**
	 * Not volatile and init() is not synchronized, so two threads calling init() at the same
	 * moment can both load the providers.
	 */
	private static boolean initialized = false;

	/**
	 * Initializes the CredentialManager, including loading the configured
	 * CredentialProvider classes. Does nothing once initialized.
	 */
	public static void init() {
		if (!initialized) {
			log_.debug("init(): Initializing CredentialManager");
			String classname = null;
			String instanceName = null;
			String[] defs = Props.getCredentialProviders();
			// The try wraps the whole loop, so the first class that fails to load, cast or
			// construct ends the loop and every later definition is skipped too.
			try {
				for (int i = 0; i < defs.length; i++) {
					/* parse classname and instance name from definition */
					int separator = defs[i].indexOf(',');
					// A definition needs the form "classname,instanceName". Only the first comma
					// splits it, so "a.B,x,y" names the instance "x,y".
					if (separator == -1) {
						log_.warning("init(): Error parsing credential provider string "
								+ defs[i]
								+ ".  CredentialProvider not loaded.");
						continue;
					}
					classname = defs[i].substring(0, separator);
					instanceName = defs[i].substring(separator + 1);
					log_.debug("init(): Class name = " + classname
							+ ", Instance name = " + instanceName);
					// Use the class loader for CredentialManager to load the
					// provider
					ClassLoader classLoader = CredentialManager.class
							.getClassLoader();
					Class aProvider = classLoader.loadClass(classname);
					CredentialProvider cp = (CredentialProvider) aProvider
							.newInstance();
					// A repeated instance name replaces the earlier provider.
					providers.put(instanceName, cp);
					// The provider is registered before setInstanceName runs, so if that call
					// throws, the map still holds a provider whose name was never set.
					cp.setInstanceName(instanceName);
				}
			} catch (ClassNotFoundException cnfe) {
				log_.warning("init(): Class " + classname
						+ " not found.  CredentialProvider not loaded.");
			} catch (CredentialProviderException cpe) {
				log_.warning("init(): CredentialProviderException received for class "
						+ classname
						+ ". CredentialProvider not loaded. "
						+ cpe);
			} catch (IllegalAccessException iae) {
				log_.warning("init(): IllegalAccessException received for class "
						+ classname + ". CredentialProvider not loaded. " + iae);
			} catch (InstantiationException ie) {
				log_.warning("init(): InstantiationException received for class "
						+ classname
						+ ". CredentialProvider not loaded. "
						+ ie);
			}
			// Set even after a failure above, so a broken definition is never retried and the
			// manager stays partly loaded.
			initialized = true;
			log_.info("init(): Successfully initialized CredentialManager");
		}
	}

	/**
	 * Conducts a lookup of a credential from a provider.
	 * 
	 * @param label
	 *            The label of the desired credential
	 * @param instanceName
	 *            The name of the provider instance for this lookup
	 * @return The retrieved Credential, or null if it could not be retrieved.
	 */
	public static Credential lookup(String label, String instanceName) {
		log_.debug("lookup() called for label=" + label
				+ ", provider instance=" + instanceName);
		// Loads the providers lazily on first use, so callers do not have to call init()
		// themselves.
		init();
		Credential cred = null;
		CredentialProvider provider = providers
				.get(instanceName);
		// An unknown or null instance name, or a provider that failed to load, gives null rather
		// than an exception.
		if (provider == null) {
			log_
					.warning("lookup(): Error retrieving provider for instance name '"
							+ instanceName + "'");
			return cred;
		}
		try {
			// A provider failure is logged and turned into null, so callers cannot tell it apart
			// from a missing provider.
			cred = provider.getCredential(label);
		} catch (CredentialProviderException cpe) {
			log_.warning("lookup(): Error retrieving credential for label "
					+ label + " from provider " + instanceName, cpe);
		}
		return cred;
	}	
}
