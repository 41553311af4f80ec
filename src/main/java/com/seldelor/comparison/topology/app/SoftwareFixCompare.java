/*
 * Compares two software-fix model objects, each held by a compare object as its original object,
 * through the generic ICompare contract. similarObject decides whether two fixes denote the same
 * thing by trying three groups of key attributes in turn. compareObject builds a tree of
 * differences: the superclass compares inherited attributes, then the controlSoftware reference is
 * compared by building compare objects for the referenced types by class name and recursing with
 * the same reference map. hasNotNullAttr is the probe used during that recursion to decide whether
 * a subtype carries data worth reporting.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.SoftwareFix;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Equality and hashing follow the wrapped object's guid, so instances can be matched in hash-based
 * collections; every comparison reads the wrapped object, so one must be set before any method
 * below is used.
 */
public class SoftwareFixCompare extends SoftwareModificationCompare
{
    private static Logger logger = LogFactory.getLogger(SoftwareFixCompare.class);

    /**
     * Wrapped object under comparison; null until the one-argument constructor or
     * setOriginalObject supplies it, and the methods below cast it back to SoftwareFix before
     * reading attributes.
     */
    private SoftwareFix originalObject = null;

    public SoftwareFixCompare(SoftwareFix pObj)
    {
        this.originalObject = pObj;
    }

    /**
     * Leaves the wrapped object null, so setOriginalObject must follow; this is the shape that
     * Class.newInstance needs, as used for the compare objects built reflectively further down.
     */
    public SoftwareFixCompare()
    {
        super();
    }

    /**
     * The cast throws ClassCastException for any model object that is not a SoftwareFix; null
     * passes the cast and is stored as is.
     */
    public void setOriginalObject(ModelObject pObj)
    {
        originalObject = (SoftwareFix)pObj;
    }

    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Two compare objects are equal when their wrapped objects share a guid, regardless of which
     * ICompare class wraps them.
     */
    public boolean equals(Object pObj)
    {
        try
        {
            ICompare thatObj = (ICompare)pObj;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // Any exception, such as a non-ICompare argument, a null wrapped object on either side
            // or a null guid here, makes the result false, so an instance with no wrapped object
            // is not even equal to itself.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch(Exception e)
        {
            return false;
        }
    }

    /**
     * Kept consistent with equals by hashing the same guid; when the wrapped object or its guid is
     * missing, the superclass hash is used instead.
     */
    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch(Exception e)
        {
            return super.hashCode();
        }
    }

