package com.seldelor.platform.model.topology.app;

/**
 * An AppServer subtype that adds no attributes, so instances differ from other AppServers only by
 * type.
 */
public interface HyperV extends AppServer {
}
