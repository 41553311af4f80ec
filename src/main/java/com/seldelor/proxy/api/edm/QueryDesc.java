package com.seldelor.proxy.api.edm;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * A query translated for the local store: the JDOQL filter, variable declarations and ordering
 * for the root class, with the attributes and fetch group the query selects. A query naming other
 * domains is not local (isLocal false) and carries only its domains.
 */
public class QueryDesc implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** the query as given */
    public String filter;
    public String jdoQuery;
    public String jdoVarDecl;
    /** JDOQL ordering, or null */
    public String ordering;
    /** the root class of the query, "" for a select of attributes only */
    public String root;
    public List<String> domains;
    public Set<String> attributeList;
    /** entries of class and attribute names to fetch, or null */
    public Collection fetchGroup;
    public boolean excludeSubclasses;
    public boolean isExcluding;
    public boolean isLocal;
    /** FETCH FIRST row count, -1 for none */
    public int fetchFirst = -1;
}
