/*
 * Empty acknowledgement that AuthCachePutMsg and AuthCacheUpdateMsg send back once an auth-cache
 * operation finishes, so the sender can wait on it.
 */
package com.seldelor.discover.anchor;

public class AuthCacheOperationCompletedReply extends Msg {

  private static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Examplesoft\n" +
    "5724-N55\n" +
    "(C)Copyright Examplesoft Ltd 2006, 2007, 2012.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication \n" +
    "or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n\n";


  private static final long serialVersionUID = 8264822441207489874L;

  public AuthCacheOperationCompletedReply(String ip) {
    super(ip);
  }

  /**
   * Throws IllegalStateException whenever reached, so this reply must never be dispatched as a
   * server-side request.
   */
  public Msg process(AnchorServer server, ServerConnection connection, AnchorLog log) {
    throw new IllegalStateException();
  }
  
  public String toString() {
    return AuthCacheOperationCompletedReply.class.getSimpleName()+':'+super.toString();
  }

}
