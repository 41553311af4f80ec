/*
 * Decides whether two Siebel server model objects describe the same server and, if they do,
 * records how they differ. Each comparator wraps one SiebelServer as its left side. Callers pair
 * it with another comparator, call similarObject to find candidates, then call compareObject to
 * collect differences into an ObjectCompareResults tree. compareObject first lets the app-server
 * superclass compare the inherited attributes, then adds the component-instance list, the gateway
 * reference and the system status. Nested model objects are compared by comparators created by
 * class name from CompareUtil, and one TwoDimensionalMap is passed down through all of them so
 * pairs already compared are skipped.
 */
package com.seldelor.comparison.topology.app.packagedapp.siebel;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.packagedapp.siebel.SiebelComponentInstance;
import com.seldelor.platform.model.topology.app.packagedapp.siebel.SiebelServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A comparator for comparing 'SiebelServer' objects
 */
public class SiebelServerCompare extends AppServerCompare {
	/**
	 * One logger for the class; exceptions caught during compare steps are reported through it
	 * instead of being rethrown.
	 */
	private static Logger logger = LogFactory.getLogger(SiebelServerCompare.class);

	/**
	 * The left-hand server for every check in this class. The no-argument constructor leaves it
	 * null, so setOriginalObject must run before similarObject, compareObject or hasNotNullAttr.
	 */
	private SiebelServer originalObject = null;

	/**
	 * @param original the object to compare
	 */
	public SiebelServerCompare(SiebelServer original) {
		this.originalObject = original;
	}

	/**
	 * Supports creation through Class.forName(...).newInstance(), which is how this file builds
	 * compare classes; setOriginalObject must follow before any compare.
	 */
	public SiebelServerCompare() {
	}

