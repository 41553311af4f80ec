/*
 * Compares two SharedServiceProvider model objects attribute by attribute and gathers the
 * differences into a tree of ObjectCompareResults keyed by attribute name. compareObject is the
 * entry point. It checks the shared refMap so a pair is not compared twice, registers the pair's
 * result before any attribute work, then calls one compareAttribute_ method per attribute in a
 * fixed order. Plain values become PrimitiveCompareResults. The indexServer and orgEntity
 * references are compared recursively through comparers chosen by class relationship, and the
 * serviceInstances array is paired element by element. similarObject and hasNotNullAttr support
 * callers that pair array elements or test subclass values.
 */
package com.seldelor.comparison.topology.app.sharepoint;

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
import com.seldelor.platform.model.topology.app.sharepoint.SharedServiceProvider;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one original object, which is the left side. The compare methods read the
 * right side from the peer comparer passed in, so both must wrap SharedServiceProvider objects for
 * the attribute reads to succeed. A failure inside one attribute compare is logged and that
 * attribute is left out of the results; the rest of the comparison still runs.
 */
public class SharedServiceProviderCompare extends ICompare {
	
	/**
	 * One logger is shared by all instances. Debug and trace lines record each value read and each
	 * difference found. Warnings mark class-relationship cases that end without a recorded result.
	 */
	private static Logger logger = LogFactory.getLogger(SharedServiceProviderCompare.class);

	/**
	 * Null until the one-argument constructor or setOriginalObject supplies it. While it is null,
	 * equals, hashCode and toString fall back to Object behaviour, because the guid read throws
	 * and is caught.
	 */
	private SharedServiceProvider originalObject = null;

	public SharedServiceProviderCompare (SharedServiceProvider sharedSrvcProv) {
		this.originalObject = sharedSrvcProv;
	}

	/**
	 * Leaves originalObject null. Comparers created reflectively with newInstance(), as the nested
	 * compares in this class do, need this form and then receive their object through
	 * setOriginalObject.
	 */
	public SharedServiceProviderCompare () {
	}

	public void setOriginalObject (ModelObject mo) {
		// The cast throws ClassCastException for any ModelObject that is not a
		// SharedServiceProvider, so a wrong object is rejected here rather than at the first
		// attribute read. Null passes the cast and is stored.
		this.originalObject = (SharedServiceProvider) mo;
	}

	public ModelObject getOriginalObject () {
		return this.originalObject;
	}

