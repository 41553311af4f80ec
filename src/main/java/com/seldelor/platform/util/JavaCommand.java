package com.seldelor.platform.util;

import java.io.File;

/**
 * 
 * Command run with the current java VM; on Sun/Oracle VMs
 * the -d64 switch is added.
 *
 */
public class JavaCommand extends OsCommand
{

    private static final String COPYRIGHT="\n\nLicensed Materials - Property of Example Corp\n" +
    "5724-N55\n" +
    "(C)Copyright Example Corporation 2006, 2007, 2012.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication \n" +
    "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n" ;

    /**
     * Throws NullPointerException if the java.vm.vendor property is unset.
     */
    private boolean isItSunJvm() {
        String jvmVendor = System.getProperty("java.vm.vendor");
        if((jvmVendor.indexOf("Sun")<0)&&(jvmVendor.indexOf("Oracle")<0)){
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * 
     * @param command Base command intended for java invocation (ie command that has no -d... switches.
     */
    public JavaCommand(String command)
    {
        createOriginalCommandText(command);
        if (isItSunJvm())
            setCommand(getJavaPath() + " -d64 " + command);
        else
            setCommand(getJavaPath()  + " " + command);
    }
    
    /**
     * 
     * @return a string representing full path for current java VM
     */      
    public static String getJavaPath() {
        String javaHome = System.getProperty("java.home");
        return javaHome + File.separator + "bin" + File.separator +  "java";
    }
    
    /**
     * 
     * @param cmdArray Command set array to invoke with no -d... switches.
     */
    public JavaCommand(String[] cmdArray)
    {
        // The switch is placed right after the java executable. For {"-jar","a.jar"} on a matching
        // VM, the command becomes {java, "-d64", "-jar", "a.jar"}.
        createOriginalCommandText(cmdArray);
        int extlen;
        if(isItSunJvm())
        	extlen = 2;
        else
        	extlen = 1;
        	
        String[] cmdar = new String[cmdArray.length+extlen]; 
        System.arraycopy(cmdArray,0,cmdar,extlen,cmdArray.length);
        cmdar[0]=getJavaPath();
        if(isItSunJvm())
        	cmdar[1] = "-d64";
        	
        setCommandArray(cmdar);
    }
    
}
