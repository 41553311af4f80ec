/*
 * Presents at most one model object as a ModelObjectSet: size is 1 for a non-null object and 0 for
 * null, and isComplete is true only in the first case. Each call to iterator returns a new
 * iterator that yields the object once and then throws NoSuchElementException; remove is
 * unsupported and close does nothing.
 */
package com.seldelor.proxy.api.client;

import com.seldelor.platform.model.ModelObject;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class SingleModelObjectSet extends ModelObjectSet
{
    private final ModelObject mo;
    
    public SingleModelObjectSet(ModelObject modelObject)
    {
        mo = modelObject;
    }
    
    public Iterator<ModelObject> iterator()
    {
        return new Iterator<ModelObject>()
        {
            // Read once when the iterator is made; since mo is final, the answer does not change
            // later.
            private boolean hasNextFlag = isComplete();
            
            public boolean hasNext()
            {
                return hasNextFlag;
            }
            
            public ModelObject next()
            {
                if (hasNext())
                {
                    hasNextFlag = false;
                    return mo;
                }
                else
                {
                    throw new NoSuchElementException();
                }
            }
            
            public void remove()
            {
                throw new UnsupportedOperationException();
            }
        };
    }
    
    public int size()
    {
        return mo == null ? 0 : 1;
    }
    
    public boolean isComplete()
    {
        return size() == 1;
    }
    
    public void close() throws ApiException
    {
    }
}
