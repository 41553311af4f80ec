package com.ibm.cdb.platform.ip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;

/**
 * The BindAddressSimple class is a container for an ordered pair consisting of an
 * IpSimple and an integer. This class makes it easier to manipulate the value so
 * that it is not modifiable, and so that equals and hashCode can be used properly.
 * 
 */
public class BindAddressSimple {
	
	private IpSimple ipSimple_;
	private int port_;
	/**
	 * The hash is computed once in the constructor. This holds only while ipSimple_ and port_ are
	 * never reassigned, and nothing in this class reassigns them.
	 */
	private int hash_;
	
	public BindAddressSimple(IpSimple ipSimple, int port) {
		ipSimple_ = ipSimple;
		port_ = port;
		// The hash comes from the text form of the address followed by the port with no separator.
		// Different pairs can run together into the same text, so equals must still compare both
		// fields. A null ipSimple throws NullPointerException here.
		hash_ = (ipSimple.toString() + Integer.toString(port_)).hashCode();
	}

	public BindAddressSimple(IpAddress ipAddress, int port) {
		this(IpSimple.create(ipAddress), port);
	}

	public BindAddressSimple(BindAddress ba) throws AttributeNotSetException {
		this(IpSimple.create(ba.getIpAddress()), ba.getPortNumber());
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return hash_;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj instanceof BindAddressSimple) {
			BindAddressSimple that = (BindAddressSimple)obj;
			// Equality uses the IpSimple and the port, while the hash uses the text form. Equal
			// pairs must therefore give equal IpSimple strings.
			return (ipSimple_.equals(that.ipSimple_) && port_ == that.port_);
		} else {
			return false;
		}
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return ipSimple_ + ":" + port_;
	}
}
