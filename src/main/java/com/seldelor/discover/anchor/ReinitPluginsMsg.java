/*
 * Asks the server to reload a named sensor plugin. process passes the name to loadPluginSensor and
 * answers with a success reply addressed to this message's ip.
 */
package com.seldelor.discover.anchor;

public class ReinitPluginsMsg extends Msg
	{
    private static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Sample Vendor\n" +
        "Copyright Sample Vendor 2006, 2007, 2012. All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

	private static final long serialVersionUID = -6221005099836631361L;
	private String pluginsName = null;
	
	public ReinitPluginsMsg( String ip, String name )
        {
        super( ip );
        pluginsName = name;
        }

	public Msg process( AnchorServer server, ServerConnection conn, AnchorLog log )
        {
        server.loadPluginSensor(pluginsName);
        return new ReplyMsg( ip, ReplyMsg.MSG_SUCCESS );
        }

	public String toString()
        {
        // The result is ReinitPluginsMsg:, the base text, a colon and the plugin name, which
        // prints as null when no name was given.
        StringBuffer txt = new StringBuffer( "ReinitPluginsMsg:" );
        txt.append( super.toString());
        txt.append( ':' );
        txt.append( pluginsName );
        return txt.toString();
        }
	}
