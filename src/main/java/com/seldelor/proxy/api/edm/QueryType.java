package com.seldelor.proxy.api.edm;

/**
 * A type name on the right of instanceof, already turned into the name of the persistent class.
 */
public class QueryType extends QueryFilter
{
    private static final long serialVersionUID = 1L;

    private String type_;

    public QueryType(String type)
    {
        type_ = type;
    }

    public String getType()
    {
        return type_;
    }

    public String getRoot()
    {
        return root_;
    }

    public boolean hasExistExpression()
    {
        return false;
    }

    public String genString(QueryContext qc, DataView view)
    {
        return type_;
    }

    public String toString()
    {
        return type_;
    }
}
