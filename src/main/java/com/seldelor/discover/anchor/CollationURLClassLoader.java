package com.seldelor.discover.anchor;

import java.net.URL;
import java.net.URLClassLoader;

/**
 * Loads classes from the jars of the anchor's lib directory. The anchor's
 * root class loader asks it for the classes it has not defined itself.
 */
public class CollationURLClassLoader extends URLClassLoader {

	private final AnchorServer server_;

	public CollationURLClassLoader(URL[] urls, AnchorServer server) {
		super(urls, AnchorServer.class.getClassLoader());
		server_ = server;
	}

	public synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		Class<?> c = super.loadClass(name, resolve);
		if (server_ != null && server_.getLog() != null)
			server_.getLog().debug(3, "CollationURLClassLoader loaded: " + name);
		return c;
	}
}
