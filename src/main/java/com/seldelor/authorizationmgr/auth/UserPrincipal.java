package com.seldelor.authorizationmgr.auth;

import java.io.Serializable;
import java.security.Principal;

/**
 * A user, known by name, to whom roles are given in the authorization policy. The role mapping
 * files name this class and the user's name, and read the principal back through the String
 * constructor.
 */
public class UserPrincipal implements Principal, Serializable {

    private static final long serialVersionUID = 1L;

    private final String name_;

    public UserPrincipal(String name) {
        name_ = name;
    }

    public String getName() {
        return name_;
    }

    /**
     * Two user principals are equal when their names are.
     */
    public boolean equals(Object o) {
        if (!(o instanceof UserPrincipal)) {
            return false;
        }
        String other = ((UserPrincipal) o).name_;
        return name_ == null ? other == null : name_.equals(other);
    }

    public int hashCode() {
        return name_ == null ? 0 : name_.hashCode();
    }

    public String toString() {
        return name_;
    }
}
