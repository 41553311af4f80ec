/*
 * Compares two WebLogic JDBC connection pool model objects attribute by attribute and collects
 * each difference as a named entry in an ObjectCompareResults. compareObject first lets
 * JDBCConnectionPoolCompare add its entries. Then, when the other side is also this compare type,
 * it runs sixteen compareAttribute_ methods in a fixed order. Each of these reads has/get pairs
 * from both wrapped pools and adds a PrimitiveCompareResults, or for the driver a nested
 * ObjectCompareResults, under the attribute's name. The wrapped pool in originalObject is the only
 * instance state, and it must be set through the constructor or setOriginalObject before any
 * comparison. equals and hashCode rest on the pool's guid, similarObject matches on name alone,
 * and hasNotNullAttr reports whether any of the sixteen attributes is set.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.JDBCConnectionPoolCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one WebLogicJDBCConnectionPool and compares it against another compare object's pool.
 * Entries from JDBCConnectionPoolCompare.compareObject are added first, then this class's WebLogic
 * attributes, each under its own key.
 */
public class WebLogicJDBCConnectionPoolCompare extends JDBCConnectionPoolCompare 
{
    /**
     * Shared by all instances. The catch blocks of the comparison methods log here instead of
     * rethrowing, so a failed attribute shows up only in the log.
     */
    private static Logger logger = LogFactory.getLogger(WebLogicJDBCConnectionPoolCompare.class);
    
    /**
     * The wrapped model object, null until the one-argument constructor or setOriginalObject sets
     * it. Every has/get read in this class casts getOriginalObject() back to
     * WebLogicJDBCConnectionPool, so this field is the only state the comparisons read.
     */
    private WebLogicJDBCConnectionPool originalObject = null;
    
    /**
     * Stores the given pool as is, without copying it. A null argument is accepted, and the
     * instance then cannot compare anything until setOriginalObject supplies a pool.
     */
    public WebLogicJDBCConnectionPoolCompare (WebLogicJDBCConnectionPool originalObject)
    {
        this.originalObject = originalObject;
    }
    
    /**
     * Supports creation by class name with newInstance(), the way compareAttribute_driver builds
     * its compare objects. setOriginalObject must follow before any comparison, or every read of
     * the wrapped pool fails on null.
     */
    public WebLogicJDBCConnectionPoolCompare ()
    {
    }

    /**
     * setter function to be used by child class to set its
     * attributes.  Pass through type casting of ModelObject
     * type to the child attribute type.
     * 
     */
    public void setOriginalObject (ModelObject mo)
    {
        // The cast is evaluated before the assignment. A model object of another type therefore
        // throws ClassCastException and leaves the previous value in place.
        this.originalObject = (WebLogicJDBCConnectionPool) mo;
    }
    
    /**
     * getter function to be used by child class to get its
     * attributes.  Pass through type casting of ModelObject
     * type to the child attribute type.
     * 
     */
    public ModelObject getOriginalObject ()
    {
        // Returned typed as ModelObject, the type ICompare callers work with. The methods here
        // cast it back to WebLogicJDBCConnectionPool before reading attributes.
        return this.originalObject;
    }
    
