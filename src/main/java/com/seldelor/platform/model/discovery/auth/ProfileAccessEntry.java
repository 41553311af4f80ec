package com.seldelor.platform.model.discovery.auth;

public interface ProfileAccessEntry extends AccessEntry {
}
