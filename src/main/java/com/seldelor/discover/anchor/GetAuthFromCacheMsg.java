/*
 * Runs on the client to look up an Auth in the cache by key under the message's location tag, then
 * sends the result back as a GetAuthFromCacheReply. The local location tag is switched for the
 * lookup and then restored, and the reply carries either the Auth or the error text.
 */
package com.seldelor.discover.anchor;

import com.seldelor.platform.security.auth.Auth;
import com.seldelor.platform.security.auth.AuthException;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.util.LocationTagResolver;

import java.io.IOException;

public class GetAuthFromCacheMsg extends CallHomeMsg {
   static final private String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-N55\n(C)Copyright Example Vendor Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";
   private static final long serialVersionUID = 7882177840255657597L;
   private final String key, locationTag;
   GetAuthFromCacheMsg(String ip, String k, String lt) {
      super(ip);
      key = k;
      locationTag = lt;
   }
   public void process(AnchorClient client, ClientConnection c)
      throws AnchorException {
      String error = null;
      Auth auth = null;
      String oldLocationTag = LocationTagResolver.getLocalLocationTag();
      try {
         // The cache lookup depends on the local location tag, so it is set to the sender's tag
         // before getDirectlyFromCache runs.
         LocationTagResolver.setLocalLocationTag(locationTag);
         auth = AuthManager.getDirectlyFromCache(key);
      }
      catch (AuthException ae) {
         error = ae.getMessage();
      }
      finally {
         // Restoring in finally puts back the previous tag even when the lookup throws.
         LocationTagResolver.setLocalLocationTag(oldLocationTag);
      }
      try {
         // On an AuthException, auth stays null and error holds the message; on success, error
         // stays null.
         c.sendMessage(new GetAuthFromCacheReply(client.ipAddress_, auth, error));
      }
      catch (IOException ioe) {
         // A send failure is rethrown as an AnchorException that keeps the IOException as its
         // cause.
         throw new AnchorException(ioe.getMessage(), ioe, null);
      }
   }
   public String toString() {
      return super.toString() + ':' + key;
   }
}
