/*
 * A one-to-one compare result that also records the model class of the compared pair. The
 * constructor takes the class from the left object when it is not null, otherwise from the right
 * one. The one-name addNestedResults override attaches that class name to each nested result, so
 * callers that use it get class-tagged attributes without passing a class themselves.
 */
package com.seldelor.comparison;

import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.ibm.cdb.topomgr.jdo.BaseJdoInterface;

public class ObjectCompareResults extends OneToOneCompareResults
{   
    /**
     * Stays null when the chosen object is neither a ModelObject nor a BaseJdoInterface, or when
     * the lookup throws.
     */
    Class objCls_;
    
    public ObjectCompareResults(Object left, Object right)
    {
        super(left, right);
        try
        {
            // A non-null left always wins: the right object is consulted only when left is null,
            // even if left is of neither recognised type.
            if (left != null)
            {
                if (left instanceof ModelObject)
                {
                    objCls_ = InterfaceIntrospector.getModelObjectInterface(left);
                }
                else if (left instanceof BaseJdoInterface)
                {
                    // Class.forName throws if the stored class name cannot be loaded; the catch
                    // below then leaves the class unset.
                    objCls_ = Class.forName(((BaseJdoInterface)left).getClassName());
                }
            }
            else if (right != null)
            {
                if (right instanceof ModelObject)
                {
                    objCls_ = InterfaceIntrospector.getModelObjectInterface(right);
                }
                else if (right instanceof BaseJdoInterface)
                {
                    objCls_ = Class.forName(((BaseJdoInterface)right).getClassName());
                }
                
            }
        } catch (Exception ex)
        {
            // Any lookup failure leaves the class unknown rather than failing construction of the
            // result.
            objCls_ = null;
        }
    }
    
    /* (non-Javadoc)
     * @see com.seldelor.comparison.OneToOneCompareResults#addNestedResults(java.lang.String, com.seldelor.comparison.CompareResults)
     */
    @Override
    public void addNestedResults(String name, CompareResults value)
    {
        // find class name from objCls_
        String clsName = objCls_!=null?objCls_.getName():null;
        // The class name is null when the class could not be resolved, which the three-argument
        // form stores as is.
        addNestedResults(name, clsName, value);
    }
    
    public Class getObjectClass()
    {
        return objCls_;
    }
}
