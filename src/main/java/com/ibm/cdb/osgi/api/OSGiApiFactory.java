package com.ibm.cdb.osgi.api;

import com.ibm.cdb.osgi.api.impl.InterCoreServerMessageUtilsImpl;
import com.ibm.cdb.osgi.api.impl.InterCoreUIMessageUtilsImpl;
import com.ibm.cdb.osgi.api.impl.InterPluginServerMessageUtilsImpl;
import com.ibm.cdb.osgi.api.impl.InterPluginUIMessageUtilsImpl;
import com.ibm.cdb.osgi.platform.Bundle;
import com.ibm.cdb.osgi.platform.BundlePlatform;

/**
 * Hands a class the plug-in services of the bundle it was loaded from; a
 * class of the server itself gets the core catalogs.
 */
public class OSGiApiFactory {

	private OSGiApiFactory() {
	}

	public static InterPluginUIMessageUtils getUIMessageUtils(Class<?> clazz) {
		Bundle bundle = BundlePlatform.getBundleOfClass(clazz);
		if (bundle == null)
			return new InterCoreUIMessageUtilsImpl();
		InterPluginUIMessageUtilsImpl utils = new InterPluginUIMessageUtilsImpl();
		utils.setSurroundingBundle(bundle);
		return utils;
	}

	public static InterPluginServerMessageUtils getServerMessageUtils(Class<?> clazz) {
		Bundle bundle = BundlePlatform.getBundleOfClass(clazz);
		if (bundle == null)
			return new InterCoreServerMessageUtilsImpl();
		InterPluginServerMessageUtilsImpl utils = new InterPluginServerMessageUtilsImpl();
		utils.setSurroundingBundle(bundle);
		return utils;
	}
}
