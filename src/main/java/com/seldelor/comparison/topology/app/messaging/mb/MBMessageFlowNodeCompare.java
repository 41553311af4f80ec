/*
 * Compares two message flow nodes, each wrapped in a comparator instance, and builds a tree of
 * ObjectCompareResults that records their differences. compareObject first collects the
 * superclass's results, then adds messageFlow, nodeType, properties and queues, each under its own
 * key and in that order. The two arrays are paired entry by entry: identical objects cancel out,
 * similar ones are compared in depth, and leftovers are reported as present on one side only.
 * similarObject decides whether two nodes count as the same logical node, and hasNotNullAttr
 * reports whether any of the four attributes holds a value. The wrapped node must be set, through
 * the constructor or setOriginalObject, before any comparison is run.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.messaging.mq.MQQueueCompare;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBMessageFlowNode;
import com.seldelor.platform.model.topology.app.messaging.mb.MBProperty;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueue;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparator for one MBMessageFlowNode. Instances are paired left (this) and right (the argument);
 * most methods cast both wrapped objects to MBMessageFlowNode, so a comparator wrapping another
 * type fails inside those methods' try blocks rather than at the call.
 */
public class MBMessageFlowNodeCompare extends SLogicalGroupCompare  {
     /**
      * Shared by all instances; it only writes debug, trace, warning and error messages and never
      * affects results.
      */
     private static Logger logger = LogFactory.getLogger(MBMessageFlowNodeCompare.class);
     /**
      * The wrapped node, or null until set; getOriginalObject returns this field, so every
      * comparison here reads the node through it.
      */
     private MBMessageFlowNode originalObject = null;

