/*
 * Keeps one process-wide registry of user states keyed by session id and passes incoming service
 * messages on to them. Each registered UserState is also an Observer of the single instance, so
 * addMessage wraps a message with its type and notifies every registered state. Creating the
 * instance starts a StateThread that calls removeStaleSessions once per heartbeat, and that sweep
 * logs stale states out. getUserState also drops any dead state it finds during a lookup. Compound
 * map operations lock stateMap, which is the same monitor the Hashtable uses for its own methods.
 */
package com.seldelor.proxy.clientproxy.server.state;

import com.seldelor.discover.processflowmgr.events.DiscoveryAbortedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryDoneEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryStartedEvent;
import com.seldelor.discover.processflowmgr.events.TopoBuilderDoneEvent;
import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;
import com.seldelor.proxy.clientproxy.server.control.DetailCacheBuilder;
import com.seldelor.proxy.clientproxy.server.messaging.MessageWrapper;
import com.seldelor.proxy.clientproxy.server.rmi.ClientProxyServer;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;
import java.util.Observable;
import java.util.Set;

/**
 * This class is responsible for handling user states.
 *
 */
public final class StateManager extends Observable
{
    /**
     * A state is in this map exactly while it is registered as an observer, because add and remove
     * pair the two steps under this map's lock.
     */
    private static Map<Long, UserState> stateMap = new Hashtable<Long, UserState>(5); // only one state manager in the server.

    private static final Logger logger = LogFactory.getLogger("StateManager"); //$NON-NLS-1$
    private static StateThread stateThread = null;
    private static long DEFAULT_HEARTBEAT = 60000;
    
    private static StateManager _self = null;

    /**
     * Creates the instance lazily under the class lock. The StateThread started inside the
     * constructor calls back through getInstance, so its first call blocks on this lock until
     * _self has been assigned.
     */
    public static synchronized StateManager getInstance()
    {
        if (_self == null)
        {
            logger.debug("Creating a new state manager."); //$NON-NLS-1$
            _self = new StateManager();
        }
        return _self;
    }

    private StateManager()
    {
        logger.info(ProxyClientproxyLocalizedMessages.getString("StateManager.I.0")); //$NON-NLS-1$
        
        // start the thread that cleanups the state map
        stateThread = new StateThread(DEFAULT_HEARTBEAT);
    }

    // add user state to map
    public void addUserState(long sessionId, UserState uState)
    {
        // A second registration for the same session is ignored: the first state stays in the map,
        // and the new one is never made an observer, so it receives no messages.
        synchronized (stateMap)
        {
            UserState existingObj = stateMap.get(sessionId);
            if (existingObj == null)
            {
                stateMap.put(sessionId, uState);
                addObserver(uState);
            }
        }
    }

    // get user state from map
    public UserState getUserState(long sessionId, boolean reset)
    {
        // Liveness is checked while the map lock is held, so a call to the security manager may
        // run while other map operations wait. With reset true, the check also re-authorizes the
        // state and refreshes its access time.
        synchronized (stateMap)
        {
            UserState uState = stateMap.get(sessionId);
            if (uState != null)
            {
                boolean isAlive = uState.isSessionAlive(reset);
                // A dead state is unregistered here without the logout that removeStaleSessions
                // performs. The nested lock on stateMap is reentrant, so removeUserState can take
                // it again.
                if (!isAlive)
                {
                    // remove from the map
                    removeUserState(sessionId);    
                    uState = null;
                }
            }
            return uState;
        }
    }

    // remove user state from map
    public void removeUserState(long sessionId)
    {
        logger.debug("removing user " + sessionId + " from state map"); //$NON-NLS-1$ //$NON-NLS-2$

        synchronized (stateMap)
        {
            // Removing an unknown id does nothing; only a state that is actually found is detached
            // from notifications.
            UserState userState = stateMap.remove(sessionId);
            if (userState != null)
            {
                deleteObserver(userState);    
            }
        }
    }

    // remove timed out sessions
    void removeStaleSessions()
    {
        // Stale states are collected under the lock and logged out after it is released, so
        // doLogout runs without holding stateMap.
        ArrayList<UserState> list = new ArrayList<UserState>(5);
        
        synchronized (stateMap)
        {
            // Holding the Hashtable's own monitor keeps other threads from changing it during this
            // iteration, and it also means get never returns null for these keys.
            Set<Long> keySet = stateMap.keySet();
            logger.debug("No of active clients are  " + keySet.size()); //$NON-NLS-1$
            for (Long key : keySet)
            {
                 UserState userState = stateMap.get(key);
                 if (!userState.isSessionAlive(false))
                 {   
                     list.add(userState);
                 }
            }

        }
       
        if(!list.isEmpty())
        {
            // One try covers the whole loop, so an exception from one logout skips the remaining
            // stale states until the next sweep.
            try
            {
                for(UserState us:list)
                {
                    logger.info(ProxyClientproxyLocalizedMessages.getFormattedString("StateManager.I.7", new Object[]{us.getSessionContext().getSessionId()})); //$NON-NLS-1$ 
                    ClientProxyServer.doLogout(us);
                }
            } catch (Exception e)
            {
                logger.error(e.toString(), e);
            }
        }
    }

