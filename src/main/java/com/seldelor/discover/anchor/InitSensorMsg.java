/*
 * Carries a sensor plugin to the anchor as bytes. The constructor serializes the plugin and keeps
 * its id separately, so toString can name it without deserializing. process deserializes the
 * bytes, casts them to SensorPlugin and registers the plugin with SensorPluginPlatform. It replies
 * with type 1 using the message's own ip. Any throwable, including a failed cast or
 * deserialization, becomes a type 5 reply with a localized error and the cause.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.ibm.cdb.osgi.platform.sensor.SensorPlugin;
import com.ibm.cdb.osgi.platform.sensor.SensorPluginPlatform;

import java.io.IOException;

/**
 * Registers a serialized sensor plugin with the anchor.
 */
public class InitSensorMsg extends Msg {

	private static final long serialVersionUID = -2921231187725787278L;
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\nCopyright Example Corporation. All Rights Reserved.\nUS Government Users Restricted Rights - Use duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    
    private final String sensorPluginId;
	private final byte[] sensorPluginData;
    
	public InitSensorMsg( String ip, SensorPlugin sensorPlugin ) throws IOException {
		super( ip );
        // Serialization happens on the sending side, and an IOException stops the message from
        // being built at all.
        sensorPluginData = serialize( sensorPlugin );
        sensorPluginId = sensorPlugin.getId();
	}

	@Override
	public Msg process( AnchorServer server, ServerConnection conn, AnchorLog log ) {
		try {
			// The bytes are turned back into an object only here. Any failure in this step falls
			// through to the type 5 reply below.
			SensorPlugin sensorPlugin = (SensorPlugin) deserialize( sensorPluginData );
			SensorPluginPlatform.addSensorPlugin( sensorPlugin );
			return new ReplyMsg( ip, 1 );
            
		} catch ( Throwable e ) {
			return new ReplyMsg( ip, 5, DiscoverAnchorLocalizedMessages.getString( "InitSensorMsg.E.0" ), e );
		}
	}

	@Override
	public String toString() {
		StringBuilder result = new StringBuilder( "InitSensorMsg:" );
		result.append( super.toString() );
        result.append( "; Sensor plugin: " );
        result.append( sensorPluginId );
        // Reports the payload size, e.g. "plug1 2048 bytes of data", or "null data" when no bytes
        // are held.
        if ( sensorPluginData != null ) {
            result.append( " " + sensorPluginData.length + " bytes of data" );
        } else {
            result.append( " null data" );
        }
		return result.toString();
	}
    
}
