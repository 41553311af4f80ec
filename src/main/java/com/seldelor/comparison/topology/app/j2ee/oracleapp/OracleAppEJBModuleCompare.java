/*
 * Compares two OracleAppEJBModule model objects and collects their differences in an
 * ObjectCompareResults tree. Each comparer wraps one module. compareObject first lets the
 * EJBModuleCompare parent fill the results, then adds entries for application,
 * proprietaryDeploymentDescriptor, state and wsDeploymentDescriptor. Object-valued attributes are
 * compared by loading a comparer class by name through reflection and recursing with the same
 * refMap; when those values show no difference, the class relationship of the two values decides
 * whether an "Object Class Type" entry is added. similarObject matches modules by name,
 * hasNotNullAttr reports whether any of the four attributes is set, and equals and hashCode go by
 * the wrapped module's guid.
 */
package com.seldelor.comparison.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.EJBModuleCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Every attribute read in this class goes through the single module held in originalObject, so an
 * instance needs a module before compareObject, similarObject or hasNotNullAttr is called. Without
 * one, similarObject and hasNotNullAttr hit a null dereference inside their try blocks, log it and
 * return false instead of comparing anything.
 */
public class OracleAppEJBModuleCompare extends EJBModuleCompare
{
    /**
     * Shared by all instances. Each comparison step writes debug or trace lines here, and most
     * caught exceptions are logged here at error level instead of being passed to the caller.
     */
    private static Logger logger = LogFactory.getLogger(OracleAppEJBModuleCompare.class);
    /**
     * The module under comparison. It is the left side when this instance calls compareObject and
     * the right side when this instance is passed as the argument. It stays null until the
     * constructor or setOriginalObject supplies it, and readers cast it back to OracleAppEJBModule
     * before reading its attributes.
     */
    private OracleAppEJBModule originalObject = null;