    /**
     * Handles a message of the given type and forwards it to all observing user states.
     * @param messageType
     * @param message
     */
    public void addMessage(String messageType, Object message)
    {
        // messageType must not be null, because every branch after the first calls equals on it.
        // Whatever the type, the message is still broadcast at the end.
        logger.debug("addMessage(): enter, messageType=" + messageType + ", message=" +message); //$NON-NLS-1$ //$NON-NLS-2$
        if (messageType == "TOPO_MANAGER")
        {
            handleTopoManagerMessage(message);
        }
        else if (messageType.equals("PROCESS_FLOW_MANAGER"))
        {
            handleProcessFlowManagerMessage(message);
        }
        //When we get here, it means that this is either a discovery or a state event
        else if  ((messageType.equals("STATE_MANAGER_DISCOVERY") || messageType.equals("STATE_MANAGER_STATE_EVENTS")) && (message instanceof StateChangeEvent))
        {
        	StateChangeEvent event = (StateChangeEvent)message;
        	logger.debug("StateManager:addMessage: " + event);
        	if(event != null) {
        		// load all attributes of the model object before it is passed on
        		ModelObject mo = event.getModelObject(); 
        		if(mo != null) {
                	// For state events, the model object's attributes are loaded before
                	// broadcasting, so every observing state receives an already loaded object.
                	mo.getAllAttributes(null);
        		}
        	}
        }
        MessageWrapper mWrap = new MessageWrapper(messageType, message);
        // Observable notifies only after setChanged. notifyObservers then clears the flag and
        // calls each observer's update on this thread, one after another.
        setChanged();
        notifyObservers(mWrap);
        message = null;
        mWrap = null;
        logger.debug("addMessage(): exit, messageType=" + messageType + ", message=" +message); //$NON-NLS-1$ //$NON-NLS-2$
    }

    private void handleTopoManagerMessage(Object obj)
    {
    }
    
    /**
     * Runs DetailCacheBuilder.initCache on its own thread, so addMessage returns without waiting
     * for the cache build.
     */
    private class DetailCacheThread extends Thread
    {
        @Override
        public void run()
        {
            //we have to build the cache based on detail panel queries and send that message back to client.
            DetailCacheBuilder.getInstance().initCache();
        }
        
    }
    
    /**
     * Any exception, including one from a null message reaching getClass, is logged here so that
     * addMessage still goes on to broadcast.
     */
    private void handleProcessFlowManagerMessage(Object obj)
    {
        try
        {
            logger.debug("handling processFlowMgr message " + obj.getClass().getName()); //$NON-NLS-1$

            if (obj instanceof DiscoveryStartedEvent)
            {
                logger.debug("Got a DiscoveryStartedEvent, Unsubscribe to topomgr"); //$NON-NLS-1$
                DiscoveryStartedEvent evt = (DiscoveryStartedEvent) obj;
                logger.debug("ClientProxyServiceFlow: Received DiscoveryStartedEvent, runId=" 
                        + evt.getRunId() );
            }
            else if (obj instanceof DiscoveryDoneEvent || obj instanceof DiscoveryAbortedEvent)
            {
                logger.debug("Got a DiscoveryDoneEvent/DiscoveryAbortedEvent, Subscribe to topomgr"); //$NON-NLS-1$

                // build detail cache
                if (obj instanceof DiscoveryDoneEvent)
                {
                    DiscoveryDoneEvent evt = (DiscoveryDoneEvent) obj;
                    logger.debug("ClientProxyServiceFlow: Received DiscoveryDoneEvent, runId=" 
                            + evt.getRunId() );
                } 
                else if (obj instanceof DiscoveryAbortedEvent)
                {
                    DiscoveryAbortedEvent evt = (DiscoveryAbortedEvent) obj;
                    logger.debug("ClientProxyServiceFlow: Received DiscoveryAbortedEvent, runId=" 
                            + evt.getRunId() );
                }
                
                // A finished discovery and an aborted one both start a new DetailCacheThread. Two
                // such events in a row therefore run initCache twice, at the same time if the
                // first run is still busy.
                DetailCacheThread detailCacheThread = new DetailCacheThread();
                logger.debug("Starting detail cache thread to cache details panel data."); //$NON-NLS-1$
                detailCacheThread.start();
            }
            else if (obj instanceof TopoBuilderDoneEvent)
            {
                TopoBuilderDoneEvent evt = (TopoBuilderDoneEvent) obj;
                logger.debug("ClientProxyServiceFlow: Received TopoBuilderDoneEvent, runId=" 
                        + evt.getRunId() );
            }
        } catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
    }
}
