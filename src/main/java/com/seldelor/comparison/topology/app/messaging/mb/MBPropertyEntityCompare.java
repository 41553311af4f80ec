/*
 * Computes a field-by-field difference between two MBPropertyEntity model objects and records each
 * differing attribute as a nested entry in an ObjectCompareResults. A caller wraps the left object
 * in this comparator and calls compareObject with another comparator that wraps the right object.
 * compareObject then runs the compareAttribute_ methods in a fixed order; each reads the same
 * getter on both sides and adds an entry only when the values differ or one side is absent.
 * Scalars become PrimitiveCompareResults, single references are resolved through reflectively
 * chosen comparator classes, and the properties and serviceInstances arrays are paired element by
 * element into an ArrayCompareResults. A TwoDimensionalMap passed down every nested call remembers
 * pairs already compared, so graphs with back references end.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBProperty;
import com.seldelor.platform.model.topology.app.messaging.mb.MBPropertyEntity;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MBPropertyEntityCompare
    extends ICompare
{

    /**
     * One logger is shared by every instance. Most calls are debug or trace output that shows
     * which attribute was read and which difference was found, so raising the log level changes
     * only what is logged, never the results.
     */
    private static Logger logger = LogFactory.getLogger(MBPropertyEntityCompare.class);
    /**
     * The entity on the left side of every comparison this comparator runs. Each method below
     * reads it through getOriginalObject and casts it back to MBPropertyEntity. The right side
     * always comes from the other comparator passed in as a parameter.
     */
    private MBPropertyEntity originalObject;

    {
        // Sets the field to null before any constructor body runs. The no-argument constructor
        // therefore leaves an empty comparator until setOriginalObject is called.
        originalObject = null;
    }

    /**
     * Wraps an entity directly. The other MB comparators built with new in this class use the same
     * form, for example when an unmatched list element is reported on one side only.
     */
    public MBPropertyEntityCompare(MBPropertyEntity originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Reflective creation needs a public no-argument constructor, because
     * Class.forName(...).newInstance() is how comparator classes are built throughout this code.
     * That path always calls setOriginalObject straight after creating the instance.
     */
    public MBPropertyEntityCompare() {
    }

  /**
   * Fills the field after reflective creation. The cast throws ClassCastException when the model
   * object is not an MBPropertyEntity, so the caller must pass an object of the type that
   * CompareUtil picked this comparator for.
   */
  public void setOriginalObject(ModelObject mo){
        originalObject = (MBPropertyEntity) mo   ;
  }

  /**
   * Returns the wrapped entity as its ModelObject supertype, as ICompare requires. It returns null
   * when neither a constructor argument nor setOriginalObject supplied one.
   */
  public ModelObject getOriginalObject(){
     return originalObject;
  }

    /**
     * Two comparators are equal when their wrapped objects have equal guids. Any failure, such as
     * a non-ICompare argument, a missing original object or a null guid, is caught and gives false
     * instead of throwing.
     */
    public boolean equals(Object o) {
        try {
           ICompare thatObj     = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Agrees with equals by hashing the guid, so two comparators wrapping objects with the same
     * guid land in the same hash bucket. When the guid cannot be read, it falls back to the
     * identity hash from Object.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Gives the class name and guid, which the list-matching code logs as leftGuid and rightGuid.
     * When the guid cannot be read, it falls back to the default Object text so that logging never
     * throws.
     */
    public String toString() {
        try {

            return (getClass().getName() + " of guid:" + (getOriginalObject().getGuid()));
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Tells the list matchers whether two entities stand for the same item before they are
     * compared in detail. The first check returns true as soon as both sides have a name and the
     * names are equal. A null argument is rejected at once, and any exception inside a check
     * counts as not similar.
     */
    public boolean similarObject(ICompare obj) {

        if (obj == null)
            return false;
        // The guid lookup in this log line can throw, so it sits in its own try block. A failure
        // is logged and the similarity checks still run.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        boolean notSimilar = false;
        logger.debug("attribute name: name");
        if (!notSimilar) {

            try {


                Object left  = null;
                Object right = null;

                // The has flag is checked before the getter, so an unset name stays null. A null
                // left or right value on its own is enough to make the pair not similar.
                if (((MBPropertyEntity)getOriginalObject()).hasName()) {
                    left = ((MBPropertyEntity)getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }

                if (((MBPropertyEntity)obj.getOriginalObject()).hasName()) {
                    right = ((MBPropertyEntity)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }


                // Both sides need a name for a match. For example, left "a" and right "a" match,
                // left "a" and right "b" do not, and left unset with right "a" does not either.
                if (left == null || right == null) {
                    notSimilar = true;
                } else if (!(left.equals(right))) {
                    notSimilar = true;
                }

            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);

        }


        // Returns early on the first successful name match, so nothing below is evaluated for such
        // a pair.
        if (!notSimilar) {
            return (true);
        }


        notSimilar = false;
        logger.debug("attribute name: name");
        if (!notSimilar) {

            try {


                Object left  = null;
                Object right = null;

                if (((MBPropertyEntity)getOriginalObject()).hasName()) {
                    left = ((MBPropertyEntity)getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }

                if (((MBPropertyEntity)obj.getOriginalObject()).hasName()) {
                    right = ((MBPropertyEntity)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }


                if (left == null || right == null) {
                    notSimilar = true;
                } else if (!(left.equals(right))) {
                    notSimilar = true;
                }

            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);

        }


        logger.debug("attribute name: propertiesParent");
        if (!notSimilar) {

            try {


                Object left  = null;
                Object right = null;

                if (((MBPropertyEntity)getOriginalObject()).hasPropertiesParent()) {
                    left = ((MBPropertyEntity)getOriginalObject()).getPropertiesParent();
                    logger.debug("left=" + left);
                }

                if (((MBPropertyEntity)obj.getOriginalObject()).hasPropertiesParent()) {
                    right = ((MBPropertyEntity)obj.getOriginalObject()).getPropertiesParent();
                    logger.debug("right=" + right);
                }


                if (left == null || right == null) {
                    notSimilar = true;
                } else if (!(new MBExecutionGroupCompare(((MBPropertyEntity)getOriginalObject()).getPropertiesParent()).similarObject((new MBExecutionGroupCompare(((MBPropertyEntity)obj.getOriginalObject()).getPropertiesParent()))))) {
                    notSimilar = true;
                }

            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);

        }


        if (!notSimilar) {
            return (true);
        }


        // Reached only when no check above ended in a match, so the pair is treated as two
        // different entities.
        return (false);
    }


    /**
     * Compares the name attribute. It adds a PrimitiveCompareResults under the key "name" when
     * exactly one side has a name or when both have different names. It adds nothing when both
     * names are unset or equal. Any exception is logged and swallowed, so compareObject goes on to
     * the next attribute.
     */
    void compareAttribute_name(MBPropertyEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {


            Object left  = null;
            Object right = null;

            if (((MBPropertyEntity)getOriginalObject()).hasName()) {
                left = ((MBPropertyEntity)getOriginalObject()).getName();
                logger.debug("left=" + left);
            }

            if (((MBPropertyEntity)obj.getOriginalObject()).hasName()) {
                right = ((MBPropertyEntity)obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }


            // There are four outcomes. Both unset adds nothing. Left unset and right "x" records
            // (null, "x"). Left "x" and right unset records ("x", null). Left "x" and right "y"
            // records ("x", "y"). Equal values fall through every branch and add nothing.
            if (left == null && right == null) {
                return;
            } else if (left == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(left, null));
            } else if (!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }


    /**
     * Pairs the two properties arrays element by element and collects the outcome in one
     * ArrayCompareResults. Elements found only on the left go to the left bucket, elements found
     * only on the right go to the right bucket, and differing pairs go to the match bucket. The
     * whole array result is stored under "properties" only when it holds at least one entry.
     */
    void compareAttribute_properties(MBPropertyEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        java.util.List leftList;
        java.util.List rightList;
        Object[] leftArray = null;
        Object[] rightArray = null;

        // Used only for the debug line at the end that reports how long this array comparison
        // took.
        long starttime = System.currentTimeMillis();


        // Filled by every branch below. It is attached to results after both try blocks, so
        // entries gathered before an exception are still reported.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();


        // An unset has flag leaves the array null. The branches below treat a null array and a
        // zero-length array the same way.
        try {
            if (((MBPropertyEntity)getOriginalObject()).hasProperties()) {
                leftArray = ((MBPropertyEntity)getOriginalObject()).getProperties();
            }
            if (((MBPropertyEntity)obj.getOriginalObject()).hasProperties()) {
                rightArray = ((MBPropertyEntity)obj.getOriginalObject()).getProperties();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft  = null;
            ICompare compareRight = null;


            // When only the right side has elements, each one is reported as right-only without
            // any matching. For example, left empty and right [p1, p2] gives two right-side
            // entries.
            if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0))) {


                for (int ri = 0; ri < rightArray.length; ri++) {
                    compareRight = new MBPropertyCompare((MBProperty)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = properties, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }

            } else if (((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0))) {
                // The mirror case: every left element is reported as left-only when the right
                // array is null or empty. When both arrays are empty, none of the three branches
                // runs and nothing is recorded.
                for (int li = 0; li < leftArray.length; li++) {
                    compareLeft = new MBPropertyCompare((MBProperty)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = properties, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }

            } else if (((leftArray != null) && (leftArray.length != 0)) && ((rightArray != null) && (rightArray.length != 0))) {


                logger.debug("properties(com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare)" + ("leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length));

                // The arrays are copied into lists so that matched elements can be removed as the
                // loops go. The lists then shrink toward the elements that found no partner.
                leftList  = CompareUtil.array2List(leftArray);
                rightList = CompareUtil.array2List(rightArray);



                // Walks the left list from its last index down. Removing the element at li shifts
                // only the higher indices, which have already been visited, so the indices still
                // to visit stay valid. With three elements, removing index 2 leaves indices 0 and
                // 1 unchanged.
                for (int li = leftList.size() - 1; li >= 0; li--) {

                    boolean matchFound = false;

                    Object   left            = leftList.get(li);
                    Class    leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    // Also walks from the end. Each left element takes the first right element,
                    // counted from the end, that is either the same object or similar to it, and
                    // the loop breaks right after the removal.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // A pair that CompareUtil reports as the same object is removed from both
                        // lists without any detailed comparison, so it adds nothing to the
                        // results.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        logger.trace(("(" + "properties") + "same object NOT found.");
                        Class             rightActualClass   = InterfaceIntrospector.getModelObjectInterface(right);
                        // Asks CompareUtil which comparator class fits this pair of actual
                        // interfaces, given MBProperty as the declared element type. The map's key
                        // is the case number used by the switch below, and its value is the
                        // comparator class name.
                        Map               compareClassInfo   = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBProperty");
                        Set               keys               = compareClassInfo.keySet();
                        Iterator          iter               = keys.iterator();
                        // Only the first key of the map is read, so the code relies on the map
                        // holding one entry per lookup.
                        Integer           compareCase        = (Integer)iter.next();
                        String            compareClassName   = (String)compareClassInfo.get(compareCase);
                        logger.debug(("compareClassName=" + compareClassName) + ("; case=" + compareCase));

                        // Both sides get a fresh comparator of the same class, which lets their
                        // similarObject and compareObject work on the shared view of the two
                        // objects.
                        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject(((ModelObject)left));

                        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject(((ModelObject)right));

                        logger.debug(("(" + "properties") + (" leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString()));

                        // A right element that is not similar is skipped, and the inner loop tries
                        // the next one. If no right element is similar, matchFound stays false and
                        // the left element is reported as left-only after the loop.
                        if (!(compareLeft.similarObject(compareRight)))
                            continue;
                        logger.debug("****** calling compareObject for attribute properties");
                        // Runs the deep comparison with the shared refMap, so a pair already
                        // visited higher up the graph returns at once instead of recursing again.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        if (!(r.isEmpty())) {
                            arrayCmp.addNestedResultsMatch(r);
                        } else {
                            // An empty result means the attributes seen through the shared
                            // comparator are equal, but the two actual classes may still differ.
                            // The switch checks whether the subclass-specific view holds data, and
                            // when it does it records the class names under "Object Class Type".
                            boolean diff = false;
                            String  leftCompareClassName = null;
                            String  rightCompareClassName = null;
                            switch (compareCase.intValue()) {
                            // Case 1 is logged as same class type. Equal attributes then mean no
                            // difference, and nothing is recorded.
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            // Case 4 is logged as sibling class types. The left object is checked
                            // through its own comparator first and then the right object through
                            // its own. The first one with a set attribute makes the class mismatch
                            // count as a difference.
                            case 4:
                            { logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject(((ModelObject)left));

                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject(((ModelObject)right));

                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                        logger.warning(("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName()) + "; right:" + rightActualClass.getName() + ")");
                                    }
                                }
                                break;
                            }
                            // Case 5 is logged as the null case. It should not occur here because
                            // both elements were read from non-empty lists, so it only logs a
                            // warning.
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            // Case 2 is logged as left is the super class type. Only the right
                            // object can carry extra subclass attributes, so its own comparator is
                            // asked first.
                            case 2:
                            { logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject(((ModelObject)right));

                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    // When the right object's own class shows no set attribute,
                                    // the search climbs the right class's interfaces toward the
                                    // left class. At each step it asks the comparator of an
                                    // intermediate interface whether that view holds data.
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class   rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd     = true;
                                    while (ctd) {
                                        // The inner loop scans the direct interfaces of sClass.
                                        // sClass is reassigned to each interface scanned, so the
                                        // next pass of the outer loop scans the interfaces of the
                                        // last one reached.
                                        Class[] supers = sClass.getInterfaces();
                                        {
                                            int i    = 0;
                                            int maxi = supers.length;
                                            while (i < maxi) {
                                                logger.trace(("supers[" + i + "] name: ") + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning(("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()) + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                // Reaching the left class itself ends the walk with
                                                // a warning, because no intermediate level held data
                                                // even though the classes differ.
                                                sClass = supers[i];
                                                // Interfaces that do not extend the left class are
                                                // off the path between the two classes and are
                                                // skipped. The walk stops with a warning only when
                                                // the last interface at that level is also off the
                                                // path.
                                                if (!(rootCls.isAssignableFrom(sClass))) {
                                                    if (i == (supers.length - 1)) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                } else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject(((ModelObject)right));

                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                // The first intermediate level whose comparator
                                                // finds a set attribute records the class-type
                                                // difference, adds it as a match entry and stops
                                                // both loops.
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                                i++;
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                            // Case 3 is logged as right is the super class type. It mirrors case 2
                            // with the sides swapped: the left object is checked, and the search
                            // climbs the left class's interfaces toward the right class.
                            case 3:
                            { logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject(((ModelObject)left));

                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    // The same interface walk as in case 2, starting from the left
                                    // actual class and rebuilding compareLeft at each level that
                                    // extends the right class.
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class   rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd     = true;
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        {
                                            int i    = 0;
                                            int maxi = supers.length;
                                            while (i < maxi) {
                                                logger.trace(("supers[" + i + "] name: ") + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning(("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()) + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                sClass = supers[i];
                                                if (!(rootCls.isAssignableFrom(sClass))) {
                                                    if (i == (supers.length - 1)) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                } else {
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject(((ModelObject)left));

                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                                i++;
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                            // Case 6 is logged as an unsupported relation between the two class
                            // types. It records nothing beyond a warning, so such a pair adds no
                            // entry when compareObject found no difference.
                            case 6:
                                logger.warning(("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName()) + "; right:" + rightActualClass.getName() + ")");
                                break;
                            }
                        }
                        logger.debug(("(" + "properties") + "similar object found.  shrinking list.");
                        logger.debug("removing left: " + left);

                        // After a similar pair is handled, both elements leave their lists
                        // whatever the switch did. A matched right element can therefore never be
                        // paired with a second left element.
                        leftList.remove(left);
                        logger.debug("removing right: " + right);

                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }

                    // A left element with no same or similar partner is reported as left-only
                    // through a fresh MBPropertyCompare wrapper.
                    if (!matchFound) {
                        compareLeft = new MBPropertyCompare((MBProperty)left);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = properties, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }

                logger.debug("(" + "properties" + ") " + ("leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size()));
                // Whatever is left in the right list after the outer loop had no left partner, so
                // each element is reported as right-only. For example, left [A, B] and right [B',
                // C], where B and B' are the same object, end with A left-only and C right-only.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight = new MBPropertyCompare((MBProperty)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = properties, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        } catch (Exception e) {
            // An exception in the middle of matching stops the remaining pairing but keeps the
            // entries already added to arrayCmp.
            logger.error(e.toString(), e);
        }


        // An empty array result is not attached, so lists that match fully leave no "properties"
        // key in results.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("properties", arrayCmp);
        }

        // The elapsed milliseconds only feed the debug line and do not affect the result.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for properties(com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare) exec time: " + (endtime - starttime));

    }


    /**
     * Compares the single propertiesParent reference. A side that is missing is reported as an
     * ObjectCompareResults with null on that side. Two present references that CompareUtil does
     * not report as the same object are compared in depth through a comparator chosen for
     * MBExecutionGroup.
     */
    void compareAttribute_propertiesParent(MBPropertyEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {


            Object left  = null;
            Object right = null;

            if (((MBPropertyEntity)getOriginalObject()).hasPropertiesParent()) {
                left = ((MBPropertyEntity)getOriginalObject()).getPropertiesParent();
                logger.debug("left=" + left);
            }

            if (((MBPropertyEntity)obj.getOriginalObject()).hasPropertiesParent()) {
                right = ((MBPropertyEntity)obj.getOriginalObject()).getPropertiesParent();
                logger.debug("right=" + right);
            }


            // Both unset adds nothing. Exactly one set records the object with null in place of
            // the missing side.
            if (left == null && right == null) {
                return;
            } else if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = propertiesParent");
                results.addNestedResults("propertiesParent", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = propertiesParent");
                results.addNestedResults("propertiesParent", new ObjectCompareResults(left, null));
            } else if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                Class    leftActualClass  = InterfaceIntrospector.getModelObjectInterface(left);
                Class    rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The declared type passed here is MBExecutionGroup. CompareUtil picks the
                // comparator class and a case number from it and the actual interfaces of both
                // references.
                Map      compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBExecutionGroup");
                Set      keys             = compareClassInfo.keySet();
                Iterator iter             = keys.iterator();
                Integer  compareCase      = (Integer)iter.next();

                String  compareClassName   = (String)compareClassInfo.get(compareCase);
                logger.debug(("compareClassName=" + compareClassName) + ("; case=" + compareCase));

                ICompare compareLeft  = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject(((ModelObject)left));

                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject(((ModelObject)right));

                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute propertiesParent");

                // Recurses with the shared refMap. A non-empty nested result is stored under
                // "propertiesParent" as it stands.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!(r.isEmpty())) {
                    results.addNestedResults("propertiesParent", r);
                } else {

                    boolean diff = false;
                    String  leftCompareClassName = null;
                    String  rightCompareClassName = null;
                    // An empty nested result leads to the same class-type check as in the list
                    // matcher. Any difference found is stored directly under "propertiesParent"
                    // instead of in an array result.
                    switch (compareCase.intValue()) {
                    case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                    case 4:
                    { logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject(((ModelObject)left));

                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("propertiesParent", r);
                        } else {
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject(((ModelObject)right));

                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("propertiesParent", r);
                            } else {
                                logger.warning(("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName()) + "; right:" + rightActualClass.getName() + ")");
                            }
                        }
                        break;
                    }
                    case 5:
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                    case 2:
                    { logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject(((ModelObject)right));

                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("propertiesParent", r);
                        } else {
                            // Climbs the right class's interfaces toward the left class, asking
                            // each intermediate comparator for set attributes, exactly as the
                            // properties matcher does.
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class   rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd     = true;
                            while (ctd) {
                                Class[] supers = sClass.getInterfaces();
                                {
                                    int i    = 0;
                                    int maxi = supers.length;
                                    while (i < maxi) {
                                        logger.trace(("supers[" + i + "] name: ") + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning(("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()) + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        if (!(rootCls.isAssignableFrom(sClass))) {
                                            if (i == (supers.length - 1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject(((ModelObject)right));

                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("propertiesParent", r);
                                            ctd = false;
                                            break;
                                        }
                                        i++;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 3:
                    { logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject(((ModelObject)left));

                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("propertiesParent", r);
                        } else {
                            Class sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class   rootCls = Class.forName(rightActualClass.getName());
                            boolean ctd     = true;
                            while (ctd) {
                                Class[] supers = sClass.getInterfaces();
                                {
                                    int i    = 0;
                                    int maxi = supers.length;
                                    while (i < maxi) {
                                        logger.trace(("supers[" + i + "] name: ") + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning(("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()) + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        if (!(rootCls.isAssignableFrom(sClass))) {
                                            if (i == (supers.length - 1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject(((ModelObject)left));

                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("propertiesParent", r);
                                            ctd = false;
                                            break;
                                        }
                                        i++;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 6:
                        logger.warning(("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName()) + "; right:" + rightActualClass.getName() + ")");
                        break;
                    }
                }

                // Ends the method once the deep comparison and the class-type check are done.
                return;
            }


        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }


    /**
     * Compares the single orgEntity reference in the same way as propertiesParent. The declared
     * type is OrganizationalEntity, and any difference is stored under "orgEntity".
     */
    void compareAttribute_orgEntity(MBPropertyEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {


            Object left  = null;
            Object right = null;

            if (((MBPropertyEntity)getOriginalObject()).hasOrgEntity()) {
                left = ((MBPropertyEntity)getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }

            if (((MBPropertyEntity)obj.getOriginalObject()).hasOrgEntity()) {
                right = ((MBPropertyEntity)obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }


            if (left == null && right == null) {
                return;
            } else if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            } else if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                Class    leftActualClass  = InterfaceIntrospector.getModelObjectInterface(left);
                Class    rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // OrganizationalEntity is the declared type that CompareUtil uses to choose the
                // comparator class and case number for this reference.
                Map      compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                Set      keys             = compareClassInfo.keySet();
                Iterator iter             = keys.iterator();
                Integer  compareCase      = (Integer)iter.next();

                String  compareClassName   = (String)compareClassInfo.get(compareCase);
                logger.debug(("compareClassName=" + compareClassName) + ("; case=" + compareCase));

                ICompare compareLeft  = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject(((ModelObject)left));

                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject(((ModelObject)right));

                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute orgEntity");

                // Recurses with the shared refMap, so an orgEntity that points back to an object
                // already under comparison returns at once.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!(r.isEmpty())) {
                    results.addNestedResults("orgEntity", r);
                } else {

                    boolean diff = false;
                    String  leftCompareClassName = null;
                    String  rightCompareClassName = null;
                    switch (compareCase.intValue()) {
                    case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                    case 4:
                    { logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject(((ModelObject)left));

                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("orgEntity", r);
                        } else {
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject(((ModelObject)right));

                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                            } else {
                                logger.warning(("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName()) + "; right:" + rightActualClass.getName() + ")");
                            }
                        }
                        break;
                    }
                    case 5:
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                    case 2:
                    { logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject(((ModelObject)right));

                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("orgEntity", r);
                        } else {
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class   rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd     = true;
                            while (ctd) {
                                Class[] supers = sClass.getInterfaces();
                                {
                                    int i    = 0;
                                    int maxi = supers.length;
                                    while (i < maxi) {
                                        logger.trace(("supers[" + i + "] name: ") + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning(("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()) + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        if (!(rootCls.isAssignableFrom(sClass))) {
                                            if (i == (supers.length - 1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject(((ModelObject)right));

                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("orgEntity", r);
                                            ctd = false;
                                            break;
                                        }
                                        i++;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 3:
                    { logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject(((ModelObject)left));

                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("orgEntity", r);
                        } else {
                            Class sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class   rootCls = Class.forName(rightActualClass.getName());
                            boolean ctd     = true;
                            while (ctd) {
                                Class[] supers = sClass.getInterfaces();
                                {
                                    int i    = 0;
                                    int maxi = supers.length;
                                    while (i < maxi) {
                                        logger.trace(("supers[" + i + "] name: ") + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning(("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()) + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        if (!(rootCls.isAssignableFrom(sClass))) {
                                            if (i == (supers.length - 1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject(((ModelObject)left));

                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("orgEntity", r);
                                            ctd = false;
                                            break;
                                        }
                                        i++;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 6:
                        logger.warning(("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName()) + "; right:" + rightActualClass.getName() + ")");
                        break;
                    }
                }

                return;
            }


        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }


    /**
     * Compares a primitive long guarded by its has flag rather than by null. For example, left set
     * to 100 with right unset records (100, null). Values are boxed with Long.valueOf only when
     * they are recorded.
     */
    void compareAttribute_oslcChangeRegistrationTime(MBPropertyEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {


            boolean left  = ((MBPropertyEntity)getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((MBPropertyEntity)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
            if (!left && !right) {
                return;
            } else if (!left && right) {
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((MBPropertyEntity)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
            } else if (left && !right) {
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((MBPropertyEntity)getOriginalObject()).getOslcChangeRegistrationTime()), null));
            } else if (((MBPropertyEntity)getOriginalObject()).getOslcChangeRegistrationTime() != ((MBPropertyEntity)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = oslcChangeRegistrationTime");
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((MBPropertyEntity)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((MBPropertyEntity)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }


    /**
     * The same has-flag pattern for oslcRegistrationTime. An unset side is reported as null, and
     * differing values are recorded as boxed Longs.
     */
    void compareAttribute_oslcRegistrationTime(MBPropertyEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {


            boolean left  = ((MBPropertyEntity)getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((MBPropertyEntity)obj.getOriginalObject()).hasOslcRegistrationTime();
            if (!left && !right) {
                return;
            } else if (!left && right) {
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((MBPropertyEntity)obj.getOriginalObject()).getOslcRegistrationTime())));
            } else if (left && !right) {
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((MBPropertyEntity)getOriginalObject()).getOslcRegistrationTime()), null));
            } else if (((MBPropertyEntity)getOriginalObject()).getOslcRegistrationTime() != ((MBPropertyEntity)obj.getOriginalObject()).getOslcRegistrationTime()) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = oslcRegistrationTime");
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((MBPropertyEntity)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((MBPropertyEntity)obj.getOriginalObject()).getOslcRegistrationTime())));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }


    /**
     * Pairs the serviceInstances arrays with the same algorithm as properties. Unmatched elements
     * are wrapped in ServiceInstanceCompare, and the result is stored under "serviceInstances"
     * only when it is non-empty.
     */
    void compareAttribute_serviceInstances(MBPropertyEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        java.util.List leftList;
        java.util.List rightList;
        Object[] leftArray = null;
        Object[] rightArray = null;

        long starttime = System.currentTimeMillis();


        ArrayCompareResults arrayCmp = new ArrayCompareResults();


        try {
            if (((MBPropertyEntity)getOriginalObject()).hasServiceInstances()) {
                leftArray = ((MBPropertyEntity)getOriginalObject()).getServiceInstances();
            }
            if (((MBPropertyEntity)obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((MBPropertyEntity)obj.getOriginalObject()).getServiceInstances();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft  = null;
            ICompare compareRight = null;


            // A left array that is null or empty, with a right array that is not, reports every
            // right element as right-only without matching.
            if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0))) {


                for (int ri = 0; ri < rightArray.length; ri++) {
                    compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }

            } else if (((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0))) {
                for (int li = 0; li < leftArray.length; li++) {
                    compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }

            } else if (((leftArray != null) && (leftArray.length != 0)) && ((rightArray != null) && (rightArray.length != 0))) {


                logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare)" + ("leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length));

                leftList  = CompareUtil.array2List(leftArray);
                rightList = CompareUtil.array2List(rightArray);



                // Walks the left list backward, so removing the current element does not disturb
                // the indices still to visit.
                for (int li = leftList.size() - 1; li >= 0; li--) {

                    boolean matchFound = false;

                    Object   left            = leftList.get(li);
                    Class    leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // Elements that CompareUtil reports as the same object are removed from
                        // both lists with no entry recorded.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        logger.trace(("(" + "serviceInstances") + "same object NOT found.");
                        Class             rightActualClass   = InterfaceIntrospector.getModelObjectInterface(right);
                        // ServiceInstance is the declared type that CompareUtil uses to pick the
                        // comparator class and case for the pair.
                        Map               compareClassInfo   = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                        Set               keys               = compareClassInfo.keySet();
                        Iterator          iter               = keys.iterator();
                        Integer           compareCase        = (Integer)iter.next();
                        String            compareClassName   = (String)compareClassInfo.get(compareCase);
                        logger.debug(("compareClassName=" + compareClassName) + ("; case=" + compareCase));

                        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject(((ModelObject)left));

                        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject(((ModelObject)right));

                        logger.debug(("(" + "serviceInstances") + (" leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString()));

                        // Dissimilar right elements are skipped. The left element takes the first
                        // similar right element, counted from the end.
                        if (!(compareLeft.similarObject(compareRight)))
                            continue;
                        logger.debug("****** calling compareObject for attribute serviceInstances");
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        if (!(r.isEmpty())) {
                            arrayCmp.addNestedResultsMatch(r);
                        } else {
                            boolean diff = false;
                            String  leftCompareClassName = null;
                            String  rightCompareClassName = null;
                            switch (compareCase.intValue()) {
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            case 4:
                            { logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject(((ModelObject)left));

                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject(((ModelObject)right));

                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                        logger.warning(("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName()) + "; right:" + rightActualClass.getName() + ")");
                                    }
                                }
                                break;
                            }
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 2:
                            { logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject(((ModelObject)right));

                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class   rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd     = true;
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        {
                                            int i    = 0;
                                            int maxi = supers.length;
                                            while (i < maxi) {
                                                logger.trace(("supers[" + i + "] name: ") + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning(("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()) + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                sClass = supers[i];
                                                if (!(rootCls.isAssignableFrom(sClass))) {
                                                    if (i == (supers.length - 1)) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                } else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject(((ModelObject)right));

                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                                i++;
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                            case 3:
                            { logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject(((ModelObject)left));

                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class   rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd     = true;
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        {
                                            int i    = 0;
                                            int maxi = supers.length;
                                            while (i < maxi) {
                                                logger.trace(("supers[" + i + "] name: ") + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning(("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()) + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                sClass = supers[i];
                                                if (!(rootCls.isAssignableFrom(sClass))) {
                                                    if (i == (supers.length - 1)) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                } else {
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject(((ModelObject)left));

                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                                i++;
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                            case 6:
                                logger.warning(("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName()) + "; right:" + rightActualClass.getName() + ")");
                                break;
                            }
                        }
                        logger.debug(("(" + "serviceInstances") + "similar object found.  shrinking list.");
                        logger.debug("removing left: " + left);

                        // A similar pair leaves both lists once its comparison and the class-type
                        // check are finished.
                        leftList.remove(left);
                        logger.debug("removing right: " + right);

                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }

                    // A left service instance with no partner is reported on the left side only.
                    if (!matchFound) {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }

                logger.debug("(" + "serviceInstances" + ") " + ("leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size()));
                // The right elements still in the list had no partner and are reported on the
                // right side only.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // Attached only when some element differs or lacks a partner.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInstances", arrayCmp);
        }

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));

    }


    /**
     * Compares XA under its has flag. An unset side is recorded as null, and a value present on
     * both sides is compared through its text.
     */
    void compareAttribute_XA(MBPropertyEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {


            boolean left  = ((MBPropertyEntity)getOriginalObject()).hasXA();
            boolean right = ((MBPropertyEntity)obj.getOriginalObject()).hasXA();
            if (!left && !right) {
                return;
            } else if (!left && right) {
                results.addNestedResults("XA", new PrimitiveCompareResults(null, ((MBPropertyEntity)obj.getOriginalObject()).getXA()));
            } else if (left && !right) {
                results.addNestedResults("XA", new PrimitiveCompareResults(((MBPropertyEntity)getOriginalObject()).getXA(), null));
            } else if (!String.valueOf(((MBPropertyEntity)getOriginalObject()).getXA()).equals(String.valueOf(((MBPropertyEntity)obj.getOriginalObject()).getXA()))) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = XA");
                results.addNestedResults("XA", new PrimitiveCompareResults(((MBPropertyEntity)getOriginalObject()).getXA(), ((MBPropertyEntity)obj.getOriginalObject()).getXA()));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }


    /**
     * XD follows the same rule as XA: has flags decide presence, and differing String.valueOf text
     * records the two raw values.
     */
    void compareAttribute_XD(MBPropertyEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {


            boolean left  = ((MBPropertyEntity)getOriginalObject()).hasXD();
            boolean right = ((MBPropertyEntity)obj.getOriginalObject()).hasXD();
            if (!left && !right) {
                return;
            } else if (!left && right) {
                results.addNestedResults("XD", new PrimitiveCompareResults(null, ((MBPropertyEntity)obj.getOriginalObject()).getXD()));
            } else if (left && !right) {
                results.addNestedResults("XD", new PrimitiveCompareResults(((MBPropertyEntity)getOriginalObject()).getXD(), null));
            } else if (!String.valueOf(((MBPropertyEntity)getOriginalObject()).getXD()).equals(String.valueOf(((MBPropertyEntity)obj.getOriginalObject()).getXD()))) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = XD");
                results.addNestedResults("XD", new PrimitiveCompareResults(((MBPropertyEntity)getOriginalObject()).getXD(), ((MBPropertyEntity)obj.getOriginalObject()).getXD()));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }


    /**
     * Compares addressScope as a plain value. It records (null, right), (left, null) or (left,
     * right) only when presence differs or equals returns false.
     */
    void compareAttribute_addressScope(MBPropertyEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {


            Object left  = null;
            Object right = null;

            if (((MBPropertyEntity)getOriginalObject()).hasAddressScope()) {
                left = ((MBPropertyEntity)getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }

            if (((MBPropertyEntity)obj.getOriginalObject()).hasAddressScope()) {
                right = ((MBPropertyEntity)obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }


            if (left == null && right == null) {
                return;
            } else if (left == null) {
                results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
            } else if (!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = addressScope");
                results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }


    /**
     * Compares an int guarded by its has flag. For example, left 1 and right 2 records (1, 2) as
     * boxed Integers, and an unset side records null.
     */
    void compareAttribute_adminState(MBPropertyEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {


            boolean left  = ((MBPropertyEntity)getOriginalObject()).hasAdminState();
            boolean right = ((MBPropertyEntity)obj.getOriginalObject()).hasAdminState();
            if (!left && !right) {
                return;
            } else if (!left && right) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((MBPropertyEntity)obj.getOriginalObject()).getAdminState())));
            } else if (left && !right) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((MBPropertyEntity)getOriginalObject()).getAdminState()), null));
            } else if (((MBPropertyEntity)getOriginalObject()).getAdminState() != ((MBPropertyEntity)obj.getOriginalObject()).getAdminState()) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((MBPropertyEntity)getOriginalObject()).getAdminState()), Integer.valueOf(((MBPropertyEntity)obj.getOriginalObject()).getAdminState())));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }


    /**
     * The same int pattern for bidiFlag: presence comes from the has flags and values are compared
     * with !=.
     */
    void compareAttribute_bidiFlag(MBPropertyEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {


            boolean left  = ((MBPropertyEntity)getOriginalObject()).hasBidiFlag();
            boolean right = ((MBPropertyEntity)obj.getOriginalObject()).hasBidiFlag();
            if (!left && !right) {
                return;
            } else if (!left && right) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((MBPropertyEntity)obj.getOriginalObject()).getBidiFlag())));
            } else if (left && !right) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((MBPropertyEntity)getOriginalObject()).getBidiFlag()), null));
            } else if (((MBPropertyEntity)getOriginalObject()).getBidiFlag() != ((MBPropertyEntity)obj.getOriginalObject()).getBidiFlag()) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((MBPropertyEntity)getOriginalObject()).getBidiFlag()), Integer.valueOf(((MBPropertyEntity)obj.getOriginalObject()).getBidiFlag())));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }


    /**
     * Compares bidiFormat as a plain value with has flags and equals. An unset side is reported as
     * null.
     */
    void compareAttribute_bidiFormat(MBPropertyEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {


            Object left  = null;
            Object right = null;

            if (((MBPropertyEntity)getOriginalObject()).hasBidiFormat()) {
                left = ((MBPropertyEntity)getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }

            if (((MBPropertyEntity)obj.getOriginalObject()).hasBidiFormat()) {
                right = ((MBPropertyEntity)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }


            if (left == null && right == null) {
                return;
            } else if (left == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
            } else if (!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }


    /**
     * Compares cmdbSource as a plain value with has flags and equals. An unset side is reported as
     * null.
     */
    void compareAttribute_cmdbSource(MBPropertyEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {


            Object left  = null;
            Object right = null;

            if (((MBPropertyEntity)getOriginalObject()).hasCmdbSource()) {
                left = ((MBPropertyEntity)getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }

            if (((MBPropertyEntity)obj.getOriginalObject()).hasCmdbSource()) {
                right = ((MBPropertyEntity)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }


            if (left == null && right == null) {
                return;
            } else if (left == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
            } else if (!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }


    /**
     * Compares createdBy. There is no has flag here, so the null that the getter returns is what
     * marks the value as absent.
     */
    void compareAttribute_createdBy(MBPropertyEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {


            Object left  = null;
            Object right = null;


            // The getter is called without a has check, so a null from the getter is the only way
            // this attribute counts as missing.
            left = ((MBPropertyEntity)getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);


            right = ((MBPropertyEntity)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);


            if (left == null && right == null) {
                return;
            } else if (left == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
            } else if (!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }


    /**
     * Compares description as a plain value with has flags and equals. An unset side is reported
     * as null.
     */
    void compareAttribute_description(MBPropertyEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {


            Object left  = null;
            Object right = null;

            if (((MBPropertyEntity)getOriginalObject()).hasDescription()) {
                left = ((MBPropertyEntity)getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }

            if (((MBPropertyEntity)obj.getOriginalObject()).hasDescription()) {
                right = ((MBPropertyEntity)obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }


            if (left == null && right == null) {
                return;
            } else if (left == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(left, null));
            } else if (!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }


    /**
     * Compares hierarchyDomain as a plain value with has flags and equals. An unset side is
     * reported as null.
     */
    void compareAttribute_hierarchyDomain(MBPropertyEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {


            Object left  = null;
            Object right = null;

            if (((MBPropertyEntity)getOriginalObject()).hasHierarchyDomain()) {
                left = ((MBPropertyEntity)getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }

            if (((MBPropertyEntity)obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((MBPropertyEntity)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }


            if (left == null && right == null) {
                return;
            } else if (left == null) {
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
            } else if (!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = hierarchyDomain");
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }


    /**
     * Compares hierarchyType as a plain value with has flags and equals. An unset side is reported
     * as null.
     */
    void compareAttribute_hierarchyType(MBPropertyEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {


            Object left  = null;
            Object right = null;

            if (((MBPropertyEntity)getOriginalObject()).hasHierarchyType()) {
                left = ((MBPropertyEntity)getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }

            if (((MBPropertyEntity)obj.getOriginalObject()).hasHierarchyType()) {
                right = ((MBPropertyEntity)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }


            if (left == null && right == null) {
                return;
            } else if (left == null) {
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
            } else if (!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = hierarchyType");
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }


    /**
     * Compares label as a plain value with has flags and equals. An unset side is reported as
     * null.
     */
    void compareAttribute_label(MBPropertyEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {


            Object left  = null;
            Object right = null;

            if (((MBPropertyEntity)getOriginalObject()).hasLabel()) {
                left = ((MBPropertyEntity)getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }

            if (((MBPropertyEntity)obj.getOriginalObject()).hasLabel()) {
                right = ((MBPropertyEntity)obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }


            if (left == null && right == null) {
                return;
            } else if (left == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(left, null));
            } else if (!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }


    /**
     * Compares lastModifiedBy in the same way as createdBy: the getter is read directly, and null
     * marks absence.
     */
    void compareAttribute_lastModifiedBy(MBPropertyEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {


            Object left  = null;
            Object right = null;


            left = ((MBPropertyEntity)getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);


            right = ((MBPropertyEntity)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);


            if (left == null && right == null) {
                return;
            } else if (left == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
            } else if (!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }


    void compareAttribute_lastModifiedTime(MBPropertyEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    }


    /**
     * Compares lastStoredTime as a long under its has flag. Both set with different values records
     * the two boxed Longs.
     */
    void compareAttribute_lastStoredTime(MBPropertyEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {


            boolean left  = ((MBPropertyEntity)getOriginalObject()).hasLastStoredTime();
            boolean right = ((MBPropertyEntity)obj.getOriginalObject()).hasLastStoredTime();
            if (!left && !right) {
                return;
            } else if (!left && right) {
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((MBPropertyEntity)obj.getOriginalObject()).getLastStoredTime())));
            } else if (left && !right) {
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((MBPropertyEntity)getOriginalObject()).getLastStoredTime()), null));
            } else if (((MBPropertyEntity)getOriginalObject()).getLastStoredTime() != ((MBPropertyEntity)obj.getOriginalObject()).getLastStoredTime()) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = lastStoredTime");
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((MBPropertyEntity)getOriginalObject()).getLastStoredTime()), Long.valueOf(((MBPropertyEntity)obj.getOriginalObject()).getLastStoredTime())));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }


    /**
     * Compares locationTag as a plain value with has flags and equals. An unset side is reported
     * as null.
     */
    void compareAttribute_locationTag(MBPropertyEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {


            Object left  = null;
            Object right = null;

            if (((MBPropertyEntity)getOriginalObject()).hasLocationTag()) {
                left = ((MBPropertyEntity)getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }

            if (((MBPropertyEntity)obj.getOriginalObject()).hasLocationTag()) {
                right = ((MBPropertyEntity)obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }


            if (left == null && right == null) {
                return;
            } else if (left == null) {
                results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
            } else if (!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = locationTag");
                results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }


    /**
     * Compares sourceToken as a plain value with has flags and equals. It is the last attribute
     * that compareObject runs.
     */
    void compareAttribute_sourceToken(MBPropertyEntityCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {


            Object left  = null;
            Object right = null;

            if (((MBPropertyEntity)getOriginalObject()).hasSourceToken()) {
                left = ((MBPropertyEntity)getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }

            if (((MBPropertyEntity)obj.getOriginalObject()).hasSourceToken()) {
                right = ((MBPropertyEntity)obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }


            if (left == null && right == null) {
                return;
            } else if (left == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
            } else if (!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Entry point for a top-level comparison. It starts with an empty TwoDimensionalMap, so no
     * pair counts as visited before this call.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Builds the full difference for this entity against the one wrapped by o. Nested comparisons
     * share refMap, so each pair is compared at most once per top-level call. The returned results
     * holds one nested entry per attribute that differs.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        ModelObject thisOriginalObject  = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // The actual interface names are resolved before the try block and appear only in the
        // debug line.
        String leftActualClassName  = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + (thisOriginalObject.getGuid()) + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already in refMap returns a fresh results object for the same two objects without
        // comparing again. This is what stops two entities that refer to each other from recursing
        // without end.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + (this) + " and o " + o + " have been compared already");
            return (new ObjectCompareResults(getOriginalObject(), o.getOriginalObject()));
        }
        // getAllAttributes runs on both objects before any attribute getter is read. Keep these
        // calls ahead of the compareAttribute_ calls.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // The pair goes into refMap before any attribute is compared, so a nested comparison that
        // reaches this same pair sees it as already handled.
        refMap.put(this, o, results);


        MBPropertyEntityCompare obj;
        try {
            // A comparator of another class cannot be compared attribute by attribute. The cast
            // failure returns results with no attribute entries, and the pair stays recorded in
            // refMap.
            obj = (MBPropertyEntityCompare)o;
        } catch (Exception ex) {
            return (results);
        }


        // Each call adds at most one entry under its attribute name and catches its own
        // exceptions, so one failing attribute never stops the others. Reordering the calls
        // changes only the order in which entries are added.
        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_properties(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_propertiesParent(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

        return (results);
    }

    /**
     * Tells whether the wrapped entity has at least one attribute with data. The class-type checks
     * in the comparators call it to decide whether a subclass view adds anything. It returns true
     * at the first attribute found set, in the order below, and false when none is set.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;


        ModelObject mo = getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + ((MBPropertyEntity)mo));

        try {
            // Reference attributes need both a set has flag and a non-null value to count. An
            // attribute that is flagged as set but holds null does not count.
            if (((MBPropertyEntity)mo).hasName()) {
                logger.trace("name=" + ((MBPropertyEntity)mo).getName());
                if (((MBPropertyEntity)mo).getName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("name is not null");
                    return (foundNotNullAttr);
                }
            }


            if (((MBPropertyEntity)mo).hasProperties()) {
                logger.trace("properties=" + ((MBPropertyEntity)mo).getProperties());
                logger.trace("properties array length=" + (((MBPropertyEntity)mo).getProperties() == null ? null : ((MBPropertyEntity)mo).getProperties().length));
                if (((MBPropertyEntity)mo).getProperties() != null && ((MBPropertyEntity)mo).getProperties().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("properties is not null");
                    return (foundNotNullAttr);
                }
            }


            if (((MBPropertyEntity)mo).hasPropertiesParent()) {
                logger.trace("propertiesParent=" + ((MBPropertyEntity)mo).getPropertiesParent());
                if (((MBPropertyEntity)mo).getPropertiesParent() != null) {
                    foundNotNullAttr = true;
                    logger.trace("propertiesParent is not null");
                    return (foundNotNullAttr);
                }
            }


            if (((MBPropertyEntity)mo).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((MBPropertyEntity)mo).getOrgEntity());
                if (((MBPropertyEntity)mo).getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return (foundNotNullAttr);
                }
            }


            // Primitive attributes count as soon as their has flag is set, whatever the value,
            // because a primitive cannot be null. A registration time of 0 with the flag set still
            // returns true.
            if (((MBPropertyEntity)mo).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((MBPropertyEntity)mo).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return (foundNotNullAttr);
            }


            if (((MBPropertyEntity)mo).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((MBPropertyEntity)mo).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return (foundNotNullAttr);
            }


            // Arrays count only when they are non-null and non-empty. A serviceInstances array of
            // length 0 is treated like an unset attribute.
            if (((MBPropertyEntity)mo).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((MBPropertyEntity)mo).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((MBPropertyEntity)mo).getServiceInstances() == null ? null : ((MBPropertyEntity)mo).getServiceInstances().length));
                if (((MBPropertyEntity)mo).getServiceInstances() != null && ((MBPropertyEntity)mo).getServiceInstances().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return (foundNotNullAttr);
                }
            }


            if (((MBPropertyEntity)mo).hasXA()) {
                logger.trace("XA=" + ((MBPropertyEntity)mo).getXA());
                if (((MBPropertyEntity)mo).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return (foundNotNullAttr);
                }
            }


            if (((MBPropertyEntity)mo).hasXD()) {
                logger.trace("XD=" + ((MBPropertyEntity)mo).getXD());
                if (((MBPropertyEntity)mo).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return (foundNotNullAttr);
                }
            }


            if (((MBPropertyEntity)mo).hasAddressScope()) {
                logger.trace("addressScope=" + ((MBPropertyEntity)mo).getAddressScope());
                if (((MBPropertyEntity)mo).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return (foundNotNullAttr);
                }
            }


            if (((MBPropertyEntity)mo).hasAdminState()) {
                logger.trace("adminState=" + ((MBPropertyEntity)mo).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return (foundNotNullAttr);
            }


            if (((MBPropertyEntity)mo).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((MBPropertyEntity)mo).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return (foundNotNullAttr);
            }


            if (((MBPropertyEntity)mo).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((MBPropertyEntity)mo).getBidiFormat());
                if (((MBPropertyEntity)mo).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return (foundNotNullAttr);
                }
            }


            if (((MBPropertyEntity)mo).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((MBPropertyEntity)mo).getCmdbSource());
                if (((MBPropertyEntity)mo).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return (foundNotNullAttr);
                }
            }


            {

                // createdBy has no has flag here, so only a non-null getter result counts.
                logger.trace("createdBy=" + ((MBPropertyEntity)mo).getCreatedBy());

                if (((MBPropertyEntity)mo).getCreatedBy() != null) {
                    foundNotNullAttr = true;
                    logger.trace("createdBy is not null");
                    return (foundNotNullAttr);
                }
            }


            if (((MBPropertyEntity)mo).hasDescription()) {
                logger.trace("description=" + ((MBPropertyEntity)mo).getDescription());
                if (((MBPropertyEntity)mo).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return (foundNotNullAttr);
                }
            }


            if (((MBPropertyEntity)mo).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((MBPropertyEntity)mo).getHierarchyDomain());
                if (((MBPropertyEntity)mo).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return (foundNotNullAttr);
                }
            }


            if (((MBPropertyEntity)mo).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((MBPropertyEntity)mo).getHierarchyType());
                if (((MBPropertyEntity)mo).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return (foundNotNullAttr);
                }
            }


            if (((MBPropertyEntity)mo).hasLabel()) {
                logger.trace("label=" + ((MBPropertyEntity)mo).getLabel());
                if (((MBPropertyEntity)mo).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return (foundNotNullAttr);
                }
            }


            {

                logger.trace("lastModifiedBy=" + ((MBPropertyEntity)mo).getLastModifiedBy());

                if (((MBPropertyEntity)mo).getLastModifiedBy() != null) {
                    foundNotNullAttr = true;
                    logger.trace("lastModifiedBy is not null");
                    return (foundNotNullAttr);
                }
            }


            if (((MBPropertyEntity)mo).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((MBPropertyEntity)mo).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return (foundNotNullAttr);
            }


            if (((MBPropertyEntity)mo).hasLocationTag()) {
                logger.trace("locationTag=" + ((MBPropertyEntity)mo).getLocationTag());
                if (((MBPropertyEntity)mo).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return (foundNotNullAttr);
                }
            }


            if (((MBPropertyEntity)mo).hasSourceToken()) {
                logger.trace("sourceToken=" + ((MBPropertyEntity)mo).getSourceToken());
                if (((MBPropertyEntity)mo).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return (foundNotNullAttr);
                }
            }


            // No attribute above was set, so the method returns false.
            return (foundNotNullAttr);
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Reached after an exception in the checks above. foundNotNullAttr is only set to true
        // right before a return, so this path always returns false.
        return (foundNotNullAttr);

    }

}