	/**
	 * set original object to compare
	 */
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any model object that is not a SiebelServer, so a
		// mismatched compare class fails here rather than partway through a compare.
		this.originalObject = (SiebelServer) mo;
	}

	/**
	 * get original object to compare
	 */
	public ModelObject getOriginalObject() {
		// Returned as the ModelObject supertype to satisfy ICompare; the methods below cast it
		// back to SiebelServer on each use.
		return this.originalObject;
	}

	/**
	 * Override default 'equals' method to perform instance compare
	 * 
	 * @param Object o
	 * @return boolean true = object equals to this one, false = not equals
	 */
	public boolean equals(Object o) {
		// Identity is the GUID of the wrapped objects, not the comparator instance, so two
		// comparators wrapping servers with the same GUID are equal. Any failure, such as o not
		// being an ICompare, a missing original or a null GUID on this side, is caught and gives
		// false.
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
	 * Override default 'hashCode' method to reflect this object instance's hash value
	 * 
	 * @return int hash code
	 */
	public int hashCode() {
		// Uses the same GUID as equals, so equal comparators hash alike; when the original or its
		// GUID is missing it falls back to the identity hash.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Override default 'toString' method to reflect this object instance
	 * 
	 * @return String object info
	 */
	public String toString() {
		try {
			// Produces the class name, then " of guid:", then the GUID; this is the form printed
			// as leftGuid and rightGuid in the compare logs.
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * This method return true if the given compare object is similar to it in terms of topologically isomorphic.
	 * 
	 * @param obj the object to compare
	 * @return boolean
	 */
	public boolean similarObject(ICompare obj) {
		// Tries several groups of identifying attributes in turn. As soon as every check in one
		// group passes, the servers count as similar. In each check, a value missing on either
		// side counts as a mismatch, so two servers that both lack a name are not similar by name.
		// An exception inside a check is logged and sets notSimilar, so a failed read counts as a
		// mismatch.
		if (obj == null)
			return false;

		// Logging only; a failure to read either GUID is logged and the similarity checks still
		// run.
		try {
			logger
					.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and "
							+ obj.getOriginalObject().getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

// similar it field name = name
// ---------------------------------------------
		boolean notSimilar = false;
		// Group one: the name alone decides, and a match returns true at once.
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				// get left
				if (((SiebelServer) this.getOriginalObject()).hasName())
					{
					left = (((SiebelServer) this.getOriginalObject()).getName());
					logger.debug("left=" + left);
				}

				// get right
				if (((SiebelServer) obj.getOriginalObject()).hasName()) {
					right = (((SiebelServer) obj.getOriginalObject()).getName());
					logger.debug("right=" + right);
				}

				// do type-specific comparison, assume they are not same if not equals
				if (left != null && right != null) {
					// Compared with equals on the returned values, so no normalisation is applied
					// before matching.
					if (!(left.equals(right))) {
						// Diff found
						notSimilar = true;
					}
				} else {
					// Diff found
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar) {
			// similar object found
			return true;
		}

		// similar it field name = primarySAP
		// ---------------------------------------------
		notSimilar = false;
		// Group two: primarySAP and keyName must both match. notSimilar is reset here but not
		// before keyName, so a primarySAP mismatch also skips the keyName check.
		logger.debug("attribute name: primarySAP");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				// get left
				if (((SiebelServer) this.getOriginalObject()).hasPrimarySAP())
					{
					left = (((SiebelServer) this.getOriginalObject()).getPrimarySAP());
					logger.debug("left=" + left);
				}

				// get right
				if (((SiebelServer) obj.getOriginalObject()).hasPrimarySAP()) {
					right = (((SiebelServer) obj.getOriginalObject()).getPrimarySAP());
					logger.debug("right=" + right);
				}

				// do type-specific comparison, assume they are not same if not equals
				if (left != null && right != null) {
					// Bind addresses are matched with BindAddressCompare.similarObject instead of
					// equals, so two distinct address objects can count as the same endpoint under
					// that comparator's rules.
					if (!(new com.seldelor.comparison.topology.net.BindAddressCompare(
							((SiebelServer) this.getOriginalObject()).getPrimarySAP()))
							.similarObject(new com.seldelor.comparison.topology.net.BindAddressCompare(
									((SiebelServer) obj.getOriginalObject()).getPrimarySAP()))) {
						// Diff found
						notSimilar = true;
					}
				} else {
					// Diff found
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// similar it field name = keyName
		// ---------------------------------------------
		logger.debug("attribute name: keyName");
		// Runs only if primarySAP matched, so the return below means both attributes matched.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				// get left
				if (((SiebelServer) this.getOriginalObject()).hasKeyName())
					{
					left = (((SiebelServer) this.getOriginalObject()).getKeyName());
					logger.debug("left=" + left);
				}

				// get right
				if (((SiebelServer) obj.getOriginalObject()).hasKeyName()) {
					right = (((SiebelServer) obj.getOriginalObject()).getKeyName());
					logger.debug("right=" + right);
				}

				// do type-specific comparison, assume they are not same if not equals
				if (left != null && right != null) {
					if (!(left.equals(right))) {
						// Diff found
						notSimilar = true;
					}
				} else {
					// Diff found
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar) {
			// similar object found
			return true;
		}

		// similar it field name = managedSystemName
		// ---------------------------------------------
		notSimilar = false;
		// Group three: managedSystemName alone decides.
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				// get left
				if (((SiebelServer) this.getOriginalObject()).hasManagedSystemName())
					{
					left = (((SiebelServer) this.getOriginalObject()).getManagedSystemName());
					logger.debug("left=" + left);
				}

				// get right
				if (((SiebelServer) obj.getOriginalObject()).hasManagedSystemName()) {
					right = (((SiebelServer) obj.getOriginalObject()).getManagedSystemName());
					logger.debug("right=" + right);
				}

				// do type-specific comparison, assume they are not same if not equals
				if (left != null && right != null) {
					if (!(left.equals(right))) {
						// Diff found
						notSimilar = true;
					}
				} else {
					// Diff found
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar) {
			// similar object found
			return true;
		}

		// similar it field name = openId
		// ---------------------------------------------
		notSimilar = false;
		// Group four: openId alone decides.
		logger.debug("attribute name: openId");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				// get left
				if (((SiebelServer) this.getOriginalObject()).hasOpenId())
					{
					left = (((SiebelServer) this.getOriginalObject()).getOpenId());
					logger.debug("left=" + left);
				}

				// get right
				if (((SiebelServer) obj.getOriginalObject()).hasOpenId()) {
					right = (((SiebelServer) obj.getOriginalObject()).getOpenId());
					logger.debug("right=" + right);
				}

				// do type-specific comparison, assume they are not same if not equals
				if (left != null && right != null) {
					if (!(left.equals(right))) {
						// Diff found
						notSimilar = true;
					}
				} else {
					// Diff found
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar) {
			// similar object found
			return true;
		}

		// similar it field name = portNumber
		// ----------------------------------------------
		notSimilar = false;
		// Group five: portNumber and ipAddress together. The port is a primitive, so presence
		// comes from the has-flags rather than a null test, and both sides must carry a port of
		// the same value.
		logger.debug("attribute name: portNumber");
		if (!notSimilar) {
			try {
				boolean leftPresent;
				boolean rightPresent;
				leftPresent = ((SiebelServer) this.getOriginalObject()).hasPortNumber();
				rightPresent = ((SiebelServer) obj.getOriginalObject()).hasPortNumber();

				if ((leftPresent && rightPresent)) {
					// Compared as primitives with !=; for example ports 80 and 8080 set
					// notSimilar, while 80 and 80 only log the values.
					if ((((SiebelServer) this.getOriginalObject()).getPortNumber()) != ((SiebelServer) obj
							.getOriginalObject()).getPortNumber()) {
						notSimilar = true;
					} else {
						logger.debug("left=" + ((SiebelServer) this.getOriginalObject()).getPortNumber() + "; right="
								+ ((SiebelServer) obj.getOriginalObject()).getPortNumber());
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
// similar reference field name = ipAddress
// ----------------------------------------------
		logger.debug("attribute name: ipAddress");
		// Skipped when the port check failed, because notSimilar carries over within the group.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((SiebelServer) this.getOriginalObject()).hasIpAddress())
					{
					left = (((SiebelServer) this.getOriginalObject()).getIpAddress());
					logger.debug("left=" + left);
				}
				if (((SiebelServer) obj.getOriginalObject()).hasIpAddress()) {
					right = (((SiebelServer) obj.getOriginalObject()).getIpAddress());
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					// IP addresses are judged by IpAddressCompare.similarObject rather than by
					// equals.
					if (!(new com.seldelor.comparison.topology.net.IpAddressCompare(((SiebelServer) this
							.getOriginalObject()).getIpAddress())).similarObject(new com.seldelor.comparison.topology.net.IpAddressCompare(
							((SiebelServer) obj.getOriginalObject()).getIpAddress()))) {
						// Diff found
						notSimilar = true;
					}
				} else {
					// Diff found
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			// similar object found
			return true;
		}

// similar it field name = portNumber
// ----------------------------------------------
		notSimilar = false;
		// Group six: port, connectsTo and ipAddress. This port check inverts the presence test: it
		// passes only when neither side has a port number, and then compares what getPortNumber
		// returns for both sides.
		logger.debug("attribute name: portNumber");
		if (!notSimilar) {
			try {
				boolean leftPresent;
				boolean rightPresent;
				leftPresent = ((SiebelServer) this.getOriginalObject()).hasPortNumber();
				rightPresent = ((SiebelServer) obj.getOriginalObject()).hasPortNumber();

				// Example: left without a port and right with port 80 makes this condition false,
				// so notSimilar is set; both sides without ports reach the value comparison.
				if (!(leftPresent || rightPresent)) {
					if ((((SiebelServer) this.getOriginalObject()).getPortNumber()) != ((SiebelServer) obj
							.getOriginalObject()).getPortNumber()) {
						notSimilar = true;
					} else {
						logger.debug("left=" + ((SiebelServer) this.getOriginalObject()).getPortNumber() + "; right="
								+ ((SiebelServer) obj.getOriginalObject()).getPortNumber());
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
// similar reference field name = connectsTo
// ----------------------------------------------
		logger.debug("attribute name: connectsTo");
		// Reached only when the port condition held; the connected software servers are matched
		// through SSoftwareServerCompare.similarObject.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((SiebelServer) this.getOriginalObject()).hasConnectsTo())
					{
					left = (((SiebelServer) this.getOriginalObject()).getConnectsTo());
					logger.debug("left=" + left);
				}
				if (((SiebelServer) obj.getOriginalObject()).hasConnectsTo()) {
					right = (((SiebelServer) obj.getOriginalObject()).getConnectsTo());
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!(new com.seldelor.comparison.topology.simple.SSoftwareServerCompare(((SiebelServer) this
							.getOriginalObject()).getConnectsTo())).similarObject(new com.seldelor.comparison.topology.simple.SSoftwareServerCompare(
							((SiebelServer) obj.getOriginalObject()).getConnectsTo()))) {
						// Diff found
						notSimilar = true;
					}
				} else {
					// Diff found
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

// similar reference field name = ipAddress
// ----------------------------------------------
		logger.debug("attribute name: ipAddress");
		// Same ipAddress test as in group five; it runs only if connectsTo matched, so group six
		// needs all three checks to pass.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((SiebelServer) this.getOriginalObject()).hasIpAddress())
					{
					left = (((SiebelServer) this.getOriginalObject()).getIpAddress());
					logger.debug("left=" + left);
				}
				if (((SiebelServer) obj.getOriginalObject()).hasIpAddress()) {
					right = (((SiebelServer) obj.getOriginalObject()).getIpAddress());
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!(new com.seldelor.comparison.topology.net.IpAddressCompare(((SiebelServer) this
							.getOriginalObject()).getIpAddress())).similarObject(new com.seldelor.comparison.topology.net.IpAddressCompare(
							((SiebelServer) obj.getOriginalObject()).getIpAddress()))) {
						// Diff found
						notSimilar = true;
					}
				} else {
					// Diff found
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			// similar object found
			return true;
		}

// all similar tests failed
		return false;
	}

	/**
	 * Compares the componentInstances arrays of the two servers as unordered collections. When
	 * anything differs, it adds one ArrayCompareResults under the key componentInstances. Elements
	 * are paired first by identity, then by similarity. Paired elements are deep-compared,
	 * unpaired left elements become left-only entries and unpaired right elements become
	 * right-only entries. Failures are logged, and whatever was collected up to that point is
	 * still added.
	 */
	void compareAttribute_componentInstances(SiebelServerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the execution-time debug log at the end of the method.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
// get left and right arrays
// ----------------------------------------------
		try {
			// A false has-flag leaves that array null. A read failure is logged and also leaves
			// the side null, which the next block treats as empty.
			if (((SiebelServer) this.getOriginalObject()).hasComponentInstances()) {
				leftArray = ((SiebelServer) this.getOriginalObject()).getComponentInstances();
			}
			if (((SiebelServer) obj.getOriginalObject()).hasComponentInstances()) {
				rightArray = ((SiebelServer) obj.getOriginalObject()).getComponentInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
// handle various null cases
// ----------------------------------------------
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays are treated alike; when both sides are empty nothing is
			// recorded.
			if (!(((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))))
			// has non-null field in array
			// ----------------------------------------------
			{
				// False only when left is empty and right is not; that case goes to the final else
				// branch, which reports every right element as missing on the left.
				if (!((leftArray == null || leftArray.length == 0) && ((rightArray != null) && rightArray.length != 0))) {
					// Right empty and left non-empty: every left element becomes a left-only
					// result and no matching is attempted.
					if (((rightArray == null || rightArray.length == 0) && ((leftArray != null) && leftArray.length != 0))) {
						for (int li = 0; li < leftArray.length; li++) {
							compareLeft = new SiebelComponentInstanceCompare((SiebelComponentInstance) leftArray[li]);
							logger
									.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelServerCompare - Diff = componentInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),
									null));
						}
					} else {
						// Both arrays are non-empty here, so reading both lengths cannot fail.
						logger
								.debug("componentInstances(com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelServerCompare)leftArray lengh="
										+ leftArray.length + "; rightArray length=" + rightArray.length);
						// Turns the arrays into lists so matched elements can be removed; whatever
						// remains in rightList after the left loop is unmatched.
						List leftList = CompareUtil.array2List(leftArray);
						List rightList = CompareUtil.array2List(rightArray);
						// Iterating from the last index down keeps the lower indices still to be
						// visited in place when the current entries are removed after a match.
						for (int li = leftList.size() - 1; li >= 0; li--) {
							boolean matchFound = false;
							Object left = leftList.get(li);
							// The element's model interface, not its implementation class, drives
							// the choice of comparator; it is worked out once per left element.
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							for (int ri = rightList.size() - 1; ri >= 0; ri--) {
								Object right = rightList.get(ri);
								// Objects that CompareUtil.isSameObject treats as identical are
								// paired with no deep compare and no result, and the inner loop
								// stops.
								if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								}
								logger.trace("(componentInstances" + "same object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// Returns a map whose key is a case number and whose value is a
								// comparator class name for the pair, with SiebelComponentInstance
								// given as the base type. Only the first entry the iterator yields
								// is used.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
										leftActualClass, rightActualClass,
										"com.seldelor.platform.model.topology.app.packagedapp.siebel.SiebelComponentInstance");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer) iter.next();
								String compareClassName = (String) compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								// The comparator is created by name through its no-argument
								// constructor and then given its object. Both sides use the same
								// class, so their similarObject and compareObject work on the same
								// attributes.
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								logger.debug("(componentInstances" + " leftGuid=" + compareLeft.toString()
										+ "; rightGuid=" + compareRight.toString());
								ObjectCompareResults r = null;
								// A dissimilar pair is not reported; the next right candidate is
								// tried, and if none is similar the left element ends up
								// left-only.
								if (!(compareLeft.similarObject(compareRight))) {
									continue;
								} else {
// call compareObject
// -----------------------------------------
									logger
											.debug("****** calling compareObject for attribute componentInstances");
									// Passing refMap down lets nested comparisons share the record
									// of pairs already compared.
									r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									// Any difference records the pair as a match with nested
									// diffs; an empty result moves on to checking whether the pair
									// differs only in model type.
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									} else {
// Check different object class types
// -----------------------------------------
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										// The case number comes from getCompareClassInfo, and each
										// branch's log names it: 1 same type, 2 left is the
										// supertype, 3 right is the supertype, 4 siblings.
										switch (compareCase.intValue()) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
// right class is the sub-class, new attr is found right side
// -----------------------------------------
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// Case 2: the deep compare used the comparator for the
											// shared type, so attributes only the right subtype
											// declares were not seen. A comparator for the right's
											// own type checks them with hasNotNullAttr, and if any
											// is set the type difference is recorded as an Object
											// Class Type entry.
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName)
													.newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												// r was empty, so this entry alone makes the pair
												// appear as a match with differences.
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
														leftActualClass.getName(), (rightActualClass.getName())));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
// new attr not found at first level sub-class,
// need to go through the class tree structure
// -----------------------------------------
											Class rootCls = null;
											// Otherwise the right type's interfaces are climbed
											// toward the left type, and each intermediate
											// interface is checked for set attributes of its own.
											Class[] supers;
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											// Each pass scans the interfaces of sClass. Unless it
											// stops early, sClass ends the pass as the last
											// interface scanned, so the next pass climbs from
											// there. The walk stops at the left type itself, at a
											// level whose last interface is not a subtype of it,
											// or at an intermediate type with a set attribute.
											while (ctd) {
												// Example: right type C extends B, which extends A,
												// and left type is A. Pass one scans C's interface
												// B, which is assignable to A, so B's comparator is
												// checked; if it finds nothing, sClass becomes B.
												// Pass two scans A, matches the root, logs the
												// warning and stops.
												supers = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
// same root reached and no new attr found
// UNEXPECTED !!!!!!
// -----------------------------------------
														logger
																.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																		+ leftActualClass.getName()
																		+ "; right:"
																		+ rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													// Interfaces outside the left type's hierarchy are
													// skipped; the walk gives up only when the last
													// interface of this level is also outside it.
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == (supers.length - 1)) {
															logger
																	.warning("UNEXPECTED: no super class type is assignable from root leve: "
																			+ rootCls.getName());
															ctd = false;
														}
													} else {
														rightCompareClassName = CompareUtil
																.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName)
																.newInstance();
														compareRight.setOriginalObject((ModelObject) right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}
													// Checked after every interface, so the first
													// intermediate type with set attributes records the
													// type difference and ends the walk.
													if (diff) {
														r.addNestedResults("Object Class Type",
																new PrimitiveCompareResults(leftActualClass.getName(),
																		(rightActualClass.getName())));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
											break;
										case 3:
// left class is the sub-class, new attr is found left side
// -----------------------------------------
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// Case 3 mirrors case 2 with the sides swapped: the
											// left's own comparator is checked first, then the
											// left type's interfaces are climbed toward the right
											// type.
											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
														leftActualClass.getName(), (rightActualClass.getName())));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
// new attr not found at first level sub-class,
// need to go through the class tree structure
// -----------------------------------------
											rootCls = null;
											sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											rootCls = Class.forName(rightActualClass.getName());
											ctd = true;
											while (ctd) {
												supers = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
// same root reached and no new attr found
// UNEXPECTED !!!!!!
// -----------------------------------------
														logger
																.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																		+ leftActualClass.getName()
																		+ "; right:"
																		+ rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == (supers.length - 1)) {
															logger
																	.warning("UNEXPECTED: no super class type is assignable from root leve: "
																			+ rootCls.getName());
															ctd = false;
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
														r.addNestedResults("Object Class Type",
																new PrimitiveCompareResults(leftActualClass.getName(),
																		(rightActualClass.getName())));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
											break;
										case 4:
// both are the sibling sub-class, compare the sub-class attr
// -----------------------------------------
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// Case 4, siblings by its log: each side's own
											// comparator is checked, left first, and the first
											// side with set attributes records the type
											// difference.
											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
														leftActualClass.getName(), (rightActualClass.getName())));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
														leftActualClass.getName(), (rightActualClass.getName())));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
// UNEXPECTED, at least one of the sub-class attr must have been found
// -----------------------------------------
											logger
													.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
															+ leftActualClass.getName() + "; right:"
															+ rightActualClass.getName() + ")");
											break;
										// Cases 5 and 6 only log a warning; the pair is still
										// removed from both lists below and no result is recorded.
										case 5:
// UNEXPECTED, this case should have been handled previously
// -----------------------------------------
											logger
													.warning(
															"UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
// UNEXPECTED, unsupported class type relation
// -----------------------------------------
											logger
													.warning("UNEXPECTED COMPARE CASE: not supported class type relns "
															+ "(left: " + leftActualClass.getName() + "; right:"
															+ rightActualClass.getName() + ")");
											break;
										default:
											break;
										}
									}
									// Every similar pair is removed from both lists whether or not
									// a difference was recorded, so a right element can pair with
									// at most one left element.
									logger.debug("(componentInstances" + "similar object found.  shrinking list.");
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									matchFound = true;
									break;
								}
							}
							// No right element was identical or similar, so the left element is
							// reported as missing on the right.
							if (!matchFound) {
// right side is missing
// -----------------------------------------
								compareLeft = new SiebelComponentInstanceCompare((SiebelComponentInstance) left);
								logger
										.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelServerCompare - Diff = componentInstances, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),
										null));
							}
						}
						logger.debug("(componentInstances" + ") leftList lengh=" + leftList.size() + "; rightList length="
								+ rightList.size());
// left side is missing
// -----------------------------------------
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							// Right elements never paired with a left element are reported as
							// missing on the left.
							compareRight = new SiebelComponentInstanceCompare((SiebelComponentInstance) rightList
									.get(ri));
							logger
									.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelServerCompare - Diff = componentInstances, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight
									.getOriginalObject()));
						}
					}
				} else {
					// Left empty, right non-empty: every right element becomes a right-only
					// result.
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new SiebelComponentInstanceCompare((SiebelComponentInstance) rightArray[ri]);
						logger
								.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelServerCompare - Diff = componentInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The array result is added only when it holds at least one entry, so equal arrays leave
		// results untouched.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("componentInstances", arrayCmp);
		}
