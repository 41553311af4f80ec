/*
 * Serializable value object holding a run name with its scope and profile names. Fields are set
 * only in the constructor and read through getters.
 */
package com.seldelor.proxy.api.server;

import java.io.Serializable;

public class RunRequest implements Serializable  {
	
private String scopeName;
private String profileName;
/**
 * Holds the runName argument passed to the constructor.
 */
private String id;
	
public RunRequest(String runName, String scope, String profile)  {
	id = runName;
	scopeName = scope;
	profileName = profile;
}
	
public String getId() {
	return id;
}
	
public String getScopeName() {
	return scopeName;
}

public String getProfileName() {
	return profileName;
}
	
}
