package com.seldelor.gui.util;

/**
 * Extracts server name and server port
 *
 */
public final class ServerNameExtractor {

    /**
     * Extracts the server name from the given address
     *
     * @param server
     *    Server address in the format serverName:serverPort
     * @return
     *    Host or server name
     * @throws IllegalArgumentException
     *    if server does not conform to the necessary format
     */
    public static String extractServerName(String server) {
        if ((server == null) || (server.length() <= 0)) {
            throw new IllegalArgumentException("Wrong address " + server);
        }
        // The last colon is used, so "a:b:80" gives name "a:b" and port "80".
        int index = server.lastIndexOf(":");
        if ( index == -1 ) {
            throw new IllegalArgumentException("Wrong address " + server);
        }
        // A leading colon such as ":80" gives an empty name, which is not rejected.
        return server.substring(0, index);
    }

    /**
     * Extracts the server port from the given address
     *
     * @param server
     *    Server address in the format serverName:serverPort
     * @return
     *    Server port
     * @throws IllegalArgumentException
     *    if server does not conform to the necessary format
     */
    public static String extractServerPort(String server) {
        if ((server == null) || (server.length() <= 0)) {
            throw new IllegalArgumentException("Wrong address " + server);
        }
        int index = server.lastIndexOf(":");
        // The second test never fires, since index is at most length - 1; a trailing colon gives
        // an empty port.
        if ( index == -1 || index + 1 > server.length() ) {
            throw new IllegalArgumentException("Wrong address " + server);
        }
        return server.substring(index + 1);
    }
}
