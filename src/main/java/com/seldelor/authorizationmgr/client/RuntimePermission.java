package com.seldelor.authorizationmgr.client;

import java.security.Permission;

/**
 * Permission to perform one action on the server itself (such as "Discover" or "Admin"), not on
 * configuration items. The authorization manager gives runtime permissions the empty name. A
 * runtime permission implies only an equal one. The policy files name this class with the name
 * and the action, and read it back through the (name, actions) constructor.
 */
public class RuntimePermission extends Permission {

    private static final long serialVersionUID = 1L;

    private final String actions_;

    public RuntimePermission(String name, String actions) {
        super(name);
        actions_ = actions;
    }

    public String getActions() {
        return actions_;
    }

    public boolean implies(Permission p) {
        return equals(p);
    }

    public boolean equals(Object o) {
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        RuntimePermission p = (RuntimePermission) o;
        return equal(getName(), p.getName()) && equal(actions_, p.actions_);
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public int hashCode() {
        return (getName() == null ? 0 : getName().hashCode()) * 31 + (actions_ == null ? 0 : actions_.hashCode());
    }
}
