/*
 * Compares two MQQueueSharingGroup model objects attribute by attribute and builds an
 * ObjectCompareResults tree of their differences. compareObject is the entry point: it consults
 * and fills the shared refMap so a pair is registered once, then calls every compareAttribute_
 * method on the same results object. Scalar attributes are read through has/get pairs and recorded
 * as PrimitiveCompareResults. The queueManagers and serviceInstances arrays are paired element by
 * element, first by CompareUtil.isSameObject and then by similarObject, and anything left unpaired
 * is reported as present on one side only. hasNotNullAttr reports whether any attribute is
 * populated, and the subtype checks in the pairing code rely on it.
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
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
    This class provides compare functionality for MQQueueSharingGroup object.
 */
public class MQQueueSharingGroupCompare extends ICompare {
    
    /**
     * One logger is shared by all instances. Exceptions caught inside the compare methods are
     * logged here at error level instead of being rethrown, so a failing attribute shows up only
     * in the log.
     */
    private static Logger logger = LogFactory.getLogger(MQQueueSharingGroupCompare.class);
	
	/**
	 * The left-hand object of every comparison; the argument comparator supplies the right-hand
	 * one. It stays null until the constructor or setOriginalObject sets it. The attribute methods
	 * cast it to MQQueueSharingGroup inside their try blocks, so a missing or foreign object there
	 * ends in a logged exception rather than a thrown one.
	 */
	private MQQueueSharingGroup originalObject = null;
	
	/**
	 * Wraps the given group as the left side by storing the reference itself, so later changes to
	 * the group are seen by any comparison run afterwards.
	 */
	public MQQueueSharingGroupCompare(final MQQueueSharingGroup originalObj)
	{
		originalObject = originalObj;
	}
	
	/**
	 * The Class.forName(...).newInstance() pattern used throughout this class needs a public
	 * no-argument constructor. An instance made this way must receive its object through
	 * setOriginalObject before any compare method is called.
	 */
	public MQQueueSharingGroupCompare()
	{
		// do nothing
	}

	/**
	 * Accepts any ModelObject but casts it, so passing anything other than an MQQueueSharingGroup
	 * throws ClassCastException at once; null is stored as is.
	 */
	@Override
	public void setOriginalObject(ModelObject o) {
		originalObject = (MQQueueSharingGroup)o;
	}

	/**
	 * Returned uncast so that code working only through ICompare, such as equals here and the
	 * element pairing in other comparators, can read the wrapped object.
	 */
	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Equality follows the guid of the wrapped objects, not the comparator type, so two
	 * comparators of different classes that wrap objects with the same guid are equal. Any failure
	 * yields false instead of an exception. This covers o being null or not an ICompare, either
	 * side having no wrapped object, and a null guid on this side.
	 */
	@Override
	public boolean equals(Object o) {
		try {
            // first cast to ICompare, then find the ModelObject original object and compare the guid
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
	}

	/**
	 * Kept consistent with equals by hashing the same guid. When there is no wrapped object or no
	 * guid, the inherited hashCode is used instead.
	 */
	@Override
	public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
	}

