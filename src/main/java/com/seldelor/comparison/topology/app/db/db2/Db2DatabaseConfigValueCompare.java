/*
 * Compares two Db2DatabaseConfigValue model objects attribute by attribute and gathers the
 * differences into a nested ObjectCompareResults tree. compareObject registers the pair in a
 * shared refMap, then runs the per-attribute methods in a fixed order, and each adds an entry
 * named after its attribute only when the sides differ. Plain attributes yield
 * PrimitiveCompareResults. orgEntity recurses through a comparator class chosen by CompareUtil.
 * serviceInstances pairs up elements and reports matched, left-only and right-only ones in an
 * ArrayCompareResults. hasNotNullAttr serves the type-mismatch checks, and each attribute step
 * logs and swallows its own exceptions.
 */
package com.seldelor.comparison.topology.app.db.db2;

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
import com.seldelor.platform.model.topology.app.db.db2.Db2DatabaseConfigValue;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The wrapped model object is the left side of each comparison this instance starts. The right
 * side comes from the comparator passed to compareObject or similarObject, whose object is read
 * through its getOriginalObject and cast to Db2DatabaseConfigValue.
 */
public class Db2DatabaseConfigValueCompare extends ICompare {

	/**
	 * One logger shared by all instances. Most branches log at debug or trace level, and most
	 * catch blocks log the swallowed exception at error level with its stack trace.
	 */
	private static Logger logger = LogFactory.getLogger(Db2DatabaseConfigValueCompare.class);

	/**
	 * Null until the one-argument constructor or setOriginalObject supplies it. Methods read it
	 * through getOriginalObject and cast it to Db2DatabaseConfigValue. While it is null, reads
	 * that sit inside a try block throw and are turned into a logged error or a default result.
	 */
	private Db2DatabaseConfigValue originalObject = null;

