/*
 * Runs forever in the background: it logs memory figures, asks the state manager to log out
 * sessions that are no longer alive, then sleeps for the heartbeat.
 */
package com.seldelor.proxy.clientproxy.server.state;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;

/**
 * This class periodically removes stale user sessions from the state manager.
 *
 */
class StateThread extends Thread
{
    private static final Logger logger = LogFactory.getLogger("StateThread"); //$NON-NLS-1$
    private long refreshTime = -1;

    /**
     * Starts itself on construction, so the first sweep runs at once and each later sweep follows
     * a full heartbeat's sleep.
     */
    StateThread(long heartbeat)
    {
        refreshTime = heartbeat;
        start();
    }

    public void run()
    {
        while (true)
        {
            try
            {
                logger.debug(ProxyClientproxyLocalizedMessages.getString("StateThread.I.0")); //$NON-NLS-1$
                logger.debug("Max memory is: " + Runtime.getRuntime().maxMemory()); //$NON-NLS-1$
                logger.debug("Total memory is: " + Runtime.getRuntime().totalMemory()); //$NON-NLS-1$
                logger.debug("Free memory is: " + Runtime.getRuntime().freeMemory()); //$NON-NLS-1$
                
                StateManager.getInstance().removeStaleSessions();
                sleep(refreshTime);
            }
            catch (Exception e)
            {
            	// Errors, interruption included, are only logged, and the loop keeps running.
            	logger.error(e.toString(), e);
            }
        }

    }
}
