package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolderStore;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class compares two ExchangePublicFolderStore objects attribute by attribute. Each differing
 * attribute is added to the given ObjectCompareResults under its attribute name. "This" is always
 * the left side and obj is always the right side.
 */
public class ExchangePublicFolderStoreCompare extends ICompare
{
	private static Logger logger = LogFactory.getLogger(ExchangePublicFolderStoreCompare.class);


	/**
	 * This method matches replication schedule intervals between the two stores without regard to
	 * order. Identical or similar pairs are removed from working lists. Entries left unmatched are
	 * reported as missing on the other side.
	 */
	void compareAttribute_replicationSchedules(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	 {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// A side whose store reports no replication schedules keeps a null array. Null and a
			// zero-length array are then treated the same way below.
			if (((ExchangePublicFolderStore)this.getOriginalObject()).hasReplicationSchedules())
				leftArray = ((ExchangePublicFolderStore)this.getOriginalObject()).getReplicationSchedules();
			if (((ExchangePublicFolderStore)obj.getOriginalObject()).hasReplicationSchedules())
				rightArray = ((ExchangePublicFolderStore)obj.getOriginalObject()).getReplicationSchedules();
		} catch(Exception e) {
        	logger.error(e.toString(), e);
		}
        try {
			ICompare compareLeft = null;
            ICompare compareRight = null;
            
            // The array comparison has four outcomes. If only the right side has entries, each one
            // is reported as left missing. If only the left side has entries, each one is reported
            // as right missing. If both sides have entries, they are paired one by one. If both
            // are null or empty, nothing is recorded.
            if ((leftArray == null || leftArray.length == 0) &&
                (rightArray != null && rightArray.length != 0)) {
                    for (int i=0; i < rightArray.length; i++) {
                        compareRight = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval)rightArray[i]);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = replicationSchedules, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
            }
            else if ((leftArray != null && leftArray.length != 0) &&
                (rightArray == null || rightArray.length == 0)) {
                    for (int i=0; i < leftArray.length; i++) {
                        compareLeft = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval)leftArray[i]);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = replicationSchedules, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
            }
            else if ((leftArray != null && leftArray.length != 0) &&
                (rightArray != null && rightArray.length != 0)) {

            logger.debug("replicationSchedules(com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare)leftArray lengh=" +
                leftArray.length + "; rightArray length=" + rightArray.length);
			List leftList = CompareUtil.array2List(leftArray);
			List rightList = CompareUtil.array2List(rightArray);
			// Both loops run from the end of the list backward, so removing the current element
			// does not shift the indexes still to be visited. Each left element is paired with at
			// most one right element.
			for (int li=leftList.size()-1; li >= 0; li--) {
				boolean matchFound = false;
				Object left = leftList.get(li);
                Class leftActualClass =
                    InterfaceIntrospector.getModelObjectInterface(left);
				for (int ri=rightList.size()-1; ri >= 0; ri--) {
					Object right = rightList.get(ri);
					// An identical object is paired and dropped from both lists without producing
					// a nested result, because identical entries carry no difference.
					if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                        leftList.remove(left);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					logger.trace("(replicationSchedulessame object NOT found.");

                    /*
                     *  if object is not the same object as the right one, look up the
                     *  compare class for both and, if they are similar, run compareObject().
                     */
                    Class rightActualClass =
                            InterfaceIntrospector.getModelObjectInterface(right);

                    /*
                     * compareCase:
                     * 		  1 - same class type
                     * 		  2 - left is super class
                     * 		  3 - right is super class
                     * 		  4 - left and right are sibling classes
                     *		  5 - left or right null
                     *		  6 - class type relation not supported
                     */
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                            rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval");
                    Set  keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key of the returned map is read, so the map is expected to
                    // hold a single entry that pairs the compare case with the compare class name.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);

                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    // Both sides are wrapped in the same compare class, the one for the shared
                    // type chosen by getCompareClassInfo. This lets similarObject and
                    // compareObject work on a common set of attributes even when the two actual
                    // classes differ.
                    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
                    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("(replicationSchedules leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					// When the pair is similar, the right element is treated as the counterpart of
					// the left one. The pair is removed from both lists below, whether or not
					// compareObject reports any difference.
					if (compareLeft.similarObject(compareRight)) {
						logger.debug("****** calling compareObject for attribute replicationSchedules");
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						// When the shared attributes show no difference, the pair may still differ
						// in class. The compare case decides whether attributes that only a
						// subclass defines are checked.
						if(!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						} else {

                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            switch (compareCase.intValue()) {
                                case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                case 2:
                                    // if left is superclass, see if there is any non-null attributes
                                    // defined by the subclass of right.
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // Case 2 rebuilds the right side with the compare class of its
                                    // own actual type. Any non-null attribute found there is one
                                    // the left object cannot have, so it is reported as an object
                                    // class type difference.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					                compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    					arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else {
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                // Case 2 walks the interfaces of the right-hand
                                                // class upward, looking for one that the left-hand
                                                // class is assignable from, and checks attributes at
                                                // each such level.
                                                if (supers[i].getName().equals("rootClass.getName()")) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                        + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                sClass = supers[i];
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length-1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                            rootCls.getName());
                                                        ctd = false;
                                                    }
                                                    continue;
                                                }
                                                else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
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
                                    // if right is superclass, see if there is any non-null attributes
                                    // defined by the subclass of left.
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					                compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    					arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else {
                                        // Case 3 mirrors case 2 with the roles swapped: the left
                                        // side is the subclass, so its own compare class is
                                        // checked for attributes that the right side cannot have.
                                        Class sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(rightActualClass.getName());
                                        boolean ctd = true;
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals("rootClass.getName()")) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                        + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                sClass = supers[i];
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length-1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                            rootCls.getName());
                                                        ctd = false;
                                                    }
                                                    continue;
                                                }
                                                else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    // This sets the original object on the left compare
                                                    // instance and checks hasNotNullAttr on that same
                                                    // instance.
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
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
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    // Case 4 covers sibling classes. The left subclass is checked
                                    // first, and the right subclass is checked only when the left
                                    // shows nothing. The first side with a non-null subclass
                                    // attribute records the class type difference and ends the
                                    // case.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					                compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    					arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }

                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					                compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    					arrayCmp.addNestedResultsMatch(r);
				                              break;
                                    }

