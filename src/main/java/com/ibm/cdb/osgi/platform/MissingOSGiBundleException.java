package com.ibm.cdb.osgi.platform;

/**
 * No bundle is installed under the id asked for.
 */
public class MissingOSGiBundleException extends OSGiException {

	private static final long serialVersionUID = 6418072391436655713L;

	public MissingOSGiBundleException(String bundleId) {
		super("Missing bundle: " + bundleId);
	}
}
