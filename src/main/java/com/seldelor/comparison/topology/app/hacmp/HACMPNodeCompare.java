/*
 * Compares two HACMPNode model objects attribute by attribute and records the differences in an
 * ObjectCompareResults tree. compareObject first runs the inherited comparison. When the other
 * comparator is also an HACMPNodeCompare, it then calls nine compareAttribute_ methods in a fixed
 * order, and each adds nested entries under its attribute's name. Single-valued references are
 * compared through comparator classes that are chosen and created by reflection from CompareUtil's
 * class info. Array attributes are paired element by element with isSameObject and similarObject,
 * and unpaired elements become left-only or right-only entries.
 */
package com.seldelor.comparison.topology.app.hacmp;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.StorageVolumeCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SFunctionCompare;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.hacmp.HACMPClusterHeartbeatNetworkElement;
import com.seldelor.platform.model.topology.app.hacmp.HACMPLocalAppResource;
import com.seldelor.platform.model.topology.app.hacmp.HACMPLocalResourceGroup;
import com.seldelor.platform.model.topology.app.hacmp.HACMPNode;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one node, its side of a comparison; the other side arrives as another
 * ICompare. Every compareAttribute_ method reads the left value from this comparator's original
 * object and the right value from its argument's original object.
 */
public class HACMPNodeCompare extends SFunctionCompare {

	/**
	 * Shared by all instances; every step of a comparison logs through it at debug or trace level,
	 * and caught exceptions are logged at error level.
	 */
	private static Logger logger = LogFactory.getLogger(HACMPNodeCompare.class);

	/**
	 * The node being compared. It stays null after the no-argument constructor until
	 * setOriginalObject is called. Every method casts it to HACMPNode. With a null node, equals
	 * returns false, hashCode and toString fall back to the superclass, and hasNotNullAttr returns
	 * false, because each catches the resulting exception.
	 */
	private HACMPNode originalObject = null;

	/**
	 * Wraps the given node; the comparison reads it only through getOriginalObject.
	 */
	public HACMPNodeCompare(HACMPNode node) {
		super();
		this.originalObject = node;
	}

	/**
	 * The reflective creation used throughout this file calls newInstance and then
	 * setOriginalObject, which needs a public no-argument constructor; this one lets the class
	 * itself be created that way.
	 */
	public HACMPNodeCompare() {
		super();
	}

