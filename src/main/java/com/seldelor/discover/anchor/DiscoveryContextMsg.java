package com.seldelor.discover.anchor;

import com.ibm.cdb.discover.sensor.DiscoveryContext;

/**
 * This class is used to transfer discovery context from the client to server-side.
 */
public class DiscoveryContextMsg extends Msg
{
   private static final long serialVersionUID = -8450581495994231518L;

   private DiscoveryContext context;

   /**
    * The run identifier.
    */
   private long runId;

   /**
    * Creates a discovery context message.
    *
    * @param ip  The server IP address.
    * @param context The {@link DiscoveryContext}.
    * @param runId  The run identifier that the context applies to.
    */
   public DiscoveryContextMsg(String ip, DiscoveryContext context, long runId) {

      super(ip);
      this.context = context;
      this.runId = runId;
   }

   /**
    * Called by the server to register the discovery context
    * for the run on the server-side.
    */
   @Override
   public Msg process(AnchorServer svr, ServerConnection c, AnchorLog log) {

      // Called by the server to store the discovery context on the server-side.
      DiscoveryContext.registerDiscoveryContext(this.runId, this.context.getProfileProperties(), this.context.getLocationTag(), this.context.getAddressSpace());

      return new ReplyMsg(svr.getIp(), 1);
   }

   /**
    * Override toString method to provide information about this object
    * in the logs.
    */
   @Override
   public String toString() {
      return DiscoveryContextMsg.class.getSimpleName() + super.toString();
   }
}
