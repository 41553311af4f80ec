package com.seldelor.authorizationmgr.auth;

import com.ibm.sec.authz.jaccx.role.RoleMapping;

import java.security.Policy;

/**
 * Holds the policy and the role mapping the authorization manager decides with. They are set
 * once when the service starts and are shared by everyone in the process; they are not installed
 * as the JVM's own policy.
 */
public final class AuthorizationManagerSystemPolicy {

    private static volatile Policy policy_;
    private static volatile RoleMapping roleMapping_;

    private AuthorizationManagerSystemPolicy() {
    }

    public static Policy getPolicy() {
        return policy_;
    }

    public static void setPolicy(Policy policy) {
        policy_ = policy;
    }

    public static RoleMapping getRoleMapping() {
        return roleMapping_;
    }

    public static void setRoleMapping(RoleMapping roleMapping) {
        roleMapping_ = roleMapping;
    }
}
