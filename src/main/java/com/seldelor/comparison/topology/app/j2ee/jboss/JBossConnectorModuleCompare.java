/*
 * Compares two JBoss connector module models and records their differences as a tree of nested
 * compare results. compareObject starts from the inherited connector-module results and adds diffs
 * for the adaptor array, the application reference and the deployed flag, each under its own key.
 * Adaptors pair by isSameObject, then by similarObject on a compare class created by reflection;
 * unpaired ones become left-only or right-only results. When a paired compare finds nothing but
 * the interfaces differ, hasNotNullAttr on the subtype decides whether an "Object Class Type"
 * difference is added. A shared TwoDimensionalMap skips pairs already compared.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.ConnectorModuleCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossConnectorModule;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossResourceAdaptor;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one connector module as the left side of a comparison; the right side
 * arrives as the ICompare argument of similarObject and compareObject, and every attribute read
 * casts both wrapped models to JBossConnectorModule.
 */
public class JBossConnectorModuleCompare extends ConnectorModuleCompare {

    private static Logger logger = LogFactory.getLogger(JBossConnectorModuleCompare.class);
    /**
     * Left-hand model of every comparison. It stays null after the no-argument constructor until
     * setOriginalObject is called; equals, hashCode and toString then fall back through their
     * catch blocks, and the attribute methods have no model to read.
     */
    private JBossConnectorModule originalObject = null;

    public JBossConnectorModuleCompare(JBossConnectorModule originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Lets the reflective Class.forName(name).newInstance() pattern used below create an instance,
     * since newInstance needs a public no-argument constructor; such an instance must get
     * setOriginalObject before any comparison.
     */
    public JBossConnectorModuleCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException for any model that is not a JBossConnectorModule, so
        // a caller must pass the model type this compare class was chosen for.
        this.originalObject = (JBossConnectorModule) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        // Returned as ModelObject; every attribute method in this class casts it back to
        // JBossConnectorModule.
        return originalObject;
    }

