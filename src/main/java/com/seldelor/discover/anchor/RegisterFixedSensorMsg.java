/*
 * Carries a sensor plugin to the server side. There, process registers it with AgentFactory as a
 * fixed plugin and answers with a success reply addressed to this message's ip.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.agent.AgentFactory;
import com.ibm.cdb.osgi.platform.sensor.SensorPlugin;

public class RegisterFixedSensorMsg extends Msg
{
  private static final long serialVersionUID = -1154402600883181751L;	
  /**
   * This field is serialized with the message, so sending fails unless the plugin object is itself
   * serializable.
   */
  private SensorPlugin sensorPlugin = null;
  
    /**
     * Creates a message that registers the given fixed sensor plugin.
     * 
     * @param ipAddress
     * @param plugin
     */
  public RegisterFixedSensorMsg(String ipAddress, SensorPlugin plugin)
  {
    super(ipAddress);
    
    sensorPlugin = plugin;
  }
  
  public Msg process(AnchorServer server, ServerConnection conn, AnchorLog log)
  {
    AgentFactory.registerFixedPlugin(sensorPlugin);
    
    return new ReplyMsg(getIp(),ReplyMsg.MSG_SUCCESS);
  }
}
