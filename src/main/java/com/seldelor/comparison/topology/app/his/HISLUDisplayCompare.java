/*
 * Compares two HISLUDisplay model objects, each wrapped in one of these compare objects, and
 * builds a tree of differences. compareObject first checks the shared refMap so a pair already
 * visited is not compared again, then lets the superclass compare its attributes, and then runs
 * one helper per HISLUDisplay attribute; every helper adds its differences to the same
 * ObjectCompareResults. similarObject decides whether two displays stand for the same entity, and
 * equals and hashCode use the guid. hasNotNullAttr backs the type-mismatch checks that compare
 * classes, built by reflection, use when nested results come back empty. The original object must
 * be set before any of these methods is called.
 */
package com.seldelor.comparison.topology.app.his;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.his.HISLUDisplay;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares HISLUDisplay model objects.
 */
public class HISLUDisplayCompare extends com.seldelor.comparison.topology.app.his.LUCompare {
	
	/**
	 * Shared by every instance; caught exceptions are logged at error level here instead of being
	 * rethrown, so a failed check shows up only in the log.
	 */
	private static Logger logger = LogFactory.getLogger(HISLUDisplayCompare.class);

	/**
	 * Every comparison reads the wrapped model from this field; under the no-argument constructor
	 * it stays null until setOriginalObject supplies it.
	 */
	private HISLUDisplay originalObject = null;

	public HISLUDisplayCompare(HISLUDisplay originalHISLUDisplay) {
		super();
		originalObject = originalHISLUDisplay;
	}

