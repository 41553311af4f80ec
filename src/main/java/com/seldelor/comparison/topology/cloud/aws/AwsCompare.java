/*
 * Wraps an Aws model object so the comparison framework can test it for similarity against another
 * compare wrapper and list their attribute differences. equals, hashCode and toString rest on the
 * wrapped object's guid. similarObject accepts a pair when identity and endpoint both match, or
 * else when openId matches. compareObject checks the shared refMap for a pair it has already seen,
 * then takes the inherited diff from PublicCloudCompare. When the partner is also an AwsCompare,
 * it adds authName, endpoint and identity entries through the compareAttribute_ helpers.
 * hasNotNullAttr reports whether any of those three attributes is set and holds a value.
 */
package com.seldelor.comparison.topology.cloud.aws;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.cloud.PublicCloudCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.cloud.aws.Aws;
import com.seldelor.platform.util.TwoDimensionalMap;

public class AwsCompare extends PublicCloudCompare {
    private static Logger logger = LogFactory.getLogger(AwsCompare.class);

    /**
     * A null argument is accepted; the wrapper then has no object until setOriginalObject supplies
     * one.
     */
    public AwsCompare(Aws originalObject) {
        this.originalObject = originalObject;
    }

    // Empty Constructor:
    public AwsCompare() {}

    @Override
    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException for a ModelObject that is not Aws; null is stored as it is.
        originalObject = (Aws) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Typed as Aws, so casting this side's object in the methods below cannot fail; casting the
     * partner's object can fail and is guarded by try blocks.
     */
    private Aws originalObject = null;


