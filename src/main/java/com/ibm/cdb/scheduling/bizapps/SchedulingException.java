/*
 * Checked exception for scheduling failures, with constructors for a cause alone, a message alone,
 * or both. Because it is checked, callers must catch it or declare it, and the cause stays
 * reachable through getCause.
 */
package com.ibm.cdb.scheduling.bizapps;

public class SchedulingException
    extends Exception
{
    private final static String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n" + "5724-N55\n" +
        "(C)Copyright IBM Corporation 2006, 2007, 2012.\n" + "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication \n" +
        "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
    private static final long serialVersionUID = 1400100702874596087L;

    public SchedulingException(Throwable th) {
        super(th);
    }
    
    public SchedulingException(String message) {
        super(message);
    }
    
    public SchedulingException(String message, Throwable cause) {
        super(message, cause);
    }
}