	/**
	 * Stores the object that becomes the left side of later comparisons; a null argument is stored
	 * as is.
	 */
	public Db2DatabaseConfigValueCompare(Db2DatabaseConfigValue originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * No-argument form for reflective creation such as Class.forName(...).newInstance(), which is
	 * how comparators are built elsewhere in this class. setOriginalObject has to be called before
	 * any comparison, or reads of originalObject fail.
	 */
	public Db2DatabaseConfigValueCompare() {
		super();
	}
	
	/**
	 * The cast throws ClassCastException for any model object that is not a
	 * Db2DatabaseConfigValue, so a comparator chosen for the wrong type fails here rather than
	 * midway through a comparison; null passes the cast and is stored.
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		originalObject = (Db2DatabaseConfigValue) mo;
	}
	
	/**
	 * Returned as the model-level type; every method here that needs the config-value attributes
	 * casts it back to Db2DatabaseConfigValue.
	 */
	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Two comparators are equal when their wrapped objects have equal guids, whatever the
	 * comparator classes are. Any exception yields false instead of propagating: o not being an
	 * ICompare, either wrapped object being null, or this side's guid being null.
	 */
	@Override
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Hashes the guid so the result agrees with equals, meaning two comparators wrapping objects
	 * with the same guid hash alike. When the guid cannot be read, it falls back to the inherited
	 * hashCode.
	 */
	@Override
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	/**
	 * Feeds the debug lines that print leftGuid and rightGuid. It shows the class name and guid,
	 * and falls back to the inherited toString when the guid cannot be read.
	 */
	@Override
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Two config values are similar only when both have a name and the names are equal by equals;
	 * no other attribute is consulted. Names A and A give true, while A against B, or either side
	 * with hasName false, gives false. A null argument gives false, and so does any exception,
	 * such as obj wrapping a different model type.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		
		try {
			// The guid lookups for this debug line sit in their own try, so a failure to read
			// either guid is logged without affecting the result.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid()  + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// notSimilar starts false and becomes true once the name check fails; the method returns
		// its negation.
		boolean notSimilar = false;

		String attrName = "name";
		logger.debug("attribute name: " + attrName);
		
		// attribute name: name
		if (!notSimilar) {
			try {
				
				Object left = null;
				Object right = null;
				if (((Db2DatabaseConfigValue) getOriginalObject()).hasName()) {
					left = ((Db2DatabaseConfigValue) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((Db2DatabaseConfigValue) obj.getOriginalObject()).hasName()) {
					right = ((Db2DatabaseConfigValue) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// Two present names decide the result by equals alone.
				if (left != null && right != null) {
					if(!left.equals(right)){
					      notSimilar = true;
					 }
				} else {
					// Unlike compareAttribute_name, where two missing names count as equal, a name
					// missing on either side, or on both, makes the pair not similar.
					notSimilar = true;
				}
				
			} catch (Exception e){
				// An exception counts as not similar rather than escaping to the caller, for
				// instance the ClassCastException from a right side that wraps another model type.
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
	 * Adds a name entry only when the sides differ. A side counts as missing when hasName is false
	 * or getName returns null, two missing sides count as equal, and two present values are
	 * compared with equals. For example, left a with right missing adds PrimitiveCompareResults(a,
	 * null), while a against b adds (a, b). Every attribute method takes includeDynamic,
	 * includeDeep and refMap so compareObject can call them alike; only orgEntity and
	 * serviceInstances pass them on.
	 */
	void compareAttribute_name(Db2DatabaseConfigValueCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "name";
		try {
			Object left = null;
			Object right = null;
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasName()) {
				left = ((Db2DatabaseConfigValue) getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((Db2DatabaseConfigValue) obj.getOriginalObject()).hasName()) {
				right = ((Db2DatabaseConfigValue) obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			// Both sides missing means there is nothing to report, so results stays untouched for
			// this attribute.
			if (left == null && right == null) {
			} else {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
				} else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseConfigValueCompare - " +
							"Diff = name");
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			// The exception is logged and ignored. The entry for this attribute is left out, but
			// compareObject still runs the remaining attribute methods.
			logger.error(e.toString(), e);				
		}
	}
	/**
	 * Same rules as compareAttribute_name, applied through hasValue and getValue. Whether two
	 * present values match depends on the equals of the type getValue returns.
	 */
	void compareAttribute_value(Db2DatabaseConfigValueCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "value";
		try {
			Object left = null;
			Object right = null;
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasValue()) {
				left = ((Db2DatabaseConfigValue) getOriginalObject()).getValue();
				logger.debug("left=" + left);
			}
			if (((Db2DatabaseConfigValue) obj.getOriginalObject()).hasValue()) {
				right = ((Db2DatabaseConfigValue) obj.getOriginalObject()).getValue();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			} else {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
				} else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseConfigValueCompare - " +
							"Diff = value");
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);				
		}
	}
	/**
	 * Compares the single orgEntity reference. A missing side yields an ObjectCompareResults with
	 * null on that side. When both are present and CompareUtil.isSameObject says they are the
	 * same, nothing is added. Otherwise both objects are wrapped in comparators of one class
	 * chosen by CompareUtil and compared recursively with the shared refMap. If that finds no
	 * difference, the compare case decides whether the objects' differing model types still count
	 * as a difference.
	 */
	void compareAttribute_orgEntity(Db2DatabaseConfigValueCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "orgEntity";
		try {
			Object left = null;
			Object right = null;
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasOrgEntity()) {
				left = ((Db2DatabaseConfigValue) getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((Db2DatabaseConfigValue) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((Db2DatabaseConfigValue) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			// Both sides missing counts as equal and adds nothing.
			if (left == null && right == null) {
			} else if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseConfigValueCompare - " +
						"Diff = orgEntity");
				// Object-valued attributes use ObjectCompareResults for the one-sided cases,
				// unlike the PrimitiveCompareResults used for plain attributes.
				results.addNestedResults(attrName, new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseConfigValueCompare - " +
						"Diff = orgEntity");
				results.addNestedResults(attrName, new ObjectCompareResults(left, null));
			} else {
				// Objects that CompareUtil treats as the same are not compared further and add
				// nothing.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					// The model interfaces, not the implementation classes, decide which
					// comparator is used and which compare case applies.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// getCompareClassInfo returns a map whose first key is read as the compare
					// case and whose value is the comparator class name; OrganizationalEntity is
					// passed as the base type for this attribute. An empty map makes iter.next
					// throw, which the outer catch logs, and then no orgEntity entry is added.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
							leftActualClass, 
							rightActualClass,
							"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
					// Both sides get a comparator of the same class, as this class's own
					// compareObject requires of its argument, and each comparator wraps its own
					// side.
					ICompare compareLeft;
					compareLeft = (ICompare) 
					Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) 
					Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					ObjectCompareResults r;
					logger.debug("****** calling compareObject for attribute orgEntity");
					// In this class's compareObject, a pair already in refMap returns at once.
					// Passing the same map down lets nested comparisons stop at pairs whose
					// comparison is already under way.
					r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty result is the whole report for orgEntity. The type checks below
					// run only when the recursive comparison found nothing, so objects whose model
					// types differ can still be reported.
					if (!r.isEmpty()) {
						results.addNestedResults(attrName, r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						
						// compareCase names how the two model types relate, as each branch's log
						// message states: 1 same type, 2 left is the supertype, 3 right is the
						// supertype, 4 siblings, 5 a null case, 6 an unsupported relation. Only
						// cases 2, 3 and 4 can add an entry; cases 1, 5 and 6 leave the empty
						// result unreported.
						switch(compareCase.intValue()) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2: 
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							
							// Case 2: a comparator for the right object's own type checks whether
							// that object has any set attribute. If it does, an Object Class Type
							// entry holding both interface names is added to r, and r is reported.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) 
							Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							
							if (diff) {
								// r came back empty, so after this addition it holds only the type
								// difference.
								r.addNestedResults(
										"Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults(attrName, r);
							} else {
								// check recursively the super/child class attribute.
								Class sClass = rightActualClass;
								// Otherwise the right type's interfaces are climbed toward the
								// left type. Example: right type C extends B extends A, left type
								// A. Since C has no set attribute, sClass starts at C. Its
								// interface B is not A, but A.isAssignableFrom(B) holds, so a
								// comparator for B is checked. If B has a set attribute, the type
								// entry is added. If not, the next pass starts at B, finds A among
								// its interfaces, logs a warning and stops.
								logger.trace("sClass name: "+ sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: "+ supers[i].getName());
										// Reaching the left type itself means no intermediate type
										// had a set attribute, so the climb ends with a warning
										// and no entry.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
													"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										// check the next level.
										
										sClass = supers[i];
										// Only interfaces that are still subtypes of the left type
										// are checked; when the last interface of the current
										// level is not one, the climb ends. sClass keeps the last
										// interface visited, so the next pass of the while loop
										// climbs from there.
										if (rootCls.isAssignableFrom(sClass)) {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) 
											Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										} else {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										}
										if (diff) {
											r.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											// The same r, extended with the type entry, becomes
											// the orgEntity report, and the climb stops.
											results.addNestedResults(attrName, r);
											ctd = false;
											break;
										}
									}
								}
								
							}
							break;
						case 3: 
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							
							// Case 3 mirrors case 2 with the sides swapped. The left object's own
							// type is checked first, then the left type's interfaces are climbed
							// toward the right type.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) 
							Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
								r.addNestedResults(
										"Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults(attrName, r);
							} else {
								// check recursively the super/child class attribute.
								Class sClass = leftActualClass;
								// Mirrored example: with left type C extends B extends A and right
								// type A, the climb visits B and checks a B comparator on the left
								// object, then stops with a warning when A is reached.
								logger.trace("sClass name: "+ sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: "+ supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
													"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										// check the next level.
										
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) 
											Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										} else {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										}
										if (diff) {
											r.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults(attrName, r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// Case 4 checks each side's own type in turn, left first. The first
							// side with any set attribute adds the type entry.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) 
							Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
								r.addNestedResults(
										"Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults(attrName, r);
							} else {
								// The right type is checked only when the left object has nothing
								// set under its own type.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) 
								Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults(
											"Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults(attrName, r);
								} else {
									// Neither side has anything set, so the objects differ only in
									// type; this is logged but not reported.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
											"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}
							break;
						// Cases 5 and 6 only log a warning, and the pair is left unreported.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
									"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			// Reflection failures, such as Class.forName or newInstance failing for a comparator
			// class name, end the orgEntity comparison here; entries already added stay.
			logger.error(e.toString(), e);				
		}
	}
	void compareAttribute_oslcChangeRegistrationTime(Db2DatabaseConfigValueCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "oslcChangeRegistrationTime";
		try {
			// Presence is taken from the has flag. The values are only read when at least one side
			// has them, and two present values are compared with != on the getter results. The
			// adminState, bidiFlag, oslcRegistrationTime and lastStoredTime methods follow the
			// same pattern.
			boolean left = ((Db2DatabaseConfigValue) getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((Db2DatabaseConfigValue) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			
			if (!left && !right) {
			} else {
				if (!left && right) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, ((Db2DatabaseConfigValue) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(((Db2DatabaseConfigValue) getOriginalObject()).getOslcChangeRegistrationTime(), null));
				} else if(((Db2DatabaseConfigValue) getOriginalObject()).getOslcChangeRegistrationTime() != ((Db2DatabaseConfigValue) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseConfigValueCompare - " +
							"Diff = oslcChangeRegistrationTime");
					results.addNestedResults(attrName, new PrimitiveCompareResults(((Db2DatabaseConfigValue) getOriginalObject()).getOslcChangeRegistrationTime(), ((Db2DatabaseConfigValue) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);				
		}
	}
	void compareAttribute_oslcRegistrationTime(Db2DatabaseConfigValueCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "oslcRegistrationTime";
		try {
			boolean left = ((Db2DatabaseConfigValue) getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((Db2DatabaseConfigValue) obj.getOriginalObject()).hasOslcRegistrationTime();
			
			if (!left && !right) {
			} else {
				if (!left && right) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, ((Db2DatabaseConfigValue) obj.getOriginalObject()).getOslcRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(((Db2DatabaseConfigValue) getOriginalObject()).getOslcRegistrationTime(), null));
				} else if(((Db2DatabaseConfigValue) getOriginalObject()).getOslcRegistrationTime() != ((Db2DatabaseConfigValue) obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseConfigValueCompare - " +
							"Diff = oslcRegistrationTime");
					results.addNestedResults(attrName, new PrimitiveCompareResults(((Db2DatabaseConfigValue) getOriginalObject()).getOslcRegistrationTime(), ((Db2DatabaseConfigValue) obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);				
		}
	}
	/**
	 * Compares the serviceInstances arrays as unordered collections, with null and empty arrays
	 * both counting as absent. For each left element, the right elements are tried in turn. The
	 * first one that CompareUtil.isSameObject matches, or else that the chosen comparator's
	 * similarObject accepts, is paired with it. Paired elements that differ become match entries,
	 * unpaired left elements become left-only entries, and right elements left over become
	 * right-only entries. arrayCmp is attached under serviceInstances only when it holds
	 * something.
	 */
	void compareAttribute_serviceInstances(Db2DatabaseConfigValueCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "serviceInstances";
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasServiceInstances()) {
				leftArray = ((Db2DatabaseConfigValue) getOriginalObject()).getServiceInstances();
			}
			if (((Db2DatabaseConfigValue) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((Db2DatabaseConfigValue) obj.getOriginalObject()).getServiceInstances();
			}
		
		} catch (Exception e) {
			// A failure reading either array is only logged. The side that failed stays null and
			// is then handled as having no instances.
			logger.error(e.toString(), e);				
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// Both sides absent: nothing is added, and the empty arrayCmp is not attached.
			if ((leftArray == null || leftArray.length == 0)
					&& (rightArray == null || rightArray.length == 0)) {
				
			} else {
				if ((leftArray == null || leftArray.length == 0)
						&& (rightArray != null && rightArray.length != 0)) {
					
					// Left absent: each right element is wrapped in a ServiceInstanceCompare and
					// reported as right-only. An element that is not a ServiceInstance makes the
					// cast throw; the outer catch logs it, and entries added before it are still
					// attached below.
					for (int ri=0; ri<rightArray.length; ri++) {
						
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseConfigValueCompare - " +
								"Diff = " + attrName + ", left missing");
						
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
					}
				} else if ((rightArray == null || rightArray.length == 0)
						&& (leftArray != null && leftArray.length != 0)){
					
					// Right absent: the mirror case, reporting each left element as left-only.
					for (int li=0; li<leftArray.length; li++) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
						
						logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseConfigValueCompare - " +
								"Diff = " + attrName + ", right missing");
						
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
					}
				} else {
					
					logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.db2.Db2DatabaseConfigValueCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					
					// Matching works on lists so that paired elements can be removed. Only
					// unpaired elements remain for the right-only pass after the loop.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Both loops count down from the last index, so removing the element at the
					// current index shortens the list behind the cursor and the indices still to
					// visit stay valid.
					for (int li=leftList.size()-1; li>=0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						// Example: left [a, b] and right [b2, c], where b and b2 are similar but
						// differ. For b, the loop tries c, which is neither the same nor similar,
						// then b2, which is similar, so their differences become a match entry and
						// both are removed. For a only c remains and is not similar, so a is
						// reported left-only. The pass after the loop then reports c as
						// right-only.
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);

							// Elements that CompareUtil treats as the same are paired and removed
							// without any entry, and the search moves on to the next left element.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(serviceInstancessame object NOT found.");
							}
							
							// For a pair that is not the same, the compare case and comparator
							// class are worked out per pair with ServiceInstance as the base type.
							// Fresh comparators are built for both sides even when the pair then
							// proves not similar.
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
									leftActualClass, 
									rightActualClass,
									"com.seldelor.platform.model.topology.service.ServiceInstance");
							
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// As for orgEntity, only the first entry of the returned map is used.
							// An empty map throws, and the outer catch ends the matching; entries
							// already gathered are kept.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
							compareLeft = (ICompare) 
							Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) 
							Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							
							// Similarity is judged by the chosen comparator's similarObject, not
							// by this class's name check. A pair that is not similar is skipped,
							// and the next right element is tried.
							if (compareLeft.similarObject(compareRight)) {
								ObjectCompareResults r;
								logger.debug("****** calling compareObject for attribute " + attrName);
								r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// Differences found by the recursive comparison are recorded as
								// one match entry. Only when none are found do the type checks
								// below run.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									
									// The cases follow compareAttribute_orgEntity. Cases 1, 5 and
									// 6 add nothing. In cases 2, 3 and 4, r gains the Object Class
									// Type entry and becomes a match entry when a subtype
									// comparator finds a set attribute.
									switch(compareCase.intValue()) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2: 
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) 
										Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										
										if (diff) {
											r.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											
											arrayCmp.addNestedResultsMatch(r);
											
										} else {
											// check recursively the super/child class attribute.
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+ sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: "+ supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
																"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													// check the next level.
													
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass)) {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare) 
														Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject) right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													} else {
														if (i == supers.length - 1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
													}
													if (diff) {
														r.addNestedResults(
																"Object Class Type",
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
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) 
										Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff) {
											r.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// check recursively the super/child class attribute.
											Class sClass = leftActualClass;
											logger.trace("sClass name: "+ sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: "+ supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
																"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													// check the next level.
													
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass)) {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare) 
														Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject) left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													} else {
														if (i == supers.length - 1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
													}
													if (diff) {
														r.addNestedResults(
																"Object Class Type",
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
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) 
										Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff) {
											r.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											
											arrayCmp.addNestedResultsMatch(r);
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) 
											Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
														"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
										}
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
												"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									}
								}
								// A similar pair is removed from both lists whether or not it
								// differed, so neither element is later reported as one-sided. The
								// inner loop stops at the first similar right element.
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						} // for ri
						// No right element was the same or similar, so the left element is
						// reported as left-only.
						if (!matchFound)  {
							compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseConfigValueCompare - " +
									"Diff = " + attrName + ", right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
						}
					}
					
					logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					
					
					// Whatever remains on the right found no partner among the left elements and
					// is reported as right-only, again walking from the end.
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseConfigValueCompare - " +
								"Diff = " + attrName + ", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
								compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);				
		}
		// Attaching after the catch means entries gathered before an exception are still reported.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults(attrName, arrayCmp);
		}
		// The elapsed time covers reading, matching and reporting, and is only logged.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + attrName + "(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " + (endtime - starttime));
	}
	/**
	 * Presence comes from hasXA alone. Two present values are compared through their
	 * String.valueOf forms rather than directly, so they count as equal exactly when those string
	 * forms match.
	 */
	void compareAttribute_XA(Db2DatabaseConfigValueCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "XA";
		try {
			boolean left = ((Db2DatabaseConfigValue) getOriginalObject()).hasXA();
			boolean right = ((Db2DatabaseConfigValue) obj.getOriginalObject()).hasXA();
			
			if (!left && !right) {
			} else {
				if (!left && right) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, ((Db2DatabaseConfigValue) obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(((Db2DatabaseConfigValue) getOriginalObject()).getXA(), null));
				} else if(!String.valueOf(((Db2DatabaseConfigValue) getOriginalObject()).getXA()).equals(String.valueOf(((Db2DatabaseConfigValue) obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseConfigValueCompare - " +
							"Diff = XA");
					results.addNestedResults(attrName, new PrimitiveCompareResults(((Db2DatabaseConfigValue) getOriginalObject()).getXA(), ((Db2DatabaseConfigValue) obj.getOriginalObject()).getXA()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);				
		}
	}
	/**
	 * Same approach as compareAttribute_XA, using hasXD and getXD.
	 */
	void compareAttribute_XD(Db2DatabaseConfigValueCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "XD";
		try {
			boolean left = ((Db2DatabaseConfigValue) getOriginalObject()).hasXD();
			boolean right = ((Db2DatabaseConfigValue) obj.getOriginalObject()).hasXD();
			
			if (!left && !right) {
			} else {
				if (!left && right) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, ((Db2DatabaseConfigValue) obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(((Db2DatabaseConfigValue) getOriginalObject()).getXD(), null));
				} else if(!String.valueOf(((Db2DatabaseConfigValue) getOriginalObject()).getXD()).equals(String.valueOf(((Db2DatabaseConfigValue) obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseConfigValueCompare - " +
							"Diff = XD");
					results.addNestedResults(attrName, new PrimitiveCompareResults(((Db2DatabaseConfigValue) getOriginalObject()).getXD(), ((Db2DatabaseConfigValue) obj.getOriginalObject()).getXD()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);				
		}
	}
	/**
	 * Same rules as compareAttribute_name, applied to addressScope. bidiFormat, cmdbSource,
	 * description, hierarchyDomain, hierarchyType, label, locationTag and sourceToken follow them
	 * too.
	 */
	void compareAttribute_addressScope(Db2DatabaseConfigValueCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "addressScope";
		try {
			Object left = null;
			Object right = null;
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasAddressScope()) {
				left = ((Db2DatabaseConfigValue) getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((Db2DatabaseConfigValue) obj.getOriginalObject()).hasAddressScope()) {
				right = ((Db2DatabaseConfigValue) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			} else {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
				} else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseConfigValueCompare - " +
							"Diff = addressScope");
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);				
		}
	}
	void compareAttribute_adminState(Db2DatabaseConfigValueCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "adminState";
		try {
			boolean left = ((Db2DatabaseConfigValue) getOriginalObject()).hasAdminState();
			boolean right = ((Db2DatabaseConfigValue) obj.getOriginalObject()).hasAdminState();
			
			if (!left && !right) {
			} else {
				if (!left && right) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, ((Db2DatabaseConfigValue) obj.getOriginalObject()).getAdminState()));
				} else if (left && !right) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(((Db2DatabaseConfigValue) getOriginalObject()).getAdminState(), null));
				} else if(((Db2DatabaseConfigValue) getOriginalObject()).getAdminState() != ((Db2DatabaseConfigValue) obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseConfigValueCompare - " +
							"Diff = adminState");
					results.addNestedResults(attrName, new PrimitiveCompareResults(((Db2DatabaseConfigValue) getOriginalObject()).getAdminState(), ((Db2DatabaseConfigValue) obj.getOriginalObject()).getAdminState()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);				
		}
	}
	void compareAttribute_bidiFlag(Db2DatabaseConfigValueCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "bidiFlag";
		try {
			boolean left = ((Db2DatabaseConfigValue) getOriginalObject()).hasBidiFlag();
			boolean right = ((Db2DatabaseConfigValue) obj.getOriginalObject()).hasBidiFlag();
			
			if (!left && !right) {
			} else {
				if (!left && right) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, ((Db2DatabaseConfigValue) obj.getOriginalObject()).getBidiFlag()));
				} else if (left && !right) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(((Db2DatabaseConfigValue) getOriginalObject()).getBidiFlag(), null));
				} else if(((Db2DatabaseConfigValue) getOriginalObject()).getBidiFlag() != ((Db2DatabaseConfigValue) obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseConfigValueCompare - " +
							"Diff = bidiFlag");
					results.addNestedResults(attrName, new PrimitiveCompareResults(((Db2DatabaseConfigValue) getOriginalObject()).getBidiFlag(), ((Db2DatabaseConfigValue) obj.getOriginalObject()).getBidiFlag()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);				
		}
	}
	void compareAttribute_bidiFormat(Db2DatabaseConfigValueCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "bidiFormat";
		try {
			Object left = null;
			Object right = null;
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasBidiFormat()) {
				left = ((Db2DatabaseConfigValue) getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((Db2DatabaseConfigValue) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((Db2DatabaseConfigValue) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			} else {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
				} else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseConfigValueCompare - " +
							"Diff = bidiFormat");
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);				
		}
	}
	void compareAttribute_cmdbSource(Db2DatabaseConfigValueCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "cmdbSource";
		try {
			Object left = null;
			Object right = null;
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasCmdbSource()) {
				left = ((Db2DatabaseConfigValue) getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((Db2DatabaseConfigValue) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((Db2DatabaseConfigValue) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			} else {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
				} else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseConfigValueCompare - " +
							"Diff = cmdbSource");
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);				
		}
	}
	/**
	 * createdBy has no presence check: both getters are called, and a side counts as missing only
	 * when its getter returns null. Otherwise the rules of compareAttribute_name apply.
	 */
	void compareAttribute_createdBy(Db2DatabaseConfigValueCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "createdBy";
		try {
			Object left = null;
			Object right = null;
			left = ((Db2DatabaseConfigValue) getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((Db2DatabaseConfigValue) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			if (left == null && right == null) {
			} else {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
				} else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseConfigValueCompare - " +
							"Diff = createdBy");
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);				
		}
	}
	void compareAttribute_description(Db2DatabaseConfigValueCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "description";
		try {
			Object left = null;
			Object right = null;
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasDescription()) {
				left = ((Db2DatabaseConfigValue) getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((Db2DatabaseConfigValue) obj.getOriginalObject()).hasDescription()) {
				right = ((Db2DatabaseConfigValue) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			} else {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
				} else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseConfigValueCompare - " +
							"Diff = description");
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);				
		}
	}
	void compareAttribute_hierarchyDomain(Db2DatabaseConfigValueCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "hierarchyDomain";
		try {
			Object left = null;
			Object right = null;
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasHierarchyDomain()) {
				left = ((Db2DatabaseConfigValue) getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((Db2DatabaseConfigValue) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((Db2DatabaseConfigValue) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			} else {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
				} else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseConfigValueCompare - " +
							"Diff = hierarchyDomain");
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);				
		}
	}
	void compareAttribute_hierarchyType(Db2DatabaseConfigValueCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "hierarchyType";
		try {
			Object left = null;
			Object right = null;
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasHierarchyType()) {
				left = ((Db2DatabaseConfigValue) getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((Db2DatabaseConfigValue) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((Db2DatabaseConfigValue) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			} else {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
				} else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseConfigValueCompare - " +
							"Diff = hierarchyType");
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);				
		}
	}
	void compareAttribute_label(Db2DatabaseConfigValueCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "label";
		try {
			Object left = null;
			Object right = null;
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasLabel()) {
				left = ((Db2DatabaseConfigValue) getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((Db2DatabaseConfigValue) obj.getOriginalObject()).hasLabel()) {
				right = ((Db2DatabaseConfigValue) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			} else {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
				} else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseConfigValueCompare - " +
							"Diff = label");
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);				
		}
	}
	/**
	 * Like compareAttribute_createdBy, lastModifiedBy is read without a presence flag, so only a
	 * null getter result counts as missing.
	 */
	void compareAttribute_lastModifiedBy(Db2DatabaseConfigValueCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "lastModifiedBy";
		try {
			Object left = null;
			Object right = null;
			left = ((Db2DatabaseConfigValue) getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((Db2DatabaseConfigValue) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if (left == null && right == null) {
			} else {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
				} else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseConfigValueCompare - " +
							"Diff = lastModifiedBy");
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);				
		}
	}
	void compareAttribute_lastModifiedTime(Db2DatabaseConfigValueCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}
	void compareAttribute_lastStoredTime(Db2DatabaseConfigValueCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "lastStoredTime";
		try {
			boolean left = ((Db2DatabaseConfigValue) getOriginalObject()).hasLastStoredTime();
			boolean right = ((Db2DatabaseConfigValue) obj.getOriginalObject()).hasLastStoredTime();
			
			if (!left && !right) {
			} else {
				if (!left && right) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, ((Db2DatabaseConfigValue) obj.getOriginalObject()).getLastStoredTime()));
				} else if (left && !right) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(((Db2DatabaseConfigValue) getOriginalObject()).getLastStoredTime(), null));
				} else if(((Db2DatabaseConfigValue) getOriginalObject()).getLastStoredTime() != ((Db2DatabaseConfigValue) obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseConfigValueCompare - " +
							"Diff = lastStoredTime");
					results.addNestedResults(attrName, new PrimitiveCompareResults(((Db2DatabaseConfigValue) getOriginalObject()).getLastStoredTime(), ((Db2DatabaseConfigValue) obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);				
		}
	}
	void compareAttribute_locationTag(Db2DatabaseConfigValueCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "locationTag";
		try {
			Object left = null;
			Object right = null;
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasLocationTag()) {
				left = ((Db2DatabaseConfigValue) getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((Db2DatabaseConfigValue) obj.getOriginalObject()).hasLocationTag()) {
				right = ((Db2DatabaseConfigValue) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			} else {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
				} else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseConfigValueCompare - " +
							"Diff = locationTag");
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);				
		}
	}
	void compareAttribute_sourceToken(Db2DatabaseConfigValueCompare obj, 
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = "sourceToken";
		try {
			Object left = null;
			Object right = null;
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasSourceToken()) {
				left = ((Db2DatabaseConfigValue) getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((Db2DatabaseConfigValue) obj.getOriginalObject()).hasSourceToken()) {
				right = ((Db2DatabaseConfigValue) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if (left == null && right == null) {
			} else {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
				} else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2DatabaseConfigValueCompare - " +
							"Diff = sourceToken");
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);				
		}
	}
	/**
	 * Starts a top-level comparison with a new, empty refMap. The four-argument form then shares
	 * that map with each nested comparison it triggers.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareObject(o, includeDynamic, includeDeep, refMap);
	}
	/**
	 * Returns the differences between this comparator's object and o's object. The refMap lookup
	 * and insertion happen before any attribute is read, so a nested comparison that reaches this
	 * same pair again returns at once instead of recursing. The attributes are then compared in a
	 * fixed order, each method adding to results only on a difference. An empty result means no
	 * difference was found.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// These two lookups sit outside any try block, so a failure here reaches the caller
		// instead of being logged.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
					"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);					
		}
		// A pair already in refMap gets a fresh, empty result, so a cycle in the object graph is
		// reported as no further difference rather than compared again.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
	
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
	
		// results wraps both original objects, and the attribute methods add their nested entries
		// to it by attribute name.
		ObjectCompareResults results =
			    new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		
		// The pair is registered before the attribute methods run, so nested comparisons that
		// receive this refMap can see it and stop.
		refMap.put(this, o, results);

		Db2DatabaseConfigValueCompare obj = null;
		try {
			// When o is a comparator of another class, the cast fails and the result is returned
			// with no attribute entries, while staying registered in refMap.
			obj = (Db2DatabaseConfigValueCompare) o;
		} catch (Exception ex) {
			return results;
		}
		// Each attribute method reads this object and obj and adds at most one entry, named after
		// its attribute; the order of these calls is the order in which entries are added.
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_value(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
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
	 * Reports whether the wrapped object has at least one set attribute; the type-mismatch checks
	 * in this class call it on subtype comparators. The method returns true at the first attribute
	 * that counts. Most attributes need their has flag and a non-null getter result, and
	 * serviceInstances also needs a non-empty array. oslcChangeRegistrationTime,
	 * oslcRegistrationTime, adminState, bidiFlag and lastStoredTime count on the flag alone.
	 * createdBy and lastModifiedBy count on a non-null getter alone.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		
		ModelObject thisOriginalObject = getOriginalObject();
		// This trace line casts outside the try, so an object of another model type throws
		// ClassCastException to the caller rather than being logged.
		logger.trace("hasNotNullAttr() - this original object: " + ((Db2DatabaseConfigValue) getOriginalObject()));
		try {
			// hasNotNullAttr for name
			
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasName()) {
				logger.trace("name=" + ((Db2DatabaseConfigValue) getOriginalObject()).getName());
				if (((Db2DatabaseConfigValue) getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			} 			// hasNotNullAttr for value
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasValue()) {
				logger.trace("value=" + ((Db2DatabaseConfigValue) getOriginalObject()).getValue());
				if (((Db2DatabaseConfigValue) getOriginalObject()).getValue() != null) {
					foundNotNullAttr = true;
					logger.trace("value is not null");
					return foundNotNullAttr;
				}
			} 			// hasNotNullAttr for orgEntity
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((Db2DatabaseConfigValue) getOriginalObject()).getOrgEntity());
				if (((Db2DatabaseConfigValue) getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			} 			// hasNotNullAttr for oslcChangeRegistrationTime
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((Db2DatabaseConfigValue) getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			} 			// hasNotNullAttr for oslcRegistrationTime
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((Db2DatabaseConfigValue) getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			} 			// hasNotNullAttr for serviceInstances
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((Db2DatabaseConfigValue) getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((Db2DatabaseConfigValue) getOriginalObject()).getServiceInstances() == null ? null : ((Db2DatabaseConfigValue) getOriginalObject()).getServiceInstances().length));
				// An array that is present but empty does not count, in line with the comparison,
				// where empty and absent are treated alike.
				if (((Db2DatabaseConfigValue) getOriginalObject()).getServiceInstances() != null && ((Db2DatabaseConfigValue) getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			} 			// hasNotNullAttr for XA
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((Db2DatabaseConfigValue) getOriginalObject()).getXA());
				if (((Db2DatabaseConfigValue) getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			} 			// hasNotNullAttr for XD
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((Db2DatabaseConfigValue) getOriginalObject()).getXD());
				if (((Db2DatabaseConfigValue) getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			} 			// hasNotNullAttr for addressScope
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((Db2DatabaseConfigValue) getOriginalObject()).getAddressScope());
				if (((Db2DatabaseConfigValue) getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			} 			// hasNotNullAttr for adminState
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((Db2DatabaseConfigValue) getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			} 			// hasNotNullAttr for bidiFlag
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((Db2DatabaseConfigValue) getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			} 			// hasNotNullAttr for bidiFormat
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((Db2DatabaseConfigValue) getOriginalObject()).getBidiFormat());
				if (((Db2DatabaseConfigValue) getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			} 			// hasNotNullAttr for cmdbSource
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((Db2DatabaseConfigValue) getOriginalObject()).getCmdbSource());
				if (((Db2DatabaseConfigValue) getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			} 			// hasNotNullAttr for createdBy
				// createdBy is read without its has flag, so a non-null getter result alone makes
				// it count.
				logger.trace("createdBy=" + ((Db2DatabaseConfigValue) getOriginalObject()).getCreatedBy());
				if (((Db2DatabaseConfigValue) getOriginalObject()).getCreatedBy() != null) {
					foundNotNullAttr = true;
					logger.trace("createdBy is not null");
					return foundNotNullAttr;
				}
 			// hasNotNullAttr for description
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((Db2DatabaseConfigValue) getOriginalObject()).getDescription());
				if (((Db2DatabaseConfigValue) getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			} 			// hasNotNullAttr for hierarchyDomain
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((Db2DatabaseConfigValue) getOriginalObject()).getHierarchyDomain());
				if (((Db2DatabaseConfigValue) getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			} 			// hasNotNullAttr for hierarchyType
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((Db2DatabaseConfigValue) getOriginalObject()).getHierarchyType());
				if (((Db2DatabaseConfigValue) getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			} 			// hasNotNullAttr for label
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((Db2DatabaseConfigValue) getOriginalObject()).getLabel());
				if (((Db2DatabaseConfigValue) getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			} 			// hasNotNullAttr for lastModifiedBy
				// As with createdBy, lastModifiedBy counts on a non-null getter result without any
				// flag.
				logger.trace("lastModifiedBy=" + ((Db2DatabaseConfigValue) getOriginalObject()).getLastModifiedBy());
				if (((Db2DatabaseConfigValue) getOriginalObject()).getLastModifiedBy() != null) {
					foundNotNullAttr = true;
					logger.trace("lastModifiedBy is not null");
					return foundNotNullAttr;
				}
 			// hasNotNullAttr for lastStoredTime
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((Db2DatabaseConfigValue) getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			} 			// hasNotNullAttr for locationTag
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((Db2DatabaseConfigValue) getOriginalObject()).getLocationTag());
				if (((Db2DatabaseConfigValue) getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			} 			// hasNotNullAttr for sourceToken
			if (((Db2DatabaseConfigValue) getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((Db2DatabaseConfigValue) getOriginalObject()).getSourceToken());
				if (((Db2DatabaseConfigValue) getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			} 		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Reached only when no attribute counted or an exception cut the scan short. Since each
		// true result returns at once, the value here is false in both cases.
		return foundNotNullAttr;
	} 
}
