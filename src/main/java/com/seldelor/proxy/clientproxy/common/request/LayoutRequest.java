package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.discover.profile.ProfileWrapper;
import com.seldelor.platform.model.discovery.agent.SensorConfiguration;
import com.seldelor.proxy.clientproxy.common.Request;

/**
 * A request that asks the layout (attributes and defaults) of a sensor configuration or a
 * discovery profile. The operation names the method of the server command (LayoutProxyCommand)
 * that runs it.
 */
public class LayoutRequest extends Request {

	private static final long serialVersionUID = 1L;

	/** Server command that runs these requests */
	public static final String COMMAND_NAME = "com.seldelor.proxy.clientproxy.server.action.LayoutProxyCommand";

	private String name;
	private SensorConfiguration sensorConfiguration;
	private ProfileWrapper wrappedProfile;
	private ProfileWrapper[] multipleWrappedProfiles;

	/**
	 * @param operationName name of the server command method to run
	 */
	public LayoutRequest(String operationName) {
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
}
