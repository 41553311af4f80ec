package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares two Domino server objects attribute by attribute and records the differences
 * in the results.
 */
public class DominoServerCompare extends AppServerCompare
{


    /**
     * Shared by all instances; every compare method logs its left and right values at debug level.
     */
    private static Logger logger = LogFactory.getLogger( DominoServerCompare.class );

    /**
     * This method compares "routingTasks" as simple attribute.
     * It checks the null cases, and does the actual comparison if both are non-null.
     *
     * @param    obj                        new object to compare
     * @param    results                    results object
     * @param    includeDynamic             flag to include dynamic attributes
     * @param    includeDeep                flag to include the nested object comparison
     * @param    refMap                    TwoDimensionalMap of objects which have been compared so far.
     *
     */
    void compareAttribute_routingTasks (DominoServerCompare obj, ObjectCompareResults results,
                                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        // Absent attributes on either side are read as null, so "not set" and a null value are
        // treated alike.
        try {
            Object left = null;
            Object right = null;

            if ((((DominoServer)getOriginalObject()).hasRoutingTasks())) {
                left = ((DominoServer)getOriginalObject()).getRoutingTasks();
                logger.debug("left="+left);
            }
            if ((((DominoServer)obj.getOriginalObject()).hasRoutingTasks())) {
                right = ((DominoServer)obj.getOriginalObject()).getRoutingTasks();
                logger.debug("right="+right);
            }

            // check for null and do the compare.
            if((left != null) || (right != null)) {

                if(left == null) {
                    results.addNestedResults("routingTasks", new PrimitiveCompareResults(null, right));
                }
                else if(right == null) {
                    results.addNestedResults("routingTasks", new PrimitiveCompareResults(left, null));
                }
                else // comparing non-null values
                    {
                    // Uses equals of the left value, so equality follows the value type; for
                    // example two Strings "a" and "a" add no entry.
                    if( !(left.equals(right)) ) {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = routingTasks");
                        results.addNestedResults("routingTasks", new PrimitiveCompareResults(left, right));
                    } // else equal
                }
            } // else both null values do nothing
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * This method compares "sametimeServer" as simple attribute (int).
     * It checks whether each side has the value, and does the actual comparison if both have it.
     *
     * @param    obj                        new object to compare
     * @param    results                    results object
     * @param    includeDynamic             flag to include dynamic attributes
     * @param    includeDeep                flag to include the nested object comparison
     * @param    refMap                    TwoDimensionalMap of objects which have been compared so far.
     *
     */
    void compareAttribute_sametimeServer (DominoServerCompare obj, ObjectCompareResults results,
                                          boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        // The int attribute has no null, so presence comes only from hasSametimeServer(); a side
        // without it is reported as null, never as its default int value.
        try {
            boolean left = false;
            boolean right = false;

            left = ((DominoServer)getOriginalObject()).hasSametimeServer();
            right = ((DominoServer)obj.getOriginalObject()).hasSametimeServer();

            // check for null and do the compare.
            if(left || right) {

                if(!left && right) {
                    results.addNestedResults("sametimeServer", new PrimitiveCompareResults(null, Integer.valueOf(((DominoServer)obj.getOriginalObject()).getSametimeServer())));
                }
                else
                    if(left && !right) {
                    results.addNestedResults("sametimeServer", new PrimitiveCompareResults(Integer.valueOf(((DominoServer)getOriginalObject()).getSametimeServer()), null));
                }
                else // comparing non-null values
                    {
                    // Compared with == on the primitive values, so two present values that are
                    // equal add nothing to the results.
                    if( !(((DominoServer)getOriginalObject()).getSametimeServer() == ((DominoServer)obj.getOriginalObject()).getSametimeServer() )) {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = sametimeServer");
                        results.addNestedResults("sametimeServer", new PrimitiveCompareResults(Integer.valueOf(((DominoServer)getOriginalObject()).getSametimeServer()), Integer.valueOf(((DominoServer)obj.getOriginalObject()).getSametimeServer())));
                    } // else equal
                }
            } // else both null values do nothing
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * This method compares "sametimeServerObject" as composite attribute.
     * It checks the null cases.
     * If both are non-null and not the same object, it does three things:
     *      1) do the high-level collation comparison to obtain basic comparison classes as a Map of Integers and String pair.
     *      2) compare each of those classes after instantiating them with original target objects.
     *      3) Add these to ObjectCompareResults object.
     *
     * @param    obj                        new object to compare
     * @param    results                    results object
     * @param    includeDynamic             flag to include dynamic attributes
     * @param    includeDeep                flag to include the nested object comparison
     * @param    refMap                    TwoDimensionalMap of objects which have been compared so far.
     *
     */
    void compareAttribute_sametimeServerObject (DominoServerCompare obj, ObjectCompareResults results,
                                                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        // Unlike the simple attributes, a one-sided value here is wrapped in ObjectCompareResults
        // instead of PrimitiveCompareResults, and a debug line is logged first.
        try {
            Object left = null;
            Object right = null;


            if ((((DominoServer)getOriginalObject()).hasSametimeServerObject())) {
                left = ((DominoServer)getOriginalObject()).getSametimeServerObject();
                logger.debug("left="+left);
            }
            if ((((DominoServer)obj.getOriginalObject()).hasSametimeServerObject())) {
                right = ((DominoServer)obj.getOriginalObject()).getSametimeServerObject();
                logger.debug("right="+right);
            }

            // check for null and do the compare.
            if((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = sametimeServerObject");
                results.addNestedResults("sametimeServerObject", new ObjectCompareResults(null, right));
            }
            else
                if((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = sametimeServerObject");
                results.addNestedResults("sametimeServerObject", new ObjectCompareResults(left, null));
            }
            else
                if((left != null) || (right != null)) {
                // Identity check through CompareUtil; when it reports the same object, no nested
                // result is added at all, not even an empty one.
                if( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                    // no need to bother comparing anything else
                }
                else {
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // The returned map is expected to hold a single entry whose key is the compare
                    // case (1 to 6, as listed in the switch below) and whose value is the compare
                    // class name; an empty map makes iter.next() throw, which the outer catch only
                    // logs.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.SametimeServer");
                    Set keys =  compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = (String)compareClassInfo.get(compareCase);
                    logger.debug("compareClassName="+compareClassName +"; case="+compareCase);

                    // Get the appropriate ICompare objects using classForName mechanism and compare them.
                    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);

                    logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                    logger.debug("****** calling compareObject for attribute sametimeServerObject");
                    ObjectCompareResults r  = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // A non-empty result already shows a difference, so the class-type check below
                    // runs only when every compared attribute matched.
                    if(!r.isEmpty()) {
                        results.addNestedResults("sametimeServerObject", r);
                    }
                    else {
                        // All compared attributes are equal, but the object classes may still differ:
                        // depending on the compare case, check whether the attributes that only the
                        // subclass (or sibling) type has are set, and if so record the class type difference.
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        boolean diff = false;

                        // Cases 2 to 4 record an "Object Class Type" entry only when the more
                        // specific side has attributes of its own set; equal shared attributes
                        // alone never count as a difference.
                        switch(compareCase.intValue()) {
                            case 1:		// CompareUtil.COMPARE_SAME_CLASS_TYPE
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            case 2: 	// CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                                // check any subclass attributes
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // Case 2: the right object is the more specific type, so it is
                                // rechecked through the compare class of its own interface to see
                                // whether any attribute outside the shared type is set.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                // on a difference, record the class type and break out
                                if(diff) {
                                    // add this diff info to r
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    // r was empty when this branch began, so it is attached to the
                                    // results only now, with the class-type entry as its only
                                    // content.
                                    results.addNestedResults("sametimeServerObject", r);
                                    break;
                                }

                                // otherwise traverse the super interfaces and if one is assignable to the root class, check its attr also
                                Class sClass = rightActualClass;
                                boolean ctd = true;
                                logger.trace("sClass name: "+ sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                while(ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    int siz = supers.length;
                                    for(int i=0; i< siz; i++) {
                                        logger.trace("supers["+i+"] name: "+ supers[i].getName());
                                        // This compares against the literal text
                                        // "rootClass.getName()", not the root class name, so this
                                        // branch matches only an interface with that exact name.
                                        if(supers[i].getName().equals("rootClass.getName()")) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        // Only parent interfaces that still extend the left type
                                        // are rechecked, so attributes that belong to the left
                                        // type itself stay covered by the main compare.
                                        if(rootCls.isAssignableFrom(sClass)){
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        else {
                                            // The loop stops when the last parent of this level
                                            // does not extend the left type; an interface with no
                                            // parents at all leaves ctd true and the while loop
                                            // repeats on the same class.
                                            if(i == (siz-1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                ctd = false;
                                            }
                                        }
                                        // diff keeps its last value across passes, so once a
                                        // parent check finds a set attribute the entry is added
                                        // and the walk ends.
                                        if(diff) {
                                            // add this diff info to r
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("sametimeServerObject", r);
                                            ctd = false;
                                            break;
                                        }

                                    } // for loop

                                }

                                break;
                            case 3:		// CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                                // check any subclass attributes
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // Case 3 mirrors case 2 with the sides swapped: the left object is
                                // the more specific type and is checked for its own set
                                // attributes.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                // on a difference, record the class type and break out
                                if(diff) {
                                    // add this diff info to r
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("sametimeServerObject", r);
                                    break;
                                }

                                // otherwise traverse the super interfaces and if one is assignable to the root class, check its attr also
                                sClass = leftActualClass;
                                ctd = true;
                                logger.trace("sClass name: "+ sClass.getName());
                                rootCls = Class.forName(rightActualClass.getName());
                                while(ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    int siz = supers.length;
                                    for(int i=0; i< siz; i++) {
                                        logger.trace("supers["+i+"] name: "+ supers[i].getName());
                                        if(supers[i].getName().equals("rootClass.getName()")) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        if(rootCls.isAssignableFrom(sClass)){
                                            // In this branch the new instance goes into
                                            // compareRight, while hasNotNullAttr runs again on
                                            // compareLeft, which keeps the compare class built
                                            // from the left actual interface.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        else {
                                            if(i == (siz-1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                ctd = false;
                                            }
                                        }
                                        if(diff) {
                                            // add this diff info to r
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("sametimeServerObject", r);
                                            ctd = false;
                                            break;
                                        }

                                    } // for loop

                                }

                                break;
                            case 4:		// CompareUtil.COMPARE_SIBLING_CLASS_TYPE
                                // check any subclass attributes of both
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                // Case 4: neither type extends the other, so each side is checked
                                // in turn; the left side is checked first and a hit ends the case
                                // without looking at the right.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                // on a difference, record the class type and break out
                                if(diff) {
                                    // add this diff info to r
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("sametimeServerObject", r);
                                    break;
                                }
                                // otherwise do the check on the right side
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if(diff) {
                                    // add this diff info to r
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("sametimeServerObject", r);
                                    break;
                                }
                                // end the check on the right side

                                // if reached here, object classes are sibling but has same value
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                break;
                            // Both-null and one-null inputs are already handled before the switch,
                            // so this case only logs a warning.
                            case 5:		// CompareUtil.COMPARE_LEFT_NULL
                                // never reaches here. NULL is handled in code before this big if statement (look above)
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            // Unrelated types produce no result entry; the mismatch is logged
                            // only.
                            case 6:	    // CompareUtil.NONE_COMPARE_CASE
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                break;
                        } // end switch
                    } // end if

                }

            } // none null conditions
        }
        catch (Exception e) {
            logger.error(e.toString(), e);

        }
    }

    /**
     * This method compares "serverBuildNumber" as simple attribute.
     * It checks the null cases, and does the actual comparison if both are non-null.
     *
     * @param    obj                        new object to compare
     * @param    results                    results object
     * @param    includeDynamic             flag to include dynamic attributes
     * @param    includeDeep                flag to include the nested object comparison
     * @param    refMap                    TwoDimensionalMap of objects which have been compared so far.
     *
     */
    void compareAttribute_serverBuildNumber (DominoServerCompare obj, ObjectCompareResults results,
                                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try {
            Object left = null;
            Object right = null;

            if ((((DominoServer)getOriginalObject()).hasServerBuildNumber())) {
                left = ((DominoServer)getOriginalObject()).getServerBuildNumber();
                logger.debug("left="+left);
            }
            if ((((DominoServer)obj.getOriginalObject()).hasServerBuildNumber())) {
                right = ((DominoServer)obj.getOriginalObject()).getServerBuildNumber();
                logger.debug("right="+right);
            }

            // check for null and do the compare.
            if((left != null) || (right != null)) {

                if(left == null) {
                    results.addNestedResults("serverBuildNumber", new PrimitiveCompareResults(null, right));
                }
                else if(right == null) {
                    results.addNestedResults("serverBuildNumber", new PrimitiveCompareResults(left, null));
                }
                else // comparing non-null values
                    {
                    if( !(left.equals(right)) ) {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = serverBuildNumber");
                        results.addNestedResults("serverBuildNumber", new PrimitiveCompareResults(left, right));
                    } // else equal
                }
            } // else both null values do nothing
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * This method compares "serverName" as simple attribute.
     * It checks the null cases, and does the actual comparison if both are non-null.
     *
     * @param    obj                        new object to compare
     * @param    results                    results object
     * @param    includeDynamic             flag to include dynamic attributes
     * @param    includeDeep                flag to include the nested object comparison
     * @param    refMap                    TwoDimensionalMap of objects which have been compared so far.
     *
     */
    void compareAttribute_serverName (DominoServerCompare obj, ObjectCompareResults results,
                                      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try {
            Object left = null;
            Object right = null;

            if ((((DominoServer)getOriginalObject()).hasServerName())) {
                left = ((DominoServer)getOriginalObject()).getServerName();
                logger.debug("left="+left);
            }
            if ((((DominoServer)obj.getOriginalObject()).hasServerName())) {
                right = ((DominoServer)obj.getOriginalObject()).getServerName();
                logger.debug("right="+right);
            }

            // check for null and do the compare.
            if((left != null) || (right != null)) {

                if(left == null) {
                    results.addNestedResults("serverName", new PrimitiveCompareResults(null, right));
                }
                else if(right == null) {
                    results.addNestedResults("serverName", new PrimitiveCompareResults(left, null));
                }
                else // comparing non-null values
                    {
                    if( !(left.equals(right)) ) {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = serverName");
                        results.addNestedResults("serverName", new PrimitiveCompareResults(left, right));
                    } // else equal
                }
            } // else both null values do nothing
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * This method compares "serverTitle" as simple attribute.
     * It checks the null cases, and does the actual comparison if both are non-null.
     *
     * @param    obj                        new object to compare
     * @param    results                    results object
     * @param    includeDynamic             flag to include dynamic attributes
     * @param    includeDeep                flag to include the nested object comparison
     * @param    refMap                    TwoDimensionalMap of objects which have been compared so far.
     *
     */
    void compareAttribute_serverTitle (DominoServerCompare obj, ObjectCompareResults results,
                                       boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        try {
            Object left = null;
            Object right = null;

            if ((((DominoServer)getOriginalObject()).hasServerTitle())) {
                left = ((DominoServer)getOriginalObject()).getServerTitle();
                logger.debug("left="+left);
            }
            if ((((DominoServer)obj.getOriginalObject()).hasServerTitle())) {
                right = ((DominoServer)obj.getOriginalObject()).getServerTitle();
                logger.debug("right="+right);
            }

            // check for null and do the compare.
            if((left != null) || (right != null)) {

                if(left == null) {
                    results.addNestedResults("serverTitle", new PrimitiveCompareResults(null, right));
                }
                else if(right == null) {
                    results.addNestedResults("serverTitle", new PrimitiveCompareResults(left, null));
                }
                else // comparing non-null values
                    {
                    if( !(left.equals(right)) ) {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = serverTitle");
                        results.addNestedResults("serverTitle", new PrimitiveCompareResults(left, right));
                    } // else equal
                }
            } // else both null values do nothing
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
}
