package com.ibm.cdb.osgi.platform;

import com.ibm.cdb.osgi.platform.bundle.UnknownHomeDirectoryException;
import com.ibm.cdb.osgi.platform.version.Version;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * A plug-in bundle: its identity (id = symbolicName_version), its home
 * directory, and the class loader its classes and messages come from.
 * A bundle travels to anchors inside sensor plug-ins, so the class loader is
 * rebuilt where it is used.
 */
public abstract class Bundle implements Serializable {

	private static final long serialVersionUID = -5301944316106264489L;

	/** Base name of a bundle's message catalog, under its root. */
	public static final String MESSAGES_BUNDLE = "messages.Messages";

	/** Base name of a bundle's UI text catalog, under its root. */
	public static final String RESOURCES_BUNDLE = "messages.Resources";

	/**
	 * @return the bundle id: symbolic name, '_' and version
	 */
	public abstract String getId();

	public abstract String getName();

	public abstract String getSymbolicName();

	public abstract Version getVersion();

	public abstract String getDescription();

	/**
	 * @return the installation directory of the bundle, or null if it has none
	 */
	public abstract URL getBundleHomeDir() throws UnknownHomeDirectoryException;

	/**
	 * @return a new set with the ids of the bundles this bundle needs
	 */
	public abstract Set<String> getDependencies();

	/**
	 * @return true if no installed bundle of the same symbolic name has a higher version
	 */
	public abstract boolean isLatestVersionBundle();

	/**
	 * @return the class loader of the bundle's classes
	 */
	protected abstract ClassLoader getClassLoader();

	/**
	 * @return the URL of a file of the bundle, or null if it has none of that name
	 */
	public abstract URL loadSystemResource(String name);

	@SuppressWarnings("rawtypes")
	public Class loadClass(String className) throws ClassNotFoundException {
		return Class.forName(className, true, getClassLoader());
	}

	public ResourceBundle getMessagesBundle(Locale locale) {
		return ResourceBundle.getBundle(MESSAGES_BUNDLE, locale == null ? Locale.getDefault() : locale, getClassLoader());
	}

	public ResourceBundle getResourcesBundle(Locale locale) {
		return ResourceBundle.getBundle(RESOURCES_BUNDLE, locale == null ? Locale.getDefault() : locale, getClassLoader());
	}

	public byte[] objectToBytes(Object obj) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(obj);
		out.close();
		return bytes.toByteArray();
	}

	/**
	 * Reads an object whose classes may come from this bundle.
	 */
	public Object bytesToObject(byte[] bytes) throws IOException, ClassNotFoundException {
		final ClassLoader loader = getClassLoader();
		ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes)) {
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				try {
					return Class.forName(desc.getName(), false, loader);
				} catch (ClassNotFoundException e) {
					return super.resolveClass(desc);
				}
			}
		};
		try {
			return in.readObject();
		} finally {
			in.close();
		}
	}

	public String toString() {
		return getId();
	}
}
