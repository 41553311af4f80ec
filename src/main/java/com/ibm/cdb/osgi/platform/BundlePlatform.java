/*
 * Keeps a lazily built, static registry of plug-in bundles read from directories under the
 * plug-ins directory, split into an installed map and a failed map. The first call to getBundles,
 * getFailedBundles or addBundle scans the directories, reads each manifest into a DirectoryBundle,
 * and then wires each bundle to the highest version of every bundle it requires; a bundle with a
 * missing requirement moves to the failed map. Lookups by id or by class read the installed map
 * without scanning, so they find nothing before that first scan. Each DirectoryBundle builds its
 * class loader on first use from its current wiring, and rewiring drops that loader. The maps are
 * read and written only while holding the lock of the BundlePlatform class.
 */
package com.ibm.cdb.osgi.platform;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.osgi.platform.bundle.UnknownHomeDirectoryException;
import com.ibm.cdb.osgi.platform.version.Version;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * The plug-in platform: the bundles installed as directories under
 * &lt;home&gt;/osgi/plugins, each named symbolicName_version and holding a
 * META-INF/MANIFEST.MF (Bundle-SymbolicName, Bundle-Version, Bundle-Name,
 * Bundle-Description, Require-Bundle, Bundle-ClassPath). A bundle loads its
 * classes from the server first, then from its own directory and jars, then
 * from the bundles it requires. Bundles that cannot be read, or whose
 * required bundles are missing, are listed as failed.
 */
public class BundlePlatform {

	private static final Logger LOG = LogFactory.getLogger(BundlePlatform.class);

	/** Directory of the bundles, under the home directory. */
	public static final String PLUGINS_DIR = "osgi" + File.separator + "plugins";

	/** File that marks a bundle holding a sensor plug-in. */
	static final String SENSOR_DESCRIPTOR = "plugin.xml";

	/**
	 * Installed, resolved bundles by id, in directory listing order; it stays null until the first
	 * scan, which is how initialize tells whether it has run.
	 */
	private static Map<String, DirectoryBundle> bundles_ = null;

	/**
	 * Bundles that were read but could not be wired, by id; it is set together with bundles_.
	 */
	private static Map<String, DirectoryBundle> failedBundles_ = null;

	private BundlePlatform() {
	}

	public static synchronized Bundle[] getBundles(BundleType type) throws OSGiException {
		// A scan error reaches the caller here; the result is a new array on each call.
		initialize();
		return select(bundles_, type);
	}

	/**
	 * Same selection as getBundles over the failed map, but a scan error gives an empty array
	 * instead of an exception.
	 */
	public static synchronized Bundle[] getFailedBundles(BundleType type) {
		try {
			initialize();
		} catch (OSGiException e) {
			LOG.debug(e);
			return new Bundle[0];
		}
		return select(failedBundles_, type);
	}

	public static synchronized Bundle getBundleById(String id) throws MissingOSGiBundleException {
		// Does not scan: before any scanning call bundles_ is null, so every id throws
		// MissingOSGiBundleException.
		Bundle bundle = bundles_ == null ? null : bundles_.get(id);
		if (bundle == null)
			throw new MissingOSGiBundleException(id);
		return bundle;
	}

	/**
	 * Installs the bundle of the given id from the plug-ins directory, with the
	 * bundles it requires.
	 */
	public static synchronized void addBundle(String id) throws OSGiException {
		initialize();
		// An id that is already installed keeps its present wiring and class loader.
		if (bundles_.containsKey(id))
			return;
		// The directory is looked up by the id itself, so a bundle is found here only when its
		// directory name equals its id.
		File dir = new File(getPluginsDir(), id);
		DirectoryBundle bundle = readBundle(dir);
		if (bundle == null)
			throw new MissingOSGiBundleException(id);
		// The bundle is registered and taken off the failed map before it is resolved; if one of
		// its required names has no installed bundle, both steps are reversed and the caller gets
		// an OSGiException.
		bundles_.put(bundle.getId(), bundle);
		failedBundles_.remove(bundle.getId());
		if (!resolve(bundle)) {
			bundles_.remove(bundle.getId());
			failedBundles_.put(bundle.getId(), bundle);
			throw new OSGiException("Unresolved bundle: " + id);
		}
	}

