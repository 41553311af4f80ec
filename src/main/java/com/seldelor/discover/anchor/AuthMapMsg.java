/*
 * Carries a serialized AuthMap as cargo and, on the anchor side, installs it as the anchor's auth
 * map. Success answers with a ReplyMsg of code 1; if the cargo cannot be deserialized as an
 * UltimateAuthMap, the anchor switches to a fresh local auth map and answers with code 3 and a
 * localized error.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.AuthMap;
import com.seldelor.platform.security.auth.UltimateAuthMap;
import com.seldelor.platform.util.InterMessageUtils;

import java.io.IOException;

public class AuthMapMsg extends CargoMsg {

  private static final long serialVersionUID = -1421443474357336319L;

  private static final String COPYRIGHT =
	"\n\nLicensed Materials - Property of Examplesoft\n" +
	"5724-N55\n" +
	"(C)Copyright Examplesoft Ltd 2006, 2007, 2012.\n" +
	"All Rights Reserved.\n" +
	"US Government Users Restricted Rights - Use, duplication \n" +
	"or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n\n";

  public AuthMapMsg(String ip, AuthMap map) throws IOException {
    super(ip, serialize(map));
  }

  @Override
  public Msg process(AnchorServer server, ServerConnection conn, AnchorLog log) {
    UltimateAuthMap map = null;
    try {
      map = (UltimateAuthMap) deserialize(cargo);
      return new ReplyMsg(server.getIp(), 1);
    }catch(Exception e) {
      // fall back to a local auth map and report the failure
      AuthManager.changeToLocalAM(new AuthMap());
      map = AuthManager.getAuthContainer().getFullAuthMap();
      String errTxt =
        InterMessageUtils.getString(DiscoverAnchorLocalizedMessages.class, "AuthMapMsg.E.0");
      return new ReplyMsg(server.getIp(), 3, errTxt, e);
    }finally {
      // Runs on both paths, so the anchor always ends in anchor auth mode, with either the
      // received map or the full map of the fresh local container.
      AuthManager.changeToAnchorAM(server, map);
    }
  }

  public String toString() {
    return AuthMapMsg.class.getSimpleName()+':'+super.toString();
  }

}