// performance test
// ----------------------------------------------
		long endtime = System.currentTimeMillis();
		// Logs the elapsed milliseconds spent on this attribute.
		logger
				.debug("array comparison for componentInstances(com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelComponentInstanceCompare) exec time: "
						+ (endtime - starttime));
	}

	/**
	 * Compares the single gateway reference of the two servers and adds any difference under the
	 * key gateway. A gateway on one side only is reported with null on the other side. When both
	 * are absent, or CompareUtil.isSameObject treats them as identical, nothing is added.
	 * Otherwise the two gateways are deep-compared through the comparator chosen for the
	 * SiebelGateway base type, and an empty result leads to the same subtype checks used for
	 * component instances. Failures are logged, not rethrown.
	 */
	void compareAttribute_gateway(SiebelServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

// get left
// ----------------------------------------------
			if (((SiebelServer) this.getOriginalObject()).hasGateway())
				{
				left = (((SiebelServer) this.getOriginalObject()).getGateway());
				logger.debug("left=" + left);
			}
// get right
// ----------------------------------------------
			if (((SiebelServer) obj.getOriginalObject()).hasGateway()) {
				right = (((SiebelServer) obj.getOriginalObject()).getGateway());
				logger.debug("right=" + right);
			}
// do type-specific comparison
// ----------------------------------------------
			if (left == null && right != null) {
				logger
						.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelServerCompare - Diff = gateway");
				// The missing side is passed as null, so a right-only gateway is recorded as
				// (null, gateway).
				results.addNestedResults("gateway", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger
						.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelServerCompare - Diff = gateway");
				results.addNestedResults("gateway", new ObjectCompareResults(left, null));
			} else {
				// Past the two one-sided branches, a non-null side means both are non-null; both
				// null adds nothing.
				if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// As for component instances, only the first map entry is used: its key
					// selects the case below and its value names the comparator class.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
							rightActualClass,
							"com.seldelor.platform.model.topology.app.packagedapp.siebel.SiebelGateway");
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
//compareObject
// ----------------------------------------------
					logger.debug("****** calling compareObject for attribute gateway");
					// Unlike the array case there is no similarObject check here: two present,
					// non-identical gateways are compared field by field.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,refMap);
					// Non-empty differences are nested under gateway; an empty result falls
					// through to the type checks.
					if (!r.isEmpty()) {
						results.addNestedResults("gateway", r); 
					} else {
// Check different object class types
// -----------------------------------------
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase.intValue()) {
						case 1:
// same object, break
// ----------------------------------------------
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
// right class is the sub-class, new attr is found right side
// -----------------------------------------
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Case 2: checks attributes declared only on the right gateway's own
							// type, then climbs its interfaces toward the left type in the same
							// way as the component-instance walk. A find adds r, which then holds
							// the Object Class Type entry, under gateway.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
										.getName(), (rightActualClass.getName())));
								results.addNestedResults("gateway", r);
								break;
							}
