/*
 * Describes one server instance: its network identity, build number and six port numbers are fixed
 * at construction, while the alive and busy flags and the latest performance counters can change
 * later. The constructors chain downward: the no-argument form resolves the local server id, the
 * one-argument form reads every port from Props, and the full form stores the values and builds
 * the toString text once. getServerType and getStatusString turn the runtime type and the two
 * flags into localized text, using message keys prefixed with "AbstractServerImpl.".
 */
package com.seldelor.platform.util;

import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;

import java.io.Serializable;
import java.net.UnknownHostException;
import java.util.Map;

public class AbstractServerImpl
   implements TaddmServer, Serializable
{
   private static final long serialVersionUID = 20100907;
   private final ServerID   serverId_;
   private final String     buildNumber_;
   private final int        externalRegistryPort;
   private final int        publicRegistryPort;
   
   
   private final int        webPort_;
   private final int        webSSLPort_;
   private final int        apiPort_;
   private final int        apiSslPort_;
   /**
    * Built once in the constructor, so it never shows the alive or busy flags or the performance
    * counters.
    */
   private final String     toString_;
   /**
    * A new instance starts alive and not busy, and the setters below are the only writers of these
    * flags.
    */
   private boolean          alive_ = true;
   private boolean          busy_ = false;
   /**
    * Stays null until updatePerfCounts is first called, so getPerfCounts can return null.
    */
   private Map<String, PerfCount> perfCounts_ = null;
   /**
    *
    * @param serverId identifies the server instance on the network
    */
   public AbstractServerImpl (ServerID serverId,
                              int webPort, int webSSLPort,
                              int apiPort, int apiSslPort,
                              int extRegistryPort,
                              int publicRegistryPort)
   {
      serverId_     = serverId;
      buildNumber_  = Props.getBuildNumber();
      this.publicRegistryPort = publicRegistryPort;
      externalRegistryPort = extRegistryPort;
      webPort_      = webPort;
      webSSLPort_   = webSSLPort;
      apiPort_      = apiPort;
      apiSslPort_   = apiSslPort;
      // Produces a bracketed, colon-separated line; with a web port of 8080, for example, the text
      // contains ":web=8080".
      toString_ = "[" + serverId_ 
      + ":build=" + buildNumber_
      + ":web=" + webPort_ + ":webSSL=" + webSSLPort_
      + ":api=" + apiPort_ + ":apissl=" + apiSslPort_
      + ":externalRegistryPort=" + externalRegistryPort
      + ":publicRegistryPort=" + publicRegistryPort
      + "]";
   }

   private String getString (String key)
   {
		// The key gets the class prefix, so "busy" is looked up as "AbstractServerImpl.busy".
		return PlatformUtilLocalizedMessages.getUIString(
				"AbstractServerImpl." + key
		);
	}

   private String getFormattedString (String key, Object parameter)
   {
		// The single parameter is wrapped in a one-element array for the formatter.
		return PlatformUtilLocalizedMessages.getFormattedUIString(
            "AbstractServerImpl." + key,
            new Object[] { parameter });
   }

   public String getStatusString ()
   {
      // With busy_ false and alive_ true, the result is the localized "available" text, then "; ",
      // then the localized "alive" text.
      return "" +
         getString (busy_ ? "busy" : "available") + "; " +
         getString (alive_ ? "alive" : "dead");
   }

   public AbstractServerImpl (ServerID serverId)
   {
      // The external registry port comes from getExternalRegistryBindPort, and the public registry
      // port comes from getRmiPort.
      this (serverId,
            Props.getWebPort(), Props.getWebSslPort(),
            Props.getServicePort("ApiServer"), Props.getServicePort("SecureApiServer"),
            Props.getExternalRegistryBindPort(),
            Props.getRmiPort());
   }

    private static ServerID getLocalServerId(){
            try {
                    return ServerIDFactory.getInstance();
            }
            catch (UnknownHostException e) {
                    // The checked exception is rethrown unchecked because the no-argument
                    // constructor calls this helper inside this(...), where a try block cannot
                    // wrap it.
                    throw new RuntimeException (e);
            }
	}

   public AbstractServerImpl()
   {
      this(getLocalServerId());
   }

   public ServerID getServerId() { return serverId_;    }
   public String getHostName() { return serverId_.getHostName(); }
   public String getAddress()  { return serverId_.getAddress();  }
   public String getBuildNumber() { return buildNumber_;      }
   public int    getWebPort() { return webPort_;           }
   public int    getWebSSLPort() { return webSSLPort_;        }
   public int    getApiPort() { return apiPort_;           }
   public int    getApiSslPort() { return apiSslPort_;        }

   public String getServerType()
   {
       // Subtypes are tested in this order and the first match wins. A storage server is split
       // into primary or secondary, and any other class gets the Unknown_Server message formatted
       // with its runtime class.
       if (this instanceof StorageServer) {
         if (((StorageServer) this).isPrimaryStorageServer()){
                return getString("Primary_Storage_Server");
         }else{
                return getString("Secondary_Storage_Server");
} }
else {
if (this instanceof DiscoveryServer) {
return getString("Discovery_Server");
} else {
if (this instanceof DomainServer) {
return getString("Domain_Server");
         }
         else {
            if (this instanceof EnterpriseDomainServer)
               return getString("Enteprise_Domain_Server");
            else
               return getFormattedString("Unknown_Server", getClass());
         }
      }
   }
   }
   public void setAlive(boolean alive) { alive_ = alive; }
   public boolean isAlive() { return alive_; }
   public void setBusy(boolean busy) { busy_ = busy; }
   public boolean isBusy() { return busy_; }
   public void updatePerfCounts() { perfCounts_ = PerfCounter.getPerfCounts (); }
   public Map<String, PerfCount> getPerfCounts() { return perfCounts_; }
   public String toString() { return toString_; }

public int getExternalRegistryPort() {
return externalRegistryPort;
   }

   /**
    * @return the publicRegistryPort
    */
   public int getPublicRegistryPort() {
      return publicRegistryPort;
   }
}
