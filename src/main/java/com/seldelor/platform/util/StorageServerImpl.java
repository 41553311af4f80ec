/*
 * Passes the server's identity and ports to the base class and adds a primary-storage flag.
 */
package com.seldelor.platform.util;

public class StorageServerImpl extends AbstractServerImpl implements StorageServer
{
	private static final long serialVersionUID = 20100907L;

	/**
	 * No constructor sets this, so every instance starts as non-primary until
	 * setIsPrimaryStorageServer is called.
	 */
	private boolean isPrimaryStorageServer_ = false;
	
	public StorageServerImpl( ServerID serverId, int webPort, int webSSLport,
			int apiPort, int apiSslPort, int extRegistryPort, int publicRegistryPort )
    {
	    super( serverId, webPort, webSSLport, apiPort, apiSslPort, extRegistryPort, publicRegistryPort );
    }

	public StorageServerImpl( ServerID serverId )
	{
		super( serverId );
	}

	public StorageServerImpl( )
	{
	}

	/**
	 * Stores the value as given; nothing stops several servers being marked primary.
	 */
	public void setIsPrimaryStorageServer( boolean isPrimaryStorageServer )
	{
		this.isPrimaryStorageServer_ = isPrimaryStorageServer;
	}

	/**
	 * Indicates if this is marked as primary storage server. Defaults to false.
	 */
	@Override
    public boolean isPrimaryStorageServer( )
    {
	    return isPrimaryStorageServer_;
    }
}
