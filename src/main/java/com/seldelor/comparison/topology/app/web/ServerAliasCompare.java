/*
 * Compares two server alias model objects attribute by attribute and records each difference as a
 * nested result under the attribute's name. compareObject is the entry point. It checks the shared
 * refMap so that a pair already visited returns at once. It then loads every attribute, registers
 * its own result object in refMap before going deeper, and calls one compareAttribute_ method per
 * attribute in a fixed order. Scalar attributes are compared by value, while the orgEntity
 * reference and the serviceInstances array are compared through further compare objects built by
 * class name. hasNotNullAttr answers whether any attribute is set; the class-type checks rely on
 * it when two objects differ only in type.
 */
package com.seldelor.comparison.topology.app.web;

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
import com.seldelor.platform.model.topology.app.web.ServerAlias;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one ServerAlias as the left side of a comparison. Because compareObject casts its argument
 * to this class, only another ServerAliasCompare gets attribute-by-attribute comparison; any other
 * ICompare yields a result with no attribute entries.
 */
public class ServerAliasCompare extends ICompare {
	
	// For debugging purpose.
	private static Logger logger = LogFactory.getLogger(ServerAliasCompare.class);
	/**
	 * The server alias this wrapper compares from the left side. It stays null after the
	 * no-argument constructor until setOriginalObject is called, and every compare method reads it
	 * through getOriginalObject.
	 */
	private ServerAlias originalObject = null;

	/**
	 * Wraps an existing server alias directly; compareObject reads it through getOriginalObject.
	 */
	public ServerAliasCompare(ServerAlias originalObj) {
		this.originalObject = originalObj;
	}

	/**
	 * Pairs with setOriginalObject. This file builds compare objects with
	 * Class.forName(...).newInstance() and then sets the wrapped object, and that pattern needs a
	 * no-argument constructor.
	 */
	public ServerAliasCompare() {		
	}

