package com.seldelor.proxy.api.edm;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A parsed query: the selected attributes, the classes of the FROM list, the where clause with its
 * root class and domains, and the FETCH FIRST, ORDER BY and ONLY (exclude subclasses) options.
 * attrMap holds, per class name, the attributes the select list needs of that class.
 */
public class QueryStmt implements Serializable
{
    private static final long serialVersionUID = 1L;

    private ArrayList attribute_list_;
    private ArrayList classname_list_;
    private QueryFilter where_clause_;
    private String root_;
    private String[] domains_;
    private boolean excludeSubclass_;
    private int fetchFirst_;
    private ArrayList orderBy_;
    private HashMap<String, HashSet<String>> attrMap_;
    private boolean isExcluding_;

    public QueryStmt(ArrayList attribute_list, ArrayList classname_list, QueryFilter where_clause,
                     String root, String[] domains, boolean excludeSubclass, int fetchFirst,
                     ArrayList orderBy, HashMap<String, HashSet<String>> attrMap, boolean isExcluding)
    {
        attribute_list_ = attribute_list;
        classname_list_ = classname_list;
        where_clause_ = where_clause;
        root_ = root;
        domains_ = domains;
        excludeSubclass_ = excludeSubclass;
        fetchFirst_ = fetchFirst;
        orderBy_ = orderBy;
        attrMap_ = attrMap;
        isExcluding_ = isExcluding;
    }

    /**
     * The selected attributes (QueryVar), or null for a query without a select list.
     */
    public ArrayList getAttribute_list()
    {
        return attribute_list_;
    }

    public ArrayList getClassname_list()
    {
        return classname_list_;
    }

    public QueryFilter getWhere_clause()
    {
        return where_clause_;
    }

    public String getRoot()
    {
        return root_;
    }

    public String[] getDomains()
    {
        return domains_;
    }

    /**
     * True for SELECT ... FROM ONLY, which leaves instances of subclasses out.
     */
    public boolean getExcludeSubclass()
    {
        return excludeSubclass_;
    }

    /**
     * The FETCH FIRST row count, or -1 for none.
     */
    public int getFetchFirst()
    {
        return fetchFirst_;
    }

    /**
     * The ORDER BY variables (QueryVar with asc set), or null.
     */
    public ArrayList getOrderBy()
    {
        return orderBy_;
    }

    /**
     * True when the select list has an EXCLUDING part.
     */
    public boolean getIsExcluding()
    {
        return isExcluding_;
    }

    /**
     * The attributes to fetch per class, as entries of class and attribute names; null when the
     * query names none. Classes that cannot be loaded are left out.
     */
    public Collection getFetchGroup()
    {
        if (attrMap_ == null || attrMap_.isEmpty())
            return null;
        Collection list = new ArrayList();
        for (Iterator it = attrMap_.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry e = (Map.Entry) it.next();
            try
            {
                Class cls = Class.forName((String) e.getKey());
                Set attrs = new HashSet((Set) e.getValue());
                list.add(new AbstractMap.SimpleEntry(cls, attrs));
            }
            catch (ClassNotFoundException ex)
            {
                // a class that is not loadable has no fetch plan
            }
        }
        return list.isEmpty() ? null : list;
    }

    public String toString()
    {
        return "select " + attribute_list_ + " from " + classname_list_ + " where " + where_clause_
                + (orderBy_ != null ? " order by " + orderBy_ : "");
    }
}
