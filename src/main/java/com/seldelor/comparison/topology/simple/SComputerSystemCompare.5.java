package com.seldelor.comparison.topology.simple;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two SComputerSystem model objects attribute by attribute. Each compareAttribute_ method
 * reads one attribute from this wrapper's original object (the left side) and from obj's (the
 * right side), and adds a nested result to results only when the two differ.
 */
public class SComputerSystemCompare extends ICompare {
	
	private static Logger logger = LogFactory.getLogger(SComputerSystemCompare.class);
	
	/**
	 * Matches the hostedSystems arrays of both sides and records left-only entries, right-only
	 * entries, and differences inside matched pairs in one ArrayCompareResults. Within a side the
	 * order of elements plays no part in matching. An exception anywhere stops the matching, but
	 * whatever arrayCmp holds by then is still added at the end.
	 */
	void compareAttribute_hostedSystems(SComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long	starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null, rightArray = null;
        // A read failure on either side is logged, and that side is then treated as having no
        // hosted systems. The comparison does not stop.
        try {
            if (((SComputerSystem)getOriginalObject()).hasHostedSystems())
                leftArray = ((SComputerSystem)getOriginalObject()).getHostedSystems();
            if (((SComputerSystem)obj.getOriginalObject()).hasHostedSystems())
                rightArray = ((SComputerSystem)obj.getOriginalObject()).getHostedSystems();
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        try {
            ICompare  compareLeft = null;
            ICompare  compareRight = null;
            String compareClassName = null;
	        // A side counts as absent when its array is null or has length 0. When both sides are
	        // absent, nothing is recorded.
	        if (((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) == false) {
	            // The outer test has already ruled out both sides being empty, so this test is
	            // true only when the left side is non-empty. When it fails, only the right side
	            // has elements, and they all go to the else branch at the bottom.
	            if ((leftArray != null && leftArray.length != 0) || (rightArray == null || rightArray.length == 0)) {
	                // Given a non-empty left side, this test is true only when the right side is
	                // also non-empty. So the matching block below always has two non-empty arrays,
	                // and both lengths can be logged. The else branch handles a non-empty left
	                // side with an empty right side.
	                if ((rightArray != null && rightArray.length != 0) || (leftArray == null || leftArray.length == 0)) {
	                    logger.debug("hostedSystems(com.seldelor.comparison.topology.simple.SComputerSystemCompare)"+
	                                 "leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
	                    // The arrays are copied into lists so that matched elements can be
	                    // removed. Whatever is left in the lists after matching is the unmatched
	                    // remainder on each side.
	                    List leftList  = CompareUtil.array2List(leftArray);
	                    List rightList = CompareUtil.array2List(rightArray);
	                    // start from the end as we may be taking objects out of the list.
	                    for (int li=leftList.size()-1; li >= 0; li--) {
	                        boolean matchFound = false;
	                        Object left = leftList.get(li);
	                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	                        for (int ri=rightList.size()-1; ri  >= 0; ri--) {
	                            Object right = rightList.get(ri);
	                            // An identical object is the best match. Both elements are removed
	                            // without recording anything, because equal objects have no
	                            // difference to report.
	                            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
	                                leftList.remove(left);
	                                rightList.remove(right);
	                                matchFound = true;
	                                break;
	                            } 
	                            // Falls through to the weaker test: the two objects are not the
	                            // same but may be similar. A right element that is neither
	                            // identical nor similar is skipped, and the next one is tried.
	                            logger.trace("(hostedSystemssame object NOT found.");
	                            //
	                            // object value are not same. find similar instance of left object for possible non-similar 
	                            // match.
	                            //
	                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	                            // The result maps a compare-case code to the compare class name to
	                            // use for this pair of model interfaces. Only the first key is
	                            // read, so a map with several entries yields a single case. The
	                            // switch below reads the codes as 1 same class, 2 left is the
	                            // superclass, 3 right is the superclass, 4 sibling classes, 5
	                            // null, and 6 unsupported.
	                            Map <Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.simple.SComputerSystem");
	                            Set keys = compareClassInfo.keySet();
	                            Iterator iter = keys.iterator();
	                            Integer compareCase =(Integer)iter.next();
	                            compareClassName = (String)compareClassInfo.get(compareCase);
	                            logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
	                            // Both wrappers are built from the shared compare class, so
	                            // similarObject and compareObject look at the common view of the
	                            // two objects. Later cases rebuild a wrapper from a
	                            // subclass-specific compare class.
	                            compareLeft  = (ICompare)Class.forName(compareClassName).newInstance();
	                            compareLeft.setOriginalObject((ModelObject)left);
	                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
	                            compareRight.setOriginalObject((ModelObject)right);
	                            logger.debug("(hostedSystems " +
				                                 "leftGuid="+compareLeft.toString()+"; "+
				                                 "rightGuid="+compareRight.toString());
	                            // The first similar right element wins. The left element is paired
	                            // with it even if a later right element would match more closely.
	                            if ( compareLeft.similarObject(compareRight) ) {
	                                //
	                                // are similar. determine difference between the two objects
	                                //
	                                logger.debug("****** calling compareObject for attribute hostedSystems");
	                                ObjectCompareResults  r  = compareLeft.compareObject  (compareRight, includeDynamic, includeDeep, refMap);
	                                // A non-empty result already records the differences. The
	                                // class-type checks below run only when the shared attributes
	                                // are all equal.
	                                if (!r.isEmpty())
	                                    arrayCmp.addNestedResultsMatch(r);
	                                else {
	                                    boolean diff = false;
	                                    String  leftCompareClassName  = null;
	                                    String  rightCompareClassName = null;
	                                    // When the shared view shows no difference, the class
	                                    // relationship decides. A subtype whose extra attributes
	                                    // are set counts as a difference, reported under "Object
	                                    // Class Type" as a pair of interface names.
	                                    switch (compareCase) {
	                                        case 1:
	                                            //
	                                            // directly determine difference
	                                            //
	                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	                                            break;
	                                        case 2:
	                                            {
	                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                                                //
	                                                // check if right has non-null attribute. if it does, it is a difference. break.
	                                                // otherwise, it is not a difference.
	                                                //
	                                                //
	                                                // first, check right class object type
	                                                //
	                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                                                // In case 2 the right side is the more specific
	                                                // type. Any non-null attribute seen through its own
	                                                // compare class makes the pair differ.
	                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                                compareRight.setOriginalObject((ModelObject)right);
	                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                                if (diff) {
	                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                                    arrayCmp.addNestedResultsMatch(r);
	                                                } else {
	                                                    //
	                                                    // all subclasses should also be checked
	                                                    //
	                                                    Class rootCls = Class.forName(leftActualClass.getName());
	                                                    Class[] supers;
	                                                    Class  sClass = rightActualClass; 
	                                                    int    i;
	                                                    logger.trace("sClass name: "+sClass.getName());
	                                                    boolean ctd = true;
	                                                    while (ctd) {
	                                                        supers = sClass.getInterfaces();
	                                                        for (i=0; i<supers.length; i++) {
	                                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
	                                                            if (supers[i].getName().equals(rootCls.getName())) {
	                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value "+
                                                                                   "with different object class type ("+
                                                                                   "left: "+leftActualClass.getName()+
                                                                                   "; right:"+rightActualClass.getName()+")");
	                                                                ctd = false;
	                                                                break;
	                                                            } else {
	                                                                // The walk moves to this interface before the
	                                                                // assignability test. The next level of the while
	                                                                // loop therefore climbs from the last interface
	                                                                // visited, not from the first one assignable to the
	                                                                // root.
	                                                                sClass = supers[i];
	                                                                if (!rootCls.isAssignableFrom(sClass)) {
	                                                                    // The walk gives up only when the last interface at
	                                                                    // this level is not assignable to the root. An
	                                                                    // unrelated interface earlier in the array is simply
	                                                                    // passed over.
	                                                                    if (i == (supers.length-1)) {
	                                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
	                                                                                rootCls.getName());
	                                                                        ctd = false;
	                                                                    }
	                                                                } else {
	                                                                    //
	                                                                    // subClass found. check if it has non-null attribute
	                                                                    //
	                                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                                                    compareRight.setOriginalObject((ModelObject)right);
	                                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                                                }
	                                                                // Only the first subclass level whose attributes are
	                                                                // non-null is reported. The loop ends there, so at
	                                                                // most one "Object Class Type" entry is added per
	                                                                // pair.
	                                                                if (diff) {
	                                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                                                    arrayCmp.addNestedResultsMatch(r);
	                                                                    ctd = false;
	                                                                    break;
	                                                                }
	                                                            }
	                                                        }
	                                                    }
	                                                }
	                                            }
	                                            break;
	                                        case 3:
	                                            {
	                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                                                //
	                                                // check if left has non-null attribute. if it does, it is a difference. break.
	                                                // otherwise, it is not a difference.
	                                                //
	                                                //
	                                                // first, check left class object type
	                                                //
	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                                                // Case 3 mirrors case 2 with the sides swapped: the
	                                                // left side is the more specific type and is checked
	                                                // against the right root interface.
	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                                                compareLeft.setOriginalObject((ModelObject)left);
	                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                                if (diff) {
	                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                                    arrayCmp.addNestedResultsMatch(r);
	                                                } else {
	                                                    //
	                                                    // all subclasses should also be checked
	                                                    //
	                                                    Class rootCls = Class.forName(rightActualClass.getName());
	                                                    Class[] supers;
	                                                    Class  sClass = leftActualClass; 
	                                                    int    i;
	                                                    logger.trace("sClass name: "+sClass.getName());
	                                                    boolean ctd = true;
	                                                    while (ctd) {
	                                                        supers = sClass.getInterfaces();
	                                                        for (i=0; i<supers.length; i++) {
	                                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
	                                                            if (supers[i].getName().equals(rootCls.getName())) {
	                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value "+
                                                                                   "with different object class type ("+
                                                                                   "left: "+leftActualClass.getName()+
                                                                                   "; right:"+rightActualClass.getName()+")");
	                                                                ctd = false;
	                                                                break;
	                                                            } else {
	                                                                sClass = supers[i];
	                                                                if (!rootCls.isAssignableFrom(sClass)) {
	                                                                    if (i == (supers.length-1)) {
	                                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
	                                                                                rootCls.getName());
	                                                                        ctd = false;
	                                                                    }
	                                                                } else {
	                                                                    //
	                                                                    // subClass found. check if it has non-null attribute
	                                                                    //
	                                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                                                                    compareLeft.setOriginalObject((ModelObject)left);
	                                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                                                }
	                                                                if (diff) {
	                                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                                                    arrayCmp.addNestedResultsMatch(r);
	                                                                    ctd = false;
	                                                                    break;
	                                                                }
	                                                            }
	                                                        }
	                                                    }
	                                                }
	                                            }
	                                            break;
	                                        case 4:
	                                            {
	                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	                                                //
	                                                // check if left or right has non-null attribute. if either does, it is a difference. break.
	                                                // otherwise, it is not a difference.
	                                                //
	                                                //
	                                                // first, check left class object type
	                                                //
	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                                                // For sibling types the left side is checked first
	                                                // and the right side only when the left shows
	                                                // nothing. So at most one "Object Class Type" entry
	                                                // is recorded, even when both sides have subclass
	                                                // attributes.
	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                                                compareLeft.setOriginalObject((ModelObject)left);
	                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                                if (diff) {
	                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                                    arrayCmp.addNestedResultsMatch(r);
	                                                } else {
	                                                    //
	                                                    // next, check right class object type
	                                                    //
	                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                                    compareRight.setOriginalObject((ModelObject)right);
	                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                                    if (diff) {
	                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                                        arrayCmp.addNestedResultsMatch(r);
	                                                    } else {
	                                                        //
	                                                        // neither side has subclass attributes; not expected here
	                                                        //
	                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value "+
                                                                           "with sibling object class type ("+
                                                                           "left: "+leftActualClass.getName()+
                                                                           "; right:"+rightActualClass.getName()+")");
	                                                    }
	                                                }
	                                            }
	                                            break;
	                                        case 5:
	                                            // Cases 5 and 6 record no difference. The pair is
	                                            // still treated as matched and removed from both
	                                            // lists below.
	                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	                                            break;
	                                        case 6:
	                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns ("+
                                                               "left: "+leftActualClass.getName()+
                                                               "; right:"+rightActualClass.getName()+")");
	                                            break;
	                                        default:
	                                            break;
	                                    }
	                                }
	                                //
	                                // shrink list as objects compared
	                                //
	                                logger.debug("(hostedSystemssimilar object found.  shrinking list.");
	                                logger.debug("removing left: "+left);
	                                leftList.remove(left);
	                                logger.debug("removing right: "+right);
	                                rightList.remove(right);
	                                matchFound = true;
	                                break;
	                            } else
	                                //
	                                // object values are not same and objects are not similar.
	                                //
	                                continue;
	                        }
	                        // With no identical or similar partner, the whole left element is
	                        // reported as present only on the left.
	                        if (!matchFound) {
	                            compareLeft = new SComputerSystemCompare((SComputerSystem)left);
	                            logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = hostedSystems, right missing");
	                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	                        }
	                    }
	                    logger.debug("(hostedSystems) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
	                    // Whatever remains on the right was never matched to a left element, so
	                    // each remaining element is reported as present only on the right.
	                    for (int ri=rightList.size()-1;  ri >= 0; ri--) {
	                        compareRight = new SComputerSystemCompare((SComputerSystem)rightList.get(ri));
	                        logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = hostedSystems, left missing");
	                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	                    }
	                } else {
	                    // The right side is absent, so every left element is reported as left-only
	                    // without any matching.
	                    for (int li=0; li < leftArray.length; li++) {
	                        compareLeft = new SComputerSystemCompare((SComputerSystem)leftArray[li]);
	                        logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = hostedSystems, right missing");
	                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	                    }
	                }
	            } else {
	                // The left side is absent, so every right element is reported as right-only.
	                for (int ri=0; ri < rightArray.length; ri++) {
	                    compareRight = new SComputerSystemCompare((SComputerSystem)rightArray[ri]);
	                    logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = hostedSystems, left missing");
	                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	                }
	            }
	        }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // hostedSystems is added to the parent results only when at least one entry was recorded,
        // so equal or absent arrays leave no trace.
        if  (!arrayCmp.isEmpty())
            results.addNestedResults("hostedSystems", arrayCmp);
		long	endtime = System.currentTimeMillis();
		logger.debug("array comparison for hostedSystems(com.seldelor.comparison.topology.simple.SComputerSystemCompare) exec time: "+(endtime-starttime));
	}

	/**
	 * hwBitness is a primitive, so its presence is decided by hasHwBitness rather than a null
	 * check. The value is boxed to Long only so that a missing side can be shown as null.
	 */
	void compareAttribute_hwBitness(SComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	  try {
		boolean    left   = ((SComputerSystem)getOriginalObject()).hasHwBitness();
		boolean    right  = ((SComputerSystem)obj.getOriginalObject()).hasHwBitness();
		// Nothing is recorded when neither side has a value. When only one side has a value, the
		// other side is shown as null.
		if (left || right) {
			if (!left && right)
 				results.addNestedResults("hwBitness", new PrimitiveCompareResults(null, Long.valueOf(((SComputerSystem)obj.getOriginalObject()).getHwBitness())));
			else if (left && !right)
 				results.addNestedResults("hwBitness", new PrimitiveCompareResults(Long.valueOf(((SComputerSystem)getOriginalObject()).getHwBitness()), null));
			else if (((SComputerSystem)getOriginalObject()).getHwBitness() != ((SComputerSystem)obj.getOriginalObject()).getHwBitness()) {
    			logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = hwBitness");
 				results.addNestedResults("hwBitness", new PrimitiveCompareResults(Long.valueOf(((SComputerSystem)getOriginalObject()).getHwBitness()), Long.valueOf(((SComputerSystem)obj.getOriginalObject()).getHwBitness())));
			}
		}
	  } catch (Exception e) {
        logger.error(e.toString(), e);
      }
	}

	/**
	 * manufacturer is compared as an object. A side counts as missing only when hasManufacturer is
	 * false, or when the getter returns null.
	 */
	void compareAttribute_manufacturer(SComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	  try {
		Object    left = null;
		Object   right = null;
		if (((SComputerSystem)getOriginalObject()).hasManufacturer()) {
			left = ((SComputerSystem)getOriginalObject()).getManufacturer();
			logger.debug("left="+left);
		}
		if (((SComputerSystem)obj.getOriginalObject()).hasManufacturer()) {
			right = ((SComputerSystem)obj.getOriginalObject()).getManufacturer();
			logger.debug("right="+right);
		}
		if ((left != null)||(right != null)) {
			if (left == null)
 				results.addNestedResults("manufacturer", new PrimitiveCompareResults(null, right));
			else if (right == null)
 				results.addNestedResults("manufacturer", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)) {
     			logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = manufacturer");
 				results.addNestedResults("manufacturer", new PrimitiveCompareResults(left, right));
			}
		}
	  } catch (Exception e) {
        logger.error(e.toString(), e);
      }
	}

	/**
	 * model follows the same presence and equals rules as manufacturer.
	 */
	void compareAttribute_model(SComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	  try {
		Object    left = null;
		Object   right = null;
		if (((SComputerSystem)getOriginalObject()).hasModel()) {
			left = ((SComputerSystem)getOriginalObject()).getModel();
			logger.debug("left="+left);
		}
		if (((SComputerSystem)obj.getOriginalObject()).hasModel()) {
			right = ((SComputerSystem)obj.getOriginalObject()).getModel();
			logger.debug("right="+right);
		}
		if ((left != null)||(right != null)) {
			if (left == null)
 				results.addNestedResults("model", new PrimitiveCompareResults(null, right));
			else if (right == null)
 				results.addNestedResults("model", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)) {
     			logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = model");
 				results.addNestedResults("model", new PrimitiveCompareResults(left, right));
			}
		}
	  } catch (Exception e) {
        logger.error(e.toString(), e);
      }
	}

	/**
	 * name follows the same presence and equals rules as manufacturer.
	 */
	void compareAttribute_name(SComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	  try {
		Object    left = null;
		Object   right = null;
		if (((SComputerSystem)getOriginalObject()).hasName()) {
			left = ((SComputerSystem)getOriginalObject()).getName();
			logger.debug("left="+left);
		}
		if (((SComputerSystem)obj.getOriginalObject()).hasName()) {
			right = ((SComputerSystem)obj.getOriginalObject()).getName();
			logger.debug("right="+right);
		}
		if ((left != null)||(right != null)) {
			if (left == null)
 				results.addNestedResults("name", new PrimitiveCompareResults(null, right));
			else if (right == null)
 				results.addNestedResults("name", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)) {
     			logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = name");
 				results.addNestedResults("name", new PrimitiveCompareResults(left, right));
			}
		}
	  } catch (Exception e) {
        logger.error(e.toString(), e);
      }
	}

	/**
	 * osBitness follows the same rules as hwBitness: presence comes from hasOsBitness, and the
	 * values are compared as primitives.
	 */
	void compareAttribute_osBitness(SComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	  try {
		// Any exception in this attribute is only logged. The other attributes are still compared
		// by their own methods.
		boolean    left   = ((SComputerSystem)getOriginalObject()).hasOsBitness();
		boolean    right  = ((SComputerSystem)obj.getOriginalObject()).hasOsBitness();
		if (left || right) {
			if (!left && right)
 				results.addNestedResults("osBitness", new PrimitiveCompareResults(null, Long.valueOf(((SComputerSystem)obj.getOriginalObject()).getOsBitness())));
			else if (left && !right)
 				results.addNestedResults("osBitness", new PrimitiveCompareResults(Long.valueOf(((SComputerSystem)getOriginalObject()).getOsBitness()), null));
			else if (((SComputerSystem)getOriginalObject()).getOsBitness() != ((SComputerSystem)obj.getOriginalObject()).getOsBitness()) {
    			logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = osBitness");
 				results.addNestedResults("osBitness", new PrimitiveCompareResults(Long.valueOf(((SComputerSystem)getOriginalObject()).getOsBitness()), Long.valueOf(((SComputerSystem)obj.getOriginalObject()).getOsBitness())));
			}
		}
	  } catch (Exception e) {
        logger.error(e.toString(), e);
      }
	}

}