    public String toString()
    {
        try
        {
            // Falls back to the superclass form if the wrapped object is null, so logging an unset
            // instance never throws.
            return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
        catch(Exception e)
        {
            return super.toString();
        }
    }

    /**
     * Returns true when any of three attribute groups matches on both fixes: versionString,
     * manufacturerName and productName together; else manufacturerName and productId together;
     * else managedSystemName alone. For example, versions 1.0 and 1.1 with equal manufacturer
     * names and product ids fail the first group at versionString but pass the second, so the
     * result is true.
     */
    public boolean similarObject(ICompare pObj)
    {
        if ( pObj == null )
        {
            return false;
        }
        try
        {
            // Reading the guids throws when either wrapped object is null; the error is only
            // logged so the attribute checks still run.
            logger.debug("similarObject called for : " + (this).getOriginalObject().getGuid() + " and " + pObj.getOriginalObject().getGuid());
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }

        // Becomes true as soon as one attribute in the current group fails; later attributes in
        // the same group are then skipped by the guards below.
        boolean notSimilar =  false;

logger.debug("attribute name: versionString");

        if ( !notSimilar )
        {
            try
            {
                Object left = null;
                Object right = null;
                // A has-check that is false leaves the side null, which the null test below treats
                // as a mismatch.
                if ( ((SoftwareFix)this.getOriginalObject()).hasVersionString() )
                {
                    left = ((SoftwareFix)this.getOriginalObject()).getVersionString();
                    logger.debug("left="+left);
                }
                if ( ((SoftwareFix)pObj.getOriginalObject()).hasVersionString() )
                {
                    right = ((SoftwareFix)pObj.getOriginalObject()).getVersionString();
                    logger.debug("right="+right);
                }
                // An attribute missing on either side, or on both, counts as a mismatch, so two
                // fixes that both lack a version string never match through this group.
                if ( left == null || right == null )
                {
                    notSimilar = true;
                }
                else
                {
                    if ( !left.equals(right) )
                    {
                        notSimilar = true;
                    }
                }
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }

logger.debug("attribute name: manufacturerName");

        // Only checked when the version strings matched, so the group needs all three attributes
        // to agree.
        if ( !notSimilar )
        {
            try
            {
                Object left = null;
                Object right = null;
                if ( ((SoftwareFix)this.getOriginalObject()).hasManufacturerName() )
                {
                    left = ((SoftwareFix)this.getOriginalObject()).getManufacturerName();
                    logger.debug("left="+left);
                }
                if ( ((SoftwareFix)pObj.getOriginalObject()).hasManufacturerName() )
                {
                    right = ((SoftwareFix)pObj.getOriginalObject()).getManufacturerName();
                    logger.debug("right="+right);
                }
                if ( left == null || right == null )
                {
                    notSimilar = true;
                }
                else
                {
                    if ( !left.equals(right) )
                    {
                        notSimilar = true;
                    }
                }
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }

logger.debug("attribute name: productName");

        if ( !notSimilar )
        {
            try
            {
                Object left = null;
                Object right = null;
                if ( ((SoftwareFix)this.getOriginalObject()).hasProductName() )
                {
                    left = ((SoftwareFix)this.getOriginalObject()).getProductName();
                    logger.debug("left="+left);
                }
                if ( ((SoftwareFix)pObj.getOriginalObject()).hasProductName() )
                {
                    right = ((SoftwareFix)pObj.getOriginalObject()).getProductName();
                    logger.debug("right="+right);
                }
                if ( left == null || right == null )
                {
                    notSimilar = true;
                }
                else
                {
                    if ( !left.equals(right) )
                    {
                        notSimilar = true;
                    }
                }
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }

        // First group settled: a full match returns at once; otherwise the flag is reset so the
        // next group starts fresh.
        if ( !notSimilar )
        {
            return true;
        }
        else
        {
            notSimilar = false;
        }

// Second group repeats the manufacturerName check because each group must stand on its own after
// the reset.
logger.debug("attribute name: manufacturerName");

        if ( !notSimilar )
        {
            try
            {
                Object left = null;
                Object right = null;
                if ( ((SoftwareFix)this.getOriginalObject()).hasManufacturerName() )
                {
                    left = ((SoftwareFix)this.getOriginalObject()).getManufacturerName();
                    logger.debug("left="+left);
                }
                if ( ((SoftwareFix)pObj.getOriginalObject()).hasManufacturerName() )
                {
                    right = ((SoftwareFix)pObj.getOriginalObject()).getManufacturerName();
                    logger.debug("right="+right);
                }
                if ( left == null || right == null )
                {
                    notSimilar = true;
                }
                else
                {
                    if ( !left.equals(right) )
                    {
                        notSimilar = true;
                    }
                }
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }

logger.debug("attribute name: productId");

        if ( !notSimilar )
        {
            try
            {
                Object left = null;
                Object right = null;
                if ( ((SoftwareFix)this.getOriginalObject()).hasProductId() )
                {
                    left = ((SoftwareFix)this.getOriginalObject()).getProductId();
                    logger.debug("left="+left);
                }
                if ( ((SoftwareFix)pObj.getOriginalObject()).hasProductId() )
                {
                    right = ((SoftwareFix)pObj.getOriginalObject()).getProductId();
                    logger.debug("right="+right);
                }
                if ( left == null || right == null )
                {
                    notSimilar = true;
                }
                else
                {
                    if ( !left.equals(right) )
                    {
                        notSimilar = true;
                    }
                }
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
 // Second group settled the same way, with a reset before the last group.
 if ( !notSimilar )
        {
            return true;
        }
        else
        {
            notSimilar = false;
        }

// Last group: a single attribute decides the final answer.
logger.debug("attribute name: managedSystemName");

        if ( !notSimilar )
        {
            try
            {
                Object left = null;
                Object right = null;
                if ( ((SoftwareFix)this.getOriginalObject()).hasManagedSystemName() )
                {
                    left = ((SoftwareFix)this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left="+left);
                }
                if ( ((SoftwareFix)pObj.getOriginalObject()).hasManagedSystemName() )
                {
                    right = ((SoftwareFix)pObj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right="+right);
                }
                if ( left == null || right == null )
                {
                    notSimilar = true;
                }
                else
                {
                    if ( !left.equals(right) )
                    {
                        notSimilar = true;
                    }
                }
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
 // If the managedSystemName check also fails, no group matched and the fixes are not similar.
 if ( !notSimilar )
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Compares the controlSoftware reference of both fixes and adds any difference to results
     * under the key controlSoftware. A one-sided value is reported directly; two values that are
     * not the same object are compared by recursion, and an empty recursive result is checked
     * again for a class-type difference between super, sub or sibling types. Both sides absent
     * adds nothing.
     */
    void compareAttribute_controlSoftware(SoftwareFixCompare pObj, ObjectCompareResults results, boolean pIncludeDynamic, boolean pIncludeDeep, TwoDimensionalMap refMap)
    {
        try
        {
        Object left = null;
        Object right = null;
        if ( ((SoftwareFix)this.getOriginalObject()).hasControlSoftware() )
        {
            left = ((SoftwareFix)this.getOriginalObject()).getControlSoftware();
            logger.debug("left="+left);
        }
        if ( ((SoftwareFix)pObj.getOriginalObject()).hasControlSoftware() )
        {
            right = ((SoftwareFix)pObj.getOriginalObject()).getControlSoftware();
            logger.debug("right="+right);
        }


        // Only one side has a control software: the result records the present value against null
        // without any recursion.
        if ( left == null && right != null )
        {
            logger.debug("com.seldelor.comparison.topology.app.SoftwareFixCompare - Diff = controlSoftware");
            results.addNestedResults("controlSoftware", new ObjectCompareResults(null, right));
        }
        else if ( left != null && right == null )
        {
            logger.debug("com.seldelor.comparison.topology.app.SoftwareFixCompare - Diff = controlSoftware");
            results.addNestedResults("controlSoftware", new ObjectCompareResults(left, null));
        }
        else if ( left != null || right != null )
        {
            // Two references that CompareUtil treats as the same object need no further work; only
            // distinct ones are compared in depth.
            if ( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) )
            {
                // The model interface each object implements, not its runtime class, drives the
                // choice of compare class and the class-type checks.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                // The map is read for one entry only: its first key is the relation case between
                // the two types and its value is the compare class name to use, falling back on
                // the given ControlSoftware type.
                Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.ControlSoftware");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = (String)compareClassInfo.get(compareCase);
                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                // Both sides are wrapped in the same compare class so that the recursive
                // comparison treats them as one type.
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                logger.debug("****** calling compareObject for attribute controlSoftware");
                // The shared refMap is passed down so pairs already compared higher in the tree
                // return a marker instead of recursing again.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, pIncludeDynamic, pIncludeDeep, refMap);

                // Any attribute difference found by recursion is enough; the class-type checks
                // below run only when the common compare class saw no difference.
                if ( !r.isEmpty() )
                {
                    results.addNestedResults("controlSoftware", r);
                }
                else    // results are empty, but there is a chance that the left and right instances are of super/sub classes, then we need to check the class type (in object attr) and then the not null attr
                {
                    boolean diff = false;
                    String leftCompareClassName =  null;
                    String rightCompareClassName =  null;
                    switch (compareCase)
                    {
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            //so it's fine
                            break;
                        // Left is the super type: the right object is checked with the compare
                        // class of its own, more specific type, and any non-null attribute there
                        // means real data the left cannot have, reported as an Object Class Type
                        // difference plus r.
                        case 2:
                        {
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(pIncludeDynamic, pIncludeDeep);
                            if ( diff)
                            {
                                //class type diff is shown as the top-level

                                r.addNestedResults( "Object Class Type" , new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );

                                //continue to add r to the nested obj compare results
                                results.addNestedResults("controlSoftware", r);
                                break;
                            }
                            // walk up the right side's interfaces towards the left (super) type, checking each level
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: "+sClass.getName());
                            // Climbs from the right type towards the left type. Example: if the
                            // right type extends a middle interface that extends the left type,
                            // the middle interface is checked with its own compare class; if that
                            // finds nothing, the next level reaches the left type itself and the
                            // loop stops with a warning, adding no result.
                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true;
                            // The loop stops only on reaching the root type, on finding a
                            // difference, or when the last interface at a level is not assignable
                            // to the root; otherwise the next level starts from the last interface
                            // visited.
                            while ( ctd )
                            {
                                Class[] supers = sClass.getInterfaces();
                                for ( int i = 0; i < supers.length; i++ )
                                {
                                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                                    if ( supers[i].getName().equals(rootCls.getName()) )
                                    {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                        ctd = false;
                                        break;
                                    }
                                    // The interface is taken as the new starting point before the
                                    // assignability test, so a non-matching branch still moves the
                                    // walk along.
                                    sClass = supers[i];
                                    if ( !rootCls.isAssignableFrom(sClass) )
                                    {
                                        // Only the last interface ends the walk; earlier
                                        // non-assignable ones are skipped so that a later one at
                                        // the same level can still be tried.
                                        if ( i == supers.length - 1 )
                                        {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                            ctd = false;
                                        }
                                    }
                                    else
                                    {
                                        // An interface on the path to the root gets its own
                                        // compare class, whose non-null check covers the
                                        // attributes added at that level.
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(pIncludeDynamic, pIncludeDeep);
                                    }
                                    // Also reached after a non-assignable interface, where diff
                                    // keeps its last value, which is false at that point.
                                    if ( diff )
                                    {
                                        r.addNestedResults( "Object Class Type" , new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                                        results.addNestedResults("controlSoftware", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                        // Mirror of case 2 with the sides swapped: right is the super type, so the
                        // left object is checked with its own compare class and then walked upward
                        // towards the right type.
                        case 3:
                        {
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(pIncludeDynamic, pIncludeDeep);
                            if ( diff)
                            {
                                //class type diff is shown as the top-level
                                r.addNestedResults( "Object Class Type" , new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                                //continue to add r to the nested obj compare results
                                results.addNestedResults("controlSoftware", r);
                                break;
                            }
                            // walk up the left side's interfaces towards the right (super) type, checking each level
                            Class sClass = leftActualClass;
                            logger.trace("sClass name: "+sClass.getName());
                            Class rootCls = Class.forName(rightActualClass.getName());
                            boolean ctd = true;
                            while ( ctd )
                            {
                                Class[] supers = sClass.getInterfaces();
                                for ( int i = 0; i < supers.length; i++ )
                                {
                                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                                    if ( supers[i].getName().equals(rootCls.getName()) )
                                    {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                        ctd = false;
                                        break;
                                    }
                                    sClass = supers[i];
                                    if ( !rootCls.isAssignableFrom(sClass) )
                                    {
                                        if ( i == supers.length - 1 )
                                        {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                            ctd = false;
                                        }
                                    }
                                    else
                                    {
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(pIncludeDynamic, pIncludeDeep);
                                    }
                                    if ( diff )
                                    {
                                        r.addNestedResults( "Object Class Type" , new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                                        results.addNestedResults("controlSoftware", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                        // Sibling types share no sub or super relation, so a non-null attribute on
                        // either side's own compare class is enough to report the class-type
                        // difference; left is checked first and right only when left has none.
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(pIncludeDynamic, pIncludeDeep);
                            if ( diff)
                            {
                                //class type diff is shown as the top-level
                                r.addNestedResults( "Object Class Type" , new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                                //continue to add r to the nested obj compare results
                                results.addNestedResults("controlSoftware", r);
                            }
                            else
                            {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(pIncludeDynamic, pIncludeDeep);
                                if ( diff)
                                {
                                    //class type diff is shown as the top-level
                                    r.addNestedResults( "Object Class Type" , new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
                                    //continue to add r to the nested obj compare results
                                    results.addNestedResults("controlSoftware", r);
                                }
                                else
                                {
                                    // Neither sibling adds data, so nothing is recorded and the
                                    // two values are treated as equal.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                }
                            }
                            break;
                        // Null values are handled before this point, and unsupported type
                        // relations are logged without adding any result.
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                            break;
                    }
                } //if r isEmpty == true
            } //if !CompareUtil.isSame...
        } //if left OR right is != null
        } //try
        catch(Exception e)
        {
            // Any failure, such as a compare class that cannot be loaded or instantiated, drops
            // the controlSoftware comparison after logging; entries already added to results
            // remain.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts a new comparison tree with an empty reference map, so no earlier pair counts as
     * already compared.
     */
    public ObjectCompareResults compareObject(ICompare pObj, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(pObj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Skips pairs already in refMap, lets the superclass compare inherited attributes, then adds
     * the controlSoftware comparison when the other side is also a SoftwareFixCompare.
     */
    public ObjectCompareResults compareObject(ICompare pObj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = pObj.getOriginalObject();

        // Resolved outside the try below, so a null wrapped object on either side throws from this
        // method instead of being logged.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try
        {
            logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }

        // A pair already compared in this tree returns a result holding just the two originals,
        // which stops cycles between referencing objects.
        if ( refMap.get(this,pObj) != null )
        {
            logger.debug("this "+this+" and o "+pObj+" have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), pObj.getOriginalObject()); // marker result telling the caller these two objects were compared before
        }

        // Called on both objects before any attribute is read; the returned values are not used
        // here.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // Inherited attributes are compared first and their results form the object that
        // controlSoftware differences are added to.
        ObjectCompareResults results = super.compareObject(pObj, includeDynamic, includeDeep, refMap);

        SoftwareFixCompare obj = null;
        try
        {
            obj = (SoftwareFixCompare)pObj;
        }
        catch (Exception e)
        {
            // When the other side is not this compare type, only the inherited comparison is
            // returned.
            return results;
        }

        compareAttribute_controlSoftware(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }



    /**
     * Reports whether the wrapped fix has a non-null controlSoftware, the one attribute this class
     * adds; inherited attributes are not checked, and the flags are not read. Compare classes for
     * related types call this to decide whether a subtype holds data that differs from its super
     * type.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;

        // The returned value is discarded.
        this.getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: "+(SoftwareFix)this.getOriginalObject());

        try
        {

        // An attribute that is not set counts as null.
        if ( !((SoftwareFix)this.getOriginalObject()).hasControlSoftware() )
        {
            return foundNotNullAttr;
        }
        else
        {
            logger.trace("controlSoftware="+((SoftwareFix)this.getOriginalObject()).getControlSoftware());
            // Set but holding null also counts as null.
            if ( ((SoftwareFix)this.getOriginalObject()).getControlSoftware() == null )
            {
                return foundNotNullAttr;
            }
            else
            {
                foundNotNullAttr = true;
                logger.trace("controlSoftware is not null");
                return foundNotNullAttr;
            }
        }
        }
        catch (Exception ex)
        {
            // Any failure, for example a wrapped object that is not a SoftwareFix, reports false
            // after logging.
            logger.error(ex.toString(), ex);
            return foundNotNullAttr;
        }
    } //hasNotNullAttr
} //class