	/**
	 * Casts to HACMPNode, so any other ModelObject throws ClassCastException here rather than
	 * later; null is accepted and stored.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (HACMPNode)mo;
	}
	
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/**
	 * Equality is by the guid of the two original objects, not by comparator class: any ICompare
	 * whose original has the same guid is equal. If any step throws, the result is false. That
	 * covers a non-ICompare argument, a missing original object or a null guid.
	 */
	public boolean equals(Object obj) {
		try {
			ICompare thatObj = (ICompare)obj;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
		
	}
	
	/**
	 * Agrees with equals by hashing the guid, so comparators that wrap the same guid share a hash;
	 * without an original object or guid it falls back to the superclass hash.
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
	 * Produces the class name plus guid, which is what the debug lines print as leftGuid and
	 * rightGuid; falls back to the superclass string when the original object or its guid is
	 * missing.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether two nodes are close enough to be paired. It answers true as soon as one test
	 * passes, in this order: the systems are similar by ComputerSystemCompare; the names are
	 * equal; or the scopedIds are equal and the providers have equal guids. A value missing on
	 * either side fails its test. Example: systems absent, names "a" and "b", scopedIds both "x"
	 * and equal provider guids give true at the last step; different provider guids give false.
	 */
	public boolean similarObject(ICompare obj) {
		// A null argument is never similar. A non-null argument whose original object is not an
		// HACMPNode fails every test through the ClassCastException caught in each block, so it
		// also yields false.
		if (obj == null) return false;
		
		// Only for logging; a missing original object here is logged as an error but does not stop
		// the tests below.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		boolean notSimilar = false;
		
		notSimilar = false;
		logger.debug("attribute name: system");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				// Each side is read only when hasSystem reports it present; an absent system stays
				// null and counts as a mismatch at the null check below.
				if (((HACMPNode)this.getOriginalObject()).hasSystem()) {
					left = ((HACMPNode)this.getOriginalObject()).getSystem();
					logger.debug("left=" + left);
				}
				if (((HACMPNode)obj.getOriginalObject()).hasSystem()) {
					right = ((HACMPNode)obj.getOriginalObject()).getSystem();
					logger.debug("right=" + right);
				}
				
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					// Similarity of the systems is delegated to new ComputerSystemCompare wrappers
					// around each node's system, so that comparator's similarObject rules, not
					// guid equality, decide this step.
					if (!new ComputerSystemCompare(((HACMPNode)this.getOriginalObject()).getSystem()).similarObject(new ComputerSystemCompare(((HACMPNode)obj.getOriginalObject()).getSystem()))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);
		}
		// A similar system is enough on its own; the name, scopedId and provider tests are
		// skipped.
		if (!notSimilar) return true;
		// Reset so that a failed system test does not block the name test.
		notSimilar = false;
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((HACMPNode)this.getOriginalObject()).hasName()) {
					left = ((HACMPNode)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((HACMPNode)obj.getOriginalObject()).hasName()) {
					right = ((HACMPNode)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					// Names are compared as exact, case-sensitive strings; a value that is not a
					// String throws and is treated as a mismatch by the catch.
					if (!((String)left).equals((String)right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);
		}
		// Equal names are enough on their own; scopedId and provider are not looked at.
		if (!notSimilar) return true;
		notSimilar = false;
		logger.debug("attribute name: scopedId");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((HACMPNode)this.getOriginalObject()).hasScopedId()) {
					left = ((HACMPNode)this.getOriginalObject()).getScopedId();
					logger.debug("left=" + left);
				}
				if (((HACMPNode)obj.getOriginalObject()).hasScopedId()) {
					right = ((HACMPNode)obj.getOriginalObject()).getScopedId();
					logger.debug("right=" + right);
				}
				
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					// Same exact-string rule as for name; equality here does not return yet,
					// because the provider test still has to pass.
					if (!((String)left).equals((String)right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);
		}

		// notSimilar is not reset after the scopedId test, so the provider test runs only when the
		// scopedIds matched; the two act as one combined test.
		logger.debug("attribute name: provider");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((HACMPNode)this.getOriginalObject()).hasProvider()) {
					left = ((HACMPNode)this.getOriginalObject()).getProvider();
					logger.debug("left=" + left);
				}
				if (((HACMPNode)obj.getOriginalObject()).hasProvider()) {
					right = ((HACMPNode)obj.getOriginalObject()).getProvider();
					logger.debug("right=" + right);
				}
				
				// A provider missing on either side fails this check. When both providers are
				// present, their guids are compared and different guids make the node not similar.
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (left != null && right != null) {
						if (left != null && right != null) {
							if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
								notSimilar = true;
							}
						} else {
							notSimilar = false;
						}
					} else {
						notSimilar = false;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);
		}
		// Reaching true here requires both the scopedIds and the provider guids to have matched.
		if (!notSimilar) return true;
		// False means every test failed, including when only one side had a value for an
		// attribute.
		return false;
	}

    /**
     * Compares the single clusterManager reference of the two nodes and adds at most one nested
     * entry under "clusterManager". A value on one side only is recorded with null on the other
     * side. When both exist and CompareUtil.isSameObject does not report them as the same, a
     * comparator class is chosen for the pair of actual model interfaces and its compareObject
     * result is used. When that result is empty, the type relation of the two values decides
     * whether a class-type difference is still reported.
     */
    void compareAttribute_clusterManager(HACMPNodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
	        Class leftActualClass = null;
	        Class rightActualClass = null;
			Object left = null;
			Object right = null;
			Map<Integer, String> compareClassInfo = null;
			Set keys = null;
			Iterator iter = null;
			Integer compareCase = null;
			String compareClassName = null;
			ICompare compareLeft = null;
			ICompare compareRight = null;
			String leftCompareClassName = null;
			String rightCompareClassName = null;
			boolean diff = false;
			Class currentClass = null;
			Class rootClassType = null;
			boolean continueSearch = true;
			Class[] superInterfaces = null;

			// Read only when present; otherwise that side stays null and takes part in the null
			// checks below.
			if (((HACMPNode)this.getOriginalObject()).hasClusterManager()) {
				left = ((HACMPNode)this.getOriginalObject()).getClusterManager();
				logger.debug("left=" + left);
			}
			if (((HACMPNode)obj.getOriginalObject()).hasClusterManager()) {
				right = ((HACMPNode)obj.getOriginalObject()).getClusterManager();
				logger.debug("right=" + right);
			}
			
			// Example: left unset and right set gives the entry (null, right). Both unset gives no
			// entry at all, because the final branch checks for a value before doing anything.
			if (left == null && right != null) {
				// NullValDiff - left is nullVal, right is not nullVal								
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare - Diff = clusterManager");
				results.addNestedResults("clusterManager", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				// NullValDiff - left is not nullVal, right is nullVal
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare - Diff = clusterManager");
				results.addNestedResults("clusterManager", new ObjectCompareResults(left, null));
			} else {
				// In this branch both sides are null or both are set, so this test admits only the
				// both-set case.
				if (left != null || right != null) {
					// Values that CompareUtil.isSameObject reports as the same produce no entry
					// and skip all reflective work.
					if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
						leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// getCompareClassInfo receives both actual interfaces and the declared
						// base type name. It returns a map from a relation case to the name of the
						// comparator class to use.
						compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.hacmp.HACMPClusterManager");
						keys = compareClassInfo.keySet();
						iter = keys.iterator();
						
						// Only the first key the map's iterator yields is used as the case, and
						// its value is the comparator class name. An empty map makes next() throw;
						// the outer catch logs that and no entry is added.
						compareCase = (Integer)iter.next();
						compareClassName = (String)compareClassInfo.get(compareCase);				
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

						// Both sides get a new instance of the same comparator class, created
						// through its public no-argument constructor and then given its value. A
						// missing class or constructor throws and ends this comparison in the
						// catch.
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

						logger.debug("****** calling compareObject for attribute clusterManager");
						// The same refMap is passed down, so the nested comparison sees the same
						// record of pairs already compared that compareObject checks.
						ObjectCompareResults r = ((compareLeft)).compareObject(compareRight, includeDynamic, includeDeep, refMap);
						// A non-empty result is the normal difference report. The empty case below
						// checks whether the values differ only in subclass type.
						if (!r.isEmpty()) {
							results.addNestedResults("clusterManager", r);
						} else { // not specific type addnl prop diff.->probably different subclass types
							// Cleared for each comparison; they hold which subtype comparator was
							// consulted and what it found.
							diff = false;
							leftCompareClassName = null;
							rightCompareClassName = null;
							// Each case either records a single "Object Class Type" entry with
							// both interface names inside r and attaches r, or only logs.
							switch (compareCase) {
								// Same interface on both sides with an empty result means no
								// difference, so nothing is recorded.
								case CompareUtil.COMPARE_SAME_CLASS_TYPE :
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								// The right value is of a subtype of the left value's type. First
								// the comparator for the right value's own interface checks it; if
								// hasNotNullAttr finds an attribute set, the type difference is
								// recorded. Otherwise the interfaces of the right type are walked
								// toward the left type, and each intermediate type is checked the
								// same way.
								case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE :
									// check right subclazz of left class type
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									// True when that comparator finds at least one of the
									// attributes it checks set on the right value, which
									// compareObject against the left type did not report.
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									
									if (diff) {
										// r is still empty here, so the attached entry holds only
										// the two interface names, for example a base type on the
										// left and a subtype on the right.
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("clusterManager", r);
										break;
									}
									// The walk starts at the right value's interface;
									// rootClassType is the left value's interface, loaded again by
									// name.
									currentClass = rightActualClass;
									logger.trace("sClass name: " + currentClass.getName());
									rootClassType = Class.forName(leftActualClass.getName());
									continueSearch = true;
									// Each round inspects the direct super-interfaces of
									// currentClass. It stops on reaching the left type (logged as
									// unexpected, no entry), when the last interface of a round is
									// not a subtype of the left type, or when a comparator finds
									// set attributes. currentClass is reassigned for every
									// interface visited, so the next round climbs from the last
									// interface the loop looked at.
									while (continueSearch) {
										superInterfaces = currentClass.getInterfaces();
										for (int i = 0; i < superInterfaces.length; i++) {
											logger.trace("supers[" + i + "] name: " + superInterfaces[i].getName());
											// Reaching the left type itself means no intermediate
											// type reported set attributes although compareObject
											// found nothing, so only a warning is logged.
											if (superInterfaces[i].getName().equals(rootClassType.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
												continueSearch = false;
												break;
											} else {
												 //if assignable, follow the hierarchy to check subclass
										        currentClass=superInterfaces[i];
										        // Interfaces that are not subtypes of the left type
										        // are passed over; only when the last one of the
										        // round is such an interface does the search give up
										        // with a warning.
										        if (!rootClassType.isAssignableFrom(currentClass)) {
										        	if (i == superInterfaces.length-1) {
										        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClassType.getName());
										        		continueSearch = false;
										        	}
										        } else {
													// For an intermediate subtype, that type's
													// comparator is looked up by name and asked whether
													// the right value has any of its attributes set.
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(superInterfaces[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										        }
										        
										        // diff holds the most recent subtype check's answer.
										        // True records the type difference once and ends
										        // both loops.
										        if (diff) {
										        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("clusterManager", r);
										        	continueSearch = false;
										        	break;
										        }
											}
										}
									}
					                break;
								// Mirror image of the previous case with the sides swapped: the
								// left value is the subtype, so its own comparator and then its
								// interfaces up to the right type are checked.
								case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE :
									// check left subclazz of right class type
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("clusterManager", r);
										break;
									}
									currentClass = leftActualClass;
									logger.trace("sClass name: " + currentClass.getName());
									rootClassType = Class.forName(rightActualClass.getName());
									continueSearch = true;
									while (continueSearch) {
										superInterfaces = currentClass.getInterfaces();
										for (int i = 0; i < superInterfaces.length; i++) {
											logger.trace("supers[" + i + "] name: " + superInterfaces[i].getName());
											if (superInterfaces[i].getName().equals(rootClassType.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
												continueSearch = false;
												break;
											} else {
												 //if assignable, follow the hierarchy to check subclass
										        currentClass=superInterfaces[i];
										        if (!rootClassType.isAssignableFrom(currentClass)) {
										        	if (i == superInterfaces.length-1) {
										        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClassType.getName());
										        		continueSearch = false;
										        	}
										        } else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(superInterfaces[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										        }
										        
										        if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("clusterManager", r);
										        	continueSearch = false;
										        	break;
										        }
											}
										}
									}
									break;
								// Neither type contains the other. The left value's own comparator
								// is checked first, and the right value's only if the left one
								// finds nothing set. A type difference is recorded once if either
								// finds an attribute.
								case CompareUtil.COMPARE_SIBLING_CLASS_TYPE :
					                // check both sibling subclass attr
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("clusterManager", r);
										break;
									}
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("clusterManager", r);
										break;
									} else {
										// Neither sibling shows a set subtype attribute, so the
										// values look equal apart from type; this is logged and no
										// entry is added.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
									}
									break;
								// Logged only; one-sided and both-null values were already handled
								// by the branches at the top of the method.
								case CompareUtil.COMPARE_NULL :
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								// Unrelated types are logged and produce no entry.
								case CompareUtil.COMPARE_NOT_SUPPORTED :
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
									break;				
							} //end switch
						} //end if
					} // end if isSameObject
				} // end if
			}
		} catch (Exception e) {
			// Any failure, including a reflection error, ends this attribute's comparison; entries
			// already attached to results stay there.
			logger.error(e.toString(), e);
		}
	}

    /**
     * Pairs the localAppResources arrays of the two nodes. It adds one ArrayCompareResults under
     * "localAppResources" when any pair differs or an element has no partner. Matching is greedy:
     * each left element, taken from the end of its list, pairs with the first right element,
     * scanning from the end, that is the same object or is similar by its comparator's
     * similarObject. Same pairs add nothing, similar pairs add a match entry when they differ, and
     * leftovers become one-sided entries.
     */
    void compareAttribute_localAppResources(HACMPNodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	// The key under which arrayCmp is attached and the label in log lines.
    	final String xmlBagElemName = "localAppResources";
	    // Used only for the elapsed-time debug line at the end.
	    long starttime = System.currentTimeMillis();
	    // Collects match, left-only and right-only entries; it is attached to results only if
	    // non-empty, so arrays that pair up without differences leave no trace.
	    ArrayCompareResults arrayCmp = new ArrayCompareResults();
	    Object[] leftArray = null;
		Object[] rightArray = null;
		
	    try {
			// Each side's array is read only when present. A failure is logged and leaves the
			// failing side, and any side not yet read, null, so the pairing below treats it as
			// empty. Example: if reading the right array throws, every left element is reported as
			// left-only.
			if (((HACMPNode)this.getOriginalObject()).hasLocalAppResources()) {
				leftArray = ((HACMPNode)this.getOriginalObject()).getLocalAppResources();
			}
			if (((HACMPNode)obj.getOriginalObject()).hasLocalAppResources()) {
				rightArray = ((HACMPNode)obj.getOriginalObject()).getLocalAppResources();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
			
		try {
		    List leftList = null;
		    List rightList = null;
			Object left = null;
			Object right = null;
			boolean matchFound = false;
	        Class leftActualClass = null;
	        Class rightActualClass = null;
			Map<Integer, String> compareClassInfo = null;
			Set keys = null;
			Iterator iter = null;
			Integer compareCase = null;
			String compareClassName = null;
			ICompare compareLeft = null;
			ICompare compareRight = null;
			String leftCompareClassName = null;
			String rightCompareClassName = null;
			boolean diff = false;
			Class currentClass = null;
			Class rootClassType = null;
			boolean continueSearch = true;
			Class[] superInterfaces = null;
			
			// Null and zero-length arrays are treated alike: both empty gives no entry, and one
			// empty makes every element of the other side one-sided.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// do nothing -> no diff
			} else if (leftArray == null || leftArray.length == 0) {
				// only the right side has entries
				for (int ri = 0; ri < rightArray.length; ri++) {
					// Each right-only element is wrapped in its comparator, and the comparator's
					// original object is recorded with null on the left. An element that is not an
					// HACMPLocalAppResource throws ClassCastException and ends the loop, keeping
					// the entries already added.
					compareRight = new HACMPLocalAppResourceCompare((HACMPLocalAppResource)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare - Diff = " + xmlBagElemName + ", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if (rightArray == null || rightArray.length == 0) {
				// only the left side has entries
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new HACMPLocalAppResourceCompare((HACMPLocalAppResource)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare - Diff = " + xmlBagElemName + ", right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug(xmlBagElemName + "(com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);					

					// These lists shrink as elements are paired, so whatever remains after the
					// outer loop has no partner.
					leftList = CompareUtil.array2List(leftArray);
					rightList = CompareUtil.array2List(rightArray);
					
					// Iterating from the end means removing the current left element never shifts
					// the indices still to be visited. An unpaired element stays in place and is
					// reported right after the inner loop.
					for (int li = leftList.size()-1; li >= 0; li--) {
						matchFound = false;
						left = leftList.get(li);
						// The left element's interface is computed once and reused for every
						// candidate on the right.
						leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						// The inner scan restarts from the current end of the right list for each
						// left element, so right elements paired earlier are no longer candidates.
						for (int ri = rightList.size()-1; ri >= 0; ri--) {
							right = rightList.get(ri);
							// A pair that is the same object is removed at once with no entry.
							// Example: with one such pair and nothing else on either side, both
							// lists empty out and arrayCmp stays empty.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								// List.remove(Object) drops the first element equal to the
								// argument, so the elements' equals decides which entry is
								// removed.
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(" + xmlBagElemName + "same object NOT found.");
								// for those have not handled, compare til diff is found
								rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// Chooses the comparator class and relation case for this
								// candidate pair, with HACMPLocalAppResource as the declared
								// element type. This has to come before the similarity test,
								// because that test runs on the chosen comparator.
								compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.hacmp.HACMPLocalAppResource");
								keys = compareClassInfo.keySet();
								iter = keys.iterator();
								
								compareCase = (Integer)iter.next();
								compareClassName = (String)compareClassInfo.get(compareCase);				
				
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(" + xmlBagElemName + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

								//short cut
								// if at least one attr. is different, no need to go further
								if (!((compareLeft)).similarObject(compareRight)) {
									// A candidate that is not similar is skipped and the scan
									// moves to the next right element; if none is the same or
									// similar, the left element stays unpaired.
									continue;
								}
								logger.debug("****** calling compareObject for attribute " + xmlBagElemName);
								// Only similar pairs are compared in full, and the first similar
								// candidate wins even if a candidate scanned later is the same
								// object. Example: right list [same, similar] is scanned from the
								// end, so the similar element is paired. The same one is left for
								// later left elements and becomes right-only if none takes it.
								ObjectCompareResults r = ((compareLeft)).compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// A non-empty result becomes one match entry; this pair gets no
								// left-only or right-only entry.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else { // not specific type addnl prop diff.->probably different subclass types
									diff = false;
									leftCompareClassName = null;
									rightCompareClassName = null;
									// Same case handling as for the single-valued attributes,
									// except that a type-difference result is added to arrayCmp as
									// a match entry.
									switch (compareCase) {
										case CompareUtil.COMPARE_SAME_CLASS_TYPE :
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE :
											// check right subclazz of left class type
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											currentClass = rightActualClass;
											logger.trace("sClass name: " + currentClass.getName());
											rootClassType = Class.forName(leftActualClass.getName());
											continueSearch = true;
											// Same super-interface walk as in
											// compareAttribute_clusterManager; a true
											// hasNotNullAttr adds r once as a match entry and ends
											// the walk.
											while (continueSearch) {
												superInterfaces = currentClass.getInterfaces();
												for (int i = 0; i < superInterfaces.length; i++) {
													logger.trace("supers[" + i + "] name: " + superInterfaces[i].getName());
													if (superInterfaces[i].getName().equals(rootClassType.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
														continueSearch = false;
														break;
													} else {
														 //if assignable, follow the hierarchy to check subclass
												        currentClass=superInterfaces[i];
												        if (!rootClassType.isAssignableFrom(currentClass)) {
												        	if (i == superInterfaces.length-1) {
												        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClassType.getName());
												        		continueSearch = false;
												        	}
												        } else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(superInterfaces[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												        }
												        
												        if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								        					arrayCmp.addNestedResultsMatch(r);
												        	continueSearch = false;
												        	break;
												        }
													}
												}
											}
							                break;
										case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE :
											// check left subclazz of right class type
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						        				arrayCmp.addNestedResultsMatch(r);
												break;
											}
											currentClass = leftActualClass;
											logger.trace("sClass name: " + currentClass.getName());
											rootClassType = Class.forName(rightActualClass.getName());
											continueSearch = true;
											while (continueSearch) {
												superInterfaces = currentClass.getInterfaces();
												for (int i = 0; i < superInterfaces.length; i++) {
													logger.trace("supers[" + i + "] name: " + superInterfaces[i].getName());
													if (superInterfaces[i].getName().equals(rootClassType.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
														continueSearch = false;
														break;
													} else {
														 //if assignable, follow the hierarchy to check subclass
												        currentClass=superInterfaces[i];
												        if (!rootClassType.isAssignableFrom(currentClass)) {
												        	if (i == superInterfaces.length-1) {
												        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClassType.getName());
												        		continueSearch = false;
												        	}
												        } else {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(superInterfaces[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												        }
												        
												        if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				        									arrayCmp.addNestedResultsMatch(r);
												        	continueSearch = false;
												        	break;
												        }
													}
												}
											}
											break;
										case CompareUtil.COMPARE_SIBLING_CLASS_TYPE :
							                // check both sibling subclass attr
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				        								arrayCmp.addNestedResultsMatch(r);
												break;
											}
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        									arrayCmp.addNestedResultsMatch(r);
												break;
											} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
											}
											break;
										case CompareUtil.COMPARE_NULL :
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case CompareUtil.COMPARE_NOT_SUPPORTED :
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
											break;				
									} //end switch
								} //end if
							} //end if similar (and maybe same)
							
							// Reached only for a similar pair, because the same-object branch
							// leaves the loop before this point. The pair is removed whether or
							// not it produced an entry, so neither element can be paired again.
							logger.debug("(" + xmlBagElemName + "similar object found.  shrinking list.");					
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							
							// Pairing is one-to-one: the inner scan stops at the first accepted
							// candidate.
							matchFound = true;
							break;
						} //end inner for
						
						// A left element with no same or similar partner is recorded with null on
						// the right.
						if (!matchFound) {
							compareLeft = new HACMPLocalAppResourceCompare((com.seldelor.platform.model.topology.app.hacmp.HACMPLocalAppResource)left);
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare - Diff = " + xmlBagElemName + ", right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					} //endfor
					
					logger.debug("(" + xmlBagElemName + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());					
					// Right elements still in the list had no partner and are recorded with null
					// on the left. Example: three left and two right elements with one same pair
					// and one similar pair leave one left-only entry and no right-only entries.
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						compareRight = new HACMPLocalAppResourceCompare((com.seldelor.platform.model.topology.app.hacmp.HACMPLocalAppResource)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare - Diff = " + xmlBagElemName + ", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
			}
		} catch (Exception e) {
			// An exception here, such as a failed reflective lookup, stops the pairing; entries
			// already in arrayCmp are still attached below.
			logger.error(e.toString(), e);
		}

		// Attaching only a non-empty arrayCmp keeps arrays that pair up without differences out of
		// the results.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults(xmlBagElemName, arrayCmp);
		}
		// The elapsed milliseconds cover reading, pairing and attaching for this attribute.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + xmlBagElemName + "(com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare) exec time: " + (endtime - starttime));
	}

    /**
     * Applies the localAppResources pairing procedure to localResourceGroups, with
     * HACMPLocalResourceGroup as the declared element type and HACMPLocalResourceGroupCompare for
     * one-sided elements.
     */
    void compareAttribute_localResourceGroups(HACMPNodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	final String xmlBagElemName = "localResourceGroups";
	    long starttime = System.currentTimeMillis();
	    ArrayCompareResults arrayCmp = new ArrayCompareResults();
	    Object[] leftArray = null;
		Object[] rightArray = null;
		
	    try {
			// As above, a failure while reading leaves the failing side, and any side not yet
			// read, null.
			if (((HACMPNode)this.getOriginalObject()).hasLocalResourceGroups()) {
				leftArray = ((HACMPNode)this.getOriginalObject()).getLocalResourceGroups();
			}
			if (((HACMPNode)obj.getOriginalObject()).hasLocalResourceGroups()) {
				rightArray = ((HACMPNode)obj.getOriginalObject()).getLocalResourceGroups();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
			
		try {
		    List leftList = null;
		    List rightList = null;
			Object left = null;
			Object right = null;
			boolean matchFound = false;
	        Class leftActualClass = null;
	        Class rightActualClass = null;
			Map<Integer, String> compareClassInfo = null;
			Set keys = null;
			Iterator iter = null;
			Integer compareCase = null;
			String compareClassName = null;
			ICompare compareLeft = null;
			ICompare compareRight = null;
			String leftCompareClassName = null;
			String rightCompareClassName = null;
			boolean diff = false;
			Class currentClass = null;
			Class rootClassType = null;
			boolean continueSearch = true;
			Class[] superInterfaces = null;
			
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// do nothing -> no diff
			} else if (leftArray == null || leftArray.length == 0) {
				// only the right side has entries
				for (int ri = 0; ri < rightArray.length; ri++) {
					// One-sided elements must be HACMPLocalResourceGroup instances; another type
					// ends the loop with the entries added so far.
					compareRight = new HACMPLocalResourceGroupCompare((HACMPLocalResourceGroup)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare - Diff = " + xmlBagElemName + ", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if (rightArray == null || rightArray.length == 0) {
				// only the left side has entries
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new HACMPLocalResourceGroupCompare((HACMPLocalResourceGroup)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare - Diff = " + xmlBagElemName + ", right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug(xmlBagElemName + "(com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);					

					leftList = CompareUtil.array2List(leftArray);
					rightList = CompareUtil.array2List(rightArray);
					
					for (int li = leftList.size()-1; li >= 0; li--) {
						matchFound = false;
						left = leftList.get(li);
						leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri = rightList.size()-1; ri >= 0; ri--) {
							right = rightList.get(ri);
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(" + xmlBagElemName + "same object NOT found.");
								// for those have not handled, compare til diff is found
								rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// The declared element type passed here is what
								// getCompareClassInfo receives for every candidate pair of
								// resource groups.
								compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.hacmp.HACMPLocalResourceGroup");
								keys = compareClassInfo.keySet();
								iter = keys.iterator();
								
								compareCase = (Integer)iter.next();
								compareClassName = (String)compareClassInfo.get(compareCase);				
				
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(" + xmlBagElemName + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

								//short cut
								// if at least one attr. is different, no need to go further
								if (!((compareLeft)).similarObject(compareRight)) {
									// A group that fails similarObject against every right
									// element, and is the same object as none of them, is reported
									// as left-only after the scan.
									continue;
								}
								logger.debug("****** calling compareObject for attribute " + xmlBagElemName);
								ObjectCompareResults r = ((compareLeft)).compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else { // not specific type addnl prop diff.->probably different subclass types
									diff = false;
									leftCompareClassName = null;
									rightCompareClassName = null;
									switch (compareCase) {
										case CompareUtil.COMPARE_SAME_CLASS_TYPE :
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE :
											// check right subclazz of left class type
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											currentClass = rightActualClass;
											logger.trace("sClass name: " + currentClass.getName());
											rootClassType = Class.forName(leftActualClass.getName());
											continueSearch = true;
											while (continueSearch) {
												superInterfaces = currentClass.getInterfaces();
												for (int i = 0; i < superInterfaces.length; i++) {
													logger.trace("supers[" + i + "] name: " + superInterfaces[i].getName());
													if (superInterfaces[i].getName().equals(rootClassType.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
														continueSearch = false;
														break;
													} else {
														 //if assignable, follow the hierarchy to check subclass
												        currentClass=superInterfaces[i];
												        if (!rootClassType.isAssignableFrom(currentClass)) {
												        	if (i == superInterfaces.length-1) {
												        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClassType.getName());
												        		continueSearch = false;
												        	}
												        } else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(superInterfaces[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												        }
												        
												        if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								        					arrayCmp.addNestedResultsMatch(r);
												        	continueSearch = false;
												        	break;
												        }
													}
												}
											}
							                break;
										case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE :
											// check left subclazz of right class type
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						        				arrayCmp.addNestedResultsMatch(r);
												break;
											}
											currentClass = leftActualClass;
											logger.trace("sClass name: " + currentClass.getName());
											rootClassType = Class.forName(rightActualClass.getName());
											continueSearch = true;
											while (continueSearch) {
												superInterfaces = currentClass.getInterfaces();
												for (int i = 0; i < superInterfaces.length; i++) {
													logger.trace("supers[" + i + "] name: " + superInterfaces[i].getName());
													if (superInterfaces[i].getName().equals(rootClassType.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
														continueSearch = false;
														break;
													} else {
														 //if assignable, follow the hierarchy to check subclass
												        currentClass=superInterfaces[i];
												        if (!rootClassType.isAssignableFrom(currentClass)) {
												        	if (i == superInterfaces.length-1) {
												        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClassType.getName());
												        		continueSearch = false;
												        	}
												        } else {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(superInterfaces[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												        }
												        
												        if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				        									arrayCmp.addNestedResultsMatch(r);
												        	continueSearch = false;
												        	break;
												        }
													}
												}
											}
											break;
										case CompareUtil.COMPARE_SIBLING_CLASS_TYPE :
							                // check both sibling subclass attr
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				        								arrayCmp.addNestedResultsMatch(r);
												break;
											}
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        									arrayCmp.addNestedResultsMatch(r);
												break;
											} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
											}
											break;
										case CompareUtil.COMPARE_NULL :
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case CompareUtil.COMPARE_NOT_SUPPORTED :
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
											break;				
									} //end switch
								} //end if
							} //end if similar (and maybe same)
							
							logger.debug("(" + xmlBagElemName + "similar object found.  shrinking list.");					
							logger.debug("removing left: " + left);
							// Removing the paired elements keeps later left groups from matching
							// the same right group.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							
							matchFound = true;
							break;
						} //end inner for
						
						if (!matchFound) {
							compareLeft = new HACMPLocalResourceGroupCompare((com.seldelor.platform.model.topology.app.hacmp.HACMPLocalResourceGroup)left);
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare - Diff = " + xmlBagElemName + ", right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					} //endfor
					
					logger.debug("(" + xmlBagElemName + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());					
					// Leftover right groups become entries with null on the left.
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						compareRight = new HACMPLocalResourceGroupCompare((com.seldelor.platform.model.topology.app.hacmp.HACMPLocalResourceGroup)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare - Diff = " + xmlBagElemName + ", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Only a non-empty result is attached under "localResourceGroups".
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults(xmlBagElemName, arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + xmlBagElemName + "(com.seldelor.comparison.topology.app.hacmp.HACMPLocalResourceGroupCompare) exec time: " + (endtime - starttime));
	}

    /**
     * Applies the same greedy pairing to networkAddresses; elements are treated as IpAddress, and
     * one-sided ones are wrapped in IpAddressCompare.
     */
    void compareAttribute_networkAddresses(HACMPNodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	final String xmlBagElemName = "networkAddresses";
	    long starttime = System.currentTimeMillis();
	    ArrayCompareResults arrayCmp = new ArrayCompareResults();
	    Object[] leftArray = null;
		Object[] rightArray = null;
		
	    try {
			// A failure reading the addresses is logged and treated like an empty side.
			if (((HACMPNode)this.getOriginalObject()).hasNetworkAddresses()) {
				leftArray = ((HACMPNode)this.getOriginalObject()).getNetworkAddresses();
			}
			if (((HACMPNode)obj.getOriginalObject()).hasNetworkAddresses()) {
				rightArray = ((HACMPNode)obj.getOriginalObject()).getNetworkAddresses();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
			
		try {
		    List leftList = null;
		    List rightList = null;
			Object left = null;
			Object right = null;
			boolean matchFound = false;
	        Class leftActualClass = null;
	        Class rightActualClass = null;
			Map<Integer, String> compareClassInfo = null;
			Set keys = null;
			Iterator iter = null;
			Integer compareCase = null;
			String compareClassName = null;
			ICompare compareLeft = null;
			ICompare compareRight = null;
			String leftCompareClassName = null;
			String rightCompareClassName = null;
			boolean diff = false;
			Class currentClass = null;
			Class rootClassType = null;
			boolean continueSearch = true;
			Class[] superInterfaces = null;
			
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// do nothing -> no diff
			} else if (leftArray == null || leftArray.length == 0) {
				// only the right side has entries
				for (int ri = 0; ri < rightArray.length; ri++) {
					// Every right address is reported when the left side has none; a non-IpAddress
					// element throws and ends this loop.
					compareRight = new IpAddressCompare((IpAddress)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare - Diff = " + xmlBagElemName + ", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if (rightArray == null || rightArray.length == 0) {
				// only the left side has entries
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new IpAddressCompare((IpAddress)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare - Diff = " + xmlBagElemName + ", right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug(xmlBagElemName + "(com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);					

					leftList = CompareUtil.array2List(leftArray);
					rightList = CompareUtil.array2List(rightArray);
					
					for (int li = leftList.size()-1; li >= 0; li--) {
						matchFound = false;
						left = leftList.get(li);
						leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri = rightList.size()-1; ri >= 0; ri--) {
							right = rightList.get(ri);
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(" + xmlBagElemName + "same object NOT found.");
								// for those have not handled, compare til diff is found
								rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// Candidate pairs are looked up against the IpAddress base type;
								// whether two addresses pair depends on the similarObject of the
								// comparator chosen here.
								compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpAddress");
								keys = compareClassInfo.keySet();
								iter = keys.iterator();
								
								compareCase = (Integer)iter.next();
								compareClassName = (String)compareClassInfo.get(compareCase);				
				
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(" + xmlBagElemName + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

								//short cut
								// if at least one attr. is different, no need to go further
								if (!((compareLeft)).similarObject(compareRight)) {
									// Dissimilar addresses are skipped without any entry, leaving
									// the left address to be reported as left-only if nothing else
									// pairs with it.
									continue;
								}
								logger.debug("****** calling compareObject for attribute " + xmlBagElemName);
								ObjectCompareResults r = ((compareLeft)).compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else { // not specific type addnl prop diff.->probably different subclass types
									diff = false;
									leftCompareClassName = null;
									rightCompareClassName = null;
									switch (compareCase) {
										case CompareUtil.COMPARE_SAME_CLASS_TYPE :
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE :
											// check right subclazz of left class type
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											currentClass = rightActualClass;
											logger.trace("sClass name: " + currentClass.getName());
											rootClassType = Class.forName(leftActualClass.getName());
											continueSearch = true;
											while (continueSearch) {
												superInterfaces = currentClass.getInterfaces();
												for (int i = 0; i < superInterfaces.length; i++) {
													logger.trace("supers[" + i + "] name: " + superInterfaces[i].getName());
													if (superInterfaces[i].getName().equals(rootClassType.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
														continueSearch = false;
														break;
													} else {
														 //if assignable, follow the hierarchy to check subclass
												        currentClass=superInterfaces[i];
												        if (!rootClassType.isAssignableFrom(currentClass)) {
												        	if (i == superInterfaces.length-1) {
												        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClassType.getName());
												        		continueSearch = false;
												        	}
												        } else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(superInterfaces[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												        }
												        
												        if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								        					arrayCmp.addNestedResultsMatch(r);
												        	continueSearch = false;
												        	break;
												        }
													}
												}
											}
							                break;
										case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE :
											// check left subclazz of right class type
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						        				arrayCmp.addNestedResultsMatch(r);
												break;
											}
											currentClass = leftActualClass;
											logger.trace("sClass name: " + currentClass.getName());
											rootClassType = Class.forName(rightActualClass.getName());
											continueSearch = true;
											while (continueSearch) {
												superInterfaces = currentClass.getInterfaces();
												for (int i = 0; i < superInterfaces.length; i++) {
													logger.trace("supers[" + i + "] name: " + superInterfaces[i].getName());
													if (superInterfaces[i].getName().equals(rootClassType.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
														continueSearch = false;
														break;
													} else {
														 //if assignable, follow the hierarchy to check subclass
												        currentClass=superInterfaces[i];
												        if (!rootClassType.isAssignableFrom(currentClass)) {
												        	if (i == superInterfaces.length-1) {
												        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClassType.getName());
												        		continueSearch = false;
												        	}
												        } else {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(superInterfaces[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												        }
												        
												        if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				        									arrayCmp.addNestedResultsMatch(r);
												        	continueSearch = false;
												        	break;
												        }
													}
												}
											}
											break;
										case CompareUtil.COMPARE_SIBLING_CLASS_TYPE :
							                // check both sibling subclass attr
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				        								arrayCmp.addNestedResultsMatch(r);
												break;
											}
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        									arrayCmp.addNestedResultsMatch(r);
												break;
											} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
											}
											break;
										case CompareUtil.COMPARE_NULL :
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case CompareUtil.COMPARE_NOT_SUPPORTED :
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
											break;				
									} //end switch
								} //end if
							} //end if similar (and maybe same)
							
							logger.debug("(" + xmlBagElemName + "similar object found.  shrinking list.");					
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							
							matchFound = true;
							break;
						} //end inner for
						
						if (!matchFound) {
							// An address with no partner is recorded only on the left; the cast
							// fails for elements that are not IpAddress.
							compareLeft = new IpAddressCompare((com.seldelor.platform.model.topology.net.IpAddress)left);
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare - Diff = " + xmlBagElemName + ", right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					} //endfor
					
					logger.debug("(" + xmlBagElemName + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());					
					// Right addresses never paired are recorded only on the right.
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						compareRight = new IpAddressCompare((com.seldelor.platform.model.topology.net.IpAddress)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare - Diff = " + xmlBagElemName + ", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		if (!arrayCmp.isEmpty()) {
			results.addNestedResults(xmlBagElemName, arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + xmlBagElemName + "(com.seldelor.comparison.topology.net.IpAddressCompare) exec time: " + (endtime - starttime));
	}

    /**
     * Applies the same greedy pairing to networkElements. Elements are treated as
     * HACMPClusterHeartbeatNetworkElement, and one-sided ones are wrapped in its comparator.
     */
    void compareAttribute_networkElements(HACMPNodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	final String xmlBagElemName = "networkElements";
	    long starttime = System.currentTimeMillis();
	    ArrayCompareResults arrayCmp = new ArrayCompareResults();
	    Object[] leftArray = null;
		Object[] rightArray = null;
		
	    try {
			// Read only when present; an exception leaves the unread side null, which counts as
			// empty.
			if (((HACMPNode)this.getOriginalObject()).hasNetworkElements()) {
				leftArray = ((HACMPNode)this.getOriginalObject()).getNetworkElements();
			}
			if (((HACMPNode)obj.getOriginalObject()).hasNetworkElements()) {
				rightArray = ((HACMPNode)obj.getOriginalObject()).getNetworkElements();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
			
		try {
		    List leftList = null;
		    List rightList = null;
			Object left = null;
			Object right = null;
			boolean matchFound = false;
	        Class leftActualClass = null;
	        Class rightActualClass = null;
			Map<Integer, String> compareClassInfo = null;
			Set keys = null;
			Iterator iter = null;
			Integer compareCase = null;
			String compareClassName = null;
			ICompare compareLeft = null;
			ICompare compareRight = null;
			String leftCompareClassName = null;
			String rightCompareClassName = null;
			boolean diff = false;
			Class currentClass = null;
			Class rootClassType = null;
			boolean continueSearch = true;
			Class[] superInterfaces = null;
			
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// do nothing -> no diff
			} else if (leftArray == null || leftArray.length == 0) {
				// only the right side has entries
				for (int ri = 0; ri < rightArray.length; ri++) {
					// When only the right node has network elements, each one is wrapped and
					// recorded with null on the left.
					compareRight = new HACMPClusterHeartbeatNetworkElementCompare((HACMPClusterHeartbeatNetworkElement)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare - Diff = " + xmlBagElemName + ", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if (rightArray == null || rightArray.length == 0) {
				// only the left side has entries
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new HACMPClusterHeartbeatNetworkElementCompare((HACMPClusterHeartbeatNetworkElement)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare - Diff = " + xmlBagElemName + ", right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug(xmlBagElemName + "(com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);					

					leftList = CompareUtil.array2List(leftArray);
					rightList = CompareUtil.array2List(rightArray);
					
					for (int li = leftList.size()-1; li >= 0; li--) {
						matchFound = false;
						left = leftList.get(li);
						leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri = rightList.size()-1; ri >= 0; ri--) {
							right = rightList.get(ri);
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(" + xmlBagElemName + "same object NOT found.");
								// for those have not handled, compare til diff is found
								rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// The declared element type for heartbeat network elements steers
								// the comparator lookup for each candidate pair.
								compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.hacmp.HACMPClusterHeartbeatNetworkElement");
								keys = compareClassInfo.keySet();
								iter = keys.iterator();
								
								compareCase = (Integer)iter.next();
								compareClassName = (String)compareClassInfo.get(compareCase);				
				
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(" + xmlBagElemName + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

								//short cut
								// if at least one attr. is different, no need to go further
								if (!((compareLeft)).similarObject(compareRight)) {
									// A dissimilar candidate is skipped, so the pairing of network
									// elements depends on the chosen comparator's similarObject.
									continue;
								}
								logger.debug("****** calling compareObject for attribute " + xmlBagElemName);
								ObjectCompareResults r = ((compareLeft)).compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else { // not specific type addnl prop diff.->probably different subclass types
									diff = false;
									leftCompareClassName = null;
									rightCompareClassName = null;
									switch (compareCase) {
										case CompareUtil.COMPARE_SAME_CLASS_TYPE :
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE :
											// check right subclazz of left class type
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											currentClass = rightActualClass;
											logger.trace("sClass name: " + currentClass.getName());
											rootClassType = Class.forName(leftActualClass.getName());
											continueSearch = true;
											while (continueSearch) {
												superInterfaces = currentClass.getInterfaces();
												for (int i = 0; i < superInterfaces.length; i++) {
													logger.trace("supers[" + i + "] name: " + superInterfaces[i].getName());
													if (superInterfaces[i].getName().equals(rootClassType.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
														continueSearch = false;
														break;
													} else {
														 //if assignable, follow the hierarchy to check subclass
												        currentClass=superInterfaces[i];
												        if (!rootClassType.isAssignableFrom(currentClass)) {
												        	if (i == superInterfaces.length-1) {
												        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClassType.getName());
												        		continueSearch = false;
												        	}
												        } else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(superInterfaces[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												        }
												        
												        if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								        					arrayCmp.addNestedResultsMatch(r);
												        	continueSearch = false;
												        	break;
												        }
													}
												}
											}
							                break;
										case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE :
											// check left subclazz of right class type
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						        				arrayCmp.addNestedResultsMatch(r);
												break;
											}
											currentClass = leftActualClass;
											logger.trace("sClass name: " + currentClass.getName());
											rootClassType = Class.forName(rightActualClass.getName());
											continueSearch = true;
											while (continueSearch) {
												superInterfaces = currentClass.getInterfaces();
												for (int i = 0; i < superInterfaces.length; i++) {
													logger.trace("supers[" + i + "] name: " + superInterfaces[i].getName());
													if (superInterfaces[i].getName().equals(rootClassType.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
														continueSearch = false;
														break;
													} else {
														 //if assignable, follow the hierarchy to check subclass
												        currentClass=superInterfaces[i];
												        if (!rootClassType.isAssignableFrom(currentClass)) {
												        	if (i == superInterfaces.length-1) {
												        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClassType.getName());
												        		continueSearch = false;
												        	}
												        } else {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(superInterfaces[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												        }
												        
												        if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				        									arrayCmp.addNestedResultsMatch(r);
												        	continueSearch = false;
												        	break;
												        }
													}
												}
											}
											break;
										case CompareUtil.COMPARE_SIBLING_CLASS_TYPE :
							                // check both sibling subclass attr
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				        								arrayCmp.addNestedResultsMatch(r);
												break;
											}
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        									arrayCmp.addNestedResultsMatch(r);
												break;
											} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
											}
											break;
										case CompareUtil.COMPARE_NULL :
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case CompareUtil.COMPARE_NOT_SUPPORTED :
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
											break;				
									} //end switch
								} //end if
							} //end if similar (and maybe same)
							
							logger.debug("(" + xmlBagElemName + "similar object found.  shrinking list.");					
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							
							matchFound = true;
							break;
						} //end inner for
						
						if (!matchFound) {
							// An unpaired left network element is recorded with null on the right.
							compareLeft = new HACMPClusterHeartbeatNetworkElementCompare((com.seldelor.platform.model.topology.app.hacmp.HACMPClusterHeartbeatNetworkElement)left);
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare - Diff = " + xmlBagElemName + ", right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					} //endfor
					
					logger.debug("(" + xmlBagElemName + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());					
					// Remaining right network elements had no partner and are recorded with null
					// on the left.
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						compareRight = new HACMPClusterHeartbeatNetworkElementCompare((com.seldelor.platform.model.topology.app.hacmp.HACMPClusterHeartbeatNetworkElement)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare - Diff = " + xmlBagElemName + ", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Only a non-empty result is attached under "networkElements".
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults(xmlBagElemName, arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + xmlBagElemName + "(com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare) exec time: " + (endtime - starttime));
	}

    /**
     * Compares the single siteInfo reference with the same steps as clusterManager, using SiteInfo
     * from the admin model package as the declared type, and adds at most one entry under
     * "siteInfo".
     */
    void compareAttribute_siteInfo(HACMPNodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
	        Class leftActualClass = null;
	        Class rightActualClass = null;
			Object left = null;
			Object right = null;
			Map<Integer, String> compareClassInfo = null;
			Set keys = null;
			Iterator iter = null;
			Integer compareCase = null;
			String compareClassName = null;
			ICompare compareLeft = null;
			ICompare compareRight = null;
			String leftCompareClassName = null;
			String rightCompareClassName = null;
			boolean diff = false;
			Class currentClass = null;
			Class rootClassType = null;
			boolean continueSearch = true;
			Class[] superInterfaces = null;

			if (((HACMPNode)this.getOriginalObject()).hasSiteInfo()) {
				left = ((HACMPNode)this.getOriginalObject()).getSiteInfo();
				logger.debug("left=" + left);
			}
			if (((HACMPNode)obj.getOriginalObject()).hasSiteInfo()) {
				right = ((HACMPNode)obj.getOriginalObject()).getSiteInfo();
				logger.debug("right=" + right);
			}
			
			// A siteInfo present on one side only is recorded as a whole object with null
			// opposite, not as attribute differences.
			if (left == null && right != null) {
				// NullValDiff - left is nullVal, right is not nullVal								
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare - Diff = siteInfo");
				results.addNestedResults("siteInfo", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				// NullValDiff - left is not nullVal, right is nullVal
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare - Diff = siteInfo");
				results.addNestedResults("siteInfo", new ObjectCompareResults(left, null));
			} else {
				if (left != null || right != null) {
					if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
						leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// The declared base type here is the admin SiteInfo interface; the
						// relation case and comparator name come back from the same lookup as for
						// the other references.
						compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.admin.SiteInfo");
						keys = compareClassInfo.keySet();
						iter = keys.iterator();
						
						compareCase = (Integer)iter.next();
						compareClassName = (String)compareClassInfo.get(compareCase);				
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

						logger.debug("****** calling compareObject for attribute siteInfo");
						// The nested comparison shares refMap, and a non-empty result is attached
						// unchanged under "siteInfo".
						ObjectCompareResults r = ((compareLeft)).compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							results.addNestedResults("siteInfo", r);
						} else { // not specific type addnl prop diff.->probably different subclass types
							diff = false;
							leftCompareClassName = null;
							rightCompareClassName = null;
							// Same case rules as for clusterManager; only the attribute key and
							// the values differ.
							switch (compareCase) {
								case CompareUtil.COMPARE_SAME_CLASS_TYPE :
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE :
									// check right subclazz of left class type
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("siteInfo", r);
										break;
									}
									currentClass = rightActualClass;
									logger.trace("sClass name: " + currentClass.getName());
									rootClassType = Class.forName(leftActualClass.getName());
									continueSearch = true;
									while (continueSearch) {
										superInterfaces = currentClass.getInterfaces();
										for (int i = 0; i < superInterfaces.length; i++) {
											logger.trace("supers[" + i + "] name: " + superInterfaces[i].getName());
											if (superInterfaces[i].getName().equals(rootClassType.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
												continueSearch = false;
												break;
											} else {
												 //if assignable, follow the hierarchy to check subclass
										        currentClass=superInterfaces[i];
										        if (!rootClassType.isAssignableFrom(currentClass)) {
										        	if (i == superInterfaces.length-1) {
										        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClassType.getName());
										        		continueSearch = false;
										        	}
										        } else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(superInterfaces[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										        }
										        
										        if (diff) {
										        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("siteInfo", r);
										        	continueSearch = false;
										        	break;
										        }
											}
										}
									}
					                break;
								case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE :
									// check left subclazz of right class type
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("siteInfo", r);
										break;
									}
									currentClass = leftActualClass;
									logger.trace("sClass name: " + currentClass.getName());
									rootClassType = Class.forName(rightActualClass.getName());
									continueSearch = true;
									while (continueSearch) {
										superInterfaces = currentClass.getInterfaces();
										for (int i = 0; i < superInterfaces.length; i++) {
											logger.trace("supers[" + i + "] name: " + superInterfaces[i].getName());
											if (superInterfaces[i].getName().equals(rootClassType.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
												continueSearch = false;
												break;
											} else {
												 //if assignable, follow the hierarchy to check subclass
										        currentClass=superInterfaces[i];
										        if (!rootClassType.isAssignableFrom(currentClass)) {
										        	if (i == superInterfaces.length-1) {
										        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClassType.getName());
										        		continueSearch = false;
										        	}
										        } else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(superInterfaces[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										        }
										        
										        if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("siteInfo", r);
										        	continueSearch = false;
										        	break;
										        }
											}
										}
									}
									break;
								case CompareUtil.COMPARE_SIBLING_CLASS_TYPE :
					                // check both sibling subclass attr
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				        						results.addNestedResults("siteInfo", r);
										break;
									}
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("siteInfo", r);
										break;
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
									}
									break;
								case CompareUtil.COMPARE_NULL :
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case CompareUtil.COMPARE_NOT_SUPPORTED :
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
									break;				
							} //end switch
						} //end if
					} // end if isSameObject
				} // end if
			}
		} catch (Exception e) {
			// A failure is logged and ends the siteInfo comparison; an entry attached before the
			// failure stays.
			logger.error(e.toString(), e);
		}
	}

    /**
     * Compares the int state, using hasState to tell an unset value from any number. Examples:
     * left 2 and right 3 give the entry (2, 3); left unset and right 0 give (null, 0); both unset
     * or both 5 give nothing.
     */
    void compareAttribute_state(HACMPNodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
	        boolean left = false;
	        boolean right = false;
			
			// Presence flags are read first because getState returns an int and cannot signal that
			// the state is unset.
			left = ((HACMPNode)this.getOriginalObject()).hasState();
			right = ((HACMPNode)obj.getOriginalObject()).hasState();		
			// Both unset is treated as equal, and no entry is made.
			if (!left && !right) {
				// do nothing -> no diff
			} else if (!left && right) {
				// NullValDiff
				results.addNestedResults("state", new PrimitiveCompareResults(null, Integer.valueOf(((HACMPNode)obj.getOriginalObject()).getState())));
			} else if (left && !right) {
				// NullValDiff - left is not nullVal, right is nullVal
				results.addNestedResults("state", new PrimitiveCompareResults(Integer.valueOf(((HACMPNode)this.getOriginalObject()).getState()), null));
			} else {
			
			// Reached only when both sides have a state; the values are compared as ints and boxed
			// only for the result.
			int leftVal = ((HACMPNode)this.getOriginalObject()).getState();
			int rightVal = ((HACMPNode)obj.getOriginalObject()).getState();
			// Any numeric difference is reported. There is no tolerance or ordering, so 1 versus 2
			// and 1 versus 200 give the same kind of entry.
			if ( leftVal != rightVal ) {
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare - Diff = state");
					results.addNestedResults("state", new PrimitiveCompareResults(Integer.valueOf(((HACMPNode)this.getOriginalObject()).getState()), Integer.valueOf(((HACMPNode)obj.getOriginalObject()).getState())));
				}
			}
		} catch (Exception e) {
			// A failure in any getter is logged and leaves no state entry.
			logger.error(e.toString(), e);
		}
	}
	
    /**
     * Applies the same greedy pairing to storageVolumes; elements are treated as StorageVolume,
     * and one-sided ones are wrapped in StorageVolumeCompare.
     */
    void compareAttribute_storageVolumes(HACMPNodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	final String xmlBagElemName = "storageVolumes";
	    long starttime = System.currentTimeMillis();
	    ArrayCompareResults arrayCmp = new ArrayCompareResults();
	    Object[] leftArray = null;
		Object[] rightArray = null;
		
	    try {
			// A failure reading the volume arrays is logged, and the unread side counts as empty.
			if (((HACMPNode)this.getOriginalObject()).hasStorageVolumes()) {
				leftArray = ((HACMPNode)this.getOriginalObject()).getStorageVolumes();
			}
			if (((HACMPNode)obj.getOriginalObject()).hasStorageVolumes()) {
				rightArray = ((HACMPNode)obj.getOriginalObject()).getStorageVolumes();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
			
		try {
		    List leftList = null;
		    List rightList = null;
			Object left = null;
			Object right = null;
			boolean matchFound = false;
	        Class leftActualClass = null;
	        Class rightActualClass = null;
			Map<Integer, String> compareClassInfo = null;
			Set keys = null;
			Iterator iter = null;
			Integer compareCase = null;
			String compareClassName = null;
			ICompare compareLeft = null;
			ICompare compareRight = null;
			String leftCompareClassName = null;
			String rightCompareClassName = null;
			boolean diff = false;
			Class currentClass = null;
			Class rootClassType = null;
			boolean continueSearch = true;
			Class[] superInterfaces = null;
			
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// do nothing -> no diff
			} else if (leftArray == null || leftArray.length == 0) {
				// only the right side has entries
				for (int ri = 0; ri < rightArray.length; ri++) {
					// With no volumes on the left, each right volume is recorded with null on the
					// left.
					compareRight = new StorageVolumeCompare((StorageVolume)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare - Diff = " + xmlBagElemName + ", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if (rightArray == null || rightArray.length == 0) {
				// only the left side has entries
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new StorageVolumeCompare((StorageVolume)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare - Diff = " + xmlBagElemName + ", right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug(xmlBagElemName + "(com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);					

					leftList = CompareUtil.array2List(leftArray);
					rightList = CompareUtil.array2List(rightArray);
					
					for (int li = leftList.size()-1; li >= 0; li--) {
						matchFound = false;
						left = leftList.get(li);
						leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri = rightList.size()-1; ri >= 0; ri--) {
							right = rightList.get(ri);
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(" + xmlBagElemName + "same object NOT found.");
								// for those have not handled, compare til diff is found
								rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// The StorageVolume base type is passed so the lookup can pick a
								// comparator for the actual volume interfaces.
								compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.StorageVolume");
								keys = compareClassInfo.keySet();
								iter = keys.iterator();
								
								compareCase = (Integer)iter.next();
								compareClassName = (String)compareClassInfo.get(compareCase);				
				
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(" + xmlBagElemName + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

								//short cut
								// if at least one attr. is different, no need to go further
								if (!((compareLeft)).similarObject(compareRight)) {
									// Volumes that are not similar are skipped, so a volume can
									// only pair with one that passes similarObject or is the same
									// object.
									continue;
								}
								logger.debug("****** calling compareObject for attribute " + xmlBagElemName);
								ObjectCompareResults r = ((compareLeft)).compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else { // not specific type addnl prop diff.->probably different subclass types
									diff = false;
									leftCompareClassName = null;
									rightCompareClassName = null;
									switch (compareCase) {
										case CompareUtil.COMPARE_SAME_CLASS_TYPE :
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE :
											// check right subclazz of left class type
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											currentClass = rightActualClass;
											logger.trace("sClass name: " + currentClass.getName());
											rootClassType = Class.forName(leftActualClass.getName());
											continueSearch = true;
											while (continueSearch) {
												superInterfaces = currentClass.getInterfaces();
												for (int i = 0; i < superInterfaces.length; i++) {
													logger.trace("supers[" + i + "] name: " + superInterfaces[i].getName());
													if (superInterfaces[i].getName().equals(rootClassType.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
														continueSearch = false;
														break;
													} else {
														 //if assignable, follow the hierarchy to check subclass
												        currentClass=superInterfaces[i];
												        if (!rootClassType.isAssignableFrom(currentClass)) {
												        	if (i == superInterfaces.length-1) {
												        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClassType.getName());
												        		continueSearch = false;
												        	}
												        } else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(superInterfaces[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												        }
												        
												        if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								        					arrayCmp.addNestedResultsMatch(r);
												        	continueSearch = false;
												        	break;
												        }
													}
												}
											}
							                break;
										case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE :
											// check left subclazz of right class type
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						        				arrayCmp.addNestedResultsMatch(r);
												break;
											}
											currentClass = leftActualClass;
											logger.trace("sClass name: " + currentClass.getName());
											rootClassType = Class.forName(rightActualClass.getName());
											continueSearch = true;
											while (continueSearch) {
												superInterfaces = currentClass.getInterfaces();
												for (int i = 0; i < superInterfaces.length; i++) {
													logger.trace("supers[" + i + "] name: " + superInterfaces[i].getName());
													if (superInterfaces[i].getName().equals(rootClassType.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
														continueSearch = false;
														break;
													} else {
														 //if assignable, follow the hierarchy to check subclass
												        currentClass=superInterfaces[i];
												        if (!rootClassType.isAssignableFrom(currentClass)) {
												        	if (i == superInterfaces.length-1) {
												        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClassType.getName());
												        		continueSearch = false;
												        	}
												        } else {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(superInterfaces[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												        }
												        
												        if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				        									arrayCmp.addNestedResultsMatch(r);
												        	continueSearch = false;
												        	break;
												        }
													}
												}
											}
											break;
										case CompareUtil.COMPARE_SIBLING_CLASS_TYPE :
							                // check both sibling subclass attr
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				        								arrayCmp.addNestedResultsMatch(r);
												break;
											}
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        									arrayCmp.addNestedResultsMatch(r);
												break;
											} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
											}
											break;
										case CompareUtil.COMPARE_NULL :
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case CompareUtil.COMPARE_NOT_SUPPORTED :
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
											break;				
									} //end switch
								} //end if
							} //end if similar (and maybe same)
							
							logger.debug("(" + xmlBagElemName + "similar object found.  shrinking list.");					
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							
							matchFound = true;
							break;
						} //end inner for
						
						if (!matchFound) {
							// An unpaired left volume is recorded with null on the right.
							compareLeft = new StorageVolumeCompare((com.seldelor.platform.model.topology.dev.StorageVolume)left);
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare - Diff = " + xmlBagElemName + ", right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					} //endfor
					
					logger.debug("(" + xmlBagElemName + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());					
					// Right volumes never paired are recorded with null on the left.
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						compareRight = new StorageVolumeCompare((com.seldelor.platform.model.topology.dev.StorageVolume)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare - Diff = " + xmlBagElemName + ", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Only a non-empty result is attached under "storageVolumes".
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults(xmlBagElemName, arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + xmlBagElemName + "(com.seldelor.comparison.topology.dev.StorageVolumeCompare) exec time: " + (endtime - starttime));
	}

    /**
     * Compares the single system reference with the clusterManager steps, using ComputerSystem as
     * the declared type and adding at most one entry under "system". This is a full attribute
     * comparison, unlike the ComputerSystemCompare similarity test that similarObject uses to
     * decide whether two nodes pair.
     */
    void compareAttribute_system(HACMPNodeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
	        Class leftActualClass = null;
	        Class rightActualClass = null;
			Object left = null;
			Object right = null;
			Map<Integer, String> compareClassInfo = null;
			Set keys = null;
			Iterator iter = null;
			Integer compareCase = null;
			String compareClassName = null;
			ICompare compareLeft = null;
			ICompare compareRight = null;
			String leftCompareClassName = null;
			String rightCompareClassName = null;
			boolean diff = false;
			Class currentClass = null;
			Class rootClassType = null;
			boolean continueSearch = true;
			Class[] superInterfaces = null;

			if (((HACMPNode)this.getOriginalObject()).hasSystem()) {
				left = ((HACMPNode)this.getOriginalObject()).getSystem();
				logger.debug("left=" + left);
			}
			if (((HACMPNode)obj.getOriginalObject()).hasSystem()) {
				right = ((HACMPNode)obj.getOriginalObject()).getSystem();
				logger.debug("right=" + right);
			}
			
			// A system on one side only is recorded as a whole object with null opposite.
			if (left == null && right != null) {
				// NullValDiff - left is nullVal, right is not nullVal								
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare - Diff = system");
				results.addNestedResults("system", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				// NullValDiff - left is not nullVal, right is nullVal
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPNodeCompare - Diff = system");
				results.addNestedResults("system", new ObjectCompareResults(left, null));
			} else {
				if (left != null || right != null) {
					if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
						leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// The ComputerSystem base type is passed, so the relation case reflects
						// how the two actual system interfaces relate to it and to each other.
						compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.ComputerSystem");
						keys = compareClassInfo.keySet();
						iter = keys.iterator();
						
						compareCase = (Integer)iter.next();
						compareClassName = (String)compareClassInfo.get(compareCase);				
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

						logger.debug("****** calling compareObject for attribute system");
						// The nested system comparison shares refMap; its non-empty result is
						// attached as is.
						ObjectCompareResults r = ((compareLeft)).compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							results.addNestedResults("system", r);
						} else { // not specific type addnl prop diff.->probably different subclass types
							diff = false;
							leftCompareClassName = null;
							rightCompareClassName = null;
							// Same case rules as for clusterManager; the type-difference entry,
							// when made, is attached under "system".
							switch (compareCase) {
								case CompareUtil.COMPARE_SAME_CLASS_TYPE :
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE :
									// check right subclazz of left class type
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("system", r);
										break;
									}
									currentClass = rightActualClass;
									logger.trace("sClass name: " + currentClass.getName());
									rootClassType = Class.forName(leftActualClass.getName());
									continueSearch = true;
									while (continueSearch) {
										superInterfaces = currentClass.getInterfaces();
										for (int i = 0; i < superInterfaces.length; i++) {
											logger.trace("supers[" + i + "] name: " + superInterfaces[i].getName());
											if (superInterfaces[i].getName().equals(rootClassType.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
												continueSearch = false;
												break;
											} else {
												 //if assignable, follow the hierarchy to check subclass
										        currentClass=superInterfaces[i];
										        if (!rootClassType.isAssignableFrom(currentClass)) {
										        	if (i == superInterfaces.length-1) {
										        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClassType.getName());
										        		continueSearch = false;
										        	}
										        } else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(superInterfaces[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										        }
										        
										        if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("system", r);
										        	continueSearch = false;
										        	break;
										        }
											}
										}
									}
					                break;
								case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE :
									// check left subclazz of right class type
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("system", r);
										break;
									}
									currentClass = leftActualClass;
									logger.trace("sClass name: " + currentClass.getName());
									rootClassType = Class.forName(rightActualClass.getName());
									continueSearch = true;
									while (continueSearch) {
										superInterfaces = currentClass.getInterfaces();
										for (int i = 0; i < superInterfaces.length; i++) {
											logger.trace("supers[" + i + "] name: " + superInterfaces[i].getName());
											if (superInterfaces[i].getName().equals(rootClassType.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
												continueSearch = false;
												break;
											} else {
												 //if assignable, follow the hierarchy to check subclass
										        currentClass=superInterfaces[i];
										        if (!rootClassType.isAssignableFrom(currentClass)) {
										        	if (i == superInterfaces.length-1) {
										        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClassType.getName());
										        		continueSearch = false;
										        	}
										        } else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(superInterfaces[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										        }
										        
										        if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("system", r);
										        	continueSearch = false;
										        	break;
										        }
											}
										}
									}
									break;
								case CompareUtil.COMPARE_SIBLING_CLASS_TYPE :
					                // check both sibling subclass attr
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				        						results.addNestedResults("system", r);
										break;
									}
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("system", r);
										break;
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
									}
									break;
								case CompareUtil.COMPARE_NULL :
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case CompareUtil.COMPARE_NOT_SUPPORTED :
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
									break;				
							} //end switch
						} //end if
					} // end if isSameObject
				} // end if
			}
		} catch (Exception e) {
			// Any failure is logged and ends the system comparison; an entry attached before the
			// failure stays.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Starts a top-level comparison with an empty TwoDimensionalMap, so no pair counts as already
	 * compared at the start.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Builds the full difference report for this node against o. A pair already in refMap returns
	 * at once with a result holding only the two original objects. Otherwise the superclass
	 * compares the inherited attributes, and if o is an HACMPNodeCompare the node's own attributes
	 * follow, each adding to the same results object.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are used only in the debug line below; they are computed outside the
		// try, so any exception while computing them reaches the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName +  " of guid " + thatOriginalObject.getGuid());		
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		//see if this and o has been compared already
		ObjectCompareResults results = null;
		// The lookup is keyed on this comparator and o; this method only reads refMap and adds no
		// entry to it itself.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast, so a pair already recorded for this comparator gets this result even
			// when the other side is not an HACMPNodeCompare.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		} 

		// Both original objects are asked for all their attributes before any comparison runs; the
		// returned values are not used here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		HACMPNodeCompare obj = null;
		
		// The superclass comparison runs first and creates the results object that every attribute
		// method below adds to; it is also what is returned alone when o is not a node comparator.
		results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		// cast object - cast exception is handles.
		try {
			// A ClassCastException here means o is some other comparator; the node-specific
			// attributes are then skipped.
			obj = (HACMPNodeCompare)o;
		} catch (Exception ex) {
			return results;
		}

		// The order of these calls fixes the order in which nested entries are added. Each method
		// catches its own exceptions, so a failure in one attribute does not stop the rest.
		compareAttribute_clusterManager(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_localAppResources(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_localResourceGroups(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_networkAddresses(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_networkElements(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_siteInfo(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_state(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_storageVolumes(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_system(obj, results, includeDynamic, includeDeep, refMap);

		// Holds the superclass entries followed by any node attribute entries; it is empty when
		// nothing differed.
		return results;
	}
	
    /**
     * Answers whether any attribute checked by this class is set on the node, in the same order as
     * compareObject, returning true at the first hit. Arrays count only when non-null and
     * non-empty, references when non-null, and state whenever hasState is true, even for 0.
     * Inherited attributes are not consulted. The compareAttribute_ methods in this file call
     * hasNotNullAttr on comparators found by name when two values of related types compare equal.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    	boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (HACMPNode)this.getOriginalObject());

		try {
			// hasClusterManager must be true and the getter non-null; a reference reported present
			// but null does not count.
			if (((HACMPNode)this.getOriginalObject()).hasClusterManager()) {
				logger.trace("clusterManager=" + ((HACMPNode)this.getOriginalObject()).getClusterManager());
				if (((HACMPNode)this.getOriginalObject()).getClusterManager() != null) {
					foundNotNullAttr = true;
					logger.trace("clusterManager is not null");
					return foundNotNullAttr;
				}
			}

			// An empty array counts as unset, matching how the array comparisons treat a
			// zero-length array.
			if (((HACMPNode)this.getOriginalObject()).hasLocalAppResources()) {
				logger.trace("localAppResources=" + ((HACMPNode)this.getOriginalObject()).getLocalAppResources());
				logger.trace("localAppResources array length=" + (((HACMPNode)this.getOriginalObject()).getLocalAppResources() == null ? null : ((HACMPNode)this.getOriginalObject()).getLocalAppResources().length));
				if (((HACMPNode)this.getOriginalObject()).getLocalAppResources() != null && ((HACMPNode)this.getOriginalObject()).getLocalAppResources().length != 0) {
					foundNotNullAttr = true;
					logger.trace("localAppResources is not null");
					return foundNotNullAttr;
				}
			}

			if (((HACMPNode)this.getOriginalObject()).hasLocalResourceGroups()) {
				logger.trace("localResourceGroups=" + ((HACMPNode)this.getOriginalObject()).getLocalResourceGroups());
				logger.trace("localResourceGroups array length=" + (((HACMPNode)this.getOriginalObject()).getLocalResourceGroups() == null ? null : ((HACMPNode)this.getOriginalObject()).getLocalResourceGroups().length));
				if (((HACMPNode)this.getOriginalObject()).getLocalResourceGroups() != null && ((HACMPNode)this.getOriginalObject()).getLocalResourceGroups().length != 0) {
					foundNotNullAttr = true;
					logger.trace("localResourceGroups is not null");
					return foundNotNullAttr;
				}
			}

			if (((HACMPNode)this.getOriginalObject()).hasNetworkAddresses()) {
				logger.trace("networkAddresses=" + ((HACMPNode)this.getOriginalObject()).getNetworkAddresses());
				logger.trace("networkAddresses array length=" + (((HACMPNode)this.getOriginalObject()).getNetworkAddresses() == null ? null : ((HACMPNode)this.getOriginalObject()).getNetworkAddresses().length));
				if (((HACMPNode)this.getOriginalObject()).getNetworkAddresses() != null && ((HACMPNode)this.getOriginalObject()).getNetworkAddresses().length != 0) {
					foundNotNullAttr = true;
					logger.trace("networkAddresses is not null");
					return foundNotNullAttr;
				}
			}

			if (((HACMPNode)this.getOriginalObject()).hasNetworkElements()) {
				logger.trace("networkElements=" + ((HACMPNode)this.getOriginalObject()).getNetworkElements());
				logger.trace("networkElements array length=" + (((HACMPNode)this.getOriginalObject()).getNetworkElements() == null ? null : ((HACMPNode)this.getOriginalObject()).getNetworkElements().length));
				if (((HACMPNode)this.getOriginalObject()).getNetworkElements() != null && ((HACMPNode)this.getOriginalObject()).getNetworkElements().length != 0) {
					foundNotNullAttr = true;
					logger.trace("networkElements is not null");
					return foundNotNullAttr;
				}
			}

			if (((HACMPNode)this.getOriginalObject()).hasSiteInfo()) {
				logger.trace("siteInfo=" + ((HACMPNode)this.getOriginalObject()).getSiteInfo());
				if (((HACMPNode)this.getOriginalObject()).getSiteInfo() != null) {
					foundNotNullAttr = true;
					logger.trace("siteInfo is not null");
					return foundNotNullAttr;
				}
			}

			// state is an int, so being present is enough; there is no null value to check.
			if (((HACMPNode)this.getOriginalObject()).hasState()) {
				logger.trace("state=" + ((HACMPNode)this.getOriginalObject()).getState());
				foundNotNullAttr = true;
				logger.trace("state is not null");
				return foundNotNullAttr;
			}

			if (((HACMPNode)this.getOriginalObject()).hasStorageVolumes()) {
				logger.trace("storageVolumes=" + ((HACMPNode)this.getOriginalObject()).getStorageVolumes());
				logger.trace("storageVolumes array length=" + (((HACMPNode)this.getOriginalObject()).getStorageVolumes() == null ? null : ((HACMPNode)this.getOriginalObject()).getStorageVolumes().length));
				if (((HACMPNode)this.getOriginalObject()).getStorageVolumes() != null && ((HACMPNode)this.getOriginalObject()).getStorageVolumes().length != 0) {
					foundNotNullAttr = true;
					logger.trace("storageVolumes is not null");
					return foundNotNullAttr;
				}
			}

			// The system reference is checked last; it counts only when present and non-null.
			if (((HACMPNode)this.getOriginalObject()).hasSystem()) {
				logger.trace("system=" + ((HACMPNode)this.getOriginalObject()).getSystem());
				if (((HACMPNode)this.getOriginalObject()).getSystem() != null) {
					foundNotNullAttr = true;
					logger.trace("system is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			// Any exception is logged. The flag is set only just before each return, so reaching
			// here after an exception returns false.
			logger.error(e.toString(), e);
		}

    	// False means none of the nine attributes is set, or a check threw before one was found.
    	return foundNotNullAttr;
    }

}