// new attr not found at first level sub-class,
// need to go through the class tree structure
// -----------------------------------------
					    Class rootCls = null;
							Class[] supers;
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while (ctd) {
								supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
// same root reached and no new attr found
// UNEXPECTED !!!!!!
// -----------------------------------------
										logger
												.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass.getName()
														+ "; right:"
														+ rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (!rootCls.isAssignableFrom(sClass)) {
										if (i == (supers.length - 1)) {
											logger
													.warning("UNEXPECTED: no super class type is assignable from root leve: "
															+ rootCls.getName());
											ctd = false;
										}
									} else {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(), (rightActualClass.getName())));
										results.addNestedResults("gateway", r);
										ctd = false;
          					break;
									}
								}
							}
							break;
						case 3:
// left class is the sub-class, new attr is found left side
// -----------------------------------------
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Case 3: the same walk with the sides swapped, starting from the left
							// gateway's type and climbing toward the right type.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
										.getName(), (rightActualClass.getName())));
								results.addNestedResults("gateway", r);
								break;
							}
// new attr not found at first level sub-class,
// need to go through the class tree structure
// -----------------------------------------
					    rootCls = null;
							sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							rootCls = Class.forName(rightActualClass.getName());
							ctd = true;
							while (ctd) {
								supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
// same root reached and no new attr found
// UNEXPECTED !!!!!!
// -----------------------------------------
										logger
												.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass.getName()
														+ "; right:"
														+ rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (!rootCls.isAssignableFrom(sClass)) {
										if (i == (supers.length - 1)) {
											logger
													.warning("UNEXPECTED: no super class type is assignable from root leve: "
															+ rootCls.getName());
											ctd = false;
										}
									} else {
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(), (rightActualClass.getName())));
										results.addNestedResults("gateway", r);
										ctd = false;
          					break;
									}
								}
         			}
							break;
						case 4:
