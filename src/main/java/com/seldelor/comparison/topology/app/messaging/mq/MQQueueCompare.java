/*
 * Compares two MQQueue model objects attribute by attribute and collects every difference in an
 * ObjectCompareResults tree, on top of the checks the SDeployableComponentCompare superclass
 * makes. Each instance wraps one queue as its original object. compareObject runs the superclass
 * comparison, then one compareAttribute_ method per attribute, and each of these adds at most one
 * entry keyed by the attribute name. Scalar attributes become PrimitiveCompareResults, while
 * queueManager and primaryOwner go to compare classes looked up and instantiated by name.
 * similarObject decides whether two queues match, and hasNotNullAttr reports whether a queue
 * carries any of its own attributes.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SDeployableComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueue;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

//--------------------------------------------------------
public class MQQueueCompare extends SDeployableComponentCompare
{
	// Class Fields
	private static Logger logger = LogFactory.getLogger(MQQueueCompare.class);
	/**
	 * The queue this instance compares. Every compare, similarity and attribute check reads it
	 * through getOriginalObject and casts the result back to MQQueue. It stays null until the
	 * one-argument constructor or setOriginalObject supplies it, and most methods here then fail
	 * inside their try blocks and log instead of reporting differences.
	 */
	private MQQueue originalObject = null; 
	
	
	// Bean Methods
	public MQQueueCompare()
	{
		
	}
	
	/**
	 * Wraps the given queue directly, with no cast needed because the parameter is already typed
	 * MQQueue. A null argument leaves the instance in the same state as the no-argument
	 * constructor.
	 */
	public MQQueueCompare(MQQueue orgnlObj)
	{
		this.originalObject = orgnlObj;
	}
	

	//----------------------------------------------------------------------------
	//Interface Methods-------------------------------------------------------------------------------------------
	//----------------------------------------------------------------------------
	public void setOriginalObject(ModelObject orgnlObj)
	{
		// The cast throws ClassCastException when a model object that is not an MQQueue is passed,
		// and nothing here catches it, so the caller sees the exception. A null argument passes
		// the cast and clears the wrapped queue.
		this.originalObject = (MQQueue)orgnlObj; 
	}


	public ModelObject getOriginalObject()
	{
		// Returned as ModelObject to satisfy ICompare. Callers in this class cast it straight back
		// to MQQueue before reading queue attributes.
		return this.originalObject; 
	}


    /**
     * Two compare objects are equal when their wrapped model objects have equal guids, whatever
     * compare class the other side is. No other attribute takes part, so two queues that differ
     * everywhere except the guid still compare equal.
     */
    public boolean equals(Object obj) {  	
    	try
    	{
	    	// A non-ICompare argument fails this cast. A null argument passes the cast but fails
	    	// on the next call. Both failures land in the catch and give false.
	    	ICompare compareObj = (ICompare)obj;
	        ModelObject thisOriginalObject = getOriginalObject();
	        ModelObject thatOriginalObject = compareObj.getOriginalObject();
	    	// A null original object or a null guid on this side throws here and is caught, so
	    	// such an instance is never equal to anything, not even to itself.
	    	return (thisOriginalObject.getGuid().equals(thatOriginalObject.getGuid()));
    	}
    	catch (Exception ex)
    	{
    		// Any exception from the cast or the guid lookups means not equal, rather than letting
    		// equals throw.
    		return false;
    	}
    }


    /**
     * Hashes the guid, which keeps the hash consistent with equals: instances that are equal under
     * equals have equal guids and therefore the same hash code.
     */
    public int hashCode() {
    	try
    	{
	        ModelObject thisOriginalObject = getOriginalObject();
	        return thisOriginalObject.getGuid().hashCode();
    	}
    	catch (Exception ex)
    	{
    		// With no original object or no guid there is nothing to hash, so the superclass hash
    		// code is used instead.
    		return super.hashCode();
    	}
    }
    
    
    public String toString()
    {
    	try
    	{
			// Yields the fully qualified class name, then " of guid:", then the guid. The nested
			// compares below log this text as leftGuid and rightGuid.
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    	}
    	catch (Exception ex)
    	{
    		// A null original object makes the getGuid call throw, and the superclass toString is
    		// returned instead.
    		return super.toString();
    	}
    }
	
	
	//----------------------------------------------------------------------------
	// Business Methods
	//----------------------------------------------------------------------------
	//returns true if they are considered similar: either queueManager and name both match, or openId matches
	public boolean similarObject(ICompare obj) {
		// A null argument is never similar. Note that a null original object on either side makes
		// the later blocks throw, and those exceptions count as mismatches.
		if (obj == null) {
			// With a null argument the later calls on obj would throw, so the method answers false
			// before doing any work.
			return false;
		}

		// The debug message sits in its own try so that a null original object on either side only
		// costs this log line. The attribute blocks below still run and record the failure as a
		// mismatch.
		try {
			logger.debug("similarObject called for : "
					+ getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// notSimilar only ever flips to true. An exception inside a block is logged and sets the
		// flag, so a failure in the queueManager block rules out a match on the first rule.
		boolean notSimilar = false;
		// First rule: the queue managers must be similar and the names must be equal. Either
		// failing sends control on to the openId rule.
		logger.debug("attribute name: queueManager");
		if (!notSimilar) {
			try {
				Object thisVal = null;
				Object thatVal = null;
				// The has-flag gates the read, so a queue whose flag is clear counts as having no
				// queue manager even if a getter would return one.
				if (((MQQueue) getOriginalObject()).hasQueueManager()) {
					thisVal = ((MQQueue) getOriginalObject())
							.getQueueManager();
					logger.debug("left=" + thisVal);
				}
				if (((MQQueue) obj.getOriginalObject()).hasQueueManager()) {
					thatVal = ((MQQueue) obj.getOriginalObject())
							.getQueueManager();
					logger.debug("right=" + thatVal);
				}
				
				//both values must be present to be similar
				if (thisVal != null && thatVal != null) {
					// queueManager is itself a model object, so similarity is decided by
					// MQQueueManagerCompare.similarObject, not by equals. The getters are called
					// again here to build the two wrapper instances.
					if (!new MQQueueManagerCompare(((MQQueue) getOriginalObject()).getQueueManager())
							.similarObject(new MQQueueManagerCompare(((MQQueue) obj.getOriginalObject())
							.getQueueManager()))) {
						notSimilar = true;
					}
				} else {
					// A missing queue manager on either side, including both missing, rules out
					// the first rule. Two queues with equal names but no queue managers can then
					// only match through openId.
					notSimilar = true;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				// An exception here, for example from a cast of a non-MQQueue original object,
				// counts as a mismatch for the first rule.
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: name");
		// Runs only when the queue managers were judged similar, so equal names alone never make
		// two queues similar.
		if (!notSimilar) {
			try {
				Object thisVal = null;
				Object thatVal = null;
				if (((MQQueue) getOriginalObject()).hasName()) {
					thisVal = ((MQQueue) getOriginalObject()).getName();
					logger.debug("left=" + thisVal);
				}
				if (((MQQueue) obj.getOriginalObject()).hasName()) {
					thatVal = ((MQQueue) obj.getOriginalObject()).getName();
					logger.debug("right=" + thatVal);
				}
				
				//both values must be present to be similar
				if (thisVal != null && thatVal != null) {
					// Names match only when equals holds between the two values. Two absent names
					// fall to the else branch and count as a mismatch.
					if (!thisVal.equals(thatVal)) {
						notSimilar = true;
					}
				} else {
					// One or both names absent. The first rule fails and control passes on to
					// openId.
					notSimilar = true;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// First rule satisfied. For example, when both sides have similar queue managers and the
		// same name on both sides, the method returns here and never reads openId.
		if (!notSimilar) { // means similar is true

			return true;
		}
		// Resets the flag so the openId rule is judged on its own. Without the reset, the guard
		// below would skip the openId block and the method would always return false after any
		// first-rule mismatch.
		notSimilar = false;
		logger.debug("attribute name: openId");
		if (!notSimilar) {
			try {
				Object thisVal = null;
				Object thatVal = null;
				// openId is read under the same has-flag gating as the other attributes.
				if (((MQQueue) getOriginalObject()).hasOpenId()) {
					thisVal = ((MQQueue) getOriginalObject()).getOpenId();
					logger.debug("left=" + thisVal);
				}
				if (((MQQueue) obj.getOriginalObject()).hasOpenId()) {
					thatVal = ((MQQueue) obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + thatVal);
				}
				
				//both values must be present to be similar
				if (thisVal != null && thatVal != null) {
					// Both openIds must be present and equal; two absent openIds are a mismatch,
					// not a match. Example: names that differ between the two queues fail the
					// first rule, but equal openIds still make the queues similar here.
					if (!thisVal.equals(thatVal)) {
						notSimilar = true;
					}
				} else {
					// One or both openIds absent. Combined with the failed first rule, the method
					// returns false.
					notSimilar = true;
				}
			} catch (Exception ex) {
				// A failure while reading openId, such as a cast error or a null original object,
				// ends as not similar.
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Second rule satisfied: the openIds are present and equal, whatever happened with
		// queueManager and name.
		if (!notSimilar) { // means similar is true

			return true;
		}
		// Reached when both rules fail, including when a block threw and set the flag.
		return false; //default to return similar to be false
	}

	
	//compare of all the attributes
    void compareAttribute_QSGDISP(MQQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Pattern shared by the object-valued scalar attributes QSGDISP, CICategory, assetID,
        // assetTag, configLastUpdate and generalCIRole. A side has a value only when its has-flag
        // is set. An entry under the attribute name is added when exactly one side has a value, or
        // when both have values that differ by equals. Example: left "A" and right absent gives
        // PrimitiveCompareResults("A", null); left "A" and right "B" gives ("A", "B"); both absent
        // adds nothing. includeDynamic, includeDeep and refMap take no part here.
        try {
            Object thisVal = null;
            Object thatVal = null;
            // A set flag with a null getter result leaves thisVal null, which is treated the same
            // as an absent value below.
            if (((MQQueue)getOriginalObject()).hasQSGDISP()) {
                thisVal = ((MQQueue)getOriginalObject()).getQSGDISP();
                logger.debug("left=" + thisVal);
            }
            if (((MQQueue)obj.getOriginalObject()).hasQSGDISP()) {
                thatVal = ((MQQueue)obj.getOriginalObject()).getQSGDISP();
                logger.debug("right=" + thatVal);
            }
            // Both values null means nothing to report, and the method adds no entry.
            if ((thisVal != null) || (thatVal != null)) {
                if (thisVal == null) {
                    // The missing side is recorded as null. Only the case where both values differ
                    // writes a Diff debug message.
                    results.addNestedResults("QSGDISP", new PrimitiveCompareResults(null, thatVal));
                }
                else if (thatVal == null) {
                    results.addNestedResults("QSGDISP", new PrimitiveCompareResults(thisVal, null));
                }
                else if (!thisVal.equals(thatVal)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueCompare - Diff = QSGDISP");
                    // Both values are present and differ by equals. Values that are equal by
                    // equals but are different objects produce no entry.
                    results.addNestedResults("QSGDISP", new PrimitiveCompareResults(thisVal, thatVal));
                }
            }
        }
        catch (Exception ex) {
            // Exceptions, such as a cast failure or a null original object, are logged and leave
            // results unchanged, so compareObject goes on with the next attribute.
            logger.error(ex.toString(), ex);
        }
    }

    void compareAttribute_defaultPersistence(MQQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Pattern shared by the flag-tested attributes defaultPersistence, put, default, isValid,
        // system, CIRole, lastAuditState, lastAuditTime, lastLifecycleStateTime and
        // lifecycleState. thisVal and thatVal hold the has-flags, not the values, and a getter is
        // read only for a side whose flag is set. A single set flag records that side's value
        // against null. Two set flags compare the getter results with != and record both values
        // when they differ. Two clear flags add nothing.
        try {
            boolean thisVal = false;
            boolean thatVal = false;
            // Unlike the object-valued pattern, a set flag alone marks the side as present,
            // whatever the getter would return.
            thisVal = ((MQQueue)getOriginalObject()).hasDefaultPersistence();
            thatVal = ((MQQueue)obj.getOriginalObject()).hasDefaultPersistence();
            // Neither flag set means the attribute is absent on both queues, and no entry is
            // added.
            if (thisVal || thatVal) {
                if ( (!thisVal) && (thatVal) ) {
                    results.addNestedResults("defaultPersistence", new PrimitiveCompareResults(null, ((MQQueue)obj.getOriginalObject()).getDefaultPersistence()));
                }
                else if ( (thisVal) && (!thatVal) ) {
                    results.addNestedResults("defaultPersistence", new PrimitiveCompareResults(((MQQueue)getOriginalObject()).getDefaultPersistence(), null));
                }
                else if (((MQQueue)getOriginalObject()).getDefaultPersistence() != ((MQQueue)obj.getOriginalObject()).getDefaultPersistence()) 
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueCompare - Diff = defaultPersistence");
                    // Both flags are set and the != comparison found a difference, so both getter
                    // results are stored side by side under "defaultPersistence".
                    results.addNestedResults("defaultPersistence", new PrimitiveCompareResults(((MQQueue)getOriginalObject()).getDefaultPersistence(), ((MQQueue)obj.getOriginalObject()).getDefaultPersistence()));
                }
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    void compareAttribute_put(MQQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same flag-based pattern as defaultPersistence, keyed "put". Each getter is only called
        // for a side whose hasPut flag is true.
        try {
            boolean thisVal = false;
            boolean thatVal = false;
            thisVal = ((MQQueue)getOriginalObject()).hasPut();
            thatVal = ((MQQueue)obj.getOriginalObject()).hasPut();
            if (thisVal || thatVal) {
                if ( (!thisVal) && (thatVal) ) {
                    results.addNestedResults("put", new PrimitiveCompareResults(null, ((MQQueue)obj.getOriginalObject()).getPut()));
                }
                else if ( (thisVal) && (!thatVal) ) {
                    results.addNestedResults("put", new PrimitiveCompareResults(((MQQueue)getOriginalObject()).getPut(), null));
                }
                else if (((MQQueue)getOriginalObject()).getPut() != ((MQQueue)obj.getOriginalObject()).getPut()) 
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueCompare - Diff = put");
                    results.addNestedResults("put", new PrimitiveCompareResults(((MQQueue)getOriginalObject()).getPut(), ((MQQueue)obj.getOriginalObject()).getPut()));
                }
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    void compareAttribute_queueManager(MQQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Object-valued attribute compared in depth. Presence on one side only records an
        // ObjectCompareResults with null for the missing side. When both sides hold values, the
        // pair goes to a compare class chosen at runtime, and its differences nest under
        // "queueManager" instead of appearing as a primitive pair.
        try {
            Object thisVal = null;
            Object thatVal = null;
            if (((MQQueue)getOriginalObject()).hasQueueManager()) {
                thisVal = ((MQQueue)getOriginalObject()).getQueueManager();
                logger.debug("left=" + thisVal);
            }
            if (((MQQueue)obj.getOriginalObject()).hasQueueManager()) {
                thatVal = ((MQQueue)obj.getOriginalObject()).getQueueManager();
                logger.debug("right=" + thatVal);
            }
            
            //NULL Case Handling
            //if only one of them has value
            if (thisVal == null && thatVal != null) {
            	// Exactly one side present is reported at once, with no nested comparison. Both
            	// absent falls past every branch and adds nothing.
            	logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueCompare - Diff = queueManager");
                results.addNestedResults("queueManager", new ObjectCompareResults(null, thatVal));
            } else if (thisVal != null && thatVal == null) {
            	logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueCompare - Diff = queueManager");
                results.addNestedResults("queueManager", new ObjectCompareResults(thisVal, null));
            } else if ((thisVal != null) || (thatVal != null)) {
            	//if both are of value then compare the plain value objects together
            	//first check to see if they are the same reference
                if (!CompareUtil.isSameObject((ModelObject)thisVal, (ModelObject)thatVal)) {
                		//if they are NOT the same reference, i.e. not the same actual objects, then compare them
                		Class thisActualClass = InterfaceIntrospector.getModelObjectInterface(thisVal);
                		// Both values are resolved to their model interfaces, because the two
                		// queue managers may implement different interfaces. The pair, together
                		// with the expected root interface name, determines the compare class and
                		// the compare case.
                		Class thatActualClass = InterfaceIntrospector.getModelObjectInterface(thatVal);
                		// Returns a map from compare-case code to compare class name. As the
                		// switch below logs them, the codes are 1 same type, 2 left is the
                		// supertype, 3 right is the supertype, 4 siblings, 5 null and 6
                		// unsupported.
                		Map<Integer, String> cnf = CompareUtil.getCompareClassInfo(thisActualClass, thatActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager");
                		Set keys = cnf.keySet();
                		Iterator iter = keys.iterator();
                		// Only the first key of the key set is read. An empty map makes next throw
                		// NoSuchElementException, which the outer catch logs, and the attribute
                		// then adds no entry.
                		Integer cs = (Integer)iter.next();
                		String compareClassName = cnf.get(cs);
                		logger.debug("compareClassName=" + compareClassName + "; case=" + cs);
                		// Both sides get fresh instances of the same compare class, made through
                		// its no-argument constructor and then given their value by
                		// setOriginalObject. A class name that cannot be loaded or instantiated
                		// throws into the outer catch, so the attribute is skipped apart from the
                		// error log.
                		ICompare thisComparObj = (ICompare)Class.forName(compareClassName).newInstance();
                		thisComparObj.setOriginalObject((ModelObject)thisVal);
                		ICompare thatComparObj = (ICompare)Class.forName(compareClassName).newInstance();
                		thatComparObj.setOriginalObject((ModelObject)thatVal);
                		logger.debug("leftGuid=" + thisComparObj.toString() + "; rightGuid=" + thatComparObj.toString());
                		logger.debug("****** calling compareObject for attribute queueManager");
                		// The nested comparison receives the same includeDynamic, includeDeep and
                		// refMap values this call was given.
                		ObjectCompareResults r = thisComparObj.compareObject(thatComparObj, includeDynamic, includeDeep, refMap);
                		// A nested difference is reported as it is. The case checks below run only
                		// when the shared compare class found nothing, to decide whether the type
                		// mismatch alone should be reported.
                		if (!r.isEmpty()) {
                			//send the actual compare results up regardless of compare case
                			results.addNestedResults("queueManager", r); //differs in the nested level
                		} else {
                			//check if need to report different actual object type or not
                    	
                			//based on the compare case, what we checked is different
                			boolean diff = false;
                			// Each of these is filled only in the case that re-wraps that side's
                			// value in its own compare class.
                			String thisCompareClassName = null;
                			String thatCompareClassName = null;
                			// cs is an Integer unboxed by the switch, so a null key would throw
                			// NullPointerException into the outer catch.
                			switch(cs) {
                				case 1:
                					// Same interface and an empty nested result mean the two
                					// values are equivalent, and nothing is recorded.
                					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                					break;
                				case 2:
                					// Case 2: the left value is typed as the supertype, so the
                					// comparison above covered only supertype attributes. The
                					// right value is re-wrapped in the compare class for its own
                					// interface. If that class finds any attribute, the type
                					// difference is reported. Example: left typed as the root
                					// interface and right as a subinterface with a set attribute;
                					// r gains "Object Class Type" with (leftName, rightName) and
                					// is nested under "queueManager".
                					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                					//check whether the subclass instance data exists or not
                					//first to check the subclass instance data
                					thatCompareClassName = CompareUtil.getCompareClassNameGivenClass(thatActualClass.getName());
                    				thatComparObj = (ICompare)Class.forName(thatCompareClassName).newInstance();
                    				thatComparObj.setOriginalObject((ModelObject)thatVal);
                					// hasNotNullAttr of the subtype compare class answers whether
                					// the right value holds data that the supertype comparison
                					// could not see.
                					diff = thatComparObj.hasNotNullAttr(includeDynamic, includeDeep);
                					if (diff) {
                						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(thisActualClass.getName(), thatActualClass.getName()));
                    					//send the difference in the subclass up
                						results.addNestedResults("queueManager", r); //differs in the nested level
                					} else {
                						//now check each of the interface
                						Class sClass = thatActualClass;
                						logger.trace("sClass name: " + sClass.getName());
            			    	    	// Fallback walk up the right value's interface hierarchy
            			    	    	// toward rootCls, the left value's interface. It looks for
            			    	    	// an intermediate interface whose compare class finds a
            			    	    	// non-null attribute on the right value.
            			    	    	Class rootCls = (Class)Class.forName(thisActualClass.getName());
            			    	    	boolean ctd = true;
            			    	    	// Each pass scans the direct superinterfaces of sClass.
            			    	    	// sClass is reassigned on every iteration of the for loop,
            			    	    	// so the next pass scans the superinterfaces of the last
            			    	    	// interface examined, unless ctd stops the walk first.
            			    	    	while (ctd) {
		        			    	    	// Each pass calls getInterfaces, which lists only the
		        			    	    	// direct superinterfaces of the current sClass.
		        			    	    	Class[] superValue = sClass.getInterfaces();
		        			    	    	for (int i=0; i<superValue.length; i++) {
		        			    	    		logger.trace("supers[" + i + "] name: " + superValue[i].getName());
		        			    	    		// Reaching the root interface ends the walk with a
		        			    	    		// warning: none of the interfaces examined on the
		        			    	    		// way carried data, yet the two types differ.
		        			    	    		if (superValue[i].getName().equals(rootCls.getName())) {
		        			    	    			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + thisActualClass.getName() + "; right:" + thatActualClass.getName() + ")");
		        			    	    			ctd = false;
		        			    	    			break;
		        			    	    		}
		        			    	    		// The current superinterface becomes the starting
		        			    	    		// point for the next pass of the while loop.
		        			    	    		sClass = superValue[i];
		        			    	    		//check to see if it is assignable to the rootClass or not
		        			    	    		if (!rootCls.isAssignableFrom(sClass)) {
		        			    	    			// An interface the root is not assignable from lies
		        			    	    			// outside the root's hierarchy. The walk ends only
		        			    	    			// when it is the last superinterface in this pass;
		        			    	    			// otherwise the for loop moves on to the next one.
		        			    	    			if (i == (superValue.length - 1)) {
		        			    	    				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		        			    	    				ctd = false;
		        			    	    			}
		        			    	    		} else {
		        			    	    			//check to see if there is anything in it
		        			    	    			thatCompareClassName = CompareUtil.getCompareClassNameGivenClass(superValue[i].getName());
		        			    	    			// Intermediate interface below the root. Its compare
		        			    	    			// class is built reflectively and asked whether the
		        			    	    			// right value carries any attribute it declares.
		        			    	    			thatComparObj = (ICompare)Class.forName(thatCompareClassName).newInstance();
		        			    	    			thatComparObj.setOriginalObject((ModelObject)thatVal);
		        			    	    			diff = thatComparObj.hasNotNullAttr(includeDynamic, includeDeep);
		        			    	    		}
            			    	    	
		        			    	    		// diff can only be true here from the check just
		        			    	    		// made, because the else branch was entered with
		        			    	    		// diff false and every true result breaks out at
		        			    	    		// once.
		        			    	    		if (diff) {
		        			    	    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(thisActualClass.getName(), thatActualClass.getName()));
		        			    	    			//send the difference in the subclass up
		        			    	    			results.addNestedResults("queueManager", r); //differs in the nested level
		        			    	    			ctd = false;
		        			    	    			break;
		        			    	    		}
		        			    	    	} //for all the superValue
            			    	    	} //end of while loop
                					}
                					break;
                				case 3:
                					// Case 3 mirrors case 2 with the sides swapped. The right
                					// value is the supertype, so the left value's own compare
                					// class and its interface hierarchy are checked. The recorded
                					// type pair still lists left first, then right.
                					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                					//check whether the subclass instance data exists or not
                					//first to check the subclass instance data
                					thisCompareClassName = CompareUtil.getCompareClassNameGivenClass(thisActualClass.getName());
                    				// The compare object for the left side is replaced by one for
                    				// the left value's own interface, typed as the subtype here.
                    				thisComparObj = (ICompare)Class.forName(thisCompareClassName).newInstance();
                    				thisComparObj.setOriginalObject((ModelObject)thisVal);
                					diff = thisComparObj.hasNotNullAttr(includeDynamic, includeDeep);
                					if (diff) {
                						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(thisActualClass.getName(), thatActualClass.getName()));
                    					//send the difference in the subclass up
                    					results.addNestedResults("queueManager", r); //differs in the nested level
                					} else {
                						Class sClass = thisActualClass;
                						logger.trace("sClass name: " + sClass.getName());
            			    	    	// rootCls is now the right value's interface, and the walk
            			    	    	// climbs from the left value's interface toward it.
            			    	    	Class rootCls = (Class)Class.forName(thatActualClass.getName());
            			    	    	boolean ctd = true;
            			    	    	while (ctd) {
		        			    	    	Class[] superValue = sClass.getInterfaces();
		        			    	    	for (int i=0; i<superValue.length; i++) {
		        			    	    		logger.trace("supers[" + i + "] name: " + superValue[i].getName());
		        			    	    		if (superValue[i].getName().equals(rootCls.getName())) {
		        			    	    			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + thisActualClass.getName() + "; right:" + thatActualClass.getName() + ")");
		        			    	    			ctd = false;
		        			    	    			break;
		        			    	    		}
		        			    	    		// As in case 2, the examined superinterface becomes
		        			    	    		// the next starting point, so later passes look
		        			    	    		// above it.
		        			    	    		sClass = superValue[i];
		        			    	    		//check to see if it is assignable to the rootClass or not
		        			    	    		if (!rootCls.isAssignableFrom(sClass)) {
		        			    	    			if (i == (superValue.length - 1)) {
		        			    	    				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		        			    	    				ctd = false;
		        			    	    			}
		        			    	    		} else {
		        			    	    			//check to see if there is anything in it
		        			    	    			thisCompareClassName = CompareUtil.getCompareClassNameGivenClass(superValue[i].getName());
		        			    	    			thisComparObj = (ICompare)Class.forName(thisCompareClassName).newInstance();
		        			    	    			thisComparObj.setOriginalObject((ModelObject)thisVal);
		        			    	    			diff = thisComparObj.hasNotNullAttr(includeDynamic, includeDeep);
		        			    	    		}
            			    	    	
		        			    	    		if (diff) {
		        			    	    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(thisActualClass.getName(), thatActualClass.getName()));
		        			    	    			//send the difference in the subclass up
		        			    	    			results.addNestedResults("queueManager", r); //differs in the nested level
		        			    	    			ctd = false;
		        			    	    			break;
		        			    	    		}
		        			    	    	} //for all the superValue
            			    	    	} //end of while loop
                					}
                					break;
                				case 4:
                					// Siblings: neither type contains the other, so each side is
                					// checked with its own compare class, left side first. The
                					// type difference is reported as soon as either side has any
                					// attribute. Only when both sides are empty is the warning
                					// logged, and nothing is recorded.
                					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                					//check whether the subclass instance data exists or not
                					//first to check the subclass instance data
                					thisCompareClassName = CompareUtil.getCompareClassNameGivenClass(thisActualClass.getName());
                    				thisComparObj = (ICompare)Class.forName(thisCompareClassName).newInstance();
                    				thisComparObj.setOriginalObject((ModelObject)thisVal);
                					diff = thisComparObj.hasNotNullAttr(includeDynamic, includeDeep);
                					if (diff) {
                						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(thisActualClass.getName(), thatActualClass.getName()));
                    					//send the difference in the subclass up
                    					results.addNestedResults("queueManager", r); //differs in the nested level
                					} else {
                    					//right one
                    					thatCompareClassName = CompareUtil.getCompareClassNameGivenClass(thatActualClass.getName());
                        				// Right side checked only after the left side turned out
                        				// empty. A type difference found on either side is
                        				// recorded once.
                        				thatComparObj = (ICompare)Class.forName(thatCompareClassName).newInstance();
                        				thatComparObj.setOriginalObject((ModelObject)thatVal);
                    					diff = thatComparObj.hasNotNullAttr(includeDynamic, includeDeep);
                    					if (diff) {
                    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(thisActualClass.getName(), thatActualClass.getName()));
                        					//send the difference in the subclass up
                        					results.addNestedResults("queueManager", r); //differs in the nested level
                    					} else {
                    						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + thisActualClass.getName() + "; right:" + thatActualClass.getName() + ")");
                    					}
                					}
                					break;
                				case 5:
                					// Both values were checked to be non-null before this switch,
                					// so this case only logs.
                					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                					break;
                				case 6:
                					// Type relations the helper cannot handle are logged with both
                					// interface names, and no result is added, so the attribute
                					// looks unchanged in the results.
                					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + thisActualClass.getName() + "; right:" + thatActualClass.getName() + ")");
                					break;
                				// An unknown case code is ignored without logging, and the empty
                				// nested result is dropped.
                				default:
                					break;
                			} //END of All compareCase
                		} //END of nested empty
                } //END of different reference

                
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    void compareAttribute_default(MQQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Flag-based pattern keyed "default". A single set flag records that side's getter result
        // against null.
        try {
            boolean thisVal = false;
            boolean thatVal = false;
            thisVal = ((MQQueue)getOriginalObject()).hasDefault();
            thatVal = ((MQQueue)obj.getOriginalObject()).hasDefault();
            if (thisVal || thatVal) {
                if ( (!thisVal) && (thatVal) ) {
                    results.addNestedResults("default", new PrimitiveCompareResults(null, ((MQQueue)obj.getOriginalObject()).getDefault()));
                }
                else if ( (thisVal) && (!thatVal) ) {
                    results.addNestedResults("default", new PrimitiveCompareResults(((MQQueue)getOriginalObject()).getDefault(), null));
                }
                else if (((MQQueue)getOriginalObject()).getDefault() != ((MQQueue)obj.getOriginalObject()).getDefault()) 
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueCompare - Diff = default");
                    results.addNestedResults("default", new PrimitiveCompareResults(((MQQueue)getOriginalObject()).getDefault(), ((MQQueue)obj.getOriginalObject()).getDefault()));
                }
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    void compareAttribute_isValid(MQQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Flag-based pattern keyed "isValid". Both flags set with != between the getter results
        // adds the pair.
        try {
            boolean thisVal = false;
            boolean thatVal = false;
            thisVal = ((MQQueue)getOriginalObject()).hasIsValid();
            thatVal = ((MQQueue)obj.getOriginalObject()).hasIsValid();
            if (thisVal || thatVal) {
                if ( (!thisVal) && (thatVal) ) {
                    results.addNestedResults("isValid", new PrimitiveCompareResults(null, ((MQQueue)obj.getOriginalObject()).getIsValid()));
                }
                else if ( (thisVal) && (!thatVal) ) {
                    results.addNestedResults("isValid", new PrimitiveCompareResults(((MQQueue)getOriginalObject()).getIsValid(), null));
                }
                else if (((MQQueue)getOriginalObject()).getIsValid() != ((MQQueue)obj.getOriginalObject()).getIsValid()) 
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueCompare - Diff = isValid");
                    results.addNestedResults("isValid", new PrimitiveCompareResults(((MQQueue)getOriginalObject()).getIsValid(), ((MQQueue)obj.getOriginalObject()).getIsValid()));
                }
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    void compareAttribute_system(MQQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Flag-based pattern keyed "system". Both flags clear adds no entry.
        try {
            boolean thisVal = false;
            boolean thatVal = false;
            thisVal = ((MQQueue)getOriginalObject()).hasSystem();
            thatVal = ((MQQueue)obj.getOriginalObject()).hasSystem();
            if (thisVal || thatVal) {
                if ( (!thisVal) && (thatVal) ) {
                    results.addNestedResults("system", new PrimitiveCompareResults(null, ((MQQueue)obj.getOriginalObject()).getSystem()));
                }
                else if ( (thisVal) && (!thatVal) ) {
                    results.addNestedResults("system", new PrimitiveCompareResults(((MQQueue)getOriginalObject()).getSystem(), null));
                }
                else if (((MQQueue)getOriginalObject()).getSystem() != ((MQQueue)obj.getOriginalObject()).getSystem()) 
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueCompare - Diff = system");
                    results.addNestedResults("system", new PrimitiveCompareResults(((MQQueue)getOriginalObject()).getSystem(), ((MQQueue)obj.getOriginalObject()).getSystem()));
                }
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    void compareAttribute_CICategory(MQQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Object-valued pattern keyed "CICategory". Values are compared with equals, and a set
        // flag with a null value counts as absent.
        try {
            Object thisVal = null;
            Object thatVal = null;
            if (((MQQueue)getOriginalObject()).hasCICategory()) {
                thisVal = ((MQQueue)getOriginalObject()).getCICategory();
                logger.debug("left=" + thisVal);
            }
            if (((MQQueue)obj.getOriginalObject()).hasCICategory()) {
                thatVal = ((MQQueue)obj.getOriginalObject()).getCICategory();
                logger.debug("right=" + thatVal);
            }
            if ((thisVal != null) || (thatVal != null)) {
                if (thisVal == null) {
                    results.addNestedResults("CICategory", new PrimitiveCompareResults(null, thatVal));
                }
                else if (thatVal == null) {
                    results.addNestedResults("CICategory", new PrimitiveCompareResults(thisVal, null));
                }
                else if (!thisVal.equals(thatVal)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueCompare - Diff = CICategory");
                    results.addNestedResults("CICategory", new PrimitiveCompareResults(thisVal, thatVal));
                }
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    void compareAttribute_CIRole(MQQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Flag-based pattern keyed "CIRole". It is compared through has-flags and !=, unlike
        // generalCIRole, which uses the object-valued equals pattern.
        try {
            boolean thisVal = false;
            boolean thatVal = false;
            thisVal = ((MQQueue)getOriginalObject()).hasCIRole();
            thatVal = ((MQQueue)obj.getOriginalObject()).hasCIRole();
            if (thisVal || thatVal) {
                if ( (!thisVal) && (thatVal) ) {
                    results.addNestedResults("CIRole", new PrimitiveCompareResults(null, ((MQQueue)obj.getOriginalObject()).getCIRole()));
                }
                else if ( (thisVal) && (!thatVal) ) {
                    results.addNestedResults("CIRole", new PrimitiveCompareResults(((MQQueue)getOriginalObject()).getCIRole(), null));
                }
                else if (((MQQueue)getOriginalObject()).getCIRole() != ((MQQueue)obj.getOriginalObject()).getCIRole()) 
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueCompare - Diff = CIRole");
                    results.addNestedResults("CIRole", new PrimitiveCompareResults(((MQQueue)getOriginalObject()).getCIRole(), ((MQQueue)obj.getOriginalObject()).getCIRole()));
                }
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    void compareAttribute_assetID(MQQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Object-valued pattern keyed "assetID". A value present on only one side is recorded
        // against null.
        try {
            Object thisVal = null;
            Object thatVal = null;
            if (((MQQueue)getOriginalObject()).hasAssetID()) {
                thisVal = ((MQQueue)getOriginalObject()).getAssetID();
                logger.debug("left=" + thisVal);
            }
            if (((MQQueue)obj.getOriginalObject()).hasAssetID()) {
                thatVal = ((MQQueue)obj.getOriginalObject()).getAssetID();
                logger.debug("right=" + thatVal);
            }
            if ((thisVal != null) || (thatVal != null)) {
                if (thisVal == null) {
                    results.addNestedResults("assetID", new PrimitiveCompareResults(null, thatVal));
                }
                else if (thatVal == null) {
                    results.addNestedResults("assetID", new PrimitiveCompareResults(thisVal, null));
                }
                else if (!thisVal.equals(thatVal)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueCompare - Diff = assetID");
                    results.addNestedResults("assetID", new PrimitiveCompareResults(thisVal, thatVal));
                }
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    void compareAttribute_assetTag(MQQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Object-valued pattern keyed "assetTag", following the same rules as assetID.
        try {
            Object thisVal = null;
            Object thatVal = null;
            if (((MQQueue)getOriginalObject()).hasAssetTag()) {
                thisVal = ((MQQueue)getOriginalObject()).getAssetTag();
                logger.debug("left=" + thisVal);
            }
            if (((MQQueue)obj.getOriginalObject()).hasAssetTag()) {
                thatVal = ((MQQueue)obj.getOriginalObject()).getAssetTag();
                logger.debug("right=" + thatVal);
            }
            if ((thisVal != null) || (thatVal != null)) {
                if (thisVal == null) {
                    results.addNestedResults("assetTag", new PrimitiveCompareResults(null, thatVal));
                }
                else if (thatVal == null) {
                    results.addNestedResults("assetTag", new PrimitiveCompareResults(thisVal, null));
                }
                else if (!thisVal.equals(thatVal)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueCompare - Diff = assetTag");
                    results.addNestedResults("assetTag", new PrimitiveCompareResults(thisVal, thatVal));
                }
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    void compareAttribute_configLastUpdate(MQQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Object-valued pattern keyed "configLastUpdate". Values that are equal by equals add
        // nothing, even when they are different objects.
        try {
            Object thisVal = null;
            Object thatVal = null;
            if (((MQQueue)getOriginalObject()).hasConfigLastUpdate()) {
                thisVal = ((MQQueue)getOriginalObject()).getConfigLastUpdate();
                logger.debug("left=" + thisVal);
            }
            if (((MQQueue)obj.getOriginalObject()).hasConfigLastUpdate()) {
                thatVal = ((MQQueue)obj.getOriginalObject()).getConfigLastUpdate();
                logger.debug("right=" + thatVal);
            }
            if ((thisVal != null) || (thatVal != null)) {
                if (thisVal == null) {
                    results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, thatVal));
                }
                else if (thatVal == null) {
                    results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(thisVal, null));
                }
                else if (!thisVal.equals(thatVal)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueCompare - Diff = configLastUpdate");
                    results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(thisVal, thatVal));
                }
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    void compareAttribute_generalCIRole(MQQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Object-valued pattern keyed "generalCIRole", compared with equals after the has-flag
        // check.
        try {
            Object thisVal = null;
            Object thatVal = null;
            if (((MQQueue)getOriginalObject()).hasGeneralCIRole()) {
                thisVal = ((MQQueue)getOriginalObject()).getGeneralCIRole();
                logger.debug("left=" + thisVal);
            }
            if (((MQQueue)obj.getOriginalObject()).hasGeneralCIRole()) {
                thatVal = ((MQQueue)obj.getOriginalObject()).getGeneralCIRole();
                logger.debug("right=" + thatVal);
            }
            if ((thisVal != null) || (thatVal != null)) {
                if (thisVal == null) {
                    results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, thatVal));
                }
                else if (thatVal == null) {
                    results.addNestedResults("generalCIRole", new PrimitiveCompareResults(thisVal, null));
                }
                else if (!thisVal.equals(thatVal)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueCompare - Diff = generalCIRole");
                    results.addNestedResults("generalCIRole", new PrimitiveCompareResults(thisVal, thatVal));
                }
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    void compareAttribute_lastAuditState(MQQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Flag-based pattern keyed "lastAuditState". The getter is called only for a side whose
        // flag is set.
        try {
            boolean thisVal = false;
            boolean thatVal = false;
            thisVal = ((MQQueue)getOriginalObject()).hasLastAuditState();
            thatVal = ((MQQueue)obj.getOriginalObject()).hasLastAuditState();
            if (thisVal || thatVal) {
                if ( (!thisVal) && (thatVal) ) {
                    results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((MQQueue)obj.getOriginalObject()).getLastAuditState()));
                }
                else if ( (thisVal) && (!thatVal) ) {
                    results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((MQQueue)getOriginalObject()).getLastAuditState(), null));
                }
                else if (((MQQueue)getOriginalObject()).getLastAuditState() != ((MQQueue)obj.getOriginalObject()).getLastAuditState()) 
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueCompare - Diff = lastAuditState");
                    results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((MQQueue)getOriginalObject()).getLastAuditState(), ((MQQueue)obj.getOriginalObject()).getLastAuditState()));
                }
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    void compareAttribute_lastAuditTime(MQQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Flag-based pattern keyed "lastAuditTime". Each getter is read once for the != test and
        // again to build the result.
        try {
            boolean thisVal = false;
            boolean thatVal = false;
            thisVal = ((MQQueue)getOriginalObject()).hasLastAuditTime();
            thatVal = ((MQQueue)obj.getOriginalObject()).hasLastAuditTime();
            if (thisVal || thatVal) {
                if ( (!thisVal) && (thatVal) ) {
                    results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((MQQueue)obj.getOriginalObject()).getLastAuditTime()));
                }
                else if ( (thisVal) && (!thatVal) ) {
                    results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((MQQueue)getOriginalObject()).getLastAuditTime(), null));
                }
                else if (((MQQueue)getOriginalObject()).getLastAuditTime() != ((MQQueue)obj.getOriginalObject()).getLastAuditTime()) 
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueCompare - Diff = lastAuditTime");
                    results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((MQQueue)getOriginalObject()).getLastAuditTime(), ((MQQueue)obj.getOriginalObject()).getLastAuditTime()));
                }
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    void compareAttribute_lastLifecycleStateTime(MQQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Flag-based pattern keyed "lastLifecycleStateTime", following the same rules as
        // lastAuditTime.
        try {
            boolean thisVal = false;
            boolean thatVal = false;
            thisVal = ((MQQueue)getOriginalObject()).hasLastLifecycleStateTime();
            thatVal = ((MQQueue)obj.getOriginalObject()).hasLastLifecycleStateTime();
            if (thisVal || thatVal) {
                if ( (!thisVal) && (thatVal) ) {
                    results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((MQQueue)obj.getOriginalObject()).getLastLifecycleStateTime()));
                }
                else if ( (thisVal) && (!thatVal) ) {
                    results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((MQQueue)getOriginalObject()).getLastLifecycleStateTime(), null));
                }
                else if (((MQQueue)getOriginalObject()).getLastLifecycleStateTime() != ((MQQueue)obj.getOriginalObject()).getLastLifecycleStateTime()) 
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueCompare - Diff = lastLifecycleStateTime");
                    results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((MQQueue)getOriginalObject()).getLastLifecycleStateTime(), ((MQQueue)obj.getOriginalObject()).getLastLifecycleStateTime()));
                }
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    void compareAttribute_lifecycleState(MQQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Flag-based pattern keyed "lifecycleState". It is the last flag-tested attribute that
        // compareObject visits.
        try {
            boolean thisVal = false;
            boolean thatVal = false;
            thisVal = ((MQQueue)getOriginalObject()).hasLifecycleState();
            thatVal = ((MQQueue)obj.getOriginalObject()).hasLifecycleState();
            if (thisVal || thatVal) {
                if ( (!thisVal) && (thatVal) ) {
                    results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((MQQueue)obj.getOriginalObject()).getLifecycleState()));
                }
                else if ( (thisVal) && (!thatVal) ) {
                    results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((MQQueue)getOriginalObject()).getLifecycleState(), null));
                }
                else if (((MQQueue)getOriginalObject()).getLifecycleState() != ((MQQueue)obj.getOriginalObject()).getLifecycleState()) 
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueCompare - Diff = lifecycleState");
                    results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((MQQueue)getOriginalObject()).getLifecycleState(), ((MQQueue)obj.getOriginalObject()).getLifecycleState()));
                }
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    void compareAttribute_primaryOwner(MQQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same structure as compareAttribute_queueManager, with OrganizationalEntity as the
        // expected root interface and results keyed "primaryOwner". Apart from those names and
        // messages, the two bodies match line for line.
        try {
            Object thisVal = null;
            Object thatVal = null;
            if (((MQQueue)getOriginalObject()).hasPrimaryOwner()) {
                thisVal = ((MQQueue)getOriginalObject()).getPrimaryOwner();
                logger.debug("left=" + thisVal);
            }
            if (((MQQueue)obj.getOriginalObject()).hasPrimaryOwner()) {
                thatVal = ((MQQueue)obj.getOriginalObject()).getPrimaryOwner();
                logger.debug("right=" + thatVal);
            }
            
            //NULL Case Handling
            //if only one of them has value
            if (thisVal == null && thatVal != null) {
            	logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueCompare - Diff = primaryOwner");
                results.addNestedResults("primaryOwner", new ObjectCompareResults(null, thatVal));
            } else if (thisVal != null && thatVal == null) {
            	logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueCompare - Diff = primaryOwner");
                results.addNestedResults("primaryOwner", new ObjectCompareResults(thisVal, null));
            } else if ((thisVal != null) || (thatVal != null)) {
            	//if both are of value then compare the plain value objects together
            	//first check to see if they are the same reference
                if (!CompareUtil.isSameObject((ModelObject)thisVal, (ModelObject)thatVal)) {
                		//if they are NOT the same reference, i.e. not the same actual objects, then compare them
                		Class thisActualClass = InterfaceIntrospector.getModelObjectInterface(thisVal);
                		Class thatActualClass = InterfaceIntrospector.getModelObjectInterface(thatVal);
                		// The root interface name is only the third argument to
                		// getCompareClassInfo. In cases 2 and 3 the walk's rootCls comes from the
                		// actual interfaces of the two values.
                		Map<Integer, String> cnf = CompareUtil.getCompareClassInfo(thisActualClass, thatActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                		Set keys = cnf.keySet();
                		Iterator iter = keys.iterator();
                		// Only the first case code is used. An empty map throws into the outer
                		// catch, and no primaryOwner entry is added.
                		Integer cs = (Integer)iter.next();
                		String compareClassName = cnf.get(cs);
                		logger.debug("compareClassName=" + compareClassName + "; case=" + cs);
                		ICompare thisComparObj = (ICompare)Class.forName(compareClassName).newInstance();
                		thisComparObj.setOriginalObject((ModelObject)thisVal);
                		ICompare thatComparObj = (ICompare)Class.forName(compareClassName).newInstance();
                		thatComparObj.setOriginalObject((ModelObject)thatVal);
                		logger.debug("leftGuid=" + thisComparObj.toString() + "; rightGuid=" + thatComparObj.toString());
                		logger.debug("****** calling compareObject for attribute primaryOwner");
                		// Any entry the nested compare class reports goes up under "primaryOwner",
                		// whatever the compare case.
                		ObjectCompareResults r = thisComparObj.compareObject(thatComparObj, includeDynamic, includeDeep, refMap);
                		if (!r.isEmpty()) {
                			//send the actual compare results up regardless of compare case
                			results.addNestedResults("primaryOwner", r); //differs in the nested level
                		} else {
                			//check if need to report different actual object type or not
                    	
                			//based on the compare case, what we checked is different
                			boolean diff = false;
                			String thisCompareClassName = null;
                			String thatCompareClassName = null;
                			switch(cs) {
                				// Same interface and an empty nested result mean the two owners
                				// are equivalent.
                				case 1:
                					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                					break;
                				case 2:
                					// Case 2 for owners: the right owner's own compare class is
                					// asked for data first, then the walk climbs its interfaces
                					// toward the left owner's interface.
                					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                					//check whether the subclass instance data exists or not
                					//first to check the subclass instance data
                					thatCompareClassName = CompareUtil.getCompareClassNameGivenClass(thatActualClass.getName());
                    				thatComparObj = (ICompare)Class.forName(thatCompareClassName).newInstance();
                    				thatComparObj.setOriginalObject((ModelObject)thatVal);
                					diff = thatComparObj.hasNotNullAttr(includeDynamic, includeDeep);
                					if (diff) {
                						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(thisActualClass.getName(), thatActualClass.getName()));
                    					//send the difference in the subclass up
                						results.addNestedResults("primaryOwner", r); //differs in the nested level
                					} else {
                						//now check each of the interface
                						Class sClass = thatActualClass;
                						logger.trace("sClass name: " + sClass.getName());
            			    	    	// rootCls is the left owner's interface. The walk stops
            			    	    	// there, stops at the last non-assignable superinterface
            			    	    	// of a pass, or stops at the first intermediate interface
            			    	    	// that finds data.
            			    	    	Class rootCls = (Class)Class.forName(thisActualClass.getName());
            			    	    	boolean ctd = true;
            			    	    	while (ctd) {
		        			    	    	Class[] superValue = sClass.getInterfaces();
		        			    	    	for (int i=0; i<superValue.length; i++) {
		        			    	    		logger.trace("supers[" + i + "] name: " + superValue[i].getName());
		        			    	    		if (superValue[i].getName().equals(rootCls.getName())) {
		        			    	    			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + thisActualClass.getName() + "; right:" + thatActualClass.getName() + ")");
		        			    	    			ctd = false;
		        			    	    			break;
		        			    	    		}
		        			    	    		sClass = superValue[i];
		        			    	    		//check to see if it is assignable to the rootClass or not
		        			    	    		if (!rootCls.isAssignableFrom(sClass)) {
		        			    	    			if (i == (superValue.length - 1)) {
		        			    	    				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		        			    	    				ctd = false;
		        			    	    			}
		        			    	    		} else {
		        			    	    			//check to see if there is anything in it
		        			    	    			thatCompareClassName = CompareUtil.getCompareClassNameGivenClass(superValue[i].getName());
		        			    	    			thatComparObj = (ICompare)Class.forName(thatCompareClassName).newInstance();
		        			    	    			thatComparObj.setOriginalObject((ModelObject)thatVal);
		        			    	    			diff = thatComparObj.hasNotNullAttr(includeDynamic, includeDeep);
		        			    	    		}
            			    	    	
		        			    	    		if (diff) {
		        			    	    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(thisActualClass.getName(), thatActualClass.getName()));
		        			    	    			//send the difference in the subclass up
		        			    	    			results.addNestedResults("primaryOwner", r); //differs in the nested level
		        			    	    			ctd = false;
		        			    	    			break;
		        			    	    		}
		        			    	    	} //for all the superValue
            			    	    	} //end of while loop
                					}
                					break;
                				case 3:
                					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                					//check whether the subclass instance data exists or not
                					//first to check the subclass instance data
                					thisCompareClassName = CompareUtil.getCompareClassNameGivenClass(thisActualClass.getName());
                    				// Case 3 for owners re-wraps the left owner in its own compare
                    				// class, mirroring case 2.
                    				thisComparObj = (ICompare)Class.forName(thisCompareClassName).newInstance();
                    				thisComparObj.setOriginalObject((ModelObject)thisVal);
                					diff = thisComparObj.hasNotNullAttr(includeDynamic, includeDeep);
                					if (diff) {
                						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(thisActualClass.getName(), thatActualClass.getName()));
                    					//send the difference in the subclass up
                    					results.addNestedResults("primaryOwner", r); //differs in the nested level
                					} else {
                						Class sClass = thisActualClass;
                						logger.trace("sClass name: " + sClass.getName());
            			    	    	Class rootCls = (Class)Class.forName(thatActualClass.getName());
            			    	    	boolean ctd = true;
            			    	    	while (ctd) {
		        			    	    	Class[] superValue = sClass.getInterfaces();
		        			    	    	for (int i=0; i<superValue.length; i++) {
		        			    	    		logger.trace("supers[" + i + "] name: " + superValue[i].getName());
		        			    	    		if (superValue[i].getName().equals(rootCls.getName())) {
		        			    	    			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + thisActualClass.getName() + "; right:" + thatActualClass.getName() + ")");
		        			    	    			ctd = false;
		        			    	    			break;
		        			    	    		}
		        			    	    		sClass = superValue[i];
		        			    	    		//check to see if it is assignable to the rootClass or not
		        			    	    		if (!rootCls.isAssignableFrom(sClass)) {
		        			    	    			if (i == (superValue.length - 1)) {
		        			    	    				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		        			    	    				ctd = false;
		        			    	    			}
		        			    	    		} else {
		        			    	    			//check to see if there is anything in it
		        			    	    			thisCompareClassName = CompareUtil.getCompareClassNameGivenClass(superValue[i].getName());
		        			    	    			thisComparObj = (ICompare)Class.forName(thisCompareClassName).newInstance();
		        			    	    			thisComparObj.setOriginalObject((ModelObject)thisVal);
		        			    	    			diff = thisComparObj.hasNotNullAttr(includeDynamic, includeDeep);
		        			    	    		}
            			    	    	
		        			    	    		if (diff) {
		        			    	    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(thisActualClass.getName(), thatActualClass.getName()));
		        			    	    			//send the difference in the subclass up
		        			    	    			results.addNestedResults("primaryOwner", r); //differs in the nested level
		        			    	    			ctd = false;
		        			    	    			break;
		        			    	    		}
		        			    	    	} //for all the superValue
            			    	    	} //end of while loop
                					}
                					break;
                				case 4:
                					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                					//check whether the subclass instance data exists or not
                					//first to check the subclass instance data
                					thisCompareClassName = CompareUtil.getCompareClassNameGivenClass(thisActualClass.getName());
                    				// Sibling owners: the left owner is checked first, then the
                    				// right owner, and the type pair is reported as soon as either
                    				// has data.
                    				thisComparObj = (ICompare)Class.forName(thisCompareClassName).newInstance();
                    				thisComparObj.setOriginalObject((ModelObject)thisVal);
                					diff = thisComparObj.hasNotNullAttr(includeDynamic, includeDeep);
                					if (diff) {
                						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(thisActualClass.getName(), thatActualClass.getName()));
                    					//send the difference in the subclass up
                    					results.addNestedResults("primaryOwner", r); //differs in the nested level
                					} else {
                    					//right one
                    					thatCompareClassName = CompareUtil.getCompareClassNameGivenClass(thatActualClass.getName());
                        				thatComparObj = (ICompare)Class.forName(thatCompareClassName).newInstance();
                        				thatComparObj.setOriginalObject((ModelObject)thatVal);
                    					diff = thatComparObj.hasNotNullAttr(includeDynamic, includeDeep);
                    					if (diff) {
                    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(thisActualClass.getName(), thatActualClass.getName()));
                        					//send the difference in the subclass up
                        					results.addNestedResults("primaryOwner", r); //differs in the nested level
                    					} else {
                    						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + thisActualClass.getName() + "; right:" + thatActualClass.getName() + ")");
                    					}
                					}
                					break;
                				case 5:
                					// Both owners were checked to be non-null earlier, so this
                					// case only logs.
                					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                					break;
                				case 6:
                					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + thisActualClass.getName() + "; right:" + thatActualClass.getName() + ")");
                					break;
                				default:
                					break;
                			} //END of All compareCase
                		} //END of nested empty
                } //END of different reference

                
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Starts a fresh comparison with a new, separate TwoDimensionalMap, so the refMap check below
     * can only find entries added to that new map.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // Neither these lookups nor the getAllAttributes calls below are guarded. A null original
        // object on either side therefore ends with an exception leaving compareObject, unless the
        // refMap check returns first.
        String thisActualClassName = InterfaceIntrospector.getModelObjectInterface (thisOriginalObject).getName();
        String thatActualClassName = InterfaceIntrospector.getModelObjectInterface (thatOriginalObject).getName();
        try
        {
        	// Only this debug message is protected, so a missing guid costs the log line and
        	// nothing else.
        	logger.debug("****** compareObject called for this object " + thisActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + thatActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception ex)
        {
        	logger.error(ex.toString(), ex);
        }

        // A non-null entry for the pair (this, o) ends the comparison early. Nothing in this
        // method puts entries into refMap, so any entry found here was added before this call.
        if (refMap.get(this, o) != null) {
        	logger.debug("this " + this + " and o " + o + " have been compared already");
        	// No cast here: a partner of any compare class gets the same empty result when the pair is
        	// already in refMap.
        	return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // Both objects' getAllAttributes is called before any attribute is read, and the return
        // values are not used.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass comparison runs first, and its result object is the one this method
        // extends. Each compareAttribute_ call below appends to the same results.
        ObjectCompareResults results = super.compareObject(o,includeDynamic,includeDeep,refMap);

        MQQueueCompare obj = null;
        try
        {
            // A partner from another compare class cannot be read as an MQQueue, so it gets only
            // the superclass comparison.
            obj = (MQQueueCompare)o;
        }
        catch (Exception ex)
        {
            // The ClassCastException is dropped without logging, and the superclass results are
            // returned as they are.
            return results;
        }

        // The order of these calls sets the order in which entries are added. Each call catches
        // its own exceptions, so a failing attribute never stops the ones after it.
        compareAttribute_QSGDISP(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_defaultPersistence(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_put(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_queueManager(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_default(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isValid(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_system(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
        // primaryOwner comes last, and it may start nested comparisons, each with its own
        // reflective compare-class lookup.
        compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);

        // Contains the superclass entries plus at most one entry for each attribute compared
        // above.
        return results;
    }
    
    /////validate if the object has at least one attribute that is not null  
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    	// Checks only this class's own attributes, in the same order as compareObject, and returns
    	// true at the first one present. Object-valued attributes also need a non-null getter
    	// result, while flag-tested ones count on the flag alone. Example: a queue with only
    	// lifecycleState set returns true at the lifecycleState check; a queue whose only set
    	// attribute is assetTag with a null value returns false.
    	boolean thisVal = false;
    	getOriginalObject();
    	logger.trace("hasNotNullAttr() - this original object: " + ((MQQueue)getOriginalObject()));

    	// With a null original object the first has-check throws. The exception is logged and the
    	// method returns false.
    	try {
    		if (((MQQueue)getOriginalObject()).hasQSGDISP()) {
    			logger.trace("QSGDISP=" + ((MQQueue)getOriginalObject()).getQSGDISP());
    			// A set QSGDISP flag with a null value does not count, and the scan moves on to
    			// defaultPersistence.
    			if (((MQQueue)getOriginalObject()).getQSGDISP() != null) {
    				thisVal = true;
    				logger.trace("QSGDISP is not null");
    				return thisVal;
    			}
    		}
    		// Flag-tested attributes return true on the flag alone. The getter is read only for
    		// the trace message.
    		if (((MQQueue)getOriginalObject()).hasDefaultPersistence()) {
    			logger.trace("defaultPersistence=" + ((MQQueue)getOriginalObject()).getDefaultPersistence());
    			thisVal = true;
    				logger.trace("defaultPersistence is not null");
    				return thisVal;
    		}
    		if (((MQQueue)getOriginalObject()).hasPut()) {
    			logger.trace("put=" + ((MQQueue)getOriginalObject()).getPut());
    			thisVal = true;
    				logger.trace("put is not null");
    				return thisVal;
    		}
    		if (((MQQueue)getOriginalObject()).hasQueueManager()) {
    			logger.trace("queueManager=" + ((MQQueue)getOriginalObject()).getQueueManager());
    			// queueManager needs a non-null value as well as the flag, like every
    			// object-valued attribute in this method.
    			if (((MQQueue)getOriginalObject()).getQueueManager() != null) {
    				thisVal = true;
    				logger.trace("queueManager is not null");
    				return thisVal;
    			}
    		}
    		if (((MQQueue)getOriginalObject()).hasDefault()) {
    			logger.trace("default=" + ((MQQueue)getOriginalObject()).getDefault());
    			thisVal = true;
    				logger.trace("default is not null");
    				return thisVal;
    		}
    		if (((MQQueue)getOriginalObject()).hasIsValid()) {
    			logger.trace("isValid=" + ((MQQueue)getOriginalObject()).getIsValid());
    			thisVal = true;
    				logger.trace("isValid is not null");
    				return thisVal;
    		}
    		if (((MQQueue)getOriginalObject()).hasSystem()) {
    			logger.trace("system=" + ((MQQueue)getOriginalObject()).getSystem());
    			thisVal = true;
    				logger.trace("system is not null");
    				return thisVal;
    		}
    		if (((MQQueue)getOriginalObject()).hasCICategory()) {
    			logger.trace("CICategory=" + ((MQQueue)getOriginalObject()).getCICategory());
    			// CICategory is object-valued, so a set flag with a null value moves the scan on
    			// to CIRole.
    			if (((MQQueue)getOriginalObject()).getCICategory() != null) {
    				thisVal = true;
    				logger.trace("CICategory is not null");
    				return thisVal;
    			}
    		}
    		if (((MQQueue)getOriginalObject()).hasCIRole()) {
    			logger.trace("CIRole=" + ((MQQueue)getOriginalObject()).getCIRole());
    			thisVal = true;
    				logger.trace("CIRole is not null");
    				return thisVal;
    		}
    		if (((MQQueue)getOriginalObject()).hasAssetID()) {
    			logger.trace("assetID=" + ((MQQueue)getOriginalObject()).getAssetID());
    			if (((MQQueue)getOriginalObject()).getAssetID() != null) {
    				thisVal = true;
    				logger.trace("assetID is not null");
    				return thisVal;
    			}
    		}
    		if (((MQQueue)getOriginalObject()).hasAssetTag()) {
    			logger.trace("assetTag=" + ((MQQueue)getOriginalObject()).getAssetTag());
    			if (((MQQueue)getOriginalObject()).getAssetTag() != null) {
    				thisVal = true;
    				logger.trace("assetTag is not null");
    				return thisVal;
    			}
    		}
    		if (((MQQueue)getOriginalObject()).hasConfigLastUpdate()) {
    			logger.trace("configLastUpdate=" + ((MQQueue)getOriginalObject()).getConfigLastUpdate());
    			if (((MQQueue)getOriginalObject()).getConfigLastUpdate() != null) {
    				thisVal = true;
    				logger.trace("configLastUpdate is not null");
    				return thisVal;
    			}
    		}
    		if (((MQQueue)getOriginalObject()).hasGeneralCIRole()) {
    			logger.trace("generalCIRole=" + ((MQQueue)getOriginalObject()).getGeneralCIRole());
    			if (((MQQueue)getOriginalObject()).getGeneralCIRole() != null) {
    				thisVal = true;
    				logger.trace("generalCIRole is not null");
    				return thisVal;
    			}
    		}
    		// Flag-tested: lastAuditState counts as soon as its has-flag is set.
    		if (((MQQueue)getOriginalObject()).hasLastAuditState()) {
    			logger.trace("lastAuditState=" + ((MQQueue)getOriginalObject()).getLastAuditState());
    			thisVal = true;
    				logger.trace("lastAuditState is not null");
    				return thisVal;
    		}
    		if (((MQQueue)getOriginalObject()).hasLastAuditTime()) {
    			logger.trace("lastAuditTime=" + ((MQQueue)getOriginalObject()).getLastAuditTime());
    			thisVal = true;
    				logger.trace("lastAuditTime is not null");
    				return thisVal;
    		}
    		if (((MQQueue)getOriginalObject()).hasLastLifecycleStateTime()) {
    			logger.trace("lastLifecycleStateTime=" + ((MQQueue)getOriginalObject()).getLastLifecycleStateTime());
    			thisVal = true;
    				logger.trace("lastLifecycleStateTime is not null");
    				return thisVal;
    		}
    		if (((MQQueue)getOriginalObject()).hasLifecycleState()) {
    			logger.trace("lifecycleState=" + ((MQQueue)getOriginalObject()).getLifecycleState());
    			thisVal = true;
    				logger.trace("lifecycleState is not null");
    				return thisVal;
    		}
    		// Last attribute checked. If primaryOwner is absent or null, the scan falls through to
    		// the final return.
    		if (((MQQueue)getOriginalObject()).hasPrimaryOwner()) {
    			logger.trace("primaryOwner=" + ((MQQueue)getOriginalObject()).getPrimaryOwner());
    			if (((MQQueue)getOriginalObject()).getPrimaryOwner() != null) {
    				thisVal = true;
    				logger.trace("primaryOwner is not null");
    				return thisVal;
    			}
    		}

    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    	// Reached when no attribute qualified or a check threw. thisVal is still false in both
    	// cases, because every path that sets it to true returns at once.
    	return thisVal;
    }
}
