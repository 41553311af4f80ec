/*
 * Compares two Slot model objects attribute by attribute and gathers the differences into an
 * ObjectCompareResults tree keyed by attribute name. compareObject first checks refMap for a pair
 * already compared. It then loads all attributes of both objects, lets the superclass compare the
 * inherited attributes, and runs the six compareAttribute_ methods against the same results
 * object. Primitive attributes become PrimitiveCompareResults. Referenced model objects are
 * compared by reflectively creating the comparer class CompareUtil chooses and recursing, and type
 * mismatches are settled through hasNotNullAttr on the concrete types. similarObject decides
 * identity-level matching, while equals and hashCode rest on the wrapped object's guid, which must
 * be set before comparing.
 */
package com.seldelor.comparison.topology.phys.physconn;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.physconn.Slot;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one Slot as the left side of a comparison; the right side is the ICompare passed to each
 * method, normally a SlotCompare around the other Slot.
 */
public class SlotCompare extends PhysicalConnectorCompare {
	
	/**
	 * Shared by all instances; attribute values and every caught exception are written here rather
	 * than thrown, so failures inside a comparison show up only in the log.
	 */
	private static Logger logger = LogFactory.getLogger(SlotCompare.class);

	/**
	 * The Slot this comparer speaks for; null until a constructor or setOriginalObject supplies
	 * it, and every method reads it back through getOriginalObject.
	 */
	private Slot originalObject = null;

	/**
	 * Binds the comparer to the given Slot at once, for callers that already hold the typed
	 * object.
	 */
	public SlotCompare(Slot obj) {
		originalObject = obj;
	}

	/**
	 * Leaves originalObject null; Class.newInstance, which the attribute comparisons use to create
	 * comparers, needs this public no-argument form, and setOriginalObject must follow it.
	 */
	public SlotCompare() { }

	/**
	 * Casts to Slot, so passing any other ModelObject throws ClassCastException here rather than
	 * later in a comparison.
	 */
	public void setOriginalObject(ModelObject obj) {
		originalObject = (Slot) obj;
	}

