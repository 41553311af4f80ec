/*
 * Compares two CDMQuery model objects and builds a nested ObjectCompareResults tree of what was
 * added, removed or changed between a left and a right side. compareObject records the pair in a
 * TwoDimensionalMap that every recursive call shares, then runs one compareAttribute_ helper per
 * attribute in a fixed order. Each helper reads both sides through has/get accessors and adds an
 * entry only for a difference. The attributes and serviceInstances arrays and the orgEntity
 * reference are matched element by element and compared recursively through compare classes that
 * CompareUtil names and reflection creates, while similarObject pairs queries by name and
 * hasNotNullAttr reports whether a query holds any value.
 */
package com.seldelor.comparison.discovery.cdm;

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
import com.seldelor.platform.model.discovery.cdm.CDMAttribute;
import com.seldelor.platform.model.discovery.cdm.CDMQuery;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparison class for {@link CDMQuery} model objects.
 */
public class CDMQueryCompare extends ICompare {

    // A class specific logger
    private static Logger logger = LogFactory.getLogger(CDMQueryCompare.class);

    // The original object
    private CDMQuery originalObject = null;

    /**
     * Constructs a new CDMQueryCompare with the argument as the original object.<p>
     *
     * @param object the wrapped <code>ModelObject</code>
     */
    public CDMQueryCompare(CDMQuery object) {
        // Keeps the given query as the left side of later comparisons. A null is accepted here;
        // the helpers that cast and read it then fail inside their own catch blocks, log the error
        // and add no entry.
        originalObject=object;
    }

    /**
     * Constructs a new CDMQueryCompare with null as the original object.<p>
     * 
     */
    public CDMQueryCompare() {
    }
    
    /**
     * Wraps/Replaces the original object for this wrapper class.<p>
     *
     * @param mo
     */
    public void setOriginalObject(ModelObject mo)
    {
        // The cast throws ClassCastException for any ModelObject that is not a CDMQuery, while
        // null passes through. Reflective creation elsewhere in this class follows newInstance
        // with a setOriginalObject call, the same pattern that lets this wrapper be built empty
        // and loaded afterwards.
        originalObject = (CDMQuery)mo;
    }

    /**
     * Returns the original object this wrapped class encapsulates.<p>
     *
     * @return ModelObject
     */
    public ModelObject getOriginalObject()
    {
        // Returns the stored query unchanged. It stays null for a wrapper made by the no-argument
        // constructor until setOriginalObject is called, and equals, hashCode and toString all
        // reach it through this getter and fall back when it is null.
        return originalObject;
    }

