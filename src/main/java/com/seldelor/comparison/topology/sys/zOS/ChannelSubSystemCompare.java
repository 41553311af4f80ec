/*
 * Compares two channel subsystem model objects and records how they differ. compareObject first
 * lets the superclass compare inherited attributes. It then adds a primitive result for a
 * differing channelSubsystemID and an array result for networkInterfaces. In that array, left and
 * right elements are paired by identity or by similarObject, paired elements are compared
 * recursively, and leftovers are reported as present on one side only. A TwoDimensionalMap handed
 * down through nested compareObject calls marks pairs already compared, while equals, hashCode and
 * toString work from the wrapped object's guid.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.NetworkInterfaceCompare;
import com.seldelor.comparison.topology.sys.FunctionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.NetworkInterface;
import com.seldelor.platform.model.topology.sys.zOS.ChannelSubSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 *
 * This is a representation of a logical structure defined for zOS systems which is refered to as a CSS 
 * (Channel Sub System) by zOS on its partitions.  The zOS logical structure provides direction of 
 * communication and serves as a logical referencing mechanism to identify a channel path.
 * This is a representation of this type of Channel Sub System.
 */
public class ChannelSubSystemCompare extends FunctionCompare {
	/**
	 * Shared by every instance; matching and comparison trace their steps here, and caught
	 * exceptions are logged here instead of being rethrown.
	 */
	private static Logger logger = LogFactory.getLogger(ChannelSubSystemCompare.class);
	/**
	 * The wrapped channel subsystem; it stays null after the default constructor until
	 * setOriginalObject is called, and methods reading it then fail inside their try blocks and
	 * fall back to a default result.
	 */
	private ChannelSubSystem originalObject =  null;
	/**
	 * Creational constructor that associates the specified originalObject
	 * @param  originalObject
	 */
	public ChannelSubSystemCompare(ChannelSubSystem originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Default constructor.
	 */
	public ChannelSubSystemCompare() 
	{
	}
	
    /**
     * (non-Javadoc)
     * @see com.seldelor.comparison.ICompare#setOriginalObject(com.seldelor.platform.model.ModelObject)
     */
    public void setOriginalObject(ModelObject mo)
    {
        // The cast throws ClassCastException for any model object that is not a ChannelSubSystem,
        // so reflective callers must pass the matching type.
        originalObject = (ChannelSubSystem) mo;
    }

    /**
     * (non-Javadoc)
     * @see com.seldelor.comparison.ICompare#getOriginalObject()
     */
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }
	