    /**
     * Two compare objects are equal when their wrapped model objects have equal guids, whatever
     * their compare classes; o need only be an ICompare. Any exception makes the result false,
     * such as a ClassCastException for a non-ICompare argument or a null wrapped object or guid.
     * So equals(null) is false.
     */
    public boolean equals(Object o) 
    {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig, thatOrig;

            thisOrig = this.getOriginalObject();
            thatOrig = thatObj.getOriginalObject();
            // Example: two wrappers around different pool instances that both carry guid G are
            // equal. A wrapper whose pool is still null throws here, falls into the catch, and is
            // unequal to every object, itself included.
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the guid, so objects that equals treats as equal share a hash code. When the wrapped
     * object or its guid is null, the superclass hash is used instead.
     */
    public int hashCode() 
    {
        try {
            ModelObject thisOrig;
            thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    public String toString() 
    {
        try {
            // Example: a wrapper around a pool with guid G prints as this class's full name
            // followed by " of guid:G". If reading the guid throws, for instance with no pool set,
            // the superclass form is returned.
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();    
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Judges two pools similar using only the name attribute: both sides must have a name and the
     * names must be equal. A null argument returns false at once. Any exception while reading
     * names, for example when obj wraps a model object of another type so the cast fails, is
     * logged and counts as not similar.
     */
    public boolean similarObject(ICompare obj) 
    {
        if (obj == null) { return false; }
        try {
            // Logging only. A failure here, such as a null wrapped object on either side, is
            // logged and the name comparison below still runs.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        // Each rule block runs only while no earlier rule has marked the pair not similar. With
        // the single name rule here, the result rests on that check alone.
        boolean notSimilar = false;
        // compare 'name' attribute
        if (notSimilar == false) 
        {
            logger.debug("attribute name: " +  "name");
            try {
                Object left = null;
                Object right = null;

                // left stays null when this pool has no name flag or its getter returns null. Both
                // cases are treated as a missing name.
                if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasName()) 
                {
                    left = ((WebLogicJDBCConnectionPool)this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }    
                if (((WebLogicJDBCConnectionPool)obj.getOriginalObject()).hasName()) 
                {
                    right = ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                // Worked example: "poolA" against "poolA" keeps notSimilar false and the method
                // returns true. "poolA" against "poolB", a name on only one side, or no name on
                // either side all set notSimilar to true and return false.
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
            } catch (Exception e) {
                // A cast or read failure counts as not similar, so an unexpected model type never
                // matches.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (notSimilar == false) 
        {
            return true;
        } 
        else 
        {
            return false;
        }
    }

    /**
     * Compares the JNDI names of the two pools and adds at most one PrimitiveCompareResults under
     * "JNDIName". A value missing on one side is reported with null in that position; equal
     * values, or values missing on both sides, add nothing. Exceptions are logged and not
     * rethrown, so compareObject still runs the attributes after this one.
     */
    void compareAttribute_JNDIName (
        WebLogicJDBCConnectionPoolCompare obj,
        ObjectCompareResults            results,
        boolean                         includeDynamic,
        boolean                         includeDeep,
        TwoDimensionalMap               refMap)
    {
        try {
            Object left = null;
            Object right = null;

            // A value counts as absent when the has flag is false or when the getter returns null.
            // Absence and a null value therefore look the same in the checks below.
            if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasJNDIName()) 
            {
                left = ((WebLogicJDBCConnectionPool)this.getOriginalObject()).getJNDIName();
                logger.debug("left=" + left);
            }    
            if (((WebLogicJDBCConnectionPool)obj.getOriginalObject()).hasJNDIName()) 
            {
                right = ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getJNDIName();
                logger.debug("right=" + right);
            }
            // Example: "jdbc/poolA" on the left and nothing on the right gives ("jdbc/poolA",
            // null). "jdbc/poolA" on both sides gives no entry. "jdbc/poolA" against "jdbc/poolB"
            // gives ("jdbc/poolA", "jdbc/poolB"), and only this last case writes the Diff debug
            // line.
            if ((left != null) || (right != null)) 
            {
                if (left == null) 
                {
                    results.addNestedResults("JNDIName",new PrimitiveCompareResults(null, right)); 
                }
                else if (right == null) 
                {
                    results.addNestedResults("JNDIName",new PrimitiveCompareResults(left, null)); 
                }
                else 
                {
                    // equals on the left value decides; for String values this comparison is
                    // case-sensitive.
                    if (!left.equals(right)) 
                    {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolCompare - Diff = " + "JNDIName");
                        results.addNestedResults("JNDIName",new PrimitiveCompareResults(left, right)); 
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Applies the same rules as compareAttribute_JNDIName to the URL attribute and reports under
     * the key "URL". One-sided values get null on the missing side, and two present values are
     * compared with equals.
     */
    void compareAttribute_URL (
        WebLogicJDBCConnectionPoolCompare obj,
        ObjectCompareResults            results,
        boolean                         includeDynamic,
        boolean                         includeDeep,
        TwoDimensionalMap               refMap)
    {
        try {
            Object left = null;
            Object right = null;

            if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasURL()) 
            {
                left = ((WebLogicJDBCConnectionPool)this.getOriginalObject()).getURL();
                logger.debug("left=" + left);
            }    
            if (((WebLogicJDBCConnectionPool)obj.getOriginalObject()).hasURL()) 
            {
                right = ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getURL();
                logger.debug("right=" + right);
            }
            // Example: "jdbc:x:a" against "jdbc:x:b" adds ("jdbc:x:a", "jdbc:x:b"); an unset URL
            // on both sides skips this block entirely.
            if ((left != null) || (right != null)) 
            {
                if (left == null) 
                {
                    results.addNestedResults("URL",new PrimitiveCompareResults(null, right)); 
                }
                else if (right == null) 
                {
                    results.addNestedResults("URL",new PrimitiveCompareResults(left, null)); 
                }
                else 
                {
                    if (!left.equals(right)) 
                    {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolCompare - Diff = " + "URL");
                        results.addNestedResults("URL",new PrimitiveCompareResults(left, right)); 
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Compares the capacity increment using only the has flags to decide presence; the getter's
     * value is never tested for null. Set on one side only, the missing side is null in the
     * result. Set on both sides, the values are compared with != rather than equals, and a
     * difference is reported under "capacityIncrement".
     */
    void compareAttribute_capacityIncrement (
        WebLogicJDBCConnectionPoolCompare obj,
        ObjectCompareResults            results,
        boolean                         includeDynamic,
        boolean                         includeDeep,
        TwoDimensionalMap               refMap)
    {
        try {
            // Only the has flags are read at first. Each getter is called later, and only for a
            // side whose flag is true.
            boolean left = ((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasCapacityIncrement();
            boolean right = ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).hasCapacityIncrement();
            if (left || right) 
            {
                // Example: left set to 5 and right unset gives (5, null). 5 on both sides adds
                // nothing. 5 against 10 gives (5, 10). Unset on both sides skips the whole block.
                if (left == false && right == true) 
                {
                    results.addNestedResults("capacityIncrement",new PrimitiveCompareResults(null, ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getCapacityIncrement())); 
                }
                else if (left == true && right == false) 
                {
                    results.addNestedResults("capacityIncrement",new PrimitiveCompareResults(((WebLogicJDBCConnectionPool)this.getOriginalObject()).getCapacityIncrement(), null)); 
                }
                else 
                {
                    // Reached only when both flags are true, so both getters read values that are
                    // actually set.
                    if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).getCapacityIncrement() != ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getCapacityIncrement()) 
                    {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolCompare - Diff = " + "capacityIncrement");
                        results.addNestedResults("capacityIncrement",new PrimitiveCompareResults(((WebLogicJDBCConnectionPool)this.getOriginalObject()).getCapacityIncrement(), ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getCapacityIncrement())); 
                    }
                }
            }
        } catch (Exception e) {
            // Logged, not rethrown, so compareObject moves on to the next attribute with whatever
            // results already hold.
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Applies the has-flag presence rules of compareAttribute_capacityIncrement to the leak
     * profiling setting and reports under "connLeakProfilingEnabled". A setting present only on
     * the right gives (null, right value). Two set values that differ under != give (left, right).
     */
    void compareAttribute_connLeakProfilingEnabled (
        WebLogicJDBCConnectionPoolCompare obj,
        ObjectCompareResults            results,
        boolean                         includeDynamic,
        boolean                         includeDeep,
        TwoDimensionalMap               refMap)
    {
        try {
            boolean left = ((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasConnLeakProfilingEnabled();
            boolean right = ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).hasConnLeakProfilingEnabled();
            if (left || right) 
            {
                if (left == false && right == true) 
                {
                    results.addNestedResults("connLeakProfilingEnabled",new PrimitiveCompareResults(null, ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getConnLeakProfilingEnabled())); 
                }
                else if (left == true && right == false) 
                {
                    results.addNestedResults("connLeakProfilingEnabled",new PrimitiveCompareResults(((WebLogicJDBCConnectionPool)this.getOriginalObject()).getConnLeakProfilingEnabled(), null)); 
                }
                else 
                {
                    // Both flags are true here, so a difference between two set values is the only
                    // thing reported from this branch.
                    if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).getConnLeakProfilingEnabled() != ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getConnLeakProfilingEnabled()) 
                    {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolCompare - Diff = " + "connLeakProfilingEnabled");
                        results.addNestedResults("connLeakProfilingEnabled",new PrimitiveCompareResults(((WebLogicJDBCConnectionPool)this.getOriginalObject()).getConnLeakProfilingEnabled(), ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getConnLeakProfilingEnabled())); 
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Compares the driver, a nested model object, and reports differences under "driver". One
     * missing side gives an ObjectCompareResults with null there. For two present drivers that
     * CompareUtil.isSameObject reports as not the same, a compare class from
     * CompareUtil.getCompareClassInfo compares them through compareObject, and any differences are
     * nested under "driver". If none are found, the compare case decides whether the drivers'
     * differing model types still warrant an "Object Class Type" entry.
     */
    void compareAttribute_driver (
        WebLogicJDBCConnectionPoolCompare obj,
        ObjectCompareResults            results,
        boolean                         includeDynamic,
        boolean                         includeDeep,
        TwoDimensionalMap               refMap)
    {
        try {
            Object left = null;
            Object right = null;

            // As with the string attributes, a missing has flag and a null getter value both leave
            // the side null.
            if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasDriver()) 
            {
                left = ((WebLogicJDBCConnectionPool)this.getOriginalObject()).getDriver();
                logger.debug("left=" + left);
            }    
            if (((WebLogicJDBCConnectionPool)obj.getOriginalObject()).hasDriver()) 
            {
                right = ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getDriver();
                logger.debug("right=" + right);
            }
            // Unlike the primitive attributes, a one-sided driver logs a Diff line and wraps the
            // values in ObjectCompareResults rather than PrimitiveCompareResults.
            if ((left == null) && (right != null)) 
            {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolCompare - Diff = " + "driver");
                results.addNestedResults("driver",new ObjectCompareResults(null, right)); 
            }
            else if ((left != null) && (right == null)) 
            {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolCompare - Diff = " + "driver");
                results.addNestedResults("driver",new ObjectCompareResults(left, null)); 
            }
            else if ((left != null) || (right != null)) 
            {
                // Only pairs with both drivers present get here: the two branches above take every
                // one-sided case, and a pair with both absent fails the enclosing test. When
                // isSameObject reports the two drivers as the same, nothing is added.
                if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) 
                {
                    // The classes returned by InterfaceIntrospector.getModelObjectInterface for
                    // each driver drive the choice of compare class and all class-type checks
                    // below.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // The third argument is the model type name passed for the driver attribute.
                    // Only the first key the iterator yields is used: that key is the compare
                    // case, and its value is the compare class name used for both sides.
                    Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = (String)compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    
                    // Both sides get instances of the same compare class. Each is created by name
                    // through its no-argument constructor and then given its driver, so
                    // compareObject compares them on the attributes that class covers.
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);

                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    
                    logger.debug("****** calling compareObject for attribute " + "driver");
                    // refMap and both flags are handed on, so the nested comparison shares this
                    // run's pair map and options.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // An empty r leads to the class-type checks in the switch, which may still add
                    // an "Object Class Type" entry to r and nest it under "driver".
                    if (!r.isEmpty()) 
                    {
                        // some differences found
                        results.addNestedResults("driver",r);
                    } 
                    else 
                    {
                        // no difference found: both are equal
                        // but, check the obj original class type.
                        // if different, add one more
                        //
                        boolean diff = false;
                        // Filled only by case branches that need a compare class for one side's
                        // own type or for an intermediate type.
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        
                        // The case value is the key taken from getCompareClassInfo; the debug text
                        // in each branch names the type relationship it handles.
                        switch (compareCase.intValue()) 
                        {
                            // Same model type on both sides: the empty result already says
                            // everything, so nothing is added.
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            // Per its debug text, the left type is the supertype, so the shared
                            // compare class saw only left-type attributes. If right, checked
                            // through the compare class for its own type, has any attribute set,
                            // the type difference is recorded with both class names and r is
                            // nested under "driver".
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) 
                                {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("driver",r);
                                } else {
                                    
                                    // Otherwise the code climbs from right's type through its
                                    // super-interfaces toward left's type. It tests right against
                                    // the compare class of each interface that is still a subtype
                                    // of left's type, and it stops at the first set attribute, on
                                    // reaching left's type itself, or when the last interface at a
                                    // level lies outside that hierarchy.
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    
                                    // The root is looked up by name from left's type and matched
                                    // by name in the loop below.
                                    Class rootCls = Class.forName(leftActualClass.getName()); 
                                    boolean ctd = true;
                                    // Example: right's type C extends B, B extends A, and left's
                                    // type is A. First pass: C's interfaces are [B]; B is not A,
                                    // sClass becomes B, and A is assignable from B, so right is
                                    // tested with B's compare class. If that finds nothing, the
                                    // next pass reads B's interfaces [A], matches the root, logs a
                                    // warning and stops.
                                    while (ctd) {
                                        
                                        // sClass is reassigned inside the for loop, so each new
                                        // pass of the while loop starts from the last interface
                                        // visited at the previous level.
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                    
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            // Reaching left's own type means no intermediate type
                                            // showed a set attribute. The values are equal and
                                            // only the types differ, which is logged as a warning
                                            // without adding an entry.
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                    leftActualClass.getName() + "; right:" +
                                                    rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            sClass = supers[i];
                                            // isAssignableFrom is true when sClass is rootCls or
                                            // one of its subtypes; only such interfaces lie
                                            // between right's type and left's type.
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                // An interface outside the hierarchy ends the climb
                                                // only when it is the last one at this level;
                                                // earlier ones are passed over so that the remaining
                                                // interfaces can still be tried.
                                                if (i == (supers.length-1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false; 
                                                }    
                                            } else {
                                                // Right is checked again through the compare class
                                                // for this intermediate interface rather than for
                                                // its own type.
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            // diff enters this search as false, so it can only
                                            // become true in the else branch just above.
                                            if (diff) 
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("driver",r);
                                                ctd = false;
                                                break;
                                            }
                                        } 
                                    }
                                }    
                                break;

                            // Mirror of case 2 with the roles swapped: right's type is the
                            // supertype. Left is checked first against the compare class for its
                            // own type, and then while climbing left's super-interfaces toward
                            // right's type.
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) 
                                {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("driver",r);
                                } else { 
                                    // The climb starts at left's type; rootCls is right's type,
                                    // and the stop conditions match case 2.
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(rightActualClass.getName()); 
                                    boolean ctd = true;
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                    leftActualClass.getName() + "; right:" +
                                                    rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            sClass = supers[i];
                                            // Same hierarchy test as in case 2, now relative to
                                            // right's type.
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == (supers.length-1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false; 
                                                }    
                                            } else {
                                                // Left is re-checked through the compare class for
                                                // this intermediate interface.
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }    
                                            if (diff) 
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("driver",r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }

                                }    
                                break;
                            // Sibling types, where neither contains the other. Each side is
                            // checked against the compare class for its own type, left first. The
                            // first side with a set attribute adds the "Object Class Type" entry;
                            // if neither has one, only a warning is logged.
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) 
                                {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("driver",r);
                                } 
                                else 
                                {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) 
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("driver",r);
                                    } else {
                                        // Equal values on two sibling types with no attributes set
                                        // on either side: the type difference is logged but not
                                        // reported.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                   leftActualClass.getName() + "; right:" +
                                                   rightActualClass.getName() + ")");
                                    }
                                }    
                                break;
                            // Per its message, case 5 concerns null sides, which the branches
                            // above already take; it only logs a warning.
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            // Case 6 covers type pairs that getCompareClassInfo marks as
                            // unsupported. The type difference is logged and not reported.
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                               leftActualClass.getName() + "; right:" +
                                               rightActualClass.getName() + ")");
                                break;
                            // Any other case value adds nothing.
                            default:
                                break;
                        }
                    }
                }    
            }
        } catch (Exception e) {
            // Failures are logged and not rethrown, so compareObject still runs the attributes
            // after the driver. Examples include a compare class name that cannot be loaded or
            // instantiated, or a driver that is not a ModelObject.
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Applies the has-flag presence and != rules of compareAttribute_capacityIncrement to the
     * initial capacity and reports under "initialCapacity". For example, 1 against 5 gives (1, 5).
     */
    void compareAttribute_initialCapacity (
        WebLogicJDBCConnectionPoolCompare obj,
        ObjectCompareResults            results,
        boolean                         includeDynamic,
        boolean                         includeDeep,
        TwoDimensionalMap               refMap)
    {
        try {
            boolean left = ((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasInitialCapacity();
            boolean right = ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).hasInitialCapacity();
            if (left || right) 
            {
                if (left == false && right == true) 
                {
                    results.addNestedResults("initialCapacity",new PrimitiveCompareResults(null, ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getInitialCapacity())); 
                }
                else if (left == true && right == false) 
                {
                    results.addNestedResults("initialCapacity",new PrimitiveCompareResults(((WebLogicJDBCConnectionPool)this.getOriginalObject()).getInitialCapacity(), null)); 
                }
                else 
                {
                    // Both sides are set here; equal values add nothing and leave no debug line.
                    if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).getInitialCapacity() != ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getInitialCapacity()) 
                    {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolCompare - Diff = " + "initialCapacity");
                        results.addNestedResults("initialCapacity",new PrimitiveCompareResults(((WebLogicJDBCConnectionPool)this.getOriginalObject()).getInitialCapacity(), ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getInitialCapacity())); 
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Applies the same has-flag rules to the login delay and reports under "loginDelaySeconds".
     * For example, 0 on the left and unset on the right gives (0, null), because presence comes
     * from the has flag, not from a non-zero value.
     */
    void compareAttribute_loginDelaySeconds (
        WebLogicJDBCConnectionPoolCompare obj,
        ObjectCompareResults            results,
        boolean                         includeDynamic,
        boolean                         includeDeep,
        TwoDimensionalMap               refMap)
    {
        try {
            boolean left = ((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasLoginDelaySeconds();
            boolean right = ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).hasLoginDelaySeconds();
            if (left || right) 
            {
                if (left == false && right == true) 
                {
                    results.addNestedResults("loginDelaySeconds",new PrimitiveCompareResults(null, ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getLoginDelaySeconds())); 
                }
                else if (left == true && right == false) 
                {
                    results.addNestedResults("loginDelaySeconds",new PrimitiveCompareResults(((WebLogicJDBCConnectionPool)this.getOriginalObject()).getLoginDelaySeconds(), null)); 
                }
                else 
                {
                    if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).getLoginDelaySeconds() != ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getLoginDelaySeconds()) 
                    {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolCompare - Diff = " + "loginDelaySeconds");
                        results.addNestedResults("loginDelaySeconds",new PrimitiveCompareResults(((WebLogicJDBCConnectionPool)this.getOriginalObject()).getLoginDelaySeconds(), ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getLoginDelaySeconds())); 
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Applies the same has-flag rules to the maximum capacity and reports under "maxCapacity". For
     * example, 15 on both sides adds nothing, and 15 against 20 gives (15, 20).
     */
    void compareAttribute_maxCapacity (
        WebLogicJDBCConnectionPoolCompare obj,
        ObjectCompareResults            results,
        boolean                         includeDynamic,
        boolean                         includeDeep,
        TwoDimensionalMap               refMap)
    {
        try {
            boolean left = ((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasMaxCapacity();
            boolean right = ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).hasMaxCapacity();
            if (left || right) 
            {
                if (left == false && right == true) 
                {
                    results.addNestedResults("maxCapacity",new PrimitiveCompareResults(null, ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getMaxCapacity())); 
                }
                else if (left == true && right == false) 
                {
                    results.addNestedResults("maxCapacity",new PrimitiveCompareResults(((WebLogicJDBCConnectionPool)this.getOriginalObject()).getMaxCapacity(), null)); 
                }
                else 
                {
                    if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).getMaxCapacity() != ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getMaxCapacity()) 
                    {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolCompare - Diff = " + "maxCapacity");
                        results.addNestedResults("maxCapacity",new PrimitiveCompareResults(((WebLogicJDBCConnectionPool)this.getOriginalObject()).getMaxCapacity(), ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getMaxCapacity())); 
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Applies the same has-flag rules to the prepared statement cache size and reports under
     * "preparedStatementCacheSize". Getters are read only after a has flag is true, so two unset
     * sides add nothing even if their getters would return different values.
     */
    void compareAttribute_preparedStatementCacheSize (
        WebLogicJDBCConnectionPoolCompare obj,
        ObjectCompareResults            results,
        boolean                         includeDynamic,
        boolean                         includeDeep,
        TwoDimensionalMap               refMap)
    {
        try {
            boolean left = ((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasPreparedStatementCacheSize();
            boolean right = ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).hasPreparedStatementCacheSize();
            if (left || right) 
            {
                if (left == false && right == true) 
                {
                    results.addNestedResults("preparedStatementCacheSize",new PrimitiveCompareResults(null, ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getPreparedStatementCacheSize())); 
                }
                else if (left == true && right == false) 
                {
                    results.addNestedResults("preparedStatementCacheSize",new PrimitiveCompareResults(((WebLogicJDBCConnectionPool)this.getOriginalObject()).getPreparedStatementCacheSize(), null)); 
                }
                else 
                {
                    if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).getPreparedStatementCacheSize() != ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getPreparedStatementCacheSize()) 
                    {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolCompare - Diff = " + "preparedStatementCacheSize");
                        results.addNestedResults("preparedStatementCacheSize",new PrimitiveCompareResults(((WebLogicJDBCConnectionPool)this.getOriginalObject()).getPreparedStatementCacheSize(), ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getPreparedStatementCacheSize())); 
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Applies the same has-flag rules to the refresh interval and reports under "refreshMinutes".
     * For example, 10 on the right only gives (null, 10).
     */
    void compareAttribute_refreshMinutes (
        WebLogicJDBCConnectionPoolCompare obj,
        ObjectCompareResults            results,
        boolean                         includeDynamic,
        boolean                         includeDeep,
        TwoDimensionalMap               refMap)
    {
        try {
            boolean left = ((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasRefreshMinutes();
            boolean right = ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).hasRefreshMinutes();
            if (left || right) 
            {
                if (left == false && right == true) 
                {
                    results.addNestedResults("refreshMinutes",new PrimitiveCompareResults(null, ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getRefreshMinutes())); 
                }
                else if (left == true && right == false) 
                {
                    results.addNestedResults("refreshMinutes",new PrimitiveCompareResults(((WebLogicJDBCConnectionPool)this.getOriginalObject()).getRefreshMinutes(), null)); 
                }
                else 
                {
                    if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).getRefreshMinutes() != ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getRefreshMinutes()) 
                    {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolCompare - Diff = " + "refreshMinutes");
                        results.addNestedResults("refreshMinutes",new PrimitiveCompareResults(((WebLogicJDBCConnectionPool)this.getOriginalObject()).getRefreshMinutes(), ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getRefreshMinutes())); 
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Applies the same has-flag rules to the shrink period and reports under
     * "shrinkPeriodMinutes". For example, 15 against 30 gives (15, 30).
     */
    void compareAttribute_shrinkPeriodMinutes (
        WebLogicJDBCConnectionPoolCompare obj,
        ObjectCompareResults            results,
        boolean                         includeDynamic,
        boolean                         includeDeep,
        TwoDimensionalMap               refMap)
    {
        try {
            boolean left = ((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasShrinkPeriodMinutes();
            boolean right = ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).hasShrinkPeriodMinutes();
            if (left || right) 
            {
                if (left == false && right == true) 
                {
                    results.addNestedResults("shrinkPeriodMinutes",new PrimitiveCompareResults(null, ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getShrinkPeriodMinutes())); 
                }
                else if (left == true && right == false) 
                {
                    results.addNestedResults("shrinkPeriodMinutes",new PrimitiveCompareResults(((WebLogicJDBCConnectionPool)this.getOriginalObject()).getShrinkPeriodMinutes(), null)); 
                }
                else 
                {
                    if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).getShrinkPeriodMinutes() != ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getShrinkPeriodMinutes()) 
                    {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolCompare - Diff = " + "shrinkPeriodMinutes");
                        results.addNestedResults("shrinkPeriodMinutes",new PrimitiveCompareResults(((WebLogicJDBCConnectionPool)this.getOriginalObject()).getShrinkPeriodMinutes(), ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getShrinkPeriodMinutes())); 
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Applies the same has-flag rules to the shrinking setting and reports under
     * "shrinkingEnabled". A setting present on one side only is reported even when its value
     * matches what the other side's getter would return.
     */
    void compareAttribute_shrinkingEnabled (
        WebLogicJDBCConnectionPoolCompare obj,
        ObjectCompareResults            results,
        boolean                         includeDynamic,
        boolean                         includeDeep,
        TwoDimensionalMap               refMap)
    {
        try {
            boolean left = ((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasShrinkingEnabled();
            boolean right = ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).hasShrinkingEnabled();
            if (left || right) 
            {
                if (left == false && right == true) 
                {
                    results.addNestedResults("shrinkingEnabled",new PrimitiveCompareResults(null, ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getShrinkingEnabled())); 
                }
                else if (left == true && right == false) 
                {
                    results.addNestedResults("shrinkingEnabled",new PrimitiveCompareResults(((WebLogicJDBCConnectionPool)this.getOriginalObject()).getShrinkingEnabled(), null)); 
                }
                else 
                {
                    if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).getShrinkingEnabled() != ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getShrinkingEnabled()) 
                    {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolCompare - Diff = " + "shrinkingEnabled");
                        results.addNestedResults("shrinkingEnabled",new PrimitiveCompareResults(((WebLogicJDBCConnectionPool)this.getOriginalObject()).getShrinkingEnabled(), ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getShrinkingEnabled())); 
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Applies the same has-flag rules to the local transaction setting and reports under
     * "supportsLocalTransaction". A difference counts only when both flags are set and the values
     * differ under !=.
     */
    void compareAttribute_supportsLocalTransaction (
        WebLogicJDBCConnectionPoolCompare obj,
        ObjectCompareResults            results,
        boolean                         includeDynamic,
        boolean                         includeDeep,
        TwoDimensionalMap               refMap)
    {
        try {
            boolean left = ((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasSupportsLocalTransaction();
            boolean right = ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).hasSupportsLocalTransaction();
            if (left || right) 
            {
                if (left == false && right == true) 
                {
                    results.addNestedResults("supportsLocalTransaction",new PrimitiveCompareResults(null, ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getSupportsLocalTransaction())); 
                }
                else if (left == true && right == false) 
                {
                    results.addNestedResults("supportsLocalTransaction",new PrimitiveCompareResults(((WebLogicJDBCConnectionPool)this.getOriginalObject()).getSupportsLocalTransaction(), null)); 
                }
                else 
                {
                    if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).getSupportsLocalTransaction() != ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getSupportsLocalTransaction()) 
                    {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolCompare - Diff = " + "supportsLocalTransaction");
                        results.addNestedResults("supportsLocalTransaction",new PrimitiveCompareResults(((WebLogicJDBCConnectionPool)this.getOriginalObject()).getSupportsLocalTransaction(), ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getSupportsLocalTransaction())); 
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Applies the same has-flag rules to the on-release connection test setting and reports under
     * "testConnectionsOnRelease".
     */
    void compareAttribute_testConnectionsOnRelease (
        WebLogicJDBCConnectionPoolCompare obj,
        ObjectCompareResults            results,
        boolean                         includeDynamic,
        boolean                         includeDeep,
        TwoDimensionalMap               refMap)
    {
        try {
            boolean left = ((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasTestConnectionsOnRelease();
            boolean right = ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).hasTestConnectionsOnRelease();
            if (left || right) 
            {
                if (left == false && right == true) 
                {
                    results.addNestedResults("testConnectionsOnRelease",new PrimitiveCompareResults(null, ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getTestConnectionsOnRelease())); 
                }
                else if (left == true && right == false) 
                {
                    results.addNestedResults("testConnectionsOnRelease",new PrimitiveCompareResults(((WebLogicJDBCConnectionPool)this.getOriginalObject()).getTestConnectionsOnRelease(), null)); 
                }
                else 
                {
                    if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).getTestConnectionsOnRelease() != ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getTestConnectionsOnRelease()) 
                    {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolCompare - Diff = " + "testConnectionsOnRelease");
                        results.addNestedResults("testConnectionsOnRelease",new PrimitiveCompareResults(((WebLogicJDBCConnectionPool)this.getOriginalObject()).getTestConnectionsOnRelease(), ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getTestConnectionsOnRelease())); 
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Applies the same has-flag rules to the on-reserve connection test setting and reports under
     * "testConnectionsOnReserve". Like every attribute method here, it leaves results untouched
     * when neither side is set.
     */
    void compareAttribute_testConnectionsOnReserve (
        WebLogicJDBCConnectionPoolCompare obj,
        ObjectCompareResults            results,
        boolean                         includeDynamic,
        boolean                         includeDeep,
        TwoDimensionalMap               refMap)
    {
        try {
            boolean left = ((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasTestConnectionsOnReserve();
            boolean right = ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).hasTestConnectionsOnReserve();
            if (left || right) 
            {
                if (left == false && right == true) 
                {
                    results.addNestedResults("testConnectionsOnReserve",new PrimitiveCompareResults(null, ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getTestConnectionsOnReserve())); 
                }
                else if (left == true && right == false) 
                {
                    results.addNestedResults("testConnectionsOnReserve",new PrimitiveCompareResults(((WebLogicJDBCConnectionPool)this.getOriginalObject()).getTestConnectionsOnReserve(), null)); 
                }
                else 
                {
                    if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).getTestConnectionsOnReserve() != ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getTestConnectionsOnReserve()) 
                    {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolCompare - Diff = " + "testConnectionsOnReserve");
                        results.addNestedResults("testConnectionsOnReserve",new PrimitiveCompareResults(((WebLogicJDBCConnectionPool)this.getOriginalObject()).getTestConnectionsOnReserve(), ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getTestConnectionsOnReserve())); 
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Applies the string rules of compareAttribute_JNDIName to the test table name and reports
     * under "testTableName". A has flag set with a null getter value counts as absent, so that
     * side against an unset side adds nothing.
     */
    void compareAttribute_testTableName (
        WebLogicJDBCConnectionPoolCompare obj,
        ObjectCompareResults            results,
        boolean                         includeDynamic,
        boolean                         includeDeep,
        TwoDimensionalMap               refMap)
    {
        try {
            Object left = null;
            Object right = null;

            // Presence needs both the flag and a non-null value, as for the other object-valued
            // attributes.
            if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasTestTableName()) 
            {
                left = ((WebLogicJDBCConnectionPool)this.getOriginalObject()).getTestTableName();
                logger.debug("left=" + left);
            }    
            if (((WebLogicJDBCConnectionPool)obj.getOriginalObject()).hasTestTableName()) 
            {
                right = ((WebLogicJDBCConnectionPool)obj.getOriginalObject()).getTestTableName();
                logger.debug("right=" + right);
            }
            // Example: "DUAL" against "dual" gives ("DUAL", "dual") for String values, since
            // equals decides.
            if ((left != null) || (right != null)) 
            {
                if (left == null) 
                {
                    results.addNestedResults("testTableName",new PrimitiveCompareResults(null, right)); 
                }
                else if (right == null) 
                {
                    results.addNestedResults("testTableName",new PrimitiveCompareResults(left, null)); 
                }
                else 
                {
                    if (!left.equals(right)) 
                    {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolCompare - Diff = " + "testTableName");
                        results.addNestedResults("testTableName",new PrimitiveCompareResults(left, right)); 
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Entry point for a fresh comparison. It starts with a new TwoDimensionalMap, so no pair is
     * treated as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) 
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Builds the result for this pool against o. After the pair-map check, the superclass adds its
     * entries. Then, when o is also a WebLogicJDBCConnectionPoolCompare, each WebLogic attribute
     * is compared in a fixed order and any difference is added to the same results object under
     * its own key.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        
        // These run outside any try block, so anything they throw leaves the method uncaught,
        // unlike the guid logging just below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        // The pair map records pairs already compared in this run; when this pair is present, a
        // fresh result holding only the two original objects is returned instead of walking the
        // attributes again. This stops endless recursion when objects refer back to each other
        // through nested attributes. o is not cast here, so the other side may be any ICompare
        // type.
        if (refMap.get(this,o) != null) 
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
        }
        
        // The return values are discarded; both calls happen on the two model objects before the
        // superclass and the attribute methods read them.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        
        // Call super to compare all superclass-specific attributes
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        
        // The cast is what decides whether the WebLogic-specific attributes are compared at all.
        WebLogicJDBCConnectionPoolCompare obj = null;
        try 
        {
            // A non-matching o makes the cast fail, and results then hold only what the superclass
            // comparison produced. For example, comparing against a JDBCConnectionPoolCompare
            // instance returns just the superclass's entries.
            obj = (WebLogicJDBCConnectionPoolCompare)o;
        } 
        catch (Exception ex) 
        {
            return results;
        }
        
        // Each call catches and logs its own exceptions, so one failing attribute does not stop
        // the ones after it.
        compareAttribute_JNDIName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_URL(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_capacityIncrement(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_connLeakProfilingEnabled(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_driver(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_initialCapacity(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_loginDelaySeconds(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maxCapacity(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_preparedStatementCacheSize(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_refreshMinutes(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_shrinkPeriodMinutes(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_shrinkingEnabled(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_supportsLocalTransaction(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_testConnectionsOnRelease(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_testConnectionsOnReserve(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_testTableName(obj, results, includeDynamic, includeDeep, refMap);
        // An empty results object means no difference was found in either the inherited or the
        // WebLogic attributes.
        return results;
    }

    /**
     * Tells whether any of this pool's sixteen WebLogic attributes is set, checking them in
     * compareObject's order and returning true at the first hit; attributes handled by the
     * superclass are not checked. JNDIName, URL, driver and testTableName also need a non-null
     * getter value, while the rest count as set on their has flag alone. compareAttribute_driver
     * uses this method on a compare object for one side to decide whether a type difference is
     * reported.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) 
    {
        // Stays false if no attribute is set, or if a read throws before any set attribute is
        // found.
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        
        // This cast sits outside the try block, so a wrapped object of another type throws
        // ClassCastException to the caller here. A null wrapped object passes the cast.
        logger.trace("hasNotNullAttr() - this original object: " + (WebLogicJDBCConnectionPool)this.getOriginalObject());
        
        try {
            // Return immediately the first time a key attribute is found
            // to be not null.
            //
            if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasJNDIName())
            {
				// Example: a has flag of true with a null getter value falls through to the URL
				// check instead of returning.
				logger.trace("JNDIName=" + ((WebLogicJDBCConnectionPool)this.getOriginalObject()).getJNDIName());
            	if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).getJNDIName() != null)
        	    { 
					foundNotNullAttr = true;
					logger.trace("JNDIName is not null");
					return foundNotNullAttr;
        	    } 
            }
            
            if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasURL())
            {
				logger.trace("URL=" + ((WebLogicJDBCConnectionPool)this.getOriginalObject()).getURL());
            	if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).getURL() != null)
        	    { 
					foundNotNullAttr = true;
					logger.trace("URL is not null");
					return foundNotNullAttr;
        	    } 
            }
            
            // No null check for capacityIncrement: the has flag alone decides, so a set value of 0
            // still returns true.
            if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasCapacityIncrement())
            {
				logger.trace("capacityIncrement=" + ((WebLogicJDBCConnectionPool)this.getOriginalObject()).getCapacityIncrement());
                foundNotNullAttr = true;
				logger.trace("capacityIncrement is not null");
        	    return foundNotNullAttr;
            }
            
            if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasConnLeakProfilingEnabled())
            {
				logger.trace("connLeakProfilingEnabled=" + ((WebLogicJDBCConnectionPool)this.getOriginalObject()).getConnLeakProfilingEnabled());
                foundNotNullAttr = true;
				logger.trace("connLeakProfilingEnabled is not null");
        	    return foundNotNullAttr;
            }
            
            // The driver is a nested model object; only its presence counts here, and its own
            // attributes are not inspected.
            if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasDriver())
            {
				logger.trace("driver=" + ((WebLogicJDBCConnectionPool)this.getOriginalObject()).getDriver());
            	if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).getDriver() != null)
        	    { 
					foundNotNullAttr = true;
					logger.trace("driver is not null");
					return foundNotNullAttr;
        	    } 
            }
            
            if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasInitialCapacity())
            {
				logger.trace("initialCapacity=" + ((WebLogicJDBCConnectionPool)this.getOriginalObject()).getInitialCapacity());
                foundNotNullAttr = true;
				logger.trace("initialCapacity is not null");
        	    return foundNotNullAttr;
            }
            
            if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasLoginDelaySeconds())
            {
				logger.trace("loginDelaySeconds=" + ((WebLogicJDBCConnectionPool)this.getOriginalObject()).getLoginDelaySeconds());
                foundNotNullAttr = true;
				logger.trace("loginDelaySeconds is not null");
        	    return foundNotNullAttr;
            }
            
            if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasMaxCapacity())
            {
				logger.trace("maxCapacity=" + ((WebLogicJDBCConnectionPool)this.getOriginalObject()).getMaxCapacity());
                foundNotNullAttr = true;
				logger.trace("maxCapacity is not null");
        	    return foundNotNullAttr;
            }
            
            if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasPreparedStatementCacheSize())
            {
				logger.trace("preparedStatementCacheSize=" + ((WebLogicJDBCConnectionPool)this.getOriginalObject()).getPreparedStatementCacheSize());
                foundNotNullAttr = true;
				logger.trace("preparedStatementCacheSize is not null");
        	    return foundNotNullAttr;
            }
            
            if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasRefreshMinutes())
            {
				logger.trace("refreshMinutes=" + ((WebLogicJDBCConnectionPool)this.getOriginalObject()).getRefreshMinutes());
                foundNotNullAttr = true;
				logger.trace("refreshMinutes is not null");
        	    return foundNotNullAttr;
            }
            
            if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasShrinkPeriodMinutes())
            {
				logger.trace("shrinkPeriodMinutes=" + ((WebLogicJDBCConnectionPool)this.getOriginalObject()).getShrinkPeriodMinutes());
                foundNotNullAttr = true;
				logger.trace("shrinkPeriodMinutes is not null");
        	    return foundNotNullAttr;
            }
            
            if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasShrinkingEnabled())
            {
				logger.trace("shrinkingEnabled=" + ((WebLogicJDBCConnectionPool)this.getOriginalObject()).getShrinkingEnabled());
                foundNotNullAttr = true;
				logger.trace("shrinkingEnabled is not null");
        	    return foundNotNullAttr;
            }
            
            if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasSupportsLocalTransaction())
            {
				logger.trace("supportsLocalTransaction=" + ((WebLogicJDBCConnectionPool)this.getOriginalObject()).getSupportsLocalTransaction());
                foundNotNullAttr = true;
				logger.trace("supportsLocalTransaction is not null");
        	    return foundNotNullAttr;
            }
            
            if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasTestConnectionsOnRelease())
            {
				logger.trace("testConnectionsOnRelease=" + ((WebLogicJDBCConnectionPool)this.getOriginalObject()).getTestConnectionsOnRelease());
                foundNotNullAttr = true;
				logger.trace("testConnectionsOnRelease is not null");
        	    return foundNotNullAttr;
            }
            
            if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasTestConnectionsOnReserve())
            {
				logger.trace("testConnectionsOnReserve=" + ((WebLogicJDBCConnectionPool)this.getOriginalObject()).getTestConnectionsOnReserve());
                foundNotNullAttr = true;
				logger.trace("testConnectionsOnReserve is not null");
        	    return foundNotNullAttr;
            }
            
            // Last check. If none of the sixteen attributes is set, control reaches the final
            // return with false.
            if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).hasTestTableName())
            {
				logger.trace("testTableName=" + ((WebLogicJDBCConnectionPool)this.getOriginalObject()).getTestTableName());
            	if (((WebLogicJDBCConnectionPool)this.getOriginalObject()).getTestTableName() != null)
        	    { 
					foundNotNullAttr = true;
					logger.trace("testTableName is not null");
					return foundNotNullAttr;
        	    } 
            }
            
        } catch (Exception e) {
            // A null wrapped object gets this far and fails on the first has call; the error is
            // logged and false is returned.
            logger.error(e.toString(), e);
        }
        // True only if a return above was skipped, which cannot happen once foundNotNullAttr is
        // set, so this line always yields false in practice.
        return foundNotNullAttr;
    }
}
