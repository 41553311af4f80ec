package com.seldelor.platform.model.topology.app.lotus;

/**
 * Adds nothing to LotusConfig, so POP settings rely on the shared accessors alone.
 */
public interface POPConfig extends LotusConfig {
}