    /**
     * Guid equality of the wrapped objects decides the result, so an AwsCompare can equal another
     * compare class wrapping the same guid. A non-ICompare argument, a null o, a missing object or
     * a null guid on this side gives false through the catch.
     */
    @Override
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
     * Kept consistent with equals by hashing the same guid; the superclass hash is used when there
     * is no object or guid.
     */
    @Override
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    @Override
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Two rules are tried in order: identity and endpoint must both match, or else openId alone
     * must match. A null obj gives false. Example: identities "i" and "i" match but endpoints "e1"
     * and "e2" differ, so the first rule fails; the openIds are both "o", so the result is true.
     */
    @Override
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }

        try {
            // This only logs; a failure here is logged and the attribute checks still run.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // Check if any simple attribute is different
        boolean notSimilar = false;

        logger.debug("attribute name: identity");
        if (notSimilar == false) {
            try {
                Object left = null, right = null;
                // An identity that hasIdentity() reports as unset stays null, and a null on either
                // side counts as a mismatch, even when both sides are unset.
                if (((Aws) this.getOriginalObject()).hasIdentity()) {
                    left = ((Aws) this.getOriginalObject()).getIdentity();
                    logger.debug("left=" + left);
                }
                if (((Aws) obj.getOriginalObject()).hasIdentity()) {
                    right = ((Aws) obj.getOriginalObject()).getIdentity();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!left.equals(right)) {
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

        logger.debug("attribute name: endpoint");
        // The endpoint is checked only when the identities matched. Any identity mismatch skips it
        // and goes straight to the openId fallback.
        if (notSimilar == false) {
            try {
                Object left = null, right = null;
                if (((Aws) this.getOriginalObject()).hasEndpoint()) {
                    left = ((Aws) this.getOriginalObject()).getEndpoint();
                    logger.debug("left=" + left);
                }
                if (((Aws) obj.getOriginalObject()).hasEndpoint()) {
                    right = ((Aws) obj.getOriginalObject()).getEndpoint();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!left.equals(right)) {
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

        // Identity and endpoint both matched, so openId is not consulted.
        if (notSimilar == false) {
            return true;
        }
        // One more
        notSimilar = false;

        logger.debug("attribute name: openId");
        // notSimilar was reset above, so openId decides the result on its own, whatever failed in
        // the first rule.
        if (notSimilar == false) {
            try {
                Object left = null, right = null;
                if (((Aws) this.getOriginalObject()).hasOpenId()) {
                    left = ((Aws) this.getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((Aws) obj.getOriginalObject()).hasOpenId()) {
                    right = ((Aws) obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!left.equals(right)) {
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

        // Only the openId outcome matters here.
        if (notSimilar == false) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Adds a nested "authName" entry to results only when the two values differ. Both unset adds
     * nothing. One side unset records null on that side, so left "a" against an unset right gives
     * ("a", null). Two unequal values record both. Equal values add nothing. Exceptions are logged
     * and leave no entry. The flags and refMap take no part in this comparison.
     */
    void compareAttribute_authName(AwsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Get the compare results for authName
        try {
            Object left = null, right = null;
            if (((Aws) this.getOriginalObject()).hasAuthName()) {
                left = ((Aws) this.getOriginalObject()).getAuthName();
                logger.debug("left=" + left);
            }
            if (((Aws) obj.getOriginalObject()).hasAuthName()) {
                right = ((Aws) obj.getOriginalObject()).getAuthName();
                logger.debug("right=" + right);
            }

            // A value counts as absent when its has-check is false or the getter returns null, and
            // both cases are treated the same.
            if (left == null && right == null) {
                // Do nothing
            } else if (left == null) {
                results.addNestedResults("authName", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("authName", new PrimitiveCompareResults(left, null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.cloud.aws.AwsCompare - Diff = authName");
                    results.addNestedResults("authName", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Follows the same rules as compareAttribute_authName, with the results written under the key
     * "endpoint".
     */
    void compareAttribute_endpoint(AwsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Get the compare results for endpoint
        try {
            Object left = null, right = null;
            if (((Aws) this.getOriginalObject()).hasEndpoint()) {
                left = ((Aws) this.getOriginalObject()).getEndpoint();
                logger.debug("left=" + left);
            }
            if (((Aws) obj.getOriginalObject()).hasEndpoint()) {
                right = ((Aws) obj.getOriginalObject()).getEndpoint();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                // Do nothing
            } else if (left == null) {
                results.addNestedResults("endpoint", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("endpoint", new PrimitiveCompareResults(left, null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.cloud.aws.AwsCompare - Diff = endpoint");
                    results.addNestedResults("endpoint", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Follows the same rules as compareAttribute_authName, with the results written under the key
     * "identity"; values are compared by equals.
     */
    void compareAttribute_identity(AwsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Get the compare results for identity
        try {
            Object left = null, right = null;
            if (((Aws) this.getOriginalObject()).hasIdentity()) {
                left = ((Aws) this.getOriginalObject()).getIdentity();
                logger.debug("left=" + left);
            }
            if (((Aws) obj.getOriginalObject()).hasIdentity()) {
                right = ((Aws) obj.getOriginalObject()).getIdentity();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                // Do nothing
            } else if (left == null) {
                results.addNestedResults("identity", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("identity", new PrimitiveCompareResults(left, null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.cloud.aws.AwsCompare - Diff = identity");
                    results.addNestedResults("identity", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Top-level entry point; a new TwoDimensionalMap means no pair is yet marked as already
     * compared.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These names feed only the debug message below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        // Logging
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already in refMap is returned with an empty result to stop recursion. o is not
        // cast there, so it need not be an AwsCompare.
        if (refMap.get((Object) this, (Object) o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // The return values are discarded. Both calls run after the refMap short-circuit and
        // before the superclass comparison.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // Inherited attributes are diffed by PublicCloudCompare with the same flags and refMap,
        // and its results object receives the Aws-specific entries below.
        ObjectCompareResults results = (ObjectCompareResults) super.compareObject(o, includeDynamic, includeDeep, refMap);


        AwsCompare obj = null;
        try {
            // A partner that is not an AwsCompare fails this cast and gets only the superclass
            // results, since its object could not be read as Aws.
            obj = (AwsCompare) o;
        } catch (Exception ex) {
            return results;
        }


        // Process the simple attributes
        compareAttribute_authName(obj, results, includeDynamic, includeDeep, refMap);

        // Each helper writes under its own key and reads nothing the others write, so the order of
        // these calls does not change the results.
        compareAttribute_endpoint(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_identity(obj, results, includeDynamic, includeDeep, refMap);


        return results;
    }

    /**
     * Returns true at the first of authName, endpoint and identity that is both reported as set
     * and non-null, checked in that order. If none is, or if an exception is thrown before any is
     * found, it returns false.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        Aws thisOriginalObject = (Aws) this.getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + (Aws) this.getOriginalObject());

        try {
            // Process the simple attributes
            if (((Aws) this.getOriginalObject()).hasAuthName()) {
                logger.trace("authName=" + ((Aws) this.getOriginalObject()).getAuthName());
                // hasAuthName() alone is not enough: a set but null value does not count.
                if (((Aws) this.getOriginalObject()).getAuthName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("authName is not null");
                    return foundNotNullAttr;
                }
            }

            if (((Aws) this.getOriginalObject()).hasEndpoint()) {
                logger.trace("endpoint=" + ((Aws) this.getOriginalObject()).getEndpoint());
                if (((Aws) this.getOriginalObject()).getEndpoint() != null) {
                    foundNotNullAttr = true;
                    logger.trace("endpoint is not null");
                    return foundNotNullAttr;
                }
            }

            if (((Aws) this.getOriginalObject()).hasIdentity()) {
                logger.trace("identity=" + ((Aws) this.getOriginalObject()).getIdentity());
                if (((Aws) this.getOriginalObject()).getIdentity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("identity is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {
            // Logged and swallowed, so the method returns false, because every true result has
            // already returned before this point.
            logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
    }
}
