/*
 * Compares two Role model objects attribute by attribute and builds an ObjectCompareResults tree
 * of the differences. The wrapper holds the left Role, and compareObject takes the right side as
 * another ICompare. It registers the pair in a TwoDimensionalMap so that recursion through objects
 * that refer to each other stops, then runs one compareAttribute_ method per attribute; each adds
 * a keyed nested result only when the two sides differ. Scalar attributes become
 * PrimitiveCompareResults, the single orgEntity reference becomes an ObjectCompareResults, and
 * reference lists become ArrayCompareResults holding left-only, right-only and
 * matched-but-different entries. List matching relies on similarObject, hasNotNullAttr and on
 * compare classes created by reflection from names supplied by CompareUtil. Most errors inside one
 * attribute comparison are caught and logged, and that attribute then has no entry.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.messages.ComparisonLocalizedMessages;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Permission;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one Role as the left side of a comparison. Instances are either built directly with a
 * Role, or by reflection through the no-argument constructor followed by setOriginalObject. The
 * second way is how the list and reference comparisons in this class build compare objects from a
 * class name.
 */
public class RoleCompare extends ICompare
{
    /**
     * One static logger shared by every instance; the attribute methods use it for per-value debug
     * lines and for errors they catch and do not rethrow.
     */
    private static Logger logger = LogFactory.getLogger(RoleCompare.class);

    /**
     * The left-hand Role, null until a constructor or setOriginalObject supplies one. Nearly every
     * method casts it to Role, so a wrapper without an object makes those methods throw, and most
     * of them catch and only log that.
     */
    private Role originalObject = null;

    /**
     * Constructor that accepts Role object
     * @param originalObject
     */
    public RoleCompare(Role originalObject)
    {
        // Keeps the reference as given, with no null check, so a null Role is only noticed when a
        // method later reads it.
        this.originalObject = originalObject;        
    }

    /**
     * Default constructor
     */
    public RoleCompare()
    {
    }

    /*
     * Set Role object in object
     * @param Role object
     */
    public void setOriginalObject(ModelObject mo)
    {
        // The cast throws ClassCastException when the model object is not a Role, so reflective
        // callers must choose this compare class only for Role objects. After a no-argument
        // construction, this setter is the only way the field gets filled, and it must run before
        // any compare method is called.
        originalObject = (Role) mo;
    }
    
    /*
     * Get Role object in object
     * @return Role object
     */
    public ModelObject getOriginalObject()
    {
        // Returns the stored Role typed as ModelObject, which is the form equals, hashCode and the
        // ICompare-based callers work with.
        return originalObject;        
    }

    /**
     * This is to compare two objects in CompareObject objects
     */
    public boolean equals(Object o)
    {
        // Equality is by the guid of the wrapped objects, not by wrapper identity or class, so any
        // ICompare whose object has the same guid counts as equal. A non-ICompare argument
        // (ClassCastException), a null argument, a null wrapped object or a failing getGuid all
        // land in the empty catch and give false.
        try
        {
            ICompare thatObj = (ICompare) o;

            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            // Example: this wraps a Role with guid g1 and o is some other compare class wrapping
            // an object whose guid equals g1; the result is true.
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e)
        {
        }

        return false;
    }

    public int hashCode()
    {
        try
        {
            // Hashes the same guid that equals compares, so wrappers that are equal land in the
            // same bucket. When the guid cannot be read, Object's identity hash is used instead.
            ModelObject thisOrig = getOriginalObject();

            return thisOrig.getGuid().hashCode();
        } catch (Exception e)
        {
            return super.hashCode();
        }
    }

    public String toString()
    {
        try
        {
            // Gives the class name followed by the guid, for the debug lines that print left and
            // right wrappers. If reading the guid throws, Object's default text is returned, so
            // building a log line does not fail because of a missing guid.
            return getClass().getName() + " of guid:"
                    + (getOriginalObject()).getGuid();
        } catch (Exception e)
        {
            return super.toString();
        }
    }

