/*
 * Compares two local MQ queue model objects, builds a tree of differences, and decides whether two
 * queues describe the same real queue. compareObject first lets MQQueueCompare fill a results
 * object with the inherited attributes. It then runs one compareAttribute_ method per attribute
 * declared here, and each adds an entry named after its attribute to that shared
 * ObjectCompareResults. A TwoDimensionalMap of compared pairs is passed through compareObject and
 * every compareAttribute_ call, so a pair already in it is not compared again. similarObject
 * matches queues by queue manager and name, falling back to openId, while equals and hashCode go
 * by guid. hasNotNullAttr reports whether any attribute of this level is set, which the channels
 * comparison uses when the two sides have different model types.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MQLocalQueueCompare extends MQQueueCompare {
    /**
     * Shared by all instances; it records values read and differences found at debug or trace
     * level, and exceptions that are caught and swallowed at error level.
     */
    private static Logger logger = LogFactory.getLogger(MQLocalQueueCompare.class);

	/**
	 * The wrapped queue, null until set by a constructor or setOriginalObject. Each attribute read
	 * on this side goes through getOriginalObject and a cast to MQLocalQueue, so compareObject,
	 * similarObject and hasNotNullAttr need it set first.
	 */
	private com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue originalObject = null;
	
	/**
	 * Wraps the given queue; a null argument leaves the comparer in the same state as the
	 * no-argument constructor.
	 */
	public MQLocalQueueCompare(com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * No-argument form for reflective creation: this file builds comparers with
	 * Class.forName(...).newInstance() and then hands each its object through setOriginalObject.
	 */
	public MQLocalQueueCompare() { }

	/**
	 * Takes a ModelObject, as ICompare requires, but casts it at once, so a model object that is
	 * not an MQLocalQueue throws ClassCastException here rather than later; null passes the cast
	 * and is stored.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) mo;
	}

	/**
	 * Returns the wrapped queue as a plain ModelObject; callers that need queue attributes cast it
	 * back to MQLocalQueue, as every method in this class does.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparers are equal when their wrapped objects carry equal guids, whatever comparer
	 * class each one is. Any failure returns false through the catch: a null or non-ICompare
	 * argument, a missing original object on either side, or a null guid on this side.
	 */
	public boolean equals(Object o) {
		try {
		    ICompare thatObj = (ICompare) o;
		    ModelObject thisOrig = getOriginalObject();
		    ModelObject thatOrig = thatObj.getOriginalObject();
		    return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception e) {
		    return false;
		}
	}

	/**
	 * Hashes the guid, matching equals. When the original object or its guid is null, the
	 * NullPointerException is caught and identity hashing is used instead.
	 */
	public int hashCode() {
		try {
		    ModelObject thisOrig = getOriginalObject();
		    return thisOrig.getGuid().hashCode();
		}
		catch(Exception e) {
		    return super.hashCode();
		}
	}

	/**
	 * Yields the comparer class name followed by " of guid:" and the guid; this text appears in
	 * the refMap and channels debug lines. It falls back to Object.toString only when no object is
	 * wrapped, since a null guid just prints as null.
	 */
	public String toString() {
		try {
		    return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
		catch(Exception e) {
			return super.toString();
		}
	}

	/*
	 *  Equivalence tests - in case of a match, the objects can be segregated
	 *  into the same class. The key attributes are indicative of identity.
	 */
	public boolean similarObject(ICompare obj) {
	    // A null partner is never similar. Otherwise the decision runs in two stages: queue
	    // manager and name together form the first key, and openId alone forms the second.
	    if (obj == null) { return false; }
	    
	    // Logging only: a failure here, such as a missing original object, is logged and does not
	    // change the result.
	    try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
	    }
	    catch(Exception e) {
		    logger.error(e.toString(), e);
	    }

	    // Becomes true at the first attribute that is missing, unequal or throws; once it is true,
	    // the later block of the same stage is skipped.
	    boolean notSimilar = false;
	    logger.debug("attribute name: queueManager");
	    if (!notSimilar) {
	        Object left=null, right=null;
		    try {
		        if (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).hasQueueManager()) {
		            left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getQueueManager();
                    logger.debug("left=" + left);
		        }
		        if (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).hasQueueManager()) {
		            right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getQueueManager();
                    logger.debug("right=" + right);
		        }
		        // Both sides must hold a queue manager; one present on only one side fails this
		        // key just like two missing ones.
		        if (left == null || right == null) {
		        	notSimilar = true;
		        }
		        else {
		        	// With both managers present, they are compared through
		        	// MQQueueManagerCompare.similarObject, so two queues match here when their
		        	// managers meet the manager comparer's own similarity rules rather than object
		        	// equality.
		        	if (!(new MQQueueManagerCompare(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getQueueManager())).similarObject(new MQQueueManagerCompare(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getQueueManager()))) {
		        		notSimilar = true;
		        	}
		        }
		    }
		    catch(Exception e) {
			    // Any exception, including a ClassCastException when obj does not wrap an
			    // MQLocalQueue, counts as not similar.
			    logger.error(e.toString(), e);
			    notSimilar = true;
		    }
		    logger.debug("notSimilar=" + notSimilar);
	    }

	    logger.debug("attribute name: name");
	    // Runs only when the managers matched. Names are compared with equals, and a missing name
	    // on either side means not similar.
	    if (!notSimilar) {
	        Object left=null, right=null;
		    try {
		        if (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).hasName()) {
		            left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getName();
                    logger.debug("left=" + left);
		        }
		        if (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).hasName()) {
		            right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
		        }
		        if (left == null || right == null) {
		        	notSimilar = true;
		        }
		        else {
		        	if (!(left.equals(right))) {
		        		notSimilar = true;
		        	}
		        }
		    }
		    catch(Exception e) {
			    logger.error(e.toString(), e);
			    notSimilar = true;
		    }
		    logger.debug("notSimilar=" + notSimilar);
	    }

	    // Both parts of the first key matched, so the queues are similar and openId is never
	    // consulted.
	    if (!notSimilar) {
	    	return true;
	    }
	    else {
		    // The first key failed, so the flag is cleared and openId gets an independent chance.
		    // For example, two queues with different names but the same openId value on both sides
		    // are still reported as similar.
		    notSimilar = false;
		    logger.debug("attribute name: openId");
		    if (!notSimilar) {
		        Object left=null, right=null;
			    try {
			        if (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).hasOpenId()) {
			            left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getOpenId();
	                    logger.debug("left=" + left);
			        }
			        if (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).hasOpenId()) {
			            right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getOpenId();
	                    logger.debug("right=" + right);
			        }
			        // An openId absent on both sides does not count as a match: two queues lacking
			        // it that also failed the first key are not similar.
			        if (left == null || right == null) {
			        	notSimilar = true;
			        }
			        else {
			        	if (!(left.equals(right))) {
			        		notSimilar = true;
			        	}
			        }
			    }
			    catch(Exception e) {
				    logger.error(e.toString(), e);
				    notSimilar = true;
			    }
			    logger.debug("notSimilar=" + notSimilar);
		    }

		    // Only a present openId that is equal on both sides reaches true here.
		    if (!notSimilar) {
		    	return true;
		    }
		    else {
		    	return false;
		    }
	    }
	}

	/**
	 * Compares CFSTRUCT as a plain value. A false has-check is read as null, so absent and null
	 * look the same. Both null adds nothing; one null adds a PrimitiveCompareResults with null on
	 * that side; both present adds an entry only when equals fails. A thrown exception is only
	 * logged, leaving no entry for this attribute.
	 */
	void compareAttribute_CFSTRUCT(com.seldelor.comparison.topology.app.messaging.mq.MQLocalQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	        try {
		        Object left=null, right=null;
		        if (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).hasCFSTRUCT()) {
		            left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getCFSTRUCT();
                    logger.debug("left=" + left);
		        }
		        if (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).hasCFSTRUCT()) {
		            right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getCFSTRUCT();
                    logger.debug("right=" + right);
		        }
		        if (left == null && right == null) {
		        	// both null - no diff
		        }
		        else if (left == null) {
		        	results.addNestedResults("CFSTRUCT", new PrimitiveCompareResults(null, right));
		        }
		        else if (right == null) {
		        	results.addNestedResults("CFSTRUCT", new PrimitiveCompareResults(left, null));
		        }
		        else {
		        	// Equality uses the left value's equals method, so the value's type decides
		        	// what counts as the same.
		        	if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQLocalQueueCompare - Diff = CFSTRUCT");
			        	results.addNestedResults("CFSTRUCT", new PrimitiveCompareResults(left, right));
			        }
		        }
	        }
	        catch(Exception e) {
		        // Swallowed so that compareObject goes on to the remaining attributes.
		        logger.error(e.toString(), e);
	        }
	    return;
	    }
    	
	/**
	 * Compares the channels reference, which is a model object and not a plain value. Absence on
	 * one side is reported with ObjectCompareResults. When both exist and CompareUtil.isSameObject
	 * says they differ, the pair is compared with a reflectively chosen comparer for their shared
	 * type. If that finds nothing, the code checks whether the difference in model type alone
	 * carries data worth reporting.
	 */
	void compareAttribute_channels(com.seldelor.comparison.topology.app.messaging.mq.MQLocalQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	        try {
		        Object left=null, right=null;
		        if (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).hasChannels()) {
		            left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getChannels();
                    logger.debug("left=" + left);
		        }
		        if (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).hasChannels()) {
		            right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getChannels();
                    logger.debug("right=" + right);
		        }
		        if (left == null && right == null) {
		        	// both null - no diff
		        }
		        else if (left == null) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQLocalQueueCompare - Diff = channels");
		            // One-sided channels are recorded with ObjectCompareResults, the model-object
		            // form, rather than the primitive form used for value attributes.
		            results.addNestedResults("channels", new ObjectCompareResults(null, right));
			    }
			    else if (right == null) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQLocalQueueCompare - Diff = channels");
		            results.addNestedResults("channels", new ObjectCompareResults(left, null));
			    }
		        else {
		        	// References that CompareUtil.isSameObject treats as the same add nothing and
		        	// skip the deep comparison entirely.
		        	if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
		                // Resolves the model interface each object implements; these interfaces
		                // decide which comparer class is built and which relationship case
		                // applies.
		                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((Object) left);
		                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((Object) right);
		                // The map holds the relationship case as key and the comparer class name
		                // for the shared type as value; only the first key the iterator yields is
		                // used. The debug lines below name the cases: 1 same type, 2 left is the
		                // supertype, 3 right is the supertype, 4 siblings, 5 null, 6 unsupported.
		                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQChannel");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = (String) compareClassInfo.get(compareCase);
				        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

				        // Both sides get a fresh comparer of the same class, so this first pass
				        // covers only attributes of the shared type. The class needs a public
				        // no-argument constructor because newInstance is used.
				        com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
				        ((ICompare) compareLeft).setOriginalObject((ModelObject)left);
				        com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
				        ((ICompare) compareRight).setOriginalObject((ModelObject)right);
				        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				        ObjectCompareResults r;

				        logger.debug("****** calling compareObject for attribute channels");
				        // The same refMap is passed down, so a pair already present in it is
				        // answered from the map inside this nested call instead of being compared
				        // again.
				        r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		        		// Differences at the shared-type level are filed under channels and end
		        		// the method; no type-difference entry is added in that case.
		        		if (!r.isEmpty()) {
				        	results.addNestedResults("channels", r);
				        	return;
			        	}
			        	else {
					        // No difference at the shared level: any remaining difference can only
					        // lie in attributes of the more specific type, so each case decides
					        // whether the type mismatch itself is reported.
					        boolean diff=false;
					        String leftCompareClassName = null, rightCompareClassName = null;
					        switch(compareCase.intValue()) {
					        case 1:
					        	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					        	break;
					        case 2:
					        	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					        	// The right object is the more specific type. Its own comparer is
					        	// built from its real interface; if hasNotNullAttr finds any
					        	// attribute set at that level, an Object Class Type entry holding
					        	// both interface names is added to r and r is filed under
					        	// channels.
					        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					        	compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
				                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

					        	if (diff == true) {
					            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("channels", r);
					        	}
					        	else {
					        		// check with the next level class type
					        		Class sClass = rightActualClass;
					        		logger.trace("sClass name: " + sClass.getName()); 
					        		// rootCls is the left object's interface, the level at which
					        		// the walk stops.
					        		Class rootCls = Class.forName(leftActualClass.getName());
					        		boolean ctd = true;
					        		while (ctd) {
						        		Class cls[] = sClass.getInterfaces();
						        		for (int i=0; i<cls.length; i++) {
						        			logger.trace("supers[" + i + "] name: " + cls[i].getName());
						        			if (!cls[i].getName().equals(rootCls.getName())) { // at least rootClass' parent
						        				sClass = cls[i];
						        				// Only interfaces still below the root are checked;
						        				// the first level with attributes set records the
						        				// type difference and ends both loops.
						        				if (rootCls.isAssignableFrom(sClass)) {
										        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(cls[i].getName());
										        	compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
								                	compareRight.setOriginalObject((ModelObject)right);
						                    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						                    		if (diff == true) {
										            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														results.addNestedResults("channels", r);
										    			ctd = false;
										    			break;
						                    		}
						        				}
						        				else if (i == (cls.length-1)) {
						            				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										        	ctd = false;
										        	break;
						        				}
						        			}
						        			else {
						            			// Reaching the root interface itself means no
						            			// intermediate level had data, so the objects differ
						            			// only by type and nothing is recorded.
						            			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
													leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									        	ctd = false;
						        				break;
						        			}
						        		}
					        		}
					        	}
					        	break;
					        case 3:
					        	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					        	// Mirror of case 2 with the sides swapped: the left object is the
					        	// more specific type, so its own comparer and its interface chain
					        	// are checked against the right root type.
					        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					        	compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
					            compareLeft.setOriginalObject((ModelObject)left);
					            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					        	if (diff == true) {
					            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("channels", r);
					        	}
					        	else {
					        		// check with the next level class type
					        		Class sClass = leftActualClass;
					        		logger.trace("sClass name: " + sClass.getName()); 
					        		Class rootCls = Class.forName(rightActualClass.getName());
					        		boolean ctd = true;
					        		while (ctd) {
						        		Class cls[] = sClass.getInterfaces();
						        		for (int i=0; i<cls.length; i++) {
						        			logger.trace("supers[" + i + "] name: " + cls[i].getName());
						        			if (!cls[i].getName().equals(rootCls.getName())) { // at least rootClass' parent
						        				sClass = cls[i];
						        				if (rootCls.isAssignableFrom(sClass)) {
										        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(cls[i].getName());
										        	compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
								                	compareLeft.setOriginalObject((ModelObject)left);
						                    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						                    		if (diff == true) {
										            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														results.addNestedResults("channels", r);
										    			ctd = false;
										    			break;
						                    		}
						        				}
						        				else if (i == (cls.length-1)) {
						            				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										        	ctd = false;
										        	break;
						        				}
						        			}
						        			else {
						            			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
													leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									        	ctd = false;
						        				break;
						        			}
						        		}
					        		}
					        	}
					        	break;
	                        case 4:
	                        	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	                        	// Sibling types share only a common supertype. The left object's
	                        	// own comparer is checked first and the right's second; the first
	                        	// one with any attribute set records the Object Class Type entry
	                        	// and returns.
	                        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                        	compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
	                            compareLeft.setOriginalObject((ModelObject)left);
	                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                        	if (diff == true) {
					            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("channels", r);
					            	return;
	                        	}
	        		        	// Reached only when the left side had nothing set at its own
	        		        	// level.
	        		        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	        		        	compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
	        	                compareRight.setOriginalObject((ModelObject)right);
	        	                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

	        		        	if (diff == true) {
	        		            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	        						results.addNestedResults("channels", r);
	        		            	return;
	        		        	}
	                        	else {
					            	// Neither sibling has data at its own level, so only a warning
					            	// is logged and no entry is added.
					            	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
	                        				leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                        	}
					            break;
					        case 5:
					            // Both-null and one-null pairs are handled before the switch is
					            // reached, so this case only logs.
					            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					            break;
					        case 6:
					            // Type pairs outside the supported relationships are logged and
					            // leave no entry.
					            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
					            	leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					            break;
					        default:
					            break;
			            	}
				        }
				    }
			    }
	        }
	        catch(Exception e) {
		        // Any exception, including reflection failures such as a comparer class that
		        // cannot be found or built, is logged. Anything already added under channels
		        // stays, and compareObject continues with the next attribute.
		        logger.error(e.toString(), e);
	        }
	    return;
	    }
    	
	/**
	 * Same value comparison as CFSTRUCT, applied to clusterWorkloadUseQueue: a false has-check
	 * means null, and equals decides when both values are present.
	 */
	void compareAttribute_clusterWorkloadUseQueue(com.seldelor.comparison.topology.app.messaging.mq.MQLocalQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	        try {
		        Object left=null, right=null;
		        if (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).hasClusterWorkloadUseQueue()) {
		            left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getClusterWorkloadUseQueue();
                    logger.debug("left=" + left);
		        }
		        if (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).hasClusterWorkloadUseQueue()) {
		            right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getClusterWorkloadUseQueue();
                    logger.debug("right=" + right);
		        }
		        if (left == null && right == null) {
		        	// both null - no diff
		        }
		        else if (left == null) {
		        	results.addNestedResults("clusterWorkloadUseQueue", new PrimitiveCompareResults(null, right));
		        }
		        else if (right == null) {
		        	results.addNestedResults("clusterWorkloadUseQueue", new PrimitiveCompareResults(left, null));
		        }
		        else {
		        	if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQLocalQueueCompare - Diff = clusterWorkloadUseQueue");
			        	results.addNestedResults("clusterWorkloadUseQueue", new PrimitiveCompareResults(left, right));
			        }
		        }
	        }
	        catch(Exception e) {
		        logger.error(e.toString(), e);
	        }
	    return;
	    }
    	
	/**
	 * For this primitive attribute, absence can only be seen through hasDefinitionType, so the
	 * presence flags drive the cases and the int value is boxed only for the results. For example,
	 * a left value of 2 with no right value adds the entry (2, null); 2 against 2 adds nothing.
	 */
	void compareAttribute_definitionType(com.seldelor.comparison.topology.app.messaging.mq.MQLocalQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	        try {
		        boolean left = (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).hasDefinitionType());
		        boolean right = (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).hasDefinitionType());

		        if (left == false && right == false) {
		        	// both null - no diff
		        }
		        else if (left == false && right == true) {
		        	results.addNestedResults("definitionType", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getDefinitionType())));
		        }
		        else if (left == true && right == false) {
		        	results.addNestedResults("definitionType", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getDefinitionType()), null));
		        }
		        else {
		        	// Primitive values are compared with != rather than equals.
		        	if (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getDefinitionType() != ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getDefinitionType()) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQLocalQueueCompare - Diff = definitionType");
			        	results.addNestedResults("definitionType", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getDefinitionType()), Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getDefinitionType())));
			        }
		        }
	        }
	        catch(Exception e) {
		        logger.error(e.toString(), e);
	        }
	    return;
	    }
    	
	/**
	 * Boolean counterpart of definitionType: presence comes from hasGet and values are boxed to
	 * Boolean. A present false on one side against an absent value on the other still counts as a
	 * difference, reported as (false, null) or (null, false).
	 */
	void compareAttribute_get(com.seldelor.comparison.topology.app.messaging.mq.MQLocalQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	        try {
		        boolean left = (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).hasGet());
		        boolean right = (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).hasGet());

		        if (left == false && right == false) {
		        	// both null - no diff
		        }
		        else if (left == false && right == true) {
		        	results.addNestedResults("get", new PrimitiveCompareResults(null, Boolean.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getGet())));
		        }
		        else if (left == true && right == false) {
		        	results.addNestedResults("get", new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getGet()), null));
		        }
		        else {
		        	if (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getGet() != ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getGet()) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQLocalQueueCompare - Diff = get");
			        	results.addNestedResults("get", new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getGet()), Boolean.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getGet())));
			        }
		        }
	        }
	        catch(Exception e) {
		        logger.error(e.toString(), e);
	        }
	    return;
	    }
    	
	/**
	 * Value comparison like CFSTRUCT for initiationQueue: equals decides, rather than a
	 * reflectively chosen comparer as for channels.
	 */
	void compareAttribute_initiationQueue(com.seldelor.comparison.topology.app.messaging.mq.MQLocalQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	        try {
		        Object left=null, right=null;
		        if (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).hasInitiationQueue()) {
		            left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getInitiationQueue();
                    logger.debug("left=" + left);
		        }
		        if (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).hasInitiationQueue()) {
		            right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getInitiationQueue();
                    logger.debug("right=" + right);
		        }
		        if (left == null && right == null) {
		        	// both null - no diff
		        }
		        else if (left == null) {
		        	results.addNestedResults("initiationQueue", new PrimitiveCompareResults(null, right));
		        }
		        else if (right == null) {
		        	results.addNestedResults("initiationQueue", new PrimitiveCompareResults(left, null));
		        }
		        else {
		        	if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQLocalQueueCompare - Diff = initiationQueue");
			        	results.addNestedResults("initiationQueue", new PrimitiveCompareResults(left, right));
			        }
		        }
	        }
	        catch(Exception e) {
		        logger.error(e.toString(), e);
	        }
	    return;
	    }
    	
	/**
	 * Int attribute handled like definitionType: presence flags first, then != on the raw values.
	 * For example, 1000 on the left and 2000 on the right adds (1000, 2000).
	 */
	void compareAttribute_maxMessageLength(com.seldelor.comparison.topology.app.messaging.mq.MQLocalQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	        try {
		        boolean left = (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).hasMaxMessageLength());
		        boolean right = (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).hasMaxMessageLength());

		        if (left == false && right == false) {
		        	// both null - no diff
		        }
		        else if (left == false && right == true) {
		        	results.addNestedResults("maxMessageLength", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getMaxMessageLength())));
		        }
		        else if (left == true && right == false) {
		        	results.addNestedResults("maxMessageLength", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getMaxMessageLength()), null));
		        }
		        else {
		        	if (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getMaxMessageLength() != ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getMaxMessageLength()) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQLocalQueueCompare - Diff = maxMessageLength");
			        	results.addNestedResults("maxMessageLength", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getMaxMessageLength()), Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getMaxMessageLength())));
			        }
		        }
	        }
	        catch(Exception e) {
		        logger.error(e.toString(), e);
	        }
	    return;
	    }
    	
	/**
	 * Same int pattern for maxQueueDepth; a value present on only one side is reported even when
	 * it is zero, as (0, null) or (null, 0).
	 */
	void compareAttribute_maxQueueDepth(com.seldelor.comparison.topology.app.messaging.mq.MQLocalQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	        try {
		        boolean left = (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).hasMaxQueueDepth());
		        boolean right = (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).hasMaxQueueDepth());

		        if (left == false && right == false) {
		        	// both null - no diff
		        }
		        else if (left == false && right == true) {
		        	results.addNestedResults("maxQueueDepth", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getMaxQueueDepth())));
		        }
		        else if (left == true && right == false) {
		        	results.addNestedResults("maxQueueDepth", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getMaxQueueDepth()), null));
		        }
		        else {
		        	if (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getMaxQueueDepth() != ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getMaxQueueDepth()) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQLocalQueueCompare - Diff = maxQueueDepth");
			        	results.addNestedResults("maxQueueDepth", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getMaxQueueDepth()), Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getMaxQueueDepth())));
			        }
		        }
	        }
	        catch(Exception e) {
		        logger.error(e.toString(), e);
	        }
	    return;
	    }
    	
	/**
	 * Same int pattern for transmissionUsage; the numbers are reported as stored, without any
	 * interpretation.
	 */
	void compareAttribute_transmissionUsage(com.seldelor.comparison.topology.app.messaging.mq.MQLocalQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	        try {
		        boolean left = (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).hasTransmissionUsage());
		        boolean right = (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).hasTransmissionUsage());

		        if (left == false && right == false) {
		        	// both null - no diff
		        }
		        else if (left == false && right == true) {
		        	results.addNestedResults("transmissionUsage", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getTransmissionUsage())));
		        }
		        else if (left == true && right == false) {
		        	results.addNestedResults("transmissionUsage", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getTransmissionUsage()), null));
		        }
		        else {
		        	if (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getTransmissionUsage() != ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getTransmissionUsage()) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQLocalQueueCompare - Diff = transmissionUsage");
			        	results.addNestedResults("transmissionUsage", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getTransmissionUsage()), Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getTransmissionUsage())));
			        }
		        }
	        }
	        catch(Exception e) {
		        logger.error(e.toString(), e);
	        }
	    return;
	    }
    	
	/**
	 * Boolean pattern for triggerControl, handled exactly as for get.
	 */
	void compareAttribute_triggerControl(com.seldelor.comparison.topology.app.messaging.mq.MQLocalQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	        try {
		        boolean left = (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).hasTriggerControl());
		        boolean right = (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).hasTriggerControl());

		        if (left == false && right == false) {
		        	// both null - no diff
		        }
		        else if (left == false && right == true) {
		        	results.addNestedResults("triggerControl", new PrimitiveCompareResults(null, Boolean.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getTriggerControl())));
		        }
		        else if (left == true && right == false) {
		        	results.addNestedResults("triggerControl", new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getTriggerControl()), null));
		        }
		        else {
		        	if (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getTriggerControl() != ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getTriggerControl()) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQLocalQueueCompare - Diff = triggerControl");
			        	results.addNestedResults("triggerControl", new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getTriggerControl()), Boolean.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getTriggerControl())));
			        }
		        }
	        }
	        catch(Exception e) {
		        logger.error(e.toString(), e);
	        }
	    return;
	    }
    	
	/**
	 * Value pattern for triggerData, as for CFSTRUCT: absent and null are treated alike, so a
	 * value held as null on one side and missing on the other adds nothing.
	 */
	void compareAttribute_triggerData(com.seldelor.comparison.topology.app.messaging.mq.MQLocalQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	        try {
		        Object left=null, right=null;
		        if (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).hasTriggerData()) {
		            left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getTriggerData();
                    logger.debug("left=" + left);
		        }
		        if (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).hasTriggerData()) {
		            right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getTriggerData();
                    logger.debug("right=" + right);
		        }
		        if (left == null && right == null) {
		        	// both null - no diff
		        }
		        else if (left == null) {
		        	results.addNestedResults("triggerData", new PrimitiveCompareResults(null, right));
		        }
		        else if (right == null) {
		        	results.addNestedResults("triggerData", new PrimitiveCompareResults(left, null));
		        }
		        else {
		        	if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQLocalQueueCompare - Diff = triggerData");
			        	results.addNestedResults("triggerData", new PrimitiveCompareResults(left, right));
			        }
		        }
	        }
	        catch(Exception e) {
		        logger.error(e.toString(), e);
	        }
	    return;
	    }
    	
	/**
	 * triggerDepth is read as a long and boxed to Long for the results, unlike the int attributes;
	 * the comparison still uses != on the primitive values, so 5 against 5 adds nothing.
	 */
	void compareAttribute_triggerDepth(com.seldelor.comparison.topology.app.messaging.mq.MQLocalQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	        try {
		        boolean left = (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).hasTriggerDepth());
		        boolean right = (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).hasTriggerDepth());

		        if (left == false && right == false) {
		        	// both null - no diff
		        }
		        else if (left == false && right == true) {
		        	results.addNestedResults("triggerDepth", new PrimitiveCompareResults(null, Long.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getTriggerDepth())));
		        }
		        else if (left == true && right == false) {
		        	results.addNestedResults("triggerDepth", new PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getTriggerDepth()), null));
		        }
		        else {
		        	if (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getTriggerDepth() != ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getTriggerDepth()) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQLocalQueueCompare - Diff = triggerDepth");
			        	results.addNestedResults("triggerDepth", new PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getTriggerDepth()), Long.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getTriggerDepth())));
			        }
		        }
	        }
	        catch(Exception e) {
		        logger.error(e.toString(), e);
	        }
	    return;
	    }
    	
	/**
	 * Int pattern for triggerType, handled as for definitionType.
	 */
	void compareAttribute_triggerType(com.seldelor.comparison.topology.app.messaging.mq.MQLocalQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	        try {
		        boolean left = (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).hasTriggerType());
		        boolean right = (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).hasTriggerType());

		        if (left == false && right == false) {
		        	// both null - no diff
		        }
		        else if (left == false && right == true) {
		        	results.addNestedResults("triggerType", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getTriggerType())));
		        }
		        else if (left == true && right == false) {
		        	results.addNestedResults("triggerType", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getTriggerType()), null));
		        }
		        else {
		        	if (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getTriggerType() != ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getTriggerType()) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQLocalQueueCompare - Diff = triggerType");
			        	results.addNestedResults("triggerType", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getTriggerType()), Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) obj.getOriginalObject()).getTriggerType())));
			        }
		        }
	        }
	        catch(Exception e) {
		        logger.error(e.toString(), e);
	        }
	    return;
	    }
    	
    /**
     * Entry point for a top-level comparison: it starts with an empty TwoDimensionalMap, so no
     * pair counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

	/**
	 * Compares this queue with o and returns the accumulated differences; an empty result means
	 * nothing differed. The steps run in this order: check refMap for a repeated pair, let
	 * MQQueueCompare compare the inherited attributes into a new results object, then add this
	 * class's attributes to that same object.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface names are resolved before the refMap check and are used only in the debug
		// line below.
		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((Object) thisOriginalObject);
		String leftActualClassName = leftActualClass.getName();
		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((Object) thatOriginalObject);
		String rightActualClassName = rightActualClass.getName();

	    try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +
			thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
	    }
	    catch(Exception e) {
		    logger.error(e.toString(), e);
	    }

		// check if the objects have already been compared
	    if (refMap.get(this, o) != null) {
            // A pair already in refMap gets a new results object for the two originals instead of
            // a second comparison, so objects that refer to each other are not compared over and
            // over.
            logger.debug("this " + this + " and o " + o + " have been compared already");
		    // o is not cast here. A non-MQLocalQueueCompare argument that is already in
		    // refMap gets this result too; only the later guarded cast needs this class.
		    return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
	    }

		// Both calls run before any attribute is read, and their return values are not used.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// compare all the objects attributes
		com.seldelor.comparison.ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		com.seldelor.comparison.topology.app.messaging.mq.MQLocalQueueCompare obj;
		try {
			// When o is not a comparer of this class, only the inherited attributes compared by
			// the superclass are returned; the ClassCastException is caught right below.
			obj = (com.seldelor.comparison.topology.app.messaging.mq.MQLocalQueueCompare)o;
		}
		catch(Exception ex) {
			return results;
		}
		
		// Each call makes at most one addNestedResults call, named after its attribute, on the
		// shared results and catches its own exceptions, so a failure in one attribute does not
		// stop the rest. The calls follow the attribute names in alphabetical order, ignoring
		// case.
		compareAttribute_CFSTRUCT(obj, results, includeDynamic, includeDeep, refMap);
    	
		compareAttribute_channels(obj, results, includeDynamic, includeDeep, refMap);
    	
		compareAttribute_clusterWorkloadUseQueue(obj, results, includeDynamic, includeDeep, refMap);
    	
		compareAttribute_definitionType(obj, results, includeDynamic, includeDeep, refMap);
    	
		compareAttribute_get(obj, results, includeDynamic, includeDeep, refMap);
    	
		compareAttribute_initiationQueue(obj, results, includeDynamic, includeDeep, refMap);
    	
		compareAttribute_maxMessageLength(obj, results, includeDynamic, includeDeep, refMap);
    	
		compareAttribute_maxQueueDepth(obj, results, includeDynamic, includeDeep, refMap);
    	
		compareAttribute_transmissionUsage(obj, results, includeDynamic, includeDeep, refMap);
    	
		compareAttribute_triggerControl(obj, results, includeDynamic, includeDeep, refMap);
    	
		compareAttribute_triggerData(obj, results, includeDynamic, includeDeep, refMap);
    	
		compareAttribute_triggerDepth(obj, results, includeDynamic, includeDeep, refMap);
    	
		compareAttribute_triggerType(obj, results, includeDynamic, includeDeep, refMap);
    	
		// Holds both the superclass entries and the entries added by this class.
		return results;
	}

	/**
	 * Reports whether any attribute declared by this class is set on the wrapped queue, stopping
	 * at the first one found; inherited attributes are not checked. Object attributes need a true
	 * has-check and a non-null value, while primitive ones count as soon as their has-check is
	 * true, whatever the value. For example, a queue with only maxQueueDepth set to 0 returns
	 * true.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject());

		try {
	    	// CFSTRUCT is checked first; the order only affects which attribute is logged and how
	    	// early the method returns.
	    	if ((((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).hasCFSTRUCT())) {
	            logger.trace("CFSTRUCT=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getCFSTRUCT());
                if (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getCFSTRUCT() != null) {
                    foundNotNullAttr = true;
                    logger.trace("CFSTRUCT is not null");
                    return foundNotNullAttr;
                }
	    	}

	    	if ((((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).hasChannels())) {
	            logger.trace("channels=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getChannels());
                if (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getChannels() != null) {
                    foundNotNullAttr = true;
                    logger.trace("channels is not null");
                    return foundNotNullAttr;
                }
	    	}

	    	if ((((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).hasClusterWorkloadUseQueue())) {
	            logger.trace("clusterWorkloadUseQueue=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getClusterWorkloadUseQueue());
                if (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getClusterWorkloadUseQueue() != null) {
                    foundNotNullAttr = true;
                    logger.trace("clusterWorkloadUseQueue is not null");
                    return foundNotNullAttr;
                }
	    	}

	    	// Primitive attribute: presence alone is enough, so there is no null test.
	    	if ((((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).hasDefinitionType())) {
	            logger.trace("definitionType=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getDefinitionType());
                foundNotNullAttr = true;
                logger.trace("definitionType is not null");
                return foundNotNullAttr;
	    	}

	    	if ((((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).hasGet())) {
	            logger.trace("get=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getGet());
                foundNotNullAttr = true;
                logger.trace("get is not null");
                return foundNotNullAttr;
	    	}

	    	// initiationQueue is an object attribute, so unlike the primitive checks just above it
	    	// also needs a non-null value.
	    	if ((((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).hasInitiationQueue())) {
	            logger.trace("initiationQueue=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getInitiationQueue());
                if (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getInitiationQueue() != null) {
                    foundNotNullAttr = true;
                    logger.trace("initiationQueue is not null");
                    return foundNotNullAttr;
                }
	    	}

	    	if ((((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).hasMaxMessageLength())) {
	            logger.trace("maxMessageLength=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getMaxMessageLength());
                foundNotNullAttr = true;
                logger.trace("maxMessageLength is not null");
                return foundNotNullAttr;
	    	}

	    	if ((((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).hasMaxQueueDepth())) {
	            logger.trace("maxQueueDepth=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getMaxQueueDepth());
                foundNotNullAttr = true;
                logger.trace("maxQueueDepth is not null");
                return foundNotNullAttr;
	    	}

	    	if ((((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).hasTransmissionUsage())) {
	            logger.trace("transmissionUsage=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getTransmissionUsage());
                foundNotNullAttr = true;
                logger.trace("transmissionUsage is not null");
                return foundNotNullAttr;
	    	}

	    	if ((((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).hasTriggerControl())) {
	            logger.trace("triggerControl=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getTriggerControl());
                foundNotNullAttr = true;
                logger.trace("triggerControl is not null");
                return foundNotNullAttr;
	    	}

	    	if ((((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).hasTriggerData())) {
	            logger.trace("triggerData=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getTriggerData());
                if (((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getTriggerData() != null) {
                    foundNotNullAttr = true;
                    logger.trace("triggerData is not null");
                    return foundNotNullAttr;
                }
	    	}

	    	if ((((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).hasTriggerDepth())) {
	            logger.trace("triggerDepth=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getTriggerDepth());
                foundNotNullAttr = true;
                logger.trace("triggerDepth is not null");
                return foundNotNullAttr;
	    	}

	    	if ((((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).hasTriggerType())) {
	            logger.trace("triggerType=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue) getOriginalObject()).getTriggerType());
                foundNotNullAttr = true;
                logger.trace("triggerType is not null");
                return foundNotNullAttr;
	    	}
	    }
	    catch(Exception e) {
		    // Exceptions, such as one from a missing original object, end the scan; since every
		    // successful find has already returned, the result here is false.
		    logger.error(e.toString(), e);
	    }
		
		// False when no attribute of this level is set or when the scan failed.
		return foundNotNullAttr;
	}
}
