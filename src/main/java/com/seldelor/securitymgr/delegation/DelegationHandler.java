package com.seldelor.securitymgr.delegation;

import java.lang.reflect.InvocationHandler;

/**
 * Makes the calls of a delegated object (see {@link Delegation}) on the object it delegates to:
 * each call comes with the method and its arguments and gives the delegate's result.
 */
public interface DelegationHandler extends InvocationHandler {
}
