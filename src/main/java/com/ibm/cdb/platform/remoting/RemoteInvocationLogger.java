/*
 * Sends formatted remote-invocation messages to trace only when FINER logging was enabled at class
 * load, and skips the formatting otherwise.
 */
package com.ibm.cdb.platform.remoting;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.logging.Level;

public class RemoteInvocationLogger
{
    private static final Logger LOG = LogFactory.getLogger(RemoteInvocationLogger.class);
    private static final boolean ENABLED = LOG.isLoggable(Level.FINER);

    static void log(String msg, Object... args)
    {
        if (ENABLED) {
            LOG.trace(String.format(msg, args));
        }
    }

}
