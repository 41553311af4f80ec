package com.seldelor.proxy.api.edm;

import java.rmi.RemoteException;

/**
 * A literal of a query. A numeric literal is written as a number where it parses as one; any
 * other literal is written as a delimited string.
 */
public class QueryLiteral extends QueryFilter
{
    private static final long serialVersionUID = 1L;

    private String lit_;
    private boolean isNumber_;

    /**
     * A literal taken from a value (for example a column of a joined row): written as a number if
     * it is one, else as a string.
     */
    public QueryLiteral(String lit)
    {
        this(lit, true);
    }

    public QueryLiteral(String lit, boolean isNumber)
    {
        lit_ = lit;
        isNumber_ = isNumber;
    }

    public String getValue()
    {
        return lit_;
    }

    public boolean isNumber()
    {
        return isNumber_;
    }

    public void setIsNumber(boolean isNumber)
    {
        isNumber_ = isNumber;
    }

    public String getRoot()
    {
        return root_;
    }

    public boolean hasExistExpression()
    {
        return false;
    }

    public String genString(QueryContext qc, DataView view) throws EDMException
    {
        try
        {
            return view.LitToString(lit_, isNumber_);
        }
        catch (RemoteException e)
        {
            throw new EDMException(e.toString(), e);
        }
    }

    public String toString()
    {
        return lit_;
    }
}
