/*
 * Compares two VMWareVirtualSwitch model objects and records their differences in an
 * ObjectCompareResults tree. compareObject first lets VlanCompare compare the inherited
 * attributes, then runs one compareAttribute method each for MTU, dataCenter, numPorts,
 * numPortsAvailable, portGroups and uplinkPortGroups, and each adds its entries to the same
 * results object. Nested objects and list elements are compared through comparer classes that
 * CompareUtil names by interface and that are created by reflection, while refMap carries the
 * record of pairs already compared through the recursion. similarObject decides which port groups
 * pair up inside the lists, and equals and hashCode identify comparers by the guid of the wrapped
 * switch.
 */
package com.seldelor.comparison.topology.sys.vmware;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.VlanCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.vmware.VMWarePortGroup;
import com.seldelor.platform.model.topology.sys.vmware.VMWareVirtualSwitch;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Class VMWareVirtualSwitchCompare to perform comparison of
 * two VMWareVirtualSwitch objects.
 * 
 */
public class VMWareVirtualSwitchCompare extends VlanCompare {

	/**
	 * Shared by all instances of this class. Most failures caught in this class are logged through
	 * it instead of being thrown to the caller.
	 */
	private static Logger logger = LogFactory
			.getLogger(VMWareVirtualSwitchCompare.class);
	/**
	 * The switch this comparer stands for. Every comparison method casts it back to
	 * VMWareVirtualSwitch, so it must hold that type. It stays null after the no-arg constructor
	 * until setOriginalObject is called.
	 */
	private VMWareVirtualSwitch originalObject = null;

	/**
	 * Constructor
	 * 
	 * @param originalObject
	 */
	public VMWareVirtualSwitchCompare(VMWareVirtualSwitch originalObject) {
		super();
		// A null switch is stored as given. Later methods either catch the exception that reading
		// it causes or fall back, as equals, hashCode and toString do.
		this.originalObject = originalObject;

	}

	/**
	 * no-arg Constructor
	 */
	public VMWareVirtualSwitchCompare() {
		// Comparers in this file are created reflectively through newInstance(), and that needs a
		// no-arg constructor. An instance built this way wraps no switch until setOriginalObject
		// is called.
		super();
	}

