package com.seldelor.proxy.api.edm;

import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.io.Serializable;

/**
 * An operator of a parsed query, identified by its code. The views turn each code into their own
 * query language (JDOQL or SQL):
 * <pre>
 *   1, 10 equals          2, 20 not equals     3 starts-with     4 ends-with
 *   5 contains            7 is-null            8 is-not-null     9 eval (XPath)
 *   30 &gt;   40 &gt;=   50 &lt;   60 &lt;=       100 not            200 lower    300 upper
 *   1000 or               2000 and             10000 array member filter (exists, [ ])
 *   100000 instanceof
 * </pre>
 * The array operator also carries the component class of the array it filters.
 */
public class QueryOp implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static final int[] CODES = { 1, 2, 3, 4, 5, 7, 8, 9, 10, 20, 30, 40, 50, 60, 100,
        200, 300, 1000, 2000, 10000, 100000 };
    private static final String[] NAMES = { "equals", "not-equals", "starts-with", "ends-with",
        "contains", "is-null", "is-not-null", "eval", "==", "!=", ">", ">=", "<", "<=", "not",
        "lower", "upper", "or", "and", "[]", "instanceof" };

    private int op_;
    private String arrayClass_;

    /**
     * An operator with the given code; an unknown code is refused.
     */
    public QueryOp(int op) throws EDMException
    {
        this(op, null);
    }

    /**
     * An operator with the given code; arrayClass names the component class filtered by the
     * array operator (10000).
     */
    public QueryOp(int op, String arrayClass) throws EDMException
    {
        if (indexOf(op) < 0)
            throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("QueryOp.E.0",
                    new Object[] { Integer.toString(op) }));
        op_ = op;
        arrayClass_ = arrayClass;
    }

    public int getOp()
    {
        return op_;
    }

    /**
     * The component class name of the array filtered by this operator, or null.
     */
    public String getArrayClass()
    {
        return arrayClass_;
    }

    private static int indexOf(int op)
    {
        for (int i = 0; i < CODES.length; i++)
        {
            if (CODES[i] == op)
                return i;
        }
        return -1;
    }

    public boolean equals(Object obj)
    {
        return (obj instanceof QueryOp) && ((QueryOp) obj).op_ == op_;
    }

    public int hashCode()
    {
        return op_;
    }

    public String toString()
    {
        return NAMES[indexOf(op_)];
    }
}
