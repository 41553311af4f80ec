package com.seldelor.platform.model;

/**
 * Thrown by a model object getter when the attribute it reads has no value; the matching
 * <code>hasX()</code> method tells beforehand whether <code>getX()</code> would throw.
 */
public class AttributeNotSetException extends Exception
{
    private static final long serialVersionUID = 1L;

    public AttributeNotSetException()
    {
        super();
    }

    /**
     * @param message the name of the attribute, or a message about it
     */
    public AttributeNotSetException(String message)
    {
        super(message);
    }
}