	/**
	 * @return the installed bundle of the same id, wired to the bundles it requires
	 */
	public static synchronized Bundle recreateWiringForBundle(Bundle bundle) throws OSGiException {
		if (!(bundle instanceof DirectoryBundle))
			return bundle;
		// Returns the platform's own instance for the id, not the argument, so a bundle that
		// arrived by serialization is swapped for the installed, wired one; an id not yet
		// installed is read and wired first.
		addBundle(bundle.getId());
		return getBundleById(bundle.getId());
	}

	/**
	 * @return a copy of the bundle that loads from its own directory only
	 */
	public static Bundle getLightCopy(Bundle bundle) throws OSGiException {
		if (!(bundle instanceof DirectoryBundle))
			return bundle;
		DirectoryBundle b = (DirectoryBundle) bundle;
		// The copy has wired_ false, so it reports no required names and its class loader searches
		// the server and its own directory only; it is not put in either map.
		return new DirectoryBundle(b, false);
	}

	public static String getLocalizedMessageString(String bundleId, String key, Locale locale)
			throws MissingOSGiBundleException {
		// An unknown id throws MissingOSGiBundleException, and a missing key ends in the
		// MissingResourceException of ResourceBundle.getString.
		return getBundleById(bundleId).getMessagesBundle(locale).getString(key);
	}

	public static String getLocalizedTextResourceString(String bundleId, String key, Locale locale)
			throws MissingOSGiBundleException {
		return getBundleById(bundleId).getResourcesBundle(locale).getString(key);
	}

	/**
	 * @return the installed bundle whose class loader loaded the class, or null
	 */
	public static synchronized Bundle getBundleOfClass(Class<?> clazz) {
		if (bundles_ == null)
			return null;
		// Matching is by identity against each bundle's built loader, so a bundle whose loader has
		// not been built yet never matches, and a class of the server's own class path gives null.
		ClassLoader loader = clazz.getClassLoader();
		for (DirectoryBundle b : bundles_.values()) {
			if (b.loader_ != null && b.loader_ == loader)
				return b;
		}
		return null;
	}

	static File getPluginsDir() {
		return new File(Props.getHome(), PLUGINS_DIR);
	}

	private static Bundle[] select(Map<String, DirectoryBundle> map, BundleType type) {
		List<Bundle> list = new ArrayList<Bundle>();
		for (DirectoryBundle b : map.values()) {
			// With SENSOR only bundles whose directory holds plugin.xml pass; any other type
			// passes every bundle.
			if (type != BundleType.SENSOR || b.loadSystemResource(SENSOR_DESCRIPTOR) != null)
				list.add(b);
		}
		return list.toArray(new Bundle[list.size()]);
	}

	private static void initialize() throws OSGiException {
		if (bundles_ != null)
			return;
		Map<String, DirectoryBundle> all = new LinkedHashMap<String, DirectoryBundle>();
		Map<String, DirectoryBundle> failed = new LinkedHashMap<String, DirectoryBundle>();
		// listFiles gives null when the plug-ins directory is missing or unreadable, and then both
		// maps end up empty.
		File[] dirs = getPluginsDir().listFiles();
		if (dirs != null) {
			for (File dir : dirs) {
				if (!dir.isDirectory())
					continue;
				DirectoryBundle b = readBundle(dir);
				if (b != null)
					all.put(b.getId(), b);
				else
					LOG.debug("Not a bundle: " + dir);
			}
		}
		// The maps are published before wiring because latest() searches bundles_; the loop walks
		// a copy because unresolved bundles are removed from that same map as it goes.
		bundles_ = all;
		failedBundles_ = failed;
		for (DirectoryBundle b : new ArrayList<DirectoryBundle>(all.values())) {
			if (!resolve(b)) {
				LOG.debug("Unresolved bundle: " + b);
				all.remove(b.getId());
				failed.put(b.getId(), b);
			}
		}
		LOG.debug("Bundles: " + all.keySet() + ", failed: " + failed.keySet());
	}

