/*
 * Subclass of ApiException that callers can catch on its own; its four constructors forward no
 * arguments, a message, a message with a cause, or a cause alone.
 */
package com.seldelor.proxy.api.client;

public class ObjectDoesNotExistException extends ApiException
{
    /**
     * Fixed version id, so the serialized form does not rely on a computed one.
     */
    private static final long serialVersionUID = 1L;
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-N55\n(C)Copyright Example Vendor 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
    public ObjectDoesNotExistException()
    {
    }
    public ObjectDoesNotExistException(String msg)
    {
        super(msg);
    }
    public ObjectDoesNotExistException(String msg, Throwable cause)
    {
        super(msg,cause);
    }
    public ObjectDoesNotExistException(Throwable cause)
    {
        super(cause);
    }
}
