/*
 * Compares two AcceptedDomain model objects attribute by attribute and gathers the differences
 * into a nested ObjectCompareResults tree. compareObject is the entry point: it records the pair
 * in refMap, then runs one compareAttribute_ method per attribute, and each method adds an entry
 * keyed by the attribute name only when the two sides differ. Scalar values become
 * PrimitiveCompareResults, orgEntity is compared deeply through a comparator class loaded by name,
 * and serviceInstances is paired element by element into an ArrayCompareResults. Every method
 * reads the wrapped object, so setOriginalObject or the one-argument constructor must run first.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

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
import com.seldelor.platform.model.topology.app.messaging.exchange.AcceptedDomain;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one AcceptedDomain as one side of a comparison; the other side is always another ICompare
 * passed into compareObject or similarObject, and the attribute methods require that other side to
 * be an AcceptedDomainCompare as well.
 */
public class AcceptedDomainCompare extends ICompare {

	/**
	 * One logger for the whole class; per-attribute values go to debug and trace, while exceptions
	 * swallowed by the attribute methods are reported at error level so a failed attribute does
	 * not stop the rest of the comparison.
	 */
	private static Logger logger = LogFactory.getLogger(AcceptedDomainCompare.class);
	/**
	 * Stays null until a constructor or setOriginalObject supplies it; every compare method casts
	 * it to AcceptedDomain, so a null or foreign object makes those methods throw, which their own
	 * catch blocks log.
	 */
	private AcceptedDomain originalObject = null;

	/**
	 * Ready-to-use form: the wrapped object is set at construction, so compareObject and
	 * similarObject can be called straight away.
	 */
	public AcceptedDomainCompare(AcceptedDomain object) {
		super();
		this.originalObject = object;		
    }
	
	/**
	 * A public no-argument constructor is what Class.forName(...).newInstance() needs, which is
	 * how the orgEntity and serviceInstances code creates comparators; setOriginalObject must
	 * follow before any compare method is called.
	 */
	public AcceptedDomainCompare() {
		super();
    }
	
