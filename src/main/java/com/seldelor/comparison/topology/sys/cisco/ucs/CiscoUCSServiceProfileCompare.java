/*
 * Compares two Cisco UCS service profile model objects attribute by attribute and gathers the
 * differences into an ObjectCompareResults keyed by attribute name. compareObject registers the
 * pair in a shared refMap, then calls one compareAttribute_ method per attribute; each reads the
 * left value from the wrapped profile and the right value from the argument's profile. Scalar
 * attributes yield PrimitiveCompareResults, while the orgEntity reference and the serviceInstances
 * array are handed to compare classes chosen by reflection and compared recursively with the same
 * refMap. similarObject pairs profiles by distinguishedName and originNode, and hasNotNullAttr
 * reports whether any attribute holds a value.
 */
package com.seldelor.comparison.topology.sys.cisco.ucs;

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
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one CiscoUCSServiceProfile and compares it with the profile wrapped by another comparer;
 * the wrapped profile is always the left side and the argument's profile the right side. The field
 * is typed as a profile and setOriginalObject casts on entry, so the casts of this side in the
 * methods below succeed; a null field makes the getter calls throw, which each method's own try
 * block logs.
 */
public class CiscoUCSServiceProfileCompare extends com.seldelor.comparison.ICompare
{
	/**
	 * Shared by all instances; comparison steps go out at debug or trace level and caught
	 * exceptions at error level with their stack trace.
	 */
	private static Logger logger = LogFactory.getLogger(CiscoUCSServiceProfileCompare.class);
	/**
	 * The wrapped profile, the left side of every comparison; it stays null until a constructor or
	 * setOriginalObject supplies one.
	 */
	private CiscoUCSServiceProfile originalObject = null;

	/**
	 * Builds a comparer with its profile already attached, ready for compareObject or
	 * similarObject against a second comparer that wraps the right side.
	 */
	public CiscoUCSServiceProfileCompare(CiscoUCSServiceProfile originalObject)
	{
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null. The reflective pattern this file uses to build comparers,
	 * Class.forName(name).newInstance() followed by setOriginalObject, needs a no-argument form
	 * like this one, and the profile must be set before any compare method runs.
	 */
	public CiscoUCSServiceProfileCompare()
	{
	}

	/**
	 * Casts on entry, so a model object of another type throws ClassCastException here rather than
	 * inside a comparison; null passes the cast and leaves the comparer without a profile.
	 */
	@Override
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo)
	{
		this.originalObject = (CiscoUCSServiceProfile) mo;
	}

	/**
	 * Returns the wrapped profile under the general ModelObject type; equals, hashCode, toString
	 * and every compare method read the profile through this getter.
	 */
	@Override
	public com.seldelor.platform.model.ModelObject getOriginalObject()
	{
		return this.originalObject;
	}

