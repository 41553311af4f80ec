package com.ibm.cdb.platform.scripts;

import com.ibm.cdb.platform.scripts.messages.PlatformScriptsLocalizedMessages;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class represents some distinct set of scripts 
 */
public class ScriptsSet implements Serializable {

    private static final long serialVersionUID = 4339899523560245530L;

    public static class Script implements Serializable {

        private static final long serialVersionUID = -5794198601883473294L;

        private static final String INNER_COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n"
                + "5724-N55\n"
                + "(C)Copyright IBM Corporation 2006, 2007, 2012.\n"
                + "All Rights Reserved.\n"
                + "US Government Users Restricted Rights - Use, duplication \n"
                + "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

        private final String name;
        private final String authclassname;
        private final AuthMode authMode;
        private final boolean hostAuthFallback;

        /**
         * An unrecognized authMode falls back to SINGLE, and a null or non-"true" fallback value
         * is read as false.
         */
        Script(final String name, final String authClassName, final String authMode, final String hostAuthFallback) {

            this.name = name;
            this.authclassname = authClassName;
            this.authMode = AuthMode.createMode(authMode);
            this.hostAuthFallback = Boolean.parseBoolean(hostAuthFallback);
        }

        /**
         * Returns the name of the script together with 
         * relative path to script root directory.
         */
        public String getScriptName() {

            return name;
        }

        /**
         * Returns the name of the script without path.
         */
        public String getSimpleScriptName() {

            return getSimpleName(getScriptName());
        }
        
        /**
         * Backslashes are turned into slashes so Windows paths split too; "a\\b/c.sh" gives
         * "c.sh". A name with no slash is returned whole, and a null name throws.
         */
        public static String getSimpleName(String scriptNameWithPath) {
            String result = scriptNameWithPath.replace('\\', '/');
            return result.substring(result.lastIndexOf('/') + 1);
        }

        public String getAuthClassName() {

            return authclassname;
        }

		/**
		 * Returns how the authentication information have to be combined for 
		 * remote execution of script.
		 */
		public AuthMode getAuthMode() {
			return this.authMode;
		}
        
        /**
         * Returns authentication fallback information. If this value is <code>true</code> then
         * host callback auth class should be used first before falling back to the authentication.
         */
        public boolean getHostAuthFallback() {

            return hostAuthFallback;
        }
        
        public String toString() {
            String ret = "Script[";
            ret += name;
            ret += ",";
            ret += authclassname;
            ret += ",";
            ret += authMode;
            ret += ",";
            ret += hostAuthFallback;
            ret += "]";
            return ret;
        }
    }

    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n"
            + "5724-N55\n"
            + "(C)Copyright IBM Corporation 2006, 2007, 2012.\n"
            + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication \n"
            + "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    /**
     * The scripts mapped by their names.
     */
    private Map<String, Script> nameToScript = new HashMap<String, Script>();

    /**
     * The main script if defined
     */
    private Script mainScript;

    // Directories.
    private String rootDir;

    private String osgiId;

    public ScriptsSet(final String rootDir, final String osgiId) {

        this.rootDir = rootDir;
        this.osgiId = osgiId;
    }

    public ScriptsSet changeRootDir(final String rootDir) {

        this.rootDir = rootDir;
        return this;
    }

    public String getRootDir() {

        return rootDir;
    }

    public String getOsgiId() {

        return osgiId;
    }

    /**
    * Adds some script to the collection of scripts to execute
    * @param scriptName The relative name of the script to execute
    * @throws ScriptsException Thrown in case that the script could not be added to the list for some reason.
    */
    public void addScript(final String scriptName, final String authclassName, final String authMode, final String hostAuthFallback)
            throws ScriptsException {

        if (scriptName == null) {
            throw new ScriptsException(PlatformScriptsLocalizedMessages
                .getString("ScriptsSet.E.0"));
        }
        // Adding the same name again replaces the earlier Script.
        nameToScript.put(scriptName, new Script(scriptName, authclassName, authMode, hostAuthFallback));
    }

    /**
     * Returns current set of scripts or an empty list.
     */
    public List<Script> getScripts() {

        // The main script is kept apart from the map, so it is always added last. If the main
        // script also appears in the map under the same name, the list holds it twice.
        List<Script> result = new ArrayList<Script>(nameToScript.values());
        if (mainScript != null) {
            result.add(mainScript);
        }
        return result;
    }

    /**
    * Sets the main script of this set
    * @param scriptName The relative name of the script to execute
    * @throws ScriptsException Thrown in case that the script could not be set for some reason.
    */
    public void addMainScript(final String scriptName, final String authclassName, final String authMode, final String hostAuthFallback)
            throws ScriptsException {

        if (scriptName == null) {
            throw new ScriptsException(PlatformScriptsLocalizedMessages
                .getString("ScriptsSet.E.0"));
        }
        // This replaces any earlier main script; it is not stored in nameToScript, so
        // getScriptByName cannot find it.
        mainScript = new Script(scriptName, authclassName, authMode, hostAuthFallback);
    }

    /**
     * Returns main script if defined
     */
    public Script getMainScript() {

        return mainScript;
    }
    
    public Script getScriptByName(String scriptName) {
        // Only scripts added through addScript are found here.
        return nameToScript.get(scriptName);
    }
    public String toString() {
        String ret = "ScriptSet(rootDir=" + this.rootDir + ")[";
        for (Script script : this.getScripts()) {
            ret += script.toString();
        }
        ret += "]";
        return ret;
    }
}
