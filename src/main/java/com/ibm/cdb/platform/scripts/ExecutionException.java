package com.ibm.cdb.platform.scripts;

/**
 * This exception signals that there is a problem reading the output of the script.
 */
public class ExecutionException extends Exception {

    private static final long serialVersionUID = -6311650153932041201L;
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n"
        + "5724-N55\n" + "(C)Copyright IBM Corporation 2006, 2007, 2012.\n"
        + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication \n"
        + "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
    /**
     * The exit code is kept alongside the message so callers can react to how the script ended,
     * not just the text.
     */
    private final int exitcode;

    /**
     * Creates an exception with given exception code and message.
     * @param message The message
     * @param exitcode The exit code
     */
    public ExecutionException(String message, int exitcode) {

        // There is no constructor that takes a cause, so the original exception can only reach
        // callers through the message.
        super(message);
        this.exitcode = exitcode;
    }

    /**
     * The exit code specified by the exception.
     * @return
     */
    public int getExitcode() {

        return exitcode;
    }
}
