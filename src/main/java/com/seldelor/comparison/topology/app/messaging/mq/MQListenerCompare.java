/*
 * Compares two MQListener model objects attribute by attribute and collects every difference into
 * one ObjectCompareResults tree keyed by attribute name. compareObject is the entry point. It
 * registers the pair in a shared TwoDimensionalMap, so a pair met again deeper in the recursion
 * stops there, and then runs one compareAttribute_ step per attribute in a fixed order. Each step
 * appends an entry only when the two sides differ. Scalar attributes are compared by value. The
 * queueManager and orgEntity references are handed to a compare class chosen at run time by
 * reflection. serviceInstances are first paired by identity or similarity and then compared pair
 * by pair. similarObject (name plus queue manager) and hasNotNullAttr (is any attribute set) are
 * the same kinds of checks this code calls on other compare objects while matching and resolving
 * class types.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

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
import com.seldelor.platform.model.topology.app.messaging.mq.MQListener;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one MQListener as one side of a comparison. Every method reads the wrapped listener
 * through getOriginalObject and casts it back to MQListener, so the casts hold only because both
 * constructors and setOriginalObject accept nothing else.
 */
public class MQListenerCompare extends ICompare {
    /**
     * One logger is shared by all instances. Nearly every catch block reports through it and then
     * carries on, so a failed attribute shows up in the log rather than as an exception to the
     * caller.
     */
    private static Logger logger = LogFactory.getLogger(MQListenerCompare.class);
    /**
     * Stays null until the one-argument constructor or setOriginalObject assigns it. Most methods
     * dereference it without a null check and depend on their catch blocks to turn a null into a
     * logged error or a false result.
     */
    private MQListener originalObject = null;

    // constructor
    public MQListenerCompare(MQListener originalObject) {
        // The listener passed here becomes the side that every later call compares. Passing null
        // is accepted, but then equals returns false and hashCode and toString use their
        // fallbacks.
        this.originalObject = originalObject;
    }

    /**
     * Class.forName(name).newInstance() needs a no-argument constructor like this one, which is
     * how this file builds compare objects for other classes. An instance made this way holds null
     * until setOriginalObject is called, so that call must come before any compare.
     */
    public MQListenerCompare() {}

