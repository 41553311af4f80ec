/*
 * Holds one public notice-text constant. The private constructor means the class has no instances,
 * so the constant is read through the class name alone.
 */
package com.ibm.cmdb.platform.util;

/**
 * Holds the copyright notice text.
 */
public class Copyright {
	
    public static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Sample Vendor"+
            "\nCopyright Sample Vendor 2006, 2007, "+"2012"+
            ". All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";
    
    private Copyright(){
        //prevent instantiation
    }
}
