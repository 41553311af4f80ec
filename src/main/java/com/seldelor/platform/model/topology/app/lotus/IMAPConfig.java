/*
 * Adds nothing to LotusConfig, so IMAP settings use only the shared accessors.
 */
package com.seldelor.platform.model.topology.app.lotus;

public interface IMAPConfig extends LotusConfig {
}
