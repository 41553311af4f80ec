package com.ibm.cdb.platform.remoting;

import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;

import org.springframework.remoting.rmi.RmiInvocationHandler;
import org.springframework.remoting.support.RemoteInvocation;

/**
 * The remote object a StackTraceAwareRmiServiceExporter exports for a plain (non-RMI) service:
 * each remote invocation goes back through the exporter, which takes the client's stack trace
 * from the invocation before calling the service.
 */
class StackTraceAwareInvocationWrapper implements RmiInvocationHandler {

    private final Object wrappedObject;

    private final StackTraceAwareRmiServiceExporter rmiExporter;

    StackTraceAwareInvocationWrapper(Object wrappedObject, StackTraceAwareRmiServiceExporter rmiExporter) {
        this.wrappedObject = wrappedObject;
        this.rmiExporter = rmiExporter;
    }

    public String getTargetInterfaceName() throws RemoteException {
        Class<?> ifc = rmiExporter.getServiceInterface();
        return (ifc != null ? ifc.getName() : null);
    }

    public Object invoke(RemoteInvocation invocation)
            throws RemoteException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        return rmiExporter.invoke(invocation, wrappedObject);
    }
}
