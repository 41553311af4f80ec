package com.seldelor.proxy.api.client;

/**
 * Adds a configurable job timeout to the control and sync operations, so that calls which start a
 * discovery or a sync can block until that job finishes. The timeout applies to every waiting call
 * made through the same instance.
 */
public interface InvokeJobApi
    extends ControlApi, SyncApi
{
    /** The copyright for this API. **/
    public static final String COPYRIGHT =
        "\n" + //
            "\n" + //
            "Licensed Materials - Property of IBM\n" + //
            "5724-N55\n" + //
            "(C)Copyright IBM Corporation 2006, 2007, 2012.\n" + //
            "All Rights Reserved.\n" + //
            "US Government Users Restricted Rights - Use, duplication \n" + //
            "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" + //
            "\n";


    /**
         * Sets the time spent waiting for jobs that are invoked to complete before returning.
         * A value of 0 or less disables the time limit, so the API waits for the job's
         * completion without expiring.  Upon expiry of this timeout
         * setting, the API will cause the job to cancel so future API invocations can proceed.
         * 
         * @param timeout  the amount of time to wait for a job to complete before timeout.  
         *                 The unit of time is milliseconds.
         */

    public void setJobTimeout(long timeout);
}
