package com.seldelor.proxy.viewmgr.meta;

/**
 * Interface: CustomMembershipFinder *
 */
public interface CustomMembershipFinder {
}
