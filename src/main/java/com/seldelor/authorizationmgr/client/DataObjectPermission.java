package com.seldelor.authorizationmgr.client;

import java.security.Permission;

/**
 * Permission to perform one action (such as "Read" or "Update") on the configuration items of one
 * resource. The resource type names the resource as "name::guid" and is the permission's name.
 * A data object permission implies only an equal one. The policy files name this class with
 * the resource type and the action, and read it back through the (name, actions) constructor.
 */
public class DataObjectPermission extends Permission {

    private static final long serialVersionUID = 1L;

    private final String actions_;

    public DataObjectPermission(String resourceType, String actions) {
        super(resourceType);
        actions_ = actions;
    }

    public String getResourceType() {
        return getName();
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
        DataObjectPermission p = (DataObjectPermission) o;
        return equal(getName(), p.getName()) && equal(actions_, p.actions_);
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public int hashCode() {
        return (getName() == null ? 0 : getName().hashCode()) * 31 + (actions_ == null ? 0 : actions_.hashCode());
    }
}
