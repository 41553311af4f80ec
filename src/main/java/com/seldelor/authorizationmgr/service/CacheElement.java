package com.seldelor.authorizationmgr.service;

import com.seldelor.authorizationmgr.client.Resource;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the entitlements cache: a resource and the actions (each once) a user is allowed on
 * it.
 */
public class CacheElement {

    private final Resource resource_;
    private final List<String> actions_ = new ArrayList<String>();

    public CacheElement(Resource resource) {
        resource_ = resource;
    }

    public Resource getResource() {
        return resource_;
    }

    /**
     * The actions, changed in place by the cache as it adds them.
     */
    public List<String> getActions() {
        return actions_;
    }
}
