/*
 * Holds one client session's context, its per-service message queues and a small pool of server
 * mediators. As an Observer of the state manager, update receives each broadcast MessageWrapper,
 * applies handling for its type and appends the message to the matching MessageStruct. getMessages
 * later hands the client the lists for the types it asks for. Process-flow events toggle
 * discoveryInProgress, which holds back view-manager messages and re-authorizes the session while
 * it is set. isSessionAlive refreshes the session context from the security manager and decides
 * whether the state manager keeps this state; cleanup releases the queues and the pooled
 * mediators.
 */
package com.seldelor.proxy.clientproxy.server.state;

import com.seldelor.discover.processflowmgr.events.DiscoveryAbortedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryDoneEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryStartedEvent;
import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;
import com.seldelor.proxy.clientproxy.server.messaging.MessageStruct;
import com.seldelor.proxy.clientproxy.server.messaging.MessageWrapper;
import com.seldelor.proxy.clientproxy.server.messaging.ProcessFlowMessageStruct;
import com.seldelor.proxy.clientproxy.server.messaging.ProvisioningMessageStruct;
import com.seldelor.proxy.clientproxy.server.messaging.StateManagerDiscoverEventStruct;
import com.seldelor.proxy.clientproxy.server.messaging.StateManagerStateEventStruct;
import com.seldelor.proxy.clientproxy.server.messaging.TopoManagerMessageStruct;
import com.seldelor.proxy.clientproxy.server.messaging.ViewManagerMessageStruct;
import com.seldelor.proxy.common.cache.CacheWrapper;
import com.seldelor.proxy.viewmgr.events.ViewManagerEvent;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.InvalidSessionException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.SessionTimeoutException;
import com.seldelor.securitymgr.service.SecurityManagerServiceInterface;
import com.ibm.cdb.platform.bean.annotation.InjectService;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Stack;

import org.springframework.beans.factory.annotation.Configurable;

/**
 * This class represents a user state - it holds the following information
 * <p>
 * <ul>
 * <li>SessionContext - session context for the user</li>
 * <li>List[message1,message2,message3,..] - list of messages for this user from different services</li>
 * </ul>
 * <p>
 *
 */
@Configurable
public class UserState implements Observer, Serializable
{
    private static final long serialVersionUID = 1L;
    private SessionContext sessionContext = null;

    private static final Logger logger = LogFactory.getLogger("UserState"); //$NON-NLS-1$

    /**
     * Set by the constructor and by process-flow discovery events. While it is true, getMessages
     * does not read the view-manager queue.
     */
    private boolean discoveryInProgress = false;

    /**
     * Transient, so a deserialized state starts with null here, and getServerMediator rebuilds the
     * pool in that case.
     */
    private transient Stack serverMediators = new Stack();

    // have dedicated message structures for each service.
    private MessageStruct processFlowManagerMessages = new ProcessFlowMessageStruct();
    private MessageStruct provisioningMessages = new ProvisioningMessageStruct();
    private MessageStruct topoManagerMessages = new TopoManagerMessageStruct();

    private MessageStruct viewManagerMessages = new ViewManagerMessageStruct();

    /**
     * Null means state-change events are not queued. The queue is created by the constructor flag
     * or by a getMessages call with includeState true, and a call with false drops it.
     */
    private MessageStruct stateManagerMessages = null;
    private MessageStruct stateManagerDiscoveryMessages = new StateManagerDiscoverEventStruct();

    private static final int SERVER_MEDIATOR_POOL_SIZE = 5;

    /**
     * Moved forward only by the constructor and by a successful resetSession.
     */
    private long lastAccessedTime = System.currentTimeMillis();
    
    
    /**
     * If nothing injects this, isSessionAlive skips the context refresh.
     */
    @InjectService(preferLocal = true)
    private SecurityManagerServiceInterface securityManager;

