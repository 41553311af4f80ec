package com.seldelor.proxy.api.presentation.common;

/**
 * Cache behavior attribute.
 */
public enum CacheBehavior
{
    /**
     * Update the cache. In other words, get data from TDB and then put this data to the cache.
     */
    UPDATE_CACHE,

    /**
     * Get data from the cache if it is there. If the data does not exists return null (do *not* try to get it from TDB).
     */
    GET_FROM_CACHE,

    /**
     * Ignore the cache. Get data from TDB and do *not* add this data to the cache.
     */
    IGNORE_CACHE
}
