/*
 * Compares two Management model objects, each held by a compare object as its original object.
 * compareObject lets the superclass compare the inherited attributes first. When the other side is
 * also a ManagementCompare, it then adds a nested "systems" result built by
 * compareAttribute_systems. That method pairs the two systems arrays: entries that are the same
 * object are dropped, entries judged similar by a reflectively built compare object are compared
 * in depth, and the rest are reported as present on one side only. equals and hashCode key on the
 * guid, which is what lets refMap recognize a pair already compared.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Management;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ManagementCompare extends FunctionCompare {

	private static Logger logger = LogFactory.getLogger(ManagementCompare.class);
	/**
	 * The Management under comparison, set by a constructor or by setOriginalObject; methods that
	 * read it catch the failure when it is null, or report it as a mismatch.
	 */
	private Management originalObject = null;

	public ManagementCompare(Management originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Lets a compare object be built by Class.forName(...).newInstance(), as
	 * compareAttribute_systems does for its entries; setOriginalObject must be called afterwards.
	 */
	public ManagementCompare() {
		super();
	}

	/**
	 * The cast means a ModelObject that is not a Management fails here with ClassCastException
	 * instead of later.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (Management)mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two compare objects are equal when their original objects share a guid, whatever their
	 * compare class. A non-ICompare argument, a null, or a missing original object throws inside
	 * the try and yields false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Matches equals by hashing the guid. Without an original object it falls back to identity
	 * hashing, consistent with equals then returning false.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
		}
		return super.hashCode();
	}

	/**
	 * Falls back to the default form when the original object or its guid cannot be read.
	 */
	public String toString() {
		try {
			return (this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
		} catch (Exception e) {
		}
		return super.toString();
	}

	/**
	 * Two Management objects are similar when their names are equal. Failing that, they are
	 * similar when their providers share a guid and their scopedIds are equal. For example, names
	 * "a" and "b" with the same provider guid and equal scopedIds give true, while a missing name
	 * on either side falls through to the provider test.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) return false;
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// An exception inside any block counts as a mismatch.
		boolean notSimilar = false;
		logger.debug("attribute name: " + "name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
					if (((Management)this.getOriginalObject()).hasName()) {
						left = ((Management)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
					}
					if (((Management)obj.getOriginalObject()).hasName()) {
						right = ((Management)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
					}
				// A name present on only one side, or on neither, counts as a mismatch rather than
				// a match.
				if ((left != null) && (right != null)) {
						notSimilar = !left.equals(right);
					} else {
						notSimilar = true;
					}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// A name match is enough, so the method returns before the provider and scopedId tests.
		if (!notSimilar) return true;	
		// Reset so the provider test starts fresh instead of inheriting the name mismatch.
		notSimilar = false;
		logger.debug("attribute name: " + "provider");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
					if (((Management)this.getOriginalObject()).hasProvider()) {
						left = ((Management)this.getOriginalObject()).getProvider();
					logger.debug("left=" + left);
					}
					if (((Management)obj.getOriginalObject()).hasProvider()) {
						right = ((Management)obj.getOriginalObject()).getProvider();
					logger.debug("right=" + right);
					}
				// When both providers are set, their guids are compared, and different guids set
				// notSimilar true. When either is missing, it ends true, and scopedId is then not
				// checked.
				if ((left != null) && (right != null)) {
				if ((left != null) && (right != null)) {
					if ((left != null) && (right != null)) {
						if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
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
		logger.debug("attribute name: " + "scopedId");
		// Runs only when the providers matched; a provider mismatch leaves notSimilar true and the
		// method returns false.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
					if (((Management)this.getOriginalObject()).hasScopedId()) {
						left = ((Management)this.getOriginalObject()).getScopedId();
					logger.debug("left=" + left);
					}
					if (((Management)obj.getOriginalObject()).hasScopedId()) {
						right = ((Management)obj.getOriginalObject()).getScopedId();
					logger.debug("right=" + right);
					}
				// As with the name, both scopedIds must be present and equal.
				if ((left != null) && (right != null)) {
						notSimilar = !left.equals(right);
					} else {
						notSimilar = true;
					}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) return true;	
		return false;
	}

	/**
	 * Builds one ArrayCompareResults for the systems arrays and adds it to results only when it
	 * holds differences. Matched pairs carry their nested differences, and unmatched entries are
	 * recorded as left-only or right-only.
	 */
	void compareAttribute_systems(ManagementCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A failure while reading either array is logged and leaves that array null, which the
		// checks below treat as empty.
		try {
				if (((Management)this.getOriginalObject()).hasSystems()) {
					leftArray = ((Management)this.getOriginalObject()).getSystems();
				}
				if (((Management)obj.getOriginalObject()).hasSystems()) {
					rightArray = ((Management)obj.getOriginalObject()).getSystems();
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// An empty array is handled like a null one. If both are empty nothing is recorded. If
			// one is empty, every entry of the other is reported as missing on the empty side,
			// with no pairing attempted.
			if (((leftArray == null)||(leftArray.length == 0)) && ((rightArray == null)||(rightArray.length == 0))) {
				//nothing to compare
			} else if (((leftArray == null)||(leftArray.length == 0)) && ((rightArray != null)&&(rightArray.length != 0))) {
		for (int ri=0; ri<rightArray.length; ri++) {
					compareRight = new ComputerSystemCompare((ComputerSystem)rightArray[ri]);
			logger.debug("com.seldelor.comparison.topology.sys.ManagementCompare - Diff = systems, left missing");
			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
		} else if (((rightArray == null)||(rightArray.length == 0)) && ((leftArray != null)&&(leftArray.length != 0))) {
		for (int li=0; li<leftArray.length; li++) {
					compareLeft = new ComputerSystemCompare((ComputerSystem)leftArray[li]);
			logger.debug("com.seldelor.comparison.topology.sys.ManagementCompare - Diff = systems, right missing");
			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			}
		} else {
			logger.debug("systems(com.seldelor.comparison.topology.sys.ManagementCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// These lists shrink as pairs are found, so whatever is left in rightList after
				// the loop has no partner on the left.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				Class leftActualClass = null;
				Class rightActualClass = null;
				//first loop through each object in the left list and delete same object from right, just match up same objects
				for (int li=(leftList.size()-1); li>=0; li--) {
					boolean matchFound = false;
					Object left = null;
					left = leftList.get(li);
				leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri=(rightList.size()-1); ri>=0; ri--) {
						Object right = rightList.get(ri);
					// An identical object on both sides is removed from both lists with nothing
					// recorded, since it cannot differ.
					if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					logger.trace("(systemssame object NOT found.");
					rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// The first key from the map's iterator is the compare case code, and its
						// value names the compare class built for both sides. The log messages
						// below give the codes' meanings: 1 same type, 2 left is the supertype, 3
						// right is the supertype, 4 siblings, 5 null, 6 unsupported.
						Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.ComputerSystem");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = (String)compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						boolean diff = false;
						// Any failure here, such as an unknown class name, jumps to the outer
						// catch and ends pairing for all remaining entries. Results gathered so
						// far are still added.
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("(systems leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					// A pair that is not similar is left in both lists, so the right entry stays
					// available to other left entries.
					if (!compareLeft.similarObject(compareRight)) continue;   //goes to next iteration
					logger.debug("****** calling compareObject for attribute " + "systems");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, (boolean)includeDynamic, (boolean)includeDeep, (TwoDimensionalMap)refMap);
					// Any difference found by the in-depth compare is recorded as a matched pair.
					// An empty result is checked below, because equal values may still sit on
					// different interface types.
					if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						} else {	//the two are the same object
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase.intValue()) {
								case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//first check to make sure there is valid attribute set in the subclass, if no set, then don't identify all superclass as a difference
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {	//place the diff on the object class type attribute
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults((String)leftActualClass.getName(), (String)rightActualClass.getName()));
								arrayCmp.addNestedResultsMatch(r);
							} else {
							// Otherwise the walk climbs the right side's interfaces toward the
							// left's type, checking each intermediate interface's attributes. For
							// example, with right type Sub extending Mid extending Base and left
							// type Base: Mid is assignable to Base, so Mid's attributes are
							// checked. If none is set, the next round finds Base among Mid's
							// interfaces and stops with a warning.
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while (ctd) {
										Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
											sClass = supers[i];
											// An interface outside the left type's hierarchy is
											// skipped. The walk stops only when it is the last
											// interface of the current level.
											if (!rootCls.isAssignableFrom(sClass)) {  //superclass does not have to be the root
										if (i == (supers.length-1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
											} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff) {	//place the diff on the object class type attribute
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults((String)leftActualClass.getName(), (String)rightActualClass.getName()));
								arrayCmp.addNestedResultsMatch(r);
								ctd = false;
								break;
						}
						}
										}   //while
									} //if
									break;
								case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//first check to make sure there is valid attribute set in the subclass, if no set, then don't identify all superclass as a difference
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) { //place the diff on the object class type attribute
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults((String)leftActualClass.getName(), (String)rightActualClass.getName()));
								arrayCmp.addNestedResultsMatch(r);
							} else {
										Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
						Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
							Class[] supers = sClass.getInterfaces();
							for (int i=0; i<supers.length; i++) {
								logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
								}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {  //superclass does not have to be the root
										if (i == (supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
											} else {
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								}
											if (diff) {	//place the diff on the object class type attribute
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults((String)leftActualClass.getName(), (String)rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
											ctd = false;
											break;
						}
								}
									}   //while
								} //if
								break;
								case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									//first check to make sure there is valid attribute set in both subclasses, if no set, then don't identify as a difference
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {	//place the diff on the object class type attribute
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults((String)leftActualClass.getName(), (String)rightActualClass.getName()));
								arrayCmp.addNestedResultsMatch(r);
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {	//place the diff on the object class type attribute
					r.addNestedResults("Object Class Type", new PrimitiveCompareResults((String)leftActualClass.getName(), (String)rightActualClass.getName()));
					arrayCmp.addNestedResultsMatch(r);
								} else {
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
							default:
									break;
							}
					}
					// A similar pair is consumed whether or not a difference was recorded, so each
					// entry pairs with at most one partner.
					logger.debug("(systemssimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
					leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}  //for each ri
					// A left entry with no similar or identical partner is reported as missing on
					// the right.
					if (!matchFound) {
						compareLeft = new ComputerSystemCompare((ComputerSystem)left);  //since object on right side is not found, dont cast that one
			logger.debug("com.seldelor.comparison.topology.sys.ManagementCompare - Diff = systems, right missing");
			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} //for each li
			logger.debug("(systems) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
			// Right entries never claimed by any left entry are reported as missing on the left.
			for (int ri=(rightList.size()-1); ri>=0; ri--) {
						compareRight = new ComputerSystemCompare((ComputerSystem)rightList.get(ri));  //since object on left side is not found, dont cast that one
			logger.debug("com.seldelor.comparison.topology.sys.ManagementCompare - Diff = systems, left missing");
			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}  //else
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Outside the try, so partial results survive an exception in the pairing loop.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("systems", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + "systems" + "(com.seldelor.comparison.topology.sys.ComputerSystemCompare) exec time: " + (endtime-starttime));
	}

	/**
	 * Starts a fresh pair map, so pairs recorded by an earlier top-level call are not reused.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The lookup relies on the guid-based equals and hashCode. A pair already present returns
		// an empty result, so nested or cyclic references are not compared again.
		if (refMap.get(this, o) != null ) {  //already compared
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// Inherited attributes are compared by the superclass first, and the systems result is
		// then added to the same results object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		ManagementCompare obj = null;
		try {
			// When the other side is another compare type, only the inherited comparison is
			// returned and systems are skipped.
			obj = (ManagementCompare)o;
		} catch (Exception ex) {
			return results;
		}
		compareAttribute_systems(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}

	/**
	 * Only the systems attribute is consulted: true when it is present and holds at least one
	 * entry. An absent, null or empty array gives false, and so does any exception, which is
	 * logged.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + ((Management)this.getOriginalObject()));
		try {
			if (!((Management)this.getOriginalObject()).hasSystems()) return foundNotNullAttr;
			logger.trace("systems=" + ((Management)this.getOriginalObject()).getSystems());
			logger.trace("systems array length=" + (((Management)this.getOriginalObject()).getSystems() == null ? null : ((Management)this.getOriginalObject()).getSystems().length));
			// hasSystems alone is not enough, because a present but empty array still counts as
			// unset.
			if ((((Management)this.getOriginalObject()).getSystems() != null) && (((Management)this.getOriginalObject()).getSystems().length != 0)) {
				foundNotNullAttr = true;
				logger.trace("systems is not null");
				return foundNotNullAttr;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}
}
