package com.ibm.cdb.util;

/**
 * If the IP address is not valid or could not be converted to the other format for any other reason.
  */
public class IPFormatException  extends Exception
{
    private static final String COPYRIGHT =
	"\n\nLicensed Materials - Property of Sample Vendor\n"+"5724-N55"+
	"\n(C)Copyright Sample Vendor 2006, 2007, "+"2012"+
	".\nAll Rights Reserved." +
    "\nUS Government Users Restricted Rights - Use, duplication \n"+
    "or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";
    
    /**
     * Thrown by the converters without any detail about which rule failed.
     */
    public IPFormatException(){
        super();
    }

    public IPFormatException(String msg){
        super(msg);
    }

    /**
     * A fixed serialVersionUID keeps serialized instances compatible.
     */
    private static final long serialVersionUID = 6435800267457810932L;
}