	@Override
	public boolean equals (Object o)
	{
		// Two comparers are equal when their wrapped objects carry equal guids, whichever compare
		// class each one is. A null or non-ICompare argument, a missing profile on either side or
		// a null guid on this side raise an exception inside the try and give false.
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
	public int hashCode ()
	{
		// Hashes the guid so comparers that are equal under equals share a hash; when the profile
		// or its guid is missing, the NullPointerException is caught and super.hashCode() is
		// returned instead.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	@Override
	public String toString ()
	{
		// Used in the debug logs of the reference comparisons to show each side's guid; a null
		// guid prints as null, and only a missing profile drops to super.toString().
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Two profiles count as similar only when distinguishedName and originNode are both present on
	 * both sides and equal. An attribute missing on either side makes them not similar. An
	 * exception while reading an attribute also makes them not similar.
	 */
	@Override
	public boolean similarObject(com.seldelor.comparison.ICompare obj)
	{
		// A null comparer returns false at once, before any attribute is read.
		if(obj == null) {
			return false;
		}

		// The guid logging has its own try, so a missing profile or guid only logs an error here
		// and the attribute checks below still run and decide the outcome.
		try {
			logger.debug("similarObject called for : "+getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// Starts false and is only ever set to true; each attribute block is skipped once it is
		// set, so the first failing attribute decides the answer.
		boolean notSimilar = false;

		//compare attribute distinguishedName
		logger.debug("attribute name: distinguishedName");
		// distinguishedName is checked first. Example: left "a" and right "a" leave notSimilar
		// false and the originNode check runs; left "a" and right "b" set it true and the
		// originNode block is skipped entirely.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((CiscoUCSServiceProfile) this.getOriginalObject()).hasDistinguishedName()) {
					left = ((CiscoUCSServiceProfile) this.getOriginalObject()).getDistinguishedName();
					logger.debug("left="+left);
				}

				// The argument's profile is cast here, so a comparer wrapping another model type
				// throws ClassCastException, which the catch below turns into not similar.
				if (((CiscoUCSServiceProfile) obj.getOriginalObject()).hasDistinguishedName()) {
					right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).getDistinguishedName();
					logger.debug("right="+right);
				}

				// Both sides missing also lands here, so two profiles that both lack a
				// distinguishedName are not similar; compareAttribute_distinguishedName, by
				// contrast, adds nothing when the value is missing on both sides.
				if (left == null || right == null) {
					notSimilar = true;
				}
				else {
					// The left value's own equals decides, so the attribute's type defines what
					// counts as a match; two distinct but equal strings, for instance, match.
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				// No exception leaves similarObject, so the caller in
				// compareAttribute_serviceInstances only ever sees true or false and moves on to
				// the next candidate on false.
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		//compare attribute originNode
		logger.debug("attribute name: originNode");
		// Reached only when distinguishedName matched on both sides. Example: distinguishedName
		// "a"/"a" with originNode "n1"/"n1" returns true; with originNode "n1"/"n2" it returns
		// false.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((CiscoUCSServiceProfile) this.getOriginalObject()).hasOriginNode()) {
					left = ((CiscoUCSServiceProfile) this.getOriginalObject()).getOriginNode();
					logger.debug("left="+left);
				}

				if (((CiscoUCSServiceProfile) obj.getOriginalObject()).hasOriginNode()) {
					right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).getOriginNode();
					logger.debug("right="+right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				}
				else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		// Similar exactly when neither attribute block set the flag.
		if (!notSimilar) {
			return true;
		}

		return false;
	}

	//***************** BEGIN compare methods for each non-static attribute and reference *****************
	//attribute assignedState
	void compareAttribute_assignedState (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Compares assignedState, an int on the profile, using the has-check on each side to tell
		// a stored value from a missing one; the four combinations of the two has-checks each pick
		// one branch below.
		try {
			/* int */
			boolean left = ((CiscoUCSServiceProfile) this.getOriginalObject()).hasAssignedState();
			/* int */
			boolean right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).hasAssignedState();
			// Neither side has a value, so results gains no assignedState key at all.
			if (false == left && false == right) {
				//no values for assignedState on both sides to compare, ignoring comparing this
			}
			else if (false == left && true == right) {
				// The int from the getter is autoboxed into the result. Example: left lacks the
				// value and right holds 3, giving an assignedState entry of (null, 3).
				results.addNestedResults("assignedState", new PrimitiveCompareResults(null, ((CiscoUCSServiceProfile) obj.getOriginalObject()).getAssignedState()));
			}
			else if (true == left && false == right) {
				results.addNestedResults("assignedState", new PrimitiveCompareResults(((CiscoUCSServiceProfile) this.getOriginalObject()).getAssignedState(), null));
			}
			else {
				// Both present, so primitive != decides. Example: 2 on the left and 5 on the right
				// add an entry holding Integer 2 and Integer 5; 4 and 4 add nothing.
				if (((CiscoUCSServiceProfile) this.getOriginalObject()).getAssignedState() != ((CiscoUCSServiceProfile) obj.getOriginalObject()).getAssignedState()) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = assignedState");
					results.addNestedResults("assignedState", new PrimitiveCompareResults(Integer.valueOf(((CiscoUCSServiceProfile) this.getOriginalObject()).getAssignedState()), Integer.valueOf(((CiscoUCSServiceProfile) obj.getOriginalObject()).getAssignedState())));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			// Any exception while reading either profile is logged and swallowed here, so
			// compareObject goes on to the next attribute and results simply lack this key.
			logger.error(e.toString(),e);
		}
	}

	//attribute assocState
	void compareAttribute_assocState (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Same int pattern as assignedState, applied to assocState: the has-checks choose one of
		// four cases, and only a one-sided value or two unequal ints produce an entry.
		try {
			/* int */
			boolean left = ((CiscoUCSServiceProfile) this.getOriginalObject()).hasAssocState();
			/* int */
			boolean right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).hasAssocState();
			if (false == left && false == right) {
				//no values for assocState on both sides to compare, ignoring comparing this
			}
			else if (false == left && true == right) {
				results.addNestedResults("assocState", new PrimitiveCompareResults(null, ((CiscoUCSServiceProfile) obj.getOriginalObject()).getAssocState()));
			}
			else if (true == left && false == right) {
				results.addNestedResults("assocState", new PrimitiveCompareResults(((CiscoUCSServiceProfile) this.getOriginalObject()).getAssocState(), null));
			}
			else {
				// Example: left 1 and right 0 add an assocState entry of (Integer 1, Integer 0);
				// equal values leave no trace in results.
				if (((CiscoUCSServiceProfile) this.getOriginalObject()).getAssocState() != ((CiscoUCSServiceProfile) obj.getOriginalObject()).getAssocState()) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = assocState");
					results.addNestedResults("assocState", new PrimitiveCompareResults(Integer.valueOf(((CiscoUCSServiceProfile) this.getOriginalObject()).getAssocState()), Integer.valueOf(((CiscoUCSServiceProfile) obj.getOriginalObject()).getAssocState())));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute profileType
	void compareAttribute_profileType (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Object-valued pattern for profileType: each side is read only when its has-check passes
		// and otherwise stays null, so a present-but-null value and a missing value are both
		// treated as absent.
		try {
			Object left = null;
			Object right = null;

			if (((CiscoUCSServiceProfile) this.getOriginalObject()).hasProfileType()) {
				left = ((CiscoUCSServiceProfile) this.getOriginalObject()).getProfileType();
				logger.debug("left="+left);
			}
			
			if (((CiscoUCSServiceProfile) obj.getOriginalObject()).hasProfileType()) {
				right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).getProfileType();
				logger.debug("right="+right);
			}
			
			// Both absent, or both null after passing has-checks, adds nothing.
			if (left == null && right == null) {
				//no values for profileType on both sides to compare, ignoring comparing this
			}
			else if (left == null && right != null) {
				// A one-sided value is recorded with null standing in for the side that lacks it,
				// here (null, right) when only the argument's profile has a profileType.
				results.addNestedResults("profileType", new PrimitiveCompareResults(null, right));
			}
			else if (left != null && right == null) {
				results.addNestedResults("profileType", new PrimitiveCompareResults(left, null));
			}
			else {
				
				// left is non-null on this path, so calling equals on it cannot fail for a null
				// receiver; a null right simply compares unequal, though that case is taken by the
				// branches above.
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = profileType");
					results.addNestedResults("profileType", new PrimitiveCompareResults(left, right));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute orgEntity
	void compareAttribute_orgEntity (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		//references attribute
		try {

			// Compares the orgEntity reference. A one-sided reference becomes an
			// ObjectCompareResults with null on the missing side. When both sides hold references
			// that CompareUtil.isSameObject does not report as the same object, they are compared
			// recursively through a compare class found by reflection, and if that finds nothing
			// the actual types are checked as well.
			Object left = null;
			Object right = null;

			if (((CiscoUCSServiceProfile) this.getOriginalObject()).hasOrgEntity()) {
				left = ((CiscoUCSServiceProfile) this.getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			
			if (((CiscoUCSServiceProfile) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}

			// Both references null falls through every branch below, because the last condition
			// needs at least one non-null side, so nothing is recorded for that case.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			}
			else if (left != null && right ==null) {
				logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left,null));
			}
			else if (left != null || right != null) {
				//skip the comparison when both sides are the same object
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

					// Resolves each side's concrete model interface; these, together with the
					// declared type name passed next, decide which compare class is used and which
					// numbered case applies.
					Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
					// The returned map pairs a compare case number with a compare class name; the
					// third argument names the declared type of the orgEntity reference.
					Map <Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.process.OrganizationalEntity");

					Set keys = (Set) compareClassInfo.keySet();
					Iterator iter = keys.iterator();
		
					//always get the first entry, which is the valid entry
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

					// get left
					ICompare compareLeft =  (ICompare) Class.forName(compareClassName).newInstance();
					// Both sides are wrapped by the same compare class, so the recursive
					// compareObject covers the attributes that class compares.
					compareLeft.setOriginalObject((ModelObject)left);
					// get right
					ICompare compareRight =  (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+ compareLeft.toString() + "; rightGuid=" +compareRight.toString());

					logger.debug("****** calling compareObject for attribute orgEntity");				
					// The same refMap is passed on, so the nested comparison sees every pair the
					// outer comparison has already registered. A non-empty result is nested as a
					// whole under the orgEntity key.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					}
					else { //when ObejctCompareRseults is empty, need to check object class type
						// An empty result only means the shared compare class found no difference;
						// when the actual types differ, the switch below decides whether a type
						// difference should still be reported.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;

						// Case numbers follow the log labels: 1 same class type, 2 left is the
						// supertype, 3 right is the supertype, 4 sibling types, 5 a null side, 6
						// an unsupported relationship. Only cases 2 to 4 can add a result, and
						// each adds the same "Object Class Type" entry holding both actual type
						// names.
						switch (compareCase) {
							// Same actual type on both sides, so the empty result stands and
							// orgEntity gets no entry.
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								//no difference found!
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Right is the subtype, so a compare class built from right's own
								// actual type is asked whether right carries any non-null
								// attribute; if it does, the type difference is added to r and r
								// is nested under orgEntity.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
								else {

									// Otherwise the code walks from right's actual type toward
									// left's type one interface level at a time, asking at each
									// intermediate type whether right has a non-null attribute
									// there.
									Class sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									// Each pass reads the interfaces of the type reached so far;
									// ctd is cleared on reaching left's type, on a non-null
									// finding, or when the last interface of a pass is not a
									// subtype of left's type. Example: right type C extends B,
									// which extends left type A: the first pass sees B, checks it
									// and moves sClass to B; the second sees A, logs the warning
									// and stops.
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for(int i=0;i<supers.length;i++) {
											logger.trace("supers[" + i + "] name: "+supers[i].getName());
											// Reaching left's own type without a finding means no
											// level between the two types held a value, which the
											// code logs as an unexpected state.
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type ("+
														       "left: "+leftActualClass.getName() +	"; right:" +rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											// sClass advances to this interface before the subtype
											// test, so the next pass of the while loop starts from
											// the last interface examined.
											sClass = supers[i];
											// Interfaces that are not subtypes of left's type are
											// off the path toward it and are skipped; when the
											// last interface of the pass is one of them, the walk
											// ends.
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +rootCls.getName());
													ctd = false;
												}
												continue;
											}
										
											// A compare class for this intermediate type wraps the
											// same right object; a non-null attribute there
											// records the type difference and ends the walk.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}
									}
								}	
								break;
							// Mirror of case 2 with the sides swapped: left is the subtype, so
							// left's own compare class is asked first, then the walk runs from
							// left's type up toward right's.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft =  (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
								else {

									// Same upward walk as in case 2, starting at left's actual
									// type and stopping at right's type; a finding adds the same
									// type entry under orgEntity.
									Class sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0;i<supers.length;i++) {
											logger.trace("supers[" + i + "] name: "+supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type ("+
														       "left: "+leftActualClass.getName() +	"; right:" +rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +rootCls.getName());
													ctd = false;
												}
												continue;
											}
										
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft =  (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}
									}
								}	
								break;
							// Sibling types: neither is a supertype of the other, so each side's
							// own compare class is asked in turn, left first, and the first one
							// with a non-null attribute adds the type entry.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft =  (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
								else {
									// Reached only when left shows no non-null attribute under its
									// own compare class; right is checked the same way.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									}
									else {
										//should not get here
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (" +
													   "left: "+leftActualClass.getName() +	"; right:" +rightActualClass.getName()+")");
									}
								}
								break;
							// Case 5 only logs; both references are non-null at this point, and
							// nothing is added to results.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							// Case 6 only logs the two type names; the empty result is dropped and
							// orgEntity gets no entry.
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+
											   leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
								break;
						}
					} //else of r is empty
				}
			}
		}
		catch (Exception e) {
			// Reflective failures such as an unknown class name or a failed instantiation end here
			// along with read errors; they are logged and orgEntity stays without an entry unless
			// one was added before the failure.
			logger.error(e.toString(),e);
		}
	}

	//attribute oslcChangeRegistrationTime
	void compareAttribute_oslcChangeRegistrationTime (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Long-valued version of the primitive pattern for oslcChangeRegistrationTime: presence
		// comes from the has-checks, and an unequal pair is stored as Long objects.
		try {
			/* long */
			boolean left = ((CiscoUCSServiceProfile) this.getOriginalObject()).hasOslcChangeRegistrationTime();
			/* long */
			boolean right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (false == left && false == right) {
				//no values for oslcChangeRegistrationTime on both sides to compare, ignoring comparing this
			}
			else if (false == left && true == right) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((CiscoUCSServiceProfile) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			}
			else if (true == left && false == right) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((CiscoUCSServiceProfile) this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
			}
			else {
				// Example: 1000 on the left and 1001 on the right add (Long 1000, Long 1001); a
				// value only on the left adds (1000, null) through the branch above.
				if (((CiscoUCSServiceProfile) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((CiscoUCSServiceProfile) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((CiscoUCSServiceProfile) this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((CiscoUCSServiceProfile) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute oslcRegistrationTime
	void compareAttribute_oslcRegistrationTime (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Same long pattern for oslcRegistrationTime; two missing values add nothing, one missing
		// value adds a one-sided entry.
		try {
			/* long */
			boolean left = ((CiscoUCSServiceProfile) this.getOriginalObject()).hasOslcRegistrationTime();
			/* long */
			boolean right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).hasOslcRegistrationTime();
			if (false == left && false == right) {
				//no values for oslcRegistrationTime on both sides to compare, ignoring comparing this
			}
			else if (false == left && true == right) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((CiscoUCSServiceProfile) obj.getOriginalObject()).getOslcRegistrationTime()));
			}
			else if (true == left && false == right) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((CiscoUCSServiceProfile) this.getOriginalObject()).getOslcRegistrationTime(), null));
			}
			else {
				// Example: both sides holding 500 match and add nothing; 500 against 0 adds (Long
				// 500, Long 0).
				if (((CiscoUCSServiceProfile) this.getOriginalObject()).getOslcRegistrationTime() != ((CiscoUCSServiceProfile) obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((CiscoUCSServiceProfile) this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((CiscoUCSServiceProfile) obj.getOriginalObject()).getOslcRegistrationTime())));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute serviceInstances
	void compareAttribute_serviceInstances (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
	        // Wall-clock time for the whole array comparison is measured from here and logged at
	        // the end.
	        long starttime = System.currentTimeMillis();

		//references attribute
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// The arrays stay null when a has-check fails or a read throws; a null array and an empty
		// one are treated alike below.
		Object [] leftArray = null;
		Object [] rightArray = null;

		// Reading and matching sit in separate try blocks: a read failure is logged and the
		// matching step works with whatever was read. The left side is read first, so a failure
		// there leaves both arrays null and nothing is reported.
		try {
			/* com.seldelor.platform.model.topology.service.ServiceInstance */			
			if (((CiscoUCSServiceProfile) this.getOriginalObject()).hasServiceInstances()) {
				leftArray = ((CiscoUCSServiceProfile) this.getOriginalObject()).getServiceInstances();
			}

			/* com.seldelor.platform.model.topology.service.ServiceInstance */			
			if (((CiscoUCSServiceProfile) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((CiscoUCSServiceProfile) obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Nothing happens unless at least one side has elements, so two empty or missing
			// arrays add no serviceInstances key.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				// Only the right side has elements, and each is reported as right-only. Example:
				// left missing and right holding two service instances add two right entries, each
				// an ObjectCompareResults with null on the left.
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					for (int i=0; i < rightArray.length; i++) {
						// Each element is cast to ServiceInstance and wrapped; the wrapper's
						// getOriginalObject() then supplies the value stored in the result.
						compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightArray[i]);
						logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
					// Mirror case: only the left side has elements, and each is reported as
					// left-only with null on the right.
					for (int i=0; i < leftArray.length; i++) {
						compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)leftArray[i]);
						logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else {
					// Both sides have elements: items are paired greedily, first by identity, then
					// by similarObject, and whatever stays unpaired becomes a one-sided entry.
					logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);


					//create Lists from the arrays
					List leftList = CompareUtil.array2List(leftArray);
					// These lists shrink as items pair up; whatever remains in rightList after the
					// left loop has no partner.
					List rightList = CompareUtil.array2List(rightArray);
					//iterate through lists and find closest match.

					for (int li = leftList.size()-1; li >=0; li--) {
						// Both loops run from the end of their lists so removing the current
						// element does not shift positions still to be visited. Example: left [A,
						// B], right [B2, C], where isSameObject reports B and B2 as the same. B
						// meets C first (not similar, skipped), then B2 (same, both removed). A
						// then meets only C; if not similar, A is reported left-only and the
						// leftover C right-only.
						boolean matchFound = false;

						Object left = leftList.get(li);
						Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
						// Each left item is tried against the remaining right items until the
						// first identity or similarity match; later right items are not considered
						// once one matches.
						for (int ri = rightList.size()-1; ri >=0; ri--) {
								Object right = rightList.get(ri);

								//if leftObj has the same guid as rightObj, no need to do the more expensive compare!
								if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
									// A pair judged to be the same object is removed without a
									// detailed comparison, so it adds nothing to the results.
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								}

								logger.trace("(serviceInstancessame object NOT found.");

								Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
								// Each candidate pair resolves its compare class and case number
								// the same way as orgEntity, with ServiceInstance as the declared
								// type.
								Map <Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.service.ServiceInstance");

								Set keys = (Set) compareClassInfo.keySet();
								Iterator iter = keys.iterator();
			
								//always get the first entry, which is the valid entry
								Integer compareCase = (Integer) iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
		
								// get left
								compareLeft =  (ICompare) Class.forName(compareClassName).newInstance();
								// Both wrappers use the shared compare class, whose similarObject
								// decides whether this pair belongs together.
								compareLeft.setOriginalObject((ModelObject)left);
								// get right
								compareRight =  (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(serviceInstances leftGuid="+ compareLeft.toString() + "; rightGuid=" +compareRight.toString());

								// Pairing depends entirely on that compare class's similarObject;
								// a dissimilar pair is skipped and the next right item is tried.
								boolean similar = compareLeft.similarObject(compareRight);
								if (!similar) {
									continue;
								}

								logger.debug("****** calling compareObject for attribute serviceInstances");
								// Only similar pairs get the full recursive comparison, with
								// refMap passed on as for orgEntity.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									// A non-empty result goes into arrayCmp's match entries rather
									// than under a per-attribute key.
									arrayCmp.addNestedResultsMatch(r);
								}
								else { //when ObejctCompareRseults is empty, need to check object class type
									// Same type-difference check as in compareAttribute_orgEntity;
									// the one change is that every finding goes to
									// addNestedResultsMatch on arrayCmp.
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
		
									// Case numbers mean the same here as in orgEntity; cases 1, 5
									// and 6 add nothing to arrayCmp.
									switch (compareCase) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											//no difference found!
											break;
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// Right is the subtype: its own compare class checks
											// for a non-null attribute before the upward walk is
											// tried.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
	
												// Upward walk from right's type toward left's type,
												// as in orgEntity; a finding adds a match entry and
												// stops the walk.
												Class sClass = rightActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for(int i=0;i<supers.length;i++) {
														logger.trace("supers[" + i + "] name: "+supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type ("+
																		   "left: "+leftActualClass.getName() +	"; right:" +rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +rootCls.getName());
																ctd = false;
															}
															continue;
														}
													
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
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
											// Left is the subtype, so the check and the walk run
											// on the left object and stop at right's type.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft =  (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
	
												// The walk starts at left's actual type; an
												// intermediate type with a non-null attribute adds
												// the match entry and ends it.
												Class sClass = leftActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0;i<supers.length;i++) {
														logger.trace("supers[" + i + "] name: "+supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type ("+
																		   "left: "+leftActualClass.getName() +	"; right:" +rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +rootCls.getName());
																ctd = false;
															}
															continue;
														}
													
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft =  (ICompare) Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject) left);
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
											// Sibling types: left and then right is asked for a
											// non-null attribute under its own compare class.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft =  (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else {
													//should not get here
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type ("+
																   "left: "+leftActualClass.getName() +	"; right:" +rightActualClass.getName()+")");
												}
											}
											break;
										// Cases 5 and 6 only log, leaving the empty result out of
										// arrayCmp.
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+
												       "; right:" +rightActualClass.getName() + ")");
											break;
									}
								} //else of r is empty

								// Whatever the switch found, a similar pair counts as matched:
								// both items leave their lists and the search for this left item
								// ends.
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+ right);
								rightList.remove(right);
								matchFound = true;
								break;
	
						} //for ri rightList
						// No remaining right item was the same or similar, so the left item is
						// reported as left-only, even if a right item of the same type is still
						// unpaired.
						if (matchFound == false) {
							compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)left);
							logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					} //for li leftList


					logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Right items never paired with a left item are reported as right-only.
					// Example: three right items of which one was matched leave two right-only
					// entries.
					for (int ri = rightList.size()-1; ri >=0; ri--) {
						compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} //both are not null
			} //at least one is not null
		} catch (Exception e) {
			// A failure midway, such as a failed cast or reflective lookup, ends the matching;
			// entries already added to arrayCmp are kept and still reported below.
			logger.error(e.toString(),e);
		}

