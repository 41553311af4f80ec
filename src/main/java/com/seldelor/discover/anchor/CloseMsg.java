package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.discover.util.InterMessageUtils;

import java.io.Serializable;
import java.util.BitSet;

/**
 * This class implements a close message sent to the anchor server.
 * The AnchorServer may be told to send its statistical information
 * back over the connection before halting.
 */
public class CloseMsg  extends Msg implements Serializable {
   static final long serialVersionUID = 2119778620138413817L;
   private BitSet flags;
   private boolean doClose=false;

   /// these constants represent the flag bits
   /// that can be set for a CloseMsg
   /// add new flags here, and to allFlags[]
   /// and to flagNames[]
   public static final int CLOSE=1;
   public static final int SERVER_HALT=2;
   public static final int SEND_STATS=3;

   /// this defines all of the possible flag values
   public static final int[] allFlags = { CLOSE,SERVER_HALT,SEND_STATS};

   /// this has the names of all the flags.  These should match
   /// the allFlags array entries
   public static final String[] flagNames = { "CLOSE", "SERVER_HALT", "SEND_STATS"};


   /**
    * Creates a close message with the given server IP address
    * and flags.  The flags must be one of the flag value constants
    * defined above in this file.
    */
   public CloseMsg(String ip, int[] flags) {
      super(ip);
      this.flags = new BitSet();
      for (int i = 0; i < flags.length; i++) {
         this.flags.set(flags[i]);
      }
   }

   /**
    * Called by the server to allow server-side actions to be
    * performed depending on the processing of the object.
    * <p>
    * If statistics sending is requested, sends the stats back over the connection.
    * <p>
    * Halts the server, and if the close flag is set, marks the
    * message so that {@link #timeToClose()} returns true.
    * <p>
    * Returns a reply indicating success or failure.
    */
   public Msg process(AnchorServer svr, ServerConnection c, AnchorLog log) {
      Msg reply = null;
      try {
         if (flags.get(SEND_STATS)) {
            try {
               c.sendMessage(new StatsMsg(svr.getIp(),  svr.stats));
            } catch (Exception t) {
               log.info(DiscoverAnchorLocalizedMessages.getString("CloseMsg.I.0"), t);
            }
         }
         svr.halt(true);
         if (flags.get(CLOSE)) {
            this.doClose=true;
         }
          reply = new ReplyMsg(svr.getIp(), 1);

      } catch (Exception t) {
         String errTxt =
            InterMessageUtils.getString(
               com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages.class,"CloseMsg.E.0"
               );
         reply = new ReplyMsg(svr.getIp(), 5,errTxt, t);
      }

      return reply;

   }

   /**
    * Returns true if the close flag was set
    */
   public boolean timeToClose() {
      return this.doClose;
   }

   /**
    * prints out the basic info. This overrides the 
    * superclass method
    * @return textual description of the object
    */
   public String toString() {
      String txt = "CloseMsg:";
      txt += super.toString();
      for (int i = 0; i < this.allFlags.length ; i++) {
         if (flags.get(allFlags[i])) {
            txt+=":" + this.flagNames[i];
         }
      }
      return txt;
   }

}
