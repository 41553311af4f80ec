package com.ibm.cdb.platform.scripts;

import java.io.IOException;
import java.io.InputStream;

/**
 * Represents output of a single script
 * 
 */
public interface OutputData {

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n"
            + "Copyright IBM Corporation 2006, 2007, 2012. All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    /**
     * Returns the definition of type of the received data. {@link DataType}.
     */
    DataType getType();

    /**
     * The name of the output received from the particular remote script
     * This equals to the file name which holds the output value for this script.
     * Command type scripts have no name.
     */
    String getName();

    /**
     * The command for the remote execution contained in the output.
     * Only commands have values here. All other scripts have empty string here.
     * 
     */
    String getCommand();

    /**
     * Returns the string value of the output data from the remote script.
     * If it is a file then its contents is returned as the output.
     * If the script dumped output command (e.g. rsh), then command along with 
     * its parameters would be returned as the output.
     * 
     * @throws ExecutionException If the original exception occured during remote script execution.
     *         Notice that partial script output works in this case.
     */
    String getValue() throws ExecutionException;

    /**
     * This returns the value without raising ExecutionException, so a caller can still use partial
     * output after a failure.
     */
    String getValueIgnoringErrors();

    /**
     * Creates a stream that provides access to the output defined by this <code>OutputData</code> in case of
     * data type being <code>FILE</code>. If it is <code>COMMAND</code>, a stream
     * with command name is returned.
     * 
     * @return Appropriate Stream to be accessed or empty string stream.
     * @throws IOException If there is some IO problem while reading the data from the file.
     * @throws ExecutionException If the original exception occured during remote script execution.
     *         Notice that partial script output works in this case.
     */
    InputStream getStreamToFile() throws IOException, ExecutionException;

    /**
     * Creates a string containing the content of the output file
     * defined by this <code>OutputData</code> in case of
     * data type being <code>FILE</code>. If it is <code>COMMAND</code>, a  string
     * with command name is returned.
     * 
     * @return Content of the output as string.
     * @throws IOException If there is some IO problem while reading the data from the file.
     * @throws ExecutionException If the original exception occured during remote script execution.
     *         Notice that partial script output works in this case.
     */
    String getFileContent() throws IOException, ExecutionException;

    /**
     * Returns <code>true</code> if the result within current <code>OutputData</code> is valid.
     * A result file, if it is present, cannot for example be empty to be valid. Also, there
     * cannot be any missing or invalid files. Returns <code>false</code> if there was
     * any error during reading the script output files.
     * @return <code>true</code> if the result within current <code>OutputData</code> is valid.
     */
    boolean isValid();

    /**
     * Returns the Exception which prevented this result from being valid. If the result is valid, 
     * returns null.
     */
    Throwable getError();

}
