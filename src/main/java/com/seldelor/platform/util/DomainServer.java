package com.seldelor.platform.util;

/**
 * Common interface for all Domain Servers
 * 
 */
public interface DomainServer extends TaddmServer {
}