// both are the sibling sub-class, compare the sub-class attr
// -----------------------------------------
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// Case 4: the left type's own attributes are checked first, then the
							// right's, and the first side with any set records the type
							// difference.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
										.getName(), (rightActualClass.getName())));
								results.addNestedResults("gateway", r);
								break;
							}
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass
										.getName(), (rightActualClass.getName())));
								results.addNestedResults("gateway", r);
								break;
							}

// UNEXPECTED, at least one of the sub-class attr must have been found
// -----------------------------------------
							logger
									.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type ("
											+ "left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName() + ")");
							break;
						// Cases 5 and 6 only log a warning and add nothing to results.
						case 5:
// UNEXPECTED, this case should have been handled previously
// -----------------------------------------
							logger
									.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
// UNEXPECTED, unsupported class type relation
// -----------------------------------------
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " + "(left: "
									+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						default:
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
	 * Compares the primitive systemStatus, using the has-flags to tell an unset value from a set
	 * one. Nothing is added when neither side has it or when both hold the same value.
	 */
	void compareAttribute_systemStatus(SiebelServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean leftPresent;
			boolean rightPresent;
			leftPresent = ((SiebelServer) this.getOriginalObject()).hasSystemStatus();
			rightPresent = ((SiebelServer) obj.getOriginalObject()).hasSystemStatus();

			if ((leftPresent || rightPresent)) {
				// Example: left unset and right 3 gives (null, 3); left 3 and right unset gives
				// (3, null).
				if (!leftPresent && rightPresent) {
					results.addNestedResults("systemStatus", new PrimitiveCompareResults(null, Integer
							.valueOf(((SiebelServer) obj.getOriginalObject()).getSystemStatus())));
				} else if (leftPresent && !rightPresent) {
					results.addNestedResults("systemStatus", new PrimitiveCompareResults(Integer
							.valueOf(((SiebelServer) this.getOriginalObject()).getSystemStatus()), null));
				} else {
					// Both present: for example 1 and 2 differ and are recorded as (1, 2), while
					// equal values add nothing.
					if ((((SiebelServer) this.getOriginalObject()).getSystemStatus()) != ((SiebelServer) obj
							.getOriginalObject()).getSystemStatus()) {
						logger
								.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelServerCompare - Diff = systemStatus");
						results.addNestedResults("systemStatus", new PrimitiveCompareResults(Integer
								.valueOf(((SiebelServer) this.getOriginalObject()).getSystemStatus()), Integer
								.valueOf(((SiebelServer) obj.getOriginalObject()).getSystemStatus())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * This method return an object containing difference between the given object and it
	 * @param o ModelObject the object to compare
	 * @return ICompareResults an object representing difference
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a fresh TwoDimensionalMap, so this entry point begins with no record of pairs
		// already compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * This method return an object containing difference between the given object and it
	 * it also contains in it a 2 dimensional map representing all internal objects compared to it
	 * @param o ModelObject the object to compare
	 * @return ICompareResults an object representing difference
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// o and both original objects must be non-null, because their interface names are read
		// before any try block.
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  " + "and that object " + rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// A pair already in refMap returns a result holding just the two objects and no nested
		// differences, so a pair reached again through nested references is not compared twice.
		// This class reads refMap but does not add to it itself.
		if(refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass compares the inherited app-server attributes first; this class then adds
		// its own three attributes to the same results object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		SiebelServerCompare obj = null;

		try {
			// If o is a different comparator type, the cast fails and only the inherited
			// differences are returned, without the Siebel-specific attributes.
			obj = (SiebelServerCompare) o;
		} catch (Exception e) {
			return results;
		}

		// Each helper adds nested entries to results under its attribute name and returns nothing,
		// and a failure inside one is logged without stopping the next.
		compareAttribute_componentInstances(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_gateway(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_systemStatus(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}

	/**
	 * This method checks if the left object of this compare operation has any of this class's own attributes set
	 * @return boolean true if such attribute found
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Returns true at the first of this class's three own attributes that is set: a non-empty
		// componentInstances array, a non-null gateway, or a present systemStatus. Inherited
		// attributes are not checked, which lets the subtype checks in the compare methods tell
		// whether a more specific type adds data. An exception is logged and gives false.
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (SiebelServer) this.getOriginalObject());
		try {
			//check array: componentInstances
			// ----------------------------------------------------------------------------------
			if (((SiebelServer) this.getOriginalObject()).hasComponentInstances()) {
				logger.trace("componentInstances=" + ((SiebelServer) this.getOriginalObject()).getComponentInstances());
				logger.trace("componentInstances array length=" + (((SiebelServer) this.getOriginalObject()).getComponentInstances() == null ? null : ((SiebelServer) this.getOriginalObject()).getComponentInstances().length));
				// An empty array counts as unset, matching the null-or-empty rule of the array
				// compare.
				if (((SiebelServer) this.getOriginalObject()).getComponentInstances() != null						
				  && ((SiebelServer) this.getOriginalObject()).getComponentInstances().length != 0){
          
					foundNotNullAttr = true;        
          logger.trace("componentInstances is not null");
					return foundNotNullAttr;
				}
			}        
			//check reference: gateway
			// ----------------------------------------------------------------------------------
			if (((SiebelServer) this.getOriginalObject()).hasGateway()) {
				logger.trace("gateway=" + ((SiebelServer) this.getOriginalObject()).getGateway());
				if (((SiebelServer) this.getOriginalObject()).getGateway() != null){
          
					foundNotNullAttr = true;        
          logger.trace("gateway is not null");
					return foundNotNullAttr;        
				}
			}        
			//check primitive: systemStatus
			// ----------------------------------------------------------------------------------
			if (((SiebelServer) this.getOriginalObject()).hasSystemStatus()) {
				// A primitive has no null, so the has-flag alone marks it as set.
				logger.trace("systemStatus=" + ((SiebelServer) this.getOriginalObject()).getSystemStatus());
				foundNotNullAttr = true;        
        logger.trace("systemStatus is not null");
				return foundNotNullAttr;        
			}        
		}    catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}
}