	/**
	 * Casts the incoming model object to ServerAlias, so passing any other model type fails here
	 * with ClassCastException rather than later during a comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (ServerAlias)mo;
		}

	public ModelObject getOriginalObject() {
		return this.originalObject;
		}

	/**
	 * Two compare wrappers are equal when their wrapped objects have equal guids, whatever the
	 * wrapper class. A failure makes the result false instead of throwing: a null or non-ICompare
	 * argument, a null wrapped object, or a null guid on this side.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception e) {
			return false;
		}
	}

	/**
	 * Hashes on the guid so it agrees with equals. If the wrapped object or its guid is null, the
	 * resulting exception falls back to the superclass hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch(Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Gives the wrapper class name plus the guid, which is how the debug lines in this file print
	 * compare objects. If the wrapped object is missing, it falls back to the superclass form.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch(Exception e) {
			return super.toString();
		}
	}

	/** Check whether both objects have the same alias.
	 */
	public boolean similarObject(ICompare obj) {
		// A null argument is never similar, and this check comes before any dereference of obj.
		if (obj == null) {
			return false;
		}
		// Starts as not different. The alias block below is the only test, and it sets the flag to
		// true on a mismatch, on a missing alias, or on an error.
		boolean notSimilar = false;
		try {
			// The logging has its own try, so a null wrapped object or guid here only produces an
			// error log and does not skip the similarity test.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
		logger.debug("attribute name: " + "alias");
		// The alias acts as the matching key. Two aliases are similar only when both have an alias
		// and the two values are equal. For example, left 'a' with right 'a' gives true, while
		// left 'a' with right missing gives false. A missing key on either side, or on both,
		// counts as different.
		if (notSimilar == false) {
			// This attribute is used as key.
			try {
				Object left = null;
				Object right = null;
				// hasAlias guards the read, so a side without the flag keeps left or right at null
				// and falls into the not-similar branch.
				if (((ServerAlias)this.getOriginalObject()).hasAlias()) {
					left = ((ServerAlias)this.getOriginalObject()).getAlias();
					logger.debug("left=" + left);
					}
				if (((ServerAlias)obj.getOriginalObject()).hasAlias()) {
					right = ((ServerAlias)obj.getOriginalObject()).getAlias();
					logger.debug("right=" + right);
					}
				if (left != null && right != null) {
					if (left.equals(right) == false)
						notSimilar = true;
				}
				else notSimilar = true;
			}
			catch(Exception e) {
				// A failed cast or getter counts as not similar, so a wrapper around a different
				// model type never matches.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (notSimilar == false) {
			return true;
		}
		else return false;
	}

	/**
	 * Reports alias only when it differs. A value present on just one side is recorded with null
	 * for the missing side, while two equal values or two absent values add nothing. Unlike
	 * similarObject, this treats missing on both sides as a match. includeDynamic, includeDeep and
	 * refMap are unused here; they are part of the common signature of every compareAttribute_
	 * method.
	 */
	void compareAttribute_alias(ServerAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((ServerAlias)this.getOriginalObject()).hasAlias()) {
			left = ((ServerAlias)this.getOriginalObject()).getAlias();
			logger.debug("left=" + left);
			}
		if (((ServerAlias)obj.getOriginalObject()).hasAlias()) {
			right = ((ServerAlias)obj.getOriginalObject()).getAlias();
			logger.debug("right=" + right);
			}
		// Example: left 'a' with right absent records ('a', null) under alias, and left 'a' with
		// right 'b' records ('a', 'b'). Comparison uses equals, so two distinct but equal values
		// add nothing.
		if (left != null || right != null) {
			if (left == null) {
				results.addNestedResults("alias", new PrimitiveCompareResults(null, right));
				}
			else if (right == null) {
				results.addNestedResults("alias", new PrimitiveCompareResults(left, null));
				}
			else { 
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.app.web.ServerAliasCompare - Diff = alias");
					results.addNestedResults("alias", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch(Exception e) {
			// Errors are logged and swallowed, so compareObject goes on to the next attribute.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the referenced organizational entity. A reference on only one side is recorded as
	 * an ObjectCompareResults with null for the missing side. When both exist and
	 * CompareUtil.isSameObject says they are not the same object, the two are compared in depth
	 * through a compare class chosen from their actual model interfaces. A difference in class
	 * type alone can also be reported.
	 */
	void compareAttribute_orgEntity(ServerAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((ServerAlias)this.getOriginalObject()).hasOrgEntity()) {
			left = ((ServerAlias)this.getOriginalObject()).getOrgEntity();
			logger.debug("left=" + left);
			}
		if (((ServerAlias)obj.getOriginalObject()).hasOrgEntity()) {
			right = ((ServerAlias)obj.getOriginalObject()).getOrgEntity();
			logger.debug("right=" + right);
			}
		// The presence flags decide left and right; a flagged but null value behaves exactly like
		// an unflagged one.
		if (left == null && right != null) {
			logger.debug("com.seldelor.comparison.topology.app.web.ServerAliasCompare - Diff = orgEntity");
			results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			}
		else if (left != null && right == null) {
			logger.debug("com.seldelor.comparison.topology.app.web.ServerAliasCompare - Diff = orgEntity");
			results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			}
		else if (left != null || right != null) {
			if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) == false) {
				// The actual model interfaces, not the implementation classes, decide which
				// compare class is used and which case number applies.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				String rootClassName = "com.seldelor.platform.model.topology.process.OrganizationalEntity";
				// getCompareClassInfo relates the two interfaces under the given root type and
				// returns a map from a case number to a compare class name. Only the first key
				// from the iterator is read, so any further entries would be ignored. The cases
				// handled below are 1 same type, 2 left is super type, 3 right is super type, 4
				// siblings, 5 null and 6 unsupported, as the case labels state.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" +compareCase);
				// Both sides get a fresh instance of the same compare class, so the nested
				// compareObject sees matching compare types. refMap is passed on, so a reference
				// chain that loops back to a pair already registered returns early.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute orgEntity");
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// Any attribute difference is nested under orgEntity as it stands. The class-type
				// check below runs only when the attributes match.
				if (r.isEmpty() == false) {
					results.addNestedResults("orgEntity", r);
					}
				else { // no attribute diff, check object types: same values and different class type => diff
					 
					// Equal attribute values can still hide a difference when one side is a
					// subtype, because the subtype may carry attributes the shared compare class
					// never reads. The checks below ask a subtype's own compare class whether any
					// of its attributes is set. If one is, they add an Object Class Type entry
					// holding both interface names and nest the result under orgEntity.
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch(compareCase.intValue()) {
						case 1: // same class type
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2: // left is super class type
							// need to drill down to the subclasses to find if individual subclass attributes diff
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Left is the super type, so the right object is re-wrapped in the
							// compare class for its own interface. If that finds any set
							// attribute, the type difference is reported.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
							else {
								// Otherwise the code walks up the right interface's
								// super-interfaces toward the left interface. For each
								// intermediate interface that is assignable to the left one, it
								// asks that interface's compare class about set attributes.
								// Example with C extends B and B extends A, where A is the left
								// interface: the first pass checks B's compare class, and the next
								// pass finds A among B's super-interfaces, logs the warning and
								// stops.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								// rootCls is the left interface, loaded again by name. Each
								// candidate is tested with isAssignableFrom against it.
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + 
													"; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										// sClass moves to each super-interface in turn, so the
										// next pass of the while loop starts from the last one
										// examined in this pass.
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass) == false) {
											// An interface that is not assignable to the root ends
											// the walk only if it is the last of its siblings.
											// Earlier siblings just move on with diff unchanged.
											if (i== (supers.length - 1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										}
										else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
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
						case 3: // right is super class type
							// need to drill down to the subclasses to find if individual subclass attributes diff
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Mirror of the left-is-super case with the sides swapped. The left
							// object is the subtype, so its own compare class is tried first, and
							// then the compare classes of its super-interfaces up to the right
							// interface.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
							else {
								// The walk starts from the left interface and stops when it
								// reaches the right interface, finds a set attribute, or runs out
								// of assignable super-interfaces.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + 
													"; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass) == false) {
											if (i== (supers.length - 1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										}
										else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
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
						case 4: // sibling class types
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// Siblings share a parent, but neither is the other's super type. Each
							// side is therefore checked with the compare class of its own
							// interface, left first. The first side with a set attribute records
							// the type difference and leaves the switch.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}
							// Neither sibling has a set attribute, so only a warning is logged and
							// no result is added for orgEntity.
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + 
									"; right:" + rightActualClass.getName() + ")");
							break;
						case 5: // null case
							// Both references are known to be present at this point, so this case
							// only logs.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6: // class type relation not supported
							// An unsupported type relation is logged and adds no result.
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + 
									"; right:" + rightActualClass.getName() + ")");
							break;
					}
				}
			}
		}
		}
		catch(Exception e) {
			// Any failure, including a compare class that Class.forName cannot load or a wrong
			// cast, is logged. Entries already added stay in results, and compareObject still
			// compares the remaining attributes.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * A long attribute: presence comes only from hasOslcChangeRegistrationTime, since a long
	 * cannot be null. A value on one side only is recorded with null on the other side. When both
	 * sides are set, the values are compared with != and boxed with Long.valueOf for the result.
	 * Example: left 100 with right unset records (100, null), while left 100 with right 100 adds
	 * nothing.
	 */
	void compareAttribute_oslcChangeRegistrationTime(ServerAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left = false;
		boolean right = false;
		left = ((ServerAlias)this.getOriginalObject()).hasOslcChangeRegistrationTime();
		right = ((ServerAlias)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
		if (left || right) {
			if (left == false && right == true) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((ServerAlias)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
			else if (left == true && right == false) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((ServerAlias)this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
				}
			else if (((ServerAlias)this.getOriginalObject()).getOslcChangeRegistrationTime() != (((ServerAlias)obj.getOriginalObject()).getOslcChangeRegistrationTime()))
				 {
				logger.debug("com.seldelor.comparison.topology.app.web.ServerAliasCompare - Diff = oslcChangeRegistrationTime");
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((ServerAlias)this.getOriginalObject()).getOslcChangeRegistrationTime()), 
					Long.valueOf(((ServerAlias)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
			}
		}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern as the change registration time. hasOslcRegistrationTime decides presence, and
	 * two set values are compared as longs. Example: left 5 with right 7 records (5, 7), and left
	 * unset with right 7 records (null, 7).
	 */
	void compareAttribute_oslcRegistrationTime(ServerAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left = false;
		boolean right = false;
		left = ((ServerAlias)this.getOriginalObject()).hasOslcRegistrationTime();
		right = ((ServerAlias)obj.getOriginalObject()).hasOslcRegistrationTime();
		if (left || right) {
			if (left == false && right == true) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((ServerAlias)obj.getOriginalObject()).getOslcRegistrationTime())));
				}
			else if (left == true && right == false) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((ServerAlias)this.getOriginalObject()).getOslcRegistrationTime()), null));
				}
			else if (((ServerAlias)this.getOriginalObject()).getOslcRegistrationTime() != (((ServerAlias)obj.getOriginalObject()).getOslcRegistrationTime()))
				 {
				logger.debug("com.seldelor.comparison.topology.app.web.ServerAliasCompare - Diff = oslcRegistrationTime");
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((ServerAlias)this.getOriginalObject()).getOslcRegistrationTime()), 
					Long.valueOf(((ServerAlias)obj.getOriginalObject()).getOslcRegistrationTime())));
			}
		}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Matches two arrays of service instances and collects one ArrayCompareResults. It holds
	 * left-only elements, right-only elements, and nested results for matched pairs that differ.
	 * The array result is added under serviceInstances only if it is non-empty, and the elapsed
	 * time is logged at the end.
	 */
	void compareAttribute_serviceInstances(ServerAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null; 
		Object[] rightArray = null; 
		// Reading the arrays has its own try, so a failing getter leaves that side null, and the
		// branches below treat null as empty.
		try {
		if (((ServerAlias)this.getOriginalObject()).hasServiceInstances()) {
			leftArray = ((ServerAlias)this.getOriginalObject()).getServiceInstances();
			}
		if (((ServerAlias)obj.getOriginalObject()).hasServiceInstances()) {
			rightArray = ((ServerAlias)obj.getOriginalObject()).getServiceInstances();
			}
		}
		catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}
		try {
		ICompare compareLeft = null;
		ICompare compareRight = null;
		// Null and zero-length arrays are treated alike. If both sides are empty, nothing is
		// recorded. If only one side is empty, each element of the other side is recorded as
		// one-sided.
		if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
			// element missing on both side, no diff to report
			}
		else if (leftArray == null || leftArray.length == 0) {
			// all elements of the right are different
			for (int ri=0; ri<rightArray.length; ri= ri+1) {
				// Each right-only element is wrapped only to hand its model object to an
				// ObjectCompareResults that has null on the left.
				compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
				logger.debug("com.seldelor.comparison.topology.app.web.ServerAliasCompare - Diff = serviceInstances, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		else if (rightArray == null || rightArray.length == 0) {
			// all elements of the left are different
			for (int li=0; li<leftArray.length; li=li+1) {
				compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
				logger.debug("com.seldelor.comparison.topology.app.web.ServerAliasCompare - Diff = serviceInstances, right missing");
				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
		else {
			logger.debug("serviceInstances(com.seldelor.comparison.topology.app.web.ServerAliasCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			// two lists can be large depending on the app topology size. each object will need to check exhaustively with the other list
			List leftList = CompareUtil.array2List(leftArray);
			List rightList = CompareUtil.array2List(rightArray);
			// Each left element, from last to first, is tried against the right elements still
			// unmatched, also from last to first.
			for (int li=leftList.size() - 1; li>=0; li--) {
				boolean matchFound = false;
				Object left = leftList.get(li);
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				inner:
				for (int ri=rightList.size() - 1; ri>=0; ri--) {
					Object right = rightList.get(ri);
					// A pair that CompareUtil.isSameObject accepts is taken as matching without
					// any attribute comparison, and both elements are removed at once.
					if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
						leftList.remove(left);
						rightList.remove(right);
						matchFound = true;
						break inner;
						}
					else { // find if compare as same object
						logger.trace("(serviceInstances" + "same object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// Otherwise the compare class is chosen from the two interfaces under the
						// service instance root, reading only the first case number, as in
						// compareAttribute_orgEntity.
						String rootClassName = "com.seldelor.platform.model.topology.service.ServiceInstance";
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" +compareCase);
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						// similarObject of the chosen compare class decides whether the two
						// elements are the same logical instance. Only similar pairs are compared
						// in depth and counted as a match. A dissimilar pair just moves on to the
						// next right element.
						boolean isSameObject = compareLeft.similarObject(compareRight);
						if (isSameObject) {
							logger.debug("****** calling compareObject for attribute serviceInstances");
							// Attribute differences of a matched pair go into the match part of
							// the array result. An equal pair then gets the same class-type checks
							// as orgEntity, with findings added as a match rather than under an
							// attribute name.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (r.isEmpty() == false) {
								arrayCmp.addNestedResultsMatch(r);
							}
							else { // no attribute diff, check object types: same values and different class type => diff
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								switch(compareCase.intValue()) {
									case 1: // same class type
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2: // left is super class type
										// need to drill down to the subclasses to find if individual subclass attributes diff
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Left is the super type, so the right element's own
										// compare class is asked for set attributes. If it finds
										// none, the super-interface walk below follows, exactly as
										// in the orgEntity case.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											// This break leaves the switch, so control reaches the
											// list shrinking below and the pair still counts as
											// matched.
											break;
											}
										else {
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + 
																"; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass) == false) {
														if (i== (supers.length - 1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
													}
													else {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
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
									case 3: // right is super class type
										// need to drill down to the subclasses to find if individual subclass attributes diff
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Mirror of the previous case: the left element is the
										// subtype. Its own compare class is asked first, then the
										// compare classes of its super-interfaces up to the right
										// interface.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
											}
										else {
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + 
															"; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass) == false) {
														if (i== (supers.length - 1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
														}
													}
													else {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
														compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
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
									case 4: // sibling class types
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// For sibling types, each side is checked with its own
										// compare class, left first. The first hit adds an Object
										// Class Type entry to the match results; with no hit, only
										// a warning is logged.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
											}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
											}
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + 
												"; right:" + rightActualClass.getName() + ")");
										break;
									case 5: // null case
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6: // class type relation not supported
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + 
												"; right:" + rightActualClass.getName() + ")");
										break;
								}
							}
							// matched found => remove both from respective lists => shrink
							logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break inner;
							}
						}
					}
				// A left element with no same or similar partner among the remaining right
				// elements is reported as present only on the left.
				if (matchFound == false) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
					logger.debug("com.seldelor.comparison.topology.app.web.ServerAliasCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
			// Whatever remains on the right list had no partner and is reported as right-only.
			// Example: with left [A, B] and right [B2, C], where B and B2 are similar, A ends as
			// left-only and C as right-only. A match entry appears only if B and B2 differ.
			for (int ri=rightList.size() - 1; ri>=0; ri--) { // remaining on the rightList differs
				compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
				logger.debug("com.seldelor.comparison.topology.app.web.ServerAliasCompare - Diff = serviceInstances, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch(Exception e) {
			// A failure in the middle of matching is logged, and the partial array result is still
			// added below, so findings made before the failure are kept.
			logger.error(e.toString(), e);
		}
		if (arrayCmp.isEmpty() == false) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		// The timing covers the whole method, including reading both arrays and all nested
		// compares.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * Checks the presence flags first. When both sides are set, the values are compared by their
	 * String.valueOf text, so two distinct values with the same text count as equal. Example: left
	 * set with right unset records the left value against null.
	 */
	void compareAttribute_XA(ServerAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left = false;
		boolean right = false;
		left = ((ServerAlias)this.getOriginalObject()).hasXA();
		right = ((ServerAlias)obj.getOriginalObject()).hasXA();
		if (left || right) {
			if (left == false && right == true) {
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ServerAlias)obj.getOriginalObject()).getXA()));
				}
			else if (left == true && right == false) {
				results.addNestedResults("XA", new PrimitiveCompareResults(((ServerAlias)this.getOriginalObject()).getXA(), null));
				}
			else if (!String.valueOf(((ServerAlias)this.getOriginalObject()).getXA()).equals(String.valueOf(((ServerAlias)obj.getOriginalObject()).getXA())))
				 {
				logger.debug("com.seldelor.comparison.topology.app.web.ServerAliasCompare - Diff = XA");
				results.addNestedResults("XA", new PrimitiveCompareResults(((ServerAlias)this.getOriginalObject()).getXA(), 
					((ServerAlias)obj.getOriginalObject()).getXA()));
			}
		}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern as compareAttribute_XA. Presence comes from hasXD, and two set values are
	 * compared by their String.valueOf text.
	 */
	void compareAttribute_XD(ServerAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left = false;
		boolean right = false;
		left = ((ServerAlias)this.getOriginalObject()).hasXD();
		right = ((ServerAlias)obj.getOriginalObject()).hasXD();
		if (left || right) {
			if (left == false && right == true) {
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ServerAlias)obj.getOriginalObject()).getXD()));
				}
			else if (left == true && right == false) {
				results.addNestedResults("XD", new PrimitiveCompareResults(((ServerAlias)this.getOriginalObject()).getXD(), null));
				}
			else if (!String.valueOf(((ServerAlias)this.getOriginalObject()).getXD()).equals(String.valueOf(((ServerAlias)obj.getOriginalObject()).getXD())))
				 {
				logger.debug("com.seldelor.comparison.topology.app.web.ServerAliasCompare - Diff = XD");
				results.addNestedResults("XD", new PrimitiveCompareResults(((ServerAlias)this.getOriginalObject()).getXD(), 
					((ServerAlias)obj.getOriginalObject()).getXD()));
			}
		}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * An object attribute compared with equals after hasAddressScope confirms presence. A
	 * one-sided value is recorded with null on the missing side, and equal or doubly absent values
	 * add nothing.
	 */
	void compareAttribute_addressScope(ServerAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((ServerAlias)this.getOriginalObject()).hasAddressScope()) {
			left = ((ServerAlias)this.getOriginalObject()).getAddressScope();
			logger.debug("left=" + left);
			}
		if (((ServerAlias)obj.getOriginalObject()).hasAddressScope()) {
			right = ((ServerAlias)obj.getOriginalObject()).getAddressScope();
			logger.debug("right=" + right);
			}
		if (left != null || right != null) {
			if (left == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				}
			else if (right == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				}
			else { 
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.app.web.ServerAliasCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * An int attribute: hasAdminState is the only presence test, because an int cannot be null.
	 * Set values are compared with != and boxed with Integer.valueOf. Example: left 1 with right 2
	 * records (1, 2). Left set with right unset records the left value against null, even when
	 * that value is 0.
	 */
	void compareAttribute_adminState(ServerAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left = false;
		boolean right = false;
		left = ((ServerAlias)this.getOriginalObject()).hasAdminState();
		right = ((ServerAlias)obj.getOriginalObject()).hasAdminState();
		if (left || right) {
			if (left == false && right == true) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((ServerAlias)obj.getOriginalObject()).getAdminState())));
				}
			else if (left == true && right == false) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((ServerAlias)this.getOriginalObject()).getAdminState()), null));
				}
			else if (((ServerAlias)this.getOriginalObject()).getAdminState() != (((ServerAlias)obj.getOriginalObject()).getAdminState()))
				 {
				logger.debug("com.seldelor.comparison.topology.app.web.ServerAliasCompare - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((ServerAlias)this.getOriginalObject()).getAdminState()), 
					Integer.valueOf(((ServerAlias)obj.getOriginalObject()).getAdminState())));
			}
		}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same int pattern as adminState, with hasBidiFlag deciding presence. Example: left 0 with
	 * right 1 records (0, 1), while two unset flags add nothing.
	 */
	void compareAttribute_bidiFlag(ServerAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left = false;
		boolean right = false;
		left = ((ServerAlias)this.getOriginalObject()).hasBidiFlag();
		right = ((ServerAlias)obj.getOriginalObject()).hasBidiFlag();
		if (left || right) {
			if (left == false && right == true) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((ServerAlias)obj.getOriginalObject()).getBidiFlag())));
				}
			else if (left == true && right == false) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((ServerAlias)this.getOriginalObject()).getBidiFlag()), null));
				}
			else if (((ServerAlias)this.getOriginalObject()).getBidiFlag() != (((ServerAlias)obj.getOriginalObject()).getBidiFlag()))
				 {
				logger.debug("com.seldelor.comparison.topology.app.web.ServerAliasCompare - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((ServerAlias)this.getOriginalObject()).getBidiFlag()), 
					Integer.valueOf(((ServerAlias)obj.getOriginalObject()).getBidiFlag())));
			}
		}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object attribute: hasBidiFormat guards each read, values are compared with equals, and a
	 * one-sided value is recorded with null for the missing side.
	 */
	void compareAttribute_bidiFormat(ServerAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((ServerAlias)this.getOriginalObject()).hasBidiFormat()) {
			left = ((ServerAlias)this.getOriginalObject()).getBidiFormat();
			logger.debug("left=" + left);
			}
		if (((ServerAlias)obj.getOriginalObject()).hasBidiFormat()) {
			right = ((ServerAlias)obj.getOriginalObject()).getBidiFormat();
			logger.debug("right=" + right);
			}
		if (left != null || right != null) {
			if (left == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				}
			else if (right == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				}
			else { 
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.app.web.ServerAliasCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same object pattern, guarded by hasCmdbSource. Two equal sources, or two absent ones, add
	 * nothing.
	 */
	void compareAttribute_cmdbSource(ServerAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((ServerAlias)this.getOriginalObject()).hasCmdbSource()) {
			left = ((ServerAlias)this.getOriginalObject()).getCmdbSource();
			logger.debug("left=" + left);
			}
		if (((ServerAlias)obj.getOriginalObject()).hasCmdbSource()) {
			right = ((ServerAlias)obj.getOriginalObject()).getCmdbSource();
			logger.debug("right=" + right);
			}
		if (left != null || right != null) {
			if (left == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				}
			else if (right == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				}
			else { 
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.app.web.ServerAliasCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Unlike most attributes, createdBy has no presence check. The getter is read directly and
	 * null stands for absent, so null on both sides adds nothing, and null on one side records
	 * that side as null.
	 */
	void compareAttribute_createdBy(ServerAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		left = ((ServerAlias)this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
		right = ((ServerAlias)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
		if (left != null || right != null) {
			if (left == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				}
			else if (right == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				}
			else { 
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.app.web.ServerAliasCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object pattern guarded by hasDescription. A description set on one side only is recorded
	 * against null.
	 */
	void compareAttribute_description(ServerAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((ServerAlias)this.getOriginalObject()).hasDescription()) {
			left = ((ServerAlias)this.getOriginalObject()).getDescription();
			logger.debug("left=" + left);
			}
		if (((ServerAlias)obj.getOriginalObject()).hasDescription()) {
			right = ((ServerAlias)obj.getOriginalObject()).getDescription();
			logger.debug("right=" + right);
			}
		if (left != null || right != null) {
			if (left == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				}
			else if (right == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				}
			else { 
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.app.web.ServerAliasCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object pattern guarded by hasHierarchyDomain, compared with equals.
	 */
	void compareAttribute_hierarchyDomain(ServerAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((ServerAlias)this.getOriginalObject()).hasHierarchyDomain()) {
			left = ((ServerAlias)this.getOriginalObject()).getHierarchyDomain();
			logger.debug("left=" + left);
			}
		if (((ServerAlias)obj.getOriginalObject()).hasHierarchyDomain()) {
			right = ((ServerAlias)obj.getOriginalObject()).getHierarchyDomain();
			logger.debug("right=" + right);
			}
		if (left != null || right != null) {
			if (left == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				}
			else if (right == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				}
			else { 
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.app.web.ServerAliasCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object pattern guarded by hasHierarchyType, compared with equals.
	 */
	void compareAttribute_hierarchyType(ServerAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((ServerAlias)this.getOriginalObject()).hasHierarchyType()) {
			left = ((ServerAlias)this.getOriginalObject()).getHierarchyType();
			logger.debug("left=" + left);
			}
		if (((ServerAlias)obj.getOriginalObject()).hasHierarchyType()) {
			right = ((ServerAlias)obj.getOriginalObject()).getHierarchyType();
			logger.debug("right=" + right);
			}
		if (left != null || right != null) {
			if (left == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				}
			else if (right == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				}
			else { 
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.app.web.ServerAliasCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object pattern guarded by hasLabel. For example, label 'x' against an unset label records
	 * ('x', null).
	 */
	void compareAttribute_label(ServerAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((ServerAlias)this.getOriginalObject()).hasLabel()) {
			left = ((ServerAlias)this.getOriginalObject()).getLabel();
			logger.debug("left=" + left);
			}
		if (((ServerAlias)obj.getOriginalObject()).hasLabel()) {
			right = ((ServerAlias)obj.getOriginalObject()).getLabel();
			logger.debug("right=" + right);
			}
		if (left != null || right != null) {
			if (left == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				}
			else if (right == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				}
			else { 
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.app.web.ServerAliasCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Like createdBy, this reads the getter with no presence check and treats null as absent on
	 * either side.
	 */
	void compareAttribute_lastModifiedBy(ServerAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		left = ((ServerAlias)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
		right = ((ServerAlias)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
		if (left != null || right != null) {
			if (left == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				}
			else if (right == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				}
			else { 
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.app.web.ServerAliasCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareObject still calls this method in sequence, but it adds nothing, so two aliases that
	 * differ only in this time compare as equal.
	 */
	void compareAttribute_lastModifiedTime(ServerAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared
	}

	/**
	 * A long attribute with hasLastStoredTime deciding presence. Unlike the last modified time, it
	 * is compared, so a different stored time alone produces a difference. Example: left 10 with
	 * right 20 records (10, 20).
	 */
	void compareAttribute_lastStoredTime(ServerAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left = false;
		boolean right = false;
		left = ((ServerAlias)this.getOriginalObject()).hasLastStoredTime();
		right = ((ServerAlias)obj.getOriginalObject()).hasLastStoredTime();
		if (left || right) {
			if (left == false && right == true) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((ServerAlias)obj.getOriginalObject()).getLastStoredTime())));
				}
			else if (left == true && right == false) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((ServerAlias)this.getOriginalObject()).getLastStoredTime()), null));
				}
			else if (((ServerAlias)this.getOriginalObject()).getLastStoredTime() != (((ServerAlias)obj.getOriginalObject()).getLastStoredTime()))
				 {
				logger.debug("com.seldelor.comparison.topology.app.web.ServerAliasCompare - Diff = lastStoredTime");
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((ServerAlias)this.getOriginalObject()).getLastStoredTime()), 
					Long.valueOf(((ServerAlias)obj.getOriginalObject()).getLastStoredTime())));
			}
		}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object pattern guarded by hasLocationTag, compared with equals.
	 */
	void compareAttribute_locationTag(ServerAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((ServerAlias)this.getOriginalObject()).hasLocationTag()) {
			left = ((ServerAlias)this.getOriginalObject()).getLocationTag();
			logger.debug("left=" + left);
			}
		if (((ServerAlias)obj.getOriginalObject()).hasLocationTag()) {
			right = ((ServerAlias)obj.getOriginalObject()).getLocationTag();
			logger.debug("right=" + right);
			}
		if (left != null || right != null) {
			if (left == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				}
			else if (right == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				}
			else { 
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.app.web.ServerAliasCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object pattern guarded by hasSourceToken, compared with equals. This is the last attribute
	 * compareObject checks.
	 */
	void compareAttribute_sourceToken(ServerAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((ServerAlias)this.getOriginalObject()).hasSourceToken()) {
			left = ((ServerAlias)this.getOriginalObject()).getSourceToken();
			logger.debug("left=" + left);
			}
		if (((ServerAlias)obj.getOriginalObject()).hasSourceToken()) {
			right = ((ServerAlias)obj.getOriginalObject()).getSourceToken();
			logger.debug("right=" + right);
			}
		if (left != null || right != null) {
			if (left == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				}
			else if (right == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				}
			else { 
				if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.app.web.ServerAliasCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Convenience form that starts a fresh TwoDimensionalMap, so no pair counts as visited yet.
	 * Every nested compare reached from this call shares that one map.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	/** Compare all attributes of this server alias with the given one.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// The two interface names are used only in the debug line below. Attribute comparison
		// reads the wrapped objects directly.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
		// reference was created for this pair already, no need to compare.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()); // same reference
		}

		// fetch all attributes of both objects
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// The result is registered before any attribute is compared, so a nested compare that
		// reaches this same pair again finds it in refMap and returns early instead of recursing.
		refMap.put(this, o, results);
		ServerAliasCompare obj;
		try {
			// A compare object of another class leaves the result without attribute entries, and
			// the pair stays registered in refMap.
			obj = (ServerAliasCompare)o;
		}
		catch(Exception ex) {
			// not the same compare type
			return results;
		}

		// Each attribute method adds to the same results object and catches its own exceptions, so
		// one failing attribute does not stop the rest. This order is the order in which entries
		// are added.
		compareAttribute_alias(obj, results, includeDynamic, includeDeep, refMap);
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
	 * Answers whether this server alias has at least one attribute set, checking them in the same
	 * order as compareObject and returning true at the first hit. Object attributes need both the
	 * has flag and a non-null value, while numeric attributes need only the has flag. The service
	 * instance array must also be non-empty, and createdBy and lastModifiedBy are tested only for
	 * null. lastModifiedTime is not checked, and both flags are unused.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (ServerAlias)this.getOriginalObject());
		try {
			// The alias counts only when it is flagged and non-null; a flagged null moves on to
			// the next attribute.
			if (((ServerAlias)this.getOriginalObject()).hasAlias()) {
				logger.trace("alias=" + ((ServerAlias)this.getOriginalObject()).getAlias());
				if(((ServerAlias)this.getOriginalObject()).getAlias() != null) {
					foundNotNullAttr = true;
					logger.trace("alias is not null");
					return foundNotNullAttr;
					}
				}
			if (((ServerAlias)this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((ServerAlias)this.getOriginalObject()).getOrgEntity());
				if(((ServerAlias)this.getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
					}
				}
			// For long and int attributes, the has flag alone is enough, since their values cannot
			// be null.
			if (((ServerAlias)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((ServerAlias)this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
				}
			if (((ServerAlias)this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((ServerAlias)this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
				}
			if (((ServerAlias)this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((ServerAlias)this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((ServerAlias)this.getOriginalObject()).getServiceInstances() == null ? null : ((ServerAlias)this.getOriginalObject()).getServiceInstances().length));
				// An array that is set but empty counts as not set. This matches the
				// serviceInstances comparison, where a zero-length array is treated like a missing
				// one.
				if (((ServerAlias)this.getOriginalObject()).getServiceInstances() != null && ((ServerAlias)this.getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
					}
				}
			if (((ServerAlias)this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((ServerAlias)this.getOriginalObject()).getXA());
				if(((ServerAlias)this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
					}
				}
			if (((ServerAlias)this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((ServerAlias)this.getOriginalObject()).getXD());
				if(((ServerAlias)this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
					}
				}
			if (((ServerAlias)this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((ServerAlias)this.getOriginalObject()).getAddressScope());
				if(((ServerAlias)this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
					}
				}
			if (((ServerAlias)this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((ServerAlias)this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
				}
			if (((ServerAlias)this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((ServerAlias)this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
				}
			if (((ServerAlias)this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((ServerAlias)this.getOriginalObject()).getBidiFormat());
				if(((ServerAlias)this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
					}
				}
			if (((ServerAlias)this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((ServerAlias)this.getOriginalObject()).getCmdbSource());
				if(((ServerAlias)this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
					}
				}
			// createdBy is read without a has check, so a null value is the only way it counts as
			// unset.
			logger.trace("createdBy=" + ((ServerAlias)this.getOriginalObject()).getCreatedBy());
			if(((ServerAlias)this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
				}
			if (((ServerAlias)this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((ServerAlias)this.getOriginalObject()).getDescription());
				if(((ServerAlias)this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
					}
				}
			if (((ServerAlias)this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((ServerAlias)this.getOriginalObject()).getHierarchyDomain());
				if(((ServerAlias)this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
					}
				}
			if (((ServerAlias)this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((ServerAlias)this.getOriginalObject()).getHierarchyType());
				if(((ServerAlias)this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
					}
				}
			if (((ServerAlias)this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((ServerAlias)this.getOriginalObject()).getLabel());
				if(((ServerAlias)this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
					}
				}
			logger.trace("lastModifiedBy=" + ((ServerAlias)this.getOriginalObject()).getLastModifiedBy());
			if(((ServerAlias)this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
				}
			// lastStoredTime counts when flagged, while lastModifiedTime is skipped, in line with
			// compareAttribute_lastModifiedTime adding nothing.
			if (((ServerAlias)this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((ServerAlias)this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
				}
			if (((ServerAlias)this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((ServerAlias)this.getOriginalObject()).getLocationTag());
				if(((ServerAlias)this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
					}
				}
			if (((ServerAlias)this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((ServerAlias)this.getOriginalObject()).getSourceToken());
				if(((ServerAlias)this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
					}
				}
		}
		catch(Exception e) {
			// An exception ends the scan, and because any earlier hit would already have returned,
			// the answer at this point is false.
			logger.error(e.toString(), e);
		}
		// Reached only when no attribute was found set or an exception stopped the scan; in both
		// cases the value is false.
		return foundNotNullAttr;
	}
}
