/*
 * Compares two VirtualService model objects attribute by attribute and builds a tree of
 * ObjectCompareResults describing where they differ. compareObject is the entry point: it
 * registers the pair in a TwoDimensionalMap so a pair reached again during recursion is not
 * compared twice, then runs each compareAttribute_ method in a fixed order against one shared
 * results object. Plain values are compared directly. The referenced objects realServerGroup and
 * orgEntity and the serviceInstances array go to comparer classes that CompareUtil names and that
 * are created by reflection. similarObject and hasNotNullAttr let other comparers pair up and
 * type-check VirtualService objects the same way.
 */
package com.seldelor.comparison.topology.net.vip;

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
import com.seldelor.platform.model.topology.net.vip.VirtualService;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one VirtualService. A comparison always involves two instances: the receiver
 * holds the left object and the argument holds the right object. Every attribute method reads both
 * sides through getOriginalObject and casts them to VirtualService.
 */
public class VirtualServiceCompare extends ICompare {

	private static Logger logger = LogFactory.getLogger(VirtualServiceCompare.class);

	/**
	 * The wrapped object stays null until the one-argument constructor or setOriginalObject
	 * supplies it. Almost every method casts and dereferences it inside a try block, so a missing
	 * object turns into a logged error or a false or empty answer rather than a thrown exception.
	 * The exception is compareObject, which dereferences it outside any try.
	 */
	private VirtualService originalObject = null;

	/**
	 * Wraps the given VirtualService directly. A null argument is accepted and only fails later,
	 * when a method dereferences the object.
	 */
	public VirtualServiceCompare(VirtualService obj) {
		super();
		this.originalObject = obj;
	}

	/**
	 * A public no-argument constructor lets this comparer be created through Class.newInstance,
	 * the way the attribute methods below create the comparers they look up by name. The object is
	 * then attached with setOriginalObject.
	 */
	public VirtualServiceCompare() {
		super();
	}

	/**
	 * The cast makes any ModelObject that is not a VirtualService fail here with a
	 * ClassCastException, at the point of assignment. A null passes the cast and is stored as is.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (VirtualService) mo;
	}

	public ModelObject getOriginalObject() {

		return this.originalObject;
	}

	/**
	 * Two comparers are equal when their wrapped objects have equal guids, even if they are
	 * different object instances; the comparer class of the argument does not matter. Any failure
	 * counts as not equal: an argument that is not an ICompare, a missing object on either side,
	 * or a null guid on the left. Example: two wrappers around distinct objects whose guids are
	 * both g1 compare equal.
	 */
	public boolean equals(Object o) {
		try {
			ICompare c = (ICompare) o;
			ModelObject left = getOriginalObject();
			ModelObject right = c.getOriginalObject();
			return (left.getGuid().equals(right.getGuid()));

		} catch (Exception e) {
			return false;
		}

	}

