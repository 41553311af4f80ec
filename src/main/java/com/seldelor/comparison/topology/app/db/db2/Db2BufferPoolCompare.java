/*
 * Compares two Db2BufferPool model objects attribute by attribute and builds a tree of
 * ObjectCompareResults that holds only the differences. Each comparer wraps one object.
 * compareObject is called on the left comparer with the right comparer as its argument, and it
 * runs every compareAttribute_ method in a fixed order against the same results object.
 * Reference-valued attributes recurse into other comparers built by reflection. Those nested
 * comparisons share one TwoDimensionalMap of pairs already compared, so a cycle of references ends
 * instead of repeating. similarObject and hasNotNullAttr answer pairing and class-type questions,
 * both for the list matching and type checks in this class and for comparers of objects that hold
 * buffer pools.
 */
package com.seldelor.comparison.topology.app.db.db2;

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
import com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one Db2BufferPool as one side of a comparison. Every attribute method casts both this
 * comparer's object and the other comparer's object to Db2BufferPool, so both sides must wrap that
 * type. Otherwise the cast fails inside the method's try block and that attribute is logged and
 * skipped.
 */
public class Db2BufferPoolCompare extends ICompare {
    /**
     * One logger is shared by all instances. Debug lines name each differing attribute and trace
     * lines follow hasNotNullAttr, which is how a comparison run can be followed afterwards.
     */
    private static Logger logger = LogFactory.getLogger(Db2BufferPoolCompare.class);
    /**
     * The wrapped object. It stays null after the no-arg constructor until setOriginalObject is
     * called. Reading it earlier makes the attribute methods throw inside their try blocks, so
     * they only log.
     */
    private Db2BufferPool originalObject = null;
    public Db2BufferPoolCompare(Db2BufferPool obj) {
        originalObject =obj;
    }
    /**
     * Reflective creation through Class.forName(...).newInstance(), which this file uses for other
     * comparer classes, needs a public no-arg constructor. The caller must then call
     * setOriginalObject before comparing.
     */
    public Db2BufferPoolCompare() {
    }
    /**
     * The cast throws ClassCastException for any model object that is not a Db2BufferPool, and the
     * previously held object is kept.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (Db2BufferPool) mo;
    }
    public ModelObject getOriginalObject() {
        return originalObject;
    }
    /**
     * Two comparers are equal when their wrapped objects have equal GUIDs, whatever their concrete
     * comparer class. Any exception gives false instead of propagating: a null argument, an
     * argument that is not an ICompare, a null wrapped object or a null GUID.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // For example, two comparers wrapping separate Db2BufferPool instances that both carry
            // GUID g compare equal. They then act as the same key in hash-based collections,
            // because hashCode uses the same GUID.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch ( Exception e ) {
            return false;
        }
    }
    /**
     * The hash is taken from the GUID so it agrees with equals. When there is no wrapped object or
     * no GUID, equals already returns false, so falling back to the identity hash keeps the
     * contract.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch ( Exception e ) {
            return super.hashCode();
        }
    }
    /**
     * Used in debug logs to name a comparer by its object's GUID. If that lookup throws, the
     * default Object text is used.
     */
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }
    
    /**
     * Compares the name attribute. A side's value is read only when its has-flag is set, so a set
     * flag with a null value counts the same as no value. Four outcomes: both absent adds nothing;
     * one absent adds a PrimitiveCompareResults with null on the missing side; both present adds
     * an entry only when equals is false. For example, "BP1" against "BP2" adds "name" with
     * ("BP1", "BP2").
     */
    void compareAttribute_name(Db2BufferPoolCompare obj, ObjectCompareResults results
                 , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // Reading the value only behind hasName keeps an unset attribute from being compared
            // as if it were a real value.
            if ( ((Db2BufferPool) getOriginalObject()).hasName() ) {
                left = (Object) ((Db2BufferPool) getOriginalObject()).getName();
                logger.debug("left=" + left);
            }
            if ( ((Db2BufferPool) obj.getOriginalObject()).hasName() ) {
                right = (Object) ((Db2BufferPool) obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }
            if ( left == null && right == null ) {
                // do nothing
            } else if ( left == null ) {
                results.addNestedResults("name", new PrimitiveCompareResults(null, right));
            } else if ( right == null ) {
                results.addNestedResults("name", new PrimitiveCompareResults(left, null));
            } else {
                // Equality is decided by the left value's equals. Reporting both values lets the
                // result show the old and new name side by side.
                if ( ! left.equals(right) ) {
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare" + " - Diff = name");
                    results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            // Any failure, such as a wrapped object of another type, is logged. No entry is added
            // for this attribute and compareObject goes on with the next one.
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares numPages using only the presence flags and the primitive getter. Both values are
     * boxed to Long only when an entry is recorded. For example, 1000 on the left and 2000 on the
     * right adds "numPages" with (1000L, 2000L). If only the left has the flag, the entry is
     * (1000L, null).
     */
    void compareAttribute_numPages(Db2BufferPoolCompare obj, ObjectCompareResults results
                 , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left=((Db2BufferPool) getOriginalObject()).hasNumPages();
            boolean right=((Db2BufferPool) obj.getOriginalObject()).hasNumPages(); 
            // The empty branch is the both-absent case: an attribute missing on both sides is not
            // a difference.
            if (!left && !right){
            }else if (!left && right){
                results.addNestedResults("numPages",new PrimitiveCompareResults(null, Long.valueOf(((Db2BufferPool) obj.getOriginalObject()).getNumPages())));
            }else if (left && !right){
                results.addNestedResults("numPages",new PrimitiveCompareResults(Long.valueOf(((Db2BufferPool) getOriginalObject()).getNumPages()), null));
            }else {
                // The primitives are compared with != before any boxing, so equal counts never
                // build result objects.
                if (((Db2BufferPool) getOriginalObject()).getNumPages() != ((Db2BufferPool) obj.getOriginalObject()).getNumPages()) {  
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare"+" - Diff = numPages");
                    results.addNestedResults("numPages",new PrimitiveCompareResults(Long.valueOf(((Db2BufferPool) getOriginalObject()).getNumPages()), Long.valueOf(((Db2BufferPool) obj.getOriginalObject()).getNumPages()))); 
                }
            } 
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }
    /**
     * Compares pageSize in the same way as numPages, but the getter value is boxed as an Integer.
     * For example, a set size on one side and no flag on the other records that size against null.
     */
    void compareAttribute_pageSize(Db2BufferPoolCompare obj, ObjectCompareResults results
                 , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left=((Db2BufferPool) getOriginalObject()).hasPageSize();
            boolean right=((Db2BufferPool) obj.getOriginalObject()).hasPageSize(); 
            if (!left && !right){
            }else if (!left && right){
                results.addNestedResults("pageSize",new PrimitiveCompareResults(null, Integer.valueOf(((Db2BufferPool) obj.getOriginalObject()).getPageSize())));
            }else if (left && !right){
                results.addNestedResults("pageSize",new PrimitiveCompareResults(Integer.valueOf(((Db2BufferPool) getOriginalObject()).getPageSize()), null));
            }else {
                // Plain int comparison: only differing values reach the boxing and the results
                // call.
                if (((Db2BufferPool) getOriginalObject()).getPageSize() != ((Db2BufferPool) obj.getOriginalObject()).getPageSize()) {  
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare"+" - Diff = pageSize");
                    results.addNestedResults("pageSize",new PrimitiveCompareResults(Integer.valueOf(((Db2BufferPool) getOriginalObject()).getPageSize()), Integer.valueOf(((Db2BufferPool) obj.getOriginalObject()).getPageSize()))); 
                }
            } 
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }
    /**
     * Compares poolId with the same presence-then-value rule, boxed as Integer. Two pools that
     * both carry pool id 3 add nothing, while 3 against 4 adds "poolId" with (3, 4).
     */
    void compareAttribute_poolId(Db2BufferPoolCompare obj, ObjectCompareResults results
                 , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left=((Db2BufferPool) getOriginalObject()).hasPoolId();
            boolean right=((Db2BufferPool) obj.getOriginalObject()).hasPoolId(); 
            if (!left && !right){
            }else if (!left && right){
                results.addNestedResults("poolId",new PrimitiveCompareResults(null, Integer.valueOf(((Db2BufferPool) obj.getOriginalObject()).getPoolId())));
            }else if (left && !right){
                results.addNestedResults("poolId",new PrimitiveCompareResults(Integer.valueOf(((Db2BufferPool) getOriginalObject()).getPoolId()), null));
            }else {
                if (((Db2BufferPool) getOriginalObject()).getPoolId() != ((Db2BufferPool) obj.getOriginalObject()).getPoolId()) {  
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare"+" - Diff = poolId");
                    results.addNestedResults("poolId",new PrimitiveCompareResults(Integer.valueOf(((Db2BufferPool) getOriginalObject()).getPoolId()), Integer.valueOf(((Db2BufferPool) obj.getOriginalObject()).getPoolId()))); 
                }
            } 
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }
    /**
     * Compares the orgEntity reference. One-sided presence is recorded as an ObjectCompareResults
     * with null on the missing side. When both sides refer to different objects, a comparer chosen
     * from the two concrete model types compares them, with results nested under "orgEntity". If
     * that finds nothing, the class-type switch checks whether the more specific type on one side
     * carries data the shared comparer could not see.
     */
    void compareAttribute_orgEntity(Db2BufferPoolCompare obj, ObjectCompareResults results
                 , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
        try {
            Object left = null;
            Object right = null;
            if ( ((Db2BufferPool) getOriginalObject()).hasOrgEntity() ) {
                left = (Object) ((Db2BufferPool) getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }
            if ( ((Db2BufferPool) obj.getOriginalObject()).hasOrgEntity() ) {
                right = (Object) ((Db2BufferPool) obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }
            // As with the primitive attributes, a side counts as absent when its flag is unset or
            // its value is null.
            if ( left == null && right == null ) {
                // do nothing
            } else if ( left == null ) {
                logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare" + " - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            } else if ( right == null ) {
                logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare" + " - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            } else {
                // When CompareUtil.isSameObject reports the same object, nothing is recorded for
                // orgEntity. Recursion happens only for two different objects.
                boolean same = CompareUtil.isSameObject((ModelObject) left, (ModelObject) right);
                if ( ! same ) {
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // CompareUtil.getCompareClassInfo is given both concrete model interfaces and
                    // the base interface of the attribute. Only the first key of the returned map
                    // is read: it is the case code used by the switch below, and its value is the
                    // comparer class name. An empty map makes iter.next throw, which the outer
                    // catch logs.
                    Map<Integer, String> compareClassInfo 
                        = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
                        "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName 
                    = (String) compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    // Both sides get a fresh instance of the same comparer class, so compareObject
                    // on the left can read the right through that class's own attribute methods.
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    logger.debug("****** calling compareObject for attribute orgEntity");
                    // The shared refMap is passed on. If orgEntity leads back to a pair already
                    // under comparison, the nested call returns at once instead of recursing
                    // without end.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // A non-empty nested result is attached as it is. The class-type checks below
                    // run only when the shared comparer saw no difference.
                    if ( ! r.isEmpty() ){
                        results.addNestedResults("orgEntity", r);
                    }else {
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                          // no differences found; check whether the same value is held by different class types
                          switch(compareCase.intValue()) {
                            // The case codes match the log texts: 1 same type, 2 left is the
                            // supertype, 3 right is the supertype, 4 sibling types, 5 a null side,
                            // 6 an unsupported relationship.
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            // Left is the supertype, so the right object may hold attributes the
                            // left type lacks. A comparer for the right's own concrete type is
                            // asked whether any attribute on the right is set.
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                // When the right reports a set attribute, the pair is recorded as
                                // a type difference. The entry "Object Class Type" is added to the
                                // empty nested result r, holding both concrete class names, and r
                                // is then attached under "orgEntity".
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                } else {
                                    // check other subclass of right if there is common interface in the inheritence tree
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                 checkMoreInterface:
                                    while (ctd) {
                                        // getInterfaces returns only the interfaces directly
                                        // declared by sClass. Each pass of the while loop climbs
                                        // one level, from the last interface reached in the
                                        // previous pass.
                                        Class [] supers = sClass.getInterfaces();
                                        for (int i=0;i<supers.length; i++) {
                                            logger.trace("supers["+i+"] name: " + supers[i].getName());
                                            // Reaching the left type itself ends the search with a
                                            // warning. This break leaves only the for loop; ctd
                                            // being false then ends the while loop.
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                               break;
                                            }
                                            // sClass moves to the interface just examined, so the
                                            // next while pass starts from the last interface
                                            // visited at this level.
                                            sClass = supers[i];
                                            // An interface the left type is not assignable from
                                            // lies outside the left type's branch. Only when it is
                                            // the last interface at this level does the search
                                            // stop, since earlier ones may be followed by a
                                            // suitable sibling.
                                            if (! rootCls.isAssignableFrom(sClass)) {
                                                if (i == supers.length-1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                    break;
                                                }
                                            } else {
                                                // An interface still below the left type gets its
                                                // own comparer, which reports whether the right
                                                // object has any set attribute seen through that
                                                // interface.
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            // Example: the right class R declares interfaces [X,
                                            // Y], the left type is L, and Y extends L. At i=0, X
                                            // is not L and not under L, and is not the last
                                            // interface, so the loop moves on. At i=1, Y is under
                                            // L, so a Y comparer is tried. If it finds nothing,
                                            // the next pass reads Y's interfaces [L] and stops
                                            // with the warning.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                ctd = false;
                                                break checkMoreInterface;
                                            }
                                        }  // for
                                    } //while
                                    // Ends case 2. Without this break, control would fall into
                                    // case 3 and repeat the check from the other side.
                                    break;
                                } //else
                            // Mirror of case 2 with the roles swapped. The right is the supertype,
                            // so the left's concrete type and then the left's interfaces are
                            // checked for a set attribute. The walk uses the right type as its
                            // root.
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                } else {
                                    // check other subclass of left if there is common interface in the inheritence tree
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
                                 checkMoreInterface:
                                    while (ctd) {
                                        Class [] supers = sClass.getInterfaces();
                                        for (int i=0;i<supers.length; i++) {
                                            logger.trace("supers["+i+"] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                               break;
                                            }
                                            sClass = supers[i];
                                            if (! rootCls.isAssignableFrom(sClass)) {
                                                if (i == supers.length-1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                    break;
                                                }
                                            } else {
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                ctd = false;
                                                break checkMoreInterface;
                                            }
                                        }  // for
                                    } //while
                                    break;
                                } //else
                            // For sibling types neither side covers the other. The left object is
                            // checked through its own type first, then the right object through
                            // its own type. The first side reporting a set attribute records the
                            // "Object Class Type" entry.
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                } else {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r);
                                        break;
                                    } else {
                                        // Neither sibling carries any set attribute, so nothing is
                                        // recorded and only a warning is logged.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                        leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    }
                                }
                                break;
                            // Both null sides were handled before the switch, so this case only
                            // logs.
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  "
                                    + "need to check the null handling code.");
                                break;
                            // A relationship between the two types that the helper does not
                            // support is logged, and no type entry is added.
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            default:
                          
                        }   // case compare switch
                    } //inner else
                } //outer not same
           
            } 
        }catch (Exception e) {
            // Reflection failures land here, such as a missing comparer class, as do a cast
            // failure or an empty info map. Entries already attached stay in results.
            logger.error(e.toString(), e);
        }

    }
    /**
     * Compares oslcChangeRegistrationTime with the presence-then-primitive rule, boxed as Long
     * only when recorded. A value present on one side only is recorded against null, so adding or
     * dropping it shows up as a difference.
     */
    void compareAttribute_oslcChangeRegistrationTime(Db2BufferPoolCompare obj, ObjectCompareResults results
                 , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left=((Db2BufferPool) getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right=((Db2BufferPool) obj.getOriginalObject()).hasOslcChangeRegistrationTime(); 
            if (!left && !right){
            }else if (!left && right){
                results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults(null, Long.valueOf(((Db2BufferPool) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
            }else if (left && !right){
                results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults(Long.valueOf(((Db2BufferPool) getOriginalObject()).getOslcChangeRegistrationTime()), null));
            }else {
                // Long values are compared directly. Any difference, even of 1, is reported with
                // both values.
                if (((Db2BufferPool) getOriginalObject()).getOslcChangeRegistrationTime() != ((Db2BufferPool) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {  
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare"+" - Diff = oslcChangeRegistrationTime");
                    results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults(Long.valueOf(((Db2BufferPool) getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((Db2BufferPool) obj.getOriginalObject()).getOslcChangeRegistrationTime()))); 
                }
            } 
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }
    /**
     * Compares oslcRegistrationTime in the same way as oslcChangeRegistrationTime: a Long entry
     * for a one-sided value or for a change.
     */
    void compareAttribute_oslcRegistrationTime(Db2BufferPoolCompare obj, ObjectCompareResults results
                 , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left=((Db2BufferPool) getOriginalObject()).hasOslcRegistrationTime();
            boolean right=((Db2BufferPool) obj.getOriginalObject()).hasOslcRegistrationTime(); 
            if (!left && !right){
            }else if (!left && right){
                results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults(null, Long.valueOf(((Db2BufferPool) obj.getOriginalObject()).getOslcRegistrationTime())));
            }else if (left && !right){
                results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults(Long.valueOf(((Db2BufferPool) getOriginalObject()).getOslcRegistrationTime()), null));
            }else {
                if (((Db2BufferPool) getOriginalObject()).getOslcRegistrationTime() != ((Db2BufferPool) obj.getOriginalObject()).getOslcRegistrationTime()) {  
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare"+" - Diff = oslcRegistrationTime");
                    results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults(Long.valueOf(((Db2BufferPool) getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((Db2BufferPool) obj.getOriginalObject()).getOslcRegistrationTime()))); 
                }
            } 
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }
    /**
     * Compares the serviceInstances arrays as unordered collections. Elements equal by
     * CompareUtil.isSameObject are dropped from both sides. Pairs judged alike by similarObject
     * are compared deeply, and any differences go to the match list. Left elements without a
     * partner become right-missing entries, and leftover right elements become left-missing
     * entries.
     */
    void compareAttribute_serviceInstances(Db2BufferPoolCompare obj, ObjectCompareResults results
                 , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // The start time is taken before any work so the closing debug line gives the elapsed
        // milliseconds of the whole array comparison.
        long starttime = System.currentTimeMillis();
        // arrayCmp gathers three kinds of entry: left-only, right-only and
        // matched-with-differences. It is attached to results only if any entry was added.
        ArrayCompareResults arrayCmp 
        = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // Fetching runs in its own try block. If reading either side throws, that array stays null
        // and is treated as empty in the matching below, so the other side's elements are still
        // reported.
        try {
            if ( ((Db2BufferPool) getOriginalObject()).hasServiceInstances() ) {
                leftArray = ((Db2BufferPool) getOriginalObject()).getServiceInstances();
            }
            if ( ((Db2BufferPool) obj.getOriginalObject()).hasServiceInstances() ) {
                rightArray = ((Db2BufferPool) obj.getOriginalObject()).getServiceInstances();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {

            ICompare compareLeft = null;
            ICompare compareRight = null;
            // A null array and a zero-length array are handled alike. Two empty sides add nothing.
            if ( (leftArray == null || leftArray.length == 0)
                    && (rightArray == null || rightArray.length == 0) ){
                // do nothing
            } else if ( (leftArray == null || leftArray.length == 0)
                      && (rightArray != null && rightArray.length != 0) ){
                // The left side is empty, so every right element is reported as missing on the
                // left, with no pairing attempted.
                for (int i=0; i < rightArray.length; i++) {
                    compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[i]);
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare" 
                        + " - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(
                        new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if ( (leftArray != null && leftArray.length != 0)
            && (rightArray == null || rightArray.length == 0) ) {
                // The right side is empty, so every left element is reported as missing on the
                // right.
                for (int i=0; i < leftArray.length; i++) {
                    compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[i]);
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare" 
                        + " - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(
                         new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {
                logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare)"
                  + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // Both arrays are copied into lists that shrink as pairs are consumed. Each right
                // element can therefore be paired with at most one left element.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                // Both loops walk from the end, so removing the element at the current index does
                // not move the elements still to be visited. Example: left [a, b], right [b2, c],
                // where b and b2 are the same object and a is like nothing. b is compared with c,
                // which is not similar, then with b2, which is the same, and both are removed.
                // Then a is compared with c, which is not similar, so a becomes a right-missing
                // entry and the leftover c becomes a left-missing entry.
                for (int li=leftList.size()-1; li >=0; li--){
                    boolean matchFound = false;
                    Object left = (Object) leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri=rightList.size()-1; ri >=0; ri--){
                        Object right = (Object) rightList.get(ri);
                        // Identical objects are removed from both lists with no entry, since
                        // nothing about them differs.
                        boolean same = CompareUtil.isSameObject((ModelObject) left, (ModelObject) right);
                        if ( same ) {
                            // remove the objects that are the same from both lists and be done with them.
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else {
                            logger.trace("(serviceInstances" + "same object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // As for orgEntity, the first key of the info map is the case code and
                            // its value is the comparer class used for both elements, based on
                            // ServiceInstance.
                            Map<Integer, String> compareClassInfo 
                                = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
                                "com.seldelor.platform.model.topology.service.ServiceInstance");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName 
                                = (String) compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            logger.debug("(serviceInstances" + " leftGuid=" 
                                + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // A pair that similarObject rejects is skipped. Both elements stay in
                            // their lists, and the left element goes on to the next right
                            // candidate.
                            if (! compareLeft.similarObject(compareRight)) 
                                continue;
                            logger.debug("****** calling compareObject for attribute serviceInstances");
                            // Deep comparison of the paired elements shares the refMap, so
                            // references that lead back to pairs already being compared stop
                            // there.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, 
                                    includeDynamic, includeDeep, refMap);
                            // Differences found by the shared comparer go to the match list of the
                            // array result, not under a named attribute.
                            if ( ! r.isEmpty() ){
                                arrayCmp.addNestedResultsMatch(r);
                            } else {
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                // no differences found; check whether the same value is held by different class types
                                switch(compareCase.intValue()) {
                                case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                case 2:
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        // The entry for a matched pair contains only the
                                        // class-type difference, since r was empty.
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    } else {
                                        // check other subclass of right if there is common interface in the inheritence tree
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;
                                     checkMoreInterface:
                                        while (ctd) {
                                            Class [] supers = sClass.getInterfaces();
                                            for (int i=0;i<supers.length; i++) {
                                                logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                        leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                   break;
                                                }
                                                sClass = supers[i];
                                                if (! rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length-1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                        break;
                                                    }
                                                } else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break checkMoreInterface;
                                                }
                                            }  // for
                                        } //while
                                        // Ends case 2. Without this break, case 3 would also run
                                        // for this pair.
                                        break;
                                    } //else
                                case 3:
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    } else {
                                        // check other subclass of left if there is common interface in the inheritence tree
                                        Class sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(rightActualClass.getName());
                                        boolean ctd = true;
                                     checkMoreInterface:
                                        while (ctd) {
                                            Class [] supers = sClass.getInterfaces();
                                            for (int i=0;i<supers.length; i++) {
                                                logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                        leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                   break;
                                                }
                                                sClass = supers[i];
                                                if (! rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length-1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                        break;
                                                    }
                                                } else {
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break checkMoreInterface;
                                                }
                                            }  // for
                                        } //while
                                        break;
                                    } //else
                                // Sibling types: the left's own type is checked first, then the
                                // right's. The first with a set attribute records the class-type
                                // entry.
                                case 4:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    } else {
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        } else {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                            leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        }
                                    }
                                    break;
                                case 5:
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  "
                                        + "need to check the null handling code.");
                                    break;
                                case 6:
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                                default:
                                  
                                }   // case compare switch
                            } //inner else
                            // Once a pair is judged similar, both elements are consumed whether or
                            // not any difference was found. This stops the same right element from
                            // also pairing with a later left element.
                            logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                    }   // for inner loop
                    // No same or similar partner was found in the remaining right list, so this
                    // left element is reported as missing on the right. It is not removed, because
                    // only the right list is read after the outer loop.
                    if (! matchFound) {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
                        logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare" 
                            + " - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(
                            new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                      
                    }
                } // for outer loop
                // post processing.
                logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // left over in the right.
                for (int ri=rightList.size()-1; ri >=0; ri--){
                    // Each right element not consumed by any left element is reported as missing
                    // on the left.
                    compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare" 
                    + " - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(
                        new ObjectCompareResults(null, compareRight.getOriginalObject()));
                  
                }
            } //else
            
        } catch (Exception e) {
            // An exception in the pairing, such as a failed reflective creation, ends the array
            // comparison here. Entries gathered so far are still attached below.
            logger.error(e.toString(), e);
        }
        // An empty array result is not attached, so unchanged service instances leave no trace in
        // results.
        if ( ! arrayCmp.isEmpty() ) {
            results.addNestedResults("serviceInstances", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));

    }
    /**
     * XA and XD are compared by the stored text of what the getters return. In the one-sided
     * cases the value goes in without boxing.
     */
    void compareAttribute_XA(Db2BufferPoolCompare obj, ObjectCompareResults results
                 , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left=((Db2BufferPool) getOriginalObject()).hasXA();
            boolean right=((Db2BufferPool) obj.getOriginalObject()).hasXA(); 
            if (!left && !right){
            }else if (!left && right){
                results.addNestedResults("XA",new PrimitiveCompareResults(null, ((Db2BufferPool) obj.getOriginalObject()).getXA()));
            }else if (left && !right){
                results.addNestedResults("XA",new PrimitiveCompareResults(((Db2BufferPool) getOriginalObject()).getXA(), null));
            }else {
                // When both values are present, the text forms from String.valueOf decide
                // equality. A mismatch records the raw getter values, not their text.
                if (!String.valueOf(((Db2BufferPool) getOriginalObject()).getXA()).equals(String.valueOf(((Db2BufferPool) obj.getOriginalObject()).getXA()))) {  
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare"+" - Diff = XA");
                    results.addNestedResults("XA",new PrimitiveCompareResults(((Db2BufferPool) getOriginalObject()).getXA(), ((Db2BufferPool) obj.getOriginalObject()).getXA())); 
                }
            } 
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }
    /**
     * Handled in the same way as compareAttribute_XA: the value is recorded as returned on a
     * one-sided presence, and the text forms are compared when both sides hold a value.
     */
    void compareAttribute_XD(Db2BufferPoolCompare obj, ObjectCompareResults results
                 , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left=((Db2BufferPool) getOriginalObject()).hasXD();
            boolean right=((Db2BufferPool) obj.getOriginalObject()).hasXD(); 
            if (!left && !right){
            }else if (!left && right){
                results.addNestedResults("XD",new PrimitiveCompareResults(null, ((Db2BufferPool) obj.getOriginalObject()).getXD()));
            }else if (left && !right){
                results.addNestedResults("XD",new PrimitiveCompareResults(((Db2BufferPool) getOriginalObject()).getXD(), null));
            }else {
                // Values whose text forms are equal count as unchanged here, even if their equals
                // would say otherwise.
                if (!String.valueOf(((Db2BufferPool) getOriginalObject()).getXD()).equals(String.valueOf(((Db2BufferPool) obj.getOriginalObject()).getXD()))) {  
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare"+" - Diff = XD");
                    results.addNestedResults("XD",new PrimitiveCompareResults(((Db2BufferPool) getOriginalObject()).getXD(), ((Db2BufferPool) obj.getOriginalObject()).getXD())); 
                }
            } 
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }
    /**
     * Compares addressScope with the flag-gated object rule: a flagged null counts as absent, and
     * two present values are compared with equals.
     */
    void compareAttribute_addressScope(Db2BufferPoolCompare obj, ObjectCompareResults results
                 , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if ( ((Db2BufferPool) getOriginalObject()).hasAddressScope() ) {
                left = (Object) ((Db2BufferPool) getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if ( ((Db2BufferPool) obj.getOriginalObject()).hasAddressScope() ) {
                right = (Object) ((Db2BufferPool) obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }
            if ( left == null && right == null ) {
                // do nothing
            } else if ( left == null ) {
                results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
            } else if ( right == null ) {
                results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
            } else {
                if ( ! left.equals(right) ) {
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare" + " - Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares adminState by presence flags, then as int values. For example, 1 against 2 records
     * (1, 2) boxed as Integer.
     */
    void compareAttribute_adminState(Db2BufferPoolCompare obj, ObjectCompareResults results
                 , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left=((Db2BufferPool) getOriginalObject()).hasAdminState();
            boolean right=((Db2BufferPool) obj.getOriginalObject()).hasAdminState(); 
            if (!left && !right){
            }else if (!left && right){
                results.addNestedResults("adminState",new PrimitiveCompareResults(null, Integer.valueOf(((Db2BufferPool) obj.getOriginalObject()).getAdminState())));
            }else if (left && !right){
                results.addNestedResults("adminState",new PrimitiveCompareResults(Integer.valueOf(((Db2BufferPool) getOriginalObject()).getAdminState()), null));
            }else {
                if (((Db2BufferPool) getOriginalObject()).getAdminState() != ((Db2BufferPool) obj.getOriginalObject()).getAdminState()) {  
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare"+" - Diff = adminState");
                    results.addNestedResults("adminState",new PrimitiveCompareResults(Integer.valueOf(((Db2BufferPool) getOriginalObject()).getAdminState()), Integer.valueOf(((Db2BufferPool) obj.getOriginalObject()).getAdminState()))); 
                }
            } 
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }
    /**
     * Compares bidiFlag by presence flags, then as int values, boxing to Integer only for recorded
     * entries.
     */
    void compareAttribute_bidiFlag(Db2BufferPoolCompare obj, ObjectCompareResults results
                 , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left=((Db2BufferPool) getOriginalObject()).hasBidiFlag();
            boolean right=((Db2BufferPool) obj.getOriginalObject()).hasBidiFlag(); 
            if (!left && !right){
            }else if (!left && right){
                results.addNestedResults("bidiFlag",new PrimitiveCompareResults(null, Integer.valueOf(((Db2BufferPool) obj.getOriginalObject()).getBidiFlag())));
            }else if (left && !right){
                results.addNestedResults("bidiFlag",new PrimitiveCompareResults(Integer.valueOf(((Db2BufferPool) getOriginalObject()).getBidiFlag()), null));
            }else {
                if (((Db2BufferPool) getOriginalObject()).getBidiFlag() != ((Db2BufferPool) obj.getOriginalObject()).getBidiFlag()) {  
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare"+" - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag",new PrimitiveCompareResults(Integer.valueOf(((Db2BufferPool) getOriginalObject()).getBidiFlag()), Integer.valueOf(((Db2BufferPool) obj.getOriginalObject()).getBidiFlag()))); 
                }
            } 
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }
    /**
     * Compares bidiFormat with the flag-gated object rule. The value is recorded as returned by
     * the getter, without conversion.
     */
    void compareAttribute_bidiFormat(Db2BufferPoolCompare obj, ObjectCompareResults results
                 , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if ( ((Db2BufferPool) getOriginalObject()).hasBidiFormat() ) {
                left = (Object) ((Db2BufferPool) getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if ( ((Db2BufferPool) obj.getOriginalObject()).hasBidiFormat() ) {
                right = (Object) ((Db2BufferPool) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }
            if ( left == null && right == null ) {
                // do nothing
            } else if ( left == null ) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
            } else if ( right == null ) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
            } else {
                if ( ! left.equals(right) ) {
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare" + " - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares cmdbSource with the flag-gated object rule. Two absent sources add nothing, and a
     * source present on one side is recorded against null.
     */
    void compareAttribute_cmdbSource(Db2BufferPoolCompare obj, ObjectCompareResults results
                 , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if ( ((Db2BufferPool) getOriginalObject()).hasCmdbSource() ) {
                left = (Object) ((Db2BufferPool) getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if ( ((Db2BufferPool) obj.getOriginalObject()).hasCmdbSource() ) {
                right = (Object) ((Db2BufferPool) obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }
            if ( left == null && right == null ) {
                // do nothing
            } else if ( left == null ) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
            } else if ( right == null ) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
            } else {
                if ( ! left.equals(right) ) {
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare" + " - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * createdBy has no presence flag here. Both getters are read directly, so only a null return
     * counts as absent.
     */
    void compareAttribute_createdBy(Db2BufferPoolCompare obj, ObjectCompareResults results
                 , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            left = (Object) ((Db2BufferPool) getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = (Object) ((Db2BufferPool) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);
            if ( left == null && right == null ) {
                // do nothing
            } else if ( left == null ) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
            } else if ( right == null ) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
            } else {
                // Two non-null values are compared with the left value's equals, and a mismatch
                // records both.
                if ( ! left.equals(right) ) {
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare" + " - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares description with the flag-gated object rule. Differing text on the two sides
     * records both values.
     */
    void compareAttribute_description(Db2BufferPoolCompare obj, ObjectCompareResults results
                 , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if ( ((Db2BufferPool) getOriginalObject()).hasDescription() ) {
                left = (Object) ((Db2BufferPool) getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if ( ((Db2BufferPool) obj.getOriginalObject()).hasDescription() ) {
                right = (Object) ((Db2BufferPool) obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }
            if ( left == null && right == null ) {
                // do nothing
            } else if ( left == null ) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, right));
            } else if ( right == null ) {
                results.addNestedResults("description", new PrimitiveCompareResults(left, null));
            } else {
                if ( ! left.equals(right) ) {
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare" + " - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares hierarchyDomain with the flag-gated object rule.
     */
    void compareAttribute_hierarchyDomain(Db2BufferPoolCompare obj, ObjectCompareResults results
                 , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if ( ((Db2BufferPool) getOriginalObject()).hasHierarchyDomain() ) {
                left = (Object) ((Db2BufferPool) getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if ( ((Db2BufferPool) obj.getOriginalObject()).hasHierarchyDomain() ) {
                right = (Object) ((Db2BufferPool) obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }
            if ( left == null && right == null ) {
                // do nothing
            } else if ( left == null ) {
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
            } else if ( right == null ) {
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
            } else {
                if ( ! left.equals(right) ) {
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare" + " - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares hierarchyType with the flag-gated object rule.
     */
    void compareAttribute_hierarchyType(Db2BufferPoolCompare obj, ObjectCompareResults results
                 , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if ( ((Db2BufferPool) getOriginalObject()).hasHierarchyType() ) {
                left = (Object) ((Db2BufferPool) getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if ( ((Db2BufferPool) obj.getOriginalObject()).hasHierarchyType() ) {
                right = (Object) ((Db2BufferPool) obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }
            if ( left == null && right == null ) {
                // do nothing
            } else if ( left == null ) {
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
            } else if ( right == null ) {
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
            } else {
                if ( ! left.equals(right) ) {
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare" + " - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares label with the flag-gated object rule.
     */
    void compareAttribute_label(Db2BufferPoolCompare obj, ObjectCompareResults results
                 , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if ( ((Db2BufferPool) getOriginalObject()).hasLabel() ) {
                left = (Object) ((Db2BufferPool) getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if ( ((Db2BufferPool) obj.getOriginalObject()).hasLabel() ) {
                right = (Object) ((Db2BufferPool) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }
            if ( left == null && right == null ) {
                // do nothing
            } else if ( left == null ) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, right));
            } else if ( right == null ) {
                results.addNestedResults("label", new PrimitiveCompareResults(left, null));
            } else {
                if ( ! left.equals(right) ) {
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare" + " - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Like createdBy, lastModifiedBy is read without a presence flag, so a null return is the only
     * way a side counts as missing.
     */
    void compareAttribute_lastModifiedBy(Db2BufferPoolCompare obj, ObjectCompareResults results
                 , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            left = (Object) ((Db2BufferPool) getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = (Object) ((Db2BufferPool) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);
            if ( left == null && right == null ) {
                // do nothing
            } else if ( left == null ) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
            } else if ( right == null ) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
            } else {
                if ( ! left.equals(right) ) {
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare" + " - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    void compareAttribute_lastModifiedTime(Db2BufferPoolCompare obj, ObjectCompareResults results
                 , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    }
    /**
     * Compares lastStoredTime by presence flags, then as long values, boxed as Long only when an
     * entry is recorded.
     */
    void compareAttribute_lastStoredTime(Db2BufferPoolCompare obj, ObjectCompareResults results
                 , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left=((Db2BufferPool) getOriginalObject()).hasLastStoredTime();
            boolean right=((Db2BufferPool) obj.getOriginalObject()).hasLastStoredTime(); 
            if (!left && !right){
            }else if (!left && right){
                results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(null, Long.valueOf(((Db2BufferPool) obj.getOriginalObject()).getLastStoredTime())));
            }else if (left && !right){
                results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(Long.valueOf(((Db2BufferPool) getOriginalObject()).getLastStoredTime()), null));
            }else {
                if (((Db2BufferPool) getOriginalObject()).getLastStoredTime() != ((Db2BufferPool) obj.getOriginalObject()).getLastStoredTime()) {  
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare"+" - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(Long.valueOf(((Db2BufferPool) getOriginalObject()).getLastStoredTime()), Long.valueOf(((Db2BufferPool) obj.getOriginalObject()).getLastStoredTime()))); 
                }
            } 
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }
    /**
     * Compares locationTag with the flag-gated object rule.
     */
    void compareAttribute_locationTag(Db2BufferPoolCompare obj, ObjectCompareResults results
                 , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if ( ((Db2BufferPool) getOriginalObject()).hasLocationTag() ) {
                left = (Object) ((Db2BufferPool) getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if ( ((Db2BufferPool) obj.getOriginalObject()).hasLocationTag() ) {
                right = (Object) ((Db2BufferPool) obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }
            if ( left == null && right == null ) {
                // do nothing
            } else if ( left == null ) {
                results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
            } else if ( right == null ) {
                results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
            } else {
                if ( ! left.equals(right) ) {
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare" + " - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares sourceToken with the flag-gated object rule.
     */
    void compareAttribute_sourceToken(Db2BufferPoolCompare obj, ObjectCompareResults results
                 , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if ( ((Db2BufferPool) getOriginalObject()).hasSourceToken() ) {
                left = (Object) ((Db2BufferPool) getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if ( ((Db2BufferPool) obj.getOriginalObject()).hasSourceToken() ) {
                right = (Object) ((Db2BufferPool) obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }
            if ( left == null && right == null ) {
                // do nothing
            } else if ( left == null ) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
            } else if ( right == null ) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
            } else {
                if ( ! left.equals(right) ) {
                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2BufferPoolCompare" + " - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    
    /**
     * Convenience entry point. A fresh map means no pair counts as seen, so a top-level call
     * always compares fully.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Builds the ObjectCompareResults for this pair. It logs both GUIDs, returns early for a pair
     * already registered in refMap, registers the new result, then runs each attribute method. The
     * returned result holds only the attributes that differ.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = null;
        String rightActualClassName = null;
        // These calls are outside any try block, so whatever InterfaceIntrospector throws for a
        // missing object reaches the caller.
        leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " 
                  + leftActualClassName
                  + " of guid " + thisOriginalObject.getGuid()
                  + "  and that object " + rightActualClassName
                  + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // A pair already in refMap gets a new, empty result naming both objects, not the stored
        // one. A nested comparison that loops back to an ancestor pair therefore adds no entries
        // and does not recurse again.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
    
        // load all the attributes before doing comparison.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
    
        // The result is registered before any attribute method runs, so recursion into orgEntity
        // or serviceInstances that returns to this same pair stops at the check above.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        refMap.put(this, o, results);
        Db2BufferPoolCompare obj = null;
        try {
            // The other comparer must be of this class for the attribute methods. Otherwise the
            // result is returned with no entries and the pair stays registered.
            obj = (Db2BufferPoolCompare) o;
        } catch (Exception ex) {
            return results;
        }
        // Each attribute method catches its own exceptions, so a failure in one attribute does not
        // stop the rest. All of them write into the same results object.
        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_numPages(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_pageSize(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_poolId(obj, results, includeDynamic, includeDeep, refMap);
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
     * Decides whether two buffer pools should be paired for deep comparison. They are similar when
     * name is present and equal on both sides, or failing that, when managedSystemName is present
     * and equal on both sides. For example, names "BP1" and "BP1" give true at once. Names "BP1"
     * and "BP2" with managedSystemName "sysA" on both also give true.
     */
    public boolean similarObject(ICompare obj) {
        // A null argument is never similar, and it is rejected before any GUID is read for
        // logging.
        if (obj == null) {
            return false;
        }
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid()
                + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // objects are similar when either the name or the managed system name is present and equal on both sides
        String attrName = null;
        boolean notSimilar = false;
        
        attrName = "name";
        logger.debug("attribute name: " + attrName);
        // The flag starts false here, so this block always runs; the guard only follows the shape
        // of the second check.
        if ( !notSimilar ) {
            try {
                Object left = null;
                Object right = null;
                if ( ((Db2BufferPool)getOriginalObject()).hasName() ) {
                    left = (Object) ((Db2BufferPool)getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if ( ((Db2BufferPool)obj.getOriginalObject()).hasName() ) {
                    right = (Object) ((Db2BufferPool)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                // Missing on both sides counts as not similar: absence alone never pairs two
                // objects.
                if ( left == null && right == null ) {
                    notSimilar = true;
                } else if ( left == null ) {
                    notSimilar = true;
                } else if ( right == null ) {
                    notSimilar = true;
                } else {
                    if ( ! left.equals(right) ) {
                        notSimilar = true;
                    }
                }
            } catch (Exception e) {
                // A failure, for example a non-Db2BufferPool on the other side, counts as not
                // similar instead of propagating.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if ( !notSimilar ) {
           return true;
        }
        // The flag is reset so the managedSystemName check starts fresh, whatever the name check
        // decided.
        notSimilar = false;
        
        // managedSystemName is used only for pairing; compareObject never compares it as an
        // attribute.
        attrName = "managedSystemName";
        logger.debug("attribute name: " + attrName);
        if ( !notSimilar ) {
            try {
                Object left = null;
                Object right = null;
                if ( ((Db2BufferPool)getOriginalObject()).hasManagedSystemName() ) {
                    left = (Object) ((Db2BufferPool)getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if ( ((Db2BufferPool)obj.getOriginalObject()).hasManagedSystemName() ) {
                    right = (Object) ((Db2BufferPool)obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if ( left == null && right == null ) {
                    notSimilar = true;
                } else if ( left == null ) {
                    notSimilar = true;
                } else if ( right == null ) {
                    notSimilar = true;
                } else {
                    if ( ! left.equals(right) ) {
                        notSimilar = true;
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if ( !notSimilar ) {
            return true;
        }
        // Neither attribute matched on both sides, so the pair is left unpaired by this rule.
        return false;
    }
    
    

    /**
     * Reports whether the wrapped object has at least one set attribute, returning true at the
     * first one found. The class-type checks use it to decide whether a more specific type carries
     * data. An attribute read as an int or long counts by its presence flag alone. An object
     * attribute also needs a non-null value, and serviceInstances needs a non-empty array.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        logger.trace("hasNotNullAttr() - this original object: " + (Db2BufferPool) getOriginalObject());
        try {
            if (((Db2BufferPool) (getOriginalObject())).hasName()) {
                logger.trace("name=" + ((Db2BufferPool) (getOriginalObject())).getName());
                // A set flag with a null name does not count; the next attribute is checked.
                if (((Db2BufferPool) (getOriginalObject())).getName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("name is not null");
                    return foundNotNullAttr;
                }
            }
            // numPages is read as a primitive, so the presence flag alone is enough.
            if (((Db2BufferPool) (getOriginalObject())).hasNumPages()) {
                logger.trace("numPages=" + ((Db2BufferPool) (getOriginalObject())).getNumPages());
                foundNotNullAttr = true;
                logger.trace("numPages is not null");
                return foundNotNullAttr;
            }
            if (((Db2BufferPool) (getOriginalObject())).hasPageSize()) {
                logger.trace("pageSize=" + ((Db2BufferPool) (getOriginalObject())).getPageSize());
                foundNotNullAttr = true;
                logger.trace("pageSize is not null");
                return foundNotNullAttr;
            }
            if (((Db2BufferPool) (getOriginalObject())).hasPoolId()) {
                logger.trace("poolId=" + ((Db2BufferPool) (getOriginalObject())).getPoolId());
                foundNotNullAttr = true;
                logger.trace("poolId is not null");
                return foundNotNullAttr;
            }
            if (((Db2BufferPool) (getOriginalObject())).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((Db2BufferPool) (getOriginalObject())).getOrgEntity());
                // A flagged but null orgEntity does not count.
                if (((Db2BufferPool) (getOriginalObject())).getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Db2BufferPool) (getOriginalObject())).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((Db2BufferPool) (getOriginalObject())).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }
            if (((Db2BufferPool) (getOriginalObject())).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((Db2BufferPool) (getOriginalObject())).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }
            if (((Db2BufferPool) (getOriginalObject())).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((Db2BufferPool) (getOriginalObject())).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((Db2BufferPool) (getOriginalObject())).getServiceInstances() == null ? null : ((Db2BufferPool) (getOriginalObject())).getServiceInstances().length));
                // A present but empty serviceInstances array counts as unset. For example, a
                // zero-length array moves on to the next check.
                if ((((Db2BufferPool) (getOriginalObject())).getServiceInstances() != null) && ((Db2BufferPool) (getOriginalObject())).getServiceInstances().length !=0) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Db2BufferPool) (getOriginalObject())).hasXA()) {
                logger.trace("XA=" + ((Db2BufferPool) (getOriginalObject())).getXA());
                if (((Db2BufferPool) (getOriginalObject())).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Db2BufferPool) (getOriginalObject())).hasXD()) {
                logger.trace("XD=" + ((Db2BufferPool) (getOriginalObject())).getXD());
                if (((Db2BufferPool) (getOriginalObject())).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Db2BufferPool) (getOriginalObject())).hasAddressScope()) {
                logger.trace("addressScope=" + ((Db2BufferPool) (getOriginalObject())).getAddressScope());
                if (((Db2BufferPool) (getOriginalObject())).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Db2BufferPool) (getOriginalObject())).hasAdminState()) {
                logger.trace("adminState=" + ((Db2BufferPool) (getOriginalObject())).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            if (((Db2BufferPool) (getOriginalObject())).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((Db2BufferPool) (getOriginalObject())).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
            if (((Db2BufferPool) (getOriginalObject())).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((Db2BufferPool) (getOriginalObject())).getBidiFormat());
                if (((Db2BufferPool) (getOriginalObject())).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Db2BufferPool) (getOriginalObject())).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((Db2BufferPool) (getOriginalObject())).getCmdbSource());
                if (((Db2BufferPool) (getOriginalObject())).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }
            // createdBy has no presence flag, so a non-null getter result is the only test.
            logger.trace("createdBy=" + ((Db2BufferPool) (getOriginalObject())).getCreatedBy());
            if (((Db2BufferPool) (getOriginalObject())).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
            if (((Db2BufferPool) (getOriginalObject())).hasDescription()) {
                logger.trace("description=" + ((Db2BufferPool) (getOriginalObject())).getDescription());
                if (((Db2BufferPool) (getOriginalObject())).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Db2BufferPool) (getOriginalObject())).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((Db2BufferPool) (getOriginalObject())).getHierarchyDomain());
                if (((Db2BufferPool) (getOriginalObject())).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Db2BufferPool) (getOriginalObject())).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((Db2BufferPool) (getOriginalObject())).getHierarchyType());
                if (((Db2BufferPool) (getOriginalObject())).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Db2BufferPool) (getOriginalObject())).hasLabel()) {
                logger.trace("label=" + ((Db2BufferPool) (getOriginalObject())).getLabel());
                if (((Db2BufferPool) (getOriginalObject())).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }
            // Like createdBy, lastModifiedBy counts only through a non-null getter result.
            logger.trace("lastModifiedBy=" + ((Db2BufferPool) (getOriginalObject())).getLastModifiedBy());
            if (((Db2BufferPool) (getOriginalObject())).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
            if (((Db2BufferPool) (getOriginalObject())).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((Db2BufferPool) (getOriginalObject())).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
            if (((Db2BufferPool) (getOriginalObject())).hasLocationTag()) {
                logger.trace("locationTag=" + ((Db2BufferPool) (getOriginalObject())).getLocationTag());
                if (((Db2BufferPool) (getOriginalObject())).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Db2BufferPool) (getOriginalObject())).hasSourceToken()) {
                logger.trace("sourceToken=" + ((Db2BufferPool) (getOriginalObject())).getSourceToken());
                if (((Db2BufferPool) (getOriginalObject())).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {
            // Every found attribute returns immediately, so reaching this catch means none was
            // found yet. After an exception the method returns false.
            logger.error(e.toString(), e);
        }
        return foundNotNullAttr;
    }

}
