/*
 * Carries the inputs of a profile operation to the server. The constructor binds the request to
 * ProfileProxyCommand with the chosen operation, and the caller fills only the fields that
 * operation needs through the setters. The single and array forms of the sensor configuration and
 * the wrapped profile are separate fields. Setting one form leaves the other untouched.
 */
package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.discover.profile.ProfileWrapper;
import com.seldelor.platform.model.discovery.agent.SensorConfiguration;
import com.seldelor.platform.model.discovery.profile.Property;
import com.seldelor.platform.model.discovery.profile.ScopeRestriction;
import com.seldelor.proxy.clientproxy.common.Request;

/**
 * A request that works on the discovery profiles and their sensor configurations. The operation
 * names the method of the server command (ProfileProxyCommand) that runs it.
 */
public class ProfileRequest extends Request {

	/**
	 * Kept at 1L; changing it makes instances serialized with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/** Server command that runs these requests */
	public static final String COMMAND_NAME = "com.seldelor.proxy.clientproxy.server.action.ProfileProxyCommand";

	private String name;
	private SensorConfiguration sensorConfiguration;
	/**
	 * Separate from sensorConfiguration; setting this array leaves the single field null unless it
	 * is set too.
	 */
	private SensorConfiguration[] sensorConfigurations;
	private ProfileWrapper wrappedProfile;
	private ProfileWrapper[] multipleWrappedProfiles;
	/**
	 * Arrays are stored and returned by reference, so later edits to the caller's array show
	 * through the getters.
	 */
	private Property[] properties;
	private ScopeRestriction[] scopeRestrictions;

	/**
	 * @param operationName name of the server command method to run
	 */
	public ProfileRequest(String operationName) {
		// Passes COMMAND_NAME, so every instance targets the same server command whatever the
		// operation.
		super(COMMAND_NAME, operationName);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public SensorConfiguration getSensorConfiguration() {
		return sensorConfiguration;
	}

	public void setSensorConfiguration(SensorConfiguration sensorConfiguration) {
		this.sensorConfiguration = sensorConfiguration;
	}

	public SensorConfiguration[] getSensorConfigurations() {
		return sensorConfigurations;
	}

	public void setSensorConfigurations(SensorConfiguration[] sensorConfigurations) {
		this.sensorConfigurations = sensorConfigurations;
	}

	public ProfileWrapper getWrappedProfile() {
		return wrappedProfile;
	}

	public void setWrappedProfile(ProfileWrapper wrappedProfile) {
		this.wrappedProfile = wrappedProfile;
	}

	public ProfileWrapper[] getMultipleWrappedProfiles() {
		return multipleWrappedProfiles;
	}

	public void setMultipleWrappedProfiles(ProfileWrapper[] multipleWrappedProfiles) {
		this.multipleWrappedProfiles = multipleWrappedProfiles;
	}

	public Property[] getProperties() {
		return properties;
	}

	public void setProperties(Property[] properties) {
		this.properties = properties;
	}

	public ScopeRestriction[] getScopeRestrictions() {
		return scopeRestrictions;
	}

	public void setScopeRestrictions(ScopeRestriction[] scopeRestrictions) {
		this.scopeRestrictions = scopeRestrictions;
	}
}
