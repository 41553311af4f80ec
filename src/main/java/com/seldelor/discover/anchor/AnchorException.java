/*
 * Exception for anchor errors. It builds its message from a plain text or a localized resource
 * key, adds the nested exception's message, and logs itself to an AnchorLog at construction when
 * one is given. The constructors that take a nested exception store it in `nested`, pass it to the
 * superclass and merge its message through `getNestedMessage`. With a log, the message is logged
 * as an error and the nested exception at debug level 1.
 */
package com.seldelor.discover.anchor;

import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.MultilingualException;

/**
 * An exception that can be used for anchor errors
 */
public class AnchorException extends MultilingualException
{
	private static final long serialVersionUID = -5070701133614632796L;
	// We can hold onto the nested exceptions at this point...don't try
	// this at home.
    private Throwable nested = null;
	
    /**
     * `log` may be null, in which case nothing is logged. `nestedExcep` may be null, in which case
     * only the message is logged.
     */
    public AnchorException(String errorMessage,  Throwable nestedExcep, AnchorLog log)
    {
        super(null, getNestedMessage(errorMessage, nestedExcep), nestedExcep);
        this.nested = nestedExcep;
        if (log != null)
        {
            if (nestedExcep != null)
            {
                log.error(super.getMessage());
                log.debug(1, nestedExcep);
            }
            else
            {
                log.error(super.getMessage());
            }
        }
    }
	
    /**
     * Sets no message and no logging, and only keeps the nested exception for `getNested`.
     */
    public AnchorException(Throwable nestedExcep)
    {
        this.nested = nestedExcep;
    }
    
    public AnchorException(Class<?> resource, String messageKey, Throwable nestedExcep, 
            AnchorLog log)
    {
        super(null, getNestedMessage(InterMessageUtils.getString(resource, messageKey), nestedExcep), nestedExcep);
        this.nested = nestedExcep;
        if (log != null)
        {
            if (nestedExcep != null)
            {
                log.error(super.getMessage());
                log.debug(1, nestedExcep);
            }
            else
            {
                log.error(super.getMessage());
            }
        }
    }
    
    public AnchorException(Class<?> resource, String messageKey, Object[] parms, 
            Throwable nestedExcep, AnchorLog log)
    {
        super(null, getNestedMessage(InterMessageUtils.getFormattedString(resource, messageKey, parms), nestedExcep), nestedExcep);
        this.nested = nestedExcep;
        if (log != null)
        {
            if (nestedExcep != null)
            {
                log.error(super.getMessage());
                log.debug(1, nestedExcep);
            }
            else
            {
                log.error(super.getMessage());
            }
        }
    }
    
    /**
     * Has no nested exception, so `getNested` returns null for exceptions built this way.
     */
    public AnchorException(String errorMessage, AnchorLog log)
    {
        super(null, errorMessage);
        if (log != null)
        {
            log.error(super.getMessage());
        }
    }
    
    /**
     * The superclass resolves the key from `resource`, and the resolved message is what gets
     * logged.
     */
    public AnchorException(Class<?> resource, String messageKey, AnchorLog log)
    {
        super(resource, messageKey);
        if (log != null)
        {
            log.error(super.getMessage());
        }
    }
    
    public AnchorException(Class<?> resource, String messageKey, Object[] parms, AnchorLog log)
    {
        super(resource, messageKey, parms);
        if (log != null)
        {
            log.error(super.getMessage());
        }
    }
    
    public Throwable getNested()
    {
    	return(nested);
    }
     
    /**
     * A nested MultilingualException contributes its intact message as is. Any other exception
     * contributes ":" plus its message, so IOException("disk full") gives ":disk full". A null
     * exception or a null message contributes "".
     */
    private static String getNestedMessage(String errorMessage, Throwable nestedExcep)
	{
    	String nestedMessage = "";
		
		if (nestedExcep instanceof MultilingualException)
		{
			nestedMessage = ((MultilingualException) nestedExcep).getIntactMessage();
		}
		else if (nestedExcep != null && nestedExcep.getMessage() != null)
		{
			nestedMessage = ":"+nestedExcep.getMessage();
		}
		
		Object[] params = { errorMessage, nestedMessage };
		return InterMessageUtils.getFormattedString(params);
	}
}
