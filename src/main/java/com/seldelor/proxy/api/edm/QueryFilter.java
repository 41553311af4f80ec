package com.seldelor.proxy.api.edm;

import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.io.Serializable;
import java.rmi.RemoteException;

/**
 * A node of a parsed query: an operator with its left and right operands. Variables, literals,
 * type names and unary operators are the subclasses. A node without an operator stands for a
 * where clause that only names its root class.
 * <p>
 * The parser reads the operand fields directly.
 */
public class QueryFilter implements Serializable
{
    private static final long serialVersionUID = 1L;

    public QueryFilter left_;
    public QueryFilter right_;
    public QueryOp op_;
    protected String[] domains_;
    protected String root_;

    protected QueryFilter()
    {
    }

    /**
     * A node of the where clause of a query whose root class is root.
     */
    public QueryFilter(String[] domains, QueryFilter left, QueryOp op, QueryFilter right, String root)
    {
        domains_ = domains;
        left_ = left;
        op_ = op;
        right_ = right;
        root_ = root;
    }

    public QueryFilter(String[] domains, QueryFilter left, QueryOp op, QueryFilter right)
    {
        this(domains, left, op, right, null);
    }

    public QueryFilter(QueryFilter left, QueryOp op, QueryFilter right)
    {
        this(null, left, op, right, null);
    }

    public QueryFilter getLeft()
    {
        return left_;
    }

    public QueryFilter getRight()
    {
        return right_;
    }

    public QueryOp getOp()
    {
        return op_;
    }

    public String[] getDomains()
    {
        return domains_;
    }

    public void setDomains(String[] domains)
    {
        domains_ = domains;
    }

    /**
     * The root class of the query this node belongs to; a node built without one takes it from
     * its operands.
     */
    public String getRoot()
    {
        if (root_ != null)
            return root_;
        if (left_ != null && left_.getRoot() != null)
            return left_.getRoot();
        if (right_ != null)
            return right_.getRoot();
        return null;
    }

    /**
     * Tells whether this node or a node under it filters an array member (exists or [ ]).
     */
    public boolean hasExistExpression()
    {
        if (op_ != null && op_.getOp() == 10000)
            return true;
        return (left_ != null && left_.hasExistExpression())
                || (right_ != null && right_.hasExistExpression());
    }

    /**
     * Writes this node in the query language of the view. A binary node is written in
     * parentheses, so the grouping of the parsed query is kept.
     */
    public String genString(QueryContext qc, DataView view) throws EDMException
    {
        if (op_ == null)
        {
            if (left_ != null)
                return left_.genString(qc, view);
            if (right_ != null)
                return right_.genString(qc, view);
            return "";
        }
        StringBuffer buf = new StringBuffer("(");
        if (left_ != null)
            buf.append(left_.genString(qc, view));
        buf.append(opToString(qc, view, left_, right_));
        buf.append(")");
        return buf.toString();
    }

    protected String opToString(QueryContext qc, DataView view, QueryFilter left, QueryFilter right)
            throws EDMException
    {
        try
        {
            return view.OpToString(qc, op_, left, right);
        }
        catch (RemoteException e)
        {
            throw new EDMException(e.toString(), e);
        }
    }

    public String toString()
    {
        if (op_ == null)
            return "(" + (left_ == null ? "" : left_.toString()) + ")";
        return "(" + left_ + " " + op_ + " " + right_ + ")";
    }
}
