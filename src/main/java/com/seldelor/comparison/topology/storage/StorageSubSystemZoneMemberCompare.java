/*
 * Wraps one StorageSubSystemZoneMember model object for matching and diffing against another.
 * Identity follows the wrapped object's guid, and similarObject treats two members as the same
 * item when their names are equal. compareObject first takes ZoneMemberCompare's diff, then adds a
 * nested diff for the storageSubSystem reference. That step may recurse into another compare class
 * chosen by reflection. When the recursion finds nothing, it uses hasNotNullAttr of subclass-level
 * compare classes to decide whether a change of class type counts as a difference.
 */
package com.seldelor.comparison.topology.storage;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.storage.StorageSubSystemZoneMember;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compare StorageSubSystemZoneMember model objects
 * 
 */
public class StorageSubSystemZoneMemberCompare extends ZoneMemberCompare {
	private static Logger logger = LogFactory.getLogger(StorageSubSystemZoneMemberCompare.class);

/**
 * The wrapped object; null until given by the constructor or setOriginalObject.
 */
private StorageSubSystemZoneMember originalObject = null;

/**
 * Creates a compare object for the given model object. 
 */
public StorageSubSystemZoneMemberCompare(StorageSubSystemZoneMember originalObject) {
	this.originalObject = originalObject;
}

/**
 * Lets this class be created through Class.newInstance, as compareAttribute_storageSubSystem does
 * for nested compares; setOriginalObject must follow before use.
 */
public StorageSubSystemZoneMemberCompare() {
}

public void setOriginalObject(ModelObject mo) {
	// A model object of another type fails here with ClassCastException.
	this.originalObject = (StorageSubSystemZoneMember) mo; 
}

public ModelObject getOriginalObject() {
	return originalObject; 
}

public boolean equals(Object o) {
	try {
		ICompare thatObj = (ICompare) o;
		ModelObject thisOrig = this.getOriginalObject();
		ModelObject thatOrig = thatObj.getOriginalObject();
		// Equal whenever both wrapped objects share a guid, even across compare classes; null
		// input, a missing wrapped object or a null guid ends in an exception and so in false.
		return thisOrig.getGuid().equals(thatOrig.getGuid());
	} catch (Exception e) {
		return false;
	} 
}

public int hashCode() {
	try {
		ModelObject thisOrig = this.getOriginalObject();
		// Hashes the guid to stay consistent with equals; falls back to the superclass hash when
		// no guid can be read.
		return thisOrig.getGuid().hashCode();
	} catch (Exception e) {
		return super.hashCode();
	}
}

public String toString() {
	try {
		return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
	} catch (Exception e) {
		return super.toString();
	}
}

public boolean similarObject(ICompare obj) {
	if (obj == null) {
		return false;
	}
	
	try {
		logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
	
	// Only the name decides: both present and equal gives true. A name missing on either side, a
	// different name, or an exception such as obj wrapping another model type gives false.
	boolean notSimilar = false;

	// Single-Value Primitive Attr : name
	logger.debug("attribute name: name");
	if (!notSimilar) {
		try {
			Object left = null;
			Object right = null;
			if (((StorageSubSystemZoneMember) this.getOriginalObject()).hasName()) {
				left = ((StorageSubSystemZoneMember) this.getOriginalObject()).getName();
				logger.debug("left=" + left);
			} 
			if ((((StorageSubSystemZoneMember) obj.getOriginalObject())).hasName()) {
				right = ((StorageSubSystemZoneMember) obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			} 
			if (left != null && right != null) {
				if (!left.equals(right)) {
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

	if (!notSimilar) {
		return true;
	} else {
		return false;
	}
}

/**
 * Adds a "storageSubSystem" nested result to results when the two referenced subsystems differ;
 * obj must wrap a StorageSubSystemZoneMember. Any exception, including a failed class lookup or
 * instantiation, is logged and stops this method from adding further entries.
 */
void compareAttribute_storageSubSystem(StorageSubSystemZoneMemberCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;

		if (((StorageSubSystemZoneMember) this.getOriginalObject()).hasStorageSubSystem()) {
			left = ((StorageSubSystemZoneMember) this.getOriginalObject()).getStorageSubSystem();
			logger.debug("left=" + left);
		} 
		if ((((StorageSubSystemZoneMember) obj.getOriginalObject())).hasStorageSubSystem()) {
			right = ((StorageSubSystemZoneMember) obj.getOriginalObject()).getStorageSubSystem();
			logger.debug("right=" + right);
		} 

		// Class Type Object Attr : storageSubSystem
		if (left == null && right != null) {
			logger.debug("com.seldelor.comparison.topology.storage.StorageSubSystemZoneMemberCompare - Diff = storageSubSystem");
			results.addNestedResults("storageSubSystem", new ObjectCompareResults(null, right));
		} else if (left != null && right == null ) {
			logger.debug("com.seldelor.comparison.topology.storage.StorageSubSystemZoneMemberCompare - Diff = storageSubSystem");
			results.addNestedResults("storageSubSystem", new ObjectCompareResults(left, null)); 
		} else {
			if (!(left == null && right == null)) {
				// Objects that CompareUtil reports as the same need no further work; otherwise the
				// pair is compared deeply.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The map's first key is a case number for how the two actual interfaces
					// relate, and its value is the compare class used for both sides. The log
					// texts below name the cases: 1 same type, 2 left is the supertype, 3 right is
					// the supertype, 4 siblings, 5 null, 6 unsupported.
					Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.storage.StorageSubSystem");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// Deep-Comparison
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute storageSubSystem");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// An empty nested diff does not yet mean equal: when the actual types differ,
					// the subtype may hold values the shared compare class never looked at, and
					// the switch below checks for them.
					if (!r.isEmpty()) {
						results.addNestedResults("storageSubSystem", r);
					} else {
						// Determine if the leaf level compare needs to be done
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						
						switch (compareCase) {
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName() + ")");
								break;
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							// Right is the subtype: if its own compare class finds any non-null
							// attribute, the type change is recorded as an "Object Class Type"
							// entry next to the empty nested diff.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("storageSubSystem", r);
								} else {
									// check base class attributes
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									// Walks up the right type's super-interfaces until it reaches
									// the left type. For example, with right type R extending A
									// extending left type L: the first pass steps to A, which L is
									// assignable from, and asks A's compare class. If that finds
									// nothing, the next pass sees L among A's interfaces and stops
									// with a warning.
									while (ctd) {

										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											
											// STOP traversing if we get the root class or its sub-root class
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												// sClass moves to this interface, so the next outer
												// pass reads its interfaces in turn.
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)) {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject) right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);									
												} else {
													// stop traversing up the supers if it reaches to the lowest level of super class type
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
														break;
													}
												}
											}
											// The first level that reports a non-null attribute
											// records the type change and ends the walk.
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("storageSubSystem", r);
												ctd = false;
												break;
											}
										}										
									}													
								}
								break;
							// Mirror of case 2 with the sides swapped: the left object's type is
							// the subtype and is walked up toward the right type.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("storageSubSystem", r);
								} else {
									// check base class attributes
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {

										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											
											// STOP traversing if we get the root class or its sub-root class
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)) {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);									
												} else {
													// stop traversing up the supers if it reaches to the lowest level of super class type
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
														break;
													}
												}
											}
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("storageSubSystem", r);
												ctd = false;
												break;
											}
										}										
									}													
								}
								break;
							// Same actual type, so the empty nested diff stands.
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// Siblings: the left side is checked first and the right only if the
							// left finds nothing; either one holding a non-null attribute of its
							// own records the type change.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("storageSubSystem", r);									
								} else {
									// right element
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("storageSubSystem", r);									
									} else {
										// Neither sibling holds subclass values, so no diff is
										// added and only a warning is logged.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName() + ")");
									}
								}
								break;
						} 
					}
				} 
			}
		}		
	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
}

