package com.seldelor.authorizationmgr.util;

/**
 * Exception signalling a failure during authorization configuration migration.
 *
 */
class AuthConfMigrationException extends Exception {

    private static final long serialVersionUID = 2499160378637546526L;
    private static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Northwind Systems\n"
            + "Copyright Northwind Systems 2006, 2007, 2012. All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.\n\n";

    /**
     * The constructors are package-private, so only code in this package can create this
     * exception.
     */
    AuthConfMigrationException() {
        super();
    }

    /**
     * Constructor
     * 
     * @param message the detail message
     */
    AuthConfMigrationException(String message) {
        super(message);
    }

    /**
     * Constructor
     * 
     * @param message the detail message
     * @param e the cause
     */
    AuthConfMigrationException(String message, Exception e) {
        // The cause is kept and can be read back with getCause().
        super(message, e);
    }

    /**
     * Constructor
     * 
     * @param e the cause
     */
    AuthConfMigrationException(Exception e) {
        super(e);
    }

}
