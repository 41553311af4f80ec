/*
 * Groups the scripts configured for one OS type: addScript appends without checks in insertion
 * order, and a main script is held in its own field.
 */
package com.ibm.cdb.osgi.platform.sensor.plugins;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the script configuration for one os type.
 */
public class ScriptSetBean {
	private final String ostype;
	private List<ScriptBean> scripts = new ArrayList<ScriptBean>();
	private ScriptBean mainScript;
	
	public ScriptSetBean(String ostype){
		this.ostype = ostype;
	}
	
	public String getOsType(){
		return ostype;
	}
	
	public void addScript(ScriptBean sbean){
		scripts.add(sbean);
	}

	/**
	 * Returns the live list, not a copy, so changes through it alter this set.
	 */
	public List<ScriptBean> getScripts() {
		return scripts;
	}

    /**
     * Does not add the script to the list; getMainScript returns null until this is called.
     */
    public void setMainScript(ScriptBean mainScript) {
        this.mainScript = mainScript;
    }

    public ScriptBean getMainScript() {
        return mainScript;
    }
}
