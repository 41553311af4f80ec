package com.seldelor.discover.anchor;

/**
 * Wrapper for the clientConnection along with the ls produced on the remote host
 */
public class ClientConnectionWrapper {
	private ClientConnection conn_ = null;
	private byte [] filesCopiedToRemoteHost_ = null; //ls we have got on the remote host
	private String targetJdk_ = null;

    public ClientConnectionWrapper(ClientConnection conn, byte[] filesCopiedToRemoteHost, String targetJdk) {
           conn_ = conn;
           filesCopiedToRemoteHost_ = filesCopiedToRemoteHost;
           targetJdk_ = targetJdk;
    }

    public byte[] getFilesCopiedToRemoteHost() {
           return filesCopiedToRemoteHost_;
    }

    public ClientConnection getClientConnection() {
           return conn_;
    }

    public String getTargetJdk() {
           return targetJdk_;
    }
}
