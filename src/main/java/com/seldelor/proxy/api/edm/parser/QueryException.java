package com.seldelor.proxy.api.edm.parser;

import com.seldelor.proxy.api.edm.EDMException;

/**
 * Thrown by the lexer and parser when a query string is not valid; the message tells what was
 * expected and where.
 */
public class QueryException extends EDMException
{
    private static final long serialVersionUID = 1L;

    public QueryException(String msg)
    {
        super(msg);
    }
}
