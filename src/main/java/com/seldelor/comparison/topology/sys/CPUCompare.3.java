package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparator for CPU model objects; this method compares the childCPU collection of the wrapped
 * CPU with that of another comparator's CPU.
 */
public class CPUCompare extends ICompare
{
   private static Logger logger = (Logger)LogFactory.getLogger(com.seldelor.comparison.topology.sys.CPUCompare.class);

    /**
     * Compares the child CPU collections of this object and the given one, pairing
     * matching children and reporting the ones present on only one side.
     * @param obj CPUCompare
     * @param results ObjectCompareResults
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     */
    void compareAttribute_childCPU(
        CPUCompare obj, ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        long  starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[]  leftArray = null;
        Object[]  rightArray = null;
        try
        {
            // The child arrays stay null when hasChildCPU is false; below, null and empty arrays
            // are handled the same way.
            if (((CPU) getOriginalObject()).hasChildCPU()) leftArray = ( ( CPU ) getOriginalObject()).getChildCPU();
            if (((CPU) obj.getOriginalObject()).hasChildCPU()) rightArray = (((CPU)obj.getOriginalObject()).getChildCPU());
        }
        catch (Exception e)
        {
            // A failure while reading the children is logged, and the method goes on with whatever
            // arrays it managed to read.
            logger.error(e.toString(),e);
        }
        try
        {
     	    ICompare compareLeft = null;
            ICompare compareRight = null;
            // When both sides have no children, nothing is recorded and no childCPU entry is added
            // to results.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                //skip both array has no member
			} else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {
                //All right
                for (int ri=0; ri<rightArray.length; ri++) {
                    compareRight = new CPUCompare((CPU) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = childCPU, left missing");
                    arrayCmp.addNestedResultsRight(
                        new ObjectCompareResults(null,compareRight.getOriginalObject()));
                }
            } else if (rightArray == null || rightArray.length == 0 && leftArray != null && leftArray.length != 0) {
                //All left
                for (int li=0; li<leftArray.length; li++) {
                    compareLeft = new CPUCompare((CPU) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = childCPU, right missing");
                    arrayCmp.addNestedResultsLeft(
                        new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                }
            } else {
                logger.debug( "childCPU(com.seldelor.comparison.topology.sys.CPUCompare)" +
                            "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // The arrays are copied into lists so that matched entries can be removed as
                // pairing goes on; the child arrays of the CPU objects themselves are never
                // modified.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
            
                //removing same entries from both sides
                for (int li=leftList.size()-1; li>=0; li--) {
                    boolean        matchFound = false;
                    Object      left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    // The inner walk also runs from the end and stops at the first right entry
                    // that is either the same object or similar enough to pair, so each left entry
                    // consumes at most one right entry.
                    for (int ri=rightList.size()-1; ri>=0; ri--) {
                        Object      right = rightList.get(ri);
                        // A same-object pair is dropped from both lists with no result recorded,
                        // because identical entries produce no difference.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else {
                                logger.trace("(childCPUsame object NOT found.");
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                //get appropriate comparison class name
                                String compareClassName = "";
                                // The map is expected to hold one entry whose key is the relation
                                // case between the two model interfaces and whose value is the
                                // comparator class to use; only the first key is read.
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.CPU");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                Integer compareCase = (Integer) iter.next();
                                compareClassName = (String)compareClassInfo.get(compareCase);
                                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);    
                                // The comparator is created by reflection from the class name, so
                                // a name that does not resolve throws here and ends the whole
                                // comparison through the outer catch.
                                compareLeft =(ICompare) Class.forName(compareClassName).newInstance(); 
                                compareLeft.setOriginalObject((ModelObject)left);
                                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right); 
                                logger.debug("(childCPU leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                                // Only similar entries are paired; when no right entry is similar,
                                // the left entry ends up reported as right missing further down.
                                boolean similar_object = compareLeft.similarObject(compareRight);
                                if ( similar_object )
                                {                                
                                    logger.debug("****** calling compareObject for attribute childCPU");                    
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic, includeDeep, refMap);
                                    // A non-empty result is recorded as a matched pair with
                                    // differences; an empty result only means the shared
                                    // attributes agree, so the interface relation is examined
                                    // next.
                                    if ( !r.isEmpty() ) {
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else //diff in class type. no more diff in attr -> diff
                                    {
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        // The case numbers follow the keys returned by
                                        // getCompareClassInfo: 1 same type, 2 left is the super
                                        // type, 3 right is the super type, 4 sibling types, 5 null
                                        // type, 6 unsupported relation.
                                        switch (compareCase.intValue()) {
                                            case 1: //case COMPARE_SAME_CLASS_TYPE:
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                break;
                                            case 2: //case COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                // When the left side is the super type, the right
                                                // object is wrapped in the comparator for its own
                                                // interface, so attributes that exist only on the
                                                // subtype are checked.
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                // A subtype attribute that is set means the two
                                                // objects really differ by type, so a class-type
                                                // difference is added to the match result.
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                } else {
                                                    //keep checking all the rightActualClass's super class?
                                                    Class sClass = rightActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(leftActualClass.getName());
                                                    boolean ctd = true;
                                                    while (ctd) {
                	                                    // Each pass replaces sClass with the interface just
                	                                    // looked at, so the next pass reads that interface's
                	                                    // own super-interfaces.
                	                                    Class[] supers = sClass.getInterfaces();
				                                        for (int i = 0; i < supers.length; i++) {
					                                        logger.trace("supers["+i+"] name: " + supers[i].getName());
					                                        if (supers[i].getName().equals("rootClass.getName()")) {
            										            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName() +"; right:" + rightActualClass.getName() + ")");
						                                        ctd=false;
						                                        break;
					                                        } else {
					                                            // keep supers[i].getName()'s hierarchy tree. until the class is the same as rootCls
					                                            sClass=supers[i];
					                                            // An ancestor that is still assignable to the left
					                                            // interface is checked with its own comparator for
					                                            // non-null attributes.
					                                            if (rootCls.isAssignableFrom(sClass)) {
 	                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                    compareRight.setOriginalObject((ModelObject)right);
 	                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				                                                } else if (i == (supers.length -1)) {
				                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
				                                                    ctd=false;
				                                                }
				                                            }
					                                        
                                                            // The first ancestor level that has a set attribute
                                                            // records the class-type difference and ends the
                                                            // hierarchy walk.
                                                            if (diff) {
                                                                r.addNestedResults("Object Class Type",
                                                                    new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd=false;
                                                                break;                                                            
                                                            }
				                                        }
                                                    }    
                                                }                                                                                              
                                                break;  
                                            case 3: //case COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");                                            
                                                // This mirrors the left-is-super case with the roles
                                                // reversed: the left object's own comparator looks
                                                // for attributes that exist only on its subtype.
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                } else {
                                                    //keep checking all the leftActualClass's super class?
                                                    Class sClass = leftActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(rightActualClass.getName());
                                                    boolean ctd = true;
                                                    while (ctd) {
                	                                    Class[] supers = sClass.getInterfaces();
				                                        for (int i = 0; i < supers.length; i++) {
					                                        logger.trace("supers["+i+"] name: " + supers[i].getName());
					                                        if (supers[i].getName().equals("rootClass.getName()")) {
            										            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName() +"; right:" + rightActualClass.getName() + ")");
						                                        ctd=false;
						                                        break;
					                                        } else {
					                                            // keep supers[i].getName()'s hierarchy tree. until the class is the same as rootCls
					                                            sClass=supers[i];
					                                            if (rootCls.isAssignableFrom(sClass)) {
 	                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                    compareLeft.setOriginalObject((ModelObject)left);
 	                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				                                                } else if (i == (supers.length -1)) {
				                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
				                                                    ctd=false;
				                                                }
				                                            }
					                                        
                                                            if (diff) {
                                                                r.addNestedResults("Object Class Type",
                                                                    new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd=false;
                                                                break;                                                            
                                                            }
				                                        }
                                                    }    
                                                }                                                                                              
                                                break;                                             
                                            case 4: //case COMPARE_SIBLING_CLASS_TYPE:
                                                // For sibling types neither side is a super type of
                                                // the other, so each side is checked for set
                                                // attributes of its own type, left first.
                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                } else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    // The type difference is recorded when either
                                                    // sibling has a set attribute of its own; when
                                                    // neither does, only a warning is logged.
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",
                                                            new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    } else {
            										    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+ leftActualClass.getName() +"; right:" + rightActualClass.getName() + ")");
                                                    }
				                                }
				                                break;
                                            // Null entries are not expected to reach this point,
                                            // so this case only logs a warning.
                                            case 5: //COMPARE_NULL_CLASS_TYPE
                                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                break;
                                            case 6: //COMPARE_UNSUPPORTED_CLASS_TYPE
                                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+ leftActualClass.getName() +"; right:" + rightActualClass.getName() + ")");
                                                break;
									    }
                                    }
                                    // Every similar pair leaves both lists, whether or not a
                                    // difference was recorded, so neither entry is reported again
                                    // as missing.
                                    logger.debug("(childCPUsimilar object found.  shrinking list.");
                                    logger.debug("removing left: "+left);
                                    leftList.remove(left);
                                    logger.debug("removing right: "+right);
                                    rightList.remove(right);
                                    matchFound = true;
                                    break;
                                }
                        }
                    }    
                    // A left entry that paired with nothing on the right is reported as present
                    // only on the left.
                    if ( ! matchFound ) {
                        compareLeft = new CPUCompare((CPU) left);
 	                    logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = childCPU, right missing");
                        arrayCmp.addNestedResultsLeft(
                            new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                    }                 
                }
                
                //------- remaining items
                logger.debug( "(childCPU) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Right entries still left after the pairing pass had no partner on the left and
                // are reported as present only on the right.
                for (int rsi=rightList.size()-1; rsi>=0; rsi--) {
                    compareRight = new CPUCompare((CPU) rightList.get(rsi));
                    logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = childCPU, left missing");
                    arrayCmp.addNestedResultsRight(
                        new ObjectCompareResults(null,compareRight.getOriginalObject()));
                }            
            }
        }
        catch (Exception e)
        {
            // Any failure during pairing, including a reflection failure, is logged; whatever
            // results were gathered before it are still attached below.
            logger.error(e.toString(),e);
        }
        // The childCPU entry is added only when at least one difference or one-sided entry was
        // found.
        if ( !arrayCmp.isEmpty() )
            results.addNestedResults("childCPU", arrayCmp);
        // The elapsed time in milliseconds covers reading the children, the pairing and the
        // reporting.
        long  endtime = System.currentTimeMillis();
        logger.debug("array comparison for childCPU(com.seldelor.comparison.topology.sys.CPUCompare)"
             + " exec time: " + (endtime-starttime));
    }
}
