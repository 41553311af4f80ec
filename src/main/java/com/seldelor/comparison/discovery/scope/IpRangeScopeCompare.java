/*
 * Wraps an IpRangeScope model object so the comparison framework can screen and diff it against
 * another compare wrapper, following the same structure as the other scope compare classes.
 * Identity in equals, hashCode and toString comes from the wrapped object's guid. similarObject
 * applies two attribute rules in turn, while compareObject has the ScopeElementCompare superclass
 * build the ObjectCompareResults and then appends end and start differences to it. The wrapped
 * object has to be set through the constructor or setOriginalObject first; if it is missing,
 * equals, similarObject and hasNotNullAttr answer false and hashCode and toString use the
 * inherited versions.
 */
package com.seldelor.comparison.discovery.scope;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.scope.IpRangeScope;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * This class represents the concrete implementation for the IpRangeScope comparison functionality. It provides
 * default and attribute specific  implementations.
 */
public class IpRangeScopeCompare extends ScopeElementCompare {
    /**
     * A static logger shared across instances, used for the debug and trace output of each
     * attribute check.
     */
    private static Logger logger = LogFactory.getLogger(IpRangeScopeCompare.class);

    /**
     * This typed field is what the overridden getOriginalObject returns, so any call to that
     * method on this instance, from inherited code too, reads it.
     */
    private IpRangeScope originalObject = null;


    public IpRangeScopeCompare(IpRangeScope originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Creates a wrapper with no model object; setOriginalObject must be called before it is used
     * for comparison.
     */
    public IpRangeScopeCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // A model object of any other type makes this cast throw ClassCastException; null is
        // accepted and leaves the wrapper empty.
        originalObject = (IpRangeScope) mo;
    }

    /**
     * Get a handle to the IpRangeScope object from which this comparison object is created
     *
     * @return the wrapped IpRangeScope
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Equality is guid equality of the wrapped objects, and the other side need only be an
     * ICompare of any class. Any exception, such as a non-ICompare or null argument, a missing
     * wrapped object or a null guid, results in false.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the same guid that equals compares, keeping the two consistent, and falls back to the
     * identity hash if the guid cannot be read.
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
     * This is a screening method that is used to determine if two {@link ICompare} objects are similar or
     * not. Two objects are similar when start, end and keyGuid all match, or when keyGuid and name match.
     *
     * @param obj - the ICompare object to compare to
     * @return boolean
     */
    public boolean similarObject(ICompare obj) {
        if (null == obj) {
            return false;
        }

        try {
            logger.debug("similarObject called for" + " : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // After the first mismatch sets this flag, the remaining blocks of the same rule are
        // skipped rather than evaluated.
        boolean notSimilar = false;

        //check each attribute with its has<attributeName> method and compare the values for equality

        logger.debug("attribute name: " + "start");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // A side whose has method reports no value stays null, and null on either side is
                // a mismatch, so two ranges that both lack start fail this rule. A
                // non-IpRangeScope wrapped by obj makes the cast throw, which is logged and
                // counted as a mismatch.
                if (((IpRangeScope) this.getOriginalObject()).hasStart()) {
                    left = ((IpRangeScope) this.getOriginalObject()).getStart();
                    logger.debug("left=" + left);
                }
                if (((IpRangeScope) obj.getOriginalObject()).hasStart())

                {
                    right = ((IpRangeScope) obj.getOriginalObject()).getStart();
                    logger.debug("right=" + right);
                }

                if ((null == left) || (null == right))

                {
                    notSimilar = true;
                } else if (!left.equals(right))

                {
                    notSimilar = true;
                }


            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }


        logger.debug("attribute name: " + "end");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((IpRangeScope) this.getOriginalObject()).hasEnd()) {
                    left = ((IpRangeScope) this.getOriginalObject()).getEnd();
                    logger.debug("left=" + left);
                }
                if (((IpRangeScope) obj.getOriginalObject()).hasEnd())

                {
                    right = ((IpRangeScope) obj.getOriginalObject()).getEnd();
                    logger.debug("right=" + right);
                }

                if ((null == left) || (null == right))

                {
                    notSimilar = true;
                } else if (!left.equals(right))

                {
                    notSimilar = true;
                }


            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }


        logger.debug("attribute name: " + "keyGuid");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((IpRangeScope) this.getOriginalObject()).hasKeyGuid()) {
                    left = ((IpRangeScope) this.getOriginalObject()).getKeyGuid();
                    logger.debug("left=" + left);
                }
                if (((IpRangeScope) obj.getOriginalObject()).hasKeyGuid())

                {
                    right = ((IpRangeScope) obj.getOriginalObject()).getKeyGuid();
                    logger.debug("right=" + right);
                }

                if ((null == left) || (null == right))

                {
                    notSimilar = true;
                } else if (!left.equals(right))

                {
                    notSimilar = true;
                }


            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }


        // First rule passed: start, end and keyGuid are all present and equal.
        if (!notSimilar) {
            return true;
        }

        // The flag is cleared so the second rule, keyGuid plus name, gets its own evaluation. For
        // example, two ranges with the same start and keyGuid but different end fail the first
        // rule at end, then pass here if their names are equal.
        notSimilar = false;

        logger.debug("attribute name: " + "keyGuid");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((IpRangeScope) this.getOriginalObject()).hasKeyGuid()) {
                    left = ((IpRangeScope) this.getOriginalObject()).getKeyGuid();
                    logger.debug("left=" + left);
                }
                if (((IpRangeScope) obj.getOriginalObject()).hasKeyGuid())

                {
                    right = ((IpRangeScope) obj.getOriginalObject()).getKeyGuid();
                    logger.debug("right=" + right);
                }

                if ((null == left) || (null == right))

                {
                    notSimilar = true;
                } else if (!left.equals(right))

                {
                    notSimilar = true;
                }


            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }


        logger.debug("attribute name: " + "name");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((IpRangeScope) this.getOriginalObject()).hasName()) {
                    left = ((IpRangeScope) this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((IpRangeScope) obj.getOriginalObject()).hasName())

                {
                    right = ((IpRangeScope) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }

                if ((null == left) || (null == right))

                {
                    notSimilar = true;
                } else if (!left.equals(right))

                {
                    notSimilar = true;
                }


            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }


        // Second rule passed: keyGuid and name are both present and equal.
        if (!notSimilar) {
            return true;
        }

        return false;
    }


    /**
     * Records an "end" entry in results only when the two sides differ, with null standing for a
     * side that has no value; includeDynamic, includeDeep and refMap are unused. Exceptions are
     * logged and not rethrown, so compareObject continues with start.
     */
    void compareAttribute_end(IpRangeScopeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((IpRangeScope) this.getOriginalObject()).hasEnd()) {
                left = ((IpRangeScope) this.getOriginalObject()).getEnd();
                logger.debug("left=" + left);
            }
            if (((IpRangeScope) obj.getOriginalObject()).hasEnd())

            {
                right = ((IpRangeScope) obj.getOriginalObject()).getEnd();
                logger.debug("right=" + right);
            }

            // Both sides absent means no difference and nothing is added.
            if ((null == left) && (null == right))

            {

            } else if (null == left) {
                results.addNestedResults("end", new PrimitiveCompareResults(null, right));
            } else if (null == right) {
                results.addNestedResults("end", new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right))

            {
                logger.debug("com.seldelor.comparison.discovery.scope.IpRangeScopeCompare" + " - Diff = end");
                results.addNestedResults("end", new PrimitiveCompareResults(left, right));
            }


        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same pattern as compareAttribute_end, under the key "start".
     */
    void compareAttribute_start(IpRangeScopeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((IpRangeScope) this.getOriginalObject()).hasStart()) {
                left = ((IpRangeScope) this.getOriginalObject()).getStart();
                logger.debug("left=" + left);
            }
            if (((IpRangeScope) obj.getOriginalObject()).hasStart())

            {
                right = ((IpRangeScope) obj.getOriginalObject()).getStart();
                logger.debug("right=" + right);
            }

            if ((null == left) && (null == right))

            {

            } else if (null == left) {
                results.addNestedResults("start", new PrimitiveCompareResults(null, right));
            } else if (null == right) {
                results.addNestedResults("start", new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right))

            {
                logger.debug("com.seldelor.comparison.discovery.scope.IpRangeScopeCompare" + " - Diff = start");
                results.addNestedResults("start", new PrimitiveCompareResults(left, right));
            }


        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }


    /**
     * This is a more detailed comparison method than the similarObject() method. It starts with a fresh map of
     * already compared pairs and creates an instance of ObjectCompareResults, which can be further inspected for
     * details if needed.
     *
     * @param o - The ICompare object to compare to
     * @return A com.seldelor.comparison.ObjectCompareResults object representing the results of the comparison
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts each top-level comparison with an empty map of compared pairs, so nothing
        // recorded by an earlier comparison can cut this one short.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    /**
     * This is a more detailed comparison method than the similarObject() method. It compares the inherited
     * attributes first, then end and start, and creates an instance of ObjectCompareResults, which can be further
     * inspected for details if needed.
     *
     * @param o      - The ICompare object to compare to
     * @param refMap - pairs of objects that have been compared already
     * @return A com.seldelor.comparison.ObjectCompareResults object representing the results of the comparison
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // These calls precede the refMap check and are not guarded, so a null o throws
        // NullPointerException out of this method.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair that was already compared returns an empty result, which prevents repeated or
        // cyclic comparison. o is not cast here, so this holds whatever the compare type of o.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }


        //Fetch all attributes for this and that before proceeding

        thisOriginalObject.getAllAttributes();
        // Both return values are ignored; the calls are made for their effect on the two model
        // objects before attributes are read.
        thatOriginalObject.getAllAttributes();
        ObjectCompareResults results = null;
        IpRangeScopeCompare obj;
        // The superclass fills results with inherited attribute differences before the type check,
        // sharing the same refMap.
        results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        try {

            // When o is a different compare type, the inherited differences alone are returned.
            obj = (IpRangeScopeCompare) o;
        } catch (Exception ex) {

            return results;
        }


        // end is compared before start, so its entry is added to the results first.
        compareAttribute_end(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_start(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }


    /**
     * Checks to see if the Model object that is represented by this ICompare object has a non-null end or start.
     *
     * @return boolean
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Returns true at the first field that holds a value, end before start; the two flags are
        // not used. Every path that reaches the final return yields false, including the case
        // where an exception from a missing wrapped object was caught and logged.
        boolean foundNotNullAttr = false;
        getOriginalObject();


        logger.trace("hasNotNullAttr() - this original object: " + ((IpRangeScope) this.getOriginalObject()));


        try {
            if (((IpRangeScope) this.getOriginalObject()).hasEnd()) {
                logger.trace("end=" + ((IpRangeScope) this.getOriginalObject()).getEnd());
                if (((IpRangeScope) this.getOriginalObject()).getEnd() != null) {
                    foundNotNullAttr = true;
                    logger.trace("end is not null");
                    return true;
                }
            }

            if (((IpRangeScope) this.getOriginalObject()).hasStart()) {
                logger.trace("start=" + ((IpRangeScope) this.getOriginalObject()).getStart());
                if (((IpRangeScope) this.getOriginalObject()).getStart() != null) {
                    foundNotNullAttr = true;
                    logger.trace("start is not null");
                    return true;
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        return foundNotNullAttr;
    }


}
