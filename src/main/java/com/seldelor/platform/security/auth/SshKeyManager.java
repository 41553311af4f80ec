package com.seldelor.platform.security.auth;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.security.messages.PlatformSecurityLocalizedMessages;

import java.io.File;
import java.net.InetAddress;

/**
 * This class constructs and returns the key file based on the file that
 * is specified via the system property. If a specific file is not provided a 
 * search of the known key file locations is performed.
 * 
 *
 */
public class SshKeyManager {

	private static final Logger LOG = LogFactory.getLogger(SshKeyManager.class);
	
	private static final String ANCHOR_HOST = "anchor_host";
	
    
	/**
	 * Returns the location of the SSH1 identity file. The following location
	 * criteria is used:
	 * 
	 *   1) System Property 
	 *   2) Default location==${user.home}/.ssh/identity
	 * 
	 * @return The filename of the key file used for SSH1.
	 * @throws AuthException if the key file cannot be found.
	 */
	public static String getSsh1KeyFile() throws AuthException {
		// An explicit property wins and is used as the full file path. No default is tried if that
		// file is missing.
		String home = System.getProperty("com.seldelor.ssh1keyfile");
		String fname = home;
		if (home == null) {
			// Example: with user.home /home/u, this gives /home/u/.ssh/identity.
			home = System.getProperty("user.home") + File.separator + ".ssh";
			fname = home + File.separator + "identity";
		}
		File file = new File(fname);
		if (!file.exists()) {
			Object [] params = new Object[] { fname };
			LOG.warning(PlatformSecurityLocalizedMessages.getFormattedString("PLATFORM.SECURITY.W.6", params));
			throw new AuthException(PlatformSecurityLocalizedMessages.getFormattedString("PLATFORM.SECURITY.E.6", params));
		}
		
		return fname;
	}
    
	/**
	 * Returns the location of the SSH2 identity file. The following criteria is 
	 * used:
	 * 
	 *   1) System Property 
	 *   2) Default location==${user.home}/.ssh/id_rsa
	 *   3) Default location==${user.home}/.ssh/id_dsa
	 * 
	 * @return The filename of the key file used for SSH2.
	 * @throws AuthException if the key file cannot be found.
	 */
	public static String getSsh2KeyFile() throws AuthException {
		// An explicit property is the full path. If it is missing, id_dsa is looked up in the
		// property value treated as a directory, not in ~/.ssh.
		String home = System.getProperty("com.seldelor.ssh2keyfile");
		String fname = home;
		if (home==null) {
			home = System.getProperty("user.home") + File.separator + ".ssh";
			fname = home + File.separator + "id_rsa";
		}
		File file = new File(fname);
		// id_rsa is preferred, and id_dsa is tried only when it is absent.
		if (!file.exists()) {
			fname = home + File.separator + "id_dsa";
			file = new File(fname);
		}
		if (!file.exists()) {
			// The message names the last path tried, which is the id_dsa path.
			Object [] params = new Object[] { fname };
			LOG.warning(PlatformSecurityLocalizedMessages.getFormattedString("PLATFORM.SECURITY.W.7", params));
			throw new AuthException(PlatformSecurityLocalizedMessages.getFormattedString("PLATFORM.SECURITY.E.7", params));
		}
		
		return fname;		
	}
	
	
	/**
	 * Returns the location of the SSH2 identity file. The following criteria is 
	 * used:
	 * 
	 *   1) Scoped property for one of this server's addresses
	 *   2) Default location==${user.home}/.ssh/id_rsa
	 *   3) Default location==${user.home}/.ssh/id_dsa
	 * 
	 * @param ip end point address, used for logging
	 * @return The filename of the key file used for SSH2.
	 * @throws AuthException if the key file cannot be found.
	 */
	public static String getSsh2KeyFile(String ip) throws AuthException {
	    String home = null;
	    // The ip is used only for logging. The key file is chosen from this server's own
	    // addresses.
	    LOG.debug( " In getSsh2KeyFile() - ssh2keyfile End Point IP : " + ip );
	    home = getScopedSsh2KeyFile();
	    LOG.debug( " ssh2keyfile home : " + home );
	    String fname = home;
	    // With no scoped value, this falls back to ~/.ssh/id_rsa and then ~/.ssh/id_dsa, the same
	    // as getSsh2KeyFile().
	    if (home == null) {
	        home = System.getProperty("user.home") + File.separator + ".ssh";
	        fname = home + File.separator + "id_rsa";
	    }
	    LOG.debug( " ssh2keyfile fname based on home with scope property : " + fname );
	    File file = new File(fname);
	    if (!file.exists()) {
	        fname = home + File.separator + "id_dsa";
	        file = new File(fname);
	        LOG.debug( " ssh2keyfile fname with scope property : " + fname );
	    }
	    if (!file.exists()) {
	        Object [] params = new Object[] { fname };
	        LOG.warning(PlatformSecurityLocalizedMessages.getFormattedString("PLATFORM.SECURITY.W.7", params));
	        throw new AuthException(PlatformSecurityLocalizedMessages.getFormattedString("PLATFORM.SECURITY.E.7", params));
	    }

	    return fname;
	}
	
	/**
	 * Returns the first scoped value found, in the order of the local addresses, or null when no
	 * address has one.
	 */
	private static String getScopedSsh2KeyFile() {
        String home = null;
        LOG.debug( "In getScopedSsh2KeyFile()" );
        InetAddress[]  serverAddresses = OsUtils.getLocalhostAddress();  
        LOG.debug( " In getScopedSsh2KeyFile() - serverAddresses : " +  serverAddresses);
        for( InetAddress serverAddress : serverAddresses  ) {
            String serverIp = serverAddress.getHostAddress();
            LOG.debug( " In getScopedSsh2KeyFile() - serverIp : " + serverIp );
            home = ScopedProps.getStringProperty( "com.seldelor.ssh2keyfile" , serverIp);           
            if( home != null ){
                LOG.debug( " In getScopedSsh2KeyFile() - Home path found = " + home );
                return home;
            }
        }
        LOG.debug( " In getScopedSsh2KeyFile() - given ip is not configured for scoped Ssh2KeyFile" );
        return home;
    }
}
