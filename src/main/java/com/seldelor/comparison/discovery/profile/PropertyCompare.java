/*
 * Compares two discovery-profile Property model objects attribute by attribute and reports each
 * difference as a nested entry in an ObjectCompareResults. A PropertyCompare wraps one Property.
 * compareObject takes a second wrapper and registers the pair in a shared TwoDimensionalMap so a
 * pair seen again returns at once. It then runs one compareAttribute_ method per attribute; each
 * fills the same results object and logs rather than throws on failure. The scope attribute
 * recurses into a comparer picked by reflection for the scope's interface type, and falls back to
 * a class-type check through hasNotNullAttr when that nested comparison finds nothing.
 * similarObject decides by name and scope whether two properties match, while equals and hashCode
 * key wrappers on the wrapped object's guid.
 */
package com.seldelor.comparison.discovery.profile;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.discovery.scope.ScopeCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.profile.Property;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Each instance holds one Property. The compare methods read it back through getOriginalObject and
 * cast it to Property, so the wrapped object must be a Property for any attribute to be compared.
 */
public class PropertyCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(PropertyCompare.class);

	
	/**
	 * The wrapped Property. It stays null until the one-argument constructor or setOriginalObject
	 * supplies it, and the methods below reach it through getOriginalObject.
	 */
	private Property originalObject = null;
	
	public PropertyCompare(Property obj) {
		originalObject = obj;
	}
	
	/**
	 * Creation by reflection, as in compareAttribute_scope, relies on a no-argument constructor.
	 * setOriginalObject must follow before any comparison; otherwise the getters fail on the null
	 * object and the failure is logged.
	 */
	public PropertyCompare() {
	}
	
	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any ModelObject that is not a Property, so this
		// comparer accepts only Property values.
		originalObject = (Property) mo;
	}
	
	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	@Override
	public boolean equals(Object o) {
		// Two comparers are equal when their wrapped objects have equal guids, whichever ICompare
		// subclass each one is. A null argument, a non-ICompare argument or a null wrapped object
		// makes a step inside the try throw, and the result is then false instead of an exception.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	
	@Override
	public int hashCode() {
		// Uses the guid's hash so that it agrees with equals. When the wrapped object or its guid
		// is missing and the call throws, it falls back to the superclass hash.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	@Override
	public String toString() {
		try {
			// Gives the runtime class name plus the guid, the form that appears in the debug logs
			// of compareObject and compareAttribute_scope. If reading the guid throws, it falls
			// back to the superclass form.
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}	
	}
	
	/**
	 * check if id attribute Objects are similar 
	 * @param obj
	 * @return
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		// A null candidate is never similar; the method returns before any logging or casting.
		if (obj == null)
			return false;
		
		// Logging only. A failure here, such as a null wrapped object, is logged, and the checks
		// below still run; the same failure there marks the pair as not similar.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " 
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// An exception inside a step is logged and sets notSimilar. A step that
		// throws therefore counts as a mismatch.
		boolean notSimilar = false; 
		
		// First pass: the pair matches only when neither side has a non-null scope and both names
		// are present and equal. Example: both properties named port with no scopes leave the flag
		// false and return true at the first exit below.
		logger.debug("attribute name: scope");
		if (! notSimilar) {
			try {	
				Object left = null;
				Object right = null;
				
				if (((Property)this.getOriginalObject()).hasScope()) {	
					left = ((Property)this.getOriginalObject()).getScope();
					logger.debug("left=" + left);
				}
				
				if (((Property)obj.getOriginalObject()).hasScope()) {	
					right = ((Property)obj.getOriginalObject()).getScope();
					logger.debug("right=" + right);
				}
				
				// A scope on either side rules out the first pass, so scoped properties are left
				// to the second pass, which is the one that compares scopes.
				if ((left != null) || (right != null)) {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		logger.debug("attribute name: name");
		if (! notSimilar) {
			try {	
				Object left = null;
				Object right = null;
				
				if (((Property)this.getOriginalObject()).hasName()) {	
					left = ((Property)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				
				if (((Property)obj.getOriginalObject()).hasName()) {	
					right = ((Property)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				
				// A missing name on either side counts as a mismatch, so two nameless properties
				// are never similar.
				if ((left != null) && (right != null)){
					if (! left.equals(right)) {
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
		}
		
		// Exit of the first pass. Otherwise the flag is reset so the second pass starts without
		// the first pass's outcome.
		if (! notSimilar)
			return true;
		
		notSimilar = false;
		
		// Second pass: names must be present and equal, and both scopes must be present and
		// similar. Example: both named port, left scoped and right not; the first pass fails on
		// the scope, and this pass fails on the missing right scope, so the result is false.
		logger.debug("attribute name: name");
		if (! notSimilar) {
			try {	
				Object left = null;
				Object right = null;
				
				if (((Property)this.getOriginalObject()).hasName()) {	
					left = ((Property)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				
				if (((Property)obj.getOriginalObject()).hasName()) {	
					right = ((Property)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				
				if ((left != null) && (right != null)){
					if (! left.equals(right)) {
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
		}
		
		logger.debug("attribute name: scope");
		if (! notSimilar) {
			try {	
				Object left = null;
				Object right = null;
				
				if (((Property)this.getOriginalObject()).hasScope()) {	
					left = ((Property)this.getOriginalObject()).getScope();
					logger.debug("left=" + left);
				}
				
				if (((Property)obj.getOriginalObject()).hasScope()) {	
					right = ((Property)obj.getOriginalObject()).getScope();
					logger.debug("right=" + right);
				}
				
				if ((left != null) && (right != null))	{
					// Scope similarity is delegated to new ScopeCompare wrappers built from each
					// side's scope, so the rule for similar scopes lives in that class.
					if (! (new ScopeCompare(((Property)this.getOriginalObject()).getScope())).similarObject(new ScopeCompare(((Property)obj.getOriginalObject()).getScope()))) {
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
		}
					
		if (! notSimilar)
			return true;
		
		return false;
	}
		
	/**
	 * Records a name difference under the key name. One side missing gives a pair with null on
	 * that side, two present but unequal names give both values, and two absent or equal names add
	 * nothing. A has-flag that is true with a null value counts as absent. The flags and refMap
	 * are not read here. An exception is logged, and nothing is added after it.
	 */
	void compareAttribute_name(PropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {	
			Object left = null;
			Object right = null;
			
			if (((Property)this.getOriginalObject()).hasName()) {	
				left = ((Property)this.getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			
			if (((Property)obj.getOriginalObject()).hasName()) {	
				right = ((Property)obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			
			//do the comparison, if one exists to be compared
			if ((left != null) || (right != null)){
				// Example: the left has no name and the right is named eth0, so this branch adds
				// name with the pair (null, eth0).
				if (left == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				} else {
					if (! left.equals(right))
					{
						logger.debug("com.seldelor.comparison.discovery.profile.PropertyCompare - Diff = name");
						results.addNestedResults("name", new PrimitiveCompareResults(left, right));
					}
				}
			}	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Compares the scopes, which are model objects rather than plain values. A scope on only one
	 * side is reported as an ObjectCompareResults with null on the missing side. Two scopes that
	 * CompareUtil.isSameObject does not accept as the same are compared in depth by a comparer
	 * chosen for their interface types. includeDynamic, includeDeep and refMap pass through to
	 * that nested comparison.
	 */
	void compareAttribute_scope(PropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {	
			Object left = null;
			Object right = null;
			
			if (((Property)this.getOriginalObject()).hasScope()) {	
				left = ((Property)this.getOriginalObject()).getScope();
				logger.debug("left=" + left);
			}
			
			if (((Property)obj.getOriginalObject()).hasScope()) {	
				right = ((Property)obj.getOriginalObject()).getScope();
				logger.debug("right=" + right);
			}
			
			//do the comparison, if one exists to be compared
			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.discovery.profile.PropertyCompare - Diff = scope");
				results.addNestedResults("scope", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.discovery.profile.PropertyCompare - Diff = scope");
				results.addNestedResults("scope", new ObjectCompareResults(left, null));
			}
			else if (((left != null) || (right != null)) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {			
				// for object attributes that contain interface class-type properties, 
				// need to map the class to its corresponding comparison class
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The map pairs a case number with a comparer class name, given the two interfaces
				// and the Scope interface name. Only the first key from the iterator is used. An
				// empty map makes next throw NoSuchElementException, which the outer catch logs,
				// so no scope entry is added.
				Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.discovery.scope.Scope");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				// Both comparers are made by reflection from the same class name, so that class
				// needs an accessible no-argument constructor. A missing class or a failed
				// instantiation is caught and logged at the end of this method.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);

				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
		
				logger.debug("****** calling compareObject for attribute scope");
				// refMap is passed on unchanged, so the nested comparer works with the same record
				// of compared pairs as this run.
				ObjectCompareResults scopeResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// Any difference found by the nested comparer is enough. The class-type checks
				// below run only when the nested result is empty.
				if (! scopeResults.isEmpty()) {
					results.addNestedResults("scope", scopeResults);
				} else {
					// With no differing shared fields, the switch uses the case number to decide
					// whether the differing interface types still count as a difference. It calls
					// hasNotNullAttr on a comparer built for the more specific type.
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					
					// where same properties exist, check diff considering class type reln
					switch (compareCase) {
					// Cases 6 and 5 and any unlisted case add nothing to results; the first two
					// only log a warning.
					case 6:
						// class type relation not supported
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						break;
					
					// For sibling types, the left side is checked first with the comparer for its
					// own interface. If that side has any set attribute, an Object Class Type
					// entry with both interface names is added to the empty nested result, which
					// is then recorded under scope. Otherwise the right side is checked the same
					// way. If neither side has a set attribute, only a warning is logged.
					case 4:
						// sibling class types
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						// check left to see if any of the attr has value (not null)
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							// diff in class type
							scopeResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("scope", scopeResults);
						} else {
							// check right to see if any of the attr has value (not null)
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								// diff in class type
								scopeResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("scope", scopeResults);
							} else {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							}
						}
						break;
					
					// The left is the supertype, so only the right (subtype) object can hold extra
					// attributes. If the comparer for the right interface finds a set attribute,
					// the class-type entry is recorded. Otherwise the code walks up from the right
					// interface towards the left one.
					case 2:
						// left is super class type: check right to see if any of the attr has value (not null) 
						// as any additional attributes are contained in subclass, which is in the right
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							// diff in class type
							scopeResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("scope", scopeResults);
						} else {
							// possible that class relationship is more than 1 level apart; start at the right (subclass) type
							// and walk up its super interfaces till root level is found
							String rootClassName = leftActualClass.getName();
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(rootClassName);
							// Each pass reads the super interfaces of sClass. Reaching the left
							// interface by name ends the search with a warning. Otherwise sClass
							// moves to that interface. If it is still a subtype of the left
							// interface, the right object is checked with that interface's
							// comparer; a hit records the class-type entry and ends the search. A
							// non-subtype is skipped, and the search ends if it was the last one.
							// When the for loop finishes without ending the search, the next pass
							// reads the interfaces of whichever interface was last assigned to
							// sClass.
							boolean searching = true;
							while (searching) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										searching = false;
										break;
									} 
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass)) {
										// check the root-level branch going down from where the same object are found 
										// and confirm that none of the attributes along this branch (i.e. right branch) has a value
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);									
									} else {
										if (i == (supers.length - 1) ) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											searching = false;
										}
										continue;
									}
									
									if (diff) {
										// diff in class type
										scopeResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("scope", scopeResults);
										searching = false;
										break;
									}
								}
								
							}
						}
						break;
					
					// Mirror of the case above with the sides swapped. The right side is the
					// supertype, so the left (subtype) object is checked first; if nothing is set,
					// the walk starts from the left interface and moves up towards the right one.
					case 3:
						// right is super class type: check the left to see if any of the attr has value (not null), 
						// as any additional attributes are contained in subclass, which is in the left
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							// diff in class type
							scopeResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("scope", scopeResults);
						} else {
							// possible that class relationship is more than 1 level apart; start at the left (subclass) type
							// and walk up its super interfaces till root level is found
							String rootClassName = rightActualClass.getName();
							Class sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(rootClassName);
							boolean searching = true;
							while (searching) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										searching = false;
										break;
									} 
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass)) {
										// check the root-level branch going down from where the same object are found 
										// and confirm that none of the attributes along this branch (i.e. left branch) has a value
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);									
									} else {
										if (i == (supers.length - 1) ) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											searching = false;
										}
										continue;
									}
									
									if (diff) {
										// diff in class type
										scopeResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("scope", scopeResults);
										searching = false;
										break;
									}
								}
							}
						}
						break;
					
					// The same interface on both sides with an empty nested result means there is
					// no difference, so nothing is added.
					case 1:
						// same class type; nothing more to check
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
						
					case 5:
						// null case; this should not occur, as it should have been handled previously
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
						
					default:
						break;
				}
			  }
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Applies the same present, absent or unequal rule as name to the value attribute, using the
	 * equals method of whatever type getValue returns.
	 */
	void compareAttribute_value(PropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {	
			Object left = null;
			Object right = null;
			
			if (((Property)this.getOriginalObject()).hasValue()) {	
				left = ((Property)this.getOriginalObject()).getValue();
				logger.debug("left=" + left);
			}
			
			if (((Property)obj.getOriginalObject()).hasValue()) {	
				right = ((Property)obj.getOriginalObject()).getValue();
				logger.debug("right=" + right);
			}
			
			//do the comparison, if one exists to be compared
			if ((left != null) || (right != null)){
				if (left == null) {
					results.addNestedResults("value", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("value", new PrimitiveCompareResults(left, null));
				} else {
					if (! left.equals(right))
					{
						logger.debug("com.seldelor.comparison.discovery.profile.PropertyCompare - Diff = value");
						results.addNestedResults("value", new PrimitiveCompareResults(left, right));
					}
				}
			}	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
		
	/**
	 * XA presence comes from hasXA. When both sides have it, the getXA results are compared by
	 * their stored text.
	 */
	void compareAttribute_XA(PropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Presence comes from the flags alone. When only one side has the flag, that side's getter
		// value is recorded even if it is null. Example: left without XA and right with XA value x
		// records XA as (null, x).
		try {			
			boolean	left = ((Property)this.getOriginalObject()).hasXA();
			boolean right = ((Property)obj.getOriginalObject()).hasXA();
		
			//do the comparison, if one exists to be compared
			if (left || right){
				if (! left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Property)obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((Property)this.getOriginalObject()).getXA(), null));
				} else {
					// Comparing the String.valueOf forms means two null values count as equal,
					// since both become the text null. Values of different types with the same
					// text are not reported.
					if (!String.valueOf(((Property)this.getOriginalObject()).getXA()).equals(String.valueOf(((Property)obj.getOriginalObject()).getXA()))) {
						logger.debug("com.seldelor.comparison.discovery.profile.PropertyCompare - Diff = XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((Property)this.getOriginalObject()).getXA(), ((Property)obj.getOriginalObject()).getXA()));
					}
				}
			}	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Uses the same flag-based rule as XA. The has-flags decide presence, and two present values
	 * are compared through String.valueOf, so two null values give no entry.
	 */
	void compareAttribute_XD(PropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {			
			boolean	left = ((Property)this.getOriginalObject()).hasXD();
			boolean right = ((Property)obj.getOriginalObject()).hasXD();
		
			//do the comparison, if one exists to be compared
			if (left || right){
				if (! left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Property)obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((Property)this.getOriginalObject()).getXD(), null));
				} else {
					if (!String.valueOf(((Property)this.getOriginalObject()).getXD()).equals(String.valueOf(((Property)obj.getOriginalObject()).getXD()))) {
						logger.debug("com.seldelor.comparison.discovery.profile.PropertyCompare - Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((Property)this.getOriginalObject()).getXD(), ((Property)obj.getOriginalObject()).getXD()));
					}
				}
			}	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Applies the same rule as name to addressScope. The has-flag gates the read, so a false flag
	 * hides whatever the getter holds.
	 */
	void compareAttribute_addressScope(PropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {	
			Object left = null;
			Object right = null;
			
			if (((Property)this.getOriginalObject()).hasAddressScope()) {	
				left = ((Property)this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			
			if (((Property)obj.getOriginalObject()).hasAddressScope()) {	
				right = ((Property)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			
			//do the comparison, if one exists to be compared
			if ((left != null) || (right != null)){
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else {
					if (! left.equals(right))
					{
						logger.debug("com.seldelor.comparison.discovery.profile.PropertyCompare - Diff = addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
				}
			}	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Presence comes only from hasAdminState. Values are compared with != and boxed with
	 * Integer.valueOf for the result. Example: left absent and right 2 gives adminState (null, 2);
	 * 0 on both sides gives nothing.
	 */
	void compareAttribute_adminState(PropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {			
			boolean	left = ((Property)this.getOriginalObject()).hasAdminState();
			boolean right = ((Property)obj.getOriginalObject()).hasAdminState();
		
			//do the comparison, if one exists to be compared
			if (left || right){
				if (! left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((Property)obj.getOriginalObject()).getAdminState())));
				} else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((Property)this.getOriginalObject()).getAdminState()), null));
				} else {
					if (((Property)this.getOriginalObject()).getAdminState() != ((Property)obj.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.discovery.profile.PropertyCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((Property)this.getOriginalObject()).getAdminState()), Integer.valueOf(((Property)obj.getOriginalObject()).getAdminState())));
					}
				}
			}	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Applies the same rule as adminState to bidiFlag: the flag gives presence, values are
	 * compared with != and boxed with Integer.valueOf.
	 */
	void compareAttribute_bidiFlag(PropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {			
			boolean	left = ((Property)this.getOriginalObject()).hasBidiFlag();
			boolean right = ((Property)obj.getOriginalObject()).hasBidiFlag();
		
			//do the comparison, if one exists to be compared
			if (left || right){
				if (! left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((Property)obj.getOriginalObject()).getBidiFlag())));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((Property)this.getOriginalObject()).getBidiFlag()), null));
				} else {
					if (((Property)this.getOriginalObject()).getBidiFlag() != ((Property)obj.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.discovery.profile.PropertyCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((Property)this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((Property)obj.getOriginalObject()).getBidiFlag())));
					}
				}
			}	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Applies the same rule as name to bidiFormat, gated by hasBidiFormat.
	 */
	void compareAttribute_bidiFormat(PropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {	
			Object left = null;
			Object right = null;
			
			if (((Property)this.getOriginalObject()).hasBidiFormat()) {	
				left = ((Property)this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			
			if (((Property)obj.getOriginalObject()).hasBidiFormat()) {	
				right = ((Property)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			
			//do the comparison, if one exists to be compared
			if ((left != null) || (right != null)){
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else {
					if (! left.equals(right))
					{
						logger.debug("com.seldelor.comparison.discovery.profile.PropertyCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
				}
			}	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Applies the same rule as name to cmdbSource, gated by hasCmdbSource.
	 */
	void compareAttribute_cmdbSource(PropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {	
			Object left = null;
			Object right = null;
			
			if (((Property)this.getOriginalObject()).hasCmdbSource()) {	
				left = ((Property)this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			
			if (((Property)obj.getOriginalObject()).hasCmdbSource()) {	
				right = ((Property)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			
			//do the comparison, if one exists to be compared
			if ((left != null) || (right != null)){
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else {
					if (! left.equals(right))
					{
						logger.debug("com.seldelor.comparison.discovery.profile.PropertyCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
				}
			}	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * No has-flag is consulted for createdBy. A null getter result alone marks that side as
	 * absent; otherwise the same rule as name applies.
	 */
	void compareAttribute_createdBy(PropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {	
			Object left = null;
			Object right = null;
			
			left = ((Property)this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			
			right = ((Property)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
		
			//do the comparison, if one exists to be compared
			if ((left != null) || (right != null)){
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else {
					if (! left.equals(right))
					{
						logger.debug("com.seldelor.comparison.discovery.profile.PropertyCompare - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
				}
			}	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Applies the same rule as name to description, gated by hasDescription.
	 */
	void compareAttribute_description(PropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {	
			Object left = null;
			Object right = null;
			
			if (((Property)this.getOriginalObject()).hasDescription()) {	
				left = ((Property)this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			
			if (((Property)obj.getOriginalObject()).hasDescription()) {	
				right = ((Property)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			
			//do the comparison, if one exists to be compared
			if ((left != null) || (right != null)){
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else {
					if (! left.equals(right))
					{
						logger.debug("com.seldelor.comparison.discovery.profile.PropertyCompare - Diff = description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
				}
			}	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Applies the same rule as name to hierarchyDomain, gated by hasHierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(PropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {	
			Object left = null;
			Object right = null;
			
			if (((Property)this.getOriginalObject()).hasHierarchyDomain()) {	
				left = ((Property)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			
			if (((Property)obj.getOriginalObject()).hasHierarchyDomain()) {	
				right = ((Property)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			
			//do the comparison, if one exists to be compared
			if ((left != null) || (right != null)){
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else {
					if (! left.equals(right))
					{
						logger.debug("com.seldelor.comparison.discovery.profile.PropertyCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
				}
			}	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Applies the same rule as name to hierarchyType, gated by hasHierarchyType.
	 */
	void compareAttribute_hierarchyType(PropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {	
			Object left = null;
			Object right = null;
			
			if (((Property)this.getOriginalObject()).hasHierarchyType()) {	
				left = ((Property)this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			
			if (((Property)obj.getOriginalObject()).hasHierarchyType()) {	
				right = ((Property)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			
			//do the comparison, if one exists to be compared
			if ((left != null) || (right != null)){
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else {
					if (! left.equals(right))
					{
						logger.debug("com.seldelor.comparison.discovery.profile.PropertyCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
				}
			}	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Applies the same rule as name to label, gated by hasLabel.
	 */
	void compareAttribute_label(PropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {	
			Object left = null;
			Object right = null;
			
			if (((Property)this.getOriginalObject()).hasLabel()) {	
				left = ((Property)this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			
			if (((Property)obj.getOriginalObject()).hasLabel()) {	
				right = ((Property)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			
			//do the comparison, if one exists to be compared
			if ((left != null) || (right != null)){
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else {
					if (! left.equals(right))
					{
						logger.debug("com.seldelor.comparison.discovery.profile.PropertyCompare - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
				}
			}	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
		
	/**
	 * Like createdBy, this reads lastModifiedBy without a has-flag, so only a null getter result
	 * marks a side as absent.
	 */
	void compareAttribute_lastModifiedBy(PropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {	
			Object left = null;
			Object right = null;
			
			left = ((Property)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			
			right = ((Property)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
		
			//do the comparison, if one exists to be compared
			if ((left != null) || (right != null)){
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else {
					if (! left.equals(right))
					{
						logger.debug("com.seldelor.comparison.discovery.profile.PropertyCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
				}
			}	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_lastModifiedTime(PropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
	}
	
	/**
	 * Presence comes from hasLastStoredTime. Values are compared with != and boxed with
	 * Long.valueOf. Example: left 1000 and right 2000 records lastStoredTime as (1000, 2000); a
	 * flag on the left only records (1000, null).
	 */
	void compareAttribute_lastStoredTime(PropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {			
			boolean	left = ((Property)this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((Property)obj.getOriginalObject()).hasLastStoredTime();
		
			//do the comparison, if one exists to be compared
			if (left || right){
				if (! left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((Property)obj.getOriginalObject()).getLastStoredTime())));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Property)this.getOriginalObject()).getLastStoredTime()), null));
				} else {
					if (((Property)this.getOriginalObject()).getLastStoredTime() != ((Property)obj.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.discovery.profile.PropertyCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Property)this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((Property)obj.getOriginalObject()).getLastStoredTime())));
					}
				}
			}	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Applies the same rule as name to locationTag, gated by hasLocationTag.
	 */
	void compareAttribute_locationTag(PropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {	
			Object left = null;
			Object right = null;
			
			if (((Property)this.getOriginalObject()).hasLocationTag()) {	
				left = ((Property)this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			
			if (((Property)obj.getOriginalObject()).hasLocationTag()) {	
				right = ((Property)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			
			//do the comparison, if one exists to be compared
			if ((left != null) || (right != null)){
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else {
					if (! left.equals(right))
					{
						logger.debug("com.seldelor.comparison.discovery.profile.PropertyCompare - Diff = locationTag");
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
				}
			}	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
		
	/**
	 * Applies the same rule as name to sourceToken, gated by hasSourceToken.
	 */
	void compareAttribute_sourceToken(PropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {	
			Object left = null;
			Object right = null;
			
			if (((Property)this.getOriginalObject()).hasSourceToken()) {	
				left = ((Property)this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			
			if (((Property)obj.getOriginalObject()).hasSourceToken()) {	
				right = ((Property)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			
			//do the comparison, if one exists to be compared
			if ((left != null) || (right != null)){
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else {
					if (! left.equals(right))
					{
						logger.debug("com.seldelor.comparison.discovery.profile.PropertyCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
				}
			}	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
		
	/**
	 * @param o target object to be compared with this object
	 * @return result of the comparison
	 * Comparison of all field values in this to target object
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a fresh TwoDimensionalMap, so each top-level call keeps its own record of
		// compared pairs.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject(); 

		// These lookups sit outside any try, so an exception from them leaves this method instead
		// of being logged.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();		
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();		

		try{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + 
					thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already registered gets a new results object with no nested entries. This avoids
		// repeating work and stops the recursion when scopes lead back to a pair that is still
		// being compared.
		if (refMap.get(this, o) != null){
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// getAllAttributes is called on both objects before any getter runs; its return value is
		// not used.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		// The pair is registered before any attribute is compared, so a nested comparison that
		// reaches the same pair during this call takes the early return above.
		refMap.put(this, o, results);

		PropertyCompare obj = null;

		try {
			// If the other comparer is not a PropertyCompare, the cast fails and the already
			// registered results come back with no attribute entries.
			obj = (PropertyCompare)o;
		} catch (Exception ex) {
			return results;
		}

		// Each attribute method catches its own exceptions, so a failure in one keeps the entries
		// added before it and still lets the later ones run. Only the scope comparison passes
		// includeDynamic, includeDeep and refMap on to further calls.
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_scope(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_value(obj, results, includeDynamic, includeDeep, refMap);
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
		
		return results;
	}
	
	/**
	 * Reports whether the wrapped property has any attribute set. It checks in a fixed order
	 * starting with name and scope and returns true at the first hit. Object attributes need the
	 * has-flag and a non-null value; numeric ones count as soon as their flag is true, even with
	 * value 0; createdBy and lastModifiedBy count whenever non-null. Example: a property whose
	 * only flag is adminState, holding 0, returns true. An exception is logged and gives false,
	 * because every true result returns at once.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		
		boolean foundNotNullAttr = false;
		
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (Property) getOriginalObject());
		
		try {
			if (((Property)this.getOriginalObject()).hasName()) {	
				logger.trace("name=" + ((Property)this.getOriginalObject()).getName());
				if (((Property)this.getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((Property)this.getOriginalObject()).hasScope()) {	
				logger.trace("scope=" + ((Property)this.getOriginalObject()).getScope());
				if (((Property)this.getOriginalObject()).getScope() != null) {
					foundNotNullAttr = true;
					logger.trace("scope is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((Property)this.getOriginalObject()).hasValue()) {	
				logger.trace("value=" + ((Property)this.getOriginalObject()).getValue());
				if (((Property)this.getOriginalObject()).getValue() != null) {
					foundNotNullAttr = true;
					logger.trace("value is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((Property)this.getOriginalObject()).hasXA()) {	
				logger.trace("XA=" + ((Property)this.getOriginalObject()).getXA());
				if (((Property)this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((Property)this.getOriginalObject()).hasXD()) {	
				logger.trace("XD=" + ((Property)this.getOriginalObject()).getXD());
				if (((Property)this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((Property)this.getOriginalObject()).hasAddressScope()) {	
				logger.trace("addressScope=" + ((Property)this.getOriginalObject()).getAddressScope());
				if (((Property)this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((Property)this.getOriginalObject()).hasAdminState()) {	
				logger.trace("adminState=" + ((Property)this.getOriginalObject()).getAdminState());
				// this is int type, so not null
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			
			if (((Property)this.getOriginalObject()).hasBidiFlag()) {	
				logger.trace("bidiFlag=" + ((Property)this.getOriginalObject()).getBidiFlag());
				// this is int type, so not null
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			
			if (((Property)this.getOriginalObject()).hasBidiFormat()) {	
				logger.trace("bidiFormat=" + ((Property)this.getOriginalObject()).getBidiFormat());
				if (((Property)this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((Property)this.getOriginalObject()).hasCmdbSource()) {	
				logger.trace("cmdbSource=" + ((Property)this.getOriginalObject()).getCmdbSource());
				if (((Property)this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			
			logger.trace("createdBy=" + ((Property)this.getOriginalObject()).getCreatedBy());
			if (((Property)this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			
			if (((Property)this.getOriginalObject()).hasDescription()) {	
				logger.trace("description=" + ((Property)this.getOriginalObject()).getDescription());
				if (((Property)this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((Property)this.getOriginalObject()).hasHierarchyDomain()) {	
				logger.trace("hierarchyDomain=" + ((Property)this.getOriginalObject()).getHierarchyDomain());
				if (((Property)this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}

			if (((Property)this.getOriginalObject()).hasHierarchyType()) {	
				logger.trace("hierarchyType=" + ((Property)this.getOriginalObject()).getHierarchyType());
				if (((Property)this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((Property)this.getOriginalObject()).hasLabel()) {	
				logger.trace("label=" + ((Property)this.getOriginalObject()).getLabel());
				if (((Property)this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			
			logger.trace("lastModifiedBy=" + ((Property)this.getOriginalObject()).getLastModifiedBy());
			if (((Property)this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			
			if (((Property)this.getOriginalObject()).hasLastStoredTime()) {	
				logger.trace("lastStoredTime=" + ((Property)this.getOriginalObject()).getLastStoredTime());
				// this is long type, so not null
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			
			if (((Property)this.getOriginalObject()).hasLocationTag()) {	
				logger.trace("locationTag=" + ((Property)this.getOriginalObject()).getLocationTag());
				if (((Property)this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			
			if (((Property)this.getOriginalObject()).hasSourceToken()) {	
				logger.trace("sourceToken=" + ((Property)this.getOriginalObject()).getSourceToken());
				if (((Property)this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}
}
