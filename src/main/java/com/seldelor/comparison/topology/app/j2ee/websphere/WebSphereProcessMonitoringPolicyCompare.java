/*
 * Computes a field-by-field difference between two WebSphereProcessMonitoringPolicy model objects,
 * each held by an instance of this class as its original object. compareObject is the entry point:
 * it registers the pair in a shared TwoDimensionalMap so that a pair met again during nested
 * comparisons is not walked twice, then calls one compareAttribute_ method per attribute in a
 * fixed order, and these add a named entry to the same ObjectCompareResults when the two sides
 * differ. Most plain attributes are compared by presence flags and value, while the orgEntity
 * reference and the serviceInstances array are compared recursively through other compare classes
 * created by reflection. hasNotNullAttr is what those recursive paths ask of a subtype-specific
 * compare class when the shared comparison found nothing. Each attribute step catches and logs its
 * own exceptions, so entries already added stay and later attributes are still compared.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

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
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicy;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one policy as its original object and compares it with the policy held by another
 * instance; equals, hashCode and toString all work from the original object's guid, so two
 * wrappers of objects with the same guid count as equal.
 */
public class WebSphereProcessMonitoringPolicyCompare extends ICompare {

	/**
	 * Shared by all instances; the debug and trace calls below build their message strings before
	 * the call, so any getter or toString inside a message runs whatever the log level is.
	 */
	private static Logger logger = LogFactory.getLogger(WebSphereProcessMonitoringPolicyCompare.class);
	/**
	 * The left-hand policy of every comparison; null until the one-argument constructor or
	 * setOriginalObject supplies it, and the comparison methods cast it back to the policy type
	 * each time they read it.
	 */
	private WebSphereProcessMonitoringPolicy originalObject = null;

