/*
 * Compares two MQ cluster receiver channel model objects and records their differences on top of
 * the results built by the MQReceiverChannelCompare superclass. Each instance wraps one channel as
 * its original object, given to the constructor or set later through setOriginalObject.
 * compareObject pairs it with another wrapper and stops early when refMap already holds the pair.
 * Otherwise it takes the superclass results and runs the five compareAttribute_ methods in a fixed
 * order. The four scalar attributes become primitive entries, while the clusters array is matched
 * element by element using similarObject and compareObject of compare classes loaded by name.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQCluster;
import com.seldelor.platform.model.topology.app.messaging.mq.MQClusterReceiverChannel;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Only the cluster-receiver-specific attributes are compared here; everything else comes from the
 * results object returned by super.compareObject.
 */
public class MQClusterReceiverChannelCompare extends MQReceiverChannelCompare {

	/**
	 * Shared by every instance; caught exceptions throughout the class are logged at error level
	 * through it rather than rethrown.
	 */
	private static Logger logger = LogFactory.getLogger(MQClusterReceiverChannelCompare.class);

    /**
	 * The original MQClusterReceiverChannel instance.
     */
	private MQClusterReceiverChannel originalObject = null;

    /**
     * The <code>MQClusterReceiverChannelCompare</code> constructor which takes in the MQ cluster receiver channel object to use as original object.
     *
     * @param originalObject The MQ cluster receiver channel object on which the new <code>MQClusterReceiverChannelCompare</code> is based.
     */
    public MQClusterReceiverChannelCompare(MQClusterReceiverChannel originalObject) {
        super ();
        // Only this class's field is set, but getOriginalObject is overridden, so any superclass
        // code that calls getOriginalObject sees this channel through dynamic dispatch.
        this.originalObject = originalObject;
    }

    /**
     * The <code>MQClusterReceiverChannelCompare</code> default constructor.
     * The original object instance will be set later via setOriginalObject.
     *
     * @see #setOriginalObject( com.seldelor.platform.model.ModelObject originalObject )
     */
    public MQClusterReceiverChannelCompare() {
        super();
    }