	/**
	 * Produces the class name, the text " of guid:" and the guid. The pairing code logs these
	 * strings as leftGuid and rightGuid. If the guid cannot be read, the inherited toString is
	 * returned.
	 */
	@Override
	public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
	}

    /**
     * Two groups count as similar only when both have a name and the names are equal by equals.
     * Pairing code calls similarObject on element comparators to decide whether two elements that
     * are not the same object should be compared field by field. For example, names QSG1 and QSG1
     * give true, while QSG1 against a group whose hasName is false gives false. A null argument
     * gives false immediately.
     */
    @Override
    public boolean similarObject(ICompare obj) {
        if (obj == null)
            return false;
        
        // get the guid from each object
        try {
            // Logging only: a failure to read either guid here is logged and does not stop the
            // name check below.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        // notSimilar starts false and can only turn true. Each check runs only while it is still
        // false, so a further check written in the same style is skipped once an earlier one
        // fails.
        boolean notSimilar = false;
        
        String attrMethName = "name";
        logger.debug("attribute name: " + attrMethName);
        if (!notSimilar) { 
            try {
                Object left = null;
                Object right = null;
                if (((MQQueueSharingGroup) getOriginalObject()).hasName()) {
                    left = ((MQQueueSharingGroup) getOriginalObject()).getName();
                    logger.debug("left="+left);
                }
                if (((MQQueueSharingGroup) obj.getOriginalObject()).hasName()) {
                    right = ((MQQueueSharingGroup) obj.getOriginalObject()).getName();
                    logger.debug("right="+right);
                }
                
                // A name that is missing or stored as null on either side makes the pair
                // dissimilar. Two unnamed groups are therefore never similar to each other.
                if (left == null || right == null) {
                    notSimilar = true;              
                } else {
                    if (!left.equals(right)) 
                        notSimilar = true;
                }
                
            } catch (Exception e) {
                logger.error(e.toString(), e);
                // An exception, for instance a ClassCastException when obj wraps something other
                // than an MQQueueSharingGroup, counts as dissimilar.
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
         
        if (!notSimilar) 
            return true;
        else
            return false;
        
    }
    
    
    /**
     * This is the object-valued attribute pattern, repeated for several attributes below. A value
     * is read only when its has flag is true; otherwise it counts as null. One side null records
     * (null, value) or (value, null). Both present and unequal by equals records (left, right).
     * Both null, or both equal, records nothing. For example, left name QSG1 against right name
     * QSG2 adds PrimitiveCompareResults(QSG1, QSG2) under the key name.
     */
    void compareAttribute_name(final MQQueueSharingGroupCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
            Object left = null;
            Object right = null;
            if (((MQQueueSharingGroup) getOriginalObject()).hasName()) {
                left = ((MQQueueSharingGroup) getOriginalObject()).getName();
                logger.debug("left="+left);
            }
            if (((MQQueueSharingGroup) obj.getOriginalObject()).hasName()) {
                right = ((MQQueueSharingGroup) obj.getOriginalObject()).getName();
                logger.debug("right="+right);
            }
            
            // The branch order guarantees that left.equals(right) is only reached with both values
            // non-null.
            if (left != null || right != null) {
                // at least one is not null
                if (left == null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(left, null));
                } else {
                    // not both null, both not null.  now compare the values.
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = name");
                        results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                    }
                }
            }
            
        } catch (Exception e) {
            // Errors are logged and swallowed, so a failure on this attribute does not stop
            // compareObject from running the remaining attribute methods.
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Pairs the queue managers of the two groups and collects the outcome in one
	 * ArrayCompareResults. It is attached under queueManagers only if it is not empty. Null and
	 * zero-length arrays are treated alike. When only one side has elements, each of them is
	 * reported as left-only or right-only. When both sides have elements, they are matched by
	 * CompareUtil.isSameObject or by similarObject. Similar pairs are compared deeply, and
	 * whatever stays unmatched on either side is reported as one-sided.
	 */
	void compareAttribute_queueManagers(final MQQueueSharingGroupCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		// Start time for the elapsed milliseconds logged at the end of the method.
		long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
        Object[] leftArray = null;
        Object[] rightArray = null;
        // A failure while reading either array leaves it null, which the branches below treat the
        // same as an empty array.
        try {
            if (((MQQueueSharingGroup) getOriginalObject()).hasQueueManagers())
            	leftArray = ((MQQueueSharingGroup) getOriginalObject()).getQueueManagers();
            if (((MQQueueSharingGroup) obj.getOriginalObject()).hasQueueManagers())
            	rightArray = ((MQQueueSharingGroup) obj.getOriginalObject()).getQueueManagers();
                            
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        try {
            // if both are not null or have something, we need to compare the arrays
            ICompare compareLeft = null;
            ICompare compareRight = null;
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                // both are empty, nothing to compare.
            } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
            	// with left array of data and right array without data
            	for (int li=0; li<leftArray.length; li++) {
                	// Each element is wrapped in an MQQueueManagerCompare only to hand back its
                	// original object, and the entry records that element with null on the right.
                	// For example, a left array of two managers against an empty right array
                	// yields two left-only entries.
                	compareLeft = new MQQueueManagerCompare((MQQueueManager) leftArray[li]);
                	logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = " + "queueManagers" + ", right missing");
                	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            	}
            } else if ((rightArray != null && rightArray.length != 0 ) && (leftArray == null || leftArray.length == 0)) {
            	// with right array of data and left array without data
            	for (int ri=0; ri<rightArray.length; ri++) {
                	// Mirror of the left-only branch: with a right array of data and a left array
                	// that is null or empty, every right element becomes an entry with null on the
                	// left.
                	compareRight = new MQQueueManagerCompare((MQQueueManager) rightArray[ri]);
                	logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = " + "queueManagers" + ", left missing");
                	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            	}	
            } else {
            	
    			// Reached only when both arrays are non-null and non-empty, so both lengths can be
    			// read here without a null check.
    			logger.debug("queueManagers(com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare)leftArray lengh="+leftArray.length + "; rightArray length="+rightArray.length);
    			
    			// transform array to list
    			List leftList = CompareUtil.array2List(leftArray);
    			// Both lists shrink as pairs are found. Whatever remains in rightList after the
    			// outer loop is reported as right-only, and left elements are reported inside the
    			// loop as soon as they fail to match.
    			List rightList = CompareUtil.array2List(rightArray);
			
    			// Both loops walk from the last index down, so removing the current left element
    			// never shifts an index still to be visited, and the inner loop breaks right after
    			// any removal. Worked example: left [A, B] and right [B2, C], where isSameObject
    			// holds only for B and B2 and no pair is similar. B is taken first: it skips C,
    			// matches B2, and both are removed without a result. A then finds no partner in
    			// [C] and is reported left-only. C is reported right-only after the loop.
    			for (int li=leftList.size()-1; li>=0; li--) {
    				boolean matchFound = false;
    				Object left = leftList.get(li);
    				// The model interface of the left element is computed once per left element
    				// and reused against every right candidate.
    				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
    				for (int ri=rightList.size()-1; ri>=0; ri--) {
    					Object right = rightList.get(ri);
                        // Elements judged the same produce no result at all; only pairs that
                        // differ and elements that stay unmatched are reported.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            
                            // left and right are typed Object, so these calls resolve to
                            // List.remove(Object) rather than remove(int), removing the first
                            // element equal to the argument.
                            leftList.remove(left);
                            rightList.remove(right);
                            
                            matchFound = true;
                            break;
                        } else {
        		            logger.trace("(queueManagers" + "same object NOT found.");
        		        	
        		            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        		            
        		            // the same object does not exist, see if there exists a similar object, 
        		            // if cannot find a similar object, assume the element does not exists in the other array
        		            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
        		            		"com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager");
        		            // getCompareClassInfo receives both interfaces plus the base
        		            // MQQueueManager interface name. Only the first key of the returned
        		            // map is read: its Integer selects the case handled in the switch
        		            // below, and its value names the comparator class to build. An empty
        		            // map makes iter.next() throw NoSuchElementException, which the outer
        		            // catch logs, ending the pairing with whatever arrayCmp already holds.
        		            Set keys = compareClassInfo.keySet();
        		            Iterator iter = keys.iterator();
        		            Integer compareCase = (Integer) iter.next();
        		            String compareClassName = compareClassInfo.get(compareCase);
        		            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        		            
        		            // Both sides get a fresh comparator of the same class, built
        		            // reflectively and then given its element, so the similarity check and
        		            // compareObject below run with one comparator type for the pair.
        		            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
        		            compareLeft.setOriginalObject((ModelObject) left);
        		            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
        		            compareRight.setOriginalObject((ModelObject) right);
        		            logger.debug("(queueManagers" + " leftGuid="+compareLeft.toString() + "; rightGuid="+compareRight.toString());
        		            // A dissimilar candidate is skipped without removal. The left element
        		            // keeps scanning the remaining right elements, and the candidate stays
        		            // available to later left elements.
        		            if (!compareLeft.similarObject(compareRight)) {
        		            	continue; // if cannot find a similar object, assume the right object does not exists, keep looking
        		            }
        		            
        		            logger.debug("****** calling compareObject for attribute queueManagers");
        		            // refMap is handed on, so the nested comparison works against the same
        		            // map as this one.
        		            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        		            // A non-empty result is recorded as a matched pair. An empty one goes
        		            // through the switch, which checks whether the subtype side carries
        		            // populated attributes of its own before the pair is consumed.
        		            if (!r.isEmpty()) {
        		            	arrayCmp.addNestedResultsMatch(r);  
        		            } else {
        		            	// there is no difference, need to check to see if the class type is different
        		            	boolean diff = false;
        		            	String leftCompareClassName = null;
        		            	String rightCompareClassName = null;
        		                
        		                // The debug messages name the cases: 1 same type, 2 left is the
        		                // supertype, 3 right is the supertype, 4 sibling types, 5 a null
        		                // side, 6 an unsupported relation. Cases 1, 5 and 6 only log.
        		                // Cases 2 to 4 may add an Object Class Type entry holding the two
        		                // interface names to r, then record r as a match.
        		                switch(compareCase.intValue()) {
        		                case 1:
        		                	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
        		                	break;
        		                case 2:
        		                	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        		                	
        		                	// Case 2 builds a comparator for the right element's own
        		                	// interface. If hasNotNullAttr finds any populated attribute
        		                	// there, the type difference is reported at once, with no
        		                	// climbing.
        		                	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());        		                	
        		    		        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
        		    		        compareRight.setOriginalObject((ModelObject) right);
        		    		        
        		    		        // currently process 1-rightActualClass only.
        		    		        
        		    		        // TODO determine if this is a right and desired comparison
        		                	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);        		                	
        		                	if (diff) {
        		                		r.addNestedResults("Object Class Type", 
        		                				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        		                		arrayCmp.addNestedResultsMatch(r);
        		                	} else {
        		                		// further process the object class type hierarchy and see if we can find the 
             		                	// class where the rightActualClass can be assignable to the right.
             		                	Class sClass = rightActualClass;
             		                	Class rootCls = null;
             		                	logger.trace("sClass name: " + sClass.getName());
             		                	rootCls = Class.forName(leftActualClass.getName());
             		                	boolean ctd = true;
             		                	// Climbs the right element's interfaces toward the left
             		                	// type. Reaching the left type by name stops the climb
             		                	// with a warning. A non-assignable interface is skipped,
             		                	// and if it is the last one the climb stops with a
             		                	// warning. An assignable interface gets its own
             		                	// comparator, and a populated attribute there reports the
             		                	// type difference and stops. Otherwise the climb repeats
             		                	// from the last interface visited. Example: right R
             		                	// extends M extends L, left L. M is assignable; if its
             		                	// comparator finds nothing, the next round reaches L and
             		                	// stops.
             		                	while (ctd) {
             		                		Class[] supers = sClass.getInterfaces();
             		                		for (int i=0; i<supers.length; i++) {
             		                			logger.trace("supers[" + i + "] name: " + supers[i].getName());
             		                			if (supers[i].getName().equals(rootCls.getName())) {
             		                				// Reaching the left type means no intermediate
             		                				// interface had populated attributes. Nothing is
             		                				// added to r, and the pair is still consumed after
             		                				// the switch.
             		                				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
             		                				ctd = false;
             		                				break;
             		                			} else {
             		                				// the loop will sometimes return subclass, need to filter those out.
             		                				sClass = supers[i];
             		                				// sClass has already moved to this interface even
             		                				// when it is skipped, so when the for loop ends, the
             		                				// next round of the while starts from the last
             		                				// interface in the list.
             		                				if (!rootCls.isAssignableFrom(sClass)) {
             		                					// is this the end of the super class hierarchy?
             		                					if ((i == supers.length-1)) {
                 	                					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                 	                					ctd = false;
                 	                				}
             		                					continue;
             		                				}
             		                				// assume there are 1 and only 1 super class type that can be assigned
             		                				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
             		                				// The comparator is replaced at each assignable
             		                				// interface, so the hasNotNullAttr call below always
             		                				// checks the interface just reached, still wrapping
             		                				// the same right element.
             		                				compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                        		        			compareRight.setOriginalObject((ModelObject) right);
             		                			}
             		                			
             		                			// TODO determine if this is a right and desired comparison
             		    		                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
             		                			// Reporting stops the climb at the first interface
             		                			// that carries data, so at most one Object Class
             		                			// Type entry is added for the pair.
             		                			if (diff) {
                    		                		r.addNestedResults("Object Class Type", 
                    		                				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    		                		arrayCmp.addNestedResultsMatch(r);
                    		                		ctd = false;
                    		                		break;
             		                			}
             		                		}
             		                	}        		                	
             		                }
        		                	break;
        		                case 3:
        		                	// Case 3 is case 2 with the roles swapped. The left element's
        		                	// own comparator is checked first, and only if it finds
        		                	// nothing does the climb walk the left element's interfaces
        		                	// toward the right type.
        		                	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        		                	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        		                	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
        		        			compareLeft.setOriginalObject((ModelObject) left);
        		        			// TODO determine if this is a right and desired comparison
        		                	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);        		                	
        		                	if (diff) {
        		                		r.addNestedResults("Object Class Type", 
        		                				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        		                		arrayCmp.addNestedResultsMatch(r);
        		                	} else {
        		                		// further process the object class type hierarchy and see if we can find the 
             		                	// class where the rightActualClass can be assignable to the right.
             		                	Class sClass = leftActualClass;
             		                	Class rootCls = null;
             		                	logger.trace("sClass name: " + sClass.getName());
             		                	rootCls = Class.forName(rightActualClass.getName());
             		                	boolean ctd = true;
             		                	// Same climb as in case 2 with left and right exchanged:
             		                	// rootCls is the right interface, and the comparator
             		                	// rebuilt at each assignable step wraps the left element.
             		                	// The recorded names keep their left, right order
             		                	// whichever side was climbed.
             		                	while (ctd) {
             		                		Class[] supers = sClass.getInterfaces();
             		                		for (int i=0; i<supers.length; i++) {
             		                			logger.trace("supers[" + i + "] name: " + supers[i].getName());
             		                			if (supers[i].getName().equals(rootCls.getName())) {
             		                				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
             		                				ctd = false;
             		                				break;
             		                			} else {
             		                				// the loop will sometimes return subclass, need to filter those out.
             		                				sClass = supers[i];
             		                				if (!rootCls.isAssignableFrom(sClass)) {
             		                					// is this the end of the super class hierarchy?
             		                					if ((i == supers.length-1)) {
                 	                					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                 	                					ctd = false;
                 	                				}
             		                					continue;
             		                				}
             		                				
             		                				// assume there are 1 and only 1 super class type that can be assigned
             		                				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
             		                				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                        		        			compareLeft.setOriginalObject((ModelObject) left);
             		                			}
             		                			
             		                			// TODO determine if this is a right and desired comparison
             		    		                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
             		                			if (diff) {
                    		                		r.addNestedResults("Object Class Type", 
                    		                				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    		                		arrayCmp.addNestedResultsMatch(r);
                    		                		ctd = false;
                    		                		break;
             		                			}
             		                		}
             		                	}    
        		                	}
        		                	break;
        		                case 4:
        		                	// Case 4 has no hierarchy to climb. The left element's own
        		                	// comparator is tried first, then the right's. Either one
        		                	// finding a populated attribute reports the type difference
        		                	// once; if neither does, only a warning is logged.
        		                	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
        		                	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        		                	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
        		        			compareLeft.setOriginalObject((ModelObject) left);
        		        			// TODO - determine if this check is necessary
        		                	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);        		                	
        		                	if (diff) {
        		                		r.addNestedResults("Object Class Type", 
        		                				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        		                		arrayCmp.addNestedResultsMatch(r);
        		                	} else {
        		                		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());        		                	
        		    		        	compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
        		    		        	compareRight.setOriginalObject((ModelObject) right);
        		    		        	// TODO - determine if this is a right and desired comparison
        		                		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
        		            			if (diff) {
        		            				r.addNestedResults("Object Class Type", 
            		                				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        		            				arrayCmp.addNestedResultsMatch(r);
        		            			} else {
        		            				logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
        		            			}
        		                	}        		                	
        		                	break;
        		                // Cases 5 and 6 add nothing to r or arrayCmp; they only leave a
        		                // warning in the log.
        		                case 5:
        		                	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
        		                	break;
        		                case 6:
        		                	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
        		                	break;
        		                }
        		            }
        		            
    		            	// Once a similar candidate has been compared, both elements are
    		            	// consumed whatever the outcome, including when nothing was recorded.
    		            	// Neither can then pair again or be reported as one-sided.
    		            	logger.debug("(queueManagers" + "similar object found.  shrinking list.");
    		            	// now remove the object after it is processed.
							logger.debug("removing left: " + left);
		    	            leftList.remove(left);
		    	            logger.debug("removing right: " + right);
	    		            rightList.remove(right);
	    		            
	    		            matchFound = true;
	    		            
    		            	break; // the lists have been modified, stop scanning the right list
                        }
    				}
    				// No same or similar right element was found, so the left element is reported
    				// with null on the right, in the same form as the left-only branch above.
    				if (!matchFound) {
                    	compareLeft = new MQQueueManagerCompare((MQQueueManager)left);
                    	logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = " + "queueManagers" + ", right missing");
                    	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    				}
    			}
    			logger.debug("(queueManagers)" + " leftList lengh="+leftList.size() + "; rightList length="+rightList.size());
    			
    			// Every element still in rightList found no partner and is reported with null on
    			// the left. The backward walk adds them in reverse list order.
    			for (int ri=rightList.size()-1; ri>=0; ri--) {
    				compareRight = new MQQueueManagerCompare((MQQueueManager)rightList.get(ri));
                	logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = " + "queueManagers" + ", left missing");
                	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
    			}
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        // Attaching only a non-empty ArrayCompareResults keeps unchanged arrays out of the
        // results, so a queueManagers key means at least one difference was found.
        if (!arrayCmp.isEmpty()) 
            results.addNestedResults("queueManagers", arrayCmp);
        
        // The elapsed time is logged even when the pairing ended early in the catch above.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for queueManagers(com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare) exec time: "+(endtime-starttime)); 
        
    }
	
	/**
	 * Compares the single orgEntity reference. If one side is absent, an ObjectCompareResults
	 * holds the whole object against null. If both are present but not the same per
	 * CompareUtil.isSameObject, a nested compareObject runs with a comparator chosen from the
	 * OrganizationalEntity base interface. A non-empty result is nested under orgEntity; an empty
	 * one goes through the same type-case checks as the array pairing. Both absent, or the same
	 * object, adds nothing.
	 */
	void compareAttribute_orgEntity(final MQQueueSharingGroupCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
            Object left = null;
            Object right = null;
            if (((MQQueueSharingGroup) getOriginalObject()).hasOrgEntity()) {
                left = ((MQQueueSharingGroup) getOriginalObject()).getOrgEntity();
                logger.debug("left="+left);
            }
            if (((MQQueueSharingGroup) obj.getOriginalObject()).hasOrgEntity()) {
                right = ((MQQueueSharingGroup) obj.getOriginalObject()).getOrgEntity();
                logger.debug("right="+right);
            }
            
            // Unlike the scalar attributes, a one-sided reference is recorded as an
            // ObjectCompareResults, so the whole missing or added entity appears in the result.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            } else if (!(left == null && right == null)) {
                // No similarObject check is made here: any two present entities that are not the
                // same object are compared field by field.
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                    
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
                            "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // As in the array pairing, only the first key of the class-info map is read.
                    // An empty map throws at iter.next(), and the catch at the end logs it,
                    // leaving orgEntity unreported.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName="+compareClassName + "; case="+compareCase);
                    
                    ICompare compareLeft, compareRight;
                    compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);
                    logger.debug("leftGuid="+compareLeft.toString() + "; rightGuid="+compareRight.toString());
                    
                    logger.debug("****** calling compareObject for attribute orgEntity");
                    // refMap is handed to the entity comparator, so the nested comparison works
                    // against the same map as this one.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                    if (!r.isEmpty()) 
                        results.addNestedResults("orgEntity", r);
                    else {
                    	// there is no difference, need to check to see if the class type is different
    	            	boolean diff = false;
    	            	String leftCompareClassName = null;
    	            	String rightCompareClassName = null;
    	                
    	                // Same case handling as in compareAttribute_queueManagers, except that a
    	                // reported type difference nests r under orgEntity in results instead of
    	                // in an ArrayCompareResults.
    	                switch(compareCase.intValue()) {
    	                case 1:
    	                	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
    	                	break;
    	                case 2:
    	                	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    	                	
    	                	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());        		                	
    	    		        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    	    		        compareRight.setOriginalObject((ModelObject) right);
    	    		        
    	    		        // currently process 1-rightActualClass only.
    	    		        
    	    		        // TODO determine if this is a right and desired comparison
    	                	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);        		                	
    	                	if (diff) {
    	                		r.addNestedResults("Object Class Type", 
    	                				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    	                		results.addNestedResults("orgEntity", r);
    	                	} else {
    	                		// further process the object class type hierarchy and see if we can find the 
         		                	// class where the rightActualClass can be assignable to the right.
         		                	Class sClass = rightActualClass;
         		                	Class rootCls = null;
         		                	logger.trace("sClass name: " + sClass.getName());
         		                	rootCls = Class.forName(leftActualClass.getName());
         		                	boolean ctd = true;
         		                	// Climbs the right entity's interfaces toward the left type
         		                	// exactly as the queue manager pairing does. The first
         		                	// assignable interface whose comparator finds a populated
         		                	// attribute adds the Object Class Type entry and ends the
         		                	// climb.
         		                	while (ctd) {
         		                		Class[] supers = sClass.getInterfaces();
         		                		for (int i=0; i<supers.length; i++) {
         		                			logger.trace("supers[" + i + "] name: " + supers[i].getName());
         		                			if (supers[i].getName().equals(rootCls.getName())) {
         		                				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
         		                				ctd = false;
         		                				break;
         		                			} else {
         		                				// the loop will sometimes return subclass, need to filter those out.
         		                				sClass = supers[i];
         		                				if (!rootCls.isAssignableFrom(sClass)) {
         		                					// is this the end of the super class hierarchy?
         		                					if ((i == supers.length-1)) {
             	                					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
             	                					ctd = false;
             	                				}
         		                					continue;
         		                				}
         		                				// assume there are 1 and only 1 super class type that can be assigned
         		                				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
         		                				compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                    		        			compareRight.setOriginalObject((ModelObject) right);
         		                			}
         		                			
         		                			// TODO determine if this is a right and desired comparison
         		    		                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
         		                			if (diff) {
                		                		r.addNestedResults("Object Class Type", 
                		                				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                		                		results.addNestedResults("orgEntity", r);
                		                		ctd = false;
                		                		break;
         		                			}
         		                		}
         		                	}        		                	
         		                }
    	                	break;
    	                case 3:
    	                	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    	                	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    	                	// Case 3 reverses the roles: the left entity is checked through its
    	                	// own comparator, and only then climbed toward the right type.
    	                	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    	        			compareLeft.setOriginalObject((ModelObject) left);
    	        			// TODO determine if this is a right and desired comparison
    	                	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);        		                	
    	                	if (diff) {
    	                		r.addNestedResults("Object Class Type", 
    	                				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    	                		results.addNestedResults("orgEntity", r);
    	                	} else {
    	                		// further process the object class type hierarchy and see if we can find the 
         		                	// class where the rightActualClass can be assignable to the right.
         		                	Class sClass = leftActualClass;
         		                	Class rootCls = null;
         		                	logger.trace("sClass name: " + sClass.getName());
         		                	rootCls = Class.forName(rightActualClass.getName());
         		                	boolean ctd = true;
         		                	while (ctd) {
         		                		Class[] supers = sClass.getInterfaces();
         		                		for (int i=0; i<supers.length; i++) {
         		                			logger.trace("supers[" + i + "] name: " + supers[i].getName());
         		                			if (supers[i].getName().equals(rootCls.getName())) {
         		                				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
         		                				ctd = false;
         		                				break;
         		                			} else {
         		                				// the loop will sometimes return subclass, need to filter those out.
         		                				sClass = supers[i];
         		                				if (!rootCls.isAssignableFrom(sClass)) {
         		                					// is this the end of the super class hierarchy?
         		                					if ((i == supers.length-1)) {
             	                					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
             	                					ctd = false;
             	                				}
         		                					continue;
         		                				}
         		                				
         		                				// assume there are 1 and only 1 super class type that can be assigned
         		                				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
         		                				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                    		        			compareLeft.setOriginalObject((ModelObject) left);
         		                			}
         		                			
         		                			// TODO determine if this is a right and desired comparison
         		    		                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
         		                			if (diff) {
                		                		r.addNestedResults("Object Class Type", 
                		                				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                		                		results.addNestedResults("orgEntity", r);
                		                		ctd = false;
                		                		break;
         		                			}
         		                		}
         		                	}    
    	                	}
    	                	break;
    	                case 4:
    	                	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
    	                	// Case 4 checks the left entity's comparator, then the right's. The
    	                	// first one that finds a populated attribute adds the type entry under
    	                	// orgEntity; if neither finds one, only a warning is logged.
    	                	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    	                	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    	        			compareLeft.setOriginalObject((ModelObject) left);
    	        			// TODO - determine if this check is necessary
    	                	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);        		                	
    	                	if (diff) {
    	                		r.addNestedResults("Object Class Type", 
    	                				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    	                		results.addNestedResults("orgEntity", r);
    	                	} else {
    	                		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());        		                	
    	    		        	compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    	    		        	compareRight.setOriginalObject((ModelObject) right);
    	    		        	// TODO - determine if this is a right and desired comparison
    	                		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
    	            			if (diff) {
    	            				r.addNestedResults("Object Class Type", 
        		                				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    	            				results.addNestedResults("orgEntity", r);
    	            			} else {
    	            				logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    	            			}
    	                	}        		                	
    	                	break;
    	                // Cases 5 and 6 leave orgEntity unreported and only log a warning.
    	                case 5:
    	                	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
    	                	break;
    	                case 6:
    	                	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    	                	break;
    	                }
    	            }
                    
                }
                
            }
            
        } catch (Exception e) {
            // An exception anywhere above, including in the reflective class loading, is logged
            // here, and compareObject still goes on to the next attribute.
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * This is the flag-style attribute pattern, shared by several methods below. Presence comes
	 * only from the has flags, and the getter is called only on a side whose flag is true. One
	 * side present records its value against null. Both present records a pair only when the two
	 * getter results differ under !=. Neither present records nothing.
	 */
	void compareAttribute_oslcChangeRegistrationTime(final MQQueueSharingGroupCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
            boolean left = ((MQQueueSharingGroup) getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((MQQueueSharingGroup) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
            
            if (left || right) {
                // at least one is not null
                if (!left && right) {
                    results.addNestedResults("oslcChangeRegistrationTime", 
                            new PrimitiveCompareResults(null, ((MQQueueSharingGroup) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                } else if (left && !right) {
                    results.addNestedResults("oslcChangeRegistrationTime", 
                            new PrimitiveCompareResults(((MQQueueSharingGroup) getOriginalObject()).getOslcChangeRegistrationTime(), null));
                } 
                else {
                    // not both null, both not null.  now compare the values.
                    if (((MQQueueSharingGroup) getOriginalObject()).getOslcChangeRegistrationTime() != ((MQQueueSharingGroup) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = oslcChangeRegistrationTime");
                        results.addNestedResults("oslcChangeRegistrationTime", 
                                new PrimitiveCompareResults(((MQQueueSharingGroup) getOriginalObject()).getOslcChangeRegistrationTime(), ((MQQueueSharingGroup) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                    }
                }
                
            }
            
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }		
	}
	
	/**
	 * Same flag-style comparison, keyed oslcRegistrationTime. When both sides are present, each
	 * getter is called once in the != test and once more if a difference is recorded.
	 */
	void compareAttribute_oslcRegistrationTime(final MQQueueSharingGroupCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
            boolean left = ((MQQueueSharingGroup) getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((MQQueueSharingGroup) obj.getOriginalObject()).hasOslcRegistrationTime();
            
            if (left || right) {
                // at least one is not null
                if (!left && right) {
                    results.addNestedResults("oslcRegistrationTime", 
                            new PrimitiveCompareResults(null, ((MQQueueSharingGroup) obj.getOriginalObject()).getOslcRegistrationTime()));
                } else if (left && !right) {
                    results.addNestedResults("oslcRegistrationTime", 
                            new PrimitiveCompareResults(((MQQueueSharingGroup) getOriginalObject()).getOslcRegistrationTime(), null));
                } 
                else {
                    // not both null, both not null.  now compare the values.
                    if (((MQQueueSharingGroup) getOriginalObject()).getOslcRegistrationTime() != ((MQQueueSharingGroup) obj.getOriginalObject()).getOslcRegistrationTime()) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = oslcRegistrationTime");
                        results.addNestedResults("oslcRegistrationTime", 
                                new PrimitiveCompareResults(((MQQueueSharingGroup) getOriginalObject()).getOslcRegistrationTime(), ((MQQueueSharingGroup) obj.getOriginalObject()).getOslcRegistrationTime()));
                    }
                }
                
            }
            
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }		
	}
	
	/**
	 * Pairs the serviceInstances arrays with the same algorithm as compareAttribute_queueManagers.
	 * It uses ServiceInstanceCompare for one-sided elements and the ServiceInstance base interface
	 * when asking CompareUtil for the comparator class. The ArrayCompareResults is attached under
	 * serviceInstances only if it holds anything.
	 */
	void compareAttribute_serviceInstances(final MQQueueSharingGroupCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
        Object[] leftArray = null;
        Object[] rightArray = null;
        // A read failure leaves the array null, so a group whose serviceInstances cannot be read
        // is treated as having none.
        try {
            if (((MQQueueSharingGroup) getOriginalObject()).hasServiceInstances())
            	leftArray = ((MQQueueSharingGroup) getOriginalObject()).getServiceInstances();
            if (((MQQueueSharingGroup) obj.getOriginalObject()).hasServiceInstances())
            	rightArray = ((MQQueueSharingGroup) obj.getOriginalObject()).getServiceInstances();
                            
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        try {
            // if both are not null or have something, we need to compare the arrays
            ICompare compareLeft = null;
            ICompare compareRight = null;
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                // both are empty, nothing to compare.
            } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
            	// with left array of data and right array without data
            	for (int li=0; li<leftArray.length; li++) {
                	// One-sided branch: every left instance is reported with null on the right. A
                	// two-element left array against none on the right gives two entries.
                	compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
                	logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = " + "serviceInstances" + ", right missing");
                	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            	}
            } else if ((rightArray != null && rightArray.length != 0 ) && (leftArray == null || leftArray.length == 0)) {
            	// with right array of data and left array without data
            	for (int ri=0; ri<rightArray.length; ri++) {
                	// Mirror of the branch above: every right instance is reported with null on
                	// the left.
                	compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
                	logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = " + "serviceInstances" + ", left missing");
                	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            	}	
            } else {
            	
    			logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare)leftArray lengh="+leftArray.length + "; rightArray length="+rightArray.length);
    			
    			// transform array to list
    			List leftList = CompareUtil.array2List(leftArray);
    			List rightList = CompareUtil.array2List(rightArray);
			
    			// Backward walks with removal, as in the queue manager pairing. The current left
    			// element and any matched right element are taken out of the lists, and the inner
    			// scan stops at once after a removal.
    			for (int li=leftList.size()-1; li>=0; li--) {
    				boolean matchFound = false;
    				Object left = leftList.get(li);
    				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
    				for (int ri=rightList.size()-1; ri>=0; ri--) {
    					Object right = rightList.get(ri);
                        // Same elements yield no entry. They are removed from both lists so that
                        // neither is reported later as one-sided.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            
                            // Typed Object, so remove resolves to List.remove(Object), matching by
                            // equals rather than by index.
                            leftList.remove(left);
                            rightList.remove(right);
                            
                            matchFound = true;
                            break;
                        } else {
        		            logger.trace("(serviceInstances" + "same object NOT found.");
        		        	
        		            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        		            
        		            // the same object does not exist, see if there exists a similar object, 
        		            // if cannot find a similar object, assume the element does not exists in the other array
        		            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
        		            		"com.seldelor.platform.model.topology.service.ServiceInstance");
        		            Set keys = compareClassInfo.keySet();
        		            Iterator iter = keys.iterator();
        		            // Only the first entry of the class-info map is used: the key selects
        		            // the switch case, and the value is the comparator class instantiated
        		            // for both sides.
        		            Integer compareCase = (Integer) iter.next();
        		            String compareClassName = compareClassInfo.get(compareCase);
        		            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        		            
        		            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
        		            compareLeft.setOriginalObject((ModelObject) left);
        		            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
        		            compareRight.setOriginalObject((ModelObject) right);
        		            logger.debug("(serviceInstances" + " leftGuid="+compareLeft.toString() + "; rightGuid="+compareRight.toString());
        		            // A dissimilar candidate stays in rightList, available to later left
        		            // elements, while this left element keeps scanning.
        		            if (!compareLeft.similarObject(compareRight)) {
        		            	continue; // if cannot find a similar object, assume the right object does not exists, keep looking
        		            }
        		            
        		            logger.debug("****** calling compareObject for attribute serviceInstances");
        		            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        		            // A non-empty outcome is a matched pair with differences. An empty one
        		            // is checked for a type difference before the pair is consumed.
        		            if (!r.isEmpty()) {
        		            	arrayCmp.addNestedResultsMatch(r);  
        		            } else {
        		            	// there is no difference, need to check to see if the class type is different
        		            	boolean diff = false;
        		            	String leftCompareClassName = null;
        		            	String rightCompareClassName = null;
        		                
        		                // Cases match the queueManagers pairing: 1 logs only; 2 and 3
        		                // check the subtype side and climb its interfaces; 4 checks each
        		                // sibling; 5 and 6 warn.
        		                switch(compareCase.intValue()) {
        		                case 1:
        		                	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
        		                	break;
        		                case 2:
        		                	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        		                	
        		                	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());        		                	
        		    		        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
        		    		        compareRight.setOriginalObject((ModelObject) right);
        		    		        
        		    		        // currently process 1-rightActualClass only.
        		    		        
        		    		        // TODO determine if this is a right and desired comparison
        		                	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);        		                	
        		                	if (diff) {
        		                		r.addNestedResults("Object Class Type", 
        		                				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        		                		arrayCmp.addNestedResultsMatch(r);
        		                	} else {
        		                		// further process the object class type hierarchy and see if we can find the 
             		                	// class where the rightActualClass can be assignable to the right.
             		                	Class sClass = rightActualClass;
             		                	Class rootCls = null;
             		                	logger.trace("sClass name: " + sClass.getName());
             		                	rootCls = Class.forName(leftActualClass.getName());
             		                	boolean ctd = true;
             		                	// Climbs from the right instance's interface toward the
             		                	// left one. sClass moves to each interface visited, and an
             		                	// assignable one gets a new comparator whose populated
             		                	// attribute reports the type difference and ends the
             		                	// climb.
             		                	while (ctd) {
             		                		Class[] supers = sClass.getInterfaces();
             		                		for (int i=0; i<supers.length; i++) {
             		                			logger.trace("supers[" + i + "] name: " + supers[i].getName());
             		                			if (supers[i].getName().equals(rootCls.getName())) {
             		                				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
             		                				ctd = false;
             		                				break;
             		                			} else {
             		                				// the loop will sometimes return subclass, need to filter those out.
             		                				sClass = supers[i];
             		                				if (!rootCls.isAssignableFrom(sClass)) {
             		                					// is this the end of the super class hierarchy?
             		                					if ((i == supers.length-1)) {
                 	                					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                 	                					ctd = false;
                 	                				}
             		                					continue;
             		                				}
             		                				// assume there are 1 and only 1 super class type that can be assigned
             		                				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
             		                				compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                        		        			compareRight.setOriginalObject((ModelObject) right);
             		                			}
             		                			
             		                			// TODO determine if this is a right and desired comparison
             		    		                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
             		                			if (diff) {
                    		                		r.addNestedResults("Object Class Type", 
                    		                				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
        		                	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        		                	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
        		        			compareLeft.setOriginalObject((ModelObject) left);
        		        			// TODO determine if this is a right and desired comparison
        		                	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);        		                	
        		                	if (diff) {
        		                		r.addNestedResults("Object Class Type", 
        		                				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        		                		arrayCmp.addNestedResultsMatch(r);
        		                	} else {
        		                		// further process the object class type hierarchy and see if we can find the 
             		                	// class where the rightActualClass can be assignable to the right.
             		                	Class sClass = leftActualClass;
             		                	Class rootCls = null;
             		                	logger.trace("sClass name: " + sClass.getName());
             		                	rootCls = Class.forName(rightActualClass.getName());
             		                	boolean ctd = true;
             		                	// Mirror climb for case 3, starting from the left
             		                	// instance's interface with the right interface as the
             		                	// target.
             		                	while (ctd) {
             		                		Class[] supers = sClass.getInterfaces();
             		                		for (int i=0; i<supers.length; i++) {
             		                			logger.trace("supers[" + i + "] name: " + supers[i].getName());
             		                			if (supers[i].getName().equals(rootCls.getName())) {
             		                				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
             		                				ctd = false;
             		                				break;
             		                			} else {
             		                				// the loop will sometimes return subclass, need to filter those out.
             		                				sClass = supers[i];
             		                				if (!rootCls.isAssignableFrom(sClass)) {
             		                					// is this the end of the super class hierarchy?
             		                					if ((i == supers.length-1)) {
                 	                					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                 	                					ctd = false;
                 	                				}
             		                					continue;
             		                				}
             		                				
             		                				// assume there are 1 and only 1 super class type that can be assigned
             		                				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
             		                				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                    		        			compareLeft.setOriginalObject((ModelObject) left);
             		                			}
             		                			
             		                			// TODO determine if this is a right and desired comparison
             		    		                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
             		                			if (diff) {
                    		                		r.addNestedResults("Object Class Type", 
                    		                				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    		                		arrayCmp.addNestedResultsMatch(r);
                    		                		ctd = false;
                    		                		break;
             		                			}
             		                		}
             		                	}    
        		                	}
        		                	break;
        		                case 4:
        		                	// For siblings neither type is a supertype of the other, so
        		                	// each side's own comparator is asked in turn, left first.
        		                	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
        		                	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        		                	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
        		        			compareLeft.setOriginalObject((ModelObject) left);
        		        			// TODO - determine if this check is necessary
        		                	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);        		                	
        		                	if (diff) {
        		                		r.addNestedResults("Object Class Type", 
        		                				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        		                		arrayCmp.addNestedResultsMatch(r);
        		                	} else {
        		                		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());        		                	
        		    		        	compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
        		    		        	compareRight.setOriginalObject((ModelObject) right);
        		    		        	// TODO - determine if this is a right and desired comparison
        		                		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
        		            			if (diff) {
        		            				r.addNestedResults("Object Class Type", 
            		                				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
        		            
    		            	// Consuming both elements after a similar match, even one with no
    		            	// recorded difference, keeps the right element from being matched
    		            	// again or reported as right-only.
    		            	logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
    		            	// now remove the object after it is processed.
							logger.debug("removing left: " + left);
		    	            leftList.remove(left);
		    	            logger.debug("removing right: " + right);
	    		            rightList.remove(right);
	    		            
	    		            matchFound = true;
	    		            
    		            	break; // the lists have been modified, stop scanning the right list
                        }
    				}
    				// Unmatched left instance, reported with null on the right.
    				if (!matchFound) {
                    	compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                    	logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = " + "serviceInstances" + ", right missing");
                    	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    				}
    			}
    			logger.debug("(serviceInstances)" + " leftList lengh="+leftList.size() + "; rightList length="+rightList.size());
    			
    			// Remaining right instances had no partner; each is reported with null on the
    			// left.
    			for (int ri=rightList.size()-1; ri>=0; ri--) {
    				compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                	logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = " + "serviceInstances" + ", left missing");
                	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
    			}
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        // serviceInstances appears in results only when at least one pair differed or one element
        // was one-sided.
        if (!arrayCmp.isEmpty()) 
            results.addNestedResults("serviceInstances", arrayCmp);
        
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime)); 
        
    }
	
	/**
	 * Flag-style comparison keyed XA, except that the two present values are compared through
	 * String.valueOf and equals rather than !=. Values with the same text therefore count as equal
	 * even when they are distinct objects.
	 */
	void compareAttribute_XA(final MQQueueSharingGroupCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
            boolean left = ((MQQueueSharingGroup) getOriginalObject()).hasXA();
            boolean right = ((MQQueueSharingGroup) obj.getOriginalObject()).hasXA();
            
            if (left || right) {
                // at least one is not null
                if (!left && right) {
                    results.addNestedResults("XA", 
                            new PrimitiveCompareResults(null, ((MQQueueSharingGroup) obj.getOriginalObject()).getXA()));
                } else if (left && !right) {
                    results.addNestedResults("XA", 
                            new PrimitiveCompareResults(((MQQueueSharingGroup) getOriginalObject()).getXA(), null));
                } 
                else {
                    // not both null, both not null.  now compare the values.
                    if (!String.valueOf(((MQQueueSharingGroup) getOriginalObject()).getXA()).equals(String.valueOf(((MQQueueSharingGroup) obj.getOriginalObject()).getXA()))) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = XA");
                        results.addNestedResults("XA", 
                                new PrimitiveCompareResults(((MQQueueSharingGroup) getOriginalObject()).getXA(), ((MQQueueSharingGroup) obj.getOriginalObject()).getXA()));
                    }
                }
                
            }
            
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }		
	}
	
	/**
	 * Keyed XD and compared the same way as XA: presence comes from the has flags, and equality
	 * from the String.valueOf forms of the two getter results.
	 */
	void compareAttribute_XD(final MQQueueSharingGroupCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
            boolean left = ((MQQueueSharingGroup) getOriginalObject()).hasXD();
            boolean right = ((MQQueueSharingGroup) obj.getOriginalObject()).hasXD();
            
            if (left || right) {
                // at least one is not null
                if (!left && right) {
                    results.addNestedResults("XD", 
                            new PrimitiveCompareResults(null, ((MQQueueSharingGroup) obj.getOriginalObject()).getXD()));
                } else if (left && !right) {
                    results.addNestedResults("XD", 
                            new PrimitiveCompareResults(((MQQueueSharingGroup) getOriginalObject()).getXD(), null));
                } 
                else {
                    // not both null, both not null.  now compare the values.
                    if (!String.valueOf(((MQQueueSharingGroup) getOriginalObject()).getXD()).equals(String.valueOf(((MQQueueSharingGroup) obj.getOriginalObject()).getXD()))) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = XD");
                        results.addNestedResults("XD", 
                                new PrimitiveCompareResults(((MQQueueSharingGroup) getOriginalObject()).getXD(), ((MQQueueSharingGroup) obj.getOriginalObject()).getXD()));
                    }
                }
                
            }
            
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }		
	}
	
	/**
	 * Object-valued pattern as for name, keyed addressScope. A value is read only behind
	 * hasAddressScope, and two present values are compared by left.equals(right).
	 */
	void compareAttribute_addressScope(final MQQueueSharingGroupCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
            Object left = null;
            Object right = null;
            if (((MQQueueSharingGroup) getOriginalObject()).hasAddressScope()) {
                left = ((MQQueueSharingGroup) getOriginalObject()).getAddressScope();
                logger.debug("left="+left);
            }
            if (((MQQueueSharingGroup) obj.getOriginalObject()).hasAddressScope()) {
                right = ((MQQueueSharingGroup) obj.getOriginalObject()).getAddressScope();
                logger.debug("right="+right);
            }
            
            if (left != null || right != null) {
                // at least one is not null
                if (left == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                } else {
                    // not both null, both not null.  now compare the values.
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = addressScope");
                        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                    }
                }
            }
            
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Flag-style pattern keyed adminState. Both present and equal under != records nothing;
	 * presence on one side records that side's getter result against null.
	 */
	void compareAttribute_adminState(final MQQueueSharingGroupCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
            boolean left = ((MQQueueSharingGroup) getOriginalObject()).hasAdminState();
            boolean right = ((MQQueueSharingGroup) obj.getOriginalObject()).hasAdminState();
            
            if (left || right) {
                // at least one is not null
                if (!left && right) {
                    results.addNestedResults("adminState", 
                            new PrimitiveCompareResults(null, ((MQQueueSharingGroup) obj.getOriginalObject()).getAdminState()));
                } else if (left && !right) {
                    results.addNestedResults("adminState", 
                            new PrimitiveCompareResults(((MQQueueSharingGroup) getOriginalObject()).getAdminState(), null));
                } 
                else {
                    // not both null, both not null.  now compare the values.
                    if (((MQQueueSharingGroup) getOriginalObject()).getAdminState() != ((MQQueueSharingGroup) obj.getOriginalObject()).getAdminState()) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = adminState");
                        results.addNestedResults("adminState", 
                                new PrimitiveCompareResults(((MQQueueSharingGroup) getOriginalObject()).getAdminState(), ((MQQueueSharingGroup) obj.getOriginalObject()).getAdminState()));
                    }
                }
                
            }
            
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }		
	}
	
	/**
	 * Keyed bidiFlag, with the same flag-style rules: the has flags decide presence and != decides
	 * difference.
	 */
	void compareAttribute_bidiFlag(final MQQueueSharingGroupCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
            boolean left = ((MQQueueSharingGroup) getOriginalObject()).hasBidiFlag();
            boolean right = ((MQQueueSharingGroup) obj.getOriginalObject()).hasBidiFlag();
            
            if (left || right) {
                // at least one is not null
                if (!left && right) {
                    results.addNestedResults("bidiFlag", 
                            new PrimitiveCompareResults(null, ((MQQueueSharingGroup) obj.getOriginalObject()).getBidiFlag()));
                } else if (left && !right) {
                    results.addNestedResults("bidiFlag", 
                            new PrimitiveCompareResults(((MQQueueSharingGroup) getOriginalObject()).getBidiFlag(), null));
                } 
                else {
                    // not both null, both not null.  now compare the values.
                    if (((MQQueueSharingGroup) getOriginalObject()).getBidiFlag() != ((MQQueueSharingGroup) obj.getOriginalObject()).getBidiFlag()) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag", 
                                new PrimitiveCompareResults(((MQQueueSharingGroup) getOriginalObject()).getBidiFlag(), ((MQQueueSharingGroup) obj.getOriginalObject()).getBidiFlag()));
                    }
                }
                
            }
            
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }		
	}
	
	/**
	 * Keyed bidiFormat, object-valued pattern. A false has flag and a null getter result are
	 * treated alike, since either leaves that side null.
	 */
	void compareAttribute_bidiFormat(final MQQueueSharingGroupCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
            Object left = null;
            Object right = null;
            if (((MQQueueSharingGroup) getOriginalObject()).hasBidiFormat()) {
                left = ((MQQueueSharingGroup) getOriginalObject()).getBidiFormat();
                logger.debug("left="+left);
            }
            if (((MQQueueSharingGroup) obj.getOriginalObject()).hasBidiFormat()) {
                right = ((MQQueueSharingGroup) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right="+right);
            }
            
            if (left != null || right != null) {
                // at least one is not null
                if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                } else {
                    // not both null, both not null.  now compare the values.
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = bidiFormat");
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                    }
                }
            }
            
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Keyed cmdbSource. equals on the left value decides difference, so the outcome depends on the
	 * value type's own equals.
	 */
	void compareAttribute_cmdbSource(final MQQueueSharingGroupCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
            Object left = null;
            Object right = null;
            if (((MQQueueSharingGroup) getOriginalObject()).hasCmdbSource()) {
                left = ((MQQueueSharingGroup) getOriginalObject()).getCmdbSource();
                logger.debug("left="+left);
            }
            if (((MQQueueSharingGroup) obj.getOriginalObject()).hasCmdbSource()) {
                right = ((MQQueueSharingGroup) obj.getOriginalObject()).getCmdbSource();
                logger.debug("right="+right);
            }
            
            if (left != null || right != null) {
                // at least one is not null
                if (left == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                } else {
                    // not both null, both not null.  now compare the values.
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = cmdbSource");
                        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                    }
                }
            }
            
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * createdBy has no has flag check. The getter is called on both sides directly, and a null
	 * result counts as absent. For example, left null and right non-null adds
	 * PrimitiveCompareResults(null, right) under createdBy.
	 */
	void compareAttribute_createdBy(final MQQueueSharingGroupCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
            Object left = null;
            Object right = null;
            
            left = ((MQQueueSharingGroup) getOriginalObject()).getCreatedBy();
            logger.debug("left="+left);
            right = ((MQQueueSharingGroup) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right="+right);
            
            if (left != null || right != null) {
                // at least one is not null
                if (left == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                } else {
                    // not both null, both not null.  now compare the values.
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = createdBy");
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                    }
                }
            }
            
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Keyed description, object-valued pattern. Both absent and both equal look the same in the
	 * output, since neither adds an entry.
	 */
	void compareAttribute_description(final MQQueueSharingGroupCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
            Object left = null;
            Object right = null;
            if (((MQQueueSharingGroup) getOriginalObject()).hasDescription()) {
                left = ((MQQueueSharingGroup) getOriginalObject()).getDescription();
                logger.debug("left="+left);
            }
            if (((MQQueueSharingGroup) obj.getOriginalObject()).hasDescription()) {
                right = ((MQQueueSharingGroup) obj.getOriginalObject()).getDescription();
                logger.debug("right="+right);
            }
            
            if (left != null || right != null) {
                // at least one is not null
                if (left == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                } else {
                    // not both null, both not null.  now compare the values.
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = description");
                        results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                    }
                }
            }
            
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Keyed hierarchyDomain, object-valued pattern. Each side's value is logged at debug level
	 * whenever it is read.
	 */
	void compareAttribute_hierarchyDomain(final MQQueueSharingGroupCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
            Object left = null;
            Object right = null;
            if (((MQQueueSharingGroup) getOriginalObject()).hasHierarchyDomain()) {
                left = ((MQQueueSharingGroup) getOriginalObject()).getHierarchyDomain();
                logger.debug("left="+left);
            }
            if (((MQQueueSharingGroup) obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((MQQueueSharingGroup) obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right="+right);
            }
            
            if (left != null || right != null) {
                // at least one is not null
                if (left == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                } else {
                    // not both null, both not null.  now compare the values.
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = hierarchyDomain");
                        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                    }
                }
            }
            
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Keyed hierarchyType, object-valued pattern; a one-sided value records the missing side as
	 * null.
	 */
	void compareAttribute_hierarchyType(final MQQueueSharingGroupCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
            Object left = null;
            Object right = null;
            if (((MQQueueSharingGroup) getOriginalObject()).hasHierarchyType()) {
                left = ((MQQueueSharingGroup) getOriginalObject()).getHierarchyType();
                logger.debug("left="+left);
            }
            if (((MQQueueSharingGroup) obj.getOriginalObject()).hasHierarchyType()) {
                right = ((MQQueueSharingGroup) obj.getOriginalObject()).getHierarchyType();
                logger.debug("right="+right);
            }
            
            if (left != null || right != null) {
                // at least one is not null
                if (left == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                } else {
                    // not both null, both not null.  now compare the values.
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = hierarchyType");
                        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                    }
                }
            }
            
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Keyed label, object-valued pattern; an exception during the read is logged and no label
	 * entry is added.
	 */
	void compareAttribute_label(final MQQueueSharingGroupCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
            Object left = null;
            Object right = null;
            if (((MQQueueSharingGroup) getOriginalObject()).hasLabel()) {
                left = ((MQQueueSharingGroup) getOriginalObject()).getLabel();
                logger.debug("left="+left);
            }
            if (((MQQueueSharingGroup) obj.getOriginalObject()).hasLabel()) {
                right = ((MQQueueSharingGroup) obj.getOriginalObject()).getLabel();
                logger.debug("right="+right);
            }
            
            if (left != null || right != null) {
                // at least one is not null
                if (left == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                } else {
                    // not both null, both not null.  now compare the values.
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = label");
                        results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                    }
                }
            }
            
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Like createdBy, lastModifiedBy is read without a has flag, so only a null getter result
	 * counts as absent.
	 */
	void compareAttribute_lastModifiedBy(final MQQueueSharingGroupCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
            Object left = null;
            Object right = null;
            
            left = ((MQQueueSharingGroup) getOriginalObject()).getLastModifiedBy();
            logger.debug("left="+left);
            right = ((MQQueueSharingGroup) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right="+right);
            
            if (left != null || right != null) {
                // at least one is not null
                if (left == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                } else {
                    // not both null, both not null.  now compare the values.
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = lastModifiedBy");
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                    }
                }
            }
            
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Has an empty body, so compareObject never records a lastModifiedTime difference;
	 * hasNotNullAttr does not look at lastModifiedTime either.
	 */
	void compareAttribute_lastModifiedTime(final MQQueueSharingGroupCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		
	}
	
	/**
	 * Flag-style pattern keyed lastStoredTime; the getter results are compared with !=, as for the
	 * other flag-style attributes.
	 */
	void compareAttribute_lastStoredTime(final MQQueueSharingGroupCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
            boolean left = ((MQQueueSharingGroup) getOriginalObject()).hasLastStoredTime();
            boolean right = ((MQQueueSharingGroup) obj.getOriginalObject()).hasLastStoredTime();
            
            if (left || right) {
                // at least one is not null
                if (!left && right) {
                    results.addNestedResults("lastStoredTime", 
                            new PrimitiveCompareResults(null, ((MQQueueSharingGroup) obj.getOriginalObject()).getLastStoredTime()));
                } else if (left && !right) {
                    results.addNestedResults("lastStoredTime", 
                            new PrimitiveCompareResults(((MQQueueSharingGroup) getOriginalObject()).getLastStoredTime(), null));
                } 
                else {
                    // not both null, both not null.  now compare the values.
                    if (((MQQueueSharingGroup) getOriginalObject()).getLastStoredTime() != ((MQQueueSharingGroup) obj.getOriginalObject()).getLastStoredTime()) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = lastStoredTime");
                        results.addNestedResults("lastStoredTime", 
                                new PrimitiveCompareResults(((MQQueueSharingGroup) getOriginalObject()).getLastStoredTime(), ((MQQueueSharingGroup) obj.getOriginalObject()).getLastStoredTime()));
                    }
                }
                
            }
            
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }		
	}
	
	/**
	 * Keyed locationTag, object-valued pattern: read behind hasLocationTag and compared by equals.
	 */
	void compareAttribute_locationTag(final MQQueueSharingGroupCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
            Object left = null;
            Object right = null;
            if (((MQQueueSharingGroup) getOriginalObject()).hasLocationTag()) {
                left = ((MQQueueSharingGroup) getOriginalObject()).getLocationTag();
                logger.debug("left="+left);
            }
            if (((MQQueueSharingGroup) obj.getOriginalObject()).hasLocationTag()) {
                right = ((MQQueueSharingGroup) obj.getOriginalObject()).getLocationTag();
                logger.debug("right="+right);
            }
            
            if (left != null || right != null) {
                // at least one is not null
                if (left == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                } else {
                    // not both null, both not null.  now compare the values.
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = locationTag");
                        results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                    }
                }
            }
            
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Keyed sourceToken, object-valued pattern: read behind hasSourceToken and compared by equals.
	 */
	void compareAttribute_sourceToken(final MQQueueSharingGroupCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
            Object left = null;
            Object right = null;
            if (((MQQueueSharingGroup) getOriginalObject()).hasSourceToken()) {
                left = ((MQQueueSharingGroup) getOriginalObject()).getSourceToken();
                logger.debug("left="+left);
            }
            if (((MQQueueSharingGroup) obj.getOriginalObject()).hasSourceToken()) {
                right = ((MQQueueSharingGroup) obj.getOriginalObject()).getSourceToken();
                logger.debug("right="+right);
            }
            
            if (left != null || right != null) {
                // at least one is not null
                if (left == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                } else {
                    // not both null, both not null.  now compare the values.
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = sourceToken");
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                    }
                }
            }
            
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Flag-style pattern keyed default; the has flags alone decide which branch is taken.
	 */
	void compareAttribute_default(final MQQueueSharingGroupCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
            boolean left = ((MQQueueSharingGroup) getOriginalObject()).hasDefault();
            boolean right = ((MQQueueSharingGroup) obj.getOriginalObject()).hasDefault();
            
            if (left || right) {
                // at least one is not null
                if (!left && right) {
                    results.addNestedResults("default", 
                            new PrimitiveCompareResults(null, ((MQQueueSharingGroup) obj.getOriginalObject()).getDefault()));
                } else if (left && !right) {
                    results.addNestedResults("default", 
                            new PrimitiveCompareResults(((MQQueueSharingGroup) getOriginalObject()).getDefault(), null));
                } 
                else {
                    // not both null, both not null.  now compare the values.
                    if (((MQQueueSharingGroup) getOriginalObject()).getDefault() != ((MQQueueSharingGroup) obj.getOriginalObject()).getDefault()) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = default");
                        results.addNestedResults("default", 
                                new PrimitiveCompareResults(((MQQueueSharingGroup) getOriginalObject()).getDefault(), ((MQQueueSharingGroup) obj.getOriginalObject()).getDefault()));
                    }
                }
                
            }
            
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }		
	}
	
	/**
	 * Flag-style pattern keyed isValid; a difference records both getter results, left first.
	 */
	void compareAttribute_isValid(final MQQueueSharingGroupCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
            boolean left = ((MQQueueSharingGroup) getOriginalObject()).hasIsValid();
            boolean right = ((MQQueueSharingGroup) obj.getOriginalObject()).hasIsValid();
            
            if (left || right) {
                // at least one is not null
                if (!left && right) {
                    results.addNestedResults("isValid", 
                            new PrimitiveCompareResults(null, ((MQQueueSharingGroup) obj.getOriginalObject()).getIsValid()));
                } else if (left && !right) {
                    results.addNestedResults("isValid", 
                            new PrimitiveCompareResults(((MQQueueSharingGroup) getOriginalObject()).getIsValid(), null));
                } 
                else {
                    // not both null, both not null.  now compare the values.
                    if (((MQQueueSharingGroup) getOriginalObject()).getIsValid() != ((MQQueueSharingGroup) obj.getOriginalObject()).getIsValid()) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = isValid");
                        results.addNestedResults("isValid", 
                                new PrimitiveCompareResults(((MQQueueSharingGroup) getOriginalObject()).getIsValid(), ((MQQueueSharingGroup) obj.getOriginalObject()).getIsValid()));
                    }
                }
                
            }
            
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }		
	}
	
	/**
	 * Flag-style pattern keyed system, the last attribute compareObject visits.
	 */
	void compareAttribute_system(final MQQueueSharingGroupCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
            boolean left = ((MQQueueSharingGroup) getOriginalObject()).hasSystem();
            boolean right = ((MQQueueSharingGroup) obj.getOriginalObject()).hasSystem();
            
            if (left || right) {
                // at least one is not null
                if (!left && right) {
                    results.addNestedResults("system", 
                            new PrimitiveCompareResults(null, ((MQQueueSharingGroup) obj.getOriginalObject()).getSystem()));
                } else if (left && !right) {
                    results.addNestedResults("system", 
                            new PrimitiveCompareResults(((MQQueueSharingGroup) getOriginalObject()).getSystem(), null));
                } 
                else {
                    // not both null, both not null.  now compare the values.
                    if (((MQQueueSharingGroup) getOriginalObject()).getSystem() != ((MQQueueSharingGroup) obj.getOriginalObject()).getSystem()) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueSharingGroupCompare - Diff = system");
                        results.addNestedResults("system", 
                                new PrimitiveCompareResults(((MQQueueSharingGroup) getOriginalObject()).getSystem(), ((MQQueueSharingGroup) obj.getOriginalObject()).getSystem()));
                    }
                }
                
            }
            
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }		
	}
	
	/**
	 * Starts a comparison with a fresh TwoDimensionalMap, so pairs registered in an earlier call
	 * never short-circuit this one.
	 */
	@Override
	public ObjectCompareResults compareObject(final ICompare o, boolean includeDynamic, boolean includeDeep) {

		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
		
	}
	
	/**
	 * Registers the pair in refMap before comparing, runs each attribute method against one shared
	 * results object, and returns it. A pair already in refMap returns immediately, so references
	 * that lead back to a pair under comparison end there instead of recursing. If o is not an
	 * MQQueueSharingGroupCompare, the cast fails and the results come back with no attribute
	 * entries, though the pair stays registered.
	 */
	@Override
	public ObjectCompareResults compareObject(final ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// The interface names feed only the debug message below. They are computed outside the
		// try, so a failure here is not caught in this method.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
	    } catch (Exception e) {
	       logger.error(e.toString(), e);
	    }
		
		// The returned object is a new ObjectCompareResults, not the one stored under the pair, so
		// the caller does not receive the earlier findings.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		// The return values are not kept; both calls happen before any attribute is read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		// Registering before the attribute methods run is what lets a nested comparison that
		// reaches this same pair stop at the refMap check above.
		refMap.put(this, o, results);
	
		MQQueueSharingGroupCompare obj;
		try {
			// A comparator of another class fails this cast. The results then come back with no
			// attribute entries, even though the pair is already in refMap.
			obj = (MQQueueSharingGroupCompare)o;
		} catch (Exception ex) {
			return results;
		}
        
        // Each call adds at most one nested entry, keyed by its attribute name;
        // compareAttribute_lastModifiedTime adds none.
        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_queueManagers(obj, results, includeDynamic, includeDeep, refMap);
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
	
	/**
	 * Returns true as soon as one attribute is found populated, checking them in compareObject
	 * order, and false otherwise. Arrays count only when non-null and non-empty. Object-valued
	 * attributes, XA and XD need a true has flag and a non-null getter result. Flag-style ones
	 * count as soon as the has flag is true. createdBy and lastModifiedBy need only a non-null
	 * getter result. Pairing code like the switch cases above calls this on subtype comparators to
	 * decide whether a type difference is reported.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		
		// foundNotNullAttr is set to true only right before a return, so reaching the catch or the
		// end always returns false.
		boolean foundNotNullAttr = false;

		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(MQQueueSharingGroup) getOriginalObject());
		
		try 
		{
	        
	        if (((MQQueueSharingGroup) getOriginalObject()).hasName()) {
	            logger.trace("name="+((MQQueueSharingGroup) getOriginalObject()).getName());
	            
	            if (((MQQueueSharingGroup) getOriginalObject()).getName() != null) {
		            foundNotNullAttr = true;
		            logger.trace("name is not null");
		            return foundNotNullAttr;
		        }
	        }
	                        
            // A present but empty queueManagers array does not count. For example,
            // hasQueueManagers true with a length of 0 falls through to the next check.
            if (((MQQueueSharingGroup) getOriginalObject()).hasQueueManagers()) {
                logger.trace("queueManagers="+((MQQueueSharingGroup) getOriginalObject()).getQueueManagers());
                logger.trace("queueManagers array length="+(((MQQueueSharingGroup) getOriginalObject()).getQueueManagers() == null ? null : ((MQQueueSharingGroup) getOriginalObject()).getQueueManagers().length));
                
                if (((MQQueueSharingGroup) getOriginalObject()).getQueueManagers() != null && 
                		((MQQueueSharingGroup) getOriginalObject()).getQueueManagers().length != 0) {
	                foundNotNullAttr = true;
	                logger.trace("queueManagers is not null");
	                return foundNotNullAttr;
	            }
            }
	                        
            if (((MQQueueSharingGroup) getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity="+((MQQueueSharingGroup) getOriginalObject()).getOrgEntity());
                
                if (((MQQueueSharingGroup) getOriginalObject()).getOrgEntity() != null) {
	                foundNotNullAttr = true;
	                logger.trace("orgEntity is not null");
	                return foundNotNullAttr;
	            }
            }
                        
            // oslcChangeRegistrationTime counts on its has flag alone, without looking at the
            // value.
            if (((MQQueueSharingGroup) getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime="+((MQQueueSharingGroup) getOriginalObject()).getOslcChangeRegistrationTime());
                
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
	            
            }
	                        
            if (((MQQueueSharingGroup) getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime="+((MQQueueSharingGroup) getOriginalObject()).getOslcRegistrationTime());
                
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
	            
            }
	                        
            // Like queueManagers, serviceInstances counts only when the array has at least one
            // element.
            if (((MQQueueSharingGroup) getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances="+((MQQueueSharingGroup) getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length="+(((MQQueueSharingGroup) getOriginalObject()).getServiceInstances() == null ? null : ((MQQueueSharingGroup) getOriginalObject()).getServiceInstances().length));
                
                if (((MQQueueSharingGroup) getOriginalObject()).getServiceInstances() != null && 
                		((MQQueueSharingGroup) getOriginalObject()).getServiceInstances().length != 0) {
	                foundNotNullAttr = true;
	                logger.trace("serviceInstances is not null");
	                return foundNotNullAttr;
	            }
            }
	                        
            // XA is checked like an object-valued attribute here, needing both the has flag and a
            // non-null getter result, unlike in compareAttribute_XA.
            if (((MQQueueSharingGroup) getOriginalObject()).hasXA()) {
                logger.trace("XA="+((MQQueueSharingGroup) getOriginalObject()).getXA());
                
                if (((MQQueueSharingGroup) getOriginalObject()).getXA() != null) {
	                foundNotNullAttr = true;
	                logger.trace("XA is not null");
	                return foundNotNullAttr;
	            }
            }
	                        
            if (((MQQueueSharingGroup) getOriginalObject()).hasXD()) {
                logger.trace("XD="+((MQQueueSharingGroup) getOriginalObject()).getXD());
                
                if (((MQQueueSharingGroup) getOriginalObject()).getXD() != null) {
	                foundNotNullAttr = true;
	                logger.trace("XD is not null");
	                return foundNotNullAttr;
	            }
            }
	                        
            if (((MQQueueSharingGroup) getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope="+((MQQueueSharingGroup) getOriginalObject()).getAddressScope());
                
                if (((MQQueueSharingGroup) getOriginalObject()).getAddressScope() != null) {
	                foundNotNullAttr = true;
	                logger.trace("addressScope is not null");
	                return foundNotNullAttr;
	            }
            }
	                        
            // adminState, like the other flag-style attributes below, counts on its has flag
            // alone.
            if (((MQQueueSharingGroup) getOriginalObject()).hasAdminState()) {
                logger.trace("adminState="+((MQQueueSharingGroup) getOriginalObject()).getAdminState());
                
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
	            
            }
	                        
            if (((MQQueueSharingGroup) getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag="+((MQQueueSharingGroup) getOriginalObject()).getBidiFlag());
                
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
	            
            }
	                        
            if (((MQQueueSharingGroup) getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat="+((MQQueueSharingGroup) getOriginalObject()).getBidiFormat());
                
                if (((MQQueueSharingGroup) getOriginalObject()).getBidiFormat() != null) {
	                foundNotNullAttr = true;
	                logger.trace("bidiFormat is not null");
	                return foundNotNullAttr;
	            }
            }
	                        
            if (((MQQueueSharingGroup) getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource="+((MQQueueSharingGroup) getOriginalObject()).getCmdbSource());
                
                if (((MQQueueSharingGroup) getOriginalObject()).getCmdbSource() != null) {
	                foundNotNullAttr = true;
	                logger.trace("cmdbSource is not null");
	                return foundNotNullAttr;
	            }
            }
	                        
        	// createdBy has no has flag check; a non-null getter result is enough.
        	logger.trace("createdBy="+((MQQueueSharingGroup) getOriginalObject()).getCreatedBy());
            
            if (((MQQueueSharingGroup) getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
                        
            if (((MQQueueSharingGroup) getOriginalObject()).hasDescription()) {
                logger.trace("description="+((MQQueueSharingGroup) getOriginalObject()).getDescription());
                
                if (((MQQueueSharingGroup) getOriginalObject()).getDescription() != null) {
	                foundNotNullAttr = true;
	                logger.trace("description is not null");
	                return foundNotNullAttr;
	            }
            }
	                        
            if (((MQQueueSharingGroup) getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain="+((MQQueueSharingGroup) getOriginalObject()).getHierarchyDomain());
                
                if (((MQQueueSharingGroup) getOriginalObject()).getHierarchyDomain() != null) {
	                foundNotNullAttr = true;
	                logger.trace("hierarchyDomain is not null");
	                return foundNotNullAttr;
	            }
            }
	                        
            if (((MQQueueSharingGroup) getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType="+((MQQueueSharingGroup) getOriginalObject()).getHierarchyType());
                
                if (((MQQueueSharingGroup) getOriginalObject()).getHierarchyType() != null) {
	                foundNotNullAttr = true;
	                logger.trace("hierarchyType is not null");
	                return foundNotNullAttr;
	            }
            }
	                        
            if (((MQQueueSharingGroup) getOriginalObject()).hasLabel()) {
                logger.trace("label="+((MQQueueSharingGroup) getOriginalObject()).getLabel());
                
                if (((MQQueueSharingGroup) getOriginalObject()).getLabel() != null) {
	                foundNotNullAttr = true;
	                logger.trace("label is not null");
	                return foundNotNullAttr;
	            }
            }
	                        
        	// lastModifiedBy is checked like createdBy, on the getter alone. lastModifiedTime,
        	// which follows it in compareObject, is not checked at all.
        	logger.trace("lastModifiedBy="+((MQQueueSharingGroup) getOriginalObject()).getLastModifiedBy());
            
            if (((MQQueueSharingGroup) getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
                        
            if (((MQQueueSharingGroup) getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime="+((MQQueueSharingGroup) getOriginalObject()).getLastStoredTime());
                
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
	            
            }
	                        
            if (((MQQueueSharingGroup) getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag="+((MQQueueSharingGroup) getOriginalObject()).getLocationTag());
                
                if (((MQQueueSharingGroup) getOriginalObject()).getLocationTag() != null) {
	                foundNotNullAttr = true;
	                logger.trace("locationTag is not null");
	                return foundNotNullAttr;
	            }
            }
	                        
            if (((MQQueueSharingGroup) getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken="+((MQQueueSharingGroup) getOriginalObject()).getSourceToken());
                
                if (((MQQueueSharingGroup) getOriginalObject()).getSourceToken() != null) {
	                foundNotNullAttr = true;
	                logger.trace("sourceToken is not null");
	                return foundNotNullAttr;
	            }
            }
	                        
            if (((MQQueueSharingGroup) getOriginalObject()).hasDefault()) {
                logger.trace("default="+((MQQueueSharingGroup) getOriginalObject()).getDefault());
                
                foundNotNullAttr = true;
                logger.trace("default is not null");
                return foundNotNullAttr;
	            
            }
	                        
            if (((MQQueueSharingGroup) getOriginalObject()).hasIsValid()) {
                logger.trace("isValid="+((MQQueueSharingGroup) getOriginalObject()).getIsValid());
                
                foundNotNullAttr = true;
                logger.trace("isValid is not null");
                return foundNotNullAttr;
	            
            }
	                        
            // system is the last attribute tried. When none of the checks above returned, the
            // method falls through to return false.
            if (((MQQueueSharingGroup) getOriginalObject()).hasSystem()) {
                logger.trace("system="+((MQQueueSharingGroup) getOriginalObject()).getSystem());
                
                foundNotNullAttr = true;
                logger.trace("system is not null");
                return foundNotNullAttr;
	            
            }

			
		} catch (Exception e) {
	        // An exception from any getter stops the remaining checks. Since no earlier check had
	        // returned true, the method returns false.
	        logger.error(e.toString(), e);
	    }
	    
	    return foundNotNullAttr;
	}

}
