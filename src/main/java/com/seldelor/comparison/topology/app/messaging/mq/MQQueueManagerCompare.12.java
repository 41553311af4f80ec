package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQProcess;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

//*******************************************************************
// 
// This is an utility class to perform the comparison operation between the
// MQQueueManager objects.
//

public class MQQueueManagerCompare extends com.seldelor.comparison.topology.app.AppServerCompare {
	private static com.seldelor.platform.logger.Logger logger = com.seldelor.platform.logger.LogFactory.getLogger(MQQueueManagerCompare.class);

    /**
     * Diffs the process arrays of this queue manager (left) and obj (right), adding one nested
     * "process" entry to results only when at least one difference is found. Both sides missing or
     * empty counts as no difference. Any exception in a phase is logged and not rethrown, so
     * results may hold a partial array comparison.
     */
    void compareAttribute_process(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        long starttime = System.currentTimeMillis();
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
        Object[] leftArray = null;
        Object[] rightArray = null;
        
        try {
        	// The has-checks keep an unset attribute as null, so an unset array and an empty array
        	// are treated alike below.
        	if (((MQQueueManager)getOriginalObject()).hasProcess()) {
        		leftArray = ((MQQueueManager)getOriginalObject()).getProcess();
        	}
        	if (((MQQueueManager)obj.getOriginalObject()).hasProcess()) {
        		rightArray = ((MQQueueManager)obj.getOriginalObject()).getProcess();
        	}
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            
            // Four cases: both empty (no diff), only right populated (all right-only), only left
            // populated (all left-only), and both populated (pairwise matching).
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
            }
            else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
    			for (int ri = 0; ri < rightArray.length; ri++) {
                    compareRight = new com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare((MQProcess)rightArray[ri]);
    	            logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = process, left missing");
    				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));    				
    			}
            }
            else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
    			for (int li = 0; li < leftArray.length; li++) {
                    compareLeft = new com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare((MQProcess)leftArray[li]);
    	            logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = process, right missing");
    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			}
            }
            else {
                logger.debug("process(com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // The arrays are copied into lists so matched elements can be removed as they pair
                // up. Whatever is left in rightList after the loop is reported as right-only.
                List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
                List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);
    			// Both loops walk backwards, so removing the current left element, or the matched
    			// right element before breaking, does not shift an index still to be visited.
    			for (int li = leftList.size() - 1; li >= 0 ; li--) {
    	            boolean matchFound = false;
                    
    	            Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
    	            for (int ri = rightList.size() -1; ri >= 0; ri--) {
    	            	Object right = rightList.get(ri);
    	            	// An identical object on the right consumes both elements with no diff
    	            	// entry. Only the first such match is used.
    	            	if (com.seldelor.comparison.CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            
                            matchFound = true;
                            break;
    	            	}
    	                // Reached for every right element that is not the same object. It is then
    	                // tested for similarity, and a similar element also counts as the match.
    	                logger.trace("(processsame object NOT found.");
                        
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        // The map is expected to hold one entry: the compare case (1 to 6) as key
                        // and the name of the ICompare class to use as value. Only the first key
                        // from the iterator is read.
                        Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQProcess");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer)iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        // Both sides are wrapped in the same compare class, so similarObject and
                        // compareObject compare on the attributes of a shared type.
                        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
    					compareLeft.setOriginalObject((ModelObject)left);
                        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
    					compareRight.setOriginalObject((ModelObject)right);
    	                logger.debug("(process" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                        
    	                if (compareLeft.similarObject(compareRight)) {
      	                   	
      	                	logger.debug("****** calling compareObject for attribute process");
    	                    // A non-empty result means attribute differences on the shared type,
    	                    // and it is recorded as a match with nested diffs. An empty result
    	                    // still needs the class-type checks in the switch, because the
    	                    // subclass side may carry extra attributes.
    	                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
    	                    if (!r.isEmpty()) {
    	                        arrayCmp.addNestedResultsMatch(r);
    	                    }
    	                    else {
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                            
                                // Case 1 (same class) needs nothing more. Cases 2 to 4 add an
                                // "Object Class Type" entry only when the more specific side has a
                                // non-null attribute beyond the shared type.
                                switch (compareCase.intValue()) {
                                    case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // Rewraps the right object in the compare class for its
                                        // own, more derived interface, so hasNotNullAttr sees the
                                        // subclass attributes.
                                        rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else {

                                            // Walks up the interface hierarchy of the right class.
                                            // At each level it takes the interfaces still
                                            // assignable to the left (root) type and asks whether
                                            // the right object has non-null attributes at that
                                            // level.
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(leftActualClass.getName());

                                            // iterative all super class
                                            boolean ctd = true;
                                            // The loop stops on a diff, on the marker name, or
                                            // when the last interface of a level is not assignable
                                            // to the root. It continues otherwise, with sClass
                                            // holding the last interface visited.
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                    
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    // This compares against the literal text
                                                    // "rootClass.getName()", not the root class name.
                                                    if (supers[i].getName().equals("rootClass.getName()")) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                    sClass = supers[i];
                                                    // sClass moves to each interface in turn, so the
                                                    // next level of the while loop starts from the last
                                                    // interface examined at this level.
                                                    if (rootCls.isAssignableFrom(sClass)) {
                                                        rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    else {
                                                        if (i == supers.length -1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    }
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
                                        // Mirror of case 2 with the sides swapped. The left object
                                        // is rewrapped in the compare class for its own interface,
                                        // to look for attributes the right super type lacks.
                                        leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else {

                                            // Walks up the left class's interfaces toward the
                                            // right (root) type, checking the left object's
                                            // non-null attributes at each assignable level.
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(rightActualClass.getName());

                                            // iterative all super class
                                            boolean ctd = true;
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                    
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals("rootClass.getName()")) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                    sClass = supers[i];
                                                    if (rootCls.isAssignableFrom(sClass)) {
                                                        rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        // compareRight is created here, but the diff test
                                                        // uses compareLeft with its existing wrapper class.
                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    else {
                                                        if (i == supers.length -1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    }
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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

                                        // For sibling types, each side is checked against its own
                                        // compare class. A diff on either side records the
                                        // class-type difference. The left side is tried first, and
                                        // the right is checked only when the left has no extra
                                        // non-null attribute.
                                        leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else {
                                            rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else {
                                                // Both siblings share the same values and neither
                                                // has a non-null subclass attribute, so no
                                                // class-type diff is recorded. Only a warning is
                                                // logged.
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            }
                                        }
                                        break;
                                    case 5:
                                        // Case 5 adds nothing to the results; only a warning is
                                        // logged.
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case 6:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    default:
                                        break;
                                }
    	                    }
    	                    // Any similar pair, whether or not a diff was recorded, removes both
    	                    // elements so neither is later reported as missing.
    	                    logger.debug("(processsimilar object found.  shrinking list.");

                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            
                            matchFound = true;
                            break;
    	                }
    	            }
    	            // No identical or similar right element was found, so the left element is
    	            // reported as present only on the left.
    	            if (!matchFound) {
    					compareLeft = new com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare((MQProcess)left);

    	                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = process, right missing");
    	                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    	            }
    			}

                logger.debug("(process) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Right elements that were never consumed by a match are reported as right-only.
                for (int ri = rightList.size() -1; ri >= 0; ri--) {
    	            compareRight = new com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare((MQProcess)rightList.get(ri));

                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = process, left missing");
    				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        // An empty array comparison is not attached, so callers can treat a missing "process" key
        // as no difference.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("process", arrayCmp);
        }
		long endtime = System.currentTimeMillis();
        logger.debug("array comparison for process(com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare) exec time: " + (endtime - starttime));
    }

    /**
     * A value set on only one side is reported with null on the other side. When both are set, the
     * values are compared with equals, so the identifier's type decides what counts as equal.
     */
    void compareAttribute_queueManagerIdentifier(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        Object left = null;
        Object right = null;
        
        try {
        	if (((MQQueueManager)getOriginalObject()).hasQueueManagerIdentifier()) {
        		left = ((MQQueueManager)getOriginalObject()).getQueueManagerIdentifier();
              	logger.debug("left=" + left);
        	}
        	if (((MQQueueManager)obj.getOriginalObject()).hasQueueManagerIdentifier()) {
        		right = ((MQQueueManager)obj.getOriginalObject()).getQueueManagerIdentifier();
              	logger.debug("right=" + right);
        	}
           	// Both unset means no difference and nothing is recorded.
           	if (!((left == null) && (right == null))) {
                if (left == null) {
                    results.addNestedResults("queueManagerIdentifier", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("queueManagerIdentifier", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = queueManagerIdentifier");
                    results.addNestedResults("queueManagerIdentifier", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
           	}
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence is tested with hasQueueManagerStatus before the int values are read, so an unset
     * status is reported as null instead of as its int default. Both set compares by int equality,
     * and any difference is recorded boxed as Integer.
     */
    void compareAttribute_queueManagerStatus(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        try {
            boolean left = ((MQQueueManager)getOriginalObject()).hasQueueManagerStatus();
            boolean right = ((MQQueueManager)obj.getOriginalObject()).hasQueueManagerStatus();
            
           	if (!(!left && !right)) {
                if (!left && right) {
                       results.addNestedResults("queueManagerStatus", new com.seldelor.comparison.PrimitiveCompareResults(null, Integer.valueOf(((MQQueueManager)obj.getOriginalObject()).getQueueManagerStatus())));        	
    			}
    			else if (left && !right) {
       				results.addNestedResults("queueManagerStatus", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((MQQueueManager)getOriginalObject()).getQueueManagerStatus()), null));
    			}
                else if (((MQQueueManager)getOriginalObject()).getQueueManagerStatus() != ((MQQueueManager)obj.getOriginalObject()).getQueueManagerStatus()) {	
                   	logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = queueManagerStatus");
                    results.addNestedResults("queueManagerStatus", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((MQQueueManager)getOriginalObject()).getQueueManagerStatus()), Integer.valueOf(((MQQueueManager)obj.getOriginalObject()).getQueueManagerStatus())));
                }
           	}
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
}
