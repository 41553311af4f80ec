package com.seldelor.proxy.api.client;

/**
 * Run information of a pattern that is currently being executed.
 */
public interface PatternInRunInfo extends PatternRunInfo
{
   /**
    * Adds the executing server and run identifiers to the run information of a pattern that is
    * running now.
    */
   public static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Example Vendor\n" + "5724-N55\n" +
            "(C)Copyright Example Vendor 2006, 2007, 2012.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication \n" +
            "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

    /**
     * Gets the ID of the server executing the pattern run.
     * @return id of the executing server.
     */
    public String getServerId();

    /**
     * Gets the ID of the pattern run.
     * @return ID of the pattern run.
     */
    public String getRunId();
}
