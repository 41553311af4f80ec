/*
 * Wraps an MQ server connection channel model object so it can be compared with another wrapped
 * object through the ICompare contract. Identity (equals, hashCode, toString) comes from the
 * wrapped object's guid. similarObject decides likeness from a name plus queue manager match, and
 * falls back to an openId match. compareObject guards against comparing the same pair twice via a
 * TwoDimensionalMap, then delegates the attribute comparison to MQChannelCompare.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQServerConnectionChannel;
import com.seldelor.platform.util.TwoDimensionalMap;

public class MQServerConnectionChannelCompare extends MQChannelCompare {

    /**
     * One logger is shared by every instance; the similarity checks log each attribute and its
     * left and right values at debug level.
     */
    private static Logger logger = LogFactory.getLogger(MQServerConnectionChannelCompare.class);

    /**
     * Stays null after the no-argument constructor until setOriginalObject is called; every method
     * reads it through getOriginalObject.
     */
    private MQServerConnectionChannel originalObject = null;

    public MQServerConnectionChannelCompare(MQServerConnectionChannel originalObject) {
        super();
        this.originalObject = originalObject;
    }

    public MQServerConnectionChannelCompare() {
        super();
    }

    /**
     * The cast throws ClassCastException if mo is not an MQServerConnectionChannel, and the field
     * is then left unchanged.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (MQServerConnectionChannel)mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two wrappers are equal when their wrapped objects share a guid. Any failure, such as o being
     * null, of another type, or wrapping nothing, yields false rather than an exception.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Matches equals by hashing the guid; if the guid cannot be read, the identity hash from
     * Object is used instead.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception ex) {
            return super.hashCode();
        }
    }

    /**
     * Falls back to Object's form when the wrapped object or its guid is unavailable.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception ex) {
            return super.toString();
        }
    }


    /**
     * @param obj The other obj to be compared
     * @return true if 'similar'
     */
    public boolean similarObject(ICompare obj) {
        // Returning here keeps the debug line below from dereferencing a null partner.
        if (obj == null) {
            return false;
        }

        // Logging failures are recorded but do not stop the comparison.
        try
        {
            logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(),ex);
        }
        // Once set, this flag makes every later attribute block in the same group skip its work.
        boolean notSimilar = false;

        //name
        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((MQServerConnectionChannel)this.getOriginalObject()).hasName()) {
                    left = ((MQServerConnectionChannel)this.getOriginalObject()).getName();
                    logger.debug("left="+left);
                }
                if (((MQServerConnectionChannel)obj.getOriginalObject()).hasName()) {
                    right = ((MQServerConnectionChannel)obj.getOriginalObject()).getName();
                    logger.debug("right="+right);
                }

                // A value missing on either side counts as a mismatch, so two channels with no
                // name are not similar.
                if ((left != null) && (right != null)) {
                    if (left.equals(right) == false) {
                        notSimilar = true;
                    }
                } else {
                    //if either is null, consider as not similar
                    notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        //queueManager
        logger.debug("attribute name: queueManager");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((MQServerConnectionChannel)this.getOriginalObject()).hasQueueManager()) {
                    left = ((MQServerConnectionChannel)this.getOriginalObject()).getQueueManager();
                    logger.debug("left="+left);
                }
                if (((MQServerConnectionChannel)obj.getOriginalObject()).hasQueueManager()) {
                    right = ((MQServerConnectionChannel)obj.getOriginalObject()).getQueueManager();
                    logger.debug("right="+right);
                }

                if ((left != null) && (right != null)) {
                    // Queue managers are judged by their own compare wrapper's similarObject
                    // rather than equals, so a deep match is used.
                    if (new MQQueueManagerCompare(((MQServerConnectionChannel)this.getOriginalObject()).getQueueManager()).similarObject(new MQQueueManagerCompare(((MQServerConnectionChannel)obj.getOriginalObject()).getQueueManager())) == false) {
                        notSimilar = true;
                    }
                } else {
                    //if either is null, consider as not similar
                    notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // The first group succeeds only if both name and queue manager matched. For example, equal
        // names with differing queue managers fall through to the openId test.
        if (!notSimilar) {
            return true;
        }

        // The flag is reset so the openId test runs independently of the first group's failure.
        notSimilar = false;

        //openId
        logger.debug("attribute name: openId");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((MQServerConnectionChannel)this.getOriginalObject()).hasOpenId()) {
                    left = ((MQServerConnectionChannel)this.getOriginalObject()).getOpenId();
                    logger.debug("left="+left);
                }
                if (((MQServerConnectionChannel)obj.getOriginalObject()).hasOpenId()) {
                    right = ((MQServerConnectionChannel)obj.getOriginalObject()).getOpenId();
                    logger.debug("right="+right);
                }

                // Equal openIds alone are enough, so channels with different names can still be
                // judged similar here.
                if ((left != null) && (right != null)) {
                    if (left.equals(right) == false) {
                        notSimilar = true;
                    }
                } else {
                    //if either is null, consider as not similar
                    notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar) {
            return true;
        }

        // Reached only when both the name plus queue manager group and the openId test failed.
        return false;
    }


    /**
     * Starts a fresh pair map, so the already-compared check cannot trigger at the top level of a
     * comparison.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These interface names are used only for the log line below. Both calls, and the calls
        // that read o, run outside the try, so a null o or a null wrapped object throws here.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(),ex);
        }

        // A non-null entry for this pair means it was already compared during the current
        // traversal, which stops the recursion from looping on objects that refer to each other.
        if (refMap.get(this, o) != null) {
            //these two objects have been compared before, so they are not processed again
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast here, so any ICompare partner, not only an
            // MQServerConnectionChannelCompare, gets the same empty result.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // Both calls are made for their effect on the objects; their return values are discarded
        // before the superclass comparison runs.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();


        // MQChannelCompare compares the inherited channel attributes and shares the same refMap,
        // so the pair tracking spans the whole hierarchy.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);


        try {
            MQServerConnectionChannelCompare obj = (MQServerConnectionChannelCompare) o;


        } catch (Exception ex) {
            //silently skip exceptions
        }
        return results;
    }


    /**
     * The cast throws ClassCastException when the wrapped object is not a server connection
     * channel. Otherwise the method logs the object at trace level and returns the flag's initial
     * value, false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        MQServerConnectionChannel thisOriginalObject = (MQServerConnectionChannel)this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: "+thisOriginalObject);
        return foundNotNullAttr;
    }
	
}
