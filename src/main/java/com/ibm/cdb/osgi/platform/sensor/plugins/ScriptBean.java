/*
 * Immutable holder for one script's name, authentication class name, auth mode and host auth
 * fallback. Only the name is required: the constructor rejects null with IllegalArgumentException,
 * while the other three may be null and are returned as given.
 */
package com.ibm.cdb.osgi.platform.sensor.plugins;

/**
 * Holds the configuration of a single script.
 */
public class ScriptBean {
	private final String name;
	private final String authClassName;
	private final String authMode;
	private final String hostAuthFallback;

	public ScriptBean(String name, String authClassName, String authMode, String hostAuthFallback){
		if (name == null){
			throw new IllegalArgumentException();
		}
		this.name = name;
		this.authClassName = authClassName;
		this.authMode = authMode;
		this.hostAuthFallback = hostAuthFallback;
	}
	
	public String getName(){
		return name;
	}
	
	public String getAuthClassName(){
		return authClassName;
	}
	
	public String getAuthMode(){
		return authMode;
	}
	
	public String getHostAuthFallback(){
		return hostAuthFallback;
	}
}
