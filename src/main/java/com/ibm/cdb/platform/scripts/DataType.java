package com.ibm.cdb.platform.scripts;

/**
 * The type of the output for the script execution. 
 * Can be the file or the command which needs further execution.
 */
public enum DataType {
    /**
     * The output type is executable (windows command) that can return
     * further information.
     */
    COMMAND,

    /**
     * The output type is file that contains output information.
     */
    FILE;

    /**
     * The enum carries no behaviour; callers branch on the constant.
     */
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n"
        + "5724-N55\n" + "(C)Copyright IBM Corporation 2006, 2007, 2012.\n"
        + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication \n"
        + "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
}
