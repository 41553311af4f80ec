/*
 * Compares two MSSObjectLinkRelView model objects attribute by attribute and collects the
 * differences in an ObjectCompareResults tree keyed by attribute name. A comparator wraps one
 * model object in originalObject. Calling compareObject on the left comparator with the right one
 * registers the pair in a TwoDimensionalMap, then runs one compareAttribute_ method per attribute
 * in a fixed order. Each of those adds a PrimitiveCompareResults, ObjectCompareResults or
 * ArrayCompareResults entry only when the two sides differ. equals and hashCode rest on the
 * wrapped object's guid, similarObject pairs objects by objGUID and mssGUID, and hasNotNullAttr
 * reports whether any attribute holds a value. The orgEntity and serviceInstances comparisons
 * build further comparators by class name and use those same calls to decide whether differing
 * subtypes count.
 */
package com.seldelor.comparison.topology.process;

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
import com.seldelor.platform.model.topology.process.MSSObjectLinkRelView;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * class MSSObjectLinkRelViewCompare
 *
 * this is a comparable to MSSObjectLinkRelView for the comparison framework
 *
 */
public class MSSObjectLinkRelViewCompare extends ICompare
{
    /**
     * Shared by every instance. Debug and trace calls follow each comparison step, and most catch
     * blocks report through error, so a failed attribute comparison shows up only in the log and
     * never as an exception to the caller.
     */
    private static Logger logger = LogFactory.getLogger(MSSObjectLinkRelViewCompare.class);

    /**
     * The wrapped object that every comparison reads. It stays null after the no-arg constructor
     * until setOriginalObject runs, which is how comparators built with Class.newInstance get
     * their object. Methods read it through getOriginalObject, which returns it as ModelObject, so
     * each access casts it back to MSSObjectLinkRelView.
     */
    private MSSObjectLinkRelView originalObject = null;

    /**
     * constructor
     * @param obj
     */
    public MSSObjectLinkRelViewCompare(MSSObjectLinkRelView obj)
    {
        // Stores the object as given, with no null check. A null here only shows up later, when a
        // method reads the wrapped object.
        originalObject = obj;
    }

    /**
     * no-arg constructor
     */
    public MSSObjectLinkRelViewCompare()
    {
    }

    /**
     * set the original object to be compared
     * @param mo
     */
    public void setOriginalObject(ModelObject mo)
    {
        // The cast throws ClassCastException at this point for any other ModelObject type, so this
        // comparator never holds an object of the wrong type. Reflective creation followed by this
        // call is how the orgEntity and serviceInstances comparisons set up the comparators they
        // use.
        originalObject = (MSSObjectLinkRelView) mo;
    }

