package com.seldelor.proxy.api.client;

import com.seldelor.platform.model.ModelObject;

import java.util.AbstractSet;

/**
 * Set of ModelObjects that can be closed.
 */
public abstract class ModelObjectSet extends AbstractSet<ModelObject> {
    
    /**
     * Closes this set of objects.
     * 
     * @throws ApiException
     */
    public abstract void close() throws ApiException;

    /**
     * Answers whether the whole collection is available.
     * 
     * @return <code>true</code> if this collection contains all elements
     * 		otherwise <code>false</code>.
     */
    public abstract boolean isComplete();
}
