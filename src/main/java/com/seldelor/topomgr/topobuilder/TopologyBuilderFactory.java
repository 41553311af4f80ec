package com.seldelor.topomgr.topobuilder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.service.listener.HasStub;
import com.seldelor.platform.service.listener.ListenerUtil;
import com.seldelor.platform.service.listener.RemoteEventListener;
import com.seldelor.topomgr.service.events.TopologyManagerEventListenerImpl;
import com.seldelor.topomgr.topobuilder.service.TopologyBuilderServiceFactory;
import com.seldelor.topomgr.topobuilder.service.TopologyBuilderServiceInterface;
import com.seldelor.topomgr.topobuilder.service.events.TopologyBuilderEventListenerImpl;
import com.ibm.cdb.topomgr.events.TopologyManagerEventListener;
import com.ibm.cdb.topomgr.topobuilder.TopologyBuilder;
import com.ibm.cdb.topomgr.topobuilder.events.TopologyBuilderEventListener;
import com.ibm.cdb.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract factory and dynamic proxy for
 * topology builder services.
 */
public class TopologyBuilderFactory extends com.ibm.cdb.topomgr.topobuilder.TopologyBuilderFactory
{
    /* Logger */
    private static Logger log_ = LogFactory.getLogger(TopologyBuilderFactory.class);

    /**
     * Static, so every factory and proxy handler in the process shares this setting.
     */
    private static boolean debugStack = true;

    /**
     * Create the dynamic proxy that routes TopologyBuilder calls
     * to the TopologyBuilderService via the invoke() method below.
     *
     * @throws RemoteException
     */
    protected TopologyBuilder newInstance() throws RemoteException
    {
        log_.debug("In newInstance...");
        log_.trace("REMCALLREG TopologyBuilder newInstance()");

        return (TopologyBuilder) Proxy.newProxyInstance(
                                      TopologyBuilder.class.getClassLoader(),
                                      new Class[] {
                                              TopologyBuilder.class,
                                              Serializable.class
                                      },
                                      new TopologyBuilderFactory(getService()));
    }

    /**
     * Get the service that the dynamic proxy delegates to.
     *
     * @return instance of TopologyBuilderServiceInterface
     * @throws RemoteException
     */
    protected TopologyBuilderServiceInterface getService() throws RemoteException
    {
        log_.debug("In getService()");
        return TopologyBuilderServiceFactory.getInstance().getService();
    }

    //Public no-argument constructor.
    public TopologyBuilderFactory() {}

    /**
     * The private constructor used by the newInstance
     * factory method.
     *
     * @param service the next layer down of the dynamic proxy
     */
    private TopologyBuilderFactory(TopologyBuilderServiceInterface service)
    {
        // Only instances built by newInstance() have a service_. A handler from the public
        // constructor has null here and cannot forward mapped calls.
        service_ = service;
    }

    //The next layer down from the dynamic proxy.
    private TopologyBuilderServiceInterface service_ = null;

    /**
     * For translatable methods (ie the TopologyBuilder methods not
     * handled by this intermediate layer), route the work to the
     * underlying TopologyBuilderService - this layer is then translucent.
     *
     * Note the method comparision uses a map of 'that' TopologyBuilder's Method
     * pointing to 'this' TopologyBuilderService 's Method.
     */
    public Object invoke(Object obj,
     Method method,
     Object[] args)
     throws Throwable
    {
        log_.trace("REMCALLREG TopologyBuilderFactory invoke(Object,Method,Object[]) method=" + method.getName());

        //
        // Special case the registration of eventlisteners
        //

        if (method.getName().equals("registerBuilderEventListener"))
        {
            // A listener that already carries its own stub is recorded as is. Any other object is
            // cast to TopologyBuilderEventListener and wrapped, so a wrong type fails here with
            // ClassCastException.
            if (args[0] instanceof HasStub && args[0] instanceof RemoteEventListener)
            {
                log_.trace("REMCALLREG registerBuilderEventListener, listener = "
                            + ListenerUtil.printListener((RemoteEventListener) (RemoteEventListener) args[0]));

                //If this is from osgi service code
                //then it has already been 'RMI'ified
                args[0] = addBuilderEventListener((HasStub) args[0]);
            }
            else
            {
                 //Create the rmi stub from the provided
                 //eventlistener:
                 RemoteEventListener remoteBuilderEventListener = createBuilderEventListenerImpl(
                                               (TopologyBuilderEventListener) args[0]);
                 log_.trace("REMCALLREG createBuilderEventListener, listener = "
                                 + ListenerUtil.printListener(remoteBuilderEventListener));
                 // The argument array is changed in place, so the translated remote method
                 // receives the stub instead of the caller's object.
                 args[0] = remoteBuilderEventListener;
            }
        }
        else if (method.getName().equals("registerManagerEventListener"))
        {
            // Same rules as the builder branch, but the fallback cast is to
            // TopologyManagerEventListener.
            if (args[0] instanceof HasStub && args[0] instanceof RemoteEventListener)
            {

                log_.trace("REMCALLREG registerManagerEventListener, listener = "
                            + ListenerUtil.printListener((RemoteEventListener) (RemoteEventListener) args[0]));

                //If this is from osgi service code
                //then it has already been 'RMI'ified
                args[0] = addManagerEventListener((HasStub) args[0]);
            }
            else
            {
                 //Create the rmi stub from the provided
                 //eventlistener:
                 RemoteEventListener remoteManagerEventListener = createManagerEventListenerImpl(
                                               (TopologyManagerEventListener) args[0]);
                 log_.trace("REMCALLREG createManagerEventListener, listener = "
                                 + ListenerUtil.printListener(remoteManagerEventListener));
                 args[0] = remoteManagerEventListener;
            }
        }

        //Now run the methods below this proxy:
        try
        {
            // The result is looked up or cached in the static methodMap_. A null result means the
            // service has no matching method.
            Method mappedMethod = translateMethod(method);
            if (mappedMethod == null) //No match
            {
                // This calls the method reflectively on the handler itself rather than on the
                // proxy, so it does not re-enter invoke().
                return method.invoke(this, args);
            }
            else //Run the lower layer's method
            {
                return mappedMethod.invoke(service_, args);
            }
        }
        catch (InvocationTargetException ex)
        {
            // Unwrapping the reflection wrapper means proxy callers see the service's own
            // exception, such as RemoteException or TopologyBuildException.
            throw ex.getCause();
        }
    }

