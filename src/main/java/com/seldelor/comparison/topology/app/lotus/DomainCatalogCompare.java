/*
 * Compares two DomainCatalog model objects attribute by attribute and collects the differences
 * into a tree of result objects keyed by attribute name. compareObject records the pair in a
 * shared TwoDimensionalMap and then calls one compareAttribute_ method per attribute in a fixed
 * order. Each of those reads the attribute from both sides and adds a PrimitiveCompareResults,
 * ObjectCompareResults or ArrayCompareResults only when the sides differ. The orgEntity and
 * serviceInstances attributes hold model objects, so they pick a compare class by reflection and
 * recurse through compareObject with the same map. similarObject and hasNotNullAttr are the hooks
 * this protocol calls on compare instances when matching array elements and resolving class-type
 * mismatches.
 */
package com.seldelor.comparison.topology.app.lotus;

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
import com.seldelor.platform.model.topology.app.lotus.DomainCatalog;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The left side is this instance's original object and the right side is the argument's in every
 * compareAttribute_ method. So each PrimitiveCompareResults and ObjectCompareResults built here
 * takes its values in (left, right) order, with null standing for the side that lacks the
 * attribute.
 */
public class  DomainCatalogCompare extends ICompare {

	/**
	 * Shared by all instances. Debug and trace messages are built by string concatenation before
	 * each call, so that work is done whether or not the level is enabled.
	 */
	private static Logger logger = LogFactory
			.getLogger(DomainCatalogCompare.class);

	//Attributes       	
	private DomainCatalog originalObject = null;

	//ICompare interface

	public DomainCatalogCompare(DomainCatalog object) {
		// Keeps a reference to the catalog, not a copy, so later changes to that catalog show up
		// in any comparison run afterwards. This object is the left side when this instance runs
		// compareObject, and the right side when it is passed as the argument.
		originalObject = object;
	}

	/**
	 * The public no-argument constructor is what Class.forName(...).newInstance() needs, which is
	 * how this file creates compare instances. An instance built this way holds null until
	 * setOriginalObject is called, and the compare methods then end in caught or propagated
	 * exceptions.
	 */
	public DomainCatalogCompare() {
	}

	public void setOriginalObject(ModelObject mo) {
		// The cast makes this setter accept only DomainCatalog instances; any other ModelObject
		// throws ClassCastException here, at set time, rather than later during a comparison.
		this.originalObject = (DomainCatalog) mo;
	}

	public ModelObject getOriginalObject() {
		// Returned as the ModelObject base type, which is why every compare method below casts
		// back to DomainCatalog before reading attributes.
		return this.originalObject;
	}

	/**
	 * Equality is by guid of the wrapped objects, so any ICompare whose original object has the
	 * same guid counts as equal, even a compare of another class. A non-ICompare argument, a null
	 * argument, a null original object or a null guid each raise an exception inside the try,
	 * which yields false.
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
	 * Hashes the same guid that equals compares, so equal instances share a hash code. When the
	 * guid cannot be read, for example because no original object is set yet, it falls back to the
	 * identity hash.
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
	 * Produces the class name plus guid. Any exception, such as a null original object, drops to
	 * the plain Object form below, so toString never throws for a missing object.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:"
					+ this.getOriginalObject().getGuid();
		} catch (Exception e) {

		}
		return super.toString();
	}

	/** 
	 * Two objects that are having the exact same primary key attributes 
	 * or guid can be compared.
	 */
	public boolean similarObject(ICompare obj) {
		// A null candidate is never similar; this check comes before the logging so the log line
		// does not have to cope with a null obj.
		if (obj == null)
			return false;
		// The guid lookups here can fail on either side; the exception is only logged, so a
		// logging failure does not change the similarity answer.
		try {
			logger.debug("similarObject called for : "
					+ this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		boolean notSimilar = false;
		// notSimilar is set false just above, so this returns true for every non-null obj.
		if (!notSimilar)
			return true;
		notSimilar = false;
		//attribute name: managedSystemName
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((DomainCatalog) this.getOriginalObject())
						.hasManagedSystemName()) {
					left = ((DomainCatalog) this.getOriginalObject())
							.getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((DomainCatalog) obj.getOriginalObject())
						.hasManagedSystemName()) {
					right = ((DomainCatalog) obj.getOriginalObject())
							.getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!left.equals(right)) { //both have it and different, not similar
						notSimilar = true;
					}
				}
				else
					notSimilar = true;
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar)
			return true;

