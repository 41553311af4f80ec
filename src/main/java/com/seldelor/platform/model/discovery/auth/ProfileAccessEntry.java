package com.seldelor.platform.model.discovery.auth;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.discovery.auth.AccessEntry
 */
public interface ProfileAccessEntry extends AccessEntry {
}
