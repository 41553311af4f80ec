/*
 * Carries the outcome of a client login as one serializable value. The constructor fixes the
 * session and the server home, which have no setters; every other setting is filled in through its
 * setter before the object is sent. A field that is never set keeps its Java default: an int port
 * reads 0, a boolean reads false, and a string or array reads null. On the client, ServerFacade
 * keeps the session from this object, and ConnectionInfo builds its preference wrapper from
 * getUserPreference.
 */
package com.seldelor.proxy.clientproxy.common;

import com.seldelor.platform.model.gui.preferences.UserPreference;
import com.seldelor.securitymgr.client.SessionContext;

import java.io.Serializable;

/**
 * What the client proxy returns to a client that logged in: the session, the user's
 * preferences, and the server settings the client needs (version, ports, log level, title,
 * custom images, time zone).
 */
public class LoginResult implements Serializable {

	/**
	 * Client and server copies must carry the same value, or deserializing the sent object fails
	 * with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Only this field and home are set at construction; with no setters, they keep the values
	 * given for the object's whole life.
	 */
	private SessionContext sessionContext;
	private String home;
	/**
	 * May be null; the preference wrapper then starts empty and creates a preference object when
	 * it first saves.
	 */
	private UserPreference userPreference;
	private String logLevel;
	private int webPort;
	private int webSslPort;
	private String version;
	private String build;
	private String configniaTitle;
	private String vendorName;
	private boolean showSystemErrors;
	private int remoteHttpPort;
	/**
	 * Both image arrays are stored and returned by reference, so changing a returned array changes
	 * this result's contents too.
	 */
	private String[] images;
	private String[] treeImages;
	private boolean stateManagerEnabled;
	private int rmiRegistryPort;
	private String timeZone;

	/**
	 * @param sessionContext session of the user
	 * @param home home directory of the server
	 */
	public LoginResult(SessionContext sessionContext, String home) {
		this.sessionContext = sessionContext;
		this.home = home;
	}

	public SessionContext getSessionContext() {
		return sessionContext;
	}

	public String getHome() {
		return home;
	}

	public UserPreference getUserPreference() {
		return userPreference;
	}

	public void setUserPreference(UserPreference userPreference) {
		this.userPreference = userPreference;
	}

	public String getLogLevel() {
		return logLevel;
	}

	public void setLogLevel(String logLevel) {
		this.logLevel = logLevel;
	}

	public int getWebPort() {
		return webPort;
	}

	public void setWebPort(int webPort) {
		this.webPort = webPort;
	}

	public int getWebSslPort() {
		return webSslPort;
	}

	public void setWebSslPort(int webSslPort) {
		this.webSslPort = webSslPort;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getBuild() {
		return build;
	}

	public void setBuild(String build) {
		this.build = build;
	}

	public String getConfigniaTitle() {
		return configniaTitle;
	}

	public void setConfigniaTitle(String configniaTitle) {
		this.configniaTitle = configniaTitle;
	}

	public String getVendorName() {
		return vendorName;
	}

	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}

	public boolean getShowSystemErrors() {
		return showSystemErrors;
	}

	public void setShowSystemErrors(boolean showSystemErrors) {
		this.showSystemErrors = showSystemErrors;
	}

	public int getRemoteHttpPort() {
		return remoteHttpPort;
	}

	public void setRemoteHttpPort(int remoteHttpPort) {
		this.remoteHttpPort = remoteHttpPort;
	}

	public String[] getImages() {
		return images;
	}

	public void setImages(String[] images) {
		this.images = images;
	}

	public String[] getTreeImages() {
		return treeImages;
	}

	public void setTreeImages(String[] treeImages) {
		this.treeImages = treeImages;
	}

	public boolean isStateManagerEnabled() {
		return stateManagerEnabled;
	}

	public void setStateManagerEnabled(boolean stateManagerEnabled) {
		this.stateManagerEnabled = stateManagerEnabled;
	}

	public int getRmiRegistryPort() {
		return rmiRegistryPort;
	}

	public void setRmiRegistryPort(int rmiRegistryPort) {
		this.rmiRegistryPort = rmiRegistryPort;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}
}
