/*
 * Compares two AppDescriptor model objects and builds a tree of their differences. compareObject
 * loads both objects' attributes and registers the pair in a shared TwoDimensionalMap. It then
 * runs one compareAttribute_ method per attribute, and each method adds a named entry to the same
 * ObjectCompareResults when the two sides differ. Object-valued attributes go to comparator
 * classes that CompareUtil picks and reflection creates. Service-instance arrays are paired up
 * with similarObject, and scalar values become PrimitiveCompareResults. hasNotNullAttr reports
 * whether any attribute is set, and the subtype checks in the object and array comparisons rely on
 * it.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.LogicalContentCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps the left-hand descriptor; the right-hand side always arrives as another
 * ICompare whose wrapped object is cast to AppDescriptor. equals, hashCode and toString take their
 * identity from the wrapped object's guid rather than from the comparator itself, so two
 * comparators over objects with the same guid behave as the same key wherever comparators are
 * hashed or compared for equality.
 */
public class AppDescriptorCompare extends ICompare
{
    private static Logger logger = LogFactory.getLogger(AppDescriptorCompare.class);
    /**
     * The left-hand descriptor. It stays null until the constructor or setOriginalObject supplies
     * it. Every comparison method reads it through getOriginalObject and casts it to
     * AppDescriptor, so it has to be set before any of them run.
     */
    private AppDescriptor originalObject = null; 

    public AppDescriptorCompare(AppDescriptor original)
    {
        this.originalObject = original;
    }

    /**
     * Leaves originalObject null. This allows creation the way this file builds other comparators,
     * Class.forName(name).newInstance() followed by setOriginalObject, so a caller on that path
     * must call setOriginalObject before comparing.
     */
    public AppDescriptorCompare () 
    {
    }

    public void setOriginalObject(ModelObject mo)
    {
        // Takes the ModelObject type required by ICompare and narrows it here; passing any other
        // kind of ModelObject throws ClassCastException at this point rather than later inside a
        // comparison.
        this.originalObject = (AppDescriptor) mo;
    }

    public ModelObject getOriginalObject() 
    {
        return this.originalObject;
    }

