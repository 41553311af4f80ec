/*
 * Compares two WebSphereTransactionService model objects attribute by attribute and builds a
 * nested ObjectCompareResults tree of their differences. A wrapper holds one model object, and
 * compareObject takes the wrapper for the other object. It records the pair in a TwoDimensionalMap
 * so that reaching the same pair again returns at once, then runs one compareAttribute_ method per
 * attribute, and each adds a named entry to the shared results only where the two sides differ.
 * Scalar and text attributes are compared directly, while orgEntity and the serviceInstances array
 * are handed to compare classes that CompareUtil chooses and that are built by name, recursing
 * with the same map. hasNotNullAttr reports whether any attribute is set, and the class-type
 * checks use it when a nested comparison finds no difference.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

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
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereTransactionService;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wrapper the comparison code uses around one WebSphereTransactionService; its identity for equals
 * and hashCode is the wrapped object's guid, and every compare method reads both sides through
 * getOriginalObject.
 */
public class WebSphereTransactionServiceCompare extends ICompare {

	/**
	 * One logger shared by all instances; each comparison step writes debug or trace lines to it,
	 * and caught exceptions go to its error level instead of being thrown.
	 */
	static private Logger logger = LogFactory.getLogger(WebSphereTransactionServiceCompare.class);
	/**
	 * The wrapped model object stays null until a constructor or setOriginalObject sets it; the
	 * comparison methods cast getOriginalObject() to WebSphereTransactionService, so a null here
	 * ends in their catch blocks or in equals returning false.
	 */
	private WebSphereTransactionService originalObject = null;
	
	/**
	 * Wraps the given object at once, so it is ready for compareObject with no further call.
	 */
	public WebSphereTransactionServiceCompare(WebSphereTransactionService originalObject) {
        this.originalObject = originalObject;
    }
	
	/**
	 * The no-argument form is what Class.forName(...).newInstance() needs when compare objects are
	 * built from a class name, as the orgEntity and serviceInstances comparisons do;
	 * setOriginalObject must follow before any comparison.
	 */
	public WebSphereTransactionServiceCompare() {
    }
	
	/**
	 * Narrows the ModelObject with a cast, so any other model type throws ClassCastException here
	 * rather than later during comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
	        this.originalObject = (WebSphereTransactionService)mo;
	}

	/**
	 * Returns the wrapped object typed as ModelObject; the compare methods cast it back to
	 * WebSphereTransactionService each time they read an attribute.
	 */
	public ModelObject getOriginalObject() {
	        return this.originalObject;
	}
	
	/**
	 * Two wrappers are equal when their wrapped objects have equal guids, whatever the wrappers'
	 * own classes, so this wrapper can equal another ICompare subclass that wraps an object with
	 * the same guid.
	 */
	public boolean equals(Object o) {
		try {
			// A non-ICompare argument throws ClassCastException, and a null argument, null wrapped
			// object or null guid on this side throws NullPointerException; both are swallowed and
			// end in false.
			ICompare thatObj = (ICompare)o;
	    	ModelObject thisOrig = getOriginalObject();
	    	ModelObject thatOrig = thatObj.getOriginalObject();
	    	// Guids are compared with equals, so two distinct model instances still match when
	    	// their guids are equal.
	    	return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			// ClassCastException, NullPointerException
		}
		// Reached only through the catch, covering each failing case above.
		return false;
	}

	/**
	 * Hashes the same guid that equals compares, so equal wrappers share a hash code as hash-based
	 * collections require.
	 */
	public int hashCode() {
		try {
	    	ModelObject thisOrig = getOriginalObject();
	    	// A null wrapped object or null guid throws here and drops to the fallback below.
	    	return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			// NullPointerException
		}
		// With no readable guid the superclass hash is used; such a wrapper can never be equal to
		// anything through equals, so the two methods stay consistent.
		return super.hashCode();
	}
	
	public String toString() {
		try {
			// Gives the runtime class name, then " of guid:", then the guid; the log lines in
			// compareObject and the array matching print wrappers through this to identify both
			// sides.
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			// NullPointerException
		}
		// Falls back to the inherited form when there is no wrapped object or its guid cannot be
		// read.
		return super.toString();
	}	
	
