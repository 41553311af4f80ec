package com.seldelor.proxy.api.server;

/**
 * The data calls of the API server: the calls of the server's topology data interface, which the
 * client side shares with the in-process API server bean, and the data calls only remote clients
 * make.
 */
public interface DataServerInterface extends com.ibm.cdb.api.server.DataServerInterface {
}
