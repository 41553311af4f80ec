/*
 * Asks the receiver whether its OSLC cache is empty. process gets the cache implementation from
 * OslcCacheManager, calls isCacheEmpty, and sends the answer back over the given ClientConnection
 * in an OslcCacheEmptyReply stamped with the client's address.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.engine.oslc.OslcCacheManager;

public class OslcCacheEmptyMsg extends CallHomeMsg {
	
	private static final String COPYRIGHT =
    	    "\n\nLicensed Materials - Property of Sample Vendor\n5724-N55\n" +
    	    "(C)Copyright Sample Vendor 2006, 2007, 2012.\nAll Rights Reserved.\n" +
    	    "US Government Users Restricted Rights - Use, duplication \n" +
    	    "or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";
	private static final long serialVersionUID = 1L;
	
	public OslcCacheEmptyMsg(String ip) {
		super(ip);
	}

	@Override
	public void process(AnchorClient client, ClientConnection conn) throws AnchorException {
		try {
			boolean result
				= OslcCacheManager.getCacheInterfaceImplementation().isCacheEmpty();
			
			conn.sendMessage(new OslcCacheEmptyReply(client.ipAddress_, result));
		}
		catch( Exception e ) {
			// Any failure, whether in the cache lookup or the send, is wrapped so the caller sees
			// only AnchorException.
			throw new AnchorException( e );
		}
	}
}