    /**
     * This is to check whehter two objects are similar or not based on the
     * recognizable attributes
     */
    public boolean similarObject(ICompare obj)
    {
        // Decides whether two wrappers stand for the same role, for use when pairing list
        // elements. It checks applicationName first and roleName second, and a null argument is
        // not similar.
        if (obj == null)
            return false;

        try
        {
            // This logging is wrapped so that a wrapper whose object or guid cannot be read still
            // reaches the attribute checks below instead of aborting the method.
            logger.debug("similarObject called for : "
                    + (getOriginalObject()).getGuid() + " and "
                    + obj.getOriginalObject().getGuid());
        } catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // Once notSimilar turns true, every later attribute block is skipped, so the checks act as
        // a short-circuit AND over applicationName and roleName.
        boolean notSimilar = false;
        Object left = null;
        Object right = null;
        
        /**
         * attribute = applicationName (java.lang.String)
         */
        String attributeName = "applicationName";
        logger.debug("attribute name: " + attributeName);
        
        if (!notSimilar)
        {
            try
            {
                left = null;
                right = null;
                // An attribute only counts when its has-flag is set; if the flag is not set, that
                // side stays null.
                if (((Role) getOriginalObject()).hasApplicationName())
                {
                    left = (String) ((Role) getOriginalObject())
                            .getApplicationName();
                    logger.debug("left=" + left);
                }
                if (((Role) obj.getOriginalObject()).hasApplicationName())
                {
                    right = (String) ((Role) obj.getOriginalObject())
                            .getApplicationName();
                    logger.debug("right=" + right);
                }
                // Both sides must hold a non-null value and the values must be equal. A missing
                // value on either side, including on both sides, marks the pair not similar.
                // Example: left applicationName "app" and right unset gives notSimilar true; both
                // unset also gives true, so two roles without an applicationName are not similar.
                if (left != null && right != null)
                {
                    if (!((String) left).equals(right))
                    {
                        notSimilar = true;
                    }
                } else
                {
                    notSimilar = true;
                }
            } catch (Exception ex)
            {
                // Any failure, such as obj wrapping something that is not a Role and so failing
                // the cast, is logged and treated as not similar rather than passed on to the
                // caller.
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        /**
         * 
         * attribute = roleName (java.lang.String)
         */
        String attributeName1 = "roleName";
        logger.debug("attribute name: " + attributeName1);

        // Reached only when applicationName matched. Example: both sides "app" with roleNames
        // "admin" and "admin" ends similar, while "admin" against "viewer" ends not similar.
        if (!notSimilar)
        {
            try
            {
                left = null;
                right = null;
                if (((Role) getOriginalObject()).hasRoleName())
                {
                    left = (String) ((Role) getOriginalObject()).getRoleName();
                    logger.debug("left=" + left);
                }
                if (((Role) obj.getOriginalObject()).hasRoleName())
                {
                    right = (String) ((Role) obj.getOriginalObject())
                            .getRoleName();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null)
                {
                    if (!((String) left).equals(right))
                    {
                        notSimilar = true;
                    }
                } else
                {
                    notSimilar = true;
                }
            } catch (Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // Returns true only when both identifying attributes were present and equal on both sides.
        if (!notSimilar)
            return true;
        else
            return false;
    }

    /**
     * This is to compare two values from both sides (this and that) for the
     * bidrectional reference attribute: accessedElements
     */
    void compareAttribute_accessedElements(RoleCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Collects only elements that are present on one side. Unlike the other list attributes,
        // elements found on both sides are not compared further, so a change inside a shared
        // element adds nothing under this key.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        try
        {
            // A failed read is logged and leaves that side null, which the code below treats the
            // same as an empty list.
            if (((Role) getOriginalObject()).hasAccessedElements())
            {
                leftArray = (Object[]) ((Role) getOriginalObject())
                        .getAccessedElements();
            }
            if (((Role) obj.getOriginalObject()).hasAccessedElements())
            {
                rightArray = (Object[]) ((Role) obj.getOriginalObject())
                        .getAccessedElements();
            }
        } catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // When both sides are null or empty there is nothing to report, and arrayCmp stays empty.
        if ((leftArray != null && leftArray.length != 0)
                || (rightArray != null && rightArray.length != 0))
        {
            try
            {
                // check for left missing
                if (leftArray != null)
                {
                    // Guid matching is quadratic: each left element is looked up in the whole
                    // right array. Example: left guids [g1, g2] and right [g2, g3] add g1 as
                    // left-only here, and the second pass adds g3 as right-only; g2 produces
                    // nothing.
                    for (int li = 0; li < leftArray.length; li++)
                    {
                        Object compareLeft = (Object) leftArray[li];
                        boolean matchFound = false;
                        if (rightArray != null)
                        {
                            for (int ri = 0; ri < rightArray.length; ri++)
                            {
                                Object compareRight = (Object) rightArray[ri];
                                // Elements must be ModelObjects with non-null guids. A
                                // ClassCastException or NullPointerException from this test is not
                                // one of the AttributeNotSetException cases handled below, so it
                                // leaves this method.
                                if (((ModelObject) compareLeft).getGuid()
                                        .equals(
                                                ((ModelObject) compareRight)
                                                        .getGuid()))
                                {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }

                        if (!matchFound)
                        {
                            logger
                                    .debug("Guid - Diff = accessedElements, left missing");
                            // A left-only entry carries the element as the left object and null as
                            // the right.
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                                    (ModelObject) compareLeft, null));
                        }
                    }
                }

                // check for right missing
                if (rightArray != null)
                {
                    // Mirror pass over the right array. Matching does not consume elements, so two
                    // right entries that share a guid with one left entry both count as matched.
                    for (int ri = 0; ri < rightArray.length; ri++)
                    {
                        Object compareRight = (Object) rightArray[ri];
                        boolean matchFound = false;
                        if (leftArray != null)
                        {
                            for (int li = 0; li < leftArray.length; li++)
                            {
                                Object compareLeft = (Object) leftArray[li];
                                if ((((ModelObject) compareRight).getGuid())
                                        .equals(((ModelObject) compareLeft)
                                                .getGuid()))
                                {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound)
                        {
                            logger
                                    .debug("Guid - Diff = accessedElements, left missing");
                            // A right-only entry carries null on the left and the element on the
                            // right.
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                                    null, (ModelObject) compareRight));
                        }
                    }
                }
            } catch (AttributeNotSetException ex)
            {
                // Only a failure to read a guid attribute is caught here. It is logged under a
                // localized message, and any entries added before the failure are kept.
                logger.error(ComparisonLocalizedMessages
                        .getString("Compare.E.0"), ex);
            }
        }

        // Attaching only a non-empty ArrayCompareResults keeps the parent results free of a key
        // for lists that agree.
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("accessedElements", arrayCmp);
        }
    }

    /**
     * This is to compare two values from both sides (this and that) for the
     * attribute: applicationName
     */
    void compareAttribute_applicationName(RoleCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            // Same pattern as the other string attributes: an unset attribute is read as null, so
            // "unset" and "set to null" look the same to the comparison below.
            if (((Role) getOriginalObject()).hasApplicationName())
            {
                left = (String) ((Role) getOriginalObject())
                        .getApplicationName();
                logger.debug("left=" + left);
            }
            if (((Role) obj.getOriginalObject()).hasApplicationName())
            {
                right = (String) ((Role) obj.getOriginalObject())
                        .getApplicationName();
                logger.debug("right=" + right);
            }

            // There are four outcomes. Both null gives no entry; one null gives an entry with null
            // on that side; two different values give an entry holding both; equal values give no
            // entry. Example: left "app1" and right "app2" add PrimitiveCompareResults(app1, app2)
            // under applicationName.
            if (left == null && right == null)
            {
                // come here if both attribute are null, no action required, maybe logging
            }
            else if (left == null)
            {
                results.addNestedResults("applicationName", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("applicationName", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = applicationName");
                results.addNestedResults("applicationName",
                        new PrimitiveCompareResults(left, right));
            }

        } catch (Exception ex)
        {
            // A failure while reading either side is only logged. The attribute then has no entry,
            // which looks the same as matching values.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * This is to compare two values from both sides (this and that) for the
     * bidrectional reference attribute: entities
     */
    void compareAttribute_entities(RoleCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Start time for the duration written to the debug log at the end of this method.
        long starttime = System.currentTimeMillis();
        // Holds left-only, right-only and matched-with-differences entries for the entities list.
        // It is attached to results only if something was added.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        try
        {
            // As with accessedElements, a failed read leaves that side null, and it is then
            // handled as empty.
            if (((Role) getOriginalObject()).hasEntities())
            {
                leftArray = (Object[]) ((Role) getOriginalObject())
                        .getEntities();
            }
            if (((Role) obj.getOriginalObject()).hasEntities())
            {
                rightArray = (Object[]) ((Role) obj.getOriginalObject())
                        .getEntities();
            }
        } catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            if ((leftArray != null && leftArray.length != 0)
                    || (rightArray != null && rightArray.length != 0))
            {
                // Only the right side has entities, so each one is reported as right-only without
                // any similarity check or deep comparison.
                if ((leftArray == null || leftArray.length == 0)
                        && (rightArray != null && rightArray.length != 0))
                {
                    for (int ri = 0; ri < rightArray.length; ri++)
                    {
                        // The OrganizationalEntityCompare wrapper is built and then used only to
                        // hand back the same entity. An element that is not an
                        // OrganizationalEntity fails the cast and ends the comparison in the catch
                        // below.
                        compareRight = (ICompare) new OrganizationalEntityCompare(
                                (OrganizationalEntity) rightArray[ri]);
                        logger
                                .debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = entities, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                                null, (ModelObject) compareRight
                                        .getOriginalObject()));
                    }
                } else if ((rightArray == null || rightArray.length == 0)
                        && (leftArray != null && leftArray.length != 0))
                {
                    // Mirror case: only the left side has entities, so each one is reported as
                    // left-only.
                    for (int li = 0; li < leftArray.length; li++)
                    {
                        compareLeft = (ICompare) new OrganizationalEntityCompare(
                                (OrganizationalEntity) leftArray[li]);
                        logger
                                .debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = entities, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                                compareLeft.getOriginalObject(),
                                null));
                    }
                } else
                {
                    // Both arrays are non-null and non-empty at this point, so reading their
                    // lengths for the log cannot fail.
                    logger
                            .debug("entities(com.seldelor.comparison.topology.process.RoleCompare)"
                                    + "leftArray lengh="
                                    + leftArray.length
                                    + "; rightArray length="
                                    + rightArray.length);

                    // Elements are removed from these lists as they pair up, so after the loop
                    // rightList holds only the right entities that found no partner.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);

                    // The left list is walked from the end, so removing the current element at
                    // index li does not shift the elements still to be visited at lower indices.
                    // The inner loop walks the right list backwards for the same reason and stops
                    // at the first pair.
                    for (int li = leftList.size() - 1; li >= 0; li--)
                    {
                        boolean matchFound = false;

                        Object left = (Object) leftList.get(li);
                        // The model interface of the left element is resolved once and reused for
                        // every candidate on the right.
                        Class leftActualClass = InterfaceIntrospector
                                .getModelObjectInterface(left);

                        for (int ri = rightList.size() - 1; ri >= 0; ri--)
                        {
                            Object right = (Object) rightList.get(ri);

                            // Pairing goes to whichever right element is found first, scanning
                            // from the end. The first right element that isSameObject accepts
                            // takes the left one, and no entry is written for that pair.
                            if (CompareUtil.isSameObject((ModelObject) left,
                                    (ModelObject) right))
                            {
                                // since this is same object, it means there is
                                // no need to compare and diff them
                                // just remove the item from the list and doe
                                // with it.
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            } else
                            {
                                logger.trace("(entities"
                                        + "same object NOT found.");

                                // The right element's interface is resolved only for pairs that
                                // are not the same object, because only those go on to class
                                // selection.
                                Class rightActualClass = InterfaceIntrospector
                                        .getModelObjectInterface(right);

                                // CompareUtil.getCompareClassInfo relates the two interfaces, with
                                // the OrganizationalEntity interface name given as the base type.
                                // It returns a map whose key is the relationship case and whose
                                // value is the name of the compare class used for both sides.
                                Map<Integer, String> compareClassInfo = CompareUtil
                                        .getCompareClassInfo(leftActualClass,
                                                rightActualClass,
                                                "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();

                                // Only the first key is read, so the map must hold at least one
                                // entry. If it is empty, iter.next throws, the outer catch logs
                                // it, and the pairing of all remaining entities stops.
                                Integer compareCase = (Integer) iter.next();
                                String compareClassName = (String) compareClassInfo
                                        .get(compareCase);

                                logger.debug("compareClassName="
                                        + compareClassName + "; case="
                                        + compareCase);

                                // Both wrappers are created by reflection from the one class name
                                // that getCompareClassInfo returned, which needs a public
                                // no-argument constructor. Each is then filled through
                                // setOriginalObject, so both sides are compared through the same
                                // set of attributes.
                                compareLeft = (ICompare) Class.forName(
                                        compareClassName).newInstance();
                                compareLeft
                                        .setOriginalObject((ModelObject) left);

                                compareRight = (ICompare) Class.forName(
                                        compareClassName).newInstance();
                                compareRight
                                        .setOriginalObject((ModelObject) right);

                                logger.debug("(entities"
                                        + " leftGuid=" + compareLeft.toString()
                                        + "; rightGuid="
                                        + compareRight.toString());

                                // Only a similar pair is deep-compared and paired. If
                                // similarObject says no, the scan moves on to the next right
                                // element, and the left one may end up left-only.
                                if (compareLeft.similarObject(compareRight))
                                {
                                    logger
                                            .debug("****** calling compareObject for attribute entities");
                                    // The shared refMap is passed down, so compare classes that
                                    // check it, as compareObject in this class does, stop on pairs
                                    // already visited higher up the recursion.
                                    ObjectCompareResults r = compareLeft
                                            .compareObject(compareRight,
                                                    includeDynamic,
                                                    includeDeep, refMap);

                                    // Any difference found through the chosen compare class makes
                                    // this a matched entry carrying its nested differences.
                                    if (!r.isEmpty() )
                                    {
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else
                                    {                                        
                                        // No difference was found through the chosen compare
                                        // class, but the two elements may still have different
                                        // interfaces. The switch checks whether the more specific
                                        // side carries set attributes that the chosen class would
                                        // not look at.
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;                                        

                                        switch (compareCase.intValue())
                                        {
                                        // Case 1 is the same interface on both sides, so an empty
                                        // result is final and nothing more is checked.
                                        case 1:
                                            logger
                                                    .debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;

                                        case 2: // super-clss : sub-class
                                        {
                                            // Case 2, where the left is the super-type. The right
                                            // element is rewrapped with the compare class of its
                                            // own interface. If that wrapper reports any set
                                            // attribute, the pair is recorded with an "Object
                                            // Class Type" entry naming both interfaces.
                                            logger
                                                    .debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);

                                            // Example: left has interface P and right has
                                            // interface C extending P, and comparing through P
                                            // found nothing. If C's compare class reports a set
                                            // attribute, r gets an entry pairing the names of P
                                            // and C and is added as a matched entry.
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                        leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                // go thru the superInterface(s) ...
                                                java.lang.Class sClass = rightActualClass;
                                                // sClass starts at the right element's interface.
                                                // rootCls is the left interface looked up again by
                                                // name, which requires it to be loadable through
                                                // Class.forName from this class's loader.
                                                logger.trace("sClass name: " + sClass.getName());
                                                java.lang.Class rootCls = java.lang.Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                // The loop climbs from the right interface toward
                                                // rootCls, trying the compare class of each
                                                // super-interface that is still a sub-type of
                                                // rootCls. It ends on reaching rootCls itself, when
                                                // the last super-interface at a level is not a
                                                // sub-type, or when a compare class reports a set
                                                // attribute.
                                                while (ctd)
                                                {
                                                    // sClass is reassigned to each super-interface as it
                                                    // is tried, so the next round of the while loop
                                                    // climbs from the last one assigned at this level.
                                                    java.lang.Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++)
                                                    {
                                                        logger.trace("supers[" +i +"] name: " + supers[i].getName());
                                                        
                                                        // Reaching rootCls means no intermediate interface
                                                        // showed a set attribute. The pair stays a similar
                                                        // match with no entry added, and only a warning is
                                                        // logged.
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            // not found at all.
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else
                                                        {
                                                            sClass = supers[i];
                                                            // isAssignableFrom is true when sClass is rootCls or
                                                            // extends it, so only interfaces lying between the
                                                            // right type and the left type get their compare
                                                            // class tried.
                                                            if (!rootCls.isAssignableFrom(sClass))
                                                            {
                                                                // go further up ...
                                                                if (i ==  (supers.length - 1))
                                                                {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }
                                                            else
                                                            {
                                                                // match found, compare now!
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                compareRight.setOriginalObject((ModelObject) right);

                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                        }

                                                        // The first interface whose compare class reports a
                                                        // set attribute records the class-type difference,
                                                        // and ends both the for loop and the while loop.
                                                        if (diff)
                                                        {
                                                            r.addNestedResults(
                                                                "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                    
                                                }
                                            }
                                        }
                                            // Leaves case 2. Whether or not a class-type entry was
                                            // added, the pair is removed from both lists further
                                            // down.
                                            break;

                                        case 3: // sub-class : super-clss
                                        {
                                            // Case 3 mirrors case 2 with the sides swapped. The
                                            // left element is the sub-type, so it is rewrapped
                                            // with the compare class of its own interface and
                                            // checked for set attributes.
                                            logger
                                                    .debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);

                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                        leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                // go thru the superInterface(s) from the leftActualClass class, up to the rightActualClass class ...
                                                java.lang.Class sClass = leftActualClass;
                                                // The climb now starts at the left interface, and
                                                // rootCls is the right interface looked up by name.
                                                logger.trace("sClass name: " + sClass.getName());
                                                java.lang.Class rootCls = java.lang.Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                // The same climbing rules as in case 2 apply, going
                                                // upward from the left interface toward the right
                                                // one.
                                                while (ctd)
                                                {
                                                    java.lang.Class[] supers = sClass.getInterfaces();

                                                    for (int i=0; i<supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            // not found at all.
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else
                                                        {
                                                            sClass = supers[i];

                                                            // Only super-interfaces that still extend the right
                                                            // interface get their compare class tried.
                                                            if (!rootCls.isAssignableFrom(sClass))
                                                            {
                                                                // go further up ...
                                                                if (i ==  (supers.length - 1))
                                                                {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }
                                                            else
                                                            {
                                                                // match found, compare now!
                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                compareLeft.setOriginalObject((ModelObject) left);

                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                        }

                                                        // As in case 2, the first set attribute found
                                                        // records the "Object Class Type" entry and stops
                                                        // the climb.
                                                        if (diff)
                                                        {
                                                            r.addNestedResults(
                                                                "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                            break;

                                        case 4: // sibling class:sibling class
                                            // Case 4, sibling interfaces. The left element is
                                            // checked with its own compare class first, and the
                                            // right element only when the left shows no set
                                            // attribute.
                                            logger
                                                    .debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                            leftCompareClassName = CompareUtil
                                                    .getCompareClassNameGivenClass(leftActualClass
                                                            .getName());
                                            compareLeft = (ICompare) Class
                                                    .forName(
                                                            leftCompareClassName)
                                                    .newInstance();
                                            compareLeft
                                                    .setOriginalObject((ModelObject) left);

                                            diff = compareLeft
                                                    .hasNotNullAttr(
                                                            includeDynamic,
                                                            includeDeep);

                                            // Example: left has interface S1 and right has S2,
                                            // both related through the chosen base, and comparing
                                            // through the base found nothing. If S1's compare
                                            // class sees a set attribute, the names S1 and S2 are
                                            // recorded and S2 is not examined.
                                            if (diff)
                                            {
                                                r
                                                        .addNestedResults(
                                                                "Object Class Type",
                                                                new PrimitiveCompareResults(
                                                                        leftActualClass
                                                                                .getName(),
                                                                        rightActualClass
                                                                                .getName()));
                                                arrayCmp
                                                        .addNestedResultsMatch(r);
                                            } 
                                            else
                                            {
                                                rightCompareClassName = CompareUtil
                                                        .getCompareClassNameGivenClass(rightActualClass
                                                                .getName());
                                                compareRight = (ICompare) Class
                                                        .forName(
                                                                rightCompareClassName)
                                                        .newInstance();
                                                compareRight
                                                        .setOriginalObject((ModelObject) right);

                                                diff = compareRight
                                                        .hasNotNullAttr(
                                                                includeDynamic,
                                                                includeDeep);

                                                // Only when neither sibling shows a set attribute is
                                                // the pair left without a class-type entry, in which
                                                // case a warning is logged.
                                                if (diff)
                                                {
                                                    r
                                                            .addNestedResults(
                                                                    "Object Class Type",
                                                                    new PrimitiveCompareResults(
                                                                            leftActualClass
                                                                                    .getName(),
                                                                            rightActualClass
                                                                                    .getName()));
                                                    arrayCmp
                                                            .addNestedResultsMatch(r);
                                                } else
                                                {
                                                    // they are two sibling class type namespace, already check attr
                                                    logger
                                                            .warning(
                                                                    "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                                                    + leftActualClass
                                                                            .getName()
                                                                            + "; right:"
                                                                            + rightActualClass
                                                                                    .getName()
                                                                            + ")");
                                                }
                                            }
                                            break;

                                        case 5: // null case, already checked.
                                            // Case 5 is only logged as a warning. The pair is
                                            // still removed from both lists below as a similar
                                            // match.
                                            logger
                                                    .warning("UNEXPECTED COMPARE CASE: NULL case should have been handled "
                                                                    + "previously.  need to check the null handling code.");
                                            break;

                                        case 6: // not supported
                                            // Case 6, an interface relation the chosen class info
                                            // does not cover, is likewise only logged. The empty
                                            // result is dropped and the pair still counts as
                                            // matched.
                                            logger
                                                    .warning("UNEXPECTED COMPARE CASE: not supported "
                                                                    + "class type relns (left: "
                                                                    + leftActualClass
                                                                            .getName()
                                                                    + "; right:"
                                                                    + rightActualClass
                                                                            .getName()
                                                                    + ")");
                                            break;
                                        }                                        
                                    }

                                    // Every similar pair leaves both lists here, whether or not an
                                    // entry was added, so neither element can pair again with
                                    // another one.
                                    logger
                                            .debug("(entities" + "similar object found.  shrinking list.");

                                    logger.debug("removing left: " + left);
                                    leftList.remove(left);
                                    logger.debug("removing right: " + right);
                                    rightList.remove(right);
                                    matchFound = true;
                                    break;
                                }
                            }
                        }

                        // No right element was identical or similar, so the left entity is
                        // reported as left-only.
                        if (!matchFound)
                        {
                            compareLeft = (ICompare) new OrganizationalEntityCompare(
                                    (OrganizationalEntity) left);
                            logger.debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = entities, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                                    (ModelObject) compareLeft
                                            .getOriginalObject(), null));
                        }
                    }

                    // Sizes after pairing, for debugging. rightList now holds only unpaired right
                    // entities.
                    logger.debug("(entities" + ") leftList lengh="
                            + leftList.size() + "; rightList length="
                            + rightList.size());

                    // Every right entity that nothing paired with is reported as right-only.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--)
                    {
                        compareRight = (ICompare) new OrganizationalEntityCompare(
                                (OrganizationalEntity) rightList.get(ri));
                        logger
                                .debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = entities, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                                null, (ModelObject) compareRight
                                        .getOriginalObject()));
                    }
                }
            }
        } catch (Exception ex)
        {
            // Any failure, including a failed reflective instantiation or a cast of an element,
            // ends the whole pairing. Entries added before it are kept and attached below.
            logger.error(ex.toString(), ex);
        }

        // The key is added only when at least one entry was recorded, so equal entity lists leave
        // no trace in results.
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("entities", arrayCmp);
        }

        // Elapsed milliseconds for the debug line that follows.
        long endtime = System.currentTimeMillis();
        logger
                .debug("array comparison for entities"
                        + "(com.seldelor.comparison.topology.process.OrganizationalEntityCompare) exec time: "
                        + (endtime - starttime));
    }

    /**
     * This is to compare two values from both sides (this and that) for the
     * bidrectional reference attribute: permissions
     */
    void compareAttribute_permissions(RoleCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same pairing procedure as for entities, applied to Permission elements, with
        // PermissionCompare as the wrapper for one-sided entries. The timing for the closing debug
        // line starts here.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        try
        {
            // Read failures are logged and leave the side null, which counts as an empty list
            // below.
            if (((Role) getOriginalObject()).hasPermissions())
            {
                leftArray = (Object[]) ((Role) getOriginalObject())
                        .getPermissions();
            }
            if (((Role) obj.getOriginalObject()).hasPermissions())
            {
                rightArray = (Object[]) ((Role) obj.getOriginalObject())
                        .getPermissions();
            }
        } catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            if ((leftArray != null && leftArray.length != 0)
                    || (rightArray != null && rightArray.length != 0))
            {
                // Only the right role has permissions, so each one becomes a right-only entry
                // without any matching.
                if ((leftArray == null || leftArray.length == 0)
                        && (rightArray != null && rightArray.length != 0))
                {
                    for (int ri = 0; ri < rightArray.length; ri++)
                    {
                        // An element that is not a Permission fails this cast and ends the
                        // method's pairing in the outer catch.
                        compareRight = (ICompare) new PermissionCompare(
                                (Permission) rightArray[ri]);
                        logger
                                .debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = permissions, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                                null, (ModelObject) compareRight
                                        .getOriginalObject()));
                    }
                } else if ((rightArray == null || rightArray.length == 0)
                        && (leftArray != null && leftArray.length != 0))
                {
                    // Only the left role has permissions, so each one becomes a left-only entry.
                    for (int li = 0; li < leftArray.length; li++)
                    {
                        compareLeft = (ICompare) new PermissionCompare(
                                (Permission) leftArray[li]);
                        logger
                                .debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = permissions, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                                compareLeft.getOriginalObject(),
                                null));
                    }
                } else
                {
                    logger
                            .debug("permissions(com.seldelor.comparison.topology.process.RoleCompare)"
                                    + "leftArray lengh="
                                    + leftArray.length
                                    + "; rightArray length="
                                    + rightArray.length);

                    // These lists shrink as permissions pair up; whatever is left in rightList
                    // after the loop is reported as right-only.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);

                    // Example: left [p1, p2] and right [p3], with p2 similar to p3 but differing
                    // in an attribute. li starts at p2, which pairs with p3 as a matched entry,
                    // and both are removed. Then p1 meets an empty right list and becomes
                    // left-only. The result is one match and one left-only entry.
                    for (int li = leftList.size() - 1; li >= 0; li--)
                    {
                        boolean matchFound = false;

                        Object left = (Object) leftList.get(li);
                        Class leftActualClass = InterfaceIntrospector
                                .getModelObjectInterface(left);

                        for (int ri = rightList.size() - 1; ri >= 0; ri--)
                        {
                            Object right = (Object) rightList.get(ri);

                            // Permissions that isSameObject accepts are paired and dropped with no
                            // entry.
                            if (CompareUtil.isSameObject((ModelObject) left,
                                    (ModelObject) right))
                            {
                                // since this is same object, it means there is
                                // no need to compare and diff them
                                // just remove the item from the list and doe
                                // with it.
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            } else
                            {
                                logger.trace("(permissions"
                                        + "same object NOT found.");

                                Class rightActualClass = InterfaceIntrospector
                                        .getModelObjectInterface(right);

                                // The Permission interface name is the base type the two
                                // interfaces are related against.
                                Map<Integer, String> compareClassInfo = CompareUtil
                                        .getCompareClassInfo(
                                                leftActualClass,
                                                rightActualClass,
                                                "com.seldelor.platform.model.topology.process.Permission");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();

                                // As for entities, only the first key of the map is used as the
                                // case number.
                                Integer compareCase = (Integer) iter.next();
                                String compareClassName = (String) compareClassInfo
                                        .get(compareCase);

                                logger.debug("compareClassName="
                                        + compareClassName + "; case="
                                        + compareCase);

                                // Both sides are wrapped with the same reflectively created
                                // compare class before the similarity test.
                                compareLeft = (ICompare) Class.forName(
                                        compareClassName).newInstance();
                                compareLeft
                                        .setOriginalObject((ModelObject) left);

                                compareRight = (ICompare) Class.forName(
                                        compareClassName).newInstance();
                                compareRight
                                        .setOriginalObject((ModelObject) right);

                                logger.debug("(permissions" + " leftGuid="
                                        + compareLeft.toString() + "; rightGuid="
                                        + compareRight.toString());

                                // A candidate that is not similar is skipped, and the scan
                                // continues with the next right element.
                                if (compareLeft.similarObject(compareRight))
                                {
                                    logger
                                            .debug("****** calling compareObject for attribute permissions");
                                    // The deep comparison shares refMap with the caller, so pairs
                                    // already on the recursion path are not compared again.
                                    ObjectCompareResults r = compareLeft
                                            .compareObject(compareRight,
                                                    includeDynamic,
                                                    includeDeep, refMap);

                                    // A non-empty result becomes a matched entry as it is.
                                    if (!r.isEmpty())
                                    {
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else
                                    {
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;                                        

                                        // With no attribute differences, the case number decides
                                        // whether a difference in interface should still be
                                        // recorded.
                                        switch (compareCase.intValue())
                                        {
                                        case 1:
                                            logger
                                                    .debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;

                                        // Left is the super-type, so the right permission is
                                        // checked with the compare class of its own interface.
                                        case 2: // super-clss : sub-class
                                        {
                                            logger
                                                    .debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);

                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                            // A set attribute on the more specific right side is
                                            // taken as a difference, recorded as the pair of
                                            // interface names.
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                        leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                // go thru the superInterface(s) ...
                                                java.lang.Class sClass = rightActualClass;
                                                // The climb starts at the right permission's
                                                // interface and aims at the left interface.
                                                logger.trace("sClass name: " + sClass.getName());
                                                java.lang.Class rootCls = java.lang.Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                // The loop runs until rootCls is reached, no further
                                                // sub-type is found at a level, or a compare class
                                                // reports a set attribute.
                                                while (ctd)
                                                {
                                                    java.lang.Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++)
                                                    {
                                                        logger.trace("supers[" +i +"] name: " + supers[i].getName());
                                                        
                                                        // Reaching the left interface itself means nothing
                                                        // was found between the two types, so only a warning
                                                        // is written.
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            // not found at all.
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else
                                                        {
                                                            sClass = supers[i];
                                                            // Super-interfaces that do not extend the left
                                                            // interface are passed over, and reaching the last
                                                            // of them at this level ends the climb with a
                                                            // warning.
                                                            if (!rootCls.isAssignableFrom(sClass))
                                                            {
                                                                // go further up ...
                                                                if (i ==  (supers.length - 1))
                                                                {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }
                                                            else
                                                            {
                                                                // match found, compare now!
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                compareRight.setOriginalObject((ModelObject) right);

                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                        }

                                                        // The first set attribute found records the
                                                        // interface pair and leaves both loops.
                                                        if (diff)
                                                        {
                                                            r.addNestedResults(
                                                                "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                            break;

                                        // Mirror of case 2: the left permission has the more
                                        // specific interface and is checked with its own compare
                                        // class.
                                        case 3: // sub-class : super-clss
                                        {
                                            logger
                                                    .debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);

                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                            // A set attribute on the left sub-type is recorded as
                                            // an "Object Class Type" difference.
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                        leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                // go thru the superInterface(s) from the leftActualClass class, up to the rightActualClass class ...
                                                java.lang.Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                // rootCls is the right interface here, and the climb
                                                // goes upward from the left interface.
                                                java.lang.Class rootCls = java.lang.Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd)
                                                {
                                                    java.lang.Class[] supers = sClass.getInterfaces();

                                                    for (int i=0; i<supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            // not found at all.
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else
                                                        {
                                                            sClass = supers[i];

                                                            // Only interfaces still below the right interface
                                                            // get their compare class tried.
                                                            if (!rootCls.isAssignableFrom(sClass))
                                                            {
                                                                // go further up ...
                                                                if (i ==  (supers.length - 1))
                                                                {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }
                                                            else
                                                            {
                                                                // match found, compare now!
                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                compareLeft.setOriginalObject((ModelObject) left);

                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                        }

                                                        // The first compare class that reports a set
                                                        // attribute records the difference and ends the
                                                        // climb.
                                                        if (diff)
                                                        {
                                                            r.addNestedResults(
                                                                "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                            break;

                                        // Sibling permission interfaces: the left side is checked
                                        // first, and the right side only when the left shows
                                        // nothing.
                                        case 4: // sibling class:sibling class
                                            logger
                                                    .debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                            leftCompareClassName = CompareUtil
                                                    .getCompareClassNameGivenClass(leftActualClass
                                                            .getName());
                                            compareLeft = (ICompare) Class
                                                    .forName(
                                                            leftCompareClassName)
                                                    .newInstance();
                                            compareLeft
                                                    .setOriginalObject((ModelObject) left);

                                            diff = compareLeft
                                                    .hasNotNullAttr(
                                                            includeDynamic,
                                                            includeDeep);

                                            // A set attribute on the left sibling is enough to
                                            // record the interface pair, and the right sibling is
                                            // then not examined.
                                            if (diff)
                                            {
                                                r
                                                        .addNestedResults(
                                                                "Object Class Type",
                                                                new PrimitiveCompareResults(
                                                                        leftActualClass
                                                                                .getName(),
                                                                        rightActualClass
                                                                                .getName()));
                                                arrayCmp
                                                        .addNestedResultsMatch(r);
                                            } else
                                            {
                                                rightCompareClassName = CompareUtil
                                                        .getCompareClassNameGivenClass(rightActualClass
                                                                .getName());
                                                compareRight = (ICompare) Class
                                                        .forName(
                                                                rightCompareClassName)
                                                        .newInstance();
                                                compareRight
                                                        .setOriginalObject((ModelObject) right);

                                                diff = compareRight
                                                        .hasNotNullAttr(
                                                                includeDynamic,
                                                                includeDeep);

                                                // A set attribute only on the right sibling also
                                                // records the pair; when neither shows one, only a
                                                // warning is logged.
                                                if (diff)
                                                {
                                                    r
                                                            .addNestedResults(
                                                                    "Object Class Type",
                                                                    new PrimitiveCompareResults(
                                                                            leftActualClass
                                                                                    .getName(),
                                                                            rightActualClass
                                                                                    .getName()));
                                                    arrayCmp
                                                            .addNestedResultsMatch(r);
                                                } else
                                                {
                                                    // they are two sibling class type namespace, already check attr
                                                    logger
                                                            .warning(
                                                                    "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                                                    + leftActualClass
                                                                            .getName()
                                                                            + "; right:"
                                                                            + rightActualClass
                                                                                    .getName()
                                                                            + ")");
                                                }
                                            }
                                            break;

                                        // Case 5 is only logged, and the pair still counts as
                                        // matched.
                                        case 5: // null case, already checked.
                                            logger
                                                    .warning("UNEXPECTED COMPARE CASE: NULL case should have been handled "
                                                                    + "previously.  need to check the null handling code.");
                                            break;

                                        // Case 6 is only logged, and the pair is still removed as
                                        // matched.
                                        case 6: // not supported
                                            logger
                                                    .warning("UNEXPECTED COMPARE CASE: not supported "
                                                                    + "class type relns (left: "
                                                                    + leftActualClass
                                                                            .getName()
                                                                    + "; right:"
                                                                    + rightActualClass
                                                                            .getName()
                                                                    + ")");
                                            break;
                                        }
                                    }

                                    // A similar pair is removed from both lists whatever the
                                    // switch decided, so it cannot be reported again.
                                    logger
                                            .debug("(permissions" + "similar object found.  shrinking list.");

                                    logger.debug("removing left: " + left);
                                    leftList.remove(left);
                                    logger.debug("removing right: " + right);
                                    rightList.remove(right);
                                    matchFound = true;
                                    break;
                                }
                            }
                        }

                        // No identical or similar right permission was found, so the left one is
                        // left-only.
                        if (!matchFound)
                        {
                            compareLeft = (ICompare) new PermissionCompare(
                                    (Permission) left);
                            logger.debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = permissions, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                                    (ModelObject) compareLeft
                                            .getOriginalObject(), null));
                        }
                    }

                    logger.debug("(permissions" + ") leftList lengh="
                            + leftList.size() + "; rightList length="
                            + rightList.size());

                    // Right permissions that remain after pairing are reported as right-only.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--)
                    {
                        compareRight = (ICompare) new PermissionCompare(
                                (Permission) rightList.get(ri));
                        logger
                                .debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = permissions, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                                null, (ModelObject) compareRight
                                        .getOriginalObject()));
                    }
                }
            }
        } catch (Exception ex)
        {
            // A failure ends the pairing but keeps entries recorded so far.
            logger.error(ex.toString(), ex);
        }

        // The permissions key appears in results only if some entry was recorded.
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("permissions", arrayCmp);
        }

        // Elapsed milliseconds for the closing debug line.
        long endtime = System.currentTimeMillis();
        logger
                .debug("array comparison for permissions"
                        + "(com.seldelor.comparison.topology.process.PermissionCompare) exec time: "
                        + (endtime - starttime));
    }

    /**
     * This is to compare two values from both sides (this and that) for the
     * attribute: roleName
     */
    void compareAttribute_roleName(RoleCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            // roleName follows the string pattern: an unset name reads as null.
            if (((Role) getOriginalObject()).hasRoleName())
            {
                left = (String) ((Role) getOriginalObject()).getRoleName();
                logger.debug("left=" + left);
            }
            if (((Role) obj.getOriginalObject()).hasRoleName())
            {
                right = (String) ((Role) obj.getOriginalObject()).getRoleName();
                logger.debug("right=" + right);
            }

            // Example: left "admin" and right unset adds PrimitiveCompareResults(admin, null);
            // "admin" on both sides adds nothing.
            if (left == null && right == null)
            {
                // come here if both attribute are null, no action required, maybe logging
            }
            else if (left == null)
            {
                results.addNestedResults("roleName", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("roleName", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = roleName");
                results.addNestedResults("roleName", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception ex)
        {
            // Read failures are logged only, and the attribute gets no entry.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * This is to compare two values from both sides (this and that) for the
     * bidrectional reference attribute: orgEntity
     */
    void compareAttribute_orgEntity(RoleCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            // orgEntity is a single reference. An unset reference leaves that side null.
            if (((Role) getOriginalObject()).hasOrgEntity())
            {
                left = (ModelObject) ((Role) getOriginalObject())
                        .getOrgEntity();
                logger.debug("left=" + left);
            }
            if (((Role) obj.getOriginalObject()).hasOrgEntity())
            {
                right = (ModelObject) ((Role) obj.getOriginalObject())
                        .getOrgEntity();
                logger.debug("right=" + right);
            }

            // When only one side has an orgEntity, the result records the object on that side
            // against null, and no deep comparison is done.
            if (left == null && right != null)
            {
                logger.debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity",
                        new ObjectCompareResults((ModelObject) null,
                                (ModelObject) right));
            } else if (left != null && right == null)
            {
                // Mirror case: left set and right missing records the left object against null.
                logger.debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity",
                        new ObjectCompareResults((ModelObject) left,
                                (ModelObject) null));
            } else if ((left != null || right != null)
                    && !CompareUtil.isSameObject((ModelObject) left,
                            (ModelObject) right))
            {
                // Reached only when both references are set and isSameObject says they differ.
                // Unlike the list attributes, no similarObject test is done here, so any two
                // different entities are deep-compared.
                Class leftActualClass = InterfaceIntrospector
                        .getModelObjectInterface(left);

                Class rightActualClass = InterfaceIntrospector
                        .getModelObjectInterface(right);

                // The compare class and relationship case come from CompareUtil, with the
                // OrganizationalEntity interface name as the base type.
                Map<Integer, String> compareClassInfo = CompareUtil
                        .getCompareClassInfo(leftActualClass,
                                rightActualClass,
                                "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();

                // Only the first key is read. An empty map makes iter.next throw, and the catch
                // below logs it with no entry added.
                Integer compareCase = (Integer) iter.next();
                String compareClassName = (String) compareClassInfo
                        .get(compareCase);

                logger.debug("compareClassName=" + compareClassName + "; case="
                        + compareCase);

                // Both references are wrapped with the same compare class created by reflection,
                // then given their object through setOriginalObject.
                ICompare compareLeft = (ICompare) Class.forName(
                        compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);

                ICompare compareRight = (ICompare) Class.forName(
                        compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);

                logger.debug("leftGuid=" + compareLeft.toString()
                        + "; rightGuid=" + compareRight.toString());

                logger
                        .debug("****** calling compareObject for attribute orgEntity");
                // refMap is shared with the caller so that a pair already being compared higher up
                // is not entered again.
                ObjectCompareResults r = compareLeft.compareObject(
                        compareRight, includeDynamic, includeDeep, refMap);

                // Differences found through the chosen class are stored directly under orgEntity.
                if (!r.isEmpty())
                {
                    results.addNestedResults("orgEntity", r);
                } else
                { 
                    // No attribute differences; the case number decides whether a difference in
                    // interface is still recorded.
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    
                    switch (compareCase.intValue())
                    {
                    // Same interface on both sides, so nothing more is checked.
                    case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;

                    // The left reference has the super-type, so the right one is rechecked with
                    // the compare class of its own interface.
                    case 2: // super-clss : sub-class
                    {
                        logger
                                .debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);

                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                        // A set attribute on the right sub-type is recorded as an "Object Class
                        // Type" entry, and r is then stored under orgEntity.
                        if (diff)
                        {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                    leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("orgEntity", r);
                        }
                        else
                        {
                            // go thru the superInterface(s) ...
                            java.lang.Class sClass = rightActualClass;
                            // The climb starts at the right interface and goes toward the left
                            // interface, looked up by name.
                            logger.trace("sClass name: " + sClass.getName());
                            java.lang.Class rootCls = java.lang.Class.forName(leftActualClass.getName());
                            boolean ctd = true;
                            // The loop ends on reaching the left interface, on running out of
                            // sub-types at a level, or when a set attribute is found.
                            while (ctd)
                            {
                                java.lang.Class[] supers = sClass.getInterfaces();
                                for (int i=0; i<supers.length; i++)
                                {
                                    logger.trace("supers[" +i +"] name: " + supers[i].getName());
                                    
                                    if (supers[i].getName().equals(rootCls.getName()))
                                    {
                                        // not found at all.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    }
                                    else
                                    {
                                        sClass = supers[i];
                                        // Super-interfaces outside the left interface's hierarchy
                                        // are passed over, and the last one at a level ends the
                                        // climb with a warning.
                                        if (!rootCls.isAssignableFrom(sClass))
                                        {
                                            // go further up ...
                                            if (i ==  (supers.length - 1))
                                            {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        }
                                        else
                                        {
                                            // match found, compare now!
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);

                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                    }

                                    // The first set attribute found stores r with the interface
                                    // pair under orgEntity and ends the climb.
                                    if (diff)
                                    {
                                        r.addNestedResults(
                                            "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                        break;

                    // Mirror of case 2: the left reference has the more specific interface and is
                    // checked with its own compare class.
                    case 3: // sub-class : super-clss
                    {
                        logger
                                .debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);

                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                        // A set attribute on the left sub-type records the interface pair under
                        // orgEntity.
                        if (diff)
                        {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                    leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("orgEntity", r);
                        }
                        else
                        {
                            // go thru the superInterface(s) from the leftActualClass class, up to the rightActualClass class ...
                            java.lang.Class sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            // The climb starts at the left interface and goes up toward the right
                            // one.
                            java.lang.Class rootCls = java.lang.Class.forName(rightActualClass.getName());
                            boolean ctd = true;
                            while (ctd)
                            {
                                java.lang.Class[] supers = sClass.getInterfaces();

                                for (int i=0; i<supers.length; i++)
                                {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                    if (supers[i].getName().equals(rootCls.getName()))
                                    {
                                        // not found at all.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    }
                                    else
                                    {
                                        sClass = supers[i];

                                        // Only interfaces still below the right interface get
                                        // their compare class tried.
                                        if (!rootCls.isAssignableFrom(sClass))
                                        {
                                            // go further up ...
                                            if (i ==  (supers.length - 1))
                                            {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        }
                                        else
                                        {
                                            // match found, compare now!
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);

                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                    }

                                    // The first set attribute found records the pair and stops the
                                    // climb.
                                    if (diff)
                                    {
                                        r.addNestedResults(
                                            "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                        break;

                    // Sibling interfaces: the left side is checked first, the right side only when
                    // the left shows no set attribute.
                    case 4: // sibling class:sibling class
                        logger
                                .debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        leftCompareClassName = CompareUtil
                                .getCompareClassNameGivenClass(leftActualClass
                                        .getName());
                        compareLeft = (ICompare) Class.forName(
                                leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);

                        diff = compareLeft.hasNotNullAttr(includeDynamic,
                                includeDeep);

                        // A set attribute on the left sibling records the pair without looking at
                        // the right one.
                        if (diff)
                        {
                            r.addNestedResults("Object Class Type",
                                    new PrimitiveCompareResults(
                                            leftActualClass.getName(),
                                            rightActualClass.getName()));
                            results.addNestedResults("orgEntity", r);
                        } 
                        else
                        {
                            rightCompareClassName = CompareUtil
                                    .getCompareClassNameGivenClass(rightActualClass
                                            .getName());

                            compareRight = (ICompare) Class.forName(
                                    rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            diff = compareRight.hasNotNullAttr(includeDynamic,
                                    includeDeep);

                            // A set attribute on the right sibling records the pair; otherwise
                            // only a warning is logged.
                            if (diff)
                            {
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(
                                                leftActualClass.getName(),
                                                rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                            } else
                            {
                                // they are two sibling class type namespace, already check attr
                                logger
                                        .warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                                        + leftActualClass
                                                                .getName()
                                                + "; right:"
                                                + rightActualClass.getName()
                                                + ")");
                            }
                        }
                        break;

                    // Case 5 is only logged, and orgEntity gets no entry.
                    case 5: // null case, already checked.
                        logger
                                .warning("UNEXPECTED COMPARE CASE: NULL case should have "
                                        + "been handled previously.  need to check the null handling code.");
                        break;

                    // Case 6 is only logged, and orgEntity gets no entry.
                    case 6: // not supported
                        logger
                                .warning("UNEXPECTED COMPARE CASE: not supported "
                                        + "class type relns (left: "
                                        + leftActualClass.getName() + "; right:"
                                        + rightActualClass.getName() + ")");
                        break;
                    }
                }
            }
        } catch (Exception ex)
        {
            // Any failure, including reflection errors, is logged, and orgEntity then has no
            // entry.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * This is to compare two values from both sides (this and that) for the
     * attribute: oslcChangeRegistrationTime
     */
    void compareAttribute_oslcChangeRegistrationTime(RoleCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            // Only the has-flags decide presence, because the time value itself is read through a
            // getter whose result is boxed with Long.valueOf for the result.
            boolean left = ((Role) getOriginalObject())
                    .hasOslcChangeRegistrationTime();
            boolean right = ((Role) obj.getOriginalObject())
                    .hasOslcChangeRegistrationTime();

            // With neither side set there is no entry. With one side set, the entry holds that
            // value against null. With both set, the values are compared with !=.
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("oslcChangeRegistrationTime",
                            new PrimitiveCompareResults(null, Long.valueOf(
                                    ((Role) obj.getOriginalObject())
                                            .getOslcChangeRegistrationTime())));
                } else if (left && !right)
                {
                    results.addNestedResults("oslcChangeRegistrationTime",
                            new PrimitiveCompareResults(Long.valueOf(
                                    ((Role) getOriginalObject())
                                            .getOslcChangeRegistrationTime()),
                                    null));
                } else if (((Role) getOriginalObject()).getOslcChangeRegistrationTime() != ((Role) obj
                        .getOriginalObject()).getOslcChangeRegistrationTime())
                {
                    // Example: left time 1000 and right 2000 add PrimitiveCompareResults(1000,
                    // 2000) under oslcChangeRegistrationTime.
                    logger
                            .debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = oslcChangeRegistrationTime");
                    results.addNestedResults("oslcChangeRegistrationTime",
                            new PrimitiveCompareResults(Long.valueOf(
                                    ((Role) getOriginalObject())
                                            .getOslcChangeRegistrationTime()),
                                    Long.valueOf(((Role) obj.getOriginalObject())
                                            .getOslcChangeRegistrationTime())));
                }
            }
        } catch (Exception ex)
        {
            // A failed read is only logged, and the attribute then has no entry.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * This is to compare two values from both sides (this and that) for the
     * attribute: oslcRegistrationTime
     */
    void compareAttribute_oslcRegistrationTime(RoleCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            // Same has-flag logic as oslcChangeRegistrationTime, applied to oslcRegistrationTime.
            boolean left = ((Role) getOriginalObject())
                    .hasOslcRegistrationTime();
            boolean right = ((Role) obj.getOriginalObject())
                    .hasOslcRegistrationTime();

            // No entry when both are unset; an entry against null when only one is set; an entry
            // with both values when they differ under !=.
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("oslcRegistrationTime",
                            new PrimitiveCompareResults(null, Long.valueOf(
                                    ((Role) obj.getOriginalObject())
                                            .getOslcRegistrationTime())));
                } else if (left && !right)
                {
                    results.addNestedResults("oslcRegistrationTime",
                            new PrimitiveCompareResults(Long.valueOf(
                                    ((Role) getOriginalObject())
                                            .getOslcRegistrationTime()), null));
                } else if (((Role) getOriginalObject())
                        .getOslcRegistrationTime() != ((Role) obj
                        .getOriginalObject()).getOslcRegistrationTime())
                {
                    logger
                            .debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = oslcRegistrationTime");
                    results.addNestedResults("oslcRegistrationTime",
                            new PrimitiveCompareResults(Long.valueOf(
                                    ((Role) getOriginalObject())
                                            .getOslcRegistrationTime()),
                                    Long.valueOf(((Role) obj.getOriginalObject())
                                            .getOslcRegistrationTime())));
                }
            }
        } catch (Exception ex)
        {
            // Read failures are only logged.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * This is to compare two values from both sides (this and that) for the
     * bidrectional reference attribute: serviceInstances
     */
    void compareAttribute_serviceInstances(RoleCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Pairs service instances with the same procedure as entities, using
        // ServiceInstanceCompare from the service package for one-sided entries and the
        // ServiceInstance interface name as the base type.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        try
        {
            // A failed read leaves the side null, handled as empty below.
            if (((Role) getOriginalObject()).hasServiceInstances())
            {
                leftArray = (Object[]) ((Role) getOriginalObject())
                        .getServiceInstances();
            }
            if (((Role) obj.getOriginalObject()).hasServiceInstances())
            {
                rightArray = (Object[]) ((Role) obj.getOriginalObject())
                        .getServiceInstances();
            }
        } catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            if ((leftArray != null && leftArray.length != 0)
                    || (rightArray != null && rightArray.length != 0))
            {
                // Only the right role lists service instances, so each one is right-only.
                if ((leftArray == null || leftArray.length == 0)
                        && (rightArray != null && rightArray.length != 0))
                {
                    for (int ri = 0; ri < rightArray.length; ri++)
                    {
                        // An element that is not a ServiceInstance fails the cast and ends the
                        // pairing in the catch below.
                        compareRight = (ICompare) new ServiceInstanceCompare(
                                (ServiceInstance) rightArray[ri]);
                        logger
                                .debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                                null, (ModelObject) compareRight
                                        .getOriginalObject()));
                    }
                } else if ((rightArray == null || rightArray.length == 0)
                        && (leftArray != null && leftArray.length != 0))
                {
                    // Only the left role lists service instances, so each one is left-only.
                    for (int li = 0; li < leftArray.length; li++)
                    {
                        compareLeft = (ICompare) new ServiceInstanceCompare(
                                (ServiceInstance) leftArray[li]);
                        logger
                                .debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                                compareLeft.getOriginalObject(),
                                null));
                    }
                } else
                {
                    logger
                            .debug("serviceInstances(com.seldelor.comparison.topology.process.RoleCompare)"
                                    + "leftArray lengh="
                                    + leftArray.length
                                    + "; rightArray length="
                                    + rightArray.length);

                    // The two lists shrink as instances pair up, leaving unpaired right instances
                    // for the final loop.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);

                    // Backward iteration keeps lower indices stable while paired elements are
                    // removed.
                    for (int li = leftList.size() - 1; li >= 0; li--)
                    {
                        boolean matchFound = false;

                        Object left = (Object) leftList.get(li);
                        Class leftActualClass = InterfaceIntrospector
                                .getModelObjectInterface(left);

                        for (int ri = rightList.size() - 1; ri >= 0; ri--)
                        {
                            Object right = (Object) rightList.get(ri);

                            // Instances accepted by isSameObject pair up with no entry.
                            if (CompareUtil.isSameObject((ModelObject) left,
                                    (ModelObject) right))
                            {
                                // since this is same object, it means there is
                                // no need to compare and diff them
                                // just remove the item from the list and doe
                                // with it.
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            } else
                            {
                                logger.trace("(serviceInstances"
                                        + "same object NOT found.");

                                Class rightActualClass = InterfaceIntrospector
                                        .getModelObjectInterface(right);

                                // The relationship case and compare class are looked up against
                                // the ServiceInstance base interface.
                                Map<Integer, String> compareClassInfo = CompareUtil
                                        .getCompareClassInfo(
                                                leftActualClass,
                                                rightActualClass,
                                                "com.seldelor.platform.model.topology.service.ServiceInstance");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();

                                Integer compareCase = (Integer) iter.next();
                                String compareClassName = (String) compareClassInfo
                                        .get(compareCase);

                                logger.debug("compareClassName="
                                        + compareClassName + "; case="
                                        + compareCase);

                                // Both instances are wrapped with the same reflectively created
                                // compare class for the similarity test and the deep comparison.
                                compareLeft = (ICompare) Class.forName(
                                        compareClassName).newInstance();
                                compareLeft
                                        .setOriginalObject((ModelObject) left);

                                compareRight = (ICompare) Class.forName(
                                        compareClassName).newInstance();
                                compareRight
                                        .setOriginalObject((ModelObject) right);

                                logger.debug("(serviceInstances" + " leftGuid="
                                        + compareLeft.toString() + "; rightGuid="
                                        + compareRight.toString());

                                // A dissimilar candidate is skipped, and the left instance may end
                                // up left-only.
                                if (compareLeft.similarObject(compareRight))
                                {
                                    logger
                                            .debug("****** calling compareObject for attribute serviceInstances");
                                    // The deep comparison shares refMap, so pairs already on the
                                    // recursion path are cut short by compare classes that check
                                    // it.
                                    ObjectCompareResults r = compareLeft
                                            .compareObject(compareRight,
                                                    includeDynamic,
                                                    includeDeep, refMap);

                                    // A non-empty result is stored as a matched entry.
                                    if (!r.isEmpty())
                                    {
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else
                                    {
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;                                        

                                        // No attribute differences; the case decides whether a
                                        // difference in interface is recorded.
                                        switch (compareCase.intValue())
                                        {
                                        case 1:
                                            logger
                                                    .debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;

                                        // The left instance has the super-type, so the right one
                                        // is checked with its own interface's compare class.
                                        case 2: // super-clss : sub-class
                                        {
                                            logger
                                                    .debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);

                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                            // A set attribute on the right sub-type records the
                                            // interface pair in r, which becomes a matched entry.
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                        leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                // go thru the superInterface(s) ...
                                                java.lang.Class sClass = rightActualClass;
                                                // The climb starts at the right interface toward the
                                                // left one.
                                                logger.trace("sClass name: " + sClass.getName());
                                                java.lang.Class rootCls = java.lang.Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                // The loop ends on reaching the left interface,
                                                // running out of sub-types at a level, or finding a
                                                // set attribute.
                                                while (ctd)
                                                {
                                                    java.lang.Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++)
                                                    {
                                                        logger.trace("supers[" +i +"] name: " + supers[i].getName());
                                                        
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            // not found at all.
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else
                                                        {
                                                            sClass = supers[i];
                                                            // Only super-interfaces still extending the left
                                                            // interface are tried.
                                                            if (!rootCls.isAssignableFrom(sClass))
                                                            {
                                                                // go further up ...
                                                                if (i ==  (supers.length - 1))
                                                                {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }
                                                            else
                                                            {
                                                                // match found, compare now!
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                compareRight.setOriginalObject((ModelObject) right);

                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                        }

                                                        // The first set attribute found records the pair and
                                                        // ends the climb.
                                                        if (diff)
                                                        {
                                                            r.addNestedResults(
                                                                "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                            break;

                                        // Mirror of case 2, with the left instance as the
                                        // sub-type.
                                        case 3: // sub-class : super-clss
                                        {
                                            logger
                                                    .debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);

                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                            // A set attribute on the left sub-type records the
                                            // pair of interface names.
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                        leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                // go thru the superInterface(s) from the leftActualClass class, up to the rightActualClass class ...
                                                java.lang.Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                // The climb starts at the left interface, toward the
                                                // right interface looked up by name.
                                                java.lang.Class rootCls = java.lang.Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd)
                                                {
                                                    java.lang.Class[] supers = sClass.getInterfaces();

                                                    for (int i=0; i<supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            // not found at all.
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else
                                                        {
                                                            sClass = supers[i];

                                                            // Only interfaces still below the right interface
                                                            // get their compare class tried.
                                                            if (!rootCls.isAssignableFrom(sClass))
                                                            {
                                                                // go further up ...
                                                                if (i ==  (supers.length - 1))
                                                                {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }
                                                            else
                                                            {
                                                                // match found, compare now!
                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                compareLeft.setOriginalObject((ModelObject) left);

                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                        }

                                                        // The first set attribute found records the pair and
                                                        // stops climbing.
                                                        if (diff)
                                                        {
                                                            r.addNestedResults(
                                                                "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                            break;

                                        // Sibling interfaces: the left instance is checked first,
                                        // the right only if the left shows nothing.
                                        case 4: // sibling class:sibling class
                                            logger
                                                    .debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                            leftCompareClassName = CompareUtil
                                                    .getCompareClassNameGivenClass(leftActualClass
                                                            .getName());
                                            compareLeft = (ICompare) Class
                                                    .forName(
                                                            leftCompareClassName)
                                                    .newInstance();
                                            compareLeft
                                                    .setOriginalObject((ModelObject) left);

                                            diff = compareLeft
                                                    .hasNotNullAttr(
                                                            includeDynamic,
                                                            includeDeep);

                                            // The left sibling's set attribute alone records the
                                            // pair.
                                            if (diff)
                                            {
                                                r
                                                        .addNestedResults(
                                                                "Object Class Type",
                                                                new PrimitiveCompareResults(
                                                                        leftActualClass
                                                                                .getName(),
                                                                        rightActualClass
                                                                                .getName()));
                                                arrayCmp
                                                        .addNestedResultsMatch(r);
                                            } else
                                            {
                                                rightCompareClassName = CompareUtil
                                                        .getCompareClassNameGivenClass(rightActualClass
                                                                .getName());
                                                compareRight = (ICompare) Class
                                                        .forName(
                                                                rightCompareClassName)
                                                        .newInstance();
                                                compareRight
                                                        .setOriginalObject((ModelObject) right);

                                                diff = compareRight
                                                        .hasNotNullAttr(
                                                                includeDynamic,
                                                                includeDeep);

                                                // The right sibling's set attribute records the
                                                // pair; otherwise only a warning is logged.
                                                if (diff)
                                                {
                                                    r
                                                            .addNestedResults(
                                                                    "Object Class Type",
                                                                    new PrimitiveCompareResults(
                                                                            leftActualClass
                                                                                    .getName(),
                                                                            rightActualClass
                                                                                    .getName()));
                                                    arrayCmp
                                                            .addNestedResultsMatch(r);
                                                } else
                                                {
                                                    // they are two sibling class type namespace, already check attr
                                                    logger
                                                            .warning(
                                                                    "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                                                    + leftActualClass
                                                                            .getName()
                                                                            + "; right:"
                                                                            + rightActualClass
                                                                                    .getName()
                                                                            + ")");
                                                }
                                            }
                                            break;

                                        // Case 5 is logged only, and the pair is still removed as
                                        // matched.
                                        case 5: // null case, already checked.
                                            logger
                                                    .warning("UNEXPECTED COMPARE CASE: NULL case should have been handled "
                                                                    + "previously.  need to check the null handling code.");
                                            break;

                                        // Case 6 is logged only, and the pair is still removed as
                                        // matched.
                                        case 6: // not supported
                                            logger
                                                    .warning("UNEXPECTED COMPARE CASE: not supported "
                                                                    + "class type relns (left: "
                                                                    + leftActualClass
                                                                            .getName()
                                                                    + "; right:"
                                                                    + rightActualClass
                                                                            .getName()
                                                                    + ")");
                                            break;
                                        }
                                    }

                                    // Each similar pair leaves both lists, so it is not reported
                                    // twice.
                                    logger
                                            .debug("(serviceInstances" + "similar object found.  shrinking list.");

                                    logger.debug("removing left: " + left);
                                    leftList.remove(left);
                                    logger.debug("removing right: " + right);
                                    rightList.remove(right);
                                    matchFound = true;
                                    break;
                                }
                            }
                        }

                        // No partner was found, so the left instance is left-only.
                        if (!matchFound)
                        {
                            compareLeft = (ICompare) new ServiceInstanceCompare(
                                    (ServiceInstance) left);
                            logger.debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = serviceInstances, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                                    (ModelObject) compareLeft
                                            .getOriginalObject(), null));
                        }
                    }

                    logger.debug("(serviceInstances) leftList lengh="
                            + leftList.size() + "; rightList length="
                            + rightList.size());

                    // Unpaired right instances become right-only entries.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--)
                    {
                        compareRight = (ICompare) new ServiceInstanceCompare(
                                (ServiceInstance) rightList.get(ri));
                        logger
                                .debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                                null, (ModelObject) compareRight
                                        .getOriginalObject()));
                    }
                }
            }
        } catch (Exception ex)
        {
            // A failure stops the pairing but keeps entries already recorded.
            logger.error(ex.toString(), ex);
        }

        // serviceInstances is added to results only when an entry exists.
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("serviceInstances", arrayCmp);
        }

        // Elapsed milliseconds for the closing debug line.
        long endtime = System.currentTimeMillis();
        logger
                .debug("array comparison for serviceInstances"
                        + "(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "
                        + (endtime - starttime));
    }

    /**
     * This is to compare two values from both sides (this and that) for the
     * attribute: XA
     */
    void compareAttribute_XA(RoleCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            // XA presence comes from its has-flag; the value itself is passed to
            // PrimitiveCompareResults unconverted.
            boolean left = ((Role) getOriginalObject()).hasXA();
            boolean right = ((Role) obj.getOriginalObject()).hasXA();

            // No entry when both are unset; an entry against null when only one side is set.
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("XA",
                            new PrimitiveCompareResults(null,
                                    ((Role) obj.getOriginalObject()).getXA()));
                } else if (left && !right)
                {
                    results.addNestedResults("XA",
                            new PrimitiveCompareResults(((Role) getOriginalObject()).getXA(), null));
                } else if (!String.valueOf(((Role) getOriginalObject()).getXA()).equals(String.valueOf(((Role) obj.getOriginalObject())
                        .getXA())))
                {
                    // The comparison is on the String.valueOf text of each value, so two values
                    // whose text forms agree count as equal.
                    logger
                            .debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = XA");
                    results.addNestedResults("XA",
                            new PrimitiveCompareResults(((Role) getOriginalObject()).getXA(),
                                    ((Role) obj.getOriginalObject()).getXA()));
                }
            }
        } catch (Exception ex)
        {
            // Read failures are only logged.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * This is to compare two values from both sides (this and that) for the
     * attribute: XD
     */
    void compareAttribute_XD(RoleCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            // XD uses the same has-flag logic as XA.
            boolean left = ((Role) getOriginalObject()).hasXD();
            boolean right = ((Role) obj.getOriginalObject()).hasXD();

            // One side set gives an entry against null; both set falls through to the text
            // comparison below.
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("XD",
                            new PrimitiveCompareResults(null,
                                    ((Role) obj.getOriginalObject()).getXD()));
                } else if (left && !right)
                {
                    results.addNestedResults("XD",
                            new PrimitiveCompareResults(((Role) getOriginalObject()).getXD(), null));
                } else if (!String.valueOf(((Role) getOriginalObject()).getXD()).equals(String.valueOf(((Role) obj.getOriginalObject())
                        .getXD())))
                {
                    // Values are compared by their String.valueOf text, the same as for XA.
                    logger
                            .debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = XD");
                    results.addNestedResults("XD",
                            new PrimitiveCompareResults(((Role) getOriginalObject()).getXD(),
                                    ((Role) obj.getOriginalObject()).getXD()));
                }
            }
        } catch (Exception ex)
        {
            // Read failures are only logged.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * This is to compare two values from both sides (this and that) for the
     * attribute: addressScope
     */
    void compareAttribute_addressScope(RoleCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            // addressScope follows the string pattern, where an unset value is read as null.
            if (((Role) getOriginalObject()).hasAddressScope())
            {
                left = (String) ((Role) getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if (((Role) obj.getOriginalObject()).hasAddressScope())
            {
                right = (String) ((Role) obj.getOriginalObject())
                        .getAddressScope();
                logger.debug("right=" + right);
            }

            // Example: left "local" and right "global" add PrimitiveCompareResults(local, global);
            // both unset adds nothing.
            if (left == null && right == null)
            {
                // come here if both attribute are null, no action required, maybe logging
            }
            else if (left == null)
            {
                results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = addressScope");
                results.addNestedResults("addressScope",
                        new PrimitiveCompareResults(left, right));
            }

        } catch (Exception ex)
        {
            // Read failures are only logged.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * This is to compare two values from both sides (this and that) for the
     * attribute: adminState
     */
    void compareAttribute_adminState(RoleCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            // adminState presence comes only from the has-flag, so a set value of 0 still counts
            // as present.
            boolean left = ((Role) getOriginalObject()).hasAdminState();
            boolean right = ((Role) obj.getOriginalObject()).hasAdminState();

            // One side set gives an entry against null, boxed with Integer.valueOf; both set are
            // compared with !=.
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("adminState",
                            new PrimitiveCompareResults(null, Integer.valueOf(
                                    ((Role) obj.getOriginalObject()).getAdminState())));
                } else if (left && !right)
                {
                    results.addNestedResults("adminState",
                            new PrimitiveCompareResults(Integer.valueOf(
                                    ((Role) getOriginalObject()).getAdminState()),
                                    null));
                } else if (((Role) getOriginalObject()).getAdminState() != ((Role) obj
                        .getOriginalObject()).getAdminState())
                {
                    // Example: left 1 and right 2 add PrimitiveCompareResults(1, 2) under
                    // adminState.
                    logger
                            .debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = adminState");
                    results.addNestedResults("adminState",
                            new PrimitiveCompareResults(Integer.valueOf(
                                    ((Role) getOriginalObject()).getAdminState()),
                                    Integer.valueOf(((Role) obj
                                            .getOriginalObject()).getAdminState())));
                }
            }
        } catch (Exception ex)
        {
            // Read failures are only logged.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * This is to compare two values from both sides (this and that) for the
     * attribute: bidiFlag
     */
    void compareAttribute_bidiFlag(RoleCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            // bidiFlag is handled like adminState: presence from the has-flag, values boxed with
            // Integer.valueOf.
            boolean left = ((Role) getOriginalObject()).hasBidiFlag();
            boolean right = ((Role) obj.getOriginalObject()).hasBidiFlag();

            // No entry when both are unset; an entry against null for one side; an entry with both
            // values when they differ.
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("bidiFlag",
                            new PrimitiveCompareResults(null, Integer.valueOf(
                                    ((Role) obj.getOriginalObject()).getBidiFlag())));
                } else if (left && !right)
                {
                    results.addNestedResults("bidiFlag",
                            new PrimitiveCompareResults(Integer.valueOf(
                                    ((Role) getOriginalObject()).getBidiFlag()),
                                    null));
                } else if (((Role) getOriginalObject()).getBidiFlag() != ((Role) obj
                        .getOriginalObject()).getBidiFlag())
                {
                    logger
                            .debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag",
                            new PrimitiveCompareResults(Integer.valueOf(
                                    ((Role) getOriginalObject()).getBidiFlag()),
                                    Integer.valueOf(((Role) obj
                                            .getOriginalObject()).getBidiFlag())));
                }
            }
        } catch (Exception ex)
        {
            // Read failures are only logged.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * This is to compare two values from both sides (this and that) for the
     * attribute: bidiFormat
     */
    void compareAttribute_bidiFormat(RoleCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            // bidiFormat follows the string pattern, where an unset value is read as null.
            if (((Role) getOriginalObject()).hasBidiFormat())
            {
                left = (String) ((Role) getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if (((Role) obj.getOriginalObject()).hasBidiFormat())
            {
                right = (String) ((Role) obj.getOriginalObject())
                        .getBidiFormat();
                logger.debug("right=" + right);
            }

            // Equal strings, or both missing, add nothing; otherwise the entry holds both sides,
            // with null for a missing one.
            if (left == null && right == null)
            {
                // come here if both attribute are null, no action required, maybe logging
            }
            else if (left == null)
            {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = bidiFormat");
                results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(left, right));
            }

        } catch (Exception ex)
        {
            // Read failures are only logged.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * This is to compare two values from both sides (this and that) for the
     * attribute: cmdbSource
     */
    void compareAttribute_cmdbSource(RoleCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((Role) getOriginalObject()).hasCmdbSource())
            {
                // The cmdbSource value is kept as an Object without a String cast, and is compared
                // with its own equals.
                left = ((Role) getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if (((Role) obj.getOriginalObject()).hasCmdbSource())
            {
                right = ((Role) obj.getOriginalObject())
                        .getCmdbSource();
                logger.debug("right=" + right);
            }

            // Both missing adds nothing; one missing adds an entry against null; unequal values
            // add both.
            if (left == null && right == null)
            {
                // come here if both attribute are null, no action required, maybe logging
            }
            else if (left == null)
            {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = cmdbSource");
                results.addNestedResults("cmdbSource",
                        new PrimitiveCompareResults(left, right));
            }

        } catch (Exception ex)
        {
            // Read failures are only logged.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * This is to compare two values from both sides (this and that) for the
     * attribute: createdBy
     */
    void compareAttribute_createdBy(RoleCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            // createdBy has no has-flag check: both sides are read directly, and only a null value
            // counts as missing. A getter that throws lands in the catch below, leaving no entry.
            left = (String) ((Role) getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);

            right = (String) ((Role) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);

            // Example: left "userA" and right null add PrimitiveCompareResults(userA, null) under
            // createdBy.
            if (left == null && right == null)
            {
                // come here if both attribute are null, no action required, maybe logging
            }
            else if (left == null)
            {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = createdBy");
                results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(left, right));
            }

        } catch (Exception ex)
        {
            // Read failures are only logged.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * This is to compare two values from both sides (this and that) for the
     * attribute: description
     */
    void compareAttribute_description(RoleCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            // description follows the string pattern, where an unset value is read as null.
            if (((Role) getOriginalObject()).hasDescription())
            {
                left = (String) ((Role) getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if (((Role) obj.getOriginalObject()).hasDescription())
            {
                right = (String) ((Role) obj.getOriginalObject())
                        .getDescription();
                logger.debug("right=" + right);
            }

            // Equal or both-missing descriptions add nothing; otherwise both sides are recorded.
            if (left == null && right == null)
            {
                // come here if both attribute are null, no action required, maybe logging
            }
            else if (left == null)
            {
                results.addNestedResults("description", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("description", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = description");
                results.addNestedResults("description",
                        new PrimitiveCompareResults(left, right));
            }

        } catch (Exception ex)
        {
            // Read failures are only logged.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * This is to compare two values from both sides (this and that) for the
     * attribute: hierarchyDomain
     */
    void compareAttribute_hierarchyDomain(RoleCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            // hierarchyDomain follows the string pattern, where an unset value is read as null.
            if (((Role) getOriginalObject()).hasHierarchyDomain())
            {
                left = (String) ((Role) getOriginalObject())
                        .getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if (((Role) obj.getOriginalObject()).hasHierarchyDomain())
            {
                right = (String) ((Role) obj.getOriginalObject())
                        .getHierarchyDomain();
                logger.debug("right=" + right);
            }

            // Equal or both-missing values add nothing; otherwise both sides are recorded.
            if (left == null && right == null)
            {
                // come here if both attribute are null, no action required, maybe logging
            }
            else if (left == null)
            {
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = hierarchyDomain");
                results.addNestedResults("hierarchyDomain",
                        new PrimitiveCompareResults(left, right));
            }

        } catch (Exception ex)
        {
            // Read failures are only logged.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * This is to compare two values from both sides (this and that) for the
     * attribute: hierarchyType
     */
    void compareAttribute_hierarchyType(RoleCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            // hierarchyType follows the string pattern, where an unset value is read as null.
            if (((Role) getOriginalObject()).hasHierarchyType())
            {
                left = (String) ((Role) getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if (((Role) obj.getOriginalObject()).hasHierarchyType())
            {
                right = (String) ((Role) obj.getOriginalObject())
                        .getHierarchyType();
                logger.debug("right=" + right);
            }

            // Equal or both-missing values add nothing; otherwise both sides are recorded.
            if (left == null && right == null)
            {
                // come here if both attribute are null, no action required, maybe logging
            }
            else if (left == null)
            {
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = hierarchyType");
                results.addNestedResults("hierarchyType",
                        new PrimitiveCompareResults(left, right));
            }

        } catch (Exception ex)
        {
            // Read failures are only logged.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * This is to compare two values from both sides (this and that) for the
     * attribute: label
     */
    void compareAttribute_label(RoleCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            // label follows the string pattern, where an unset value is read as null.
            if (((Role) getOriginalObject()).hasLabel())
            {
                left = (String) ((Role) getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if (((Role) obj.getOriginalObject()).hasLabel())
            {
                right = (String) ((Role) obj.getOriginalObject())
                        .getLabel();
                logger.debug("right=" + right);
            }

            // Example: left "Role A" and right "Role B" add PrimitiveCompareResults(Role A, Role
            // B) under label.
            if (left == null && right == null)
            {
                // come here if both attribute are null, no action required, maybe logging
            }
            else if (left == null)
            {
                results.addNestedResults("label", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("label", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = label");
                results.addNestedResults("label",
                        new PrimitiveCompareResults(left, right));
            }

        } catch (Exception ex)
        {
            // Read failures are only logged.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * This is to compare two values from both sides (this and that) for the
     * attribute: lastModifiedBy
     */
    void compareAttribute_lastModifiedBy(RoleCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            // Like createdBy, lastModifiedBy is read without a has-flag check, so only a null
            // value counts as missing.
            left = (String) ((Role) getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);

            right = (String) ((Role) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);

            // Equal values, or null on both sides, add nothing; otherwise both sides are recorded.
            if (left == null && right == null)
            {
                // come here if both attribute are null, no action required, maybe logging
            }
            else if (left == null)
            {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(left, right));
            }

        } catch (Exception ex)
        {
            // Read failures are only logged.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * The attribute lastModifiedTime is not compared.
     */
    void compareAttribute_lastModifiedTime(RoleCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
    }

    /**
     * This is to compare two values from both sides (this and that) for the
     * attribute: lastStoredTime
     */
    void compareAttribute_lastStoredTime(RoleCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            // lastStoredTime presence comes from the has-flag; values are boxed with Long.valueOf
            // for the result.
            boolean left = ((Role) getOriginalObject()).hasLastStoredTime();
            boolean right = ((Role) obj.getOriginalObject()).hasLastStoredTime();

            // No entry when both are unset; an entry against null for one side; an entry with both
            // values when they differ under !=.
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("lastStoredTime",
                            new PrimitiveCompareResults(null, Long.valueOf(
                                    ((Role) obj.getOriginalObject()).getLastStoredTime())));
                } else if (left && !right)
                {
                    results.addNestedResults("lastStoredTime",
                            new PrimitiveCompareResults(Long.valueOf(
                                    ((Role) getOriginalObject()).getLastStoredTime()),
                                    null));
                } else if (((Role) getOriginalObject()).getLastStoredTime() != ((Role) obj
                        .getOriginalObject()).getLastStoredTime())
                {
                    logger
                            .debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime",
                            new PrimitiveCompareResults(Long.valueOf(
                                    ((Role) getOriginalObject()).getLastStoredTime()),
                                    Long.valueOf(((Role) obj.getOriginalObject()).getLastStoredTime())));
                }
            }
        } catch (Exception ex)
        {
            // Read failures are only logged.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * This is to compare two values from both sides (this and that) for the
     * attribute: locationTag
     */
    void compareAttribute_locationTag(RoleCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            // locationTag follows the string pattern, where an unset value is read as null.
            if (((Role) getOriginalObject()).hasLocationTag())
            {
                left = (String) ((Role) getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if (((Role) obj.getOriginalObject()).hasLocationTag())
            {
                right = (String) ((Role) obj.getOriginalObject())
                        .getLocationTag();
                logger.debug("right=" + right);
            }

            // Equal or both-missing values add nothing; otherwise both sides are recorded.
            if (left == null && right == null)
            {
                // come here if both attribute are null, no action required, maybe logging
            }
            else if (left == null)
            {
                results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = locationTag");
                results.addNestedResults("locationTag",
                        new PrimitiveCompareResults(left, right));
            }

        } catch (Exception ex)
        {
            // Read failures are only logged.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * This is to compare two values from both sides (this and that) for the
     * attribute: sourceToken
     */
    void compareAttribute_sourceToken(RoleCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            // sourceToken follows the string pattern, where an unset value is read as null.
            if (((Role) getOriginalObject()).hasSourceToken())
            {
                left = (String) ((Role) getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if (((Role) obj.getOriginalObject()).hasSourceToken())
            {
                right = (String) ((Role) obj.getOriginalObject())
                        .getSourceToken();
                logger.debug("right=" + right);
            }

            // Equal or both-missing values add nothing; otherwise both sides are recorded.
            if (left == null && right == null)
            {
                // come here if both attribute are null, no action required, maybe logging
            }
            else if (left == null)
            {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.process.RoleCompare - Diff = sourceToken");
                results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(left, right));
            }

        } catch (Exception ex)
        {
            // Read failures are only logged.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Convenience form that starts a new comparison with an empty TwoDimensionalMap, so no pair
     * counts as visited yet.
     */
    public ObjectCompareResults compareObject(ICompare o,
            boolean includeDynamic, boolean includeDeep)
    {
        // The fresh map is then shared by every nested comparison started from this call.
        return compareObject(o, includeDynamic, includeDeep,
                new TwoDimensionalMap());
    }

    /**
     * This is the entry point for other component to compare two
     * RoleCompare objects
     */
    public ObjectCompareResults compareObject(ICompare o,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Left comes from this wrapper and right from o; both must be set, because their
        // interfaces are resolved before any try block.
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // Get the actual interface classes for the Objects being compared
        String leftActualClassName = InterfaceIntrospector
                .getModelObjectInterface(thisOriginalObject).getName();
        // These interface lookups sit outside the try below, so a failure here leaves
        // compareObject without a result.
        String rightActualClassName = InterfaceIntrospector
                .getModelObjectInterface(thatOriginalObject).getName();

        try
        {
            logger.debug("****** compareObject called for this object "
                    + leftActualClassName + " of guid "
                    + thisOriginalObject.getGuid() + "  and that object "
                    + rightActualClassName + " of guid "
                    + thatOriginalObject.getGuid());
        } catch (Exception ex)
        {
            // Only the debug line is guarded; a guid that cannot be read does not stop the
            // comparison.
            logger.error(ex.toString(), ex);
        }

        ICompare thatCompareObject = o;

        // A pair already present in refMap is being or has been compared on this path. A fresh
        // results object with nothing nested is returned instead of the stored one, which cuts
        // recursion between roles and entities that refer to each other.
        if (refMap.get(this, thatCompareObject) != null)
        {
            logger.debug("this " + this + " and o " + thatCompareObject
                    + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(),
                    thatCompareObject.getOriginalObject());
        }

        // construct this and that Objects with all attributes
        thisOriginalObject.getAllAttributes();
        // getAllAttributes is called on both sides before any attribute is read; its return value
        // is discarded, so the call is made for its effect on the objects.
        thatOriginalObject.getAllAttributes();

        // create a new compare results object and register it with the ref map
        ObjectCompareResults results = new ObjectCompareResults(
                getOriginalObject(), thatCompareObject.getOriginalObject());

        // The pair is registered before any attribute is compared, so nested comparisons reaching
        // this same pair stop at the refMap check above.
        refMap.put(this, thatCompareObject, results);

        RoleCompare obj;
        try

        {
            // The right wrapper must be a RoleCompare. Any other ICompare ends the method here,
            // with results registered but no attributes compared.
            obj = (RoleCompare) thatCompareObject;
        } catch (Exception e)
        {
            return results;
        }

        // compare all attributes
        compareAttribute_accessedElements(obj, results, includeDynamic,
                includeDeep, refMap);
        // Each attribute method adds at most one entry under its own key into the shared results;
        // their order only sets which path through refMap reaches a nested pair first.
        compareAttribute_applicationName(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_entities(obj, results, includeDynamic, includeDeep,
                refMap);
        compareAttribute_permissions(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_roleName(obj, results, includeDynamic, includeDeep,
                refMap);
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep,
                refMap);
        compareAttribute_oslcChangeRegistrationTime(obj, results,
                includeDynamic, includeDeep, refMap);
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_serviceInstances(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_XA(obj, results, includeDynamic, includeDeep,
                refMap);
        compareAttribute_XD(obj, results, includeDynamic, includeDeep,
                refMap);
        compareAttribute_addressScope(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_adminState(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep,
                refMap);
        compareAttribute_bidiFormat(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_cmdbSource(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_createdBy(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_description(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_hierarchyDomain(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_hierarchyType(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_label(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_lastModifiedBy(obj, results, includeDynamic,
                includeDeep, refMap);
        // This call adds nothing to results, since its method has an empty body.
        compareAttribute_lastModifiedTime(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic,
                includeDeep, refMap);

        // Returns the same object that was stored in refMap for this pair, now filled with the
        // entries of every attribute that differed.
        return results;
    }

    /**
     * This is to check whether this object have any not null attribute, this
     * will be used by other classes subclass(es).
     * 
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        // Reports whether the wrapped Role has any attribute set, returning true at the first one
        // found; callers use this to tell whether a more specific compare class would see data.
        // Array attributes need at least one element, while numeric and time attributes count as
        // soon as their has-flag is set, even with value 0.
        boolean foundNotNullAttr = false;
        // The returned value is not used; the object is read again in each check below.
        getOriginalObject();

        // This trace line sits outside the try, so a wrapped object that is not a Role makes the
        // cast here throw to the caller.
        logger.trace("hasNotNullAttr() - this original object: " + (Role)getOriginalObject());

        try
        {
            if (((Role) getOriginalObject()).hasAccessedElements())
            {
                logger.trace("accessedElements=" + ((Role) getOriginalObject()).getAccessedElements());
                logger.trace("accessedElements array length=" + (((Role) getOriginalObject()).getAccessedElements() == null ? null : ((Role) getOriginalObject()).getAccessedElements().length));
                // An empty array counts as not set. Example: accessedElements set but of length 0
                // falls through to the next attribute.
                if (((Role) getOriginalObject()).getAccessedElements() != null && ((Role) getOriginalObject()).getAccessedElements().length != 0)
                {
                    foundNotNullAttr = true;
                    logger.trace("accessedElements is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Role) getOriginalObject()).hasApplicationName())
            {
                logger.trace("applicationName=" + ((Role) getOriginalObject()).getApplicationName());
                if (((Role) getOriginalObject()).getApplicationName() != null )
                {
                    foundNotNullAttr = true;
                    logger.trace("applicationName is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Role) getOriginalObject()).hasEntities())
            {
                logger.trace("entities=" + ((Role) getOriginalObject()).getEntities());
                logger.trace("entities array length=" + (((Role) getOriginalObject()).getEntities() == null ? null : ((Role) getOriginalObject()).getEntities().length));
                if (((Role) getOriginalObject()).getEntities() != null && ((Role) getOriginalObject()).getEntities().length != 0)
                {
                    foundNotNullAttr = true;
                    logger.trace("entities is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Role) getOriginalObject()).hasPermissions())
            {
                logger.trace("permissions=" + ((Role) getOriginalObject()).getPermissions());
                logger.trace("permissions array length=" + (((Role) getOriginalObject()).getPermissions() == null ? null : ((Role) getOriginalObject()).getPermissions().length));
                if (((Role) getOriginalObject()).getPermissions() != null && ((Role) getOriginalObject()).getPermissions().length != 0)
                {
                    foundNotNullAttr = true;
                    logger.trace("permissions is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Role) getOriginalObject()).hasRoleName())
            {
                logger.trace("roleName=" + ((Role) getOriginalObject()).getRoleName());
                if (((Role) getOriginalObject()).getRoleName() != null )
                {
                    foundNotNullAttr = true;
                    logger.trace("roleName is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Role) getOriginalObject()).hasOrgEntity())
            {
                logger.trace("orgEntity=" + ((Role) getOriginalObject()).getOrgEntity());
                if (((Role) getOriginalObject()).getOrgEntity() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }
            // The oslcChangeRegistrationTime has-flag alone is enough, since the value is not
            // checked against null.
            if (((Role) getOriginalObject()).hasOslcChangeRegistrationTime())
            {
                logger.trace("oslcChangeRegistrationTime=" + ((Role) getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }
            if (((Role) getOriginalObject()).hasOslcRegistrationTime())
            {
                logger.trace("oslcRegistrationTime=" + ((Role) getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }
            if (((Role) getOriginalObject()).hasServiceInstances())
            {
                logger.trace("serviceInstances=" + ((Role) getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((Role) getOriginalObject()).getServiceInstances() == null ? null : ((Role) getOriginalObject()).getServiceInstances().length));
                if (((Role) getOriginalObject()).getServiceInstances() != null && ((Role) getOriginalObject()).getServiceInstances().length != 0)
                {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Role) getOriginalObject()).hasXA())
            {
                logger.trace("XA=" + ((Role) getOriginalObject()).getXA());
                if (((Role) getOriginalObject()).getXA() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Role) getOriginalObject()).hasXD())
            {
                logger.trace("XD=" + ((Role) getOriginalObject()).getXD());
                if (((Role) getOriginalObject()).getXD() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Role) getOriginalObject()).hasAddressScope())
            {
                logger.trace("addressScope=" + ((Role) getOriginalObject()).getAddressScope());
                if (((Role) getOriginalObject()).getAddressScope() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
            // adminState counts as soon as its has-flag is set; no value test is done.
            if (((Role) getOriginalObject()).hasAdminState())
            {
                logger.trace("adminState=" + ((Role) getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            if (((Role) getOriginalObject()).hasBidiFlag())
            {
                logger.trace("bidiFlag=" + ((Role) getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
            if (((Role) getOriginalObject()).hasBidiFormat())
            {
                logger.trace("bidiFormat=" + ((Role) getOriginalObject()).getBidiFormat());
                if (((Role) getOriginalObject()).getBidiFormat() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Role) getOriginalObject()).hasCmdbSource())
            {
                logger.trace("cmdbSource=" + ((Role) getOriginalObject()).getCmdbSource());
                if (((Role) getOriginalObject()).getCmdbSource() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }
            // createdBy is checked without a has-flag, so a non-null value counts even if no flag
            // exists for it.
            logger.trace("createdBy=" + ((Role) getOriginalObject()).getCreatedBy());
            if (((Role) getOriginalObject()).getCreatedBy() != null)
            {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
            if (((Role) getOriginalObject()).hasDescription())
            {
                logger.trace("description=" + ((Role) getOriginalObject()).getDescription());
                if (((Role) getOriginalObject()).getDescription() != null )
                {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Role) getOriginalObject()).hasHierarchyDomain())
            {
                logger.trace("hierarchyDomain=" + ((Role) getOriginalObject()).getHierarchyDomain());
                if (((Role) getOriginalObject()).getHierarchyDomain() != null )
                {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Role) getOriginalObject()).hasHierarchyType())
            {
                logger.trace("hierarchyType=" + ((Role) getOriginalObject()).getHierarchyType());
                if (((Role) getOriginalObject()).getHierarchyType() != null )
                {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Role) getOriginalObject()).hasLabel())
            {
                logger.trace("label=" + ((Role) getOriginalObject()).getLabel());
                if (((Role) getOriginalObject()).getLabel() != null )
                {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }
            // lastModifiedBy is likewise checked without a has-flag; lastModifiedTime is not
            // checked at all.
            logger.trace("lastModifiedBy=" + ((Role) getOriginalObject()).getLastModifiedBy());
            if (((Role) getOriginalObject()).getLastModifiedBy() != null)
            {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
            // lastStoredTime counts as soon as its has-flag is set.
            if (((Role) getOriginalObject()).hasLastStoredTime())
            {
                logger.trace("lastStoredTime=" + ((Role) getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
            if (((Role) getOriginalObject()).hasLocationTag())
            {
                logger.trace("locationTag=" + ((Role) getOriginalObject()).getLocationTag());
                if (((Role) getOriginalObject()).getLocationTag() != null )
                {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Role) getOriginalObject()).hasSourceToken())
            {
                logger.trace("sourceToken=" + ((Role) getOriginalObject()).getSourceToken());
                if (((Role) getOriginalObject()).getSourceToken() != null )
                {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception ex)
        {
            // A failure while checking is logged, and the method returns false unless an earlier
            // check had already returned true.
            logger.error(ex.toString(), ex);
        }

        // Reached only when no attribute was found set, so the value is false here.
        return foundNotNullAttr;
    }
}