    /**
     * This constructor initializes a user state with a sessionContext
     * 
     * @param profile
     *            sessionProfile for a user
     */
    public UserState(SessionContext profile, boolean discoveryState, boolean includeStateChangeEvents)
    {
    	// profile must not be null, because initServerMediatorPool reads its session id.
    	sessionContext = profile;
        lastAccessedTime = System.currentTimeMillis();

        discoveryInProgress = discoveryState;
        
        // Without this flag, state events are ignored until a client poll asks for them.
        if(includeStateChangeEvents)
        {
            stateManagerMessages = new StateManagerStateEventStruct();
        }

        initServerMediatorPool();
    }

    /**
     * Adds five new mediators on every call, on top of any already pooled, each built with the
     * session context current at that moment.
     */
    private synchronized void initServerMediatorPool()
    {
        logger.debug("Adding server mediators to the pool for session " + sessionContext.getSessionId()); //$NON-NLS-1$
        if (serverMediators == null)
        {
            serverMediators = new Stack();
        }

        for (int i = 0; i < SERVER_MEDIATOR_POOL_SIZE; i++)
        {
            ServerMediator sm = new ServerMediator(sessionContext);
            serverMediators.push(sm);
        }
    }

    public synchronized ServerMediator getServerMediator()
    {
        // An empty or missing pool is refilled with five fresh mediators instead of making the
        // caller wait, so the number of mediators created grows under load.
        if (serverMediators == null || serverMediators.empty())
        {
            initServerMediatorPool();
        }
        ServerMediator sm = null;

        logger.debug("server mediator is taken from the pool"); //$NON-NLS-1$

        sm = (ServerMediator) serverMediators.pop();

        return sm;
    }

    public synchronized void returnServerMediator(ServerMediator sm)
    {
        // A mediator returned after cleanup, when the pool is null, is simply dropped.
        if (sm != null && serverMediators != null)
        {
            logger.debug("server mediator is returned to the pool"); //$NON-NLS-1$
            serverMediators.push(sm);
        }
    }

    /**
     * Delegates to cleanup, so the queues and pooled mediators are also released when the object
     * is garbage-collected without an explicit cleanup.
     */
    public void finalize()
    {
        cleanup();
    }

    /**
     * Cleans each non-null queue, then nulls it so later updates skip it, and finalizes every
     * pooled mediator. A failure is logged so one bad mediator does not stop the rest. Mediators
     * checked out at this moment are not finalized here.
     */
    public synchronized void cleanup()
    {

        logger.debug("finalizing server mediators for session " + sessionContext.getSessionId()); //$NON-NLS-1$

        if(processFlowManagerMessages != null)
        {
            processFlowManagerMessages.cleanup();
        }
        if(viewManagerMessages != null)
        {
            viewManagerMessages.cleanup();
        }
        if(stateManagerDiscoveryMessages != null)
        {
            stateManagerDiscoveryMessages.cleanup();
        }
        if(stateManagerMessages != null)
        {
            stateManagerMessages.cleanup();
        }
        if(topoManagerMessages != null)
        {
            topoManagerMessages.cleanup();
        }
        
        processFlowManagerMessages = null;
        viewManagerMessages = null;
        stateManagerDiscoveryMessages = null;
        stateManagerMessages = null;
        topoManagerMessages = null;

        if (serverMediators != null)
        {
            while (!serverMediators.empty())
            {
                ServerMediator sm = (ServerMediator) serverMediators.pop();
                try
                {
                    sm.finalize();
                } catch (Exception e)
                {
                	logger.error(e.toString(), e);
                }
            }
        }
        // With the pool null, a later getServerMediator builds a new pool.
        serverMediators = null;
    }

    public long getLastAccessedTime()
    {
        return lastAccessedTime;
    }

    public SessionContext getSessionContext()
    {
        return sessionContext;
    }
    
