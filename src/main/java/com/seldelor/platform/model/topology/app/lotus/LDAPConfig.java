/*
 * Adds nothing to LotusConfig, and DominoServer exposes it as its directory configuration.
 */
package com.seldelor.platform.model.topology.app.lotus;

public interface LDAPConfig extends LotusConfig {
}