	/**
	 * Casts on the way in, so passing a ModelObject that is not an AcceptedDomain fails here with
	 * a ClassCastException rather than later inside a compare method.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (AcceptedDomain) mo;
	}

	/**
	 * Returned as the ModelObject base type so callers holding only an ICompare can read guids and
	 * pass the object on to result constructors.
	 */
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Two comparators are equal when their wrapped objects carry equal guids, whatever else
	 * differs between those objects, so two wrappers around distinct instances with the same guid
	 * count as one.
	 */
	@SuppressWarnings({ "rawtypes" })
	public boolean equals(Object o){
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// Compares guids with the guid object's own equals, so the result depends only on
			// identity by guid and never on attribute values.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch(Exception e){
			// Any failure, such as o not being an ICompare, either side wrapping null, or a null
			// guid on this side, is folded into a plain false instead of propagating.
			return false;
		}
	}

	/**
	 * Kept consistent with equals by hashing the same guid, so two comparators that are equal by
	 * guid also produce the same hash.
	 */
	@SuppressWarnings("rawtypes")
    public int hashCode(){
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch(Exception e){
			// Falls back to the inherited identity hash when the wrapped object or its guid is
			// missing; such a comparator is never equal to another one under equals, so the two
			// methods still agree.
			return super.hashCode();
		}		
	}

	/**
	 * Prints the runtime class name and the wrapped guid, which is what the "leftGuid=" debug
	 * lines elsewhere print; if the guid cannot be read the inherited toString is used.
	 */
	public String toString(){
		try{
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch(Exception e){
			return super.toString();
		}
	}

	/**
	 * Decides whether two objects are the same logical accepted domain, used by array pairing to
	 * choose a partner before a full comparison. Only acceptedDomainName is consulted: equal names
	 * give true, and a name missing on either side gives false. Example: "x" against "x" yields
	 * true; "x" against an object without the name yields false.
	 */
	@Override
    public boolean similarObject(ICompare obj) {
		// A null partner can never match.
		if(obj == null)
			return false;

		// The debug line reads both guids, so it sits in its own try; a failure here is only
		// logged and does not affect the similarity decision below.
		try{
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch(Exception e){
			logger.error(e.toString(), e);
		}

		// Starts as "similar"; the attribute check below can only flip it to true, and the final
		// branch turns it back into the positive answer callers expect.
		boolean notSimilar = false;
		logger.debug("attribute name: acceptedDomainName");
		if(notSimilar == false) {
			try{
				Object left = null;
				Object right = null;
				// The has-flag gates the getter, so an attribute that was never set is treated
				// exactly like a null value and leaves left as null.
				if(((AcceptedDomain) this.getOriginalObject()).hasAcceptedDomainName())
				{
					left = ((AcceptedDomain) this.getOriginalObject()).getAcceptedDomainName();
					logger.debug("left=" + left);
				}
				if(((AcceptedDomain) obj.getOriginalObject()).hasAcceptedDomainName())
				{
					right = ((AcceptedDomain) obj.getOriginalObject()).getAcceptedDomainName();
					logger.debug("right=" + right);
				}
				// Both names must be present and equal. Example: left "a", right missing gives
				// notSimilar true; left "a", right "a" gives false; left "a", right "b" gives
				// true.
				if(left == null || right == null) {
					notSimilar = true;
				} else if(left.equals(right)) {
					notSimilar = false;
				} else {
					notSimilar = true;
				}
			} catch(Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Inverts notSimilar into the returned answer: true only when the name check above found
		// both names present and equal.
		if(notSimilar == false) {
			return true;
		} else {
			return false;
		}
    }

	/**
	 * Compares acceptedDomainName and adds a PrimitiveCompareResults under that name only when the
	 * sides differ. Values behind an unset has-flag are read as null, so "unset" and "set to null"
	 * compare equal. The includeDynamic, includeDeep and refMap parameters are accepted only to
	 * keep the signature uniform with the other attribute methods and are not read here.
	 */
	void compareAttribute_acceptedDomainName(AcceptedDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
		Object left = null;
		Object right = null;
		if(((AcceptedDomain) this.getOriginalObject()).hasAcceptedDomainName())
		{
			left = ((AcceptedDomain) this.getOriginalObject()).getAcceptedDomainName();
			logger.debug("left=" + left);
		}
		if(((AcceptedDomain) obj.getOriginalObject()).hasAcceptedDomainName())
		{
			right = ((AcceptedDomain) obj.getOriginalObject()).getAcceptedDomainName();
			logger.debug("right=" + right);
		}
			// Four outcomes: only right present records (null, right); only left present records
			// (left, null); neither present records nothing; both present are compared with
			// equals. Example: left "a", right "b" records ("a", "b"); left "a", right "a" records
			// nothing.
			if(left == null && right != null) {
				results.addNestedResults("acceptedDomainName", new PrimitiveCompareResults(null, right));
			} else if(left != null && right == null) {
				results.addNestedResults("acceptedDomainName", new PrimitiveCompareResults(left, null));
			} else if(left == null && right == null) {
			} else if(left.equals(right)) {
			} else {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare - Diff = acceptedDomainName");
				results.addNestedResults("acceptedDomainName", new PrimitiveCompareResults(left, right));
			}
		} catch(Exception e){
			// A failure while reading either side is logged and the attribute is skipped, so
			// results simply lacks an entry for it and the remaining attributes are still
			// compared.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares default by has-flags first and then by value. Unlike the object-valued attributes,
	 * the getter is read only when its flag is set, and the two values are compared with == rather
	 * than equals.
	 */
	void compareAttribute_default(AcceptedDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
		boolean left = ((AcceptedDomain) this.getOriginalObject()).hasDefault();
		boolean right = ((AcceptedDomain) obj.getOriginalObject()).hasDefault();
		// When neither side has the flag set the attribute is ignored entirely, even if the
		// getters would return something.
		if(left || right) {
			if (!left && right) {
				// Only the right side has the flag, so the entry is (null, rightValue).
				results.addNestedResults("default", new PrimitiveCompareResults(null, ((AcceptedDomain) obj.getOriginalObject()).getDefault()));
			} else if (left && !right) {
				// Only the left side has the flag, so the entry is (leftValue, null).
				results.addNestedResults("default", new PrimitiveCompareResults(((AcceptedDomain) this.getOriginalObject()).getDefault(), null));
			} else if (!(((AcceptedDomain) this.getOriginalObject()).getDefault() == ((AcceptedDomain) obj.getOriginalObject()).getDefault())) {
				// Reached only when both flags are set and the two getter results are not == to
				// each other; both values are then recorded.
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare - Diff = default");
				results.addNestedResults("default", new PrimitiveCompareResults(((AcceptedDomain) this.getOriginalObject()).getDefault(), ((AcceptedDomain) obj.getOriginalObject()).getDefault()));
			}
		}
		} catch(Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same present-or-null comparison as acceptedDomainName, applied to distinguishedName: an
	 * unset has-flag reads as null and two present values are compared with equals.
	 */
	void compareAttribute_distinguishedName(AcceptedDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
		Object left = null;
		Object right = null;
		if(((AcceptedDomain) this.getOriginalObject()).hasDistinguishedName())
		{
			left = ((AcceptedDomain) this.getOriginalObject()).getDistinguishedName();
			logger.debug("left=" + left);
		}
		if(((AcceptedDomain) obj.getOriginalObject()).hasDistinguishedName())
		{
			right = ((AcceptedDomain) obj.getOriginalObject()).getDistinguishedName();
			logger.debug("right=" + right);
		}
			if(left == null && right != null) {
				results.addNestedResults("distinguishedName", new PrimitiveCompareResults(null, right));
			} else if(left != null && right == null) {
				results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, null));
			} else if(left == null && right == null) {
			} else if(left.equals(right)) {
			} else {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare - Diff = distinguishedName");
				results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, right));
			}
		} catch(Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same present-or-null comparison as acceptedDomainName, applied to domainName; the entry key
	 * is "domainName".
	 */
	void compareAttribute_domainName(AcceptedDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
		Object left = null;
		Object right = null;
		if(((AcceptedDomain) this.getOriginalObject()).hasDomainName())
		{
			left = ((AcceptedDomain) this.getOriginalObject()).getDomainName();
			logger.debug("left=" + left);
		}
		if(((AcceptedDomain) obj.getOriginalObject()).hasDomainName())
		{
			right = ((AcceptedDomain) obj.getOriginalObject()).getDomainName();
			logger.debug("right=" + right);
		}
			if(left == null && right != null) {
				results.addNestedResults("domainName", new PrimitiveCompareResults(null, right));
			} else if(left != null && right == null) {
				results.addNestedResults("domainName", new PrimitiveCompareResults(left, null));
			} else if(left == null && right == null) {
			} else if(left.equals(right)) {
			} else {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare - Diff = domainName");
				results.addNestedResults("domainName", new PrimitiveCompareResults(left, right));
			}
		} catch(Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flag-then-== comparison as default, applied to domainType.
	 */
	void compareAttribute_domainType(AcceptedDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
		boolean left = ((AcceptedDomain) this.getOriginalObject()).hasDomainType();
		boolean right = ((AcceptedDomain) obj.getOriginalObject()).hasDomainType();
		if(left || right) {
			if (!left && right) {
				results.addNestedResults("domainType", new PrimitiveCompareResults(null, ((AcceptedDomain) obj.getOriginalObject()).getDomainType()));
			} else if (left && !right) {
				results.addNestedResults("domainType", new PrimitiveCompareResults(((AcceptedDomain) this.getOriginalObject()).getDomainType(), null));
			} else if (!(((AcceptedDomain) this.getOriginalObject()).getDomainType() == ((AcceptedDomain) obj.getOriginalObject()).getDomainType())) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare - Diff = domainType");
				results.addNestedResults("domainType", new PrimitiveCompareResults(((AcceptedDomain) this.getOriginalObject()).getDomainType(), ((AcceptedDomain) obj.getOriginalObject()).getDomainType()));
			}
		}
		} catch(Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the orgEntity reference. A one-sided reference is recorded as an
	 * ObjectCompareResults with a null side; two references to the same object, as judged by
	 * CompareUtil.isSameObject, record nothing; otherwise both are compared deeply through a
	 * comparator chosen from their actual model interfaces. If that deep comparison finds no
	 * attribute difference, the class-type analysis below decides whether the two objects still
	 * differ because of their types.
	 */
	@SuppressWarnings({ "rawtypes" })
	void compareAttribute_orgEntity(AcceptedDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
		Object left = null;
		Object right = null;
		// The has-flag gates the getter as in the scalar methods, so an unset reference is treated
		// as null.
		if(((AcceptedDomain) this.getOriginalObject()).hasOrgEntity())
		{
			left = ((AcceptedDomain) this.getOriginalObject()).getOrgEntity();
			logger.debug("left=" + left);
		}
		if(((AcceptedDomain) obj.getOriginalObject()).hasOrgEntity())
		{
			right = ((AcceptedDomain) obj.getOriginalObject()).getOrgEntity();
			logger.debug("right=" + right);
		}
			// A reference present on one side only is wrapped as ObjectCompareResults rather than
			// PrimitiveCompareResults, keeping the result type of this key the same whether or not
			// a deep comparison happens.
			if(left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if(left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if(left == null && right == null) {
			} else if(CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)){
			} else{
				// The actual model interface of each side, not the declared attribute type, drives
				// both the choice of comparator and the later class-type checks.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The third argument is the declared type of the attribute. The returned map
				// carries a case number as its key and the name of the comparator class to use for
				// that case as its value.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key is read. If the map had no entries, next() would throw, and
				// the outer catch would log it, leaving orgEntity without an entry.
				Integer compareCase = (Integer) iter.next();
				String compareClassName = (String) compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase.intValue());
				// Both sides get the same comparator class so that compareObject compares only the
				// attributes that class knows about; each instance is created empty by reflection
				// and then given its object.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject(((ModelObject) left));
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject(((ModelObject) right));
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute orgEntity");
				// The deep comparison reuses refMap, so a pair already under comparison higher up
				// the call chain returns early instead of recursing again.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// Any attribute difference is enough; the nested result is attached under
				// orgEntity and the class-type analysis is skipped.
				if(!r.isEmpty()) {
					results.addNestedResults("orgEntity", r);
				} else {
					// no attribute differences; check whether left and right have different actual classes
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// Case numbers come from getCompareClassInfo; the debug text of each branch
					// names its case. Cases 2 to 4 ask, through hasNotNullAttr, whether the side
					// with the more specific type carries any set attribute that the shared
					// comparator could not see; if so, an "Object Class Type" entry holding both
					// interface names is added to r and r is attached under orgEntity.
					switch(compareCase.intValue()) {
						// Same interface on both sides and no attribute difference, so nothing is
						// recorded.
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Left's type is the more general one. Right is first checked with the
						// comparator for its own actual interface.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject(((ModelObject) right));
							// hasNotNullAttr stops at the first attribute it finds set, so this is
							// true as soon as right has any such attribute.
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							// If right's own comparator found nothing set, the walk climbs right's
							// interface hierarchy one level at a time toward left's interface,
							// checking right again with the comparator for each intermediate
							// interface.
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while(ctd) {
								// getInterfaces lists only the interfaces declared directly on
								// sClass, so each pass of the while loop covers a single level of
								// the hierarchy.
								Class supers[] = sClass.getInterfaces();
								for(int i=0; i<supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									// Reaching left's interface itself ends the walk: no
									// intermediate level showed a set attribute, and the warning
									// records two objects of different type with no visible
									// difference.
									if(supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +  "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									} else {
										// sClass moves to each interface scanned, so the next pass
										// of the while loop continues from the last interface
										// visited at this level.
										sClass = supers[i];
										// Only interfaces that still extend left's interface lie
										// between the two types, so only those are checked with
										// their own comparator.
										if(rootCls.isAssignableFrom(sClass)) {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject(((ModelObject) right));
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										} else {
											// When the last interface at this level does not
											// extend left's interface either, the walk stops with
											// a warning and nothing is recorded.
											if(i == supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										}
										// A set attribute found at any intermediate level marks
										// the pair as different by class type and ends both loops.
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}
								}
							}
							// Leaving case 2 without a recorded difference means the two objects
							// are treated as equal for orgEntity.
							break;
						// Mirror of case 2 with the roles swapped: right's type is the more
						// general one, so left is checked with its own comparator and then along
						// its own interface hierarchy toward right's interface.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject(((ModelObject) left));
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							// Walks left's hierarchy upward, stopping at right's interface,
							// exactly as case 2 walks right's.
							sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							rootCls = Class.forName(rightActualClass.getName());
							ctd = true;
							while(ctd) {
								Class supers[] = sClass.getInterfaces();
								for(int i=0; i<supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if(supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +  "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									} else {
										sClass = supers[i];
										// Interfaces that extend right's interface are the levels
										// between the two types; left is checked once with each of
										// their comparators.
										if(rootCls.isAssignableFrom(sClass)) {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject(((ModelObject) left));
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										} else {
											if(i == supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										}
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						// Neither type extends the other, so each side is checked with the
						// comparator for its own interface; left first, then right, and the first
						// one reporting a set attribute records the class-type difference.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject(((ModelObject) left));
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							// Reached only when left showed no set attribute; right gets the same
							// check with its own comparator.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject(((ModelObject) right));
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							// Neither side carries a set attribute beyond the shared comparator's
							// view, so only a warning is logged and nothing is recorded.
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +  "; right:" + rightActualClass.getName() + ")");
							break;
						// Nulls were already handled before the deep comparison, so this case only
						// logs a warning.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// Type relations outside the cases above are logged and left without an
						// entry.
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +  "; right:" + rightActualClass.getName() + ")");
							break;
					}
				}
			}
		} catch(Exception e){
			// Reflection failures such as an unknown class name, and any other exception in this
			// method, are logged here and orgEntity gets no entry.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flag-then-== comparison as default, applied to oslcChangeRegistrationTime.
	 */
	void compareAttribute_oslcChangeRegistrationTime(AcceptedDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
		boolean left = ((AcceptedDomain) this.getOriginalObject()).hasOslcChangeRegistrationTime();
		boolean right = ((AcceptedDomain) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
		if(left || right) {
			if (!left && right) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((AcceptedDomain) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			} else if (left && !right) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((AcceptedDomain) this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
			} else if (!(((AcceptedDomain) this.getOriginalObject()).getOslcChangeRegistrationTime() == ((AcceptedDomain) obj.getOriginalObject()).getOslcChangeRegistrationTime())) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare - Diff = oslcChangeRegistrationTime");
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((AcceptedDomain) this.getOriginalObject()).getOslcChangeRegistrationTime(), ((AcceptedDomain) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			}
		}
		} catch(Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flag-then-== comparison as default, applied to oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(AcceptedDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
		boolean left = ((AcceptedDomain) this.getOriginalObject()).hasOslcRegistrationTime();
		boolean right = ((AcceptedDomain) obj.getOriginalObject()).hasOslcRegistrationTime();
		if(left || right) {
			if (!left && right) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((AcceptedDomain) obj.getOriginalObject()).getOslcRegistrationTime()));
			} else if (left && !right) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((AcceptedDomain) this.getOriginalObject()).getOslcRegistrationTime(), null));
			} else if (!(((AcceptedDomain) this.getOriginalObject()).getOslcRegistrationTime() == ((AcceptedDomain) obj.getOriginalObject()).getOslcRegistrationTime())) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare - Diff = oslcRegistrationTime");
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((AcceptedDomain) this.getOriginalObject()).getOslcRegistrationTime(), ((AcceptedDomain) obj.getOriginalObject()).getOslcRegistrationTime()));
			}
		}
		} catch(Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Pairs the serviceInstances arrays. Elements that are the same object cancel out, similar
	 * elements are compared deeply and recorded as matches when they differ, and everything left
	 * over is recorded as present on one side only. All findings collect in arrayCmp, which is
	 * attached to results only if it holds anything.
	 */
	@SuppressWarnings({ "rawtypes" })
	void compareAttribute_serviceInstances(AcceptedDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Wall-clock start time for the elapsed time logged when the method ends.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object leftArray[] = null;
		Object rightArray[] = null;
		// Reading the arrays has its own try; a failure leaves the affected side null, and null is
		// then handled exactly like an empty array.
		try{
		if(((AcceptedDomain) this.getOriginalObject()).hasServiceInstances())
			leftArray = ((AcceptedDomain) this.getOriginalObject()).getServiceInstances();
		if(((AcceptedDomain) obj.getOriginalObject()).hasServiceInstances())
			rightArray = ((AcceptedDomain) obj.getOriginalObject()).getServiceInstances();
		} catch(Exception e){
			logger.error(e.toString(), e);
		}
		try{
		ICompare compareLeft = null;
		ICompare compareRight = null;

		// Null and zero-length arrays count the same; two empty sides produce no entry at all.
		if((leftArray == null || leftArray.length == 0) &&
			(rightArray == null || rightArray.length == 0)) {
		} else if((leftArray == null || leftArray.length == 0) &&
			(rightArray != null && rightArray.length != 0)) {
			// Left has nothing, so every right element is reported on its own as missing on the
			// left.
			for(int i=0; i<rightArray.length; i++) {
			compareRight = new ServiceInstanceCompare(((com.seldelor.platform.model.topology.service.ServiceInstance) rightArray[i]));
			logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare - Diff = serviceInstances, left missing");
			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));						}
		} else if((rightArray == null || rightArray.length == 0) &&
			(leftArray != null && leftArray.length != 0)) {
			// Right has nothing, so every left element is reported on its own as missing on the
			// right.
			for(int i=0; i<leftArray.length; i++) {
			compareLeft = new ServiceInstanceCompare(((com.seldelor.platform.model.topology.service.ServiceInstance) leftArray[i]));
			logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare - Diff = serviceInstances, right missing");
			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));						}
		} else {
		logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
		// From here the lists shrink as elements are paired; whatever remains in rightList after
		// the outer loop is reported as right-only.
		List leftList = CompareUtil.array2List(leftArray);
		List rightList = CompareUtil.array2List(rightArray);
		// Both loops walk backward so that removing the current element does not shift the indices
		// still to be visited. Example: left [A, B], right [C, D]; B is tried against D and then
		// C; if C is similar, B and C are removed, leaving left [A] and right [D]; if D is not
		// similar to A, A is reported as left-only and D as right-only.
		for(int li = leftList.size()-1; li >=0; li--) {
		boolean matchFound = false;
		Object left = leftList.get(li);
		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		for(int ri = rightList.size()-1; ri >=0; ri--) {
			Object right = rightList.get(ri);
			// Same object on both sides: the pair is consumed with no result entry and the outer
			// loop moves on to the next left element.
			if(CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
				leftList.remove(left);
				rightList.remove(right);
				matchFound = true;
				break;
			}
			// Not the same object, so a comparator is chosen for this pair exactly as for
			// orgEntity, with ServiceInstance as the declared element type.
			logger.trace("(serviceInstances" + "same object NOT found.");
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			// Only the first key of the returned map is read; it selects both the comparator class
			// and the class-type case below.
			Integer compareCase = (Integer) iter.next();
			String compareClassName = (String) compareClassInfo.get(compareCase);
			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase.intValue());
			compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject(((ModelObject) left));
			compareRight = (ICompare) Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject(((ModelObject) right));
			logger.debug("(serviceInstances " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
			boolean diff = false;
			// A right element that is not similar is skipped, leaving it available for other left
			// elements; the left element is reported as right-missing only if no right element
			// passes this test.
			if(!compareLeft.similarObject(compareRight)) {
				continue;
			}
			logger.debug("****** calling compareObject for attribute serviceInstances");
			// Deep comparison of the paired elements; a non-empty result is attached as a match
			// entry of the array result.
			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			if(!r.isEmpty()) {
				arrayCmp.addNestedResultsMatch(r);											} else {
				diff = false;
				String leftCompareClassName = null;
				String rightCompareClassName = null;
				// The class-type analysis matches the one in compareAttribute_orgEntity, except
				// that a found difference is added to arrayCmp as a match instead of under an
				// attribute key.
				switch(compareCase.intValue()) {
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					// Left is the more general type: right is checked with its own comparator,
					// then up its interface hierarchy toward left's interface.
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject(((ModelObject) right));
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if(diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							arrayCmp.addNestedResultsMatch(r);																break;
						}
						Class sClass = rightActualClass;
						logger.trace("sClass name: " + sClass.getName());
						Class rootCls = Class.forName(leftActualClass.getName());
						boolean ctd = true;
						while(ctd) {
							Class supers[] = sClass.getInterfaces();
							for(int i=0; i<supers.length; i++) {
								logger.trace("supers[" + i + "] name: " + supers[i].getName());
								if(supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +  "; right:" + rightActualClass.getName() + ")");
									ctd = false;
									break;
								} else {
									sClass = supers[i];
									if(rootCls.isAssignableFrom(sClass)) {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject(((ModelObject) right));
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									} else {
										if(i == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
									}
									if(diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);																				ctd = false;
										break;
									}
								}
							}
						}
						break;
					// Right is the more general type: left is checked with its own comparator,
					// then up its interface hierarchy toward right's interface.
					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject(((ModelObject) left));
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if(diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							arrayCmp.addNestedResultsMatch(r);																break;
						}
						sClass = leftActualClass;
						logger.trace("sClass name: " + sClass.getName());
						rootCls = Class.forName(rightActualClass.getName());
						ctd = true;
						while(ctd) {
							Class supers[] = sClass.getInterfaces();
							for(int i=0; i<supers.length; i++) {
								logger.trace("supers[" + i + "] name: " + supers[i].getName());
								if(supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +  "; right:" + rightActualClass.getName() + ")");
									ctd = false;
									break;
								} else {
									sClass = supers[i];
									if(rootCls.isAssignableFrom(sClass)) {
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject(((ModelObject) left));
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									} else {
										if(i == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
									}
									if(diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);																				ctd = false;
										break;
									}
								}
							}
						}
						break;
					// Sibling types: left is checked first and then right, each with its own
					// comparator; the first set attribute found records the class-type difference.
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject(((ModelObject) left));
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if(diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							arrayCmp.addNestedResultsMatch(r);																break;
						}
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject(((ModelObject) right));
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if(diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							arrayCmp.addNestedResultsMatch(r);																break;
						}
						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +  "; right:" + rightActualClass.getName() + ")");
						break;
					// Nulls never reach this point inside the list loop, so this case only logs.
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +  "; right:" + rightActualClass.getName() + ")");
						break;
				}
			}
			// Whatever the comparison found, a similar pair is consumed so that neither element is
			// paired again or reported as one-sided.
			logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
			logger.debug("removing left: " + left);
			leftList.remove(left);
			logger.debug("removing right: " + right);
			rightList.remove(right);
			matchFound = true;
			break;
		}
		// No right element was the same object or similar, so this left element is reported as
		// present only on the left.
		if(!matchFound) {
			compareLeft = new ServiceInstanceCompare(((com.seldelor.platform.model.topology.service.ServiceInstance) left));
			logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare - Diff = serviceInstances, right missing");
			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		}
		}
		logger.debug("(serviceInstances) " + 			"leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
		// Right elements still in the list were never paired with any left element and are
		// reported as present only on the right.
		for(int ri = rightList.size()-1; ri >= 0; ri--) {
			compareRight = new ServiceInstanceCompare(((com.seldelor.platform.model.topology.service.ServiceInstance) rightList.get(ri)));
			logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare - Diff = serviceInstances, left missing");
			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		}
		}
	} catch(Exception e){
		// A failure during pairing is logged; whatever arrayCmp had gathered up to that point is
		// still attached below.
		logger.error(e.toString(), e);
	}
		// An empty array result is not attached, so identical arrays leave no serviceInstances key
		// in results.
		if(!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		// Elapsed milliseconds for the whole array comparison, logged at debug level.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
	}

	/**
	 * Compares XA by has-flags and then by text: both values are turned into strings with
	 * String.valueOf before equals, so two values whose string forms match count as equal.
	 */
	void compareAttribute_XA(AcceptedDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
		boolean left = ((AcceptedDomain) this.getOriginalObject()).hasXA();
		boolean right = ((AcceptedDomain) obj.getOriginalObject()).hasXA();
		// Neither flag set means no entry; a flag set on one side only records that side's value
		// against null.
		if(left || right) {
			if (!left && right) {
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((AcceptedDomain) obj.getOriginalObject()).getXA()));
			} else if (left && !right) {
				results.addNestedResults("XA", new PrimitiveCompareResults(((AcceptedDomain) this.getOriginalObject()).getXA(), null));
			} else if (!(String.valueOf(((AcceptedDomain) this.getOriginalObject()).getXA()).equals(String.valueOf(((AcceptedDomain) obj.getOriginalObject()).getXA())))) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare - Diff = XA");
				results.addNestedResults("XA", new PrimitiveCompareResults(((AcceptedDomain) this.getOriginalObject()).getXA(), ((AcceptedDomain) obj.getOriginalObject()).getXA()));
			}
		}
		} catch(Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flag-then-text comparison as XA, applied to XD.
	 */
	void compareAttribute_XD(AcceptedDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
		boolean left = ((AcceptedDomain) this.getOriginalObject()).hasXD();
		boolean right = ((AcceptedDomain) obj.getOriginalObject()).hasXD();
		if(left || right) {
			if (!left && right) {
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((AcceptedDomain) obj.getOriginalObject()).getXD()));
			} else if (left && !right) {
				results.addNestedResults("XD", new PrimitiveCompareResults(((AcceptedDomain) this.getOriginalObject()).getXD(), null));
			} else if (!(String.valueOf(((AcceptedDomain) this.getOriginalObject()).getXD()).equals(String.valueOf(((AcceptedDomain) obj.getOriginalObject()).getXD())))) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare - Diff = XD");
				results.addNestedResults("XD", new PrimitiveCompareResults(((AcceptedDomain) this.getOriginalObject()).getXD(), ((AcceptedDomain) obj.getOriginalObject()).getXD()));
			}
		}
		} catch(Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same present-or-null comparison as acceptedDomainName, applied to addressScope.
	 */
	void compareAttribute_addressScope(AcceptedDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
		Object left = null;
		Object right = null;
		if(((AcceptedDomain) this.getOriginalObject()).hasAddressScope())
		{
			left = ((AcceptedDomain) this.getOriginalObject()).getAddressScope();
			logger.debug("left=" + left);
		}
		if(((AcceptedDomain) obj.getOriginalObject()).hasAddressScope())
		{
			right = ((AcceptedDomain) obj.getOriginalObject()).getAddressScope();
			logger.debug("right=" + right);
		}
			if(left == null && right != null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			} else if(left != null && right == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			} else if(left == null && right == null) {
			} else if(left.equals(right)) {
			} else {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare - Diff = addressScope");
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
			}
		} catch(Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flag-then-== comparison as default, applied to adminState.
	 */
	void compareAttribute_adminState(AcceptedDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
		boolean left = ((AcceptedDomain) this.getOriginalObject()).hasAdminState();
		boolean right = ((AcceptedDomain) obj.getOriginalObject()).hasAdminState();
		if(left || right) {
			if (!left && right) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((AcceptedDomain) obj.getOriginalObject()).getAdminState()));
			} else if (left && !right) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(((AcceptedDomain) this.getOriginalObject()).getAdminState(), null));
			} else if (!(((AcceptedDomain) this.getOriginalObject()).getAdminState() == ((AcceptedDomain) obj.getOriginalObject()).getAdminState())) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(((AcceptedDomain) this.getOriginalObject()).getAdminState(), ((AcceptedDomain) obj.getOriginalObject()).getAdminState()));
			}
		}
		} catch(Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flag-then-== comparison as default, applied to bidiFlag.
	 */
	void compareAttribute_bidiFlag(AcceptedDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
		boolean left = ((AcceptedDomain) this.getOriginalObject()).hasBidiFlag();
		boolean right = ((AcceptedDomain) obj.getOriginalObject()).hasBidiFlag();
		if(left || right) {
			if (!left && right) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((AcceptedDomain) obj.getOriginalObject()).getBidiFlag()));
			} else if (left && !right) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((AcceptedDomain) this.getOriginalObject()).getBidiFlag(), null));
			} else if (!(((AcceptedDomain) this.getOriginalObject()).getBidiFlag() == ((AcceptedDomain) obj.getOriginalObject()).getBidiFlag())) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((AcceptedDomain) this.getOriginalObject()).getBidiFlag(), ((AcceptedDomain) obj.getOriginalObject()).getBidiFlag()));
			}
		}
		} catch(Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same present-or-null comparison as acceptedDomainName, applied to bidiFormat.
	 */
	void compareAttribute_bidiFormat(AcceptedDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
		Object left = null;
		Object right = null;
		if(((AcceptedDomain) this.getOriginalObject()).hasBidiFormat())
		{
			left = ((AcceptedDomain) this.getOriginalObject()).getBidiFormat();
			logger.debug("left=" + left);
		}
		if(((AcceptedDomain) obj.getOriginalObject()).hasBidiFormat())
		{
			right = ((AcceptedDomain) obj.getOriginalObject()).getBidiFormat();
			logger.debug("right=" + right);
		}
			if(left == null && right != null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			} else if(left != null && right == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			} else if(left == null && right == null) {
			} else if(left.equals(right)) {
			} else {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
			}
		} catch(Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same present-or-null comparison as acceptedDomainName, applied to cmdbSource.
	 */
	void compareAttribute_cmdbSource(AcceptedDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
		Object left = null;
		Object right = null;
		if(((AcceptedDomain) this.getOriginalObject()).hasCmdbSource())
		{
			left = ((AcceptedDomain) this.getOriginalObject()).getCmdbSource();
			logger.debug("left=" + left);
		}
		if(((AcceptedDomain) obj.getOriginalObject()).hasCmdbSource())
		{
			right = ((AcceptedDomain) obj.getOriginalObject()).getCmdbSource();
			logger.debug("right=" + right);
		}
			if(left == null && right != null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			} else if(left != null && right == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			} else if(left == null && right == null) {
			} else if(left.equals(right)) {
			} else {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
			}
		} catch(Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares createdBy without consulting a has-flag: the getters are always called, and a null
	 * return is handled the same way as an absent value in the other methods.
	 */
	void compareAttribute_createdBy(AcceptedDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
			try{
			Object left = null;
			Object right = null;
			left = ((AcceptedDomain) this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((AcceptedDomain) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
				// Example: left null, right holding a value records (null, value); two equal
				// values, as judged by equals, record nothing.
				if(left == null && right != null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if(left != null && right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else if(left == null && right == null) {
				} else if(left.equals(right)) {
				} else {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
		} catch(Exception e){
				logger.error(e.toString(), e);
			}
	}

	/**
	 * Same present-or-null comparison as acceptedDomainName, applied to description.
	 */
	void compareAttribute_description(AcceptedDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
		Object left = null;
		Object right = null;
		if(((AcceptedDomain) this.getOriginalObject()).hasDescription())
		{
			left = ((AcceptedDomain) this.getOriginalObject()).getDescription();
			logger.debug("left=" + left);
		}
		if(((AcceptedDomain) obj.getOriginalObject()).hasDescription())
		{
			right = ((AcceptedDomain) obj.getOriginalObject()).getDescription();
			logger.debug("right=" + right);
		}
			if(left == null && right != null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			} else if(left != null && right == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			} else if(left == null && right == null) {
			} else if(left.equals(right)) {
			} else {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(left, right));
			}
		} catch(Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same present-or-null comparison as acceptedDomainName, applied to hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(AcceptedDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
		Object left = null;
		Object right = null;
		if(((AcceptedDomain) this.getOriginalObject()).hasHierarchyDomain())
		{
			left = ((AcceptedDomain) this.getOriginalObject()).getHierarchyDomain();
			logger.debug("left=" + left);
		}
		if(((AcceptedDomain) obj.getOriginalObject()).hasHierarchyDomain())
		{
			right = ((AcceptedDomain) obj.getOriginalObject()).getHierarchyDomain();
			logger.debug("right=" + right);
		}
			if(left == null && right != null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			} else if(left != null && right == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			} else if(left == null && right == null) {
			} else if(left.equals(right)) {
			} else {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare - Diff = hierarchyDomain");
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
			}
		} catch(Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same present-or-null comparison as acceptedDomainName, applied to hierarchyType.
	 */
	void compareAttribute_hierarchyType(AcceptedDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
		Object left = null;
		Object right = null;
		if(((AcceptedDomain) this.getOriginalObject()).hasHierarchyType())
		{
			left = ((AcceptedDomain) this.getOriginalObject()).getHierarchyType();
			logger.debug("left=" + left);
		}
		if(((AcceptedDomain) obj.getOriginalObject()).hasHierarchyType())
		{
			right = ((AcceptedDomain) obj.getOriginalObject()).getHierarchyType();
			logger.debug("right=" + right);
		}
			if(left == null && right != null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			} else if(left != null && right == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			} else if(left == null && right == null) {
			} else if(left.equals(right)) {
			} else {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare - Diff = hierarchyType");
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
			}
		} catch(Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same present-or-null comparison as acceptedDomainName, applied to label.
	 */
	void compareAttribute_label(AcceptedDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
		Object left = null;
		Object right = null;
		if(((AcceptedDomain) this.getOriginalObject()).hasLabel())
		{
			left = ((AcceptedDomain) this.getOriginalObject()).getLabel();
			logger.debug("left=" + left);
		}
		if(((AcceptedDomain) obj.getOriginalObject()).hasLabel())
		{
			right = ((AcceptedDomain) obj.getOriginalObject()).getLabel();
			logger.debug("right=" + right);
		}
			if(left == null && right != null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			} else if(left != null && right == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			} else if(left == null && right == null) {
			} else if(left.equals(right)) {
			} else {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(left, right));
			}
		} catch(Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Like createdBy, lastModifiedBy is read without a has-flag, so the getters are called on both
	 * sides unconditionally.
	 */
	void compareAttribute_lastModifiedBy(AcceptedDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
			try{
			Object left = null;
			Object right = null;
			left = ((AcceptedDomain) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((AcceptedDomain) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
				if(left == null && right != null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if(left != null && right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else if(left == null && right == null) {
				} else if(left.equals(right)) {
				} else {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
		} catch(Exception e){
				logger.error(e.toString(), e);
			}
	}

	void compareAttribute_lastModifiedTime(AcceptedDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
	}

	/**
	 * Same flag-then-== comparison as default, applied to lastStoredTime.
	 */
	void compareAttribute_lastStoredTime(AcceptedDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
		boolean left = ((AcceptedDomain) this.getOriginalObject()).hasLastStoredTime();
		boolean right = ((AcceptedDomain) obj.getOriginalObject()).hasLastStoredTime();
		if(left || right) {
			if (!left && right) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((AcceptedDomain) obj.getOriginalObject()).getLastStoredTime()));
			} else if (left && !right) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((AcceptedDomain) this.getOriginalObject()).getLastStoredTime(), null));
			} else if (!(((AcceptedDomain) this.getOriginalObject()).getLastStoredTime() == ((AcceptedDomain) obj.getOriginalObject()).getLastStoredTime())) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare - Diff = lastStoredTime");
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((AcceptedDomain) this.getOriginalObject()).getLastStoredTime(), ((AcceptedDomain) obj.getOriginalObject()).getLastStoredTime()));
			}
		}
		} catch(Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same present-or-null comparison as acceptedDomainName, applied to locationTag.
	 */
	void compareAttribute_locationTag(AcceptedDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
		Object left = null;
		Object right = null;
		if(((AcceptedDomain) this.getOriginalObject()).hasLocationTag())
		{
			left = ((AcceptedDomain) this.getOriginalObject()).getLocationTag();
			logger.debug("left=" + left);
		}
		if(((AcceptedDomain) obj.getOriginalObject()).hasLocationTag())
		{
			right = ((AcceptedDomain) obj.getOriginalObject()).getLocationTag();
			logger.debug("right=" + right);
		}
			if(left == null && right != null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			} else if(left != null && right == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			} else if(left == null && right == null) {
			} else if(left.equals(right)) {
			} else {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare - Diff = locationTag");
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
			}
		} catch(Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same present-or-null comparison as acceptedDomainName, applied to sourceToken.
	 */
	void compareAttribute_sourceToken(AcceptedDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
		Object left = null;
		Object right = null;
		if(((AcceptedDomain) this.getOriginalObject()).hasSourceToken())
		{
			left = ((AcceptedDomain) this.getOriginalObject()).getSourceToken();
			logger.debug("left=" + left);
		}
		if(((AcceptedDomain) obj.getOriginalObject()).hasSourceToken())
		{
			right = ((AcceptedDomain) obj.getOriginalObject()).getSourceToken();
			logger.debug("right=" + right);
		}
			if(left == null && right != null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			} else if(left != null && right == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			} else if(left == null && right == null) {
			} else if(left.equals(right)) {
			} else {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
			}
		} catch(Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Top-level form: starts a fresh refMap, so no pair counts as already compared when a new
	 * comparison begins.
	 */
	@SuppressWarnings("rawtypes")
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Runs every attribute comparison of this object against o's object and returns the collected
	 * results. refMap is shared with every nested comparison started from here, so a pair reached
	 * a second time returns early instead of looping through references that point back to each
	 * other.
	 */
	@SuppressWarnings("rawtypes")
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// Resolving the interface names happens outside any try, so a null wrapped object on
		// either side throws out of compareObject to the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch(Exception e){
			logger.error(e.toString(), e);
		}
		// A pair already present in refMap gets a new result object built from the two objects,
		// and no attribute comparisons run for it.
		if(refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		// getAllAttributes is called on both objects before any attribute method reads them.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// The pair is registered before the attributes are compared, which is what lets a nested
		// comparison that reaches this same pair again take the early return above.
		refMap.put(this, o, results);
		AcceptedDomainCompare obj = null;
		// A partner of another comparator class ends the comparison with the bare results; the
		// pair stays registered in refMap.
		try {
        	obj = (AcceptedDomainCompare) o;
		} catch(Exception ex) {
			return results;
		}
		// Each attribute method adds at most one entry keyed by its attribute name; an attribute
		// whose comparison throws is logged inside its method and skipped without stopping the
		// calls after it.
		compareAttribute_acceptedDomainName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_default(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_distinguishedName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_domainName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_domainType(obj, results, includeDynamic, includeDeep, refMap);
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
	 * Reports whether the wrapped object carries any attribute value; the class-type checks in the
	 * orgEntity and serviceInstances code use it to decide whether a subtype holds data that a
	 * more general comparator cannot see. It returns true at the first attribute found.
	 */
	@Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Every path that finds a value returns true on the spot, so this flag is still false
		// whenever control reaches the final return or the catch block.
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (AcceptedDomain)this.getOriginalObject());
		try{
		// Object-valued attributes count only when the flag is set and the getter also returns
		// non-null.
		if(((AcceptedDomain) this.getOriginalObject()).hasAcceptedDomainName()) {
			logger.trace("acceptedDomainName=" + ((AcceptedDomain) this.getOriginalObject()).getAcceptedDomainName());
			if(((AcceptedDomain) this.getOriginalObject()).getAcceptedDomainName() != null) {
				foundNotNullAttr = true;
				logger.trace("acceptedDomainName is not null");
				return foundNotNullAttr;
			}
		}

		// Flag-only attributes such as default count as soon as their flag is set; the value
		// itself is only logged.
		if(((AcceptedDomain) this.getOriginalObject()).hasDefault()) {
			logger.trace("default=" + ((AcceptedDomain) this.getOriginalObject()).getDefault());
			foundNotNullAttr = true;
			logger.trace("default is not null");
			return foundNotNullAttr;
		}

		if(((AcceptedDomain) this.getOriginalObject()).hasDistinguishedName()) {
			logger.trace("distinguishedName=" + ((AcceptedDomain) this.getOriginalObject()).getDistinguishedName());
			if(((AcceptedDomain) this.getOriginalObject()).getDistinguishedName() != null) {
				foundNotNullAttr = true;
				logger.trace("distinguishedName is not null");
				return foundNotNullAttr;
			}
		}

		if(((AcceptedDomain) this.getOriginalObject()).hasDomainName()) {
			logger.trace("domainName=" + ((AcceptedDomain) this.getOriginalObject()).getDomainName());
			if(((AcceptedDomain) this.getOriginalObject()).getDomainName() != null) {
				foundNotNullAttr = true;
				logger.trace("domainName is not null");
				return foundNotNullAttr;
			}
		}

		if(((AcceptedDomain) this.getOriginalObject()).hasDomainType()) {
			logger.trace("domainType=" + ((AcceptedDomain) this.getOriginalObject()).getDomainType());
			foundNotNullAttr = true;
			logger.trace("domainType is not null");
			return foundNotNullAttr;
		}

		if(((AcceptedDomain) this.getOriginalObject()).hasOrgEntity()) {
			logger.trace("orgEntity=" + ((AcceptedDomain) this.getOriginalObject()).getOrgEntity());
			if(((AcceptedDomain) this.getOriginalObject()).getOrgEntity() != null) {
				foundNotNullAttr = true;
				logger.trace("orgEntity is not null");
				return foundNotNullAttr;
			}
		}

		if(((AcceptedDomain) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
			logger.trace("oslcChangeRegistrationTime=" + ((AcceptedDomain) this.getOriginalObject()).getOslcChangeRegistrationTime());
			foundNotNullAttr = true;
			logger.trace("oslcChangeRegistrationTime is not null");
			return foundNotNullAttr;
		}

		if(((AcceptedDomain) this.getOriginalObject()).hasOslcRegistrationTime()) {
			logger.trace("oslcRegistrationTime=" + ((AcceptedDomain) this.getOriginalObject()).getOslcRegistrationTime());
			foundNotNullAttr = true;
			logger.trace("oslcRegistrationTime is not null");
			return foundNotNullAttr;
		}

		// The array counts only when it is non-null and has at least one element; an empty array
		// behaves like an unset one.
		if(((AcceptedDomain) this.getOriginalObject()).hasServiceInstances()) {
			logger.trace("serviceInstances=" + ((AcceptedDomain) this.getOriginalObject()).getServiceInstances());
			logger.trace("serviceInstances array length=" + (((AcceptedDomain) this.getOriginalObject()).getServiceInstances() == null ? null : ((AcceptedDomain) this.getOriginalObject()).getServiceInstances().length));
			if(((AcceptedDomain) this.getOriginalObject()).getServiceInstances() != null && ((AcceptedDomain) this.getOriginalObject()).getServiceInstances().length != 0) {
				foundNotNullAttr = true;
				logger.trace("serviceInstances is not null");
				return foundNotNullAttr;
			}
		}

		// XA and XD are checked like object values: the flag must be set and the getter must not
		// return null.
		if(((AcceptedDomain) this.getOriginalObject()).hasXA()) {
			logger.trace("XA=" + ((AcceptedDomain) this.getOriginalObject()).getXA());
			if(((AcceptedDomain) this.getOriginalObject()).getXA() != null) {
				foundNotNullAttr = true;
				logger.trace("XA is not null");
				return foundNotNullAttr;
			}
		}

		if(((AcceptedDomain) this.getOriginalObject()).hasXD()) {
			logger.trace("XD=" + ((AcceptedDomain) this.getOriginalObject()).getXD());
			if(((AcceptedDomain) this.getOriginalObject()).getXD() != null) {
				foundNotNullAttr = true;
				logger.trace("XD is not null");
				return foundNotNullAttr;
			}
		}

		if(((AcceptedDomain) this.getOriginalObject()).hasAddressScope()) {
			logger.trace("addressScope=" + ((AcceptedDomain) this.getOriginalObject()).getAddressScope());
			if(((AcceptedDomain) this.getOriginalObject()).getAddressScope() != null) {
				foundNotNullAttr = true;
				logger.trace("addressScope is not null");
				return foundNotNullAttr;
			}
		}

		if(((AcceptedDomain) this.getOriginalObject()).hasAdminState()) {
			logger.trace("adminState=" + ((AcceptedDomain) this.getOriginalObject()).getAdminState());
			foundNotNullAttr = true;
			logger.trace("adminState is not null");
			return foundNotNullAttr;
		}

		if(((AcceptedDomain) this.getOriginalObject()).hasBidiFlag()) {
			logger.trace("bidiFlag=" + ((AcceptedDomain) this.getOriginalObject()).getBidiFlag());
			foundNotNullAttr = true;
			logger.trace("bidiFlag is not null");
			return foundNotNullAttr;
		}

		if(((AcceptedDomain) this.getOriginalObject()).hasBidiFormat()) {
			logger.trace("bidiFormat=" + ((AcceptedDomain) this.getOriginalObject()).getBidiFormat());
			if(((AcceptedDomain) this.getOriginalObject()).getBidiFormat() != null) {
				foundNotNullAttr = true;
				logger.trace("bidiFormat is not null");
				return foundNotNullAttr;
			}
		}

		if(((AcceptedDomain) this.getOriginalObject()).hasCmdbSource()) {
			logger.trace("cmdbSource=" + ((AcceptedDomain) this.getOriginalObject()).getCmdbSource());
			if(((AcceptedDomain) this.getOriginalObject()).getCmdbSource() != null) {
				foundNotNullAttr = true;
				logger.trace("cmdbSource is not null");
				return foundNotNullAttr;
			}
		}

			// createdBy has no flag check: only a non-null getter result counts, matching how
			// compareAttribute_createdBy reads it.
			logger.trace("createdBy=" + ((AcceptedDomain) this.getOriginalObject()).getCreatedBy());
			if(((AcceptedDomain) this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if(((AcceptedDomain) this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((AcceptedDomain) this.getOriginalObject()).getDescription());
				if(((AcceptedDomain) this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}

		if(((AcceptedDomain) this.getOriginalObject()).hasHierarchyDomain()) {
			logger.trace("hierarchyDomain=" + ((AcceptedDomain) this.getOriginalObject()).getHierarchyDomain());
			if(((AcceptedDomain) this.getOriginalObject()).getHierarchyDomain() != null) {
				foundNotNullAttr = true;
				logger.trace("hierarchyDomain is not null");
				return foundNotNullAttr;
			}
		}

		if(((AcceptedDomain) this.getOriginalObject()).hasHierarchyType()) {
			logger.trace("hierarchyType=" + ((AcceptedDomain) this.getOriginalObject()).getHierarchyType());
			if(((AcceptedDomain) this.getOriginalObject()).getHierarchyType() != null) {
				foundNotNullAttr = true;
				logger.trace("hierarchyType is not null");
				return foundNotNullAttr;
			}
		}

		if(((AcceptedDomain) this.getOriginalObject()).hasLabel()) {
			logger.trace("label=" + ((AcceptedDomain) this.getOriginalObject()).getLabel());
			if(((AcceptedDomain) this.getOriginalObject()).getLabel() != null) {
				foundNotNullAttr = true;
				logger.trace("label is not null");
				return foundNotNullAttr;
			}
		}

			// lastModifiedBy is read without a flag as well, the same way
			// compareAttribute_lastModifiedBy reads it.
			logger.trace("lastModifiedBy=" + ((AcceptedDomain) this.getOriginalObject()).getLastModifiedBy());
			if(((AcceptedDomain) this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}

		// lastStoredTime counts as soon as its flag is set, like the other flag-only attributes.
		if(((AcceptedDomain) this.getOriginalObject()).hasLastStoredTime()) {
			logger.trace("lastStoredTime=" + ((AcceptedDomain) this.getOriginalObject()).getLastStoredTime());
			foundNotNullAttr = true;
			logger.trace("lastStoredTime is not null");
			return foundNotNullAttr;
		}

		if(((AcceptedDomain) this.getOriginalObject()).hasLocationTag()) {
			logger.trace("locationTag=" + ((AcceptedDomain) this.getOriginalObject()).getLocationTag());
			if(((AcceptedDomain) this.getOriginalObject()).getLocationTag() != null) {
				foundNotNullAttr = true;
				logger.trace("locationTag is not null");
				return foundNotNullAttr;
			}
		}

		if(((AcceptedDomain) this.getOriginalObject()).hasSourceToken()) {
			logger.trace("sourceToken=" + ((AcceptedDomain) this.getOriginalObject()).getSourceToken());
			if(((AcceptedDomain) this.getOriginalObject()).getSourceToken() != null) {
				foundNotNullAttr = true;
				logger.trace("sourceToken is not null");
				return foundNotNullAttr;
			}
		}
		// No attribute was found set, so the object is treated as empty for class-type decisions.
		return foundNotNullAttr;
		} catch(Exception e){
			// An exception while reading attributes is logged and reported as "nothing found",
			// which the callers treat as no class-type difference.
			logger.error(e.toString(), e);
			return foundNotNullAttr;
		}
	}}
