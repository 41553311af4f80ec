package com.seldelor.proxy.api.edm;

import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

/**
 * A unary operator (not, lower, upper, is-null, is-not-null) applied to one operand, which is kept
 * as the right operand whether the operator is written before or after it.
 */
public class QueryUnary extends QueryFilter
{
    private static final long serialVersionUID = 1L;

    public QueryUnary(QueryOp op, QueryFilter right)
    {
        super(null, null, op, right, null);
        if (right != null)
            domains_ = right.getDomains();
    }

    /**
     * A postfix operator (is-null, is-not-null) written after its operand; the operator is
     * required.
     */
    public QueryUnary(QueryFilter left, QueryOp op) throws EDMException
    {
        this(op, left);
        if (op == null)
            throw new EDMException(ProxyApiLocalizedMessages.getString("QueryFilter.E.0"));
    }

    public String genString(QueryContext qc, DataView view) throws EDMException
    {
        return "(" + opToString(qc, view, null, right_) + ")";
    }

    public String toString()
    {
        return "(" + op_ + " " + right_ + ")";
    }
}