	/**
	 * Hashes the guid so that the result agrees with equals, which also looks only at the guid.
	 * When the object or its guid is missing, the code falls back to the identity hash; equals
	 * returns false in those cases anyway.
	 */
	public int hashCode() {
		try {
			ModelObject mo = getOriginalObject();
			return mo.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Used by the debug logging in this class to name a comparer by its class and guid. When the
	 * guid cannot be read, the default Object text is returned instead.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether two wrapped objects stand for the same virtual service: both must carry
	 * virtualPort with equal values, and then both must carry virtualPortType with equal values.
	 * Example: ports 80 and 80 with both types present and equal gives true; ports 80 and 8080
	 * gives false without the type being checked. A null argument gives false at once.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		// The logging has its own try because reading either guid can throw. A failure here is
		// only logged and has no effect on the answer.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Once a check sets notSimilar, later checks are skipped. An exception inside a check
		// sets notSimilar, so it makes the pair dissimilar.
		boolean notSimilar = false;

		logger.debug("attribute name: virtualPort");
		if (!notSimilar) {
			try {
				boolean left = ((VirtualService) this.getOriginalObject()).hasVirtualPort();
				boolean right = ((VirtualService) obj.getOriginalObject()).hasVirtualPort();

				// Both sides must have the value. If either side lacks it the pair is marked
				// dissimilar, so two services that both lack virtualPort are also not similar.
				if (left && right) {
					if (((VirtualService) this.getOriginalObject()).getVirtualPort() != ((VirtualService) obj
							.getOriginalObject()).getVirtualPort()) {
						notSimilar = true;
					} else {
						logger.debug("left=" + ((VirtualService) this.getOriginalObject()).getVirtualPort() + "; right="
								+ ((VirtualService) obj.getOriginalObject()).getVirtualPort());
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}

		logger.debug("attribute name: virtualPortType");
		// This check runs only when the port check left notSimilar false, so a port mismatch means
		// the type is never read.
		if (!notSimilar) {
			try {
				boolean left = ((VirtualService) this.getOriginalObject()).hasVirtualPortType();
				boolean right = ((VirtualService) obj.getOriginalObject()).hasVirtualPortType();

				// As with the port, if either side lacks the type the pair is dissimilar,
				// including when both sides lack it.
				if (left && right) {
					if (((VirtualService) this.getOriginalObject()).getVirtualPortType() != ((VirtualService) obj
							.getOriginalObject()).getVirtualPortType()) {
						notSimilar = true;
					} else {
						logger.debug("left=" + ((VirtualService) this.getOriginalObject()).getVirtualPortType()
								+ "; right=" + ((VirtualService) obj.getOriginalObject()).getVirtualPortType());
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}
		if (notSimilar) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Compares the referenced realServerGroup objects. A one-sided reference is recorded whole.
	 * When both exist and are not the same object, a comparer chosen by CompareUtil compares them
	 * recursively. If that finds no value difference but the two have different model interfaces,
	 * subtype comparers decide whether the type difference is recorded. Any exception is logged
	 * and ends the attribute, keeping whatever was already added to results.
	 */
	void compareAttribute_realServerGroup(VirtualServiceCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;

			// The value is read only when the has-flag is set, so an absent attribute and a null
			// value both leave the side as null.
			if (((VirtualService) this.getOriginalObject()).hasRealServerGroup()) {
				left = ((VirtualService) this.getOriginalObject()).getRealServerGroup();
				logger.debug("left=" + left);
			}
			if (((VirtualService) obj.getOriginalObject()).hasRealServerGroup()) {
				right = ((VirtualService) obj.getOriginalObject()).getRealServerGroup();
				logger.debug("right=" + right);
			}

			// A reference present on one side only is recorded as an ObjectCompareResults with
			// null for the missing side. No nested comparison runs.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = realServerGroup");
				results.addNestedResults("realServerGroup", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = realServerGroup");
				results.addNestedResults("realServerGroup", new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {
				// When CompareUtil.isSameObject reports the two as the same, nothing is recorded
				// and no comparer is created.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					// The model interfaces of the actual objects, together with the declared
					// attribute type passed as the third argument, decide which comparer class is
					// used and which case code applies.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.net.vip.RealServerGroup");
					// Only the first key returned by the key set iterator is read, and that key is
					// both the case code and the lookup key for the comparer class name. An empty
					// map makes iter.next() throw, and the outer catch logs it.
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// Both sides get a fresh instance of the same comparer class, so their
					// attributes are compared as that shared type. refMap is passed on, which lets
					// a pair reached again through references stop the recursion.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);

					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute realServerGroup");
					ObjectCompareResults r = compareLeft
							.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty r means the values differ, and r is recorded at the end of this
					// method with no type check. An empty r means the values agree as far as the
					// shared comparer can see, so the switch decides whether a difference in class
					// type still has to be reported.
					if (r.isEmpty()) {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;

						// The case codes are named by the log labels below: 1 same type, 2 left is
						// the supertype, 3 right is the supertype, 4 sibling types, 5 and 6 not
						// expected here. Only cases 2 to 4 can add anything to results.
						switch (compareCase.intValue()) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// The left object's type is a supertype of the right's, so the shared
							// comparer could not see the right object's extra attributes. The
							// comparer for the right object's own type checks whether any of its
							// attributes are set.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass
									.getName());

							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

							// When the subtype comparer finds a set attribute, the class type pair
							// is added to the still empty r, and r is recorded under
							// realServerGroup. This is the only way an equal-valued pair gets
							// recorded in this case.
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
										.getName(), rightActualClass.getName()));
								results.addNestedResults("realServerGroup", r);
								return;
							} else {
								// When the right object's own type has no set attribute, the
								// search moves up its interfaces toward the left type, trying each
								// intermediate type's comparer in turn.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());

								Class rootCls = Class.forName(leftActualClass.getName());
								boolean keepSearching = true;
								// Each pass reads the interfaces of sClass, and sClass moves to
								// each interface it examines. Example: right type C extends B
								// extends A, with A as the root. Pass one sees [B], sets sClass to
								// B, finds A assignable from B and asks B's comparer; if that
								// comparer finds a set attribute, the type difference is recorded.
								// Otherwise pass two sees [A], matches the root, logs a warning
								// and stops.
								while (keepSearching) {
									// walk up the interface hierarchy of the subclass type
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());

										// Reaching the root interface means no type between it and
										// the right object's type had a set attribute. Only a
										// warning is logged, and nothing is recorded.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass.getName() + ")");
											keepSearching = false;
											break;
										} else {
											sClass = supers[i];
										}
										// An interface outside the root's hierarchy stops the
										// search only when it is the last one in the array.
										// Earlier ones just move sClass along.
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
												keepSearching = false;
											}
										} else {
											// The comparer is chosen from the interface just
											// examined, which lies between the root and the right
											// object's type. hasNotNullAttr on that comparer
											// decides whether the type difference counts.
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName)
													.newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										// The first comparer that finds a set attribute records
										// the class type pair and ends both the for and the while
										// loop.
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("realServerGroup", r);
											keepSearching = false;
											break;
										}
									} // end of for loop

								} // end of while loop

							} // end of else
							break;
						// Mirror of case 2: the right type is the supertype, so the left object's
						// own type, and then its interfaces up to the right type, are checked for
						// set attributes.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
										.getName(), rightActualClass.getName()));
								results.addNestedResults("realServerGroup", r);
								return;
							} else {
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());

