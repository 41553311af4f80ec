package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystemCluster;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Attribute comparison routines for the systems cluster, time zone, type,
 * uncapped weight, virtual machine state and vMotion enabled properties of a
 * computer system.
 */
public class ComputerSystemCompare extends SComputerSystemCompare {
	
	/**
	 * One logger is shared by all instances. Its debug output includes per-entry pairing decisions
	 * and timing.
	 */
	private static Logger logger = LogFactory.getLogger(ComputerSystemCompare.class);

	/**
	 * Compares the systemsCluster arrays of this and obj. Each entry is paired with an identical
	 * or similar entry on the other side. Unpaired entries are reported as left-only or
	 * right-only, and paired entries are reported only when they differ.
	 */
	void compareAttribute_systemsCluster(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((ComputerSystem)this.getOriginalObject()).hasSystemsCluster())
				leftArray = ((ComputerSystem)this.getOriginalObject()).getSystemsCluster();
			if (((ComputerSystem)obj.getOriginalObject()).hasSystemsCluster())
				rightArray = ((ComputerSystem)obj.getOriginalObject()).getSystemsCluster();
		} 
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
	    	ICompare compareLeft = null;
	    	ICompare compareRight = null;
	    	// A null array and an empty array are treated the same, so both-absent yields no
	    	// result at all.
	    	if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
	    		// nothing to compare
	    	} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)
			|| (leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				// Exactly one side has entries. Every entry on that side is reported as missing on
				// the other side, with no pairing attempted.
				if(leftArray == null || leftArray.length == 0) {
					for (int r = 0; r < rightArray.length; r++) {
			    		compareRight = new ComputerSystemClusterCompare((ComputerSystemCluster)rightArray[r]);
			    		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = systemsCluster, left missing");
				    	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			    	}
				} else {
					for (int l = 0; l < leftArray.length; l++) {
						compareLeft = new ComputerSystemClusterCompare((ComputerSystemCluster)leftArray[l]);
			    		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = systemsCluster, right missing");
				    	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}			
			} else {	    		
	    		logger.debug("systemsCluster(com.seldelor.comparison.topology.sys.ComputerSystemCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
		    	List leftList = CompareUtil.array2List(leftArray);
		    	List rightList = CompareUtil.array2List(rightArray);
		    	// Walk the left list from the end because matched entries are removed from both
		    	// lists inside the loop. Going backwards keeps the indices of entries still to
		    	// visit valid.
		    	for (int l=leftList.size()-1; l>=0; l--) {
		        	boolean matchFound = false;
		        	Object left = leftList.get(l);
		    		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		        	// The inner scan also runs backwards and stops at the first right entry that
		        	// is accepted, so each left entry pairs with at most one right entry.
		        	for (int ri=rightList.size()-1; ri>=0; ri--) {            	
		        		Object right = rightList.get(ri);	     
		        		// Identical objects are removed from both lists without adding any result,
		        		// so an exact match never shows up as a difference.
		        		if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
		        			// Removal goes by object rather than index. With remove(Object), the
		        			// first element equal to it is removed.
		        			leftList.remove(left);
			        		rightList.remove(right);
		        			matchFound = true;
			        		break;
		        		} else {
			        		logger.trace("(systemsCluster" + "same object NOT found.");
				    		
				    		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				    		// The returned map is expected to hold one entry. Its key is the
				    		// compare case (1 to 6) and its value is the comparator class name to
				    		// use for both sides.
				    		Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.ComputerSystemCluster");
				    		Set keys = compareClassInfo.keySet();
				    		Iterator iter = keys.iterator();
				    		// Only the first key is read. An empty map would throw here, and the
				    		// outer catch would end the whole systemsCluster comparison.
				    		Integer compareCase = (Integer)iter.next();
				    		String compareClassName = compareClassInfo.get(compareCase);
				    		logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				    		compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				    		compareLeft.setOriginalObject((ModelObject)left);
				    		compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				    		compareRight.setOriginalObject((ModelObject)right);
				    		logger.debug("(systemsCluster leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				    		// A candidate that is not similar is skipped, and the scan tries the
				    		// next right entry. Only a similar pair falls through to compareObject
				    		// and is consumed.
				    		if (!compareLeft.similarObject(compareRight))
				    			continue;
				    		logger.debug("******" + " calling compareObject for attribute systemsCluster");
				    		// A non-empty result means the attributes differ, and it is recorded
				    		// as a matched pair with differences.
				    		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				    		// An empty result only says the shared attributes agree. When the two
				    		// sides are of related but different model interfaces, the extra
				    		// attributes of the more specific side decide whether a class type
				    		// difference is reported.
				    		if(!r.isEmpty()) {
				    			arrayCmp.addNestedResultsMatch(r);
				    		} else {
							    //if the top level object is empty, meaning the 2 objects seems to be the same. 
								//we need to further check class type
				    			boolean diff = false;
					    		String leftCompareClassName = null;
					    		String rightCompareClassName = null;
				    			// The cases follow the log text. 1 means same type. 2 means the
				    			// left is the supertype. 3 means the right is the supertype. 4
				    			// means siblings. 5 is the null case. 6 is an unsupported
				    			// relation. Cases 5 and 6 only log.
				    			switch (compareCase) {
				    			case 1:
				    				logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				    				break;
				    			case 2:
				    				logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				    				
						    		// Use the comparator for the right object's own interface, so
						    		// that attributes missing from the left's supertype view are
						    		// examined.
						    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					    			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						    		compareRight.setOriginalObject((ModelObject)right);
						    		// If the subtype side carries any non-null attribute, the pair
						    		// is reported as a match with an added "Object Class Type"
						    		// entry holding both interface names.
						    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    		if(diff) {
	        	    				    r.addNestedResults("Object Class Type",
	        	    				    		new PrimitiveCompareResults(leftActualClass.getName(),
	        	    				    				rightActualClass.getName()));
						    			arrayCmp.addNestedResultsMatch(r);
						    		} else {
						    			// walk up the interfaces of the right class type toward the left class type
						    			Class sClass = rightActualClass;
						    			logger.trace("sClass name: "+ sClass.getName());
		
						    			Class rootCls =  Class.forName(leftActualClass.getName());
						    			boolean ctd = true; // to indicate if we need to continue the check or not
						    			while (ctd) {
						    				Class[] supers = sClass.getInterfaces();
						    				for(int i=0; i<supers.length; i++) {
						    					logger.trace("supers["+i+"]"+" name: " + supers[i].getName());
						    					if(supers[i].getName().equals("rootClass.getName()")) {
						    						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    						ctd = false;
						    						break;
	
						    					} else {
						    						sClass = supers[i];
						    						// Only interfaces that still fall under the left
						    						// type are checked with their own comparator. Others
						    						// are passed over.
						    						if(rootCls.isAssignableFrom(sClass)) {
						    				    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						    			    			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						    				    		compareRight.setOriginalObject((ModelObject)right);
						    				    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    						} else  {
						    							// Reaching the last interface at this level without
						    							// an assignable one ends the walk, and no class type
						    							// difference is recorded.
						    							if(i == supers.length - 1) {
						    								logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						    								ctd = false;
						    							}
						    						}
						    						
						    						if(diff) {
	        	        	    				    r.addNestedResults("Object Class Type",
	        	        	    				    		new PrimitiveCompareResults(leftActualClass.getName(),
	        	        	    				    				rightActualClass.getName()));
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
				    				logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				    				
						    		// This mirrors case 2 with the sides swapped, because here the
						    		// left object is the more specific one.
						    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					    			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						    		compareLeft.setOriginalObject((ModelObject)left);
						    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    		if(diff) {
	        	    				    r.addNestedResults("Object Class Type",
	        	    				    		new PrimitiveCompareResults(leftActualClass.getName(),
	        	    				    				rightActualClass.getName()));
						    			arrayCmp.addNestedResultsMatch(r);
						    		} else {
						    			// walk up the interfaces of the left class type toward the right class type
						    			Class sClass = leftActualClass;
						    			logger.trace("sClass name: "+ sClass.getName());
		
						    			Class rootCls =  Class.forName(rightActualClass.getName());
						    			boolean ctd = true; // to indicate if we need to continue the check or not
						    			while (ctd) {
						    				Class[] supers = sClass.getInterfaces();
						    				for(int i=0; i<supers.length; i++) {
						    					logger.trace("supers["+i+"]"+" name: " + supers[i].getName());
						    					if(supers[i].getName().equals("rootClass.getName()")) {
						    						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    						ctd = false;
						    						break;
	
						    					} else {
						    						sClass = supers[i];
						    						if(rootCls.isAssignableFrom(sClass)) {
						    				    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						    			    			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	        	        							  	compareLeft.setOriginalObject((ModelObject)left);
						    				    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    						} else  {
						    							if(i == supers.length - 1) {
						    								logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						    								ctd = false;
						    							}
						    						}
						    						
						    						if(diff) {
	        	        	    				    r.addNestedResults("Object Class Type",
	        	        	    				    		new PrimitiveCompareResults(leftActualClass.getName(),
	        	        	    				    				rightActualClass.getName()));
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
				    				logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						    		// Neither type contains the other, so each side's own
						    		// comparator is tried. The left side is checked first, and the
						    		// right side only if the left shows nothing.
						    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					    			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						    		compareLeft.setOriginalObject((ModelObject)left);
						    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    		if(diff) {
	        	    				    r.addNestedResults("Object Class Type",
	        	    				    		new PrimitiveCompareResults(leftActualClass.getName(),
	        	    				    				rightActualClass.getName()));
						    			arrayCmp.addNestedResultsMatch(r);
						    		} else {
						    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					    			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						    		compareRight.setOriginalObject((ModelObject)right);
						    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    		if(diff) {
	        	    				    r.addNestedResults("Object Class Type",
	        	    				    		new PrimitiveCompareResults(leftActualClass.getName(),
	        	    				    				rightActualClass.getName()));
						    			arrayCmp.addNestedResultsMatch(r);
						    		} else {
										// Both sides show no extra attributes, so only a warning
										// is logged. The pair still counts as matched below.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	
						    		}		    		
					    		} 
				    			break;
				    			case 5:
				    				logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				    				break;
				    			case 6:
				    				logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				    				break;
				    			}
				    		}
				    		// Every similar pair reaching this point is consumed, whatever the
				    		// case outcome. That includes pairs for which no result was added.
				    		logger.debug("(systemsCluster" + "similar object found.  shrinking list.");
				    		logger.debug("removing left: " + left);
				    		leftList.remove(left);
				    		logger.debug("removing right: " + right);
				    		rightList.remove(right);
				    		matchFound = true;
				    		break;
		        		}
		        	}
		        	// A left entry that found neither an identical nor a similar partner is
		        	// reported as present only on the left.
		        	if(!matchFound) {
		        		compareLeft = new ComputerSystemClusterCompare((ComputerSystemCluster)left);
			    		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = systemsCluster, right missing");
				    	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		        	}
		    	}
		    	logger.debug("(systemsCluster) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
	
		    	// Whatever remains in the right list had no partner on the left and is reported as
		    	// present only on the right.
		    	for (int r=rightList.size()-1; r>=0; r--) {
		    		compareRight = new ComputerSystemClusterCompare((ComputerSystemCluster)rightList.get(r));
		    		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = systemsCluster, left missing");
			    	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		    	}
	
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// The systemsCluster entry is added only when at least one difference was found.
		if (!arrayCmp.isEmpty()) results.addNestedResults("systemsCluster", arrayCmp);
		// The elapsed time covers reading both arrays and the whole pairing pass.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for systemsCluster("+ "com.seldelor.comparison.topology.sys.ComputerSystemClusterCompare"+") exec time: " + (endtime - starttime));
	}

	/**
	 * Compares timeZone. Presence comes from hasTimeZone, and both-absent or equal values add
	 * nothing.
	 */
	void compareAttribute_timeZone(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if (((ComputerSystem)this.getOriginalObject()).hasTimeZone()) {
				left = ((ComputerSystem)this.getOriginalObject()).getTimeZone();
				logger.debug("left=" + left);
			}
			if (((ComputerSystem)obj.getOriginalObject()).hasTimeZone()) {
				right = ((ComputerSystem)obj.getOriginalObject()).getTimeZone();
				logger.debug("right=" + right);
			}
		
			if (left != null || right != null) {
		    	if (left == null) {
			    	results.addNestedResults("timeZone", new PrimitiveCompareResults(null, right));
		    	}
		    	else if (right == null) {
			    	results.addNestedResults("timeZone", new PrimitiveCompareResults(left,null));
		    	}
		    	else if (!left.equals(right)) {
		    		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = timeZone");
			    	results.addNestedResults("timeZone", new PrimitiveCompareResults(left, right));
		    	}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares type with the same rules as timeZone: presence from hasType, and a result only when
	 * exactly one side has it or the values differ.
	 */
	void compareAttribute_type(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if (((ComputerSystem)this.getOriginalObject()).hasType()) {
				left = ((ComputerSystem)this.getOriginalObject()).getType();
				logger.debug("left=" + left);
			}
			if (((ComputerSystem)obj.getOriginalObject()).hasType()) {
				right = ((ComputerSystem)obj.getOriginalObject()).getType();
				logger.debug("right=" + right);
			}
		
			if (left != null || right != null) {
		    	if (left == null) {
			    	results.addNestedResults("type", new PrimitiveCompareResults(null, right));
		    	}
		    	else if (right == null) {
			    	results.addNestedResults("type", new PrimitiveCompareResults(left,null));
		    	}
		    	else if (!left.equals(right)) {
		    		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = type");
			    	results.addNestedResults("type", new PrimitiveCompareResults(left, right));
		    	}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares uncappedWeight. Presence is decided by hasUncappedWeight rather than by the value,
	 * and a getter is called only for a side that reports the attribute.
	 */
	void compareAttribute_uncappedWeight(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = ((ComputerSystem)this.getOriginalObject()).hasUncappedWeight();
			boolean right = ((ComputerSystem)obj.getOriginalObject()).hasUncappedWeight();		
			if (left || right) {
		    	if (!left && right){
			    	results.addNestedResults("uncappedWeight", new PrimitiveCompareResults(null, ((ComputerSystem)obj.getOriginalObject()).getUncappedWeight()));
		    	}
		    	else if (left && !right) {
			    	results.addNestedResults("uncappedWeight", new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getUncappedWeight(),null));
		    	}
		    	else if (((ComputerSystem)this.getOriginalObject()).getUncappedWeight() != ((ComputerSystem)obj.getOriginalObject()).getUncappedWeight()) {
		    		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = uncappedWeight");
			    	results.addNestedResults("uncappedWeight", new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getUncappedWeight(), ((ComputerSystem)obj.getOriginalObject()).getUncappedWeight()));
		    	}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares virtualMachineState by the same presence-then-value rules as uncappedWeight.
	 */
	void compareAttribute_virtualMachineState(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = ((ComputerSystem)this.getOriginalObject()).hasVirtualMachineState();
			boolean right = ((ComputerSystem)obj.getOriginalObject()).hasVirtualMachineState();		
			if (left || right) {
		    	if (!left && right){
			    	results.addNestedResults("virtualMachineState", new PrimitiveCompareResults(null, ((ComputerSystem)obj.getOriginalObject()).getVirtualMachineState()));
		    	}
		    	else if (left && !right) {
			    	results.addNestedResults("virtualMachineState", new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getVirtualMachineState(),null));
		    	}
		    	else if (((ComputerSystem)this.getOriginalObject()).getVirtualMachineState() != ((ComputerSystem)obj.getOriginalObject()).getVirtualMachineState()) {
		    		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = virtualMachineState");
			    	results.addNestedResults("virtualMachineState", new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getVirtualMachineState(), ((ComputerSystem)obj.getOriginalObject()).getVirtualMachineState()));
		    	}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares vmotionEnabled by the same presence-then-value rules as uncappedWeight.
	 */
	void compareAttribute_vmotionEnabled(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = ((ComputerSystem)this.getOriginalObject()).hasVmotionEnabled();
			boolean right = ((ComputerSystem)obj.getOriginalObject()).hasVmotionEnabled();		
			if (left || right) {
		    	if (!left && right){
			    	results.addNestedResults("vmotionEnabled", new PrimitiveCompareResults(null, ((ComputerSystem)obj.getOriginalObject()).getVmotionEnabled()));
		    	}
		    	else if (left && !right) {
			    	results.addNestedResults("vmotionEnabled", new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getVmotionEnabled(),null));
		    	}
		    	else if (((ComputerSystem)this.getOriginalObject()).getVmotionEnabled() != ((ComputerSystem)obj.getOriginalObject()).getVmotionEnabled()) {
		    		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = vmotionEnabled");
			    	results.addNestedResults("vmotionEnabled", new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getVmotionEnabled(), ((ComputerSystem)obj.getOriginalObject()).getVmotionEnabled()));
		    	}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


}
