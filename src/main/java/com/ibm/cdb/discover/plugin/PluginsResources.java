package com.ibm.cdb.discover.plugin;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.LocalizedMessagesDelegate;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * The texts of the sensor plug-ins: every PluginsResources.properties (and
 * its locale variants) found on the class path, which holds the plug-in
 * directories once their class path is fixed, read into one catalog.
 */
public class PluginsResources extends LocalizedMessagesDelegate {

	private static final Logger LOG = LogFactory.getLogger(PluginsResources.class);

	private static PluginsResources instance_ = null;

	private final String baseName_;

	protected PluginsResources(String baseName) {
		super();
		baseName_ = baseName;
	}

	public static synchronized PluginsResources getInstance() {
		if (instance_ == null)
			instance_ = new PluginsResources("PluginsResources");
		return instance_;
	}

	/**
	 * Reads the base file of every plug-in, then the files of the locale's
	 * language and of its country over it.
	 */
	protected ResourceBundle getNotCachedResourceBundle(Locale locale) {
		final Properties texts = new Properties();
		if (locale == null)
			locale = Locale.getDefault();
		load(texts, baseName_);
		if (locale.getLanguage().length() > 0) {
			load(texts, baseName_ + "_" + locale.getLanguage());
			if (locale.getCountry().length() > 0)
				load(texts, baseName_ + "_" + locale.getLanguage() + "_" + locale.getCountry());
		}
		final Locale bundleLocale = locale;
		return new ResourceBundle() {
			protected Object handleGetObject(String key) {
				return texts.getProperty(key);
			}

			public Enumeration<String> getKeys() {
				return Collections.enumeration(texts.stringPropertyNames());
			}

			public Locale getLocale() {
				return bundleLocale;
			}
		};
	}

	private static void load(Properties texts, String name) {
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			if (loader == null)
				loader = PluginsResources.class.getClassLoader();
			Enumeration<URL> urls = loader.getResources(name + ".properties");
			while (urls.hasMoreElements()) {
				URL url = urls.nextElement();
				InputStream in = url.openStream();
				try {
					texts.load(in);
				} finally {
					in.close();
				}
			}
		} catch (IOException e) {
			LOG.debug("Unable to read " + name, e);
		}
	}
}