    /**
     * get the original object to be compared
     * @return
     */
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * equals: internally rely on guid only
     * @param o
     * @return
     */
    public boolean equals(Object o)
    {
        // Equality rests only on the guid text of the two wrapped objects, so any ICompare, not
        // only this class, is equal when its object carries the same guid. A null argument, an
        // argument that is not an ICompare, an unset object or a null guid on either side throws
        // inside the try and yields false. Example: two comparators around separate
        // MSSObjectLinkRelView instances whose guids print as the same string are equal even when
        // every other attribute differs.
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            String thisGuid = thisOrig.getGuid().toString();
            String thatGuid = thatOrig.getGuid().toString();
            if (thisGuid.equals(thatGuid)) {
                return true;
            } else {
                return false;
            }
        }
        catch (Exception e) {
            return false;
        }
    }

    public int hashCode()
    {
        // Hashes the same guid text that equals compares, so equal comparators share a hash. When
        // this comparator has no object or no guid, equals returns false for every argument, so
        // falling back to the identity hash still agrees with equals.
        try {
            ModelObject thisOrig = this.getOriginalObject();
            String guid = thisOrig.getGuid().toString();
            return guid.hashCode();
        }
        catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * return guid of the original object wrapped by this class object
     * @return
     */
    public String toString()
    {
        try {
            // Log lines use this to identify a comparator by class name and guid, for example the
            // already-compared message in compareObject and the leftGuid/rightGuid traces. It
            // falls back to the default Object form when reading the guid throws, as it does when
            // no object is set.
            return (this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
        }
        catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * determine whether given obj is similar (same by mandatory attributes)
     * @param obj
     * @return
     */
    public boolean similarObject(ICompare obj)
    {
        // Decides similarity from objGUID and mssGUID alone, and both must be present and equal on
        // the two sides. The notSimilar flag starts false, each check runs only while it is still
        // false, and a missing value, a mismatch or an exception sets it. Example: objGUID "g1" on
        // both sides passes the first check, then mssGUID "m1" against "m2" fails the second, so
        // the result is false. Two objects that both lack objGUID also give false.
        if (obj == null) {
            return false;
        }
        try {
            // Guid logging has its own try, so a failure while reading either guid only logs an
            // error and the attribute checks below still run.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
        boolean notSimilar = false;
            //check objGUID
        logger.debug("attribute name: " + "objGUID");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // A value is read only when its has-check reports it present, so an absent
                // attribute stays null and is treated the same as a null value.
                if (((MSSObjectLinkRelView)this.getOriginalObject()).hasObjGUID()) {
                    left = ((MSSObjectLinkRelView)this.getOriginalObject()).getObjGUID();
                    logger.debug("left=" + left);
                }
                if (((MSSObjectLinkRelView)obj.getOriginalObject()).hasObjGUID()) {
                    right = ((MSSObjectLinkRelView)obj.getOriginalObject()).getObjGUID();
                    logger.debug("right=" + right);
                }
                // A null on either side, including both sides absent, makes the pair not similar.
                // Only two present values that are equal under the left value's equals let the
                // check pass.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                // A failure, such as obj wrapping another model type so the cast throws, counts as
                // not similar instead of propagating to the caller.
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
            //check mssGUID
        logger.debug("attribute name: " + "mssGUID");
        // This runs only when objGUID already matched, so a mismatch there means mssGUID is never
        // read.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((MSSObjectLinkRelView)this.getOriginalObject()).hasMssGUID()) {
                    left = ((MSSObjectLinkRelView)this.getOriginalObject()).getMssGUID();
                    logger.debug("left=" + left);
                }
                if (((MSSObjectLinkRelView)obj.getOriginalObject()).hasMssGUID()) {
                    right = ((MSSObjectLinkRelView)obj.getOriginalObject()).getMssGUID();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
            //this is pretty weak.  but leave this for now.
        if (!notSimilar) {
            return true;
        }
        return false;
    }

    /**
     * complare and gather attribute level differences for mssGUID
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
    void compareAttribute_mssGUID(MSSObjectLinkRelViewCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Compares mssGUID as a single value. Each side is read only when its has-check reports it
        // present, so absent and null are treated alike. Both null adds nothing. One null adds a
        // PrimitiveCompareResults with null on the missing side. Two non-null values that differ
        // under equals add both, and equal values add nothing. includeDynamic, includeDeep and
        // refMap are not read here. Example: left "m1" with right absent records ("m1", null)
        // under mssGUID.
        try {
            // single object
            Object left = null;
            Object right = null;
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasMssGUID()) {
                left = ((MSSObjectLinkRelView)this.getOriginalObject()).getMssGUID();
                logger.debug("left=" + left);
            }
            if (((MSSObjectLinkRelView)obj.getOriginalObject()).hasMssGUID()) {
                right = ((MSSObjectLinkRelView)obj.getOriginalObject()).getMssGUID();
                logger.debug("right=" + right);
            }
            // When both sides are null no difference can exist, so the whole block is skipped and
            // results is left unchanged.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("mssGUID",new PrimitiveCompareResults(null,right));
                } else {
                    if (right == null) {
                        results.addNestedResults("mssGUID", new PrimitiveCompareResults(left,null));
                    } else {
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkRelViewCompare - Diff = mssGUID");
                            results.addNestedResults("mssGUID",new PrimitiveCompareResults(left,right));
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            // Any exception, such as obj wrapping another type, is logged and this attribute
            // contributes nothing. compareObject still goes on to the next attribute.
            logger.error(e.toString(),e);
        }
    }

    /**
     * complare and gather attribute level differences for objGUID
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
    void compareAttribute_objGUID(MSSObjectLinkRelViewCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same absent-as-null and equals rules as mssGUID, applied to objGUID. Example: left "g1"
        // and right "g2" records ("g1", "g2"). Left "g1" with right absent records ("g1", null).
        // The same present value on both sides records nothing.
        try {
            // single object
            Object left = null;
            Object right = null;
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasObjGUID()) {
                left = ((MSSObjectLinkRelView)this.getOriginalObject()).getObjGUID();
                logger.debug("left=" + left);
            }
            if (((MSSObjectLinkRelView)obj.getOriginalObject()).hasObjGUID()) {
                right = ((MSSObjectLinkRelView)obj.getOriginalObject()).getObjGUID();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("objGUID",new PrimitiveCompareResults(null,right));
                } else {
                    if (right == null) {
                        results.addNestedResults("objGUID", new PrimitiveCompareResults(left,null));
                    } else {
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkRelViewCompare - Diff = objGUID");
                            results.addNestedResults("objGUID",new PrimitiveCompareResults(left,right));
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            // A failure is logged and leaves results without an objGUID entry.
            logger.error(e.toString(),e);
        }
    }

    /**
     * complare and gather attribute level differences for orgEntity
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
    void compareAttribute_orgEntity(MSSObjectLinkRelViewCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // orgEntity holds a nested model object, so apart from the null cases it is compared
        // through a separate comparator. refMap is passed down so that a nested pair already in
        // progress is not compared again. When one side is absent, an ObjectCompareResults holding
        // the present object and null is recorded. When both exist and CompareUtil.isSameObject
        // treats them as the same, nothing is recorded. Otherwise the nested comparison decides,
        // and if it finds nothing, the class-type checks below decide.
        try {
            // single object
            Object left = null;
            Object right = null;
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasOrgEntity()) {
                left = ((MSSObjectLinkRelView)this.getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }
            if (((MSSObjectLinkRelView)obj.getOriginalObject()).hasOrgEntity()) {
                right = ((MSSObjectLinkRelView)obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    // if right is null as well, there won't be any diff to be found
                    if (right != null) {
                        logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkRelViewCompare - Diff = orgEntity");
                        results.addNestedResults("orgEntity",new ObjectCompareResults(null,right));
                    }
                } else {
                    // Left present and right absent records the left object against null, which
                    // mirrors the branch above.
                    if (right == null) {
                        logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkRelViewCompare - Diff = orgEntity");
                        results.addNestedResults("orgEntity",new ObjectCompareResults(left,null));
                    } else {
                        //both are non-null
                        if (!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
                            // InterfaceIntrospector resolves the model interface of each side.
                            // These two classes select both the comparator class to use and the
                            // compare case that applies.
                            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((Object)left);
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((Object)right);
                            // Only the first key of the returned map is read. That key is the
                            // compare case and its value is the comparator class name. The log
                            // texts below name the cases: 1 same class type, 2 left is the super
                            // type, 3 right is the super type, 4 sibling types, 5 a null side, 6
                            // an unsupported relation. OrganizationalEntity is passed as the
                            // attribute's declared type. An empty map makes iter.next throw
                            // NoSuchElementException, and the outer catch logs it.
                            Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.process.OrganizationalEntity");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                            // Each side gets a fresh instance of the same comparator class, built
                            // through its no-arg constructor and then given its object. Left and
                            // right are therefore compared through one shared comparator type even
                            // when their actual interfaces differ.
                            ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                            logger.debug("****** calling compareObject for attribute orgEntity");
                            // The nested comparison shares refMap, so a pair met again deeper in
                            // the object graph returns at once instead of recursing.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
                            // A non-empty nested result is recorded under orgEntity unchanged.
                            // Only an empty result leads into the compare-case checks, because
                            // then the shared comparator found no difference and only the actual
                            // types may differ.
                            if (!r.isEmpty()) {
                                results.addNestedResults("orgEntity",r);
                            } else {
                                // diff and the two comparator class names are filled in by
                                // whichever case below applies.
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                switch (compareCase) {
                                    // Same interface on both sides and nothing found by the nested
                                    // comparison, so there is no difference and nothing is
                                    // recorded.
                                    case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    // Left's interface is a super type of right's. The comparator
                                    // for right's actual interface is built and asked whether
                                    // right holds any attribute at all. If it does, r gets an
                                    // Object Class Type entry pairing the two interface names and
                                    // is recorded under orgEntity.
                                    case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // compare additional info: has any attr changed on the right side.
                                        // check attrComp for rightActualClass
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        // compareRight is replaced by a comparator for right's own
                                        // interface. The shared comparator built earlier is no
                                        // longer used for the right side.
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                            results.addNestedResults("orgEntity",r);
                                        } else {
                                            // check all supers of rightClass until top level of left class
                                            Class sClass = rightActualClass;
                                            // When right holds nothing under its own interface,
                                            // this loop walks up right's interfaces toward left's.
                                            // Each pass scans sClass.getInterfaces(). Meeting
                                            // left's interface by name logs a warning and stops.
                                            // Any other interface becomes sClass, and if it
                                            // extends left's interface, its comparator is asked
                                            // hasNotNullAttr; a true answer records the class-type
                                            // entry and stops. A last scanned interface that does
                                            // not extend left's logs a warning and stops. Example:
                                            // R extends M extends L checks M first, then finds L
                                            // and stops with a warning.
                                            logger.trace("sClass name: " + sClass.getName());
                                            // rootCls is looked up again by name through
                                            // Class.forName. It then serves both for the name
                                            // match and for the isAssignableFrom test.
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i=0; i<supers.length; i++) {
                                                    logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                                        ctd = false;
                                                        break;
                                                    } else {
                                                        // sClass moves to each interface as it is scanned,
                                                        // so the next pass of the while loop starts from the
                                                        // last interface seen in this one.
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == (supers.length - 1)) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            } else {
                                                                // An interface outside left's hierarchy that is not
                                                                // the last one is skipped, and the scan moves on to
                                                                // the next interface in the same array.
                                                                continue;
                                                            }
                                                        } else {
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject)right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                                        }
                                                        // diff still holds the false from the earlier
                                                        // hasNotNullAttr call unless this interface's
                                                        // comparator was just asked. Only a fresh true
                                                        // answer records the class-type difference and ends
                                                        // both loops.
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                            results.addNestedResults("orgEntity",r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    // Mirror of case 2 with the sides swapped. Right's interface
                                    // is the super type, so left's own comparator is asked first,
                                    // and then the comparators of left's interfaces up to right's
                                    // interface. Any true answer records the Object Class Type
                                    // entry with r under orgEntity.
                                    case 3:
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // compare additional info: has any attr changed on the left side.
                                        // check attrComp for leftActualClass
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                            results.addNestedResults("orgEntity",r);
                                        } else {
                                            // check all supers of leftClass until top level of right class
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            // Here rootCls is right's interface, and the walk
                                            // starts from left's actual interface. Otherwise the
                                            // stop rules match the case 2 walk.
                                            Class rootCls = Class.forName(rightActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i=0; i<supers.length; i++) {
                                                    logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                                        ctd = false;
                                                        break;
                                                    } else {
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == (supers.length - 1)) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            } else {
                                                                continue;
                                                            }
                                                        } else {
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject)left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                                        }
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                            results.addNestedResults("orgEntity",r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    // Sibling interfaces, where neither is a super type of the
                                    // other. Left's own comparator is asked first, and right's
                                    // only when left holds no attribute. If either holds any, the
                                    // class-type entry is recorded. If neither does, only a
                                    // warning is logged and orgEntity gets no entry.
                                    case 4:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        // compare additional info: has any attr changed on the left side.
                                        // check attrComp for leftActualClass
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                results.addNestedResults("orgEntity",r);
                                            } else {
                                            // compare additional info: has any attr changed on the right side.
                                        // check attrComp for rightActualClass
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                    results.addNestedResults("orgEntity",r);
                                                } else {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                                }
                                            }
                                        break;
                                    // A null side was already handled by the null checks above, so
                                    // this case only logs.
                                    case 5:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    // The two interfaces have a relation these checks do not
                                    // handle. It is only logged, and no difference is recorded for
                                    // orgEntity.
                                    case 6:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            // A failure in the reflective lookups, the nested comparison or the case checks is
            // logged. Only entries already added to results before the failure remain.
            logger.error(e.toString(),e);
        }
    }

    /**
     * complare and gather attribute level differences for oslcChangeRegistrationTime
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
    void compareAttribute_oslcChangeRegistrationTime(MSSObjectLinkRelViewCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Presence here comes from the has-check alone. left and right are flags, not values, and
        // a getter is read only on a side that has the attribute. One side present records its
        // value against null. Both present compares the two getter results with != and records
        // both when they differ. Example: left present with right absent records (left value,
        // null). Neither side present records nothing.
        try {
            // single object
            boolean left = false;
            boolean right = false;
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
                left = true;
            }
            if (((MSSObjectLinkRelView)obj.getOriginalObject()).hasOslcChangeRegistrationTime()) {
                right = true;
            }
            if (left || right) {
                if (!left) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null,((MSSObjectLinkRelView)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                } else {
                    if (!right) {
                        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((MSSObjectLinkRelView)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
                    } else {
                        // Both sides are present at this point, so both getters are read directly
                        // and compared with !=.
                        if (((MSSObjectLinkRelView)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((MSSObjectLinkRelView)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                            logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkRelViewCompare - Diff = oslcChangeRegistrationTime");
                            results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((MSSObjectLinkRelView)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((MSSObjectLinkRelView)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * complare and gather attribute level differences for oslcRegistrationTime
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
    void compareAttribute_oslcRegistrationTime(MSSObjectLinkRelViewCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same presence-flag rule as oslcChangeRegistrationTime. A side without the attribute
        // never has its getter called. Example: left present and right present with different
        // values records both values under oslcRegistrationTime.
        try {
            // single object
            boolean left = false;
            boolean right = false;
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasOslcRegistrationTime()) {
                left = true;
            }
            if (((MSSObjectLinkRelView)obj.getOriginalObject()).hasOslcRegistrationTime()) {
                right = true;
            }
            if (left || right) {
                if (!left) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null,((MSSObjectLinkRelView)obj.getOriginalObject()).getOslcRegistrationTime()));
                } else {
                    if (!right) {
                        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((MSSObjectLinkRelView)this.getOriginalObject()).getOslcRegistrationTime(), null));
                    } else {
                        if (((MSSObjectLinkRelView)this.getOriginalObject()).getOslcRegistrationTime() != ((MSSObjectLinkRelView)obj.getOriginalObject()).getOslcRegistrationTime()) {
                            logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkRelViewCompare - Diff = oslcRegistrationTime");
                            results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((MSSObjectLinkRelView)this.getOriginalObject()).getOslcRegistrationTime(), ((MSSObjectLinkRelView)obj.getOriginalObject()).getOslcRegistrationTime()));
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * complare and gather attribute level differences for serviceInstances
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
    void compareAttribute_serviceInstances(MSSObjectLinkRelViewCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // serviceInstances is matched element by element instead of by position. Elements that
        // CompareUtil.isSameObject treats as the same pair off with no entry. Elements that are
        // only similar are compared deeply and recorded as match entries when they differ.
        // Unpaired left elements become left-only entries, and leftover right elements become
        // right-only entries. starttime feeds the elapsed-time debug line at the end.
        long starttime = System.currentTimeMillis();
        // Collects left-only, right-only and match entries. It is attached to results only when
        // something was added to it.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // Reading the arrays has its own try, so a failure leaves that side null and the
        // comparison continues as if that side had no elements.
        try {
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasServiceInstances()) {
                leftArray = ((MSSObjectLinkRelView)this.getOriginalObject()).getServiceInstances();
            }
            if (((MSSObjectLinkRelView)obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((MSSObjectLinkRelView)obj.getOriginalObject()).getServiceInstances();
            }
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
		try {
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // null and zero-length arrays are treated alike. When both sides are empty there is
            // nothing to compare and arrayCmp stays empty.
            if (!((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))) {
			    // Left empty and right not: each right element becomes a right-only entry holding
			    // null and the element. The ServiceInstanceCompare wrapper is used only to read
			    // the element back. An element that is not a ServiceInstance fails the cast, and
			    // the outer catch ends the comparison with the entries added so far.
			    if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					for (int ri=0; ri < rightArray.length; ri++) {
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkRelViewCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
					}
				} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
					for (int li=0; li < leftArray.length; li++) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkRelViewCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
					}
				} else {
				// both leftArray and rightArray is not null and not empty
					logger.debug("serviceInstances(com.seldelor.comparison.topology.process.MSSObjectLinkRelViewCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					// Both arrays are copied into lists by CompareUtil.array2List so that matched
					// elements can be removed. Each left element is then tested only against the
					// right elements still unmatched.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Both loops walk from the last index down, so removing the current entries
					// leaves the lower indices still to be visited in place. Example: left [A, B],
					// right [B2, C], where B and B2 are the same object and A and C are not
					// similar. B meets C and fails, then meets B2, and both are removed. A meets
					// C, fails, and becomes left-only. C is left over and becomes right-only.
					for (int li=(leftList.size()-1); li >= 0; li--) {
						// Tells, after the inner loop, whether this left element found a same or
						// similar right element.
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((Object)left);
						for (int ri=(rightList.size()-1); ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// A same-object pair is removed from both lists with no entry at all,
							// and the scan for this left element stops.
							if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(serviceInstancessame object NOT found.");
								// For a pair that is not the same object, the compare case and
								// comparator class are looked up for each right element, with
								// ServiceInstance as the declared type, before similarity is
								// checked.
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((Object)right);
								Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.service.ServiceInstance");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								// similarObject on the chosen comparator decides whether this pair
								// is matched. A right element that is not similar is skipped, and
								// the scan goes on with the next lower index.
								if (!compareLeft.similarObject(compareRight)) {
									continue;
								} else {
                                    logger.debug("****** calling compareObject for attribute serviceInstances");
                                    // For a similar pair, the deep comparison shares refMap, and a
                                    // non-empty result is recorded in arrayCmp as a match entry.
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
                                    if (!r.isEmpty()) {
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                        // An empty result leads to the same compare-case checks
                                        // used for orgEntity. The difference is that findings go
                                        // into arrayCmp as match entries rather than under an
                                        // attribute name.
                                        boolean diff = false;
                                        switch (compareCase) {
                                            case 1:
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                break;
                                            case 2:
                                                // Left's interface is the super type. Right's own
                                                // comparator is asked whether right holds any
                                                // attribute, and a true answer records r with an
                                                // Object Class Type entry.
                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                    // compare additional info: has any attr changed on the right side.
                                                    // check attrComp for rightActualClass
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    // check all supers of rightClass until top level of left class
                                                    Class sClass = rightActualClass;
                                                    // Same upward walk as in orgEntity. It runs from
                                                    // right's interface toward left's, asking each
                                                    // interface's comparator whether right holds any
                                                    // attribute. It stops at left's interface, at a
                                                    // found attribute, or when the last interface
                                                    // scanned does not extend left's.
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(leftActualClass.getName());
                                                    boolean ctd = true;
                                                    while (ctd) {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i=0; i<supers.length; i++) {
                                                            logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                                                ctd = false;
                                                                break;
                                                            } else {
                                                                sClass = supers[i];
                                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                                    if (i == (supers.length - 1)) {
                                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                        ctd = false;
                                                                    } else {
                                                                        continue;
                                                                    }
                                                                } else {
                                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                    compareRight.setOriginalObject((ModelObject)right);
                                                                    diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                                                }
                                                                if (diff) {
                                                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                    ctd = false;
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            case 3:
                                                // Mirror of case 2. Left's own comparator and then
                                                // left's interfaces are asked whether left holds any
                                                // attribute.
                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                    // compare additional info: has any attr changed on the left side.
                                                    // check attrComp for leftActualClass
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    // check all supers of leftClass until top level of right class
                                                    Class sClass = leftActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    // Here the walk starts at left's interface and stops
                                                    // at right's, with the same stop rules as the case 2
                                                    // walk.
                                                    Class rootCls = Class.forName(rightActualClass.getName());
                                                    boolean ctd = true;
                                                    while (ctd) {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i=0; i<supers.length; i++) {
                                                            logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                                                ctd = false;
                                                                break;
                                                            } else {
                                                                sClass = supers[i];
                                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                                    if (i == (supers.length - 1)) {
                                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                        ctd = false;
                                                                    } else {
                                                                        continue;
                                                                    }
                                                                } else {
                                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                                    diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                                                }
                                                                if (diff) {
                                                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                    ctd = false;
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            case 4:
                                                // Sibling interfaces: left's own comparator is asked
                                                // first, then right's, and either true answer
                                                // records the class-type entry. If neither is true,
                                                // only a warning is logged.
                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                    // compare additional info: has any attr changed on the left side.
                                                        // check attrComp for leftActualClass
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    // compare additional info: has any attr changed on the right side.
                                                    // check attrComp for rightActualClass
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                    } else {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                                    }
                                                }
                                                break;
                                            // A null element should not reach this point, so this
                                            // case only logs a warning.
                                            case 5:
                                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                break;
                                            // An unsupported relation between the two interfaces
                                            // is only logged, and the pair still counts as matched
                                            // below.
                                            case 6:
                                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                                break;
                                        }
                                    }
									// Whatever the case checks found, a similar pair counts as
									// matched. Both elements are removed from their lists and the
									// scan for this left element stops, so a right element is
									// never paired with a second left element.
									logger.debug("(serviceInstancessimilar object found.  shrinking list.");
									logger.debug("removing left: "+left);
									leftList.remove(left);
									logger.debug("removing right: "+right);
									rightList.remove(right);
									matchFound = true;
									break;
								}
							}
						}
						// No same or similar right element was found, so this left element becomes
						// a left-only entry.
						if (!matchFound) {
							compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
							logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkRelViewCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
						}
					}
					logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Right elements still in the list matched no left element and become
					// right-only entries.
					for (int ri=(rightList.size()-1); ri >= 0; ri--) {
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkRelViewCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
					}
				}                            
            }
        }
		catch (Exception e) {
            // A failure ends the array comparison. Entries added before it are still attached to
            // results just below.
            logger.error(e.toString(),e);
        }
		// arrayCmp is attached under serviceInstances only when it is non-empty, so identical or
		// both-empty arrays leave no entry.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		// The elapsed milliseconds since starttime are logged at debug level.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for "+"serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)"+" exec time: "+(endtime-starttime));
    }
   
    /**
     * complare and gather attribute level differences for XA
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
    void compareAttribute_XA(MSSObjectLinkRelViewCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Uses presence flags as oslcChangeRegistrationTime does, but when both sides are present
        // the values are turned into text with String.valueOf and compared as strings. Two values
        // with the same text form therefore count as equal. One side absent records the other
        // side's value against null.
        try {
            // single object
            boolean left = false;
            boolean right = false;
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasXA()) {
                left = true;
            }
            if (((MSSObjectLinkRelView)obj.getOriginalObject()).hasXA()) {
                right = true;
            }
            if (left || right) {
                if (!left) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null,((MSSObjectLinkRelView)obj.getOriginalObject()).getXA()));
                } else {
                    if (!right) {
                        results.addNestedResults("XA", new PrimitiveCompareResults(((MSSObjectLinkRelView)this.getOriginalObject()).getXA(), null));
                    } else {
                        // The string comparison is what decides here, so the raw values are read a
                        // second time only to record them when the text forms differ.
                        if (!String.valueOf(((MSSObjectLinkRelView)this.getOriginalObject()).getXA()).equals(String.valueOf(((MSSObjectLinkRelView)obj.getOriginalObject()).getXA()))) {
                            logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkRelViewCompare - Diff = XA");
                            results.addNestedResults("XA", new PrimitiveCompareResults(((MSSObjectLinkRelView)this.getOriginalObject()).getXA(), ((MSSObjectLinkRelView)obj.getOriginalObject()).getXA()));
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * complare and gather attribute level differences for XD
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
    void compareAttribute_XD(MSSObjectLinkRelViewCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same presence-flag and String.valueOf text comparison as XA. One side absent records the
        // present value against null, and equal text forms record nothing.
        try {
            // single object
            boolean left = false;
            boolean right = false;
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasXD()) {
                left = true;
            }
            if (((MSSObjectLinkRelView)obj.getOriginalObject()).hasXD()) {
                right = true;
            }
            if (left || right) {
                if (!left) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null,((MSSObjectLinkRelView)obj.getOriginalObject()).getXD()));
                } else {
                    if (!right) {
                        results.addNestedResults("XD", new PrimitiveCompareResults(((MSSObjectLinkRelView)this.getOriginalObject()).getXD(), null));
                    } else {
                        if (!String.valueOf(((MSSObjectLinkRelView)this.getOriginalObject()).getXD()).equals(String.valueOf(((MSSObjectLinkRelView)obj.getOriginalObject()).getXD()))) {
                            logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkRelViewCompare - Diff = XD");
                            results.addNestedResults("XD", new PrimitiveCompareResults(((MSSObjectLinkRelView)this.getOriginalObject()).getXD(), ((MSSObjectLinkRelView)obj.getOriginalObject()).getXD()));
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * complare and gather attribute level differences for addressScope
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
    void compareAttribute_addressScope(MSSObjectLinkRelViewCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same absent-as-null and equals rules as mssGUID, applied to addressScope. Example: left
        // "local" and right "global" records ("local", "global"). Both absent records nothing.
        // Left present and right absent records the left value against null.
        try {
            // single object
            Object left = null;
            Object right = null;
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasAddressScope()) {
                left = ((MSSObjectLinkRelView)this.getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if (((MSSObjectLinkRelView)obj.getOriginalObject()).hasAddressScope()) {
                right = ((MSSObjectLinkRelView)obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("addressScope",new PrimitiveCompareResults(null,right));
                } else {
                    if (right == null) {
                        results.addNestedResults("addressScope", new PrimitiveCompareResults(left,null));
                    } else {
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkRelViewCompare - Diff = addressScope");
                            results.addNestedResults("addressScope",new PrimitiveCompareResults(left,right));
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * complare and gather attribute level differences for adminState
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
    void compareAttribute_adminState(MSSObjectLinkRelViewCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same presence-flag rule and != comparison as oslcChangeRegistrationTime. A side without
        // adminState never has its getter read. Present on one side only records the present value
        // against null.
        try {
            // single object
            boolean left = false;
            boolean right = false;
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasAdminState()) {
                left = true;
            }
            if (((MSSObjectLinkRelView)obj.getOriginalObject()).hasAdminState()) {
                right = true;
            }
            if (left || right) {
                if (!left) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null,((MSSObjectLinkRelView)obj.getOriginalObject()).getAdminState()));
                } else {
                    if (!right) {
                        results.addNestedResults("adminState", new PrimitiveCompareResults(((MSSObjectLinkRelView)this.getOriginalObject()).getAdminState(), null));
                    } else {
                        // Both are present here, and a difference under != records both values
                        // under adminState.
                        if (((MSSObjectLinkRelView)this.getOriginalObject()).getAdminState() != ((MSSObjectLinkRelView)obj.getOriginalObject()).getAdminState()) {
                            logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkRelViewCompare - Diff = adminState");
                            results.addNestedResults("adminState", new PrimitiveCompareResults(((MSSObjectLinkRelView)this.getOriginalObject()).getAdminState(), ((MSSObjectLinkRelView)obj.getOriginalObject()).getAdminState()));
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * complare and gather attribute level differences for bidiFlag
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
    void compareAttribute_bidiFlag(MSSObjectLinkRelViewCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same presence-flag rule and != comparison as adminState. Example: bidiFlag present only
        // on the right records (null, right value).
        try {
            // single object
            boolean left = false;
            boolean right = false;
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasBidiFlag()) {
                left = true;
            }
            if (((MSSObjectLinkRelView)obj.getOriginalObject()).hasBidiFlag()) {
                right = true;
            }
            if (left || right) {
                if (!left) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,((MSSObjectLinkRelView)obj.getOriginalObject()).getBidiFlag()));
                } else {
                    if (!right) {
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((MSSObjectLinkRelView)this.getOriginalObject()).getBidiFlag(), null));
                    } else {
                        if (((MSSObjectLinkRelView)this.getOriginalObject()).getBidiFlag() != ((MSSObjectLinkRelView)obj.getOriginalObject()).getBidiFlag()) {
                            logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkRelViewCompare - Diff = bidiFlag");
                            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((MSSObjectLinkRelView)this.getOriginalObject()).getBidiFlag(), ((MSSObjectLinkRelView)obj.getOriginalObject()).getBidiFlag()));
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * complare and gather attribute level differences for bidiFormat
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
    void compareAttribute_bidiFormat(MSSObjectLinkRelViewCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same absent-as-null and equals rules as mssGUID, applied to bidiFormat. Example: left
        // absent and right "fmt1" records (null, "fmt1").
        try {
            // single object
            Object left = null;
            Object right = null;
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasBidiFormat()) {
                left = ((MSSObjectLinkRelView)this.getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if (((MSSObjectLinkRelView)obj.getOriginalObject()).hasBidiFormat()) {
                right = ((MSSObjectLinkRelView)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("bidiFormat",new PrimitiveCompareResults(null,right));
                } else {
                    if (right == null) {
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,null));
                    } else {
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkRelViewCompare - Diff = bidiFormat");
                            results.addNestedResults("bidiFormat",new PrimitiveCompareResults(left,right));
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * complare and gather attribute level differences for cmdbSource
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
    void compareAttribute_cmdbSource(MSSObjectLinkRelViewCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same absent-as-null and equals rules as mssGUID, applied to cmdbSource. Two equal
        // present values record nothing.
        try {
            // single object
            Object left = null;
            Object right = null;
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasCmdbSource()) {
                left = ((MSSObjectLinkRelView)this.getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if (((MSSObjectLinkRelView)obj.getOriginalObject()).hasCmdbSource()) {
                right = ((MSSObjectLinkRelView)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("cmdbSource",new PrimitiveCompareResults(null,right));
                } else {
                    if (right == null) {
                        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left,null));
                    } else {
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkRelViewCompare - Diff = cmdbSource");
                            results.addNestedResults("cmdbSource",new PrimitiveCompareResults(left,right));
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * complare and gather attribute level differences for createdBy
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
    void compareAttribute_createdBy(MSSObjectLinkRelViewCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // createdBy has no has-check. Both getters are read directly, so a null result from the
        // getter is the only way a side counts as missing. Otherwise the null and equals rules
        // match mssGUID. Example: left "u1" and right null records ("u1", null).
        try {
            // single object
            Object left = null;
            Object right = null;
            // The getter is called even when the value was never set, so whatever it returns in
            // that state is compared as is.
            left = ((MSSObjectLinkRelView)this.getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((MSSObjectLinkRelView)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("createdBy",new PrimitiveCompareResults(null,right));
                } else {
                    if (right == null) {
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(left,null));
                    } else {
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkRelViewCompare - Diff = createdBy");
                            results.addNestedResults("createdBy",new PrimitiveCompareResults(left,right));
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * complare and gather attribute level differences for description
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
    void compareAttribute_description(MSSObjectLinkRelViewCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same absent-as-null and equals rules as mssGUID, applied to description. Example: left
        // "old text" and right "new text" records both strings.
        try {
            // single object
            Object left = null;
            Object right = null;
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasDescription()) {
                left = ((MSSObjectLinkRelView)this.getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if (((MSSObjectLinkRelView)obj.getOriginalObject()).hasDescription()) {
                right = ((MSSObjectLinkRelView)obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("description",new PrimitiveCompareResults(null,right));
                } else {
                    if (right == null) {
                        results.addNestedResults("description", new PrimitiveCompareResults(left,null));
                    } else {
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkRelViewCompare - Diff = description");
                            results.addNestedResults("description",new PrimitiveCompareResults(left,right));
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * complare and gather attribute level differences for hierarchyDomain
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
    void compareAttribute_hierarchyDomain(MSSObjectLinkRelViewCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same absent-as-null and equals rules as mssGUID, applied to hierarchyDomain. Both sides
        // absent records nothing.
        try {
            // single object
            Object left = null;
            Object right = null;
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasHierarchyDomain()) {
                left = ((MSSObjectLinkRelView)this.getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if (((MSSObjectLinkRelView)obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((MSSObjectLinkRelView)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(null,right));
                } else {
                    if (right == null) {
                        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left,null));
                    } else {
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkRelViewCompare - Diff = hierarchyDomain");
                            results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(left,right));
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * complare and gather attribute level differences for hierarchyType
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
    void compareAttribute_hierarchyType(MSSObjectLinkRelViewCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same absent-as-null and equals rules as mssGUID, applied to hierarchyType. Right present
        // and left absent records (null, right value).
        try {
            // single object
            Object left = null;
            Object right = null;
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasHierarchyType()) {
                left = ((MSSObjectLinkRelView)this.getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if (((MSSObjectLinkRelView)obj.getOriginalObject()).hasHierarchyType()) {
                right = ((MSSObjectLinkRelView)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("hierarchyType",new PrimitiveCompareResults(null,right));
                } else {
                    if (right == null) {
                        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left,null));
                    } else {
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkRelViewCompare - Diff = hierarchyType");
                            results.addNestedResults("hierarchyType",new PrimitiveCompareResults(left,right));
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * complare and gather attribute level differences for label
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
    void compareAttribute_label(MSSObjectLinkRelViewCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same absent-as-null and equals rules as mssGUID, applied to label. Example: label "core"
        // against "edge" records ("core", "edge").
        try {
            // single object
            Object left = null;
            Object right = null;
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasLabel()) {
                left = ((MSSObjectLinkRelView)this.getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if (((MSSObjectLinkRelView)obj.getOriginalObject()).hasLabel()) {
                right = ((MSSObjectLinkRelView)obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("label",new PrimitiveCompareResults(null,right));
                } else {
                    if (right == null) {
                        results.addNestedResults("label", new PrimitiveCompareResults(left,null));
                    } else {
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkRelViewCompare - Diff = label");
                            results.addNestedResults("label",new PrimitiveCompareResults(left,right));
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * complare and gather attribute level differences for lastModifiedBy
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
    void compareAttribute_lastModifiedBy(MSSObjectLinkRelViewCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Like createdBy, lastModifiedBy is read without a has-check, and only a null getter
        // result counts as missing on that side.
        try {
            // single object
            Object left = null;
            Object right = null;
            left = ((MSSObjectLinkRelView)this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((MSSObjectLinkRelView)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null,right));
                } else {
                    if (right == null) {
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,null));
                    } else {
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkRelViewCompare - Diff = lastModifiedBy");
                            results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(left,right));
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * lastModifiedTime is not compared
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
    void compareAttribute_lastModifiedTime(MSSObjectLinkRelViewCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Returns without adding any entry, so differences in lastModifiedTime never appear in the
        // results. hasNotNullAttr skips this attribute as well.
        return;
    }

    /**
     * complare and gather attribute level differences for lastStoredTime
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
    void compareAttribute_lastStoredTime(MSSObjectLinkRelViewCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same presence-flag rule and != comparison as oslcChangeRegistrationTime, applied to
        // lastStoredTime. Present on both sides with different values records both values.
        try {
            // single object
            boolean left = false;
            boolean right = false;
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasLastStoredTime()) {
                left = true;
            }
            if (((MSSObjectLinkRelView)obj.getOriginalObject()).hasLastStoredTime()) {
                right = true;
            }
            if (left || right) {
                if (!left) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null,((MSSObjectLinkRelView)obj.getOriginalObject()).getLastStoredTime()));
                } else {
                    if (!right) {
                        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((MSSObjectLinkRelView)this.getOriginalObject()).getLastStoredTime(), null));
                    } else {
                        if (((MSSObjectLinkRelView)this.getOriginalObject()).getLastStoredTime() != ((MSSObjectLinkRelView)obj.getOriginalObject()).getLastStoredTime()) {
                            logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkRelViewCompare - Diff = lastStoredTime");
                            results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((MSSObjectLinkRelView)this.getOriginalObject()).getLastStoredTime(), ((MSSObjectLinkRelView)obj.getOriginalObject()).getLastStoredTime()));
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * complare and gather attribute level differences for locationTag
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
    void compareAttribute_locationTag(MSSObjectLinkRelViewCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same absent-as-null and equals rules as mssGUID, applied to locationTag. Left "t1" with
        // right absent records ("t1", null).
        try {
            // single object
            Object left = null;
            Object right = null;
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasLocationTag()) {
                left = ((MSSObjectLinkRelView)this.getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if (((MSSObjectLinkRelView)obj.getOriginalObject()).hasLocationTag()) {
                right = ((MSSObjectLinkRelView)obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("locationTag",new PrimitiveCompareResults(null,right));
                } else {
                    if (right == null) {
                        results.addNestedResults("locationTag", new PrimitiveCompareResults(left,null));
                    } else {
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkRelViewCompare - Diff = locationTag");
                            results.addNestedResults("locationTag",new PrimitiveCompareResults(left,right));
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * complare and gather attribute level differences for sourceToken
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
    void compareAttribute_sourceToken(MSSObjectLinkRelViewCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same absent-as-null and equals rules as mssGUID, applied to sourceToken. Equal present
        // values record nothing.
        try {
            // single object
            Object left = null;
            Object right = null;
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasSourceToken()) {
                left = ((MSSObjectLinkRelView)this.getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if (((MSSObjectLinkRelView)obj.getOriginalObject()).hasSourceToken()) {
                right = ((MSSObjectLinkRelView)obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("sourceToken",new PrimitiveCompareResults(null,right));
                } else {
                    if (right == null) {
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,null));
                    } else {
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkRelViewCompare - Diff = sourceToken");
                            results.addNestedResults("sourceToken",new PrimitiveCompareResults(left,right));
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }


    /**
     *
     * @param o
     * @param includeDynamic
     * @param includeDeep
     * @return
     *
     * by default, call without refMap
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // Starts with a fresh TwoDimensionalMap, so no pair counts as already compared. Nested
        // comparisons started from here then share that map.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     *
     * @param o
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     * @return
     *
     * use this for nested objects whose guid may be visited more than once
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Both interface names are resolved outside the try and are used only in the debug line. A
        // failure in resolving them is not caught in this method.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface((Object)thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface((Object)thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
            // check whether this pair has been compared already
        Object current = refMap.get(this,o);
        // A pair registered earlier in this run gets a fresh ObjectCompareResults with no nested
        // entries. This ends the recursion when nested attributes lead back to a pair already
        // being compared.
        if (current != null) {
            logger.debug("this " + (ICompare)this + " and o " + (ICompare)o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
        } else {
            // load all attributes of both original objects
            thisOriginalObject.getAllAttributes();
            thatOriginalObject.getAllAttributes();
            ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
            // The pair is registered before any attribute is compared, so a nested comparison that
            // reaches the same pair finds it at once. Registering it after the attribute calls
            // would let such a pair recurse again.
            refMap.put(this,o,results);

            MSSObjectLinkRelViewCompare obj = null;
            try {
                // When o is a different comparator type, the cast fails and results is returned
                // with no attribute entries. The pair stays registered in refMap.
                obj = (MSSObjectLinkRelViewCompare)o;
            } catch (Exception ex) {
                return results;
            }
    
            // The attribute comparisons run in this fixed order and each handles its own
            // exceptions, so a failing attribute does not stop the ones after it. All of them add
            // their entries to the same results object.
            compareAttribute_mssGUID(obj, results, includeDynamic, includeDeep,refMap);
            compareAttribute_objGUID(obj, results, includeDynamic, includeDeep,refMap);
            compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep,refMap);
            compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep,refMap);
            compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep,refMap);
            compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep,refMap);
            compareAttribute_XA(obj, results, includeDynamic, includeDeep,refMap);
            compareAttribute_XD(obj, results, includeDynamic, includeDeep,refMap);
            compareAttribute_addressScope(obj, results, includeDynamic, includeDeep,refMap);
            compareAttribute_adminState(obj, results, includeDynamic, includeDeep,refMap);
            compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep,refMap);
            compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep,refMap);
            compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep,refMap);
            compareAttribute_createdBy(obj, results, includeDynamic, includeDeep,refMap);
            compareAttribute_description(obj, results, includeDynamic, includeDeep,refMap);
            compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep,refMap);
            compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep,refMap);
            compareAttribute_label(obj, results, includeDynamic, includeDeep,refMap);
            compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep,refMap);
            // Called for completeness, but it adds nothing to results.
            compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep,refMap);
            compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep,refMap);
            compareAttribute_locationTag(obj, results, includeDynamic, includeDeep,refMap);
            compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep,refMap);
            return results;
        }
    }

    /**
     * this method checks whether the original object has any attribute with a non-null value
     * @param includeDynamic
     * @param includeDeep
     * @return
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        // Returns true as soon as one attribute holds a value, checking in the same order as
        // compareObject minus lastModifiedTime. Most object-valued attributes need the has-check
        // and a non-null value. oslcChangeRegistrationTime, oslcRegistrationTime, adminState,
        // bidiFlag and lastStoredTime count on the has-check alone. serviceInstances needs a
        // non-empty array. createdBy and lastModifiedBy are read without a has-check. The
        // orgEntity and serviceInstances case checks call this on subtype comparators.
        logger.trace("hasNotNullAttr() - this original object: " + (MSSObjectLinkRelView)this.getOriginalObject());
        boolean foundNotNullAttr = false;
        try
        {
            // attributeName only labels the trace lines and has no effect on the result.
            String attributeName = null;

            attributeName = "mssGUID";
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasMssGUID()) {
                logger.trace(attributeName + "=" + ((MSSObjectLinkRelView)this.getOriginalObject()).getMssGUID());
                if (((MSSObjectLinkRelView)this.getOriginalObject()).getMssGUID() != null) {
                    foundNotNullAttr = true;
                    logger.trace("mssGUID is not null");
                    return foundNotNullAttr;
                }
            }
            attributeName = "objGUID";
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasObjGUID()) {
                logger.trace(attributeName + "=" + ((MSSObjectLinkRelView)this.getOriginalObject()).getObjGUID());
                if (((MSSObjectLinkRelView)this.getOriginalObject()).getObjGUID() != null) {
                    foundNotNullAttr = true;
                    logger.trace("objGUID is not null");
                    return foundNotNullAttr;
                }
            }
            attributeName = "orgEntity";
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasOrgEntity()) {
                logger.trace(attributeName + "=" + ((MSSObjectLinkRelView)this.getOriginalObject()).getOrgEntity());
                if (((MSSObjectLinkRelView)this.getOriginalObject()).getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }
            attributeName = "oslcChangeRegistrationTime";
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace(attributeName + "=" + ((MSSObjectLinkRelView)this.getOriginalObject()).getOslcChangeRegistrationTime());
                // Presence alone counts for this attribute, and its value is not checked for null.
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }
            attributeName = "oslcRegistrationTime";
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace(attributeName + "=" + ((MSSObjectLinkRelView)this.getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }
            attributeName = "serviceInstances";
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasServiceInstances()) {
                logger.trace(attributeName + "=" + ((MSSObjectLinkRelView)this.getOriginalObject()).getServiceInstances());
                logger.trace(attributeName + " array length=" + (((MSSObjectLinkRelView)this.getOriginalObject()).getServiceInstances() == null ? null : ((MSSObjectLinkRelView)this.getOriginalObject()).getServiceInstances().length));
                // An array that is present but empty does not count, so it takes at least one
                // element to return true here.
                if (((MSSObjectLinkRelView)this.getOriginalObject()).getServiceInstances() != null && ((MSSObjectLinkRelView)this.getOriginalObject()).getServiceInstances().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }
            attributeName = "XA";
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasXA()) {
                logger.trace(attributeName + "=" + ((MSSObjectLinkRelView)this.getOriginalObject()).getXA());
                if (((MSSObjectLinkRelView)this.getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }
            attributeName = "XD";
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasXD()) {
                logger.trace(attributeName + "=" + ((MSSObjectLinkRelView)this.getOriginalObject()).getXD());
                if (((MSSObjectLinkRelView)this.getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }
            attributeName = "addressScope";
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasAddressScope()) {
                logger.trace(attributeName + "=" + ((MSSObjectLinkRelView)this.getOriginalObject()).getAddressScope());
                if (((MSSObjectLinkRelView)this.getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
            attributeName = "adminState";
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasAdminState()) {
                logger.trace(attributeName + "=" + ((MSSObjectLinkRelView)this.getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            attributeName = "bidiFlag";
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasBidiFlag()) {
                logger.trace(attributeName + "=" + ((MSSObjectLinkRelView)this.getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
            attributeName = "bidiFormat";
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasBidiFormat()) {
                logger.trace(attributeName + "=" + ((MSSObjectLinkRelView)this.getOriginalObject()).getBidiFormat());
                if (((MSSObjectLinkRelView)this.getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
            attributeName = "cmdbSource";
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasCmdbSource()) {
                logger.trace(attributeName + "=" + ((MSSObjectLinkRelView)this.getOriginalObject()).getCmdbSource());
                if (((MSSObjectLinkRelView)this.getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }
            attributeName = "createdBy";
            // createdBy has no has-check, so the getter is read directly and only a non-null
            // result counts.
            logger.trace(attributeName + "=" + ((MSSObjectLinkRelView)this.getOriginalObject()).getCreatedBy());
            if (((MSSObjectLinkRelView)this.getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
            attributeName = "description";
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasDescription()) {
                logger.trace(attributeName + "=" + ((MSSObjectLinkRelView)this.getOriginalObject()).getDescription());
                if (((MSSObjectLinkRelView)this.getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
            attributeName = "hierarchyDomain";
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasHierarchyDomain()) {
                logger.trace(attributeName + "=" + ((MSSObjectLinkRelView)this.getOriginalObject()).getHierarchyDomain());
                if (((MSSObjectLinkRelView)this.getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
            attributeName = "hierarchyType";
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasHierarchyType()) {
                logger.trace(attributeName + "=" + ((MSSObjectLinkRelView)this.getOriginalObject()).getHierarchyType());
                if (((MSSObjectLinkRelView)this.getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
            attributeName = "label";
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasLabel()) {
                logger.trace(attributeName + "=" + ((MSSObjectLinkRelView)this.getOriginalObject()).getLabel());
                if (((MSSObjectLinkRelView)this.getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }
            attributeName = "lastModifiedBy";
            // lastModifiedBy is checked like createdBy, with only a non-null getter result
            // counting.
            logger.trace(attributeName + "=" + ((MSSObjectLinkRelView)this.getOriginalObject()).getLastModifiedBy());
            if (((MSSObjectLinkRelView)this.getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
            attributeName = "lastStoredTime";
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasLastStoredTime()) {
                logger.trace(attributeName + "=" + ((MSSObjectLinkRelView)this.getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
            attributeName = "locationTag";
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasLocationTag()) {
                logger.trace(attributeName + "=" + ((MSSObjectLinkRelView)this.getOriginalObject()).getLocationTag());
                if (((MSSObjectLinkRelView)this.getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }
            attributeName = "sourceToken";
            if (((MSSObjectLinkRelView)this.getOriginalObject()).hasSourceToken()) {
                logger.trace(attributeName + "=" + ((MSSObjectLinkRelView)this.getOriginalObject()).getSourceToken());
                if (((MSSObjectLinkRelView)this.getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }
            // Reached only when no attribute counted, so the answer is false.
            return foundNotNullAttr;
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
        // Reached after an exception. foundNotNullAttr is still false at that point because every
        // true result returns immediately, so a failure reads as no attribute set.
        return foundNotNullAttr;
    }
   
}
