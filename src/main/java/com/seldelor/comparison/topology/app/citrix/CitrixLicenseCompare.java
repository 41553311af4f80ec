/*
 * Compares two license model objects attribute by attribute and builds a tree of nested compare
 * results describing their differences. A comparer wraps one model object, and compareObject casts
 * the other comparer to this class, then runs one compareAttribute method per attribute in a fixed
 * sequence, each adding at most one named entry to a shared ObjectCompareResults. Plain values
 * become PrimitiveCompareResults pairs, with null marking the absent side. The orgEntity reference
 * is compared recursively through a comparer chosen by reflection, and the serviceInstances array
 * is matched element by element into an ArrayCompareResults. A TwoDimensionalMap passed down every
 * call records pairs already compared, which stops endless recursion.
 */
package com.seldelor.comparison.topology.app.citrix;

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
import com.seldelor.platform.model.topology.app.citrix.CitrixLicense;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparer for one wrapped license object. Identity for equals, hashCode and refMap lookups is the
 * wrapped object's guid, so two comparer instances around objects with the same guid count as the
 * same comparer.
 */
public class CitrixLicenseCompare extends ICompare {
	/**
	 * Shared by all instances; nearly every step writes debug or trace output here, and every
	 * caught exception is logged here with its stack trace.
	 */
	private static Logger logger = LogFactory.getLogger(CitrixLicenseCompare.class);
	/**
	 * The wrapped left-hand object. It is null until the constructor or setOriginalObject supplies
	 * it. Every compareAttribute method and hasNotNullAttr casts it to CitrixLicense, so it must
	 * hold that type.
	 */
	private CitrixLicense originalObject = null;

	/**
	 * Wraps the given object directly. A null argument is accepted, but equals and hashCode then
	 * fall into their exception paths.
	 */
	public CitrixLicenseCompare(CitrixLicense o) {
		originalObject = o;
	}

	/**
	 * Leaves the wrapped object null. Reflective creation through newInstance, as used in this
	 * file for other comparers, needs this no-argument form and must be followed by
	 * setOriginalObject.
	 */
	public CitrixLicenseCompare() {
	}

	/**
	 * The cast throws ClassCastException when mo is some other ModelObject type, which leaves the
	 * previous value in place; a null mo is stored as null.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (CitrixLicense) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Equality rests only on the guids of the two wrapped objects, not on the comparer classes.
	 * Any ICompare whose original has the same guid is therefore equal to this one.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// For example, guid "g1" on both sides gives true. A null this-guid throws
			// NullPointerException here, which lands in the catch below.
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception x) {
			return false;
		}
	}

	/**
	 * Kept consistent with equals by hashing the same guid, so comparers for equal guids fall in
	 * the same hash bucket of the refMap and other hashed collections.
	 */
	public int hashCode() {
		try {
			// just need to hash based on guid
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception x) {
			// Reached when the wrapped object or its guid is null. The superclass hash then
			// applies, so such a comparer does not share a bucket with others by guid.
			return super.hashCode(); // should not reach here
		}
	}

