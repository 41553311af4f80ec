/*
 * Carries an Auth back from the client, serialized into the cargo bytes, together with an optional
 * error string. The receiver reads it through getAuth and getError.
 */
package com.seldelor.discover.anchor;

import com.seldelor.platform.security.auth.Auth;

import java.io.IOException;

public class GetAuthFromCacheReply extends CargoMsg {
   static final private String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-N55\n(C)Copyright Example Vendor Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";
   private static final long  serialVersionUID = 8316620811039359641L;
   private String error = null;
   GetAuthFromCacheReply(String ip, Auth auth, String e) throws IOException {
      super(ip, serialize(auth));
      error = e;
   }
   String getError() {
      return error;
   }
   /**
    * The cargo is deserialized again on each call, so every call returns a new Auth object and can
    * throw.
    */
   Auth getAuth() throws ClassNotFoundException, IOException {
      return (Auth)deserialize(cargo);
   }
   /**
    * Processing this reply as a server message is not supported, and every call throws.
    */
   public Msg process(AnchorServer svr, ServerConnection c, AnchorLog log) {
      throw new IllegalStateException();
   }

   public String toString() {
      return GetAuthFromCacheReply.class.getSimpleName() + ':' + super.toString();
   }
}
