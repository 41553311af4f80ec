package com.seldelor.securitymgr.client;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a user manager method that may be delegated (see
 * {@link com.seldelor.securitymgr.delegation.Delegation}). The call is always handed to the security manager that the delegation handler names.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Delegate {
}
