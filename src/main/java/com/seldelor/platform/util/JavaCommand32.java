package com.seldelor.platform.util;

/**
 * 
 * Java command whose java path has "-64" removed.
 *
 */
public class JavaCommand32 extends JavaCommand
{


    private static final String COPYRIGHT="\n\nLicensed Materials - Property of Example Corp\n" +
    "5724-N55\n" +
    "(C)Copyright Example Corporation 2006, 2007, 2012.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication \n" +
    "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n" ;

    
    public JavaCommand32(String command)
    {
        super(command);
        setCommand(getJavaPath() + " " + command);
    }
    
    public JavaCommand32(String[] cmdArray)
    {
        super(cmdArray);
        String[] cmdar = new String[cmdArray.length+1];
        System.arraycopy(cmdArray,0,cmdar,1,cmdArray.length);
        cmdar[0]=getJavaPath();
        setCommandArray(cmdar);
    }
    
    /**
     * This static method hides JavaCommand.getJavaPath but does not override it, so the
     * constructors above set the command again with this path and without the -d64 switch.
     */
    public static String getJavaPath() {
        return JavaCommand.getJavaPath().replaceAll("-64","");
    }
}
