/*
 * Holds ClientConnection objects in a Vector and supports two operations on them: removing one
 * given connection, or finding the first connection with a matching address and server port.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;

import java.util.Vector;

// pool of connections
class ConnPool extends Vector{

   ConnPool(int i) {
      super(i);
   }

   protected void takeFromPool(ClientConnection conn, AnchorLog log) throws AnchorException {
      ClientConnection c = null;

      for (int i = 0; i < this.size(); i++) {
         c=(ClientConnection)elementAt(i);
         // The match is by object identity, not equals, so only the very instance that was added
         // is removed.
         if (conn == c) {
            this.removeElementAt(i);
            return;
         }
      }
      // Reaching here means the connection was not in the pool.
      throw new AnchorException(DiscoverAnchorLocalizedMessages.class,"ClientConnection.E.10",new Object[]{conn.self},log);
   }
   protected ClientConnection findInPool(String address, int port){
      for (int i = 0; i < this.size(); i++) {
         ClientConnection conn = (ClientConnection)this.elementAt(i);
         if (conn.address.equals(address) && (conn.serverPort==port)){
            return conn;
         }
      }
      return null;

   }
}
