package com.seldelor.proxy.api.edm;

/**
 * Thrown by the external data manager, its adapters, views and result sets when a query cannot be
 * parsed, translated or run. A message-less EDMException is used inside the views to mark a join
 * row whose local value is null.
 */
public class EDMException extends Exception
{
    private static final long serialVersionUID = 1L;

    public EDMException(String msg)
    {
        super(msg);
    }

    public EDMException(String msg, Throwable cause)
    {
        super(msg, cause);
    }
}