    public void update(Observable observable, Object obj)
    {
        if (!(obj instanceof MessageWrapper))
        {
        	logger.error(ProxyClientproxyLocalizedMessages.getString("UserState.E.0")); //$NON-NLS-1$
            return;
        }

        MessageWrapper mWrap = (MessageWrapper) obj;
        String whichMessage = mWrap.getMessageType();
        Object message = mWrap.getMessage();

        // Each branch checks its queue for null, so a message that arrives after cleanup, or a
        // state event while state queuing is off, is discarded.
        if ("PROCESS_FLOW_MANAGER".equals(whichMessage))
        {
            // Runs before queuing, so a start or end event has already changed discoveryInProgress
            // when it is stored.
            handleDiscoveryMessage(message);
            if (processFlowManagerMessages != null)
            {
                processFlowManagerMessages.addMessage(message);
            }
        }
        else if ("VIEW_MANAGER".equals(whichMessage))
        {
            handleViewManagerMessage(message);
            if (viewManagerMessages != null)
            {
                viewManagerMessages.addMessage(message);
            }
        }
        else if ("TOPO_MANAGER".equals(whichMessage))
        {
            if (topoManagerMessages != null)
            {
                topoManagerMessages.addMessage(message);
            }
        }
        else if ("PROVISIONING_TASK".equals(whichMessage))
        {
            if (provisioningMessages != null)
            {
                provisioningMessages.addMessage(message);
            }
        }
        else if ("STATE_MANAGER_STATE_EVENTS".equals(whichMessage))
        {
            if (stateManagerMessages != null)
            {
                if(message instanceof StateChangeEvent)
                {
                    logger.debug("StateManagerStateEvents: Got a message of type " + message.getClass().getName()); //$NON-NLS-1$
                    
                    StateChangeEvent stateEvent = (StateChangeEvent) message;
                    logger.debug("Message details " + stateEvent.toString()); //$NON-NLS-1$
                    
                    // Category 1 events get their model object looked up and attached before
                    // queuing; other categories are queued as received.
                    if(stateEvent.getCategory() == 1)
                    {
                        ServerMediator mediator = null;
                        try
                        {
                            logger.debug("Get the model object for this event");
                            
                            Request request = new Request("com.seldelor.proxy.clientproxy.server.action.GatherData",
                                    "getObject");
                            
                            // The mediator taken here is returned to the pool once the model
                            // object has been looked up.
                            mediator = getServerMediator();
                            request.setServerMediator(mediator);
                            
                            // Version 0 is passed straight on as the cache version for the lookup.
                            request.setVersion(0);

                            ArrayList ids = new ArrayList(1);
                            Guid guid = stateEvent.getGuid();
                            ids.add(guid);
                            // Looks up only this event's guid. If the result has no entry for it,
                            // get returns null and the event carries a null model object.
                            Map map =  CacheWrapper.getModelObjectsFromCache(request.getVersion(), request.getUserState().getSessionContext(), ids,  true);
                            ModelObject mo = (ModelObject)map.get(guid);
                            logger.debug("Model object is " + mo);
                            stateEvent.setModelObject(mo);
                            
                        } catch (Exception e)
                        {
                        	// A failed lookup is logged, and the event is still queued without a
                        	// model object from this lookup.
                        	logger.error(e.toString(), e);
                        }
                        finally
                        {
                            // Runs even when getServerMediator threw; returnServerMediator ignores
                            // the null mediator in that case.
                            returnServerMediator(mediator);
                        }
                        
                    }
                    stateManagerMessages.addMessage(stateEvent);
                }
            }
            else
            {
                logger.debug("Ignoring state events"); //$NON-NLS-1$ 
            }
        }
        else if ("STATE_MANAGER_DISCOVERY".equals(whichMessage))
        {
            logger.debug("Got a message of type " + message.getClass().getName()); //$NON-NLS-1$
            
            if(message instanceof StateChangeEvent)
            {
                StateChangeEvent event = (StateChangeEvent) message;
                logger.debug("Message details " + event.toString()); //$NON-NLS-1$
                
            }

            if (stateManagerDiscoveryMessages != null)
            {
                stateManagerDiscoveryMessages.addMessage(message);
            }
        }
        mWrap = null;
    }