	/**
	 * Two comparers are equal when their original objects carry equal guids, whatever the comparer
	 * class, because the peer is only cast to ICompare. Any exception makes the result false: a
	 * peer that is not an ICompare, a null original object, or a null guid on this side. Example:
	 * comparers wrapping two distinct objects that both have guid g are equal.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the guid so the result agrees with equals. When the guid cannot be read (null
	 * original object or null guid) it falls back to the identity hash. That still matches equals,
	 * because such a comparer never compares equal to anything.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Used in debug logs to identify each side of a pair: the comparer class name followed by " of
	 * guid:" and the guid. Falls back to Object.toString when the guid cannot be read.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether a peer describes the same provider for pairing purposes, using only the name
	 * attribute. Both sides must have a name and the names must be equal. Example: names "SSP1"
	 * and "SSP1" give true, while "SSP1" against an unset name gives false.
	 */
	public boolean similarObject(ICompare obj) {

		// A null peer is never similar. A peer whose original object is not a
		// SharedServiceProvider fails the cast below, and that failure counts as not similar.
		if (obj==null) return false;
		
		try {
			// The guid logging has its own try, so a null original object only costs a log line
			// here. The name check below then fails on its own and counts as not similar.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Starts as similar, and any failed check flips it. Each check block is wrapped in
		// !notSimilar so later checks are skipped once a difference is known.
		boolean notSimilar = false;

		// similarObject on basic attribute
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((SharedServiceProvider) this.getOriginalObject()).hasName()) {
					left = ((SharedServiceProvider) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((SharedServiceProvider) obj.getOriginalObject()).hasName()) {
					right = ((SharedServiceProvider) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				if ((left != null) && (right != null)) {
					if (! left.equals(right)) {
						notSimilar=true;
					}
				} else {
					// a missing name on either side counts as not similar
					notSimilar=true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// similarObject on container
		// not implemented

		if (!notSimilar)
			return true;
		else
			return false;
	}

	// *************************** COMPARE BASIC ATTRIBUTES **********************************
	void compareAttribute_SSPAdminURL(SharedServiceProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// This is the pattern for plain-valued attributes. A value is read only when its has-flag
		// is set, so an unset attribute and a null value both count as absent. Both absent adds
		// nothing; one side absent records the present value against null; both present records a
		// pair only when equals fails. Example: left "a", right unset gives ("a", null) under
		// SSPAdminURL. The result is added after all reads, so an exception leaves this attribute
		// with no entry.
		try {
			Object left = null;
			Object right = null;
			if (((SharedServiceProvider) this.getOriginalObject()).hasSSPAdminURL()) {
				left = ((SharedServiceProvider) this.getOriginalObject()).getSSPAdminURL();
				logger.debug("left=" + left);
			}
			if (((SharedServiceProvider) obj.getOriginalObject()).hasSSPAdminURL()) {	
				right = ((SharedServiceProvider) obj.getOriginalObject()).getSSPAdminURL();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right == null)) {
				// nothing to do
			} else if (left==null) {
				results.addNestedResults("SSPAdminURL", new PrimitiveCompareResults(null, right));
			} else if (right==null) {
				results.addNestedResults("SSPAdminURL", new PrimitiveCompareResults(left, null));
			} else if (! left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare - Diff = SSPAdminURL");
				results.addNestedResults("SSPAdminURL", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	/**
	 * Compares the indexServer reference. A reference present on one side only is recorded against
	 * null. When both are present and isSameObject does not match them, they are compared in depth
	 * through comparers chosen for their interface types. The nested result is kept under
	 * indexServer if it holds any difference.
	 */
	void compareAttribute_indexServer(SharedServiceProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SharedServiceProvider) this.getOriginalObject()).hasIndexServer()) {
				left = ((SharedServiceProvider) this.getOriginalObject()).getIndexServer();
				logger.debug("left=" + left);
			}
			if (((SharedServiceProvider) obj.getOriginalObject()).hasIndexServer()) {
				right = ((SharedServiceProvider) obj.getOriginalObject()).getIndexServer();
				logger.debug("right=" + right);
			}
			// One-sided references are recorded as ObjectCompareResults rather than
			// PrimitiveCompareResults, with null for the missing side, and no nested comparison
			// runs for them.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare - Diff = indexServer");
				results.addNestedResults("indexServer", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare - Diff = indexServer");
				results.addNestedResults("indexServer", new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {
				// Reached only when both references are set: the earlier branches handle each
				// one-sided case, and both-null falls through every branch. When isSameObject
				// reports a match, nothing is recorded and no nested comparison runs.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// Classifies how the two interface types relate, relative to the declared
					// IndexServer type, and names the compare class to use for both sides. The map
					// key is the case number the switch below acts on. Going by the log messages:
					// 1 same class, 2 left is the super type, 3 right is the super type, 4
					// siblings, 5 null, 6 unsupported.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.sharepoint.IndexServer");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key the iterator yields is used. An empty map makes next()
					// throw NoSuchElementException; the outer catch logs it and indexServer stays
					// unrecorded.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// Both sides use the same compare class from the map, each wrapping its own
					// reference. A class that fails to load or instantiate ends this attribute in
					// the outer catch.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute indexServer");
					// Passing refMap along keeps the cycle guard shared with the outer comparison.
					// A chain that leads back to a pair already in progress gets a fresh result
					// with no differences instead of recursing again.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					// we add the children differences as nested results
					if (! (r.isEmpty())) {
						results.addNestedResults("indexServer", r);
					} else {
						// when all children attributes are equal, still need to check if the natural comparison is needed (ie. if the right/left obj has subclass attribute)...
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// An empty nested result only means the attributes known to the shared
						// compare class are equal. When the types differ, the cases below ask
						// whether the more specific side holds values that class did not look at.
						// If so, they also record the class difference.
						switch (compareCase.intValue()) {

							// Same interface type on both sides, so the empty result stands and
							// nothing is recorded.
							case 1: 
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;

							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								// the substitutable right obj should have the same type as the left obj, compare for values specific to right cls
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								// Rebuilds compareRight with the comparer for the right object's
								// own interface, so hasNotNullAttr inspects the right object
								// through its most specific type.
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								// True when that comparer finds any set attribute. The nested
								// result r, with the class-type pair added, is then recorded under
								// indexServer even though its attribute differences were empty.
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("indexServer", r);
								} else {
									// handling multi-level inheritance: walk the interface hierarchy towards the root interface
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// rootCls is the left interface, looked up again by name. The
									// walk below stops when it meets a super interface with that
									// name.
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									// Walks up the right interface's super interfaces toward the
									// left one. At each assignable step it checks whether a
									// comparer for that intermediate type finds set values.
									// Example: right type C extends B extends A, left type A. The
									// first pass sees B, to which A is assignable, and checks B's
									// comparer. If that finds nothing, the next pass takes B's
									// super interfaces, meets A itself, and stops with a warning
									// and no result.
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// Reaching the left interface means every intermediate
											// type was checked without finding values. The walk
											// ends with only the warning, and indexServer stays
											// unrecorded.
											if (supers[i].getName().equals(rootCls.getName())) {
												// same values but different classes; the caller gets the object class difference
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											// sClass moves to each super interface visited. When
											// the for loop finishes without stopping, the next
											// while pass continues from the last interface in the
											// list.
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												// A super interface outside the left type's
												// hierarchy is skipped. The walk gives up only when
												// that interface is also the last in the list, since
												// no branch toward the root remains at this level.
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											// Checked after every super interface. A value found
											// by an intermediate comparer ends both loops and
											// records r with the class-type pair once.
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("indexServer", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;

							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// the substitutable left obj should have the same type as the right obj, compare for values specific to left cls
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								// Mirror of case 2 with the sides swapped. The left object has the
								// more specific interface, so its own comparer and then its
								// intermediate super interfaces are checked, with the right
								// interface as the root of the walk.
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("indexServer", r);
								} else {
									// handling multi-level inheritance: walk the interface hierarchy towards the root interface
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												// same values but different classes; the caller gets the object class difference
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											} else {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("indexServer", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;

							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// Sibling types share only the declared supertype, so each side is
								// checked with its own comparer, left first. Either one finding
								// set values records the class-type pair; if neither does, only
								// the warning remains.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("indexServer", r);
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("indexServer", r);
									} else {
										// same values but sibling classes; the caller gets the object class difference
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}
								break;

							case 5:
								// Both sides were confirmed non-null before this switch, so case 5
								// only logs and records nothing.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
								break;

							case 6:
								// An unsupported relationship logs both interface names and leaves
								// the attribute unrecorded.
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
								break;
						}
					}						
				}							
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	/**
	 * Same has-flag and equals pattern as SSPAdminURL, applied to name. similarObject uses the
	 * same attribute but treats an unset name as not similar, whereas here both unset is no
	 * difference.
	 */
	void compareAttribute_name(SharedServiceProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SharedServiceProvider) this.getOriginalObject()).hasName()) {
				left = ((SharedServiceProvider) this.getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((SharedServiceProvider) obj.getOriginalObject()).hasName()) {	
				right = ((SharedServiceProvider) obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right == null)) {
				// nothing to do
			} else if (left==null) {
				results.addNestedResults("name", new PrimitiveCompareResults(null, right));
			} else if (right==null) {
				results.addNestedResults("name", new PrimitiveCompareResults(left, null));
			} else if (! left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare - Diff = name");
				results.addNestedResults("name", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	/**
	 * Same reference logic as indexServer, applied to orgEntity. Only the declared type passed to
	 * getCompareClassInfo and the result key differ, so the two methods run the same steps and
	 * case handling.
	 */
	void compareAttribute_orgEntity(SharedServiceProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SharedServiceProvider) this.getOriginalObject()).hasOrgEntity()) {
				left = ((SharedServiceProvider) this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((SharedServiceProvider) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((SharedServiceProvider) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The declared type here is the OrganizationalEntity interface. The case
					// number and compare class for the two orgEntity references are worked out
					// against it.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					// we add the children differences as nested results
					if (! (r.isEmpty())) {
						results.addNestedResults("orgEntity", r);
					} else {
						// when all children attributes are equal, still need to check if the natural comparison is needed (ie. if the right/left obj has subclass attribute)...
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// The case handling below matches the indexServer version step for step,
						// with results kept under orgEntity.
						switch (compareCase.intValue()) {

							case 1: 
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;

							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								// the substitutable right obj should have the same type as the left obj, compare for values specific to right cls
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									// handling multi-level inheritance: walk the interface hierarchy towards the root interface
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												// same values but different classes; the caller gets the object class difference
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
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
								// the substitutable left obj should have the same type as the right obj, compare for values specific to left cls
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									// handling multi-level inheritance: walk the interface hierarchy towards the root interface
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												// same values but different classes; the caller gets the object class difference
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											} else {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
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
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									} else {
										// same values but sibling classes; the caller gets the object class difference
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}
								break;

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
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	/**
	 * Time attributes are primitive numbers compared with !=, so presence comes from the has-flags
	 * alone and never from a null check. Example: left 1000 with right unset gives (1000, null);
	 * both 1000 gives nothing; 1000 against 2000 gives (1000, 2000). Values are boxed with
	 * Long.valueOf for the result.
	 */
	void compareAttribute_oslcChangeRegistrationTime(SharedServiceProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((SharedServiceProvider) this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((SharedServiceProvider) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if ((left == false) && (right == false)) {
				// nothing to do
			} else if ((left == false) && (right == true)) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((SharedServiceProvider) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
			} else if ((left == true) && (right == false)) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SharedServiceProvider) this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
			} else if (((SharedServiceProvider) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((SharedServiceProvider) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
				logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare - Diff = oslcChangeRegistrationTime");
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SharedServiceProvider) this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((SharedServiceProvider) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	/**
	 * Same flag-based pattern as oslcChangeRegistrationTime, applied to oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(SharedServiceProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((SharedServiceProvider) this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((SharedServiceProvider) obj.getOriginalObject()).hasOslcRegistrationTime();
			if ((left == false) && (right == false)) {
				// nothing to do
			} else if ((left == false) && (right == true)) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((SharedServiceProvider) obj.getOriginalObject()).getOslcRegistrationTime())));
			} else if ((left == true) && (right == false)) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SharedServiceProvider) this.getOriginalObject()).getOslcRegistrationTime()), null));
			} else if (((SharedServiceProvider) this.getOriginalObject()).getOslcRegistrationTime() != ((SharedServiceProvider) obj.getOriginalObject()).getOslcRegistrationTime()) {
				logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare - Diff = oslcRegistrationTime");
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SharedServiceProvider) this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((SharedServiceProvider) obj.getOriginalObject()).getOslcRegistrationTime())));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	// *************************** COMPARE CONTAINER ITEMS **********************************
	void compareAttribute_serviceInstances(SharedServiceProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the debug line that reports how long the array comparison took.
		long starttime = System.currentTimeMillis();

		// Collects left-only, right-only and matched-pair results for the array. It is attached to
		// results under serviceInstances only at the end, and only if something was added.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		// Reading the arrays has its own try. If it fails, the unread side stays null and is
		// treated like an empty array, so the elements on the other side are reported as
		// one-sided.
		try {
			if (((SharedServiceProvider) this.getOriginalObject()).hasServiceInstances()) {
				leftArray = ((SharedServiceProvider) this.getOriginalObject()).getServiceInstances();
			}
			if (((SharedServiceProvider) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((SharedServiceProvider) obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// A null array and a zero-length array count the same. With both empty, nothing is
			// recorded.
			if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
				// nothing to do
			} else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length > 0)) {
				// With the left side empty, every right element is reported as right-only, each
				// wrapped in a ServiceInstanceCompare.
				for (int ri=0; ri<rightArray.length; ri++) {
					compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length > 0)) {
				// With the right side empty, every left element is reported as left-only in the
				// same way.
				for (int li=0; li<leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

				// Both arrays are turned into lists so that matched entries can be removed. After
				// the pairing pass, whatever remains in rightList had no partner.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// first iteration to remove matches of exactly same object
				for (int li=leftList.size()-1; li>=0; li--) {
					// Pairs each left element with at most one right element, scanning both lists
					// from the end. At each right element it tests isSameObject first, then
					// similarObject, and the first right element passing either test is taken.
					// Matched elements leave both lists so they cannot be paired twice.
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					// Runs from the last right element down. The matched right element is removed
					// just before break, so the descending index is never used after a removal.
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						Object right = rightList.get(ri);

						// same object found
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							// An identical pair produces no result at all; both sides are simply
							// removed.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(serviceInstances"  + "same object NOT found.");
							// next check if similar object found
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The class case and compare class are worked out for each left/right
							// pair, relative to the ServiceInstance type, so similarObject comes
							// from a comparer suited to both elements.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							// Example: left [A, B] and right [B2, C], where B and B2 are the same
							// object and C is similar to nothing. With li at B, C fails both tests
							// and B2 matches, so B and B2 drop out. With li at A, only C is left
							// and it fails, so A is reported as left-only. The final loop then
							// reports C as right-only.
							logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

							// similar object
							if (compareLeft.similarObject(compareRight)) {
								
								// Only similar pairs get a full compareObject. The shared refMap
								// keeps cycles through service instances from recursing again.
								logger.debug("****** calling compareObject for attribute serviceInstances");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);								
	
								// we add if any the children differences as nested results
								if (! (r.isEmpty())) {
									// Differences of a matched pair go into the match list. The
									// subclass checks in the switch below run only when this
									// result is empty, and may still add it with the class-type
									// pair, for the same cases as indexServer.
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// when all children attributes are equal, still need to check if the natural comparison is needed (ie. if the right/left obj has subclass attribute)...
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									switch (compareCase.intValue()) {

										case 1: 
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;

										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// the substitutable right obj should have the same type as the left obj, compare for values specific to right cls
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// handling multi-level inheritance: walk the interface hierarchy towards the root interface
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															// same values but different classes; the caller gets the object class difference
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														} else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject) right);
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
											// the substitutable left obj should have the same type as the right obj, compare for values specific to left cls
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// handling multi-level inheritance: walk the interface hierarchy towards the root interface
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															// same values but different classes; the caller gets the object class difference
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														} else {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject) left);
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
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													// same values but sibling classes; the caller gets the object class difference
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}
											break;

										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
											break;

										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); 
											break;
									}
								}						
								
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								// A similar pair leaves both lists whether or not any difference
								// was recorded, so an equal match does not appear in the output.
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								// A right element that is neither identical nor similar stays in
								// rightList, for a later left element or for the right-only
								// report.
								continue; 
							}
						}
					}
					// No right element paired with this left one, so it is reported as left-only
					// at once. Unpaired right elements wait for the loop below.
					if (matchFound == false) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
						logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}

				logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				// Everything still in rightList found no left partner and is reported as
				// right-only, in descending list order.
				for (int ri=rightList.size()-1; ri>=0; ri--) {
					compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// An exception part-way through stops the remaining pairing. Results already placed in
			// arrayCmp are kept and still attached below.
			logger.error(e.toString(), e);
		}
		
		// Only a non-empty arrayCmp is added, so an array that fully matches leaves no
		// serviceInstances key in results.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
		
		return;
	}

	// *************************** COMPARE BASIC ATTRIBUTES CONT. **********************************
	void compareAttribute_XA(SharedServiceProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((SharedServiceProvider) this.getOriginalObject()).hasXA();
			boolean right = ((SharedServiceProvider) obj.getOriginalObject()).hasXA();
			// When both flags are set, XA values are compared by their String.valueOf text rather
			// than by equals, so two values with the same text count as equal. The one-sided
			// branches record the raw values, not their text.
			if ((left == false) && (right == false)) {
				// nothing to do
			} else if ((left == false) && (right == true)) {
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((SharedServiceProvider) obj.getOriginalObject()).getXA()));
			} else if ((left == true) && (right == false)) {
				results.addNestedResults("XA", new PrimitiveCompareResults(((SharedServiceProvider) this.getOriginalObject()).getXA(), null));
			} else if (!String.valueOf(((SharedServiceProvider) this.getOriginalObject()).getXA()).equals(String.valueOf(((SharedServiceProvider) obj.getOriginalObject()).getXA()))) {
				logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare - Diff = XA");
				results.addNestedResults("XA", new PrimitiveCompareResults(((SharedServiceProvider) this.getOriginalObject()).getXA(), ((SharedServiceProvider) obj.getOriginalObject()).getXA()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	void compareAttribute_XD(SharedServiceProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((SharedServiceProvider) this.getOriginalObject()).hasXD();
			boolean right = ((SharedServiceProvider) obj.getOriginalObject()).hasXD();
			// Same flag checks and String.valueOf comparison as XA, applied to XD.
			if ((left == false) && (right == false)) {
				// nothing to do
			} else if ((left == false) && (right == true)) {
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((SharedServiceProvider) obj.getOriginalObject()).getXD()));
			} else if ((left == true) && (right == false)) {
				results.addNestedResults("XD", new PrimitiveCompareResults(((SharedServiceProvider) this.getOriginalObject()).getXD(), null));
			} else if (!String.valueOf(((SharedServiceProvider) this.getOriginalObject()).getXD()).equals(String.valueOf(((SharedServiceProvider) obj.getOriginalObject()).getXD()))) {
				logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare - Diff = XD");
				results.addNestedResults("XD", new PrimitiveCompareResults(((SharedServiceProvider) this.getOriginalObject()).getXD(), ((SharedServiceProvider) obj.getOriginalObject()).getXD()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	void compareAttribute_addressScope(SharedServiceProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SharedServiceProvider) this.getOriginalObject()).hasAddressScope()) {
				left = ((SharedServiceProvider) this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((SharedServiceProvider) obj.getOriginalObject()).hasAddressScope()) {	
				right = ((SharedServiceProvider) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right == null)) {
				// nothing to do
			} else if (left==null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			} else if (right==null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			} else if (! left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare - Diff = addressScope");
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	void compareAttribute_adminState(SharedServiceProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// adminState is a primitive read through its has-flag and boxed with Integer.valueOf.
			// Example: 1 against 2 records (1, 2), and left set with right unset records (1,
			// null).
			boolean left = ((SharedServiceProvider) this.getOriginalObject()).hasAdminState();
			boolean right = ((SharedServiceProvider) obj.getOriginalObject()).hasAdminState();
			if ((left == false) && (right == false)) {
				// nothing to do
			} else if ((left == false) && (right == true)) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((SharedServiceProvider) obj.getOriginalObject()).getAdminState())));
			} else if ((left == true) && (right == false)) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((SharedServiceProvider) this.getOriginalObject()).getAdminState()), null));
			} else if (((SharedServiceProvider) this.getOriginalObject()).getAdminState() != ((SharedServiceProvider) obj.getOriginalObject()).getAdminState()) {
				logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((SharedServiceProvider) this.getOriginalObject()).getAdminState()), Integer.valueOf(((SharedServiceProvider) obj.getOriginalObject()).getAdminState())));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	void compareAttribute_bidiFlag(SharedServiceProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// bidiFlag follows the same primitive pattern as adminState, boxed with
			// Integer.valueOf.
			boolean left = ((SharedServiceProvider) this.getOriginalObject()).hasBidiFlag();
			boolean right = ((SharedServiceProvider) obj.getOriginalObject()).hasBidiFlag();
			if ((left == false) && (right == false)) {
				// nothing to do
			} else if ((left == false) && (right == true)) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((SharedServiceProvider) obj.getOriginalObject()).getBidiFlag())));
			} else if ((left == true) && (right == false)) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((SharedServiceProvider) this.getOriginalObject()).getBidiFlag()), null));
			} else if (((SharedServiceProvider) this.getOriginalObject()).getBidiFlag() != ((SharedServiceProvider) obj.getOriginalObject()).getBidiFlag()) {
				logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((SharedServiceProvider) this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((SharedServiceProvider) obj.getOriginalObject()).getBidiFlag())));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	void compareAttribute_bidiFormat(SharedServiceProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SharedServiceProvider) this.getOriginalObject()).hasBidiFormat()) {
				left = ((SharedServiceProvider) this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((SharedServiceProvider) obj.getOriginalObject()).hasBidiFormat()) {	
				right = ((SharedServiceProvider) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right == null)) {
				// nothing to do
			} else if (left==null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			} else if (right==null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			} else if (! left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	void compareAttribute_cmdbSource(SharedServiceProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SharedServiceProvider) this.getOriginalObject()).hasCmdbSource()) {
				left = ((SharedServiceProvider) this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((SharedServiceProvider) obj.getOriginalObject()).hasCmdbSource()) {	
				right = ((SharedServiceProvider) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right == null)) {
				// nothing to do
			} else if (left==null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			} else if (right==null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			} else if (! left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	void compareAttribute_createdBy(SharedServiceProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// createdBy has no has-flag check. The getter is called on both sides and a null
			// return counts as absent, so the outcomes match those of the has-flag attributes.
			left = ((SharedServiceProvider) this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((SharedServiceProvider) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			if ((left == null) && (right == null)) {
				// nothing to do
			} else if (left==null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			} else if (right==null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			} else if (! left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	void compareAttribute_description(SharedServiceProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SharedServiceProvider) this.getOriginalObject()).hasDescription()) {
				left = ((SharedServiceProvider) this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((SharedServiceProvider) obj.getOriginalObject()).hasDescription()) {	
				right = ((SharedServiceProvider) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right == null)) {
				// nothing to do
			} else if (left==null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			} else if (right==null) {
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			} else if (! left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	void compareAttribute_hierarchyDomain(SharedServiceProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SharedServiceProvider) this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((SharedServiceProvider) this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((SharedServiceProvider) obj.getOriginalObject()).hasHierarchyDomain()) {	
				right = ((SharedServiceProvider) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right == null)) {
				// nothing to do
			} else if (left==null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			} else if (right==null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			} else if (! left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare - Diff = hierarchyDomain");
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	void compareAttribute_hierarchyType(SharedServiceProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SharedServiceProvider) this.getOriginalObject()).hasHierarchyType()) {
				left = ((SharedServiceProvider) this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((SharedServiceProvider) obj.getOriginalObject()).hasHierarchyType()) {	
				right = ((SharedServiceProvider) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right == null)) {
				// nothing to do
			} else if (left==null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			} else if (right==null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			} else if (! left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare - Diff = hierarchyType");
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	void compareAttribute_label(SharedServiceProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SharedServiceProvider) this.getOriginalObject()).hasLabel()) {
				left = ((SharedServiceProvider) this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((SharedServiceProvider) obj.getOriginalObject()).hasLabel()) {	
				right = ((SharedServiceProvider) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right == null)) {
				// nothing to do
			} else if (left==null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			} else if (right==null) {
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			} else if (! left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	void compareAttribute_lastModifiedBy(SharedServiceProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// Like createdBy, lastModifiedBy is read directly, and only a null getter result
			// counts as absent.
			left = ((SharedServiceProvider) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((SharedServiceProvider) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if ((left == null) && (right == null)) {
				// nothing to do
			} else if (left==null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			} else if (right==null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			} else if (! left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	// lastModifiedTime is not compared
	void compareAttribute_lastModifiedTime(SharedServiceProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {}	

	void compareAttribute_lastStoredTime(SharedServiceProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// lastStoredTime uses the flag-based primitive pattern of the oslc times. Example: 5
			// against 7 records (5, 7).
			boolean left = ((SharedServiceProvider) this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((SharedServiceProvider) obj.getOriginalObject()).hasLastStoredTime();
			if ((left == false) && (right == false)) {
				// nothing to do
			} else if ((left == false) && (right == true)) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((SharedServiceProvider) obj.getOriginalObject()).getLastStoredTime())));
			} else if ((left == true) && (right == false)) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((SharedServiceProvider) this.getOriginalObject()).getLastStoredTime()), null));
			} else if (((SharedServiceProvider) this.getOriginalObject()).getLastStoredTime() != ((SharedServiceProvider) obj.getOriginalObject()).getLastStoredTime()) {
				logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare - Diff = lastStoredTime");
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((SharedServiceProvider) this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((SharedServiceProvider) obj.getOriginalObject()).getLastStoredTime())));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	void compareAttribute_locationTag(SharedServiceProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SharedServiceProvider) this.getOriginalObject()).hasLocationTag()) {
				left = ((SharedServiceProvider) this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((SharedServiceProvider) obj.getOriginalObject()).hasLocationTag()) {	
				right = ((SharedServiceProvider) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right == null)) {
				// nothing to do
			} else if (left==null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			} else if (right==null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			} else if (! left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare - Diff = locationTag");
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	void compareAttribute_sourceToken(SharedServiceProviderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SharedServiceProvider) this.getOriginalObject()).hasSourceToken()) {
				left = ((SharedServiceProvider) this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((SharedServiceProvider) obj.getOriginalObject()).hasSourceToken()) {	
				right = ((SharedServiceProvider) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right == null)) {
				// nothing to do
			} else if (left==null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			} else if (right==null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			} else if (! left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	// generic method used for object comparison to allow bidirectional reference
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a top-level comparison with a fresh TwoDimensionalMap, so the record of compared
		// pairs covers only this call and the nested compares it triggers.
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	// following method used for object comparison
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Both original objects must be set. These reads and the interface lookups below run
		// outside any try, so a failure here reaches the caller instead of producing a result.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// bidirectional references would cause circular compare calls; a pair already in the map gets an empty result
		if (refMap.get(this, o) != null) {
			// The returned result names both objects but carries no differences. It is a new
			// object, not the one stored in refMap, so the pair's actual differences appear only
			// where the first comparison put them.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// The peer is not cast here, so a peer of any compare class gets the same empty result.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		// before simple compares, load all attributes
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// initialize the results to be put into the map
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// The pair is registered before any attribute is compared, which stops a nested compare
		// that reaches this same pair from recursing. The stored object is the one filled in below
		// and returned.
		refMap.put(this, o, results); 
		
		SharedServiceProviderCompare obj = null;
		try {
			// A peer that is not a SharedServiceProviderCompare ends the comparison with no
			// attribute differences, though the pair stays registered in refMap.
			obj = (SharedServiceProviderCompare) o;			
		} catch (Exception ex) {
			return results;
		}

		// compare basic attributes
		compareAttribute_SSPAdminURL (obj, results, includeDynamic, includeDeep, refMap);
		// Each call adds its own key to results. The reference and array compares can recurse into
		// other comparers, all sharing refMap.
		compareAttribute_indexServer (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_orgEntity (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcChangeRegistrationTime (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcRegistrationTime (obj, results, includeDynamic, includeDeep, refMap);
		// compare containers
		compareAttribute_serviceInstances (obj, results, includeDynamic, includeDeep, refMap);
		// compare basic attributes cont.
		compareAttribute_XA (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XD (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_addressScope (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_adminState (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFlag (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFormat (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cmdbSource (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_createdBy (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_description (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyDomain (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyType (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_label (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedBy (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedTime (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken (obj, results, includeDynamic, includeDeep, refMap);

		// The returned object is the same instance stored in refMap for this pair.
		return results;
	}

	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Reports whether the wrapped object has at least one attribute set, returning true at the
		// first one found. Attributes are checked in compareObject's order, leaving out
		// lastModifiedTime. The class-case checks call it on a comparer to decide whether a more
		// specific object carries values worth reporting as a class-type difference.
		boolean foundNotNullAttr = false;
		Object object = null;

		object = this.getOriginalObject();
		// The cast in this trace line sits outside the try, so an original object of another type
		// throws to the caller instead of returning false.
		logger.trace("hasNotNullAttr() - this original object: " + ((SharedServiceProvider) object));

		try {
			// Reference and text attributes need both the has-flag and a non-null value. A set
			// flag with a null value is skipped and the search goes on.
			if (((SharedServiceProvider) object).hasSSPAdminURL()) {
				logger.trace("SSPAdminURL=" + ((SharedServiceProvider) object).getSSPAdminURL());
				if (((SharedServiceProvider) object).getSSPAdminURL() != null) {
					foundNotNullAttr = true;
					logger.trace("SSPAdminURL is not null");
					return foundNotNullAttr;
				}
 			}
			if (((SharedServiceProvider) object).hasIndexServer()) {
				logger.trace("indexServer=" + ((SharedServiceProvider) object).getIndexServer());
				if (((SharedServiceProvider) object).getIndexServer() != null) {
					foundNotNullAttr = true;
					logger.trace("indexServer is not null");
					return foundNotNullAttr;
				}
 			}
			if (((SharedServiceProvider) object).hasName()) {
				logger.trace("name=" + ((SharedServiceProvider) object).getName());
				if (((SharedServiceProvider) object).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
 			}
			if (((SharedServiceProvider) object).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((SharedServiceProvider) object).getOrgEntity());
				if (((SharedServiceProvider) object).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
 			}
			// Primitive attributes such as this time count as set on the has-flag alone, since
			// their value cannot be null.
			if (((SharedServiceProvider) object).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((SharedServiceProvider) object).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((SharedServiceProvider) object).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((SharedServiceProvider) object).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((SharedServiceProvider) object).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((SharedServiceProvider) object).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((SharedServiceProvider) object).getServiceInstances() == null ? null : ((SharedServiceProvider) object).getServiceInstances().length));
				// The array counts only when it holds at least one element, so a set but empty
				// serviceInstances is passed over.
				if ((((SharedServiceProvider) object).getServiceInstances() != null) && (((SharedServiceProvider) object).getServiceInstances().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
 			}
			if (((SharedServiceProvider) object).hasXA()) {
				logger.trace("XA=" + ((SharedServiceProvider) object).getXA());
				if (((SharedServiceProvider) object).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
 			}
			if (((SharedServiceProvider) object).hasXD()) {
				logger.trace("XD=" + ((SharedServiceProvider) object).getXD());
				if (((SharedServiceProvider) object).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
 			}
			if (((SharedServiceProvider) object).hasAddressScope()) {
				logger.trace("addressScope=" + ((SharedServiceProvider) object).getAddressScope());
				if (((SharedServiceProvider) object).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
 			}
			if (((SharedServiceProvider) object).hasAdminState()) {
				logger.trace("adminState=" + ((SharedServiceProvider) object).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((SharedServiceProvider) object).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((SharedServiceProvider) object).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((SharedServiceProvider) object).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((SharedServiceProvider) object).getBidiFormat());
				if (((SharedServiceProvider) object).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
 			}
			if (((SharedServiceProvider) object).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((SharedServiceProvider) object).getCmdbSource());
				if (((SharedServiceProvider) object).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
 			}
			// createdBy and lastModifiedBy are read without a has-flag, so only a null getter
			// result makes them count as unset.
			logger.trace("createdBy=" + ((SharedServiceProvider) object).getCreatedBy());
			if (((SharedServiceProvider) object).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((SharedServiceProvider) object).hasDescription()) {
				logger.trace("description=" + ((SharedServiceProvider) object).getDescription());
				if (((SharedServiceProvider) object).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
 			}
			if (((SharedServiceProvider) object).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((SharedServiceProvider) object).getHierarchyDomain());
				if (((SharedServiceProvider) object).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
 			}
			if (((SharedServiceProvider) object).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((SharedServiceProvider) object).getHierarchyType());
				if (((SharedServiceProvider) object).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
 			}
			if (((SharedServiceProvider) object).hasLabel()) {
				logger.trace("label=" + ((SharedServiceProvider) object).getLabel());
				if (((SharedServiceProvider) object).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
 			}
			logger.trace("lastModifiedBy=" + ((SharedServiceProvider) object).getLastModifiedBy());
			if (((SharedServiceProvider) object).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if (((SharedServiceProvider) object).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((SharedServiceProvider) object).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((SharedServiceProvider) object).hasLocationTag()) {
				logger.trace("locationTag=" + ((SharedServiceProvider) object).getLocationTag());
				if (((SharedServiceProvider) object).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
 			}
			if (((SharedServiceProvider) object).hasSourceToken()) {
				logger.trace("sourceToken=" + ((SharedServiceProvider) object).getSourceToken());
				if (((SharedServiceProvider) object).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
 			}
		} catch (Exception e) {
			// An exception while checking yields false, because every earlier true result has
			// already returned. Attributes after the failing one are not checked.
			logger.error(e.toString(), e);
		}

		// Reached with false when no checked attribute is set. Example: an object whose checked
		// attributes are all unset or null, with an empty serviceInstances array, returns false.
		return foundNotNullAttr;
	}

}