								// rootCls is now the right object's type, and the walk starts from
								// the left object's type.
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean keepSearching = true;
								while (keepSearching) {
									// walk up the interface hierarchy of the subclass type
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());

										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass.getName() + ")");
											keepSearching = false;
											break;
										} else {
											sClass = supers[i];
										}
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
												keepSearching = false;
											}
										} else {
											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName)
													.newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("realServerGroup", r);
											keepSearching = false;
											break;
										}
									} // end of for loop

								} // end of while loop

							} // end of else
							break;
						// The two types are siblings, so neither comparer covers the other. Each
						// side's own comparer is checked: if either finds a set attribute, the
						// type pair is recorded. If neither does, only a warning is logged. Every
						// branch returns, so control never reaches case 5.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
										.getName(), rightActualClass.getName()));
								results.addNestedResults("realServerGroup", r);
								return;
							} else {

								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass
										.getName());

								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
											.getName(), rightActualClass.getName()));
									results.addNestedResults("realServerGroup", r);
									return;
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
											+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									return;
								}
							}

						// Cases 5 and 6 only log. The pair stays unrecorded, because r was empty.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;

						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
									+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						}
					} else {
						// The value differences found by the nested comparer are recorded as they
						// are. The class type entry is never added on this path.
						results.addNestedResults("realServerGroup", r);
						return;
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares virtualPort by its has-flags rather than by null, because present values are
	 * compared with !=. Example: left 443 and right absent records (443, null). Left 80 and right
	 * 8080 records (80, 8080). Both 80, or both absent, record nothing.
	 */
	void compareAttribute_virtualPort(VirtualServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((VirtualService) this.getOriginalObject()).hasVirtualPort();
			boolean right = ((VirtualService) obj.getOriginalObject()).hasVirtualPort();

			if (!left && !right) {

			} else {
				if (!left && right) {
					results.addNestedResults("virtualPort", new PrimitiveCompareResults(null,
							((VirtualService) obj.getOriginalObject()).getVirtualPort()));
				} else if (left && !right) {
					results.addNestedResults("virtualPort", new PrimitiveCompareResults(((VirtualService) this
							.getOriginalObject()).getVirtualPort(), null));
				} else {
					// Reached only when both sides carry the value.
					if (((VirtualService) this.getOriginalObject()).getVirtualPort() != ((VirtualService) obj
							.getOriginalObject()).getVirtualPort()) {
						logger.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = virtualPort");
						results.addNestedResults("virtualPort", new PrimitiveCompareResults(((VirtualService) this
								.getOriginalObject()).getVirtualPort(), ((VirtualService) obj.getOriginalObject())
								.getVirtualPort()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same presence-then-!= pattern as compareAttribute_virtualPort, recorded under
	 * virtualPortType.
	 */
	void compareAttribute_virtualPortType(VirtualServiceCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((VirtualService) this.getOriginalObject()).hasVirtualPortType();
			boolean right = ((VirtualService) obj.getOriginalObject()).hasVirtualPortType();

			if (!left && !right) {

			} else {
				if (!left && right) {
					results.addNestedResults("virtualPortType", new PrimitiveCompareResults(null,
							((VirtualService) obj.getOriginalObject()).getVirtualPortType()));
				} else if (left && !right) {
					results.addNestedResults("virtualPortType", new PrimitiveCompareResults(((VirtualService) this
							.getOriginalObject()).getVirtualPortType(), null));
				} else {
					if (((VirtualService) this.getOriginalObject()).getVirtualPortType() != ((VirtualService) obj
							.getOriginalObject()).getVirtualPortType()) {
						logger.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = virtualPortType");
						results.addNestedResults("virtualPortType", new PrimitiveCompareResults(((VirtualService) this
								.getOriginalObject()).getVirtualPortType(), ((VirtualService) obj.getOriginalObject())
								.getVirtualPortType()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same structure as compareAttribute_realServerGroup, but the declared type given to
	 * CompareUtil is OrganizationalEntity and every result goes under orgEntity. The two blocks
	 * have to be changed together when the matching rules change.
	 */
	void compareAttribute_orgEntity(VirtualServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;

			if (((VirtualService) this.getOriginalObject()).hasOrgEntity()) {
				left = ((VirtualService) this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((VirtualService) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((VirtualService) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}

			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The declared type passed here, together with the two actual interfaces,
					// decides the case code and the comparer used for both sides.
					Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);

					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					ObjectCompareResults r = compareLeft
							.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// An empty nested result leads to the same subtype attribute checks as
					// realServerGroup, and a class type entry is recorded only if a subtype
					// comparer finds a set attribute.
					if (r.isEmpty()) {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;

						// The case codes and the branch behaviour are the same as in
						// compareAttribute_realServerGroup, with orgEntity as the result key.
						switch (compareCase.intValue()) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass
									.getName());

							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
										.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								return;
							} else {
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());

								Class rootCls = Class.forName(leftActualClass.getName());
								boolean keepSearching = true;
								// The same interface walk as for realServerGroup, starting from
								// the right object's type and stopping at the left type, at a
								// recorded difference, or when the last interface is not
								// assignable to the root.
								while (keepSearching) {
									// walk up the interface hierarchy of the subclass type
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());

										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass.getName() + ")");
											keepSearching = false;
											break;
										} else {
											sClass = supers[i];
										}
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
												keepSearching = false;
											}
										} else {
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName)
													.newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											keepSearching = false;
											break;
										}
									} // end of for loop

								} // end of while loop

							} // end of else
							break;
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
										.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								return;
							} else {
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());

								Class rootCls = Class.forName(rightActualClass.getName());
								boolean keepSearching = true;
								// Mirror walk starting from the left object's type toward the
								// right type.
								while (keepSearching) {
									// walk up the interface hierarchy of the subclass type
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());

										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass.getName() + ")");
											keepSearching = false;
											break;
										} else {
											sClass = supers[i];
										}
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
												keepSearching = false;
											}
										} else {
											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName)
													.newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											keepSearching = false;
											break;
										}
									} // end of for loop

								} // end of while loop

							} // end of else
							break;
						// In the sibling case every branch returns, so control never falls into
						// case 5.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
										.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								return;
							} else {

								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass
										.getName());

								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
											.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									return;
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
											+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									return;
								}
							}

						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;

						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
									+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						}
					} else {
						// Value differences are recorded without a class type entry.
						results.addNestedResults("orgEntity", r);
						return;
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same presence-then-!= pattern as virtualPort, recorded under oslcChangeRegistrationTime. A
	 * one-sided value is recorded with null for the missing side.
	 */
	void compareAttribute_oslcChangeRegistrationTime(VirtualServiceCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((VirtualService) this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((VirtualService) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

			if (!left && !right) {

			} else {
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null,
							((VirtualService) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(
							((VirtualService) this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
				} else {
					if (((VirtualService) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((VirtualService) obj
							.getOriginalObject()).getOslcChangeRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime",
								new PrimitiveCompareResults(((VirtualService) this.getOriginalObject())
										.getOslcChangeRegistrationTime(), ((VirtualService) obj.getOriginalObject())
										.getOslcChangeRegistrationTime()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same presence-then-!= pattern, recorded under oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(VirtualServiceCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((VirtualService) this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((VirtualService) obj.getOriginalObject()).hasOslcRegistrationTime();

			if (!left && !right) {

			} else {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null,
							((VirtualService) obj.getOriginalObject()).getOslcRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((VirtualService) this
							.getOriginalObject()).getOslcRegistrationTime(), null));
				} else {
					if (((VirtualService) this.getOriginalObject()).getOslcRegistrationTime() != ((VirtualService) obj
							.getOriginalObject()).getOslcRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(
								((VirtualService) this.getOriginalObject()).getOslcRegistrationTime(),
								((VirtualService) obj.getOriginalObject()).getOslcRegistrationTime()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Matches the two serviceInstances arrays element by element into an ArrayCompareResults with
	 * left-only, right-only and matched entries. Identical elements cancel out. Similar pairs are
	 * compared recursively and recorded only when they differ. Leftovers are one-sided. The array
	 * result is added under serviceInstances only when it holds something, and the run time is
	 * logged at debug level.
	 */
	void compareAttribute_serviceInstances(VirtualServiceCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// The start time is taken before any work, so the logged time covers reading the arrays,
		// matching and recording.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		// Reading the arrays has its own try. If it fails, the arrays stay null and the comparison
		// below treats that side as empty.
		try {

			if (((VirtualService) this.getOriginalObject()).hasServiceInstances()) {
				leftArray = ((VirtualService) this.getOriginalObject()).getServiceInstances();
			}
			if (((VirtualService) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((VirtualService) obj.getOriginalObject()).getServiceInstances();
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Null and zero-length arrays are treated alike. When both sides are empty, nothing is
			// recorded.
			if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0))) {
				if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0))) {
					// right has values, left empty

					for (int ri = 0; ri < rightArray.length; ri++) {
						// Every right element is reported as right-only. The
						// ServiceInstanceCompare wrapper only carries the object into the result.
						compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight
								.getOriginalObject()));
					}

				} else if (((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0))) {
					// left has values, right empty

					for (int li = 0; li < leftArray.length; li++) {
						// Every left element is reported as left-only.
						compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = serviceInstances, right missing");
						arrayCmp
								.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}

				} else {
					// Both arrays are non-empty here. They are turned into lists so that matched
					// elements can be removed and each element is used at most once.
					logger.debug("serviceInstances(com.seldelor.comparison.topology.net.vip.VirtualServiceCompare)leftArray lengh="
							+ leftArray.length + "; rightArray length=" + rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);

					// Walking from the end means that removing the current left element cannot
					// shift the positions still to be visited. The inner loop breaks right after
					// any removal from rightList, so its index never goes stale either.
					for (int li = leftList.size() - 1; li >= 0; li--) {

						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// An element CompareUtil reports as the same object on both sides
							// cancels out. Both are removed and nothing is recorded.
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(serviceInstancessame object NOT found.");

								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

								// For each pair that is not the same object, the comparer class
								// and case code come from the actual interfaces, with
								// ServiceInstance as the declared element type. This follows the
								// same rule as for the single references above.
								Map compareClassInfo = CompareUtil
										.getCompareClassInfo(leftActualClass, rightActualClass,
												"com.seldelor.platform.model.topology.service.ServiceInstance");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer) iter.next();
								String compareClassName = (String) compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);

								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);

								logger.debug("(serviceInstances leftGuid=" + compareLeft.toString()
										+ "; rightGuid=" + compareRight.toString());
								// Only a pair the comparer considers similar is compared in
								// detail. For a dissimilar pair, control moves on to the next
								// right candidate.
								if (compareLeft.similarObject(compareRight)) {
									logger.debug("****** calling compareObject for attribute serviceInstances");
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic,
											includeDeep, refMap);
									// An empty result leads to the subtype attribute checks. A
									// non-empty result is recorded as a matched pair with
									// differences.
									if (r.isEmpty()) {
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;

										// Same case codes as in compareAttribute_realServerGroup,
										// but a recorded type difference goes to
										// addNestedResultsMatch, and each break leaves the switch
										// so that the pair is still removed below.
										switch (compareCase.intValue()) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(rightActualClass.getName());

											compareRight = (ICompare) Class.forName(rightCompareClassName)
													.newInstance();
											compareRight.setOriginalObject((ModelObject) right);

											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
														leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												// This break leaves the switch rather than the
												// method, so the pair is still removed from both
												// lists afterwards.
												break;
											} else {
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());

												Class rootCls = Class.forName(leftActualClass.getName());
												boolean keepSearching = true;
												// The same interface walk as for the single
												// references, recording through
												// addNestedResultsMatch. Its breaks leave only the
												// for loop, and keepSearching ends the while loop.
												while (keepSearching) {
													// walk up the interface hierarchy of the subclass type
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: "
																+ supers[i].getName());

														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ leftActualClass.getName()
																	+ "; right:"
																	+ rightActualClass.getName() + ")");
															keepSearching = false;
															break;
														} else {
															sClass = supers[i];
														}
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == (supers.length - 1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls.getName());
																keepSearching = false;
															}
														} else {
															rightCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[i]
																			.getName());
															compareRight = (ICompare) Class
																	.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject) right);
															diff = compareRight.hasNotNullAttr(includeDynamic,
																	includeDeep);
														}
														if (diff) {
															r.addNestedResults("Object Class Type",
																	new PrimitiveCompareResults(leftActualClass
																			.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															keepSearching = false;
															break;
														}
													} // end of for loop

												} // end of while loop

											} // end of else
											break;
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(leftActualClass.getName());

											compareLeft = (ICompare) Class.forName(leftCompareClassName)
													.newInstance();
											compareLeft.setOriginalObject((ModelObject) left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
														leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											} else {
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());

												Class rootCls = Class.forName(rightActualClass.getName());
												boolean keepSearching = true;
												while (keepSearching) {
													// walk up the interface hierarchy of the subclass type
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: "
																+ supers[i].getName());

														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ leftActualClass.getName()
																	+ "; right:"
																	+ rightActualClass.getName() + ")");
															keepSearching = false;
															break;
														} else {
															sClass = supers[i];
														}
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == (supers.length - 1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls.getName());
																keepSearching = false;
															}
														} else {
															leftCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[i]
																			.getName());
															compareLeft = (ICompare) Class
																	.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject) left);
															diff = compareLeft.hasNotNullAttr(includeDynamic,
																	includeDeep);
														}
														if (diff) {
															r.addNestedResults("Object Class Type",
																	new PrimitiveCompareResults(leftActualClass
																			.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															keepSearching = false;
															break;
														}
													} // end of for loop

												} // end of while loop

											} // end of else
											break;
										// Both sibling comparers are checked in turn. Whatever the
										// result, the pair is consumed below.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName)
													.newInstance();
											compareLeft.setOriginalObject((ModelObject) left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
														leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											} else {

												rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(rightActualClass.getName());

												compareRight = (ICompare) Class.forName(rightCompareClassName)
														.newInstance();
												compareRight.setOriginalObject((ModelObject) right);

												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

												if (diff) {
													r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(),
																	rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
															+ leftActualClass.getName() + "; right:"
															+ rightActualClass.getName() + ")");
													break;
												}
											}

										// Cases 5 and 6 only log, and the pair is still consumed
										// as matched with nothing recorded.
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;

										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+ leftActualClass.getName() + "; right:"
													+ rightActualClass.getName() + ")");
											break;
										}
									} else {
										arrayCmp.addNestedResultsMatch(r);
									}
								} else {
									// The unmatched right candidate stays in rightList and is
									// still available to other left elements or to the right-only
									// pass.
									continue;
								}

								// Once a similar pair is handled, both elements are removed
								// whether or not a difference was recorded. Each right element is
								// therefore paired with at most one left element.
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);

								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}
						// A left element with no identical or similar partner is reported as
						// left-only.
						if (!matchFound) {
							compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
							logger.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),
									null));
						}
					}
					logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length="
							+ rightList.size());
					// Whatever remains in rightList had no partner. Example: left [a, b] and right
					// [b2, c], with b similar to b2: b and b2 are compared as a match, a is
					// left-only, and c is right-only.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {

						compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight
								.getOriginalObject()));
					}

				}
			}
		} catch (Exception e) {
			// A failure part way through is logged, and the entries already collected in arrayCmp
			// are still added below.
			logger.error(e.toString(), e);
		}

		// An empty array result is left out, so equal arrays add no serviceInstances key.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);

		long endtime = System.currentTimeMillis();
		logger
				.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "
						+ (endtime - starttime));

	}

	/**
	 * A one-sided presence is recorded with null for the missing side. When present on both sides,
	 * the values are compared by their text.
	 */
	void compareAttribute_XA(VirtualServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((VirtualService) this.getOriginalObject()).hasXA();
			boolean right = ((VirtualService) obj.getOriginalObject()).hasXA();

			if (!left && !right) {

			} else {
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((VirtualService) obj
							.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((VirtualService) this
							.getOriginalObject()).getXA(), null));
				} else {
					if (!String.valueOf(((VirtualService) this.getOriginalObject()).getXA()).equals(String.valueOf(((VirtualService) obj
							.getOriginalObject()).getXA()))) {
						logger.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((VirtualService) this
								.getOriginalObject()).getXA(), ((VirtualService) obj.getOriginalObject()).getXA()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same text-based comparison as compareAttribute_XA, recorded under XD.
	 */
	void compareAttribute_XD(VirtualServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((VirtualService) this.getOriginalObject()).hasXD();
			boolean right = ((VirtualService) obj.getOriginalObject()).hasXD();

			if (!left && !right) {

			} else {
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((VirtualService) obj
							.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((VirtualService) this
							.getOriginalObject()).getXD(), null));
				} else {
					if (!String.valueOf(((VirtualService) this.getOriginalObject()).getXD()).equals(String.valueOf(((VirtualService) obj
							.getOriginalObject()).getXD()))) {
						logger.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((VirtualService) this
								.getOriginalObject()).getXD(), ((VirtualService) obj.getOriginalObject()).getXD()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Object-valued attribute: the side is null when the has-flag is clear, and present values are
	 * compared with equals. Unlike the references above, a difference is recorded as
	 * PrimitiveCompareResults and no nested comparison runs. Example: left set and right absent
	 * records (left, null).
	 */
	void compareAttribute_addressScope(VirtualServiceCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;

			if (((VirtualService) this.getOriginalObject()).hasAddressScope()) {
				left = ((VirtualService) this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((VirtualService) obj.getOriginalObject()).hasAddressScope()) {
				right = ((VirtualService) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}

			// When both sides are null nothing is recorded. The two inner branches each cover a
			// one-sided value.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else {
					// left is known to be non-null here, so equals cannot fail on a null receiver.
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same presence-then-!= pattern as virtualPort, recorded under adminState.
	 */
	void compareAttribute_adminState(VirtualServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((VirtualService) this.getOriginalObject()).hasAdminState();
			boolean right = ((VirtualService) obj.getOriginalObject()).hasAdminState();

			if (!left && !right) {

			} else {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null,
							((VirtualService) obj.getOriginalObject()).getAdminState()));
				} else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((VirtualService) this
							.getOriginalObject()).getAdminState(), null));
				} else {
					if (((VirtualService) this.getOriginalObject()).getAdminState() != ((VirtualService) obj
							.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(((VirtualService) this
								.getOriginalObject()).getAdminState(), ((VirtualService) obj.getOriginalObject())
								.getAdminState()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same presence-then-!= pattern, recorded under bidiFlag.
	 */
	void compareAttribute_bidiFlag(VirtualServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((VirtualService) this.getOriginalObject()).hasBidiFlag();
			boolean right = ((VirtualService) obj.getOriginalObject()).hasBidiFlag();

			if (!left && !right) {

			} else {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((VirtualService) obj
							.getOriginalObject()).getBidiFlag()));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((VirtualService) this
							.getOriginalObject()).getBidiFlag(), null));
				} else {
					if (((VirtualService) this.getOriginalObject()).getBidiFlag() != ((VirtualService) obj
							.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((VirtualService) this
								.getOriginalObject()).getBidiFlag(), ((VirtualService) obj.getOriginalObject())
								.getBidiFlag()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same null-then-equals pattern as addressScope, recorded under bidiFormat.
	 */
	void compareAttribute_bidiFormat(VirtualServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;

			if (((VirtualService) this.getOriginalObject()).hasBidiFormat()) {
				left = ((VirtualService) this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((VirtualService) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((VirtualService) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same null-then-equals pattern as addressScope, recorded under cmdbSource.
	 */
	void compareAttribute_cmdbSource(VirtualServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;

			if (((VirtualService) this.getOriginalObject()).hasCmdbSource()) {
				left = ((VirtualService) this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((VirtualService) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((VirtualService) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * There is no has-flag check here: the getter is read directly, so only a null value makes a
	 * side count as absent.
	 */
	void compareAttribute_createdBy(VirtualServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;

			left = ((VirtualService) this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);

			right = ((VirtualService) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same null-then-equals pattern as addressScope, recorded under description.
	 */
	void compareAttribute_description(VirtualServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;

			if (((VirtualService) this.getOriginalObject()).hasDescription()) {
				left = ((VirtualService) this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((VirtualService) obj.getOriginalObject()).hasDescription()) {
				right = ((VirtualService) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same null-then-equals pattern, recorded under hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(VirtualServiceCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;

			if (((VirtualService) this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((VirtualService) this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((VirtualService) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((VirtualService) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same null-then-equals pattern, recorded under hierarchyType.
	 */
	void compareAttribute_hierarchyType(VirtualServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;

			if (((VirtualService) this.getOriginalObject()).hasHierarchyType()) {
				left = ((VirtualService) this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((VirtualService) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((VirtualService) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same null-then-equals pattern, recorded under label.
	 */
	void compareAttribute_label(VirtualServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;

			if (((VirtualService) this.getOriginalObject()).hasLabel()) {
				left = ((VirtualService) this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((VirtualService) obj.getOriginalObject()).hasLabel()) {
				right = ((VirtualService) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Like createdBy, the getter is read without a has-flag check, and a side counts as absent
	 * only when its value is null.
	 */
	void compareAttribute_lastModifiedBy(VirtualServiceCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;

			left = ((VirtualService) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);

			right = ((VirtualService) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * The body is empty, so lastModifiedTime adds nothing to the results, and hasNotNullAttr has
	 * no check for it either.
	 */
	void compareAttribute_lastModifiedTime(VirtualServiceCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	}

	/**
	 * Same presence-then-!= pattern as virtualPort, recorded under lastStoredTime.
	 */
	void compareAttribute_lastStoredTime(VirtualServiceCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			boolean left = ((VirtualService) this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((VirtualService) obj.getOriginalObject()).hasLastStoredTime();

			if (!left && !right) {

			} else {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null,
							((VirtualService) obj.getOriginalObject()).getLastStoredTime()));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((VirtualService) this
							.getOriginalObject()).getLastStoredTime(), null));
				} else {
					if (((VirtualService) this.getOriginalObject()).getLastStoredTime() != ((VirtualService) obj
							.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((VirtualService) this
								.getOriginalObject()).getLastStoredTime(), ((VirtualService) obj.getOriginalObject())
								.getLastStoredTime()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same null-then-equals pattern, recorded under locationTag.
	 */
	void compareAttribute_locationTag(VirtualServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;

			if (((VirtualService) this.getOriginalObject()).hasLocationTag()) {
				left = ((VirtualService) this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((VirtualService) obj.getOriginalObject()).hasLocationTag()) {
				right = ((VirtualService) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = locationTag");
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same null-then-equals pattern, recorded under sourceToken.
	 */
	void compareAttribute_sourceToken(VirtualServiceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {

			Object left = null;
			Object right = null;

			if (((VirtualService) this.getOriginalObject()).hasSourceToken()) {
				left = ((VirtualService) this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((VirtualService) obj.getOriginalObject()).hasSourceToken()) {
				right = ((VirtualService) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Starts with a new TwoDimensionalMap, so each top-level comparison tracks visited pairs on
	 * its own.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Nested comparisons arrive here with the shared refMap. Every attribute method writes into
	 * the one results object created here, and the same object is what gets returned.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		VirtualServiceCompare obj;
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// Resolving the interfaces happens outside any try, so a null original object on either
		// side throws to the caller instead of being logged.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already registered gets a new result holding only the two objects and no nested
		// entries. A reference that leads back to a pair under comparison therefore stops the
		// recursion and adds no differences a second time.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(),
				o.getOriginalObject());
		// The pair is registered before any attribute is compared, so a nested call that reaches
		// the same pair hits the check above instead of recursing again.
		refMap.put(this, o, results);
		try {
			// If the argument is not a VirtualServiceCompare, the results come back without any
			// attribute compared, and the pair stays registered in refMap.
			obj = (VirtualServiceCompare) o;

		} catch (Exception ex) {
			return results; // should never get here
		}
		// Each attribute method catches its own exceptions, so a failure in one attribute is
		// logged and the ones after it still run. The order decides the order in which entries are
		// added to results.
		compareAttribute_realServerGroup(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_virtualPort(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_virtualPortType(obj, results, includeDynamic, includeDeep, refMap);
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
	 * Reports whether the wrapped object has any attribute set, and stops at the first one found,
	 * checking in the same order compareObject uses. The type checks in the attribute methods use
	 * this on a subtype comparer to decide whether an equal-valued pair with different types is
	 * worth recording. For the values compared with !=, the has-flag alone counts. Object values
	 * must also be non-null, and serviceInstances must be non-empty. An exception is logged, and
	 * the value found so far is returned.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (VirtualService) this.getOriginalObject());

		try {
			// A break out of the labelled block skips the remaining checks once one attribute is
			// found set.
			FoundAttr: {
				if (((VirtualService) this.getOriginalObject()).hasRealServerGroup()) {
					logger.trace("realServerGroup="
							+ ((VirtualService) this.getOriginalObject()).getRealServerGroup());
					if (((VirtualService) this.getOriginalObject()).getRealServerGroup() != null) {
						foundNotNullAttr = true;
						logger.trace("realServerGroup is not null");
						break FoundAttr;

					}
				}
				// For this value and the other values compared with != in this class, the has-flag
				// alone makes foundNotNullAttr true, without a null test.
				if (((VirtualService) this.getOriginalObject()).hasVirtualPort()) {
					logger.trace("virtualPort="
							+ ((VirtualService) this.getOriginalObject()).getVirtualPort());
					foundNotNullAttr = true;
					logger.trace("virtualPort is not null");
					break FoundAttr;

				}
				if (((VirtualService) this.getOriginalObject()).hasVirtualPortType()) {
					logger.trace("virtualPortType="
							+ ((VirtualService) this.getOriginalObject()).getVirtualPortType());
					foundNotNullAttr = true;
					logger.trace("virtualPortType is not null");
					break FoundAttr;

				}
				if (((VirtualService) this.getOriginalObject()).hasOrgEntity()) {
					logger.trace("orgEntity="
							+ ((VirtualService) this.getOriginalObject()).getOrgEntity());
					if (((VirtualService) this.getOriginalObject()).getOrgEntity() != null) {
						foundNotNullAttr = true;
						logger.trace("orgEntity is not null");
						break FoundAttr;

					}
				}
				if (((VirtualService) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
					logger.trace("oslcChangeRegistrationTime="
							+ ((VirtualService) this.getOriginalObject()).getOslcChangeRegistrationTime());
					foundNotNullAttr = true;
					logger.trace("oslcChangeRegistrationTime is not null");
					break FoundAttr;

				}
				if (((VirtualService) this.getOriginalObject()).hasOslcRegistrationTime()) {
					logger.trace("oslcRegistrationTime="
							+ ((VirtualService) this.getOriginalObject()).getOslcRegistrationTime());
					foundNotNullAttr = true;
					logger.trace("oslcRegistrationTime is not null");
					break FoundAttr;

				}
				// A present but empty serviceInstances array does not count as set, which matches
				// compareAttribute_serviceInstances treating empty and null alike.
				if (((VirtualService) this.getOriginalObject()).hasServiceInstances()) {
					logger
							.trace("serviceInstances="
									+ ((VirtualService) this.getOriginalObject()).getServiceInstances());
					logger
							.trace("serviceInstances array length="
									+ (((VirtualService) this.getOriginalObject()).getServiceInstances() == null ? null : ((VirtualService) this.getOriginalObject()).getServiceInstances().length));
					if (((VirtualService) this.getOriginalObject()).getServiceInstances() != null
							&& ((VirtualService) this.getOriginalObject()).getServiceInstances().length != 0) {
						foundNotNullAttr = true;
						logger.trace("serviceInstances is not null");
						break FoundAttr;

					}
				}
				if (((VirtualService) this.getOriginalObject()).hasXA()) {
					logger.trace("XA=" + ((VirtualService) this.getOriginalObject()).getXA());
					if (((VirtualService) this.getOriginalObject()).getXA() != null) {
						foundNotNullAttr = true;
						logger.trace("XA is not null");
						break FoundAttr;

					}
				}
				if (((VirtualService) this.getOriginalObject()).hasXD()) {
					logger.trace("XD=" + ((VirtualService) this.getOriginalObject()).getXD());
					if (((VirtualService) this.getOriginalObject()).getXD() != null) {
						foundNotNullAttr = true;
						logger.trace("XD is not null");
						break FoundAttr;

					}
				}
				if (((VirtualService) this.getOriginalObject()).hasAddressScope()) {
					logger.trace("addressScope="
							+ ((VirtualService) this.getOriginalObject()).getAddressScope());
					if (((VirtualService) this.getOriginalObject()).getAddressScope() != null) {
						foundNotNullAttr = true;
						logger.trace("addressScope is not null");
						break FoundAttr;

					}
				}
				if (((VirtualService) this.getOriginalObject()).hasAdminState()) {
					logger.trace("adminState="
							+ ((VirtualService) this.getOriginalObject()).getAdminState());
					foundNotNullAttr = true;
					logger.trace("adminState is not null");
					break FoundAttr;

				}
				if (((VirtualService) this.getOriginalObject()).hasBidiFlag()) {
					logger.trace("bidiFlag="
							+ ((VirtualService) this.getOriginalObject()).getBidiFlag());
					foundNotNullAttr = true;
					logger.trace("bidiFlag is not null");
					break FoundAttr;

				}
				if (((VirtualService) this.getOriginalObject()).hasBidiFormat()) {
					logger.trace("bidiFormat="
							+ ((VirtualService) this.getOriginalObject()).getBidiFormat());
					if (((VirtualService) this.getOriginalObject()).getBidiFormat() != null) {
						foundNotNullAttr = true;
						logger.trace("bidiFormat is not null");
						break FoundAttr;

					}
				}
				if (((VirtualService) this.getOriginalObject()).hasCmdbSource()) {
					logger.trace("cmdbSource="
							+ ((VirtualService) this.getOriginalObject()).getCmdbSource());
					if (((VirtualService) this.getOriginalObject()).getCmdbSource() != null) {
						foundNotNullAttr = true;
						logger.trace("cmdbSource is not null");
						break FoundAttr;

					}
				}
				// createdBy has no has-flag check, as in compareAttribute_createdBy, so only a
				// non-null value counts.
				logger.trace("createdBy="
						+ ((VirtualService) this.getOriginalObject()).getCreatedBy());
				if (((VirtualService) this.getOriginalObject()).getCreatedBy() != null) {
					foundNotNullAttr = true;
					logger.trace("createdBy is not null");
					break FoundAttr;

				}
				if (((VirtualService) this.getOriginalObject()).hasDescription()) {
					logger.trace("description="
							+ ((VirtualService) this.getOriginalObject()).getDescription());
					if (((VirtualService) this.getOriginalObject()).getDescription() != null) {
						foundNotNullAttr = true;
						logger.trace("description is not null");
						break FoundAttr;

					}
				}
				if (((VirtualService) this.getOriginalObject()).hasHierarchyDomain()) {
					logger.trace("hierarchyDomain="
							+ ((VirtualService) this.getOriginalObject()).getHierarchyDomain());
					if (((VirtualService) this.getOriginalObject()).getHierarchyDomain() != null) {
						foundNotNullAttr = true;
						logger.trace("hierarchyDomain is not null");
						break FoundAttr;

					}
				}
				if (((VirtualService) this.getOriginalObject()).hasHierarchyType()) {
					logger.trace("hierarchyType="
							+ ((VirtualService) this.getOriginalObject()).getHierarchyType());
					if (((VirtualService) this.getOriginalObject()).getHierarchyType() != null) {
						foundNotNullAttr = true;
						logger.trace("hierarchyType is not null");
						break FoundAttr;

					}
				}
				if (((VirtualService) this.getOriginalObject()).hasLabel()) {
					logger.trace("label="
							+ ((VirtualService) this.getOriginalObject()).getLabel());
					if (((VirtualService) this.getOriginalObject()).getLabel() != null) {
						foundNotNullAttr = true;
						logger.trace("label is not null");
						break FoundAttr;

					}
				}
				// lastModifiedBy is read the same way, without a has-flag.
				logger.trace("lastModifiedBy="
						+ ((VirtualService) this.getOriginalObject()).getLastModifiedBy());
				if (((VirtualService) this.getOriginalObject()).getLastModifiedBy() != null) {
					foundNotNullAttr = true;
					logger.trace("lastModifiedBy is not null");
					break FoundAttr;

				}
				if (((VirtualService) this.getOriginalObject()).hasLastStoredTime()) {
					logger.trace("lastStoredTime="
							+ ((VirtualService) this.getOriginalObject()).getLastStoredTime());
					foundNotNullAttr = true;
					logger.trace("lastStoredTime is not null");
					break FoundAttr;

				}
				if (((VirtualService) this.getOriginalObject()).hasLocationTag()) {
					logger.trace("locationTag="
							+ ((VirtualService) this.getOriginalObject()).getLocationTag());
					if (((VirtualService) this.getOriginalObject()).getLocationTag() != null) {
						foundNotNullAttr = true;
						logger.trace("locationTag is not null");
						break FoundAttr;

					}
				}
				if (((VirtualService) this.getOriginalObject()).hasSourceToken()) {
					logger.trace("sourceToken="
							+ ((VirtualService) this.getOriginalObject()).getSourceToken());
					if (((VirtualService) this.getOriginalObject()).getSourceToken() != null) {
						foundNotNullAttr = true;
						logger.trace("sourceToken is not null");
						break FoundAttr;

					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}

}