    /**
     * Standard equals method provided for the instance of this class.
     * It compares the values of guid between two instances of this class.
     * If both guids are the same then it returns true otherwise false.
     * 
     * @param o is the other comparison object to be compared against
     * @return boolean indicating whether the current instance is equal to the parameter 
     */
    public boolean equals(Object o) {
        // Equality rests only on the guids of the wrapped objects, not on their attributes. The
        // other side may be any ICompare, so wrappers of different compare classes are equal when
        // their guids match. A non-ICompare argument, a null original object, or a null guid on
        // this side raises an exception that the catch turns into false.
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e) {
            return false;
        }        
    }

    /**
     * Standard hashCode method provided for the instance of this class.
     * 
     * @return a hashCode for the instance of this object
     */
    public int hashCode() {
        // Hashes the same guid that equals compares, so equal wrappers hash alike. The
        // identity-based fallback is taken only when this side's guid cannot be read. In exactly
        // those situations equals returns false for every argument, so the two methods stay
        // consistent.
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e) {
            return super.hashCode();
        }
    }
    
    /**
     * Standard toString to print out the guid of the original object
     * this compare class is trying to compare.
     * 
     * @return the string representation of this class
     */
    public String toString() {
        // The debug lines in the array and orgEntity helpers print wrappers through this method,
        // giving the compare class name and the guid. Without a readable guid the default Object
        // form is printed instead.
        try {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e) {
            return super.toString();
        }
    }    
    
    /**
     * Two queries are similar only when both have a name and the names are equal; name is the only
     * key attribute checked. If either name is absent, the pair is not similar. If reading the
     * names throws, the exception is logged and the pair is reported as not similar.
     */
    public boolean similarObject(ICompare obj) {
        // A null argument is rejected before any cast, so callers may pass a wrapper they have not
        // checked.
        if (obj == null) {
            return false;
        }
        
        // Logging sits in its own try, so a missing original object or guid only produces an error
        // log here. The name test below still runs and reaches its own verdict.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());            
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }        
        
        // notSimilar starts false and is set true by a missing name, unequal names or an
        // exception. The result is true only when every step of the name test passes.
        boolean notSimilar = false;

        // check the only key attribute
        logger.debug("attribute name: name");
        if (!notSimilar) {
        try {
            Object left = null; 
            Object right = null;
            // Both originals are cast to CDMQuery. If the other wrapper holds some other model
            // type, the ClassCastException goes to the catch below and the pair counts as not
            // similar. The hasName check keeps an unset name as null instead of calling the
            // getter.
            if (((CDMQuery)getOriginalObject()).hasName()) {
                left = ((CDMQuery)getOriginalObject()).getName();
                logger.debug("left="+left);
            }
            if (((CDMQuery)obj.getOriginalObject()).hasName()) {
                right = ((CDMQuery)obj.getOriginalObject()).getName();
                logger.debug("right="+right);
            }
            
            // Example: two queries both named orders pass, while orders against ordersA fail on
            // equals. A query without a name never pairs, even with another unnamed query, because
            // two nulls are rejected here before equals is reached.
            if (left == null || right == null) {
                notSimilar = true;
            }
            else if (!left.equals(right)) {
                notSimilar = true;
            }
        }
        catch (Exception e) {
            // Any failure while reading either name is logged and treated as a mismatch, so a pair
            // whose names cannot be read is reported as not similar.
            logger.error(e.toString(), e);
            notSimilar = true;
        }            
            logger.debug("notSimilar="+notSimilar);
        }

        if (notSimilar) {
            return false;
        }
        else {
            return true;
        }        
    } // end of similarObject method
    
    /**
     * Matches the two queries' attributes arrays element by element and nests the outcome under
     * the key attributes in results. Null and empty arrays are treated alike. When only one side
     * has elements, every element is reported as added or removed. When both sides have elements,
     * each left element is paired with a right one either by CompareUtil.isSameObject or by
     * similarObject followed by a recursive compareObject that shares refMap. Unpaired leftovers
     * on each side become removed or added entries. Exceptions are logged, and whatever arrayCmp
     * collected before the failure is still attached.
     */
    void compareAttribute_attributes(CDMQueryCompare obj,ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Start time for the execution-time debug line at the end of the method; it has no effect
        // on the results.
        long starttime = System.currentTimeMillis();
        // arrayCmp gathers three kinds of entries: matched pairs that differ, left-only elements
        // and right-only elements. It is attached to results only if it ends up non-empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
        Object[] leftArray = null;
        Object[] rightArray = null;
        // Reading both arrays sits in its own try. If a read throws, the failing side stays null
        // and is handled as missing. For example, an exception on the right after the left was
        // read makes every left element a removed entry.
        try {
            if (((CDMQuery)getOriginalObject()).hasAttributes()) {
                leftArray = ((CDMQuery)getOriginalObject()).getAttributes();
            }
            if (((CDMQuery)obj.getOriginalObject()).hasAttributes()) {
                rightArray = ((CDMQuery)obj.getOriginalObject()).getAttributes();
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Nothing is recorded when both sides are null or empty. For example, a null left
            // array and a zero-length right array produce no entry at all.
            if (!((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))) {
                // Left empty and right non-empty: each right element is wrapped in a
                // CDMAttributeCompare only to read it back through getOriginalObject. It is then
                // recorded as an added element with null on the left.
                if ((leftArray == null || leftArray.length == 0) && 
                    (rightArray != null && rightArray.length != 0)) {
                    for (int ri=0; ri<rightArray.length; ri++) {
                        compareRight = new CDMAttributeCompare((CDMAttribute)rightArray[ri]);
                        logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = attributes, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
                else if ((leftArray != null && leftArray.length != 0) && 
                    (rightArray == null || rightArray.length == 0)) {
                    // Mirror of the branch above: every left element is recorded as a removed
                    // element with null on the right.
                    for (int li=0; li<leftArray.length; li++) {
                        compareLeft = new CDMAttributeCompare((CDMAttribute)leftArray[li]);
                        logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = attributes, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                else {
            // From here on both arrays have at least one element, so the length reads in this log
            // line cannot meet a null array.
            logger.debug("attributes(com.seldelor.comparison.discovery.cdm.CDMQueryCompare)"+ "leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

            // The arrays become lists so that paired elements can be removed as they are found.
            // Whatever remains afterwards is the unmatched set of each side.
            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);        

            // Left elements are visited from last to first, which keeps the indices of earlier,
            // unvisited entries stable while the current one is removed. Example: for left [a1,
            // a2] and right [b1, b2], a2 is tried against b2 and then b1, and a1 is then tried
            // against whatever remains of the right list.
            for (int li=leftList.size()-1; li>=0; li--) {
                boolean matchFound = false;
                Object left = leftList.get(li);
                // The model interface of the left element is looked up once and reused in the
                // class-relationship lookup for every right candidate.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                // Right candidates are also scanned from last to first. The first candidate that
                // is the same object, or that passes similarObject, ends the scan through break.
                for (int ri=rightList.size()-1; ri>=0; ri--) {
                    Object right = rightList.get(ri);

                    // Elements that CompareUtil.isSameObject accepts are paired without a
                    // recursive compare and add no entry. Both are dropped from their lists, so
                    // neither is later reported as added or removed.
                    if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                        leftList.remove(left);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
                    else {
                        logger.trace("(attributessame object NOT found.");
                        // For a candidate that is not the same object, the relationship between
                        // the two element interfaces picks both the compare case and the compare
                        // class. The third argument names the base model type of this array.
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        
                        Map compareClassInfo2 = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                "com.seldelor.platform.model.discovery.cdm.CDMAttribute");
                        Set keys = compareClassInfo2.keySet();
                        Iterator iter = keys.iterator();
                        // Only the first key the iterator yields is read as the compare case, and
                        // its value as the compare class name, so the lookup map is used as a
                        // single case-to-class pair. The switch below tests cases 1 to 6.
                        Integer compareCase = (Integer)iter.next();
                        String compareClassName = (String)compareClassInfo2.get(compareCase);
            
                        logger.debug("compareClassName=" + compareClassName+"; case="+compareCase);
            
                        // now call the compareObject method
                        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                        // Both wrappers are built reflectively from the same looked-up class name,
                        // which needs a public no-argument constructor on that class, and are then
                        // loaded with the left and right elements. A missing class or a failed
                        // instantiation throws to the outer catch and ends the whole array
                        // comparison.
                        compareLeft.setOriginalObject((ModelObject)left);
                        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        
                        logger.debug("(attributes leftGuid=" + compareLeft.toString()+"; rightGuid="+compareRight.toString());
                    
                        // if not similar then continue to compare with next element in the list
                        if (!compareLeft.similarObject(compareRight)) {
                            // A candidate that fails similarObject is skipped without being
                            // removed. It stays available for the remaining left elements and, if
                            // it is never paired, is reported as added after the loop.
                            continue;
                        }

                        logger.debug("****** calling compareObject for attribute attributes");
                        // The recursive compare receives the shared refMap. A pair already
                        // registered higher up the tree therefore returns at once instead of
                        // looping through a circular reference.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        // A non-empty result means the paired elements differ in some attribute,
                        // and it is stored as a match. An empty result leads to the class-type
                        // checks below, because equal values under one compare class can still sit
                        // on objects of related but different types.
                        if (!r.isEmpty()) {
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        else {                        
                        // diff records whether the side with the more specific type holds any
                        // value of its own. It is checked after each hasNotNullAttr call and
                        // decides whether an Object Class Type entry is added.
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        
                        // Cases 2 to 4 act only when the recursive compare found nothing. They
                        // test the elements with compare classes for their own interfaces, beyond
                        // the one shared class used above.
                        switch (compareCase.intValue()) {
                            // Case 1: both elements have the same class type, so an empty compare
                            // result means no difference and nothing is added.
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // Case 2, which the log calls left-is-supertype: the right element
                                // is checked again with the compare class of its own interface. If
                                // it holds any non-null attribute, the empty result gets an Object
                                // Class Type entry naming both interfaces and is stored as a
                                // match.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                    rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                            new PrimitiveCompareResults(leftActualClass.getName(), 
                                            rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        // This break leaves the switch, skipping the interface
                                        // walk below.
                                        break;
                                    }
                                
                                // check if any of the parent class or partial class has
                                // attributes that have values
                                Class sClass = rightActualClass;
                                // Otherwise the interfaces of the right element are climbed toward
                                // the left element's interface, testing the right element with
                                // each intermediate interface's compare class.
                                logger.trace("sClass name: "+sClass.getName());
                                // rootCls is the left interface loaded again by name. The loop
                                // compares against it both by name and through isAssignableFrom.
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                // getInterfaces returns only direct superinterfaces. Each pass
                                // reads those of sClass, and sClass is reassigned to every
                                // interface the for loop visits, so the next pass climbs from the
                                // last interface examined. The walk stops on reaching rootCls by
                                // name, on a pass whose last interface is not assignable to
                                // rootCls, or on the first intermediate compare class that finds a
                                // value.
                                while (ctd) {
                                    Class supers[] = sClass.getInterfaces();                                    
                                    for (int i=0; i < supers.length; i++) {
                                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                                        // Example: left Base and right Leaf, where Leaf extends
                                        // Mid and Mid extends Base. On pass one Leaf's interfaces
                                        // are [Mid]; Mid is not Base by name but is assignable, so
                                        // Mid's compare class tests the right element, and a value
                                        // there adds the class-type entry. If none is found, pass
                                        // two reads Mid's interfaces [Base], which matches rootCls
                                        // by name, logs the warning and ends with nothing added.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
                                                    leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            ctd = false;
                                            break;
                                        }

                                        // sClass advances before the assignability test. Because a
                                        // non-assignable last interface ends the walk, any further
                                        // pass starts from an interface that is assignable to
                                        // rootCls.
                                        sClass = supers[i];
                                        // Interfaces unrelated to rootCls are passed over. Only
                                        // when the last interface of the pass is unrelated does
                                        // the walk end with a warning.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length -1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
                                                    rootCls.getName());
                                                ctd = false;
                                            }                                            
                                        }
                                        else {
                                            // An interface between the two types gets its own
                                            // compare class, loaded with the right element, and
                                            // that wrapper's hasNotNullAttr result sets diff.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                                supers[i].getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        
                                        // diff is checked after every interface, including skipped
                                        // ones, but only the hasNotNullAttr calls change it.
                                        // Because the walk stops as soon as it is true, the
                                        // class-type entry is added at most once per pair.
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", 
                                                new PrimitiveCompareResults(leftActualClass.getName(), 
                                                rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                                break;                                    
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // Case 3, which the log calls right-is-supertype, mirrors case 2.
                                // The left element is checked with its own interface's compare
                                // class, and then its interfaces are climbed toward the right
                                // element's interface.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                    leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                            new PrimitiveCompareResults(leftActualClass.getName(), 
                                            rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        // As in case 2, this break leaves the switch, so the walk
                                        // runs only when the left element's own compare class
                                        // found no value.
                                        break;
                                    }

                                // check if any of the parent class or partial class has
                                // attributes that have values
                                Class sClass2 = leftActualClass;
                                logger.trace("sClass name: "+sClass2.getName());
                                // The walk starts from the left interface and rootCls2 is the
                                // right interface. The stop rules and the single class-type entry
                                // are the same as in case 2.
                                Class rootCls2 = Class.forName(rightActualClass.getName());
                                boolean ctd2 = true;
                                while (ctd2) {
                                    Class supers[] = sClass2.getInterfaces();                                    
                                    for (int i=0; i < supers.length; i++) {
                                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                                        if (supers[i].getName().equals(rootCls2.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
                                                    leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            ctd2 = false;
                                            break;
                                        }

                                        sClass2 = supers[i];
                                        if (!rootCls2.isAssignableFrom(sClass2)) {
                                            if (i == supers.length -1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
                                                    rootCls2.getName());
                                                ctd2 = false;
                                            }                                            
                                        }
                                        else {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                                supers[i].getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            // The left element, not the right one, is loaded into
                                            // each intermediate compare class here, since in this
                                            // case the left side has the more specific type.
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", 
                                                new PrimitiveCompareResults(leftActualClass.getName(), 
                                                rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            ctd2 = false;
                                            break;
                                        }
                                    }
                                }
                                break;                                    
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                // Case 4, sibling types: each element is tested with the compare
                                // class of its own interface, left first. The first one holding
                                // any value adds the class-type entry, and the break leaves the
                                // switch, so the right element is checked only when the left holds
                                // none.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                    leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                            new PrimitiveCompareResults(leftActualClass.getName(), 
                                            rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }

                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                    rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", 
                                        new PrimitiveCompareResults(leftActualClass.getName(), 
                                        rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    break;
                                }
                                // Reached only when neither sibling holds a value. The pair stays
                                // matched with no entry beyond this warning.
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+
                                    leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                break;                                    
                            case 5:
                                // Case 5 only logs. No entry is added for the pair, which is still
                                // removed from both lists below.
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
                                        "need to check the null handling code.");
                                break;                                    
                                
                            case 6:
                                // Case 6 only logs, and so does the default for any other case
                                // number, so these relationships produce no difference entry.
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+
                                        leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                break;
                            default:
                                break;
                        }
                    }

                        // remove the left and right since they are similar objects
                        logger.debug("(attributessimilar object found.  shrinking list.");
                        // Once a candidate passes similarObject the pair is consumed whatever the
                        // switch found, so the same right element cannot be paired with a second
                        // left element.
                        logger.debug("removing left: "+left);
                        leftList.remove(left);
                        logger.debug("removing right: "+right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
                }

                // A left element that no right candidate matched is reported as removed, with null
                // on the right side. Example: for left [a1] and right [b1], where b1 is neither
                // the same object nor similar, a1 becomes a removed entry here and b1 an added
                // entry after the loop.
                if (!matchFound) {
                    // we need to mark this as an add/remove difference
                    compareLeft = new CDMAttributeCompare((CDMAttribute)left);
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = attributes, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));                            
                }
            }

            // whatever is left on the right side has no counterpart on the left
            logger.debug("(attributes) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
            // Every right element still in the list found no partner and is reported as added,
            // with null on the left. The backward scan only reads the list, so it does not change
            // which elements are reported.
            for (int ri=rightList.size()-1; ri>=0; ri--) {
                compareRight = new CDMAttributeCompare((CDMAttribute)rightList.get(ri));
                logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = attributes, left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
                } // end if-else diff types
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // append nested result in results
        if (!arrayCmp.isEmpty()) {
            // The array result is nested only when it holds at least one entry. Two queries whose
            // attributes arrays pair off without differences, or are both empty, add no attributes
            // key.
            results.addNestedResults("attributes", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for attributes(com.seldelor.comparison.discovery.cdm.CDMAttributeCompare) exec time: "+(endtime - starttime));        
    }    

    /**
     * Compares the boolean filterScope by its has flags, since a primitive cannot be null. One
     * side set gives an add or remove entry with the value boxed, both set gives an entry only
     * when the values differ, and neither set gives nothing. Example: left unset and right true
     * records (null, true).
     */
    void compareAttribute_filterScope(CDMQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            boolean left = false;
            boolean right = false;
            left = ((CDMQuery)getOriginalObject()).hasFilterScope();
            right = ((CDMQuery)obj.getOriginalObject()).hasFilterScope();
            if (left || right) {
                if (!left && right) {
                    // add/remove case
                    results.addNestedResults("filterScope", new PrimitiveCompareResults(null, Boolean.valueOf(((CDMQuery)obj.getOriginalObject()).getFilterScope())));
                }
                else if (left && !right) {
                    // add/remove case
                    results.addNestedResults("filterScope", new PrimitiveCompareResults(Boolean.valueOf(((CDMQuery)getOriginalObject()).getFilterScope()), null));
                }
                else
                if (((CDMQuery)getOriginalObject()).getFilterScope() != ((CDMQuery)obj.getOriginalObject()).getFilterScope()) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = filterScope");
                    results.addNestedResults("filterScope", 
                        new PrimitiveCompareResults(Boolean.valueOf(((CDMQuery)getOriginalObject()).getFilterScope()), 
                            Boolean.valueOf(((CDMQuery)obj.getOriginalObject()).getFilterScope())));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object-valued attribute compared with equals. An unset attribute stays null rather than
     * being read from the getter. Both absent adds nothing, one absent adds an entry with null on
     * the missing side, and both present adds (left, right) only when equals returns false.
     * Example: a value v1 on the left and nothing on the right records (v1, null).
     */
    void compareAttribute_metaGuiItem(CDMQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            if (((CDMQuery)getOriginalObject()).hasMetaGuiItem()) {
                left = ((CDMQuery)getOriginalObject()).getMetaGuiItem();
                logger.debug("left="+left);
            }
            if (((CDMQuery)obj.getOriginalObject()).hasMetaGuiItem()) {
                right = ((CDMQuery)obj.getOriginalObject()).getMetaGuiItem();
                logger.debug("right="+right);
            }
            
            if (left != null || right != null) {
                if (left == null) {
                    // add/remove case
                    results.addNestedResults("metaGuiItem", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    // add/remove case
                    results.addNestedResults("metaGuiItem", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = metaGuiItem");
                    results.addNestedResults("metaGuiItem", 
                        new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence-then-equals rule applied to name. Because similarObject pairs queries only on
     * equal names, two queries paired that way never get a name entry here; a direct compareObject
     * call may still report one.
     */
    void compareAttribute_name(CDMQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            if (((CDMQuery)getOriginalObject()).hasName()) {
                left = ((CDMQuery)getOriginalObject()).getName();
                logger.debug("left="+left);
            }
            if (((CDMQuery)obj.getOriginalObject()).hasName()) {
                right = ((CDMQuery)obj.getOriginalObject()).getName();
                logger.debug("right="+right);
            }
            
            if (left != null || right != null) {
                if (left == null) {
                    // add/remove case
                    results.addNestedResults("name", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    // add/remove case
                    results.addNestedResults("name", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = name");
                    results.addNestedResults("name", 
                        new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same rule for query. equals is called on the left value, so the outcome follows that value's
     * own equality: v1 against v2 with v1.equals(v2) false gives (v1, v2), and a value only on the
     * right gives (null, v2).
     */
    void compareAttribute_query(CDMQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            if (((CDMQuery)getOriginalObject()).hasQuery()) {
                left = ((CDMQuery)getOriginalObject()).getQuery();
                logger.debug("left="+left);
            }
            if (((CDMQuery)obj.getOriginalObject()).hasQuery()) {
                right = ((CDMQuery)obj.getOriginalObject()).getQuery();
                logger.debug("right="+right);
            }
            
            if (left != null || right != null) {
                if (left == null) {
                    // add/remove case
                    results.addNestedResults("query", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    // add/remove case
                    results.addNestedResults("query", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = query");
                    results.addNestedResults("query", 
                        new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same rule for user. The has flag and the getter's result both mark absence, so a set
     * attribute whose getter returns null is treated as unset.
     */
    void compareAttribute_user(CDMQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            if (((CDMQuery)getOriginalObject()).hasUser()) {
                left = ((CDMQuery)getOriginalObject()).getUser();
                logger.debug("left="+left);
            }
            if (((CDMQuery)obj.getOriginalObject()).hasUser()) {
                right = ((CDMQuery)obj.getOriginalObject()).getUser();
                logger.debug("right="+right);
            }
            
            if (left != null || right != null) {
                if (left == null) {
                    // add/remove case
                    results.addNestedResults("user", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    // add/remove case
                    results.addNestedResults("user", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = user");
                    results.addNestedResults("user", 
                        new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the orgEntity reference. A value on one side only is recorded as an
     * ObjectCompareResults, not a primitive one, with null on the missing side. With both present,
     * CompareUtil.isSameObject decides whether anything needs comparing. If it does not accept the
     * pair, the same reflective compare and class-type cases used for array elements run, with no
     * similarObject check, and any difference is stored directly under orgEntity.
     */
    void compareAttribute_orgEntity(CDMQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            if (((CDMQuery)getOriginalObject()).hasOrgEntity()) {
                left = ((CDMQuery)getOriginalObject()).getOrgEntity();
                logger.debug("left="+left);
            }
            if (((CDMQuery)obj.getOriginalObject()).hasOrgEntity()) {
                right = ((CDMQuery)obj.getOriginalObject()).getOrgEntity();
                logger.debug("right="+right);
            }
            
            // The first two branches cover exactly one side missing. The third can therefore only
            // be reached with both values present.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            }
            else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            }
            else if (left != null || right != null) {
                // When CompareUtil.isSameObject accepts the pair nothing is recorded, and the
                // nested objects are not compared further.
                boolean isSameObject = CompareUtil.isSameObject((ModelObject)left, ((ModelObject)right));
                if (!isSameObject) {
                    // object value is different - what is the exact
                    // object class type?
                    Class leftActualClass = 
                        InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = 
                        InterfaceIntrospector.getModelObjectInterface(right);
                    // This is the same relationship lookup as for array elements, with
                    // OrganizationalEntity named as the base type of this reference.
                    Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
                        rightActualClass,
                        "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // As in the array helpers, only the first entry of the returned map is used
                    // for both the case number and the compare class.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = (String)compareClassInfo.get(compareCase);
        
                    logger.debug("compareClassName=" + compareClassName+"; case="+compareCase);
        
                    // now call the compareObject method
                    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid=" + compareLeft.toString()+"; rightGuid="+compareRight.toString());
                    logger.debug("****** calling compareObject for attribute orgEntity");
                    // The recursive compare shares refMap, so a reference that leads back to a
                    // pair already registered returns at once instead of recursing again.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // A non-empty result becomes the orgEntity entry. An empty one falls to the
                    // class-type cases, which may add Object Class Type to r and store it under
                    // the same key.
                    if (!r.isEmpty()) {
                        results.addNestedResults("orgEntity", r);                        
                    }
                    else {                        
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        
                        // The cases mirror those for array elements, numbered 1 to 6. The only
                        // difference is that each class-type entry goes to results under orgEntity
                        // instead of into an array result.
                        switch (compareCase.intValue()) {
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                    rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                            new PrimitiveCompareResults(leftActualClass.getName(), 
                                            rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r);
                                        // This break leaves the switch, so the interface walk
                                        // below runs only when the right element's own compare
                                        // class found no value.
                                        break;
                                    }
                                
                                // check if any of the parent class or partial class has
                                // attributes that have values
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: "+sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                // The walk has the same stop rules as in the array helpers:
                                // reaching the left interface by name, a last interface unrelated
                                // to it, or the first intermediate compare class that finds a
                                // value on the right element.
                                while (ctd) {
                                    Class supers[] = sClass.getInterfaces();                                    
                                    for (int i=0; i < supers.length; i++) {
                                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
                                                    leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            ctd = false;
                                            break;
                                        }

                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length -1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
                                                    rootCls.getName());
                                                ctd = false;
                                            }
                                                
                                        }
                                        else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                                supers[i].getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", 
                                                new PrimitiveCompareResults(leftActualClass.getName(), 
                                                rightActualClass.getName()));
                                            results.addNestedResults("orgEntity", r);                                            
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                                break;                                    
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                    leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                            new PrimitiveCompareResults(leftActualClass.getName(), 
                                            rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r);
                                        break;
                                    }

                                // check if any of the parent class or partial class has
                                // attributes that have values
                                Class sClass2 = leftActualClass;
                                logger.trace("sClass name: "+sClass2.getName());
                                // Case 3 walks from the left element's interface toward the right
                                // one, testing the left element with each intermediate compare
                                // class.
                                Class rootCls2 = Class.forName(rightActualClass.getName());
                                boolean ctd2 = true;
                                while (ctd2) {
                                    Class supers[] = sClass2.getInterfaces();                                    
                                    for (int i=0; i < supers.length; i++) {
                                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                                        if (supers[i].getName().equals(rootCls2.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
                                                    leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            ctd2 = false;
                                            break;
                                        }

                                        sClass2 = supers[i];
                                        if (!rootCls2.isAssignableFrom(sClass2)) {
                                            if (i == supers.length -1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
                                                    rootCls2.getName());
                                                ctd2 = false;
                                            }                                            
                                        }
                                        else {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                                supers[i].getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", 
                                                new PrimitiveCompareResults(leftActualClass.getName(), 
                                                rightActualClass.getName()));
                                            results.addNestedResults("orgEntity", r);
                                            ctd2 = false;
                                            break;
                                        }
                                    }
                                }
                                break;                                    
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                    leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                // Sibling case: the left element is tested first, then the right
                                // one, and the first with a value adds the class-type entry under
                                // orgEntity.
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                            new PrimitiveCompareResults(leftActualClass.getName(), 
                                            rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r);
                                        break;
                                    }

                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                    rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", 
                                        new PrimitiveCompareResults(leftActualClass.getName(), 
                                        rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                }
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+
                                    leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                break;                                    
                            case 5:
                                // Cases 5, 6 and the default only log, leaving no orgEntity entry
                                // when the compare result was empty.
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
                                        "need to check the null handling code.");
                                break;                                    
                                
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+
                                        leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            // Any exception, including a failed reflective load, is logged and ends only this
            // helper; compareObject goes on with the next attribute.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares a long value by its presence flags, boxing it with Long.valueOf for the result.
     * Example: left 1000 and right 2000 gives (1000, 2000); left 1000 and right unset gives (1000,
     * null); both 1000 adds nothing.
     */
    void compareAttribute_oslcChangeRegistrationTime(CDMQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            boolean left = false;
            boolean right = false;
            left = ((CDMQuery)getOriginalObject()).hasOslcChangeRegistrationTime();
            right = ((CDMQuery)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
            if (left || right) {
                if (!left && right) {
                    // add/remove case
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((CDMQuery)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                }
                else if (left && !right) {
                    // add/remove case
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((CDMQuery)getOriginalObject()).getOslcChangeRegistrationTime()), null));
                }
                else
                if (((CDMQuery)getOriginalObject()).getOslcChangeRegistrationTime() != ((CDMQuery)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = oslcChangeRegistrationTime");
                    results.addNestedResults("oslcChangeRegistrationTime", 
                        new PrimitiveCompareResults(Long.valueOf(((CDMQuery)getOriginalObject()).getOslcChangeRegistrationTime()), 
                            Long.valueOf(((CDMQuery)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence-flag rule for the second long timestamp. Because the flags decide presence, a
     * set value of 0 still counts as present and is reported against an unset side as (0, null).
     */
    void compareAttribute_oslcRegistrationTime(CDMQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            boolean left = false;
            boolean right = false;
            left = ((CDMQuery)getOriginalObject()).hasOslcRegistrationTime();
            right = ((CDMQuery)obj.getOriginalObject()).hasOslcRegistrationTime();
            if (left || right) {
                if (!left && right) {
                    // add/remove case
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((CDMQuery)obj.getOriginalObject()).getOslcRegistrationTime())));
                }
                else if (left && !right) {
                    // add/remove case
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((CDMQuery)getOriginalObject()).getOslcRegistrationTime()), null));
                }
                else
                if (((CDMQuery)getOriginalObject()).getOslcRegistrationTime() != ((CDMQuery)obj.getOriginalObject()).getOslcRegistrationTime()) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = oslcRegistrationTime");
                    results.addNestedResults("oslcRegistrationTime", 
                        new PrimitiveCompareResults(Long.valueOf(((CDMQuery)getOriginalObject()).getOslcRegistrationTime()), 
                            Long.valueOf(((CDMQuery)obj.getOriginalObject()).getOslcRegistrationTime())));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Applies the pairing algorithm of the attributes helper to the serviceInstances arrays.
     * ServiceInstanceCompare wraps one-sided elements, ServiceInstance is named as the base type
     * in the class-relationship lookup, and the outcome is nested under serviceInstances.
     */
    void compareAttribute_serviceInstances(CDMQueryCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
        Object[] leftArray = null;
        Object[] rightArray = null;
        // An exception while reading leaves the failing side null, which the branches below treat
        // the same as an empty array.
        try {
            if (((CDMQuery)getOriginalObject()).hasServiceInstances()) {
                leftArray = ((CDMQuery)getOriginalObject()).getServiceInstances();
            }
            if (((CDMQuery)obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((CDMQuery)obj.getOriginalObject()).getServiceInstances();
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Example: left null and right [s1, s2] records two added entries, each with a null
            // left side. Both sides null or empty records nothing.
            if (!((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))) {
                if ((leftArray == null || leftArray.length == 0) && 
                    (rightArray != null && rightArray.length != 0)) {
                    for (int ri=0; ri<rightArray.length; ri++) {
                        compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                        logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
                else if ((leftArray != null && leftArray.length != 0) && 
                    (rightArray == null || rightArray.length == 0)) {
                    for (int li=0; li<leftArray.length; li++) {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                        logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                else {
            logger.debug("serviceInstances(com.seldelor.comparison.discovery.cdm.CDMQueryCompare)"+ "leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

            // The lists shrink as pairs are found. Any entry left in rightList after the outer
            // loop is reported as added.
            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);        

            for (int li=leftList.size()-1; li>=0; li--) {
                boolean matchFound = false;
                Object left = leftList.get(li);
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                for (int ri=rightList.size()-1; ri>=0; ri--) {
                    Object right = rightList.get(ri);

                    // A pair accepted as the same object is consumed with no entry and no
                    // recursive compare.
                    if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                        leftList.remove(left);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
                    else {
                        logger.trace("(serviceInstancessame object NOT found.");
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        
                        Map compareClassInfo2 = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                "com.seldelor.platform.model.topology.service.ServiceInstance");
                        Set keys = compareClassInfo2.keySet();
                        Iterator iter = keys.iterator();
                        // Only the first case-to-class entry from the lookup is used, and it
                        // builds both wrappers.
                        Integer compareCase = (Integer)iter.next();
                        String compareClassName = (String)compareClassInfo2.get(compareCase);
            
                        logger.debug("compareClassName=" + compareClassName+"; case="+compareCase);
            
                        // now call the compareObject method
                        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        
                        logger.debug("(serviceInstances leftGuid=" + compareLeft.toString()+"; rightGuid="+compareRight.toString());
                    
                        // if not similar then continue to compare with next element in the list
                        if (!compareLeft.similarObject(compareRight)) {
                            // An element that fails similarObject is neither removed nor reported
                            // yet. Whether it ends up added depends on whether a later left
                            // element pairs with it.
                            continue;
                        }

                        logger.debug("****** calling compareObject for attribute serviceInstances");
                        // Shares refMap with the enclosing compareObject, so a circular path back
                        // to a pair already registered stops there.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        // Non-empty results are recorded as matched pairs with differences.
                        if (!r.isEmpty()) {
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        else {                        
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        
                        // The case handling matches the attributes helper. Case 1 adds nothing,
                        // cases 2 and 3 test the more specific side and then climb its interfaces,
                        // case 4 tests each sibling, and case 5, case 6 and the default only log.
                        switch (compareCase.intValue()) {
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                    rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                            new PrimitiveCompareResults(leftActualClass.getName(), 
                                            rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        // Leaves the switch once the right element's own compare
                                        // class finds a value.
                                        break;
                                    }
                                
                                // check if any of the parent class or partial class has
                                // attributes that have values
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: "+sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                // Example: the right interface Leaf has direct interfaces [Tag,
                                // Mid], where Tag is unrelated to the left interface and Mid
                                // extends it. Tag is passed over because it is not last, and Mid
                                // is tested with its compare class. If Mid finds no value, the
                                // next pass starts from Mid.
                                while (ctd) {
                                    Class supers[] = sClass.getInterfaces();                                    
                                    for (int i=0; i < supers.length; i++) {
                                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
                                                    leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            ctd = false;
                                            break;
                                        }

                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length -1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
                                                    rootCls.getName());
                                                ctd = false;
                                            }                                            
                                        }
                                        else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                                supers[i].getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", 
                                                new PrimitiveCompareResults(leftActualClass.getName(), 
                                                rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                                break;                                    
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                    leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                            new PrimitiveCompareResults(leftActualClass.getName(), 
                                            rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }

                                // check if any of the parent class or partial class has
                                // attributes that have values
                                Class sClass2 = leftActualClass;
                                logger.trace("sClass name: "+sClass2.getName());
                                Class rootCls2 = Class.forName(rightActualClass.getName());
                                boolean ctd2 = true;
                                while (ctd2) {
                                    Class supers[] = sClass2.getInterfaces();                                    
                                    for (int i=0; i < supers.length; i++) {
                                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                                        if (supers[i].getName().equals(rootCls2.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
                                                    leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            ctd2 = false;
                                            break;
                                        }

                                        sClass2 = supers[i];
                                        // An unrelated interface ends the walk only when it is the
                                        // last one of the pass; earlier unrelated ones are passed
                                        // over.
                                        if (!rootCls2.isAssignableFrom(sClass2)) {
                                            if (i == supers.length -1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
                                                    rootCls2.getName());
                                                ctd2 = false;
                                            }                                            
                                        }
                                        else {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                                supers[i].getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", 
                                                new PrimitiveCompareResults(leftActualClass.getName(), 
                                                rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            ctd2 = false;
                                            break;
                                        }
                                    }
                                }
                                break;                                    
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                    leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                // Sibling case: the left element's own compare class is tried
                                // first, and a value there skips the right-side check through
                                // break.
                                if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                            new PrimitiveCompareResults(leftActualClass.getName(), 
                                            rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }

                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                                    rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", 
                                        new PrimitiveCompareResults(leftActualClass.getName(), 
                                        rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    break;
                                }
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+
                                    leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                break;                                    
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
                                        "need to check the null handling code.");
                                break;                                    
                                
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+
                                        leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                break;
                            default:
                                break;
                        }
                    }

                        // remove the left and right since they are similar objects
                        logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                        logger.debug("removing left: "+left);
                        // The similar pair is consumed here whether or not an entry was recorded,
                        // so similar elements with no differences leave no trace in the result.
                        leftList.remove(left);
                        logger.debug("removing right: "+right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
                }

                // Each left element without a partner becomes one removed entry, wrapped in
                // ServiceInstanceCompare and read back through getOriginalObject.
                if (!matchFound) {
                    // we need to mark this as an add/remove difference
                    compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));                            
                }
            }

            // whatever is left on the right side has no counterpart on the left
            logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
            // Each remaining right element becomes one added entry with a null left side.
            for (int ri=rightList.size()-1; ri>=0; ri--) {
                compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = serviceInstances, left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
                } // end if-else diff types
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // append nested result in results
        if (!arrayCmp.isEmpty()) {
            // Nested only when something was recorded.
            results.addNestedResults("serviceInstances", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        // The logged time covers reading, pairing and the recursive compares; it is written at
        // debug level only.
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime - starttime));        
    }    
    
    
    /**
     * Presence comes from the has flags. With both present the values are compared through
     * String.valueOf, so a change is reported only when their text forms differ, and the raw
     * values, not their text, go into the result.
     */
    void compareAttribute_XA(CDMQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            boolean left = false;
            boolean right = false;
            left = ((CDMQuery)getOriginalObject()).hasXA();
            right = ((CDMQuery)obj.getOriginalObject()).hasXA();
            if (left || right) {
                if (!left && right) {
                    // add/remove case
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((CDMQuery)obj.getOriginalObject()).getXA()));
                }
                else if (left && !right) {
                    // add/remove case
                    results.addNestedResults("XA", new PrimitiveCompareResults(((CDMQuery)getOriginalObject()).getXA(), null));
                }
                else
                if (!String.valueOf(((CDMQuery)getOriginalObject()).getXA()).equals(String.valueOf(((CDMQuery)obj.getOriginalObject()).getXA()))) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = XA");
                    results.addNestedResults("XA", 
                        new PrimitiveCompareResults(((CDMQuery)getOriginalObject()).getXA(), 
                            ((CDMQuery)obj.getOriginalObject()).getXA()));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same text-form comparison as XA. A value only on one side is recorded with null on the
     * other, and neither side set records nothing.
     */
    void compareAttribute_XD(CDMQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            boolean left = false;
            boolean right = false;
            left = ((CDMQuery)getOriginalObject()).hasXD();
            right = ((CDMQuery)obj.getOriginalObject()).hasXD();
            if (left || right) {
                if (!left && right) {
                    // add/remove case
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((CDMQuery)obj.getOriginalObject()).getXD()));
                }
                else if (left && !right) {
                    // add/remove case
                    results.addNestedResults("XD", new PrimitiveCompareResults(((CDMQuery)getOriginalObject()).getXD(), null));
                }
                else
                if (!String.valueOf(((CDMQuery)getOriginalObject()).getXD()).equals(String.valueOf(((CDMQuery)obj.getOriginalObject()).getXD()))) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = XD");
                    results.addNestedResults("XD", 
                        new PrimitiveCompareResults(((CDMQuery)getOriginalObject()).getXD(), 
                            ((CDMQuery)obj.getOriginalObject()).getXD()));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence-then-equals rule. Example: left v1 and right v2 with v1.equals(v2) false gives (v1,
     * v2), and both unset gives nothing.
     */
    void compareAttribute_addressScope(CDMQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            if (((CDMQuery)getOriginalObject()).hasAddressScope()) {
                left = ((CDMQuery)getOriginalObject()).getAddressScope();
                logger.debug("left="+left);
            }
            if (((CDMQuery)obj.getOriginalObject()).hasAddressScope()) {
                right = ((CDMQuery)obj.getOriginalObject()).getAddressScope();
                logger.debug("right="+right);
            }
            
            if (left != null || right != null) {
                if (left == null) {
                    // add/remove case
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    // add/remove case
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = addressScope");
                    results.addNestedResults("addressScope", 
                        new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * int values boxed with Integer.valueOf. Example: left 1 and right 2 gives (1, 2); left set to
     * 0 and right unset gives (0, null), because presence comes from the flag, not the value.
     */
    void compareAttribute_adminState(CDMQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            boolean left = false;
            boolean right = false;
            left = ((CDMQuery)getOriginalObject()).hasAdminState();
            right = ((CDMQuery)obj.getOriginalObject()).hasAdminState();
            if (left || right) {
                if (!left && right) {
                    // add/remove case
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((CDMQuery)obj.getOriginalObject()).getAdminState())));
                }
                else if (left && !right) {
                    // add/remove case
                    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((CDMQuery)getOriginalObject()).getAdminState()), null));
                }
                else
                if (((CDMQuery)getOriginalObject()).getAdminState() != ((CDMQuery)obj.getOriginalObject()).getAdminState()) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = adminState");
                    results.addNestedResults("adminState", 
                        new PrimitiveCompareResults(Integer.valueOf(((CDMQuery)getOriginalObject()).getAdminState()), 
                            Integer.valueOf(((CDMQuery)obj.getOriginalObject()).getAdminState())));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * int compared with != once both flags are set. Both set to 3 records nothing, while left 3
     * and right 4 records (3, 4).
     */
    void compareAttribute_bidiFlag(CDMQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            boolean left = false;
            boolean right = false;
            left = ((CDMQuery)getOriginalObject()).hasBidiFlag();
            right = ((CDMQuery)obj.getOriginalObject()).hasBidiFlag();
            if (left || right) {
                if (!left && right) {
                    // add/remove case
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((CDMQuery)obj.getOriginalObject()).getBidiFlag())));
                }
                else if (left && !right) {
                    // add/remove case
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((CDMQuery)getOriginalObject()).getBidiFlag()), null));
                }
                else
                if (((CDMQuery)getOriginalObject()).getBidiFlag() != ((CDMQuery)obj.getOriginalObject()).getBidiFlag()) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", 
                        new PrimitiveCompareResults(Integer.valueOf(((CDMQuery)getOriginalObject()).getBidiFlag()), 
                            Integer.valueOf(((CDMQuery)obj.getOriginalObject()).getBidiFlag())));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence-then-equals rule for bidiFormat. A value present on one side only is reported even
     * when the other side's getter would return something, because the has flag is checked first.
     */
    void compareAttribute_bidiFormat(CDMQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            if (((CDMQuery)getOriginalObject()).hasBidiFormat()) {
                left = ((CDMQuery)getOriginalObject()).getBidiFormat();
                logger.debug("left="+left);
            }
            if (((CDMQuery)obj.getOriginalObject()).hasBidiFormat()) {
                right = ((CDMQuery)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right="+right);
            }
            
            if (left != null || right != null) {
                if (left == null) {
                    // add/remove case
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    // add/remove case
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", 
                        new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same rule for cmdbSource. Equal values on both sides, or values on neither side, leave
     * results untouched.
     */
    void compareAttribute_cmdbSource(CDMQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            if (((CDMQuery)getOriginalObject()).hasCmdbSource()) {
                left = ((CDMQuery)getOriginalObject()).getCmdbSource();
                logger.debug("left="+left);
            }
            if (((CDMQuery)obj.getOriginalObject()).hasCmdbSource()) {
                right = ((CDMQuery)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right="+right);
            }
            
            if (left != null || right != null) {
                if (left == null) {
                    // add/remove case
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    // add/remove case
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", 
                        new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Unlike most helpers there is no has check. The getters are read directly on both sides, and
     * a null getter result alone marks the value absent.
     */
    void compareAttribute_createdBy(CDMQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            left = ((CDMQuery)getOriginalObject()).getCreatedBy();
            logger.debug("left="+left);
            right = ((CDMQuery)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right="+right);
            
            if (left != null || right != null) {
                if (left == null) {
                    // add/remove case
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    // add/remove case
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", 
                        new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence-then-equals rule for description. Example: left unset and right v2 records (null,
     * v2).
     */
    void compareAttribute_description(CDMQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            if (((CDMQuery)getOriginalObject()).hasDescription()) {
                left = ((CDMQuery)getOriginalObject()).getDescription();
                logger.debug("left="+left);
            }
            if (((CDMQuery)obj.getOriginalObject()).hasDescription()) {
                right = ((CDMQuery)obj.getOriginalObject()).getDescription();
                logger.debug("right="+right);
            }
            
            if (left != null || right != null) {
                if (left == null) {
                    // add/remove case
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    // add/remove case
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = description");
                    results.addNestedResults("description", 
                        new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same rule for hierarchyDomain. The comparison uses the left value's equals, so the result
     * follows that type's own notion of equality.
     */
    void compareAttribute_hierarchyDomain(CDMQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            if (((CDMQuery)getOriginalObject()).hasHierarchyDomain()) {
                left = ((CDMQuery)getOriginalObject()).getHierarchyDomain();
                logger.debug("left="+left);
            }
            if (((CDMQuery)obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((CDMQuery)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right="+right);
            }
            
            if (left != null || right != null) {
                if (left == null) {
                    // add/remove case
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    // add/remove case
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", 
                        new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same rule for hierarchyType. One side unset gives an add or remove entry with null on that
     * side.
     */
    void compareAttribute_hierarchyType(CDMQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            if (((CDMQuery)getOriginalObject()).hasHierarchyType()) {
                left = ((CDMQuery)getOriginalObject()).getHierarchyType();
                logger.debug("left="+left);
            }
            if (((CDMQuery)obj.getOriginalObject()).hasHierarchyType()) {
                right = ((CDMQuery)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right="+right);
            }
            
            if (left != null || right != null) {
                if (left == null) {
                    // add/remove case
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    // add/remove case
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", 
                        new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same rule for label. Both present and equal adds nothing.
     */
    void compareAttribute_label(CDMQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            if (((CDMQuery)getOriginalObject()).hasLabel()) {
                left = ((CDMQuery)getOriginalObject()).getLabel();
                logger.debug("left="+left);
            }
            if (((CDMQuery)obj.getOriginalObject()).hasLabel()) {
                right = ((CDMQuery)obj.getOriginalObject()).getLabel();
                logger.debug("right="+right);
            }
            
            if (left != null || right != null) {
                if (left == null) {
                    // add/remove case
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    // add/remove case
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = label");
                    results.addNestedResults("label", 
                        new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Like createdBy, read without a has check, so only a null getter result counts as absent.
     */
    void compareAttribute_lastModifiedBy(CDMQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            left = ((CDMQuery)getOriginalObject()).getLastModifiedBy();
            logger.debug("left="+left);
            right = ((CDMQuery)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right="+right);
            
            if (left != null || right != null) {
                if (left == null) {
                    // add/remove case
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    // add/remove case
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", 
                        new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * hasNotNullAttr also skips this attribute, so a query whose only value is its last-modified
     * time reports no non-null attribute.
     */
    void compareAttribute_lastModifiedTime(CDMQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        // lastModifiedTime is not compared
    }

    /**
     * long timestamp compared after its presence flags. Example: left 5 and right 7 gives (5, 7),
     * while left unset and right 7 gives (null, 7).
     */
    void compareAttribute_lastStoredTime(CDMQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            boolean left = false;
            boolean right = false;
            left = ((CDMQuery)getOriginalObject()).hasLastStoredTime();
            right = ((CDMQuery)obj.getOriginalObject()).hasLastStoredTime();
            if (left || right) {
                if (!left && right) {
                    // add/remove case
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((CDMQuery)obj.getOriginalObject()).getLastStoredTime())));
                }
                else if (left && !right) {
                    // add/remove case
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((CDMQuery)getOriginalObject()).getLastStoredTime()), null));
                }
                else
                if (((CDMQuery)getOriginalObject()).getLastStoredTime() != ((CDMQuery)obj.getOriginalObject()).getLastStoredTime()) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime", 
                        new PrimitiveCompareResults(Long.valueOf(((CDMQuery)getOriginalObject()).getLastStoredTime()), 
                            Long.valueOf(((CDMQuery)obj.getOriginalObject()).getLastStoredTime())));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence-then-equals rule for locationTag. A set attribute whose getter returns null is
     * treated as unset.
     */
    void compareAttribute_locationTag(CDMQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            if (((CDMQuery)getOriginalObject()).hasLocationTag()) {
                left = ((CDMQuery)getOriginalObject()).getLocationTag();
                logger.debug("left="+left);
            }
            if (((CDMQuery)obj.getOriginalObject()).hasLocationTag()) {
                right = ((CDMQuery)obj.getOriginalObject()).getLocationTag();
                logger.debug("right="+right);
            }
            
            if (left != null || right != null) {
                if (left == null) {
                    // add/remove case
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    // add/remove case
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", 
                        new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same rule for sourceToken, the last attribute compareObject visits.
     */
    void compareAttribute_sourceToken(CDMQueryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        try {
            Object left = null;
            Object right = null;
            if (((CDMQuery)getOriginalObject()).hasSourceToken()) {
                left = ((CDMQuery)getOriginalObject()).getSourceToken();
                logger.debug("left="+left);
            }
            if (((CDMQuery)obj.getOriginalObject()).hasSourceToken()) {
                right = ((CDMQuery)obj.getOriginalObject()).getSourceToken();
                logger.debug("right="+right);
            }
            
            if (left != null || right != null) {
                if (left == null) {
                    // add/remove case
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    // add/remove case
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.discovery.cdm.CDMQueryCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", 
                        new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares this object with another compare object, attribute by attribute.
     * 
     * The returned ObjectCompareResults is isEmpty() equivalent if there are no
     * differences.
     *
     * @param o - another CDMQueryCompare to compare against
     * @return ObjectCompareResults
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts a fresh TwoDimensionalMap, so cycle tracking covers only this compare and
        // whatever it recurses into.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());    
    }
    
    /**
     * Entry point for a full compare. The refMap check, the registration of the pair before any
     * attribute is read, and the helper sequence below keep this order so that cycle detection
     * works.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        // The model interface names are looked up outside any try block, so a failure here reaches
        // the caller instead of being logged. They are used only in the debug line below.
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(
            thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(
            thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object "+
                leftActualClassName+" of guid "+thisOriginalObject.getGuid() + 
                "  and that object "+
                rightActualClassName+" of guid "+thatOriginalObject.getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        // short-circuit if these exact 2 objects have been compared already
        // (circular reference cases).        
        if (refMap.get(this, o) != null) {
            // A pair already present in refMap is being or has been compared in this run.
            // Returning a fresh result for the two originals, without reading any attribute,
            // breaks a cycle such as A referring to B referring back to A.
            logger.debug("this "+this+" and o "+o+" have been compared already");
            return new ObjectCompareResults(getOriginalObject(), 
                o.getOriginalObject());                
        }
        
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // results is created before the helpers run and registered in refMap at once, so any
        // recursive compare that reaches this same pair returns early at the check above.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), 
                    o.getOriginalObject());
        refMap.put(this, o, results);

		CDMQueryCompare obj = null;
		// attribute comparison is only possible against another CDMQueryCompare
		try {
			// If o is not a CDMQueryCompare the cast fails and only the top-level result with no
			// attribute entries, already registered in refMap, is returned.
			obj = (CDMQueryCompare)o;
		}
		catch (Exception ex) {
            // can't do more comparison...
			return results;
		}
        
        // Each helper appends at most one entry, keyed by its attribute name, so the order of
        // these calls is the order of entries in results. Each helper catches its own exceptions,
        // so one failing attribute does not stop the rest.
        compareAttribute_attributes(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_filterScope(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_metaGuiItem(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_query(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_user(obj, results, includeDynamic, includeDeep, refMap);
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
        
        // A result with no nested entries means no attribute differed, which callers check with
        // isEmpty.
        return results;
    }

    /**
     * Checks whether the original object has any attribute with a value.
     * Used when two compared objects of related class types hold the same values.
     *
     * @param includeDynamic
     * @param includeDeep
     * @return boolean representing false if this object has no not-null attribute or true 
     * otherwise.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // this object is not null if any of its attributes has a value
        boolean foundNotNullAttr = false;
        
        getOriginalObject();
        // The checks run in a fixed order and the method returns at the first attribute found. The
        // order only affects how soon it returns, except when an exception cuts the scan short.
        logger.trace("hasNotNullAttr() - this original object: " + ((CDMQuery)getOriginalObject()));
        try {
            // Arrays count only when they are non-empty, so an attributes array of length 0 does
            // not count as a value.
            if (((CDMQuery)getOriginalObject()).hasAttributes()) {
                logger.trace("attributes="+((CDMQuery)getOriginalObject()).getAttributes());
                logger.trace("attributes array length="+(((CDMQuery)getOriginalObject()).getAttributes() == null ? null : ((CDMQuery)getOriginalObject()).getAttributes().length));
                if (((CDMQuery)getOriginalObject()).getAttributes() != null && ((CDMQuery)getOriginalObject()).getAttributes().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("attributes is not null");
                    return foundNotNullAttr;
                }
            }
            // Primitive attributes count as soon as their has flag is set, whatever the value, so
            // a filterScope set to false still returns true.
            if (((CDMQuery)getOriginalObject()).hasFilterScope()) {
                logger.trace("filterScope="+((CDMQuery)getOriginalObject()).getFilterScope());
                foundNotNullAttr = true;
                logger.trace("filterScope is not null");
                return foundNotNullAttr;
            }
            if (((CDMQuery)getOriginalObject()).hasMetaGuiItem()) {
                logger.trace("metaGuiItem="+((CDMQuery)getOriginalObject()).getMetaGuiItem());
                if (((CDMQuery)getOriginalObject()).getMetaGuiItem() != null) {
                    foundNotNullAttr = true;
                    logger.trace("metaGuiItem is not null");
                    return foundNotNullAttr;
                }
            }
            if (((CDMQuery)getOriginalObject()).hasName()) {
                logger.trace("name="+((CDMQuery)getOriginalObject()).getName());
                if (((CDMQuery)getOriginalObject()).getName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("name is not null");
                    return foundNotNullAttr;
                }
            }
            if (((CDMQuery)getOriginalObject()).hasQuery()) {
                logger.trace("query="+((CDMQuery)getOriginalObject()).getQuery());
                if (((CDMQuery)getOriginalObject()).getQuery() != null) {
                    foundNotNullAttr = true;
                    logger.trace("query is not null");
                    return foundNotNullAttr;
                }
            }
            if (((CDMQuery)getOriginalObject()).hasUser()) {
                logger.trace("user="+((CDMQuery)getOriginalObject()).getUser());
                if (((CDMQuery)getOriginalObject()).getUser() != null) {
                    foundNotNullAttr = true;
                    logger.trace("user is not null");
                    return foundNotNullAttr;
                }
            }
            if (((CDMQuery)getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity="+((CDMQuery)getOriginalObject()).getOrgEntity());
                if (((CDMQuery)getOriginalObject()).getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }
            // Timestamps are primitives too, so a set value of 0 counts as present.
            if (((CDMQuery)getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime="+((CDMQuery)getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }
            if (((CDMQuery)getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime="+((CDMQuery)getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }
            // serviceInstances follows the array rule: it needs at least one element to count.
            if (((CDMQuery)getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances="+((CDMQuery)getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length="+(((CDMQuery)getOriginalObject()).getServiceInstances() == null ? null : ((CDMQuery)getOriginalObject()).getServiceInstances().length));
                if (((CDMQuery)getOriginalObject()).getServiceInstances() != null && ((CDMQuery)getOriginalObject()).getServiceInstances().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }
            if (((CDMQuery)getOriginalObject()).hasXA()) {
                logger.trace("XA="+((CDMQuery)getOriginalObject()).getXA());
                if (((CDMQuery)getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }
            if (((CDMQuery)getOriginalObject()).hasXD()) {
                logger.trace("XD="+((CDMQuery)getOriginalObject()).getXD());
                if (((CDMQuery)getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }
            if (((CDMQuery)getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope="+((CDMQuery)getOriginalObject()).getAddressScope());
                if (((CDMQuery)getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
            if (((CDMQuery)getOriginalObject()).hasAdminState()) {
                logger.trace("adminState="+((CDMQuery)getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            if (((CDMQuery)getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag="+((CDMQuery)getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
            if (((CDMQuery)getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat="+((CDMQuery)getOriginalObject()).getBidiFormat());
                if (((CDMQuery)getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
            if (((CDMQuery)getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource="+((CDMQuery)getOriginalObject()).getCmdbSource());
                if (((CDMQuery)getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }
            // createdBy has no has flag here, matching its compare helper, so only a null getter
            // result lets the scan continue.
            logger.trace("createdBy="+((CDMQuery)getOriginalObject()).getCreatedBy());
            if (((CDMQuery)getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
            if (((CDMQuery)getOriginalObject()).hasDescription()) {
                logger.trace("description="+((CDMQuery)getOriginalObject()).getDescription());
                if (((CDMQuery)getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
            if (((CDMQuery)getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain="+((CDMQuery)getOriginalObject()).getHierarchyDomain());
                if (((CDMQuery)getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
            if (((CDMQuery)getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType="+((CDMQuery)getOriginalObject()).getHierarchyType());
                if (((CDMQuery)getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
            if (((CDMQuery)getOriginalObject()).hasLabel()) {
                logger.trace("label="+((CDMQuery)getOriginalObject()).getLabel());
                if (((CDMQuery)getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }
            // Same direct read for lastModifiedBy; a non-null value ends the scan with true.
            logger.trace("lastModifiedBy="+((CDMQuery)getOriginalObject()).getLastModifiedBy());
            if (((CDMQuery)getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
            // lastStoredTime counts as soon as its flag is set. lastModifiedTime is not consulted
            // anywhere in this method.
            if (((CDMQuery)getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime="+((CDMQuery)getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
            if (((CDMQuery)getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag="+((CDMQuery)getOriginalObject()).getLocationTag());
                if (((CDMQuery)getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }
            if (((CDMQuery)getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken="+((CDMQuery)getOriginalObject()).getSourceToken());
                if (((CDMQuery)getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }
        }
        catch (Exception e) {
            // An exception from any getter ends the scan with false, even if attributes later in
            // the order would have held values.
            logger.error(e.toString(), e);
        }
        
        // false means none of the checked attributes is set. The class-type cases in helpers like
        // the ones above treat false as no extra data on this side and add no Object Class Type
        // entry for it.
        return foundNotNullAttr;
    }
}
