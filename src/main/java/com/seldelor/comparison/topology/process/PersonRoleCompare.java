/*
 * Compares two PersonRole model objects attribute by attribute and builds a tree of
 * ObjectCompareResults that records where they differ. compareObject is the entry point. It
 * registers the pair in the shared refMap so that a repeat visit returns at once, then calls one
 * compareAttribute_ method per attribute, and each of those adds a nested entry under the
 * attribute's name only when the two sides differ. Reference attributes and the serviceInstances
 * array are compared by creating, through reflection, the compare class that CompareUtil picks for
 * the two actual model interfaces, and then recursing into its compareObject. similarObject
 * decides whether two roles count as the same item, using their person and role references, and
 * hasNotNullAttr reports whether any attribute is set at all.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.PersonRole;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one PersonRole as the left side of a comparison; the right side is the ICompare passed to
 * compareObject. It can be built directly around a role, or with the no-argument constructor
 * followed by setOriginalObject, which is the pattern this file uses when it creates other compare
 * classes through Class.newInstance.
 */
public class PersonRoleCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(PersonRoleCompare.class);
	/**
	 * The role being compared. It stays null after the no-argument constructor until
	 * setOriginalObject runs, and every method reads it through getOriginalObject and casts it
	 * back to PersonRole.
	 */
	private PersonRole originalObject = null;

	/**
	 * Binds the left-hand role at construction, so no setOriginalObject call is needed before
	 * compareObject or similarObject.
	 */
	public PersonRoleCompare(PersonRole originalObject) {
		this.originalObject = originalObject;
	}
	/**
	 * Leaves originalObject null, so setOriginalObject must be called before any compare method;
	 * otherwise the casts and guid lookups below throw, and their catch blocks turn that into
	 * false, an empty result or a logged error.
	 */
	public PersonRoleCompare() {
		super();
	}
	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException when mo is a ModelObject of another type, and that is
		// not caught here. A null mo passes the cast and clears the field.
		originalObject = (PersonRole)mo;
	}
	@Override
	public ModelObject getOriginalObject() {
		// Returns the field typed as ModelObject, which is why each attribute method casts it back
		// to PersonRole before calling the typed getters.
		return originalObject;
	}
	
	/**
	 * Two compare objects are equal when their original objects have the same guid.
	 */
	@Override
	public boolean equals(Object o) {
		// Any ICompare qualifies, not only PersonRoleCompare, so a comparer of another type that
		// wraps an object with the same guid counts as equal. Several inputs raise an exception
		// that the catch turns into false: a non-ICompare argument, a null argument, a null
		// original object on either side, or a null guid on this side.
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	
	@Override
	public int hashCode() {
		// Hashes the guid so that it agrees with equals. When the original object or its guid is
		// null, the catch falls back to the inherited hash.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	@Override
	public String toString() {
		try {
			// Gives the runtime class name plus the guid; this text appears in the leftGuid and
			// rightGuid debug lines below. With no original object, the catch falls back to the
			// inherited toString.
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Two roles are similar only when both have a person and both have a role, and each pair is
	 * similar under PersonCompare and RoleCompare respectively. orgEntity, serviceInstances and
	 * the plain attributes play no part. compareAttribute_serviceInstances shows how such a check
	 * is used: an element pair is compared in depth only when similarObject returns true.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		// A null argument returns false before any logging or casting.
		if (obj == null) return false;
		// This try guards only the debug line. A null original object on either side is logged as
		// an error here and the method carries on; further down, the same null makes the casts
		// throw, and that counts as not similar.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Each attribute block below runs only while notSimilar is still false, so the first
		// failing attribute skips the rest. Any exception inside a block also sets it to true.
		boolean notSimilar = false;

			// The attribute-name debug lines sit outside the guards, so they are logged even for
			// an attribute whose check is skipped.
			logger.debug("attribute name: person");
		if (!notSimilar) {
			try {
				java.lang.Object left = null;
				java.lang.Object right = null;
				// left and right stay null when the has-flag is false, so an unset person and a
				// person set to null are treated the same.
				if (((PersonRole)getOriginalObject()).hasPerson()) {
					left = ((PersonRole)getOriginalObject()).getPerson();
					logger.debug("left="+left);
				}
				if (((PersonRole)obj.getOriginalObject()).hasPerson()) {
					right = ((PersonRole)obj.getOriginalObject()).getPerson();
					logger.debug("right="+right);
				}
				// Unlike compareObject, where one missing side is a reported difference, here a
				// person missing on either side, or on both, makes the roles not similar. When
				// both are present, a new PersonCompare is built around each person and the
				// decision is delegated to it.
				if (left == null || right == null) {
					notSimilar = true;
				} else if (!new PersonCompare(((PersonRole)getOriginalObject()).getPerson()).similarObject(new PersonCompare(((PersonRole)obj.getOriginalObject()).getPerson()))) {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			// At this point notSimilar is true if either person was missing, if PersonCompare said
			// no, or if anything threw.
			logger.debug("notSimilar="+notSimilar);
		}

			logger.debug("attribute name: role");
		// The role block runs only when the persons were judged similar.
		if (!notSimilar) {
			try {
				java.lang.Object left = null;
				java.lang.Object right = null;
				if (((PersonRole)getOriginalObject()).hasRole()) {
					left = ((PersonRole)getOriginalObject()).getRole();
					logger.debug("left="+left);
				}
				if (((PersonRole)obj.getOriginalObject()).hasRole()) {
					right = ((PersonRole)obj.getOriginalObject()).getRole();
					logger.debug("right="+right);
				}
				if (left == null || right == null) {
					notSimilar = true;
				} else if (!new RoleCompare(((PersonRole)getOriginalObject()).getRole()).similarObject(new RoleCompare(((PersonRole)obj.getOriginalObject()).getRole()))) {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		
		// Example: both roles have similar persons, but the right one has no role set. The role
		// block sets notSimilar, so the method returns false.
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}
	
	
	/**
	 * Adds a nested person entry when the referenced persons differ. If only one side has a
	 * person, that side is recorded against null as an ObjectCompareResults. If both do and
	 * CompareUtil.isSameObject says they differ, the persons are compared recursively with the
	 * compare class chosen for their pair of interfaces. If that recursion finds nothing but the
	 * interfaces differ, the switch decides whether the extra subtype attributes count as a
	 * difference.
	 */
	void compareAttribute_person(PersonRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			java.lang.Object left = null;
			java.lang.Object right = null;
			// Each side is read only when its has-flag is set, so an unset person and a null
			// person both leave the side null.
			if (((PersonRole)getOriginalObject()).hasPerson()) {
				left = ((PersonRole)getOriginalObject()).getPerson();
				logger.debug("left="+left);
			}
			if (((PersonRole)obj.getOriginalObject()).hasPerson()) {
				right = ((PersonRole)obj.getOriginalObject()).getPerson();
				logger.debug("right="+right);
			}
			// The one-sided cases are handled first. After them, the third condition is false only
			// when both sides are null, so the comparison branch always sees two non-null persons.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.process.PersonRoleCompare - Diff = person");
				results.addNestedResults("person", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.process.PersonRoleCompare - Diff = person");
				results.addNestedResults("person", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				// When isSameObject reports the two as the same, nothing is recorded and the
				// reflective lookup and recursion are skipped.
				if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					// same objects.  do nothing.
				} else {
					// check for class reln
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// Both interfaces come from InterfaceIntrospector, and the traversal further
					// down walks getInterfaces from them, so every relation test below is between
					// model interfaces.
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The third argument names the attribute's declared type. Only the first key
					// of the returned map is read: that key is the relation case for the switch,
					// and its value is the fully qualified name of the compare class to
					// instantiate. An empty map makes iter.next throw, which the outer catch logs,
					// and nothing is added for person.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.Person");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// Both sides get a fresh instance of the same compare class, created with its
					// no-argument constructor and then bound through setOriginalObject. A failure
					// in Class.forName or newInstance ends in the outer catch.
					ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+ "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute person");
					// refMap is passed on, so a pair that is already being compared higher up the
					// tree returns at once instead of recursing again.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty result is attached as it is. Only an empty result, meaning
					// nothing differed under the shared compare class, goes on to the class
					// relation check.
					if (!r.isEmpty()) {
						results.addNestedResults("person", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// The case numbers follow the labels logged in each branch: 1 same type, 2
						// left is the supertype, 3 right is the supertype, 4 sibling types, 5 a
						// null side, 6 an unsupported relation. Only cases 2 to 4 can add a
						// difference, and it is an Object Class Type entry holding both interface
						// names, added to r.
						switch (compareCase.intValue()) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// In case 2 the shared compare class belongs to the left, more
								// general type, so attributes that only the right subtype has were
								// not examined. The right object is wrapped again in the compare
								// class for its own interface. If any attribute is set there, the
								// type mismatch is recorded through r under person.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
								compareRight.setOriginalObject((ModelObject)right);
	
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("person", r);
								} else {
									// continue with down the chain traversal
									Class sClass = rightActualClass;
									// When the right subtype's own compare class finds nothing
									// set, the loop climbs from the right interface towards the
									// left one and tests each interface in between. Example: right
									// R extends M, and M extends left L. The first pass reads R's
									// interfaces, finds M, sees that L is assignable from M, and
									// checks the right object with M's compare class. If nothing
									// is set there, the while loop repeats from M, meets L by
									// name, logs a warning and stops without adding anything.
									logger.trace("sClass name: " + sClass.getName());
									// rootCls is the left interface loaded again by name. The loop
									// ends when it is reached, when the last parent at a level
									// does not derive from it, or when a difference is recorded.
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											// Reaching the left interface means no level in
											// between had attributes set, so the objects differ
											// only in type; that is logged, not recorded.
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											// sClass moves on before the assignability test, so
											// the next while pass starts from the last interface
											// examined in this for loop.
											sClass = supers[i];
											// A parent that does not derive from the left
											// interface is off the path and is skipped. Only when
											// the last parent is such a branch does the loop stop
											// with a warning.
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
												continue;
											} else {
												// An interface on the path gets its own compare
												// class, which decides whether the right object has
												// attributes set at that level.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											// A difference at any level records the type mismatch
											// once and ends both the for and the while loops.
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("person", r);
												ctd = false;
												break;
											}
										}
									}
								}							
								break;
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Case 3 is case 2 with the sides swapped. The left object is the
								// subtype, so it is checked with the compare class for its own
								// interface; if nothing is set, the traversal climbs from the left
								// interface towards the right one.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
								compareLeft.setOriginalObject((ModelObject)left);
	
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("person", r);
								} else {
									// continue with down the chain traversal
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// Here rootCls is the right interface, the target of the
									// upward climb from the left subtype.
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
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
											} else {
												// Each intermediate interface on the left's path
												// wraps the left object, and a set attribute there
												// marks the type mismatch as a difference.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("person", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	
								// With sibling types neither interface derives from the other, so
								// there is no traversal. The left object is checked with its own
								// compare class and, if that finds nothing, the right object with
								// its own. Only when both are empty is the pair logged as the same
								// value with sibling types.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
								compareLeft.setOriginalObject((ModelObject)left);
	
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("person", r);
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
									compareRight.setOriginalObject((ModelObject)right);
						
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("person", r);
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
								}
								break;
							case 5:
								// Case 5 does not arise here because both references were
								// null-checked above; it is only logged.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								// An unsupported relation is logged with both interface names, and
								// no entry is added.
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							default:
								break;
						}
					}
				}
			}
		} catch (Exception e) {
			// Reflection, cast and introspection failures all land here. A failed person
			// comparison therefore leaves no entry rather than aborting the whole compareObject.
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same procedure as compareAttribute_person, applied to the role reference, with entries
	 * stored under role. If only one side has a role, that side is recorded against null. If both
	 * do and they are not the same object, they are compared recursively, followed by the class
	 * relation check.
	 */
	void compareAttribute_role(PersonRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			java.lang.Object left = null;
			java.lang.Object right = null;
			if (((PersonRole)getOriginalObject()).hasRole()) {
				left = ((PersonRole)getOriginalObject()).getRole();
				logger.debug("left="+left);
			}
			if (((PersonRole)obj.getOriginalObject()).hasRole()) {
				right = ((PersonRole)obj.getOriginalObject()).getRole();
				logger.debug("right="+right);
			}
			// As with person, the third branch can only be reached with both roles non-null,
			// because the one-sided cases were handled above.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.process.PersonRoleCompare - Diff = role");
				results.addNestedResults("role", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.process.PersonRoleCompare - Diff = role");
				results.addNestedResults("role", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				// Identical roles, by CompareUtil.isSameObject, add nothing and skip the
				// reflective work.
				if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					// same objects.  do nothing.
				} else {
					// check for class reln
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// Role is passed as the declared type, so the compare class and the relation
					// case are resolved for the role's interfaces.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.Role");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+ "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute role");
					// The recursive comparison shares refMap, so a role pair already being
					// compared further up returns an empty result.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("role", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Same case meanings as in compareAttribute_person; only cases 2, 3 and 4
						// can record an Object Class Type entry under role.
						switch (compareCase.intValue()) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Left is the supertype, so the right role is checked with the
								// compare class for its own interface before any traversal.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
								compareRight.setOriginalObject((ModelObject)right);
	
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("role", r);
								} else {
									// continue with down the chain traversal
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// The climb runs from the right role's interface up to the
									// left one, testing each interface in between with its own
									// compare class.
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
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
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("role", r);
												ctd = false;
												break;
											}
										}
									}
								}							
								break;
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Right is the supertype, so the left role is checked first with
								// its own compare class, then the traversal climbs from the left
								// interface towards the right.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
								compareLeft.setOriginalObject((ModelObject)left);
	
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("role", r);
								} else {
									// continue with down the chain traversal
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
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
											} else {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("role", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	
								// Sibling role types are checked one side at a time, left first;
								// either side having attributes set records the type mismatch.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
								compareLeft.setOriginalObject((ModelObject)left);
	
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("role", r);
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
									compareRight.setOriginalObject((ModelObject)right);
						
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("role", r);
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
								}
								break;
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							default:
								break;
						}
					}
				}
			}
		} catch (Exception e) {
			// Any failure is logged, and the role entry is left out.
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same procedure as compareAttribute_person for orgEntity, declared as OrganizationalEntity.
	 * similarObject ignores orgEntity, but differences in it are still reported here under
	 * orgEntity.
	 */
	void compareAttribute_orgEntity(PersonRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			java.lang.Object left = null;
			java.lang.Object right = null;
			if (((PersonRole)getOriginalObject()).hasOrgEntity()) {
				left = ((PersonRole)getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if (((PersonRole)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((PersonRole)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
			// One-sided presence is recorded with null on the missing side; both null adds
			// nothing.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.process.PersonRoleCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.process.PersonRoleCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					// same objects.  do nothing.
				} else {
					// check for class reln
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// OrganizationalEntity is the declared type handed to CompareUtil for choosing
					// the compare class and relation case.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+ "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					// A non-empty recursive result goes straight into results; an empty one falls
					// through to the relation switch.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase.intValue()) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Left is the supertype, so the right entity's own compare class
								// decides first whether subtype attributes are set.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
								compareRight.setOriginalObject((ModelObject)right);
	
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									// continue with down the chain traversal
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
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
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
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
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Right is the supertype, so the left entity is tested with its
								// own compare class, then along its interface chain.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
								compareLeft.setOriginalObject((ModelObject)left);
	
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									// continue with down the chain traversal
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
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
											} else {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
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
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	
								// Sibling entity types are tested left first, then right; if
								// neither has attributes set, only a warning is logged.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
								compareLeft.setOriginalObject((ModelObject)left);
	
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
									compareRight.setOriginalObject((ModelObject)right);
						
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
								}
								break;
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							default:
								break;
						}
					}
				}
			}
		} catch (Exception e) {
			// Failures here drop only the orgEntity entry; compareObject continues with the next
			// attribute.
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compares a value that counts only when its has-flag is set. A flag on one side only records
	 * that side's getter value against null. Flags on both sides compare the two getter results
	 * with the != operator and record both when they differ. No flag on either side adds nothing,
	 * whatever the getters would return.
	 */
	void compareAttribute_oslcChangeRegistrationTime(PersonRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			// first object
			boolean left = ((PersonRole)getOriginalObject()).hasOslcChangeRegistrationTime();
			// second object
			boolean right = ((PersonRole)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((PersonRole)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((PersonRole)getOriginalObject()).getOslcChangeRegistrationTime(), null));
				} else if ( ((PersonRole)getOriginalObject()).getOslcChangeRegistrationTime()!=((PersonRole)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.process.PersonRoleCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((PersonRole)getOriginalObject()).getOslcChangeRegistrationTime(), ((PersonRole)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same has-flag and != pattern as compareAttribute_oslcChangeRegistrationTime. Example: left
	 * flag set with value 5 and right flag unset records (5, null) under oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(PersonRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			// first object
			boolean left = ((PersonRole)getOriginalObject()).hasOslcRegistrationTime();
			// second object
			boolean right = ((PersonRole)obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((PersonRole)obj.getOriginalObject()).getOslcRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((PersonRole)getOriginalObject()).getOslcRegistrationTime(), null));
				} else if ( ((PersonRole)getOriginalObject()).getOslcRegistrationTime()!=((PersonRole)obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.process.PersonRoleCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((PersonRole)getOriginalObject()).getOslcRegistrationTime(), ((PersonRole)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Matches the two serviceInstances arrays element by element and collects the outcome in one
	 * ArrayCompareResults, which is attached under serviceInstances only if it is not empty.
	 * Elements present on one side only become left or right entries, and paired elements whose
	 * deep comparison differs become match entries. Pairing tries CompareUtil.isSameObject first
	 * and then similarObject of the chosen compare class, so the order of elements in the arrays
	 * does not matter.
	 */
	void compareAttribute_serviceInstances(PersonRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Start time for the execution-time debug line at the end of the method.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		java.lang.Object[] leftArray = null;
		java.lang.Object[] rightArray = null; 
		// Reading the arrays has its own try, so a failure leaves that side null, and the method
		// carries on as if that side were empty.
		try {
			// first object
			if (((PersonRole)getOriginalObject()).hasServiceInstances()) {
				leftArray = ((PersonRole)getOriginalObject()).getServiceInstances();
			}
			// second object
			if (((PersonRole)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((PersonRole)obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays are treated the same; when both sides are empty nothing
			// is added.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// skip - do nothing for array with no length
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				// every object in rightArray are diff
				for (int ri=0; ri<rightArray.length; ri++) {
					// Each element is wrapped in a ServiceInstanceCompare only to pass its
					// original object to the result, with null on the left.
					compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.process.PersonRoleCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				// every object in leftArray are diff
				for (int li=0; li<leftArray.length; li++) {
					// With no right array, every left element is reported as a left entry with
					// null on the right.
					compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.process.PersonRoleCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				// turn arrays into ArrayList for easier manipulation
				logger.debug("serviceInstances(com.seldelor.comparison.topology.process.PersonRoleCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				// Copying into lists lets matched elements be removed, so each element is paired
				// at most once.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// compare elements in the leftList
				for (int li=leftList.size()-1; li>=0; li--) {
					// exec the comparison and remove them from the left and right list
					boolean matchFound = false;
					// Left elements are visited from the last index down, so removing the current
					// element does not shift the indices still to be visited. Right elements are
					// also scanned from the end, and the first match ends the inner scan.
					java.lang.Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						java.lang.Object right = rightList.get(ri);
						// An identical pair is removed from both lists at once and records
						// nothing.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(serviceInstancessame object NOT found.");
							// check for class reln
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The compare class is chosen as for a single reference, with
							// ServiceInstance as the declared element type. The first map key is
							// the relation case used by the switch below.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+ "; rightGuid=" + compareRight.toString());
							// A pair that is not similar is left alone: both lists are unchanged
							// and the scan moves to the next right element.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							}
							logger.debug("****** calling compareObject for attribute serviceInstances");
							// A similar pair is compared in depth with the shared refMap, and any
							// differences are recorded as a match entry.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// Same relation cases as in compareAttribute_person, except that a
								// type mismatch is added to arrayCmp as a match entry instead of
								// under a name.
								switch (compareCase.intValue()) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Left element type is the supertype, so the right
										// element's own compare class checks for subtype
										// attributes first.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
										compareRight.setOriginalObject((ModelObject)right);
		
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// continue with down the chain traversal
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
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
													} else {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Right element type is the supertype, so the left element
										// is checked with its own compare class, then along its
										// interface chain.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
										compareLeft.setOriginalObject((ModelObject)left);
		
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// continue with down the chain traversal
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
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
													} else {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
			
										// Sibling element types are tested left first, then right,
										// each with the compare class for its own interface.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
										compareLeft.setOriginalObject((ModelObject)left);
			
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
											compareRight.setOriginalObject((ModelObject)right);
								
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											}
										}
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
									default:
										break;
								}
							}
							// similar object is found so break out of the loop
							logger.debug("(serviceInstancessimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}
					// A left element with no identical or similar partner is reported as missing
					// on the right.
					if (!matchFound) {
						compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.process.PersonRoleCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				// Example: left [A, B] and right [B2, C], where B and B2 are the same object and A
				// is similar to neither. B is checked against C, is not similar, then pairs with
				// B2, and both are removed. A then finds only C, is not similar, and becomes a
				// left entry. The loop below turns the leftover C into a right entry.
				logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				// unclaimed right elements in the right list
				for (int ri=rightList.size()-1; ri>=0; ri--) {
					// Whatever is left in rightList was claimed by no left element and is reported
					// as missing on the left.
					compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.process.PersonRoleCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// A failure during matching stops it, but entries gathered before the failure are
			// still attached below.
			logger.error(e.toString(), e);
		}
		
		// An empty ArrayCompareResults, for example when every element paired with no difference,
		// adds no serviceInstances entry.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		// The elapsed milliseconds cover both reading and matching.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
	}


	/**
	 * Same has-flag pattern as oslcChangeRegistrationTime, for XA, with the two getter results
	 * compared by their stored text.
	 */
	void compareAttribute_XA(PersonRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Example: both flags set and both getters return null, so String.valueOf yields the same
		// text on both sides and nothing is recorded.
		try {
			// first object
			boolean left = ((PersonRole)getOriginalObject()).hasXA();
			// second object
			boolean right = ((PersonRole)obj.getOriginalObject()).hasXA();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((PersonRole)obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((PersonRole)getOriginalObject()).getXA(), null));
				} else if (!String.valueOf(((PersonRole)getOriginalObject()).getXA()).equals(String.valueOf(((PersonRole)obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.process.PersonRoleCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((PersonRole)getOriginalObject()).getXA(), ((PersonRole)obj.getOriginalObject()).getXA()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same pattern as compareAttribute_XA for XD, including the text comparison through
	 * String.valueOf; a flag on one side only records that side against null.
	 */
	void compareAttribute_XD(PersonRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			// first object
			boolean left = ((PersonRole)getOriginalObject()).hasXD();
			// second object
			boolean right = ((PersonRole)obj.getOriginalObject()).hasXD();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((PersonRole)obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((PersonRole)getOriginalObject()).getXD(), null));
				} else if (!String.valueOf(((PersonRole)getOriginalObject()).getXD()).equals(String.valueOf(((PersonRole)obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.process.PersonRoleCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((PersonRole)getOriginalObject()).getXD(), ((PersonRole)obj.getOriginalObject()).getXD()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Reads each side only when its has-flag is set, so an unset value and a null value both count
	 * as absent. A value on one side only is recorded against null, and two values are compared
	 * with equals. Example: left value set and right flag unset records (left value, null) under
	 * addressScope.
	 */
	void compareAttribute_addressScope(PersonRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			java.lang.Object left = null;
			java.lang.Object right = null;
			if (((PersonRole)getOriginalObject()).hasAddressScope()) {
				left = ((PersonRole)getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if (((PersonRole)obj.getOriginalObject()).hasAddressScope()) {
				right = ((PersonRole)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			// equals is reached only with a non-null left, so a null left never throws here.
			if (!(left == null && right == null)) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.PersonRoleCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same has-flag and != pattern as compareAttribute_oslcChangeRegistrationTime, applied to
	 * adminState.
	 */
	void compareAttribute_adminState(PersonRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			// first object
			boolean left = ((PersonRole)getOriginalObject()).hasAdminState();
			// second object
			boolean right = ((PersonRole)obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((PersonRole)obj.getOriginalObject()).getAdminState()));
				} else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((PersonRole)getOriginalObject()).getAdminState(), null));
				} else if (((PersonRole)getOriginalObject()).getAdminState()!=((PersonRole)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.process.PersonRoleCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((PersonRole)getOriginalObject()).getAdminState(), ((PersonRole)obj.getOriginalObject()).getAdminState()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same has-flag and != pattern, applied to bidiFlag; no flag on either side adds nothing.
	 */
	void compareAttribute_bidiFlag(PersonRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			// first object
			boolean left = ((PersonRole)getOriginalObject()).hasBidiFlag();
			// second object
			boolean right = ((PersonRole)obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((PersonRole)obj.getOriginalObject()).getBidiFlag()));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((PersonRole)getOriginalObject()).getBidiFlag(), null));
				} else if (((PersonRole)getOriginalObject()).getBidiFlag()!=((PersonRole)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.process.PersonRoleCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((PersonRole)getOriginalObject()).getBidiFlag(), ((PersonRole)obj.getOriginalObject()).getBidiFlag()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same has-flag and equals pattern as compareAttribute_addressScope, applied to bidiFormat.
	 */
	void compareAttribute_bidiFormat(PersonRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			java.lang.Object left = null;
			java.lang.Object right = null;
			if (((PersonRole)getOriginalObject()).hasBidiFormat()) {
				left = ((PersonRole)getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if (((PersonRole)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((PersonRole)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			if (!(left == null && right == null)) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.PersonRoleCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same has-flag and equals pattern as compareAttribute_addressScope, applied to cmdbSource.
	 */
	void compareAttribute_cmdbSource(PersonRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			java.lang.Object left = null;
			java.lang.Object right = null;
			if (((PersonRole)getOriginalObject()).hasCmdbSource()) {
				left = ((PersonRole)getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if (((PersonRole)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((PersonRole)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			if (!(left == null && right == null)) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.PersonRoleCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Unlike the other equals-based attributes, createdBy has no has-flag check: the getters are
	 * read on both sides, and a null from either counts as absent.
	 */
	void compareAttribute_createdBy(PersonRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			java.lang.Object left = null;
			java.lang.Object right = null;
			left = ((PersonRole)getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			right = ((PersonRole)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);
			if (!(left == null && right == null)) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.PersonRoleCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same has-flag and equals pattern as compareAttribute_addressScope, applied to description.
	 */
	void compareAttribute_description(PersonRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			java.lang.Object left = null;
			java.lang.Object right = null;
			if (((PersonRole)getOriginalObject()).hasDescription()) {
				left = ((PersonRole)getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if (((PersonRole)obj.getOriginalObject()).hasDescription()) {
				right = ((PersonRole)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			if (!(left == null && right == null)) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.PersonRoleCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same has-flag and equals pattern, applied to hierarchyDomain; one-sided values are recorded
	 * against null.
	 */
	void compareAttribute_hierarchyDomain(PersonRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			java.lang.Object left = null;
			java.lang.Object right = null;
			if (((PersonRole)getOriginalObject()).hasHierarchyDomain()) {
				left = ((PersonRole)getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if (((PersonRole)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((PersonRole)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			if (!(left == null && right == null)) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.PersonRoleCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same has-flag and equals pattern, applied to hierarchyType.
	 */
	void compareAttribute_hierarchyType(PersonRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			java.lang.Object left = null;
			java.lang.Object right = null;
			if (((PersonRole)getOriginalObject()).hasHierarchyType()) {
				left = ((PersonRole)getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if (((PersonRole)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((PersonRole)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			if (!(left == null && right == null)) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.PersonRoleCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same has-flag and equals pattern, applied to label.
	 */
	void compareAttribute_label(PersonRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			java.lang.Object left = null;
			java.lang.Object right = null;
			if (((PersonRole)getOriginalObject()).hasLabel()) {
				left = ((PersonRole)getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if (((PersonRole)obj.getOriginalObject()).hasLabel()) {
				right = ((PersonRole)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			if (!(left == null && right == null)) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.PersonRoleCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Like createdBy, lastModifiedBy is read without a has-flag, and a null getter result on
	 * either side counts as absent.
	 */
	void compareAttribute_lastModifiedBy(PersonRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			java.lang.Object left = null;
			java.lang.Object right = null;
			left = ((PersonRole)getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			right = ((PersonRole)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);
			if (!(left == null && right == null)) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.PersonRoleCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * The body has no statements, so lastModifiedTime adds nothing to results even though
	 * compareObject calls this method.
	 */
	void compareAttribute_lastModifiedTime(PersonRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}


	/**
	 * Same has-flag and != pattern as compareAttribute_oslcChangeRegistrationTime, applied to
	 * lastStoredTime.
	 */
	void compareAttribute_lastStoredTime(PersonRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			// first object
			boolean left = ((PersonRole)getOriginalObject()).hasLastStoredTime();
			// second object
			boolean right = ((PersonRole)obj.getOriginalObject()).hasLastStoredTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((PersonRole)obj.getOriginalObject()).getLastStoredTime()));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((PersonRole)getOriginalObject()).getLastStoredTime(), null));
				} else if ( ((PersonRole)getOriginalObject()).getLastStoredTime()!=((PersonRole)obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.process.PersonRoleCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((PersonRole)getOriginalObject()).getLastStoredTime(), ((PersonRole)obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same has-flag and equals pattern as compareAttribute_addressScope, applied to locationTag.
	 */
	void compareAttribute_locationTag(PersonRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			java.lang.Object left = null;
			java.lang.Object right = null;
			if (((PersonRole)getOriginalObject()).hasLocationTag()) {
				left = ((PersonRole)getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if (((PersonRole)obj.getOriginalObject()).hasLocationTag()) {
				right = ((PersonRole)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			if (!(left == null && right == null)) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.PersonRoleCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same has-flag and equals pattern, applied to sourceToken, the last attribute compareObject
	 * visits.
	 */
	void compareAttribute_sourceToken(PersonRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			java.lang.Object left = null;
			java.lang.Object right = null;
			if (((PersonRole)getOriginalObject()).hasSourceToken()) {
				left = ((PersonRole)getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if (((PersonRole)obj.getOriginalObject()).hasSourceToken()) {
				right = ((PersonRole)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			if (!(left == null && right == null)) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.PersonRoleCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Starts a new top-level comparison with an empty refMap, so no pair counts as already
	 * compared.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}


	/**
	 * Compares this role with the role wrapped by o and returns one ObjectCompareResults whose
	 * nested entries are keyed by attribute name; a result with no entries means no differences
	 * were found. The same refMap is passed down through every recursive comparison.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		// A pair already present in refMap gets a fresh result with no nested entries, which stops
		// the recursion from revisiting a pair that is being compared further up.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so any other compare type also gets this empty result on a
			// repeat visit.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// getAllAttributes runs on both sides before any attribute is read; its return value is
		// not kept.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		// The result is registered before any attribute is compared, so a nested comparison that
		// comes back to this pair finds it in refMap.
		refMap.put(this, o, results);
		PersonRoleCompare obj;
		try {
			// If o is not a PersonRoleCompare, the cast fails and the empty result is returned;
			// the pair stays registered in refMap.
			obj = (PersonRoleCompare)o;
		} catch (Exception ex) {
			return results;
		}
		
		
		// Each attribute method only adds to results and none reads another's output, so this
		// order only decides the order in which entries are added.
		compareAttribute_person(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_role(obj, results, includeDynamic, includeDeep, refMap);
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
	 * Returns true as soon as one attribute of the role is set, checking them in the same order
	 * compareObject compares them, and false if none is set. For object attributes both the
	 * has-flag and a non-null value are required. For serviceInstances the array must also be
	 * non-empty. For the two registration times, adminState, bidiFlag and lastStoredTime the
	 * has-flag alone counts. The relation cases above call hasNotNullAttr on a subtype's compare
	 * object to decide whether a type mismatch carries data.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (PersonRole)this.getOriginalObject());
		// An exception, such as a null original object making the casts fail, is logged and the
		// method returns false.
		try {
			if (((PersonRole)getOriginalObject()).hasPerson()) {
				logger.trace("person="+((PersonRole)getOriginalObject()).getPerson());
				if (((PersonRole)getOriginalObject()).getPerson() != null) {
					foundNotNullAttr = true;
					logger.trace("person is not null");
					return foundNotNullAttr;
				}
			}
			if (((PersonRole)getOriginalObject()).hasRole()) {
				logger.trace("role="+((PersonRole)getOriginalObject()).getRole());
				if (((PersonRole)getOriginalObject()).getRole() != null) {
					foundNotNullAttr = true;
					logger.trace("role is not null");
					return foundNotNullAttr;
				}
			}
			if (((PersonRole)getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity="+((PersonRole)getOriginalObject()).getOrgEntity());
				if (((PersonRole)getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			// The has-flag alone counts here, with no null check on the getter result.
			if (((PersonRole)getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime="+((PersonRole)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((PersonRole)getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="+((PersonRole)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			// An empty array counts as not set, in line with compareAttribute_serviceInstances,
			// which treats empty arrays like null ones.
			if (((PersonRole)getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances="+((PersonRole)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="+(((PersonRole)getOriginalObject()).getServiceInstances() == null ? null : ((PersonRole)getOriginalObject()).getServiceInstances().length));
				if (((PersonRole)getOriginalObject()).getServiceInstances() != null && 
					((PersonRole)getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((PersonRole)getOriginalObject()).hasXA()) {
				logger.trace("XA="+((PersonRole)getOriginalObject()).getXA());
				if (((PersonRole)getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((PersonRole)getOriginalObject()).hasXD()) {
				logger.trace("XD="+((PersonRole)getOriginalObject()).getXD());
				if (((PersonRole)getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((PersonRole)getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope="+((PersonRole)getOriginalObject()).getAddressScope());
				if (((PersonRole)getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((PersonRole)getOriginalObject()).hasAdminState()) {
				logger.trace("adminState="+((PersonRole)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((PersonRole)getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag="+((PersonRole)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((PersonRole)getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat="+((PersonRole)getOriginalObject()).getBidiFormat());
				if (((PersonRole)getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((PersonRole)getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource="+((PersonRole)getOriginalObject()).getCmdbSource());
				if (((PersonRole)getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy has no has-flag, so only a non-null getter result counts.
			logger.trace("createdBy="+((PersonRole)getOriginalObject()).getCreatedBy());
			if (((PersonRole)getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((PersonRole)getOriginalObject()).hasDescription()) {
				logger.trace("description="+((PersonRole)getOriginalObject()).getDescription());
				if (((PersonRole)getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((PersonRole)getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain="+((PersonRole)getOriginalObject()).getHierarchyDomain());
				if (((PersonRole)getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((PersonRole)getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType="+((PersonRole)getOriginalObject()).getHierarchyType());
				if (((PersonRole)getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((PersonRole)getOriginalObject()).hasLabel()) {
				logger.trace("label="+((PersonRole)getOriginalObject()).getLabel());
				if (((PersonRole)getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy is also read without a has-flag, and only a non-null result counts.
			logger.trace("lastModifiedBy="+((PersonRole)getOriginalObject()).getLastModifiedBy());
			if (((PersonRole)getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			// The has-flag alone marks lastStoredTime as set.
			if (((PersonRole)getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime="+((PersonRole)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((PersonRole)getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag="+((PersonRole)getOriginalObject()).getLocationTag());
				if (((PersonRole)getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((PersonRole)getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken="+((PersonRole)getOriginalObject()).getSourceToken());
				if (((PersonRole)getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Reached only when no checked attribute was set, or after an exception; lastModifiedTime
		// is not examined at all.
		return foundNotNullAttr;
	}
}
