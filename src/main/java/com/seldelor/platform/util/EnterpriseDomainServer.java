package com.seldelor.platform.util;

/**
 * Common interface for all Enterprise Domain Servers
 * 
 */
public interface EnterpriseDomainServer extends TaddmServer {
}
