package com.seldelor.proxy.api.client;

/**
 * Thrown by the client and server API when a request cannot be carried out. The message is
 * normally a localized text from ProxyApiLocalizedMessages; the cause, when given, is the
 * exception that made the request fail.
 */
public class ApiException extends Exception
{
    private static final long serialVersionUID = 1L;

    public ApiException()
    {
    }

    public ApiException(String msg)
    {
        super(msg);
    }

    public ApiException(String msg, Throwable cause)
    {
        super(msg, cause);
    }

    public ApiException(Throwable cause)
    {
        super(cause);
    }
}
