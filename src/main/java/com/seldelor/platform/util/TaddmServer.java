package com.seldelor.platform.util;

import java.util.Map;

/** Information about a TADDM server
 */
public interface TaddmServer {
	/**The ID of the server
	 * @return ServerID*/
	ServerID getServerId();

	/**Host name of the server
	 * @return String*/
	String getHostName();

	/**IP address of the server
	 * @return String*/
	String getAddress();

	/**Server type
	 * @return String*/
	String getServerType();

	/**Build number
	 * @return String*/
	String getBuildNumber();

	/**External registry port number
	 * @return int*/
	int getExternalRegistryPort();

	/**Public registry port number
	 * @return int*/
	int getPublicRegistryPort();

	/**API port number
	 * @return int*/
	int getApiPort();

	/**API SSL port number
	 * @return int*/
	int getApiSslPort();

	/**Web port number
	 * @return int*/
	int getWebPort();

	/**Web SSL port number
	 * @return int*/
	int getWebSSLPort();

	/**Whether or not the server is responsive
	 * @return boolean*/
	boolean isAlive();

	/**Whether or not the server is busy
	 * @return boolean*/
	boolean isBusy();

	/**The server's performance statistics
	 * @return Map(string, PerfCount)*/
	Map<String, PerfCount> getPerfCounts();

	/** Updates the PerfCounts */
	void updatePerfCounts();

	/**Informational string describing the current server status
	 * @return String*/
	String getStatusString();
}