		// The serviceInstances key is added only when arrayCmp holds at least one left, right or
		// match entry, so arrays whose items all matched leave no trace.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}

	        long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}

	//attribute XA
	void compareAttribute_XA (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Compares XA using the has-checks for presence; when both sides have a value, their
		// String.valueOf text decides equality rather than == or equals.
		try {
			boolean left = ((CiscoUCSServiceProfile) this.getOriginalObject()).hasXA();
			boolean right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).hasXA();
			if (false == left && false == right) {
				//no values for XA on both sides to compare, ignoring comparing this
			}
			else if (false == left && true == right) {
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((CiscoUCSServiceProfile) obj.getOriginalObject()).getXA()));
			}
			else if (true == left && false == right) {
				results.addNestedResults("XA", new PrimitiveCompareResults(((CiscoUCSServiceProfile) this.getOriginalObject()).getXA(), null));
			}
			else {
				// String.valueOf turns null into the text null, so two null values compare equal,
				// and two values with the same text match even if they are different objects; the
				// stored entry keeps the raw values, not the text.
				if (!String.valueOf(((CiscoUCSServiceProfile) this.getOriginalObject()).getXA()).equals(String.valueOf(((CiscoUCSServiceProfile) obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((CiscoUCSServiceProfile) this.getOriginalObject()).getXA(), ((CiscoUCSServiceProfile) obj.getOriginalObject()).getXA()));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute XD
	void compareAttribute_XD (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Same text-based comparison as for XA, applied to XD; one-sided values are stored with
		// null on the missing side.
		try {
			boolean left = ((CiscoUCSServiceProfile) this.getOriginalObject()).hasXD();
			boolean right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).hasXD();
			if (false == left && false == right) {
				//no values for XD on both sides to compare, ignoring comparing this
			}
			else if (false == left && true == right) {
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((CiscoUCSServiceProfile) obj.getOriginalObject()).getXD()));
			}
			else if (true == left && false == right) {
				results.addNestedResults("XD", new PrimitiveCompareResults(((CiscoUCSServiceProfile) this.getOriginalObject()).getXD(), null));
			}
			else {
				// Example: two values whose String.valueOf text differs add an XD entry holding
				// both raw values; matching text adds nothing.
				if (!String.valueOf(((CiscoUCSServiceProfile) this.getOriginalObject()).getXD()).equals(String.valueOf(((CiscoUCSServiceProfile) obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((CiscoUCSServiceProfile) this.getOriginalObject()).getXD(), ((CiscoUCSServiceProfile) obj.getOriginalObject()).getXD()));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute addressScope
	void compareAttribute_addressScope (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Object pattern for addressScope: has-check then getter on each side, null standing for
		// absent, then equals when both are present.
		try {
			Object left = null;
			Object right = null;

			if (((CiscoUCSServiceProfile) this.getOriginalObject()).hasAddressScope()) {
				left = ((CiscoUCSServiceProfile) this.getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			
			if (((CiscoUCSServiceProfile) obj.getOriginalObject()).hasAddressScope()) {
				right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {
				//no values for addressScope on both sides to compare, ignoring comparing this
			}
			else if (left == null && right != null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			}
			else if (left != null && right == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			}
			else {
				
				// Example: two unequal values v1 and v2 add (v1, v2) under addressScope; equal
				// values add nothing.
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute adminState
	void compareAttribute_adminState (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Int pattern for adminState: the present-on-both case compares with != and stores boxed
		// Integers.
		try {
			/* int */
			boolean left = ((CiscoUCSServiceProfile) this.getOriginalObject()).hasAdminState();
			/* int */
			boolean right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).hasAdminState();
			if (false == left && false == right) {
				//no values for adminState on both sides to compare, ignoring comparing this
			}
			else if (false == left && true == right) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((CiscoUCSServiceProfile) obj.getOriginalObject()).getAdminState()));
			}
			else if (true == left && false == right) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(((CiscoUCSServiceProfile) this.getOriginalObject()).getAdminState(), null));
			}
			else {
				// Example: 0 and 1 add (Integer 0, Integer 1); two zeros match and add nothing,
				// because presence comes from the has-checks and not from the value.
				if (((CiscoUCSServiceProfile) this.getOriginalObject()).getAdminState() != ((CiscoUCSServiceProfile) obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((CiscoUCSServiceProfile) this.getOriginalObject()).getAdminState()), Integer.valueOf(((CiscoUCSServiceProfile) obj.getOriginalObject()).getAdminState())));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute bidiFlag
	void compareAttribute_bidiFlag (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Int pattern for bidiFlag, laid out the same way as adminState.
		try {
			/* int */
			boolean left = ((CiscoUCSServiceProfile) this.getOriginalObject()).hasBidiFlag();
			/* int */
			boolean right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).hasBidiFlag();
			if (false == left && false == right) {
				//no values for bidiFlag on both sides to compare, ignoring comparing this
			}
			else if (false == left && true == right) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((CiscoUCSServiceProfile) obj.getOriginalObject()).getBidiFlag()));
			}
			else if (true == left && false == right) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((CiscoUCSServiceProfile) this.getOriginalObject()).getBidiFlag(), null));
			}
			else {
				// A one-sided value was handled above, so both has-checks passed to get here; 7
				// and 7 add nothing, while 7 and 8 add (7, 8).
				if (((CiscoUCSServiceProfile) this.getOriginalObject()).getBidiFlag() != ((CiscoUCSServiceProfile) obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((CiscoUCSServiceProfile) this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((CiscoUCSServiceProfile) obj.getOriginalObject()).getBidiFlag())));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute bidiFormat
	void compareAttribute_bidiFormat (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Object pattern for bidiFormat; a value that fails its has-check is treated as null even
		// if the getter would return something.
		try {
			Object left = null;
			Object right = null;

			if (((CiscoUCSServiceProfile) this.getOriginalObject()).hasBidiFormat()) {
				left = ((CiscoUCSServiceProfile) this.getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			
			if (((CiscoUCSServiceProfile) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {
				//no values for bidiFormat on both sides to compare, ignoring comparing this
			}
			else if (left == null && right != null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			}
			else if (left != null && right == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			}
			else {
				
				// Example: equal bidiFormat values on both sides are a match; any difference adds
				// (left, right) under bidiFormat.
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute cmdbSource
	void compareAttribute_cmdbSource (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Object pattern for cmdbSource, guarded by hasCmdbSource() on each side before the getter
		// is called.
		try {
			Object left = null;
			Object right = null;

			if (((CiscoUCSServiceProfile) this.getOriginalObject()).hasCmdbSource()) {
				left = ((CiscoUCSServiceProfile) this.getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			
			if (((CiscoUCSServiceProfile) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {
				//no values for cmdbSource on both sides to compare, ignoring comparing this
			}
			else if (left == null && right != null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			}
			else if (left != null && right == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			}
			else {
				
				// Unequal cmdbSource values are stored as they are; one-sided values were stored
				// with null above.
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute createdBy
	void compareAttribute_createdBy (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Unlike most object attributes, createdBy has no has-check: the getter is called directly
		// on both sides and null stands for absent.
		try {
			Object left = null;
			Object right = null;

			left = ((CiscoUCSServiceProfile) this.getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			
			right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);
			
			// Example: left null and right holding a value add (null, value); both null add
			// nothing.
			if (left == null && right == null) {
				//no values for createdBy on both sides to compare, ignoring comparing this
			}
			else if (left == null && right != null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			}
			else if (left != null && right == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			}
			else {
				
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute description
	void compareAttribute_description (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Object pattern for description, with has-checks deciding whether each side is read at
		// all.
		try {
			Object left = null;
			Object right = null;

			if (((CiscoUCSServiceProfile) this.getOriginalObject()).hasDescription()) {
				left = ((CiscoUCSServiceProfile) this.getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			
			if (((CiscoUCSServiceProfile) obj.getOriginalObject()).hasDescription()) {
				right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {
				//no values for description on both sides to compare, ignoring comparing this
			}
			else if (left == null && right != null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			}
			else if (left != null && right == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			}
			else {
				
				// Example: descriptions that differ in any way the value's equals detects add
				// (left, right) under description.
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute hierarchyDomain
	void compareAttribute_hierarchyDomain (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Object pattern for hierarchyDomain, with the same four outcomes: none, left-only,
		// right-only, or an unequal pair.
		try {
			Object left = null;
			Object right = null;

			if (((CiscoUCSServiceProfile) this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((CiscoUCSServiceProfile) this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			
			if (((CiscoUCSServiceProfile) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {
				//no values for hierarchyDomain on both sides to compare, ignoring comparing this
			}
			else if (left == null && right != null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			}
			else if (left != null && right == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			}
			else {
				
				// An unequal hierarchyDomain pair is logged at debug level and stored with both
				// values.
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute hierarchyType
	void compareAttribute_hierarchyType (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Object pattern for hierarchyType, guarded by has-checks on each side.
		try {
			Object left = null;
			Object right = null;

			if (((CiscoUCSServiceProfile) this.getOriginalObject()).hasHierarchyType()) {
				left = ((CiscoUCSServiceProfile) this.getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			
			if (((CiscoUCSServiceProfile) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {
				//no values for hierarchyType on both sides to compare, ignoring comparing this
			}
			else if (left == null && right != null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			}
			else if (left != null && right == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			}
			else {
				
				// Equal values add nothing; otherwise (left, right) goes under hierarchyType.
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute label
	void compareAttribute_label (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Object pattern for label, guarded by has-checks on each side.
		try {
			Object left = null;
			Object right = null;

			if (((CiscoUCSServiceProfile) this.getOriginalObject()).hasLabel()) {
				left = ((CiscoUCSServiceProfile) this.getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			
			if (((CiscoUCSServiceProfile) obj.getOriginalObject()).hasLabel()) {
				right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {
				//no values for label on both sides to compare, ignoring comparing this
			}
			else if (left == null && right != null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			}
			else if (left != null && right == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			}
			else {
				
				// Example: labels v1 and v2 with v1.equals(v2) false add (v1, v2) under label.
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute lastModifiedBy
	void compareAttribute_lastModifiedBy (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Read without a has-check, like createdBy, so null on a side counts as absent.
		try {
			Object left = null;
			Object right = null;

			left = ((CiscoUCSServiceProfile) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			
			right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);
			
			// Example: both sides null add nothing; a value only on the left adds (value, null).
			if (left == null && right == null) {
				//no values for lastModifiedBy on both sides to compare, ignoring comparing this
			}
			else if (left == null && right != null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			}
			else if (left != null && right == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			}
			else {
				
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute lastModifiedTime
	//Not being compared
	void compareAttribute_lastModifiedTime (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
	}

	//attribute lastStoredTime
	void compareAttribute_lastStoredTime (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Long pattern for lastStoredTime; lastModifiedTime, just above, produces no entry, while
		// this timestamp is compared like the other long attributes.
		try {
			/* long */
			boolean left = ((CiscoUCSServiceProfile) this.getOriginalObject()).hasLastStoredTime();
			/* long */
			boolean right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).hasLastStoredTime();
			if (false == left && false == right) {
				//no values for lastStoredTime on both sides to compare, ignoring comparing this
			}
			else if (false == left && true == right) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((CiscoUCSServiceProfile) obj.getOriginalObject()).getLastStoredTime()));
			}
			else if (true == left && false == right) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((CiscoUCSServiceProfile) this.getOriginalObject()).getLastStoredTime(), null));
			}
			else {
				// Example: 2000 and 2500 add (Long 2000, Long 2500) under lastStoredTime.
				if (((CiscoUCSServiceProfile) this.getOriginalObject()).getLastStoredTime() != ((CiscoUCSServiceProfile) obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((CiscoUCSServiceProfile) this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((CiscoUCSServiceProfile) obj.getOriginalObject()).getLastStoredTime())));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute locationTag
	void compareAttribute_locationTag (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Object pattern for locationTag, guarded by has-checks on each side.
		try {
			Object left = null;
			Object right = null;

			if (((CiscoUCSServiceProfile) this.getOriginalObject()).hasLocationTag()) {
				left = ((CiscoUCSServiceProfile) this.getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			
			if (((CiscoUCSServiceProfile) obj.getOriginalObject()).hasLocationTag()) {
				right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {
				//no values for locationTag on both sides to compare, ignoring comparing this
			}
			else if (left == null && right != null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			}
			else if (left != null && right == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			}
			else {
				
				// An unequal locationTag pair adds (left, right); equal values add nothing.
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute sourceToken
	void compareAttribute_sourceToken (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Object pattern for sourceToken, guarded by has-checks on each side.
		try {
			Object left = null;
			Object right = null;

			if (((CiscoUCSServiceProfile) this.getOriginalObject()).hasSourceToken()) {
				left = ((CiscoUCSServiceProfile) this.getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			
			if (((CiscoUCSServiceProfile) obj.getOriginalObject()).hasSourceToken()) {
				right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {
				//no values for sourceToken on both sides to compare, ignoring comparing this
			}
			else if (left == null && right != null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			}
			else if (left != null && right == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			}
			else {
				
				// Example: the same sourceToken value on both sides is a match; differing values
				// add both under sourceToken.
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute operability
	void compareAttribute_operability (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Int pattern for operability; presence comes only from the has-checks.
		try {
			/* int */
			boolean left = ((CiscoUCSServiceProfile) this.getOriginalObject()).hasOperability();
			/* int */
			boolean right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).hasOperability();
			if (false == left && false == right) {
				//no values for operability on both sides to compare, ignoring comparing this
			}
			else if (false == left && true == right) {
				results.addNestedResults("operability", new PrimitiveCompareResults(null, ((CiscoUCSServiceProfile) obj.getOriginalObject()).getOperability()));
			}
			else if (true == left && false == right) {
				results.addNestedResults("operability", new PrimitiveCompareResults(((CiscoUCSServiceProfile) this.getOriginalObject()).getOperability(), null));
			}
			else {
				// Example: 2 and 3 add (Integer 2, Integer 3) under operability.
				if (((CiscoUCSServiceProfile) this.getOriginalObject()).getOperability() != ((CiscoUCSServiceProfile) obj.getOriginalObject()).getOperability()) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = operability");
					results.addNestedResults("operability", new PrimitiveCompareResults(Integer.valueOf(((CiscoUCSServiceProfile) this.getOriginalObject()).getOperability()), Integer.valueOf(((CiscoUCSServiceProfile) obj.getOriginalObject()).getOperability())));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute operationalState
	void compareAttribute_operationalState (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Int pattern for operationalState, laid out the same way as operability.
		try {
			/* int */
			boolean left = ((CiscoUCSServiceProfile) this.getOriginalObject()).hasOperationalState();
			/* int */
			boolean right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).hasOperationalState();
			if (false == left && false == right) {
				//no values for operationalState on both sides to compare, ignoring comparing this
			}
			else if (false == left && true == right) {
				results.addNestedResults("operationalState", new PrimitiveCompareResults(null, ((CiscoUCSServiceProfile) obj.getOriginalObject()).getOperationalState()));
			}
			else if (true == left && false == right) {
				results.addNestedResults("operationalState", new PrimitiveCompareResults(((CiscoUCSServiceProfile) this.getOriginalObject()).getOperationalState(), null));
			}
			else {
				// Unequal ints are boxed with Integer.valueOf before storing; equal ints add
				// nothing.
				if (((CiscoUCSServiceProfile) this.getOriginalObject()).getOperationalState() != ((CiscoUCSServiceProfile) obj.getOriginalObject()).getOperationalState()) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = operationalState");
					results.addNestedResults("operationalState", new PrimitiveCompareResults(Integer.valueOf(((CiscoUCSServiceProfile) this.getOriginalObject()).getOperationalState()), Integer.valueOf(((CiscoUCSServiceProfile) obj.getOriginalObject()).getOperationalState())));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute performance
	void compareAttribute_performance (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Int pattern for performance; a value on only one side is stored with null for the other.
		try {
			/* int */
			boolean left = ((CiscoUCSServiceProfile) this.getOriginalObject()).hasPerformance();
			/* int */
			boolean right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).hasPerformance();
			if (false == left && false == right) {
				//no values for performance on both sides to compare, ignoring comparing this
			}
			else if (false == left && true == right) {
				results.addNestedResults("performance", new PrimitiveCompareResults(null, ((CiscoUCSServiceProfile) obj.getOriginalObject()).getPerformance()));
			}
			else if (true == left && false == right) {
				results.addNestedResults("performance", new PrimitiveCompareResults(((CiscoUCSServiceProfile) this.getOriginalObject()).getPerformance(), null));
			}
			else {
				// Example: 10 and 10 add nothing; 10 and 0 add (Integer 10, Integer 0).
				if (((CiscoUCSServiceProfile) this.getOriginalObject()).getPerformance() != ((CiscoUCSServiceProfile) obj.getOriginalObject()).getPerformance()) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = performance");
					results.addNestedResults("performance", new PrimitiveCompareResults(Integer.valueOf(((CiscoUCSServiceProfile) this.getOriginalObject()).getPerformance()), Integer.valueOf(((CiscoUCSServiceProfile) obj.getOriginalObject()).getPerformance())));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute power
	void compareAttribute_power (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Int pattern for power, one of several int attributes compared the same way.
		try {
			/* int */
			boolean left = ((CiscoUCSServiceProfile) this.getOriginalObject()).hasPower();
			/* int */
			boolean right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).hasPower();
			if (false == left && false == right) {
				//no values for power on both sides to compare, ignoring comparing this
			}
			else if (false == left && true == right) {
				results.addNestedResults("power", new PrimitiveCompareResults(null, ((CiscoUCSServiceProfile) obj.getOriginalObject()).getPower()));
			}
			else if (true == left && false == right) {
				results.addNestedResults("power", new PrimitiveCompareResults(((CiscoUCSServiceProfile) this.getOriginalObject()).getPower(), null));
			}
			else {
				// Differing power values are logged at debug level and stored as boxed Integers.
				if (((CiscoUCSServiceProfile) this.getOriginalObject()).getPower() != ((CiscoUCSServiceProfile) obj.getOriginalObject()).getPower()) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = power");
					results.addNestedResults("power", new PrimitiveCompareResults(Integer.valueOf(((CiscoUCSServiceProfile) this.getOriginalObject()).getPower()), Integer.valueOf(((CiscoUCSServiceProfile) obj.getOriginalObject()).getPower())));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute presence
	void compareAttribute_presence (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Int pattern for presence; the has-checks, not the value, decide whether a side counts as
		// present.
		try {
			/* int */
			boolean left = ((CiscoUCSServiceProfile) this.getOriginalObject()).hasPresence();
			/* int */
			boolean right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).hasPresence();
			if (false == left && false == right) {
				//no values for presence on both sides to compare, ignoring comparing this
			}
			else if (false == left && true == right) {
				results.addNestedResults("presence", new PrimitiveCompareResults(null, ((CiscoUCSServiceProfile) obj.getOriginalObject()).getPresence()));
			}
			else if (true == left && false == right) {
				results.addNestedResults("presence", new PrimitiveCompareResults(((CiscoUCSServiceProfile) this.getOriginalObject()).getPresence(), null));
			}
			else {
				// Example: left 1 and right missing went through the one-sided branch above; left
				// 1 and right 2 add (1, 2) here.
				if (((CiscoUCSServiceProfile) this.getOriginalObject()).getPresence() != ((CiscoUCSServiceProfile) obj.getOriginalObject()).getPresence()) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = presence");
					results.addNestedResults("presence", new PrimitiveCompareResults(Integer.valueOf(((CiscoUCSServiceProfile) this.getOriginalObject()).getPresence()), Integer.valueOf(((CiscoUCSServiceProfile) obj.getOriginalObject()).getPresence())));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute thermal
	void compareAttribute_thermal (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Int pattern for thermal, with the same four cases as the other int attributes.
		try {
			/* int */
			boolean left = ((CiscoUCSServiceProfile) this.getOriginalObject()).hasThermal();
			/* int */
			boolean right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).hasThermal();
			if (false == left && false == right) {
				//no values for thermal on both sides to compare, ignoring comparing this
			}
			else if (false == left && true == right) {
				results.addNestedResults("thermal", new PrimitiveCompareResults(null, ((CiscoUCSServiceProfile) obj.getOriginalObject()).getThermal()));
			}
			else if (true == left && false == right) {
				results.addNestedResults("thermal", new PrimitiveCompareResults(((CiscoUCSServiceProfile) this.getOriginalObject()).getThermal(), null));
			}
			else {
				// Unequal thermal values add (Integer left, Integer right); equal values add
				// nothing.
				if (((CiscoUCSServiceProfile) this.getOriginalObject()).getThermal() != ((CiscoUCSServiceProfile) obj.getOriginalObject()).getThermal()) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = thermal");
					results.addNestedResults("thermal", new PrimitiveCompareResults(Integer.valueOf(((CiscoUCSServiceProfile) this.getOriginalObject()).getThermal()), Integer.valueOf(((CiscoUCSServiceProfile) obj.getOriginalObject()).getThermal())));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute voltage
	void compareAttribute_voltage (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Int pattern for voltage, the last int attribute compared.
		try {
			/* int */
			boolean left = ((CiscoUCSServiceProfile) this.getOriginalObject()).hasVoltage();
			/* int */
			boolean right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).hasVoltage();
			if (false == left && false == right) {
				//no values for voltage on both sides to compare, ignoring comparing this
			}
			else if (false == left && true == right) {
				results.addNestedResults("voltage", new PrimitiveCompareResults(null, ((CiscoUCSServiceProfile) obj.getOriginalObject()).getVoltage()));
			}
			else if (true == left && false == right) {
				results.addNestedResults("voltage", new PrimitiveCompareResults(((CiscoUCSServiceProfile) this.getOriginalObject()).getVoltage(), null));
			}
			else {
				// Example: 12 and 5 add (Integer 12, Integer 5) under voltage.
				if (((CiscoUCSServiceProfile) this.getOriginalObject()).getVoltage() != ((CiscoUCSServiceProfile) obj.getOriginalObject()).getVoltage()) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = voltage");
					results.addNestedResults("voltage", new PrimitiveCompareResults(Integer.valueOf(((CiscoUCSServiceProfile) this.getOriginalObject()).getVoltage()), Integer.valueOf(((CiscoUCSServiceProfile) obj.getOriginalObject()).getVoltage())));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute distinguishedName
	void compareAttribute_distinguishedName (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Compared like the other object attributes, so a missing value behaves differently here
		// than in similarObject: a value missing on both sides adds nothing here, while
		// similarObject counts the same pair as dissimilar.
		try {
			Object left = null;
			Object right = null;

			if (((CiscoUCSServiceProfile) this.getOriginalObject()).hasDistinguishedName()) {
				left = ((CiscoUCSServiceProfile) this.getOriginalObject()).getDistinguishedName();
				logger.debug("left="+left);
			}
			
			if (((CiscoUCSServiceProfile) obj.getOriginalObject()).hasDistinguishedName()) {
				right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).getDistinguishedName();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {
				//no values for distinguishedName on both sides to compare, ignoring comparing this
			}
			else if (left == null && right != null) {
				results.addNestedResults("distinguishedName", new PrimitiveCompareResults(null, right));
			}
			else if (left != null && right == null) {
				results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, null));
			}
			else {
				
				// For two profiles that similarObject paired, this branch is not taken, since
				// pairing already required equal distinguishedName values.
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = distinguishedName");
					results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, right));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute domainName
	void compareAttribute_domainName (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Object pattern for domainName, guarded by has-checks on each side.
		try {
			Object left = null;
			Object right = null;

			if (((CiscoUCSServiceProfile) this.getOriginalObject()).hasDomainName()) {
				left = ((CiscoUCSServiceProfile) this.getOriginalObject()).getDomainName();
				logger.debug("left="+left);
			}
			
			if (((CiscoUCSServiceProfile) obj.getOriginalObject()).hasDomainName()) {
				right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).getDomainName();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {
				//no values for domainName on both sides to compare, ignoring comparing this
			}
			else if (left == null && right != null) {
				results.addNestedResults("domainName", new PrimitiveCompareResults(null, right));
			}
			else if (left != null && right == null) {
				results.addNestedResults("domainName", new PrimitiveCompareResults(left, null));
			}
			else {
				
				// An unequal domainName pair adds (left, right); equal values add nothing.
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = domainName");
					results.addNestedResults("domainName", new PrimitiveCompareResults(left, right));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute id
	void compareAttribute_id (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Object pattern for id, guarded by has-checks; id is compared like any other value and
		// plays no part in similarObject.
		try {
			Object left = null;
			Object right = null;

			if (((CiscoUCSServiceProfile) this.getOriginalObject()).hasId()) {
				left = ((CiscoUCSServiceProfile) this.getOriginalObject()).getId();
				logger.debug("left="+left);
			}
			
			if (((CiscoUCSServiceProfile) obj.getOriginalObject()).hasId()) {
				right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).getId();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {
				//no values for id on both sides to compare, ignoring comparing this
			}
			else if (left == null && right != null) {
				results.addNestedResults("id", new PrimitiveCompareResults(null, right));
			}
			else if (left != null && right == null) {
				results.addNestedResults("id", new PrimitiveCompareResults(left, null));
			}
			else {
				
				// Example: ids v1 and v2 that differ under equals add (v1, v2) under id.
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = id");
					results.addNestedResults("id", new PrimitiveCompareResults(left, right));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute machineName
	void compareAttribute_machineName (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Object pattern for machineName, guarded by has-checks on each side.
		try {
			Object left = null;
			Object right = null;

			if (((CiscoUCSServiceProfile) this.getOriginalObject()).hasMachineName()) {
				left = ((CiscoUCSServiceProfile) this.getOriginalObject()).getMachineName();
				logger.debug("left="+left);
			}
			
			if (((CiscoUCSServiceProfile) obj.getOriginalObject()).hasMachineName()) {
				right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).getMachineName();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {
				//no values for machineName on both sides to compare, ignoring comparing this
			}
			else if (left == null && right != null) {
				results.addNestedResults("machineName", new PrimitiveCompareResults(null, right));
			}
			else if (left != null && right == null) {
				results.addNestedResults("machineName", new PrimitiveCompareResults(left, null));
			}
			else {
				
				// Differing machineName values are logged at debug level and stored with both
				// sides.
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = machineName");
					results.addNestedResults("machineName", new PrimitiveCompareResults(left, right));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//attribute originNode
	void compareAttribute_originNode (CiscoUCSServiceProfileCompare obj,
					 ObjectCompareResults results,
					 boolean includeDynamic,
					 boolean includeDeep,
					 TwoDimensionalMap refMap)
	{
		// Second of the two attributes similarObject uses; here an unequal pair is reported as a
		// difference instead of deciding similarity.
		try {
			Object left = null;
			Object right = null;

			if (((CiscoUCSServiceProfile) this.getOriginalObject()).hasOriginNode()) {
				left = ((CiscoUCSServiceProfile) this.getOriginalObject()).getOriginNode();
				logger.debug("left="+left);
			}
			
			if (((CiscoUCSServiceProfile) obj.getOriginalObject()).hasOriginNode()) {
				right = ((CiscoUCSServiceProfile) obj.getOriginalObject()).getOriginNode();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {
				//no values for originNode on both sides to compare, ignoring comparing this
			}
			else if (left == null && right != null) {
				results.addNestedResults("originNode", new PrimitiveCompareResults(null, right));
			}
			else if (left != null && right == null) {
				results.addNestedResults("originNode", new PrimitiveCompareResults(left, null));
			}
			else {
				
				// Example: originNode "n1" on both sides adds nothing; "n1" against "n2" adds
				// ("n1", "n2").
				if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSServiceProfileCompare - Diff = originNode");
					results.addNestedResults("originNode", new PrimitiveCompareResults(left, right));
				}
				else { //values are matched up
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	//***************** END compare methods for each non-static attribute and reference *****************

	@Override
	public ObjectCompareResults compareObject (com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// Starts a fresh refMap, so pair tracking begins empty for a top-level comparison; the
		// nested comparisons in this file use the four-argument form to share one map.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Runs every attribute comparison against o and returns the collected results. The steps run
	 * in order: the pair is looked up in refMap, recorded there before any attribute is compared,
	 * and only then is o cast and the attribute methods called in a fixed order, each adding its
	 * own key to the shared results.
	 */
	@Override
	public ObjectCompareResults compareObject (com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// The actual interface types are resolved here for the log message below; the attribute
		// methods do not use them.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
		String leftActualClassName = leftActualClass.getName();
		Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
		String rightActualClassName = rightActualClass.getName();

		// The guid logging is wrapped so a missing guid only logs an error.
		try { 
			logger.debug("****** compareObject called for this object "+leftActualClassName + " of guid "+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		//check if this is already compared
		if (refMap.get(this, o) != null) {
			// A pair already present in refMap returns at once with a new, empty result for the
			// same two objects, so a chain of references that leads back to a pair under
			// comparison does not recurse into it again.
			logger.debug("this "+this + " and o "+o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// getAllAttributes() runs on both objects before any attribute getter is called.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// The pair is registered before the attribute methods run, so a nested compareObject for
		// the same pair, reached through orgEntity or serviceInstances with this refMap, finds the
		// entry and stops.
		refMap.put(this, o, results);

		CiscoUCSServiceProfileCompare obj = null;
		try {
			// o must be another comparer of this class; any other comparer makes the cast fail,
			// and the pair is returned with an empty result while staying registered in refMap.
			obj = (CiscoUCSServiceProfileCompare)o;
		} catch (Exception e) {
			return results;
		}

		// compare each attribute
		//attribute assignedState
		this.compareAttribute_assignedState(obj, results, includeDynamic, includeDeep, refMap);
		//attribute assocState
		this.compareAttribute_assocState(obj, results, includeDynamic, includeDeep, refMap);
		//attribute profileType
		this.compareAttribute_profileType(obj, results, includeDynamic, includeDeep, refMap);
		//attribute orgEntity
		this.compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
		//attribute oslcChangeRegistrationTime
		this.compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		//attribute oslcRegistrationTime
		this.compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		//attribute serviceInstances
		this.compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
		//attribute XA
		this.compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
		//attribute XD
		this.compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
		//attribute addressScope
		this.compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
		//attribute adminState
		this.compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
		//attribute bidiFlag
		this.compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
		//attribute bidiFormat
		this.compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
		//attribute cmdbSource
		this.compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
		//attribute createdBy
		this.compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
		//attribute description
		this.compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
		//attribute hierarchyDomain
		this.compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
		//attribute hierarchyType
		this.compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
		//attribute label
		this.compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
		//attribute lastModifiedBy
		this.compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
		//attribute lastModifiedTime
		this.compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		//attribute lastStoredTime
		this.compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		//attribute locationTag
		this.compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		//attribute sourceToken
		this.compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
		//attribute operability
		this.compareAttribute_operability(obj, results, includeDynamic, includeDeep, refMap);
		//attribute operationalState
		this.compareAttribute_operationalState(obj, results, includeDynamic, includeDeep, refMap);
		//attribute performance
		this.compareAttribute_performance(obj, results, includeDynamic, includeDeep, refMap);
		//attribute power
		this.compareAttribute_power(obj, results, includeDynamic, includeDeep, refMap);
		//attribute presence
		this.compareAttribute_presence(obj, results, includeDynamic, includeDeep, refMap);
		//attribute thermal
		this.compareAttribute_thermal(obj, results, includeDynamic, includeDeep, refMap);
		//attribute voltage
		this.compareAttribute_voltage(obj, results, includeDynamic, includeDeep, refMap);
		//attribute distinguishedName
		this.compareAttribute_distinguishedName(obj, results, includeDynamic, includeDeep, refMap);
		//attribute domainName
		this.compareAttribute_domainName(obj, results, includeDynamic, includeDeep, refMap);
		//attribute id
		this.compareAttribute_id(obj, results, includeDynamic, includeDeep, refMap);
		//attribute machineName
		this.compareAttribute_machineName(obj, results, includeDynamic, includeDeep, refMap);
		//attribute originNode
		this.compareAttribute_originNode(obj, results, includeDynamic, includeDeep, refMap);

		// results holds one key per attribute that differed; an empty result means no difference
		// was found, which the reference comparisons test with isEmpty().
		return results;
	}

	/**
	 * Reports whether the wrapped profile holds any attribute value, checking attributes in a
	 * fixed order and returning true at the first one found. Int and long attributes count when
	 * their has-check passes, object attributes also need a non-null value, and serviceInstances
	 * needs a non-empty array; lastModifiedTime is not examined.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
		this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: "+(com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile) this.getOriginalObject());
		// The reference comparisons call this on subtype compare classes to decide whether a type
		// difference is worth reporting; this is that check for the profile type.
		try {
			// Int attribute: the has-check alone counts, so a stored value of 0 still returns
			// true.
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasAssignedState()) {
				logger.trace("assignedState="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getAssignedState());
				foundNotNullAttr = true;
				logger.trace("assignedState is not null");
				return foundNotNullAttr;
			}
	
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasAssocState()) {
				logger.trace("assocState="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getAssocState());
				foundNotNullAttr = true;
				logger.trace("assocState is not null");
				return foundNotNullAttr;
			}
	
			// Object attribute: a passing has-check with a null value does not count, and the scan
			// goes on to the next attribute.
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasProfileType()) {
				logger.trace("profileType="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getProfileType());
				if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getProfileType() != null) {
					foundNotNullAttr = true;
					logger.trace("profileType is not null");
					return foundNotNullAttr;
				}
			}
	
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getOrgEntity());
				if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
	
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
	
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
	
			// An empty array counts as no value. Example: hasServiceInstances() true with a
			// zero-length array moves on to XA; one element returns true.
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="+(((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getServiceInstances() == null ? null : ((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getServiceInstances().length));
				if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getServiceInstances() != null &&
				    ((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
	
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasXA()) {
				logger.trace("XA="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getXA());
				if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
	
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasXD()) {
				logger.trace("XD="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getXD());
				if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
	
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getAddressScope());
				if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
	
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
	
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
	
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getBidiFormat());
				if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
	
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getCmdbSource());
				if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
	
			// createdBy has no has-check; only a non-null getter result counts.
			logger.trace("createdBy="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getCreatedBy());
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
	
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasDescription()) {
				logger.trace("description="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getDescription());
				if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
	
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getHierarchyDomain());
				if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
	
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getHierarchyType());
				if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
	
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasLabel()) {
				logger.trace("label="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getLabel());
				if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
	
			// lastModifiedBy, like createdBy, is checked by its getter alone.
			logger.trace("lastModifiedBy="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getLastModifiedBy());
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
	
			// Long attribute: presence alone counts, as with the int attributes.
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
	
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getLocationTag());
				if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
	
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getSourceToken());
				if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
	
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasOperability()) {
				logger.trace("operability="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getOperability());
				foundNotNullAttr = true;
				logger.trace("operability is not null");
				return foundNotNullAttr;
			}
	
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasOperationalState()) {
				logger.trace("operationalState="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getOperationalState());
				foundNotNullAttr = true;
				logger.trace("operationalState is not null");
				return foundNotNullAttr;
			}
	
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasPerformance()) {
				logger.trace("performance="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getPerformance());
				foundNotNullAttr = true;
				logger.trace("performance is not null");
				return foundNotNullAttr;
			}
	
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasPower()) {
				logger.trace("power="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getPower());
				foundNotNullAttr = true;
				logger.trace("power is not null");
				return foundNotNullAttr;
			}
	
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasPresence()) {
				logger.trace("presence="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getPresence());
				foundNotNullAttr = true;
				logger.trace("presence is not null");
				return foundNotNullAttr;
			}
	
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasThermal()) {
				logger.trace("thermal="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getThermal());
				foundNotNullAttr = true;
				logger.trace("thermal is not null");
				return foundNotNullAttr;
			}
	
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasVoltage()) {
				logger.trace("voltage="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getVoltage());
				foundNotNullAttr = true;
				logger.trace("voltage is not null");
				return foundNotNullAttr;
			}
	
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasDistinguishedName()) {
				logger.trace("distinguishedName="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getDistinguishedName());
				if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getDistinguishedName() != null) {
					foundNotNullAttr = true;
					logger.trace("distinguishedName is not null");
					return foundNotNullAttr;
				}
			}
	
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasDomainName()) {
				logger.trace("domainName="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getDomainName());
				if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getDomainName() != null) {
					foundNotNullAttr = true;
					logger.trace("domainName is not null");
					return foundNotNullAttr;
				}
			}
	
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasId()) {
				logger.trace("id="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getId());
				if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getId() != null) {
					foundNotNullAttr = true;
					logger.trace("id is not null");
					return foundNotNullAttr;
				}
			}
	
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasMachineName()) {
				logger.trace("machineName="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getMachineName());
				if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getMachineName() != null) {
					foundNotNullAttr = true;
					logger.trace("machineName is not null");
					return foundNotNullAttr;
				}
			}
	
			// originNode is the last attribute checked; reaching here means every earlier check
			// found nothing, so a missing or null originNode returns false.
			if (!((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).hasOriginNode()) {
				return foundNotNullAttr;
			}
			logger.trace("originNode="+((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getOriginNode());
			if (((com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile)this.getOriginalObject()).getOriginNode() == null) {
				return foundNotNullAttr;
			}
			foundNotNullAttr = true;
			logger.trace("originNode is not null");
			return foundNotNullAttr;

		} catch (Exception e) {
			// A read failure is logged and the current flag is returned; the attributes after the
			// failing one are not examined.
			logger.error(e.toString(), e);
			return foundNotNullAttr;
		}
	}
}