    // create a setter method
    @Override
    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException when mo is a ModelObject of another type, so a
        // wrapper of this class can only ever hold an MQListener or null.
        this.originalObject = (MQListener)mo;
    }


    // create a getter method
    @Override
    public ModelObject getOriginalObject() {
         // Returns the wrapped listener, possibly null. All attribute methods call this on both
         // sides, once per read, rather than caching the value.
         return (ModelObject) originalObject;
    }

    /**
     * Two wrappers are equal when their wrapped objects have equal guids, even if they wrap
     * different instances. Any failure returns false instead of an exception: obj not being an
     * ICompare, either original object being null, or a null guid on this side. For example,
     * equals(null) casts without error and then fails at getOriginalObject, so the result is
     * false.
     */
    public boolean equals(Object obj) {
        // pre-caution
        try {
            ICompare thatObj = (ICompare)obj;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // The guid alone decides equality. The class of the other wrapper and the rest of the
            // listener's attributes are not consulted.
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        }
        catch(Exception e) {}
        return false;
    }

    /**
     * Stays consistent with equals by hashing the same guid, so wrappers with equal guids collide
     * as Java's hash contract needs. When the wrapped object or its guid is null, it falls back to
     * super.hashCode().
     */
    public int hashCode() {
        // pre-caution
        try {
            // use the original object's guid hash as hashCode
            ModelObject thisOrig = this.getOriginalObject();
            return (thisOrig.getGuid().hashCode());
        }
        catch(Exception e) {}
        return super.hashCode();
    }

    public String toString() {
        // pre-caution
        try {
            // Produces the class name plus the guid, which is the text printed in the leftGuid and
            // rightGuid debug lines and the refMap messages. A null original falls back to
            // super.toString().
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
        catch(Exception e) {}
        return super.toString();
    }

    /**
     * Returns true only when both listeners have a name, the names are equal by equals, both have
     * a queue manager, and MQQueueManagerCompare judges the two queue managers similar. A name on
     * only one side, or on neither side, already makes the pair not similar. Example: left name
     * "L1", right with no name gives notSimilar=true, and the queue manager step is skipped. The
     * compareAttribute_serviceInstances logic calls similarObject on other compare classes in the
     * same way to decide whether two elements are the same item.
     */
    @Override
    public boolean similarObject(ICompare obj) {
        // pre-caution
        if (obj==null)
            return false;

        try {
            // This debug line only logs. If it fails, for instance on a null original object, the
            // error is logged and both checks still run, and each of them then fails into its own
            // catch.
            logger.debug("similarObject called for : "
                + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch(Exception e) {logger.error(e.toString(), e);}

        // notSimilar only ever goes from false to true, and each later check is skipped once it is
        // set. An exception inside a check is logged and sets the flag.
        boolean notSimilar=false;

        // check name
        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left=null;
                Object right=null;
                // The value is read only when hasName reports it set. A name that is not set stays
                // null and is treated exactly like a null name.
                if (((MQListener)this.getOriginalObject()).hasName()) {
                    left = ((MQListener)this.getOriginalObject()).getName();
                    logger.debug("left="+left);
                }
                if (((MQListener)obj.getOriginalObject()).hasName()) {
                    right = ((MQListener)obj.getOriginalObject()).getName();
                    logger.debug("right="+right);
                }
                // Both names must be present. A name on only one side, or on neither side, makes
                // the listeners not similar, the same as two different names.
                if (left!=null && right!=null) {
                    if (!(left.equals(right))) {
                        notSimilar=true;
                    }
                }
                else {
                    notSimilar=true;
                }
            }
            catch(Exception e) {logger.error(e.toString(), e); notSimilar = true;}
            logger.debug("notSimilar="+notSimilar);
        }

        // check queueManager
        logger.debug("attribute name: queueManager");
        // Runs only when the names matched. A name mismatch therefore short-circuits, and no queue
        // manager compare objects are built.
        if (!notSimilar) {
            try {
                Object left=null;
                Object right=null;
                if (((MQListener)this.getOriginalObject()).hasQueueManager()) {
                    left = ((MQListener)this.getOriginalObject()).getQueueManager();
                    logger.debug("left="+left);
                }
                if (((MQListener)obj.getOriginalObject()).hasQueueManager()) {
                    right = ((MQListener)obj.getOriginalObject()).getQueueManager();
                    logger.debug("right="+right);
                }
                // A queue manager must exist on both sides. If either side lacks one, the
                // listeners are not similar even when the names agree.
                if (left!=null && right!=null) {
                    // Builds fresh MQQueueManagerCompare wrappers around each side's queue manager
                    // and delegates the decision to their similarObject. The getters are called
                    // again here rather than reusing left and right. Any exception inside is
                    // caught below and counts as not similar.
                    if (!(new MQQueueManagerCompare(((MQListener)this.getOriginalObject()).getQueueManager()))
                        .similarObject(new MQQueueManagerCompare(((MQListener)obj.getOriginalObject()).getQueueManager()))) {
                        notSimilar=true;
                    }
                }
                else {
                    notSimilar=true;
                }
            }
            catch(Exception e) {logger.error(e.toString(), e); notSimilar = true;}
            logger.debug("notSimilar="+notSimilar);
        }

        // A pair counts as similar only if every check ran and none set the flag. An exception in
        // a check counts as a mismatch, never as a match.
        if (!notSimilar)
            return true;
        return false;
    }

    // --------------------------------------------------------- //
    //  compare methods for attributes
    // --------------------------------------------------------- //
    void compareAttribute_backlog(MQListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pre-caution
        try {
            // Backlog is a primitive attribute, so the hasBacklog flags decide whether it is set,
            // because an int getter cannot return null. If only the right side is set, the entry
            // is (null, right). If only the left side is set, the entry is (left, null). If both
            // are set, an entry appears only when the values differ. Example: left 5 and right 10
            // gives "backlog" (5, 10); left 5 and right 5 adds nothing; neither side set adds
            // nothing.
            boolean left = (((MQListener)this.getOriginalObject()).hasBacklog());
            boolean right = (((MQListener)obj.getOriginalObject()).hasBacklog());
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("backlog", new PrimitiveCompareResults(null, Integer.valueOf(((MQListener)obj.getOriginalObject()).getBacklog())));
                }
                else if (left && !right) {
                    results.addNestedResults("backlog", new PrimitiveCompareResults(Integer.valueOf(((MQListener)this.getOriginalObject()).getBacklog()), null));
                }
                else {
                    // A plain int comparison with no tolerance. The values are boxed with
                    // Integer.valueOf only when an entry is built, because PrimitiveCompareResults
                    // takes objects.
                    if (((MQListener)this.getOriginalObject()).getBacklog()!=((MQListener)obj.getOriginalObject()).getBacklog()) {
                        // add diff data
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = backlog");
                        results.addNestedResults("backlog", new PrimitiveCompareResults(Integer.valueOf(((MQListener)this.getOriginalObject()).getBacklog()), Integer.valueOf(((MQListener)obj.getOriginalObject()).getBacklog())));
                    }
                }
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
    }

    void compareAttribute_control(MQListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pre-caution
        try {
            // Object-valued attributes start as null and are filled only when the has flag is
            // true. A value that is not set and a getter that returns null therefore look the
            // same, and neither counts as present.
            Object left=null;
            Object right=null;
            if (((MQListener)this.getOriginalObject()).hasControl()) {
                left = ((MQListener)this.getOriginalObject()).getControl();
                logger.debug("left="+left);
            }
            if (((MQListener)obj.getOriginalObject()).hasControl()) {
                right = ((MQListener)obj.getOriginalObject()).getControl();
                logger.debug("right="+right);
            }
            // Nothing is recorded when both sides are null. A value on one side only is recorded
            // with null on the other side. Two values are compared with equals, so equal but
            // distinct instances produce no entry.
            if (left!=null || right!=null) {
                if (left==null) {
                    results.addNestedResults("control", new PrimitiveCompareResults(null, right));
                }
                else if (right==null) {
                    results.addNestedResults("control", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = control");
                    results.addNestedResults("control", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
    }

    void compareAttribute_name(MQListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pre-caution
        try {
            // Uses the same present-or-null rule as control. Because name is also the first key in
            // similarObject, two listeners that differ here are never paired as similar by that
            // method, although compareObject still compares them field by field when called
            // directly.
            Object left=null;
            Object right=null;
            if (((MQListener)this.getOriginalObject()).hasName()) {
                left = ((MQListener)this.getOriginalObject()).getName();
                logger.debug("left="+left);
            }
            if (((MQListener)obj.getOriginalObject()).hasName()) {
                right = ((MQListener)obj.getOriginalObject()).getName();
                logger.debug("right="+right);
            }
            // Example: left name "A" and right name not set gives "name" (A, null). Left "A" and
            // right "A" gives no entry.
            if (left!=null || right!=null) {
                if (left==null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(null, right));
                }
                else if (right==null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = name");
                    results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
    }

    /**
     * Compares the queue manager reference. When only one side has one, the whole object is
     * recorded as an ObjectCompareResults with null on the other side, not as a primitive entry.
     * When both have one and CompareUtil.isSameObject does not accept them as the same, a full
     * nested compare runs through a compare class chosen at run time. When both are null, nothing
     * is recorded.
     */
    void compareAttribute_queueManager(MQListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pre-caution
        try {
            Object left=null;
            Object right=null;
            if (((MQListener)this.getOriginalObject()).hasQueueManager()) {
                left = ((MQListener)this.getOriginalObject()).getQueueManager();
                logger.debug("left="+left);
            }
            if (((MQListener)obj.getOriginalObject()).hasQueueManager()) {
                right = ((MQListener)obj.getOriginalObject()).getQueueManager();
                logger.debug("right="+right);
            }
            // Only the right side holds a queue manager, so the right object itself is recorded
            // and no nested compare runs.
            if (left==null && right!=null) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = queueManager");
                results.addNestedResults("queueManager", new ObjectCompareResults(null, right));
            }
            else if (left!=null && right==null) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = queueManager");
                results.addNestedResults("queueManager", new ObjectCompareResults(left, null));
            }
            else {
                // Because the one-sided cases are already handled, reaching this test with a
                // non-null side means both are non-null. Pairs that isSameObject accepts are
                // skipped entirely, so identical references never add a queueManager entry.
                if ((left!=null || right!=null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                    // full compare
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // The base interface name is passed along with both actual classes. The
                    // returned map is read as one entry: its key is the compare case and its value
                    // is the compare class name to instantiate.
                    java.util.Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass
                                                                      ,"com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key is read. An empty map throws NoSuchElementException here,
                    // which the outer catch logs, and then no queueManager entry is added.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                    // Both wrappers come from the same compare class, so compareObject gets a
                    // partner of the type it expects. setOriginalObject must follow newInstance,
                    // because the new wrapper holds nothing until then.
                    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                    logger.debug("****** calling compareObject for attribute queueManager");
                    // Passing the same refMap lets a reference cycle that leads back to a pair
                    // already under comparison stop at the refMap check instead of recursing
                    // without end.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // Any attribute difference found by the nested compare is stored whole under
                    // "queueManager". The class-type checks below run only when that compare found
                    // nothing.
                    if (!r.isEmpty()) {
                        results.addNestedResults("queueManager", r);
                    }
                    else{
                        // No attribute difference was found, but the two sides may still be of
                        // different types. The case number decides how to check whether the more
                        // specific type carries attributes of its own. When it does, the pair is
                        // reported with an "Object Class Type" entry that names both classes.
                        boolean diff=false;
                        String leftCompareClassName=null, rightCompareClassName=null;
                        switch (compareCase) {
                        // Case 1, as its log line says, means the same class type. An empty
                        // compare then means no difference, and nothing is added.
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        // Case 5 is only logged. As the warning says, null sides should not reach
                        // this point because they were handled before the full compare.
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        // Case 2 means the left type is the supertype. The right object is
                        // re-wrapped with the compare class of its own actual type, and
                        // hasNotNullAttr on that wrapper tells whether it holds any set attribute
                        // the shared compare could not see.
                        case 2: //left is super class type
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                // The class-name pair goes into r, which is otherwise empty, and r
                                // is then stored under "queueManager". The reported entry
                                // therefore holds just the type difference.
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                results.addNestedResults("queueManager", r);
                            }
                            else {
                                // When the right type's own compare class sees nothing set, the
                                // right type's interface hierarchy is walked upward toward the
                                // left type. Each intermediate interface that is still a subtype
                                // of the left type is checked with its own compare class, and the
                                // walk stops at the first level that reports set attributes.
                                Class rootCls=null;
                                Class[] supers;
                                Class sClass;
                                sClass=rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // Resolves the left type again by name and uses it as the root.
                                // Reaching the root ends the walk, and the root's isAssignableFrom
                                // tells whether an interface still lies between the two types.
                                rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd=true;
                                while(ctd) {
                                    // getInterfaces returns only the direct superinterfaces of
                                    // sClass. Each pass of the while loop therefore climbs exactly
                                    // one level from the interface assigned last.
                                    supers = sClass.getInterfaces();
                                    for (int i=0; i<supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // Reaching the root directly means no intermediate level
                                        // had extra set attributes. The values match and only the
                                        // types differ, which is logged as a warning, and the walk
                                        // ends without an entry.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value"
                                                           + " with different object class type (left: " + leftActualClass.getName()
                                                           + "; right:" + rightActualClass.getName() + ")");
                                            ctd=false;
                                            break;
                                        }
                                        // sClass moves to each superinterface in turn. When the
                                        // for loop finishes, the while loop climbs from the last
                                        // one assigned. Example: right type A extends B, and B
                                        // extends root R. First pass: supers=[B], B is not R,
                                        // R.isAssignableFrom(B) is true, so B's compare class is
                                        // checked. If nothing is set, the next pass finds
                                        // supers=[R], logs the warning and stops.
                                        sClass = supers[i]; //assign superclass for next iteration
                                        // A superinterface outside the root's hierarchy is
                                        // skipped. If it is the last one at this level, the walk
                                        // gives up with a warning and no entry is added.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i==supers.length-1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd=false;
                                            }
                                        }
                                        else {
                                            // For an intermediate level, a compare class is looked
                                            // up for that interface's name and wrapped around the
                                            // same right object. Its hasNotNullAttr result becomes
                                            // diff.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }

                                        // The first level that reports a set attribute records the
                                        // type difference once, and both loops end through the
                                        // break and ctd=false.
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                            results.addNestedResults("queueManager", r);
                                            ctd=false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        // Case 3 is the mirror of case 2, with the right type as the supertype.
                        // Here the left object is re-wrapped and checked, first with its own
                        // actual type's compare class and then up its interface hierarchy toward
                        // the right type.
                        case 3: //right is super class type
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                results.addNestedResults("queueManager", r);
                            }
                            else {
                                Class rootCls=null;
                                Class[] supers;
                                Class sClass;
                                // The walk starts from the left object's actual interface, and the
                                // right type is the root it stops at.
                                sClass=leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd=true;
                                while(ctd) {
                                    supers = sClass.getInterfaces();
                                    for (int i=0; i<supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value"
                                                           + " with different object class type (left: " + leftActualClass.getName()
                                                           + "; right:" + rightActualClass.getName() + ")");
                                            ctd=false;
                                            break;
                                        }
                                        sClass = supers[i]; //assign superclass for next iteration
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i==supers.length-1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd=false;
                                            }
                                        }
                                        else {
                                            // Uses a compare class for the intermediate interface,
                                            // wrapped around the same left object, so only the
                                            // attributes visible at that level are checked.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                            results.addNestedResults("queueManager", r);
                                            ctd=false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        // Case 4 means sibling types. The left side's own compare class is checked
                        // first; if it has set attributes, the type difference is recorded and the
                        // right side is not checked at all. Otherwise the right side is checked.
                        // If neither side has set attributes of its own, only a warning is logged.
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                results.addNestedResults("queueManager", r);
                                // This break leaves the switch, not a loop, so the right-side
                                // check below is skipped once the left side has already produced
                                // the entry.
                                break;
                            }
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                results.addNestedResults("queueManager", r);
                            }
                            else {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value"
                                               + " with sibling object class type (left: " + leftActualClass.getName()
                                               + "; right:" + rightActualClass.getName() + ")");
                            }
                            break;
                        // Case 6 covers type relations the compare does not support. Only a
                        // warning with both class names is logged, so an attribute-equal pair of
                        // such types produces no entry.
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName()
                                            + "; right:" + rightActualClass.getName() + ")");
                            break;
                        // Any other case number is ignored, so an empty nested compare adds
                        // nothing.
                        default:
                            break;
                        } // switch
                    }
                }
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
    }

    /**
     * startTime is a primitive long read only under hasStartTime. It follows the same one-sided
     * and both-set rules as backlog, with Long boxing. Example: left 1000 and right not set gives
     * "startTime" (1000, null).
     */
    void compareAttribute_startTime(MQListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pre-caution
        try {
            boolean left = (((MQListener)this.getOriginalObject()).hasStartTime());
            boolean right = (((MQListener)obj.getOriginalObject()).hasStartTime());
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("startTime", new PrimitiveCompareResults(null, Long.valueOf(((MQListener)obj.getOriginalObject()).getStartTime())));
                }
                else if (left && !right) {
                    results.addNestedResults("startTime", new PrimitiveCompareResults(Long.valueOf(((MQListener)this.getOriginalObject()).getStartTime()), null));
                }
                else {
                    // An exact long comparison, so any difference at all, even of 1, produces an
                    // entry.
                    if (((MQListener)this.getOriginalObject()).getStartTime()!=((MQListener)obj.getOriginalObject()).getStartTime()) {
                        // add diff data
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = startTime");
                        results.addNestedResults("startTime", new PrimitiveCompareResults(Long.valueOf(((MQListener)this.getOriginalObject()).getStartTime()), Long.valueOf(((MQListener)obj.getOriginalObject()).getStartTime())));
                    }
                }
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
    }

    /**
     * Compares the orgEntity reference with the same steps as queueManager, using
     * OrganizationalEntity as the base type. Entries go under "orgEntity". A one-sided reference
     * is recorded whole, and a non-identical pair gets a nested compare followed by the class-type
     * check when that compare comes back empty.
     */
    void compareAttribute_orgEntity(MQListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pre-caution
        try {
            Object left=null;
            Object right=null;
            if (((MQListener)this.getOriginalObject()).hasOrgEntity()) {
                left = ((MQListener)this.getOriginalObject()).getOrgEntity();
                logger.debug("left="+left);
            }
            if (((MQListener)obj.getOriginalObject()).hasOrgEntity()) {
                right = ((MQListener)obj.getOriginalObject()).getOrgEntity();
                logger.debug("right="+right);
            }
            if (left==null && right!=null) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            }
            else if (left!=null && right==null) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            }
            else {
                // Both sides are non-null here. Pairs that isSameObject accepts are skipped, so no
                // nested compare and no entry are produced for them.
                if ((left!=null || right!=null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                    // full compare
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // The case and compare class come from the same lookup used for queueManager,
                    // with the OrganizationalEntity interface named as the base type.
                    java.util.Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass
                                                                      ,"com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                    logger.debug("****** calling compareObject for attribute orgEntity");
                    // The shared refMap goes along, so an organisational entity that leads back
                    // into a pair already being compared stops at that check.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty()) {
                        results.addNestedResults("orgEntity", r);
                    }
                    else {
                        boolean diff=false;
                        String leftCompareClassName=null, rightCompareClassName=null;
                        switch (compareCase) {
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            // Same as queueManager case 2: the left type is the supertype, and the
                            // right object is checked with its own compare class, then up its
                            // hierarchy toward the left type.
                            case 2: //left is super class type
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                }
                                else {
                                    Class rootCls=null;
                                    Class[] supers;
                                    Class sClass;
                                    sClass=rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd=true;
                                    while(ctd) {
                                        supers = sClass.getInterfaces();
                                        for (int i=0; i<supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value"
                                                               + " with different object class type (left: " + leftActualClass.getName()
                                                               + "; right:" + rightActualClass.getName() + ")");
                                                ctd=false;
                                                break;
                                            }
                                            sClass = supers[i]; //assign superclass for next iteration
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i==supers.length-1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd=false;
                                                }
                                            }
                                            else {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }

                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                ctd=false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            // Same as queueManager case 3, with the left object checked up its
                            // hierarchy toward the right type.
                            case 3: //right is super class type
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                }
                                else {
                                    Class rootCls=null;
                                    Class[] supers;
                                    Class sClass;
                                    sClass=leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd=true;
                                    while(ctd) {
                                        supers = sClass.getInterfaces();
                                        for (int i=0; i<supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value"
                                                               + " with different object class type (left: " + leftActualClass.getName()
                                                               + "; right:" + rightActualClass.getName() + ")");
                                                ctd=false;
                                                break;
                                            }
                                            sClass = supers[i]; //assign superclass for next iteration
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i==supers.length-1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd=false;
                                                }
                                            }
                                            else {
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                ctd=false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            // Sibling types: the left side is checked first and the right side
                            // only when the left has nothing set. A warning is logged when neither
                            // has anything set.
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                }
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                }
                                else {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value"
                                                   + " with sibling object class type (left: " + leftActualClass.getName()
                                                   + "; right:" + rightActualClass.getName() + ")");
                                }
                                break;
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName()
                                                + "; right:" + rightActualClass.getName() + ")");
                                break;
                            default:
                                break;
                        } // switch
                    }
                }
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
    }

    /**
     * A primitive long read only under its has flag. Like backlog, a value on one side only is
     * recorded against null, and two set values are recorded only when they differ exactly.
     */
    void compareAttribute_oslcChangeRegistrationTime(MQListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pre-caution
        try {
            boolean left = (((MQListener)this.getOriginalObject()).hasOslcChangeRegistrationTime());
            boolean right = (((MQListener)obj.getOriginalObject()).hasOslcChangeRegistrationTime());
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((MQListener)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                }
                else if (left && !right) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((MQListener)this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
                }
                else {
                    if (((MQListener)this.getOriginalObject()).getOslcChangeRegistrationTime()!=((MQListener)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                        // add diff data
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = oslcChangeRegistrationTime");
                        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((MQListener)this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((MQListener)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                    }
                }
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
    }

    /**
     * Same rules as oslcChangeRegistrationTime, under the key "oslcRegistrationTime".
     */
    void compareAttribute_oslcRegistrationTime(MQListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pre-caution
        try {
            boolean left = (((MQListener)this.getOriginalObject()).hasOslcRegistrationTime());
            boolean right = (((MQListener)obj.getOriginalObject()).hasOslcRegistrationTime());
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((MQListener)obj.getOriginalObject()).getOslcRegistrationTime())));
                }
                else if (left && !right) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((MQListener)this.getOriginalObject()).getOslcRegistrationTime()), null));
                }
                else {
                    if (((MQListener)this.getOriginalObject()).getOslcRegistrationTime()!=((MQListener)obj.getOriginalObject()).getOslcRegistrationTime()) {
                        // add diff data
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = oslcRegistrationTime");
                        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((MQListener)this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((MQListener)obj.getOriginalObject()).getOslcRegistrationTime())));
                    }
                }
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
    }

    /**
     * Compares the serviceInstances arrays as unordered collections. Each left element is paired
     * with a right element that is the same object or is similar per similarObject. Similar pairs
     * are compared field by field, and unpaired elements are reported as left-only or right-only.
     * All entries collect in one ArrayCompareResults that is attached only if non-empty, and the
     * elapsed time is logged.
     */
    void compareAttribute_serviceInstances(MQListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        long starttime=0;
        long endtime=0;
        starttime=System.currentTimeMillis();
        // Holds three kinds of nested results: Left for elements only on the left, Right for
        // elements only on the right, and Match for paired elements whose compare found
        // differences.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray=null; Object[] rightArray=null;

        // obtain array values
        try {
            // Each array is read only when its has flag is true. If reading fails, the error is
            // logged and that side stays null, which the steps below treat the same as an empty
            // array.
            if ((((MQListener)this.getOriginalObject()).hasServiceInstances())) {
                leftArray = ((MQListener)this.getOriginalObject()).getServiceInstances();
            }
            if ((((MQListener)obj.getOriginalObject()).hasServiceInstances())) {
                rightArray = ((MQListener)obj.getOriginalObject()).getServiceInstances();
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
        // end -- obtain array values

        try {
            ICompare compareLeft=null;
            ICompare compareRight=null;
            // Null and zero-length arrays are treated alike, so two empty sides produce no entry
            // at all.
            if ((leftArray==null || leftArray.length==0) && (rightArray==null||rightArray.length==0)) {
                // both null or 0
            }
            else if ((leftArray==null || leftArray.length==0) && rightArray!=null) {
                for (int ri=0; ri<rightArray.length; ri++) {
                    compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);

                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if ((rightArray==null || rightArray.length==0) && leftArray!=null) {
                for (int li=0; li<leftArray.length; li++) {
                    compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);

                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else {
                // Both sides have elements. Only in this branch is pairing needed, and both
                // lengths are logged before pairing starts.
                logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

                // Pairing works on lists from CompareUtil.array2List, so each matched pair can be
                // removed and is never paired a second time.
                java.util.List leftList = CompareUtil.array2List(leftArray);
                java.util.List rightList = CompareUtil.array2List(rightArray);
                // Walks the left list from the end. For each left element it scans the right list,
                // also from the end, and stops at the first right element that is the same object
                // or is similar.
                for (int li=leftList.size()-1; li>=0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    for (int ri=rightList.size()-1; ri>=0; ri--) {
                        Object right = rightList.get(ri);
                        // A pair that isSameObject accepts leaves both lists and records nothing,
                        // because identical elements cannot differ.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound=true;
                            break;
                        }
                        else {
                            logger.trace("(serviceInstancessame object NOT found.");

                            // full compare
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                            java.util.Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                            // Both elements are wrapped with the compare class chosen for their
                            // actual types. The same similarObject and compareObject logic used
                            // for single references then applies to each candidate pair.
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                            // Candidates that are not similar are skipped, so two different
                            // service instances are never compared field by field. Only a similar
                            // pair can produce a Match entry.
                            if (!compareLeft.similarObject(compareRight)) {
                                continue;
                            }

                            logger.debug("****** calling compareObject for attribute serviceInstances");
                            // Runs the full compare for a similar pair with the shared refMap.
                            // Non-empty results go to Match, and an empty result falls through to
                            // the same class-type cases used for the queueManager reference.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                            if (!r.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            else {
                                boolean diff=false;
                                String leftCompareClassName=null, rightCompareClassName=null;
                                // The cases mirror the single-reference version. The only
                                // difference is that a type-only difference is added as a Match
                                // entry on arrayCmp instead of under an attribute key.
                                switch (compareCase) {
                                    case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    case 5:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case 2: //left is super class type
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else {
                                            Class rootCls=null;
                                            Class[] supers;
                                            Class sClass;
                                            sClass=rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd=true;
                                            while(ctd) {
                                                supers = sClass.getInterfaces();
                                                for (int i=0; i<supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value"
                                                                       + " with different object class type (left: " + leftActualClass.getName()
                                                                       + "; right:" + rightActualClass.getName() + ")");
                                                        ctd=false;
                                                        break;
                                                    }
                                                    sClass = supers[i]; //assign superclass for next iteration
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i==supers.length-1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd=false;
                                                        }
                                                    }
                                                    else {
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }

                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd=false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    case 3: //right is super class type
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else {
                                            Class rootCls=null;
                                            Class[] supers;
                                            Class sClass;
                                            sClass=leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            rootCls = Class.forName(rightActualClass.getName());
                                            boolean ctd=true;
                                            while(ctd) {
                                                supers = sClass.getInterfaces();
                                                for (int i=0; i<supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value"
                                                                       + " with different object class type (left: " + leftActualClass.getName()
                                                                       + "; right:" + rightActualClass.getName() + ")");
                                                        ctd=false;
                                                        break;
                                                    }
                                                    sClass = supers[i]; //assign superclass for next iteration
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i==supers.length-1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd=false;
                                                        }
                                                    }
                                                    else {
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd=false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    case 4:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value"
                                                           + " with sibling object class type (left: " + leftActualClass.getName()
                                                           + "; right:" + rightActualClass.getName() + ")");
                                        }
                                        break;
                                    case 6:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName()
                                                        + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    default:
                                        break;
                                } // switch
                            }


                            // Whether or not the pair differed, a similar pair is consumed: both
                            // elements leave their lists and the scan moves on to the next left
                            // element.
                            logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                            logger.debug("removing left: "+left);
                            leftList.remove(left);
                            logger.debug("removing right: "+right);
                            rightList.remove(right);
                            matchFound=true;
                            break;
                        }
                    }
                    // A left element with no same or similar partner is reported as left-only.
                    // Example: left [A, B] and right [B2, C], where B2 is the same object as B and
                    // C is not similar to A. B pairs with B2 and is dropped. A finds no partner
                    // and becomes Left. C is left over and becomes Right below.
                    if (!matchFound) {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }

                // Whatever remains in the right list after pairing had no partner on the left, so
                // each leftover element is reported as right-only.
                logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
                for (int ri=rightList.size()-1; ri>=0; ri--) {
                        compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
        // The array results are attached only when some element was reported. An exception during
        // pairing still keeps the entries gathered before it.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInstances", arrayCmp);
        }

        // The elapsed milliseconds cover reading the arrays, pairing them and every nested
        // compare. They are logged even when the comparison failed part way through.
        endtime=System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
    }

    /**
     * XA presence is decided by hasXA. When both sides are set, the values are compared through
     * String.valueOf, so equal text counts as equal even between distinct objects, and a null on
     * either side compares as the text "null". The raw values, not their text, go into the entry.
     */
    void compareAttribute_XA(MQListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pre-caution
        try {
            boolean left = (((MQListener)this.getOriginalObject()).hasXA());
            boolean right = (((MQListener)obj.getOriginalObject()).hasXA());
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((MQListener)obj.getOriginalObject()).getXA()));
                }
                else if (left && !right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((MQListener)this.getOriginalObject()).getXA(), null));
                }
                else {
                    if (!String.valueOf(((MQListener)this.getOriginalObject()).getXA()).equals(String.valueOf(((MQListener)obj.getOriginalObject()).getXA()))) {
                        // add diff data
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = XA");
                        results.addNestedResults("XA", new PrimitiveCompareResults(((MQListener)this.getOriginalObject()).getXA(), ((MQListener)obj.getOriginalObject()).getXA()));
                    }
                }
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
    }

    /**
     * Same rules as XA. Presence comes from hasXD, and set values are compared through their
     * String.valueOf text. Example: both sides set with the same text gives no entry; one side not
     * set gives "XD" against null.
     */
    void compareAttribute_XD(MQListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pre-caution
        try {
            boolean left = (((MQListener)this.getOriginalObject()).hasXD());
            boolean right = (((MQListener)obj.getOriginalObject()).hasXD());
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((MQListener)obj.getOriginalObject()).getXD()));
                }
                else if (left && !right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((MQListener)this.getOriginalObject()).getXD(), null));
                }
                else {
                    if (!String.valueOf(((MQListener)this.getOriginalObject()).getXD()).equals(String.valueOf(((MQListener)obj.getOriginalObject()).getXD()))) {
                        // add diff data
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = XD");
                        results.addNestedResults("XD", new PrimitiveCompareResults(((MQListener)this.getOriginalObject()).getXD(), ((MQListener)obj.getOriginalObject()).getXD()));
                    }
                }
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
    }

    /**
     * An object attribute that counts as present only when hasAddressScope is true and the getter
     * returns non-null. Two present values are compared with equals.
     */
    void compareAttribute_addressScope(MQListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pre-caution
        try {
            Object left=null;
            Object right=null;
            if (((MQListener)this.getOriginalObject()).hasAddressScope()) {
                left = ((MQListener)this.getOriginalObject()).getAddressScope();
                logger.debug("left="+left);
            }
            if (((MQListener)obj.getOriginalObject()).hasAddressScope()) {
                right = ((MQListener)obj.getOriginalObject()).getAddressScope();
                logger.debug("right="+right);
            }
            if (left!=null || right!=null) {
                if (left==null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                }
                else if (right==null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
    }

    /**
     * adminState is a primitive int with a has flag, compared exactly. Example: left 1 and right 2
     * gives "adminState" (1, 2); left not set and right 2 gives (null, 2).
     */
    void compareAttribute_adminState(MQListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pre-caution
        try {
            boolean left = (((MQListener)this.getOriginalObject()).hasAdminState());
            boolean right = (((MQListener)obj.getOriginalObject()).hasAdminState());
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((MQListener)obj.getOriginalObject()).getAdminState())));
                }
                else if (left && !right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((MQListener)this.getOriginalObject()).getAdminState()), null));
                }
                else {
                    if (((MQListener)this.getOriginalObject()).getAdminState()!=((MQListener)obj.getOriginalObject()).getAdminState()) {
                        // add diff data
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((MQListener)this.getOriginalObject()).getAdminState()), Integer.valueOf(((MQListener)obj.getOriginalObject()).getAdminState())));
                    }
                }
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
    }

    /**
     * Same int rules as adminState, under the key "bidiFlag".
     */
    void compareAttribute_bidiFlag(MQListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pre-caution
        try {
            boolean left = (((MQListener)this.getOriginalObject()).hasBidiFlag());
            boolean right = (((MQListener)obj.getOriginalObject()).hasBidiFlag());
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((MQListener)obj.getOriginalObject()).getBidiFlag())));
                }
                else if (left && !right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((MQListener)this.getOriginalObject()).getBidiFlag()), null));
                }
                else {
                    if (((MQListener)this.getOriginalObject()).getBidiFlag()!=((MQListener)obj.getOriginalObject()).getBidiFlag()) {
                        // add diff data
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((MQListener)this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((MQListener)obj.getOriginalObject()).getBidiFlag())));
                    }
                }
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
    }

    /**
     * Object attribute: a value that is not set is treated like null, one-sided values are
     * recorded against null, and two values are compared with equals.
     */
    void compareAttribute_bidiFormat(MQListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pre-caution
        try {
            Object left=null;
            Object right=null;
            if (((MQListener)this.getOriginalObject()).hasBidiFormat()) {
                left = ((MQListener)this.getOriginalObject()).getBidiFormat();
                logger.debug("left="+left);
            }
            if (((MQListener)obj.getOriginalObject()).hasBidiFormat()) {
                right = ((MQListener)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right="+right);
            }
            if (left!=null || right!=null) {
                if (left==null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                }
                else if (right==null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
    }

    /**
     * Same present-or-null rule as bidiFormat, under the key "cmdbSource".
     */
    void compareAttribute_cmdbSource(MQListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pre-caution
        try {
            Object left=null;
            Object right=null;
            if (((MQListener)this.getOriginalObject()).hasCmdbSource()) {
                left = ((MQListener)this.getOriginalObject()).getCmdbSource();
                logger.debug("left="+left);
            }
            if (((MQListener)obj.getOriginalObject()).hasCmdbSource()) {
                right = ((MQListener)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right="+right);
            }
            if (left!=null || right!=null) {
                if (left==null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                }
                else if (right==null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
    }

    /**
     * Unlike most attributes, createdBy is read without a has check. A null from the getter is the
     * only way it counts as absent, and two non-null values are compared with equals.
     */
    void compareAttribute_createdBy(MQListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pre-caution
        try {
            Object left=null;
            Object right=null;
            left = ((MQListener)this.getOriginalObject()).getCreatedBy();
            logger.debug("left="+left);
            right = ((MQListener)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right="+right);
            if (left!=null || right!=null) {
                if (left==null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                }
                else if (right==null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
    }

    /**
     * Same present-or-null rule as the other object attributes, under the key "description".
     */
    void compareAttribute_description(MQListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pre-caution
        try {
            Object left=null;
            Object right=null;
            if (((MQListener)this.getOriginalObject()).hasDescription()) {
                left = ((MQListener)this.getOriginalObject()).getDescription();
                logger.debug("left="+left);
            }
            if (((MQListener)obj.getOriginalObject()).hasDescription()) {
                right = ((MQListener)obj.getOriginalObject()).getDescription();
                logger.debug("right="+right);
            }
            if (left!=null || right!=null) {
                if (left==null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                }
                else if (right==null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
    }

    /**
     * Uses the has flag and a null check to decide presence, then equals for two present values.
     */
    void compareAttribute_hierarchyDomain(MQListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pre-caution
        try {
            Object left=null;
            Object right=null;
            if (((MQListener)this.getOriginalObject()).hasHierarchyDomain()) {
                left = ((MQListener)this.getOriginalObject()).getHierarchyDomain();
                logger.debug("left="+left);
            }
            if (((MQListener)obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((MQListener)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right="+right);
            }
            if (left!=null || right!=null) {
                if (left==null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                }
                else if (right==null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
    }

    /**
     * Same rules as hierarchyDomain, under the key "hierarchyType".
     */
    void compareAttribute_hierarchyType(MQListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pre-caution
        try {
            Object left=null;
            Object right=null;
            if (((MQListener)this.getOriginalObject()).hasHierarchyType()) {
                left = ((MQListener)this.getOriginalObject()).getHierarchyType();
                logger.debug("left="+left);
            }
            if (((MQListener)obj.getOriginalObject()).hasHierarchyType()) {
                right = ((MQListener)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right="+right);
            }
            if (left!=null || right!=null) {
                if (left==null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                }
                else if (right==null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
    }

    /**
     * Same rules as the other object attributes. Example: left label "x" and right label not set
     * gives "label" (x, null).
     */
    void compareAttribute_label(MQListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pre-caution
        try {
            Object left=null;
            Object right=null;
            if (((MQListener)this.getOriginalObject()).hasLabel()) {
                left = ((MQListener)this.getOriginalObject()).getLabel();
                logger.debug("left="+left);
            }
            if (((MQListener)obj.getOriginalObject()).hasLabel()) {
                right = ((MQListener)obj.getOriginalObject()).getLabel();
                logger.debug("right="+right);
            }
            if (left!=null || right!=null) {
                if (left==null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                }
                else if (right==null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
    }

    /**
     * Like createdBy, this attribute has no has check. Only a null from the getter makes a side
     * absent.
     */
    void compareAttribute_lastModifiedBy(MQListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pre-caution
        try {
            Object left=null;
            Object right=null;
            left = ((MQListener)this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left="+left);
            right = ((MQListener)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right="+right);
            if (left!=null || right!=null) {
                if (left==null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                }
                else if (right==null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
    }

    /**
     * lastModifiedTime is never compared, so listeners that differ only in modification time
     * produce no entry for it. The call in compareObject keeps one step per attribute.
     */
    void compareAttribute_lastModifiedTime(MQListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // lastModifiedTime is not compared
    }

    /**
     * A primitive long under its has flag, using the same rules as startTime.
     */
    void compareAttribute_lastStoredTime(MQListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pre-caution
        try {
            boolean left = (((MQListener)this.getOriginalObject()).hasLastStoredTime());
            boolean right = (((MQListener)obj.getOriginalObject()).hasLastStoredTime());
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((MQListener)obj.getOriginalObject()).getLastStoredTime())));
                }
                else if (left && !right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((MQListener)this.getOriginalObject()).getLastStoredTime()), null));
                }
                else {
                    if (((MQListener)this.getOriginalObject()).getLastStoredTime()!=((MQListener)obj.getOriginalObject()).getLastStoredTime()) {
                        // add diff data
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = lastStoredTime");
                        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((MQListener)this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((MQListener)obj.getOriginalObject()).getLastStoredTime())));
                    }
                }
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
    }

    /**
     * An object attribute that counts as present only when hasLocationTag is true and the value is
     * non-null.
     */
    void compareAttribute_locationTag(MQListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pre-caution
        try {
            Object left=null;
            Object right=null;
            if (((MQListener)this.getOriginalObject()).hasLocationTag()) {
                left = ((MQListener)this.getOriginalObject()).getLocationTag();
                logger.debug("left="+left);
            }
            if (((MQListener)obj.getOriginalObject()).hasLocationTag()) {
                right = ((MQListener)obj.getOriginalObject()).getLocationTag();
                logger.debug("right="+right);
            }
            if (left!=null || right!=null) {
                if (left==null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                }
                else if (right==null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
    }

    /**
     * Same present-or-null rule as locationTag, under the key "sourceToken".
     */
    void compareAttribute_sourceToken(MQListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pre-caution
        try {
            Object left=null;
            Object right=null;
            if (((MQListener)this.getOriginalObject()).hasSourceToken()) {
                left = ((MQListener)this.getOriginalObject()).getSourceToken();
                logger.debug("left="+left);
            }
            if (((MQListener)obj.getOriginalObject()).hasSourceToken()) {
                right = ((MQListener)obj.getOriginalObject()).getSourceToken();
                logger.debug("right="+right);
            }
            if (left!=null || right!=null) {
                if (left==null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                }
                else if (right==null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
    }

    /**
     * A primitive boolean under hasDefault, boxed with Boolean.valueOf for the entry. Example:
     * left true and right false gives "default" (true, false); left not set and right false still
     * gives (null, false), because presence counts, not the value.
     */
    void compareAttribute_default(MQListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pre-caution
        try {
            boolean left = (((MQListener)this.getOriginalObject()).hasDefault());
            boolean right = (((MQListener)obj.getOriginalObject()).hasDefault());
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("default", new PrimitiveCompareResults(null, Boolean.valueOf(((MQListener)obj.getOriginalObject()).getDefault())));
                }
                else if (left && !right) {
                    results.addNestedResults("default", new PrimitiveCompareResults(Boolean.valueOf(((MQListener)this.getOriginalObject()).getDefault()), null));
                }
                else {
                    if (((MQListener)this.getOriginalObject()).getDefault()!=((MQListener)obj.getOriginalObject()).getDefault()) {
                        // add diff data
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = default");
                        results.addNestedResults("default", new PrimitiveCompareResults(Boolean.valueOf(((MQListener)this.getOriginalObject()).getDefault()), Boolean.valueOf(((MQListener)obj.getOriginalObject()).getDefault())));
                    }
                }
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
    }

    /**
     * Same boolean rules as default, under the key "isValid".
     */
    void compareAttribute_isValid(MQListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pre-caution
        try {
            boolean left = (((MQListener)this.getOriginalObject()).hasIsValid());
            boolean right = (((MQListener)obj.getOriginalObject()).hasIsValid());
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("isValid", new PrimitiveCompareResults(null, Boolean.valueOf(((MQListener)obj.getOriginalObject()).getIsValid())));
                }
                else if (left && !right) {
                    results.addNestedResults("isValid", new PrimitiveCompareResults(Boolean.valueOf(((MQListener)this.getOriginalObject()).getIsValid()), null));
                }
                else {
                    if (((MQListener)this.getOriginalObject()).getIsValid()!=((MQListener)obj.getOriginalObject()).getIsValid()) {
                        // add diff data
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = isValid");
                        results.addNestedResults("isValid", new PrimitiveCompareResults(Boolean.valueOf(((MQListener)this.getOriginalObject()).getIsValid()), Boolean.valueOf(((MQListener)obj.getOriginalObject()).getIsValid())));
                    }
                }
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
    }

    /**
     * Same boolean rules as default, under the key "system".
     */
    void compareAttribute_system(MQListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pre-caution
        try {
            boolean left = (((MQListener)this.getOriginalObject()).hasSystem());
            boolean right = (((MQListener)obj.getOriginalObject()).hasSystem());
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("system", new PrimitiveCompareResults(null, Boolean.valueOf(((MQListener)obj.getOriginalObject()).getSystem())));
                }
                else if (left && !right) {
                    results.addNestedResults("system", new PrimitiveCompareResults(Boolean.valueOf(((MQListener)this.getOriginalObject()).getSystem()), null));
                }
                else {
                    if (((MQListener)this.getOriginalObject()).getSystem()!=((MQListener)obj.getOriginalObject()).getSystem()) {
                        // add diff data
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare - Diff = system");
                        results.addNestedResults("system", new PrimitiveCompareResults(Boolean.valueOf(((MQListener)this.getOriginalObject()).getSystem()), Boolean.valueOf(((MQListener)obj.getOriginalObject()).getSystem())));
                    }
                }
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
    }

    // --------------------------------------------------------- //
    //  compare method for this object itself
    // --------------------------------------------------------- //
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts a top-level comparison with a fresh refMap, so no pair counts as visited from an
        // earlier call.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Builds the results for this pair. A pair already present in refMap returns at once.
     * Otherwise the pair is registered, o is cast to this class, and every attribute step appends
     * its differences to the same results object, which is returned even when some steps failed
     * and only logged.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These lookups run before any try block. A null original object on either side therefore
        // throws out of compareObject instead of being logged.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()+
                "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch(Exception e) {logger.error(e.toString(), e);}

        // A pair already present in refMap has been or is being compared higher in the recursion.
        // A fresh result with nothing added is returned, which stops cycles between listeners and
        // the objects they reference.
        if (refMap.get(this, o)!=null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // getAllAttributes is called on both sides before any attribute is read; its return value
        // is not used here.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        // The pair is registered before any attribute step runs, so a nested compare that reaches
        // this same pair again sees it in refMap and returns at once.
        refMap.put(this, o, results);

        // pre-caution
        MQListenerCompare obj;
        try {
            // If o is not a MQListenerCompare, the cast fails and the registered but empty results
            // are returned, so such a pair reports no attribute differences.
            obj = (MQListenerCompare)o;
        }
        catch (Exception ex) {
            return results;
        }


        // compare for each attribute
        compareAttribute_backlog(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_control(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_queueManager(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_startTime(obj, results, includeDynamic, includeDeep, refMap);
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
        compareAttribute_default(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isValid(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_system(obj, results, includeDynamic, includeDeep, refMap);
        return results;
    }

    // to check if this object has any not null attribute.
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Returns true at the first attribute found set, checking in the same order as
        // compareObject. A primitive counts as set when its has flag is true. An object attribute
        // also needs a non-null value. serviceInstances needs a non-empty array. createdBy and
        // lastModifiedBy are checked by value alone, and lastModifiedTime is not checked. This is
        // the method the class-type cases call on compare objects to see whether a subtype holds
        // values of its own.
        boolean foundNotNullAttr=false;
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (MQListener)this.getOriginalObject());
        try {
            // A primitive attribute only needs its has flag, because an int value cannot be null.
            // A set backlog of 0 still counts as set.
            if (((MQListener)this.getOriginalObject()).hasBacklog()) {
                logger.trace("backlog="+((MQListener)this.getOriginalObject()).getBacklog());
                foundNotNullAttr=true;
                logger.trace("backlog is not null");
                return foundNotNullAttr;
            }
            // For an object attribute, the has flag alone is not enough; the getter must also
            // return non-null.
            if (((MQListener)this.getOriginalObject()).hasControl()) {
                logger.trace("control="+((MQListener)this.getOriginalObject()).getControl());
                if (((MQListener)this.getOriginalObject()).getControl() != null) {
                    foundNotNullAttr=true;
                    logger.trace("control is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MQListener)this.getOriginalObject()).hasName()) {
                logger.trace("name="+((MQListener)this.getOriginalObject()).getName());
                if (((MQListener)this.getOriginalObject()).getName() != null) {
                    foundNotNullAttr=true;
                    logger.trace("name is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MQListener)this.getOriginalObject()).hasQueueManager()) {
                logger.trace("queueManager="+((MQListener)this.getOriginalObject()).getQueueManager());
                if (((MQListener)this.getOriginalObject()).getQueueManager() != null) {
                    foundNotNullAttr=true;
                    logger.trace("queueManager is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MQListener)this.getOriginalObject()).hasStartTime()) {
                logger.trace("startTime="+((MQListener)this.getOriginalObject()).getStartTime());
                foundNotNullAttr=true;
                logger.trace("startTime is not null");
                return foundNotNullAttr;
            }
            if (((MQListener)this.getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity="+((MQListener)this.getOriginalObject()).getOrgEntity());
                if (((MQListener)this.getOriginalObject()).getOrgEntity() != null) {
                    foundNotNullAttr=true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MQListener)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime="+((MQListener)this.getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr=true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }
            if (((MQListener)this.getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime="+((MQListener)this.getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr=true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }
            // A service instance array counts as set only when it is non-null and has at least one
            // element. An empty array is treated like an unset attribute.
            if (((MQListener)this.getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances="+((MQListener)this.getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length="+(((MQListener)this.getOriginalObject()).getServiceInstances() == null ? null : ((MQListener)this.getOriginalObject()).getServiceInstances().length));
                if (((MQListener)this.getOriginalObject()).getServiceInstances()!=null && ((MQListener)this.getOriginalObject()).getServiceInstances().length!=0) {
                    foundNotNullAttr=true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MQListener)this.getOriginalObject()).hasXA()) {
                logger.trace("XA="+((MQListener)this.getOriginalObject()).getXA());
                if (((MQListener)this.getOriginalObject()).getXA() != null) {
                    foundNotNullAttr=true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MQListener)this.getOriginalObject()).hasXD()) {
                logger.trace("XD="+((MQListener)this.getOriginalObject()).getXD());
                if (((MQListener)this.getOriginalObject()).getXD() != null) {
                    foundNotNullAttr=true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MQListener)this.getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope="+((MQListener)this.getOriginalObject()).getAddressScope());
                if (((MQListener)this.getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr=true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MQListener)this.getOriginalObject()).hasAdminState()) {
                logger.trace("adminState="+((MQListener)this.getOriginalObject()).getAdminState());
                foundNotNullAttr=true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            if (((MQListener)this.getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag="+((MQListener)this.getOriginalObject()).getBidiFlag());
                foundNotNullAttr=true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
            if (((MQListener)this.getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat="+((MQListener)this.getOriginalObject()).getBidiFormat());
                if (((MQListener)this.getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr=true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MQListener)this.getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource="+((MQListener)this.getOriginalObject()).getCmdbSource());
                if (((MQListener)this.getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr=true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }
                // No has flag is consulted, so a non-null createdBy always counts as set, matching
                // how compareAttribute_createdBy reads it.
                logger.trace("createdBy="+((MQListener)this.getOriginalObject()).getCreatedBy());
                if (((MQListener)this.getOriginalObject()).getCreatedBy() != null) {
                    foundNotNullAttr=true;
                    logger.trace("createdBy is not null");
                    return foundNotNullAttr;
                }
            if (((MQListener)this.getOriginalObject()).hasDescription()) {
                logger.trace("description="+((MQListener)this.getOriginalObject()).getDescription());
                if (((MQListener)this.getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr=true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MQListener)this.getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain="+((MQListener)this.getOriginalObject()).getHierarchyDomain());
                if (((MQListener)this.getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr=true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MQListener)this.getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType="+((MQListener)this.getOriginalObject()).getHierarchyType());
                if (((MQListener)this.getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr=true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MQListener)this.getOriginalObject()).hasLabel()) {
                logger.trace("label="+((MQListener)this.getOriginalObject()).getLabel());
                if (((MQListener)this.getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr=true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }
                // lastModifiedBy is read unconditionally too, so a non-null value alone makes the
                // method return true.
                logger.trace("lastModifiedBy="+((MQListener)this.getOriginalObject()).getLastModifiedBy());
                if (((MQListener)this.getOriginalObject()).getLastModifiedBy() != null) {
                    foundNotNullAttr=true;
                    logger.trace("lastModifiedBy is not null");
                    return foundNotNullAttr;
                }
             if (((MQListener)this.getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime="+((MQListener)this.getOriginalObject()).getLastStoredTime());
                foundNotNullAttr=true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
            if (((MQListener)this.getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag="+((MQListener)this.getOriginalObject()).getLocationTag());
                if (((MQListener)this.getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr=true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MQListener)this.getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken="+((MQListener)this.getOriginalObject()).getSourceToken());
                if (((MQListener)this.getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr=true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }
            // Boolean attributes count as set through their has flags alone, so a set value of
            // false still returns true.
            if (((MQListener)this.getOriginalObject()).hasDefault()) {
                logger.trace("default="+((MQListener)this.getOriginalObject()).getDefault());
                foundNotNullAttr=true;
                logger.trace("default is not null");
                return foundNotNullAttr;
            }
            if (((MQListener)this.getOriginalObject()).hasIsValid()) {
                logger.trace("isValid="+((MQListener)this.getOriginalObject()).getIsValid());
                foundNotNullAttr=true;
                logger.trace("isValid is not null");
                return foundNotNullAttr;
            }
            if (((MQListener)this.getOriginalObject()).hasSystem()) {
                logger.trace("system="+((MQListener)this.getOriginalObject()).getSystem());
                foundNotNullAttr=true;
                logger.trace("system is not null");
                return foundNotNullAttr;
            }
        }
        catch(Exception e) {logger.error(e.toString(), e);}
        // Reached only when no attribute was set, or when an exception was logged before any
        // attribute was found. Both cases return false.
        return foundNotNullAttr;
    }
}
