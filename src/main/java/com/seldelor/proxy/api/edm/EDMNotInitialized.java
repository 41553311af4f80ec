package com.seldelor.proxy.api.edm;

/**
 * Thrown when a view is closed or used before it was connected to its data source.
 */
public class EDMNotInitialized extends EDMException
{
    private static final long serialVersionUID = 1L;

    public EDMNotInitialized(String msg)
    {
        super(msg);
    }
}