		return false;
	}

	/**
	 * Compares enabled using the has-flags rather than the values to decide presence. Example:
	 * left has enabled and right does not; the flags are true and false, so the entry is
	 * ("enabled", leftValue, null).
	 */
	void compareAttribute_enabled(DomainCatalogCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false, right = false;
			left = ((DomainCatalog) this.getOriginalObject()).hasEnabled();
			right = ((DomainCatalog) obj.getOriginalObject()).hasEnabled();
			// When neither side has the attribute, nothing is recorded, whatever the getters would
			// return.
			if (left || right) {
				if (left == false && right == true) { //right has, left doesn't
					results.addNestedResults("enabled",
							new PrimitiveCompareResults(null,
									(((DomainCatalog) obj.getOriginalObject()).getEnabled())));
				} else if (left == true && right == false) { //left has, right doesn't
					results
							.addNestedResults("enabled",
									new PrimitiveCompareResults(
											((DomainCatalog) this
													.getOriginalObject())
													.getEnabled(), null));
				} else {
					// Reached only when both sides have the attribute; a result is added only if
					// the != test sees them differ, so equal values leave no entry.
					if ((((DomainCatalog) this.getOriginalObject())
							.getEnabled()) != (((DomainCatalog) obj.getOriginalObject())
							.getEnabled())) {
						logger
								.debug("com.seldelor.comparison.topology.app.lotus.DomainCatalogCompare - Diff = enabled");
						results
								.addNestedResults(
										"enabled",
										new PrimitiveCompareResults(
												((DomainCatalog) this
														.getOriginalObject())
														.getEnabled(),
												(((DomainCatalog) obj.getOriginalObject())
														.getEnabled())));
					}
				}
			}
		} catch (Exception e) {
			// Any exception is logged and swallowed so that the caller goes on to the next
			// attribute; this attribute then contributes only what was added before the throw.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Uses the value pattern: each side's value is read only when its has-flag is set, so an unset
	 * attribute and a set but null value both count as null.
	 */
	void compareAttribute_limitDomainCatalogingToFollowingServers(
			DomainCatalogCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DomainCatalog) this.getOriginalObject())
					.hasLimitDomainCatalogingToFollowingServers()) {
				left = ((DomainCatalog) this.getOriginalObject())
						.getLimitDomainCatalogingToFollowingServers();
				logger.debug("left=" + left);
			}
			if (((DomainCatalog) obj.getOriginalObject())
					.hasLimitDomainCatalogingToFollowingServers()) {
				right = ((DomainCatalog) obj.getOriginalObject())
						.getLimitDomainCatalogingToFollowingServers();
				logger.debug("right=" + right);
			}
			// Both null means no entry. One null side records the other side's value against null,
			// for example (null, right) when only the right catalog lists servers.
			if (left != null || right != null) {
				if (left == null && right != null) {
					results.addNestedResults(
							"limitDomainCatalogingToFollowingServers",
							new PrimitiveCompareResults(null, right));
				} else if (left != null && right == null) {
					results.addNestedResults(
							"limitDomainCatalogingToFollowingServers",
							new PrimitiveCompareResults(left, null));
				} else {
					// Both values are non-null here, so calling equals on left cannot raise a
					// NullPointerException; a difference records both values.
					if (!(left.equals(right))) {
						logger
								.debug("com.seldelor.comparison.topology.app.lotus.DomainCatalogCompare - Diff = limitDomainCatalogingToFollowingServers");
						results
								.addNestedResults(
										"limitDomainCatalogingToFollowingServers",
										new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * orgEntity holds a model object, so equal references are not required. Two non-null values
	 * are compared structurally by a compare class chosen at run time. A one-sided value is
	 * reported as an ObjectCompareResults, not a primitive result.
	 */
	void compareAttribute_orgEntity(DomainCatalogCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DomainCatalog) this.getOriginalObject()).hasOrgEntity()) {
				left = ((DomainCatalog) this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((DomainCatalog) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((DomainCatalog) obj.getOriginalObject())
						.getOrgEntity();
				logger.debug("right=" + right);
			}
			// Absence on one side is a difference on its own and is recorded without looking
			// inside the present object.
			if (left == null && right != null) {
				logger
						.debug("com.seldelor.comparison.topology.app.lotus.DomainCatalogCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",
						new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger
						.debug("com.seldelor.comparison.topology.app.lotus.DomainCatalogCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",
						new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null) {
				// Reached only with both values non-null. When CompareUtil.isSameObject accepts
				// the pair, nothing further is compared or recorded for orgEntity.
				if (!(CompareUtil.isSameObject((ModelObject) left,
						(ModelObject) right))) {

					// The model interfaces of the two values decide which compare class can handle
					// both; they can differ when one side is a subtype of the other.
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector
							.getModelObjectInterface(right);
					// Passes the declared attribute type as the third argument. Only the first key
					// the iterator yields is read below; that key is the case number driving the
					// switch further down, and its value is the compare class name.
					Map compareClassInfo = CompareUtil.getCompareClassInfo(
							leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo
							.get(compareCase);
					logger.debug("compareClassName=" + compareClassName
							+ "; case=" + compareCase);
					// Both sides are wrapped in instances of the same compare class. A
					// compareObject like the one in this file casts its argument to its own class
					// and returns an empty result when the cast fails.
					ICompare compareLeft = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString()
							+ "; rightGuid=" + compareRight.toString());
					logger
							.debug("****** calling compareObject for attribute orgEntity");
					// Recurses with the caller's refMap, so a pair already under comparison higher
					// up returns at once instead of looping on circular references.
					ObjectCompareResults r = compareLeft.compareObject(
							compareRight, includeDynamic, includeDeep, refMap);
					// Any nested difference is enough to report orgEntity. The class-type checks
					// below run only when the common compare class found no difference.
					if (!r.isEmpty())
						results.addNestedResults("orgEntity", r);
					else {
						// With no attribute difference found, the case number decides whether a
						// difference in concrete class should still be reported.
						boolean diff = false;
						String leftCompareClassName = null, rightCompareClassName = null;
						switch (compareCase.intValue()) {
						// Case 1: both sides have the same class and no attribute differs, so
						// nothing is recorded.
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Case 2: the right value is a subtype of the left. The right value is
						// checked with its own subtype compare class; if it has any attribute set,
						// an Object Class Type entry naming both classes is added to r and r is
						// attached.
						case 2:
							//right has more
							logger
									.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass
											.getName());
							compareRight = (ICompare) Class.forName(
									rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic,
									includeDeep);
							if (diff) {
								r
										.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							//get right actual class's super class such that
							// left source class is assignable for it.
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass
									.getName());
							boolean keepLooping = true;
							while (keepLooping) {
								Class[] supers = sClass.getInterfaces();
								int i = 0;
								for (; i < supers.length; i++) {
									logger.trace("supers[" + i
											+ "] name: "
											+ supers[i].getName());
									// Reaching the left class itself means no intermediate type
									// carried a set attribute, so the walk ends with a warning and
									// no entry.
									if ((supers[i].getName())
											.equals(rootCls.getName())) {
										logger
												.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName()
														+ ")");
										keepLooping = false;
										break;
									}
									// sClass advances to each interface in turn; if the for loop
									// runs out without stopping, the next while pass continues
									// from the last interface visited.
									sClass = supers[i];
									// Interfaces outside the left class's hierarchy are skipped;
									// if the last one is also outside it, the walk ends with a
									// warning.
									if (!rootCls.isAssignableFrom(sClass)) {
										if (i == supers.length - 1) {
											logger
													.warning("UNEXPECTED: no super class type is assignable from root leve: "
															+ rootCls.getName());
											keepLooping = false;
											break;
										}
										continue;
									}
									// An intermediate type in the hierarchy gets its own compare
									// class, which is instantiated by name and pointed at the
									// right value. Any set attribute it reports is recorded as a
									// class-type difference and ends the walk.
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(supers[i]
													.getName());
									compareRight = (ICompare) Class.forName(
											rightCompareClassName)
											.newInstance();
									compareRight
											.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff) {
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										results.addNestedResults("orgEntity", r);
										keepLooping = false;
										break;
									}
								} //for loop on super[i]
							}
							break;
						// Case 3 mirrors case 2 with the roles swapped: the left value is the
						// subtype, so the left value is checked first with its own compare class,
						// and then the walk climbs the left class's interfaces toward the right
						// class.
						case 3:
							//							left is subclass and more interesting
							logger
									.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							//							sub class
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareLeft = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic,
									includeDeep);
							if (diff) {//has non null attr values
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							//get left actual class's super class such that
							// right source class is assignable for it.
							sClass = leftActualClass;

							// Same walk as in case 2 over the left class's interfaces. Reaching
							// the right class by name ends it with a warning, and an interface
							// outside the right class's hierarchy is skipped.
							logger.trace("sClass name: " + sClass.getName());

							rootCls = Class.forName(rightActualClass.getName());
							keepLooping = true;
							while (keepLooping) {
								Class[] supers = sClass.getInterfaces();
								int i = 0;
								for (; i < supers.length; i++) {
									logger.trace("supers[" + i
											+ "] name: "
											+ supers[i].getName());
									if ((supers[i].getName())
											.equals(rootCls.getName())) {
										logger
												.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName()
														+ ")");
										keepLooping = false;
										break;
									}
									sClass = supers[i];
									if (!rootCls.isAssignableFrom(sClass)) {
										if (i == supers.length - 1) {
											logger
													.warning("UNEXPECTED: no super class type is assignable from root leve: "
															+ rootCls.getName());
											keepLooping = false;
											break;
										}
										continue;
									}

									// Each intermediate interface on the left side is tried with
									// its compare class; the first one whose hasNotNullAttr is
									// true adds the class-type entry and stops both loops.
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(supers[i]
													.getName());
									compareLeft = (ICompare) Class.forName(
											leftCompareClassName)
											.newInstance();
									compareLeft
											.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff) {
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										results.addNestedResults("orgEntity", r);
										keepLooping = false;
										break;
									}
								} //for loop on super[i]
							}
							break;
						// Case 4: the classes are siblings, so no walk is done. The left value is
						// checked with its own compare class first, then the right value; either
						// one having a set attribute records the class-type difference.
						case 4:
							logger
									.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareLeft = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic,
									includeDeep);
							if (diff) {//has non null attr values
								r
										.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							//						right is on the side that could miss attributes
							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass
											.getName());
							compareRight = (ICompare) Class.forName(
									rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic,
									includeDeep);
							if (diff) {//has non null attr values
								r
										.addNestedResults(
												"Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass
																.getName(),
														rightActualClass
																.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							// Neither sibling carries any set attribute, so only a warning is
							// logged and orgEntity contributes nothing.
							logger
									.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName()
											+ ")");
							break;
						// Case 5 refers to null values. Both values are non-null on this path, so
						// this case only logs.
						case 5:
							logger
									.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// Case 6 covers class relations the compare utilities do not handle; it
						// logs both class names and records nothing.
						case 6:
							logger
									.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName()
											+ ")");
							break;
						} //switch
					}
				}
			}
		} catch (Exception e) {
			// Reflection failures, such as a missing compare class or one that cannot be
			// instantiated, land here with any other exception. orgEntity then contributes only
			// what was attached before the throw.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-flag pattern as enabled: presence comes from the flags, and a value difference is
	 * detected with != only when both sides have the time.
	 */
	void compareAttribute_oslcChangeRegistrationTime(DomainCatalogCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false, right = false;
			left = ((DomainCatalog) this.getOriginalObject())
					.hasOslcChangeRegistrationTime();
			right = ((DomainCatalog) obj.getOriginalObject())
					.hasOslcChangeRegistrationTime();
			if (left || right) {
				if (left == false && right == true) { //right has, left doesn't
					results
							.addNestedResults(
									"oslcChangeRegistrationTime",
									new PrimitiveCompareResults(
											null,
											(((DomainCatalog) obj.getOriginalObject())
													.getOslcChangeRegistrationTime())));
				} else if (left == true && right == false) { //left has, right doesn't
					results
							.addNestedResults(
									"oslcChangeRegistrationTime",
									new PrimitiveCompareResults(
											((DomainCatalog) this
													.getOriginalObject())
													.getOslcChangeRegistrationTime(),
											null));
				} else {
					// Both sides have the time here; a difference records both values, while
					// matching values add nothing.
					if ((((DomainCatalog) this.getOriginalObject())
							.getOslcChangeRegistrationTime()) != ((DomainCatalog) obj
							.getOriginalObject())
							.getOslcChangeRegistrationTime()) {
						logger
								.debug("com.seldelor.comparison.topology.app.lotus.DomainCatalogCompare - Diff = oslcChangeRegistrationTime");
						results
								.addNestedResults(
										"oslcChangeRegistrationTime",
										new PrimitiveCompareResults(
												((DomainCatalog) this
														.getOriginalObject())
														.getOslcChangeRegistrationTime(),
												(((DomainCatalog) obj.getOriginalObject())
														.getOslcChangeRegistrationTime())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-flag pattern as oslcChangeRegistrationTime, applied to oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(DomainCatalogCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false, right = false;
			left = ((DomainCatalog) this.getOriginalObject())
					.hasOslcRegistrationTime();
			right = ((DomainCatalog) obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left || right) {
				if (left == false && right == true) { //right has, left doesn't
					results
							.addNestedResults(
									"oslcRegistrationTime",
									new PrimitiveCompareResults(
											null,
											(((DomainCatalog) obj.getOriginalObject())
													.getOslcRegistrationTime())));
				} else if (left == true && right == false) { //left has, right doesn't
					results
							.addNestedResults(
									"oslcRegistrationTime",
									new PrimitiveCompareResults(
											((DomainCatalog) this
													.getOriginalObject())
													.getOslcRegistrationTime(),
											null));
				} else {
					if ((((DomainCatalog) this.getOriginalObject())
							.getOslcRegistrationTime()) != ((DomainCatalog) obj
							.getOriginalObject()).getOslcRegistrationTime()) {
						logger
								.debug("com.seldelor.comparison.topology.app.lotus.DomainCatalogCompare - Diff = oslcRegistrationTime");
						results
								.addNestedResults(
										"oslcRegistrationTime",
										new PrimitiveCompareResults(
												((DomainCatalog) this
														.getOriginalObject())
														.getOslcRegistrationTime(),
												(((DomainCatalog) obj.getOriginalObject())
														.getOslcRegistrationTime())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Pairs up the service instances of the two catalogs and sorts them into three groups of
	 * results: left-only, right-only, and matched pairs that differ. The start time taken here is
	 * used for the execution-time log at the end.
	 */
	void compareAttribute_serviceInstances(DomainCatalogCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		// Collects every element-level result. It is attached to results only if non-empty, so
		// equal arrays leave no serviceInstances entry.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null, rightArray = null;
		// Reading the arrays is kept apart from comparing them. If a read throws, the arrays not
		// yet read stay null and are treated as empty below.
		try {
			if (((DomainCatalog) this.getOriginalObject())
					.hasServiceInstances()) {
				leftArray = ((DomainCatalog) this.getOriginalObject())
						.getServiceInstances();
			}
			if (((DomainCatalog) obj.getOriginalObject())
					.hasServiceInstances()) {
				rightArray = ((DomainCatalog) obj.getOriginalObject()).getServiceInstances();
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		//Compare
		try {
			ICompare compareLeft = null, compareRight = null;
			// A null array and an empty array are treated alike. Both empty means nothing is
			// recorded.
			if ((leftArray == null || leftArray.length == 0)
					&& (rightArray == null || rightArray.length == 0)) {//both
				// null or both empty: nothing to compare
			} else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {//right has more
				// Left is empty, so every right element is reported as present only on the right;
				// the ServiceInstanceCompare wrapper is used only to hand its original object
				// back.
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new ServiceInstanceCompare(
							(ServiceInstance) rightArray[ri]);
					logger
							.debug("com.seldelor.comparison.topology.app.lotus.DomainCatalogCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			} else if (leftArray != null && leftArray.length != 0 && (rightArray == null || rightArray.length == 0)) { //left has more
				// Right is empty, so every left element is reported as present only on the left.
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare(
							(ServiceInstance) leftArray[li]);
					logger
							.debug("com.seldelor.comparison.topology.app.lotus.DomainCatalogCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
							compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("serviceInstances("
						+ "com.seldelor.comparison.topology.app.lotus.DomainCatalogCompare"
						+ ")leftArray lengh="
						+ leftArray.length
						+ "; rightArray length="
						+ rightArray.length);
				// The general case works on lists so that matched elements can be removed as they
				// are paired. Whatever remains afterwards is unmatched.
				List rightList = CompareUtil.array2List(rightArray);
				List leftList = CompareUtil.array2List(leftArray);
				boolean matchFound = false;
				// Both loops run from the end toward the start, so removing the element at the
				// current position leaves the lower positions still to be visited unchanged.
				for (int li = (leftList.size() - 1); li >= 0; li--) {
					matchFound = false;
					Object left = (Object) leftList.get(li);
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					// Each left element scans the remaining right elements and stops at the first
					// pairing; any later right element that could also pair stays for another left
					// element.
					for (int ri = (rightList.size() - 1); ri >= 0; ri--) {
						Object right = (Object) rightList.get(ri);
						// An identical object is paired and removed at once with no further
						// comparison. Example: left [A, B] and right [B, C], where B is the same
						// object on both sides. B scans C first, and if C is not similar, it then
						// pairs with B and both lists shrink.
						if (CompareUtil.isSameObject((ModelObject) left,
								(ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						logger
								.trace("(serviceInstancessame object NOT found.");
						// The compare class is chosen per pair, so mixed subtypes within one array
						// are each handled with a compare class that fits that pair.
						Class rightActualClass = InterfaceIntrospector
								.getModelObjectInterface(right);

						// As for orgEntity, the first key of the map is the case number and its
						// value is the compare class name; the declared element type is passed as
						// the root.
						Map compareClassInfo = CompareUtil
								.getCompareClassInfo(
										leftActualClass,
										rightActualClass,
										"com.seldelor.platform.model.topology.service.ServiceInstance");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = (String) compareClassInfo
								.get(compareCase);
						logger.debug("compareClassName=" + compareClassName
								+ "; case=" + compareCase);
						// Both elements get instances of the same compare class so that
						// compareObject and similarObject see matching types.
						compareLeft = (ICompare) Class.forName(
								compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						compareRight = (ICompare) Class.forName(
								compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);

						logger.debug("(serviceInstances leftGuid="
								+ compareLeft.toString() + "; rightGuid="
								+ compareRight.toString());
						// Only similar elements are paired. A non-similar right element is skipped
						// through the continue below and stays available for other left elements.
						if (compareLeft.similarObject(compareRight)) {
							logger
									.debug("****** calling compareObject for attribute serviceInstances");
							// Recurses with the shared refMap, so cycles through service instances
							// end when an already-seen pair is met again.
							ObjectCompareResults r = compareLeft
									.compareObject(compareRight,
											includeDynamic, includeDeep, refMap);
							// A non-empty result is stored as a matched pair with differences. An
							// empty one falls through to the class-type checks, which can still
							// add an Object Class Type entry.
							if (!r.isEmpty())
								arrayCmp.addNestedResultsMatch(r);
							else {
								boolean diff = false;
								String leftCompareClassName = null, rightCompareClassName = null;
								switch (compareCase.intValue()) {
								// Same class type and no differences: the pair is matched
								// silently.
								case 1:
									logger
											.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								// The right element is the subtype. Its own compare class is tried
								// first, then the walk up its interfaces toward the left class,
								// exactly as for orgEntity but recording into arrayCmp.
								case 2:
									//right has more
									logger
											.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());
									compareRight = (ICompare) Class.forName(
											rightCompareClassName)
											.newInstance();
									compareRight
											.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff) {
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									//get right actual class's super class such
									// that left source class is assignable for
									// it.
									Class sClass = rightActualClass;
									// Same interface walk as in the orgEntity case 2. It stops at
									// the left class by name, skips interfaces the left class is
									// not assignable from, and ends at the first intermediate type
									// that has a set attribute.
									logger.trace("sClass name: "
											+ sClass.getName());
									Class rootCls = Class
											.forName(leftActualClass.getName());
									boolean keepLooping = true;
									while (keepLooping) {
										Class[] supers = sClass
												.getInterfaces();
										int i = 0;
										for (; i < supers.length; i++) {
											logger.trace("supers[" + i
													+ "] name: "
													+ supers[i].getName());
											if ((supers[i].getName())
													.equals(rootCls.getName())) {
												logger
														.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																+ leftActualClass
																		.getName()
																+ "; right:"
																+ rightActualClass
																		.getName()
																+ ")");
												keepLooping = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls
													.isAssignableFrom(sClass)) {
												if (i == supers.length - 1) {
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls
																			.getName());
													keepLooping = false;
													break;
												}
												continue;
											}
											// The first intermediate interface whose compare class
											// reports a set attribute causes the pair to be stored
											// as a match with a class-type entry.
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i]
															.getName());
											compareRight = (ICompare) Class
													.forName(
															rightCompareClassName)
													.newInstance();
											compareRight
													.setOriginalObject((ModelObject) right);
											diff = compareRight
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												arrayCmp
														.addNestedResultsMatch(r);
												keepLooping = false;
												break;
											}
										} //for loop on super[i]
									}
									break;
								// The left element is the subtype. This mirrors case 2 with the
								// walk climbing the left class's interfaces toward the right
								// class.
								case 3:
									//							left is subclass and more
									// interesting
									logger
											.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//							sub class
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) Class.forName(
											leftCompareClassName).newInstance();
									compareLeft
											.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff) {//has non null attr values
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									//get left actual class's super class such
									// that right source class is assignable for
									// it.
									sClass = leftActualClass;

									// The walk starts from the left element's concrete interface
									// and stops on reaching the right class by name or on running
									// out of assignable interfaces.
									logger.trace("sClass name: "
											+ sClass.getName());

									rootCls = Class
											.forName(rightActualClass
													.getName());

									keepLooping = true;
									while (keepLooping) {
										Class[] supers = sClass
												.getInterfaces();
										int i = 0;
										for (; i < supers.length; i++) {
											logger.trace("supers[" + i
													+ "] name: "
													+ supers[i].getName());

											if ((supers[i].getName())
													.equals(rootCls.getName())) {
												logger
														.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																+ leftActualClass
																		.getName()
																+ "; right:"
																+ rightActualClass
																		.getName()
																+ ")");
												keepLooping = false;

												break;
											}
											sClass = supers[i];
											if (!rootCls
													.isAssignableFrom(sClass)) {
												if (i == supers.length - 1) {
													logger
															.warning("UNEXPECTED: no super class type is assignable from root leve: "
																	+ rootCls
																			.getName());
													keepLooping = false;
													break;
												}
												continue;
											}

											// Each intermediate interface on the left side is
											// tried with its own compare class against the left
											// element.
											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i]
															.getName());
											compareLeft = (ICompare) Class
													.forName(
															leftCompareClassName)
													.newInstance();
											compareLeft
													.setOriginalObject((ModelObject) left);
											diff = compareLeft
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												arrayCmp
														.addNestedResultsMatch(r);
												keepLooping = false;
												break;
											}
										} //for
									}
									break;
								// Sibling classes: the left element, then the right element, is
								// checked with its own compare class, and the first one with a set
								// attribute records the class-type difference.
								case 4:
									logger
											.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) Class.forName(
											leftCompareClassName).newInstance();
									compareLeft
											.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff) {//has non null attr values
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									//						right is on the side that could miss
									// attributes
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());
									compareRight = (ICompare) Class.forName(
											rightCompareClassName).newInstance();
									compareRight
											.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(
											includeDynamic, includeDeep);
									if (diff) {//has non null attr values
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									// Neither sibling has a set attribute, so the pair is matched
									// without any entry and only a warning is logged.
									logger
											.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
									break;
								// Case 5 only logs, since null elements are not expected on this
								// path.
								case 5:
									logger
											.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								// Unsupported class relations are logged and the pair is still
								// treated as matched below.
								case 6:
									logger
											.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
									break;
								} //switch
							}

						} //left right similar object
						else
							continue;
						// Any similar pair, whether or not it had differences, is removed from
						// both lists, so neither element is later reported as one-sided.
						logger
								.debug("(serviceInstancessimilar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;

					} //right lists

					// A left element that found no same or similar right element is reported as
					// present only on the left.
					if (!matchFound) {
						compareLeft = new ServiceInstanceCompare(
								(ServiceInstance) left);
						logger
								.debug("com.seldelor.comparison.topology.app.lotus.DomainCatalogCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}

				} //left lists
				logger.debug("(serviceInstances) leftList lengh="
						+ leftList.size() + "; rightList length="
						+ rightList.size());

				//add new right objects to arrayCmp.addNestedResultsRight
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					// Right elements still in the list after all left elements are processed had
					// no partner and are reported as present only on the right. Example: with left
					// [A, B] and right [B, C], if A and C are not similar, C is left over here and
					// A was reported just above.
					compareRight = new ServiceInstanceCompare(
							(ServiceInstance) rightList.get(ri));
					logger
							.debug("com.seldelor.comparison.topology.app.lotus.DomainCatalogCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// This check sits outside the try, so results gathered before an exception are still
		// attached.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);
		// The elapsed time in milliseconds covers reading, pairing and recursion for this
		// attribute.
		long endtime = System.currentTimeMillis();

		logger
				.debug("array comparison for serviceInstances("
						+ "com.seldelor.comparison.topology.service.ServiceInstanceCompare"
						+ ") exec time: " + (endtime - starttime));

	}

	/**
	 * Same has-flag pattern, but with both present the values are compared through String.valueOf.
	 * A null value becomes the text "null", so two null values count as equal and no equals call
	 * is made on null.
	 */
	void compareAttribute_XA(DomainCatalogCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false, right = false;
			left = ((DomainCatalog) this.getOriginalObject()).hasXA();
			right = ((DomainCatalog) obj.getOriginalObject()).hasXA();
			if (left || right) {
				if (left == false && right == true) { //right has, left doesn't
					results.addNestedResults(
							"XA",
							new PrimitiveCompareResults(null,
									(((DomainCatalog) obj.getOriginalObject()).getXA())));
				} else if (left == true && right == false) { //left has, right doesn't
					results.addNestedResults(
							"XA",
							new PrimitiveCompareResults(
									((DomainCatalog) this.getOriginalObject())
											.getXA(), null));
				} else {
					// Example: if both getXA calls return null, both sides become "null" and
					// nothing is recorded. A value on one side and null on the other gives "value"
					// against "null", which is recorded.
					if (!String.valueOf(((DomainCatalog) this.getOriginalObject()).getXA()).equals(String.valueOf(((DomainCatalog) obj
							.getOriginalObject()).getXA()))) {
						logger
								.debug("com.seldelor.comparison.topology.app.lotus.DomainCatalogCompare - Diff = XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(
								((DomainCatalog) this.getOriginalObject())
										.getXA(), (((DomainCatalog) obj.getOriginalObject())
										.getXA())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same as XA: presence comes from the has-flags, and values are compared by their string
	 * forms, so nulls compare equal.
	 */
	void compareAttribute_XD(DomainCatalogCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false, right = false;
			left = ((DomainCatalog) this.getOriginalObject()).hasXD();
			right = ((DomainCatalog) obj.getOriginalObject()).hasXD();
			if (left || right) {
				if (left == false && right == true) { //right has, left doesn't
					results.addNestedResults(
							"XD",
							new PrimitiveCompareResults(null,
									(((DomainCatalog) obj.getOriginalObject()).getXD())));
				} else if (left == true && right == false) { //left has, right doesn't
					results.addNestedResults(
							"XD",
							new PrimitiveCompareResults(
									((DomainCatalog) this.getOriginalObject())
											.getXD(), null));
				} else {
					if (!String.valueOf(((DomainCatalog) this.getOriginalObject()).getXD()).equals(String.valueOf(((DomainCatalog) obj
							.getOriginalObject()).getXD()))) {
						logger
								.debug("com.seldelor.comparison.topology.app.lotus.DomainCatalogCompare - Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(
								((DomainCatalog) this.getOriginalObject())
										.getXD(), (((DomainCatalog) obj.getOriginalObject())
										.getXD())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Value pattern: the value is read only when its has-flag is set, and then reported as
	 * one-sided or compared with equals.
	 */
	void compareAttribute_addressScope(DomainCatalogCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DomainCatalog) this.getOriginalObject()).hasAddressScope()) {
				left = ((DomainCatalog) this.getOriginalObject())
						.getAddressScope();
				logger.debug("left=" + left);
			}
			if (((DomainCatalog) obj.getOriginalObject()).hasAddressScope()) {
				right = ((DomainCatalog) obj.getOriginalObject())
						.getAddressScope();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null && right != null) {
					results.addNestedResults("addressScope",
							new PrimitiveCompareResults(null, right));
				} else if (left != null && right == null) {
					results.addNestedResults("addressScope",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger
								.debug("com.seldelor.comparison.topology.app.lotus.DomainCatalogCompare - Diff = addressScope");
						results.addNestedResults("addressScope",
								new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Has-flag pattern: presence alone decides one-sided entries, and != decides a difference when
	 * both sides have adminState.
	 */
	void compareAttribute_adminState(DomainCatalogCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false, right = false;
			left = ((DomainCatalog) this.getOriginalObject()).hasAdminState();
			right = ((DomainCatalog) obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if (left == false && right == true) { //right has, left doesn't
					results
							.addNestedResults("adminState",
									new PrimitiveCompareResults(
											null,
											(((DomainCatalog) obj.getOriginalObject())
													.getAdminState())));
				} else if (left == true && right == false) { //left has, right doesn't
					results
							.addNestedResults(
									"adminState",
									new PrimitiveCompareResults(
											((DomainCatalog) this
													.getOriginalObject())
													.getAdminState(), null));
				} else {
					if ((((DomainCatalog) this.getOriginalObject())
							.getAdminState()) != (((DomainCatalog) obj.getOriginalObject())
							.getAdminState())) {
						logger
								.debug("com.seldelor.comparison.topology.app.lotus.DomainCatalogCompare - Diff = adminState");
						results
								.addNestedResults(
										"adminState",
										new PrimitiveCompareResults(
												((DomainCatalog) this
														.getOriginalObject())
														.getAdminState(),
												(((DomainCatalog) obj.getOriginalObject())
														.getAdminState())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Has-flag pattern like adminState, applied to bidiFlag.
	 */
	void compareAttribute_bidiFlag(DomainCatalogCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false, right = false;
			left = ((DomainCatalog) this.getOriginalObject()).hasBidiFlag();
			right = ((DomainCatalog) obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if (left == false && right == true) { //right has, left doesn't
					results
							.addNestedResults(
									"bidiFlag",
									new PrimitiveCompareResults(
											null,
											(((DomainCatalog) obj.getOriginalObject())
													.getBidiFlag())));
				} else if (left == true && right == false) { //left has, right doesn't
					results
							.addNestedResults(
									"bidiFlag",
									new PrimitiveCompareResults(
											((DomainCatalog) this
													.getOriginalObject())
													.getBidiFlag(), null));
				} else {
					if ((((DomainCatalog) this.getOriginalObject())
							.getBidiFlag()) != (((DomainCatalog) obj.getOriginalObject())
							.getBidiFlag())) {
						logger
								.debug("com.seldelor.comparison.topology.app.lotus.DomainCatalogCompare - Diff = bidiFlag");
						results
								.addNestedResults(
										"bidiFlag",
										new PrimitiveCompareResults(
												((DomainCatalog) this
														.getOriginalObject())
														.getBidiFlag(),
												(((DomainCatalog) obj.getOriginalObject())
														.getBidiFlag())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Value pattern like addressScope, applied to bidiFormat.
	 */
	void compareAttribute_bidiFormat(DomainCatalogCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DomainCatalog) this.getOriginalObject()).hasBidiFormat()) {
				left = ((DomainCatalog) this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((DomainCatalog) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((DomainCatalog) obj.getOriginalObject())
						.getBidiFormat();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null && right != null) {
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(null, right));
				} else if (left != null && right == null) {
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger
								.debug("com.seldelor.comparison.topology.app.lotus.DomainCatalogCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat",
								new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Value pattern like addressScope, applied to cmdbSource.
	 */
	void compareAttribute_cmdbSource(DomainCatalogCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DomainCatalog) this.getOriginalObject()).hasCmdbSource()) {
				left = ((DomainCatalog) this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((DomainCatalog) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((DomainCatalog) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null && right != null) {
					results.addNestedResults("cmdbSource",
							new PrimitiveCompareResults(null, right));
				} else if (left != null && right == null) {
					results.addNestedResults("cmdbSource",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger
								.debug("com.seldelor.comparison.topology.app.lotus.DomainCatalogCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource",
								new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Unlike most attributes, createdBy is read without a has-flag check, so null from the getter
	 * is what marks it absent.
	 */
	void compareAttribute_createdBy(DomainCatalogCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((DomainCatalog) this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((DomainCatalog) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			if (left != null || right != null) {
				if (left == null && right != null) {
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(null, right));
				} else if (left != null && right == null) {
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(left, null));
				} else {
					// Both values are non-null here; unequal values record both, while equal ones
					// add nothing.
					if (!(left.equals(right))) {
						logger
								.debug("com.seldelor.comparison.topology.app.lotus.DomainCatalogCompare - Diff = createdBy");
						results.addNestedResults("createdBy",
								new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Value pattern: description is read only when flagged as present, so an unflagged description
	 * counts as null.
	 */
	void compareAttribute_description(DomainCatalogCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DomainCatalog) this.getOriginalObject()).hasDescription()) {
				left = ((DomainCatalog) this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((DomainCatalog) obj.getOriginalObject()).hasDescription()) {
				right = ((DomainCatalog) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null && right != null) {
					results.addNestedResults("description",
							new PrimitiveCompareResults(null, right));
				} else if (left != null && right == null) {
					results.addNestedResults("description",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger
								.debug("com.seldelor.comparison.topology.app.lotus.DomainCatalogCompare - Diff = description");
						results.addNestedResults("description",
								new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Value pattern like description, applied to hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(DomainCatalogCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DomainCatalog) this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((DomainCatalog) this.getOriginalObject())
						.getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((DomainCatalog) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((DomainCatalog) obj.getOriginalObject())
						.getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null && right != null) {
					results.addNestedResults("hierarchyDomain",
							new PrimitiveCompareResults(null, right));
				} else if (left != null && right == null) {
					results.addNestedResults("hierarchyDomain",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger
								.debug("com.seldelor.comparison.topology.app.lotus.DomainCatalogCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain",
								new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Value pattern like description, applied to hierarchyType.
	 */
	void compareAttribute_hierarchyType(DomainCatalogCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DomainCatalog) this.getOriginalObject()).hasHierarchyType()) {
				left = ((DomainCatalog) this.getOriginalObject())
						.getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((DomainCatalog) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((DomainCatalog) obj.getOriginalObject())
						.getHierarchyType();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null && right != null) {
					results.addNestedResults("hierarchyType",
							new PrimitiveCompareResults(null, right));
				} else if (left != null && right == null) {
					results.addNestedResults("hierarchyType",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger
								.debug("com.seldelor.comparison.topology.app.lotus.DomainCatalogCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType",
								new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Value pattern like description, applied to label.
	 */
	void compareAttribute_label(DomainCatalogCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DomainCatalog) this.getOriginalObject()).hasLabel()) {
				left = ((DomainCatalog) this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((DomainCatalog) obj.getOriginalObject()).hasLabel()) {
				right = ((DomainCatalog) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null && right != null) {
					results.addNestedResults("label",
							new PrimitiveCompareResults(null, right));
				} else if (left != null && right == null) {
					results.addNestedResults("label",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger
								.debug("com.seldelor.comparison.topology.app.lotus.DomainCatalogCompare - Diff = label");
						results.addNestedResults("label",
								new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Like createdBy, read directly without a has-flag, so a null getter result is the only marker
	 * of absence.
	 */
	void compareAttribute_lastModifiedBy(DomainCatalogCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((DomainCatalog) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((DomainCatalog) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if (left != null || right != null) {
				if (left == null && right != null) {
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(null, right));
				} else if (left != null && right == null) {
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger
								.debug("com.seldelor.comparison.topology.app.lotus.DomainCatalogCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy",
								new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Kept so that compareObject can call every attribute in a uniform list; calling it records
	 * nothing.
	 */
	void compareAttribute_lastModifiedTime(DomainCatalogCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		//lastModifiedTime is not compared
	}

	/**
	 * Has-flag pattern: a one-sided presence is reported, and when both sides have lastStoredTime
	 * the != test decides whether it differs.
	 */
	void compareAttribute_lastStoredTime(DomainCatalogCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false, right = false;
			left = ((DomainCatalog) this.getOriginalObject()).hasLastStoredTime();
			right = ((DomainCatalog) obj.getOriginalObject()).hasLastStoredTime();
			if (left || right) {
				if (left == false && right == true) { //right has, left doesn't
					results.addNestedResults(
							"lastStoredTime",
							new PrimitiveCompareResults(
									null,
									(((DomainCatalog) obj.getOriginalObject())
											.getLastStoredTime())));
				} else if (left == true && right == false) { //left has, right doesn't
					results
							.addNestedResults(
									"lastStoredTime",
									new PrimitiveCompareResults(
											((DomainCatalog) this
													.getOriginalObject())
													.getLastStoredTime(), null));
				} else {
					if ((((DomainCatalog) this.getOriginalObject())
							.getLastStoredTime()) != ((DomainCatalog) obj.getOriginalObject())
							.getLastStoredTime()) {
						logger
								.debug("com.seldelor.comparison.topology.app.lotus.DomainCatalogCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime",
								new PrimitiveCompareResults(((DomainCatalog) (this
										.getOriginalObject()))
										.getLastStoredTime(), ((DomainCatalog) (obj
										.getOriginalObject()))
										.getLastStoredTime()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Value pattern like description, applied to locationTag.
	 */
	void compareAttribute_locationTag(DomainCatalogCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DomainCatalog) this.getOriginalObject()).hasLocationTag()) {
				left = ((DomainCatalog) this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((DomainCatalog) obj.getOriginalObject()).hasLocationTag()) {
				right = ((DomainCatalog) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null && right != null) {
					results.addNestedResults("locationTag",
							new PrimitiveCompareResults(null, right));
				} else if (left != null && right == null) {
					results.addNestedResults("locationTag",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger
								.debug("com.seldelor.comparison.topology.app.lotus.DomainCatalogCompare - Diff = locationTag");
						results.addNestedResults("locationTag",
								new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Value pattern like description, applied to sourceToken; it is the last attribute
	 * compareObject calls.
	 */
	void compareAttribute_sourceToken(DomainCatalogCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((DomainCatalog) this.getOriginalObject()).hasSourceToken()) {
				left = ((DomainCatalog) this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((DomainCatalog) obj.getOriginalObject()).hasSourceToken()) {
				right = ((DomainCatalog) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null && right != null) {
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(null, right));
				} else if (left != null && right == null) {
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!(left.equals(right))) {
						logger
								.debug("com.seldelor.comparison.topology.app.lotus.DomainCatalogCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken",
								new PrimitiveCompareResults(left, right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Entry point for a top-level comparison. It starts a fresh reference map, so pairs from
	 * earlier comparisons never suppress this one.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}



	/**
	 * Works on any ICompare, but attributes are compared only when o is a DomainCatalogCompare.
	 * The refMap is shared with every nested compareObject call made for orgEntity and
	 * serviceInstances.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These lookups sit outside any try, so an exception from them, for example with no
		// original object set, reaches the caller.
		String leftActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();
		// Only this logging is guarded; a guid that cannot be read is logged and the comparison
		// continues.
		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		//This pair has already been compared: return an empty result
		//to stop recursion on circular references
		if (refMap.get(this, o) != null) {
			// The stored results are not returned. The caller gets a new results object with no
			// nested entries, so a cycle shows up as no difference at that point.
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),
					o.getOriginalObject());
		}

		//All Attributes are loaded.
		thisOriginalObject.getAllAttributes();
		// Both sides are prepared before any attribute method runs, since those methods read
		// attributes from both objects.
		thatOriginalObject.getAllAttributes();

		//Create the object compare results
		ObjectCompareResults results = new ObjectCompareResults(this
				.getOriginalObject(), o.getOriginalObject());
		//Add the object compare results instance to the reference map.
		refMap.put(this, o, results);

		//compare the attributes
		DomainCatalogCompare obj = null;
		// The pair was already stored in refMap above, so even when the cast fails the pair is
		// marked as compared and the empty results are returned.
		try {
			obj = (DomainCatalogCompare) o;
		} catch (Exception ex) {
			return results;
		}
		// Each call adds its own named entries into the same results object; an exception inside
		// one attribute is contained there and does not stop the later attributes.
		compareAttribute_enabled(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_limitDomainCatalogingToFollowingServers(obj, results,
				includeDynamic, includeDeep, refMap);
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_oslcChangeRegistrationTime(obj, results,
				includeDynamic, includeDeep, refMap);
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_serviceInstances(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_addressScope(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_description(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_hierarchyDomain(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_hierarchyType(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedBy(obj, results, includeDynamic,
				includeDeep, refMap);
		// Included only to keep the attribute list complete; it adds nothing to results.
		compareAttribute_lastModifiedTime(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep,
				refMap);
		//Return the Object Compare Results instance and it needs to be traversed on the client side for differences
		return results;
	}

	/**
	 * Answers whether the wrapped catalog has any attribute set, returning at the first one found
	 * in the same order compareObject uses. Has-flag attributes count as set on the flag alone;
	 * value attributes also need a non-null value; serviceInstances needs a non-empty array. The
	 * class-type checks call this on a subtype's compare instance to decide whether a class
	 * difference matters.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		ModelObject thisOriginalObject = this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "
				+ (DomainCatalog) this.getOriginalObject());

		//check the attributes
		try {
			//enabled
			if (((DomainCatalog) this.getOriginalObject()).hasEnabled()) {
				// enabled, like the other has-flag attributes, counts as set as soon as its flag
				// is true; its value is only logged.
				logger
						.trace("enabled="
								+ ((DomainCatalog) this.getOriginalObject())
										.getEnabled());
				foundNotNullAttr = true;
				logger.trace("enabled is not null");
				return foundNotNullAttr;
			}
			//limitDomainCatalogingToFollowingServers
			if (((DomainCatalog) this.getOriginalObject())
					.hasLimitDomainCatalogingToFollowingServers()) {
				// A flagged value attribute still needs a non-null value; a flagged null falls
				// through to the next attribute.
				logger
						.trace("limitDomainCatalogingToFollowingServers="
								+ ((DomainCatalog) this.getOriginalObject())
										.getLimitDomainCatalogingToFollowingServers());
				// check each attr is null or not if Composite
				if ((((DomainCatalog) this.getOriginalObject())
						.getLimitDomainCatalogingToFollowingServers()) != null) {
					foundNotNullAttr = true;
					logger
							.trace("limitDomainCatalogingToFollowingServers is not null");
					return foundNotNullAttr;
				}
			}
			//orgEntity
			if (((DomainCatalog) this.getOriginalObject()).hasOrgEntity()) {
				logger
						.trace("orgEntity="
								+ ((DomainCatalog) this.getOriginalObject())
										.getOrgEntity());
				// check each attr is null or not if Composite
				if ((((DomainCatalog) this.getOriginalObject()).getOrgEntity()) != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			//oslcChangeRegistrationTime
			if (((DomainCatalog) this.getOriginalObject())
					.hasOslcChangeRegistrationTime()) {
				logger
						.trace("oslcChangeRegistrationTime="
								+ ((DomainCatalog) this.getOriginalObject())
										.getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			//oslcRegistrationTime
			if (((DomainCatalog) this.getOriginalObject())
					.hasOslcRegistrationTime()) {
				logger
						.trace("oslcRegistrationTime="
								+ ((DomainCatalog) this.getOriginalObject())
										.getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			//serviceInstances
			if (((DomainCatalog) this.getOriginalObject())
					.hasServiceInstances()) {
				// serviceInstances counts only when the array is non-null and non-empty, so an
				// empty array on a subtype does not make a class difference reportable.
				logger
						.trace("serviceInstances="
								+ ((DomainCatalog) this.getOriginalObject())
										.getServiceInstances());
				logger
						.trace("serviceInstances array length="
								+ (((DomainCatalog) this.getOriginalObject()).getServiceInstances() == null ? null : ((DomainCatalog) this.getOriginalObject()).getServiceInstances().length));
				// check each attr is null or not if Composite
				if ((((DomainCatalog) this.getOriginalObject())
						.getServiceInstances()) != null
						&& ((DomainCatalog) this.getOriginalObject())
								.getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			//XA
			if (((DomainCatalog) this.getOriginalObject()).hasXA()) {
				logger.trace("XA="
						+ ((DomainCatalog) this.getOriginalObject()).getXA());
				// check each attr is null or not if Composite
				if ((((DomainCatalog) this.getOriginalObject()).getXA()) != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			//XD
			if (((DomainCatalog) this.getOriginalObject()).hasXD()) {
				logger.trace("XD="
						+ ((DomainCatalog) this.getOriginalObject()).getXD());
				// check each attr is null or not if Composite
				if ((((DomainCatalog) this.getOriginalObject()).getXD()) != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			//addressScope
			if (((DomainCatalog) this.getOriginalObject()).hasAddressScope()) {
				logger
						.trace("addressScope="
								+ ((DomainCatalog) this.getOriginalObject())
										.getAddressScope());
				// check each attr is null or not if Composite
				if ((((DomainCatalog) this.getOriginalObject()).getAddressScope()) != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			//adminState
			if (((DomainCatalog) this.getOriginalObject()).hasAdminState()) {
				logger
						.trace("adminState="
								+ ((DomainCatalog) this.getOriginalObject())
										.getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			//bidiFlag
			if (((DomainCatalog) this.getOriginalObject()).hasBidiFlag()) {
				logger
						.trace("bidiFlag="
								+ ((DomainCatalog) this.getOriginalObject())
										.getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			//bidiFormat
			if (((DomainCatalog) this.getOriginalObject()).hasBidiFormat()) {
				logger
						.trace("bidiFormat="
								+ ((DomainCatalog) this.getOriginalObject())
										.getBidiFormat());
				// check each attr is null or not if Composite
				if ((((DomainCatalog) this.getOriginalObject()).getBidiFormat()) != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			//cmdbSource
			if (((DomainCatalog) this.getOriginalObject()).hasCmdbSource()) {
				logger
						.trace("cmdbSource="
								+ ((DomainCatalog) this.getOriginalObject())
										.getCmdbSource());
				// check each attr is null or not if Composite
				if ((((DomainCatalog) this.getOriginalObject()).getCmdbSource()) != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy has no has-flag check here, matching compareAttribute_createdBy: a
			// non-null value alone counts.
			logger
					.trace("createdBy="
							+ ((DomainCatalog) this.getOriginalObject())
									.getCreatedBy());
			// check each attr is null or not if Composite
			if (((DomainCatalog) this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			//description
			if (((DomainCatalog) this.getOriginalObject()).hasDescription()) {
				logger
						.trace("description="
								+ ((DomainCatalog) this.getOriginalObject())
										.getDescription());
				// check each attr is null or not if Composite
				if ((((DomainCatalog) this.getOriginalObject()).getDescription()) != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			//hierarchyDomain
			if (((DomainCatalog) this.getOriginalObject()).hasHierarchyDomain()) {
				logger
						.trace("hierarchyDomain="
								+ ((DomainCatalog) this.getOriginalObject())
										.getHierarchyDomain());
				// check each attr is null or not if Composite
				if ((((DomainCatalog) this.getOriginalObject())
						.getHierarchyDomain()) != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			//hierarchyType
			if (((DomainCatalog) this.getOriginalObject()).hasHierarchyType()) {
				logger
						.trace("hierarchyType="
								+ ((DomainCatalog) this.getOriginalObject())
										.getHierarchyType());
				// check each attr is null or not if Composite
				if ((((DomainCatalog) this.getOriginalObject())
						.getHierarchyType()) != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			//label
			if (((DomainCatalog) this.getOriginalObject()).hasLabel()) {
				logger
						.trace("label="
								+ ((DomainCatalog) this.getOriginalObject())
										.getLabel());
				// check each attr is null or not if Composite
				if ((((DomainCatalog) this.getOriginalObject()).getLabel()) != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy is likewise tested only by its value; lastModifiedTime is never
			// checked, just as it is never compared.
			logger.trace("lastModifiedBy="
					+ ((DomainCatalog) this.getOriginalObject())
							.getLastModifiedBy());
			// check each attr is null or not if Composite
			if (((DomainCatalog) this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			//lastStoredTime
			if (((DomainCatalog) this.getOriginalObject()).hasLastStoredTime()) {
				logger
						.trace("lastStoredTime="
								+ ((DomainCatalog) this.getOriginalObject())
										.getLastStoredTime());
				// Has-flag presence is enough for lastStoredTime, as in
				// compareAttribute_lastStoredTime.
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			//locationTag
			if (((DomainCatalog) this.getOriginalObject()).hasLocationTag()) {
				logger
						.trace("locationTag="
								+ ((DomainCatalog) this.getOriginalObject())
										.getLocationTag());
				// check each attr is null or not if Composite
				if ((((DomainCatalog) this.getOriginalObject()).getLocationTag()) != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			//sourceToken
			if (((DomainCatalog) this.getOriginalObject()).hasSourceToken()) {
				logger
						.trace("sourceToken="
								+ ((DomainCatalog) this.getOriginalObject())
										.getSourceToken());
				// check each attr is null or not if Composite
				if ((((DomainCatalog) this.getOriginalObject()).getSourceToken()) != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			// foundNotNullAttr is set to true only right before a return, so reaching this catch
			// means false is returned. An exception is therefore treated as no attribute set.
			logger.error(e.toString(), e);
		}
		// Reached only when no attribute qualified, or after an exception, and so always returns
		// false.
		return foundNotNullAttr;
	}

}