    //Keeps user Eventlisteners mapped one:one to our
    //local RMI Eventlistener's:
    private static HashMap builderEventListenerMap_ = new HashMap();
    /**
     * Static and keyed by the caller's listener, so equal listeners map to one entry across all
     * factories. Entries stay until the matching remove method runs.
     */
    private static HashMap managerEventListenerMap_ = new HashMap();

    /**
     * Remember the requestor's builder eventlistener, and
     * create a local RMI stub for it.
     *
     * @return RemoteEventListener - RMI stub for local eventlistener
     */
    synchronized RemoteEventListener createBuilderEventListenerImpl(TopologyBuilderEventListener listener) throws RemoteException
    {
        TopologyBuilderEventListenerImpl impl = (TopologyBuilderEventListenerImpl) builderEventListenerMap_.get(listener);

        if (impl == null)
        {
            impl = new TopologyBuilderEventListenerImpl(listener);
            builderEventListenerMap_.put(listener, impl);
        }
        else
        {
        	log_.debug("Duplicate listener registered, reusing the existing remote eventlistener");
        }

        log_.debug("TopologyBuilder remote eventlistener registered - stub: " + impl.getStub());

        return impl.getStub();

    }

    /**
     * Remember the requestor's builder eventlistener, which
     * already has an RMI stub, and return that stub.
     *
     * @return RemoteEventListener - RMI stub for the eventlistener
     */
    synchronized RemoteEventListener addBuilderEventListener(HasStub listener) throws RemoteException
    {
    	 HasStub testListener = (HasStub) builderEventListenerMap_.get(listener);

         if (testListener == null)
         {
             builderEventListenerMap_.put(listener, listener);
         }
         else
         {
         	log_.error("Duplicate listener registered");
         }

         log_.debug("TopologyBuilder remote eventlistener registered - stub: " + listener.getStub());

        return listener.getStub();
    }

    /**
     * Remove the requestor's builder eventlistener.
     * @return RemoteEventListener - the RMI stub, or null if the listener was not registered
     */
    synchronized RemoteEventListener removeBuilderEventListenerImpl(TopologyBuilderEventListener listener)
    {
        TopologyBuilderEventListenerImpl impl = (TopologyBuilderEventListenerImpl) builderEventListenerMap_.get(listener);
        if (impl != null)
        {
        	builderEventListenerMap_.remove(listener);
        }

        return impl == null ? null : impl.getStub();
    }

    /**
     * Remember the requestor's manager eventlistener, and
     * create a local RMI stub for it.
     *
     * @return RemoteEventListener - RMI stub for local eventlistener
     */
    synchronized RemoteEventListener createManagerEventListenerImpl(TopologyManagerEventListener listener) throws RemoteException
    {

        TopologyManagerEventListenerImpl impl = (TopologyManagerEventListenerImpl) managerEventListenerMap_.get(listener);

        if (impl == null)
        {
            impl = new TopologyManagerEventListenerImpl( listener);
            managerEventListenerMap_.put(listener, impl);
        }
        else
        {
        	log_.debug("Duplicate listener registered, reusing the existing remote eventlistener");
        }

        log_.debug("TopologyManager remote eventlistener registered - stub: " + impl.getStub());

        return  impl.getStub();

    }

