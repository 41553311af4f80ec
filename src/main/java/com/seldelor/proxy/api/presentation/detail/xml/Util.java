/*
 * Turns attribute names into display labels via AttributeNameParser, falling back to a camel-case
 * split or the raw name, and maps configuration file paths to a "plugin"-prefixed sibling when
 * plugin sensors are enabled and such a file exists.
 */
package com.seldelor.proxy.api.presentation.detail.xml;

import com.seldelor.platform.util.Props;

import java.io.File;

public class Util {

    /**
     * @param attributeName - name of an attribute
     * @return  a user friendly name for the attribute "attributeName"
     * @see com.seldelor.proxy.api.presentation.detail.xml.AttributeNameParser#getDisplayName(String)
     */
    public static String convertAttributeNameToUserFriendly(String attributeName, String className) {
        AttributeNameParser parser = AttributeNameParser.getInstance();
        String displayName = null;
        // A class name asks for a class-specific label; without one the generic lookup is used.
        if(className == null)
            displayName = parser.getDisplayName(attributeName);
        else 
            displayName = parser.getDisplayName(attributeName, className);
        
        // With no configured label, falls back to splitting the camel-case name.
        if(displayName == null)
            displayName = useDefaultAttributeNameConversion(attributeName);
        
        return displayName;
    }       
 
    public static String convertAttributeNameToDisplayName(String attributeName, String className) {
       AttributeNameParser parser = AttributeNameParser.getInstance();
       String displayName = null;
       if(className == null)
           displayName = parser.getDisplayName(attributeName);
       else 
           displayName = parser.getDisplayName(attributeName, className);
       
       // Unlike the user-friendly variant, falls back to the raw attribute name.
       if(displayName == null)
           displayName = attributeName;
       
       return displayName;
    }
        
    /**
     * Capitalizes the first character and puts a space before each uppercase letter that follows a
     * lowercase one, or that starts a word after a run of capitals. "ipAddress" gives "Ip
     * Address", "URLPath" gives "URL Path", and "getID" gives "Get ID". An empty name gives an
     * empty string.
     */
    private static String useDefaultAttributeNameConversion(
            String attributeName) {

        char[] chars = attributeName.toCharArray();
        StringBuffer sBuf = new StringBuffer();
        boolean handledCaps = false;

        for (int i = 0; i<chars.length;i++) {
            if (i == 0){
                sBuf.append(Character.toUpperCase(chars[i]));
                handledCaps = true;
            }
            else {
                if (Character.isUpperCase(chars[i])) {
                    try {
                        // handledCaps is true when the previous character was uppercase or first.
                        // For a final uppercase letter after another capital, chars[i + 1] is past
                        // the end, and the caught exception means no space is added.
                        if (!handledCaps || Character.isLowerCase(chars[i + 1])) {
                            sBuf.append(" ");
                            handledCaps = true;
                        }
                    }
                    catch(Exception ignore){}
                }
                else {
                    handledCaps = false;
                }

                sBuf.append(chars[i]);
            }
        }
        return sBuf.toString();
    }
   
    /**
     * Only acts when plugin sensors are enabled. It normalizes separators to '/', takes the
     * directory part including its trailing slash, and prefixes the file name with "plugin" when
     * the directory holds an entry starting with "plugin" plus the matched screenlayout,
     * screencontent or attributenames prefix. For example, "conf/screenlayout.xml" becomes
     * "conf/pluginscreenlayout.xml" if "conf/pluginscreenlayout_en.xml" exists.
     */
    public synchronized static String getBaseName(String name) throws Exception {
       // use the "plugin" variant of the file when one is present in the same directory
        if (Props.getPluginSensorsEnabled()) {
           name = name.replace('\\','/');
           int lastSlash = name.lastIndexOf("/");
           String part1 = name.substring(0, lastSlash+1);
           File dir = new File(part1);
           String filePart = name.substring(lastSlash+1);
           String matchPart = null;
           if ( filePart.startsWith("screenlayout")) {
               matchPart = "screenlayout";
           } else if (filePart.startsWith("screencontent")) {
               matchPart = "screencontent";
           } else if (filePart.startsWith("attributenames")) {
               matchPart = "attributenames";
           }
           String []files = dir.list();
           // If the directory cannot be listed, the path is returned with only its separators
           // normalized.
           if (files == null) {
               return name;
           }
           for( int i=0; i<files.length; i++ ) {
               String fileName = files[i];
               if (fileName.startsWith("plugin" + matchPart)) {
                       String part2 = name.substring(lastSlash+1);
                       name = part1 + "plugin" + part2;
                       break;
               }
           }
           return name;
        } 
       return name;
    }

    /**
     * Applies the string mapping to the file's path and wraps the result in a new File.
     */
    public synchronized static File getBaseName(File file) throws Exception {
       String path = file.getPath();
       path = getBaseName(path);
       file = new File(path);
       return file;
    }

}