	/**
	 * Compares the guids of the two objects being compared and returns true if they are the same guid.
	 * @param o  The object being compared with 
	 * @returns true if guids are the same.  False otherwise
	 */
	public boolean equals(Object o) {
		try {
			// A null or non-ICompare argument, or a missing original object on either side, raises
			// an exception that the catch turns into false, so equality holds only when both guids
			// can be read and are equal.
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Generates a hash code for this object
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			// Hashes the same guid that equals compares, so equal instances hash alike; without a
			// readable guid it falls back to the superclass hash.
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Returns a string representation of this object
	 */
	public String toString() {
		try {
			// Used in the debug output of array matching to show which guids were paired; falls
			// back to the superclass string when there is no original object or guid.
			return (this.getClass().getName() + " of guid:" + getOriginalObject().getGuid());
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Compares two objects to see if they look similar.  At this level, the object is an instance of ChannelSubSystemCompare
	 * and are similar if those attributes which are unique identifiers are the same across two objects. 
	 * For leaf level objects, override this method to compare sibling attributes.
	 * @param obj A handle to the object being compared
	 * @return returns true or false depending if they are similar or not.
	 */
	public boolean similarObject(ICompare obj) {
		
        if (obj == null)
            return false;
        
		// Reading the guids for this log line may throw when either side lacks an original object;
		// the exception is only logged and the attribute checks still run.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// check the channelSubsystemID attribute
		boolean notSimilar = false;
		// Each attribute block below sets notSimilar when the values differ, when either side
		// lacks the attribute, or when reading it throws; a block that leaves it false returns
		// true at once. So the objects are similar if channelSubsystemID matches, or else if name
		// matches, or else if both provider guids and scopedId match.
		logger.debug("attribute name: channelSubsystemID");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((ChannelSubSystem)getOriginalObject()).hasChannelSubsystemID()) {
					left = ((ChannelSubSystem)getOriginalObject()).getChannelSubsystemID();
					logger.debug("left="+ left);
				}
				if(((ChannelSubSystem)obj.getOriginalObject()).hasChannelSubsystemID()) {
					right = ((ChannelSubSystem)obj.getOriginalObject()).getChannelSubsystemID();
					logger.debug("right="+ right );
				}
				// Both values must be present and equal by equals; a value missing on either side,
				// even on both, counts as not similar here. Example: equal IDs on both sides
				// return true, while an ID on the left only moves on to the name check.
				if(left != null && right != null) {
					if(!left.equals(right))
						notSimilar = true;
				}
				else 
					notSimilar = true;
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+ notSimilar);
		}        
		if(!notSimilar) return true;
		// check the name attribute
		notSimilar = false;
		logger.debug("attribute name: name");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((ChannelSubSystem)getOriginalObject()).hasName()) {
					left = ((ChannelSubSystem)getOriginalObject()).getName();
					logger.debug("left="+ left);
				}
				if(((ChannelSubSystem)obj.getOriginalObject()).hasName()) {
					right = ((ChannelSubSystem)obj.getOriginalObject()).getName();
					logger.debug("right="+ right );
				}
				// Reached only when the IDs did not settle similarity; name follows the same rule
				// of both present and equal.
				if(left != null && right != null) {
					if(!left.equals(right))
						notSimilar = true;
				}
				else 
					notSimilar = true;
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+ notSimilar);
		}        
		if(!notSimilar) return true;
		// check the provider attribute
		notSimilar = false;
		logger.debug("attribute name: provider");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((ChannelSubSystem)getOriginalObject()).hasProvider()) {
					left = ((ChannelSubSystem)getOriginalObject()).getProvider();
					logger.debug("left="+ left);
				}
				if(((ChannelSubSystem)obj.getOriginalObject()).hasProvider()) {
					right = ((ChannelSubSystem)obj.getOriginalObject()).getProvider();
					logger.debug("right="+ right );
				}
				// With both providers present, the nested conditions compare their guids, and
				// different guids set notSimilar to true and skip the scopedId check. A provider
				// missing on either side does the same.
				if(left != null && right != null) {
					if(left != null && right != null) {
						if(left != null && right != null) {
							if(!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
								notSimilar = true;
						} else {
							notSimilar = false;
						}
					} else {
						notSimilar = false;
					}
				}
				else
					notSimilar = true;
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+ notSimilar);
		}        
		// There is no early return after the provider block: matching provider guids only lead
		// here, where equal scopedId values are also needed, while a provider mismatch leaves
		// notSimilar true, which skips this block and ends in false.
		logger.debug("attribute name: scopedId");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((ChannelSubSystem)getOriginalObject()).hasScopedId()) {
					left = ((ChannelSubSystem)getOriginalObject()).getScopedId();
					logger.debug("left="+ left);
				}
				if(((ChannelSubSystem)obj.getOriginalObject()).hasScopedId()) {
					right = ((ChannelSubSystem)obj.getOriginalObject()).getScopedId();
					logger.debug("right="+ right);
				}
				// Both scopedIds must be present and equal; for example, the same provider guid
				// with a scopedId on only one side returns false.
				if(left != null && right != null) {
					if(!left.equals(right))
						notSimilar = true;
				}
				else
					notSimilar = true;
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+ notSimilar);
		}        
		if(!notSimilar) return true;
		return false;
	}
	
	/**
	 * Compares the attribute "channelSubsystemID" in this object with the specified other obejct
	 * and information about the differences are stored in the specified ObjectCompareResults
	 * @param obj  The object to compare with
	 * @param results A handle to the ObjectCompareResults
	 */
	void compareAttribute_channelSubsystemID(ChannelSubSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Any exception while reading the attribute, including a null obj, is logged and leaves
		// results unchanged, so a failed read looks like no difference.
		try	{
			Object left = null;
			Object right = null;
			if(((ChannelSubSystem)getOriginalObject()).hasChannelSubsystemID()) {
				left = ((ChannelSubSystem)getOriginalObject()).getChannelSubsystemID();
				logger.debug("left="+ left);
			}
			if(((ChannelSubSystem)obj.getOriginalObject()).hasChannelSubsystemID()) {
				right = ((ChannelSubSystem)obj.getOriginalObject()).getChannelSubsystemID();
				logger.debug("right="+ right );
			}	
			// Nothing is recorded when both sides lack a value; a value on one side only is
			// recorded with null for the other, and two values are recorded only when equals says
			// they differ. Example: left present and right absent gives a result of (left, null).
			if(left !=null || right !=null) {
				if(left == null)
					results.addNestedResults("channelSubsystemID", new PrimitiveCompareResults(null, right ));
				else if(right == null)
					results.addNestedResults("channelSubsystemID", new PrimitiveCompareResults(left, null));
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.ChannelSubSystemCompare - Diff = " + "channelSubsystemID");
					results.addNestedResults("channelSubsystemID", new PrimitiveCompareResults(left, right ));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Compares the array attribute "networkInterfaces" in this object with the specified other obejct
	 * and information about the differences are stored in the specified ObjectCompareResults
	 * @param obj  The object to compare with
	 * @param results A handle to the ObjectCompareResults
	 */
	void compareAttribute_networkInterfaces(ChannelSubSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		// Collects left-only, right-only and matched-pair results; it is attached to results only
		// if non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object [] leftArray = null;
        Object [] rightArray = null;
        
        try {
            // A failed read leaves that side's array null, which the branches below treat the same
            // as an empty array.
            if(((ChannelSubSystem)getOriginalObject()).hasNetworkInterfaces() ) {
                leftArray = ((ChannelSubSystem)getOriginalObject()).getNetworkInterfaces();
            }
            if(((ChannelSubSystem)obj.getOriginalObject()).hasNetworkInterfaces() ) {
                rightArray = ((ChannelSubSystem)obj.getOriginalObject()).getNetworkInterfaces();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            List leftList;
            List rightList;
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // With both sides empty nothing differs; with only one side populated, each of its
            // elements is reported with its original object on that side and null on the other.
            if((leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0)) {
                            ;
            } else if ((leftArray==null || leftArray.length==0) && (rightArray!=null && rightArray.length!=0)) {
                for(int ri=0; ri<rightArray.length; ri++) {
                    // An element that is not a NetworkInterface throws here; the outer catch logs
                    // it, and entries added before it are kept.
                    compareRight = new NetworkInterfaceCompare((NetworkInterface) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.sys.zOS.ChannelSubSystemCompare - Diff = " + "networkInterfaces, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }                
            } else if ((rightArray==null || rightArray.length==0) && (leftArray!=null && leftArray.length!=0)) {
                for(int li=0; li<leftArray.length; li++) {
                    compareLeft = new NetworkInterfaceCompare((NetworkInterface) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.sys.zOS.ChannelSubSystemCompare - Diff = " + "networkInterfaces, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {
                logger.debug("networkInterfaces(com.seldelor.comparison.topology.sys.zOS.ChannelSubSystemCompare)leftArray lengh="+leftArray.length +"; rightArray length="+rightArray.length);
                // Lists are used so that matched elements can be removed; whatever remains after
                // matching is unmatched.
                leftList = CompareUtil.array2List(leftArray);
                rightList = CompareUtil.array2List(rightArray);
    
                boolean matchFound = false;
                // Walks the left list from its end so that removing the current left element does
                // not shift the indexes still to be visited. Example: left [A, B], right [B2, C]
                // with B similar to B2: B is tried against C (not similar), then B2 (match, both
                // removed); A is then tried against C alone, fails, and is reported left-only; C
                // remains and is reported right-only after the loop.
                int li = leftList.size()-1;
                for(; li >= 0; li--) {
                    matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    int ri = rightList.size()-1;
                    for(; ri>= 0; ri--) {
                        Object right = rightList.get(ri);
                        // Elements that CompareUtil judges to be the same object are removed as a
                        // pair, and no result is recorded for them.
                        if(CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        logger.trace("(networkInterfaces"+"same object NOT found.");
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        // Asks which compare class fits this pair of model interfaces, with
                        // NetworkInterface as the declared element type; the first key the map's
                        // key set yields is taken as the compare case and its value as the compare
                        // class name.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.NetworkInterface");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                        // Both wrappers are built from the chosen compare class through its
                        // no-argument constructor, so the pair is judged by that class's
                        // similarObject and compareObject.
                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        logger.debug("(networkInterfaces"+" leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                        // A dissimilar right element is skipped and the next one at a lower index
                        // is tried; the first similar one found is the only one compared with this
                        // left element.
                        if(!compareLeft.similarObject(compareRight))
                            continue;
                        logger.debug("****** calling compareObject for attribute networkInterfaces");
                        // The same refMap is handed down, so pairs already compared in this run
                        // are not compared again.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        // Any attribute difference is recorded as a matched pair. An empty result
                        // means the values agree as far as the shared compare class sees, so the
                        // switch checks whether a more specific type carries non-null attributes
                        // that class ignores, recording an Object Class Type difference if so.
                        if(!r.isEmpty()) {
                            arrayCmp.addNestedResultsMatch(r);
                        } else {
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            
                            // Per the log text, case 1 is same class type, 2 left is super type, 3
                            // right is super type, 4 sibling types, 5 null and 6 unsupported;
                            // cases 1, 5 and 6 record nothing further.
                            switch (compareCase){
                                case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                case 2:
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // Case 2 first asks the right element's own compare class
                                    // whether it has any non-null attribute; if so, the two class
                                    // names are recorded with the match.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                        // Otherwise this climbs the right type's interfaces toward
                                        // the left type. An interface equal to the left type ends
                                        // the walk with a warning. One not assignable to the left
                                        // type is skipped, and the walk ends if it was the last.
                                        // An assignable one has its compare class checked for
                                        // non-null attributes, which ends the walk with a recorded
                                        // difference when some are found. sClass takes each
                                        // inspected interface, so the next while round starts from
                                        // the last one visited.
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class. forName (leftActualClass.getName());
                                        boolean ctd = true;
                                        while(ctd) {
                                            Class [] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];
                                                }
                                                if(!rootCls.isAssignableFrom(sClass)) {
                                                    if(i == supers.length -1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                    continue;                                                                
                                                }
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if(diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }           
                                            }                                            
                                        }                               
                                    }
                                    break;
                                case 3:
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // Case 3 mirrors case 2 with the sides swapped: the left
                                    // element's own compare class is checked first, then the left
                                    // type's interfaces are climbed toward the right type.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                        Class sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class. forName (rightActualClass.getName());
                                        boolean ctd = true;
                                        while(ctd) {
                                            Class [] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];
                                                }
                                                if(!rootCls.isAssignableFrom(sClass)) {   
                                                    if(i == supers.length -1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                    continue;                                                                
                                                }
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if(diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }           
                                            }                                            
                                        }                               
                                    }
                                    break;
                                case 4:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    // Case 4 checks the left element's own compare class first and
                                    // the right element's only if the left finds nothing; either
                                    // finding records the class-type difference, and finding
                                    // neither gives only a warning.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if(diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {   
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
                        // Once a similar right element has been compared, the pair is removed
                        // whatever the switch decided, so each right element is paired with at
                        // most one left element.
                        logger.debug("(networkInterfaces"+"similar object found.  shrinking list.");
                        logger.debug("removing left: "+left);
                        leftList.remove(left);
                        logger.debug("removing right: "+right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
                    // No same or similar right element was found, so the left element is reported
                    // as missing on the right.
                    if(!matchFound){
                        compareLeft = new NetworkInterfaceCompare((NetworkInterface)left);
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ChannelSubSystemCompare - Diff = " + "networkInterfaces,"+" right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        
                    }
                }
                logger.debug("(networkInterfaces)"+" leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
                // Right elements still in the list matched no left element and are reported as
                // missing on the left.
                for(int ri=rightList.size()-1; ri >= 0; ri--) {
                    compareRight = new NetworkInterfaceCompare((NetworkInterface)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.sys.zOS.ChannelSubSystemCompare - Diff = " + "networkInterfaces,"+" left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        } catch (Exception e) {
            // An exception anywhere in matching, such as a failed reflective instantiation, stops
            // the whole array comparison; results gathered up to then are still attached below.
            logger.error(e.toString(), e);
        }
        
		// The networkInterfaces entry is added only when some difference was found, so an
		// unchanged array leaves no trace in results.
		if(!arrayCmp.isEmpty()) {
			results.addNestedResults("networkInterfaces", arrayCmp);
		}	
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for networkInterfaces(com.seldelor.comparison.topology.net.NetworkInterfaceCompare) exec time: "+(endtime-starttime));
	}
	
	/**
	 * Invokes superclass to compare container nodes and then compares attributes against this node
	 * @param o  The object being compared with
	 * @return the results of the comparison.  An ObjectCompareResults instance is returned if differences are found.  If no differences are found, an empty ObjectCompareResults is returned.
	 */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
    	// Each top-level comparison starts with an empty map of compared pairs.
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        // Only this log line is guarded; reading the guids may throw without stopping the
        // comparison.
        try {
			logger.debug("****** compareObject called for this object " +leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
		// A pair already present in refMap gets a new ObjectCompareResults for the two originals
		// instead of an attribute comparison, so a pair reached again through nested comparisons
		// is not compared twice.
		if(refMap.get(this,o) != null){
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
		}
		
		// load all attributes of both objects
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// Call the superclass
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		// The superclass results form the base that this class's attribute results are added to.
		ChannelSubSystemCompare obj;
		try
		{
			// When o is some other compare type, the cast throws and only the superclass results
			// are returned, so channelSubsystemID and networkInterfaces are compared only when o
			// is a ChannelSubSystemCompare or a subclass of it.
			obj = (ChannelSubSystemCompare) o;
		}
		catch(java.lang.Exception ex)
		{
			return results;
		}
		compareAttribute_channelSubsystemID(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_networkInterfaces(obj, results, includeDynamic, includeDeep, refMap);		
		return results;
	}   
    
    /**
     * Checks to determine if the this object has attributes that are not null
     * @return true if attributes are found that are not null.  False otherwise.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Array comparisons call this to tell whether this type adds any non-null attribute of its
        // own; only channelSubsystemID and networkInterfaces are checked, and the first one found
        // returns true at once.
        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (ChannelSubSystem)this.getOriginalObject());
        try {
            if( ((ChannelSubSystem)this.getOriginalObject()).hasChannelSubsystemID() ) {
                logger.trace("channelSubsystemID=" + ((ChannelSubSystem)this.getOriginalObject()).getChannelSubsystemID());
                // A present attribute counts only if its value is also non-null.
                if(((ChannelSubSystem)this.getOriginalObject()).getChannelSubsystemID() != null) {
                    foundNotNullAttr = true;
                    logger.trace("channelSubsystemID is not null");
                    return foundNotNullAttr;
                }
            }
            if( ((ChannelSubSystem)this.getOriginalObject()).hasNetworkInterfaces() ) {
                logger.trace("networkInterfaces=" + ((ChannelSubSystem)this.getOriginalObject()).getNetworkInterfaces());
                logger.trace("networkInterfaces array length=" + (((ChannelSubSystem)this.getOriginalObject()).getNetworkInterfaces() == null ? null : ((ChannelSubSystem)this.getOriginalObject()).getNetworkInterfaces().length));
                // An empty networkInterfaces array counts as null, which matches how the array
                // comparison treats empty arrays.
                if(((ChannelSubSystem)this.getOriginalObject()).getNetworkInterfaces() != null  && ((ChannelSubSystem)this.getOriginalObject()).getNetworkInterfaces().length !=0) {
                    foundNotNullAttr = true;
                    logger.trace("networkInterfaces is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {
            // A failed read is logged and the method returns false, since any earlier finding
            // would already have returned.
            logger.error(e.toString(), e);
        }
        return foundNotNullAttr;
    }
	
}
