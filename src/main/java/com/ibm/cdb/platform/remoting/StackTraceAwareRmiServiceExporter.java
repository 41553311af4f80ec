package com.ibm.cdb.platform.remoting;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.lang.reflect.InvocationTargetException;
import java.rmi.Remote;

import org.apache.log4j.MDC;
import org.springframework.remoting.rmi.RmiServiceExporter;
import org.springframework.remoting.support.RemoteInvocation;

/**
 * This is RMI service exporter that can expose remote services but at the same time
 * handle the foreign traces and register them to the {@link MDC}.
 *
 */
public class StackTraceAwareRmiServiceExporter extends RmiServiceExporter {
    /**
     * Logger for this class.
     */
    private static final Logger LOG = LogFactory.getLogger(StackTraceAwareRmiServiceExporter.class.getName());
    
    /**
     * The key for getting the foreign stack-traces from the attributes map.
     */
    public static final String FOREIGN_STACK_TRACE = "FOREIGN_STACK_TRACE";
    
    /**
     * @see org.springframework.remoting.rmi.RmiServiceExporter#getObjectToExport()
     */
    @SuppressWarnings("deprecation")
    @Override
    protected Remote getObjectToExport() {
        if (getService() instanceof Remote &&
                (getServiceInterface() == null ||
                        Remote.class.isAssignableFrom(getServiceInterface()))) {
            return (Remote) getService();
        }

        return new StackTraceAwareInvocationWrapper(getProxyForService(), this);
    }
    
    /**
     * @see RmiServiceExporter#invoke(RemoteInvocation, Object)
     */
    @Override
    protected Object invoke(final RemoteInvocation invocation, final Object targetObject)
            throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        if(invocation.getAttributes() != null) {
            @SuppressWarnings("unchecked")
            StackTraceElement[] stack = (StackTraceElement[])invocation.getAttributes().get(FOREIGN_STACK_TRACE);
            if(stack != null) {
               LOG.trace("stack not null, inheriting...");
               MDC.put("foreignStackTrace", stack);
            }
        }  
        try {
            return super.invoke(invocation, targetObject);
        } finally {
            MDC.remove("foreignStackTrace");
        }
    }
    
}
