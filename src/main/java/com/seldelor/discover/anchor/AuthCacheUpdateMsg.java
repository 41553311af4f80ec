/*
 * Call-home message telling the local auth container to refresh the cache entry for a key, then
 * replying with an empty AuthCacheOperationCompletedReply so the sender can synchronize on
 * completion.
 */
package com.seldelor.discover.anchor;

import com.seldelor.platform.security.auth.AuthManager;

public class AuthCacheUpdateMsg extends CallHomeMsg {

  private static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Examplesoft\n" +
    "5724-N55\n" +
    "(C)Copyright Examplesoft Ltd 2006, 2007, 2012.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication \n" +
    "or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n\n";


  private static final long serialVersionUID = 5020520648346323410L;
  private String key;
  
  public AuthCacheUpdateMsg(String ip, String k) {
    super(ip);
    this.key = k;
  }

  public void process(AnchorClient client, ClientConnection conn) throws AnchorException {
    // If updateCache throws, the acknowledgement below is never sent.
    AuthManager.getAuthContainer().updateCache(key);
    // reply with an empty message for synchronization
    conn.sendMessage(new AuthCacheOperationCompletedReply(client.ipAddress_));
  }
  
  public String toString() {
    return super.toString()+':'+key;
  }

}