public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
}

public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	ModelObject thisOriginalObject = this.getOriginalObject();
	ModelObject thatOriginalObject = o.getOriginalObject();
	
	// These names are used only in the debug message below.
	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	
	try {
		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
	} catch (Exception e) {
		logger.error(e.toString(), e);
	} 
	// A pair already in refMap yields a result built from just the two objects with nothing
	// nested; attribute loading and all comparison are skipped.
	if (refMap.get(this, o) != null) {
		logger.debug("this " + this + " and o " + o + " have been compared already");
		return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	} 
	
	// Load attributes
	thisOriginalObject.getAllAttributes();
	thatOriginalObject.getAllAttributes();
	
	// Starts from ZoneMemberCompare's diff so inherited attributes are covered; the
	// storageSubSystem entry is added on top of it.
	ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

	try {
		// If o is another compare class, this cast fails and the base-class diff is returned
		// without the storageSubSystem comparison.
		StorageSubSystemZoneMemberCompare obj = (StorageSubSystemZoneMemberCompare) o;
		
		// Compare attribute: storageSubSystem
		compareAttribute_storageSubSystem(obj, results, includeDynamic, includeDeep, refMap);
	
				
	} catch (Exception ex) {
		// no match
	}
	
	return results;
}

/**
* Determine if the left object has any not null attribute 
*
* @param includeDynamic determine if including calculated value or injected value as diffs
* @param includeDeep determine if including base class comparison
*/
public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	// Returns true only when storageSubSystem is flagged present and its value is non-null; an
	// absent flag, a null value or any exception gives false.
	boolean foundNotNullAttr = false;
	ModelObject thisOriginalObject = this.getOriginalObject();
	logger.trace("hasNotNullAttr() - this original object: " + (StorageSubSystemZoneMember) this.getOriginalObject());
	
	// *** Class Object Attr : storageSubSystem 
	try {
		
		if (!((StorageSubSystemZoneMember) this.getOriginalObject()).hasStorageSubSystem()) {
			return foundNotNullAttr;
		}
		logger.trace("storageSubSystem=" + ((StorageSubSystemZoneMember) this.getOriginalObject()).getStorageSubSystem());
		if (((StorageSubSystemZoneMember) this.getOriginalObject()).getStorageSubSystem() == null) {
			return foundNotNullAttr;
		} else {
			foundNotNullAttr = true;
			logger.trace("storageSubSystem is not null");
			return foundNotNullAttr;
		}
	} catch (Exception e) {
		logger.error(e.toString(), e);
		return foundNotNullAttr;
	} 
}
}
