package com.seldelor.authorizationmgr.client;

import java.io.Serializable;

/**
 * Whether a runtime permission (an action on the server, such as "Discover" or "Admin") is
 * granted.
 */
public class RuntimeAccessDecision implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String permission_;
    private final boolean decision_;

    public RuntimeAccessDecision(String permission, boolean decision) {
        permission_ = permission;
        decision_ = decision;
    }

    public String getPermission() {
        return permission_;
    }

    public boolean getRuntimeAccessDecision() {
        return decision_;
    }

    public String toString() {
        return permission_ + "=" + decision_;
    }
}
