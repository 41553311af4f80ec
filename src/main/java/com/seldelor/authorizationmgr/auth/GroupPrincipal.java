package com.seldelor.authorizationmgr.auth;

import java.io.Serializable;
import java.security.Principal;

/**
 * A group of users, known by name. The authorization manager keeps a group's roles under the
 * name "usergroup/" + the group's name in lower case.
 */
public class GroupPrincipal implements Principal, Serializable {

    private static final long serialVersionUID = 1L;

    private final String name_;

    public GroupPrincipal(String name) {
        name_ = name;
    }

    public String getName() {
        return name_;
    }

    /**
     * Two group principals are equal when their names are.
     */
    public boolean equals(Object o) {
        if (!(o instanceof GroupPrincipal)) {
            return false;
        }
        String other = ((GroupPrincipal) o).name_;
        return name_ == null ? other == null : name_.equals(other);
    }

    public int hashCode() {
        return name_ == null ? 0 : name_.hashCode();
    }

    public String toString() {
        return name_;
    }
}
