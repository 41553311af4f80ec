package com.ibm.cdb.platform.scripts;

/**
 * This is the abstraction of all the possible exceptions that can occur using scripts within the given API.
 */
public class ScriptsException extends Exception {

    /**
     * This is the single checked exception type callers of the scripts API are expected to catch.
     */
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n"
            + "5724-N55\n"
            + "(C)Copyright IBM Corporation 2006, 2007, 2012.\n"
            + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication \n"
            + "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    /**
     * This must stay fixed so serialized instances stay compatible.
     */
    private static final long serialVersionUID = -8243310456749249626L;

    /**
     * Creates the exception with no message at all.
     */
    public ScriptsException() {

    }

    /**
     * Creates the exception with given message.
     * 
     * @param message
     */
    public ScriptsException(String message) {

        // The message is expected to be localized, as ScriptsSet passes text from
        // PlatformScriptsLocalizedMessages.
        super(message);
    }

    /**
     * Creates the exception from the other one.
     * 
     * @param cause
     */
    public ScriptsException(Throwable cause) {

        super(cause);
    }

    /**
     * Creates the exception with given message and based on the given cause.
     * 
     * @param message
     * @param cause
     */
    public ScriptsException(String message, Throwable cause) {

        super(message, cause);
    }

}
