/*
 * Wraps an IpNetworkScope model object so the comparison framework can screen and diff it against
 * another compare wrapper. Identity in equals, hashCode and toString rests on the wrapped object's
 * guid. similarObject is a cheap yes/no screen made of two attribute rules. compareObject lets the
 * ScopeElementCompare superclass fill an ObjectCompareResults first, then adds ipAddress and
 * subnetMask differences to that same object. The wrapped object must be supplied through the
 * constructor or setOriginalObject before use; without it, equals, similarObject and
 * hasNotNullAttr return false and hashCode and toString fall back to the inherited versions.
 */
package com.seldelor.comparison.discovery.scope;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.scope.IpNetworkScope;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * This class represents the concrete implementation for the IpNetworkScope comparison functionality. It provides
 * default and attribute specific  implementations.
 */
public class IpNetworkScopeCompare extends ScopeElementCompare {
    /**
     * One static logger is shared by every instance; all tracing in the attribute checks goes
     * through it at debug or trace level.
     */
    private static Logger logger = LogFactory.getLogger(IpNetworkScopeCompare.class);

    /**
     * getOriginalObject is overridden to return this field, so every call to it on this instance,
     * inherited code included, sees this value.
     */
    private IpNetworkScope originalObject = null;


    public IpNetworkScopeCompare(IpNetworkScope originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, so setOriginalObject has to be called before the instance can
     * compare anything.
     */
    public IpNetworkScopeCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException when mo wraps another model type, while a null mo is
        // accepted and simply clears the wrapped object.
        originalObject = (IpNetworkScope) mo;
    }

    /**
     * Get a handle to the IpNetworkScope object from which this comparison object is created
     *
     * @return the wrapped IpNetworkScope
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two wrappers are equal when their wrapped objects have equal guids, and the other side only
     * has to be an ICompare, not this class. A non-ICompare argument, a null argument, a missing
     * wrapped object or a null guid raises an exception here, and that exception is turned into
     * false.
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
     * Uses the same guid as equals, so equal wrappers hash alike; when the wrapped object or its
     * guid is missing, the identity hash is used instead.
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
     * not. Two objects are similar when ipAddress, keyGuid and subnetMask all match, or when keyGuid and name match.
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

        // Once notSimilar is set, every later attribute block is skipped, so the first attribute
        // that fails ends the current rule.
        boolean notSimilar = false;

        //check each attribute with its has<attributeName> method and compare the values for equality

        logger.debug("attribute name: " + "ipAddress");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // A value is read only when the has method reports it; otherwise it stays null,
                // and a null on either side counts as a mismatch, so two scopes that both lack
                // ipAddress are not similar under this rule. If obj wraps a different model type,
                // the cast throws, and the catch below logs it and treats it as a mismatch.
                if (((IpNetworkScope) this.getOriginalObject()).hasIpAddress()) {
                    left = ((IpNetworkScope) this.getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }
                if (((IpNetworkScope) obj.getOriginalObject()).hasIpAddress())

                {
                    right = ((IpNetworkScope) obj.getOriginalObject()).getIpAddress();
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
                if (((IpNetworkScope) this.getOriginalObject()).hasKeyGuid()) {
                    left = ((IpNetworkScope) this.getOriginalObject()).getKeyGuid();
                    logger.debug("left=" + left);
                }
                if (((IpNetworkScope) obj.getOriginalObject()).hasKeyGuid())

                {
                    right = ((IpNetworkScope) obj.getOriginalObject()).getKeyGuid();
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


        logger.debug("attribute name: " + "subnetMask");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((IpNetworkScope) this.getOriginalObject()).hasSubnetMask()) {
                    left = ((IpNetworkScope) this.getOriginalObject()).getSubnetMask();
                    logger.debug("left=" + left);
                }
                if (((IpNetworkScope) obj.getOriginalObject()).hasSubnetMask())

                {
                    right = ((IpNetworkScope) obj.getOriginalObject()).getSubnetMask();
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


        // First rule: ipAddress, keyGuid and subnetMask all matched, so the objects are similar
        // without checking the second rule.
        if (!notSimilar) {
            return true;
        }

        // The flag is reset so that the second rule, keyGuid plus name, is judged on its own. For
        // example, if ipAddress differs but keyGuid and name match, the first rule fails at
        // ipAddress and this rule returns true; if keyGuid differs, both rules fail.
        notSimilar = false;

        logger.debug("attribute name: " + "keyGuid");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((IpNetworkScope) this.getOriginalObject()).hasKeyGuid()) {
                    left = ((IpNetworkScope) this.getOriginalObject()).getKeyGuid();
                    logger.debug("left=" + left);
                }
                if (((IpNetworkScope) obj.getOriginalObject()).hasKeyGuid())

                {
                    right = ((IpNetworkScope) obj.getOriginalObject()).getKeyGuid();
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
                if (((IpNetworkScope) this.getOriginalObject()).hasName()) {
                    left = ((IpNetworkScope) this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((IpNetworkScope) obj.getOriginalObject()).hasName())

                {
                    right = ((IpNetworkScope) obj.getOriginalObject()).getName();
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


        // Second rule: keyGuid and name both present and equal.
        if (!notSimilar) {
            return true;
        }

        return false;
    }


    /**
     * Adds an entry under the key "ipAddress" to results only when the two sides differ;
     * includeDynamic, includeDeep and refMap are not used here. Any exception is logged and
     * swallowed, so a failure on this attribute still lets compareObject go on to subnetMask.
     */
    void compareAttribute_ipAddress(IpNetworkScopeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((IpNetworkScope) this.getOriginalObject()).hasIpAddress()) {
                left = ((IpNetworkScope) this.getOriginalObject()).getIpAddress();
                logger.debug("left=" + left);
            }
            if (((IpNetworkScope) obj.getOriginalObject()).hasIpAddress())

