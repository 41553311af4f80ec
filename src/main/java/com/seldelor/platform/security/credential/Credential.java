package com.seldelor.platform.security.credential;

/**
 * A secret handed out by a credential provider for a label.
 */
public interface Credential {
}
