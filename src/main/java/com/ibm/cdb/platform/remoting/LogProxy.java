/*
 * Wraps an exportable service bean in a dynamic proxy that logs every call and tags the log
 * context with the service name. It forwards each call to the bean, or on a storage server through
 * the topology manager. If a call fails while the bean reports it is not ready, the proxy waits
 * the configured cooldown once and retries one time. Exceptions from the retry propagate
 * unchanged.
 */
package com.ibm.cdb.platform.remoting;

import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.seldelor.topomgr.service.TopologyManagerServiceInterface;
import com.ibm.cdb.platform.bean.Exportable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;

public class LogProxy implements InvocationHandler {

    private static final boolean isStorageServer_ = Props.isStorageServer();

    /**
     * Cooldown in seconds, read per service name, used once per failed call.
     */
    private final int NOT_READY_SLEEP;

    private final Exportable bean;

    private final String serviceName;

    // ---------------------------------------------------------------------

    public static <S extends Exportable> S create(S bean) {
        // The proxy implements only the interfaces declared directly by the bean's class, not
        // those of its superclasses; the cast is unchecked.
        return (S) Proxy.newProxyInstance(
                                  bean.getClass().getClassLoader(),
                                  bean.getClass().getInterfaces(),
                                  new LogProxy(bean));
    }

    private LogProxy(final Exportable bean) {
        this.bean = bean;
        try {
            this.serviceName = bean.getName();
        }
        catch (RemoteException e) {
            // The RemoteException is not kept as the cause.
            throw new IllegalArgumentException();
        }
        NOT_READY_SLEEP = Props.getRMIServiceInvocationCooldown(serviceName);
    }

    // ---------------------------------------------------------------------

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

        // Removed in the finally block, which also covers the retry.
        LogContext.create("service", serviceName);
        RemoteInvocationLogger.log("Handling invocation of method [%s] on service [%s]",
            method.getName(), serviceName);
        boolean notReady = false;

        try {
            return invoke(method, args);
        }
        catch (Throwable t) {
            try {
                // Do we need to perform a "not ready" check at all?
                notReady = !isReadyMethod(method) && !bean.isReady();
            }
            // the readiness check failed; treat the service as ready
            catch (Throwable t2) {
                // If the readiness check itself throws, notReady stays false and the original
                // exception is rethrown.
                RemoteInvocationLogger.log(t2.getMessage());
            }
            // the service is ready, so the failure is genuine
            if (notReady == false) {
                throw t;
            }
            // not ready, hopefully
            waitForReady();
            // retry.
            return invoke(method, args);
        }
        finally {
            RemoteInvocationLogger.log("Invocation of method [%s] on service [%s] completed.",
                method.getName(), serviceName);
            LogContext.delete("service");
        }
    }

    // ---------------------------------------------------------------------

    private Object invoke(Method method, Object[] args) throws Throwable {
        try {
            // Routing depends on both a flag fixed at class load and the bean's type.
            if (isStorageServer_ && bean instanceof TopologyManagerServiceInterface) {
                return TopologyManagerFactory.serviceInvoke(
                        (TopologyManagerServiceInterface) bean, method, args);
            }
            return method.invoke(bean, args);
        }
        catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so callers see the bean's own exception.
            throw e.getTargetException();
        }
    }

    // ---------------------------------------------------------------------

    private void waitForReady() throws RemoteException {
        RemoteInvocationLogger.log("Service [%s] not yet ready.", serviceName);
        // A cooldown of 0 or less fails immediately. Otherwise, for example, a cooldown of 5
        // sleeps 5000 ms, checks isReady once, and throws if the bean is still not ready. An
        // interrupt only ends the sleep early.
        if (NOT_READY_SLEEP > 0) {
            try { Thread.sleep(NOT_READY_SLEEP * 1000); } catch (InterruptedException ign) { }
            if (bean.isReady()) {
                return;
            }
            throw new UnavailableServiceException(
                "Service is not yet ready to process methods.");
        }
        throw new UnavailableServiceException(
                "Service is not yet ready to process methods.");
    }

    // ---------------------------------------------------------------------

    private boolean isReadyMethod(final Method method) {
        // Matches the no-argument isReady by name and parameter count only.
        return method.getName().equals("isReady") &&
                method.getParameterTypes().length == 0;
    }

    // ---------------------------------------------------------------------

}
