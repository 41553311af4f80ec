package com.seldelor.platform.logger;

import java.rmi.RemoteException;

/**
 * base bean class that initializes the "service" log context to the
 * name of the bean.
 * 
  */
public abstract class LoggableBean
{
    private final static Logger LOG = LogFactory.getLogger (LoggableBean.class);	

    /**
     * Sets the "service" log context to {@link #getName()}
     */
    public LoggableBean ()
    {
        initLogging ();
    }
    
    public void initLogging()
    {
        // The old value is removed first, so a failing getName() leaves no stale service name.
        LogContext.delete ("service"); // ensure no old log context
        try {
            // getName() is called from the constructor, so subclasses must not rely on their own
            // fields being set yet.
            LogContext.create ("service", getName());
        }
        catch (RemoteException exc)
        {
            // A RemoteException only disables the context and is logged at debug.
            LOG.debug ("Unable to create log context.", exc);
        }
    }
    
    /**
     * @return name of the bean that gets used as the log context.
     * @throws RemoteException
     */
    protected abstract String getName() throws RemoteException;
}
