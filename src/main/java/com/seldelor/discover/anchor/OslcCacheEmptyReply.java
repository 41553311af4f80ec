/*
 * Carries the boolean answer to an OslcCacheEmptyMsg back to the asker. The flag is fixed in the
 * constructor and read through getValue. Calling process on this reply always throws
 * IllegalStateException rather than producing a further message.
 */
package com.seldelor.discover.anchor;

public class OslcCacheEmptyReply extends Msg {
	
	private boolean boolValue;
	private static final String COPYRIGHT =
    	    "\n\nLicensed Materials - Property of Sample Vendor\n5724-N55\n" +
    	    "(C)Copyright Sample Vendor 2006, 2007, 2012.\nAll Rights Reserved.\n" +
    	    "US Government Users Restricted Rights - Use, duplication \n" +
    	    "or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";
	private static final long serialVersionUID = 1L;
	
	public OslcCacheEmptyReply(String ip, boolean booValue){
		super(ip);
		this.boolValue = booValue;
	}

	@Override
	public Msg process(AnchorServer server, ServerConnection conn,
			AnchorLog log) {
		throw new IllegalStateException();
	}

	public String toString() {
		// Prefixes the base text, which holds the message number, ip and a host lookup, with this
		// class's simple name.
		return OslcCacheEmptyReply.class.getSimpleName() + ':' + super.toString();
	}
	
	/**
	 * Retrieve the boolean result
	 * @return <code>true</code> if the client UrlCache is empty otherwise <code>false</code>.
	 */
	public boolean getValue(){
		return this.boolValue;
	}
}