	/**
	 * Produces the class name followed by the guid. The compare methods log it as the
	 * "leftGuid"/"rightGuid" text.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception x) { // should not get to here
			// Used when the wrapped object is missing and getGuid cannot be called.
			return super.toString();
		}
	}
	
	/**
	 * Decides whether two license objects stand for the same thing, for callers that pair up array
	 * elements before a full compare. Only serialNumber is consulted, and both sides must have one
	 * and it must be equal. Example: serials "A1" and "A1" give true; "A1" against an object
	 * without a serial gives false. Two objects that both lack a serial also give false.
	 */
	public boolean similarObject(ICompare obj) {
		// A missing comparer can never be similar; returning early also keeps the calls to obj
		// below from throwing.
		if(obj == null) {
			return false;
		}
		// Only builds a log line. A null wrapped object or guid here is logged and does not change
		// the outcome.
		try {
			logger.debug("similarObject called for : "
					+ (getOriginalObject()).getGuid() 
					+ " and "
					+ (obj.getOriginalObject()).getGuid());
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
		
		// Starts as similar and flips to true on the first failed check. The guard below lets
		// further attributes be added in the same style, each skipped once a mismatch is known.
		boolean notSimilar = false;

		// attribute name: serialNumber
		logger.debug("attribute name: serialNumber");
		// Always true at this point because serialNumber is the first and only check.
		if(notSimilar == false) {
			try {
				
				Object left = null;
				Object right = null;
				// A has-flag that is false leaves the side at null, so an unset serial and a null
				// serial are treated the same way.
				if (((CitrixLicense)getOriginalObject()).hasSerialNumber()) {
					left = ((CitrixLicense)getOriginalObject()).getSerialNumber();
				logger.debug("left="+left);
				}
				// The cast fails with ClassCastException when obj wraps a different model type;
				// the catch below turns that into not similar.
				if (((CitrixLicense)obj.getOriginalObject()).hasSerialNumber()) {
					right = ((CitrixLicense)obj.getOriginalObject()).getSerialNumber();
				logger.debug("right="+right);
				}
				// Both serials are required. A missing value on either side means not similar,
				// unlike the compareAttribute methods, which record a one-sided difference
				// instead.
				if (left == null || right == null) {
					notSimilar = true;
				} else if (!(left.equals(right))) {
					notSimilar = true;
				}
			} catch (Exception x) {
				logger.error(x.toString(), x);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Turns the negative flag back into the positive answer the method name promises.
		if(!notSimilar) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Compares PLD as a plain value. A side counts as missing when its has-flag is false. Both
	 * missing adds nothing, one missing adds a pair with null on that side, and both present but
	 * unequal by equals adds the full pair. Example: left "x", right without PLD gives an entry
	 * PLD=(x, null). The last three parameters are part of the common signature that compareObject
	 * passes to every attribute method.
	 */
	void compareAttribute_PLD(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// The getter is only read behind its has-flag, so a value held while the flag is false
			// is ignored.
			if (((CitrixLicense)getOriginalObject()).hasPLD()) {
				left = ((CitrixLicense)getOriginalObject()).getPLD();
				logger.debug("left="+left);
			}
			if (((CitrixLicense)obj.getOriginalObject()).hasPLD()) {
				right = ((CitrixLicense)obj.getOriginalObject()).getPLD();
				logger.debug("right="+right);
			}
			// The empty branch is deliberate: matching absence is not a difference, and nothing is
			// added to results.
			if (left == null && right == null) {
			} else if (left == null) {
				// The key string becomes the attribute name under which the difference appears in
				// the parent results tree.
				results.addNestedResults("PLD", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("PLD", new PrimitiveCompareResults(left, null));
			} else if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = PLD");
				results.addNestedResults("PLD", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Same presence-then-equals scheme as PLD, applied to PLDFullName and recorded under that key.
	 */
	void compareAttribute_PLDFullName(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicense)getOriginalObject()).hasPLDFullName()) {
				left = ((CitrixLicense)getOriginalObject()).getPLDFullName();
				logger.debug("left="+left);
			}
			if (((CitrixLicense)obj.getOriginalObject()).hasPLDFullName()) {
				right = ((CitrixLicense)obj.getOriginalObject()).getPLDFullName();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("PLDFullName", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("PLDFullName", new PrimitiveCompareResults(left, null));
			} else if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = PLDFullName");
				results.addNestedResults("PLDFullName", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Compares count using the has-flags as the presence test instead of null checks, because the
	 * value is read only after the flag says it exists. Example: left count present and 5, right
	 * present and 7 gives count=(5, 7); left present and right absent gives count=(5, null).
	 */
	void compareAttribute_count(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixLicense)getOriginalObject()).hasCount();
			boolean right = ((CitrixLicense)obj.getOriginalObject()).hasCount();
			// Neither side set means no difference and no entry.
			if (left == false && right == false) {
			} else if (left == false && right == true) {
				// Only the side that has the value is read; the absent side is recorded as null.
				results.addNestedResults("count", new PrimitiveCompareResults(null, ((CitrixLicense)obj.getOriginalObject()).getCount() ));
			} else if (left == true && right == false) {
				results.addNestedResults("count", new PrimitiveCompareResults(((CitrixLicense)getOriginalObject()).getCount(), null ));
			} else if (((CitrixLicense)getOriginalObject()).getCount() != ((CitrixLicense)obj.getOriginalObject()).getCount()) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = count");
				results.addNestedResults("count", new PrimitiveCompareResults(((CitrixLicense)getOriginalObject()).getCount(), ((CitrixLicense)obj.getOriginalObject()).getCount() ));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Same flag-based presence test as count, applied to expirationDate. When both sides are set,
	 * the two getter results are compared with the != operator.
	 */
	void compareAttribute_expirationDate(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixLicense)getOriginalObject()).hasExpirationDate();
			boolean right = ((CitrixLicense)obj.getOriginalObject()).hasExpirationDate();
			if (left == false && right == false) {
			} else if (left == false && right == true) {
				results.addNestedResults("expirationDate", new PrimitiveCompareResults(null, ((CitrixLicense)obj.getOriginalObject()).getExpirationDate() ));
			} else if (left == true && right == false) {
				results.addNestedResults("expirationDate", new PrimitiveCompareResults(((CitrixLicense)getOriginalObject()).getExpirationDate(), null ));
			} else if (((CitrixLicense)getOriginalObject()).getExpirationDate() != ((CitrixLicense)obj.getOriginalObject()).getExpirationDate()) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = expirationDate");
				results.addNestedResults("expirationDate", new PrimitiveCompareResults(((CitrixLicense)getOriginalObject()).getExpirationDate(), ((CitrixLicense)obj.getOriginalObject()).getExpirationDate() ));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Same presence-then-equals scheme as PLD, applied to licenseType.
	 */
	void compareAttribute_licenseType(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicense)getOriginalObject()).hasLicenseType()) {
				left = ((CitrixLicense)getOriginalObject()).getLicenseType();
				logger.debug("left="+left);
			}
			if (((CitrixLicense)obj.getOriginalObject()).hasLicenseType()) {
				right = ((CitrixLicense)obj.getOriginalObject()).getLicenseType();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("licenseType", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("licenseType", new PrimitiveCompareResults(left, null));
			} else if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = licenseType");
				results.addNestedResults("licenseType", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Same flag-based presence test as count, applied to overdraft, with != for the two-sided
	 * case.
	 */
	void compareAttribute_overdraft(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixLicense)getOriginalObject()).hasOverdraft();
			boolean right = ((CitrixLicense)obj.getOriginalObject()).hasOverdraft();
			if (left == false && right == false) {
			} else if (left == false && right == true) {
				results.addNestedResults("overdraft", new PrimitiveCompareResults(null, ((CitrixLicense)obj.getOriginalObject()).getOverdraft() ));
			} else if (left == true && right == false) {
				results.addNestedResults("overdraft", new PrimitiveCompareResults(((CitrixLicense)getOriginalObject()).getOverdraft(), null ));
			} else if (((CitrixLicense)getOriginalObject()).getOverdraft() != ((CitrixLicense)obj.getOriginalObject()).getOverdraft()) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = overdraft");
				results.addNestedResults("overdraft", new PrimitiveCompareResults(((CitrixLicense)getOriginalObject()).getOverdraft(), ((CitrixLicense)obj.getOriginalObject()).getOverdraft() ));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Compares serialNumber by presence and then equals. This is the same attribute similarObject
	 * relies on, but here a one-sided value is recorded as a difference instead of ending the
	 * check.
	 */
	void compareAttribute_serialNumber(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicense)getOriginalObject()).hasSerialNumber()) {
				left = ((CitrixLicense)getOriginalObject()).getSerialNumber();
				logger.debug("left="+left);
			}
			if (((CitrixLicense)obj.getOriginalObject()).hasSerialNumber()) {
				right = ((CitrixLicense)obj.getOriginalObject()).getSerialNumber();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("serialNumber", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("serialNumber", new PrimitiveCompareResults(left, null));
			} else if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = serialNumber");
				results.addNestedResults("serialNumber", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Compares the orgEntity reference. A one-sided reference becomes an ObjectCompareResults with
	 * null on the missing side. When both references exist, they are first checked for being the
	 * same object; if not, a comparer class chosen from their runtime interfaces compares them
	 * recursively. When that finds nothing, the code checks whether the difference lies only in
	 * their class types. Any entry lands under the key orgEntity.
	 */
	void compareAttribute_orgEntity(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicense)getOriginalObject()).hasOrgEntity()) {
				left = ((CitrixLicense)getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if (((CitrixLicense)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((CitrixLicense)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
			} else if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else {
				// Identical references record nothing, and the recursive compare below is skipped.
				if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				} else {
					// Both sides are reduced to their model interface. The relation between these
					// two interfaces decides the compare case used further down.
					Class leftActualClass  =
						InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass =
						InterfaceIntrospector.getModelObjectInterface(right);
	
					// Returns a map from a compare-case code to the name of the comparer class to
					// use. The third argument names the interface that the orgEntity attribute is
					// declared as.
					Map<Integer, String> compareClassInfo =
						CompareUtil.getCompareClassInfo(
							leftActualClass,
							rightActualClass,
							"com.seldelor.platform.model.topology.process.OrganizationalEntity"
						);
	
					// The first key the key set yields is taken as the case code, and its value as
					// the comparer class name.
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
	
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="
							+ compareClassName 
							+ "; case="
							+ compareCase);
					// Both sides get a fresh instance of the same comparer class. The class is
					// loaded by name, so a missing class throws and the whole orgEntity compare
					// falls into the catch at the end.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();	
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();	
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="
							+ compareLeft.toString() 
							+ "; rightGuid="
							+ compareRight.toString());
	
					ObjectCompareResults r = null;
					logger.debug("****** calling compareObject for attribute orgEntity");
					// Passes the shared refMap along, so if this pair, or a pair it leads back to,
					// is already being compared, the nested call returns at once instead of
					// recursing forever.
					r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// Any attribute difference found by the nested compare is recorded as is, and
					// the class-type checks below are skipped.
					if(!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					} else {	

						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
	
						// Reached only when both objects compare equal through the common
						// comparer. This code then checks whether a more specific type on one side
						// carries values that the common comparer cannot see.
						switch(compareCase.intValue()) {
							// Equal values of the same type mean no difference, so nothing is
							// added.
							case 1://"COMPARE_SAME_CLASS_TYPE"
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// The left type is an ancestor of the right type. The right object is
							// asked, through a comparer for its own type, whether it has any
							// non-null attribute. If it does, the two type names are recorded as a
							// difference.
							case 2://"COMPARE_LEFT_IS_SUPER_CLASS_TYPE"
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
														rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();			              		
								compareRight.setOriginalObject((ModelObject)right);	
								// Uses the rule in hasNotNullAttr of the comparer found for the
								// right's actual class; true means at least one attribute is set.
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									// The type mismatch is added into r, the empty nested result,
									// under "Object Class Type", and r is then attached to results
									// under orgEntity.
									r.addNestedResults(
										"Object Class Type", 
										new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()
										)
									);
									results.addNestedResults("orgEntity", r);
								}
								else {
									// No set attribute at the right's own level, so the code
									// climbs the right's interface hierarchy toward the left type.
									// At each step it asks a comparer for the intermediate
									// interface the same question.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									boolean ctd = true;
									Class rootCls = Class.forName(leftActualClass.getName());
									// Example: right type R extends M extends L, and left is L.
									// Round one: R's interfaces are [M]. M is not L, sClass
									// becomes M, and L is assignable from M, so M's comparer is
									// asked. If it reports nothing, round two reads M's interfaces
									// [L], whose name equals the root; that logs a warning and
									// stops.
									while (ctd == true) {
										Class [] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											// Climbing reached the left type itself without
											// finding a set attribute, so the values are equal
											// despite different types. The case is logged and
											// nothing is recorded.
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning(
													"UNEXPECTED COMPARE CASE: same object value with"
													+ " different object class type"
													+ " (left: " + leftActualClass.getName()
													+ "; right:" + rightActualClass.getName()
													+ ")");
												ctd = false;
												break;
											}
											// sClass moves to this interface. The for loop still
											// runs over the array read above, and the next while
											// round reads the interfaces of the last one assigned.
											sClass = supers[i];
											// case: sClass = right, rootCls = left
											if (rootCls.isAssignableFrom(sClass)) {
												rightCompareClassName = 
													CompareUtil.getCompareClassNameGivenClass(
														supers[i].getName()
													);
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();			              		
												compareRight.setOriginalObject((ModelObject)right);	
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											} else {
												// When the last interface of this level is not a
												// descendant of the left type, there is no path
												// upward, so the climb ends with a warning.
												if (i == supers.length - 1) {
													logger.warning(
														"UNEXPECTED: no super class type is assignable from"
														+ " root leve: " + rootCls.getName()
													);
													ctd = false;
												}
											}
											// The first set attribute found at any level records
											// the type difference once and stops both loops.
											if (diff) {
												r.addNestedResults(
													"Object Class Type", 
													new PrimitiveCompareResults(
														leftActualClass.getName(),
														rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}
									}
			
								}
								break;
							// Mirror image of case 2. The right type is the ancestor, so the left
							// object's own type and then its interface hierarchy are checked,
							// climbing toward the right type.
							case 3://"COMPARE_RIGHT_IS_SUPER_CLASS_TYPE"
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
														leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();			              		
								compareLeft.setOriginalObject((ModelObject)left);	
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults(
										"Object Class Type", 
										new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()
										)
									);
									results.addNestedResults("orgEntity", r);
								}
								else {
									// Same climb as in case 2, starting from the left's actual
									// type with the right type as the root.
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									boolean ctd = true;
									Class rootCls = Class.forName(rightActualClass.getName());
									while (ctd == true) {
										Class [] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning(
													"UNEXPECTED COMPARE CASE: same object value with"
													+ " different object class type"
													+ " (left: " + leftActualClass.getName()
													+ "; right:" + rightActualClass.getName()
													+ ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											// case: sClass = left, rootCls = right
											if (rootCls.isAssignableFrom(sClass)) {
												leftCompareClassName = 
													CompareUtil.getCompareClassNameGivenClass(
														supers[i].getName()
													);
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();			              		
												compareLeft.setOriginalObject((ModelObject)left);	
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											} else {
												if (i == supers.length - 1) {
													logger.warning(
														"UNEXPECTED: no super class type is assignable from"
														+ " root leve: " + rootCls.getName()
													);
													ctd = false;
												}
											}
											if (diff) {
												r.addNestedResults(
													"Object Class Type", 
													new PrimitiveCompareResults(
														leftActualClass.getName(),
														rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							// Neither type descends from the other. Each side's own comparer is
							// asked in turn whether it has a set attribute; the left is checked
							// first, and the right is checked only if the left has none.
							case 4://"COMPARE_SIBLING_CLASS_TYPE"
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
														leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();			              		
								compareLeft.setOriginalObject((ModelObject)left);	
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults(
										"Object Class Type", 
										new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()
										)
									);
									results.addNestedResults("orgEntity", r);
								}
								else {
									// Reached only when the left object has no set attribute at
									// its own type's level.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
																rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();			              		
									compareRight.setOriginalObject((ModelObject)right);	
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults(
											"Object Class Type", 
											new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									}
									else {
										// Neither object holds a set attribute beyond the common
										// comparer's view. This is only logged, and no entry is
										// made.
										logger.warning(
											"UNEXPECTED COMPARE CASE: same object value with"
											+ " sibling object class type"
											+ " (left: " + leftActualClass.getName()
											+ "; right:" + rightActualClass.getName()
											+ ")");
									}
								}
								break;
							// Null references were handled by the branches above, so this case is
							// only logged.
							case 5://"COMPARE_NULL_CASE"
								logger.warning(
									"UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							// Unrelated types that the comparer framework cannot pair are only
							// logged, so no orgEntity entry is made.
							case 6://"COMPARE_NOT_SUPPORTED_CLASS_TYPE"
								logger.warning(
									"UNEXPECTED COMPARE CASE: not supported class type relns"
									+ " (left: " + leftActualClass.getName()
									+ "; right:" + rightActualClass.getName()
									+ ")");
								break;
							// Unknown case codes fall through without any compare or log.
							default:
								// no compare
						} // end of switch(compareCase.intValue())
					}   // end of results isEmpty else
				} //not same internal class object
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Same flag-based presence test as count, applied to oslcChangeRegistrationTime, with != when
	 * both are set.
	 */
	void compareAttribute_oslcChangeRegistrationTime(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixLicense)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((CitrixLicense)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (left == false && right == false) {
			} else if (left == false && right == true) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((CitrixLicense)obj.getOriginalObject()).getOslcChangeRegistrationTime() ));
			} else if (left == true && right == false) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((CitrixLicense)getOriginalObject()).getOslcChangeRegistrationTime(), null ));
			} else if (((CitrixLicense)getOriginalObject()).getOslcChangeRegistrationTime() != ((CitrixLicense)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = oslcChangeRegistrationTime");
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((CitrixLicense)getOriginalObject()).getOslcChangeRegistrationTime(), ((CitrixLicense)obj.getOriginalObject()).getOslcChangeRegistrationTime() ));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Same flag-based presence test as count, applied to oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixLicense)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((CitrixLicense)obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left == false && right == false) {
			} else if (left == false && right == true) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((CitrixLicense)obj.getOriginalObject()).getOslcRegistrationTime() ));
			} else if (left == true && right == false) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((CitrixLicense)getOriginalObject()).getOslcRegistrationTime(), null ));
			} else if (((CitrixLicense)getOriginalObject()).getOslcRegistrationTime() != ((CitrixLicense)obj.getOriginalObject()).getOslcRegistrationTime()) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = oslcRegistrationTime");
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((CitrixLicense)getOriginalObject()).getOslcRegistrationTime(), ((CitrixLicense)obj.getOriginalObject()).getOslcRegistrationTime() ));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Compares the serviceInstances arrays as unordered collections. Identical elements pair off
	 * silently. Elements that the chosen comparer judges similar are compared in depth, and their
	 * differences go in as matched results. Unpaired left elements become left-only entries and
	 * unpaired right elements right-only entries. Example: left [a, b], right [b', c], with b and
	 * b' the same object: b and b' pair off, a ends up left-only and c right-only.
	 */
	void compareAttribute_serviceInstances(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Only used to report the elapsed milliseconds in the debug log at the end.
		long starttime = System.currentTimeMillis();
		// Collects left-only, right-only and matched results. It is attached to the parent results
		// only if non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object [] leftArray = null;
		Object [] rightArray = null;
		// A failure reading either array is logged, and that side then stays null, which the
		// branches below treat as empty.
		try {
			if (((CitrixLicense)getOriginalObject()).hasServiceInstances()) {
				leftArray = ((CitrixLicense)getOriginalObject()).getServiceInstances();
			}
			if (((CitrixLicense)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((CitrixLicense)obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
		// Wraps the whole matching pass, so an exception from casting, reflection or a nested
		// compare ends it early. Results collected so far are still attached below.
		try {  //outer try
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays count the same, and two empty sides add nothing.
			if ((leftArray == null || leftArray.length == 0) 
					&& (rightArray == null || rightArray.length == 0)) {
			// no op
			} else if ((leftArray == null || leftArray.length == 0) 
					&& (rightArray != null  && rightArray.length != 0)) {
				// Every right element is right-only. The ServiceInstance cast throws
				// ClassCastException for another element type, which lands in the outer catch.
				for(int ri=0; ri < rightArray.length; ri++ ) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, 
			                    	compareRight.getOriginalObject()));
				}
			} else if ((leftArray != null || leftArray.length != 0) 
					&& (rightArray == null || rightArray.length == 0)) {
				// Reached only when the left array is non-empty and the right one is empty, so
				// every left element is recorded as left-only.
				for(int li=0; li < leftArray.length; li++ ) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), 
			                    	null));
				}
			} else {
				// Both arrays are non-empty here, so the pairwise matching runs.
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare)leftArray lengh="+leftArray.length
						+ "; rightArray length="+rightArray.length);
				// The lists are shrunk as pairs are found, so whatever is left in them after the
				// loop is unmatched.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Walks from the end because the current element may be removed. Counting down
				// keeps the lower, still unvisited indices valid after the removal.
				for(int li=leftList.size()-1; li >= 0; li-- ) {
					// Set only when this left element pairs with some right element. Otherwise it
					// is reported as left-only after the inner loop.
					boolean matchFound = false;
					Object left = leftList.get(li);
					// Computed once per left element and reused against every right candidate.
					Class leftActualClass  = InterfaceIntrospector.getModelObjectInterface(left);

					// Also counts down, and breaks right after any removal, so the inner index is
					// never used after the list shrinks.
					for(int ri=rightList.size()-1; ri >= 0;ri-- ) {
						Object right = rightList.get(ri);
						// An identical pair is removed from both lists without a deep compare and
						// without recording anything.
						boolean foundMatch = CompareUtil.isSameObject((ModelObject)left, (ModelObject)right);
						if (foundMatch) {
							// Removal is by value through List.remove(Object), so each right
							// element can pair with at most one left element.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						logger.trace("(serviceInstancessame object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

						// Picks the case code and comparer class for this particular pair, with
						// ServiceInstance as the declared element type.
						Map<Integer, String> compareClassInfo =
							CompareUtil.getCompareClassInfo(
									leftActualClass,
									rightActualClass,
									"com.seldelor.platform.model.topology.service.ServiceInstance"
									);
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
	
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug(
							"compareClassName="+compareClassName + "; case="+compareCase
						);
						// Fresh comparers are made for every candidate pair, because the class
						// chosen can differ from pair to pair.
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();	
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();	
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("(serviceInstances leftGuid="
							+ compareLeft.toString() 
							+ "; rightGuid="
							+ compareRight.toString()
						);

   						// Pairing uses the similarity rule of whichever comparer class was chosen,
   						// not identity.
   						boolean similar = compareLeft.similarObject(compareRight);

   						// A dissimilar candidate is skipped and the next right element is tried.
   						// If none fits, the left element ends as left-only.
   						if(!similar) {
   							continue;
   						}
   						
		   				ObjectCompareResults r = null;
						logger.debug("****** calling compareObject for attribute serviceInstances");
						// The shared refMap is passed down, so element compares that loop back to
						// a pair already in progress return early.
						r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						// Differences inside a paired element are recorded as a matched result in
						// the array results.
						if(!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						}
						else  {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
	
							// Same class-type cases as for orgEntity. Here a type mismatch is
							// added into r, and r becomes a matched result in arrayCmp.
							switch(compareCase.intValue()) {
								case 1://"COMPARE_SAME_CLASS_TYPE"
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								// The left type is an ancestor of the right type. The right
								// object's own comparer decides whether the differing type also
								// carries set attributes.
								case 2://"COMPARE_LEFT_IS_SUPER_CLASS_TYPE"			
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
																rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();			              		
									compareRight.setOriginalObject((ModelObject)right);	
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults(
											"Object Class Type", 
											new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()
											)
										);
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										// Climbs the right's interface hierarchy toward the left
										// type, as in the orgEntity compare; the first set
										// attribute records the type difference once.
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										boolean ctd = true;
										Class rootCls = Class.forName(leftActualClass.getName());
										while (ctd == true) {
											Class [] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning(
														"UNEXPECTED COMPARE CASE: same object value with"
														+ " different object class type"
														+ " (left: " + leftActualClass.getName()
														+ "; right:" + rightActualClass.getName()
														+ ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												// case: sClass = right, rootCls = left
												if (rootCls.isAssignableFrom(sClass)) {
													rightCompareClassName = 
														CompareUtil.getCompareClassNameGivenClass(
															supers[i].getName()
														);
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();			              		
													compareRight.setOriginalObject((ModelObject)right);	
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												} else {
													if (i == supers.length - 1) {
														logger.warning(
															"UNEXPECTED: no super class type is assignable from"
															+ " root leve: " + rootCls.getName()
														);
														ctd = false;
													}
												}
												if (diff) {
													r.addNestedResults(
														"Object Class Type", 
														new PrimitiveCompareResults(
															leftActualClass.getName(),
															rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
			
									}
									break;
								// The right type is the ancestor here, so the left object's type
								// and interface hierarchy are checked instead.
								case 3://"COMPARE_RIGHT_IS_SUPER_CLASS_TYPE"
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
																leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();			              		
									compareLeft.setOriginalObject((ModelObject)left);	
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults(
											"Object Class Type", 
											new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()
											)
										);
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										// Same climb as case 2, starting from the left's actual
										// type with the right type as the root.
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										boolean ctd = true;
										Class rootCls = Class.forName(rightActualClass.getName());
										while (ctd == true) {
											Class [] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning(
														"UNEXPECTED COMPARE CASE: same object value with"
														+ " different object class type"
														+ " (left: " + leftActualClass.getName()
														+ "; right:" + rightActualClass.getName()
														+ ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												// case: sClass = left, rootCls = right
												if (rootCls.isAssignableFrom(sClass)) {
													leftCompareClassName = 
														CompareUtil.getCompareClassNameGivenClass(
															supers[i].getName()
														);
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();			              		
													compareLeft.setOriginalObject((ModelObject)left);	
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												} else {
													if (i == supers.length - 1) {
														logger.warning(
															"UNEXPECTED: no super class type is assignable from"
															+ " root leve: " + rootCls.getName()
														);
														ctd = false;
													}
												}
												if (diff) {
													r.addNestedResults(
														"Object Class Type", 
														new PrimitiveCompareResults(
															leftActualClass.getName(),
															rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;
								// Unrelated sibling types: the left's own comparer is asked first,
								// then the right's. Either one reporting a set attribute records
								// the type names.
								case 4://"COMPARE_SIBLING_CLASS_TYPE"
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
																leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();			              		
									compareLeft.setOriginalObject((ModelObject)left);	
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults(
											"Object Class Type", 
											new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()
											)
										);
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
																	rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();			              		
										compareRight.setOriginalObject((ModelObject)right);	
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults(
												"Object Class Type", 
												new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											logger.warning(
												"UNEXPECTED COMPARE CASE: same object value with"
												+ " sibling object class type"
												+ " (left: " + leftActualClass.getName()
												+ "; right:" + rightActualClass.getName()
												+ ")");
										}
									}
									break;
								// Only logged. Null elements are not expected to reach a similar
								// pair.
								case 5://"COMPARE_NULL_CASE"
									logger.warning(
										"UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6://"COMPARE_NOT_SUPPORTED_CLASS_TYPE"
									logger.warning(
										"UNEXPECTED COMPARE CASE: not supported class type relns"
										+ " (left: " + leftActualClass.getName()
										+ "; right:" + rightActualClass.getName()
										+ ")");
									break;
								default:
									// no compare
							}  //end of inner switch
						}  //results is empty
						// Once a similar pair is found, both elements leave the lists, even when
						// no difference was recorded and whichever case ran.
						logger.debug("(serviceInstancessimilar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						// Ends the search for this left element; later right elements are not
						// considered for it.
						matchFound=true;
						break;
					}  //end of for loop; rightList
					// No identical or similar right element was found, so the left element is
					// reported on its own.
					if(!matchFound) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
							compareLeft.getOriginalObject(), 
			                    		null));
					}

				}  //end of for loop; leftList
				logger.debug("(serviceInstances) leftList lengh="+leftList.size()
						+ "; rightList length="+rightList.size());
				// Right elements still in the list paired with no left element, so each is
				// reported as right-only.
				for(int ri=rightList.size()-1; ri >= 0; ri-- ) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, 
			                    	compareRight.getOriginalObject()));
					}
			}

		} catch (Exception x) {  //outer catch
			logger.error(x.toString(), x);
		}
		// An empty array result means no differences, and the attribute key is then left out of
		// the parent.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		// The time covers reading, matching and nested compares together.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances("
				+"com.seldelor.comparison.topology.service.ServiceInstanceCompare"
				+") exec time: "
				+ (endtime - starttime)
		);
	}	

	/**
	 * Presence is tested with the has-flags as for count, but when both sides are set the values
	 * are compared by their String.valueOf text. Example: two null getter results both become
	 * "null", which counts as equal, so no entry is added.
	 */
	void compareAttribute_XA(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixLicense)getOriginalObject()).hasXA();
			boolean right = ((CitrixLicense)obj.getOriginalObject()).hasXA();
			if (left == false && right == false) {
			} else if (left == false && right == true) {
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((CitrixLicense)obj.getOriginalObject()).getXA() ));
			} else if (left == true && right == false) {
				results.addNestedResults("XA", new PrimitiveCompareResults(((CitrixLicense)getOriginalObject()).getXA(), null ));
			} else if (!String.valueOf(((CitrixLicense)getOriginalObject()).getXA()).equals(String.valueOf(((CitrixLicense)obj.getOriginalObject()).getXA()))) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = XA");
				results.addNestedResults("XA", new PrimitiveCompareResults(((CitrixLicense)getOriginalObject()).getXA(), ((CitrixLicense)obj.getOriginalObject()).getXA() ));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Same flag-then-text scheme as XA, applied to XD.
	 */
	void compareAttribute_XD(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixLicense)getOriginalObject()).hasXD();
			boolean right = ((CitrixLicense)obj.getOriginalObject()).hasXD();
			if (left == false && right == false) {
			} else if (left == false && right == true) {
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((CitrixLicense)obj.getOriginalObject()).getXD() ));
			} else if (left == true && right == false) {
				results.addNestedResults("XD", new PrimitiveCompareResults(((CitrixLicense)getOriginalObject()).getXD(), null ));
			} else if (!String.valueOf(((CitrixLicense)getOriginalObject()).getXD()).equals(String.valueOf(((CitrixLicense)obj.getOriginalObject()).getXD()))) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = XD");
				results.addNestedResults("XD", new PrimitiveCompareResults(((CitrixLicense)getOriginalObject()).getXD(), ((CitrixLicense)obj.getOriginalObject()).getXD() ));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Same presence-then-equals scheme as PLD, applied to addressScope.
	 */
	void compareAttribute_addressScope(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicense)getOriginalObject()).hasAddressScope()) {
				left = ((CitrixLicense)getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if (((CitrixLicense)obj.getOriginalObject()).hasAddressScope()) {
				right = ((CitrixLicense)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			} else if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = addressScope");
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Same flag-based presence test as count, applied to adminState, with != when both are set.
	 */
	void compareAttribute_adminState(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixLicense)getOriginalObject()).hasAdminState();
			boolean right = ((CitrixLicense)obj.getOriginalObject()).hasAdminState();
			if (left == false && right == false) {
			} else if (left == false && right == true) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((CitrixLicense)obj.getOriginalObject()).getAdminState() ));
			} else if (left == true && right == false) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(((CitrixLicense)getOriginalObject()).getAdminState(), null ));
			} else if (((CitrixLicense)getOriginalObject()).getAdminState() != ((CitrixLicense)obj.getOriginalObject()).getAdminState()) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(((CitrixLicense)getOriginalObject()).getAdminState(), ((CitrixLicense)obj.getOriginalObject()).getAdminState() ));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Same flag-based presence test as count, applied to bidiFlag.
	 */
	void compareAttribute_bidiFlag(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixLicense)getOriginalObject()).hasBidiFlag();
			boolean right = ((CitrixLicense)obj.getOriginalObject()).hasBidiFlag();
			if (left == false && right == false) {
			} else if (left == false && right == true) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((CitrixLicense)obj.getOriginalObject()).getBidiFlag() ));
			} else if (left == true && right == false) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((CitrixLicense)getOriginalObject()).getBidiFlag(), null ));
			} else if (((CitrixLicense)getOriginalObject()).getBidiFlag() != ((CitrixLicense)obj.getOriginalObject()).getBidiFlag()) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((CitrixLicense)getOriginalObject()).getBidiFlag(), ((CitrixLicense)obj.getOriginalObject()).getBidiFlag() ));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Same presence-then-equals scheme as PLD, applied to bidiFormat.
	 */
	void compareAttribute_bidiFormat(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicense)getOriginalObject()).hasBidiFormat()) {
				left = ((CitrixLicense)getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if (((CitrixLicense)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((CitrixLicense)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			} else if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Same presence-then-equals scheme as PLD, applied to cmdbSource.
	 */
	void compareAttribute_cmdbSource(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicense)getOriginalObject()).hasCmdbSource()) {
				left = ((CitrixLicense)getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if (((CitrixLicense)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((CitrixLicense)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			} else if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Compares createdBy with null as the only presence test: there is no has-flag, so the getters
	 * are read on both sides in every case.
	 */
	void compareAttribute_createdBy(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// A getter that throws ends the method in the catch below, and no createdBy entry is
			// made.
			left = ((CitrixLicense)getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			right = ((CitrixLicense)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			} else if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Same presence-then-equals scheme as PLD, applied to description.
	 */
	void compareAttribute_description(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicense)getOriginalObject()).hasDescription()) {
				left = ((CitrixLicense)getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if (((CitrixLicense)obj.getOriginalObject()).hasDescription()) {
				right = ((CitrixLicense)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			} else if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Same presence-then-equals scheme as PLD, applied to hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicense)getOriginalObject()).hasHierarchyDomain()) {
				left = ((CitrixLicense)getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if (((CitrixLicense)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((CitrixLicense)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			} else if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = hierarchyDomain");
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Same presence-then-equals scheme as PLD, applied to hierarchyType.
	 */
	void compareAttribute_hierarchyType(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicense)getOriginalObject()).hasHierarchyType()) {
				left = ((CitrixLicense)getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if (((CitrixLicense)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((CitrixLicense)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			} else if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = hierarchyType");
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Same presence-then-equals scheme as PLD, applied to label.
	 */
	void compareAttribute_label(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicense)getOriginalObject()).hasLabel()) {
				left = ((CitrixLicense)getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if (((CitrixLicense)obj.getOriginalObject()).hasLabel()) {
				right = ((CitrixLicense)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			} else if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Like createdBy, this reads the getters directly, with null meaning missing, and records
	 * lastModifiedBy by equals.
	 */
	void compareAttribute_lastModifiedBy(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((CitrixLicense)getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			right = ((CitrixLicense)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			} else if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Has an empty body. The call in compareObject adds nothing, so lastModifiedTime never appears
	 * in the results.
	 */
	void compareAttribute_lastModifiedTime(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}	

	/**
	 * Same flag-based presence test as count, applied to lastStoredTime.
	 */
	void compareAttribute_lastStoredTime(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixLicense)getOriginalObject()).hasLastStoredTime();
			boolean right = ((CitrixLicense)obj.getOriginalObject()).hasLastStoredTime();
			if (left == false && right == false) {
			} else if (left == false && right == true) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((CitrixLicense)obj.getOriginalObject()).getLastStoredTime() ));
			} else if (left == true && right == false) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((CitrixLicense)getOriginalObject()).getLastStoredTime(), null ));
			} else if (((CitrixLicense)getOriginalObject()).getLastStoredTime() != ((CitrixLicense)obj.getOriginalObject()).getLastStoredTime()) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = lastStoredTime");
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((CitrixLicense)getOriginalObject()).getLastStoredTime(), ((CitrixLicense)obj.getOriginalObject()).getLastStoredTime() ));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Same presence-then-equals scheme as PLD, applied to locationTag.
	 */
	void compareAttribute_locationTag(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicense)getOriginalObject()).hasLocationTag()) {
				left = ((CitrixLicense)getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if (((CitrixLicense)obj.getOriginalObject()).hasLocationTag()) {
				right = ((CitrixLicense)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			} else if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = locationTag");
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Same presence-then-equals scheme as PLD, applied to sourceToken.
	 */
	void compareAttribute_sourceToken(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicense)getOriginalObject()).hasSourceToken()) {
				left = ((CitrixLicense)getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if (((CitrixLicense)obj.getOriginalObject()).hasSourceToken()) {
				right = ((CitrixLicense)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			} else if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Same presence-then-equals scheme as PLD, applied to buildLevel.
	 */
	void compareAttribute_buildLevel(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicense)getOriginalObject()).hasBuildLevel()) {
				left = ((CitrixLicense)getOriginalObject()).getBuildLevel();
				logger.debug("left="+left);
			}
			if (((CitrixLicense)obj.getOriginalObject()).hasBuildLevel()) {
				right = ((CitrixLicense)obj.getOriginalObject()).getBuildLevel();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("buildLevel", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("buildLevel", new PrimitiveCompareResults(left, null));
			} else if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = buildLevel");
				results.addNestedResults("buildLevel", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Same flag-based presence test as count, applied to level, with != when both are set.
	 */
	void compareAttribute_level(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixLicense)getOriginalObject()).hasLevel();
			boolean right = ((CitrixLicense)obj.getOriginalObject()).hasLevel();
			if (left == false && right == false) {
			} else if (left == false && right == true) {
				results.addNestedResults("level", new PrimitiveCompareResults(null, ((CitrixLicense)obj.getOriginalObject()).getLevel() ));
			} else if (left == true && right == false) {
				results.addNestedResults("level", new PrimitiveCompareResults(((CitrixLicense)getOriginalObject()).getLevel(), null ));
			} else if (((CitrixLicense)getOriginalObject()).getLevel() != ((CitrixLicense)obj.getOriginalObject()).getLevel()) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = level");
				results.addNestedResults("level", new PrimitiveCompareResults(((CitrixLicense)getOriginalObject()).getLevel(), ((CitrixLicense)obj.getOriginalObject()).getLevel() ));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Same flag-based presence test as count, applied to majorVersion.
	 */
	void compareAttribute_majorVersion(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixLicense)getOriginalObject()).hasMajorVersion();
			boolean right = ((CitrixLicense)obj.getOriginalObject()).hasMajorVersion();
			if (left == false && right == false) {
			} else if (left == false && right == true) {
				results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, ((CitrixLicense)obj.getOriginalObject()).getMajorVersion() ));
			} else if (left == true && right == false) {
				results.addNestedResults("majorVersion", new PrimitiveCompareResults(((CitrixLicense)getOriginalObject()).getMajorVersion(), null ));
			} else if (((CitrixLicense)getOriginalObject()).getMajorVersion() != ((CitrixLicense)obj.getOriginalObject()).getMajorVersion()) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = majorVersion");
				results.addNestedResults("majorVersion", new PrimitiveCompareResults(((CitrixLicense)getOriginalObject()).getMajorVersion(), ((CitrixLicense)obj.getOriginalObject()).getMajorVersion() ));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Same flag-based presence test as count, applied to modifier.
	 */
	void compareAttribute_modifier(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixLicense)getOriginalObject()).hasModifier();
			boolean right = ((CitrixLicense)obj.getOriginalObject()).hasModifier();
			if (left == false && right == false) {
			} else if (left == false && right == true) {
				results.addNestedResults("modifier", new PrimitiveCompareResults(null, ((CitrixLicense)obj.getOriginalObject()).getModifier() ));
			} else if (left == true && right == false) {
				results.addNestedResults("modifier", new PrimitiveCompareResults(((CitrixLicense)getOriginalObject()).getModifier(), null ));
			} else if (((CitrixLicense)getOriginalObject()).getModifier() != ((CitrixLicense)obj.getOriginalObject()).getModifier()) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = modifier");
				results.addNestedResults("modifier", new PrimitiveCompareResults(((CitrixLicense)getOriginalObject()).getModifier(), ((CitrixLicense)obj.getOriginalObject()).getModifier() ));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Same flag-based presence test as count, applied to release.
	 */
	void compareAttribute_release(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixLicense)getOriginalObject()).hasRelease();
			boolean right = ((CitrixLicense)obj.getOriginalObject()).hasRelease();
			if (left == false && right == false) {
			} else if (left == false && right == true) {
				results.addNestedResults("release", new PrimitiveCompareResults(null, ((CitrixLicense)obj.getOriginalObject()).getRelease() ));
			} else if (left == true && right == false) {
				results.addNestedResults("release", new PrimitiveCompareResults(((CitrixLicense)getOriginalObject()).getRelease(), null ));
			} else if (((CitrixLicense)getOriginalObject()).getRelease() != ((CitrixLicense)obj.getOriginalObject()).getRelease()) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = release");
				results.addNestedResults("release", new PrimitiveCompareResults(((CitrixLicense)getOriginalObject()).getRelease(), ((CitrixLicense)obj.getOriginalObject()).getRelease() ));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Same presence-then-equals scheme as PLD, applied to servicePack.
	 */
	void compareAttribute_servicePack(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicense)getOriginalObject()).hasServicePack()) {
				left = ((CitrixLicense)getOriginalObject()).getServicePack();
				logger.debug("left="+left);
			}
			if (((CitrixLicense)obj.getOriginalObject()).hasServicePack()) {
				right = ((CitrixLicense)obj.getOriginalObject()).getServicePack();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("servicePack", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("servicePack", new PrimitiveCompareResults(left, null));
			} else if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = servicePack");
				results.addNestedResults("servicePack", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	

	/**
	 * Same presence-then-equals scheme as PLD, applied to versionString. It is the last attribute
	 * in the compareObject sequence.
	 */
	void compareAttribute_versionString(CitrixLicenseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixLicense)getOriginalObject()).hasVersionString()) {
				left = ((CitrixLicense)getOriginalObject()).getVersionString();
				logger.debug("left="+left);
			}
			if (((CitrixLicense)obj.getOriginalObject()).hasVersionString()) {
				right = ((CitrixLicense)obj.getOriginalObject()).getVersionString();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("versionString", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("versionString", new PrimitiveCompareResults(left, null));
			} else if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixLicenseCompare"
					+ " - Diff = versionString");
				results.addNestedResults("versionString", new PrimitiveCompareResults(left, right));
			}
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}	


	/**
	 * Entry point for a top-level compare. It starts with an empty refMap, so no pair counts as
	 * already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares this comparer's object with o's and returns the results tree. The refMap carries
	 * every pair already started in this compare run, and it is shared by the nested orgEntity and
	 * serviceInstances compares.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These interface names are used only in the log line below. They are resolved before the
		// try, so a failure here reaches the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		// Guids are read only for logging; a failure is logged and the compare goes on.
		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid() + "  and that object " +rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}

		//check the refMap to determine if it has already been compared
		//before.  to avoid repetitive and infinite recursion when one
		//of the compared entities can also be a type of the other.
		Object tmpObj=refMap.get(this, o);
		// A pair already registered, including one whose compare is still running higher up the
		// call stack, gets a new result holding both objects with no attribute entries. This ends
		// cycles such as two objects referring back to each other.
		if(tmpObj!=null) {
			logger.debug("this " + this + " and o "+o+ " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		else {
			// Both objects are asked for their full attribute set before any getter runs; the
			// returned values are not kept.
			thisOriginalObject.getAllAttributes();
			thatOriginalObject.getAllAttributes();

			ObjectCompareResults results = 
				new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
			// Registered before any attribute is compared, so a nested compare that reaches this
			// same pair sees it as done and stops.
			refMap.put(this, o, results);

			//if different actual class type
			CitrixLicenseCompare obj;
			// A comparer of another class cannot be compared attribute by attribute here.
			try {
				obj=(CitrixLicenseCompare)o;
			} catch (Exception x) {
				// Returns the registered result with no attribute entries when o is not a comparer
				// of this class.
				return results;
			}

			// Each call swallows its own exceptions, so one failing attribute does not stop the
			// rest; each adds at most one entry under its own attribute name.
			compareAttribute_PLD(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_PLDFullName(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_count(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_expirationDate(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_licenseType(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_overdraft(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_serialNumber(obj, results, includeDynamic, includeDeep, refMap);
			// The only scalar reference compared recursively. It may re-enter compareObject on
			// other comparers using the same refMap.
			compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
			// The array compare, including nested element compares and class-type checks.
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
			// Adds nothing; see the empty method above.
			compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_buildLevel(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_level(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_majorVersion(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_modifier(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_release(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_servicePack(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_versionString(obj, results, includeDynamic, includeDeep, refMap);

			// Holds only the attributes that differed. An empty result means every compared
			// attribute matched.
			return results;
		}
	}


	/**
	 * Reports whether the wrapped object holds at least one attribute value, checking in the same
	 * order as compareObject and returning true at the first hit. Attributes read through
	 * has-flags with no null check count as set by their flag alone, object values must also be
	 * non-null, and serviceInstances must be a non-empty array. The compare code above calls this
	 * to decide whether a type difference is worth recording.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr=false;
		
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (CitrixLicense) getOriginalObject());
		try {
			// Object-valued attributes need both a true has-flag and a non-null value; a flag over
			// a null value moves on to the next attribute.
			if (((CitrixLicense)getOriginalObject()).hasPLD()){
				logger.trace("PLD="+((CitrixLicense)getOriginalObject()).getPLD());
				if(((CitrixLicense)getOriginalObject()).getPLD()!=null) {
					foundNotNullAttr=true;
					logger.trace("PLD is not null");
					return foundNotNullAttr;
				}
			}				
			if (((CitrixLicense)getOriginalObject()).hasPLDFullName()){
				logger.trace("PLDFullName="+((CitrixLicense)getOriginalObject()).getPLDFullName());
				if(((CitrixLicense)getOriginalObject()).getPLDFullName()!=null) {
					foundNotNullAttr=true;
					logger.trace("PLDFullName is not null");
					return foundNotNullAttr;
				}
			}				
			// Here the has-flag alone decides, because the value is never checked for null.
			// Example: a count flag set over a zero count still returns true.
			if (((CitrixLicense)getOriginalObject()).hasCount()){
				logger.trace("count="+((CitrixLicense)getOriginalObject()).getCount());
				foundNotNullAttr=true;
				logger.trace("count is not null");
				return foundNotNullAttr;
			}				
			if (((CitrixLicense)getOriginalObject()).hasExpirationDate()){
				logger.trace("expirationDate="+((CitrixLicense)getOriginalObject()).getExpirationDate());
				foundNotNullAttr=true;
				logger.trace("expirationDate is not null");
				return foundNotNullAttr;
			}				
			if (((CitrixLicense)getOriginalObject()).hasLicenseType()){
				logger.trace("licenseType="+((CitrixLicense)getOriginalObject()).getLicenseType());
				if(((CitrixLicense)getOriginalObject()).getLicenseType()!=null) {
					foundNotNullAttr=true;
					logger.trace("licenseType is not null");
					return foundNotNullAttr;
				}
			}				
			if (((CitrixLicense)getOriginalObject()).hasOverdraft()){
				logger.trace("overdraft="+((CitrixLicense)getOriginalObject()).getOverdraft());
				foundNotNullAttr=true;
				logger.trace("overdraft is not null");
				return foundNotNullAttr;
			}				
			if (((CitrixLicense)getOriginalObject()).hasSerialNumber()){
				logger.trace("serialNumber="+((CitrixLicense)getOriginalObject()).getSerialNumber());
				if(((CitrixLicense)getOriginalObject()).getSerialNumber()!=null) {
					foundNotNullAttr=true;
					logger.trace("serialNumber is not null");
					return foundNotNullAttr;
				}
			}				

			if (((CitrixLicense)getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity="+((CitrixLicense)getOriginalObject()).getOrgEntity());
				if(((CitrixLicense)getOriginalObject()).getOrgEntity()!=null) {
					foundNotNullAttr=true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}				

			if (((CitrixLicense)getOriginalObject()).hasOslcChangeRegistrationTime()){
				logger.trace("oslcChangeRegistrationTime="+((CitrixLicense)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr=true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}				
			if (((CitrixLicense)getOriginalObject()).hasOslcRegistrationTime()){
				logger.trace("oslcRegistrationTime="+((CitrixLicense)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr=true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}				
			// An empty array counts as unset, matching the array compare, which also treats empty
			// and null alike.
			if (((CitrixLicense)getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances="+((CitrixLicense)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="+(((CitrixLicense)getOriginalObject()).getServiceInstances() == null ? null : ((CitrixLicense)getOriginalObject()).getServiceInstances().length));
				if(((CitrixLicense)getOriginalObject()).getServiceInstances()!=null 
					&& ((CitrixLicense)getOriginalObject()).getServiceInstances().length!=0) {
					foundNotNullAttr=true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}				

			if (((CitrixLicense)getOriginalObject()).hasXA()){
				logger.trace("XA="+((CitrixLicense)getOriginalObject()).getXA());
				if(((CitrixLicense)getOriginalObject()).getXA()!=null) {
					foundNotNullAttr=true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}				

			if (((CitrixLicense)getOriginalObject()).hasXD()){
				logger.trace("XD="+((CitrixLicense)getOriginalObject()).getXD());
				if(((CitrixLicense)getOriginalObject()).getXD()!=null) {
					foundNotNullAttr=true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}				

			if (((CitrixLicense)getOriginalObject()).hasAddressScope()){
				logger.trace("addressScope="+((CitrixLicense)getOriginalObject()).getAddressScope());
				if(((CitrixLicense)getOriginalObject()).getAddressScope()!=null) {
					foundNotNullAttr=true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}				
			if (((CitrixLicense)getOriginalObject()).hasAdminState()){
				logger.trace("adminState="+((CitrixLicense)getOriginalObject()).getAdminState());
				foundNotNullAttr=true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}				
			if (((CitrixLicense)getOriginalObject()).hasBidiFlag()){
				logger.trace("bidiFlag="+((CitrixLicense)getOriginalObject()).getBidiFlag());
				foundNotNullAttr=true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}				
			if (((CitrixLicense)getOriginalObject()).hasBidiFormat()){
				logger.trace("bidiFormat="+((CitrixLicense)getOriginalObject()).getBidiFormat());
				if(((CitrixLicense)getOriginalObject()).getBidiFormat()!=null) {
					foundNotNullAttr=true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}				

			if (((CitrixLicense)getOriginalObject()).hasCmdbSource()){
				logger.trace("cmdbSource="+((CitrixLicense)getOriginalObject()).getCmdbSource());
				if(((CitrixLicense)getOriginalObject()).getCmdbSource()!=null) {
					foundNotNullAttr=true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}				
			// There is no has-flag check here; a non-null getter result is enough.
			logger.trace("createdBy="+((CitrixLicense)getOriginalObject()).getCreatedBy());
			if(((CitrixLicense)getOriginalObject()).getCreatedBy()!=null) {
				foundNotNullAttr=true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((CitrixLicense)getOriginalObject()).hasDescription()){
				logger.trace("description="+((CitrixLicense)getOriginalObject()).getDescription());
				if(((CitrixLicense)getOriginalObject()).getDescription()!=null) {
					foundNotNullAttr=true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}				
			if (((CitrixLicense)getOriginalObject()).hasHierarchyDomain()){
				logger.trace("hierarchyDomain="+((CitrixLicense)getOriginalObject()).getHierarchyDomain());
				if(((CitrixLicense)getOriginalObject()).getHierarchyDomain()!=null) {
					foundNotNullAttr=true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}				
			if (((CitrixLicense)getOriginalObject()).hasHierarchyType()){
				logger.trace("hierarchyType="+((CitrixLicense)getOriginalObject()).getHierarchyType());
				if(((CitrixLicense)getOriginalObject()).getHierarchyType()!=null) {
					foundNotNullAttr=true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}				
			if (((CitrixLicense)getOriginalObject()).hasLabel()){
				logger.trace("label="+((CitrixLicense)getOriginalObject()).getLabel());
				if(((CitrixLicense)getOriginalObject()).getLabel()!=null) {
					foundNotNullAttr=true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}				
			// Same direct null check as createdBy, applied to lastModifiedBy. lastModifiedTime is
			// not checked at all, matching its empty compare method.
			logger.trace("lastModifiedBy="+((CitrixLicense)getOriginalObject()).getLastModifiedBy());
			if(((CitrixLicense)getOriginalObject()).getLastModifiedBy()!=null) {
				foundNotNullAttr=true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			// Presence by flag alone, as with count.
			if (((CitrixLicense)getOriginalObject()).hasLastStoredTime()){
				logger.trace("lastStoredTime="+((CitrixLicense)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr=true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}				
			if (((CitrixLicense)getOriginalObject()).hasLocationTag()){
				logger.trace("locationTag="+((CitrixLicense)getOriginalObject()).getLocationTag());
				if(((CitrixLicense)getOriginalObject()).getLocationTag()!=null) {
					foundNotNullAttr=true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}				
			if (((CitrixLicense)getOriginalObject()).hasSourceToken()){
				logger.trace("sourceToken="+((CitrixLicense)getOriginalObject()).getSourceToken());
				if(((CitrixLicense)getOriginalObject()).getSourceToken()!=null) {
					foundNotNullAttr=true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}				

			if (((CitrixLicense)getOriginalObject()).hasBuildLevel()){
				logger.trace("buildLevel="+((CitrixLicense)getOriginalObject()).getBuildLevel());
				if(((CitrixLicense)getOriginalObject()).getBuildLevel()!=null) {
					foundNotNullAttr=true;
					logger.trace("buildLevel is not null");
					return foundNotNullAttr;
				}
			}				
			if (((CitrixLicense)getOriginalObject()).hasLevel()){
				logger.trace("level="+((CitrixLicense)getOriginalObject()).getLevel());
				foundNotNullAttr=true;
				logger.trace("level is not null");
				return foundNotNullAttr;
			}				
			if (((CitrixLicense)getOriginalObject()).hasMajorVersion()){
				logger.trace("majorVersion="+((CitrixLicense)getOriginalObject()).getMajorVersion());
				foundNotNullAttr=true;
				logger.trace("majorVersion is not null");
				return foundNotNullAttr;
			}				
			if (((CitrixLicense)getOriginalObject()).hasModifier()){
				logger.trace("modifier="+((CitrixLicense)getOriginalObject()).getModifier());
				foundNotNullAttr=true;
				logger.trace("modifier is not null");
				return foundNotNullAttr;
			}				
			if (((CitrixLicense)getOriginalObject()).hasRelease()){
				logger.trace("release="+((CitrixLicense)getOriginalObject()).getRelease());
				foundNotNullAttr=true;
				logger.trace("release is not null");
				return foundNotNullAttr;
			}				
			if (((CitrixLicense)getOriginalObject()).hasServicePack()){
				logger.trace("servicePack="+((CitrixLicense)getOriginalObject()).getServicePack());
				if(((CitrixLicense)getOriginalObject()).getServicePack()!=null) {
					foundNotNullAttr=true;
					logger.trace("servicePack is not null");
					return foundNotNullAttr;
				}
			}				
			if (((CitrixLicense)getOriginalObject()).hasVersionString()){
				logger.trace("versionString="+((CitrixLicense)getOriginalObject()).getVersionString());
				if(((CitrixLicense)getOriginalObject()).getVersionString()!=null) {
					foundNotNullAttr=true;
					logger.trace("versionString is not null");
					return foundNotNullAttr;
				}
			}				
		} catch (Exception x) {
			// A failure is logged. Since every success returns immediately, the flag is still
			// false here and the method reports no set attribute.
			logger.error(x.toString(), x);
		}
		// Reached when no attribute is set or a check threw; the result is false in both cases.
		return foundNotNullAttr;
	}
}
