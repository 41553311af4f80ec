package com.seldelor.proxy.api.edm;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * State kept while one query is written out as JDOQL: the root (candidate) class of the query,
 * the variables declared for the other classes it names, and the temporary variable that stands
 * for the elements of an array while the array's filter is written.
 * <p>
 * Members of the root class are written as they are; members of another class are written on a
 * variable of that class (v0, v1, ...), declared once per class. Inside an array filter the
 * members of the array's component class are written on the temporary variable.
 */
public class QueryContext implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static final String MODEL_PACKAGE = "com.seldelor.platform.model.";
    private static final String JDO_PACKAGE = "com.seldelor.topomgr.jdo.";
    private static final String MODEL_OBJECT = "com.seldelor.platform.model.ModelObject";

    private String root_;
    private int count_ = 0;
    /** class name to variable name, for the classes other than the root */
    private Map classVars_ = new HashMap();
    /** variable name to class name, in the order the variables were declared */
    private Map declared_ = new LinkedHashMap();
    private String tmpVar_ = null;

    public QueryContext(QueryFilter pred)
    {
        root_ = pred == null ? null : pred.getRoot();
    }

    public String getRoot()
    {
        return root_;
    }

    /**
     * Writes the member path var (already in persistent form, may be empty) of class classname.
     * A null var names the object itself.
     */
    public String VarToString(String var, String classname)
    {
        boolean noVar = (var == null || var.length() == 0);
        if (tmpVar_ != null && classname != null && classname.equals(declared_.get(tmpVar_)))
        {
            return noVar ? tmpVar_ : tmpVar_ + "." + var;
        }
        if (classname == null || classname.equals(root_))
        {
            if (var == null)
                return "this";
            return var;
        }
        String name = (String) classVars_.get(classname);
        if (name == null)
        {
            name = declare(classname);
            classVars_.put(classname, name);
        }
        return noVar ? name : name + "." + var;
    }

    /**
     * Declares a new variable for the elements of the array filtered by op and makes it the
     * temporary variable. Returns its name.
     */
    public String genNewTmpVarForArray(QueryOp op)
    {
        String name = declare(op.getArrayClass());
        tmpVar_ = name;
        return name;
    }

    public String getTmpVar()
    {
        return tmpVar_;
    }

    /**
     * Restores a temporary variable saved with getTmpVar (null for none).
     */
    public void setTmpVar(String tmpVar)
    {
        tmpVar_ = tmpVar;
    }

    /**
     * The declarations of all variables used so far, for example
     * "com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo v0; ...", or "" for none.
     */
    public String getVarDecl()
    {
        StringBuffer buf = new StringBuffer();
        for (Iterator it = declared_.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry e = (Map.Entry) it.next();
            if (buf.length() > 0)
                buf.append("; ");
            buf.append(toJdoClass((String) e.getValue())).append(' ').append(e.getKey());
        }
        return buf.toString();
    }

    private String declare(String classname)
    {
        String name = "v" + count_++;
        declared_.put(name, classname);
        return name;
    }

    /**
     * com.seldelor.platform.model.a.B is stored as com.seldelor.topomgr.jdo.a.BJdo; ModelObject
     * as the common persistent base class.
     */
    static String toJdoClass(String classname)
    {
        if (classname == null)
            return null;
        if (classname.equals(MODEL_OBJECT))
            return JDO_PACKAGE + "PersistentObjectJdo";
        if (classname.startsWith(MODEL_PACKAGE))
            return JDO_PACKAGE + classname.substring(MODEL_PACKAGE.length()) + "Jdo";
        return classname;
    }
}
