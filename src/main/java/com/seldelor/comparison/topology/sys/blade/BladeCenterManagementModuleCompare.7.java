package com.seldelor.comparison.topology.sys.blade;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.LogicalContentCompare;
import com.seldelor.comparison.topology.sys.ManagementCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares the attributes of two BladeCenterManagementModule objects: the one wrapped by this
 * instance (the left side) and the one wrapped by obj (the right side). Each compareAttribute_
 * method adds a nested result under the attribute's name only when the two sides differ. When they
 * agree, it leaves results untouched.
 */
public class BladeCenterManagementModuleCompare extends ManagementCompare
{
	private static Logger logger = LogFactory.getLogger(BladeCenterManagementModuleCompare.class);
		
    /**
     * Matches alertsConfig elements across the two sides. Pairs that are the same object, or that
     * are similar and have no differences, leave nothing behind. Similar pairs that do differ are
     * recorded as matches with nested differences. Unpaired left elements are recorded as
     * left-only and unpaired right elements as right-only.
     */
    void compareAttribute_alertsConfig(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, 
            boolean includeDeep, TwoDimensionalMap refMap) 
    {
        // Start time for the execution-time debug line at the end of the method.
        long starttime = System.currentTimeMillis();
        
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
    	Object[] leftArray = null;
    	Object[] rightArray = null;
        
    	try {
		    if (((BladeCenterManagementModule)this.getOriginalObject()).hasAlertsConfig())
			    leftArray = ((BladeCenterManagementModule)this.getOriginalObject()).getAlertsConfig();
			if (((BladeCenterManagementModule)obj.getOriginalObject()).hasAlertsConfig())
                rightArray = ((BladeCenterManagementModule)obj.getOriginalObject()).getAlertsConfig();
    	} catch (Exception e) {
            // If reading either array throws, that side stays null and is then treated the same as
            // an empty array.
            logger.error(e.toString(), e);
        }
        
        // array compare: loop thru each item to check if they are the same object
    	
    	ICompare compareLeft = null;
    	ICompare compareRight = null;
       
        try {
    	    // A null array and a zero-length array are treated the same, so neither case alone
    	    // produces a difference.
    	    if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                // both left and right array are null or empty, do nothing.... handling finished.
            } else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {
            	// The left side is empty, so every right element is reported as present only on
            	// the right.
            	for (int ri=0; ri < rightArray.length; ri++) {
            		compareRight = new LogicalContentCompare((LogicalContent)rightArray[ri]);
		    		logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = alertsConfig, left missing");
            		// The first argument is null, which marks the left side as missing for this
            		// element.
            		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            	}
            } else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0) {
            	// The right side is empty, so every left element is reported as present only on
            	// the left.
            	for (int li=0; li < leftArray.length; li++) {
            		compareLeft = new LogicalContentCompare((LogicalContent)leftArray[li]);
		    		logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = alertsConfig, right missing");
            		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            	}
            } else {
                logger.debug("alertsConfig" + "(com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare)" +
                        "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // neither left nor right array is empty, do array compare.
                
                List leftList = CompareUtil.array2List(leftArray);
                // The work is done on list copies so that matched elements can be removed.
                // Whatever is left in rightList after the outer loop has no partner.
                List rightList = CompareUtil.array2List(rightArray);

                // The loop walks backwards. Removing the current left element only shifts indices
                // above li, which have already been visited, so no element is skipped.
                for (int li=leftList.size()-1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    
                    // This loop also walks backwards, and it breaks right after any removal, so
                    // removing from rightList never disturbs an index it has yet to visit.
                    for (int ri=rightList.size()-1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        
                        // The same object on both sides counts as an exact match: both are removed
                        // and no result is recorded.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else {
                            logger.trace("(alertsConfigsame object NOT found.");
                            
                            // This is not the same object, so the pair is checked for similarity
                            // using the compare class shared by both actual model types.
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // Get compare class for leftActualClass and rightActualClass.
                            // For each leftActualClass and rightActualClass, find the least common 
                            //   superclass where compare class is being defined.

                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                    "com.seldelor.platform.model.topology.core.LogicalContent");
                            
                            // use Iterator to get the key (Case#) and value (common superclass Compare Class name)
                            // so we can take further action.
                            Set keys = compareClassInfo.keySet();
                            // The map is expected to hold one entry, keyed by the compare case.
                            // Only the first key is used. If the map is empty, next() throws, and
                            // the outer catch stops the whole array comparison.
                            Iterator iter = keys.iterator();

                            // The case number picks the switch branch below: 1 for same type, 2
                            // when the left type is the supertype, 3 when the right type is the
                            // supertype, 4 for sibling types, and 5 and 6 for unexpected
                            // relations.
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                            // Compare classes are created by reflection and need a public
                            // no-argument constructor. Any failure here jumps to the outer catch
                            // and ends matching for all remaining elements. Results gathered up to
                            // that point are still attached.
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            
                            // Now that in theory left and right has same compare class name,
                            // we check left and right c-ids to see if they are the same 
                            // (e.g. same guids in this case)
                            
                            logger.debug("(alertsConfig" + " leftGuid=" + compareLeft.toString() + "; "
                                    + "rightGuid=" + compareRight.toString());
                            
                            // These objects are not similar, so the search moves on to the next
                            // right element. The left element stays unmatched unless a later right
                            // element fits.
                            if (! compareLeft.similarObject(compareRight)) {
                                continue;
                            } else {
                                logger.debug("****** calling compareObject for attribute " + "alertsConfig");
                                // The comparison uses the common compare class, so it covers only
                                // the attributes the two types share.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);   
                                // Differences in the shared attributes are recorded as a matched
                                // pair with those differences nested inside.
                                if (! r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    
                                    // This runs only when the shared attributes are equal. The
                                    // branches then check whether the more specific type carries
                                    // non-null attributes of its own. If it does, the pair is
                                    // reported with an "Object Class Type" difference.
                                    switch (compareCase.intValue()) {
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        case 2:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            
                                            // The right type is the subclass, so the right object
                                            // is checked with its own compare class. This looks
                                            // for attributes that the shared compare class cannot
                                            // see.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            // A true result means the right object has subclass
                                            // attributes set, which the branch below reports as a
                                            // type difference.
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            
                                            if ( ! diff) {
                                                Class rootCls = null; // get the interface name for leftActualClass
                                                
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                // This walks up the right type's interfaces one
                                                // level per pass, re-checking with each compare
                                                // class that is still assignable to the left type.
                                                // The walk stops once a difference is found or no
                                                // interface qualifies.
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i < supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals("rootClass.getName()")) {
                                                        	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" +
                                                                   "left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false; // just to drop out of the while loop.
                                                            break;
                                                        } else {
                                                            sClass = supers[i];
                                                            // Each pass follows the interface it just checked.
                                                            // If none of the current interfaces can be assigned
                                                            // to the left type, the walk ends without recording
                                                            // a difference.
                                                            if (! rootCls.isAssignableFrom(sClass)) {
                                                                if (i == supers.length-1) {
                                                                	logger.warning("UNEXPECTED: no super class type is assignable" + 
                                                                       " from root leve: " + rootCls.getName());
                                                                    ctd = false; // just to drop out of the while loop.
                                                                } // else keep looking.
                                                            } else {
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                compareRight.setOriginalObject((ModelObject)right);
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            if (diff) {
                                                                // The pair is reported as matched, with the class
                                                                // type difference added on top of any nested
                                                                // results.
                                                                r.addNestedResults("Object Class Type",
                                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                
                                                                ctd = false; // just to break out of the 'while' loop.
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }

                                            } else {
                                                // Subclass attributes were found directly, so the
                                                // pair is recorded with both actual type names as
                                                // the difference.
                                                r.addNestedResults("Object Class Type",
                                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            break;
                                            
                                        case 3:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                            // The left type is the subclass, so the left object is
                                            // checked with its own compare class.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            
                                            // No subclass attributes were found on the left at its
                                            // own level, so the walk goes up the left type's
                                            // interfaces toward the right type.
                                            if ( ! diff) {
                                               
                                                Class rootCls = null; // get the interface name for rightActualClass
                                                
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i < supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals("rootClass.getName()")) {
                                                        	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" +
                                                                   "left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false; // just to drop out of the while loop.
                                                            break;
                                                        } else {
                                                            sClass = supers[i];
                                                            if (! rootCls.isAssignableFrom(sClass)) {
                                                                if (i == supers.length-1) {
                                                                	logger.warning("UNEXPECTED: no super class type is assignable" + 
                                                                       " from root leve: " + rootCls.getName());
                                                                    ctd = false; // just to drop out of the while loop.
                                                                } // else keep looking.
                                                            } else {
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                compareLeft.setOriginalObject((ModelObject)left);
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            if (diff) {
                                                                r.addNestedResults("Object Class Type",
                                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                
                                                                ctd = false; // just to break out of the 'while' loop.
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }

                                            } else {
                                                // Subclass attributes were found directly on the
                                                // left, so the pair is recorded with both actual
                                                // type names.
                                                r.addNestedResults("Object Class Type",
                                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            break;
                                            
                                        case 4:
                                            // The types are siblings, so each side is checked with
                                            // its own compare class. Either side having non-null
                                            // attributes of its own counts as a difference.
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            
                                            // The right side is checked only when the left side
                                            // has shown no difference.
                                            if ( ! diff) {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                            	// The types differ but no extra attributes were
                                            	// found, so nothing is recorded for this pair beyond
                                            	// the warning.
                                            	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (" +
                                                       "left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            }
                                            break;
                                            
                                        case 5:
                                        	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the " + 
                                                    "null handling code.");
                                            break;
                                            
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (" +
                                                   "left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()
                                                   + ")");
                                            break;
                                    } // end of switch                            
                                }
                                    
                                logger.debug("(alertsConfig" + "similar object found.  shrinking list.");
                            }
                            
                            // Once a similar pair is found, both elements are consumed whether or
                            // not a difference was recorded. Neither can be paired again.
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            
                            matchFound = true;
                            break;
                        }
                    }
                    
                    // No right element was the same object as, or similar to, this left element,
                    // so it is reported as present only on the left.
                    if (! matchFound) {
                        compareLeft = new LogicalContentCompare((LogicalContent)left);
			    		logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = alertsConfig, right missing");
                        
                    	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }

                // Any right elements still in the list had no left partner.
                logger.debug("(alertsConfig)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                for (int ri=rightList.size()-1; ri >= 0; ri--) {
                    // Each leftover right element is reported as present only on the right.
                    compareRight = new LogicalContentCompare((LogicalContent)rightList.get(ri));
		    		logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = alertsConfig, left missing");
                    
                	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        } catch (Exception e) {
            // An exception here leaves arrayCmp holding only the results recorded before the
            // failure.
            logger.error(e.toString(), e);
        }
        
        // An empty array result is never attached, so the absence of the alertsConfig key means no
        // difference was found or recorded.
        if (! arrayCmp.isEmpty())
            results.addNestedResults("alertsConfig", arrayCmp);
        
        long endtime = System.currentTimeMillis();
    	logger.debug("array comparison for alertsConfig" + "(com.seldelor.comparison.topology.core.LogicalContentCompare)" + " exec time: " + (endtime-starttime));
    }
    /**
     * Compares authMethod by presence first, then by value. Presence on one side only is reported
     * with null for the missing side, whatever the present value is.
     */
    void compareAttribute_authMethod(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, 
            boolean includeDeep, TwoDimensionalMap refMap) 
    {
    	try {
            boolean left = ((BladeCenterManagementModule)this.getOriginalObject()).hasAuthMethod();
            boolean right = ((BladeCenterManagementModule)obj.getOriginalObject()).hasAuthMethod();
            
            // When neither side has the attribute, nothing is reported, even if the getters would
            // return default values.
            if (left || right) { // either left or right or both has this attribute.
	            if ((!left) && (right)) {
                    results.addNestedResults("authMethod",
                            new PrimitiveCompareResults(null, Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getAuthMethod())));
				    
	            } else if ((left) && (!right)) {
                    results.addNestedResults("authMethod",
                            new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)this.getOriginalObject()).getAuthMethod()), null));
				    
	            } else if ( ((BladeCenterManagementModule)this.getOriginalObject()).getAuthMethod() != ((BladeCenterManagementModule)obj.getOriginalObject()).getAuthMethod() ) {
			    	logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = authMethod");
                    	
			        results.addNestedResults("authMethod",
                            new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)this.getOriginalObject()).getAuthMethod()), 
                                                        Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getAuthMethod())));
	            }
            }
    	} catch (Exception e) {
            // Exceptions are logged and swallowed, so a failure only means this attribute adds no
            // entry.
            logger.error(e.toString(), e);
        }
    }
    /**
     * Same presence-then-value rule as authMethod, applied to delayEntries. Values are boxed as
     * Integer for the result.
     */
    void compareAttribute_delayEntries(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, 
            boolean includeDeep, TwoDimensionalMap refMap) 
    {
    	try {
            boolean left = ((BladeCenterManagementModule)this.getOriginalObject()).hasDelayEntries();
            boolean right = ((BladeCenterManagementModule)obj.getOriginalObject()).hasDelayEntries();
            
            if (left || right) { // either left or right or both has this attribute.
	            if ((!left) && (right)) {
                    results.addNestedResults("delayEntries",
                            new PrimitiveCompareResults(null, Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getDelayEntries())));
				    
	            } else if ((left) && (!right)) {
                    results.addNestedResults("delayEntries",
                            new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)this.getOriginalObject()).getDelayEntries()), null));
				    
	            } else if ( ((BladeCenterManagementModule)this.getOriginalObject()).getDelayEntries() != ((BladeCenterManagementModule)obj.getOriginalObject()).getDelayEntries() ) {
			    	logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = delayEntries");
                    	
			        results.addNestedResults("delayEntries",
                            new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)this.getOriginalObject()).getDelayEntries()), 
                                                        Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getDelayEntries())));
	            }
            }
    	} catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Same presence-then-value rule applied to delayRetries. A one-sided presence is reported with
     * null on the missing side.
     */
    void compareAttribute_delayRetries(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, 
            boolean includeDeep, TwoDimensionalMap refMap) 
    {
    	try {
            boolean left = ((BladeCenterManagementModule)this.getOriginalObject()).hasDelayRetries();
            boolean right = ((BladeCenterManagementModule)obj.getOriginalObject()).hasDelayRetries();
            
            if (left || right) { // either left or right or both has this attribute.
	            if ((!left) && (right)) {
                    results.addNestedResults("delayRetries",
                            new PrimitiveCompareResults(null, Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getDelayRetries())));
				    
	            } else if ((left) && (!right)) {
                    results.addNestedResults("delayRetries",
                            new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)this.getOriginalObject()).getDelayRetries()), null));
				    
	            } else if ( ((BladeCenterManagementModule)this.getOriginalObject()).getDelayRetries() != ((BladeCenterManagementModule)obj.getOriginalObject()).getDelayRetries() ) {
			    	logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = delayRetries");
                    	
			        results.addNestedResults("delayRetries",
                            new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)this.getOriginalObject()).getDelayRetries()), 
                                                        Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getDelayRetries())));
	            }
            }
    	} catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Same rule applied to isDNSEnabled, with values boxed as Boolean. Two present false values
     * count as equal and add no entry.
     */
    void compareAttribute_isDNSEnabled(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, 
            boolean includeDeep, TwoDimensionalMap refMap) 
    {
    	try {
            boolean left = ((BladeCenterManagementModule)this.getOriginalObject()).hasIsDNSEnabled();
            boolean right = ((BladeCenterManagementModule)obj.getOriginalObject()).hasIsDNSEnabled();
            
            if (left || right) { // either left or right or both has this attribute.
	            if ((!left) && (right)) {
                    results.addNestedResults("isDNSEnabled",
                            new PrimitiveCompareResults(null, Boolean.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getIsDNSEnabled())));
				    
	            } else if ((left) && (!right)) {
                    results.addNestedResults("isDNSEnabled",
                            new PrimitiveCompareResults(Boolean.valueOf(((BladeCenterManagementModule)this.getOriginalObject()).getIsDNSEnabled()), null));
				    
	            } else if ( ((BladeCenterManagementModule)this.getOriginalObject()).getIsDNSEnabled() != ((BladeCenterManagementModule)obj.getOriginalObject()).getIsDNSEnabled() ) {
			    	logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = isDNSEnabled");
                    	
			        results.addNestedResults("isDNSEnabled",
                            new PrimitiveCompareResults(Boolean.valueOf(((BladeCenterManagementModule)this.getOriginalObject()).getIsDNSEnabled()), 
                                                        Boolean.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getIsDNSEnabled())));
	            }
            }
    	} catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
}
