package com.ibm.cdb.osgi.platform.bundle;

import com.seldelor.platform.util.Props;
import com.ibm.cdb.osgi.platform.Bundle;
import com.ibm.cdb.osgi.platform.version.Version;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/**
 * Bundle of a sensor built into the server (a fixed or internal sensor, or a
 * sensor of the old plug-in directories): its classes come from the server's
 * own class path, its files from its home directory if it has one.
 */
public class TaddmBundle extends Bundle {

	private static final long serialVersionUID = 2871733014563925095L;

	private String id_;

	private String name_;

	private URL homeDir_;

	/**
	 * @param homeDir the bundle's directory, absolute or under the home
	 *            directory; null for none
	 */
	public TaddmBundle(String homeDir) {
		if (homeDir != null) {
			try {
				setBundleHomeDir(homeDir);
			} catch (MalformedURLException e) {
				homeDir_ = null;
			}
		}
	}

	public void setId(String id) {
		id_ = id;
	}

	public void setName(String name) {
		name_ = name;
	}

	public void setBundleHomeDir(String homeDir) throws MalformedURLException {
		File dir = new File(homeDir);
		if (!dir.isAbsolute())
			dir = new File(Props.getHome(), homeDir);
		homeDir_ = dir.toURI().toURL();
	}

	public String getId() {
		return id_;
	}

	public String getName() {
		return name_;
	}

	public String getSymbolicName() {
		if (id_ == null)
			return null;
		int i = id_.lastIndexOf('_');
		return i > 0 ? id_.substring(0, i) : id_;
	}

	public Version getVersion() {
		if (id_ == null)
			return null;
		int i = id_.lastIndexOf('_');
		try {
			return i > 0 ? new Version(id_.substring(i + 1)) : null;
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	public String getDescription() {
		return name_;
	}

	public URL getBundleHomeDir() throws UnknownHomeDirectoryException {
		return homeDir_;
	}

	public Set<String> getDependencies() {
		return new HashSet<String>();
	}

	public boolean isLatestVersionBundle() {
		return true;
	}

	protected ClassLoader getClassLoader() {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		return loader != null ? loader : TaddmBundle.class.getClassLoader();
	}

	public URL loadSystemResource(String name) {
		if (homeDir_ != null) {
			try {
				File file = new File(new File(homeDir_.toURI()), name);
				if (file.exists())
					return file.toURI().toURL();
			} catch (Exception e) {
				return null;
			}
		}
		return getClassLoader().getResource(name);
	}
}