	/**
	 * Needed where compare classes are created with Class.forName(...).newInstance(), as in
	 * compareAttribute_associatedLU; setOriginalObject must follow before any comparison.
	 */
	public HISLUDisplayCompare() {
	}
	
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException when mo is not a HISLUDisplay, so this field never
		// holds another model type; null passes the cast.
		HISLUDisplayCompare.this.originalObject = (HISLUDisplay)mo;
	}
	
	public ModelObject getOriginalObject() {
		return HISLUDisplayCompare.this.originalObject;
	}

	/**
	 * To make the object compareable
	 * 
	 * @return boolean true if same guid
	 */
	public boolean equals(Object o) {
		// Two compare objects are equal when their wrapped models share a guid; any failure, such
		// as o not being an ICompare or a null original object or guid on this side, is caught and
		// yields false.
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch(Exception e) {
			return false;
		}
	}
	
	public int hashCode() {
		// Hashes the same guid that equals tests, so equal objects hash alike; a missing original
		// object or guid falls back to the superclass hash.
		try {
			ModelObject thisOrig = getOriginalObject();
			
			return thisOrig.getGuid().hashCode();
		} catch(Exception e) {
			return super.hashCode();
		}
	}
	
	public String toString() {
		try {
			// Falls back to the superclass form when the original object is null.
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch(Exception e) {
			return super.toString();
		}
	}	
	
	public boolean similarObject(ICompare obj) {
		
		// A null partner is never similar, and it is rejected before any field is read.
		if(obj == null) return false;
		
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) { logger.error(e.toString(), e); }
		
		// Two identity keys are tried in turn: name plus number, then managedSystemName;
		// notSimilar marks a mismatch inside the key group being tested.
		boolean notSimilar = false;

		// compare attr
		logger.debug("attribute name: " + "name");
		// An exception inside a check is logged and counts as a mismatch.
		if(!notSimilar) {	
			try {
				Object left = null;
				Object right = null;

				// A name missing on either side counts as a mismatch, so two displays that both
				// lack a name never match on this key.
				if(((HISLUDisplay)getOriginalObject()).hasName()) {
					left = ((HISLUDisplay)getOriginalObject()).getName();
					logger.debug("left=" + left);
				} 
				
				if(((HISLUDisplay)obj.getOriginalObject()).hasName()) {
					right = ((HISLUDisplay)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				} 

				if(left != null && right != null) {
					if(!left.equals(right))
						notSimilar = true;
				} else
					notSimilar = true;
				
			} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
			logger.debug("notSimilar=" + notSimilar);		
		}
		logger.debug("attribute name: " + "number");
		// Reached only when the names matched; both sides must report a number and the two values
		// must be equal.
		if(!notSimilar) {	
			try {
				boolean left = ((HISLUDisplay)getOriginalObject()).hasNumber();
				boolean right = ((HISLUDisplay)obj.getOriginalObject()).hasNumber();

				if(left && right) {
					if(((HISLUDisplay)getOriginalObject()).getNumber() != ((HISLUDisplay)obj.getOriginalObject()).getNumber())
						notSimilar = true;
					else {
						logger.debug("left=" + ((HISLUDisplay)getOriginalObject()).getNumber() + "; right=" + ((HISLUDisplay)obj.getOriginalObject()).getNumber());
					}
				} else
					notSimilar = true;
				
			} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
			logger.debug("notSimilar=" + notSimilar);		
		}
		// Name and number both matched, so the objects are similar and managedSystemName is never
		// read.
		if (!notSimilar) return true;
		
		// Reset so the fallback key is judged on its own: for example, equal names with numbers 3
		// and 4 still count as similar when both managedSystemName values are present and equal.
		notSimilar = false;

		// compare attr
		logger.debug("attribute name: " + "managedSystemName");
		if(!notSimilar) {	
			try {
				Object left = null;
				Object right = null;

				if(((HISLUDisplay)getOriginalObject()).hasManagedSystemName()) {
					left = ((HISLUDisplay)getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				} 
				
				if(((HISLUDisplay)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((HISLUDisplay)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				} 

				if(left != null && right != null) {
					if(!left.equals(right))
						notSimilar = true;
				} else
					notSimilar = true;
				
			} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
			logger.debug("notSimilar=" + notSimilar);		
		}
		// Only an equal managedSystemName present on both sides gets here with notSimilar false.
		if(!notSimilar)
			return true;
			
		return false;
	}


	
	/**
	 * To compare HISLUDisplay between this object and obj
	 * 
	 * @return ObjectCompareResults
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// A fresh TwoDimensionalMap gives the recursive comparison an empty record of visited
		// pairs.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Records an associatedLU difference under the key associatedLU. If only one side has a value,
	 * the result holds that value and null for the other side; if both are present but
	 * CompareUtil.isSameObject says they differ, a nested comparison runs through a compare class
	 * chosen from the two runtime interfaces. Exceptions are logged and swallowed, so a failure
	 * only ends this attribute's check.
	 */
	void compareAttribute_associatedLU(HISLUDisplayCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if(((HISLUDisplay)getOriginalObject()).hasAssociatedLU()) {
				left = ((HISLUDisplay)getOriginalObject()).getAssociatedLU();
				logger.debug("left=" + left);
			} 
			
			if(((HISLUDisplay)obj.getOriginalObject()).hasAssociatedLU()) {
				right = ((HISLUDisplay)obj.getOriginalObject()).getAssociatedLU();
				logger.debug("right=" + right);
			} 

			// When both sides are null, no branch matches and no entry is added.
			if(left == null && right != null) {
				// Right is not NULL
				logger.debug("com.seldelor.comparison.topology.app.his.HISLUDisplayCompare - Diff = associatedLU");
				results.addNestedResults("associatedLU", new ObjectCompareResults(null, right));
			} else if(left != null && right == null) {
				// Left is not NULL
				logger.debug("com.seldelor.comparison.topology.app.his.HISLUDisplayCompare - Diff = associatedLU");
				results.addNestedResults("associatedLU", new ObjectCompareResults(left, null));
			} else if((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.his.HISLUPrint");
				
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key is used as the relation case; an empty map makes next() throw
				// NoSuchElementException, which the outer catch logs.
				Integer compareCase = (Integer)iter.next();
				
				String compareClassName = (String)compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
				// Both sides use the same compare class, so compareObject gets a partner of
				// matching type; newInstance needs a public no-argument constructor.
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
					
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
	
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute " + "associatedLU");
				// refMap is passed down so pairs already met higher in the recursion are not
				// compared again.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// A non-empty nested result is already a difference; an empty one can still hide a
				// type mismatch, which the cases below look for in the attributes that only the
				// more specific type has.
				if (!r.isEmpty()) {
					results.addNestedResults("associatedLU", r);
				} else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// Case 1 accepts equal attributes as sameness. Cases 2 to 4 check whether the
					// more specific side sets any attribute of its own. Cases 5 and 6 only log.
					switch (compareCase.intValue()) {
						case 1: // same class type
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break; // if attributes between compareLeft and compareRight are same, then this case object is also same.
						case 2: // left is super class type: have to compare superClass attr vs. subClass attr, and then subClass attr vs. subClass attr. (absent subclass case)
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass((String)rightActualClass.getName());
							
							// below does subclass attr check (This is a case of absent subclass)
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							// If the right object, seen through its own type's compare class, has
							// any attribute set, the type difference is added to r and r is
							// recorded.
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("associatedLU", r);
								break;
							}
							// below walks up the super interfaces of rightActualClass and checks each one assignable to the root
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName()); //leftActualClass
							boolean ctd = true;
							while (ctd) {
								
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									} else {
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass((String)supers[i].getName());
											
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);											
										} else if (!rootCls.isAssignableFrom(sClass) && (i==(supers.length-1))) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;												
											break;
										} 
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("associatedLU", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						// Mirrors case 2 with the sides swapped: the left object is the more
						// specific one, so its attributes are checked against the right type taken
						// as root.
						case 3: // right is super class type
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass((String)leftActualClass.getName());
							
							// below does subclass attr check (This is a case of absent subclass)
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("associatedLU", r);
								break;
							}
							// below walks up the super interfaces of leftActualClass and checks each one assignable to the root
							sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							rootCls = Class.forName(rightActualClass.getName()); //rightActualClass
							ctd = true;
							while (ctd) {
								
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									} else {
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass((String)supers[i].getName());
											
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											// compareLeft is rebuilt from this ancestor's compare class,
											// so diff depends on that class applied to the left object.
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);											
										} else if (!rootCls.isAssignableFrom(sClass) && (i==(supers.length-1))) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;												
											break;
										} 
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("associatedLU", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						case 4: // sibling class type
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// For sibling types each side is checked with its own compare class,
							// left first; either side having a set attribute reports the type
							// difference.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass((String)leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("associatedLU", r);
								break;
							}
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass((String)rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("associatedLU", r);
								break;
							}
							// Neither side sets a type-specific attribute, so only a warning is
							// logged and nothing is added.
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						// Both sides are non-null when the switch runs, so this case only logs.
						case 5: // null case, which was already captured (thus no need for this case)
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6: // not supported class type relation
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");  
							break;
					}
				}
			}
		} catch (Exception e) { logger.error(e.toString(), e); }
	}	
	/**
	 * The has flags decide presence. For example, left displayModel 2 with none on the right
	 * records PrimitiveCompareResults(2, null), and 2 against 5 records both values. Equal values,
	 * or absence on both sides, add nothing.
	 */
	void compareAttribute_displayModel(HISLUDisplayCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((HISLUDisplay)getOriginalObject()).hasDisplayModel();
			boolean right = ((HISLUDisplay)obj.getOriginalObject()).hasDisplayModel();

			if(left || right) {
				if(!left && right) {
					// Right is not NULL
					results.addNestedResults("displayModel", new PrimitiveCompareResults(null, Integer.valueOf(((HISLUDisplay)obj.getOriginalObject()).getDisplayModel())));
				} else if(left && !right) {
					// Left is not NULL
					results.addNestedResults("displayModel", new PrimitiveCompareResults(Integer.valueOf(((HISLUDisplay)getOriginalObject()).getDisplayModel()), null));
				} else if(((HISLUDisplay)getOriginalObject()).getDisplayModel() != ((HISLUDisplay)obj.getOriginalObject()).getDisplayModel()) {
					logger.debug("com.seldelor.comparison.topology.app.his.HISLUDisplayCompare - Diff = displayModel");
					results.addNestedResults("displayModel", new PrimitiveCompareResults(Integer.valueOf(((HISLUDisplay)getOriginalObject()).getDisplayModel()), Integer.valueOf(((HISLUDisplay)obj.getOriginalObject()).getDisplayModel())));
				}
			}
		} catch (Exception e) { logger.error(e.toString(), e); }
	}	
	/**
	 * Same scheme as displayModel, with the flag values boxed as Boolean; for example, true
	 * against an unset right side records (true, null).
	 */
	void compareAttribute_displayModelOverride(HISLUDisplayCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((HISLUDisplay)getOriginalObject()).hasDisplayModelOverride();
			boolean right = ((HISLUDisplay)obj.getOriginalObject()).hasDisplayModelOverride();

			if(left || right) {
				if(!left && right) {
					// Right is not NULL
					results.addNestedResults("displayModelOverride", new PrimitiveCompareResults(null, Boolean.valueOf(((HISLUDisplay)obj.getOriginalObject()).getDisplayModelOverride())));
				} else if(left && !right) {
					// Left is not NULL
					results.addNestedResults("displayModelOverride", new PrimitiveCompareResults(Boolean.valueOf(((HISLUDisplay)getOriginalObject()).getDisplayModelOverride()), null));
				} else if(((HISLUDisplay)getOriginalObject()).getDisplayModelOverride() != ((HISLUDisplay)obj.getOriginalObject()).getDisplayModelOverride()) {
					logger.debug("com.seldelor.comparison.topology.app.his.HISLUDisplayCompare - Diff = displayModelOverride");
					results.addNestedResults("displayModelOverride", new PrimitiveCompareResults(Boolean.valueOf(((HISLUDisplay)getOriginalObject()).getDisplayModelOverride()), Boolean.valueOf(((HISLUDisplay)obj.getOriginalObject()).getDisplayModelOverride())));
				}
			}
		} catch (Exception e) { logger.error(e.toString(), e); }
	}	
	/**
	 * To compare HISLUDisplay between this object and obj
	 * 
	 * @return ObjectCompareResults
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// The order matters: the refMap check comes before any attribute work, then the superclass
		// comparison, then the three HISLUDisplay attributes.
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = ((ICompare)o).getOriginalObject();
		// These calls sit outside any try block, so a failure while resolving either interface
		// reaches the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
					"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) { logger.error(e.toString(), e); }
		
		// check whether this pair have been compared already
		if(refMap.get(this, o) != null) {
			// A repeated pair returns a result holding only the two originals instead of
			// recursing. This method puts nothing into refMap itself; super.compareObject gets the
			// same map.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// Return values are discarded; both calls happen before any attribute is read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass comparison runs before the cast below, so its results come back even when
		// the partner is not a HISLUDisplayCompare.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		HISLUDisplayCompare obj;
		try {
			// If o is some other compare type, only the superclass results are returned and the
			// HISLUDisplay attributes are skipped.
			obj = (HISLUDisplayCompare) o;
		} catch(Exception ex) {
			return results;
		}

		// Each helper adds to the same results object and catches its own exceptions, so one
		// failing attribute does not stop the others.
		compareAttribute_associatedLU(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_displayModel(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_displayModelOverride(obj, results, includeDynamic, includeDeep, refMap);
		
			
		return results;
	}


	/**
	 * Reports whether any HISLUDisplay attribute is set, returning at the first hit in the order
	 * associatedLU, displayModel, displayModelOverride. associatedLU needs both its has flag and a
	 * non-null value, while the other two need only their flag. Superclass attributes are not
	 * examined, and an exception yields false because every hit returns before it could be thrown.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (HISLUDisplay)getOriginalObject());
		
		try {
			if(((HISLUDisplay)getOriginalObject()).hasAssociatedLU()) {
				logger.trace("associatedLU=" + ((HISLUDisplay)getOriginalObject()).getAssociatedLU());
				if(((HISLUDisplay)getOriginalObject()).getAssociatedLU() != null) {
					foundNotNullAttr = true;
					logger.trace("associatedLU is not null");
					return foundNotNullAttr;
				}
			}
		
			if(((HISLUDisplay)getOriginalObject()).hasDisplayModel()) {
				logger.trace("displayModel=" + ((HISLUDisplay)getOriginalObject()).getDisplayModel());
				foundNotNullAttr = true;
				logger.trace("displayModel is not null");
				return foundNotNullAttr;
			}
		
			if(((HISLUDisplay)getOriginalObject()).hasDisplayModelOverride()) {
				logger.trace("displayModelOverride=" + ((HISLUDisplay)getOriginalObject()).getDisplayModelOverride());
				foundNotNullAttr = true;
				logger.trace("displayModelOverride is not null");
				return foundNotNullAttr;
			}
		
		} catch (Exception e) { logger.error(e.toString(), e); }
		
		return foundNotNullAttr;
	}
	
}