     /**
      * Wraps the node right away, so the comparator can be used without a later setOriginalObject
      * call.
      */
     public MBMessageFlowNodeCompare(MBMessageFlowNode originalObject ) {
        this.originalObject = (MBMessageFlowNode)originalObject;
     }
     /**
      * A public no-argument constructor allows reflective creation through
      * Class.forName(...).newInstance(), which this file uses for other comparators;
      * setOriginalObject must be called before use.
      */
     public MBMessageFlowNodeCompare() {
     }
	/**
	 * The cast means passing a ModelObject that is not an MBMessageFlowNode throws
	 * ClassCastException here.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (MBMessageFlowNode)mo;
	}
	/**
	 * Overridden so the superclass and the helper methods read the node held in this class's
	 * field.
	 */
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
     /**
      * Identity is the wrapped object's GUID, not the comparator instance, so two comparators for
      * the same node are equal even when created separately. Any ICompare is accepted, not only
      * this class.
      */
     public boolean equals(Object o) {
		try {
	    	ICompare thatObj = (ICompare)o;
	    	ModelObject thisOrig = getOriginalObject();
	    	ModelObject thatOrig = thatObj.getOriginalObject();
	    	// A null argument, a non-ICompare argument, a missing wrapped object or a null GUID
	    	// all throw inside the try and yield false.
	    	return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
     }
	/**
	 * Matches equals by hashing the GUID, so equal comparators share a hash; when the GUID cannot
	 * be read it falls back to the superclass hash.
	 */
	public int hashCode() {
		try {
	    	ModelObject thisOrig = getOriginalObject();
	    	return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	/**
	 * Used in the debug lines of the matching code to identify each side by GUID; if the GUID
	 * cannot be read the superclass text is returned.
	 */
	public String toString() {
		try {
	    	return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	/**
	 * Two-phase test used when pairing array entries. Phase one needs name, nodeType and
	 * messageFlow present on both sides and matching; if all match the nodes are similar.
	 * Otherwise phase two needs openId present on both sides and equal. Any exception while
	 * reading an attribute counts as a mismatch for that phase.
	 */
	public boolean similarObject(ICompare obj) {
		// A null argument is never similar.
		if (obj == null)
			return false;
	    try {
	    	// Logging only; a failure to read either GUID is logged and the comparison still goes
	    	// on.
	    	logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
		// Once set, the guarded blocks that follow in the same phase are skipped, so the first
		// mismatch ends the phase.
		boolean notSimilar = false;

		logger.debug("attribute name: name");
		Object left = null;
		Object right = null;
    	if (!notSimilar) {
	    	try {
				if (((MBMessageFlowNode)this.getOriginalObject()).hasName()){
					left = ((MBMessageFlowNode)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				} 
				if (((MBMessageFlowNode)obj.getOriginalObject()).hasName()){
					right = ((MBMessageFlowNode)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// A missing value on either side is a mismatch, even when both sides lack it, so
				// two unnamed nodes fail phase one.
				if (left == null || right == null) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}
	    	} catch (Exception e) {
	    		logger.error(e.toString(), e);
	    		notSimilar = true;
	    	}
			logger.debug("notSimilar=" + notSimilar);
    	}

		logger.debug("attribute name: nodeType");
		left = null;
		right = null;
    	if (!notSimilar) {
	    	try {
				if (((MBMessageFlowNode)this.getOriginalObject()).hasNodeType()){
					left = ((MBMessageFlowNode)this.getOriginalObject()).getNodeType();
					logger.debug("left=" + left);
				} 
				if (((MBMessageFlowNode)obj.getOriginalObject()).hasNodeType()){
					right = ((MBMessageFlowNode)obj.getOriginalObject()).getNodeType();
					logger.debug("right=" + right);
				}
				if (left == null || right == null) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}
	    	} catch (Exception e) {
	    		logger.error(e.toString(), e);
	    		notSimilar = true;
	    	}
			logger.debug("notSimilar=" + notSimilar);
    	}

		logger.debug("attribute name: messageFlow");
		left = null;
		right = null;
    	if (!notSimilar) {
	    	try {
				if (((MBMessageFlowNode)this.getOriginalObject()).hasMessageFlow()){
					left = ((MBMessageFlowNode)this.getOriginalObject()).getMessageFlow();
					logger.debug("left=" + left);
				} 
				if (((MBMessageFlowNode)obj.getOriginalObject()).hasMessageFlow()){
					right = ((MBMessageFlowNode)obj.getOriginalObject()).getMessageFlow();
					logger.debug("right=" + right);
				}
				if (left == null || right == null) {
					notSimilar = true;
				} else if (! new MBMessageFlowCompare(((MBMessageFlowNode)this.getOriginalObject()).getMessageFlow()).similarObject(new MBMessageFlowCompare(((MBMessageFlowNode)obj.getOriginalObject()).getMessageFlow()))) {
					notSimilar = true;
				}
	    	} catch (Exception e) {
	    		logger.error(e.toString(), e);
	    		notSimilar = true;
	    	}
			logger.debug("notSimilar=" + notSimilar);
    	}

    	// Phase one passed, so openId is not consulted.
    	if (!notSimilar)
    		return true;
    	// Reset so the openId check runs on its own, whatever attribute failed in phase one.
    	notSimilar = false;

		logger.debug("attribute name: openId");
		left = null;
		right = null;
    	if (!notSimilar) {
	    	try {
				if (((MBMessageFlowNode)this.getOriginalObject()).hasOpenId()){
					left = ((MBMessageFlowNode)this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				} 
				if (((MBMessageFlowNode)obj.getOriginalObject()).hasOpenId()){
					right = ((MBMessageFlowNode)obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				// As in phase one, both sides must carry an openId.
				if (left == null || right == null) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}
	    	} catch (Exception e) {
	    		logger.error(e.toString(), e);
	    		notSimilar = true;
	    	}
			logger.debug("notSimilar=" + notSimilar);
    	}

    	// Example: both nodes named N1 with type T, but only the left has a flow, so phase one
    	// fails at messageFlow; if both openIds are x, this returns true, and with different
    	// openIds it returns false.
    	if (!notSimilar)
    		return true;
  		return false;
	}

	/**
	 * Adds a messageFlow entry when exactly one side has a flow, or when both have different flows
	 * and the delegated comparison or the class-type check finds a difference. Any exception is
	 * logged and swallowed, so the attribute then adds nothing further.
	 */
	void compareAttribute_messageFlow(MBMessageFlowNodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			// has...() is checked before get...(), so an absent flow stays null and is handled by
			// the null branches below.
			if (((MBMessageFlowNode)this.getOriginalObject()).hasMessageFlow()){
				left = ((MBMessageFlowNode)this.getOriginalObject()).getMessageFlow();
				logger.debug("left=" + left);
			} 
			if (((MBMessageFlowNode)obj.getOriginalObject()).hasMessageFlow()){
				right = ((MBMessageFlowNode)obj.getOriginalObject()).getMessageFlow();
				logger.debug("right=" + right);
			}
			// The missing side is passed as null so the result shows which side lacks the flow.
			if (left == null && right != null) {
		    	logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowNodeCompare - Diff = " + "messageFlow");
				results.addNestedResults("messageFlow", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
		    	logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowNodeCompare - Diff = " + "messageFlow");
				results.addNestedResults("messageFlow", new ObjectCompareResults(left, null));
			} else  if (left == null && right == null) {
				// nothing to do
			} else { // left != null && right != null
				// CompareUtil.isSameObject counts as no difference at all, so nothing is recorded
				// and the class checks are skipped.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// Given both runtime model interfaces and the base MBMessageFlow interface,
					// the returned map pairs a case number with the comparator class to use. Going
					// by the log text below, case 1 is the same type, 2 left is the supertype, 3
					// right is the supertype, 4 siblings, 5 null and 6 unsupported.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBMessageFlow");
			    	Set keys = compareClassInfo.keySet();
        			Iterator iter = keys.iterator();
			    	// Only the first entry of the map is read.
			    	Integer compareCase = (Integer) iter.next();
			    	String compareClassName = compareClassInfo.get(compareCase);
			    	logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			    	// Both sides get the same comparator class, so compareObject compares only the
			    	// attributes that class knows about.
			    	ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
			    	ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
			    	logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute " + "messageFlow");
					// refMap is passed on, so pairs already compared higher up are not compared
					// again inside the flow.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					
					// A non-empty result is recorded as is. An empty one means the shared
					// attributes agree, and the switch then checks whether a difference in type
					// alone is worth reporting.
					if (!r.isEmpty()) {
						results.addNestedResults("messageFlow", r);
					} else {
				    	// check if case 2, 3 and 4 causes difference as well
				    	boolean diff = false;
					    String leftCompareClassName = null;
					    String rightCompareClassName = null;
				    	// Each of cases 2 to 4 records r with an extra Object Class Type entry
				    	// holding both class names when the more specific side carries any value;
				    	// otherwise the pair is treated as equal.
				    	switch (compareCase.intValue()) {
				    	// Same type and no differences: nothing to record.
				    	case 1: 
				    		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				    		break;
				    	// The right object is the subtype, so it is checked again with the
				    	// comparator for its own type.
				    	case 2:
				    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
				    		// hasNotNullAttr looks at every attribute known to that comparator, so
				    		// any value on the right, shared or subtype-only, counts as a
				    		// difference.
				    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    	if (diff) {
					    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				    			results.addNestedResults("messageFlow", r);
					    	} else {
					    		// Walks from the right type up through its interfaces toward the
					    		// left type, testing the comparator of each interface in between.
					    		// Example: right type C extends B extends A (left). Pass one on C
					    		// finds B, which is assignable to A, and tests B's comparator; if
					    		// that finds nothing, pass two on B finds A itself and stops with
					    		// a warning.
					    		boolean ctd = true; // go to the next level
					    		// walk up the right class's interfaces, checking those assignable to the left type
					    		Class sClass = rightActualClass;
					        	logger.trace("sClass name: " + sClass.getName());
					    			
					        	Class rootCls = Class.forName(leftActualClass.getName());
					        	// After a pass over the interfaces that does not stop, sClass
					        	// holds the last interface visited, so the next pass climbs one
					        	// level from there.
					        	while (ctd) {
						        	Class[] supers = sClass.getInterfaces();
						        	for (int i=0; i<supers.length; i++) {
						        		logger.trace("supers[" + i + "] name: " + supers[i].getName());
						        		// Reaching the left type itself means no type in between
						        		// carried values: same data with different types, which is
						        		// only logged.
						        		if (supers[i].getName().equals(rootCls.getName())) {
						    				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    				ctd = false;
						    				break;
						    			}
							    			
						        		// Set before the assignability test, so a skipped
						        		// interface still becomes the starting point of the next
						        		// pass when it is the last one.
						        		sClass = supers[i];
							        	// An interface that is not under the left type is skipped;
							        	// if it is the last one listed, the walk stops, since
							        	// there is nothing left to climb.
							        	if (!rootCls.isAssignableFrom(sClass)) {
							        		if (i == supers.length-1) {
							    				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							    				ctd = false;
							        		}
							        		continue;
							        	}
							    			
					        			// The comparator class is looked up for this intermediate
					        			// interface rather than the right object's own type.
					        			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
							    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							    		if (diff) {
						    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
						    				results.addNestedResults("messageFlow", r);
						    				ctd = false;
						    				break;
							    		} 
						        	}
					        	}
					    	}
				    		break;
				    	// Mirror of case 2: the left object is the subtype, so the left side is
				    	// checked again with the comparator for its own type.
				    	case 3:
				    		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
				    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					    	if (diff) {
					    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				    			results.addNestedResults("messageFlow", r);
					    	} else {
					    		boolean ctd = true; // go to the next level
					    		// walk up the left class's interfaces, checking those assignable to the right type
					    		Class sClass = leftActualClass;
					        	logger.trace("sClass name: " + sClass.getName());
					    			
					        	// The walk climbs from the left type toward the right type, the
					        	// same way as in case 2.
					        	Class rootCls = Class.forName(rightActualClass.getName());
					        	while (ctd) {
						        	Class[] supers = sClass.getInterfaces();
						        	for (int i=0; i<supers.length; i++) {
						        		logger.trace("supers[" + i + "] name: " + supers[i].getName());
						        		if (supers[i].getName().equals(rootCls.getName())) {
						    				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    				ctd = false;
						    				break;
						    			}
						        		sClass = supers[i];
							        	if (!rootCls.isAssignableFrom(sClass)) {
							        		if (i == supers.length-1) {
							    				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							    				ctd = false;
							        		}
							        		continue;
							        	}
							    			
					        			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
							    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							    		if (diff) {
						    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
						    				results.addNestedResults("messageFlow", r);
						    				ctd = false;
						    				break;
							    		} 
						        	}
					        	}
					    	}
				    		break;
				    	// Sibling types share no subtype line, so each side is checked with the
				    	// comparator for its own type, left first; the right is checked only when
				    	// the left carries nothing.
				    	case 4: 
				    		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
					    	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					    	// A value on the left is enough to record the type difference, and the
					    	// right is not examined.
					    	if (diff) {
					    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				    			results.addNestedResults("messageFlow", r);
					    	} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
					    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    			// Neither side carries a value, so only a warning is logged and
				    			// nothing is recorded.
				    			if (diff) {
					    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				    	    		results.addNestedResults("messageFlow", r);
				    			} else {
				    				// there is no diff in attributes.  ignore
							    	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				    			}
					    	}
				    		break;
				    	// Cases 5 and 6, like any other number, only log or do nothing, and no
				    	// result is added.
				    	case 5: 
					    	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				    		break;
				    	case 6: 
					    	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
				    		break;
				    	default:
				    		break;
				    	}
					} 
				} 
			}
	    	} catch (Exception e) {
		    	// Reflection failures (class not found, instantiation) and cast failures all end
		    	// here, and the messageFlow result may be missing.
		    	logger.error(e.toString(), e);
	    	}
		}

		/**
		 * Compares nodeType with equals. A value on only one side is recorded with null for the
		 * other side; for example "A" against a missing type gives PrimitiveCompareResults("A",
		 * null).
		 */
		void compareAttribute_nodeType(MBMessageFlowNodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((MBMessageFlowNode)this.getOriginalObject()).hasNodeType()){
				left = ((MBMessageFlowNode)this.getOriginalObject()).getNodeType();
				logger.debug("left=" + left);
			} 
			if (((MBMessageFlowNode)obj.getOriginalObject()).hasNodeType()){
				right = ((MBMessageFlowNode)obj.getOriginalObject()).getNodeType();
				logger.debug("right=" + right);
			}
			// Both absent is no difference, so no entry is added.
			if (left == null && right == null) {
				// nothing to do
			} else if (left == null) {
				results.addNestedResults("nodeType", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("nodeType", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
		    	logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowNodeCompare - Diff = " + "nodeType");
				results.addNestedResults("nodeType", new PrimitiveCompareResults(left, right));
			}
	    	} catch (Exception e) {
		    	logger.error(e.toString(), e);
	    	}
		}

	/**
	 * Pairs the two properties arrays. Identical entries cancel out, similar entries are compared
	 * in depth and recorded as matches, and the rest are recorded as left-only or right-only. The
	 * entry is added to results only when something was found, and the elapsed time is logged at
	 * the end.
	 */
	void compareAttribute_properties(MBMessageFlowNodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// Reading is in its own try, so a failure leaves that array null; it is then treated as
		// empty, and every entry on the other side is reported as missing.
		try {
			
			if (((MBMessageFlowNode)this.getOriginalObject()).hasProperties()){
				leftArray = ((MBMessageFlowNode)this.getOriginalObject()).getProperties();
			} 
			if (((MBMessageFlowNode)obj.getOriginalObject()).hasProperties()){
				rightArray = ((MBMessageFlowNode)obj.getOriginalObject()).getProperties();
			}
    	} catch (Exception e) {
	    	logger.error(e.toString(), e);
    	}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays are treated alike; when both sides are empty no
			// properties entry is added.
			if (((leftArray == null || leftArray.length ==0) && (rightArray == null || rightArray.length == 0))) {
				// nothing to do.  both left and right are null or zero length
			} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				// right null
   				for (int li=0; li<leftArray.length; li++) {
		    		// Wrapping the entry and reading it back through getOriginalObject hands the
		    		// same MBProperty to the left-only result.
		    		compareLeft = new MBPropertyCompare((MBProperty)leftArray[li]);
		    		logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowNodeCompare - Diff = " + "properties, right missing");
		    		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				// left null
    			for (int ri=0; ri<rightArray.length; ri++) {
			    	compareRight = new MBPropertyCompare((MBProperty)rightArray[ri]);
	    			logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowNodeCompare - Diff = " + "properties, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
    			}
			} else {
   				logger.debug("properties(com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowNodeCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
   				// The entries are copied into lists that shrink as pairs are consumed, so they
   				// must support remove.
   				List leftList = CompareUtil.array2List(leftArray);
   				List rightList = CompareUtil.array2List(rightArray);
   				// find the same object first
   				for (int li=leftList.size()-1; li>=0; li--) {
   					// Example: left [p1, p2], right [q2, p3], with p2 similar to q2 but with
   					// different values. p2 first tries p3 (not similar), then q2 (a match is
   					// recorded and both are removed); p1 then finds no partner and becomes
   					// left-only, and p3 is left over as right-only.
   					boolean matchFound = false;
   					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   					// The right list is also walked from the end, and the loop breaks right after
   					// a removal, so its indices are never used after they shift.
   					for (int ri=rightList.size()-1; ri>=0; ri--) {
   						Object right = rightList.get(ri);
   						// An entry that is the same object on both sides is removed from both
   						// lists without adding a result.
   						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
   							leftList.remove(left);
   							rightList.remove(right);
   							matchFound = true;
   							break;
   						} else {
   							logger.trace("(propertiessame object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The case and comparator class are worked out for each candidate
							// pair, because entries in one array can have different runtime types.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBProperty");
					    	Set keys = compareClassInfo.keySet();
		        			Iterator iter = keys.iterator();
					    	Integer compareCase = (Integer) iter.next();
					    	String compareClassName = compareClassInfo.get(compareCase);
					    	logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					    	// Both comparators are built before the similarity test, so
					    	// similarObject is the one from the common comparator class.
					    	compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
					    	compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
					    	logger.debug("(properties leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							
							// An entry that is not similar moves on to the next right candidate;
							// if none is similar, the left entry ends up left-only.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							}
							logger.debug("****** calling compareObject for attribute " + "properties");
							// The same refMap is passed through, so pairs already compared are cut
							// short inside nested comparisons.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// Differences found between similar entries are recorded as a match
							// rather than as left-only or right-only.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
						    	// check if case 2, 3 and 4 causes difference as well
						    	boolean diff = false;
							    String leftCompareClassName = null;
							    String rightCompareClassName = null;
						    	// The same class-type logic as for messageFlow, except that
						    	// differences go to the array result as matches instead of under a
						    	// key.
						    	switch (compareCase.intValue()) {
						    	case 1: 
						    		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						    		break;
						    	case 2:
						    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
						    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    		if (diff) {
						    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
						    			arrayCmp.addNestedResultsMatch(r);
						    		} else {
						    			boolean ctd = true; // go to the next level
						    			// walk up the right class's interfaces, checking those assignable to the left type
						    			Class sClass = rightActualClass;
				    					logger.trace("sClass name: " + sClass.getName());
				    			
						    			Class rootCls = Class.forName(leftActualClass.getName());
				    					while (ctd) {
						    				Class[] supers = sClass.getInterfaces();
						    				for (int i=0; i<supers.length; i++) {
						    					logger.trace("supers[" + i + "] name: " + supers[i].getName());
							    			
						    					if (supers[i].getName().equals(rootCls.getName())) {
							    					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    						ctd = false;
								    				break;
							    				}
						    			
							    				sClass = supers[i];
							    				if (!rootCls.isAssignableFrom(sClass)) {
							    					if (i == supers.length-1) {
							    						logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							    						ctd = false;
							    					}
							    					continue;
							    				}
						    			
							    				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
								    			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								    			if (diff) {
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
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
						    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    		if (diff) {
						    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	    								arrayCmp.addNestedResultsMatch(r);
						    		} else {
						    			boolean ctd = true; // go to the next level
						    			// walk up the left class's interfaces, checking those assignable to the right type
						    			Class sClass = leftActualClass;
				    					logger.trace("sClass name: " + sClass.getName());
				    			
						    			Class rootCls = Class.forName(rightActualClass.getName());
				    					while (ctd) {
						    				Class[] supers = sClass.getInterfaces();
						    				for (int i=0; i<supers.length; i++) {
						    					logger.trace("supers[" + i + "] name: " + supers[i].getName());
						    			
						    					if (supers[i].getName().equals(rootCls.getName())) {
							    					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    						ctd = false;
								    				break;
							    				}
							    				sClass = supers[i];
							    				if (!rootCls.isAssignableFrom(sClass)) {
							    					if (i == supers.length-1) {
							    						logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							    						ctd = false;
							    					}
							    					continue;
							    				}
						    			
							    				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
								    			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								    			if (diff) {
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
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
							    	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    		if (diff) {
						    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	    								arrayCmp.addNestedResultsMatch(r);
						    		} else {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
						    			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    						if (diff) {
				    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
			    							arrayCmp.addNestedResultsMatch(r);
			    	    				} else {
			    							// there is no diff in attributes.  ignore
					    					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			    						}
						    		}
			    					break;
			    				case 5: 
				    				logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			    					break;
			    				case 6: 
				    				logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
			    					break;
			    				default:
			    					break;
				    			}
							}
							// A similar pair is consumed whether or not anything was recorded, so
							// neither entry can pair with another.
							logger.debug("(propertiessimilar object found.  shrinking list.");
		   					logger.debug("removing left: " + left);
		   					leftList.remove(left);
		   					logger.debug("removing right: " + right);
		   					rightList.remove(right);
							matchFound = true;
	   						break;
						}
					}
   					// No identical or similar right entry was found, so the left entry is reported
   					// as missing on the right.
   					if (!matchFound) {
			    		compareLeft = new MBPropertyCompare((MBProperty)left);
			    		logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowNodeCompare - Diff = " + "properties, right missing");
			    		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
   					}
   				}
   				// whatever is still in the right list has no counterpart on the left
				logger.debug("(properties) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
    			// Every entry still on the right had no partner on the left.
    			for (int ri=rightList.size()-1; ri>=0; ri--) {
			    	compareRight = new MBPropertyCompare((MBProperty)rightList.get(ri));
	    			logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowNodeCompare - Diff = " + "properties, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
    			}
			}
    	} catch (Exception e) {
	    	logger.error(e.toString(), e);
    	}
    	// Empty array results are left out, so properties appears in results only when something
    	// differs.
    	if (!arrayCmp.isEmpty()) {
    		results.addNestedResults("properties", arrayCmp);
    	}
		// Timing covers reading, matching and recording.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for properties(com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare) exec time: " + (endtime-starttime));
	}

	/**
	 * Same pairing algorithm as compareAttribute_properties, applied to the queues arrays with
	 * MQQueue entries and MQQueueCompare as the comparator for one-sided entries.
	 */
	void compareAttribute_queues(MBMessageFlowNodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			
			// A failure here leaves the array null, and the other side's queues are all reported
			// as one-sided.
			if (((MBMessageFlowNode)this.getOriginalObject()).hasQueues()){
				leftArray = ((MBMessageFlowNode)this.getOriginalObject()).getQueues();
			} 
			if (((MBMessageFlowNode)obj.getOriginalObject()).hasQueues()){
				rightArray = ((MBMessageFlowNode)obj.getOriginalObject()).getQueues();
			}
    	} catch (Exception e) {
	    	logger.error(e.toString(), e);
    	}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and empty arrays are treated alike, so no queues entry is added when both sides
			// have none.
			if (((leftArray == null || leftArray.length ==0) && (rightArray == null || rightArray.length == 0))) {
				// nothing to do.  both left and right are null or zero length
			} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				// right null
   				for (int li=0; li<leftArray.length; li++) {
		    		compareLeft = new MQQueueCompare((MQQueue)leftArray[li]);
		    		logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowNodeCompare - Diff = " + "queues, right missing");
		    		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				// left null
    			for (int ri=0; ri<rightArray.length; ri++) {
			    	compareRight = new MQQueueCompare((MQQueue)rightArray[ri]);
	    			logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowNodeCompare - Diff = " + "queues, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
    			}
			} else {
   				logger.debug("queues(com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowNodeCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
   				// These lists are changed below; the arrays themselves are not.
   				List leftList = CompareUtil.array2List(leftArray);
   				List rightList = CompareUtil.array2List(rightArray);
   				// find the same object first
   				for (int li=leftList.size()-1; li>=0; li--) {
   					// Reset for each left queue; it decides whether this queue is reported as
   					// missing on the right.
   					boolean matchFound = false;
   					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
   					for (int ri=rightList.size()-1; ri>=0; ri--) {
   						Object right = rightList.get(ri);
   						// Identical queue objects cancel out and add no result.
   						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
   							leftList.remove(left);
   							rightList.remove(right);
   							matchFound = true;
   							break;
   						} else {
   							logger.trace("(queuessame object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQQueue");
					    	Set keys = compareClassInfo.keySet();
		        			Iterator iter = keys.iterator();
					    	Integer compareCase = (Integer) iter.next();
					    	String compareClassName = compareClassInfo.get(compareCase);
					    	logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					    	compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
					    	compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
					    	logger.debug("(queues leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							
							// Queues that are not similar are not compared in depth; the search
							// goes on to the next right queue.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							}
							logger.debug("****** calling compareObject for attribute " + "queues");
							// The in-depth comparison of similar queues goes through the common
							// comparator class chosen for the pair.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
						    	// check if case 2, 3 and 4 causes difference as well
						    	boolean diff = false;
							    String leftCompareClassName = null;
							    String rightCompareClassName = null;
						    	// The class-type checks match those used for properties; only the
						    	// base interface name given to getCompareClassInfo differs.
						    	switch (compareCase.intValue()) {
						    	case 1: 
						    		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						    		break;
						    	case 2:
						    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
						    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    		if (diff) {
						    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
						    			arrayCmp.addNestedResultsMatch(r);
						    		} else {
						    			boolean ctd = true; // go to the next level
						    			// walk up the right class's interfaces, checking those assignable to the left type
						    			Class sClass = rightActualClass;
				    					logger.trace("sClass name: " + sClass.getName());
				    			
						    			Class rootCls = Class.forName(leftActualClass.getName());
				    					while (ctd) {
						    				Class[] supers = sClass.getInterfaces();
						    				for (int i=0; i<supers.length; i++) {
						    					logger.trace("supers[" + i + "] name: " + supers[i].getName());
							    			
						    					if (supers[i].getName().equals(rootCls.getName())) {
							    					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    						ctd = false;
								    				break;
							    				}
						    			
							    				sClass = supers[i];
							    				if (!rootCls.isAssignableFrom(sClass)) {
							    					if (i == supers.length-1) {
							    						logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							    						ctd = false;
							    					}
							    					continue;
							    				}
						    			
							    				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
								    			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								    			if (diff) {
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
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
						    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    		if (diff) {
						    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	    								arrayCmp.addNestedResultsMatch(r);
						    		} else {
						    			boolean ctd = true; // go to the next level
						    			// walk up the left class's interfaces, checking those assignable to the right type
						    			Class sClass = leftActualClass;
				    					logger.trace("sClass name: " + sClass.getName());
				    			
						    			Class rootCls = Class.forName(rightActualClass.getName());
				    					while (ctd) {
						    				Class[] supers = sClass.getInterfaces();
						    				for (int i=0; i<supers.length; i++) {
						    					logger.trace("supers[" + i + "] name: " + supers[i].getName());
						    			
						    					if (supers[i].getName().equals(rootCls.getName())) {
							    					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    						ctd = false;
								    				break;
							    				}
							    				sClass = supers[i];
							    				if (!rootCls.isAssignableFrom(sClass)) {
							    					if (i == supers.length-1) {
							    						logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							    						ctd = false;
							    					}
							    					continue;
							    				}
						    			
							    				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
								    			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								    			if (diff) {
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
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
							    	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    		if (diff) {
						    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	    								arrayCmp.addNestedResultsMatch(r);
						    		} else {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
						    			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    						if (diff) {
				    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
			    							arrayCmp.addNestedResultsMatch(r);
			    	    				} else {
			    							// there is no diff in attributes.  ignore
					    					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			    						}
						    		}
			    					break;
			    				case 5: 
				    				logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			    					break;
			    				case 6: 
				    				logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
			    					break;
			    				default:
			    					break;
				    			}
							}
							// The pair is removed even when nothing was recorded, so each right
							// queue pairs with at most one left queue.
							logger.debug("(queuessimilar object found.  shrinking list.");
		   					logger.debug("removing left: " + left);
		   					leftList.remove(left);
		   					logger.debug("removing right: " + right);
		   					rightList.remove(right);
							matchFound = true;
	   						break;
						}
					}
   					// Reported with the right side null.
   					if (!matchFound) {
			    		compareLeft = new MQQueueCompare((MQQueue)left);
			    		logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowNodeCompare - Diff = " + "queues, right missing");
			    		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
   					}
   				}
   				// whatever is still in the right list has no counterpart on the left
				logger.debug("(queues) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
    			// Leftover right queues have no left partner and are reported with the left side
    			// null.
    			for (int ri=rightList.size()-1; ri>=0; ri--) {
			    	compareRight = new MQQueueCompare((MQQueue)rightList.get(ri));
	    			logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowNodeCompare - Diff = " + "queues, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
    			}
			}
    	} catch (Exception e) {
	    	logger.error(e.toString(), e);
    	}
    	// The queues entry is added only when some queue differs or is one-sided.
    	if (!arrayCmp.isEmpty()) {
    		results.addNestedResults("queues", arrayCmp);
    	}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for queues(com.seldelor.comparison.topology.app.messaging.mq.MQQueueCompare) exec time: " + (endtime-starttime));
	}

   /**
    * Starts a comparison with an empty TwoDimensionalMap, so no pair counts as already compared.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   /**
    * Entry point for comparing this node with o. A pair already present in refMap returns at once;
    * otherwise the superclass result is extended with the four node-specific attributes. When o is
    * not this comparator class, only the superclass result comes back.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These names are used only in the debug line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName(); 
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    	try {
		    	logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        		} catch (Exception e) {
        			logger.error(e.toString(), e);
        		}

		// Stops a repeat comparison of a pair that already has an entry in refMap; the result
		// holds the two objects and no attributes are compared.
		if (refMap.get(this,o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
		} else {
			// load all attributes of both objects up front
			thisOriginalObject.getAllAttributes();
			thatOriginalObject.getAllAttributes();
		}
		// The superclass result is the object that the attribute methods below add their entries
		// to.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		MBMessageFlowNodeCompare obj = null;
		try {
        	// The cast is the only type check; a ClassCastException returns the superclass results
        	// unchanged.
        	obj = (MBMessageFlowNodeCompare)o;
		} catch (Exception ex) {
			// o is not a MBMessageFlowNodeCompare.
			return results;
		}

		// Each helper catches its own exceptions, so a failure in one attribute does not stop the
		// ones after it.
		compareAttribute_messageFlow(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_nodeType(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_properties(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_queues(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}
	/**
	 * Reports whether the wrapped node carries any value among messageFlow, nodeType, properties
	 * and queues, returning true at the first one found. It is what the class-type checks above
	 * call on the more specific side. An exception returns false, because a true value is always
	 * returned at once.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (MBMessageFlowNode)this.getOriginalObject());
		try {
			// The has...() guard comes first, so an absent attribute is skipped without calling
			// its getter.
			if (((MBMessageFlowNode)this.getOriginalObject()).hasMessageFlow()){
				logger.trace("messageFlow=" + ((MBMessageFlowNode)this.getOriginalObject()).getMessageFlow());
				if (((MBMessageFlowNode)this.getOriginalObject()).getMessageFlow() != null) {
					foundNotNullAttr = true;
					logger.trace("messageFlow is not null");
					return foundNotNullAttr;
				}
			}  
			if (((MBMessageFlowNode)this.getOriginalObject()).hasNodeType()){
				logger.trace("nodeType=" + ((MBMessageFlowNode)this.getOriginalObject()).getNodeType());
				if (((MBMessageFlowNode)this.getOriginalObject()).getNodeType() != null) {
					foundNotNullAttr = true;
					logger.trace("nodeType is not null");
					return foundNotNullAttr;
				}
			}  
			// Arrays are checked for length as well as null, so an empty properties array does not
			// count as a value.
			if (((MBMessageFlowNode)this.getOriginalObject()).hasProperties()){
				logger.trace("properties=" + ((MBMessageFlowNode)this.getOriginalObject()).getProperties());
				logger.trace("properties array length=" + (((MBMessageFlowNode)this.getOriginalObject()).getProperties() == null ? null : ((MBMessageFlowNode)this.getOriginalObject()).getProperties().length));
				// The getter is called again rather than cached, so the check reads the array as
				// it is at this point.
				if (((MBMessageFlowNode)this.getOriginalObject()).getProperties() != null && ((MBMessageFlowNode)this.getOriginalObject()).getProperties().length != 0 ){
					foundNotNullAttr = true;
					logger.trace("properties is not null");
					return foundNotNullAttr;
				}
			}  
			// Queues are checked last; reaching this point means the other three attributes are
			// absent or empty.
			if (((MBMessageFlowNode)this.getOriginalObject()).hasQueues()){
				logger.trace("queues=" + ((MBMessageFlowNode)this.getOriginalObject()).getQueues());
				logger.trace("queues array length=" + (((MBMessageFlowNode)this.getOriginalObject()).getQueues() == null ? null : ((MBMessageFlowNode)this.getOriginalObject()).getQueues().length));
				if (((MBMessageFlowNode)this.getOriginalObject()).getQueues() != null && ((MBMessageFlowNode)this.getOriginalObject()).getQueues().length != 0 ){
					foundNotNullAttr = true;
					logger.trace("queues is not null");
					return foundNotNullAttr;
				}
			}  
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Reached only when no attribute holds a value or an exception was caught, so this is
		// always false.
		return foundNotNullAttr;
	}
   
}
