/*
 * Carries a list of string key/value entries as a byte cargo. The constructor turns the list into
 * bytes with Msg.serialize and hands them to CargoMsg, and getUrls rebuilds the list from those
 * bytes each time it is called. process always throws IllegalStateException.
 */
package com.seldelor.discover.anchor;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.util.AbstractMap;
import java.util.List;

public class OslcCacheQueryIpReply extends CargoMsg {

	private static final String COPYRIGHT =
    	    "\n\nLicensed Materials - Property of Sample Vendor\n5724-N55\n" +
    	    "(C)Copyright Sample Vendor 2006, 2007, 2012.\nAll Rights Reserved.\n" +
    	    "US Government Users Restricted Rights - Use, duplication \n" +
    	    "or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";
	private static final long serialVersionUID = 1L;
	
	public OslcCacheQueryIpReply( String ip, List<AbstractMap.SimpleEntry<String,String>> urls ) 
		throws IOException{
		super( ip, serialize(urls) );
	}
	
	@Override
	public Msg process(AnchorServer server, ServerConnection conn,
			AnchorLog log) {
		throw new IllegalStateException();
	}

	public String toString()
    {
    return OslcCacheQueryIpReply.class.getSimpleName() + ':' + super.toString();
    }
	
	public List<AbstractMap.SimpleEntry<String,String>> getUrls() 
		throws ClassNotFoundException, IOException {
		ObjectInputStream in = new ObjectInputStream( new ByteArrayInputStream( cargo ) );
		try {
			// The filter admits only classes in java.util and java.lang.String and rejects all
			// others, including any nested in the list, so such a cargo makes readObject throw
			// InvalidClassException.
			in.setObjectInputFilter( ObjectInputFilter.Config.createFilter(
				"java.util.*;java.lang.String;!*" ) );
			return (List<AbstractMap.SimpleEntry<String,String>>)in.readObject();
		}
		finally {
			in.close();
		}
	}

}
