/*
 * Serializable contract for a scheduler's name, its enabled state and its thread count; the
 * constant notice string becomes a public static field of every implementer.
 */
package com.ibm.cdb.scheduling.bizapps;

import java.io.Serializable;

public interface SchedulerHolder extends Serializable {
    final static String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n" + "5724-N55\n" +
        "(C)Copyright IBM Corporation 2006, 2007, 2012.\n" + "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication \n" +
        "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    String getSchedulerName();

    boolean isEnabled();

    long getThreadCount();
}