	private static DirectoryBundle readBundle(File dir) {
		File mf = new File(dir, "META-INF" + File.separator + "MANIFEST.MF");
		// A directory without a manifest, or whose manifest has no Bundle-SymbolicName, is not a
		// bundle and yields null.
		if (!mf.isFile())
			return null;
		InputStream in = null;
		try {
			in = new FileInputStream(mf);
			Manifest manifest = new Manifest(in);
			if (manifest.getMainAttributes().getValue("Bundle-SymbolicName") == null)
				return null;
			return new DirectoryBundle(dir.getName(), manifest, true);
		} catch (IOException e) {
			LOG.debug("Unable to read " + mf, e);
			return null;
		} catch (RuntimeException e) {
			LOG.debug("Unable to read " + mf, e);
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * Wires the bundle to the latest installed bundle of each symbolic name in
	 * its Require-Bundle header.
	 * @return false if one of them is missing
	 */
	private static boolean resolve(DirectoryBundle bundle) {
		List<DirectoryBundle> required = new ArrayList<DirectoryBundle>();
		// The first required name with no installed bundle returns false before required_ is
		// touched, so the bundle keeps its old wiring.
		for (String name : bundle.getRequiredNames()) {
			DirectoryBundle dep = latest(name);
			if (dep == null)
				return false;
			required.add(dep);
		}
		bundle.required_ = required;
		// Dropping the loader makes the next getClassLoader build a new one over the new wiring.
		bundle.loader_ = null;
		return true;
	}

	private static DirectoryBundle latest(String symbolicName) {
		DirectoryBundle found = null;
		if (bundles_ == null)
			return null;
		for (DirectoryBundle b : bundles_.values()) {
			// A strictly greater test keeps the first bundle found among equal versions; of 7.1.0
			// and 7.2.0, 7.2.0 wins.
			if (symbolicName.equals(b.getSymbolicName())
					&& (found == null || b.getVersion().compareTo(found.getVersion()) > 0))
				found = b;
		}
		return found;
	}

	/**
	 * A bundle installed as a directory of the plug-ins directory.
	 */
	static class DirectoryBundle extends Bundle {

		private static final long serialVersionUID = -1208770564402087226L;

		private final String dirName_;

		private final String symbolicName_;

		private final Version version_;

		private final String name_;

		private final String description_;

		private final String[] requiredNames_;

		private final String[] classPath_;

		private final boolean wired_;

		/**
		 * Transient, so it is null after deserialization, which getClassLoader takes as the sign
		 * to wire the bundle again.
		 */
		private transient List<DirectoryBundle> required_ = new ArrayList<DirectoryBundle>();

		private transient ClassLoader loader_;

		DirectoryBundle(String dirName, Manifest manifest, boolean wired) {
			dirName_ = dirName;
			wired_ = wired;
			Attributes a = manifest.getMainAttributes();
			String sn = a.getValue("Bundle-SymbolicName");
			int semi = sn.indexOf(';');
			// Text after ';' holds directives, so "com.a.b;singleton:=true" gives "com.a.b".
			symbolicName_ = (semi >= 0 ? sn.substring(0, semi) : sn).trim();
			version_ = new Version(a.getValue("Bundle-Version"));
			// Bundle-Name falls back to the symbolic name.
			name_ = a.getValue("Bundle-Name") != null ? a.getValue("Bundle-Name") : symbolicName_;
			description_ = a.getValue("Bundle-Description");
			requiredNames_ = names(a.getValue("Require-Bundle"));
			classPath_ = names(a.getValue("Bundle-ClassPath"));
		}

		DirectoryBundle(DirectoryBundle other, boolean wired) {
			dirName_ = other.dirName_;
			wired_ = wired;
			symbolicName_ = other.symbolicName_;
			version_ = other.version_;
			name_ = other.name_;
			description_ = other.description_;
			requiredNames_ = other.requiredNames_;
			classPath_ = other.classPath_;
		}

		/** Splits a manifest list "a;x=y, b" into its names "a", "b". */
		private static String[] names(String header) {
			if (header == null || header.trim().length() == 0)
				return new String[0];
			List<String> list = new ArrayList<String>();
			// Splits only at commas followed by an even number of quotes, that is outside quoted
			// values, so a;bundle-version="[1.0,2.0)", b gives "a" and "b".
			for (String part : header.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)")) {
				int semi = part.indexOf(';');
				String n = (semi >= 0 ? part.substring(0, semi) : part).trim();
				if (n.length() > 0)
					list.add(n);
			}
			return list.toArray(new String[list.size()]);
		}

		String[] getRequiredNames() {
			// An unwired copy reports no requirements, so resolve wires it to nothing.
			return wired_ ? requiredNames_ : new String[0];
		}

		private File getDir() {
			return new File(getPluginsDir(), dirName_);
		}

		public String getId() {
			// For example "com.a.b" with Bundle-Version 7.1 gives "com.a.b_7.1.0", because Version
			// prints all three numbers.
			return symbolicName_ + "_" + version_;
		}

		public String getName() {
			return name_;
		}

		public String getSymbolicName() {
			return symbolicName_;
		}

		public Version getVersion() {
			return version_;
		}

		public String getDescription() {
			return description_;
		}

		public URL getBundleHomeDir() throws UnknownHomeDirectoryException {
			try {
				return getDir().toURI().toURL();
			} catch (MalformedURLException e) {
				throw new UnknownHomeDirectoryException(dirName_, e);
			}
		}

		public Set<String> getDependencies() {
			Set<String> deps = new HashSet<String>();
			addDependencies(deps);
			return deps;
		}

		private void addDependencies(Set<String> deps) {
			if (required_ == null)
				return;
			for (DirectoryBundle b : required_) {
				// deps.add returns false for an id already collected, which ends the walk on
				// shared or circular requirements.
				if (deps.add(b.getId()))
					b.addDependencies(deps);
			}
		}

		public boolean isLatestVersionBundle() {
			DirectoryBundle latest;
			// latest() reads bundles_, which is guarded by the class lock.
			synchronized (BundlePlatform.class) {
				latest = latest(symbolicName_);
			}
			// This is also true when no installed bundle has this symbolic name.
			return latest == null || latest.getVersion().compareTo(version_) <= 0;
		}

		public URL loadSystemResource(String name) {
			File file = new File(getDir(), name);
			try {
				return file.exists() ? file.toURI().toURL() : null;
			} catch (MalformedURLException e) {
				return null;
			}
		}

		protected synchronized ClassLoader getClassLoader() {
			if (loader_ == null) {
				// required_ is null only after deserialization; a wired bundle is then resolved
				// against the current maps, while an unwired one gets no requirements.
				if (required_ == null) {
					required_ = new ArrayList<DirectoryBundle>();
					if (wired_) {
						synchronized (BundlePlatform.class) {
							resolve(this);
						}
					}
				}
				List<URL> urls = new ArrayList<URL>();
				File dir = getDir();
				try {
					// The bundle directory comes first, then each Bundle-ClassPath entry relative
					// to it; "." names the directory itself and is skipped because it is already
					// added.
					urls.add(dir.toURI().toURL());
					for (String entry : classPath_) {
						if (!".".equals(entry))
							urls.add(new File(dir, entry).toURI().toURL());
					}
				} catch (MalformedURLException e) {
					// A bad URL stops the remaining entries, and the loader is built from those
					// added so far.
					LOG.debug(e);
				}
				// The loader keeps its own copy of the wiring, so a later resolve does not change
				// what an existing loader searches.
				final List<DirectoryBundle> required = new ArrayList<DirectoryBundle>(required_);
				// The parent is the server's loader, so server classes win; findClass runs only
				// after the parent fails and searches the bundle's URLs, then each required bundle
				// in Require-Bundle order.
				loader_ = new URLClassLoader(urls.toArray(new URL[urls.size()]), BundlePlatform.class.getClassLoader()) {
					protected Class<?> findClass(String className) throws ClassNotFoundException {
						try {
							return super.findClass(className);
						} catch (ClassNotFoundException e) {
							for (DirectoryBundle b : required) {
								try {
									return b.getClassLoader().loadClass(className);
								} catch (ClassNotFoundException e2) {
									// try the next required bundle
								}
							}
							// When no required bundle has the class, the first
							// ClassNotFoundException, the one from the bundle's own URLs, is the
							// one thrown.
							throw e;
						}
					}
				};
			}
			return loader_;
		}
	}
}
