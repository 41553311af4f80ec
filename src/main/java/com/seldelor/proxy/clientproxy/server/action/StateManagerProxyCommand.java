package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.server.state.UserState;
import com.seldelor.proxy.common.exception.UserException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Server-side handler of the client's state manager synchronization: hands over the state change
 * events waiting for the caller's session.
 */
public class StateManagerProxyCommand extends ProxyCommand {

    private static final Logger logger = LogFactory.getLogger("StateManagerModule");

    private static final String STATE_EVENTS = "STATE_MANAGER_STATE_EVENTS";

    /**
     * The state change events queued for the caller's session since its last poll, in the order
     * the events sort (their sequence); the queue is emptied. An empty set when none is waiting.
     */
    public Object synchronizeStateManager(Request request) throws UserException, RemoteException {
        TreeSet events = new TreeSet();
        UserState userState = request.getUserState();
        if (userState == null) {
            return events;
        }
        ArrayList which = new ArrayList(1);
        which.add(STATE_EVENTS);
        Map messages = userState.getMessages(which, true);
        List waiting = (List) messages.get(STATE_EVENTS);
        if (waiting != null) {
            events.addAll(waiting);
        }
        logger.debug("synchronizeStateManager: " + events.size() + " state change events");
        return events;
    }
}
