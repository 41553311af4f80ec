package com.ibm.cdb.oal.security;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.securitymgr.client.UserManager;
import com.ibm.cdb.topomgr.OALSecurityServiceLocator;

/**
 * Checks user credentials for the in-process API login against the users kept by the server's
 * user manager.
 */
public class UserPersister {
    private static final Logger log_ = LogFactory.getLogger(UserPersister.class);

    private static UserPersister instance_ = null;

    private UserPersister() {
    }

    public static synchronized UserPersister getInstance() {
        if (instance_ == null) {
            instance_ = new UserPersister();
        }
        return instance_;
    }

    /**
     * True when the user manager accepts the user name and password; a refused login, an unknown
     * user or an unreachable user manager gives false.
     */
    public boolean validPassword(String user, String password) {
        if (user == null || password == null) {
            return false;
        }
        try {
            UserManager um = OALSecurityServiceLocator.getUserManager();
            return um != null && um.login(user, password) != null;
        } catch (Exception e) {
            log_.debug("Login refused for " + user + ": " + e);
            return false;
        }
    }
}
