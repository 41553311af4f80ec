/*
 * Call-home message that stores either an authentication result or a failure in the local auth
 * container under a key and target IP, then acknowledges with an AuthCacheOperationCompletedReply.
 * One public constructor carries the Auth class and account name, the other an exception, and
 * process() picks its branch by whether error is set. The location tag is captured when the
 * message is built and applied locally before caching.
 */
package com.seldelor.discover.anchor;

import com.seldelor.platform.security.auth.Auth;
import com.seldelor.platform.security.auth.AuthException;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.SimpleAuth;
import com.seldelor.platform.security.auth.SnmpAuth;
import com.seldelor.platform.util.LocationTagResolver;

public class AuthCachePutMsg extends CallHomeMsg {

  private static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Examplesoft\n" +
    "5724-N55\n" +
    "(C)Copyright Examplesoft Ltd 2006, 2007, 2012.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication \n" +
    "or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n\n";


  private static final long serialVersionUID = 4766105362169359208L;
  private Class<? extends Auth> type =  null;
  private String name = null; // account name for SimpleAuth or SnmpAuth
  private Exception error = null;
  /**
   * Captured when the message is constructed and set as the local location tag at the start of
   * process().
   */
  private final String locationTag = LocationTagResolver.getLocationTag();
  private final String key;
  private String targetIp;
  
  private AuthCachePutMsg(String ip, String k) {
    super(ip);
    key = k;
  }

  public AuthCachePutMsg(String ip, String key, String targetIp, Class<? extends Auth> type, String name) {
    this(ip, key);
    this.type = type;
    this.name = name;
    this.targetIp = targetIp;
  }
  
  public AuthCachePutMsg(String ip, String key, String targetIp, Exception error) {
    this(ip, key);
    this.error = error;
    // Clears the stack trace before the exception travels with the message; this changes the
    // caller's exception object too.
    this.error.setStackTrace(new StackTraceElement[0]);
    this.targetIp = targetIp;
  }

  public void process(AnchorClient client, ClientConnection conn) throws AnchorException {
    LocationTagResolver.setLocalLocationTag(locationTag);
    if (error != null) {
      try {
        AuthManager.getAuthContainer().cacheError(key, targetIp, error);
      }catch(AuthException e) {
        throw new AnchorException(e);
      }
    } else {
      Class<? extends Auth> authClass = type ;
      try {
        // Only the class is carried, so a fresh instance is built with its no-argument constructor
        // and, for SimpleAuth or SnmpAuth, given the account name; any failure, reflection errors
        // included, becomes an AnchorException.
        Auth auth = authClass.newInstance();
        if (auth instanceof SimpleAuth) {
          ((SimpleAuth)auth).setName(name);
        } else if (auth instanceof SnmpAuth) {
          ((SnmpAuth)auth).setName(name);
        }
        AuthManager.getAuthContainer().cacheAuth(key, targetIp, auth);
      }catch(Throwable t) {
        throw new AnchorException(t);
      }
    }
    conn.sendMessage(new AuthCacheOperationCompletedReply(client.ipAddress_));
  }
  
  public String toString() {
    return super.toString()+':'+key;
  }

}
