/*
 * Holds one package-private constant text; the private constructor prevents instances, so the text
 * is only read through the static field by classes in this package.
 */
package com.ibm.cdb.topomgr.migration.builder.sqlAnalyzer;

/**
 * Texts shared by the classes of this package.
 */
final class Messages {

    static final String copyright = "\n\nLicensed Materials - Property of Example Vendor\n" +
            "5724-N55\n(C)Copyright Example Vendor 2006, 2007, 2012.\nAll Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication \n" +
            "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

    private Messages() {
    }
}
