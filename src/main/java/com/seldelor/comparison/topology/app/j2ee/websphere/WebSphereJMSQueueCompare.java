/*
 * Compares two wrapped JMS queue model objects and reports their differences: whatever the
 * superclass comparison reports, plus one queueNode entry. The three-argument compareObject
 * supplies a fresh reference map. The four-argument form skips pairs already in that map, runs the
 * superclass comparison and then compareAttribute_queueNode. similarObject matches queues by name
 * only, equals and hashCode key a wrapper on the guid of its wrapped object, and hasNotNullAttr
 * reports whether queueNode holds a value.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Attribute reads cast getOriginalObject to WebSphereJMSQueue, so a wrapper of another model type
 * fails inside the try blocks and gives a logged error or a negative result.
 */
public class WebSphereJMSQueueCompare extends WebSphereJMSDestinationCompare {

    private static Logger logger = LogFactory.getLogger(WebSphereJMSQueueCompare.class);

    /**
     * Returned by the overridden getOriginalObject, so inherited code that calls that method works
     * on this queue; it is null until a constructor argument or setOriginalObject supplies it.
     */
    private WebSphereJMSQueue originalObject = null;

    public WebSphereJMSQueueCompare(WebSphereJMSQueue originalObject) {
        this.originalObject = originalObject;
    }

    public WebSphereJMSQueueCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Any model type other than WebSphereJMSQueue throws ClassCastException here and leaves
        // the field unchanged.
        originalObject = (WebSphereJMSQueue) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Equality depends only on the wrapped guids, so wrappers of any ICompare class can be equal.
     * Exceptions such as a null wrapped object or a null guid on this side yield false.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Uses the guid hash to agree with equals, and falls back to the superclass hashCode when the
     * guid cannot be read.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns true only when both queues have a name and the names are equal. A missing name on
     * either side, or an exception such as a failed cast, counts as not similar.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        boolean notSimilar = false;
        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((WebSphereJMSQueue) getOriginalObject()).hasName()) {
                    left = ((WebSphereJMSQueue) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((WebSphereJMSQueue) obj.getOriginalObject()).hasName()) {
                    right = ((WebSphereJMSQueue) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!(left.equals(right))) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) {
            return true;
        }
        // The flag is reset and the same name check runs again, so false is returned only after
        // both checks failed.
        notSimilar = false;
        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((WebSphereJMSQueue) getOriginalObject()).hasName()) {
                    left = ((WebSphereJMSQueue) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((WebSphereJMSQueue) obj.getOriginalObject()).hasName()) {
                    right = ((WebSphereJMSQueue) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!(left.equals(right))) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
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

    /**
     * Records a "queueNode" entry only when the values differ. A value present only on the left,
     * say "node1", gives PrimitiveCompareResults("node1", null); two present but unequal values
     * give both; two absent or equal values add nothing.
     */
    void compareAttribute_queueNode(WebSphereJMSQueueCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            // hasQueueNode gates each read, so an unset queueNode is treated the same as null.
            if (((WebSphereJMSQueue) getOriginalObject()).hasQueueNode()) {
                left = ((WebSphereJMSQueue) getOriginalObject()).getQueueNode();
                logger.debug("left=" + left);
            }
            if (((WebSphereJMSQueue) obj.getOriginalObject()).hasQueueNode()) {
                right = ((WebSphereJMSQueue) obj.getOriginalObject()).getQueueNode();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("queueNode", new PrimitiveCompareResults(null, right));
                } else {
                    if (right == null) {
                        results.addNestedResults("queueNode", new PrimitiveCompareResults(left, null));
                    } else {
                        if (!(left.equals(right))) {
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSQueueCompare - Diff = queueNode");
                            results.addNestedResults("queueNode", new PrimitiveCompareResults(left, right));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Errors are logged and swallowed, so a failed read leaves queueNode out of results
            // without aborting compareObject.
            logger.error(e.toString(), e);
        }
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level call gets its own empty reference map.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Exceptions from the getOriginalObject and InterfaceIntrospector calls below are not caught
     * and propagate to the caller.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
                    + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName
                    + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // The pair of this and o is looked up as a two-part key; once present, an empty result is
        // returned without reading any attribute.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass adds the inherited attribute differences and shares refMap with this
        // call.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        WebSphereJMSQueueCompare obj;
        // If o is not a WebSphereJMSQueueCompare, only the superclass results are returned, with
        // no queueNode entry.
        try {
            obj = (WebSphereJMSQueueCompare) o;
        } catch (Exception ex) {
            return results;
        }
        compareAttribute_queueNode(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

    /**
     * Returns true only when queueNode is set and non-null. If the wrapped object is null, the
     * exception is logged and false is returned.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (WebSphereJMSQueue) getOriginalObject());

        try {
            if (((WebSphereJMSQueue) getOriginalObject()).hasQueueNode()) {
                logger.trace("queueNode=" + ((WebSphereJMSQueue) getOriginalObject()).getQueueNode());
                if (((WebSphereJMSQueue) getOriginalObject()).getQueueNode() != null) {
                    foundNotNullAttr = true;
                    logger.trace("queueNode is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
    }

}
