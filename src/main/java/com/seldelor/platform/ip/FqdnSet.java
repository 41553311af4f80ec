package com.seldelor.platform.ip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;

/**
 * This class represents a single fully qualified domain name.
 * Its intended as a means to store an simple FQDN address in an IP address set.
 */
public class FqdnSet extends IpAddressSet {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor.
	 */
	public FqdnSet(IpAddress ip) {
		super(ip);
	}

	/**
	 * Shows only the first FQDN of the address, or an empty string when there is no address or it
	 * has no FQDNs.
	 */
	public String toString() {
		try {
			if (ip_ == null) {
				return ""; //$NON-NLS-1$
			}
			if (ip_.getFqdns().length == 0) {
				return ""; //$NON-NLS-1$
			}
			return ip_.getFqdns()[0].getFqdn();
		} catch (NullPointerException e) {
			return e.toString();
		} catch (AttributeNotSetException e) {
			return e.getLocalizedMessage();
		}
	}

	/**
	 * Compares only the first FQDN of each address; if either side's FQDNs are not set, the answer
	 * is false rather than an exception.
	 */
	public boolean contains(IpAddress ip) {
		try {
			if (ip_.getFqdns().length == 0 || ip.getFqdns().length == 0) {
				return false;
			}
			return ip_.getFqdns()[0].getFqdn().equals(ip.getFqdns()[0].getFqdn());
		} catch (AttributeNotSetException ex) {
			return false;
		}
	}
}