            {
                right = ((IpNetworkScope) obj.getOriginalObject()).getIpAddress();
                logger.debug("right=" + right);
            }

            // Absent on both sides counts as no difference; absent on one side is recorded with
            // null in that position, for example left null and right holding the other object's
            // address.
            if ((null == left) && (null == right))

            {

            } else if (null == left) {
                results.addNestedResults("ipAddress", new PrimitiveCompareResults(null, right));
            } else if (null == right) {
                results.addNestedResults("ipAddress", new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right))

            {
                logger.debug("com.seldelor.comparison.discovery.scope.IpNetworkScopeCompare" + " - Diff = ipAddress");
                results.addNestedResults("ipAddress", new PrimitiveCompareResults(left, right));
            }


        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same pattern as compareAttribute_ipAddress, recorded under the key "subnetMask": nothing is
     * added when both sides are null or equal.
     */
    void compareAttribute_subnetMask(IpNetworkScopeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((IpNetworkScope) this.getOriginalObject()).hasSubnetMask()) {
                left = ((IpNetworkScope) this.getOriginalObject()).getSubnetMask();
                logger.debug("left=" + left);
            }
            if (((IpNetworkScope) obj.getOriginalObject()).hasSubnetMask())

            {
                right = ((IpNetworkScope) obj.getOriginalObject()).getSubnetMask();
                logger.debug("right=" + right);
            }

            if ((null == left) && (null == right))

            {

            } else if (null == left) {
                results.addNestedResults("subnetMask", new PrimitiveCompareResults(null, right));
            } else if (null == right) {
                results.addNestedResults("subnetMask", new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right))

            {
                logger.debug("com.seldelor.comparison.discovery.scope.IpNetworkScopeCompare" + " - Diff = subnetMask");
                results.addNestedResults("subnetMask", new PrimitiveCompareResults(left, right));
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
        // A new TwoDimensionalMap for each top-level call keeps the record of already compared
        // pairs from carrying over between separate comparisons.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    /**
     * This is a more detailed comparison method than the similarObject() method. It compares the inherited
     * attributes first, then ipAddress and subnetMask, and creates an instance of ObjectCompareResults, which can be
     * further inspected for details if needed.
     *
     * @param o      - The ICompare object to compare to
     * @param refMap - pairs of objects that have been compared already
     * @return A com.seldelor.comparison.ObjectCompareResults object representing the results of the comparison
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // These lookups run before the refMap check and outside any try block, so a null o makes
        // o.getOriginalObject() throw NullPointerException to the caller.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // If this pair is already in refMap, the method returns an empty result and does not
        // compare again, which stops endless recursion when objects reference each other. o is not
        // cast here, so a recorded pair gets this result whatever the compare type of o.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }


        //Fetch all attributes for this and that before proceeding

        thisOriginalObject.getAllAttributes();
        // The return values are discarded; both calls are made for their effect on the model
        // objects before any attribute is read.
        thatOriginalObject.getAllAttributes();
        ObjectCompareResults results = null;
        IpNetworkScopeCompare obj;
        // The superclass comparison runs before the cast, so inherited attributes are compared
        // even when o is another compare type, and the same refMap is passed down for its checks.
        results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        try {

            // If o is not an IpNetworkScopeCompare, the result holds only the inherited attribute
            // differences and ipAddress and subnetMask are not compared.
            obj = (IpNetworkScopeCompare) o;
        } catch (Exception ex) {

            return results;
        }


        // Both helpers add into the results object returned by the superclass, so all differences
        // end up in one ObjectCompareResults.
        compareAttribute_ipAddress(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_subnetMask(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }


    /**
     * Checks to see if the Model object that is represented by this ICompare object has a non-null ipAddress or
     * subnetMask.
     *
     * @return boolean
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Returns true as soon as one field holds a value, checking ipAddress before subnetMask;
        // includeDynamic and includeDeep are not consulted. Because each true is returned at once,
        // reaching the final return always yields false, including after an exception has been
        // logged, such as a missing wrapped object.
        boolean foundNotNullAttr = false;
        getOriginalObject();


        logger.trace("hasNotNullAttr() - this original object: " + ((IpNetworkScope) this.getOriginalObject()));


        try {
            if (((IpNetworkScope) this.getOriginalObject()).hasIpAddress()) {
                logger.trace("ipAddress=" + ((IpNetworkScope) this.getOriginalObject()).getIpAddress());
                if (((IpNetworkScope) this.getOriginalObject()).getIpAddress() != null) {
                    foundNotNullAttr = true;
                    logger.trace("ipAddress is not null");
                    return true;
                }
            }

            if (((IpNetworkScope) this.getOriginalObject()).hasSubnetMask()) {
                logger.trace("subnetMask=" + ((IpNetworkScope) this.getOriginalObject()).getSubnetMask());
                if (((IpNetworkScope) this.getOriginalObject()).getSubnetMask() != null) {
                    foundNotNullAttr = true;
                    logger.trace("subnetMask is not null");
                    return true;
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        return foundNotNullAttr;
    }


}