	/**
	 * Returned as ModelObject to satisfy ICompare; the compare methods cast it back to Slot each
	 * time they read an attribute.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparers are equal when their wrapped objects have equal guids, whatever comparer class
	 * the other one is. Any failure, such as obj not being an ICompare, a null original on either
	 * side or a null left guid, yields false instead of an exception.
	 */
	public boolean equals(Object obj) {
		
		try {
			ICompare o = (ICompare) obj;
			ModelObject l = getOriginalObject();
			ModelObject r = o.getOriginalObject();
			return l.getGuid().equals(r.getGuid()); 
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Uses the guid's hash so that comparers equal by guid share a hash code; when the object or
	 * its guid cannot be read it falls back to the identity hash from Object.
	 */
	public int hashCode() {
		try {
			ModelObject l = getOriginalObject();
			return l.getGuid().hashCode();
		} catch (Exception e){
			return super.hashCode();
		}
	} 
	
	/**
	 * Gives the comparer class name plus the wrapped guid, as printed in the compareObject debug
	 * lines; falls back to Object.toString when the guid cannot be read.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e){
			return super.toString();
		}
		
	}


	/**
	 * compares the list of attributes that can uniquely identify this object
	 */
	public boolean similarObject(ICompare obj) {

		// A null comparer is never similar; returning here keeps the later obj.getOriginalObject
		// calls from dereferencing null.
		if (obj == null) {
			return false;
		}
		
		// Only for logging; a failure reading either guid is logged and the check still goes on.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// notSimilar turns true as soon as an identifying attribute differs, is missing or throws;
		// once true, the remaining checks of the same group are skipped.
		boolean notSimilar = false;
		logger.debug("attribute name: relativePosition");
		if (!notSimilar){
			try {
				// relativePosition counts only when both sides have it; missing on either side,
				// including both, is treated as a mismatch for this group.
				boolean leftExists = ((Slot) getOriginalObject()).hasRelativePosition();
				boolean rightExists = ((Slot) obj.getOriginalObject()).hasRelativePosition();
				if (leftExists && rightExists) {
								// The two positions are compared with != and must match exactly;
								// for example 2 and 2 go on to the name check, while 2 and 3 end
								// the first group as not similar.
								if (((Slot) getOriginalObject()).getRelativePosition() != ((Slot) obj.getOriginalObject()).getRelativePosition()) {
									notSimilar = true;
								}  else {
									logger.debug("left=" + ((Slot) getOriginalObject()).getRelativePosition() + "; right=" + ((Slot) obj.getOriginalObject()).getRelativePosition()); 
								}
							} else {
								notSimilar = true;
							}
			} catch (Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} 

		logger.debug("attribute name: name");
		// Runs only when relativePosition matched; a name absent on either side or returned as
		// null is a mismatch, otherwise Object.equals decides.
		if (!notSimilar){
			try {
				Object left = null;
				Object right = null;
				if (((Slot) getOriginalObject()).hasName()) {
					left = ((Slot) getOriginalObject()).getName();										
					logger.debug("left=" + left); 
				} 
				if (((Slot) obj.getOriginalObject()).hasName()) {
					right = ((Slot) obj.getOriginalObject()).getName();
					logger.debug("right=" + right); 
				} 
				if (left == null || right == null){
					notSimilar = true;
				} else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} 

		// relativePosition and name together form the first identifying group. If both matched the
		// answer is true; otherwise the flag is reset so the managedSystemName group is tried on
		// its own. Example: positions 4 and 4 with names "A" and "B" fail here, then a
		// managedSystemName of "m1" on both sides still returns true.
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
				
		logger.debug("attribute name: managedSystemName");
		// Fallback group: the slots count as similar when both carry an equal managedSystemName,
		// whatever their position or name; absent or null on either side means not similar.
		if (!notSimilar){
			try {
				Object left = null;
				Object right = null;
				if (((Slot) getOriginalObject()).hasManagedSystemName()) {
					left = ((Slot) getOriginalObject()).getManagedSystemName();										
					logger.debug("left=" + left); 
				} 
				if (((Slot) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((Slot) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right); 
				} 
				if (left == null || right == null){
					notSimilar = true;
				} else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		} 

		// Reflects only the managedSystemName group, because the first group has already returned
		// whenever it matched.
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}


	}
	
	/**
	 * Compares the fan reference of both slots and adds at most one nested entry under "fan" to
	 * results. Every exception is caught and logged, leaving results with whatever had been added
	 * before the failure.
	 */
	void compareAttribute_fan(SlotCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			Object left = null;
			Object right = null;
			// A value is taken only when hasFan is true, so an unset fan and a fan set to null
			// both end up as null here.
			if (((Slot) getOriginalObject()).hasFan()) {
				left = ((Slot) getOriginalObject()).getFan();										
				logger.debug("left=" + left); 
			} 
			if (((Slot) obj.getOriginalObject()).hasFan()) {
				right = ((Slot) obj.getOriginalObject()).getFan();
				logger.debug("right=" + right); 
			} 
				
			// One side missing: the whole present object is recorded against null, without looking
			// at its contents.
			if (left == null && right != null)  {
				logger.debug("com.seldelor.comparison.topology.phys.physconn.SlotCompare - Diff = fan");
				results.addNestedResults("fan", new ObjectCompareResults(null, right));
			}  else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.phys.physconn.SlotCompare - Diff = fan");
				results.addNestedResults("fan", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				// Objects CompareUtil treats as the same need no further work and add nothing.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					// The model interfaces of the two values, not their implementation classes,
					// drive the choice of comparer; Fan is passed as the declared type of the
					// attribute.
					Class leftActualClass 				= InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass 				= InterfaceIntrospector.getModelObjectInterface(right);
					Map compareClassInfo 				= CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physpkg.Fan");
					Set keys 							= compareClassInfo.keySet();
					Iterator iter 						= keys.iterator();
					// Only the first key of the returned map is read: it is the compare case
					// number, and its value is the comparer class name. An empty map makes next
					// throw NoSuchElementException, which the outer catch logs.
					Integer compareCase 				= (Integer) iter.next(); 
					String compareClassName 			= (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// Both sides get a fresh comparer of the same class so their common attributes
					// are compared alike; a class name that cannot be loaded or instantiated
					// throws into the outer catch.
					ICompare compareLeft 				= (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight 				= (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute fan");											
					// refMap is handed down unchanged, so nested comparisons share the record of
					// pairs kept for this top-level call.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty nested result is enough to record the difference. The case
					// switch runs only when the common attributes are equal, to look for data
					// carried by the more specific type.
					if (!r.isEmpty()) {
						results.addNestedResults("fan", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Case numbers come from CompareUtil; the debug texts name them as 1 same
						// class, 2 left is the super type, 3 right is the super type, 4 siblings,
						// 5 null and 6 unsupported.
						switch(compareCase.intValue()) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Right is the more specific type, so it is rewrapped in the
								// comparer for its concrete interface and asked whether any
								// attribute is set. If so, the class names are added to r under
								// "Object Class Type" and r is recorded under "fan".
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									// r was empty, so the fan entry holds only the pair of class
									// names.
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("fan", r);
								} else {
									// walk up the interfaces of the right class towards the left (root) class,
									// checking each level for set attributes
									Class sClass = null;
									Class rootCls = null;
									boolean ctd = true;
									// The walk starts at the right concrete interface and climbs
									// one level of getInterfaces per pass of the while loop. It
									// stops on meeting the root name, on finding a level with set
									// attributes, or when the last interface of a level is not
									// assignable to the root.
									sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									rootCls = Class.forName(leftActualClass.getName());
									while (ctd){
										// sClass is overwritten with each non-root interface
										// examined, so the next pass climbs from the last one of
										// this level. Example: right C extends B, B extends A,
										// left A. Pass one sees B and checks B's attributes. Pass
										// two sees A, matches the root name and stops with a
										// warning.
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++){
											logger.trace("supers[" + i + "] name: " +supers[i].getName());						
											// Matching against the root is done by class name,
											// while isAssignableFrom below uses the loaded root
											// class.
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"  + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												// Only interfaces that are still subtypes of the
												// root get a comparer, and its hasNotNullAttr result
												// replaces diff.
												if (rootCls.isAssignableFrom(sClass)) {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												} else {
													// The stop is tied to the last index: a level whose
													// final interface is not assignable to the root ends
													// the walk even when an earlier one was.
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													} 
												}
												// diff keeps its value from the last assignable
												// interface checked, so set attributes found at any
												// level record the type difference once and end the
												// walk.
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("fan", r);
													ctd = false;
													break;
												} 
											}
										}
									}
								}
								break;
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Mirror of case 2 with the sides swapped: the left object is the
								// narrower one, so its own comparer is asked first and then its
								// ancestor interfaces up to the right type.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("fan", r);
								} else {
									// walk up the interfaces of the left class towards the right (root) class,
									// checking each level for set attributes
									Class sClass = null;
									Class rootCls = null;
									boolean ctd = true;
									sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// The root is now the right type, the broader of the two in
									// this case, and the climb starts from the left concrete
									// interface.
									rootCls = Class.forName(rightActualClass.getName());
									while (ctd){
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++){
											logger.trace("supers[" + i + "] name: " +supers[i].getName());						
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"  + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)) {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												} else {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													} 
												}
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("fan", r);
													ctd = false;
													break;
												} 
											}
										}
									}
								}						
								break;
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// Sibling types: the left comparer is asked first and the right
								// only when the left has no set attribute, so at most one "Object
								// Class Type" entry is added.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("fan", r);
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("fan", r);
									} else {
										// Neither sibling has a set attribute, so apart from this
										// warning the two fans are counted as equal.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"  + rightActualClass.getName() + ")");
									}
								}
								
