/*
 * Watches a file, normally a named pipe, for text commands on a background daemon thread and tells
 * registered listeners when a stop command arrives. The constructor builds a Controller and starts
 * its thread at once, so a command read before addListener is called reaches no listener. Each
 * line read is logged, and only the exact line "stop" fires a DaemonEvent with code 1 whose source
 * is the outer DaemonControl.
 */
package com.seldelor.platform.util;

import com.seldelor.platform.logger.Log;
import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class DaemonControl {

    private Controller controller_;

    public DaemonControl(String pipeName)
    {
        controller_ = new Controller(pipeName);
        Thread t = new Thread(controller_);
        t.setDaemon(true);
        t.start();
    }

    public void addListener(DaemonListener listener)
    {
        controller_.addListener(listener);
    }

    public void removeListener(DaemonListener listener)
    {
        controller_.removeListener(listener);
    }

    /**
     * All reading happens on the thread started by the constructor, while addListener and
     * removeListener run on the caller's thread against the same list.
     */
    private class Controller implements Runnable
    {
        private File pipe_;
        private ArrayList listeners_;

        public Controller(String pipeName)
        {
            listeners_ = new ArrayList();
            pipe_ = new File(pipeName);
        }

        public void addListener(DaemonListener listener)
        {
            listeners_.add(listener);
        }

        public void removeListener(DaemonListener listener)
        {
            listeners_.remove(listener);
        }

        protected void fireListeners(DaemonEvent evt)
        {
            DaemonListener l;
            // The update clause makes the call: the body fetches the next listener, then the
            // update step calls commandReceived on it, so each listener gets the same event in
            // list order.
            for(Iterator i = listeners_.iterator(); i.hasNext(); l.commandReceived(evt))
                l = (DaemonListener)i.next();

        }

        public void run()
        {
            try
            {
	            // A missing file or any read error ends run through the empty catch blocks below,
	            // so the thread stops without a log entry and no listener is told.
	            BufferedReader reader = new BufferedReader(new FileReader(pipe_));
	            do
	            {
	                String command = reader.readLine();
	                if(command == null)
	                {
	                    // The writer closed the pipe; reopen it to wait for the next writer. A
	                    // regular file given as the pipe is read once: reopened, it would be read
	                    // again from its start without end.
	                    reader.close();
	                    if(pipe_.isFile())
	                        return;
	                    reader = new BufferedReader(new FileReader(pipe_));
	                    continue;
	                }
	                Object params[] = new Object[1];
	                params[0] = command;
	                Log.info(PlatformUtilLocalizedMessages.getFormattedString("PLATFORM.UTIL.I.0", params));
	                // The comparison is case-sensitive.
	                if(command.equals("stop"))
	                    fireListeners(new DaemonEvent(DaemonControl.this, 1));
	            } while(true);
            }
            catch (FileNotFoundException e)
            {
            }
            catch (IOException e)
            {
            }
        }
    }
}