	/**
	 * Decides whether another wrapper should be paired with this one when array elements are
	 * matched; a null argument is never similar.
	 */
	public boolean similarObject(ICompare obj) {

		if (obj == null) {
			return false;
		}
		// Logging has its own try, so a missing object or guid on either side only logs an error
		// and does not stop the decision below.
		try {
    		logger.debug("similarObject called for : " +
    	               getOriginalObject().getGuid() + " and " +
    	               obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			// Only logged; the method still goes on to return a decision.
			logger.error(e.toString(), e);
		}
		// notSimilar is still false at the check on the next line, so for any non-null argument
		// the method returns true right after logging.
		boolean notSimilar = false;

		if (!notSimilar) return true;
		notSimilar = false;


			String attr = "managedSystemName";
			logger.debug("attribute name: " + attr);
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					if(((WebSphereTransactionService)(getOriginalObject())).hasManagedSystemName()) {
						left = ((WebSphereTransactionService)(getOriginalObject())).getManagedSystemName();
						logger.debug("left=" + left);
					}
					if(((WebSphereTransactionService)(obj.getOriginalObject())).hasManagedSystemName()) {
						right = ((WebSphereTransactionService)(obj.getOriginalObject())).getManagedSystemName();
						logger.debug("right=" + right);
					}
		               // at least one is null
		               if (left == null || right == null) {
		            	   notSimilar = true;
		               } else {	            	   
		            	   if (!left.equals(right)) {
		            		   notSimilar = true;
		            	   }
		               }
				} catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
			
	
		if (!notSimilar) return true;
		return false;
	}
        /**
         * Compares the optional abandonTimeout value. The has-flags pick the case before any value
         * is read: neither set adds nothing, only one set records that side against null, and both
         * set compare the values and add an entry only when they differ.
         */
        void compareAttribute_abandonTimeout (WebSphereTransactionServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
	try {
		boolean left = ((WebSphereTransactionService)(getOriginalObject())).hasAbandonTimeout();
		boolean right = ((WebSphereTransactionService)(obj.getOriginalObject())).hasAbandonTimeout();
		// Reading both flags first means a side that never set the value contributes null rather
		// than whatever its getter would return.
		if (!left && !right) {
			// no values
		} else if (!left && right) {
			// Right-only value: the left slot stays null, so a right of 45 gives null against 45.
			results.addNestedResults("abandonTimeout", new PrimitiveCompareResults(null,Integer.valueOf(((WebSphereTransactionService)(obj.getOriginalObject())).getAbandonTimeout())));
		} else if (left && !right) {
			// Left-only value: a left of 30 with the right unset gives 30 against null.
			results.addNestedResults("abandonTimeout", new PrimitiveCompareResults(Integer.valueOf(((WebSphereTransactionService)(getOriginalObject())).getAbandonTimeout()), null));
		} else if (((WebSphereTransactionService)(getOriginalObject())).getAbandonTimeout() != ((WebSphereTransactionService)(obj.getOriginalObject())).getAbandonTimeout()) {
			// Both sides are set and differ; for example 30 against 60 stores the boxed pair 30
			// and 60 under abandonTimeout.
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = abandonTimeout");
			results.addNestedResults("abandonTimeout", new PrimitiveCompareResults(Integer.valueOf(((WebSphereTransactionService)(getOriginalObject())).getAbandonTimeout()), Integer.valueOf(((WebSphereTransactionService)(obj.getOriginalObject())).getAbandonTimeout())));
		} else {
			// same
		}
		} catch (Exception e) {
			// Any failure, such as a null wrapped object on either side, is logged and the
			// attribute is left out of the results while the other attributes are still compared.
			logger.error(e.toString(), e);
		}				
	}
	/**
	 * Same presence-first scheme for beforeCompletionIterationLimit: a left of 5 and a right of 5
	 * with both flags set add nothing, while a left of 5 and a right of 10 record 5 and 10.
	 */
	void compareAttribute_beforeCompletionIterationLimit (WebSphereTransactionServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
	try {
		boolean left = ((WebSphereTransactionService)(getOriginalObject())).hasBeforeCompletionIterationLimit();
		boolean right = ((WebSphereTransactionService)(obj.getOriginalObject())).hasBeforeCompletionIterationLimit();
		// A side whose flag is clear counts as absent, so the result shows null for that side even
		// if its getter holds a number.
		if (!left && !right) {
			// no values
		} else if (!left && right) {
			results.addNestedResults("beforeCompletionIterationLimit", new PrimitiveCompareResults(null,Integer.valueOf(((WebSphereTransactionService)(obj.getOriginalObject())).getBeforeCompletionIterationLimit())));
		} else if (left && !right) {
			results.addNestedResults("beforeCompletionIterationLimit", new PrimitiveCompareResults(Integer.valueOf(((WebSphereTransactionService)(getOriginalObject())).getBeforeCompletionIterationLimit()), null));
		} else if (((WebSphereTransactionService)(getOriginalObject())).getBeforeCompletionIterationLimit() != ((WebSphereTransactionService)(obj.getOriginalObject())).getBeforeCompletionIterationLimit()) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = beforeCompletionIterationLimit");
			results.addNestedResults("beforeCompletionIterationLimit", new PrimitiveCompareResults(Integer.valueOf(((WebSphereTransactionService)(getOriginalObject())).getBeforeCompletionIterationLimit()), Integer.valueOf(((WebSphereTransactionService)(obj.getOriginalObject())).getBeforeCompletionIterationLimit())));
		} else {
			// same
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}				
	}
	/**
	 * forgeHeuristics follows the same scheme with Boolean.valueOf boxing; true with the right
	 * unset yields true against null, and true against false yields both values.
	 */
	void compareAttribute_forgeHeuristics (WebSphereTransactionServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
	try {
		boolean left = ((WebSphereTransactionService)(getOriginalObject())).hasForgeHeuristics();
		boolean right = ((WebSphereTransactionService)(obj.getOriginalObject())).hasForgeHeuristics();
		if (!left && !right) {
			// no values
		} else if (!left && right) {
			results.addNestedResults("forgeHeuristics", new PrimitiveCompareResults(null,Boolean.valueOf(((WebSphereTransactionService)(obj.getOriginalObject())).getForgeHeuristics())));
		} else if (left && !right) {
			results.addNestedResults("forgeHeuristics", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereTransactionService)(getOriginalObject())).getForgeHeuristics()), null));
		} else if (((WebSphereTransactionService)(getOriginalObject())).getForgeHeuristics() != ((WebSphereTransactionService)(obj.getOriginalObject())).getForgeHeuristics()) {
			// Both flags are set and the values differ, so only a real flip between the two sides
			// reaches this entry.
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = forgeHeuristics");
			results.addNestedResults("forgeHeuristics", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereTransactionService)(getOriginalObject())).getForgeHeuristics()), Boolean.valueOf(((WebSphereTransactionService)(obj.getOriginalObject())).getForgeHeuristics())));
		} else {
			// same
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}				
	}
	/**
	 * maxSimultaneousTx uses the same presence-first comparison; a left of 100 and a right of 200
	 * record the pair 100 and 200, and two unset sides add no entry at all.
	 */
	void compareAttribute_maxSimultaneousTx (WebSphereTransactionServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
	try {
		boolean left = ((WebSphereTransactionService)(getOriginalObject())).hasMaxSimultaneousTx();
		boolean right = ((WebSphereTransactionService)(obj.getOriginalObject())).hasMaxSimultaneousTx();
		if (!left && !right) {
			// no values
		} else if (!left && right) {
			results.addNestedResults("maxSimultaneousTx", new PrimitiveCompareResults(null,Integer.valueOf(((WebSphereTransactionService)(obj.getOriginalObject())).getMaxSimultaneousTx())));
		} else if (left && !right) {
			results.addNestedResults("maxSimultaneousTx", new PrimitiveCompareResults(Integer.valueOf(((WebSphereTransactionService)(getOriginalObject())).getMaxSimultaneousTx()), null));
		} else if (((WebSphereTransactionService)(getOriginalObject())).getMaxSimultaneousTx() != ((WebSphereTransactionService)(obj.getOriginalObject())).getMaxSimultaneousTx()) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = maxSimultaneousTx");
			results.addNestedResults("maxSimultaneousTx", new PrimitiveCompareResults(Integer.valueOf(((WebSphereTransactionService)(getOriginalObject())).getMaxSimultaneousTx()), Integer.valueOf(((WebSphereTransactionService)(obj.getOriginalObject())).getMaxSimultaneousTx())));
		} else {
			// same
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}				
	}
	/**
	 * maxUniqueNameStats: an entry appears only when exactly one side is set, or both are set with
	 * different values.
	 */
	void compareAttribute_maxUniqueNameStats (WebSphereTransactionServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
	try {
		boolean left = ((WebSphereTransactionService)(getOriginalObject())).hasMaxUniqueNameStats();
		boolean right = ((WebSphereTransactionService)(obj.getOriginalObject())).hasMaxUniqueNameStats();
		if (!left && !right) {
			// no values
		} else if (!left && right) {
			results.addNestedResults("maxUniqueNameStats", new PrimitiveCompareResults(null,Integer.valueOf(((WebSphereTransactionService)(obj.getOriginalObject())).getMaxUniqueNameStats())));
		} else if (left && !right) {
			results.addNestedResults("maxUniqueNameStats", new PrimitiveCompareResults(Integer.valueOf(((WebSphereTransactionService)(getOriginalObject())).getMaxUniqueNameStats()), null));
		} else if (((WebSphereTransactionService)(getOriginalObject())).getMaxUniqueNameStats() != ((WebSphereTransactionService)(obj.getOriginalObject())).getMaxUniqueNameStats()) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = maxUniqueNameStats");
			results.addNestedResults("maxUniqueNameStats", new PrimitiveCompareResults(Integer.valueOf(((WebSphereTransactionService)(getOriginalObject())).getMaxUniqueNameStats()), Integer.valueOf(((WebSphereTransactionService)(obj.getOriginalObject())).getMaxUniqueNameStats())));
		} else {
			// same
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}				
	}
	/**
	 * txTimeout is compared the same way; 120 on both sides with both flags set leaves the results
	 * unchanged, and a set left with an unset right records 120 against null.
	 */
	void compareAttribute_txTimeout (WebSphereTransactionServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
	try {
		boolean left = ((WebSphereTransactionService)(getOriginalObject())).hasTxTimeout();
		boolean right = ((WebSphereTransactionService)(obj.getOriginalObject())).hasTxTimeout();
		if (!left && !right) {
			// no values
		} else if (!left && right) {
			results.addNestedResults("txTimeout", new PrimitiveCompareResults(null,Integer.valueOf(((WebSphereTransactionService)(obj.getOriginalObject())).getTxTimeout())));
		} else if (left && !right) {
			results.addNestedResults("txTimeout", new PrimitiveCompareResults(Integer.valueOf(((WebSphereTransactionService)(getOriginalObject())).getTxTimeout()), null));
		} else if (((WebSphereTransactionService)(getOriginalObject())).getTxTimeout() != ((WebSphereTransactionService)(obj.getOriginalObject())).getTxTimeout()) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = txTimeout");
			results.addNestedResults("txTimeout", new PrimitiveCompareResults(Integer.valueOf(((WebSphereTransactionService)(getOriginalObject())).getTxTimeout()), Integer.valueOf(((WebSphereTransactionService)(obj.getOriginalObject())).getTxTimeout())));
		} else {
			// same
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}				
	}
	/**
	 * Compares the orgEntity reference. A side counts only if its has-flag is set. A one-sided
	 * value becomes an ObjectCompareResults with null on the other side, and two values that
	 * CompareUtil does not treat as the same object are compared through a compare class chosen
	 * from their interfaces, recursing with the shared refMap; when that finds nothing, the class
	 * relationship decides whether the pair still differs by type.
	 */
	void compareAttribute_orgEntity (WebSphereTransactionServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
	try {
		Object left = null;
		Object right = null;
		// A value is read only for a set flag, so a cleared flag leaves the side null even when
		// the getter holds an object.
		if(((WebSphereTransactionService)(getOriginalObject())).hasOrgEntity()) {
			left = ((WebSphereTransactionService)(getOriginalObject())).getOrgEntity();
			logger.debug("left=" + left);
		}
		if(((WebSphereTransactionService)(obj.getOriginalObject())).hasOrgEntity()) {
			right = ((WebSphereTransactionService)(obj.getOriginalObject())).getOrgEntity();
			logger.debug("right=" + right);
		}
		// Each one-sided branch records the whole referenced object on its side, not a
		// field-by-field breakdown.
		if (left == null && right != null) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = orgEntity");
			results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
		} else if (left != null && right == null) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = orgEntity");
			results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
		} else if (left != null || right != null) {
			// Pairs that CompareUtil treats as the same object skip everything below and add
			// nothing.
			if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				//-- get interface of actual class name
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The map pairs a case number with the name of the compare class to use; the
				// OrganizationalEntity type name is passed as the attribute's declared type.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key of the key set is read; by the log texts below, 1 is the same
				// type, 2 the left is a supertype, 3 the right is a supertype, 4 siblings, 5 a
				// null side and 6 an unsupported relation.
				Integer compareCase = (Integer )iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);
				// Both sides are wrapped in fresh instances of the same compare class through its
				// no-argument constructor; if the class cannot be loaded or built, the exception
				// goes to the catch at the end and nothing is recorded for orgEntity.
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid="+compareLeft.toString() + "; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute orgEntity");
				// Recursion reuses refMap, so a cycle that leads back to a pair already in
				// progress gets a fresh result for that pair instead of comparing it again.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
       			 // A non-empty result is nested as it is; an empty one falls through to the
       			 // class-type checks below, which can still report the pair as different by type.
       			 if (!r.isEmpty()) {
 					results.addNestedResults("orgEntity", r);
			 	} else {
			 		//-- for the following cases, the This Class type could be different than Other Class type
			 		///
			 		// 1) if the same object class type, then datamember compare can be conclusive if the dynamic and deep flag setting is same 
			 		// 2) if Left Class is super class type of Right Class type, then go through the rest of level body to get the right class attr
			 		// 		need to have the hasAttr check too, that is, make sure there is no attribute set unless null check is done for attr.
			 		// 3) if Left Class is sibling class type of Right Class type, then getOriginalObject() subclass attr, if none is set, more getOriginalObject() for
			 		//	subclass attr check.
			 		// 4) for some reason if Right class type is the super class type of left class type, then get all the next level subclasses
			 		//	(Left Class type is already checked and matches the same classtype Right Class type.)
			 		boolean diff = false;
			 		// diff becomes true as soon as a hasNotNullAttr call finds a set attribute on
			 		// the side with the more specific type, and that marks an otherwise equal pair
			 		// as differing.
			 		String leftCompareClassName = null;
			 		String rightCompareClassName = null;
			 		switch(compareCase)
			 		{
			 		// Same interface on both sides with no attribute difference means the values
			 		// match, so nothing is added.
			 		case 1:
			 			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
			 			break;
			 		// The left interface is the supertype here, so the right object is checked for
			 		// set attributes, first with the compare class of its own interface.
			 		case 2:
			 			//-- need to check whether the Right Class type contains any affecting attr (check hasAttr() or null attr)
			 			logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			 			// This class name comes from the right's own interface, so it can differ
			 			// from the shared compareClassName used above.
			 			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			 			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			 			compareRight.setOriginalObject((ModelObject) right);
			 			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);		// if true, find diff.
			 			if (diff) {
							// The type entry makes r non-empty, so nesting it under orgEntity
							// reports the pair along with both interface names.
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
			 			} else {								
			 				// nested under nested loop to check is super interface iterative and needs if (Class.isAssignableFrom)
							Class sClass  = rightActualClass;
			 				// Nothing is set at the right's own level, so the walk climbs the
			 				// right interface's superinterfaces toward the left interface and
			 				// checks the right object against each level in between.
			 				logger.trace("sClass name: " + sClass.getName());
			 				// rootCls is the left interface loaded again by name; name equality
			 				// and isAssignableFrom against it bound the walk.
			 				Class rootCls = Class.forName(leftActualClass.getName());
			 				boolean ctd = true;
			 				// Each pass reads the interfaces of sClass, and the for loop reassigns
			 				// sClass, so the next pass climbs from the last interface examined.
			 				// For example, with right R extending M and M extending the left type
			 				// L, the first pass checks the right object with M's compare class,
			 				// and the second pass meets L and stops with a warning.
			 				while (ctd) {
			 					Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers["+i+"] name: " + supers[i].getName());
		 							// Reaching the left interface means no level in between had a
		 							// set attribute, so the pair is only logged as a type
		 							// difference and gets no entry.
		 							if ( supers[i].getName().equals(rootCls.getName()) ) {
									   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
											   		 leftActualClass.getName() + "; right:"+ rightActualClass.getName()+ ")" );
									   ctd = false;
									   break;
									}
		 							// sClass moves to this interface before the test so that the
		 							// next while pass starts from it.
		 							sClass = supers[i];
									// An interface that is not a subtype of the root is skipped;
									// if it is the last one in this pass, the walk ends with a
									// warning.
									if ( !rootCls.isAssignableFrom(sClass) ) {
										if ( i == supers.length - 1 ) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
											ctd = false;
										}
									} else {
										// getOriginalObject() compare class and get hasAttr().
	 		     				        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	 		     				       	// An interface between the two types gets its own compare
	 		     				       	// class, which checks the right object for attributes set
	 		     				       	// at that level.
	 		     				       	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	 		     				       	compareRight.setOriginalObject((ModelObject) right);
	 			 			 			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);		// if true, find diff.
									}
									 // The first level with a set attribute adds the type entry
									 // and ends both loops.
									 if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										ctd = false;
										break;
									 }

								}
			 				} //-- while (ctd)
			 			}
			 			break;
			 		// Mirror of case 2 with the sides swapped: the right interface is the
			 		// supertype, so the left object is checked at its own level and then up its
			 		// superinterfaces toward the right interface.
			 		case 3:
			 			logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			 			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			 			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			 			compareLeft.setOriginalObject((ModelObject) left);
			 			// The left object is checked first with the compare class of its own
			 			// interface.
			 			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);		// if true, find diff.
			 			if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);						
			 			} else {						
			 				Class sClass  = leftActualClass;
			 				logger.trace("sClass name: " + sClass.getName());
			 				// Here the right interface is the root of the walk and sClass starts
			 				// from the left one.
			 				Class rootCls = Class.forName(rightActualClass.getName());
			 				boolean ctd = true;
			 				while (ctd) {
			 					Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
		 							logger.trace("supers["+i+"] name: " + supers[i].getName());
		 							if ( supers[i].getName().equals(rootCls.getName()) ) {
									   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
									   		leftActualClass.getName() + "; right:"+ rightActualClass.getName()+ ")" );
									   ctd = false;
									   break;
						    		}
		 							sClass = supers[i];
									if ( !rootCls.isAssignableFrom(sClass) ) {
										if ( i == supers.length - 1 ) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
											ctd = false;
										}
									} else {
										// getOriginalObject() compare class and get hasAttr().
	 		     				        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	 		     				       	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	 		     				       	compareLeft.setOriginalObject((ModelObject) left);
	 			 			 			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);		// if true, find diff.
									}
			 			 			// Same stop rule as case 2: the first set attribute found adds
			 			 			// the type entry and leaves both loops.
			 			 			if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										ctd = false;
										break;
									}									
								}
			 				}
			 			}
			 			break;
			 		// Sibling interfaces: the left object is checked at its own level first, then
			 		// the right one; a set attribute on either side adds the type entry, and if
			 		// neither has one only a warning is logged.
			 		case 4:
			 			logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
			 			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			 			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			 			compareLeft.setOriginalObject((ModelObject) left);
			 			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);		// if true, find diff.
			 			if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);						
			 			} else {								
				 			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				 			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				 			compareRight.setOriginalObject((ModelObject) right);
				 			// Reached only when the left side had nothing set.
				 			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);		// if true, find diff.
				 			if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);						
				 			} else {								
		 						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
												leftActualClass.getName() + "; right:"+ rightActualClass.getName()+ ")" );
							}
			 			}
			 			break;
			 		// A null side was already handled by the one-sided branches above, so this
			 		// case is only logged.
			 		case 5:
	 					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			 			break;
			 		// A relation the helper does not classify is logged and leaves orgEntity
			 		// without an entry.
			 		case 6:
	 					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
	 							leftActualClass.getName() + "; right:"+ rightActualClass.getName()+ ")" );
			 			break;
			 		}
					
			 	}
			} else {
				// same
			}
		} else {
			// same
		}
		} catch (Exception e) {
			// Reflection failures and runtime errors in the nested comparison end here; entries
			// already added to results stay in place.
			logger.error(e.toString(), e);
		}				
	}
	/**
	 * oslcChangeRegistrationTime is compared by presence, then by value, with Long.valueOf boxing;
	 * a left of 1000 and a right of 2000 record both numbers.
	 */
	void compareAttribute_oslcChangeRegistrationTime (WebSphereTransactionServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
	try {
		boolean left = ((WebSphereTransactionService)(getOriginalObject())).hasOslcChangeRegistrationTime();
		boolean right = ((WebSphereTransactionService)(obj.getOriginalObject())).hasOslcChangeRegistrationTime();
		if (!left && !right) {
			// no values
		} else if (!left && right) {
			results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null,Long.valueOf(((WebSphereTransactionService)(obj.getOriginalObject())).getOslcChangeRegistrationTime())));
		} else if (left && !right) {
			results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereTransactionService)(getOriginalObject())).getOslcChangeRegistrationTime()), null));
		} else if (((WebSphereTransactionService)(getOriginalObject())).getOslcChangeRegistrationTime() != ((WebSphereTransactionService)(obj.getOriginalObject())).getOslcChangeRegistrationTime()) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = oslcChangeRegistrationTime");
			results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereTransactionService)(getOriginalObject())).getOslcChangeRegistrationTime()), Long.valueOf(((WebSphereTransactionService)(obj.getOriginalObject())).getOslcChangeRegistrationTime())));
		} else {
			// same
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}				
	}
	/**
	 * oslcRegistrationTime follows the same pattern as the other long-valued times; an unset side
	 * appears as null.
	 */
	void compareAttribute_oslcRegistrationTime (WebSphereTransactionServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
	try {
		boolean left = ((WebSphereTransactionService)(getOriginalObject())).hasOslcRegistrationTime();
		boolean right = ((WebSphereTransactionService)(obj.getOriginalObject())).hasOslcRegistrationTime();
		if (!left && !right) {
			// no values
		} else if (!left && right) {
			results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null,Long.valueOf(((WebSphereTransactionService)(obj.getOriginalObject())).getOslcRegistrationTime())));
		} else if (left && !right) {
			results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereTransactionService)(getOriginalObject())).getOslcRegistrationTime()), null));
		} else if (((WebSphereTransactionService)(getOriginalObject())).getOslcRegistrationTime() != ((WebSphereTransactionService)(obj.getOriginalObject())).getOslcRegistrationTime()) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = oslcRegistrationTime");
			results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereTransactionService)(getOriginalObject())).getOslcRegistrationTime()), Long.valueOf(((WebSphereTransactionService)(obj.getOriginalObject())).getOslcRegistrationTime())));
		} else {
			// same
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}				
	}
	/**
	 * Compares the serviceInstances arrays as unordered collections. Pairs that CompareUtil treats
	 * as the same object are removed from both sides, pairs judged similar are compared in depth
	 * and removed as well, and elements left over become one-sided entries. All findings go into
	 * an ArrayCompareResults that is nested under serviceInstances only when it is non-empty.
	 */
	void compareAttribute_serviceInstances (WebSphereTransactionServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
	// Start time for the elapsed-time log at the end.
	long starttime = System.currentTimeMillis();
	// Gathers the left-only, right-only and matched-pair results for the whole array.
	ArrayCompareResults arrayCmp = new ArrayCompareResults();
	Object[] leftArray = null;
	Object[] rightArray = null;	
	// Reading the arrays has its own try, so a failure while reading leaves that array null and
	// the rest runs as if that side were empty.
	try{
		if(((WebSphereTransactionService)(getOriginalObject())).hasServiceInstances()) {
			leftArray = ((WebSphereTransactionService)(getOriginalObject())).getServiceInstances();
		}
		if (((WebSphereTransactionService)(obj.getOriginalObject())).hasServiceInstances()) {
			rightArray = ((WebSphereTransactionService)(obj.getOriginalObject())).getServiceInstances();
		}
	}catch (Exception e) {
		// Only logged; the comparison below still runs with whatever was read.
		logger.error(e.toString(), e);
	}
	
	try {
		ICompare compareLeft= null;
		ICompare compareRight = null;
		// A null array and a zero-length one count alike, so no entries are made when both sides
		// are empty in either sense.
		if ( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length ==0)) {
			// do nothing, assume both empty arrays
		} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
			// Each right element is recorded as present only on the right; an empty left with two
			// right instances yields two right-only entries.
			for(int ri=0; ri<rightArray.length; ri++) {
				compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = serviceInstances, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
		} else if ((rightArray == null || rightArray.length ==0) && (leftArray != null && leftArray.length != 0)) {
			// Mirror case: each left element becomes a left-only entry.
			for(int li=0; li< leftArray.length; li++) {
				compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = serviceInstances, right missing");
				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
			}
		} else {			
			// From here on both arrays have at least one element.
			logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare)leftArray lengh=" + leftArray.length +
			 			"; rightArray length="+rightArray.length);
			 // Lists let matched elements be removed, so each element pairs at most once.
			 List leftList = CompareUtil.array2List(leftArray);
			 List rightList = CompareUtil.array2List(rightArray);
			 	

			 //-- remove same obj from each list first, then compare similar obj later
			 for(int li=leftList.size()-1; li>=0; li--) {
				 // matchFound tells, after the inner loop, whether this left element found a
				 // partner that was either the same object or similar.
				 boolean matchFound = false;
				 Object left = leftList.get(li);
				 //-- get interface of actual class name
				 Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				 // The inner loop also runs from the end and stops at the first partner, so each
				 // left element takes at most one right element.
				 for(int ri=rightList.size()-1; ri>=0; ri--) {
					 Object right = rightList.get(ri);
					 // Same-object pairs are removed from both lists with no entry, since there is
					 // no difference to report.
					 if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
						// left and right are declared Object, so these calls are
						// List.remove(Object) and remove the first element equal to them, not an
						// element at an index.
						leftList.remove(left);
						rightList.remove(right);
						matchFound = true;
						break;
					 } else {
						 //-- get interface of actual class name
						 logger.trace("(serviceInstancessame object NOT found.");
						 // Otherwise the compare class for this candidate pair is chosen as for
						 // orgEntity, with ServiceInstance as the declared element type.
						 Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						 Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
						 Set keys = compareClassInfo.keySet();
						 Iterator iter = keys.iterator();
						 Integer compareCase = (Integer )iter.next();
						 String compareClassName = compareClassInfo.get(compareCase);
						 logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);
						 // New compare instances are built for each candidate pair, so one left
						 // element can build several before it finds a partner.
						 compareLeft= (ICompare)Class.forName(compareClassName).newInstance();
						 compareLeft.setOriginalObject((ModelObject)left);
						 compareRight= (ICompare)Class.forName(compareClassName).newInstance();
						 compareRight.setOriginalObject((ModelObject)right);
						 logger.debug("(serviceInstances leftGuid="+compareLeft.toString() + "; rightGuid="+compareRight.toString());
					
						 // similarObject of the chosen compare class decides whether this right
						 // element is the partner; a pair that is not similar leaves both lists
						 // alone and the loop tries the next right element.
						 if (compareLeft.similarObject(compareRight)) {
							 logger.debug("****** calling compareObject for attribute serviceInstances");
							 // The same refMap flows into the element comparison, so it shares
							 // cycle detection with the outer call.
							 ObjectCompareResults r= compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							 // Differences inside a matched pair are stored as a match entry in
							 // the array result.
							 if (!r.isEmpty()) {
								 arrayCmp.addNestedResultsMatch(r);
							 } else {
								//-- for the following cases, the This Class type could be different than Other Class type
									///
									// 1) if the same object class type, then datamember compare can be conclusive if the dynamic and deep flag setting is same 
									// 2) if Left Class is super class type of Right Class type, then go through the rest of level body to get the right class attr
									// 		need to have the hasAttr check too, that is, make sure there is no attribute set unless null check is done for attr.
									// 3) if Left Class is sibling class type of Right Class type, then getOriginalObject() subclass attr, if none is set, more getOriginalObject() for
									//	subclass attr check.
									// 4) for some reason if Right class type is the super class type of left class type, then get all the next level subclasses
									//	(Left Class type is already checked and matches the same classtype Right Class type.)
				 				
							 		boolean diff = false;
							 		String leftCompareClassName = null;
							 		String rightCompareClassName = null;
							 		// With no attribute difference, the class-type cases decide as
							 		// for orgEntity, except that a type difference is added as a
							 		// match entry rather than under an attribute name.
							 		switch(compareCase)
							 		{
							 		case 1:
							 			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							 			break;
							 		case 2:
							 			//-- need to check whether the Right Class type contains any affecting attr (check hasAttr() or null attr)
							 			logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							 			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							 			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							 			compareRight.setOriginalObject((ModelObject) right);
							 			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);		// if true, find diff.
							 			if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
							 			} else {								
							 				// nested under nested loop to check is super interface iterative and needs if (Class.isAssignableFrom)
											Class sClass  = rightActualClass;
							 				// This upward walk works like the orgEntity walk for
							 				// case 2, checking the right object against each
							 				// interface between the two types.
							 				logger.trace("sClass name: " + sClass.getName());
							 				Class rootCls = Class.forName(leftActualClass.getName());
							 				boolean ctd = true;
							 				while (ctd) {
							 					Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: " + supers[i].getName());
						 							if ( supers[i].getName().equals(rootCls.getName()) ) {
													   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
													   		 leftActualClass.getName() + "; right:"+ rightActualClass.getName()+ ")" );
													   ctd = false;
													   break;
													}
						 							sClass = supers[i];
													// Skipping non-subtypes and ending on the last one
													// follows the same rule as in the orgEntity walk.
													if ( !rootCls.isAssignableFrom(sClass) ) {
														if ( i == supers.length - 1 ) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
															ctd = false;
														}
													} else {
														// getOriginalObject() compare class and get hasAttr().
					 		     				        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					 		     				       	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					 		     				       	compareRight.setOriginalObject((ModelObject) right);
					 			 			 			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);		// if true, find diff.
													}
													 if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													 }

												}
							 				} //-- while (ctd)
							 			}
							 			break;
							 		// Mirror of case 2: the left object is checked at its own
							 		// level, then up toward the right interface.
							 		case 3:
							 			logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							 			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							 			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							 			compareLeft.setOriginalObject((ModelObject) left);
							 			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);		// if true, find diff.
							 			if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
							 			} else {						
							 				Class sClass  = leftActualClass;
							 				logger.trace("sClass name: " + sClass.getName());
							 				Class rootCls = Class.forName(rightActualClass.getName());
							 				boolean ctd = true;
							 				while (ctd) {
							 					Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
						 							logger.trace("supers["+i+"] name: " + supers[i].getName());
						 							if ( supers[i].getName().equals(rootCls.getName()) ) {
													   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
													   		leftActualClass.getName() + "; right:"+ rightActualClass.getName()+ ")" );
													   ctd = false;
													   break;
								    		}
						 							sClass = supers[i];
													if ( !rootCls.isAssignableFrom(sClass) ) {
														if ( i == supers.length - 1 ) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
															ctd = false;
														}
													} else {
														// getOriginalObject() compare class and get hasAttr().
					 		     				        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					 		     				       	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					 		     				       	compareLeft.setOriginalObject((ModelObject) left);
					 			 			 			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);		// if true, find diff.
													}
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
							 		// Sibling types: the left object is checked first, then the
							 		// right one, each with the compare class of its own interface.
							 		case 4:
							 			logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							 			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							 			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							 			compareLeft.setOriginalObject((ModelObject) left);
							 			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);		// if true, find diff.
							 			if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
							 			} else {								
								 			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								 			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								 			compareRight.setOriginalObject((ModelObject) right);
								 			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);		// if true, find diff.
								 			if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
								 			} else {								
						 						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
																leftActualClass.getName() + "; right:"+ rightActualClass.getName()+ ")" );
											}
							 			}
							 			break;
							 		// Only logged; the pair is still removed as similar below.
							 		case 5:
					 					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							 			break;
							 		case 6:
					 					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
					 							leftActualClass.getName() + "; right:"+ rightActualClass.getName()+ ")" );
							 			break;
							 		}
								
							 } //-- end of else 
							} else {
								// A pair that is not similar keeps both lists whole and moves on
								// to the next right candidate.
								continue;
							}

						// similar obj: remove from both lists
						logger.debug("(serviceInstancessimilar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					}
				}//end of rightList
				// No partner of either kind: this left element is reported as absent on the right.
				// For example, with left [A, B] and right [C], where CompareUtil.isSameObject
				// holds for B and C, B goes first and is removed together with C, then A meets an
				// empty right list and becomes left-only.
				if (!matchFound) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
				}
			} // end of leftList				
			// Whatever remains in rightList had no left partner.
			logger.debug("(serviceInstances) leftList lengh=" + leftList.size() +
					"; rightList length="+rightList.size());
			// if rightList is not empty, add all to results
			for(int ri=rightList.size()-1; ri>=0; ri--) {
				compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));				// should be same not matching to left list
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = serviceInstances, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
		} // end of else exist both side array
	} catch (Exception e) {
		// An exception stops the pairing where it happened, but entries already added to arrayCmp
		// are still reported below.
		logger.error(e.toString(), e);
	}			
	
	// An array result with no entries is dropped, so equal arrays leave nothing in the results.
	if (!arrayCmp.isEmpty()) {
		results.addNestedResults("serviceInstances", arrayCmp);
	} 
	// Elapsed milliseconds for the whole array comparison, logged at debug level.
	long endtime = System.currentTimeMillis();
	logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));		
	return;
}
	/**
	 * XA is checked by its presence flags first; when both sides are set, a difference is recorded
	 * only if the two values differ in their String.valueOf text.
	 */
	void compareAttribute_XA (WebSphereTransactionServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
	try {
		boolean left = ((WebSphereTransactionService)(getOriginalObject())).hasXA();
		boolean right = ((WebSphereTransactionService)(obj.getOriginalObject())).hasXA();
		if (!left && !right) {
			// no values
		} else if (!left && right) {
			// XA values go into the result as they are, with no boxing; the difference check compares
			// their stored text.
			results.addNestedResults("XA", new PrimitiveCompareResults(null,((WebSphereTransactionService)(obj.getOriginalObject())).getXA()));
		} else if (left && !right) {
			// The left-only case stores the raw left value against null.
			results.addNestedResults("XA", new PrimitiveCompareResults(((WebSphereTransactionService)(getOriginalObject())).getXA(), null));
		} else if (!String.valueOf(((WebSphereTransactionService)(getOriginalObject())).getXA()).equals(String.valueOf(((WebSphereTransactionService)(obj.getOriginalObject())).getXA())) ) {
			// Values whose text is equal add nothing even when they are distinct objects; a
			// difference in text records both raw values.
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = XA");
			results.addNestedResults("XA", new PrimitiveCompareResults(((WebSphereTransactionService)(getOriginalObject())).getXA(),((WebSphereTransactionService)(obj.getOriginalObject())).getXA()));

		} else {
			// same
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}				
	}
	/**
	 * XD works like XA: presence first, then equality of the String.valueOf forms, storing the raw
	 * values.
	 */
	void compareAttribute_XD (WebSphereTransactionServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
	try {
		boolean left = ((WebSphereTransactionService)(getOriginalObject())).hasXD();
		boolean right = ((WebSphereTransactionService)(obj.getOriginalObject())).hasXD();
		if (!left && !right) {
			// no values
		} else if (!left && right) {
			results.addNestedResults("XD", new PrimitiveCompareResults(null,((WebSphereTransactionService)(obj.getOriginalObject())).getXD()));
		} else if (left && !right) {
			results.addNestedResults("XD", new PrimitiveCompareResults(((WebSphereTransactionService)(getOriginalObject())).getXD(), null));
		} else if (!String.valueOf(((WebSphereTransactionService)(getOriginalObject())).getXD()).equals(String.valueOf(((WebSphereTransactionService)(obj.getOriginalObject())).getXD())) ) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = XD");
			results.addNestedResults("XD", new PrimitiveCompareResults(((WebSphereTransactionService)(getOriginalObject())).getXD(),((WebSphereTransactionService)(obj.getOriginalObject())).getXD()));

		} else {
			// same
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}				
	}
	/**
	 * addressScope: the value is read only when its has-flag is set, so an unset side is null; a
	 * null on one side records the other side alone, and two values are compared with equals.
	 */
	void compareAttribute_addressScope (WebSphereTransactionServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
	try {
		Object left = null;
		Object right = null;
		if(((WebSphereTransactionService)(getOriginalObject())).hasAddressScope()) {
			left = ((WebSphereTransactionService)(getOriginalObject())).getAddressScope();
			logger.debug("left=" + left);
		}
		if(((WebSphereTransactionService)(obj.getOriginalObject())).hasAddressScope()) {
			right = ((WebSphereTransactionService)(obj.getOriginalObject())).getAddressScope();
			logger.debug("right=" + right);
		}
		// Both null, whether from a clear flag or a null getter result, adds nothing.
		if (left != null || right != null) {
			if (left == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = addressScope");
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));					
			} else {
				// same
			}
		} else {
			// same
		}				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}				
	}
	/**
	 * adminState uses the same presence-first integer comparison as abandonTimeout; a left of 1
	 * and a right of 2 record the pair 1 and 2.
	 */
	void compareAttribute_adminState (WebSphereTransactionServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
	try {
		boolean left = ((WebSphereTransactionService)(getOriginalObject())).hasAdminState();
		boolean right = ((WebSphereTransactionService)(obj.getOriginalObject())).hasAdminState();
		if (!left && !right) {
			// no values
		} else if (!left && right) {
			results.addNestedResults("adminState", new PrimitiveCompareResults(null,Integer.valueOf(((WebSphereTransactionService)(obj.getOriginalObject())).getAdminState())));
		} else if (left && !right) {
			results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((WebSphereTransactionService)(getOriginalObject())).getAdminState()), null));
		} else if (((WebSphereTransactionService)(getOriginalObject())).getAdminState() != ((WebSphereTransactionService)(obj.getOriginalObject())).getAdminState()) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = adminState");
			results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((WebSphereTransactionService)(getOriginalObject())).getAdminState()), Integer.valueOf(((WebSphereTransactionService)(obj.getOriginalObject())).getAdminState())));
		} else {
			// same
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}				
	}
	/**
	 * bidiFlag is compared the same way; only a differing pair or a one-sided value leaves an
	 * entry.
	 */
	void compareAttribute_bidiFlag (WebSphereTransactionServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
	try {
		boolean left = ((WebSphereTransactionService)(getOriginalObject())).hasBidiFlag();
		boolean right = ((WebSphereTransactionService)(obj.getOriginalObject())).hasBidiFlag();
		if (!left && !right) {
			// no values
		} else if (!left && right) {
			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,Integer.valueOf(((WebSphereTransactionService)(obj.getOriginalObject())).getBidiFlag())));
		} else if (left && !right) {
			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((WebSphereTransactionService)(getOriginalObject())).getBidiFlag()), null));
		} else if (((WebSphereTransactionService)(getOriginalObject())).getBidiFlag() != ((WebSphereTransactionService)(obj.getOriginalObject())).getBidiFlag()) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = bidiFlag");
			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((WebSphereTransactionService)(getOriginalObject())).getBidiFlag()), Integer.valueOf(((WebSphereTransactionService)(obj.getOriginalObject())).getBidiFlag())));
		} else {
			// same
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}				
	}
	/**
	 * bidiFormat is object-valued: it is gated by its has-flag and compared with equals on the
	 * left value.
	 */
	void compareAttribute_bidiFormat (WebSphereTransactionServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
	try {
		Object left = null;
		Object right = null;
		if(((WebSphereTransactionService)(getOriginalObject())).hasBidiFormat()) {
			left = ((WebSphereTransactionService)(getOriginalObject())).getBidiFormat();
			logger.debug("left=" + left);
		}
		if(((WebSphereTransactionService)(obj.getOriginalObject())).hasBidiFormat()) {
			right = ((WebSphereTransactionService)(obj.getOriginalObject())).getBidiFormat();
			logger.debug("right=" + right);
		}
		// equals is called on the left value, so the result follows that value's own equals; two
		// equal strings, for example, add nothing.
		if (left != null || right != null) {
			if (left == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));					
			} else {
				// same
			}
		} else {
			// same
		}				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}				
	}
	/**
	 * cmdbSource uses the same gate-then-equals logic as the other object-valued attributes.
	 */
	void compareAttribute_cmdbSource (WebSphereTransactionServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
	try {
		Object left = null;
		Object right = null;
		if(((WebSphereTransactionService)(getOriginalObject())).hasCmdbSource()) {
			left = ((WebSphereTransactionService)(getOriginalObject())).getCmdbSource();
			logger.debug("left=" + left);
		}
		if(((WebSphereTransactionService)(obj.getOriginalObject())).hasCmdbSource()) {
			right = ((WebSphereTransactionService)(obj.getOriginalObject())).getCmdbSource();
			logger.debug("right=" + right);
		}
		if (left != null || right != null) {
			if (left == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));					
			} else {
				// same
			}
		} else {
			// same
		}				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}				
	}
	/**
	 * createdBy has no has-flag check: both getters are read directly, so only a null from a
	 * getter counts as absent.
	 */
	void compareAttribute_createdBy (WebSphereTransactionServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
	try {
		Object left = null;
		Object right = null;
		left = ((WebSphereTransactionService)(getOriginalObject())).getCreatedBy();
		logger.debug("left=" + left);
		right = ((WebSphereTransactionService)(obj.getOriginalObject())).getCreatedBy();
		logger.debug("right=" + right);
		// For example, a name on the left and null on the right give an entry with that name
		// against null.
		if (left != null || right != null) {
			if (left == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));					
			} else {
				// same
			}
		} else {
			// same
		}				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}				
	}
	/**
	 * description is gated by hasDescription, then goes through the null checks and equals.
	 */
	void compareAttribute_description (WebSphereTransactionServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
	try {
		Object left = null;
		Object right = null;
		if(((WebSphereTransactionService)(getOriginalObject())).hasDescription()) {
			left = ((WebSphereTransactionService)(getOriginalObject())).getDescription();
			logger.debug("left=" + left);
		}
		if(((WebSphereTransactionService)(obj.getOriginalObject())).hasDescription()) {
			right = ((WebSphereTransactionService)(obj.getOriginalObject())).getDescription();
			logger.debug("right=" + right);
		}
		if (left != null || right != null) {
			if (left == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(left, right));					
			} else {
				// same
			}
		} else {
			// same
		}				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}				
	}
	/**
	 * hierarchyDomain uses the same gated comparison; a cleared flag on one side with a value on
	 * the other records that value against null.
	 */
	void compareAttribute_hierarchyDomain (WebSphereTransactionServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
	try {
		Object left = null;
		Object right = null;
		if(((WebSphereTransactionService)(getOriginalObject())).hasHierarchyDomain()) {
			left = ((WebSphereTransactionService)(getOriginalObject())).getHierarchyDomain();
			logger.debug("left=" + left);
		}
		if(((WebSphereTransactionService)(obj.getOriginalObject())).hasHierarchyDomain()) {
			right = ((WebSphereTransactionService)(obj.getOriginalObject())).getHierarchyDomain();
			logger.debug("right=" + right);
		}
		if (left != null || right != null) {
			if (left == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = hierarchyDomain");
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));					
			} else {
				// same
			}
		} else {
			// same
		}				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}				
	}
	/**
	 * hierarchyType uses the same gated equals comparison.
	 */
	void compareAttribute_hierarchyType (WebSphereTransactionServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
	try {
		Object left = null;
		Object right = null;
		if(((WebSphereTransactionService)(getOriginalObject())).hasHierarchyType()) {
			left = ((WebSphereTransactionService)(getOriginalObject())).getHierarchyType();
			logger.debug("left=" + left);
		}
		if(((WebSphereTransactionService)(obj.getOriginalObject())).hasHierarchyType()) {
			right = ((WebSphereTransactionService)(obj.getOriginalObject())).getHierarchyType();
			logger.debug("right=" + right);
		}
		if (left != null || right != null) {
			if (left == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = hierarchyType");
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));					
			} else {
				// same
			}
		} else {
			// same
		}				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}				
	}
	/**
	 * label uses the same gated equals comparison.
	 */
	void compareAttribute_label (WebSphereTransactionServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
	try {
		Object left = null;
		Object right = null;
		if(((WebSphereTransactionService)(getOriginalObject())).hasLabel()) {
			left = ((WebSphereTransactionService)(getOriginalObject())).getLabel();
			logger.debug("left=" + left);
		}
		if(((WebSphereTransactionService)(obj.getOriginalObject())).hasLabel()) {
			right = ((WebSphereTransactionService)(obj.getOriginalObject())).getLabel();
			logger.debug("right=" + right);
		}
		if (left != null || right != null) {
			if (left == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(left, right));					
			} else {
				// same
			}
		} else {
			// same
		}				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}				
	}
	/**
	 * lastModifiedBy, like createdBy, is read without any has-flag check.
	 */
	void compareAttribute_lastModifiedBy (WebSphereTransactionServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
	try {
		Object left = null;
		Object right = null;
		left = ((WebSphereTransactionService)(getOriginalObject())).getLastModifiedBy();
		logger.debug("left=" + left);
		right = ((WebSphereTransactionService)(obj.getOriginalObject())).getLastModifiedBy();
		logger.debug("right=" + right);
		if (left != null || right != null) {
			if (left == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));					
			} else {
				// same
			}
		} else {
			// same
		}				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}				
	}
        void compareAttribute_lastModifiedTime (WebSphereTransactionServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
	}
	/**
	 * lastStoredTime is a presence-first long comparison with Long.valueOf boxing, like the oslc
	 * time values.
	 */
	void compareAttribute_lastStoredTime (WebSphereTransactionServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
	try {
		boolean left = ((WebSphereTransactionService)(getOriginalObject())).hasLastStoredTime();
		boolean right = ((WebSphereTransactionService)(obj.getOriginalObject())).hasLastStoredTime();
		if (!left && !right) {
			// no values
		} else if (!left && right) {
			results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null,Long.valueOf(((WebSphereTransactionService)(obj.getOriginalObject())).getLastStoredTime())));
		} else if (left && !right) {
			results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereTransactionService)(getOriginalObject())).getLastStoredTime()), null));
		} else if (((WebSphereTransactionService)(getOriginalObject())).getLastStoredTime() != ((WebSphereTransactionService)(obj.getOriginalObject())).getLastStoredTime()) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = lastStoredTime");
			results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((WebSphereTransactionService)(getOriginalObject())).getLastStoredTime()), Long.valueOf(((WebSphereTransactionService)(obj.getOriginalObject())).getLastStoredTime())));
		} else {
			// same
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}				
	}
	/**
	 * locationTag uses the gated equals comparison.
	 */
	void compareAttribute_locationTag (WebSphereTransactionServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
	try {
		Object left = null;
		Object right = null;
		if(((WebSphereTransactionService)(getOriginalObject())).hasLocationTag()) {
			left = ((WebSphereTransactionService)(getOriginalObject())).getLocationTag();
			logger.debug("left=" + left);
		}
		if(((WebSphereTransactionService)(obj.getOriginalObject())).hasLocationTag()) {
			right = ((WebSphereTransactionService)(obj.getOriginalObject())).getLocationTag();
			logger.debug("right=" + right);
		}
		if (left != null || right != null) {
			if (left == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = locationTag");
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));					
			} else {
				// same
			}
		} else {
			// same
		}				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}				
	}
	/**
	 * sourceToken uses the gated equals comparison and is the last attribute that compareObject
	 * runs.
	 */
	void compareAttribute_sourceToken (WebSphereTransactionServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
	try {
		Object left = null;
		Object right = null;
		if(((WebSphereTransactionService)(getOriginalObject())).hasSourceToken()) {
			left = ((WebSphereTransactionService)(getOriginalObject())).getSourceToken();
			logger.debug("left=" + left);
		}
		if(((WebSphereTransactionService)(obj.getOriginalObject())).hasSourceToken()) {
			right = ((WebSphereTransactionService)(obj.getOriginalObject())).getSourceToken();
			logger.debug("right=" + right);
		}
		if (left != null || right != null) {
			if (left == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));					
			} else {
				// same
			}
		} else {
			// same
		}				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}				
	}
	
	/**
	 * Starts a fresh pair map, so each top-level call tracks cycles on its own.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
			return compareObject (o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}		
	/**
	 * Runs each attribute comparison of this wrapper against o and returns the collected
	 * differences. The pair goes into refMap before the attribute methods run, so a nested
	 * comparison that reaches the same pair again returns at once instead of recursing without
	 * end.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject(); 
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		//-- get interface of actual class name
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
			
		// The log call has its own try, so a missing guid does not stop the comparison.
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +
	               thisOriginalObject.getGuid() + "  and that object "+ rightActualClassName + " of guid "  +
	               thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// A pair already in the map has been compared or is being compared now.
		if(refMap.get(this, o) != null){
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// Returns a new result for the two objects without comparing their attributes again.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		//populate all the attributes (including dynamic attributes)
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// Registering the result here, before it is filled, is what lets recursive calls through
		// orgEntity or serviceInstances find this pair.
		refMap.put(this, o, results);
		WebSphereTransactionServiceCompare obj = null;
		try {
			// If o is a different compare type, the cast fails and the result is returned with no
			// attribute entries.
			obj = (WebSphereTransactionServiceCompare)o;
		} catch (Exception ex) {
			return results;
		}
		
	// Each call below appends to the same results object in this fixed order and handles its own
	// failures, so one broken attribute does not stop the rest.
	compareAttribute_abandonTimeout( obj,results,includeDynamic,includeDeep, refMap);
	compareAttribute_beforeCompletionIterationLimit( obj,results,includeDynamic,includeDeep, refMap);
	compareAttribute_forgeHeuristics( obj,results,includeDynamic,includeDeep, refMap);
	compareAttribute_maxSimultaneousTx( obj,results,includeDynamic,includeDeep, refMap);
	compareAttribute_maxUniqueNameStats( obj,results,includeDynamic,includeDeep, refMap);
	compareAttribute_txTimeout( obj,results,includeDynamic,includeDeep, refMap);
	// orgEntity and serviceInstances are the calls that may recurse into other compare classes
	// with this refMap.
	compareAttribute_orgEntity( obj,results,includeDynamic,includeDeep, refMap);
	compareAttribute_oslcChangeRegistrationTime( obj,results,includeDynamic,includeDeep, refMap);
	compareAttribute_oslcRegistrationTime( obj,results,includeDynamic,includeDeep, refMap);
	compareAttribute_serviceInstances( obj,results,includeDynamic,includeDeep, refMap);
	compareAttribute_XA( obj,results,includeDynamic,includeDeep, refMap);
	compareAttribute_XD( obj,results,includeDynamic,includeDeep, refMap);
	compareAttribute_addressScope( obj,results,includeDynamic,includeDeep, refMap);
	compareAttribute_adminState( obj,results,includeDynamic,includeDeep, refMap);
	compareAttribute_bidiFlag( obj,results,includeDynamic,includeDeep, refMap);
	compareAttribute_bidiFormat( obj,results,includeDynamic,includeDeep, refMap);
	compareAttribute_cmdbSource( obj,results,includeDynamic,includeDeep, refMap);
	compareAttribute_createdBy( obj,results,includeDynamic,includeDeep, refMap);
	compareAttribute_description( obj,results,includeDynamic,includeDeep, refMap);
	compareAttribute_hierarchyDomain( obj,results,includeDynamic,includeDeep, refMap);
	compareAttribute_hierarchyType( obj,results,includeDynamic,includeDeep, refMap);
	compareAttribute_label( obj,results,includeDynamic,includeDeep, refMap);
	compareAttribute_lastModifiedBy( obj,results,includeDynamic,includeDeep, refMap);
	compareAttribute_lastModifiedTime( obj,results,includeDynamic,includeDeep, refMap);
	compareAttribute_lastStoredTime( obj,results,includeDynamic,includeDeep, refMap);
	compareAttribute_locationTag( obj,results,includeDynamic,includeDeep, refMap);
	compareAttribute_sourceToken( obj,results,includeDynamic,includeDeep, refMap);
	
// The same object that was stored in refMap, now holding every attribute entry.
return results;
	}

	/**
	 * Reports whether the wrapped object has any attribute set, checking in the compareObject
	 * order and returning at the first hit. A primitive attribute counts when its has-flag is set;
	 * an object attribute also needs a non-null value, serviceInstances needs a non-empty array,
	 * and createdBy and lastModifiedBy are judged by their getters alone. The class-type checks in
	 * the attribute comparisons call this on the side with the more specific type.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		boolean foundNotNullAttr = false;
		logger.trace("hasNotNullAttr() - this original object: " + (WebSphereTransactionService)getOriginalObject());
		
	try {
		// For a primitive value a set flag is enough, whatever the number.
		if(((WebSphereTransactionService)(getOriginalObject())).hasAbandonTimeout()) {
			logger.trace("abandonTimeout=" + ((WebSphereTransactionService)(getOriginalObject())).getAbandonTimeout());
			foundNotNullAttr = true;
			logger.trace("abandonTimeout is not null");
			return foundNotNullAttr;
		}
		if(((WebSphereTransactionService)(getOriginalObject())).hasBeforeCompletionIterationLimit()) {
			logger.trace("beforeCompletionIterationLimit=" + ((WebSphereTransactionService)(getOriginalObject())).getBeforeCompletionIterationLimit());
			foundNotNullAttr = true;
			logger.trace("beforeCompletionIterationLimit is not null");
			return foundNotNullAttr;
		}
		if(((WebSphereTransactionService)(getOriginalObject())).hasForgeHeuristics()) {
			logger.trace("forgeHeuristics=" + ((WebSphereTransactionService)(getOriginalObject())).getForgeHeuristics());
			foundNotNullAttr = true;
			logger.trace("forgeHeuristics is not null");
			return foundNotNullAttr;
		}
		if(((WebSphereTransactionService)(getOriginalObject())).hasMaxSimultaneousTx()) {
			logger.trace("maxSimultaneousTx=" + ((WebSphereTransactionService)(getOriginalObject())).getMaxSimultaneousTx());
			foundNotNullAttr = true;
			logger.trace("maxSimultaneousTx is not null");
			return foundNotNullAttr;
		}
		if(((WebSphereTransactionService)(getOriginalObject())).hasMaxUniqueNameStats()) {
			logger.trace("maxUniqueNameStats=" + ((WebSphereTransactionService)(getOriginalObject())).getMaxUniqueNameStats());
			foundNotNullAttr = true;
			logger.trace("maxUniqueNameStats is not null");
			return foundNotNullAttr;
		}
		if(((WebSphereTransactionService)(getOriginalObject())).hasTxTimeout()) {
			logger.trace("txTimeout=" + ((WebSphereTransactionService)(getOriginalObject())).getTxTimeout());
			foundNotNullAttr = true;
			logger.trace("txTimeout is not null");
			return foundNotNullAttr;
		}
		// For a reference attribute the flag and a non-null value are both required.
		if(((WebSphereTransactionService)(getOriginalObject())).hasOrgEntity()) {
			logger.trace("orgEntity=" + ((WebSphereTransactionService)(getOriginalObject())).getOrgEntity());
		    if(((WebSphereTransactionService)(getOriginalObject())).getOrgEntity() != null) {
				foundNotNullAttr = true;
				logger.trace("orgEntity is not null");
				return foundNotNullAttr;
		    }
		}
		if(((WebSphereTransactionService)(getOriginalObject())).hasOslcChangeRegistrationTime()) {
			logger.trace("oslcChangeRegistrationTime=" + ((WebSphereTransactionService)(getOriginalObject())).getOslcChangeRegistrationTime());
			foundNotNullAttr = true;
			logger.trace("oslcChangeRegistrationTime is not null");
			return foundNotNullAttr;
		}
		if(((WebSphereTransactionService)(getOriginalObject())).hasOslcRegistrationTime()) {
			logger.trace("oslcRegistrationTime=" + ((WebSphereTransactionService)(getOriginalObject())).getOslcRegistrationTime());
			foundNotNullAttr = true;
			logger.trace("oslcRegistrationTime is not null");
			return foundNotNullAttr;
		}
		// A set flag with a null or zero-length array does not count.
		if(((WebSphereTransactionService)(getOriginalObject())).hasServiceInstances()) {
			logger.trace("serviceInstances=" + ((WebSphereTransactionService)(getOriginalObject())).getServiceInstances());
			logger.trace("serviceInstances array length=" + (((WebSphereTransactionService)(getOriginalObject())).getServiceInstances() == null ? null : ((WebSphereTransactionService)(getOriginalObject())).getServiceInstances().length));
			if (((WebSphereTransactionService)(getOriginalObject())).getServiceInstances() != null && ((WebSphereTransactionService)(getOriginalObject())).getServiceInstances().length != 0) {
				foundNotNullAttr = true;
				logger.trace("serviceInstances is not null");
				return foundNotNullAttr;
			}
		}
		if(((WebSphereTransactionService)(getOriginalObject())).hasXA()) {
			logger.trace("XA=" + ((WebSphereTransactionService)(getOriginalObject())).getXA());
		    if(((WebSphereTransactionService)(getOriginalObject())).getXA() != null) {
				foundNotNullAttr = true;
				logger.trace("XA is not null");
				return foundNotNullAttr;
		    }
		}
		if(((WebSphereTransactionService)(getOriginalObject())).hasXD()) {
			logger.trace("XD=" + ((WebSphereTransactionService)(getOriginalObject())).getXD());
		    if(((WebSphereTransactionService)(getOriginalObject())).getXD() != null) {
				foundNotNullAttr = true;
				logger.trace("XD is not null");
				return foundNotNullAttr;
		    }
		}
		if(((WebSphereTransactionService)(getOriginalObject())).hasAddressScope()) {
			logger.trace("addressScope=" + ((WebSphereTransactionService)(getOriginalObject())).getAddressScope());
		    if(((WebSphereTransactionService)(getOriginalObject())).getAddressScope() != null) {
				foundNotNullAttr = true;
				logger.trace("addressScope is not null");
				return foundNotNullAttr;
		    }
		}
		if(((WebSphereTransactionService)(getOriginalObject())).hasAdminState()) {
			logger.trace("adminState=" + ((WebSphereTransactionService)(getOriginalObject())).getAdminState());
			foundNotNullAttr = true;
			logger.trace("adminState is not null");
			return foundNotNullAttr;
		}
		if(((WebSphereTransactionService)(getOriginalObject())).hasBidiFlag()) {
			logger.trace("bidiFlag=" + ((WebSphereTransactionService)(getOriginalObject())).getBidiFlag());
			foundNotNullAttr = true;
			logger.trace("bidiFlag is not null");
			return foundNotNullAttr;
		}
		if(((WebSphereTransactionService)(getOriginalObject())).hasBidiFormat()) {
			logger.trace("bidiFormat=" + ((WebSphereTransactionService)(getOriginalObject())).getBidiFormat());
		    if(((WebSphereTransactionService)(getOriginalObject())).getBidiFormat() != null) {
				foundNotNullAttr = true;
				logger.trace("bidiFormat is not null");
				return foundNotNullAttr;
		    }
		}
		if(((WebSphereTransactionService)(getOriginalObject())).hasCmdbSource()) {
			logger.trace("cmdbSource=" + ((WebSphereTransactionService)(getOriginalObject())).getCmdbSource());
		    if(((WebSphereTransactionService)(getOriginalObject())).getCmdbSource() != null) {
				foundNotNullAttr = true;
				logger.trace("cmdbSource is not null");
				return foundNotNullAttr;
		    }
		}
		// createdBy has no has-flag, so a non-null getter result is enough.
		logger.trace("createdBy=" + ((WebSphereTransactionService)(getOriginalObject())).getCreatedBy());
	    if(((WebSphereTransactionService)(getOriginalObject())).getCreatedBy() != null) {
			foundNotNullAttr = true;
			logger.trace("createdBy is not null");
			return foundNotNullAttr;
	    }
		if(((WebSphereTransactionService)(getOriginalObject())).hasDescription()) {
			logger.trace("description=" + ((WebSphereTransactionService)(getOriginalObject())).getDescription());
		    if(((WebSphereTransactionService)(getOriginalObject())).getDescription() != null) {
				foundNotNullAttr = true;
				logger.trace("description is not null");
				return foundNotNullAttr;
		    }
		}
		if(((WebSphereTransactionService)(getOriginalObject())).hasHierarchyDomain()) {
			logger.trace("hierarchyDomain=" + ((WebSphereTransactionService)(getOriginalObject())).getHierarchyDomain());
		    if(((WebSphereTransactionService)(getOriginalObject())).getHierarchyDomain() != null) {
				foundNotNullAttr = true;
				logger.trace("hierarchyDomain is not null");
				return foundNotNullAttr;
		    }
		}
		if(((WebSphereTransactionService)(getOriginalObject())).hasHierarchyType()) {
			logger.trace("hierarchyType=" + ((WebSphereTransactionService)(getOriginalObject())).getHierarchyType());
		    if(((WebSphereTransactionService)(getOriginalObject())).getHierarchyType() != null) {
				foundNotNullAttr = true;
				logger.trace("hierarchyType is not null");
				return foundNotNullAttr;
		    }
		}
		if(((WebSphereTransactionService)(getOriginalObject())).hasLabel()) {
			logger.trace("label=" + ((WebSphereTransactionService)(getOriginalObject())).getLabel());
		    if(((WebSphereTransactionService)(getOriginalObject())).getLabel() != null) {
				foundNotNullAttr = true;
				logger.trace("label is not null");
				return foundNotNullAttr;
		    }
		}
		// lastModifiedBy is likewise judged by its getter alone.
		logger.trace("lastModifiedBy=" + ((WebSphereTransactionService)(getOriginalObject())).getLastModifiedBy());
	    if(((WebSphereTransactionService)(getOriginalObject())).getLastModifiedBy() != null) {
			foundNotNullAttr = true;
			logger.trace("lastModifiedBy is not null");
			return foundNotNullAttr;
	    }
		if(((WebSphereTransactionService)(getOriginalObject())).hasLastStoredTime()) {
			logger.trace("lastStoredTime=" + ((WebSphereTransactionService)(getOriginalObject())).getLastStoredTime());
			foundNotNullAttr = true;
			logger.trace("lastStoredTime is not null");
			return foundNotNullAttr;
		}
		if(((WebSphereTransactionService)(getOriginalObject())).hasLocationTag()) {
			logger.trace("locationTag=" + ((WebSphereTransactionService)(getOriginalObject())).getLocationTag());
		    if(((WebSphereTransactionService)(getOriginalObject())).getLocationTag() != null) {
				foundNotNullAttr = true;
				logger.trace("locationTag is not null");
				return foundNotNullAttr;
		    }
		}
		if(((WebSphereTransactionService)(getOriginalObject())).hasSourceToken()) {
			logger.trace("sourceToken=" + ((WebSphereTransactionService)(getOriginalObject())).getSourceToken());
		    if(((WebSphereTransactionService)(getOriginalObject())).getSourceToken() != null) {
				foundNotNullAttr = true;
				logger.trace("sourceToken is not null");
				return foundNotNullAttr;
		    }
		}
	} catch (Exception e) {		
		// An exception ends the scan, and the method then returns false, since each hit returns
		// earlier.
		logger.error(e.toString(), e);
	}			
	// False when no attribute was found set.
	return foundNotNullAttr;
	}
}
