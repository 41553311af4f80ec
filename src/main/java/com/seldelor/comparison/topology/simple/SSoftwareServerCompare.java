/*
 * Compares two software-server model objects, each held by a compare wrapper, and reports their
 * differences as a tree of nested results. similarObject decides whether two servers stand for the
 * same thing through three naming rules: equal openId; similar ipAddress with an equal portNumber;
 * or similar connectsTo servers with no portNumber and a similar ipAddress. The third rule
 * recurses into this same method, with a per-thread set of in-progress pairs that cuts connectsTo
 * cycles. compareObject enters the pair in refMap and then runs one compareAttribute_ method per
 * attribute in a fixed order; each adds a named entry to the shared ObjectCompareResults only when
 * the two sides differ. Array and reference attributes delegate to compare classes looked up and
 * created by name, and hasNotNullAttr of the subtype side decides whether a bare class-type
 * difference is reported; every method reads the server through getOriginalObject, so it must be
 * set first.
 */
package com.seldelor.comparison.topology.simple;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SPhysicalFile;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps at most one SSoftwareServer. That wrapper is the left side of every
 * comparison, and the SSoftwareServerCompare passed in is the right side. compareObject casts its
 * argument to this class and returns a result with no attribute entries when the cast fails, so
 * both sides must be server compares for any attribute to be examined.
 */
public class SSoftwareServerCompare extends ICompare {

	/**
	 * One logger serves all instances. Most steps log at debug or trace level, and every caught
	 * exception goes to error with its stack trace, which is the only sign that a comparison step
	 * was skipped.
	 */
	private static Logger logger = LogFactory.getLogger(SSoftwareServerCompare.class);

	// The connectsTo pairs whose similarity is being decided on this thread.
	private static final ThreadLocal<Set<List<Object>>> connectsToInProgress = ThreadLocal.withInitial(java.util.HashSet::new);

	/**
	 * Stays null after the no-argument constructor until setOriginalObject runs. The casts and
	 * getter calls on it then throw, and most methods' own catch blocks turn that into false, no
	 * result, or a logged error.
	 */
	private SSoftwareServer originalObject = null;

