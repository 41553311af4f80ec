/*
 * Compares two J2EE domain model objects attribute by attribute and records each difference as a
 * nested entry named after the attribute. A wrapper holds one J2EEDomain as its original object.
 * compareObject first takes the superclass results, then calls one compareAttribute_ method per
 * attribute, and each call adds to the same results object only when the two sides differ.
 * Collection attributes pair their elements through similarObject on compare classes chosen and
 * created by reflection, then record matched differences and elements found on one side only.
 * hasNotNullAttr and an interface walk let objects whose model interfaces differ still report a
 * type difference when the more specific side carries values of its own.
 */
package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.process.OrganizationalEntityCompare;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Equality, hashing, logging and every comparison here go through getOriginalObject, which this
 * class overrides to return its own J2EEDomain field. A wrapper whose original object was never
 * set fails inside those methods, and the try blocks below turn most such failures into false, a
 * fallback value or a logged error instead of an exception to the caller.
 */
public class J2EEDomainCompare extends SLogicalGroupCompare {

	// The logger for this class
	private static Logger logger = LogFactory.getLogger(J2EEDomainCompare.class);

	// The original object for this wrapper class
	private J2EEDomain originalObject = null;

	// constructor which set the original object
	public J2EEDomainCompare(J2EEDomain originalObject){
		// Stores the domain directly when the caller already holds a typed J2EEDomain. The
		// no-argument form below leaves the field null until setOriginalObject is called, which is
		// how this file creates other compare classes by reflection.
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves originalObject null, so setOriginalObject must be called before any compare, equals
	 * or hashCode call can use a guid.
	 */
	public J2EEDomainCompare(){
		super();
	}

	/**
	 * This method set the original object for this Compare object
	 */
	public void setOriginalObject(ModelObject mo){
		// The cast makes a ModelObject that is not a J2EEDomain fail here with ClassCastException,
		// at set time, rather than later inside a comparison where the failure would be caught and
		// only logged.
		originalObject = (J2EEDomain) mo;
	}
	
	/**
	 * This method returns the original object for this Compare object
	 */
	public ModelObject getOriginalObject() {
		// Returned as the general ModelObject type; the methods of this class cast it back to
		// J2EEDomain each time before reading domain attributes.
		return originalObject;
	}
	
	/**
	 * This method redefine the Object.equals method based on the guids of the original objects.
	 */
	public boolean equals(Object o) {
		// Two wrappers are equal when their original objects have equal guids, whatever the
		// wrapper classes are. Every failure counts as not equal: a non-ICompare argument fails
		// the cast, and a null argument, a missing original object or a null guid on this side
		// throws NullPointerException, which the catch turns into false.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * This method redefine the Object.hashCode method based on the guid of the original object
	 */
	public int hashCode() {
		// Hashing the guid keeps wrappers that are equal under equals in the same bucket. When the
		// original object or its guid is missing, the catch falls back to super.hashCode() instead
		// of failing.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch(Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * This method redefine the Object.toString method.
	 */
	public String toString() {
		// Produces the wrapper class name followed by " of guid:" and the guid, the text logged as
		// leftGuid and rightGuid during comparisons. Without an original object the catch returns
		// super.toString() instead.
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * This method is used to determine if two reconcilable objects can be
	 * interpreted as the same logical entity
	 * 
	 * @param obj the object to be compared
	 * @return a boolean value specifying if the logical entities repsresented can be
	 *         the same or not
	 */
	public boolean similarObject(ICompare obj) {
		// A null candidate cannot describe the same entity, so it is rejected before any attribute
		// is read.
		if (obj == null) {
			return false;
		}
		// Logging sits in its own try so that a missing original object on either side only writes
		// an error here. Each rule below then meets the same failure in its own try block and
		// counts it as not similar, so the method still returns false instead of throwing.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// similar when any rule matches: primarySAP; owner and name;
		// managedSystemName; openId
		boolean notSimilar = false;

		// get primarySAP value
		logger.debug("attribute name: primarySAP");
		// Rule one needs both domains to have a primary service access point and
		// BindAddressCompare.similarObject to accept the pair. A value on one side only, or any
		// exception, such as obj wrapping something other than a J2EEDomain, sets notSimilar, so
		// evaluation moves on to the next rule instead of failing.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((J2EEDomain) getOriginalObject()).hasPrimarySAP()) {
					left = ((J2EEDomain) getOriginalObject()).getPrimarySAP();
					logger.debug("left=" + left);
				}
				if (((J2EEDomain) obj.getOriginalObject()).hasPrimarySAP()) {
					right = ((J2EEDomain) obj.getOriginalObject()).getPrimarySAP();
					logger.debug("right=" + right);
				}
				// A value on one side only gives no evidence of identity, so it fails the rule.
				// For example, left present and right absent goes to the else branch and sets
				// notSimilar.
				if (left != null && right != null) {
					if (!(new BindAddressCompare(((J2EEDomain) getOriginalObject()).getPrimarySAP())
							.similarObject(new BindAddressCompare(
									((J2EEDomain) obj.getOriginalObject()).getPrimarySAP()))))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// The first rule that succeeds returns true at once, so a later rule is evaluated only
		// after all earlier ones have failed. notSimilar is then reset so the next rule starts
		// clean.
		if (!notSimilar) {
			return true;
		}
		notSimilar = false;

		// get owner value
		logger.debug("attribute name: owner");
		// Rule two requires both owner and name to match. notSimilar is not reset between these
		// two blocks, so the name block below runs only when both owners are present and
		// OrganizationalEntityCompare judged them similar.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((J2EEDomain) getOriginalObject()).hasOwner()) {
					left = ((J2EEDomain) getOriginalObject()).getOwner();
					logger.debug("left=" + left);
				}
				if (((J2EEDomain) obj.getOriginalObject()).hasOwner()) {
					right = ((J2EEDomain) obj.getOriginalObject()).getOwner();
					logger.debug("right=" + right);
				}
				// Owners are judged by the owner compare class's own similarity rules, not by
				// reference or guid equality, so two distinct owner objects can still satisfy this
				// part.
				if (left != null && right != null) {
					if (!(new OrganizationalEntityCompare(((J2EEDomain) getOriginalObject()).getOwner())
							.similarObject(new OrganizationalEntityCompare(
									((J2EEDomain) obj.getOriginalObject()).getOwner()))))
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// get name value
		logger.debug("attribute name: name");
		// Names must be present on both sides and equal under equals. Trace: owners similar and
		// both names equal leads to true at the check below. Owners similar but names differing
		// leaves notSimilar true and falls through to the managedSystemName rule.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((J2EEDomain) getOriginalObject()).hasName()) {
					left = ((J2EEDomain) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((J2EEDomain) obj.getOriginalObject()).hasName()) {
					right = ((J2EEDomain) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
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
		// Reset after the owner-and-name rule failed, whether the owner part or the name part
		// caused the failure.
		notSimilar = false;

		// get managedSystemName value
		logger.debug("attribute name: managedSystemName");
		// Rule three matches on managedSystemName alone, again needing a value on both sides and
		// equality under equals.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((J2EEDomain) getOriginalObject()).hasManagedSystemName()) {
					left = ((J2EEDomain) getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((J2EEDomain) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((J2EEDomain) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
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
		notSimilar = false;

		// get openId value
		logger.debug("attribute name: openId");
		// Rule four, openId, is the last one. If it fails too, the method returns false, so two
		// domains that share no rule value, or have values on one side only, are never treated as
		// the same entity.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((J2EEDomain) getOriginalObject()).hasOpenId()) {
					left = ((J2EEDomain) getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((J2EEDomain) obj.getOriginalObject()).hasOpenId()) {
					right = ((J2EEDomain) obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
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

		// Reached only after all four rules have failed.
		return false;
	}

	// compute the difference for each attribute
	// compare deployedObjects
	void compareAttribute_deployedObjects(J2EEDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Without a deep compare, collection attributes are skipped entirely, so results never
		// gain a deployedObjects entry in that mode.
		if (!includeDeep) return; // no doing anything
	
		// The timestamps only feed the execution-time debug line at the end of the method.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// An array stays null when hasDeployedObjects is false or the read throws. A failed read
		// is logged and that side is then treated as empty, so its counterpart's elements are
		// reported as existing on one side only.
		try {
			if (((J2EEDomain) getOriginalObject()).hasDeployedObjects()) {
				leftArray = ((J2EEDomain) getOriginalObject()).getDeployedObjects();
			}
			if (((J2EEDomain) obj.getOriginalObject()).hasDeployedObjects()) {
				rightArray = ((J2EEDomain) obj.getOriginalObject()).getDeployedObjects();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// There are three outcomes. Both sides null or empty produces nothing. One side empty
			// reports every element of the other side as missing from the empty side. Both
			// non-empty runs the pairing below. For example, an empty left and a right with two
			// objects yields two right-only entries, each an ObjectCompareResults with a null
			// left.
			if (!((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))) {
				if (leftArray == null || leftArray.length == 0) {
					// rightArray cannot be null or empty here, because the outer test has already
					// excluded the case where both sides are empty.
					for (int ri = 0; ri < rightArray.length; ri++) {
						// The wrapper is built only so its original object can be passed on, so
						// each one-sided entry holds the deployed object itself.
						compareRight = new J2EEDeployedObjectCompare((J2EEDeployedObject) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEDomainCompare - Diff = deployedObjects, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if (rightArray == null || rightArray.length == 0) {
					for (int li=0; li<leftArray.length; li++) {
						compareLeft = new J2EEDeployedObjectCompare((J2EEDeployedObject) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEDomainCompare - Diff = deployedObjects, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					logger.debug("deployedObjects(com.seldelor.comparison.topology.app.j2ee.J2EEDomainCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					// Matched elements are removed from these working lists as they pair up, so
					// whatever remains afterwards is unmatched on its side.
					List leftList = CompareUtil.array2List(leftArray);	// copy leftArray to leftList for looping purpose
					List rightList = CompareUtil.array2List(rightArray);
					// match each left element against the right list and
					// also take care of differences
					for (int li=leftList.size()-1; li>=0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						// The left element's model interface is looked up once and reused against
						// every right candidate.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);
							// A pair that CompareUtil.isSameObject accepts counts as a match with
							// nothing to report, so both elements leave their lists without
							// calling compareObject.
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							logger.trace("(deployedObjectssame object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// getCompareClassInfo receives the two interfaces and the
							// J2EEDeployedObject interface name. It returns a map keyed by a
							// relation case, whose value names the compare class to use. Both
							// wrappers are then created from that single class name, so both sides
							// are judged by the same similarity and compare code.
							Map<Integer, String> compareClassInfo = CompareUtil
									.getCompareClassInfo(
											leftActualClass,
											rightActualClass,
											"com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first key the iterator yields is used as the case, and the
							// class name is read under that key.
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String) compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case="
									+ compareCase);
							// Reflective creation needs the named class to be loadable with an
							// accessible no-argument constructor. A failure here throws into the
							// outer catch, which ends the pairing for this attribute and keeps
							// only the entries already added to arrayCmp.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(deployedObjects leftGuid=" + compareLeft.toString() + "; rightGuid="
									+ compareRight.toString());
							// A candidate that is not similar is skipped, and the inner loop tries
							// the next right element. A left element that exhausts the list is
							// reported as right-missing after the loop.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							}
							// similar logical entity found
							if (includeDeep) {
								logger.debug("****** calling compareObject for attribute deployedObjects");
								// Differences between similar elements come from the element
								// compare class. refMap is passed along so that a pair it already
								// holds is not compared again further down the object graph.
								ObjectCompareResults r = compareLeft.compareObject(
										compareRight, includeDynamic, includeDeep, refMap);
								// A non-empty result is recorded as a matched pair with
								// differences. An empty result still needs a type check: two
								// elements with different interfaces can compare equal on their
								// shared attributes while the more specific side holds values that
								// this compare class never read.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {	// added object class type
									// validation
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// The case number tells which side is more specific. Case 1
									// needs nothing more. Cases 2 and 3 test the more specific
									// side, then its interfaces up toward the other side's type.
									// Case 4 tests both sides. Cases 5 and 6 only log.
									switch (compareCase.intValue()) {
									case 1: { // same class type
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									}
									case 2: { // left is super class type
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
										// check right class
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										// The right element is rewrapped in the compare class of
										// its own interface. That class's hasNotNullAttr looks
										// only at attributes declared at that level, so any value
										// found there makes the class types a reportable
										// difference.
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// The class-type difference is added to the otherwise
											// empty result r, which is then recorded as a matched
											// pair. The break leaves the switch.
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
										// Walks from the right interface toward the left one,
										// testing each intermediate interface for values of its
										// own. Trace: right C extends B extends A, and left is A.
										// The interfaces of C are [B]. B is not A, so sClass
										// becomes B, and since A is assignable from B, B's compare
										// class is tested. If B has no values, the while loop
										// repeats from B, whose interfaces are [A]. A matches the
										// root, so a warning is logged and the walk stops.
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										// rootCls is loaded by name from the left interface.
										// Interface names are compared with it to detect arrival,
										// and isAssignableFrom picks the branches that lead toward
										// it.
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												// Reaching the root without finding values on any
												// more specific level means the elements differ only
												// in declared type. That is logged as a warning and
												// not recorded.
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()
																+ "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												// An interface outside the root's hierarchy is
												// skipped. If it is the last interface at this
												// level, the walk stops, because no path toward the
												// root remains. sClass has already moved to that
												// interface at this point.
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													continue;
												} else {
													// check this super interface class
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												
												// diff can be true here only just after the else
												// branch tested an interface. The first value found
												// records the difference and ends both loops through
												// ctd.
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
															leftActualClass.getName(),
															rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
										break;
									}
									case 3: { // right is super class type
										// Mirrors case 2 with the roles swapped: the left element
										// is the more specific one, so its own interface and then
										// the interfaces up to the right type are tested, and
										// compareLeft is rewrapped each time.
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// check left class first and see if any value
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
										// The same walk as in case 2, starting from the left
										// interface and using the right interface as the root.
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()
															+ "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													continue;
												} else {
													// check this super interface class
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}

												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
															leftActualClass.getName(),
															rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
										break;
									}
									case 4: { // sibling class type
										// Sibling types have no subtype link, so each side is
										// tested once at its own interface level, left first. A
										// value on either side records the class-type difference.
										// If neither side has values, only a warning is logged and
										// the pair counts as a match with no entry.
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// check left class first and see if any value
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										// check right class
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName()
												+ "; right:" + rightActualClass.getName() + ")");
										break;
									}
									case 5: { // null case
										// Cases 5 and 6 add nothing to arrayCmp. The pair is still
										// removed from both lists below as a match.
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									}
									case 6: { // not supported
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName()
												+ "; right:" + rightActualClass.getName() + ")");
										break;
									}
									}
								}
							}
							// A similar pair is used up whether or not differences were recorded.
							// Both elements leave their lists and the inner loop stops, so neither
							// can be paired again.
							logger.debug("(deployedObjectssimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						} // end for
						// A left element with no same or similar partner is reported as existing
						// only on the left.
						if (!matchFound) {
							compareLeft = new J2EEDeployedObjectCompare((J2EEDeployedObject) left);
							logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEDomainCompare - Diff = deployedObjects, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					} // end for
					logger.debug("(deployedObjects) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Every right element still listed matched no left element and is reported as
					// existing only on the right, in reverse list order.
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						compareRight = new J2EEDeployedObjectCompare((J2EEDeployedObject) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEDomainCompare - Diff = deployedObjects, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} // end if-else
			} // end.if array != null
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The entry is added only when something was found, so identical collections leave results
		// unchanged. The isEmpty tests in this file depend on this.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("deployedObjects", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for deployedObjects(com.seldelor.comparison.topology.app.j2ee.J2EEDeployedObjectCompare) exec time: "
				+ (endtime - starttime));
	}

	// compute the difference for one-to-one relationship
	// compare owner (one-to-one)
	void compareAttribute_owner(J2EEDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// One-to-one compare of the owner reference. One side absent reports the other value
		// alone. Both absent reports nothing. Both present and the same object reports nothing.
		// Otherwise the owners go through their compare class and, when that finds no attribute
		// difference, through the same class-type checks used for collection elements.
		try {
			Object left = null;
			Object right = null;
			if (((J2EEDomain) getOriginalObject()).hasOwner()) {
				left = ((J2EEDomain) getOriginalObject()).getOwner();
				logger.debug("left=" + left);
			}
			if (((J2EEDomain) obj.getOriginalObject()).hasOwner()) {
				right = ((J2EEDomain) obj.getOriginalObject()).getOwner();
				logger.debug("right=" + right);
			}
			// One-sided entries carry null on the absent side. This differs from the nested result
			// r that is used when both owners exist.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEDomainCompare - Diff = owner");
				results.addNestedResults("owner", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEDomainCompare - Diff = owner");
				results.addNestedResults("owner", new ObjectCompareResults(left, null));
			} else {
				if (!(left == null && right == null)) {
					// Reached only with both owners present; the all-null case was already
					// excluded by the enclosing test.
					if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
						// check type
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// OrganizationalEntity is the base interface name here, so the case number
						// describes the two owners' interfaces in relation to that type.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
								leftActualClass,
								rightActualClass,
								"com.seldelor.platform.model.topology.process.OrganizationalEntity");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// As in the collection compare, only the first key the iterator yields is
						// used, and the compare class is read from it.
						Integer compareCase = (Integer) iter.next();
						String compareClassName = (String) compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid="
								+ compareRight.toString());

						logger.debug("****** calling compareObject for attribute owner");
						// similarObject is not consulted here, unlike in the collection methods.
						// The two owners are always compared directly, and any difference is
						// recorded under owner.
						ObjectCompareResults r = compareLeft.compareObject(compareRight,
								includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							results.addNestedResults("owner", r);
						} else {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// The switch follows the same steps as in
							// compareAttribute_deployedObjects. A class-type difference is added
							// to r and then stored in results under owner instead of as a
							// matched-pair entry.
							switch (compareCase.intValue()) {
							case 1: { // same class type
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							}
							case 2: { // left is super class type
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
								// check right class
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								// The right owner is rewrapped at its own interface level; a value
								// there alone is enough to report the type difference.
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()));
									results.addNestedResults("owner", r);
									break;
								}
								
								// Walks from the right owner's interface toward the left one; see
								// the trace in compareAttribute_deployedObjects.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()
														+ "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
											continue;
										} else {
											// check this super interface class
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
											results.addNestedResults("owner", r);
											ctd = false;
											break;
										}
									}
								}
								break;
							}
							case 3: { // right is super class type
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// check left class first and see if any value
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								// The left owner is the more specific one here, so its own level
								// is tested before any interface walk.
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()));
									results.addNestedResults("owner", r);
									break;
								}
								
								// Walks from the left owner's interface toward the right one,
								// which serves as the root.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()
													+ "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
											continue;
										} else {
											// check this super interface class
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}

										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
											results.addNestedResults("owner", r);
											ctd = false;
											break;
										}
									}
								}
								break;
							}
							case 4: { // sibling class type
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// check left class first and see if any value
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								// Sibling owners: the left side is tested first, then the right
								// side; a value on either side records the type difference.
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()));
									results.addNestedResults("owner", r);
									break;
								}
								// check right class
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()));
									results.addNestedResults("owner", r);
									break;
								}
								// Reached when sibling owners compare equal and neither carries
								// values of its own; owner then gets no entry.
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName()
										+ "; right:" + rightActualClass.getName() + ")");
								break;
							}
							// Cases 5 and 6 only log, leaving owner without an entry.
							case 5: { // null case
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							}
							case 6: { // not supported
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName()
										+ "; right:" + rightActualClass.getName() + ")");
								break;
							}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// Any failure, including a failed reflective load of a compare class, is logged. The
			// owner attribute then contributes only what was added before the failure.
			logger.error(e.toString(), e);
		}
	}

	// compute the difference for one-to-one relationship
	// compare primarySAP (one-to-one)
	void compareAttribute_primarySAP(J2EEDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Applies the owner procedure to the primary service access point, with BindAddress as the
		// base interface. similarObject uses this value only as an identity rule; here the full
		// compareObject of the resolved compare class supplies the differences.
		try {
			Object left = null;
			Object right = null;
			if (((J2EEDomain) getOriginalObject()).hasPrimarySAP()) {
				left = ((J2EEDomain) getOriginalObject()).getPrimarySAP();
				logger.debug("left=" + left);
			}
			if (((J2EEDomain) obj.getOriginalObject()).hasPrimarySAP()) {
				right = ((J2EEDomain) obj.getOriginalObject()).getPrimarySAP();
				logger.debug("right=" + right);
			}
			// A primarySAP present on one side only is recorded with null on the other side,
			// before any compare class is resolved.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEDomainCompare - Diff = primarySAP");
				results.addNestedResults("primarySAP", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEDomainCompare - Diff = primarySAP");
				results.addNestedResults("primarySAP", new ObjectCompareResults(left, null));
			} else {
				if (!(left == null && right == null)) {
					if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
						// check type
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// The case number comes from the two values' interfaces, judged against
						// the BindAddress interface name.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
								leftActualClass,
								rightActualClass,
								"com.seldelor.platform.model.topology.net.BindAddress");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = (String) compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid="
								+ compareRight.toString());

						logger.debug("****** calling compareObject for attribute primarySAP");
						// refMap is passed along so that an address pair it already holds returns
						// at once instead of being compared again.
						ObjectCompareResults r = compareLeft.compareObject(compareRight,
								includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							results.addNestedResults("primarySAP", r);
						} else {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// An empty r with differing interfaces goes through the same
							// class-type checks as in compareAttribute_owner, storing under
							// primarySAP.
							switch (compareCase.intValue()) {
							case 1: { // same class type
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							}
							case 2: { // left is super class type
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
								// check right class
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								// The right address is rewrapped at its own interface level before
								// any walk.
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()));
									results.addNestedResults("primarySAP", r);
									break;
								}
								
								// Walks from the right address's interface toward the left one.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()
														+ "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
											continue;
										} else {
											// check this super interface class
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
											results.addNestedResults("primarySAP", r);
											ctd = false;
											break;
										}
									}
								}
								break;
							}
							case 3: { // right is super class type
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// check left class first and see if any value
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								// The left address is the more specific one here; its own level is
								// tested first.
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()));
									results.addNestedResults("primarySAP", r);
									break;
								}
								
								// Walks from the left address's interface, using the right
								// interface as the root.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()
													+ "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
											continue;
										} else {
											// check this super interface class
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}

										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
											results.addNestedResults("primarySAP", r);
											ctd = false;
											break;
										}
									}
								}
								break;
							}
							case 4: { // sibling class type
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// check left class first and see if any value
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								// Sibling addresses: the left side is tested first, then the right
								// side.
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()));
									results.addNestedResults("primarySAP", r);
									break;
								}
								// check right class
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()));
									results.addNestedResults("primarySAP", r);
									break;
								}
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName()
										+ "; right:" + rightActualClass.getName() + ")");
								break;
							}
							// Cases 5 and 6 only log, so primarySAP gets no entry.
							case 5: { // null case
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							}
							case 6: { // not supported
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName()
										+ "; right:" + rightActualClass.getName() + ")");
								break;
							}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// A failure is logged, and primarySAP keeps only what was added before it.
			logger.error(e.toString(), e);
		}
	}

	// compute the difference for each attribute
	// compare resources
	void compareAttribute_resources(J2EEDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Resources use the same pairing as deployedObjects, with J2EEResource as the base
		// interface and J2EEResourceCompare wrappers for one-sided entries; nothing happens
		// without a deep compare.
		if (!includeDeep) return; // no doing anything
	
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A failed read is logged and leaves that side null, so it is treated as empty in the
		// branch below.
		try {
			if (((J2EEDomain) getOriginalObject()).hasResources()) {
				leftArray = ((J2EEDomain) getOriginalObject()).getResources();
			}
			if (((J2EEDomain) obj.getOriginalObject()).hasResources()) {
				rightArray = ((J2EEDomain) obj.getOriginalObject()).getResources();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Nothing is recorded when both sides are empty. Otherwise, a one-sided collection
			// lists every element as missing from the other side.
			if (!((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))) {
				if (leftArray == null || leftArray.length == 0) {
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new J2EEResourceCompare((J2EEResource) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEDomainCompare - Diff = resources, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if (rightArray == null || rightArray.length == 0) {
					for (int li=0; li<leftArray.length; li++) {
						compareLeft = new J2EEResourceCompare((J2EEResource) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEDomainCompare - Diff = resources, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					logger.debug("resources(com.seldelor.comparison.topology.app.j2ee.J2EEDomainCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					// Working lists are trimmed as pairs are found, so the leftovers become the
					// one-sided entries.
					List leftList = CompareUtil.array2List(leftArray);	// copy leftArray to leftList for looping purpose
					List rightList = CompareUtil.array2List(rightArray);
					// match each left element against the right list and
					// also take care of differences
					for (int li=leftList.size()-1; li>=0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);
							// A pair that CompareUtil.isSameObject accepts is consumed with
							// nothing to report.
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							logger.trace("(resourcessame object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The compare class is resolved per pair from both interfaces and the
							// J2EEResource interface name; both sides are wrapped in that class
							// for the similarity test.
							Map<Integer, String> compareClassInfo = CompareUtil
									.getCompareClassInfo(
											leftActualClass,
											rightActualClass,
											"com.seldelor.platform.model.topology.app.j2ee.J2EEResource");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String) compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case="
									+ compareCase);
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(resources leftGuid=" + compareLeft.toString() + "; rightGuid="
									+ compareRight.toString());
							// A right resource that is not similar is skipped; the loop keeps
							// searching for a partner.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							}
							// similar logical entity found
							if (includeDeep) {
								logger.debug("****** calling compareObject for attribute resources");
								ObjectCompareResults r = compareLeft.compareObject(
										compareRight, includeDynamic, includeDeep, refMap);
								// Non-empty differences are recorded as a matched pair. An empty
								// result falls through to the class-type checks, as for deployed
								// objects.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {	// added object class type
									// validation
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									switch (compareCase.intValue()) {
									case 1: { // same class type
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									}
									case 2: { // left is super class type
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
										// check right class
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										// The right resource is rewrapped at its own interface
										// level.
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
										// Walks from the right resource's interface toward the
										// left one.
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()
																+ "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													continue;
												} else {
													// check this super interface class
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
															leftActualClass.getName(),
															rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
										break;
									}
									case 3: { // right is super class type
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// check left class first and see if any value
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										// The left resource is the more specific one here, so its
										// own level is tested first.
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
										// Walks from the left resource's interface, using the
										// right interface as the root.
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()
															+ "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													continue;
												} else {
													// check this super interface class
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}

												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
															leftActualClass.getName(),
															rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
										break;
									}
									case 4: { // sibling class type
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// check left class first and see if any value
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										// Sibling resources: the left side is tested first, then
										// the right side.
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										// check right class
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName()
												+ "; right:" + rightActualClass.getName() + ")");
										break;
									}
									// Cases 5 and 6 record nothing; the pair is still removed
									// below.
									case 5: { // null case
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									}
									case 6: { // not supported
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName()
												+ "; right:" + rightActualClass.getName() + ")");
										break;
									}
									}
								}
							}
							// A similar pair leaves both lists even when nothing was recorded for
							// it.
							logger.debug("(resourcessimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						} // end for
						// An unpaired left resource is reported as existing only on the left.
						if (!matchFound) {
							compareLeft = new J2EEResourceCompare((J2EEResource) left);
							logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEDomainCompare - Diff = resources, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					} // end for
					logger.debug("(resources) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Leftover right resources are reported as existing only on the right.
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						compareRight = new J2EEResourceCompare((J2EEResource) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEDomainCompare - Diff = resources, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} // end if-else
			} // end.if array != null
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The resources entry is added only when arrayCmp found something.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("resources", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for resources(com.seldelor.comparison.topology.app.j2ee.J2EEResourceCompare) exec time: "
				+ (endtime - starttime));
	}

	// compute the difference for intrinsic attributes
	// compare CICategory
	void compareAttribute_CICategory(J2EEDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Value attribute compared with equals. A value on one side only yields a
		// PrimitiveCompareResults with null on the other side. Equal values add nothing. For
		// example, left X and right absent records (X, null), and X against Y records (X, Y).
		try {
			Object left = null;
			Object right = null;
			if (((J2EEDomain) getOriginalObject()).hasCICategory()) {
				left = ((J2EEDomain) getOriginalObject()).getCICategory();
				logger.debug("left=" + left);
			}
			if (((J2EEDomain) obj.getOriginalObject()).hasCICategory()) {
				right = ((J2EEDomain) obj.getOriginalObject()).getCICategory();
				logger.debug("right=" + right);
			}
			// Only the unequal-values branch writes a debug line; one-sided differences are
			// recorded without logging.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEDomainCompare - Diff = CICategory");
					results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// compare CIRole
	void compareAttribute_CIRole(J2EEDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Presence comes only from the has flags, because the getter's value is never null-tested.
		// The value is wrapped with Integer.valueOf so it can be stored in a
		// PrimitiveCompareResults.
		try {
			boolean left = ((J2EEDomain) getOriginalObject()).hasCIRole();
			boolean right = ((J2EEDomain) obj.getOriginalObject()).hasCIRole();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("CIRole", new PrimitiveCompareResults(null, 
							Integer.valueOf(((J2EEDomain) obj.getOriginalObject()).getCIRole())));
				} else if (left && !right) {
					results.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((J2EEDomain) getOriginalObject()).getCIRole()), null));
				} else {
					// Both present: the values are compared with !=. For example, roles 2 and 3
					// record (2, 3), while 2 and 2 add nothing.
					if (((J2EEDomain) getOriginalObject()).getCIRole() != ((J2EEDomain) obj.getOriginalObject()).getCIRole()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEDomainCompare - Diff = CIRole");
						results.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((J2EEDomain) getOriginalObject()).getCIRole()),
								Integer.valueOf(((J2EEDomain) obj.getOriginalObject()).getCIRole())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// compare assetID
	void compareAttribute_assetID(J2EEDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// assetID follows the CICategory rule: the has flag decides presence, and equals decides
		// change.
		try {
			Object left = null;
			Object right = null;
			if (((J2EEDomain) getOriginalObject()).hasAssetID()) {
				left = ((J2EEDomain) getOriginalObject()).getAssetID();
				logger.debug("left=" + left);
			}
			if (((J2EEDomain) obj.getOriginalObject()).hasAssetID()) {
				right = ((J2EEDomain) obj.getOriginalObject()).getAssetID();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEDomainCompare - Diff = assetID");
					results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// compare assetTag
	void compareAttribute_assetTag(J2EEDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// assetTag follows the same presence-then-equals rule, under its own entry name.
		try {
			Object left = null;
			Object right = null;
			if (((J2EEDomain) getOriginalObject()).hasAssetTag()) {
				left = ((J2EEDomain) getOriginalObject()).getAssetTag();
				logger.debug("left=" + left);
			}
			if (((J2EEDomain) obj.getOriginalObject()).hasAssetTag()) {
				right = ((J2EEDomain) obj.getOriginalObject()).getAssetTag();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEDomainCompare - Diff = assetTag");
					results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// compare configLastUpdate
	void compareAttribute_configLastUpdate(J2EEDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// configLastUpdate is compared with equals on the returned values, with no tolerance, so
		// any difference in the stored value is recorded.
		try {
			Object left = null;
			Object right = null;
			if (((J2EEDomain) getOriginalObject()).hasConfigLastUpdate()) {
				left = ((J2EEDomain) getOriginalObject()).getConfigLastUpdate();
				logger.debug("left=" + left);
			}
			if (((J2EEDomain) obj.getOriginalObject()).hasConfigLastUpdate()) {
				right = ((J2EEDomain) obj.getOriginalObject()).getConfigLastUpdate();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEDomainCompare - Diff = configLastUpdate");
					results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// compare generalCIRole
	void compareAttribute_generalCIRole(J2EEDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// generalCIRole follows the same presence-then-equals rule as the other value attributes.
		try {
			Object left = null;
			Object right = null;
			if (((J2EEDomain) getOriginalObject()).hasGeneralCIRole()) {
				left = ((J2EEDomain) getOriginalObject()).getGeneralCIRole();
				logger.debug("left=" + left);
			}
			if (((J2EEDomain) obj.getOriginalObject()).hasGeneralCIRole()) {
				right = ((J2EEDomain) obj.getOriginalObject()).getGeneralCIRole();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEDomainCompare - Diff = generalCIRole");
					results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// compare lastAuditState
	void compareAttribute_lastAuditState(J2EEDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Like CIRole, presence comes from the flags and the values are compared with !=, then
		// wrapped with Integer.valueOf.
		try {
			boolean left = ((J2EEDomain) getOriginalObject()).hasLastAuditState();
			boolean right = ((J2EEDomain) obj.getOriginalObject()).hasLastAuditState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, 
							Integer.valueOf(((J2EEDomain) obj.getOriginalObject()).getLastAuditState())));
				} else if (left && !right) {
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((J2EEDomain) getOriginalObject()).getLastAuditState()), null));
				} else {
					if (((J2EEDomain) getOriginalObject()).getLastAuditState() != ((J2EEDomain) obj.getOriginalObject()).getLastAuditState()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEDomainCompare - Diff = lastAuditState");
						results.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((J2EEDomain) getOriginalObject()).getLastAuditState()),
								Integer.valueOf(((J2EEDomain) obj.getOriginalObject()).getLastAuditState())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// compare lastAuditTime
	void compareAttribute_lastAuditTime(J2EEDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// The times are wrapped with Long.valueOf for the result, and only when the flags and the
		// values say they differ.
		try {
			boolean left = ((J2EEDomain) getOriginalObject()).hasLastAuditTime();
			boolean right = ((J2EEDomain) obj.getOriginalObject()).hasLastAuditTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, 
							Long.valueOf(((J2EEDomain) obj.getOriginalObject()).getLastAuditTime())));
				} else if (left && !right) {
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((J2EEDomain) getOriginalObject()).getLastAuditTime()), null));
				} else {
					if (((J2EEDomain) getOriginalObject()).getLastAuditTime() != ((J2EEDomain) obj.getOriginalObject()).getLastAuditTime()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEDomainCompare - Diff = lastAuditTime");
						results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((J2EEDomain) getOriginalObject()).getLastAuditTime()),
								Long.valueOf(((J2EEDomain) obj.getOriginalObject()).getLastAuditTime())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// compare lastLifecycleStateTime
	void compareAttribute_lastLifecycleStateTime(J2EEDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same flag-and-value rule as lastAuditTime, wrapped as Long.
		try {
			boolean left = ((J2EEDomain) getOriginalObject()).hasLastLifecycleStateTime();
			boolean right = ((J2EEDomain) obj.getOriginalObject()).hasLastLifecycleStateTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, 
							Long.valueOf(((J2EEDomain) obj.getOriginalObject()).getLastLifecycleStateTime())));
				} else if (left && !right) {
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((J2EEDomain) getOriginalObject()).getLastLifecycleStateTime()), null));
				} else {
					if (((J2EEDomain) getOriginalObject()).getLastLifecycleStateTime() != ((J2EEDomain) obj.getOriginalObject()).getLastLifecycleStateTime()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEDomainCompare - Diff = lastLifecycleStateTime");
						results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((J2EEDomain) getOriginalObject()).getLastLifecycleStateTime()),
								Long.valueOf(((J2EEDomain) obj.getOriginalObject()).getLastLifecycleStateTime())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// compare lifecycleState
	void compareAttribute_lifecycleState(J2EEDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same flag-and-value rule as lastAuditState, wrapped as Integer.
		try {
			boolean left = ((J2EEDomain) getOriginalObject()).hasLifecycleState();
			boolean right = ((J2EEDomain) obj.getOriginalObject()).hasLifecycleState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, 
							Integer.valueOf(((J2EEDomain) obj.getOriginalObject()).getLifecycleState())));
				} else if (left && !right) {
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((J2EEDomain) getOriginalObject()).getLifecycleState()), null));
				} else {
					if (((J2EEDomain) getOriginalObject()).getLifecycleState() != ((J2EEDomain) obj.getOriginalObject()).getLifecycleState()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEDomainCompare - Diff = lifecycleState");
						results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((J2EEDomain) getOriginalObject()).getLifecycleState()),
								Integer.valueOf(((J2EEDomain) obj.getOriginalObject()).getLifecycleState())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// compare primaryOwner (one-to-one)
	void compareAttribute_primaryOwner(J2EEDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// primaryOwner is compared separately from owner with the same one-to-one procedure, so a
		// change in either reference is reported under its own name.
		try {
			Object left = null;
			Object right = null;
			if (((J2EEDomain) getOriginalObject()).hasPrimaryOwner()) {
				left = ((J2EEDomain) getOriginalObject()).getPrimaryOwner();
				logger.debug("left=" + left);
			}
			if (((J2EEDomain) obj.getOriginalObject()).hasPrimaryOwner()) {
				right = ((J2EEDomain) obj.getOriginalObject()).getPrimaryOwner();
				logger.debug("right=" + right);
			}
			// A primaryOwner present on one side only is recorded with null on the other side.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEDomainCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEDomainCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
			} else {
				if (!(left == null && right == null)) {
					// Only reached with both present; a pair accepted by isSameObject adds
					// nothing.
					if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
						// check type
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// Classified against the OrganizationalEntity interface name, as for
						// owner.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
								leftActualClass,
								rightActualClass,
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
						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid="
								+ compareRight.toString());

						logger.debug("****** calling compareObject for attribute primaryOwner");
						// The owners are compared directly, with no similarity test, and refMap is
						// passed along.
						ObjectCompareResults r = compareLeft.compareObject(compareRight,
								includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							results.addNestedResults("primaryOwner", r);
						} else {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// An empty r with differing interfaces goes through the class-type
							// checks, storing under primaryOwner.
							switch (compareCase.intValue()) {
							case 1: { // same class type
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							}
							case 2: { // left is super class type
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
								// check right class
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								// The right value is rewrapped at its own interface level first.
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()));
									results.addNestedResults("primaryOwner", r);
									break;
								}
								
								// Walks from the right interface toward the left one.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()
														+ "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
											continue;
										} else {
											// check this super interface class
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
											results.addNestedResults("primaryOwner", r);
											ctd = false;
											break;
										}
									}
								}
								break;
							}
							case 3: { // right is super class type
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// check left class first and see if any value
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								// The left value is the more specific one here; its own level is
								// tested first.
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()));
									results.addNestedResults("primaryOwner", r);
									break;
								}
								
								// Walks from the left interface, using the right interface as the
								// root.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()
													+ "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
											continue;
										} else {
											// check this super interface class
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}

										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
											results.addNestedResults("primaryOwner", r);
											ctd = false;
											break;
										}
									}
								}
								break;
							}
							case 4: { // sibling class type
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// check left class first and see if any value
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								// Sibling values: the left side is tested first, then the right
								// side.
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()));
									results.addNestedResults("primaryOwner", r);
									break;
								}
								// check right class
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
											leftActualClass.getName(),
											rightActualClass.getName()));
									results.addNestedResults("primaryOwner", r);
									break;
								}
								// No entry is recorded when sibling values carry nothing of their
								// own.
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName()
										+ "; right:" + rightActualClass.getName() + ")");
								break;
							}
							case 5: { // null case
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							}
							case 6: { // not supported
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName()
										+ "; right:" + rightActualClass.getName() + ")");
								break;
							}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// A failure is logged; primaryOwner keeps only what was added before it.
			logger.error(e.toString(), e);
		}
	}



	/**
	 * This method returns the ObjectCompareResults object between this
	 * ModelObject wrapper (ICompare) and the o
	 * 
	 * @param o
	 *            the object to be compared
	 * @param includeDynamic
	 *            flag indicating whether dynamic attributes are included
	 * @param includeDeep
	 *            flag indicating whether array attributes are compared
	 * @return the resulting ObjectCompareResults object of this method
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Each top-level call starts with a fresh refMap, so a pair is skipped as already compared
		// only within one comparison, never across separate calls.
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * This method returns the ObjectCompareResults object between this
	 * ModelObject wrapper (ICompare) and the o
	 * 
	 * @param o
	 *            the object to be compared
	 * @param includeDynamic
	 *            flag indicating whether dynamic attributes are included
	 * @param includeDeep
	 *            flag indicating whether array attributes are compared
	 * @param refMap map of the pairs already compared
	 * @return the resulting ObjectCompareResults object of this method
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Both originals and their interface names are read before the try. A failure in these
		// lookups is therefore not caught in this method.
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName
					+ " of guid " + thisOriginalObject.getGuid()
					+ "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// When refMap already holds this pair, the method returns at once with a fresh results
		// object built from the two originals, so the pair is not compared again.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this
					+ " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The superclass compares the inherited attributes and returns the results object that
		// every compareAttribute_ call below extends in place.
		ObjectCompareResults results = super.compareObject(o,
				includeDynamic, includeDeep, refMap);

		// the superclass results are extended with the attributes of this class
		J2EEDomainCompare obj;
		try {
			// A counterpart wrapped by a different compare class cannot be handed to this class's
			// attribute methods, so only the superclass results are returned for it.
			obj = (J2EEDomainCompare) o;
		} catch (Exception ex) {
			// not a J2EEDomainCompare: only the superclass results apply
			return results;
		}

		// compute difference for deployedObjects
		compareAttribute_deployedObjects(obj, results, includeDynamic, includeDeep, refMap);

		// compute difference for owner (one-to-one)
		compareAttribute_owner(obj, results, includeDynamic, includeDeep, refMap);

		// compute difference for primarySAP (one-to-one)
		compareAttribute_primarySAP(obj, results, includeDynamic, includeDeep, refMap);

		// compute difference for resources
		compareAttribute_resources(obj, results, includeDynamic, includeDeep, refMap);

		// compute difference for CICategory
		compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);

		// compute difference for CIRole
		compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);

		// compute difference for assetID
		compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);

		// compute difference for assetTag
		compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);

		// compute difference for configLastUpdate
		compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);

		// compute difference for generalCIRole
		compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);

		// compute difference for lastAuditState
		compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);

		// compute difference for lastAuditTime
		compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);

		// compute difference for lastLifecycleStateTime
		compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);

		// compute difference for lifecycleState
		compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);

		// compute difference for primaryOwner (one-to-one)
		compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);

		// Returns the object the superclass produced, now extended with one entry for each
		// differing attribute of this class.
		return results;
	}

	/**
	 * This method checks whether this ModelObject has non-null attributes
	 * disregarding the attributes of its superclass. This check is used in
	 * deep compare (compareAttribute)
	 * 
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		Object tempTarget = null;
		// foundNotNullAttr is set to true only just before a return, so the final return and the
		// catch path always yield false.
		boolean foundNotNullAttr = false;

		// get original object for "this" class
		tempTarget = this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "
				+ (J2EEDomain) this.getOriginalObject());

		// The checks run in the same attribute order as compareObject and stop at the first value
		// found. Arrays count only when includeDeep is set and the array is non-empty, which
		// matches the collection compares that do nothing without includeDeep.
		try {
			/*****************************************************************************************************************
			 check compareAttribute_deployedObjects
			 *****************************************************************************************************************/
			if ((includeDeep && ((J2EEDomain) getOriginalObject())
					.hasDeployedObjects())) {

				logger.trace("deployedObjects="
						+ ((J2EEDomain) getOriginalObject()).getDeployedObjects());
				logger.trace("deployedObjects array length="
						+ (((J2EEDomain) getOriginalObject()).getDeployedObjects() == null ? null : ((J2EEDomain) getOriginalObject()).getDeployedObjects().length));
				// A present but empty array counts as no value, in line with the collection
				// compare, where an empty side is treated like an absent one.
				if ((((J2EEDomain) getOriginalObject()).getDeployedObjects() != null
						&& ((J2EEDomain) getOriginalObject()).getDeployedObjects().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("deployedObjects is not null");
					return foundNotNullAttr;
				}
			}
			
			/*****************************************************************************************************************
			 check compareAttribute_owner
			 *****************************************************************************************************************/
			if ((((J2EEDomain) getOriginalObject()).hasOwner())) {

				logger.trace("owner="
						+ ((J2EEDomain) getOriginalObject()).getOwner());
				// A reference attribute counts only when its flag is set and the getter returns a
				// non-null value.
				if ((((J2EEDomain) getOriginalObject()).getOwner() != null)) {
					foundNotNullAttr = true;
					logger.trace("owner is not null");
					return foundNotNullAttr;
				}
			}
			
			/*****************************************************************************************************************
			 check compareAttribute_primarySAP
			 *****************************************************************************************************************/
			if ((((J2EEDomain) getOriginalObject()).hasPrimarySAP())) {

				logger.trace("primarySAP="
						+ ((J2EEDomain) getOriginalObject()).getPrimarySAP());
				if ((((J2EEDomain) getOriginalObject()).getPrimarySAP() != null)) {
					foundNotNullAttr = true;
					logger.trace("primarySAP is not null");
					return foundNotNullAttr;
				}
			}
			
			/*****************************************************************************************************************
			 check compareAttribute_resources
			 *****************************************************************************************************************/
			if ((includeDeep && ((J2EEDomain) getOriginalObject())
					.hasResources())) {

				logger.trace("resources="
						+ ((J2EEDomain) getOriginalObject()).getResources());
				logger.trace("resources array length="
						+ (((J2EEDomain) getOriginalObject()).getResources() == null ? null : ((J2EEDomain) getOriginalObject()).getResources().length));
				if ((((J2EEDomain) getOriginalObject()).getResources() != null
						&& ((J2EEDomain) getOriginalObject()).getResources().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("resources is not null");
					return foundNotNullAttr;
				}
			}
			
			/*****************************************************************************************************************
			 check compareAttribute_CICategory
			 *****************************************************************************************************************/
			if ((((J2EEDomain) getOriginalObject()).hasCICategory())) {

				logger.trace("CICategory="
						+ ((J2EEDomain) getOriginalObject()).getCICategory());
				if ((((J2EEDomain) getOriginalObject()).getCICategory() != null)) {
					foundNotNullAttr = true;
					logger.trace("CICategory is not null");
					return foundNotNullAttr;
				}
			}
			
			/*****************************************************************************************************************
			 check compareAttribute_CIRole
			 *****************************************************************************************************************/
			if ((((J2EEDomain) getOriginalObject()).hasCIRole())) {

				// For CIRole the presence flag alone counts. The value is logged but not
				// null-tested, just as compareAttribute_CIRole decides by its flags.
				logger.trace("CIRole="
						+ ((J2EEDomain) getOriginalObject()).getCIRole());

				foundNotNullAttr = true;
				logger.trace("CIRole is not null");
				return foundNotNullAttr;
			}
			
			/*****************************************************************************************************************
			 check compareAttribute_assetID
			 *****************************************************************************************************************/
			if ((((J2EEDomain) getOriginalObject()).hasAssetID())) {

				logger.trace("assetID="
						+ ((J2EEDomain) getOriginalObject()).getAssetID());
				if ((((J2EEDomain) getOriginalObject()).getAssetID() != null)) {
					foundNotNullAttr = true;
					logger.trace("assetID is not null");
					return foundNotNullAttr;
				}
			}
			
			/*****************************************************************************************************************
			 check compareAttribute_assetTag
			 *****************************************************************************************************************/
			if ((((J2EEDomain) getOriginalObject()).hasAssetTag())) {

				logger.trace("assetTag="
						+ ((J2EEDomain) getOriginalObject()).getAssetTag());
				if ((((J2EEDomain) getOriginalObject()).getAssetTag() != null)) {
					foundNotNullAttr = true;
					logger.trace("assetTag is not null");
					return foundNotNullAttr;
				}
			}
			
			/*****************************************************************************************************************
			 check compareAttribute_configLastUpdate
			 *****************************************************************************************************************/
			if ((((J2EEDomain) getOriginalObject()).hasConfigLastUpdate())) {

				logger.trace("configLastUpdate="
						+ ((J2EEDomain) getOriginalObject()).getConfigLastUpdate());
				if ((((J2EEDomain) getOriginalObject()).getConfigLastUpdate() != null)) {
					foundNotNullAttr = true;
					logger.trace("configLastUpdate is not null");
					return foundNotNullAttr;
				}
			}
			
			/*****************************************************************************************************************
			 check compareAttribute_generalCIRole
			 *****************************************************************************************************************/
			if ((((J2EEDomain) getOriginalObject()).hasGeneralCIRole())) {

				logger.trace("generalCIRole="
						+ ((J2EEDomain) getOriginalObject()).getGeneralCIRole());
				if ((((J2EEDomain) getOriginalObject()).getGeneralCIRole() != null)) {
					foundNotNullAttr = true;
					logger.trace("generalCIRole is not null");
					return foundNotNullAttr;
				}
			}
			
			/*****************************************************************************************************************
			 check compareAttribute_lastAuditState
			 *****************************************************************************************************************/
			if ((((J2EEDomain) getOriginalObject()).hasLastAuditState())) {

				// lastAuditState, lastAuditTime, lastLifecycleStateTime and lifecycleState all
				// count on their presence flag alone, matching their compare methods.
				logger.trace("lastAuditState="
						+ ((J2EEDomain) getOriginalObject()).getLastAuditState());

				foundNotNullAttr = true;
				logger.trace("lastAuditState is not null");
				return foundNotNullAttr;
			}
			
			/*****************************************************************************************************************
			 check compareAttribute_lastAuditTime
			 *****************************************************************************************************************/
			if ((((J2EEDomain) getOriginalObject()).hasLastAuditTime())) {

				logger.trace("lastAuditTime="
						+ ((J2EEDomain) getOriginalObject()).getLastAuditTime());

				foundNotNullAttr = true;
				logger.trace("lastAuditTime is not null");
				return foundNotNullAttr;
			}
			
			/*****************************************************************************************************************
			 check compareAttribute_lastLifecycleStateTime
			 *****************************************************************************************************************/
			if ((((J2EEDomain) getOriginalObject()).hasLastLifecycleStateTime())) {

				logger.trace("lastLifecycleStateTime="
						+ ((J2EEDomain) getOriginalObject()).getLastLifecycleStateTime());

				foundNotNullAttr = true;
				logger.trace("lastLifecycleStateTime is not null");
				return foundNotNullAttr;
			}
			
			/*****************************************************************************************************************
			 check compareAttribute_lifecycleState
			 *****************************************************************************************************************/
			if ((((J2EEDomain) getOriginalObject()).hasLifecycleState())) {

				logger.trace("lifecycleState="
						+ ((J2EEDomain) getOriginalObject()).getLifecycleState());

				foundNotNullAttr = true;
				logger.trace("lifecycleState is not null");
				return foundNotNullAttr;
			}
			
			/*****************************************************************************************************************
			 check compareAttribute_primaryOwner
			 *****************************************************************************************************************/
			if ((((J2EEDomain) getOriginalObject()).hasPrimaryOwner())) {

				logger.trace("primaryOwner="
						+ ((J2EEDomain) getOriginalObject()).getPrimaryOwner());
				// primaryOwner is the last check. When it is absent, no attribute declared at this
				// level holds a value.
				if ((((J2EEDomain) getOriginalObject()).getPrimaryOwner() != null)) {
					foundNotNullAttr = true;
					logger.trace("primaryOwner is not null");
					return foundNotNullAttr;
				}
			}
			
		} catch (Exception ex) {
			// Any exception is logged and the method returns false. A wrapper whose original
			// object cannot be read is therefore treated as having no values of its own, and no
			// class-type difference is recorded for it.
			logger.error(ex.toString(), ex);
		}
		// Reached when no checked attribute has a value, so this level adds nothing beyond what
		// the less specific compare already saw.
		return foundNotNullAttr;
	}

}
