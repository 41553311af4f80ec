package com.seldelor.proxy.viewmgr;

import com.seldelor.discover.processflowmgr.events.DiscoveryAbortedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryEngineFailedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryStartedEvent;
import com.seldelor.discover.processflowmgr.events.DynamicTopologyClearedEvent;
import com.seldelor.discover.processflowmgr.events.ProcessFlowMgrEvent;
import com.seldelor.discover.processflowmgr.events.TopoBuilderDoneEvent;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;

/**
 * This class is responsible for responding to the various ProcessFlowManager events related to
 * discovery runs by forwarding them to the view manager.
 */
public class ViewManagerEventHandler
{
    private final static Logger LOG = LogFactory.getLogger( ViewManagerEventHandler.class );
    private final ViewManager mgr;
   
    /**
     * Package-private, so only classes in this package can create a handler; the manager is fixed
     * for the handler's lifetime.
     */
    ViewManagerEventHandler( ViewManager impl )
    {
        mgr = impl;
    }

    /**
     * Returns at once; the event is handled on its own daemon thread, so there is no ordering
     * between events and failures never reach the caller.
     */
    void handle(final ProcessFlowMgrEvent event)
    {
        LOG.debug("Handling event: " + event);
        
        // start a separate thread to avoid blocking delivery of any other events
        Thread eventHandler = new Thread(new Runnable() {
            public void run()
            {
                // Events are matched by concrete type in this order; anything else is only logged
                // at debug level and dropped.
                if (event instanceof DiscoveryStartedEvent)
                {
                    handleDiscoveryStartedEvent((DiscoveryStartedEvent)event);
                }
                else if(event instanceof DiscoveryEngineFailedEvent)
                { 
                    handleDiscoveryEngineFailedEvent((DiscoveryEngineFailedEvent)event);
                }
                else if(event instanceof DiscoveryAbortedEvent)
                {
                    handleDiscoveryAbortedEvent();
                }
                else if(event instanceof TopoBuilderDoneEvent)
                {
                    handleTopoBuilderDoneEvent((TopoBuilderDoneEvent)event);
                }
                else if(event instanceof DynamicTopologyClearedEvent)
                {
                    handleDynamicTopologyClearedEvent();
                }
                else
                {
                    LOG.debug("Discarding unsupported event: " + event);
                }
            }
        }, event.getContents() + "-Handler");
    
        // daemon thread so it does not block shutdown
        eventHandler.setDaemon(true);
        // A daemon thread can be killed at JVM exit in the middle of forwarding an event to the
        // manager.
        eventHandler.start();
    }

    /**
     * Method for DISCOVERY STARTED event.
     * @param event - a discovery started event
     */
    public void handleDiscoveryStartedEvent(DiscoveryStartedEvent event)
    {
        // Every exception is caught and logged with a localized message, so a failing manager call
        // never ends the handler thread with an uncaught error.
        try
        {
            mgr.discoveryStarted(event);
        }
        catch (Exception e)
        {
            LOG.error(ProxyViewmgrLocalizedMessages.getFormattedString("ProcessFlowManagerEventListener.E.2",
                new Object[] { e.toString() }), e);
        }
    }

    /**
     * Method for DISCOVERY ENGINE FAILED event.
     * 
     * @param event - a discovery engine failed event
     */
    public void handleDiscoveryEngineFailedEvent(DiscoveryEngineFailedEvent event)
    {
        try
        {
            mgr.discoveryEngineFailedEvent(event);
        }
        catch (Exception e)
        {
            LOG.error(ProxyViewmgrLocalizedMessages.getFormattedString("ProcessFlowManagerEventListener.E.4",
                new Object[] { e.toString() }), e);
        }
    }
    
    /**
     * Method for DISCOVERY ABORTED event.
     */
    public void handleDiscoveryAbortedEvent()
    {
        try
        {
            mgr.discoveryAborted();
        }
        catch (Exception e)
        {
            LOG.error(ProxyViewmgrLocalizedMessages.getFormattedString("ProcessFlowManagerEventListener.E.6",
                new Object[] { e.toString() }), e);
        }
    }
    
    /**
     * Method for TOPOBUILDER done which passes the completed run id to the view manager.
     * @param event - a topobuilder done event
     */
    public void handleTopoBuilderDoneEvent(TopoBuilderDoneEvent event)
    {
        try
        {
            // The run id is read inside the try so any failure reading it is logged like a manager
            // failure.
            long runId = event.getRunId();
            mgr.handleDiscoveryRunCompletion(runId);
        }
        catch (Exception e)
        {
            LOG.error(ProxyViewmgrLocalizedMessages.getFormattedString("ProcessFlowManagerEventListener.E.8",
                new Object[] { e.toString() }), e);
        }
    }
    
    /**
     * Method for DYNAMIC TOPOLOGY CLEARED event.
     */
    public void handleDynamicTopologyClearedEvent()
    {
        try
        {
            mgr.dynamicTopologyCleared();
        }
        catch (Exception e)
        {
            LOG.error(ProxyViewmgrLocalizedMessages.getFormattedString("ProcessFlowManagerEventListener.E.10",
                new Object[] { e.toString() }), e);
        }
    }
}
