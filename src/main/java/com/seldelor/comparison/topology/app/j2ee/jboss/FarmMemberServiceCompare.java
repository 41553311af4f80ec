/*
 * Compares two FarmMemberService model objects field by field and builds a tree of differences.
 * Each instance wraps one model object, and compareObject runs one compareAttribute_ step per
 * field in a fixed order. Each step adds an entry under the field's name only when the two sides
 * differ: a PrimitiveCompareResults, a nested ObjectCompareResults or an ArrayCompareResults. A
 * TwoDimensionalMap is passed down the whole recursion and records every pair already compared, so
 * cycles in the object graph end instead of recursing again. The orgEntity and serviceInstances
 * steps recurse into comparer classes chosen at run time through CompareUtil and created by
 * reflection; on those comparers they call similarObject to pair collection elements and
 * hasNotNullAttr to decide whether a type change must be reported. Every field step catches and
 * logs its own exceptions, so one failing field is left out without stopping the rest.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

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
import com.seldelor.platform.model.topology.app.j2ee.jboss.FarmMemberService;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one model object as its side of a comparison, and the other side is always
 * another ICompare passed in. The methods read both sides through getOriginalObject and cast them
 * to FarmMemberService. A model object of another type makes that cast throw. Each step catches
 * this and turns it into a skipped field or, in similarObject, a not-similar verdict.
 */
public class FarmMemberServiceCompare extends ICompare {

	/**
	 * One static logger serves every instance. The field steps log at debug and trace level, and
	 * every caught exception is logged at error level with its stack trace instead of being
	 * rethrown.
	 */
	private static Logger logger = LogFactory.getLogger(FarmMemberServiceCompare.class);

	/**
	 * The wrapped model object and the only instance state. It stays null after the no-argument
	 * constructor until setOriginalObject runs. Every comparison method dereferences it, so a
	 * comparer must be given its object before it is used.
	 */
	private FarmMemberService originalObject = null;

	/**
	 * Stores the given object directly; a null argument is kept as is and only fails later, when a
	 * comparison reads it.
	 */
	public FarmMemberServiceCompare(FarmMemberService obj) {
		originalObject = obj;
	}

	/**
	 * Needed for creation through Class.forName(...).newInstance(), which is how the recursive
	 * steps in this class build comparers for nested objects. Such an instance is empty until
	 * setOriginalObject is called, and until then equals, hashCode and toString take their
	 * fallback paths.
	 */
	public FarmMemberServiceCompare() {
	}

