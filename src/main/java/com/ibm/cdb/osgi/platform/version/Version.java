/*
 * Parses and orders bundle versions made of up to three numbers and a free-text qualifier; equals
 * and hashCode agree with compareTo, so equal versions behave alike as map keys.
 */
package com.ibm.cdb.osgi.platform.version;

import java.io.Serializable;

/**
 * Bundle version: major.minor.micro[.qualifier], ordered numerically and then
 * by qualifier.
 */
public class Version implements Comparable<Version>, Serializable {

	private static final long serialVersionUID = 4470468311431960473L;

	private final int major_;
	private final int minor_;
	private final int micro_;
	private final String qualifier_;

	/**
	 * @param version text such as "7.1.0" or "7.1.0.v2013"; missing parts count as 0
	 * @throws IllegalArgumentException if a number part is not a number
	 */
	public Version(String version) {
		// The limit of four keeps any dots inside the qualifier, so "7.1.0.v.2" has qualifier
		// "v.2"; null or "" gives 0.0.0.
		String[] parts = version == null ? new String[0] : version.trim().split("\\.", 4);
		try {
			major_ = parts.length > 0 && parts[0].length() > 0 ? Integer.parseInt(parts[0]) : 0;
			minor_ = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
			micro_ = parts.length > 2 ? Integer.parseInt(parts[2]) : 0;
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("Invalid version: " + version, e);
		}
		qualifier_ = parts.length > 3 ? parts[3] : "";
	}

	public int compareTo(Version o) {
		if (major_ != o.major_)
			return major_ < o.major_ ? -1 : 1;
		if (minor_ != o.minor_)
			return minor_ < o.minor_ ? -1 : 1;
		if (micro_ != o.micro_)
			return micro_ < o.micro_ ? -1 : 1;
		// Qualifiers compare as plain strings, so "7.1.0" sorts before "7.1.0.v1", and "v10" sorts
		// before "v9".
		return qualifier_.compareTo(o.qualifier_);
	}

	public boolean equals(Object o) {
		return o instanceof Version && compareTo((Version) o) == 0;
	}

	public int hashCode() {
		return ((major_ * 31 + minor_) * 31 + micro_) * 31 + qualifier_.hashCode();
	}

	public String toString() {
		String s = major_ + "." + minor_ + "." + micro_;
		// "7.1" prints as "7.1.0".
		return qualifier_.length() > 0 ? s + "." + qualifier_ : s;
	}
}
