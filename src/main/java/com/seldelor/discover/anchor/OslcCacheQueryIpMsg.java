/*
 * Asks the receiver for the cached URL entries tied to one IP address. The ip given to super is
 * the sender's own address, while ipAddress is the address to look up. process passes the
 * looked-up address to the cache's getUrlsForIp and sends the list of string pairs back in an
 * OslcCacheQueryIpReply.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.engine.oslc.OslcCacheManager;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.List;

public class OslcCacheQueryIpMsg  extends CallHomeMsg {
	
	private static final String COPYRIGHT =
    	    "\n\nLicensed Materials - Property of Sample Vendor\n5724-N55\n" +
    	    "(C)Copyright Sample Vendor 2006, 2007, 2012.\nAll Rights Reserved.\n" +
    	    "US Government Users Restricted Rights - Use, duplication \n" +
    	    "or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";
	private static final long serialVersionUID = 1L;
	
	private String ipAddress;

	public OslcCacheQueryIpMsg( String ip, String ipAddress ) {
		super( ip );
		this.ipAddress = ipAddress;
	}
	
	@Override
	public void process(AnchorClient client, ClientConnection conn)
			throws AnchorException {
		try {
			List<AbstractMap.SimpleEntry<String,String>> result 
				= OslcCacheManager.getCacheInterfaceImplementation().getUrlsForIp(ipAddress);

			conn.sendMessage(new OslcCacheQueryIpReply(client.ipAddress_, result));
		}
		catch( IOException ioe ) {
			// An IOException, which includes failing to serialize the list while building the
			// reply, keeps its own message as the AnchorException text; any other exception is
			// wrapped as is.
			throw new AnchorException( ioe.getMessage(), ioe, null );
		}
		catch( Exception  e ) {
			throw new AnchorException( e );
		}
	}

}
