/*
 * Compares two SAPSystem model objects, each wrapped in a compare instance, and reports their
 * differences as nested ObjectCompareResults. A caller supplies the left object through the
 * constructor or setOriginalObject, then calls compareObject with another compare instance.
 * compareObject lets the superclass fill in results first and then adds entries for the SAP system
 * ID, system type, basis version, deployed components and system home. similarObject tries a
 * series of fallback attribute groups to decide whether two systems count as the same one, and the
 * deployed-components comparison uses the same kind of similarity test to pair array elements
 * before comparing each pair in depth.
 */
package com.seldelor.comparison.topology.app.packagedapp.mysap;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.ApplicationCompare;
import com.seldelor.comparison.topology.sys.ITSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only the left-hand SAPSystem; the right-hand side always arrives as a method argument, so
 * one instance can be compared against many others.
 */
public class SAPSystemCompare extends ApplicationCompare {

    /**
     * Shared static logger; nearly every step logs at debug or trace level, so comparisons cost
     * more when those levels are enabled.
     */
    private static Logger logger = LogFactory.getLogger(SAPSystemCompare.class);
    /**
     * Left-hand object of every comparison, null until a constructor or setOriginalObject supplies
     * it; the methods below read it through getOriginalObject and cast it to SAPSystem for the
     * typed has and get calls.
     */
    private SAPSystem originalObject = null;

    /**
     * Constructor.
     *
     * @param   originalObject the original model object
     */
    public SAPSystemCompare(SAPSystem originalObject) {
        // Keeps the object by reference, so changes made to it later show up in later comparisons.
        this.originalObject = originalObject;
    }

    /**
     * Constructor.
     *
     */
    public SAPSystemCompare() {
    }

    /**
     * Method setOriginalObject
     *
     * @param mo model object
     */
    public void setOriginalObject(ModelObject mo) {
        // The cast makes a non-SAPSystem argument fail here with ClassCastException. Instances
        // created reflectively with the no-argument constructor, as the array comparison below
        // does for element compare classes, get their object through this setter.
        this.originalObject = (SAPSystem) mo;
    }

    /**
     * Method getOriginalObject
     *
     * @return model object
     */
    public ModelObject getOriginalObject() {
        // Returned as a plain ModelObject; callers cast it back to SAPSystem when they need the
        // SAP-specific getters.
        return this.originalObject;
    }