								break;
							case 5:
								// Both values were checked against null earlier, so this case only
								// logs a warning and adds nothing.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								
								break;
							case 6:
								// Unsupported type pairs are logged and leave results unchanged,
								// as does any unknown case number through default.
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"  + rightActualClass.getName() + ")");
								
								break;
								
							default:
								
								break;
						}
						
					}
				}
			}
		} catch (Exception e) {
			// Any failure, including a missing comparer class or a failed reflective
			// instantiation, is logged and the fan difference is left unrecorded unless an entry
			// was already added.
			logger.error(e.toString(), e);
		}
									
	}
	
	/**
	 * Compares the number attribute first by presence, then by value, adding a
	 * PrimitiveCompareResults under "number" for any difference.
	 */
	void compareAttribute_number(SlotCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			// Presence flags decide the branch; the getter is called only for a side that has the
			// value.
			boolean left = ((Slot) getOriginalObject()).hasNumber();
			boolean right = ((Slot) obj.getOriginalObject()).hasNumber();
			// Absent on both sides counts as equal and adds nothing.
			if (!left && !right) {
				;
			} else if (!left && right) {
				results.addNestedResults(
						"number", 
						new PrimitiveCompareResults(null, Integer.valueOf(((Slot) obj.getOriginalObject()).getNumber())));
			} else if (left && !right) {
				results.addNestedResults(
						"number", 
						new PrimitiveCompareResults(Integer.valueOf(((Slot) getOriginalObject()).getNumber()), null));
			} else {
				// Both present: values are compared with !=, so 2 and 3 give (2, 3) while equal
				// values add nothing.
				if (((Slot) getOriginalObject()).getNumber() != ((Slot) obj.getOriginalObject()).getNumber()) {
					logger.debug("com.seldelor.comparison.topology.phys.physconn.SlotCompare - Diff = number");
					results.addNestedResults(
							"number", 
							new PrimitiveCompareResults(Integer.valueOf(((Slot) getOriginalObject()).getNumber()), Integer.valueOf(((Slot) obj.getOriginalObject()).getNumber())));
				} 
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
									
	}
	
	/**
	 * Compares the physicalFrame reference through the same presence, comparer and class-type
	 * steps as compareAttribute_fan, with PhysicalFrame as the declared type and "physicalFrame"
	 * as the result key.
	 */
	void compareAttribute_physicalFrame(SlotCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			Object left = null;
			Object right = null;
			if (((Slot) getOriginalObject()).hasPhysicalFrame()) {
				left = ((Slot) getOriginalObject()).getPhysicalFrame();										
				logger.debug("left=" + left); 
			} 
			if (((Slot) obj.getOriginalObject()).hasPhysicalFrame()) {
				right = ((Slot) obj.getOriginalObject()).getPhysicalFrame();
				logger.debug("right=" + right); 
			} 
				
			// A nested ObjectCompareResults with one null side records the whole frame as present
			// on one side only.
			if (left == null && right != null)  {
				logger.debug("com.seldelor.comparison.topology.phys.physconn.SlotCompare - Diff = physicalFrame");
				results.addNestedResults("physicalFrame", new ObjectCompareResults(null, right));
			}  else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.phys.physconn.SlotCompare - Diff = physicalFrame");
				results.addNestedResults("physicalFrame", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass 				= InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass 				= InterfaceIntrospector.getModelObjectInterface(right);
					// Both concrete interfaces and the declared PhysicalFrame type go to
					// CompareUtil, which returns the case number and the comparer class name.
					Map compareClassInfo 				= CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame");
					Set keys 							= compareClassInfo.keySet();
					Iterator iter 						= keys.iterator();
					Integer compareCase 				= (Integer) iter.next(); 
					String compareClassName 			= (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					ICompare compareLeft 				= (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight 				= (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute physicalFrame");											
					// The nested comparison covers the common attributes; its result r is what
					// gets recorded, and type information is added into this same r later.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("physicalFrame", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch(compareCase.intValue()) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									// Recorded as r plus a class-name pair, so the entry shows the
									// frames differ in type even though their common attributes
									// match.
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("physicalFrame", r);
								} else {
									// walk up the interfaces of the right class towards the left (root) class,
									// checking each level for set attributes
									Class sClass = null;
									Class rootCls = null;
									boolean ctd = true;
									sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// The walk for the frame climbs from the right concrete
									// interface with the left type as root, exactly as in the fan
									// walk.
									rootCls = Class.forName(leftActualClass.getName());
									while (ctd){
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++){
											logger.trace("supers[" + i + "] name: " +supers[i].getName());						
											// Reaching the left type itself means no intermediate
											// subtype had set attributes; the frames are then left
											// as equal and only a warning is logged.
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"  + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)) {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												} else {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													} 
												}
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("physicalFrame", r);
													ctd = false;
													break;
												} 
											}
										}
									}
								}
								break;
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// The left frame is the narrower type here, so it is rewrapped in
								// a comparer for its own concrete class before asking for set
								// attributes.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("physicalFrame", r);
								} else {
									// walk up the interfaces of the left class towards the right (root) class,
									// checking each level for set attributes
									Class sClass = null;
									Class rootCls = null;
									boolean ctd = true;
									sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// Root is the right type, and the climb starts from the left
									// concrete interface.
									rootCls = Class.forName(rightActualClass.getName());
									while (ctd){
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++){
											logger.trace("supers[" + i + "] name: " +supers[i].getName());						
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"  + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)) {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												} else {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													} 
												}
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("physicalFrame", r);
													ctd = false;
													break;
												} 
											}
										}
									}
								}						
								break;
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								// The right frame is asked only when the left one has no set
								// attribute.
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("physicalFrame", r);
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("physicalFrame", r);
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"  + rightActualClass.getName() + ")");
									}
								}
								
								break;
							case 5:
								// The null case is already handled above; this branch logs and
								// adds nothing.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"  + rightActualClass.getName() + ")");
								
								break;
								
							default:
								
								break;
						}
						
					}
				}
			}
		} catch (Exception e) {
			// Errors leave the physicalFrame difference unrecorded, and compareObject still goes
			// on with the next attribute because each compareAttribute_ method catches its own
			// exceptions.
			logger.error(e.toString(), e);
		}
									
	}
	
	/**
	 * Compares the powerSupply reference with PowerSupply as the declared type, following the same
	 * presence, comparer and class-type steps as the fan comparison, under the key "powerSupply".
	 */
	void compareAttribute_powerSupply(SlotCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			Object left = null;
			Object right = null;
			if (((Slot) getOriginalObject()).hasPowerSupply()) {
				left = ((Slot) getOriginalObject()).getPowerSupply();										
				logger.debug("left=" + left); 
			} 
			if (((Slot) obj.getOriginalObject()).hasPowerSupply()) {
				right = ((Slot) obj.getOriginalObject()).getPowerSupply();
				logger.debug("right=" + right); 
			} 
				
			// Left null with right set records a power supply present only on the right; the
			// reverse records one present only on the left.
			if (left == null && right != null)  {
				logger.debug("com.seldelor.comparison.topology.phys.physconn.SlotCompare - Diff = powerSupply");
				results.addNestedResults("powerSupply", new ObjectCompareResults(null, right));
			}  else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.phys.physconn.SlotCompare - Diff = powerSupply");
				results.addNestedResults("powerSupply", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass 				= InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass 				= InterfaceIntrospector.getModelObjectInterface(right);
					// The case number returned here selects which side, if any, gets a narrower
					// comparer once the common attributes prove equal.
					Map compareClassInfo 				= CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physpkg.PowerSupply");
					Set keys 							= compareClassInfo.keySet();
					Iterator iter 						= keys.iterator();
					Integer compareCase 				= (Integer) iter.next(); 
					String compareClassName 			= (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					ICompare compareLeft 				= (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight 				= (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute powerSupply");											
					// The nested result r becomes the value under "powerSupply"; class-name
					// information, when added, goes into this same r.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("powerSupply", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch(compareCase.intValue()) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								// diff is true when the comparer for the right power supply's
								// concrete interface finds any attribute set.
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("powerSupply", r);
								} else {
									// walk up the interfaces of the right class towards the left (root) class,
									// checking each level for set attributes
									Class sClass = null;
									Class rootCls = null;
									boolean ctd = true;
									sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// Root is the left type; the walk compares interface names
									// against it while climbing from the right concrete interface.
									rootCls = Class.forName(leftActualClass.getName());
									while (ctd){
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++){
											logger.trace("supers[" + i + "] name: " +supers[i].getName());						
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"  + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)) {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												} else {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													} 
												}
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("powerSupply", r);
													ctd = false;
													break;
												} 
											}
										}
									}
								}
								break;
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								// Same check with the sides swapped: the left power supply's
								// concrete comparer reports set attributes.
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("powerSupply", r);
								} else {
									// walk up the interfaces of the left class towards the right (root) class,
									// checking each level for set attributes
									Class sClass = null;
									Class rootCls = null;
									boolean ctd = true;
									sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									rootCls = Class.forName(rightActualClass.getName());
									while (ctd){
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++){
											logger.trace("supers[" + i + "] name: " +supers[i].getName());						
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"  + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)) {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												} else {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													} 
												}
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("powerSupply", r);
													ctd = false;
													break;
												} 
											}
										}
									}
								}						
								break;
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("powerSupply", r);
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									// Reached only when the left sibling had no set attribute.
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("powerSupply", r);
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"  + rightActualClass.getName() + ")");
									}
								}
								
								break;
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"  + rightActualClass.getName() + ")");
								
								break;
								
							default:
								
								break;
						}
						
					}
				}
			}
		} catch (Exception e) {
			// Logged only; a failure here does not stop compareObject from running the slot and
			// slotState comparisons after it.
			logger.error(e.toString(), e);
		}
									
	}
	
	/**
	 * Compares the slot reference held by this Slot, with Slot as the declared type and "slot" as
	 * the key, following the same steps as the fan comparison; the nested comparison can therefore
	 * lead into another slot comparer.
	 */
	void compareAttribute_slot(SlotCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			Object left = null;
			Object right = null;
			if (((Slot) getOriginalObject()).hasSlot()) {
				left = ((Slot) getOriginalObject()).getSlot();										
				logger.debug("left=" + left); 
			} 
			if (((Slot) obj.getOriginalObject()).hasSlot()) {
				right = ((Slot) obj.getOriginalObject()).getSlot();
				logger.debug("right=" + right); 
			} 
				
			// One-sided references are recorded whole, without descending into the referenced
			// slot.
			if (left == null && right != null)  {
				logger.debug("com.seldelor.comparison.topology.phys.physconn.SlotCompare - Diff = slot");
				results.addNestedResults("slot", new ObjectCompareResults(null, right));
			}  else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.phys.physconn.SlotCompare - Diff = slot");
				results.addNestedResults("slot", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass 				= InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass 				= InterfaceIntrospector.getModelObjectInterface(right);
					// Slot is passed as the declared type, so CompareUtil picks the case relative
					// to the slot type itself.
					Map compareClassInfo 				= CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physconn.Slot");
					Set keys 							= compareClassInfo.keySet();
					Iterator iter 						= keys.iterator();
					Integer compareCase 				= (Integer) iter.next(); 
					String compareClassName 			= (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					ICompare compareLeft 				= (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight 				= (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute slot");											
					// refMap travels down each level of slot references; in
					// SlotCompare.compareObject a pair already present in it returns early instead
					// of being compared again.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("slot", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch(compareCase.intValue()) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								// diff reports whether the right slot's concrete comparer finds
								// any attribute set.
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("slot", r);
								} else {
									// walk up the interfaces of the right class towards the left (root) class,
									// checking each level for set attributes
									Class sClass = null;
									Class rootCls = null;
									boolean ctd = true;
									sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// Root is the left type; the climb starts at the right
									// concrete interface.
									rootCls = Class.forName(leftActualClass.getName());
									while (ctd){
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++){
											logger.trace("supers[" + i + "] name: " +supers[i].getName());						
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"  + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)) {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												} else {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													} 
												}
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("slot", r);
													ctd = false;
													break;
												} 
											}
										}
									}
								}
								break;
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("slot", r);
								} else {
									// walk up the interfaces of the left class towards the right (root) class,
									// checking each level for set attributes
									Class sClass = null;
									Class rootCls = null;
									boolean ctd = true;
									sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// Root is the right type; the climb starts at the left
									// concrete interface.
									rootCls = Class.forName(rightActualClass.getName());
									while (ctd){
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++){
											logger.trace("supers[" + i + "] name: " +supers[i].getName());						
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"  + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)) {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												} else {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													} 
												}
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("slot", r);
													ctd = false;
													break;
												} 
											}
										}
									}
								}						
								break;
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("slot", r);
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									// Checked only after the left sibling showed no set attribute.
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("slot", r);
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"  + rightActualClass.getName() + ")");
									}
								}
								
								break;
							case 5:
								// Nulls were handled before the switch, so this branch only logs.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"  + rightActualClass.getName() + ")");
								
								break;
								
							default:
								
								break;
						}
						
					}
				}
			}
		} catch (Exception e) {
			// Logged and swallowed like the other attribute methods, so slotState is still
			// compared.
			logger.error(e.toString(), e);
		}
									
	}
	
	/**
	 * Compares slotState the same way as number: by presence, then with !=, under the key
	 * "slotState". Example: left 1 with right absent gives (1, null); both 1 adds nothing.
	 */
	void compareAttribute_slotState(SlotCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			boolean left = ((Slot) getOriginalObject()).hasSlotState();
			boolean right = ((Slot) obj.getOriginalObject()).hasSlotState();
			if (!left && !right) {
				;
			} else if (!left && right) {
				results.addNestedResults(
						"slotState", 
						new PrimitiveCompareResults(null, Integer.valueOf(((Slot) obj.getOriginalObject()).getSlotState())));
			} else if (left && !right) {
				results.addNestedResults(
						"slotState", 
						new PrimitiveCompareResults(Integer.valueOf(((Slot) getOriginalObject()).getSlotState()), null));
			} else {
				if (((Slot) getOriginalObject()).getSlotState() != ((Slot) obj.getOriginalObject()).getSlotState()) {
					logger.debug("com.seldelor.comparison.topology.phys.physconn.SlotCompare - Diff = slotState");
					results.addNestedResults(
							"slotState", 
							new PrimitiveCompareResults(Integer.valueOf(((Slot) getOriginalObject()).getSlotState()), Integer.valueOf(((Slot) obj.getOriginalObject()).getSlotState())));
				} 
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
									
	}
	
	/**
	 * Entry point for a top-level comparison: starts with an empty TwoDimensionalMap, so no pair
	 * counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Returns the results object from the superclass comparison, with the Slot attribute
	 * differences added to it.
	 */
	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These names are used only in the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
				"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already present in refMap is not compared again; the result is built from the two
		// original objects, with no attribute entries added here.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already" );
			// o is not cast here, so it need not be a SlotCompare when the pair was already recorded.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		// load all attributes of both objects before comparing
		thisOriginalObject.getAllAttributes();
		// Called on both sides so every attribute is loaded before any comparison reads it.
		thatOriginalObject.getAllAttributes();

		// The superclass compares the inherited connector attributes and creates the results
		// object that the Slot attribute methods add to; it runs before the cast, so a comparer
		// that is not a SlotCompare still gets those differences.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		SlotCompare obj = null;
		try {
			// If o is not a SlotCompare the cast throws and only the inherited differences are
			// returned.
			obj = (SlotCompare) o;
		} catch (Exception ex) {
			return results;
		}
		
		// Each attribute method catches its own exceptions, so one failing attribute never stops
		// the rest; the order here only sets the order in which entries are added.
		compareAttribute_fan(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_number(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_physicalFrame(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_powerSupply(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_slot(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_slotState(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}
	
	/**
	 * Reports whether any Slot attribute is set, checking fan, number, physicalFrame, powerSupply,
	 * slot and slotState in that order and returning true at the first hit; the class-type cases
	 * use it to decide whether a narrower type carries extra data.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + ((Slot)getOriginalObject()));
		
		try {
			// Object attributes need hasX to be true and a non-null value to count.
			if (((Slot)getOriginalObject()).hasFan()) {
				logger.trace("fan="+ ((Slot)getOriginalObject()).getFan());
				if (((Slot)getOriginalObject()).getFan() != null) {
					foundNotNullAttr = true;
					logger.trace("fan is not null");
					return foundNotNullAttr;
				}
			}	
			// number counts as soon as hasNumber is true; its value is not checked.
			if (((Slot)getOriginalObject()).hasNumber()) {
				logger.trace("number="+ ((Slot)getOriginalObject()).getNumber());
				foundNotNullAttr = true;
				logger.trace("number is not null");
				return foundNotNullAttr;
			}	
			if (((Slot)getOriginalObject()).hasPhysicalFrame()) {
				logger.trace("physicalFrame="+ ((Slot)getOriginalObject()).getPhysicalFrame());
				if (((Slot)getOriginalObject()).getPhysicalFrame() != null) {
					foundNotNullAttr = true;
					logger.trace("physicalFrame is not null");
					return foundNotNullAttr;
				}
			}	
			if (((Slot)getOriginalObject()).hasPowerSupply()) {
				logger.trace("powerSupply="+ ((Slot)getOriginalObject()).getPowerSupply());
				if (((Slot)getOriginalObject()).getPowerSupply() != null) {
					foundNotNullAttr = true;
					logger.trace("powerSupply is not null");
					return foundNotNullAttr;
				}
			}	
			if (((Slot)getOriginalObject()).hasSlot()) {
				logger.trace("slot="+ ((Slot)getOriginalObject()).getSlot());
				if (((Slot)getOriginalObject()).getSlot() != null) {
					foundNotNullAttr = true;
					logger.trace("slot is not null");
					return foundNotNullAttr;
				}
			}	
			// slotState likewise counts on presence alone.
			if (((Slot)getOriginalObject()).hasSlotState()) {
				logger.trace("slotState="+ ((Slot)getOriginalObject()).getSlotState());
				foundNotNullAttr = true;
				logger.trace("slotState is not null");
				return foundNotNullAttr;
			}	
		} catch (Exception e) {
			// An exception is logged and false is returned, since any earlier match would already
			// have returned true.
			logger.error(e.toString(), e);
		}			
		return foundNotNullAttr;
	}			

}