	/**
	 * Binds the wrapper at construction. similarObject uses this form to wrap both connectsTo
	 * servers for its recursive check. A null argument is stored as given.
	 */
	public SSoftwareServerCompare(SSoftwareServer originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null. Code that builds compare classes with
	 * Class.forName(name).newInstance(), as this file does, needs this no-argument form and must
	 * call setOriginalObject before any other call.
	 */
	public SSoftwareServerCompare() {
		super();
	}

	/**
	 * Casts to SSoftwareServer, so any other ModelObject type throws ClassCastException back to
	 * the caller; null passes the cast and is stored.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (SSoftwareServer)mo;
	}

	/**
	 * Every comparison method casts this return value back to SSoftwareServer before it calls
	 * attribute getters.
	 */
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Two wrappers are equal when their wrapped objects have equal guids, even if the other
	 * wrapper is a different ICompare subclass. Anything that throws on the way makes the result
	 * false instead of an exception: o not being an ICompare, either original object being null,
	 * or this side's guid being null.
	 */
	public boolean equals(Object o) {
		// ignore objects not of this type
		try {
			com.seldelor.comparison.ICompare thatObj = (com.seldelor.comparison.ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the guid, so wrappers that are equal under equals get the same hash. When the
	 * original object or its guid is missing, the NullPointerException is caught and the
	 * superclass hash is used.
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
	 * Produces the class name followed by " of guid:" and the guid. The array and reference
	 * comparisons log this string as leftGuid and rightGuid. It falls back to the superclass form
	 * when the original object is null.
	 */
	public String toString() {
		try {
			return getClass().getName()
			+ " of guid:"
			+ this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Tries three rules in order and returns true at the first one that holds. Rule 1: both
	 * openIds are set and equal. Rule 2: both ipAddresses are set and similar by IpAddressCompare,
	 * and both portNumbers are set and equal. Rule 3: the connectsTo servers are similar by this
	 * same method, neither side has a portNumber, and both ipAddresses are set and similar. An
	 * exception inside a rule only makes that rule fail.
	 */
	public boolean similarObject(com.seldelor.comparison.ICompare obj) {

		// A null argument is never similar. The check comes first so the guid logging below does
		// not run on it.
		if (obj == null) {
			return false;
		}

		// notSimilar becomes true as soon as a check in the current rule fails. The if
		// (!notSimilar) guards then skip the rest of that rule, and the flag is reset to false
		// before the next rule starts.
		boolean notSimilar = false;

		// The log line calls getGuid on both sides. A failure there, such as an unset original
		// object, is only logged; the rules below still run and fail on their own.
		try {
			logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()
			+" and "+obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// each group of attributes below is one naming rule; the first rule that matches makes the objects similar

		java.lang.Object left = null;
		// left and right are shared by all three rules and reset to null at the start of each one,
		// so a value read in an earlier rule cannot satisfy a later null check.
		java.lang.Object right = null;

		// Rule 1 needs both servers to carry an openId. Two servers that both lack one do not
		// match here and go on to rule 2.
		logger.debug("attribute name: openId");
		if (!notSimilar) {
			try {
				left = null;
				right = null;
				// A value is read only when its has flag is set, so an unset openId stays null and
				// fails the rule.
				if (((SSoftwareServer)this.getOriginalObject()).hasOpenId()) {
					left = ((SSoftwareServer)this.getOriginalObject()).getOpenId();
					logger.debug("left="+left);
				}
				if (((SSoftwareServer)obj.getOriginalObject()).hasOpenId()) {
					right = ((SSoftwareServer)obj.getOriginalObject()).getOpenId();
					logger.debug("right="+right);
				}
				// Example: openIds "a" and "a" pass and the method returns true. "a" and "b", or
				// "a" and unset, fail, and rule 2 is tried next. The values are compared with
				// Object.equals.
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}
			} catch (Exception e) {
				// A ClassCastException here means obj wraps something other than an
				// SSoftwareServer, and the rule is treated as failed. Every later rule fails the
				// same way, so such an argument always ends in false.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		// Rule 1 alone is enough, and nothing after it runs.
		if (!notSimilar) {
			return true;
		} else {
			// The reset gives rule 2 a clean start. Without it every later guard would be skipped
			// and the method would fall through to false.
			notSimilar = false;
		}


		// Rule 2, first check: both servers must have an ipAddress, and the two addresses must be
		// similar by IpAddressCompare.similarObject, which applies the address type's own matching
		// rules.
		logger.debug("attribute name: ipAddress");
		if (!notSimilar) {
			try {
				left = null;
				right = null;
				if (((SSoftwareServer)this.getOriginalObject()).hasIpAddress()) {;
					left = ((SSoftwareServer)this.getOriginalObject()).getIpAddress();
					logger.debug("left="+left);
				}
				if (((SSoftwareServer)obj.getOriginalObject()).hasIpAddress()) {;
					right = ((SSoftwareServer)obj.getOriginalObject()).getIpAddress();
					logger.debug("right="+right);
				}
				// With both addresses present, each one is wrapped in a new IpAddressCompare
				// through the constructor, and the left wrapper is asked whether the right one is
				// similar. A false answer or an exception fails the rule.
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					// Check similar object for an object reference
					if ((!new IpAddressCompare(((SSoftwareServer)this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((SSoftwareServer)obj.getOriginalObject()).getIpAddress())))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				// An exception from the getters or from IpAddressCompare fails rule 2, which also
				// skips the port check below.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}


		logger.debug("attribute name: portNumber");
		// Rule 2, second check, reached only when the addresses matched: both portNumbers must be
		// set and equal.
		if (!notSimilar) {
			try {
				boolean leftAttr = false;
				boolean rightAttr = false;
				leftAttr = ((SSoftwareServer)this.getOriginalObject()).hasPortNumber();
				rightAttr = ((SSoftwareServer)obj.getOriginalObject()).hasPortNumber();
				// Port numbers are compared with != on the getter values. Example: 8080 and 8080
				// pass; 8080 and 9080, or 8080 and an unset port, fail.
				if ((!leftAttr) || (!rightAttr)) {
					notSimilar = true;
				} else if (((SSoftwareServer)this.getOriginalObject()).getPortNumber() != ((SSoftwareServer)obj.getOriginalObject()).getPortNumber()) {
					notSimilar = true;
				} else {
					logger.debug("left="+((SSoftwareServer)this.getOriginalObject()).getPortNumber()+"; right="+((SSoftwareServer)obj.getOriginalObject()).getPortNumber());
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}


		// Both halves of rule 2 held, the same address and the same port, so the servers are
		// similar.
		if (!notSimilar) {
			return true;
		} else {
			// Reset again before rule 3, so a rule 2 failure does not carry over into it.
			notSimilar = false;
		}


		logger.debug("attribute name: connectsTo");

		// Rule 3 recurses into this same similarObject on the connectsTo servers. A chain of
		// connectsTo references is followed until one pair settles by openId or by address and
		// port. A pair met again further down the chain (a connectsTo cycle) is not similar; two
		// reads of one stored object are equal.
		if (!notSimilar) {
			// connectsTo is read only when its has flag is set. A server without one cannot match
			// by rule 3, and since rule 3 is the last rule, the method then returns false.
			try {
				left = null;
				right = null;
				if (((SSoftwareServer)this.getOriginalObject()).hasConnectsTo()) {;
					left = ((SSoftwareServer)this.getOriginalObject()).getConnectsTo();
					logger.debug("left="+left);
				}
				if (((SSoftwareServer)obj.getOriginalObject()).hasConnectsTo()) {;
					right = ((SSoftwareServer)obj.getOriginalObject()).getConnectsTo();
					logger.debug("right="+right);
				}
				// A missing connectsTo on either side fails the rule at once, and no pair is
				// registered.
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					// The key is the ordered pair (left, right). List equality compares the two
					// elements with their own equals, so checking B against B' and later B'
					// against B uses two different keys.
					List<Object> pair = java.util.Arrays.asList(left, right);
					// Set.add returns false when this thread is already deciding the same pair
					// higher up the call chain. Example: A connectsTo B and B connectsTo A,
					// compared with A' and B' linked the same way, none having an openId or port.
					// A vs A' adds (B,B') and recurses; B vs B' adds (A,A') and recurses; the
					// inner A vs A' finds (B,B') present and fails, so B vs B' and the outer A vs
					// A' both return false.
					if (!connectsToInProgress.get().add(pair)) {
						notSimilar = true;
					} else {
						// The try/finally pairs every successful add with a remove, so the pair
						// leaves the set even when the recursive call throws. A leftover pair
						// would make a later comparison of the same pair on this thread fail rule
						// 3.
						try {
							// Check similar object for an object reference
							if ((!new com.seldelor.comparison.topology.simple.SSoftwareServerCompare(((SSoftwareServer)this.getOriginalObject()).getConnectsTo()).similarObject(new com.seldelor.comparison.topology.simple.SSoftwareServerCompare(((SSoftwareServer)obj.getOriginalObject()).getConnectsTo())))) {
								notSimilar = true;
							}
						} finally {
							// Each frame removes only the pair it added, so the thread's set is
							// empty again once the outermost similarObject call returns.
							connectsToInProgress.get().remove(pair);
						}
					}
				}
			} catch (Exception e) {
				// Exceptions from the getters or from the nested call fail rule 3, and because it
				// is the last rule the method returns false.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}


		logger.debug("attribute name: portNumber");

		// Rule 3, second check, runs only when the connectsTo servers matched.
		if (!notSimilar) {
			try {
				boolean leftAttr = false;
				boolean rightAttr = false;
				leftAttr = ((SSoftwareServer)this.getOriginalObject()).hasPortNumber();
				rightAttr = ((SSoftwareServer)obj.getOriginalObject()).hasPortNumber();
				// Passes only when hasPortNumber is false on both sides, so a port on either side
				// fails rule 3. With both ports unset, the unset getter values are still compared
				// with != and must agree.
				if (leftAttr || rightAttr) {
					notSimilar = true;
				} else if (((SSoftwareServer)this.getOriginalObject()).getPortNumber() != ((SSoftwareServer)obj.getOriginalObject()).getPortNumber()) {
					notSimilar = true;
				} else {
					logger.debug("left="+((SSoftwareServer)this.getOriginalObject()).getPortNumber()+"; right="+((SSoftwareServer)obj.getOriginalObject()).getPortNumber());
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}


		logger.debug("attribute name: ipAddress");

		// Rule 3, third check: both ipAddresses must be set and similar by IpAddressCompare, the
		// same test rule 2 starts with.
		if (!notSimilar) {
			try {
				left = null;
				right = null;
				if (((SSoftwareServer)this.getOriginalObject()).hasIpAddress()) {;
					left = ((SSoftwareServer)this.getOriginalObject()).getIpAddress();
					logger.debug("left="+left);
				}
				if (((SSoftwareServer)obj.getOriginalObject()).hasIpAddress()) {;
					right = ((SSoftwareServer)obj.getOriginalObject()).getIpAddress();
					logger.debug("right="+right);
				}
				// As in rule 2, a missing address on either side fails the check without calling
				// IpAddressCompare.
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					// Check similar object for an object reference
					if ((!new IpAddressCompare(((SSoftwareServer)this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((SSoftwareServer)obj.getOriginalObject()).getIpAddress())))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}


		// At this point notSimilar reflects rule 3 only, because rules 1 and 2 either returned
		// true or were reset. A true flag means all three rules failed.
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}

	}

	/*
	*  for attribute in left, but not in right, should return DIFF map with right value being null
	*  for attribute in right, but not in left, should return DIFF map with left value being null
	*  for attribute in both, similar, no diff
	*  for attribute in both, dis-similar, return DIFF map with corresponding values in left and right
	*/
	
	void compareAttribute_bizAppDescriptors(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Pairs the two bizAppDescriptors arrays entry by entry and collects left-only, right-only
		// and changed entries in one ArrayCompareResults. That holder is attached to results under
		// "bizAppDescriptors" only when it is not empty. starttime feeds only the closing debug
		// line.
		long starttime = System.currentTimeMillis();

		// need to verify the array reference and content compare

		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// The arrays stay null when the has flag is unset. Null and zero-length arrays are treated
		// alike below.
		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			if (((SSoftwareServer)this.getOriginalObject()).hasBizAppDescriptors()) {
				leftArray = ((SSoftwareServer)this.getOriginalObject()).getBizAppDescriptors();
			}
			if (((SSoftwareServer)obj.getOriginalObject()).hasBizAppDescriptors()) {
				rightArray = ((SSoftwareServer)obj.getOriginalObject()).getBizAppDescriptors();
			}
		} catch (Exception e) {
			// If reading the left array throws, the right array is never read and both stay null,
			// so nothing is reported. If only the right read throws, every left entry is reported
			// as left-only.
			logger.error(e.toString(), e);
		}

		try {
			com.seldelor.comparison.ICompare compareLeft = null;
			com.seldelor.comparison.ICompare compareRight = null;
			
			// Four cases follow: both sides empty, only the right with entries, only the left with
			// entries, and both with entries, which needs the pairing loop. Example: a null left
			// and a right of length 2 give two right-only results.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// both leftArray and rightArray do not exist
				// nothing need to be done.        	
			} else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {
				// Each right entry is cast to BizAppDescriptor and recorded with a null left side.
				// An element of another type throws ClassCastException; the outer catch logs it
				// and keeps the results already added.
				for (int ri=0; ri<rightArray.length; ri++) {
					compareRight = new BizAppDescriptorCompare((BizAppDescriptor)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = bizAppDescriptors, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}            	
			} else if (((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0))) {
				// Mirror of the loop above: every left entry becomes a left-only result with a
				// null right side.
				for (int li=0; li<leftArray.length; li++) {
					compareLeft = new BizAppDescriptorCompare((BizAppDescriptor)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = bizAppDescriptors, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}            	
			} else {
				logger.debug("bizAppDescriptors(com.seldelor.comparison.topology.simple.SSoftwareServerCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

				// The loops below call remove on both lists as entries pair up, so array2List must
				// return lists that support removal.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				boolean matchFound = false;
				Class leftActualClass = null;
				Class rightActualClass = null;


				// Walks the left list from the end; removing the current entry after a match
				// leaves smaller indexes unchanged, so li-1 is still the next unvisited entry.
				// Example: left [L0, L1] and right [R0, R1]. L1 is tried against R1, then R0. If
				// L1 is the same object as R0, both are removed, and L0 is then tried against R1
				// alone.
				for (int li=(leftList.size()-1); li>=0; li--) {
					// check against each of right values
					matchFound = false;
					Object left = leftList.get(li);
					// The left entry's model interface is looked up once and reused for every
					// right candidate.
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					for (int ri=(rightList.size()-1); ri>=0; ri--) {
						Object right = rightList.get(ri);

						// The same object on both sides: both entries leave the lists with no
						// result and no compareObject call.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(bizAppDescriptorssame object NOT found.");
						}

						// Classifies how the two model interfaces relate, with BizAppDescriptor as
						// the base type. The map's key is the relation case, named by the log
						// lines below as 1 same class, 2 left is super, 3 right is super, 4
						// sibling, 5 null and 6 unsupported. Its value is the compare class name
						// used for both entries.
						rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.customCollection.BizAppDescriptor");
						String compareClassName = null;
						Integer compareCase = null;

						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();

						// Only the first key the iterator yields is used. An empty map throws
						// NoSuchElementException here, which the outer catch logs, ending the
						// whole array comparison.
						compareCase = ((Iterator<Integer>)iter).next();
						compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

						// get/reset compareClassName based on compareCase
						compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
						// Both wrappers come from the same class name by reflection and are bound
						// to their entries afterwards. A class that cannot be loaded or
						// instantiated throws here, and the outer catch stops the pairing.
						compareLeft.setOriginalObject((ModelObject)left);

						compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);

						logger.debug("(bizAppDescriptors leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

						// A candidate that is not similar is skipped and the next right entry is
						// tried. If none is similar, the left entry ends up as left-only.
						if (!compareLeft.similarObject(compareRight)) {
							continue;
						}

						logger.debug("****** calling compareObject for attribute bizAppDescriptors");

						// Similar entries are compared attribute by attribute with the same flags.
						// refMap is passed down so the called compare class can see pairs already
						// compared in this run.
						ObjectCompareResults r = compareLeft.compareObject((com.seldelor.comparison.ICompare)compareRight, includeDynamic, includeDeep, refMap);

						// Any attribute difference makes the pair a changed match. The class-type
						// checks below run only when the attribute comparison found nothing.
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						} else {
							/**
							 * NOTE there would be 6 cases from relationship level
							 * Same      				: same actualClass
							 * Super left, sub right	: left parent, and/or right interface with obj underlying impl
							 * Super right, sub left	: right parent, and/or left interface with obj underlying impl
							 * Sibling level: 			: out of lasso one children nodes?
							 * null case: 				should've handled already, nothing to worry here
							 * and others               : should not be supported.
							 */

							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							Class sClass = null;
							// With no attribute differences, compareCase decides whether the class
							// types alone count as a difference. A class-type difference is
							// reported only when hasNotNullAttr of the subtype side's compare
							// class finds a set attribute.
							switch (compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								// Nothing more to do here; should've been handled
								// case pattern will always need to cover same class type
								break;

							// Case 2, the left type is the supertype: the right entry is rebound
							// to the compare class named for its actual interface and asked
							// whether any attribute is set.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// left might be using a super pattern
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass((rightActualClass.getName()));
								compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								// hasNotNullAttr answers for the rebound right entry only; the
								// left entry is not checked in this case.
								diff = ((com.seldelor.comparison.ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);

								if (diff) {
									// The "Object Class Type" entry pairs the two interface names
									// and is added to the otherwise empty result, which is then
									// stored as a changed match.
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// further serialize into the list identify the leaf level and retest again
									sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									// Otherwise the climb goes from the right interface up its
									// super-interfaces toward rootCls, the left interface, and
									// tries hasNotNullAttr with each intermediate interface's
									// compare class.
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									// Each pass reads the interfaces of sClass. Inside the for
									// loop sClass is reassigned to each super-interface visited,
									// so the next pass starts from the last one reached. ctd turns
									// false on meeting rootCls, on the last super-interface not
									// being assignable to rootCls, or on finding a set attribute.
									while(ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											// A direct super-interface equal to rootCls ends the
											// climb with no difference recorded. The pair still
											// counts as matched with identical values, and a
											// warning notes the different class types.
											if (supers[i].getName().equals((rootCls.getName()))) {
												// UNEXPECTED same object value with different object class type
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											// Interfaces not assignable to rootCls are skipped
											// with continue, and the climb stops only when the
											// skipped one is last in the array.
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length -1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											} else {
												// found a supers[i] match
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												// An intermediate interface still under rootCls: the
												// right entry is rebound to that interface's compare
												// class and checked again for set attributes.
												compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = ((com.seldelor.comparison.ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);
											}

											// A set attribute at any level records the class-type
											// difference once and stops both loops.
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

							// Case 3, the right type is the supertype: the case 2 steps with the
							// sides swapped. The left entry is checked through its own compare
							// class and then through the compare classes of its intermediate
							// interfaces up to the right interface.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// right might be using a super pattern
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass((leftActualClass.getName()));
								compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);

								// Only the left entry is checked here, because the left is the
								// subtype in this case.
								diff = ((com.seldelor.comparison.ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);

								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// further serialize into the list identify the leaf level and retest again
									sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
									// rootCls is now the right interface, and the climb starts
									// from leftActualClass.
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while(ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if (supers[i].getName().equals((rootCls.getName()))) {
												// UNEXPECTED same object value with different object class type
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length -1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											} else {
												// found a supers[i] match
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = ((com.seldelor.comparison.ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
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

							// Case 4, siblings: the left entry is checked through its own
							// interface's compare class first, then the right entry through its
							// own. The first one with a set attribute records the class-type
							// difference, and neither side climbs further.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);

								diff = ((com.seldelor.comparison.ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);

								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								} else {
									// Reached only when the left sibling has no set attribute.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);

									diff = ((com.seldelor.comparison.ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);

									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									} else {
										// UNEXPECTED same object value with different object class type
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
								}
								break;

							// Case 5 only logs. The pair is still removed below as a match with
							// nothing recorded.
							case 5:
								// should've been handled in previous logic
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;

							// Case 6 also only logs; unsupported relations never add a class-type
							// entry.
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;

							default:
								break;
							}

						}									

						// Reached for every similar pair, changed or not. Both entries leave the
						// lists so neither is reported as one-sided, and the inner loop ends.
						logger.debug("(bizAppDescriptorssimilar object found.  shrinking list.");
						logger.debug("removing left: "+left);
						leftList.remove(left);
						logger.debug("removing right: "+right);
						rightList.remove(right);
						matchFound = true;
						break;
					}

					// No right entry was the same object or similar. The left entry is reported as
					// left-only after being wrapped in a BizAppDescriptorCompare and read back
					// through getOriginalObject.
					if (!matchFound) {
						compareLeft = new BizAppDescriptorCompare((BizAppDescriptor)left);
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = bizAppDescriptors, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}

				/* whatever is still in rightList has no match on the left */
				logger.debug("(bizAppDescriptors) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				// After the left loop, the right list holds only entries that were never paired,
				// and each becomes a right-only result. In the example above, R1 would be reported
				// here.
				for (int ri=(rightList.size()-1); ri>=0; ri--) {
					compareRight = new BizAppDescriptorCompare((BizAppDescriptor)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = bizAppDescriptors, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// An exception anywhere in the pairing, such as a failed cast or reflection step,
			// stops the remaining work. Every result already in arrayCmp is kept and still
			// attached below.
			logger.error(e.toString(), e);
		}

		// Only a non-empty ArrayCompareResults is attached, so an unchanged array adds no
		// "bizAppDescriptors" entry.
		if (!arrayCmp.isEmpty()) {
            results.addNestedResults("bizAppDescriptors", arrayCmp);
		}

		// Elapsed milliseconds are used only in the debug line.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for bizAppDescriptors(com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare) exec time: "+(endtime-starttime));

	}

	/**
	 * Compares the single connectsTo reference of the two servers. A reference on one side only is
	 * recorded whole, with the missing side null. Two references that are not the same object are
	 * compared deeply through their compare class, with the class-type check applied when that
	 * finds nothing. Every path that records a difference ends right after it, so at most one
	 * "connectsTo" entry is added.
	 */
	void compareAttribute_connectsTo(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {			
			Object left = null;
			Object right = null;
			
			//first thing, set for null state (if has value report for sure there is a diff)
			
	        if (((SSoftwareServer)this.getOriginalObject()).hasConnectsTo()) {
	        	left=((SSoftwareServer)this.getOriginalObject()).getConnectsTo();
	        	logger.debug("left=" + left);
	        }
	        
	        if (((SSoftwareServer)obj.getOriginalObject()).hasConnectsTo()) {
	        	right=(((SSoftwareServer)obj.getOriginalObject()).getConnectsTo());
	        	logger.debug("right=" + right);
	        }
	        
	        // Left missing and right present: the right server is recorded whole on the right
	        // side, and no deeper comparison happens.
	        if ((left==null) && (right!=null)) {
				logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = connectsTo");
				//set new results
				results.addNestedResults("connectsTo", new ObjectCompareResults(null, right));
	        	//no need to go further if we know there is a diff
	        	return;
	        	
	        } else if ((left!=null) && (right==null)) {
				// Mirror case, with the left server recorded and the right side null.
				logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = connectsTo");
				//set new results
				results.addNestedResults("connectsTo", new ObjectCompareResults(left, null));
	        	//no need to go further if we know there is a diff
	        	return;
	        	
	        } else if ((left==null) && (right==null)){
	        	
	        	//both sides empty, nothing to compare
	        	
	        } else {
	        	
				// The same object on both sides needs no comparison and records nothing.
				if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					//same object value
					return;
				}
				
				Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);						
				Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);				
				// Classification uses SSoftwareServer as the base type. As in the array methods,
				// only the first key of the map is read.
				Map <Integer, String> compareClassInfo=CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass, "com.seldelor.platform.model.topology.simple.SSoftwareServer");	
				Set keys=compareClassInfo.keySet();
				Iterator iter=keys.iterator();
				Integer compareCase=(Integer)iter.next();
				String compareClassName=(String)compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				
				// Both servers get wrappers of the same compare class, created by reflection and
				// bound afterwards. A failure here goes to the catch at the end and leaves
				// connectsTo out of results.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);					        	
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);

				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				
				//calling real deep compare
				logger.debug("****** calling compareObject for attribute " + "connectsTo");
				// If the compare class is this class, this re-enters compareObject for the
				// connected servers. Because refMap is shared, a pair already compared in this run
				// gets a fresh result back without its attributes being walked again, which stops
				// connectsTo cycles from recursing without end.
				ObjectCompareResults r=compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);	
				// A non-empty nested result is the recorded difference and ends the method.
				if (!r.isEmpty()) {
					//set new results
					results.addNestedResults("connectsTo", r);
					return;
				}
				
	    		boolean diff=false;
				String leftCompareClassName=null;
				String rightCompareClassName=null;
				
				// Reached only when the deep comparison found nothing. The case decides whether
				// the class types alone make a difference.
				switch (compareCase)
				{
					// Case 5 only logs, because both sides were non-null to get this far.
					case 5:
						//null case
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 1:
						//no need to go further, right object is the same class type as left object						
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					// Case 2, the right type is the subtype: the right server is checked through
					// its own interface's compare class, and the class-type difference is reported
					// if any attribute is set there.
					case 2:
						
						//right object is the sub class type of left object, need to check each subclass attr
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());						
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						// diff holds the answer of the most recent hasNotNullAttr call, and the
						// climb below keeps overwriting it.
						diff=((ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);
						if (diff)
						{
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							//set new results
							results.addNestedResults("connectsTo", r);
							break;
						}
														
						//not breaking, continue to check the subclass attributes							
						Class sClass=rightActualClass;	
						// rootCls is loaded by name from the left interface. The climb stops when
						// a direct super-interface has that same name.
						Class rootCls;
						Class supers[];
						logger.trace("sClass name: " + sClass.getName());	

						// Class.forName throws when the name cannot be loaded, and the catch at
						// the end of the method logs it.
						rootCls=Class.forName(leftActualClass.getName());
						boolean ctd=true;
	
						// Climbs from the right interface toward rootCls. It ends at rootCls
						// itself, when the last super-interface is not under rootCls, or when an
						// intermediate interface shows a set attribute.
						while (ctd==true)
						{		
							supers=sClass.getInterfaces();									
							for	(int i=0; i<supers.length; i++)
							{				
								logger.trace("supers[" + i + "] name: " + supers[i].getName());										
								if (supers[i].getName().equals(rootCls.getName()))
								{
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									ctd=false;
									break;
								}
								// The for loop leaves sClass on the last interface it visited, and
								// the next while pass reads that interface's super-interfaces.
								sClass=supers[i];						
								// Interfaces outside rootCls's hierarchy are passed over without
								// continue. diff is still false at that point, so the check below
								// does nothing for them.
								if (!rootCls.isAssignableFrom(sClass))
								{
									if (i==supers.length-1)
									{
					        			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());	
										ctd=false;
									}
								}
								else
								{
									//still a sub type of the root class
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());						
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff=((ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);
								}							
								// The first set attribute found records the class-type difference
								// and stops both loops.
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									//set new results
									results.addNestedResults("connectsTo", r);
									ctd=false;
									break;
								}
							}
		
						}

						break;
					// Case 3, the right type is the supertype: the case 2 steps mirrored, checking
					// the left server through its own interface and its intermediate interfaces.
					case 3:					
						
						//right object is the super class type of left object, need to check each subclass attr
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());						
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						// Only the left server is checked here, as the subtype side.
						diff=((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
						if (diff)
						{
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							//set new results
							results.addNestedResults("connectsTo", r);
							break;
						}
														
						//not breaking, continue to check the subclass attributes							
						sClass=leftActualClass;	
						logger.trace("sClass name: " + sClass.getName());	

						// sClass, rootCls, supers and ctd were declared inside case 2 but belong
						// to the whole switch block, so case 3 reuses them and assigns each one
						// fresh before use.
						rootCls=Class.forName(rightActualClass.getName());
						ctd=true;
	
						// The same climb as case 2, now from the left interface toward the right
						// one.
						while (ctd==true)
						{		
							supers=sClass.getInterfaces();									
							for	(int i=0; i<supers.length; i++)
							{				
								logger.trace("supers[" + i + "] name: " + supers[i].getName());										
								if (supers[i].getName().equals(rootCls.getName()))
								{
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									ctd=false;
									break;
								}
								sClass=supers[i];						
								// Non-assignable interfaces are skipped. Only the last one in the
								// array ends the climb.
								if (!rootCls.isAssignableFrom(sClass))
								{
									if (i==supers.length-1)
									{
					        			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());	
										ctd=false;
									}
								}
								else
								{
									//still a sub type of the root class
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());						
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff=((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
								}							
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									//set new results
									results.addNestedResults("connectsTo", r);
									ctd=false;
									break;
								}
							}
						
						}

						break;
					// Case 4, siblings: the left server's own compare class is checked first, then
					// the right server's. Neither side climbs the hierarchy.
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");	
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());						
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						// A set attribute on the left sibling alone is enough to report the
						// class-type difference.
						diff=((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
						if (diff)
						{
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							//set new results
							results.addNestedResults("connectsTo", r);
							break;
						}
						// Reached only when the left sibling showed no set attribute.
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());						
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff=((ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);
						if (diff)
						{
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							//set new results
							results.addNestedResults("connectsTo", r);
							break;
						}
						else
						{
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						}
						break;
					// Unsupported relations are only logged, and nothing is recorded.
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						break;	
					default:
						break;
					
				}  					
				
			}
		} catch (Exception e)
		{
			// Failures in the lookup, the reflection or the nested comparison are logged. Whatever
			// was added before the failure stays in results.
			logger.error(e.toString(), e);
		}		
	}

	/**
	 * Compares the deployedComponents arrays with the same pairing scheme as bizAppDescriptors,
	 * using SDeployableComponent as the base type and SDeployableComponentCompare to wrap
	 * one-sided entries. The four cases are reached through nested negated conditions instead of
	 * an else-if chain, and each one-sided case sits in an else branch far below its test.
	 */
	void compareAttribute_deployedComponents(
		SSoftwareServerCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
	//compare ModelObject array includes static and dynamic attribute compare flags and info
  long starttime = System.currentTimeMillis();
  // Gathers left-only, right-only and changed entries for this attribute. It is attached to
  // results at the end only when not empty.
  ArrayCompareResults arrayCmp = new ArrayCompareResults();
  Object[] leftArray = null;
  Object[] rightArray = null;

	try
	{
		// A read failure is logged. A failed left read leaves both arrays null, so nothing is
		// reported.
		if (((SSoftwareServer)getOriginalObject()).hasDeployedComponents())
		{
			leftArray = ((SSoftwareServer)getOriginalObject()).getDeployedComponents();
		 }
		if (((SSoftwareServer)obj.getOriginalObject()).hasDeployedComponents())
		{
			rightArray = ((SSoftwareServer)obj.getOriginalObject()).getDeployedComponents();
		 }
	}
	catch (Exception e)
	{
		// The method continues after a read failure with whatever arrays were read.
		logger.error(e.toString(), e);
	}

	try
	{

	ICompare compareLeft = null;;
	ICompare compareRight = null;;

	// Outer test: at least one array has entries. Two null or empty arrays skip all the work.
	if  (!( ((leftArray == null || leftArray.length == 0 ) && (rightArray == null || rightArray.length == 0 )) ) )
	{
	  // Second test: excludes the case where only the right array has entries. That case is
	  // handled by the outermost else branch near the end.
	  if (! ((leftArray == null || leftArray.length == 0 ) && (rightArray != null && rightArray.length != 0 )) )
	  {
	    // Third test: excludes the case where only the left array has entries, handled by the
	    // matching else. What remains is both arrays non-empty, so the length reads in the log
	    // line cannot hit null.
	    if (! ((rightArray == null || rightArray.length == 0 ) && (leftArray != null && leftArray.length != 0 )) )
	    {
  logger.debug("deployedComponents" + "(com.seldelor.comparison.topology.simple.SSoftwareServerCompare)"
   + "leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
    // The loops remove matched entries from both lists as they pair up.
    List leftList = CompareUtil.array2List(leftArray);
		List rightList = CompareUtil.array2List(rightArray);

		// Left entries are visited from the end so removing the current one never shifts an index
		// still to be visited.
		for (int li=leftList.size()-1; li>=0; li--)
		{
		// Reset for each left entry. It decides whether that entry is reported as left-only.
		boolean matchFound = false;
			final Object left = leftList.get(li);

Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

			for (int ri=rightList.size()-1; ri>=0; ri--)
			{
				final Object right = rightList.get(ri);

				// Identical objects pair up without any comparison or result.
				if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
				{
					leftList.remove(left);
					rightList.remove(right);
					matchFound = true;
					break;
				} else {
logger.trace("(" + "deployedComponents" + "same object NOT found.");

// Only entries that are not the same object reach the classification and the similarity test.
Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

// Classification against SDeployableComponent: the first key is the relation case, and its value
// names the compare class used for both entries.
Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.simple.SDeployableComponent");
Set keys = compareClassInfo.keySet();

Iterator iter = keys.iterator();
Integer compareCase = (Integer) iter.next();
String compareClassName = (String) compareClassInfo.get(compareCase);
logger.debug("compareClassName="+compareClassName + "; case="+compareCase);

// Both wrappers are built from that one class name. A reflection failure ends the pairing through
// the outer catch.
compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
compareLeft.setOriginalObject((ModelObject) left);
compareRight = (ICompare) Class.forName(compareClassName).newInstance();
compareRight.setOriginalObject((ModelObject) right);

logger.debug("(" + "deployedComponents" + " leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
// Only a similar right entry can be this left entry's partner, and other candidates are passed
// over.
if (!compareLeft.similarObject(compareRight))
		  {
				continue;
		  }

logger.debug("****** calling compareObject for attribute deployedComponents");

// Differences from the full comparison make this a changed match. Otherwise the class-type check
// below runs.
ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
if (!r.isEmpty())
{
//object value of left does not match with object value of right
 arrayCmp.addNestedResultsMatch(r);
} else {
// both object's values are same
boolean diff = false;
String leftCompareClassName = null;
String rightCompareClassName = null;

  // The relation cases are the same as in bizAppDescriptors. Only cases 2, 3 and 4 can add an
  // "Object Class Type" entry, and each adds it at most once.
  switch (compareCase.intValue()) {
    case 1:
       logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
       break;
    // Case 2: the right entry is the subtype and is checked through its own compare class.
    case 2:
       logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
       compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
       compareRight.setOriginalObject((ModelObject) right);
       // diff is reused by the climb below, which starts only when this first check found nothing.
       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
       if (diff)
       {
            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
            arrayCmp.addNestedResultsMatch(r);
            break;
       } else {
           Class sClass = rightActualClass;
logger.trace("sClass name: " + sClass.getName());
           // rootCls is the left interface, and the climb ends when a direct super-interface has
           // its name.
           Class rootCls = Class.forName(leftActualClass.getName());
           boolean ctd = true;
           while (ctd)
           {
                Class[] supers = sClass.getInterfaces();
                for (int i =0; i< supers.length; i++)
                {
logger.trace("supers["+ i +"] name: " + supers[i].getName());
                   // Reaching rootCls directly means no intermediate interface showed a set
                   // attribute. The pair stays a match with no recorded difference, and a warning
                   // is logged.
                   if (supers[i].getName().equals(rootCls.getName()))
                   {
//degenerated case
logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
   +leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                     ctd = false;
                     break;
                   } else {
                     // sClass follows each visited interface, so the next while pass starts from
                     // the last one.
                     sClass = supers[i];
                     // Interfaces not assignable to rootCls are not tested. For them diff stays
                     // false, and the last such interface ends the climb.
                     if (! rootCls.isAssignableFrom(sClass))
                     {
                        if (i == supers.length-1)
                        {
//degenerated case
logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                           ctd = false;
                        }
                     } else {
                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                       compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                       compareRight.setOriginalObject((ModelObject) right);
                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                     }

                     // The first set attribute found records the class-type difference once and
                     // stops both loops.
                     if (diff)
                     {
                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                       arrayCmp.addNestedResultsMatch(r);
                       ctd = false;
                       break;
                     }

                   }
                }
           }
       }
       break;
    // Case 3 mirrors case 2: the left entry is the subtype and is checked through its own and its
    // intermediate interfaces' compare classes.
    case 3:
        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject) left);
        // Only the left entry is checked at this level.
        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        if (diff)
        {
            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
            arrayCmp.addNestedResultsMatch(r);
            break;
        } else {
           Class sClass = leftActualClass;
logger.trace("sClass name: " + sClass.getName());
           // rootCls is the right interface in this case.
           Class rootCls = Class.forName(rightActualClass.getName());
           boolean ctd = true;
           while (ctd)
           {
                Class[] supers = sClass.getInterfaces();
                for (int i =0; i< supers.length; i++)
                {
logger.trace("supers["+ i +"] name: " + supers[i].getName());
                   // Stops at the right interface with only a warning when nothing was found on
                   // the way.
                   if (supers[i].getName().equals(rootCls.getName()))
                   {
//degenerated case
logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
   +leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                     ctd = false;
                     break;
                   } else {
                     sClass = supers[i];
                     // Only interfaces still under the right interface are tested with
                     // hasNotNullAttr.
                     if (! rootCls.isAssignableFrom(sClass))
                     {
                        if (i == supers.length-1)
                        {
//degenerated case
logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                           ctd = false;
                        }
                     } else {
                       leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                       compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                       compareLeft.setOriginalObject((ModelObject) left);
                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                     }

                     if (diff)
                     {
                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                       arrayCmp.addNestedResultsMatch(r);
                       ctd = false;
                       break;
                     }

                   }
                }
          }
       }
       break;
    // Case 4, siblings: each side is checked once through its own compare class, the left first.
    // No hierarchy is climbed.
    case 4:
        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject) left);
        // A set attribute on the left sibling reports the class-type difference without checking
        // the right one.
        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        if (diff)
        {
            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
            arrayCmp.addNestedResultsMatch(r);
        } else {
            // Reached only when the left sibling has no set attribute.
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject) right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
               arrayCmp.addNestedResultsMatch(r);
            } else {
logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
   +leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
            }
        }
        break;
    // Cases 5 and 6 only log, and the pair is still removed as a match below.
    case 5:
logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
          break;
    case 6:
logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
   +leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
          break;
    default:
          break;
  }

}

// Every similar pair, changed or not, leaves both lists here, and the search for this left entry
// ends.
logger.debug("(" + "deployedComponents" + "similar object found.  shrinking list.");

logger.debug("removing left: " + left);
                        leftList.remove(left);
logger.debug("removing right: " + right);
                        rightList.remove(right);
					matchFound = true;
					break;
				}
			}
			// No right entry matched: the left entry is reported as left-only. A
			// non-SDeployableComponent element throws on the cast and ends the comparison through
			// the outer catch.
			if (!matchFound)
			{
        compareLeft = new SDeployableComponentCompare((SDeployableComponent)left);
				logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare" + " - " +"Diff" + " = " + "deployedComponents" + ", right missing");
			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			}
		}

logger.debug("(" + "deployedComponents" + ") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
		// Right entries still in the list were never paired, and each becomes a right-only result.
		for (int ri=rightList.size()-1; ri>=0; ri--)
		{
      compareRight = new SDeployableComponentCompare((SDeployableComponent)rightList.get(ri));
			logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare" + " - " +"Diff" + " = " + "deployedComponents" + ", left missing");
			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		}

	    } else {
        //left not null and right null
		    for (int li=0; li<leftArray.length; li++)
		    {
			      // Only the left array has entries: each is wrapped in
			      // SDeployableComponentCompare and reported with a null right side.
			      compareLeft = new SDeployableComponentCompare((SDeployableComponent)leftArray[li]);
			      logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare" + " - " +"Diff" + " = " + "deployedComponents" + ", right missing");
			      arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    }
	    }
	  } else {
       //left null and right not null
       for (int ri=0; ri<rightArray.length; ri++)
       {
           // Only the right array has entries: each is reported with a null left side.
           compareRight = new SDeployableComponentCompare((SDeployableComponent)rightArray[ri]);
           logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare" + " - " +"Diff" + " = " + "deployedComponents" + ", left missing");
           arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       }
	  }
	}

}catch (Exception e)
{logger.error(e.toString(), e);
}

// Only a non-empty holder is attached, so unchanged arrays leave results untouched.
if (!arrayCmp.isEmpty()) {
results.addNestedResults("deployedComponents", arrayCmp);
}

// The timing feeds only the debug line.
long endtime = System.currentTimeMillis();
logger.debug("array comparison for deployedComponents(com.seldelor.comparison.topology.simple.SDeployableComponentCompare)"
   + " exec time: " + (endtime-starttime));

	}

	/**
	 * Scalar attribute comparison. A value on one side only is reported with the other side null,
	 * two values are reported only when equals says they differ, and two unset values add nothing.
	 * includeDynamic, includeDeep and refMap are not used.
	 */
	void compareAttribute_instanceHome(
		SSoftwareServerCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		//compare regular attributes
		try
		{
			Object left = null;
			Object right = null;
			// An unset instanceHome stays null, so an unset value and a set value whose getter
			// returns null are treated alike.
			if (((SSoftwareServer)getOriginalObject()).hasInstanceHome())
			{
				left = ((SSoftwareServer)getOriginalObject()).getInstanceHome();
				logger.debug("left="+left);
			}
			if (((SSoftwareServer)obj.getOriginalObject()).hasInstanceHome())
			{
				right = ((SSoftwareServer)obj.getOriginalObject()).getInstanceHome();
				logger.debug("right="+right);
			}
			// Example: "/a" and unset gives ("/a", null); "/a" and "/b" gives ("/a", "/b"); "/a"
			// and "/a" adds nothing.
			if (left != null || right != null)
			{
				if (left == null)
				{
					results.addNestedResults("instanceHome", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("instanceHome", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare" + " - " +"Diff" + " = " + "instanceHome");
					results.addNestedResults("instanceHome", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
		  // Any exception, such as a cast failure, is logged, and this attribute is left out of
		  // results.
		  logger.error(e.toString(), e);
		}
	}

	/**
	 * The same one-sided and equals rules as instanceHome, applied to instanceID.
	 */
	void compareAttribute_instanceID(
		SSoftwareServerCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		//compare regular attributes
		try
		{
			Object left = null;
			Object right = null;
			// The value is read only behind the has flag, so an unset ID counts as absent.
			if (((SSoftwareServer)getOriginalObject()).hasInstanceID())
			{
				left = ((SSoftwareServer)getOriginalObject()).getInstanceID();
				logger.debug("left="+left);
			}
			if (((SSoftwareServer)obj.getOriginalObject()).hasInstanceID())
			{
				right = ((SSoftwareServer)obj.getOriginalObject()).getInstanceID();
				logger.debug("right="+right);
			}
			// Example: IDs "x" and "y" give ("x", "y"); "x" against an unset ID gives ("x", null);
			// two unset IDs add nothing.
			if (left != null || right != null)
			{
				if (left == null)
				{
					results.addNestedResults("instanceID", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("instanceID", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare" + " - " +"Diff" + " = " + "instanceID");
					results.addNestedResults("instanceID", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
		  logger.error(e.toString(), e);
		}
	}


/** Compares the "ipAddress" attribute as a nested model object. When the nested
 *  comparison finds no difference but the two values have different class types,
 *  the class hierarchy is checked with "hasNotNullAttr" to decide whether the
 *  class type difference is reported.
 */
    void compareAttribute_ipAddress(SSoftwareServerCompare obj,
                               ObjectCompareResults results,
                               boolean includeDynamic,
                               boolean includeDeep,
                               TwoDimensionalMap refMap)
    {
        // At most one "ipAddress" entry is added: a one-sided ObjectCompareResults, the nested
        // result of the deep comparison, or that result with a class-type entry added.
        try {
            Object left = null;
            Object right = null;
            if (((SSoftwareServer)this.getOriginalObject()).hasIpAddress()) {
                left = ((SSoftwareServer)getOriginalObject()).getIpAddress();
                logger.debug("left=" + left);
            }

            if (((SSoftwareServer)obj.getOriginalObject()).hasIpAddress()) {
                right = ((SSoftwareServer)obj.getOriginalObject()).getIpAddress();
                logger.debug("right=" + right);
            }

            //a value on only one side is a difference; when both are set and differ,
            //the objectClassType of each ipAddress is checked with the "hasNotNullAttr" method

            if ((left == null) && (right != null)) {
                // One side unset: the other address is recorded whole, and there is no nested
                // comparison.
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = ipAddress");
                results.addNestedResults("ipAddress",
                                         new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = ipAddress");
                results.addNestedResults("ipAddress",
                                         new ObjectCompareResults(left, null));
            } else if ((left != null) || (right != null)) {
                //they are the same if they get computed to the same ipAddress value
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                    // The else-if condition above holds only when both addresses are set, because
                    // two unset addresses are the only case left and they add nothing. Identical
                    // objects also add nothing.
                    Class leftActualClass =
                        InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass =
                        InterfaceIntrospector.getModelObjectInterface(right);
    
                    // IpAddress is the base type for classification, and the compare class named
                    // in the map is used for both addresses.
                    Map<Integer, String> compareClassInfo =
                        CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                                        "com.seldelor.platform.model.topology.net.IpAddress");
    
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key of the map is read, and an empty map throws into the
                    // catch at the end.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" +
                                 compareCase);
    
                    // Wrappers are created by reflection and bound afterwards, so the compare
                    // class must have a usable no-argument constructor.
                    ICompare compareLeft =
                        (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight =
                        (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid=" + compareLeft.toString() +
                                 "; rightGuid=" + compareRight.toString());
                    logger.debug("****** calling compareObject for attribute ipAddress");
                    // A full attribute comparison of the two addresses, unlike similarObject,
                    // which only asks whether they are similar. refMap is passed down with the
                    // flags.
                    ObjectCompareResults r =
                        compareLeft.compareObject(compareRight, includeDynamic,
                                                  includeDeep, refMap);
                    // A non-empty nested result is stored under "ipAddress". The switch below runs
                    // only when it is empty.
                    if (!r.isEmpty()) {
                        results.addNestedResults("ipAddress", r);
                    } else {
                        //special case:
                        //Note that in this case, we have to check each subclass related to the
                        //interface, to see that the both the classType AND ALL of its relevant attribute
                        //values are the same. Note that we will need to iteratively apply the "hasNotNullAttr" method on
                        //each of the ObjectClassType in order to handle "NULL/value" attribute special case

                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        // With no attribute differences, the relation case decides whether the
                        // class types alone are reported.
                        switch (compareCase)
                        {
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        // Case 2: the right address is the subtype and is checked through its own
                        // interface's compare class first.
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            //since left is a super class, the commmon set of attributes will
                            //be in the right class type
                            rightCompareClassName =
                                CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight =
                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            
                            // A set attribute here records "Object Class Type" at once. Otherwise
                            // the intermediate interfaces are climbed.
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                //build the result and get out
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                               rightActualClass.getName()));
                                results.addNestedResults("ipAddress", r);
                            } else {
                                //need to go throught the hierarchy of the classType returned and run throught the
                                //"hasNotNullClass" algorithm for each of the classType
                                
                                //we will do this via checking the "rightActualClass"
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: "+ sClass.getName());
                                //end when we hit the root class type (if we do not find any "real" difference)
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    Class supers[] = sClass.getInterfaces();
                                    for ( int i=0; i<supers.length; i++ ) {
                                        logger.trace("supers["+i+"] name: "+ supers[i].getName());
                                        
                                        // A direct super-interface named like rootCls ends the
                                        // search with no difference recorded.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ 
                                                            leftActualClass.getName() + "; right:" +
                                                            rightActualClass.getName() + ")");
                                            //since we have reached the root, we will give up and exit
                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        
                                        // Interfaces outside rootCls's hierarchy are skipped with
                                        // continue, and only the last one in the array ends the
                                        // climb.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                           //we will stop the while loop if there are no assignable classes
                                            if (i == supers.length-1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                //we finished our traversal through the hierarchy, and need to exit
                                                ctd = false;
                                            }
                                            
                                            continue;
                                        } //end check for assignability
                                        //hasNotNull (diff)
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight =
                                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        
                                        // The first intermediate interface with a set attribute
                                        // records the class-type difference and stops both loops.
                                        if (diff) {
                                             //build the result and get out
                                             r.addNestedResults("Object Class Type",
                                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                            rightActualClass.getName()));
                                             results.addNestedResults("ipAddress", r);
                                             //get out ...
                                             ctd = false;
                                             //to break from "i" for loop
                                             break;
                                        } //end of hasNotNull conditional test
                                    } //end of "i" for loop
                                } //end of while loop
                                
                                //if we get to here, then the two classes are essentially indistiguishable
                                //by our hasNotNullAttr method (though the actual objects are different!)
                                
                             } //end of diff "else"
                            break;
                        // Case 3 mirrors case 2, with the left address as the subtype and the
                        // right interface as rootCls.
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            
                            //since right is a super class, the commmon set of attributes will
                            //be in the left class type
                            leftCompareClassName =
                                CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft =
                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);

                            // Only the left address is checked at its own level.
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                //build the result and get out
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                               rightActualClass.getName()));
                                results.addNestedResults("ipAddress", r);
                            } else {
                                //need to go thru the hierarchy of the classType returned and run throught the
                                //"hasNotNullClass" algorithm for each of the classType
                                //we will do this via checking the "leftActualClass"
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: "+ sClass.getName());
                                //end when we hit the root class type (if we do not find any "real" difference)
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    Class supers[] = sClass.getInterfaces();
                                    for ( int i=0; i<supers.length; i++ ) {
                                        logger.trace("supers["+i+"] name: "+ supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ 
                                                            leftActualClass.getName() + "; right:" +
                                                            rightActualClass.getName() + ")");
                                            //since we have reached the root, we will give up and exit
                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                           //we will stop the while loop if there are no assignable classes
                                            if (i == supers.length-1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                //we finished our traversal through the hierarchy, and need to exit
                                                ctd = false;
                                            }
                                            
                                            continue;
                                        } //end check for assignability
                                        //hasNotNull (diff)
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft =
                                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        
                                        if (diff) {
                                             //build the result and get out
                                             r.addNestedResults("Object Class Type",
                                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                            rightActualClass.getName()));
                                             results.addNestedResults("ipAddress", r);
                                             //get out ...
                                             ctd = false;
                                             //to break from "i" for loop
                                             break;
                                        } //end of hasNotNull conditional test
                                    } //end of "i" for loop
                                } //end of while loop
                                
                                //if we get to here, then the two classes are essentially indistiguishable
                                //by our hasNotNullAttr method (though the actual objects are different!)
                            } //end of diff "else"
                            break;
                        // Case 4, siblings: the left address is checked through its own compare
                        // class, then the right one through its own. The first set attribute
                        // records the class-type difference.
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            //NOTE that in this case, we have to check each subclass related to the
                            //interface, to see that the both the classType AND ALL of its relevant attribute
                            //values are the same. Note that we will need to iteratively apply the "hasNotNullAttr" method on
                            //each of the ObjectClassType in order to handle "NULL/value" attribute special case

                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft =
                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            // A true answer on the left side skips the right-side check.
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                //build the result and get out
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                               rightActualClass.getName()));
                                results.addNestedResults("ipAddress", r);
                            } else {
                                //check the other side ...
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight =
                                    (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                // Reached only when the left sibling showed nothing. Both sides
                                // empty leads only to a warning.
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type",
                                                       new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                   rightActualClass.getName()));
                                    results.addNestedResults("ipAddress", r);
                                } else {
                                    //something strange happened
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+ 
                                                    leftActualClass.getName() + "; right:" +
                                                    rightActualClass.getName() + ")");
                                }
                            }

                            break;
                        // Unsupported relations are only logged.
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+ 
                                            leftActualClass.getName() + "; right:" +
                                            rightActualClass.getName() + ")");
                            break;
                        default:
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions from lookup, reflection or comparison are logged, and any entry added
            // before the failure stays.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Boolean attribute compared through its has flags. When one side is set, the result carries
     * that side's value boxed and null for the other. When both are set and unequal, both values
     * are recorded, so true against false gives (true, false).
     */
    void compareAttribute_logical(SSoftwareServerCompare obj,
                         ObjectCompareResults results,
                         boolean includeDynamic,
                         boolean includeDeep,
                         TwoDimensionalMap refMap)
    {
        try {

            // getLogical is read only for sides whose flag is set, so an unset side never
            // contributes a value.
            boolean left = ((SSoftwareServer)this.getOriginalObject()).hasLogical();
            boolean right = ((SSoftwareServer)obj.getOriginalObject()).hasLogical();

            //one or both are set
            if (left || right) {
                // Only the right side is set, so its value is recorded against null.
                if (!left && right) {
                    results.addNestedResults("logical",
                                             new PrimitiveCompareResults(null,
                                                                         Boolean.valueOf(((SSoftwareServer)obj.getOriginalObject()).getLogical())));
                } else if (left && !right) {
                    results.addNestedResults("logical",
                                             new PrimitiveCompareResults(Boolean.valueOf(((SSoftwareServer)getOriginalObject()).getLogical()),
                                                                         null));
                } else if (((SSoftwareServer)this.getOriginalObject()).getLogical() !=
                           ((SSoftwareServer)obj.getOriginalObject()).getLogical()) {
                    logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = logical");
                    results.addNestedResults("logical",
                                             new PrimitiveCompareResults(Boolean.valueOf(((SSoftwareServer)getOriginalObject()).getLogical()),
                                                                         Boolean.valueOf(((SSoftwareServer)obj.getOriginalObject()).getLogical())));
                }
            }
        } catch (Exception e) {
            // A failure is logged, and logical is left out of results.
            logger.error(e.toString(), e);
        }
    }

    /**
     * logicalType follows the scalar rules: read only when flagged, and reported when present on
     * one side only or unequal by equals.
     */
    void compareAttribute_logicalType(SSoftwareServerCompare obj,
                               ObjectCompareResults results,
                               boolean includeDynamic,
                               boolean includeDeep,
                               TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            // An unset flag leaves the value null, which counts as absent.
            if (((SSoftwareServer)this.getOriginalObject()).hasLogicalType()) {
                left = ((SSoftwareServer)getOriginalObject()).getLogicalType();
                logger.debug("left=" + left);
            }

            if (((SSoftwareServer)obj.getOriginalObject()).hasLogicalType()) {
                right = ((SSoftwareServer)obj.getOriginalObject()).getLogicalType();
                logger.debug("right=" + right);
            }

            // Example: "a" and unset gives ("a", null); "a" and "b" gives ("a", "b"); equal values
            // add nothing.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("logicalType",
                                             new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("logicalType",
                                             new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = logicalType");
                    results.addNestedResults("logicalType",
                                             new PrimitiveCompareResults(left,
                                                                         right));
                }
            }
        } catch (Exception e) {
            // Exceptions are logged, and this attribute is then left out.
            logger.error(e.toString(), e);
        }
    }

    /**
     * mgmntAccessPoints is compared as one value with equals, not entry by entry. Whatever the
     * getter returns is stored whole in the PrimitiveCompareResults.
     */
    void compareAttribute_mgmntAccessPoints(SSoftwareServerCompare obj,
                               ObjectCompareResults results,
                               boolean includeDynamic,
                               boolean includeDeep,
                               TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if (((SSoftwareServer)this.getOriginalObject()).hasMgmntAccessPoints()) {
                left = ((SSoftwareServer)getOriginalObject()).getMgmntAccessPoints();
                logger.debug("left=" + left);
            }

            if (((SSoftwareServer)obj.getOriginalObject()).hasMgmntAccessPoints()) {
                right = ((SSoftwareServer)obj.getOriginalObject()).getMgmntAccessPoints();
                logger.debug("right=" + right);
            }

            // Values on one side only are recorded against null, and two set values are recorded
            // only when equals returns false.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("mgmntAccessPoints",
                                             new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("mgmntAccessPoints",
                                             new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = mgmntAccessPoints");
                    results.addNestedResults("mgmntAccessPoints",
                                             new PrimitiveCompareResults(left,
                                                                         right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

	/*
	 * Comparison class for software servers, comparing them attribute by attribute.
	 */

	/**
	 * array comparison for physicalFiles(com.seldelor.comparison.topology.simple.SPhysicalFileCompare)
	 */
	void compareAttribute_physicalFiles (SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// starttime and endtime bracket the work only for the closing debug line.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try
		{
			// Each if without braces guards only the next assignment. A failure on the left read
			// skips the right read and leaves both arrays null.
			if (((SSoftwareServer)getOriginalObject()).hasPhysicalFiles())
				leftArray = ((SSoftwareServer)getOriginalObject()).getPhysicalFiles();
			if (((SSoftwareServer)obj.getOriginalObject()).hasPhysicalFiles())
				rightArray = ((SSoftwareServer)obj.getOriginalObject()).getPhysicalFiles();
		}
		catch (Exception e)
		{
			// After a logged read failure the method goes on with whatever was read, possibly two
			// nulls.
			logger.error(e.toString(),e);
		}
		/**
		 * Similar to 1:M relationships, compare two arrays of M objects:
		 *
		 * for each object in array-1, check every object in array-2 for a match using the
		 * comparison method similarObject().  if a match is found, remove the two objects
		 * from the corresponding list.
		 *
		 * the objects remaining in the left list are reported as left only, the objects
		 * remaining in the right list as right only.
		 *
		 * if matching objects show no attribute differences but have different class
		 * types, the class type difference is reported.
		 */
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// At least one side has entries. The branches below handle left empty, right empty,
			// and both non-empty, in that order.
			if ((leftArray!=null&&leftArray.length!=0)||(rightArray!=null&&rightArray.length!=0))
			{
				if (leftArray==null||leftArray.length==0)
				{
					// Left empty: every right file is cast to SPhysicalFile and reported with a
					// null left side.
					for (int ri=0; ri<rightArray.length; ri++)
					{
						compareRight = (SPhysicalFileCompare) (new SPhysicalFileCompare((SPhysicalFile)rightArray[ri]));
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = physicalFiles, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if (rightArray==null||rightArray.length==0)
				{
					// Right empty: every left file is reported with a null right side.
					for (int li=0; li<leftArray.length; li++)
					{
						compareLeft = (SPhysicalFileCompare) (new SPhysicalFileCompare((SPhysicalFile)leftArray[li]));
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = physicalFiles, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else
				{
					logger.debug("physicalFiles(com.seldelor.comparison.topology.simple.SSoftwareServerCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					// Both sides have entries. The lists must support remove, because matched
					// entries are taken out as they pair up.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// begin iterating the left list from the end.
					for (int li=leftList.size()-1; li>=0; li--)
					{
						// Reset for each left entry. When still false after the inner loop, the
						// entry is reported as left-only.
						boolean matchFound = false;
						Object left = leftList.get(li);
						// The left interface is resolved once per left entry and reused against
						// every right candidate.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						// comparing the left object with each object on the right list
						for (int ri=rightList.size()-1; ri>=0; ri--)
						{
							Object right = rightList.get(ri);
							// The same object on both sides: both leave the lists with no result
							// and no deeper comparison.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{
								// remove the same objects from each side and
								// continue to process with next left object
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							else
							{
								// same object not found: do nothing.
								logger.trace("(physicalFilessame object NOT found.");

								// now compare the class type to see if they are same class type, parent/child (super) class type, or right is kid.
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// Classification against SPhysicalFile gives the relation case and
								// the compare class name for both entries.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.simple.SPhysicalFile");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								// Only the first key is read, and an empty map throws into the
								// outer catch, ending the pairing.
								Integer compareCase = (Integer)iter.next();
                                String compareClassName = (String)compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                                // Both wrappers are built from the single class name by reflection
                                // and then bound to their entries.
                                compareLeft = (ICompare) (Class.forName(compareClassName).newInstance());
                                compareLeft.setOriginalObject((ModelObject)left);
                                compareRight = (ICompare) (Class.forName(compareClassName).newInstance());
                                compareRight.setOriginalObject((ModelObject)right);
                                logger.debug("(physicalFiles leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								// Only a similar candidate is compared and paired. A candidate
								// that is not similar falls through, and the next right entry is
								// tried.
								if (compareLeft.similarObject(compareRight))
								{
									logger.debug("****** calling compareObject for attribute physicalFiles");
									// if similar objects are found, add their differences to arrayCmp
									ObjectCompareResults matchResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									// Attribute differences make a changed match. An empty result
									// leads to the class-type check.
									if (!matchResults.isEmpty())
									{
										arrayCmp.addNestedResultsMatch(matchResults);
									}
									else
									{
										// no attribute differences: check whether the class types of the matching objects differ
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										// This switch has no default, so any case value other than
										// 1 to 6 adds nothing.
										switch (compareCase)
										{
											case 5: // null case
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case 1: // same class type
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											// Case 2: the right file is the subtype and is checked
											// through its own interface's compare class.
											case 2: // left is super class type
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
												compareRight.setOriginalObject((ModelObject)right);
												// A set attribute records "Object Class Type" with
												// both interface names. Otherwise the intermediate
												// interfaces are tried.
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(matchResults);
												}
												else
												{
                                                    // check all the mid-supers to bottom-level kid.
                                                    Class sClass = rightActualClass;
                                                    logger.trace("sClass name: "+sClass.getName());
                                                    // rootCls is the left interface. Meeting it as a
                                                    // direct super-interface ends the search with a
                                                    // warning.
                                                    Class rootCls = Class.forName(leftActualClass.getName());
                                                    // keepSearching turns false on meeting rootCls, on
                                                    // the last super-interface not being under rootCls,
                                                    // or on finding a set attribute.
                                                    boolean keepSearching = true;
                                                    while (keepSearching)
                                                    {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i=0; i<supers.length; i++)
                                                        {
                                                            logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                            // Reaching rootCls directly leaves the pair matched
                                                            // with no recorded difference.
                                                            if (supers[i].getName().equals(rootCls.getName()))
                                                            {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                keepSearching = false;
                                                                break;
                                                            }
                                                            sClass = supers[i];
                                                            // Non-assignable interfaces are not tested, and diff
                                                            // stays false for them. sClass still moves to them,
                                                            // so the next pass reads their super-interfaces.
                                                            if (!rootCls.isAssignableFrom(sClass))
                                                            { // stop once the last super is not assignable to the root class
                                                                if (i == supers.length-1)
                                                                {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                    keepSearching = false;
                                                                }
                                                            }
                                                            else
                                                            {
                                                                // Rebinds the right file to this intermediate
                                                                // interface's compare class and checks again for set
                                                                // attributes.
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
                                                                compareRight.setOriginalObject((ModelObject)right);
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            if (diff)
                                                            {
                                                                matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(matchResults);
                                                                keepSearching = false;
                                                                break;
                                                            } // if the current super is reported to be diff with left
                                                        } // for each of the supers
                                                    }
												}
												break;
											// Case 3 mirrors case 2, with the left file as the
											// subtype and the right interface as rootCls.
											case 3: // right is super class type
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(matchResults);
												}
												else
												{
                                                    // check all the mid-supers to bottom-level kid.
                                                    Class sClass = leftActualClass;
                                                    logger.trace("sClass name: "+sClass.getName());
                                                    // The climb starts from the left interface and aims
                                                    // at the right one.
                                                    Class rootCls = Class.forName(rightActualClass.getName());
                                                    boolean keepSearching = true;

                                                    while (keepSearching)
                                                    {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i=0; i<supers.length; i++)
                                                        {
                                                            logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                            if (supers[i].getName().equals(rootCls.getName()))
                                                            {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                keepSearching = false;
                                                                break;
                                                            }

                                                            sClass = supers[i];
                                                            // Only the last non-assignable interface in the
                                                            // array ends the climb.
                                                            if (!rootCls.isAssignableFrom(sClass))
                                                            { // stop once the last super is not assignable to the root class
                                                                if (i == supers.length-1)
                                                                {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                    keepSearching = false;
                                                                }
                                                            }
                                                            else
                                                            {
                                                                // compareLeft is rebuilt here from the ancestor's
                                                                // compare class, and the check that follows calls
                                                                // hasNotNullAttr on it, with left as its object.
                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
                                                                compareLeft.setOriginalObject((ModelObject)left);
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }

                                                            if (diff)
                                                            {
                                                                matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(matchResults);
                                                                keepSearching = false;
                                                                break;
                                                            } // if the current super is reported to be diff with left
                                                        } // for each of the supers
                                                    }
												}
												break;
											// Case 4, siblings: the left file is checked through
											// its own compare class, then the right file through
											// its own, with no climbing.
											case 4: // sibling class type
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(matchResults);
												}
												else
												{
													// Reached only when the left sibling has no set
													// attribute.
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff)
													{
														matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(matchResults);
													}
													else
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													}
												}
												break;
											// Unsupported relations are only logged, and the pair
											// is still removed as a match below.
											case 6: // not supported class type
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												break;
										}
									}
									// Every similar pair leaves both lists here, changed or not,
									// and the search for this left entry ends.
									logger.debug("(physicalFilessimilar object found.  shrinking list.");
									// remove the similar objects from each side and
									// continue to process with next left object
									logger.debug("removing left: "+left);
									leftList.remove(left);
									logger.debug("removing right: "+right);
									rightList.remove(right);
									matchFound = true;
									break;
								}
							}
						}
						// No right file was the same object or similar, so the left file is
						// reported as left-only.
						if (!matchFound)
						{
							compareLeft = (SPhysicalFileCompare) (new SPhysicalFileCompare((SPhysicalFile)left));
							logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = physicalFiles, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(physicalFiles) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// begin iterating the right list from the end.
					for (int ri=rightList.size()-1; ri>=0; ri--)
					{
						// Right files still in the list were never paired, and each is reported as
						// right-only.
						compareRight = (SPhysicalFileCompare) (new SPhysicalFileCompare((SPhysicalFile)rightList.get(ri)));
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = physicalFiles, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		}
		catch (Exception e)
		{
			// A failure stops the rest of the pairing. Results already in arrayCmp are kept and
			// attached below.
			logger.error(e.toString(),e);
		}

		// The array entry is attached only when something was recorded.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("physicalFiles", (ArrayCompareResults) arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for physicalFiles(com.seldelor.comparison.topology.simple.SPhysicalFileCompare) exec time: "+(endtime-starttime));

	}

	/**
	 * Compares the portNumber attribute of both software servers.
	 */
	void compareAttribute_portNumber (SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// portNumber is read only for sides whose hasPortNumber flag is set, and it is boxed
			// with Integer.valueOf for the result.
			boolean left = ((SSoftwareServer)getOriginalObject()).hasPortNumber();
			boolean right = ((SSoftwareServer)obj.getOriginalObject()).hasPortNumber();
			if (left||right)
			{
				// Example: unset against 9080 gives (null, 9080), 8080 against unset gives (8080,
				// null), and 8080 against 9080 gives (8080, 9080). Two unset ports add nothing.
				if (!left&&right)
				{
					// only the right side has a port number
					results.addNestedResults("portNumber", new PrimitiveCompareResults(null, Integer.valueOf(((SSoftwareServer)obj.getOriginalObject()).getPortNumber())));
				}
				else if (left&&!right)
				{
					results.addNestedResults("portNumber", new PrimitiveCompareResults(Integer.valueOf(((SSoftwareServer)getOriginalObject()).getPortNumber()), null));
				}
				// both sides have a port number
				else if (((SSoftwareServer)getOriginalObject()).getPortNumber()!=((SSoftwareServer)obj.getOriginalObject()).getPortNumber())
				{
					// Reached only with both ports set and different by !=.
					logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = portNumber");
					results.addNestedResults("portNumber", new PrimitiveCompareResults(Integer.valueOf(((SSoftwareServer)getOriginalObject()).getPortNumber()), Integer.valueOf(((SSoftwareServer)obj.getOriginalObject()).getPortNumber())));
				}
				// do nothing when the two port numbers are the same
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

    /**
     * Reference attribute. A value on one side only is recorded whole, identical objects add
     * nothing, and other pairs are compared deeply through the compare class chosen for the
     * SSoftwareInstallation base type. The class-type check follows when the deep comparison finds
     * nothing.
     */
    void compareAttribute_softwareInstallation(
    	SSoftwareServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
            try {
                Object left = null;
                Object right = null;
                // An unset flag leaves the side null, which counts as absent.
                if(((SSoftwareServer)getOriginalObject()).hasSoftwareInstallation()) {
                    left = ((SSoftwareServer)getOriginalObject()).getSoftwareInstallation();
                    logger.debug("left="+left);
                }
                if(((SSoftwareServer)obj.getOriginalObject()).hasSoftwareInstallation()) {
                    right = ((SSoftwareServer)obj.getOriginalObject()).getSoftwareInstallation();
                    logger.debug("right="+right);
                }
                // One side missing: the present installation is recorded whole, without a nested
                // comparison.
                if (left == null && right != null) {
                    logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = softwareInstallation");
                    results.addNestedResults("softwareInstallation", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                    logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = softwareInstallation");
                    results.addNestedResults("softwareInstallation", new ObjectCompareResults(left, null));
                } else if (left != null || right != null) {
                    // Both are set here, since the only case not covered above is both unset. The
                    // same object on both sides adds nothing.
                    if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                        // do nothing
                    } else {
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        // The relation between the two installation interfaces decides both the
                        // compare class and the later case handling.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
                            leftActualClass,
                            rightActualClass,
                            "com.seldelor.platform.model.topology.simple.SSoftwareInstallation"
                        );
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        // Only the first key of the returned map is read.
                        Integer compareCase = (Integer)iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        // Use Java Relection to instantiate the Compare class dynamically
                        logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                        // The same class name is used for both wrappers, created by reflection and
                        // bound afterwards.
                        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();;
                        compareLeft.setOriginalObject((ModelObject)left);
                        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        logger.debug("leftGuid="+compareLeft.toString() +
                            "; rightGuid="+compareRight.toString());
                        logger.debug("****** calling compareObject for attribute softwareInstallation");
                        // The nested comparison shares refMap and the flags with the caller.
                        ObjectCompareResults r = compareLeft.compareObject(
                            compareRight,
                            includeDynamic,
                            includeDeep,
                            refMap
                        );
                        // A non-empty nested result is the recorded difference. An empty one goes
                        // on to the class-type check.
                        if (!r.isEmpty()) {
                            results.addNestedResults("softwareInstallation", r);
                        } else {
                            boolean diff=false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            // compareCase is unboxed for the switch. There is no default, so case
                            // values outside 1 to 6 add nothing.
                            switch(compareCase.intValue()) {
                                case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                // Case 2: the right installation is the subtype and is checked
                                // through its own interface's compare class.
                                case 2:
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // check right subclass attributes
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    // Use Java Relection to instantiate the Compare class dynamically
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    // A set attribute records the class-type difference at once.
                                    // Otherwise the intermediate interfaces are tried.
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("softwareInstallation", r);
                                    } else {
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: "+sClass.getName());
                                        // rootCls is the left interface, and meeting it directly
                                        // ends the climb with a warning.
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;
                                        while (ctd) {
                                        
                                            Class[] supers = sClass.getInterfaces();
                                        
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            
                                                if (supers[ i ].getName().equals(rootCls.getName())) {
                                                    // reached root level
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                    ctd = false;
                                                    break;
                                                }
                                            
                                                sClass = supers[ i ];
                                                // Non-assignable interfaces are not tested, and only
                                                // the last one in the array ends the climb.
                                                if ( ! rootCls.isAssignableFrom( sClass )) {
                                                    if (i == supers.length-1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                } else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults("softwareInstallation", r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                // Case 3 mirrors case 2, with the left installation as the
                                // subtype.
                                case 3:
                                    // check left subclass attributes
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    // Use Java Relection to instantiate the Compare class dynamically
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    // Only the left side is checked at its own level.
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("softwareInstallation", r);
                                    } else {
                                        Class sClass = leftActualClass;
                                        logger.trace("sClass name: "+sClass.getName());
                                        // rootCls is the right interface in this case.
                                        Class rootCls = Class.forName(rightActualClass.getName());
                                        boolean ctd = true;
                                        while (ctd) {
                                        
                                            Class[] supers = sClass.getInterfaces();
                                        
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                if (supers[ i ].getName().equals(rootCls.getName())) {
                                                    // reached root level
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                    ctd = false;
                                                    break;
                                                }
                                            
                                                sClass = supers[ i ];
                                                if ( ! rootCls.isAssignableFrom( sClass )) {
                                                    if (i == supers.length-1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                } else {
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    // Use Java Relection to instantiate the Compare class dynamically
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults("softwareInstallation", r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                // Case 4, siblings: left first, then right, each through its own
                                // compare class, with no climbing.
                                case 4:
                                    // check left subclass attributes
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    // Use Java Relection to instantiate the Compare class dynamically
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    // A true answer on the left skips the right-side check.
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("softwareInstallation", r);
                                    } else {
                                        // check right subclass attributes
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        // Use Java Relection to instantiate the Compare class dynamically
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        // Both siblings empty leads only to a warning.
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("softwareInstallation", r);
                                        } else {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                        }
                                    }
                                    break;
                                // Cases 6 and 5 only log, whatever order they appear in.
                                case 6:
                                    // ideally should never come here
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    break;
                
                                case 5:
                                    // null case should have been handled previously.  need to check the null handling code.
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Failures are logged, and any entry added before the failure stays in results.
                logger.error(e.toString(),e);
            }
    }

    /**
     * openId is reported against null when only one has flag is set. With both flags set,
     * Objects.equals decides, so two null getter values count as equal and add nothing.
     */
    void compareAttribute_openId(
    	SSoftwareServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
            try {
                // The flags alone choose the branch; getOpenId is called only for sides whose flag
                // is set.
                boolean left = ((SSoftwareServer)getOriginalObject()).hasOpenId();
                boolean right = ((SSoftwareServer)obj.getOriginalObject()).hasOpenId();
                // Example: "a" against unset gives ("a", null); "a" against "b" gives ("a", "b").
                if (left || right) {
                    if (!left && right) {
                        results.addNestedResults("openId",
                            new PrimitiveCompareResults(null, ((SSoftwareServer)obj.getOriginalObject()).getOpenId()));
                    } else if (left && !right) {
                        // Only the left side is set, so its value is recorded against null.
                        results.addNestedResults("openId", new PrimitiveCompareResults(((SSoftwareServer)getOriginalObject()).getOpenId(), null));
                    } else {
                        // Both sides are set here, and a difference is recorded only when the two
                        // getOpenId values are not equal.
                        if (!java.util.Objects.equals(((SSoftwareServer)getOriginalObject()).getOpenId(),
                            ((SSoftwareServer)obj.getOriginalObject()).getOpenId())) {
                                // Reached only when both are set and Objects.equals is false.
                                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = openId");
                                results.addNestedResults("openId", new PrimitiveCompareResults(((SSoftwareServer)getOriginalObject()).getOpenId(), ((SSoftwareServer)obj.getOriginalObject()).getOpenId()));
                        }
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(),e);
            }
    }

    /**
     * contextObject is compared by guid only, never by content. Each side is reduced to its guid,
     * and a guid on one side only or unequal guids are recorded. A context object that is not a
     * ModelObject throws ClassCastException and leaves this attribute out.
     */
    void compareAttribute_contextObject(
    	SSoftwareServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
            try {
                Object left = null;
                Object right = null;
                // An unset flag leaves the side null, which counts as absent.
                if(((SSoftwareServer)getOriginalObject()).hasContextObject()) {
                    left = ((SSoftwareServer)getOriginalObject()).getContextObject();
                    logger.debug("left="+left);
                }
                if(((SSoftwareServer)obj.getOriginalObject()).hasContextObject()) {
                    right = ((SSoftwareServer)obj.getOriginalObject()).getContextObject();
                    logger.debug("right="+right);
                }
                // One side only: that side's guid is recorded against null, not the object itself.
                if (left != null || right != null) {
                    if (left == null) {
                        results.addNestedResults("contextObject", new PrimitiveCompareResults(
                            null,
                            ((ModelObject)right).getGuid()
                        ));
                    } else if (right == null) {
                        results.addNestedResults("contextObject", new PrimitiveCompareResults(
                            ((ModelObject)left).getGuid(),
                            null
                        ));
                    } else {
                        // Both set: unequal guids are recorded as the pair of guids. A null left
                        // guid throws NullPointerException here, which is logged.
                        if(!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
                            logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = contextObject");
                            results.addNestedResults("contextObject",
                                new PrimitiveCompareResults(
                                    ((ModelObject)left).getGuid(),
                                    ((ModelObject)right).getGuid()
                                )
                            );
                        }
                    }
                }
            } catch (Exception e) {
                // A failure leaves contextObject out of results.
                logger.error(e.toString(),e);
            }
    }

    /**
     * scopedId is reported against null when only one flag is set. With both set, the values are
     * compared as text through String.valueOf, so two null values both read as "null" and match.
     */
    void compareAttribute_scopedId(
    	SSoftwareServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
            try {
                // The flags decide the branch; getScopedId is read only for sides whose flag is
                // set.
                boolean left = ((SSoftwareServer)getOriginalObject()).hasScopedId();
                boolean right = ((SSoftwareServer)obj.getOriginalObject()).hasScopedId();
                if (left || right) {
                    if (!left && right) {
                        results.addNestedResults("scopedId",
                            new PrimitiveCompareResults(null, ((SSoftwareServer)obj.getOriginalObject()).getScopedId()));
                    } else if (left && !right) {
                        results.addNestedResults("scopedId",
                            new PrimitiveCompareResults(((SSoftwareServer)getOriginalObject()).getScopedId(),
                                null));
                    } else {
                        // When both sides are set, a difference is recorded only when the two
                        // getScopedId values differ as text.
                        if (!String.valueOf(((SSoftwareServer)getOriginalObject()).getScopedId()).equals(
                            String.valueOf(((SSoftwareServer)obj.getOriginalObject()).getScopedId()))) {
                                // Reached only when the two text forms differ. The raw values, not
                                // the strings, are recorded.
                                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = scopedId");
                                results.addNestedResults("scopedId", new PrimitiveCompareResults(((SSoftwareServer)getOriginalObject()).getScopedId(), ((SSoftwareServer)obj.getOriginalObject()).getScopedId()));
                        }
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(),e);
            }
    }

  /**
   * orgEntity is compared as a reference attribute with OrganizationalEntity as the base type for
   * classification. One-sided values are recorded whole, identical objects add nothing, and other
   * pairs get a deep comparison followed by the class-type check.
   */
  void compareAttribute_orgEntity(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // The wrappers are declared before the try and reassigned in each case.
    ICompare compareLeft, compareRight;
    try
    {
        compareLeft = null;
        compareRight = null;
        Object left = null, right = null;

        if (((SSoftwareServer)this.getOriginalObject()).hasOrgEntity())
        {
            left = ((SSoftwareServer)this.getOriginalObject()).getOrgEntity();
            logger.debug("left=" + left);
        }
        if (((SSoftwareServer)obj.getOriginalObject()).hasOrgEntity())
        {
            right = ((SSoftwareServer)obj.getOriginalObject()).getOrgEntity();
            logger.debug("right=" + right);
        }
     
        // One side missing: the present entity is recorded whole, with no nested comparison.
        if (left == null && right != null) {
            logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = orgEntity");
            results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
        } else if (left != null && right == null) {
            logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = orgEntity");
            results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
        } else {
            // The first condition keeps two unset values away from isSameObject. With both set,
            // identical objects add nothing.
            if ((left != null || right != null) && (! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))) {
                // get the correct class name to use
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                Map <Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                 "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                Set keys = compareClassInfo.keySet();
                Iterator iter  = keys.iterator();
                // Only the first key of the classification map is read.
                Integer compareCase = (Integer) iter.next();
                String compareClassName = (String) compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                // Now we can create the compare class object
                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
                // Both wrappers use the same class name and are bound after reflective creation.
                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                ((ICompare)compareRight).setOriginalObject((ModelObject)right);
                logger.debug("leftGuid=" + ((ICompare)compareLeft).toString() + "; rightGuid=" + ((ICompare)compareRight).toString());
                // Compare the corresponding objects
                ObjectCompareResults r;
                logger.debug("****** calling compareObject for attribute "+ "orgEntity");
                // The nested comparison shares refMap, so a pair already compared in this run is
                // not walked again by a compare class that checks it.
                r = ((ICompare)compareLeft).compareObject((ICompare)compareRight, includeDynamic, includeDeep, refMap);
                // if no differences are found in the shared attributes, check whether the
                // subclass types of the two objects carry any values
                if (! r.isEmpty()) {
                    results.addNestedResults("orgEntity", r);
                } else {
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    // compareCase is unboxed for the switch. There is no default, so other case
                    // values add nothing.
                    switch (compareCase.intValue()) {
                        case 1 : // COMPARE_SAME_CLASS_TYPE
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break; // okay no diff found
                        // Case 2: the right entity is the subtype and is checked through its own
                        // interface's compare class.
                        case 2 : // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            ((ICompare)compareRight).setOriginalObject((ModelObject)right);
                            // loop through all of the attr and its nested attr
                            diff = ((ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                            } else {
                                // With no set attribute at its own level, the climb starts from
                                // the right interface.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // rootCls is the left interface, and a direct super-interface of
                                // that name ends the climb.
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    Class [] supers = sClass.getInterfaces();
                                    for (int i=0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // Meeting rootCls directly ends the search with only a
                                        // warning.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            // sClass moves to each visited interface, so the next
                                            // while pass reads the last one's super-interfaces.
                                            sClass = supers[i]; // grab the super class type and continue searching for root class relation
                                            // Only interfaces under rootCls are tested. The last
                                            // non-assignable one in the array ends the climb.
                                            if (! rootCls.isAssignableFrom(sClass)) {
                                                if (i == supers.length-1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            } else { // check if the compare left-right are different at the subclass levels, and continue compare if no diff found
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                ((ICompare)compareRight).setOriginalObject((ModelObject)right);
                                                diff = ((ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep); 
                                            }

                                            // The first set attribute found records the class-type
                                            // difference once and stops both loops.
                                            if (diff) { // stop searching becuase there are some not-null attr in the subclass level
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                ctd = false;
                                                break;
                                            }
                                        } // end of else clause for continuing to search for root class type
                                    } // end of for loop

                                } // end of while (ctd)
                            } // end of check subclass attr due to the subclass relns
                            break;

                        // Case 3 mirrors case 2, with the left entity as the subtype and the right
                        // interface as rootCls.
                        case 3 : // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
                            // loop through all of the attr and its nested attr
                            diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                            } else {
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // The climb starts from the left interface.
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    Class [] supers = sClass.getInterfaces();
                                    for (int i=0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            sClass = supers[i];
                                            // Non-assignable interfaces are passed over without a
                                            // hasNotNullAttr call.
                                            if (! rootCls.isAssignableFrom(sClass)) {
                                                if (i == supers.length-1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            } else {
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
                                                // loop through all of the attr and its nested attr
                                                diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep); 
                                            }

                                            if (diff) { // stop searching becuase there are some not-null attr in the subclass level
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                ctd = false;
                                                break;
                                            }
                                        } // end of else clause for continuing to search for root class type
                                    } // end of for loop

                                } // end of while (ctd)
                            } // end of check subclass attr due to the subclass relns
                            break;
                        // Case 4, siblings: left first, then right, each through its own compare
                        // class, with no climbing.
                        case 4 : // COMPARE_SIBLING_CLASS_TYPE
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                             // check each subclass for any attr has value not null
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
                            // loop through all of the attr and its nested attr
                            diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                            } else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                ((ICompare)compareRight).setOriginalObject((ModelObject)right);
                                // loop through all of the attr and its nested attr
                                diff = ((ICompare)compareRight).hasNotNullAttr(includeDynamic, includeDeep); 
                                // Reached only when the left sibling showed nothing. Both empty
                                // leads to a warning only.
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                } else { // objects with values only in sibling classes are not expected here
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                        leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                } // end of else diff found between two sibling subclass objects
                            } // end of check subclass attr due to the subclass relns
                            break;
                        // Case 5 only logs, because both sides were non-null to get here.
                        case 5 : // (COMPARE_LEFT_IS_NULL_ONLY | COMPARE_RIGHT_IS_NULL_ONLY | COMPARE_BOTH_ARE_NULL): not needed in this code
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        // Unsupported relations are only logged.
                        case 6 : // COMPARE_NOT_SAME_CLASS_TYPE
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                    } // switch
                } // end of details differences need to be at the subclass level
            }
        }
    }
    catch (Exception e)
    {
      // Failures are logged, and any entry added before the failure stays in results.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Long attribute compared through its has flags and boxed with Long.valueOf. Example: both set
   * to 100 and 200 gives (100, 200); only the right set to 200 gives (null, 200); equal values add
   * nothing.
   */
  void compareAttribute_oslcChangeRegistrationTime(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
        // The flags decide the branch; the getters are read only for sides whose flag is set.
        boolean left = ((SSoftwareServer)this.getOriginalObject()).hasOslcChangeRegistrationTime();
        boolean right = ((SSoftwareServer)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
        // Only capture results if one of them exists

        if (left || right)
        {
        // The branches below have no braces, and each one guards a single addNestedResults call.
        if (!left && right)
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((SSoftwareServer)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
        else if (left && !right)
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SSoftwareServer)this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
        else if (((SSoftwareServer)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((SSoftwareServer)obj.getOriginalObject()).getOslcChangeRegistrationTime())
        {
          logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = oslcChangeRegistrationTime");
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SSoftwareServer)this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((SSoftwareServer)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
        }

    }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * The same flag-and-value rules as oslcChangeRegistrationTime, applied to oslcRegistrationTime.
   */
  void compareAttribute_oslcRegistrationTime(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
        // A side without the flag never has its getter read.
        boolean left = ((SSoftwareServer)this.getOriginalObject()).hasOslcRegistrationTime();
        boolean right = ((SSoftwareServer)obj.getOriginalObject()).hasOslcRegistrationTime();
        // Only capture results if one of them exists

        if (left || right)
        {
        // One-sided values are recorded against null. Two set values are compared with != and
        // recorded when different.
        if (!left && right)
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((SSoftwareServer)obj.getOriginalObject()).getOslcRegistrationTime())));
        else if (left && !right)
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SSoftwareServer)this.getOriginalObject()).getOslcRegistrationTime()), null));
        else if (((SSoftwareServer)this.getOriginalObject()).getOslcRegistrationTime() != ((SSoftwareServer)obj.getOriginalObject()).getOslcRegistrationTime())
        {
          logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = oslcRegistrationTime");
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SSoftwareServer)this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((SSoftwareServer)obj.getOriginalObject()).getOslcRegistrationTime())));
        }

    }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

	/*
	 * Compares two software server model objects attribute by attribute.
	 */

void compareAttribute_serviceInstances(
        SSoftwareServerCompare obj, ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{

    // Compares the serviceInstances arrays with the pairing scheme of the other array attributes,
    // using ServiceInstance as the base type and ServiceInstanceCompare to wrap one-sided entries.
    // Here the both-non-empty case is tested first, and the one-sided cases follow as else-if
    // branches.
    long starttime = System.currentTimeMillis();
    
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    Object[] leftArray = null;
    Object[] rightArray = null;
    // Each if without braces guards only the next assignment. A failure on the left read skips the
    // right read.
    try
    {
        if (((SSoftwareServer)getOriginalObject()).hasServiceInstances())
            leftArray = ((SSoftwareServer)getOriginalObject()).getServiceInstances();
        if (((SSoftwareServer)obj.getOriginalObject()).hasServiceInstances())
           rightArray = ((SSoftwareServer)obj.getOriginalObject()).getServiceInstances();
    }
    catch (Exception e)
    {
        logger.error(e.toString(), e);
    }

    try
    {
       ICompare compareLeft = null;
       ICompare compareRight = null;
       
        // The first half of this condition is covered by the second. Together they skip all work
        // when neither array has entries.
        if ( ((leftArray == null) && (rightArray == null)) ||
             ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) )
        {
            // nop
        }
        else if ( (leftArray != null && leftArray.length != 0) && (rightArray != null && rightArray.length != 0) )
        {

            // Both arrays have entries, so their lengths can be read safely here.
            logger.debug("serviceInstances(com.seldelor.comparison.topology.simple.SSoftwareServerCompare)"
                    + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
            
            // Matched entries are removed from these lists as they pair up, so the lists must
            // support remove.
            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);

            // loop through leftList and remove entries on both
            // left and rightList.
            for (int li=leftList.size()-1; li >= 0; li--)
            {
                // Reset for each left entry. When still false after the inner loop, the entry is
                // reported as left-only.
                boolean matchFound = false;
                Object left = leftList.get(li);
                Class leftActualClass =
                    InterfaceIntrospector.getModelObjectInterface(left);
                
                for (int ri=rightList.size()-1; ri >= 0; ri--)
                {
                    Object right = rightList.get(ri);

                    // The same object on both sides: both entries leave the lists with no result.
                    if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                    {
                        // same object found.  cleanup list.
                        leftList.remove(left);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }

                   // No else wraps the code below, but the break above keeps it from running for
                   // identical objects.
                   logger.trace("(serviceInstances"
                            + "same object NOT found.");

					// check if they are sub/super/sibling classtype
					Class rightActualClass =
					    InterfaceIntrospector.getModelObjectInterface(right);
					// Classification against ServiceInstance gives the relation case and the
					// compare class name for both entries.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
					    leftActualClass,
					    rightActualClass,
					    "com.seldelor.platform.model.topology.service.ServiceInstance");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key is read, and an empty map throws into the outer catch.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// Both wrappers come from the same class name by reflection and are then bound
					// to their entries.
					compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);

                    logger.debug("(serviceInstances"
                            + "leftGuid=" + compareLeft.toString()
                            + "; rightGuid=" + compareRight.toString());
                    
                    // Only a similar candidate is compared and paired. The else below moves on to
                    // the next one.
                    if (compareLeft.similarObject(compareRight))
                    {

                         logger.debug("****** calling compareObject for attribute " + "serviceInstances");
                             // Full comparison with the shared flags and refMap.
                             ObjectCompareResults r =
	                             compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        // Attribute differences make a changed match. An empty result goes on to
                        // the class-type check.
                        if (!r.isEmpty())
                        {
                          arrayCmp.addNestedResultsMatch(r);
                        }
                        else
                        {
                        // check if they are sub/super/sibling classtype
                        String rightCompareClassName = null;
                        String leftCompareClassName = null;
                        boolean diff = false;
                        // The relation cases match the other attributes: only 2, 3 and 4 can add
                        // an "Object Class Type" entry.
                        switch (compareCase.intValue())
                        {
                        	case 1:
	                        	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;

								// Case 2: the right instance is the subtype and is checked through
								// its own interface's compare class.
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(
										rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									// A set attribute records the class-type difference at once.
									// Otherwise the intermediate interfaces are tried.
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										// add diff items for subclass attributes
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else
									{
										// need to check for subclass further:
										// walk up the super interfaces of the right class
										// that are still assignable to the left class.
										Class sClass = rightActualClass;     // super class
										logger.trace("sClass name: " + sClass.getName());
										// rootCls is the left interface, and a direct
										// super-interface with its name ends the climb.
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										// ctd turns false on meeting rootCls, on the last
										// super-interface not being under rootCls, or on finding a
										// set attribute.
										while (ctd)
										{
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i < supers.length; i++)
											{
												logger.trace("supers["+i+"] name: " + supers[i].getName());
												// Reaching rootCls directly leaves the pair matched
												// with no recorded difference.
												if (supers[i].getName().equals(rootCls.getName()))
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												else
												{
													sClass = supers[i];
													// The assignable test comes first here, while the
													// other methods test the non-assignable branch
													// first; the outcome is the same. An assignable
													// interface gets a hasNotNullAttr check.
													if (rootCls.isAssignableFrom(sClass))
													{
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(
															rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}
													else
													{
														// A non-assignable interface ends the climb only
														// when it is last in the array.
														if (i == (supers.length-1))
														{
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls.getName());
															ctd = false;
														}
													}
												}
												// The first set attribute found records the
												// class-type difference and stops both loops.
												if (diff)
												{
													// add diff items for subclass attributes
													r.addNestedResults("Object Class Type",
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
                                
								// Case 3 mirrors case 2, with the left instance as the subtype and
								// the right interface as rootCls.
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(
										leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										// add diff items for subclass attributes
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else
									{
										// need to check for subclass further:
										// walk up the super interfaces of the left class
										// that are still assignable to the right class.
										Class sClass = leftActualClass;     // super class
										logger.trace("sClass name: " + sClass.getName());
										// rootCls is the right interface in this case.
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd)
										{
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i < supers.length; i++)
											{
												logger.trace("supers["+i+"] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName()))
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												else
												{
													sClass = supers[i];
													// Only interfaces still under the right interface
													// are checked.
													if (rootCls.isAssignableFrom(sClass))
													{
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(
															leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}
													else
													{
														if (i == (supers.length-1))
														{
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls.getName());
															ctd = false;
														}
													}
												}
												if (diff)
												{
													// add diff items for subclass attributes
													r.addNestedResults("Object Class Type",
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
                                
								// Case 4, siblings: left first, then right, each through its own
								// compare class, with no climbing.
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(
										leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										// add diff items for subclass attributes
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else
									{
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(
											rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										// Reached only when the left sibling showed nothing. Both
										// empty gives only a warning.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											// add diff items for subclass attributes
											r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass.getName(),
														rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										}
									}
									break;
                                
								// Case 5 only logs, because both instances were non-null to get
								// here.
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;

								// Unsupported relations are only logged, and the pair is still
								// removed below.
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;

								default:
									break;
						}
						}
						
                        // Every similar pair, changed or not, leaves both lists, and the search
                        // for this left entry ends.
                        logger.debug("(serviceInstances"
                                + "similar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }   // if (compareLeft.similarObject
                    else
                    {
                        // Not similar: the next right candidate is tried.
                        continue;
                    }   // else (compareLeft.similarObject
                }   // for (int ri=rightList.size()-1; ri >= 0; ri--)

                // No right instance was the same object or similar, so the left instance is
                // reported as left-only. A non-ServiceInstance element throws on the cast.
                if (!matchFound)
                {
                    // right is missing matching similar object.
					compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                    logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(
                            new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }               
            }   // for (int li=...

            logger.debug("(serviceInstances"
                    + ") leftList lengh=" + leftList.size() +
                    "; rightList length=" + rightList.size());

            // left is missing matching similar object for the remaining right entries.
            for (int ri=rightList.size()-1; ri >= 0; ri--)
            {
				// Right instances still in the list were never paired, and each is reported as
				// right-only.
				compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = serviceInstances, left missing");
                arrayCmp.addNestedResultsRight
                    (new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
        }   
        else if (leftArray != null && leftArray.length != 0)
        {
            // right side is empty; every left entry is missing on the right.
           for (int li=0; li < leftArray.length; li++)
            {
				// Only the left array has entries, so each is reported with a null right side.
				compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = serviceInstances, right missing");
                arrayCmp.addNestedResultsLeft
                    (new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
        }
        else if (rightArray != null && rightArray.length != 0)
        {
            // left is empty but right side has something to be compared.
            for (int ri=0; ri < rightArray.length; ri++)
            {
				// Only the right array has entries, so each is reported with a null left side.
				compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = serviceInstances, left missing");
                arrayCmp.addNestedResultsRight
                    (new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
        }
    }
    catch (Exception e)
    {
        // A failure stops the rest of the work. Results already gathered are kept and attached
        // below.
        logger.error(e.toString(), e);     
    }
    
    // The array entry is attached only when something was recorded.
    if (!arrayCmp.isEmpty())
    {
        results.addNestedResults("serviceInstances",
                                    arrayCmp);         
    }

    // The timing is used only in the debug line.
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for serviceInstances" + "(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "
                         + (endtime - starttime));
    
}   // void compareAttribute_serviceInstances

/**
 * Compares XA through the hasXA flags. A side whose flag is unset is recorded as a null cast to
 * Boolean, which gives the constructor call a typed argument. With both flags set, the values are
 * compared as text through String.valueOf.
 */
void compareAttribute_XA(
        SSoftwareServerCompare obj, ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try
        {
            // The flags alone decide the branch; getXA is read only for sides whose flag is set.
            boolean left = ((SSoftwareServer)getOriginalObject()).hasXA();
            boolean right= ((SSoftwareServer)obj.getOriginalObject()).hasXA();
            
            // Neither side set: nothing is recorded.
            if ((left == false) && (right == false))
            {   // do nothing
            }
            else if ((left == false) && (right == true))
            {
                // Only the right side is set: its value is recorded against null.
                results.addNestedResults("XA", new PrimitiveCompareResults(
                                        (Boolean)null, ((SSoftwareServer)obj.getOriginalObject()).getXA()));
            }
            else if ((left == true) && (right == false))
            {
                // Only the left side is set: its value is recorded against null.
                results.addNestedResults("XA", new PrimitiveCompareResults(
                        ((SSoftwareServer)getOriginalObject()).getXA(), (Boolean)null));
            }
            else if (!String.valueOf(((SSoftwareServer)getOriginalObject()).getXA()).equals(String.valueOf(((SSoftwareServer)obj.getOriginalObject()).getXA())))
            {
                // Reached only when both are set and their String.valueOf forms differ. Two null
                // values both read as "null" and are not reported.
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = XA");
                results.addNestedResults("XA", new PrimitiveCompareResults(
                    ((SSoftwareServer)getOriginalObject()).getXA(), 
                    ((SSoftwareServer)obj.getOriginalObject()).getXA()));
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);  
        }
    }   // void compareAttribute_XA

/**
 * Compares XD with the same flag rules and text comparison as XA.
 */
void compareAttribute_XD(
        SSoftwareServerCompare obj, ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try
        {
            // getXD is read only for sides whose hasXD flag is set.
            boolean left = ((SSoftwareServer)getOriginalObject()).hasXD();
            boolean right= ((SSoftwareServer)obj.getOriginalObject()).hasXD();
            
            if ((left == false) && (right == false))
            {   // do nothing
            }
            else if ((left == false) && (right == true))
            {
                // Only the right side is set, so its value is recorded against a Boolean-typed
                // null.
                results.addNestedResults("XD", new PrimitiveCompareResults(
                        (Boolean)null, ((SSoftwareServer)obj.getOriginalObject()).getXD()));
            }
            else if ((left == true) && (right == false))
            {
                results.addNestedResults("XD", new PrimitiveCompareResults(
                        ((SSoftwareServer)getOriginalObject()).getXD(), (Boolean)null));
            }
            else if (!String.valueOf(((SSoftwareServer)getOriginalObject()).getXD()).equals(String.valueOf(((SSoftwareServer)obj.getOriginalObject()).getXD())))
            {
                // Both set with differing text forms, so both raw values are recorded.
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = XD");
                results.addNestedResults("XD", new PrimitiveCompareResults(
                    ((SSoftwareServer)getOriginalObject()).getXD(), 
                    ((SSoftwareServer)obj.getOriginalObject()).getXD()));
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e); 
        }
    }   // void compareAttribute_XD

/**
 * Scalar comparison of addressScope. An unset or null value on one side is recorded against the
 * other, and two values are recorded only when equals returns false.
 */
void compareAttribute_addressScope(
        SSoftwareServerCompare obj, ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try
        {
            Object left = null;
            Object right = null;

            // An unset flag leaves the value null, which counts as absent.
            if (((SSoftwareServer)getOriginalObject()).hasAddressScope())
            {
                left = ((SSoftwareServer)getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if (((SSoftwareServer)obj.getOriginalObject()).hasAddressScope())
            {
                right = ((SSoftwareServer)obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }
            
            // Example: "global" against unset gives ("global", null); "global" against "local"
            // gives both; equal values add nothing.
            if ((left == null) && (right == null))
            {   // do nothing.
            }
            else if (left == null)
            {
            	results.addNestedResults(
            			"addressScope",
            			new PrimitiveCompareResults(
            					null,
            					right));
            }
            else if (right == null)
            {
            	results.addNestedResults(
                        "addressScope",
                        new PrimitiveCompareResults(left, null));
            }
            else if (! (left.equals(right)) )
            {
                // Reached only with both values set and unequal by equals.
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = addressScope");
                results.addNestedResults(
                    "addressScope", new PrimitiveCompareResults(left, right));
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e); 
        }
    }   // void compareAttribute_addressScope

/**
 * Integer attribute compared through its has flags. One-sided values are boxed with
 * Integer.valueOf against an Integer-typed null, and two set values are compared with != and
 * recorded when different.
 */
void compareAttribute_adminState(
        SSoftwareServerCompare obj, ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try
        {
            // The flags decide the branch; getAdminState is read only for sides whose flag is set.
            boolean left = ((SSoftwareServer)getOriginalObject()).hasAdminState();
            boolean right= ((SSoftwareServer)obj.getOriginalObject()).hasAdminState();
            
            if ((left == false) && (right == false))
            {   // do nothing
            }
            else if ((left == false) && (right == true))
            {
                results.addNestedResults("adminState", new PrimitiveCompareResults(
                                        (Integer)null, Integer.valueOf(((SSoftwareServer)obj.getOriginalObject()).getAdminState())));
            }
            else if ((left == true) && (right == false))
            {
                results.addNestedResults("adminState", new PrimitiveCompareResults(
                        Integer.valueOf(((SSoftwareServer)getOriginalObject()).getAdminState()), (Integer)null));
            }
            else if (((SSoftwareServer)getOriginalObject()).getAdminState() != ((SSoftwareServer)obj.getOriginalObject()).getAdminState())
            {
                // Example: 1 against 2 gives (1, 2); two equal states add nothing.
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(
                    Integer.valueOf(((SSoftwareServer)getOriginalObject()).getAdminState()), 
                    Integer.valueOf(((SSoftwareServer)obj.getOriginalObject()).getAdminState())));
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);   
        }
    }   // void compareAttribute_adminState

/**
 * bidiFlag follows the same integer flag rules as adminState.
 */
void compareAttribute_bidiFlag(
        SSoftwareServerCompare obj, ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try
        {
            // Sides without the flag never have getBidiFlag read.
            boolean left = ((SSoftwareServer)getOriginalObject()).hasBidiFlag();
            boolean right= ((SSoftwareServer)obj.getOriginalObject()).hasBidiFlag();
            
            if ((left == false) && (right == false))
            {   // do nothing
            }
            else if ((left == false) && (right == true))
            {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
                                        (Integer)null, Integer.valueOf(((SSoftwareServer)obj.getOriginalObject()).getBidiFlag())));
            }
            else if ((left == true) && (right == false))
            {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
                        Integer.valueOf(((SSoftwareServer)getOriginalObject()).getBidiFlag()), (Integer)null));
            }
            else if (((SSoftwareServer)getOriginalObject()).getBidiFlag() != ((SSoftwareServer)obj.getOriginalObject()).getBidiFlag())
            {
                // Reached only when both flags are set and the values differ by !=.
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
                    Integer.valueOf(((SSoftwareServer)getOriginalObject()).getBidiFlag()), 
                    Integer.valueOf(((SSoftwareServer)obj.getOriginalObject()).getBidiFlag())));
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }   // void compareAttribute_bidiFlag


    /**
     * Scalar comparison of bidiFormat. Every recorded case stores both raw values, so the missing
     * side simply appears as null.
     */
    void compareAttribute_bidiFormat(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object aValue = null;
            Object bValue = null;
            // aAttrName names the entry in results.
            String aAttrName = "bidiFormat";
            if(((SSoftwareServer) getOriginalObject()).hasBidiFormat()){
                aValue = ((SSoftwareServer) getOriginalObject()).getBidiFormat();
                logger.debug("left=" + aValue);
            }
            if(((SSoftwareServer) obj.getOriginalObject()).hasBidiFormat()){
                bValue = ((SSoftwareServer) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + bValue);
            }
            // Both unset: nothing is recorded.
            if(aValue == null && bValue == null) {
            } else if(aValue == null) {
                // Left unset: the entry is (null, right value).
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if(bValue == null) {
                // Right unset: the entry is (left value, null).
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if (!aValue.equals(bValue)) {
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = bidiFormat");
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            }
        } catch (Exception exc) {
            logger.error(exc.toString(), exc);
        }
    }

    /**
     * cmdbSource uses the same flagged scalar rules as bidiFormat: one-sided values are stored
     * with the other side null, and two values are compared with equals.
     */
    void compareAttribute_cmdbSource(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object aValue = null;
            Object bValue = null;
            String aAttrName = "cmdbSource";
            if(((SSoftwareServer) getOriginalObject()).hasCmdbSource()){
                aValue = ((SSoftwareServer) getOriginalObject()).getCmdbSource();
                logger.debug("left=" + aValue);
            }
            if(((SSoftwareServer) obj.getOriginalObject()).hasCmdbSource()){
                bValue = ((SSoftwareServer) obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + bValue);
            }
            // Example: "s1" against unset gives ("s1", null); "s1" against "s2" gives ("s1",
            // "s2").
            if(aValue == null && bValue == null) {
            } else if(aValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if(bValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if (!aValue.equals(bValue)) {
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = cmdbSource");
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            }
        } catch (Exception exc) {
            logger.error(exc.toString(), exc);
        }
    }

    /**
     * createdBy has no has flag check. Both getters are always called and null means absent, so a
     * server that never set it and one that set it to null look the same.
     */
    void compareAttribute_createdBy(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object aValue = null;
            Object bValue = null;
            String aAttrName = "createdBy";
            // Called unguarded on both sides; a getter failure goes to the catch below.
            aValue = ((SSoftwareServer) getOriginalObject()).getCreatedBy();
            logger.debug("left=" + aValue);
            bValue = ((SSoftwareServer) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + bValue);
            // Both null adds nothing. One null records the pair, and two values are recorded only
            // when equals is false.
            if(aValue == null && bValue == null) {
            } else if(aValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if(bValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if (!aValue.equals(bValue)) {
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = createdBy");
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            }
        } catch (Exception exc) {
            logger.error(exc.toString(), exc);
        }
    }

    /**
     * description uses the flagged scalar rules: absent on one side, or unequal by equals, gives
     * one "description" entry.
     */
    void compareAttribute_description(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object aValue = null;
            Object bValue = null;
            String aAttrName = "description";
            if(((SSoftwareServer) getOriginalObject()).hasDescription()){
                aValue = ((SSoftwareServer) getOriginalObject()).getDescription();
                logger.debug("left=" + aValue);
            }
            if(((SSoftwareServer) obj.getOriginalObject()).hasDescription()){
                bValue = ((SSoftwareServer) obj.getOriginalObject()).getDescription();
                logger.debug("right=" + bValue);
            }
            // Both unset, or equal, adds nothing.
            if(aValue == null && bValue == null) {
            } else if(aValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if(bValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if (!aValue.equals(bValue)) {
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = description");
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            }
        } catch (Exception exc) {
            logger.error(exc.toString(), exc);
        }
    }

    /**
     * hierarchyDomain uses the flagged scalar rules, recording both raw values whenever the sides
     * differ.
     */
    void compareAttribute_hierarchyDomain(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object aValue = null;
            Object bValue = null;
            String aAttrName = "hierarchyDomain";
            if(((SSoftwareServer) getOriginalObject()).hasHierarchyDomain()){
                aValue = ((SSoftwareServer) getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + aValue);
            }
            if(((SSoftwareServer) obj.getOriginalObject()).hasHierarchyDomain()){
                bValue = ((SSoftwareServer) obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + bValue);
            }
            // One-sided or unequal values give a single "hierarchyDomain" entry.
            if(aValue == null && bValue == null) {
            } else if(aValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if(bValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if (!aValue.equals(bValue)) {
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = hierarchyDomain");
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            }
        } catch (Exception exc) {
            logger.error(exc.toString(), exc);
        }
    }

    /**
     * hierarchyType uses the flagged scalar rules, recording both raw values whenever the sides
     * differ.
     */
    void compareAttribute_hierarchyType(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object aValue = null;
            Object bValue = null;
            String aAttrName = "hierarchyType";
            if(((SSoftwareServer) getOriginalObject()).hasHierarchyType()){
                aValue = ((SSoftwareServer) getOriginalObject()).getHierarchyType();
                logger.debug("left=" + aValue);
            }
            if(((SSoftwareServer) obj.getOriginalObject()).hasHierarchyType()){
                bValue = ((SSoftwareServer) obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + bValue);
            }
            // Example: "a" against "b" gives ("a", "b"); "a" against unset gives ("a", null).
            if(aValue == null && bValue == null) {
            } else if(aValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if(bValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if (!aValue.equals(bValue)) {
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = hierarchyType");
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            }
        } catch (Exception exc) {
            logger.error(exc.toString(), exc);
        }
    }

    /**
     * label uses the flagged scalar rules, compared with equals.
     */
    void compareAttribute_label(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object aValue = null;
            Object bValue = null;
            String aAttrName = "label";
            if(((SSoftwareServer) getOriginalObject()).hasLabel()){
                aValue = ((SSoftwareServer) getOriginalObject()).getLabel();
                logger.debug("left=" + aValue);
            }
            if(((SSoftwareServer) obj.getOriginalObject()).hasLabel()){
                bValue = ((SSoftwareServer) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + bValue);
            }
            // Equal labels, or two unset labels, add nothing.
            if(aValue == null && bValue == null) {
            } else if(aValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if(bValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if (!aValue.equals(bValue)) {
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = label");
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            }
        } catch (Exception exc) {
            logger.error(exc.toString(), exc);
        }
    }

    /**
     * lastModifiedBy, like createdBy, is read without a has flag, so only a null getter value
     * counts as absent.
     */
    void compareAttribute_lastModifiedBy(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object aValue = null;
            Object bValue = null;
            String aAttrName = "lastModifiedBy";
            // Called unguarded on both sides; a getter failure goes to the catch below.
            aValue = ((SSoftwareServer) getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + aValue);
            bValue = ((SSoftwareServer) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + bValue);
            // Both null adds nothing. Otherwise one-sided or unequal values are recorded.
            if(aValue == null && bValue == null) {
            } else if(aValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if(bValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if (!aValue.equals(bValue)) {
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = lastModifiedBy");
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            }
        } catch (Exception exc) {
            logger.error(exc.toString(), exc);
        }
    }

    /**
     * Empty body, so lastModifiedTime never appears in results. Two servers that differ only in it
     * compare as equal, and hasNotNullAttr does not look at it either.
     */
    void compareAttribute_lastModifiedTime(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // this attribute is not compared
    }

    /**
     * Long attribute compared through its has flags. Each side is boxed with Long.valueOf only
     * when set, and two set values are compared with !=.
     */
    void compareAttribute_lastStoredTime(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // The flags decide the branch; getLastStoredTime is read only for sides whose flag is
            // set.
            boolean aHas = ((SSoftwareServer) getOriginalObject()).hasLastStoredTime();
            boolean bHas = ((SSoftwareServer) obj.getOriginalObject()).hasLastStoredTime();
            String aAttrName = "lastStoredTime";
            // Example: 100 against unset gives (100, null); 100 against 200 gives (100, 200);
            // equal times add nothing.
            if(aHas || bHas){
                if(!aHas && bHas){
                    PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(null, Long.valueOf(((SSoftwareServer) obj.getOriginalObject()).getLastStoredTime()));
                    results.addNestedResults(aAttrName, nestedResults);
                } else if(aHas && !bHas){
                    PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(Long.valueOf(((SSoftwareServer) getOriginalObject()).getLastStoredTime()), null);
                    results.addNestedResults(aAttrName, nestedResults);
                } else if (((SSoftwareServer) getOriginalObject()).getLastStoredTime() != ((SSoftwareServer) obj.getOriginalObject()).getLastStoredTime()){
                    // Reached only with both set and different.
                    logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = lastStoredTime");
                    PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(Long.valueOf(((SSoftwareServer) getOriginalObject()).getLastStoredTime()),Long.valueOf(((SSoftwareServer) obj.getOriginalObject()).getLastStoredTime()));
                    results.addNestedResults(aAttrName, nestedResults);
                }
            }
        } catch (Exception exc) {
            logger.error(exc.toString(), exc);
        }
    }

    /**
     * locationTag uses the flagged scalar rules, compared with equals.
     */
    void compareAttribute_locationTag(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object aValue = null;
            Object bValue = null;
            String aAttrName = "locationTag";
            if(((SSoftwareServer) getOriginalObject()).hasLocationTag()){
                aValue = ((SSoftwareServer) getOriginalObject()).getLocationTag();
                logger.debug("left=" + aValue);
            }
            if(((SSoftwareServer) obj.getOriginalObject()).hasLocationTag()){
                bValue = ((SSoftwareServer) obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + bValue);
            }
            // One-sided or unequal values give a single "locationTag" entry.
            if(aValue == null && bValue == null) {
            } else if(aValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if(bValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if (!aValue.equals(bValue)) {
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = locationTag");
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            }
        } catch (Exception exc) {
            logger.error(exc.toString(), exc);
        }
    }

    /**
     * sourceToken uses the flagged scalar rules, compared with equals.
     */
    void compareAttribute_sourceToken(SSoftwareServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object aValue = null;
            Object bValue = null;
            String aAttrName = "sourceToken";
            if(((SSoftwareServer) getOriginalObject()).hasSourceToken()){
                aValue = ((SSoftwareServer) getOriginalObject()).getSourceToken();
                logger.debug("left=" + aValue);
            }
            if(((SSoftwareServer) obj.getOriginalObject()).hasSourceToken()){
                bValue = ((SSoftwareServer) obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + bValue);
            }
            // Both unset, or equal, adds nothing.
            if(aValue == null && bValue == null) {
            } else if(aValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if(bValue == null) {
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            } else if (!aValue.equals(bValue)) {
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = sourceToken");
                results.addNestedResults(aAttrName, new PrimitiveCompareResults(aValue,bValue));
            }
        } catch (Exception exc) {
            logger.error(exc.toString(), exc);
        }
    }

    /**
     * Convenience overload that starts a new TwoDimensionalMap, so each top-level call tracks its
     * own set of compared pairs.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Delegates to the four-argument form with the new, empty map.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares this server with another compare wrapper and returns the tree of differences. The
     * pair is entered in refMap before any attribute is compared, so nested comparisons that come
     * back to the same pair, for example through connectsTo, get a fresh result instead of
     * looping.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface names are used only in the debug line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try{
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }catch(Exception ex) {
            logger.error(ex.toString(), ex);
        }
        // This pair of wrappers was already compared in this run, as found by get on the two
        // wrappers.
        if(refMap.get(this,o) != null){
            logger.debug("this " +  this + " and o " + o + " have been compared already");
            // Returns a new result for the two objects without comparing any attribute; the result
            // stored earlier in refMap is not returned.
            return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
        }
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // This result object is the one every attribute method below adds its entry to.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
        // Stored under (this, o) before the attribute methods run, so a recursive call for the
        // same pair sees it.
        refMap.put(this,o,results);

        SSoftwareServerCompare obj = null;
        // An argument of another compare class cannot be cast to this class.
        try{
            obj = (SSoftwareServerCompare) o;
        } catch(Exception ex){
            // In that case the result is returned with no attribute entries.
            return results;
        }

        // The attribute methods run in a fixed order, and each adds at most one named entry to
        // results. Each catches its own exceptions, so one failing attribute does not stop the
        // others.
        compareAttribute_bizAppDescriptors(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_connectsTo(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_deployedComponents(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_instanceHome(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_instanceID(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_ipAddress(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_logical(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_logicalType(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_mgmntAccessPoints(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_physicalFiles(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_portNumber(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_softwareInstallation(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_openId(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_contextObject(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_scopedId(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_orgEntity(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic,includeDeep, refMap);
        // Array attributes such as serviceInstances compare their entries through their own
        // compare classes, with the same refMap passed down.
        compareAttribute_serviceInstances(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_XA(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_XD(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_addressScope(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_adminState(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_bidiFlag(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_bidiFormat(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_cmdbSource(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_createdBy(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_description(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_hierarchyDomain(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_hierarchyType(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_label(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_lastModifiedBy(obj, results, includeDynamic,includeDeep, refMap);
        // Adds nothing, because its method body is empty.
        compareAttribute_lastModifiedTime(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic,includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic,includeDeep, refMap);
        // results holds one nested entry per differing attribute and none for attributes that
        // match.
        return results;
    }


	/**
	 * Checks the attributes of the original software server in turn and
	 * returns true at the first one that is set and not null.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// returnVal stays false unless an attribute is found. Every branch that finds one returns
		// at once, so the order of the checks only decides which attribute is logged.
		boolean returnVal = false;
		// The cast happens outside the try, so a wrapped object of another type throws
		// ClassCastException to the caller.
		SSoftwareServer originalObject = (SSoftwareServer)getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + originalObject);
		try {

			// An array counts only when it is non-null and non-empty, so a set but empty
			// bizAppDescriptors does not make the result true.
			if ( originalObject.hasBizAppDescriptors() ) {
				logger.trace("bizAppDescriptors=" + originalObject.getBizAppDescriptors());
				logger.trace("bizAppDescriptors array length=" + (originalObject.getBizAppDescriptors() == null ? null : originalObject.getBizAppDescriptors().length));
				if ( originalObject.getBizAppDescriptors() != null && originalObject.getBizAppDescriptors().length != 0 ) {
					returnVal = true;
					logger.trace("bizAppDescriptors is not null");
					return returnVal;
				}
			}

			// Reference and object attributes count when the has flag is set and the getter does
			// not return null.
			if ( originalObject.hasConnectsTo() ) {
				logger.trace("connectsTo=" + originalObject.getConnectsTo());
				if ( originalObject.getConnectsTo() != null ) {
					returnVal = true;
					logger.trace("connectsTo is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasDeployedComponents() ) {
				logger.trace("deployedComponents=" + originalObject.getDeployedComponents());
				logger.trace("deployedComponents array length=" + (originalObject.getDeployedComponents() == null ? null : originalObject.getDeployedComponents().length));
				// deployedComponents follows the array rule: set, non-null and non-empty.
				if ( originalObject.getDeployedComponents() != null && originalObject.getDeployedComponents().length != 0 ) {
					returnVal = true;
					logger.trace("deployedComponents is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasInstanceHome() ) {
				logger.trace("instanceHome=" + originalObject.getInstanceHome());
				if ( originalObject.getInstanceHome() != null ) {
					returnVal = true;
					logger.trace("instanceHome is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasInstanceID() ) {
				logger.trace("instanceID=" + originalObject.getInstanceID());
				if ( originalObject.getInstanceID() != null ) {
					returnVal = true;
					logger.trace("instanceID is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasIpAddress() ) {
				logger.trace("ipAddress=" + originalObject.getIpAddress());
				if ( originalObject.getIpAddress() != null ) {
					returnVal = true;
					logger.trace("ipAddress is not null");
					return returnVal;
				}
			}

			// A primitive-valued attribute such as logical counts as soon as its has flag is set,
			// whatever the value, so logical set to false still returns true.
			if ( originalObject.hasLogical() ) {
				logger.trace("logical=" + originalObject.getLogical());
				returnVal = true;
				logger.trace("logical is not null");
				return returnVal;
			}

			if ( originalObject.hasLogicalType() ) {
				logger.trace("logicalType=" + originalObject.getLogicalType());
				if ( originalObject.getLogicalType() != null ) {
					returnVal = true;
					logger.trace("logicalType is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasMgmntAccessPoints() ) {
				logger.trace("mgmntAccessPoints=" + originalObject.getMgmntAccessPoints());
				if ( originalObject.getMgmntAccessPoints() != null ) {
					returnVal = true;
					logger.trace("mgmntAccessPoints is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasPhysicalFiles() ) {
				logger.trace("physicalFiles=" + originalObject.getPhysicalFiles());
				logger.trace("physicalFiles array length=" + (originalObject.getPhysicalFiles() == null ? null : originalObject.getPhysicalFiles().length));
				if ( originalObject.getPhysicalFiles() != null && originalObject.getPhysicalFiles().length != 0 ) {
					returnVal = true;
					logger.trace("physicalFiles is not null");
					return returnVal;
				}
			}

			// portNumber counts as soon as it is flagged, for any port value.
			if ( originalObject.hasPortNumber() ) {
				logger.trace("portNumber=" + originalObject.getPortNumber());
				returnVal = true;
				logger.trace("portNumber is not null");
				return returnVal;
			}

			if ( originalObject.hasSoftwareInstallation() ) {
				logger.trace("softwareInstallation=" + originalObject.getSoftwareInstallation());
				if ( originalObject.getSoftwareInstallation() != null ) {
					returnVal = true;
					logger.trace("softwareInstallation is not null");
					return returnVal;
				}
			}

			// openId counts only when it is flagged and not null.
			if ( originalObject.hasOpenId() ) {
				logger.trace("openId=" + originalObject.getOpenId());
				if ( originalObject.getOpenId() != null ) {
					returnVal = true;
					logger.trace("openId is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasContextObject() ) {
				logger.trace("contextObject=" + originalObject.getContextObject());
				if ( originalObject.getContextObject() != null ) {
					returnVal = true;
					logger.trace("contextObject is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasScopedId() ) {
				logger.trace("scopedId=" + originalObject.getScopedId());
				if ( originalObject.getScopedId() != null ) {
					returnVal = true;
					logger.trace("scopedId is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasOrgEntity() ) {
				logger.trace("orgEntity=" + originalObject.getOrgEntity());
				if ( originalObject.getOrgEntity() != null ) {
					returnVal = true;
					logger.trace("orgEntity is not null");
					return returnVal;
				}
			}

			// Both registration times count as soon as they are flagged, for any value.
			if ( originalObject.hasOslcChangeRegistrationTime() ) {
				logger.trace("oslcChangeRegistrationTime=" + originalObject.getOslcChangeRegistrationTime());
				returnVal = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return returnVal;
			}

			if ( originalObject.hasOslcRegistrationTime() ) {
				logger.trace("oslcRegistrationTime=" + originalObject.getOslcRegistrationTime());
				returnVal = true;
				logger.trace("oslcRegistrationTime is not null");
				return returnVal;
			}

			// serviceInstances follows the array rule: set, non-null and non-empty.
			if ( originalObject.hasServiceInstances() ) {
				logger.trace("serviceInstances=" + originalObject.getServiceInstances());
				logger.trace("serviceInstances array length=" + (originalObject.getServiceInstances() == null ? null : originalObject.getServiceInstances().length));
				if ( originalObject.getServiceInstances() != null && originalObject.getServiceInstances().length != 0 ) {
					returnVal = true;
					logger.trace("serviceInstances is not null");
					return returnVal;
				}
			}

			// XA and XD count only when flagged and not null.
			if ( originalObject.hasXA() ) {
				logger.trace("XA=" + originalObject.getXA());
				if ( originalObject.getXA() != null ) {
					returnVal = true;
					logger.trace("XA is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasXD() ) {
				logger.trace("XD=" + originalObject.getXD());
				if ( originalObject.getXD() != null ) {
					returnVal = true;
					logger.trace("XD is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasAddressScope() ) {
				logger.trace("addressScope=" + originalObject.getAddressScope());
				if ( originalObject.getAddressScope() != null ) {
					returnVal = true;
					logger.trace("addressScope is not null");
					return returnVal;
				}
			}

			// adminState and bidiFlag count as soon as they are flagged.
			if ( originalObject.hasAdminState() ) {
				logger.trace("adminState=" + originalObject.getAdminState());
				returnVal = true;
				logger.trace("adminState is not null");
				return returnVal;
			}

			if ( originalObject.hasBidiFlag() ) {
				logger.trace("bidiFlag=" + originalObject.getBidiFlag());
				returnVal = true;
				logger.trace("bidiFlag is not null");
				return returnVal;
			}

			if ( originalObject.hasBidiFormat() ) {
				logger.trace("bidiFormat=" + originalObject.getBidiFormat());
				if ( originalObject.getBidiFormat() != null ) {
					returnVal = true;
					logger.trace("bidiFormat is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasCmdbSource() ) {
				logger.trace("cmdbSource=" + originalObject.getCmdbSource());
				if ( originalObject.getCmdbSource() != null ) {
					returnVal = true;
					logger.trace("cmdbSource is not null");
					return returnVal;
				}
			}

			// createdBy and lastModifiedBy are checked without a has flag, so any non-null value
			// counts.
			logger.trace("createdBy=" + originalObject.getCreatedBy());
			if ( originalObject.getCreatedBy() != null ) {
				returnVal = true;
				logger.trace("createdBy is not null");
				return returnVal;
			}

			if ( originalObject.hasDescription() ) {
				logger.trace("description=" + originalObject.getDescription());
				if ( originalObject.getDescription() != null ) {
					returnVal = true;
					logger.trace("description is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasHierarchyDomain() ) {
				logger.trace("hierarchyDomain=" + originalObject.getHierarchyDomain());
				if ( originalObject.getHierarchyDomain() != null ) {
					returnVal = true;
					logger.trace("hierarchyDomain is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasHierarchyType() ) {
				logger.trace("hierarchyType=" + originalObject.getHierarchyType());
				if ( originalObject.getHierarchyType() != null ) {
					returnVal = true;
					logger.trace("hierarchyType is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasLabel() ) {
				logger.trace("label=" + originalObject.getLabel());
				if ( originalObject.getLabel() != null ) {
					returnVal = true;
					logger.trace("label is not null");
					return returnVal;
				}
			}

			// Like createdBy, lastModifiedBy is read without a has flag.
			logger.trace("lastModifiedBy=" + originalObject.getLastModifiedBy());
			if ( originalObject.getLastModifiedBy() != null ) {
				returnVal = true;
				logger.trace("lastModifiedBy is not null");
				return returnVal;
			}

			// lastStoredTime counts when flagged. lastModifiedTime is never checked.
			if ( originalObject.hasLastStoredTime() ) {
				logger.trace("lastStoredTime=" + originalObject.getLastStoredTime());
				returnVal = true;
				logger.trace("lastStoredTime is not null");
				return returnVal;
			}

			if ( originalObject.hasLocationTag() ) {
				logger.trace("locationTag=" + originalObject.getLocationTag());
				if ( originalObject.getLocationTag() != null ) {
					returnVal = true;
					logger.trace("locationTag is not null");
					return returnVal;
				}
			}

			if ( originalObject.hasSourceToken() ) {
				logger.trace("sourceToken=" + originalObject.getSourceToken());
				if ( originalObject.getSourceToken() != null ) {
					returnVal = true;
					logger.trace("sourceToken is not null");
					return returnVal;
				}
			}
		} catch (Exception error) {
			// An exception while reading attributes is logged. Unless an earlier check already
			// returned true, the method then returns false, as if nothing were set.
			logger.error(error.toString(),error); 
		}
		// Reached only when no check found a set attribute, or when an exception cut the checks
		// short.
		return returnVal;
	}
}
