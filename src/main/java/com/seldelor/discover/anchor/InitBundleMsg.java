/*
 * Tells the anchor to add a bundle jar by path. process passes bundlePath to
 * BundlePlatform.addBundle and answers with type 1, using the ip this message carries rather than
 * the server's ip. Any throwable during the add is caught and returned as a type 5 reply with a
 * localized error text and the cause.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.ibm.cdb.osgi.platform.BundlePlatform;

/**
 * Command the Anchor to ingest a specified bundle jar file.
 */
public class InitBundleMsg extends Msg {
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\nCopyright Example Corporation. All Rights Reserved.\nUS Government Users Restricted Rights - Use duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    private static final long serialVersionUID = -2921231187725787278L;

    private final String bundlePath;
    
    public InitBundleMsg( String ip, String bundlePath ) {
        super( ip );
        this.bundlePath = bundlePath;
    }

    @Override
    public Msg process( AnchorServer server, ServerConnection conn, AnchorLog log ) {
        try {
            BundlePlatform.addBundle( bundlePath );
            return new ReplyMsg( ip, 1 );
            
        } catch ( Throwable e ) {
            return new ReplyMsg( ip, 5, DiscoverAnchorLocalizedMessages.getString( "InitBundleMsg.E.0" ), e );
        }
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder( "InitBundleMsg:" );
        result.append( super.toString() );
        result.append( "; Bundle: " ).append( bundlePath );
        return result.toString();
    }
    
}
