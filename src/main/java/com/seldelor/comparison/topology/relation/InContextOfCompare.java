package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.InContextOf;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparator for one InContextOf relationship, wrapping it as the original object; identity,
 * hashing and printing all go through that object's guid.
 */
public class InContextOfCompare extends RelationshipCompare {
    /**
     * Shared by all instances; used only for debug, error and trace output.
     */
    private static Logger logger = LogFactory.getLogger(InContextOfCompare.class);
    /**
     * Stays null after the default constructor until setOriginalObject is called; until then
     * equals returns false and hashCode and toString fall back to the Object versions.
     */
    private InContextOf originalObject = null;

    /**
     * constructor with the original object
     *
     */
    public InContextOfCompare(InContextOf originalObject) {
        // No check is made here, so a null argument is stored as is.
        this.originalObject = originalObject;
    }
    
    /**
     * default constructor
     *
     */
    public InContextOfCompare() {
        
    }
    /**
     * setter method for originalObject
     *
     * @param mo  originalObject
     *
     */
    @Override
    public void setOriginalObject(ModelObject mo) {
        // Any ModelObject that is not an InContextOf fails here with a ClassCastException, so
        // callers must pass the matching model type.
        this.originalObject = (InContextOf)mo;
    }
    /**
     * getter method for originalObject
     *
     * @return originalObject
     *
     */
    @Override
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * equals  -  compare whether current object and the other object are the same
     *
     * @param o the object to be compared
     *
     * @return true if the guids of both original objects are equal, otherwise false
     *
     */
    @Override
    public boolean equals(Object o) {
        // Two comparators are equal when their original objects share a guid, whatever comparator
        // class wraps them.
        try
        {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // A null original object or guid on either side throws here, and the catch below turns
            // that into false rather than an error.
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        }
        catch (Exception e)
        {
            // Anything not an ICompare also lands here, through the failed cast, so equals never
            // throws.
            return false;
        }
    }

    /**
     * hashCode - return hash code of the original object's guid
     *
     * @return hash code
     *
     */
    @Override
    public int hashCode() {
        // Hashing the same guid that equals compares keeps equal comparators in the same hash
        // bucket.
        try
        {
            ModelObject thisOrig = this.getOriginalObject();
            return (thisOrig.getGuid().hashCode());
        }
        catch (Exception e)
        {
            // Identity hash is used only when there is no original object or guid; such instances
            // are never equal to anything, so this stays consistent with equals.
            return super.hashCode();
        }
    }

    /**
     * toString 
     *
     * @return  class name and object guid, or the default string if the guid is unavailable
     *
     */
    @Override
    public String toString() {
        try
        {
            // A missing original object throws here and falls back to the default Object string
            // below.
            return (this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }

    /**
     * similarObject  -  compare whether all attributes of current object is similar with the other ones in another object
     *
     * @param  obj     the object to be compared
     *
     * @return true if all the attributes of this object is similar with this object's, otherwise false
     *
     */
    @Override
    public boolean similarObject(ICompare obj) {
        // Set to true by the first attribute that does not match; each later check runs only while
        // it is still false.
        boolean notSimilar = false;

        if (obj == null) {
            // A null argument is never similar; without this the casts below would throw for every
            // attribute.
            return false;
        }

        try
        {
            // This logging step only; a failure here is logged and the attribute checks still run.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }


        // check attribute: target
        logger.debug("attribute name: target");
        // Target is checked first here, then type, then source; the first mismatch skips the rest.
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((InContextOf)this.getOriginalObject()).hasTarget())
                {
                    left = ((InContextOf)this.getOriginalObject()).getTarget();
                    logger.debug("left=" + left);
                }
                if (((InContextOf)obj.getOriginalObject()).hasTarget())
                {
                    right = ((InContextOf)obj.getOriginalObject()).getTarget();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null)
                {
                    if (left != null && right != null)
                    {
                        if (left != null && right != null)
                        {
                            if (!(((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())))
                            {
                                 notSimilar = true;
                            }
                        }
                        else
                        {
                             notSimilar = false;
                        }
                    }
                    else
                    {
                         notSimilar = false;
                    }
                }
                else
                {
                    // either object don't have this property set, so treat 2 objects not similar
                     notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        // check attribute: type
        logger.debug("attribute name: type");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((InContextOf)this.getOriginalObject()).hasType())
                {
                    left = ((InContextOf)this.getOriginalObject()).getType();
                    logger.debug("left=" + left);
                }
                if (((InContextOf)obj.getOriginalObject()).hasType())
                {
                    right = ((InContextOf)obj.getOriginalObject()).getType();
                    logger.debug("right=" + right);
                }
                // A type set on only one side, or on neither, counts as a difference, not as a
                // match.
                if (left == null || right == null)
                {
                    // either object don't have this property set, so treat 2 objects not similar
                    notSimilar = true;
                }
                else if (!(left.equals(right)))
                {
                     notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        // check attribute: source
        logger.debug("attribute name: source");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((InContextOf)this.getOriginalObject()).hasSource())
                {
                    left = ((InContextOf)this.getOriginalObject()).getSource();
                    logger.debug("left=" + left);
                }
                if (((InContextOf)obj.getOriginalObject()).hasSource())
                {
                    right = ((InContextOf)obj.getOriginalObject()).getSource();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null)
                {
                    if (left != null && right != null)
                    {
                        if (left != null && right != null)
                        {
                            if (!(((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())))
                            {
                                 notSimilar = true;
                            }
                        }
                        else
                        {
                             notSimilar = false;
                        }
                    }
                    else
                    {
                         notSimilar = false;
                    }
                }
                else
                {
                    // either object don't have this property set, so treat 2 objects not similar
                     notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }



        if (!notSimilar) {
            return true;
        }
        else
        return false;
    }
    
    /**
     * compareObject with a new reference map
     *
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts a fresh map of pairs already compared, so a top-level call never reuses earlier
        // results.
        return compareObject(o,includeDynamic,includeDeep, new TwoDimensionalMap());
    }

    /**
     * compareObject  -  compare all attributes of current object with its corresponding attributes in another object
     *
     * @param  o     the object to be compared
     *
     * @return the compare results
     *
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // o must be non-null; its original object is read before any guard.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        // A failure while building the debug message is logged and comparison continues.
        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName+ " of guid "+ thatOriginalObject.getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }

        // check whether this and obj have been compared already
        Object obj = refMap.get(this,o);
        // A pair already in refMap gets an empty result here, which stops endless recursion
        // through objects that refer back to each other.
        if (obj != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast here, so any other comparator gets this same empty result instead of
            // a ClassCastException.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // load all attributes of this and that object
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // check all attributes of this and that object
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        try
        {
             InContextOfCompare obj1 = (InContextOfCompare)o;
        }
        catch (Exception ex) {}

        return results;

    }


    /**
     * hasNotNullAttr - no attribute is checked, so always false
     *
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // This class checks no attributes, so the result is false for any object and any flags.
        boolean foundNotNullAttr = false;
        InContextOf thisOriginalObject = (InContextOf)this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + thisOriginalObject);

        return foundNotNullAttr;

    }

}