                                    // Sibling classes whose attributes all agree and whose own
                                    // subclass attributes are all null cannot be told apart here.
                                    // In that case only a warning is logged and nothing is added
                                    // to the results.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                        + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                                case 5:
                                    // Null elements are expected to be handled before this point.
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check"
                                        + " the null handling code.");
                                    break;
                                case 6:
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                        + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                            }    // switch
            			}
                        logger.debug("(replicationSchedulessimilar object found.  shrinking list.");

						/*
						 *	a similar object was found: remove it from each list to shrink
						 *	the number of elements to iterate thru.
						 */
                        logger.debug("removing left: " + left);
						leftList.remove(left);
                        logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					}
				}
				// A left element with no identical or similar partner on the right is reported as
				// missing on the right.
				if (!matchFound) {
                    compareLeft = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval)left);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = replicationSchedules, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
            logger.debug("(replicationSchedules) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
			// Whatever remains in the right list had no partner on the left, so each remaining
			// element is reported as missing on the left.
			for (int ri=rightList.size()-1; ri >= 0; ri--) {
				Object right = rightList.get(ri);
                compareRight = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval)right);
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = replicationSchedules, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
            }

        	} catch(Exception e) {
            	logger.error(e.toString(), e);
			}

		// The replicationSchedules entry is added only when at least one difference was recorded,
		// so equal schedule arrays leave no trace in the results.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("replicationSchedules", arrayCmp);
		long endtime = System.currentTimeMillis();
        logger.debug("array comparison for replicationSchedules" + "(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare)" + " exec time: " + (endtime-starttime));
	 }

	/**
	 * This method reports retainDeletedItemsUntilBackup only when its presence or its value
	 * differs between the two stores.
	 */
	void compareAttribute_retainDeletedItemsUntilBackup(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	 {
		try {

			boolean left = ((ExchangePublicFolderStore)this.getOriginalObject()).hasRetainDeletedItemsUntilBackup();
			boolean right = ((ExchangePublicFolderStore)obj.getOriginalObject()).hasRetainDeletedItemsUntilBackup();
			// A flag missing on both sides counts as equal and records nothing. A flag present on
			// only one side is reported with null for the missing value. When both sides have the
			// flag, a difference is recorded only if the values differ.
			if(left || right) {
				if(!left && right)
					results.addNestedResults("retainDeletedItemsUntilBackup", new PrimitiveCompareResults(null, ((ExchangePublicFolderStore)obj.getOriginalObject()).getRetainDeletedItemsUntilBackup()));
				else if(left && !right)
					results.addNestedResults("retainDeletedItemsUntilBackup", new PrimitiveCompareResults(((ExchangePublicFolderStore)getOriginalObject()).getRetainDeletedItemsUntilBackup(), null));
				else if(((ExchangePublicFolderStore)this.getOriginalObject()).getRetainDeletedItemsUntilBackup() != ((ExchangePublicFolderStore)obj.getOriginalObject()).getRetainDeletedItemsUntilBackup()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = retainDeletedItemsUntilBackup");
			    	results.addNestedResults("retainDeletedItemsUntilBackup", new PrimitiveCompareResults(((ExchangePublicFolderStore)getOriginalObject()).getRetainDeletedItemsUntilBackup(), ((ExchangePublicFolderStore)obj.getOriginalObject()).getRetainDeletedItemsUntilBackup()));
			    	
				}
			}

	  	} catch(Exception e) {
	   	 	logger.error(e.toString(), e);
		}
	 }

	/**
	 * This method compares streamingDatabaseName, treating a value that is not set as null.
	 */
	void compareAttribute_streamingDatabaseName(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	 {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangePublicFolderStore)this.getOriginalObject()).hasStreamingDatabaseName()) {
				left = ((ExchangePublicFolderStore)this.getOriginalObject()).getStreamingDatabaseName();
				logger.debug("left="+ left);
			}
			if (((ExchangePublicFolderStore)obj.getOriginalObject()).hasStreamingDatabaseName()) {
				right = ((ExchangePublicFolderStore)obj.getOriginalObject()).getStreamingDatabaseName();
				logger.debug("right="+ right);
			}
			// The value of streamingDatabaseName is read only when its has-method reports it set,
			// so an unset value counts as null. Two present values are compared with equals.
			if (left == null && right == null)
				return;
			else if (left == null && right != null)
				results.addNestedResults("streamingDatabaseName", new PrimitiveCompareResults(null, right));
			else if (left != null && right == null)
				results.addNestedResults("streamingDatabaseName", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = streamingDatabaseName");
		    	results.addNestedResults("streamingDatabaseName", new PrimitiveCompareResults(left, right));
			}
	  	} catch(Exception e) {
	   	 	logger.error(e.toString(), e);
		}
	 }

	void compareAttribute_streamingDatabasePath(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	 {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangePublicFolderStore)this.getOriginalObject()).hasStreamingDatabasePath()) {
				left = ((ExchangePublicFolderStore)this.getOriginalObject()).getStreamingDatabasePath();
				logger.debug("left="+ left);
			}
			if (((ExchangePublicFolderStore)obj.getOriginalObject()).hasStreamingDatabasePath()) {
				right = ((ExchangePublicFolderStore)obj.getOriginalObject()).getStreamingDatabasePath();
				logger.debug("right="+ right);
			}
			// streamingDatabasePath follows the same rules as streamingDatabaseName: an unset
			// value counts as null, and two present values are compared with equals.
			if (left == null && right == null)
				return;
			else if (left == null && right != null)
				results.addNestedResults("streamingDatabasePath", new PrimitiveCompareResults(null, right));
			else if (left != null && right == null)
				results.addNestedResults("streamingDatabasePath", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = streamingDatabasePath");
		    	results.addNestedResults("streamingDatabasePath", new PrimitiveCompareResults(left, right));
			}
	  	} catch(Exception e) {
	   	 	logger.error(e.toString(), e);
		}
	 }

	void compareAttribute_useCustomReferralList(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, 
				boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	 {
		try {

			// useCustomReferralList follows the same presence rules as
			// retainDeletedItemsUntilBackup: missing on both sides records nothing, and missing on
			// one side is reported with null for that side.
			boolean left = ((ExchangePublicFolderStore)this.getOriginalObject()).hasUseCustomReferralList();
			boolean right = ((ExchangePublicFolderStore)obj.getOriginalObject()).hasUseCustomReferralList();
			if(left || right) {
				if(!left && right)
					results.addNestedResults("useCustomReferralList", new PrimitiveCompareResults(null, ((ExchangePublicFolderStore)obj.getOriginalObject()).getUseCustomReferralList()));
				else if(left && !right)
					results.addNestedResults("useCustomReferralList", new PrimitiveCompareResults(((ExchangePublicFolderStore)getOriginalObject()).getUseCustomReferralList(), null));
				else if(((ExchangePublicFolderStore)this.getOriginalObject()).getUseCustomReferralList() != ((ExchangePublicFolderStore)obj.getOriginalObject()).getUseCustomReferralList()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = useCustomReferralList");
			    	results.addNestedResults("useCustomReferralList", new PrimitiveCompareResults(((ExchangePublicFolderStore)getOriginalObject()).getUseCustomReferralList(), ((ExchangePublicFolderStore)obj.getOriginalObject()).getUseCustomReferralList()));
			    	
				}
			}

	  	} catch(Exception e) {
	   	 	logger.error(e.toString(), e);
		}
	 }

}
