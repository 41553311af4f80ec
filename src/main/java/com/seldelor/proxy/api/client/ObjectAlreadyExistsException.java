/*
 * Subclass of ApiException, so callers can catch it apart from other API failures; its
 * constructors pass nothing, a message, or a message with a cause up to ApiException.
 */
package com.seldelor.proxy.api.client;

public class ObjectAlreadyExistsException extends ApiException
{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-N55\n(C)Copyright Example Vendor 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
    public ObjectAlreadyExistsException()
    {
    }
    public ObjectAlreadyExistsException(String msg)
    {
        super(msg);
    }
    public ObjectAlreadyExistsException(String msg, Throwable cause)
    {
        super(msg,cause);
    }
}
