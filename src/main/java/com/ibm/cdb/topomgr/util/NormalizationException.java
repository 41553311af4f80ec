package com.ibm.cdb.topomgr.util;

/**
 * Signals that a model object cannot be brought to its normal form before it is stored (for
 * example an IP address whose notations disagree).
 */
public class NormalizationException extends Exception
{
    private static final long serialVersionUID = -3061418897625436950L;

    public NormalizationException()
    {
    }

    public NormalizationException(String message)
    {
        super(message);
    }
}
