package com.seldelor.proxy.clientproxy.common;

import com.seldelor.securitymgr.client.SerializableCookie;

/**
 * What a Java client knows about its connection to the server: where the server is, how the
 * user logs in (user name and password, or single sign-on cookies), and, once logged in, the
 * login result and the user's preferences.
 */
public class ConnectionInfo {

	private static String server;
	private static String port;
	private static String webPort;
	private static boolean secure = false;
	private static String username;
	private static String password;
	private static SerializableCookie[] cookies;
	private static LoginResult loginResult;
	private static UserPreferenceWrapper userPreferenceWrapper;

	private ConnectionInfo() {
	}

	public static String getServer() {
		return server;
	}

	public static void setServer(String server) {
		ConnectionInfo.server = server;
	}

	public static String getPort() {
		return port;
	}

	public static void setPort(String port) {
		ConnectionInfo.port = port;
	}

	public static String getWebPort() {
		return webPort;
	}

	public static void setWebPort(String webPort) {
		ConnectionInfo.webPort = webPort;
	}

	public static boolean isSecure() {
		return secure;
	}

	public static void setSecure(boolean secure) {
		ConnectionInfo.secure = secure;
	}

	public static String getUsername() {
		return username;
	}

	public static void setUsername(String username) {
		ConnectionInfo.username = username;
	}

	public static String getPassword() {
		return password;
	}

	public static void setPassword(String password) {
		ConnectionInfo.password = password;
	}

	public static SerializableCookie[] getCookies() {
		return cookies;
	}

	public static void setCookies(SerializableCookie[] cookies) {
		ConnectionInfo.cookies = cookies;
	}

	public static LoginResult getLoginResult() {
		return loginResult;
	}

	/**
	 * Keeps the result of a login, and the user's preferences it holds.
	 */
	public static void setLoginResult(LoginResult result) {
		loginResult = result;
		userPreferenceWrapper = (result == null) ? null : new UserPreferenceWrapper(result.getUserPreference());
	}

	/**
	 * @return the version of the server logged in to, or null before a login
	 */
	public static String getVersion() {
		return (loginResult == null) ? null : loginResult.getVersion();
	}

	public static UserPreferenceWrapper getUserPreferenceWrapper() {
		return userPreferenceWrapper;
	}
}
