/*
 * Wraps one WebLogic JMS queue model object so it can be matched and diffed against another
 * comparer's object. Identity (equals, hashCode, toString) rests on the wrapped object's guid.
 * compareObject hands the whole diff to the WebLogicJMSDestinationCompare superclass and passes
 * the same refMap down. The wrapped object must be set, by constructor or setOriginalObject,
 * before any guid-based answer is possible.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebLogicJMSQueueCompare
    extends WebLogicJMSDestinationCompare
{
    private static Logger logger = LogFactory.getLogger(WebLogicJMSQueueCompare.class);

    /**
     * Every method reads the model object through getOriginalObject and casts it to
     * WebLogicJMSQueue; it stays null until set.
     */
    private WebLogicJMSQueue originalObject = null;
    public WebLogicJMSQueueCompare(WebLogicJMSQueue originalObject) {
        this.originalObject = originalObject;
    }
    public WebLogicJMSQueueCompare() {
        this.originalObject = null;
    }
    /**
     * Throws ClassCastException when mo is not a WebLogicJMSQueue; null is accepted and leaves the
     * comparer empty.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (WebLogicJMSQueue)mo;
    }
    public ModelObject getOriginalObject() {
        return originalObject;
    }
    /**
     * Equal when both wrapped objects share a guid, whatever the partner's comparer class; a
     * non-ICompare argument, a null wrapped object on either side or a null guid on this side ends
     * in a caught exception and false.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig, thatOrig;
            thisOrig = this.getOriginalObject();
            thatOrig = thatObj.getOriginalObject();
            return  thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e) {
            return false;
        }
    }
    /**
     * Hashes the guid to match equals; with no wrapped object or guid it falls back to identity
     * hashing, and such a comparer never equals anything, itself included.
     */
    public int hashCode() {
        ModelObject thisOrig;
        try {
            thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e) {
            return super.hashCode();
        }
    }
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e) {
            return super.toString();
        }
    }
    // Similar as soon as either JNDIName or managedSystemName matches on both sides.
    public boolean similarObject(ICompare obj) {
        // A null partner is never similar; the logging block below only reports, and its
        // exceptions do not stop the checks.
        if (obj == null)
            return false;
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() +
                               " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        boolean notSimilar = false;
        logger.debug("attribute name: JNDIName");
        if (!notSimilar) {
            try {
                Object left=null, right=null;
                // A side counts as missing when hasJNDIName is false or the value is null, which
                // fails this test; a partner not holding a WebLogicJMSQueue makes the cast throw,
                // also failing it.
                if(((WebLogicJMSQueue)getOriginalObject()).hasJNDIName()) {
                    left = ((WebLogicJMSQueue)getOriginalObject()).getJNDIName();
                    logger.debug("left=" + left);
                }
                if(((WebLogicJMSQueue)obj.getOriginalObject()).hasJNDIName()) {
                    right = ((WebLogicJMSQueue)obj.getOriginalObject()).getJNDIName();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null){
                    if(!((left).equals(right)) )
                        notSimilar = true;
                }
                else
                    notSimilar = true;
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) {
         return true;
        }
        // Reset so the second test starts fresh: JNDI names "a" and "b" fail above, yet managed
        // system names "x" and "x" still return true below.
        notSimilar = false;
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
            try {
                Object left=null, right=null;
                if(((WebLogicJMSQueue)getOriginalObject()).hasManagedSystemName()) {
                    left = ((WebLogicJMSQueue)getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if(((WebLogicJMSQueue)obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((WebLogicJMSQueue)obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null){
                    if(!((left).equals(right)) )
                        notSimilar = true;
                }
                else
                    notSimilar = true;
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) {
         return true;
        }
        return false;
    }
    public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep) {
        // Each top-level comparison starts with an empty refMap, so visited pairs are tracked only
        // within that call tree.
        return compareObject(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " +leftActualClassName+ " of guid " + thisOriginalObject.getGuid() + "  " +
                               "and that object " +rightActualClassName+ " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // A pair already in refMap gets a new result for the two objects with no differences
        // added, instead of being compared again, so repeated or cyclic references do not recurse.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
         }
        // Both calls run before the superclass reads any attribute; their return values are not
        // used.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        ObjectCompareResults results;

        // The superclass fills results with the inherited destination differences; nothing
        // queue-specific is added after it.
        results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        WebLogicJMSQueueCompare obj = null;
        try {
            obj = (WebLogicJMSQueueCompare)o;
        }
        catch (Exception ex) {
            return results;
        }


        return results;
    }

    /**
     * Returns false, as no queue-level attribute is checked; the trace line only logs the wrapped
     * object.
     */
    public boolean hasNotNullAttr(boolean includeDynamic,
                                  boolean includeDeep) {
        boolean foundNotNullAttr = false;
        logger.trace("hasNotNullAttr() - this original object: " + (WebLogicJMSQueue)getOriginalObject());
        return foundNotNullAttr;
    }

}
