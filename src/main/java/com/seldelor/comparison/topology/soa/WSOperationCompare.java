/*
 * Decides whether two web-service operation model objects match, and compares them, with equality
 * keyed on the GUID of the wrapped WSOperation. Each compare object wraps one WSOperation, set by
 * the constructor or setOriginalObject, which the other methods read through getOriginalObject.
 * similarObject tries three fallback criteria, each of which needs equal activity names, and
 * returns true at the first one that holds. compareObject skips pairs already recorded in the
 * shared TwoDimensionalMap, loads all attributes of both objects, and then defers to the inherited
 * operation comparison with the same map.
 */
package com.seldelor.comparison.topology.soa;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.process.OperationCompare;
import com.seldelor.comparison.topology.process.OrganizationalEntityCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.soa.WSOperation;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WSOperationCompare extends OperationCompare
{
    /**
     * Shared by all instances; debug output traces each attribute value read, and error output
     * records the exceptions the methods swallow.
     */
    private static Logger logger = LogFactory.getLogger(WSOperationCompare.class);

    /**
     * Null until the one-argument constructor or setOriginalObject sets it; similarObject,
     * compareObject and hasNotNullAttr read it, so set it before calling them.
     */
    private WSOperation originalObject = null;

    public WSOperationCompare(WSOperation o) {
        originalObject = o;
    }
    /**
     * Leaves originalObject null, so setOriginalObject must be called before the object is used.
     */
    public WSOperationCompare() {
    }
    /**
     * The cast throws ClassCastException for a ModelObject that is not a WSOperation, while null
     * is stored as is.
     */
    public void setOriginalObject(ModelObject mo) { originalObject = (WSOperation)mo; }
    public ModelObject getOriginalObject() { return originalObject; }
    /**
     * Two compare objects are equal when their original objects share a GUID, whatever ICompare
     * class o is. Any exception gives false: o null or not an ICompare, a null original object, or
     * a null GUID.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }
    /**
     * Hashes the same GUID that equals uses, so equal objects hash alike. When the original object
     * or its GUID is null, it falls back to the identity hash.
     */
    public int hashCode() {        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }
    /**
     * Falls back to Object.toString when the original object is null.
     */
    public String toString() {
        try {
            return getClass().getName()+" of guid:"+getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns true when any of three criteria holds, checked in order, with each attribute check
     * skipped once the current criterion has already failed: 1) equal activity names and equal
     * namespaces; 2) equal activity names with namespace and owner absent on both sides; 3) equal
     * activity names and owners that OrganizationalEntityCompare finds similar.
     */
    public boolean similarObject(ICompare obj)
    {
        // A null argument is never similar; a non-null obj whose original object is not a
        // WSOperation fails every activityName check through the caught ClassCastException, so the
        // result is false.
        if (obj == null) return false;

        // Similar criteria # 1
        try
        {
            // Only logging is guarded here; a null original object or GUID is logged as an error
            // and the comparison goes on.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // True means the criterion being tested has failed; it is reset before each new criterion.
        boolean notSimilar = false;

        logger.debug("attribute name: activityName");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;

                // A value counts as absent when hasActivityName is false or the getter returns
                // null, so left stays null in either case.
                if (((WSOperation)getOriginalObject()).hasActivityName())
                {
                    left = ((WSOperation)getOriginalObject()).getActivityName();
                    logger.debug("left=" + left);
                }
                if (((WSOperation)obj.getOriginalObject()).hasActivityName())
                {
                    right = ((WSOperation)obj.getOriginalObject()).getActivityName();
                    logger.debug("right=" + right);
                }
                // Both sides must hold a value, so an activity name missing on both sides still
                // fails the criterion. Example: "a" vs "a" passes, "a" vs "b" fails, and "a" vs
                // absent fails.
                if ((left != null) && (right != null))
                {
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                // An exception while reading or comparing an attribute is logged and sets
                // notSimilar, so that attribute counts against the match.
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: namespace");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;

                if (((WSOperation)getOriginalObject()).hasNamespace())
                {
                    left = ((WSOperation)getOriginalObject()).getNamespace();
                    logger.debug("left=" + left);
                }
                if (((WSOperation)obj.getOriginalObject()).hasNamespace())
                {
                    right = ((WSOperation)obj.getOriginalObject()).getNamespace();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null))
                {
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // Criterion 1 matched: activity names and namespaces are both present and equal.
        if (!notSimilar)
        {
            return true;
        }

        // Similar criteria # 2
        notSimilar = false;

        // Criterion 2 starts from the same activityName rule as criterion 1.
        logger.debug("attribute name: activityName");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;

                if (((WSOperation)getOriginalObject()).hasActivityName())
                {
                    left = ((WSOperation)getOriginalObject()).getActivityName();
                    logger.debug("left=" + left);
                }
                if (((WSOperation)obj.getOriginalObject()).hasActivityName())
                {
                    right = ((WSOperation)obj.getOriginalObject()).getActivityName();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null))
                {
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: namespace");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;

                if (((WSOperation)getOriginalObject()).hasNamespace())
                {
                    left = ((WSOperation)getOriginalObject()).getNamespace();
                    logger.debug("left=" + left);
                }
                if (((WSOperation)obj.getOriginalObject()).hasNamespace())
                {
                    right = ((WSOperation)obj.getOriginalObject()).getNamespace();
                    logger.debug("right=" + right);
                }
                // This reverses the criterion 1 rule: namespace must be absent on both sides, and
                // any namespace value, even an equal one, fails the criterion.
                if (!((left == null) && (right == null)))
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: owner");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;

                if (((WSOperation)getOriginalObject()).hasOwner())
                {
                    left = ((WSOperation)getOriginalObject()).getOwner();
                    logger.debug("left=" + left);
                }
                if (((WSOperation)obj.getOriginalObject()).hasOwner())
                {
                    right = ((WSOperation)obj.getOriginalObject()).getOwner();
                    logger.debug("right=" + right);
                }
                // The owner must also be absent on both sides for criterion 2 to hold.
                if (!((left == null) && (right == null)))
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // Example: activity names "x" and "x" with no namespace and no owner on either side fail
        // criterion 1 at the namespace check but match here.
        if (!notSimilar)
        {
            return true;
        }

        // Similar criteria # 3
        notSimilar = false;

        // Criterion 3 ignores namespaces and judges the owners instead.
        logger.debug("attribute name: activityName");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;

                if (((WSOperation)getOriginalObject()).hasActivityName())
                {
                    left = ((WSOperation)getOriginalObject()).getActivityName();
                    logger.debug("left=" + left);
                }
                if (((WSOperation)obj.getOriginalObject()).hasActivityName())
                {
                    right = ((WSOperation)obj.getOriginalObject()).getActivityName();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null))
                {
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: owner");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;

                if (((WSOperation)getOriginalObject()).hasOwner())
                {
                    left = ((WSOperation)getOriginalObject()).getOwner();
                    logger.debug("left=" + left);
                }
                if (((WSOperation)obj.getOriginalObject()).hasOwner())
                {
                    right = ((WSOperation)obj.getOriginalObject()).getOwner();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null))
                {
                    // Owners are wrapped in fresh OrganizationalEntityCompare objects and judged
                    // by its similarObject rather than by equals; getOwner is called again on both
                    // sides, not taken from left and right.
                    if (!new OrganizationalEntityCompare(((WSOperation)this.getOriginalObject()).getOwner()).similarObject(new OrganizationalEntityCompare(((WSOperation)obj.getOriginalObject()).getOwner())))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar)
        {
            return true;
        }

        // Reached only when all three criteria have failed.
        return false;
    }

    /**
     * Starts a new, empty TwoDimensionalMap, so no pair counts as already compared at the top
     * level.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean scanAttr, boolean compareRefObject) {
        return compareObject(o, scanAttr, compareRefObject, new TwoDimensionalMap());
    }

    /**
     * objMap is shared through the whole recursive comparison so that a pair already handled is
     * not visited again. Exceptions while reading the interface names are not caught, unlike the
     * logging that follows them.
     */
    @SuppressWarnings("unchecked")
	public ObjectCompareResults compareObject(ICompare o, boolean scanAttr, boolean compareRefObject, TwoDimensionalMap objMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface names come from InterfaceIntrospector on the model objects, not from the
        // runtime classes, and they are used only in the debug message.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " +
                    leftActualClassName + " of guid " +
                   thisOriginalObject.getGuid() +
                    "  and that object " + rightActualClassName + " of guid " +
                    thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already present in objMap is not compared again, which stops recursion through
        // object cycles; an empty result is returned instead. o is not cast here, so this holds
        // for any ICompare type of o.
        if (objMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o +
                    " have been compared already");
            // The returned result wraps both original objects and holds no findings from the
            // comparison.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // always ensure populated before comparison
        thisOriginalObject.getAllAttributes();
        // Loading happens after the objMap check, so a pair that was already compared does not
        // load its attributes again.
        thatOriginalObject.getAllAttributes();

        // The inherited OperationCompare comparison does the attribute and reference work with the
        // same objMap, and its results are returned unchanged.
        ObjectCompareResults results = super.compareObject(o, scanAttr, compareRefObject, objMap);

        try {
            WSOperationCompare obj = (WSOperationCompare) o;
        } catch (Exception ex) {
        }

        return  results;
    }

    /**
     * Reads the original object only to log it at trace level; scanAttr and thoroughScan are not
     * read, and the returned flag keeps its initial false.
     */
    public boolean hasNotNullAttr(boolean scanAttr, boolean thoroughScan) {
        boolean foundNotNullAttr = false;

        WSOperation myObj = (WSOperation) this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: "+myObj);
        return foundNotNullAttr;
    }

}