    /**
     * Two comparators are equal when their wrapped objects share a guid, whichever comparator
     * class wraps them. Any failure lands in the catch and yields false instead of an exception,
     * for example o being null or not an ICompare, a wrapped object being missing, or this side's
     * guid being null.
     */
    public boolean equals(Object o)
    {
        try
        {
            final ICompare thatObj = (ICompare)o;
            final ModelObject thisOrig = getOriginalObject();
            final ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * Hashes the same guid that equals compares, so comparators that are equal fall into the same
     * bucket. If the wrapped object or its guid is missing, it falls back to the identity hash;
     * equals never reports such a comparator equal to any other, so the two methods stay
     * consistent.
     */
    public int hashCode()
    {
        try
        {
            final ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
            return super.hashCode();
        }
    }

    /**
     * Produces the comparator class name followed by the wrapped object's guid. The attribute
     * methods log this to identify the left and right comparators. It falls back to
     * Object.toString when the wrapped object cannot be read.
     */
    public String toString()
    {
        try
        {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }

    /**
     * Decides whether two descriptors represent the same entity;
     * compareAttribute_serviceInstances-style array pairing relies on this kind of check before a
     * detailed compare. It checks content and then server, and each must be present on both sides
     * and judged similar by its own comparator. A null argument returns false at once, and any
     * exception counts as not similar.
     */
    public boolean similarObject(ICompare obj)
    {
        if (obj == null) return false;

        // Logging only. If either guid cannot be read, the failure is logged and the similarity
        // checks below still run.
        try
        {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception t)
        {
            logger.error(t.toString(), t);
        }

        // Once a check sets notSimilar, each later block guarded by !notSimilar is skipped. The
        // first failing attribute therefore decides the answer, and later attributes are never
        // read.
        boolean notSimilar = false;

        // content : LogicalContent
        logger.debug("attribute name: content");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((AppDescriptor) getOriginalObject()).hasContent())
                {
                    left = ((AppDescriptor) getOriginalObject()).getContent();
                    logger.debug("left=" + left);
                }
                if (((AppDescriptor) obj.getOriginalObject()).hasContent())
                {
                    right = ((AppDescriptor) obj.getOriginalObject()).getContent();
                    logger.debug("right=" + right);
                }
                // Unlike compareAttribute_content, which treats two absent values as no
                // difference, this test rules the pair out when a value is missing on either side
                // or on both. Two descriptors that both lack content are therefore never similar.
                if (left == null || right == null)
                {
                    notSimilar = true;
                }
                else
                {
                    // Delegates to LogicalContentCompare.similarObject on the two content values,
                    // and a false answer there makes the descriptors dissimilar. The getters are
                    // called again here instead of reusing left and right, which already hold the
                    // same values.
                    if (!new LogicalContentCompare(((AppDescriptor) getOriginalObject()).getContent()).similarObject(new LogicalContentCompare(((AppDescriptor) obj.getOriginalObject()).getContent())))
                    {
                        notSimilar = true;
                    }
                }
            }
            catch (Exception eee)
            {
                // Any exception while reading or comparing content is logged and counted as
                // dissimilar, so an error can only push the answer towards false, never towards
                // true.
                logger.error(eee.toString(), eee);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // server : AppServer
        logger.debug("attribute name: server");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((AppDescriptor) getOriginalObject()).hasServer())
                {
                    left = ((AppDescriptor) getOriginalObject()).getServer();
                    logger.debug("left=" + left);
                }
                if (((AppDescriptor) obj.getOriginalObject()).hasServer())
                {
                    right = ((AppDescriptor) obj.getOriginalObject()).getServer();
                    logger.debug("right=" + right);
                }
                // Same rule as for content: server must be present on both descriptors, and
                // AppServerCompare must judge the two servers similar. For example, matching
                // content with a server missing on the right still makes the descriptors
                // dissimilar.
                if (left == null || right == null)
                {
                    notSimilar = true;
                }
                else
                {
                    if (!new AppServerCompare(((AppDescriptor) getOriginalObject()).getServer()).similarObject(new AppServerCompare(((AppDescriptor) obj.getOriginalObject()).getServer())))
                    {
                        notSimilar = true;
                    }
                }
            }
            catch (Exception eee)
            {
                // An exception from the server check is logged and counted as dissimilar, matching
                // the content block's handling.
                logger.error(eee.toString(), eee);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }




        // Returns true only when neither the content check nor the server check set notSimilar.
        // orgEntity, the service instances and the scalar attributes play no part in similarity.
        if (!notSimilar)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Adds a "content" entry to results when the two descriptors' LogicalContent values differ.
     * Presence comes from hasContent, so a value whose flag is unset counts as absent. A value on
     * one side only becomes an ObjectCompareResults with null on the missing side. Both sides
     * absent, or CompareUtil.isSameObject returning true, reports nothing. Otherwise a comparator
     * chosen from the actual types compares the values, and when it finds nothing, the subtype
     * checks below decide whether the type difference alone is reported.
     */
    void compareAttribute_content(AppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((AppDescriptor) getOriginalObject()).hasContent())
            {
                left = ((AppDescriptor) getOriginalObject()).getContent();
                logger.debug("left=" + left);
            }
            if (((AppDescriptor) obj.getOriginalObject()).hasContent())
            {
                right = ((AppDescriptor) obj.getOriginalObject()).getContent();
                logger.debug("right=" + right);
            }
            // The four presence combinations are tested in order: only right present, only left
            // present, neither present, then the same object on both sides. Only the last else
            // goes on to a nested comparison.
            if (left == null && right != null)
            {
                logger.debug("com.seldelor.comparison.topology.app.AppDescriptorCompare - Diff = content");
                results.addNestedResults("content", new ObjectCompareResults(null, right));
            }
            else if (left != null && right == null)
            {
                logger.debug("com.seldelor.comparison.topology.app.AppDescriptorCompare - Diff = content");
                results.addNestedResults("content", new ObjectCompareResults(left, null));
            }
            else if (left == null && right == null)
            {
                // left and right are both null, nothing to report
            }
            else if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
            {
                // left and right are same object, nothing to report
            }
            else
            {
                // Resolves each value to its model interface rather than its implementation class.
                // The comparator choice, and the class names reported later under "Object Class
                // Type", therefore refer to model types.
                Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
                // Asks CompareUtil how the two types relate, giving LogicalContent as the declared
                // type of the attribute. The map's first key is the compare case and its value is
                // the comparator class to use for both sides. The switch below names the cases in
                // its log lines, from COMPARE_SAME_CLASS_TYPE through the unsupported-relation
                // case.
                Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.core.LogicalContent");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Only the first key is read. If the map is empty, iter.next throws
                // NoSuchElementException, which the method-level catch logs, and results gets no
                // content entry.
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                // Both sides get a fresh instance of the same comparator class, created through
                // its no-argument constructor and then given its value. The first comparison
                // therefore runs at the level of the shared type named by compareClassName.
                ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute content");

                // Passes refMap through, so nested comparisons share one record of the pairs
                // already visited, the same record this class's own compareObject consults.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) // diff found, either from the object attr diff or from the map
                {
                    results.addNestedResults("content", r);
                }
                else // no dff found, either there is no attr compare to be done or they were all same
                {
                    // Reached when the comparison at the shared type found nothing. If the two
                    // values have different types, attributes that only the more specific type
                    // declares were not compared. Each case therefore asks that type's own
                    // comparator, through hasNotNullAttr, whether any such attribute is set. If
                    // one is, it records an "Object Class Type" entry with both interface names.
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    switch (compareCase.intValue())
                    {
                        // Both values have the same type, so the shared-type comparison already
                        // covered every attribute and there is no difference to add.
                        case 1 :
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2 :
                            // The right value has the more specific type. A comparator for its
                            // exact interface checks whether any attribute is set. If one is, the
                            // type difference is recorded and the otherwise empty r is attached
                            // under content.
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("content", r);
                                break;
                            }
                            // If the right value's exact comparator found nothing set, the walk
                            // climbs the right type's superinterfaces towards the left type. It
                            // checks each intermediate interface that is still a subtype of the
                            // left one with that interface's comparator, and stops at the first
                            // one that reports a set attribute.
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true;
                            while (ctd)
                            {
                                // Each pass of the while loop reads the direct superinterfaces of
                                // sClass. sClass is reassigned inside the for loop, so if the for
                                // loop ends without clearing ctd, the next pass carries on from
                                // the last interface visited.
                                Class[] supers = sClass.getInterfaces();
                                for (int i=0; i < supers.length; i++) 
                                {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    // Reaching the left type itself means no intermediate level
                                    // had a set attribute. This is logged as a warning, and the
                                    // walk ends without adding anything.
                                    if (supers[i].getName().equals(rootCls.getName()))
                                    {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    } 
                                    sClass = supers[i];
                                    // Interfaces outside the left type's hierarchy are skipped.
                                    // The walk gives up only when the last superinterface at this
                                    // level is also outside it. Example: supers [X, Y, Z] with
                                    // only Y assignable: X continues, Y is checked, and if Y has
                                    // nothing set, Z ends the walk with a warning.
                                    if (!rootCls.isAssignableFrom(sClass))
                                    {
                                        if (i == supers.length - 1)
                                        {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                        }
                                        else
                                        {
                                            continue;
                                        }
                                    }
                                    else
                                    {
                                        // Builds the comparator for this intermediate interface
                                        // but still hands it the full right value, so only the
                                        // attributes that this interface's comparator covers are
                                        // examined.
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    }
                                    // A set attribute at this level records the type difference,
                                    // attaches r under content and clears ctd, so both the for
                                    // loop and the while loop stop.
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("content", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }
                            break;
                        case 3 :
                            // Mirror of the previous case with the roles swapped. The left value
                            // has the more specific type, so its exact comparator is checked
                            // first, and the walk then climbs the left type's superinterfaces
                            // towards the right type.
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("content", r);
                                break;
                            }
                            // sClass, rootCls and ctd were declared in the previous case. All
                            // cases of a Java switch share one block scope, so here they are only
                            // reassigned, not declared again.
                            sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            rootCls = Class.forName(rightActualClass.getName());
                            ctd = true;
                            while (ctd)
                            {
                                Class[] supers = sClass.getInterfaces();
                                for (int i=0; i < supers.length; i++) 
                                {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    // Reaching the right type itself ends the walk with a warning
                                    // and no entry, as in the mirrored case.
                                    if (supers[i].getName().equals(rootCls.getName()))
                                    {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    }
                                    sClass = supers[i];
                                    if (!rootCls.isAssignableFrom(sClass))
                                    {
                                        if (i == supers.length - 1)
                                        {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                        }
                                        else
                                        {
                                            continue;
                                        }
                                    }
                                    else
                                    {
                                        // The intermediate interface's comparator wraps the full
                                        // left value; a set attribute found through it is reported
                                        // as a type difference just below.
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    }
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("content", r);
                                        ctd = false;
                                        break;
                                    } 
                                }
                            }
                            break;
                        case 4 :
                            // Neither type extends the other. The left value's exact comparator is
                            // checked first and the right value's second, and the first with a set
                            // attribute records the type difference. If neither has any, only a
                            // warning is logged and no entry is added.
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("content", r);
                                break;
                            }
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("content", r);
                                break;
                            }
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        case 5 :
                            // Cases 5 and 6 only log a warning. Null values were already handled
                            // before the comparator lookup, and an unsupported type relation adds
                            // nothing to results.
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6 :
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any failure is logged here, including a comparator class that cannot be loaded or
            // instantiated. Entries already added stay in results, and compareObject still goes on
            // to the remaining attributes.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same flow as compareAttribute_content, applied to the AppServer attribute and filed under
     * "server". Values on one side only are reported directly and identical objects are skipped.
     * Otherwise a comparator chosen from the two actual interfaces compares the servers, and the
     * subtype checks run when it finds nothing.
     */
    void compareAttribute_server(AppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            // Presence is taken from hasServer. A server whose flag is unset counts as absent even
            // if getServer would return a value.
            if (((AppDescriptor) getOriginalObject()).hasServer())
            {
                left = ((AppDescriptor) getOriginalObject()).getServer();
                logger.debug("left=" + left);
            }
            if (((AppDescriptor) obj.getOriginalObject()).hasServer())
            {
                right = ((AppDescriptor) obj.getOriginalObject()).getServer();
                logger.debug("right=" + right);
            }
            if (left == null && right != null)
            {
                logger.debug("com.seldelor.comparison.topology.app.AppDescriptorCompare - Diff = server");
                results.addNestedResults("server", new ObjectCompareResults(null, right));
            }
            else if (left != null && right == null)
            {
                logger.debug("com.seldelor.comparison.topology.app.AppDescriptorCompare - Diff = server");
                results.addNestedResults("server", new ObjectCompareResults(left, null));
            }
            else if (left == null && right == null)
            {
                // left and right are both null, nothing to report
            }
            else if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
            {
                // left and right are same object, nothing to report
            }
            else
            {
                Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
                // The declared type passed here is AppServer, so the compare case and the shared
                // comparator describe how the two server values relate within that type.
                Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.AppServer");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute server");

                // The shared-type comparator compares the two servers; a non-empty r is attached
                // under server as it is, and an empty one goes on to the case analysis.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) // diff found, either from the object attr diff or from the map
                {
                    results.addNestedResults("server", r);
                }
                else // no dff found, either there is no attr compare to be done or they were all same
                {
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    switch (compareCase.intValue())
                    {
                        case 1 :
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2 :
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // CompareUtil maps the right value's interface name to a comparator
                            // class name. If that class cannot be loaded or instantiated, the
                            // exception reaches the catch at the end of this method, and nothing
                            // more is added for server.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("server", r);
                                break;
                            }
                            // The superinterface walk for server follows the same steps as for
                            // content. It stops at the first intermediate interface whose
                            // comparator finds a set attribute, or when it reaches the left type
                            // or runs out of assignable interfaces.
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true;
                            while (ctd)
                            {
                                Class[] supers = sClass.getInterfaces();
                                for (int i=0; i < supers.length; i++) 
                                {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName()))
                                    {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    } 
                                    sClass = supers[i];
                                    if (!rootCls.isAssignableFrom(sClass))
                                    {
                                        if (i == supers.length - 1)
                                        {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                        }
                                        else
                                        {
                                            continue;
                                        }
                                    }
                                    else
                                    {
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    }
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("server", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }
                            break;
                        case 3 :
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // The left server has the more specific type. Its exact comparator is
                            // consulted first, then the walk climbs from the left type towards the
                            // right one.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("server", r);
                                break;
                            }
                            sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            rootCls = Class.forName(rightActualClass.getName());
                            ctd = true;
                            while (ctd)
                            {
                                Class[] supers = sClass.getInterfaces();
                                for (int i=0; i < supers.length; i++) 
                                {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName()))
                                    {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    }
                                    sClass = supers[i];
                                    if (!rootCls.isAssignableFrom(sClass))
                                    {
                                        if (i == supers.length - 1)
                                        {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                        }
                                        else
                                        {
                                            continue;
                                        }
                                    }
                                    else
                                    {
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    }
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("server", r);
                                        ctd = false;
                                        break;
                                    } 
                                }
                            }
                            break;
                        case 4 :
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            // Sibling server types: each side's exact comparator is checked in
                            // turn, and only a set attribute on one of them produces a server
                            // entry.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("server", r);
                                break;
                            }
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("server", r);
                                break;
                            }
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        case 5 :
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6 :
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        catch (Exception e)
        {
            // A failure here affects only the server entry; compareObject calls the next attribute
            // method regardless.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object-valued attribute handled with the same steps as content and server, with
     * OrganizationalEntity as the declared type and differences filed under "orgEntity". It takes
     * part in the detailed compare and in hasNotNullAttr but not in similarObject. Two descriptors
     * whose organisational entities differ can therefore still be paired as similar.
     */
    void compareAttribute_orgEntity(AppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((AppDescriptor) getOriginalObject()).hasOrgEntity())
            {
                left = ((AppDescriptor) getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }
            if (((AppDescriptor) obj.getOriginalObject()).hasOrgEntity())
            {
                right = ((AppDescriptor) obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }
            if (left == null && right != null)
            {
                logger.debug("com.seldelor.comparison.topology.app.AppDescriptorCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            }
            else if (left != null && right == null)
            {
                logger.debug("com.seldelor.comparison.topology.app.AppDescriptorCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            }
            else if (left == null && right == null)
            {
                // left and right are both null, nothing to report
            }
            else if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
            {
                // left and right are same object, nothing to report
            }
            else
            {
                Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
                // The declared base type for the organisational entity comes from the process
                // model package, not the app package. CompareUtil relates both values to that
                // type.
                Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute orgEntity");

                // A non-empty r is attached under orgEntity as it is; an empty one leads to the
                // case analysis below, where only a subtype with set attributes produces an entry.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) // diff found, either from the object attr diff or from the map
                {
                    results.addNestedResults("orgEntity", r);
                }
                else // no dff found, either there is no attr compare to be done or they were all same
                {
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    switch (compareCase.intValue())
                    {
                        case 1 :
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2 :
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // The right value has the more specific type; its own comparator
                            // decides first whether the type difference is worth reporting.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                                break;
                            }
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true;
                            while (ctd)
                            {
                                Class[] supers = sClass.getInterfaces();
                                for (int i=0; i < supers.length; i++) 
                                {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName()))
                                    {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    } 
                                    sClass = supers[i];
                                    if (!rootCls.isAssignableFrom(sClass))
                                    {
                                        if (i == supers.length - 1)
                                        {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                        }
                                        else
                                        {
                                            continue;
                                        }
                                    }
                                    else
                                    {
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    }
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }
                            break;
                        case 3 :
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // The left value has the more specific type; its own comparator is
                            // consulted first, then its superinterfaces towards the right type.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                                break;
                            }
                            sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            rootCls = Class.forName(rightActualClass.getName());
                            ctd = true;
                            while (ctd)
                            {
                                Class[] supers = sClass.getInterfaces();
                                for (int i=0; i < supers.length; i++) 
                                {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName()))
                                    {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    }
                                    sClass = supers[i];
                                    if (!rootCls.isAssignableFrom(sClass))
                                    {
                                        if (i == supers.length - 1)
                                        {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                        }
                                        else
                                        {
                                            continue;
                                        }
                                    }
                                    else
                                    {
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    }
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r);
                                        ctd = false;
                                        break;
                                    } 
                                }
                            }
                            break;
                        case 4 :
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            // Sibling types: left first, then right, and the first comparator
                            // reporting a set attribute records the "Object Class Type" entry
                            // under orgEntity.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                                break;
                            }
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                                break;
                            }
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        case 5 :
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6 :
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Errors are logged and the orgEntity entry is left as far as it got; the remaining
            // attributes are still compared.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares a long attribute whose presence is tracked by hasOslcChangeRegistrationTime,
     * because a primitive cannot be null. The flags alone decide the one-sided reports. When both
     * flags are set, the raw values are compared with != and boxed by Long.valueOf only for the
     * report. Example: left unset and right set to 5000 gives null and 5000; both set to 5000
     * gives nothing.
     */
    void compareAttribute_oslcChangeRegistrationTime(AppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((AppDescriptor) getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((AppDescriptor) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
            // With both flags unset, nothing is reported, whatever the getters would return.
            if (left || right)
            {
                if (left==false && right==true)
                {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((AppDescriptor) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                }
                else if (left==true && right==false)
                {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((AppDescriptor) this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
                }
                else if (((AppDescriptor) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((AppDescriptor) obj.getOriginalObject()).getOslcChangeRegistrationTime())
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppDescriptorCompare - Diff = oslcChangeRegistrationTime");
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((AppDescriptor) this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((AppDescriptor) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Same flag-first rule as the change registration time, filed under "oslcRegistrationTime".
     * Example: both flags set with left 1200 and right 1300 gives one entry holding 1200 and 1300;
     * both set to 1200 gives none.
     */
    void compareAttribute_oslcRegistrationTime(AppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((AppDescriptor) getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((AppDescriptor) obj.getOriginalObject()).hasOslcRegistrationTime();
            if (left || right)
            {
                if (left==false && right==true)
                {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((AppDescriptor) obj.getOriginalObject()).getOslcRegistrationTime())));
                }
                else if (left==true && right==false)
                {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((AppDescriptor) this.getOriginalObject()).getOslcRegistrationTime()), null));
                }
                else if (((AppDescriptor) this.getOriginalObject()).getOslcRegistrationTime() != ((AppDescriptor) obj.getOriginalObject()).getOslcRegistrationTime())
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppDescriptorCompare - Diff = oslcRegistrationTime");
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((AppDescriptor) this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((AppDescriptor) obj.getOriginalObject()).getOslcRegistrationTime())));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Pairs up the two descriptors' ServiceInstance arrays and adds one ArrayCompareResults under
     * "serviceInstances". It holds left-only elements, right-only elements and the compare results
     * of matched pairs that differ. An array is read only when its has-flag is set, and a null
     * array counts the same as an empty one. The entry is added only when arrayCmp is not empty,
     * and the elapsed milliseconds are logged at the end.
     */
    void compareAttribute_serviceInstances(AppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        try
        {
            // Reading the arrays has its own try. A failure here is logged and leaves the unread
            // side null, which the pairing below handles like an empty array.
            if (((AppDescriptor) getOriginalObject()).hasServiceInstances())
            {
                leftArray = ((AppDescriptor) getOriginalObject()).getServiceInstances();
            }
            if (((AppDescriptor) obj.getOriginalObject()).hasServiceInstances())
            {
               rightArray = ((AppDescriptor) obj.getOriginalObject()).getServiceInstances();
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;
         
            // Four cases: both empty, only right has elements, only left has elements, or both
            // have elements; only the last needs pairing.
            if ((leftArray == null || leftArray.length == 0) && 
                (rightArray == null || rightArray.length == 0))
            {
                // both are empty, nothing to report
            }
            else if ((leftArray == null || leftArray.length == 0) && 
                     (rightArray != null && rightArray.length != 0))
            {
                // Left has no elements, so every right element is reported as right-only. Each is
                // wrapped in a ServiceInstanceCompare and the wrapped object read straight back,
                // which also casts the element to ServiceInstance.
                for (int ri=0; ri < rightArray.length; ri++)
                {
                    compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.AppDescriptorCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if ((rightArray == null || rightArray.length == 0) && 
                     (leftArray != null && leftArray.length != 0))
            {
                // Right has no elements, so every left element is reported as left-only in the
                // same way.
                for (int li=0; li < leftArray.length; li++)
                {
                    compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.AppDescriptorCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else // both arrays have elements
            {

                logger.debug("serviceInstances(com.seldelor.comparison.topology.app.AppDescriptorCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // Both arrays have elements. They are converted to lists so that matched elements
                // can be removed, and whatever remains in rightList after the outer loop is
                // reported as right-only.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                // Walks the left elements from the end, so removing the current element leaves the
                // lower, not yet visited indices in place. For each left element, the right
                // elements are also tried from the end. The first right element that is the same
                // object or is similar ends the search, and a left element without a partner is
                // reported as left-only.
                for (int li=leftList.size() -1; li >= 0; li--)
                {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri=rightList.size()-1; ri >=0 ; ri--)
                    {
                        Object right = rightList.get(ri);
                        // A right element that is the same object as the left one is removed along
                        // with it and reported nowhere, since there is nothing to compare.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                        {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        else
                        {
                            logger.trace("(serviceInstances" + "same object NOT found.");
                        }
                        // The type relation and comparator are worked out for each pair, with
                        // ServiceInstance as the declared base type. A left element can therefore
                        // be tried against right elements of different subtypes.
                        Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
                        Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer)iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
                        compareLeft.setOriginalObject((ModelObject)left);
                        compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
                        compareRight.setOriginalObject((ModelObject)right);
                        logger.debug("(serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        // Pairing rule: a right element that the comparator does not find similar
                        // is skipped and the next one is tried. Only a similar pair goes on to the
                        // detailed compare and is consumed.
                        if (!compareLeft.similarObject(compareRight))
                        {
                            continue;
                        } 
                        logger.debug("****** calling compareObject for attribute serviceInstances");
                        // A similar pair with differences is added as a matched entry. A similar
                        // pair without differences adds nothing unless the subtype checks below
                        // report an "Object Class Type" difference.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty()) // diff found, either from the object attr diff or from the map
                        {
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        else // no dff found, either there is no attr compare to be done or they were all same
                        {
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            // Same subtype checks as for the single-valued attributes, except that
                            // each reported type difference goes into arrayCmp as a matched entry
                            // instead of into results.
                            switch (compareCase.intValue())
                            {
                                case 1 :
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                case 2 :
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }
                                    // The walk climbs the right element's superinterfaces towards
                                    // the left element's type and checks each assignable
                                    // intermediate interface's comparator against the full right
                                    // element.
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    while (ctd)
                                    {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i=0; i < supers.length; i++) 
                                        {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName()))
                                            {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            } 
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass))
                                            {
                                                if (i == supers.length - 1)
                                                {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                                else
                                                {
                                                    continue;
                                                }
                                            }
                                            else
                                            {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                    break;
                                case 3 :
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }
                                    // The mirrored walk climbs from the left element's type
                                    // towards the right element's type.
                                    sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    rootCls = Class.forName(rightActualClass.getName());
                                    ctd = true;
                                    while (ctd)
                                    {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i=0; i < supers.length; i++) 
                                        {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName()))
                                            {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass))
                                            {
                                                if (i == supers.length - 1)
                                                {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                                else
                                                {
                                                    continue;
                                                }
                                            }
                                            else
                                            {
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            } 
                                        }
                                    }
                                    break;
                                case 4 :
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    // Sibling element types: left comparator first, then right,
                                    // and the first with a set attribute adds the matched type
                                    // difference.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                                case 5 :
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                case 6 :
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
                                    break;
                                default:
                                    break;
                            }
                        }
                        // Reached for every similar pair, whether or not a difference was
                        // recorded. Both elements leave their lists, so neither is matched again
                        // or reported as one-sided.
                        logger.debug("(serviceInstances" + "similar object found.  shrinking list.");

                        logger.debug("removing left: " + left);
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
                    // Example: left [A, B] and right [B2, C], where only B and B2 are similar.
                    // li=1 takes B, tries C and skips it, then pairs with B2 and removes both.
                    // li=0 takes A, finds only C, matches nothing and is reported here as
                    // left-only. C remains and is reported as right-only below.
                    if (!matchFound)
                    {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                        logger.debug("com.seldelor.comparison.topology.app.AppDescriptorCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Right elements that survived pairing had no identical or similar left partner;
                // they are reported as right-only, from the last index first.
                for (int ri=rightList.size()-1; ri >=0 ; ri--)
                {
                    compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.AppDescriptorCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch (Exception e2)
        {
            // A failure during pairing is logged; the entries already in arrayCmp are still
            // attached below.
            logger.error(e2.toString(), e2);
        }

        // An empty ArrayCompareResults is dropped, so descriptors whose service instances all
        // match get no serviceInstances entry.
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("serviceInstances", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison" + " for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
    }


    void compareAttribute_XA(AppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            // Presence is decided by the has-flags. Values present on both sides are then compared
            // by their text.
            boolean left = ((AppDescriptor) getOriginalObject()).hasXA();
            boolean right = ((AppDescriptor) obj.getOriginalObject()).hasXA();
            // Example: both flags set with left true and right false compares the texts "true" and
            // "false" and reports both values. Both flags set with both getters returning null
            // compares "null" with "null" and reports nothing. Only one flag set reports that
            // side's value even if it is null.
            if (left || right)
            {
                if (left==false && right==true)
                {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((AppDescriptor) obj.getOriginalObject()).getXA()));
                }
                else if (left==true && right==false)
                {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((AppDescriptor) this.getOriginalObject()).getXA(), null));
                }
                else if (!String.valueOf(((AppDescriptor) this.getOriginalObject()).getXA()).equals(String.valueOf(((AppDescriptor) obj.getOriginalObject()).getXA())))
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppDescriptorCompare - Diff = XA");
                    results.addNestedResults("XA", new PrimitiveCompareResults(((AppDescriptor) this.getOriginalObject()).getXA(), ((AppDescriptor) obj.getOriginalObject()).getXA()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Same flag-then-text rule as XA, filed under "XD". Because both sides go through
     * String.valueOf, a null value and an actual Boolean never compare equal, while two nulls do.
     */
    void compareAttribute_XD(AppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((AppDescriptor) getOriginalObject()).hasXD();
            boolean right = ((AppDescriptor) obj.getOriginalObject()).hasXD();
            if (left || right)
            {
                if (left==false && right==true)
                {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((AppDescriptor) obj.getOriginalObject()).getXD()));
                }
                else if (left==true && right==false)
                {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((AppDescriptor) this.getOriginalObject()).getXD(), null));
                }
                else if (!String.valueOf(((AppDescriptor) this.getOriginalObject()).getXD()).equals(String.valueOf(((AppDescriptor) obj.getOriginalObject()).getXD())))
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppDescriptorCompare - Diff = XD");
                    results.addNestedResults("XD", new PrimitiveCompareResults(((AppDescriptor) this.getOriginalObject()).getXD(), ((AppDescriptor) obj.getOriginalObject()).getXD()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Compares an object-valued attribute with equals after filtering by hasAddressScope, so a
     * value whose flag is unset counts as absent. Absent on one side gives an entry with null on
     * that side, and absent on both gives nothing. Present on both gives an entry only when
     * left.equals(right) is false, for example "a" against "b".
     */
    void compareAttribute_addressScope(AppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((AppDescriptor) getOriginalObject()).hasAddressScope())
            {
                left = ((AppDescriptor) getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if (((AppDescriptor) obj.getOriginalObject()).hasAddressScope())
            {
                right = ((AppDescriptor) obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppDescriptorCompare - Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * An int attribute guarded by a has-flag. The values are compared with != and boxed with
     * Integer.valueOf only for the report. Example: both flags set with left 1 and right 2 reports
     * 1 and 2; left flag unset with right 2 reports null and 2.
     */
    void compareAttribute_adminState(AppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((AppDescriptor) getOriginalObject()).hasAdminState();
            boolean right = ((AppDescriptor) obj.getOriginalObject()).hasAdminState();
            if (left || right)
            {
                if (left==false && right==true)
                {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((AppDescriptor) obj.getOriginalObject()).getAdminState())));
                }
                else if (left==true && right==false)
                {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((AppDescriptor) this.getOriginalObject()).getAdminState()), null));
                }
                else if (((AppDescriptor) this.getOriginalObject()).getAdminState() != ((AppDescriptor) obj.getOriginalObject()).getAdminState())
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppDescriptorCompare - Diff = adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((AppDescriptor) this.getOriginalObject()).getAdminState()), Integer.valueOf(((AppDescriptor) obj.getOriginalObject()).getAdminState())));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Same flag-first integer rule as adminState, filed under "bidiFlag". When both flags are
     * unset, nothing is reported even if the getters return different values.
     */
    void compareAttribute_bidiFlag(AppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((AppDescriptor) getOriginalObject()).hasBidiFlag();
            boolean right = ((AppDescriptor) obj.getOriginalObject()).hasBidiFlag();
            if (left || right)
            {
                if (left==false && right==true)
                {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((AppDescriptor) obj.getOriginalObject()).getBidiFlag())));
                }
                else if (left==true && right==false)
                {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((AppDescriptor) this.getOriginalObject()).getBidiFlag()), null));
                }
                else if (((AppDescriptor) this.getOriginalObject()).getBidiFlag() != ((AppDescriptor) obj.getOriginalObject()).getBidiFlag())
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppDescriptorCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((AppDescriptor) this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((AppDescriptor) obj.getOriginalObject()).getBidiFlag())));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Same has-flag and equals rule as addressScope, filed under "bidiFormat". Equality is decided
     * by the left value's equals method.
     */
    void compareAttribute_bidiFormat(AppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((AppDescriptor) getOriginalObject()).hasBidiFormat())
            {
                left = ((AppDescriptor) getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if (((AppDescriptor) obj.getOriginalObject()).hasBidiFormat())
            {
                right = ((AppDescriptor) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppDescriptorCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Same has-flag and equals rule as addressScope, filed under "cmdbSource". A value with its
     * flag unset is treated as null before comparing.
     */
    void compareAttribute_cmdbSource(AppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((AppDescriptor) getOriginalObject()).hasCmdbSource())
            {
                left = ((AppDescriptor) getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if (((AppDescriptor) obj.getOriginalObject()).hasCmdbSource())
            {
                right = ((AppDescriptor) obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppDescriptorCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Unlike the flag-guarded attributes, createdBy is read straight from its getter on both
     * sides, so a null from the getter is the only way it counts as absent. Example: left null and
     * right "u1" reports null and "u1"; "u1" on both sides reports nothing.
     */
    void compareAttribute_createdBy(AppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            left = ((AppDescriptor) getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((AppDescriptor) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppDescriptorCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Same has-flag and equals rule as addressScope, filed under "description".
     */
    void compareAttribute_description(AppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((AppDescriptor) getOriginalObject()).hasDescription())
            {
                left = ((AppDescriptor) getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if (((AppDescriptor) obj.getOriginalObject()).hasDescription())
            {
                right = ((AppDescriptor) obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppDescriptorCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Same has-flag and equals rule as addressScope, filed under "hierarchyDomain".
     */
    void compareAttribute_hierarchyDomain(AppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((AppDescriptor) getOriginalObject()).hasHierarchyDomain())
            {
                left = ((AppDescriptor) getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if (((AppDescriptor) obj.getOriginalObject()).hasHierarchyDomain())
            {
                right = ((AppDescriptor) obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppDescriptorCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Same has-flag and equals rule as addressScope, filed under "hierarchyType".
     */
    void compareAttribute_hierarchyType(AppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((AppDescriptor) getOriginalObject()).hasHierarchyType())
            {
                left = ((AppDescriptor) getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if (((AppDescriptor) obj.getOriginalObject()).hasHierarchyType())
            {
                right = ((AppDescriptor) obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppDescriptorCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Same has-flag and equals rule as addressScope, filed under "label".
     */
    void compareAttribute_label(AppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((AppDescriptor) getOriginalObject()).hasLabel())
            {
                left = ((AppDescriptor) getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if (((AppDescriptor) obj.getOriginalObject()).hasLabel())
            {
                right = ((AppDescriptor) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppDescriptorCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Read without a has-flag, like createdBy. Only a null from the getter counts as absent, and
     * two non-null values are compared with equals.
     */
    void compareAttribute_lastModifiedBy(AppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            left = ((AppDescriptor) getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((AppDescriptor) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppDescriptorCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    void compareAttribute_lastModifiedTime(AppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    }


    /**
     * Long attribute with the same flag-first rule as the registration times. Example: both flags
     * set with left 10 and right 20 reports 10 and 20; only the right flag set reports null and
     * the right value.
     */
    void compareAttribute_lastStoredTime(AppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((AppDescriptor) getOriginalObject()).hasLastStoredTime();
            boolean right = ((AppDescriptor) obj.getOriginalObject()).hasLastStoredTime();
            if (left || right)
            {
                if (left==false && right==true)
                {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((AppDescriptor) obj.getOriginalObject()).getLastStoredTime())));
                }
                else if (left==true && right==false)
                {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((AppDescriptor) this.getOriginalObject()).getLastStoredTime()), null));
                }
                else if (((AppDescriptor) this.getOriginalObject()).getLastStoredTime() != ((AppDescriptor) obj.getOriginalObject()).getLastStoredTime())
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppDescriptorCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((AppDescriptor) this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((AppDescriptor) obj.getOriginalObject()).getLastStoredTime())));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Same has-flag and equals rule as addressScope, filed under "locationTag".
     */
    void compareAttribute_locationTag(AppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((AppDescriptor) getOriginalObject()).hasLocationTag())
            {
                left = ((AppDescriptor) getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if (((AppDescriptor) obj.getOriginalObject()).hasLocationTag())
            {
                right = ((AppDescriptor) obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppDescriptorCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Same has-flag and equals rule as addressScope, filed under "sourceToken".
     */
    void compareAttribute_sourceToken(AppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((AppDescriptor) getOriginalObject()).hasSourceToken())
            {
                left = ((AppDescriptor) getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if (((AppDescriptor) obj.getOriginalObject()).hasSourceToken())
            {
                right = ((AppDescriptor) obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppDescriptorCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts a top-level comparison with a fresh TwoDimensionalMap, so no pair counts as already
     * compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares this descriptor with o and returns one ObjectCompareResults whose nested entries
     * are the attribute differences. The pair is first looked up in refMap. A hit returns a new
     * results object for the two originals without comparing again, which ends recursion when
     * nested comparisons come back to a pair already under way.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        final ModelObject thisOriginalObject = getOriginalObject();
        final ModelObject thatOriginalObject = o.getOriginalObject();
        final String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        final String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception t)
        {
            logger.error(t.toString(), t);
        }

        if (refMap.get(this, o) != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults (getOriginalObject(), o.getOriginalObject());
        }

        // fetch all attributes of both objects before comparing
        this.getOriginalObject().getAllAttributes();
        o.getOriginalObject().getAllAttributes();

        ObjectCompareResults results = new ObjectCompareResults (getOriginalObject(), o.getOriginalObject());
        // Registering the pair before any attribute method runs lets a nested comparison that
        // reaches this same pair find it in refMap and return early.
        refMap.put(this, o, results);
        AppDescriptorCompare obj = null;
        try
        {
            // o has to be an AppDescriptorCompare. Any other comparator type makes the cast fail,
            // and the results come back with no attribute entries.
            obj = (AppDescriptorCompare)o; 
        }
        catch (Exception ex)
        {
            return results;
        }
        // The attribute methods run in this fixed order. Each adds its own named entries to the
        // shared results and catches its own exceptions, so one failing attribute does not stop
        // the rest.
        compareAttribute_content(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_server(obj, results, includeDynamic, includeDeep, refMap);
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
        return results;
    }

    /**
     * Returns true as soon as it finds an attribute that is set, checking roughly in the order
     * compareObject uses. Object values need their has-flag and a non-null value, and the service
     * instance array must also be non-empty. Long and int values count whenever their flag is set,
     * and createdBy and lastModifiedBy are judged by the getter alone. The subtype checks call
     * this on a comparator for the more specific type to decide whether a type difference is
     * reported.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (AppDescriptor)this.getOriginalObject());
        try 
        {
            // content : LogicalContent
            if (((AppDescriptor) getOriginalObject()).hasContent())
            {
                logger.trace("content=" + ((AppDescriptor) getOriginalObject()).getContent());
                if (((AppDescriptor) getOriginalObject()).getContent() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("content is not null");
                    return foundNotNullAttr;
                }
            }
            // server : AppServer
            if (((AppDescriptor) getOriginalObject()).hasServer())
            {
                logger.trace("server=" + ((AppDescriptor) getOriginalObject()).getServer());
                if (((AppDescriptor) getOriginalObject()).getServer() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("server is not null");
                    return foundNotNullAttr;
                }
            }
            // orgEntity : OrganizationalEntity
            if (((AppDescriptor) getOriginalObject()).hasOrgEntity())
            {
                logger.trace("orgEntity=" + ((AppDescriptor) getOriginalObject()).getOrgEntity());
                if (((AppDescriptor) getOriginalObject()).getOrgEntity() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }
            // oslcChangeRegistrationTime : long
            if (((AppDescriptor) getOriginalObject()).hasOslcChangeRegistrationTime())
            {
                logger.trace("oslcChangeRegistrationTime=" + ((AppDescriptor) getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }
            // oslcRegistrationTime : long
            if (((AppDescriptor) getOriginalObject()).hasOslcRegistrationTime())
            {
                logger.trace("oslcRegistrationTime=" + ((AppDescriptor) getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }
            // serviceInstances : ServiceInstance[]
            if (((AppDescriptor) getOriginalObject()).hasServiceInstances())
            {
                logger.trace("serviceInstances=" + ((AppDescriptor) getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((AppDescriptor) getOriginalObject()).getServiceInstances() == null ? null : ((AppDescriptor) getOriginalObject()).getServiceInstances().length));
                // An array that is present but has length 0 does not count as set.
                if (((AppDescriptor) getOriginalObject()).getServiceInstances() != null && ((AppDescriptor) getOriginalObject()).getServiceInstances().length != 0)
                {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }
            // XA : Boolean
            if (((AppDescriptor) getOriginalObject()).hasXA())
            {
                logger.trace("XA=" + ((AppDescriptor) getOriginalObject()).getXA());
                if (((AppDescriptor) getOriginalObject()).getXA() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }
            // XD : Boolean
            if (((AppDescriptor) getOriginalObject()).hasXD())
            {
                logger.trace("XD=" + ((AppDescriptor) getOriginalObject()).getXD());
                if (((AppDescriptor) getOriginalObject()).getXD() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }
            // addressScope
            if (((AppDescriptor) getOriginalObject()).hasAddressScope())
            {
                logger.trace("addressScope=" + ((AppDescriptor) getOriginalObject()).getAddressScope());
                if (((AppDescriptor) getOriginalObject()).getAddressScope() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
            // adminState : int
            if (((AppDescriptor) getOriginalObject()).hasAdminState())
            {
                // int attributes count as set whenever their flag is set, whatever their value.
                logger.trace("adminState=" + ((AppDescriptor) getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            // bidiFlag : int
            if (((AppDescriptor) getOriginalObject()).hasBidiFlag())
            {
                logger.trace("bidiFlag=" + ((AppDescriptor) getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
            // bidiFormat
            if (((AppDescriptor) getOriginalObject()).hasBidiFormat())
            {
                logger.trace("bidiFormat=" + ((AppDescriptor) getOriginalObject()).getBidiFormat());
                if (((AppDescriptor) getOriginalObject()).getBidiFormat() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
            // cmdbSource
            if (((AppDescriptor) getOriginalObject()).hasCmdbSource())
            {
                logger.trace("cmdbSource=" + ((AppDescriptor) getOriginalObject()).getCmdbSource());
                if (((AppDescriptor) getOriginalObject()).getCmdbSource() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }
            // createdBy
            logger.trace("createdBy=" + ((AppDescriptor) getOriginalObject()).getCreatedBy());
            if (((AppDescriptor) getOriginalObject()).getCreatedBy() != null)
            {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
            // description
            if (((AppDescriptor) getOriginalObject()).hasDescription())
            {
                logger.trace("description=" + ((AppDescriptor) getOriginalObject()).getDescription());
                if (((AppDescriptor) getOriginalObject()).getDescription() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
            // hierarchyDomain
            if (((AppDescriptor) getOriginalObject()).hasHierarchyDomain())
            {
                logger.trace("hierarchyDomain=" + ((AppDescriptor) getOriginalObject()).getHierarchyDomain());
                if (((AppDescriptor) getOriginalObject()).getHierarchyDomain() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
            // hierarchyType
            if (((AppDescriptor) getOriginalObject()).hasHierarchyType())
            {
                logger.trace("hierarchyType=" + ((AppDescriptor) getOriginalObject()).getHierarchyType());
                if (((AppDescriptor) getOriginalObject()).getHierarchyType() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
            // label
            if (((AppDescriptor) getOriginalObject()).hasLabel())
            {
                logger.trace("label=" + ((AppDescriptor) getOriginalObject()).getLabel());
                if (((AppDescriptor) getOriginalObject()).getLabel() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }
            // lastModifiedBy
            logger.trace("lastModifiedBy=" + ((AppDescriptor) getOriginalObject()).getLastModifiedBy());
            // lastModifiedBy is judged by its getter alone, like createdBy.
            if (((AppDescriptor) getOriginalObject()).getLastModifiedBy() != null)
            {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
            // lastStoredTime : long
            if (((AppDescriptor) getOriginalObject()).hasLastStoredTime())
            {
                logger.trace("lastStoredTime=" + ((AppDescriptor) getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
            // locationTag
            if (((AppDescriptor) getOriginalObject()).hasLocationTag())
            {
                logger.trace("locationTag=" + ((AppDescriptor) getOriginalObject()).getLocationTag());
                if (((AppDescriptor) getOriginalObject()).getLocationTag() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }
            // sourceToken
            if (((AppDescriptor) getOriginalObject()).hasSourceToken())
            {
                logger.trace("sourceToken=" + ((AppDescriptor) getOriginalObject()).getSourceToken());
                if (((AppDescriptor) getOriginalObject()).getSourceToken() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }
            // None of the checked attributes is set.
            return foundNotNullAttr;
        }
        catch (Exception t)
        {
            // Each true is returned on the spot, so reaching this point after an exception always
            // returns false.
            logger.error(t.toString(), t);
        }
        return foundNotNullAttr;
    }   
}