	/* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#setOriginalObject(com.seldelor.platform.model.ModelObject)
	 */
	@Override
    public void setOriginalObject(ModelObject mo) {
		// The cast makes this comparer accept only FarmMemberService objects: any other
		// ModelObject throws ClassCastException to the caller, while null passes the cast and is
		// stored.
		this.originalObject = (FarmMemberService)mo;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#getOriginalObject()
	 */
	@Override
    public ModelObject getOriginalObject() {
		// Returns the wrapped object as the general ModelObject, so the shared ICompare code and
		// the recursive steps here can handle comparers of any model type alike.
		return this.originalObject;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#equals(java.lang.Object)
	 */
	@Override
    public boolean equals(Object o) {
		// Two comparers are equal when their wrapped objects have equal guids, whatever the
		// concrete ICompare class of the other one. Every failure lands in the catch and yields
		// false, so equals never throws. Failures include a non-ICompare argument, a null
		// argument, an unset wrapped object and a null guid on this side.
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		}
		catch(Exception e) {
			return false;
		}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#hashCode()
	 */
	@Override
    public int hashCode() {
		// Hashes the same guid that equals compares, so comparers that equals accepts get the same
		// hash code when they are used as keys in hash-based collections.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch(Exception e) {
			// A missing wrapped object or guid falls back to the inherited hash code. In that same
			// state equals returns false, so no two comparers in that state are treated as equal.
			return super.hashCode();
		}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#toString()
	 */
	@Override
    public String toString() {
		try {
			// Yields the class name, " of guid:" and the guid. The debug lines in compareObject
			// print comparers through this text, and a missing wrapped object or guid falls back
			// to the inherited text.
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch(Exception e) {
			return super.toString();
		}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#similarObject(com.seldelor.comparison.ICompare)
	 */
	@Override
    public boolean similarObject(ICompare obj) {
		// A null partner is never similar; testing it first means the later dereferences of obj
		// never meet that case.
		if(obj == null) {
			return false;
		}
		// The debug line has its own try, so a missing object or guid while logging only writes an
		// error entry and the similarity checks still run.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
		// notSimilar starts false and turns true at the first key that is missing on either side,
		// unequal or unreadable. The keys form two groups, and the pair is similar as soon as one
		// whole group matches.
		boolean notSimilar = false;
		//	check fields that make up a similar object
		logger.debug("attribute name: " + "UDPMulticastAddress");
		// This guard is always true for the first key. On later keys it makes a group skip the
		// rest of its keys once one of them has failed, without reading them.
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// A value is read only when its has-method reports it present, so an absent key
				// and a present null both leave the side null.
				if(((FarmMemberService)(getOriginalObject())).hasUDPMulticastAddress()) {
					left = ((FarmMemberService)(getOriginalObject())).getUDPMulticastAddress();
					logger.debug("left="+left);
				}
				if(((FarmMemberService)(obj.getOriginalObject())).hasUDPMulticastAddress()) {
					right = ((FarmMemberService)(obj.getOriginalObject())).getUDPMulticastAddress();
					logger.debug("right="+right);
				}
				// Both sides must hold a value and the values must be equal. A key absent on
				// either side, even on both, counts as a mismatch. Example: left
				// UDPMulticastAddress "a" and right "a" pass, while left "a" and right absent sets
				// notSimilar.
				if(left != null && right != null) {
					if(!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: " + "partitionName");
		// partitionName is examined only when UDPMulticastAddress already matched; together the
		// two form the first group.
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if(((FarmMemberService)(getOriginalObject())).hasPartitionName()) {
					left = ((FarmMemberService)(getOriginalObject())).getPartitionName();
					logger.debug("left="+left);
				}
				if(((FarmMemberService)(obj.getOriginalObject())).hasPartitionName()) {
					right = ((FarmMemberService)(obj.getOriginalObject())).getPartitionName();
					logger.debug("right="+right);
				}
				if(left != null && right != null) {
					if(!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// First group matched: UDPMulticastAddress and partitionName are both present and equal,
		// so the pair is similar without checking the second group.
		if(!notSimilar) {
			return true;
		}
		// The flag is reset so the second group, managedSystemName alone, is judged on its own.
		// Example: equal managedSystemName but different partitionName still gives true.
		notSimilar = false;
		//	check fields that make up a similar object
		logger.debug("attribute name: " + "managedSystemName");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// managedSystemName only takes part in matching here. compareObject has no step
				// for it, so a difference in it never shows in the results.
				if(((FarmMemberService)(getOriginalObject())).hasManagedSystemName()) {
					left = ((FarmMemberService)(getOriginalObject())).getManagedSystemName();
					logger.debug("left="+left);
				}
				if(((FarmMemberService)(obj.getOriginalObject())).hasManagedSystemName()) {
					right = ((FarmMemberService)(obj.getOriginalObject())).getManagedSystemName();
					logger.debug("right="+right);
				}
				if(left != null && right != null) {
					if(!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Similar only through the second group; when both groups failed the method falls through
		// to false.
		if(!notSimilar) {
			return true;
		}
		return false;
	}

	/**
	 * Pattern for the plain value fields: each side is read only when present, then the two are
	 * checked in four cases. Both absent adds nothing. One absent adds a PrimitiveCompareResults
	 * with null on the missing side. Both present and unequal adds both values, and equal values
	 * add nothing. Example: left "a" and right absent gives ("a", null). The flag and map
	 * parameters give every step the same signature.
	 */
	void compareAttribute_UDPMulticastAddress(FarmMemberServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// Absent and present-but-null are treated alike: in both cases this side stays null.
			if(((FarmMemberService)(getOriginalObject())).hasUDPMulticastAddress()) {
				left = ((FarmMemberService)(getOriginalObject())).getUDPMulticastAddress();
				logger.debug("left="+left);
			}
			if(((FarmMemberService)(obj.getOriginalObject())).hasUDPMulticastAddress()) {
				right = ((FarmMemberService)(obj.getOriginalObject())).getUDPMulticastAddress();
				logger.debug("right="+right);
			}
			// Both sides empty is not a difference, so nothing is added.
			if(left == null && right == null) {
			}
			else if(left == null) {
				results.addNestedResults("UDPMulticastAddress", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("UDPMulticastAddress", new PrimitiveCompareResults(left, null));
			}
			else if(!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = UDPMulticastAddress");
				results.addNestedResults("UDPMulticastAddress", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * URLList goes through the same single-value path: the whole value is compared with equals and
	 * reported as one PrimitiveCompareResults, never element by element.
	 */
	void compareAttribute_URLList(FarmMemberServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if(((FarmMemberService)(getOriginalObject())).hasURLList()) {
				left = ((FarmMemberService)(getOriginalObject())).getURLList();
				logger.debug("left="+left);
			}
			if(((FarmMemberService)(obj.getOriginalObject())).hasURLList()) {
				right = ((FarmMemberService)(obj.getOriginalObject())).getURLList();
				logger.debug("right="+right);
			}
			if(left == null && right == null) {
			}
			else if(left == null) {
				results.addNestedResults("URLList", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("URLList", new PrimitiveCompareResults(left, null));
			}
			else if(!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = URLList");
				results.addNestedResults("URLList", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * name follows the single-value pattern; a name present on one side only is reported with null
	 * for the other side.
	 */
	void compareAttribute_name(FarmMemberServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if(((FarmMemberService)(getOriginalObject())).hasName()) {
				left = ((FarmMemberService)(getOriginalObject())).getName();
				logger.debug("left="+left);
			}
			if(((FarmMemberService)(obj.getOriginalObject())).hasName()) {
				right = ((FarmMemberService)(obj.getOriginalObject())).getName();
				logger.debug("right="+right);
			}
			if(left == null && right == null) {
			}
			else if(left == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(left, null));
			}
			else if(!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = name");
				results.addNestedResults("name", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * partitionName is reported here whenever it differs. This includes pairs that similarObject
	 * matched through managedSystemName, because that second group ignores partitionName.
	 */
	void compareAttribute_partitionName(FarmMemberServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if(((FarmMemberService)(getOriginalObject())).hasPartitionName()) {
				left = ((FarmMemberService)(getOriginalObject())).getPartitionName();
				logger.debug("left="+left);
			}
			if(((FarmMemberService)(obj.getOriginalObject())).hasPartitionName()) {
				right = ((FarmMemberService)(obj.getOriginalObject())).getPartitionName();
				logger.debug("right="+right);
			}
			if(left == null && right == null) {
			}
			else if(left == null) {
				results.addNestedResults("partitionName", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("partitionName", new PrimitiveCompareResults(left, null));
			}
			else if(!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = partitionName");
				results.addNestedResults("partitionName", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Pattern for fields handled by presence flags instead of null checks. The has-flags alone
	 * decide the one-sided cases, and a getter is called only for a side that has the value. When
	 * both sides have it, the values are compared with != and only a difference is added. Example:
	 * left present with true and right absent gives (true, null); both absent gives nothing.
	 */
	void compareAttribute_recursiveSearch(FarmMemberServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((FarmMemberService)(getOriginalObject())).hasRecursiveSearch();
			boolean right = ((FarmMemberService)(obj.getOriginalObject())).hasRecursiveSearch();
			if(!left && !right) {
			}
			else if(!left && right) {
				// The right getter is called only here, where the right side reports the value
				// present; the left side contributes null.
				results.addNestedResults("recursiveSearch", new PrimitiveCompareResults(null, ((FarmMemberService)(obj.getOriginalObject())).getRecursiveSearch()));
			}
			else if(left && !right) {
				results.addNestedResults("recursiveSearch", new PrimitiveCompareResults(((FarmMemberService)(getOriginalObject())).getRecursiveSearch(), null));
			}
			else if(((FarmMemberService)(getOriginalObject())).getRecursiveSearch() != ((FarmMemberService)(obj.getOriginalObject())).getRecursiveSearch()) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = recursiveSearch");
				results.addNestedResults("recursiveSearch", new PrimitiveCompareResults(((FarmMemberService)(getOriginalObject())).getRecursiveSearch(), ((FarmMemberService)(obj.getOriginalObject())).getRecursiveSearch()));
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * scanEnabled uses the presence-flag pattern, so a side without the value is reported as null
	 * whatever its getter would return.
	 */
	void compareAttribute_scanEnabled(FarmMemberServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((FarmMemberService)(getOriginalObject())).hasScanEnabled();
			boolean right = ((FarmMemberService)(obj.getOriginalObject())).hasScanEnabled();
			if(!left && !right) {
			}
			else if(!left && right) {
				results.addNestedResults("scanEnabled", new PrimitiveCompareResults(null, ((FarmMemberService)(obj.getOriginalObject())).getScanEnabled()));
			}
			else if(left && !right) {
				results.addNestedResults("scanEnabled", new PrimitiveCompareResults(((FarmMemberService)(getOriginalObject())).getScanEnabled(), null));
			}
			else if(((FarmMemberService)(getOriginalObject())).getScanEnabled() != ((FarmMemberService)(obj.getOriginalObject())).getScanEnabled()) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = scanEnabled");
				results.addNestedResults("scanEnabled", new PrimitiveCompareResults(((FarmMemberService)(getOriginalObject())).getScanEnabled(), ((FarmMemberService)(obj.getOriginalObject())).getScanEnabled()));
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * stateString follows the single-value pattern and is compared with equals.
	 */
	void compareAttribute_stateString(FarmMemberServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if(((FarmMemberService)(getOriginalObject())).hasStateString()) {
				left = ((FarmMemberService)(getOriginalObject())).getStateString();
				logger.debug("left="+left);
			}
			if(((FarmMemberService)(obj.getOriginalObject())).hasStateString()) {
				right = ((FarmMemberService)(obj.getOriginalObject())).getStateString();
				logger.debug("right="+right);
			}
			if(left == null && right == null) {
			}
			else if(left == null) {
				results.addNestedResults("stateString", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("stateString", new PrimitiveCompareResults(left, null));
			}
			else if(!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = stateString");
				results.addNestedResults("stateString", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the referenced orgEntity objects, recursing into a comparer picked at run time. One
	 * side missing adds an ObjectCompareResults with null on that side, and two references that
	 * CompareUtil.isSameObject accepts add nothing. Otherwise the two objects are compared in
	 * depth. If that finds no field difference, their types are checked so that a change of object
	 * type can still be reported.
	 */
	void compareAttribute_orgEntity(FarmMemberServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if(((FarmMemberService)(getOriginalObject())).hasOrgEntity()) {
				left = ((FarmMemberService)(getOriginalObject())).getOrgEntity();
				logger.debug("left="+left);
			}
			if(((FarmMemberService)(obj.getOriginalObject())).hasOrgEntity()) {
				right = ((FarmMemberService)(obj.getOriginalObject())).getOrgEntity();
				logger.debug("right="+right);
			}
			// A missing reference is reported as an ObjectCompareResults rather than a primitive
			// entry, so the result tree keeps an object node whose other side is null.
			if(left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults((ModelObject)null, (ModelObject)right));
			}
			else if(left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults((ModelObject)left, (ModelObject)null));
			}
			else if(left != null || right != null) {
				//	both objects are not null
				//	if they are not the same object, do comparison
				if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					//	if they are not same object or same object instance, do comparison
					//	check if they are of same type or super/sub type relationship.
					//	otherwise, flag a difference (case: sibling class types)
					java.lang.Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					java.lang.Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = (Iterator)keys.iterator();
					// The case code is the first key that the key set's iterator returns, and its
					// value is the comparer class name. An empty map makes next() throw, and the
					// outer catch then leaves orgEntity unreported.
					Integer compareCase = (Integer)(iter.next());
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// Both sides get a comparer of the one class chosen for the pair, so both
					// wrappers share a type, as compareObject in this class requires of its
					// partner. A class that cannot be found or created throws, and the outer catch
					// logs it.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();	
					// setOriginalObject must follow newInstance, because a comparer made this way
					// holds no object until it is given one.
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();	
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					// The same refMap is passed down, so a comparer that checks it, as
					// compareObject here does, stops at pairs already met further down the object
					// graph.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// Any nested difference is reported whole under orgEntity, and the type checks
					// below are skipped.
					if(!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					}
					else {
						//	object value comparison is the same. need to take into account that:
						//	if the compareCase is not SAME_CLASS_TYPE, if the less specific object has attributes 
						//	with values that are non-null, we should
						//	report a change in the object type
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						boolean diff = false;
						//	1: same class, 2: left is super, 3: right is super, 4: sibling, 5: null, 6: not supported
						switch(compareCase.intValue()) {
						// Same model type and equal values: nothing to report.
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");							
							break;
						// Left is the more general type. The right object is first checked by the
						// comparer of its own actual type. If any of its fields holds a value, an
						// "Object Class Type" entry with both interface names is added to the
						// nested result, which is then reported under orgEntity. Example: left of
						// type A and right of type C below A with a value set gives entry (A, C).
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());	
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();	
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							// Otherwise the walk climbs the interfaces above the right type toward
							// the left type, checking each level that still lies under it.
							// Example: right C extends B extends A, and left is A. C's interfaces
							// give B, which lies under A, so B's comparer checks the right object.
							// If B-level fields hold values the type entry is added. Otherwise the
							// next round reaches A, logs the warning and stops with nothing
							// reported.
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while(ctd) {
								// Each round restarts from sClass, which the inner loop has moved
								// to the last interface it looked at, so the walk climbs one level
								// per round.
								Class supers[] = sClass.getInterfaces();
								int i = 0;
								for(i = 0; i < supers.length; i++) {
									logger.trace("supers["+i+"] name: " + supers[i].getName());
									// Meeting the left type itself means no level between them
									// showed values, so the walk ends with a warning and no entry.
									if(supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									// Only interfaces that still lie under the left type are
									// checked, each through its own comparer over the same right
									// object.
									if(rootCls.isAssignableFrom(sClass)) {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());	
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();	
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}	
									else {
										// An interface not under the left type is skipped. If it
										// is the last one in the list, the walk stops with a
										// warning, because no path toward the left type remains.
										if(i == (supers.length-1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
										continue;
									}							
									// A level with values ends the walk after adding the type
									// entry. A false diff lets the loop go on to the next
									// interface.
									if(diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										ctd = false;
										break;
									}
								}
							}
							break;
						// Mirror of case 2 with the sides swapped. The left object is the more
						// specific one, so its comparers do the field checks and the walk climbs
						// from the left type toward the right type. The added entry still lists
						// left before right.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");			
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());	
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();	
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							// rootCls is now the right type; the loop below is the case 2 walk
							// with left and right exchanged.
							rootCls = Class.forName(rightActualClass.getName());
							ctd = true;
							while(ctd) {
								Class supers[] = sClass.getInterfaces();
								int i = 0;
								for(i = 0; i < supers.length; i++) {
									logger.trace("supers["+i+"] name: " + supers[i].getName());
									if(supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if(rootCls.isAssignableFrom(sClass)) {
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());	
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();	
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}	
									else {
										if(i == (supers.length-1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
										continue;
									}							
									if(diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										ctd = false;
										break;
									}
								}
							}
							break;
						// Sibling types, where neither is above the other. Each side is checked
						// through the comparer of its own type, left first. The first side with a
						// field holding a value adds the type entry; if neither has one, a warning
						// is logged and nothing is reported.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");		
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());	
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();	
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());	
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();	
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						// Codes 5 and 6 only log a warning and add nothing for orgEntity.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						}
					}
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Presence-flag pattern: both sides lacking the value adds nothing, one lacking it is reported
	 * as null, and present values are compared with !=.
	 */
	void compareAttribute_oslcChangeRegistrationTime(FarmMemberServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((FarmMemberService)(getOriginalObject())).hasOslcChangeRegistrationTime();
			boolean right = ((FarmMemberService)(obj.getOriginalObject())).hasOslcChangeRegistrationTime();
			if(!left && !right) {
			}
			else if(!left && right) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((FarmMemberService)(obj.getOriginalObject())).getOslcChangeRegistrationTime()));
			}
			else if(left && !right) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((FarmMemberService)(getOriginalObject())).getOslcChangeRegistrationTime(), null));
			}
			else if(((FarmMemberService)(getOriginalObject())).getOslcChangeRegistrationTime() != ((FarmMemberService)(obj.getOriginalObject())).getOslcChangeRegistrationTime()) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = oslcChangeRegistrationTime");
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((FarmMemberService)(getOriginalObject())).getOslcChangeRegistrationTime(), ((FarmMemberService)(obj.getOriginalObject())).getOslcChangeRegistrationTime()));
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same presence-flag pattern as oslcChangeRegistrationTime, under its own field name.
	 */
	void compareAttribute_oslcRegistrationTime(FarmMemberServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((FarmMemberService)(getOriginalObject())).hasOslcRegistrationTime();
			boolean right = ((FarmMemberService)(obj.getOriginalObject())).hasOslcRegistrationTime();
			if(!left && !right) {
			}
			else if(!left && right) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((FarmMemberService)(obj.getOriginalObject())).getOslcRegistrationTime()));
			}
			else if(left && !right) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((FarmMemberService)(getOriginalObject())).getOslcRegistrationTime(), null));
			}
			else if(((FarmMemberService)(getOriginalObject())).getOslcRegistrationTime() != ((FarmMemberService)(obj.getOriginalObject())).getOslcRegistrationTime()) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = oslcRegistrationTime");
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((FarmMemberService)(getOriginalObject())).getOslcRegistrationTime(), ((FarmMemberService)(obj.getOriginalObject())).getOslcRegistrationTime()));
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Compares the serviceInstances arrays without regard to element order and gathers every
	 * element result into one ArrayCompareResults. Elements found only on the left, only on the
	 * right, and matched pairs with differences go to separate lists of that result. The whole
	 * result is added under serviceInstances only when something was recorded.
	 */
	void compareAttribute_serviceInstances(FarmMemberServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Used only for the elapsed-time debug line at the end.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp= new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// Reading the arrays has its own try. If reading one side fails, that side stays null and
		// is treated as empty below, so every element of the other side is reported as unmatched.
		// Example: the left read fails and the right holds 2 elements, which gives 2 right-only
		// entries.
		try {
			if(((FarmMemberService)(getOriginalObject())).hasServiceInstances()) {
				leftArray = ((FarmMemberService)(getOriginalObject())).getServiceInstances();
			}
			if(((FarmMemberService)(obj.getOriginalObject())).hasServiceInstances()) {
				rightArray = ((FarmMemberService)(obj.getOriginalObject())).getServiceInstances();
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;		
			// A null array and a zero-length array mean the same here; both sides empty adds
			// nothing.
			if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
			}
			else if((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				// Right side empty: every left element gets a left-only ObjectCompareResults. Each
				// element is cast to ServiceInstance, so an element of another type throws and the
				// outer catch ends the loop, keeping the entries added so far.
				for(int li = 0; li < leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);	
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), (ModelObject)null));
				}
			}
			else if((rightArray != null && rightArray.length != 0) && (leftArray == null || leftArray.length == 0)) {
				// Mirror for an empty left side: every right element becomes a right-only entry.
				for(int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);	
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults((ModelObject)null, compareRight.getOriginalObject()));
				}
			}
			else {
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				//	check if same object, find and remove them from list	
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Both lists are walked from the end, so after a removal the loop moves on to the
				// next lower index, which the shorter list still holds. Each left element takes at
				// most one right partner. That partner is the first one, scanning backwards, that
				// is the same object or that the chosen comparer calls similar.
				for(int li = leftList.size()-1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					// The left element's model interface is computed once and reused for every
					// right candidate.
					java.lang.Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for(int ri = rightList.size()-1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// Elements that CompareUtil.isSameObject accepts are paired and removed
						// with no nested comparison and nothing reported.
						if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							//	successful match, remove item from lists
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						else {
							logger.trace("(serviceInstancessame object NOT found.");							
							// For any other candidate the pair's comparer class is chosen from
							// both interfaces, exactly as for orgEntity. The case code again comes
							// from the first key of the returned map.
							java.lang.Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);		
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = (Iterator)keys.iterator();
							Integer compareCase = (Integer)(iter.next());
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();	
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();	
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// Only a candidate that the comparer calls similar is compared in
							// depth and paired; a dissimilar candidate is passed over for the next
							// right element. Value differences on a similar pair therefore become
							// one match result rather than one left-only and one right-only entry.
							if(compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute serviceInstances");
								// The shared refMap lets a comparer that checks it stop at pairs
								// already seen during this run, as for orgEntity.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty()) {
									// A similar pair with differences is stored as a match result
									// holding its nested differences.
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									//	object value comparison is the same. need to take into account that:
									//	if the compareCase is not SAME_CLASS_TYPE, if the less specific object has attributes 
									//	with values that are non-null, we should
									//	report a change in the object type
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									boolean diff = false;
									//	1: same class, 2: left is super, 3: right is super, 4: sibling, 5: null, 6: not supported
									switch(compareCase.intValue()) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");							
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());	
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();	
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										// The upward interface walk from the right type toward the
										// left type, as in orgEntity case 2.
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while(ctd) {
											Class supers[] = sClass.getInterfaces();
											int i = 0;
											for(i = 0; i < supers.length; i++) {
												logger.trace("supers["+i+"] name: " + supers[i].getName());
												if(supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if(rootCls.isAssignableFrom(sClass)) {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());	
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();	
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}	
												else {
													if(i == (supers.length-1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													continue;
												}							
												if(diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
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
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										// Left is the more specific type here, so the walk climbs
										// from the left type toward the right one.
										sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										rootCls = Class.forName(rightActualClass.getName());
										ctd = true;
										while(ctd) {
											Class supers[] = sClass.getInterfaces();
											int i = 0;
											for(i = 0; i < supers.length; i++) {
												logger.trace("supers["+i+"] name: " + supers[i].getName());
												if(supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if(rootCls.isAssignableFrom(sClass)) {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());	
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();	
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}	
												else {
													if(i == (supers.length-1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													continue;
												}							
												if(diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
										break;
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");		
										// Sibling types: the comparer of the left object's own
										// type checks first, then the right one's.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());	
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();	
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());	
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();	
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									}
								}
								// A similar pair is removed from both lists whatever the
								// comparison found, so neither element is later reported as
								// missing.
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;								
							}
						}
					}
					// No same or similar right element was found, so the left element is reported
					// as left-only. It stays in leftList, which is not read again after this loop.
					if(!matchFound) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), (ModelObject)null));						
					}
				}
				logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				//	now, the lists of left and right only consists of elements that does not match.	
				for(int ri = rightList.size()-1; ri >= 0; ri--) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));	
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults((ModelObject)null, compareRight.getOriginalObject()));
				}
			}
		}
		catch(Exception e) {
			// A failure anywhere in the matching ends it. Entries already in arrayCmp are still
			// added below, because that step sits outside this try.
			logger.error(e.toString(), e);
		}
		// An empty ArrayCompareResults is dropped, so equal arrays leave no serviceInstances node
		// in the results.
		if(!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
	}
	
	/**
	 * Presence-flag pattern, except that present values are compared by their String.valueOf text.
	 * Two values whose text forms match count as equal even where the objects' own equals would
	 * say otherwise.
	 */
	void compareAttribute_XA(FarmMemberServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((FarmMemberService)(getOriginalObject())).hasXA();
			boolean right = ((FarmMemberService)(obj.getOriginalObject())).hasXA();
			if(!left && !right) {
			}
			else if(!left && right) {
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((FarmMemberService)(obj.getOriginalObject())).getXA()));
			}
			else if(left && !right) {
				results.addNestedResults("XA", new PrimitiveCompareResults(((FarmMemberService)(getOriginalObject())).getXA(), null));
			}
			else if(!String.valueOf(((FarmMemberService)(getOriginalObject())).getXA()).equals(String.valueOf(((FarmMemberService)(obj.getOriginalObject())).getXA()))) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = XA");
				results.addNestedResults("XA", new PrimitiveCompareResults(((FarmMemberService)(getOriginalObject())).getXA(), ((FarmMemberService)(obj.getOriginalObject())).getXA()));
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same text comparison as for XA, applied to XD.
	 */
	void compareAttribute_XD(FarmMemberServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((FarmMemberService)(getOriginalObject())).hasXD();
			boolean right = ((FarmMemberService)(obj.getOriginalObject())).hasXD();
			if(!left && !right) {
			}
			else if(!left && right) {
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((FarmMemberService)(obj.getOriginalObject())).getXD()));
			}
			else if(left && !right) {
				results.addNestedResults("XD", new PrimitiveCompareResults(((FarmMemberService)(getOriginalObject())).getXD(), null));
			}
			else if(!String.valueOf(((FarmMemberService)(getOriginalObject())).getXD()).equals(String.valueOf(((FarmMemberService)(obj.getOriginalObject())).getXD()))) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = XD");
				results.addNestedResults("XD", new PrimitiveCompareResults(((FarmMemberService)(getOriginalObject())).getXD(), ((FarmMemberService)(obj.getOriginalObject())).getXD()));
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * addressScope follows the single-value pattern with equals.
	 */
	void compareAttribute_addressScope(FarmMemberServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if(((FarmMemberService)(getOriginalObject())).hasAddressScope()) {
				left = ((FarmMemberService)(getOriginalObject())).getAddressScope();
				logger.debug("left="+left);
			}
			if(((FarmMemberService)(obj.getOriginalObject())).hasAddressScope()) {
				right = ((FarmMemberService)(obj.getOriginalObject())).getAddressScope();
				logger.debug("right="+right);
			}
			if(left == null && right == null) {
			}
			else if(left == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			}
			else if(!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = addressScope");
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * adminState is handled by presence flags and compared with !=, like the other flag-checked
	 * fields.
	 */
	void compareAttribute_adminState(FarmMemberServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((FarmMemberService)(getOriginalObject())).hasAdminState();
			boolean right = ((FarmMemberService)(obj.getOriginalObject())).hasAdminState();
			if(!left && !right) {
			}
			else if(!left && right) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((FarmMemberService)(obj.getOriginalObject())).getAdminState()));
			}
			else if(left && !right) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(((FarmMemberService)(getOriginalObject())).getAdminState(), null));
			}
			else if(((FarmMemberService)(getOriginalObject())).getAdminState() != ((FarmMemberService)(obj.getOriginalObject())).getAdminState()) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(((FarmMemberService)(getOriginalObject())).getAdminState(), ((FarmMemberService)(obj.getOriginalObject())).getAdminState()));
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * bidiFlag uses the same presence-flag pattern as adminState.
	 */
	void compareAttribute_bidiFlag(FarmMemberServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((FarmMemberService)(getOriginalObject())).hasBidiFlag();
			boolean right = ((FarmMemberService)(obj.getOriginalObject())).hasBidiFlag();
			if(!left && !right) {
			}
			else if(!left && right) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((FarmMemberService)(obj.getOriginalObject())).getBidiFlag()));
			}
			else if(left && !right) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((FarmMemberService)(getOriginalObject())).getBidiFlag(), null));
			}
			else if(((FarmMemberService)(getOriginalObject())).getBidiFlag() != ((FarmMemberService)(obj.getOriginalObject())).getBidiFlag()) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((FarmMemberService)(getOriginalObject())).getBidiFlag(), ((FarmMemberService)(obj.getOriginalObject())).getBidiFlag()));
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * bidiFormat follows the single-value pattern; absent and null are the same.
	 */
	void compareAttribute_bidiFormat(FarmMemberServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if(((FarmMemberService)(getOriginalObject())).hasBidiFormat()) {
				left = ((FarmMemberService)(getOriginalObject())).getBidiFormat();
				logger.debug("left="+left);
			}
			if(((FarmMemberService)(obj.getOriginalObject())).hasBidiFormat()) {
				right = ((FarmMemberService)(obj.getOriginalObject())).getBidiFormat();
				logger.debug("right="+right);
			}
			if(left == null && right == null) {
			}
			else if(left == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			}
			else if(!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * cmdbSource follows the single-value pattern with equals.
	 */
	void compareAttribute_cmdbSource(FarmMemberServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if(((FarmMemberService)(getOriginalObject())).hasCmdbSource()) {
				left = ((FarmMemberService)(getOriginalObject())).getCmdbSource();
				logger.debug("left="+left);
			}
			if(((FarmMemberService)(obj.getOriginalObject())).hasCmdbSource()) {
				right = ((FarmMemberService)(obj.getOriginalObject())).getCmdbSource();
				logger.debug("right="+right);
			}
			if(left == null && right == null) {
			}
			else if(left == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			}
			else if(!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * createdBy is read without a has-check, so both sides are always read and a null from the
	 * getter is the only way a side counts as missing.
	 */
	void compareAttribute_createdBy(FarmMemberServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((FarmMemberService)(getOriginalObject())).getCreatedBy();
			logger.debug("left="+left);
			right = ((FarmMemberService)(obj.getOriginalObject())).getCreatedBy();
			logger.debug("right="+right);
			if(left == null && right == null) {
			}
			else if(left == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			}
			else if(!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * description follows the single-value pattern with equals.
	 */
	void compareAttribute_description(FarmMemberServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if(((FarmMemberService)(getOriginalObject())).hasDescription()) {
				left = ((FarmMemberService)(getOriginalObject())).getDescription();
				logger.debug("left="+left);
			}
			if(((FarmMemberService)(obj.getOriginalObject())).hasDescription()) {
				right = ((FarmMemberService)(obj.getOriginalObject())).getDescription();
				logger.debug("right="+right);
			}
			if(left == null && right == null) {
			}
			else if(left == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			}
			else if(!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * hierarchyDomain follows the single-value pattern with equals.
	 */
	void compareAttribute_hierarchyDomain(FarmMemberServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if(((FarmMemberService)(getOriginalObject())).hasHierarchyDomain()) {
				left = ((FarmMemberService)(getOriginalObject())).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if(((FarmMemberService)(obj.getOriginalObject())).hasHierarchyDomain()) {
				right = ((FarmMemberService)(obj.getOriginalObject())).getHierarchyDomain();
				logger.debug("right="+right);
			}
			if(left == null && right == null) {
			}
			else if(left == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			}
			else if(!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = hierarchyDomain");
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * hierarchyType follows the single-value pattern with equals.
	 */
	void compareAttribute_hierarchyType(FarmMemberServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if(((FarmMemberService)(getOriginalObject())).hasHierarchyType()) {
				left = ((FarmMemberService)(getOriginalObject())).getHierarchyType();
				logger.debug("left="+left);
			}
			if(((FarmMemberService)(obj.getOriginalObject())).hasHierarchyType()) {
				right = ((FarmMemberService)(obj.getOriginalObject())).getHierarchyType();
				logger.debug("right="+right);
			}
			if(left == null && right == null) {
			}
			else if(left == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			}
			else if(!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = hierarchyType");
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * label follows the single-value pattern with equals.
	 */
	void compareAttribute_label(FarmMemberServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if(((FarmMemberService)(getOriginalObject())).hasLabel()) {
				left = ((FarmMemberService)(getOriginalObject())).getLabel();
				logger.debug("left="+left);
			}
			if(((FarmMemberService)(obj.getOriginalObject())).hasLabel()) {
				right = ((FarmMemberService)(obj.getOriginalObject())).getLabel();
				logger.debug("right="+right);
			}
			if(left == null && right == null) {
			}
			else if(left == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			}
			else if(!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Like createdBy, read with no presence check; a getter returning null counts as missing.
	 */
	void compareAttribute_lastModifiedBy(FarmMemberServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((FarmMemberService)(getOriginalObject())).getLastModifiedBy();
			logger.debug("left="+left);
			right = ((FarmMemberService)(obj.getOriginalObject())).getLastModifiedBy();
			logger.debug("right="+right);
			if(left == null && right == null) {
			}
			else if(left == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			}
			else if(!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Has no body, so lastModifiedTime differences never appear in the results; hasNotNullAttr
	 * skips this field as well.
	 */
	void compareAttribute_lastModifiedTime(FarmMemberServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		//	skip comparison
	}
	
	/**
	 * Presence-flag pattern, compared with !=.
	 */
	void compareAttribute_lastStoredTime(FarmMemberServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((FarmMemberService)(getOriginalObject())).hasLastStoredTime();
			boolean right = ((FarmMemberService)(obj.getOriginalObject())).hasLastStoredTime();
			if(!left && !right) {
			}
			else if(!left && right) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((FarmMemberService)(obj.getOriginalObject())).getLastStoredTime()));
			}
			else if(left && !right) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((FarmMemberService)(getOriginalObject())).getLastStoredTime(), null));
			}
			else if(((FarmMemberService)(getOriginalObject())).getLastStoredTime() != ((FarmMemberService)(obj.getOriginalObject())).getLastStoredTime()) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = lastStoredTime");
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((FarmMemberService)(getOriginalObject())).getLastStoredTime(), ((FarmMemberService)(obj.getOriginalObject())).getLastStoredTime()));
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * locationTag follows the single-value pattern with equals.
	 */
	void compareAttribute_locationTag(FarmMemberServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if(((FarmMemberService)(getOriginalObject())).hasLocationTag()) {
				left = ((FarmMemberService)(getOriginalObject())).getLocationTag();
				logger.debug("left="+left);
			}
			if(((FarmMemberService)(obj.getOriginalObject())).hasLocationTag()) {
				right = ((FarmMemberService)(obj.getOriginalObject())).getLocationTag();
				logger.debug("right="+right);
			}
			if(left == null && right == null) {
			}
			else if(left == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			}
			else if(!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = locationTag");
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * sourceToken follows the single-value pattern with equals.
	 */
	void compareAttribute_sourceToken(FarmMemberServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if(((FarmMemberService)(getOriginalObject())).hasSourceToken()) {
				left = ((FarmMemberService)(getOriginalObject())).getSourceToken();
				logger.debug("left="+left);
			}
			if(((FarmMemberService)(obj.getOriginalObject())).hasSourceToken()) {
				right = ((FarmMemberService)(obj.getOriginalObject())).getSourceToken();
				logger.debug("right="+right);
			}
			if(left == null && right == null) {
			}
			else if(left == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			}
			else if(!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#compareObject(com.seldelor.comparison.ICompare)
	 */
	@Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a new comparison with an empty refMap. A comparison already in progress uses the
		// four-argument form, so its record of compared pairs carries over.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#compareObject(com.seldelor.comparison.ICompare)
	 */
	@Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// The two interface names serve only the debug line that follows.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
			+ thisOriginalObject.getGuid() +
			"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
		// refMap holds every pair whose comparison has started. A pair found there returns at once
		// with a fresh result that has no nested entries, which ends cycles. Example: if A's
		// comparison reaches B and B's reaches A again, the inner call for A returns straight
		// away.
		if(refMap.get(this, o) != null) {
			//	comparison has been done between this and o
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		ObjectCompareResults results = null;
		// getAllAttributes runs on both objects before any field is read; its return values are
		// not used here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		// The pair is recorded before the field steps run, so a recursive step that comes back to
		// this same pair finds it already present.
		refMap.put(this, o, results);

		FarmMemberServiceCompare obj;
		try {
			// The partner must be this same comparer class. Any other type returns the result with
			// no field entries, while the pair stays recorded in refMap.
			obj = (FarmMemberServiceCompare)o;
		} catch(Exception e) {
			//	cant cast cur object to FarmMemberServiceCompare.  should not happen
			return results;
		}
	
		// Each step adds to results on its own and catches its own failures, so one failing field
		// does not stop the steps after it.
		compareAttribute_UDPMulticastAddress(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_URLList(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_partitionName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_recursiveSearch(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_scanEnabled(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_stateString(obj, results, includeDynamic, includeDeep, refMap);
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
		// This is the same results object that refMap holds for the pair.
		return results;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#hasNotNullAttr()
	 */
	@Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Answers whether any field of the wrapped object holds a value. It checks the fields in
		// compareObject's order and returns true at the first one found. Value fields must be
		// present and non-null, and flag-checked fields need only be present. serviceInstances
		// needs a non-empty array, and createdBy and lastModifiedBy need only a non-null getter
		// result. lastModifiedTime is never checked.
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (FarmMemberService)getOriginalObject());
		try {
			if(((FarmMemberService)(getOriginalObject())).hasUDPMulticastAddress()) {
				logger.trace("UDPMulticastAddress=" + ((FarmMemberService)(getOriginalObject())).getUDPMulticastAddress());
				if(((FarmMemberService)(getOriginalObject())).getUDPMulticastAddress() != null) {
					foundNotNullAttr=true;
					logger.trace("UDPMulticastAddress is not null");
					return foundNotNullAttr;
				}
			}
			if(((FarmMemberService)(getOriginalObject())).hasURLList()) {
				logger.trace("URLList=" + ((FarmMemberService)(getOriginalObject())).getURLList());
				if(((FarmMemberService)(getOriginalObject())).getURLList() != null) {
					foundNotNullAttr=true;
					logger.trace("URLList is not null");
					return foundNotNullAttr;
				}
			}
			if(((FarmMemberService)(getOriginalObject())).hasName()) {
				logger.trace("name=" + ((FarmMemberService)(getOriginalObject())).getName());
				if(((FarmMemberService)(getOriginalObject())).getName() != null) {
					foundNotNullAttr=true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			if(((FarmMemberService)(getOriginalObject())).hasPartitionName()) {
				logger.trace("partitionName=" + ((FarmMemberService)(getOriginalObject())).getPartitionName());
				if(((FarmMemberService)(getOriginalObject())).getPartitionName() != null) {
					foundNotNullAttr=true;
					logger.trace("partitionName is not null");
					return foundNotNullAttr;
				}
			}
			// For recursiveSearch, presence alone counts as a value, as for every flag-checked
			// field; no null test is made.
			if(((FarmMemberService)(getOriginalObject())).hasRecursiveSearch()) {
				logger.trace("recursiveSearch=" + ((FarmMemberService)(getOriginalObject())).getRecursiveSearch());
				foundNotNullAttr=true;
				logger.trace("recursiveSearch is not null");
				return foundNotNullAttr;
			}
			if(((FarmMemberService)(getOriginalObject())).hasScanEnabled()) {
				logger.trace("scanEnabled=" + ((FarmMemberService)(getOriginalObject())).getScanEnabled());
				foundNotNullAttr=true;
				logger.trace("scanEnabled is not null");
				return foundNotNullAttr;
			}
			if(((FarmMemberService)(getOriginalObject())).hasStateString()) {
				logger.trace("stateString=" + ((FarmMemberService)(getOriginalObject())).getStateString());
				if(((FarmMemberService)(getOriginalObject())).getStateString() != null) {
					foundNotNullAttr=true;
					logger.trace("stateString is not null");
					return foundNotNullAttr;
				}
			}
			if(((FarmMemberService)(getOriginalObject())).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((FarmMemberService)(getOriginalObject())).getOrgEntity());
				if(((FarmMemberService)(getOriginalObject())).getOrgEntity() != null) {
					foundNotNullAttr=true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			if(((FarmMemberService)(getOriginalObject())).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((FarmMemberService)(getOriginalObject())).getOslcChangeRegistrationTime());
				foundNotNullAttr=true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if(((FarmMemberService)(getOriginalObject())).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((FarmMemberService)(getOriginalObject())).getOslcRegistrationTime());
				foundNotNullAttr=true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			// A present but empty array does not count, which matches
			// compareAttribute_serviceInstances treating empty and absent alike.
			if(((FarmMemberService)(getOriginalObject())).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((FarmMemberService)(getOriginalObject())).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((FarmMemberService)(getOriginalObject())).getServiceInstances() == null ? null : ((FarmMemberService)(getOriginalObject())).getServiceInstances().length));
				if(((FarmMemberService)(getOriginalObject())).getServiceInstances() != null && ((FarmMemberService)(getOriginalObject())).getServiceInstances().length != 0) {
					foundNotNullAttr=true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if(((FarmMemberService)(getOriginalObject())).hasXA()) {
				logger.trace("XA=" + ((FarmMemberService)(getOriginalObject())).getXA());
				if(((FarmMemberService)(getOriginalObject())).getXA() != null) {
					foundNotNullAttr=true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if(((FarmMemberService)(getOriginalObject())).hasXD()) {
				logger.trace("XD=" + ((FarmMemberService)(getOriginalObject())).getXD());
				if(((FarmMemberService)(getOriginalObject())).getXD() != null) {
					foundNotNullAttr=true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if(((FarmMemberService)(getOriginalObject())).hasAddressScope()) {
				logger.trace("addressScope=" + ((FarmMemberService)(getOriginalObject())).getAddressScope());
				if(((FarmMemberService)(getOriginalObject())).getAddressScope() != null) {
					foundNotNullAttr=true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if(((FarmMemberService)(getOriginalObject())).hasAdminState()) {
				logger.trace("adminState=" + ((FarmMemberService)(getOriginalObject())).getAdminState());
				foundNotNullAttr=true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if(((FarmMemberService)(getOriginalObject())).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((FarmMemberService)(getOriginalObject())).getBidiFlag());
				foundNotNullAttr=true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if(((FarmMemberService)(getOriginalObject())).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((FarmMemberService)(getOriginalObject())).getBidiFormat());
				if(((FarmMemberService)(getOriginalObject())).getBidiFormat() != null) {
					foundNotNullAttr=true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if(((FarmMemberService)(getOriginalObject())).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((FarmMemberService)(getOriginalObject())).getCmdbSource());
				if(((FarmMemberService)(getOriginalObject())).getCmdbSource() != null) {
					foundNotNullAttr=true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy has no presence check, so its getter is read directly.
			logger.trace("createdBy=" + ((FarmMemberService)(getOriginalObject())).getCreatedBy());
			if(((FarmMemberService)(getOriginalObject())).getCreatedBy() != null) {
				foundNotNullAttr=true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if(((FarmMemberService)(getOriginalObject())).hasDescription()) {
				logger.trace("description=" + ((FarmMemberService)(getOriginalObject())).getDescription());
				if(((FarmMemberService)(getOriginalObject())).getDescription() != null) {
					foundNotNullAttr=true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if(((FarmMemberService)(getOriginalObject())).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((FarmMemberService)(getOriginalObject())).getHierarchyDomain());
				if(((FarmMemberService)(getOriginalObject())).getHierarchyDomain() != null) {
					foundNotNullAttr=true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if(((FarmMemberService)(getOriginalObject())).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((FarmMemberService)(getOriginalObject())).getHierarchyType());
				if(((FarmMemberService)(getOriginalObject())).getHierarchyType() != null) {
					foundNotNullAttr=true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if(((FarmMemberService)(getOriginalObject())).hasLabel()) {
				logger.trace("label=" + ((FarmMemberService)(getOriginalObject())).getLabel());
				if(((FarmMemberService)(getOriginalObject())).getLabel() != null) {
					foundNotNullAttr=true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy, like createdBy, is judged only by a non-null getter result.
			logger.trace("lastModifiedBy=" + ((FarmMemberService)(getOriginalObject())).getLastModifiedBy());
			if(((FarmMemberService)(getOriginalObject())).getLastModifiedBy() != null) {
				foundNotNullAttr=true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if(((FarmMemberService)(getOriginalObject())).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((FarmMemberService)(getOriginalObject())).getLastStoredTime());
				foundNotNullAttr=true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if(((FarmMemberService)(getOriginalObject())).hasLocationTag()) {
				logger.trace("locationTag=" + ((FarmMemberService)(getOriginalObject())).getLocationTag());
				if(((FarmMemberService)(getOriginalObject())).getLocationTag() != null) {
					foundNotNullAttr=true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if(((FarmMemberService)(getOriginalObject())).hasSourceToken()) {
				logger.trace("sourceToken=" + ((FarmMemberService)(getOriginalObject())).getSourceToken());
				if(((FarmMemberService)(getOriginalObject())).getSourceToken() != null) {
					foundNotNullAttr=true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}	
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
		// Reached with false when no checked field held a value.
		return foundNotNullAttr;
	}
}