	/**
	 * set original object
	 * 
	 * @param mo
	 */
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any ModelObject that is not a
		// VMWareVirtualSwitch, so reflective callers must pass the matching type. Null passes the
		// cast and clears the wrapped switch.
		this.originalObject = (VMWareVirtualSwitch) mo;
	}

	/**
	 * get original object
	 * 
	 * @return
	 */
	public ModelObject getOriginalObject() {
		// Returned as ModelObject so that callers holding only an ICompare can read it. equals and
		// similarObject fetch the other side's switch this way.
		return this.originalObject;
	}

	/**
	 * equals method to compare two VMWareVirtualSwitchCompare objects
	 * 
	 * @param o
	 *            object to compare against
	 * @return true if the comparison if equal
	 */
	public boolean equals(Object o) {
		// Equality is by guid alone, so any ICompare whose original has an equal guid counts,
		// whatever its concrete comparer class. A non-ICompare argument fails the cast. A null
		// argument, a missing original on either side or a null guid on this side throws. Each of
		// these cases is caught and ends in false.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			// do nothing
		}
		return false;
	}

	/**
	 * return the hash code for this object.
	 * 
	 * @return return the hash code for this object.
	 */
	public int hashCode() {
		// Hashes the same guid that equals compares, so comparers that are equal hash alike. When
		// the original or its guid is null the call throws, and the identity hash from Object is
		// used instead.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			// do nothing
		}
		return super.hashCode();
	}

	/**
	 * return the string representation of the object.
	 * 
	 * @return return the string representation of the object.
	 */
	public String toString() {
		// When no switch is wrapped, getGuid is called on null and throws, so the default Object
		// form is returned. A null guid only prints as null.
		try {
			return this.getClass().getName() + " of guid:"
					+ this.getOriginalObject().getGuid();
		} catch (Exception e) {
			// do nothing
		}
		return super.toString();
	}

	/**
	 * similarObject return true if two objects are "similar" (or targeting the same Object originally)
	 * 
	 * @param obj
	 *            Original Object
	 * @return true if two objects are "similar". 
	 */
	public boolean similarObject(ICompare obj) {
		// Four groups of tests are tried in turn, and the first group whose tests all pass returns
		// true. The groups are dataCenter plus name, then mgmtDomainName plus vlanName, then name
		// alone, then scopedId plus provider. When no group passes the result is false. A null
		// argument is rejected here, before any cast.
		if (obj == null) {
			return false;
		}
		try {
			// Logging only. If either side has no original, getGuid throws here, and the error is
			// logged without stopping the checks. Every group's test then hits the same failure,
			// and the catch marks that group not similar.
			logger
					.debug("similarObject called for : "
							+ this.getOriginalObject().getGuid() + " and "
							+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Once set, notSimilar skips the remaining checks of the current group. A value missing on
		// either side counts as a mismatch, and so does an exception inside a check.
		boolean notSimilar = false;

		// test dataCenter
		logger.debug("attribute name: dataCenter");
		// The first test of the first group needs both dataCenter values present. The two are
		// wrapped in DataCenterCompare and must pass its similarObject, so that comparer decides
		// data-center identity, not equals.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((VMWareVirtualSwitch) this.getOriginalObject())
						.hasDataCenter()) {
					left = ((VMWareVirtualSwitch) this.getOriginalObject())
							.getDataCenter();
					logger.debug("left=" + left);
				}
				if (((VMWareVirtualSwitch) obj.getOriginalObject())
						.hasDataCenter()) {
					right = ((VMWareVirtualSwitch) obj.getOriginalObject())
							.getDataCenter();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {

					ICompare compareLeft = new DataCenterCompare(
							((VMWareVirtualSwitch) this.getOriginalObject())
									.getDataCenter());

					ICompare compareRight = new DataCenterCompare(
							((VMWareVirtualSwitch) obj.getOriginalObject())
									.getDataCenter());

					if (!compareLeft.similarObject(compareRight)) {
						notSimilar = true;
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

		// test name
		logger.debug("attribute name: name");
		// Names are compared with equals. A name missing on either side fails the group, and so
		// does a name missing on both sides, because left and right must both be non-null.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((VMWareVirtualSwitch) this.getOriginalObject()).hasName()) {
					left = ((VMWareVirtualSwitch) this.getOriginalObject())
							.getName();
					logger.debug("left=" + left);
				}
				if (((VMWareVirtualSwitch) obj.getOriginalObject()).hasName()) {
					right = ((VMWareVirtualSwitch) obj.getOriginalObject())
							.getName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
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

		// Example: two switches whose data centers are similar and that both carry the name vs0
		// return true here, and no later group is tested.
		if (!notSimilar) {
			return true;
		}

		// test mgmtDomainName
		notSimilar = false;
		// Each later group starts from a fresh flag, so a failure in an earlier group does not
		// carry over.
		logger.debug("attribute name: mgmtDomainName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((VMWareVirtualSwitch) this.getOriginalObject())
						.hasMgmtDomainName()) {
					left = ((VMWareVirtualSwitch) this.getOriginalObject())
							.getMgmtDomainName();
					logger.debug("left=" + left);
				}
				if (((VMWareVirtualSwitch) obj.getOriginalObject())
						.hasMgmtDomainName()) {
					right = ((VMWareVirtualSwitch) obj.getOriginalObject())
							.getMgmtDomainName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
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

		// test vlanName
		logger.debug("attribute name: vlanName");
		// The second group needs both mgmtDomainName and vlanName present and equal. If
		// mgmtDomainName already failed, the flag skips this test.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((VMWareVirtualSwitch) this.getOriginalObject())
						.hasVlanName()) {
					left = ((VMWareVirtualSwitch) this.getOriginalObject())
							.getVlanName();
					logger.debug("left=" + left);
				}
				if (((VMWareVirtualSwitch) obj.getOriginalObject())
						.hasVlanName()) {
					right = ((VMWareVirtualSwitch) obj.getOriginalObject())
							.getVlanName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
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

		// Example: one switch has no data center, but both carry mgmtDomainName dm1 and vlanName
		// v10. The first group fails at dataCenter, and this group returns true.
		if (!notSimilar) {
			return true;
		}

		// test name
		notSimilar = false;
		logger.debug("attribute name: name");
		// The third group accepts a match on name alone. Two switches with equal names but
		// different or missing data centers therefore still count as similar.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((VMWareVirtualSwitch) this.getOriginalObject()).hasName()) {
					left = ((VMWareVirtualSwitch) this.getOriginalObject())
							.getName();
					logger.debug("left=" + left);
				}
				if (((VMWareVirtualSwitch) obj.getOriginalObject()).hasName()) {
					right = ((VMWareVirtualSwitch) obj.getOriginalObject())
							.getName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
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

		if (!notSimilar) {
			return true;
		}

		// test scopedId
		notSimilar = false;
		logger.debug("attribute name: scopedId");
		// The fourth group needs equal scopedId values on both sides, then providers whose guids
		// agree.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((VMWareVirtualSwitch) this.getOriginalObject())
						.hasScopedId()) {
					left = ((VMWareVirtualSwitch) this.getOriginalObject())
							.getScopedId();
					logger.debug("left=" + left);
				}
				if (((VMWareVirtualSwitch) obj.getOriginalObject())
						.hasScopedId()) {
					right = ((VMWareVirtualSwitch) obj.getOriginalObject())
							.getScopedId();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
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

		// test provider
		logger.debug("attribute name: provider");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((VMWareVirtualSwitch) this.getOriginalObject())
						.hasProvider()) {
					left = ((VMWareVirtualSwitch) this.getOriginalObject())
							.getProvider();
					logger.debug("left=" + left);
				}
				if (((VMWareVirtualSwitch) obj.getOriginalObject())
						.hasProvider()) {
					right = ((VMWareVirtualSwitch) obj.getOriginalObject())
							.getProvider();
					logger.debug("right=" + right);
				}
				// Providers are compared by guid through ModelObject, not with equals, so two
				// separately loaded provider objects still match when their guids are equal. A
				// provider missing on either side fails the group.
				if (left != null && right != null) {
					if (left != null && right != null) {
						if (left != null && right != null) {
							if (!((ModelObject) left).getGuid().equals(
									((ModelObject) right).getGuid())) {
								notSimilar = true;
							}
						} else {
							notSimilar = false;
						}
					} else {
						notSimilar = false;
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

		if (!notSimilar) {
			return true;
		}

		// Reached only after every group has failed. A switch that lacks the attributes of all
		// four groups is therefore never similar to any other switch.
		return false;

	}

	/**
	 * compare the attribute: MTU
	 * 
	 * @param obj
	 * @param results
	 * @param refMap
	 */
	void compareAttribute_MTU(VMWareVirtualSwitchCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Presence comes from hasMTU, not from a null check, so the model's own flag decides
		// whether the value is set. Example: left 1500 and right unset add an MTU entry of (1500,
		// null). Both unset add nothing. When both are set, an entry holding both values is added
		// only when the two differ under !=, so 1500 against 1500 adds nothing.
		try {
			boolean left = ((VMWareVirtualSwitch) this.getOriginalObject())
					.hasMTU();
			boolean right = ((VMWareVirtualSwitch) obj.getOriginalObject())
					.hasMTU();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("MTU",
							new PrimitiveCompareResults(
									null, // this object's value is null
									((VMWareVirtualSwitch) obj
											.getOriginalObject()).getMTU()));
				} else if (left && !right) {
					results.addNestedResults("MTU",
							new PrimitiveCompareResults(
									((VMWareVirtualSwitch) this
											.getOriginalObject()).getMTU(),
									null // that object's value is null
									));
				} else {
					// both objects are valid and not equal, then this is our
					// diff
					if (((VMWareVirtualSwitch) this.getOriginalObject()).getMTU() != ((VMWareVirtualSwitch) obj
							.getOriginalObject()).getMTU()) {
						logger
								.debug("com.seldelor.comparison.topology.sys.vmware.VMWareVirtualSwitchCompare - Diff = MTU");
						results.addNestedResults("MTU",
								new PrimitiveCompareResults(
										((VMWareVirtualSwitch) this
												.getOriginalObject())
												.getMTU(),
										((VMWareVirtualSwitch) obj
												.getOriginalObject()).getMTU()));
					}
				}
			}

		} catch (Exception e) {
			// A failure while reading either switch is logged, and results get no MTU entry.
			// compareObject still runs the remaining attribute comparisons.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare the attribute: dataCenter
	 * 
	 * @param obj
	 * @param results
	 * @param refMap
	 */
	void compareAttribute_dataCenter(VMWareVirtualSwitchCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		// A dataCenter present on only one side is reported as an ObjectCompareResults with null
		// on the missing side. When both are present and not the same object, they are compared
		// through a comparer chosen from their actual interfaces. The nested result is added under
		// dataCenter only when a difference is found.
		try {
			Object left = null;
			Object right = null;
			if (((VMWareVirtualSwitch) this.getOriginalObject())
					.hasDataCenter()) {
				left = ((VMWareVirtualSwitch) this.getOriginalObject())
						.getDataCenter();
				logger.debug("left=" + left);
			}
			if (((VMWareVirtualSwitch) obj.getOriginalObject()).hasDataCenter()) {
				right = ((VMWareVirtualSwitch) obj.getOriginalObject())
						.getDataCenter();
				logger.debug("right=" + right);
			}

			if (left == null && right != null) {
				logger
						.debug("com.seldelor.comparison.topology.sys.vmware.VMWareVirtualSwitchCompare - Diff = dataCenter");
				results.addNestedResults("dataCenter",
						new ObjectCompareResults((ModelObject) null, // this
																		// object
																		// value
																		// is
																		// null
								(ModelObject) right)); // that object
			} else if (left != null && right == null) {
				// Example: left has a data center and right has none, so the entry under
				// dataCenter holds (left, null) and no deeper comparison runs.
				logger
						.debug("com.seldelor.comparison.topology.sys.vmware.VMWareVirtualSwitchCompare - Diff = dataCenter");
				results.addNestedResults("dataCenter",
						new ObjectCompareResults((ModelObject) left, // this
																		// object
																		// value
								(ModelObject) null)); // that object is null
			} else if (left != null || right != null) {
				if (CompareUtil.isSameObject((ModelObject) left,
						(ModelObject) right)) {
					return; // obj attr will be added to parent comparison only
							// if different.
				}

				// The model interface each object actually implements decides which comparer is
				// used. The expected base type DataCenter is passed so that CompareUtil can
				// classify how the two types relate.
				Class leftActualClass = InterfaceIntrospector
						.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector
						.getModelObjectInterface(right);
				Map<Integer, String> compareClassInfo = CompareUtil
						.getCompareClassInfo(leftActualClass, rightActualClass,
								"com.seldelor.platform.model.topology.sys.vmware.DataCenter");

				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key the iterator yields is read. That key is the relation case
				// handled by the switch below, and its value names the comparer class created for
				// both sides.
				Integer compareCase = (Integer) iter.next();
				String compareClassName = (String) compareClassInfo
						.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case="
						+ compareCase);

				// The same comparer class wraps both sides, so compareObject sees only the
				// attributes that class compares. refMap is passed on so that pairs already
				// compared in this run are recognised.
				ICompare compareLeft = (ICompare) Class.forName(
						compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);

				ICompare compareRight = (ICompare) Class.forName(
						compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);

				logger.debug("leftGuid=" + compareLeft.toString()
						+ "; rightGuid=" + compareRight.toString());
				logger
						.debug("****** calling compareObject for attribute dataCenter");
				ObjectCompareResults r = compareLeft.compareObject(
						compareRight, includeDynamic, includeDeep, refMap);

				// A non-empty result is nested as it is. An empty result may still hide a
				// difference in attributes the shared comparer does not cover, and the switch
				// below looks for that by case.
				if (!r.isEmpty()) {
					results.addNestedResults("dataCenter", r);
				} else {
					// handle the case that r is empty due to not
					// implemented compare methods, or objects are really equal

					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// Case 1 needs nothing more. In cases 2 and 3 one side's type is a supertype
					// of the other, so the subtype side is asked through its own comparer whether
					// it carries any set attribute. A yes is reported as a class-type difference.
					// Case 4 asks both sides' own comparers. Cases 5 and 6 only log and add
					// nothing.
					switch (compareCase.intValue()) {
					case 1: // COMPARE_SAME_CLASS_TYPE:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
						logger
								.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						rightCompareClassName = CompareUtil
								.getCompareClassNameGivenClass(rightActualClass
										.getName());
						compareRight = (ICompare) Class.forName(
								rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);

						// A true from hasNotNullAttr means the right object holds values the
						// shared comparer skipped. The two class names are then recorded under
						// Object Class Type, and r is nested under dataCenter.
						diff = compareRight.hasNotNullAttr(includeDynamic,
								includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()));
							results.addNestedResults("dataCenter", r);
						} else { // keep going to find any obj's attr value that
									// are not null, up to the leftActualClass.
							Class sClass = rightActualClass;
							// When the right type itself has nothing set, the walk moves up its
							// interface chain toward the left type and asks each intermediate
							// interface's comparer the same question.
							logger.trace("sClass name: " + sClass.getName());

							Class rootCls = Class.forName(leftActualClass
									.getName());
							boolean ctd = true;
							// Example: left type A and right type C, where C extends B and B
							// extends A. C's comparer found nothing, so this pass reads C's
							// interfaces [B]. B is not A, but A is assignable from B, so B's
							// comparer is asked. If it finds a value the class names are recorded
							// and the walk ends. Otherwise the next pass reads B's interfaces [A],
							// which matches the root, and the walk ends with a warning.
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: "
											+ supers[i].getName());
									// Reaching the left type itself means no level between the two
									// types holds a value. The pair then differs only in class,
									// and this is logged as unexpected without adding an entry.
									if (supers[i].getName().equals(
											rootCls.getName())) {
										logger
												.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName()
														+ ")");
										ctd = false;
										break;
									} else {
										sClass = supers[i];

										// An interface outside the left type's hierarchy is passed
										// over. If it is the last interface listed, the walk stops
										// with a warning.
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == supers.length - 1) {
												logger
														.warning("UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls
																		.getName());
												ctd = false;
											}
											continue;
										} else {
											// YES, go obtain cmpr instance and
											// check attr value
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
										}

										if (diff) {
											r
													.addNestedResults(
															"Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass
																			.getName(),
																	rightActualClass
																			.getName()));
											results
													.addNestedResults(
															"dataCenter", r);
											ctd = false;
											break;
										} else
											continue;
									}

								}
							}
						}

						break;
					case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
						logger
								.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// Mirror of case 2 with the sides swapped. The left object is the subtype,
						// so its own comparer is asked first, and then its intermediate interfaces
						// on the way up to the right type.
						leftCompareClassName = CompareUtil
								.getCompareClassNameGivenClass(leftActualClass
										.getName());
						compareLeft = (ICompare) Class.forName(
								leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic,
								includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()));
							results.addNestedResults("dataCenter", r);
						} else { // keep going to find any obj's attr value that
									// are not null, up to the rightActualClass.
							Class sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());

							// Here the root of the walk is the right type, because the left side
							// is the one being walked upward.
							Class rootCls = Class.forName(rightActualClass
									.getName());
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: "
											+ supers[i].getName());
									if (supers[i].getName().equals(
											rootCls.getName())) {
										logger
												.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName()
														+ ")");
										ctd = false;
										break;
									} else {
										sClass = supers[i];

										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == supers.length - 1) {
												logger
														.warning("UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls
																		.getName());
												ctd = false;
											}
											continue;
										} else {
											// YES, go obtain cmpr instance and
											// check attr value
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
										}

										if (diff) {
											r
													.addNestedResults(
															"Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass
																			.getName(),
																	rightActualClass
																			.getName()));
											results
													.addNestedResults(
															"dataCenter", r);
											ctd = false;
											break;
										} else
											continue;
									}

								}
							}
						}
						break;
					case 4: // COMPARE_SIBLING_CLASS_TYPE:
						logger
								.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						// Sibling types have no subtype relation, so each side's own comparer is
						// asked in turn. The first side found to carry a set attribute records the
						// class names, and the break after it leaves the switch early.
						leftCompareClassName = CompareUtil
								.getCompareClassNameGivenClass(leftActualClass
										.getName());
						compareLeft = (ICompare) Class.forName(
								leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						diff = compareLeft.hasNotNullAttr(includeDynamic,
								includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()));
							results.addNestedResults("dataCenter", r);
							break;
						}

						rightCompareClassName = CompareUtil
								.getCompareClassNameGivenClass(rightActualClass
										.getName());
						compareRight = (ICompare) Class.forName(
								rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						diff = compareRight.hasNotNullAttr(includeDynamic,
								includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()));
							results.addNestedResults("dataCenter", r);
							break;
						}

						// Neither sibling carries a value beyond what the shared comparer checked,
						// so no entry is added and only a warning is logged.
						logger
								.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
										+ leftActualClass.getName()
										+ "; right:"
										+ rightActualClass.getName() + ")");
						break;
					case 5: // COMPARE_NULL
						logger
								.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 6: // COMPARE_NOT_SUPPORTED_CLASS_TYPE:
						logger
								.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
										+ leftActualClass.getName()
										+ "; right:"
										+ rightActualClass.getName() + ")");
						break;
					}

				}

			}
		} catch (Exception e) {
			// This also covers reflection: an unknown comparer class name, a failed newInstance or
			// a bad cast is logged, and the dataCenter entry is left out.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare the attribute: numPorts
	 * 
	 * @param obj
	 * @param results
	 * @param refMap
	 */
	void compareAttribute_numPorts(VMWareVirtualSwitchCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Same presence rules as MTU: an entry is added only when exactly one side has numPorts
		// set, or when both have it set with different values. Example: 24 against 32 gives (24,
		// 32), and 24 against unset gives (24, null).
		try {
			boolean left = ((VMWareVirtualSwitch) this.getOriginalObject())
					.hasNumPorts();
			boolean right = ((VMWareVirtualSwitch) obj.getOriginalObject())
					.hasNumPorts();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("numPorts",
							new PrimitiveCompareResults(
									null, // this object's value is null
									((VMWareVirtualSwitch) obj
											.getOriginalObject()).getNumPorts()));
				} else if (left && !right) {
					results
							.addNestedResults("numPorts",
									new PrimitiveCompareResults(
											((VMWareVirtualSwitch) this
													.getOriginalObject())
													.getNumPorts(),
											null // that object's value is null
									));
				} else {
					// both objects are valid and not equal, then this is our
					// diff
					if (((VMWareVirtualSwitch) this.getOriginalObject())
							.getNumPorts() != ((VMWareVirtualSwitch) obj
							.getOriginalObject()).getNumPorts()) {
						logger
								.debug("com.seldelor.comparison.topology.sys.vmware.VMWareVirtualSwitchCompare - Diff = numPorts");
						results.addNestedResults("numPorts",
								new PrimitiveCompareResults(
										((VMWareVirtualSwitch) this
												.getOriginalObject()).getNumPorts(),
										((VMWareVirtualSwitch) obj
												.getOriginalObject())
												.getNumPorts()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare the attribute: numPortsAvailable
	 * 
	 * @param obj
	 * @param results
	 * @param refMap
	 */
	void compareAttribute_numPortsAvailable(VMWareVirtualSwitchCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Same rules again, for numPortsAvailable. Example: 10 against 10 adds nothing, and unset
		// against 4 gives (null, 4).
		try {
			boolean left = ((VMWareVirtualSwitch) this.getOriginalObject())
					.hasNumPortsAvailable();
			boolean right = ((VMWareVirtualSwitch) obj.getOriginalObject())
					.hasNumPortsAvailable();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("numPortsAvailable",
							new PrimitiveCompareResults(
									null, // this object's value is null
									((VMWareVirtualSwitch) obj
											.getOriginalObject())
											.getNumPortsAvailable()));
				} else if (left && !right) {
					results
							.addNestedResults("numPortsAvailable",
									new PrimitiveCompareResults(
											((VMWareVirtualSwitch) this
													.getOriginalObject())
													.getNumPortsAvailable(),
											null // that object's value is null
									));
				} else {
					// both objects are valid and not equal, then this is our
					// diff
					if (((VMWareVirtualSwitch) this.getOriginalObject())
							.getNumPortsAvailable() != ((VMWareVirtualSwitch) obj
							.getOriginalObject()).getNumPortsAvailable()) {
						logger
								.debug("com.seldelor.comparison.topology.sys.vmware.VMWareVirtualSwitchCompare - Diff = numPortsAvailable");
						results.addNestedResults("numPortsAvailable",
								new PrimitiveCompareResults(
										((VMWareVirtualSwitch) this
												.getOriginalObject())
												.getNumPortsAvailable(),
										((VMWareVirtualSwitch) obj
												.getOriginalObject())
												.getNumPortsAvailable()));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compare the attribute: portGroups
	 * 
	 * @param obj
	 * @param results
	 * @param refMap
	 */
	void compareAttribute_portGroups(VMWareVirtualSwitchCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		// strategy for array comparison:
		// cycle thru each object in the left list, compare with each object in
		// the right list.
		// identical objects are dropped from both lists.
		// similar objects are compared, any differences are added to the
		// ArrayCompareResults object, and both objects are dropped from the
		// lists.
		// objects left over are reported as missing on the other side.
		//
		// The arrays are copied into Lists to enable removal of matched
		// objects.

		// start timing
		long starttime = System.currentTimeMillis();
		// ensure we get an non null ArrayCompareResults object
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// get all the right model objects to compare with left
		Object[] leftArray = null;
		Object[] rightArray = null;
		// Arrays are read only when the has-flag is set, so an unset attribute stays null. A
		// failure here is logged, and that side is treated as empty.
		try {
			if (((VMWareVirtualSwitch) this.getOriginalObject())
					.hasPortGroups()) {
				leftArray = ((VMWareVirtualSwitch) this.getOriginalObject())
						.getPortGroups();
			}
			if (((VMWareVirtualSwitch) obj.getOriginalObject()).hasPortGroups()) {
				rightArray = ((VMWareVirtualSwitch) obj.getOriginalObject())
						.getPortGroups();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Nothing is added when both sides are null or empty. If exactly one side is
			// non-empty, every element on it is reported as missing on the other side. Otherwise
			// both sides are non-empty and are paired in the last branch.
			if (leftArray != null && leftArray.length != 0
					|| rightArray != null && rightArray.length != 0) {
				if (leftArray != null && leftArray.length != 0
						&& (rightArray == null || rightArray.length == 0)) {

					// insert left missing object into compare result.
					for (int li = 0; li < leftArray.length; li++) {
						// The VMWarePortGroupCompare wrapper only hands the element back through
						// getOriginalObject. An element that is not a VMWarePortGroup fails the
						// cast, which the outer catch logs.
						compareLeft = new VMWarePortGroupCompare(
								(VMWarePortGroup) leftArray[li]);
						logger
								.debug("com.seldelor.comparison.topology.sys.vmware.VMWareVirtualSwitchCompare - Diff = portGroups, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(),
								null));
					}

				} else if (rightArray != null && rightArray.length != 0
						&& (leftArray == null || leftArray.length == 0)) {

					// insert right missing object into compare result.
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new VMWarePortGroupCompare(
								(VMWarePortGroup) rightArray[ri]);
						logger
								.debug("com.seldelor.comparison.topology.sys.vmware.VMWareVirtualSwitchCompare - Diff = portGroups, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, (ModelObject) compareRight
										.getOriginalObject()));
					}
				} else {

					// Both arrays are non-null and non-empty in this branch, so reading their
					// lengths cannot fail.
					logger
							.debug("portGroups(com.seldelor.comparison.topology.sys.vmware.VMWareVirtualSwitchCompare)leftArray lengh="
									+ leftArray.length
									+ "; rightArray length="
									+ rightArray.length);
					// Matched elements are removed from these lists as pairing proceeds. Whatever
					// remains in rightList at the end is reported as missing on the left.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);

					// Declared as Object so that remove(left) and remove(right) below resolve to
					// List.remove(Object), which removes by equals and not by index.
					Object left = null;
					Object right = null;
					Class leftActualClass = null;
					Class rightActualClass = null;

					String leftCompareClassName;
					String rightCompareClassName;

					boolean matchFound = false;
					// The outer loop runs backward, so removing the current left element does not
					// shift the lower indices that are still to be visited.
					for (int li = leftList.size() - 1; li >= 0; li--) {
						matchFound = false;
						left = (Object) leftList.get(li);
						leftActualClass = InterfaceIntrospector
								.getModelObjectInterface(left);

						// The inner loop also runs backward and stops at the first right element
						// that pairs with left, so each left element pairs with at most one right
						// element.
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {

							right = (Object) rightList.get(ri);
							// Elements that CompareUtil.isSameObject finds identical are dropped
							// from both lists without any entry, because nothing differs between
							// them.
							if (CompareUtil.isSameObject((ModelObject) left,
									(ModelObject) right)) {
								leftList.remove(left); // shrink both lists
														// before processing the
														// next outer loop
								rightList.remove(right);
								matchFound = true;
								break; // break and go to next object
							}

							logger.trace("(portGroupssame object NOT found.");
							rightActualClass = InterfaceIntrospector
									.getModelObjectInterface(right);
							// The relation case and comparer class are found as for dataCenter,
							// with VMWarePortGroup as the expected base type.
							Map<Integer, String> compareClassInfo = CompareUtil
									.getCompareClassInfo(leftActualClass,
											rightActualClass,
											"com.seldelor.platform.model.topology.sys.vmware.VMWarePortGroup");

							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String) compareClassInfo
									.get(compareCase);

							logger.debug("compareClassName="
									+ compareClassName + "; case="
									+ compareCase);

							compareLeft = (ICompare) Class
									.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							compareRight = (ICompare) Class
									.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							logger.debug("(portGroups leftGuid="
									+ compareLeft.toString() + "; rightGuid="
									+ compareRight.toString());
							// Pairing needs similarObject on the chosen comparer to pass. A right
							// element that is not similar is skipped so the next one can be tried.
							// A left element similar to none of them falls through to the
							// right-missing report.
							if(!compareLeft.similarObject(compareRight)) {
								continue; //keep looking
							}

							logger
									.debug("****** calling compareObject for attribute portGroups");
							ObjectCompareResults r = compareLeft.compareObject(
									compareRight, includeDynamic, includeDeep,
									refMap);

							// A similar pair with differences becomes a match entry in arrayCmp.
							// An empty result goes through the same case handling as dataCenter,
							// but additions go to arrayCmp as matches, not under a named
							// attribute.
							if (!r.isEmpty()) {
								// the objects are similar objects

								// r not empty, add to ArrayCompareResults
								arrayCmp.addNestedResultsMatch(r);
							} else {

								// handle the case that r is empty due
								// to not implemented compare methods,
								// or objects are really equal

								boolean diff = false;
								leftCompareClassName = null;
								rightCompareClassName = null;
								switch (compareCase.intValue()) {
								case 1: // COMPARE_SAME_CLASS_TYPE:
									logger
											.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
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

									} else { // keep going to find any obj's
												// attr value that are not null,
												// up to the leftActualClass.
										Class sClass = rightActualClass;
										logger.trace("sClass name: "
												+ sClass.getName());

										Class rootCls = Class
												.forName(leftActualClass
														.getName());
										boolean ctd = true;
										// Same upward walk as in compareAttribute_dataCenter. On a
										// hit, the difference is recorded on r, and r is added to
										// arrayCmp as a match.
										while (ctd) {
											Class[] supers = sClass
													.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i
														+ "] name: "
														+ supers[i].getName());
												if (supers[i].getName().equals(
														rootCls.getName())) {
													logger
															.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ leftActualClass
																			.getName()
																	+ "; right:"
																	+ rightActualClass
																			.getName()
																	+ ")");
													ctd = false;
													break;
												} else {
													sClass = supers[i];

													if (!rootCls
															.isAssignableFrom(sClass)) {
														if (i == supers.length - 1) {
															logger
																	.warning("UNEXPECTED: no super class type is assignable from root leve: "
																			+ rootCls
																					.getName());
															ctd = false;
														}
														continue;
													} else {
														// YES, go obtain cmpr
														// instance and check
														// attr value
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
													}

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
														ctd = false;
														break;
													} else
														continue;
												}

											}
										}
									}

									break;
								case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
									logger
											.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) Class.forName(
											leftCompareClassName).newInstance();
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
										arrayCmp.addNestedResultsMatch(r);

									} else { // keep going to find any obj's
												// attr value that are not null,
												// up to the rightActualClass.
										Class sClass = leftActualClass;
										logger.trace("sClass name: "
												+ sClass.getName());

										Class rootCls = Class
												.forName(rightActualClass
														.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass
													.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i
														+ "] name: "
														+ supers[i].getName());
												if (supers[i].getName().equals(
														rootCls.getName())) {
													logger
															.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ leftActualClass
																			.getName()
																	+ "; right:"
																	+ rightActualClass
																			.getName()
																	+ ")");
													ctd = false;
													break;
												} else {
													sClass = supers[i];

													if (!rootCls
															.isAssignableFrom(sClass)) {
														if (i == supers.length - 1) {
															logger
																	.warning("UNEXPECTED: no super class type is assignable from root leve: "
																			+ rootCls
																					.getName());
															ctd = false;
														}
														continue;
													} else {
														// YES, go obtain cmpr
														// instance and check
														// attr value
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
													}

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
														ctd = false;
														break;
													} else
														continue;
												}

											}
										}
									}
									break;
								case 4: // COMPARE_SIBLING_CLASS_TYPE:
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

									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());
									compareRight = (ICompare) Class.forName(
											rightCompareClassName).newInstance();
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

									logger
											.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
									break;
								case 5: // COMPARE_NULL
									logger
											.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6: // COMPARE_NOT_SUPPORTED_CLASS_TYPE:
									logger
											.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
									break;
								}

							}

							// similar object found. shrink list to improve
							// efficiency
							logger
									.debug("(portGroupssimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// Both paired elements are removed, which keeps them out of later
							// comparisons and out of the leftover report. matchFound keeps the
							// left element from also being reported as missing.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						// Example: left [A, B] and right [A2, C], where A is the same as A2 and B
						// is similar to neither. B is visited first and ends here as
						// right-missing. A then pairs with A2, and both are removed, which leaves
						// C to be reported as left-missing below.
						if (!matchFound) {
							// insert left missing object into compare result.
							compareLeft = new VMWarePortGroupCompare(
									(VMWarePortGroup) left);
							logger
									.debug("com.seldelor.comparison.topology.sys.vmware.VMWareVirtualSwitchCompare - Diff = portGroups, right missing");
							arrayCmp
									.addNestedResultsLeft(new ObjectCompareResults(
											(ModelObject) compareLeft
													.getOriginalObject(), null));
						}
					}

					logger.debug("(portGroups) leftList lengh="
							+ leftList.size() + "; rightList length="
							+ rightList.size());
					// insert right missing object(s) into compare result.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						// Elements still in rightList never paired with any left element, so each
						// is reported with a null left side.
						compareRight = new VMWarePortGroupCompare(
								(VMWarePortGroup) rightList.get(ri));
						logger
								.debug("com.seldelor.comparison.topology.sys.vmware.VMWareVirtualSwitchCompare - Diff = portGroups, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, (ModelObject) compareRight
										.getOriginalObject()));
					}

				}
			}

		} catch (Exception e) {
			// A failure part-way through, such as a failed cast or reflection lookup, is logged.
			// Entries added before it stay in arrayCmp and are still attached below.
			logger.error(e.toString(), e);
		}

		// if not empty, append out arrayCmp to Compare result object
		if (!arrayCmp.isEmpty()) {
			// An empty arrayCmp adds nothing, so identical lists, or lists empty on both sides,
			// leave no portGroups key in results.
			results.addNestedResults("portGroups", arrayCmp);
		}

		// The elapsed time covers reading, pairing and reporting, and is only logged.
		long endtime = System.currentTimeMillis();
		logger
				.debug("array comparison for portGroups(com.seldelor.comparison.topology.sys.vmware.VMWarePortGroupCompare) exec time: "
						+ (endtime - starttime));
	}

	/**
	 * compare the attribute: uplinkPortGroups
	 * 
	 * @param obj
	 * @param results
	 * @param refMap
	 */
	void compareAttribute_uplinkPortGroups(VMWareVirtualSwitchCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		// strategy for array comparison:
		// cycle thru each object in the left list, compare with each object in
		// the right list.
		// identical objects are dropped from both lists.
		// similar objects are compared, any differences are added to the
		// ArrayCompareResults object, and both objects are dropped from the
		// lists.
		// objects left over are reported as missing on the other side.
		//
		// The arrays are copied into Lists to enable removal of matched
		// objects.

		// start timing
		long starttime = System.currentTimeMillis();
		// ensure we get an non null ArrayCompareResults object
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// get all the right model objects to compare with left
		Object[] leftArray = null;
		Object[] rightArray = null;
		// Same pairing as portGroups, applied to uplinkPortGroups. Elements are also cast to
		// VMWarePortGroup and compared with that base type, and differences land under the
		// uplinkPortGroups key.
		try {
			if (((VMWareVirtualSwitch) this.getOriginalObject())
					.hasUplinkPortGroups()) {
				leftArray = ((VMWareVirtualSwitch) this.getOriginalObject())
						.getUplinkPortGroups();
			}
			if (((VMWareVirtualSwitch) obj.getOriginalObject()).hasUplinkPortGroups()) {
				rightArray = ((VMWareVirtualSwitch) obj.getOriginalObject())
						.getUplinkPortGroups();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// As with portGroups, an unset or empty list on both sides adds nothing, and a list
			// present on one side only reports each element as missing on the other side.
			if (leftArray != null && leftArray.length != 0
					|| rightArray != null && rightArray.length != 0) {
				if (leftArray != null && leftArray.length != 0
						&& (rightArray == null || rightArray.length == 0)) {

					// insert left missing object into compare result.
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new VMWarePortGroupCompare(
								(VMWarePortGroup) leftArray[li]);
						logger
								.debug("com.seldelor.comparison.topology.sys.vmware.VMWareVirtualSwitchCompare - Diff = uplinkPortGroups, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(),
								null));
					}

				} else if (rightArray != null && rightArray.length != 0
						&& (leftArray == null || leftArray.length == 0)) {

					// insert right missing object into compare result.
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new VMWarePortGroupCompare(
								(VMWarePortGroup) rightArray[ri]);
						logger
								.debug("com.seldelor.comparison.topology.sys.vmware.VMWareVirtualSwitchCompare - Diff = uplinkPortGroups, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, (ModelObject) compareRight
										.getOriginalObject()));
					}
				} else {

					logger
							.debug("uplinkPortGroups(com.seldelor.comparison.topology.sys.vmware.VMWareVirtualSwitchCompare)leftArray lengh="
									+ leftArray.length
									+ "; rightArray length="
									+ rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);

					Object left = null;
					Object right = null;
					Class leftActualClass = null;
					Class rightActualClass = null;

					String leftCompareClassName;
					String rightCompareClassName;

					boolean matchFound = false;
					// Backward iteration with removal by object works here as in portGroups. Each
					// left element is either removed as identical, paired as similar, or reported
					// as right-missing.
					for (int li = leftList.size() - 1; li >= 0; li--) {
						matchFound = false;
						left = (Object) leftList.get(li);
						leftActualClass = InterfaceIntrospector
								.getModelObjectInterface(left);

						for (int ri = rightList.size() - 1; ri >= 0; ri--) {

							right = (Object) rightList.get(ri);
							if (CompareUtil.isSameObject((ModelObject) left,
									(ModelObject) right)) {
								leftList.remove(left); // shrink both lists
														// before processing the
														// next outer loop
								rightList.remove(right);
								matchFound = true;
								break; // break and go to next object
							}

							logger
									.trace("(uplinkPortGroupssame object NOT found.");
							rightActualClass = InterfaceIntrospector
									.getModelObjectInterface(right);
							Map<Integer, String> compareClassInfo = CompareUtil
									.getCompareClassInfo(leftActualClass,
											rightActualClass,
											"com.seldelor.platform.model.topology.sys.vmware.VMWarePortGroup");

							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String) compareClassInfo
									.get(compareCase);

							logger.debug("compareClassName="
									+ compareClassName + "; case="
									+ compareCase);

							compareLeft = (ICompare) Class
									.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);

							compareRight = (ICompare) Class
									.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							logger.debug("(uplinkPortGroups leftGuid="
									+ compareLeft.toString() + "; rightGuid="
									+ compareRight.toString());
							
							// similarObject alone decides pairing. Two uplink port groups that
							// differ in every compared attribute can still pair and yield a match
							// entry, as long as they are similar.
							if(!compareLeft.similarObject(compareRight)) {
								continue; //keep looking
							}

							logger
									.debug("****** calling compareObject for attribute uplinkPortGroups");
							ObjectCompareResults r = compareLeft.compareObject(
									compareRight, includeDynamic, includeDeep,
									refMap);

							if (!r.isEmpty()) {
								// the objects are similar objects

								// r not empty, add to ArrayCompareResults
								arrayCmp.addNestedResultsMatch(r);
							} else {

								// handle the case that r is empty due
								// to not implemented compare methods,
								// or objects are really equal

								boolean diff = false;
								leftCompareClassName = null;
								rightCompareClassName = null;
								switch (compareCase.intValue()) {
								case 1: // COMPARE_SAME_CLASS_TYPE:
									logger
											.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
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

									} else { // keep going to find any obj's
												// attr value that are not null,
												// up to the leftActualClass.
										Class sClass = rightActualClass;
										logger.trace("sClass name: "
												+ sClass.getName());

										Class rootCls = Class
												.forName(leftActualClass
														.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass
													.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i
														+ "] name: "
														+ supers[i].getName());
												if (supers[i].getName().equals(
														rootCls.getName())) {
													logger
															.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ leftActualClass
																			.getName()
																	+ "; right:"
																	+ rightActualClass
																			.getName()
																	+ ")");
													ctd = false;
													break;
												} else {
													sClass = supers[i];

													if (!rootCls
															.isAssignableFrom(sClass)) {
														if (i == supers.length - 1) {
															logger
																	.warning("UNEXPECTED: no super class type is assignable from root leve: "
																			+ rootCls
																					.getName());
															ctd = false;
														}
														continue;
													} else {
														// YES, go obtain cmpr
														// instance and check
														// attr value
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
													}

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
														ctd = false;
														break;
													} else
														continue;
												}

											}
										}
									}

									break;
								case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
									logger
											.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) Class.forName(
											leftCompareClassName).newInstance();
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
										arrayCmp.addNestedResultsMatch(r);

									} else { // keep going to find any obj's
												// attr value that are not null,
												// up to the rightActualClass.
										Class sClass = leftActualClass;
										logger.trace("sClass name: "
												+ sClass.getName());

										Class rootCls = Class
												.forName(rightActualClass
														.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass
													.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i
														+ "] name: "
														+ supers[i].getName());
												if (supers[i].getName().equals(
														rootCls.getName())) {
													logger
															.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ leftActualClass
																			.getName()
																	+ "; right:"
																	+ rightActualClass
																			.getName()
																	+ ")");
													ctd = false;
													break;
												} else {
													sClass = supers[i];

													if (!rootCls
															.isAssignableFrom(sClass)) {
														if (i == supers.length - 1) {
															logger
																	.warning("UNEXPECTED: no super class type is assignable from root leve: "
																			+ rootCls
																					.getName());
															ctd = false;
														}
														continue;
													} else {
														// YES, go obtain cmpr
														// instance and check
														// attr value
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
													}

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
														ctd = false;
														break;
													} else
														continue;
												}

											}
										}
									}
									break;
								case 4: // COMPARE_SIBLING_CLASS_TYPE:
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

									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());
									compareRight = (ICompare) Class.forName(
											rightCompareClassName).newInstance();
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

									logger
											.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
									break;
								case 5: // COMPARE_NULL
									logger
											.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6: // COMPARE_NOT_SUPPORTED_CLASS_TYPE:
									logger
											.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
									break;
								}

							}

							// similar object found. shrink list to improve
							// efficiency
							logger
									.debug("(uplinkPortGroupssimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// Removing the pair here keeps a right element from pairing with two
							// left elements.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						if (!matchFound) {
							// insert left missing object into compare result.
							compareLeft = new VMWarePortGroupCompare(
									(VMWarePortGroup) left);
							logger
									.debug("com.seldelor.comparison.topology.sys.vmware.VMWareVirtualSwitchCompare - Diff = uplinkPortGroups, right missing");
							arrayCmp
									.addNestedResultsLeft(new ObjectCompareResults(
											(ModelObject) compareLeft
													.getOriginalObject(), null));
						}
					}

					logger.debug("(uplinkPortGroups) leftList lengh="
							+ leftList.size() + "; rightList length="
							+ rightList.size());
					// insert right missing object(s) into compare result.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						compareRight = new VMWarePortGroupCompare(
								(VMWarePortGroup) rightList.get(ri));
						logger
								.debug("com.seldelor.comparison.topology.sys.vmware.VMWareVirtualSwitchCompare - Diff = uplinkPortGroups, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, (ModelObject) compareRight
										.getOriginalObject()));
					}

				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// if not empty, append out arrayCmp to Compare result object
		if (!arrayCmp.isEmpty()) {
			// The key name keeps uplink differences apart from portGroups differences in the same
			// results object.
			results.addNestedResults("uplinkPortGroups", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger
				.debug("array comparison for uplinkPortGroups(com.seldelor.comparison.topology.sys.vmware.VMWarePortGroupCompare) exec time: "
						+ (endtime - starttime));
	}

	/**
	 * This is the main comparison method of this object class type, compare the
	 * current object instance against another instance of type
	 * VMWareVirtualSwitch for all its attributes. All common attributes of its
	 * parent classes/interfaces are calculated.
	 * 
	 * @param o
	 *            an instance to compare against
	 * @param includeDynamic
	 *            true: if dynamic attribute to be included in the comparision
	 * @param includeDeep
	 *            true: the model objects that the current object references to
	 *            are also compared in addition to the objects original ids
	 * @return ObjectCompareResults that records all differences in the attribute
	 *         value in the type of ObjecCompareResults.
	 */
    @Override
    public ObjectCompareResults compareObject(ICompare o,
                                              boolean includeDynamic,
                                              boolean includeDeep) {
        // Each top-level call starts with a new, empty TwoDimensionalMap, so pairs recorded during
        // one comparison do not affect the next.
        return compareObject(o,
                             includeDynamic,
                             includeDeep,
                             new TwoDimensionalMap());

    }

	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Inherited attributes are compared first by VlanCompare.compareObject, and then each
		// switch attribute adds its own entries to that same results object. Any exception from
		// the interface lookups below is not caught in this method.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		/**
		 * when adding attributes to this method, update the
		 * compareAttribute_{ATTRIBUTENAME} methods also.
		 */

		String leftActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** " + "compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid()
					+ "  and that object " + rightActualClassName
					+ " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// pair already compared in this run; stops endless recursion
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			// The early result is built only from the two originals, and no attribute comparison
			// runs for a pair already seen.
			return new ObjectCompareResults(this.getOriginalObject(),
					o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// refMap is passed through, so the inherited comparison and the nested comparisons in this
		// class share one record of pairs.
		ObjectCompareResults results = super.compareObject(o,
				includeDynamic,
				includeDeep,
				refMap);

		// cast as parameter object
		VMWareVirtualSwitchCompare obj = null;
		try {
			// A comparer of another class gets only the inherited comparison, because the switch
			// attributes below need obj to wrap a VMWareVirtualSwitch.
			obj = (VMWareVirtualSwitchCompare) o;
		} catch (Exception ex) {
			return results; // no more processing if cannot cast to correct
							// object class.
		}

		// Each attribute method catches and logs its own failures, so one failing attribute does
		// not stop the rest. The call order only sets the order in which entries are added to
		// results.
		compareAttribute_MTU(obj,
				results,
				includeDynamic,
				includeDeep,
				refMap);
		compareAttribute_dataCenter(obj,
				results,
				includeDynamic,
				includeDeep,
				refMap);
		compareAttribute_numPorts(obj,
				results,
				includeDynamic,
				includeDeep,
				refMap);
		compareAttribute_numPortsAvailable(obj,
				results,
				includeDynamic,
				includeDeep,
				refMap);
		compareAttribute_portGroups(obj,
				results,
				includeDynamic,
				includeDeep,
				refMap);
		compareAttribute_uplinkPortGroups(obj,
				results,
				includeDynamic,
				includeDeep,
				refMap);

		return results;
	}

	/**
	 * This is called to check if the current object instance of type
	 * VMWareVirtualSwitch (by calling into VMWareVirtualSwitchCompare) has any
	 * attribute not null. if there is at least one, no need to check further,
	 * we can return the result.
	 * 
	 * @param includeDynamic -
	 *            true: if dynamic attribute to be included in the comparision
	 * @param includeDeep
	 *            true: the model objects that the current object references to
	 *            are also compared in addition to the objects original ids
	 * @return true if the object instance has at least one not null attribute
	 *         in its inheritance hierarchy
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Checks only the attributes this class adds, in the same order as compareObject, and
		// returns true at the first one that is set. A set but empty array does not count, and
		// dataCenter must also be non-null. The case handling in the compareAttribute methods
		// calls this through ICompare to learn whether a subtype holds values a supertype comparer
		// would miss.
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "
				+ (VMWareVirtualSwitch) this.getOriginalObject());
		try {
			// MTU counts as soon as hasMTU is true. Its value is only logged.
			if (((VMWareVirtualSwitch) this.getOriginalObject()).hasMTU()) {
				logger.trace("MTU="
						+ ((VMWareVirtualSwitch) this.getOriginalObject())
								.getMTU());
				foundNotNullAttr = true;
				logger.trace("MTU is not null");
				return foundNotNullAttr;
			}
			if (((VMWareVirtualSwitch) this.getOriginalObject())
					.hasDataCenter()) {
				logger.trace("dataCenter="
						+ ((VMWareVirtualSwitch) this.getOriginalObject())
								.getDataCenter());
				if (((VMWareVirtualSwitch) this.getOriginalObject())
						.getDataCenter() != null) {
					foundNotNullAttr = true;
					logger.trace("dataCenter is not null");
					return foundNotNullAttr;
				}
			}
			// numPorts and numPortsAvailable follow the MTU rule: the flag alone decides.
			if (((VMWareVirtualSwitch) this.getOriginalObject()).hasNumPorts()) {
				logger.trace("numPorts="
						+ ((VMWareVirtualSwitch) this.getOriginalObject())
								.getNumPorts());
				foundNotNullAttr = true;
				logger.trace("numPorts is not null");
				return foundNotNullAttr;
			}
			if (((VMWareVirtualSwitch) this.getOriginalObject())
					.hasNumPortsAvailable()) {
				logger.trace("numPortsAvailable="
						+ ((VMWareVirtualSwitch) this.getOriginalObject())
								.getNumPortsAvailable());
				foundNotNullAttr = true;
				logger.trace("numPortsAvailable is not null");
				return foundNotNullAttr;
			}
			if (((VMWareVirtualSwitch) this.getOriginalObject())
					.hasPortGroups()) {
				logger.trace("portGroups="
						+ ((VMWareVirtualSwitch) this.getOriginalObject())
								.getPortGroups());
				logger.trace("portGroups array length="
						+ (((VMWareVirtualSwitch) this.getOriginalObject()).getPortGroups() == null ? null : ((VMWareVirtualSwitch) this.getOriginalObject()).getPortGroups().length));

				// Example: portGroups flagged as present but holding a zero-length array fails
				// this test, and the check moves on to uplinkPortGroups.
				if (((VMWareVirtualSwitch) this.getOriginalObject())
						.getPortGroups() != null
						&& ((VMWareVirtualSwitch) this.getOriginalObject())
								.getPortGroups().length != 0) {
					foundNotNullAttr = true;
					logger.trace("portGroups is not null");
					return foundNotNullAttr;
				}
			}
			if (((VMWareVirtualSwitch) this.getOriginalObject())
					.hasUplinkPortGroups()) {
				logger.trace("uplinkPortGroups="
						+ ((VMWareVirtualSwitch) this.getOriginalObject())
								.getUplinkPortGroups());
				logger.trace("uplinkPortGroups array length="
						+ (((VMWareVirtualSwitch) this.getOriginalObject()).getUplinkPortGroups() == null ? null : ((VMWareVirtualSwitch) this.getOriginalObject()).getUplinkPortGroups().length));

				if (((VMWareVirtualSwitch) this.getOriginalObject())
						.getUplinkPortGroups() != null
						&& ((VMWareVirtualSwitch) this.getOriginalObject())
								.getUplinkPortGroups().length != 0) {
					foundNotNullAttr = true;
					logger.trace("uplinkPortGroups is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			// An exception, such as a missing or wrong-typed original, is logged, and the method
			// returns false, because every true result has already returned early.
			logger.error(e.toString(), e);
		}
		// Reached only when none of the six attributes is set, or after a caught failure.
		return foundNotNullAttr;
	}
}
