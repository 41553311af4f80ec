package com.seldelor.platform.os;

import com.seldelor.platform.model.topology.net.IpInterface;

/**
 * A fully qualified name found for a host's system name, with the interface it was found on.
 */
public class SysNameFqdnMatch {

	/** The fully qualified name */
	public final String fqdn_;
	/** The system name it was matched from */
	public final String sysName_;
	/** The interface whose name gave the match */
	public final IpInterface matchedInterface_;

	public SysNameFqdnMatch(String fqdn, String sysName, IpInterface matchedInterface) {
		fqdn_ = fqdn;
		sysName_ = sysName;
		matchedInterface_ = matchedInterface;
	}

	public String toString() {
		return sysName_ + "->" + fqdn_;
	}
}