    /**
     * Binds the comparer to its module at construction, so the instance can be compared from the
     * start without a separate setOriginalObject call.
     */
    public OracleAppEJBModuleCompare(OracleAppEJBModule originalObject)
    {
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null. This constructor lets the class be built through
     * Class.newInstance, which is how this file builds comparers from class names.
     * setOriginalObject must follow before the instance is used.
     */
    public OracleAppEJBModuleCompare()
    {
    }

    /**
     * The cast runs on entry, so a model object of another type fails here with ClassCastException
     * instead of failing later during a compare. A null argument passes the cast and leaves the
     * comparer with no module.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (OracleAppEJBModule)mo;
    }

    /**
     * Returns the module typed only as ModelObject. Every reader in this file casts it back to
     * OracleAppEJBModule, including reads from the other comparer passed to the attribute methods.
     */
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Two comparers are equal when their modules have equal guids; the comparer classes are not
     * checked, so any ICompare whose module has the same guid matches. A null argument, an
     * argument that is not an ICompare, a missing module, or a null guid on this side raises
     * inside the try and gives false.
     */
    public boolean equals(Object o)
    {
        try
        {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * Hashes by the guid so that comparers equal under equals also hash alike, as hash-based
     * collections require. With no module or a null guid the NullPointerException is caught and
     * the parent class's hashCode is used instead.
     */
    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
            return super.hashCode();
        }
    }

    /**
     * Produces the comparer's class name followed by " of guid:" and the guid; for example a
     * module with guid g1 gives this class's full name, then " of guid:g1". compareObject's debug
     * lines print comparers this way. Any failure, such as a missing module, falls back to the
     * parent toString.
     */
    public String toString()
    {
        try
        {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }

    /**
     * Decides whether two modules count as the same element by name alone, unlike equals, which
     * uses guids. The result is true only when both modules have a name and the names are equal
     * under equals. A null argument gives false at once. A missing name on either side, unequal
     * names, or an exception while reading gives false; an exception includes an argument whose
     * module is not an OracleAppEJBModule, since the cast then fails.
     */
    public boolean similarObject(ICompare obj)
    {
        if (obj == null)
        {
            return false;
        }
        // This log line is wrapped on its own so that a failure while building the message, for
        // example a null module, is logged and the name check below still runs.
        try
        {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() +
                         " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // notSimilar starts false and the name check can only set it to true, so a false value
        // after the check means both names were present and equal.
        boolean notSimilar = false;
        logger.debug("attribute name: name");
        if (!notSimilar)
        {
            // A failure while reading names is logged and sets notSimilar, so an exception
            // counts as not similar.
            try
            {
                // left and right stay null unless hasName reports a name, so an unset name and a
                // name read back as null are treated alike, and either one makes the modules not
                // similar.
                Object left = null;
                Object right = null;
                if (((OracleAppEJBModule)this.getOriginalObject()).hasName())
                {
                    left = ((OracleAppEJBModule)this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((OracleAppEJBModule)obj.getOriginalObject()).hasName())
                {
                    right = ((OracleAppEJBModule)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                // Both names are required. For example, names "a" and "a" keep notSimilar false
                // and the method returns true. "a" against "b", "a" against no name, or two
                // modules with no name all set notSimilar to true.
                if ((left != null) && (right != null))
                {
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar)
        {
            return true;
        }
        notSimilar = false;
        logger.debug("attribute name: name");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((OracleAppEJBModule)this.getOriginalObject()).hasName())
                {
                    left = ((OracleAppEJBModule)this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((OracleAppEJBModule)obj.getOriginalObject()).hasName())
                {
                    right = ((OracleAppEJBModule)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null))
                {
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar)
        {
            return true;
        }
        // Reached only when no name check passed, that is when either name was absent, the names
        // differed, or reading them threw.
        return false;
    }

    /**
     * Adds an "application" entry to results when the two modules' applications differ; nothing is
     * added when both are unset or when CompareUtil.isSameObject holds for them. If only one side
     * has a value, the entry is an ObjectCompareResults with null on the missing side. Otherwise
     * the two values are compared recursively by a comparer chosen from their class relationship.
     * That nested result is kept if it is non-empty, or if the class check below finds that the
     * values differ in type. includeDynamic, includeDeep and refMap are passed through to the
     * recursive compare.
     */
    void compareAttribute_application(OracleAppEJBModuleCompare obj, ObjectCompareResults results,
                                      boolean includeDynamic, boolean includeDeep,
                                      TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            // Each side is read only when hasApplication reports it set; a getApplication value of
            // null leaves the side null as well, so both count as absent below.
            if (((OracleAppEJBModule)this.getOriginalObject()).hasApplication())
            {
                left = ((OracleAppEJBModule)this.getOriginalObject()).getApplication();
                logger.debug("left=" + left);
            }
            if (((OracleAppEJBModule)obj.getOriginalObject()).hasApplication())
            {
                right = ((OracleAppEJBModule)obj.getOriginalObject()).getApplication();
                logger.debug("right=" + right);
            }
            // Exactly one side has a value in this branch and the next one. The whole existing
            // value is recorded against null without being walked, and no comparer class is
            // loaded.
            if ((left == null) && (right != null))
            {
                //           in right, should be refed
                logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppEJBModuleCompare - Diff = application");
                results.addNestedResults("application", new ObjectCompareResults(null, right));
            }
            else if ((left != null) && (right == null))
            {
                //           in left, should be refed
                logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppEJBModuleCompare - Diff = application");
                results.addNestedResults("application", new ObjectCompareResults(left, null));
            }
            else if (((left != null) || (right != null)) && !CompareUtil.isSameObject((ModelObject)left,
                                                                                     (ModelObject)right))
            {
                // check object class type relationship
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                // Both values are non-null from here: the one-sided cases were handled above, and
                // the both-null case fails the guard. The classes used below are the model classes
                // that InterfaceIntrospector reports for each value, and these, rather than the
                // values themselves, drive the choice of comparer and the class check.
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // getCompareClassInfo returns a map keyed by a relationship case number, with the
                // comparer class name to use as the value; the third argument is a fixed model
                // class name for this attribute. Only the first key the iterator yields is read.
                // An empty map makes iter.next throw NoSuchElementException, which the outer catch
                // logs, and no entry is added for the attribute.
                Map<Integer, String> compareClassInfo =
                    CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                                    "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // compareCase is unboxed when the switch below runs, so a null key would throw a
                // NullPointerException there and end the method through the outer catch.
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                // Both sides get a comparer of the same class, so compareObject runs one set of
                // attribute checks over the two values. Class.forName and newInstance need that
                // class to load and to have an accessible no-arg constructor; any reflective
                // failure ends the method through the outer catch with no entry added.
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                logger.debug("****** calling compareObject for attribute application");
                // The incoming refMap is reused rather than replaced, so every level of the
                // recursive comparison shares one map of pairs already seen.
                ObjectCompareResults r =
                    compareLeft.compareObject(compareRight, includeDynamic, includeDeep,
                                              refMap);
                // A non-empty r is attached under "application" as it is. The class-type check
                // below runs only when the shared comparer found no differing attribute values.
                if (!r.isEmpty())
                {
                    results.addNestedResults("application", r);
                }
                else
                {
                    // no diff found because attributes compared are the same,
                    // now need to handle "Object Type" compare result.
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    // The switch asks whether values that compared equal still differ by class.
                    // The side whose type is the subtype is tested with a comparer for its own
                    // class, or for a class between the two types. If that comparer's
                    // hasNotNullAttr finds a set attribute, an "Object Class Type" entry holding
                    // both actual class names is added to r, and r is nested under the attribute
                    // name.
                    switch (compareCase)
                    {
                    case 1:
                        //COMPARE_SAME_CLASS_TYPE
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                    case 2:
                        //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // Here the left class is the supertype, so the right value is first tested
                        // with the comparer for its own class. For example, with left typed L and
                        // right typed R extending L, R's comparer reports whether right has any
                        // attribute set that it checks. If so, the two class names are recorded
                        // even though r had no value differences.
                        rightCompareClassName =
                                CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight =
                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                            r.addNestedResults("Object Class Type",
                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                           rightActualClass.getName()));
                            results.addNestedResults("application", r);
                        }
                        else
                        {
                            // Otherwise the code climbs right's supertypes toward left's type and
                            // tests right with each intermediate type's comparer. Trace: if
                            // R.getInterfaces() is [M] and M extends L, the first pass tests right
                            // with M's comparer. If that finds nothing, sClass is now M, the next
                            // pass sees [L], matches the root by name, and stops with a warning.
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());

                            // The root class is looked up again by name and is then matched
                            // against each supertype in two ways: first by equal names, and then
                            // by isAssignableFrom to decide whether a supertype still lies between
                            // right's class and left's class.
                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true;
                            while (ctd)
                            {
                                // Each pass reads the interfaces of the current sClass. sClass is
                                // moved to every entry the for loop visits, so when a pass ends
                                // without stopping, the next pass climbs from the last entry
                                // visited.
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++)
                                {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    // Reaching the root by name means no intermediate comparer
                                    // found a set attribute even though the types differ. This is
                                    // only logged, no entry is added, and the two values are
                                    // treated as equal.
                                    if (supers[i].getName().equals(rootCls.getName()))
                                    {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                       leftActualClass.getName() + "; right:" + rightActualClass.getName() +
                                                       ")");
                                        ctd = false;
                                        break;
                                    }
                                    else
                                    {
                                        sClass = supers[i];
                                        // An entry that is not a subtype of the root is passed
                                        // over. When it is the last entry of the array the walk
                                        // ends with a warning, since its own supertypes lie
                                        // outside the root's hierarchy. Trace: for getInterfaces()
                                        // of [X, L] with X unrelated to L, i=0 passes over X and
                                        // i=1 matches L and stops.
                                        if (!rootCls.isAssignableFrom(sClass))
                                        {
                                            // reach then end of class chain in "supers.getInterfaces", should have reached root level
                                            // if left/right are assignable objects.
                                            if (i == (supers.length - 1))
                                            {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                               rootCls.getName());
                                                ctd = false;
                                            }
                                        }
                                        else
                                        {
                                            rightCompareClassName =
                                                    CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight =
                                                    (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        // diff still holds the result of the most recent test, so
                                        // it is checked after every entry, including entries that
                                        // were passed over. A true value records the class names
                                        // once and ends both loops.
                                        if (diff)
                                        {
                                            r.addNestedResults("Object Class Type",
                                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                           rightActualClass.getName()));
                                            results.addNestedResults("application", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case 3:
                        //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // This is the mirror of case 2 with the sides swapped. The right class is
                        // the supertype, so the left value is tested with its own class's comparer
                        // and then with the comparers for types between its class and right's, and
                        // the recorded class names keep their left and right order.
                        leftCompareClassName =
                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                            r.addNestedResults("Object Class Type",
                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                           rightActualClass.getName()));
                            results.addNestedResults("application", r);
                        }
                        else
                        {
                            // The walk starts at the left class and climbs toward the right class,
                            // with the same rules as in case 2: it stops on a name match, on a
                            // passed-over last entry, or on the first test that finds a set
                            // attribute.
                            Class sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());

                            Class rootCls = Class.forName(rightActualClass.getName());
                            boolean ctd = true;
                            while (ctd)
                            {
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++)
                                {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName()))
                                    {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                       leftActualClass.getName() + "; right:" + rightActualClass.getName() +
                                                       ")");
                                        ctd = false;
                                        break;
                                    }
                                    else
                                    {
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass))
                                        {
                                            // reach then end of class chain in "supers.getInterfaces", should have reached root level
                                            // if left/right are assignable objects.
                                            if (i == (supers.length - 1))
                                            {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                               rootCls.getName());
                                                ctd = false;
                                            }
                                        }
                                        else
                                        {
                                            leftCompareClassName =
                                                    CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft =
                                                    (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            // The comparer for this superinterface of the left
                                            // type is checked against the left value.
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff)
                                        {
                                            r.addNestedResults("Object Class Type",
                                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                           rightActualClass.getName()));
                                            results.addNestedResults("application", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case 4:
                        //COMPARE_SIBLING_CLASS_TYPE
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        // Each side is tested with the comparer for its own class, left first. The
                        // right side is tested only when the left finds nothing. If neither finds
                        // a set attribute, the values are treated as equal after a warning, and r,
                        // being empty, is not attached.
                        leftCompareClassName =
                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                            r.addNestedResults("Object Class Type",
                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                           rightActualClass.getName()));
                            results.addNestedResults("application", r);
                        }
                        else
                        {
                            rightCompareClassName =
                                    CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight =
                                    (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                               rightActualClass.getName()));
                                results.addNestedResults("application", r);
                            }
                            else
                            {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                               leftActualClass.getName() + "; right:" + rightActualClass.getName() +
                                               ")");
                            }
                        }
                        break;
                    // Cases 5 and 6 only log a warning. r was empty, so no entry is added for the
                    // attribute. A case value outside 1 to 6 matches no label and likewise adds
                    // nothing.
                    case 5:
                        //null case. this case should have been handled above this switch
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                    case 6:
                        //COMPARE_NOT_SUPPORTED
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                       leftActualClass.getName() + "; right:" + rightActualClass.getName() +
                                       ")");
                        break;
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any exception from reading attributes, from reflection or from the nested compare is
            // logged and swallowed. compareObject then goes on to the next attribute, and any
            // entry already added to results stays there.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Follows the same steps as compareAttribute_application, applied to the
     * proprietaryDeploymentDescriptor attribute. Entries are keyed
     * "proprietaryDeploymentDescriptor", and LogicalContent is the fixed class name passed to
     * getCompareClassInfo.
     */
    void compareAttribute_proprietaryDeploymentDescriptor(OracleAppEJBModuleCompare obj,
                                                          ObjectCompareResults results,
                                                          boolean includeDynamic, boolean includeDeep,
                                                          TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((OracleAppEJBModule)this.getOriginalObject()).hasProprietaryDeploymentDescriptor())
            {
                left =
                        ((OracleAppEJBModule)this.getOriginalObject()).getProprietaryDeploymentDescriptor();
                logger.debug("left=" + left);
            }
            if (((OracleAppEJBModule)obj.getOriginalObject()).hasProprietaryDeploymentDescriptor())
            {
                right =
                        ((OracleAppEJBModule)obj.getOriginalObject()).getProprietaryDeploymentDescriptor();
                logger.debug("right=" + right);
            }
            // A descriptor present on one side only is recorded whole against null for the absent
            // side, and no comparer is loaded for it.
            if ((left == null) && (right != null))
            {
                //           in right, should be refed
                logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppEJBModuleCompare - Diff = proprietaryDeploymentDescriptor");
                results.addNestedResults("proprietaryDeploymentDescriptor",
                                         new ObjectCompareResults(null, right));
            }
            else if ((left != null) && (right == null))
            {
                //           in left, should be refed
                logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppEJBModuleCompare - Diff = proprietaryDeploymentDescriptor");
                results.addNestedResults("proprietaryDeploymentDescriptor",
                                         new ObjectCompareResults(left, null));
            }
            else if (((left != null) || (right != null)) && !CompareUtil.isSameObject((ModelObject)left,
                                                                                     (ModelObject)right))
            {
                // check object class type relationship
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The case key and comparer class name come from the first map entry, exactly as
                // in the application method. An empty or unexpected map ends the method in the
                // outer catch without an entry.
                Map<Integer, String> compareClassInfo =
                    CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                                    "com.seldelor.platform.model.topology.core.LogicalContent");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                // Both descriptor values are wrapped in comparers of one class, so their attribute
                // sets are compared side by side with the shared refMap.
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                logger.debug("****** calling compareObject for attribute proprietaryDeploymentDescriptor");
                ObjectCompareResults r =
                    compareLeft.compareObject(compareRight, includeDynamic, includeDeep,
                                              refMap);
                if (!r.isEmpty())
                {
                    results.addNestedResults("proprietaryDeploymentDescriptor", r);
                }
                else
                {
                    // no diff found because attributes compared are the same,
                    // now need to handle "Object Type" compare result.
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    // As with application, this class check is reached only when the descriptors'
                    // compared attributes all matched.
                    switch (compareCase)
                    {
                    case 1:
                        //COMPARE_SAME_CLASS_TYPE
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                    case 2:
                        //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // The left descriptor's class is the supertype, so the right descriptor is
                        // tested with its own class's comparer. A set attribute there makes the
                        // class names an entry of r, which is then nested under
                        // "proprietaryDeploymentDescriptor".
                        rightCompareClassName =
                                CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight =
                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                            r.addNestedResults("Object Class Type",
                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                           rightActualClass.getName()));
                            results.addNestedResults("proprietaryDeploymentDescriptor",
                                                     r);
                        }
                        else
                        {
                            // The upward walk from the right descriptor's class toward the left's
                            // class follows the same rules as in the application method.
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());

                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true;
                            while (ctd)
                            {
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++)
                                {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName()))
                                    {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                       leftActualClass.getName() + "; right:" + rightActualClass.getName() +
                                                       ")");
                                        ctd = false;
                                        break;
                                    }
                                    else
                                    {
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass))
                                        {
                                            // reach then end of class chain in "supers.getInterfaces", should have reached root level
                                            // if left/right are assignable objects.
                                            if (i == (supers.length - 1))
                                            {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                               rootCls.getName());
                                                ctd = false;
                                            }
                                        }
                                        else
                                        {
                                            rightCompareClassName =
                                                    CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight =
                                                    (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff)
                                        {
                                            r.addNestedResults("Object Class Type",
                                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                           rightActualClass.getName()));
                                            results.addNestedResults("proprietaryDeploymentDescriptor",
                                                                     r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case 3:
                        //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // The sides are reversed: the left descriptor, being the subtype, is
                        // tested with its own comparer first and then with the comparers for its
                        // supertypes up to the right's class.
                        leftCompareClassName =
                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                            r.addNestedResults("Object Class Type",
                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                           rightActualClass.getName()));
                            results.addNestedResults("proprietaryDeploymentDescriptor",
                                                     r);
                        }
                        else
                        {
                            Class sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());

                            Class rootCls = Class.forName(rightActualClass.getName());
                            boolean ctd = true;
                            while (ctd)
                            {
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++)
                                {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName()))
                                    {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                       leftActualClass.getName() + "; right:" + rightActualClass.getName() +
                                                       ")");
                                        ctd = false;
                                        break;
                                    }
                                    else
                                    {
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass))
                                        {
                                            // reach then end of class chain in "supers.getInterfaces", should have reached root level
                                            // if left/right are assignable objects.
                                            if (i == (supers.length - 1))
                                            {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                               rootCls.getName());
                                                ctd = false;
                                            }
                                        }
                                        else
                                        {
                                            leftCompareClassName =
                                                    CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft =
                                                    (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff)
                                        {
                                            r.addNestedResults("Object Class Type",
                                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                           rightActualClass.getName()));
                                            results.addNestedResults("proprietaryDeploymentDescriptor",
                                                                     r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case 4:
                        //COMPARE_SIBLING_CLASS_TYPE
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        // For this case the left descriptor is tested with its own class's
                        // comparer, then the right descriptor with its own. The first one that
                        // finds a set attribute records the class difference.
                        leftCompareClassName =
                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                            r.addNestedResults("Object Class Type",
                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                           rightActualClass.getName()));
                            results.addNestedResults("proprietaryDeploymentDescriptor",
                                                     r);
                        }
                        else
                        {
                            rightCompareClassName =
                                    CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight =
                                    (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                               rightActualClass.getName()));
                                results.addNestedResults("proprietaryDeploymentDescriptor",
                                                         r);
                            }
                            else
                            {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                               leftActualClass.getName() + "; right:" + rightActualClass.getName() +
                                               ")");
                            }
                        }
                        break;
                    case 5:
                        //null case. this case should have been handled above this switch
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                    case 6:
                        //COMPARE_NOT_SUPPORTED
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                       leftActualClass.getName() + "; right:" + rightActualClass.getName() +
                                       ")");
                        break;
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Failures are logged and swallowed here too, so the state and wsDeploymentDescriptor
            // comparisons still run afterwards.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares state as a plain value with equals instead of recursing, so the entry is a
     * PrimitiveCompareResults rather than a nested object result. For example, a state s on the
     * left with no state on the right gives an entry holding s and null. Equal states, or both
     * unset, add nothing.
     */
    void compareAttribute_state(OracleAppEJBModuleCompare obj, ObjectCompareResults results,
                                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((OracleAppEJBModule)this.getOriginalObject()).hasState())
            {
                left = ((OracleAppEJBModule)this.getOriginalObject()).getState();
                logger.debug("left=" + left);
            }
            if (((OracleAppEJBModule)obj.getOriginalObject()).hasState())
            {
                right = ((OracleAppEJBModule)obj.getOriginalObject()).getState();
                logger.debug("right=" + right);
            }
            if ((left == null) && (right == null))
            {
                //           do nothing
            }
            else
            {
                // Only one side can be null here, because the both-null case was taken above. The
                // missing side is recorded as null next to the other side's value.
                if (left == null)
                {
                    //           in right, should be refed
                    results.addNestedResults("state", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    //           in left, should be refed
                    results.addNestedResults("state", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppEJBModuleCompare - Diff = state");
                    results.addNestedResults("state", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            // An exception while reading state, such as a module of the wrong type on the other
            // side, is logged, and no state entry is added.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Follows the same steps as compareAttribute_application for the wsDeploymentDescriptor
     * attribute. Entries are keyed "wsDeploymentDescriptor", and LogicalContent is the fixed class
     * name given to getCompareClassInfo.
     */
    void compareAttribute_wsDeploymentDescriptor(OracleAppEJBModuleCompare obj,
                                                 ObjectCompareResults results,
                                                 boolean includeDynamic, boolean includeDeep,
                                                 TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((OracleAppEJBModule)this.getOriginalObject()).hasWsDeploymentDescriptor())
            {
                left = ((OracleAppEJBModule)this.getOriginalObject()).getWsDeploymentDescriptor();
                logger.debug("left=" + left);
            }
            if (((OracleAppEJBModule)obj.getOriginalObject()).hasWsDeploymentDescriptor())
            {
                right = ((OracleAppEJBModule)obj.getOriginalObject()).getWsDeploymentDescriptor();
                logger.debug("right=" + right);
            }
            // One-sided values are recorded whole against null, as for the other object-valued
            // attributes, without loading a comparer.
            if ((left == null) && (right != null))
            {
                //           in right, should be refed
                logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppEJBModuleCompare - Diff = wsDeploymentDescriptor");
                results.addNestedResults("wsDeploymentDescriptor",
                                         new ObjectCompareResults(null, right));
            }
            else if ((left != null) && (right == null))
            {
                //           in left, should be refed
                logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppEJBModuleCompare - Diff = wsDeploymentDescriptor");
                results.addNestedResults("wsDeploymentDescriptor",
                                         new ObjectCompareResults(left, null));
            }
            else if (((left != null) || (right != null)) && !CompareUtil.isSameObject((ModelObject)left,
                                                                                     (ModelObject)right))
            {
                // check object class type relationship
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The class relationship of the two descriptors picks both the case and the
                // comparer used for the recursive compare below.
                Map<Integer, String> compareClassInfo =
                    CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                                    "com.seldelor.platform.model.topology.core.LogicalContent");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                logger.debug("****** calling compareObject for attribute wsDeploymentDescriptor");
                ObjectCompareResults r =
                    compareLeft.compareObject(compareRight, includeDynamic, includeDeep,
                                              refMap);
                // A non-empty nested result goes in as it is; an empty one falls through to the
                // class check.
                if (!r.isEmpty())
                {
                    results.addNestedResults("wsDeploymentDescriptor", r);
                }
                else
                {
                    // no diff found because attributes compared are the same,
                    // now need to handle "Object Type" compare result.
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    switch (compareCase)
                    {
                    case 1:
                        //COMPARE_SAME_CLASS_TYPE
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                    case 2:
                        //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // The right descriptor's own comparer is consulted when the left class is
                        // the supertype.
                        rightCompareClassName =
                                CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight =
                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                            r.addNestedResults("Object Class Type",
                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                           rightActualClass.getName()));
                            results.addNestedResults("wsDeploymentDescriptor", r);
                        }
                        else
                        {
                            // The climb from the right descriptor's class repeats the walk
                            // described for application, updating diff after each assignable
                            // supertype.
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());

                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true;
                            while (ctd)
                            {
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++)
                                {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName()))
                                    {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                       leftActualClass.getName() + "; right:" + rightActualClass.getName() +
                                                       ")");
                                        ctd = false;
                                        break;
                                    }
                                    else
                                    {
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass))
                                        {
                                            // reach then end of class chain in "supers.getInterfaces", should have reached root level
                                            // if left/right are assignable objects.
                                            if (i == (supers.length - 1))
                                            {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                               rootCls.getName());
                                                ctd = false;
                                            }
                                        }
                                        else
                                        {
                                            rightCompareClassName =
                                                    CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight =
                                                    (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff)
                                        {
                                            r.addNestedResults("Object Class Type",
                                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                           rightActualClass.getName()));
                                            results.addNestedResults("wsDeploymentDescriptor", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case 3:
                        //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // When the right class is the supertype, the left descriptor is tested
                        // with its own comparer before any climb.
                        leftCompareClassName =
                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                            r.addNestedResults("Object Class Type",
                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                           rightActualClass.getName()));
                            results.addNestedResults("wsDeploymentDescriptor", r);
                        }
                        else
                        {
                            Class sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());

                            Class rootCls = Class.forName(rightActualClass.getName());
                            boolean ctd = true;
                            while (ctd)
                            {
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++)
                                {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName()))
                                    {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                       leftActualClass.getName() + "; right:" + rightActualClass.getName() +
                                                       ")");
                                        ctd = false;
                                        break;
                                    }
                                    else
                                    {
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass))
                                        {
                                            // reach then end of class chain in "supers.getInterfaces", should have reached root level
                                            // if left/right are assignable objects.
                                            if (i == (supers.length - 1))
                                            {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                               rootCls.getName());
                                                ctd = false;
                                            }
                                        }
                                        else
                                        {
                                            leftCompareClassName =
                                                    CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft =
                                                    (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff)
                                        {
                                            r.addNestedResults("Object Class Type",
                                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                           rightActualClass.getName()));
                                            results.addNestedResults("wsDeploymentDescriptor", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case 4:
                        //COMPARE_SIBLING_CLASS_TYPE
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        // The sibling case tests the left descriptor, then the right one, each
                        // with its own class's comparer.
                        leftCompareClassName =
                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                            r.addNestedResults("Object Class Type",
                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                           rightActualClass.getName()));
                            results.addNestedResults("wsDeploymentDescriptor", r);
                        }
                        else
                        {
                            rightCompareClassName =
                                    CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight =
                                    (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                               rightActualClass.getName()));
                                results.addNestedResults("wsDeploymentDescriptor", r);
                            }
                            else
                            {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                               leftActualClass.getName() + "; right:" + rightActualClass.getName() +
                                               ")");
                            }
                        }
                        break;
                    case 5:
                        //null case. this case should have been handled above this switch
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                    case 6:
                        //COMPARE_NOT_SUPPORTED
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                       leftActualClass.getName() + "; right:" + rightActualClass.getName() +
                                       ")");
                        break;
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Errors end only this attribute's comparison, and compareObject still returns the
            // results gathered so far.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Entry point for a top-level comparison. It starts the four-argument overload with an empty
     * TwoDimensionalMap, so no pair is treated as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
                                              boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Builds the full result for two modules. After the repeat check it loads both modules'
     * attributes, lets the parent class fill results, and then adds this class's four attribute
     * entries when o is of this class. Nested comparers reached through the attribute methods
     * receive the same refMap.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
                                              boolean includeDeep, TwoDimensionalMap refMap)
    {
        // The class names read here serve only the debug message. The guids in that message are
        // read inside a try, so a missing guid is logged and does not stop the compare.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName =
            InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName =
            InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName +
                         " of guid " + thisOriginalObject.getGuid() + "  and that object " +
                         rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }


        // loop checking: this and o have been compared before

        if (refMap.get((ICompare)this, (ICompare)o) != null)
        {
            // A pair already present in refMap is answered at once with results built from just
            // the two originals, and no attribute is read. This is what stops a cycle of
            // references from recursing without end once the pair has been recorded in the map.
            logger.debug("this " + (ICompare)this + " and o " + (ICompare)o +
                         " have been compared already");
            // Only this is cast here, which always succeeds; o is not cast, so an ICompare of any
            // other type gets this same empty result.
            return new ObjectCompareResults(this.getOriginalObject(),
                                            o.getOriginalObject());
        }

        // load all attributes of both objects up front
        thisOriginalObject.getAllAttributes();
        // This load must stay ahead of super.compareObject and the attribute methods, which read
        // values through has and get calls on these same objects.
        thatOriginalObject.getAllAttributes();


        // The parent comparison fills results first; this class then adds its own four entries
        // into the same object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        OracleAppEJBModuleCompare obj = null;
        try
        {
            // When o is not of this class, its module cannot be read through the four attribute
            // methods here, so only the parent's results are returned.
            obj = (OracleAppEJBModuleCompare)o;
        }
        catch (Exception ex)
        {
            return results;
        }

        // The four attribute methods run in this order, and each catches its own exceptions, so a
        // failure in one still lets the later ones add their entries.
        compareAttribute_application(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_proprietaryDeploymentDescriptor(obj, results, includeDynamic, includeDeep,
                                                         refMap);
        compareAttribute_state(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_wsDeploymentDescriptor(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

    /**
     * Returns true as soon as one of this class's four attributes is both set and non-null,
     * checking application, proprietaryDeploymentDescriptor, state, then wsDeploymentDescriptor.
     * Only these four are examined; the parent's attributes are not. The attribute methods above
     * call this on a subtype's comparer to decide whether values that compared equal still differ
     * by class. An exception before any hit is logged and gives false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " +
                     (OracleAppEJBModule)this.getOriginalObject());

        try
        {
            // A set flag alone does not count. For example, hasApplication true with
            // getApplication null moves on to the next attribute rather than returning true.
            if (((OracleAppEJBModule)this.getOriginalObject()).hasApplication())
            {
                logger.trace("application=" +
                             ((OracleAppEJBModule)this.getOriginalObject()).getApplication());
                if (((OracleAppEJBModule)this.getOriginalObject()).getApplication() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("application is not null");
                    return foundNotNullAttr;
                }
            }
            if (((OracleAppEJBModule)this.getOriginalObject()).hasProprietaryDeploymentDescriptor())
            {
                logger.trace("proprietaryDeploymentDescriptor=" +
                             ((OracleAppEJBModule)this.getOriginalObject()).getProprietaryDeploymentDescriptor());
                if (((OracleAppEJBModule)this.getOriginalObject()).getProprietaryDeploymentDescriptor() !=
                    null)
                {
                    foundNotNullAttr = true;
                    logger.trace("proprietaryDeploymentDescriptor is not null");
                    return foundNotNullAttr;
                }
            }
            if (((OracleAppEJBModule)this.getOriginalObject()).hasState())
            {
                logger.trace("state=" +
                             ((OracleAppEJBModule)this.getOriginalObject()).getState());
                if (((OracleAppEJBModule)this.getOriginalObject()).getState() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("state is not null");
                    return foundNotNullAttr;
                }
            }
            if (((OracleAppEJBModule)this.getOriginalObject()).hasWsDeploymentDescriptor())
            {
                logger.trace("wsDeploymentDescriptor=" +
                             ((OracleAppEJBModule)this.getOriginalObject()).getWsDeploymentDescriptor());
                if (((OracleAppEJBModule)this.getOriginalObject()).getWsDeploymentDescriptor() !=
                    null)
                {
                    foundNotNullAttr = true;
                    logger.trace("wsDeploymentDescriptor is not null");
                    return foundNotNullAttr;
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        // False when none of the four attributes holds a value, or when reading failed before one
        // was found.
        return foundNotNullAttr;
    }
}