    /**
     * @see com.seldelor.comparison.ICompare#setOriginalObject( com.seldelor.platform.model.ModelObject mo )
     */
    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException if mo is not an MQClusterReceiverChannel; a null mo
        // passes the cast and leaves the field null.
        originalObject = (MQClusterReceiverChannel)mo;
    }

    /**
     * This method return the current MQClusterReceiverChannel instance being wrapped.
     * @return the MQClusterReceiverChannel instance being wrapped.
     * @see com.seldelor.comparison.ICompare#getOriginalObject()
     */
    public ModelObject getOriginalObject() {
        // The declared type is ModelObject, which is why the methods below cast the result back to
        // MQClusterReceiverChannel before reading channel attributes.
        return originalObject;
    }

    // equals/hashCode functions
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Hashes the GUID so that it agrees with equals; when no GUID can be read, the superclass
     * hashCode is used instead.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return (thisOrig.getGuid().hashCode());
        } catch (Exception e) {
            return super.hashCode();
        }
    }


    /**
     * Produces the class name followed by the GUID, for example
     * "...MQClusterReceiverChannelCompare of guid:abc"; when the GUID cannot be read, the
     * superclass text is used.
     */
    public String toString() {
        try {
            return (this.getClass().getName() + " of guid:"+
                    getOriginalObject().getGuid());
        } catch (Exception e) {
            return super.toString();
        }
    }

	/**
	 * Similarity comparison of this MQClusterReceiverChannelCompare to the specific ICompare that will be compared.
	 *
	 * @param o the specific ICompare to be compared.
	 * @return the boolean value true if both can be considered similar and false if they cannot.
	 * @see com.seldelor.comparison.ICompare#similarObject(com.seldelor.comparison.ICompare)
	 */
	@SuppressWarnings("rawtypes")
	public boolean similarObject (ICompare o) {
		// A null argument is rejected before anything is logged or cast.
		if (o == null)
			return false;

		// This step is diagnostic only: a failure to read either GUID is logged and the similarity
		// checks still run.
		try {
			logger.debug("similarObject called for : " +this.getOriginalObject().getGuid() + " and " + o.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// The flag starts false and any failed check sets it. Each later block runs only while it
		// is still false, so the first failing key attribute skips the rest of its key group.
		boolean notSimilar = false;

		// First key: name together with queueManager
		logger.debug("attribute name: " + "name");
		// First key group, name. Both names must be present and equal; a name missing on either
		// side fails the group, even when both sides lack it.
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				// hasName guards getName, so an absent name leaves left as null and is then
				// handled by the null rule below.
				if( ((MQClusterReceiverChannel)getOriginalObject()).hasName() ) {
					left = ((MQClusterReceiverChannel)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				// If o wraps a different model type, this cast throws. The catch then marks the
				// pair not similar, and the openId block fails the same way, so the method returns
				// false.
				if( ((MQClusterReceiverChannel)o.getOriginalObject()).hasName() ) {
					right = ((MQClusterReceiverChannel)o.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				// Null not acceptable for a key attr
				if (left != null && right != null) {
					if (left.equals(right) == false) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				// Any exception, including a failed cast, counts as a mismatch rather than
				// propagating to the caller.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} // if (notSimilar == false)

		// Second part of the first key group. It runs only when the names matched.
		logger.debug("attribute name: " + "queueManager");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if( ((MQClusterReceiverChannel)getOriginalObject()).hasQueueManager() ) {
					left = ((MQClusterReceiverChannel)getOriginalObject()).getQueueManager();
					logger.debug("left=" + left);
				}
				if( ((MQClusterReceiverChannel)o.getOriginalObject()).hasQueueManager() ) {
					right = ((MQClusterReceiverChannel)o.getOriginalObject()).getQueueManager();
					logger.debug("right=" + right);
				}

				// Both queue managers must be present and similar
				if (left != null && right != null) {
					// Queue managers are judged by MQQueueManagerCompare.similarObject rather than
					// by equals, so two distinct queue manager objects pass if that class
					// considers them similar; both getters are called again instead of reusing
					// left and right.
					boolean alsoSimilar = new MQQueueManagerCompare(((MQClusterReceiverChannel)getOriginalObject()).getQueueManager()).similarObject(new MQQueueManagerCompare(((MQClusterReceiverChannel)o.getOriginalObject()).getQueueManager()));
					if (! alsoSimilar) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} // if (notSimilar == false)

		// Name and queue manager both matched, so the pair is similar without consulting openId.
		if (notSimilar == false)
			return true;

		// Alternative key: openId
		notSimilar = false;
		// The flag was reset just above, so this alternative key is tried after any failure in the
		// first group. Example: same name, dissimilar queue managers, but equal openIds gives
		// true.
		logger.debug("attribute name: " + "openId");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if( ((MQClusterReceiverChannel)getOriginalObject()).hasOpenId() ) {
					left = ((MQClusterReceiverChannel)getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if( ((MQClusterReceiverChannel)o.getOriginalObject()).hasOpenId() ) {
					right = ((MQClusterReceiverChannel)o.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}

				// Null not acceptable for a key attr
				if (left != null && right != null) {
					// Equal openIds on both sides make the pair similar; a missing or different
					// openId makes it not similar.
					if (left.equals(right) == false) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} // if (notSimilar == false)

	    // At this point the result depends only on the openId check.
	    if (notSimilar == false)
		    return true;
	    else
		    return false;
    }

	/**
	 * Adds a nested PrimitiveCompareResults keyed "CLWLChannelPriority" when the value is present
	 * on one side only (the other side is recorded as null) or present on both but not equal;
	 * nothing is added when both are absent or equal. includeDynamic, includeDeep and refMap are
	 * not read. Exceptions are logged and swallowed, so compareObject still runs the remaining
	 * attributes.
	 */
	void compareAttribute_CLWLChannelPriority(MQClusterReceiverChannelCompare  obj, ObjectCompareResults results,
			                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			 Object left = null;
			 Object right = null;

			  if( ((MQClusterReceiverChannel)getOriginalObject()).hasCLWLChannelPriority() ) {
	              left = ((MQClusterReceiverChannel)getOriginalObject()).getCLWLChannelPriority();
                  logger.debug("left=" + left);
			 }
			  if( ((MQClusterReceiverChannel)obj.getOriginalObject()).hasCLWLChannelPriority() ) {
	              right = ((MQClusterReceiverChannel)obj.getOriginalObject()).getCLWLChannelPriority();
                  logger.debug("right=" + right);
			 }

			 // Example: left 5 and right absent records (5, null); left 5 and right 7 records (5,
			 // 7); left 5 and right 5 records nothing.
			 if (left != null || right != null) {
				 if (left == null) {
					 results.addNestedResults("CLWLChannelPriority", new PrimitiveCompareResults(null, right));
				 } else {
	                 if (right == null) {
	                     results.addNestedResults("CLWLChannelPriority", new PrimitiveCompareResults(left, null));
	                 } else {
	        			 if (left.equals(right) == false) {
	                         logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterReceiverChannelCompare - Diff = CLWLChannelPriority");
	        				 results.addNestedResults("CLWLChannelPriority", new PrimitiveCompareResults(left, right));
	        			 }
	                 }
				 }
			 }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule as CLWLChannelPriority, applied to the rank under the key "CLWLChannelRank".
	 */
	void compareAttribute_CLWLChannelRank(MQClusterReceiverChannelCompare  obj, ObjectCompareResults results,
			                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			 Object left = null;
			 Object right = null;

			  if( ((MQClusterReceiverChannel)getOriginalObject()).hasCLWLChannelRank() ) {
	              left = ((MQClusterReceiverChannel)getOriginalObject()).getCLWLChannelRank();
                  logger.debug("left=" + left);
			 }
			  if( ((MQClusterReceiverChannel)obj.getOriginalObject()).hasCLWLChannelRank() ) {
	              right = ((MQClusterReceiverChannel)obj.getOriginalObject()).getCLWLChannelRank();
                  logger.debug("right=" + right);
			 }

			 // An entry is created only when at least one side has a value, so two absent ranks
			 // never appear in the results.
			 if (left != null || right != null) {
				 if (left == null) {
					 results.addNestedResults("CLWLChannelRank", new PrimitiveCompareResults(null, right));
				 } else {
	                 if (right == null) {
	                     results.addNestedResults("CLWLChannelRank", new PrimitiveCompareResults(left, null));
	                 } else {
	        			 if (left.equals(right) == false) {
	                         logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterReceiverChannelCompare - Diff = CLWLChannelRank");
	        				 results.addNestedResults("CLWLChannelRank", new PrimitiveCompareResults(left, right));
	        			 }
	                 }
				 }
			 }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule as CLWLChannelPriority, applied to the weight under the key "CLWLChannelWeight".
	 */
	void compareAttribute_CLWLChannelWeight(MQClusterReceiverChannelCompare  obj, ObjectCompareResults results,
			                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			 Object left = null;
			 Object right = null;

			  if( ((MQClusterReceiverChannel)getOriginalObject()).hasCLWLChannelWeight() ) {
	              left = ((MQClusterReceiverChannel)getOriginalObject()).getCLWLChannelWeight();
                  logger.debug("left=" + left);
			 }
			  if( ((MQClusterReceiverChannel)obj.getOriginalObject()).hasCLWLChannelWeight() ) {
	              right = ((MQClusterReceiverChannel)obj.getOriginalObject()).getCLWLChannelWeight();
                  logger.debug("right=" + right);
			 }

			 // Example: left absent and right 50 records (null, 50) as a one-sided difference.
			 if (left != null || right != null) {
				 if (left == null) {
					 results.addNestedResults("CLWLChannelWeight", new PrimitiveCompareResults(null, right));
				 } else {
	                 if (right == null) {
	                     results.addNestedResults("CLWLChannelWeight", new PrimitiveCompareResults(left, null));
	                 } else {
	        			 if (left.equals(right) == false) {
	                         logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterReceiverChannelCompare - Diff = CLWLChannelWeight");
	        				 results.addNestedResults("CLWLChannelWeight", new PrimitiveCompareResults(left, right));
	        			 }
	                 }
				 }
			 }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * The cluster name list is compared as a single value with equals and reported as one
	 * primitive entry, not element by element as clusters is.
	 */
	void compareAttribute_clusterNameList(MQClusterReceiverChannelCompare  obj, ObjectCompareResults results,
			                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			 Object left = null;
			 Object right = null;

			  if( ((MQClusterReceiverChannel)getOriginalObject()).hasClusterNameList() ) {
	              left = ((MQClusterReceiverChannel)getOriginalObject()).getClusterNameList();
                  logger.debug("left=" + left);
			 }
			  if( ((MQClusterReceiverChannel)obj.getOriginalObject()).hasClusterNameList() ) {
	              right = ((MQClusterReceiverChannel)obj.getOriginalObject()).getClusterNameList();
                  logger.debug("right=" + right);
			 }

			 if (left != null || right != null) {
				 if (left == null) {
					 results.addNestedResults("clusterNameList", new PrimitiveCompareResults(null, right));
				 } else {
	                 if (right == null) {
	                     results.addNestedResults("clusterNameList", new PrimitiveCompareResults(left, null));
	                 } else {
	        			 // Whether two lists count as equal depends entirely on the equals of the
	        			 // object returned by getClusterNameList.
	        			 if (left.equals(right) == false) {
	                         logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterReceiverChannelCompare - Diff = clusterNameList");
	        				 results.addNestedResults("clusterNameList", new PrimitiveCompareResults(left, right));
	        			 }
	                 }
				 }
			 }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Matches the two clusters arrays element by element and gathers the outcome in one
	 * ArrayCompareResults. Left-only elements go in through addNestedResultsLeft, right-only ones
	 * through addNestedResultsRight, and similar pairs that differ through addNestedResultsMatch.
	 * The whole result is attached under "clusters" only when something was recorded.
	 */
	void compareAttribute_clusters(MQClusterReceiverChannelCompare  obj, ObjectCompareResults results,
		                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	    // The start time serves only the execution-time debug message at the end.
	    long starttime = System.currentTimeMillis();

		// code for this type assumes a list
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;

        // If reading an array fails, the error is logged and that side stays null, which the
        // branches below treat as empty.
        try {
          if( ((MQClusterReceiverChannel)getOriginalObject()).hasClusters() ) {
              leftArray = ((MQClusterReceiverChannel)getOriginalObject()).getClusters();
          }
          if( ((MQClusterReceiverChannel)obj.getOriginalObject()).hasClusters() ) {
              rightArray = ((MQClusterReceiverChannel)obj.getOriginalObject()).getClusters();
          }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {

          ICompare compareLeft = null;
          ICompare compareRight = null;

          //if left array is empty but right array has data, add all elements on the right to the side
          if ((leftArray == null || leftArray.length == 0) &&
                  (rightArray != null && rightArray.length != 0)) {
              // Each right element is wrapped in MQClusterCompare only to hand its original object
              // to a right-only result.
              int rn = 0;
              while (rn < rightArray.length) {
                  compareRight = new MQClusterCompare((MQCluster)rightArray[rn]);
                  logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterReceiverChannelCompare - Diff = clusters, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                  rn++;
              }
          }

          //if right array is empty but left array has data, add all elements on the left to the side
          else if ((rightArray == null || rightArray.length == 0) &&
                  (leftArray != null && leftArray.length != 0)) {

              // Mirror of the case above: every left element is recorded as left-only.
              int ln = 0;
              while (ln < leftArray.length) {
                  compareLeft = new MQClusterCompare((MQCluster)leftArray[ln]);
                  logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterReceiverChannelCompare - Diff = clusters, right missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  ln++;
              }
          }

          //if both arrays are not empty, compare for difference; if both are empty, do nothing
          else if (leftArray != null && leftArray.length != 0) {
            // Reached only when both arrays are non-empty, because the two earlier branches handle
            // the one-sided cases and two empty arrays skip everything; that is why
            // rightArray.length can be read here.
            logger.debug("clusters(com.seldelor.comparison.topology.app.messaging.mq.MQClusterReceiverChannelCompare)leftArray lengh="+leftArray.length +"; rightArray length="+rightArray.length);

            // The lists shrink as matches are found. Whatever remains in rightList after the loop
            // is the set of right elements with no partner.
            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);

            // The loop walks from the end, so removing the current left element does not shift the
            // indexes still to be visited.
            for (int li=leftList.size()-1; li >= 0; li--) {
                boolean matchFound = false;
                Object left = leftList.get(li);
                // The left element's model interface is computed once and paired with each right
                // candidate's interface to choose a compare class.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                for (int ri=rightList.size()-1; ri >= 0; ri--) {
                    Object right= rightList.get(ri);

                    // Pairs that isSameObject accepts are removed with no entry at all, so they
                    // contribute nothing to the results.
                    if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                        leftList.remove(left);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
                    logger.trace("(clusterssame object NOT found.");

                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // Given both interfaces and the MQCluster base type, the map's key is a case
                    // code and its value a compare class name. The codes the switch handles are 1
                    // same type, 2 left is the super type, 3 right is the super type, 4 siblings,
                    // 5 null and 6 unsupported.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQCluster");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key is used. An empty map throws NoSuchElementException here,
                    // which the outer catch logs, abandoning the rest of the matching while
                    // keeping the entries already added.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    // Loading by name requires the compare class to have a public no-argument
                    // constructor, like this class's, with the object supplied afterwards through
                    // setOriginalObject.
                    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("(clusters leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());


                    //if see some similarity, but are not the same object, then go ahead to compare object details
                    if (compareLeft.similarObject(compareRight)) {
                        logger.debug("****** calling compareObject for attribute clusters");
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                        // Any value difference is recorded as a matched pair and the class-type
                        // check below is skipped.
                        if (!r.isEmpty()) {
                            arrayCmp.addNestedResultsMatch(r);

                        } else {
                            //no value difference found; check whether the class types of the two objects differ

                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;

                            // With equal values, a class-type difference is reported only when the
                            // more specific side carries values for attributes of its own type,
                            // found through hasNotNullAttr.
                            switch (compareCase) {
                                case 1:
                                    //same class type
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                case 5:
                                    //null case, should not reach here in arrays
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                // Case 2: the right object is wrapped in the compare class of its
                                // own interface, so hasNotNullAttr checks attributes that the left
                                // type does not have.
                                case 2:
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    //need to get the method implementation from current class being compared
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        // The type difference is recorded on r as the two
                                        // interface names under "Object Class Type", and r is then
                                        // added as a matched pair.
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }

                                    //didn't find difference with the right object's class attributes, need to check its super types now
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    // Each pass scans the direct super-interfaces of sClass. The
                                    // loop stops when one of them is the left type, when the last
                                    // one scanned is not assignable to the left type, or when an
                                    // intermediate type reports non-null attributes; otherwise
                                    // sClass is left at the last interface scanned and the next
                                    // pass climbs from there.
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i=0; i<supers.length; i++) {
                                            logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                            // Arriving at the left type directly means no
                                            // intermediate level held data, so only a warning is
                                            // logged and no type difference is recorded.
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
                                                        "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }

                                            sClass = supers[i];
                                            // An interface that is not a subtype of the left type
                                            // lies outside the path to it and is skipped.
                                            if (!rootCls.isAssignableFrom( sClass )) {
                                                if (i == supers.length-1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;
                                            } else {
                                                //found a super class that is in between the root class and the current class
                                                //try to see if it has any difference
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }

                                    }

                                    break;
                                // Case 3 mirrors case 2 with the sides swapped: the left object is
                                // the more specific one and its interfaces are searched up toward
                                // the right type.
                                case 3:
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    //need to get the method implementation from current class being compared
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }

                                    //didn't find difference with the left object's class attributes, need to check its super types now
                                    Class sClass1 = leftActualClass;
                                    logger.trace("sClass name: " + sClass1.getName());
                                    // The right type is the root here, and the search climbs from
                                    // the left type's interfaces.
                                    Class rootCls1 = Class.forName(rightActualClass.getName());
                                    boolean ctd1 = true;
                                    while (ctd1) {
                                        Class[] supers = sClass1.getInterfaces();
                                        for (int i=0; i<supers.length; i++) {
                                            logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls1.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
                                                        "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd1 = false;
                                                break;
                                            }

                                            sClass1 = supers[i];
                                            if (!rootCls1.isAssignableFrom( sClass1 )) {
                                                if (i == supers.length-1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls1.getName());
                                                    ctd1 = false;
                                                }
                                                continue;
                                            } else {
                                                //found a super class that is in between the root class and the current class
                                                //try to see if it has any difference
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd1 = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                    break;
                                // Case 4, sibling types: the left object's own attributes are
                                // checked first, then the right object's; either one holding data
                                // records a type difference.
                                case 4:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    //need to get the method implementation from current class being compared
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }

                                    // Neither sibling has type-specific data, so the pair is
                                    // treated as matching and only a warning is logged.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
                                            "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                                // Unsupported type relations are logged only, and the pair is
                                // still removed below as matched.
                                case 6:
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
                                            "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                            }
                        }
                        // Once a similar pair has been handled, with or without differences, both
                        // elements leave the lists and the scan of right candidates stops.
                        logger.debug("(clusterssimilar object found.  shrinking list.");
                        //found similar object, remove them before looking for next in the left list
                        logger.debug("removing left: " + left);
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    } else {
    	                // A dissimilar candidate is passed over and the next right element is
    	                // tried.
    	                continue;
                    }
                }

                // No same or similar right element was found, so this left element is recorded as
                // left-only.
                if (!matchFound) {
                  compareLeft = new MQClusterCompare((MQCluster)left);
                  logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterReceiverChannelCompare - Diff = clusters, right missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }


            }

            logger.debug("(clusters) leftList lengh="+leftList.size() +"; rightList length="+rightList.size());

            // Right elements left over after every left element has been tried had no partner and
            // are recorded as right-only.
            for (int ri=rightList.size()-1; ri >= 0; ri--) {
                  compareRight = new MQClusterCompare((MQCluster)rightList.get(ri));
                  logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterReceiverChannelCompare - Diff = clusters, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
          }

        } catch (Exception e) {
            // An exception stops the matching partway through; entries already added to arrayCmp
            // are still attached below.
            logger.error(e.toString(), e);
        }

        // An empty ArrayCompareResults is dropped, so arrays with no differences leave no
        // "clusters" key.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("clusters", arrayCmp);
        }

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for clusters(com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare) exec time: " + (endtime-starttime));

    }

	/**
	 * Returns an ObjectCompareResults for the comparison of this object with the target object.
	 * This goes thru each attributes to invoke compareAttribute_standardAttName and get the results and add in
	 * the NestedResults of ObjectCompareResults if any.
	 *
	 * @param o the object of type ICompare being compared with this object.
	 * @param includeDynamic a boolean value to indicate whether dynamic attributes are compared
	 * @param includeDeep a boolean value to indicate whether we need to perform deep comparison and go through all nested objects
	 * @return an instance of ObjectCompareResults.
	 */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    	// Starts a new TwoDimensionalMap, so a top-level call begins with no pair marked as
    	// already compared.
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap ());
    }

	/**
	 * Returns an ObjectCompareResults for the comparison of this object with the target object.
	 *
	 * @param o the object of type ICompare being compared with this object.
	 * @param refMap the map of object pairs that have already been compared.
	 * @return an instance of ObjectCompareResults.
	 */
	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = ((ICompare)o).getOriginalObject();

		// The model interface names serve only the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName +" of guid " + thisOriginalObject.getGuid()
					+ "  and that object "+ rightActualClassName +" of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already present in refMap returns results holding just the two objects and no
		// nested entries, so a pair reached again through nested references is not compared a
		// second time.
		if (refMap.get(this, o) != null) {
		    logger.debug("this " + this + " and o " + o + " have been compared already");
		    return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

		//Make sure that all of the attributes are extracted into attribute map
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// super.compareObject creates the results object, and the cluster-specific entries below
		// are added to that same object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		MQClusterReceiverChannelCompare  obj = null;
		try {
			// If o is a different compare class, the cast fails and only the superclass results
			// are returned.
			obj = (MQClusterReceiverChannelCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Each compareAttribute_ method catches and logs its own exceptions, so a failure in one
		// attribute does not prevent the later ones from running.
		compareAttribute_CLWLChannelPriority(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_CLWLChannelRank(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_CLWLChannelWeight(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_clusterNameList(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_clusters(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}


    /**
	 * Check whether this object has any not null attributes.
	 *
	 * @param includeDynamicAttr a boolean value to indicate whether to include dynamic attributes
	 * @param includeCollectionAttr a boolean value to indicate whether to include collection attributes
	 * @return the boolean value indicating whether the object has any attributes that are not null
     */
    public boolean hasNotNullAttr(boolean includeDynamicAttr, boolean includeCollectionAttr){
    	// Checks this class's own five attributes in order and returns true at the first one that
    	// is present and non-null; both parameters are ignored, and the superclass attributes are
    	// not consulted.
    	boolean foundNotNullAttr = false;

        MQClusterReceiverChannel thisOriginalObject = (MQClusterReceiverChannel)getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + (MQClusterReceiverChannel)this.getOriginalObject());
    	
        
        try {
        	if(((MQClusterReceiverChannel)thisOriginalObject).hasCLWLChannelPriority()){
				Object value = ((MQClusterReceiverChannel)thisOriginalObject).getCLWLChannelPriority();
				logger.trace("CLWLChannelPriority=" + value);

				// A present attribute whose value is null does not count, and the scan continues
				// to the next attribute.
				foundNotNullAttr = value != null ? true : false;
				if (foundNotNullAttr) {
				    logger.trace("CLWLChannelPriority is not null");
					return foundNotNullAttr;
				}
	        }
        	if(((MQClusterReceiverChannel)thisOriginalObject).hasCLWLChannelRank()){
				Object value = ((MQClusterReceiverChannel)thisOriginalObject).getCLWLChannelRank();
				logger.trace("CLWLChannelRank=" + value);

				foundNotNullAttr = value != null ? true : false;
				if (foundNotNullAttr) {
				    logger.trace("CLWLChannelRank is not null");
					return foundNotNullAttr;
				}
	        }
        	if(((MQClusterReceiverChannel)thisOriginalObject).hasCLWLChannelWeight()){
				Object value = ((MQClusterReceiverChannel)thisOriginalObject).getCLWLChannelWeight();
				logger.trace("CLWLChannelWeight=" + value);

				foundNotNullAttr = value != null ? true : false;
				if (foundNotNullAttr) {
				    logger.trace("CLWLChannelWeight is not null");
					return foundNotNullAttr;
				}
	        }
        	if(((MQClusterReceiverChannel)thisOriginalObject).hasClusterNameList()){
				Object value = ((MQClusterReceiverChannel)thisOriginalObject).getClusterNameList();
				logger.trace("clusterNameList=" + value);

				foundNotNullAttr = value != null ? true : false;
				if (foundNotNullAttr) {
				    logger.trace("clusterNameList is not null");
					return foundNotNullAttr;
				}
	        }
			// clusters counts only when the array is non-empty: a zero-length array gives the same
			// result as an absent one.
			if( ((MQClusterReceiverChannel)thisOriginalObject).hasClusters() ) {
				logger.trace("clusters=" + ((MQClusterReceiverChannel)thisOriginalObject).getClusters());
				logger.trace("clusters array length=" + (((MQClusterReceiverChannel)thisOriginalObject).getClusters() == null ? null : ((MQClusterReceiverChannel)thisOriginalObject).getClusters().length));
				if (((MQClusterReceiverChannel)thisOriginalObject).getClusters() != null &&
				        ((MQClusterReceiverChannel)thisOriginalObject).getClusters().length != 0) {
					foundNotNullAttr = true;
					logger.trace("clusters is not null");
					return foundNotNullAttr;
				}
	        }
 
        } catch (Exception e) {
    	    // An exception ends the scan, and the method then returns false, because every true
    	    // result has already returned earlier.
    	    logger.error(e.toString(), e);
        }

       return foundNotNullAttr;
    }

}
