/*
 * Compares two wrapped JettyHTTPConnector model objects, in two ways. similarObject decides
 * whether two connectors stand for the same thing: first by their primarySAP bind address, then by
 * managed system name. compareObject builds an ObjectCompareResults tree: the superclass fills in
 * the inherited attributes, then one compareAttribute_ method per connector attribute adds a
 * nested entry for each difference. equals and hashCode are keyed on the wrapped object's guid.
 * Every method reads through getOriginalObject, so the wrapped object must be set before any
 * comparison.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JettyHTTPConnector;
import com.seldelor.platform.util.TwoDimensionalMap;

public class JettyHTTPConnectorCompare extends HTTPConnectorCompare {
    private static Logger logger = LogFactory.getLogger(JettyHTTPConnectorCompare.class);

    /**
     * The wrapped model object. Each method casts the value returned by getOriginalObject back to
     * JettyHTTPConnector before reading attributes from it.
     */
    private JettyHTTPConnector originalObject = null;

    public JettyHTTPConnectorCompare(JettyHTTPConnector originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, so setOriginalObject must be called before use. Until then
     * equals returns false, hashCode and toString fall back to the superclass, and similarObject
     * returns false.
     */
    public JettyHTTPConnectorCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // The cast makes a ModelObject of any other type fail here with ClassCastException. A null
        // value is accepted and stored.
        originalObject = (JettyHTTPConnector) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two compare objects are equal when their wrapped objects share a guid, whatever concrete
     * ICompare class wraps them. A non-ICompare argument, null, or a missing original or guid on
     * either side ends in the catch and gives false.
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
     * Hashes the same guid that equals compares, so equal wrappers share a hash. If no guid can be
     * read, the superclass hash is used instead.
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
            // Prints the concrete class name and the guid. If the original or its guid is missing,
            // it falls back to the superclass text.
            return (this.getClass().getName() + " of guid:" + getOriginalObject().getGuid());
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns true when the primarySAP bind addresses are similar, or else when the managed system
     * names are equal. Both values must be present on both sides; one unset side fails that test.
     * For example, two connectors with the same managed system name but different bind addresses
     * are still similar through the second test.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }

        try {
            // A failure here only loses the debug line. The comparison that follows still runs.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Starts false so the primarySAP block always runs. The flag is set to true only by a
        // failed test or an exception.
        boolean notSimilar = false;

        // Test logic for determining similarity:
        // - compare attribute: primarySAP

        // =======================================================
        if (!notSimilar) {
            logger.debug("attribute name: primarySAP");
            try {
                Object left = null;
                Object right = null;
                // The has-checks keep an unset attribute as null, and a null on either side makes
                // this test fail.
                if (((JettyHTTPConnector) (this.getOriginalObject())).hasPrimarySAP()) {
                    left = ((JettyHTTPConnector) (this.getOriginalObject())).getPrimarySAP();
                    logger.debug("left=" + left);
                }
                if (((JettyHTTPConnector) (obj.getOriginalObject())).hasPrimarySAP()) {
                    right = ((JettyHTTPConnector) (obj.getOriginalObject())).getPrimarySAP();
                    logger.debug("right=" + right);
                }

                // Determine object similarity
                if (left == null || right == null) {
                    notSimilar = true;
                } else {
                    // Similarity of the addresses is handed to BindAddressCompare.similarObject on
                    // fresh wrappers, not to equals. Its rules, not object identity, decide the
                    // match.
                    BindAddressCompare bindAddressCompareOut = new BindAddressCompare(((JettyHTTPConnector) (getOriginalObject())).getPrimarySAP());
                    BindAddressCompare bindAddressCompareIn_Obj = new BindAddressCompare(((JettyHTTPConnector) (obj.getOriginalObject())).getPrimarySAP());
                    if (!bindAddressCompareOut.similarObject(bindAddressCompareIn_Obj)) {
                        notSimilar = true;
                    }
                }

            } catch (Exception e) {
                logger.error(e.toString(), e);
                // Any failure, such as a missing original or an obj that wraps some other model
                // type and fails the cast, counts as not similar. The managed-system-name test
                // still gets its chance.
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);

        }

        // An early return here means managedSystemName is never consulted once primarySAP matches.
        // An exception thrown above sets notSimilar, so the objects do not count as similar here.
        if (!notSimilar) {
            return true;
        }

        // Test logic for determining similarity:
        // - compare attribute: managedSystemName

        // =======================================================
        notSimilar = false;
        // The flag was just reset, so this block always runs. The reset is what lets a primarySAP
        // failure fall through to this second test instead of skipping it.
        if (!notSimilar) {
            logger.debug("attribute name: managedSystemName");
            try {
                Object left = null;
                Object right = null;
                if (((JettyHTTPConnector) (this.getOriginalObject())).hasManagedSystemName()) {
                    left = ((JettyHTTPConnector) (this.getOriginalObject())).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((JettyHTTPConnector) (obj.getOriginalObject())).hasManagedSystemName()) {
                    right = ((JettyHTTPConnector) (obj.getOriginalObject())).getManagedSystemName();
                    logger.debug("right=" + right);
                }

                // Determine object similarity
                if (left == null || right == null) {
                    notSimilar = true;
                } else {
                    // Managed system names must match exactly by equals. No similarity rule is
                    // applied here, unlike the bind address above.
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }

            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);

        }

        // As with primarySAP, an exception thrown while reading managedSystemName sets
        // notSimilar, so the method returns false.
        if (!notSimilar) {
            return true;
        }

        // Default value
        return false;
    }

    /**
     * Adds an entry named bufferReserve only when the attribute differs. Set only on the right
     * gives (null, right); set only on the left gives (left, null); set on both with different
     * ints gives (left, right). Unset on both, or equal, adds nothing. For example, left 1024 with
     * right unset gives (1024, null).
     */
    void compareAttribute_bufferReserve(JettyHTTPConnectorCompare obj, ObjectCompareResults results,
                                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((JettyHTTPConnector) (this.getOriginalObject())).hasBufferReserve();
            boolean right = ((JettyHTTPConnector) (obj.getOriginalObject())).hasBufferReserve();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("bufferReserve", new PrimitiveCompareResults(null, Integer.valueOf(((JettyHTTPConnector) (obj.getOriginalObject())).getBufferReserve())));
                } else if (left && !right) {
                    results.addNestedResults("bufferReserve", new PrimitiveCompareResults(Integer.valueOf(((JettyHTTPConnector) (this.getOriginalObject())).getBufferReserve()), null));
                } else if (((JettyHTTPConnector) (this.getOriginalObject())).getBufferReserve() != ((JettyHTTPConnector) (obj.getOriginalObject())).getBufferReserve()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JettyHTTPConnectorCompare - Diff = bufferReserve");
                    results.addNestedResults("bufferReserve", new PrimitiveCompareResults(Integer.valueOf(((JettyHTTPConnector) (this.getOriginalObject())).getBufferReserve()), Integer.valueOf(((JettyHTTPConnector) (obj.getOriginalObject())).getBufferReserve())));
                }
            }
        } catch (Exception e) {
            // Failures are logged and swallowed, so a broken attribute simply leaves no
            // bufferReserve entry and compareObject goes on.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence and value rules as bufferReserve, on booleans. For example, left true and
     * right false adds (true, false), while both unset adds nothing.
     */
    void compareAttribute_identifyListener(JettyHTTPConnectorCompare obj, ObjectCompareResults results,
                                           boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((JettyHTTPConnector) (this.getOriginalObject())).hasIdentifyListener();
            boolean right = ((JettyHTTPConnector) (obj.getOriginalObject())).hasIdentifyListener();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("identifyListener", new PrimitiveCompareResults(null, Boolean.valueOf(((JettyHTTPConnector) (obj.getOriginalObject())).getIdentifyListener())));
                } else if (left && !right) {
                    results.addNestedResults("identifyListener", new PrimitiveCompareResults(Boolean.valueOf(((JettyHTTPConnector) (this.getOriginalObject())).getIdentifyListener()), null));
                } else if (((JettyHTTPConnector) (this.getOriginalObject())).getIdentifyListener() != ((JettyHTTPConnector) (obj.getOriginalObject())).getIdentifyListener()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JettyHTTPConnectorCompare - Diff = identifyListener");
                    results.addNestedResults("identifyListener", new PrimitiveCompareResults(Boolean.valueOf(((JettyHTTPConnector) (this.getOriginalObject())).getIdentifyListener()), Boolean.valueOf(((JettyHTTPConnector) (obj.getOriginalObject())).getIdentifyListener())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence and value rules as bufferReserve, applied to the int lingerTimeSecs, with the
     * same swallow-and-log handling of failures.
     */
    void compareAttribute_lingerTimeSecs(JettyHTTPConnectorCompare obj, ObjectCompareResults results,
                                         boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((JettyHTTPConnector) (this.getOriginalObject())).hasLingerTimeSecs();
            boolean right = ((JettyHTTPConnector) (obj.getOriginalObject())).hasLingerTimeSecs();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lingerTimeSecs", new PrimitiveCompareResults(null, Integer.valueOf(((JettyHTTPConnector) (obj.getOriginalObject())).getLingerTimeSecs())));
                } else if (left && !right) {
                    results.addNestedResults("lingerTimeSecs", new PrimitiveCompareResults(Integer.valueOf(((JettyHTTPConnector) (this.getOriginalObject())).getLingerTimeSecs()), null));
                } else if (((JettyHTTPConnector) (this.getOriginalObject())).getLingerTimeSecs() != ((JettyHTTPConnector) (obj.getOriginalObject())).getLingerTimeSecs()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JettyHTTPConnectorCompare - Diff = lingerTimeSecs");
                    results.addNestedResults("lingerTimeSecs", new PrimitiveCompareResults(Integer.valueOf(((JettyHTTPConnector) (this.getOriginalObject())).getLingerTimeSecs()), Integer.valueOf(((JettyHTTPConnector) (obj.getOriginalObject())).getLingerTimeSecs())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence and value rules as bufferReserve, applied to the int lowResourcePersistTime.
     */
    void compareAttribute_lowResourcePersistTime(JettyHTTPConnectorCompare obj, ObjectCompareResults results,
                                                 boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((JettyHTTPConnector) (this.getOriginalObject())).hasLowResourcePersistTime();
            boolean right = ((JettyHTTPConnector) (obj.getOriginalObject())).hasLowResourcePersistTime();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lowResourcePersistTime", new PrimitiveCompareResults(null, Integer.valueOf(((JettyHTTPConnector) (obj.getOriginalObject())).getLowResourcePersistTime())));
                } else if (left && !right) {
                    results.addNestedResults("lowResourcePersistTime", new PrimitiveCompareResults(Integer.valueOf(((JettyHTTPConnector) (this.getOriginalObject())).getLowResourcePersistTime()), null));
                } else if (((JettyHTTPConnector) (this.getOriginalObject())).getLowResourcePersistTime() != ((JettyHTTPConnector) (obj.getOriginalObject())).getLowResourcePersistTime()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JettyHTTPConnectorCompare - Diff = lowResourcePersistTime");
                    results.addNestedResults("lowResourcePersistTime", new PrimitiveCompareResults(Integer.valueOf(((JettyHTTPConnector) (this.getOriginalObject())).getLowResourcePersistTime()), Integer.valueOf(((JettyHTTPConnector) (obj.getOriginalObject())).getLowResourcePersistTime())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Unlike the primitive attributes, status is an object. It is read only when hasStatus is
     * true, and then judged by null checks, so a status that is set but null counts as absent.
     */
    void compareAttribute_status(JettyHTTPConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic,
                                 boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((JettyHTTPConnector) (this.getOriginalObject())).hasStatus()) {
                left = ((JettyHTTPConnector) (this.getOriginalObject())).getStatus();
                logger.debug("left=" + left);
            }
            if (((JettyHTTPConnector) (obj.getOriginalObject())).hasStatus()) {
                right = ((JettyHTTPConnector) (obj.getOriginalObject())).getStatus();
                logger.debug("right=" + right);
            }

            // Nothing is added when both statuses are null. One null side gives a one-sided
            // result, and two non-null values are compared by equals.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("status", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("status", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JettyHTTPConnectorCompare - Diff = status");
                    results.addNestedResults("status", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts with an empty TwoDimensionalMap, so no pair counts as already compared at the top
     * level.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * The superclass fills the results first, then the Jetty-specific attributes are appended to
     * the same results object. The refMap check short-circuits pairs that it already records.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The resolved interface names feed only the debug message below. A null original fails
        // here, before any try block.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // If this and o objects have been compared, return without doing anything.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // A pair already in refMap gets a fresh result holding just the two originals, with no
            // nested attribute entries.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // Invoke all attributes
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // Inherited attributes are compared by HTTPConnectorCompare, which receives the same
        // refMap, before anything specific to this class.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        JettyHTTPConnectorCompare obj = null;
        try {
            // When o is some other ICompare type, the inherited results are returned as they are,
            // without the connector attributes.
            obj = (JettyHTTPConnectorCompare) o;
        } catch (Exception ex) {
            return results;
        }


        // Each call adds at most one nested entry and catches its own failures, so one bad
        // attribute does not stop the rest.
        compareAttribute_bufferReserve(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_identifyListener(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lingerTimeSecs(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lowResourcePersistTime(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_status(obj, results, includeDynamic, includeDeep, refMap);
        return results;
    }

    /**
     * Reports whether the wrapped connector has any of its own attributes set, checking in the
     * order bufferReserve, identifyListener, lingerTimeSecs, lowResourcePersistTime, status, and
     * returning at the first hit. Inherited attributes are not consulted.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (JettyHTTPConnector) (this.getOriginalObject()));
        try {
            if (((JettyHTTPConnector) (this.getOriginalObject())).hasBufferReserve()) {
                logger.trace("bufferReserve=" + ((JettyHTTPConnector) (this.getOriginalObject())).getBufferReserve());
                foundNotNullAttr = true;
                logger.trace("bufferReserve is not null");
                return foundNotNullAttr;
            } else if (((JettyHTTPConnector) (this.getOriginalObject())).hasIdentifyListener()) {
                logger.trace("identifyListener=" + ((JettyHTTPConnector) (this.getOriginalObject())).getIdentifyListener());
                foundNotNullAttr = true;
                logger.trace("identifyListener is not null");
                return foundNotNullAttr;
            } else if (((JettyHTTPConnector) (this.getOriginalObject())).hasLingerTimeSecs()) {
                logger.trace("lingerTimeSecs=" + ((JettyHTTPConnector) (this.getOriginalObject())).getLingerTimeSecs());
                foundNotNullAttr = true;
                logger.trace("lingerTimeSecs is not null");
                return foundNotNullAttr;
            } else if (((JettyHTTPConnector) (this.getOriginalObject())).hasLowResourcePersistTime()) {
                logger.trace("lowResourcePersistTime=" + ((JettyHTTPConnector) (this.getOriginalObject())).getLowResourcePersistTime());
                foundNotNullAttr = true;
                logger.trace("lowResourcePersistTime is not null");
                return foundNotNullAttr;
            } else if (((JettyHTTPConnector) (this.getOriginalObject())).hasStatus()) {
                logger.trace("status=" + ((JettyHTTPConnector) (this.getOriginalObject())).getStatus());
                // For status alone, being set is not enough: the value must also be non-null,
                // matching how compareAttribute_status treats a null status as absent.
                if (((JettyHTTPConnector) (this.getOriginalObject())).getStatus() != null) {
                    foundNotNullAttr = true;
                    logger.trace("status is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {
            // An exception leaves foundNotNullAttr false, because every path that sets it to true
            // returns at once.
            logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
    }
}
