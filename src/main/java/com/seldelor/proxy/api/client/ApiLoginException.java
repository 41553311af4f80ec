package com.seldelor.proxy.api.client;

/**
 * Thrown when the server refuses a login, for example for a wrong user name or password.
 */
public class ApiLoginException extends ApiException
{
    private static final long serialVersionUID = 1L;

    public ApiLoginException()
    {
    }

    public ApiLoginException(String msg)
    {
        super(msg);
    }

    public ApiLoginException(String msg, Throwable cause)
    {
        super(msg, cause);
    }

    /**
     * Keeps the message of the cause, so callers see the server's reason for refusing.
     */
    public ApiLoginException(Throwable cause)
    {
        super(cause == null ? null : cause.getMessage(), cause);
    }
}