    /**
     * This method determines if two objects are equal by the guids of their original objects.
     *
     * @param    obj  object to compare
     *
     * @return  true/false value
     * 
     */
    public boolean equals(Object obj) {
        // Equality rests only on the guids of the two wrapped objects, so two compare instances
        // around different objects with the same guid are equal. Any exception is caught and
        // yields false, for example when obj is not an ICompare or when either side has no wrapped
        // object.
        try {
            ICompare thatObj = (ICompare) obj;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Method hashCode
     *
     * @return int
     */
    public int hashCode() {
        // Hashes the same guid that equals compares, so instances with equal guids get equal hash
        // codes; a missing wrapped object or guid falls back to the superclass hash code.
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception ex) {
            return super.hashCode();
        }
    }

    /**
     * Method toString
     *
     * @return the string
     */
    public String toString() {
        try {

            // For a wrapped object with guid g this gives the class name followed by " of guid:g";
            // the array comparison logs these strings for both elements of a pair.
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception ex) {
            return super.toString();
        }
    }

    /**
     * This method determines if two objects are similar.
     *
     * @param    obj  object to compare
     *
     * @return  true/false value
     * 
     */
    public boolean similarObject(ICompare obj) {

        // Tries attribute groups in a fixed order and returns true as soon as every attribute in
        // one group matches; notSimilar is reset to false before each new group. For each
        // attribute, a value missing on either side, unequal values or any exception counts as a
        // mismatch, never as a match. If no group passes, the result is false.
        boolean notSimilar = false;

        //this is used as a quick compare
        //attributes that should be sufficient to identify a system uniquely should be 
        //compared here
        if (obj == null) {
            // A null argument returns before any cast. After this, a cast fails only when obj
            // wraps no SAPSystem, and the per-attribute catch blocks turn that failure into a
            // mismatch.
            return false;
        }

        try {
            // Failure to read either guid here is only logged, so it does not stop the similarity
            // test.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        notSimilar = false;
        // First group: SAPSystemSID and systemHome must both be set on both sides and be equal.
        logger.debug("attribute name: SAPSystemSID");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                // A side whose attribute is not set stays null, and the null check below treats
                // that as a mismatch, so two systems that both lack the SID do not pass this
                // group.
                if (((SAPSystem) this.getOriginalObject()).hasSAPSystemSID()) {
                    left = ((SAPSystem) this.getOriginalObject()).getSAPSystemSID();
                    logger.debug("left=" + left);
                }
                if (((SAPSystem) obj.getOriginalObject()).hasSAPSystemSID()) {
                    right = ((SAPSystem) obj.getOriginalObject()).getSAPSystemSID();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    //at least one of them is null
                    notSimilar = true;
                }

            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                // An exception while reading either side is logged and counted as a mismatch, so
                // an object whose getters fail cannot pass this group.
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: systemHome");
        // Runs only when the SID matched, so systemHome decides the rest of the first group.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((SAPSystem) this.getOriginalObject()).hasSystemHome()) {
                    left = ((SAPSystem) this.getOriginalObject()).getSystemHome();
                    logger.debug("left=" + left);
                }
                if (((SAPSystem) obj.getOriginalObject()).hasSystemHome()) {
                    right = ((SAPSystem) obj.getOriginalObject()).getSystemHome();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    //at least one of them is null
                    notSimilar = true;
                }

            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Example: an equal SID and an equal systemHome on both sides return true here. If either
        // one differs or is unset, control moves on to the managed-system-name group.
        if (!notSimilar) return true;

        notSimilar = false;
        // Second group: an equal managedSystemName set on both sides is enough by itself.
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((SAPSystem) this.getOriginalObject()).hasManagedSystemName()) {
                    left = ((SAPSystem) this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((SAPSystem) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((SAPSystem) obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    //at least one of them is null
                    notSimilar = true;
                }

            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Example: the same managedSystemName on both sides returns true here even when the SIDs
        // differ.
        if (!notSimilar) return true;

        notSimilar = false;
        // Third group: equal names plus the dynamicInfrastructure rule checked next.
        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((SAPSystem) this.getOriginalObject()).hasName()) {
                    left = ((SAPSystem) this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((SAPSystem) obj.getOriginalObject()).hasName()) {
                    right = ((SAPSystem) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    //at least one of them is null
                    notSimilar = true;
                }

            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: dynamicInfrastructure");
        if (!notSimilar) {
            try {
                boolean left = ((SAPSystem) this.getOriginalObject()).hasDynamicInfrastructure();
                boolean right = ((SAPSystem) obj.getOriginalObject()).hasDynamicInfrastructure();

                // In this group the check passes only when neither side reports
                // dynamicInfrastructure as set and the two getter values are equal by !=. If
                // either side has it set, the group fails.
                if (!left && !right) {
                    if (((SAPSystem) this.getOriginalObject()).getDynamicInfrastructure() != ((SAPSystem) obj.getOriginalObject()).getDynamicInfrastructure()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + ((SAPSystem) this.getOriginalObject()).getDynamicInfrastructure() + "; right=" +
                            ((SAPSystem) obj.getOriginalObject()).getDynamicInfrastructure());
                    }
                } else {
                    //at least one of them has the attribute
                    notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // notSimilar is still false here only if both the name check and the dynamicInfrastructure
        // check of the third group passed.
        if (!notSimilar) return true;

        notSimilar = false;
        // Fourth group: similar containing systems, then the name check and the same
        // neither-side-set dynamicInfrastructure rule as the third group.
        logger.debug("attribute name: containingSystem");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((SAPSystem) this.getOriginalObject()).hasContainingSystem()) {
                    left = ((SAPSystem) this.getOriginalObject()).getContainingSystem();
                    logger.debug("left=" + left);
                }
                if (((SAPSystem) obj.getOriginalObject()).hasContainingSystem()) {
                    right = ((SAPSystem) obj.getOriginalObject()).getContainingSystem();
                    logger.debug("right=" + right);
                }

                // Containing systems are matched by wrapping each one in an ITSystemCompare and
                // asking it for similarity, not by equals, so the rules of that class decide this
                // step; an exception there counts as a mismatch.
                if (left != null && right != null) {
                    if(!new ITSystemCompare(((SAPSystem) this.getOriginalObject()).getContainingSystem()).similarObject(new ITSystemCompare(((SAPSystem) obj.getOriginalObject()).getContainingSystem()))) {
                        //not the same object
                        notSimilar = true;
                    } 
                } else {
                    //at least one of them is null
                    notSimilar = true;
                }

            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }



        // Name check of the fourth group, reached only when the containing systems were similar.
        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((SAPSystem) this.getOriginalObject()).hasName()) {
                    left = ((SAPSystem) this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((SAPSystem) obj.getOriginalObject()).hasName()) {
                    right = ((SAPSystem) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    //at least one of them is null
                    notSimilar = true;
                }

            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: dynamicInfrastructure");
        if (!notSimilar) {
            try {
                boolean left = ((SAPSystem) this.getOriginalObject()).hasDynamicInfrastructure();
                boolean right = ((SAPSystem) obj.getOriginalObject()).hasDynamicInfrastructure();

                // Same neither-side-set rule as the third group: both has calls must return false
                // and the values must be equal by !=.
                if (!left && !right) {
                    if (((SAPSystem) this.getOriginalObject()).getDynamicInfrastructure() != ((SAPSystem) obj.getOriginalObject()).getDynamicInfrastructure()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + ((SAPSystem) this.getOriginalObject()).getDynamicInfrastructure() + "; right=" +
                            ((SAPSystem) obj.getOriginalObject()).getDynamicInfrastructure());
                    }
                } else {
                    //at least one of them has the attribute
                    notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar) return true;

        notSimilar = false;
        // Fifth group: equal names plus a dynamicInfrastructure rule that now requires the
        // attribute to be set on both sides.
        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((SAPSystem) this.getOriginalObject()).hasName()) {
                    left = ((SAPSystem) this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((SAPSystem) obj.getOriginalObject()).hasName()) {
                    right = ((SAPSystem) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    //at least one of them is null
                    notSimilar = true;
                }

            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: dynamicInfrastructure");
        if (!notSimilar) {
            try {
                boolean left = ((SAPSystem) this.getOriginalObject()).hasDynamicInfrastructure();
                boolean right = ((SAPSystem) obj.getOriginalObject()).hasDynamicInfrastructure();

                // Unlike the third and fourth groups, both sides must report the attribute as set,
                // with values equal by !=; if only one side or neither side has it set, this is a
                // mismatch.
                if (left && right) {
                    if (((SAPSystem) this.getOriginalObject()).getDynamicInfrastructure() != ((SAPSystem) obj.getOriginalObject()).getDynamicInfrastructure()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + ((SAPSystem) this.getOriginalObject()).getDynamicInfrastructure() + "; right=" +
                            ((SAPSystem) obj.getOriginalObject()).getDynamicInfrastructure());
                    }
                } else {
                    //at least one of them does not have the attribute
                    notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Returns true here only with equal names and a dynamicInfrastructure value that is set on
        // both sides and equal.
        if (!notSimilar) return true;

        notSimilar = false;
        // Sixth group: the fifth group's name and both-sides-set dynamicInfrastructure rules, plus
        // similar containing systems checked through ITSystemCompare.
        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((SAPSystem) this.getOriginalObject()).hasName()) {
                    left = ((SAPSystem) this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((SAPSystem) obj.getOriginalObject()).hasName()) {
                    right = ((SAPSystem) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    //at least one of them is null
                    notSimilar = true;
                }

            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: dynamicInfrastructure");
        if (!notSimilar) {
            try {
                boolean left = ((SAPSystem) this.getOriginalObject()).hasDynamicInfrastructure();
                boolean right = ((SAPSystem) obj.getOriginalObject()).hasDynamicInfrastructure();

                if (left && right) {
                    if (((SAPSystem) this.getOriginalObject()).getDynamicInfrastructure() != ((SAPSystem) obj.getOriginalObject()).getDynamicInfrastructure()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + ((SAPSystem) this.getOriginalObject()).getDynamicInfrastructure() + "; right=" +
                            ((SAPSystem) obj.getOriginalObject()).getDynamicInfrastructure());
                    }
                } else {
                    //at least one of them does not have the attribute
                    notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: containingSystem");
        // Containing-system check of the sixth group, run only after its name and
        // dynamicInfrastructure checks passed.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((SAPSystem) this.getOriginalObject()).hasContainingSystem()) {
                    left = ((SAPSystem) this.getOriginalObject()).getContainingSystem();
                    logger.debug("left=" + left);
                }
                if (((SAPSystem) obj.getOriginalObject()).hasContainingSystem()) {
                    right = ((SAPSystem) obj.getOriginalObject()).getContainingSystem();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null) {
                    if(!new ITSystemCompare(((SAPSystem) this.getOriginalObject()).getContainingSystem()).similarObject(new ITSystemCompare(((SAPSystem) obj.getOriginalObject()).getContainingSystem()))) {
                        //not the same object
                        notSimilar = true;
                    }                
                } else {
                    //at least one of them is null
                    notSimilar = true;
                }

            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar) return true;

        notSimilar = false;
        // Seventh group: the same managedSystemName test as the second group.
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((SAPSystem) this.getOriginalObject()).hasManagedSystemName()) {
                    left = ((SAPSystem) this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((SAPSystem) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((SAPSystem) obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    //at least one of them is null
                    notSimilar = true;
                }

            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar) return true;

        notSimilar = false;
        // Last group: an equal openId set on both sides.
        logger.debug("attribute name: openId");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((SAPSystem) this.getOriginalObject()).hasOpenId()) {
                    left = ((SAPSystem) this.getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((SAPSystem) obj.getOriginalObject()).hasOpenId()) {
                    right = ((SAPSystem) obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    //at least one of them is null
                    notSimilar = true;
                }

            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar) return true;

        // No group matched all of its attributes.
        return false;
    }

    /**
     * Adds a PrimitiveCompareResults entry under "SAPSystemSID" only when the sides differ. Set on
     * one side only gives (null, right) or (left, null); set on both with unequal values gives
     * (left, right); unset on both or equal adds nothing. An exception is logged and no entry is
     * added, and the caller then goes on to the next attribute.
     */
    void compareAttribute_SAPSystemSID(SAPSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((SAPSystem) this.getOriginalObject()).hasSAPSystemSID()) {
                left = ((SAPSystem) this.getOriginalObject()).getSAPSystemSID();
                logger.debug("left=" + left);
            }
            if (((SAPSystem) obj.getOriginalObject()).hasSAPSystemSID()) {
                right = ((SAPSystem) obj.getOriginalObject()).getSAPSystemSID();
                logger.debug("right=" + right);
            }

            // Example: a left value "ABC" with the right side unset records ("ABC", null); "ABC"
            // on both sides records nothing.
            if (left == null && right == null) {
                // no diff atr
            } else if (left == null) {
                PrimitiveCompareResults cmp = new PrimitiveCompareResults(null, right);
                results.addNestedResults("SAPSystemSID", cmp);
            } else if (right == null) {
                PrimitiveCompareResults cmp = new PrimitiveCompareResults(left, null);
                results.addNestedResults("SAPSystemSID", cmp);
            } else if (!left.equals(right)) {
                //two different objects
                logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPSystemCompare - Diff = SAPSystemSID");
                PrimitiveCompareResults cmp = new PrimitiveCompareResults(left, right);
                results.addNestedResults("SAPSystemSID", cmp);
            } else {
                //two objects are the same
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same four-way rule as the SID comparison, keyed "SAPSystemType"; values are compared with
     * equals, so the value type's equals decides what counts as a change.
     */
    void compareAttribute_SAPSystemType(SAPSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((SAPSystem) this.getOriginalObject()).hasSAPSystemType()) {
                left = ((SAPSystem) this.getOriginalObject()).getSAPSystemType();
                logger.debug("left=" + left);
            }
            if (((SAPSystem) obj.getOriginalObject()).hasSAPSystemType()) {
                right = ((SAPSystem) obj.getOriginalObject()).getSAPSystemType();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                // no diff atr
            } else if (left == null) {
                PrimitiveCompareResults cmp = new PrimitiveCompareResults(null, right);
                results.addNestedResults("SAPSystemType", cmp);
            } else if (right == null) {
                PrimitiveCompareResults cmp = new PrimitiveCompareResults(left, null);
                results.addNestedResults("SAPSystemType", cmp);
            } else if (!left.equals(right)) {
                //two different objects
                logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPSystemCompare - Diff = SAPSystemType");
                PrimitiveCompareResults cmp = new PrimitiveCompareResults(left, right);
                results.addNestedResults("SAPSystemType", cmp);
            } else {
                //two objects are the same
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same four-way rule, keyed "basisVersion"; equal versions on both sides record nothing.
     */
    void compareAttribute_basisVersion(SAPSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((SAPSystem) this.getOriginalObject()).hasBasisVersion()) {
                left = ((SAPSystem) this.getOriginalObject()).getBasisVersion();
                logger.debug("left=" + left);
            }
            if (((SAPSystem) obj.getOriginalObject()).hasBasisVersion()) {
                right = ((SAPSystem) obj.getOriginalObject()).getBasisVersion();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                // no diff atr
            } else if (left == null) {
                PrimitiveCompareResults cmp = new PrimitiveCompareResults(null, right);
                results.addNestedResults("basisVersion", cmp);
            } else if (right == null) {
                PrimitiveCompareResults cmp = new PrimitiveCompareResults(left, null);
                results.addNestedResults("basisVersion", cmp);
            } else if (!left.equals(right)) {
                //two different objects
                logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPSystemCompare - Diff = basisVersion");
                PrimitiveCompareResults cmp = new PrimitiveCompareResults(left, right);
                results.addNestedResults("basisVersion", cmp);
            } else {
                //two objects are the same
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Pairs the two deployedComponents arrays and collects the outcome in one ArrayCompareResults.
     * Elements found only on the left go to the left bucket and elements found only on the right
     * go to the right bucket. Paired elements go to the match bucket when their deep comparison or
     * their object type differs. The array result is attached under "deployedComponents" only if
     * it holds something.
     */
    void compareAttribute_deployedComponents(SAPSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Start time for the execution-time debug message at the end of the method.
        long starttime = System.currentTimeMillis();

        //for array comparison
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        try {
            // Reading the arrays has its own try block, so a failure leaves that side null and the
            // rest of the method treats it as an empty array.
            if (((SAPSystem) this.getOriginalObject()).hasDeployedComponents()) {
                leftArray = ((SAPSystem) this.getOriginalObject()).getDeployedComponents();
            }
            if (((SAPSystem) obj.getOriginalObject()).hasDeployedComponents()) {
                rightArray = ((SAPSystem) obj.getOriginalObject()).getDeployedComponents();
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        try {

            //for comparing individual left and right elements in the array
            ICompare compareLeft = null;
            ICompare compareRight = null;

            //both are empty
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
            }//only left is empty
            else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
                // Left side empty or unset and right side non-empty: every right element is
                // reported as missing on the left.
                for (int ri = 0; ri < rightArray.length; ri++) {
                    compareRight = new SAPComponentCompare((SAPComponent) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPSystemCompare - Diff = deployedComponents, left missing");
                    // Each missing element gets its own ObjectCompareResults with a null left
                    // object, so the right bucket gains one entry per component.
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } //only right is empty
            else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
                // Mirror case: every left element is reported as missing on the right, with a null
                // right object.
                for (int li = 0; li < leftArray.length; li++) {
                    compareLeft = new SAPComponentCompare((SAPComponent) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPSystemCompare - Diff = deployedComponents, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } //both arrays are non-empty
            else {
                logger.debug("deployedComponents" + "(com.seldelor.comparison.topology.app.packagedapp.mysap.SAPSystemCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // Both arrays are non-empty here. They are turned into lists so that paired
                // elements can be removed as pairing goes on; whatever remains afterwards had no
                // partner.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // Both loops walk from the last index down, so removing the current element leaves
                // every lower index pointing at the same element. The inner loop breaks after the
                // first pairing, so each left element pairs with at most one right element.
                for (int li = leftList.size() - 1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);

                    // The model interface of each element, not its implementation class, decides
                    // which compare class is used and which type relation applies.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);

                        // CompareUtil.isSameObject is tried first; when it accepts the pair, both
                        // elements are dropped with no result recorded, and the similarity test
                        // and deep comparison are skipped.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else {
                            logger.trace("(deployedComponentssame object NOT found.");

                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                            //check if the two objects are similar. if not compare next one
                            //first get the class where the comparison should operate
                            String compareClassName = null;
                            // The map's first key gives the type relation between the two
                            // interfaces; the switch below handles 1 same type, 2 left is the
                            // super type, 3 right is the super type, 4 siblings, 5 null and 6 no
                            // relation. The value for that key names the compare class to
                            // instantiate.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();

                            compareClassName = (String) compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                            //now get the instance of the right compare calss
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            // Both elements are wrapped in instances of the same compare class,
                            // created through its no-argument constructor, so similarObject and
                            // compareObject work on one common set of attributes.
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("(deployedComponents" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // A dissimilar pair is skipped and the next right element is tried;
                            // the left element stays in its list until it finds a similar partner
                            // or the inner loop ends.
                            if (!compareLeft.similarObject(compareRight)) {
                                continue;
                            }

                            //fall through which means two similar elements are found
                            logger.debug("****** calling compareObject for attribute deployedComponents");
                            // The flags and refMap are passed through, so nested comparisons share
                            // the record of pairs already compared.
                            ObjectCompareResults r = (ObjectCompareResults) compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                            // A difference from the deep comparison records the pair as a match
                            // entry, and the type check in the else branch is skipped.
                            if (!r.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(r);
                            } else {

                                //need to check and make sure that the two identical objects are of the same types
                                //it is possible that the two objects have the same values but different types
                                boolean diff = false;
                                // Equal attribute values can still come with different object
                                // types. The switch records an "Object Class Type" difference when
                                // the more specific side has attributes that the shared compare
                                // class did not look at.
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                switch (compareCase.intValue()) {
                                    // Same interface on both sides: equal values mean the pair has
                                    // no difference.
                                    case 1: //COMPARE_SAME_CLASS_TYPE
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    case 2: //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                        //look at the other side
                                        //the two objects have the same attr value now need to compare their object types
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        // Left is the super type: the right element is wrapped
                                        // again in the compare class for its own interface, and if
                                        // that class finds a non-null attribute, the pair is
                                        // recorded with both interface names.
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);

                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                        if (diff) {
                                            // The class-type entry goes into the otherwise empty
                                            // result r, and r becomes a match entry, so the pair
                                            // is reported only through its type difference.
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        // If the right element's own compare class finds no
                                        // non-null attribute, the interfaces of the right type are
                                        // walked upward toward the left type. Reaching the left
                                        // type clears ctd with a warning. An interface assignable
                                        // to the left type gets its own compare class and
                                        // hasNotNullAttr check. If the last interface at a level
                                        // is not assignable, ctd is cleared with a warning.
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        Class[] supers;
                                        boolean ctd = true;

                                        //find if there is a super class whose object class type can be matched with the same attr value
                                        while (ctd) {
                                            // getInterfaces returns only the interfaces that
                                            // sClass declares directly, so each pass of the while
                                            // loop climbs one level.
                                            supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    // sClass is replaced by each interface tried, so the
                                                    // next pass of the while loop reads the interfaces
                                                    // of the last interface reached at this level.
                                                    sClass = supers[i];
                                                    if (rootCls.isAssignableFrom(sClass)) {
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject) right);

                                                        // The compare class of the intermediate interface
                                                        // checks only the attributes that interface's
                                                        // compare class covers, on the same right element.
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    } else {
                                                        if (i == supers.length - 1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                        continue; //check next super class type
                                                    }

                                                    // A non-null attribute at an intermediate level
                                                    // records the class-type difference once and stops
                                                    // the walk.
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                        //look at the other side
                                        //the two objects have the same attr value now need to compare their object types
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        // Mirror of the left-super-type case: the left element is
                                        // the more specific one, so its own compare class is
                                        // checked first and then its interfaces are walked up
                                        // toward the right type.
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);

                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        rootCls = Class.forName(rightActualClass.getName());
                                        ctd = true;

                                        //find if there is a super class whose object class type can be matched with the same attr value
                                        while (ctd) {
                                            supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                // Reaching the right type's interface ends this walk
                                                // with a warning and records nothing.
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];
                                                    if (rootCls.isAssignableFrom(sClass)) {
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject) left);

                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    } else {
                                                        if (i == supers.length - 1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                        continue; //check next super class type
                                                    }

                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    case 4: //COMPARE_SIBLING_CLASS_TYPE
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                        //look at left side first
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        // Sibling types: the left element's own compare class is
                                        // checked first and then the right's. The first one with a
                                        // non-null attribute records the class-type difference.
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);

                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        //look at right side
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);

                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        // Neither sibling has a non-null attribute of its own, so
                                        // only a warning is logged and the pair stays without a
                                        // recorded difference.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    case 5: //COMPARE_NULL
                                        // Cases 5 and 6 only log warnings; the pair is still
                                        // treated as paired below, with nothing recorded.
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case 6: //COMPARE_NO_CLASS_RELN
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    default:
                                        break;
                                }
                            }

                            logger.debug("(deployedComponentssimilar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            // Every similar pair leaves both lists here, whether or not a
                            // difference was recorded, so neither element is later reported as
                            // missing.
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                    }

                    // A left element with no identical or similar partner is reported as missing
                    // on the right; SAPComponentCompare is used here only to carry the object.
                    if (!matchFound) {
                        compareLeft = new SAPComponentCompare((SAPComponent) left);
                        logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPSystemCompare - Diff = deployedComponents, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }

                logger.debug("(deployedComponents) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Right elements still in the list after every left element has been tried had no
                // partner and are reported as missing on the left.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight = new SAPComponentCompare((SAPComponent) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPSystemCompare - Diff = deployedComponents, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        } catch (Exception ex) {
            // Any exception during pairing, for example a failed reflective lookup or a failed
            // SAPComponent cast, is logged and ends the pairing; entries added before it are kept.
            logger.error(ex.toString(), ex);
        }

        // An empty array result is dropped, so identical component lists leave nothing under
        // "deployedComponents".
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("deployedComponents", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        // Elapsed milliseconds for the whole array comparison, including reflective lookups and
        // nested deep comparisons.
        logger.debug("array comparison for " + "deployedComponents" + "(com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare)" + " exec time: " + (endtime - starttime));
    }

    /**
     * Same four-way rule as the other scalar attributes, keyed "systemHome".
     */
    void compareAttribute_systemHome(SAPSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((SAPSystem) this.getOriginalObject()).hasSystemHome()) {
                left = ((SAPSystem) this.getOriginalObject()).getSystemHome();
                logger.debug("left=" + left);
            }
            if (((SAPSystem) obj.getOriginalObject()).hasSystemHome()) {
                right = ((SAPSystem) obj.getOriginalObject()).getSystemHome();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                // no diff atr
            } else if (left == null) {
                PrimitiveCompareResults cmp = new PrimitiveCompareResults(null, right);
                results.addNestedResults("systemHome", cmp);
            } else if (right == null) {
                PrimitiveCompareResults cmp = new PrimitiveCompareResults(left, null);
                results.addNestedResults("systemHome", cmp);
            } else if (!left.equals(right)) {
                //two different objects
                logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPSystemCompare - Diff = systemHome");
                PrimitiveCompareResults cmp = new PrimitiveCompareResults(left, right);
                results.addNestedResults("systemHome", cmp);
            } else {
                //two objects are the same
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * This method compares two objects.
     *
     * @param o object to compare
     * @param includeDynamic compares dynamic attributes if true
     *
     * @return compare results
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts a fresh TwoDimensionalMap, so pairs compared in earlier top-level calls are not
        // remembered.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /*
     * This method compares two objects.
     *
     * @param o			object to compare
     * @param includeDynamic	compare dynamic attributes if true
     * @param includeDeep	do deep compare if true
     * @param refMap		reference map
     *
     * @return CompareResults 
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Runs the superclass comparison first and then adds this class's attributes in a fixed
        // order: SID, type, basis version, deployed components, system home. refMap is checked on
        // entry and passed on to the superclass and to each attribute method.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        // If these two object pair has been compared already, return empty results
        if (refMap.get(this, o) != null) {
            // A pair already present in refMap gets a new ObjectCompareResults that holds just the
            // two objects, which stops repeated comparison of the same pair.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            //return no results
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        //assuming that lazy loading this one will load all the attributes for the object
        thisOriginalObject.getAllAttributes();
        // Must run on both sides before super.compareObject and the attribute methods, which read
        // the objects through has and get calls.
        thatOriginalObject.getAllAttributes();
        // The superclass results are the container that the attribute methods below add their
        // nested entries to.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        SAPSystemCompare obj = null;
        try {
            // If o is some other compare type, only the superclass results are returned, with no
            // SAP-specific entries.
            obj = (SAPSystemCompare) o;
        } catch (java.lang.ClassCastException cce) {
            //object does not match
            return results;
        }

        // Each call adds at most one entry under its attribute's name and catches its own
        // exceptions, so a failing attribute does not stop the later ones.
        compareAttribute_SAPSystemSID(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_SAPSystemType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_basisVersion(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_deployedComponents(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_systemHome(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

    /**
     * Returns true at the first attribute that is set and has a non-null value, checked in the
     * order SID, type, basis version, deployed components, system home. An exception is logged and
     * leads to false, because every true result has already been returned from inside the try
     * block.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;

        this.getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + (SAPSystem) this.getOriginalObject());
        try {
            if (((SAPSystem) this.getOriginalObject()).hasSAPSystemSID()) {
                logger.trace("SAPSystemSID=" + ((SAPSystem) this.getOriginalObject()).getSAPSystemSID());
                // Both has and get are checked, so an attribute marked as set but holding null
                // does not count.
                if (((SAPSystem) this.getOriginalObject()).getSAPSystemSID() != null) {
                    foundNotNullAttr = true;
                    logger.trace("SAPSystemSID is not null");
                    return foundNotNullAttr;
                }
            }
            if (((SAPSystem) this.getOriginalObject()).hasSAPSystemType()) {
                logger.trace("SAPSystemType=" + ((SAPSystem) this.getOriginalObject()).getSAPSystemType());
                if (((SAPSystem) this.getOriginalObject()).getSAPSystemType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("SAPSystemType is not null");
                    return foundNotNullAttr;
                }
            }
            if (((SAPSystem) this.getOriginalObject()).hasBasisVersion()) {
                logger.trace("basisVersion=" + ((SAPSystem) this.getOriginalObject()).getBasisVersion());
                if (((SAPSystem) this.getOriginalObject()).getBasisVersion() != null) {
                    foundNotNullAttr = true;
                    logger.trace("basisVersion is not null");
                    return foundNotNullAttr;
                }
            }
            if (((SAPSystem) this.getOriginalObject()).hasDeployedComponents()) {
                logger.trace("deployedComponents=" + ((SAPSystem) this.getOriginalObject()).getDeployedComponents());
                logger.trace("deployedComponents array length=" + (((SAPSystem) this.getOriginalObject()).getDeployedComponents() == null ? null : ((SAPSystem) this.getOriginalObject()).getDeployedComponents().length));
                // A component array that is set but empty counts as unset, which matches the array
                // comparison treating empty and unset arrays alike.
                if (((SAPSystem) this.getOriginalObject()).getDeployedComponents() != null && ((SAPSystem) this.getOriginalObject()).getDeployedComponents().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("deployedComponents is not null");
                    return foundNotNullAttr;
                }
            }
            if (((SAPSystem) this.getOriginalObject()).hasSystemHome()) {
                logger.trace("systemHome=" + ((SAPSystem) this.getOriginalObject()).getSystemHome());
                if (((SAPSystem) this.getOriginalObject()).getSystemHome() != null) {
                    foundNotNullAttr = true;
                    logger.trace("systemHome is not null");
                    return foundNotNullAttr;
                }
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        // Reached only when none of the five attributes holds a non-null value, or after an
        // exception.
        return foundNotNullAttr;
    }
}
