package com.seldelor.platform.os;

/**
 * The cached attributes, taken from an Os when they are first asked for.
 */
class OsCachedAttributesImpl implements OsCachedAttributes {

	private static final long serialVersionUID = -4806938316640548946L;

	private final String uname_;
	private final boolean osWithStorage_;

	OsCachedAttributesImpl(AbstractOs os) {
		uname_ = os.getUname();
		osWithStorage_ = os.isOsWithStorage();
	}

	public String getUname() {
		return uname_;
	}

	public boolean isOsWithStorage() {
		return osWithStorage_;
	}
}
