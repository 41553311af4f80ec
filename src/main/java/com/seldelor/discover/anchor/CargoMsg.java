/*
 * Base for messages whose byte payload travels outside normal serialization: cargo is transient,
 * and its length is kept in transientSize.
 */
package com.seldelor.discover.anchor;

public abstract class CargoMsg extends Msg {

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";

	transient byte[] cargo;

	/**
	 * data must not be null, because its length is read at once.
	 */
	public CargoMsg(String ip, byte[] data) {
		super(ip);
                this.cargo = data;
                transientSize = data.length;
	}
	
	/**
	 * After deserialization the payload is an empty array rather than null, until setTransientData
	 * supplies the bytes.
	 */
	private Object readResolve() {
        cargo = new byte[0];
        return this;
    }

	@Override
	public byte[] getTransientData() {
		return cargo;
	}

	@Override
	public void setTransientData(byte[] cargo) {
		this.cargo = cargo;
                transientSize = cargo.length;
	}

}
