/*
 * Extends the server contract with a primary-storage-server flag.
 */
package com.seldelor.platform.util;

public interface StorageServer extends TaddmServer
{
	boolean isPrimaryStorageServer();    
}
