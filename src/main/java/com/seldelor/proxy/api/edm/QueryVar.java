package com.seldelor.proxy.api.edm;

import java.rmi.RemoteException;

/**
 * A variable of a query: a member path (var, for example OSRunning.OSName) of a class, or the
 * class itself when var is null. memberClass is the type of the last member of the path.
 * In an ORDER BY list asc holds "ascending" or "descending".
 */
public class QueryVar extends QueryFilter
{
    private static final long serialVersionUID = 1L;

    private String className_;
    private String var_;
    private Class memberClass_;
    private String asc_;

    public QueryVar(String[] domains, String className, String var)
    {
        this(domains, className, var, null, null);
    }

    public QueryVar(String[] domains, String className, String var, Class memberClass)
    {
        this(domains, className, var, memberClass, null);
    }

    public QueryVar(String[] domains, String className, String var, Class memberClass, String asc)
    {
        domains_ = domains;
        className_ = className;
        var_ = var;
        memberClass_ = memberClass;
        asc_ = asc;
    }

    public String getClassName()
    {
        return className_;
    }

    public void setClassName(String className)
    {
        className_ = className;
    }

    public String getVar()
    {
        return var_;
    }

    public void setVar(String var)
    {
        var_ = var;
    }

    public Class getMemberClass()
    {
        return memberClass_;
    }

    public boolean isArray()
    {
        return memberClass_ != null && memberClass_.isArray();
    }

    /**
     * Tells whether the member holds a number (a primitive or boxed number type).
     */
    public boolean isNumeric()
    {
        if (memberClass_ == null)
            return false;
        if (memberClass_.isPrimitive())
            return memberClass_ != boolean.class && memberClass_ != char.class && memberClass_ != void.class;
        return Number.class.isAssignableFrom(memberClass_);
    }

    public String getAsc()
    {
        return asc_;
    }

    public void setAsc(String asc)
    {
        asc_ = asc;
    }

    public String getRoot()
    {
        return root_ != null ? root_ : className_;
    }

    public boolean hasExistExpression()
    {
        return false;
    }

    public String genString(QueryContext qc, DataView view) throws EDMException
    {
        try
        {
            return view.VarToString(qc, var_, className_);
        }
        catch (RemoteException e)
        {
            throw new EDMException(e.toString(), e);
        }
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        if (domains_ != null)
        {
            for (int i = 0; i < domains_.length; i++)
                buf.append(domains_[i]).append(':');
        }
        buf.append(className_);
        if (var_ != null)
            buf.append('.').append(var_);
        return buf.toString();
    }
}