    /**
     * Two compare objects are equal when their wrapped models have equal guids, whatever the
     * compare class of the other object, so one module wrapped by two different compare classes
     * counts as one.
     */
    @Override
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
            // Any failure, such as a null argument, an argument that is not an ICompare, or no
            // model or guid on this side, counts as not equal instead of propagating.
            return false;
        }
    }

    @Override
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return (thisOrig.getGuid().hashCode());
        } catch (Exception e) {
            // With no model or guid set, the superclass hash is used instead.
            return super.hashCode();
        }
    }

    @Override
    public String toString() {
        try {
            // This text shows up in the debug lines as leftGuid and rightGuid; only a missing
            // model makes it fall back to the superclass text.
            return (this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Decides whether two modules are the same logical entry for pairing: both must carry a name
     * and the names must be equal. For example, names "ra1" and "ra1" give true, while "ra1"
     * against an unnamed module gives false; a null argument also gives false.
     */
    @Override
    public boolean similarObject(ICompare obj) {
        boolean notSimilar = false;
        String attribute = null;

        if (obj == null) {
            return false;
        }

        try {
            // Only for the log; a missing model on either side is logged as an error and the check
            // goes on.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // notSimilar starts false for each attribute block, and a block that sets it cannot
        // produce a true result.
        notSimilar = false;
        attribute = "name";
        logger.debug("attribute name: " + attribute);
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;

                // hasName gates the read, so an unset name stays null and is treated below as a
                // difference rather than compared.
                if (((JBossConnectorModule) this.getOriginalObject()).hasName() == true) {
                    left = ((JBossConnectorModule) this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((JBossConnectorModule) obj.getOriginalObject()).hasName() == true) {
                    right = ((JBossConnectorModule) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                // Both names must be present; two unset names are not similar, which keeps unnamed
                // modules from pairing with each other.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }

            } catch (Exception e) {
                logger.error(e.toString(), e);
                // A failure, such as a ClassCastException when the other model is not a
                // JBossConnectorModule, is treated as not similar.
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // The first block that finds no difference settles the result as true.
        if (notSimilar == false) {
            return true;
        }

        // Reached only when the name test above failed; this block runs the same name test on the
        // same two models, and the method returns false when it fails again.
        notSimilar = false;
        attribute = "name";
        logger.debug("attribute name: " + attribute);
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;

                if (((JBossConnectorModule) this.getOriginalObject()).hasName() == true) {
                    left = ((JBossConnectorModule) this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((JBossConnectorModule) obj.getOriginalObject()).hasName() == true) {
                    right = ((JBossConnectorModule) obj.getOriginalObject()).getName();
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

        if (notSimilar == false) {
            return true;
        }

        return false;
    }

    /**
     * Compares the adaptor arrays of the two modules and adds one ArrayCompareResults under the
     * JBossResourceAdaptors key, only when it holds at least one entry. Unpaired adaptors become
     * left-only or right-only results, and a paired adaptor adds a match result only when a
     * difference is found.
     */
    void compareAttribute_JBossResourceAdaptors(JBossConnectorModuleCompare obj,
            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Start time for the execution-time debug line at the end of the method.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        List leftList;
        List rightList;
        Object[] leftArray = null;
        Object[] rightArray = null;
        Object left;
        Object right;

        try {
            // An array is read only when the has method reports it set; otherwise it stays null,
            // which the branches below treat like an empty array.
            if (((JBossConnectorModule) this.getOriginalObject()).hasJBossResourceAdaptors() == true) {
                leftArray = ((JBossConnectorModule) this.getOriginalObject()).getJBossResourceAdaptors();
            }
            if (((JBossConnectorModule) obj.getOriginalObject()).hasJBossResourceAdaptors() == true) {
                rightArray = ((JBossConnectorModule) obj.getOriginalObject()).getJBossResourceAdaptors();
            }
        } catch (Exception e) {
            // A failed read is logged and leaves the array null, so that side is compared as empty
            // instead of aborting the module comparison.
            logger.error(e.toString(), e);
        }

        try {

            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Nothing is recorded when both sides are null or empty.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                // both null
            } else if (leftArray == null || leftArray.length == 0) {
                // right not null.
                for (int ri = 0; ri < rightArray.length; ri++) {
                    // With no adaptors on the left, every right adaptor becomes a right-only
                    // result holding just that adaptor; the cast fails for any other element type,
                    // which ends the walk in the outer catch.
                    compareRight = new JBossResourceAdaptorCompare((JBossResourceAdaptor) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossConnectorModuleCompare - Diff = JBossResourceAdaptors, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if (rightArray == null || rightArray.length == 0) {
                // left not null.
                for (int li = 0; li < leftArray.length; li++) {
                    // With no adaptors on the right, every left adaptor becomes a left-only
                    // result.
                    compareLeft = new JBossResourceAdaptorCompare((JBossResourceAdaptor) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossConnectorModuleCompare - Diff = JBossResourceAdaptors, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {
                // both arrays not null

                logger.debug("JBossResourceAdaptors(com.seldelor.comparison.topology.app.j2ee.jboss.JBossConnectorModuleCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // Lists allow matched entries to be removed; whatever remains in either list at
                // the end is unmatched.
                leftList = CompareUtil.array2List(leftArray);
                rightList = CompareUtil.array2List(rightArray);
                // Example: left [A, B, C] and right [B2, D], where isSameObject accepts B with B2
                // and similarObject accepts C with D. C is visited first and pairs with D; B then
                // pairs with B2 in the shrunk right list; A finds no right entry and becomes
                // left-only; the right list ends empty, so no right-only results are added.
                boolean matchFound = false;
                // Both loops run from the last index down, so removing the entry at the current
                // index only shifts entries already visited; the inner loop stops at the first
                // right entry that pairs.
                for (int li = leftList.size() - 1; li >= 0; li--) {
                    matchFound = false;
                    left = leftList.get(li);
                    // The model interface, not the implementation class, is what
                    // getCompareClassInfo uses to pick the compare class and the case.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        right = rightList.get(ri);
                        // An isSameObject match is consumed with no deep compare and nothing
                        // recorded for it.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right) == true) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else {
                            logger.trace("(JBossResourceAdaptorssame object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                    "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossResourceAdaptor");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // Only the first key of the map is used as the case; the log messages
                            // below name case 1 same type, 2 left is supertype, 3 right is
                            // supertype, 4 siblings, 5 null and 6 unsupported. An empty map makes
                            // next throw, which the outer catch turns into the end of the whole
                            // array walk.
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            // Both sides use the same compare class, so similarObject and
                            // compareObject look at the same attribute set on each; the class
                            // needs a public no-argument constructor.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            logger.debug("(JBossResourceAdaptors leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // A pair that is neither the same object nor similar leaves the inner
                            // loop running to try the next right entry.
                            if (compareLeft.similarObject(compareRight) == true) {

                                logger.debug("****** calling compareObject for attribute JBossResourceAdaptors");
                                // refMap travels with the call so the nested compare shares the
                                // record of pairs already compared.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                // A non-empty result is a difference within the attributes the
                                // shared compare class covers, recorded as a match result.
                                if (r.isEmpty() == false) {
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    // An empty result with case 1 means the pair is equal. With
                                    // different interfaces it only shows that the shared
                                    // attributes are equal, so the subtype side is checked for
                                    // attributes of its own before the pair is taken as equal.
                                    switch (compareCase) {
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        case 2:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            boolean diff = false;
                                            String leftCompareClassName = null;
                                            String rightCompareClassName = null;
                                            // Case 2 treats the right interface as the subtype, so
                                            // a compare class for that exact interface is created
                                            // and asked whether the right model sets any attribute
                                            // it covers.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff == true) {
                                                // A set subtype attribute counts as a difference:
                                                // the two interface names are added to r as a
                                                // primitive diff, r is recorded as a match result,
                                                // and the break leaves the switch.
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }

                                            // walk up the right side's interfaces towards the left (root) type
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            // Example: left L, right R where R extends M and M
                                            // extends L. The R check finds nothing; the first pass
                                            // sees M, a subtype of L, and checks it; if that also
                                            // finds nothing, the second pass sees L itself and
                                            // stops with a warning, so r stays empty and nothing
                                            // is recorded for the pair.
                                            Class rootCls = Class.forName(leftActualClass.getName());

                                            boolean ctd = true;
                                            // ctd ends the walk; it is cleared on reaching the
                                            // root, on a level whose last interface is not a
                                            // subtype of the root, or when a set attribute is
                                            // found.
                                            while (ctd == true) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    // Reaching the root means no interface between the
                                                    // two set any attribute, so nothing is recorded and
                                                    // only a warning about models differing just in type
                                                    // is logged.
                                                    if (supers[i].getName().equals(rootCls.getName()) == true) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    } else {
                                                        // sClass moves to each interface in turn, so the
                                                        // next pass of the while loop climbs from the last
                                                        // interface at this level.
                                                        sClass = supers[i];
                                                        // Interfaces that are not subtypes of the root are
                                                        // skipped, but when the last one at a level is such
                                                        // an interface the walk stops with a warning.
                                                        if (rootCls.isAssignableFrom(sClass) == false) {
                                                            if (i == supers.length - 1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {
                                                            // An interface between the right type and the root
                                                            // gets its own compare class, which checks whether
                                                            // the right model sets any attribute that class
                                                            // covers.
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject) right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        // diff here holds this interface's check, or false
                                                        // when the interface was skipped, since an earlier
                                                        // true value would already have ended the walk.
                                                        if (diff == true) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }

                                            break;
                                        case 3:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            diff = false;
                                            leftCompareClassName = null;
                                            rightCompareClassName = null;
                                            // Case 3 mirrors case 2 with the sides swapped: the
                                            // left model is the subtype, so its own compare class
                                            // is checked first.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff == true) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            // walk up the left side's interfaces towards the right (root) type
                                            sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            // The same walk as in case 2, but it climbs the left
                                            // interfaces, rebuilds compareLeft at each step, and
                                            // uses the right interface as the root.
                                            rootCls = Class.forName(rightActualClass.getName());

                                            ctd = true;
                                            while (ctd == true) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName()) == true) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    } else {
                                                        sClass = supers[i];
                                                        if (rootCls.isAssignableFrom(sClass) == false) {
                                                            if (i == supers.length - 1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject) left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if (diff == true) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }

                                            break;
                                        case 4:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            diff = false;
                                            leftCompareClassName = null;
                                            rightCompareClassName = null;
                                            // Case 4: neither interface extends the other, so each
                                            // side is checked with its own compare class, left
                                            // first; the first set attribute records the type
                                            // difference, and if neither sets one the pair is kept
                                            // as equal with a warning.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff == true) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }

                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff == true) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        case 5:
                                            // Cases 5 and 6 only log a warning; the pair is still
                                            // consumed as matched below with nothing recorded.
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                // Any similar pair, with or without a recorded difference, is
                                // removed from both lists and counts as matched, so it never shows
                                // up as left-only or right-only.
                                logger.debug("(JBossResourceAdaptorssimilar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }

                        }

                    }
                    if (matchFound == false) {
                        // No right entry was the same or similar, so this left adaptor is reported
                        // as missing on the right; the wrapper is created only to read its model
                        // back.
                        compareLeft = new JBossResourceAdaptorCompare((JBossResourceAdaptor) left);
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossConnectorModuleCompare - Diff = JBossResourceAdaptors, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                logger.debug("(JBossResourceAdaptors) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Right entries still in the list paired with no left entry and are reported as
                // missing on the left.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight = new JBossResourceAdaptorCompare((JBossResourceAdaptor) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossConnectorModuleCompare - Diff = JBossResourceAdaptors, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }


            }

        } catch (Exception e) {
            // An exception from a cast, a lookup or a reflective creation ends the array walk;
            // results gathered before it are still added below.
            logger.error(e.toString(), e);
        }

        // An empty ArrayCompareResults means no difference, so the key is left out entirely.
        if (arrayCmp.isEmpty() != true) {
            results.addNestedResults("JBossResourceAdaptors", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for JBossResourceAdaptors(com.seldelor.comparison.topology.app.j2ee.jboss.JBossResourceAdaptorCompare) exec time: " + (endtime - starttime));
    }

    /**
     * Compares the single application reference of the two modules and adds at most one result
     * under the application key: a one-sided result when only one module has it, or the nested
     * compare of the two applications when both have it and isSameObject does not accept them.
     */
    void compareAttribute_application(JBossConnectorModuleCompare obj,
            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            if (((JBossConnectorModule) this.getOriginalObject()).hasApplication() == true) {
                left = (Object) ((JBossConnectorModule) this.getOriginalObject()).getApplication();
                logger.debug("left=" + left);
            }
            if (((JBossConnectorModule) obj.getOriginalObject()).hasApplication() == true) {
                right = (Object) ((JBossConnectorModule) obj.getOriginalObject()).getApplication();
                logger.debug("right=" + right);
            }
            // One-sided presence is recorded with null on the missing side; when neither module
            // has an application nothing is recorded.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossConnectorModuleCompare - Diff = application");
                results.addNestedResults("application", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossConnectorModuleCompare - Diff = application");
                results.addNestedResults("application", new ObjectCompareResults(left, null));
            } else if (left != null || right != null) {
                // Reached only with both applications set. A pair that isSameObject accepts
                // records nothing; otherwise one compare class is chosen for both as in the
                // adaptor loop, with the application interface name as the type argument.
                if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right) == false) {
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                            "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJ2EEApplication");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // As in the adaptor loop only the first key is used, and an empty map throws
                    // into the catch below, so no application result is added.
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                    logger.debug("****** calling compareObject for attribute application");
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // A non-empty nested compare is added as it is.
                    if (r.isEmpty() == false) {
                        results.addNestedResults("application", r);
                    } else {
                        // The same handling of cases 1 to 6 as in the adaptor loop, except that a
                        // type difference is written straight into results under the application
                        // key.
                        switch (compareCase) {
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                // Case 2 checks the right application with its own compare class,
                                // then climbs its interfaces toward the left one as in the adaptor
                                // loop.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff == true) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("application", r);
                                    break;
                                }

                                // walk up the right side's interfaces towards the left (root) type
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());

                                boolean ctd = true;
                                while (ctd == true) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName()) == true) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            sClass = supers[i];
                                            if (rootCls.isAssignableFrom(sClass) == false) {
                                                if (i == supers.length - 1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            } else {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if (diff == true) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("application", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }

                                break;
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                diff = false;
                                leftCompareClassName = null;
                                rightCompareClassName = null;
                                // Case 3 checks the left application with its own compare class,
                                // then climbs its interfaces toward the right one.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff == true) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("application", r);
                                    break;
                                }
                                // walk up the left side's interfaces towards the right (root) type
                                sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                rootCls = Class.forName(rightActualClass.getName());

                                ctd = true;
                                while (ctd == true) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName()) == true) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            sClass = supers[i];
                                            if (rootCls.isAssignableFrom(sClass) == false) {
                                                if (i == supers.length - 1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            } else {
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if (diff == true) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("application", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }

                                break;
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                diff = false;
                                leftCompareClassName = null;
                                rightCompareClassName = null;
                                // Case 4 checks the left and then the right application, each with
                                // its own compare class.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff == true) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("application", r);
                                    break;
                                }

                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff == true) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("application", r);
                                    break;
                                }
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            default:
                                break;
                        }
                    }
                }
            }

        } catch (Exception e) {
            // A failure is logged here and does not stop compareObject from comparing the
            // remaining attributes.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the deployed flag. left and right first hold whether each module has the flag set,
     * not its value, so the branches below separate one-sided presence from a value difference.
     */
    void compareAttribute_deployed(JBossConnectorModuleCompare obj,
            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = false;
            boolean right = false;
            if (((JBossConnectorModule) this.getOriginalObject()).hasDeployed() == true) {
                left = ((JBossConnectorModule) this.getOriginalObject()).hasDeployed();
            }
            if (((JBossConnectorModule) obj.getOriginalObject()).hasDeployed() == true) {
                right = ((JBossConnectorModule) obj.getOriginalObject()).hasDeployed();
            }
            // When neither module has the flag, nothing is recorded.
            if (left == true || right == true) {
                if (left == false && right == true) {
                    // Only the right module has the flag, so the diff holds null on the left and
                    // the right value.
                    results.addNestedResults("deployed", new PrimitiveCompareResults(null, (Boolean) ((JBossConnectorModule) obj.getOriginalObject()).getDeployed()));
                } else if (left == true && right == false) {
                    // Only the left module has the flag, so the diff holds the left value and null
                    // on the right.
                    results.addNestedResults("deployed", new PrimitiveCompareResults((Boolean) ((JBossConnectorModule) this.getOriginalObject()).getDeployed(), null));
                } else if (((JBossConnectorModule) this.getOriginalObject()).getDeployed() == ((JBossConnectorModule) obj.getOriginalObject()).getDeployed()) {
                } else {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossConnectorModuleCompare - Diff = deployed");
                    // Both are set with different values and both are recorded. Example: left true
                    // and right false give a diff of true against false; both true record nothing.
                    results.addNestedResults("deployed", new PrimitiveCompareResults((Boolean) ((JBossConnectorModule) this.getOriginalObject()).getDeployed(), (Boolean) ((JBossConnectorModule) obj.getOriginalObject()).getDeployed()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Entry point for a top-level comparison: it starts with an empty TwoDimensionalMap, so no
        // pair counts as already compared.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Nested comparisons call this form with the caller's refMap, so the record of compared pairs
     * is shared across the whole tree.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // Both models must be set before this point; these reads sit outside any try, so an
        // exception from them reaches the caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already in refMap returns a results object holding just the two originals, with
        // no nested diffs. This keeps cyclic references from recursing forever. o is not cast, so
        // a partner of any compare class gets this result.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // Called on both models before any attribute is read; the return values are not kept.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass compares the inherited connector-module attributes and returns the
        // results object that the three methods below add to.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        JBossConnectorModuleCompare obj = null;
        try {
            obj = (JBossConnectorModuleCompare) o;
        } catch (Exception ex) {
            // A partner of another compare class gets only the inherited comparison, without the
            // JBoss-specific attributes.
            return results;
        }

        // Each attribute method catches its own exceptions, so a failure in one still lets the
        // later ones add their diffs under their own keys.
        compareAttribute_JBossResourceAdaptors(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_application(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_deployed(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

    /**
     * Reports whether this module sets any JBoss-specific attribute: a non-empty adaptor array, a
     * non-null application or a deployed flag. The type checks above call this method on other
     * compare classes to decide whether a subtype carries data that a supertype compare cannot
     * see. It returns at the first attribute found, and an exception is logged and gives false.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        ModelObject thisOriginalObject = this.getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + (JBossConnectorModule) this.getOriginalObject());

        try {

            if (((JBossConnectorModule) this.getOriginalObject()).hasJBossResourceAdaptors() == true) {
                logger.trace("JBossResourceAdaptors=" + ((JBossConnectorModule) this.getOriginalObject()).getJBossResourceAdaptors());
                logger.trace("JBossResourceAdaptors array length=" + (((JBossConnectorModule) this.getOriginalObject()).getJBossResourceAdaptors() == null ? null : ((JBossConnectorModule) this.getOriginalObject()).getJBossResourceAdaptors().length));
                // An adaptor array that is set but empty does not count.
                if (((JBossConnectorModule) this.getOriginalObject()).getJBossResourceAdaptors() != null && ((JBossConnectorModule) this.getOriginalObject()).getJBossResourceAdaptors().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("JBossResourceAdaptors is not null");
                    return foundNotNullAttr;
                }
            }
            if (((JBossConnectorModule) this.getOriginalObject()).hasApplication() == true) {
                logger.trace("application=" + ((JBossConnectorModule) this.getOriginalObject()).getApplication());
                if (((JBossConnectorModule) this.getOriginalObject()).getApplication() != null) {
                    foundNotNullAttr = true;
                    logger.trace("application is not null");
                    return foundNotNullAttr;
                }
            }
            // For deployed, having the flag is enough; its value, even false, is not checked.
            if (((JBossConnectorModule) this.getOriginalObject()).hasDeployed() == true) {
                logger.trace("deployed=" + ((JBossConnectorModule) this.getOriginalObject()).getDeployed());
                foundNotNullAttr = true;
                logger.trace("deployed is not null");
                return foundNotNullAttr;
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // False here means no JBoss-specific attribute is set, or a read failed before one was
        // found.
        return foundNotNullAttr;

    }
}