	/**
	 * Wraps the given policy directly; the argument is stored as is and not checked for null.
	 */
	public WebSphereProcessMonitoringPolicyCompare(WebSphereProcessMonitoringPolicy originalObject) {
		this.originalObject = originalObject;
	}
	/**
	 * Leaves the original object null; the reflective pattern used in this file,
	 * Class.forName(name).newInstance() followed by setOriginalObject, needs a public no-argument
	 * constructor, so a compare class built that way must offer one.
	 */
	public WebSphereProcessMonitoringPolicyCompare() {
	}
	/**
	 * Casts the incoming ModelObject to the policy type, so any other model type throws
	 * ClassCastException at this call rather than later during comparison; null passes the cast
	 * and is stored.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (WebSphereProcessMonitoringPolicy) mo;
	}
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/**
	 * Two wrappers are equal when their original objects have equal guids, whatever the wrapper
	 * class. A null or non-ICompare argument, a null original on either side, or a null guid on
	 * this side makes a call inside the try fail, and that failure is turned into false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	/**
	 * Hashes the guid so the result agrees with equals; when the original object or its guid is
	 * null the call fails and the superclass hashCode is used instead.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	/**
	 * Used by the debug messages of nested comparisons to show which pair is being compared; falls
	 * back to the superclass form only when the original object is null, since a null guid simply
	 * prints as null.
	 */
	public String toString() {
		try {
			return getClass().getName()+" of guid:"+getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	/**
	 * Tells whether another compare object could be this policy's counterpart when members of a
	 * collection are paired up. The policy has no unique key attributes, so every non-null
	 * argument is reported as similar and only null yields false.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) return false;
		// This logging is diagnostic only; a failure such as a null original object on either side
		// is logged at error level and does not change the answer.
		try {
			logger.debug("similarObject called for : "+
				getOriginalObject().getGuid()+
				" and "+
				obj.getOriginalObject().getGuid()
			);
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// there are no unique keys for this object

		boolean notSimilar = false;


		if (notSimilar) return false;

		return true;
	}

	/**
	 * Compares autoRestart using the has-flags, not null checks: neither side set adds nothing,
	 * exactly one side set adds an entry with null for the missing side, and both set adds an
	 * entry only when the values differ by !=. For example, left set and right unset yields
	 * autoRestart as (leftValue, null).
	 */
	void compareAttribute_autoRestart(WebSphereProcessMonitoringPolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasAutoRestart();
			right = ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).hasAutoRestart();
			// Nothing is recorded when neither side has the attribute, even if the getters would
			// return some default.
			if (left || right) {
				// Only the side whose flag is set has its getter called; the other side is
				// reported as null so the entry shows absence rather than a default value.
				if (!left && right) {
					results.addNestedResults("autoRestart", new PrimitiveCompareResults(null,((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getAutoRestart()));
				} else if (left && !right) {
					results.addNestedResults("autoRestart", new PrimitiveCompareResults(((WebSphereProcessMonitoringPolicy) getOriginalObject()).getAutoRestart(),null));
				} else {
					// Both sides set: the values are compared with != and only a difference adds
					// an entry holding both values.
					if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).getAutoRestart() != ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getAutoRestart()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - Diff = autoRestart");
						results.addNestedResults("autoRestart", new PrimitiveCompareResults(((WebSphereProcessMonitoringPolicy) getOriginalObject()).getAutoRestart(), ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getAutoRestart()));
					}
				}
			}
		} catch (Exception e) { 
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Same presence-then-value scheme applied to maxStartupAttempts; a left value of 3 against a
	 * right value of 5 produces one entry (3, 5), while 3 against 3 adds nothing.
	 */
	void compareAttribute_maxStartupAttempts(WebSphereProcessMonitoringPolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasMaxStartupAttempts();
			right = ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).hasMaxStartupAttempts();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("maxStartupAttempts", new PrimitiveCompareResults(null,((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getMaxStartupAttempts()));
				} else if (left && !right) {
					results.addNestedResults("maxStartupAttempts", new PrimitiveCompareResults(((WebSphereProcessMonitoringPolicy) getOriginalObject()).getMaxStartupAttempts(),null));
				} else {
					if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).getMaxStartupAttempts() != ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getMaxStartupAttempts()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - Diff = maxStartupAttempts");
						results.addNestedResults("maxStartupAttempts", new PrimitiveCompareResults(((WebSphereProcessMonitoringPolicy) getOriginalObject()).getMaxStartupAttempts(), ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getMaxStartupAttempts()));
					}
				}
			}
		} catch (Exception e) { 
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Compares nodeRestartState as an object: a value counts as present only when its has-flag is
	 * set, so a side whose flag is clear is treated as null even if its getter would return
	 * something. One side null gives an entry with null for that side; both present gives an entry
	 * only when equals reports a difference.
	 */
	void compareAttribute_nodeRestartState(WebSphereProcessMonitoringPolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasNodeRestartState()) {
				left = ((WebSphereProcessMonitoringPolicy) getOriginalObject()).getNodeRestartState();
				logger.debug("left="+left);
			}
			if (((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).hasNodeRestartState()) {
				right = ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getNodeRestartState();
				logger.debug("right="+right);
			}
			// Both absent falls through with no entry.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("nodeRestartState", new PrimitiveCompareResults(null,right));
				} else if (right == null) {
					results.addNestedResults("nodeRestartState", new PrimitiveCompareResults(left,null));
				} else {
					// equals is called on the left value, so the left value's class decides what
					// counts as equal.
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - Diff = nodeRestartState");
						results.addNestedResults("nodeRestartState", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) { 
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * pingIntervalSecs follows the presence-then-value scheme; a value of 60 present only on the
	 * right is reported as (null, 60).
	 */
	void compareAttribute_pingIntervalSecs(WebSphereProcessMonitoringPolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasPingIntervalSecs();
			right = ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).hasPingIntervalSecs();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("pingIntervalSecs", new PrimitiveCompareResults(null,((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getPingIntervalSecs()));
				} else if (left && !right) {
					results.addNestedResults("pingIntervalSecs", new PrimitiveCompareResults(((WebSphereProcessMonitoringPolicy) getOriginalObject()).getPingIntervalSecs(),null));
				} else {
					// With both flags set, 30 on the left and 60 on the right become a
					// pingIntervalSecs entry (30, 60).
					if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).getPingIntervalSecs() != ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getPingIntervalSecs()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - Diff = pingIntervalSecs");
						results.addNestedResults("pingIntervalSecs", new PrimitiveCompareResults(((WebSphereProcessMonitoringPolicy) getOriginalObject()).getPingIntervalSecs(), ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getPingIntervalSecs()));
					}
				}
			}
		} catch (Exception e) { 
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * pingTimeoutMSecs uses the same scheme; because both flags are read before any value, the
	 * getter of a side whose flag is clear is never called in the one-sided branches.
	 */
	void compareAttribute_pingTimeoutMSecs(WebSphereProcessMonitoringPolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasPingTimeoutMSecs();
			right = ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).hasPingTimeoutMSecs();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("pingTimeoutMSecs", new PrimitiveCompareResults(null,((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getPingTimeoutMSecs()));
				} else if (left && !right) {
					results.addNestedResults("pingTimeoutMSecs", new PrimitiveCompareResults(((WebSphereProcessMonitoringPolicy) getOriginalObject()).getPingTimeoutMSecs(),null));
				} else {
					if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).getPingTimeoutMSecs() != ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getPingTimeoutMSecs()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - Diff = pingTimeoutMSecs");
						results.addNestedResults("pingTimeoutMSecs", new PrimitiveCompareResults(((WebSphereProcessMonitoringPolicy) getOriginalObject()).getPingTimeoutMSecs(), ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getPingTimeoutMSecs()));
					}
				}
			}
		} catch (Exception e) { 
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Compares the organizational-entity reference. Presence on one side only is recorded as an
	 * ObjectCompareResults with null for the missing side and no recursion. With both present, a
	 * pair that CompareUtil.isSameObject accepts ends the method with no entry; otherwise both are
	 * wrapped in a compare class chosen from their actual model interfaces and compared
	 * recursively with the shared refMap. If that nested comparison finds nothing but the types
	 * differ, the switch checks whether the more specific side holds data of its own before
	 * reporting a class-type difference.
	 */
	void compareAttribute_orgEntity(WebSphereProcessMonitoringPolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			ObjectCompareResults r;
			Object left = null;
			Object right = null;
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasOrgEntity()) {
				left = ((WebSphereProcessMonitoringPolicy) getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if (((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
			// Reference present only on the right: reported with null on the left, and the right
			// object is not examined further.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				// Reached only with both sides non-null, because the two branches above take every
				// one-null case; if isSameObject accepts the pair the method returns without
				// adding anything.
				if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) return;
// get actual object class for both left and right
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				// The model interfaces found for each side, not their implementation classes,
				// drive the choice of compare class and the subtype checks below.
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// getCompareClassInfo is given both interfaces and the root model type name; the
				// returned map's key is used as the case number for the switch, and its value as
				// the name of the compare class applied to both sides.
				Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key the iterator yields is used and any further keys are ignored;
				// an empty map makes next() throw, which the outer catch logs, leaving no
				// orgEntity entry.
				Integer compareCase = (Integer) iter.next();
				String compareClassName = (String) compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				// Both sides get a fresh instance of the same compare class, built through its
				// no-argument constructor and then given its original object, so they are compared
				// by the attributes of the type named in compareClassInfo.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);

				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);

				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute orgEntity");
				// The nested comparison receives the caller's flags and refMap; its result r holds
				// the differences found in the attributes of that shared type.
				r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// A non-empty r is nested under orgEntity as it is; an empty r means the shared
				// attributes match, and the case number then decides whether type-specific data
				// still needs reporting.
				if (!r.isEmpty()) { 
					results.addNestedResults("orgEntity", (ObjectCompareResults) r); 
				} else {
// decide whether to check subclass object attr
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// The case numbers follow the log text: 1 same type, 2 left is the supertype,
					// 3 right is the supertype, 4 sibling types, 5 a null side, 6 an unsupported
					// relation; any other number does nothing.
					switch (compareCase) {
						// Same type and no differences, so there is nothing more to add.
						case 1: {
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						}
						// Left is the supertype, so the right object may carry attributes the
						// shared compare class never looked at; the right object is rewrapped in
						// the compare class of its own interface and asked whether any attribute
						// is set.
						case 2: {
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

							// The right object has data of its own: an Object Class Type entry
							// with both interface names is added to r, which makes r non-empty,
							// and r is nested under orgEntity.
							if (diff) {
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("orgEntity", (ObjectCompareResults) r);
							} else {
// right subclass has no data.
// check if any super of the right is the root of the left.
// if not then it must be unexpected compare case
								Class sClass = rightActualClass;
								// No data found through the right's own compare class: walk up the
								// right's interface graph toward the left's type, looking for an
								// intermediate type whose compare class finds data on the right
								// object.
								logger.trace("sClass name: "+sClass.getName());
								// rootCls is the left side's interface, loaded by name; the
								// assignability tests below are made against it.
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								// ctd stays true until a stop condition is met; each pass reads
								// the interfaces of sClass, which the inner loop keeps
								// reassigning, so the next pass starts from the last interface it
								// visited.
								while (ctd) {
									// Example: the right is C, which extends B, which extends the
									// left type A. C's compare class finds nothing; C's interfaces
									// are [B]; B is not A but is assignable to A, so B's compare
									// class checks the right object. If it finds data the entry
									// reads (A, C); otherwise the next pass reads B's interfaces
									// [A] and stops with the warning.
									Class [] supers = sClass.getInterfaces();
									for (int i=0;i<supers.length;i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										// Reaching the left type directly means no intermediate
										// type held data, so the pair is logged as unexpected and
										// the walk stops without adding an entry.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										// sClass moves to this interface before the assignability
										// test, which is why the outer loop continues from it.
										sClass = supers[i];
										// An interface that is not a subtype of the root is
										// skipped, and it ends the walk with a warning only when
										// it is the last interface at this level; a subtype is
										// rewrapped in its own compare class and checked for set
										// attributes on the right object.
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										// The first intermediate type with data records the
										// class-type entry just as the direct check above does,
										// and ends both loops.
										if (diff) {
											r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("orgEntity", (ObjectCompareResults) r);
											ctd = false;
											break;
										}	
									}
								}
							} 
							break;
						}
						// Mirror of case 2 with the roles swapped: the left object is checked
						// through its own interface's compare class first, and only if that finds
						// nothing does the walk climb the left's interfaces toward the right's
						// type.
						case 3: {
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("orgEntity", (ObjectCompareResults) r);
							} else {
// left subclass has no data.
// check if any super of the left is the root of the right.
// if not then it must be unexpected compare case
								Class sClass = leftActualClass;
								// Here rootCls is the right side's interface, and the compare
								// classes found during the climb are given the left object.
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class [] supers = sClass.getInterfaces();
									for (int i=0;i<supers.length;i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
										} else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										// The entry still lists the names in left, right order, so
										// it reads (left type, right type) whichever side held the
										// data.
										if (diff) {
											r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("orgEntity", (ObjectCompareResults) r);
											ctd = false;
											break;
										}	
									}
								}
							}
							break;
						}
						// Sibling types share only a common supertype, so each side's own compare
						// class is asked in turn, left first; data on either side records the
						// class-type entry.
						case 4: {
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("orgEntity", (ObjectCompareResults) r);
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("orgEntity", (ObjectCompareResults) r);
								} else {
									// Neither side has type-specific data although the types
									// differ, so only a warning is logged and no orgEntity entry
									// is added.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								} 
							} 
							break;
						}
						// Null sides never reach this switch because of the branches at the top,
						// so this case only logs.
						case 5: {
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						}
						// An unsupported type relation is logged without adding an entry, even
						// though the types differ.
						case 6: {
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;
						}
					}
// end check subclass switch
				}
			}
		} catch (Exception e) {
			// Failures such as a compare class that cannot be found or instantiated end up here;
			// entries already added to results stay.
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * oslcChangeRegistrationTime is compared by has-flags and !=, like the other scalar
	 * attributes; a one-sided value is reported against null.
	 */
	void compareAttribute_oslcChangeRegistrationTime(WebSphereProcessMonitoringPolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasOslcChangeRegistrationTime();
			right = ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null,((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((WebSphereProcessMonitoringPolicy) getOriginalObject()).getOslcChangeRegistrationTime(),null));
				} else {
					if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).getOslcChangeRegistrationTime() != ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - Diff = oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((WebSphereProcessMonitoringPolicy) getOriginalObject()).getOslcChangeRegistrationTime(), ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
					}
				}
			}
		} catch (Exception e) { 
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * oslcRegistrationTime uses the same scalar scheme; each value is fetched again from its
	 * policy for the test and for the entry rather than kept in a local.
	 */
	void compareAttribute_oslcRegistrationTime(WebSphereProcessMonitoringPolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasOslcRegistrationTime();
			right = ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null,((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getOslcRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((WebSphereProcessMonitoringPolicy) getOriginalObject()).getOslcRegistrationTime(),null));
				} else {
					if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).getOslcRegistrationTime() != ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getOslcRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - Diff = oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((WebSphereProcessMonitoringPolicy) getOriginalObject()).getOslcRegistrationTime(), ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getOslcRegistrationTime()));
					}
				}
			}
		} catch (Exception e) { 
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Compares the serviceInstances arrays as unordered collections, gathering left-only,
	 * right-only and matched-with-differences results in one ArrayCompareResults that is nested
	 * under serviceInstances only when it holds something. Pairing is greedy: each left element
	 * takes the first right element, scanning from the end, that isSameObject accepts or that the
	 * chosen compare class calls similar, and both then leave further matching.
	 */
	void compareAttribute_serviceInstances(WebSphereProcessMonitoringPolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the execution time logged at the end.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object [] leftArray = null;
		Object [] rightArray = null;

		ICompare compareLeft = null;
		ICompare compareRight = null;

		// Reading the arrays has its own try, so a failure there leaves that side null and the
		// comparison below treats it as empty.
		try {
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasServiceInstances()) {
				leftArray = ((WebSphereProcessMonitoringPolicy) getOriginalObject()).getServiceInstances();
			}
			if (((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) { 
			logger.error(e.toString(), e); 
		}
		try {
			// Null and zero-length arrays are treated alike; when both sides are empty nothing is
			// recorded.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {

				// Only the right has elements: each is reported as right-only with null on the
				// left; the ServiceInstanceCompare wrapper serves only to hand back the original
				// object, and an element that is not a ServiceInstance makes the cast throw into
				// the catch below.
				if (leftArray == null || leftArray.length == 0) { // right array only
					for (int ri=0;ri<rightArray.length;ri++) {
						compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if (rightArray == null || rightArray.length == 0) { // left array only
					// Only the left has elements: each is reported as left-only with null on the
					// right.
					for (int li=0;li<leftArray.length;li++) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
// both left array and rt array are non-empty
					logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					// The arrays are turned into lists so that matched elements can be removed;
					// the loops below work on these lists, not on the arrays.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Left elements are visited from the last index down, so removing the element
					// at the current index does not shift the indices still to be visited; the
					// inner loop breaks right after its own removal for the same reason.
					for (int li=(leftList.size()-1);li>=0;li--) {
						boolean matchFound = false;
						// matchFound stays false unless some right element is paired with this
						// left one.
						Object left = (Object) leftList.get(li);
// get actual object class for left
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
// loop thru right side to find the same
						for (int ri=(rightList.size()-1);ri>=0;ri--) {
							Object right = (Object) rightList.get(ri);
							// When isSameObject accepts the pair, both are removed and counted as
							// matched with no entry and no nested comparison.
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(serviceInstancessame object NOT found.");
// get actual object class for right
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// With no identical counterpart, the compare class is chosen for
								// this pair from both interfaces and the ServiceInstance root
								// type, as for orgEntity, and only the first key of the returned
								// map is read.
								Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer) iter.next();
								String compareClassName = (String) compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								// A candidate the compare class does not call similar is skipped,
								// so the left element stays available for the remaining right
								// elements.
								if (!compareLeft.similarObject(compareRight)) continue;
								logger.debug("****** calling compareObject for attribute serviceInstances");
								// Similar pair: a deep comparison with the shared refMap, whose
								// non-empty result is stored in arrayCmp as a matched entry.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) { 
									arrayCmp.addNestedResultsMatch((ObjectCompareResults) r); 
								} else {
// decide whether to check subclass object attr
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// Same case handling as for orgEntity, except that each
									// finding goes into arrayCmp as a match instead of being
									// nested by name in results.
									switch (compareCase) {
										case 1: {
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										}
										// Left is the supertype: the right object's own compare
										// class, then intermediate interfaces toward the left's
										// type, are checked for data before a class-type entry is
										// added.
										case 2: {
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		
											if (diff) {
												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch((ObjectCompareResults) r);
											} else {
		// right subclass has no data.
		// check if any super of the right is the root of the left.
		// if not then it must be unexpected compare case
												Class sClass = rightActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class [] supers = sClass.getInterfaces();
													for (int i=0;i<supers.length;i++) {
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd = false;
															}
														} else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject) right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if (diff) {
															r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch((ObjectCompareResults) r);
															ctd = false;
															break;
														}	
													}
												}
											} 
											break;
										}
										// Right is the supertype: the same checks run on the left
										// object, climbing toward the right's type.
										case 3: {
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch((ObjectCompareResults) r);
											} else {
		// left subclass has no data.
		// check if any super of the left is the root of the right.
		// if not then it must be unexpected compare case
												Class sClass = leftActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class [] supers = sClass.getInterfaces();
													for (int i=0;i<supers.length;i++) {
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd = false;
															}
														} else {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject) left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if (diff) {
															r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch((ObjectCompareResults) r);
															ctd = false;
															break;
														}	
													}
												}
											}
											break;
										}
										// Sibling types: the left's own compare class is asked
										// first, the right's only if the left has no data.
										case 4: {
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch((ObjectCompareResults) r);
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch((ObjectCompareResults) r);
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												} 
											} 
											break;
										}
										case 5: {
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										}
										case 6: {
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											break;
										}
									}
	// end check subclass switch
								}
								// Reached for every similar pair whatever the switch found, so a
								// similar pair is consumed even when nothing differs; both
								// elements leave the lists and the scan for this left element
								// ends.
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
								rightList.remove(right);
								matchFound = true;
								break; // for ri
							}
						} // for ri
						// No right element was identical or similar: the left element is reported
						// as left-only and stays in leftList, which affects only the size shown in
						// the debug message below.
						if (!matchFound) {
							compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					} // for li
					logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Whatever remains in rightList found no left counterpart and is reported as
					// right-only. Example: left [L1, L2], right [R1, R2, R3], only L2 and R3
					// similar: L2 pairs with R3, L1 is reported left-only, then R2 and R1 are
					// reported right-only in that order.
					for (int ri=(rightList.size()-1);ri>=0;ri--) {
						compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) { 
			// A failure during matching is logged; whatever arrayCmp gathered before it is still
			// nested below.
			logger.error(e.toString(), e); 
		}
		// An empty arrayCmp adds nothing, so collections that match fully or are both empty leave
		// no serviceInstances entry.
		if (!arrayCmp.isEmpty()) results.addNestedResults("serviceInstances", arrayCmp); 
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));
	}

	/**
	 * XA is compared through String.valueOf on both sides, so two nulls compare equal as the text
	 * null, and values of different classes with the same text also count as equal; a one-sided
	 * value is reported against null as for the scalars.
	 */
	void compareAttribute_XA(WebSphereProcessMonitoringPolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasXA();
			right = ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).hasXA();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null,((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((WebSphereProcessMonitoringPolicy) getOriginalObject()).getXA(),null));
				} else {
					if (!String.valueOf(((WebSphereProcessMonitoringPolicy) getOriginalObject()).getXA()).equals(String.valueOf(((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getXA()))) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - Diff = XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((WebSphereProcessMonitoringPolicy) getOriginalObject()).getXA(), ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getXA()));
					}
				}
			}
		} catch (Exception e) { 
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * XD uses the same text-based comparison as XA.
	 */
	void compareAttribute_XD(WebSphereProcessMonitoringPolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasXD();
			right = ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).hasXD();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null,((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((WebSphereProcessMonitoringPolicy) getOriginalObject()).getXD(),null));
				} else {
					if (!String.valueOf(((WebSphereProcessMonitoringPolicy) getOriginalObject()).getXD()).equals(String.valueOf(((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getXD()))) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((WebSphereProcessMonitoringPolicy) getOriginalObject()).getXD(), ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getXD()));
					}
				}
			}
		} catch (Exception e) { 
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * addressScope follows the object scheme: present only when its has-flag is set, compared with
	 * equals when both are present.
	 */
	void compareAttribute_addressScope(WebSphereProcessMonitoringPolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasAddressScope()) {
				left = ((WebSphereProcessMonitoringPolicy) getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if (((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).hasAddressScope()) {
				right = ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null,right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left,null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - Diff = addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) { 
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * adminState uses the scalar scheme with has-flags and !=.
	 */
	void compareAttribute_adminState(WebSphereProcessMonitoringPolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasAdminState();
			right = ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null,((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getAdminState()));
				} else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((WebSphereProcessMonitoringPolicy) getOriginalObject()).getAdminState(),null));
				} else {
					if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).getAdminState() != ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(((WebSphereProcessMonitoringPolicy) getOriginalObject()).getAdminState(), ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getAdminState()));
					}
				}
			}
		} catch (Exception e) { 
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * bidiFlag uses the scalar scheme; when both sides are set to the same value nothing is
	 * recorded.
	 */
	void compareAttribute_bidiFlag(WebSphereProcessMonitoringPolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasBidiFlag();
			right = ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getBidiFlag()));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((WebSphereProcessMonitoringPolicy) getOriginalObject()).getBidiFlag(),null));
				} else {
					if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).getBidiFlag() != ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((WebSphereProcessMonitoringPolicy) getOriginalObject()).getBidiFlag(), ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getBidiFlag()));
					}
				}
			}
		} catch (Exception e) { 
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * bidiFormat follows the object scheme with has-flags and equals.
	 */
	void compareAttribute_bidiFormat(WebSphereProcessMonitoringPolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasBidiFormat()) {
				left = ((WebSphereProcessMonitoringPolicy) getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if (((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) { 
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * cmdbSource follows the object scheme; a side with its flag clear is reported as null.
	 */
	void compareAttribute_cmdbSource(WebSphereProcessMonitoringPolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasCmdbSource()) {
				left = ((WebSphereProcessMonitoringPolicy) getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if (((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left,null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) { 
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * createdBy has no has-flag check: the getter is called on both sides and a null return stands
	 * for absence, so null against a value is reported and null against null is not.
	 */
	void compareAttribute_createdBy(WebSphereProcessMonitoringPolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((WebSphereProcessMonitoringPolicy) getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			right = ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null,right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left,null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) { 
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * description uses the object scheme; a side whose has-flag is clear is treated as null even
	 * if its getter would return text.
	 */
	void compareAttribute_description(WebSphereProcessMonitoringPolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasDescription()) {
				left = ((WebSphereProcessMonitoringPolicy) getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if (((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).hasDescription()) {
				right = ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null,right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left,null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - Diff = description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) { 
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * hierarchyDomain follows the object scheme with has-flags and equals.
	 */
	void compareAttribute_hierarchyDomain(WebSphereProcessMonitoringPolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasHierarchyDomain()) {
				left = ((WebSphereProcessMonitoringPolicy) getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if (((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null,right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left,null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) { 
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * hierarchyType follows the object scheme with has-flags and equals.
	 */
	void compareAttribute_hierarchyType(WebSphereProcessMonitoringPolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasHierarchyType()) {
				left = ((WebSphereProcessMonitoringPolicy) getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if (((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null,right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left,null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) { 
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * label follows the object scheme; both present but unequal gives a (left, right) entry.
	 */
	void compareAttribute_label(WebSphereProcessMonitoringPolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasLabel()) {
				left = ((WebSphereProcessMonitoringPolicy) getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if (((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).hasLabel()) {
				right = ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null,right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left,null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) { 
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * lastModifiedBy is read like createdBy, with a null getter result standing for absence
	 * instead of a has-flag.
	 */
	void compareAttribute_lastModifiedBy(WebSphereProcessMonitoringPolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((WebSphereProcessMonitoringPolicy) getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			right = ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) { 
			logger.error(e.toString(), e); 
		}
	}

	void compareAttribute_lastModifiedTime(WebSphereProcessMonitoringPolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}

	/**
	 * lastStoredTime uses the scalar scheme with has-flags and !=.
	 */
	void compareAttribute_lastStoredTime(WebSphereProcessMonitoringPolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasLastStoredTime();
			right = ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).hasLastStoredTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null,((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getLastStoredTime()));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((WebSphereProcessMonitoringPolicy) getOriginalObject()).getLastStoredTime(),null));
				} else {
					if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).getLastStoredTime() != ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((WebSphereProcessMonitoringPolicy) getOriginalObject()).getLastStoredTime(), ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getLastStoredTime()));
					}
				}
			}
		} catch (Exception e) { 
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * locationTag follows the object scheme with has-flags and equals.
	 */
	void compareAttribute_locationTag(WebSphereProcessMonitoringPolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasLocationTag()) {
				left = ((WebSphereProcessMonitoringPolicy) getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if (((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).hasLocationTag()) {
				right = ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null,right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left,null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - Diff = locationTag");
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) { 
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * sourceToken follows the object scheme with has-flags and equals.
	 */
	void compareAttribute_sourceToken(WebSphereProcessMonitoringPolicyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasSourceToken()) {
				left = ((WebSphereProcessMonitoringPolicy) getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if (((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).hasSourceToken()) {
				right = ((WebSphereProcessMonitoringPolicy) obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) { 
			logger.error(e.toString(), e); 
		}
	}

	/**
	 * Starts a top-level comparison with an empty TwoDimensionalMap, so no pair counts as already
	 * compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	/**
	 * Compares this policy with the one held by o and returns the differences nested in an
	 * ObjectCompareResults for the pair. refMap is passed to every nested comparison started from
	 * here, which keeps recursion through orgEntity and serviceInstances from comparing the same
	 * pair twice.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names serve only the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// check if this and o have been compared already.  if yes, then skip
		if (refMap.get(this, o) != null) {
			// refMap already holds an entry for this pair, for example when a nested comparison
			// leads back to a pair still being compared: a new result for the pair, with nothing
			// added to it, is returned instead of the stored one.
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject()); 
		} 
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The result is created and stored in refMap under this pair before any attribute is
		// compared, so a nested comparison that reaches the same pair finds the entry and returns
		// at once.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		// put this and o in the reference map
		refMap.put(this, o, results);

		// o has to be a WebSphereProcessMonitoringPolicyCompare; for any other compare class the
		// cast fails and results is returned with no attribute entries, while staying registered
		// in refMap.
		WebSphereProcessMonitoringPolicyCompare obj;
		try { 
			obj = ((WebSphereProcessMonitoringPolicyCompare) o); 
		} catch (Exception ex) { 
			return results; 
		}

		// Attributes are compared in this fixed order into the same results; each method catches
		// its own failures, so one failing attribute does not stop the rest.
		compareAttribute_autoRestart(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_maxStartupAttempts(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_nodeRestartState(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_pingIntervalSecs(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_pingTimeoutMSecs(obj, results, includeDynamic, includeDeep, refMap);

		// orgEntity and serviceInstances recurse into other compare classes with the same refMap
		// and flags.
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

		// results is also the value stored in refMap for this pair.
		return results;
	}


	/**
	 * Tells whether the held policy has at least one attribute set, checking in the same order as
	 * compareObject and returning true at the first hit. Scalar attributes count when their
	 * has-flag is set, object attributes need the flag and a non-null value, serviceInstances also
	 * needs a non-empty array, and createdBy and lastModifiedBy count on a non-null getter alone.
	 * The subtype checks in the orgEntity and serviceInstances comparisons of compare classes use
	 * this answer.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(WebSphereProcessMonitoringPolicy) getOriginalObject());
		// foundNotNullAttr is still false whenever no check has returned, so an exception from any
		// check makes the method answer false after logging it.
		try {
			// A scalar attribute counts as soon as its has-flag is set, whatever value it holds.
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasAutoRestart()) {
				logger.trace("autoRestart="+((WebSphereProcessMonitoringPolicy) getOriginalObject()).getAutoRestart());
				foundNotNullAttr = true;
				logger.trace("autoRestart is not null");
				return foundNotNullAttr;
			}
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasMaxStartupAttempts()) {
				logger.trace("maxStartupAttempts="+((WebSphereProcessMonitoringPolicy) getOriginalObject()).getMaxStartupAttempts());
				foundNotNullAttr = true;
				logger.trace("maxStartupAttempts is not null");
				return foundNotNullAttr;
			}
			// Object attributes need both the has-flag and a non-null value; a set flag with a
			// null value falls through to the next check.
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasNodeRestartState()) {
				logger.trace("nodeRestartState="+((WebSphereProcessMonitoringPolicy) getOriginalObject()).getNodeRestartState());
				if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).getNodeRestartState() != null) { 
					foundNotNullAttr = true;
					logger.trace("nodeRestartState is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasPingIntervalSecs()) {
				logger.trace("pingIntervalSecs="+((WebSphereProcessMonitoringPolicy) getOriginalObject()).getPingIntervalSecs());
				foundNotNullAttr = true;
				logger.trace("pingIntervalSecs is not null");
				return foundNotNullAttr;
			}
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasPingTimeoutMSecs()) {
				logger.trace("pingTimeoutMSecs="+((WebSphereProcessMonitoringPolicy) getOriginalObject()).getPingTimeoutMSecs());
				foundNotNullAttr = true;
				logger.trace("pingTimeoutMSecs is not null");
				return foundNotNullAttr;
			}
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity="+((WebSphereProcessMonitoringPolicy) getOriginalObject()).getOrgEntity());
				if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).getOrgEntity() != null) { 
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime="+((WebSphereProcessMonitoringPolicy) getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="+((WebSphereProcessMonitoringPolicy) getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			// serviceInstances counts only when the array is non-null and has at least one
			// element, so an empty array set on the policy does not count.
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances="+((WebSphereProcessMonitoringPolicy) getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="+(((WebSphereProcessMonitoringPolicy) getOriginalObject()).getServiceInstances() == null ? null : ((WebSphereProcessMonitoringPolicy) getOriginalObject()).getServiceInstances().length));
				if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).getServiceInstances() != null && ((WebSphereProcessMonitoringPolicy) getOriginalObject()).getServiceInstances().length != 0) { 
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasXA()) {
				logger.trace("XA="+((WebSphereProcessMonitoringPolicy) getOriginalObject()).getXA());
				if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).getXA() != null) { 
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasXD()) {
				logger.trace("XD="+((WebSphereProcessMonitoringPolicy) getOriginalObject()).getXD());
				if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).getXD() != null) { 
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope="+((WebSphereProcessMonitoringPolicy) getOriginalObject()).getAddressScope());
				if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).getAddressScope() != null) { 
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasAdminState()) {
				logger.trace("adminState="+((WebSphereProcessMonitoringPolicy) getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag="+((WebSphereProcessMonitoringPolicy) getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat="+((WebSphereProcessMonitoringPolicy) getOriginalObject()).getBidiFormat());
				if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).getBidiFormat() != null) { 
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource="+((WebSphereProcessMonitoringPolicy) getOriginalObject()).getCmdbSource());
				if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).getCmdbSource() != null) { 
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy has no has-flag, so only a null getter result lets the search continue.
			logger.trace("createdBy="+((WebSphereProcessMonitoringPolicy) getOriginalObject()).getCreatedBy());
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).getCreatedBy() != null) { 
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasDescription()) {
				logger.trace("description="+((WebSphereProcessMonitoringPolicy) getOriginalObject()).getDescription());
				if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).getDescription() != null) { 
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain="+((WebSphereProcessMonitoringPolicy) getOriginalObject()).getHierarchyDomain());
				if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).getHierarchyDomain() != null) { 
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType="+((WebSphereProcessMonitoringPolicy) getOriginalObject()).getHierarchyType());
				if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).getHierarchyType() != null) { 
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasLabel()) {
				logger.trace("label="+((WebSphereProcessMonitoringPolicy) getOriginalObject()).getLabel());
				if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).getLabel() != null) { 
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy is checked the same way as createdBy.
			logger.trace("lastModifiedBy="+((WebSphereProcessMonitoringPolicy) getOriginalObject()).getLastModifiedBy());
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).getLastModifiedBy() != null) { 
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			// lastStoredTime counts on its has-flag alone, like the other scalars.
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime="+((WebSphereProcessMonitoringPolicy) getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag="+((WebSphereProcessMonitoringPolicy) getOriginalObject()).getLocationTag());
				if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).getLocationTag() != null) { 
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken="+((WebSphereProcessMonitoringPolicy) getOriginalObject()).getSourceToken());
				if (((WebSphereProcessMonitoringPolicy) getOriginalObject()).getSourceToken() != null) { 
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) { 
			logger.error(e.toString(), e); 
		}
		// Reached with false when no attribute is set, or after a logged exception.
		return foundNotNullAttr;
	}
}
