package com.seldelor.proxy.viewmgr.meta;

/**
 * Interface: SimpleMembershipFinder *
 */
public interface SimpleMembershipFinder {
}