    /**
     * Remember the requestor's manager eventlistener, which
     * already has an RMI stub, and return that stub.
     *
     * @return RemoteEventListener - RMI stub for the eventlistener
     */
    synchronized RemoteEventListener addManagerEventListener(HasStub listener) throws RemoteException
    {
    	 HasStub testListener = (HasStub) managerEventListenerMap_.get(listener);

         if (testListener == null)
         {
             managerEventListenerMap_.put(listener, listener);
         }
         else
         {
         	log_.error("Duplicate listener registered");
         }

         log_.debug("TopologyManager remote eventlistener registered - stub: " + listener.getStub());

         return listener.getStub();
    }

    /**
     * Remove the requestor's manager eventlistener.
     * @return RemoteEventListener - the RMI stub, or null if the listener was not registered
     */
    synchronized RemoteEventListener removeManagerEventListenerImpl(TopologyManagerEventListener listener)
    {
        TopologyManagerEventListenerImpl impl = (TopologyManagerEventListenerImpl)
                                                    managerEventListenerMap_.get(listener);
        if (impl != null)
        {
            managerEventListenerMap_.remove(listener);
        }

        return impl == null ? null : impl.getStub();
    }

    /**
     * Matches local API to RMI API
     */
    private static Map methodMap_ = new HashMap(13);

    static {
        //Map the local eventlistener registration methods onto the
        //remote ones, which take a RemoteEventListener parameter.
        methodMap_.put(getLocalBuilderEventRegistrationMethod(),
                       getRemoteBuilderEventRegistrationMethod());
        // This runs during class initialisation, after log_ is set, because the getters log
        // through it on failure. If a getter fails, null is stored as a key or value.
        methodMap_.put(getLocalManagerEventRegistrationMethod(),
                getRemoteManagerEventRegistrationMethod());
    }

    /**
     * Translate a local TopologyBuilder method to its corresponding
     * RMI method, if there is one.
     *
     * @param m
     */
    private static synchronized Method translateMethod(Method m)
    {
        // Explicit entries win over name matching. The registration methods need this because
        // their local and remote parameter types differ.
        Method tm = (Method) methodMap_.get(m);
        if (tm == null)
        {
            tm = mapMethod(m);
            if (tm != null)
            {
                // Only hits are cached, so a method with no match repeats the reflective lookup on
                // every call.
                methodMap_.put(m, tm);
            }
        }
        return tm;
    }

    /**
     * Take a local TopologyBuilder method and return the
     * TopologyBuilderService method with the same name and
     * parameter types, or null if there is none.
     */
    private static Method mapMethod(Method m)
    {
        return mapMethod(m, true);
    }

    private static Method mapMethod(Method m, boolean addCtx)
    {
        Class[] paramTypes = m.getParameterTypes();
        try
        {
            // The match needs identical parameter types. A local method whose signature differs
            // from the service's only matches through the explicit entries.
            return TopologyBuilderServiceInterface.class.getMethod(m.getName(), paramTypes);
        }
        catch (Exception ex)
        {
            log_.debug("API mismatch " + m);
            return null;
        }
    }

    /**
     * Returns null and logs a localised error if TopologyBuilder lacks this signature. The same
     * pattern applies to the three getters below.
     */
    private static Method getLocalBuilderEventRegistrationMethod()
    {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = TopologyBuilderEventListener.class;
        try {
            return TopologyBuilder.class.getMethod(
                    "registerBuilderEventListener", paramTypes);
        } catch (Exception ex) {
            log_.error(TopomgrTopobuilderLocalizedMessages.getString("TopologyBuilderFactory.E.1"));
            return null;
        }
    }

    private static Method getRemoteBuilderEventRegistrationMethod()
    {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = RemoteEventListener.class;
        try {
            return TopologyBuilderServiceInterface.class.getMethod(
                    "registerBuilderEventListener", paramTypes);
        } catch (Exception ex) {
            log_.error(TopomgrTopobuilderLocalizedMessages.getString("TopologyBuilderFactory.E.2"));
            return null;
        }
    }

    private static Method getLocalManagerEventRegistrationMethod()
    {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = TopologyManagerEventListener.class;
        try {
            return TopologyBuilder.class.getMethod(
            		"registerManagerEventListener", paramTypes);
        } catch (Exception ex) {
        	log_.error(TopomgrTopobuilderLocalizedMessages.getString("TopologyBuilderFactory.E.3"));
            return null;
        }
    }

    private static Method getRemoteManagerEventRegistrationMethod()
    {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = RemoteEventListener.class;
        try {
            return TopologyBuilderServiceInterface.class.getMethod(
            		"registerManagerEventListener", paramTypes);
        } catch (Exception ex) {
        	log_.error(TopomgrTopobuilderLocalizedMessages.getString("TopologyBuilderFactory.E.4"));
            return null;
        }
    }
}
