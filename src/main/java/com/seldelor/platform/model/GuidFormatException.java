package com.seldelor.platform.model;

/**
 * Thrown when a text or byte form does not hold a valid {@link Guid}.
 */
public class GuidFormatException extends Exception
{
    private static final long serialVersionUID = 1L;

    public GuidFormatException()
    {
        super();
    }

    public GuidFormatException(String message)
    {
        super(message);
    }
}
