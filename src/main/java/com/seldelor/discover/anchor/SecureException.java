/*
 * An exception built exactly like AnchorException. Each constructor passes its message or key,
 * parameters, nested throwable and log unchanged to the matching AnchorException constructor.
 */
package com.seldelor.discover.anchor;

public class SecureException extends AnchorException
{

    public SecureException(String message, AnchorLog log)
    {
        super(message, log);
    }

    public SecureException(Class messageClass, String key, Object[] parms, AnchorLog log)
    {
        super(messageClass, key, parms, log);
    }

    public SecureException(Class messageClass, String key, Object[] parms, Throwable nested, AnchorLog log)
    {
        super(messageClass, key, parms, nested, log);
    }

    public SecureException(String message, Throwable nested, AnchorLog log)
    {
        super(message, nested, log);
    }
}