    /**
     * Stamps view manager events with the current time.
     * @param message
     */
    private void handleViewManagerMessage(Object message)
    {
        // Stamps the receipt time in epoch milliseconds on the event object itself. Every
        // observing state receives the same object, so the value left is the one set by the last
        // state notified.
        if (message instanceof ViewManagerEvent)
        {
            ViewManagerEvent viEvent = (ViewManagerEvent) message;
            viEvent.timeStamp = (new Date()).getTime();
        }
    }
    
    public Map getMessages(ArrayList whichMessages, boolean includeState)
    {
        logger.debug("Getting messages " + whichMessages); //$NON-NLS-1$
        
        // The includeState flag also switches state queuing on or off for later events. For
        // example, a poll with false discards the queued state events and stops queuing them until
        // a poll with true.
        if(includeState)
        {
            if(stateManagerMessages == null)
            {
                logger.debug("User wants state manager messages, but it is null - start listening now"); //$NON-NLS-1$
                stateManagerMessages = new StateManagerStateEventStruct();
            }
        }
        else
        {
            if(stateManagerMessages != null)
            {
                logger.debug("User does not want state manager messages, but it is being handled - cleanup"); //$NON-NLS-1$
                stateManagerMessages.cleanup();
                stateManagerMessages = null;
            }
        }
        
        // Keys are the requested type names, and values are the lists returned by each queue.
        Map messageMap = new HashMap(5);

        // send the list of messages this user wants.
        for (Iterator it = whichMessages.iterator(); it.hasNext();)
        {
            // Entries must be Strings. Types not matched below are skipped, and a type whose queue
            // returns null is left out of the map.
            String whichMessage = (String) it.next();
            logger.debug("Handling message " + whichMessage); //$NON-NLS-1$

            if (whichMessage.equals("PROCESS_FLOW_MANAGER"))
            {
                if (processFlowManagerMessages != null)
                {
                    List pfm = processFlowManagerMessages.getMessages(whichMessage);
                    if (pfm != null)
                    {
                        messageMap.put(whichMessage, pfm);
                    }
                }
            }
            else if (whichMessage.equals("PROVISIONING_TASK"))
            {
                if (provisioningMessages != null)
                {
                    List provision = provisioningMessages.getMessages(whichMessage);
                    if (provision != null)
                    {
                        messageMap.put(whichMessage, provision);
                    }
                }
            }
            else if (whichMessage.equals("VIEW_MANAGER"))
            {
                // During discovery the view queue is not read at all, so the client gets no
                // VIEW_MANAGER entry for this poll.
                if (!discoveryInProgress)
                {
                    if (viewManagerMessages != null)
                    {
                        List vm = viewManagerMessages.getMessages(whichMessage);
                        if (vm != null)
                        {
                            messageMap.put(whichMessage, vm);
                        }
                    }
                }
                else
                {
                    logger.info(ProxyClientproxyLocalizedMessages.getString("UserState.I.1")); //$NON-NLS-1$
                }
            }
            else if (whichMessage.equals("TOPO_MANAGER"))
            {
                if (topoManagerMessages != null)
                {
                    List tm = topoManagerMessages.getMessages(whichMessage);
                    if (tm != null)
                    {
                        messageMap.put(whichMessage, tm);
                    }
                }
            }
            else if(whichMessage.equals("STATE_MANAGER_STATE_EVENTS"))
            {
                // Checked again because the struct was nulled above when includeState is false.
                if(includeState)
                {
                    if(stateManagerMessages != null)
                    {
                        List stateMessages = stateManagerMessages.getMessages(whichMessage);
                        if(stateMessages != null){
                            messageMap.put(whichMessage, stateMessages);
                        }
                    }
                }
                else
                {
                    logger.info(ProxyClientproxyLocalizedMessages.getString("UserState.I.2")); //$NON-NLS-1$
                }
            }
            else if(whichMessage.equals("STATE_MANAGER_DISCOVERY"))
            {
                if(stateManagerDiscoveryMessages != null)
                {
                    List stateDisc = stateManagerDiscoveryMessages.getMessages(whichMessage);
                    if(stateDisc != null)
                    {
                        logger.debug("# of state manager discovery messages " + stateDisc.size()); //$NON-NLS-1$
                        messageMap.put(whichMessage, stateDisc);
                    }
                }
                
            }


        }

        return messageMap;
    }
    
    /**
     * Returns false when there is no session context, when the lookup throws
     * InvalidSessionException, or when a RemoteException occurs. Otherwise the result is true
     * without reset, and with reset it is whatever resetSession returns.
     */
    public boolean isSessionAlive(boolean reset)
    {
        boolean isAlive = false;
        
        if(sessionContext != null)
        {
            long sessionId = sessionContext.getSessionId();
            try
            {
            	if(securityManager != null) {
            		SessionContext tempSessionContext = securityManager.getSessionContext(sessionId);
            		if (tempSessionContext != null)
            		{
            			// sessionContext is init in constructor. check if tempSessionContext is 
            			// not null and use it.
            			Locale locale = sessionContext.getLocale();
            			// The fresh context from the security manager replaces the held one but
            			// keeps the locale that was set on the old one.
            			sessionContext = tempSessionContext;
            			sessionContext.setLocale(locale);
            		}
            	}
                
                if(reset)
                {
                    // If securityManager is null, resetSession's authorize call throws and is
                    // caught there, so the session counts as dead.
                    isAlive = resetSession();
                }
                else
                {
                    isAlive = true;
                }
            } catch (InvalidSessionException ise)
            {
                logger.debug("isSessionAlive(): session " + sessionId + " is not valid"); //$NON-NLS-1$ //$NON-NLS-2$
            } catch (RemoteException re)
            {
                logger.error(re.toString(), re);
            }
        }
        return isAlive;
    }
    
    /**
     * A session counts as alive here only if it can be authorized for the Read permission, and
     * success also moves lastAccessedTime forward. Timeouts are logged at debug level, other
     * failures at error level, and every failure yields false.
     */
    private boolean resetSession()
    {
        boolean isAlive = false;
        
        try
        {
            String[] permissions = { "Read" };  //$NON-NLS-1$
            securityManager.authorize(sessionContext, permissions);
            lastAccessedTime = System.currentTimeMillis();
            isAlive = true;
        } catch (SessionTimeoutException ste)
        {
            logger.debug("resetSession(): session " + sessionContext.getSessionId() + " is timed out"); //$NON-NLS-1$ //$NON-NLS-2$
        } catch (AuthorizationException ae)
        {
        	logger.error(ae.toString(), ae);
        } catch (RemoteException re)
        {
        	logger.error(re.toString(), re);
        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
        return isAlive;
    }
    
    protected void handleDiscoveryMessage(Object object)
    {
        try
        {
            // Called only for process-flow messages. A start event sets the flag, a done or
            // aborted event clears it, and other events leave it unchanged.
            if (object instanceof DiscoveryStartedEvent)
            {
                logger.debug("Setting discoveryInProgress to true for " + sessionContext.getSessionId()); //$NON-NLS-1$
                discoveryInProgress = true;
            }
            else if (object instanceof DiscoveryDoneEvent || object instanceof DiscoveryAbortedEvent)
            {
                discoveryInProgress = false;
            }
            // While discovery runs, each process-flow message re-authorizes the session and
            // refreshes its access time; the result of the check is not used.
            if (discoveryInProgress)
            {
                logger.debug("discovery still in progress for " + sessionContext.getSessionId()); //$NON-NLS-1$
                isSessionAlive(true);
            }
        } catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
    }
}
